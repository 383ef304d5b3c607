package app.login

import cn.com.jw.data.ApiResult
import androidx.lifecycle.LiveDataScope
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.login.LoginViewModel
import kotlin.coroutines.Continuation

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
            ApiResult<Any>(
                BaseApplication.instance.getString(R.string.not_connect_to_server)
            )
        )

    }
}

/**
 * What Java builds, `new LoginRequestCoroutine(model, param, null)`, and hands to the liveData
 * builder: it runs [loginRequest] in the builder's scope. The trailing Continuation is not used.
 */
class LoginRequestCoroutine(
    private val model: LoginViewModel,
    private val param: HashMap<String, String>,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any>) -> Unit {
    override suspend fun invoke(p1: LiveDataScope<Any>) = p1.loginRequest(model, param)
}
