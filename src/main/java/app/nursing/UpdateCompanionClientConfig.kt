package app.nursing

import cn.com.jw.data.ApiResult
import androidx.lifecycle.LiveDataScope
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.nursing.NursingModel
import java.util.HashMap
import kotlin.coroutines.Continuation

/**
 * Emits the server result for updating the client config. Any exception becomes an ApiResult
 * holding the localized not-connected message, so observers get a value either way.
 */
suspend fun LiveDataScope<ApiResult<*>>.updateCompanionClientConfig(
        model: NursingModel,
        params: HashMap<String, String>
    ) {
        try {
            val result = model.repository.api.update_companion_client_config(params)
            emit(result)
        } catch (e: Exception) {
            e.toString()
            emit(ApiResult<Any?>(BaseApplication.instance.getString(R.string.not_connect_to_server)))
        }

}

/**
 * What Java builds, `new UpdateCompanionClientConfig(model, params, null)`, and hands to the
 * liveData builder: it runs [updateCompanionClientConfig] in the builder's scope. The trailing
 * Continuation is not used.
 */
class UpdateCompanionClientConfig(
    private val model: NursingModel,
    private val params: HashMap<String, String>,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<ApiResult<*>>) -> Unit {
    override suspend fun invoke(p1: LiveDataScope<ApiResult<*>>) = p1.updateCompanionClientConfig(model, params)
}
