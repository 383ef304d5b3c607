/*
 * Immutable record of one education entry: school, subject, degree name and degree id, start and
 * end times, and an entry id. All seven are required non-null strings fixed at construction.
 */
package cn.com.jw.data;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
/**
 *
 * 教育经历
 */
public final class Edu {
    @NotNull
    private final String degreeId;
    @NotNull
    private final String degreeName;
    @NotNull
    private final String endTime;
    @NotNull
    private final String id;
    @NotNull
    private final String schoolName;
    @NotNull
    private final String startTime;
    @NotNull
    private final String subjectName;

    /**
     * The entry id comes last, and degreeId comes before startTime and endTime. Because all seven
     * parameters are strings, a misordered call compiles and swaps values silently.
     */
    public Edu(@NotNull String schoolName,  @NotNull String subjectName,  @NotNull  String degreeName,  @NotNull String degreeId,  @NotNull String startTime,  @NotNull  String endTime,  @NotNull  String id) {
        // Each check throws and names the null parameter before any field is set, so a partial
        // entry is never built.
        Intrinsics.checkNotNullParameter(schoolName, "schoolName");
        Intrinsics.checkNotNullParameter(subjectName, "subjectName");
        Intrinsics.checkNotNullParameter(degreeName, "degreeName");
        Intrinsics.checkNotNullParameter(degreeId, "degreeId");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        Intrinsics.checkNotNullParameter(id, "id");
        this.schoolName = schoolName;
        this.subjectName = subjectName;
        this.degreeName = degreeName;
        this.degreeId = degreeId;
        // Start and end are stored as raw strings. Nothing checks that they parse or that the
        // start comes before the end.
        this.startTime =startTime;
        this.endTime =endTime;
        this.id =id;
    }

    @NotNull
    public final String getDegreeId() {
        return degreeId;
    }

    @NotNull
    public final String getDegreeName() {
        return degreeName;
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
    public final String getSchoolName() {
        return schoolName;
    }

    @NotNull
    public final String getStartTime() {
        return startTime;
    }

    @NotNull
    public final String getSubjectName() {
        return subjectName;
    }
}
