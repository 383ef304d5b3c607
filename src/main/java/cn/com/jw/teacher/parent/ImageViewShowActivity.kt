/*
 * Shows a full-screen, swipeable pager of images whose URLs come from the launching intent,
 * opening at a requested position with a page-number indicator. createContentView inflates the
 * binding that initView and initData both read, so it has to run first. initView sets up the
 * pager's adapter and indicator, then initData fills the URL list and selects the start page.
 */
package cn.com.jw.teacher.parent

import android.view.View
import android.widget.ImageView
import app.binding.ImageViewerBinding
import app.base.BaseActivity
import cn.com.jw.BaseApplication
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseViewHolder
import cn.com.jw.teacher.parent.NumberIndicatorView
import app.ui.handlers.SkipClickListener
import app.util.ActivityUtils
import cn.com.jw.R

/**
 * 放大图片查看
 */
class ImageViewShowActivity : BaseActivity() {
    private lateinit var binding: ImageViewerBinding

    private lateinit var bannerViewPager: BannerViewPager<String>

    /**
     * Filled only from the "imgs" extra and stays empty when that extra is missing.
     */
    private val imageUrls = ArrayList<String>()

    override fun initView() {
        setFullscreenLayout()

        bannerViewPager = binding.banner as BannerViewPager<String>

        NumberIndicatorView(context).apply {
            setBackgroundColor(this@ImageViewShowActivity.resources.getColor(R.color.white_cbc3b7))
            setTextColor(this@ImageViewShowActivity.resources.getColor(R.color.black_2c2c2c))
            bannerViewPager.setAdapter(ImageBannerAdapter())
            bannerViewPager.setIndicatorView(this)
            bannerViewPager.removeDefaultPageTransformer()
            bannerViewPager.setIndicatorStyle(0)
            bannerViewPager.setLifecycleRegistry(lifecycle)
            bannerViewPager.create()
        }
    }

    override fun createContentView(): View {
        binding = ImageViewerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        val imgs = intent.getStringArrayListExtra("imgs")
        val index = intent.getIntExtra("index", DEFAULT_INDEX)
        imgs?.let {
            imageUrls.addAll(it)
        }

        // With no URLs the pager is hidden rather than left showing a blank page.
        if(imageUrls.size > 0) {
            bannerViewPager.refreshData(imageUrls)
            binding.banner.visibility = View.VISIBLE
        } else {
            binding.banner.visibility = View.GONE
        }

        // The index is passed as given, defaulting to 0 when absent; with three URLs and index 2
        // the third image opens, scrolled to smoothly.
        bannerViewPager.setCurrentItem(index, true)
    }

    override fun initListeners() {
        binding.closeText.setOnClickListener(SkipClickListener(this, 5))
    }

    class ImageBannerAdapter: com.zhpan.bannerview.BaseBannerAdapter<String>() {
        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_image
        }

        override fun bindData(holder: BaseViewHolder<String>, data: String?, position: Int) {
            val img = data
            val imageView = holder.findViewById<ImageView>(R.id.img)
            // FIT_CENTER shows the whole image at its own aspect ratio, letterboxed if needed.
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER

            // The URL is passed through as-is, including a null one.
            ActivityUtils.loadImage(cn.com.jw.BaseApplication.context, img, imageView)
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
