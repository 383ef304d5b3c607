/*
 * A single shared listener instance; it looks only at the item at the given position, so any
 * adapter using it must register layouts for both type 0 and type 1.
 */
package presets;

import com.chad.library.adapter4.BaseMultiItemAdapter;

import java.util.List;

import cn.com.jw.data.Image;

/**
 * View-type choosers shared by the multi-type adapters.
 */
public final class AdapterPresets {

    /**
     * The image grids' chooser: the "add" entry (a section Image) is type 1, every photo type 0.
     */
    public static final BaseMultiItemAdapter.OnItemViewTypeListener<Object> DEFAULT = new BaseMultiItemAdapter.OnItemViewTypeListener<Object>() {
        @Override
        public int onItemViewType(int position, List<?> list) {
            Object item = list.get(position);
            // Anything that is not an Image, and any Image whose isSection() is false, falls to
            // type 0.
            return item instanceof Image && ((Image) item).isSection() ? 1 : 0;
        }
    };

    private AdapterPresets() {
    }
}
