package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreads {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Created eagerly on the main looper; a failure yields null
        val mainHandler = runCatching {
            HandlerWrapper(createHandler(Looper.getMainLooper()), false)
        }.getOrNull()
    }

    /**
     * Creates an asynchronous [Handler] for [looper]; below API 28 the async constructor is
     * used when present, else a plain [Handler].
     */
    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        // On API 28+ any reflection failure is not caught here and reaches the caller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }

        // Only NoSuchMethodException is caught; other reflection errors propagate.
        try {
            val asyncConstructor = Handler::class.java
                .getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                )

            // The true flag makes messages asynchronous, so sync barriers do not hold them back.
            return asyncConstructor.newInstance(looper, null, true)
        } catch (ignored: NoSuchMethodException) {
            // No async constructor: fall back to the standard Handler constructor.
        }

        return Handler(looper)
    }
}
