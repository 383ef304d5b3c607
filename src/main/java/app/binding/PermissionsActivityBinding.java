/*
 * Serves two unrelated screens through two constructors, and each constructor fills only its own
 * group of fields. Fields of the other group stay null, so code for one screen must not read the
 * other screen's fields. Neither constructor looks anything up; the screens find their views and
 * pass them in. The education constructor also sets alias fields that point at the same view
 * objects as its primary fields.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * One binding class for two screens that bind their own views: the permission settings screen
 * (four permission rows and their labels) and the teacher's education editor (school, subject,
 * degree, start and end dates; the date texts are also read as startText and endText).
 */
public final class PermissionsActivityBinding {
    /**
     * Typed as View so that both the permission screen's root and the education screen's
     * LinearLayout fit.
     */
    public final View root;
    /**
     * Not final, unlike the other root-level field, because it is one of the fields both
     * constructors assign.
     */
    public TitleBarBinding titleBar;

    /**
     * Non-final fields that are set only by the permission constructor; they are null when the
     * education constructor was used.
     */
    public RelativeLayout firstPermissionRow;
    public RelativeLayout secondPermissionRow;
    public RelativeLayout thirdPermissionRow;
    public RelativeLayout fourthPermissionRow;
    public TextView firstLabel;
    public TextView secondLabel;
    public TextView thirdLabel;
    public TextView fourthLabel;
    public TextView fifthLabel;

    public EditText schoolEdit;
    public EditText subjectEdit;
    public LinearLayout degreeLayout;
    public RelativeLayout degreePicker;
    public TextView tvDegree;
    public TextView btnEduDelete;
    public TextView btnEduStart;
    public TextView startText;
    public TextView btnEduSave;
    public TextView btnEduEnd;
    public TextView endText;
    /** The education form under the names its callbacks read. */
    public EditText schoolInput;
    public EditText subjectInput;
    public TextView degreeText;
    public TextView startTimeText;
    public TextView startTimeView;
    public TextView endTimeText;
    public TextView endTimeView;

    /**
     * The permission-screen constructor. Four rows and five labels are stored in parameter order;
     * none of the education fields are touched.
     */
    public PermissionsActivityBinding(View root, RelativeLayout firstRow, RelativeLayout secondRow, RelativeLayout thirdRow,
                                      RelativeLayout fourthRow, TitleBarBinding titleBar, TextView firstLabel,
                                      TextView secondLabel, TextView thirdLabel, TextView fourthLabel, TextView fifthLabel) {
        this.root = root;
        this.firstPermissionRow = firstRow;
        this.secondPermissionRow = secondRow;
        this.thirdPermissionRow = thirdRow;
        this.fourthPermissionRow = fourthRow;
        this.titleBar = titleBar;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
    }

    /**
     * The education-editor constructor. It sets the education fields and their aliases and leaves
     * the permission rows and labels null.
     */
    public PermissionsActivityBinding(LinearLayout root, EditText schoolEdit, EditText subjectEdit, LinearLayout degreeLayout,
                                      RelativeLayout degreePicker, TitleBarBinding titleBar, TextView tvDegree,
                                      TextView btnEduDelete, TextView btnEduStart, TextView btnEduSave, TextView btnEduEnd) {
        this.root = root;
        this.schoolEdit = schoolEdit;
        this.subjectEdit = subjectEdit;
        this.degreeLayout = degreeLayout;
        this.degreePicker = degreePicker;
        this.titleBar = titleBar;
        this.tvDegree = tvDegree;
        this.btnEduDelete = btnEduDelete;
        this.btnEduStart = btnEduStart;
        // The screen hands over the tv_end_date view as btnEduStart and tv_start_date as btnEduEnd;
        // the start date is shown on tv_start_date, whose tap edits it (picker mode 0).
        this.startText = btnEduEnd;
        this.btnEduSave = btnEduSave;
        this.btnEduEnd = btnEduEnd;
        this.endText = btnEduStart;
        // The input aliases are the same EditTexts as schoolEdit and subjectEdit, so text read
        // through either name is the same text.
        this.schoolInput = schoolEdit;
        this.subjectInput = subjectEdit;
        this.degreeText = tvDegree;
        // All start-date names lead to btnEduEnd, and all end-date names (endText, endTimeText,
        // endTimeView) lead to btnEduStart, matching the swap described above.
        this.startTimeText = btnEduEnd;
        this.startTimeView = btnEduEnd;
        this.endTimeText = btnEduStart;
        this.endTimeView = btnEduStart;
    }

    public View getRoot() {
        return root;
    }
}
