/*
 * Every level method forwards to doLog, which prints to logcat with the stack traces of any
 * non-null throwables appended, then hands the bare message to logWriter when the level meets a
 * threshold. logWriter must be assigned before the first message is queued; otherwise the lateinit
 * access throws, and the catch in doLog reports it through wtf.
 */
package com.JalsaNo.logs

import com.JalsaNo.Main.AccessRight.UserAccessRightsProvider

object Log
{
    lateinit var logWriter: ILogWriter

    @JvmStatic
    fun d(tag: String, msg: String?, vararg args: Throwable?)
    {
        doLog(android.util.Log.DEBUG, tag, msg, *args)
    }

    @JvmStatic
    fun e(tag: String, msg: String?, vararg args: Throwable?)
    {
        doLog(android.util.Log.ERROR, tag, msg, *args)
    }

    @JvmStatic
    fun fromCore(level: Int, msg: String)
    {
        // Core messages keep the caller's raw level and always use the MTCore tag.
        doLog(level, "MTCore", msg)
    }

    @JvmStatic
    fun i(tag: String, msg: String?, vararg args: Throwable?)
    {
        doLog(android.util.Log.INFO, tag, msg, *args)
    }

    @JvmStatic
    fun v(tag: String, msg: String?, vararg args: Throwable?)
    {
        doLog(android.util.Log.VERBOSE, tag, msg, *args)
    }

    @JvmStatic
    fun w(tag: String, msg: String?, vararg args: Throwable?)
    {
        doLog(android.util.Log.WARN, tag, msg, *args)
    }

    private fun doLog(level: Int, tag: String, msg: String?, vararg args: Throwable?)
    {
        try {
            var consoleMsg = msg ?: ""

            val validThrowArgs = ArrayList<Throwable>()

            args.forEach {
                if (it != null) validThrowArgs.add(it)
            }

            validThrowArgs.forEach {
                consoleMsg += "\n${android.util.Log.getStackTraceString(it)}"
            }

            android.util.Log.println(level, tag, consoleMsg)
            // Only queue INFO and above when debug logging is active, otherwise ERROR and above
            if (level >= if (UserAccessRightsProvider.getDebugLog().activateDebugLog) android.util.Log.INFO else android.util.Log.ERROR)
            {
                // The queued text leaves out the appended stack traces.
                logWriter.queue(level, tag, msg)
            }
        }
        catch (e: Exception)
        {
            android.util.Log.wtf(tag, "Exception \"${e.message}\" logging message \"$msg\".")
        }
    }
}
