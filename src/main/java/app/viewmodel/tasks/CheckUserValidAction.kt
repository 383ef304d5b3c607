package app.viewmodel.tasks

import androidx.lifecycle.LiveDataScope
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.MainViewModel
import cn.com.jw.data.ApiResult
import java.util.HashMap
import kotlin.coroutines.Continuation

suspend fun LiveDataScope<Any>.checkUserValid(viewModel: MainViewModel, map: HashMap<String, String>) {
    try {
        // Any exception from the call, network failures included, ends up as the error result
        // below instead of propagating.
        val result = viewModel.repository.api.checkUserValid(map)
        emit(result)
    } catch (e: Exception) {
        // The string is built and discarded, so no exception detail is kept.
        e.toString()
        emit(
            ApiResult<Any>(
                BaseApplication.instance.getString(R.string.not_connect_to_server)
            )
        )
    }
}

/**
 * What Java builds, `new CheckUserValidAction(viewModel, map, null)`, and hands to the liveData
 * builder: it runs [checkUserValid] in the builder's scope. The trailing Continuation is not used.
 */
class CheckUserValidAction(
    private val viewModel: MainViewModel,
    private val map: HashMap<String, String>,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any>) -> Unit {
    override suspend fun invoke(p1: LiveDataScope<Any>) = p1.checkUserValid(viewModel, map)
}
