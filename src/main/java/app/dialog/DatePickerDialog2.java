/*
 * Dialog with a year wheel and a month wheel that picks either a start time or an end time. The
 * mode field decides which: 0 edits the start time, and any other value edits the end time and
 * adds an open-ended "至今" entry. populateWheels rebuilds both item lists, restyles the two tabs
 * and installs wheel listeners that only write selectedYear and selectedMonth.
 * YearTabClickListener and MonthTabClickListener change mode and call populateWheels again.
 * ConfirmButtonListener turns the selection into startTime or endTime and reports both through
 * DateSelectListener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.text.StringUtils;

import cn.com.jw.data.Item;
import cn.com.jw.view.wheelpicker.WheelPicker;

import cn.com.jw.R;

import java.util.ArrayList;

public final class DatePickerDialog2 extends Dialog {
    public Context context;
    public DateSelectListener listener;
    /**
     * Time strings in "year-month" form or the open-ended value. The constructor seeds them,
     * populateWheels fills them when empty, and confirming overwrites one of them.
     */
    public String startTime;
    public String endTime;
    /**
     * Item lists backing the two wheels. populateWheels rebuilds them in place, and in end mode
     * the year listener does too, before handing them to the pickers with setData.
     */
    public ArrayList yearItems = new ArrayList();
    public ArrayList monthItems = new ArrayList();
    public TextView yearTab;
    public TextView monthTab;
    /**
     * 0 while editing the start time and any other value for the end time. The tab clicks set it
     * to 0 or 1.
     */
    public int mode;
    public View yearLine;
    public View monthLine;
    public WheelPicker yearPicker;
    public WheelPicker monthPicker;
    /**
     * Latest wheel choices, held as display names. They stay empty until a wheel reports a choice
     * or populateWheels fills in defaults. ConfirmButtonListener skips its update while
     * selectedYear is empty.
     */
    public String selectedYear = "";
    public String selectedMonth = "";

    /**
     * Receives the start and end time strings when the confirm button is pressed.
     */
    public interface DateSelectListener {
        void onCitySelected(String startTime, String endTime);
    }

    public DatePickerDialog2(Context context, String startTime, String endTime, DateSelectListener listener,
            int mode) {
        super(context, 2132017431);
        this.context = context;
        this.mode = mode;
        this.startTime = startTime;
        this.endTime = endTime;
        this.listener = listener;
    }

    /**
     * The views must be looked up before populateWheels runs, because it styles the tabs and feeds
     * the pickers.
     */
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutInflater.from(this.context).inflate(2131558513, null));
        this.yearTab = (TextView) findViewById(R.id.tv_left);
        this.monthTab = (TextView) findViewById(R.id.tv_right);
        this.yearLine = findViewById(R.id.line1);
        this.monthLine = findViewById(R.id.line2);
        this.yearPicker = (WheelPicker) findViewById(R.id.wv_picker_left);
        this.monthPicker = (WheelPicker) findViewById(R.id.wv_picker_right);
        populateWheels();
        this.yearTab.setOnClickListener(new YearTabClickListener(this));
        this.monthTab.setOnClickListener(new MonthTabClickListener(this));
        findViewById(R.id.btn_confirm).setOnClickListener(new ConfirmButtonListener(this));
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        // The window spans the full screen width and half the screen height. For example, a
        // 2000-pixel-tall display gives a 1000-pixel dialog, and the cast drops any fraction.
        attributes.width = displayMetrics.widthPixels;
        attributes.height = (int) (((double) displayMetrics.heightPixels) * 0.5d);
        attributes.gravity = 80;
        window.setAttributes(attributes);
        setCanceledOnTouchOutside(true);
    }

    /**
     * This runs from onCreate and on every tab click. It clears both lists first so entries don't
     * pile up, then registers wheel listeners that match the current mode.
     */
    public final void populateWheels() {
        int i;
        this.yearItems.clear();
        this.monthItems.clear();
        // The current year is read in the GMT+8 zone.
        Time time = new Time("GMT+8");
        time.setToNow();
        int currentYear = time.year;
        // current year back to sixty years earlier
        for (int i2 = currentYear; i2 >= currentYear - 60; i2--) {
            // Both bounds are inclusive, so the list holds 61 years, newest first. Each year's
            // display name and value are the same digits.
            Item item = new Item();
            item.displayName = "" + i2;
            item.value = "" + i2;
            this.yearItems.add(item);
        }
        // Months 1 to 12 are padded to two digits, so 3 becomes "03" and 11 stays "11". The value
        // gets the same zero prefix for single digits.
        for (i = 1; i < 13; i++) {
            Item item2 = new Item();
            StringBuilder stringBuilder = new StringBuilder();
            if (i < 10) {
                stringBuilder.append("0");
                stringBuilder.append(i);
            } else {
                stringBuilder.append(i);
                stringBuilder.append("");
            }
            item2.displayName = stringBuilder.toString();
            String value;
            if (i < 10) {
                value = StringUtils.concat("0", i);
            } else {
                value = "" + i;
            }
            item2.value = value;
            this.monthItems.add(item2);
        }
        // Mode 0 highlights the year tab with larger bold text and a visible underline, and mutes
        // the month tab. Both listeners just record the chosen item's display name.
        if (this.mode == 0) {
            this.yearTab.setTextColor(this.context.getColor(2131099698));
            this.yearTab.setTextSize(18.0f);
            this.yearTab.getPaint().setFakeBoldText(true);
            this.yearLine.setVisibility(View.VISIBLE);
            this.monthTab.setTextColor(this.context.getColor(2131099701));
            this.monthTab.setTextSize(16.0f);
            this.monthTab.getPaint().setFakeBoldText(false);
            this.monthLine.setVisibility(View.INVISIBLE);
            this.yearPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                @Override
                public final void onItemSelected(Object obj, int i) {
                    selectedYear = ((Item) obj).displayName;
                }
            });
            this.monthPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                @Override
                public final void onItemSelected(Object obj, int i) {
                    selectedMonth = ((Item) obj).displayName;
                }
            });
        } else {
            // end-time mode: a leading "至今" (up to now) entry with no months
            Item item3 = new Item();
            item3.displayName = "至今";
            item3.value = "至今";
            // Inserting at index 0 makes the open-ended entry the first year. The month wheel then
            // holds only that entry until a real year is picked.
            this.yearItems.add(0, item3);
            this.monthItems.clear();
            this.monthItems.add(item3);
            // End mode reverses the tab styling: the month tab is highlighted and the year tab is
            // muted.
            this.monthTab.setTextColor(this.context.getColor(2131099698));
            this.monthTab.setTextSize(18.0f);
            this.monthTab.getPaint().setFakeBoldText(true);
            this.monthLine.setVisibility(View.VISIBLE);
            this.yearTab.setTextColor(this.context.getColor(2131099701));
            this.yearTab.setTextSize(16.0f);
            this.yearTab.getPaint().setFakeBoldText(false);
            this.yearLine.setVisibility(View.INVISIBLE);
            this.yearPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                @Override
                public final void onItemSelected(Object obj, int i) {
                    // In end mode the month list depends on the chosen year. Index 0 is the
                    // open-ended entry, so the months collapse to that single item. Any other
                    // index gets the twelve padded months.
                    selectedYear = ((Item) obj).displayName;
                    monthItems.clear();
                    if (i == 0) {
                        monthItems.clear();
                        Item item = new Item();
                        item.displayName = "至今";
                        item.value = "至今";
                        monthItems.add(item);
                    } else {
                        for (int i2 = 1; i2 < 13; i2++) {
                            String c;
                            Item item2 = new Item();
                            StringBuilder stringBuilder = new StringBuilder();
                            if (i2 < 10) {
                                stringBuilder.append("0");
                                stringBuilder.append(i2);
                            } else {
                                stringBuilder.append(i2);
                                stringBuilder.append("");
                            }
                            item2.displayName = stringBuilder.toString();
                            if (i2 < 10) {
                                c = StringUtils.concat("0", i2);
                            } else {
                                c = "" + i2;
                            }
                            item2.value = c;
                            monthItems.add(item2);
                        }
                    }
                    // selectedMonth is reset to the first entry of the new list so it always
                    // matches what the month wheel now shows. For example, picking a real year
                    // right after the open-ended entry yields "01".
                    selectedMonth = ((Item) monthItems.get(0)).displayName;
                    monthPicker.setData(monthItems);
                }
            });
            this.monthPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                @Override
                public final void onItemSelected(Object obj, int i) {
                    selectedMonth = ((Item) obj).displayName;
                }
            });
        }
        // The pickers receive the lists only after every entry is built. In end mode the month
        // wheel starts with just the open-ended item.
        this.yearPicker.setData(this.yearItems);
        this.monthPicker.setData(this.monthItems);
        // An empty start time defaults to the first year and first month, for example "Y-01" in
        // mode 0 for current year Y. The selection fields are set to match, so confirming without
        // scrolling reports that value.
        if (TextUtils.isEmpty(this.startTime)) {
            this.selectedYear = ((Item) this.yearItems.get(0)).displayName;
            this.selectedMonth = ((Item) this.monthItems.get(0)).displayName;
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append(((Item) this.yearItems.get(0)).displayName);
            stringBuilder2.append("-");
            stringBuilder2.append(((Item) this.monthItems.get(0)).displayName);
            this.startTime = stringBuilder2.toString();
        }
        // An empty end time defaults to the open-ended value. This block runs after the start-time
        // block and sets the same first-item selections.
        if (TextUtils.isEmpty(this.endTime)) {
            this.selectedYear = ((Item) this.yearItems.get(0)).displayName;
            this.selectedMonth = ((Item) this.monthItems.get(0)).displayName;
            this.endTime = "至今";
        }
    }
}
