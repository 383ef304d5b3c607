/*
 * Builds the full-row type-1 cell that ImageAdapter registers next to its photo cells.
 * createViewHolder inflates the layout and requires a photo view and a LinearLayout container
 * inside it. Both are wrapped in a SectionHolder. bind then makes only the container square at the
 * size given to the constructor. The item and position are never read.
 */
package photo.upload;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import adapter.BaseMultiTypeAdapter;
import app.binding.SectionHolder;
import androidx.viewbinding.ViewBindings;

import cn.com.jw.data.Image;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

/**
 * 其它
 */
public final class PlaceholderDelegate implements BaseMultiTypeAdapter.ItemDelegate<Image,
        ImageAdapter.PlaceholderViewHolder> {

    /**
     * Width and height of the container in pixels, the same itemSize ImageAdapter uses for photos.
     */
    public final int size;
    public PlaceholderDelegate(int size) {
        this.size = size;
    }

    @Override
    public boolean isFullSpan() {
        // Unlike the photo cells, which return false, this cell asks to span the whole row.
        return true; // None独占一行
    }

    @Override
    public ImageAdapter.PlaceholderViewHolder createViewHolder(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(2131558587, parent, false);
        // 记录正在查找的ID，缺失时用于报错
        int missingId = 2131362128;
        ShapeableImageView photoView = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131362128);
        if (photoView != null) {
            missingId = 2131362765;
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(view, 2131362765);
            if (container != null) {
                // The inflated root must be a RelativeLayout; it becomes binding.second, the
                // holder's item view.
                SectionHolder binding = new SectionHolder((RelativeLayout) view, photoView, container);
                return new ImageAdapter.PlaceholderViewHolder(binding);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void bind(ImageAdapter.PlaceholderViewHolder holder, int position, Image item) {
        // 调整大小
        ViewGroup.LayoutParams lp = ((LinearLayout) holder.binding.first).getLayoutParams();
        // Only the container is resized, and the photo view keeps its layout size. A size of 300
        // gives a 300×300 container.
        lp.width = lp.height = size;
        ((LinearLayout) holder.binding.first).setLayoutParams(lp);
    }

    @Override
    public void onViewAttached(ImageAdapter.PlaceholderViewHolder holder) {}

    @Override
    public void onViewDetached(ImageAdapter.PlaceholderViewHolder holder) {}

    @Override
    public void bindWithPayloads(ImageAdapter.PlaceholderViewHolder holder, int position, Image item, List<Object> payloads) {
        // Payloads are ignored; the full bind runs again.
        bind(holder, position, item);
    }

    @Override
    public void onViewRecycled(ImageAdapter.PlaceholderViewHolder holder) {}

    @Override
    public void onViewFailedToRecycle(ImageAdapter.PlaceholderViewHolder holder) {}
}
