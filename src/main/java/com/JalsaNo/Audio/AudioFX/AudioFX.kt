/*
 * Sets up Android audio effects on one audio session by passing the work to the single-instance
 * effect holders in this package, and releases them all together. Each private init helper tries
 * the given session first. If that fails, it retries with AudioManager.AUDIO_SESSION_ID_GENERATE
 * and enables the effect after whichever attempt succeeds. configureFX uses two switches to decide
 * which helpers run, and releaseAudioFX frees every holder, bass boost included.
 */
package com.JalsaNo.Audio.AudioFX

import android.media.AudioManager
import android.media.audiofx.AcousticEchoCanceler
import android.media.audiofx.AutomaticGainControl
import android.media.audiofx.HapticGenerator
import android.media.audiofx.NoiseSuppressor
import android.os.Build
import com.JalsaNo.logs.Log

object AudioFX {

    /**
     * Priority passed to the bass boost, environmental reverb and preset reverb inits. Changing it
     * affects only effects created afterwards, not ones already held.
     */
    var PRIORITY = 1

    private fun initAcousticEchoCancelerFX(sessionID: Int, patch: Boolean) {
        // When the platform reports no echo canceler, the holder is skipped entirely, so nothing
        // is created or logged as enabled.
        if (AcousticEchoCanceler.isAvailable()) {
            val isAcousticEchoCancelerSet = with(AcousticEchoCancelerFX) {
                initAcousticEchoCanceler(sessionID, patch)
            }
            if (isAcousticEchoCancelerSet) {
                Log.d(TAG, "configureAudioFX: AEC is enabled ")
                AcousticEchoCancelerFX.setAcousticEchoCancelerGain(patch)
            } else {
                // A failed init leaves the holder empty, so this second attempt on the
                // generated-session constant starts from a clean state. The gain call runs only if
                // this attempt succeeds.
                val isAcousticEchoCancelerSetByHacking = AcousticEchoCancelerFX.initAcousticEchoCanceler(
                    AudioManager.AUDIO_SESSION_ID_GENERATE, patch
                )

                if (isAcousticEchoCancelerSetByHacking) {
                    Log.d(TAG, "configureAudioFX: AEC is enabled by Hacking ")
                    AcousticEchoCancelerFX.setAcousticEchoCancelerGain(patch)
                } else {
                    Log.d(TAG, "configureAudioFX: AEC is disable")
                }
            }
        } else {
            Log.d(TAG, "configureFX: AEC is not supported")
        }
    }
    private fun initAutomaticGainControlsFX(sessionID: Int, patch: Boolean) {
        if (AutomaticGainControl.isAvailable()) {
            if (AutomaticGainControls.initAutomaticGainControl(sessionID, patch)) {
                Log.d(TAG, "configureFX: AGC is enabled")
                AutomaticGainControls.setAutomaticGainControlGain(patch)
            } else {
                val automaticGainControlsByHack =
                    AutomaticGainControls.initAutomaticGainControl(AudioManager.AUDIO_SESSION_ID_GENERATE,
                        patch)

                if (automaticGainControlsByHack) {
                    AutomaticGainControls.setAutomaticGainControlGain(patch)
                    Log.d(TAG, "configureFX: AGC is enabled by hacking")
                } else {
                    Log.d(TAG, "configureFX: AGC is disabled")
                }
            }
        } else {
            Log.e(TAG, "configureAudioFX: AutomaticGainControls is not supported")
        }
    }

    private fun initBassBoostFX(sessionID: Int, patch: Boolean) {
        // There is no availability check here. BassBoostFX reports failure only through a
        // constructor exception, which the holder turns into false.
        if (BassBoostFX.initBassBoost(sessionID, patch, PRIORITY)) {
            BassBoostFX.setBassBoostGain(patch)
            Log.d(TAG, "configureAudioFX: Bass is enabled")
        } else {
            if (BassBoostFX.initBassBoost(AudioManager.AUDIO_SESSION_ID_GENERATE, patch, PRIORITY)) {
                BassBoostFX.setBassBoostGain(patch)
                Log.d(TAG, "configureAudioFX: Bass is enabled by hacking")
            } else {
                Log.d(TAG, "configureAudioFX: Bass is disabled")
            }
        }
    }

    /**
     * As with bass boost, there is no isAvailable check, so whether the reverb is enabled depends
     * only on what the holder's init returns.
     */
    private fun initEnvironmentalReverbFX(sessionID: Int, patch: Boolean) {
        val isEnvironmentalReverbSet: Boolean = EnvironmentalReverbFX.initEnvironmentalReverb(
            sessionID, patch,
            PRIORITY
        )
        if (isEnvironmentalReverbSet) {
            EnvironmentalReverbFX.setEnvironmentalReverbGain(patch)
            Log.d(TAG, "configureAudioFX: environmentalReverb is enabled ")
        } else {
            if (EnvironmentalReverbFX.initEnvironmentalReverb(AudioManager.AUDIO_SESSION_ID_GENERATE, patch, PRIORITY)) {
                EnvironmentalReverbFX.setEnvironmentalReverbGain(patch)
                Log.d(TAG, "configureAudioFX: environmentalReverb is enabled by hacking")
            } else {
                Log.d(TAG, "configureAudioFX: environmentalReverb is disabled ")
            }
        }
    }

    private fun initHapticFX(sessionID: Int, patch: Boolean) {
        // HapticGenerator exists only from API level 31 (S). On older devices this helper does
        // nothing and logs nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (HapticGenerator.isAvailable()) {
                val isHapticGeneratorSet: Boolean =
                    HapticGeneratorFX.initHapticGenerator( sessionID, patch)
                if (isHapticGeneratorSet) {
                    HapticGeneratorFX.setHapticGeneratorGain(patch)
                    Log.d(TAG, "configureAudioFX: HapticGenerators is enabled ")
                } else {
                    val isHapticGeneratorSetByHacking = HapticGeneratorFX.initHapticGenerator(
                            AudioManager.AUDIO_SESSION_ID_GENERATE, patch)
                    if (isHapticGeneratorSetByHacking) {
                        HapticGeneratorFX.setHapticGeneratorGain(patch)
                        Log.d(TAG, "configureAudioFX: HapticGenerators is enabled by hacking")
                    } else {
                        Log.d(TAG, "configureAudioFX: HapticGenerators is disabled ")
                    }
                }
            } else {
                Log.d(TAG, "configureAudioFX: HapticGenerators is not supported ")
            }
        }
    }

    /**
     * Follows the same two-step pattern, but passes enabled straight to setNS. Within configureFX
     * this helper runs only when the switch is true, so it always enables.
     */
    private fun initNoiseSuppression(aSessionId: Int, enabled: Boolean) {
        if (NoiseSuppressor.isAvailable()) {
            val isNoiseSuppressionSet = NoiseSuppressors.initNS(aSessionId, enabled)
            if (isNoiseSuppressionSet) {
                NoiseSuppressors.setNS(enabled)
                Log.d(
                    "PTT",
                    " configureAudioFX NoiseSuppressors enable $enabled"
                )
            } else {
                val isNoiseSuppressorSetByHacking = NoiseSuppressors.initNS(AudioManager.AUDIO_SESSION_ID_GENERATE, enabled)
                if (isNoiseSuppressorSetByHacking) {
                    NoiseSuppressors.setNS(enabled)
                    Log.d("PTT", " configureAudioFX NoiseSuppressors enable by hacking $enabled")
                } else {
                    Log.d(TAG, " configureAudioFX: NoiseSuppressors is disabled ")
                }
            }
        } else {
            Log.e(TAG, " configureAudioFX: NoiseSuppressor is not supported")
        }
    }

    /**
     * After a successful init on either session, the preset reverb is switched on through
     * setPresetReverbFX.
     */
    private fun initPresetReverb(sessionID: Int, patch: Boolean) {
        val isPresetReverbSet: Boolean  =
            PresetReverbFX.initPresetReverbFX( sessionID, patch,
                PRIORITY)
        if (isPresetReverbSet) {
            PresetReverbFX.setPresetReverbFX(patch)
            Log.d(TAG, "configureAudioFX: PresetReverbFX is enabled ")
        } else {
            val isPresetReverbSetByHack: Boolean =
                PresetReverbFX.initPresetReverbFX( AudioManager.AUDIO_SESSION_ID_GENERATE, patch,
                    PRIORITY)
            if (isPresetReverbSetByHack) {
                PresetReverbFX.setPresetReverbFX(patch)
                Log.d(TAG, "configureAudioFX: PresetReverbFX is enabled by hacking")
            } else {
                Log.d(TAG, "configureAudioFX: PresetReverbFX is disabled ")
            }
        }
    }

    /**
     * Runs AEC then AGC when agcControlAllow is true, and environmental reverb, haptics, preset
     * reverb and noise suppression when noiseSuppressionAllow is true. Each step runs only when
     * its switch is true, so every effect it starts is enabled. For example, configureFX(s, true,
     * false) creates and enables the echo canceler and gain control on s and leaves the other
     * holders untouched.
     */
    fun configureFX(audioSession: Int, agcControlAllow:Boolean, noiseSuppressionAllow:Boolean) {

        Log.d(TAG, "NoiseSuppression=$noiseSuppressionAllow AutomaticGainControl=$agcControlAllow")
        // Any exception that escapes a step skips the remaining steps and is only logged as a
        // warning. Effects started earlier stay active, while later ones are never created.
        try {
            if (agcControlAllow) {
                initAcousticEchoCancelerFX(audioSession, agcControlAllow)
                initAutomaticGainControlsFX(audioSession, agcControlAllow)
            }

            if (noiseSuppressionAllow) {

                initEnvironmentalReverbFX( audioSession, noiseSuppressionAllow)
                initHapticFX( audioSession, noiseSuppressionAllow)
                initPresetReverb( audioSession, noiseSuppressionAllow)
                initNoiseSuppression( audioSession, noiseSuppressionAllow)
            }
        } catch (e: Exception) {
            Log.w(TAG, "configureFX exception", e)
        }
    }

    /**
     * Releases every holder in turn. The AEC, AGC and bass boost holders return at once when they
     * hold nothing, so calling this without an earlier configureFX does not disturb them.
     */
    fun releaseAudioFX() {
        AcousticEchoCancelerFX.releaseAcousticEchoCanceler()

        BassBoostFX.releaseBassBoost()
        EnvironmentalReverbFX.releaseEnvironmentalReverb()
        HapticGeneratorFX.releaseHapticGenerator()
        PresetReverbFX.releasePresetReverbFX()
        AutomaticGainControls.releaseAutomaticGainControl()
        NoiseSuppressors.releaseNS()
    }
}
