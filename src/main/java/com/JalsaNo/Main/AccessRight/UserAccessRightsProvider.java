/*
 * Keeps one mutable record per user access right for the whole process, and lets the rest of the
 * app reset, bulk-update, print and read those records. Each enum constant owns a single
 * AccessRightsData subclass instance, built once when the enum is initialised, so every caller of
 * a getter shares that object and sees any later setValue on it. setAccessRightsDefaultValues
 * copies each entry's built-in default into its current value. setAllAccessRights overwrites every
 * entry from an int array addressed by each entry's CPP index, then forces some entries to fixed
 * values on certain device models or brandings. getAllDataString renders the entries marked for
 * display, and the typed getters return single entries cast to their concrete class.
 */
package com.JalsaNo.Main.AccessRight;

import android.content.Context;

import com.JalsaNo.Main.AccessRight.UserAccessRightType.*;
import com.JalsaNo.Main.R;
import com.JalsaNo.Util.DeviceModel;
import com.JalsaNo.branding.BrandingManager;
import com.JalsaNo.logs.Log;

/**
 * User Access Rights Provider
 * 
 * Contains all user access rights.
 * <ul>
 * <li>Provide default values</li>
 * <li>When changes to access rights arrive, update them all by
 * {@link #setAllAccessRights(int[])} .</li>
 * <li>Value for each access right is accessible through the getter.</li>
 * </ul>
 */
public class UserAccessRightsProvider {
    /**
     * Catalogue of every access right, each tied to its own data object. Declaration order matters
     * only for the line order of getAllDataString, because setAllAccessRights locates each entry's
     * value through its CPP index and not through its position here. Adding a constant therefore
     * means giving its data object a CPP index that fits inside the array the update receives, and
     * adding a typed getter if callers need the concrete class.
     */
    public enum AccessRightTypeEnum {
        PTT_CALL_PREEMPTION(new PTTCallPreemption()),

        USER_PRIORITY(new UserPriorityInSession()),

        LOG_OFF_AND_EXIT(new LogOffAndExit()),

        PRESENCE(new Presence()),

        LOCATION_DISABLE(new Location()),

        ENABLE_SOS(new CallSOS()),

        MORE_ACCURTE_LOCATION(new MoreAccurteLocation()),

        MAN_DOWN(new ManDown()),

        DISABLE_AD_HOC_FOR_EMERGENCY_GROUP(new DisableAdHocForEmergencyGroup()),

        MAN_DOWN_TIMER(new ManDownGraceTime()),

        MAN_DOWN_SENSITIVITY(new ManDownSensitivity()),

        PERSONAL_GROUP(new PersonalGroup()),

        ADHOC_GROUP(new AdhocGroup()),

        RADIO_CHANNEL(new RadioChannelGroup()),

        ONE_TO_ONE_CALL(new OneToOneCallSpare()),

        CALL_ALERT(new CallAlert()),

        MAX_GROUP_SIZE(new MaxGroupSize()),

        PAB_MANAGE(new PABManage()),

        BROADCAST_MOBILE(new BroadcastCapabilities()),

        /**
         * Some constants pass explicit constructor arguments: a display string resource, three
         * ints and a boolean. The others rely on the subclass's no-argument constructor to supply
         * the same settings. The numbers are not interpreted here; setAllAccessRights and
         * getAllDataString read them back through getCppIndexRole, isShowInDialog and
         * getStringToDisplay.
         */
        ENCRYPTION_MODE(new EncryptionMode(R.string.access_encryptionmode, 1, 1, 42, false)),

        MULTI_CHANNAL(new MultiChannel(R.string.access_multichannel, 1, 1, 43, true)),

        LOCAL_CALL_RECORDING(new LocalCallRecording(R.string.access_enableRecording, 1, 1, 44, true)),

        ENABLE_EDIT_GROUPS(new EnableEditGroups()),

        ENABLE_VIEW_GROUP_MEMBERS(new EnableViewGroupMembers()),

        SESSION_TO_REPEAT(new SessionToRepeat()),

        IM_CAPABILITY(new IMCapability()),

        MEDIA_ENABLE(new MediaEnable()),

        SOFT_PTT_BUTTON(new SoftPTTButton()),

        FORGROUND_IN_SESSION(new ForegroundInSession()),

        ALWAYS_ON_TOP(new AlwaysOnTop()),

        HARD_PTT_BUTTON(new HardPttButton()),

        QUICK_DIAL_IS_DEFAULT(new QuickDialIsDefault(R.string.access_quick_dial_default, 1, 0, 40, true)),

        BLOCK_RADIO_GROUP_POPUP(new BlockRadioGroupPopup()),

        ENABLE_CALLWAITPOPUP(new EnableCallWaitPopup()),

        PTT_BLOCK(new PttBlock()),

        ENABLE_SHOW_MAP(new EnableShowMap()),

        WFM_CAPABILITY(new WFMCapability()),

        CAR_MODE(new CarMode()),

        LONE_WORKER_CAPABILITY(new LoneWorkerCapability()),

        TIME_STAMP_MODE(new TimeStampMode()),

        LW_ALARMS(new LWAlarmsType()),

        LITE_MODE_APP(new LiteModeApp()),

        KNOB_BUTTON_CONF(new KnobButtonConfo(R.string.lite_mode, 1, 0, 83, false)),

        VIBRATE_ON_CALL(new VibrateOnCall()),

        PTT_TONES(new PTTTones()),

        SESSION_PTT_TONE_PRESS_(new InSessionPTTTonePress()),

        SESSION_PTT_TONE_RECEIVE(new InSessionPTTToneReceive()),

        RADIO_CHANNEL_JOIN_TONE(new RadioChannelJoinTone()),

        SPEAKER_TURN_ON_OFF(new Speaker_Turn_On_Off()),

        RADIO_TONE_AFTER_DISCONNECT(new DisconnectionTone(R.string.access_disconnection_tone, 1, 1, 41, true)),

        MUTE_EMERGENCY_INCOMING_PTT_TONE(
                new MuteEmergencyIncomingPttTone(R.string.access_mute_emergency_incoming_ptt_tone, 1, 0, 45, true)),

        EMERGENCY_MODE_RING(new EmergencyModeRing(R.string.access_enable_emergency_mode_ring, 1, 0, 46, true)),

        EMERGENCY_TONE_DURATION(new EmergencyToneDuration(R.string.access_emergency_tone_duration, 1, 0, 47, true)),

        SEND_EMERGENCY_ALERT_SHORT_PRESS(
                new SendEmergencyAlertShortPress(R.string.access_send_emergency_alert_short_press, 1, 0, 48, true)),

        DISABLE_INCOMING_EMERGENCY_SOUND(
                new DisableIncomingEmergencySound(R.string.access_disable_incoming_emergency_sound, 1, 0, 49, true)),

        VIBRATE_ON_GROUPS(new VibrateOnGroup()),

        SPEAKER_BOOST(new SpeakerBoost()),

        AGC_CONTROL(new AGCControl()),

        NOISE_SUPPRESSION(new NoiseSuppression()),

        AUDIO_CODEC_AUTOMATIC(new AudioCodecAutomatic()),

        AUDIO_CODEC(new Audio_Codec()),

        ENABLE_SECURITY_MICROPHONE(new EnableMicrophoneMonitor()),

        ENABLE_SECURITY_MICROPHONE_MONITORING_ON_PTT(new EnableMicrophoneMonitoringOnPTT()),

        ENABLE_SECURITY_MICROPHONE_USE_SELECTED_APPS(new EnableMicrophoneUseSelected()),

        AUTO_RECOVERY(new AutoRecovery(R.string.access_auto_recovery, 1, 0, 36, true)),

        ACTIVATE_DEBUG_LOG(new ActivateDebugLog(R.string.access_active_debug_log, 1, 1, 37, true)),

        WAKEUP_SERVICE(new WakeupService()),

        JITTER_BUFFER(new JitterBufferAudio()),

        MICROPHONE_SOURCE(new MicrophoneSource()),

        CONNECTIVITY(new Connectivity()),

        PHONE_CALL_PRESENCE(new PhoneCallPresence()),

        OVERRIDE_ICON_ASSIGNMENT(new Override_Icon_Assignment()),

        DISABLE_ALL_AUDIO_INTERACTION(
                new DisableAllAudioInteraction(R.string.access_disable_all_interaction_colon, 1, 1, 34, true)),

        SEND_LOCATION_IN_EMERGENCY(
                new SendLocationInEmergency(R.string.access_send_location_in_emergency, 1, 0, 35, true)),

        /**
         * The constant and the class share the name ENABLE_VIDEO_CALL without a clash, because a
         * type is expected after new, so Java resolves the name to the imported class and not to
         * the enum field. getVideoCall relies on the same resolution for its cast.
         */
        ENABLE_VIDEO_CALL(new ENABLE_VIDEO_CALL(R.string.enable_video_call, 1, 0, 38, true)),

        AUTO_ACCEPT_VIDEO_CALL(
                new AutoAcceptVideoCall(R.string.access_right_accept_video_call, 1, 0, 84, true)),

        REMOTE_CAMERA_PRIVACY(new RemoteCameraPrivacy()),
        QUICK_DIAL(new QuickDial()),
        Remote_Camera_Access(new RemoteCameraAccess());

        /**
         * Final reference, but the object it points to is mutable and shared by every reader, so
         * calling setValue on it changes the value app-wide.
         */
        public final AccessRightsData accessRightsData;

        /**
         * Enum constructors are implicitly private, so each data object is created exactly once,
         * when its constant is initialised.
         */
        private AccessRightTypeEnum(AccessRightsData ard) {
            accessRightsData = ard;
        }

    }

    /**
     * Builds a plain-text dump of the displayable rights, one per line in enum declaration order,
     * as the localized label, a space and the current value. For example, an entry whose label is
     * Multi channel and whose value is 1 adds "Multi channel 1\n". If no entry is marked for the
     * dialog, the result is an empty string.
     */
    public static String getAllDataString(Context context) {
        StringBuilder sb = new StringBuilder();
        for (AccessRightTypeEnum art : AccessRightTypeEnum.values()) {
            // Entries not flagged for the dialog are skipped entirely, so hidden rights never
            // appear in the text, whatever their value.
            if (getAccessRightData(art).isShowInDialog()) {
                AccessRightsData ard = getAccessRightData(art);
                // getStringToDisplay yields a string resource id, which must be resolved through
                // the Context to get the localized label.
                sb.append(context.getString(ard.getStringToDisplay()));
                sb.append(" ");
                sb.append(ard.getValue());
                sb.append("\n");
            }
        }
        // A trailing newline is always present when at least one entry is printed.
        return sb.toString();
    }

    /*
     * generic getter
     */
    private static AccessRightsData getAccessRightData(AccessRightTypeEnum art) {
        // Every typed getter goes through this accessor, so it is the single place where a
        // constant is mapped to its shared data object.
        return art.accessRightsData;

    }

    /**
     * Set access rights default values according to built in values
     */

    public static void setAccessRightsDefaultValues() {
        // The log tag PTT is shared with the per-entry log in setAllAccessRights, so resets and
        // bulk updates appear together in the log.
        Log.v("PTT", "setAccessRightsDefaultValues : ");
        for (AccessRightTypeEnum art : AccessRightTypeEnum.values()) {
            AccessRightsData ard = getAccessRightData(art);
            // Overwrites whatever value arrived earlier, including device-specific overrides
            // applied by setAllAccessRights, because this loop applies no model checks.
            ard.setValue(ard.getDefaultValue());

        }
    }

    /**
     * Updates all access rights from the values received from CPP.
     *
     * @param values an array holding access right IN CPP INDEX order
     */
    public static void setAllAccessRights(int[] values) {
        // The loop walks the enum, not the array, so array slots that no entry's CPP index points
        // at are ignored.
        AccessRightTypeEnum[] artes = AccessRightTypeEnum.values();
        int len = artes.length;
        for (int i = 0; i < len; i++) {
            AccessRightTypeEnum art = artes[i];
            // CPP indexes are one-based and the array is zero-based, so an entry with CPP index 42
            // reads values[41]. The array must be at least as long as the largest CPP index. A
            // shorter array, a null array or an index of 0 throws partway through the loop,
            // leaving the entries processed before the failure updated and the rest unchanged.
            int cppIndex = art.accessRightsData.getCppIndexRole() - 1;
            int value = values[cppIndex];
            // The server value is stored first, and the switch below may then replace it. That
            // order lets a device or branding rule win over whatever arrived in the array.
            artes[i].accessRightsData.setValue(value);
            // Only the cases listed here are overridden; every other right keeps exactly the value
            // read from the array.
            switch (art) {
                case PERSONAL_GROUP:
                case BROADCAST_MOBILE:
                case ENABLE_EDIT_GROUPS:
                case QUICK_DIAL_IS_DEFAULT:
                case ENABLE_SHOW_MAP:
                case WFM_CAPABILITY:
                    // On this device model, all six rights grouped above are forced to 0,
                    // regardless of what the array held.
                    if (DeviceModel.isE880Device()) {
                        artes[i].accessRightsData.setValue(0);
                    }
                    break;
                // The branding check runs on every update, so a server value for this entry never
                // survives while the branding flag is set.
                case LITE_MODE_APP:
                    // If branding disables the lite mode, the value is forced to 14
                    if (BrandingManager.getBranding().isPTTLiteModeDisabled())
                        artes[i].accessRightsData.setValue(14);
                    break;
                case MULTI_CHANNAL:
                    // Only this one model has multi-channel forced to 0; on all others the array
                    // value stands.
                    if(DeviceModel.isSonimXp5Device()) {
                        artes[i].accessRightsData.setValue(0);
                    }
                    break;
                case LOCAL_CALL_RECORDING:
                    // Any one of the four device checks is enough to force local recording to 0.
                    if (DeviceModel.isAllScreenLessDevices() || DeviceModel.isPNC360sHyteraDevice() || DeviceModel.isPNC380sHyteraDevice() || DeviceModel.isKeypadDeviceWithSmallScreen())
                        artes[i].accessRightsData.setValue(0);
                    break;
                default:
                    break;
            }
            // Logged after the switch, so the output shows the final value, including any
            // override, next to the loop position and the one-based CPP index.
            Log.v("PTT",
                    "AccessRight : i = " + i + ", cppIndex: " + art.accessRightsData.getCppIndexRole() + ", value as :"
                            + artes[i].accessRightsData.toString());
        }
    }

    /* ***********************************************
     * GETTERS
     *************************************************/

	public static Connectivity getConnectivity() {
        // Each getter returns the live shared object and not a snapshot, so its value reflects the
        // most recent defaults reset or bulk update. The cast depends on the constant having been
        // built with that exact class; a mismatch throws ClassCastException.
        return (Connectivity) getAccessRightData(AccessRightTypeEnum.CONNECTIVITY);
    }

    public static PTTCallPreemption getPttCallPreemption() {
        return (PTTCallPreemption) getAccessRightData(AccessRightTypeEnum.PTT_CALL_PREEMPTION);
    }

    public static EnableEditGroups getEnableEditGroups() {
        return (EnableEditGroups) getAccessRightData(AccessRightTypeEnum.ENABLE_EDIT_GROUPS);
    }

    public static LoneWorkerCapability getLoneWorkerData() {
        return (LoneWorkerCapability) getAccessRightData(AccessRightTypeEnum.LONE_WORKER_CAPABILITY);
    }

    public static CarMode getCarMode() {
        return (CarMode) getAccessRightData(AccessRightTypeEnum.CAR_MODE);
    }

    public static IMCapability getIMCapability() {
        return (IMCapability) getAccessRightData(AccessRightTypeEnum.IM_CAPABILITY);
    }

    public static MediaEnable getMediaEnable() {
        return (MediaEnable) getAccessRightData(AccessRightTypeEnum.MEDIA_ENABLE);
    }

    public static DisconnectionTone getDisconnectionTone() {
        return (DisconnectionTone) getAccessRightData(AccessRightTypeEnum.RADIO_TONE_AFTER_DISCONNECT);
    }

    public static RadioChannelJoinTone getRadioChannelJoinTone() {
        return (RadioChannelJoinTone) getAccessRightData(AccessRightTypeEnum.RADIO_CHANNEL_JOIN_TONE);
    }

    public static SessionToRepeat getSessionToRepeat() {
        return (SessionToRepeat) getAccessRightData(AccessRightTypeEnum.SESSION_TO_REPEAT);
    }

    public static SpeakerBoost getSpeakerBoost() {
       return (SpeakerBoost) getAccessRightData(AccessRightTypeEnum.SPEAKER_BOOST);
    }

    public static VibrateOnGroup getVibrateOnGroup() {
       return (VibrateOnGroup) getAccessRightData(AccessRightTypeEnum.VIBRATE_ON_GROUPS);
    }

    public static VibrateOnCall getVibrateOnCall() {
        return (VibrateOnCall) getAccessRightData(AccessRightTypeEnum.VIBRATE_ON_CALL);
    }

    public static ActivateDebugLog getDebugLog() {
        return (ActivateDebugLog) getAccessRightData(AccessRightTypeEnum.ACTIVATE_DEBUG_LOG);
    }

    public static AutoRecovery getAutoRecovery() {
        return (AutoRecovery) getAccessRightData(AccessRightTypeEnum.AUTO_RECOVERY);
    }

    public static PTTTones getPTTTones() {
        return (PTTTones) getAccessRightData(AccessRightTypeEnum.PTT_TONES);
    }

    public static InSessionPTTTonePress getInSessionPTTTonePress() {
        return (InSessionPTTTonePress) getAccessRightData(AccessRightTypeEnum.SESSION_PTT_TONE_PRESS_);
    }

    public static InSessionPTTToneReceive getInSessionPTTToneReceive() {
        return (InSessionPTTToneReceive) getAccessRightData(AccessRightTypeEnum.SESSION_PTT_TONE_RECEIVE);
    }

    public static Speaker_Turn_On_Off getSpeaker_turn_on_off() {
        return (Speaker_Turn_On_Off) getAccessRightData(AccessRightTypeEnum.SPEAKER_TURN_ON_OFF);
    }

    public static AlwaysOnTop getAlwaysOnTop() {
       return (AlwaysOnTop) getAccessRightData(AccessRightTypeEnum.ALWAYS_ON_TOP);
    }

    public static KnobButtonConfo getKnobButtonConfo() {
        return (KnobButtonConfo) getAccessRightData(AccessRightTypeEnum.KNOB_BUTTON_CONF);
    }

    public static MicrophoneSource getMicrophoneSource() {
        return (MicrophoneSource) getAccessRightData(AccessRightTypeEnum.MICROPHONE_SOURCE);
    }

    public static JitterBufferAudio getJitterBufferAudio() {
        return (JitterBufferAudio) getAccessRightData(AccessRightTypeEnum.JITTER_BUFFER);
    }

    public static LiteModeApp getLiteAppMode() {
        return (LiteModeApp) getAccessRightData(AccessRightTypeEnum.LITE_MODE_APP);
    }

    public static LWAlarmsType getLWAlarmsType() {
        return (LWAlarmsType) getAccessRightData(AccessRightTypeEnum.LW_ALARMS);
    }

    public static TimeStampMode getTimeStampMode() {
        return (TimeStampMode) getAccessRightData(AccessRightTypeEnum.TIME_STAMP_MODE);
    }

    public static WakeupService getWakerAction() {
        return (WakeupService) getAccessRightData(AccessRightTypeEnum.WAKEUP_SERVICE);
    }

    /**
     * Despite the method name, this returns the WFM_CAPABILITY entry itself.
     */
    public static WFMCapability getSelectedPhaseValue() {
       return (WFMCapability) getAccessRightData(AccessRightTypeEnum.WFM_CAPABILITY);
    }

    public static BlockRadioGroupPopup getBlockRadioGroupPopup() {
       return (BlockRadioGroupPopup) getAccessRightData(AccessRightTypeEnum.BLOCK_RADIO_GROUP_POPUP);
    }

    public static EnableMicrophoneMonitor getEnableMicrophoneMonitor() {
        return (EnableMicrophoneMonitor) getAccessRightData(AccessRightTypeEnum.ENABLE_SECURITY_MICROPHONE);
    }

    public static EnableMicrophoneMonitoringOnPTT getEnableMicrophoneMonitoringOnPTT() {
        return (EnableMicrophoneMonitoringOnPTT) getAccessRightData(AccessRightTypeEnum.ENABLE_SECURITY_MICROPHONE_MONITORING_ON_PTT);
    }

    public static EnableMicrophoneUseSelected getEnableMicrophoneUseSelected() {
        return (EnableMicrophoneUseSelected) getAccessRightData(AccessRightTypeEnum.ENABLE_SECURITY_MICROPHONE_USE_SELECTED_APPS);
    }

    /**
     * Returns the ENABLE_VIDEO_CALL class instance held by the constant of the same name.
     */
    public static ENABLE_VIDEO_CALL getVideoCall() {
        return (ENABLE_VIDEO_CALL) getAccessRightData(AccessRightTypeEnum.ENABLE_VIDEO_CALL);
    }

    public static OneToOneCallSpare getOneToOneCallSpare() {
       return (OneToOneCallSpare) getAccessRightData(AccessRightTypeEnum.ONE_TO_ONE_CALL);
    }

    public static EnableViewGroupMembers getEnableViewGroupMembers() {
        return (EnableViewGroupMembers) getAccessRightData(AccessRightTypeEnum.ENABLE_VIEW_GROUP_MEMBERS);
    }

    public static Audio_Codec getAudioCodecMode() {
        return (Audio_Codec) getAccessRightData(AccessRightTypeEnum.AUDIO_CODEC);
    }

    public static AudioCodecAutomatic getAudioCodecAutomatic() {
        return (AudioCodecAutomatic) getAccessRightData(AccessRightTypeEnum.AUDIO_CODEC_AUTOMATIC);
    }

    public static RadioChannelGroup getRadioChannel() {
        return (RadioChannelGroup) getAccessRightData(AccessRightTypeEnum.RADIO_CHANNEL);
    }

    public static SoftPTTButton getSoftPTTButton() {
        return (SoftPTTButton) getAccessRightData(AccessRightTypeEnum.SOFT_PTT_BUTTON);
    }

    public static AdhocGroup getAdhocGroup() {
        return (AdhocGroup) getAccessRightData(AccessRightTypeEnum.ADHOC_GROUP);
    }

    public static QuickDialIsDefault getQuickDialIsDefault() {
        return (QuickDialIsDefault) getAccessRightData(AccessRightTypeEnum.QUICK_DIAL_IS_DEFAULT);
    }

    public static CallAlert getCallAlert() {
        return (CallAlert) getAccessRightData(AccessRightTypeEnum.CALL_ALERT);
    }

    public static UserPriorityInSession getUserPriorityInSession() {
        return (UserPriorityInSession) getAccessRightData(AccessRightTypeEnum.USER_PRIORITY);
    }

    public static NoiseSuppression getNoiseSuppression() {
        return (NoiseSuppression) getAccessRightData(AccessRightTypeEnum.NOISE_SUPPRESSION);
    }

    public static AGCControl getAGCControl() {
        return (AGCControl) getAccessRightData(AccessRightTypeEnum.AGC_CONTROL);
    }

    public static BroadcastCapabilities getBroadcastCapabilities() {
        return (BroadcastCapabilities) getAccessRightData(AccessRightTypeEnum.BROADCAST_MOBILE);
    }

    public static LocalCallRecording getLocalCallRecordingEnabled() {
        return (LocalCallRecording) getAccessRightData(AccessRightTypeEnum.LOCAL_CALL_RECORDING);
    }

    public static MultiChannel getMultiChannel() {
        return (MultiChannel) getAccessRightData(AccessRightTypeEnum.MULTI_CHANNAL);
    }

    public static PABManage getPabManage() {
        return (PABManage) getAccessRightData(AccessRightTypeEnum.PAB_MANAGE);
    }

    public static MaxGroupSize getGroupSize() {
        return (MaxGroupSize) getAccessRightData(AccessRightTypeEnum.MAX_GROUP_SIZE);
    }

    public static HardPttButton getHardPttButton() {
        return (HardPttButton) getAccessRightData(AccessRightTypeEnum.HARD_PTT_BUTTON);
    }

    public static AutoAcceptVideoCall getAutoAcceptVideoCall() {
        return (AutoAcceptVideoCall) getAccessRightData(AccessRightTypeEnum.AUTO_ACCEPT_VIDEO_CALL);
    }

    /**
     * Reads the constant declared as Remote_Camera_Access, the last one in the enum.
     */
    public static RemoteCameraAccess getRemoteCamera() {
        return (RemoteCameraAccess) getAccessRightData(AccessRightTypeEnum.Remote_Camera_Access);
    }

    /**
     * Returns the entry declared as LOCATION_DISABLE and typed as Location.
     */
    public static Location getLocation() {
        return (Location) getAccessRightData(AccessRightTypeEnum.LOCATION_DISABLE);
    }

    public static MoreAccurteLocation getMoreAccurteLocation() {
        return (MoreAccurteLocation) getAccessRightData(AccessRightTypeEnum.MORE_ACCURTE_LOCATION);
    }

    public static ManDown getManDown() {
        return (ManDown) getAccessRightData(AccessRightTypeEnum.MAN_DOWN);
    }

    public static LogOffAndExit getLogOffAndExit() {
        return (LogOffAndExit) getAccessRightData(AccessRightTypeEnum.LOG_OFF_AND_EXIT);
    }

    public static Presence getPresence() {
        return (Presence) getAccessRightData(AccessRightTypeEnum.PRESENCE );
    }

    /**
     * This getter and getPhoneCallPresence read the same constant, so they return the same object,
     * and a change seen through one is seen through the other.
     */
    public static PhoneCallPresence getChangePresenceOnCall() {
        return (PhoneCallPresence) getAccessRightData(AccessRightTypeEnum.PHONE_CALL_PRESENCE);
    }

    public static PhoneCallPresence getPhoneCallPresence() {
        return (PhoneCallPresence) getAccessRightData(AccessRightTypeEnum.PHONE_CALL_PRESENCE);
    }

    public static RemoteCameraPrivacy getRemoteCameraPrivacy() {
        return (RemoteCameraPrivacy) getAccessRightData(AccessRightTypeEnum.REMOTE_CAMERA_PRIVACY);
    }

    public static ForegroundInSession getForegroundInSession() {
        return (ForegroundInSession) getAccessRightData(AccessRightTypeEnum.FORGROUND_IN_SESSION);
    }

    public static DisableAllAudioInteraction getAllInteraction() {
        return (DisableAllAudioInteraction) getAccessRightData(AccessRightTypeEnum.DISABLE_ALL_AUDIO_INTERACTION);
    }

    public static MuteEmergencyIncomingPttTone getMuteEmergencyIncomingPttTone() {
        return (MuteEmergencyIncomingPttTone) getAccessRightData(AccessRightTypeEnum.MUTE_EMERGENCY_INCOMING_PTT_TONE);
    }

    public static EmergencyModeRing getEmergencyMode() {
        return (EmergencyModeRing) getAccessRightData(AccessRightTypeEnum.EMERGENCY_MODE_RING);
    }

    public static EmergencyToneDuration getEmergencyToneDuration() {
        return (EmergencyToneDuration) getAccessRightData(AccessRightTypeEnum.EMERGENCY_TONE_DURATION);
    }

    public static EnableCallWaitPopup getEnableCallwaitPopup() {
        return (EnableCallWaitPopup) getAccessRightData(AccessRightTypeEnum.ENABLE_CALLWAITPOPUP);
    }

    public static PttBlock getPttBlock() {
       return (PttBlock) getAccessRightData(AccessRightTypeEnum.PTT_BLOCK);
    }

    public static EnableShowMap getEnableShowMap() {
        return (EnableShowMap) getAccessRightData(AccessRightTypeEnum.ENABLE_SHOW_MAP);
    }

    public static SendLocationInEmergency getSendLocationInEmergency() {
        return (SendLocationInEmergency) getAccessRightData(AccessRightTypeEnum.SEND_LOCATION_IN_EMERGENCY);
    }

    public static PersonalGroup getPersonalGroup() {
        return (PersonalGroup) getAccessRightData(AccessRightTypeEnum.PERSONAL_GROUP);
    }

    public static ManDownSensitivity getManDownSensitivity() {
        return (ManDownSensitivity) getAccessRightData(AccessRightTypeEnum.MAN_DOWN_SENSITIVITY);
    }

    public static ManDownGraceTime getManDownGraceTime() {
        return (ManDownGraceTime) getAccessRightData(AccessRightTypeEnum.MAN_DOWN_TIMER);
    }

    public static CallSOS getCallSos() {
        return (CallSOS) getAccessRightData(AccessRightTypeEnum.ENABLE_SOS);
    }

    public static Override_Icon_Assignment getOverrideIcons() {
        return (Override_Icon_Assignment) getAccessRightData(AccessRightTypeEnum.OVERRIDE_ICON_ASSIGNMENT);
    }

    public static DisableIncomingEmergencySound getDisableIncomingEmergencySound() {
        return (DisableIncomingEmergencySound) getAccessRightData(AccessRightTypeEnum.DISABLE_INCOMING_EMERGENCY_SOUND);
    }

    public static DisableAdHocForEmergencyGroup getDisableAdHocForEmergencyGroup() {
        return (DisableAdHocForEmergencyGroup) getAccessRightData(AccessRightTypeEnum.DISABLE_AD_HOC_FOR_EMERGENCY_GROUP);
    }

    /**
     * Like the other getters, this has no null path: every constant receives a data object in its
     * constructor, so the cast is the only way it can fail.
     */
    public static SendEmergencyAlertShortPress getSendEmergencyAlertShortPress() {
        return (SendEmergencyAlertShortPress) getAccessRightData(AccessRightTypeEnum.SEND_EMERGENCY_ALERT_SHORT_PRESS);
    }
}
