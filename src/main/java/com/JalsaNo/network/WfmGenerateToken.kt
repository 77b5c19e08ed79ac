/*
 * Gets a WFM token from the GraphQL server and reports the result through the injected callback.
 * doGenerateToken picks IMSI login or username/password login from a stored flag. Both paths send
 * the open shift's server version (or a fixed fallback), the stored FCM token and a fixed client
 * version, with headers marking the request as WFM and unauthenticated. On success the token, user
 * id, org id and force-update flag go to SharedPreferences, and an open shift whose userid differs
 * from the returned one is deleted.
 */
package com.JalsaNo.network

import android.app.Application
import android.content.SharedPreferences
import androidx.core.content.edit
import com.JalsaNo.DB.ptt_new.dao.ShiftDao
import com.JalsaNo.Main.GenerateTokenIMSIMutation
import com.JalsaNo.Main.GenerateTokenMutation
import com.JalsaNo.Main.JalsaNoMain
import com.JalsaNo.Main.R
import com.JalsaNo.graphql_client.GraphQLClient
import com.JalsaNo.logs.Log
import com.apollographql.apollo3.api.Optional
import javax.inject.Inject

class WfmGenerateToken @Inject constructor (

	private val application: Application,
	private val sharedPreferences: SharedPreferences,
	private val graphQLClient: GraphQLClient,
	private val shiftDao: ShiftDao,
	val callback: (Boolean, String, Boolean) -> Unit

)
{
	/**
	 * Read once when the object is built, so a token saved later is not sent by this instance. A
	 * missing key yields an empty string, which is still sent as present.
	 */
	private val fcmToken = sharedPreferences.getString("fcm_token_message", "")

	private suspend fun doGenerateTokenByIMSI()
	{
		val imsiString = JalsaNoMain.getImsiString()

		val currentShift = shiftDao.getCurrentlyOpenedShiftSync()
		// With no open shift, a fixed version string is sent instead of the shift's serverVersion.
		val versionName = if (currentShift == null) "v2.1.4" else currentShift.serverVersion

		var message = application.getString(R.string.unknown_error)
		// The mutation is built inside the try, so a null IMSI makes !! throw here and is reported
		// like a network failure.
		val response = try {
			graphQLClient.getClient().mutation(
				GenerateTokenIMSIMutation(
					imsiString!!,
					Optional.presentIfNotNull(versionName),
					Optional.presentIfNotNull(fcmToken),
					Optional.presentIfNotNull("v2.1.15")
				)
			)
				.addHttpHeader("Request.WFM", "true")
				.addHttpHeader("No_Authentication", "true")
				.execute()
		} catch (e: Exception) {
			Log.v("PTT", "wfm doGenerateTokenByIMSI failure 1 : $e")

			message = e.message ?: application.getString(R.string.internet_not_available)
			// Transport failures never ask for logout: the callback gets (false, message, true),
			// with the exception text or the no-internet string.
			callback.invoke(false, message, true)

			return
		}

		if (response.hasErrors()) {
			Log.v("PTT", "wfm doGenerateTokenByIMSI failure 2 : ${response.errors}")

			// Only the first GraphQL error is read. ERROR_CODE and MESSAGE come from its
			// non-standard fields, and a missing or non-numeric code leaves errorCode null.
			val errorObject = response.errors?.firstOrNull()
			val nonStandardFields = errorObject?.nonStandardFields
			val errorCode = nonStandardFields?.let { it.get("ERROR_CODE") as? Number }
			message = if (nonStandardFields == null)
			{
				application.getString(R.string.unknown_error)
			}
			else
			{
				// The text after the first '|' is the part meant for the user
				val msg = nonStandardFields.get("MESSAGE") as? String ?: application.getString(R.string.unknown_error)
				// "E1|Shift closed" splits into ["E1", "Shift closed"] and gives "Shift closed".
				// "a|b|c" gives "b". Text with no '|' is used whole, trimmed.
				val parts = msg.split("|")
				if (parts.size <= 1)
				{
					msg.trim()
				}
				else
				{
					parts[1].trim()
				}
			}

			// Only ERROR_CODE 403 sets logOut; every other server error is reported as a plain
			// failure.
			val logOut = errorCode == 403
			callback.invoke(logOut, message, true)

			return
		}

		Log.v("PTT", "wfm  WfmGenerateToken doGenerateTokenByIMSI success")
		// Missing response fields are stored as "no_token", an empty user id, org 0 and false.
		sharedPreferences.edit {
			putString("wfm_token", response.data?.loginWithIMSI?.token ?: "no_token")
			putString("wfm_user_id", response.data?.loginWithIMSI?.user_id ?: "")
			putInt("wfm_org_id", response.data?.loginWithIMSI?.org_id ?: 0)
			putBoolean("wfm_is_force_update", response.data?.loginWithIMSI?.isUpdateRequired ?: false)
		}

		// The shift is read again after saving, and it is deleted when its userid is not equal to
		// the returned user id.
		val shift = shiftDao.getCurrentlyOpenedShiftSync()
		if (shift != null && shift.userid != response.data?.loginWithIMSI?.user_id) {
			shiftDao.delete(shift)
		}

		// On success, logOut and the failure flag are both false; message still holds the
		// unknown-error string set at the start.
		callback.invoke(false, message, false)
	}

	private suspend fun doGenerateTokenByUser()
	{
		// Missing credentials become empty strings and are still sent.
		val userName = sharedPreferences.getString("userName", "") ?: ""
		val password = sharedPreferences.getString("password", "") ?: ""

		val currentShift = shiftDao.getCurrentlyOpenedShiftSync()
		val versionName = if (currentShift == null) "v2.1.4" else currentShift.serverVersion

		var message = application.getString(R.string.unknown_error)
		val response = try {
			graphQLClient.getClient().mutation(
				GenerateTokenMutation(
					userName,
					password,
					Optional.presentIfNotNull(versionName),
					Optional.presentIfNotNull(fcmToken),
					Optional.presentIfNotNull("v2.1.15")
				)
			)
				.addHttpHeader("Request.WFM", "true")
				.addHttpHeader("No_Authentication", "true")
				.execute()
		} catch (e: Exception) {
			Log.v("PTT", "wfm doGenerateTokenByUser failure 1 : $e")

			message = e.message ?: application.getString(R.string.internet_not_available)
			callback.invoke(false, message, true)

			return
		}

		if (response.hasErrors()) {
			Log.v("PTT", "wfm doGenerateTokenByUser failure 2 : ${response.errors}")

			val errorObject = response.errors?.firstOrNull()
			val nonStandardFields = errorObject?.nonStandardFields
			val errorCode = nonStandardFields?.let { it.get("ERROR_CODE") as? Number }
			message = if (nonStandardFields == null)
			{
				application.getString(R.string.unknown_error)
			}
			else
			{
				// The text after the first '|' is the part meant for the user
				val msg = nonStandardFields.get("MESSAGE") as? String ?: application.getString(R.string.unknown_error)
				val parts = msg.split("|")
				if (parts.size <= 1) msg.trim() else parts[1].trim()
			}

			val logOut = errorCode == 403
			callback.invoke(logOut, message, true)

			return
		}

		Log.v("PTT", "wfm  WfmGenerateToken doGenerateTokenByUser success")
		sharedPreferences.edit {
			putString("wfm_token", response.data?.wfmUserLogin?.token ?: "no_token")
			putString("wfm_user_id", response.data?.wfmUserLogin?.user_id ?: "")
			putInt("wfm_org_id", response.data?.wfmUserLogin?.org_id ?: 0)
			putBoolean("wfm_is_force_update", response.data?.wfmUserLogin?.isUpdateRequired ?: false)
		}

		// Unlike the IMSI path, this compares against the shift read before the request.
		if (currentShift != null && currentShift.userid != response.data?.wfmUserLogin?.user_id) {
			shiftDao.delete(currentShift)
		}

		callback.invoke(false, message, false)
	}

	suspend fun doGenerateToken()
	{
		// Falls back to username/password login when the flag was never stored.
		val sendImsi = sharedPreferences.getBoolean("sign_in_with_imsi", false)

		if (sendImsi)
		{
			doGenerateTokenByIMSI()
		}
		else
		{
			doGenerateTokenByUser()
		}
	}
}
