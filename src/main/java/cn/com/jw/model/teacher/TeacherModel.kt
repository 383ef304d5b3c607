package cn.com.jw.model.teacher

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.data.Response
import cn.com.jw.data.TeacherResponse
import livedata.liveDataOf
import cn.com.jw.data.ApiResult
import repository.TeacherRepository

/**
 * Each method wraps one repository call in liveDataOf and emits exactly one ApiResult: the
 * repository's result on success, or one built from the not_connect_to_server string when any
 * Exception is thrown. Observers never receive the exception itself, so every failure, network or
 * otherwise, looks like a lost connection.
 */
class TeacherModel(private val repository: TeacherRepository) : ViewModel(){
    //获取学历列表接口
    fun loadDegree() = liveDataOf {
        try {
            val response = repository.loadDegree()
            emit(response)
        } catch (e: Exception) {
            // The string built here is discarded, so the exception's details are lost; only the
            // fixed message below reaches the observer.
            e.toString()
            // The error result's type argument has to match the repository's success type for this
            // call, or the block would emit two different ApiResult types. Calls that return
            // Response use ApiResult<Response>, and the resume, collect, setting, status and
            // delete calls use ApiResult<TeacherResponse>.
            emit(ApiResult<Response>(BaseApplication.instance.getString(
                R.string.not_connect_to_server)))
        }
    }
    //条件筛选列表接口
    fun loadDictionary(map: HashMap<String, String>) = liveDataOf {
        try {
            val response = repository.loadDictionary(map)
            emit(response)
        } catch (e: Exception) {
            e.toString()
            emit(ApiResult<Response>(BaseApplication.instance.getString(
                R.string.not_connect_to_server)))
        }
    }
    //修改老师简历接口
    fun updateTeacherResume(map: HashMap<String, String>) = liveDataOf {
        try {
            val response = repository.updateTeacherResume(map)
            emit(response)
        } catch (e: Exception) {
            e.toString()
            emit(ApiResult<TeacherResponse>(BaseApplication.instance.getString(
                R.string.not_connect_to_server)))
        }
    }
    /*****************老师级别******************/

    /**
     * 获取看全部老师数据列表接口
     * */
    fun loadTeacherList(map: HashMap<String, String>) = liveDataOf {
        try {
            val response = repository.loadTeacherList(map)
            emit(response)
        } catch (e: Exception) {
            e.toString()
            emit(ApiResult<Response>(BaseApplication.instance.getString(
                R.string.not_connect_to_server)))
        }
    }
    /**
     *老师收藏列表请求
     * */
    fun loadTeacherCollectList(map: HashMap<String, String>) = liveDataOf {
        try {
            val response = repository.loadTeacherCollectList(map)
            emit(response)
        } catch (e: Exception) {
            e.toString()
            emit(ApiResult<TeacherResponse>(BaseApplication.instance.getString(
                R.string.not_connect_to_server)))
        }
    }
    /**
     * 获取老师需求列表接口
    * */
    fun loadTeacherNeedList(map: HashMap<String, String>) = liveDataOf {
        try {
            val response = repository.loadTeacherNeedList(map)
            emit(response)
        } catch (e: Exception) {
            e.toString()
            emit(ApiResult<Response>(BaseApplication.instance.getString(
                R.string.not_connect_to_server)))
        }
    }
    /** 获取老师简历接口
     * */
    fun loadTeacherResume(map: HashMap<String, String>) = liveDataOf {
        try {
            val response = repository.loadTeacherResume(map)
            emit(response)
        } catch (e: Exception) {
            e.toString()
            emit(ApiResult<TeacherResponse>(BaseApplication.instance.getString(
                R.string.not_connect_to_server)))
        }
    }
    /**
     * 保存老师设置接口
     * */
    fun saveTeacherSetting(map: HashMap<String, String>) = liveDataOf {
        try {
            val response = repository.saveTeacherSetting(map)
            emit(response)
        } catch (e: Exception) {
            e.toString()
            emit(ApiResult<TeacherResponse>(BaseApplication.instance.getString(
                R.string.not_connect_to_server)))
        }
    }
    /**
     * 老师端获取年级字典表接口
     * */
    fun loadTeacherGrade(map: HashMap<String, String>) = liveDataOf {
        try {
            val response = repository.loadTeacherGrade(map)
            emit(response)
        } catch (e: Exception) {
            e.toString()
            emit(ApiResult<Response>(BaseApplication.instance.getString(
                R.string.not_connect_to_server)))
        }
    }
    /**
     * 老师类型接口
     * */
    fun loadTeacherType(map: HashMap<String, String>) = liveDataOf {
        try {
            val response = repository.loadTeacherType(map)
            emit(response)
        } catch (e: Exception) {
            e.toString()
            emit(ApiResult<Response>(BaseApplication.instance.getString(
                R.string.not_connect_to_server)))
        }
    }
    /**
     * 处理需求状态接口
     * */
    fun updateTutorNeedStatus(map: HashMap<String, String>) = liveDataOf {
        try {
            val response = repository.updateTutorNeedStatus(map)
            emit(response)
        } catch (e: Exception) {
            e.toString()
            emit(ApiResult<TeacherResponse>(BaseApplication.instance.getString(
                R.string.not_connect_to_server)))
        }
    }
    /**
     * 获取个人设置接口
     * */
    fun loadTeacherSetting(map: HashMap<String, String>) = liveDataOf {
        try {
            val response = repository.loadTeacherSetting(map)
            emit(response)
        } catch (e: Exception) {
            e.toString()
            emit(ApiResult<TeacherResponse>(BaseApplication.instance.getString(
                R.string.not_connect_to_server)))
        }
    }
    /**
     * 修改老师公开状态接口
     * */
    fun updateTeacherPublicstatus(map: HashMap<String, String>) = liveDataOf {
        try {
            val response = repository.updateTeacherPublicstatus(map)
            emit(response)
        } catch (e: Exception) {
            e.toString()
            emit(ApiResult<TeacherResponse>(BaseApplication.instance.getString(
                R.string.not_connect_to_server)))
        }
    }
    /**
     * 删除需求接口
     * */
    fun deteleTutorNeeds(map: HashMap<String, String>) = liveDataOf {
        try {
            val response = repository.deleteTutorNeeds(map)
            emit(response)
        } catch (e: Exception) {
            e.toString()
            emit(ApiResult<TeacherResponse>(BaseApplication.instance.getString(
                R.string.not_connect_to_server)))
        }
    }

    /**
     * This overload takes no filter and calls repository.loadTeacherAge.
     */
    fun loadTeacherAge() = liveDataOf {
        try {
            val response = repository.loadTeacherAge()
            emit(response)
        }catch (e:Exception){
            e.toString()
            emit(ApiResult<Response>(BaseApplication.instance.getString(
                R.string.not_connect_to_server)))
        }
    }

    //老师端按条件获取年龄段
    fun loadTeacherAge(map: HashMap<String, String>) = liveDataOf {
        try {
            val response = repository.loadTeacherAgeByFilter(map)
            emit(response)
        }catch (e:Exception){
            e.toString()
            emit(ApiResult<Response>(BaseApplication.instance.getString(
                R.string.not_connect_to_server)))
        }
    }

    //家长需求列表接口
    fun loadParentNeedsList(map: HashMap<String, String>) = liveDataOf {
        try {
            val response = repository.loadParentNeedsList(map)
            emit(response)
        }catch (e:Exception){
            e.toString()
            emit(ApiResult<Response>(BaseApplication.instance.getString(
                R.string.not_connect_to_server)))
        }
    }


}
