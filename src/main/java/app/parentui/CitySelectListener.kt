/*
 * Both ways the city can change end in applyCity: the picker dialog calls onCitySelected, and the
 * address lookup's LiveData calls onChanged. applyCity writes the fragment's city fields and title
 * and then reloads the list.
 */
package app.parentui

import androidx.lifecycle.Observer
import app.dialog.CityPickerDialog2
import cn.com.jw.BaseApplication
import cn.com.jw.data.ApiResult
import cn.com.jw.data.Response

/**
 * The city the parent home browses: picked in the city dialog, or found from a location fix
 * (location-to-address result). Either way the fragment's city and its "category/city" title
 * change and the tabs are rebuilt, so every page loads teachers of the new city.
 */
class CitySelectListener(private val fragment: CourseHomeFragment) :
    CityPickerDialog2.CityPickListener, Observer<ApiResult<out Response>> {

    override fun onCitySelected(province: String?, cityId: String?) {
        // A null pick becomes an empty string, so the fragment never stores a null city.
        applyCity(province ?: "", cityId ?: "")
    }

    override fun onChanged(value: ApiResult<out Response>) {
        // Only a 200 result with an address moves the city; anything else keeps the current one.
        if (value.code != "200") return
        val address = value.data?.address ?: return
        // Only a location fix updates the app-wide city; a dialog pick leaves it as it was.
        BaseApplication.instance!!.cityName = address.city
        BaseApplication.instance!!.cityCode = address.cityId
        applyCity(address.city, address.cityId)
    }

    private fun applyCity(name: String, cityId: String) {
        fragment.selectedCityName = name
        fragment.selectedCityId1 = cityId
        fragment.binding.tvCategory.text = "${fragment.selectedCityName1}/$name"
        // Reloads with the current category index, so the same tab stays open for the new city.
        fragment.loadListData(fragment.categoryIndex)
    }
}
