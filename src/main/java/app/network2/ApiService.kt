/*
 * Lists the backend's HTTP endpoints for Retrofit, which turns each method into a request against
 * its base URL and decodes the reply into ApiResult. Callers fill a HashMap<String, String>, call
 * the suspend method from a coroutine, and then check the result's code and message, as
 * PositionResultObserver and CitySelectListener do against "200". No state is kept here, and no
 * method needs another to be called first. Several paths are declared more than once, so the
 * decoded shape depends on the method chosen, not on the URL.
 */
package app.network2

import cn.com.jw.data.ApiResult
import cn.com.jw.data.Item
import cn.com.jw.data.NursingResponse
import cn.com.jw.data.OrderResponse
import cn.com.jw.data.PayItem
import cn.com.jw.data.Response
import cn.com.jw.data.Response2
import cn.com.jw.data.Response3
import cn.com.jw.data.Tag
import cn.com.jw.data.TeacherResponse

import okhttp3.MultipartBody

import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap

import java.util.HashMap

/**
 * The backend's endpoints, as suspend functions for Kotlin callers (ApiService.java is the same
 * list as the shrunk build left it, with Continuation written out). Every call is a POST with its
 * parameters in the query string; the payload type comes from ApiResult's type argument. Payload
 * types do not follow the path prefix, so check the type before reusing a method for a new screen.
 * Method names are the ones the view models and coroutine classes call; a path with two caller
 * names is declared twice.
 */
interface ApiService {
    /**
     * Paths carry no leading slash, so Retrofit resolves them under the base URL's path. A leading
     * slash would resolve from the host root and drop that path.
     */
    @POST("teacher/center/get/resume")
    suspend fun getTeacherCenterResume(@QueryMap hashMap: HashMap<String, String>): ApiResult<TeacherResponse>

    /**
     * Each map entry becomes one query parameter, ordered by HashMap iteration rather than by
     * insertion, so the order of parameters in the URL is not fixed.
     */
    @POST("user/logindate")
    suspend fun updateLoginDate(@QueryMap hashMap: HashMap<String, String>): ApiResult<Response>

    /**
     * For a suspend method that returns the body type, a non-2xx HTTP status throws instead of
     * returning. ApiResult.code is therefore only seen on replies sent with a success status.
     */
    @POST("teacher/successexp/get")
    suspend fun getTeacherSuccessExp(@QueryMap hashMap: HashMap<String, String>): ApiResult<TeacherResponse>

    /**
     * Retrofit refuses a query map that holds a null key or value and fails the call before
     * sending it, so an absent parameter is left out of the map instead.
     */
    @POST("companion/clientConfig/detail")
    suspend fun loadCompanionClientConfigDetail(@QueryMap hashMap: HashMap<String, String>): ApiResult<NursingResponse>

    /**
     * Companion work experience is read here and written by save_companion_work_exp and
     * deleteCompanionWorkExp, and all three decode NursingResponse.
     */
    @POST("companion/workexp/get")
    suspend fun loadCompanionWorkExp(@QueryMap hashMap: HashMap<String, String>): ApiResult<NursingResponse>

    /**
     * userCollect/list is declared four times, each decoding the same endpoint into a different
     * type: TeacherResponse here, then NursingResponse, Response and Response2 below. Pick the one
     * whose fields the caller reads.
     */
    @POST("userCollect/list")
    suspend fun listUserCollectsTeacher(@QueryMap hashMap: HashMap<String, String>): ApiResult<TeacherResponse>

    /**
     * The companion settings status update, the settings save and the settings get
     * (companionSetting) all decode NursingResponse.
     */
    @POST("companion/settings/status/update")
    suspend fun updateCompanionSettingStatus(@QueryMap hashMap: HashMap<String, String>): ApiResult<NursingResponse>

    /**
     * Success experience has get, save and delete for both roles: the companion calls decode
     * NursingResponse and the teacher calls decode TeacherResponse.
     */
    @POST("companion/successexp/save")
    suspend fun save_companion_success_exp(@QueryMap hashMap: HashMap<String, String>): ApiResult<NursingResponse>

    /**
     * Map values are String, so numbers such as a page index are converted before they go in; page
     * 2, for example, is put in as "2".
     */
    @POST("parents/tutorNeeds/list")
    suspend fun listParentTutorNeeds(@QueryMap hashMap: HashMap<String, String>): ApiResult<Response>

    /**
     * Teacher and companion public status use separate paths, teacher/center/publicstatus/update
     * and companion/center/publicstatus/update, which decode TeacherResponse and NursingResponse.
     */
    @POST("teacher/center/publicstatus/update")
    suspend fun updateTeacherPublicStatus(@QueryMap hashMap: HashMap<String, String>): ApiResult<TeacherResponse>

    /**
     * This is the only call that decodes into PayItem.
     */
    @POST("packageItem/list")
    suspend fun loadPackageItemList(@QueryMap hashMap: HashMap<String, String>): ApiResult<PayItem>

    /**
     * The tags and feature getters return Tag, while their save counterparts return
     * TeacherResponse or NursingResponse.
     */
    @POST("teacher/center/tags/get")
    suspend fun getTeacherTags(@QueryMap hashMap: HashMap<String, String>): ApiResult<Tag>

    /**
     * The v2 suffix is part of the path, and dropping it changes the URL called.
     */
    @POST("user/callRecord/userRights/check/v2")
    suspend fun checkUserRights(@QueryMap hashMap: HashMap<String, String>): ApiResult<Response>

    /**
     * This is the only call that decodes into Response3.
     */
    @POST("integralRecord/list")
    suspend fun loadIntegralRecordList(@QueryMap hashMap: HashMap<String, String>): ApiResult<Response3>

    /**
     * companion/list decodes plain Response, while companion/detail decodes NursingResponse, so
     * list rows and the detail page read different types.
     */
    @POST("companion/list")
    suspend fun companionList(@QueryMap hashMap: HashMap<String, String>): ApiResult<Response>

    @POST("companion/successexp/get")
    suspend fun loadCompanionSuccessExp(@QueryMap hashMap: HashMap<String, String>): ApiResult<NursingResponse>

    @POST("companion/center/publicstatus/update")
    suspend fun updateCompanionPublicstatus(@QueryMap hashMap: HashMap<String, String>): ApiResult<NursingResponse>

    /**
     * The common/appPushUser family is this call, updateToken's login and saveAppPushUserSwitch's
     * switch, and each decodes Response.
     */
    @POST("common/appPushUser")
    suspend fun loadAppPushUser(@QueryMap hashMap: HashMap<String, String>): ApiResult<Response>

    /**
     * This is the only call that decodes into OrderResponse.
     */
    @POST("plaza/companion/needs/list")
    suspend fun companionNeedList(@QueryMap hashMap: HashMap<String, String>): ApiResult<OrderResponse>

    @POST("teacher/center/feature/save")
    suspend fun saveTeacherFeature(@QueryMap hashMap: HashMap<String, String>): ApiResult<TeacherResponse>

    /**
     * The companion type dictionary takes the caller's map, unlike listDegrees and the city lists.
     */
    @POST("companion/dic/companionType")
    suspend fun companionType(@QueryMap hashMap: HashMap<String, String>): ApiResult<Response>

    /**
     * Methods without a map send no caller parameters: listDegrees, loadCitys, loadHotCitys,
     * companionSalary/loadCompanionSalary, listTeacherAges and loadVersion.
     */
    @POST("dic/degree/list")
    suspend fun listDegrees(): ApiResult<Response>

    @POST("teacher/center/tags/save")
    suspend fun saveTeacherTags(@QueryMap hashMap: HashMap<String, String>): ApiResult<TeacherResponse>

    @POST("common/appPushUser/login")
    suspend fun updateToken(@QueryMap hashMap: HashMap<String, String>): ApiResult<Response>

    /**
     * Teacher education has get, save and delete, all decoding TeacherResponse, and teacher work
     * experience follows the same three paths.
     */
    @POST("teacher/edu/save")
    suspend fun saveTeacherEduExp(@QueryMap hashMap: HashMap<String, String>): ApiResult<TeacherResponse>

    /**
     * teacher/needs decodes TeacherResponse, whereas the parents and plaza teacher need lists
     * decode plain Response.
     */
    @POST("teacher/needs")
    suspend fun getTeacherNeeds(@QueryMap hashMap: HashMap<String, String>): ApiResult<TeacherResponse>

    /**
     * companion/center/update and companion/center/profile/update (save_companion_profile) are
     * different paths. The teacher side has the same pair, updateTeacherCenter and
     * updateTeacherProfile.
     */
    @POST("companion/center/update")
    suspend fun saveCompanionCenter(@QueryMap hashMap: HashMap<String, String>): ApiResult<NursingResponse>

    /**
     * Same path as listUserCollectsTeacher, decoded as NursingResponse.
     */
    @POST("userCollect/list")
    suspend fun nursingCollectList(@QueryMap hashMap: HashMap<String, String>): ApiResult<NursingResponse>

    /**
     * userCollect/save has a single declaration that decodes Response, whichever list variant the
     * screen reads.
     */
    @POST("userCollect/save")
    suspend fun userCollectSave(@QueryMap hashMap: HashMap<String, String>): ApiResult<Response>

    @POST("teacher/center/feature/get")
    suspend fun getTeacherFeature(@QueryMap hashMap: HashMap<String, String>): ApiResult<Tag>

    @POST("user/report/save")
    suspend fun saveUserReport(@QueryMap hashMap: HashMap<String, String>): ApiResult<Response>

    @POST("companion/userstyle/delete")
    suspend fun deleteCompanionUserstyle(@QueryMap hashMap: HashMap<String, String>): ApiResult<Response>

    /**
     * teacher/dic/age also appears as listTeacherAges with no map; this variant sends the caller's
     * map.
     */
    @POST("teacher/dic/age")
    suspend fun listTeacherAgesResponse(@QueryMap hashMap: HashMap<String, String>): ApiResult<Response>

    /**
     * The version request names the android platform in its path and sends no parameters.
     */
    @POST("config/android/version")
    suspend fun loadVersion(): ApiResult<Response>

    /**
     * user/profile reads the user's info and user/profile/update writes it, both as Response,
     * while the profile picture goes through the multipart updateUserHead.
     */
    @POST("user/profile")
    suspend fun loadUserInfo(@QueryMap hashMap: HashMap<String, String>): ApiResult<Response>

    /**
     * The city list and the hot city list share the dic/city prefix and send no parameters, so
     * each always requests the same URL.
     */
    @POST("dic/city/list")
    suspend fun loadCitys(): ApiResult<Response>

    @POST("parents/teacher/list")
    suspend fun loadParentsTeacherList(@QueryMap hashMap: HashMap<String, String>): ApiResult<Response>

    @POST("user/callRecord/list")
    suspend fun loadUserCallRecordList(@QueryMap hashMap: HashMap<String, String>): ApiResult<Response>

    /**
     * The companion detail decodes NursingResponse, and the teacher detail (getTeacherDetail)
     * decodes TeacherResponse.
     */
    @POST("companion/detail")
    suspend fun loadCompanionDetail(@QueryMap hashMap: HashMap<String, String>): ApiResult<NursingResponse>

    /**
     * dic/salary is declared twice with identical signatures, so companionSalary and
     * loadCompanionSalary send the same request.
     */
    @POST("dic/salary")
    suspend fun companionSalary(): ApiResult<Response>

    @POST("dic/salary")
    suspend fun loadCompanionSalary(): ApiResult<Response>

    /**
     * status/off here and status/on in updateCompanionClientConfigStatus are separate paths, not one
     * call with a flag.
     */
    @POST("companion/clientConfig/status/off")
    suspend fun update_companion_client_config_status_off(@QueryMap hashMap: HashMap<String, String>): ApiResult<NursingResponse>

    /**
     * plaza/teacher/needs/list decodes plain Response, while the companion plaza list decodes
     * OrderResponse.
     */
    @POST("plaza/teacher/needs/list")
    suspend fun listPlazaTeacherNeeds(@QueryMap hashMap: HashMap<String, String>): ApiResult<Response>

    @POST("teacher/list")
    suspend fun listTeachers(@QueryMap hashMap: HashMap<String, String>): ApiResult<Response>

    /**
     * Same userCollect/list path again, decoded as the generic Response.
     */
    @POST("userCollect/list")
    suspend fun listUserCollectsResponse(@QueryMap hashMap: HashMap<String, String>): ApiResult<Response>

    /**
     * Both percent getters take the caller's map: the companion one decodes NursingResponse and
     * teacher/percent/get decodes TeacherResponse.
     */
    @POST("companion/percent/get")
    suspend fun loadCompanionPercent(@QueryMap hashMap: HashMap<String, String>): ApiResult<NursingResponse>

    /**
     * Client config covers list, detail, save, update, delete and the status/on and status/off
     * paths, all decoding NursingResponse.
     */
    @POST("companion/clientConfig/update")
    suspend fun update_companion_client_config(@QueryMap hashMap: HashMap<String, String>): ApiResult<NursingResponse>

    /**
     * Returns plain Response, unlike the other teacher getters, which return TeacherResponse or
     * Tag.
     */
    @POST("teacher/userstyle/get")
    suspend fun getTeacherUserstyle(@QueryMap hashMap: HashMap<String, String>): ApiResult<Response>

    /**
     * With no map, the request URL has no query string, whereas listTeacherAgesResponse adds the
     * caller's entries to the same path.
     */
    @POST("teacher/dic/age")
    suspend fun listTeacherAges(): ApiResult<Response>

    @POST("companion/settings/save")
    suspend fun saveCompanionSetting(@QueryMap hashMap: HashMap<String, String>): ApiResult<NursingResponse>

    @POST("teacher/edu/get")
    suspend fun getTeacherEduExp(@QueryMap hashMap: HashMap<String, String>): ApiResult<TeacherResponse>

    /**
     * The four upload methods are the only ones carrying Multipart and a Part argument, placed
     * after the map. All four return Item.
     */
    @Multipart
    @POST("user/profilePicture/upload")
    suspend fun updateUserHead(@QueryMap hashMap: HashMap<String, String>, @Part part: MultipartBody.Part): ApiResult<Item>

    /**
     * Retrofit requires at least one Part on a Multipart method. The map entries still go in the
     * query string, not in the body as form fields.
     */
    @Multipart
    @POST("user/feedback/imgUpload")
    suspend fun updateUserFeedbackImg(@QueryMap hashMap: HashMap<String, String>, @Part part: MultipartBody.Part): ApiResult<Item>

    @POST("companion/settings/get")
    suspend fun companionSetting(@QueryMap hashMap: HashMap<String, String>): ApiResult<NursingResponse>

    /**
     * Feedback text is saved here as Response, while feedback images go through
     * updateUserFeedbackImg, which decodes Item.
     */
    @POST("user/feedback/save")
    suspend fun saveUserFeedback(@QueryMap hashMap: HashMap<String, String>): ApiResult<Response>

    /**
     * The tutorNeeds write calls (save, update, update/status and delete) return TeacherResponse,
     * while list and get return Response.
     */
    @POST("parents/tutorNeeds/update/status")
    suspend fun updateParentTutorNeedsStatus(@QueryMap hashMap: HashMap<String, String>): ApiResult<TeacherResponse>

    /**
     * companion/userstyle get and delete return Response, unlike most other companion calls, which
     * return NursingResponse.
     */
    @POST("companion/userstyle/get")
    suspend fun loadCompanionUserstyle(@QueryMap hashMap: HashMap<String, String>): ApiResult<Response>

    @POST("teacher/center/profile/update")
    suspend fun updateTeacherProfile(@QueryMap hashMap: HashMap<String, String>): ApiResult<TeacherResponse>

    @POST("parents/tutorNeeds/get")
    suspend fun loadParentNeed(@QueryMap hashMap: HashMap<String, String>): ApiResult<Response>

    /**
     * Verification code login; the code itself is requested through getCode at common/verifyCode.
     */
    @POST("user/verifyCode/login")
    suspend fun login(@QueryMap hashMap: HashMap<String, String>): ApiResult<Response>

    @POST("companion/workexp/save")
    suspend fun save_companion_work_exp(@QueryMap hashMap: HashMap<String, String>): ApiResult<NursingResponse>

    /**
     * Decodes into Response2, a type shared only with one userCollect/list variant.
     */
    @POST("advertisement/list")
    suspend fun loadAdv(@QueryMap hashMap: HashMap<String, String>): ApiResult<Response2>

    @POST("parents/tutorNeeds/save")
    suspend fun saveTutorNeeds(@QueryMap hashMap: HashMap<String, String>): ApiResult<TeacherResponse>

    @POST("dic/city/hot/list")
    suspend fun loadHotCitys(): ApiResult<Response>

    /**
     * saveBrightspot posts to companion/center/tags/save and decodes NursingResponse, while its
     * getter loadBrightspot decodes Tag and dic/brightspot/list decodes NursingResponse.
     */
    @POST("companion/center/tags/save")
    suspend fun saveBrightspot(@QueryMap hashMap: HashMap<String, String>): ApiResult<NursingResponse>

    @POST("teacher/workexp/save")
    suspend fun saveTeacherWorkExp(@QueryMap hashMap: HashMap<String, String>): ApiResult<TeacherResponse>

    @POST("companion/clientConfig/save")
    suspend fun save_companion_client_config(@QueryMap hashMap: HashMap<String, String>): ApiResult<NursingResponse>

    @POST("teacher/successexp/save")
    suspend fun saveTeacherSuccessExp(@QueryMap hashMap: HashMap<String, String>): ApiResult<TeacherResponse>

    @POST("teacher/workexp/delete")
    suspend fun deleteTeacherWorkExp(@QueryMap hashMap: HashMap<String, String>): ApiResult<TeacherResponse>

    /**
     * Coordinates go in the map as strings, like every other value.
     */
    @POST("user/location/update")
    suspend fun updateLocation(@QueryMap hashMap: HashMap<String, String>): ApiResult<Response>

    @POST("companion/clientConfig/list")
    suspend fun loadCompanionClientConfigList(@QueryMap hashMap: HashMap<String, String>): ApiResult<NursingResponse>

    @POST("common/appPushUser/switch")
    suspend fun saveAppPushUserSwitch(@QueryMap hashMap: HashMap<String, String>): ApiResult<Response>

    /**
     * dictionary/list takes a map, unlike the dic/ lookups such as listDegrees, which send none.
     */
    @POST("dictionary/list")
    suspend fun listDictionary(@QueryMap hashMap: HashMap<String, String>): ApiResult<Response>

    /**
     * The companion style upload mirrors updateTeacherUserstyle: both decode Item, while the
     * userstyle get and delete calls decode Response.
     */
    @Multipart
    @POST("companion/userstyle/upload")
    suspend fun updateCompanionUserstyle(@QueryMap hashMap: HashMap<String, String>, @Part part: MultipartBody.Part): ApiResult<Item>

    @POST("teacher/edu/delete")
    suspend fun deleteTeacherEduExp(@QueryMap hashMap: HashMap<String, String>): ApiResult<TeacherResponse>

    /**
     * The center getters split by role: teacher/center decodes TeacherResponse and
     * companion/center decodes NursingResponse.
     */
    @POST("teacher/center")
    suspend fun loadTeacherCenter(@QueryMap hashMap: HashMap<String, String>): ApiResult<TeacherResponse>

    @POST("dic/brightspot/list")
    suspend fun brightspotList(@QueryMap hashMap: HashMap<String, String>): ApiResult<NursingResponse>

    @POST("parents/tutorNeeds/update")
    suspend fun updateTutorNeeds(@QueryMap hashMap: HashMap<String, String>): ApiResult<TeacherResponse>

    @POST("user/profile/update")
    suspend fun updateUserInfo(@QueryMap hashMap: HashMap<String, String>): ApiResult<Response>

    @POST("companion/successexp/delete")
    suspend fun deleteCompanionSuccessExp(@QueryMap hashMap: HashMap<String, String>): ApiResult<NursingResponse>

    @POST("companion/clientConfig/status/on")
    suspend fun updateCompanionClientConfigStatus(@QueryMap hashMap: HashMap<String, String>): ApiResult<NursingResponse>

    /**
     * The path is spelled as shown, and changing its spelling changes the URL called.
     */
    @POST("user/login/vaild")
    suspend fun checkUserValid(@QueryMap hashMap: HashMap<String, String>): ApiResult<Response>

    @POST("teacher/successexp/delete")
    suspend fun deleteTeacherSuccessExp(@QueryMap hashMap: HashMap<String, String>): ApiResult<TeacherResponse>

    @POST("teacher/teachingsettings/save")
    suspend fun saveTeacherTeachingSettings(@QueryMap hashMap: HashMap<String, String>): ApiResult<TeacherResponse>

    /**
     * Teacher grades send the caller's map and decode plain Response.
     */
    @POST("teacher/grade")
    suspend fun listTeacherGrades(@QueryMap hashMap: HashMap<String, String>): ApiResult<Response>

    /**
     * Fourth declaration of userCollect/list, decoded as Response: the teacher's collected needs
     * (collectType 2) are read from its list of Student (DispatchListener 23).
     */
    @POST("userCollect/list")
    suspend fun loadUserCollectList(@QueryMap hashMap: HashMap<String, String>): ApiResult<Response>

    /**
     * userCollect/list once more, here decoded as Response2, the type loadAdv also uses.
     */
    @POST("userCollect/list")
    suspend fun loadDemandCollectList(@QueryMap hashMap: HashMap<String, String>): ApiResult<Response2>

    @POST("teacher/workexp/get")
    suspend fun getTeacherWorkExp(@QueryMap hashMap: HashMap<String, String>): ApiResult<TeacherResponse>

    @POST("companion/workexp/delete")
    suspend fun deleteCompanionWorkExp(@QueryMap hashMap: HashMap<String, String>): ApiResult<NursingResponse>

    @POST("companion/center")
    suspend fun loadCompanionCenter(@QueryMap hashMap: HashMap<String, String>): ApiResult<NursingResponse>

    /**
     * parents/center returns TeacherResponse, the same type as the teacher calls.
     */
    @POST("parents/center")
    suspend fun loadParentsCenter(@QueryMap hashMap: HashMap<String, String>): ApiResult<TeacherResponse>

    /**
     * A location-to-address result is what CitySelectListener observes: on code 200 it takes
     * data.address's city and cityId and moves the parent home to that city.
     */
    @POST("common/map/location2address")
    suspend fun loadLocationToAddress(@QueryMap hashMap: HashMap<String, String>): ApiResult<Response>

    @POST("companion/serviceConfig/detail")
    suspend fun loadServiceConfigDetail(@QueryMap hashMap: HashMap<String, String>): ApiResult<NursingResponse>

    @POST("teacher/teachingsettings/get")
    suspend fun getTeacherTeachingSettings(@QueryMap hashMap: HashMap<String, String>): ApiResult<TeacherResponse>

    @POST("teacher/userstyle/delete")
    suspend fun deleteTeacherUserstyle(@QueryMap hashMap: HashMap<String, String>): ApiResult<Response>

    @POST("dic/occupation")
    suspend fun listOccupations(@QueryMap hashMap: HashMap<String, String>): ApiResult<Response>

    @POST("companion/center/tags/get")
    suspend fun loadBrightspot(@QueryMap hashMap: HashMap<String, String>): ApiResult<Tag>

    @POST("parents/tutorNeeds/delete")
    suspend fun deleteParentTutorNeeds(@QueryMap hashMap: HashMap<String, String>): ApiResult<TeacherResponse>

    /**
     * The companion resume decodes NursingResponse, and the teacher resume
     * (getTeacherCenterResume) decodes TeacherResponse.
     */
    @POST("companion/center/get/resume")
    suspend fun companionResume(@QueryMap hashMap: HashMap<String, String>): ApiResult<NursingResponse>

    @POST("companion/center/profile/update")
    suspend fun save_companion_profile(@QueryMap hashMap: HashMap<String, String>): ApiResult<NursingResponse>

    @Multipart
    @POST("teacher/userstyle/upload")
    suspend fun updateTeacherUserstyle(@QueryMap hashMap: HashMap<String, String>, @Part part: MultipartBody.Part): ApiResult<Item>

    @POST("teacher/percent/get")
    suspend fun getTeacherPercent(@QueryMap hashMap: HashMap<String, String>): ApiResult<TeacherResponse>

    @POST("companion/clientConfig/delete")
    suspend fun deleteCompanionClientConfig(@QueryMap hashMap: HashMap<String, String>): ApiResult<NursingResponse>

    @POST("common/verifyCode")
    suspend fun getCode(@QueryMap hashMap: HashMap<String, String>): ApiResult<Response>

    @POST("teacher/detail")
    suspend fun getTeacherDetail(@QueryMap hashMap: HashMap<String, String>): ApiResult<TeacherResponse>

    /**
     * teacher/center/update decodes TeacherResponse, like the other teacher center writes.
     */
    @POST("teacher/center/update")
    suspend fun updateTeacherCenter(@QueryMap hashMap: HashMap<String, String>): ApiResult<TeacherResponse>
}
