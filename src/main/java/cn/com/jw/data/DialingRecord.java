/*
 * Immutable record of one call entry. It joins a user's name, photo and id, a called id, a need
 * id, descriptive fields such as school, degree, course, city, grade, salary range, teaching age,
 * cost, price, region and sex, and the call time. Twenty-three string fields are null-checked and
 * stored, and two int flags, isDel and delStatus, are stored unchecked. No field changes after
 * construction and no method computes anything, so every getter returns exactly what the
 * constructor received.
 */
package cn.com.jw.data;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
/**
 *
 * 拨打记录
 */
public final class DialingRecord {

    /**
     * isDel and delStatus are separate int flags with no enforced relation between them, and this
     * class reads neither.
     */
    private final int isDel ;
    private final int delStatus ;
    @NotNull
    private final String userName;
    @NotNull
    private final String userPhoto;
    @NotNull
    private final String price;
    @NotNull
    private final String regionName;
    @NotNull
    private final String userId ;
    @NotNull
    private final String companionTypeName;
    @NotNull
    private final String id ;
    @NotNull
    private final String categoryName;
    @NotNull
    private final String needId ;
    /**
     * Kept as a raw string, so its format is whatever the constructor received; nothing here
     * parses or orders call times.
     */
    @NotNull
    private final String callTime;
    @NotNull
    private final String cityName;
    @NotNull
    private final String schoolName;
    /**
     * Both salary bounds and upCourseCost stay strings; nothing here parses them or checks that
     * the minimum is below the maximum.
     */
    @NotNull
    private final String salaryMaximum;
    @NotNull
    private final String upCourseCost;
    @NotNull
    private final String salaryMinimum;
    @NotNull
    private final String calledId ;
    @NotNull
    private final String teachAgeName;
    @NotNull
    private final String sexName;
    @NotNull
    private final String gradeName;
    @NotNull
    private final String occupationName;
    @NotNull
    private final String courseName;
    @NotNull
    private final String lastLoginDateStr;
    @NotNull
    private final String degreeName;

    /**
     * The constructor takes twenty-three strings and then two ints, in an order unlike the field
     * declarations. Neighbouring strings such as userId and calledId, or salaryMinimum and
     * salaryMaximum, can be swapped by a caller with no compile error.
     */
    public DialingRecord(@NotNull String userName, @NotNull String userPhoto,  @NotNull  String userId,  @NotNull String calledId,  @NotNull String id,  @NotNull String lastLoginDateStr,  @NotNull String needId,  @NotNull String categoryName,
                         @NotNull
                         String occupationName,  @NotNull
                         String schoolName,  @NotNull
                         String degreeName,  @NotNull
                         String courseName,  @NotNull
                         String cityName,  @NotNull
                         String gradeName,  @NotNull
                         String salaryMinimum,  @NotNull
                         String salaryMaximum,  @NotNull
                         String teachAgeName,  @NotNull
                         String upCourseCost, @NotNull
                         String companionTypeName,
                         @NotNull String regionName,  @NotNull
                         String price,  @NotNull
                         String sexName,  @NotNull
                         String callTime,  int isDel,  int delStatus) {
        // Every string is checked before any field is assigned, so a null anywhere throws and
        // names that parameter, and no half-filled record is created.
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(userPhoto, "userPhoto");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(calledId, "calledId");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(lastLoginDateStr, "lastLoginDateStr");
        Intrinsics.checkNotNullParameter(needId, "needId");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(occupationName, "occupationName");
        Intrinsics.checkNotNullParameter(schoolName, "schoolName");
        Intrinsics.checkNotNullParameter(degreeName, "degreeName");
        Intrinsics.checkNotNullParameter(courseName, "courseName");
        Intrinsics.checkNotNullParameter(cityName, "cityName");
        Intrinsics.checkNotNullParameter(gradeName, "gradeName");
        Intrinsics.checkNotNullParameter(salaryMinimum, "salaryMinimum");
        Intrinsics.checkNotNullParameter(salaryMaximum, "salaryMaximum");
        Intrinsics.checkNotNullParameter(teachAgeName, "teachAgeName");
        Intrinsics.checkNotNullParameter(upCourseCost, "upCourseCost");
        Intrinsics.checkNotNullParameter(companionTypeName, "companionTypeName");
        Intrinsics.checkNotNullParameter(regionName, "regionName");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(sexName, "sexName");
        Intrinsics.checkNotNullParameter(callTime, "callTime");
        this.userName =userName;
        this.userPhoto =userPhoto;
        this.userId =userId;
        this.calledId =calledId;
        this.id  =id;
        this.lastLoginDateStr =lastLoginDateStr;
        this.needId =needId;
        this.categoryName =categoryName;
        this.occupationName =occupationName;
        this.schoolName=schoolName;
        this.degreeName =degreeName;
        this.courseName =courseName;
        this.cityName = cityName;
        this.gradeName = gradeName;
        this.salaryMinimum =salaryMinimum;
        this.salaryMaximum =salaryMaximum;
        this.teachAgeName =teachAgeName;
        this.upCourseCost =upCourseCost;
        this.companionTypeName =companionTypeName;
        this.regionName =regionName;
        this.price =price;
        this.sexName =sexName;
        this.callTime =callTime;
        // The two ints are the only unchecked values, so negative or unexpected codes are stored
        // as they are.
        this.isDel=isDel;
        this.delStatus =delStatus;
    }

    @NotNull
    public final String getCallTime() {
        return callTime;
    }

    @NotNull
    public final String getCalledId() {
        return calledId;
    }

    @NotNull
    public final String getCategoryName() {
        return categoryName;
    }

    @NotNull
    public final String getCityName() {
        return cityName;
    }

    @NotNull
    public final String getCompanionTypeName() {
        return companionTypeName;
    }

    @NotNull
    public final String getCourseName() {
        return courseName;
    }

    @NotNull
    public final String getDegreeName() {
        return degreeName;
    }

    /**
     * Read on its own; this class never combines it with isDel.
     */
    public final int getDelStatus() {
        return delStatus;
    }

    @NotNull
    public final String getGradeName() {
        return gradeName;
    }

    @NotNull
    public final String getId() {
        return id;
    }

    @NotNull
    public final String getLastLoginDateStr() {
        return lastLoginDateStr;
    }

    @NotNull
    public final String getNeedId() {
        return needId;
    }

    @NotNull
    public final String getOccupationName() {
        return occupationName;
    }

    @NotNull
    public final String getPrice() {
        return price;
    }

    @NotNull
    public final String getRegionName() {
        return regionName;
    }

    @NotNull
    public final String getSalaryMaximum() {
        return salaryMaximum;
    }

    @NotNull
    public final String getSalaryMinimum() {
        return salaryMinimum;
    }

    @NotNull
    public final String getSchoolName() {
        return schoolName;
    }

    @NotNull
    public final String getSexName() {
        return sexName;
    }

    @NotNull
    public final String getTeachAgeName() {
        return teachAgeName;
    }

    @NotNull
    public final String getUpCourseCost() {
        return upCourseCost;
    }

    @NotNull
    public final String getUserId() {
        return userId;
    }

    @NotNull
    public final String getUserName() {
        return userName;
    }

    @NotNull
    public final String getUserPhoto() {
        return userPhoto;
    }

    /**
     * Despite the is- prefix this returns the stored int, not a boolean, so callers must compare
     * it against a value rather than test it directly.
     */
    public final int isDel() {
        return isDel;
    }

}
