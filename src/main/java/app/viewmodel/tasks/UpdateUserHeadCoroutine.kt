/*
 * Passes the stored params and a caller-built MultipartBody.Part to updateUserHead on the view
 * model's repository API and emits the response into the LiveDataScope handed to invoke.
 */
package app.viewmodel.tasks

import androidx.lifecycle.LiveDataScope

import cn.com.jw.data.ApiResult
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.model.MainViewModel

import okhttp3.MultipartBody

import java.util.HashMap
import kotlin.coroutines.Continuation

class UpdateUserHeadCoroutine(
    private val viewModel: MainViewModel,
    private val params: HashMap<String, String>,
    private val headFile: MultipartBody.Part
) : suspend (LiveDataScope<Any>) -> Unit {
    /** The form Java builds (with a trailing null); the Continuation is not used. */
    constructor(viewModel: MainViewModel, params: HashMap<String, String>, headFile: MultipartBody.Part, continuation: Continuation<*>?) : this(viewModel, params, headFile)

    override suspend fun invoke(collector: LiveDataScope<Any>) {
        try {
            collector.emit(viewModel.repository.api.updateUserHead(params,headFile));
        }catch (e:Exception){
            e.toString()
            // The error text is looked up through the application singleton at the moment of
            // failure.
            collector.emit(ApiResult<Any>(BaseApplication.instance.getString(R.string.not_connect_to_server)))
        }
    }
}
