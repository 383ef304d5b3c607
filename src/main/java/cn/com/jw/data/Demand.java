/*
 * Record of one posted request. It combines course, grade and city names with their ids, a salary
 * range, teacher preferences, companion type fields, display dates and the posting user's name,
 * photo and id. Nearly every value is a final non-null string fixed by the main constructor, which
 * null-checks all string arguments before assigning any field. Only isOpen and status can change
 * afterwards, each through its own setter, so callers can update an instance in place without
 * rebuilding it. A second constructor takes a bit mask and forwards to the first, which lets
 * isOpen default to false.
 */
package cn.com.jw.data;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
/**
 *
 * 需求
 */
public final class Demand {

    /**
     * Mutable, unlike most fields here. The mask constructor can force it to false, and setOpen
     * can flip it later.
     */
    private boolean isOpen;
    @NotNull
    private final String courseName ;
    /**
     * Mutable integer set at construction and replaceable through setStatus; no range is enforced.
     */
    private int status;
    @NotNull
    private final String courseId ;
    /**
     * Both salary bounds are kept as strings and are never parsed or compared, so nothing here
     * guarantees the minimum is below the maximum.
     */
    @NotNull
    private final String salaryMinimum ;
    @NotNull
    private final String salaryMaximum;
    @NotNull
    private final String cityName;
    @NotNull
    private final String cityId ;
    @NotNull
    private final String gradeName;
    @NotNull
    private final String gradeId ;
    /**
     * Integer code stored unchecked; the class attaches no meaning to particular values.
     */
    private final int teacherSex;
    @NotNull
    private final String teacherOccupationDisplay;
    @NotNull
    private final String id ;
    /**
     * Kept as the raw string received; no date parsing or formatting happens in this class.
     */
    @NotNull
    private final String releaseDateEN ;
    @NotNull
    private final String detailedAddress;
    @NotNull
    private final String teacherOccupation;
    @NotNull
    private final String companionTypeAllName;
    @NotNull
    private final String companionTypeName;
    @NotNull
    private final String companionType;
    @NotNull
    private final String createDateDisplay ;
    @NotNull
    private final String userId ;
    @NotNull
    private final String lastLoginDateEN ;
    @NotNull
    private final String userName;
    @NotNull
    private final String userPhoto ;

    /**
     * Argument order differs from field order, and status sits fourteenth among two dozen mostly
     * string parameters. A mistake between neighbouring strings, such as cityName and cityId or
     * salaryMinimum and salaryMaximum, compiles without complaint.
     */
    public Demand(boolean isOpen,  @NotNull  String courseName,  @NotNull String courseId,  @NotNull String salaryMinimum, @NotNull String salaryMaximum, @NotNull  String cityName,  @NotNull String cityId,  @NotNull String gradeName,  @NotNull String gradeId,  int teacherSex,  @NotNull String teacherOccupationDisplay,  @NotNull String id,  @NotNull String releaseDateEN,  int status,  @NotNull
    String detailedAddress,  @NotNull
    String teacherOccupation,  @NotNull
    String companionTypeAllName,  @NotNull
    String companionTypeName,  @NotNull
    String companionType,  @NotNull
    String createDateDisplay,  @NotNull
    String userId,  @NotNull
    String lastLoginDateEN,  @NotNull
    String userName,  @NotNull
    String userPhoto) {
        // All string checks run before any assignment, so a null argument throws with that
        // parameter's name and no partly built object escapes. teacherSex, status and isOpen are
        // primitives and are not checked.
        Intrinsics.checkNotNullParameter(courseName, "courseName");
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Intrinsics.checkNotNullParameter(salaryMinimum, "salaryMinimum");
        Intrinsics.checkNotNullParameter(salaryMaximum, "salaryMaximum");
        Intrinsics.checkNotNullParameter(cityName, "cityName");
        Intrinsics.checkNotNullParameter(cityId, "cityId");
        Intrinsics.checkNotNullParameter(gradeName, "gradeName");
        Intrinsics.checkNotNullParameter(gradeId, "gradeId");
        Intrinsics.checkNotNullParameter(teacherOccupationDisplay, "teacherOccupationDisplay");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(releaseDateEN, "releaseDateEN");
        Intrinsics.checkNotNullParameter(detailedAddress, "detailedAddress");
        Intrinsics.checkNotNullParameter(teacherOccupation, "teacherOccupation");
        Intrinsics.checkNotNullParameter(companionTypeAllName, "companionTypeAllName");
        Intrinsics.checkNotNullParameter(companionTypeName, "companionTypeName");
        Intrinsics.checkNotNullParameter(companionType, "companionType");
        Intrinsics.checkNotNullParameter(createDateDisplay, "createDateDisplay");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(lastLoginDateEN, "lastLoginDateEN");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(userPhoto, "userPhoto");
        // No assignment reads another field, so the order of these lines, with status set last,
        // has no effect on the result.
        this.isOpen = isOpen;
        this.courseName = courseName;
        this.courseId =courseId;
        this.salaryMinimum =salaryMinimum;
        this.salaryMaximum=salaryMaximum;
        this.cityName=cityName;
        this.cityId =cityId;
        this.gradeName=gradeName;
        this.gradeId =gradeId;
        this.teacherSex=teacherSex;
        this.teacherOccupationDisplay=teacherOccupationDisplay;
        this.id =id;
        this.releaseDateEN =releaseDateEN;
        this.detailedAddress=detailedAddress;
        this.teacherOccupation=teacherOccupation;
        this.companionTypeAllName=companionTypeAllName;
        this.companionTypeName=companionTypeName;
        this.companionType=companionType;
        this.createDateDisplay =createDateDisplay;
        this.userId =userId;
        this.lastLoginDateEN =lastLoginDateEN;
        this.userName=userName;
        this.userPhoto =userPhoto;
        this.status=status;
    }

    /**
     * 缺省参数构造：mask 第 1 位为 1 时 isOpen 取 false
     */
    public Demand(boolean isOpen, String courseName, String courseId, String salaryMinimum, String salaryMaximum,
            String cityName, String cityId, String gradeName, String gradeId, int teacherSex,
            String teacherOccupationDisplay, String id, String releaseDateEN, int status, String detailedAddress,
            String teacherOccupation, String companionTypeAllName, String companionTypeName, String companionType,
            String createDateDisplay, String userId, String lastLoginDateEN, String userName, String userPhoto,
            int mask, DefaultConstructorMarker marker) {
        // Only bit 0 of the mask is consulted. A mask of 1, or any odd value such as 3, makes
        // isOpen false whatever was passed; with 0 or 2 the given isOpen is kept. The marker
        // argument is never read. Every other argument is forwarded unchanged, so the main
        // constructor's null checks still apply.
        this((mask & 1) != 0 ? false : isOpen, courseName, courseId, salaryMinimum, salaryMaximum, cityName, cityId,
                gradeName, gradeId, teacherSex, teacherOccupationDisplay, id, releaseDateEN, status, detailedAddress,
                teacherOccupation, companionTypeAllName, companionTypeName, companionType, createDateDisplay, userId,
                lastLoginDateEN, userName, userPhoto);
    }

    /**
     * Returns the value from the latest setOpen call, or the constructor value if setOpen was
     * never called.
     */
    public final boolean isOpen() {
        return isOpen;
    }

    public final void setOpen(boolean open) {
        isOpen = open;
    }

    @NotNull
    public final String getCityId() {
        return cityId;
    }

    @NotNull
    public final String getCityName() {
        return cityName;
    }

    @NotNull
    public final String getCompanionType() {
        return companionType;
    }

    @NotNull
    public final String getCompanionTypeAllName() {
        return companionTypeAllName;
    }

    @NotNull
    public final String getCompanionTypeName() {
        return companionTypeName;
    }

    @NotNull
    public final String getCourseId() {
        return courseId;
    }

    @NotNull
    public final String getCourseName() {
        return courseName;
    }

    @NotNull
    public final String getCreateDateDisplay() {
        return createDateDisplay;
    }

    @NotNull
    public final String getDetailedAddress() {
        return detailedAddress;
    }

    @NotNull
    public final String getGradeId() {
        return gradeId;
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
    public final String getReleaseDateEN() {
        return releaseDateEN;
    }

    @NotNull
    public final String getSalaryMaximum() {
        return salaryMaximum;
    }

    @NotNull
    public final String getSalaryMinimum() {
        return salaryMinimum;
    }

    public final int getStatus() {
        return status;
    }

    /**
     * Overwrites the value from construction; any int is accepted.
     */
    public final void setStatus(int status) {
        this.status = status;
    }

    @NotNull
    public final String getTeacherOccupation() {
        return teacherOccupation;
    }

    @NotNull
    public final String getTeacherOccupationDisplay() {
        return teacherOccupationDisplay;
    }

    /**
     * Returned as the raw stored code, with no mapping to a name.
     */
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
}
