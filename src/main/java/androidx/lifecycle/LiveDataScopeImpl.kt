/*
 * Lets a coroutine push values into a CoroutineLiveData, with emit suspending until the main
 * dispatcher has applied each value.
 */
package androidx.lifecycle

import android.annotation.SuppressLint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal class LiveDataScopeImpl<T>(
    var target: CoroutineLiveData<T>,
    context: CoroutineContext,
) : LiveDataScope<T> {

    // Caller context plus the main dispatcher, used when updating the target
    val coroutineContext: CoroutineContext = context + Dispatchers.Main.immediate

    /**
     * Runs on the caller's context with Dispatchers.Main.immediate added, so both calls on target
     * run on the main thread, without a redispatch when already there.
     */
    @SuppressLint("NullSafeMutableLiveData")
    override suspend fun emit(value: T) = withContext(coroutineContext) {
        target.j()
        target.i(value)
    }
}
