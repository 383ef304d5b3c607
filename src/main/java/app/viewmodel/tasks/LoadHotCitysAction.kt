package app.viewmodel.tasks

import androidx.lifecycle.LiveDataScope
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.MainViewModel
import cn.com.jw.data.ApiResult
suspend fun LiveDataScope<Any>.loadHotCitys(viewModel: MainViewModel) {
    try {
        // Observers always receive one value, either the hot city result or the not-connected
        // ApiResult.
        val result = viewModel.repository.api.loadHotCitys()
        emit(result)
    } catch (e: Exception) {
        emit(ApiResult(BaseApplication.instance.getString(R.string.not_connect_to_server)))
    }
}
