/*
 * Each call to show builds a new drop-down: a vertical list of text rows inside a ScrollView, held
 * by a focusable PopupWindow placed below the anchor. The first row is the title with a fixed
 * suffix, and it resets the filter. Each item's row is bold when its value equals selectedValue.
 * Every row closes the window through dismiss before it calls the listener. popupWindow holds only
 * the window from the latest show.
 */
package app.parentui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.com.jw.data.Item;

import java.util.List;

/**
 * The parent's teacher-list filters (price, type): a drop-down under the filter label listing the
 * options, the one whose value is the current filter in bold. A tap on an option reports it, a tap
 * on the title row clears the filter; either closes the drop-down.
 */
public final class OptionPopup {
    public final Context context;
    public final String title;
    public final OnSelectListener listener;
    public PopupWindow popupWindow;

    public interface OnSelectListener {
        void onSelected(Item item);

        void onReset();
    }

    public OptionPopup(Context context, String title, OnSelectListener listener) {
        this.context = context;
        this.title = title;
        this.listener = listener;
    }

    public final void show(View anchor, String selectedValue, List<Item> items) {
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        // The reset row is always first and never bold, whatever selectedValue is.
        list.addView(row(title + "不限", false, v -> {
            // The window is closed before the listener runs, so a listener that calls show again
            // opens the new drop-down after the old one is gone.
            dismiss();
            listener.onReset();
        }));
        for (Item item : items) {
            // A null item value is never selected, and a null selectedValue selects nothing. With
            // selectedValue "2" and item values "1", "2", "2", both rows with "2" are bold.
            boolean selected = item.value != null && item.value.equals(selectedValue);
            list.addView(row(item.displayName, selected, v -> {
                dismiss();
                listener.onSelected(item);
            }));
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        // The last argument makes the window focusable, so it takes focus and the back key closes
        // it.
        popupWindow = new PopupWindow(scroll, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background makes a tap outside the drop-down close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(anchor);
    }

    /**
     * Does nothing before the first show or once the window is already closed.
     */
    public final void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private TextView row(String text, boolean selected, View.OnClickListener onClick) {
        TextView row = new TextView(context);
        // This is 12 dp converted to pixels and cut down to an int. At density 2.0 it gives 24 px
        // on every side.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setGravity(Gravity.CENTER_VERTICAL);
        // setTextSize with a bare float is in sp.
        row.setTextSize(14);
        row.setText(text);
        row.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        row.setOnClickListener(onClick);
        return row;
    }
}
