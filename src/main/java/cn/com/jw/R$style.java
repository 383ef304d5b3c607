/*
 * Lists integer identifiers for style and theme resources, ordered by name with uppercase before
 * lowercase. AppTheme (2132017160) through VerticalLineDivider (2132017723) therefore hold lower
 * values than activityAnimation (2132017930) onward. Each value is a lookup key used to apply a
 * style or theme, not a set of attributes.
 */
package cn.com.jw;

public final class R$style {
        public R$style() {
        }

        public static final int AppTheme = 2132017160;
        public static final int DeleteBtnStyle = 2132017385;
        public static final int HorizontalLineDivider = 2132017419;
        public static final int LauncherTheme = 2132017420;
        public static final int MyDialog = 2132017431;
        public static final int PopupAnimation = 2132017453;
        public static final int SaveBtnStyle = 2132017471;
        public static final int SettingItemStyle = 2132017472;
        public static final int Theme_JingWeiApp = 2132017623;
        public static final int VerLineDivider = 2132017722;
        public static final int VerticalLineDivider = 2132017723;
        public static final int activityAnimation = 2132017930;
        public static final int circleStyle = 2132017936;
        public static final int dialogACtivity = 2132017937;
        public static final int roundedCorner10Style = 2132017940;
        public static final int roundedCorner16Style = 2132017941;
        public static final int roundedCorner8Style = 2132017942;
        public static final int roundedCornerStyle = 2132017943;
        public static final int themes = 2132017944;
    }
