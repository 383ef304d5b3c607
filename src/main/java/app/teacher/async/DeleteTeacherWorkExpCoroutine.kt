package app.teacher.async

import androidx.lifecycle.LiveDataScope
import cn.com.jw.data.ApiResult
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.teacher.TeacherModel
import java.util.HashMap
import kotlin.coroutines.Continuation

/**
 * Emits the delete response. On any exception it emits an ApiResult holding the localized
 * not-connected message, so observers receive a value either way.
 */
suspend fun LiveDataScope<Any?>.deleteTeacherWorkExpCoroutine(
    model: TeacherModel,
    params:HashMap<String,String>
) {
    try {
        val data = model.repository.api.deleteTeacherWorkExp(params)
        emit(data)
    } catch (e: Exception) {
        e.toString()
        // The value is typed as ApiResult<String> because the scope accepts Any?, and observers
        // must type-check what they receive.
        emit(
            ApiResult<String>(BaseApplication.instance.getString(R.string.not_connect_to_server))
        )
    }
}

/**
 * What Java builds, `new DeleteTeacherWorkExpCoroutine(model, params, null)`, and hands to the
 * liveData builder: it runs [deleteTeacherWorkExpCoroutine] in the builder's scope. The trailing
 * Continuation is not used.
 */
class DeleteTeacherWorkExpCoroutine(
    private val model: TeacherModel,
    private val params: HashMap<String,String>,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(p1: LiveDataScope<Any?>) = p1.deleteTeacherWorkExpCoroutine(model, params)
}
