/*
 * Supplies a main-thread coroutine dispatcher backed by an asynchronous Handler when one can be
 * built. createHandler picks Handler.createAsync on API 28 and up, a reflective three-argument
 * constructor below that, and a plain Handler if that constructor is absent.
 */
package app.mainhandler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandlers {

    @Volatile private var choreographer: Choreographer? = null

    /**
     * runCatching turns any reflection or construction failure into a null dispatcher instead of
     * an exception during object initialisation.
     */
    val mainHandler: HandlerDispatcher? = runCatching {
        createHandler(Looper.getMainLooper(), async = true).asCoroutineDispatcher(null)
    }.getOrNull()

    // Builds an asynchronous handler where the platform offers one, otherwise a plain handler.
    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (async) {
            if (Build.VERSION.SDK_INT >= 28) {
                // createAsync is static, so it is invoked with a null receiver.
                return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            }
            val constructor: Constructor<Handler>
            try {
                constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                // When the hidden constructor is absent, the result is an ordinary synchronous
                // Handler.
                return Handler(looper)
            }
            // The arguments are the looper, a null callback and true for asynchronous delivery.
            return constructor.newInstance(looper, null, true)
        }
        return Handler(looper)
    }
}
