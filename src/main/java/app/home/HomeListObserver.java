/*
 * Handles three API responses for HomeListFragment, chosen by kind: 0 adds occupation items, 1
 * merges a page of teachers into the list and updates the adapter and state layout, and any other
 * kind adds companion type items and opens the type popup. Each branch needs the result code "200"
 * and non-null data before it changes the fragment; the teacher branch also reads the fragment's
 * pageNo.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RefreshListBinding;
import cn.com.jw.data.Item;
import cn.com.jw.data.Response;
import cn.com.jw.data.Teacher;
import cn.com.jw.ui.home.HomeListFragment;

import com.airsaid.statelayout.StateLayout;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.state.EmptyStateType;

public final class HomeListObserver implements Observer {
    /**
     * 0 and 1 pick their own branches; all other values share the default branch.
     */
    public final int kind;
    public final HomeListFragment owner;

    @Override
    public final void onChanged(Object obj) {
        HomeListFragment fragment = this.owner;
        switch (this.kind) {
            case 0: {
                cn.com.jw.data.ApiResult result = (cn.com.jw.data.ApiResult) obj;
                HomeListFragment.Companion companion = HomeListFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Objects.toString(result);
                if (result.code.equals("200")) {
                    Response response = (Response) result.data;
                    if (response != null) {
                        ArrayList<Item> dicList = response.getDicList();
                        // Appended without clearing, so repeated successful emissions add entries
                        // again.
                        fragment.occupationItems.addAll(dicList);
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                cn.com.jw.data.ApiResult result = (cn.com.jw.data.ApiResult) obj;
                HomeListFragment.Companion companion = HomeListFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Objects.toString(result);
                if (result.code.equals("200")) {
                    Response response = (Response) result.data;
                    if (response != null) {
                        ArrayList<Teacher> teacherList = response.getTeacherList();
                        // Page 1 replaces the list: for example, a refresh returning 3 teachers
                        // over 20 old ones leaves 3.
                        if (fragment.pageNo == 1) {
                            fragment.teachers.clear();
                        }
                        // An empty page adds nothing, but the adapter is still notified below.
                        if (!teacherList.isEmpty()) {
                            fragment.teachers.addAll(teacherList);
                        }
                        RecyclerView.Adapter adapter = fragment.teacherAdapter;
                        if (adapter == null) {
                            // Throws when the fragment's teacher adapter was never set; the throw
                            // null after it never runs.
                            Intrinsics.throwUninitializedPropertyAccessException("adapter_tc");
                            throw null;
                        }
                        adapter.notifyDataSetChanged();
                        // Only page 1 changes the state layout; later pages leave it as it was,
                        // even when they bring no teachers.
                        if (fragment.pageNo == 1) {
                            // An empty first page shows the EmptyStateType view; otherwise the
                            // content is shown.
                            if (fragment.teachers.isEmpty()) {
                                RefreshListBinding refreshListBinding = fragment.binding;
                                if (refreshListBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                refreshListBinding.stateLayout.showState(EmptyStateType.class);
                                return;
                            }
                            RefreshListBinding refreshListBinding2 = fragment.binding;
                            if (refreshListBinding2 != null) {
                                refreshListBinding2.stateLayout.showContent();
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                } else if (fragment.pageNo > 1) {
                    // A failed page is asked for again on the next pull-up.
                    fragment.pageNo--;
                }
                // A "200" result with null data reaches here without notifying the adapter or
                // changing pageNo, and a failed page 1 keeps pageNo at 1, since only pages above 1
                // step back.
                return;
            }
            default: {
                cn.com.jw.data.ApiResult result = (cn.com.jw.data.ApiResult) obj;
                HomeListFragment.Companion companion = HomeListFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Objects.toString(result);
                if (result.code.equals("200")) {
                    Response response = (Response) result.data;
                    if (response != null) {
                        ArrayList<Item> dicList = response.getDicList();
                        fragment.companionTypeItems.addAll(dicList);
                        // Called after the items are added, so the popup shows the loaded types.
                        fragment.showTypePopup();
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    public HomeListObserver(HomeListFragment homeListFragment, int kind) {
        this.kind = kind;
        this.owner = homeListFragment;
    }
}
