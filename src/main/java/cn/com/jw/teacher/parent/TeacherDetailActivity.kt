/*
 * Shows one teacher's detail page: an image banner, two tabbed pages under a line indicator, and a
 * bottom bar with call, collect, share, dial-record and report actions. createContentView must run
 * before initView, because it sets the lateinit binding that every other method reads. initView
 * settles userId, which initData then sends in the detail request. Results of the detail, collect,
 * call-rights and report requests go to dispatcher objects, which read this activity's public
 * fields. The requesting flag is shared by the call and collect actions so that a second tap is
 * dropped while one request is pending.
 */
package cn.com.jw.teacher.parent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.parentui.HiltTeacherDetailActivityBase
import cn.com.jw.teacher.parent.IndexClickListener
import app.core.Navigator
import app.core.PrefsStore
import app.core.CityLookup
import app.core.ServiceDialog
import app.dialog.ConfirmDialog
import app.dialog.ItemPickerDialog2
import app.login.verify.OneKeyLoginManager
import app.binding.TeacherDetailBinding
import app.callback.ActionDispatcher
import app.callback.EventDispatcher
import app.callback.CallbackDispatcher
import app.callback.CallbackAdapter
import app.util.CommonUtils
import app.network2.ApiRequests
import app.base.FragmentTabAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import com.zhpan.indicator.IndicatorView
import app.nursing2.ImagePreviewAdapter
import cn.com.jw.BaseApplication
import cn.com.jw.data.Image
import cn.com.jw.data.Item
import cn.com.jw.data.Teacher
import cn.com.jw.model.MainViewModel
import cn.com.jw.model.teacher.TeacherModel
import cn.com.jw.R
import com.zhpan.bannerview.BannerViewPager
import java.util.ArrayList
import java.util.HashMap

class TeacherDetailActivity : HiltTeacherDetailActivityBase(), View.OnClickListener
{
    // Set only in createContentView; reading any view before that throws because it is lateinit.
    lateinit var binding: TeacherDetailBinding
    // 1 when opened through start(), which also shows the bottom bar and share button; 0 for every
    // other launch. It is also passed to both tab fragments.
    var fromSource = 0
    @JvmField
    var userId: String = ""
    lateinit var pagerAdapter: FragmentTabAdapter<Fragment>
    // Tab titles; getCount returns their size, so they must stay in step with the two fragments
    // added to pagerAdapter.
    val items = ArrayList<Item>()
    lateinit var commonNavigatorAdapter: CommonNavigatorAdapter
    val teacherViewModel: TeacherModel by viewModels()
    val mainViewModel: MainViewModel by viewModels()
    // Page 0 of the view pager, paired with the first entry of items.
    lateinit var firstFragment: PublishedTeacherFragment
    lateinit var secondFragment: ParentDetailFragment
    lateinit var bannerViewPager: BannerViewPager<Image>
    // Never assigned in this class; the share action returns early until it has been set.
    lateinit var teacher: Teacher
    @JvmField
    var dialog: ItemPickerDialog2? = null
    @JvmField
    var requesting = false
    // Rebuilt from CityLookup each time the report button is tapped.
    val reportItems = ArrayList<Item>()
    /** The pages and the banner under the names the merged dispatcher classes read. */
    @JvmField var fragment1: PublishedTeacherFragment? = null
    @JvmField var fragment2: ParentDetailFragment? = null
    @JvmField var mViewPager: BannerViewPager<Image>? = null


    override fun initView()
    {
        fromSource = intent.getIntExtra("from", 0)
        // Only start() supplies "from" = 1 together with a userId. Any other launch falls through
        // to the else branch and shows the logged-in user's own detail.
        // As String? keeps the SDK's nullable reading of the extra (this build's android-all
        // only warns on its @Nullable), so a missing userId gives "null" rather than a throw.
        userId = (intent.getStringExtra("userId") as String?).toString()
        // Any value other than 1 leaves the bottom bar and share button as the layout defines
        // them.
        if (fromSource == 1)
        {
            binding.bottom.root.visibility = View.VISIBLE
            binding.bottom.tvShare.visibility = View.VISIBLE
        } else
        {
            // Replaces the extra's value, so a userId passed without "from" = 1 is ignored.
            userId = PrefsStore.getInstance().get("user_id", "").toString()
        }
        // Also copied to mViewPager, so the dispatcher classes and the lifecycle methods here see
        // the same banner.
        bannerViewPager = binding.banner as BannerViewPager<Image>
        mViewPager = bannerViewPager
        val indicatorView = IndicatorView(mContext)
        bannerViewPager.let {
            it.setAdapter(ImagePreviewAdapter(mContext))
            it.setIndicatorView(indicatorView)
            it.removeDefaultPageTransformer()
            it.setIndicatorStyle(4)
            // Tying the banner to this lifecycle lets it follow the activity's start and stop.
            it.setLifecycleRegistry(lifecycle)
            // Must come after the adapter and indicator are set, because create() builds the
            // banner from them.
            it.create()
        }
        binding.bottom.tvCall.text = "联系老师"
        // Each Item's first argument is the tab title shown by getTitleView.
        items.add(Item("授课信息", ""))
        items.add(Item("详细介绍", "1"))
        //设置viewPager
        pagerAdapter = FragmentTabAdapter(supportFragmentManager)
        firstFragment = PublishedTeacherFragment.newInstance(fromSource)
        secondFragment = ParentDetailFragment.newInstance(fromSource)
        fragment1 = firstFragment
        fragment2 = secondFragment
        pagerAdapter.addFragment(firstFragment)
        pagerAdapter.addFragment(secondFragment)
        binding.viewPager.adapter = pagerAdapter
        // With only two pages, a limit of 1 keeps both fragments alive once each has been created.
        binding.viewPager.offscreenPageLimit = 1
        val commonNavigator = CommonNavigator(mContext)
        // Builds the tab strip from items: one indicator line shared by all tabs and one title
        // view for each index.
        commonNavigatorAdapter = object : CommonNavigatorAdapter()
        {
            override fun getCount(): Int
            {
                return items.size
            }

            override fun getIndicator(context: Context): IPagerIndicator
            {
                val indicator = LinePagerIndicator(context)
                indicator.setMode(2)
                indicator.setLineHeight(CommonUtils.dpToPx(context, 3.0f).toFloat())
                indicator.setLineWidth(CommonUtils.dpToPx(context, 24.0f).toFloat())
                indicator.setRoundRadius(CommonUtils.dpToPx(context, 2.0f).toFloat())
                indicator.setStartInterpolator(AccelerateInterpolator())
                indicator.setEndInterpolator(DecelerateInterpolator(2.0f))
                indicator.setColors(resources.getColor(2131099940))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView
            {
                val titleView = ColorTransitionPagerTitleView(context)
                titleView.setNormalColor(resources.getColor(2131099701))
                titleView.setSelectedColor(resources.getColor(2131099699))
                titleView.setText(items[index].title)
                titleView.setTextSize(18f)
                titleView.paint.isFakeBoldText = true
                // Each title's click goes to IndexClickListener together with that tab's index.
                titleView.setOnClickListener(IndexClickListener(this@TeacherDetailActivity, index, 1))
                return titleView
            }
        }
        commonNavigator.setAdapter(commonNavigatorAdapter)
        binding.indicator.setNavigator(commonNavigator)
        // Passes every scroll, select and state change from the pager to the indicator. Without
        // this, the line and the title colours would not follow a swipe.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener
        {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            )
            {
                binding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int)
            {
                binding.indicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int)
            {
                binding.indicator.onPageScrollStateChanged(state)
            }
        });
    }

    override fun createContentView(): View
    {
        binding = TeacherDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData()
    {
        // The viewer's own id goes in as collectUserId and the shown teacher's id as userId.
        val map = HashMap<String, String>()
        map["collectUserId"] = PrefsStore.getInstance().get("user_id", "").toString()
        map["userId"] = userId
        // lon is sent only together with a non-empty lat and is not checked by itself. With lat ""
        // neither key is sent.
        if (!TextUtils.isEmpty(BaseApplication.instance!!.lat))
        {
            map["lat"] = BaseApplication.instance!!.lat
            map["lon"] = BaseApplication.instance!!.lon
        }
        // The LiveData result goes to ActionDispatcher for as long as this activity is alive.
        teacherViewModel.getTeacherDetail(map)
            .observe(
                this,
                ActionDispatcher(this, 18)
            )
    }

    override fun initListeners()
    {
        binding.bottom.tvRecord.setOnClickListener(this)
        binding.tvBack.setOnClickListener(this)
        binding.bottom.tvCollect.setOnClickListener(this)
        binding.bottom.tvCall.setOnClickListener(this)
        binding.ivReport.setOnClickListener(this)
        binding.bottom.tvShare.setOnClickListener(this)
    }

    override fun onClick(view: View)
    {
        when (view.id)
        {
            R.id.tv_call ->
            {
                // Call, collect, dial record and report all open one-key login first when the user
                // is signed out, and then stop.
                if (!Navigator.isLoggedIn())
                {
                    OneKeyLoginManager.startOneKeyLogin(mContext)
                    return
                }
                // Drops the tap while an earlier call-rights or collect request is pending.
                if (requesting) return
                // An empty confirm leaves the "confirm" key out of the first rights check.
                requestCall("")
            }

            R.id.tv_collect ->
            {
                if (!Navigator.isLoggedIn())
                {
                    OneKeyLoginManager.startOneKeyLogin(mContext)
                    return
                }
                if (requesting) return
                requesting = true
                val values = HashMap<String, String>()
                values["collectUserId"] = PrefsStore.getInstance().get("user_id", "").toString()
                values["collectedUserId"] = userId
                values["collectType"] = "1"
                values["moduleType"] = "1"
                mainViewModel.userCollectSave(values)
                    .observe(
                        this,
                        EventDispatcher(this, 17)
                    )
            }

            R.id.tv_share ->
            {
                if (!::teacher.isInitialized) return
                var teacherName = teacher.teacherName
                // Makes sure the shown name ends with 老师. For example, "张" becomes "张老师", an empty
                // name becomes "老师", and "王老师" stays as it is.
                teacherName = if (TextUtils.isEmpty(teacherName))
                {
                    "老师"
                } else
                {
                    if (!teacherName.endsWith("老师"))
                    {
                        teacherName + "老师"
                    } else teacherName
                }
                // Commas in the category list become bars, so "数学,英语" is shared as "数学|英语".
                val categoryName = teacher.teacherUpCourseDataDTO.categoryName.replace(",", "|")
                val params = HashMap<String, String>()
                params["timestamp"] = "" + System.currentTimeMillis()
                params["userId"] = userId
                //生成8位随机字符串
                var onceStr = ""
                // Builds 8 characters. floor(random × 36) gives an index from 0 to 35 into the
                // 36-character alphabet, so each character is a digit or a lowercase letter.
                for (i in 0 until 8)
                {
                    val index = Math.floor(Math.random() * 36).toInt()
                    onceStr += "0123456789abcdefghijklmnopqrstuvwxyz"[index]
                }
                params["onceStr"] = onceStr
                // The signature covers only timestamp, userId and onceStr, because apiSign is
                // added after signing.
                val ss = ApiRequests.signParams(params)
                params["apiSign"] = ss
                val builder = StringBuilder()
                builder.append("?")
                val list = ArrayList<String>()
                // Pairs follow the HashMap's iteration order, and each pair is followed by "&".
                // The result has the form "?userId=…&timestamp=…&onceStr=…&apiSign=…&", with the
                // keys in that map's order.
                for (key in params.keys)
                {
                    list.add(key + "=" + params[key])
                }
                for (entry in list)
                {
                    builder.append(entry + "&")
                }
                val shareUrl = "https://api.tutorhub.example/api/share/h5/teacher" + builder
                // The arguments are, in order: the adjusted name, the category text, the built
                // share address and the teacher's photo.
                val dialog = ServiceDialog(
                    mContext,  //标题
                    teacherName,  //描述
                    categoryName,  //url
                    shareUrl,  //logo
                    teacher.userPhoto
                )
                dialog.show()
            }

            R.id.tv_tel_record ->
            {
                if (!Navigator.isLoggedIn())
                {
                    OneKeyLoginManager.startOneKeyLogin(mContext)
                    return
                }
                startActivity(Intent(mContext, ParentDialingRecordActivity::class.java))
            }

            R.id.tv_tit ->
            {
                finish()
            }

            R.id.iv_report ->
            {
                if (!Navigator.isLoggedIn())
                {
                    OneKeyLoginManager.startOneKeyLogin(mContext)
                    return
                }
                // Clearing first keeps repeated taps from adding the reasons twice.
                reportItems.clear()
                val reports = CityLookup().reportReasons
                for (report in reports)
                {
                    val item = Item()
                    // Each reason is an array whose element 0 becomes the item's value and element
                    // 1 its displayed text.
                    item.value = report[0]
                    item.displayName = report[1]
                    reportItems.add(item)
                }

                dialog = ItemPickerDialog2(mContext,
                    "举报投诉",
                    reportItems,
                    CallbackDispatcher(this, 14)
                )
                dialog!!.show()
            }

            else ->
            {}
        }
    }

    override fun onDestroy()
    {
        super.onDestroy()
        // Setting the field to null after dismissing means a second pass through onDestroy skips
        // it.
        if (dialog != null)
        {
            dialog!!.dismiss()
            dialog = null
        }
    }

    override fun onStop()
    {
        // The cast relies on the ImagePreviewAdapter that initView installed.
        super.onStop()
        (bannerViewPager.adapter as ImagePreviewAdapter).stop()
    }

    /** The pages are bound again, so a video page gets a new player for the one freed at stop. */
    override fun onRestart()
    {
        super.onRestart()
        bannerViewPager.adapter?.notifyDataSetChanged()
    }


    // Asks the server whether the viewer may call this teacher, and passes the result to
    // CallbackAdapter along with the confirm value. It is first called with "" from the call
    // button, and called again with "1" from CallConfirmListener.
    fun requestCall(confirm: String)
    {
        // Set before the request is built, so further call and collect taps are ignored from here
        // on.
        requesting = true

        val map = HashMap<String, String>()
        map["callerId"] = PrefsStore.getInstance().get("user_id", "").toString()
        map["calledId"] = userId
        map["type"] = "1"
        map["moduleType"] = "1"
        if (!TextUtils.isEmpty(confirm))
        {
            map["confirm"] = confirm
        }
        mainViewModel.checkUserRights(map)
            .observe(
                this,
                CallbackAdapter(this, confirm, 3)
            )
    }

    // Confirming repeats the rights check with confirm = "1" (ConfirmDialog's left button, "确定",
    // calls onCancel). Cancelling does nothing and sends no request.
    class CallConfirmListener(private val activity: TeacherDetailActivity) : ConfirmDialog.ConfirmListener
    {
        override fun onConfirm()
        {
        }

        override fun onCancel()
        {
            activity.requestCall("1")
        }
    }

    // Its onConfirm does nothing. Its onCancel opens Navigator.contactService with this activity's
    // context.
    class LoginPromptListener(private val activity: TeacherDetailActivity) : ConfirmDialog.ConfirmListener
    {
        override fun onConfirm()
        {
        }

        override fun onCancel()
        {
            Navigator.contactService(activity.mContext)
        }
    }

    companion object
    {
        // Puts "from" = 1 and the given userId into the intent. This is the only launch for which
        // initView keeps the passed id instead of the signed-in user's id.
        fun start(activity: Activity, userId: String)
        {
            val intent = Intent(activity, TeacherDetailActivity::class.java)
            intent.putExtra("from", 1)
            intent.putExtra("userId", userId)
            activity.startActivity(intent)
        }
    }
}
