package app.nursing

import androidx.lifecycle.LiveDataScope
import cn.com.jw.data.ApiResult
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.nursing.NursingModel
import kotlin.coroutines.Continuation

/**
 * Emits exactly one value per call: the API result, or, on any exception, an ApiResult holding the
 * localized not-connected message.
 */
suspend fun NursingModel.`loadCompanionWorkExpContinuation`(params: HashMap<String, String>, liveDataScope: LiveDataScope<ApiResult<*>>) {
   
	try {
         val result = repository.api.loadCompanionWorkExp(params)
         liveDataScope.emit(result)
	} catch (e : Exception) {
		e.toString()
		liveDataScope.emit(ApiResult<Any>(BaseApplication.instance.getString(R.string.not_connect_to_server)))
	}
}

/**
 * What Java builds, `new LoadCompanionWorkExpContinuation(model, params, null)`, and hands to the
 * liveData builder: it runs [loadCompanionWorkExpContinuation] in the builder's scope. The
 * trailing Continuation is not used.
 */
class LoadCompanionWorkExpContinuation(
    private val model: NursingModel,
    private val params: HashMap<String, String>,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<ApiResult<*>>) -> Unit {
    override suspend fun invoke(p1: LiveDataScope<ApiResult<*>>) = model.`loadCompanionWorkExpContinuation`(params, p1)
}
