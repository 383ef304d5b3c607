package app.login

import cn.com.jw.data.ApiResult
import androidx.lifecycle.LiveDataScope
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.login.LoginViewModel

/**
 * 修改数据(提交数据类)
 */
suspend fun LiveDataScope<Any>.updateLoginDate(model: LoginViewModel, param: HashMap<String, String>) {
    // Failures of any kind emit one ApiResult with the not-connected text; the caller cannot tell
    // a network error from a server-side one.
    try {
        // 回调成功处理
        emit(model.repository.api.updateLoginDate(param))
    } catch (e: Exception) {
        // 回调错误处理
        emit(
            ApiResult(
                BaseApplication.instance.getString(R.string.not_connect_to_server)
            )
        )
    }
}
