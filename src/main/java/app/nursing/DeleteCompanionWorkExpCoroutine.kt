package app.nursing

import cn.com.jw.data.ApiResult
import androidx.lifecycle.LiveDataScope
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.nursing.NursingModel
import kotlin.coroutines.Continuation

/**
 * 删除护工工作经历
 */
suspend fun LiveDataScope<Any>.deleteCompanionWorkExp(
    model: NursingModel,
    param: HashMap<String, String>
) {
    // Any exception from the delete call, not only a connection failure, ends in the same
    // not-connected ApiResult.
    try {
        // 回调成功处理
        emit(model.repository.api.deleteCompanionWorkExp(param))
    } catch (e: Exception) {
        // 回调错误处理
        e.toString()
        // Emitting here keeps observers updated; rethrowing would instead fail the LiveData block.
        emit(
            ApiResult<Any>(
                BaseApplication.instance.getString(R.string.not_connect_to_server)
            )
        )

    }
}

/**
 * What Java builds, `new DeleteCompanionWorkExpCoroutine(model, param, null)`, and hands to the
 * liveData builder: it runs [deleteCompanionWorkExp] in the builder's scope. The trailing
 * Continuation is not used.
 */
class DeleteCompanionWorkExpCoroutine(
    private val model: NursingModel,
    private val param: HashMap<String, String>,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any>) -> Unit {
    override suspend fun invoke(p1: LiveDataScope<Any>) = p1.deleteCompanionWorkExp(model, param)
}
