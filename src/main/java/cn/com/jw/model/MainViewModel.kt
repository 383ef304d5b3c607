/*
 * A view model that turns each server request made through repository.api into LiveData for
 * screens to observe. Most methods wrap one api call in LiveDataBuilder.liveDataOf and emit the
 * server's ApiResult, or an ApiResult built from the not_connect_to_server string when the call
 * throws. getBannerList and getDialingRecordList instead use the androidx liveData builder and
 * emit a plain list, which is empty when the call fails or returns another code. Several methods
 * only forward to another method under a second name. Apart from repository, the class keeps no
 * state between calls.
 */
package cn.com.jw.model

import cn.com.jw.data.ApiResult
import app.repository.UserRepository

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import app.callback.LiveDataBuilder

import cn.com.jw.BaseApplication
import cn.com.jw.R
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import cn.com.jw.data.DialingRecord
import cn.com.jw.data.Image
import cn.com.jw.data.PayItem
import cn.com.jw.data.Response
import cn.com.jw.data.Response2

/**
 * repository is the only dependency, and every request in this class goes through its api
 * property.
 */
class MainViewModel(val repository: UserRepository) : ViewModel() {


    /**
     * The params map goes to the api unchanged; no keys are checked or added here.
     */
    fun checkUserRights(params: HashMap<String, String>): LiveData<ApiResult<out Response>> =
            LiveDataBuilder.liveDataOf {
                    try {
                        // emit runs only if the api call returns; an Exception thrown by the call
                        // skips to the catch branch instead.
                        emit(repository.api.checkUserRights(params))
                    } catch (e: Exception) {
                        e.toString()
                        var s = "";
                        // The message comes from the app's resources through
                        // BaseApplication.instance, so it follows the device language, and the
                        // observer gets it in the single-string ApiResult.
                        s = BaseApplication.instance.getString(R.string.not_connect_to_server)
                        emit(ApiResult(s))
                    }
                }

    /**
     * Unlike its neighbours this result carries Response2; getBannerList calls the same endpoint
     * but keeps only the image list.
     */
    fun loadAdv(params: HashMap<String, String>): LiveData<ApiResult<out Response2>> = LiveDataBuilder.liveDataOf {
        try {
            emit(repository.api.loadAdv(params))
        } catch (e: Exception) {
            e.toString()
            var s = "";
            s = BaseApplication.instance.getString(R.string.not_connect_to_server)
            emit(ApiResult(s))
        }
    }

    /**
     * getAddress forwards here, so both names reach one endpoint.
     */
    fun loadLocationToAddress(params: HashMap<String, String>): LiveData<ApiResult<out Response>> =
            LiveDataBuilder.liveDataOf {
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
     * The result type is PayItem rather than Response, so observers read a different payload
     * shape.
     */
    fun loadPackageItemList(params: HashMap<String, String>): LiveData<ApiResult<out PayItem>> =
            LiveDataBuilder.liveDataOf {
                try {
                    emit(repository.api.loadPackageItemList(params))
                } catch (e: Exception) {
                    e.toString()
                    var s = "";
                    s = BaseApplication.instance.getString(R.string.not_connect_to_server)
                    emit(ApiResult(s))
                }
            }

    /**
     * getDialingRecordList calls the same endpoint but emits only the records, with no error
     * message.
     */
    fun loadUserCallRecordList(params: HashMap<String, String>): LiveData<ApiResult<out Response>> =
            LiveDataBuilder.liveDataOf {
                try {
                    emit(repository.api.loadUserCallRecordList(params))
                } catch (e: Exception) {
                    e.toString()
                    var s = "";
                    s = BaseApplication.instance.getString(R.string.not_connect_to_server)
                    emit(ApiResult(s))
                }
            }

    /**
     * Same wrapping as above: the server's result, or the not-connected ApiResult on an exception.
     */
    fun loadUserInfo(params: HashMap<String, String>): LiveData<ApiResult<out Response>> =
            LiveDataBuilder.liveDataOf {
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
    fun loadVersion(): LiveData<ApiResult<out Response>> = LiveDataBuilder.liveDataOf {
        // The only request here that takes no params.
        try {
            emit(repository.api.loadVersion())
        } catch (e: Exception) {
            var s = "";
            s = BaseApplication.instance.getString(R.string.not_connect_to_server)
            emit(ApiResult(s))
        }
    }

    /**
     * report and reportUser both forward here.
     */
    fun saveUserReport(params: HashMap<String, String>): LiveData<ApiResult<out Response>> =
            LiveDataBuilder.liveDataOf {
                try {
                    emit(repository.api.saveUserReport(params))
                } catch (e: Exception) {
                    e.toString()
                    var s = "";
                    s = BaseApplication.instance.getString(R.string.not_connect_to_server)
                    emit(ApiResult(s))
                }
            }

    /**
     * uploadLocation forwards here under the location list's name.
     */
    fun updateLocation(params: HashMap<String, String>): LiveData<ApiResult<out Response>> =
            LiveDataBuilder.liveDataOf {
                try {
                    emit(repository.api.updateLocation(params))
                } catch (e: Exception) {
                    e.toString()
                    var s = "";
                    s = BaseApplication.instance.getString(R.string.not_connect_to_server)
                    emit(ApiResult(s))
                }
            }

    /**
     * Same wrapping; the params map is passed through as given.
     */
    fun userCollectSave(params: HashMap<String, String>): LiveData<ApiResult<out Response>> =
            LiveDataBuilder.liveDataOf {
                try {
                    emit(repository.api.userCollectSave(params))
                } catch (e: Exception) {
                    e.toString()
                    var s = "";
                    s = BaseApplication.instance.getString(R.string.not_connect_to_server)
                    emit(ApiResult(s))
                }
            }

    /** The same upload as [updateLocation], under the name the location list calls. */
    fun uploadLocation(params: HashMap<String, String>): LiveData<ApiResult<out Response>> = updateLocation(params)

    /**
     * The banner images alone: the advertisement list's entries on success, an empty list when the
     * call fails or the server answers with another code.
     */
    fun getBannerList(params: HashMap<String, String>): LiveData<List<Image>> = liveData {
        // The list is created before the try, so the emit at the end runs on every path and a
        // failure yields an empty list.
        val images = ArrayList<Image>()
        try {
            val result = repository.api.loadAdv(params)
            // code is compared as the string "200"; for example a code of "500" skips the copy and
            // the screen gets an empty list.
            if (result.code == "200") {
                // A null data or a null dataList also leaves the list empty rather than failing.
                result.data?.dataList?.let { images.addAll(it) }
            }
        } catch (e: Exception) {
            // A failed call shows no banners; the screen keeps its placeholder.
        }
        // Emitted once, after the try ends either way, so observers never see a partly filled
        // list.
        emit(images)
    }

    /** One page of call records alone; empty when the call fails, as [getBannerList]. */
    fun getDialingRecordList(params: HashMap<String, String>): LiveData<List<DialingRecord>> = liveData {
        val records = ArrayList<DialingRecord>()
        try {
            // Same endpoint as loadUserCallRecordList, but the caller only sees rows.
            val result = repository.api.loadUserCallRecordList(params)
            if (result.code == "200") {
                // Records are copied only from a "200" answer with non-null data and
                // callRecordList.
                result.data?.callRecordList?.let { records.addAll(it) }
            }
        } catch (e: Exception) {
            // As for the banners: no page, no rows.
        }
        // An empty list here can mean a failed call, another code, or a page with no records;
        // callers cannot tell them apart.
        emit(records)
    }

    /** Report a person or a demand: the same call as [saveUserReport] under the detail screens' names. */
    fun report(params: HashMap<String, String>): LiveData<ApiResult<out Response>> = saveUserReport(params)

    /**
     * Identical to report; both reach saveUserReport.
     */
    fun reportUser(params: HashMap<String, String>): LiveData<ApiResult<out Response>> = saveUserReport(params)

    /**
     * Same pattern, with the message passed straight into ApiResult.
     */
    fun updateUserInfo(params: HashMap<String, String>): LiveData<ApiResult<out Response>> =
            LiveDataBuilder.liveDataOf {
                try {
                    emit(repository.api.updateUserInfo(params))
                } catch (e: Exception) {
                    emit(ApiResult(BaseApplication.instance.getString(R.string.not_connect_to_server)))
                }
            }

    /**
     * The feedback save follows the same success-or-message shape.
     */
    fun saveUserFeedback(params: HashMap<String, String>): LiveData<ApiResult<out Response>> =
            LiveDataBuilder.liveDataOf {
                try {
                    emit(repository.api.saveUserFeedback(params))
                } catch (e: Exception) {
                    emit(ApiResult(BaseApplication.instance.getString(R.string.not_connect_to_server)))
                }
            }

    /** Whether the stored sign-in is still valid; any code other than 200 means signed out. */
    fun checkUserValid(params: HashMap<String, String>): LiveData<ApiResult<out Response>> =
            LiveDataBuilder.liveDataOf {
                // A network failure also emits an ApiResult, so observers must treat the
                // not-connected result separately from a signed-out answer.
                try {
                    emit(repository.api.checkUserValid(params))
                } catch (e: Exception) {
                    emit(ApiResult(BaseApplication.instance.getString(R.string.not_connect_to_server)))
                }
            }

    /**
     * Loads the push settings; an exception gives the not-connected ApiResult.
     */
    fun loadAppPushUser(params: HashMap<String, String>): LiveData<ApiResult<out Response>> =
            LiveDataBuilder.liveDataOf {
                try {
                    emit(repository.api.loadAppPushUser(params))
                } catch (e: Exception) {
                    emit(ApiResult(BaseApplication.instance.getString(R.string.not_connect_to_server)))
                }
            }

    /**
     * The push switch save as a block for the caller's liveData builder (the caller observes what
     * the builder returns): one ApiResult, the server's or the not-connected one.
     */
    fun saveAppPushUserSwitchCoroutine(params: HashMap<String, String>): suspend LiveDataScope<Any?>.() -> Unit = {
        try {
            // Nothing runs until the caller invokes this block inside its own liveData builder;
            // emit is that builder's emit.
            emit(repository.api.saveAppPushUserSwitch(params))
        } catch (e: Exception) {
            // The explicit Response type argument is needed because the Any? scope gives the
            // ApiResult constructor nothing to infer from.
            emit(ApiResult<Response>(BaseApplication.instance.getString(R.string.not_connect_to_server)))
        }
    }

    /** The location list's name for [loadLocationToAddress]. */
    fun getAddress(params: HashMap<String, String>): LiveData<ApiResult<out Response>> = loadLocationToAddress(params)
}
