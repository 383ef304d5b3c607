/*
 * Fills the filter option lists of StudentSourceListFragment from server replies, and kind decides
 * which list. Kind 0 copies the dictionary list of a 200 reply into salaryRanges, and any other
 * kind copies the item list into gradeItems. A reply with a different code, or with no data,
 * leaves both lists unchanged.
 */
package app.teacher;

import androidx.lifecycle.Observer;
import cn.com.jw.data.ApiResult;
import cn.com.jw.data.Dictionary;
import cn.com.jw.data.Item;
import cn.com.jw.data.Response;
import cn.com.jw.teacher.teacher.StudentSourceListFragment;

import java.util.ArrayList;
import java.util.Objects;

public final class TeacherDataLoadCallback implements Observer {

    public final int kind;
    public final StudentSourceListFragment owner;

    @Override
    public void onChanged(Object value) {
        StudentSourceListFragment dis;
        ApiResult resp;

        // Only kind 0 gets its own case, so kind 1 and kind 7 alike load grade items.
        switch (kind) {
            case 0: {
                dis = this.owner;
                resp = (ApiResult) value;
                int DEFAULT_FILTER = StudentSourceListFragment.DEFAULT_FILTER;

                Objects.toString(resp);

                if (resp.code.equals("200")) {
                    Response data = (Response) resp.data;
                    if (data == null) {
                        return;
                    }
                    ArrayList<Dictionary> entries = data.getDictionaryList();
                    // addAll appends without clearing first, so each 200 reply delivered here adds
                    // its entries after the ones already present.
                    dis.salaryRanges.addAll(entries);
                }
                return;
            }
            default: {
                dis = this.owner;
                resp = (ApiResult) value;
                int DEFAULT_FILTER = StudentSourceListFragment.DEFAULT_FILTER;

                Objects.toString(resp);

                if (resp.code.equals("200")) {
                    Response data = (Response) resp.data;
                    if (data == null) {
                        return;
                    }
                    ArrayList<Item> dicList = data.getDicList();
                    // Appends as well; a repeated delivery would list the same grades twice.
                    dis.gradeItems.addAll(dicList);
                }
                return;
            }
        }
    }

    public TeacherDataLoadCallback(StudentSourceListFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
