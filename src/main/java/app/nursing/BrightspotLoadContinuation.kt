package app.nursing

import androidx.lifecycle.LiveDataScope
import cn.com.jw.data.ApiResult
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.nursing.NursingModel

/**
 * 加载 brightspot，失败时发出无法连接服务器的错误
 *
 * @property model NursingModel
 * @property params HashMap<String, String>
 */
class BrightspotLoadContinuation(
    private val model: NursingModel,
    private val params: HashMap<String, String>
) {
    /**
     * Extension operator on LiveDataScope, so it is invoked with a liveData block as receiver;
     * each call emits exactly one value.
     */
    suspend operator fun LiveDataScope<ApiResult<Any?>>.invoke() {
        try {
            val response =
                model.repository.api.loadBrightspot(params)
            emit(response)
        } catch (e: Exception) {
            e.toString()
            // Any exception from the call becomes this localized message.
            emit(ApiResult<Any?>(BaseApplication.instance.getString(R.string.not_connect_to_server)))
        }
    }
}
