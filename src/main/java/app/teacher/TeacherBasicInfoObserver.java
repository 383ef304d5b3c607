/*
 * Handles LiveData results for the teacher basic-info activity, one branch per request. The kind
 * passed to the constructor chooses the branch. Kind 0 copies a loaded teacher into the activity's
 * fields and rebuilds the profile views. Kind 1 feeds occupation dictionary items to a picker. Any
 * other kind handles a save reply. Every branch writes straight into the activity's public fields
 * and binding.
 */
package app.teacher;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.companion.ActionClickListener2;
import app.companion.ExperienceClickListener;
import cn.com.jw.data.ApiResult;
import cn.com.jw.data.Case;
import cn.com.jw.data.Edu;
import cn.com.jw.data.Item;
import cn.com.jw.data.Response;
import cn.com.jw.data.Teacher;
import cn.com.jw.data.TeacherResponse;
import cn.com.jw.data.Work;
import cn.com.jw.R;
import cn.com.jw.teacher.teacher.TeacherBasicInfoActivity;

import java.util.ArrayList;

/**
 * 按 kind 分别处理不同请求结果的观察者
 */
public final class TeacherBasicInfoObserver implements Observer {

    /**
     * 0 means the teacher detail result, 1 means the occupation dictionary result, and any other
     * value means the save result.
     */
    public final int kind;

    public TeacherBasicInfoObserver(TeacherBasicInfoActivity activity, int kind) {
        this.kind = kind;

        this.activity = activity;

    }

    public final TeacherBasicInfoActivity activity;

    @Override
    public final void onChanged(java.lang.Object obj) {
        switch (kind) {
            case 0:
                TeacherBasicInfoActivity these = activity;
                ApiResult<TeacherResponse> res = (ApiResult<TeacherResponse>) obj;
                // The code is compared as the string "200". Any other code, or a null data
                // payload, returns without touching the UI.
                if (res.code.equals("200")) {
                    TeacherResponse data = res.data;
                    if (data != null) {
                        these.teacher = data.getTeacherDTO();
                        these.binding.occupationText.setText(these.teacher.getOccupationName());
                        // Occupation 1 hides the occupation-detail layout. Every other value shows
                        // it.
                        if (these.teacher.getOccupation() == 1) {
                            these.binding.occupationDetailLayout.setVisibility(View.GONE);
                        } else {
                            these.binding.occupationDetailLayout.setVisibility(View.VISIBLE);
                        }
                        // The teach age is stored and shown only when its display name is
                        // non-empty. Otherwise the previous value stays.
                        if (!TextUtils.isEmpty(these.teacher.getTeachAgeName())) {
                            these.teachAge = these.teacher.getTeachAge();
                            these.binding.teachAgeText.setText(these.teacher.getTeachAgeName());
                        }
                        // Kept as a string, for example 2 becomes "2". The save branch compares it
                        // with "2".
                        these.occupation = String.valueOf(these.teacher.getOccupation());
                        if (TextUtils.isEmpty(these.teacher.getPersonalProfile())) {
                            these.binding.profileText.setVisibility(View.GONE);
                        } else {
                            these.binding.profileText.setText(these.teacher.getPersonalProfile());
                            these.binding.profileText.setVisibility(View.VISIBLE);
                        }
                        // Each container is cleared before it is filled, so a repeated emission
                        // replaces the rows instead of adding more.
                        these.binding.workExpContainer.removeAllViews();
                        for (Work work : these.teacher.getWorkExpList()) {
                            // Inflated with no parent. The row is attached by the addView call
                            // below.
                            View view = LayoutInflater.from(these.context).inflate(R.layout.layout_experience_stream, null);
                            TextView title = view.findViewById(R.id.tv_title);
                            TextView subtitle = view.findViewById(R.id.subtitle);
                            TextView time = view.findViewById(R.id.time);
                            TextView content = view.findViewById(R.id.content);
                            title.setText(work.getCompanyName());
                            subtitle.setText(work.getJobTitle());
                            // The period is shown as start and end joined by a dash, for example
                            // "2018-2020".
                            time.setText(work.getStartTime() + "-" + work.getEndTime());
                            content.setText(work.getContent());
                            // Work rows get a click handler with kind 0. Education and case rows
                            // below use other listeners, each with kind 1.
                            view.setOnClickListener(new ClickHandler(these, work, 0));
                            these.binding.workExpContainer.addView(view);
                        }
                        // This only ever makes the container visible. An empty list leaves
                        // whatever visibility it already had.
                        if (these.teacher.getWorkExpList() != null && these.teacher.getWorkExpList().size() > 0) {
                            these.binding.workExpContainer.setVisibility(View.VISIBLE);
                        }
                        these.binding.educationContainer.removeAllViews();
                        for (Edu edu : these.teacher.getEducationList()) {
                            View view = LayoutInflater.from(these.context).inflate(R.layout.layout_experience_stream, null);
                            TextView title = view.findViewById(R.id.tv_title);
                            TextView subtitle = view.findViewById(R.id.subtitle);
                            TextView time = view.findViewById(R.id.time);
                            TextView content = view.findViewById(R.id.content);
                            // Education rows reuse the experience layout but hide the content
                            // line.
                            content.setVisibility(View.GONE);
                            title.setText(edu.getSchoolName());
                            // Degree and subject are joined with a bullet, for example "本科 • 数学".
                            subtitle.setText(edu.getDegreeName() + " • " + edu.getSubjectName());
                            time.setText(edu.getStartTime() + "-" + edu.getEndTime());
                            view.setOnClickListener(new ActionClickListener2(these, edu, 1));
                            these.binding.educationContainer.addView(view);
                        }
                        if (these.teacher.getEducationList() != null && these.teacher.getEducationList().size() > 0) {
                            these.binding.educationContainer.setVisibility(View.VISIBLE);
                        }
                        // The case section and its header are made visible when the list has
                        // entries, and are left as they were when it is empty.
                        if (these.teacher.getSuccessExpList().size() > 0) {
                            these.binding.caseContainer.setVisibility(View.VISIBLE);
                            these.binding.caseHeader.setVisibility(View.VISIBLE);
                        }
                        these.binding.caseContainer.removeAllViews();
                        for (Case item : these.teacher.getSuccessExpList()) {
                            View view = LayoutInflater.from(these.context).inflate(R.layout.layout_case_stream, null);
                            TextView title = view.findViewById(R.id.tv_title);
                            TextView content = view.findViewById(R.id.content);
                            title.setText(item.getTitle());
                            content.setText(item.getContent());
                            view.setOnClickListener(new ExperienceClickListener(these, item, 1));
                            these.binding.caseContainer.addView(view);
                        }
                        ArrayList<String> tagList = these.teacher.getTagsList();
                        // Unlike the other sections, tags are hidden explicitly when the list is
                        // null or empty.
                        if (tagList != null && tagList.size() > 0) {
                            these.binding.tagContainer.setVisibility(View.VISIBLE);
                            these.binding.tagContainer.removeAllViews();
                            for (String str : tagList) {
                                View view = LayoutInflater.from(these.context).inflate(R.layout.item_tag, null);
                                TextView label = view.findViewById(R.id.tv_title);
                                label.setText(str);
                                these.binding.tagContainer.addView(view);
                            }
                        } else {
                            these.binding.tagContainer.setVisibility(View.GONE);
                        }
                        String featurs = these.teacher.getFeature();
                        ArrayList<String> featureList = new ArrayList<>();
                        if (!TextUtils.isEmpty(featurs)) {
                            // A comma-separated value is split, so "a,b" gives ["a","b"]. A value
                            // without a comma becomes a one-item list.
                            if (kotlin.text.StringsKt.contains(featurs, ",", false)) {
                                featureList = (ArrayList) kotlin.text.StringsKt.split(featurs, new String[]{","}, false, 0);
                            } else {
                                featureList.add(featurs);
                            }
                            these.binding.featureContainer.removeAllViews();
                            for (String str2 : featureList) {
                                View view = LayoutInflater.from(these.context).inflate(R.layout.item_tag, null);
                                TextView label2 = view.findViewById(R.id.tv_title);
                                label2.setText(str2);
                                these.binding.featureContainer.addView(view);
                            }
                        }
                        // An empty feature string leaves featureList empty. The container is then
                        // not rebuilt, and its visibility is not changed.
                        if (featureList.size() > 0) {
                            these.binding.featureContainer.setVisibility(View.VISIBLE);
                        }
                        // The count of style entries is shown between fixed text, for example 3
                        // entries gives "已添加3张".
                        these.binding.styleCountText.setText("已添加" + these.teacher.getUserStyleList().size() + '张');
                        // A public status of 1 means not public, and any other value means public.
                        // The toggle's selected state mirrors this.
                        if (these.teacher.getPublicStatus() == 1) {
                            these.isPublic = false;
                        } else {
                            these.isPublic = true;
                        }
                        these.binding.publicToggle.setSelected(these.isPublic);
                        return;
                    }
                    return;
                }
                return;
            case 1:

                TeacherBasicInfoActivity these2 = activity;
                ApiResult<Response> res2 = (ApiResult<Response>) obj;
                java.util.Objects.toString(res2);
                if (res2.code.equals("200")) {
                    Response data2 = res2.data;
                    if (data2 != null) {
                        ArrayList<Item> itemList = data2.getDicList();
                        // The dictionary items are appended to the activity's occupation list
                        // before the picker opens.
                        these2.occupations.addAll(itemList);
                        these2.showOccupationPicker();
                        return;
                    }
                    return;
                }
                return;
            default:

                TeacherBasicInfoActivity these3 = activity;
                ApiResult<?> res3 = (ApiResult<?>) obj;
                java.util.Objects.toString(res3);
                // The server message is shown whatever the code is.
                these3.showToast(res3.message);
                if (res3.code.equals("200")) {
                    // After a successful save, the detail layout is shown only when the stored
                    // occupation is "2", and hidden for any other value.
                    if (these3.occupation.equals("2")) {
                        these3.binding.occupationDetailLayout.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        these3.binding.occupationDetailLayout.setVisibility(View.GONE);
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
