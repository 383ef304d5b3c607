package app.parentui;

import android.view.View;

import app.base.BaseActivity;

/**
 * Base of the parent's benefits screen: it names its context and BaseActivity's hooks its own
 * way; these members link the two.
 */
public abstract class ParentBenefitsActivityBase extends BaseActivity {
    public BaseActivity mContext = this;

    public abstract View inflateLayout();

    public abstract void bindListeners();

    @Override
    public View createContentView() {
        return inflateLayout();
    }

    @Override
    public void initListeners() {
        bindListeners();
    }
}
