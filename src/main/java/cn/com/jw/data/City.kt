/*
 * Models one node of a city tree, in which supId points to the parent's cityId, the name and
 * address fields describe the place, and childCityList holds the nodes one level down.
 */
package cn.com.jw.data

import java.util.ArrayList

class City : Cloneable {
    @JvmField
    var isSelect: Boolean = false
    //当前的级别是几级
    @JvmField
    var iGrade: Int = 0
    var isSection: Boolean = false
    //id
    @JvmField
    var cityId = ""
    //父级id
    @JvmField
    var supId = ""
    //中文名
    @JvmField
    var cityName = ""
    //英文名
    @JvmField
    var cityAllEnName = ""
    //省
    var province = ""
    //区
    var region = ""
    //市
    var city = ""
    //街道
    var street = ""
    //下级
    @JvmField
    var childCityList = ArrayList<City>()

    constructor()

    constructor(cityId: String, cityName: String) {
        this.cityId = cityId
        this.cityName = cityName
    }

    /**
     * Object.clone copies fields shallowly, so the copy and the original share one childCityList.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): City {
        return super.clone() as City
    }
}
