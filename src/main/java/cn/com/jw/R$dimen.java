/*
 * Lists integer identifiers for dimension resources, sorted by name with ascending values. The dp*
 * and sp* fields follow string order, not numeric order, so dp10 (2131165337) comes before dp2
 * (2131165342). Code should pick a field by name, never by its position or by arithmetic on its
 * value.
 */
package cn.com.jw;

public final class R$dimen {
        public R$dimen() {
        }

        /**
         * Capitalised Wheel* names sort before lowercase ones, which is why they hold the lowest
         * values here. Their numbers differ from R$attr's wheel_* fields, so the two cannot be
         * swapped.
         */
        public static final int WheelIndicatorSize = 2131165184;
        public static final int WheelItemSpace = 2131165185;
        public static final int WheelItemTextSize = 2131165186;
        public static final int activity_horizontal_margin = 2131165269;
        public static final int activity_vertical_margin = 2131165270;
        public static final int default_circle_indicator_radius = 2131165284;
        public static final int default_circle_indicator_stroke_width = 2131165285;
        public static final int dp1 = 2131165336;
        public static final int dp10 = 2131165337;
        public static final int dp12 = 2131165338;
        public static final int dp15 = 2131165339;
        public static final int dp16 = 2131165340;
        public static final int dp18 = 2131165341;
        public static final int dp2 = 2131165342;
        public static final int dp20 = 2131165343;
        public static final int dp25 = 2131165344;
        public static final int dp30 = 2131165345;
        public static final int dp40 = 2131165346;
        public static final int dp5 = 2131165347;
        public static final int dp6 = 2131165348;
        public static final int dp8 = 2131165349;
        public static final int sp10 = 2131165647;
        public static final int sp12 = 2131165648;
        public static final int sp14 = 2131165649;
        public static final int sp16 = 2131165650;
        public static final int sp18 = 2131165651;
        public static final int sp32 = 2131165652;
    }
