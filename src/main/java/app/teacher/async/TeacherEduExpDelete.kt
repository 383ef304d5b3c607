package app.teacher.async

import cn.com.jw.data.ApiResult
import androidx.lifecycle.LiveDataScope
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.teacher.TeacherModel
import java.util.HashMap
import kotlin.coroutines.Continuation

/**
 * Emits one value per load: the delete response, or an ApiResult holding the "not connected"
 * string after any exception.
 */
class TeacherEduExpDelete(private val model: TeacherModel, private val params:HashMap<String, String>) : suspend (LiveDataScope<Any?>) -> Unit {
    /** The form Java builds (with a trailing null); the Continuation is not used. */
    constructor(model: TeacherModel, params: HashMap<String, String>, continuation: Continuation<*>?) : this(model, params)

    /** Called by the liveData builder with its scope. */
    override suspend fun invoke(p1: LiveDataScope<Any?>) = load(p1)

    suspend fun load(liveData: LiveDataScope<Any?>){
        try{
            var resp= model.repository.api.deleteTeacherEduExp(params)
            liveData.emit(resp)
        }catch (e: Exception){
            e.toString()
            // The failure cause is not passed on; observers only see this message.
            var resp = ApiResult<Any>(BaseApplication.instance.resources.getString(R.string.not_connect_to_server))
            liveData.emit(resp)
        }
    }
}
