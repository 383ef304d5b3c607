package app.teacher.async

import androidx.lifecycle.LiveDataScope
import cn.com.jw.data.ApiResult
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.teacher.TeacherModel
import java.util.HashMap
import kotlin.coroutines.Continuation

/**
 * Passes params through unchanged to loadParentsTeacherList. On success the raw API response is
 * emitted. On exception the not-connected ApiResult is emitted instead.
 */
suspend fun LiveDataScope<Any?>.loadParentsTeacherListCoroutine(
    model: TeacherModel,
    params: HashMap<String, String>
) {
    try {
        val data =  model.repository.api.loadParentsTeacherList(params)
        emit(data)
    } catch (e: Exception) {
        e.toString()
        emit(
            ApiResult<String>(BaseApplication.instance.getString(R.string.not_connect_to_server))
        )
    }
}

/**
 * What Java builds, `new LoadParentsTeacherListCoroutine(model, params, null)`, and hands to the
 * liveData builder: it runs [loadParentsTeacherListCoroutine] in the builder's scope. The trailing
 * Continuation is not used.
 */
class LoadParentsTeacherListCoroutine(
    private val model: TeacherModel,
    private val params: HashMap<String, String>,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(p1: LiveDataScope<Any?>) = p1.loadParentsTeacherListCoroutine(model, params)
}
