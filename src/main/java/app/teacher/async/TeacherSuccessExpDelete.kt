package app.teacher.async

import cn.com.jw.data.ApiResult
import androidx.lifecycle.LiveDataScope
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.teacher.TeacherModel
import java.util.HashMap

/**
 * Emits one value per load: the delete response, or an ApiResult carrying the "not connected"
 * string when the call throws.
 */
class TeacherSuccessExpDelete(private val model: TeacherModel, private val params:HashMap<String, String>) {
    suspend fun load(liveData: LiveDataScope<Any?>){
        try{
            var resp= model.repository.api.deleteTeacherSuccessExp(params)
            liveData.emit(resp)
        }catch (e: Exception){
            e.toString()
            // All exceptions map to this single connection message.
            var resp = ApiResult<Any>(BaseApplication.instance.resources.getString(R.string.not_connect_to_server))
            liveData.emit(resp)
        }
    }
}
