/*
 * Routes a click to one of five screens or adapters, picked by identityCode, with target cast to
 * the type that code expects. Position is the index the click acts on: a tag to remove, an image
 * to open first, or a pager page.
 */
package app.companion

import android.content.Intent
import android.view.View
import app.base.BaseActivity
import app.nursing2.ImagePreviewAdapter
import cn.com.jw.data.Image
import cn.com.jw.nursing.companion.AccompanyingSettingActivity
import cn.com.jw.teacher.teacher.ImageVideoViewShowActivity
import cn.com.jw.teacher.teacher.TeacherSettingActivity
import cn.com.jw.ui.home.NearByActivity
import photo.upload.ImageAdapter

class ActionClickListener(val target: Any, val position: Int, val identityCode: Int) : View.OnClickListener {

    /**
     * Takes the same three values in another order and hands them straight to the primary
     * constructor, so both build identical listeners.
     */
    constructor(position: Int, activity: BaseActivity, identityCode: Int) : this(activity, position, identityCode)

    override fun onClick(view: View) {
        when (identityCode) {
            0 -> (target as AccompanyingSettingActivity).let {
                with(it) {
                    // Removes by the index fixed when this listener was made, then redraws the
                    // tags and reruns the filter with 0.
                    selectedItems.removeAt(position)
                    refreshTypeTags()
                    submitFilter(0)
                }
            }
            1 -> (target as ImagePreviewAdapter).let {
                val intent = Intent(it.context, ImageVideoViewShowActivity::class.java)
                intent.putExtra("imgs", it.images as ArrayList<Image>)
                intent.putExtra("index", position)
                it.context.startActivity(intent)
            }
            2 -> (target as TeacherSettingActivity).let {
                with(it) {
                    selectedCities.removeAt(position)
                    renderCityTags()
                }
            }
            3 -> (target as NearByActivity).let {
                with(it) {
                    binding.viewPager.currentItem = position
                }
            }
            else -> (target as ImageAdapter).let {
                it.clickListener?.onImageClick(position)
            }
        }
    }
}
