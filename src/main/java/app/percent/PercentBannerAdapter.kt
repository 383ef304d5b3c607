package app.percent

import android.content.Context
import android.widget.ProgressBar
import android.widget.TextView
import app.banner.BannerItemHolder
import cn.com.jw.R
import cn.com.jw.data.PercentData
import com.zhpan.bannerview.a_2

/**
 * Binds a PercentData to a banner page. The layout comes from t(), and the item's click goes to
 * PercentClickListener.
 */
class PercentBannerAdapter(val context: Context) : a_2<PercentData>() {

    override fun s(holder: BannerItemHolder<PercentData>, t: PercentData?, position: Int) {
        val percentTitle = holder.findView(R.id.percent_title) as TextView
        val percentOption = holder.findView(R.id.percent_option) as TextView
        val percentContent = holder.findView(R.id.percent_content) as TextView
        val percentProgress = holder.findView(R.id.percent_progress) as ProgressBar
        val percent = holder.findView(R.id.percent) as TextView
        val percentTask = holder.findView(R.id.percent_task) as TextView

        // t is nullable in the override but must not be null here. The !! throws if a page is
        // bound without data.
        val tag = t!!.tag
        val from = t.from
        percentOption.text = t.option
        // The same value feeds the bar and the label. A value of 40 gives a bar at 40 and the
        // label "40%".
        percentProgress.progress = t.percent
        percent.text = t.percent.toString() + "%"

        // Tag 0 selects the profile texts and any other tag selects the care-settings texts. The
        // content line depends only on tag.
        if(tag == 0) {
            percentTitle.text = "完善信息"
            percentContent.text = "完善您的简介接单更容易"
        } else {
            percentTitle.text = "陪护设置"
            percentContent.text = "完善您的设置接单更容易"
        }

        // When from is 1, only the title is replaced, and tag 0 keeps the same title. The content
        // text set above stays as it is.
        if(from == 1) {
            if(tag == 0) percentTitle.text = "完善信息"
            else percentTitle.text = "授课设置"
        }

        percentTask.setOnClickListener(
            PercentClickListener(
                from,
                tag,
                this
            )
        )
    }

    override fun t(): Int {
        return R.layout.percentage_item;
    }

}
