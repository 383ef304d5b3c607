/*
 * Shows a grid of photos as a RecyclerView list, with a type-0 cell per photo and a type-1
 * placeholder cell from PlaceholderDelegate. Both cell types are made square at the itemSize given
 * to the constructor. A photo cell loads the image, shows a label from the item's upload status
 * and sends delete taps to onDeleteClick. Whole-cell taps go to onItemClickListener, or to
 * clickListener if that is null. Screens set these listener fields directly at any time, because
 * each tap reads them only when it happens.
 */
package photo.upload;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseMultiTypeAdapter;
import app.binding.ItemStatsBinding;
import app.binding.SectionHolder;
import presets.AdapterPresets;
import androidx.viewbinding.ViewBindings;

import cn.com.jw.data.Image;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.material.imageview.ShapeableImageView;

import app.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public final class ImageAdapter extends BaseMultiTypeAdapter<Image> {

    /**
     * Fallback for cell taps; it receives only the position and is used only when
     * onItemClickListener is null.
     */
    public ImageClickListener clickListener;

    /**
     * Delete requests for a photo cell; the screens name it differently (feedback: removeListener,
     * teacher style: deleteClickListener, companion style: imageClickListener).
     */
    public ImageClickListener removeListener;
    public ImageClickListener deleteClickListener;
    public ImageClickListener imageClickListener;

    /**
     * Taps on a cell (a photo or the add cell); some screens give clickListener for this instead.
     */
    public BaseQuickAdapter.OnItemClickListener<Image> onItemClickListener;

    /**
     * itemSize becomes the width and height of both cell types in pixels; -1 would equal
     * LayoutParams.MATCH_PARENT.
     */
    public ImageAdapter(ArrayList<Image> images, int itemSize) {
        super(images);
        // The screens assign the listener fields directly, so the tap reads them when it comes.
        setOnItemClickListener((adapter, view, position) -> {
            // onItemClickListener wins; if both are set, clickListener never fires.
            if (onItemClickListener != null) {
                onItemClickListener.onClick(adapter, view, position);
            } else if (clickListener != null) {
                clickListener.onImageClick(position);
            }
        });

        // 注册ItemTypes
        registerDelegate(0, new BaseMultiTypeAdapter.ItemDelegate<Image, ImageViewHolder>() {
            @Override
            public boolean isFullSpan() {
                return false;
            }

            @Override
            public ImageViewHolder createViewHolder(Context context, ViewGroup parent) {
                // Inflates against parent for layout params but does not attach, because
                // RecyclerView attaches the view itself.
                View view = LayoutInflater.from(context).inflate(2131558586, parent, false);
                // 记录正在查找的ID，缺失时用于报错
                int missingId = 2131362128;
                ShapeableImageView photoView = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131362128);
                if (photoView != null) {
                    missingId = 2131362151;
                    ImageView actionView = (ImageView) ViewBindings.findChildViewById(view, 2131362151);
                    if (actionView != null) {
                        missingId = 2131362714;
                        TextView statusView = (TextView) ViewBindings.findChildViewById(view, 2131362714);
                        if (statusView != null) {
                            // The layout's root must be a RelativeLayout, or this cast throws
                            // ClassCastException.
                            RelativeLayout root = (RelativeLayout) view;
                            ItemStatsBinding binding = new ItemStatsBinding(root, photoView, actionView, statusView, root, 1);
                            return new ImageViewHolder(binding);
                        }
                    }
                }
                // getResourceName turns the numeric ID into a readable package:type/entry name for
                // the message.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            @Override
            public void bind(ImageViewHolder holder, int position, Image item) {
                // 加载图片
                ActivityUtils.loadImage(getContext(), item.getPhoto(), (ShapeableImageView) holder.binding.firstText);
                // 调整大小
                ViewGroup.LayoutParams lp = ((ShapeableImageView) holder.binding.firstText).getLayoutParams();
                // Both sides get the same value, so the photo is square: itemSize 300 gives
                // 300×300.
                lp.width = lp.height = itemSize;
                ((ShapeableImageView) holder.binding.firstText).setLayoutParams(lp);

                // getIsupload() must be non-null, since equals is called on it. "2" shows
                // "uploading", "0" shows "waiting to upload", "3" shows "upload failed", and any
                // other value hides the label. The GONE branch is needed because a recycled holder
                // may still show a label from an earlier item.
                if (item.getIsupload().equals("2")) {
                    ((TextView) holder.binding.thirdText).setText("上传中");((TextView) holder.binding.thirdText).setVisibility(View.VISIBLE);
                } else if (item.getIsupload().equals("0")) {
                    ((TextView) holder.binding.thirdText).setText("等待上传");((TextView) holder.binding.thirdText).setVisibility(View.VISIBLE);
                } else if (item.getIsupload().equals("3")) {
                    ((TextView) holder.binding.thirdText).setText("上传失败");((TextView) holder.binding.thirdText).setVisibility(View.VISIBLE);
                } else {
                    ((TextView) holder.binding.thirdText).setVisibility(View.GONE);
                }
                ((ImageView) holder.binding.secondText).setOnClickListener(view -> onDeleteClick(position));
            }

            @Override
            public void onViewAttached(ImageViewHolder holder) {}

            @Override
            public void onViewDetached(ImageViewHolder holder) {}

            @Override
            public void bindWithPayloads(ImageViewHolder holder, int position, Image item, List<Object> payloads) {
                // Payloads are ignored; every partial update does a full rebind.
                bind(holder, position, item);
            }

            @Override
            public void onViewRecycled(ImageViewHolder holder) {}

            @Override
            public void onViewFailedToRecycle(ImageViewHolder holder) {}
        });

        // The placeholder gets the same itemSize as the photo cells.
        registerDelegate(1, new PlaceholderDelegate(itemSize));

        // 使用默认配置
        preset = AdapterPresets.DEFAULT;
    }

    /**
     * 其他图片类型
     */
    public static final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        /**
         * binding.second is the cell's root view and must be a RelativeLayout.
         */
        public final SectionHolder binding;

        public PlaceholderViewHolder(SectionHolder binding) {
            super((RelativeLayout) binding.second);
            this.binding = binding;
        }
    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        /**
         * binding.root is the item view; firstText, secondText and thirdText are the photo, the
         * delete button and the status label, as bind casts them.
         */
        public final ItemStatsBinding binding;

        public ImageViewHolder(ItemStatsBinding binding) {
            super((RelativeLayout) binding.root);
            this.binding = binding;
        }
    }

    /**
     * The delete tap on a photo cell goes to the delete listener the screen set, under whichever
     * of its names.
     */
    public final void onDeleteClick(int position) {
        // The three names are checked one by one, not as alternatives. If a screen sets more than
        // one, each is called, in the order removeListener, deleteClickListener,
        // imageClickListener.
        if (removeListener != null) {
            removeListener.onImageClick(position);
        }
        if (deleteClickListener != null) {
            deleteClickListener.onImageClick(position);
        }
        if (imageClickListener != null) {
            imageClickListener.onImageClick(position);
        }
    }

    /**
     * Receives the adapter position of the cell that was tapped.
     */
    public interface ImageClickListener {
        void onImageClick(int position);
    }

}
