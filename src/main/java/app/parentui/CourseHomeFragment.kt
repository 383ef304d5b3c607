/*
 * Shows a course home screen: a location label, a two-level category picker and a tabbed ViewPager
 * whose pages are built from the sub-categories of the picked top category. initViews sets up the
 * pager, the tab indicator and the result launcher, requests the category dictionary and restores
 * the saved address label, while initData routes the clickable views to onClick. Picking a top
 * category calls loadListData, which rebuilds the tab list from the full category list, puts a
 * fixed first tab in front and replaces the pager adapter with one fragment per tab. When a
 * location arrives, locationListener stores the coordinates, sends them on through loadData and
 * updates the label and the saved "address" preference, which onClick later checks to choose
 * between asking for permission and opening the location list.
 */
package app.parentui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import app.base.FragmentTabAdapter
import app.callback.EventDispatcher
import app.callback.NoOpObserver
import app.callback.ResponseObserver
import app.core.LocationHelper
import app.core.Navigator
import app.core.PrefsStore
import app.binding.FragmentBinding
import app.dialog.CityPickerDialog2
import app.dialog.DictionaryPickerDialog
import app.dialog.DictionaryPickerDialog2
import app.dialog.TwoLineDialog
import app.login.verify.OneKeyLoginManager
import app.permission.PermissionHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import cn.com.jw.BaseApplication
import cn.com.jw.data.Dictionary
import cn.com.jw.model.MainViewModel
import cn.com.jw.model.teacher.TeacherModel
import cn.com.jw.teacher.parent.ParentTeacherListFragment
import cn.com.jw.teacher.teacher.TeacherEntryActivity
import cn.com.jw.ui.home.HomeFragment
import cn.com.jw.ui.home.LocationListActivity
import cn.com.jw.ui.home.SearchActivity
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.Poi
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import java.util.ArrayList
import java.util.HashMap

class CourseHomeFragment : BaseHiltFragmentWithView(), View.OnClickListener {
    /**
     * Both city fields are read from the application instance when the fragment object is built,
     * and the !! throws if that instance is null then. The city id and name are passed to the city
     * picker, the location list and every tab fragment's arguments.
     */
    var selectedCityId1: String = BaseApplication.instance!!.cityId//=cityId
    var selectedCityName: String = BaseApplication.instance!!.cityName//=cityName
    /**
     * Holds the name last picked in the top-category picker. It starts empty, is shown before the
     * city name in tvCategory and is passed to the sub-category picker.
     */
    var selectedCityName1 = ""
    lateinit var binding: FragmentBinding

    /**
     * _categoryList holds every category entry, _cityList the entries offered by the top-category
     * picker, and _categorydList the tabs now shown. The last is refilled by loadListData and read
     * live by the navigator adapter and the page listener.
     */
    val _categoryList: ArrayList<Dictionary> = ArrayList()
    val _cityList: ArrayList<Dictionary> = ArrayList()
    val _categorydList: ArrayList<Dictionary> = ArrayList()
    /** The same lists under the names ResponseObserver's dictionary result uses. */
    @JvmField val dictionaries = _categoryList
    @JvmField val topDictionaries = _cityList
    /** The category list under the name the category picker (DictionaryItemListener) reads. */
    @JvmField val categoryList = _categoryList

    /**
     * Position picked in the top-category picker. It goes back to that picker as the preselected
     * value, is matched against parentId in loadListData and is stored as categoryLevels1 in each
     * tab's arguments.
     */
    var categoryIndex: Int = 0

    /**
     * Replaced with a fresh adapter on every loadListData call.
     */
    var pagerAdapter: FragmentTabAdapter<Fragment>? = null
    /**
     * Created once in initViews. loadListData dereferences it with !!, so initViews must run
     * before any category is picked.
     */
    var navigatorAdapter: CommonNavigatorAdapter? = null
    lateinit var commonNavigator: CommonNavigator
    /**
     * Both view models are scoped to the hosting activity, so other fragments of that activity
     * share the same instances.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    val teacherViewModel: TeacherModel by activityViewModels()
    var locationLauncher: ActivityResultLauncher<Intent>? = null

    @JvmField var permissionDialog: TwoLineDialog? = null
    var pickerDialog: DictionaryPickerDialog2? = null
    /**
     * Each cancel of the category picker makes a new city picker and replaces the reference kept
     * here.
     */
    var dialog: CityPickerDialog2? = null

    /**
     * The location callback dereferences this with !!, so it must be non-null whenever a location
     * is delivered.
     */
    @JvmField var locationClient: LocationHelper? = null

    override fun onResume() {
        super.onResume()
        // On every resume, a client that exists loses this listener and is stopped. A null client
        // is skipped.
        locationClient?.let {
            it.unregisterListener(locationListener)
            it.stop()
        }
    }

    override fun onDestroy() {
        // Same teardown as onResume. Detaching here keeps later callbacks, which write to binding,
        // from reaching a destroyed fragment.
        locationClient?.let {
            it.unregisterListener(locationListener)
            it.stop()
        }
        super.onDestroy()
    }

    @JvmField val locationListener: BDAbstractLocationListener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            // Only a server-error result is dropped. Every other location type, including offline
            // and network-exception types, goes on to save coordinates and load data.
            if (location.locType != BDLocation.TypeServerError){
                val lat = location.latitude
                val lng = location.longitude
                // Coordinates are saved as decimal strings before loadData sends them on. For
                // example, 31.23 is stored as "31.23".
                BaseApplication.instance!!.saveLongitude(lng.toString())
                BaseApplication.instance!!.saveLatitude(lat.toString())
                loadData(lat,lng)
                // The client is stopped after the first accepted fix and started again at the end
                // of this block.
                locationClient!!.stop()
                val sb = StringBuffer(256)
                sb.append("当前位置：").append(location.city).append(location.town).append(location.street)
                // The city name goes to both the label and the "address" preference. An empty or
                // null city leaves both unchanged, and a POI region below overwrites them.
                if(!TextUtils.isEmpty(location.city)){
                    binding.tvLocation.text=location.city
                    PrefsStore.getInstance().put("address",location.city)
                }

                val time = location.time // 获取定位时间
                val elapsedRealtime = SystemClock.elapsedRealtime()//开机到当前时间的毫秒数
                val errorCode = location.locType // 获取定位类型、定位错误返回码
                val errorDesc = location.locTypeDescription // 获取定位错误描述信息

                // 获取经纬度
                val latitude = location.latitude // 获取纬度信息
                val longitude = location.longitude // 获取经度信息
                val radius = location.radius // 获取定位精准度

                // 获取地址相关的信息
                val countryCode = location.countryCode // 获取国家码
                val province = location.province // 获取省份信息
                val country = location.country // 国家名称
                val cityCode = location.cityCode // 获取城市码
                val city = location.city // 获取城市信息
                val district = location.district // 获取区县信息
                val town = location.town // 获取镇信息
                val street = location.street // 获取街道信息
                val addr = location.addrStr // 获取地址信息
                val streetNumber = location.streetNumber // 获取街道门牌号信息
                val userIndoorState = location.userIndoorState // 获取用户当前定位点是否是室内
                val direction = location.direction
                val locationDescribe = location.locationDescribe

                // 获取附近POI信息
                if (location.poiList != null && !location.poiList.isEmpty()) {
                    for (i in location.poiList.indices) {
                        val poi = location.poiList[i] as Poi
                        val poiName = poi.name
                        val poiTags = """
                            ${poi.tags}

                            """.trimIndent()
                    }
                }

                // 获取当前定位点所属的POI区域信息
                if (location.poiRegion != null) {
                    // When a POI region exists, its name replaces the city both on the label and
                    // in the saved "address", so the region name wins over the city.
                    val poiRegion = location.poiRegion
                    val direction = poiRegion.derectionDesc
                    val name = poiRegion.name
                    sb.append(poiRegion.name)
                    PrefsStore.getInstance().put("address",poiRegion.name)
                    // Names longer than seven characters are cut to their first six plus "...". A
                    // nine-character name shows six characters and the dots, while a
                    // seven-character name is shown whole.
                    if (poiRegion.name.length> 7){
                        binding.tvLocation.text=poiRegion.name.substring(0,6)+"..."
                    }else{
                        binding.tvLocation.text=poiRegion.name
                    }
                    val tags = poiRegion.tags
                }
                // Restarts the client stopped above, so this listener can receive another
                // location.
                locationClient!!.start()
                if (location.locType == BDLocation.TypeGpsLocation) {
                    val speed = location.speed // 获取速度
                    val satite = location.satelliteNumber // 获取当前GPS连接的卫星个数
                    val height = location.altitude // 获取海拔高度信息，单位米
                    val gpsAccuracy = location.gpsAccuracyStatus // gps质量判断
                } else if (location.locType == BDLocation.TypeNetWorkLocation) {
                    val height = if (location.hasAltitude()) { //获取海拔高度信息，单位米
                        location.altitude
                    } else {
                        null
                    }
                    val operators = location.operators // 运营商信息
                } else if (location.locType != BDLocation.TypeOffLineLocation
                    && location.locType != BDLocation.TypeServerError
                    && location.locType != BDLocation.TypeNetWorkException) {
                    val locType = location.locType
                }
            }
        }

        override fun onConnectHotSpotMessage(s: String, i: Int) {
            super.onConnectHotSpotMessage(s, i)
        }

        // Builds a diagnostic text from the pair of location type and diagnostic type. Only the
        // listed pairs append a message; any other pair leaves just the prefix.
        override fun onLocDiagnosticMessage(locType: Int, diagnosticType: Int, diagnosticMessage: String) {
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage)
            val sb = StringBuffer(256)
            sb.append("诊断结果: ")
            when (locType) {
                62 -> when (diagnosticType) {
                    4 -> sb.append(
                        "定位失败，无法获取任何有效定位依据\n\n                        $diagnosticMessage\n                        "
                    )

                    5 -> sb.append("定位失败，无法获取有效定位依据，请检查运营商网络或者Wi-Fi网络是否正常开启，尝试重新请求定位").append(
                        diagnosticMessage
                    )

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

                67 -> if (diagnosticType == 3) {
                    sb.append(
                        "定位失败，请您检查您的网络状态\n\n                        $diagnosticMessage\n                        "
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
        }
    }


    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // attachToRoot is false because the returned root is attached by the fragment framework.
        // binding is lateinit, so createView must run before anything reads it.
        binding = FragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onClick(view: View) {
        // Branches compare the clicked view's id with raw resource id values. An id matching none
        // of them does nothing.
        if (view.id == 2131362694) {
            // The top-category picker offers _cityList, with categoryIndex as a string for the
            // preselected value.
            val dictionaryPickerDialog = DictionaryPickerDialog2(
                context, _cityList, categoryIndex.toString(),
                selectedCityName,
                object : DictionaryPickerDialog2.DictionaryPickListener {
                    // A pick records the name and position, shows "picked/city" in tvCategory and
                    // rebuilds the tabs for that position. The !! throws if the dialog reports a
                    // null name.
                    override fun onItemPicked(selected: String?, position: Int) {
                        selectedCityName1 = selected!!
                        categoryIndex = position
                        binding.tvCategory.text = "$selectedCityName1/$selectedCityName"
                        loadListData(position)
                    }

                    // Cancelling the category picker opens the city picker instead, and its choice
                    // is handled by CitySelectListener.
                    override fun onCancel() {
                        dialog = CityPickerDialog2(
                            activity,
                            selectedCityName,
                            selectedCityId1,
                            CitySelectListener(this@CourseHomeFragment)
                        )
                        dialog!!.show()
                    }
                })
            pickerDialog = dictionaryPickerDialog
            dictionaryPickerDialog.show()
        } else if (view.id == 2131362595) {
            // An empty saved "address" means no location has been stored yet. In that case this
            // branch asks for location permission instead of opening the list.
            val s = PrefsStore.getInstance()["address", ""].toString()
            if (s == "") {
                // The explanatory dialog appears only while fine location is not granted. The
                // permission request below runs in both cases, and its result goes to
                // LocationPermissionCallback.
                if (!PermissionHelper.isGranted(
                        requireActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    permissionDialog = TwoLineDialog(activity)
                    permissionDialog!!.show()
                }
                val permissionHelper = PermissionHelper(activity)
                permissionHelper.addPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                permissionHelper.request(LocationPermissionCallback(this@CourseHomeFragment))
            } else {
                // With a saved address, the location list opens with the current city name and id.
                // Its result comes back through locationLauncher.
                val intent = Intent(activity, LocationListActivity::class.java)
                intent.putExtra("cityName", selectedCityName)
                intent.putExtra("cityId", selectedCityId1)
                // The launcher is registered in initViews, so this branch relies on initViews having
                // run before the click.
                locationLauncher!!.launch(intent)
            }
        } else if (view.id == 2131362674) {
            // host!! throws if the fragment is no longer attached to an activity. The flag 1 is
            // passed to SearchActivity as an int extra.
            val host: Activity? = activity
            val intent = Intent(host, SearchActivity::class.java)
            intent.putExtra("flag", 1)
            host!!.startActivity(intent)
        } else if (view.id == 2131362158) {
            // The sub-category picker lists the current tabs with the picked top-category name and
            // selectedCategoryId preselected. Its result goes through EventDispatcher with code
            // 14.
            DictionaryPickerDialog(
                context, _categorydList, selectedCityName1, selectedCategoryId,
                EventDispatcher(this, 14)
            ).show()
        } else if (view.id == 2131362709) {
            requireActivity().finish()
        } else if (view.id == 2131362711) {
            // Logged-out users go to the one-key login flow; only logged-in users reach
            // TeacherEntryActivity.
            if (!Navigator.isLoggedIn()){
                OneKeyLoginManager.startOneKeyLogin(activity)
            }else{
                startActivity(Intent(activity, TeacherEntryActivity::class.java))
            }
        }
    }

    /**
     * Sends two independent requests with the same coordinates. Each is observed with the fragment
     * as lifecycle owner, so observation ends when the fragment is destroyed.
     */
    private fun loadData(lat:Double,lng:Double) {
        val map1 = HashMap<String, String>()
        map1["lat"] = lat.toString()
        map1["lng"] = lng.toString()
        map1["level"] = 2.toString()
        // The reverse lookup result, requested with level "2", is handled by CitySelectListener,
        // the same listener the city picker uses.
        mainViewModel.loadLocationToAddress(map1)
            .observe(this, CitySelectListener(this))

        val map2 = HashMap<String, String>()
        // The user id falls back to "" when none is stored. This request uses the key "lon" where
        // the first one used "lng".
        map2["userId"] = PrefsStore.getInstance().get("user_id", "").toString()
        map2["lat"] = lat.toString()
        map2["lon"] = lng.toString()
        mainViewModel.updateLocation(map2).observe(this, NoOpObserver.INSTANCE)

    }

    override fun initData() {
        // All four views share this fragment as listener, so every tap lands in onClick and is
        // told apart by view id.
        binding.tvSearch.setOnClickListener(this)
        binding.tvLocation.setOnClickListener(this)
        binding.tvCategory.setOnClickListener(this)
        binding.ivCategory.setOnClickListener(this)
    }

    override fun initViews() {
        //初始化ViewPager的适配器
        val adapter = FragmentTabAdapter<Fragment>(childFragmentManager)
        pagerAdapter = adapter
        // The same keepAllPages and clearFragments settings are applied when loadListData builds
        // its replacement adapter.
        adapter.keepAllPages = false
        adapter.clearFragments()
        binding.viewPager.adapter = pagerAdapter
        // Keeps up to three pages on each side of the current one alive, so nearby tab fragments
        // are not recreated while swiping.
        binding.viewPager.offscreenPageLimit = 3

        //初始化MagicIndicator
        commonNavigator = CommonNavigator(activity)
        navigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Reads _categorydList on every call, so notifyDataSetChanged after loadListData
                // refreshes the titles.
                return _categorydList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.setNormalColor(resources.getColor(2131099701))
                colorTransitionPagerTitleView.setSelectedColor(resources.getColor(2131099699))
                // Title index matches page index, since both follow _categorydList order.
                colorTransitionPagerTitleView.text = _categorydList[index].codeValue
                colorTransitionPagerTitleView.textSize = 18f
                colorTransitionPagerTitleView.paint.setFakeBoldText(true)
                // Each title click is handled by CategoryClickListener with that tab's index.
                colorTransitionPagerTitleView.setOnClickListener(CategoryClickListener(this@CourseHomeFragment,index,0))
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                // Indicator sizes are given in dp and converted to pixels for the screen density.
                // For example, the 3 dp line height is 9 px on a 3x density screen.
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 11.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(resources.getColor(2131099940))
                return indicator
            }
        }

        commonNavigator.adapter = navigatorAdapter
        binding.indicator.navigator = commonNavigator


        // 绑定ViewPager
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Each pager event is forwarded to the indicator, so its line and title colors
                // track the swipe.
                binding.indicator.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                binding.indicator.onPageSelected(position)
                _categorydList.let {
                    // Indexes _categorydList by page position. This holds because loadListData
                    // adds pages in list order.
                    selectedCategoryId = it[position].id.toString()
                }

            }

            override fun onPageScrollStateChanged(state: Int) {
                binding.indicator.onPageScrollStateChanged(state)

            }
        })
        val map = HashMap<String, String>()
        map["moduleType"] =
            1.toString()
        // Requests the category dictionary with moduleType "1". The response is handled by
        // ResponseObserver with code 12.
        teacherViewModel.loadDictionary(map).observe(
            this,
            ResponseObserver(this, 12)
        )
        val requestContract = ActivityResultContracts.StartActivityForResult()
        // Registered here during view setup, so the launcher already exists when onClick launches
        // the location list. Results go to LocationResultCallback.
        locationLauncher = registerForActivityResult(
            requestContract,
            LocationResultCallback(this)
        )
        val localAddress = PrefsStore.getInstance()["address", ""]
        // Without a saved address the label shows a fixed prompt. Otherwise the saved text is
        // shown with the same seven-character cut used in the location callback.
        if (localAddress.toString() == "") {
            binding.tvLocation.text="定个位"
        } else {
            var address = PrefsStore.getInstance()["address", ""]
            if (address.toString().length> 7){
                binding.tvLocation.text=address.toString().substring(0,6)+"..."
            }else{
                binding.tvLocation.text=address.toString()
            }
        }
    }

    /**
     * Rebuilds the tabs for one top category by comparing id with each entry's parentId. For
     * example, id 2 keeps only entries whose parentId is 2, in their original order.
     */
    fun loadListData(id: Int) {
        _categorydList.clear()
        for (dictionary in _categoryList) {
            if (dictionary.parentId == id) {
                _categorydList.add(dictionary)
            }
        }
        // A fixed tab with id 0 is inserted at index 0. After this call the tab list is never
        // empty, and its first page is the HomeFragment.
        val meiW = Dictionary()
        meiW.id = 0
        meiW.codeValue = "精选"
        _categorydList.add(0, meiW)
        navigatorAdapter!!.notifyDataSetChanged()
        // Reset before the fragments are built, so the id-0 tab's HomeFragment receives "0" as
        // upCourseCategory.
        selectedCategoryId = "0"
        // A new adapter replaces the old one, so no page from the previous category survives. For
        // example, with two matching entries the new adapter holds three pages.
        val adapter = FragmentTabAdapter<Fragment>(childFragmentManager)
        pagerAdapter = adapter
        adapter.keepAllPages = false
        adapter.clearFragments()
        binding.viewPager.adapter = pagerAdapter

        // Fragments are added in list order, so page i corresponds to _categorydList[i]; id 0 gets
        // HomeFragment with the current category id, every other entry gets
        // ParentTeacherListFragment with its own id.
        for (dictionary in _categorydList) {
            if (dictionary.id == 0) {
                val fragment: Fragment = HomeFragment()
                val bundle = Bundle()
                bundle.putString("cityId", selectedCityId1)
                bundle.putString("categoryLevels1", categoryIndex.toString())
                bundle.putString("upCourseCategory", selectedCategoryId)
                fragment.arguments = bundle
                pagerAdapter!!.addFragment(fragment)
            } else {
                val fragment: Fragment = ParentTeacherListFragment()
                val bundle = Bundle()
                bundle.putString("cityId", selectedCityId1)
                bundle.putString("categoryLevels1", categoryIndex.toString())
                bundle.putString("upCourseCategory", dictionary.id.toString())
                fragment.arguments = bundle
                pagerAdapter!!.addFragment(fragment)
            }
        }
        // Tells the pager that the new adapter's fragment list is complete, once every tab has
        // been added.
        pagerAdapter!!.notifyDataSetChanged()
    }
    /**
     * Starts empty, becomes "0" in loadListData and then follows the id of the selected page. It
     * is passed to the sub-category picker.
     */
    @JvmField var selectedCategoryId: String = ""
    companion object {
        /** Read by the merged dispatcher classes (the shrunk build's class-init marker). */
        const val CLASS_INIT = 0
        const val defaultCategoryLevel = 0
    }

}
