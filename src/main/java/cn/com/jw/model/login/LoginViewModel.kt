/*
 * Wraps each login-related request to repository.api in a liveData coroutine builder, so the call
 * runs once the returned LiveData gains an active observer. Every method emits either the API
 * result or, on any exception, an ApiResult carrying the localized not-connected message, so
 * observers get a value instead of an exception. registerDevice issues no separate request and
 * returns updateToken's LiveData for the same map.
 */
package cn.com.jw.model.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import cn.com.jw.data.ApiResult
import app.repository.LoginRepository
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.data.Response
import java.util.HashMap

class LoginViewModel(val repository: LoginRepository) : ViewModel() {


    /**
     * 获取验证码
     */
    fun getCode(map: HashMap<String, String>): LiveData<ApiResult<out Response>> = liveData {
        try {
            val code = repository.api.getCode(map)
            emit(code)
        } catch (e: Exception) {
            // The fallback ApiResult holds only a message string read through the application
            // instance, so the view model keeps no Context of its own.
            emit(ApiResult(BaseApplication.instance.getString(R.string.not_connect_to_server)))
        }
    }

    /**
     * token更新
     */
    fun updateToken(map: HashMap<String, String>): LiveData<ApiResult<out Response>> = liveData {
        try {
            val code = repository.api.updateToken(map)
            emit(code)
        } catch (e: Exception) {
            emit(ApiResult(BaseApplication.instance.getString(R.string.not_connect_to_server)))
        }
    }

    /**
     * Records today's sign-in for the user (the login-date call); observers only look at the code.
     */
    fun logincount(map: HashMap<String, String>): LiveData<ApiResult<out Response>> = liveData {
        try {
            emit(repository.api.updateLoginDate(map))
        } catch (e: Exception) {
            emit(ApiResult(BaseApplication.instance.getString(R.string.not_connect_to_server)))
        }
    }

    /** Registers this device's push token for the user: the same call as [updateToken]. */
    fun registerDevice(map: HashMap<String, String>): LiveData<ApiResult<out Response>> = updateToken(map)
}
