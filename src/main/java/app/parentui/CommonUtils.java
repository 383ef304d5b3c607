package app.parentui;

import androidx.fragment.app.Fragment;

import com.tencent.mm.opensdk.utils.Log;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Small helpers the shrunk build merged into one class. Its library cases (a CameraX option
 * lookup, an encoder call and a value mapper) are left out: see /work/dev/left-out-cases.md.
 */
public final class CommonUtils {
    public static final CommonUtils INSTANCE = new CommonUtils();

    /**
     * The label is only used as the message if the fragment's extras come back null.
     */
    public static CreationExtras defaultCreationExtras(Fragment fragment, String label) {
        CreationExtras extras = fragment.requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(extras, label);
        return extras;
    }

    public static String concat(String timestamp, long id) {
        StringBuilder sb = new StringBuilder();
        sb.append(timestamp);
        sb.append(id);
        return sb.toString();
    }

    /** {@link #builderOf}, by the name the Lottie cache helper calls it. */
    public static StringBuilder newStringBuilderOf(char data) {
        return builderOf(data);
    }

    public static StringBuilder builderOf(char data) {
        StringBuilder sb = new StringBuilder();
        sb.append(data);
        return sb;
    }

    /**
     * Despite the int argument, a zero value is reported as a NullPointerException carrying the
     * given name, with frames trimmed.
     */
    public static void throwIfZero(int value, String name) {
        if (value == 0) {
            // Kotlin's own NullPointerException with the name as message, its frames trimmed.
            Intrinsics.throwJavaNpe(name);
        }
    }

    public static void logError(Exception exception, StringBuilder sb, String tag) {
        sb.append(exception.getMessage());
        Log.e(tag, sb.toString());
    }

    /**
     * Any non-null value is rejected with a ClassCastException.
     */
    public static void requireNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Maps 1 to 6 onto stage names; any other value yields the literal string "null", not a null
     * reference.
     */
    public static String stageName(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i == 6) {
                                return "FINISHED";
                            }
                            return "null";
                        }
                        return "ENCODE";
                    }
                    return "SOURCE";
                }
                return "DATA_CACHE";
            }
            return "RESOURCE_CACHE";
        }
        return "INITIALIZE";
    }
}
