/*
 * Sends the stored params through saveUserFeedback on the view model's repository API and emits
 * the response into the LiveDataScope given to invoke, failing over to a not-connected ApiResult
 * instead of throwing.
 */
package app.viewmodel.tasks

import androidx.lifecycle.LiveDataScope

import cn.com.jw.data.ApiResult
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.MainViewModel

import java.util.HashMap
import kotlin.coroutines.Continuation

class SaveUserFeedbackCoroutine(
    private val viewModel: MainViewModel,
    private val params: HashMap<String, String>
) : suspend (LiveDataScope<Any>) -> Unit {
    /** The form Java builds (with a trailing null); the Continuation is not used. */
    constructor(viewModel: MainViewModel, params: HashMap<String, String>, continuation: Continuation<*>?) : this(viewModel, params)

    override suspend fun invoke(collector: LiveDataScope<Any>) {
        try {
            // The map is read when invoke runs, so changes the caller makes to it before then are
            // sent.
            collector.emit(viewModel.repository.api.saveUserFeedback(params))
        }catch (e:Exception){
            e.toString()
            collector.emit(ApiResult<Any>(BaseApplication.instance.getString(R.string.not_connect_to_server)))
        }
    }
}
