/*
 * Adapts EventBus's Logger to android.util.Log. Each message is written under the stored tag at an
 * Android priority mapped from its java.util.logging level, and messages at Level.OFF are dropped.
 */
package app.binding;

import android.util.Log;

import java.util.logging.Level;

import org.greenrobot.eventbus.Logger;
import app.text.StringUtils;

/**
 * EventBus Logger that sends messages to Android's in-built logging facilities.
 */
public final class AndroidLogHandler implements Logger
{
    /**
     * Cast to String on every log call, so it must hold a String or null, or logging throws
     * ClassCastException.
     */
    public final Object tag;

    public AndroidLogHandler(Object obj)
    {
        tag = obj;
    }

    @Override
    public final void log(Level level, String message)
    {
        if (level != Level.OFF)
        {
			Log.println(toAndroidPriority(level), (String) tag, message);
        }
    }

    @Override
    public final void log(Level level, String message, Throwable throwable)
    {
        if (level != Level.OFF)
        {
			// The stack trace goes on a new line after the message, so both land in a single log
			// entry.
			Log.println(toAndroidPriority(level), (String) tag, StringUtils.newBuilder(message, "\n").append(Log.getStackTraceString(throwable)).toString());
        }
    }

    /**
     * Maps by the level's int value: below 500 gives VERBOSE, 500 to 799 DEBUG, 800 to 899 INFO,
     * 900 to 999 WARN, and 1000 and up ERROR. For example, CONFIG is 700, which is under 800 but
     * not under 500, so it gives DEBUG; ALL is Integer.MIN_VALUE and gives VERBOSE.
     */
    public final int toAndroidPriority(Level level)
    {
        int val = level.intValue();
        if (val < 800)
        {
            if (val < 500)
            {
                return Log.VERBOSE;
            }
            else
            {
                return Log.DEBUG;
            }
        }
        else if (val < 900)
        {
            return Log.INFO;
        }
        else if (val < 1000)
        {
            return Log.WARN;
        }
        else
        {
            return Log.ERROR;
        }
    }
}
