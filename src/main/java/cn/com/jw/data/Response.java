/*
 * Gathers many parts into one object: city lists, two user records, lists of companions, teachers,
 * students, dictionary entries, degrees, call records and demands, plus several single values. The
 * constructor rejects null for 19 of its 21 arguments, skipping only totalCount and integralSpent,
 * and stores all of them by reference. Each of the 12 non-final fields has a setter that also
 * rejects null. mobileNum, tutorNeedsList, totalCount, tutorNeeds, config, userStyle, address,
 * integralSpent and appPushUser are fixed once built.
 */
package cn.com.jw.data;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
public final class Response {
    private ArrayList<City> hotCityList;
    private ArrayList<City> cityList;
    /**
     * myUser and user share the UserInfo type but are set separately. Changing one does not affect
     * the other.
     */
    private UserInfo myUser;
    private ArrayList<Nursing> companionList;
    private ArrayList<Teacher> teacherList;
    private ArrayList<Item> dicList;
    /**
     * The only list field that is final. It is declared seventh but is the constructor's
     * fourteenth argument, so match it by name rather than by position.
     */
    private final ArrayList<Demand> tutorNeedsList;
    private ArrayList<Degree> degreeList;
    private ArrayList<Dictionary> dictionaryList;
    /**
     * dataList and list are both Student lists, kept independently, each with its own setter.
     */
    private ArrayList<Student> dataList;
    private ArrayList<Student> list;
    private UserInfo user;
    private ArrayList<DialingRecord> callRecordList;

    private final String mobileNum;

    /**
     * A plain int passed in. It is not computed from the size of any list here.
     */
    private final int totalCount;
    private final Demand tutorNeeds;
    private final Config config;
    private final ArrayList<Image> userStyle;
    private final City address;
    /**
     * Stored as given with no range check. Negative values are kept as they are.
     */
    private final int integralSpent;
    private final AppPushUser appPushUser;


    /**
     * Argument order differs from the field order, and several arguments share a type. Passing
     * list where dataList belongs, or user where myUser belongs, compiles and silently swaps the
     * stored values.
     */
    public Response(ArrayList<City> hotCityList, ArrayList<City> cityList, UserInfo myUser, ArrayList<Nursing> companionList, ArrayList<Teacher> teacherList, ArrayList<Item> dicList, ArrayList<Degree> degreeList, ArrayList<Dictionary> dictionaryList, ArrayList<Student> dataList, ArrayList<Student> list, UserInfo user, ArrayList<DialingRecord> callRecordList, String mobileNum, ArrayList<Demand> tutorNeedsList, int totalCount, Demand tutorNeeds, Config config, ArrayList<Image> userStyle, City address, int integralSpent, AppPushUser appPushUser) {
        // All 19 checks finish before any field is written, so a null argument throws an exception
        // naming that parameter and leaves no partly filled object.
        Intrinsics.checkNotNullParameter(hotCityList, "hotCityList");
        Intrinsics.checkNotNullParameter(cityList, "cityList");
        Intrinsics.checkNotNullParameter(myUser, "myUser");
        Intrinsics.checkNotNullParameter(companionList, "companionList");
        Intrinsics.checkNotNullParameter(teacherList, "teacherList");
        Intrinsics.checkNotNullParameter(dicList, "dicList");
        Intrinsics.checkNotNullParameter(degreeList, "degreeList");
        Intrinsics.checkNotNullParameter(dictionaryList, "dictionaryList");
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(callRecordList, "callRecordList");
        Intrinsics.checkNotNullParameter(mobileNum, "mobileNum");
        Intrinsics.checkNotNullParameter(tutorNeedsList, "tutorNeedsList");

        Intrinsics.checkNotNullParameter(tutorNeeds, "tutorNeeds");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(userStyle, "userStyle");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(appPushUser, "appPushUser");
        this.hotCityList = hotCityList;
        this.cityList = cityList;
        this.myUser = myUser;
        this.companionList = companionList;
        this.teacherList = teacherList;
        this.dicList = dicList;
        this.degreeList = degreeList;
        this.dictionaryList = dictionaryList;
        this.dataList = dataList;
        this.list = list;
        this.user = user;
        this.callRecordList = callRecordList;
        this.mobileNum = mobileNum;

        this.tutorNeedsList = tutorNeedsList;
        this.totalCount = totalCount;
        this.tutorNeeds = tutorNeeds;
        this.config = config;
        this.userStyle = userStyle;
        this.address = address;
        this.integralSpent = integralSpent;
        this.appPushUser = appPushUser;
    }

    public City getAddress() {
        return this.address;
    }

    public AppPushUser getAppPushUser() {
        return this.appPushUser;
    }

    public ArrayList<DialingRecord> getCallRecordList() {
        return this.callRecordList;
    }

    public ArrayList<City> getCityList() {
        return this.cityList;
    }

    public ArrayList<Nursing> getCompanionList() {
        return this.companionList;
    }

    public Config getConfig() {
        return this.config;
    }

    public ArrayList<Student> getDataList() {
        return this.dataList;
    }

    public ArrayList<Degree> getDegreeList() {
        return this.degreeList;
    }

    public  ArrayList<Item>  getDicList() {
        return this.dicList;
    }

    public  ArrayList<Dictionary>  getDictionaryList() {
        return this.dictionaryList;
    }

    public  ArrayList<City>  getHotCityList() {
        return this.hotCityList;
    }

    public int getIntegralSpent() {
        return this.integralSpent;
    }

    public ArrayList<Student> getList() {
        return this.list;
    }

    public  String  getMobileNum() {
        return this.mobileNum;
    }

    public UserInfo getMyUser() {
        return this.myUser;
    }

    public ArrayList<Teacher> getTeacherList() {
        return this.teacherList;
    }

    public int getTotalCount() {
        return this.totalCount;
    }

    public Demand getTutorNeeds() {
        return this.tutorNeeds;
    }

    public ArrayList<Demand> getTutorNeedsList() {
        return this.tutorNeedsList;
    }

    public UserInfo getUser() {
        return this.user;
    }

    public ArrayList<Image> getUserStyle() {
        return this.userStyle;
    }

    /**
     * Setters report a null as "<set-?>" rather than by the field name. Each stores the new
     * reference without copying it.
     */
    public void setCallRecordList( ArrayList<DialingRecord> callRecordList) {
        Intrinsics.checkNotNullParameter(callRecordList, "<set-?>");
        this.callRecordList = callRecordList;
    }

    public void setCityList( ArrayList<City> cityList) {
        Intrinsics.checkNotNullParameter(cityList, "<set-?>");
        this.cityList = cityList;
    }

    public  void setCompanionList( ArrayList<Nursing> companionList) {
        Intrinsics.checkNotNullParameter(companionList, "<set-?>");
        this.companionList = companionList;
    }

    public void setDataList(ArrayList<Student> dataList) {
        Intrinsics.checkNotNullParameter(dataList, "<set-?>");
        this.dataList = dataList;
    }

    public void setDegreeList( ArrayList<Degree> degreeList) {
        Intrinsics.checkNotNullParameter(degreeList, "<set-?>");
        this.degreeList = degreeList;
    }

    public void setDicList( ArrayList<Item> dicList) {
        Intrinsics.checkNotNullParameter(dicList, "<set-?>");
        this.dicList = dicList;
    }

    public void setDictionaryList( ArrayList<Dictionary> dictionaryList) {
        Intrinsics.checkNotNullParameter(dictionaryList, "<set-?>");
        this.dictionaryList = dictionaryList;
    }

    public  void setHotCityList(ArrayList<City> hotCityList) {
        Intrinsics.checkNotNullParameter(hotCityList, "<set-?>");
        this.hotCityList = hotCityList;
    }

    /**
     * Replaces only list. dataList keeps its own Student list unless setDataList is called as
     * well.
     */
    public void setList( ArrayList<Student> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.list = list;
    }

    public void setMyUser( UserInfo myUser) {
        Intrinsics.checkNotNullParameter(myUser, "<set-?>");
        this.myUser = myUser;
    }

    public void setTeacherList( ArrayList<Teacher> teacherList) {
        Intrinsics.checkNotNullParameter(teacherList, "<set-?>");
        this.teacherList = teacherList;
    }

    public void setUser(UserInfo user) {
        Intrinsics.checkNotNullParameter(user, "<set-?>");
        this.user = user;
    }


}
