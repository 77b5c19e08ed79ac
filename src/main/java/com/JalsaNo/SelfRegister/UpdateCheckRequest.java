/*
 * Checks a server for a newer app version and acts on the answer. run executes the GET with
 * timeouts and reads the body. When androidPlatform is set, it takes the text between the first
 * "[" and "]" as the version, then posts handleResponse to JalsaNoMain's UI thread. handleResponse
 * compares that version with the client version code and then requests the download, reports that
 * the app is up to date, or calls handleNewVersionAvailable. Failures go through handleException;
 * showError sends messages only when showDialog is set.
 */
package com.JalsaNo.SelfRegister;

import android.os.Build;
import android.os.Message;
import android.os.RemoteException;

import com.JalsaNo.Main.AirplaneMode;
import com.JalsaNo.Main.MTConstants;
import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Main.R;
import com.JalsaNo.Util.DeviceModel;
import com.JalsaNo.logs.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

class UpdateCheckRequest implements Runnable {

	public final SelfRegistration owner;
	public final HttpGet req;
	/**
	 * Controls both the cancel-notification calls and every showError message.
	 */
	public final boolean showDialog;
	/**
	 * When false, no version is parsed and a 200 response leads to handleNewVersionAvailable.
	 */
	public final boolean androidPlatform;
	/**
	 * May be null; handleResponse then builds the download request from
	 * owner.getDownloadUrlFromPrefs().
	 */
	public final String updateUrl;
	/**
	 * Set from the entity before the body is read, so convertStreamToString can stop once this
	 * many characters have been read.
	 */
	public long contentLength;
	public String bodyData;

	public UpdateCheckRequest(SelfRegistration Owner, HttpGet httpGet, boolean flag,
			boolean flag1, String urlUpdate) {
		owner = Owner;
		req = httpGet;
		showDialog = flag;
		androidPlatform = flag1;
		updateUrl = urlUpdate;
		contentLength = 0;
		bodyData = "";
	}

	@Override
	public void run() {
		org.apache.http.impl.client.DefaultHttpClient httpClient = new DefaultHttpClient();
		HttpParams params = req.getParams();
		HttpConnectionParams.setConnectionTimeout(params,
				MTConstants.HTTP_TIMEOUT_CONNECTION);
		HttpConnectionParams.setSoTimeout(params,
				MTConstants.HTTP_TIMEOUT_SOCKET);
		try {
			final HttpResponse response = httpClient.execute(req);
			// The notification is cancelled as soon as any response arrives, before the status
			// code is looked at.
			if (showDialog)
				SelfRegistration.invokeCancelNotification(owner);
			final int statusCode = response.getStatusLine().getStatusCode();
			Log.v("PTT", (new StringBuilder("update version response code: "))
					.append(statusCode).append(" ,message: ")
					.append(response.getStatusLine().getReasonPhrase())
					.toString());
			HttpEntity entity = response.getEntity();
			String newVersionNumber = "0";
			if (entity != null) {
				InputStream instream = entity.getContent();
				contentLength = entity.getContentLength();
				Log.v("Update Check", "Return Code " + contentLength);
				bodyData = convertStreamToString(instream);
				Log.v("Update Check", "Return Code " + bodyData);
			}
			if (statusCode == 200 && androidPlatform) {
				String endOfString = "]";
				String startOfString = "[";
				// Example: for the body "ver[57]", start is 3+1=4 and end is 6, so
				// newVersionNumber is "57". If "]" is missing, substring throws and the generic
				// catch hands the error to handleException.
				int startOfVersionNumber = bodyData
						.indexOf(startOfString)
						+ startOfString.length();
				int endOfVersionNumber = bodyData.indexOf(endOfString);
				newVersionNumber = bodyData
						.substring(startOfVersionNumber,
								endOfVersionNumber);
				Log.d("PTT", "Update Check AppVersion Number result: "
						+ newVersionNumber);
			}
			final int parsedVersion;
			// If androidPlatform is false or the status is not 200, newVersionNumber is still the
			// "0" literal assigned above and parsedVersion is 0. Non-numeric text between the
			// brackets makes Integer.valueOf throw into the generic catch.
			if (newVersionNumber != "0")
				parsedVersion = Integer.valueOf(newVersionNumber);

			else
				parsedVersion = 0;

			// With no JalsaNoMain instance, the result is dropped without any UI.
			if (JalsaNoMain.getInstance() != null) {
				JalsaNoMain.getInstance().runOnUiThread(
						() -> handleResponse(statusCode, androidPlatform, parsedVersion));
			}

			} catch (ClientProtocolException e) {
			handleException(e, showDialog);
			} catch (Exception e) {
			handleException(e, showDialog);
			} finally {
				// The connection manager is shut down on every path, including failures.
				httpClient.getConnectionManager().shutdown();
			}
	}

	/**
	 * On the listed screenless-type models it speaks the new-version notice if
	 * text_to_speech_enable is set (default false). Screenless devices with an LCD also get the
	 * notice drawn on the LCD. The APK download through the owner then starts, except in the case
	 * below.
	 */
	private void handleNewVersionAvailable() {
		if (DeviceModel.isScreenLessWithLCDDevices() || Build.MODEL.toLowerCase()
				.contains("telo_te385") || DeviceModel.isE880Device()) {
			JalsaNoMain.speakOut(
					SelfRegistration.getAppContext(owner)
					.getString(R.string.new_version_available_for_screenless),
					SelfRegistration.getAppPreferences(owner)
					.getBoolean("text_to_speech_enable", false));
			if (DeviceModel.isScreenLessWithLCDDevices()) {
				JalsaNoMain
				.getInstance()
				.drawTextForLcdScreenWithDelay(
						JalsaNoMain.getInstance().getBaseContext(),
						0,
						20,
						128,
						20,
						20,
						SelfRegistration.getAppContext(owner)
						.getString(
								R.string.new_version_available_for_screenless),
								0xFFFFFF, 1, 0, 5000L);
			}

		}

		if (DeviceModel.isAllScreenLessDevices()
				|| AirplaneMode.isWithAirplaneAndInstaller()
				|| AirplaneMode.isCyrusHasFW(JalsaNoMain.getInstance()
						.getBaseContext()))
		{
			// The download is skipped only for devices in this group whose model contains
			// soten_xl01a.
			if (!Build.MODEL.toLowerCase().contains("soten_xl01a"))
				SelfRegistration.invokeDownloadAPKFromService(owner, updateUrl);

		} else {
			SelfRegistration.invokeDownloadAPKFromService(owner, updateUrl);
		}
	}

	/**
	 * Runs on the UI thread. Example for status 200 with client version 55: parsedVersion 57
	 * requests the download, and 55 on Android shows up_to_date_version. A parsedVersion of 0
	 * calls handleNewVersionAvailable when not on Android, and does nothing on Android.
	 */
	private void handleResponse(final int statusCode, final boolean androidPlatform, final int parsedVersion) {
		if (statusCode == HttpStatus.SC_OK)
		{
			int clientVersionCode = JalsaNoMain.getClientVersionCode();
			if ((parsedVersion > 0) && (parsedVersion > clientVersionCode))
			{
				try {
					HttpGet updateReq = null;
					if (updateUrl != null) {
						updateReq = SelfRegistration.generateHeaderForUpdate(owner, updateUrl);
					} else {
						updateReq = SelfRegistration.generateHeaderForUpdate(owner, owner.getDownloadUrlFromPrefs());
					}
					Log.i("PTT",(new StringBuilder("Requested URL:"))
							.append((updateUrl != null) ? updateUrl : owner.getDownloadUrlFromPrefs())
							.toString());
					// Receives the original updateUrl even when it is null and the header was
					// built from the preferences URL.
					SelfRegistration.connectToUpdateUrl(owner, updateReq, updateUrl);
				} catch (Exception e) {
					Log.v("PTT", (new StringBuilder(
							"update version->" + " perform request to get new apk failed : ")).append(e).toString());
				}
			} else if (androidPlatform && (parsedVersion > 0)
					&& (clientVersionCode >= parsedVersion)) {
				showError(R.string.up_to_date_version);
			} else {
				if (!androidPlatform) {
					handleNewVersionAvailable();
				}
			}
		} else if (statusCode == 404) {
			// A 404 counts as no newer version and is reported only for Android.
			if (androidPlatform)
				showError(R.string.up_to_date_version);
		} else if (statusCode == -4) {
			// Status -4 has its own message; any other status shows error_updating.
			showError( R.string.download_service_not_available );
		} else
			showError(R.string.error_updating);
	}

	/**
	 * Cancels the notification if one is shown, logs the cause, then posts a DeferredRunnable
	 * built from this request and 0 to the UI thread.
	 */
	private void handleException(Exception e, boolean showDialog) {
		if (showDialog)
			SelfRegistration.invokeCancelNotification(owner);

		Log.v("PTT", (new StringBuilder(
				"update version with mt-download site didn't work, reason: "))
		.append(e).toString());
		if (JalsaNoMain.getInstance() != null) {
			JalsaNoMain.getInstance().runOnUiThread(
					new DeferredRunnable(this,0));
		}
	}

	/**
	 * Static entry point that shows download_service_not_available for a request from outside this
	 * class, since showError is private.
	 */
	public static void runHandleException(UpdateCheckRequest request)
	{
		request.showError(R.string.download_service_not_available);
	}
	
	// Reads lines until the stream ends or the announced content length is reached
	private String convertStreamToString(InputStream is) {
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		StringBuilder sb = new StringBuilder();
		String line = null;
		boolean endOfContent = false;
		long totalCharsRead = 0;
		try {
			while ((!endOfContent && ((line = reader.readLine()) != null))) {
				sb.append(line).append("\n");
				// Only line characters are counted, not terminators, so stopping early needs the
				// summed line lengths to equal contentLength exactly. For example, a single
				// 4-character line with contentLength 4 stops after one line. An unknown length of
				// -1 never matches, so reading continues to end of stream.
				totalCharsRead += line.length();
				if (totalCharsRead == contentLength)
					endOfContent = true;
			}
		} catch (IOException e) {
			Log.e("PTT", "Exception: " + e.getMessage(), e);
		} finally {
			try {
				// Runs whether reading succeeded or failed; after an IOException, whatever text
				// was appended so far is returned.
				is.close();
			} catch (IOException e) {
				Log.e("PTT", "Exception: " + e.getMessage(), e);
			}
		}
		return sb.toString();
	}

	/**
	 * Does nothing unless showDialog is set. Otherwise it sends a message with what 8, carrying
	 * the string id in arg1 and replyTo set to the owner's service, through the owner's messenger.
	 */
	private void showError(int errorId) {
		if (showDialog) {
			final Message mes = Message.obtain(null, 8, Integer.valueOf(0));
			mes.replyTo = SelfRegistration.getService(owner);
			mes.arg1 = errorId;
			try {
				SelfRegistration.getMessenger(owner).send(mes);
			} catch (RemoteException e) {
				Log.e("PTT", getClass().getSimpleName()
						+ " DIALOG_SIGN_IN_ID - RemoteException "
						+ e.getMessage());
			}
		}
	}
}
