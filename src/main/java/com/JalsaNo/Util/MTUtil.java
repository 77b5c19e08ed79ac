/*
 * Static helpers used across the app: random numeric codes, address conversions between dotted,
 * int and int-array forms, DNS lookups that turn a host name into ServerIps objects,
 * Base64-plus-XOR decoding of QR payloads, text for headset connection status and error codes, and
 * device and phone-call checks. resolvedFQDNs relies on fqdnToObject for each of its two lookups,
 * and ipToIntSync produces the same four-int form without building an object. The lookups block
 * the calling thread on DNS, and ipv4ToInt waits on a background task, so a main-thread caller
 * stalls until they return.
 */
package com.JalsaNo.Util;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.JalsaNo.Main.Application.JalsaNoApplication;
import com.JalsaNo.Main.MTConstants;
import com.JalsaNo.Model.ServerIps;
import com.JalsaNo.logs.Log;
import com.journeyapps.barcodescanner.CaptureActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Random;
import java.util.Scanner;
import java.util.regex.MatchResult;

public class MTUtil {

	private static int isSlowDevice = -1;

	/**
	 * Builds a random number with exactly numberOfDigins digits, or "0" when fewer than 1 is asked
	 * for. For 4: squer is 1000 and minus is 8999, so nextInt yields 0..8998, and adding squer
	 * gives 1000..9998; the top value 9999 is never produced.
	 */
	public static String GenerateVideoCall(int numberOfDigins) {
		String generatedString = "";
		if (numberOfDigins < 1) {
			generatedString = String.valueOf(0);
		} else {
			Random rand = new Random();
			int squer = (int) Math.pow(10, numberOfDigins - 1);
			int minus = 9 * squer - 1;
			int answer = rand.nextInt(minus) + squer;
			generatedString = String.valueOf(answer);
		}
		return generatedString;
	}
	
	/**
	 * Resolves host and "backup-" + host (for example "a.example" and "backup-a.example") and
	 * returns both in a two-element array, primary first. Either element is null when its lookup
	 * failed, so callers must check each. The primary is marked active and primary with display
	 * value 0; the backup is inactive and not primary, with display value 1.
	 */
	public static final @NonNull ServerIps[] resolvedFQDNs(@NonNull String host) {
		
		final String backupFqdn = "backup-" + host;
		ServerIps serverPrimary = MTUtil.fqdnToObject(host);
		if (serverPrimary != null) {
			serverPrimary.setActive(true);
			serverPrimary.setPrimary(true);
			serverPrimary.setDisplayValue(0);
			serverPrimary.setDisplayString(MTUtil.getSiteNameFromInt(serverPrimary.getDisplayValue()));
			
		}
		ServerIps serverBkup = MTUtil.fqdnToObject(backupFqdn);
		if (serverBkup != null) {
			serverBkup.setActive(false);
			serverBkup.setPrimary(false);
			serverBkup.setDisplayValue(1);
			serverBkup.setDisplayString(MTUtil.getSiteNameFromInt(serverBkup.getDisplayValue()));
		}
		
		return new ServerIps[] { serverPrimary, serverBkup };
	}

	/**
	 * Reads the device's ANDROID_ID from secure settings; returns null when the setting has no
	 * value.
	 */
	public static final String getAndroidIDInsteadIMSI(Context context) {
		String uID = null;
		try {
			// Get android id in phone in setting secure
			uID = Settings.Secure.getString(context.getContentResolver(),
					Settings.Secure.ANDROID_ID);
			Log.d("", "getAndroidIDInsteadIMSI() getID: " + uID);

		} catch (NumberFormatException e) {
			Log.d("", e.getMessage(), e);
		}

		if (uID!=null){
			return uID;
		}else {
			return null;
		}

	}
	
	/**
	 * Base64-decodes the string and XORs it with the QR encryption key.
	 *
	 * @param qrcodeInfoString the Base64 encoded input
	 * @return the decoded text, or null if the input is not valid Base64
	 */
	public static String xorDecrypt(String qrcodeInfoString) {
		try {
			byte[] encrypted = Base64.decode(qrcodeInfoString, Base64.DEFAULT);
			byte[] decrypted = new byte[encrypted.length];

			for (int i = 0; i < encrypted.length; i++) {
				// The key repeats over the input: with a 4-byte key, byte 5 is XORed with key byte
				// 1, since 5 % 4 is 1.
				decrypted[i] = (byte) (encrypted[i] ^ MTConstants.qrEncryptionKeyArray[i
						% MTConstants.qrEncryptionKeyArray.length]);
			}

			// The XORed bytes are read as UTF-8, so byte runs that are not valid UTF-8 become
			// replacement characters instead of throwing.
			return new String(decrypted, StandardCharsets.UTF_8);
		} catch (IllegalArgumentException e) {
			Log.e("", "Invalid Base64 input: " + qrcodeInfoString, e);
			return null;
		}
	}
	
	/**
	 * Detects whether the given string starts with a Hebrew letter.
	 *
	 * @param in the text to check
	 * @return true if the first character is a Hebrew letter
	 */
	public static boolean isContainHebrew(String in) {
		// matches() must cover the whole string, so the trailing .* absorbs the rest. Because .
		// does not match line terminators, text with a newline after the first letter returns
		// false, and null input throws.
		return in.matches("[\u05d0\u05d1\u05d2\u05d3\u05d4\u05d5\u05d6\u05d7\u05d8\u05d9\u05db\u05da\u05dc\u05de\u05dd\u05e0\u05df\u05e1\u05e2\u05e4\u05e3\u05e6\u05e5\u05e7\u05e8\u05e9\u05ea].*");
	}



	/**
	 * Runs cat on the file in a separate process and scans at most bufferSize characters of its
	 * output for regex. Returns the match, or throws a plain Exception when nothing matches within
	 * that window or the process cannot start.
	 */
	private static MatchResult matchSystemFile(String filePath, String regex, int bufferSize) throws Exception {
		ProcessBuilder cmd = null;
		MatchResult match = null;
		try {
			cmd = new ProcessBuilder("/system/bin/cat", filePath);
			InputStream in = cmd.start().getInputStream();
			Scanner s = new Scanner(in);

			if (s.findWithinHorizon(regex, bufferSize) != null) {
				match = s.match();
			} else {
				throw new Exception();
			}

		} catch (IOException e) {
			throw new Exception(e);
		}

		return match;
	}

	private static float getCPUBogoMips() throws Exception {
		float bogoMips = 0;
		String BOGOMIPS_PATTERN = "";
		MatchResult mr = MTUtil.matchSystemFile("/proc/cpuinfo",
				BOGOMIPS_PATTERN, 1000);
		try {
			// Requires at least one capture group. Group 1 is parsed as a float, and a non-numeric
			// value is rethrown as a plain Exception.
			if (mr.groupCount() > 0) {
				String bogoMipsString = mr.group(1);
				bogoMips = Float.parseFloat(bogoMipsString);
			} else {
				throw new Exception();
			}
		} catch (NumberFormatException e) {
			throw new Exception(e);
		}
		return bogoMips;
	}

	private static String getProcessorType() throws Exception {
		MatchResult mr = MTUtil.matchSystemFile("/proc/cpuinfo",
				"Processor[\\s]*:(.*)\n", 1000);
		String processor = null;
		try {
			if (mr.groupCount() > 0) {
				processor = "" + mr.group(1);
			} else {
				throw new Exception();
			}
		} catch (NumberFormatException e) {
			throw new Exception(e);
		}

		return processor;
	}

	/**
	 * Maps headset connection progress codes 0 through 8 to readable text; any other code gives
	 * "Unknown status code".
	 */
	public static String getStatusDescription(int code) {
		String status = "";

		switch (code) {
		case 0: // PROGRESS WAITING TO CONNECT
			status = "Connection PROGRESS WAITING TO CONNECT";
			break;
		case 1: // CONNECTING: PROCESS STARTED
			status = "Connection Process Started";
			break;
		case 2: // CONNECTING: FOUND HEADSET
			status = "Found Headset";
			break;
		case 3: // CONNECTING: REUSING EXISTING CONNECTION
			status = "Reusing existing connection";
			break;
		case 4: // CONNECTING: PROCESS BLE SCANNING
			status = "Scanning for BLE service";
			break;
		case 5: // BLE SERVICE FOUND
			status = "Found BlueParrott BLE service";
			break;
		case 6: // CONNECTING: PROCESS BLE SERVICE CONNECT
			status = "Connecting to BLE service";
			break;
		case 7: // CONNECTING: PROCESS BLE SERVICE READING VALUES
			status = "Reading headset values";
			break;
		case 8: // CONNECTING: PROCESS BT CONNECTING
			status = "Attempting connect over classic Bluetooth";
			break;
		default:
			status = "Unknown status code";
			break;
		}
		return status;
	}

	/**
	 * Maps connect error codes 1 through 14 to readable text; 0, negatives and anything above 14
	 * fall to the generic message.
	 */
	public static String getConnectErrorDescription(int code) {
		String error = "";
		switch (code) {
		case 1:
			error = "Android OS 4.4 or greater required for Classic Connection";
			break;
		case 2:
			error = "Bluetooth is not turned on";
			break;
		case 3:
			error = "Blu Button is already connected";
			break;
		case 4:
			error = "Another connection attempt is already under way";
			break;
		case 5:
			error = "There is no Bluetooth headset connected";
			break;
		case 6:
			error = "Headset may not support Configurable Button";
			break;
		case 7:
			error = "Firmware on the headset is not offering Configurable Button Service. Firmware may be too old";
			break;
		case 8:
			error = "This SDK/App is too old to connect to the firmware version on headset";
			break;
		case 9:
			error = "Headset Bluetooth Classic connection disconnected during BLE connection attempt";
			break;
		case 10:
			error = "Unknown error, connection attempt has timed out";
			break;
		case 11:
			error = "Android OS 5.0/Lollipop or greater required for BLE Connection";
			break;
		case 12:
			error = "Classic connection requires Android Kit Kat or greater";
			break;
		case 13:
			error = "BLE Not Available due to SDK limitations";
			break;
		case 14:
			error = "Work profile could not connect to Blu Button";
			break;
		default:
			error = "Unknown error connecting to Blu Button";
			break;
		}
		return error;
	}

	/**
	 * Always returns false, whatever the device.
	 */
	public static boolean isSlowDevice() {
		return false;
	}

	/**
	 * True when at least one ASCII digit appears: "ab3" passes and "abc" does not. Since . stops
	 * at line terminators, "ab\n3" also returns false.
	 */
	public static boolean isValidNummbers(String in) {
		return in.matches(".*[0-9].*");
	}

	public static boolean isValid(final String in) {
		boolean isValid;
		final String PATTERN = "";
		isValid = in.matches(PATTERN);
		return isValid;
	}

	public static int ipv4ToInt(String ipv4Address) {
		try {

			AsyncTask<String, Void, Integer> task = new AsyncTask<String, Void, Integer>() {

				protected Integer doInBackground(String... urls) {
					try {
						InetAddress inetAddress = InetAddress.getByName(urls[0]);
						byte[] addressBytes = inetAddress.getAddress();
						int addressInt = ByteBuffer.wrap(addressBytes).getInt();
						return addressInt;

					} catch (UnknownHostException e) {
						Log.v("", MTUtil.class.getName() + "" + e.getMessage());
					}
					return null;
				}

				protected void onPostExecute(Integer result) {
					super.onPostExecute(result);
				}

			};
			task.execute(ipv4Address);
			return task.get();

		} catch (Exception e) {
			Log.v("", MTUtil.class.getName() + "" + e.getMessage());
		}
		return 0;
	}

	public static String intToIpv4(int ipAddressInInt) {
		String ipAddress = ((ipAddressInInt >> 24) & 0xFF) + "."
				+ ((ipAddressInInt >> 16) & 0xFF) + "."
				+ ((ipAddressInInt >> 8) & 0xFF) + "."
				+ (ipAddressInInt & 0xFF);
		Log.v("",""+ipAddress);
		return ipAddress;
	}

	/**
	 * Number of 32-bit ints that together hold a 128-bit IPv6 address.
	 */
	private static final int IPV6_LENGTH=4;
	/**
	 * Writes each int as two 16-bit hex groups, high half first, without leading zeros or ::
	 * compression, so {0, 0, 0xFFFF, 0x0A000001} becomes "0:0:0:0:0:ffff:a00:1". A null array or
	 * one shorter than four gives an empty string, and entries past the fourth are ignored.
	 */
	public static String intToIpv6(int[] ipAddressAsArrayOfInts)
	{
		StringBuilder ipAddressAsString =new StringBuilder();
		if(ipAddressAsArrayOfInts !=null && ipAddressAsArrayOfInts.length>=IPV6_LENGTH)
		{
			for(int i=0;i<IPV6_LENGTH;i++)
			{
				ipAddressAsString.append(Integer.toHexString((ipAddressAsArrayOfInts[i]>>16)&0xffff));
				ipAddressAsString.append(":");
				ipAddressAsString.append(Integer.toHexString((ipAddressAsArrayOfInts[i])&0xffff));
				if(i!=IPV6_LENGTH-1)
				{
					ipAddressAsString.append(":");
				}
			}
		}
		return ipAddressAsString.toString();
	}
	/**
	 * True only when every entry is 0, which includes a zero-length array; a null array counts as
	 * not empty.
	 */
	public static boolean isIpEmpty(int[] ipAddressAsArrayOfInts) {
		if(ipAddressAsArrayOfInts==null) return false;
		boolean isEmpty=true;
		for(int i: ipAddressAsArrayOfInts)
		{
			if(i!=0)
			{
				return false;
			}
		}
		return isEmpty;
	}

	/***
	 * Resolves the host synchronously; call only from a background thread.
	 * Use 'resolvedFQDNs' to build ServerIps objects.
	 * @param fqdn the host name to resolve
	 * @return the address as four ints, all zero if resolution failed
	 */
	public static final int[] ipToIntSync(final @NonNull String fqdn) {

		Log.v("","FQDN_IP_ADDRESS-attempt to resolve : "+fqdn);
		int[] resolved = {0,0,0,0};
		try {
			Inet4Address prefferedIp = null;
			Inet6Address alternativeIp = null;
			InetAddress[] allAddresses = InetAddress.getAllByName(fqdn);
			// When several addresses come back, only the last IPv4 and the last IPv6 in the list
			// are kept.
			for(InetAddress address : allAddresses )
			{
				if( address instanceof Inet4Address ) prefferedIp = (Inet4Address)address;
				else alternativeIp = (Inet6Address)address;
			}
			if(prefferedIp!=null)
			{
				Log.v("","FQDN_IP_ADDRESS-giving priority to ipv4 address : "+prefferedIp.getHostAddress());
				// V4 IP ADDRESS obtained successfully
				ByteBuffer wrapped = ByteBuffer.wrap(prefferedIp.getAddress());
				resolved[2] = 0x0000FFFF;//needs conversion
				resolved[3] = wrapped.getInt();
			}
			else if(alternativeIp!=null)
			{
				Log.v("","FQDN_IP_ADDRESS-giving priority to ipv4 address : "+alternativeIp.getHostAddress());
				// The 16 IPv6 bytes are split into four big-endian ints: bytes 0-3 go into
				// resolved[0], and so on.
				byte[] ipv6=alternativeIp.getAddress();
				resolved[0] = ByteBuffer.wrap(ipv6, 0, 4).getInt();
				resolved[1] = ByteBuffer.wrap(ipv6, 4, 4).getInt();
				resolved[2] = ByteBuffer.wrap(ipv6, 8, 4).getInt();
				resolved[3] = ByteBuffer.wrap(ipv6, 12, 4).getInt();
			}
			Log.d("","FQDN_IP_ADDRESS-resolved info: " + Arrays.toString(resolved));
			return resolved;
		} catch (Exception e) {
			// When getAllByName throws, nothing has been written yet, so the result is all zeros,
			// which isIpEmpty reports as empty.
			Log.e("","FQDN_IP_ADDRESS-failed to resolve" +
					" reason: " + e);
			return resolved;
		}

	}

	/**
	 * Tries to resolve a fully qualified domain name (FQDN) into an IP address.
	 * If successful, returns a ServerIPs object with the resolved IP address(es).
	 * If unsuccessful, returns null.
	 *
	 * @param fqdn the fully qualified domain name to resolve
	 * @return a ServerIPs object with the resolved IP address(es), or null if resolution failed
	 */
	@Nullable
	public static ServerIps fqdnToObject(final String fqdn)
	{

		Log.d("","FQDN-attempt to resolve : "+fqdn);
		try {
			Inet4Address prefferedIp = null;
			Inet6Address alternativeIp = null;
			InetAddress[] allAddresses = InetAddress.getAllByName(fqdn);
			for(InetAddress address : allAddresses )
			{
				if( address instanceof Inet4Address ) prefferedIp = (Inet4Address)address;
				else alternativeIp = (Inet6Address)address;
			}
			// An empty address list also yields null, the same as a failed lookup.
			if(prefferedIp==null&& alternativeIp==null) return null;
			int[] resolved = {0,0,0,0};
			String ipAsString="";
			if(prefferedIp!=null)
			{
				ipAsString=prefferedIp.getHostAddress();
				Log.d("","FQDN-Address giving priority to ipv4 address : "+ipAsString);
				// V4 IP ADDRESS obtained successfully
				ByteBuffer wrapped = ByteBuffer.wrap(prefferedIp.getAddress());
				resolved[2] = 0x0000FFFF;//needs conversion
				resolved[3] = wrapped.getInt();
			}
			else if(alternativeIp!=null)
			{
				ipAsString=alternativeIp.getHostAddress();
				Log.d("","FQDN-Address giving priority to ipv6 address : "+ipAsString);
				byte[] ipv6=alternativeIp.getAddress();
				resolved[0] = ByteBuffer.wrap(ipv6, 0, 4).getInt();
				resolved[1] = ByteBuffer.wrap(ipv6, 4, 4).getInt();
				resolved[2] = ByteBuffer.wrap(ipv6, 8, 4).getInt();
				resolved[3] = ByteBuffer.wrap(ipv6, 12, 4).getInt();
			}
			// The same four-int form that ipToIntSync builds is passed through
			// ServerIps.getIntList, together with the textual address and the queried name.
			ServerIps fullIp = new ServerIps(ServerIps.getIntList(resolved), false, ipAsString, fqdn, false,0,null);
			Log.d("","FQDN-resolved info: " + fullIp.toString());
			return fullIp;
		} catch (Exception e) {
			// Any failure, including an unknown host, is logged and turned into null, which
			// resolvedFQDNs passes on as a missing entry.
			Log.e("","FQDN-failed to resolve" +
					" reason: " + e, e);
			return null;
		}

	}

	/**
	 * Returns Build.DISPLAY; the null check is on a non-null local constant, so it always passes.
	 */
	public static String getOSBuildNumber() {
		String osVersion = "";
		final String os = "";
		if (os != null) {
			osVersion = Build.DISPLAY;
		}

		return osVersion;
	}

	public static String getSiteNameFromInt(int siteValue) {
		String siteName = "";
		switch (siteValue) {
		case 0:
			siteName = "";
			break;
		case 1:
			siteName = "";
			break;
		default:
			break;
		}
		return siteName;
	}

	/**
	 * After the replaceAll, the string is split on commas and each trimmed part is parsed as an
	 * int; a part that is not an integer throws NumberFormatException.
	 */
	public static int[] getIpFromString(String ip) {
		ip = ip.replaceAll("", "");
		String[] ipStrArr = ip.split(",");
		int[] ipArr = new int[ipStrArr.length];
		for (int ii = 0; ii < ipStrArr.length; ++ii) {
			ipArr[ii] = Integer.parseInt(ipStrArr[ii].trim());
		}
		return ipArr;
	}
	
	/**
	 * Uses Intent.resolveActivity, which accepts any matching activity; a null intent gives false.
	 */
	public static boolean isIntentResolvedAny(Context context, Intent intent) {
        return intent != null && (intent.resolveActivity(context.getPackageManager()) != null);
    }

    /**
     * MATCH_DEFAULT_ONLY limits the match to activities that declare CATEGORY_DEFAULT, the ones
     * startActivity can launch implicitly; a null intent gives false.
     */
    private static boolean isIntentResolved(Context context, @Nullable Intent intent) {
        return intent != null && (context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null);
    }

	/**
	 * Builds an explicit intent for the barcode scanner's CaptureActivity, and the query finds it
	 * only if that activity is declared in the installed app.
	 */
	public static boolean isZxingAvailable(Context context) {
		Intent intent = new Intent(context, CaptureActivity.class);
		return !(context.getPackageManager().queryIntentActivities(intent, 0).isEmpty());
	}
	
	/**
	 * True as soon as any one of the four intents below resolves to a default activity; the checks
	 * stop at the first hit.
	 */
	public static boolean isMIUI(Context context) {
		return (isIntentResolved(context, new Intent("miui.intent.action.OP_AUTO_START").addCategory(Intent.CATEGORY_DEFAULT)) ||
				isIntentResolved(context, new Intent().setComponent(new ComponentName("com.miui.securitycenter","com.miui.permcenter.autostart.AutoStartManagementActivity"))) ||
				isIntentResolved(context, new Intent("miui.intent.action.POWER_HIDE_MODE_APP_LIST").addCategory(Intent.CATEGORY_DEFAULT)) ||
				isIntentResolved(context, new Intent().setComponent(new ComponentName("com.miui.securitycenter","com.miui.powercenter.PowerSettings"))));
	}

	public static boolean isptxcloudServer(String serverAddress) {
		return   (serverAddress.equalsIgnoreCase(""))   || (serverAddress.equalsIgnoreCase(""))  || (serverAddress.equalsIgnoreCase("il.server.example"));
	}

	/**
	 * Falls back to the application instance when given null.
	 */
	public static Context getContextOrApplicationContext(Context context) {
		return context != null ? context: JalsaNoApplication.getInstance();
	}

	/**
	 * Off-hook means a call is active or being dialed. A null context is replaced by the
	 * application instance, and without the READ_PHONE_STATE permission the call state is never
	 * queried and false is returned.
	 */
	public static boolean isGSmCallInProgress(Context context) {
		if (context == null) {
			Log.v("", MTUtil.class.getName() + " isGSmCallInProgress context null");
			context = JalsaNoApplication.getInstance();
		}
		if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
				&& ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getCallState() == TelephonyManager.CALL_STATE_OFFHOOK) {
			return true;

		}
		return false;
	}

	/**
	 * Same check for the ringing state, except that it also returns false when no application
	 * instance is available.
	 */
	public static boolean isGSmCallRinging(Context context) {
		if (context == null) {
			Log.v("", MTUtil.class.getName() + " isGSmCallRinging context null");
			context = JalsaNoApplication.getInstance();
			if (context == null) {
				Log.v("", MTUtil.class.getName() + " isGSmCallRinging Application context also null");
				return false;
			}
		}
		return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
				&& ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getCallState() == TelephonyManager.CALL_STATE_RINGING;
	}
}
