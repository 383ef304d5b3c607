package app.nursing

import cn.com.jw.data.ApiResult
import androidx.lifecycle.LiveDataScope
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.nursing.NursingModel
import java.util.HashMap
import kotlin.coroutines.Continuation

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

/**
 * What Java builds, `new UpdateCompanionClientConfigStatusOff(model, params, null)`, and hands to
 * the liveData builder: it runs [updateCompanionClientConfigStatusOff] in the builder's scope. The
 * trailing Continuation is not used.
 */
class UpdateCompanionClientConfigStatusOff(
    private val model: NursingModel,
    private val params: HashMap<String, String>,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<ApiResult<*>>) -> Unit {
    override suspend fun invoke(p1: LiveDataScope<ApiResult<*>>) = p1.updateCompanionClientConfigStatusOff(model, params)
}
