/*
 * Observes one of three dictionary requests for TeacherListFragment, picked by the type passed in;
 * the field named activity holds that fragment. Each branch ignores anything but code "200" with
 * non-null data, and appends the returned list to one of the fragment's collections. Only the last
 * branch then opens a dialog.
 */
package app.parentui;

import androidx.lifecycle.Observer;

import cn.com.jw.data.ApiResult;
import cn.com.jw.data.Degree;
import cn.com.jw.data.Dictionary;
import cn.com.jw.data.Item;
import cn.com.jw.data.Response;
import cn.com.jw.teacher.parent.TeacherListFragment;

import java.util.ArrayList;
import java.util.Objects;

public final class TeacherParentObserver implements Observer {
    /**
     * Chooses the branch in onChanged and is set once in the constructor.
     */
    public final int type;
    public final TeacherListFragment activity;

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            // Type 0 appends the dictionary list to getDictionaryItems(). Earlier entries stay, so
            // a repeated response adds duplicates.
            case 0:
                {
                    TeacherListFragment activity = this.activity;
                    ApiResult result = (ApiResult) obj;
                    Objects.toString(result);
                    if (result.code.equals("200")) {
                        Response response = (Response) result.data;
                        if (response != null) {
                            ArrayList<Dictionary> dictionaryList = response.getDictionaryList();
                            activity.getDictionaryItems().addAll(dictionaryList);
                        }
                    }
                    return;
                }
            // Type 1 appends the degree list to getDegreeItems().
            case 1:
                {
                    TeacherListFragment activity = this.activity;
                    ApiResult result = (ApiResult) obj;
                    Objects.toString(result);
                    if (result.code.equals("200")) {
                        Response response = (Response) result.data;
                        if (response != null) {
                            ArrayList<Degree> degreeList = response.getDegreeList();
                            activity.getDegreeItems().addAll(degreeList);
                        }
                    }
                    return;
                }
            // Every other type, for example 2, appends the category items and then calls
            // showCategoryDialog, only when data was present.
            default:
                {
                    TeacherListFragment activity = this.activity;
                    ApiResult result = (ApiResult) obj;
                    Objects.toString(result);
                    if (result.code.equals("200")) {
                        Response response = (Response) result.data;
                        if (response != null) {
                            ArrayList<Item> dicList = response.getDicList();
                            activity.getCategoryItems().addAll(dicList);
                            activity.showCategoryDialog();
                        }
                    }
                    return;
                }
        }
    }

    public TeacherParentObserver(TeacherListFragment activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
