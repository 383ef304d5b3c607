package app.viewmodel.tasks

import androidx.lifecycle.LiveDataScope
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.MainViewModel
import cn.com.jw.data.ApiResult
import java.util.HashMap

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
            ApiResult(
                BaseApplication.instance.getString(R.string.not_connect_to_server)
            )
        )
    }
}
