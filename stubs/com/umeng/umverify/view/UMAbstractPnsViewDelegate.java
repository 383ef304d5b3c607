package com.umeng.umverify.view;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for Umeng one-key verify (not served): UMAbstractPnsViewDelegate, wires the app's own
 * layout once it is put into the login page.
 */
public abstract class UMAbstractPnsViewDelegate {
    private View rootView;
    private Context context;

    public abstract void onViewCreated(View view);

    public void setRootView(View rootView) {
        this.rootView = rootView;
        this.context = rootView != null ? rootView.getContext() : null;
    }

    public View getRootView() {
        return rootView;
    }

    public Context getContext() {
        return context;
    }

    public View findViewById(int id) {
        return rootView != null ? rootView.findViewById(id) : null;
    }
}
