/*
 * Shows a teacher's home screen. It inflates a layout binding, routes each tappable row through
 * one shared click handler, and sets up a percent banner. Data comes from two view models scoped
 * to the host activity: on every resume it requests the teacher center, the teacher percent and
 * the user info for the stored user id. Each request is observed through a dispatcher object that
 * receives this fragment and a case number. Clicks mostly open other screens, but the
 * public-status row sends an update request, and the click handler's state lives in public fields.
 */
package app.teacher

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import app.percent.PercentBannerAdapter

import app.callback.ActionDispatcher
import app.callback.CallbackDispatcher
import app.callback.EventDispatcher
import app.callback.ResponseObserver

import cn.com.jw.BaseApplication
import cn.com.jw.MainActivity
import cn.com.jw.R
import cn.com.jw.data.PercentData
import cn.com.jw.model.MainViewModel
import cn.com.jw.model.teacher.TeacherModel
import cn.com.jw.nursing.companion.DialingRecordActivity
import cn.com.jw.teacher.teacher.TeacherBasicInfoActivity
import cn.com.jw.teacher.teacher.TeacherBenefitsActivity
import cn.com.jw.teacher.teacher.TeacherCollectActivity
import cn.com.jw.teacher.teacher.TeacherSettingActivity
import cn.com.jw.ui.mine.BasicInfoActivity
import cn.com.jw.ui.mine.ImageShowActivity
import cn.com.jw.ui.setting.AdviceActivity
import cn.com.jw.ui.setting.SettingActivity

import com.zhpan.bannerview.BannerViewPager

import app.core.Navigator
import app.core.PrefsStore

import app.binding.TeacherHomeBinding

import net.lucode.hackware.magicindicator.buildins.UIUtil

import app.login.verify.OneKeyLoginManager

/**
 * binding is lateinit and is set only in createView, so any method that touches it fails if it
 * runs before createView.
 */
class TeacherHomeFragment : HiltBaseFragment(), View.OnClickListener {

    lateinit var bannerPager: BannerViewPager<PercentData>

    /**
     * activityViewModels scopes both models to the host activity, so other fragments of that
     * activity share these instances.
     */
    val teacherViewModel: TeacherModel by activityViewModels()

    val mainViewModel: MainViewModel by activityViewModels()

    lateinit var binding: TeacherHomeBinding

    /**
     * Guards the public-status toggle: while it is true, further taps on that row return at once
     * without sending another request.
     */
    @JvmField
    var isSubmitting = false

    /**
     * Current visibility state; the toggle sends the opposite, treating 1 as on and every other
     * value as off.
     */
    @JvmField
    var publicState = DEFAULT_STATUS
    /**
     * Forwarded unchanged as the "right" extra when the benefits screen is opened.
     */
    @JvmField
    var rightValue = ""
    val items = ArrayList<PercentData>()

    /**
     * Runs on every resume, not once, so returning from any screen opened below refetches all
     * three results; each request reads the same user_id preference afresh.
     */
    override fun onResume() {
        super.onResume()
        val params = HashMap<String, String>()
        params["userId"] = PrefsStore.getInstance().get("user_id", "").toString()
        // Observing with viewLifecycleOwner ties each subscription to the fragment's view, so it
        // ends when the view is destroyed; the integer selects the case the dispatcher handles.
        teacherViewModel.loadTeacherCenter(params).observe(viewLifecycleOwner, EventDispatcher(this, 25))
        val percentParams = HashMap<String, String>()
        percentParams["userId"] = PrefsStore.getInstance().get("user_id", "").toString()
        teacherViewModel.loadTeacherPercent(percentParams).observe(viewLifecycleOwner, ResponseObserver(this, 20))
        val infoParams = HashMap<String, String>()
        infoParams["userId"] = PrefsStore.getInstance().get("user_id", "").toString()
        mainViewModel.loadUserInfo(infoParams).observe(viewLifecycleOwner, ActionDispatcher(this, 27))
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = TeacherHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Both the contact row and the service-phone row dial the same default number, and photoView
     * and hotlineView open the same image screen with indexes 0 and 1.
     */
    override fun initData() {
        binding.contactView.setOnClickListener(this)
        binding.userInfoLayout.setOnClickListener(this)
        binding.settingsView.setOnClickListener(this)

        binding.collectLayout.setOnClickListener(this)
        binding.pointsLayout.setOnClickListener(this)
        binding.teacherInfoLayout.setOnClickListener(this)
        binding.hotlineView.setOnClickListener(this)
        binding.photoView.setOnClickListener(this)
        binding.icpView.setOnClickListener(this)
        binding.headerLayout.setOnClickListener(this)
        binding.adviceView.setOnClickListener(this)
        binding.servicePhoneView.setOnClickListener(this)
        binding.versionView.setOnClickListener(this)
        binding.publicStatusView.setOnClickListener(this)
        binding.dialingLayout.setOnClickListener(this)
    }

    override fun initViews() {
        initBanner()
    }

    /**
     * topCancel is never given this listener in initData, so that branch only runs if another
     * path registers it.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.topCancel -> {
                requireActivity().finish()
            }
            R.id.servicePhoneView -> {
                Navigator.callDefaultPhone(requireActivity())
            }
            R.id.photoView -> {
                ImageShowActivity.start(activity, 0)
            }
            R.id.dialingLayout -> {
                DialingRecordActivity.LAUNCHER.start(requireActivity())
            }
            // Opens an external web page with a generic VIEW intent; if no app can handle it,
            // startActivity throws, the exception is only printed, and the tap has no visible
            // effect.
            R.id.icpView -> {
                val context: Context = requireActivity()
                try {
                    val intent = Intent()
                    intent.action = "android.intent.action.VIEW"
                    intent.data = Uri.parse("https://beian.miit.gov.cn/")
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            R.id.hotlineView -> {
                ImageShowActivity.start(activity, 1)
            }
            R.id.userInfoLayout -> {
                // A logged-out user only gets the one-key login flow; a logged-in user relaunches
                // MainActivity with the extra from=1.
                if (!Navigator.isLoggedIn()) {
                    OneKeyLoginManager.startOneKeyLogin(activity)
                    return
                } else {
                    val intent = Intent(activity, MainActivity::class.java)
                    intent.putExtra("from", 1)
                    startActivity(intent)
                }
            }
            R.id.contactView -> {
                Navigator.callDefaultPhone(requireActivity())
            }
            R.id.settingsView -> {
                val intent = Intent(activity, TeacherSettingActivity::class.java)
                startActivity(intent)
            }
            R.id.versionView -> {
                val intent = Intent(activity, SettingActivity::class.java)
                intent.putExtra("from", 1)
                startActivity(intent)
            }
            R.id.headerLayout -> {
                val intent = Intent(activity, BasicInfoActivity::class.java)
                startActivity(intent)
            }
            R.id.collectLayout -> {
                val intent = Intent(activity, TeacherCollectActivity::class.java)
                startActivity(intent)
            }
            R.id.adviceView -> {
                val intent = Intent(activity, AdviceActivity::class.java)
                startActivity(intent)
            }
            R.id.pointsLayout -> {
                val intent = Intent(activity, TeacherBenefitsActivity::class.java)
                intent.putExtra("right", rightValue)
                startActivity(intent)
            }
            R.id.publicStatusView -> {
                // The flag is set before the request is sent, so a fast double tap produces a
                // single request.
                if (isSubmitting) return
                isSubmitting = true
                val params = HashMap<String, String>()
                params["userId"] = PrefsStore.getInstance().get("user_id", "").toString()
                // Example: publicState 1 sends publicStatus "0"; the default 0, or any other
                // value, sends "1".
                if (publicState == 1) {
                    params["publicStatus"] = "0"
                } else {
                    params["publicStatus"] = "1"
                }
                teacherViewModel.updateTeacherPublicstatus(params).observe(viewLifecycleOwner, CallbackDispatcher(this, 21))
            }
            R.id.teacherInfoLayout -> {
                val intent = Intent(activity, TeacherBasicInfoActivity::class.java)
                startActivity(intent)
            }
        }
    }

    private fun initBanner() {
        // BaseApplication.instance is forced non-null here, so this throws if the application
        // instance is unset when the view is built.
        binding.servicePhoneView.text = "客服电话：${BaseApplication.instance!!.telephone}"
        // Unchecked cast: the type parameter holds only if the adapter set below really supplies
        // PercentData pages.
        bannerPager = binding.bannerView as BannerViewPager<PercentData>
        bannerPager.setAdapter(PercentBannerAdapter(requireActivity()))
        // The slider indicator is 3 dp wide when normal and 6 dp when checked, converted to pixels
        // for the current screen density.
        bannerPager.setIndicatorSliderWidth(UIUtil.dip2px(requireContext(), 3.0), UIUtil.dip2px(requireContext(), 6.0))
        // Both states use the same orange; the normal state adds alpha 0x80, which makes it about
        // half opaque.
        bannerPager.setIndicatorSliderColor(Color.parseColor("#80FA6400"), Color.parseColor("#FA6400"))
        bannerPager.setIndicatorSliderGap(UIUtil.dip2px(requireContext(), 2.0))
        bannerPager.removeDefaultPageTransformer()
        bannerPager.setIndicatorStyle(0)
        // Passing the fragment lifecycle lets the banner follow this fragment's pause and resume;
        // create() comes after every configuration call so that they all take effect.
        bannerPager.setLifecycleRegistry(lifecycle)
        bannerPager.create()
    }

    /**
     * Hides the loading indicator after a failed public-status update (CallbackDispatcher case
     * 21): the hosting screen's progress dialog, if it shows one.
     */
    fun hideLoading() {
        (activity as? app.base.BaseActivity)?.dismissProgress()
    }

    companion object {
        /** Read by the merged dispatcher classes (the shrunk build's class-init marker). */
        const val CLASS_INIT = 0
        /**
         * Initial publicState, which the toggle reads as off, so the first tap sends publicStatus
         * "1".
         */
        const val DEFAULT_STATUS = 0
    }

}
