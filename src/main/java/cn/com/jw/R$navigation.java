package cn.com.jw;

/**
 * Navigation graph resource id. Its value differs from the view id of the same name in R$id.
 */
public final class R$navigation {
        public R$navigation() {
        }

        public static final int mobile_navigation = 2131755008;
    }
