/*
 * Receives dictionary lookups for CompanionListFragment and appends them to one of its lists,
 * chosen by kind: 0 fills dictionaries from getDictionaryList, and any other value fills
 * gradeItems from getDicList. Only a result whose code is the string "200" and whose data is
 * non-null changes anything; other results are dropped.
 */
package app.hire;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import cn.com.jw.data.Response;

import java.util.Objects;

import cn.com.jw.data.ApiResult;
public final class DictionaryResponseObserver implements Observer {

    /**
     * Picks the branch in onChanged; it is fixed at construction, so one instance always feeds the
     * same list.
     */
    public final int kind;
    public final CompanionListFragment owner;

    @Override
    public final void onChanged(Object obj) {
        int i = kind;
        if (i == 0) {
            CompanionListFragment fragment = owner;
            ApiResult apiResult = (ApiResult) obj;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Objects.toString(apiResult);
            if (apiResult.code.equals("200")) {
                Response response = (Response) apiResult.data;
                if (response != null) {
                    // Entries are appended and never cleared, so a second successful delivery adds
                    // the same entries again.
                    fragment.dictionaries.addAll(response.getDictionaryList());
                }
            }
        } else {
            CompanionListFragment fragment2 = owner;
            ApiResult apiResult2 = (ApiResult) obj;
            Intrinsics.checkNotNullParameter(fragment2, "this$0");
            Objects.toString(apiResult2);
            if (apiResult2.code.equals("200")) {
                Response response2 = (Response) apiResult2.data;
                if (response2 != null) {
                    fragment2.gradeItems.addAll(response2.getDicList());
                }
            }
        }
    }

    public DictionaryResponseObserver(CompanionListFragment companionListFragment, int i) {
        this.kind = i;
        this.owner = companionListFragment;
    }
}
