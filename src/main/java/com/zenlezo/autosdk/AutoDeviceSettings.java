/*
 * Holds the configuration vocabulary for a device SDK: string keys naming each setting, default
 * values for those settings, and the AutoConst enum mapping every setting option to a numeric id.
 * Every int default is taken from an AutoConst constant's id(), so callers store and compare plain
 * ints and use AutoConst.findById or AutoConst.toString(int) to turn an id back into a constant or
 * a name. The defaults for the A/B button slots are chosen once, at class load, from the build
 * display string in mSoftWareVersion. A lazily created singleton is reachable through getInstance,
 * though all the data shown here is static.
 */
package com.zenlezo.autosdk;

import android.content.Context;
import android.os.Build;

public class AutoDeviceSettings{
	public final static String TAG = "AutoDeviceSettings";
	
	/**
	 * Created on the first getInstance call and reused for every later call.
	 */
	private static AutoDeviceSettings mInstance;
	private Context mContext;
	
	/**
	 * Read from Build.DISPLAY when the class loads. It must stay declared above DEFAULT_PROGRAM_A
	 * and the other program defaults: static fields initialize in source order, so moving it below
	 * them would leave it null when getDefaultProgramA calls endsWith, and class loading would
	 * fail. Assigning it later does not change the DEFAULT_PROGRAM_* constants, which are already
	 * fixed; it changes only what the getDefaultProgram* methods return on later calls.
	 */
	public static String mSoftWareVersion = Build.DISPLAY;
	
	/**
	* 关键字定义
	*/
	public static final String SDK_SYSTEM_TIME = "Time";
	/**
	 * Keys are matched as exact strings, and their style varies: some use spaces ("Time Format")
	 * and some use underscores ("Loop_Video"). Copy them exactly when adding or looking up a
	 * setting.
	 */
	public static final String SDK_SYSTEM_DATE = "Date";
	public static final String SDK_SYSTEM_TIME_FORMAT = "Time Format";
	public static final String SDK_LOOP_VIDEO = "Loop_Video";
	public static final String SDK_RECORD_RESOLUTION = "Record_Video_Resolution";
	public static final String SDK_PHOTO_RESOLUTION = "Photo_Resolution";
	public static final String SDK_PHOTO_QUALITY = "Photo_Quality";
	public static final String SDK_PRE_RECORD_TIME = "Pre_Record_Time";
	public static final String SDK_POST_RECORD_TIME = "Post_Record_Time";
	public static final String SDK_REAL_VIDEO_RESOLUTION = "Realtime_Video_Resolution";
	public static final String SDK_SLEEP_TIME = "Sleep";
	public static final String SDK_FACTORY_RESET = "Factory Reset";
	public static final String SDK_FORMAT_TF_CARD = "Format TF Card";
	public static final String SDK_USER_NUMBER = "User_Number";
	public static final String SDK_USER_NAME = "User_Name";
	public static final String SDK_GROUP_NUMBER = "Group Code";
	public static final String SDK_GROUP_NAME = "Group";
	public static final String SDK_PLAYBK_PASSWD = "Playback Password";
	public static final String SDK_LOGIN_PASSWD = "Login Password";
	public static final String SDK_WATERMARK = "Watermark";
	public static final String SDK_NETWORK_ENABLE = "Cellular Networks Enable";
	public static final String SDK_WIFI_ENABLE = "Wifi Enable";
	public static final String SDK_BT_ENABLE = "Bluetooth Enable";
	public static final String SDK_ONLINE_UPGRADE = "Online Upgrade";
	public static final String SDK_VOLUME_SETTING = "Volume_Setting";
	public static final String SDK_LANGUAGE_SETTING = "Language_Setting";
	public static final String SDK_VIDEO_STORAGE_SEGMENT = "Video_Storage_Segment";
	public static final String SDK_DISK_SWITCH = "Disk Switch";
	public static final String SDK_DEVICE_ENCRYPTION = "Device Encryption";
	public static final String SDK_VIDEO_ENCODER = "video_encoder";
	/**
	 * This key is separate from SDK_WATERMARK: "Water_Mark" and "Watermark" are different strings,
	 * so they name two different settings.
	 */
	public static final String SDK_WATER_MARK = "Water_Mark";
	public static final String SDK_SWITCH_AES = "switch_aes";
	public static final String SDK_PRE_RECORD_MUTE = "Pre_Record_Mute";
	public static final String SDK_POST_RECORD_MUTE = "Post_Record_Mute";
	public static final String SDK_STRIKE_SENSITIVITY = "strike_sensitivity";
	
	public static final String SDK_PROGRAM_B = "program_b";
	public static final String SDK_PROGRAM_A = "program_a";
	public static final String SDK_PROGRAM_VIDEO = "program_video";
	public static final String SDK_PROGRAM_PTT = "program_ptt";
	public static final String SDK_PROGRAM_SOS = "program_sos";
	
	public static final String SDK_PROGRAM_LONG_VIDEO = "program_long_video";
	public static final String SDK_PROGRAM_LONG_PTT = "program_long_ptt";
	public static final String SDK_PROGRAM_LONG_SOS = "program_long_sos";
	public static final String SDK_PROGRAM_LONG_A = "program_long_a";
	public static final String SDK_PROGRAM_LONG_B = "program_long_b";
	
	public static final String SDK_WIFI_AP_NAME = "Wifi AP Name";
	public static final String SDK_BT_NAME = "Bluetooth Name";
	public static final String SDK_WIFI_AP_PASSWORD = "Wifi AP Password";
	
	public static final String SDK_WIFI_MAC = "Wifi Mac";
	public static final String SDK_BT_MAC = "Bluetooth Mac";
	
	public static final String SDK_WIFI_MODE = "Wifi Mode";
	public static final String SDK_INFRARED = "infrared";
	public static final String SDK_ANTI_BANDING = "anti_banding";
	
	/**
	 * The default user name is the same text as the SDK_USER_NAME key.
	 */
	public static final String DEFAULT_USER_NAME= "User_Name";
	public static final String DEFAULT_USER_NUMBER= "00000000";
	public static final String DEFAULT_WATER_MARK= "0000000000000010";
	public static final String DEFAULT_SERIRAL_NO = "00000000";
	
	/**
	 * Each default is an AutoConst id. For example, LOOP_VIDEO_OFF gives 1 and
	 * RECORD_RESOLUTION_1280X720_30FPS gives 6.
	 */
	public static final int DEFAULT_LOOP_VIDEO = AutoConst.LOOP_VIDEO_OFF.id();
	public static final int DEFAULT_RECORD_RESOLUTION = AutoConst.RECORD_RESOLUTION_1280X720_30FPS.id();
	public static final int DEFAULT_PHOTO_RESOLUTION = AutoConst.PHOTO_RESOLUTION_4160X3120.id();
	public static final int DEFAULT_PHOTO_QUALITY = AutoConst.PHOTO_QUALITY_HIGH.id();
	public static final int DEFAULT_PRE_RECORD_TIME = AutoConst.PRE_RECORD_TIME_OFF.id();
	public static final int DEFAULT_POST_RECORD_TIME = AutoConst.POST_RECORD_TIME_OFF.id();
	public static final int DEFAULT_REAL_VIDEO_RESOLUTION = AutoConst.REAL_RESOLUTION_848X480_30FPS.id();
	public static final int DEFAULT_WATERMARK = AutoConst.WATERMARK_DATE_TIME_USERID.id();
	public static final int DEFAULT_VOLUME_SETTING = AutoConst.VOLUME_MID.id();
	public static final int DEFAULT_LANGUAGE_SETTING = AutoConst.LANGUAGE_CHINESE.id();
	public static final int DEFAULT_VIDEO_STORAGE_SEGMENT = AutoConst.STORAGE_SEGMENT_10MIN.id();
	public static final int DEFAULT_VIDEO_ENCODER = AutoConst.VIDEO_ENCODER_H264.id();
	public static final int DEFAULT_SWITCH_AES = AutoConst.SWITCH_AES_OFF.id();

	public static final int DEFAULT_ANTI_BANDING = AutoConst.ANTI_BANDING_50HZ.id();
	public static final int DEFAULT_INFRARED = AutoConst.INFRARED_AUTO.id();
	public static final int DEFAULT_STRIKE_SENSITIVITY = AutoConst.STRIKE_SENSITIVITY_OFF.id();

	public static final int DEFAULT_PROGRAM_VIDEO = AutoConst.PROGRAM_NO.id();
	public static final int DEFAULT_PROGRAM_PTT = AutoConst.PROGRAM_NO.id();
	public static final int DEFAULT_PROGRAM_SOS = AutoConst.PROGRAM_SOS_ON.id();
	/**
	 * These call the static methods below during class initialization, so the values depend on
	 * mSoftWareVersion already being set by the time this line runs.
	 */
	public static final int DEFAULT_PROGRAM_A = getDefaultProgramA();
	public static final int DEFAULT_PROGRAM_B = getDefaultProgramB();
	
	public static final int DEFAULT_PROGRAM_LONG_VIDEO = AutoConst.PROGRAM_NO.id();
	public static final int DEFAULT_PROGRAM_LONG_PTT = AutoConst.PROGRAM_NO.id();
	public static final int DEFAULT_PROGRAM_LONG_SOS = AutoConst.PROGRAM_SOS_OFF.id();
	public static final int DEFAULT_PROGRAM_LONG_A =  getDefaultProgramLongA();
	public static final int DEFAULT_PROGRAM_LONG_B = getDefaultProgramLongB();

	public static final int DEFAULT_PRE_RECORD_MUTE = AutoConst.PRE_RECORD_MUTE_OFF.id();
	public static final int DEFAULT_POST_RECORD_MUTE = AutoConst.POST_RECORD_MUTE_OFF.id();

	/**
	 * Every branch returns PROGRAM_IMPORTANT_MARK, so the result is 101 whatever the build suffix.
	 */
	public static int getDefaultProgramA(){
		if(mSoftWareVersion.endsWith(".0401") || mSoftWareVersion.endsWith(".0402")){
			return AutoConst.PROGRAM_IMPORTANT_MARK.id();
		}else if(mSoftWareVersion.endsWith(".0202")){
			return AutoConst.PROGRAM_IMPORTANT_MARK.id();
		}else{
			return AutoConst.PROGRAM_IMPORTANT_MARK.id();
		}
	}
	/**
	 * A build string ending ".0202" gets PROGRAM_LED (102). Any other string, including those
	 * ending ".0401" or ".0402", gets PROGRAM_CAPTURE (97).
	 */
	public static int getDefaultProgramB(){
		if(mSoftWareVersion.endsWith(".0401") || mSoftWareVersion.endsWith(".0402")){
			return AutoConst.PROGRAM_CAPTURE.id();
		}else if(mSoftWareVersion.endsWith(".0202")){
			return AutoConst.PROGRAM_LED.id();
		}else{
			return AutoConst.PROGRAM_CAPTURE.id();
		}
	}
	/**
	 * A build string ending ".0202" gets PROGRAM_NO (88). All others get PROGRAM_AUDIO (96).
	 */
	public static int getDefaultProgramLongA(){
		if(mSoftWareVersion.endsWith(".0401") || mSoftWareVersion.endsWith(".0402")){
			return AutoConst.PROGRAM_AUDIO.id();
		}else if(mSoftWareVersion.endsWith(".0202")){
			return AutoConst.PROGRAM_NO.id();
		}else{
			return AutoConst.PROGRAM_AUDIO.id();
		}
	}
	/**
	 * Suffixes are checked in order: ".0401", ".0402" and ".0202" give PROGRAM_NO (88), ".0301"
	 * gives PROGRAM_IMPORTANT_MARK (101), and anything else gives PROGRAM_PRE_VIDEO (114). For
	 * example, a string ending ".0302" falls through to 114.
	 */
	public static int getDefaultProgramLongB(){
		if(mSoftWareVersion.endsWith(".0401") || mSoftWareVersion.endsWith(".0402")){
			return AutoConst.PROGRAM_NO.id();
		}else if(mSoftWareVersion.endsWith(".0202")){
			return AutoConst.PROGRAM_NO.id();
		}else if(mSoftWareVersion.endsWith(".0301")){
			return AutoConst.PROGRAM_IMPORTANT_MARK.id();
		}else{
			return AutoConst.PROGRAM_PRE_VIDEO.id();
		}
	}
	
	
	/**
	 * Private, so getInstance is the only way to get an instance.
	 */
	private AutoDeviceSettings(){
		
	}
	
	/**
	 * Checks for null and creates the instance at most once per check. After that, every call
	 * returns the same object.
	 */
	public static AutoDeviceSettings getInstance(){
		if(mInstance == null){
			mInstance = new AutoDeviceSettings();
		}
		return mInstance;
	}
	
	/**
	* 参数枚举类型定义
	*/
	public enum AutoConst{
		LOOP_VIDEO_OFF(1),
		LOOP_VIDEO_ON(2),
		
		RECORD_RESOLUTION_1920X1080_60FPS(3),
		RECORD_RESOLUTION_1920X1080_30FPS(4),
		RECORD_RESOLUTION_1280X720_60FPS(5),
		RECORD_RESOLUTION_1280X720_30FPS(6),
		RECORD_RESOLUTION_848X480_30FPS(7),
		
		PHOTO_RESOLUTION_4608X3456(8),
		PHOTO_RESOLUTION_3072X1728(9),
		PHOTO_RESOLUTION_2304X1296(16),
		
		PHOTO_QUALITY_HIGH(17),
		PHOTO_QUALITY_MIDLE(18),
		PHOTO_QUALITY_LOW(19),
		
		PRE_RECORD_TIME_OFF(20),
		PRE_RECORD_TIME_10S(21),
		PRE_RECORD_TIME_20S(22),
		PRE_RECORD_TIME_30S(23),
		
		POST_RECORD_TIME_OFF(24),
		POST_RECORD_TIME_10S(25),
		POST_RECORD_TIME_20S(32),
		POST_RECORD_TIME_30S(33),
		
		REAL_RESOLUTION_1280X720_30FPS(35),
		REAL_RESOLUTION_1280X720_15FPS(36),
		REAL_RESOLUTION_848X480_30FPS(37),
		REAL_RESOLUTION_848X480_15FPS(38),
		
		WATERMARK_OFF(39),
		WATERMARK_DATE_TIME(40),
		WATERMARK_DATE_TIME_DEVID(41),
		WATERMARK_DATE_TIME_USERID(67),
		
		VOLUME_OFF(48),
		VOLUME_LOW(49),
		VOLUME_MID(50),
		VOLUME_HIGH(51),

		LANGUAGE_CHINESE(52),
		LANGUAGE_ENGLISH(53),
		
		STORAGE_SEGMENT_5MIN(54),
		STORAGE_SEGMENT_10MIN(55),
		STORAGE_SEGMENT_15MIN(56),
		STORAGE_SEGMENT_30MIN(115),
		STORAGE_SEGMENT_45MIN(116),
		STORAGE_SEGMENT_CUSTOM(113),

		SWITCH_AES_ON(57),
		SWITCH_AES_OFF(64),

		VIDEO_ENCODER_H264(65),
		VIDEO_ENCODER_H265(66),

		ANTI_BANDING_OFF(68),
		ANTI_BANDING_60HZ(69),
		ANTI_BANDING_50HZ(70),
		ANTI_BANDING_AUTO(71),

		PHOTO_RESOLUTION_4160X3120(72),
		PHOTO_RESOLUTION_2592X1944(73),
		PHOTO_RESOLUTION_2048X1536(80),

		INFRARED_ON(81),
		INFRARED_OFF(82),
		INFRARED_AUTO(83),

		STRIKE_SENSITIVITY_OFF(84),
		STRIKE_SENSITIVITY_LOW(85),
		STRIKE_SENSITIVITY_MID(86),
		STRIKE_SENSITIVITY_HIGH(87),

		/**
		 * Options that can be assigned to the program_* button keys. PROGRAM_SOS_ON and
		 * PROGRAM_SOS_OFF are also used as the defaults for the SOS slots.
		 */
		PROGRAM_NO(88),//no response
		PROGRAM_VIDEO(89),
		PROGRAM_AUDIO(96),
		PROGRAM_CAPTURE(97),
		PROGRAM_SILENT(98),
		PROGRAM_SOS_ON(99),
		PROGRAM_SOS_OFF(100),
		PROGRAM_IMPORTANT_MARK(101),
		PROGRAM_LED(102),
		PROGRAM_MUSIC_UP(103),
		PROGRAM_MUSIC_DOWN(104),
		PROGRAM_VOICE_UP(105),
		PROGRAM_VOICE_DOWN(112),
		PROGRAM_PRE_VIDEO(114),
		
		/**
		 * These ids overlap with the storage-segment group: 115 is also STORAGE_SEGMENT_30MIN and
		 * 116 is also STORAGE_SEGMENT_45MIN. Because lookups take the first match in declaration
		 * order, findById(115) returns STORAGE_SEGMENT_30MIN, not PRE_RECORD_MUTE_OFF.
		 */
		PRE_RECORD_MUTE_OFF(115),
		PRE_RECORD_MUTE_ON(116),
		POST_RECORD_MUTE_OFF(117),
		POST_RECORD_MUTE_ON(118),
		;
		
		/**
		 * Set only by the constructor. Ids are not contiguous (for example, 10 through 15 are
		 * unused), so an id cannot serve as an array index.
		 */
		private int  id;
		
		private AutoConst (int id) {
			this.id = id;
		}
		
		/**
		 * Scans values() in declaration order and returns the first constant whose id matches, or
		 * null when none does. For example, findById(10) returns null, so callers must check for
		 * null before using the result.
		 */
		public static final AutoConst findById(int id) {
			for (AutoConst ac : AutoConst.values()) {
				if (ac.id == id)
					return ac;
			}
			return null;
		}
	
		/**
		 * Returns the associated string of an item in the enum.
		 * @param id the id to look up
		 * @return the constant's name, or the id itself as a string if no constant matches
		 */
		public static final String toString(int id) {
			// Same scan as findById. On a match it returns the enum constant's name, since
			// AutoConst does not override the instance toString(). With no match it falls back to
			// the decimal text of the id, so toString(10) yields "10" rather than null.
			for (AutoConst ac : AutoConst.values()) {
				if (ac.id == id)
					return ac.toString();
			}
			return String.valueOf(id);
		}
		
		/**
		 * Returns the numeric value that the DEFAULT_* ints and stored settings use.
		 */
		public int id() {
			return this.id;
		}

	}
	
	
}
