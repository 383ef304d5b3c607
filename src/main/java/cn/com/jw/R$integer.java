/*
 * Holds four integer identifiers for integer resources; the number a lookup returns is separate
 * from the identifier stored here.
 */
package cn.com.jw;

public final class R$integer {
        public R$integer() {
        }

        public static final int default_circle_indicator_orientation = 2131427335;
        public static final int type_hollow = 2131427360;
        public static final int type_solid = 2131427361;
        public static final int type_underline = 2131427362;
    }
