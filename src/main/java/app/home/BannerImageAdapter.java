/*
 * Binds banner pages: each Image item has its URL loaded into the page's img view through the
 * application context, and every view type uses the item_banner layout.
 */
package app.home;

import android.widget.ImageView;

import cn.com.jw.BaseApplication;
import cn.com.jw.R;
import cn.com.jw.data.Image;

import kotlin.jvm.internal.Intrinsics;

public final class BannerImageAdapter extends com.zhpan.bannerview.BaseBannerAdapter<Image> {
    @Override
    public final void bindData(com.zhpan.bannerview.BaseViewHolder<Image> holder, Image obj, int position) {
        Image image = obj;
        BaseApplication.Companion companion = BaseApplication.Companion;
        BaseApplication baseApplication = BaseApplication.application;
        // Throws if the banner hands over a null item.
        Intrinsics.checkNotNull(image);
        app.util.ActivityUtils.loadImage(baseApplication, image.getImgUrl(), (ImageView) holder.findViewById(R.id.img));
    }

    @Override
    public final int getLayoutId(int viewType) {
        return R.layout.item_banner;
    }
}
