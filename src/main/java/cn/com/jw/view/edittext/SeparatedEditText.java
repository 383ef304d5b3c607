/*
 * Keeps the code in the normal EditText text but hides the platform's own text, cursor and
 * background, then paints the boxes itself in onDraw from the current text. The constructor reads
 * the styled attributes, raises maxLength to at least 1 and installs a matching LengthFilter, so
 * the text never has more characters than there are boxes. A TextWatcher added in the constructor
 * keeps the caret at the end, tells the listener and invalidates, so every edit, typed or set by
 * code, leads to a redraw. onDraw relies on the text length being at most maxLength when it places
 * characters and the cursor bar.
 */
package cn.com.jw.view.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import cn.com.jw.R;

/**
 * Code entry drawn as maxLength separate boxes, one character in each (verification codes). The
 * text itself is ordinary EditText text; the listener hears every change and, once all boxes are
 * filled, the completion. separateType 1 draws filled blocks, any other value outlined boxes;
 * password draws dots instead of the characters.
 */
public class SeparatedEditText extends AppCompatEditText {

    /**
     * Both callbacks come from afterTextChanged, in the same pass that redraws the boxes.
     */
    public interface TextChangedListener {
        /**
         * Called after every text change, including deletions and setText from code.
         */
        void onChange();

        /**
         * Called right after onChange whenever the length equals maxLength; the check runs on
         * every change, so deleting the last character and typing it again fires it again.
         */
        void onComplete();
    }

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One rectangle is reused for every box in onDraw, so drawing allocates none per frame.
     */
    private final RectF box = new RectF();
    private TextChangedListener textChangedListener;

    private int maxLength;
    private int blockColor;
    private int borderColor;
    private int borderWidth;
    private int blockSpacing;
    private int corner;
    private int cursorColor;
    private int cursorWidth;
    private boolean showCursor;
    private boolean password;
    /**
     * 1 fills each box with blockColor under its border; any other value draws the border only.
     */
    private int separateType;
    private int textColor;

    public SeparatedEditText(Context context) {
        this(context, null);
    }

    public SeparatedEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SeparatedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // density turns the dp defaults below into pixels; for example, 8 * density at density 2.0
        // gives a 16 px gap, and the int cast truncates.
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SeparatedEditText);
        maxLength = a.getInt(R.styleable.SeparatedEditText_maxLength, 6);
        blockColor = a.getColor(R.styleable.SeparatedEditText_blockColor, 0xFFF5F5F5);
        borderColor = a.getColor(R.styleable.SeparatedEditText_borderColor, 0xFFCCCCCC);
        borderWidth = a.getDimensionPixelSize(R.styleable.SeparatedEditText_borderWidth, (int) density);
        blockSpacing = a.getDimensionPixelSize(R.styleable.SeparatedEditText_blockSpacing, (int) (8 * density));
        corner = a.getDimensionPixelSize(R.styleable.SeparatedEditText_corner, (int) (4 * density));
        cursorColor = a.getColor(R.styleable.SeparatedEditText_cursorColor, 0xFF333333);
        cursorWidth = a.getDimensionPixelSize(R.styleable.SeparatedEditText_cursorWidth, (int) (2 * density));
        showCursor = a.getBoolean(R.styleable.SeparatedEditText_showCursor, true);
        password = a.getBoolean(R.styleable.SeparatedEditText_password, false);
        separateType = a.getInt(R.styleable.SeparatedEditText_separateType, 1);
        textColor = a.getColor(R.styleable.SeparatedEditText_textColors, 0xFF333333);
        a.recycle();
        // Clamped after reading because onDraw divides by maxLength and the LengthFilter needs a
        // positive cap; a 0 or negative attribute gives one box.
        maxLength = Math.max(1, maxLength);
        // Replaces every filter set from XML, so an android:maxLength there is overridden by this
        // maxLength.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // Only the plain text types, single or multi-line, become numeric; any other inputType set
        // in XML, such as a text password, is kept.
        if (getInputType() == InputType.TYPE_CLASS_TEXT || getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE)) {
            setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // The boxes replace the normal text drawing, cursor and background.
        setCursorVisible(false);
        // Transparent rather than hidden, so the view still holds and edits its text normally
        // while textPaint draws the characters in textColor.
        setTextColor(Color.TRANSPARENT);
        setBackground(null);
        // A long press would open selection and paste actions on text the user cannot see.
        setLongClickable(false);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(textColor);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Pins the caret to the end, so typing always fills the next empty box and
                // backspace removes the last character.
                setSelection(s.length());
                if (textChangedListener != null) {
                    textChangedListener.onChange();
                    // Equality is enough because the LengthFilter keeps the length at or below
                    // maxLength; without a listener nothing is checked.
                    if (s.length() == maxLength) {
                        textChangedListener.onComplete();
                    }
                }
                // Redraws the boxes for the new text and the new cursor position.
                invalidate();
            }
        });
    }

    public void setTextChangedListener(TextChangedListener listener) {
        this.textChangedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Width share of each box once the gaps are taken off; for example, 600 px of content, 6
        // boxes and 16 px spacing give (600 - 80) / 6 ≈ 86.7 px.
        float boxWidth = (width - blockSpacing * (maxLength - 1f)) / maxLength;
        // Boxes are square, with a side equal to the smaller of the width share and the content
        // height, so a short view gets narrower boxes centred in their slots.
        float boxSize = Math.min(boxWidth, height);
        float top = getPaddingTop() + (height - boxSize) / 2f;
        CharSequence text = getText() == null ? "" : getText();
        // Takes the EditText's own text size, so android:textSize still sizes the drawn
        // characters.
        textPaint.setTextSize(getTextSize());
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Moves the baseline so the glyph's middle lands on the box centre; ascent is negative, so
        // ascent -30 and descent 8 give a shift of 11.
        float baselineShift = -(metrics.ascent + metrics.descent) / 2;
        for (int i = 0; i < maxLength; i++) {
            // Each slot starts boxWidth + blockSpacing after the one before; the last term centres
            // the square in its slot when the height limited its size.
            float left = getPaddingLeft() + i * (boxWidth + blockSpacing) + (boxWidth - boxSize) / 2f;
            box.set(left, top, left + boxSize, top + boxSize);
            // Fill goes first and the stroke after it, so the border is drawn on top of the block
            // colour.
            if (separateType == 1) {
                boxPaint.setStyle(Paint.Style.FILL);
                boxPaint.setColor(blockColor);
                canvas.drawRoundRect(box, corner, corner, boxPaint);
            }
            boxPaint.setStyle(Paint.Style.STROKE);
            boxPaint.setStrokeWidth(borderWidth);
            boxPaint.setColor(borderColor);
            canvas.drawRoundRect(box, corner, corner, boxPaint);
            if (i < text.length()) {
                if (password) {
                    textPaint.setStyle(Paint.Style.FILL);
                    // The dot's radius is an eighth of the box side, and it is drawn with the text
                    // colour.
                    canvas.drawCircle(box.centerX(), box.centerY(), boxSize / 8f, textPaint);
                } else {
                    canvas.drawText(String.valueOf(text.charAt(i)), box.centerX(), box.centerY() + baselineShift, textPaint);
                }
            } else if (i == text.length() && showCursor && isFocused()) {
                boxPaint.setStyle(Paint.Style.FILL);
                boxPaint.setColor(cursorColor);
                float cursorHeight = boxSize / 2f;
                canvas.drawRect(box.centerX() - cursorWidth / 2f, box.centerY() - cursorHeight / 2f,
                        box.centerX() + cursorWidth / 2f, box.centerY() + cursorHeight / 2f, boxPaint);
            }
        }
    }
}
