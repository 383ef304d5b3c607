/*
 * Serves HomeListFragment in two roles: as an observer it appends the degree list from a
 * successful response (code "200", non-null data) to the fragment's degrees, and as the grid
 * dialog's callback it stores the picked filters and reloads the list.
 */
package app.home;

import androidx.lifecycle.Observer;

import app.binding.RefreshListBinding;
import cn.com.jw.data.Degree;
import cn.com.jw.data.Response;
import cn.com.jw.ui.home.HomeListFragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.dialog.DictionaryGridDialog;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class HomeDegreeObserver implements Observer, DictionaryGridDialog.DictionaryCallback {
    public final HomeListFragment owner;

    @Override
    public final void onSelected(int degree, int teachAge, int upCourseCategory) {
        HomeListFragment owner = this.owner;
        HomeListFragment.Companion companion = HomeListFragment.Companion;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // All three picks are stored before the refresh starts, so a reload begun by autoRefresh
        // sees the new values.
        owner.degree = degree;
        owner.teachAge = teachAge;
        owner.upCourseCategory = upCourseCategory;
        RefreshListBinding binding = owner.binding;
        if (binding != null) {
            ((SmartRefreshLayout) binding.refreshLayout).autoRefresh();
        } else {
            // Reached when the fragment's binding was never set; this call throws, so the throw
            // null after it never runs.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        HomeListFragment fragment = this.owner;
        cn.com.jw.data.ApiResult result = (cn.com.jw.data.ApiResult) obj;
        HomeListFragment.Companion companion = HomeListFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Objects.toString(result);
        if (result.code.equals("200")) {
            Response response = (Response) result.data;
            if (response != null) {
                ArrayList<Degree> degreeList = response.getDegreeList();
                // Appended without clearing, so each successful emission adds its entries.
                fragment.degrees.addAll(degreeList);
            }
        }
    }

    public HomeDegreeObserver(HomeListFragment homeListFragment) {
        this.owner = homeListFragment;
    }
}
