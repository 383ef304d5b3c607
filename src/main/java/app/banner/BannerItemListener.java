package app.banner;

import java.util.List;

import bannerdata.BannerItem;

/**
 * Receives scroll position, item data and start/stop events for a banner.
 */
public interface BannerItemListener {

    void scrollTo(int position, float positionOffset);

    void setData(List<BannerItem> slideshowItemBeans);

    void onStart();

    void onStop();
}
