/*
 * Turns LiveData results into list updates for three fragments, and also serves as a window-insets
 * listener. onChanged casts the value to ApiResult and acts only on code "200". Modes 0 and 1
 * clear the fragment's list on page 1, append the page, refresh the adapter and switch its
 * StateLayout between empty and content. On failure they roll pageNo back. The default branch
 * appends salary items to a CompanionListFragment. Callers such as FavoritesFragment.loadData
 * create an instance per request with their fragment and mode.
 */
package app.favorites;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.hire.CompanionListFragment;
import cn.com.jw.data.ApiResult;
import app.state.EmptyStateType;

import cn.com.jw.data.Item;
import cn.com.jw.data.PayItem;
import cn.com.jw.data.Response;
import cn.com.jw.data.Response3;
import cn.com.jw.data.Teacher;
import cn.com.jw.data.TeacherResponse;

import com.airsaid.statelayout.StateLayout;
import com.alipay.sdk.app.H5PayActivity;

import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * One class that serves several callback interfaces; mode picks which behaviour onChanged and
 * onApplyWindowInsets run, and target is cast to a type that depends on mode.
 */
public final class FavoritesCallback implements Observer,
        androidx.core.view.OnApplyWindowInsetsListener {

    /**
     * The fragment or view that results and insets are written to; its runtime type must match
     * mode, or the casts below throw ClassCastException.
     */
    public final Object target;
    /**
     * 0 handles FavoritesFragment teacher results, 1 handles PayRecordFragment results, any other
     * value in onChanged handles CompanionListFragment results; as an insets listener target is the
     * view that takes the top and bottom insets as padding.
     */
    public final int mode;    // 用于区分回调来源

    public FavoritesCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (mode) {
            case 0: {
                FavoritesFragment fragment = (FavoritesFragment) target;
                ApiResult result = (ApiResult) value;
                int modeNursing = FavoritesFragment.MODE_NURSING;

                Objects.toString(result);
                // Only the string "200" counts as success; result.code must be non-null, since
                // equals is called on it.
                if (result.code.equals("200")) {
                    TeacherResponse response3 = (TeacherResponse) result.data;
                    if (response3 != null) {
                        ArrayList<Teacher> teacherList = response3.getList();
                        // Page 1 replaces the list and later pages append; for example, pageNo 2
                        // with 10 teachers shown plus a page of 10 gives 20.
                        if (fragment.pageNo == 1) {
                            fragment.teacherList.clear();
                        }
                        // getList() must not return null, since size() is called on it; an empty
                        // page leaves the list as it is but still notifies the adapter.
                        if (teacherList.size() != 0) {
                            fragment.teacherList.addAll(teacherList);
                        }

                        RecyclerView.Adapter adapter_tc = fragment.adapter_tc;
                        adapter_tc.notifyDataSetChanged();
                        // The empty state is chosen only on page 1, so an empty later page keeps
                        // the already loaded teachers on screen.
                        if (fragment.pageNo == 1) {
                            if (fragment.teacherList.size() == 0) {
                                StateLayout stateLayout = (StateLayout) fragment.binding.stateLayout;
                                stateLayout.showState(EmptyStateType.class);
                            } else {
                                ((StateLayout) fragment.binding.stateLayout).showContent();
                            }
                        }
                    }
                } else if (fragment.pageNo > 1) {
                    // A failed page is asked for again on the next pull-up.
                    fragment.pageNo--;
                }
                break;
            }
            case 1: {
                PayRecordFragment fragment = (PayRecordFragment) target;
                ApiResult result = (ApiResult) value;
                int zeroOffset = PayRecordFragment.ZERO_OFFSET;

                Objects.toString(result);
                if (result.code.equals("200")) {
                    Response3 loadResult = (Response3) result.data;
                    if (loadResult != null) {

                        ArrayList<PayItem> disList = loadResult.getList();
                        if (fragment.pageNo == 1) {
                            fragment.payItems.clear();
                        }
                        if (disList.size() != 0) {
                            fragment.payItems.addAll(disList);
                        }

                        RecyclerView.Adapter adapter = fragment.adapter;
                        adapter.notifyDataSetChanged();
                        // Unlike mode 0, this check runs on every page, but later pages only
                        // append, so it shows the empty state only while payItems has stayed
                        // empty.
                        if (fragment.payItems.size() == 0) {
                            StateLayout stateLayout = (StateLayout) fragment.binding.stateLayout;
                            stateLayout.showState(EmptyStateType.class);
                        } else {
                            ((StateLayout) fragment.binding.stateLayout).showContent();
                        }
                    }
                } else if (fragment.pageNo > 1) {
                    // A failed page is asked for again on the next pull-up.
                    fragment.pageNo--;
                }
                break;
            }
            default:
                // Every mode other than 0 and 1 lands here, so target must be a
                // CompanionListFragment.
                CompanionListFragment fragment1 = (CompanionListFragment) target;
                ApiResult result1 = (ApiResult) value;
                int modeNursing1 = CompanionListFragment.MODE_NURSING;

                Objects.toString(result1);
                if (result1.code.equals("200")) {
                    Response dicList1 = (Response) result1.data;
                    if (dicList1 != null) {
                        ArrayList<Item> item_s = dicList1.getDicList();
                        // The list is appended without being cleared first, so each successful
                        // delivery adds its dictionary items again.
                        fragment1.salaryItems.addAll(item_s);

                        // The salary picker opens only when the fragment's tabType is 0; otherwise
                        // the items are just stored.
                        if (fragment1.tabType == 0) {
                            fragment1.showSalaryPicker();
                        }
                    }
                }
                break;
        }
    }

    @NonNull
    @Override
    public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull androidx.core.view.WindowInsetsCompat insets) {
        View view = (View) target;
        int h5Flag = H5PayActivity.j;
        // Pads target, not the v argument, with the top and bottom system-window insets and zero
        // on the sides, then returns the insets unconsumed so other handlers still receive them.
        view.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
        return insets;
    }
}
