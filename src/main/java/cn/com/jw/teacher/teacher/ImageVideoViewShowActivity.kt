/*
 * Shows a swipeable full-screen pager of images and videos passed in through the intent.
 * createContentView inflates the binding, initView sets up the BannerViewPager with a number
 * indicator and an ImageAdapter, and initData fills the list from the "imgs" extra and jumps to
 * the "index" extra. These steps rely on lateinit fields, so they only work in that order.
 * ImageAdapter picks an ImageView or an ExoPlayer view for each item and keeps the most recently
 * built player. onStop releases that player, and onRestart rebinds the pages so video pages get
 * new players.
 */
package cn.com.jw.teacher.teacher

import android.content.Context
import android.view.View
import android.widget.ImageView
import app.binding.ImageViewerBinding
import com.zhpan.bannerview.BaseViewHolder
import app.base.BaseActivity
import cn.com.jw.BaseApplication
import cn.com.jw.data.Image
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.zhpan.bannerview.BannerViewPager
import app.companion.ViewClickListener
import cn.com.jw.teacher.parent.NumberIndicatorView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ExoPlayer
import app.util.ActivityUtils
import cn.com.jw.R
import java.util.ArrayList

/**
 * 查看图片或者视频
 */
class ImageVideoViewShowActivity : BaseActivity() {
    private lateinit var binding: ImageViewerBinding
    private lateinit var viewPager: BannerViewPager<Image>
    /**
     * Backing list for refreshData; initData only appends to it, so running initData twice would
     * duplicate the entries.
     */
    private val images = ArrayList<Image>()

    companion object {
        // Page opened when the intent carries no "index" extra.
        const val DEFAULT_INDEX = 0
    }

    override fun initView() {
        setFullscreenLayout()
        // The banner is used as a pager of Image so that it accepts ImageAdapter and a
        // List<Image>.
        viewPager = binding.banner as BannerViewPager<Image>
        val indicator = NumberIndicatorView(mContext)
        indicator.setBackgroundColor(resources.getColor(R.color.gray99))
        indicator.setTextColor(resources.getColor(R.color.white))
        viewPager.setAdapter(ImageAdapter(mContext))
        viewPager.setIndicatorView(indicator)
        viewPager.removeDefaultPageTransformer()
        viewPager.setIndicatorStyle(0)
        viewPager.setLifecycleRegistry(lifecycle)
        // create() comes after the adapter, indicator, transformer, style and lifecycle have been
        // set on the pager.
        viewPager.create()

    }

    override fun createContentView(): View {
        binding = ImageViewerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        // An unchecked cast; a missing "imgs" extra yields null, and casting null to a non-null
        // ArrayList throws.
        val _images = intent.getSerializableExtra("imgs") as ArrayList<Image>
        val index = intent.getIntExtra("index", DEFAULT_INDEX)
        images.addAll(_images)
        // With an empty list the banner is hidden, but setCurrentItem below still runs.
        if (images.size > 0) {
            viewPager.refreshData(images)
            binding.banner.visibility = View.VISIBLE
        } else {
            binding.banner.visibility = View.GONE
        }
        // For example, index 2 with five items opens the third page, scrolling smoothly.
        viewPager.setCurrentItem(index, true)
    }

    override fun onStop() {
        super.onStop()
        // Only the player the adapter holds at this moment is stopped and released; clearing the
        // field afterwards makes the null check skip it next time.
        val adapter = viewPager.adapter as ImageAdapter
        if (adapter.player != null) {
            adapter.player?.stop()
            adapter.player!!.release()
            adapter.player = null
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Rebinding calls bindData again, which builds a fresh player for each visible video page
        // after onStop dropped the old one.
        viewPager.adapter?.notifyDataSetChanged()
    }

    override fun initListeners() {
        binding.closeText.setOnClickListener(ViewClickListener(this, 6))
    }

    class ImageAdapter(private val context: Context) : com.zhpan.bannerview.BaseBannerAdapter<Image>() {
        var player: ExoPlayer? = null
        override fun bindData(holder: BaseViewHolder<Image>, data: Image?, position: Int) {
            data as Image
            val fileType = data.fileType
            val imageView: ImageView = holder.findViewById<ImageView>(R.id.iv)
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            val playerView = holder.findViewById<StyledPlayerView>(R.id.video_view)
            // A fileType of 1 is shown as an image; any other value goes through the video branch.
            if (fileType == 1) {
                imageView.visibility = View.VISIBLE
                playerView.visibility = View.GONE
                ActivityUtils.displayImage(BaseApplication.instance, data.photo, imageView)
            } else {
                imageView.visibility = View.GONE
                playerView.visibility = View.VISIBLE
                // A fresh player is built for every bound video item and replaces the stored
                // handle; the player the rebound view held before is released.
                playerView.player?.release()
                player = ExoPlayer.Builder(context).build()
                val mediaItem = MediaItem.fromUri(data.photo)
                player!!.setMediaItem(mediaItem)
                player!!.prepare()
                // The media is prepared but does not start until the user presses play.
                player!!.setPlayWhenReady(false)
                playerView.player = player
            }
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_class_photo_show
        }
    }
}
