/*
 * Holds the demand form's views, passed in by the activity, and gives several of them a second
 * name in the constructor. Each alias is the same object as its primary field, so text set through
 * one name is what the other name reads and what the user sees. There is no separate state, and
 * nothing is copied between the two names. Adding an alias means assigning it from an existing
 * field here, or it stays null.
 */
package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Binding of the parent's demand form (activity_parent_pub_demand), built by
 * ParentPubDemandActivity.createContentView. The observer that fills the form from a saved demand reads
 * some of the same views under other names: gradeNameText (tv_type), courseNameText
 * (tv_project), cityNameText (tv_city), detailedAddressEdit, salaryMinimumEdit and
 * salaryMaximumEdit, and the three teacher sex options (any, man, woman) as first, second and
 * third.
 */
public final class ParentPubDemandBinding {
    public final LinearLayout root;
    public final EditText etDetailedAddress;
    public final RelativeLayout layoutChooseEducation;
    public final RelativeLayout layoutChooseCourse;
    public final LinearLayout layoutTeacherTypes;
    public final LinearLayout layoutChooseSalary;
    public final TitleBarBinding titleBar;
    public final TextView tvDemandArea;
    public final TextView tvLocation;
    public final TextView tvDemandSalary;
    public final AppCompatTextView tvGender;
    public final AppCompatTextView tvTeacherIdentity;
    public final TextView tvSubmit;
    public final TextView tvGenderMale;
    public final TextView tvGenderSecrecy;
    public final TextView tvGenderFemale;
    public final TextView tvRecruitmentStatus;

    /**
     * Every field from here down is set only by aliasing in the constructor, never from its own
     * parameter.
     */
    public final TextView gradeNameText;
    public final TextView courseNameText;
    public final TextView cityNameText;
    public final EditText detailedAddressEdit;
    public final TextView salaryMinimumEdit;
    public final TextView salaryMaximumEdit;
    /**
     * minText and maxText share their views with salaryMinimumEdit and salaryMaximumEdit. Those
     * are all TextViews, not EditTexts, even though the edit names suggest otherwise.
     */
    public final TextView minText;
    public final TextView maxText;
    public final TextView firstSexOption;
    public final TextView secondSexOption;
    public final TextView thirdSexOption;
    /** The grade text again, under the name the grade picker's listener sets. */
    public final TextView itemText;

    /**
     * Takes seventeen views. Because the aliases are derived from these arguments, passing a view
     * in the wrong slot also puts every alias of that slot on the wrong view.
     */
    public ParentPubDemandBinding(LinearLayout root, EditText etDetailedAddress, RelativeLayout layoutChooseEducation, RelativeLayout layoutChooseCourse, LinearLayout layoutTeacherTypes, LinearLayout layoutChooseSalary, TitleBarBinding titleBar, TextView tvDemandArea, TextView tvLocation, TextView tvDemandSalary, AppCompatTextView tvGender, AppCompatTextView tvTeacherIdentity, TextView tvSubmit, TextView tvGenderMale, TextView tvGenderSecrecy, TextView tvGenderFemale, TextView tvRecruitmentStatus) {
        this.root = root;
        this.etDetailedAddress = etDetailedAddress;
        this.layoutChooseEducation = layoutChooseEducation;
        this.layoutChooseCourse = layoutChooseCourse;
        this.layoutTeacherTypes = layoutTeacherTypes;
        this.layoutChooseSalary = layoutChooseSalary;
        this.titleBar = titleBar;
        this.tvDemandArea = tvDemandArea;
        this.tvLocation = tvLocation;
        this.tvDemandSalary = tvDemandSalary;
        this.tvGender = tvGender;
        this.tvTeacherIdentity = tvTeacherIdentity;
        this.tvSubmit = tvSubmit;
        this.tvGenderMale = tvGenderMale;
        this.tvGenderSecrecy = tvGenderSecrecy;
        this.tvGenderFemale = tvGenderFemale;
        this.tvRecruitmentStatus = tvRecruitmentStatus;
        // Ids decide the aliases: tv_type holds the grade, tv_project the course, tv_city the
        // city, tv_salary_min/max the salary range, tv_sex_any/man/woman the sex codes 0/1/2.
        this.gradeNameText = tvRecruitmentStatus;
        this.courseNameText = tvDemandSalary;
        this.cityNameText = tvDemandArea;
        this.detailedAddressEdit = etDetailedAddress;
        this.salaryMinimumEdit = tvTeacherIdentity;
        this.salaryMaximumEdit = tvGender;
        this.minText = tvTeacherIdentity;
        this.maxText = tvGender;
        // The options keep their order: first is tv_sex_any (code 0), second tv_sex_man (1), third
        // tv_sex_woman (2). Code that maps a sex code to an option relies on this order.
        this.firstSexOption = tvGenderMale;
        this.secondSexOption = tvGenderSecrecy;
        this.thirdSexOption = tvGenderFemale;
        this.itemText = tvRecruitmentStatus;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
