package app.viewmodel.tasks

import androidx.lifecycle.LiveDataScope
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.MainViewModel
import cn.com.jw.data.ApiResult
import java.util.HashMap
import kotlin.coroutines.Continuation

suspend fun LiveDataScope<Any>.loadUserCollectList(viewModel: MainViewModel, map: HashMap<String, String>) {
    try {
        // Every exception becomes the same not-connected message, so observers can't tell a server
        // error from a network one.
        val result = viewModel.repository.api.loadUserCollectList(map)
        emit(result)
    } catch (e: Exception) {
        // The string is discarded, so nothing about the cause is recorded.
        e.toString()
        emit(
            ApiResult<Any>(
                BaseApplication.instance.getString(R.string.not_connect_to_server)
            )
        )
    }
}

/**
 * What Java builds, `new LoadUserCollectListAction(viewModel, map, null)`, and hands to the
 * liveData builder: it runs [loadUserCollectList] in the builder's scope. The trailing
 * Continuation is not used.
 */
class LoadUserCollectListAction(
    private val viewModel: MainViewModel,
    private val map: HashMap<String, String>,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any>) -> Unit {
    override suspend fun invoke(p1: LiveDataScope<Any>) = p1.loadUserCollectList(viewModel, map)
}
