/*
 * Callback fired when an item is picked from a list, and when a typed result arrives with a
 * tab-pager binding.
 */
package app.cache;

import java.util.List;

import app.binding.TabPagerBinding;
import cn.com.jw.data.Item;

public interface ResultCallback {
    void onItemSelected(Item s, int index, List<Item> list, Item current_item);

    <T> void onDelivered(T result, TabPagerBinding binding);
}
