package cn.com.jw.data

/**
 * 订单
 */
data class Order(
    val userName:String,
    val userPhoto:String,
    val companionTypeName:String,//陪诊类型
    val salaryMinimum:String,
    val lastLoginDateEN:String,//最后登录时间
    val salaryMaximum:String,
    val cityName:String,
    val regionName:String,
    val gradeName:String,//级别
    val id:String,
    val needId:String,
    val delStatus:Int,
    val isDel:Int
)
