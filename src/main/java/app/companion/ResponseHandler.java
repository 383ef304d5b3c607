/*
 * Each instance is bound to one screen object and reacts to an ApiResult by kind. Kind 0 updates
 * the companion entry screen, 1 removes a deleted item from an employer demand list, 2 and every
 * unlisted kind flip a demand's status in a list, and 3 removes a personal style image. For list
 * screens, argument serves as the position both for changing data and for notifying the adapter,
 * so it must still match the item when the result arrives. target is cast per kind, so a target
 * that does not match its kind throws ClassCastException.
 */
package app.companion;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import app.adapter.ItemAdapter;
import cn.com.jw.data.ApiResult;
import app.binding.AccompanyingEntryBinding;
import cn.com.jw.data.Demand;
import cn.com.jw.nursing.companion.AccompanyingEntryActivity;
import cn.com.jw.teacher.parent.ParentPubManageActivity;
import cn.com.jw.teacher.teacher.PersonalStyleActivity;
import app.favorites.DemandListFragment;
import app.dialog.ToastUtil;
import app.nursing.demand.EmployerDemandListFragment;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

// Handles API results for several screens; kind selects the screen, argument is the request type or item position.
public final class ResponseHandler implements Observer {
    /**
     * 0 to 3 select fixed screens; every other value, negatives included, falls to the
     * DemandListFragment branch.
     */
    public final int kind;
    public final Object target;
    public final int argument;

    /**
     * Argument order here is (target, argument, kind); the second constructor takes (argument,
     * target) and sets kind to 0.
     */
    public ResponseHandler(Object target, int argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onChanged(Object apiResult) {
        switch (this.kind) {
            case 0 -> {
                int i = AccompanyingEntryActivity.DEFAULT_INDEX;
                var accompanyingentryactivity = (AccompanyingEntryActivity)this.target;
                var result = (ApiResult)apiResult;
                Intrinsics.checkNotNullParameter(accompanyingentryactivity, "this$0");
                Objects.toString(result);
                // A failure code shows the server message; success shows nothing and acts on
                // argument instead.
                if (result.code.equals("200")) {
                    switch (this.argument) {
                        // On success, argument 0 redraws the companion type chips, 1 does nothing
                        // more, and any other value re-shows the price from activity.price.
                        case 0 -> accompanyingentryactivity.refreshCompanionTypeChips();
                        case 1 -> {
                        }
                        default -> {
                            // An empty or null price hides the price layout; otherwise the text is
                            // set first and the layout made visible.
                            if (TextUtils.isEmpty(accompanyingentryactivity.price)) {
                                AccompanyingEntryBinding _binding = accompanyingentryactivity.binding;
                                if (_binding != null) {
                                    _binding.priceLayout.setVisibility(View.GONE);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                AccompanyingEntryBinding _binding = accompanyingentryactivity.binding;
                                if (_binding != null) {
                                    _binding.priceText.setText(accompanyingentryactivity.price);
                                    AccompanyingEntryBinding _binding2 = accompanyingentryactivity.binding;
                                    if (_binding2 != null) {
                                        _binding2.priceLayout.setVisibility(View.VISIBLE);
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
                } else {
                    accompanyingentryactivity.showToast(result.message);
                }
            }
            case 1 -> {
                int i = EmployerDemandListFragment.DEFAULT_INDEX;
                var employerdemandlistfragment = (EmployerDemandListFragment)this.target;
                var result = (ApiResult)apiResult;
                Intrinsics.checkNotNullParameter(employerdemandlistfragment, "this$0");
                // requestPending, the loading indicator and the message are all handled before the
                // code check, so they reset on failure too.
                employerdemandlistfragment.requestPending = false;
                employerdemandlistfragment.hideLoading();
                ToastUtil.showToast(result.message);
                if (result.code.equals("200")) {
                    ItemAdapter itemadapter = employerdemandlistfragment.adapter;
                    Intrinsics.checkNotNull(itemadapter);
                    // argument is the adapter position of the deleted item; the adapter must be
                    // non-null or checkNotNull throws, and notifyDataSetChanged then redraws the
                    // whole list.
                    itemadapter.removeAt(this.argument);
                    employerdemandlistfragment.adapter.notifyDataSetChanged();
                }
            }
            case 2 -> {
                int i = ParentPubManageActivity.START_PAGE;
                var parentpubmanageactivity = (ParentPubManageActivity)this.target;
                var result = (ApiResult)apiResult;
                Intrinsics.checkNotNullParameter(parentpubmanageactivity, "this$0");
                // Cleared before the code check, so the flag is false after a failed request as
                // well.
                parentpubmanageactivity.statusChanging = false;
                parentpubmanageactivity.showToast(result.message);
                if (result.code.equals("200")) {
                    var demand = parentpubmanageactivity.adapter.getItem(this.argument);
                    Intrinsics.checkNotNull(demand);
                    // Status 1 becomes 0 and any other status becomes 1, for example 0 to 1 and 2
                    // to 1; the item at argument must exist or checkNotNull throws.
                    if (demand.getStatus() == 1) {
                        demand = parentpubmanageactivity.adapter.getItem(this.argument);
                        Intrinsics.checkNotNull(demand);
                        demand.setStatus(0);
                    } else {
                        demand = parentpubmanageactivity.adapter.getItem(this.argument);
                        Intrinsics.checkNotNull(demand);
                        demand.setStatus(1);
                    }
                    // Only the row at argument is redrawn; the return just ends the method,
                    // because arrow cases never fall through.
                    parentpubmanageactivity.adapter.notifyItemChanged(this.argument);
                    return;
                }
            }
            case 3 -> {
                int i = PersonalStyleActivity.REQUEST_CODE;
                var personalstyleactivity = (PersonalStyleActivity)this.target;
                var result = (ApiResult)apiResult;
                Objects.toString(result);
                personalstyleactivity.showToast(result.message);
                if (result.code.equals("200")) {
                    // On success images.remove is called with argument. The adapter must already
                    // be set, or an uninitialized-property exception is thrown, and it then
                    // redraws the whole list.
                    personalstyleactivity.images.remove(this.argument);
                    var styleAdapter = personalstyleactivity.adapter;
                    if (styleAdapter != null) {
                        styleAdapter.notifyDataSetChanged();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
            }
            // Toggles the demand at argument the same way as kind 2, but it hides the loading
            // indicator and has no flag to clear.
            default -> {
                int i = DemandListFragment.UNSET;
                var demandlistfragment = (DemandListFragment)this.target;
                var result = (ApiResult)apiResult;
                Intrinsics.checkNotNullParameter(demandlistfragment, "this$0");
                demandlistfragment.hideLoading();
                ToastUtil.showToast(result.message);
                if (result.code.equals("200")) {
                    var demand = demandlistfragment.demandAdapter.getItem(this.argument);
                    Intrinsics.checkNotNull(demand);
                    if (demand.getStatus() == 1) {
                        demand = demandlistfragment.demandAdapter.getItem(this.argument);
                        Intrinsics.checkNotNull(demand);
                        demand.setStatus(0);
                    } else {
                        demand = demandlistfragment.demandAdapter.getItem(this.argument);
                        Intrinsics.checkNotNull(demand);
                        demand.setStatus(1);
                    }
                    demandlistfragment.demandAdapter.notifyItemChanged(this.argument);
                    return;
                }
            }
        }
    }

    /**
     * Shortcut for the companion entry screen, with kind always 0.
     */
    public ResponseHandler(int argument, AccompanyingEntryActivity target) {
        this.kind = 0;
        this.argument = argument;
        this.target = target;
    }
}
