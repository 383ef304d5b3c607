/*
 * Collects unrelated static helpers plus a few instance methods that satisfy the DeviceReporter,
 * ValueParser and UtilContract contracts. The helpers cover byte packing, deleting files under an
 * external-storage .SystemConfig folder, span and view utilities, reflective access to View and
 * Bundle internals, app locale switching stored through SettingsStore, Gson element reading, and
 * tolerant number, unit and easing math. Reflection results are looked up once and cached in
 * static fields. reportClient must be assigned before isLogCollectSuccess or reportDeviceData
 * runs, since both throw NullPointerException otherwise. reportDeviceData blocks its caller while
 * a worker thread fills ReportClient.lastResult.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.runtime.R;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.google.android.material.behavior.SwipeDismissBehavior;

import app.util.UtilContract;

import app.util.DeviceReporter;

import app.util.ActivityUtils;
import app.util.JsonValues;
import app.util.ValueParser;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import com.google.gson.internal.bind.TypeAdapters;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;

import app.util.MimeTypes;

import org.json.JSONException;
import org.json.JSONObject;

import android.os.Build;

import app.util.StringHashing;

import app.util.PermissionUtils;


import app.util.ReportClient;
import app.util.ReportTask;

import app.util.DeviceReportRequest;
import app.util.DeviceReportResponse;

import app.util.BucketIds;
import app.util.SdkVersions;
import app.util.SettingsStore;

import app.util.StorageState;

import app.util.StringBuilders;

import app.util.TraceLog;

import java.io.Closeable;

public class CommonUtils implements DeviceReporter, ValueParser, UtilContract {

    public static NameResolver nameResolver;
    public static boolean enabled;
    public static volatile boolean loaded;
    public static volatile String loadedValue;
    public static CommonUtils instance;
    /**
     * Client shared by the report methods; a null bugTrackService or reportService on it is
     * treated as having no result.
     */
    public static ReportClient reportClient;
    /**
     * Cached reflective handle on View's mViewFlags. It stays null if the lookup failed, and
     * viewFlagsFetched stops that lookup from being retried.
     */
    public static Field viewFlagsField;
    public static boolean viewFlagsFetched;
    public static boolean checkedOnce;
    public static boolean handledOnce;
    /**
     * Cached Bundle.getIBinder method, filled on first use by getBinderCompat on devices below API
     * 18.
     */
    public static Method getIBinderMethod;
    public static final CommonUtils SHARED = new CommonUtils();

    public CommonUtils() {
    }

    /**
     * Only configures the given behavior. Fading starts at 0.1 and reaches full transparency at
     * 0.6 of the view's width, and direction 0 (SWIPE_DIRECTION_START_TO_END) allows swiping from
     * start to end only. A null behavior is rejected before any setter runs.
     */
    public CommonUtils(SwipeDismissBehavior swipeDismissBehavior) {
        Objects.requireNonNull(swipeDismissBehavior);
        swipeDismissBehavior.setStartAlphaSwipeDistance(0.1f);
        swipeDismissBehavior.setEndAlphaSwipeDistance(0.6f);
        swipeDismissBehavior.setSwipeDirection(0);
    }

    /**
     * Clears the system property named str, then deletes the regular file .SystemConfig/str under
     * external storage when that storage is available. Failures in the property step and the file
     * step are swallowed.
     */
    public static void clearSystemConfig(String str) {
        try {
            System.clearProperty(str);
        } catch (Throwable unused) {
        }
        if (StorageState.isAvailable()) {
            String str2 = ".SystemConfig" + File.separator + str;
            try {
                if (StorageState.isAvailable()) {
                    File file = new File(Environment.getExternalStorageDirectory(), str2);
                    if (file.exists() && file.isFile()) {
                        file.delete();
                    }
                }
            } catch (Exception unused2) {
            }
        }
    }

    /**
     * Writes i as four big-endian bytes. Because x % 256 differs from x by a multiple of 256, the
     * byte cast keeps x's low eight bits even for negatives, and >> shifts in sign bits. The
     * result is therefore the two's-complement form: 258 gives {0, 0, 1, 2} and -1 gives four 0xFF
     * bytes.
     */
    public static byte[] intToBytes(int i) {
        byte[] bArr = new byte[4];
        bArr[3] = (byte) (i % 256);
        int i2 = i >> 8;
        bArr[2] = (byte) (i2 % 256);
        int i3 = i2 >> 8;
        bArr[1] = (byte) (i3 % 256);
        bArr[0] = (byte) ((i3 >> 8) % 256);
        return bArr;
    }

    /**
     * Returns null when called with no arguments. It also returns null when writing fails, for
     * example on a null chunk, after the error is passed to TraceLog.
     */
    public static byte[] packBytes(byte[]... bArr) {
        if (bArr.length == 0) return null;
        ByteArrayOutputStream bos = null;
        DataOutputStream dos = null;
        byte[] buffer = null;
        try {
            bos = new ByteArrayOutputStream();
            dos = new DataOutputStream(bos);
            // each chunk is written as a five-digit length followed by its bytes
            for (byte[] bytes : bArr) {
                int len = bytes.length;
                // The prefix is built with the US locale, so its digits are always ASCII.
                dos.write(String.format(Locale.US, "%05d", len).getBytes());
                dos.write(bytes);
            }
            // Flushing before toByteArray makes sure everything written through the
            // DataOutputStream has reached the byte buffer.
            dos.flush();
            buffer = bos.toByteArray();
        } catch (Exception e) {
            TraceLog.record(e);
        } finally {
            if (bos != null) try { bos.close(); } catch (Exception ignored) {}
            if (dos != null) try { dos.close(); } catch (Exception ignored) {}
        }
        return buffer;
    }

    /**
     * Clears the property like clearSystemConfig, but its return value reports the file step. When
     * ActivityUtils.isBlank("") holds, it returns "" after an existing .SystemConfig/str file was
     * passed to delete. In that case it returns null when storage is unavailable, the file is
     * absent or an exception occurs. When the check does not hold, it returns "" without touching
     * the file.
     */
    public static String deleteSystemConfigFile(String str) {
        try {
            System.clearProperty(str);
        } catch (Throwable unused) {
        }
        String result = "";
        if (ActivityUtils.isBlank("")) {
            String str2 = ".SystemConfig" + File.separator + str;
            try {
                if (StorageState.isAvailable()) {
                    String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                    File file = new File(absolutePath, str2);
                    if (file.exists()) {
                        file.delete();
                        return result;
                    }
                }
            } catch (Exception unused2) {
            }
            result = null;
        }
        return result;
    }

    /**
     * Sets obj over [i, i2) with flag 33, the value of Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. It first
     * removes spans of the same class that cover exactly that range with that flag, so repeated
     * calls replace the span rather than stack copies. Spans with other ranges or flags are left
     * alone.
     */
    public static void setExclusiveSpan(Spannable spannable, Object obj, int i, int i2) {
        for (Object obj2 : spannable.getSpans(i, i2, obj.getClass())) {
            if (spannable.getSpanStart(obj2) == i && spannable.getSpanEnd(obj2) == i2 && spannable.getSpanFlags(obj2) == 33) {
                spannable.removeSpan(obj2);
            }
        }
        spannable.setSpan(obj, i, i2, 33);
    }

    /**
     * Hands ActivityUtils.checkState the result of comparing the main looper's thread with the
     * calling thread, together with the message.
     */
    public static void checkMainThread() {
        ActivityUtils.checkState(Looper.getMainLooper().getThread() == Thread.currentThread(), "Not in application's main thread");
    }

    /**
     * Compares contents regardless of CharSequence type, so a String and a StringBuilder both
     * holding "ab" are equal. Two nulls are equal through the identity check, while a single null
     * is not.
     */
    public static boolean equalsCharSequence(CharSequence charSequence, CharSequence charSequence2) {
        if (charSequence == charSequence2) {
            return true;
        }
        if (charSequence == null || charSequence2 == null || charSequence.length() != charSequence2.length()) {
            return false;
        }
        int length = charSequence.length();
        // 优化 String equals
        if (charSequence instanceof String && charSequence2 instanceof String) {
            return charSequence.equals(charSequence2);
        }

        for (int i = 0; i < length; i++) {
            if (charSequence.charAt(i) != charSequence2.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * context must be an Activity, otherwise the cast throws ClassCastException. The width is that
     * of the default display, in pixels.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * Searches only inside the children: each child's findViewById covers that child and its
     * descendants, and the first hit in child order wins. The passed view itself is never matched,
     * and a non-ViewGroup returns null even when its own id equals i.
     */
    public static View findViewByIdRecursive(View view, int i) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int i2 = 0; i2 < childCount; i2++) {
            View findViewById = viewGroup.getChildAt(i2).findViewById(i);
            if (findViewById != null) {
                return findViewById;
            }
        }
        return null;
    }

    /**
     * The name the view bindings call this lookup by; same search as findViewByIdRecursive.
     */
    public static View findChildViewById(View view, int i) {
        return findViewByIdRecursive(view, i);
    }

    /**
     * True only for content URIs whose authority is exactly media; null gives false.
     */
    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /**
     * An empty mime selects the camera bucket id without looking at f. Otherwise the id is the
     * String.hashCode of the parent folder's name, widened to long, so "DCIM/Screenshots/a.png"
     * gives "Screenshots".hashCode(). A file with no parent folder falls back to the camera bucket
     * id.
     */
    public static long getFolderHash(Context c, File f, String mime) {
        if (TextUtils.isEmpty(mime)) return BucketIds.cameraBucketId(c);
        if (f.getParentFile() != null) return f.getParentFile().getName().hashCode();
        return BucketIds.cameraBucketId(c);
    }

    /**
     * Only whether dir is empty matters, not its value. With an empty dir the answer is "Camera",
     * or Environment.DIRECTORY_MOVIES for video types on Android Q and later. With a non-empty dir
     * it is the name of path's parent folder, e.g. "Pictures" for "/x/Pictures/a.jpg", falling
     * back to "Camera" when path has no parent.
     */
    public static String getSaveDirectoryName(String path, String mimeType, String dir) {
        String res = "Camera";
        if (TextUtils.isEmpty(dir)) {
            if (SdkVersions.isAtLeastQ() && MimeTypes.isVideo(mimeType)) res = Environment.DIRECTORY_MOVIES;
        } else {
            File f = new File(path);
            if (f.getParentFile() != null) res = f.getParentFile().getName();
        }
        return res;
    }

    /**
     * Maps read failures to Gson's runtime exceptions: malformed input and bad numbers become
     * JsonSyntaxException, and other I/O errors become JsonIOException.
     */
    public static JsonElement readJsonElement(JsonReader reader) {
        boolean isEmpty = true;
        try {
            // peek forces the first token to be read, so an EOF raised here means the input held
            // nothing. isEmpty is cleared only after peek succeeds, which lets the EOF handler
            // tell that case from a document cut off mid-value, which is a syntax error.
            reader.peek();
            isEmpty = false;
            return TypeAdapters.JSON_ELEMENT.read(reader);
        } catch (EOFException e) {
            // an empty document reads as JSON null
            if (!isEmpty) throw new JsonSyntaxException(e);
            return JsonNull.INSTANCE;
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    /**
     * Uses the same built-in Gson adapter as readJsonElement, so writing mirrors reading.
     */
    public static void writeJsonElement(JsonElement element, JsonWriter writer) throws IOException {
        TypeAdapters.JSON_ELEMENT.write(writer, element);
    }

    /**
     * Tries intents from most to least specific and returns the first one
     * PermissionUtils.canResolve accepts. The order is this app's details page (its data is the
     * package URI), the applications list, the manage-applications screen, and finally the general
     * settings screen, which is returned without a check.
     */
    public static Intent getAppSettingsIntent(Context ctx) {
        Intent i = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        i.setData(PermissionUtils.getPackageUri(ctx));
        if (PermissionUtils.canResolve(ctx, i)) return i;
        i = new Intent("android.settings.APPLICATION_SETTINGS");
        if (PermissionUtils.canResolve(ctx, i)) return i;
        i = new Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS");
        if (PermissionUtils.canResolve(ctx, i)) return i;
        return new Intent("android.settings.SETTINGS");
    }

    /**
     * Builds two candidates: a permission-editor action carrying this package's name in
     * extra_pkgname, and another package's launch intent, which is null when that package is not
     * installed. Each is kept only if canResolve accepts it. When the launch intent survives,
     * chainIntents combines both, with the editor entry possibly null; otherwise the editor intent
     * or null is returned.
     */
    public static Intent getPermissionEditorIntent(Context ctx) {
        Intent i1 = new Intent().setAction("miui.intent.action.APP_PERM_EDITOR").putExtra("extra_pkgname", ctx.getPackageName());
        Intent i2 = ctx.getPackageManager().getLaunchIntentForPackage("com.miui.securitycenter");
        Intent res2 = PermissionUtils.canResolve(ctx, i2) ? i2 : null;
        Intent res1 = PermissionUtils.canResolve(ctx, i1) ? i1 : null;
        return PermissionUtils.canResolve(ctx, res2) ? PermissionUtils.chainIntents(res1, res2) : res1;
    }

    /**
     * A negative s reapplies the default Locale. Values 1 to 10 pick a fixed locale, and 0 or
     * anything above 10 falls to Locale.CHINESE. Only this explicit branch stores the choice under
     * KEY_LOCALE, as the language, the char with code 36, then the country; s = 2 stores "en"
     * followed by an empty country. Resources are updated only when the language or country
     * differs from the current configuration, so choosing the active locale again skips
     * updateConfiguration.
     */
    public static void setAppLocale(Context ctx, int s) {
        Reference<Context> wr = new WeakReference<>(ctx);
        if (s < 0) {
            Context c = wr.get();
            Resources res = c.getResources();
            Configuration conf = res.getConfiguration();
            DisplayMetrics dm = res.getDisplayMetrics();
            Locale loc = Locale.getDefault();
            conf.setLocale(loc);
            c.createConfigurationContext(conf);
            res.updateConfiguration(conf, dm);
        } else {
            Context c = wr.get();
            Locale loc;
            switch (s) {
                case 1: loc = Locale.TRADITIONAL_CHINESE; break;
                case 2: loc = Locale.ENGLISH; break;
                case 3: loc = Locale.KOREA; break;
                case 4: loc = Locale.GERMANY; break;
                case 5: loc = Locale.FRANCE; break;
                case 6: loc = Locale.JAPAN; break;
                case 7: loc = new Locale("vi"); break;
                case 8: loc = new Locale("es", "ES"); break;
                case 9: loc = new Locale("pt", "PT"); break;
                case 10: loc = new Locale("ar", "AE"); break;
                default: loc = Locale.CHINESE; break;
            }
            String lang = loc.getLanguage();
            String country = loc.getCountry();
            SettingsStore stash = SettingsStore.getInstance();
            String k = "KEY_LOCALE";
            String v = lang + (char)36 + country;
            // apply writes the preference asynchronously, so the value may not yet be on disk when
            // this method returns.
            stash.preferences.edit().putString(k, v).apply();
            Resources res = c.getResources();
            Configuration conf = res.getConfiguration();
            Locale current = conf.locale;
            if (!(equalsCharSequence(current.getLanguage(), loc.getLanguage()) && equalsCharSequence(current.getCountry(), loc.getCountry()))) {
                DisplayMetrics dm = res.getDisplayMetrics();
                conf.setLocale(loc);
                c.createConfigurationContext(conf);
                res.updateConfiguration(conf, dm);
            }
        }
    }

    /**
     * Bundle gained a public getBinder in API 18. Below that, the hidden getIBinder is found by
     * reflection once and cached in the static field. A missing method or a failed invoke is
     * logged and yields null.
     */
    public static IBinder getBinderCompat(Bundle bundle, String key) {
        if (Build.VERSION.SDK_INT >= 18) {
            return bundle.getBinder(key);
        }

        Method getIBinderMethod = CommonUtils.getIBinderMethod;
        if (getIBinderMethod == null) {
            try {
                //noinspection JavaReflectionMemberAccess
                getIBinderMethod = Bundle.class.getMethod("getIBinder", String.class);
                CommonUtils.getIBinderMethod = getIBinderMethod;
                getIBinderMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i("BundleCompatBaseImpl", "Failed to retrieve getIBinder method", e);
                return null;
            }
        }
        try {
            return (IBinder) getIBinderMethod.invoke(bundle, key);
        } catch (InvocationTargetException
                 | IllegalAccessException
                 | IllegalArgumentException e) {
            Log.i("BundleCompatBaseImpl", "Failed to invoke getIBinder via reflection", e);
            return null;
        }
    }

    /**
     * Reads a numeric value with JsonValues.valueFromObject, scales it by f and rounds to the
     * nearest whole number. For example, 1.26 with f = 2 is 2.52, which rounds to 3.
     */
    @Override
    public Object computeRounded(JsonReader reader, float f) throws IOException {
        return Math.round(JsonValues.valueFromObject(reader) * f);
    }

    /**
     * Stores the owner under the lifecycle runtime's view_tree_lifecycle_owner tag id, the slot
     * ViewTreeLifecycleOwner reads when it walks up the view tree.
     */
    public static void setLifecycleOwner(View view, LifecycleOwner lifecycleOwner) {
        view.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner);
    }

    /**
     * Null, blank or unparsable input yields 0 instead of an exception. A value with a dot keeps
     * only the part before the last dot, which truncates rather than rounds: "12.7" gives 12 and
     * "-3.9" gives -3. "1.2.3" leaves "1.2" and ".5" leaves "", and both of those fail and give 0,
     * as does an int overflow.
     */
    public static int toIntSafe(Object obj) {
        int i = 0;
        if (obj != null) {
            try {
                String trim = obj.toString().trim();
                i = trim.contains(".") ? Integer.parseInt(trim.substring(0, trim.lastIndexOf("."))) : Integer.parseInt(trim);
            } catch (Exception ignored) {}
        }
        return i;
    }

    /**
     * Same rules as toIntSafe but with long range, so "3000000000.5" gives 3000000000 where
     * toIntSafe gives 0.
     */
    public static long toLongSafe(Object obj) {
        long j = 0;
        if (obj != null) {
            try {
                String trim = obj.toString().trim();
                j = trim.contains(".") ? Long.parseLong(trim.substring(0, trim.lastIndexOf("."))) : Long.parseLong(trim);
            } catch (Exception ignored) {}
        }
        return j;
    }

    /**
     * A null argument throws NullPointerException inside the try and comes back as "", as does any
     * exception thrown by toString.
     */
    public static String toStringSafe(Object obj) {
        try {
            return obj.toString();
        } catch (Exception unused) {
            return "";
        }

    }

    /**
     * Uses scaledDensity, so the user's font scale counts. Adding 0.5 before the cast rounds
     * positive results: 10sp at 2.75 is 27.5 + 0.5 = 28.
     */
    public static int spToPx(Context ctx, float sp) {
        float scale = ctx.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }

    /**
     * Takes the code StringHashing.codeFor gives for 6001 and formats its status and memo with an
     * empty result.
     */
    public static String getResultMessage() {
        int i = StringHashing.codeFor(6001);
        return formatResult(StringHashing.statusOf(i), StringHashing.memoOf(i), "");
    }

    /**
     * Builds "resultStatus={i};memo={str};result={" and hands it to StringBuilders.appendAndBuild
     * with str2 and the closing brace. For example, i = 1 and str = "ok" give the prefix
     * "resultStatus={1};memo={ok};result={".
     */
    public static String formatResult(int i, String str, String str2) {
        StringBuilder sb = new StringBuilder();
        sb.append("resultStatus={");
        sb.append(i);
        sb.append("};memo={");
        sb.append(str);
        sb.append("};result={");
        return StringBuilders.appendAndBuild(sb, str2, "}");
    }

    /**
     * The fallback is Long.MIN_VALUE + 1, returned when the key is missing, its value is null, or
     * the value is not a valid long. A non-String value is not caught and throws
     * ClassCastException.
     */
    public static long parseLongOrDefault(Map map, String str) {
        long j = -9223372036854775807L;
        try {
            String str2 = (String) map.get(str);
            if (str2 != null) {
                j = Long.parseLong(str2);
            }
        } catch (NumberFormatException unused) {
        }
        return j;
    }

    /**
     * As with getScreenWidth, context must be an Activity. The status bar height comes from the
     * platform dimen resource, and is assumed to be 25dp when that gives 0. So a 2340px display at
     * density 3 with no resource gives 2340 - 75 = 2265.
     */
    public static int getContentHeight(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int i = displayMetrics.heightPixels;
        int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = identifier > 0 ? context.getResources().getDimensionPixelSize(identifier) : 0;
        if (statusBarHeight == 0) {
            statusBarHeight = dpToPx(context, 25.0f);
        }
        return i - statusBarHeight;
    }

    /**
     * A null source is ignored and IOException is swallowed; runtime exceptions from close still
     * propagate.
     */
    public static void closeQuietly(Closeable source) {
        if (source != null) {
            try {
                source.close();
            } catch (IOException unused) {
            }
        }
    }

    /**
     * Unlike spToPx, this ignores font scale and reads density from the application context. 16dp
     * at density 2.625 is 42 + 0.5, which the cast truncates to 42.
     */
    public static int dpToPx(Context ctx, float dp) {
        float scale = ctx.getApplicationContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * The lower bound is checked first, so when i2 > i3 a value below i2 returns i2. For example,
     * clamp(5, 0, 3) gives 3 and clamp(-1, 0, 3) gives 0.
     */
    public static int clamp(int i, int i2, int i3) {
        return i < i2 ? i2 : i > i3 ? i3 : i;
    }

    /**
     * fraction is not clamped: 0 yields start, 1 yields end, and values outside [0, 1]
     * extrapolate. A fraction of 0.25 from 10 to 20 gives 12.5.
     */
    public static float lerp(float start, float end, float fraction) {
        return fraction * end + (1.0f - fraction) * start;
    }

    /**
     * Math.hypot avoids intermediate overflow when squaring; (0, 0) to (3, 4) gives 5.
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        float dx = x2 - x1;
        float dy = y2 - y1;
        return (float) Math.hypot(dx, dy);
    }

    /**
     * Eases from 0 to change over duration. time is rescaled so t runs from 0 to 2; the first half
     * follows half*t^3 and the second half*((t-2)^3 + 2). With change 10 and duration 2, time 0.5
     * gives 0.625, time 1 gives 5 and time 2 gives 10. A zero duration divides by zero and yields
     * NaN or infinity.
     */
    public static float easeInOutCubic(float time, float change, float duration) {
        float t = time / (duration / 2.0f);
        float half = change / 2.0f;
        if (t < 1.0f) return half * t * t * t + 0.0f;
        float t2 = t - 2.0f;
        return half * (t2 * t2 * t2 + 2.0f) + 0.0f;
    }

    /**
     * Looks up View.mViewFlags by reflection on the first call only. viewFlagsFetched is set even
     * when the field is missing, so the lookup is not repeated and later calls then do nothing.
     */
    public void setViewFlags(View view, int i) {
        final String TAG = "ViewUtilsBase";
        if (!CommonUtils.viewFlagsFetched) {
            try {
                CommonUtils.viewFlagsField = View.class.getDeclaredField("mViewFlags");
                CommonUtils.viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException unused) {
                Log.i(TAG, "fetchViewFlagsField: ");
            }
            CommonUtils.viewFlagsFetched = true;
        }
        Field viewFlagsField = CommonUtils.viewFlagsField;
        if (viewFlagsField != null) {
            try {
                int flagInt = viewFlagsField.getInt(view);
                // -13 is ~12, so the bits of value 4 and 8 are cleared before i is ORed in. Flags
                // 13 with i = 8 become (13 & ~12) | 8 = 9.
                CommonUtils.viewFlagsField.setInt(view, (flagInt & -13) | i);
            } catch (IllegalAccessException ignored) {
            }
        }
    }

    /**
     * Calls Resources.getColor without a theme; color is a resource id, not a color value.
     */
    public static int getColorCompat(Context context, int color) {
        return context.getResources().getColor(color);
    }

    /**
     * Returns null for blank input or any failure, otherwise 40 lowercase hex digits. Formatter
     * treats a negative Byte under %x as unsigned, so each byte takes exactly two digits.
     */
    public static String sha1Hex(String s) {
        try {
            if (ActivityUtils.isBlank(s)) {
                return null;
            }
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            digest.update(s.getBytes("UTF-8"));
            byte[] bytes = digest.digest();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < bytes.length; i++) {
                builder.append(String.format("%02x", Byte.valueOf(bytes[i])));
            }
            return builder.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Throws NullPointerException when reportClient is unset. Blank input, a missing
     * bugTrackService, an exception from logCollect or a blank reply all give false. Otherwise the
     * reply is parsed as JSON and its success value is cast to Boolean, throwing JSONException
     * when that key is absent.
     */
    public boolean isLogCollectSuccess(String s) throws JSONException {
        ReportClient client = CommonUtils.reportClient;
        Objects.requireNonNull(client);
        if (!ActivityUtils.isBlank(s)) {
            BugTrackMessageService service = client.bugTrackService;
            if (service != null) {
                String str = null;
                try {
                    str = service.logCollect(ActivityUtils.encode(s));
                } catch (Throwable ignore) {}
                if (!ActivityUtils.isBlank(str)) {
                    return (Boolean) new JSONObject(str).get("success");
                }
            }
        }
        return false;
    }

    /**
     * A null request still requires reportClient and then returns null. Otherwise the request's
     * fields are copied into a DataReportRequest with bizType "1" and four bizData entries.
     */
    public DeviceReportResponse reportDeviceData(DeviceReportRequest reqParam) throws InterruptedException {
        DataReportRequest dataReportRequest = new DataReportRequest();
        if (reqParam == null) {
            dataReportRequest = null;
        } else {
            dataReportRequest.os = reqParam.os;
            dataReportRequest.rpcVersion = reqParam.rpcVersion;
            dataReportRequest.bizType = "1";
            HashMap<String, String> hashMap = new HashMap<>();
            dataReportRequest.bizData = hashMap;
            hashMap.put("apdid", reqParam.apdid);
            dataReportRequest.bizData.put("apdidToken", reqParam.apdidToken);
            dataReportRequest.bizData.put("umidToken", reqParam.umidToken);
            dataReportRequest.bizData.put("dynamicKey", reqParam.dynamicKey);
            dataReportRequest.deviceData = reqParam.deviceData;
        }
        DataReportResult dataReportResult;

        Objects.requireNonNull(reportClient);
        if (dataReportRequest == null) {
            dataReportResult = null;
        } else {
            if (reportClient.reportService != null) {
                // Clearing lastResult first means the wait below ends only on a result written
                // after this point.
                ReportClient.lastResult = null;
                new Thread(new ReportTask(reportClient, dataReportRequest)).start();
                // loop and wait
                int count = 300000;
                while ((ReportClient.lastResult == null) && (count >= 0)) { Thread.sleep(50L); count -= 50; }
            }
            dataReportResult = ReportClient.lastResult;
        }
        DeviceReportResponse response = new DeviceReportResponse();
        if (dataReportResult != null) {
            response.success = dataReportResult.success;
            response.resultCode = dataReportResult.resultCode;
            Map<String, String> map = dataReportResult.resultData;
            if (map != null) {
                response.apdid = map.get("apdid");
                response.apdidToken = map.get("apdidToken");
                response.dynamicKey = map.get("dynamicKey");
                response.timeInterval = map.get("timeInterval");
                String url = map.get("webrtcUrl");
                response.webrtcUrl = url;
                response.extraInfo = "";

                // drmSwitch is read by position: "1,0" sets drmSwitchPrimary to "1" and
                // drmSwitchSecondary to "0", the third character. A one- or two-character value
                // sets only the primary.
                String dark = map.get("drmSwitch");
                if (ActivityUtils.isNotBlank(dark)) {
                    if (dark.length() >= 1) {  response.drmSwitchPrimary = ("" + dark.charAt(0)); }
                    if (dark.length() >= 3) {  response.drmSwitchSecondary = ("" + dark.charAt(2)); }
                }

                if (map.containsKey("apse_degrade")) {
                    response.apseDegrade = map.get("apse_degrade");
                }
            }
        }
        // A missing result gives null rather than an empty response, so callers must check for it.
        return dataReportResult != null ? response : null;
    }


    /**
     * The host activity's default ViewModel creation extras, for a fragment's activity-scoped
     * ViewModels; name is the expression checked, reported if the extras are missing.
     */
    public static androidx.lifecycle.viewmodel.CreationExtras getCreationExtras(androidx.fragment.app.Fragment fragment, String name) {
        // requireActivity throws IllegalStateException when the fragment is not attached. The next
        // line throws, with name in the message, if the extras are null.
        androidx.lifecycle.viewmodel.CreationExtras extras = fragment.requireActivity().getDefaultViewModelCreationExtras();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(extras, name);
        return extras;
    }
}
