package com.umeng.umverify.view;

import android.view.View;

import com.umeng.umverify.listener.UMCustomInterface;

/**
 * Stand-in for Umeng one-key verify (not served): UMAuthRegisterViewConfig, a view the app adds to
 * the login page (root 0 body, 1 title bar, 2 number area) and its tap listener.
 */
public final class UMAuthRegisterViewConfig {
    private View view;
    private int rootViewId;
    private UMCustomInterface customInterface;

    private UMAuthRegisterViewConfig() {
    }

    public View getView() {
        return view;
    }

    public int getRootViewId() {
        return rootViewId;
    }

    public UMCustomInterface getCustomInterface() {
        return customInterface;
    }

    /** Collects the view, where it goes and its listener. */
    public static final class Builder {
        private final UMAuthRegisterViewConfig config = new UMAuthRegisterViewConfig();

        public Builder setView(View view) {
            config.view = view;
            return this;
        }

        public Builder setRootViewId(int rootViewId) {
            config.rootViewId = rootViewId;
            return this;
        }

        public Builder setCustomInterface(UMCustomInterface customInterface) {
            config.customInterface = customInterface;
            return this;
        }

        public UMAuthRegisterViewConfig build() {
            return config;
        }
    }
}
