/*
 * Applies an ApiResult delivered through LiveData to one of two screens, chosen by kind. Kind 0
 * fills the purchase screen's plan list, price text, single-recharge fields and order fields from
 * a PayItem payload, then redraws the list. Every other kind reports the result on the advice
 * screen: it clears its textChanged flag, shows the message and closes it on success. The handler
 * writes straight into the target activity's public fields and binding, so it must only receive
 * results once those exist.
 */
package app.favorites;

import android.view.View;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jw.data.ApiResult;
import app.binding.ShowBuyViewBinding;
import kotlin.jvm.internal.Intrinsics;
import app.parentui.CommonUtils;
import app.text.StringUtils;

import cn.com.jw.data.PayItem;
import cn.com.jw.ui.mine.ShowBuyViewActivity;
import cn.com.jw.ui.setting.AdviceActivity;


import java.util.ArrayList;

public final class ActivityResultHandler implements Observer {
    // Selects which of the shared callbacks this instance serves.
    public final int kind;
    /**
     * Cast to ShowBuyViewActivity for kind 0 and to AdviceActivity for any other kind, so a
     * mismatched target and kind throws ClassCastException on the first delivery.
     */
    public final Object target;



    public ActivityResultHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object response) {
        ApiResult result;
        switch (this.kind) {
            // Covers every kind except 0. The message is shown whatever the code, but only a code
            // of exactly "200" finishes the activity.
            default: {
                AdviceActivity adviceActivity = (AdviceActivity) target;
                result = (ApiResult) response;
                int initialIndex = AdviceActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(adviceActivity, "this$0");
                adviceActivity.textChanged = false;
                adviceActivity.showMessage(result.message);
                if (result.code.equals("200")) {
                    adviceActivity.finish();
                }
                break;
            }
            case 0: {
                ShowBuyViewActivity showBuyActivity = (ShowBuyViewActivity) target;
                result = (ApiResult) response;
                int requestCode = ShowBuyViewActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(showBuyActivity, "this$0");
                // A non-200 code or a null data payload leaves the list, the binding and the
                // adapter untouched.
                if (result.code.equals("200")) {
                    PayItem payItem = (PayItem) result.data;
                    if (payItem != null) {
                        payItem.getIntegral();
                        ArrayList<PayItem> list = payItem.getList();
                        // New plans are appended to what payItems already holds, so a second
                        // delivery of the same plans lists them twice.
                        showBuyActivity.payItems.addAll(list);
                        // Example with plans A, B, C: A is marked selected and its price goes into
                        // priceText, selectedItem becomes C for the single-recharge row, and
                        // packageItemId and orderNumber are taken from A.
                        if (showBuyActivity.payItems.size() > 0) {
                            showBuyActivity.payItems.get(0).setSelcted(true);
                            ShowBuyViewBinding binding = showBuyActivity.binding;
                            // Each null check on binding raises
                            // UninitializedPropertyAccessException naming the field, so the
                            // activity's binding must be set before the first result arrives.
                            if (showBuyActivity.binding != null) {
                                binding.priceText.setText(new StringBuilder("¥").append(showBuyActivity.payItems.get(0).getPrice()).toString());
                                ArrayList<PayItem> payItems = showBuyActivity.payItems;
                                // selectedItem is the last plan, not the first;
                                // ShowBuyClickListener later copies its price and ids into the
                                // order fields when the single-recharge row is tapped.
                                showBuyActivity.selectedItem = payItems.get(payItems.size() - 1);
                                binding = showBuyActivity.binding;
                                if (showBuyActivity.binding != null) {
                                    binding.singleRechargeTag.setVisibility(View.GONE);
                                    binding = showBuyActivity.binding;
                                    if (showBuyActivity.binding != null) {
                                        binding.singleRechargePrice.setText(StringUtils.builderOf("单次充值¥").append(showBuyActivity.selectedItem.getPrice()).toString());
                                        binding = showBuyActivity.binding;
                                        if (showBuyActivity.binding != null) {
                                            binding.singleRechargeCount.setText(showBuyActivity.selectedItem.getNumber());
                                            showBuyActivity.packageItemId = showBuyActivity.payItems.get(0).getPackageItemId();
                                            showBuyActivity.orderNumber = showBuyActivity.payItems.get(0).getNumber();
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

                        // The adapter is notified whenever a payload is present, even when its
                        // list was empty and the block above was skipped.
                        RecyclerView.Adapter<?> adapter = showBuyActivity.adapter;
                        if (showBuyActivity.adapter != null) {
                            adapter.notifyDataSetChanged();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    }
                }
            }
        }

    }
}
