/*
 * Holds one work record as eight strings, each checked against null when the object is built and
 * never changed afterwards. Teacher keeps a list of these, and TeacherResponse holds one directly
 * as workExp.
 */
package cn.com.jw.data;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
public final class Work {
    private final String companyName;
    /**
     * jobType and jobTypeName are separate values supplied by the caller; nothing here derives one
     * from the other.
     */
    private final String jobType;
    private final String jobTypeName;
    private final String jobTitle;
    /**
     * startTime and endTime are plain strings: nothing parses them as dates or checks that the
     * start comes before the end.
     */
    private final String startTime;
    private final String endTime;
    private final String content;
    private final String id;

    /**
     * Checks the eight arguments for null in parameter order before storing any, so a null id
     * fails only after the seven other checks have passed; empty strings are accepted.
     */
    public Work(@NotNull String companyName, @NotNull String jobType, @NotNull String jobTypeName, @NotNull String jobTitle, @NotNull String startTime, @NotNull String endTime, @NotNull String content, @NotNull String id) {
        Intrinsics.checkNotNullParameter(companyName, "companyName");
        Intrinsics.checkNotNullParameter(jobType, "jobType");
        Intrinsics.checkNotNullParameter(jobTypeName, "jobTypeName");
        Intrinsics.checkNotNullParameter(jobTitle, "jobTitle");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(id, "id");
        this.companyName = companyName;
        this.jobType = jobType;
        this.jobTypeName = jobTypeName;
        this.jobTitle = jobTitle;
        this.startTime = startTime;
        this.endTime = endTime;
        this.content = content;
        this.id = id;
    }

    @NotNull
    public final String getCompanyName() {
        return companyName;
    }

    @NotNull
    public final String getContent() {
        return content;
    }

    @NotNull
    public final String getEndTime() {
        return endTime;
    }

    @NotNull
    public final String getId() {
        return id;
    }

    @NotNull
    public final String getJobTitle() {
        return jobTitle;
    }

    @NotNull
    public final String getJobType() {
        return jobType;
    }

    @NotNull
    public final String getJobTypeName() {
        return jobTypeName;
    }

    @NotNull
    public final String getStartTime() {
        return startTime;
    }

}
