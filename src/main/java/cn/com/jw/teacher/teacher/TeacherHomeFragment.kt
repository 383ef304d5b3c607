/*
 * Shows a teacher's home screen: a banner carousel on top and a paged list of dialing records
 * below, with pull-to-refresh and pull-up loading. createView inflates and binds the layout,
 * initViews builds the list adapter and banner and requests the first page and banner images, and
 * initData then wires item, footer and section clicks plus the refresh listener. Because initData
 * uses the adapter that initViews creates, initViews must run first. All paging goes through the
 * shared pageNo counter and the dialingRecords list, which every load updates before telling the
 * adapter to redraw.
 */
package cn.com.jw.teacher.teacher

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import app.adapter.ItemAdapter
import app.binding.BannerHomeBinding
import app.dialog.ToastUtil
import app.home.BannerImageAdapter
import app.percent.DialingRecordAdapter
import app.core.PrefsStore
import app.teacher.BaseHiltFragment
import net.lucode.hackware.magicindicator.buildins.UIUtil

import cn.com.jw.R
import cn.com.jw.data.DialingRecord
import cn.com.jw.data.Event
import cn.com.jw.data.Image
import cn.com.jw.model.MainViewModel
import cn.com.jw.ui.setting.CommWebActivity

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zhpan.bannerview.BannerViewPager

import org.greenrobot.eventbus.EventBus

class TeacherHomeFragment : BaseHiltFragment(), View.OnClickListener,
    OnRefreshLoadMoreListener {
    /**
     * Assigned in createView; initViews and initData read it, so createView has to run before
     * both.
     */
    lateinit var binding: BannerHomeBinding
    lateinit var adapter: DialingRecordAdapter
    lateinit var mViewPager: BannerViewPager<Image>
    /**
     * The same list is handed to the adapter in initViews, and the observer in loadDialingRecords
     * edits it in place and then calls notifyDataSetChanged.
     */
    @JvmField val dialingRecords = ArrayList<DialingRecord>()
    private val viewModel: MainViewModel by activityViewModels()
    @JvmField val bannerImages = ArrayList<Image>()
    /**
     * Starts at 1; onRefresh resets it, onLoadMore raises it, and an empty later page lowers it
     * again.
     */
    @JvmField var pageNo = 1

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Setting the page back to 1 makes the observer clear the old rows instead of appending to
        // them.
        pageNo = 1
        loadDialingRecords()
        (refreshLayout as SmartRefreshLayout).finishRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Any page above 1 is appended to the rows already shown.
        pageNo++
        loadDialingRecords()
        (refreshLayout as SmartRefreshLayout).finishLoadMore()
    }

    @SuppressLint("ResourceType")
    override fun initViews() {
        adapter = DialingRecordAdapter()
        // 初始化 RecyclerView
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = this.adapter
        adapter.setList(dialingRecords)
        // 初始化尾部控件
        (binding.footerBinding.titleText as TextView).setText(R.string.tab_home)
        (binding.footerBinding.leftText as TextView).text = "查看生源"
        (binding.footerBinding.rightText as TextView).text = "授课设置"
        (binding.bannerPager as BannerViewPager<Image>).apply {
            // Keeps this pager so the banner observer and the click listener can reach it outside
            // the apply block.
            this@TeacherHomeFragment.mViewPager = this
            setAdapter(BannerImageAdapter())
            // 设置指示器
            setIndicatorStyle(0)
            setIndicatorSliderRadius(UIUtil.dip2px(requireContext(), 4.0))
            val revealWidth = UIUtil.dip2px(requireContext(), 4.0)
            // Uses the same 4 dp width for both reveal sides.
            setRevealWidth(revealWidth, revealWidth)
            this.setIndicatorVisibility(View.VISIBLE)
            this.removeDefaultPageTransformer()
            setIndicatorSliderColor(resources.getColor(2131099974), resources.getColor(2131099973))
            setLifecycleRegistry(this@TeacherHomeFragment.lifecycle)
            this.create()
        }
        mViewPager.setOnPageClickListener { _ -> }

        // 加载初始数据
        loadDialingRecords()
        val restrictionParamMap = HashMap<String, String>()
        restrictionParamMap["type"] = "1"
        restrictionParamMap["platform"] = "1"
        restrictionParamMap["moduleType"] = "1"
        // Every emission replaces the whole banner list and pushes it to the pager.
        viewModel.getBannerList(restrictionParamMap).observe(viewLifecycleOwner) { images ->
            bannerImages.clear()
            bannerImages.addAll(images)
            mViewPager.refreshData(bannerImages)
        }
    }

    @SuppressLint("ResourceType")
    override fun initData() {
        // 设置点击监听器
        adapter.onItemClickListener = object : ItemAdapter.OnItemClickListener<DialingRecord> {
            override fun onItemClick(itemAdapter: ItemAdapter<DialingRecord, *>, view: View, position: Int) {
                // Ignores a click whose position is past the last loaded row.
                if (position > adapter.data.size - 1) return
                // If either flag equals 1, the row counts as offline: a toast is shown and the
                // detail screen is not opened.
                if (adapter.getItem(position)!!.isDel == 1 || adapter.getItem(position)!!.delStatus == 1) {
                    ToastUtil.showCustomToast(activity, "该需求已下线")
                    return
                }
                // Opens the detail screen for this row's needId.
                StudentSourceDetailActivity.start(activity!!, adapter.getItem(position)!!.needId)
            }
        }
        (binding.footerBinding.leftText as TextView).setOnClickListener(this)
        (binding.footerBinding.rightText as TextView).setOnClickListener(this)
        binding.topSection.setOnClickListener(this)
        binding.middleSection.setOnClickListener(this)
        binding.bottomSection.setOnClickListener(this)
        binding.footerSection.setOnClickListener(this)
        // 设置刷新和加载更多监听器
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val rootView = inflater.inflate(R.layout.banner_home, container, false)
        binding = BannerHomeBinding.bind(rootView)
        return binding.root
    }

    /**
     * 拨号记录
     */
    private fun loadDialingRecords() {
        val paramMap = HashMap<String, String>()
        paramMap["type"] = "2"
        paramMap["moduleType"] = "1"
        // 从本地存储读取 user_id，写入 userId
        paramMap["userId"] = PrefsStore.getInstance().get("user_id", "").toString()
        paramMap["pageNo"] = pageNo.toString()
        // Each request asks for 10 rows.
        paramMap["pageSize"] = "10"

        // Each call adds a new observer bound to viewLifecycleOwner, so its updates stop once the
        // fragment's view is destroyed.
        viewModel.getDialingRecordList(paramMap).observe(viewLifecycleOwner) { records ->
            if (pageNo == 1) {
                // Page 1 replaces the list. For example, a refresh while 30 rows are shown leaves
                // only the 10 new rows.
                dialingRecords.clear()
            }
            dialingRecords.addAll(records)
            // A failed page comes as no rows (getDialingRecordList) and is asked for again on the
            // next pull-up.
            if (records.isEmpty() && pageNo > 1) {
                pageNo--
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun onClick(view: View) {
        // Matches the clicked view's id; an id not listed here does nothing.
        when (view.id) {
            // 发送事件
            R.id.settingTeacher -> EventBus.getDefault().post(Event())
            // 跳转到授课设置
            R.id.textView12 -> startActivity(Intent(activity, TeacherSettingActivity::class.java))
            // 顶部部分
            R.id.topSection -> CommWebActivity.start(activity, 7)
            // 中间部分
            R.id.middleSection -> CommWebActivity.start(activity, 5)
            // 底部部分
            R.id.bottomSection -> CommWebActivity.start(activity, 6)
            // 尾部部分
            R.id.footerSection -> CommWebActivity.start(activity, 3)
            // Closes the host activity.
            R.id.toolbar_back -> requireActivity().finish()
        }
    }

    companion object {
        const val NO_FLAG = 0
    }
}
