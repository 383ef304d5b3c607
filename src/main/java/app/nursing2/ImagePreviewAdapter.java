package app.nursing2;

import android.content.Context;
import android.widget.ImageView;

import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.List;

import app.companion.ActionClickListener;
import app.util.ActivityUtils;
import cn.com.jw.R;
import cn.com.jw.data.Image;

/**
 * Banner pages of a style list (item_banner): each photo fills its page, and a tap opens the
 * full-screen viewer on that photo (ActionClickListener 1, which reads context and images).
 */
public class ImagePreviewAdapter extends BaseBannerAdapter<Image> {
    public final Context context;

    public ImagePreviewAdapter(Context context) {
        this.context = context;
    }

    /** The shown photos, as the viewer gets them. */
    public List<Image> getImages() {
        return mData;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner;
    }

    @Override
    protected void bindData(BaseViewHolder<Image> holder, Image data, int position) {
        ImageView imageView = holder.findViewById(R.id.img);
        ActivityUtils.loadImage(context, data.getPhoto(), imageView);
        holder.itemView.setOnClickListener(new ActionClickListener(this, position, 1));
    }
}
