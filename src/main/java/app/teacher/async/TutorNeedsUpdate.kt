package app.teacher.async

import cn.com.jw.data.ApiResult
import androidx.lifecycle.LiveDataScope
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.teacher.TeacherModel
import java.util.HashMap
import kotlin.coroutines.Continuation

/**
 * Emits one value per load: the update response, or, on any thrown exception, an ApiResult
 * carrying the "not connected" string.
 */
class TutorNeedsUpdate(private val model: TeacherModel, private val params:HashMap<String, String>) : suspend (LiveDataScope<Any?>) -> Unit {
    /** The form Java builds (with a trailing null); the Continuation is not used. */
    constructor(model: TeacherModel, params: HashMap<String, String>, continuation: Continuation<*>?) : this(model, params)

    /** Called by the liveData builder with its scope. */
    override suspend fun invoke(p1: LiveDataScope<Any?>) = load(p1)

    suspend fun load(liveData: LiveDataScope<Any?>){
        try{
            var resp= model.repository.api.updateTutorNeeds(params)
            liveData.emit(resp)
        }catch (e: Exception){
            e.toString()
            // Observers receive this message whatever the exception was.
            var resp = ApiResult<Any>(BaseApplication.instance.resources.getString(R.string.not_connect_to_server))
            liveData.emit(resp)
        }
    }
}
