/*
 * Runs parent-side flows from a full app start: carrier one-key login and the tabs it unlocks, the
 * home tab's category and city pickers, the location label with its permission requests and place
 * list, and the poster's WeChat sharing and saving. Each test first shapes Robolectric's system
 * services, such as the SIM number, the last known GPS fix, a Geocoder shadow, app-op modes and
 * the HTTP client. Only then does it launch the app, so the app reads that state as it starts.
 * Screens the app starts are rebuilt from their recorded intents, and their results are handed
 * back with receiveResult.
 */
package cn.com.jw.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.app.AppOpsManager;
import android.location.Geocoder;
import android.telephony.TelephonyManager;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import app.core.LocationHelper;
import app.core.PrefsStore;
import app.dialog.CityPickerDialog2;
import app.dialog.ConfirmDialog;
import app.dialog.DictionaryPickerDialog2;
import app.dialog.TwoLineDialog;
import app.login.verify.OneKeyLoginManager;
import app.parentui.CourseHomeFragment;
import cn.com.jw.AppTestBase;
import cn.com.jw.BaseApplication;
import cn.com.jw.MainActivity;
import cn.com.jw.R;
import cn.com.jw.SplashActivity;
import cn.com.jw.data.City;
import cn.com.jw.data.Dictionary;
import com.lzy.okgo.OkGo;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.umeng.umverify.UMVerifyHelper;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Parent-side jobs from the app's start: one-key login, the home tab's category, city and place, poster. */
public class ParentJobsTest extends AppTestBase {
    private static final String MOBILE = "13800000071";
    /** The app-op behind all-files access (AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE). */
    private static final String MANAGE_STORAGE_OP = "android:manage_external_storage";

    /**
     * Reads which main page is showing; the tests below expect 0 for home, 2 for orders and 3 for
     * mine.
     */
    private static int tab(MainActivity main) {
        return ((ViewPager) main.binding.viewPager).getCurrentItem();
    }

    @Test
    public void p7_p43_oneKeyLoginNeedsTheTermsThenGatedTabsOpen() {
        // The phone's SIM number, which the carrier vouches for.
        Application app = RuntimeEnvironment.getApplication();
        // The number is set before the app launches, so it is already in place when the one-key
        // page opens.
        shadowOf(app.getSystemService(TelephonyManager.class)).setLine1Number(MOBILE);
        MainActivity main = launchApp();
        main.findViewById(R.id.tab_mine).performClick();
        // helper is a static field, so the test reaches the login page without a reference from
        // the activity.
        UMVerifyHelper page = OneKeyLoginManager.helper;
        assertTrue(page.isLoginPageShown());

        // Without the terms ticked the login is refused with a toast, and login_state stays false.
        page.clickLoginButton();
        assertEquals("请先勾选同意下方协议", latestToast());
        assertEquals(Boolean.FALSE, PrefsStore.getInstance().get("login_state", false));

        page.setProtocolChecked(true);
        page.clickLoginButton();
        // The login answers through the server, so the test waits for login_state to be stored
        // before it reads user_id.
        waitFor(() -> Boolean.TRUE.equals(PrefsStore.getInstance().get("login_state", false)));
        assertEquals(server.userId(MOBILE), PrefsStore.getInstance().get("user_id", ""));
        // The login registers the device for push under the new user.
        waitFor(() -> "1".equals(server.pushPlatform(server.userId(MOBILE))));
        assertEquals("1", server.pushPlatform(server.userId(MOBILE)));
        assertFalse(page.isLoginPageShown());
        // A successful login closes the page and leaves the user on home, tab 0, not on the mine
        // tab that was tapped.
        assertEquals(0, tab(main));

        // Once signed in, mine and orders switch pages directly instead of opening the login page.
        main.findViewById(R.id.tab_mine).performClick();
        assertEquals(3, tab(main));
        main.findViewById(R.id.tab_orders).performClick();
        assertEquals(2, tab(main));
    }

    /** The teachers the home tab's shown 精选 page lists, once its list has answered. */
    private static List<String> shownTeachers(CourseHomeFragment home, String expected) {
        // The list reloads after each category or city change, so the wait is for the expected
        // teacher to appear, not for any rows.
        waitFor(() -> home.getPagerAdapter().currentFragment instanceof HomeFragment
                && rowNames(((HomeFragment) home.getPagerAdapter().currentFragment).binding.recycler).contains(expected));
        // The rows are read again after the wait, so the caller gets the whole list and can assert
        // that nothing else is shown.
        return rowNames(((HomeFragment) home.getPagerAdapter().currentFragment).binding.recycler);
    }

    @Test
    public void p12_categoryThenCityShowTheirTeachers() throws Exception {
        // Three teachers differ only in their category and city arguments, so each view of the
        // home tab must list exactly one of them.
        makeTeacher("13700000101", "小学深圳", "202", "031101", "小学数学");
        makeTeacher("13700000102", "高中深圳", "401", "031101", "高中数学");
        makeTeacher("13700000103", "高中广州", "401", "030101", "高中数学");
        MainActivity main = launchApp();
        CourseHomeFragment home = (CourseHomeFragment) main.fragmentAdapter.getItem(0);
        TextView label = main.findViewById(R.id.tv_subject);
        // The city picker lists BaseApplication.instance.cities, so the wait also covers that
        // list.
        waitFor(() -> "小学/深圳".equals(label.getText().toString())
                && BaseApplication.instance.cities != null && !BaseApplication.instance.cities.isEmpty());
        assertEquals(Arrays.asList("小学深圳"), shownTeachers(home, "小学深圳"));

        label.performClick();
        DictionaryPickerDialog2 categories = (DictionaryPickerDialog2) ShadowDialog.getLatestDialog();
        // indexOf finds the 高中 row by codeValue, so the test does not depend on the order of the
        // offered categories.
        row(categories.dictionaryList, indexOf(categories.items, "高中")).performClick();
        assertEquals("高中/深圳", label.getText().toString());
        // Choosing a category also replaces the home tab's sub-tabs: 精选 first, then that
        // category's subjects.
        assertEquals(Arrays.asList("精选", "数学", "化学"), names(home.get_categorydList()));
        assertEquals(Arrays.asList("高中深圳"), shownTeachers(home, "高中深圳"));

        // Leaving the category picker by its title opens the city picker.
        label.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_picker_title).performClick();
        CityPickerDialog2 cities = (CityPickerDialog2) ShadowDialog.getLatestDialog();
        // Picking the province row fills currentCities, and the city row is then found in that
        // list.
        row(cities.provinceList, cityIndex(cities.rootCities, "广东")).performClick();
        row(cities.cityList, cityIndex(cities.currentCities, "广州")).performClick();
        assertEquals("高中/广州", label.getText().toString());
        assertEquals(Arrays.asList("高中广州"), shownTeachers(home, "高中广州"));
    }

    /** The device's geocoder, which knows the places around the test's fix. */
    @Implements(Geocoder.class)
    public static class KnownPlaces {
        static final List<Address> PLACES = new ArrayList<>();

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Returns a copy of at most maxResults places, so with maxResults 1 only 天河城 comes
            // back, and callers cannot change PLACES through the result.
            return new ArrayList<>(PLACES.subList(0, Math.min(maxResults, PLACES.size())));
        }
    }

    @Test
    @Config(shadows = KnownPlaces.class)
    public void p13_locateMeThenPickAPlace() {
        // A static client lives on across tests in the same process, so it is cleared before the
        // fix is planted.
        LocationHelper.locationClient = null;
        Application app = RuntimeEnvironment.getApplication();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(23.125);
        fix.setLongitude(113.361);
        fix.setTime(System.currentTimeMillis());
        // The fix becomes the last known GPS location, and both places below sit at it or right
        // beside it.
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        KnownPlaces.PLACES.clear();
        KnownPlaces.PLACES.addAll(Arrays.asList(place("天河城", "广州市", 23.125, 113.361),
                place("体育中心", "广州市", 23.126, 113.362)));
        // With the rationale due, the label tap below is expected to show TwoLineDialog before the
        // system request.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        MainActivity main = launchApp();
        // The teachers tab asks for the location at once; the user refuses it there.
        answer(main, Manifest.permission.ACCESS_FINE_LOCATION, false);
        TextView where = main.findViewById(R.id.tv_city);
        // With no place and the permission refused, the label keeps its prompt.
        assertEquals("定个位", where.getText().toString());

        // No place yet: the reason is explained and the system asks; refused, the city shows.
        where.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof TwoLineDialog);
        answer(main, Manifest.permission.ACCESS_FINE_LOCATION, false);
        // A second refusal gives the failure toast, and the label falls back to the city, 深圳.
        assertEquals("获取定位读取权限失败", latestToast());
        assertEquals("深圳", where.getText().toString());

        where.performClick();
        answer(main, Manifest.permission.ACCESS_FINE_LOCATION, true);
        TextView subject = main.findViewById(R.id.tv_subject);
        // Once granted, the geocoder shadow answers; 广州市 becomes the label and also moves the
        // subject label's city from 深圳 to 广州.
        waitFor(() -> "广州市".equals(where.getText().toString()) && "小学/广州".equals(subject.getText().toString()));
        assertEquals("广州市", where.getText().toString());
        assertEquals("广州市", PrefsStore.getInstance().get("address", ""));
        assertEquals("小学/广州", subject.getText().toString());

        // With a place saved the place list opens; a nearby place picked comes back as the label.
        where.performClick();
        // With an address stored, the tap starts LocationListActivity instead of asking for
        // permission.
        Intent request = shadowOf(main).getNextStartedActivity();
        assertEquals(LocationListActivity.class.getName(), request.getComponent().getClassName());
        LocationListActivity list = Robolectric.buildActivity(LocationListActivity.class, request).setup().get();
        // The main looper is run three seconds ahead before the list is checked, so delayed work
        // in the place list gets to run.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        waitFor(() -> list.poiList.size() == 2);
        // Row 1 is 体育中心, the second place given to the shadow; picking it finishes the list with a
        // result.
        row(list.binding.recyclerView, 1).performClick();
        assertTrue(list.isFinishing());
        shadowOf(main).receiveResult(request, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("体育中心", where.getText().toString());
        assertEquals("体育中心", PrefsStore.getInstance().get("address", ""));

        // 取消 closes the place list and opens nothing else; the label stays.
        where.performClick();
        LocationListActivity again = next(main, LocationListActivity.class);
        again.binding.cancelView.performClick();
        assertTrue(again.isFinishing());
        // No next started activity means cancelling opens no other screen.
        assertNull(shadowOf(again).getNextStartedActivity());
        assertEquals("体育中心", where.getText().toString());
    }

    @Test
    public void p45_posterSharesToWeChatAndSavesAfterPermission() throws Exception {
        // sent collects each WeChat request in order, so index 0 is the 微信 tap and index 1 the 朋友圈
        // tap.
        List<SendMessageToWX.Req> sent = recordWeChat();
        // The poster's server, as the image host answers (for this test only).
        byte[] poster = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        OkHttpClient original = OkGo.getInstance().getOkHttpClient();
        // Every request through OkGo gets the same 200 response carrying the poster bytes, so the
        // saved file's length can be compared with the array's length.
        OkGo.getInstance().setOkHttpClient(new OkHttpClient.Builder().addInterceptor(chain -> new Response.Builder()
                .request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(poster, MediaType.get("image/png"))).build()).build());
        // All-files access is not granted yet.
        ShadowEnvironment.addExternalDir("sdcard");
        Application app = RuntimeEnvironment.getApplication();
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        int uid = app.getApplicationInfo().uid;
        // The all-files app-op starts as MODE_IGNORED for this package and uid, so saving has to
        // ask for access first.
        shadowOf(appOps).setMode(MANAGE_STORAGE_OP, uid, app.getPackageName(), AppOpsManager.MODE_IGNORED);
        MainActivity main = launchApp();
        // imageShare exists only once the home tab has built it, hence the wait.
        waitFor(() -> main.findViewById(R.id.imageShare) != null);
        main.findViewById(R.id.imageShare).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ImageShareActivity.class.getName(), next.getComponent().getClassName());
        ImageShareActivity share = Robolectric.buildActivity(ImageShareActivity.class, next).setup().get();

        share.findViewById(R.id.tv_wechat).performClick();
        waitFor(() -> sent.size() == 1);
        share.findViewById(R.id.tv_wx_circle).performClick();
        waitFor(() -> sent.size() == 2);
        assertEquals(SendMessageToWX.Req.WXSceneSession, sent.get(0).scene);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, sent.get(1).scene);

        // 保存: the reason first, then all-files access on its settings page, then the download.
        share.findViewById(R.id.tv_download).performClick();
        Dialog reason = ShadowDialog.getLatestDialog();
        assertTrue(reason instanceof ConfirmDialog);
        assertEquals("文件管理权限使用说明", ((TextView) reason.findViewById(R.id.dialogTitle)).getText().toString());
        // buttonLeft accepts the explanation and starts the settings page for the permission.
        reason.findViewById(R.id.buttonLeft).performClick();
        Intent settings = shadowOf(share).getNextStartedActivity();
        // The mode is switched to allowed before the result comes back, so the share screen finds
        // access granted when it checks on return.
        shadowOf(appOps).setMode(MANAGE_STORAGE_OP, uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(share).receiveResult(settings, Activity.RESULT_OK, null);
        File saved = new File(share.saveDirectory, share.fileName);
        // The download writes to saveDirectory/fileName; the wait holds until the file exists and
        // the saved toast is the latest one.
        waitFor(() -> saved.isFile() && latestToast() != null && latestToast().startsWith("图片已保存至"));
        assertEquals("图片已保存至" + share.saveDirectory, latestToast());
        assertEquals(poster.length, saved.length());
        // The original client is put back, so later tests in the process do not get the poster
        // response.
        OkGo.getInstance().setOkHttpClient(original);
    }

    private static Address place(String name, String city, double lat, double lng) {
        // Builds a Geocoder result with a name, a city, one address line and coordinates; the
        // locality is what the label shows after locating.
        Address address = new Address(Locale.CHINA);
        address.setFeatureName(name);
        address.setLocality(city);
        address.setAddressLine(0, city + name);
        address.setLatitude(lat);
        address.setLongitude(lng);
        return address;
    }

    private static int indexOf(List<Dictionary> items, String name) {
        for (int i = 0; i < items.size(); i++) {
            if (name.equals(items.get(i).codeValue)) {
                return i;
            }
        }
        // Failing here with the missing name gives a clear message instead of a click on row -1.
        throw new AssertionError(name + " not offered");
    }

    private static int cityIndex(List<City> cities, String name) {
        for (int i = 0; i < cities.size(); i++) {
            if (name.equals(cities.get(i).cityName)) {
                return i;
            }
        }
        throw new AssertionError(name + " not offered");
    }

    /**
     * Lists each item's codeValue in order, to compare with the expected sub-tab names.
     */
    private static List<String> names(List<Dictionary> items) {
        List<String> names = new ArrayList<>();
        for (Dictionary item : items) {
            names.add(item.codeValue);
        }
        return names;
    }
}
