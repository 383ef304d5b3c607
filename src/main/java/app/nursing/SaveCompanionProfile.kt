package app.nursing

import cn.com.jw.data.ApiResult
import androidx.lifecycle.LiveDataScope
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.nursing.NursingModel
import java.util.HashMap
import kotlin.coroutines.Continuation

/**
 * Emits the result of saving the companion profile. Any exception is turned into an ApiResult with
 * the localized not-connected message, not rethrown.
 */
suspend fun LiveDataScope<ApiResult<*>>.saveCompanionProfile(
        model: NursingModel,
        params: HashMap<String, String>
    ) {
        try {
            val result = model.repository.api.save_companion_profile(params)
            emit(result)
        } catch (e: Exception) {
            e.toString()
            emit(ApiResult<Any?>(BaseApplication.instance.getString(R.string.not_connect_to_server)))
        }

}

/**
 * What Java builds, `new SaveCompanionProfile(model, params, null)`, and hands to the liveData
 * builder: it runs [saveCompanionProfile] in the builder's scope. The trailing Continuation is not
 * used.
 */
class SaveCompanionProfile(
    private val model: NursingModel,
    private val params: HashMap<String, String>,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<ApiResult<*>>) -> Unit {
    override suspend fun invoke(p1: LiveDataScope<ApiResult<*>>) = p1.saveCompanionProfile(model, params)
}
