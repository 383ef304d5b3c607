/*
 * Routes row taps from two different screens through one listener, chosen by kind. Kind 0 expects
 * a DialingRecordsActivity: tapping a record whose isDel() is 1 shows a toast, and tapping any
 * other record opens NursingDetailActivity for that record's called id. Any other kind expects a
 * ShowBuyViewActivity: the tapped pay item becomes the only selected item, its price, package item
 * id and number are copied into the activity, and all four tabs are deselected.
 */
package app.nursing.demand;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.ItemAdapter;
import app.binding.ShowBuyViewBinding;
import app.dialog.ToastUtil;
import kotlin.jvm.internal.Intrinsics;
import app.parentui.CommonUtils;

import cn.com.jw.data.DialingRecord;
import cn.com.jw.data.PayItem;
import cn.com.jw.nursing.employer.DialingRecordsActivity;
import cn.com.jw.nursing.employer.NursingDetailActivity;
import cn.com.jw.ui.mine.ShowBuyViewActivity;

import java.util.Iterator;

public final class ItemClickListener implements ItemAdapter.OnItemClickListener {
    public final AppCompatActivity activity;
    /**
     * Picks the branch in onItemClick, and so the activity type the activity field is cast to. A
     * kind that does not match the activity throws ClassCastException on the first tap.
     */
    public final int kind;

    public ItemClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }


    @Override
    public final void onItemClick(ItemAdapter adapter, View view, int position) {
        switch (kind) {
            case 0:
                int recordsStable = DialingRecordsActivity.INITIAL_VALUE;
                DialingRecordsActivity activity = (DialingRecordsActivity) this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                ItemAdapter adapter1 = activity.adapter;
                Intrinsics.checkNotNull(adapter1);
                // Taps at a position at or beyond the adapter's item count are ignored.
                if (position < adapter1.getItems().size()) {
                    // The deleted flag is read from the activity's records list but the called id
                    // from the adapter item, so both must hold records in the same order.
                    if (activity.records.get(position).isDel() == 1) {
                        ToastUtil.showCustomToast(activity.mContext, "该陪护已下线");                } else {
                        Activity context = activity.mContext;
                        Intrinsics.checkNotNullExpressionValue(context, "mContext");
                        ItemAdapter adapter2 = activity.adapter;
                        Intrinsics.checkNotNull(adapter2);
                        DialingRecord record = (DialingRecord) adapter2.getItem(position);
                        Intrinsics.checkNotNull(record);
                        String companyAccount = record.getCalledId();
                        // Only records with isDel other than 1 reach this point. Example: isDel 0
                        // opens the detail screen with from set to 2 and userId set to
                        // getCalledId().
                        Intent intent = new Intent(context, NursingDetailActivity.class);
                        intent.putExtra("from", 2);
                        intent.putExtra("userId", companyAccount);
                        context.startActivity(intent);
                    }
                }
                break;
            default:
                int buyStable = ShowBuyViewActivity.STABLE;
                ShowBuyViewActivity Show = (ShowBuyViewActivity) this.activity;
                Intrinsics.checkNotNullParameter(Show, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                Iterator<PayItem> iterator = Show.payItems.iterator();
                // Clears every item first so exactly one item is selected afterwards. Example:
                // tapping position 2 of four items leaves only item 2 selected.
                while (iterator.hasNext()) {
                    PayItem item = iterator.next();
                    item.setSelcted(false);
                }
                Show.payItems.get(position).setSelcted(true);
                ShowBuyViewBinding binding = Show.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Example: a price of 99 is shown as "¥99".
                binding.priceText.setText(new StringBuilder().append('¥').append(Show.payItems.get(position).getPrice()).toString());
                // Redraws all rows so the old selection loses its selected state and the new one
                // gains it.
                adapter.notifyDataSetChanged();
                // These two activity fields always describe the most recently tapped pay item.
                Show.packageItemId = Show.payItems.get(position).getPackageItemId();
                Show.orderNumber = Show.payItems.get(position).getNumber();
                binding = Show.binding;
                if (binding != null) {
                    // A list tap deselects every tab, and binding is checked again before each tab
                    // is accessed.
                    binding.tab1.setSelected(false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding = Show.binding;
                if (binding != null) {
                    binding.tab2.setSelected(false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding = Show.binding;
                if (binding != null) {
                    binding.tab3.setSelected(false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding = Show.binding;
                if (binding != null) {
                    binding.tab4.setSelected(false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
        }
    }
}
