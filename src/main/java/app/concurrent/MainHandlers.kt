/*
 * Builds Handlers for a given Looper whose messages are asynchronous, picking the route by API
 * level, and when the class loads tries to wrap one for the main looper as a coroutine dispatcher.
 */
package app.concurrent

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandlers {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Created once at class load; any failure is discarded.
        try {
            createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher()
        } catch (e: Throwable) {
            null
        }
    }

    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        // From API 28 the static Handler.createAsync factory is found by reflection and invoked
        // with a null receiver, since it is static.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val result = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper);
            return result as Handler
        } else {
            try {
                // Below API 28 the constructor taking a Looper, Callback and async flag is reached
                // reflectively with true as the flag; if it is absent, an ordinary Handler is
                // returned instead.
                val c = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
                return c.newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                return Handler(looper)
            }
        }
    }
}
