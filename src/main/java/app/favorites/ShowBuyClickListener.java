/*
 * Handles clicks on the purchase screen: type 0 switches the choice to the single-recharge row,
 * and any other type closes the activity. For type 0 it highlights the four single-recharge views,
 * clears the selection flag on every plan in payItems and redraws the list. It then copies
 * selectedItem's price, package id and number into the price text and the order fields, so the
 * next order uses that plan.
 */
package app.favorites;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ShowBuyViewBinding;
import kotlin.jvm.internal.Intrinsics;
import app.parentui.CommonUtils;

import cn.com.jw.data.PayItem;
import cn.com.jw.ui.mine.ShowBuyViewActivity;

public final class ShowBuyClickListener implements View.OnClickListener {

    /**
     * 0 selects the single-recharge option; any other value finishes the activity.
     */
    public final int type;
    public final ShowBuyViewActivity activity;

    public ShowBuyClickListener(ShowBuyViewActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ShowBuyViewActivity that = activity;
                int requestCode = ShowBuyViewActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(that, "this$0");
                ShowBuyViewBinding binding = that.binding;
                // Every binding and adapter null check raises UninitializedPropertyAccessException
                // naming the missing field, so clicks must come after the activity has set both.
                if (that.binding != null) {
                    binding.singleRechargeTag.setSelected(true);
                    binding = that.binding;
                    if (that.binding != null) {
                        binding.singleRechargeCount.setSelected(true);
                        binding = that.binding;
                        if (that.binding != null) {
                            binding.singleRechargeLayout.setSelected(true);
                            binding = that.binding;
                            if (that.binding != null) {
                                binding.singleRechargePrice.setSelected(true);
                                // Deselecting every plan leaves the single-recharge row as the
                                // only selected choice; notifying the adapter afterwards redraws
                                // the list without any plan highlighted.
                                for (PayItem payItem : that.payItems) {
                                    payItem.setSelcted(false);
                                }

                                RecyclerView.Adapter<?> adapter = that.adapter;
                                if (that.adapter != null) {
                                    adapter.notifyDataSetChanged();
                                    binding = that.binding;
                                    if (that.binding != null) {
                                        // selectedItem is the last plan stored by
                                        // ActivityResultHandler's kind-0 branch. With plans A, B,
                                        // C, this shows C's price and sets packageItemId and
                                        // orderNumber to C's values.
                                        binding.priceText.setText(CommonUtils.builderOf('¥').append(that.selectedItem.getPrice()).toString());
                                        that.packageItemId = that.selectedItem.getPackageItemId();
                                        that.orderNumber = that.selectedItem.getNumber();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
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
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            }
            // Covers every type other than 0.
            default: {
                Activity owner = activity;
                int requestCode = ShowBuyViewActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.finish();
            }
        }
    }

}
