/*
 * Handles two API responses for HomeListFragment, chosen by kind: kind 0 fills the fragment's
 * dictionaries, and any other kind fills companionTypeItems and then opens the type popup. Each
 * branch acts only when the result code is the string "200" and data is non-null; otherwise it
 * returns without touching the fragment.
 */
package app.home;

import androidx.lifecycle.Observer;

import cn.com.jw.data.Dictionary;
import cn.com.jw.data.Item;
import cn.com.jw.data.Response;
import cn.com.jw.ui.home.HomeListFragment;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class HomeDataObserver implements Observer {
    /**
     * 0 selects the dictionary branch; every other value, such as 1, falls to the default branch.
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
                // Throws if the owner passed to the constructor was null.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Objects.toString(result);
                if (result.code.equals("200")) {
                    Response response = (Response) result.data;
                    if (response != null) {
                        ArrayList<Dictionary> dictionaryList = response.getDictionaryList();
                        // Appends without clearing, so the list grows with each successful
                        // emission.
                        fragment.dictionaries.addAll(dictionaryList);
                        return;
                    }
                    return;
                }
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
                        // Called only after the items are added, so the popup opens with the
                        // loaded types.
                        fragment.showTypePopup();
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    public HomeDataObserver(HomeListFragment homeListFragment, int kind) {
        this.kind = kind;
        this.owner = homeListFragment;
    }
}
