/*
 * Plain mutable holder with public fields for a key, value, title, selection flag, display name,
 * id, tag and two image paths. Only the two image path fields start as empty strings; the other
 * strings start null.
 */
package cn.com.jw.data;

public class Item {

    public String key;
    /**
     * 内容
     */

    public String value ;
    public String title;
    /**
     * 是否选中
     */
    public boolean isSelect;
    /**
     * 显示内容
     */
    public String displayName;

    public String img_path  = "";
    public String id;

    public String imgUrl  = "";
    public int tag;
    public Item(){

    }

    public Item( String title,  String id) {
        this.title = title;
        this.id =id;
    }
    public Item( String title,int tag) {
        this.title = title;
        this.tag =tag;
    }

}
