/*
 * Groups one companion profile (companionDTO) with counts, two completeness figures, a second
 * profile (companionConfig), one work entry, one success entry, highlight tags, lists of profiles
 * and demands, a total and a demand config. The constructor rejects null for each of its ten
 * reference arguments and stores every argument by reference. After construction only
 * isCollection, companionDTO, countData and publicStatus can be replaced. The two object setters
 * reject null, and the two primitive setters take any value.
 */
package cn.com.jw.data;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
public final class NursingResponse {
    private boolean isCollection;
    private   Nursing companionDTO;
    private  Count countData;
    /**
     * Separate from the publicStatus inside companionDTO. Setting one here leaves the profile's
     * value as it was.
     */
    private int publicStatus;
    private final Percent percent;
    /**
     * A second Nursing held independently of companionDTO. Nothing here copies data between the
     * two.
     */
    private final Nursing companionConfig;
    private final Work workExp;
    private final Case successExp;
    private final ArrayList<Tag> brightSpotList;
    private final ArrayList<Nursing> list;
    private final ArrayList<Demand> dataList;
    /**
     * Stored as given, not computed from dataList.size(). A dataTotal of 57 beside a ten-entry
     * dataList is accepted without complaint.
     */
    private final int dataTotal;
    private final Demand companionClientConfig;


    public NursingResponse(boolean isCollection, Nursing companionDTO, Count countData, int publicStatus,
                           Percent percent, Nursing companionConfig, Work workExp, Case successExp,
                           ArrayList<Tag> brightSpotList, ArrayList<Nursing> list, ArrayList<Demand> dataList,
                           int dataTotal, Demand companionClientConfig) {
        // Null checks run before any assignment. The boolean and the two ints are not checked.
        Intrinsics.checkNotNullParameter(companionDTO, "companionDTO");
        Intrinsics.checkNotNullParameter(countData, "countData");
        Intrinsics.checkNotNullParameter(percent, "percent");
        Intrinsics.checkNotNullParameter(companionConfig, "companionConfig");
        Intrinsics.checkNotNullParameter(workExp, "workExp");
        Intrinsics.checkNotNullParameter(successExp, "successExp");
        Intrinsics.checkNotNullParameter(brightSpotList, "brightSpotList");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        Intrinsics.checkNotNullParameter(companionClientConfig, "companionClientConfig");
        this.isCollection = isCollection;
        this.companionDTO = companionDTO;
        this.countData = countData;
        this.publicStatus = publicStatus;
        this.percent = percent;
        this.companionConfig = companionConfig;
        this.workExp = workExp;
        this.successExp = successExp;
        this.brightSpotList = brightSpotList;
        this.list = list;
        this.dataList = dataList;
        this.dataTotal = dataTotal;
        this.companionClientConfig = companionClientConfig;
    }

    public final ArrayList<Tag> getBrightSpotList() {
        return this.brightSpotList;
    }

    public final Demand getCompanionClientConfig() {
        return this.companionClientConfig;
    }

    public final Nursing getCompanionConfig() {
        return this.companionConfig;
    }

    public final  Nursing getCompanionDTO() {
        return this.companionDTO;
    }

    public final  Count getCountData() {
        return this.countData;
    }

    public final ArrayList<Demand> getDataList() {
        return this.dataList;
    }

    public final int getDataTotal() {
        return this.dataTotal;
    }

    public final ArrayList<Nursing> getList() {
        return this.list;
    }

    public final Percent getPercent() {
        return this.percent;
    }

    public final int getPublicStatus() {
        return this.publicStatus;
    }

    public final Case getSuccessExp() {
        return this.successExp;
    }

    public final Work getWorkExp() {
        return this.workExp;
    }

    public final boolean isCollection() {
        return this.isCollection;
    }

    /**
     * Primitive argument, so there is no null check; the flag is simply overwritten.
     */
    public final void setCollection( boolean isCollection) {
        this.isCollection = isCollection;
    }

    /**
     * Rejects null, reporting the parameter as "<set-?>". The profile is stored by reference, not
     * copied.
     */
    public final void setCompanionDTO(Nursing companionDTO) {
        Intrinsics.checkNotNullParameter(companionDTO, "<set-?>");
        this.companionDTO = companionDTO;
    }

    public final void setCountData( Count countData) {
        Intrinsics.checkNotNullParameter(countData, "<set-?>");
        this.countData = countData;
    }

    public final void setPublicStatus(int publicStatus) {
        this.publicStatus = publicStatus;
    }

}
