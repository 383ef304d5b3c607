/*
 * Holds one student record whose fields are set once in the constructor and are then only read
 * back through getters, so a built object never changes. Every String field is checked against
 * null at construction, while the three int fields take any value unchecked. Salary bounds and the
 * login date are stored as the strings given, with no parsing, so callers convert them themselves.
 * TeacherResponse carries one of these as its tutorNeeds value.
 */
package cn.com.jw.data;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
public final class Student {
    private final String userId;
    private final String userName;
    private final String userPhoto;
    private final String courseName;
    /**
     * Kept as text, like salaryMaximum; nothing here parses either value or checks that the
     * minimum is not above the maximum.
     */
    private final String salaryMinimum;
    private final String lastLoginDateEN;
    private final String salaryMaximum;
    private final String cityName;
    private final String gradeName;
    private final String teacherOccupationDisplay;
    private final String occupationDisPlay;
    private final String id;
    /**
     * A plain int with no range check, unlike the String sex that Teacher keeps; any value,
     * negative ones included, is stored as given.
     */
    private final int teacherSex;
    private final String detailedAddress;
    private final String needId;
    private final int delStatus;
    private final int isDel;

    /**
     * Checks all fourteen String arguments for null before any field is assigned, so a null
     * argument, for example a null cityName, throws from checkNotNullParameter with a message
     * naming cityName, and no Student is returned. The int arguments teacherSex, delStatus and
     * isDel cannot be null and are stored without any check.
     */
    public Student(@NotNull String userId, @NotNull String userName, @NotNull String userPhoto, @NotNull String courseName, @NotNull String salaryMinimum, @NotNull String lastLoginDateEN, @NotNull String salaryMaximum, @NotNull String cityName, @NotNull String gradeName, @NotNull String teacherOccupationDisplay, @NotNull String occupationDisPlay, @NotNull String id, int teacherSex, @NotNull String detailedAddress, @NotNull String needId, int delStatus, int isDel) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(userPhoto, "userPhoto");
        Intrinsics.checkNotNullParameter(courseName, "courseName");
        Intrinsics.checkNotNullParameter(salaryMinimum, "salaryMinimum");
        Intrinsics.checkNotNullParameter(lastLoginDateEN, "lastLoginDateEN");
        Intrinsics.checkNotNullParameter(salaryMaximum, "salaryMaximum");
        Intrinsics.checkNotNullParameter(cityName, "cityName");
        Intrinsics.checkNotNullParameter(gradeName, "gradeName");
        Intrinsics.checkNotNullParameter(teacherOccupationDisplay, "teacherOccupationDisplay");
        Intrinsics.checkNotNullParameter(occupationDisPlay, "occupationDisPlay");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(detailedAddress, "detailedAddress");
        Intrinsics.checkNotNullParameter(needId, "needId");
        // Assignment starts only once every check has passed; an empty string passes the checks
        // and is stored unchanged.
        this.userId = userId;
        this.userName = userName;
        this.userPhoto = userPhoto;
        this.courseName = courseName;
        this.salaryMinimum = salaryMinimum;
        this.lastLoginDateEN = lastLoginDateEN;
        this.salaryMaximum = salaryMaximum;
        this.cityName = cityName;
        this.gradeName = gradeName;
        this.teacherOccupationDisplay = teacherOccupationDisplay;
        this.occupationDisPlay = occupationDisPlay;
        this.id = id;
        this.teacherSex = teacherSex;
        this.detailedAddress = detailedAddress;
        this.needId = needId;
        this.delStatus = delStatus;
        this.isDel = isDel;
    }
    
    @NotNull
    public final String getCityName() {
        return cityName;
    }

    @NotNull
    public final String getCourseName() {
        return courseName;
    }

    /**
     * Returns the stored int unchanged; this class gives no meaning to particular values.
     */
    public final int getDelStatus() {
        return delStatus;
    }

    @NotNull
    public final String getDetailedAddress() {
        return detailedAddress;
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
    public final String getLastLoginDateEN() {
        return lastLoginDateEN;
    }

    @NotNull
    public final String getNeedId() {
        return needId;
    }

    @NotNull
    public final String getOccupationDisPlay() {
        return occupationDisPlay;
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
    public final String getTeacherOccupationDisplay() {
        return teacherOccupationDisplay;
    }

    public final int getTeacherSex() {
        return teacherSex;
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
     * Returns the raw int despite the is-prefix; nothing here converts it to a boolean, so callers
     * compare the number themselves.
     */
    public final int isDel() {
        return isDel;
    }

}
