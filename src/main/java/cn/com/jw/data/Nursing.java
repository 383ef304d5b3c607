/*
 * Holds one companion profile as a value object. The constructor rejects null for every reference
 * argument, stores each argument as given, and each getter returns the stored value. Several facts
 * come as a code plus a display text, such as sex with sexDisplay or region with regionName. The
 * two halves are stored separately and nothing here keeps them in step. After construction only
 * price, personalProfile, companionType, region and collectedUserId can change, each through a
 * setter that also rejects null. The lists are kept by reference, so a change made through a
 * getter's result is seen by every holder of this object.
 */
package cn.com.jw.data;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
public final class Nursing {

    private final String userName;
    private final String companionName;
    private final String userId;
    private final String userPhoto;
    private final String onlineStatus;  // 在线状态描述
    /**
     * Numeric code kept apart from occupationDisPlay. The text is not derived from this number,
     * and no range is checked.
     */
    private final int occupation;   // 职业
    private final String occupationDisPlay;   // 职业描述
    private final String companionTypeName;  // 陪护类型描述
    private final String degreeName; // 学历描述
    private final String schoolName;   // 学校
    private final String regionName; // 国籍
    private final String sexDisplay;   // 性别描述
    private final String sex;  // 性别编码
    /**
     * Kept as text, not a number, so any arithmetic needs parsing by the caller. setPrice accepts
     * any non-null string, numeric or not.
     */
    private String price;   // 收费价格
    /**
     * Stored as the very list passed in. Adding to or removing from it later, from either side,
     * changes this profile too.
     */
    private final ArrayList<Image> userStyleList;  // 标签图片
    private final CompanionService companionServiceConfigDTO; // 服务项目
    private final String distanceDisplay; // 距离
    private String personalProfile;   // 个人简介
    private final ArrayList<Work> workExpList; //工作经历
    private final ArrayList<Case> successExpList; // 成功案例
    /**
     * tagsList and tags are both taken from the constructor, and neither is built from the other.
     * A list of three tags can sit beside a tags string naming only one.
     */
    private final ArrayList<String> tagsList; // 标签列表
    private final String tags; // 标签
    /**
     * Setting this code later does not touch companionTypeName, which is final and keeps its
     * constructor text.
     */
    private String companionType;  // 陪护类型编码
    private String region;   // 国籍编码
    /**
     * A String, not a flag. The code here does no test on it; it only stores the value and hands
     * it back, and setCollectedUserId replaces it.
     */
    private String collectedUserId; // 是否收藏过
    /**
     * Age, height and birthDate are plain strings. None is parsed, and they are not checked
     * against each other.
     */
    private final String age;
    private final String homeCityId; // 家乡Id
    private final String homeCityName;//  对应的城市名称
    private final String height;  // 身高
    private final String ethnicGroupName; // 民族
    private final String ethnicGroupId; // 民族编号
    private final String birthDate;
    private final String receivingOrderStatusDisplay; // 是否可接单描述
    private final int receivingOrderStatus;  // 接单状态
    private final String id;
    /**
     * The last three status values are raw ints. Like occupation and receivingOrderStatus, they
     * skip the null checks and have no range check.
     */
    private final int publicStatus;
    private final int isOnline;
    private final int isDel;

    /**
     * Takes 38 arguments in the same order as the fields are declared. Because the binding is
     * positional, swapping two neighbouring String arguments such as homeCityId and homeCityName
     * still compiles and silently swaps the stored values.
     */
    public Nursing(String userName, String companionName, String userId, String userPhoto, String onlineStatus,
                   int occupation, String occupationDisPlay, String companionTypeName, String degreeName,
                   String schoolName, String regionName, String sexDisplay, String sex, String price,
                   ArrayList<Image> userStyleList, CompanionService companionServiceConfigDTO, String distanceDisplay,
                   String personalProfile, ArrayList<Work> workExpList, ArrayList<Case> successExpList,
                   ArrayList<String> tagsList, String tags, String companionType, String region, String collectedUserId,
                   String age, String homeCityId, String homeCityName, String height, String ethnicGroupName,
                   String ethnicGroupId, String birthDate, String receivingOrderStatusDisplay,
                   int receivingOrderStatus, String id, int publicStatus, int isOnline, int isDel) {
        // All 33 null checks run before any field is assigned. A single null argument throws an
        // exception naming that parameter, and no half-built object is left behind. Empty strings
        // pass, since only null is tested. The five int arguments are not checked.
        Intrinsics.checkNotNullParameter(userName,"userName");
        Intrinsics.checkNotNullParameter(companionName, "companionName");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(userPhoto, "userPhoto");
        Intrinsics.checkNotNullParameter(onlineStatus, "onlineStatus");
        Intrinsics.checkNotNullParameter(occupationDisPlay, "occupationDisPlay");
        Intrinsics.checkNotNullParameter(companionTypeName, "companionTypeName");
        Intrinsics.checkNotNullParameter(degreeName, "degreeName");
        Intrinsics.checkNotNullParameter(schoolName, "schoolName");
        Intrinsics.checkNotNullParameter(regionName, "regionName");
        Intrinsics.checkNotNullParameter(sexDisplay, "sexDisplay");
        Intrinsics.checkNotNullParameter(sex, "sex");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(userStyleList, "userStyleList");
        Intrinsics.checkNotNullParameter(companionServiceConfigDTO, "companionServiceConfigDTO");
        Intrinsics.checkNotNullParameter(distanceDisplay, "distanceDisplay");
        Intrinsics.checkNotNullParameter(personalProfile, "personalProfile");
        Intrinsics.checkNotNullParameter(workExpList, "workExpList");
        Intrinsics.checkNotNullParameter(successExpList, "successExpList");
        Intrinsics.checkNotNullParameter(tagsList, "tagsList");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(companionType, "companionType");
        Intrinsics.checkNotNullParameter(region, "region");
        Intrinsics.checkNotNullParameter(collectedUserId, "collectedUserId");
        Intrinsics.checkNotNullParameter(age, "age");
        Intrinsics.checkNotNullParameter(homeCityId, "homeCityId");
        Intrinsics.checkNotNullParameter(homeCityName, "homeCityName");
        Intrinsics.checkNotNullParameter(height, "height");
        Intrinsics.checkNotNullParameter(ethnicGroupName, "ethnicGroupName");
        Intrinsics.checkNotNullParameter(ethnicGroupId, "ethnicGroupId");
        Intrinsics.checkNotNullParameter(birthDate, "birthDate");
        Intrinsics.checkNotNullParameter(receivingOrderStatusDisplay, "receivingOrderStatusDisplay");
        Intrinsics.checkNotNullParameter(id, "id");
        // Assignment copies references only; strings are not trimmed and lists are not copied.
        this.userName = userName;
        this.companionName = companionName;
        this.userId = userId;
        this.userPhoto = userPhoto;
        this.onlineStatus = onlineStatus;
        this.occupation = occupation;
        this.occupationDisPlay = occupationDisPlay;
        this.companionTypeName = companionTypeName;
        this.degreeName = degreeName;
        this.schoolName = schoolName;
        this.regionName = regionName;
        this.sexDisplay = sexDisplay;
        this.sex = sex;
        this.price = price;
        this.userStyleList = userStyleList;
        this.companionServiceConfigDTO = companionServiceConfigDTO;
        this.distanceDisplay = distanceDisplay;
        this.personalProfile = personalProfile;
        this.workExpList = workExpList;
        this.successExpList = successExpList;
        this.tagsList = tagsList;
        this.tags = tags;
        this.companionType = companionType;
        this.region = region;
        this.collectedUserId = collectedUserId;
        this.age = age;
        this.homeCityId = homeCityId;
        this.homeCityName = homeCityName;
        this.height = height;
        this.ethnicGroupName = ethnicGroupName;
        this.ethnicGroupId = ethnicGroupId;
        this.birthDate = birthDate;
        this.receivingOrderStatusDisplay = receivingOrderStatusDisplay;
        this.receivingOrderStatus = receivingOrderStatus;
        this.id = id;
        this.publicStatus = publicStatus;
        this.isOnline = isOnline;
        this.isDel = isDel;
    }

    public final String getAge() {
        return this.age;
    }

    public final String getBirthDate() {
        return this.birthDate;
    }

    public final String getCollectedUserId() {
        return this.collectedUserId;
    }

    public final String getCompanionName() {
        return this.companionName;
    }

    public final CompanionService getCompanionServiceConfigDTO() {
        return this.companionServiceConfigDTO;
    }

    public final String getCompanionType() {
        return this.companionType;
    }

    public final String getCompanionTypeName() {
        return this.companionTypeName;
    }

    public final String getDegreeName() {
        return this.degreeName;
    }

    public final String getDistanceDisplay() {
        return this.distanceDisplay;
    }

    public final String getEthnicGroupId() {
        return this.ethnicGroupId;
    }

    public final String getEthnicGroupName() {
        return this.ethnicGroupName;
    }

    public final String getHeight() {
        return this.height;
    }

    public final String getHomeCityId() {
        return this.homeCityId;
    }

    public final String getHomeCityName() {
        return this.homeCityName;
    }

    public final String getId() {
        return this.id;
    }

    public final int getOccupation() {
        return this.occupation;
    }

    public final String getOccupationDisPlay() {
        return this.occupationDisPlay;
    }

    public final String getOnlineStatus() {
        return this.onlineStatus;
    }

    public final String getPersonalProfile() {
        return this.personalProfile;
    }

    public final String getPrice() {
        return this.price;
    }

    public final int getPublicStatus() {
        return this.publicStatus;
    }

    public final int getReceivingOrderStatus() {
        return this.receivingOrderStatus;
    }

    public final String getReceivingOrderStatusDisplay() {
        return this.receivingOrderStatusDisplay;
    }

    public final String getRegion() {
        return this.region;
    }

    public final String getRegionName() {
        return this.regionName;
    }

    public final String getSchoolName() {
        return this.schoolName;
    }

    public final String getSex() {
        return this.sex;
    }

    public final String getSexDisplay() {
        return this.sexDisplay;
    }

    /**
     * Returns the live list. Callers that want to edit a private copy must make one themselves.
     */
    public final ArrayList<Case> getSuccessExpList() {
        return this.successExpList;
    }

    public final String getTags() {
        return this.tags;
    }

    public final ArrayList<String> getTagsList() {
        return this.tagsList;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final String getUserPhoto() {
        return this.userPhoto;
    }

    public final ArrayList<Image> getUserStyleList() {
        return this.userStyleList;
    }

    public final ArrayList<Work> getWorkExpList() {
        return this.workExpList;
    }

    /**
     * Returns the stored int, not a boolean; isOnline below works the same way. The code here
     * gives no meaning to any particular value.
     */
    public final int isDel() {
        return this.isDel;
    }

    public final int isOnline() {
        return this.isOnline;
    }

    /**
     * Rejects null, but the check reports the parameter as "<set-?>" rather than collectedUserId.
     * The four setters below report failures the same way.
     */
    public final void setCollectedUserId(String collectedUserId) {
        Intrinsics.checkNotNullParameter(collectedUserId, "<set-?>");
        this.collectedUserId = collectedUserId;
    }

    /**
     * Changes only the type code. The matching companionTypeName stays as the constructor set it,
     * so a caller that shows the name must update it by other means.
     */
    public final void setCompanionType(String companionType) {
        Intrinsics.checkNotNullParameter(companionType, "<set-?>");
        this.companionType = companionType;
    }

    public final void setPersonalProfile(String personalProfile) {
        Intrinsics.checkNotNullParameter(personalProfile, "<set-?>");
        this.personalProfile = personalProfile;
    }

    /**
     * No format check is made. "abc" is stored just as readily as "120".
     */
    public final void setPrice(String price) {
        Intrinsics.checkNotNullParameter(price, "<set-?>");
        this.price = price;
    }

    /**
     * Replaces only the region code. regionName is final and keeps its original text.
     */
    public final void setRegion(String region) {
        Intrinsics.checkNotNullParameter(region, "<set-?>");
        this.region = region;
    }

}
