/*
 * Holds integer identifiers for the app's animation resources as static final int constants, so
 * callers refer to each animation by field name and the value is inlined at every use.
 */
package cn.com.jw;

public final class R$anim {
        public R$anim() {
        }

        public static final int activity_slide_left_in = 2130771980;
        public static final int activity_slide_left_out = 2130771981;
        public static final int activity_slide_right_in = 2130771982;
        public static final int activity_slide_right_out = 2130771983;
        public static final int alpha = 2130771984;
        public static final int push_down_in = 2130772022;
        public static final int push_down_out = 2130772023;
    }
