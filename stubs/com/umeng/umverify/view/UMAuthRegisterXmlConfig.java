package com.umeng.umverify.view;

/**
 * Stand-in for Umeng one-key verify (not served): UMAuthRegisterXmlConfig, an app layout put over
 * the login page, with the delegate that wires it.
 */
public final class UMAuthRegisterXmlConfig {
    private int layoutResId;
    private UMAbstractPnsViewDelegate delegate;

    private UMAuthRegisterXmlConfig() {
    }

    public int getLayoutResId() {
        return layoutResId;
    }

    public UMAbstractPnsViewDelegate getDelegate() {
        return delegate;
    }

    /** Collects the layout and its delegate. */
    public static final class Builder {
        private final UMAuthRegisterXmlConfig config = new UMAuthRegisterXmlConfig();

        public Builder setLayout(int layoutResId, UMAbstractPnsViewDelegate delegate) {
            config.layoutResId = layoutResId;
            config.delegate = delegate;
            return this;
        }

        public UMAuthRegisterXmlConfig build() {
            return config;
        }
    }
}
