package app.nursing

import androidx.lifecycle.LiveDataScope
import cn.com.jw.data.ApiResult
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.nursing.NursingModel
import kotlin.coroutines.Continuation

/**
 * 加载 client config list，失败时发出无法连接服务器的错误
 *
 * @property model NursingModel
 * @property params HashMap<String, String>
 */
class CompanionClientConfigListLoadContinuation(
    private val model: NursingModel,
    private val params: HashMap<String, String>
) : suspend (LiveDataScope<ApiResult<*>>) -> Unit {
    /** The form Java builds (with a trailing null); the Continuation is not used. */
    constructor(model: NursingModel, params: HashMap<String, String>, continuation: Continuation<*>?) : this(model, params)

    /** Called by the liveData builder with its scope. */
    override suspend fun invoke(p1: LiveDataScope<ApiResult<*>>) = p1.run { invoke() }

    /**
     * Operator extension on LiveDataScope; observers receive exactly one ApiResult each time this
     * runs.
     */
    // Its JVM name would clash with invoke(scope) above.
    @JvmName("emitTo")
    suspend operator fun LiveDataScope<ApiResult<*>>.invoke() {
        try {
            val response =
                model.repository.api.loadCompanionClientConfigList(params)
            // The response is emitted as returned, without checking its content.
            emit(response)
        } catch (e: Exception) {
            e.toString()
            // Any exception yields this fixed message.
            emit(ApiResult<Any?>(BaseApplication.instance.getString(R.string.not_connect_to_server)))
        }
    }
}
