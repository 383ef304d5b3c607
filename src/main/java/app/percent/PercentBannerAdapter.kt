/*
 * Fills each banner page from one PercentData: the option text, the progress bar and the percent
 * label, with a title and hint picked by tag and from. Only the task button gets a click handler,
 * which receives from, tag and this adapter.
 */
package app.percent

import android.content.Context
import android.widget.ProgressBar
import android.widget.TextView
import com.zhpan.bannerview.BaseViewHolder
import cn.com.jw.R
import cn.com.jw.data.PercentData
import com.zhpan.bannerview.BaseBannerAdapter

/**
 * Binds a PercentData to a banner page. The layout comes from getLayoutId(), and the item's click goes to
 * PercentClickListener.
 */
class PercentBannerAdapter(val context: Context) : BaseBannerAdapter<PercentData>() {

    override fun bindData(holder: BaseViewHolder<PercentData>, t: PercentData?, position: Int) {
        val percentTitle = holder.findViewById<TextView>(R.id.percent_title)
        val percentOption = holder.findViewById<TextView>(R.id.percent_option)
        val percentContent = holder.findViewById<TextView>(R.id.percent_content)
        val percentProgress = holder.findViewById<ProgressBar>(R.id.percent_progress)
        val percent = holder.findViewById<TextView>(R.id.percent)
        val percentTask = holder.findViewById<TextView>(R.id.percent_task)

        // A null item throws here because of the !! assertion.
        val tag = t!!.tag
        val from = t.from
        percentOption.text = t.option
        percentProgress.progress = t.percent
        // For example, a percent of 75 sets the bar to 75 and the label to "75%".
        percent.text = t.percent.toString() + "%"

        if(tag == 0) {
            percentTitle.text = "完善信息"
            percentContent.text = "完善您的简介接单更容易"
        } else {
            percentTitle.text = "陪护设置"
            percentContent.text = "完善您的设置接单更容易"
        }

        // When from is 1, only the title changes. For example, from 1 with tag 2 shows the third
        // title together with the second hint.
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

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.fragment_mine_percent;
    }

}
