/*
 * Edits the signed-in user's basic profile: name, sex, degree, city and detailed address, with an
 * optional location fix used to look up an address. initData loads the current profile through
 * MainViewModel, and onClick routes each tapped view to a sex toggle, the degree or city picker, a
 * location or storage permission request, or saving. The location path runs through a provider
 * check, a PermissionHelper request, initLocation on the application's shared LocationHelper, then
 * locationListener, then locateAddress. Results from the view models go to observer objects built
 * with this activity. The form state lives in public @JvmField fields, so those objects can read
 * and write it as plain Java fields.
 */
package cn.com.jw.ui.mine

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.SystemClock
import android.provider.Settings
import android.text.TextUtils
import android.view.View

import androidx.activity.viewModels

import app.base.BaseActivity

import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.data.Degree
import cn.com.jw.data.Item
import cn.com.jw.model.MainViewModel
import cn.com.jw.model.teacher.TeacherModel

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.Poi

import app.home.ResultDispatcher

import app.dialog.CityPickerDialog2
import app.dialog.ItemPickerDialog2
import app.dialog.TwoLineDialog

import app.favorites.HiltBaseActivity
import app.favorites.BasicInfoDegreeCallback
import app.favorites.BasicInfoPermissionCallback
import app.favorites.BasicInfoStoragePermissionCallback
import app.favorites.BasicInfoUserCallback

import app.callback.CallbackDispatcher
import app.callback.DispatchListener

import app.core.LocationHelper
import app.core.PrefsStore

import app.binding.BasicInfoBinding

import java.util.ArrayList
import java.util.HashMap

import app.permission.PermissionHelper

/**
 * The activity is its own click listener, so initListeners passes this to every clickable view and
 * onClick tells them apart by view id.
 */
class BasicInfoActivity : HiltBaseActivity(), View.OnClickListener {

    /**
     * Assigned only in createContentView, so every member that touches binding depends on that
     * method having run first; earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BasicInfoBinding
    /**
     * Activity-scoped and created lazily on first use; in this class it only serves the degree
     * list request in chooseDegree.
     */
    private val teacherViewModel by viewModels<TeacherModel>()
    val mainViewModel by viewModels<MainViewModel>()
    /**
     * Either 1 or 2, set by the two sex labels; it is sent as the string "1" or "2" on save. The
     * default of 1 matches the man label that initView selects.
     */
    @JvmField var sex = 1
    /**
     * Starts empty and is filled from outside onClick; an empty cityId makes saveBasicInfo refuse
     * to submit.
     */
    @JvmField var cityId = ""
    @JvmField var cityName = ""
    /**
     * An empty degreeId makes saveBasicInfo refuse to submit, after the name check has passed.
     */
    @JvmField var degreeId = ""
    /**
     * Holds only the most recent explanation dialog, whether for location or storage, so that
     * onDestroy can dismiss it.
     */
    @JvmField var permissionDialog: TwoLineDialog? = null
    @JvmField var degreeDialog: ItemPickerDialog2? = null
    /**
     * Cache for the degree picker; while it is empty, chooseDegree requests the list instead of
     * opening a picker.
     */
    @JvmField var degrees: ArrayList<Degree> = arrayListOf()
    /**
     * Blocks both the location button and saveBasicInfo while true. In this class only
     * saveBasicInfo sets it, and it does so right before submitting.
     */
    @JvmField var locating = false

    /** Whether the form differs from what was loaded; the city picker (DispatchListener) sets it too. */
    @JvmField var changed = false

    /** The sex labels' name for [changed]. */
    private var dirty: Boolean
        get() = changed
        set(value) {
            // There is no separate storage, so dirty and changed can never disagree.
            changed = value
        }

    // 城市选择对话框对象；
    private var pickerDialog: CityPickerDialog2? = null
    // 定位客户端;
    private var locationClient: LocationHelper? = null

    /**
     * Both codes are matched in onActivityResult, so they must keep distinct values for the when
     * to route each result to the right branch.
     */
    private val REQUEST_LOCATION_SETTINGS = 1
    private val REQUEST_LOCATION_PERMISSION = 2

    override fun createContentView(): View
        {
            // The inflated binding is kept for all later view access, and its root becomes the
            // content view.
            binding = BasicInfoBinding.inflate(layoutInflater)
            return binding.root
        }

    override fun initView() {
        binding.top.tvTitle.text = "个人信息"
        // The man label is selected at the start to match the default sex = 1; the woman label is
        // left unselected.
        binding.tvSexMan.isSelected = true
    }

    override fun initData() {
        val params = hashMapOf<String, String>()
        // If no user id is stored, PrefsStore's default "" is sent.
        params["userId"] = PrefsStore.instance["user_id", ""].toString()
        // The returned value is observed with this activity as lifecycle owner, and the result is
        // handed to BasicInfoUserCallback together with this activity.
        mainViewModel.loadUserInfo(params)
            .observe(this, BasicInfoUserCallback(this, 0))
    }

    override fun initListeners() {
        binding.top.tvTitle.setOnClickListener(this)
        binding.ivAvatar.setOnClickListener(this)
        binding.tvSexMan.setOnClickListener(this)
        binding.tvSexWoman.setOnClickListener(this)
        binding.rlDegree.setOnClickListener(this)
        binding.tvCity.setOnClickListener(this)
        binding.tvLocation.setOnClickListener(this)
        binding.tvSave.setOnClickListener(this)
    }

    override fun onActivityResult(requestCode: Int,
                                  resultCode: Int,
                                  data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_LOCATION_SETTINGS -> {
                // The system location mode is read first. If the setting does not exist, it counts
                // as off, so nothing further happens.
                val locationMode = try {
                    Settings.Secure.getInt(
                        contentResolver,
                        Settings.Secure.LOCATION_MODE
                    ) != Settings.Secure.LOCATION_MODE_OFF
                } catch (e: Settings.SettingNotFoundException) {
                    e.printStackTrace()
                    false
                }
                if (locationMode) {
                    val locationManager =
                        getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    val gps =
                        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    val network =
                        locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                    // Location needs both checks: the mode must not be off, and GPS or network
                    // must be enabled. If either check fails, the branch ends without a toast.
                    if (gps || network) {
                        // 定位开关与权限都没有问题,开始定位;
                        val permissionHelper =
                            PermissionHelper(this)
                        permissionHelper.addPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                        permissionHelper.request(BasicInfoPermissionCallback(this))
                    }
                }
            }

            // Only a RESULT_OK result starts location again; any other result code is ignored.
            REQUEST_LOCATION_PERMISSION -> {
                if (resultCode == RESULT_OK) {
                    // 重新定位;
                    initLocation()
                }
            }
        }
    }

    /**
     * 点击事件;
     */
    override fun onClick(view: View) {
        // This runs for every click, so the soft keyboard is closed before any picker, dialog,
        // permission request or save begins.
        BaseActivity.hideKeyboard(this)
        when (view.id) {
            // 返回;
            R.id.tv_tit -> goBack()
            // 地址定位;
            R.id.tv_location -> {
                val locationManager =
                    getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val gps =
                    locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                val network =
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                // The tap is rejected only when both providers are off. For example, GPS off with
                // network on still goes on to the permission request.
                if (!gps && !network) {
                    // 定位开关没开,提示用户打开;
                    showToast("请先打开位置信息")
                    return
                } else {
                    // A second tap while locating is true gets a toast and returns before any
                    // permission request.
                    if (locating) {
                        showToast("正在定位中..")
                        return
                    }
                    // The explanation dialog appears only when fine location is not yet granted.
                    // The request below is made in either case, so BasicInfoPermissionCallback
                    // receives every tap that gets past the checks.
                    if (!PermissionHelper.hasPermission(
                            context,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    ) {
                        permissionDialog =
                            TwoLineDialog(context, "位置权限使用说明",
                                "获取您的位置信息，是为了向您提供便捷的填写服务")
                        permissionDialog!!.show()
                    }
                    val permissionHelper =
                        PermissionHelper(this)
                    permissionHelper.addPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    permissionHelper.request(BasicInfoPermissionCallback(this))
                }
            }
            // 所在地区选择;
            R.id.tv_city -> {
                // The picker opens with the current cityName and cityId. Its reference is kept so
                // onDestroy can dismiss it if it is still showing.
                pickerDialog = CityPickerDialog2(context, cityName,
                    cityId, DispatchListener(this, 29), 1, 1).apply { show() }
            }
            // 头像选择;
            R.id.iv_head -> {
                // The storage explanation appears only when READ_EXTERNAL_STORAGE is missing. The
                // request below runs either way and reports to BasicInfoStoragePermissionCallback.
                if (!PermissionHelper.hasPermission(
                        context,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    // 没有存储权限,走提示;
                    permissionDialog =
                        TwoLineDialog(context, "存储权限使用说明",
                            "用于选取图片上传头像照片")
                    permissionDialog!!.show()
                }
                // addPermissionGroups takes an array of groups, so the single permission is
                // wrapped twice, giving one group with one entry.
                val permissions = arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                val permissionHelper =
                    PermissionHelper(this)
                permissionHelper.addPermissionGroups(arrayOf(permissions))
                permissionHelper.request(BasicInfoStoragePermissionCallback(this))
            }
            // 学历;
            R.id.lay_degree -> chooseDegree()
            // 保存资料;
            R.id.tv_save -> saveBasicInfo()
            // 男;
            R.id.tv_sex_man -> {
                // Exactly one label is selected after each tap. Tapping the label that is already
                // selected still writes sex and marks the form changed.
                binding.tvSexMan.isSelected = true
                binding.tvSexWoman.isSelected = false
                sex = 1
                dirty = true
            }
            // 女;
            R.id.tv_sex_woman -> {
                // This mirrors the man branch: the woman label is selected, sex becomes 2, and the
                // form is marked changed.
                binding.tvSexMan.isSelected = false
                binding.tvSexWoman.isSelected = true
                sex = 2
                dirty = true
            }
        }
    }

    /**
     * Each dialog still referenced here is dismissed and its reference cleared, so nothing tries
     * to show on the destroyed window.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (pickerDialog != null) {
            pickerDialog!!.dismiss()
            pickerDialog = null
        }
        if (permissionDialog != null) {
            permissionDialog!!.dismiss()
            permissionDialog = null
        }
        // The shared client would otherwise keep this screen as a listener.
        locationClient?.unregisterListener(locationListener)
    }

    /**
     * 保存基本信息接口;
     */
    private fun saveBasicInfo() {
        // A save that is already running (locating set at submit) makes later taps return
        // silently, without a toast.
        if (locating) {
            return
        }
        // The checks run in order (name, then degree, then city), and only the first failure shows
        // a toast. For example, an empty name and an empty city give only the name message.
        var checkValid = true
        if (TextUtils.isEmpty(binding.etName.text.toString())) {
            checkValid = false
            showToast("姓名不能为空")
        } else if (TextUtils.isEmpty(degreeId)) {
            checkValid = false
            showToast("学历不能为空")
        } else if (TextUtils.isEmpty(cityId)) {
            checkValid = false
            showToast("所在地区不能为空")
        }
        if (checkValid) {
            // The loading indicator has an empty message. Setting locating here rejects further
            // save and location taps from this point.
            showLoading(context, "")
            locating = true
            val params = hashMapOf<String, String>()
            params["userId"] = PrefsStore.instance["user_id", ""].toString()
            params["userName"] = binding.etName.text.toString()
            params["degreeId"] = degreeId
            // degreeName comes from the displayed tvDegree text, not from the degrees cache, so it
            // is only correct if whatever sets degreeId also updates that text.
            params["degreeName"] = binding.tvDegree.text.toString()
            params["sex"] = sex.toString()
            params["cityId"] = cityId
            params["cityName"] = cityName
            params["detailedAddress"] = binding.etAddress.text.toString()

            // The update result is observed with this activity as lifecycle owner and handed to
            // CallbackDispatcher with this activity and 28.
            mainViewModel.updateUserInfo(params)
                .observe(this, CallbackDispatcher(this, 28))
        }
    }

    /**
     * 选择学历;
     */
    fun chooseDegree() {
        // With an empty cache the tap only starts the load; the picker in the else branch is built
        // only from a non-empty cache.
        if (degrees.size == 0) {
            teacherViewModel.loadDegree()
                .observe(this, BasicInfoDegreeCallback(this))
        } else {
            // Each Degree becomes an Item, with degree as displayName and id as value, in the same
            // order as the cache.
            val list: ArrayList<Item> = arrayListOf()
            degrees.forEach {
                val item = Item()
                item.displayName = it.degree
                item.value = it.id
                list.add(item)
            }
            // BasicInfoDegreeCallback is used both for the load above and for this picker's
            // selection; the dialog reference is kept in degreeDialog.
            degreeDialog = ItemPickerDialog2(context,
                "学历", list,
                BasicInfoDegreeCallback(this)).apply { show() }
        }
    }


    /**
     * 开启定位;
     */
    fun initLocation() {
        // 定位客户端初始化;
        locationClient = (this.application as BaseApplication).locationHelper

        // The listener is registered, the client's own current option is passed back to setOption
        // unchanged, and the client is started. If the application's helper is null, the method
        // returns without starting anything.
        locationClient?.let {
            // The shared client keeps one registration per listener; onDestroy removes it.
            it.registerListener(locationListener)
            it.setOption(it.option)
            it.start()
        } ?: let { return }
    }

    /**
     * This only delegates; no location work is paused here.
     */
    override fun onStop() {
        super.onStop()
    }

    /**
     * 定位监听器;
     */
    private val locationListener = object:BDAbstractLocationListener(){
        // The toast text is a fixed prefix plus one message for each listed pair of locType and
        // diagnosticType. A pair not listed leaves only the prefix, which is still shown.
        override fun onLocDiagnosticMessage(
            locType: Int,
            diagnosticType: Int,
            diagnosticMessage: String
        ) {
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage)
            // 256 is only the starting capacity; the buffer grows as needed.
            val strBuffer = StringBuffer(256)
            strBuffer.append("诊断结果: ")
            when(locType){
                BDLocation.TypeNetWorkLocation -> {
                    when(diagnosticType){
                        1 -> {
                            strBuffer.append("网络定位成功，没有开启GPS，建议打开GPS会更好")
                            strBuffer.append("\n\n                        $diagnosticMessage\n                        ")
                        }
                        2 -> {
                            strBuffer.append("网络定位成功，没有开启Wi-Fi，建议打开Wi-Fi会更好")
                            strBuffer.append("\n\n                        $diagnosticMessage\n                        ")
                        }
                    }
                }
                BDLocation.TypeOffLineLocationFail -> {
                    when(diagnosticType){
                        3 -> {
                            strBuffer.append("定位失败，请您检查您的网络状态")
                            strBuffer.append("\n\n                        $diagnosticMessage\n                        ")
                        }
                    }
                }
                BDLocation.TypeServerError -> {
                    when(diagnosticType){
                        8 -> {
                            strBuffer.append("定位失败，请确认您定位的开关打开状态，是否赋予APP定位权限")
                            strBuffer.append("\n\n                        $diagnosticMessage\n                        ")
                        }
                    }
                }
                BDLocation.TypeCriteriaException -> {
                    when(diagnosticType){
                        4 -> {
                            strBuffer.append("定位失败，无法获取任何有效定位依据")
                            strBuffer.append("\n\n                        $diagnosticMessage\n                        ")
                        }
                        // Unlike the other cases, this one appends diagnosticMessage straight
                        // after the message, with no blank-line separator.
                        5 -> {
                            strBuffer.append("定位失败，无法获取有效定位依据，请检查运营商网络或者Wi-Fi网络是否正常开启，尝试重新请求定位")
                            strBuffer.append(diagnosticMessage)
                        }
                        6 -> {
                            strBuffer.append("定位失败，无法获取有效定位依据，请尝试插入一张sim卡或打开Wi-Fi重试")
                            strBuffer.append("\n\n                        $diagnosticMessage\n                        ")
                        }
                        7 -> {
                            strBuffer.append("定位失败，飞行模式下无法获取有效定位依据，请关闭飞行模式重试")
                            strBuffer.append("\n\n                        $diagnosticMessage\n                        ")
                        }
                        9 -> {
                            strBuffer.append("定位失败，无法获取任何有效定位依据")
                            strBuffer.append("\n\n                        $diagnosticMessage\n                        ")
                        }
                    }
                }
            }
            // The toast is shown for every diagnostic callback, even when no case matched.
            showToast(strBuffer.toString())
        }

        // Each result whose type is not one of the three filtered ones is treated as a fix: its
        // coordinates go to locateAddress, the shared client is stopped so one start yields at
        // most one fix, and a multi-line description of the fix is built in sb.
        override fun onReceiveLocation(bdLocation: BDLocation) {
            bdLocation.let {
                // A server-error, network-exception or criteria-exception result is dropped here
                // without a toast, and the locating flag is left as it was.
                if (it.locType == BDLocation.TypeServerError ||
                    it.locType == BDLocation.TypeNetWorkException ||
                    it.locType == BDLocation.TypeCriteriaException) {
                } else{
                    val latitude = it.latitude
                    val longitude = it.longitude
                    // The address lookup is requested before the client is stopped, so the
                    // coordinates are already taken from this fix.
                    locateAddress(latitude, longitude)

                    // 关闭定位;
                    locationClient!!.stop()

                    // The description lists the common fields first and then adds branches by
                    // locType; fields the fix lacks are appended as whatever the getters return.
                    val sb = StringBuilder(256)
                    sb.append("time : ")
                    val time = it.time
                    sb.append(time)
                    // 开机至今的毫秒数(包含睡眠时间);
                    SystemClock.elapsedRealtime()
                    sb.append("\nlocType : ")// 定位类型
                    sb.append(it.locType)
                    sb.append("\nlocType description : ")// 对应的定位类型说明
                    sb.append(it.locTypeDescription)
                    sb.append("\nlatitude : ")// 纬度
                    sb.append(it.latitude)
                    sb.append("\nlontitude : ")// 经度
                    sb.append(it.longitude)
                    sb.append("\nradius : ")// 半径
                    sb.append(it.radius)
                    sb.append("\nCountryCode : ")// 国家码
                    sb.append(it.countryCode)
                    sb.append("\nProvince : ")// 获取省份
                    sb.append(it.province)
                    sb.append("\nCountry : ")// 国家名称
                    sb.append(it.country)
                    sb.append("\ncitycode : ")// 城市编码
                    sb.append(it.cityCode)
                    sb.append("\ncity : ")// 城市
                    sb.append(it.city)
                    sb.append("\nDistrict : ")// 区
                    sb.append(it.district)
                    sb.append("\nTown : ")// 获取镇信息
                    sb.append(it.town)
                    sb.append("\nStreet : ")// 街道
                    sb.append(it.street)
                    sb.append("\naddr : ")// 地址信息
                    sb.append(it.addrStr)
                    sb.append("\nStreetNumber : ")// 获取街道号码
                    sb.append(it.streetNumber)
                    sb.append("\nUserIndoorState: ")// 用户室内外判断结果
                    sb.append(it.userIndoorState)
                    sb.append("\nDirection(not all devices have value): ")
                    sb.append(it.direction)// 方向
                    sb.append("\nlocationdescribe: ")
                    sb.append(it.locationDescribe)// 位置语义化信息
                    sb.append("\nPoi: ")// POI信息
                    // The POI section is skipped when the list is null or empty; otherwise each
                    // POI adds its name followed by its tags.
                    if (it.poiList != null && !it.poiList.isEmpty()) {
                        for (i in it.poiList.indices) {
                            val poi = it.poiList[i] as Poi
                            sb.append(poi.name + ", ")
                            sb.append("\n                            ${poi.tags}\n\n                            ".trimIndent())
                        }
                    }
                    // The POI region's direction, name and tags are appended only when a region is
                    // present.
                    if (it.poiRegion != null) {
                        sb.append("\nPoiRegion: ")// 定位位置相对poi的位置关系
                        val poiRegion = it.poiRegion
                        sb.append(
                            poiRegion.derectionDesc + "; "
                        ) // 获取POIREGION的位置关系
                        sb.append(
                            poiRegion.name + "; "
                        ) // 获取POIREGION的名字字符串
                        sb.append(
                            poiRegion.tags + "; "
                        ) // 获取POIREGION的类型
                    }
                    sb.append("\nSDK版本: ")
                    // The !! relies on this listener being registered only in initLocation, after
                    // locationClient has been found non-null there.
                    sb.append(locationClient!!.version)
                    // GPS fixes add speed, satellite count, altitude and accuracy status. Network
                    // fixes add altitude only when hasAltitude() is true, plus the operator.
                    if (it.locType == BDLocation.TypeGpsLocation) {// GPS定位结果
                        sb.append("\nspeed : ")
                        sb.append(it.speed)// 速度
                        sb.append("\nsatellite : ")
                        sb.append(it.satelliteNumber)// 卫星数目
                        sb.append("\nheight : ")
                        sb.append(it.altitude)// 海拔高度
                        sb.append("\ngps status : ")
                        sb.append(it.gpsAccuracyStatus)// gps质量判断
                    } else if (it.locType == BDLocation.TypeNetWorkLocation) {// 网络定位结果
                        if (it.hasAltitude()) {// 如果当前定位结果包含海拔，查看海拔信息
                            sb.append("\nheight:")
                            sb.append(it.altitude)
                        }
                        sb.append("\noperationers : ")// 运营商信息
                        sb.append(it.operators)
                    } else if (it.locType == BDLocation.TypeOffLineLocation) {// 离线定位结果
                        sb.append("\ndescribe : ")
                    } else if (it.locType == BDLocation.TypeServerError) {
                        sb.append("\ndescribe : ")
                        sb.append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因")
                    } else if (it.locType == BDLocation.TypeNetWorkException) {
                        sb.append("\ndescribe : ")
                        sb.append("网络不同导致定位失败，请检查网络是否通畅")
                    } else if (it.locType == BDLocation.TypeCriteriaException) {
                        sb.append("\ndescribe : ")
                        sb.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成该结果，可以试着重启手机")
                    }
                }
            }
        }

        /**
         * 连接热点;
         */
        override fun onConnectHotSpotMessage(s: String, i: Int) {
            // This only delegates to the base listener; hotspot messages trigger nothing in this
            // screen.
            super.onConnectHotSpotMessage(s, i)
        }

    }

    /**
     * 根据经纬度获取地址;
     */
    private fun locateAddress(latitude:Double,
                      longitude:Double) {
        // Coordinates are sent as Double.toString text. For example, 39.9 becomes "39.9", while a
        // value below 0.001, such as 0.0001, becomes "1.0E-4".
        val params:HashMap<String, String> = hashMapOf()
        params["lat"] = latitude.toString()
        params["lng"] = longitude.toString()
        // The address result is observed with this activity as lifecycle owner and handed to
        // ResultDispatcher with this activity and 3.
        mainViewModel.loadLocationToAddress(params)
            .observe(this, ResultDispatcher(this, 3))
    }

    companion object {
        /** Read by the address observer (ResultDispatcher case 3); it carries no state. */
        const val NO_FLAG = 0
    }
}
