/*
 * Holds two integer identifiers for boolean resources, referenced by field name.
 */
package cn.com.jw;

public final class R$bool {
        public R$bool() {
        }

        public static final int default_circle_indicator_centered = 2131034114;
        public static final int default_circle_indicator_snap = 2131034115;
    }
