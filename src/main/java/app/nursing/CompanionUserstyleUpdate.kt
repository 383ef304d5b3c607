package app.nursing

import cn.com.jw.data.ApiResult
import androidx.lifecycle.LiveDataScope
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.nursing.NursingModel
import java.util.HashMap

/**
 * Emits one value per call: the update response, or an ApiResult with the "not connected" message
 * when the call throws.
 */
class CompanionUserstyleUpdate(private val model: NursingModel, private val params:HashMap<String, String>, private val style:zd.u_2.c_2) {
    suspend fun load(liveData: LiveDataScope<Any?>){
        try{
            // The style value is passed through unchanged alongside the params map.
            var resp= model.repository.api.updateCompanionUserstyle(params, style)
            liveData.emit(resp)
        }catch (e: Exception){
            e.toString()
            var resp = ApiResult<Any>(BaseApplication.instance.resources.getString(R.string.not_connect_to_server))
            liveData.emit(resp)
        }
    }
}
