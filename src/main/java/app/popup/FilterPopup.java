/*
 * Builds its rows in code on every show: a title row with no click action, one row per item, and a
 * reset row last. All of them sit in a ScrollView inside a focusable PopupWindow held in window.
 * Rows close the window through dismiss before calling the listener, and window holds only the
 * latest window.
 */
package app.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

import cn.com.jw.data.Item;

/**
 * A drop-down filter under a list's filter label: its title, one row per option (the current one
 * selected) and a reset row. Choosing an option or resetting tells the listener and closes it.
 */
public final class FilterPopup {

    /** Told of the user's choice. */
    public interface Listener {
        void onSelected(Item item);

        void onReset();
    }

    public final Activity activity;
    public final String title;
    public final Listener listener;
    public PopupWindow window;

    public FilterPopup(Activity activity, String title, Listener listener) {
        this.activity = activity;
        this.title = title;
        this.listener = listener;
    }

    /**
     * Shows the options under the anchor; the item whose value equals current shows selected.
     */
    public void show(View anchor, String current, List<Item> items) {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        // The title row gets no listener, so a tap on it does nothing.
        content.addView(row(title, false));
        for (Item item : items) {
            // A null value never matches, and neither does a null current. With current "b", only
            // rows whose value is "b" are marked.
            TextView option = row(item.displayName, item.value != null && item.value.equals(current));
            option.setOnClickListener(view -> {
                dismiss();
                listener.onSelected(item);
            });
            content.addView(option);
        }
        // The reset label is fixed and is not built from title.
        TextView reset = row("重置", false);
        reset.setOnClickListener(view -> {
            dismiss();
            listener.onReset();
        });
        content.addView(reset);
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(content);
        window = new PopupWindow(scroll, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background makes taps outside the popup close it.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        window.showAsDropDown(anchor);
    }

    /**
     * Does nothing before the first show or once the window is closed.
     */
    public void dismiss() {
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
    }

    private TextView row(CharSequence text, boolean selected) {
        TextView row = new TextView(activity);
        // This is 12 dp scaled by density and cut down to an int. At density 2.75 it gives 33 px.
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setText(text);
        row.setSelected(selected);
        // The same flag drives the view's selected state and picks the first color; unselected
        // rows get the second color.
        row.setTextColor(selected ? 0xFF4690FF : 0xFF333333);
        return row;
    }
}
