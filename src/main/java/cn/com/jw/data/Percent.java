/*
 * Pairs two PercentData values, one individual and one for settings. The constructor rejects null
 * for either one, both fields are final, and each getter returns the instance it was given.
 */
package cn.com.jw.data;

import kotlin.jvm.internal.Intrinsics;
public final class Percent {
    private final PercentData individualPercent; // 个人完整度
    private final PercentData settingPercent;  //  设置的完整度

    public Percent(PercentData individualPercent, PercentData settingPercent) {
        Intrinsics.checkNotNullParameter(individualPercent, "individualPercent");
        Intrinsics.checkNotNullParameter(settingPercent, "settingPercent");
        this.individualPercent = individualPercent;
        this.settingPercent = settingPercent;
    }

   public PercentData getIndividualPercent() {
        return this.individualPercent;
    }

    public PercentData getSettingPercent() {
        return this.settingPercent;
    }

}
