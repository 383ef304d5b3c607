/*
 * Forwards to LiveDataBuilder.liveData, so launch returns a new LiveData with the same timeout and
 * context.
 */
package app.callback

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope

/**
 * Another name the callers use for [LiveDataBuilder.liveData]; kept so their call lines stay.
 */
object LiveDataLauncher {

    @JvmStatic
    fun <T> launch(block: suspend LiveDataScope<T>.() -> Unit): LiveData<T> = LiveDataBuilder.liveData(block)
}
