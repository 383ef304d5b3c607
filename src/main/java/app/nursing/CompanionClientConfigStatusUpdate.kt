package app.nursing

import cn.com.jw.data.ApiResult
import androidx.lifecycle.LiveDataScope
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.nursing.NursingModel
import java.util.HashMap

/**
 * Emits exactly one value per call: the API response on success, or an ApiResult holding the "not
 * connected" string resource if the call throws anything.
 */
class CompanionClientConfigStatusUpdate(private val model: NursingModel, private val params:HashMap<String, String>) {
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
