/*
 * Holds one integer identifier for an animator resource, which callers reference by field name.
 */
package cn.com.jw;

public final class R$animator {
        public R$animator() {
        }

        public static final int anim_mine = 2130837504;
    }
