/*
 * Declares every brand-dependent setting the app reads: feature switches, default values, limits,
 * texts and links. BrandingManager.getBranding() returns one implementation chosen by the running
 * package name, so callers ask it rather than testing the package themselves. Most shown
 * implementations extend GeneralAvailability and override only the values that differ, and one
 * goes through an intermediate brand class. A method added here therefore needs a body that every
 * concrete implementer inherits or defines, or the project no longer compiles.
 */
package com.JalsaNo.branding;

import android.content.Context;

public interface Brand 
{
	/**
	 * The login modes are plain int constants 0, 1 and 2. The type system does not tie
	 * getDefaultLoginMode's int result to them, so a new mode needs its own unused value.
	 */
	public static final int LOGIN_MODE_SELFPROVISIONING=0;
	public static final int LOGIN_MODE_MANUAL=1;
	public static final int LOGIN_MODE_NONE=2;
	public boolean isLoginPopupRequired();
	public boolean isNoAutoDormantSet();
	public boolean isGpsTrackingAllowed();
	public boolean isAutoLoginShown();
	public boolean isAutomaticLoginSet();
	public boolean isExitVisible();
	public boolean isDualServerAvailable();
	public boolean isRoamingShown();
	public boolean isRoamingEnabled();
	public boolean isSilentSoSShown();
	public boolean isSilentSoS();
	public boolean isSignoutVisible();
	public boolean isNatShown();
	public boolean isCopyrightVisible();
	public boolean isCountryCodeFromList();
	public boolean isCallSliderEnabled();
	public boolean isGpsStatusAvaiable();
	public boolean isPttErrorToneWOContact();
	public boolean isDNDVisible();
	public boolean isImSliderEnbaled();
	public boolean isGroupImSliderEnbaled();
	public boolean isContactFilterAvailable();
	public boolean isDefaultContactAvailable();
	public boolean isSyncContactAvailabel();
	public LoginLevel getLoginLevel();
	public boolean isAllowedToEditAutoLogin();
	public boolean isFCMRequired();
	public boolean isSpeakerNotificationVisible();
	public boolean isCredentialReadFromInbox();
	public boolean useAudioBoost();
	public boolean	  useAMRCodec122(); 
	public boolean	  isMusicPlayerResumeOnCallEnd();
	public int 	  defaultPttButton();
	public boolean   getIgnoreRejectForward();
	public boolean   showAutoLoginInSettings();
	public int getDefaultLoginMode();
	/**
	 * Shown implementations return either a host name or a literal IP address, so code that reads
	 * this value must accept both forms.
	 */
	public String 	  getDefaultServerAddress();
	/**
	 * One shown brand returns ContactAddingOptions.BOTH here.
	 */
	public ContactAddingOptions getContactAddOptions();
	public String 	  getAutoGestionURL();
	public int 	  countryCode();
	public String 	  getPhoneNumValidationDefaultPrefix();
	public int		  getMaximumIdLength();
	public boolean	  getStopAudioInPageMe();
	public boolean 	  allowAddContactByName();
	public boolean 	  isAddByName();
	public int 	  getMinimumIdLength();
	public boolean 	  showLoginPopUpWithoutWarning();
	public String 	  getPhoneNumValidationPrefix();
	public boolean 	  hasNeedToAddPrefix();
	public String 	  getDisclaimerURL();	
	public boolean	  showDisclaimer();
	public boolean	  canShowUsername();
	public String 	  registerationUrl();
	/**
	 * Shown implementations return text wrapped in bold HTML tags. Plain-text display would show
	 * the tags literally, so the text has to be rendered as HTML.
	 */
	public String	  getAboutData();
	/**
	 * Shown implementations may return an empty string.
	 */
	public String	   getPrivacyPolicyLink();
	public String	   getAppName();
	public boolean 	   enableMicrophoneConfig(); 
	public boolean isTcpRestrictedToWifi();
	/**
	 * Two shown implementations switch between a kiosk and a standard location via
	 * UtilFunction.isKioskVersion(). The result can therefore differ between builds of the same
	 * brand.
	 */
	public String getDownloadUrl();
	  public boolean	   isPrivateEmergencyNeeded();
	  public int	   defaultEmergencyToneMode();
	  public boolean	   isPriorityCallOn() ;
	public boolean  getAutoLoginValue();
	public boolean	   defaultSMSProvisioningValue();
	public boolean	   isServerAddressEditable(); 
	/**
	 * Takes a Context so an implementation can build the text from string resources. The shown
	 * override appends a link to R.string.invitation_text after a single space.
	 */
	public String	   getInvitationText(Context context);
	public boolean   canSetSosShortcut();
	public String 	  getHolaUrl();
	public int        gpspermissiontext();
	public int        getNatValue();
	public boolean    isBackButtontextRequire();
	public boolean    isPTTLiteModeDisabled();
	public boolean    clearAllOnDenial();
	public boolean    wipeCredentialsOnDenialPacket();
	public boolean    defaultInSessionFlagValue();
	public boolean    isSosGroupSpecial();
	public boolean    overrideIconsFeature();
	public boolean    isQRLoginEnable();
	public boolean    inSessionEndToneOn();
	public boolean    inSessionEndTalkToneOn();
	public boolean    allowSubscription();
	public boolean    isSpeakerStateBtSetManual();
	public boolean    isSpeakerStateWiredSetManual();
	public boolean    isEditNameSupported();
	public boolean    isEnabledBringAppToForgroundOnCall();
	public boolean    isEndCallOnLongPress();
	public String 	  getAppTitle();
	public boolean    useServerID();
	public boolean    supportsExtendedIMAttachmentTypes();
	public boolean    automaticCheckForUpdateSetting();
	public boolean    canVibrateOnPTTIncoming();
	public int wificonnectedmessage();
	public boolean allowPhoneBookSync();
	public int newVersionAvailable();
	public boolean callArchiverEveryTime();
	public boolean allowPTTAddressBookSync();
	public boolean defaultUseAlsoGPS();
    public boolean isOpenLockScreenPTT(); 
    public boolean isNormalizeRequiredForSearch();
    public boolean forceAlarmPermission();
    public boolean isProvisioningBoundToCellular();
    public int getMaximumGroupLength();
	public boolean isKeepAliveDivisionNeeded() ;
	public boolean keepPTTEnableForChatRoom();
	public boolean isCheckForUpdatesAvailable();
	public boolean wipeCredentialOnSIMChange();
	public boolean isCanOnScreenPTTButtonDisable();
	public boolean isPTTDebounceRequired();
	public boolean playTonesFromNotificationTone();
	public boolean isOtherAppUsedStatsListener();
	public boolean isUpdateSOAPBased(); 
	public int jitterPrefetchDefaultValue(); 
	public boolean allowPresenceSharing();
	public boolean allowCallByNumber();
	 public boolean allowSendDeviceDetailInfo();
	 public boolean allowBurstRecording();
	 public boolean allowManualLoginOnProvFailed ();
	 /**
	  * menuid is an R.id value in the shown implementations; returning false hides that menu
	  * entry.
	  */
	 public boolean isMenuShown(int menuid);
	public boolean showLastCallerName();
	public boolean canCheckSimForServerAddress (); 
	public int secondsToWaitForNoNetwrork();
	public boolean showCountryList();
	public boolean showErrorOnProvFailed();
	/**
	 * Every shown implementation that overrides this returns the same short title.
	 */
	public String getNotificationTitle();
	public boolean defaultAllowGpsTrackingValue();
	public boolean enableDisclaimer  ();
	public String getHeaderBrandName();
	public int getMaxMsgLen();
	/**
	 * Takes the same kind of menu id as isMenuShown, but returns an int instead of a visibility
	 * flag.
	 */
	public int getMenuIcons(int menuid);
	public boolean isSessionToRepeatAlways();
	public boolean needToChangeIconsOnHome();
	public boolean showLegalNoticeForGPS();
}
