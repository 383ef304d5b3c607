package app.nursing

import cn.com.jw.data.ApiResult
import androidx.lifecycle.LiveDataScope
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.nursing.NursingModel
import kotlin.coroutines.Continuation

/**
 * Emits the delete response on success, or a fixed not-connected ApiResult when the call throws
 * for any reason.
 */
suspend fun LiveDataScope<Any>.deleteCompanionClientConfig(model: NursingModel, param: HashMap<String, String>) {
    try {
        // 回调成功处理
        emit(model.repository.api.deleteCompanionClientConfig(param))
    } catch (e: Exception) {
        // 回调错误处理
        e.toString()
        // Every catch path emits exactly one value, matching the single emit of the success path.
        emit(
            ApiResult<Any>(
                BaseApplication.instance.getString(R.string.not_connect_to_server)
            )
        )

    }
}

/**
 * What Java builds, `new DeleteCompanionClientConfigCoroutine(model, param, null)`, and hands to
 * the liveData builder: it runs [deleteCompanionClientConfig] in the builder's scope. The trailing
 * Continuation is not used.
 */
class DeleteCompanionClientConfigCoroutine(
    private val model: NursingModel,
    private val param: HashMap<String, String>,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any>) -> Unit {
    override suspend fun invoke(p1: LiveDataScope<Any>) = p1.deleteCompanionClientConfig(model, param)
}
