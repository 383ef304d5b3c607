/*
 * Bundles the data of one response: a Teacher, a TeacherSetting, Count and Percent values, Work,
 * Case and Edu objects, a Student and a list of Teachers. Four fields, isCollection,
 * teacherUpCourseData, countData and publicStatus, can be replaced through setters after
 * construction; the other seven stay fixed. Nothing here links teacherUpCourseData to the
 * TeacherSetting inside teacherDTO, so replacing one leaves the other as it was.
 */
package cn.com.jw.data;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
public final class TeacherResponse {
    /**
     * A primitive, so it needs no null check; it holds whatever value was last passed to the
     * constructor or to setCollection.
     */
    private boolean isCollection;
    private TeacherSetting teacherUpCourseData;
    private Count countData;
    /**
     * Separate from the publicStatus inside teacherDTO; setPublicStatus changes only this field.
     */
    private int publicStatus;
    private final Percent percent;
    private final Teacher teacherDTO;
    private final Work workExp;
    private final Case successExp;
    private final Edu education;
    private final Student tutorNeeds;
    private final ArrayList<Teacher> list;

    /**
     * Null-checks the nine reference arguments before any assignment, while isCollection and
     * publicStatus are primitives and accept any value. The list is stored as given, not copied,
     * and may be empty.
     */
    public TeacherResponse(boolean isCollection, @NotNull TeacherSetting teacherUpCourseData, @NotNull Count countData, int publicStatus, @NotNull Percent percent, @NotNull Teacher teacherDTO, @NotNull Work workExp, @NotNull Case successExp, @NotNull Edu education, @NotNull Student tutorNeeds, @NotNull ArrayList<Teacher> list) {
        Intrinsics.checkNotNullParameter(teacherUpCourseData, "teacherUpCourseData");
        Intrinsics.checkNotNullParameter(countData, "countData");
        Intrinsics.checkNotNullParameter(percent, "percent");
        Intrinsics.checkNotNullParameter(teacherDTO, "teacherDTO");
        Intrinsics.checkNotNullParameter(workExp, "workExp");
        Intrinsics.checkNotNullParameter(successExp, "successExp");
        Intrinsics.checkNotNullParameter(education, "education");
        Intrinsics.checkNotNullParameter(tutorNeeds, "tutorNeeds");
        Intrinsics.checkNotNullParameter(list, "list");
        this.isCollection = isCollection;
        this.teacherUpCourseData = teacherUpCourseData;
        this.countData = countData;
        this.publicStatus = publicStatus;
        this.percent = percent;
        this.teacherDTO = teacherDTO;
        this.workExp = workExp;
        this.successExp = successExp;
        this.education = education;
        this.tutorNeeds = tutorNeeds;
        this.list = list;
    }
    @NotNull
    public final Count getCountData() {
        return countData;
    }

    @NotNull
    public final Edu getEducation() {
        return education;
    }

    @NotNull
    public final ArrayList<Teacher> getList() {
        return list;
    }

    @NotNull
    public final Percent getPercent() {
        return percent;
    }

    public final int getPublicStatus() {
        return publicStatus;
    }

    @NotNull
    public final Case getSuccessExp() {
        return successExp;
    }

    @NotNull
    public final Teacher getTeacherDTO() {
        return teacherDTO;
    }

    @NotNull
    public final TeacherSetting getTeacherUpCourseData() {
        return teacherUpCourseData;
    }

    @NotNull
    public final Student getTutorNeeds() {
        return tutorNeeds;
    }

    @NotNull
    public final Work getWorkExp() {
        return workExp;
    }

    public final boolean isCollection() {
        return isCollection;
    }

    public final void setCollection(boolean isCollection) {
        this.isCollection = isCollection;
    }

    /**
     * Replaces countData after a null check that reports the parameter as <set-?>;
     * setTeacherUpCourseData behaves the same way.
     */
    public final void setCountData(@NotNull Count countData) {
        Intrinsics.checkNotNullParameter(countData, "<set-?>");
        this.countData = countData;
    }

    public final void setPublicStatus(int publicStatus) {
        this.publicStatus = publicStatus;
    }

    public final void setTeacherUpCourseData(@NotNull TeacherSetting teacherUpCourseData) {
        Intrinsics.checkNotNullParameter(teacherUpCourseData, "<set-?>");
        this.teacherUpCourseData = teacherUpCourseData;
    }
}
