package app.login

import cn.com.jw.data.ApiResult
import androidx.lifecycle.LiveDataScope
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.login.LoginViewModel
import kotlin.coroutines.Continuation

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
            ApiResult<Any>(
                BaseApplication.instance.getString(R.string.not_connect_to_server)
            )
        )
    }
}

/**
 * What Java builds, `new UpdateLoginDateCoroutine(model, param, null)`, and hands to the liveData
 * builder: it runs [updateLoginDate] in the builder's scope. The trailing Continuation is not
 * used.
 */
class UpdateLoginDateCoroutine(
    private val model: LoginViewModel,
    private val param: HashMap<String, String>,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any>) -> Unit {
    override suspend fun invoke(p1: LiveDataScope<Any>) = p1.updateLoginDate(model, param)
}
