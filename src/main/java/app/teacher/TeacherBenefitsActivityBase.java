package app.teacher;

import app.base.BaseActivity;

/**
 * Base of the teacher's benefits screen: it names its context and its listener hook its own way;
 * these members link them to BaseActivity.
 */
public abstract class TeacherBenefitsActivityBase extends BaseActivity {
    public BaseActivity mContext = this;

    public abstract void setClickListeners();

    @Override
    public void initListeners() {
        setClickListeners();
    }
}
