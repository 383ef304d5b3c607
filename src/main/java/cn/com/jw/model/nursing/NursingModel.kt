/*
 * Wraps the nursing and companion remote API calls in LiveData, so screens observe one result per
 * request. Each loader builds a fresh liveData block that calls repository.api and emits the
 * response. If the call throws, it instead emits an ApiResult carrying the not-connect-to-server
 * message, so an observer gets one value whether the call succeeds or fails. Several methods only
 * forward to a loader under another name, and three return unstarted suspend blocks that the
 * caller runs in its own liveData builder. No state is kept between calls; the repository is the
 * only shared dependency.
 */
package cn.com.jw.model.nursing

import cn.com.jw.data.ApiResult
import app.repository.RemoteRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.data.NursingResponse
import cn.com.jw.data.OrderResponse
import cn.com.jw.data.Response
import java.util.HashMap

/**
 * repository is the only field, and every request goes through its api property, which is read
 * when a block runs rather than when a method is called.
 */
class NursingModel(val repository: RemoteRepository) :
    ViewModel() {

    /**
     * Nothing is sent when this returns: the liveData builder starts the block once the LiveData
     * gains an active observer. Each call makes a new LiveData and so a new request. The map is
     * captured by reference, so changes made to it before the block runs reach the request.
     */
    fun loadBrightspotList(map: HashMap<String, String>): LiveData<ApiResult<NursingResponse>> =
        liveData {
            // Any Exception from the call, such as a network timeout, ends up in the catch, so the
            // failure reaches the observer as a value instead of being thrown.
            try {
                emit(repository.api.brightspotList(map))
            } catch (e: Exception) {
                e.toString()
                // The message is read from the application's resources at failure time, so it
                // follows the app's current locale.
                emit(ApiResult(BaseApplication.instance.getString(R.string.not_connect_to_server)))
            }
        }

    /**
     * Same pattern as the loader above, but the observer receives Response rather than
     * NursingResponse.
     */
    fun loadCompanionList(map: HashMap<String, String>): LiveData<ApiResult<Response>> =
        liveData {
            try {
                emit(repository.api.companionList(map))
            } catch (e: Exception) {
                e.toString()
                emit(ApiResult(BaseApplication.instance.getString(R.string.not_connect_to_server)))
            }
        }

    /**
     * This one yields OrderResponse, so its observer casts nothing but must expect that type.
     */
    fun loadCompanionNeedList(map: HashMap<String, String>): LiveData<ApiResult<OrderResponse>> =
        liveData {
            try {
                emit(repository.api.companionNeedList(map))
            } catch (e: Exception) {
                e.toString()
                emit(ApiResult(BaseApplication.instance.getString(R.string.not_connect_to_server)))
            }
        }

    fun loadCompanionResume(map: HashMap<String, String>): LiveData<ApiResult<NursingResponse>> =
        liveData {
            try {
                emit(repository.api.companionResume(map))
            } catch (e: Exception) {
                e.toString()
                emit(ApiResult(BaseApplication.instance.getString(R.string.not_connect_to_server)))
            }
        }

    /**
     * The only loader without a parameter map; the API call takes no query values.
     */
    fun loadCompanionSalary(): LiveData<ApiResult<Response>> =
        liveData {
            try {
                emit(repository.api.companionSalary())
            } catch (e: Exception) {
                e.toString()
                emit(ApiResult(BaseApplication.instance.getString(R.string.not_connect_to_server)))
            }
        }

    fun loadCompanionSetting(map: HashMap<String, String>): LiveData<ApiResult<NursingResponse>> =
        liveData {
            try {
                emit(repository.api.companionSetting(map))
            } catch (e: Exception) {
                e.toString()
                emit(ApiResult(BaseApplication.instance.getString(R.string.not_connect_to_server)))
            }
        }

    fun loadCompanionType(map: HashMap<String, String>): LiveData<ApiResult<Response>> =
        liveData {
            try {
                emit(repository.api.companionType(map))
            } catch (e: Exception) {
                e.toString()
                emit(ApiResult(BaseApplication.instance.getString(R.string.not_connect_to_server)))
            }
        }

    fun loadNursingCollectList(map: HashMap<String, String>): LiveData<ApiResult<NursingResponse>> =
        liveData {
            try {
                emit(repository.api.nursingCollectList(map))
            } catch (e: Exception) {
                e.toString()
                emit(ApiResult(BaseApplication.instance.getString(R.string.not_connect_to_server)))
            }
        }

    fun saveCompanionCenter(map: HashMap<String, String>): LiveData<ApiResult<NursingResponse>> =
        liveData {
            try {
                emit(repository.api.saveCompanionCenter(map))
            } catch (e: Exception) {
                e.toString()
                emit(ApiResult(BaseApplication.instance.getString(R.string.not_connect_to_server)))
            }
        }

    fun saveCompanionSetting(map: HashMap<String, String>): LiveData<ApiResult<NursingResponse>> =
        liveData {
            try {
                emit(repository.api.saveCompanionSetting(map))
            } catch (e: Exception) {
                e.toString()
                emit(ApiResult(BaseApplication.instance.getString(R.string.not_connect_to_server)))
            }
        }

    fun updateCompanionPublicstatus(map: HashMap<String, String>): LiveData<ApiResult<NursingResponse>> =
        liveData {
            try {
                emit(repository.api.updateCompanionPublicstatus(map))
            } catch (e: Exception) {
                e.toString()
                emit(ApiResult(BaseApplication.instance.getString(R.string.not_connect_to_server)))
            }
        }

    fun updateCompanionSettingStute(map: HashMap<String, String>): LiveData<ApiResult<NursingResponse>> =
        liveData {
            try {
                emit(repository.api.updateCompanionSettingStatus(map))
            } catch (e: Exception) {
                e.toString()
                emit(ApiResult(BaseApplication.instance.getString(R.string.not_connect_to_server)))
            }
        }

    /** The employer's and the entry screen's names for the calls above. */
    fun getCompanionTypes(map: HashMap<String, String>): LiveData<ApiResult<Response>> = loadCompanionType(map)

    /**
     * Like the alias above, each forwarding method returns a new LiveData from its target, so
     * calling two names for the same call sends two requests.
     */
    fun loadCompanionTypes(map: HashMap<String, String>): LiveData<ApiResult<Response>> = loadCompanionType(map)

    fun getProfile(map: HashMap<String, String>): LiveData<ApiResult<NursingResponse>> = loadCompanionResume(map)

    fun updateProfile(map: HashMap<String, String>): LiveData<ApiResult<NursingResponse>> = saveCompanionCenter(map)

    fun getServiceInfo(map: HashMap<String, String>): LiveData<ApiResult<NursingResponse>> = loadCompanionSetting(map)

    fun updateService(map: HashMap<String, String>): LiveData<ApiResult<NursingResponse>> = saveCompanionSetting(map)

    fun updateStatus(map: HashMap<String, String>): LiveData<ApiResult<NursingResponse>> = updateCompanionSettingStute(map)

    /**
     * Shares its name with the api method that updateCompanionSettingStute calls, but it forwards
     * to that loader, not to the api directly.
     */
    fun updateCompanionSettingStatus(map: HashMap<String, String>): LiveData<ApiResult<NursingResponse>> =
        updateCompanionSettingStute(map)

    /** The detail an employer opens from the list, with isCollection for the caller. */
    fun loadCompanionDetail(map: HashMap<String, String>): LiveData<ApiResult<NursingResponse>> =
        liveData {
            // Error handling matches the other loaders: the exception itself is not passed on,
            // only the fixed message.
            try {
                emit(repository.api.loadCompanionDetail(map))
            } catch (e: Exception) {
                emit(ApiResult(BaseApplication.instance.getString(R.string.not_connect_to_server)))
            }
        }

    /**
     * The three below are blocks for the caller's own liveData builder, each emitting one
     * ApiResult like the loaders above: the companion's success case saved, the centre and the
     * profile percentage.
     */
    fun addCompanionExp(map: HashMap<String, String>): suspend LiveDataScope<Any?>.() -> Unit = {
        try {
            // Nothing here runs until the caller hands the block to liveData { } or invokes it in
            // a LiveDataScope. The scope is typed Any?, so the observer receives an untyped value
            // and must cast it.
            emit(repository.api.save_companion_success_exp(map))
        } catch (e: Exception) {
            // The type argument is written out because the Any? scope gives the compiler no
            // expected type to infer it from.
            emit(ApiResult<NursingResponse>(BaseApplication.instance.getString(R.string.not_connect_to_server)))
        }
    }

    /**
     * Same shape as addCompanionExp. Each run of the returned block makes a new request, so using
     * it in two builders calls the server twice.
     */
    fun companionCenterLoadContinuation(map: HashMap<String, String>): suspend LiveDataScope<Any?>.() -> Unit = {
        try {
            emit(repository.api.loadCompanionCenter(map))
        } catch (e: Exception) {
            emit(ApiResult<NursingResponse>(BaseApplication.instance.getString(R.string.not_connect_to_server)))
        }
    }

    fun companionPercentLoadContinuation(map: HashMap<String, String>): suspend LiveDataScope<Any?>.() -> Unit = {
        try {
            // On failure the emitted ApiResult is typed NursingResponse, whatever type a
            // successful call returns, so the caller's cast must handle both.
            emit(repository.api.loadCompanionPercent(map))
        } catch (e: Exception) {
            emit(ApiResult<NursingResponse>(BaseApplication.instance.getString(R.string.not_connect_to_server)))
        }
    }

    /** The companion home's order-taking switch: the same call as [updateCompanionSettingStute]. */
    fun changeStatus(map: HashMap<String, String>): LiveData<ApiResult<NursingResponse>> = updateCompanionSettingStute(map)
}
