package app.teacher.async

import androidx.lifecycle.LiveDataScope
import cn.com.jw.data.ApiResult
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.teacher.TeacherModel
import java.util.HashMap
import kotlin.coroutines.Continuation

/**
 * Passes params through unchanged to loadParentNeed. Any exception becomes an ApiResult carrying
 * the not-connected string, so observers always see some value.
 */
suspend fun LiveDataScope<Any?>.loadParentNeedCoroutine(
    model: TeacherModel,
    params: HashMap<String, String>
) {
    try {
        val data = model.repository.api.loadParentNeed(params)
        emit(data)
    } catch (e: Exception) {
        e.toString()
        emit(
            ApiResult<String>(BaseApplication.instance.getString(R.string.not_connect_to_server))
        )
    }
}

/**
 * What Java builds, `new LoadParentNeedCoroutine(model, params, null)`, and hands to the liveData
 * builder: it runs [loadParentNeedCoroutine] in the builder's scope. The trailing Continuation is
 * not used.
 */
class LoadParentNeedCoroutine(
    private val model: TeacherModel,
    private val params: HashMap<String, String>,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(p1: LiveDataScope<Any?>) = p1.loadParentNeedCoroutine(model, params)
}
