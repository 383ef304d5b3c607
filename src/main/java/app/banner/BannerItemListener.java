/*
 * Callback contract for a banner holder: it follows the scroll position, receives position data,
 * and is started and stopped.
 */
package app.banner;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public interface BannerItemListener {

    void scrollTo(int position, float positionOffset);

    void setData(List<PositionData> slideshowItemBeans);

    void onStart();

    void onStop();
}
