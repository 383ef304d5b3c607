package cn.com.jw

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

import app.callback.InitRunnable
import app.common.AppGlobals
import app.core.LocationHelper
import app.core.PrefsStore
import app.core.PushHelper
import app.state.StateProvider
import app.ui.handlers.HiltBaseApplication

import cn.com.jw.data.City

import com.airsaid.statelayout.StateLayout
import com.baidu.mapapi.SDKInitializer
import com.baidu.mapapi.common.BaiduMapSDKException
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils

class BaseApplication : HiltBaseApplication() {
    override fun onCreate() {
        super.onCreate()
        instance = this
        application = this
        appContext = this
        // This pre-init runs every launch, before the flag is checked.
        UMConfigure.preInit(
            this,
            "YOUR_UMENG_APP_KEY",
            "um"
        )
        // The SDKs start only after the stored "agree_scrit" flag is true, so a fresh install
        // skips them at startup.
        val agreeScrit = PrefsStore.getInstance().get("agree_scrit", false) as Boolean
        if (agreeScrit) {
            initSdks()
        }
        StateLayout.setGlobalStateProvider(StateProvider()) //全局配置网络加载失败视图 、缺省值视图
    }

    /**
     * Never returns null: a missing package yields an empty PackageInfo, so callers must handle
     * blank fields.
     */
    fun getPackageInfo2(): PackageInfo {
        return try {
            val pi = packageManager.getPackageInfo(packageName, 0)
            pi ?: PackageInfo()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace(System.err)
            PackageInfo()
        }
    }

    fun initSdks() {
        // Only the main process starts the full init on a background thread; other processes set
        // up push only.
        if (UMUtils.isMainProgress(this)) {
            Thread(InitRunnable(this, 4)).start()
        } else {
            PushHelper.initPush(applicationContext)
        }
        AppGlobals.ContextHolder.context = this
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        wxApi!!.registerApp("YOUR_WECHAT_APP_ID")
        SDKInitializer.setAgreePrivacy(this, true)
        try {
            SDKInitializer.initialize(this)
        } catch (e: BaiduMapSDKException) {
        }
    }

    companion object : AppConfig() {
        lateinit var instance: BaseApplication
        lateinit var wxApi: IWXAPI

        /** The same application as [instance], under the names the Java callers read. */
        @JvmField
        var application: BaseApplication? = null
        @JvmField
        var appContext: BaseApplication? = null

        /** This companion, under the names the Java callers read it by. */
        @JvmField
        val config: AppConfig = this
        @JvmField
        val appConfig: AppConfig = this
        @JvmField
        val companion: AppConfig = this

        val context: Context
            get() = instance
    }

    /**
     * The type Java callers give the companion (`BaseApplication.AppConfig c = BaseApplication.config`);
     * it holds nothing itself.
     */
    open class AppConfig

    /** Same as [initSdks]: starts the SDKs once the user has agreed to the privacy terms. */
    fun initAppServices() {
        initSdks()
    }

    /** Never returns null; see [getPackageInfo2]. */
    fun getPackageInfo(): PackageInfo = getPackageInfo2()

    fun saveLatitude(value: String) {
        latitude = value
    }

    fun saveLongitude(value: String) {
        longitude = value
    }

    lateinit var appComponent: LocationHelper
    @JvmField var cities = ArrayList<City>()
    var districts = ArrayList<City>()
    @JvmField var provinces = ArrayList<City>()
    var areaName = ""
    var streetName = ""
    var cityCode = "031100" //深圳市
        set(value) {
            field = value
            cityId = value
        }
    var cityName = "深圳"
    var districtName = ""
    var townName = ""

    /** City code of the chosen city; follows [cityCode]. */
    @JvmField var cityId = "031100"
    @JvmField var hotCities = ArrayList<City>()
    @JvmField var locationHelper: LocationHelper? = null

    /** Last known position, as the location callbacks store it (text, blank until known). */
    @JvmField var latitude = ""
    @JvmField var longitude = ""
    val lat: String
        get() = latitude
    val lon: String
        get() = longitude

    /** Signed-in user, as stored in the preferences (blank when signed out). */
    val userId: String
        get() = PrefsStore.getInstance().get("user_id", "").toString()

    /**
     * Support telephone and hotline from the version config (the version observer sets them).
     * The screens read the number as telephone, tel or serviceContact.
     */
    @JvmField var telephone = ""
    @JvmField var hotline = ""
    val tel: String
        get() = telephone
    val serviceContact: String
        get() = telephone

    @JvmField var headerText = ""
    @JvmField var title = ""
    @JvmField var userName = ""


}
