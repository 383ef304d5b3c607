package app.teacher.async

import androidx.lifecycle.LiveDataScope
import cn.com.jw.data.ApiResult
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.teacher.TeacherModel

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
