/*
 * Calls getTeacherSuccessExp with the given parameters and emits its response into a
 * LiveDataScope; if any Exception is thrown, it emits an ApiResult built from the
 * not_connect_to_server string instead.
 */
package app.teacher.async

import androidx.lifecycle.LiveDataScope
import cn.com.jw.data.ApiResult
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.teacher.TeacherModel
import kotlin.coroutines.Continuation

class TeacherSuccessExpLoad(
    private val model: TeacherModel,
    private val params: HashMap<String, String>,
) : suspend (LiveDataScope<Any>) -> Unit {
    /** The form Java builds (with a trailing null); the Continuation is not used. */
    constructor(model: TeacherModel, params: HashMap<String, String>, continuation: Continuation<*>?) : this(model, params)

    override suspend operator fun invoke(collector: LiveDataScope<Any>) {
        try {
            // The params map goes to the API as passed; this class does not check or copy it.
            val response = model.repository.api.getTeacherSuccessExp(params)
            collector.emit(response)
        } catch (e: Exception) {
            e.toString()
            val instance = BaseApplication.instance
            // Failures reach the observer as a value rather than as an exception.
            collector.emit(ApiResult<Any>(instance.getString(R.string.not_connect_to_server)))
        }
    }
}
