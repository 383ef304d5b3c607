/*
 * Sends a companion user style update, made of the form fields plus one multipart part, through
 * the nursing model's API and emits the response into a liveData scope. The liveData builder calls
 * invoke, which hands off to load, so a failed call still emits a value instead of leaving
 * observers with nothing.
 */
package app.nursing

import cn.com.jw.data.ApiResult
import androidx.lifecycle.LiveDataScope
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.nursing.NursingModel
import java.util.HashMap
import kotlin.coroutines.Continuation

class CompanionUserstyleUpdate(private val model: NursingModel, private val params:HashMap<String, String>, private val style:okhttp3.MultipartBody.Part) : suspend (LiveDataScope<Any?>) -> Unit {
    /** The form Java builds (with a trailing null); the Continuation is not used. */
    constructor(model: NursingModel, params: HashMap<String, String>, style: okhttp3.MultipartBody.Part, continuation: Continuation<*>?) : this(model, params, style)

    /** Called by the liveData builder with its scope. */
    override suspend fun invoke(p1: LiveDataScope<Any?>) = load(p1)

    suspend fun load(liveData: LiveDataScope<Any?>){
        try{
            var resp= model.repository.api.updateCompanionUserstyle(params, style)
            liveData.emit(resp)
        }catch (e: Exception){
            e.toString()
            // Any exception, not only a lost connection, ends up here and is reported with the
            // same localized not-connect message.
            var resp = ApiResult<Any>(BaseApplication.instance.resources.getString(R.string.not_connect_to_server))
            liveData.emit(resp)
        }
    }
}
