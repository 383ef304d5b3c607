/*
 * Serves ParentPubDemandActivity both as the city picker's listener and as a lifecycle Observer of
 * a saved demand. A picked city updates the activity's city fields and label. A successful result
 * copies grade, course, city, address, teacher gender, occupation and salary range from the demand
 * into activity fields and the form's views. Every binding access throws if the activity's binding
 * is not yet set.
 */
package app.parentui;

import androidx.lifecycle.Observer;

import cn.com.jw.data.ApiResult;
import cn.com.jw.data.Demand;
import cn.com.jw.data.Response;
import cn.com.jw.teacher.parent.ParentPubDemandActivity;

import app.dialog.CityPickerDialog2;

import app.binding.ParentPubDemandBinding;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
public final class PubDemandObserver implements Observer, CityPickerDialog2.CityPickListener {
    public final ParentPubDemandActivity activity;

    @Override
    public final void onCitySelected(String name, String id) {
        ParentPubDemandActivity activity = this.activity;
        ParentPubDemandActivity.Launcher launcher = ParentPubDemandActivity.launcher;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(name, "name");
        // onChanged also sets cityId and cityName but leaves citySelected alone, so only a pick
        // through this listener sets that flag.
        activity.cityName = name;
        Intrinsics.checkNotNullExpressionValue(id, "id");
        activity.cityId = id;
        activity.citySelected = true;
        ParentPubDemandBinding parentPubDemandBinding = activity.binding;
        if (parentPubDemandBinding != null) {
            parentPubDemandBinding.cityNameText.setText(name);
        } else {
            // Throws UninitializedPropertyAccessException; the throw null only satisfies Java flow
            // analysis and is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onChanged(Object result) {
        ParentPubDemandActivity activity = this.activity;
        ApiResult result1 = (ApiResult) result;
        ParentPubDemandActivity.Launcher launcher = ParentPubDemandActivity.launcher;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Objects.toString(result1);
        // Only code "200" fills the form; any other code, or a null data payload, leaves the
        // activity unchanged. A null code would throw on this call.
        if (result1.code.equals("200")) {
            Response response = (Response) result1.data;
            if (response != null) {
                Demand tutorNeeds = response.getTutorNeeds();
                ParentPubDemandBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.gradeNameText.setText(tutorNeeds.getGradeName());
                // For grade and course only the ids are stored and the names go straight to the
                // text views, whereas for the city both name and id are stored.
                activity.gradeId = tutorNeeds.getGradeId();
                activity.courseId = tutorNeeds.getCourseId();
                // binding is re-read and re-checked before each use because every access goes
                // through the activity field with the same uninitialized check.
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.courseNameText.setText(tutorNeeds.getCourseName());
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.cityNameText.setText(tutorNeeds.getCityName());
                activity.cityId = tutorNeeds.getCityId();
                activity.cityName = tutorNeeds.getCityName();
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.detailedAddressEdit.setText(tutorNeeds.getDetailedAddress());
                activity.teacherSex = tutorNeeds.getTeacherSex();
                // Clearing first keeps at most one gender option selected. Values 0, 1 and 2
                // select the first, second and third option; any other value, for example 3,
                // leaves all three cleared.
                activity.clearGenderSelection();
                int i = activity.teacherSex;
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.thirdSexOption.setSelected(true);
                        }
                    } else {
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.secondSexOption.setSelected(true);
                    }
                } else {
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.firstSexOption.setSelected(true);
                }
                // Assigned ahead of the loadCourseCategories call, so that call runs with the
                // loaded occupation already in the activity.
                activity.teacherOccupation = tutorNeeds.getTeacherOccupation();
                activity.loadCourseCategories();
                // The salary bounds are kept in activity fields and shown in the two edit texts
                // with the same values.
                activity.salaryMinimum = tutorNeeds.getSalaryMinimum();
                activity.salaryMaximum = tutorNeeds.getSalaryMaximum();
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.salaryMinimumEdit.setText(tutorNeeds.getSalaryMinimum());
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.salaryMaximumEdit.setText(tutorNeeds.getSalaryMaximum());
            }
        }
    }

    public PubDemandObserver(ParentPubDemandActivity parentPubDemandActivity) {
        this.activity = parentPubDemandActivity;
    }
}
