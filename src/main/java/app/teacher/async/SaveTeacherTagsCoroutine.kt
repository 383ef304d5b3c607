package app.teacher.async

import androidx.lifecycle.LiveDataScope
import cn.com.jw.data.ApiResult
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.teacher.TeacherModel
import kotlin.coroutines.Continuation

/**
 * Wraps one save-tags API call so a LiveData builder receives exactly one ApiResult, either the
 * server's reply or a not-connected error message.
 */
class SaveTeacherTagsCoroutine(private val model: TeacherModel, private val params:HashMap<String,String>) : suspend (LiveDataScope<ApiResult<*>>) -> Unit {
    /** The form Java builds (with a trailing null); the Continuation is not used. */
    constructor(model: TeacherModel, params: HashMap<String,String>, continuation: Continuation<*>?) : this(model, params)

    override suspend operator fun invoke(state: LiveDataScope<ApiResult<*>>) {
        try {
            val result=model.repository.api.saveTeacherTags(params)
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
