/*
 * Shows a search box above chips of past search terms. initView reads the "flag" extra as the
 * mode: mode 0 uses the "history_main" store key, and mode 1 uses "history_teacher" and changes
 * the hint. onResume rebuilds the chips from the comma-separated stored string. The search button
 * opens a result screen chosen by mode with the typed text, and the clear button empties the
 * current mode's history and redraws.
 */
package cn.com.jw.ui.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import cn.com.jw.R;

import cn.com.jw.teacher.parent.SearchTeachersActivity;
import cn.com.jw.view.AutomaticWrapLayout;

import app.home.SearchItemClickListener;

import java.util.ArrayList;

import app.core.PrefsStore;

import app.util.CommonUtils;

import app.binding.SearchBinding;

import app.base.BaseActivity;
public class SearchActivity extends BaseActivity {
    public static final int DEFAULT_MODE = 0;
    public SearchBinding binding;
    /**
     * Rebuilt on each refresh; each chip's listener gets the index of its entry in this list.
     */
    public ArrayList<String> historyItems = new ArrayList<>();
    /**
     * Modes other than 0 and 1 show no history, and the search button does nothing in them.
     */
    public int mode = 0;

    /**
     * Opens the search screen in the given mode (read from the "flag" extra in initView).
     */
    public static void start(android.content.Context context, int searchMode) {
        context.startActivity(new Intent(context, SearchActivity.class).putExtra("flag", searchMode));
    }

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(2131558469, null, false);
        int id = R.id.et_search;
        EditText editText = (EditText) CommonUtils.findViewByIdRecursive(view, 2131362008);
        if (editText != null) {
            id = R.id.historyLayout;
            AutomaticWrapLayout automaticWrapLayout = (AutomaticWrapLayout) CommonUtils.findViewByIdRecursive(view, 2131362210);
            if (automaticWrapLayout != null) {
                id = R.id.tv_history;
                TextView textView = (TextView) CommonUtils.findViewByIdRecursive(view, 2131362596);
                if (textView != null) {
                    id = R.id.tv_search;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) CommonUtils.findViewByIdRecursive(view, 2131362674);
                    if (appCompatTextView != null) {
                        id = R.id.tv_search_history;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) CommonUtils.findViewByIdRecursive(view, 2131362712);
                        if (appCompatTextView2 != null) {
                            this.binding = new SearchBinding((LinearLayout) view, editText, automaticWrapLayout, textView, appCompatTextView, appCompatTextView2);
                            return (LinearLayout) view;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {
        // A missing extra gives mode 0.
        this.mode = getIntent().getIntExtra("flag", 0);

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Refreshing here, not just at creation, redraws the list from the stored string each time
        // the screen comes back into view.
        refreshHistory();
    }

    public final void refreshHistory() {
        String str;
        int i = this.mode;
        if (i == 0) {
            str = PrefsStore.getInstance().get("history_main", "").toString();
        } else if (i == 1) {
            str = PrefsStore.getInstance().get("history_teacher", "").toString();
            // The hint changes only in mode 1; other modes keep the layout's hint.
            this.binding.etSearch.setHint("搜索老师");
        } else {
            str = "";
        }
        this.historyItems.clear();
        if (!TextUtils.isEmpty(str)) {
            // "math,piano" yields two items. split drops trailing empty strings, so "a,b," also
            // gives two, but ",a" gives an empty first item that still gets its own chip.
            if (str.contains(",")) {
                for (String add : str.split(",")) {
                    this.historyItems.add(add);
                }
            } else {
                this.historyItems.add(str);
            }
            // Old chips are removed first so repeated resumes do not duplicate them.
            this.binding.historyLayout.removeAllViews();
            for (int i2 = 0; i2 < this.historyItems.size(); i2++) {
                View inflate = LayoutInflater.from(this.context).inflate(2131558581, null);
                TextView textView = (TextView) inflate.findViewById(2131362712);
                textView.setBackgroundResource(2131231346);
                textView.setTextColor(getColor(2131099699));
                textView.setCompoundDrawables(null, null, null, null);
                textView.setText(this.historyItems.get(i2));
                // The index i2 matches the entry's position in historyItems.
                textView.setOnClickListener(new SearchItemClickListener(this, i2));
                this.binding.historyLayout.addView(inflate);
            }
            return;
        }
        // An empty stored string leaves both the list and the layout empty.
        this.binding.historyLayout.removeAllViews();
    }

    @Override
    public final void initListeners() {
        this.binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });

        this.binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                int i = mode;
                if (i == 0) {
                    // The typed text is passed as-is, so an empty box searches with "".
                    NearByActivity.companion.start(context,0, binding.etSearch.getText().toString());
                } else if (i == 1) {
                    startActivity(new Intent(context, SearchTeachersActivity.class).putExtra("keyword", binding.etSearch.getText().toString()));
                }
            }
        });
        this.binding.tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Each mode clears the history it shows.
                if (mode == 0) {
                    PrefsStore.getInstance().put("history_main", "");
                } else if (mode == 1) {
                    PrefsStore.getInstance().put("history_teacher", "");
                }
                // Redraws at once from the now empty string, which removes the chips.
                refreshHistory();
            }
        });
    }
}
