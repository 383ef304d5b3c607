/*
 * Holds a degree id and label with a mutable isSelect flag.
 */
package cn.com.jw.data

data class Degree(
    val id:String,
    val degree:String,
    var isSelect:Boolean
)
