/*
 * Stateless functions: codeFor and memoOf agree, so every code that codeFor returns has its own
 * memo or the shared default one.
 */
package app.util;

/**
 * Pay result codes with their status and memo text, and the string hash combiner used by cache
 * keys.
 */
public final class StringHashing {

    private StringHashing() {
    }

    /** Unknown codes fall back to 6002 (network error). */
    public static int codeFor(int code) {
        // The seven listed codes pass through unchanged; codeFor(1234) gives 6002.
        switch (code) {
            case 9000:
            case 8000:
            case 4000:
            case 5000:
            case 6001:
            case 6002:
            case 6004:
                return code;
            default:
                return 6002;
        }
    }

    public static int statusOf(int code) {
        return code;
    }

    public static String memoOf(int code) {
        switch (code) {
            case 9000:
                return "处理成功";
            case 8000:
                return "正在处理中";
            case 4000:
                return "系统繁忙，请稍后再试";
            case 5000:
                return "重复请求";
            case 6001:
                return "用户取消";
            case 6004:
                return "支付结果未知";
            // 6002 and every code not listed above share this memo.
            default:
                return "网络连接异常";
        }
    }

    /**
     * (hash + text hash) * multiplier, with a null text counting as 0: one step of a field-by-field
     * hash.
     */
    public static int combine(String text, int hash, int multiplier) {
        // Int arithmetic wraps on overflow; combine("a", 0, 31) is 97 × 31 = 3007, and
        // combine(null, 5, 31) is 155.
        return (hash + (text == null ? 0 : text.hashCode())) * multiplier;
    }
}
