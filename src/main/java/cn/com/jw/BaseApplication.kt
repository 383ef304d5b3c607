package cn.com.jw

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

    companion object {
        var instance: BaseApplication? = null
        var wxApi: IWXAPI? = null
    }

    lateinit var appComponent: LocationHelper
    var cities = ArrayList<City>()
    var districts = ArrayList<City>()
    var provinces = ArrayList<City>()
    var areaName = ""
    var streetName = ""
    var cityCode = "031100" //深圳市
    var cityName = "深圳"
    var districtName = ""
    var townName = ""


}
