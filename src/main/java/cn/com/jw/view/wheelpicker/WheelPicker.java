/*
 * Holds the wheel's position as one pixel offset, scrollOffset, where offset n * itemHeight puts
 * item n in the middle row; onDraw paints the rows around that offset, and selectedItemPosition is
 * derived from it. While the finger moves, touch events change the offset directly; on release it
 * is handed to the Scroller for a fling or a snap. computeScroll copies the Scroller's value back
 * each frame, and when the animation ends, settle() turns the offset into a position and calls the
 * listener. nearestOffset, minOffset and maxOffset keep every resting offset on a whole row and
 * inside the list, or within half the int range when cyclic. setData and setSelectedItemPosition
 * jump the offset without a callback.
 */
package cn.com.jw.view.wheelpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

import cn.com.jw.R;
import cn.com.jw.data.Item;

/**
 * Vertical wheel of text items: the middle row is the selection. Dragging or flinging scrolls it,
 * it always comes to rest on a whole item, and the listener hears the item it rests on. Style
 * comes from the WheelPicker attributes (text size and colours, visible count, item space,
 * indicator lines, faded edges, cyclic scrolling, starting position).
 */
public class WheelPicker extends View {

    /**
     * Called from settle() only when the resting position differs from the stored one, with the
     * element of data at that position.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(Object data, int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Animates on the y axis only; its y value is a scrollOffset, not a scroll of the view.
     */
    private final Scroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    /**
     * Obtained on the first event of a gesture and recycled on up or cancel.
     */
    private VelocityTracker velocityTracker;

    /**
     * Never null, because setData swaps null for an empty list; the list given is kept as it is,
     * so changes to it show on the next measure or draw.
     */
    private List<?> data = new ArrayList<>();
    private OnItemSelectedListener onItemSelectedListener;

    private int visibleItemCount;
    private int itemTextSize;
    private int itemSpace;
    private int itemTextColor;
    private int selectedItemTextColor;
    private boolean indicator;
    private int indicatorColor;
    private int indicatorSize;
    private boolean curtain;
    private int curtainColor;
    private boolean atmospheric;
    private boolean cyclic;
    /**
     * Index last settled on; before setData it may hold an unchecked value from XML or from
     * setSelectedItemPosition.
     */
    private int selectedItemPosition;

    /**
     * Row pitch in pixels, text size plus spacing; it is fixed at construction and is the unit of
     * every offset.
     */
    private int itemHeight;
    /** Scroll offset in pixels; positive moves later items up into the middle. */
    private int scrollOffset;
    /**
     * lastY is the previous event's y, used for the step-by-step scroll; downY is where the
     * gesture began, used for the slop test.
     */
    private float lastY;
    private float downY;
    /**
     * Set once the finger is more than touchSlop from the down point; on up it tells a drag from a
     * tap, and while set it stops computeScroll's idle settle.
     */
    private boolean dragging;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WheelPicker);
        // At least one row, so the measured height and the fade range are never zero.
        visibleItemCount = Math.max(1, a.getInt(R.styleable.WheelPicker_wheel_visible_item_count, 7));
        itemTextSize = a.getDimensionPixelSize(R.styleable.WheelPicker_wheel_item_text_size, (int) (16 * density));
        itemSpace = a.getDimensionPixelSize(R.styleable.WheelPicker_wheel_item_space, (int) (14 * density));
        itemTextColor = a.getColor(R.styleable.WheelPicker_wheel_item_text_color, 0xFF999999);
        selectedItemTextColor = a.getColor(R.styleable.WheelPicker_wheel_selected_item_text_color, 0xFF333333);
        indicator = a.getBoolean(R.styleable.WheelPicker_wheel_indicator, true);
        indicatorColor = a.getColor(R.styleable.WheelPicker_wheel_indicator_color, 0xFFEEEEEE);
        indicatorSize = a.getDimensionPixelSize(R.styleable.WheelPicker_wheel_indicator_size, (int) density);
        curtain = a.getBoolean(R.styleable.WheelPicker_wheel_curtain, false);
        curtainColor = a.getColor(R.styleable.WheelPicker_wheel_curtain_color, 0x88FFFFFF);
        atmospheric = a.getBoolean(R.styleable.WheelPicker_wheel_atmospheric, true);
        cyclic = a.getBoolean(R.styleable.WheelPicker_wheel_cyclic, false);
        selectedItemPosition = a.getInt(R.styleable.WheelPicker_wheel_selected_item_position, 0);
        a.recycle();
        // An even count has no middle row, so one more row is shown.
        if (visibleItemCount % 2 == 0) {
            // For example, 6 becomes 7: three rows above the middle row and three below.
            visibleItemCount++;
        }
        paint.setTextSize(itemTextSize);
        paint.setTextAlign(Paint.Align.CENTER);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        // For example, 16 px text and 14 px space give 30 px rows.
        itemHeight = itemTextSize + itemSpace;
    }

    /**
     * Shows the given items and selects the first one (or the configured start position while it
     * is in range). The listener is not called for this initial selection.
     */
    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        // A start position outside the new list falls back to 0; an in-range value from XML or
        // from an earlier setSelectedItemPosition is kept.
        if (selectedItemPosition >= this.data.size() || selectedItemPosition < 0) {
            selectedItemPosition = 0;
        }
        // Stops any running animation, so computeScroll cannot overwrite the new offset with the
        // old target.
        scroller.forceFinished(true);
        scrollOffset = selectedItemPosition * itemHeight;
        // Layout is requested because the measured width depends on the widest item text.
        requestLayout();
        invalidate();
    }

    public List<?> getData() {
        return data;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public int getCurrentItemPosition() {
        return selectedItemPosition;
    }

    public void setSelectedItemPosition(int position) {
        if (data.isEmpty()) {
            // With no data the position is only stored, and setData uses it later if it is in
            // range.
            selectedItemPosition = Math.max(0, position);
            return;
        }
        // Clamped into the list even when cyclic; for example, position 9 on 5 items selects 4.
        selectedItemPosition = Math.max(0, Math.min(position, data.size() - 1));
        scroller.forceFinished(true);
        scrollOffset = selectedItemPosition * itemHeight;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        // From the next drag or snap on, this changes which offsets are allowed and whether onDraw
        // wraps rows past the ends.
        this.cyclic = cyclic;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits exactly visibleItemCount rows plus padding; resolveSize lets an exact or
        // at-most spec override it.
        int wantedHeight = itemHeight * visibleItemCount + getPaddingTop() + getPaddingBottom();
        int wantedWidth = getPaddingLeft() + getPaddingRight();
        // The width is the widest item text, measured at the item text size, plus padding.
        for (Object item : data) {
            wantedWidth = Math.max(wantedWidth, (int) paint.measureText(textOf(item)) + getPaddingLeft() + getPaddingRight());
        }
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    /**
     * Items are shown by their display name when they are Items, else by their text form.
     */
    private static String textOf(Object item) {
        if (item instanceof Item) {
            String name = ((Item) item).displayName;
            // A null display name shows as an empty row.
            return name == null ? "" : name;
        }
        // String.valueOf turns a null element into the text "null".
        return String.valueOf(item);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        int centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;
        if (curtain) {
            paint.setColor(curtainColor);
            paint.setStyle(Paint.Style.FILL);
            // The curtain and the indicator lines frame the middle band, one itemHeight tall, and
            // are drawn before the text so the text lies on top.
            canvas.drawRect(0, centerY - itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
        }
        if (indicator) {
            paint.setColor(indicatorColor);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f + indicatorSize, paint);
            canvas.drawRect(0, centerY + itemHeight / 2f - indicatorSize, getWidth(), centerY + itemHeight / 2f, paint);
        }
        int size = data.size();
        // With no data only the frame is drawn.
        if (size == 0) {
            return;
        }
        // floorDiv rounds towards negative infinity, so negative cyclic offsets find the right
        // row; offset -10 with 30 px rows gives row -1, not 0.
        int firstIndex = Math.floorDiv(scrollOffset, itemHeight);
        // One row beyond the visible half is painted on each side, so rows partly scrolled in at
        // the edges show; 7 visible rows draw firstIndex-4 to firstIndex+4.
        int half = visibleItemCount / 2 + 1;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baselineShift = -(metrics.ascent + metrics.descent) / 2;
        for (int i = firstIndex - half; i <= firstIndex + half; i++) {
            int index = i;
            if (cyclic) {
                // Cyclic rows wrap with floorMod, so row -1 of 5 items shows item 4.
                index = Math.floorMod(i, size);
            } else if (i < 0 || i >= size) {
                continue;
            }
            // Row i sits i rows below the centre, moved up by the offset; at offset 45 with 30 px
            // rows, rows 1 and 2 sit 15 px above and 15 px below the centre.
            float itemCenter = centerY + i * itemHeight - scrollOffset;
            float distance = Math.abs(itemCenter - centerY);
            // The highlight follows whichever row is within half a row of the centre while
            // scrolling, not selectedItemPosition; in the offset-45 case neither row qualifies, so
            // both take the normal colour.
            boolean selected = distance < itemHeight / 2f;
            paint.setColor(selected ? selectedItemTextColor : itemTextColor);
            if (atmospheric) {
                // Rows fade out towards the top and bottom edges.
                float range = itemHeight * (visibleItemCount / 2f + 0.5f);
                int alpha = (int) (255 * Math.max(0f, 1f - distance / range));
                // setColor just above resets the alpha on every row, so each row's fade is
                // computed fresh; without atmospheric, the colour's own alpha stays.
                paint.setAlpha(Math.max(alpha, 40));
            }
            canvas.drawText(textOf(data.get(index)), centerX, itemCenter + baselineShift, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled or empty wheel falls back to View's handling and never starts a scroll.
        if (!isEnabled() || data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        // Every event, including the down, is fed to the tracker, so the velocity on up covers the
        // whole gesture.
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the vertical drag; it is released
                    // again on up.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Touching a moving wheel stops it where it is; the release then snaps from there.
                scroller.forceFinished(true);
                lastY = event.getY();
                downY = lastY;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                // Moving the finger up (y decreasing) raises the offset and brings later items to
                // the middle; moves inside touchSlop still scroll, and only the dragging flag
                // waits for the slop.
                scrollOffset += (int) (lastY - event.getY());
                lastY = event.getY();
                // A non-cyclic wheel stops hard at its first and last item while dragged.
                clampOffset();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Pixels per second, capped at the system's maximum fling speed.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                if (!dragging) {
                    // A tap on a row above or below the middle brings that row to the middle.
                    int centerY = getHeight() / 2;
                    // Rows from the middle to the tap, rounded; with 30 px rows, a tap 50 px below
                    // the centre gives 1.67, which rounds to 2.
                    int rows = Math.round((event.getY() - centerY) / itemHeight);
                    // The target is snapped and clamped, so a tap past the last item moves only to
                    // the last item, and a tap on the middle row scrolls by zero.
                    scroller.startScroll(0, scrollOffset, 0, nearestOffset(scrollOffset + rows * itemHeight) - scrollOffset);
                    performClick();
                } else if (Math.abs(velocity) > minFlingVelocity) {
                    // The velocity is negated, so a downward fling (positive y velocity) lowers
                    // the offset and brings earlier items in; the bounds keep a non-cyclic fling
                    // inside the list.
                    scroller.fling(0, scrollOffset, 0, -velocity, 0, 0, minOffset(), maxOffset());
                    // Moves the end point onto a whole row, so the fling stops with an item
                    // centred.
                    scroller.setFinalY(nearestOffset(scroller.getFinalY()));
                } else {
                    // On a slow release, snaps to the row nearest to where the finger let go.
                    scroller.startScroll(0, scrollOffset, 0, nearestOffset(scrollOffset) - scrollOffset);
                }
                recycleTracker();
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                recycleTracker();
                // A cancelled gesture still comes to rest on a whole row.
                scroller.startScroll(0, scrollOffset, 0, nearestOffset(scrollOffset) - scrollOffset);
                invalidate();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        // Taps call this, so click listeners and accessibility click handling run.
        return super.performClick();
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public void computeScroll() {
        // The framework calls computeScroll while drawing, and the invalidate below asks for the
        // next frame, which keeps the animation going.
        if (scroller.computeScrollOffset()) {
            scrollOffset = scroller.getCurrY();
            clampOffset();
            invalidate();
            if (scroller.isFinished()) {
                // Runs on the frame the Scroller reports finished, with the final offset already
                // applied.
                settle();
            }
        } else if (!dragging && scrollOffset % itemHeight == 0 && positionOf(scrollOffset) != selectedItemPosition) {
            settle();
        }
    }

    private void settle() {
        // For a cyclic wheel the offset may be many turns away from the item's own offset;
        // positionOf wraps it.
        int position = positionOf(scrollOffset);
        if (position != selectedItemPosition) {
            selectedItemPosition = position;
            // For an empty list positionOf gives 0, so the stored position may change, but no
            // callback is made.
            if (onItemSelectedListener != null && position < data.size()) {
                onItemSelectedListener.onItemSelected(data.get(position), position);
            }
        }
    }

    private int positionOf(int offset) {
        int size = data.size();
        if (size == 0) {
            return 0;
        }
        // Nearest row: offset 44 with 30 px rows gives 1.47, which is row 1, and 45 gives 1.5,
        // which rounds up to row 2.
        int row = Math.round(offset / (float) itemHeight);
        // Cyclic rows wrap into the list, so row -1 of 5 is item 4; otherwise rows are clamped to
        // the ends.
        return cyclic ? Math.floorMod(row, size) : Math.max(0, Math.min(row, size - 1));
    }

    private int nearestOffset(int offset) {
        int row = Math.round(offset / (float) itemHeight);
        // Rounds to a row multiple, then clamps; offset 200 on 5 items of 30 px rounds to 210 and
        // is cut to the maximum, 120.
        return Math.max(minOffset(), Math.min(row * itemHeight, maxOffset()));
    }

    private int minOffset() {
        // Half the int range leaves room, so adding a scroll step to an offset within these bounds
        // stays inside int.
        return cyclic ? Integer.MIN_VALUE / 2 : 0;
    }

    private int maxOffset() {
        // The last item's offset; it is 0 for one item or none, so such a wheel cannot scroll.
        return cyclic ? Integer.MAX_VALUE / 2 : Math.max(0, (data.size() - 1) * itemHeight);
    }

    private void clampOffset() {
        scrollOffset = Math.max(minOffset(), Math.min(scrollOffset, maxOffset()));
    }
}
