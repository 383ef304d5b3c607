/*
 * Builds a screen with a city label, a swipeable ViewPager of tabs whose title strip is a
 * MagicIndicator, and a row of buttons that open other screens. createView inflates the binding
 * that initViews and initData then dereference with !!, so it must run first. initViews wires the
 * pager adapter, a navigator whose tab count and titles are read from items2, and a page listener
 * that forwards pager events to the indicator. It then requests companion types from the
 * activity-scoped NursingModel. initData makes this fragment the click listener for every button,
 * and onClick routes each tap by view id.
 */
package app.nursing.demand

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import app.base.FragmentTabAdapter
import app.binding.NursingHomeBinding
import app.callback.ActionDispatcher
import app.callback.DispatchListener
import app.companion.ClickDispatcher2
import app.core.Navigator
import app.core.PrefsStore
import app.dialog.CityPickerDialog2
import app.login.verify.OneKeyLoginManager
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.data.Item
import cn.com.jw.model.nursing.NursingModel
import cn.com.jw.nursing.companion.AccompanyingEntryActivity
import cn.com.jw.nursing.companion.CompanionMainActivity
import cn.com.jw.nursing.employer.DialingRecordsActivity
import cn.com.jw.nursing.employer.MyCollectActivity
import cn.com.jw.ui.home.NearByActivity
import cn.com.jw.ui.setting.CommWebActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.UIUtil
import java.util.HashMap

class NursingHomeFragment : HiltFragmentBase(), View.OnClickListener {
    /**
     * Backing list for the tab strip: the navigator reads its size and display names when it
     * draws, so this list decides how many tabs appear and what they say.
     */
    private val items2 = mutableListOf<Item>()
    /**
     * Obtained through activityViewModels, so other fragments in the same host activity share this
     * NursingModel.
     */
    private val viewModel by activityViewModels<NursingModel>()
    var pagerAdapter: FragmentTabAdapter<Fragment>? = null
    /**
     * Set in createView and read with !! in initViews, initData and onClick, so none of those may
     * run before createView.
     */
    @JvmField var binding: NursingHomeBinding? = null
    /**
     * Both values are read once from BaseApplication when the fragment is built; the city label
     * and the picker use these copies, so later changes in BaseApplication do not reach this
     * instance.
     */
    @JvmField var cityId = BaseApplication.instance!!.cityCode
    @JvmField var cityName = BaseApplication.instance!!.cityName
    /**
     * subtitle is the city code and title is the city name, in the order CityPickerDialog2 takes
     * them.
     */
    val subtitle get() = cityId
    val title get() = cityName
    var tabFlag = 0
    /** The type tabs, under the name the result handlers use. */
    val items get() = items2
    var navigatorAdapter: CommonNavigatorAdapter? = null
    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup
    ): View {
        return NursingHomeBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    override fun initViews() {
        arguments?.let {
            // Read only when arguments exist; a missing "flag" key falls back to DEFAULT_FLAG,
            // which is 0.
            tabFlag = requireArguments().getInt("flag", DEFAULT_FLAG)
        }
        binding!!.apply {
            tvCity.text = title
        }
        pagerAdapter = FragmentTabAdapter(childFragmentManager)
        binding!!.viewPager.let {
            it.adapter = pagerAdapter
            // Keeps one page alive on each side of the current one, so neighbouring tabs are not
            // rebuilt on every swipe.
            it.offscreenPageLimit = 1
        }
        val commonNavigator = CommonNavigator(requireActivity())
        with(commonNavigator) {
            navigatorAdapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    // Read live from items2, so an empty list gives an empty strip until the list
                    // is filled and navigatorAdapter is notified.
                    return items2.size
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.apply {
                        mode = 2
                        // dip2px converts dp to pixels; on a density of 3.0, for example, the 4dp
                        // line is 12px tall, the 15dp width is 45px and the 2dp radius is 6px.
                        lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                        lineWidth = UIUtil.dip2px(context, 15.0).toFloat()
                        roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                        // The two ends of the line move with different easing while sliding
                        // between tabs, so the bar stretches and then settles.
                        startInterpolator = AccelerateInterpolator()
                        endInterpolator = DecelerateInterpolator(2.0f)
                        setColors(this@NursingHomeFragment.requireContext().getColor(R.color.main))
                    }
                    return indicator
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return ColorTransitionPagerTitleView(context).apply {
                        // Normal and selected colours are the same, so only the indicator line
                        // marks the selected tab.
                        setNormalColor(this@NursingHomeFragment.requireContext().getColor(R.color.color255_29_29_29))
                        setSelectedColor(this@NursingHomeFragment.requireContext().getColor(R.color.color255_29_29_29))
                        text = items2[index].displayName
                        textSize = 16f
                        paint.isFakeBoldText = true
                        // Each title gets its own index, so a tap reports back to this fragment
                        // which tab was hit.
                        setOnClickListener(ClickDispatcher2(this@NursingHomeFragment, index, 1))
                    }
                }
            }
            adapter = navigatorAdapter
        }
        binding!!.magicIndicator.navigator = commonNavigator
        // The indicator is driven by hand. Scroll, selection and state callbacks are forwarded so
        // the line tracks swipes; without this listener the strip would not follow the pages. If
        // binding were null, the !! would throw.
        binding!!.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                binding?.magicIndicator!!.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                binding?.magicIndicator!!.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                binding?.magicIndicator!!.onPageScrollStateChanged(state)
            }
        })
        // Sends an empty parameter map. Results are observed against the view lifecycle, so
        // delivery stops when the view is destroyed.
        viewModel.loadCompanionType( HashMap<String, String>().apply {

        }).observe(viewLifecycleOwner, DispatchListener(this, 11))
    }

    override fun initData() {
        binding!!.run {
            // Every button shares this one listener, and onClick tells them apart by view id.
            tvBack.setOnClickListener(this@NursingHomeFragment)
            tvPhoneRecord.setOnClickListener(this@NursingHomeFragment)
            tvAgreement.setOnClickListener(this@NursingHomeFragment)
            tvCollect.setOnClickListener(this@NursingHomeFragment)
            tvAccompany.setOnClickListener(this@NursingHomeFragment)
            tvCity.setOnClickListener(this@NursingHomeFragment)
            tvMoreOrder.setOnClickListener(this@NursingHomeFragment)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_collect -> {
                startActivity(Intent(activity, MyCollectActivity::class.java))
            }

            R.id.tv_phone_record -> {
                startActivity(Intent(activity, DialingRecordsActivity::class.java))
            }

            R.id.tv_agreement -> {
                startActivity(Intent(activity, CommWebActivity::class.java).apply {
                    putExtra("type", 2)
                })
            }

            R.id.tv_accompany -> {
                if (Navigator.isLoggedIn()) {
                    // A missing key counts as a first visit, because the default is true. The cast
                    // throws if the stored value is not a Boolean.
                    val isFirst_peihu = PrefsStore.getInstance().get("isFirst_peihu", true) as Boolean
                    if (isFirst_peihu) startActivity(Intent(activity, AccompanyingEntryActivity::class.java)) else startActivity(
                        Intent(activity, CompanionMainActivity::class.java)
                    )
                } else {
                    // When the user is not logged in, one-key login starts instead and no
                    // companion screen opens.
                    OneKeyLoginManager.startOneKeyLogin(activity)
                }
            }

            R.id.tv_city -> {
                // The picker opens on the current city name and code, and its result returns
                // through the dispatcher.
                CityPickerDialog2(activity, title, subtitle, ActionDispatcher(this, 11)).show()
            }

            R.id.tv_back -> {
                // Finishes the whole host activity instead of only leaving this fragment.
                requireActivity().finish()
            }

            R.id.tv_moreOrder -> {
                NearByActivity.start(requireActivity(), 2, "")
            }
        }
    }

    override fun onDestroyView() {
        // stands in for the super call
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
