/*
 * Pairs attribute-identifier arrays with index constants that name each position in them, for
 * reading custom view attributes. separatedEditTextAttrs and wheelPickerAttrs copy values from
 * R$attr, and each SeparatedEditText_* or WheelPicker_* constant is the index of its own attribute
 * in the matching array. A read at index WheelPicker_wheel_cyclic (4) thus yields the entry for
 * R$attr.wheel_cyclic. Both arrays are built when the class initializes, while the index constants
 * are inlined into callers at compile time.
 */
package cn.com.jw;

public final class R$styleable {
        public R$styleable() {
        }

        /**
         * The CirclePageIndicator_* indices number nine attributes from 0 to 8. The two android_
         * entries come first (orientation 0, background 1), then the custom ones in name order,
         * centered 2 through strokeWidth 8.
         */
        public static final int CirclePageIndicator_android_background = 1;
        public static final int CirclePageIndicator_android_orientation = 0;
        public static final int CirclePageIndicator_centered = 2;
        public static final int CirclePageIndicator_fillColor = 3;
        public static final int CirclePageIndicator_pageColor = 4;
        public static final int CirclePageIndicator_radius = 5;
        public static final int CirclePageIndicator_snap = 6;
        public static final int CirclePageIndicator_strokeColor = 7;
        public static final int CirclePageIndicator_strokeWidth = 8;
        /**
         * Index 0, the only position in the ConvenientBanner group.
         */
        public static final int ConvenientBanner_canLoop = 0;
        public static final int SeparatedEditText_blockColor = 0;
        public static final int SeparatedEditText_blockSpacing = 1;
        public static final int SeparatedEditText_borderColor = 2;
        public static final int SeparatedEditText_borderWidth = 3;
        public static final int SeparatedEditText_corner = 4;
        public static final int SeparatedEditText_cursorColor = 5;
        public static final int SeparatedEditText_cursorDuration = 6;
        public static final int SeparatedEditText_cursorWidth = 7;
        public static final int SeparatedEditText_maxLength = 8;
        public static final int SeparatedEditText_password = 9;
        public static final int SeparatedEditText_separateType = 10;
        public static final int SeparatedEditText_showCursor = 11;
        public static final int SeparatedEditText_textColors = 12;
        /**
         * The six ViewPagerIndicator_* indices 0 to 5 follow the order of the vpi* fields in
         * R$attr.
         */
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 3;
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 4;
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
        /**
         * WheelPicker_* indices run 0 to 19 without gaps, in the same name order as the wheel_*
         * fields in R$attr and the entries of wheelPickerAttrs below.
         */
        public static final int WheelPicker_wheel_atmospheric = 0;
        public static final int WheelPicker_wheel_curtain = 1;
        public static final int WheelPicker_wheel_curtain_color = 2;
        public static final int WheelPicker_wheel_curved = 3;
        public static final int WheelPicker_wheel_cyclic = 4;
        public static final int WheelPicker_wheel_data = 5;
        public static final int WheelPicker_wheel_font_path = 6;
        public static final int WheelPicker_wheel_indicator = 7;
        public static final int WheelPicker_wheel_indicator_color = 8;
        public static final int WheelPicker_wheel_indicator_size = 9;
        public static final int WheelPicker_wheel_item_align = 10;
        public static final int WheelPicker_wheel_item_space = 11;
        public static final int WheelPicker_wheel_item_text_color = 12;
        public static final int WheelPicker_wheel_item_text_size = 13;
        public static final int WheelPicker_wheel_maximum_width_text = 14;
        public static final int WheelPicker_wheel_maximum_width_text_position = 15;
        public static final int WheelPicker_wheel_same_width = 16;
        public static final int WheelPicker_wheel_selected_item_position = 17;
        public static final int WheelPicker_wheel_selected_item_text_color = 18;
        public static final int WheelPicker_wheel_visible_item_count = 19;
        /**
         * Order here must match the SeparatedEditText_* constants. maxLength sits at position 8
         * because SeparatedEditText_maxLength is 8, and moving any entry would make reads by those
         * constants return another attribute's value. The entries are also in ascending R$attr
         * value order, from blockColor (2130968674) to textColors (2130969650).
         */
        public static final int[] separatedEditTextAttrs = {R$attr.blockColor, R$attr.blockSpacing, R$attr.borderColor, R$attr.borderWidth, R$attr.corner, R$attr.cursorColor, R$attr.cursorDuration, R$attr.cursorWidth, R$attr.maxLength, R$attr.password, R$attr.separateType, R$attr.showCursor, R$attr.textColors};
        /**
         * Twenty entries at positions 0 to 19, in the same order as the WheelPicker_* constants.
         * For example, WheelPicker_wheel_visible_item_count is 19, the last slot, which holds
         * R$attr.wheel_visible_item_count (2130969791).
         */
        public static final int[] wheelPickerAttrs = {R$attr.wheel_atmospheric, R$attr.wheel_curtain, R$attr.wheel_curtain_color, R$attr.wheel_curved, R$attr.wheel_cyclic, R$attr.wheel_data, R$attr.wheel_font_path, R$attr.wheel_indicator, R$attr.wheel_indicator_color, R$attr.wheel_indicator_size, R$attr.wheel_item_align, R$attr.wheel_item_space, R$attr.wheel_item_text_color, R$attr.wheel_item_text_size, R$attr.wheel_maximum_width_text, R$attr.wheel_maximum_width_text_position, R$attr.wheel_same_width, R$attr.wheel_selected_item_position, R$attr.wheel_selected_item_text_color, R$attr.wheel_visible_item_count};
    }
