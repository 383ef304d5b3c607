package app.teacher.async

import cn.com.jw.data.ApiResult
import androidx.lifecycle.LiveDataScope
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.teacher.TeacherModel
import java.util.HashMap
import kotlin.coroutines.Continuation

/**
 * Sends teacher feature data from the given parameters and emits one value: the service response,
 * or an ApiResult holding an error message.
 */
internal class SaveTeacherFeatureCoroutine internal constructor(private val model: TeacherModel, private val params: HashMap<String, String>) : suspend (LiveDataScope<Any>) -> Unit {
    /** The form Java builds (with a trailing null); the Continuation is not used. */
    constructor(model: TeacherModel, params: HashMap<String, String>, continuation: Continuation<*>?) : this(model, params)

    override suspend operator fun invoke(collector: LiveDataScope<Any>) {
        try {
            val data = model.repository.service.saveTeacherFeature(params)
            // This emit is inside the try, so a throwing emit also ends in the error branch.
            collector.emit(data)
        } catch (e: Exception) {
            e.toString()
            // Any failure is reported as a server connection error
            collector.emit(ApiResult<Any>(BaseApplication.instance.getString(R.string.not_connect_to_server)))
        }
    }
}
