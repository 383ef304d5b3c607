/*
 * Holds one coded entry with an id, a parentId link, a codeValue, levels starting at 1, and flags.
 */
package cn.com.jw.data

class Dictionary: Cloneable {
    //id
    @JvmField
    var id : Int = 0
    //是否选中
    @JvmField
    var isSelect:Boolean = false
    //父级id
    @JvmField
    var parentId : Int = 0
    //默认
    var isDefault : Int = 0
    @JvmField
    var codeValue = ""
    //等级
    @JvmField
    var levels : Int = 1

    /**
     * Object.clone makes a shallow field-by-field copy.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Dictionary {
        return super.clone() as Dictionary
    }

}
