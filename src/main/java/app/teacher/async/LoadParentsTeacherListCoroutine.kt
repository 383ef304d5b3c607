package app.teacher.async

import androidx.lifecycle.LiveDataScope
import cn.com.jw.data.ApiResult
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.teacher.TeacherModel
import java.util.HashMap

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
