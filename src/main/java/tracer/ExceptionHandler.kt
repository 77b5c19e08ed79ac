package tracer

import com.JalsaNo.logs.Log
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins

/**
 * Installs the crash handling of the app: DefaultExceptionHandler in front of the thread's
 * previous default handler, and an RxJava error handler for errors no subscriber can take.
 */
object ExceptionHandler {
    private const val TAG = "UNHANDLED_EXCEPTION"

    @JvmStatic
    fun register() {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        // A second call keeps the handler installed by the first one. Without a previous handler
        // to pass the crash on to, none is installed.
        if (previous != null && previous !is DefaultExceptionHandler) {
            Thread.setDefaultUncaughtExceptionHandler(DefaultExceptionHandler(previous))
        }
        // This replaces any RxJava error handler set before; a second register call installs the
        // same behaviour again.
        RxJavaPlugins.setErrorHandler { handleThrowable(it) }
    }

    /**
     * Errors that reach RxJava after their stream has ended are logged, not rethrown, so they do
     * not end the process.
     */
    @JvmStatic
    fun handleThrowable(throwable: Throwable) {
        // An UndeliverableException only wraps the error that found no subscriber, so its cause is
        // logged; the wrapper itself is logged when it carries none.
        val cause = if (throwable is UndeliverableException && throwable.cause != null) throwable.cause else throwable
        Log.e(TAG, "Undeliverable RxJava error: $cause", cause)
    }
}
