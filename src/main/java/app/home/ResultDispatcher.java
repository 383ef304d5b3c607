/*
 * Routes two kinds of callback, a city pick from CityPickerDialog2 and a LiveData Observer update,
 * to one of several screens chosen by type. A city pick either restarts the location list's POI
 * search in the new city or updates the square screen's title and broadcasts the city id on
 * EventBus. Observer updates carry an ApiResult. Depending on type, each one pages nursing lists
 * into the home or favorites screen, starts or rejects a login code countdown, fills the basic
 * info address fields, or compares the server's version with the installed one. The target is cast
 * to the screen class on each call, so type and target must be built as a matching pair.
 */
package app.home;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jw.data.ApiResult;
import app.binding.BasicInfoBinding;
import app.binding.LocationListBinding;
import app.binding.RefreshListBinding;
import app.binding.TabPagerBinding;
import app.dialog.CityPickerDialog2;
import app.dialog.UpdateDialog;
import app.favorites.FavoritesFragment;
import app.state.EmptyStateType;
import app.binding.CommWebActivityBinding;

import cn.com.jw.data.City;
import cn.com.jw.data.Config;
import cn.com.jw.data.Event;
import cn.com.jw.data.Nursing;
import cn.com.jw.data.NursingResponse;
import cn.com.jw.data.Response;
import cn.com.jw.ui.home.HomeListFragment;
import cn.com.jw.ui.home.LocationListActivity;
import cn.com.jw.ui.login.LoginCodeActivity;
import cn.com.jw.ui.mine.BasicInfoActivity;
import cn.com.jw.ui.setting.SettingActivity;
import cn.com.jw.ui.square.SquareMainFragment;

import com.airsaid.statelayout.StateLayout;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

// Shared callback object; {@code type} selects which screen the callback belongs to
public final class ResultDispatcher implements CityPickerDialog2.CityPickListener, androidx.lifecycle.Observer {
    /**
     * In onCitySelected, 0 means the location list and any other value the square screen; in
     * onChanged, 1 to 4 pick the home list, login code, basic info and favorites screens, and any
     * other value, 0 included, the settings screen.
     */
    public final int type;
    /**
     * Cast to the screen class chosen by type on every call, so a mismatched pair throws
     * ClassCastException instead of updating the wrong screen.
     */
    public final Object target;

    public ResultDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCitySelected(String name, String id) {
        switch (this.type) {
            case 0: {
                LocationListActivity locationActivity = (LocationListActivity) this.target;
                int initialPage = LocationListActivity.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(locationActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(name, "name");
                // Stores the picked city before searching, because the search option below reads
                // cityName from the activity.
                locationActivity.cityName = name;
                Intrinsics.checkNotNullExpressionValue(id, "id");
                locationActivity.cityId = id;
                // searchMode 1 marks an in-city search (the nearby search elsewhere uses 0), and
                // paging restarts at page 0 for the new city.
                locationActivity.searchMode = 1;
                locationActivity.pageIndex = 0;
                PoiSearch poiSearch = locationActivity.poiSearch;
                if (poiSearch == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPoiSearch");
                    throw null;
                }
                // Asks for the first page of up to 15 POIs in the picked city with a fixed keyword
                // and tag; Baidu's search returns results asynchronously to its listener, not to
                // this method.
                poiSearch.searchInCity(new PoiCitySearchOption().city(locationActivity.cityName).keyword("教育培训").tag("医疗").pageNum(locationActivity.pageIndex).pageCapacity(15));
                LocationListBinding locationListBinding = locationActivity.binding;
                if (locationListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                locationListBinding.cityText.setText(name);
                LocationListBinding refreshBinding = locationActivity.binding;
                if (refreshBinding != null) {
                    // Load-more is switched back on because a city search can fetch further pages.
                    refreshBinding.refreshLayout.setEnableLoadMore(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default: {
                SquareMainFragment squareFragment = (SquareMainFragment) this.target;
                int pageFirst = SquareMainFragment.PAGE_FIRST;
                Intrinsics.checkNotNullParameter(squareFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(name, "name");
                // title takes the city name and userName takes the city id, which is then
                // broadcast.
                squareFragment.title = name;
                Intrinsics.checkNotNullExpressionValue(id, "id");
                squareFragment.userName = id;
                TabPagerBinding tabPagerBinding2 = squareFragment.binding;
                if (tabPagerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                tabPagerBinding2.titleView.setText(name);
                // Posts the new city id on the default EventBus, paired with the value 0, so
                // subscribers elsewhere can reload for that city.
                org.greenrobot.eventbus.EventBus.getDefault().post(new Event(squareFragment.userName, 0));
                return;
            }
        }
    }

    @Override
    public final void onChanged(Object request) {
        // Used when the installed version code cannot be read
        int currentVersion = 1;
        switch (this.type) {
            case 1: {
                HomeListFragment homeListFragment = (HomeListFragment) this.target;
                HomeListFragment.Companion companion = HomeListFragment.Companion;
                Intrinsics.checkNotNullParameter(homeListFragment, "this$0");
                Objects.toString(request);
                // Only code "200" counts as success; a success with null data changes nothing and
                // leaves pageNo as it is.
                if (((ApiResult) request).code.equals("200")) {
                    Response response = (Response) ((ApiResult) request).data;
                    if (response != null) {
                        ArrayList<Nursing> companionList = response.getCompanionList();
                        // Page 1 replaces the list and later pages append, e.g. page 2 with 10
                        // rows after 10 gives 20.
                        if (homeListFragment.pageNo == 1) {
                            homeListFragment.nursings.clear();
                        }
                        if (companionList.size() != 0) {
                            homeListFragment.nursings.addAll(companionList);
                        }
                        RecyclerView.Adapter adapter = homeListFragment.nursingAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        adapter.notifyDataSetChanged();
                        // The empty or content state is decided only on page 1, so an empty later
                        // page keeps the rows already shown.
                        if (homeListFragment.pageNo == 1) {
                            if (homeListFragment.nursings.size() == 0) {
                                RefreshListBinding refreshListBinding = homeListFragment.binding;
                                if (refreshListBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    refreshListBinding.stateLayout.showState(EmptyStateType.class);
                                }
                            } else {
                                RefreshListBinding refreshListBinding = homeListFragment.binding;
                                if (refreshListBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    refreshListBinding.stateLayout.showContent();
                                }
                            }
                        }
                        return;
                    }
                    return;
                } else if (homeListFragment.pageNo > 1) {
                    // A failed page is asked for again on the next pull-up.
                    homeListFragment.pageNo--;
                }
                return;
            }
            case 2: {
                LoginCodeActivity loginCodeActivity = (LoginCodeActivity) this.target;
                int defaultValue = LoginCodeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(loginCodeActivity, "this$0");
                Objects.toString(request);
                // The flag is cleared before the result is checked, so it resets whether the
                // request succeeded or failed.
                loginCodeActivity.countdownActive = false;
                // On "200" the countdown starts; any other code shows the server's message as a
                // toast instead.
                if (Intrinsics.areEqual(((ApiResult) request).code, "200")) {
                    loginCodeActivity.startCountdown();
                    return;
                } else {
                    loginCodeActivity.showToast(((ApiResult) request).message);
                    return;
                }
            }
            case 3: {
                BasicInfoActivity basicInfoActivity = (BasicInfoActivity) this.target;
                int noFlag = BasicInfoActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(basicInfoActivity, "this$0");
                // locating is cleared first, so it resets even when the code is not "200" or the
                // data is null.
                basicInfoActivity.locating = false;
                Objects.toString(request);
                if (((ApiResult) request).code.equals("200")) {
                    Response response = (Response) ((ApiResult) request).data;
                    if (response != null) {
                        City address = response.getAddress();
                        BasicInfoBinding basicInfoBinding = basicInfoActivity.binding;
                        if (basicInfoBinding != null) {
                            // Province, city and region are joined with no separator, e.g. "A",
                            // "B", "C" shows as "ABC"; cityName keeps the same joined string.
                            basicInfoBinding.regionView.setText(address.getProvince() + address.getCity() + address.getRegion());
                            basicInfoActivity.cityId = address.cityId;
                            basicInfoActivity.cityName = address.getProvince() + address.getCity() + address.getRegion();
                            BasicInfoBinding streetBinding = basicInfoActivity.binding;
                            if (streetBinding != null) {
                                streetBinding.streetView.setText(address.getStreet());
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
            case 4: {
                FavoritesFragment favoritesFragment = (FavoritesFragment) this.target;
                int modeNursing = FavoritesFragment.MODE_NURSING;
                Intrinsics.checkNotNullParameter(favoritesFragment, "this$0");
                Objects.toString(request);
                // Same paging rules as the home list: page 1 clears, data is appended, page 1
                // alone decides empty or content, and a failure past page 1 steps pageNo back.
                if (((ApiResult) request).code.equals("200")) {
                    NursingResponse nursingResponse = (NursingResponse) ((ApiResult) request).data;
                    if (nursingResponse != null) {
                        ArrayList<Nursing> list = nursingResponse.getList();
                        if (favoritesFragment.pageNo == 1) {
                            favoritesFragment.nursingList.clear();
                        }
                        if (list.size() != 0) {
                            favoritesFragment.nursingList.addAll(list);
                        }
                        RecyclerView.Adapter adapter = favoritesFragment.adapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        adapter.notifyDataSetChanged();
                        if (favoritesFragment.pageNo == 1) {
                            if (favoritesFragment.nursingList.size() == 0) {
                                CommWebActivityBinding commWebActivityBinding = favoritesFragment.binding;
                                if (commWebActivityBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    ((StateLayout) commWebActivityBinding.stateLayout).showState(EmptyStateType.class);
                                }
                            } else {
                                CommWebActivityBinding commWebActivityBinding = favoritesFragment.binding;
                                if (commWebActivityBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    ((StateLayout) commWebActivityBinding.stateLayout).showContent();
                                }
                            }
                        }
                        return;
                    }
                    return;
                } else if (favoritesFragment.pageNo > 1) {
                    // A failed page is asked for again on the next pull-up.
                    favoritesFragment.pageNo--;
                }
                return;
            }
            default: {
                SettingActivity settingActivity = (SettingActivity) this.target;
                int defaultFrom = SettingActivity.DEFAULT_FROM;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                Objects.toString(request);
                // An update is offered only on a "200" result whose server version code is
                // strictly higher than the installed one.
                if (((ApiResult) request).code.equals("200")) {
                    Response response = (Response) ((ApiResult) request).data;
                    if (response != null) {
                        Config config = response.getConfig().getConfig();
                        int versionCode = config.getVersionCode();
                        String updateLog = config.getUpdateLog();
                        int forceUpdate = config.getForceUpdate();
                        String apkUrl = config.getApkUrl();
                        config.getApkSize();
                        Context mContext = settingActivity.mContext;
                        Intrinsics.checkNotNullExpressionValue(mContext, "mContext");
                        // If the package lookup throws, currentVersion stays at 1, so any server
                        // version above 1 then opens the update dialog.
                        try {
                            currentVersion = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionCode;
                        } catch (Exception unused) {
                        }
                        // E.g. a server version of 12 against an installed 11 opens UpdateDialog,
                        // while 11 against 11 shows the latest-version toast.
                        if (versionCode > currentVersion) {
                            // forceUpdate is passed as its decimal text, e.g. 1 becomes "1".
                            new UpdateDialog(settingActivity.mContext, versionCode, updateLog, forceUpdate + "", apkUrl).show();
                            return;
                        }
                        settingActivity.showToast("当前已是最新版本");
                        return;
                    }
                }
                return;
            }
        }
    }
}
