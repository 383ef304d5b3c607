/*
 * Lets the user pick a place and hands it back to the calling screen: after fine-location
 * permission is granted it starts the shared location helper, and the first usable fix stores the
 * coordinates and city, sends them to the view model and starts a nearby POI search. POI results
 * come back through poiSearchListener, collect in poiList and are pushed into the adapter, while
 * onLoadMore advances pageIndex and runs the same search for the next page. Tapping a row or the
 * confirm view returns name, address, latitude and longitude with RESULT_OK and finishes.
 * initListeners attaches listeners to suggestionSearch and poiSearch, so initView must already
 * have set those lateinit fields.
 */
package cn.com.jw.ui.home

import app.ui.list.LocationSearchAdapter
import android.Manifest
import android.content.Intent
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.jw.data.LocationBean
import cn.com.jw.model.MainViewModel
import app.core.PrefsStore
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.Poi
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiNearbySearchOption
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import app.binding.LocationListBinding
import app.companion.ClickDispatcher
import app.dialog.TwoLineDialog
import app.home.LocationListActivityBase
import app.home.SuggestionResultListener
import app.adapter.ItemAdapter
import app.core.LocationHelper
import cn.com.jw.BaseApplication
import app.permission.PermissionHelper
import app.state.EmptyStateType
import java.util.Objects

/**
 * 位置信息选择界面。
 *
 * 负责搜索附近地点、获取当前定位并将结果回传给调用页面。
 */
class LocationListActivity : LocationListActivityBase(), OnLoadMoreListener {
    /**
     * pageIndex is compared against this value to choose between replacing poiList (page 0) and
     * appending to it (any later page).
     */
    companion object {
        /**
         * 初始化初始页面
         */
        const val INITIAL_PAGE = 0
    }

    /**
     * Set only as a side effect of createContentView, so every view access in this class depends
     * on that method having run first.
     */
    lateinit var binding: LocationListBinding

    /**
     * 当前纬度
     */
    @JvmField var currentLatitude: Double = 0.0

    /**
     * 当前经度
     */
    @JvmField var currentLongitude: Double = 0.0

    /**
     * 建议搜索
     */
    lateinit var suggestionSearch: SuggestionSearch

    /**
     * POI搜索
     */
    lateinit var poiSearch: PoiSearch

    /**
     * 适配器
     */
    lateinit var adapter: LocationSearchAdapter

    /**
     * 对话框
     */
    var loadingDialog: TwoLineDialog? = null

    /**
     * 搜索模式
     */
    @JvmField var searchMode = 0 // 0: 附近检索, 1: 城市检索

    /**
     * 定位客户端
     */
    var locationClient: LocationHelper? = null

    /**
     * 页面索引
     */
    @JvmField var pageIndex = INITIAL_PAGE

    /**
     * 城市名称
     */
    @JvmField var cityName: String = ""

    /**
     * 城市ID
     */
    @JvmField var cityId: String = ""


    /**
     * 当前城市
     */
    @JvmField var currentCity: String = ""


    /**
     * Activity-scoped view model behind loadLocationToAddress and updateLocation; their LiveData
     * observers are bound to this activity's lifecycle.
     */
    private val viewModel by viewModels<MainViewModel>()

    /**
     * POI列表
     */
    @JvmField val poiList = mutableListOf<LocationBean>()


    override fun initView() {
        // 初始化建议搜索 & POI搜索
        suggestionSearch = SuggestionSearch.newInstance()
        // Both search objects are released in onDestroy and must not be used after that.
        poiSearch = PoiSearch.newInstance()
        adapter = LocationSearchAdapter()

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Load-more starts disabled and is only switched on by onReceiveLocation, once a location
        // fix has started the first nearby search.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnLoadMoreListener(this)
        // A row tap casts the adapter item to LocationBean and returns the same four extras as the
        // confirm view, so the caller reads one format for both paths.
        adapter.onItemClickListener = ItemAdapter.OnItemClickListener<Any?> { _, _, position ->
            val location = adapter.getItem(position) as LocationBean
            val intent = Intent().apply {
                // Because these go through string templates, a null name or address is passed as
                // the text "null" rather than a missing extra.
                putExtra("locationName", "${location.tv_loc_name}")
                putExtra("locationAddress", "${location.tv_loc_detail}")
                putExtra("locationLatitude", location.lat)
                putExtra("locationLongitude", location.lon)
            }
            setResult(RESULT_OK, intent)
            // 关闭activity
            finish()
        }

    }

    /**
     * Inflates the layout and stores the binding before returning its root.
     */
    override fun createContentView(): View {
        return LocationListBinding.inflate(layoutInflater).apply {
            binding = this
        }.root
    }

    override fun initData() {


        // 获取城市名称
        cityName = "${intent.getStringExtra("cityName")}"
        // 获取城市ID
        cityId = "${intent.getStringExtra("cityId")}"

        // cityName comes from the launching intent through a string template, so when the extra is
        // missing the view shows the text "null".
        binding.cityView.text = cityName
        // currentCity is still empty at this point, so the label shows only the prefix until
        // onReceiveLocation fills it in.
        binding.currentLocationView.text = "当前位置：${currentCity}"

        // 已有定位权限时显示提示对话框
        if (PermissionHelper.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // The hint dialog is shown only when permission was already granted; it is dismissed
            // on denial below, and in onDestroy.
            loadingDialog = TwoLineDialog(context, "", "跟据您的位置信息为您提供附近的地方")
            loadingDialog?.show()
        }
        // Permission is requested whether or not it is already granted; the callback alone decides
        // whether location starts.
        val permissionHelper = PermissionHelper(this)
        permissionHelper.addPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        permissionHelper.request(object : PermissionHelper.OnPermissionCallback {
            override fun onPermissionResult(
                allGranted: Boolean,
                denied: MutableSet<String>,
                denyForever: MutableSet<String>
            ) {
                // Location starts when the fine-location permission is not in the denied set, even
                // if allGranted is false. Starting also needs locationClient to be non-null, which
                // is taken from the application just below.
                if (!denied.contains(
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    // The !! throws a NullPointerException if the application instance has not
                    // been set.
                    locationClient = BaseApplication.instance!!.locationHelper
                    // The listener is registered before start so the first fix reaches
                    // onReceiveLocation.
                    locationClient?.registerListener(locationListener)
                    locationClient?.start()
                } else {
                    loadingDialog?.dismiss()
                    toast("定位权限未开启")
                }
            }

        })


    }

    /**
     * 根据经纬度获取地址信息
     */
    private fun loadLocationToAddress(latitude: Double, longitude: Double) {
        // Coordinates are sent as Double.toString strings, e.g. 39.9 becomes "39.9", along with a
        // fixed level of "2"; the observer body is empty, so the response value is not read here.
        val map = HashMap<String, String>()
        map["lat"] = latitude.toString()
        map["lng"] = longitude.toString()
        map["level"] = "2"
        viewModel.getAddress(map).observe(this) { }
    }

    /**
     * 上传用户当前位置
     */
    private fun updateLocation(latitude: Double, longitude: Double) {
        val map = HashMap<String, String>()
        // The user id is read from PrefsStore with an empty-string default; the coordinates go
        // under the keys lat and lon.
        map["userId"] = PrefsStore.getInstance().get("user_id", "").toString()
        map["lat"] = latitude.toString()
        map["lon"] = longitude.toString()
        viewModel.uploadLocation(map).observe(this) { }
    }

    override fun initListeners() {
        // 点击城市
        binding.cityView.setOnClickListener {
            // 选择城市
            SearchActivity.start(this, 0)
        }

        // 点击定位
        binding.locateView.setOnClickListener {
            // locationClient is null until the permission callback has assigned it, so before then
            // this tap does nothing.
            locationClient?.start()
        }

        // 点击当前位置
        binding.currentLocationView.setOnClickListener {
            // 选中当前位置
            debouncedToast("当前定位成功")
        }

        // 点击取消
        binding.cancelView.setOnClickListener(ClickDispatcher(this, 10))
        // 点击确定
        binding.confirmView.setOnClickListener {
            // 选中当前城市
            val intent = Intent().apply {
                // Confirm returns currentCity as both name and address with the last fix's
                // coordinates; before any fix these are the empty string and 0.0.
                putExtra("locationName", currentCity)
                putExtra("locationAddress", currentCity)
                putExtra("locationLatitude", currentLatitude)
                putExtra("locationLongitude", currentLongitude)
            }
            setResult(RESULT_OK, intent)
            // 关闭activity
            finish()

        }

        // 设置搜索结果监听器
        suggestionSearch.setOnGetSuggestionResultListener(suggestionListener)

        // 点击搜索框
        binding.searchInput.setOnClickListener {
            SearchActivity.start(this, 1)
        }

        // 搜索
        poiSearch.setOnGetPoiSearchResultListener(poiSearchListener)

    }

    /**
     * The dialog is dismissed and dropped here so it does not outlive the activity window, and
     * both search instances are destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 关闭窗口前关闭对话框
        loadingDialog?.dismiss()
        loadingDialog = null
        suggestionSearch.destroy()
        poiSearch.destroy()
    }


    /**
     * Location is stopped and the listener removed before super.onStop, so no fixes arrive while
     * the activity is off screen.
     */
    override fun onStop() {
        locationClient?.let {
            it.unregisterListener(locationListener)
            it.stop()
        }
        super.onStop()
    }

    /**
     * Only the listener is re-registered here; start is not called, and in this activity it is
     * called only from the permission callback and the locateView tap.
     */
    override fun onRestart() {
        super.onRestart()
        locationClient?.registerListener(locationListener)
    }


    /**
     * 设置结果监听器。
     *
     * 字段含义：
     * - onGetPoiIndoorResult: 室内搜索结果.
     * - onGetPoiDetailResult: 详细搜索结果.
     * - onGetPoiResult: 搜索结果.
     *
     */
    private val poiSearchListener: OnGetPoiSearchResultListener =
        object : OnGetPoiSearchResultListener {
            // This overload does nothing; detail results are handled in the PoiDetailSearchResult
            // overload.
            override fun onGetPoiDetailResult(poiDetailResult: PoiDetailResult) {
            }

            override fun onGetPoiResult(poiResult: PoiResult) {
                // A null list covers both an empty result and a failed search. On the first page
                // the empty state is shown; on later pages load-more is turned off. poiList is left untouched.
                if (poiResult.allPoi == null) {
                    if (pageIndex == INITIAL_PAGE) {
                        binding.stateLayout.showState(EmptyStateType::class.java)
                    } else {
                        binding.refreshLayout.setEnableLoadMore(false)
                    }
                    return
                }
                // Each page is appended to poiList, e.g. a first page of 15 and one load-more page
                // of 15 leave 30 entries.
                val poiInfo = poiResult.allPoi
                if (pageIndex == INITIAL_PAGE) {
                    poiList.clear()
                }
                // Each entry's location is dereferenced directly to build the LocationBean.
                for (addrInfo in poiInfo) {
                    Objects.toString(addrInfo)
                    val locationBean =
                        LocationBean(
                            addrInfo.name, addrInfo.address, addrInfo.location.latitude, addrInfo.location.longitude
                        )
                    poiList.add(locationBean)
                }

                // The adapter receives the whole accumulated list each time, not only the new
                // page.
                adapter.setList(poiList)

                binding.stateLayout.showContent()
            }

            // Unlike onGetPoiResult, a null list here shows the empty state on every page and
            // leaves load-more unchanged.
            override fun onGetPoiDetailResult(poiDetailSearchResult: PoiDetailSearchResult) {
                if (poiDetailSearchResult.poiDetailInfoList == null) {
                    binding.stateLayout.showState(EmptyStateType::class.java)
                    return
                }
                val poiInfo = poiDetailSearchResult.poiDetailInfoList
                // Same paging rule as onGetPoiResult: page 0 replaces the list and later pages
                // append to it.
                if (pageIndex == INITIAL_PAGE) {
                    poiList.clear()
                }
                for (addrInfo in poiInfo) {
                    Objects.toString(addrInfo)
                    val locationBean = LocationBean(
                        addrInfo.name,
                        addrInfo.address,
                        addrInfo.location.latitude,
                        addrInfo.location.longitude
                    )
                    poiList.add(locationBean)
                }

                adapter.setList(poiList)

                binding.stateLayout.showContent()
            }

            override fun onGetPoiIndoorResult(poiIndoorResult: PoiIndoorResult) {
            }
        }

    /**
     * 建议结果回调
     */
    private val suggestionListener = SuggestionResultListener(this)

    /**
     * 定位监听
     */
    val locationListener = object : BDAbstractLocationListener() {

        override fun onConnectHotSpotMessage(s: String, i: Int) {
            super.onConnectHotSpotMessage(s, i)
        }

        // Only the locType and diagnosticType pairs listed below add text; any other pair still
        // produces a toast with just the prefix.
        override fun onLocDiagnosticMessage(locType: Int, diagnosticType: Int, diagnosticMessage: String) {
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage)

            // Called first so the loading state is cleared even when no message text is added.
            hideLoading()
            val sb = StringBuffer(256)
            sb.append("诊断结果: ")
            when (locType) {
                67 -> if (diagnosticType == 3) {
                    sb.append(
                        "定位失败，请您检查您的网络状态\n\n                        $diagnosticMessage\n                        "
                    )
                }

                62 -> when (diagnosticType) {
                    4 -> sb.append(
                        "定位失败，无法获取任何有效定位依据\n\n                        $diagnosticMessage\n                        "
                    )

                    // Unlike the other branches, the diagnostic message is appended directly,
                    // without blank lines around it.
                    5 -> sb.append("定位失败，无法获取有效定位依据，请检查运营商网络或者Wi-Fi网络是否正常开启，尝试重新请求定位")
                        .append(diagnosticMessage)

                    6 -> sb.append(
                        "定位失败，无法获取有效定位依据，请尝试插入一张sim卡或打开Wi-Fi重试\n\n                        $diagnosticMessage\n                        "
                    )

                    7 -> sb.append(
                        "定位失败，飞行模式下无法获取有效定位依据，请关闭飞行模式重试\n\n                        $diagnosticMessage\n                        "
                    )

                    9 -> sb.append(
                        "定位失败，无法获取任何有效定位依据\n\n                        $diagnosticMessage\n                        "
                    )
                }

                161 -> when (diagnosticType) {
                    1 -> sb.append(
                        "网络定位成功，没有开启GPS，建议打开GPS会更好\n\n                        $diagnosticMessage\n                        "
                    )

                    2 -> sb.append(
                        "网络定位成功，没有开启Wi-Fi，建议打开Wi-Fi会更好\n\n                        $diagnosticMessage\n                        "
                    )
                }

                167 -> if (diagnosticType == 8) {
                    sb.append(
                        "定位失败，请确认您定位的开关打开状态，是否赋予APP定位权限\n\n                        $diagnosticMessage\n                        "
                    )
                }
            }
            toast(sb.toString())
        }


        // Only the four fix types in the condition are used; any other locType just hides the
        // loading state and returns without changes.
        override fun onReceiveLocation(location: BDLocation) {
            hideLoading()

            if (location.locType != BDLocation.TypeGpsLocation &&
                location.locType != BDLocation.TypeNetWorkLocation &&
                location.locType != BDLocation.TypeOffLineLocation &&
                location.locType != BDLocation.TypeCacheLocation
            ) {

            } else {

                // These fields feed the confirm result and every later nearby search, including
                // load-more pages.
                currentLatitude = location.latitude
                currentLongitude = location.longitude
                val latitude = location.latitude
                val longitude = location.longitude
                loadLocationToAddress(latitude, longitude)
                updateLocation(latitude, longitude)

                // Stopping after the first usable fix means each start yields one handled fix; the
                // locateView tap starts it again.
                locationClient!!.stop()

                // 城市不为空时更新城市信息
                if (!TextUtils.isEmpty(location.city)) {
                    currentCity = location.city
                    binding.cityView.text = location.city
                    cityName = location.city
                    binding.currentLocationView.text = "当前位置：${location.city}"
                }
                // Paging is reset to page 0 in nearby mode, so the results of this search replace
                // poiList instead of being appended.
                binding.refreshLayout.setEnableLoadMore(true)
                pageIndex = 0
                searchMode = 0
                // Searches within radius 1000 of the fix using the keyword string shown, 15
                // results per page.
                poiSearch.searchNearby(
                    PoiNearbySearchOption().location(
                        LatLng(
                            currentLatitude, currentLongitude
                        )
                    ).radius(1000).keyword("教育培训\$房地产\$公司企业\$门址\$医疗")
                    .pageNum(pageIndex).pageCapacity(15)
                )

                // 以下信息用来调试
                location.getTime()
                // The getters below only read values from the fix, and their results are
                // discarded.
                SystemClock.elapsedRealtime()
                location.getLocType() // 获取定位类型、定位错误返回码
                location.getLocTypeDescription()
                location.getLatitude() // 获取纬度信息
                location.getLongitude() // 获取经度信息
                location.getRadius() // 获取定位精准度
                location.getCountryCode() // 国家码
                location.getProvince() // 获取省份
                location.getCountry() // 国家名称
                location.getCityCode() // 城市编码
                location.getCity() // 城市
                location.getDistrict() // 区
                location.getTown() // 获取镇信息
                location.getStreet() // 获取街道信息
                location.getAddrStr() // 获取地址信息
                location.getStreetNumber() // 获取门牌号
                location.getUserIndoorState() // 获取室内外状态
                location.getDirection() // 获取方向信息
                location.getLocationDescribe() // 位置语义化信息
                // The tags string built in the loop is discarded, so this loop does not change any
                // state.
                if (location.poiList != null && !location.poiList.isEmpty()) {
                    for (i in location.poiList.indices) {
                        val poi = location.poiList[i] as Poi
                        poi.getName()
                        val poiTags = poi.getTags()
                        "\n                            $poiTags\n\n                            ".trimIndent()
                    }
                }
                // When a POI region is present, its name replaces the city set above, so confirm
                // returns the region name, e.g. a fix with city and region set shows the region.
                if (location.poiRegion != null) {
                    val poiRegion = location.poiRegion // 返回的poi的位置关系信息
                    poiRegion.getDerectionDesc() // 获取poi和定位位置之间的方向关系
                    poiRegion.getName() // 获取POI名称
                    poiRegion.getTags() // 获取POI标签
                    // 显示当前位置
                    currentCity = poiRegion.getName()
                    binding.currentLocationView.text = "当前位置：$currentCity"
                }
                locationClient!!.getVersion()

                // These branches only read further fields for each fix type and store nothing.
                if (location.locType == BDLocation.TypeGpsLocation) {
                    location.getSpeed() // 速度 单位：km/h
                    location.getSatelliteNumber() // 卫星数目
                    location.getAltitude() // 海拔高度 单位：米
                    location.getGpsAccuracyStatus() // 获取GPS状态码
                } else if (location.locType == BDLocation.TypeNetWorkLocation) {
                    if (location.hasAltitude()) {
                        location.getAltitude() // 海拔高度 单位：米
                    }
                    location.getOperators() // 运营商信息



                } else if (location.locType == BDLocation.TypeOffLineLocation) {
                } else if (location.locType == BDLocation.TypeServerError ||
                    location.locType == BDLocation.TypeNetWorkException
                ) {
                } else {
                    location.getLocType()
                }
            }

        }

    }

    /**
     * 加载更多
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // 页面的自动递增
        pageIndex++
        (refreshLayout as SmartRefreshLayout).finishLoadMore()
        // pageIndex has already been incremented, so the first load-more after a nearby search at
        // page 0 asks for page 1, whose results are appended because pageIndex is no longer
        // INITIAL_PAGE.
        if (searchMode == 1) {
            // City mode searches cityName with its own keyword and tag, using the same page size
            // of 15 as nearby mode.
            poiSearch.searchInCity(
                PoiCitySearchOption().city(cityName).keyword("教育培训").tag("医疗")
                    .pageNum(pageIndex).pageCapacity(15)
            )
        } else {
            // Nearby mode repeats the onReceiveLocation query around the stored coordinates,
            // changing only the page number.
            poiSearch.searchNearby(
                PoiNearbySearchOption().location(
                    LatLng(
                        currentLatitude, currentLongitude
                    )
                ).radius(1000).keyword("教育培训\$房地产\$公司企业\$门址\$医疗")
                    .pageNum(pageIndex).pageCapacity(15)
            )
        }
        (refreshLayout as SmartRefreshLayout).finishLoadMore()
    }
}
