package app.nursing

import cn.com.jw.data.ApiResult
import androidx.lifecycle.LiveDataScope
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.nursing.NursingModel
import java.util.HashMap
import kotlin.coroutines.Continuation

/**
 * Emits exactly one value per call: the API response on success, or an ApiResult holding the "not
 * connected" string resource if the call throws anything.
 */
class CompanionClientConfigStatusUpdate(private val model: NursingModel, private val params:HashMap<String, String>) : suspend (LiveDataScope<Any?>) -> Unit {
    /** The form Java builds (with a trailing null); the Continuation is not used. */
    constructor(model: NursingModel, params: HashMap<String, String>, continuation: Continuation<*>?) : this(model, params)

    /** Called by the liveData builder with its scope. */
    override suspend fun invoke(p1: LiveDataScope<Any?>) = load(p1)

    suspend fun load(liveData: LiveDataScope<Any?>){
        try{
            var resp= model.repository.api.updateCompanionClientConfigStatus(params)
            liveData.emit(resp)
        }catch (e: Exception){
            e.toString()
            // Every exception maps to this one connection message, so observers cannot tell
            // failure causes apart.
            var resp = ApiResult<Any>(BaseApplication.instance.resources.getString(R.string.not_connect_to_server))
            liveData.emit(resp)
        }
    }
}
