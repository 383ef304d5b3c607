/*
 * Wraps androidx.lifecycle.liveData behind several entry names, so Java and Kotlin callers get the
 * same kind of LiveData. Every form ends in liveData, which passes an empty coroutine context and
 * a 5000 ms timeout.
 */
package app.callback

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The app's one liveData builder. Java hands it a coroutine wrapper (`new X(model, params, null)`,
 * a `suspend (LiveDataScope) -> Unit`) and observes what comes back. The callers of the shrunk
 * ImageCodecUtils.liveDataOf/liveData/asLiveData/launchLiveData and l.d_2.w now call this object
 * (ImageCodecUtils copies library internals and stays out of the build); LiveDataLauncher.launch
 * ends here too.
 */
object LiveDataBuilder {

    /**
     * Runs the block when the LiveData gets an active observer; 5 s without one cancels it, as
     * androidx's liveData{} does by default.
     */
    @JvmStatic
    fun <T> liveData(block: suspend LiveDataScope<T>.() -> Unit): LiveData<T> =
        androidx.lifecycle.liveData(EmptyCoroutineContext, 5000L, block)

    /**
     * Identical to liveData. Each call builds a new LiveData, so two calls with the same block run
     * it separately.
     */
    @JvmStatic
    fun <T> build(block: suspend LiveDataScope<T>.() -> Unit): LiveData<T> = liveData(block)

    /** The name most callers use (`liveDataOf(new X(model, params, null))`, `liveDataOf { ... }`). */
    @JvmStatic
    fun <T> liveDataOf(block: suspend LiveDataScope<T>.() -> Unit): LiveData<T> = liveData(block)
}

/** Top-level form of [LiveDataBuilder.liveData] for Kotlin callers (`liveDataOf { ... }`). */
fun <T> liveDataOf(block: suspend LiveDataScope<T>.() -> Unit): LiveData<T> = LiveDataBuilder.liveData(block)
