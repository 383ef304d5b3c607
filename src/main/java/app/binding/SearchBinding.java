/*
 * Holds the search screen's views once they have been found. The constructor stores them unchanged
 * and checks nothing, so any null passed in stays null.
 */
package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import cn.com.jw.view.AutomaticWrapLayout;

/**
 * Binding of the search screen, built by SearchActivity: the search input, the history chips with
 * their clear button, the search button and the back text.
 */
public final class SearchBinding {
    public final LinearLayout root;
    public final EditText etSearch;
    /**
     * The history chips are children of this layout, not fields of the binding, so their number
     * can vary.
     */
    public final AutomaticWrapLayout historyLayout;
    public final TextView tvClear;
    /**
     * tvSearch and tvBack are text views that act as buttons, so clicks are handled by whoever
     * sets listeners on them.
     */
    public final AppCompatTextView tvSearch;
    public final AppCompatTextView tvBack;

    public SearchBinding(LinearLayout root, EditText etSearch, AutomaticWrapLayout historyLayout, TextView tvClear, AppCompatTextView tvSearch, AppCompatTextView tvBack) {
        this.root = root;
        this.etSearch = etSearch;
        this.historyLayout = historyLayout;
        this.tvClear = tvClear;
        this.tvSearch = tvSearch;
        this.tvBack = tvBack;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
