package app.viewmodel.tasks

import androidx.lifecycle.LiveDataScope
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.MainViewModel
import cn.com.jw.data.ApiResult
import kotlin.coroutines.Continuation
suspend fun LiveDataScope<Any>.loadCitys(viewModel: MainViewModel) {
    try {
        // A failure emits an ApiResult carrying the fixed not-connected message in place of the
        // city list.
        val result = viewModel.repository.api.loadCitys()
        emit(result)
    } catch (e: Exception) {
        emit(ApiResult<Any>(BaseApplication.instance.getString(R.string.not_connect_to_server)))
    }
}

/**
 * What Java builds, `new LoadCitysAction(viewModel, null)`, and hands to the liveData builder: it
 * runs [loadCitys] in the builder's scope. The trailing Continuation is not used.
 */
class LoadCitysAction(
    private val viewModel: MainViewModel,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any>) -> Unit {
    override suspend fun invoke(p1: LiveDataScope<Any>) = p1.loadCitys(viewModel)
}
