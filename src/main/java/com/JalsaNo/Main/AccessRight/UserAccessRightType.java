/*
 * Models each user access right as a small object that turns one integer setting into flags, modes
 * or numbers for the rest of the app. Every right extends AccessRightsData, whose constructor
 * fixes a label string resource, an upper bound, a default, a role index and a dialog-visibility
 * flag. A caller stores a raw number through setValue, which drops numbers above the bound and
 * otherwise records the number and hands it to the subclass's init. Most getters then read the
 * fields that init decoded, though a few read getValue() directly. Some getters and init methods
 * also consult the device model, the branding or JalsaNoMain's width check, so their answers are
 * not fixed by the stored number alone.
 */
package com.JalsaNo.Main.AccessRight;

import android.os.Build;

import androidx.annotation.NonNull;

import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Main.R;
import com.JalsaNo.UI.iprs_ui;
import com.JalsaNo.Util.DeviceModel;
import com.JalsaNo.branding.BrandingManager;
import com.JalsaNo.branding.ClaroEquador;
import com.JalsaNo.branding.Telcel;
import com.JalsaNo.logs.Log;

/**
 * Acts only as a namespace: it holds no state of its own, and every right below is a static nested
 * class, so each instance is created with new and shares nothing with the others.
 */
public class UserAccessRightType {
    /**
     * Base for every right. It keeps the last accepted raw number in value, next to metadata fixed
     * at construction, and leaves decoding to init. Until setValue is first called, getValue()
     * reads 0 and subclass fields keep their declared initializers, which for some rights differ
     * from what init(0) would produce, for example MaxGroupSize holds 0 while init(0) gives 5.
     */
    public abstract static class AccessRightsData {
        /**
         * Last number accepted by setValue, starting at 0. Several getters read it directly
         * instead of a decoded field, so it must stay in step with what init saw.
         */
        private int value;
        private boolean showInDialog;
        /**
         * Role index passed in by each subclass constructor; this class only returns it through
         * getCppIndexRole.
         */
        private int cppRoleIndex;
        /**
         * Exposed through getDefaultValue only; nothing in this class applies it, so a caller
         * wanting the default must pass it to setValue itself.
         */
        private int defaultValue;
        /**
         * Android string resource id for the right's label; SendDebugLogToServer passes 0.
         */
        private int stringToDisplay;
        /**
         * Inclusive upper bound used by setValue. A bound of 0 or less switches the check off, as
         * with SendDebugLogToServer.
         */
        private int maxiMumValue;

        public AccessRightsData(int stringToDisplay, int maxiMumValue, int defaultValue, int cppRoleIndex, boolean showInDialog) {
            this.stringToDisplay = stringToDisplay;
            this.maxiMumValue = maxiMumValue;
            this.defaultValue = defaultValue;
            this.cppRoleIndex = cppRoleIndex;
            this.showInDialog = showInDialog;
        }

        /**
         * Single entry point for updating a right: the bound check, storing the number and the
         * subclass decode happen together, and the method is final so no subclass can bypass the
         * check. Only the upper bound is tested, so negative numbers pass through to init.
         */
        public final void setValue(int value) {
            // Example: SpeakerBoost has maximum 7, so setValue(9) logs and returns, leaving value
            // and the decoded field at their previous state, while setValue(7) is stored because a
            // number equal to the maximum is allowed.
            if (maxiMumValue > 0 && value > maxiMumValue) {
                Log.i("PTT", " " + getClass().getSimpleName() + " : value is greater than maximum value");
                return;
            }
            // Stored before init runs, so getValue() already matches the number init is decoding,
            // and getters that read getValue() agree with the decoded fields.
            this.value = value;
            init(value);
        }

        public int getCppIndexRole() {
            return cppRoleIndex;
        }

        public int getDefaultValue() {
            return defaultValue;
        }

        public int getStringToDisplay() {
            return stringToDisplay;
        }

        public int getValue() {
            return value;
        }

        public boolean isShowInDialog() {
            return showInDialog;
        }

        public void setShowInDialog(boolean showInDialog) {
            this.showInDialog = showInDialog;
        }

        /**
         * setValue calls this after the bound check with the number it has just stored. Most
         * implementations rebuild their decoded fields from this argument alone; some also read
         * device or screen checks.
         */
        public abstract void init(int value);

        /**
         * Prints only value and showInDialog; the subclasses here override it to print their own
         * decoded fields instead.
         */
        @Override
        public String toString() {
            return "AccessRightsData{" +
                    "value=" + value +
                    ", showInDialog=" + showInDialog +
                    '}';
        }
    }


    /**
     * Packs five independent switches into bits 1, 2, 4, 8 and 16 of the number; the maximum of 31
     * is all five bits set.
     */
    public static class LiteModeApp extends AccessRightsData {
        private boolean hideAll = false;
        /**
         * These three start true, so before the first setValue the call log, quick dial and
         * messaging getters report enabled even though getValue() is 0; after setValue(0) all five
         * flags are false.
         */
        private boolean calllogShow = true;
        private boolean quickDialShow = true;
        private boolean liteMode = false;
        private boolean messageShow = true;

        public LiteModeApp() {
            // Arguments follow the base constructor's order: label resource, maximum 31, default
            // 0, role index 82, shown in the dialog.
            super(R.string.lite_mode, 31, 0, 82, true);
        }

        public boolean isCallLogMode() {
            return calllogShow;
        }


        public boolean isEnableMessagingMode() {
            return messageShow;
        }

        public boolean isEnableQuickDial() {
            return quickDialShow;
        }

        public boolean isHideAll() {
            return hideAll;
        }

        public boolean isLiteMode() {
            return liteMode;
        }

        @Override
        public final void init(int value) {
            // Each bit is tested on its own. Example: value 6 (binary 00110) gives calllogShow and
            // messageShow true and the other three false; value 17 gives hideAll and liteMode true
            // only.
            hideAll                   = (value & 1) > 0;
            calllogShow               = (value & 2) > 0;
            messageShow               = (value & 4) > 0;
            quickDialShow             = (value & 8) > 0;
            liteMode                  = (value & 16) > 0;
        }

        @Override
        public String toString() {
            return "LiteModeApp{" +
                    "hideAll=" + hideAll +
                    ", calllogShow=" + calllogShow +
                    ", quickDialShow=" + quickDialShow +
                    ", liteMode=" + liteMode +
                    ", messageShow=" + messageShow +
                    '}';
        }

        /**
         * Tests the raw number rather than the liteMode bit, so any set bit counts: after
         * setValue(2) this returns true while isLiteMode() returns false.
         */
        public boolean isLiteModeEnabled() {
           return getValue() > 0;
        }
    }


    /**
     * The caller supplies all metadata. canChange reports whether the last accepted number was
     * positive; before any setValue it reads false.
     */
    public static class KnobButtonConfo extends AccessRightsData {
        private boolean enabled;

        public KnobButtonConfo(int stringToDisplay, int maxiMumValue, int defaultValue, int cppRoleIndex, boolean showInDialog) {
            super(stringToDisplay, maxiMumValue, defaultValue, cppRoleIndex, showInDialog);
        }

        public boolean canChange() {
            return enabled;
        }

        @Override
        public final void init(int value) {
            this.enabled = value > 0;
        }

        @Override
        public String toString() {
            return "KnobButtonConfo{" +
                    "KnobButtonConfo =" + enabled +
                    '}';
        }
    }


    /**
     * Three-way mode with maximum 2 and default 0, decoded lazily by getCarMode.
     */
    public static class CarMode extends AccessRightsData {

        /**
         * Kept as the raw number so that getCarMode decides the mapping at each call; it reads 0
         * (Auto) before any setValue.
         */
        private int carMode = 0;

        public CarMode() {
            super(R.string.car_mode, 2, 0, 72, true);
        }

        /**
         * 0 maps to Auto, 1 to Force and 2 to None. Anything else, such as a negative number that
         * passes setValue's upper-bound check, lands on the default branch and returns Auto.
         */
        public CarModeValue getCarMode() {
            switch (carMode) {
                case 0:
                default:
                    return CarModeValue.Auto;
                case 1:
                    return CarModeValue.Force;
                case 2:
                    return CarModeValue.None;
            }
        }

        @Override
        public final void init(int value) {
            this.carMode = value;
        }

        @Override
        public String toString() {
            return "CarMode{" +
                    "carMode=" + carMode +
                    '}';
        }


        public enum CarModeValue {
            Auto,
            Force,
            None
        }
    }

    /**
     * On/off right with maximum 1 and role index 58; any positive number sets the flag, while 0 or
     * a negative number clears it.
     */
    public static class DisableAdHocForEmergencyGroup extends AccessRightsData {
        private boolean isDisable = false;

        public DisableAdHocForEmergencyGroup() {
            super(R.string.disable_adhoc_for_emergency_group, 1, 0, 58, true);
        }

        public boolean getDisableAdHocForEmergencyGroup() {
            return isDisable;
        }


        @Override
        public final void init(int value) {
            this.isDisable = value > 0;
        }

        @Override
        public String toString() {
            return "DisableAdHocForEmergencyGroup{" +
                    "isDisable=" + isDisable +
                    '}';
        }
    }

    /**
     * On/off right with maximum 1, default 0 and role index 61; isPttBlock reports whether the
     * last accepted number was positive.
     */
    public static class PttBlock extends AccessRightsData {
        private boolean isEnabled = false;

        public PttBlock() {
            super(R.string.access_ptt_block, 1, 0, 61, true);
        }

        public boolean isPttBlock() {
            return isEnabled;
        }


        @Override
        public final void init(int value) {
            this.isEnabled = value > 0;
        }

        @Override
        public String toString() {
            return "PTTBLOCK{" +
                    "isEnabled=" + isEnabled +
                    '}';
        }
    }

    /**
     * On/off right with role index 62; the flag reads false until a positive number is set.
     */
    public static class EnableShowMap extends AccessRightsData {
        private boolean isEnabled = false;

        public EnableShowMap() {
            super(R.string.show_map, 1, 0, 62, true);
        }

        public boolean isEnableShowMap() {
            return isEnabled;
        }


        @Override
        public final void init(int value) {
            this.isEnabled = value > 0;
        }

        @Override
        public String toString() {
            return "EnableShowMap{" +
                    "isEnabled=" + isEnabled +
                    '}';
        }
    }


    /**
     * Unlike the on/off rights, keeps the raw number; with maximum 1 the reachable values are 0, 1
     * or a negative number, returned unchanged by getWFMUserTypeValue.
     */
    public static class WFMCapability extends AccessRightsData {
        private int valuePhase = 0;

        public WFMCapability() {
            super(R.string.select_wfm_phase, 1, 0, 63, true);
        }

        public int getWFMUserTypeValue() {
            return valuePhase;
        }

        /**
         * Not final, unlike most init overrides in this file, so a subclass may replace this
         * decode.
         */
        @Override
        public void init(int value) {
            this.valuePhase = value;
        }

        @Override
        public String toString() {
            return "WFM CAPABILITY{" +
                    "value=" + valuePhase +
                    '}';
        }
    }

    /**
     * On/off right with role index 64, decoded by an exact match on 1.
     */
    public static class AGCControl extends AccessRightsData {
        private boolean isAGCControlAllow = false;

        public AGCControl() {
            super(R.string.access_AGC_Control, 1, 0, 64, true);
        }

        public boolean isAGCControlAllow() {
            return isAGCControlAllow;
        }


        @Override
        public final void init(int value) {
            // Exact match on 1 instead of a positive test; with maximum 1, accepted non-negative
            // numbers give the same result either way, and negatives give false.
            this.isAGCControlAllow = value == 1;
        }

        @Override
        public String toString() {
            return "AGC Control =" + isAGCControlAllow;
        }
    }

    /**
     * On/off right with role index 65; true only after setValue(1).
     */
    public static class NoiseSuppression extends AccessRightsData {
        private boolean isNoiseSuppressionAllow = false;

        public NoiseSuppression() {
            super(R.string.access_NoiseSuppression, 1, 0, 65, true);
        }

        public boolean isNoiseSuppressionAllow() {
            return isNoiseSuppressionAllow;
        }


        @Override
        public final void init(int value) {
            this.isNoiseSuppressionAllow = value == 1;
        }

        @Override
        public String toString() {
            return "Noise Suppression =" + isNoiseSuppressionAllow;
        }
    }

    /**
     * On/off right with role index 66; as with AGCControl, only the number 1 turns it on.
     */
    public static class AudioCodecAutomatic extends AccessRightsData {
        private boolean isAudioCodecAutomaticAllow = false;

        public AudioCodecAutomatic() {
            super(R.string.access_AudioCodeAutomatic, 1, 0, 66, true);
        }

        public boolean isAudioCodecAutomaticAllow() {
            return isAudioCodecAutomaticAllow;
        }

        @Override
        public final void init(int value) {
            this.isAudioCodecAutomaticAllow = value == 1;
        }

        @Override
        public String toString() {
            return "Audio Codec Automatic =" + isAudioCodecAutomaticAllow;
        }
    }

    /**
     * Holds a boost level from 0 to 7 as given. The default reported by getDefaultValue is 1, but
     * the field reads 0 until setValue runs.
     */
    public static class SpeakerBoost extends AccessRightsData {
        private int valueLocal = 0;

        public SpeakerBoost() {
            super(R.string.access_speakerboost, 7, 1, 75, true);
        }

        public int getSpeakerBoostValue() {
            return valueLocal;
        }

        @Override
        public final void init(int valueLocal) {
            this.valueLocal = valueLocal;
        }

        @Override
        public String toString() {
            return "SpeakerBoost{" +
                    "valueLocal=" + valueLocal +
                    '}';
        }
    }

    /**
     * On/off right with role index 27; shouldClientNeedToBeAlwaysOnTop reports whether the last
     * accepted number was positive.
     */
    public static class AlwaysOnTop extends AccessRightsData {
        private boolean isEnabled = false;

        public AlwaysOnTop() {
            super(R.string.access_alwaysontop, 1, 0, 27, true);
        }

        public boolean shouldClientNeedToBeAlwaysOnTop() {
            return isEnabled;
        }

        @Override
        public final void init(int value) {
            this.isEnabled = value > 0;
        }

        @Override
        public String toString() {
            return "AlwaysOnTop{" +
                    "isEnabled=" + isEnabled +
                    '}';
        }
    }

    /**
     * Codec selection whose maximum of 7 admits more numbers than the four distinct modes; the
     * extra numbers decode to the default mode.
     */
    public static class Audio_Codec extends AccessRightsData {
        private int AudioCodecMode = 0;

        public Audio_Codec() {
            super(R.string.access_AudioCodecMode, 7, 0, 28, true);
        }

        public AudioCodecModeValue getAudioCodecMode() {
            // 1 gives WideBW, 2 OpusLR and 3 OpusHR; 0 and any other accepted number (4 to 7, or
            // negative) give NarrowBW.
            switch (AudioCodecMode) {
                case 1:
                    return AudioCodecModeValue.WideBW;
                case 2:
                    return AudioCodecModeValue.OpusLR;
                case 3:
                    return AudioCodecModeValue.OpusHR;
                case 0:
                default:
                    return AudioCodecModeValue.NarrowBW;
            }
        }

        @Override
        public final void init(int value) {
            this.AudioCodecMode = value;
        }

        @Override
        public String toString() {
            return "AudioCodecMode{" +
                    "AudioCodecMode=" + AudioCodecMode +
                    '}';
        }

        public enum AudioCodecModeValue {
            NarrowBW,
            WideBW,
            OpusLR,
            OpusHR
        }
    }

    /**
     * Alarm type with maximum 2, stored raw and mapped by getLWAlarms at each call.
     */
    public static class LWAlarmsType extends AccessRightsData {
        private int lwAlarmsType = 0;

        public LWAlarmsType() {
            super(R.string.lw_alarms_type, 2, 0, 74, true);
        }

        public LWAlarmsTypeValue getLWAlarms() {
            // 1 gives MAN_DOWN and 2 gives LW; 0 and any other number give LW_WITH_MAN_DOWN, so
            // the zero default and the untouched field both map there.
            switch (lwAlarmsType) {
                case 1:
                    return LWAlarmsTypeValue.MAN_DOWN;
                case 2:
                    return LWAlarmsTypeValue.LW;
                case 0:
                default:
                    return LWAlarmsTypeValue.LW_WITH_MAN_DOWN;
            }
        }

        @Override
        public final void init(int lwAlarmsType) {
            this.lwAlarmsType = lwAlarmsType;
        }

        @Override
        public String toString() {
            return "LWAlarms{" +
                    "LWAlarms=" + lwAlarmsType +
                    '}';
        }

        public enum LWAlarmsTypeValue {
            LW_WITH_MAN_DOWN,
            MAN_DOWN,
            LW
        }
    }

    /**
     * Time stamp choice with maximum 3, decoded into four mutually exclusive flags.
     */
    public static class TimeStampMode extends AccessRightsData {
        private boolean NONE = false;
        private boolean IM_ONLY = false;
        private boolean WFM_LW = false;
        private boolean ALL = false;

        public TimeStampMode() {
            super(R.string.time_stamp, 3, 0, 73, true);
        }

        @Override
        public final void init(int value) {
            // All four flags are cleared first so a previous choice cannot linger; exactly one is
            // then set. Before any setValue all four read false, so isNONE() is false until the
            // first update.
            NONE = IM_ONLY = WFM_LW = ALL = false;
            // 1 sets IM_ONLY, 2 WFM_LW and 3 ALL; 0 and negative numbers fall to NONE.
            switch (value) {
                case 1:
                    IM_ONLY = true;
                    return;
                case 2:
                    WFM_LW = true;
                    return;
                case 3:
                    ALL = true;
                    return;
                case 0:
                default:
                    NONE = true;
            }
        }

        public boolean isALL() {
            return ALL;
        }

        public boolean isIM_ONLY() {
            return IM_ONLY;
        }

        public boolean isNONE() {
            return NONE;
        }

        public boolean isWFM_LW() {
            return WFM_LW;
        }

        @Override
        public String toString() {
            return "TimeStampMode{" +
                    "NONE=" + NONE +
                    ", IM_ONLY=" + IM_ONLY +
                    ", WFM_LW=" + WFM_LW +
                    ", ALL=" + ALL +
                    '}';
        }
    }

    /**
     * Jitter buffer setting with maximum 3, translated through a fixed table into larger numbers.
     */
    public static class JitterBufferAudio extends AccessRightsData {

        /**
         * Initialised through the table so it reads 300 before any setValue. The helper is an
         * instance method called from a field initializer, which works because it touches no
         * instance state.
         */
        private int valueBuffer = convertToMilliseconds(0);

        private int convertToMilliseconds(int value) {
            // Table: 0 gives 300, 1 gives 600, 2 gives 900, 3 gives 1500, and any other number
            // gives 300.
            switch (value) {
                case 1:
                    return 600;
                case 2:
                    return 900;
                case 3:
                    return 1500;
                case 0:
                default:
                    return 300;
            }
        }

        public JitterBufferAudio() {
            super(R.string.access_jitter_buffer, 3, 0, 70, true);
        }

        /**
         * Recomputes from getValue() on every call and also refreshes valueBuffer, so the result
         * follows the last accepted setValue. Example: after setValue(2) it returns 900; before
         * any setValue it returns 300.
         */
        public int getJiterBufferAudioValue() {
            valueBuffer = convertToMilliseconds(getValue());
            return valueBuffer;
        }

        @Override
        public void init(int value) {
            this.valueBuffer = convertToMilliseconds(value);
        }


        @Override
        public String toString() {
            return "JitterBufferAudio{" +
                    "valueBuffer=" + valueBuffer +
                    '}';
        }
    }

    /**
     * The caller supplies all metadata; the decoded flag depends on the device model rather than
     * on the number.
     */
    public static class AutoRecovery extends AccessRightsData {
        private boolean autoRecovery;


        public AutoRecovery(int stringToDisplay, int maxiMumValue, int defaultValue, int cppRoleIndex, boolean showInDialog) {
            super(stringToDisplay, maxiMumValue, defaultValue, cppRoleIndex, showInDialog);
        }

        public boolean getautoRecoveryMechanism() {
            return autoRecovery;
        }

        @Override
        public final void init(int value) {
            // The argument is not read: the flag is true only when Build.MODEL in lower case
            // contains rg220ex, and it is refreshed each time setValue accepts a number. Before
            // any setValue it stays false.
            this.autoRecovery = Build.MODEL.toLowerCase().contains("rg220ex");
        }

        @Override
        public String toString() {
            return "AutoRecovery{" +
                    "AutoRecovery =" + autoRecovery +
                    '}';
        }

    }


    /**
     * On/off right whose metadata comes from the caller; getActivateDebugLog reports whether the
     * last accepted number was positive.
     */
    public static class ActivateDebugLog extends AccessRightsData {

        private boolean isActivateDebugLog;

        public boolean getActivateDebugLog() {
            return isActivateDebugLog;
        }

        public ActivateDebugLog(int stringToDisplay, int maxiMumValue, int defaultValue, int cppRoleIndex, boolean showInDialog) {
            super(stringToDisplay, maxiMumValue, defaultValue, cppRoleIndex, showInDialog);
        }

        @Override
        public final void init(int value) {
            this.isActivateDebugLog = value > 0;
        }

        @Override
        public String toString() {
            return "ActivateDebugLog{" +
                    "ActivateDebugLog =" + isActivateDebugLog +
                    '}';
        }
    }

    /**
     * On/off right with all-zero metadata, so it carries no label, no upper bound and is hidden
     * from the dialog.
     */
    public static class SendDebugLogToServer extends AccessRightsData {

        private boolean isDebugLogToServer;


        /**
         * Shares its name with ActivateDebugLog's getter but reports this class's own flag.
         */
        public boolean getActivateDebugLog() {
            return isDebugLogToServer;
        }


        /**
         * Protected, so only subclasses and classes in this package can create it. The zero
         * maximum switches off setValue's bound check, so any number is accepted.
         */
        protected SendDebugLogToServer() {
            super(0, 0, 0, 0, false);
        }

        @Override
        public final void init(int value) {
            this.isDebugLogToServer = value > 0;
        }

        @Override
        public String toString() {
            return "SendDebugLogToServer{" +
                    "SendDebugLogToServer =" + isDebugLogToServer +
                    '}';
        }
    }


    /**
     * On/off right with role index 50, decoded with a non-zero test.
     */
    public static class EnableEditGroups extends AccessRightsData {
        private boolean isEnableEditGroups = false;

        public EnableEditGroups() {
            super(R.string.access_enableeditGroups, 1, 0, 50, true);
        }

        public boolean isEnableEditGroups() {
            return isEnableEditGroups;
        }


        @Override
        public final void init(int value) {
            // Non-zero test, so a negative number, which passes setValue's bound check, turns this
            // right on, whereas the rights decoded with value > 0 would turn off.
            this.isEnableEditGroups = value != 0;
        }

        @Override
        public String toString() {
            return "EnableEditGroups =" + isEnableEditGroups;
        }
    }


    /**
     * On/off right with role index 59, decoded with a non-zero test like EnableEditGroups.
     */
    public static class EnableCallWaitPopup extends AccessRightsData {
        private boolean isEnableCallWaitpopup = false;

        public EnableCallWaitPopup() {
            super(R.string.access_enablecallwaitpopup, 1, 0, 59, true);
        }

        public boolean isEnableCallWaitpopup() {
            return isEnableCallWaitpopup;
        }


        @Override
        public final void init(int value) {
            this.isEnableCallWaitpopup = value != 0;
        }

        @Override
        public String toString() {
            return "EnableCallWaitPopup{" +
                    "isEnableCallWaitpopup=" + isEnableCallWaitpopup +
                    '}';
        }
    }


    /**
     * On/off right with role index 59 plus one, default 1, decoded with a non-zero test.
     */
    public static class EnableViewGroupMembers extends AccessRightsData {
        /**
         * Starts true, matching the default of 1, while getValue() reads 0 until setValue runs;
         * setValue(0) then turns it off.
         */
        private boolean isEnableViewGroupMembers = true;

        public EnableViewGroupMembers() {
            super(R.string.access_view_group_members, 1, 1, 60, true);
        }

        public boolean isEnableViewGroupMembers() {
            return isEnableViewGroupMembers;
        }


        @Override
        public final void init(int value) {
            this.isEnableViewGroupMembers = value != 0;
        }

        @Override
        public String toString() {
            return "EnableViewGroupMembers =" + isEnableViewGroupMembers;
        }
    }

    /**
     * On/off right with role index 51; any non-zero number enables it.
     */
    public static class EnableMicrophoneMonitor extends AccessRightsData {

        private boolean isEnableMicrophoneMonitor = false;

        public EnableMicrophoneMonitor() {
            super(R.string.Security_enable_microphone_monitoring, 1, 0, 51, true);
        }

        public boolean isEnableMicrophoneMonitor() {
            return isEnableMicrophoneMonitor;
        }

        @Override
        public final void init(int value) {
            this.isEnableMicrophoneMonitor = value != 0;
        }

        @Override
        public String toString() {
            return "EnableMicrophoneMonitor =" + isEnableMicrophoneMonitor;
        }
    }

    /**
     * On/off right with role index 52; any non-zero number enables it.
     */
    public static class EnableMicrophoneMonitoringOnPTT extends AccessRightsData {
        private boolean isEnableMicrophoneMonitoringOnPTT = false;

        public EnableMicrophoneMonitoringOnPTT() {
            super(R.string.Security_enable_microphone_monitoring_, 1, 0, 52, true);
        }

        public boolean isEnableMicrophoneMonitoringOnPTT() {
            return isEnableMicrophoneMonitoringOnPTT;
        }

        @Override
        public final void init(int value) {
            this.isEnableMicrophoneMonitoringOnPTT = value != 0;
        }

        @Override
        public String toString() {
            return "EnableMicrophoneMonitoringOnPTT =" + isEnableMicrophoneMonitoringOnPTT;
        }
    }

    /**
     * On/off right with role index 53; any non-zero number enables it.
     */
    public static class EnableMicrophoneUseSelected extends AccessRightsData {

        private boolean isEnableMicrophoneUseSelected = false;

        public EnableMicrophoneUseSelected() {
            super(R.string.Security_enable_microphone_use_selected_apps, 1, 0, 53, true);
        }

        public boolean isEnableMicrophoneUseSelected() {
            return isEnableMicrophoneUseSelected;
        }

        @Override
        public final void init(int value) {
            this.isEnableMicrophoneUseSelected = value != 0;
        }

        @Override
        public String toString() {
            return "EnableMicrophoneUseSelected =" + isEnableMicrophoneUseSelected;
        }
    }


    /**
     * On/off right with role index 54; any non-zero number enables it.
     */
    public static class VibrateOnGroup extends AccessRightsData {
        private boolean canVibrateOnGroup = false;

        public VibrateOnGroup() {
            super(R.string.access_VibrateOnGroup, 1, 0, 54, true);
        }

        public boolean canVibrateOnGroup() {
            return canVibrateOnGroup;
        }

        @Override
        public final void init(int value) {
            this.canVibrateOnGroup = value != 0;
        }

        @Override
        public String toString() {
            return "canVibrateOnGroup =" + canVibrateOnGroup;
        }
    }

    /**
     * On/off right with role index 55; only the number 1 enables it, so negatives leave it off.
     */
    public static class ManDown extends AccessRightsData {
        private boolean isManDownAllow = false;

        public ManDown() {
            super(R.string.access_man_down, 1, 0, 55, true);
        }

        public boolean isManDownAllow() {
            return isManDownAllow;
        }


        @Override
        public final void init(int value) {
            this.isManDownAllow = value == 1;
        }

        @Override
        public String toString() {
            return "Man Down =" + isManDownAllow;
        }
    }

    /**
     * Grace time chosen from a four-entry table by the raw number, though the maximum allows up to
     * 7.
     */
    public static class ManDownGraceTime extends AccessRightsData {
        /**
         * Starts at the first table entry, so it already matches init(0) before any setValue.
         */
        private int timeInSec = 15000;
        /**
         * Lookup table indexed by the raw number; its length bounds which numbers select a
         * distinct entry.
         */
        private int[] graceTimes = new int[]{15000, 30000, 45000, 60000};

        public ManDownGraceTime() {
            super(R.string.access_man_down_grace, 7, 0, 67, true);
        }

        public int getManDownGraceTime() {
            return timeInSec;
        }

        @Override
        public final void init(int value) {
            // Indexes the table when the number is 0 to 3; setValue accepts up to 7, and 4 to 7 or
            // a negative number fall back to the first entry. Example: 2 gives 45000, 5 gives
            // 15000.
            this.timeInSec = (value >= 0 && value < graceTimes.length) ? graceTimes[value] : graceTimes[0];
        }

        @Override
        public String toString() {
            // Integer division by 1000, so 30000 prints as 30Sec.
            return "MD Grace Time  =" + timeInSec / 1000 + "Sec";
        }
    }

    /**
     * Sensitivity level with maximum 2, stored and returned as given.
     */
    public static class ManDownSensitivity extends AccessRightsData {
        private int sensitiveSize = 0;

        public ManDownSensitivity() {
            super(R.string.access_man_down_sensitivity, 2, 0, 71, true);
        }

        public int getSensitiveSize() {
            return sensitiveSize;
        }

        @Override
        public final void init(int sensitiveSize) {
            this.sensitiveSize = sensitiveSize;
        }

        @NonNull
        @Override
        public String toString() {
            return "Man Down sensitiveSize =" + sensitiveSize;
        }
    }

    /**
     * On/off right with default 1 and role index 56; the field reads false until setValue runs,
     * even though the reported default is 1.
     */
    public static class MediaEnable extends AccessRightsData {
        private boolean isMediaEnable = false;

        public MediaEnable() {
            super(R.string.access_media, 1, 1, 56, true);
        }

        public boolean canSendMedia() {
            return isMediaEnable;
        }

        @Override
        public final void init(int value) {
            this.isMediaEnable = value != 0;
        }

        @Override
        public String toString() {
            return "isMediaEnable =" + isMediaEnable;
        }
    }


    /**
     * Caller-configured on/off right whose getter also depends on the device model.
     */
    public static class LocalCallRecording extends AccessRightsData {
        private boolean isEnableRecording;

        public LocalCallRecording(int stringToDisplay, int maxiMumValue, int defaultValue, int cppRoleIndex, boolean showInDialog) {
            super(stringToDisplay, maxiMumValue, defaultValue, cppRoleIndex, showInDialog);
        }

        public boolean isEnableRecording() {
            //Local recording is disabled on screenless, E880 and 780 Etera devices
            if (DeviceModel.isAllScreenLessDevices() || DeviceModel.isE880Device() || DeviceModel.is780EteraDevice()) return false;
            return isEnableRecording;
        }


        @Override
        public final void init(int value) {
            // The stored flag does not depend on the device; the model checks happen only in the
            // getter, on each call.
            this.isEnableRecording = value > 0;
        }

        @Override
        public String toString() {
            return "Enable Recording  =" + isEnableRecording;
        }
    }

    /**
     * Caller-configured on/off right; isEncryptionMode reports whether the last accepted number
     * was positive.
     */
    public static class EncryptionMode extends AccessRightsData {
        private boolean isEncryptionMode;

        public EncryptionMode(int stringToDisplay, int maxiMumValue, int defaultValue, int cppRoleIndex, boolean showInDialog) {
            super(stringToDisplay, maxiMumValue, defaultValue, cppRoleIndex, showInDialog);
        }

        public boolean isEncryptionMode() {
            return isEncryptionMode;
        }


        @Override
        public final void init(int value) {
            this.isEncryptionMode = value > 0;
        }

        @Override
        public String toString() {
            return "Encryption Mode =" + isEncryptionMode;
        }
    }

    /**
     * Caller-configured on/off right; false until a positive number is set.
     */
    public static class SendEmergencyAlertShortPress extends AccessRightsData {
        private boolean isSendEmergencyAlertShortPress;

        public SendEmergencyAlertShortPress(int stringToDisplay, int maxiMumValue, int defaultValue, int cppRoleIndex, boolean showInDialog) {
            super(stringToDisplay, maxiMumValue, defaultValue, cppRoleIndex, showInDialog);
        }

        public boolean getIsSendEmergecyAlertShortPress() {
            return isSendEmergencyAlertShortPress;
        }


        @Override
        public final void init(int value) {
            this.isSendEmergencyAlertShortPress = value > 0;
        }

        @Override
        public String toString() {
            return "Send Emergency Alert Short Press =" + isSendEmergencyAlertShortPress;
        }
    }

    /**
     * Caller-configured on/off right; false until a positive number is set.
     */
    public static class DisableIncomingEmergencySound extends AccessRightsData {
        private boolean isDisableIncomingEmergencySound;

        public DisableIncomingEmergencySound(int stringToDisplay, int maxiMumValue, int defaultValue, int cppRoleIndex, boolean showInDialog) {
            super(stringToDisplay, maxiMumValue, defaultValue, cppRoleIndex, showInDialog);
        }

        public boolean getisDisableIncomingEmergencySound() {
            return isDisableIncomingEmergencySound;
        }


        @Override
        public final void init(int value) {
            this.isDisableIncomingEmergencySound = value > 0;
        }

        @Override
        public String toString() {
            return "Disable Incoming Emergency Sound =" + isDisableIncomingEmergencySound;
        }
    }

    /**
     * Caller-configured on/off right; false until a positive number is set.
     */
    public static class EmergencyToneDuration extends AccessRightsData {
        private boolean isEmergencyToneDurationShortPress;

        public EmergencyToneDuration(int stringToDisplay, int maxiMumValue, int defaultValue, int cppRoleIndex, boolean showInDialog) {
            super(stringToDisplay, maxiMumValue, defaultValue, cppRoleIndex, showInDialog);
        }

        public boolean getIsEmergencyToneDurationShortPress() {
            return isEmergencyToneDurationShortPress;
        }


        @Override
        public final void init(int value) {
            this.isEmergencyToneDurationShortPress = value > 0;
        }

        @Override
        public String toString() {
            return "Emergency Tone Duration Short=" + isEmergencyToneDurationShortPress;
        }
    }

    /**
     * Caller-configured on/off right; false until a positive number is set.
     */
    public static class MuteEmergencyIncomingPttTone extends AccessRightsData {
        private boolean isMuteEmergencyIncomingPttTone;

        public MuteEmergencyIncomingPttTone(int stringToDisplay, int maxiMumValue, int defaultValue, int cppRoleIndex, boolean showInDialog) {
            super(stringToDisplay, maxiMumValue, defaultValue, cppRoleIndex, showInDialog);
        }

        public boolean getIsMuteEmergencyIncomingPttTone() {
            return isMuteEmergencyIncomingPttTone;
        }


        @Override
        public final void init(int value) {
            this.isMuteEmergencyIncomingPttTone = value > 0;
        }

        @Override
        public String toString() {
            return "Mute Emergency Incoming Ptt Tone =" + isMuteEmergencyIncomingPttTone;
        }
    }

    /**
     * Caller-configured on/off right whose getter is forced true on some device groups.
     */
    public static class EmergencyModeRing extends AccessRightsData {
        private boolean isEmergencyModeRing;

        public EmergencyModeRing(int stringToDisplay, int maxiMumValue, int defaultValue, int cppRoleIndex, boolean showInDialog) {
            super(stringToDisplay, maxiMumValue, defaultValue, cppRoleIndex, showInDialog);
        }

        /**
         * Always true on the screenless, screenless-with-LCD and Lordatia screenless device groups,
         * whatever value was set.
         */
        public boolean getIsEmergencyModeRing() {
            return isEmergencyModeRing || DeviceModel.isScreenLessWithLCDDevices() || DeviceModel.isScreenLessDevices() || DeviceModel.isLordatiaScreenLessDevices();
        }


        @Override
        public final void init(int value) {
            // Stores only the configured number; toString prints this stored flag, so on the
            // listed device groups the log can show false while the getter returns true.
            this.isEmergencyModeRing = value > 0;
        }

        @Override
        public String toString() {
            return "Emergency Mode Ring =" + isEmergencyModeRing;
        }
    }

    /**
     * Caller-configured on/off right; canSendLocation reports whether the last accepted number was
     * positive.
     */
    public static class SendLocationInEmergency extends AccessRightsData {
        private boolean canSendLocation;

        public SendLocationInEmergency(int stringToDisplay, int maxiMumValue, int defaultValue, int cppRoleIndex, boolean showInDialog) {
            super(stringToDisplay, maxiMumValue, defaultValue, cppRoleIndex, showInDialog);
        }

        public boolean canSendLocation() {
            return canSendLocation;
        }

        @Override
        public final void init(int value) {
            this.canSendLocation = value > 0;
        }

        @Override
        public String toString() {
            return "SendLocationInEmergency{" +
                    "SendLocationInEmergency =" + canSendLocation +
                    '}';
        }

    }

    /**
     * Caller-configured on/off right; isMultiChannelAllowed reports whether the last accepted
     * number was positive.
     */
    public static class MultiChannel extends AccessRightsData {
        private boolean isMultiChannel;

        public MultiChannel(int stringToDisplay, int maxiMumValue, int defaultValue, int cppRoleIndex, boolean showInDialog) {
            super(stringToDisplay, maxiMumValue, defaultValue, cppRoleIndex, showInDialog);
        }

        public boolean isMultiChannelAllowed() {
            return isMultiChannel;
        }


        @Override
        public final void init(int value) {
            this.isMultiChannel = value > 0;
        }

        @Override
        public String toString() {
            return "MultiChannel =" + isMultiChannel;
        }

    }

    /**
     * Caller-configured on/off right; isDisable reports whether the last accepted number was
     * positive.
     */
    public static class DisableAllAudioInteraction extends AccessRightsData {
        private boolean disabled;

        public DisableAllAudioInteraction(int stringToDisplay, int maxiMumValue, int defaultValue, int cppRoleIndex, boolean showInDialog) {
            super(stringToDisplay, maxiMumValue, defaultValue, cppRoleIndex, showInDialog);
        }

        public boolean isDisable() {
            return disabled;
        }

        @Override
        public final void init(int value) {
            this.disabled = value > 0;
        }

        @Override
        public String toString() {
            return "DisableAllAudioInteraction{" +
                    "DisableAllAudioInteraction =" + disabled +
                    '}';
        }

    }

    /**
     * Key selection with maximum 7, decoded into one flag per key plus the raw number.
     */
    public static class HardPttButton extends AccessRightsData {
        private boolean isHardPttVolumeUp = false;
        private boolean isHardPttVolumeDown = false;
        private boolean isHardPttCameraKey = false;
        /**
         * Raw number kept only for toString.
         */
        private int pttHardKey = 0;

        public HardPttButton() {
            super(R.string.access_hard_ptt_button, 7, 0, 33, true);
        }

        public boolean hardPttCameraKey() {
            return isHardPttCameraKey;
        }

        public boolean hardPttVolumeDown() {
            return isHardPttVolumeDown;
        }

        public boolean hardPttVolumeUp() {
            return isHardPttVolumeUp;
        }

        /**
         * True whenever the stored number is positive, including 4 to 7, for which none of the
         * three key getters is true.
         */
        public boolean isNonePTTKey() {
            return getValue() > 0;
        }

        @Override
        public final void init(int value) {
            // Exactly one key flag is true for 1, 2 or 3; 0, 4 to 7 and negative numbers leave all
            // three false.
            this.isHardPttVolumeUp = value == 1;
            this.isHardPttVolumeDown = value == 2;
            this.isHardPttCameraKey = value == 3;
            this.pttHardKey = value;
        }

        @Override
        public String toString() {
            return "HardPttButton{" +
                    "hardPttButton=" + pttHardKey +
                    '}';
        }
    }

    /**
     * Priority level with maximum 15, stored and returned as given; reads 0 before any setValue.
     */
    public static class UserPriorityInSession extends AccessRightsData {

        private int user_priority_in_session = 0;

        public UserPriorityInSession() {
            super(R.string.access_user_priority, 15, 0, 29, true);
        }

        public int getUser_priority_in_session() {
            return user_priority_in_session;
        }

        @Override
        public final void init(int user_priority_in_session) {
            this.user_priority_in_session = user_priority_in_session;
        }

        @Override
        public String toString() {
            return "UserPriorityInSession{" +
                    "user_priority_in_session=" + user_priority_in_session +
                    '}';
        }
    }

    /**
     * Caller-configured on/off right; playDisconnectionTone reports whether the last accepted
     * number was positive.
     */
    public static class DisconnectionTone extends AccessRightsData {
        private boolean playDisconnectionTone;

        public DisconnectionTone(int stringToDisplay, int maxiMumValue, int defaultValue, int cppRoleIndex, boolean showInDialog) {
            super(stringToDisplay, maxiMumValue, defaultValue, cppRoleIndex, showInDialog);
        }

        public boolean playDisconnectionTone() {
            return playDisconnectionTone;
        }

        @Override
        public final void init(int value) {
            this.playDisconnectionTone = value > 0;
        }

        @Override
        public String toString() {
            return "Disconnect Tone{" +
                    "Disconnect Tone =" + playDisconnectionTone +
                    '}';
        }
    }

    /**
     * Caller-configured on/off right whose decode also checks the device and screen shape.
     */
    public static class QuickDialIsDefault extends AccessRightsData {
        private boolean isQuickDialIsDefault;

        public QuickDialIsDefault(int stringToDisplay, int maxiMumValue, int defaultValue, int cppRoleIndex, boolean showInDialog) {
            super(stringToDisplay, maxiMumValue, defaultValue, cppRoleIndex, showInDialog);
        }

        public boolean getisQuickDialIsDefault() {
            return isQuickDialIsDefault;
        }

        @Override
        public final void init(int value) {
            // Evaluated once, when setValue runs: on a mobile-car device whose screen is wider
            // than tall at that moment the flag is false even for a positive number, and it is not
            // recomputed if that check later answers differently.
            this.isQuickDialIsDefault = value > 0 && !(DeviceModel.isMobileCar() && JalsaNoMain.getWidthBiggerThanHeight());
        }

        @Override
        public String toString() {
            return "QuickDialIsDefault{" +
                    "QuickDialIsDefault =" + isQuickDialIsDefault +
                    '}';
        }
    }

    /**
     * Caller-configured on/off right; isAutoAcceptVideoCall reports whether the last accepted
     * number was positive.
     */
    public static class AutoAcceptVideoCall extends AccessRightsData {
        private boolean isAutoAcceptVideoCall;

        public AutoAcceptVideoCall(int stringToDisplay, int maxiMumValue, int defaultValue, int cppRoleIndex, boolean showInDialog) {
            super(stringToDisplay, maxiMumValue, defaultValue, cppRoleIndex, showInDialog);
        }

        public boolean isAutoAcceptVideoCall() {
            return isAutoAcceptVideoCall;
        }

        @Override
        public final void init(int value) {
            this.isAutoAcceptVideoCall = value > 0;
        }

        @Override
        public String toString() {
            return "AutoAcceptVideoCall{" +
                    "AutoAcceptVideoCall =" + isAutoAcceptVideoCall +
                    '}';
        }
    }

    /**
     * Caller-configured on/off right; getEnableVideoCall reports whether the last accepted number
     * was positive.
     */
    public static class ENABLE_VIDEO_CALL extends AccessRightsData {
        private boolean isEnableVideoCall;

        public ENABLE_VIDEO_CALL(int stringToDisplay, int maxiMumValue, int defaultValue, int cppRoleIndex, boolean showInDialog) {
            super(stringToDisplay, maxiMumValue, defaultValue, cppRoleIndex, showInDialog);
        }

        public boolean getEnableVideoCall() {
            return isEnableVideoCall;
        }

        @Override
        public final void init(int value) {
            this.isEnableVideoCall = value > 0;
        }

        @Override
        public String toString() {
            return "isEnableVideoCall{" +
                    "isEnableVideoCall =" + isEnableVideoCall +
                    '}';
        }
    }

    /**
     * Presence during a phone call, maximum 3, hidden from the dialog.
     */
    public static class PhoneCallPresence extends AccessRightsData {

        private boolean pageMe = false;
        private boolean DND = false;

        public PhoneCallPresence() {
            super(R.string.access_phone_call_presence, 3, 0, 7, false);
        }

        /**
         * Maps from the raw number, not from the decoded bits: 1 returns 2, 2 returns 3 and 0
         * returns 0. Any other accepted number, such as 3 or a negative, falls out of the switch
         * and returns iprs_ui.state as read at call time.
         */
        public int getStateDuringPhoneCall() {
            switch (getValue()) {
                case 1:
                    return 2;
                case 2:
                    return 3;
                case 0:
                    return 0;
            }
            return iprs_ui.state;
        }

        @Override
        public void init(int value) {
            // These two bits feed only toString; getStateDuringPhoneCall does not read them.
            this.pageMe = (value & 1) > 0;
            this.DND = (value & 2) > 0;
        }

        @Override
        public String toString() {
            return "PhoneCallPresence{" +
                    "pageMe=" + pageMe +
                    ", DND=" + DND +
                    '}';
        }
    }

    /**
     * On/off right with default 1 and role index 18, which can also be set directly.
     */
    public static class MicrophoneSource extends AccessRightsData {

        private boolean MicrophoneSourceMic = false;

        public MicrophoneSource() {
            super(R.string.access_microphone_source, 1, 1, 18, true);
        }

        public boolean IsMicrophoneSourceMic() {
            return MicrophoneSourceMic;
        }

        @Override
        public final void init(int value) {
            this.MicrophoneSourceMic = value > 0;
        }

        /**
         * Changes the flag without touching value, so getValue() can disagree with
         * IsMicrophoneSourceMic() until the next setValue overwrites the flag.
         */
        public void setMicrophoneSourceMic(boolean microphoneSourceMic) {
            this.MicrophoneSourceMic = microphoneSourceMic;
        }

        @Override
        public String toString() {
            return "MicrophoneSource{" +
                    "MicrophoneSourceMic=" + MicrophoneSourceMic +
                    '}';
        }


    }

    /**
     * On/off right with default 1, hidden from the dialog; the flag reads false until setValue
     * runs.
     */
    public static class RemoteCameraPrivacy extends AccessRightsData {

        private boolean isEnabled = false;

        public RemoteCameraPrivacy() {
            super(R.string.access_remote_camera_privacy, 1, 1, 16, false);
        }

        public boolean isRemoteCameraPrivacyEnabled() {
            return isEnabled;
        }

        @Override
        public final void init(int value) {
            this.isEnabled = value > 0;
        }

        @Override
        public String toString() {
            return "RemoteCameraPrivacy{" +
                    "isEnabled=" + isEnabled +
                    '}';
        }
    }

    /**
     * On/off right with default 1 and role index 15; the flag reads false until setValue runs.
     */
    public static class CallSOS extends AccessRightsData {
        private boolean canCallSos = false;

        public CallSOS() {
            super(R.string.access_call_sos, 1, 1, 15, true);
        }

        public boolean canCallSos() {
            return canCallSos;
        }

        @Override
        public final void init(int value) {
            this.canCallSos = value > 0;
        }

        @Override
        public String toString() {
            return "canCallSos{" +
                    "canCallSos=" + canCallSos +
                    '}';
        }
    }

    /**
     * On/off right with default 1 and role index 14; the flag reads false until setValue runs.
     */
    public static class CallAlert extends AccessRightsData {
        private boolean canCallAlert = false;

        public CallAlert() {
            super(R.string.access_initiate_call_alert, 1, 1, 14, true);
        }

        public boolean canCallAlert() {
            return canCallAlert;
        }

        @Override
        public final void init(int value) {
            this.canCallAlert = value > 0;
        }

        @Override
        public String toString() {
            return "canCallAlert{" +
                    "canCallAlert=" + canCallAlert +
                    '}';
        }
    }

    /**
     * Action code with maximum 3, of which only two numbers are kept.
     */
    public static class WakeupService extends AccessRightsData {
        private int action = 0;

        public WakeupService() {
            super(R.string.access_wake_up_service, 3, 0, 69, true);
        }

        public int getAction() {
            return action;
        }

        @Override
        public final void init(int value) {
            // Only 1 and 2 are kept; 0, 3 (allowed by the maximum) and negative numbers all give
            // action 0.
            switch (value) {
                case 1:
                    this.action = 1;
                    return;
                case 2:
                    this.action = 2;
                    return;
                default:
                    this.action = 0;
            }
        }

        @Override
        public String toString() {
            return "WakeupService{" +
                    "action=" + action +
                    '}';
        }
    }

    /**
     * On/off right hidden from the dialog, whose getter answers from the branding.
     */
    public static class QuickDial extends AccessRightsData {
        private boolean canAllowQuickDial = false;

        public QuickDial() {
            super(R.string.access_quick_dial_str, 1, 0, 13, false);
        }

        /**
         * The result comes from the active branding alone: a ClaroEquador branding returns true, a
         * Telcel branding returns false, and any other branding returns true.
         */
        public boolean isQuickDialAllowed() {
            if (BrandingManager.getBranding() instanceof ClaroEquador) {
                return true;
            }
            return !(BrandingManager.getBranding() instanceof Telcel);
        }

        @Override
        public final void init(int value) {
            this.canAllowQuickDial = value > 0;
        }

        @Override
        public String toString() {
            return "quickDial{" +
                    "quickDial=" + canAllowQuickDial +
                    '}';
        }
    }

    /**
     * On/off right with role index 13; hasRemoteCameraControl reports whether the last accepted
     * number was positive.
     */
    public static class RemoteCameraAccess extends AccessRightsData {
        private boolean hasRemoteCamera = false;

        public RemoteCameraAccess() {
            super(R.string.access_camera, 1, 0, 13, true);
        }

        public boolean hasRemoteCameraControl() {
            return hasRemoteCamera;
        }

        @Override
        public void init(int value) {
            this.hasRemoteCamera = value > 0;
        }

        @Override
        public String toString() {
            return "hasRemoteCamera{" +
                    "hasRemoteCamera=" + hasRemoteCamera +
                    '}';
        }
    }

    /**
     * Maximum 3 with default 1, decoded as a single yes or no.
     */
    public static class PTTCallPreemption extends AccessRightsData {
        private boolean is_gsm_priority = false;

        public PTTCallPreemption() {
            super(R.string.access_ptt_call_preemption, 3, 1, 8, true);
        }

        @Override
        public void init(int value) {
            // 1, 2 and 3 all make isGSMCallPriority true; only 0 or a negative number make it
            // false.
            this.is_gsm_priority = value > 0;
        }

        public boolean isGSMCallPriority() {
            return is_gsm_priority;
        }

        @Override
        public String toString() {
            return "PTT Priority{" +
                    "isGSMCallPriority=" + is_gsm_priority +
                    '}';
        }
    }

    /**
     * On/off right with default 1 and role index 10; canDisableLocationTracking reports whether
     * the last accepted number was positive.
     */
    public static class Location extends AccessRightsData {
        private boolean disableLocationTracking = false;

        public Location() {
            super(R.string.access_location, 1, 1, 10, true);
        }

        public boolean canDisableLocationTracking() {
            return disableLocationTracking;
        }

        @Override
        public final void init(int value) {
            this.disableLocationTracking = (value > 0);
        }

        @Override
        public String toString() {
            return "Location{" +
                    "disableLocationTracking=" + disableLocationTracking +
                    '}';
        }
    }

    /**
     * Maximum 3 with default 1, decoded as a single yes or no: any of 1 to 3 shows the soft
     * button.
     */
    public static class SoftPTTButton extends AccessRightsData {
        private boolean canShowSoftPTT = false;

        public SoftPTTButton() {
            super(R.string.access_softpttbutton, 3, 1, 11, true);
        }

        public boolean canShowSoftPTT() {
            return canShowSoftPTT;
        }

        @Override
        public final void init(int value) {
            this.canShowSoftPTT = value > 0;
        }

        @Override
        public String toString() {
            return "SoftPTTButton{" +
                    "canShowSoftPTT=" + canShowSoftPTT +
                    '}';
        }
    }

    /**
     * On/off right with default 1 and role index 12; false until a positive number is set.
     */
    public static class OneToOneCallSpare extends AccessRightsData {
        private boolean canAllowOneToOne = false;

        public OneToOneCallSpare() {
            super(R.string.access_one_to_one, 1, 1, 12, true);
        }

        public boolean canAllowOneToOne() {
            return canAllowOneToOne;
        }

        @Override
        public final void init(int value) {
            this.canAllowOneToOne = value > 0;
        }

        @Override
        public String toString() {
            return "OneToOneCallSpare{" +
                    "isEnabled=" + canAllowOneToOne +
                    '}';
        }
    }

    /**
     * On/off right with default 1 and role index 17; false until a positive number is set.
     */
    public static class VibrateOnCall extends AccessRightsData {

        private boolean isEnabled = false;

        public VibrateOnCall() {
            super(R.string.access_vibrate_on_call, 1, 1, 17, true);
        }

        public boolean needToVibrateOnCall() {
            return isEnabled;
        }

        @Override
        public final void init(int value) {
            this.isEnabled = value > 0;
        }

        @Override
        public String toString() {
            return "VibrateOnCall{" +
                    "isEnabled=" + isEnabled +
                    '}';
        }
    }


    /**
     * On/off right with role index 19; needToUseGPSProvider reports whether the last accepted
     * number was positive.
     */
    public static class MoreAccurteLocation extends AccessRightsData {
        private boolean isEnabled = false;

        public MoreAccurteLocation() {
            super(R.string.access_more_accurate_location, 1, 0, 19, true);
        }

        public boolean needToUseGPSProvider() {
            return isEnabled;
        }

        @Override
        public final void init(int value) {
            this.isEnabled = value > 0;
        }

        @Override
        public String toString() {
            return "MoreAccurteLocation{" +
                    "isEnabled=" + isEnabled +
                    '}';
        }
    }

    /**
     * On/off right with role index 20 whose getter is forced true on one device model.
     */
    public static class ForegroundInSession extends AccessRightsData {
        private boolean isEnabled = false;

        public ForegroundInSession() {
            super(R.string.access_foreground_in_session, 1, 0, 20, true);
        }

        public boolean needToBringForegroundInSession() {
            // Devices whose Build.MODEL in lower case contains tc56 get true regardless of the
            // stored flag; the check runs on each call.
            if (Build.MODEL.toLowerCase().contains("tc56")) {
                return true;
            }

            return isEnabled;
        }

        @Override
        public final void init(int value) {
            this.isEnabled = value > 0;
        }

        @Override
        public String toString() {
            return "ForegroundInSession{" +
                    "isEnabled=" + isEnabled +
                    '}';
        }
    }

    /**
     * On/off right with default 1 and role index 5; init is not final, so a subclass may replace
     * the decode.
     */
    public static class RadioChannelGroup extends AccessRightsData {
        private boolean isRadioChannelAllowed = false;

        public RadioChannelGroup() {
            super(R.string.access_radiochannelgroup, 1, 1, 5, true);
        }

        public boolean isRadioChannelAllowed() {
            return isRadioChannelAllowed;
        }

        @Override
        public void init(int value) {
            this.isRadioChannelAllowed = value > 0;
        }

        @Override
        public String toString() {
            return "RadioChannelGroup{" +
                    "isRadioChannelAllowed=" + isRadioChannelAllowed +
                    '}';
        }
    }

    /**
     * On/off right with default 1 and role index 3; false until a positive number is set.
     */
    public static class PersonalGroup extends AccessRightsData {
        private boolean canCreatePersonalGroup = false;

        public PersonalGroup() {
            super(R.string.access_personal_group, 1, 1, 3, true);
        }

        public boolean canCreatePersonalGroup() {
            return canCreatePersonalGroup;
        }

        @Override
        public void init(int value) {
            this.canCreatePersonalGroup = value > 0;
        }

        @Override
        public String toString() {
            return "canCreatePersonalGroup{" +
                    "canCreatePersonalGroup=" + canCreatePersonalGroup +
                    '}';
        }
    }

    /**
     * On/off right with default 1 and role index 4; false until a positive number is set.
     */
    public static class AdhocGroup extends AccessRightsData {
        private boolean canDoAdHoc = false;

        public AdhocGroup() {
            super(R.string.access_adhoc_group, 1, 1, 4, true);
        }

        public boolean canDoAdHoc() {
            return canDoAdHoc;
        }

        @Override
        public void init(int value) {
            this.canDoAdHoc = value > 0;
        }

        @Override
        public String toString() {
            return "AdhocGroup{" +
                    "canDoAdHoc=" + canDoAdHoc +
                    '}';
        }


    }

    /**
     * On/off right with role index 57; getBlockRadioGroupPopup reports whether the last accepted
     * number was positive.
     */
    public static class BlockRadioGroupPopup extends AccessRightsData {
        private boolean isEnabled = false;

        public BlockRadioGroupPopup() {
            super(R.string.block_radio_group_popup, 1, 0, 57, true);
        }

        public boolean getBlockRadioGroupPopup() {
            return isEnabled;
        }

        @Override
        public final void init(int value) {
            this.isEnabled = value > 0;
        }

        @Override
        public String toString() {
            return "BlockRadioGroupPopup{" +
                    "isEnabled=" + isEnabled +
                    '}';
        }

    }


    /**
     * Messaging permissions decoded from a three-bit number into three flags, then matched against
     * a message type.
     */
    public static class IMCapability extends AccessRightsData {

        private boolean one_to_one = false;
        private boolean radio = false;
        private boolean broadcast = false;

        public boolean canBroadcast() {
            return broadcast;
        }

        public boolean canOne_to_one() {
            return one_to_one;
        }

        public boolean canRadio() {
            return radio;
        }

        /**
         * Types -2 and -1 check the one-to-one flag, 1 and 2 check the radio flag, and every other
         * type is allowed; the broadcast flag is not consulted here.
         */
        public boolean canSendIMToType(int type) {
            switch (type) {
                case -2:
                case -1:
                    return canOne_to_one();
                case 1:
                case 2:
                    return canRadio();
                default:
                    return true;
            }
        }

        @Override
        public String toString() {
            return "IMCapability{" +
                    "one_to_one=" + one_to_one +
                    ", radio=" + radio +
                    ", broadcast=" + broadcast +
                    '}';
        }

        public IMCapability() {
            // Default 4 is reported through getDefaultValue; the fields stay false until setValue
            // runs.
            super(R.string.access_im_capability, 7, 4, 9, true);
        }

        @Override
        public final void init(int value) {
            // The masks overlap: one_to_one tests bits 1 and 4, radio bits 2 and 4, broadcast bit
            // 4 alone. Example: value 4 sets all three true; 1 sets only one_to_one; 3 sets
            // one_to_one and radio but not broadcast.
            one_to_one = (value & 5) > 0;
            radio = (value & 6) > 0;
            broadcast = (value & 4) > 0;
        }
    }


    /**
     * Two presence permissions in bits 1 and 2, maximum 3, default 1.
     */
    public static class Presence extends AccessRightsData {
        private boolean pageme = false;
        private boolean dnd = false;

        public Presence() {
            super(R.string.access_presence, 3, 1, 6, true);
        }

        /**
         * True when either bit is set; value 3 enables both, 0 enables neither.
         */
        public boolean canChangePresence() {
            return pageme || dnd;
        }

        public boolean canDnd() {
            return dnd;
        }

        public boolean canPageme() {
            return pageme;
        }

        @Override
        public final void init(int value) {
            pageme = (value & 1) > 0;
            dnd = (value & 2) > 0;
        }

        @Override
        public String toString() {
            return "Presence{" +
                    "Capabilitiesorganization=" + pageme +
                    ", Capabilitiesgroups=" + dnd +
                    '}';
        }
    }

    /**
     * On/off right with default 1, hidden from the dialog; the flag reads false until setValue
     * runs.
     */
    public static class PTTTones extends AccessRightsData {
        private boolean isEnabled = false;

        public PTTTones() {
            super(R.string.access_ptt_tones, 1, 1, 21, false);
        }

        public boolean canPlayNetworkConnectionTone() {
            return isEnabled;
        }

        @Override
        public final void init(int value) {
            this.isEnabled = value > 0;
        }

        @Override
        public String toString() {
            return "PTTTones{" +
                    "isEnabled=" + isEnabled +
                    '}';
        }

    }

    /**
     * On/off right with default 1 and role index 22; init is not final, so a subclass may replace
     * the decode.
     */
    public static class InSessionPTTTonePress extends AccessRightsData {
        private boolean canPlayPttToneOnPress = false;

        public InSessionPTTTonePress() {
            super(R.string.access_ptt_tone_on_press, 1, 1, 22, true);
        }

        public boolean canPlayPttToneOnPress() {
            return canPlayPttToneOnPress;
        }

        @Override
        public void init(int value) {
            this.canPlayPttToneOnPress = value > 0;
        }

        @Override
        public String toString() {
            return "PTTTones{" +
                    "InSessionPTTTonePress=" + canPlayPttToneOnPress +
                    '}';
        }

    }

    /**
     * On/off right with default 1 and role index 23; false until a positive number is set.
     */
    public static class InSessionPTTToneReceive extends AccessRightsData {
        private boolean canPlayPttToneOnReceive = false;

        public InSessionPTTToneReceive() {
            super(R.string.access_ptt_tone_on_receive, 1, 1, 23, true);
        }

        public boolean canPlayPttToneOnReceive() {
            return canPlayPttToneOnReceive;
        }

        @Override
        public final void init(int value) {
            this.canPlayPttToneOnReceive = value > 0;
        }

        @Override
        public String toString() {
            return "PTTTones{" +
                    "InSessionPTTToneReceive=" + canPlayPttToneOnReceive +
                    '}';
        }
    }

    /**
     * On/off right with default 1 and role index 24; false until a positive number is set.
     */
    public static class RadioChannelJoinTone extends AccessRightsData {
        private boolean isEnabled = false;

        public RadioChannelJoinTone() {
            super(R.string.access_radiochanneljointone, 1, 1, 24, true);
        }

        public boolean needToPlayRadioJoinTone() {
            return isEnabled;
        }

        @Override
        public final void init(int value) {
            this.isEnabled = value > 0;
        }

        @Override
        public String toString() {
            return "RadioChannelJoinTone{" +
                    "isEnabled=" + isEnabled +
                    '}';
        }
    }

    /**
     * On/off right with default 1, hidden from the dialog; hasPermission reports whether the last
     * accepted number was positive.
     */
    public static class Override_Icon_Assignment extends AccessRightsData {

        private boolean isEnable = false;

        public Override_Icon_Assignment() {
            super(R.string.access_edit_server_ip, 1, 1, 25, false);
        }

        public boolean hasPermission() {
            return isEnable;
        }

        @Override
        public final void init(int value) {
            this.isEnable = value > 0;
        }

        @Override
        public String toString() {
            return "Override_Icon_Assignment{" +
                    "isEnable=" + isEnable +
                    '}';
        }
    }

    /**
     * Group size chosen by a number from 0 to 3 and translated into a fixed size.
     */
    public static class MaxGroupSize extends AccessRightsData {
        /**
         * Reads 0 until the first setValue, not the 5 that init(0) gives.
         */
        private int groupSize = 0;

        public MaxGroupSize() {
            super(R.string.access_group_size, 3, 1, 26, true);
        }

        public int getSize() {
            return groupSize;
        }

        @Override
        public final void init(int value) {
            // 0 gives 5, 1 gives 10, 2 gives 20 and 3 gives 50; negative numbers take the default
            // branch and give 5.
            switch (value) {
                case 0:
                default:
                    groupSize = 5;
                    break;
                case 1:
                    groupSize = 10;
                    break;
                case 2:
                    groupSize = 20;
                    break;
                case 3:
                    groupSize = 50;
                    break;
            }
        }

        @Override
        public String toString() {
            return "MaxGroupSize{" +
                    "groupSize=" + groupSize +
                    '}';
        }
    }

    /**
     * Type number with maximum 7, stored and returned as given; reads 0 before any setValue.
     */
    public static class SessionToRepeat extends AccessRightsData {
        private int sessionToRepeat = 0;

        public SessionToRepeat() {
            super(R.string.access_session_to_repeat, 7, 0, 76, true);
        }

        public int getSessionToRepeatType() {
            return sessionToRepeat;
        }

        @Override
        public final void init(int value) {
            this.sessionToRepeat = value;
        }

        @Override
        public String toString() {
            return "SessionToRepeat{" +
                    "sessionToRepeat=" + sessionToRepeat +
                    '}';
        }
    }

    /**
     * On/off right with default 1; the field starts true, and setValue(0) turns it off.
     */
    public static class LoneWorkerCapability extends AccessRightsData {
        private boolean isEnabled = true;

        public LoneWorkerCapability() {
            super(R.string.access_lone_worker_capability, 1, 1, 78, true);
        }

        public boolean isLoneWorkerSupported() {
            return isEnabled;
        }


        @Override
        public void init(int value) {
            this.isEnabled = value > 0;
        }

        @Override
        public String toString() {
            return "LoneWorker CAPABILITY{" +
                    "value=" + isEnabled +
                    '}';
        }
    }

    /**
     * On/off right with default 1 and role index 31; false until a positive number is set.
     */
    public static class Speaker_Turn_On_Off extends AccessRightsData {
        private boolean isEnabled = false;

        public Speaker_Turn_On_Off() {
            super(R.string.access_speaker_turn_on_off, 1, 1, 31, true);
        }

        public boolean canModifySpeakerState() {
            return isEnabled;
        }

        @Override
        public final void init(int value) {
            this.isEnabled = value > 0;
        }

        @Override
        public String toString() {
            return "Speaker_Turn_On_Off{" +
                    "isEnabled=" + isEnabled +
                    '}';
        }
    }

    /**
     * On/off right with default 1 and role index 30; false until a positive number is set.
     */
    public static class PABManage extends AccessRightsData {
        private boolean isEnabled = false;

        public PABManage() {
            super(R.string.access_pab_manage, 1, 1, 30, true);
        }

        public boolean canModifyAddressBook() {
            return isEnabled;
        }

        @Override
        public final void init(int value) {
            this.isEnabled = value > 0;
        }

        @Override
        public String toString() {
            return "PABManage{" +
                    "isEnabled=" + isEnabled +
                    '}';
        }
    }

    /**
     * Three broadcast scopes in bits 1, 2 and 4, maximum 7.
     */
    public static class BroadcastCapabilities extends AccessRightsData {
        private boolean capabilitiesorganization = false;
        private boolean capabilitiesgroups = false;
        private boolean capabilitiestotal = false;

        public BroadcastCapabilities() {
            super(R.string.access_broadcast_capabilities, 7, 0, 32, true);
        }

        /**
         * Any set bit counts: value 4 makes this true along with isCapabilitiestotal, while the
         * other two getters stay false.
         */
        public boolean isCapabilitiesEnabled() {
            return getValue() > 0;
        }

        public boolean isCapabilitiesgroups() {
            return capabilitiesgroups;
        }

        public boolean isCapabilitiesorganization() {
            return capabilitiesorganization;
        }

        public boolean isCapabilitiestotal() {
            return capabilitiestotal;
        }

        @Override
        public final void init(int value) {
            // Each bit is tested on its own; value 3 enables organization and groups, value 7 all
            // three.
            this.capabilitiesorganization = (value & 1) > 0;
            this.capabilitiesgroups = (value & 2) > 0;
            this.capabilitiestotal = (value & 4) > 0;
        }

        @Override
        public String toString() {
            return "broadCastCapabilities{" +
                    "capabilitiesorganization=" + capabilitiesorganization +
                    ", capabilitiesgroups=" + capabilitiesgroups +
                    ", capabilitiestotal=" + capabilitiestotal +
                    '}';
        }
    }

    /**
     * Keep-alive choice with maximum 1 and default 1, hidden from the dialog, decoded into two
     * exclusive flags.
     */
    public static class Connectivity extends AccessRightsData {
        private boolean TCP_KA_Only_In_Wifi = false;
        private boolean TCP_KA_In_All_Networks = false;

        public Connectivity() {
            super(R.string.access_connectivity, 1, 1, 2, false);
        }

        @Override
        public final void init(int value) {
            // Exactly one flag is true for 0 or 1; a negative number clears both. Before any
            // setValue both read false although the default is 1.
            TCP_KA_Only_In_Wifi = (value == 0);
            TCP_KA_In_All_Networks = (value == 1);
        }

        public boolean need_To_Send_TCP_KA_In_All_Networks() {
            return TCP_KA_In_All_Networks;
        }

        public boolean need_To_Send_TCP_KA_Only_In_Wifi() {
            return TCP_KA_Only_In_Wifi;
        }

        @Override
        public String toString() {
            return "Connectivity{" +
                    "TCP_KA_Only_In_Wifi=" + TCP_KA_Only_In_Wifi +
                    ", TCP_KA_In_All_Networks=" + TCP_KA_In_All_Networks +
                    '}';
        }
    }


    public static class LogOffAndExit extends AccessRightsData {
        /**
         * canForceExit is set only by setExit and is left alone by init, so a forced exit survives
         * later setValue calls.
         */
        private boolean canLogOff = false, canExit = false, canForceExit = false;


        public LogOffAndExit() {
            super(R.string.access_logoffandexit, 3, 0, 1, true);
        }

        /**
         * True when either the decoded exit bit or the flag from setExit is set.
         */
        public boolean canExit() {
            return canExit || canForceExit;
        }

        public boolean canLogOff() {
            return canLogOff;
        }

        @Override
        public final void init(int value) {
            // Either low bit grants log-off, while exit needs bit 2. Example: 1 gives log-off
            // only; 2 or 3 give both; 0 gives neither.
            this.canLogOff = ((value & 3) > 0);
            this.canExit = ((value & 2) > 0);
        }

        public void setExit(boolean exit) {
            canForceExit = exit;
        }

        @Override
        public String toString() {
            return "LogOffAndExit{" +
                    "canLogOff=" + canLogOff +
                    ", canExit=" + canExit +
                    '}';
        }
    }
}
