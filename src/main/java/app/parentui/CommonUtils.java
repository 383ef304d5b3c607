package app.parentui;

import androidx.fragment.app.p_2;

import com.tencent.mm.opensdk.utils.Log;

import config.OptionConfig;

import encoding.StringEncoder;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;
import transform.Mapper;

import values.SourceValue;

import androidx.lifecycle.viewmodel.CreationExtras;

import wrappers.ValueWrapper;

public final class CommonUtils implements Mapper {
    public static final CommonUtils INSTANCE = new CommonUtils();

    /**
     * The label is only used as the message if the fragment's extras come back null.
     */
    public static CreationExtras defaultCreationExtras(p_2 fragment, String label) {
        CreationExtras extras = fragment.T().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(extras, label);
        return extras;
    }

    public static String concat(String timestamp, long id) {
        StringBuilder sb = new StringBuilder();
        sb.append(timestamp);
        sb.append(id);
        return sb.toString();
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
            NullPointerException nullPointerException = new NullPointerException(Intrinsics.stringOf(name));
            Intrinsics.sanitizeStackTrace(nullPointerException, Intrinsics.class.getName());
            throw nullPointerException;
        }
    }

    public static void logError(Exception exception, StringBuilder sb, String tag) {
        sb.append(exception.getMessage());
        Log.e(tag, sb.toString());
    }

    public static void appendEncoded(StringBuffer buffer, String prefix, String first, String second, String third) {
        buffer.append(prefix);
        buffer.append(StringEncoder.encode(first + second + third));
    }

    public static Executor withExecutor(OptionConfig config, Executor executor) {
        return config.retrieveOption(OptionConfig.EXECUTOR_OPTION, executor);
    }

    @Override
    public Object apply(Object input) {
        return new ValueWrapper((SourceValue) input);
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
