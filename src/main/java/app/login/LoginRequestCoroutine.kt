package app.login

import cn.com.jw.data.ApiResult
import androidx.lifecycle.LiveDataScope
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.login.LoginViewModel

/**
 * 登录requestCoroutine
 */
suspend fun LiveDataScope<Any>.loginRequest(model: LoginViewModel, param: HashMap<String, String>) {
    // Any exception, including a cancellation, is turned into one ApiResult carrying the localized
    // not-connected message, so observers never see the cause.
    try {
        // 回调成功处理
        emit(model.repository.api.login(param))
    } catch (e: Exception) {
        // 回调错误处理
        emit(
            ApiResult(
                BaseApplication.instance.getString(R.string.not_connect_to_server)
            )
        )

    }
}
