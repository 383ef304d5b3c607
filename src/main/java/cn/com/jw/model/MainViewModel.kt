package cn.com.jw.model

import cn.com.jw.data.ApiResult
import repository.UserRepository

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import app.callback.ImageCodecUtils

import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.data.PayItem
import cn.com.jw.data.Response
import cn.com.jw.data.Response2

/**
 * ViewModel for the main screen: each call returns a LiveData of ApiResult, so callers observe a
 * result rather than catching errors themselves.
 */
class MainViewModel(val repository: UserRepository) : ViewModel() {


    /**
     * The params map is passed through unchanged; checking keys and values is left to the caller
     * and the api.
     */
    fun checkUserRights(params: HashMap<String, String>): LiveData<ApiResult<out Response>> =
            ImageCodecUtils.liveDataOf {
                    // Any Exception from the request is caught, so the LiveData always gets
                    // exactly one ApiResult, either the response or an error string.
                    try {
                        emit(repository.api.checkUserRights(params))
                    } catch (e: Exception) {
                        // The exception is discarded: every failure, whatever its cause, reaches
                        // the observer only as the not-connected message, never the exception
                        // itself.
                        e.toString()
                        var s = "";
                        // The message is looked up on each failure through the application
                        // instance, so it follows the current locale rather than being fixed when
                        // the ViewModel is built.
                        s = BaseApplication.instance.getString(R.string.not_connect_to_server)
                        emit(ApiResult(s))
                    }
                }

    /**
     * Emits a Response2 result rather than Response; the failure path still uses the same string
     * message.
     */
    fun loadAdv(params: HashMap<String, String>): LiveData<ApiResult<out Response2>> = ImageCodecUtils.liveDataOf {
        try {
            emit(repository.api.loadAdv(params))
        } catch (e: Exception) {
            e.toString()
            var s = "";
            s = BaseApplication.instance.getString(R.string.not_connect_to_server)
            emit(ApiResult(s))
        }
    }

    fun loadLocationToAddress(params: HashMap<String, String>): LiveData<ApiResult<out Response>> =
            ImageCodecUtils.liveDataOf {
                try {
                    emit(repository.api.loadLocationToAddress(params))
                } catch (e: Exception) {
                    e.toString()
                    var s = "";
                    s = BaseApplication.instance.getString(R.string.not_connect_to_server)
                    emit(ApiResult(s))
                }
            }


    /**
     * Unlike the others, this one emits a PayItem result, so observers must expect that type
     * rather than Response.
     */
    fun loadPackageItemList(params: HashMap<String, String>): LiveData<ApiResult<out PayItem>> =
            ImageCodecUtils.liveDataOf {
                try {
                    emit(repository.api.loadPackageItemList(params))
                } catch (e: Exception) {
                    e.toString()
                    var s = "";
                    s = BaseApplication.instance.getString(R.string.not_connect_to_server)
                    emit(ApiResult(s))
                }
            }

    fun loadUserCallRecordList(params: HashMap<String, String>): LiveData<ApiResult<out Response>> =
            ImageCodecUtils.liveDataOf {
                try {
                    emit(repository.api.loadUserCallRecordList(params))
                } catch (e: Exception) {
                    e.toString()
                    var s = "";
                    s = BaseApplication.instance.getString(R.string.not_connect_to_server)
                    emit(ApiResult(s))
                }
            }

    fun loadUserInfo(params: HashMap<String, String>): LiveData<ApiResult<out Response>> =
            ImageCodecUtils.liveDataOf {
                try {
                    emit(repository.api.loadUserInfo(params))
                } catch (e: Exception) {
                    e.toString()
                    var s = "";
                    s = BaseApplication.instance.getString(R.string.not_connect_to_server)
                    emit(ApiResult(s))
                }
            }

    //不需要参数
    fun loadVersion(): LiveData<ApiResult<out Response>> = ImageCodecUtils.liveDataOf {
        try {
            emit(repository.api.loadVersion())
        } catch (e: Exception) {
            // Same failure handling as the other calls, without the unused toString step.
            var s = "";
            s = BaseApplication.instance.getString(R.string.not_connect_to_server)
            emit(ApiResult(s))
        }
    }

    fun saveUserReport(params: HashMap<String, String>): LiveData<ApiResult<out Response>> =
            ImageCodecUtils.liveDataOf {
                try {
                    emit(repository.api.saveUserReport(params))
                } catch (e: Exception) {
                    e.toString()
                    var s = "";
                    s = BaseApplication.instance.getString(R.string.not_connect_to_server)
                    emit(ApiResult(s))
                }
            }

    fun updateLocation(params: HashMap<String, String>): LiveData<ApiResult<out Response>> =
            ImageCodecUtils.liveDataOf {
                try {
                    emit(repository.api.updateLocation(params))
                } catch (e: Exception) {
                    e.toString()
                    var s = "";
                    s = BaseApplication.instance.getString(R.string.not_connect_to_server)
                    emit(ApiResult(s))
                }
            }

    fun userCollectSave(params: HashMap<String, String>): LiveData<ApiResult<out Response>> =
            ImageCodecUtils.liveDataOf {
                try {
                    emit(repository.api.userCollectSave(params))
                } catch (e: Exception) {
                    e.toString()
                    var s = "";
                    s = BaseApplication.instance.getString(R.string.not_connect_to_server)
                    emit(ApiResult(s))
                }
            }
}
