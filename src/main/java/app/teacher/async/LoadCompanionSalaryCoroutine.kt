package app.teacher.async

import androidx.lifecycle.LiveDataScope
import cn.com.jw.data.ApiResult
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.teacher.TeacherModel
import kotlin.coroutines.Continuation

/**
 * Takes no request parameters. Emits the salary response, or on any exception the not-connected
 * ApiResult.
 */
suspend fun LiveDataScope<Any?>.loadCompanionSalaryCoroutine(
    model: TeacherModel
) {
    try {
        // Any exception thrown here or while emitting falls through to the catch block below.
        val data = model.repository.api.loadCompanionSalary()
        emit(data)
    } catch (e: Exception) {
        e.toString()
        emit(
            ApiResult<String>(BaseApplication.instance.getString(R.string.not_connect_to_server))
        )
    }
}

/**
 * What Java builds, `new LoadCompanionSalaryCoroutine(model, null)`, and hands to the liveData
 * builder: it runs [loadCompanionSalaryCoroutine] in the builder's scope. The trailing
 * Continuation is not used.
 */
class LoadCompanionSalaryCoroutine(
    private val model: TeacherModel,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(p1: LiveDataScope<Any?>) = p1.loadCompanionSalaryCoroutine(model)
}
