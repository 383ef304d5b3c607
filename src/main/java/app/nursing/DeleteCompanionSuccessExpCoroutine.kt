package app.nursing

import cn.com.jw.data.ApiResult
import androidx.lifecycle.LiveDataScope
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.nursing.NursingModel
import kotlin.coroutines.Continuation

/**
 * 删除护工成功经历
 */
public suspend fun LiveDataScope<Any>.deleteCompanionSuccessExp(
    model: NursingModel,
    param: HashMap<String, String>
) {
    // Exactly one value is emitted either way: the API response, or an ApiResult with the
    // not-connected message.
    try {
        // 回调成功处理
        emit(model.repository.api.deleteCompanionSuccessExp(param))
    } catch (e: Exception) {
        // 回调错误处理
        e.toString()
        // The exception's text is built and dropped above, so only the localized message reaches
        // observers.
        emit(
            ApiResult<Any>(
                BaseApplication.instance.getString(R.string.not_connect_to_server)
            )
        )

    }
}

/**
 * What Java builds, `new DeleteCompanionSuccessExpCoroutine(model, param, null)`, and hands to the
 * liveData builder: it runs [deleteCompanionSuccessExp] in the builder's scope. The trailing
 * Continuation is not used.
 */
class DeleteCompanionSuccessExpCoroutine(
    private val model: NursingModel,
    private val param: HashMap<String, String>,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any>) -> Unit {
    override suspend fun invoke(p1: LiveDataScope<Any>) = p1.deleteCompanionSuccessExp(model, param)
}
