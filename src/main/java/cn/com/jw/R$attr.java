/*
 * Maps each custom view attribute name to a distinct integer identifier, with values ascending in
 * name order. R$styleable copies the wheel_* group and the SeparatedEditText group (blockColor
 * through textColors) into its wheelPickerAttrs and separatedEditTextAttrs arrays when it
 * initializes. Each field is a static final int set from a literal, so the compiler inlines it
 * into callers, and changing a value means recompiling every class that reads it.
 */
package cn.com.jw;

public final class R$attr {
        public R$attr() {
        }

        /**
         * These four open the thirteen values that R$styleable.separatedEditTextAttrs lists. The
         * rest of that set (corner, cursorColor to cursorWidth, maxLength, password, separateType,
         * showCursor, textColors) is interleaved with other attributes because fields sort by
         * name. For example, blockColor 2130968674 comes before corner 2130968836.
         */
        public static final int blockColor = 2130968674;
        public static final int blockSpacing = 2130968675;
        public static final int borderColor = 2130968676;
        public static final int borderWidth = 2130968677;
        /**
         * Not placed in either array in R$styleable; its index constant there is
         * ConvenientBanner_canLoop = 0.
         */
        public static final int canLoop = 2130968724;
        public static final int centered = 2130968733;
        public static final int corner = 2130968836;
        public static final int cursorColor = 2130968856;
        public static final int cursorDuration = 2130968857;
        public static final int cursorWidth = 2130968858;
        public static final int fillColor = 2130968960;
        public static final int maxLength = 2130969260;
        public static final int pageColor = 2130969340;
        public static final int password = 2130969345;
        public static final int radius = 2130969416;
        public static final int selectedColor = 2130969449;
        public static final int separateType = 2130969452;
        public static final int showCursor = 2130969461;
        public static final int snap = 2130969488;
        public static final int strokeColor = 2130969573;
        public static final int strokeWidth = 2130969574;
        public static final int textColors = 2130969650;
        public static final int unselectedColor = 2130969742;
        /**
         * R$styleable declares ViewPagerIndicator_* positions 0 to 5, whose suffixes match these
         * six fields in the same order, but no array there holds these values.
         */
        public static final int vpiCirclePageIndicatorStyle = 2130969753;
        public static final int vpiIconPageIndicatorStyle = 2130969754;
        public static final int vpiLinePageIndicatorStyle = 2130969755;
        public static final int vpiTabPageIndicatorStyle = 2130969756;
        public static final int vpiTitlePageIndicatorStyle = 2130969757;
        public static final int vpiUnderlinePageIndicatorStyle = 2130969758;
        /**
         * The twenty wheel_* values are consecutive, 2130969772 to 2130969791, and appear in
         * R$styleable.wheelPickerAttrs in this order. Position n there therefore holds
         * wheel_atmospheric + n, so WheelPicker_wheel_data = 5 selects 2130969777, the value of
         * wheel_data.
         */
        public static final int wheel_atmospheric = 2130969772;
        public static final int wheel_curtain = 2130969773;
        public static final int wheel_curtain_color = 2130969774;
        public static final int wheel_curved = 2130969775;
        public static final int wheel_cyclic = 2130969776;
        public static final int wheel_data = 2130969777;
        public static final int wheel_font_path = 2130969778;
        public static final int wheel_indicator = 2130969779;
        public static final int wheel_indicator_color = 2130969780;
        public static final int wheel_indicator_size = 2130969781;
        public static final int wheel_item_align = 2130969782;
        public static final int wheel_item_space = 2130969783;
        public static final int wheel_item_text_color = 2130969784;
        public static final int wheel_item_text_size = 2130969785;
        public static final int wheel_maximum_width_text = 2130969786;
        public static final int wheel_maximum_width_text_position = 2130969787;
        public static final int wheel_same_width = 2130969788;
        public static final int wheel_selected_item_position = 2130969789;
        public static final int wheel_selected_item_text_color = 2130969790;
        public static final int wheel_visible_item_count = 2130969791;
    }
