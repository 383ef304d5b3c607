/*
 * Submits ItemPickerDialog's multi-selection. With nothing chosen it shows a toast and keeps the
 * dialog open. Otherwise it joins the chosen display names and values with commas, passes both to
 * the callback if one is set, and dismisses.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import cn.com.jw.data.Item;

import app.text.StringUtils;

public final class ItemSubmitListener implements View.OnClickListener {
    public final ItemPickerDialog dialog;

    @Override
    public final void onClick(View view) {
        // An empty selection returns early, so neither the callback nor dismiss runs.
        if (this.dialog.selectedItems.size() == 0) {
            Context context = this.dialog.context;
            ToastUtil.showToast("请选择类型");
            return;
        }
        if (this.dialog.callback != null) {
            String cnValue = "";
            String codeValue = "";
            // Walks selectedItems in list order, which is the caller's initial entries followed by
            // items in the order ItemToggleListener appended them.
            for (Item item : this.dialog.selectedItems) {
                cnValue = StringUtils.appendSeparated(cnValue, ",").append(item.displayName).toString();
                codeValue = StringUtils.appendSeparated(codeValue, ",").append(item.value).toString();
            }
            // replaceFirst removes the first comma of each joined string before the callback sees
            // it.
            this.dialog.callback.onPicked(cnValue.replaceFirst(",", ""), codeValue.replaceFirst(",", ""));
        }
        this.dialog.dismiss();
    }

    public ItemSubmitListener(ItemPickerDialog itemPickerDialog) {
        this.dialog = itemPickerDialog;
    }
}
