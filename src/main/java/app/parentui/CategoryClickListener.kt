/*
 * Each tab gets its own instance holding its index, so one tap moves the view pager straight to
 * that page.
 */
package app.parentui

import android.view.View

/** A tap on the category tab at [index] shows that tab's page ([kind] 0: the parent home's tabs). */
class CategoryClickListener(private val fragment: CourseHomeFragment, private val index: Int, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        fragment.binding.viewPager.currentItem = index
    }
}
