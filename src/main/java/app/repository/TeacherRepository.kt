/*
 * Every named method is a one-line suspend pass-through. It forwards the map unchanged to one
 * ApiService call and returns that call's ApiResult, so error codes and thrown exceptions reach
 * the view model untouched. Methods whose names differ from their endpoint, such as
 * loadTeacherType or updateTeacherResume, still make exactly one call.
 */
package app.repository

import app.network2.ApiService
import cn.com.jw.data.ApiResult
import cn.com.jw.data.Response
import cn.com.jw.data.TeacherResponse
import java.util.HashMap

/**
 * Teacher and parent (tutoring) calls for TeacherModel: the named methods below are the ones the
 * view model calls, each one endpoint; the coroutine classes call [api] (or [service]) directly.
 */
class TeacherRepository(@JvmField val api: ApiService) {

    /** The same service as [api], under the name some coroutine classes use. */
    val service: ApiService
        get() = api

    /**
     * Takes no parameters; the degree list comes back as a Response.
     */
    suspend fun loadDegree(): ApiResult<Response> = api.listDegrees()

    suspend fun loadDictionary(map: HashMap<String, String>): ApiResult<Response> = api.listDictionary(map)

    /**
     * Writes the resume through updateTeacherCenter, and the answer is a TeacherResponse, not a
     * Response.
     */
    suspend fun updateTeacherResume(map: HashMap<String, String>): ApiResult<TeacherResponse> =
        api.updateTeacherCenter(map)

    suspend fun loadTeacherList(map: HashMap<String, String>): ApiResult<Response> = api.listTeachers(map)

    /**
     * Collected teachers come back as a TeacherResponse, unlike loadTeacherList, which returns a
     * Response.
     */
    suspend fun loadTeacherCollectList(map: HashMap<String, String>): ApiResult<TeacherResponse> =
        api.listUserCollectsTeacher(map)

    suspend fun loadTeacherNeedList(map: HashMap<String, String>): ApiResult<Response> =
        api.listPlazaTeacherNeeds(map)

    suspend fun loadTeacherResume(map: HashMap<String, String>): ApiResult<TeacherResponse> =
        api.getTeacherCenterResume(map)

    suspend fun saveTeacherSetting(map: HashMap<String, String>): ApiResult<TeacherResponse> =
        api.saveTeacherTeachingSettings(map)

    suspend fun loadTeacherGrade(map: HashMap<String, String>): ApiResult<Response> = api.listTeacherGrades(map)

    /** Teacher types are the occupation dictionary. */
    suspend fun loadTeacherType(map: HashMap<String, String>): ApiResult<Response> = api.listOccupations(map)

    suspend fun updateTutorNeedStatus(map: HashMap<String, String>): ApiResult<TeacherResponse> =
        api.updateParentTutorNeedsStatus(map)

    suspend fun loadTeacherSetting(map: HashMap<String, String>): ApiResult<TeacherResponse> =
        api.getTeacherTeachingSettings(map)

    suspend fun updateTeacherPublicstatus(map: HashMap<String, String>): ApiResult<TeacherResponse> =
        api.updateTeacherPublicStatus(map)

    /**
     * Deletes through deleteParentTutorNeeds; nothing local is removed here.
     */
    suspend fun deleteTutorNeeds(map: HashMap<String, String>): ApiResult<TeacherResponse> =
        api.deleteParentTutorNeeds(map)

    /**
     * loadTeacherAge sends no parameters, while loadTeacherAgeByFilter sends the map to a
     * different endpoint.
     */
    suspend fun loadTeacherAge(): ApiResult<Response> = api.listTeacherAges()

    suspend fun loadTeacherAgeByFilter(map: HashMap<String, String>): ApiResult<Response> =
        api.listTeacherAgesResponse(map)

    suspend fun loadParentNeedsList(map: HashMap<String, String>): ApiResult<Response> =
        api.listParentTutorNeeds(map)
}
