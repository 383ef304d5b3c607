/*
 * Shows a bottom sheet with two wheel pickers over the same fixed list of amounts, from which a
 * start and an end amount are chosen. Callers set public fields such as title before the dialog is
 * first shown, because onCreate reads them. onCreate builds the list, attaches the wheel and
 * confirm listeners and sizes the window. EndAmountSelectListener writes endItem as the end wheel
 * moves.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.com.jw.R;
import cn.com.jw.data.Item;
import cn.com.jw.view.wheelpicker.WheelPicker;

import java.util.ArrayList;

public final class AmountPickerDialog extends Dialog {
    public Context context;
    public String title = "";
    public Item startItem;
    public Item endItem;
    public ArrayList<Item> items = new ArrayList();
    public RangeSelectListener listener;

    public interface RangeSelectListener {
        void onConfirmed(String startCode, String endCode);
    }

    public AmountPickerDialog(Context context, RangeSelectListener listener) {
        super(context, R.style.BottomDialogStyle);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(this.context).inflate(R.layout.dialog_amount_picker, (ViewGroup) null));
        TextView mTvTitle = (TextView) findViewById(R.id.tv_title);
        // An empty title keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(this.title)) {
            mTvTitle.setText(this.title);
        }
        findViewById(R.id.tv_confirm).setOnClickListener(new RangeConfirmListener(this));
        // Builds ten entries, 100 through 1000 in steps of 100. For 300 the value is "300" and the
        // label is "300元".
        for (int i = 100; i <= 1000; i += 100) {
            Item item = new Item();
            item.value = "" + i;
            item.displayName = i + "元";
            this.items.add(item);
        }
        WheelPicker startWheelPicker = findViewById(R.id.wheel_start);
        WheelPicker endWheelPicker = findViewById(R.id.wheel_end);
        startWheelPicker.setData(this.items);
        endWheelPicker.setData(this.items);
        // Both bounds start at the first entry, so confirming without moving either wheel gives
        // 100 to 100.
        this.startItem = this.items.get(0);
        this.endItem = this.items.get(0);
        startWheelPicker.setOnItemSelectedListener(new RangeWheelListener(this));
        endWheelPicker.setOnItemSelectedListener(new EndAmountSelectListener(this));
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics dm = this.context.getResources().getDisplayMetrics();
        params.width = dm.widthPixels;
        // Uses the full screen width and half its height, pinned to the bottom (80 is
        // Gravity.BOTTOM). A 2000-pixel-tall screen gives a 1000-pixel sheet.
        params.height = (int) (((double) dm.heightPixels) * 0.5d);
        params.gravity = 80;
        window.setAttributes(params);
        setCanceledOnTouchOutside(true);
    }
}
