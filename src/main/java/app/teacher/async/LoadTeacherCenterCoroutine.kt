package app.teacher.async

import androidx.lifecycle.LiveDataScope
import cn.com.jw.data.ApiResult
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.teacher.TeacherModel
import java.util.HashMap
import kotlin.coroutines.Continuation

suspend fun LiveDataScope<Any?>.loadTeacherCenterCoroutine(
    model: TeacherModel,
    params:HashMap<String,String>
) {
    // Any exception from loadTeacherCenter is turned into a not-connected ApiResult, so observers
    // receive a value on both success and failure.
    try {
        val data = model.repository.api.loadTeacherCenter(params)
        emit(data)
    } catch (e: Exception) {
        e.toString()
        emit(
            ApiResult<String>(BaseApplication.instance.getString(R.string.not_connect_to_server))
        )
    }
}

/**
 * What Java builds, `new LoadTeacherCenterCoroutine(model, params, null)`, and hands to the
 * liveData builder: it runs [loadTeacherCenterCoroutine] in the builder's scope. The trailing
 * Continuation is not used.
 */
class LoadTeacherCenterCoroutine(
    private val model: TeacherModel,
    private val params: HashMap<String,String>,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(p1: LiveDataScope<Any?>) = p1.loadTeacherCenterCoroutine(model, params)
}
