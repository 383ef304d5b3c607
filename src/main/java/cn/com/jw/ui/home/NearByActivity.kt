/*
 * Shows a one-page result screen for nearby or keyword searches: a ViewPager holding a single
 * HomeListFragment, with a MagicIndicator title strip kept in step by forwarding the pager's
 * callbacks. The `from` extra picks the mode. 0 reads a keyword, saves it to a comma-separated
 * history in PrefsStore and posts it as a sticky EventBus Event. 1 asks for location permission
 * when no userId is stored, or otherwise posts an empty Event. 2 hides the indicator and posts an
 * empty Event. On a location fix, locationListener stores the coordinates on BaseApplication,
 * sends them through MainViewModel, stops the client and posts an Event. initView must run before
 * initData, because initData reads `from` and mPagerAdapter, which initView sets.
 */
package cn.com.jw.ui.home

import app.base.FragmentTabAdapter
import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import app.binding.ActivityNearByBinding
import app.home.LocationAddressHandler
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.data.Event
import cn.com.jw.data.Item
import cn.com.jw.model.MainViewModel
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.Poi
import app.core.LocationHelper
import app.core.PrefsStore
import app.dialog.TwoLineDialog
import org.greenrobot.eventbus.EventBus
import app.home.LocationUpdateHandler
import app.ui.handlers.SkipClickListener
import app.home.NearByActivityBase
import app.home.NearByPermissionCallback
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import app.companion.ActionClickListener
import app.companion.ClickDispatcher
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import app.permission.PermissionHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.UIUtil
import java.util.HashMap

/**
 * 附近 / 搜索结果页面
 */
class NearByActivity : NearByActivityBase() {
    companion object {
        /** This companion under the name the Java callers use (NearByActivity.companion.start). */
        @JvmField val companion: Companion = this

        /**
         * Sets no "tag" extra, so initData falls back to page 0 for activities started this way; a
         * null keyword is stored as a null extra.
         */
        fun start(context: Context, from: Int, keyword: String?) {
            val intent = Intent(context, NearByActivity::class.java)
            intent.putExtra("from", from)
            intent.putExtra("keyword", keyword)
            context.startActivity(intent)

        }
    }

    /**
     * Created only in createContentView; it is lateinit, so any access before that call throws.
     */
    lateinit var binding: ActivityNearByBinding

    /**
     * Holds one fragment per entry of items, added in the same order, so a pager index is also an
     * index into items.
     */
    private lateinit var mPagerAdapter: FragmentTabAdapter<Fragment>

    private lateinit var navigatorAdapter: CommonNavigatorAdapter
    /**
     * Supplies both the fragments and the indicator titles; the navigator's page count is this
     * list's size.
     */
    private val items = ArrayList<Item>()

    /**
     * Filled from the intent only when from is 0, and read by saveSearchHistory and the posted
     * Event.
     */
    @JvmField var keyword: String? = ""

    /**
     * Mode selector read in initView: 0 is keyword search, 1 is the nearby and location flow, 2 is
     * search with the indicator hidden.
     */
    @JvmField var from = 0
    /**
     * Page to show, read from the "tag" extra with a default of 0; it is also the second argument
     * of every Event posted here.
     */
    var tag = 0

    private val viewModel: MainViewModel by viewModels()
    /**
     * Shown in initData only while fine location permission is missing, and dismissed in
     * onDestroy.
     */
    var permissionDialog: TwoLineDialog? = null
    /**
     * Dereferenced with !! in onReceiveLocation, so it must be set before a fix can arrive; onStop
     * skips it when null.
     */
    var locationClient: LocationHelper? = null

        /**
         * Location callbacks: a usable fix drives loadDataByNet and an Event, while diagnostic
         * callbacks are turned into a readable message.
         */
        val locationListener: BDAbstractLocationListener = object : BDAbstractLocationListener() {


        override fun onReceiveLocation(location: BDLocation) {
            // Runs before the error check, so the loading indicator is hidden even when the fix is
            // rejected.
            dismissLoading()
            //此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的全部结果

            if (location.getLocType() == BDLocation.TypeServerError) {
                // A server-error result stores nothing and skips the stop() call below, so the
                // client stays running.
                return
            }
            //获取纬度信息
            val latitude = location.getLatitude()
            //获取经度信息
            val longitude = location.getLongitude()

            // Stored as strings, for example a longitude of 116.4 becomes "116.4".
            BaseApplication.instance!!.longitude = java.lang.String.valueOf(longitude)
            BaseApplication.instance!!.latitude = java.lang.String.valueOf(latitude)
            loadDataByNet(location.getLatitude(), location.getLongitude())

            // Stopping after the first accepted fix makes each client start deliver at most one
            // update to this activity.
            locationClient!!.stop()
            // A plain post, unlike the sticky posts in initData, is delivered only to subscribers
            // already registered at this moment.
            EventBus.getDefault().post(Event("", tag, 0))

            location.getTime()
            SystemClock.elapsedRealtime()
            location.getLocType()
            location.getLocTypeDescription()
            location.getLatitude()
            location.getLongitude()
            location.getRadius()
            location.getCountryCode()
            location.getProvince()
            location.getCountry()
            location.getCityCode()
            location.getCity()
            location.getDistrict()
            location.getTown()
            location.getStreet()
            location.getAddrStr()
            location.getStreetNumber()
            location.getUserIndoorState()
            location.getDirection()
            location.getLocationDescribe()
            if (location.getPoiList() != null && !location.getPoiList().isEmpty()) {
                var i = 0
                val size = location.getPoiList().size
                while (i < size) {
                    val poi = location.getPoiList().get(i) as Poi
                    poi.getName()
                    ("\n                            "
                            + poi.getTags()
                            + "\n\n                            ").trimIndent()

                    i++
                }
            }

            if (location.getPoiRegion() != null) {
                val poiRegion = location.getPoiRegion()
                poiRegion.getDerectionDesc()
                poiRegion.getName()
                poiRegion.getTags()
            }
            locationClient!!.getVersion()
            if (location.getLocType() == BDLocation.TypeGpsLocation) {
                location.getSpeed()
                location.getSatelliteNumber()
                location.getAltitude()
                location.getGpsAccuracyStatus()
            } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                //联网情况
                if (location.hasAltitude()) {
                    location.getAltitude()
                }
                location.getOperators()
            } else if (location.getLocType() != BDLocation.TypeOffLineLocation
                && location.getLocType() != BDLocation.TypeServerError && location.getLocType() != BDLocation.TypeNetWorkException
            ) {
                location.getLocType()
            }

        }

        override fun onConnectHotSpotMessage(s: String, i: Int) {
            super.onConnectHotSpotMessage(s, i)

        }


                // Builds the text "诊断结果: " followed by an explanation for known locType and
                // diagnosticType pairs, with diagnosticMessage appended after it.
                override fun onLocDiagnosticMessage(locType: Int, diagnosticType: Int, diagnosticMessage: String) {
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage)
            val sb = StringBuffer(256)
            sb.append("诊断结果: ")
            when (locType) {
                62 ->
                    when (diagnosticType) {
                        4 -> sb.append("定位失败，无法获取任何有效定位依据")
                            .append("\n\n                        ")
                            .append(diagnosticMessage)
                            .append("\n                        ")

                        // Unlike the other branches, this one appends diagnosticMessage directly
                        // after the explanation, with no blank-line padding.
                        5 -> {
                            sb.append("定位失败，无法获取有效定位依据，请检查运营商网络或者Wi-Fi网络是否正常开启，尝试重新请求定位")
                            sb.append(diagnosticMessage)
                        }

                        6 -> sb.append("定位失败，无法获取有效定位依据，请尝试插入一张sim卡或打开Wi-Fi重试")
                            .append("\n\n                        ")
                            .append(diagnosticMessage)
                            .append("\n                        ")

                        7 -> sb.append("定位失败，飞行模式下无法获取有效定位依据，请关闭飞行模式重试")
                            .append("\n\n                        ")
                            .append(diagnosticMessage)
                            .append("\n                        ")

                        9 -> sb.append("定位失败，无法获取任何有效定位依据")
                            .append("\n\n                        ")
                            .append(diagnosticMessage)
                            .append("\n                        ")

                        else -> {}
                    }

                67 -> {
                    if (diagnosticType == 3) {
                        sb.append("定位失败，请您检查您的网络状态")
                            .append("\n\n                        ")
                            .append(diagnosticMessage)
                            .append("\n                        ")
                    }
                }

                161 ->
                    when (diagnosticType) {
                        1 -> sb.append("网络定位成功，没有开启GPS，建议打开GPS会更好")
                            .append("\n\n                        ")
                            .append(diagnosticMessage)
                            .append("\n                        ")

                        2 -> sb.append("网络定位成功，没有开启Wi-Fi，建议打开Wi-Fi会更好")
                            .append("\n\n                        ")
                            .append(diagnosticMessage)
                            .append("\n                        ")

                        else -> {}
                    }

                167 -> {
                    if (diagnosticType == 8) {
                        sb.append("定位失败，请确认您定位的开关打开状态，是否赋予APP定位权限")
                            .append("\n\n                        ")
                            .append(diagnosticMessage)
                            .append("\n                        ")
                    }
                }

                else -> {}
            }
            // Always called, even for unmatched pairs: for example, locType 67 with diagnosticType
            // 4 shows only "诊断结果: ".
            showMessage(sb.toString())
        }
    }


    /**
     * 加载数据
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    private fun loadDataByNet(latitude: Double, longitude: Double) {
        // Sends two independent requests with the same coordinates, one under keys lat/lng and one
        // under lat/lon, each observed with this activity as owner by a shared handler instance.
        val map = HashMap<String, String>()
        map["lat"] = latitude.toString()
        map["lng"] = longitude.toString()
        viewModel.loadLocationToAddress(map)
            .observe(this, LocationAddressHandler.INSTANCE)

        val params = HashMap<String, String>()
        // Falls back to an empty userId when "user_id" is absent from PrefsStore.
        params["userId"] = PrefsStore.getInstance().get("user_id", "").toString()
        params["lat"] = latitude.toString()
        // This request names the longitude key "lon", while the map above uses "lng"; each key
        // must match its own request.
        params["lon"] = longitude.toString()
        viewModel.updateLocation(params).observe(this, LocationUpdateHandler.INSTANCE)

    }

    override fun initView() {
        // Read here rather than in initData, because the indicator visibility below depends on it
        // and initData relies on this value.
        from = intent.getIntExtra("from", 0)
        if (from == 2) {
            binding.indicator.visibility = View.GONE
        }
        // Item tag 1 is the value passed to HomeListFragment, while `tag` in initData is the page
        // index, 0 for this only page.
        items.add(Item("老师", 1))
        // Each item becomes a HomeListFragment built from the item's tag and the current mode.
        mPagerAdapter = FragmentTabAdapter(supportFragmentManager)
        for (item in items) {
            mPagerAdapter.addFragment(
                HomeListFragment.getFragment(
                    item.tag,
                    from,
                )
            )
        }
        binding.pager.adapter = mPagerAdapter
        // With only one page, this limit does not change which fragments are kept.
        binding.pager.setOffscreenPageLimit(1)
        val commonNavigator = CommonNavigator(activity)
        navigatorAdapter = object : CommonNavigatorAdapter() {
            // Reads items each time it is asked, so the strip shows as many titles as there are
            // pages.
            override fun getCount(): Int {
                return items.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setMode(2)
                indicator.setLineHeight(UIUtil.dip2px(context, 3.0).toFloat())
                indicator.setLineWidth(UIUtil.dip2px(context, 11.0).toFloat())
                indicator.setRoundRadius(UIUtil.dip2px(context, 2.0).toFloat())
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(getResources().getColor(R.color.color_aac6eb))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val title = ColorTransitionPagerTitleView(context)
                title.setNormalColor(getResources().getColor(R.color.color_999999))
                title.setSelectedColor(getResources().getColor(R.color.color_333333))
                // Title text comes from the items entry at the same index as the page.
                title.setText(items[index].title)
                title.setTextSize(16f)
                title.paint.isFakeBoldText = true
                // The click handler receives the page index, so each title stays tied to its own
                // page.
                title.setOnClickListener(
                    ActionClickListener(
                        this@NearByActivity,
                        index, 3
                    )
                )
                return title
            }
        }
        commonNavigator.adapter = navigatorAdapter
        binding.indicator.setNavigator(commonNavigator)

        // The indicator is not bound to the pager by any helper here, so forwarding these three
        // callbacks is what moves the highlight and line as pages are scrolled or selected.
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                binding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                binding.indicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                binding.indicator.onPageScrollStateChanged(state)
            }
        })
    }

    override fun createContentView(): View {
        // Must be called before initView and initData, because both use binding.
        binding = ActivityNearByBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        // Must be a valid page index: items holds a single entry, so only 0 can be resolved by
        // mPagerAdapter.getItem below.
        tag = intent.getIntExtra("tag", 0)
        if (from == 1) {
            binding.searchButton.text = "附近"
            // Without a stored userId the permission flow starts here and no Event is posted yet;
            // with a userId, an empty sticky Event is posted right away.
            if (TextUtils.isEmpty(BaseApplication.instance!!.userId)) {
                // The dialog is shown only when the permission is missing, but the request below
                // is made in both cases and its outcome goes to NearByPermissionCallback.
                if (!PermissionHelper.hasPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    permissionDialog = TwoLineDialog(activity)
                    permissionDialog!!.show()
                }
                val permissionHelper = PermissionHelper(this)
                permissionHelper.addPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                permissionHelper.request(NearByPermissionCallback(this))
            } else {
                // Sticky, so a fragment that registers after this post still receives the Event.
                EventBus.getDefault().postSticky(Event("", tag, 0))
            }
        } else if (from == 0) {
            // String.valueOf makes keyword non-null here, so the !! below cannot fail; a missing
            // extra becomes the text "null".
            keyword = java.lang.String.valueOf(intent.getStringExtra("keyword"))
            binding.keywordInput.setText(keyword)
            // Runs before the post, so the history already holds the keyword when the fragment
            // receives it.
            saveSearchHistory()
            EventBus.getDefault().postSticky(Event(keyword!!, tag, 0))
        } else if (from == 2) {
            binding.searchButton.text = "搜索"
            EventBus.getDefault().postSticky(Event("", tag, 0))
        }
        val fragment = mPagerAdapter.getItem(tag) as HomeListFragment
        binding.pager.setCurrentItem(tag)
        binding.indicator.onPageScrollStateChanged(tag)
    }

    override fun initListeners() {
        binding.searchButton.setOnClickListener(SkipClickListener(this, 12))
        binding.cancelButton.setOnClickListener(
            ClickDispatcher(this, 11)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing clears the dialog's window so it does not outlive the activity; setting the
        // field to null drops the reference.
        if (permissionDialog != null) {
            permissionDialog!!.dismiss()
            permissionDialog = null
        }
    }


    /**
     * Runs its cleanup before calling super, so the client is shut down while the activity is
     * still stopping.
     */
    override fun onStop() {
        // 关闭定位SDK
        if (locationClient != null) {
            // 取消监听 SDK 定位
            locationClient!!.unregisterListener(locationListener)
            // The listener is unregistered before stop(), so a fix arriving late cannot reach this
            // activity once it is no longer visible.
            locationClient!!.stop()
        }
        super.onStop()
    }

    /**
     * 保存搜索历史
     */
    fun saveSearchHistory() {
        // Empty or null keywords are never stored.
        if (TextUtils.isEmpty(keyword)) return
        val history =
            PrefsStore.getInstance().get("history_main", "").toString()
        // History is one comma-separated string under "history_main"; an empty history is simply
        // replaced by the keyword alone.
        if (!TextUtils.isEmpty(history)) {
            if (history.contains(",")) {
                var isHas = false
                // Matching is exact per entry: with a history of "math,art", keyword "art" changes
                // nothing, while "music" gives "math,art,music".
                for (value in history.split(",")) {
                    if (value == keyword) {
                        isHas = true
                        break
                    }
                }
                if (!isHas) {
                    PrefsStore.getInstance().put(
                        "history_main",
                        "$history,$keyword"
                    )
                }
            } else {
                // A single stored entry is compared as a whole: with a history of "math", keyword
                // "math" is skipped and "art" gives "math,art".
                if (history != keyword) {
                    PrefsStore.getInstance().put(
                        "history_main",
                        "$history,$keyword"
                    )
                }
            }
        } else {
            // The first keyword is written with no separator.
            PrefsStore.getInstance().put("history_main", keyword)
        }
    }
}
