package cn.com.jw.data

/**
 * Description:用户信息
 */
data class UserInfo(
    var userName:String,
    val userId:String,
    var userPhoto:String,
    var degreeId:String,
    var degreeName:String,
    var detailedAddress:String,
    var sex:Int,
    val cityId:String,
    var cityName:String,
    var mobile:String
)
