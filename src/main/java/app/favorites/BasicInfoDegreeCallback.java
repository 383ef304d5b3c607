/*
 * Serves the basic-info screen's degree choice in two roles. As the picker callback it writes the
 * chosen item's label and value into the activity and closes the dialog. As the observer of the
 * degree-list request it fills the activity's degree list and opens the chooser.
 */
package app.favorites;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import cn.com.jw.data.ApiResult;
import app.binding.BasicInfoBinding;
import app.dialog.ItemPickerDialog2;

import cn.com.jw.data.Degree;
import cn.com.jw.data.Item;
import cn.com.jw.data.Response;
import cn.com.jw.ui.mine.BasicInfoActivity;

import java.util.ArrayList;

public final class BasicInfoDegreeCallback implements ItemPickerDialog2.ItemCallback, Observer {
    public final BasicInfoActivity activity;

    public BasicInfoDegreeCallback(BasicInfoActivity basicInfoActivity) {
        this.activity = basicInfoActivity;
    }

    @Override // app.dialog.ItemPickerDialog2.ItemCallback
    public final void onItemSelected(Item item) {
        BasicInfoBinding basicInfoBinding = activity.binding;
        basicInfoBinding.degreeText.setText(item.displayName);
        // The visible label and degreeId come from the same item, so they stay in step.
        activity.degreeId = item.value.toString();
        Dialog dialog = activity.degreeDialog;
        dialog.dismiss();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        // Only code "200" with non-null data is handled; other results are ignored without notice.
        if (apiResult.code.equals("200")) {
            Response response = (Response) apiResult.data;
            if (response != null) {
                ArrayList<Degree> arrayList = response.getDegreeList();
                // The list is appended rather than replaced, so each successful response adds its
                // entries to what degrees already holds.
                activity.degrees.addAll(arrayList);
                activity.chooseDegree();
            }
        }
    }
}
