/*
 * Holds one teacher's profile, with lists of Work, Image, Case and Edu objects and a
 * TeacherSetting, built in a single constructor call that rejects any null reference argument.
 * Only personalProfile can be replaced later, through its setter; every other field is fixed once
 * built. The four record lists and tagsList are stored and returned by reference, so adding to a
 * list obtained from a getter changes the list this Teacher holds and the one the caller passed
 * in. TeacherResponse carries one Teacher as teacherDTO and a list of them as list.
 */
package cn.com.jw.data;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
public final class Teacher {
    private final String userName;
    private final String teacherName;
    private final String userId;
    private final String collectedUserId;
    private final String userPhoto;
    private final String onlineStatus;
    /**
     * occupation is an int stored without any check, while occupationDisPlay and occupationName
     * are separate strings; nothing here keeps the three consistent.
     */
    private final int occupation;
    private final String occupationDisPlay;
    private final String categoryName;
    private final String degreeName;
    private final String schoolName;
    /**
     * sex is a String, checked only for null; sexDisplay is stored beside it, and no link between
     * the two is enforced.
     */
    private final String sex;
    private final String sexDisplay;
    private final String upCourseCost;
    private final String teachAgeDisplay;
    private final String workAgeDisplay;
    /**
     * The only non-final field, and so the only state that can change after construction, through
     * setPersonalProfile.
     */
    private String personalProfile;
    /**
     * final fixes only the reference: the list itself stays mutable, and it is the same object the
     * constructor received.
     */
    private final ArrayList<Work> workExpList;
    private final ArrayList<Image> userStyleList;
    private final ArrayList<Case> successExpList;
    private final ArrayList<Edu> educationList;
    private final String occupationName;
    private final String teachAgeName;
    private final String teachAge;
    /**
     * tagsList and tags hold tag data in two forms, a list and a single string; each is stored as
     * given and neither is derived from the other.
     */
    private final ArrayList<String> tagsList;
    private final String feature;
    /**
     * Read through getTeacherUpCourseDataDTO; TeacherResponse keeps its own separate, replaceable
     * TeacherSetting, and nothing links that one to this one.
     */
    private final TeacherSetting teacherUpCourseDataDTO;
    private final String distanceDisplay;
    private final String tags;
    private final String lastLoginDateDisplay;
    private final String lastLoginDateStr;
    /**
     * publicStatus and isDel are plain ints with no range check; any value, negative included, is
     * stored.
     */
    private final int publicStatus;
    private final int isDel;

    /**
     * All thirty reference arguments are checked for null in parameter order before any field is
     * set, so the first null one throws with its own name; a null feature, for instance, passes
     * the twenty-four earlier checks and fails at its own. The three ints need no check. Empty
     * strings and empty lists pass, and list contents are not inspected, so a list holding null
     * elements is accepted.
     */
    public Teacher(@NotNull String userName, @NotNull String teacherName, @NotNull String userId, @NotNull String collectedUserId, @NotNull String userPhoto, @NotNull String onlineStatus, int occupation, @NotNull String occupationDisPlay, @NotNull String categoryName, @NotNull String degreeName, @NotNull String schoolName, @NotNull String sex, @NotNull String sexDisplay, @NotNull String upCourseCost, @NotNull String teachAgeDisplay, @NotNull String workAgeDisplay, @NotNull String personalProfile, @NotNull ArrayList<Work> workExpList, @NotNull ArrayList<Image> userStyleList, @NotNull ArrayList<Case> successExpList, @NotNull ArrayList<Edu> educationList, @NotNull String occupationName, @NotNull String teachAgeName, @NotNull String teachAge, @NotNull ArrayList<String> tagsList, @NotNull String feature, @NotNull TeacherSetting teacherUpCourseDataDTO, @NotNull String distanceDisplay, @NotNull String tags, @NotNull String lastLoginDateDisplay, @NotNull String lastLoginDateStr, int publicStatus, int isDel) {
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(teacherName, "teacherName");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(collectedUserId, "collectedUserId");
        Intrinsics.checkNotNullParameter(userPhoto, "userPhoto");
        Intrinsics.checkNotNullParameter(onlineStatus, "onlineStatus");
        Intrinsics.checkNotNullParameter(occupationDisPlay, "occupationDisPlay");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(degreeName, "degreeName");
        Intrinsics.checkNotNullParameter(schoolName, "schoolName");
        Intrinsics.checkNotNullParameter(sex, "sex");
        Intrinsics.checkNotNullParameter(sexDisplay, "sexDisplay");
        Intrinsics.checkNotNullParameter(upCourseCost, "upCourseCost");
        Intrinsics.checkNotNullParameter(teachAgeDisplay, "teachAgeDisplay");
        Intrinsics.checkNotNullParameter(workAgeDisplay, "workAgeDisplay");
        Intrinsics.checkNotNullParameter(personalProfile, "personalProfile");
        Intrinsics.checkNotNullParameter(workExpList, "workExpList");
        Intrinsics.checkNotNullParameter(userStyleList, "userStyleList");
        Intrinsics.checkNotNullParameter(successExpList, "successExpList");
        Intrinsics.checkNotNullParameter(educationList, "educationList");
        Intrinsics.checkNotNullParameter(occupationName, "occupationName");
        Intrinsics.checkNotNullParameter(teachAgeName, "teachAgeName");
        Intrinsics.checkNotNullParameter(teachAge, "teachAge");
        Intrinsics.checkNotNullParameter(tagsList, "tagsList");
        Intrinsics.checkNotNullParameter(feature, "feature");
        Intrinsics.checkNotNullParameter(teacherUpCourseDataDTO, "teacherUpCourseDataDTO");
        Intrinsics.checkNotNullParameter(distanceDisplay, "distanceDisplay");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(lastLoginDateDisplay, "lastLoginDateDisplay");
        Intrinsics.checkNotNullParameter(lastLoginDateStr, "lastLoginDateStr");
        // Each argument is stored directly; lists are not copied, so from here on the caller and
        // this Teacher share them.
        this.userName = userName;
        this.teacherName = teacherName;
        this.userId = userId;
        this.collectedUserId = collectedUserId;
        this.userPhoto = userPhoto;
        this.onlineStatus = onlineStatus;
        this.occupation = occupation;
        this.occupationDisPlay = occupationDisPlay;
        this.categoryName = categoryName;
        this.degreeName = degreeName;
        this.schoolName = schoolName;
        this.sex = sex;
        this.sexDisplay = sexDisplay;
        this.upCourseCost = upCourseCost;
        this.teachAgeDisplay = teachAgeDisplay;
        this.workAgeDisplay = workAgeDisplay;
        this.personalProfile = personalProfile;
        this.workExpList = workExpList;
        this.userStyleList = userStyleList;
        this.successExpList = successExpList;
        this.educationList = educationList;
        this.occupationName = occupationName;
        this.teachAgeName = teachAgeName;
        this.teachAge = teachAge;
        this.tagsList = tagsList;
        this.feature = feature;
        this.teacherUpCourseDataDTO = teacherUpCourseDataDTO;
        this.distanceDisplay = distanceDisplay;
        this.tags = tags;
        this.lastLoginDateDisplay = lastLoginDateDisplay;
        this.lastLoginDateStr = lastLoginDateStr;
        this.publicStatus = publicStatus;
        this.isDel = isDel;
    }

    @NotNull
    public final String getCategoryName() {
        return categoryName;
    }

    @NotNull
    public final String getCollectedUserId() {
        return collectedUserId;
    }

    @NotNull
    public final String getDegreeName() {
        return degreeName;
    }

    @NotNull
    public final String getDistanceDisplay() {
        return distanceDisplay;
    }

    /**
     * Returns the held list itself, not a copy, so adding or removing entries changes this
     * Teacher's data; the same holds for the other list getters.
     */
    @NotNull
    public final ArrayList<Edu> getEducationList() {
        return educationList;
    }

    @NotNull
    public final String getFeature() {
        return feature;
    }

    @NotNull
    public final String getLastLoginDateDisplay() {
        return lastLoginDateDisplay;
    }

    @NotNull
    public final String getLastLoginDateStr() {
        return lastLoginDateStr;
    }

    public final int getOccupation() {
        return occupation;
    }

    @NotNull
    public final String getOccupationDisPlay() {
        return occupationDisPlay;
    }

    @NotNull
    public final String getOccupationName() {
        return occupationName;
    }

    @NotNull
    public final String getOnlineStatus() {
        return onlineStatus;
    }

    /**
     * Unlike the other getters, this one can return a different value between calls if
     * setPersonalProfile runs in between.
     */
    @NotNull
    public final String getPersonalProfile() {
        return personalProfile;
    }

    public final int getPublicStatus() {
        return publicStatus;
    }

    @NotNull
    public final String getSchoolName() {
        return schoolName;
    }

    @NotNull
    public final String getSex() {
        return sex;
    }

    @NotNull
    public final String getSexDisplay() {
        return sexDisplay;
    }

    @NotNull
    public final ArrayList<Case> getSuccessExpList() {
        return successExpList;
    }

    @NotNull
    public final String getTags() {
        return tags;
    }

    @NotNull
    public final ArrayList<String> getTagsList() {
        return tagsList;
    }

    @NotNull
    public final String getTeachAge() {
        return teachAge;
    }

    @NotNull
    public final String getTeachAgeDisplay() {
        return teachAgeDisplay;
    }

    @NotNull
    public final String getTeachAgeName() {
        return teachAgeName;
    }

    @NotNull
    public final String getTeacherName() {
        return teacherName;
    }

    @NotNull
    public final TeacherSetting getTeacherUpCourseDataDTO() {
        return teacherUpCourseDataDTO;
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

    @NotNull
    public final ArrayList<Image> getUserStyleList() {
        return userStyleList;
    }

    @NotNull
    public final String getWorkAgeDisplay() {
        return workAgeDisplay;
    }

    @NotNull
    public final ArrayList<Work> getWorkExpList() {
        return workExpList;
    }

    /**
     * Returns the raw int; nothing here maps it to a boolean.
     */
    public final int isDel() {
        return isDel;
    }

    /**
     * Replaces personalProfile after a null check. A null argument throws with the parameter
     * reported as <set-?>, not personalProfile, so the message does not name the field. No other
     * field is touched.
     */
    public final void setPersonalProfile(@NotNull String personalProfile) {
        Intrinsics.checkNotNullParameter(personalProfile, "<set-?>");
        this.personalProfile = personalProfile;
    }
}
