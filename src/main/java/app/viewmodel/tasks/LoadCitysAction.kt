package app.viewmodel.tasks

import androidx.lifecycle.LiveDataScope
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.MainViewModel
import cn.com.jw.data.ApiResult
suspend fun LiveDataScope<Any>.loadCitys(viewModel: MainViewModel) {
    try {
        // A failure emits an ApiResult carrying the fixed not-connected message in place of the
        // city list.
        val result = viewModel.repository.api.loadCitys()
        emit(result)
    } catch (e: Exception) {
        emit(ApiResult(BaseApplication.instance.getString(R.string.not_connect_to_server)))
    }
}
