package cn.com.jw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import app.core.LocationHelper;
import app.core.PrefsStore;
import app.dialog.AmountPickerDialog;
import app.dialog.CityPickerDialog2;
import app.dialog.EndAmountSelectListener;
import app.dialog.ItemPickerDialog2;
import app.dialog.ItemWheelListener;
import app.dialog.RangeWheelListener;
import app.login.verify.OneKeyLoginManager;
import app.ui.handlers.ApiModule;
import cn.com.jw.nursing.employer.EmployerPubDemandActivity;
import cn.com.jw.teacher.parent.ParentPubDemandActivity;
import cn.com.jw.teacher.teacher.TeacherSelfIntroActivity;
import cn.com.jw.ui.login.LoginActivity;
import cn.com.jw.ui.login.LoginCodeActivity;
import cn.com.jw.ui.mine.ShowBuyViewActivity;
import cn.com.jw.ui.setting.SettingActivity;
import cn.com.jw.view.edittext.SeparatedEditText;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import standin.BackendStandIn;

/**
 * Base of the tests that run the app's screens: the backend stand-in runs on 127.0.0.1 and the
 * app's base-URL setting points at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected final BackendStandIn server = new BackendStandIn();

    @Before
    public void startServer() throws Exception {
        server.start();
        // Each test is a fresh install: static state of the last test's app is dropped.
        PrefsStore.instance = null;
        OneKeyLoginManager.session = null;
        OneKeyLoginManager.tokenReady = false;
        // The location client keeps the last test's screens as listeners (and its app as context).
        LocationHelper.locationClient = null;
        // So does the event bus: they would load again from the last test's stopped server.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        System.setProperty(ApiModule.BASE_URL_PROPERTY, server.baseUrl());
    }

    /**
     * Splash screens this test started: destroyed after it, which stops their countdown timer (it
     * ticks on a thread of its own and would otherwise reach the next test's main looper).
     */
    private final List<ActivityController<SplashActivity>> splashes = new ArrayList<>();

    protected SplashActivity launchSplash() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splashes.add(splash);
        return splash.get();
    }

    /** A returning user who agreed to the privacy terms opens the app: splash, then the main screen. */
    protected MainActivity launchApp() {
        PrefsStore prefs = PrefsStore.getInstance();
        prefs.put("agree_scrit", true);
        prefs.put("show_scrit1", false);
        prefs.put("isFirst2", false);
        SplashActivity splash = launchSplash();
        waitFor(() -> !splash.images.isEmpty());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // 跳过, unless the countdown (real seconds, on its own thread) has moved on already.
        if (shadowOf(splash).peekNextStartedActivity() == null) {
            splash.binding.titleText.performClick();
        }
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    @After
    public void stopServer() {
        for (ActivityController<SplashActivity> splash : splashes) {
            splash.destroy();
        }
        System.clearProperty(ApiModule.BASE_URL_PROPERTY);
        server.stop();
    }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the clock run, as a list's refresh animation needs before it reloads. */
    protected static void pass(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Opens a screen laid out before it starts and sends its first request, as on a device, where
     * the first frame comes long before a network answer. setup() lays out last and idles the
     * looper first, so the stand-in's instant answer could reach pages a ViewPager has not made.
     */
    protected static <T extends Activity> T openLaidOut(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).create().visible().start().postCreate(null).resume().get();
    }

    /**
     * Logs in through the app's own SMS-code screens, as a user would, and waits until the app has
     * stored the session (PrefsStore login_state / user_id). Both login screens close themselves
     * (the code screen's finish event closes the phone screen) and are destroyed after, as Android
     * destroys a finished screen.
     */
    protected void signIn(String mobile) {
        ActivityController<LoginActivity> login = requestCode(mobile);
        ActivityController<LoginCodeActivity> code =
                Robolectric.buildActivity(LoginCodeActivity.class, shadowOf(login.get()).getNextStartedActivity()).setup();
        ((SeparatedEditText) code.get().binding.itemHeader).setText(server.lastCode(mobile));
        waitFor(() -> Boolean.TRUE.equals(PrefsStore.getInstance().get("login_state", false)));
        waitFor(() -> code.get().isFinishing() && login.get().isFinishing());
        assertTrue("the login screens stay open", code.get().isFinishing() && login.get().isFinishing());
        code.pause().stop().destroy();
        login.pause().stop().destroy();
    }

    /** Opens LoginActivity, types the phone, ticks the agreement and asks for the SMS code. */
    protected ActivityController<LoginActivity> requestCode(String mobile) {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        ((EditText) login.binding.inputField).setText(mobile);
        login.binding.rightIcon.performClick();
        login.binding.titleView.performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return controller;
    }

    /**
     * Signs out whoever is signed in (SettingActivity's 退出登录, as a user switching accounts does)
     * and signs this mobile in. Screens the earlier steps opened are done with first.
     */
    protected void switchTo(String mobile) {
        if (Boolean.TRUE.equals(PrefsStore.getInstance().get("login_state", false))) {
            Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.tv_logout).performClick();
        }
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            continue;
        }
        signIn(mobile);
        waitFor(() -> String.valueOf(server.userId(mobile)).equals(PrefsStore.getInstance().get("user_id", "")));
    }

    /** The latest toast's text, also for the app's custom toasts (ToastUtil.showCustomToast). */
    protected static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        View view = toast == null ? null : toast.getView();
        TextView message = view == null ? null : view.findViewById(R.id.tv_message);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the toast (server answers and custom toasts arrive through the looper). */
    protected static void assertToast(String expected) {
        waitFor(() -> expected.equals(latestToast()));
        assertEquals(expected, latestToast());
    }

    // ------------------------------------------------------------ screens and lists

    /** The screen started last, checked to be that screen and set up as Android would. */
    protected static <T extends Activity> T next(Activity from, Class<T> screen) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName() + "; toast: " + latestToast(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Lays a view out on a phone-wide screen, tall enough that every row of a list is made. */
    protected static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    /** The texts of a flow of chips (each chip's tv_title), in order. */
    protected static List<String> chips(Object flow) {
        List<String> names = new ArrayList<>();
        ViewGroup group = (ViewGroup) flow;
        for (int i = 0; i < group.getChildCount(); i++) {
            names.add(((TextView) group.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return names;
    }

    /** The view of a list's row (laid out first, so it exists), to tap or read. */
    protected static View row(RecyclerView list, int position) {
        layOut(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The names a list of people shows, row by row (each row's tv_name). */
    protected static List<String> rowNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(text(row(list, i), R.id.tv_name));
        }
        return names;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The user's finger on the view (laid out as layOut does): down, a drag of dy pixels (down > 0,
     * up < 0), up; then its animation runs.
     */
    protected static void drag(View view, int dy) {
        layOut(view);
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 176, MotionEvent.ACTION_UP, x, y + dy, 0));
        pass(1000);
    }

    /** The user answers the system's permission prompt the screen waits on (allowed: granted). */
    protected static void answer(Activity activity, String permission, boolean allowed) {
        Intent prompt;
        do {
            prompt = shadowOf(activity).getNextStartedActivity();
        } while (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(prompt.getAction()));
        if (allowed) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        }
        Intent result = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[] {permission})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                        new int[] {allowed ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        shadowOf(activity).receiveResult(prompt, Activity.RESULT_OK, result);
    }

    /** The app's main screen as a returning user opens it; the teachers tab's location prompt is refused. */
    protected static MainActivity openMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        answer(main, Manifest.permission.ACCESS_FINE_LOCATION, false);
        return main;
    }

    // ------------------------------------------------------------ other users, on their own phones

    /**
     * A teacher signs up on a phone of their own, against the stand-in: SMS login, name, profile
     * text and teaching settings (course ids, one district). The teacher's user id.
     */
    protected String makeTeacher(String mobile, String name, String courses, String region, String profile) throws IOException {
        call("common/verifyCode", "mobileNum", mobile);
        call("user/verifyCode/login", "mobileNum", mobile, "verifyCode", server.lastCode(mobile));
        String id = server.userId(mobile);
        call("user/profile/update", "userId", id, "userName", name);
        call("teacher/center/profile/update", "userId", id, "personalProfile", profile);
        call("teacher/teachingsettings/save", "userId", id, "upCourseCategory", courses, "upCourseRegion", region,
                "upCourseCost", "150");
        return id;
    }

    /** A request another phone sends to the stand-in (form fields in pairs); it must succeed. */
    protected void call(String path, String... pairs) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < pairs.length; i += 2) {
            form.add(pairs[i], pairs[i + 1]);
        }
        Request request = new Request.Builder().url(server.baseUrl() + path).post(form.build()).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            String body = response.body().string();
            assertTrue(path + ": " + body, body.contains("\"code\":\"200\""));
        }
    }

    // ------------------------------------------------------------ steps other jobs rest on

    /** Fills the parent's demand form: the first grade, 数学 (the course page's answer), 南山区, the first teacher type, the first pay. */
    protected static ParentPubDemandActivity fillDemandForm(ParentPubDemandActivity form) {
        ViewGroup careers = form.findViewById(R.id.lay_career);
        waitFor(() -> careers.getChildCount() > 0);
        form.findViewById(R.id.lay1).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ItemPickerDialog2);
        ShadowDialog.getLatestDialog().findViewById(R.id.okTextView).performClick();
        form.findViewById(R.id.lay2).performClick();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("name", "数学").putExtra("id", "202"));
        form.findViewById(R.id.tv_city).performClick();
        ((CityPickerDialog2) ShadowDialog.getLatestDialog()).listener.onCitySelected("南山区", "031101");
        careers.getChildAt(0).findViewById(R.id.tv_title).performClick();
        form.findViewById(R.id.lay_salary).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        return form;
    }

    /** The signed-in parent publishes a demand (fillDemandForm, 立即发布); the form once it closes. */
    protected static ParentPubDemandActivity publishDemand() {
        ParentPubDemandActivity form = fillDemandForm(Robolectric.buildActivity(ParentPubDemandActivity.class).setup().get());
        form.findViewById(R.id.tv_save).performClick();
        waitFor(form::isFinishing);
        return form;
    }

    /** The signed-in employer publishes a nursing demand: type (picker row), 南山区 of 深圳, the address, 200-500 元. */
    protected static void publishNursingDemand(int typeRow, String address) {
        EmployerPubDemandActivity form = Robolectric.buildActivity(EmployerPubDemandActivity.class).setup().get();
        form.binding.layType.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ItemPickerDialog2);
        ItemPickerDialog2 types = (ItemPickerDialog2) ShadowDialog.getLatestDialog();
        new ItemWheelListener(types).onItemSelected(types.items.get(typeRow), typeRow);
        types.findViewById(R.id.okTextView).performClick();
        form.binding.layCity.performClick();
        ((CityPickerDialog2) ShadowDialog.getLatestDialog()).listener.onCitySelected("南山区", "031101");
        form.binding.etAddress.setText(address);
        setSalary(form, 1, 4);
        form.binding.tvPub.performClick();
        waitFor(form::isFinishing);
        assertEquals("发布成功", latestToast());
    }

    /** The salary wheels as a scroll to the start and end positions sets them, then 确定. */
    protected static void setSalary(EmployerPubDemandActivity form, int start, int end) {
        form.binding.laySalary.performClick();
        AmountPickerDialog dialog = (AmountPickerDialog) ShadowDialog.getLatestDialog();
        new RangeWheelListener(dialog).onItemSelected(dialog.items.get(start), start);
        new EndAmountSelectListener(dialog).onItemSelected(dialog.items.get(end), end);
        dialog.findViewById(R.id.tv_confirm).performClick();
    }

    /** The signed-in teacher saves the self-introduction, which publishes the profile; waits for the answer. */
    protected static void saveTeacherIntro(String text) {
        TeacherSelfIntroActivity intro = Robolectric.buildActivity(TeacherSelfIntroActivity.class).setup().get();
        ((EditText) intro.binding.contentView).setText(text);
        intro.binding.footerView.performClick();
        // The screen closes at once; the answer (the profile saved) comes after.
        waitFor(() -> "保存成功".equals(latestToast()));
    }

    /**
     * Buys the first package on the buy sheet the screen opened, with Alipay; the provider (this
     * test) marks the order paid. The sheet, for what it shows.
     */
    protected ShowBuyViewActivity buyPoints(Intent sheetPage, String userId) {
        assertEquals(ShowBuyViewActivity.class.getName(), sheetPage.getComponent().getClassName());
        ShowBuyViewActivity sheet = Robolectric.buildActivity(ShowBuyViewActivity.class, sheetPage).setup().get();
        waitFor(() -> sheet.payItems.size() == 4);
        row(sheet.binding.crlvPackageItems, 0).performClick();
        sheet.binding.tabGained.performClick();
        sheet.binding.ctvConfirmBuy.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> server.orderIds(userId).size() == 1);
        assertTrue(server.markPaid(server.orderIds(userId).get(0)));
        return sheet;
    }

    /** WeChat itself is not here: what the app hands to the WeChat API is recorded in the list. */
    protected static List<SendMessageToWX.Req> recordWeChat() {
        List<SendMessageToWX.Req> sent = new ArrayList<>();
        BaseApplication.Companion.setWxApi((IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(),
                new Class<?>[] {IWXAPI.class}, (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) {
                        sent.add((SendMessageToWX.Req) args[0]);
                    }
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                }));
        return sent;
    }

    /** The gallery as the system picker hands its photos out: a content URI whose _data is the file. */
    public static class PickedImages extends ContentProvider {
        static final String AUTHORITY = "cn.com.jw.test.gallery";
        static int made;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{uri.getPath()});
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The system picker's answer: n new photos picked at once. */
    protected static Intent pickedImages(int n) throws IOException {
        Robolectric.setupContentProvider(PickedImages.class, PickedImages.AUTHORITY);
        ClipData clip = null;
        for (int i = 0; i < n; i++) {
            File photo = File.createTempFile("picked", ".jpg");
            Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) PickedImages.made++, (byte) 0xFF, (byte) 0xD9});
            Uri uri = new Uri.Builder().scheme("content").authority(PickedImages.AUTHORITY).path(photo.getAbsolutePath()).build();
            if (clip == null) {
                clip = ClipData.newRawUri("", uri);
            } else {
                clip.addItem(new ClipData.Item(uri));
            }
        }
        Intent data = new Intent();
        data.setClipData(clip);
        return data;
    }
}
