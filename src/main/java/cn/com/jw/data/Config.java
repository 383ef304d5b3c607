/*
 * Immutable bundle of app-level settings: a download url for an install package, its size and
 * change log, an integer force-update value, a version code, and two contact numbers. Every string
 * and the nested Config reference are null-checked before assignment. The two ints are stored
 * unchecked.
 */
package cn.com.jw.data;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
public final class Config {

    @NotNull
    private final Config config;
    @NotNull
    private final String apkUrl;
    @NotNull
    private final String updateLog;
    @NotNull
    private final String telephone;
    @NotNull
    private final String hotline;
    @NotNull
    private final String apkSize;
    private final int forceUpdate;
    private final int versionCode;

    /**
     * Ints and strings are interleaved (apkUrl, forceUpdate, updateLog, versionCode, …), so
     * callers must match positions carefully. telephone and hotline are adjacent strings and easy
     * to swap without any compile error.
     */
    public Config( @NotNull Config config,  @NotNull  String apkUrl,  int forceUpdate,  @NotNull String updateLog,  int versionCode,  @NotNull String telephone,  @NotNull String hotline,  @NotNull String apkSize) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(apkUrl, "apkUrl");
        Intrinsics.checkNotNullParameter(updateLog, "updateLog");
        Intrinsics.checkNotNullParameter(telephone, "telephone");
        Intrinsics.checkNotNullParameter(hotline, "hotline");
        Intrinsics.checkNotNullParameter(apkSize, "apkSize");
        this.config = config;
        this.apkUrl =apkUrl;
        this.updateLog = updateLog;
        this.telephone = telephone;
        this.hotline = hotline;
        this.apkSize = apkSize;
        this.forceUpdate =forceUpdate;
        this.versionCode =versionCode;
    }

    @NotNull
    public final String getApkSize() {
        return apkSize;
    }

    @NotNull
    public final String getApkUrl() {
        return apkUrl;
    }

    @NotNull
    public final Config getConfig() {
        return config;
    }

    /**
     * This is an int rather than a boolean, and this class gives no meaning to specific values, so
     * callers decide what counts as forced.
     */
    public final int getForceUpdate() {
        return forceUpdate;
    }

    @NotNull
    public final String getHotline() {
        return hotline;
    }

    @NotNull
    public final String getTelephone() {
        return telephone;
    }

    @NotNull
    public final String getUpdateLog() {
        return updateLog;
    }

    /**
     * Stored as passed; any comparison against an installed version happens outside this class.
     */
    public final int getVersionCode() {
        return versionCode;
    }
}
