/*
 * Handles the pull-up load-more on HomeFragment: it moves to the next page, asks the fragment to
 * load teachers, and ends the load-more animation.
 */
package app.home;

import app.binding.HomeBinding;
import cn.com.jw.ui.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HomeRefreshListener implements com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    public final HomeFragment owner;

    @Override
    public final void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        HomeFragment fragment = this.owner;
        int defaultValue = HomeFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // Incremented before loadTeachers so the request asks for the next page, for example page
        // 2 after page 1.
        fragment.pageNo++;
        fragment.loadTeachers();
        HomeBinding homeBinding = fragment.binding;
        if (homeBinding != null) {
            // Called as soon as loadTeachers returns.
            homeBinding.refreshLayout.finishLoadMore();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public HomeRefreshListener(HomeFragment homeFragment) {
        this.owner = homeFragment;
    }
}
