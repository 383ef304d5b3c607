/*
 * Clears the isSelect flag on every entry in DictionaryGridDialog's items, degrees, level-one and
 * child lists, then dismisses. Unlike ResetFilterListener, it neither zeroes degreeId, itemValue
 * and extraValue nor calls the callback.
 */
package app.dialog;

import android.view.View;

import cn.com.jw.data.Degree;
import cn.com.jw.data.Dictionary;
import cn.com.jw.data.Item;

public final class ResetSelectionListener implements View.OnClickListener {
    public final DictionaryGridDialog dialog;

    public ResetSelectionListener(DictionaryGridDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        for (Item item : this.dialog.items) {
            item.isSelect = false;
        }
        for (Degree degree : this.dialog.degrees) {
            degree.setSelect(false);
        }
        for (Dictionary dictionary : this.dialog.levelOneItems) {
            dictionary.isSelect = false;
        }
        for (Dictionary dictionary : this.dialog.childItems) {
            dictionary.isSelect = false;
        }
        this.dialog.dismiss();
    }
}
