/*
 * Serves the search screen in two roles. As the DictionaryGridDialog callback it stores the chosen
 * degree, teaching-age and category filters; as an observer it appends type options from a
 * dictionary response.
 */
package app.parentui;

import androidx.lifecycle.Observer;

import cn.com.jw.data.ApiResult;
import cn.com.jw.data.Item;
import cn.com.jw.data.Response;
import cn.com.jw.teacher.parent.SearchTeachersActivity;
import app.dialog.DictionaryGridDialog;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Objects;

public final class SearchTeachersRefreshListener implements Observer, DictionaryGridDialog.DictionaryCallback {
    public final SearchTeachersActivity activity;

    @Override
    public final void onSelected(int degree, int age, int category) {
        SearchTeachersActivity activity = this.activity;
        activity.degreeFilter = degree;
        activity.teachAge = age;
        activity.courseCategory = category;
        // All three filters are stored before autoRefresh starts the pull-to-refresh.
        activity.binding.refreshLayout.autoRefresh();
    }

    @Override
    public final void onChanged(Object obj) {
        SearchTeachersActivity activity = this.activity;
        ApiResult result = (ApiResult) obj;
        Objects.toString(result);
        // Non-"200" codes and null data leave typeOptions unchanged. Unlike the occupation branch
        // of SearchTeachersObserver, nothing is shown afterwards.
        if (result.code.equals("200")) {
            Response response = (Response) result.data;
            if (response != null) {
                ArrayList<Item> dicList = response.getDicList();
                activity.typeOptions.addAll(dicList);
            }
        }
    }

    public SearchTeachersRefreshListener(SearchTeachersActivity activity) {
        this.activity = activity;
    }
}
