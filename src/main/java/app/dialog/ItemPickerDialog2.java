/*
 * Shows a bottom sheet with one wheel of Item entries under an optional title and reports the
 * chosen entry through ItemCallback. selectedItem starts as the first entry and is replaced by
 * ItemWheelListener as the wheel reports picks. ItemConfirmListener reads it when the confirm
 * button is pressed.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.com.jw.R;
import cn.com.jw.data.Item;
import cn.com.jw.view.wheelpicker.WheelPicker;

import java.util.List;

public final class ItemPickerDialog2 extends Dialog {

    public ItemCallback listener;
    public List<Item> items;
    public String title;

    public interface ItemCallback {
        void onItemSelected(Item selectedItem);
    }

    public Context context;
    /**
     * Stays null when items is empty, because onCreate only sets it from a non-empty list.
     */
    public Item selectedItem;

    public ItemPickerDialog2(Context context, String title, List<Item> items, ItemCallback itemCallback) {
        super(context, 2132017431);
        this.context = context;
        this.title = title;
        this.items = items;
        listener = itemCallback;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(2131558510, null);
        setContentView(view);
        TextView title = findViewById(R.id.tv);
        // An empty or null title leaves the layout's own text in place.
        if (!TextUtils.isEmpty(this.title)) {
            title.setText(this.title);
        }
        findViewById(R.id.okTextView).setOnClickListener(new ItemConfirmListener(this));
        WheelPicker wheel = findViewById(R.id.itemWheelView);
        wheel.setData(this.items);
        // Set to index 0 so that confirming without touching the wheel still returns the first
        // entry shown.
        if (items.size() > 0) {
            selectedItem = items.get(0);
        }
        wheel.setOnItemSelectedListener(new ItemWheelListener(this));

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        layoutParams.width = displayMetrics.widthPixels;
        // Half the screen height, full width, aligned to the bottom.
        layoutParams.height = (int) (displayMetrics.heightPixels * 0.5);
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);
    }

}
