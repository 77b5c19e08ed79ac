package com.JalsaNo.Manager

import android.content.Context
import android.content.Intent
import com.JalsaNo.Main.PttMediaButtonService
import com.JalsaNo.Repository.ButtonMappingRepository
import com.JalsaNo.logs.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

private const val TAG = "PttButtonServiceManager"

/**
 * Service lifecycle manager for PttMediaButtonService.
 * Ensures the service only runs when media control mappings exist.
 */
@Singleton
class PttButtonServiceManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val buttonMappingRepository: ButtonMappingRepository
) {
    
    /**
     * Tracks only what this manager last requested. Nothing shown here clears it if the service
     * stops on its own.
     */
    private var isServiceRunning = false
    /**
     * SupervisorJob keeps one failed launch from cancelling later ones. Main runs the launched
     * checks and flag writes on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    
    /**
     * Check if we have enabled MEDIA_CONTROL button mappings
     */
    private suspend fun hasMediaControlMappings(): Boolean {
        // Any repository error counts as no mappings, so ensureServiceState will stop a running
        // service.
        return try {
            val mediaControlMappings = buttonMappingRepository.getEnabledMediaControlMappings()
            mediaControlMappings.isNotEmpty()
        } catch (e: Exception) {
            Log.e(TAG, "Error checking media control mappings", e)
            false
        }
    }
    
    /**
     * Start the PttMediaButtonService
     */
    private fun startService() {
        try {
            val intent = Intent(context, PttMediaButtonService::class.java)
            
            // Use startForegroundService if available (API 26+)
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // Android expects a service started this way to call startForeground soon after,
                // or the app is stopped.
                androidx.core.content.ContextCompat.startForegroundService(context, intent)
                Log.d(TAG, "Started PttMediaButtonService as foreground service")
            } else {
                context.startService(intent)
                Log.d(TAG, "Started PttMediaButtonService")
            }
            
            isServiceRunning = true
        } catch (e: Exception) {
            Log.e(TAG, "Error starting PttMediaButtonService", e)
            // Left false on failure so the next ensureServiceState tries again.
            isServiceRunning = false
        }
    }
    
    /**
     * Stop the PttMediaButtonService
     */
    private fun stopService() {
        try {
            val intent = Intent(context, PttMediaButtonService::class.java)
            context.stopService(intent)
            // Cleared only when stopService did not throw, so a failed stop is retried later.
            isServiceRunning = false
            Log.d(TAG, "Stopped PttMediaButtonService")
        } catch (e: Exception) {
            Log.e(TAG, "Error stopping PttMediaButtonService", e)
        }
    }
    
    /**
     * Ensure the service is in the correct state based on current mappings.
     */
    fun ensureServiceState() {
        scope.launch {
            val shouldRun = hasMediaControlMappings()
            
            // Acts only on a change, so repeat calls do not send duplicate start or stop intents.
            if (shouldRun && !isServiceRunning) {
                startService()
            } else if (!shouldRun && isServiceRunning) {
                stopService()
            }
        }
    }
    
    /**
     * Force start the service
     */
    fun forceStart() {
        // Skips the mapping check and runs at once on the caller's thread.
        startService()
    }
    
    /**
     * Force stop the service
     */
    fun forceStop() {
        stopService()
    }
    
    /**
     * Check if service is currently running according to our tracking
     */
    fun isRunning(): Boolean {
        return isServiceRunning
    }
    
    /**
     * Start service if we have media control mappings
     */
    fun startIfNeeded() {
        scope.launch {
            // Ignores isServiceRunning, so it sends a start intent even when already tracked as
            // running. It never stops the service.
            if (hasMediaControlMappings()) {
                startService()
            } else {
                Log.d(TAG, "No media control mappings, not starting service")
            }
        }
    }
}
