/*
 * Holds a completeness value together with an option text and two ints, tag and from, all fixed at
 * construction. Only option is null-checked. percent is stored as given with no range check, so
 * 150 or -5 would be kept.
 */
package cn.com.jw.data;

import kotlin.jvm.internal.Intrinsics;
public final class PercentData {
    private final int percent;
    private final String option;

    private final int tag;
    private final int from;

    public PercentData(int percent, String option, int tag, int from) {
        Intrinsics.checkNotNullParameter(option, "option");
        this.percent = percent;
        this.option = option;
        this.tag = tag;
        this.from = from;
    }

    public final int getFrom() {
        return this.from;
    }

    public final String getOption() {
        return this.option;
    }

    public final int getPercent() {
        return this.percent;
    }

    public final int getTag() {
        return this.tag;
    }
}
