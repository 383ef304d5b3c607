package app.teacher.async

import androidx.lifecycle.LiveDataScope
import cn.com.jw.data.ApiResult
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.teacher.TeacherModel
import java.util.HashMap
import kotlin.coroutines.Continuation

suspend fun LiveDataScope<Any?>.loadParentsCenterCoroutine(
    model: TeacherModel,
    params: HashMap<String, String>
) {
    // Any exception from the call or the emit is turned into the not-connected ApiResult, so
    // observers see a value either way.
    try {
        val data = model.repository.api.loadParentsCenter(params)
        emit(data)
    } catch (e: Exception) {
        e.toString()
        emit(
            ApiResult<String>(BaseApplication.instance.getString(R.string.not_connect_to_server))
        )
    }
}

/**
 * What Java builds, `new LoadParentsCenterCoroutine(model, params, null)`, and hands to the
 * liveData builder: it runs [loadParentsCenterCoroutine] in the builder's scope. The trailing
 * Continuation is not used.
 */
class LoadParentsCenterCoroutine(
    private val model: TeacherModel,
    private val params: HashMap<String, String>,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(p1: LiveDataScope<Any?>) = p1.loadParentsCenterCoroutine(model, params)
}
