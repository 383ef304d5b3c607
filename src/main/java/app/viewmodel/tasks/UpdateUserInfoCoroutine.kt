/*
 * Calls updateUserInfo on the view model's repository API with the stored params and emits the
 * outcome into the LiveDataScope given to invoke.
 */
package app.viewmodel.tasks

import androidx.lifecycle.LiveDataScope

import cn.com.jw.data.ApiResult
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.MainViewModel

import java.util.HashMap
import kotlin.coroutines.Continuation

class UpdateUserInfoCoroutine(
    private val viewModel: MainViewModel,
    private val params: HashMap<String, String>
) : suspend (LiveDataScope<Any>) -> Unit {
    /** The form Java builds (with a trailing null); the Continuation is not used. */
    constructor(viewModel: MainViewModel, params: HashMap<String, String>, continuation: Continuation<*>?) : this(viewModel, params)

    override suspend fun invoke(collector: LiveDataScope<Any>) {
        try {
            // Emitting inside the try means an exception from either the request or the emit falls
            // through to the fallback below.
            collector.emit(viewModel.repository.api.updateUserInfo(params))
        }catch (e:Exception){
            e.toString()
            collector.emit(ApiResult<Any>(BaseApplication.instance.getString(R.string.not_connect_to_server)))
        }
    }
}
