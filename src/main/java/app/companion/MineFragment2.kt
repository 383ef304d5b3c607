/*
 * Builds a companion's personal-center screen. createView inflates the layout and stores a binding
 * of its required views; initViews and initData then use that binding to set up the title, the
 * percent banner and the click listeners. Each onResume reloads the center data and the percent
 * data, and the results reach observers that receive this fragment with a case number. onClick
 * maps view ids to activities to open, a phone call, closing the host, or a public-status toggle
 * request. The NursingModel comes from the host activity, and requesting and publicStatus hold the
 * toggle's pending flag and current state.
 */
package app.companion

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import app.binding.MineFragmentBinding
import app.binding.TitleBarBinding
import app.callback.DispatchListener
import app.callback.EventDispatcher
import app.callback.LiveDataBuilder
import app.callback.ResponseObserver
import app.core.Navigator
import app.core.PrefsStore
import app.percent.PercentBannerAdapter
import app.util.CommonUtils
import app.core.DensityUtils
import cn.com.jw.data.PercentData
import cn.com.jw.model.nursing.NursingModel
import cn.com.jw.nursing.companion.AccompanyingSettingActivity
import cn.com.jw.nursing.companion.CollectActivity
import cn.com.jw.nursing.companion.CompanionBasicInfoActivity
import cn.com.jw.nursing.companion.DialingRecordActivity
import cn.com.jw.nursing.companion.DialingBenefitsActivity
import cn.com.jw.ui.setting.AdviceActivity
import cn.com.jw.R
import com.zhpan.bannerview.BannerViewPager

class MineFragment2 : HiltFragmentBase(), View.OnClickListener {

    /**
     * Assigned only in createView. Reading it before that throws
     * UninitializedPropertyAccessException, so createView must run before initViews, initData or
     * onClick.
     */
    lateinit var binding: MineFragmentBinding
    /**
     * Set from binding.bannerPager in initViews, so it is usable only after initViews has run.
     */
    lateinit var bannerPager: BannerViewPager<PercentData>
    @JvmField
    var requesting: Boolean = false
    /**
     * activityViewModels returns the NursingModel scoped to the host activity, so this fragment
     * shares one instance with the activity and its other fragments.
     */
    val viewModel: NursingModel by activityViewModels()
    /**
     * Starts at 1 and is never changed in this class. A value of 1 makes the toggle request 0, and
     * any other value requests 1.
     */
    @JvmField
    var publicStatus: Int = 1
    /**
     * Only read here, as the right extra for the benefits screen. It stays empty unless other code
     * sets it.
     */
    var rightText: String = ""
    @JvmField
    val percentList: java.util.ArrayList<PercentData> = java.util.ArrayList<PercentData>()

    /**
     * Both requests run again on every resume. The center load goes to DispatchListener case 8 and
     * the percent load to ResponseObserver case 6. Observing with viewLifecycleOwner ties both to
     * the fragment's view lifecycle.
     */
    override fun onResume() {
        // The super call runs before the requests start.
        super.onResume()
        val params1: java.util.HashMap<String, String> = java.util.HashMap<String, String>()
        // The user id is read from PrefsStore key user_id with an empty default, and toString
        // turns the stored value into the text sent as userId.
        params1.put("userId", PrefsStore.getInstance().get("user_id", "").toString())
        val flow = getNursingModel().companionCenterLoadContinuation(params1)
        val liveData = LiveDataBuilder.liveDataOf(flow)
        liveData.observe(viewLifecycleOwner, DispatchListener(this, 8))

        val params2: java.util.HashMap<String, String> = java.util.HashMap<String, String>()
        params2.put("userId", PrefsStore.getInstance().get("user_id", "").toString())
        val flow2 = getNursingModel().companionPercentLoadContinuation(params2)
        val liveData2 = LiveDataBuilder.liveDataOf(flow2)
        liveData2.observe(viewLifecycleOwner, ResponseObserver(this, 6))
    }

    override fun initViews() {
        (binding.titleBar.tvTitle as AppCompatTextView).setText("我的")
        bannerPager = binding.bannerPager as BannerViewPager<PercentData>
        // The adapter is given the host activity, which requireActivity requires to be attached at
        // this point.
        bannerPager.setAdapter(PercentBannerAdapter(requireActivity()))
        // Both indicator width values are given in dp (3 and 6) and converted to pixels, so they
        // keep their size across screen densities.
        bannerPager.setIndicatorSliderWidth(DensityUtils.dpToPx(3f), DensityUtils.dpToPx(6f))
        bannerPager.setIndicatorSliderColor(Color.parseColor("#80FA6400"), Color.parseColor("#FA6400"))
        bannerPager.setIndicatorSliderGap(DensityUtils.dpToPx(2f))
        // Setup calls on bannerPager come before create(), which is called last.
        bannerPager.removeDefaultPageTransformer()
        bannerPager.setIndicatorStyle(0)
        // The pager is given this fragment's lifecycle before create(), together with the other
        // settings that must already be in place.
        bannerPager.setLifecycleRegistry(lifecycle)
        bannerPager.create()
    }

    /**
     * Every view registered here goes to onClick, which chooses the action by view id. A
     * registered view whose id matches no branch falls to else and does nothing.
     */
    override fun initData() {
        (binding.titleBar.tvTitle as AppCompatTextView).setOnClickListener(this)
        binding.clBasicInfo.setOnClickListener(this)
        binding.llParentOrders.setOnClickListener(this)
        binding.tvAdvice.setOnClickListener(this)
        binding.itemDialingRecord.setOnClickListener(this)
        binding.itemCollect.setOnClickListener(this)
        binding.clCardDetail.setOnClickListener(this)
        binding.tvCase.setOnClickListener(this)
        binding.tvContactService.setOnClickListener(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // Inflating with attachToRoot false returns the layout root itself. The binding later
        // casts that root to LinearLayout.
        val view: View = inflater.inflate(2131558543, container, false)
        // id is updated before each lookup. If any view is missing, the nested checks fall through
        // with id still naming the first absent view.
        var id: Int = 2131361904
        val bannerPager = CommonUtils.findViewByIdRecursive(view, 2131361904) as BannerViewPager<*>?
        if (bannerPager != null) {
            id = 2131362185
            val clBasicInfo = CommonUtils.findViewByIdRecursive(view, 2131362185) as LinearLayout?
            if (clBasicInfo != null) {
                id = 2131362186
                val clCardDetail = CommonUtils.findViewByIdRecursive(view, 2131362186) as LinearLayout?
                if (clCardDetail != null) {
                    id = 2131362197
                    val itemCollect = CommonUtils.findViewByIdRecursive(view, 2131362197) as LinearLayout?
                    if (itemCollect != null) {
                        id = 2131362203
                        val itemDialingRecord = CommonUtils.findViewByIdRecursive(view, 2131362203) as LinearLayout?
                        if (itemDialingRecord != null) {
                            id = 2131362218
                            val llParentOrders = CommonUtils.findViewByIdRecursive(view, 2131362218) as LinearLayout?
                            if (llParentOrders != null) {
                                id = 2131362219
                                // required in the layout but not kept in the binding
                                val llParentOrders2 = CommonUtils.findViewByIdRecursive(view, 2131362219) as LinearLayout?
                                if (llParentOrders2 != null) {
                                    id = 2131362235
                                    val nsvScroll = CommonUtils.findViewByIdRecursive(view, 2131362235) as RelativeLayout?
                                    if (nsvScroll != null) {
                                        id = R.id.top
                                        // The top view is wrapped with TitleBarBinding.bind before
                                        // the lookups continue, so the binding receives the title
                                        // bar as its own binding.
                                        val top = CommonUtils.findViewByIdRecursive(view, R.id.top)
                                        if (top != null) {
                                            val titleBarBinding3 = TitleBarBinding.bind(top)
                                            id = 2131362580
                                            val tvAdvice = CommonUtils.findViewByIdRecursive(view, 2131362580) as AppCompatTextView?
                                            if (tvAdvice != null) {
                                                id = 2131362598
                                                val tvApplyingCompanionCardView = CommonUtils.findViewByIdRecursive(view, 2131362598) as TextView?
                                                if (tvApplyingCompanionCardView != null) {
                                                    id = 2131362610
                                                    val tvApprovedCompanionCardView = CommonUtils.findViewByIdRecursive(view, 2131362610) as TextView?
                                                    if (tvApprovedCompanionCardView != null) {
                                                        id = 2131362668
                                                        val tvBalance = CommonUtils.findViewByIdRecursive(view, 2131362668) as TextView?
                                                        if (tvBalance != null) {
                                                            id = 2131362689
                                                            val tvCase = CommonUtils.findViewByIdRecursive(view, 2131362689) as AppCompatTextView?
                                                            if (tvCase != null) {
                                                                id = 2131362692
                                                                val tvCaseDetail = CommonUtils.findViewByIdRecursive(view, 2131362692) as AppCompatTextView?
                                                                if (tvCaseDetail != null) {
                                                                    id = 2131362704
                                                                    val tvContactService = CommonUtils.findViewByIdRecursive(view, 2131362704) as AppCompatTextView?
                                                                    if (tvContactService != null) {
                                                                        // The binding is stored only when every lookup
                                                                        // succeeded, and only then is the view returned.
                                                                        this.binding = MineFragmentBinding(view as LinearLayout, bannerPager, clBasicInfo, clCardDetail, itemCollect, itemDialingRecord, llParentOrders, nsvScroll, titleBarBinding3, tvAdvice, tvApplyingCompanionCardView, tvApprovedCompanionCardView, tvBalance, tvCase, tvCaseDetail, tvContactService)
                                                                        return view
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the failing id into its
        // resource name for the exception message.
        val resourceName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    /**
     * Most branches open an activity with this fragment's activity as context. The public-status
     * toggle, the phone call and closing the host are the exceptions.
     */
    override fun onClick(view: View) {
        when (view.getId()) {
            2131362185 -> {
                startActivity(Intent(activity, CompanionBasicInfoActivity::class.java))
            }
            2131362186 -> {
                startActivity(Intent(activity, DialingBenefitsActivity::class.java).putExtra("right", rightText))
            }
            2131362197 -> {
                startActivity(Intent(activity, CollectActivity::class.java))
            }
            2131362203 -> {
                startActivity(Intent(activity, DialingRecordActivity::class.java))
            }
            2131362218 -> {
                startActivity(Intent(activity, AccompanyingSettingActivity::class.java))
            }
            2131362580 -> {
                startActivity(Intent(activity, AdviceActivity::class.java))
            }
            2131362689 -> {
                // Repeat taps are dropped while requesting is set, so only one public-status
                // request is in flight at a time.
                if (requesting) return
                requesting = true
                val params: java.util.HashMap<String, String> = java.util.HashMap<String, String>()
                app.util.FormUtils.putPref("user_id", "", params, "userId")
                // The request asks for the opposite of publicStatus: 1 sends "0", and 0 or any
                // other value sends "1". publicStatus itself is left unchanged, and
                // EventDispatcher case 5 receives the result.
                if (publicStatus == 1) {
                    params.put("publicStatus", "0")
                } else {
                    params.put("publicStatus", "1")
                }
                getNursingModel().updateCompanionPublicstatus(params).observe(viewLifecycleOwner, EventDispatcher(this, 5))
            }
            2131362704 -> {
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the click arrives.
                Navigator.callDefaultPhone(requireActivity())
            }
            // The title bar's back text (tv_tit).
            2131362709 -> {
                requireActivity().finish()
            }
            else -> Unit
        }
    }

    /**
     * Returns the activity-scoped viewModel; onResume and the toggle in onClick both get the model
     * through here.
     */
    fun getNursingModel(): NursingModel {
        return viewModel
    }

    companion object {
        /** Statics the dispatchers' cases for this screen read (ResponseObserver 6, EventDispatcher 5). */
        const val CLASS_INIT = 0
        const val initialPage = 0
    }

    /**
     * Hides the loading indicator after a failed request (EventDispatcher case 5): the hosting
     * screen's progress dialog, if it shows one.
     */
    fun hideLoading() {
        (activity as? app.base.BaseActivity)?.dismissProgress()
    }
}
