/*
 * Receives dictionary results from the API for a NursingOrderFragment, and kind decides how the
 * returned Items are used. Kind 0 builds the type tabs: it appends the items to typeItems,
 * relabels the first entry, adds one CompanionListFragment per entry and then refreshes the pager
 * adapter and the navigator adapter. Any other kind appends the items to typeOptions and calls
 * onTypeOptionsLoaded(). A result whose code is not "200", or whose data is null, changes nothing.
 */
package app.companion;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import app.base.FragmentTabAdapter;
import cn.com.jw.data.Item;
import cn.com.jw.data.Response;
import cn.com.jw.nursing.companion.CompanionListFragment;
import cn.com.jw.data.ApiResult;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;

public final class DictionaryObserver implements Observer<Object> {
    public final NursingOrderFragment owner;
    /**
     * 0 fills the type tabs; any other value fills the type options.
     */
    public final int kind;

    public DictionaryObserver(NursingOrderFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                ApiResult result = (ApiResult) obj;
                Objects.toString(result);
                // The code is compared as the string "200"; a null code throws
                // NullPointerException here.
                if (result.code.equals("200")) {
                    Response response = (Response) result.data;
                    if (response != null) {
                        ArrayList<Item> dicList = response.getDicList();
                        owner.typeItems.addAll(dicList);
                        // Guards against an empty list; otherwise the first entry's own name is
                        // replaced by a fixed label.
                        if (owner.typeItems.size() > 0) {
                            owner.typeItems.get(0).displayName = "\u5168\u90e8";
                        }
                        // One list page per type
                        for (Item item : owner.typeItems) {
                            // Adds a page for every entry now in typeItems, including any entries
                            // added by earlier calls.
                            FragmentTabAdapter<Fragment> tabAdapter = owner.tabAdapter;
                            Intrinsics.checkNotNull(tabAdapter);
                            String value = item.value;
                            Fragment fragment = new CompanionListFragment();
                            Bundle bundle = new Bundle();
                            // Each page receives its item's value under "tag", which ties that
                            // page to one type.
                            bundle.putString("tag", value);
                            fragment.setArguments(bundle);
                            tabAdapter.addFragment(fragment);
                        }
                        FragmentTabAdapter<Fragment> pagerAdapter = owner.tabAdapter;
                        Intrinsics.checkNotNull(pagerAdapter);
                        // Both adapters are notified only after all pages are added, so each
                        // refresh covers the full set.
                        pagerAdapter.notifyDataSetChanged();
                        CommonNavigatorAdapter bannerAdapter = owner.bannerAdapter;
                        Intrinsics.checkNotNull(bannerAdapter);
                        bannerAdapter.notifyDataSetChanged();
                    }
                }
                break;
            }
            default: {
                ApiResult result = (ApiResult) obj;
                Objects.toString(result);
                if (result.code.equals("200")) {
                    Response response = (Response) result.data;
                    if (response != null) {
                        ArrayList<Item> dicList = response.getDicList();
                        owner.typeOptions.addAll(dicList);
                        // Called after the list is extended, so the fragment sees the new options.
                        owner.onTypeOptionsLoaded();
                    }
                }
                break;
            }
        }
    }
}
