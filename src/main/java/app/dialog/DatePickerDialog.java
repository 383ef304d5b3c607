/*
 * Shows a bottom sheet with year, month and day wheels. onCreate builds the three option lists,
 * attaches a listener to each wheel, and sets the starting selection from initialDate when one is
 * given. The selected* fields hold display strings for DateConfirmListener to read. The lists are
 * independent of each other, so the day wheel offers 01 to 31 whatever month is chosen.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.com.jw.R;
import cn.com.jw.data.Item;
import cn.com.jw.view.wheelpicker.WheelPicker;

import java.util.ArrayList;

public final class DatePickerDialog extends Dialog {

    public DateCallback listener;

    public ArrayList<Item> years = new ArrayList<>();
    public ArrayList<Item> months = new ArrayList<>();
    public ArrayList<Item> days = new ArrayList<>();

    /**
     * Display strings for the chosen positions, seeded in onCreate from the first list entries or
     * from initialDate.
     */
    public String selectedYear = "";
    public String selectedMonth = "";
    public String selectedDay = "";
    public Context context;
    /**
     * Expected in yyyy-MM-dd form; onCreate replaces an empty value with the first entry of each
     * list.
     */
    public String initialDate;

    public WheelPicker dayPicker;
    public WheelPicker monthPicker;
    public WheelPicker yearPicker;

    public interface DateCallback {
        void onDateSelected(String date);
    }

    public DatePickerDialog(Context context, String defaultDate, DateCallback dateCallback) {
        super(context, 2132017431);
        this.context = context;
        this.initialDate = defaultDate;
        listener = dateCallback;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(2131558509, null);
        setContentView(view);
        yearPicker = findViewById(R.id.date_wheel_year);
        monthPicker = findViewById(R.id.date_wheel_month);
        dayPicker = findViewById(R.id.date_wheel_day);
        years.clear();
        months.clear();
        // The current year is taken in the GMT+8 zone rather than the device zone, so near the
        // turn of the year the list can start at a different year than the local calendar.
        Time time = new Time("GMT+8");
        time.setToNow();
        int year = time.year;
        int currentYear = year;
        // the current year and the 60 years before it, newest first
        for (int i = currentYear; i >= currentYear - 60; --i) {
            Item item = new Item();
            item.displayName = "" + i;
            item.value = "" + i;
            years.add(item);
        }

        // Months get two-digit zero-padded text in both displayName and value; for example 3
        // becomes "03" and 12 stays "12".
        for (int i = 1; i < 13; ++i) {
            Item item = new Item();
            if (i < 10) {
                StringBuilder sb = new StringBuilder();
                sb.append("0");
                sb.append(i);
                item.displayName = sb.toString();
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(i);
                sb.append("");
                item.displayName = sb.toString();
            }
            item.value = i < 10 ? "0" + i : "" + i;
            months.add(item);
        }

        // Days run from 1 to 31 and use the same padding as the months, giving values "01" to
        // "31".
        for (int i = 1; i < 32; ++i) {
            Item item = new Item();
            if (i < 10) {
                StringBuilder sb = new StringBuilder();
                sb.append("0");
                sb.append(i);
                item.displayName = sb.toString();
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(i);
                sb.append("");
                item.displayName = sb.toString();
            }
            StringBuilder sb = new StringBuilder();
            if (i < 10) {
                sb.append("0");
                sb.append(i);
            } else {
                sb.append(i);
                sb.append("");
            }
            item.value = sb.toString();
            days.add(item);
        }

        yearPicker.setOnItemSelectedListener(new YearWheelListener(this));
        monthPicker.setOnItemSelectedListener(new MonthWheelListener(this));
        dayPicker.setOnItemSelectedListener(new DayWheelListener(this));

        yearPicker.setData(years);
        monthPicker.setData(months);
        dayPicker.setData(days);

        // The defaults are index 0 of each list: the current year, "01" and "01".
        selectedYear = years.get(0).displayName;
        selectedMonth = months.get(0).displayName;
        selectedDay = days.get(0).displayName;

        if (TextUtils.isEmpty(initialDate)) {
            // Builds the same yyyy-MM-dd text as the defaults above: the current year with "01"
            // for month and day.
            initialDate = years.get(0).displayName + "-" + months.get(0).displayName + "-" + days.get(0).displayName;
        } else {
            // A given date (yyyy-MM-dd) puts the wheels on it, so confirming untouched sends it back.
            String[] date = initialDate.split("-");
            // Years are listed newest first, so the wheel position is the distance back from the
            // current year: if the current year is Y, then Y-5 is at position 5. Month 07 maps to
            // position 6 and day 15 to position 14.
            yearPicker.setSelectedItemPosition(currentYear - Integer.parseInt(date[0]));
            monthPicker.setSelectedItemPosition(Integer.parseInt(date[1]) - 1);
            dayPicker.setSelectedItemPosition(Integer.parseInt(date[2]) - 1);
            // Reading back through getCurrentItemPosition keeps the fields equal to what the
            // wheels show.
            selectedYear = years.get(yearPicker.getCurrentItemPosition()).displayName;
            selectedMonth = months.get(monthPicker.getCurrentItemPosition()).displayName;
            selectedDay = days.get(dayPicker.getCurrentItemPosition()).displayName;
        }
        findViewById(R.id.okTextView).setOnClickListener(new DateConfirmListener(this));

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        layoutParams.width = displayMetrics.widthPixels;
        // Full width, half the screen height, at the bottom.
        layoutParams.height = (int) (displayMetrics.heightPixels * 0.5);
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);
    }

}
