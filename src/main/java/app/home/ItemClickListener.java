/*
 * Handles a tap on an ItemAdapter row for one of two screens, chosen by the position value given
 * at construction. For 0, it treats the activity as the location list: it packs the current city
 * and the tapped LocationBean's name, latitude and longitude into a result intent and finishes the
 * screen. For any other value, it treats the activity as the points screen: it marks the tapped
 * PayItem as the only selection, shows its price, and stores its ids for the order. It also clears
 * the four fixed option views.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import app.adapter.ItemAdapter;
import app.base.BaseActivity;
import app.binding.MyPointsBinding;
import app.parentui.CommonUtils;

import cn.com.jw.data.LocationBean;
import cn.com.jw.data.PayItem;
import cn.com.jw.ui.home.LocationListActivity;
import cn.com.jw.ui.mine.MyPointsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements ItemAdapter.OnItemClickListener {
    /**
     * Picks the branch in onItemClick: 0 for the location list, any other value for the points
     * screen; it is separate from the tapped-row position parameter.
     */
    public final int position;
    /**
     * Cast in onItemClick to the screen class that matches position, so a mismatched pair throws
     * ClassCastException on the first tap.
     */
    public final BaseActivity activity;

    public ItemClickListener(BaseActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onItemClick(ItemAdapter adapter, View view, int position) {
        switch (this.position) {
            case 0: {
                LocationListActivity locationActivity = (LocationListActivity) this.activity;
                int initialPage = LocationListActivity.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(locationActivity, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                // The result intent carries the current city id and name plus the tapped
                // location's name and coordinates back to the screen that opened this one.
                Intent intent = new Intent();
                intent.putExtra("cityId", locationActivity.cityId);
                intent.putExtra("cityName", locationActivity.cityName);
                // The adapter item at the tapped row must be a LocationBean; a null item fails the
                // check below and throws.
                Object addressItem = adapter.getItem(position);
                Intrinsics.checkNotNull(addressItem);
                intent.putExtra("address", ((LocationBean) addressItem).getTv_loc_name());
                Object latItem = adapter.getItem(position);
                Intrinsics.checkNotNull(latItem);
                intent.putExtra("lat", ((LocationBean) latItem).getLat());
                Object lonItem = adapter.getItem(position);
                Intrinsics.checkNotNull(lonItem);
                intent.putExtra("lon", ((LocationBean) lonItem).getLon());
                // -1 is Activity.RESULT_OK; finishing straight after hands this intent back to the
                // caller.
                locationActivity.setResult(-1, intent);
                locationActivity.finish();
                return;
            }
            default: {
                MyPointsActivity myPointsActivity = (MyPointsActivity) this.activity;
                int payResultWhat = MyPointsActivity.payResultWhat;
                Intrinsics.checkNotNullParameter(myPointsActivity, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                // Clears every item first, so exactly one PayItem is marked after the tap, even on
                // a repeat tap of the same row.
                for (PayItem payItem : myPointsActivity.items) {
                    payItem.setSelcted(false);
                }
                myPointsActivity.items.get(position).setSelcted(true);
                MyPointsBinding myPointsBinding = myPointsActivity.binding;
                if (myPointsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Prefixes the price with the yen sign, e.g. a price of 30 shows as "¥30".
                myPointsBinding.priceText.setText(CommonUtils.builderOf('\u00a5').append(myPointsActivity.items.get(position).getPrice()).toString());
                // Redraws all rows so both the cleared and the new selection show.
                adapter.notifyDataSetChanged();
                // amount takes the package item id, not the price, and orderNumber takes the
                // item's number; both come from the tapped row.
                myPointsActivity.amount = myPointsActivity.items.get(position).getPackageItemId();
                myPointsActivity.orderNumber = myPointsActivity.items.get(position).getNumber();
                MyPointsBinding option1Binding = myPointsActivity.binding;
                // The four fixed option views are deselected so only the list item stays chosen; a
                // null binding at any of these steps throws.
                if (option1Binding != null) {
                    option1Binding.option1View.setSelected(false);
                    MyPointsBinding option2Binding = myPointsActivity.binding;
                    if (option2Binding != null) {
                        option2Binding.option2View.setSelected(false);
                        MyPointsBinding option3Binding = myPointsActivity.binding;
                        if (option3Binding != null) {
                            option3Binding.option3View.setSelected(false);
                            MyPointsBinding option4Binding = myPointsActivity.binding;
                            if (option4Binding != null) {
                                option4Binding.option4View.setSelected(false);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
