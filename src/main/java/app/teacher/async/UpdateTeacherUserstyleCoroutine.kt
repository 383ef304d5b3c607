package app.teacher.async

import androidx.lifecycle.LiveDataScope
import cn.com.jw.data.ApiResult
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.teacher.TeacherModel
import kotlin.coroutines.Continuation

/**
 * Wraps one Userstyle-update API call, passing request alongside params, so a LiveData builder
 * receives exactly one ApiResult, either the reply or a not-connected error.
 */
class UpdateTeacherUserstyleCoroutine(private val model: TeacherModel, private val params:HashMap<String, String>, private val request: okhttp3.MultipartBody.Part) : suspend (LiveDataScope<ApiResult<*>>) -> Unit {
    /** The form Java builds (with a trailing null); the Continuation is not used. */
    constructor(model: TeacherModel, params: HashMap<String, String>, request: okhttp3.MultipartBody.Part, continuation: Continuation<*>?) : this(model, params, request)

    override suspend operator fun invoke(state: LiveDataScope<ApiResult<*>>) {
        try {
            val result=model.repository.api.updateTeacherUserstyle(params, request)
            state.emit(result)
        }catch (error:Exception){
            // The string is built and discarded, so the exception details are never logged or
            // kept.
            error.toString()
            // Any failure, including a failed emit, is reported as a server connection error
            state.emit(ApiResult<Any>(BaseApplication.instance.getString(R.string.not_connect_to_server)))
        }
    }
}
