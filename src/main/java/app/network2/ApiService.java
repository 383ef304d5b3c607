/*
 * Maps request path strings to interface methods, each annotated with o_2 and grouped by role
 * prefixes such as teacher/, companion/, parents/, user/, dic/ and common/. Most methods take a
 * HashMap<String, String> marked u_2 and end with a parameter named continuation, typed d_2 over
 * ApiResult. Teacher paths mostly use TeacherResponse as the ApiResult type argument and companion
 * paths NursingResponse, while shared and dictionary paths use Response. Some paths are declared
 * on several methods that differ only in arguments or type argument, and four methods carry l_2
 * and take an extra part argument.
 */
package app.network2;

import cn.com.jw.data.ApiResult;
import cn.com.jw.data.Item;
import cn.com.jw.data.NursingResponse;
import cn.com.jw.data.OrderResponse;
import cn.com.jw.data.PayItem;
import cn.com.jw.data.Response;
import cn.com.jw.data.Response2;
import cn.com.jw.data.Response3;
import cn.com.jw.data.Tag;
import cn.com.jw.data.TeacherResponse;

import java.util.HashMap;

import te.l_2;
import te.o_2;
import te.q_2;
import te.u_2;

import yc.d_2;

public interface ApiService {
    /**
     * Resume fetch for the teacher role; getCompanionCenterResume has the same path shape under
     * companion/ and uses NursingResponse instead of TeacherResponse.
     */
    @o_2("teacher/center/get/resume")
    Object getTeacherCenterResume(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<TeacherResponse>> continuation);

    @o_2("user/logindate")
    Object getLoginDate(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<Response>> continuation);

    /**
     * One of three teacher successexp paths, with saveTeacherSuccessExp and
     * deleteTeacherSuccessExp; all three use TeacherResponse, so a change to that class reaches
     * them together.
     */
    @o_2("teacher/successexp/get")
    Object getTeacherSuccessExp(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<TeacherResponse>> continuation);

    /**
     * Part of the companion clientConfig set: detail, list, save, update, delete and status on and
     * off, every one of them using NursingResponse.
     */
    @o_2("companion/clientConfig/detail")
    Object getCompanionClientConfig(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<NursingResponse>> continuation);

    /**
     * Companion work experience is read here and written through saveCompanionWorkExp and
     * deleteCompanionWorkExp; the three share NursingResponse.
     */
    @o_2("companion/workexp/get")
    Object getCompanionWorkExp(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<NursingResponse>> continuation);

    /**
     * userCollect/list is declared four times: here with TeacherResponse, and in
     * listUserCollectsNursing, listUserCollectsResponse and listUserCollects with NursingResponse,
     * Response and Response2. Path and map are the same, so the caller picks the method whose type
     * argument fits the reply it expects.
     */
    @o_2("userCollect/list")
    Object listUserCollectsTeacher(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<TeacherResponse>> continuation);

    /**
     * Companion settings have three paths: this status update, saveCompanionSettings and
     * getCompanionSettings, all using NursingResponse.
     */
    @o_2("companion/settings/status/update")
    Object updateCompanionSettingsStatus(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<NursingResponse>> continuation);

    @o_2("companion/successexp/save")
    Object saveCompanionSuccessExp(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<NursingResponse>> continuation);

    /**
     * Of the parents/tutorNeeds paths, this list and getParentTutorNeeds use Response, while save,
     * update, update/status and delete use TeacherResponse.
     */
    @o_2("parents/tutorNeeds/list")
    Object listParentTutorNeeds(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<Response>> continuation);

    /**
     * Both roles have a center/publicstatus/update path; updateCompanionPublicStatus is the
     * companion one and uses NursingResponse.
     */
    @o_2("teacher/center/publicstatus/update")
    Object updateTeacherPublicStatus(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<TeacherResponse>> continuation);

    /**
     * The only method whose ApiResult type argument is PayItem.
     */
    @o_2("packageItem/list")
    Object listPackageItems(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<PayItem>> continuation);

    /**
     * Tag reads and tag writes use different types: this get uses Tag while saveTeacherCenterTags
     * uses TeacherResponse, and the companion tag pair and the teacher feature pair split the same
     * way.
     */
    @o_2("teacher/center/tags/get")
    Object getTeacherCenterTags(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<Tag>> continuation);

    /**
     * The v2 segment is part of the path string itself, not a value taken from the map.
     */
    @o_2("user/callRecord/userRights/check/v2")
    Object checkUserCallRights(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<Response>> continuation);

    /**
     * The only method whose ApiResult type argument is Response3.
     */
    @o_2("integralRecord/list")
    Object listIntegralRecords(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<Response3>> continuation);

    /**
     * Role listings: listCompanions and listTeachers both use Response, unlike most companion and
     * teacher paths.
     */
    @o_2("companion/list")
    Object listCompanions(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<Response>> continuation);

    @o_2("companion/successexp/get")
    Object getCompanionSuccessExp(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<NursingResponse>> continuation);

    @o_2("companion/center/publicstatus/update")
    Object updateCompanionPublicStatus(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<NursingResponse>> continuation);

    /**
     * The three common/appPushUser paths (this one, /login and /switch) all use Response.
     */
    @o_2("common/appPushUser")
    Object pushAppUser(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<Response>> continuation);

    /**
     * The only method using OrderResponse; the teacher plaza list, listPlazaTeacherNeeds, uses
     * Response instead.
     */
    @o_2("plaza/companion/needs/list")
    Object listPlazaCompanionNeeds(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<OrderResponse>> continuation);

    @o_2("teacher/center/feature/save")
    Object saveTeacherCenterFeature(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<TeacherResponse>> continuation);

    @o_2("companion/dic/companionType")
    Object listCompanionTypes(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<Response>> continuation);

    /**
     * Takes no map, only the continuation; getAndroidVersion, listCities, listSalaries,
     * listTeacherAges and listHotCities are the same.
     */
    @o_2("dic/degree/list")
    Object listDegrees(d_2<? super ApiResult<Response>> continuation);

    @o_2("teacher/center/tags/save")
    Object saveTeacherCenterTags(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<TeacherResponse>> continuation);

    @o_2("common/appPushUser/login")
    Object loginAppPush(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<Response>> continuation);

    /**
     * Teacher education has save, get and delete paths, all using TeacherResponse.
     */
    @o_2("teacher/edu/save")
    Object saveTeacherEdu(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<TeacherResponse>> continuation);

    @o_2("teacher/needs")
    Object getTeacherNeeds(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<TeacherResponse>> continuation);

    /**
     * center/update exists for both roles; updateTeacherCenter is the teacher counterpart and uses
     * TeacherResponse.
     */
    @o_2("companion/center/update")
    Object updateCompanionCenter(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<NursingResponse>> continuation);

    @o_2("userCollect/list")
    Object listUserCollectsNursing(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<NursingResponse>> continuation);

    @o_2("userCollect/save")
    Object saveUserCollect(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<Response>> continuation);

    /**
     * The feature get uses Tag while saveTeacherCenterFeature uses TeacherResponse.
     */
    @o_2("teacher/center/feature/get")
    Object getTeacherCenterFeature(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<Tag>> continuation);

    @o_2("user/report/save")
    Object saveUserReport(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<Response>> continuation);

    /**
     * The companion userstyle paths use Response for get and delete, unlike most companion paths,
     * and Item for the upload.
     */
    @o_2("companion/userstyle/delete")
    Object deleteCompanionUserStyle(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<Response>> continuation);

    /**
     * teacher/dic/age is declared twice: this method takes a map and listTeacherAges takes none;
     * both use Response.
     */
    @o_2("teacher/dic/age")
    Object listTeacherAgesResponse(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<Response>> continuation);

    @o_2("config/android/version")
    Object getAndroidVersion(d_2<? super ApiResult<Response>> continuation);

    /**
     * The profile read and updateUserProfile both use Response.
     */
    @o_2("user/profile")
    Object getUserProfile(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<Response>> continuation);

    /**
     * listHotCities is a second city lookup on dic/city/hot/list; neither city method takes a map.
     */
    @o_2("dic/city/list")
    Object listCities(d_2<? super ApiResult<Response>> continuation);

    @o_2("parents/teacher/list")
    Object listParentTeachers(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<Response>> continuation);

    @o_2("user/callRecord/list")
    Object listUserCallRecords(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<Response>> continuation);

    /**
     * Detail lookup per role; getTeacherDetail is the teacher counterpart and uses
     * TeacherResponse.
     */
    @o_2("companion/detail")
    Object getCompanionDetail(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<NursingResponse>> continuation);

    @o_2("dic/salary")
    Object listSalaries(d_2<? super ApiResult<Response>> continuation);

    @o_2("companion/clientConfig/status/off")
    Object disableCompanionClientConfig(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<NursingResponse>> continuation);

    @o_2("plaza/teacher/needs/list")
    Object listPlazaTeacherNeeds(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<Response>> continuation);

    @o_2("teacher/list")
    Object listTeachers(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<Response>> continuation);

    @o_2("userCollect/list")
    Object listUserCollectsResponse(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<Response>> continuation);

    /**
     * Percent paths exist per role; getTeacherPercent uses TeacherResponse.
     */
    @o_2("companion/percent/get")
    Object getCompanionPercent(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<NursingResponse>> continuation);

    @o_2("companion/clientConfig/update")
    Object updateCompanionClientConfig(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<NursingResponse>> continuation);

    /**
     * Teacher userstyle get and delete use Response, and uploadTeacherUserStyle uses Item.
     */
    @o_2("teacher/userstyle/get")
    Object getTeacherUserStyle(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<Response>> continuation);

    @o_2("teacher/dic/age")
    Object listTeacherAges(d_2<? super ApiResult<Response>> continuation);

    @o_2("companion/settings/save")
    Object saveCompanionSettings(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<NursingResponse>> continuation);

    @o_2("teacher/edu/get")
    Object getTeacherEdu(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<TeacherResponse>> continuation);

    /**
     * One of four upload methods: each carries l_2 on top of o_2, takes a part argument marked q_2
     * after the map, and uses Item.
     */
    @l_2
    @o_2("user/profilePicture/upload")
    Object uploadProfilePicture(@u_2 HashMap<String, String> hashMap, @q_2 zd.u_2.c_2 part, d_2<? super ApiResult<Item>> continuation);

    /**
     * Feedback has a separate image upload and saveFeedback; only the upload takes a part
     * argument.
     */
    @l_2
    @o_2("user/feedback/imgUpload")
    Object uploadFeedbackImage(@u_2 HashMap<String, String> hashMap, @q_2 zd.u_2.c_2 part, d_2<? super ApiResult<Item>> continuation);

    @o_2("companion/settings/get")
    Object getCompanionSettings(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<NursingResponse>> continuation);

    @o_2("user/feedback/save")
    Object saveFeedback(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<Response>> continuation);

    @o_2("parents/tutorNeeds/update/status")
    Object updateParentTutorNeedsStatus(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<TeacherResponse>> continuation);

    @o_2("companion/userstyle/get")
    Object getCompanionUserStyle(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<Response>> continuation);

    @o_2("teacher/center/profile/update")
    Object updateTeacherProfile(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<TeacherResponse>> continuation);

    @o_2("parents/tutorNeeds/get")
    Object getParentTutorNeeds(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<Response>> continuation);

    /**
     * Verify-code login uses Response, as does requestVerifyCode on common/verifyCode.
     */
    @o_2("user/verifyCode/login")
    Object loginWithVerifyCode(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<Response>> continuation);

    @o_2("companion/workexp/save")
    Object saveCompanionWorkExp(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<NursingResponse>> continuation);

    /**
     * Uses Response2, which listUserCollects also uses.
     */
    @o_2("advertisement/list")
    Object listAdvertisements(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<Response2>> continuation);

    @o_2("parents/tutorNeeds/save")
    Object saveParentTutorNeeds(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<TeacherResponse>> continuation);

    @o_2("dic/city/hot/list")
    Object listHotCities(d_2<? super ApiResult<Response>> continuation);

    @o_2("companion/center/tags/save")
    Object saveCompanionCenterTags(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<NursingResponse>> continuation);

    /**
     * Teacher work experience has save, get and delete paths, all using TeacherResponse.
     */
    @o_2("teacher/workexp/save")
    Object saveTeacherWorkExp(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<TeacherResponse>> continuation);

    @o_2("companion/clientConfig/save")
    Object saveCompanionClientConfig(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<NursingResponse>> continuation);

    @o_2("teacher/successexp/save")
    Object saveTeacherSuccessExp(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<TeacherResponse>> continuation);

    @o_2("teacher/workexp/delete")
    Object deleteTeacherWorkExp(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<TeacherResponse>> continuation);

    @o_2("user/location/update")
    Object updateUserLocation(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<Response>> continuation);

    @o_2("companion/clientConfig/list")
    Object listCompanionClientConfigs(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<NursingResponse>> continuation);

    @o_2("common/appPushUser/switch")
    Object switchAppPush(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<Response>> continuation);

    @o_2("dictionary/list")
    Object listDictionary(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<Response>> continuation);

    @l_2
    @o_2("companion/userstyle/upload")
    Object uploadCompanionUserStyle(@u_2 HashMap<String, String> hashMap, @q_2 zd.u_2.c_2 part, d_2<? super ApiResult<Item>> continuation);

    @o_2("teacher/edu/delete")
    Object deleteTeacherEdu(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<TeacherResponse>> continuation);

    /**
     * Center reads exist for three roles: teacher and parents use TeacherResponse, and companion
     * uses NursingResponse.
     */
    @o_2("teacher/center")
    Object getTeacherCenter(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<TeacherResponse>> continuation);

    /**
     * A dic/ path that takes a map and uses NursingResponse, while the other dic/ lookups use
     * Response.
     */
    @o_2("dic/brightspot/list")
    Object listBrightSpots(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<NursingResponse>> continuation);

    @o_2("parents/tutorNeeds/update")
    Object updateParentTutorNeeds(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<TeacherResponse>> continuation);

    @o_2("user/profile/update")
    Object updateUserProfile(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<Response>> continuation);

    @o_2("companion/successexp/delete")
    Object deleteCompanionSuccessExp(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<NursingResponse>> continuation);

    @o_2("companion/clientConfig/status/on")
    Object enableCompanionClientConfig(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<NursingResponse>> continuation);

    @o_2("user/login/vaild")
    Object validateLogin(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<Response>> continuation);

    @o_2("teacher/successexp/delete")
    Object deleteTeacherSuccessExp(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<TeacherResponse>> continuation);

    /**
     * The teaching settings save and getTeacherTeachingSettings both use TeacherResponse.
     */
    @o_2("teacher/teachingsettings/save")
    Object saveTeacherTeachingSettings(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<TeacherResponse>> continuation);

    @o_2("teacher/grade")
    Object listTeacherGrades(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<Response>> continuation);

    @o_2("userCollect/list")
    Object listUserCollects(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<Response2>> continuation);

    @o_2("teacher/workexp/get")
    Object getTeacherWorkExp(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<TeacherResponse>> continuation);

    @o_2("companion/workexp/delete")
    Object deleteCompanionWorkExp(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<NursingResponse>> continuation);

    @o_2("companion/center")
    Object getCompanionCenter(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<NursingResponse>> continuation);

    @o_2("parents/center")
    Object getParentCenter(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<TeacherResponse>> continuation);

    @o_2("common/map/location2address")
    Object convertLocationToAddress(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<Response>> continuation);

    @o_2("companion/serviceConfig/detail")
    Object getCompanionServiceConfig(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<NursingResponse>> continuation);

    @o_2("teacher/teachingsettings/get")
    Object getTeacherTeachingSettings(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<TeacherResponse>> continuation);

    @o_2("teacher/userstyle/delete")
    Object deleteTeacherUserStyle(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<Response>> continuation);

    @o_2("dic/occupation")
    Object listOccupations(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<Response>> continuation);

    @o_2("companion/center/tags/get")
    Object getCompanionCenterTags(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<Tag>> continuation);

    @o_2("parents/tutorNeeds/delete")
    Object deleteParentTutorNeeds(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<TeacherResponse>> continuation);

    @o_2("companion/center/get/resume")
    Object getCompanionCenterResume(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<NursingResponse>> continuation);

    @o_2("companion/center/profile/update")
    Object updateCompanionProfile(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<NursingResponse>> continuation);

    @l_2
    @o_2("teacher/userstyle/upload")
    Object uploadTeacherUserStyle(@u_2 HashMap<String, String> hashMap, @q_2 zd.u_2.c_2 part, d_2<? super ApiResult<Item>> continuation);

    @o_2("teacher/percent/get")
    Object getTeacherPercent(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<TeacherResponse>> continuation);

    @o_2("companion/clientConfig/delete")
    Object deleteCompanionClientConfig(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<NursingResponse>> continuation);

    @o_2("common/verifyCode")
    Object requestVerifyCode(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<Response>> continuation);

    @o_2("teacher/detail")
    Object getTeacherDetail(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<TeacherResponse>> continuation);

    @o_2("teacher/center/update")
    Object updateTeacherCenter(@u_2 HashMap<String, String> hashMap, d_2<? super ApiResult<TeacherResponse>> continuation);
}
