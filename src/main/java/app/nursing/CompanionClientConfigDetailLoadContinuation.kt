package app.nursing

import androidx.lifecycle.LiveDataScope
import cn.com.jw.data.ApiResult
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.nursing.NursingModel

/**
 * 加载 client config detail，失败时发出无法连接服务器的错误
 *
 * @property model NursingModel
 * @property params HashMap<String, String>
 */
class CompanionClientConfigDetailLoadContinuation(
    private val model: NursingModel,
    private val params: HashMap<String, String>
) {
    /**
     * Invoked with a LiveDataScope receiver; params go to the API unchanged, and one value is
     * emitted per call.
     */
    suspend operator fun LiveDataScope<ApiResult<Any?>>.invoke() {
        try {
            val response =
                model.repository.api.loadCompanionClientConfigDetail(params)
            emit(response)
        } catch (e: Exception) {
            e.toString()
            // Failure of any kind emits only the generic unable-to-connect text wrapped in
            // ApiResult.
            emit(ApiResult<Any?>(BaseApplication.instance.getString(R.string.not_connect_to_server)))
        }
    }
}
