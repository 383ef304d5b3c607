package app.nursing

import cn.com.jw.data.ApiResult
import androidx.lifecycle.LiveDataScope
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.nursing.NursingModel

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
            ApiResult(
                BaseApplication.instance.getString(R.string.not_connect_to_server)
            )
        )

    }
}
