package app.nursing

import cn.com.jw.data.ApiResult
import androidx.lifecycle.LiveDataScope
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.nursing.NursingModel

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
            ApiResult(
                BaseApplication.instance.getString(R.string.not_connect_to_server)
            )
        )

    }
}
