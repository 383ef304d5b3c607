/*
 * Extends the banner image adapter so that every bound page also opens the full-screen viewer. The
 * viewer reads the list through getImages, and stop releases the player that the base adapter
 * holds.
 */
package app.nursing2;

import android.content.Context;

import com.zhpan.bannerview.BaseViewHolder;

import java.util.List;

import app.companion.ActionClickListener;
import cn.com.jw.data.Image;
import cn.com.jw.nursing.employer.adapter.ImageAdapter;

/**
 * Banner pages of a teacher's style list on the detail screen: a photo or video page as in
 * {@link ImageAdapter}, and a tap opens the full-screen viewer on that item (ActionClickListener 1,
 * which reads context and images).
 */
public class ImagePreviewAdapter extends ImageAdapter {
    public ImagePreviewAdapter(Context context) {
        super(context);
    }

    /** The shown items, as the viewer gets them. */
    public List<Image> getImages() {
        // Returns the base adapter's own list reference, so the viewer sees the same items the
        // pages were bound from.
        return mData;
    }

    @Override
    protected void bindData(BaseViewHolder<Image> holder, Image data, int position) {
        super.bindData(holder, data, position);
        // A new listener on each bind carries this page's position, so a reused holder opens the
        // item it now shows.
        holder.itemView.setOnClickListener(new ActionClickListener(this, position, 1));
    }

    /** Frees the video player when the screen stops. */
    public void stop() {
        release();
    }
}
