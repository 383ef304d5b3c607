/*
 * Sends one caller-built MultipartBody.Part and the stored params through updateUserFeedbackImg on
 * the view model's repository API, then emits the response into the LiveDataScope given to invoke.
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

class UpdateUserFeedbackImgCoroutine(
    private val viewModel: MainViewModel,
    private val params: HashMap<String, String>,
    private val imageFile: MultipartBody.Part
) : suspend (LiveDataScope<Any>) -> Unit {
    /** The form Java builds (with a trailing null); the Continuation is not used. */
    constructor(viewModel: MainViewModel, params: HashMap<String, String>, imageFile: MultipartBody.Part, continuation: Continuation<*>?) : this(viewModel, params, imageFile)

    override suspend fun invoke(collector: LiveDataScope<Any>) {
        try {
            collector.emit(viewModel.repository.api.updateUserFeedbackImg(params,imageFile));
        }catch (e:Exception){
            e.toString()
            // A failed call or emit yields an ApiResult with the not-connected message rather than
            // a rethrown exception.
            collector.emit(ApiResult<Any>(BaseApplication.instance.getString(R.string.not_connect_to_server)))
        }
    }
}
