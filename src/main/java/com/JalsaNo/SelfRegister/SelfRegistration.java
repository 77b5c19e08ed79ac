/*
 * Runs the app's self-registration (provisioning) flow against an XML web service, and also checks
 * for app updates and downloads the APK. Start() either signs in with stored credentials or starts
 * a chain of POSTs on one shared SRSoapClient. Hola supplies the continuation URL; Hello,
 * GetTariffs, AttachTariff, BeginAuthentication, AuthenticationCode and GetLoginInfo then follow
 * as each reply's RetCode and ContinueWS dictate. Requests run on worker threads that call
 * Looper.prepare, while each screen is an AlertDialog kept in the single m_SRDialog field, so
 * showing a screen first dismisses the one before it. Results are saved to SharedPreferences, and
 * status reaches the service through the two Messengers.
 */
package com.JalsaNo.SelfRegister;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.ParseException;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.JalsaNo.Main.Application.JalsaNoApplication;
import com.JalsaNo.Main.DownloadService;
import com.JalsaNo.Main.Intermediate;
import com.JalsaNo.Main.MTService;
import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Main.R;
import com.JalsaNo.Util.DeviceModel;
import com.JalsaNo.Util.MTUtil;
import com.JalsaNo.Util.StringUtils;
import com.JalsaNo.branding.BrandingManager;
import com.JalsaNo.logs.Log;
import com.JalsaNo.permission.MTAction;
import com.JalsaNo.permission.MTPermissionManager;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.net.MalformedURLException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Holds one provisioning session's state in plain fields that the request methods, worker threads
 * and dialog listeners all read and overwrite without any locking, so the order of calls decides
 * which values a later step sees.
 */
public class SelfRegistration {
	/**
	 * Plain holder with the same subscription time fields as LoginInfo, plus BillingPlan in place
	 * of the login credentials.
	 */
	public class CancelationInfo
	{
		public String Msg;
		public String CommenceTime;
		public String EndTime;
		public String AutoRenewal;
		public String CancellationTime;
		public String BillingPlan;
	}
	/**
	 * One tariff from a GetTariffs reply: ParseTariffResponse copies the child elements of the
	 * same names in as raw strings, and DisplayHelloScreen turns each tariff into a radio button.
	 * The private constructor means only this class creates them.
	 */
	public class Tariffs
	{
		public String TariffReference;
		public String TariffID;
		public String Description;
		public String NumberOfDays;
		public String Tariff_price;
		public String Currency;
		public Integer InnerReference;
		public String AutoRenewable;
		public String AutoRenewableMandatory;

		private Tariffs() {}
	}
	/**
	 * Credentials and subscription details from a reply's LoginInformation and
	 * SubscriptionInformation elements; StoreLoginInformations copies them into SharedPreferences.
	 * The time fields hold text already passed through getLocalizedDate, which is an empty string
	 * when parsing failed.
	 */
	public class LoginInfo
	{
		public String Username;
	    public String Password;
	    public String ServerIP;
	    public String SecServerIP;
	    public String NAT;
	    public String Msg;
	    public String CommenceTime;
	    public String EndTime;
	    public String AutoRenewal;
	    public String CancellationTime;
	}

	public CancelationInfo userCancelationInfo;
	
	/**
	 * Public update outcome codes, kept apart from the server's string RetCode values declared
	 * below.
	 */
	public static final int ERROR_IN_UPDATE = 0;
	public static final int UPDATE_AVAILABLE = 1;
	public static final int UP_TO_DATE_VERSION = 2;
	public static final int UPDATE_HANDLED = 3;
	
	/**
	 * One request object reused for every call: cleanUp clears it before each request, and the 500
	 * error paths set it to null, after which ExecuteClientRequest and several other request
	 * methods create a new one. While it is null, headers go into params instead.
	 */
	private SRSoapClient m_client_registration_session = null;

	private Context m_ApplicationContext;
	private AppCompatActivity activity = null;
	private AlertDialog.Builder m_Builder = null;
	private AlertDialog m_SRDialog = null;
	/**
	 * Created lazily by showProgressDialog and set back to null by dismissProgressDialog, so null
	 * means no spinner is showing.
	 */
	public ProgressDialog progressDialog;
	public ProgressDialog chargingDialog;
	/**
	 * Set from the constructor's messanger argument. DoLogin sends through it, while status
	 * messages (what 8, 32 and 33) go through m_Messenger with this one as replyTo.
	 */
	private Messenger m_Service = null;
	private Messenger m_Messenger = null;
	private String mMainDescription = null;
	/**
	 * Rebuilt by every DisplayHelloScreen call; PerformCharge reads the checked button id from it,
	 * and that id is the TariffReferenceMap key.
	 */
	private RadioGroup TariffGroupListRG = null;
	private CheckBox RecurrentCB = null;
	private ImageView NextIV = null;
	public LoginInfo UserLoginInfo;
	/**
	 * Built once in the constructor from string resources; getLocalizedDate parses server time
	 * text with serverDateFormat.
	 */
	private SimpleDateFormat serverDateFormat;
	private SimpleDateFormat localDateFormat;
	private String serverFormatString;
	private String localFormatString;
	
	/**
	 * Returns the most recently constructed instance, or null before any was built, because each
	 * constructor call overwrites myInst.
	 */
	public static SelfRegistration getInst()
	{
		return myInst;
	}

	/**
	 * Package-level accessors that hand these private fields to other classes in this package
	 * without making the fields themselves wider.
	 */
	static AlertDialog getSRDialog(SelfRegistration sr) { return sr.m_SRDialog; }

	static Intermediate getIntermediate(SelfRegistration sr) { return sr.m_Intermediate; }

	static Timer getInboxReadTimer(SelfRegistration sr) { return sr.tInboxReadTimer; }
	private static SelfRegistration myInst;
	/**
	 * Server RetCode values, compared as strings with the text of the first RetCode element in
	 * each XML reply, case-insensitively except for the 301 check in ExecuteOla.
	 */
	private final String E_RET_OK = "200";
	private final String E_RET_MISSING_PARAM = "201";
	private final String E_RET_ALREADY_ACTIVE = "202";
	private final String E_RET_USER_SUSPENDED = "203";
	private final String E_RET_USER_DELETED_FROM_SERVICE = "204";
	private final String E_RET_USER_CORPORATE_SERVICE = "205";

	private final String E_RET_REDIRECT = "300";
	private final String E_RET_REDIRECT_WO_HE = "301";

	private final String E_RET_GENERAL_ERROR = "500";
	private final String E_RET_USER_PROFILE_ERROR = "501";
	private final String E_RET_CHARGING_CONNECTION_ERROR = "502";
	private final String E_RET_SMS_CONNECTION_ERROR = "503";
	private final String E_RET_INVALID_REQUEST_ERROR = "504";
	private final String E_RET_MT_PROV_ERROR = "505";
	private final String E_RET_MT_ERROR = "506";
	private final String E_RET_ERROR_INSUFFICIENT_CREDIT = "508";
	private final String E_RET_ACTIVATION_ERROR = "509";

	private final String E_RET_UP_TO_DATE_VERSION = "404";
	/**
	 * When true, a successful Hola goes on to Hello. startCancelSubscription,
	 * startGetSubscriptionInfo and startSendSMSAccountInfo set it to false, and no code in this
	 * class sets it back to true.
	 */
	private boolean mbContinue = true;
	/**
	 * Decides what ExecuteOla does after a 301 reply (Hola, SendSMSInfo or CancelSubscription);
	 * the number entry's Continue button also reads it to choose between sending the SMS info and
	 * BeginAuthentication.
	 */
	private String holaRequestType = "Hola";
	/**
	 * RetCode of the last parsed Hola reply; startGetSubscriptionInfo reads it as soon as
	 * ExecuteOla returns to pick an endpoint.
	 */
	private String holaResponseValue;
	/**
	 * Number typed on the entry screen, after the prefix rule and normalizePhoneNumber. It is the
	 * MSISDN parameter when none is stored, and ParseAuthenticationResponse saves it once Hello is
	 * reached.
	 */
	private String strUserInputMSIDN;
	private String m_UserPhoneNumber = null;
	private View WarningView = null;
	private EditText enterUserNumber = null;
	/**
	 * When non-null, AddGenericHeaders sends it as one extra header.
	 */
	private String dummy_phone_number = null;
	/**
	 * Base URL for every request after Hola; null sends the next request to the branding's Hola
	 * URL. ExecuteOla, DisplayErrorMessage, DisplayTryLaterScreen and ShowErrorMessage reset it,
	 * so after any of those screens the flow has to start again from Hola.
	 */
	private String sContinuationWS_URL = null;
	private String sSmsSource = null;
	/**
	 * Seconds, read from TimeOutS in the BeginAuthentication reply and multiplied by 1000 when the
	 * Timer is scheduled.
	 */
	private long iInboxReadTimeOut = 0;
	/**
	 * One-shot timer for a missing SMS code; each path that submits a code or closes the code
	 * screen cancels it and sets it to null.
	 */
	private Timer tInboxReadTimer;
	private String nextReqWS;
	/**
	 * Keyed by each tariff's position in the reply (0, 1, 2, …). The same key becomes the radio
	 * button id, which lets PerformCharge find the tariff from getCheckedRadioButtonId.
	 */
	private HashMap<Integer,Tariffs> TariffReferenceMap = null;
	private Intermediate m_Intermediate;
	private View UserMsidnEntryView = null;
	private EditText userMsidnText = null;
	private SharedPreferences sharedPreferences;
	/**
	 * Filled by check4Update_WOHE from the CheckForUpdate reply and passed on to
	 * Intermediate.updateAvailable; this class only ever sets the two booleans to true.
	 */
	public boolean mandatoryUpdate = false;
	public boolean highPriority = false;
	public String latestVersion = "";
	public String versionDetails = "";
	public String deliveryUrl = "";

	private boolean isDebuggable;

	/**
	 * Fallback header list used while there is no SRSoapClient; generateHeaderForUpdate turns it
	 * into both the query string and the headers of the plain GET update check. cleanUp empties
	 * it.
	 */
	private ArrayList<NameValuePair> params;
	
	/**
	 * Clears the shared client and the fallback list before each request, so values from the
	 * previous call are not sent again; every exception here is ignored.
	 */
	private void cleanUp()
	{
		try
		{
			if(null!=m_client_registration_session)
				m_client_registration_session.Cleanup();
			if(null!=params)
				params.clear();
		}
		catch(Exception e)
		{
			
		}
	}
	/**
	 * Adds the device and app headers that every request carries. Request paths call it right
	 * after cleanUp, so each request starts from an empty header set.
	 */
	private void AddGenericHeaders()
	{
		TelephonyManager telephonyManager = (TelephonyManager)m_ApplicationContext.getSystemService(Context.TELEPHONY_SERVICE);
		addKeyvaluesToHeader(m_client_registration_session,"IPRS_IMSI", "302223022230222");
		addKeyvaluesToHeader(m_client_registration_session,"IPRS_IMEI", "");
		addKeyvaluesToHeader(m_client_registration_session,"IPRS_OS", "Android");
		// Build.VERSION.SDK is the API level as a string.
		addKeyvaluesToHeader(m_client_registration_session, "IPRS_OS_VERSION", android.os.Build.VERSION.SDK);
		
		PackageManager pm = m_ApplicationContext.getPackageManager(); 
		try 
		{
			PackageInfo pi = pm.getPackageInfo(m_ApplicationContext.getPackageName(), 0);
			addKeyvaluesToHeader(m_client_registration_session,"IPRS_VERSION", pi.versionName);
			// Example: versionName 2.4 and versionCode 17 give IPRS_CLIENT_VERSION 2.4.17 and
			// IPRS_VERSION_CODE 17.
			String strClientVersion = pi.versionName + "." + pi.versionCode;
			addKeyvaluesToHeader(m_client_registration_session,"IPRS_CLIENT_VERSION", strClientVersion);
			addKeyvaluesToHeader(m_client_registration_session,"IPRS_VERSION_CODE", "" + pi.versionCode);
		} 
		catch (PackageManager.NameNotFoundException e)
		{
			Log.e("PTT", "Exception: " + e.getMessage(), e);
		}
		addKeyvaluesToHeader(m_client_registration_session,"IPRS_DEVICE_NAME", android.os.Build.MODEL);
		// Falls back to an empty string when there is no telephony service or network country, so
		// the header is still sent.
		String strCountryCode = "";
		if(null != telephonyManager && null != telephonyManager.getNetworkCountryIso())
			strCountryCode = telephonyManager.getNetworkCountryIso();
		addKeyvaluesToHeader(m_client_registration_session,"IPRS_COUNTRY_CODE", strCountryCode);
		addKeyvaluesToHeader(m_client_registration_session,"IPRS_PHONE_MANUFACTURER", android.os.Build.MANUFACTURER);
		addKeyvaluesToHeader(m_client_registration_session,"IPRS_LANGUAGE", m_ApplicationContext.getResources().getString(R.string.iprs_lang));
		
		/**
		 * BRANDING: the operator name sent to the provisioning servers
		 */
		addKeyvaluesToHeader(m_client_registration_session, "IPRS_BRAND", BrandingManager.getBranding().getHeaderBrandName());
		if (dummy_phone_number != null)
		{
			addKeyvaluesToHeader(m_client_registration_session,"X_NOKIA_MSISDN", dummy_phone_number);
		}
	}

	/**
	 * Sends a header to the client when one exists and otherwise to params; the update check uses
	 * the params path when an error reply has set the client to null.
	 */
	private void addKeyvaluesToHeader(SRSoapClient client, String key, String value)
	{
		if (client != null)
		{
			client.AddHeader(key, value);
			return;
		}
		params.add(new BasicNameValuePair(key, value));
	}

	/**
	 * Same routing as addKeyvaluesToHeader, at a given position; params.add(index, …) throws
	 * IndexOutOfBoundsException when index is greater than the list size.
	 */
	private void addKeyvaluesToHeaderIndex(SRSoapClient client, String key, String value, int index)
	{
		if (client != null)
		{
			client.AddHeaderIndex(key, value, index);
			return;
		}
		params.add(index, new BasicNameValuePair(key, value));
	}
	
	/**
	 * Shows a one-button message dialog in place of m_SRDialog, and clears the continuation URL so
	 * the next attempt starts from Hola.
	 */
	private void DisplayErrorMessage(final String strMsg)
	{
		// Also reached from the request threads; AndroidX dialogs are made on the main thread only.
		if (Looper.myLooper() != Looper.getMainLooper())
		{
			activity.runOnUiThread(() -> DisplayErrorMessage(strMsg));
			return;
		}
		sContinuationWS_URL = null;
        LayoutInflater layoutInflater = 
            (LayoutInflater)m_ApplicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
          final View popupView = layoutInflater.inflate(R.layout.alert_dialog_single_button, null);
          TextView alertDialogDecs = (TextView)popupView.findViewById(R.id.alertDialogDecs);
          alertDialogDecs.setText(strMsg);
          Button okButton = (Button)popupView.findViewById(R.id.okButton);
          okButton.setText(R.string.ok);
          // The listener reads m_SRDialog when clicked, and by then the field holds the dialog
          // created below.
          okButton.setOnClickListener(new View.OnClickListener() {

              @Override
              public void onClick(View v) {
            	  m_SRDialog.dismiss();
              }
          });

          // Any screen still showing is closed first, because only one dialog reference is kept.
          if (m_SRDialog!= null)
  		{
  			dismissProgressDialog();
  			m_SRDialog.dismiss();
  			m_SRDialog.cancel();
  		}
          m_SRDialog = m_Builder.create();
          m_SRDialog.setView(popupView, 0 ,0, 0, 0);
		  m_SRDialog.setCanceledOnTouchOutside(false);
  		  m_SRDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
  		 // Back or end-call closes the dialog and sets JalsaNoMain.isProvReceiveError; returning
  		 // true consumes the key so the default back handling does not also run.
  		 m_SRDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

             @Override
             public boolean onKey(DialogInterface dialog, int keyCode,
                                  KeyEvent event) {
                 if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ENDCALL) {

                     if(m_SRDialog != null)
                     {
                         dismissProgressDialog();
                         m_SRDialog.dismiss();
                         m_SRDialog.cancel();
                     }
                     JalsaNoMain.isProvReceiveError = true;
                     return true;
                 }
                 return false;
             }

         });
  			m_SRDialog.show();
	}
	
	/**
	 * Builds the tariff screen from TariffReferenceMap and mMainDescription, so a GetTariffs parse
	 * must have set both first. Next starts PerformCharge after 500 ms behind the charging dialog,
	 * and Close only dismisses.
	 */
	private void DisplayHelloScreen()
	{
		// The tariff screen comes from the request threads; AndroidX dialogs are made on the main thread only.
		if (Looper.myLooper() != Looper.getMainLooper())
		{
			activity.runOnUiThread(this::DisplayHelloScreen);
			return;
		}
		LayoutInflater inflater = LayoutInflater.from(m_ApplicationContext);
		final View myLoginView = inflater.inflate(R.layout.self_login, null);
		TextView Description = (TextView)myLoginView.findViewById(R.id.Description);
		TariffGroupListRG = (RadioGroup)myLoginView.findViewById(R.id.TariffGroupList);
		RecurrentCB = (CheckBox)myLoginView.findViewById(R.id.Recurrent);
		TextView termsAndCondition = (TextView)myLoginView.findViewById(R.id.termsAndCondition);
		termsAndCondition.setText(Html.fromHtml("<u>" + JalsaNoApplication.getAppContext().getString(R.string.disclaimerTitle) + "</u>"));
		termsAndCondition.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) 
			{
				ShowDisclaimer();
			}
		});		
		NextIV = (ImageButton)myLoginView.findViewById(R.id.Next);
		
		// Recurrent and Next stay inactive until a tariff is checked; the check listener below
		// sets their real state.
		RecurrentCB.setEnabled(false);
		RecurrentCB.setChecked(false);
		NextIV.setVisibility(View.INVISIBLE);
		NextIV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) 
			{
				showProgressDialog(null);
				if(m_SRDialog != null)
				{
					dismissProgressDialog();
					m_SRDialog.dismiss();
					m_SRDialog.cancel();
				}
				dismissProgressDialog();
				showProgressChargingDialog();
				// The delay lets the closed dialogs settle before charging. Any exception from
				// PerformCharge, including its RuntimeException for a missing tariff, closes the
				// charging dialog and shows the try-later screen.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() 
					{
						setupTimeout();
						try
						{
							PerformCharge();
						}
						catch(Exception e)
						{
							dismissProgressChargingDialog();
							DisplayTryLaterScreen();
						}
					}
				}, 500);
				ImageButton v = (ImageButton)myLoginView.findViewById(R.id.Close);
				v.setVisibility(View.INVISIBLE);
			}
		});
		ImageButton closeBtn = (ImageButton)myLoginView.findViewById(R.id.Close);
		closeBtn.setVisibility(View.VISIBLE);
		closeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) 
			{
				dismissProgressDialog();
				if(m_SRDialog != null)
				{
					m_SRDialog.dismiss();
					m_SRDialog.cancel();
				}
			}
		});
		Description.setTextColor(Color.BLACK);
		// Replaces every literal backslash followed by n in the server text with a real line
		// break. Example: Pick\nPlan shows as two lines.
		Description.setText(mMainDescription.replaceAll("\\\\n", "\n"));
		if(TariffReferenceMap.size() > 0)
		{
			TariffGroupListRG.setVisibility(View.VISIBLE);
			TariffGroupListRG.refreshDrawableState();
			for (Map.Entry<Integer, Tariffs> e : TariffReferenceMap.entrySet())
			{
				final Tariffs currentTariff = e.getValue();
				RadioButton tmp = new RadioButton(m_ApplicationContext);
				tmp.setButtonDrawable(R.drawable.radiobuttonselector);
				tmp.setTextColor(Color.BLACK);
				// When a tariff becomes checked, its flags set the Recurrent box: mandatory forces
				// it checked and disabled, auto-renewable enables and pre-checks it, and otherwise
				// it is hidden. Mandatory wins when both flags are true.
				tmp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
					{
						if (isChecked) {
							boolean bAutoRenewable = currentTariff.AutoRenewable != null && currentTariff.AutoRenewable.equalsIgnoreCase("true");
							boolean bAutoRenewableMandatory = currentTariff.AutoRenewableMandatory != null && currentTariff.AutoRenewableMandatory.equalsIgnoreCase("true");
							if (bAutoRenewableMandatory)
							{
								RecurrentCB.setChecked(true);
								RecurrentCB.setEnabled(false);
								RecurrentCB.setVisibility(View.VISIBLE);
							}
							else if (bAutoRenewable)
							{
								RecurrentCB.setEnabled(true);
								RecurrentCB.setChecked(true);
								RecurrentCB.setVisibility(View.VISIBLE);
							}
							else
							{
								RecurrentCB.setEnabled(false);
								RecurrentCB.setChecked(false);
								RecurrentCB.setVisibility(View.GONE);
							}
						}
						NextIV.setVisibility(View.VISIBLE);
						// Next is enabled for a single tariff or once any button is checked; -1 is
						// RadioGroup's id for no selection.
						int id = TariffGroupListRG.getCheckedRadioButtonId();
						boolean enableNext = TariffGroupListRG.getChildCount() == 1 || id != -1;
						NextIV.setEnabled(enableNext);
					}
				});
				// The map key doubles as the view id; PerformCharge relies on this.
				tmp.setId(e.getKey());
				// The price text is parsed as a float, and a non-numeric price throws
				// NumberFormatException. Example: price 4.99 with currency EUR and description
				// Monthly shows 4.99 EUR Monthly, while price 0 shows only Monthly.
				if (Float.parseFloat(currentTariff.Tariff_price)>0){
					tmp.setText(currentTariff.Tariff_price + " " + currentTariff.Currency +" " + currentTariff.Description);
				}
				else{
					tmp.setText(currentTariff.Description);
				}
				TariffGroupListRG.addView(tmp);
				// The first button added is pre-checked, so with one tariff Next can be used
				// without a tap; the flag block repeats the listener's rule for it.
				if(TariffGroupListRG.getChildCount() == 1)
				{
					tmp.setChecked(true);
					NextIV.setVisibility(View.VISIBLE);
					boolean bAutoRenewable = currentTariff.AutoRenewable != null && currentTariff.AutoRenewable.equalsIgnoreCase("true");
					boolean bAutoRenewableMandatory = currentTariff.AutoRenewableMandatory != null && currentTariff.AutoRenewableMandatory.equalsIgnoreCase("true");
					if (bAutoRenewableMandatory)
					{
						RecurrentCB.setChecked(true);
						RecurrentCB.setEnabled(false);
						RecurrentCB.setVisibility(View.VISIBLE);
					}
					else if (bAutoRenewable)
					{
						RecurrentCB.setEnabled(true);
						RecurrentCB.setChecked(true);
						RecurrentCB.setVisibility(View.VISIBLE);
					}
					else
					{
						RecurrentCB.setEnabled(false);
						RecurrentCB.setChecked(false);
						RecurrentCB.setVisibility(View.GONE);
					}
				}
			}
		}
		else
		{
			TariffGroupListRG.setVisibility(View.INVISIBLE);
		}
		
		if (m_SRDialog!= null)
		{
			dismissProgressDialog();
			m_SRDialog.dismiss();
			m_SRDialog.cancel();
		}
		m_SRDialog = m_Builder.create();
		m_SRDialog.setView(myLoginView, 0, 0, 0, 0);
		m_SRDialog.setCanceledOnTouchOutside(false);
		m_SRDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dismissProgressDialog();
		m_SRDialog.show();
	}
	
	/**
	 * Shows the warning layout; OK or back closes it and reopens the number entry 500 ms later.
	 * WarningView is inflated once and cleared before reopening, so the next call inflates a fresh
	 * copy.
	 */
	private void DisplayInvalidMSIDNErrorMessage(final String strMsg)
	{
		if(WarningView == null)
		{
			LayoutInflater factory = LayoutInflater.from(m_ApplicationContext);
			WarningView = factory.inflate(R.layout.warning_layout, null);
		}
		JalsaNoMain.coreonUIEventStaticCall(0, 0);
		Button button_ok_warning = (Button)WarningView.findViewById(R.id.button_ok_warning);
		button_ok_warning.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) 
			{
				if(m_SRDialog != null)
				{
					dismissProgressDialog();
					m_SRDialog.dismiss();
					m_SRDialog.cancel();
				}
				
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() 
					{
						setupTimeout();
						// ask for the user number again
						WarningView = null;
						getUserMSIDN();
					}
				}, 500);
			}
		});
		
		if (m_SRDialog!= null)
		{
			dismissProgressDialog();
			m_SRDialog.dismiss();
			m_SRDialog.cancel();
		}
		m_SRDialog = m_Builder.create();
		m_SRDialog.setView(WarningView, 0 ,0, 0, 0);
		m_SRDialog.setCanceledOnTouchOutside(false);
		m_SRDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		m_SRDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ENDCALL)
                {
                    Log.v("PTT", "Back press " );
                    if(m_SRDialog != null)
                    {
                        dismissProgressDialog();
                        m_SRDialog.dismiss();
                        m_SRDialog.cancel();
                    }
                    new Handler().postDelayed(new Runnable() {
						@Override
						public void run() 
						{
                    		setupTimeout();
                            // ask for the user number again
                            WarningView = null;
                            getUserMSIDN();
						}
                    }, 500);
                    return true;
                }
                return false;
            }

        });
		dismissProgressDialog();
		m_SRDialog.show();
	}

	/**
	 * Shows the service-not-available screen. When branding allows manual login, the text gains an
	 * instruction and Next opens the sign-in dialog. Returns without a context, and reposts itself
	 * to the main thread when called from a request thread.
	 */
	private void DisplayTryLaterScreen()
	{
		if(m_ApplicationContext == null)
		{
			Log.v("PTT", getClass().getSimpleName() + "DisplayTryAgainScreen() context null");
			return;
		}
		// Also reached from the request threads; AndroidX dialogs are made on the main thread only.
		if (Looper.myLooper() != Looper.getMainLooper())
		{
			activity.runOnUiThread(this::DisplayTryLaterScreen);
			return;
		}
		Log.v("PTT", getClass().getSimpleName() + "DisplayTryAgainScreen() called");
		sContinuationWS_URL = null;
		LayoutInflater inflater = LayoutInflater.from(m_ApplicationContext);
		final View myLoginView = inflater.inflate(R.layout.sr_error, null);
		TextView DescriptionError = (TextView)myLoginView.findViewById(R.id.DescriptionError);

		String manualLoginInstructionsMessage = "";
		if(BrandingManager.getBranding().allowManualLoginOnProvFailed())
		{
			// Example: the text becomes the service_not_available string, then ". ", a line break
			// and the press_next_for_manual_login string.
			manualLoginInstructionsMessage = ". \n" + this.m_ApplicationContext.getString(R.string.press_next_for_manual_login);
		}
		DescriptionError.setText(this.m_ApplicationContext.getString(R.string.service_not_available) + manualLoginInstructionsMessage);
		ImageButton nextIV = (ImageButton)myLoginView.findViewById(R.id.Next);
		nextIV.setVisibility(BrandingManager.getBranding().allowManualLoginOnProvFailed()?View.VISIBLE:View.INVISIBLE);
		nextIV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				dismissProgressDialog();
				m_SRDialog.dismiss();
				m_SRDialog.cancel();
				if(BrandingManager.getBranding().allowManualLoginOnProvFailed()) {
					showLogin();
				}
			}
		});
		ImageButton closeBtn = (ImageButton)myLoginView.findViewById(R.id.Close);
		closeBtn.setVisibility(View.VISIBLE);
 
		// On that device model, with Next hidden, focus goes to Close and Close gets its
		// highlighted image.
		if(DeviceModel.isSonimXp5Device())
		{
			if(nextIV.getVisibility() == View.INVISIBLE )
			{
				closeBtn.requestFocus();
				closeBtn.setImageResource(R.drawable.close_hov);
			}
		}
		
		closeBtn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus)
			{
				if (DeviceModel.isSonimXp5Device()) {
					if(hasFocus)
					{
						((ImageView)v).setImageResource(R.drawable.close_hov);
					}
					else
					{
						((ImageView)v).setImageResource(R.drawable.close);
					}
				}
			}
		});
		
		closeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) 
			{
				dismissProgressDialog();
				m_SRDialog.dismiss();
				m_SRDialog.cancel();
			}
		});		
	    
		if (m_SRDialog!= null)
		{
			dismissProgressDialog();
			m_SRDialog.dismiss();
			m_SRDialog.cancel();
		}
		
		dismissProgressDialog();
		if (m_SRDialog != null && m_SRDialog.isShowing())
		{
			m_SRDialog.dismiss();
			m_SRDialog.cancel();
		}

		m_SRDialog = m_Builder.create();
		m_SRDialog.setView(myLoginView, 0, 0, 0, 0);
		m_SRDialog.setCanceledOnTouchOutside(false);
		m_SRDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		// Exceptions from show(), such as a window token that is no longer valid, are ignored.
		try
		{
			m_SRDialog.show();
		}
		catch(Exception e)
		{
		}
	}
	
	/**
	 * Asks the service to sign in
	 */
	private void DoLogin()
	{
		// Sends what 11 to the service through m_Service with m_Messenger for replies; a
		// RemoteException is only logged.
		Message m = Message.obtain(null, 11, 0);
	    m.replyTo = m_Messenger;
	    try 
	    {
	        m_Service.send(m);
	    } 
	    catch (RemoteException e) 
	    {
	    	Log.e("PTT", getClass().getSimpleName() + " DIALOG_SIGN_IN_ID - RemoteException " + e.getMessage());
	    }
	}

	/**
	 * Entry point. An absent SIM stops here, offering manual login when branding allows. A stored
	 * username and password whose CRC matches go straight to sign-in; otherwise stored credentials
	 * are wiped and provisioning starts. With an auto-gestion URL from branding, Hola is skipped
	 * and the number entry shows.
	 */
	public void Start()
	{
		JalsaNoMain.isAuthenticationProcessStart = true;

		Log.v("PTT", "SelfRegistration Start()");
		// Checksum saved by StoreLoginInformations; 0 when none is stored.
		long CRC = sharedPreferences.getLong("PasswordValidator", 0);
		TelephonyManager telephonyManager = (TelephonyManager)m_ApplicationContext.getSystemService(Context.TELEPHONY_SERVICE);

		String strPassword;
		String strUserName;
		strPassword = sharedPreferences.getString("password", null);
		strUserName = sharedPreferences.getString("userName", null);


		if(telephonyManager.getSimState() == TelephonyManager.SIM_STATE_ABSENT)
		{
			if (!JalsaNoMain.HACK_ENABLE_WO_SIM)
			{
				if(JalsaNoMain.getInstance() != null)
				{
					JalsaNoMain.getInstance().showSignInProgress(false, false);
				}
				showSimRequiredDialogue();
			}

			//allow for manual provisioning in case sim is absent
			if(BrandingManager.getBranding().allowManualLoginOnProvFailed()) {
				showLogin();
			}
			return;
		}

	    // A stored pair whose CRC32 equals PasswordValidator counts as valid, and sign-in is
	    // requested only if the core is not signed in yet.
	    if(strUserName != null && strPassword != null && getCRC(strUserName.concat(strPassword)) == CRC )
	    {
			if(MTService.isCoreSignInSuccess== false)
				DoLogin();
			return;
	    }

		// Credentials exist but failed the check: every preference is cleared except the auto-SMS
		// setting (default on unless isBB10), and the permission-screen flag is reset to false.
		if(strUserName != null && strPassword != null)
		{
			Log.v("PTT", getClass().getSimpleName() + " User Name, password 03" + strUserName);
			boolean autoSmsSettingToBackup = sharedPreferences.getBoolean(
					"autosmsprovisioning", !JalsaNoMain.isBB10());

			SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
			preferencesEditor.clear();
			preferencesEditor.putBoolean("autosmsprovisioning", autoSmsSettingToBackup);
			preferencesEditor.putBoolean("isPermissionActivityFirstTimeOpened", false);
			preferencesEditor.apply();
		}

		/**
		 * cleaning up the older instance to make
		 * sure we will provision from scratch
		 */
		m_client_registration_session = new SRSoapClient();
	 	
		AddGenericHeaders();

		try
		{
			showProgressDialog(null);
			Log.v("PTT", "SelfRegistration Start() inside thread");
			setupTimeout();
			
			/**
			 * BRANDING: if the branding has a continuation URL
			 * we use it instead of requesting it through Hola.
			 */
			if(!StringUtils.isNullOrEmpty(BrandingManager.getBranding().getAutoGestionURL())) {
				sContinuationWS_URL = BrandingManager.getBranding().getAutoGestionURL();
				getUserMSIDN();
				return;
			}
			// Looper.prepare lets this thread create Handlers and CountDownTimers; Looper.loop
			// then blocks, so the thread keeps running after ExecuteOla returns.
			new Thread(() -> {
				Looper.prepare();
				ExecuteOla(true);
				Looper.loop();
			}).start();
		}
		catch(Exception e)
		{
			if(m_SRDialog != null)
			{
				dismissProgressDialog();
				m_SRDialog.dismiss();
				m_SRDialog.cancel();
			}
		}
	}
	
	public AlertDialog getDialog()
	{
		return m_SRDialog;
	}
	
	/**
	 * CRC32 of the string's bytes in the platform default charset, returned as an unsigned value
	 * in a long. Any exception gives 0; for example, a null strVal throws NullPointerException
	 * inside the try.
	 */
	public static long getCRC(String strVal) 
	{
		try
		{
			CRC32 crc = new CRC32();
			crc.update(strVal.getBytes());
			return crc.getValue();
		}
		catch(Exception e )
		{
			Log.v("PTT", " CRC Error " + e.getMessage());
		}
		return 0;
	}
	/**
	 * Sends Hola and branches on its RetCode. 301 stores the rebuilt continuation URL and goes on
	 * by holaRequestType; 200 or 300 stores the URL and runs Hello, or a cancellation when
	 * mbContinue is false. 201 shows the server's Desc or a cellular-required message. Other
	 * codes, a null reply or a parse failure show the try-later screen when showError is true.
	 */
	private void ExecuteOla(final boolean showError)
	{
		try 
		{
			JalsaNoMain.coreonUIEventStaticCall(0,0);
			setupTimeout();
			sContinuationWS_URL = null;
			// The URL was cleared just above, and Hola is the only request type
			// ExecuteClientRequest sends without one, so this always goes to the branding's Hola
			// URL.
			ExecuteClientRequest("Hola");
			String response = m_client_registration_session.getResponse();
			Log.w("PTT","SelfRegistration ola : " + response);
			if(null == response)
			{
				dismissProgressDialog();
				if(showError)
					DisplayTryLaterScreen();
			}
			else if (response.length() > 0)
			{
				try
				{
					Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse( new ByteArrayInputStream( response.getBytes( "UTF-8" )));
					// Takes the text of the first RetCode element; a missing element throws
					// NullPointerException, which the catch below treats as a failed reply.
					holaResponseValue = doc.getElementsByTagName("RetCode").item(0).getChildNodes().item(0).getNodeValue();
					
					/** no handshake flow **/
					if (holaResponseValue.equals(E_RET_REDIRECT_WO_HE)) {
						Log.v("PTT", "Without HE Flow");
						sContinuationWS_URL = doc.getElementsByTagName("ContinueWS").item(0).getChildNodes().item(0).getNodeValue();
						String[] staticHost = sContinuationWS_URL.split(":(?!\\d)");
						String secondPart = staticHost[1];
						sContinuationWS_URL = staticHost[0] + ":" + secondPart;
						try{
							SharedPreferences.Editor editor = sharedPreferences.edit();
							editor.putString("WS_ADDRESS", sContinuationWS_URL);
							editor.apply();
						} catch (Exception ec) {
							System.out.println(ec);
						}
						Log.v("PTT", "Loading URL Hello" + sContinuationWS_URL);

						// A stored number skips the entry screen. In SendSMSInfo mode with a
						// stored number, this branch takes no further step.
						String strMsisdn = JalsaNoMain.getMSIDN(sharedPreferences);
						if(holaRequestType.equalsIgnoreCase("Hola")) 
						{
							if (JalsaNoMain.isEmptyString(strMsisdn)) {
								// getting user number and then request BeginAuthentication
								getUserMSIDN();
							} else {
								ExecuteBeginAuthentication(true);
							}
						} else if(holaRequestType.equalsIgnoreCase("SendSMSInfo")) 
						{
							if(JalsaNoMain.isEmptyString(strMsisdn) )
								getUserMSIDN();
						}
						else if(holaRequestType.equalsIgnoreCase("CancelSubscription"))
						{
							ExecuteCancelSubsWOHE(true);
						}
					} else if (holaResponseValue.equalsIgnoreCase(E_RET_OK)||holaResponseValue.equalsIgnoreCase(E_RET_REDIRECT))
					{
						sContinuationWS_URL = doc.getElementsByTagName("ContinueWS").item(0).getChildNodes().item(0).getNodeValue();
						try{
							SharedPreferences.Editor editor = sharedPreferences.edit();
							editor.putString("WS_ADDRESS", sContinuationWS_URL);
							editor.apply();
						} catch (Exception e2) {
							System.out.println(e2.toString());
						}
						
						Log.v("PTT", "Loading URL Hello" + sContinuationWS_URL);
						// With mbContinue false only CancelSubscription acts here; for
						// GetLoginInfo, startGetSubscriptionInfo continues after this returns.
						if(mbContinue)
						{
							ExecuteHello(showError);
						} 
						else
						{
							if (holaRequestType.equalsIgnoreCase("CancelSubscription"))
							{
								String str = cancelSubscription(showError);
								JalsaNoMain.showCancellationStatus(str);
							}
						}
					} 
					else if(holaResponseValue.equalsIgnoreCase(E_RET_MISSING_PARAM))
					{
						dismissProgressDialog();
						if(showError)
						{
							// When provisioning is bound to cellular and there is no mobile data,
							// a cellular-required message replaces the server's text.
							if(BrandingManager.getBranding().isProvisioningBoundToCellular() && !isCellularNetworkAvailable())
							{
								try
								{
									ShowErrorMessage(m_ApplicationContext.getResources().getString(R.string.cellular_connection_required));
								}
								catch(Exception e6)
								{
									Log.e("PTT", "Exception: " + e6.getMessage(), e6);
								}
							}
							else
							{
								String strDesc = doc.getElementsByTagName("Desc").item(0).getChildNodes().item(0).getNodeValue();
								//Display the error message and ask user to try later
								try
								{
									ShowErrorMessage(strDesc);				
								}
								catch(Exception e2)
								{
									Log.v("PTT", "ExecuteOLa" + e2.getMessage());
								}
							}
						}
					} else
					{
						dismissProgressDialog();
						if(showError)
						{
							Log.v("PTT", getClass().getSimpleName() + "DisplayTryAgainScreen() called on OLA fail");
							DisplayTryLaterScreen();
						}
					}
				} 
				catch (Exception e2) 
				{
					dismissProgressDialog();
					if (showError)
						DisplayTryLaterScreen();
				}
			}
		} 
		catch (Exception e1) 
		{
			Log.v("PTT", "Self Registration Execute Hola error :" + e1.getMessage());
			dismissProgressDialog();
			if (showError)
				DisplayTryLaterScreen();
		}
	}//end Execute Ola
	
	/**
	 * Cancel Subscription WOHE
	 */
	private String cancelSubscription(final boolean showError) {
		// POSTs CancelSubscription and returns the reply's Desc with every capital T and Z changed
		// to a space, whatever the RetCode. A Desc of hello renews the session: Hola runs again
		// without error screens, the call repeats, its result is shown, and an empty string is
		// returned.
		try {
			if (m_client_registration_session == null)
				m_client_registration_session = new SRSoapClient();
			cleanUp();
			
			AddGenericHeaders();
			showProgressDialog(null);

			String urlString = sContinuationWS_URL + "/CancelSubscription";
			m_client_registration_session.Execute(urlString,
					SRSoapClient.RequestMethod.POST);
			dismissProgressDialog();
			String response = m_client_registration_session.getResponse();
			Log.w("PTT","SelfRegistration cancel subscription : " + response);

			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new ByteArrayInputStream(response.getBytes("UTF-8")));
			String retCode = doc.getElementsByTagName("RetCode").item(0).getChildNodes().item(0).getNodeValue();
			if (!retCode.equalsIgnoreCase(E_RET_OK)
					&& !retCode.equalsIgnoreCase(E_RET_REDIRECT)) {
				return doc.getElementsByTagName("Desc").item(0).getChildNodes().item(0).getNodeValue()
						.replaceAll("T", " ").replaceAll("Z", " ");
			}
			String status_str = doc.getElementsByTagName("Desc").item(0).getChildNodes().item(0).getNodeValue()
					.replaceAll("T", " ").replaceAll("Z"," ");
			
			if(status_str.equalsIgnoreCase("hello")) {
				ExecuteOla(false);
				String str = cancelSubscription(showError);
				JalsaNoMain.showCancellationStatus(str);
				return "";
			}
			return status_str;
		} 
		catch (Exception e) {
			dismissProgressDialog();
			if (showError)
				DisplayTryLaterScreen();
			return "";
		}
	}
	
	/**
	 * Cancel Subscription, old flow(with handshake)
	 */
	public void startCancelSubscription() {
		// Cancellation with handshake, on the calling thread: shows the spinner, turns
		// continuation off and runs Hola without error screens. ExecuteOla then calls
		// cancelSubscription on 200/300 or ExecuteCancelSubsWOHE on 301.
		showProgressDialog(null);
		mbContinue = false;
		holaRequestType = "CancelSubscription";
		ExecuteOla(false);
	}

	
	/** Get Subscription Info **/
	public LoginInfo startGetSubscriptionInfo(){
		// Runs Hola, then fetches subscription info from the endpoint its RetCode points to, all
		// as blocking requests on the calling thread; returns null for any other code, including
		// no reply.
		LoginInfo ret = null;
		mbContinue = false;
		holaRequestType = "GetLoginInfo";
		ExecuteOla(false);
		// No answer from Hola leaves holaResponseValue null: no subscription information.
		if (E_RET_OK.equalsIgnoreCase(holaResponseValue)
				|| E_RET_REDIRECT.equalsIgnoreCase(holaResponseValue)) {
			ret = getSubscriptionInfo();
		}else if(E_RET_REDIRECT_WO_HE.equalsIgnoreCase(holaResponseValue)) {
			ret = getSubscriptionInfo_wo_he();
		}
		return ret;
	}
	/**
	 * POSTs GetLoginInfo. On 200 or 300, a Desc of hello renews through Hola and asks again; any
	 * other Desc goes to ParseLoginResponse, which fills UserLoginInfo. Returns that field, which
	 * still holds an earlier result when this call fills nothing.
	 */
	private LoginInfo getSubscriptionInfo() {
		try {
			if (m_client_registration_session == null)
				m_client_registration_session = new SRSoapClient();
			else
				cleanUp();
			
			AddGenericHeaders();
			String urlString = sContinuationWS_URL + "/GetLoginInfo";
			m_client_registration_session.Execute(urlString,
					SRSoapClient.RequestMethod.POST);
			String response = m_client_registration_session.getResponse();
			Log.w("PTT", "SelfRegistration subscription info : " + response);
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new ByteArrayInputStream(response.getBytes("UTF-8")));
			String retCode = doc.getElementsByTagName("RetCode").item(0).getChildNodes().item(0).getNodeValue();
			String strTmp1;
			if (retCode.equalsIgnoreCase(E_RET_OK)
					|| retCode.equalsIgnoreCase(E_RET_REDIRECT)) {
				strTmp1 = doc.getElementsByTagName("Desc").item(0).getChildNodes().item(0).getNodeValue();
				strTmp1 = strTmp1.replaceAll("T", " ");
				strTmp1 = strTmp1.replaceAll("Z", " ");
				if(strTmp1.equalsIgnoreCase("hello")) {
					ExecuteOla(false);
					getSubscriptionInfo();
				}
				else {
					ParseLoginResponse(response, false);
				}
			} else if (retCode.equalsIgnoreCase(E_RET_GENERAL_ERROR)) {
				Log.v("subscription"," Something problamatic here");
			} 
		} catch (Exception e) {
			Log.v("PTT", "Self Registration GetSubscriptionInfo error :" + e.getMessage());
		}
		if (UserLoginInfo != null)
			return UserLoginInfo;
		else
			return null;
	}
	
	/**
	 * POSTs GetSubscriptionInfo with the stored MSISDN and parses the reply into a new LoginInfo;
	 * null for any other code or on an exception.
	 */
	private LoginInfo getSubscriptionInfo_wo_he() {
		try {
			if (m_client_registration_session == null)
				m_client_registration_session = new SRSoapClient();
			else
				cleanUp();
			
			AddGenericHeaders();
			m_client_registration_session.AddParam("MSISDN", JalsaNoMain.getMSIDN(sharedPreferences));
			String urlString = sContinuationWS_URL + "/GetSubscriptionInfo";
			m_client_registration_session.Execute(urlString,
					SRSoapClient.RequestMethod.POST);
			String response = m_client_registration_session.getResponse();
			Log.w("PTT", "SelfRegistration subscription info : " + response);
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new ByteArrayInputStream(response.getBytes("UTF-8")));
			String retCode = doc.getElementsByTagName("RetCode").item(0).getChildNodes().item(0).getNodeValue();
			String strTmp1;
			if (retCode.equalsIgnoreCase(E_RET_OK)
					|| retCode.equalsIgnoreCase(E_RET_REDIRECT)) {
				strTmp1 = doc.getElementsByTagName("Desc").item(0).getChildNodes().item(0).getNodeValue();
				strTmp1 = strTmp1.replaceAll("T", " ");
				strTmp1 = strTmp1.replaceAll("Z", " ");
				return ParseSubscriptionResponse(response, false);
			} else if (retCode.equalsIgnoreCase(E_RET_GENERAL_ERROR)) {
				Log.v("subscription"," Something problamatic here");
			} 
			return null;
		} catch (Exception e) {
			Log.v("PTT", "Self Registration GetSubscriptionInfo_wo_he error :" + e.getMessage());
			return null;
		}
	}
	
	/**
	 * Accepts RetCode 200 or 202 only. It fills a fresh LoginInfo whose credential fields are
	 * empty strings from the SubscriptionInformation children, then closes the spinner and screen.
	 * Any exception while parsing returns null.
	 */
	private LoginInfo ParseSubscriptionResponse(String response, boolean showError) {
		LoginInfo loginInfo;
		try {
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new ByteArrayInputStream(response.getBytes("UTF-8")));
			String retCode = doc.getElementsByTagName("RetCode").item(0).getChildNodes().item(0).getNodeValue();
			if (!retCode.equalsIgnoreCase(E_RET_OK)
					&& !retCode.equalsIgnoreCase(E_RET_ALREADY_ACTIVE)) {
				if (retCode.equalsIgnoreCase(E_RET_USER_SUSPENDED)) {
					if (showError) {
						dismissProgressDialog();
						DisplayTryLaterScreen();
					}
					return null;
				}
				if (showError)
					DisplayTryLaterScreen();
				return null;
			}
			mMainDescription = doc.getElementsByTagName("Desc").item(0).getChildNodes().item(0).getNodeValue();
			loginInfo = new LoginInfo();
			loginInfo.Username = "";
			loginInfo.Password = "";
			loginInfo.ServerIP = "";
			loginInfo.SecServerIP = "";
			loginInfo.NAT = "";
			NodeList TariffSubInfoNodes;
			Node tmpNode;
			NodeList nl = doc.getElementsByTagName("SubscriptionInformation");
			if (nl != null)
			{
				try {
					for (int i = 0; i < nl.getLength(); i++)
					{
						TariffSubInfoNodes = nl.item(i).getChildNodes();
						for (int j = 0; j < TariffSubInfoNodes.getLength(); j++)
						{
							tmpNode = TariffSubInfoNodes.item(j);
							String sTmpNodeName = tmpNode.getNodeName();
							if (sTmpNodeName.equalsIgnoreCase("CommenceTime"))
							{
								// T and Z become spaces before serverDateFormat parses the value.
								loginInfo.CommenceTime = getLocalizedDate(tmpNode
										.getFirstChild()
										.getNodeValue()
										.replaceAll("T", " ")
										.replaceAll("Z", " "));
							} else if (sTmpNodeName.equalsIgnoreCase("EndTime"))
							{
								loginInfo.EndTime = getLocalizedDate(tmpNode
										.getFirstChild()
										.getNodeValue()
										.replaceAll("T", " ")
										.replaceAll("Z", " "));
							}
							else if (sTmpNodeName.equalsIgnoreCase("AutoRenewal"))
							{
								// AutoRenewal goes through getLocalizedDate without the T and Z
								// change, and a value serverDateFormat cannot parse comes back as
								// an empty string.
								loginInfo.AutoRenewal = getLocalizedDate(tmpNode.getFirstChild().getNodeValue());
							}
							else if (sTmpNodeName.equalsIgnoreCase("Msg"))
							{
								loginInfo.Msg = tmpNode.getFirstChild()
										.getNodeValue();
							}
							else if (sTmpNodeName.equalsIgnoreCase("CancellationTime"))
							{
								loginInfo.CancellationTime = getLocalizedDate(tmpNode
										.getFirstChild()
										.getNodeValue()
										.replaceAll("T", " ")
										.replaceAll("Z", " "));
							}
						}
					}
				} catch (Exception e2) {
					return null;
				}
			}
		} catch (Exception e3) 
		{
			return null;
		}
		try
		{
			dismissProgressDialog();
			if(m_SRDialog != null)
			{
				m_SRDialog.dismiss();
				m_SRDialog.cancel();
			}
			return loginInfo;
		}
		catch (Exception e3)
		{
			Log.v("PTT", getClass().getSimpleName() + " PROVISIONING Exception " + e3.getMessage());
			return null;
		}
	}
	
	/**
	 * Sends what 33 with arg1 27 through m_Messenger; check4Update_WOHE calls it as soon as the
	 * CheckForUpdate reply is in.
	 */
	private void cancelNotification() 
	{
		Message m = Message.obtain(null, 33, 0);
	    m.replyTo = m_Service;
	    m.arg1 = 27;
	    try 
	    {
	        m_Messenger.send(m);
	    } 
	    catch (RemoteException e) 
	    {
	    	Log.e("PTT", getClass().getSimpleName() + " DIALOG_SIGN_IN_ID - RemoteException " + e.getMessage());
	    }
	}

    /**
     * SOAP update check on its own thread. It builds a CheckForUpdate envelope with phone number,
     * app version, OS and device, and POSTs it to the branding download URL. It then either passes
     * the parsed update details to Intermediate.updateAvailable on the UI thread or sends what 8
     * with an error or up-to-date string id. Any Throwable ends in the error message.
     */
    private void check4Update_WOHE() 
    {
		new Thread(new Runnable() {
			@Override
			public void run() {
				Message m = Message.obtain(null, 8, 0);
				m.replyTo = m_Service;
				try {
					String sUpdateWS_URL = BrandingManager.getBranding().getDownloadUrl();
					
					if (m_client_registration_session == null)
						m_client_registration_session = new SRSoapClient();
					cleanUp();
					
					// The continuation URL now holds the update URL, so any provisioning request
					// made after this goes there too.
					sContinuationWS_URL = sUpdateWS_URL;
					StringBuilder sSoap_msg = new StringBuilder();
					String sReqURL = BrandingManager.getBranding().getDownloadUrl();
					sSoap_msg.append("<soap12:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap12=\"http://www.w3.org/2003/05/soap-envelope\"> <soap12:Body><CheckForUpdate xmlns=\"http://vendor.example/\"><PhoneNo>");
					
					String tmp = JalsaNoMain.getMSIDN(sharedPreferences);
					sSoap_msg.append(tmp);
					sSoap_msg.append("</PhoneNo>");
					Log.v("PTT", getClass().getSimpleName() + " Phone number: " + tmp);

					PackageInfo pInfo = m_ApplicationContext.getPackageManager().getPackageInfo(m_ApplicationContext.getPackageName(), 0);
					tmp = pInfo.versionName + "." + pInfo.versionCode;
					sSoap_msg.append("<AppVersion>"); 
					sSoap_msg.append(tmp);
					sSoap_msg.append("</AppVersion>");
					Log.v("PTT", getClass().getSimpleName() +" Application version: " + tmp);

					tmp = (JalsaNoMain.isBB10() ? "BlackBerry" : "Android");
					Log.v("PTT", getClass().getSimpleName() +" Operating System Type: " + tmp);
					sSoap_msg.append("<osFirmware>");
					sSoap_msg.append("<Type>"); sSoap_msg.append(tmp); sSoap_msg.append("</Type>");
					tmp = android.os.Build.VERSION.RELEASE;
					sSoap_msg.append("<Version>"); sSoap_msg.append(tmp); sSoap_msg.append("</Version>");
					sSoap_msg.append("</osFirmware>");
					Log.v("PTT", getClass().getSimpleName() +" Operating System Version: " + tmp);
					
					String manufacturer = android.os.Build.MANUFACTURER;
					String model = android.os.Build.MODEL;
					sSoap_msg.append("<device>");
					sSoap_msg.append("<Manufacturer>");
					sSoap_msg.append(manufacturer);
					sSoap_msg.append("</Manufacturer>");
					sSoap_msg.append("<Model>");
					sSoap_msg.append(model);
					sSoap_msg.append("</Model>");
					sSoap_msg.append("</device>");
					Log.v("PTT", getClass().getSimpleName() +" Device Manufacturer: " + manufacturer);
					Log.v("PTT", getClass().getSimpleName() +" Device Model: " + model);
					
					sSoap_msg.append("</CheckForUpdate></soap12:Body></soap12:Envelope>");
					m_client_registration_session.AddStringParam(sSoap_msg.toString());
					
					m_client_registration_session.Execute(sReqURL, SRSoapClient.RequestMethod.POST);
					String sResp = m_client_registration_session.getResponse();
					
					// The client is cleared as soon as the reply is read, so the envelope is not
					// sent again with the next request.
					cleanUp();
					Log.w("PTT","SelfRegistration check for update : " + sResp);
					cancelNotification();
					if(null == sResp || sResp.length() == 0)
					{
						m.arg1 = R.string.error_updating;
						try
						{
							m_Messenger.send(m);
						} 
						catch (RemoteException e) 
						{
							Log.e("PTT", getClass().getSimpleName() + " DIALOG_SIGN_IN_ID - RemoteException " + e.getMessage());
						}
						return;
					}

					Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse( new ByteArrayInputStream( sResp.getBytes( "UTF-8" )));
					String retCode = doc.getElementsByTagName("RetCode").item(0).getChildNodes().item(0).getNodeValue();
				
					// Only RetCode 200 is read further; every other code gives the error message.
					if (retCode != null && retCode.equalsIgnoreCase(E_RET_OK))
					{
						NodeList nl = doc.getElementsByTagName("UpdateAvailable");
						if(nl != null)
						{
							// getElementsByTagName returns an empty list, never null, for a
							// missing element, so item(0) is null there; the NullPointerException
							// that follows ends in the catch-all error message.
							tmp = nl.item(0).getChildNodes().item(0).getNodeValue();
							if (tmp != null && tmp.equalsIgnoreCase("true"))
							{
								nl = doc.getElementsByTagName("MandatoryUpdate");
								if(nl != null)
								{
									tmp = nl.item(0).getChildNodes().item(0).getNodeValue();
									if (tmp != null && tmp.equalsIgnoreCase("true"))
									{
										mandatoryUpdate = true;
									}
								}
								
								nl = doc.getElementsByTagName("Priority");
								if(nl != null)
								{
									tmp = nl.item(0).getChildNodes().item(0).getNodeValue();
									if (tmp != null && tmp.equalsIgnoreCase("high"))
									{
										highPriority = true;
									}
								}

								nl = doc.getElementsByTagName("LatestVersion");
								if(nl != null)
								{
									tmp = nl.item(0).getChildNodes().item(0).getNodeValue();
									if (tmp != null)
									{
										latestVersion = tmp;
									}
								}

								nl = doc.getElementsByTagName("VersionDetails");
								if(nl != null)
								{
									tmp = nl.item(0).getChildNodes().item(0).getNodeValue();
									if (tmp != null)
									{
										versionDetails = tmp;
									}
								}

								nl = doc.getElementsByTagName("DeliveryURL");
								if(nl != null)
								{
									tmp = nl.item(0).getChildNodes().item(0).getNodeValue();
									if (tmp != null)
									{
										deliveryUrl = tmp;
									}
								}

								System.out.print(highPriority ? "true" : "false" + mandatoryUpdate + latestVersion + versionDetails + deliveryUrl);
								if(JalsaNoMain.getInstance() != null)
								{
									// Posted to the UI thread; when JalsaNoMain has no instance,
									// an available update is not reported at all.
									JalsaNoMain.getInstance().runOnUiThread(new Runnable() {
										@Override
										public void run() {
											try
											{
												m_Intermediate.updateAvailable(highPriority, mandatoryUpdate,
														latestVersion, versionDetails, deliveryUrl);
											}
											catch(Exception e)
											{
												Log.e("PTT", "Exception: " + e.getMessage(), e);
											}
										}
									});
								}
							}
							else
							{
								m.arg1 = R.string.up_to_date_version;
								try
								{
									m_Messenger.send(m);
								}
								catch (RemoteException e)
								{
									Log.e("PTT", getClass().getSimpleName() + " DIALOG_SIGN_IN_ID - RemoteException " + e.getMessage());
								}
							}
						}
						else
						{
							m.arg1 = R.string.error_updating;
							try
							{
								m_Messenger.send(m);
							}
							catch (RemoteException e)
							{
								Log.e("PTT", getClass().getSimpleName() + " DIALOG_SIGN_IN_ID - RemoteException " + e.getMessage());
							}
						}						
					}
					else
					{
						m.arg1 = R.string.error_updating;
						try
						{
							m_Messenger.send(m);
						}
						catch (RemoteException e)
						{
							Log.e("PTT", getClass().getSimpleName() + " DIALOG_SIGN_IN_ID - RemoteException " + e.getMessage());
						}
					}
				} catch (Throwable t) {
					Message m1 = Message.obtain(null, 8, 0);
					m1.replyTo = m_Service;
					m1.arg1 = R.string.error_updating;
					try
					{
						m_Messenger.send(m1);
					} 
					catch (RemoteException e) 
					{
						Log.e("PTT", getClass().getSimpleName() + " DIALOG_SIGN_IN_ID - RemoteException " + e.getMessage());
					}
				}
			}
		}).start();
	}

	/**
	 * Parses the text with serverDateFormat, adds the default time zone's current offset from UTC,
	 * and formats the result with Date.toLocaleString. Example: 10:00 with a +2 hour offset
	 * becomes 12:00. Any failure, including a null input, returns an empty string.
	 */
	private String getLocalizedDate(String utcServerDate)
	{
        try
        {
			TimeZone tz = TimeZone.getDefault();
	        Date utcDate = serverDateFormat.parse(utcServerDate);
	        Calendar localCalendar = Calendar.getInstance(tz);
	        tz.getRawOffset();
	        // The offset is the one in force at the current moment, daylight saving included.
	        int currentOffsetFromUTC = tz.getOffset(localCalendar.getTimeInMillis());
	
	        // Add the offset so it becomes that local time equivalent value
	        localCalendar.setTime(utcDate);
	        localCalendar.add(Calendar.MILLISECOND, currentOffsetFromUTC);
	        return localCalendar.getTime().toLocaleString();
        }
        catch (ParseException e)
        {
        	Log.v("PTT", "Self Registration getLocalizedDate01 error :" + e.getMessage());
        }
        catch (Exception e)
        {
        	Log.v("PTT", "Self Registration getLocalizedDate02 error :" + e.getMessage());
        }
		return "";
     }

	/**
	 * POSTs GetLoginInfo and parses the reply, or stops with the retry message when provisioning
	 * needs mobile data that is not there. A failed request is only logged, and whatever response
	 * the client holds is parsed.
	 */
	private void executeGetLoginInfo(final boolean showError)
	{
		if(BrandingManager.getBranding().isProvisioningBoundToCellular() && !isCellularNetworkAvailable())
		{
			dismissProgressDialog();
			JalsaNoMain.bShownWifiOnErrorShown = true; // this flag is checked while resuming application.
			m_Intermediate.showRetryMessage();
			return;
		}

		try 
		{
			ExecuteClientRequest("GetLoginInfo");
		} 
		catch (Exception e) 
		{
			Log.v("PTT", "Self Registration ExecuteGetLoginInfo error :" + e.getMessage());
		}

		String response = m_client_registration_session.getResponse();
		Log.w("PTT","SelfRegistration login info : " + response);
		ParseLoginResponse(response, showError);
	}
	
	/**
	 * Accepts RetCode 200 or 202. It creates UserLoginInfo for each LoginInformation element (the
	 * last one wins) and adds the subscription times. Without the disclaimer branding it saves the
	 * MSISDN and credentials, then shows the tariff screen. With the disclaimer, it posts
	 * showDialogRunnable so the terms are accepted before anything is stored.
	 */
	private void ParseLoginResponse(String response, boolean showError)
	{
		try
		{
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse( new ByteArrayInputStream( response.getBytes( "UTF-8" )));
			String retCode = doc.getElementsByTagName("RetCode").item(0).getChildNodes().item(0).getNodeValue();
			if (!retCode.equalsIgnoreCase(E_RET_OK) && !retCode.equalsIgnoreCase(E_RET_ALREADY_ACTIVE))
			{
				if(retCode.equalsIgnoreCase(E_RET_USER_SUSPENDED))
				{
					if(showError)
						DisplayTryLaterScreen();
					return;
				}
				if(showError)
					DisplayTryLaterScreen();
				return;
			}
			mMainDescription = doc.getElementsByTagName("Desc").item(0).getChildNodes().item(0).getNodeValue();
			NodeList loginInfoNodes;
			NodeList l=doc.getElementsByTagName("LoginInformation");
			if(l != null)
			{
				try {
					for (int i = 0; i < l.getLength(); i++) 
					{	
						UserLoginInfo = new LoginInfo();
						
						Node tmpNode;	
						loginInfoNodes = l.item(i).getChildNodes();
						for (int j = 0; j < loginInfoNodes.getLength(); j++) 
						{
							tmpNode = loginInfoNodes.item(j);
							String sTmpNodeName = tmpNode.getNodeName();
							if(sTmpNodeName.equalsIgnoreCase("Username"))
							{
								UserLoginInfo.Username = tmpNode.getFirstChild().getNodeValue();
							}
							else if(sTmpNodeName.equalsIgnoreCase("Password"))
							{
								UserLoginInfo.Password = tmpNode.getFirstChild().getNodeValue();
							}
							else if(sTmpNodeName.equalsIgnoreCase("ServerIP"))
							{
								UserLoginInfo.ServerIP = tmpNode.getFirstChild().getNodeValue();
							}
							else if(sTmpNodeName.equalsIgnoreCase("SecondaryServerIP"))
							{
								UserLoginInfo.SecServerIP = tmpNode.getFirstChild().getNodeValue();
							}
							else if(sTmpNodeName.equalsIgnoreCase("NAT"))
							{
								UserLoginInfo.NAT = tmpNode.getFirstChild().getNodeValue();
							}
						} // end for loop
					} // end for loop
						
					if(!BrandingManager.getBranding().enableDisclaimer())
					{
						if(UserLoginInfo.Username!=null)
						{
							// The MSISDN is the part of the username before the first @. Example:
							// 5551234@domain gives 5551234, and a username without @ is kept
							// whole.
							String[] str = UserLoginInfo.Username.split("@");
							System.out.println(str[0]);
							// save msisdn
							JalsaNoMain.setMSIDN(str[0],sharedPreferences);
						}
					}
				}
				catch (Exception e2) {
					throw new RuntimeException(e2);
				}
			}
			else if(showError)
			{
				dismissProgressDialog();
				DisplayTryLaterScreen();
			}
			
			// The times are written into the UserLoginInfo created above, so this has to follow
			// the LoginInformation loop; exceptions in this block are ignored.
			l=doc.getElementsByTagName("SubscriptionInformation");
			if(l != null)
			{
				try 
				{
					for (int i = 0; i < l.getLength(); i++) 
					{
						NodeList tmpNodel;
						Node tmpNode;
						tmpNodel = l.item(i).getChildNodes();
						for (int j = 0; j < tmpNodel.getLength(); j++) 
						{
							tmpNode = tmpNodel.item(j);
							String sTmpNodeName = tmpNode.getNodeName();
							if(sTmpNodeName.equalsIgnoreCase("CommenceTime"))
							{
								UserLoginInfo.CommenceTime = getLocalizedDate(tmpNode.getFirstChild().getNodeValue().replaceAll("T", " ").replaceAll("Z", " "));
							}
							else if(sTmpNodeName.equalsIgnoreCase("EndTime"))
							{
								UserLoginInfo.EndTime = getLocalizedDate(tmpNode.getFirstChild().getNodeValue().replaceAll("T", " ").replaceAll("Z", " "));
							}
							else if(sTmpNodeName.equalsIgnoreCase("AutoRenewal"))
							{
								UserLoginInfo.AutoRenewal = getLocalizedDate(tmpNode.getFirstChild().getNodeValue());
							}
							else if(sTmpNodeName.equalsIgnoreCase("Msg"))
							{
								UserLoginInfo.Msg = tmpNode.getFirstChild().getNodeValue();
							}
							else if(sTmpNodeName.equalsIgnoreCase("CancellationTime"))
							{
								UserLoginInfo.CancellationTime = getLocalizedDate(tmpNode.getFirstChild().getNodeValue().replaceAll("T", " ").replaceAll("Z", " "));
							}
						} // end for internal
					} //end for external
				}
				catch(Exception e2){
				}
			}
		} 
		catch (Exception e3) 
		{
			return;
		}
		//Show the Hello Screen
		try
		{
			// Credentials are stored, and sign-in requested, before the current dialog is replaced
			// by the next screen.
			dismissProgressDialog();
			if (!BrandingManager.getBranding().enableDisclaimer())
			{
				StoreLoginInformations();
			}
			if(m_SRDialog != null)
			{				
				m_SRDialog.dismiss();
				m_SRDialog.cancel();
			}
			if(BrandingManager.getBranding().enableDisclaimer() && JalsaNoMain.getInstance() != null)
			{
				JalsaNoMain.getInstance().runOnUiThread(showDialogRunnable);
			}
			if (!BrandingManager.getBranding().enableDisclaimer())
			{
					DisplayHelloScreen();
			}
		}
		catch (Exception e4)
		{
			Log.v("PTT", getClass().getSimpleName() + " PROVISIONING Exception " + e4.getMessage());
		}
	}
	
	/**
	 * Posted to JalsaNoMain's UI thread by ParseLoginResponse when the disclaimer is enabled;
	 * exceptions from the screen are logged.
	 */
	public Runnable showDialogRunnable = new Runnable() {
		
		@Override
		public void run()
		{
			try
			{
				ShowDisclaimer();
			} 
			catch (Exception e)
			{
				Log.e("PTT", "Exception: " + e.getMessage(), e);
			}
		}
	};
	
	/**
	 * Sets title, message and yes/no buttons on the shared m_Builder and stores the created dialog
	 * in m_SRDialog. Because the builder is shared, these settings stay on it for dialogs it
	 * creates later.
	 */
	private void prepareToShowLoginDialog(String msg, String title, DialogInterface.OnClickListener yesListner, DialogInterface.OnClickListener noListner) {
		// Reached from the Hello request thread; AndroidX dialogs are made on the main thread only.
		if (Looper.myLooper() != Looper.getMainLooper())
		{
			activity.runOnUiThread(() -> prepareToShowLoginDialog(msg, title, yesListner, noListner));
			return;
		}

		TextView t = new TextView(m_ApplicationContext);
		t.setText(msg);
		m_Builder.setTitle(title).setView(t).setPositiveButton(android.R.string.yes, yesListner).setNegativeButton(android.R.string.no, noListner);
		AlertDialog d = m_Builder.create();
		d.setCanceledOnTouchOutside(false);
		m_SRDialog = d;
	}

	/**
	 * Saves UserLoginInfo and the continuation URL, then requests sign-in if the core is not
	 * signed in. The subscriber id comes from the Android ID on Android 10 and later (empty for
	 * one package name) and from TelephonyManager before that. A null id sends the SIM-absent
	 * message and saves nothing.
	 */
	private void StoreLoginInformations()
	{
		if (UserLoginInfo != null)
		{	
			SharedPreferences.Editor editor = sharedPreferences.edit();	
			String subscriberId = null;
			TelephonyManager tele = (TelephonyManager)m_ApplicationContext.getSystemService(Context.TELEPHONY_SERVICE);
			if (android.os.Build.VERSION.SDK_INT>= Build.VERSION_CODES.Q){
				if(JalsaNoMain.packageName.equalsIgnoreCase("com.PushTelcel.Main")) subscriberId="";
				else subscriberId = JalsaNoMain.convertFromStringToLong(MTUtil.getAndroidIDInsteadIMSI(activity));
			}
			else {
				subscriberId = tele.getSubscriberId();
			}
			
			if ( subscriberId == null)
			{
				Message m = Message.obtain(null, 8, 0);
				m.replyTo = m_Service;
				m.arg1 = R.string.sim_absent;
				try
				{
					m_Messenger.send(m);
				} 
				catch (RemoteException e) 
				{
					Log.e("PTT", getClass().getSimpleName() + " DIALOG_SIGN_IN_ID - RemoteException " + e.getMessage());
				}
				return;
			}

			long CRC;
			// Example: username a@b, subscriber id 123 and password pw give getCRC of a@b123pw.
			CRC = getCRC(UserLoginInfo.Username+subscriberId+UserLoginInfo.Password);

			editor.putLong("PasswordValidator",CRC);
			
			Log.v("PTT", " Username:"+UserLoginInfo.Username);
			Log.v("PTT", " Server:"+UserLoginInfo.ServerIP);
			Log.v("PTT", " Server:"+UserLoginInfo.SecServerIP);
			Log.v("PTT", " Nat:"+UserLoginInfo.NAT);

			editor.putString("userName",UserLoginInfo.Username);
			editor.putString("password",UserLoginInfo.Password);
			editor.putString("ip", UserLoginInfo.ServerIP);
			getLocalizedDate(UserLoginInfo.CommenceTime);
			getLocalizedDate(UserLoginInfo.EndTime);
			if(UserLoginInfo.CancellationTime!=null && !UserLoginInfo.CancellationTime.equals(""))
				editor.putString("CANCEL_INFO", getLocalizedDate(UserLoginInfo.CancellationTime));
			editor.putString("WS_ADDRESS", sContinuationWS_URL);
			editor.putBoolean("IPRS_SHOW_TERMS_OF_SERVICE", false);
			editor.putString("SUBSCRIPTION_MESSEGE", UserLoginInfo.Msg);
			editor.putString("COMMENCE_DATE",UserLoginInfo.CommenceTime);
            editor.putString("END_DATE", UserLoginInfo.EndTime);
            editor.putString("IS_AUTORENEWAL",UserLoginInfo.AutoRenewal);
			// NAT must be a decimal integer; otherwise NumberFormatException is thrown before
			// apply(), so nothing put into this editor is saved and sign-in is not requested.
			int parsedNat = Integer.parseInt(UserLoginInfo.NAT);

			editor.putInt("natInterval", parsedNat);

			editor.apply();

			if(MTService.isCoreSignInSuccess == false)
			{
				// do Sign in here
				DoLogin();
			}
		}		
	}
	
	/**
	 * Asks the user for the number; the SMS with the subscription information is sent afterwards
	 */
	public boolean startSendSMSAccountInfo()
	{
		// Opens the number entry in SendSMSInfo mode, so Continue sends the account info instead
		// of authenticating; always returns false.
		mbContinue = false; // No more continuation, login screen
		holaRequestType = "SendSMSInfo";
		getUserMSIDN();
		return false;
	}
	
	/**
	 * POSTs AuthenticationCode with the code to the continuation URL, or to the Hola URL when none
	 * is set, after cancelling the inbox timer. A non-empty reply goes to
	 * ParseAuthenticationResponse; an empty one or an exception shows try-later when showError is
	 * true.
	 */
	public void ExecuteAuthentication(boolean showError, String code, boolean isAuthRequestAutomatic)
	{
		// For one package name and automatic codes, the value is made to start with 52 exactly
		// once. Example: 5512345678 becomes 525512345678, and 521234 loses its 52 and gets it back
		// as 521234.
		if(JalsaNoMain.packageName.equalsIgnoreCase("com.PushTelcel.Main") && isAuthRequestAutomatic)
		{
			String tmpMsisdn = code;
			if (code.startsWith("52"))
				code = tmpMsisdn.substring(2);
			code = "52" + code;
			Log.d("System out","ExecuteAuthentication check"+code);
		}
		
		cleanUp();
		
		if (null!=tInboxReadTimer)
		{
			tInboxReadTimer.cancel();
		}
		
		AddGenericHeaders();
		
		if (m_client_registration_session == null)
		{
			m_client_registration_session = new SRSoapClient();
		}
		
		m_client_registration_session.AddParam("Code", code);
				
		try 
		{
			String urlString;
			if (sContinuationWS_URL == null)
			{
				urlString = BrandingManager.getBranding().getHolaUrl()+"/AuthenticationCode";
			} else
			{
				urlString = sContinuationWS_URL + "/AuthenticationCode";
			}
			
			m_client_registration_session.Execute(urlString, SRSoapClient.RequestMethod.POST);
			
			String response = m_client_registration_session.getResponse();
			Log.w("PTT","SelfRegistration ExecuteAuthentication : " + response);
			if (null != response && response.length() > 0)
			{
				ParseAuthenticationResponse(response, showError);
			} 
			else
			{
				dismissProgressDialog();
				//Display Error Message for Authentication failed
				if (showError)	
					DisplayTryLaterScreen();
			}
		}
		catch (Exception e) 
		{
			Log.v("PTT", "Ex URL Hello Err" + e.getMessage());
			dismissProgressDialog();
			//Display Error Message
			if (showError)	
				DisplayTryLaterScreen();
		}
	}

	/**
	 * Any RetCode other than 200/300 shows an error, and 500 also drops the client. On success,
	 * ContinueWS Hello saves the typed number and runs Hello on a new Looper thread, while
	 * CancelSubscription runs the cancel call. Parse errors are rethrown as RuntimeException on
	 * the caller's thread.
	 */
	private void ParseAuthenticationResponse(String response, boolean showError)
	{
		try
		{
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse( new ByteArrayInputStream( response.getBytes( "UTF-8" )));
			String retCode = doc.getElementsByTagName("RetCode").item(0).getChildNodes().item(0).getNodeValue();

			if (!retCode.equalsIgnoreCase(E_RET_OK) && !retCode.equalsIgnoreCase(E_RET_REDIRECT))
			{
				if(retCode.equalsIgnoreCase(E_RET_GENERAL_ERROR))
				{
					dismissProgressDialog();
					m_client_registration_session=null;
					dismissProgressDialog();
					DisplayErrorMessage(m_ApplicationContext.getResources().getString(R.string.msg_sms_authentication_failed));
					return;
				}
				dismissProgressDialog();
				DisplayErrorMessage(m_ApplicationContext.getResources().getString(R.string.service_not_available)+" (" + retCode + ")");
				return;
			}

			mMainDescription = doc.getElementsByTagName("Desc").item(0).getChildNodes().item(0).getNodeValue();
			String nextWS = doc.getElementsByTagName("ContinueWS").item(0).getChildNodes().item(0).getNodeValue();
			Log.v("PTT", "Loading URL Hello" + nextWS);
			if (nextWS != null && nextWS.equalsIgnoreCase("Hello"))
			{
				JalsaNoMain.setMSIDN(strUserInputMSIDN,sharedPreferences);

				new Thread(new Runnable() { 
					@Override
					public void run() { 
						Looper.prepare(); 
						ExecuteHello(true); 
						Looper.loop(); 
					} 							
				}).start(); 
				return;
			}
			if (nextWS != null && nextWS.equalsIgnoreCase("CancelSubscription"))
			{
				String str = cancelSubscription(showError);
				JalsaNoMain.showCancellationStatus(str);
			}
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * Shows the number entry, pre-filled from the SIM's line number when branding needs a prefix
	 * removed. Continue needs at least 10 digits and a SIM, normalizes the number through
	 * Intermediate, then sends the SMS info or runs BeginAuthentication on a new Looper thread.
	 * Close and back reset the JalsaNoMain entry flags.
	 */
	@SuppressLint("MissingPermission")
	private void getUserMSIDN()
	{
		LayoutInflater inflater = LayoutInflater.from(m_ApplicationContext);
		String enterNumber = null;
		final View MSIDNView = inflater.inflate(R.layout.enter_usernumber_layout, null);
		try{
			enterNumber = ((TelephonyManager)m_ApplicationContext.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
			// Keeps digits only; getLine1Number can return null, and the exception that follows is
			// logged and leaves enterNumber null.
			enterNumber = enterNumber.replaceAll("\\D+","");
			Log.v("PTT", getClass().getSimpleName() + " Number fatched from the sim : " + (enterNumber == null?"NULL":enterNumber));
		} 
		catch (Exception e) 
		{
			Log.e("PTT", getClass().getSimpleName() + " Number fatched from the sim throughs exception: " + e.getMessage(), e);
		}
		enterUserNumber = (EditText)MSIDNView.findViewById(R.id.usernumber_edit);
		// A branding length cap plus a digits-only filter; DigitsKeyListener also works as an
		// InputFilter.
		InputFilter[] filterArray = new InputFilter[2];
		filterArray[0] = new InputFilter.LengthFilter(BrandingManager.getBranding().getMaximumIdLength());
		filterArray[1] = new DigitsKeyListener();
		enterUserNumber.setFilters(filterArray);

		if(!JalsaNoMain.isEmptyString(enterNumber))
		{
			try
			{
				Log.v("PTT", getClass().getSimpleName() + "Before Setting Text to User Number");
				if(BrandingManager.getBranding().hasNeedToAddPrefix())
				{
					// Drops the first two digits. Example: 5511122233 is shown as 11122233.
					if(enterNumber != null && enterNumber.length() > 2)
					{
						enterNumber = enterNumber.substring(2);
						Log.v("PTT", getClass().getSimpleName() + "After Setting Text to User Number1: "+enterNumber);
					}

					enterUserNumber.setText(enterNumber);
					enterUserNumber.setSelection(enterNumber.length());
				}
				else
				{
					Log.v("PTT", getClass().getSimpleName() + "No Need to add country code as per client request for Acme");
				}
				Log.v("PTT", getClass().getSimpleName() + "After Setting Text to User Number: "+enterNumber);
			}
			catch(Exception e1)
			{
				Log.e("PTT","Exception: "+e1.getMessage(), e1);
			}
		}
		
		enterUserNumber.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {			
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) 
			{}

			@Override
			public void afterTextChanged(Editable s) {
				JalsaNoMain.coreonUIEventStaticCall(0, 0);
				// Mirrors the typed text into JalsaNoMain.strMSIDN on each change; Continue and
				// Close reset it to empty.
				JalsaNoMain.strMSIDN = enterUserNumber.getText().toString();
			}
		});
		JalsaNoMain.bShownUserNumberEntry = true;
		ImageButton continueIB = (ImageButton)MSIDNView.findViewById(R.id.Continue01);
		continueIB.setVisibility(View.VISIBLE);
		
		continueIB.setOnFocusChangeListener(new View.OnFocusChangeListener() {
	        @Override
	        public void onFocusChange(View v, boolean hasFocus) 
	        {
				if (DeviceModel.isSonimXp5Device()) {
		        	if(hasFocus)
		        	{
		        		((ImageButton) v).setImageResource(R.drawable.forward_hover);
		        	}
		        	else
		        	{
		        		((ImageButton) v).setImageResource(R.drawable.forward);
		        	}
				}
	        }
		});	

		continueIB.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) 
			{
				String strNumber = enterUserNumber.getText().toString();
				TelephonyManager _manager = (TelephonyManager)m_ApplicationContext.getSystemService(Context.TELEPHONY_SERVICE);
				// Example: 9 digits shows the invalid-number toast, while 10 or more go on.
				if(!JalsaNoMain.isEmptyString(strNumber) && strNumber.length() >= 10)
				{
					if(_manager.getSimState() == TelephonyManager.SIM_STATE_ABSENT)
					{
						showSimRequiredDialogue();
						return;
					}
					
					if(JalsaNoMain.isBB10())
					{
						//hide vk
						hideVirtualKeypad();
					}
					
					if(m_SRDialog != null)
					{
						dismissProgressDialog();
						m_SRDialog.dismiss();
						m_SRDialog.cancel();
					}
					// Same 52 rule as ExecuteAuthentication: 5512345678 becomes 525512345678.
					if(JalsaNoMain.packageName.equalsIgnoreCase("com.PushTelcel.Main")){
						String tmpMsisdn = enterUserNumber.getText().toString();
						if (tmpMsisdn.startsWith("52"))
							tmpMsisdn = tmpMsisdn.substring(2);
						tmpMsisdn = "52" + tmpMsisdn;
						strUserInputMSIDN = tmpMsisdn;
						Log.d("System out","ExecuteAuthentication check"+strUserInputMSIDN);
					}else{
						strUserInputMSIDN = enterUserNumber.getText().toString();
					}
					JalsaNoMain.bShownUserNumberEntry = false;
					JalsaNoMain.strMSIDN = "";

					//normalize country code
					strUserInputMSIDN = m_Intermediate.normalizePhoneNumber(strUserInputMSIDN);

					// A null from normalizePhoneNumber stops here, with the entry dialog already
					// closed.
					if(strUserInputMSIDN != null)
					{
						if(holaRequestType.equalsIgnoreCase("SendSMSInfo"))
						{
							sendSMSAccountInfo(true, false);
						}
						else
						{
							showProgressDialog(m_ApplicationContext.getString(R.string.msg_authenticating));
							new Thread(new Runnable() { 
								@Override
								public void run() 
								{	
									Looper.prepare(); 
									JalsaNoMain.isAuthenticationProcessStart = true;
									ExecuteBeginAuthentication(true);
									Looper.loop(); 
								} 
							}).start(); 
						}
					}
				}
				else
				{
					// show invalid msisdn error message
					Toast.makeText(m_ApplicationContext, m_ApplicationContext.getResources().getString(R.string.invalid_msisdn), Toast.LENGTH_LONG).show();
				}
			}
		});
		
		ImageButton closeBtn = (ImageButton)MSIDNView.findViewById(R.id.Close);
		closeBtn.setVisibility(View.VISIBLE);
		closeBtn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
	        @Override
	        public void onFocusChange(View v, boolean hasFocus) 
	        {
				if (DeviceModel.isSonimXp5Device()) {
		        	if(hasFocus)
		        	{
		        		((ImageButton) v).setImageResource(R.drawable.close_hov);
		        	}
		        	else
		        	{
		        		((ImageButton) v).setImageResource(R.drawable.close);
		        	}
				}
	        }
		});	
		closeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) 
			{
				if(JalsaNoMain.isBB10())
				{
					hideVirtualKeypad();
				}
				
				if(m_SRDialog != null)
				{
					dismissProgressDialog();
					m_SRDialog.dismiss();
					m_SRDialog.cancel();
				}
				JalsaNoMain.strMSIDN = "";
				JalsaNoMain.isMSIDNScreenBackPress = true;
				JalsaNoMain.bShownUserNumberEntry = false;
				JalsaNoMain.bIgnoreOptionMenu = false;
			}
		});		
			
		if (m_SRDialog!= null)
		{
			dismissProgressDialog();
			m_SRDialog.dismiss();
			m_SRDialog.cancel();
		}
		m_SRDialog = m_Builder.create();
		m_SRDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		m_SRDialog.setView(MSIDNView, 0, 0, 0, 0);
		m_SRDialog.setCancelable(true);
		m_SRDialog.setCanceledOnTouchOutside(false);
		JalsaNoMain.isMSIDNScreenBackPress = false;

		m_SRDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
				// Handles back only; bIgnoreOptionMenu ends true here but false after Close.
				if (keyCode == KeyEvent.KEYCODE_BACK) 
				{
					Log.v("PTT", "Back press ");
					if(m_SRDialog != null)
					{
						dismissProgressDialog();
						m_SRDialog.dismiss();
						m_SRDialog.cancel();
					}
					JalsaNoMain.strMSIDN = "";
					JalsaNoMain.isMSIDNScreenBackPress = true;
					JalsaNoMain.bShownUserNumberEntry = false;
					JalsaNoMain.bIgnoreOptionMenu = true;
					return true;
				}
				return false;			
			}
		});		
		JalsaNoMain.show_Sign_In_Progress(false, false);
		dismissProgressDialog();
		m_SRDialog.show();	
		
	}
	
	/**
	 * POSTs BeginAuthentication with the stored MSISDN, or the typed number when none is stored,
	 * and passes a non-empty reply to ParseBeginAuthenticationResponse. Headers and the parameter
	 * are added before the cellular check, which can stop the flow with the retry message.
	 */
	private void ExecuteBeginAuthentication(boolean showError)
	{
		// Make sure to cleanUp the previous request if exists
		cleanUp();
		try
		{
			AddGenericHeaders();
			m_client_registration_session.AddParam("MSISDN", JalsaNoMain.isEmptyString(JalsaNoMain.getMSIDN(sharedPreferences)) ? strUserInputMSIDN : JalsaNoMain.getMSIDN(sharedPreferences));
			m_Intermediate.getLatestSMSTime();
		}
		catch(Exception e)
		{
			Log.e("PTT",getClass().getSimpleName() + "ExecuteBeginAuthentication()->Exception:" + e.getMessage(), e);
		}
		
		if(BrandingManager.getBranding().isProvisioningBoundToCellular() && !isCellularNetworkAvailable())
		{
			dismissProgressDialog();
			JalsaNoMain.bShownWifiOnErrorShown = true; // this flag is checked while resuming application.
			JalsaNoMain.isAuthenticationProcessStart = false;
			m_Intermediate.showRetryMessage();
			return;
		}
		
		try 
		{
			String urlString;
			if (sContinuationWS_URL == null)
			{
				urlString = BrandingManager.getBranding().getHolaUrl()+"/BeginAuthentication";
			} else
			{
				urlString = sContinuationWS_URL + "/BeginAuthentication";
			}
			
			m_client_registration_session.Execute(urlString, SRSoapClient.RequestMethod.POST);
			
			String response = m_client_registration_session.getResponse();
			Log.w("PTT","SelfRegistration ExecuteAuthentication : " + response);
			
			if(null == response || response.length() <= 0)
			{
				JalsaNoMain.isAuthenticationProcessStart = false;
				dismissProgressDialog();
				//Display Error Message for Authentication failed
				DisplayTryLaterScreen();
			} 
			else
			{
				ParseBeginAuthenticationResponse(response);
			}
		}
		catch (Exception e) 
		{
			Log.v("PTT", "Ex URL Hello Err" + e.getMessage());
			JalsaNoMain.isAuthenticationProcessStart = false;
			if(showError)
			{
				dismissProgressDialog();
				DisplayTryLaterScreen();
			}
		}
	}//End Begin Authentication
	
	/**
	 * Cancel Earlier timer if any activated
	 */
	public void cancelEarlierTimer()
	{
		// Closes the current screen, forgets the typed number, stops Intermediate's SMS polling
		// and cancels the inbox timer; any Throwable is logged.
		try
		{
			finishDialog();
			strUserInputMSIDN = null;
			JalsaNoMain.isProvReceiveError = false;
			m_Intermediate.stopPooling();

			if (null!=tInboxReadTimer)
			{
				tInboxReadTimer.cancel();
			}
		}
		catch(Throwable e)
		{
			Log.e("PTT", "Exception: " + e.getMessage(), e);
		}
	}
	
	/**
	 * Turns error codes into messages; 500 also drops the client and notifies the service. On
	 * success it starts the inbox timer from TimeOutS. With auto-SMS off, it shows the manual code
	 * screen. With it on, it reads the inbox for a code from SMSSource: none starts polling, while
	 * a found code cancels the timer and is submitted on a new Looper thread.
	 */
	private void ParseBeginAuthenticationResponse(String response)
	{
		try
		{
			// On by default, unless isBB10 is true.
			final boolean autoSmsSetting = sharedPreferences.getBoolean("autosmsprovisioning", !JalsaNoMain.isBB10());
			
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse( new ByteArrayInputStream( response.getBytes( "UTF-8" )));
			String retCode = doc.getElementsByTagName("RetCode").item(0).getChildNodes().item(0).getNodeValue();

			if (!retCode.equalsIgnoreCase(E_RET_OK) && !retCode.equalsIgnoreCase(E_RET_REDIRECT))
			{
				if(retCode.equalsIgnoreCase(E_RET_GENERAL_ERROR))
				{
					dismissProgressDialog();
					JalsaNoMain.isAuthenticationProcessStart = false;
					m_client_registration_session=null;
					Message m1 = Message.obtain(null, 8, 0);
					m1.replyTo = m_Service;
					m1.arg1 = R.string.web_service_error;
					try
					{
						m_Messenger.send(m1);
					}
					catch (RemoteException e1)
					{
						Log.e("PTT", getClass().getSimpleName() + " DIALOG_SIGN_IN_ID - RemoteException " + e1.getMessage());
					}
					return;
				}
				else if (retCode.equalsIgnoreCase(E_RET_MISSING_PARAM)) 
				{
					dismissProgressDialog();
					JalsaNoMain.isAuthenticationProcessStart = false;
					DisplayErrorMessage(m_ApplicationContext.getResources().getString(R.string.invalid_msisdn));
				}
				else if(retCode.equalsIgnoreCase(E_RET_USER_CORPORATE_SERVICE))
				{
					dismissProgressDialog();
					JalsaNoMain.isAuthenticationProcessStart = false;
					DisplayErrorMessage(m_ApplicationContext.getResources().getString(R.string.msg_phone_number_not_provisioned));
				}
				else
				{
					dismissProgressDialog();
					JalsaNoMain.isAuthenticationProcessStart = false;
					DisplayErrorMessage(m_ApplicationContext.getResources().getString(R.string.service_not_available)+" (" + retCode + ")");
				}
				return;
			}

			mMainDescription = doc.getElementsByTagName("Desc").item(0).getChildNodes().item(0).getNodeValue();
			Log.v("PTT", "+Next Flow"+doc.getElementsByTagName("ContinueWS").item(0).getChildNodes().item(0).getNodeValue());
			
			// TimeOutS must parse as a long number of seconds. Example: 90 schedules the timer
			// 90000 ms ahead.
			iInboxReadTimeOut = Long.parseLong(doc.getElementsByTagName("TimeOutS").item(0).getChildNodes().item(0).getNodeValue());
			Log.v("PTT", " iInboxReadTimeOut" + iInboxReadTimeOut);
			
			tInboxReadTimer = new Timer();
									
			// The TimerTask runs on the Timer's own background thread, not on the UI thread.
			tInboxReadTimer.schedule(new TimerTask() {
				
				@Override
				public void run() {
					// the authentication code did not arrive in time
					tInboxReadTimer = null;
					JalsaNoMain.isAuthenticationProcessStart = false;
					if (autoSmsSetting) {
						m_Intermediate.stopPooling();
						JalsaNoMain.isProvReceiveError = true;
					}
					// the prompt closes and the user is told that the SMS did not come
					new SmsCodeTimeoutTask(SelfRegistration.this, false).run();
				}
			}, iInboxReadTimeOut*1000);
			
			JalsaNoMain.isSMSCodeBackPress = false;
			JalsaNoMain.isProvReceiveError = false;
			sSmsSource = doc.getElementsByTagName("SMSSource").item(0).getChildNodes().item(0).getNodeValue();
			
			System.out.println(sSmsSource);

			if (!autoSmsSetting)// need to show login layout
			{
				JalsaNoMain.isAuthenticationScreenOpen = true;
				getSMScode();
				return;
			}

			// An empty result means no matching SMS yet, and Intermediate then polls for one.
			final String strCode = m_Intermediate.readInboxSMS(sSmsSource);
			if(JalsaNoMain.isEmptyString(strCode))
			{
				m_Intermediate.startPooling(sSmsSource);
				return;
			}
			if (tInboxReadTimer != null) {
				tInboxReadTimer.cancel();
				tInboxReadTimer = null;
			}
			JalsaNoMain.isAuthenticationProcessStart = false;
			System.out.println(strCode);
			new Thread(new Runnable() {
				@Override
				public void run() {
					Looper.prepare();
					ExecuteAuthentication(false, strCode, true);
					Looper.loop();
				}
			}).start();
		}
		catch (Exception e)
		{
			JalsaNoMain.isAuthenticationProcessStart = false;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Send account information to provided number
	 */
	private boolean sendSMSAccountInfo(boolean runWizard, boolean showError)
	{
		// POSTs to the branding's auto-gestion URL: SendSMSInfoWOHE with the MSISDN parameter when
		// runWizard is true, otherwise SendSMSInfo without it. Any non-empty reply counts as
		// success and shows the confirmation toast; its RetCode is not read.
		try
		{
			if (m_client_registration_session == null)
				m_client_registration_session = new SRSoapClient();
			cleanUp();
			if(runWizard==true){
				m_client_registration_session.AddParam("MSISDN", JalsaNoMain.isEmptyString(JalsaNoMain.getMSIDN(sharedPreferences)) ? strUserInputMSIDN : JalsaNoMain.getMSIDN(sharedPreferences));
			}
			AddGenericHeaders();
			String urlString = BrandingManager.getBranding().getAutoGestionURL()+ "/"+(runWizard?"SendSMSInfoWOHE":"SendSMSInfo");
			m_client_registration_session.Execute(urlString, SRSoapClient.RequestMethod.POST);
			String response = m_client_registration_session.getResponse();
			Log.w("PTT","SelfRegistration SendSMSInfo Response : " + response);

			if(null == response || response.length() == 0)
			{
				DisplayTryLaterScreen();
				return false;
			}
			else
			{
				Toast.makeText(m_ApplicationContext, R.string.sms_confirmation, Toast.LENGTH_LONG).show();
				return true;				
			}
		}
		catch(Exception e)
		{
			dismissProgressDialog();
			if (showError)
				DisplayTryLaterScreen();		
			return false;
		}
	}
	
	/**
	 * Reuses the number entry layout for the SMS code: hides the country code title, relabels it
	 * and accepts 4 or more digits. Continue cancels the inbox timer and submits the code on a new
	 * Looper thread; Close and back cancel the timer and reset the code screen flags.
	 */
	public void getSMScode()
	{
		// Reached from the BeginAuthentication request thread; AndroidX dialogs are made on the main thread only.
		if (Looper.myLooper() != Looper.getMainLooper())
		{
			activity.runOnUiThread(this::getSMScode);
			return;
		}
        LayoutInflater inflater = LayoutInflater.from(m_ApplicationContext);
		final View MSIDNView = inflater.inflate(R.layout.enter_usernumber_layout, null);
		TextView title_country_code = (TextView)MSIDNView.findViewById(R.id.title_country_code);
		title_country_code.setVisibility(View.GONE);
		enterUserNumber = (EditText)MSIDNView.findViewById(R.id.usernumber_edit);
		enterUserNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
		
		InputFilter[] filterArray = new InputFilter[2];
		filterArray[0] = new InputFilter.LengthFilter(BrandingManager.getBranding().getMaximumIdLength());
		filterArray[1] = new DigitsKeyListener();
		enterUserNumber.setFilters(filterArray);
		
		TextView title_enter_number = (TextView)MSIDNView.findViewById(R.id.title_enter_number);
		title_enter_number.setText(m_ApplicationContext.getResources().getString(R.string.authentication_code));
		
		ImageButton continueIB = (ImageButton)MSIDNView.findViewById(R.id.Continue01);
		continueIB.setVisibility(View.VISIBLE);
		continueIB.setOnFocusChangeListener(new View.OnFocusChangeListener() {
	        @Override
	        public void onFocusChange(View v, boolean hasFocus) 
	        {
				if (DeviceModel.isSonimXp5Device()) {
		        	if(hasFocus)
		        	{
		        		((ImageButton) v).setImageResource(R.drawable.forward_hover);
		        	}
		        	else
		        	{
		        		((ImageButton) v).setImageResource(R.drawable.forward);
		        	}
				}
	        }
		});	
		continueIB.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) 
			{
				TelephonyManager _manager = (TelephonyManager)m_ApplicationContext.getSystemService(Context.TELEPHONY_SERVICE);

				String code = enterUserNumber.getText().toString();
				if(!JalsaNoMain.isEmptyString(code) && code.length() >= 4)
				{
					if(_manager.getSimState() == TelephonyManager.SIM_STATE_ABSENT)
					{
						showSimRequiredDialogue();
						return;
					}
					
					if(JalsaNoMain.isBB10())
					{
						//hide vk
						hideVirtualKeypad();
					}

					if(m_SRDialog != null)
					{
						dismissProgressDialog();
						m_SRDialog.dismiss();
						m_SRDialog.cancel();
					}
					
					JalsaNoMain.isAuthenticationScreenOpen = false;
					JalsaNoMain.isSMSCodeBackPress = false;
					JalsaNoMain.isProvReceiveError = false;
					showProgressDialog(m_ApplicationContext.getString(R.string.msg_authenticating));
					if(tInboxReadTimer!=null)
					{
						tInboxReadTimer.cancel(); 
						tInboxReadTimer = null;
					}
					new Thread(new Runnable() { 
						@Override
						public void run()
						{
							Looper.prepare();
							System.out.println(code);
							ExecuteAuthentication(false, code, false);
							Looper.loop();
						}
					}).start();	
				}
				else
				{
					Toast.makeText(m_ApplicationContext, m_ApplicationContext.getResources().getString(R.string.invalid_auth_code), Toast.LENGTH_LONG).show();
				}
			}
		});
		ImageButton closeBtn = (ImageButton)MSIDNView.findViewById(R.id.Close);
		closeBtn.setVisibility(View.VISIBLE);
		closeBtn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
	        @Override
	        public void onFocusChange(View v, boolean hasFocus) 
	        {
				if (DeviceModel.isSonimXp5Device()) {
		        	if(hasFocus)
		        	{
		        		((ImageButton) v).setImageResource(R.drawable.close_hov);
		        	}
		        	else
		        	{
		        		((ImageButton) v).setImageResource(R.drawable.close);
		        	}
				}
	        }
		});	
		closeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) 
			{
				if(JalsaNoMain.isBB10())
				{
					//hide vk
					hideVirtualKeypad();
				}
				
				if(m_SRDialog != null)
				{
					dismissProgressDialog();
					m_SRDialog.dismiss();
					m_SRDialog.cancel();
				}
				if(tInboxReadTimer!=null)
				{
					tInboxReadTimer.cancel(); 
					tInboxReadTimer = null;
				}
				JalsaNoMain.isAuthenticationScreenOpen = false;
				JalsaNoMain.isSMSCodeBackPress = false;
				JalsaNoMain.isProvReceiveError = false;
			}
		});
		
		if (m_SRDialog!= null)
		{
			dismissProgressDialog();
			m_SRDialog.dismiss();
			m_SRDialog.cancel();
		}
		m_SRDialog = m_Builder.create();
		m_SRDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		m_SRDialog.setView(MSIDNView, 0, 0, 0, 0);
		m_SRDialog.setCanceledOnTouchOutside(false);
		m_SRDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) 
				{
					Log.v("PTT", "Back press ");
					if(m_SRDialog != null)
					{
						dismissProgressDialog();
						m_SRDialog.dismiss();
						m_SRDialog.cancel();
					}
					if(tInboxReadTimer!=null)
					{
						tInboxReadTimer.cancel(); 
						tInboxReadTimer = null;
					}
					JalsaNoMain.isAuthenticationScreenOpen = false;
					JalsaNoMain.isSMSCodeBackPress = false;
					JalsaNoMain.isProvReceiveError = false;
					// Cleared three lines above and set here, so after back isSMSCodeBackPress
					// ends true.
					JalsaNoMain.isSMSCodeBackPress = true;
					return true;
				}
				return false;
			}
		});		
		dismissProgressDialog();
		m_SRDialog.show();			
	}
	
	/**
	 * POSTs CancelSubscriptionWOHE with the stored MSISDN; an empty reply ends the flow with no
	 * screen. ExecuteOla calls it after a 301 Hola reply in CancelSubscription mode.
	 */
	private void ExecuteCancelSubsWOHE(boolean showError)
	{
		cleanUp();
		AddGenericHeaders();
		m_client_registration_session.AddParam("MSISDN", JalsaNoMain.getMSIDN(sharedPreferences));
		
		if(BrandingManager.getBranding().isProvisioningBoundToCellular() && !isCellularNetworkAvailable())
		{
			dismissProgressDialog();
			JalsaNoMain.bShownWifiOnErrorShown = true; // this flag is checked while resuming application.
			m_Intermediate.showRetryMessage();
			return;
		}
		
		try 
		{
			String urlString;
			if (sContinuationWS_URL == null)
			{
				urlString = BrandingManager.getBranding().getHolaUrl()+"/CancelSubscriptionWOHE";
			} else
			{
				urlString = sContinuationWS_URL + "/CancelSubscriptionWOHE";
			}
			
			m_client_registration_session.Execute(urlString, SRSoapClient.RequestMethod.POST);
			
			String response = m_client_registration_session.getResponse();
			Log.w("PTT","SelfRegistration ExecuteAuthentication : " + response);
			
			if(null != response && response.length() > 0)
			{
				ParseCancelSubsWOHEResponse(response, showError);
			}
		}
		catch (Exception e) 
		{
			Log.v("PTT", "Ex URL Hello Err" + e.getMessage());
			dismissProgressDialog();
			if(showError)
			{
				dismissProgressDialog();
				DisplayTryLaterScreen();
			}
		}
	}
	
	/**
	 * On 200/300 it follows ContinueWS to BeginAuthentication or to the cancel call. 500 drops the
	 * client and notifies the service. Other codes show the service error with the code in
	 * brackets, for example the service_not_available text followed by (504).
	 */
	private void ParseCancelSubsWOHEResponse(String response, boolean showError)
	{
		try
		{
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse( new ByteArrayInputStream( response.getBytes( "UTF-8" )));
			String retCode = doc.getElementsByTagName("RetCode").item(0).getChildNodes().item(0).getNodeValue();
			
			if (retCode.equalsIgnoreCase(E_RET_OK)||retCode.equalsIgnoreCase(E_RET_REDIRECT))
			{
				mMainDescription = doc.getElementsByTagName("Desc").item(0).getChildNodes().item(0).getNodeValue();
				String nextWS = doc.getElementsByTagName("ContinueWS").item(0).getChildNodes().item(0).getNodeValue();
				
				Log.v("PTT", "Loading URL Hello" + nextWS);
				if(nextWS != null && nextWS.equalsIgnoreCase("BeginAuthentication")) {
					ExecuteBeginAuthentication(true);
					return;
				}
				if(nextWS != null && nextWS.equalsIgnoreCase("CancelSubscription")) {
					JalsaNoMain.showCancellationStatus(cancelSubscription(showError));
				}
			}
			else if(retCode.equalsIgnoreCase(E_RET_GENERAL_ERROR))
			{
				dismissProgressDialog();
				m_client_registration_session=null;
				Message m = Message.obtain(null, 8, 0);
				m.replyTo = m_Service;
				m.arg1 = R.string.web_service_error;
				try
				{
					m_Messenger.send(m);
				}
				catch (RemoteException e1)
				{
					Log.e("PTT", getClass().getSimpleName() + " DIALOG_SIGN_IN_ID - RemoteException " + e1.getMessage());
				}					
			}
			else 
			{
				dismissProgressDialog();
				DisplayErrorMessage(m_ApplicationContext.getResources().getString(R.string.service_not_available)+" (" + retCode + ")");
			}
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Request failures are only logged; the response the client holds is then parsed, and parser
	 * exceptions go to the caller.
	 */
	private void GetTariffs() throws IOException, ParserConfigurationException, SAXException
	{
		try 
		{
			ExecuteClientRequest("GetTariffs");
		}
		catch (Exception e)
		{
			Log.v("PTT", "Self Registration GetTariffs error :" + e.getMessage());			
		}
		String response = m_client_registration_session.getResponse();
		Log.w("PTT","SelfRegistration tarrifs : " + response);
		ParseTariffResponse(response);
	}
	
	/**
	 * Reads RetCode and Desc. Only for 200 does it rebuild TariffReferenceMap from the Tariff
	 * elements, keyed 0, 1, 2 in document order, and then show the tariff screen; other codes
	 * leave the map unchanged.
	 */
	private void ParseTariffResponse(String response) throws IOException, ParserConfigurationException, SAXException
	{
		String strTmpTariffID, strTmpTariffReference;
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse( new ByteArrayInputStream( response.getBytes( "UTF-8" )));
		String retCode = doc.getElementsByTagName("RetCode").item(0).getChildNodes().item(0).getNodeValue();
		mMainDescription = doc.getElementsByTagName("Desc").item(0).getChildNodes().item(0).getNodeValue();
		
		if (retCode.equalsIgnoreCase(E_RET_OK))
		{
			doc.getElementsByTagName("ContinueWS"); 
			
			// Get tariff list from Tariff nodes
			NodeList l=doc.getElementsByTagName("Tariff");
			if(l != null)
			{
				TariffReferenceMap = null;
				try 
				{
					TariffReferenceMap = new HashMap<Integer,Tariffs>();
					for (int i = 0; i < l.getLength(); i++) 
					{
						Tariffs tariff = new Tariffs();
						NodeList childNodel;
						Node tmpNode;
						childNodel = l.item(i).getChildNodes();
						// Child elements are matched by name, ignoring case; other names and
						// whitespace text nodes are skipped.
						for (int j = 0; j < childNodel.getLength(); j++) {
							tmpNode = childNodel.item(j);
							String sTmpNodeName = tmpNode.getNodeName();
							if (sTmpNodeName.equalsIgnoreCase("tariffreference")) 
							{
								strTmpTariffReference = tmpNode.getFirstChild().getNodeValue();
								tariff.TariffReference = strTmpTariffReference;								
							} 
							else if (sTmpNodeName.equalsIgnoreCase("tariffid")) 
							{
								strTmpTariffID = tmpNode.getFirstChild().getNodeValue();
								tariff.TariffID = strTmpTariffID;
							} 
							else if (sTmpNodeName.equalsIgnoreCase("description")) 
							{
								tariff.Description = tmpNode.getFirstChild().getNodeValue();
							}
							else if (sTmpNodeName.equalsIgnoreCase("NumberOfDays")) 
							{
								tariff.NumberOfDays = tmpNode.getFirstChild().getNodeValue();
							}
							else if (sTmpNodeName.equalsIgnoreCase("Tariff_price")) 
							{
								tariff.Tariff_price = tmpNode.getFirstChild().getNodeValue();
							}
							else if (sTmpNodeName.equalsIgnoreCase("currency")) 
							{
								tariff.Currency = tmpNode.getFirstChild().getNodeValue();
							}
							else if (sTmpNodeName.equalsIgnoreCase("AutoRenewable")) 
							{
								tariff.AutoRenewable = tmpNode.getFirstChild().getNodeValue();
							}
							else if (sTmpNodeName.equalsIgnoreCase("AutoRenewableMandatory")) 
							{
								tariff.AutoRenewableMandatory = tmpNode.getFirstChild().getNodeValue();
							}
						} // end for tmp
						TariffReferenceMap.put(i, tariff);
					} // end i
				}
				catch (Exception e2)
				{
					throw new RuntimeException(e2);
				}
				DisplayHelloScreen();
			}							
		}
	}

	/**
	 * POSTs AttachTariff with the checked tariff's reference and the Recurrent state. No selection
	 * returns at once. A missing group or tariff throws RuntimeException, which the Next handler
	 * in DisplayHelloScreen turns into the try-later screen.
	 */
	private void PerformCharge()
	{
		if (null == TariffGroupListRG)
		{
			throw new RuntimeException("Invalid tariff group list");
		}
		
		if(TariffGroupListRG.getCheckedRadioButtonId() == -1)
		{
			return;
		}
		
		Tariffs tariff = TariffReferenceMap.get(TariffGroupListRG.getCheckedRadioButtonId());
		if (null == tariff)
		{
			throw new RuntimeException("Invalid tariff");
		}
		cleanUp();
		AddGenericHeaders();
		m_client_registration_session.AddParam("TariffReferenceID", tariff.TariffReference);
		// Example: a checked Recurrent box sends isRecurrent=true.
		m_client_registration_session.AddParam("isRecurrent", RecurrentCB.isChecked() ? "true" : "false");
		
		try 
		{
			String urlString;
			if (sContinuationWS_URL == null)
			{
				urlString = BrandingManager.getBranding().getHolaUrl()+"/AttachTariff";
			} else
			{
				urlString = sContinuationWS_URL + "/AttachTariff";
			}
			
			m_client_registration_session.Execute(urlString, SRSoapClient.RequestMethod.POST);
		} catch (Exception e)
		{			
			Log.e("PTT", "Exception: " + e.getMessage(), e);
			dismissProgressDialog();
			DisplayErrorMessage(m_ApplicationContext.getResources().getString(R.string.provisioning_error));
			return;
		}		
		String response = m_client_registration_session.getResponse();
		try
		{
			dismissProgressChargingDialog();
			ParseChargeResponse(response);
		}
		catch(Exception e)
		{
			dismissProgressDialog();
			DisplayErrorMessage(m_ApplicationContext.getResources().getString(R.string.provisioning_error));
		}
	}
	
	/**
	 * On 200/300 it goes on with Hello or GetLoginInfo according to ContinueWS. 205 with
	 * getTariffs reloads the tariff list. 500 drops the client and notifies the service. Other
	 * codes show the service error with the code.
	 */
	private void ParseChargeResponse(String response)
	{
		try
		{
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse( new ByteArrayInputStream( response.getBytes( "UTF-8" )));
			String retCode = doc.getElementsByTagName("RetCode").item(0).getChildNodes().item(0).getNodeValue();
						
			if (retCode.equalsIgnoreCase(E_RET_OK)||retCode.equalsIgnoreCase(E_RET_REDIRECT))
			{
				mMainDescription = doc.getElementsByTagName("Desc").item(0).getChildNodes().item(0).getNodeValue();
				String nextWS = doc.getElementsByTagName("ContinueWS").item(0).getChildNodes().item(0).getNodeValue();

				Log.v("PTT", "Loading URL Hello" + nextWS);
				if(nextWS.equalsIgnoreCase("hello")) {
					ExecuteHello(false);
				}
				else if(nextWS.equalsIgnoreCase("getlogininfo"))
				{
					executeGetLoginInfo(true);
				}
			}
			else if(retCode.equalsIgnoreCase(E_RET_USER_CORPORATE_SERVICE))
			{
				String nextWS = doc.getElementsByTagName("ContinueWS").item(0).getChildNodes().item(0).getNodeValue();
				
				if(nextWS != null && nextWS.equalsIgnoreCase("getTariffs")) {
					try
					{
						GetTariffs();
					}
					catch(Exception e5)
					{
						//Display Error Message
						dismissProgressDialog();
						DisplayTryLaterScreen();
					}
				}
			}
			else if(retCode.equalsIgnoreCase(E_RET_GENERAL_ERROR))
			{
				dismissProgressDialog();
				m_client_registration_session=null;
				Message m = Message.obtain(null, 8, 0);
				m.replyTo = m_Service;
				m.arg1 = R.string.web_service_error;
				try
				{
					m_Messenger.send(m);
				}
				catch (RemoteException e1)
				{
					Log.e("PTT", getClass().getSimpleName() + " DIALOG_SIGN_IN_ID - RemoteException " + e1.getMessage());
				}
			}
			else 
			{
				dismissProgressDialog();
				DisplayErrorMessage(m_ApplicationContext.getResources().getString(R.string.service_not_available)+" (" + retCode + ")");
			}
		}		
		catch (Exception e)
		{			
			throw new RuntimeException(e);
		}
	}

	private void ShowLegalTerms()
	{
		ExecuteLegals();
	}
	/**
	 * Shows the terms screen, where Next works only while Accept is checked. Without the
	 * disclaimer branding, Next loads tariffs after 500 ms. With it, Next saves the MSISDN from
	 * the username and stores the login data. The text comes from a local asset page, a
	 * package-specific asset, or a line naming the branding's disclaimer URL.
	 */
	private void ShowDisclaimer()
	{
		Log.v("PTT", getClass().getSimpleName() + " showDisclaimer() called");
		LayoutInflater inflater = LayoutInflater.from(m_ApplicationContext);
		final View myLoginView = inflater.inflate(R.layout.disclaimerlayout, null);
		final WebView disclaimerCont = (WebView)myLoginView.findViewById(R.id.Disclaimer);
		TextView disclaimerText = (TextView)myLoginView.findViewById(R.id.tv_disclaimer);
		final CheckBox Acceptlegals = (CheckBox)myLoginView.findViewById(R.id.Acceptlegals);
		JalsaNoMain.coreonUIEventStaticCall(0,0);
		
		final ImageButton NextIV = (ImageButton)myLoginView.findViewById(R.id.Next);
		NextIV.setVisibility(View.VISIBLE);
		boolean isIvEnable = Acceptlegals.isChecked();
		if (!Acceptlegals.isFocused())
		{
			if (Acceptlegals.isChecked())
			{
				// The drawable names are inverted: a checked box uses checkboxunchecked.
				Acceptlegals.setButtonDrawable(R.drawable.checkboxunchecked);
			}
			else
			{
				Acceptlegals.setButtonDrawable(R.drawable.checkboxuncleared);
			}
		}
		Acceptlegals.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (Acceptlegals.isChecked())
				{
					Acceptlegals.setButtonDrawable(R.drawable.checkboxunchecked);
				}
				else
				{
					Acceptlegals.setButtonDrawable(R.drawable.checkboxuncleared);
				}
			}
		});
		NextIV.setEnabled(isIvEnable);
		NextIV.setFocusable(isIvEnable);
		NextIV.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (Acceptlegals.isChecked())
				{
					NextIV.setImageResource(R.drawable.next);
				}
				else
				{
					NextIV.setImageResource(R.drawable.next_disabled);
				}
			}
		});
		if (Acceptlegals.isChecked())
		{
			NextIV.setImageResource(R.drawable.next);
		}
		else
		{
			NextIV.setImageResource(R.drawable.next_disabled);
		}
		
		NextIV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) 
			{
				Log.v("PTT", getClass().getSimpleName() + " showDisclaimer() checkbox clicked");
				if(m_SRDialog != null)
				{
					dismissProgressDialog();
					m_SRDialog.dismiss();
					m_SRDialog.cancel();
				}
				if (!BrandingManager.getBranding().enableDisclaimer())
				{
					showProgressDialog(null);
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() 
						{
							setupTimeout();
							try
							{
								GetTariffs();
								DisplayHelloScreen();
							}
							catch(Exception e)
							{
								DisplayTryLaterScreen();
							}
						}
					}, 500);
					return;
				}
				
				if(UserLoginInfo.Username!=null)
				{
					Log.v("PTT", getClass().getSimpleName() + " showDisclaimer() UserLoginInfo.Username != null");
					String[] str = UserLoginInfo.Username.split("@");
					Log.v("PTT", getClass().getSimpleName() + " showDisclaimer() str[0] = " + str[0] );
					// save msisdn
					JalsaNoMain.setMSIDN(str[0],sharedPreferences);
					Log.v("PTT", getClass().getSimpleName() + " showDisclaimer() MSISDM set");
				}
				
				try
				{
					StoreLoginInformations();
					Log.v("PTT", getClass().getSimpleName() + " showDisclaimer() StoreLoginInformations completed");
					if(m_SRDialog != null)
					{
						m_SRDialog.dismiss();
						m_SRDialog.cancel();
					}
				}
				catch (Exception e4)
				{
					Log.v("PTT", getClass().getSimpleName() + " PROVISIONING Exception " + e4.getMessage());
				}
			}
		});
		TextView tvLegalHdr = (TextView)myLoginView.findViewById(androidx.media.R.id.title);
		tvLegalHdr.setText(Html.fromHtml(m_ApplicationContext.getResources().getString(R.string.disclaimerTitle)));
		if (BrandingManager.getBranding().enableDisclaimer())
		{
			if(StringUtils.isNullOrEmpty(BrandingManager.getBranding().getDisclaimerURL())) {
				disclaimerCont.setVisibility(View.VISIBLE);
				disclaimerText.setVisibility(View.GONE);

				// The second if/else decides the page that is loaded last: a French display
				// language gets the French page, and any other language gets the English one.
				if(Locale.getDefault().getDisplayLanguage().equalsIgnoreCase(Locale.CANADA.getDisplayLanguage()) || Locale.getDefault().getDisplayLanguage().equalsIgnoreCase(Locale.ENGLISH.getDisplayLanguage())){
					disclaimerCont.loadUrl("file:///android_asset/disclaimer_english_html.html");
				}
				if(Locale.getDefault().getDisplayLanguage().equalsIgnoreCase(Locale.FRENCH.getDisplayLanguage())){
					Log.v("PTT", getClass().getSimpleName() + " French");
					disclaimerCont.loadUrl("file:///android_asset/disclaimer_french_html.html");
				}
				else{
					disclaimerCont.loadUrl("file:///android_asset/disclaimer_english_html.html");
				}
				disclaimerCont.setFocusableInTouchMode(true);
			}
			else if (JalsaNoMain.packageName.equalsIgnoreCase("com.PushTelcel.Main")) {
				try {
					disclaimerCont.loadUrl("file:///android_asset/terminos_condiciones_v02.html");
				}catch(Exception e){
					Log.e("PTT", "ShowDisclaimer() " + e.getMessage(), e);
				}

				disclaimerText.setVisibility(View.VISIBLE);
				disclaimerText.setVisibility(View.GONE);
			}
			else
			{
				disclaimerCont.setVisibility(View.GONE);
                disclaimerText.setVisibility(View.VISIBLE);
				disclaimerText.setText(m_ApplicationContext.getString(R.string.disclaimer_with_url, BrandingManager.getBranding().getDisclaimerURL()));
            }
		}
		Acceptlegals.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) 
			{
				ImageButton Next = (ImageButton)myLoginView.findViewById(R.id.Next);
				if(isChecked)
				{
					Next.setEnabled(true);
					Next.setFocusable(true);
					Next.setImageResource(R.drawable.next);
					Acceptlegals.setButtonDrawable(R.drawable.checkboxunchecked);
				}
				else
				{
					Next.setEnabled(false);
					Next.setFocusable(false);
					Next.setImageResource(R.drawable.next_disabled);
					Acceptlegals.setButtonDrawable(R.drawable.checkboxuncleared);
				}
			}
		});
		final ImageButton closeBtn = (ImageButton)myLoginView.findViewById(R.id.Close);
		closeBtn.setVisibility(View.VISIBLE);
		closeBtn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
	        @Override
	        public void onFocusChange(View v, boolean hasFocus) 
	        {
				if (DeviceModel.isSonimXp5Device()) {
		        	if(hasFocus)
		        	{
		        		((ImageButton) v).setImageResource(R.drawable.close_hov);
		        	}
		        	else
		        	{
		        		((ImageButton) v).setImageResource(R.drawable.close);
		        	}
				}
	        }
		});	
		closeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) 
			{
				Log.v("PTT", getClass().getSimpleName() + " showDisclaimer() close called");
				if(m_SRDialog != null)
				{
					dismissProgressDialog();
					m_SRDialog.dismiss();
					m_SRDialog.cancel();
				}
			}
		});
		
		m_SRDialog = m_Builder.create();
		m_SRDialog.setView(myLoginView, 0, 0, 0, 0);
  		m_SRDialog.setCanceledOnTouchOutside(false);
		m_SRDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		m_SRDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface arg0, int keyCode,
					KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					// go back inside the disclaimer page first, close the screen afterwards
					if (disclaimerCont.canGoBack())
					{
						disclaimerCont.goBack();
					}
					else
					{
						closeBtn.performClick();
					}
					return true;
				}
				return false;			
			}
		});
		Log.v("PTT", getClass().getSimpleName() + " showDisclaimer() disclaimerContent() show dialog");
		dismissProgressDialog();
		m_SRDialog.show();
		Log.v("PTT", getClass().getSimpleName() + " showDisclaimer() disclaimerContent() dialog shown");
	}

	private void ShowLegalScreen(String sLegalText)
	{
		TextView textView = new TextView(m_ApplicationContext);
		textView.setText(sLegalText);
		
		AlertDialog alertDialog;
		AlertDialog.Builder AlertDialogBuilder = new AlertDialog.Builder(m_ApplicationContext);
		alertDialog = AlertDialogBuilder.create();
		alertDialog.addContentView(textView, null);
	}
	
	/**
	 * Sends GetTariffs and passes the lower-cased reply to ShowLegalScreen when it is not empty.
	 */
	private void ExecuteLegals()
	{
		try 
		{
			ExecuteClientRequest("GetTariffs");
		} 
		catch (Exception e) 
		{
			Log.v("PTT", "Self Registration ExecuteLegals error :" + e.getMessage());
		}

		String response = m_client_registration_session.getResponse().toLowerCase();
		Log.w("PTT","SelfRegistration legals : " + response);
		if(response.length() > 0)
		{
			ShowLegalScreen(response);
		}
	}
	
	/**
	 * Initiate charge and registration operations
	 */
	private void ExecuteHello(final boolean showError)
	{
		// POSTs Hello and parses a non-empty reply, or stops with the retry message when mobile
		// data is required and missing. Any exception, including the MalformedURLException from
		// ParseHelloResponse, shows try-later when showError is true.
		if(BrandingManager.getBranding().isProvisioningBoundToCellular() && !isCellularNetworkAvailable())
		{
			dismissProgressDialog();
			JalsaNoMain.bShownWifiOnErrorShown = true;
			m_Intermediate.showRetryMessage();
			return;
		}
		try 
		{
			ExecuteClientRequest("Hello");
			String response = m_client_registration_session.getResponse();
			Log.w("PTT","SelfRegistration hello : " + response);
			if(response.length() > 0)
			{
				ParseHelloResponse(response, showError);
			}
		} 
		catch (Exception e) 
		{
			Log.v("PTT", "Ex URL Hello Err" + e.getMessage());
			dismissProgressDialog();
			if(showError)
				DisplayTryLaterScreen();
		}
	}
	
	/**
	 * Branches on RetCode. 201 shows an error; 200 with getTariffs loads tariffs; 202 goes to
	 * GetLoginInfo, or loads tariffs and shows the tariff screen; 203 may reload tariffs and then
	 * shows try-later. 506 with the disabled-subscription text, and any other code, build the
	 * account-not-found prompt.
	 */
	private void ParseHelloResponse(String response, boolean showError) throws MalformedURLException
	{
		try
		{
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse( new ByteArrayInputStream( response.getBytes( "UTF-8" )));
			String nextReqWS = doc.getElementsByTagName("RetCode").item(0).getChildNodes().item(0).getNodeValue();
			if (nextReqWS.equalsIgnoreCase(E_RET_MISSING_PARAM))
			{
				dismissProgressDialog();
				if(showError)	
				{
					if(BrandingManager.getBranding().isProvisioningBoundToCellular() && !isCellularNetworkAvailable())
					{
						try
						{
							ShowErrorMessage(m_ApplicationContext.getResources().getString(R.string.cellular_connection_required));
						}
						catch(Exception e2)
						{
							Log.e("PTT", "Exception: " + e2.getMessage(), e2);
						}
					}
					else
					{
						String strDesc = doc.getElementsByTagName("Desc").item(0).getChildNodes().item(0).getNodeValue();
						//Display the error message and ask user to try later
						try
						{
							ShowErrorMessage(strDesc);
						}
						catch(Exception e2)
						{
							Log.v("PTT", "ExecuteOLa" + e2.getMessage());
						}
					}
				}
			}
			else if(nextReqWS.equalsIgnoreCase(E_RET_OK))
			{
				nextReqWS = doc.getElementsByTagName("ContinueWS").item(0).getChildNodes().item(0).getNodeValue();
				if(nextReqWS != null)
				{
					if(nextReqWS.equalsIgnoreCase("getTariffs"))
					{
						GetTariffs();
					}
				}
			}
			else if (nextReqWS.equalsIgnoreCase(E_RET_ALREADY_ACTIVE))
			{
				nextReqWS = doc.getElementsByTagName("ContinueWS").item(0).getChildNodes().item(0).getNodeValue();
				if(nextReqWS != null)
				{
					if(nextReqWS.equalsIgnoreCase("getlogininfo"))
					{
						executeGetLoginInfo(showError);
						return;
					}
					else if(nextReqWS.equalsIgnoreCase("getTariffs"))
					{
						GetTariffs();
					}
				}

				dismissProgressDialog();
				DisplayHelloScreen();
			} 
			else if (nextReqWS.equalsIgnoreCase(E_RET_USER_SUSPENDED))
			{
				nextReqWS = doc.getElementsByTagName("ContinueWS").item(0).getChildNodes().item(0).getNodeValue();
				if(nextReqWS != null && nextReqWS.equalsIgnoreCase("getTariffs"))
				{
					try
					{
						GetTariffs();
					}
					catch(Exception e5)
					{
						//Display Error Message
						dismissProgressDialog();
						if(showError)
							DisplayTryLaterScreen();
						return;
					}
				}					
				else
				{
					dismissProgressDialog();
				}
				if(showError)
					DisplayTryLaterScreen();
				
			} else if(nextReqWS.equalsIgnoreCase(E_RET_MT_ERROR))
			{
				// An exact, case-sensitive match on the server's Desc text.
				if(doc.getElementsByTagName("Desc").item(0).getChildNodes().item(0).getNodeValue().equals("Subscription disabled - contact Customer Support.")){
					String message = m_ApplicationContext.getString(R.string.account_not_found_message);
					String title = m_ApplicationContext.getString(R.string.account_not_found);
					DialogInterface.OnClickListener yesListner = new DialogInterface.OnClickListener() {

						@Override
						public void onClick(final DialogInterface arg0, int arg1) {
							dismissProgressDialog();
							arg0.cancel();
							// Yes restarts the whole flow from Start().
							Start();
						}
					};
					DialogInterface.OnClickListener noListner = new DialogInterface.OnClickListener() {

						@Override
						public void onClick(final DialogInterface arg0, int arg1) {
							dismissProgressDialog();
							arg0.cancel();
							if(BrandingManager.getBranding().allowManualLoginOnProvFailed()) {
								showLogin();
							}
						}
					};
					if(showError) {
						prepareToShowLoginDialog(message, title, yesListner, noListner);
					}
				} 
			}else
			{					
				dismissProgressDialog();
				String message = m_ApplicationContext.getString(R.string.account_not_found_message);
				String title = m_ApplicationContext.getString(R.string.account_not_found);
				DialogInterface.OnClickListener yesListner = new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface arg0, int arg1) {
						dismissProgressDialog();
						arg0.cancel();
						if(BrandingManager.getBranding().allowManualLoginOnProvFailed()) {
							showLogin();
						}else {
							Start();
						}
					}
				};
				DialogInterface.OnClickListener noListner = new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface arg0, int arg1) {
						dismissProgressDialog();
						arg0.cancel();
						if(BrandingManager.getBranding().allowManualLoginOnProvFailed()) {
							showLogin();
						}
					}
				};
				if(showError) {
					prepareToShowLoginDialog(message, title, yesListner, noListner);
				}
			}
		}
		catch(Exception e)
		{
			// Every exception becomes a MalformedURLException with only the message, which the
			// catch in ExecuteHello handles.
			throw new MalformedURLException(e.getMessage());
		}			  	
	}
	
	/**
	 * Shows the server text in a new plain dialog; for brandings that skip the warning, it goes
	 * straight to manual login when that is allowed. Cancelling the dialog also opens manual login
	 * when allowed, and the continuation URL is cleared in every case.
	 */
	private void ShowErrorMessage(String strMSG)
	{
		// Reached from the request threads; AndroidX dialogs are made on the main thread only.
		if (Looper.myLooper() != Looper.getMainLooper())
		{
			activity.runOnUiThread(() -> ShowErrorMessage(strMSG));
			return;
		}
		sContinuationWS_URL = null;
		if(BrandingManager.getBranding().showLoginPopUpWithoutWarning())
		{
			if(BrandingManager.getBranding().allowManualLoginOnProvFailed()) {
				showLogin();
			}
			return;
		}
		
		TextView textView = new TextView(m_ApplicationContext);
		textView.setText(strMSG);
		textView.setTextAppearance(m_ApplicationContext, android.R.style.TextAppearance_Large);
		// Uses a new builder on the raw context rather than m_Builder, so this dialog does not get
		// the custom theme.
		m_SRDialog = new AlertDialog.Builder(m_ApplicationContext)
							 .setOnCancelListener(new DialogInterface.OnCancelListener() {
																	@Override
																	public void onCancel(final DialogInterface dialog) 
																	{
																		if(BrandingManager.getBranding().allowManualLoginOnProvFailed()) {
																			showLogin();
																		}
																	}
																})
							 .setView(textView)
							 .create();
		m_SRDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		m_SRDialog.show();
	}
	
	private void ExecuteClientRequest(String sRequestType) throws Exception
	{
		if (m_client_registration_session == null)
		{
			m_client_registration_session = new SRSoapClient();
		}
		cleanUp();
		AddGenericHeaders();
		
		if(sContinuationWS_URL == null && !sRequestType.equalsIgnoreCase("Hola"))
		{
			throw new Exception("Invalid URL!");
		}
		String urlString = (sContinuationWS_URL == null ? BrandingManager.getBranding().getHolaUrl() : sContinuationWS_URL) + "/" + sRequestType;
		m_client_registration_session.Execute(urlString, SRSoapClient.RequestMethod.POST);
	}

	/**
	 * Reuses an existing spinner and only updates its message. A new spinner cannot be cancelled
	 * until setupTimeout's countdown finishes. Sets JalsaNoMain.isLoading, which
	 * dismissProgressDialog clears.
	 */
	public void showProgressDialog(String msg) {
		Log.v("PTT", "SelfRegistration->showProgressDialog() called");
		JalsaNoMain.coreonUIEventStaticCall(0,0);
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(m_ApplicationContext);
			progressDialog.setTitle(m_ApplicationContext.getString(R.string.UI_STATE_CONNECTING));
			progressDialog.setMessage(msg==null?m_ApplicationContext.getString(R.string.please_wait):msg);
			progressDialog.setIndeterminate(true);
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setCancelable(false);
			JalsaNoMain.isLoading = true;
			progressDialog.show();
		} else {

			JalsaNoMain.isLoading = true;
			progressDialog.setMessage(msg == null ? m_ApplicationContext
					.getString(R.string.please_wait) : msg);
			progressDialog.show();
		}
	}

	/**
	 * Repeated calls are harmless: a second call finds progressDialog null and only resets the two
	 * JalsaNoMain flags. It never closes chargingDialog.
	 */
	public void dismissProgressDialog() {
		Log.v("PTT", "SelfRegistration->dismissProgressDialog() called");
		if (progressDialog != null)
		{
			progressDialog.dismiss();
			progressDialog = null;
		}

		JalsaNoMain.isLoading = false;
		JalsaNoMain.bIgnoreOptionMenu = false;
	}

	/**
	 * Kept apart from progressDialog, so the dismissProgressDialog calls made while charging leave
	 * it up; only dismissProgressChargingDialog closes it.
	 */
	private void showProgressChargingDialog() {
		Log.d("PTT", getClass().getSimpleName() + " showProgressChargingDialog: ");
		JalsaNoMain.coreonUIEventStaticCall(0, 0);
		if (chargingDialog == null) {
			chargingDialog = new ProgressDialog(m_ApplicationContext);
			chargingDialog.setTitle(m_ApplicationContext.getString(R.string.UI_STATE_CONNECTING));
			chargingDialog.setMessage(m_ApplicationContext
					.getString(R.string.please_wait) +"\n\n" +
					m_ApplicationContext.getString(R.string.UI_STATE_FINISHING));

			chargingDialog.show();
		} else {
			chargingDialog.show();
		}

	}

	private void dismissProgressChargingDialog() {
		if (chargingDialog != null) {
			chargingDialog.dismiss();
			chargingDialog = null;
		}
	}
	
	/**
	 * Starts a 12 s countdown ticking every 2 s; at the end, the spinner present at that moment
	 * becomes cancelable. Example: about six ticks run before onFinish. CountDownTimer creates a
	 * Handler on the calling thread, which is one reason request threads call Looper.prepare. Each
	 * call starts an independent countdown.
	 */
	private void setupTimeout()
	{
		new CountDownTimer(12000, 2000) {

            @Override
            public void onTick(long millisUntilFinished) {
				JalsaNoMain.coreonUIEventStaticCall(0, 0);
            }
            @Override
            public void onFinish() {
                setDialogCancelable(true);
            }
		}.start();
	}
	/**
	 * Affects only a spinner that exists when the countdown ends; one created afterwards starts
	 * non-cancelable again.
	 */
	private void setDialogCancelable(boolean flag)
	{
		if (progressDialog != null)
		{
			progressDialog.setCancelable(flag);
		}
	}
	
	/**
	 * Compares only the last dot-separated part of the server version with this app's versionCode.
	 * Example: 1.4.52 is newer than versionCode 50, and 1.4.50 is not. A non-numeric last part
	 * throws NumberFormatException, and an unknown package compares against 0.
	 */
	public boolean isNewerVersion(String serverVersion)
	{
		int clientVersion;
		
		PackageManager pm = m_ApplicationContext.getPackageManager(); 
		try 
		{
			clientVersion = pm.getPackageInfo(m_ApplicationContext.getPackageName(), 0).versionCode;
		} 
		catch (PackageManager.NameNotFoundException e)
		{
			Log.e("PTT", "Exception: " + e.getMessage(), e);
			clientVersion = 0;
		}
		
		String[] sVersionElements = serverVersion.split("\\.");
		
		return Integer.parseInt(sVersionElements[sVersionElements.length - 1]) > clientVersion;
	}
	
	/**
	 * Hides the keyboard for the entry field's window; errors, such as enterUserNumber still being
	 * null, are logged.
	 */
	private void hideVirtualKeypad()
	{
		try
		{
			InputMethodManager imm = (InputMethodManager)m_ApplicationContext.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(enterUserNumber.getWindowToken(),0);
		}
		catch(Exception e)
		{
			Log.e("PTT", "Exception: " + e.getMessage(), e);
		}		
	}

    private void showSimRequiredDialogue()
    {
        LayoutInflater factory = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
        final AlertDialog.Builder builder;
        View view;
        final AlertDialog dialog;
        builder = new AlertDialog.Builder(activity);
        dialog = builder.create();
        
        view = factory.inflate(R.layout.about, null);
        TextView textTV = (TextView)view.findViewById(R.id.about_data);
        TextView headertv = (TextView)view.findViewById(R.id.aboutheaderText);
        TextView copyrightTV = (TextView)view.findViewById(R.id.textCopyright);
        copyrightTV.setVisibility(View.GONE);
        
        headertv.setText(JalsaNoMain.strTitleApp);
            
        textTV.setText(m_ApplicationContext.getString(R.string.sim_absent));
        Button okButton = (Button)view.findViewById(R.id.btnDialgueOk);

        okButton.setVisibility(View.VISIBLE);
        okButton.setOnClickListener(view1 -> dialog.dismiss());
        dialog.setView(view, 0 ,0, 0, 0);
        dialog.show();
    }

	/**
	 * Closes the current screen and the spinner; when no screen was ever created it does nothing.
	 */
	public void finishDialog()
	{
		if(m_SRDialog != null)
		{
			dismissProgressDialog();
			m_SRDialog.dismiss();
			m_SRDialog.cancel();
		}
	}

	/**
	 * Manual fallback: removes the spinner and lets Intermediate show its own sign-in dialog.
	 */
	public void showLogin()
	{
		dismissProgressDialog();
		m_Intermediate.showSignInDialog();
	}
	
	/**
	 * Initialize the self registration class with messenger, activity, servicemessanger, applicationcontext
	 */
	public SelfRegistration(Context applicationContext,
							Messenger messanger, 
							Messenger servicemessanger,
							Intermediate intermediate,
							SharedPreferences sPreferences) 
	{
		// The context must be an AppCompatActivity, because it is cast below and used to post
		// dialogs to the main thread; this instance also becomes the one getInst returns.
		myInst = this;
		sharedPreferences = sPreferences;
		m_Intermediate = intermediate;
		m_ApplicationContext = applicationContext;
		activity = (AppCompatActivity)m_ApplicationContext;
		// One themed builder serves every screen, and each screen calls create() on it again.
		m_Builder = new AlertDialog.Builder(new ContextThemeWrapper(m_ApplicationContext, R.style.MyDialogTheme));
		m_Service = messanger;
		m_Messenger = servicemessanger;

		serverFormatString = this.m_ApplicationContext.getString(R.string.server_date_format);
		serverDateFormat = new SimpleDateFormat(serverFormatString);
		localFormatString = this.m_ApplicationContext.getString(R.string.local_date_format);
		localDateFormat = new SimpleDateFormat(localFormatString);
		isDebuggable = (0 != (applicationContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));

		try{
			String packageName = this.m_ApplicationContext.getPackageManager().getPackageInfo(this.m_ApplicationContext.getPackageName(), 0).packageName;
		}
		catch(PackageManager.NameNotFoundException e){
			Log.e("PTT", "Exception: " + e.getMessage(), e);
		}

		// Starts empty; only addKeyvaluesToHeader's null-client path fills it.
		params = new ArrayList<>();
	}

	/**
	 * True only when some network is active and the mobile network reports connected, so Wi-Fi
	 * alone gives false; any exception gives false.
	 */
	public boolean isCellularNetworkAvailable() 
	{
		try
		{
			ConnectivityManager connectionManager = (ConnectivityManager)m_ApplicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
			if(null == connectionManager)
			{
				Log.v("PTT", getClass().getSimpleName() + " Connectivity Manager is null!!");
				return false;
			}
			if(null == connectionManager.getActiveNetworkInfo())
			{
				return false; 
			}
			NetworkInfo mobNetInfo = connectionManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			return mobNetInfo!=null && mobNetInfo.isConnected();
		}
		catch (Exception e) 
		{
			Log.v("PTT", "IsCellularNetworkAvailable Error:" + e.getMessage());
			return false;
		}
	}
	
	/**
	 * Does nothing without storage permission. When asked to notify, it first sends what 32 with
	 * the querying string. SOAP brandings use check4Update_WOHE; others GET the download URL plus
	 * /ver in the background with the generic headers.
	 */
	public void checkUpdate(boolean a_autoUpdateFromNotification, final boolean a_notifyUserok)
	{
		if(!MTPermissionManager.INSTANCE.checkStoragePermission()){
			return;
		}
		try
		{
			if(a_notifyUserok)
			{
				Message m = Message.obtain(null, 32, 0);
				m.replyTo = m_Service;
				m.arg1 = R.string.querying_for_update;
				m.arg2 = 27;
				try
				{
					m_Messenger.send(m);
				}
				catch (RemoteException e)
				{
					Log.e("PTT", getClass().getSimpleName() + " DIALOG_SIGN_IN_ID - RemoteException " + e.getMessage());
				}
			}
			JalsaNoMain.coreonUIEventStaticCall(0,0);

			String downloadUrl = getDownloadUrlFromPrefs();
			if (BrandingManager.getBranding().isUpdateSOAPBased())
			{
				check4Update_WOHE();
			} else 
			{
				cleanUp();
				AddGenericHeaders();
				HttpGet get = generateHeaderForUpdate(downloadUrl + "/ver");
				Log.i("PTT", "Requested URL:"+downloadUrl + "/ver");
				connectToUpdateUrl(get, a_notifyUserok, true, null);
			}
		}
		catch(Exception e)
		{
			Log.v("PTT", "Check For Update Error:" + e.getMessage());
		}
	}

	/**
	 * The saved download_url, or the branding's download URL when none is saved.
	 */
	public String getDownloadUrlFromPrefs()
	{
		return sharedPreferences.getString("download_url", BrandingManager.getBranding().getDownloadUrl());
	}

	/**
	 * With no client, builds a GET whose query string and headers both come from params; with a
	 * client, asks it for the request. Example: params A=x y and B=1 give url?A=x+y&B=1, since
	 * URLEncoder encodes a space as +. Any Throwable is rethrown as is.
	 */
	private HttpGet generateHeaderForUpdate(String url)
	{
		try
		{
			if (m_client_registration_session == null)
			{
				String query;
				if (!params.isEmpty())
				{
					query = "?";
					for (NameValuePair pair : params)
					{
						String param = pair.getName() + "=" + URLEncoder.encode(pair.getValue(), "UTF-8");
						if (query.length() > 1)
						{
							query = query + "&" + param;
							continue;
						}
						query = query + param;
					}
				}
				else
				{
					query = "";
				}
				HttpGet get = new HttpGet(url + query);
				for (NameValuePair pair : params)
				{
					get.addHeader(pair.getName(), pair.getValue());
				}
				return get;
			}
			return m_client_registration_session.getRequest(url);
		}
		catch (Throwable t)
		{
			throw SelfRegistration.<RuntimeException>rethrowUnchecked(t);
		}
	}

	// rethrows any throwable without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
	{
		// At the call site T is inferred as RuntimeException, so the compiler asks for no throws
		// clause, and erasure removes the cast at runtime, so a checked exception passes through
		// unchanged. The return type exists only so callers can write throw in front of the call.
		throw (T) thrown;
	}
	
	/**
	 * On a new single-thread executor, GETs the version text. For HTTP 200 with a newer version,
	 * it either saves the version plus .apk as the APK name and starts the download
	 * (directPrompt), or reports the update on the UI thread. Otherwise, when doProvision is true,
	 * it sends what 8 with the up-to-date or error string, and when false it stays silent.
	 */
	private void connectToUpdateUrl(final HttpGet get, final boolean doProvision, final boolean directPrompt, @Nullable final String downloadUrl)
	{
		Executors.newSingleThreadExecutor().submit(new Runnable() {
			@Override
			public void run() {
				Message m = Message.obtain(null, 8, 0);
				m.replyTo = m_Service;
				try
				{
					HttpResponse response = new DefaultHttpClient().execute(get);
					String version = EntityUtils.toString(response.getEntity()).trim();
					if (response.getStatusLine().getStatusCode() == 200 && version.length() > 0 && isNewerVersion(version))
					{
						if (directPrompt)
						{
							// The version read from /ver names the APK, as the archiver path names it.
							setAPKNameFromService(version + ".apk", sharedPreferences);
							downloadAPKFromService(downloadUrl);
						}
						else if (JalsaNoMain.getInstance() != null)
						{
							JalsaNoMain.getInstance().runOnUiThread(new Runnable() {
								@Override
								public void run() {
									m_Intermediate.updateAvailable(false, false, version, "", downloadUrl);
								}
							});
						}
						return;
					}
					if (!doProvision)
					{
						return;
					}
					m.arg1 = R.string.up_to_date_version;
				}
				catch (Exception e)
				{
					Log.e("PTT", "Exception: " + e.getMessage(), e);
					if (!doProvision)
					{
						return;
					}
					m.arg1 = R.string.error_updating;
				}
				try
				{
					m_Messenger.send(m);
				}
				catch (RemoteException e)
				{
					Log.e("PTT", getClass().getSimpleName() + " DIALOG_SIGN_IN_ID - RemoteException " + e.getMessage());
				}
			}
		});
	}

	/**
	 * Reads the name saved under apk_name_from_server in the PTT_PREFS file; an empty string when
	 * none is stored.
	 */
	public static String getAPKNameFromService()
	{
		String apkName = JalsaNoApplication.getInstance().getApplicationContext()
				.getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE).getString("apk_name_from_server", "");
		if (!TextUtils.isEmpty(apkName))
		{
			return apkName;
		}
		return "";
	}

	/**
	 * apply() writes to disk in the background, but the new value is visible at once to readers of
	 * the same SharedPreferences object.
	 */
	public static void setAPKNameFromService(String apkName, @NonNull SharedPreferences preferences)
	{
		preferences.edit().putString("apk_name_from_server", apkName).apply();
	}

	public static void downloadFromUrl(String version, String url)
	{
		Log.v("PTT", "try update version, url = " + url + ", version = " + version);
		if (!MTService.isGoogleDriveSite(url) && !MTService.isDropboxSite(url))
		{
			if (myInst != null)
			{
				HttpGet get = url.endsWith("/") ? new HttpGet(url.concat("ver")) : new HttpGet(url.concat("/ver"));
				myInst.connectToUpdateUrl(get, true, true, url);
				return;
			}
			Log.v("PTT", "can't upgrade version, reason: SelfRegistration class uninitialize");
			return;
		}
		prepareForDownload(url, version,
				JalsaNoMain.getInstance() == null
				|| JalsaNoMain.getInstance().sharedPreferences.getBoolean("text_to_speech_enable", true));
	}

	/**
	 * On screenless and LCD-type models it first announces the update by speech (drawing the text
	 * too on LCD models), then starts the download on every device except the one model excluded
	 * by name.
	 */
	private static void prepareForDownload(String url, String version, boolean speak)
	{
		if (DeviceModel.isScreenLessWithLCDDevices() || Build.MODEL.toLowerCase().contains("telo_te385")
				|| DeviceModel.isE880Device())
		{
			JalsaNoMain.speakOut(JalsaNoApplication.getInstance()
					.getString(R.string.new_version_available_for_screenless), speak);
			if (DeviceModel.isScreenLessWithLCDDevices())
			{
				JalsaNoMain.getInstance().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						JalsaNoMain.getInstance().drawTextForLcdScreenWithDelay(
								JalsaNoMain.getInstance().getBaseContext(), 0, 20, 128, 20, 20,
								JalsaNoApplication.getInstance().getString(R.string.new_version_available_for_screenless),
								16777215, 1, 0, 5000L);
					}
				});
			}
		}
		if (!DeviceModel.isAllScreenLessDevices())
		{
			Log.v("PTT", "update version-> not screenLess, start downloadAPKFromService()");
			downloadAPKFromService(url, version);
			return;
		}
		if (!Build.MODEL.toLowerCase().contains("soten_xl01a"))
		{
			downloadAPKFromService(url, version);
		}
	}

	/**
	 * Starts DownloadService with the URL, and the version plus .apk as an extra. Without storage
	 * permission, it goes through JalsaNoMain's permission flow and starts the service from the
	 * granted callback; with no JalsaNoMain instance, nothing happens.
	 */
	private static void downloadAPKFromService(final String url, final String version)
	{
		MTPermissionManager manager = MTPermissionManager.INSTANCE;
		if (manager.checkStoragePermission())
		{
			Log.d("PTT", "SelfRegistration downloadAPKFromService()");
			Intent intent = new Intent(JalsaNoApplication.getInstance().getApplicationContext(), DownloadService.class);
			intent.setData(Uri.parse(url));
			intent.putExtra("version", version + ".apk");
			Log.v("PTT", "update version-> trying start service to download new apk...");
			JalsaNoApplication.getInstance().getApplicationContext().startService(intent);
			return;
		}
		if (JalsaNoMain.getInstance() != null)
		{
			manager.callPermissionManager(JalsaNoMain.getInstance().permissionlistener, new MTAction() {
				@Override
				public Object perform() {
					if (JalsaNoMain.getInstance() == null)
					{
						return null;
					}
					Log.d("PTT", "SelfRegistration downloadAPKFromService()");
					Intent intent = new Intent(JalsaNoMain.getInstance(), DownloadService.class);
					intent.setData(Uri.parse(url));
					intent.putExtra("version", version + ".apk");
					JalsaNoApplication.getInstance().getApplicationContext().startService(intent);
					return null;
				}
			}, "android.permission.WRITE_EXTERNAL_STORAGE");
		}
	}

	private void downloadAPKFromService(@Nullable final String apkUrl)
	{
		if (JalsaNoMain.getInstance() == null)
		{
			return;
		}
		MTPermissionManager manager = MTPermissionManager.INSTANCE;
		if (manager.checkStoragePermission())
		{
			Log.d("PTT", "SelfRegistration downloadAPKFromService()");
			Intent intent = new Intent(JalsaNoMain.getInstance(), DownloadService.class);
			if (apkUrl != null)
			{
				if (apkUrl.endsWith(".apk"))
				{
					intent.setData(Uri.parse(apkUrl));
				}
				else
				{
					intent.setData(Uri.parse(apkUrl + "/" + getAPKNameFromService()));
				}
			}
			else
			{
				intent.setData(Uri.parse(getDownloadUrlFromPrefs() + "/" + getAPKNameFromService()));
			}
			Log.v("PTT", "update version-> trying start service to download new apk...");
			JalsaNoApplication.getInstance().startService(intent);
			return;
		}
		manager.callPermissionManager(JalsaNoMain.getInstance().permissionlistener, new MTAction() {
			@Override
			public Object perform() {
				Log.d("PTT", "SelfRegistration downloadAPKFromService()");
				Intent intent = new Intent(JalsaNoMain.getInstance(), DownloadService.class);
				if (apkUrl != null)
				{
					if (apkUrl.endsWith(".apk"))
					{
						intent.setData(Uri.parse(apkUrl));
					}
					else
					{
						intent.setData(Uri.parse(apkUrl + "/" + SelfRegistration.getAPKNameFromService()));
					}
				}
				else
				{
					intent.setData(Uri.parse(getDownloadUrlFromPrefs() + "/" + SelfRegistration.getAPKNameFromService()));
				}
				JalsaNoApplication.getInstance().startService(intent);
				return null;
			}
		}, "android.permission.WRITE_EXTERNAL_STORAGE");
	}
	
	/**
	 * Writes the string with Java serialization rather than as plain text, so it has to be read
	 * back with ObjectInputStream. The stream is closed in finally even when writing fails, and
	 * the failure is rethrown wrapped.
	 */
	public static void saveToFile(String strFilename, String body)  throws Exception 
	{
		ObjectOutputStream output = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(strFilename)));
		try{
			output.writeObject(body);
		}
		catch(Exception e){
			  throw new Exception("error", e);
		}
		finally{
			  output.close();
		}
	 }
}
