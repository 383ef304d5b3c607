package app.teacher.async

import androidx.lifecycle.LiveDataScope
import cn.com.jw.data.ApiResult
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.teacher.TeacherModel
import java.util.HashMap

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
