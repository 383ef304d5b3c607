package app.nursing

import cn.com.jw.data.ApiResult
import androidx.lifecycle.LiveDataScope
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.nursing.NursingModel
import java.util.HashMap

/**
 * Emits the result of switching the client config status off. Any exception becomes an ApiResult
 * holding the localized not-connected message instead of propagating.
 */
suspend fun LiveDataScope<ApiResult<*>>.updateCompanionClientConfigStatusOff(
        model: NursingModel,
        params: HashMap<String, String>
    ) {
        try {
            val result = model.repository.api.update_companion_client_config_status_off(params)
            emit(result)
        } catch (e: Exception) {
            e.toString()
            emit(ApiResult<Any?>(BaseApplication.instance.getString(R.string.not_connect_to_server)))
        }

}
