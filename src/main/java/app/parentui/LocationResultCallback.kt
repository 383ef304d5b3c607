/*
 * Runs once for each return from the picker. A cancel or a missing intent changes nothing, while
 * an OK result writes the preference, the label and then the app-wide coordinates.
 */
package app.parentui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.core.PrefsStore
import cn.com.jw.BaseApplication

/**
 * The place picked in LocationListActivity: it becomes the saved address and the location label
 * (cut like the location fix's), and its coordinates the saved ones.
 */
class LocationResultCallback(private val fragment: CourseHomeFragment) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val data = result.data
        if (result.resultCode != Activity.RESULT_OK || data == null) return
        val name = data.getStringExtra("locationName") ?: ""
        // Missing coordinates default to 0.0 and are still saved.
        val lat = data.getDoubleExtra("locationLatitude", 0.0)
        val lng = data.getDoubleExtra("locationLongitude", 0.0)
        PrefsStore.getInstance().put("address", name)
        // Names longer than 7 characters keep their first 6 plus "...", so a 10-character name
        // shows 9 characters; names of 7 or fewer show whole.
        fragment.binding.tvLocation.text = if (name.length > 7) name.substring(0, 6) + "..." else name
        // Coordinates are stored as text through toString, so 31.2 becomes "31.2".
        BaseApplication.instance!!.saveLatitude(lat.toString())
        BaseApplication.instance!!.saveLongitude(lng.toString())
    }
}
