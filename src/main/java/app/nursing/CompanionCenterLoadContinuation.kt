package app.nursing

import androidx.lifecycle.LiveDataScope
import cn.com.jw.data.ApiResult
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.nursing.NursingModel

/**
 * 加载 companion center，失败时发出无法连接服务器的错误
 *
 * @property model NursingModel
 * @property params HashMap<String, String>
 */
class CompanionCenterLoadContinuation(
    private val model: NursingModel,
    private val params: HashMap<String, String>
) {
    /**
     * Runs inside a liveData builder scope; every call ends in exactly one emit, either the
     * response or the error.
     */
    suspend operator fun LiveDataScope<ApiResult<Any?>>.invoke() {
        try {
            val response =
                model.repository.api.loadCompanionCenter(params)
            emit(response)
        } catch (e: Exception) {
            e.toString()
            // Every exception, whatever its cause, maps to the same message.
            emit(ApiResult<Any?>(BaseApplication.instance.getString(R.string.not_connect_to_server)))
        }
    }
}
