/*
 * Holds seven strings, each checked against null at construction and fixed afterwards, so the
 * object never changes once built. Teacher and TeacherResponse each hold one, and nothing keeps
 * the two in step.
 */
package cn.com.jw.data;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
public final class TeacherSetting {
    private final String categoryName;
    private final String upCourseRegion;
    private final String regionName;
    private final String upCourseCategory;
    private final String categoryLevels1;
    /**
     * Cost and date are kept as plain text that nothing here parses, so an empty or non-numeric
     * cost is stored unchanged. Teacher also has its own upCourseCost string, independent of this
     * one.
     */
    private final String upCourseCost;
    private final String upCourseDate;

    /**
     * Runs all seven null checks before any assignment, so the first null argument throws with its
     * name and nothing is stored; empty strings pass.
     */
    public TeacherSetting(@NotNull String categoryName, @NotNull String upCourseRegion, @NotNull String regionName, @NotNull String upCourseCategory, @NotNull String categoryLevels1, @NotNull String upCourseCost, @NotNull String upCourseDate) {
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(upCourseRegion, "upCourseRegion");
        Intrinsics.checkNotNullParameter(regionName, "regionName");
        Intrinsics.checkNotNullParameter(upCourseCategory, "upCourseCategory");
        Intrinsics.checkNotNullParameter(categoryLevels1, "categoryLevels1");
        Intrinsics.checkNotNullParameter(upCourseCost, "upCourseCost");
        Intrinsics.checkNotNullParameter(upCourseDate, "upCourseDate");
        this.categoryName = categoryName;
        this.upCourseRegion = upCourseRegion;
        this.regionName = regionName;
        this.upCourseCategory = upCourseCategory;
        this.categoryLevels1 = categoryLevels1;
        this.upCourseCost = upCourseCost;
        this.upCourseDate = upCourseDate;
    }

    @NotNull
    public final String getCategoryLevels1() {
        return categoryLevels1;
    }

    @NotNull
    public final String getCategoryName() {
        return categoryName;
    }

    @NotNull
    public final String getRegionName() {
        return regionName;
    }

    @NotNull
    public final String getUpCourseCategory() {
        return upCourseCategory;
    }

    @NotNull
    public final String getUpCourseCost() {
        return upCourseCost;
    }

    @NotNull
    public final String getUpCourseDate() {
        return upCourseDate;
    }

    @NotNull
    public final String getUpCourseRegion() {
        return upCourseRegion;
    }
}
