package app.teacher.async

import cn.com.jw.data.ApiResult
import androidx.lifecycle.LiveDataScope
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.teacher.TeacherModel
import java.util.HashMap

/**
 * Emits one value per load: the delete response, or an ApiResult holding the "not connected"
 * string after any exception.
 */
class TeacherEduExpDelete(private val model: TeacherModel, private val params:HashMap<String, String>) {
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
