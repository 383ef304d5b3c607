/*
 * Shows a home page with an auto-looping image banner above a paged list of teachers, plus entry
 * buttons that open other screens. initViews reads three filters from the fragment arguments,
 * builds the banner and list, then starts the teacher request and an ad request. Both replies go
 * to dispatcher objects that are given this fragment and a numeric code. loadTeachers builds its
 * query from the filters and pageNo, copying pageNo into page first; pull-to-refresh resets pageNo
 * to 1 before calling it.
 */
package cn.com.jw.ui.home

import app.teacher.TeacherAdapter
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.HomeBinding
import app.callback.CallbackDispatcher
import app.callback.ActionDispatcher
import app.callback.ResponseObserver
import cn.com.jw.R
import cn.com.jw.data.Image
import cn.com.jw.data.Teacher
import cn.com.jw.model.MainViewModel
import cn.com.jw.model.nursing.NursingModel
import cn.com.jw.model.teacher.TeacherModel
import cn.com.jw.nursing.employer.EmployerMainActivity
import cn.com.jw.teacher.parent.ParentMainActivity
import cn.com.jw.teacher.parent.TeacherDetailActivity
import cn.com.jw.teacher.teacher.TeacherEntryActivity
import com.zhpan.bannerview.BannerViewPager
import app.core.Navigator
import app.home.BannerImageAdapter
import app.home.HiltFragmentBase
import app.home.HomeRefreshListener
import app.login.verify.OneKeyLoginManager
import app.adapter.ItemAdapter
import app.core.PrefsStore

class HomeFragment : HiltFragmentBase(), View.OnClickListener {

    /**
     * Assigned in createView; reading it earlier throws, since it is lateinit.
     */
    lateinit var binding: HomeBinding
    lateinit var mViewPager: BannerViewPager<Image>
    lateinit var adapter: TeacherAdapter
    /**
     * The view models come from activityViewModels, so they are scoped to the host activity and
     * shared with its other fragments.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val teacherModel: TeacherModel by activityViewModels()
    private val nursingModel: NursingModel by activityViewModels()
    /**
     * Filled once from the arguments in initViews, and read by every later loadTeachers call.
     */
    private var categoryLevels1: String = ""
    private var upCourseCategory: String = ""
    private var cityId: String = ""

    /**
     * bannerList casts this same object, so both names always see the same banner images.
     */
    @JvmField val images: MutableList<Image> = ArrayList()

    /** The banner images under the name the page-click handler (ActionDispatcher) reads. */
    @JvmField val bannerList: ArrayList<Image> = images as ArrayList<Image>

    /** The banner pager under the name the ad observer (CallbackDispatcher case 24) reads. */
    lateinit var viewPager: BannerViewPager<Image>

    /**
     * The next page to request, starting at 1.
     */
    @JvmField var pageNo = DEFAULT_VALUE + 1

    /** The page of the request in flight, read by its observer (ResponseObserver case 21). */
    @JvmField var page = DEFAULT_VALUE + 1
    /**
     * Handed to the adapter through setData in initViews.
     */
    @JvmField val teachers: MutableList<Teacher> = ArrayList()

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflated without attaching to the container, then bound so the views are reached through
        // binding.
        return inflater.inflate(R.layout.home, container, false).also { itemView ->
            binding = HomeBinding.bind(itemView)
        }
    }

    /**
     * The banner is paused while the fragment is hidden and resumed in onResume, so onPause must
     * not run before initViews has assigned mViewPager, or the lateinit access throws.
     */
    override fun onPause() {
        super.onPause()
        mViewPager.stopLoop()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the loop that onPause stopped.
        mViewPager.startLoop()
    }

    override fun initViews() {
        // A missing argument gives null, and toString turns it into the text "null", which passes
        // the emptiness checks in loadTeachers.
        this.cityId = requireArguments().getString("cityId").toString()
        this.categoryLevels1 = requireArguments().getString("categoryLevels1").toString()
        this.upCourseCategory = requireArguments().getString("upCourseCategory").toString()
        mViewPager = (binding.banner as BannerViewPager<Image>).also {
            val bannerImageAdapter = BannerImageAdapter()
            it.setAdapter(bannerImageAdapter)
            it.setIndicatorSlideMode(0)
            // At density 2.0, 4f.dp() is (4 × 2 + 0.5).toInt() = 8 pixels, so the first width call
            // gets 16 and 16 and the second gets 8 and 8.
            val margin4 = 4f.dp()
            it.setIndicatorSliderWidth(margin4 * 2, margin4 * 2)
            val margin2 = 4f.dp()
            it.setIndicatorSliderWidth(margin2,margin2)
            it.setIndicatorStyle(0)

            it.removeMarginPageTransformer()
            it.setIndicatorSliderColor(it.resources.getColor(R.color.colorWhite), it.resources.getColor(R.color.boarder_bold))
            // The fragment lifecycle is passed to the banner before create() builds it.
            it.setLifecycleRegistry(lifecycle)
            it.create()
        }
        // Points to the same pager, so both names stay interchangeable.
        viewPager = mViewPager
        adapter = TeacherAdapter()
        binding.recycler.layoutManager = LinearLayoutManager(activity)
        binding.recycler.adapter = adapter
        adapter.setData(teachers)

        // Requests the first page as soon as the views exist.
        loadTeachers()
        val map = HashMap<String, String>()
        map["type"] = "1"
        map["platform"] = "1"
        map["moduleType"] = "0"
        // The reply is observed with the view's lifecycle owner, so observation is bound to this
        // view rather than to the fragment.
        mainViewModel.loadAdv(map).observe(viewLifecycleOwner, CallbackDispatcher(this, 24))

        mViewPager.setOnPageClickListener(ActionDispatcher(this, 29))

        adapter.setOnItemClickListener(object : ItemAdapter.OnItemClickListener<Teacher> {
            override fun onItemClick(itemAdapter: ItemAdapter<Teacher, *>, view: View, position: Int) {
                // Ignores positions past the last row; with 10 items, position 10 is dropped.
                if (position <= adapter.items.size - 1) {
                    // Throws if the fragment is no longer attached to an activity.
                    TeacherDetailActivity.start(activity!!, adapter.items[position].userId)
                }
            }
        })

    }

    override fun initData() {
        binding.recruiting.setOnClickListener(this)
        binding.imageShare.setOnClickListener(this)
        // Pull-to-refresh starts again from page 1 (whose result replaces the rows) and ends itself.
        binding.refresh.setOnRefreshListener { pageNo = DEFAULT_VALUE + 1; loadTeachers(); it.finishRefresh() }
        // Load-more is handled by a listener that is given this fragment.
        binding.refresh.setOnLoadMoreListener(HomeRefreshListener(this))
        binding.teacherEntry.setOnClickListener(this)
        // These two views are looked up by id instead of through binding fields.
        binding.root.findViewById<View>(R.id.tv_accompany_entry).setOnClickListener(this)
        binding.root.findViewById<View>(R.id.parentEntry).setOnClickListener(this)
    }

    fun loadTeachers() {
        val map = HashMap<String, String>()
        // adds the user id under "userId"
        map["userId"] = PrefsStore.getInstance().get("user_id", "").toString()
        // Both category filters are left out when empty or "0"; for example, categoryLevels1 = "0"
        // sends no category filter.
        if (!TextUtils.isEmpty(categoryLevels1) && !categoryLevels1.equals("0")) {
            map["categoryLevels1"] = categoryLevels1
        }
        if (!TextUtils.isEmpty(upCourseCategory) && !upCourseCategory.equals("0")) {
            map["upCourseCategory"] = upCourseCategory
        }
        if (!TextUtils.isEmpty(cityId)) {
            map["cityId"] = cityId
        }
        map["pageNo"] = pageNo.toString()
        // Records which page this request is for, since pageNo may change before the reply
        // arrives.
        page = pageNo
        // Each page holds 10 teachers.
        map["pageSize"] = "10"
        teacherModel.loadTeacherList(map).observe(viewLifecycleOwner, ResponseObserver(this, 21))
    }

    /** Extension for the banner's indicator sizes: dp to pixels on this device. */
    private fun Float.dp(): Int = (this * resources.displayMetrics.density + 0.5f).toInt()

    override fun onClick(v: View?) {
        // Throws on a null view.
        when (v!!.id) {
            R.id.imageShare -> startActivity(Intent(activity, ImageShareActivity::class.java))
            R.id.teacherEntry -> {
                // Users who are not logged in get the one-key login instead of the entry screen.
                if (Navigator.isLoggedIn()) {
                    startActivity(Intent(activity, TeacherEntryActivity::class.java))
                } else {
                    OneKeyLoginManager.startOneKeyLogin(activity) }
            }
            // The nursing side's entry: the employer's home (EmployerMainActivity), which needs no login.
            R.id.tv_accompany_entry -> startActivity(Intent(activity, EmployerMainActivity::class.java))
            R.id.parentEntry -> {
                startActivity(Intent(activity, ParentMainActivity::class.java))
            }
            R.id.recruiting -> {
                startActivity(Intent(activity, RecruitingCollaborationsActivity::class.java))
            }
            R.id.editSearch -> {
                startActivity(Intent(activity, SearchActivity::class.java))
            }
        }
    }

    companion object {

        /**
         * Pages count from DEFAULT_VALUE + 1, which is 1.
         */
        const val DEFAULT_VALUE = 0

        /** Read by the teacher-list observer (ResponseObserver case 21); it carries no state. */
        const val CLASS_INIT = 0
    }
}
