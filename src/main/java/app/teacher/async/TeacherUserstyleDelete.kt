package app.teacher.async

import cn.com.jw.data.ApiResult
import androidx.lifecycle.LiveDataScope
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.teacher.TeacherModel
import java.util.HashMap

/**
 * Emits one value per load: the delete response, or an ApiResult with the "not connected" string
 * if the request throws.
 */
class TeacherUserstyleDelete(private val model: TeacherModel, private val params:HashMap<String, String>) {
    suspend fun load(liveData: LiveDataScope<Any?>){
        try{
            var resp= model.repository.api.deleteTeacherUserstyle(params)
            liveData.emit(resp)
        }catch (e: Exception){
            e.toString()
            // Any exception is reported as this same connection message.
            var resp = ApiResult<Any>(BaseApplication.instance.resources.getString(R.string.not_connect_to_server))
            liveData.emit(resp)
        }
    }
}
