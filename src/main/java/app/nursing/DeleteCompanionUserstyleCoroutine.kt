package app.nursing

import cn.com.jw.data.ApiResult
import androidx.lifecycle.LiveDataScope
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.nursing.NursingModel
import kotlin.coroutines.Continuation

/**
 * 删除陪护用户陪护方式
 */
public suspend fun LiveDataScope<Any>.deleteCompanionUserstyle(
    model: NursingModel,
    param: HashMap<String, String>
) {
    // The string built from the exception is discarded, so no detail of the failure reaches the
    // emitted result or any log.
    try {
        // 回调成功处理
        emit(model.repository.api.deleteCompanionUserstyle(param))
    } catch (e: Exception) {
        // 回调错误处理
        e.toString()
        // Observers receive this ApiResult instead of a thrown error, so the LiveData keeps a
        // value and never completes exceptionally.
        emit(
            ApiResult<Any>(
                BaseApplication.instance.getString(R.string.not_connect_to_server)
            )
        )

    }
}

/**
 * What Java builds, `new DeleteCompanionUserstyleCoroutine(model, param, null)`, and hands to the
 * liveData builder: it runs [deleteCompanionUserstyle] in the builder's scope. The trailing
 * Continuation is not used.
 */
class DeleteCompanionUserstyleCoroutine(
    private val model: NursingModel,
    private val param: HashMap<String, String>,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any>) -> Unit {
    override suspend fun invoke(p1: LiveDataScope<Any>) = p1.deleteCompanionUserstyle(model, param)
}
