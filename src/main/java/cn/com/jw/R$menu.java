/*
 * Holds the single integer identifier for the bottom_nav_menu menu resource.
 */
package cn.com.jw;

public final class R$menu {
        public R$menu() {
        }

        public static final int bottom_nav_menu = 2131623936;
    }
