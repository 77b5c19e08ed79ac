/*
 * Turns the callback-based setup of Android TextToSpeech into a suspending call that starts on the
 * main thread as soon as the manager is constructed. The init block launches
 * initTextToSpeechAsync, which creates the engine and waits for its init listener. On success,
 * initTextToSpeech picks a locale on the IO dispatcher, applies it on the main thread and resumes
 * with the engine. speak, stop and isSpeaking do nothing or return false while no engine is held,
 * as happens after shutDown.
 */
package com.JalsaNo.Manager

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.speech.tts.TextToSpeech
import com.JalsaNo.Main.MainResultHandler
import com.JalsaNo.logs.Log
import java.util.Locale
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

class TextToSpeechManager(private val context: Context) {
    /**
     * Set when the engine is constructed inside initTextToSpeechAsync, then set again to the same
     * instance when that call resumes.
     */
    private var mTextToSpeech: TextToSpeech? = null

    init {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                mTextToSpeech = initTextToSpeechAsync()
            } catch (e: Exception) {
                // A failed init status ends up here, and the field keeps the engine assigned at
                // construction.
                Log.e("PTT", "Exception: ${e.message}", e)
            }
        }
    }

    private suspend fun initTextToSpeechAsync(): TextToSpeech {
        return suspendCancellableCoroutine { continuation ->
            val onInitTextToSpeech = TextToSpeech.OnInitListener { status ->
                Log.d("PTT", "TextToSpeechManager onInit() Status: $status")
                if (status == TextToSpeech.SUCCESS) {
                    // Passes the field rather than a local, so it depends on the constructor
                    // assignment below having finished before onInit runs.
                    initTextToSpeech(mTextToSpeech, continuation)
                } else {
                    Log.d("PTT", "TTS Initialization failed with status $status")
                    continuation.resumeWithException(Exception(javaClass.simpleName + " Initialization Failed!"))
                }
            }
            if (context == null) {
                throw IllegalStateException("Context is null")
            }
            mTextToSpeech = TextToSpeech(context, onInitTextToSpeech)
        }
    }

    private fun initTextToSpeech(textToSpeech: TextToSpeech?, continuation: CancellableContinuation<TextToSpeech>) {
        CoroutineScope(Dispatchers.IO).launch {
            var loc : Locale
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                loc = Locale.getDefault(MainResultHandler.getDisplayCategory())
            }
            else {
                loc = Locale.getDefault()
            }
            // Hebrew locales fall back to US English
            if (loc.language.equals("he") || loc.language.equals("iw")) loc = Locale.US
            if (textToSpeech != null) {
                withContext(Dispatchers.Main) {
                    textToSpeech.setLanguage(loc)
                    val result = textToSpeech.setLanguage(loc)
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("PTT", "${javaClass.simpleName} This Language is not supported")
                    }
                    // The resumed engine becomes the return value that the init block stores.
                    continuation.resume(textToSpeech, null)
                }
            }
        }
    }

    fun speak(text: String, dict: Bundle) {
        // QUEUE_ADD appends to queued speech instead of interrupting it.
        mTextToSpeech?.speak(text, TextToSpeech.QUEUE_ADD, dict, null)
    }

    fun stop() {
        mTextToSpeech?.stop()
    }

    fun isSpeaking(): Boolean {
        return mTextToSpeech != null && mTextToSpeech!!.isSpeaking
    }

    fun shutDown() {
        mTextToSpeech?.shutdown()
        // Clearing the field makes later speak, stop and isSpeaking calls no-ops.
        mTextToSpeech = null
    }
}
