package app.viewmodel.tasks

import androidx.lifecycle.LiveDataScope
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.MainViewModel
import cn.com.jw.data.ApiResult
import java.util.HashMap

suspend fun LiveDataScope<Any>.loadAppPushUser(viewModel: MainViewModel, map: HashMap<String, String>) {
    try {
        // Observers always get exactly one emission, either the API result or the error result.
        val result = viewModel.repository.api.loadAppPushUser(map)
        emit(result)
    } catch (e: Exception) {
        e.toString()
        // Only the fixed server message is emitted, and the exception itself is dropped.
        emit(ApiResult(BaseApplication.instance.getString(R.string.not_connect_to_server)))
    }
}
