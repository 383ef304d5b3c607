/*
 * Observes two kinds of dictionary responses for the teacher-search screen, chosen by the type
 * given at construction. Both branches act only on code "200" with non-null data. Both append
 * rather than replace, so a repeated response adds its entries again.
 */
package app.parentui;

import androidx.lifecycle.Observer;

import cn.com.jw.data.ApiResult;
import cn.com.jw.data.Dictionary;
import cn.com.jw.data.Item;
import cn.com.jw.data.Response;
import cn.com.jw.teacher.parent.SearchTeachersActivity;

import java.util.ArrayList;
import java.util.Objects;

public final class SearchTeachersObserver implements Observer {
    /**
     * Fixed per instance, so one observer serves one kind of request.
     */
    public final int type;
    public final SearchTeachersActivity activity;

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            // Type 0 appends getDictionaryList() to the activity's dictionaries.
            case 0:
                {
                    SearchTeachersActivity activity = this.activity;
                    ApiResult result = (ApiResult) obj;
                    Objects.toString(result);
                    if (result.code.equals("200")) {
                        Response response = (Response) result.data;
                        if (response != null) {
                            ArrayList<Dictionary> dictionaryList = response.getDictionaryList();
                            activity.dictionaries.addAll(dictionaryList);
                        }
                    }
                    return;
                }
            // Any type other than 0, not only 1, lands here. getDicList entries go into
            // occupationOptions, and showTypeFilter is called only when data was present.
            default:
                {
                    SearchTeachersActivity activity = this.activity;
                    ApiResult result = (ApiResult) obj;
                    Objects.toString(result);
                    if (result.code.equals("200")) {
                        Response response = (Response) result.data;
                        if (response != null) {
                            ArrayList<Item> dicList = response.getDicList();
                            activity.occupationOptions.addAll(dicList);
                            activity.showTypeFilter();
                        }
                    }
                    return;
                }
        }
    }

    public SearchTeachersObserver(SearchTeachersActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
