/*
 * Text-based page indicator that redraws its label whenever the page count or the selected page
 * changes.
 */
package cn.com.jw.teacher.parent;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.zhpan.indicator.base.IIndicator;
import com.zhpan.indicator.base.IndicatorOptions;

/**
 * The image viewers' page indicator: the page number over the page count ("2/5"), in the text
 * colour and on the background the viewer sets.
 */
public class NumberIndicatorView extends AppCompatTextView implements IIndicator {
    private final IndicatorOptions options = new IndicatorOptions();
    private int pageSize;
    private int current;

    public NumberIndicatorView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // This is 6 dp in pixels: at density 2 that gives 12 px top and bottom and 24 px at the
        // sides.
        int padding = (int) (6 * getResources().getDisplayMetrics().density);
        setPadding(padding * 2, padding, padding * 2, padding);
    }

    @Override
    public IndicatorOptions getOptions() {
        return options;
    }

    @Override
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        show();
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        show();
    }

    /**
     * Scrolling between pages changes nothing; the label changes only when a page is selected.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    private void show() {
        // The modulo wraps positions past the count, so position 6 of 5 pages shows "2/5"; a count
        // of 0 shows nothing and avoids a modulo by zero.
        setText(pageSize > 0 ? (current % pageSize + 1) + "/" + pageSize : "");
    }
}
