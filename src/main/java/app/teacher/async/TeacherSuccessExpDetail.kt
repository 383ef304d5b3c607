/*
 * Construction builds one TeacherSuccessExpLoad from the model and params. Every invoke hands its
 * LiveDataScope to that same loader, so all emitted values come from the loader.
 */
package app.teacher.async

import androidx.lifecycle.LiveDataScope
import cn.com.jw.model.teacher.TeacherModel
import kotlin.coroutines.Continuation

/**
 * Loads one success experience for editing (SuccessExpActivity, params userId and id). It is the
 * same teacher/successexp/get call as [TeacherSuccessExpLoad], under the name the screen uses.
 */
class TeacherSuccessExpDetail(
    model: TeacherModel,
    params: HashMap<String, String>,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any>) -> Unit {
    private val load = TeacherSuccessExpLoad(model, params)

    override suspend fun invoke(p1: LiveDataScope<Any>) = load(p1)
}
