/*
 * Lists integer identifiers for the app's colour resources, one per name, with values rising
 * strictly down the list in name order. Each value is a lookup key and not a colour. Code must
 * resolve it through a resource lookup before drawing with it, and must pick a field by name
 * rather than by arithmetic on its number.
 */
package cn.com.jw;

public final class R$color {
        public R$color() {
        }

        public static final int black = 2131099683;
        public static final int color0F172A = 2131099697;
        public static final int color22 = 2131099698;
        public static final int color33 = 2131099699;
        public static final int color66 = 2131099700;
        public static final int color99 = 2131099701;
        public static final int colorB4 = 2131099702;
        public static final int colorBC = 2131099703;
        public static final int colorCC = 2131099704;
        public static final int colorEE = 2131099705;
        public static final int colorF3 = 2131099706;
        public static final int colorF5 = 2131099707;
        public static final int colorF6 = 2131099708;
        public static final int colorF7 = 2131099709;
        public static final int colorF8 = 2131099710;
        public static final int common_bg = 2131099711;
        /**
         * Entries with the default_circle_indicator_ prefix also exist in R$bool, R$dimen and
         * R$integer, each numbered from its own class's range. For example, this one is
         * 2131099712, while R$bool.default_circle_indicator_centered is 2131034114, so a shared
         * suffix never means a shared value.
         */
        public static final int default_circle_indicator_fill_color = 2131099712;
        public static final int default_circle_indicator_page_color = 2131099713;
        public static final int default_circle_indicator_stroke_color = 2131099714;
        public static final int purple_200 = 2131099910;
        public static final int purple_500 = 2131099911;
        public static final int purple_700 = 2131099912;
        public static final int selector_pay_color = 2131099921;
        public static final int selector_pay_color1 = 2131099922;
        public static final int selector_statue_color = 2131099923;
        public static final int selector_tab = 2131099924;
        public static final int selector_tag = 2131099925;
        public static final int tab_focus = 2131099932;
        public static final int tab_nomal = 2131099933;
        public static final int teal_200 = 2131099934;
        public static final int teal_700 = 2131099935;
        public static final int topic_color = 2131099940;
        public static final int topic_color60 = 2131099941;
        public static final int transparent = 2131099942;
        public static final int transparent30 = 2131099943;
        public static final int white = 2131099973;
        public static final int white80 = 2131099974;
    }
