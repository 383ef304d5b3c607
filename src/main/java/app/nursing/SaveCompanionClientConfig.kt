package app.nursing

import cn.com.jw.data.ApiResult
import androidx.lifecycle.LiveDataScope
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.nursing.NursingModel
import java.util.HashMap

/**
 * Emits the server result for saving the client config. Any exception becomes an ApiResult holding
 * the localized not-connected message, so observers get a value either way.
 */
suspend fun LiveDataScope<ApiResult<*>>.saveCompanionClientConfig(
        model: NursingModel,
        params: HashMap<String, String>
    ) {
        try {
            val result = model.repository.api.save_companion_client_config(params)
            emit(result)
        } catch (e: Exception) {
            e.toString()
            emit(ApiResult<Any?>(BaseApplication.instance.getString(R.string.not_connect_to_server)))
        }

}
