package app.nursing

import androidx.lifecycle.LiveDataScope
import cn.com.jw.data.ApiResult
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.nursing.NursingModel

/**
 * 加载 companion percent，失败时发出无法连接服务器的错误
 *
 * @property model NursingModel
 * @property params HashMap<String, String>
 */
class CompanionPercentLoadContinuation(
    private val model: NursingModel,
    private val params: HashMap<String, String>
) {
    /**
     * Called on a LiveDataScope receiver; exactly one value reaches observers per invocation,
     * never zero or two.
     */
    suspend operator fun LiveDataScope<ApiResult<Any?>>.invoke() {
        try {
            val response =
                model.repository.api.loadCompanionPercent(params)
            emit(response)
        } catch (e: Exception) {
            e.toString()
            // Every caught exception emits the same localized text.
            emit(ApiResult<Any?>(BaseApplication.instance.getString(R.string.not_connect_to_server)))
        }
    }
}
