package app.parentui;

import app.base.BaseFragment;

/**
 * Base of the parent-side tab fragments that name BaseFragment's hooks initView and initListener:
 * views are set up first, then the listeners, as BaseFragment orders initViews and initData.
 */
public abstract class ViewListenerFragmentBase extends BaseFragment {

    public abstract void initView();

    public abstract void initListener();

    @Override
    public void initViews() {
        initView();
    }

    @Override
    public void initData() {
        initListener();
    }
}
