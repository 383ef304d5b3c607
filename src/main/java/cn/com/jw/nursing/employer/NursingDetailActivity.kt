/*
 * Shows one companion's detail screen. The launcher passes an opener kind and a user id in the
 * intent, and initData sends them as a detail request whose result goes to ResponseObserver with
 * code 10; initView prepares the image banner. onClick dispatches by view id to actions, most of
 * them requiring login first: calling, reporting, collecting, sharing and the dial records screen.
 * Calling goes through callUser, whose rights check is answered by CallbackAdapter with code 2,
 * and CallConfirmCallback can repeat it with confirm set to "1". Once busy is set, call and
 * collect taps return early.
 */
package cn.com.jw.nursing.employer

import android.app.Activity
import android.content.Intent
import app.util.FormUtils
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels

import app.network2.ApiRequests

import app.nursing.demand.InjectableActivity

import app.callback.ActionDispatcher
import app.callback.CallbackAdapter
import app.callback.EventDispatcher
import app.callback.ResponseObserver

import cn.com.jw.BaseApplication
import cn.com.jw.data.Image
import cn.com.jw.data.Item
import cn.com.jw.data.Nursing
import cn.com.jw.model.MainViewModel
import cn.com.jw.model.nursing.NursingModel
import cn.com.jw.nursing.employer.adapter.ImageAdapter

import com.zhpan.bannerview.BannerViewPager

import app.core.CityLookup
import app.core.Navigator
import app.core.ServiceDialog

import app.binding.HomeMainBinding

import app.dialog.ConfirmDialog.ConfirmListener
import app.dialog.ItemPickerDialog2

import com.zhpan.indicator.IndicatorView

import app.login.verify.OneKeyLoginManager

/**
 * binding is assigned only in createContentView, and initView, initData and initListeners all read
 * it, so it must run before any of them.
 */
class NursingDetailActivity : InjectableActivity(), View.OnClickListener {
    private val nursingModel by viewModels<NursingModel>()
    val mainModel by viewModels<MainViewModel>()
    /**
     * 0 leaves the header row, first row and fourth row as they are; any other value shows them.
     * The value 1, together with status 2, blocks calling.
     */
    @JvmField var fromType = 0
    /**
     * Set in initData; if the extra is missing, toString on the null String gives the text "null",
     * not an empty string.
     */
    @JvmField var userId = ""
    lateinit var binding: HomeMainBinding
    lateinit var mViewPager: BannerViewPager<Image>
    /**
     * Read only by the share branch, so it must be assigned before that click or the lateinit read
     * throws UninitializedPropertyAccessException.
     */
    lateinit var nursing: Nursing
    /**
     * Kept so onDestroy can dismiss a report picker that is still open.
     */
    @JvmField var reportDialog: ItemPickerDialog2? = null
    /**
     * Rebuilt on every report click, so it is cleared first to avoid doubling the entries.
     */
    val reportItems = ArrayList<Item>()
    /**
     * Set by callUser and by the collect branch; the call and collect branches return early while
     * it is true.
     */
    @JvmField var busy = false
    /**
     * Starts at 1, so the pause check in the call branch passes until a non-zero
     * receivingOrderStatus replaces it.
     */
    @JvmField var status = 1

    /**
     * The detail observer (ResponseObserver 10) reads the banner, the opener kind and the order
     * status under these names: bannerPager is mViewPager, userType is fromType, and the
     * receivingOrderStatus it stores is what status holds for the call check.
     */
    @JvmField var bannerPager: BannerViewPager<Image>? = null
    @JvmField var userType = 0
    @JvmField var receivingOrderStatus = 0

    companion object Launcher {
        /** The launcher under the name Java callers read it by. */
        @JvmField val launcher: Launcher = this

        /** The launcher again, under the name the home list's click listener reads it by. */
        @JvmField val Companion: NursingDetailActivity.Companion = NursingDetailActivity.Companion

        /**
         * The "from" and "userId" extras are read back under the same keys in initData.
         */
        fun start(activity: Activity, from: Int, userId: String) {
            val intent = Intent(activity, NursingDetailActivity::class.java)
            intent.putExtra("from", from)
            intent.putExtra("userId", userId)
            activity.startActivity(intent)
        }
    }

    /** Opens the detail screen, as Launcher.start does; Java callers reach it as NursingDetailActivity.Companion. */
    object Companion {
        fun start(activity: Activity, from: Int, userId: String?) {
            // A null id is passed on as the text "null", since toString on a null value yields it.
            Launcher.start(activity, from, userId.toString())
        }
    }

    override fun initView() {
        // The adapter, indicator, style and lifecycle are all set before create(), which comes
        // last.
        mViewPager = binding.bannerPager as BannerViewPager<Image>
        bannerPager = mViewPager
        mViewPager.setAdapter(ImageAdapter(mContext))
        mViewPager.setIndicatorView(IndicatorView(mContext))
        mViewPager.setIndicatorStyle(4)
        mViewPager.removeDefaultPageTransformer()
        mViewPager.setLifecycleRegistry(lifecycle)
        mViewPager.create()

        val firstTextView = binding.headerBinding.firstText as TextView
        firstTextView.text = "联系陪护"
    }

    override fun createContentView(): View {
        binding = HomeMainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        fromType = intent.getIntExtra("from", 0)
        userType = fromType
        userId = intent.getStringExtra("userId").toString()
        // With the default 0 nothing here changes; any other value makes the header's third text
        // and the extra rows visible.
        if (fromType != 0) {
            binding.headerBinding.rootLayout.visibility = View.VISIBLE
            binding.firstRow.visibility = View.VISIBLE
            binding.fourthRow.visibility = View.VISIBLE
            val thirdTextView = binding.headerBinding.thirdText as TextView
            thirdTextView.visibility = View.VISIBLE
        }
        val map = HashMap<String, String>()
        FormUtils.putPref("user_id", "", map, "collectUserId")
        map["userId"] = userId
        // Location is sent only when lat is non-empty; lon is not checked on its own. The !!
        // throws if the application instance is null.
        if (!TextUtils.isEmpty(BaseApplication.instance!!.lat)) {
            map["lat"] = BaseApplication.instance!!.lat
            map["lon"] = BaseApplication.instance!!.lon
        }
        // The detail result is observed with this activity as owner, so delivery stops once the
        // activity is destroyed.
        nursingModel.loadCompanionDetail(map)
            .observe(
                this, ResponseObserver(
                    this, 10
                )
            )
    }

    override fun initListeners() {
        val headerTextView = binding.headerBinding.header as TextView
        headerTextView.setOnClickListener(this)
        binding.actionView.setOnClickListener(this)
        val thirdTextView = binding.headerBinding.thirdText as TextView
        thirdTextView.setOnClickListener(this)
        val firstTextView = binding.headerBinding.firstText as TextView
        firstTextView.setOnClickListener(this)
        val secondTextView = binding.headerBinding.secondText as TextView
        secondTextView.setOnClickListener(this)
        binding.avatarView.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            2131362588 -> {
                if (!Navigator.isLoggedIn()) {
                    OneKeyLoginManager.startOneKeyLogin(mContext)
                    return
                }
                // Calling is blocked only when the screen was opened with from == 1 and status is
                // 2. Other from values ignore status.
                // The detail observer stores the loaded order status as receivingOrderStatus.
                if (receivingOrderStatus != 0) status = receivingOrderStatus
                if (fromType == 1 && status == 2) {
                    showToast("该陪护暂停接单")
                    return
                }
                // Checked after the login and pause checks, so a busy tap can still open the login
                // flow or show the pause toast.
                if (busy) {
                    return
                }
                // An empty confirm means callUser sends no confirm key.
                callUser("")
            }

            2131362163 -> {
                if (!Navigator.isLoggedIn()) {
                    OneKeyLoginManager.startOneKeyLogin(mContext)
                    return
                }

                reportItems.clear()
                val items = CityLookup().reportReasons
                // Each reason entry must have at least two elements: index 0 becomes the value and
                // index 1 the display name.
                for (valueName in items) {
                    val item = Item()
                    item.value = valueName[0]
                    item.displayName = valueName[1]
                    reportItems.add(item)
                }
                // The chosen item is dispatched through EventDispatcher with code 11.
                val itemDialog = ItemPickerDialog2(mContext, "举报投诉", reportItems, EventDispatcher(this, 11))
                reportDialog = itemDialog
                itemDialog.show()
            }

            2131362598 -> {
                if (!Navigator.isLoggedIn()) {
                    OneKeyLoginManager.startOneKeyLogin(mContext)
                    return
                }
                if (busy) {
                    return
                }
                // Set before the request, so a second tap returns early at the busy check.
                busy = true
                val map = HashMap<String, String>()
                FormUtils.putPref("user_id", "", map, "collectUserId")
                map["collectedUserId"] = userId
                map["collectType"] = "1"
                map["moduleType"] = "2"
                // The collect result is handled by ActionDispatcher with code 13.
                mainModel.userCollectSave(map)
                    .observe(
                        this, ActionDispatcher(
                            this, 13
                        )
                    )
            }

            2131362683 -> {
                val baseUrl =
                    "https://api.sample.example/api/share/h5/companion"
                val userName = nursing.companionName
                // Commas become pipes, e.g. "a,b" turns into "a|b".
                val role =
                    nursing.companionServiceConfigDTO.companionTypeName.replace(",", "|")
                val urlParams = HashMap<String, String>()
                // The signature covers only timestamp, userId and onceStr, so apiSign has to be
                // added after ApiRequests.signParams runs, or it would be part of its own input.
                urlParams["timestamp"] = System.currentTimeMillis().toString() + "" // 获取当前Unix时间戳
                urlParams["userId"] = userId
                val onceStr = StringBuilder()
                for (i in 0..7) { // 生成8位随机字符串
                    // floor(random × 36) gives 0 to 35, a valid index into the 36-character
                    // alphabet; the range 0..7 runs 8 times, so onceStr is 8 characters long.
                    val index = Math.floor(Math.random() * 36).toInt()
                    onceStr.append("0123456789abcdefghijklmnopqrstuvwxyz".toCharArray()[index])
                }
                urlParams["onceStr"] = onceStr.toString()
                val ss = ApiRequests.signParams(urlParams)
                urlParams["apiSign"] = ss // 生成签名值
                // Pairs come out in HashMap iteration order, which is not fixed, and the last pair
                // still ends with "&", e.g. "?userId=7&timestamp=...&onceStr=...&apiSign=...&".
                val fullUrl = StringBuilder()
                fullUrl.append("?")
                val keyValuePairs = ArrayList<String>()
                for (key in urlParams.keys) {
                    val keyValuePair = key + "=" + urlParams[key]
                    keyValuePairs.add(keyValuePair)
                }
                for (pair in keyValuePairs) {
                    fullUrl.append(pair + "&")
                }
                // The query string starts with "?" and is appended straight after the path.
                val uri = baseUrl + fullUrl
                val imageUrl = nursing.userPhoto
                // The dialog gets the name, role, signed link and photo URL; the share branch has
                // no login check.
                ServiceDialog(mContext, userName, role, uri, imageUrl).show()
            }

            2131362706 -> {
                if (!Navigator.isLoggedIn()) {
                    OneKeyLoginManager.startOneKeyLogin(mContext)
                    return
                }
                // The dial records screen also needs login.
                startActivity(Intent(mContext, DialingRecordsActivity::class.java))
            }

            2131362709 -> {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissed here so the picker is not left showing for a destroyed activity; the field is
        // then cleared.
        if (reportDialog != null) {
            reportDialog!!.dismiss()
            reportDialog = null
        }
    }

    /**
     * The adapter's resources are freed whenever the screen stops; onRestart rebinds the pages.
     */
    override fun onStop() {
        super.onStop()
        (mViewPager.adapter as ImageAdapter).release()
    }

    /** The pages are bound again, so a video page gets a new player for the one freed at stop. */
    override fun onRestart() {
        super.onRestart()
        mViewPager.adapter?.notifyDataSetChanged()
    }

    class PermissionDialogCallback(private val activity: NursingDetailActivity) : ConfirmListener {
        /**
         * Only cancel does anything: it hands off to Navigator.callDefaultPhone with the
         * activity's context.
         */
        override fun onConfirm() {}
        override fun onCancel() {
            Navigator.callDefaultPhone(activity.mContext)
        }
    }

    class CallConfirmCallback(private val activity: NursingDetailActivity) : ConfirmListener {
        override fun onConfirm() {
        }

        /**
         * Cancel repeats the call request with confirm "1", so the second rights check carries
         * confirm=1.
         */
        override fun onCancel() {
            activity.callUser("1")
        }
    }

    /**
     * Builds the rights-check request with the stored id as calledId and type "1"; confirm is
     * added only when non-empty. The result goes to CallbackAdapter along with confirm and code 2,
     * so that observer can tell a first attempt from a confirmed one.
     */
    fun callUser(confirm: String) {
        busy = true
        val map = HashMap<String, String>()
        FormUtils.putPref("user_id", "", map, "callerId")
        map["calledId"] = userId
        map["type"] = "1"
        map["moduleType"] = "2"
        if (!TextUtils.isEmpty(confirm)) {
            map["confirm"] = confirm
        }
        mainModel.checkUserRights(map)
            .observe(
                this, CallbackAdapter(
                    this, confirm, 2
                )
            )
    }
}
