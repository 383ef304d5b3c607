package app.viewmodel.tasks

import androidx.lifecycle.LiveDataScope
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.MainViewModel
import cn.com.jw.data.ApiResult
import java.util.HashMap
import kotlin.coroutines.Continuation

suspend fun LiveDataScope<Any>.loadAppPushUser(viewModel: MainViewModel, map: HashMap<String, String>) {
    try {
        // Observers always get exactly one emission, either the API result or the error result.
        val result = viewModel.repository.api.loadAppPushUser(map)
        emit(result)
    } catch (e: Exception) {
        e.toString()
        // Only the fixed server message is emitted, and the exception itself is dropped.
        emit(ApiResult<Any>(BaseApplication.instance.getString(R.string.not_connect_to_server)))
    }
}

/**
 * What Java builds, `new LoadAppPushUserAction(viewModel, map, null)`, and hands to the liveData
 * builder: it runs [loadAppPushUser] in the builder's scope. The trailing Continuation is not
 * used.
 */
class LoadAppPushUserAction(
    private val viewModel: MainViewModel,
    private val map: HashMap<String, String>,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any>) -> Unit {
    override suspend fun invoke(p1: LiveDataScope<Any>) = p1.loadAppPushUser(viewModel, map)
}
