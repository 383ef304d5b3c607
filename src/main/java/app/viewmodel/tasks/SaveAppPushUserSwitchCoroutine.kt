/*
 * Calls saveAppPushUserSwitch on the view model's repository API with the stored params and emits
 * the result into the LiveDataScope passed to invoke; the class is itself a suspend function
 * value, so it can be handed wherever such a block is expected.
 */
package app.viewmodel.tasks

import androidx.lifecycle.LiveDataScope

import cn.com.jw.data.ApiResult
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.MainViewModel

import java.util.HashMap
import kotlin.coroutines.Continuation

class SaveAppPushUserSwitchCoroutine(
    private val viewModel: MainViewModel,
    private val params: HashMap<String, String>
) : suspend (LiveDataScope<Any>) -> Unit {
    /** The form Java builds (with a trailing null); the Continuation is not used. */
    constructor(viewModel: MainViewModel, params: HashMap<String, String>, continuation: Continuation<*>?) : this(viewModel, params)

    override suspend fun invoke(collector: LiveDataScope<Any>) {
        try {
            collector.emit(viewModel.repository.api.saveAppPushUserSwitch(params))
        }catch (e:Exception){
            e.toString()
            // On any Exception the caller still gets one value, an ApiResult built from the
            // not-connected string resource.
            collector.emit(ApiResult<Any>(BaseApplication.instance.getString(R.string.not_connect_to_server)))
        }
    }
}
