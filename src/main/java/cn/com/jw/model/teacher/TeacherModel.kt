/*
 * Wraps teacher- and parent-side server calls in liveDataOf blocks, so a screen observes the
 * result instead of calling the repository itself. Control runs from a screen's call to a
 * TeacherRepository method, or to repository.api for the last five fetches, and then into a single
 * emit. If that call throws, the block emits an ApiResult built from the not_connect_to_server
 * string instead. The model holds no state beyond the repository and imposes no call order of its
 * own, and the aliases near the end only forward to the methods above them.
 */
package cn.com.jw.model.teacher

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import cn.com.jw.BaseApplication
import cn.com.jw.R
import cn.com.jw.data.Response
import cn.com.jw.data.TeacherResponse
import app.callback.liveDataOf
import cn.com.jw.data.ApiResult
import app.repository.TeacherRepository

/**
 * The repository is the only constructor argument and is a public val, which lets the methods at
 * the bottom reach its api property directly; because ViewModel is given a constructor argument
 * here, it has to be created through a factory or injection rather than the no-argument default.
 */
class TeacherModel(val repository: TeacherRepository) : ViewModel(){
    //获取学历列表接口
    fun loadDegree() = liveDataOf {
        // Every wrapped method follows this pattern: the map goes to the repository unchanged and
        // the result is emitted as it is. Any Exception the call throws becomes one fallback
        // value, so an observer sees a value instead of the exception; an Error is not caught and
        // still propagates.
        try {
            val response = repository.loadDegree()
            emit(response)
        } catch (e: Exception) {
            e.toString()
            // The fallback carries only the text of R.string.not_connect_to_server, read from the
            // application when the exception is caught; the exception's own message is not passed
            // on, so every failure shows the same text whatever its cause.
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
            // The fallback's type argument is chosen per method: TeacherResponse in the resume,
            // collect-list, setting, status, delete, detail, center, percent and success-case
            // calls, and Response in the others. Keep it matching what the repository call
            // returns, so observers can handle both emitted values the same way.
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
            // The map decides which need and which status are sent; the model passes it through
            // without reading it, so any missing key shows up only in the server's reply or the
            // fallback.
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
            // The repository method is spelled deleteTutorNeeds while this one is
            // deteleTutorNeeds; deletePublish and deleteTutorNeed below both end up here, so a
            // change to this block changes all three.
            val response = repository.deleteTutorNeeds(map)
            emit(response)
        } catch (e: Exception) {
            e.toString()
            emit(ApiResult<TeacherResponse>(BaseApplication.instance.getString(
                R.string.not_connect_to_server)))
        }
    }

    /**
     * The parameterless overload asks repository.loadTeacherAge() for the unfiltered age ranges,
     * while the overload below takes a filter map and calls a different repository method,
     * loadTeacherAgeByFilter.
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
        // A call with one HashMap argument resolves to this overload, so the
        // loadTeacherAgeByFilter alias at the end of the class forwards here, not back to itself
        // and not to the parameterless version.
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
            // Same wrapper for the parent side: the filter map goes to loadParentNeedsList and a
            // failure emits the Response-typed fallback.
            val response = repository.loadParentNeedsList(map)
            emit(response)
        }catch (e:Exception){
            e.toString()
            emit(ApiResult<Response>(BaseApplication.instance.getString(
                R.string.not_connect_to_server)))
        }
    }

    /*****************其他界面使用的名称******************/

    /** A parent deletes a published demand: the same call as [deteleTutorNeeds]. */
    fun deletePublish(map: HashMap<String, String>) = deteleTutorNeeds(map)

    /**
     * Forwards like deletePublish, taking its parameters and fallback from deteleTutorNeeds; each
     * call evaluates liveDataOf again with its own block rather than sharing one earlier result.
     */
    fun deleteTutorNeed(map: HashMap<String, String>) = deteleTutorNeeds(map)

    /** The teaching settings screen's names for [loadTeacherSetting] and [saveTeacherSetting]. */
    fun getTeachSetting(map: HashMap<String, String>) = loadTeacherSetting(map)

    /**
     * Forwards to saveTeacherSetting, so a failed save from this screen yields the same
     * TeacherResponse-typed fallback as saveTeacherSetting itself.
     */
    fun saveTeachSetting(map: HashMap<String, String>) = saveTeacherSetting(map)

    /** The parent's teacher list: the same call as [loadTeacherList]. */
    fun loadAllTeachers(map: HashMap<String, String>) = loadTeacherList(map)

    /** The teacher-type (occupation) options of the search filter: the same call as [loadTeacherType]. */
    fun loadOptions(map: HashMap<String, String>) = loadTeacherType(map)

    /**
     * 老师详情接口
     * */
    fun getTeacherDetail(map: HashMap<String, String>) = liveDataOf {
        try {
            // From here down, the blocks call repository.api directly rather than a
            // TeacherRepository method, and whatever that api call returns is emitted as is; the
            // catch and its fallback stay the same as above.
            emit(repository.api.getTeacherDetail(map))
        } catch (e: Exception) {
            emit(ApiResult<TeacherResponse>(BaseApplication.instance.getString(
                R.string.not_connect_to_server)))
        }
    }

    /**
     * 老师个人中心接口
     * */
    fun loadTeacherCenter(map: HashMap<String, String>) = liveDataOf {
        try {
            emit(repository.api.loadTeacherCenter(map))
        } catch (e: Exception) {
            emit(ApiResult<TeacherResponse>(BaseApplication.instance.getString(
                R.string.not_connect_to_server)))
        }
    }

    /**
     * 老师资料完成度接口
     * */
    fun loadTeacherPercent(map: HashMap<String, String>) = liveDataOf {
        try {
            emit(repository.api.getTeacherPercent(map))
        } catch (e: Exception) {
            emit(ApiResult<TeacherResponse>(BaseApplication.instance.getString(
                R.string.not_connect_to_server)))
        }
    }

    /**
     * 保存成功案例接口
     * */
    fun saveTeacherSuccessExp(map: HashMap<String, String>) = liveDataOf {
        try {
            emit(repository.api.saveTeacherSuccessExp(map))
        } catch (e: Exception) {
            emit(ApiResult<TeacherResponse>(BaseApplication.instance.getString(
                R.string.not_connect_to_server)))
        }
    }

    /**
     * 薪资范围字典（无参数）
     * */
    fun loadCompanionSalaryCoroutine() = liveDataOf {
        try {
            // The salary dictionary takes no map, like the parameterless loadTeacherAge, and its
            // failure value is typed Response.
            emit(repository.api.loadCompanionSalary())
        } catch (e: Exception) {
            emit(ApiResult<Response>(BaseApplication.instance.getString(
                R.string.not_connect_to_server)))
        }
    }

    /** The teacher screens' name for the filtered [loadTeacherAge]. */
    fun loadTeacherAgeByFilter(map: HashMap<String, String>) = loadTeacherAge(map)
}
