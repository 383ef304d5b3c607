package app.viewmodel.tasks

import androidx.lifecycle.LiveDataScope
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.MainViewModel
import cn.com.jw.data.ApiResult
import kotlin.coroutines.Continuation
suspend fun LiveDataScope<Any>.loadHotCitys(viewModel: MainViewModel) {
    try {
        // Observers always receive one value, either the hot city result or the not-connected
        // ApiResult.
        val result = viewModel.repository.api.loadHotCitys()
        emit(result)
    } catch (e: Exception) {
        emit(ApiResult<Any>(BaseApplication.instance.getString(R.string.not_connect_to_server)))
    }
}

/**
 * What Java builds, `new LoadHotCitysAction(viewModel, null)`, and hands to the liveData builder:
 * it runs [loadHotCitys] in the builder's scope. The trailing Continuation is not used.
 */
class LoadHotCitysAction(
    private val viewModel: MainViewModel,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any>) -> Unit {
    override suspend fun invoke(p1: LiveDataScope<Any>) = p1.loadHotCitys(viewModel)
}
