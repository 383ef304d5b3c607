/*
 * Shows a work-bench screen: an advert banner with autoplay off above a paged list of call records
 * with pull-to-refresh and load-more, plus shortcut buttons that open other screens. createView
 * builds the binding by hand, initViews sets up the list and banner and starts the first record
 * and advert loads, and initData attaches listeners. Results arrive through ResponseObserver,
 * ActionDispatcher and CallbackDispatcher, each given this fragment and case 5. pageNo is the
 * shared paging state: refresh resets it, load-more increments it, and loadRecords requests
 * whatever page it holds.
 */
package cn.com.jw.nursing.companion

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.companion.InjectableFragment
import app.binding.AccompanyingSettingBinding
import app.callback.ActionDispatcher
import app.callback.CallbackDispatcher
import app.callback.ResponseObserver
import app.dialog.ToastUtil
import app.home.BannerImageAdapter
import app.adapter.ItemAdapter
import app.binding.FooterBinding
import app.nursing2.DialingRecordAdapter
import app.core.PrefsStore
import app.binding.TitleBarBinding
import cn.com.jw.R
import cn.com.jw.data.DialingRecord
import cn.com.jw.data.Event
import cn.com.jw.data.Image
import cn.com.jw.model.MainViewModel
import cn.com.jw.ui.setting.CommWebActivity
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zhpan.bannerview.BannerViewPager
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

class CompanionFragment : InjectableFragment(), View.OnClickListener, OnRefreshLoadMoreListener {

    /**
     * Assigned only in createView, and every other method dereferences it, so none of them may run
     * before createView.
     */
    lateinit var binding: AccompanyingSettingBinding
    /**
     * Created in initViews and used with !! in initData and the item click listener, so initData
     * needs initViews to have run first.
     */
    @JvmField var adapter: DialingRecordAdapter? = null
    private lateinit var mViewPager: BannerViewPager<Image>
    private val dialingRecords: ArrayList<DialingRecord> = ArrayList()
    private val viewModel by activityViewModels<MainViewModel>()
    @JvmField val bannerImages: ArrayList<Image> = ArrayList()

    /** The dispatchers read the record list, banner list and banner by these names. */
    @JvmField val records: ArrayList<DialingRecord> = dialingRecords
    /**
     * The same ArrayList object as bannerImages, not a copy, so changes made through either name
     * are seen by both; records aliases dialingRecords in the same way.
     */
    @JvmField val images: ArrayList<Image> = bannerImages
    /**
     * Null until initViews assigns the configured banner to it.
     */
    @JvmField var bannerPager: BannerViewPager<Image>? = null

    /**
     * Refresh restarts at page 1; finishRefresh is called as soon as the request is issued, not
     * when its result arrives.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        loadRecords()
        refreshLayout.finishRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Load-more advances to the next page before loading.
        pageNo++
        loadRecords()
        refreshLayout.finishLoadMore()
    }


    companion object {
        /**
         * Passed to the banner as its scroll duration in initViews.
         */
        private const val defaultCount = 0
        /** Banner corner radius, in pixels. */
        private const val cornerRadius = 20

        /** Read by the banner observer (ResponseObserver case 5); it carries no state. */
        const val CLASS_INIT = 0
    }

    override fun initViews() {
        binding.top.title.text = "工作台"
        adapter = DialingRecordAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        adapter!!.setList(dialingRecords)
        // Unchecked cast of the binding's banner view to the Image-typed pager.
        mViewPager = binding.banner as BannerViewPager<Image>
        bannerPager = mViewPager
        mViewPager.setAdapter(BannerImageAdapter())
        mViewPager.setAutoPlay(false)
        mViewPager.setScrollDuration(defaultCount)
        mViewPager.setIndicatorSliderColor(
            mViewPager.resources.getColor(R.color.btnClick),
            mViewPager.resources.getColor(R.color.colorWhite)
        )
        mViewPager.setIndicatorSliderRadius(10)
        mViewPager.setRoundCorner(cornerRadius)
        // Every banner setting above is applied before create() builds the pager.
        mViewPager.create()
        mViewPager.setOnPageClickListener(CallbackDispatcher(this, 5))
        loadRecords()

        // Request parameters for the advert load; the values are sent as given.
        val map = HashMap<String, String>()
        map["type"] = "1"
        map["platform"] = "1"
        map["moduleType"] = "2"
        // Observed with viewLifecycleOwner, so this observer is removed when the fragment's view
        // is destroyed.
        viewModel.loadAdv(map).observe(viewLifecycleOwner, ResponseObserver(this, 5))
    }

    /** The activity hosting this fragment; the banner click handler opens adverts from it. */
    fun getHostActivity() = requireActivity()

    override fun initData() {
        binding.top.title.setOnClickListener(this)
        adapter!!.onItemClickListener = object : ItemAdapter.OnItemClickListener<DialingRecord> {
            override fun onItemClick(itemAdapter: ItemAdapter<DialingRecord, *>?, view: View, position: Int) {
                // Ignores clicks whose position falls outside the backing record list.
                if (position >= dialingRecords.size) return
                // A record with delStatus or isDel equal to 1 shows a toast and stays put; any
                // other record opens its detail screen by needId.
                if ((adapter!!.getItem(position) as DialingRecord).delStatus == 1 || (adapter!!.getItem(position) as DialingRecord).isDel == 1) {
                    ToastUtil.showCustomToast(activity, "该需求已下线，暂无法访问")
                    return
                }
                // activity!! throws if the fragment is detached when the click arrives.
                DemandDetailActivity.companion.start(activity!!, (adapter!!.getItem(position) as DialingRecord).needId)
            }
        }
        binding.footer.more.setOnClickListener(this)
        binding.footer.addInfo.setOnClickListener(this)
        // This fragment handles both the pull-to-refresh and the load-more callbacks.
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        binding.callRecord.setOnClickListener(this)
        binding.debriefing.setOnClickListener(this)
        binding.contactList.setOnClickListener(this)
        binding.voluntaryService.setOnClickListener(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.fragment_companion_home, container, false)
        // Builds an exception naming the missing view's resource name; each required lookup below
        // throws it when findViewById returns null, so a layout lacking any of these views fails
        // here.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val appbar: AppBarLayout = view.findViewById(R.id.appbar) ?: throw missingView(R.id.appbar)
        val banner: BannerViewPager<Image> = view.findViewById(R.id.banner) ?: throw missingView(R.id.banner)
        val footer: FooterBinding =
            FooterBinding.bind(view.findViewById<View>(R.id.footer) ?: throw missingView(R.id.footer))
        val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view) ?: throw missingView(R.id.recycler_view)
        val swipe: SmartRefreshLayout = view.findViewById(R.id.swipe) ?: throw missingView(R.id.swipe)
        val top: TitleBarBinding =
            TitleBarBinding.bind(view.findViewById<View>(R.id.top) ?: throw missingView(R.id.top))


        val call_record: TextView = view.findViewById(R.id.call_record) ?: throw missingView(R.id.call_record)
        val debriefing: TextView = view.findViewById(R.id.debriefing) ?: throw missingView(R.id.debriefing)
        val contact_list: TextView = view.findViewById(R.id.contact_list) ?: throw missingView(R.id.contact_list)
        val voluntary_service: TextView =
            view.findViewById(R.id.voluntary_service) ?: throw missingView(R.id.voluntary_service)
        // The inflated root is cast to LinearLayout, so the layout's root must be one.
        binding = AccompanyingSettingBinding(
            view as LinearLayout,
            appbar,
            banner,
            footer,
            recyclerView,
            swipe,
            top,
            call_record,
            debriefing,
            contact_list,
            voluntary_service,
        )
        return binding.root
    }

    /**
     * Starts at 1; onRefresh sets it back to 1 and onLoadMore adds one before loadRecords reads
     * it.
     */
    @JvmField var pageNo = 1

    /**
     * 加载信息
     */
    private fun loadRecords(){
        val map = HashMap<String,String>()
        // The user id comes from PrefsStore under "user_id", converted to a string.
        map["userId"] = PrefsStore.getInstance().get("user_id", "").toString()
        map["moduleType"] = "2"
        map["type"] = "2"
        // Example: one load-more after the first load sends pageNo "2" with pageSize "10".
        map["pageNo"] = pageNo.toString()
        map["pageSize"] = "10"
        // Each call creates a new LiveData observed with the fragment itself as owner, not
        // viewLifecycleOwner, and its result goes to ActionDispatcher with case 5.
        viewModel.loadUserCallRecordList(map).observe(this, ActionDispatcher(this,5))
    }

    /**
     * Clicks on views whose id matches no branch do nothing.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.failure_response -> requireActivity().finish()
            R.id.add_info -> startActivity(
                Intent(
                    activity,
                    CompanionBasicInfoActivity::class.java
                )
            )
            // Each of the four shortcut buttons opens CommWebActivity with its own numeric code.
            R.id.call_record -> CommWebActivity.start(activity, 2)
            R.id.debriefing -> CommWebActivity.start(activity, 10)
            R.id.contact_list -> CommWebActivity.start(activity, 11)
            R.id.voluntary_service -> CommWebActivity.start(activity, 12)
            // Posts a new Event on the default EventBus; this fragment only posts it and does not
            // register on the bus.
            R.id.more -> EventBus.getDefault().post(Event())
        }
    }
}
