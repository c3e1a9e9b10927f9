/*
 * Creates a Handler bound to a given Looper, asynchronous when asked, choosing between the public
 * factory, a reflected hidden constructor and the plain constructor. The object's initializer
 * calls it once on the main looper and wraps the result as a coroutine dispatcher.
 */
package app.mainhandler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Builds the main-thread wrapper once; a failure only leaves it null
        val dispatcher: HandlerDispatcher? = runCatching {
            createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher(null)
        }.getOrNull()
    }

    @JvmStatic
    fun createHandler(mainLooper: Looper, async: Boolean): Handler {
        var constructor: Constructor<*>?
        if (async) {
            val sdkInt = Build.VERSION.SDK_INT
            // API 28 offers Handler.createAsync; older versions use the hidden async constructor when present
            if (sdkInt >= 28) {
                val declaredMethod =
                    Handler::class.java.getDeclaredMethod("createAsync", *arrayOf<Class<*>?>(Looper::class.java))
                // The factory is static, so it is invoked with a null receiver.
                return declaredMethod.invoke(null, *arrayOf(mainLooper)) as Handler
            }
            try {
                constructor = Handler::class.java.getDeclaredConstructor(
                    *arrayOf<Class<*>>(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        java.lang.Boolean.TYPE
                    )
                )
            } catch (e: NoSuchMethodException) {
                // If the three-argument constructor is absent, a plain synchronous Handler is
                // returned instead.
                return Handler(mainLooper)
            }

            // The arguments follow the looked-up signature: the looper, no callback, and true for
            // asynchronous.
            return constructor!!.newInstance(*arrayOf(mainLooper, null, true)) as Handler
        }
        return Handler(mainLooper)
    }
}
