/*
 * Stores every login-page setting exactly as given through a Builder and hands it back through a
 * getter, with no checks, conversion or defaults beyond Java's own: unset numbers read 0, unset
 * flags false, and unset text or drawables null.
 */
package com.umeng.umverify.view;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for Umeng one-key verify (not served): UMAuthUIConfig, how the carrier's login page
 * looks. The stand-in shows no such page, so the settings are kept only.
 */
public final class UMAuthUIConfig {
    private boolean logBtnToastHidden;
    private boolean lightColor;
    private Drawable pageBackgroundDrawable;
    private int bottomNavColor;
    private int statusBarColor;
    private int statusBarUIFlag;
    private int navColor;
    private Drawable navReturnImgDrawable;
    private int sloganOffsetY;
    private int sloganTextColor;
    private int sloganTextSizeDp;
    private int numberSizeDp;
    private int numFieldOffsetY;
    private String logBtnText;
    private Drawable logBtnBackgroundDrawable;
    private int logBtnOffsetY;
    private boolean switchAccHidden;
    private int protocolGravity;
    private boolean webSupportedJavascript;
    private String vendorPrivacyPrefix;
    private String vendorPrivacySuffix;
    private int webNavTextSize;
    private int webNavColor;
    private Drawable webNavReturnImgDrawable;
    private int webNavTextColor;
    private Drawable checkedImgDrawable;
    private Drawable uncheckedImgDrawable;
    private int screenOrientation;
    private String appPrivacyOneName;
    private String appPrivacyOneUrl;
    private String appPrivacyTwoName;
    private String appPrivacyTwoUrl;
    private int appPrivacyColorBaseColor;
    private int appPrivacyColorColor;
    private String authPageActInInAnimation;
    private String authPageActInOutAnimation;
    private String authPageActOutInAnimation;
    private String authPageActOutOutAnimation;

    /**
     * The private constructor leaves the Builder as the only way to obtain an instance.
     */
    private UMAuthUIConfig() {
    }

    public boolean isLogBtnToastHidden() {
        return logBtnToastHidden;
    }

    public boolean isLightColor() {
        return lightColor;
    }

    public Drawable getPageBackgroundDrawable() {
        return pageBackgroundDrawable;
    }

    public int getBottomNavColor() {
        return bottomNavColor;
    }

    public int getStatusBarColor() {
        return statusBarColor;
    }

    public int getStatusBarUIFlag() {
        return statusBarUIFlag;
    }

    public int getNavColor() {
        return navColor;
    }

    public Drawable getNavReturnImgDrawable() {
        return navReturnImgDrawable;
    }

    public int getSloganOffsetY() {
        return sloganOffsetY;
    }

    public int getSloganTextColor() {
        return sloganTextColor;
    }

    public int getSloganTextSizeDp() {
        return sloganTextSizeDp;
    }

    public int getNumberSizeDp() {
        return numberSizeDp;
    }

    public int getNumFieldOffsetY() {
        return numFieldOffsetY;
    }

    public String getLogBtnText() {
        return logBtnText;
    }

    public Drawable getLogBtnBackgroundDrawable() {
        return logBtnBackgroundDrawable;
    }

    public int getLogBtnOffsetY() {
        return logBtnOffsetY;
    }

    public boolean isSwitchAccHidden() {
        return switchAccHidden;
    }

    public int getProtocolGravity() {
        return protocolGravity;
    }

    public boolean isWebSupportedJavascript() {
        return webSupportedJavascript;
    }

    public String getVendorPrivacyPrefix() {
        return vendorPrivacyPrefix;
    }

    public String getVendorPrivacySuffix() {
        return vendorPrivacySuffix;
    }

    public int getWebNavTextSize() {
        return webNavTextSize;
    }

    public int getWebNavColor() {
        return webNavColor;
    }

    public Drawable getWebNavReturnImgDrawable() {
        return webNavReturnImgDrawable;
    }

    public int getWebNavTextColor() {
        return webNavTextColor;
    }

    public Drawable getCheckedImgDrawable() {
        return checkedImgDrawable;
    }

    public Drawable getUncheckedImgDrawable() {
        return uncheckedImgDrawable;
    }

    public int getScreenOrientation() {
        return screenOrientation;
    }

    public String getAppPrivacyOneName() {
        return appPrivacyOneName;
    }

    public String getAppPrivacyOneUrl() {
        return appPrivacyOneUrl;
    }

    public String getAppPrivacyTwoName() {
        return appPrivacyTwoName;
    }

    public String getAppPrivacyTwoUrl() {
        return appPrivacyTwoUrl;
    }

    public int getAppPrivacyColorBaseColor() {
        return appPrivacyColorBaseColor;
    }

    public int getAppPrivacyColorColor() {
        return appPrivacyColorColor;
    }

    public String getAuthPageActInInAnimation() {
        return authPageActInInAnimation;
    }

    public String getAuthPageActInOutAnimation() {
        return authPageActInOutAnimation;
    }

    public String getAuthPageActOutInAnimation() {
        return authPageActOutInAnimation;
    }

    public String getAuthPageActOutOutAnimation() {
        return authPageActOutOutAnimation;
    }

    /** Collects the settings; {@link #create()} makes the config. */
    public static final class Builder {
        /**
         * Every setter writes into this one instance and create returns that same object, so
         * further setter calls on the Builder after create still change the config already handed
         * out.
         */
        private final UMAuthUIConfig config = new UMAuthUIConfig();

        public Builder setLogBtnToastHidden(boolean logBtnToastHidden) {
            config.logBtnToastHidden = logBtnToastHidden;
            return this;
        }

        public Builder setLightColor(boolean lightColor) {
            config.lightColor = lightColor;
            return this;
        }

        public Builder setPageBackgroundDrawable(Drawable pageBackgroundDrawable) {
            config.pageBackgroundDrawable = pageBackgroundDrawable;
            return this;
        }

        public Builder setBottomNavColor(int bottomNavColor) {
            config.bottomNavColor = bottomNavColor;
            return this;
        }

        public Builder setStatusBarColor(int statusBarColor) {
            config.statusBarColor = statusBarColor;
            return this;
        }

        public Builder setStatusBarUIFlag(int statusBarUIFlag) {
            config.statusBarUIFlag = statusBarUIFlag;
            return this;
        }

        public Builder setNavColor(int navColor) {
            config.navColor = navColor;
            return this;
        }

        public Builder setNavReturnImgDrawable(Drawable navReturnImgDrawable) {
            config.navReturnImgDrawable = navReturnImgDrawable;
            return this;
        }

        public Builder setSloganOffsetY(int sloganOffsetY) {
            config.sloganOffsetY = sloganOffsetY;
            return this;
        }

        public Builder setSloganTextColor(int sloganTextColor) {
            config.sloganTextColor = sloganTextColor;
            return this;
        }

        public Builder setSloganTextSizeDp(int sloganTextSizeDp) {
            config.sloganTextSizeDp = sloganTextSizeDp;
            return this;
        }

        public Builder setNumberSizeDp(int numberSizeDp) {
            config.numberSizeDp = numberSizeDp;
            return this;
        }

        public Builder setNumFieldOffsetY(int numFieldOffsetY) {
            config.numFieldOffsetY = numFieldOffsetY;
            return this;
        }

        public Builder setLogBtnText(String logBtnText) {
            config.logBtnText = logBtnText;
            return this;
        }

        public Builder setLogBtnBackgroundDrawable(Drawable logBtnBackgroundDrawable) {
            config.logBtnBackgroundDrawable = logBtnBackgroundDrawable;
            return this;
        }

        public Builder setLogBtnOffsetY(int logBtnOffsetY) {
            config.logBtnOffsetY = logBtnOffsetY;
            return this;
        }

        public Builder setSwitchAccHidden(boolean switchAccHidden) {
            config.switchAccHidden = switchAccHidden;
            return this;
        }

        public Builder setProtocolGravity(int protocolGravity) {
            config.protocolGravity = protocolGravity;
            return this;
        }

        public Builder setWebSupportedJavascript(boolean webSupportedJavascript) {
            config.webSupportedJavascript = webSupportedJavascript;
            return this;
        }

        public Builder setVendorPrivacyPrefix(String vendorPrivacyPrefix) {
            config.vendorPrivacyPrefix = vendorPrivacyPrefix;
            return this;
        }

        public Builder setVendorPrivacySuffix(String vendorPrivacySuffix) {
            config.vendorPrivacySuffix = vendorPrivacySuffix;
            return this;
        }

        public Builder setWebNavTextSize(int webNavTextSize) {
            config.webNavTextSize = webNavTextSize;
            return this;
        }

        public Builder setWebNavColor(int webNavColor) {
            config.webNavColor = webNavColor;
            return this;
        }

        public Builder setWebNavReturnImgDrawable(Drawable webNavReturnImgDrawable) {
            config.webNavReturnImgDrawable = webNavReturnImgDrawable;
            return this;
        }

        public Builder setWebNavTextColor(int webNavTextColor) {
            config.webNavTextColor = webNavTextColor;
            return this;
        }

        public Builder setCheckedImgDrawable(Drawable checkedImgDrawable) {
            config.checkedImgDrawable = checkedImgDrawable;
            return this;
        }

        public Builder setUncheckedImgDrawable(Drawable uncheckedImgDrawable) {
            config.uncheckedImgDrawable = uncheckedImgDrawable;
            return this;
        }

        public Builder setScreenOrientation(int screenOrientation) {
            config.screenOrientation = screenOrientation;
            return this;
        }

        /**
         * Each paired setter stores both values together, and a later call replaces both, so there
         * is room for only two app privacy entries.
         */
        public Builder setAppPrivacyOne(String name, String url) {
            config.appPrivacyOneName = name;
            config.appPrivacyOneUrl = url;
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            config.appPrivacyTwoName = name;
            config.appPrivacyTwoUrl = url;
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int color) {
            config.appPrivacyColorBaseColor = baseColor;
            config.appPrivacyColorColor = color;
            return this;
        }

        /**
         * The animation names are kept as plain strings; nothing here resolves them or checks that
         * they exist.
         */
        public Builder setAuthPageActIn(String inAnimation, String outAnimation) {
            config.authPageActInInAnimation = inAnimation;
            config.authPageActInOutAnimation = outAnimation;
            return this;
        }

        public Builder setAuthPageActOut(String inAnimation, String outAnimation) {
            config.authPageActOutInAnimation = inAnimation;
            config.authPageActOutOutAnimation = outAnimation;
            return this;
        }

        public UMAuthUIConfig create() {
            return config;
        }
    }
}
