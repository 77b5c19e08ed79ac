/*
 * Sends a clock-in mutation for the stored workforce user and handles every outcome through the
 * repository's callback. The request carries the time client's current time formatted as a UTC
 * ISO-8601 string, an optional reason and project, and the location and match result from the geo
 * constraint. Exceptions are reported inside their own catch blocks, and a null response with no
 * exception is reported after them. A successful response saves the shift and simulator ids and
 * the whole response to preferences, then writes clock-in records. Server errors are split by
 * error code: 403 goes to the forbidden handler, 401 goes to re-authorization with a retry, and
 * any other code goes to the error callback.
 */
package com.JalsaNo.Repository.shift

import androidx.core.content.edit
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Main.PerformClockInMutation
import com.JalsaNo.Main.R
import com.JalsaNo.Main.type.LocationInputPair
import com.JalsaNo.Main.type.LocationResultEnum
import com.JalsaNo.Main.ui.model.WfmUserGeoConstraint
import com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.logs.Log
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.bugsnag.android.BreadcrumbType
import com.bugsnag.android.Bugsnag
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale
import java.util.TimeZone

internal suspend fun ShiftRepository.performCallbackClockInSync(
    wfmUserGeoConstraint: WfmUserGeoConstraint,
    newClockReasonId: String?,
    projectId: String?
) {
    val clockTimeTCString = timerTTClient.getTimeLong()

    // A reason id selects PHASE_1, and only PHASE_1 sets the fromPhaseOne flag on success. For
    // example, a null reason gives PHASE_2, so the flag is left as it was.
    val phase = if (newClockReasonId == null) "PHASE_2" else "PHASE_1"

    // Every callback call in this function is switched to the Main dispatcher, while the network
    // call stays on the caller's context.
    withContext(Dispatchers.Main) {
        callback.showProgress()
    }

    if (phase == "PHASE_1") {
    }

    val locationConstraint = wfmUserGeoConstraint.getLocationConstraint()
    // These holders let the catch blocks and the code after them share one response and the caught
    // throwable. The response is left null whenever an exception was caught.
    val loadResponse = Ref.ObjectRef<ApolloResponse<PerformClockInMutation.Data>>()
    val throwable = Ref.ObjectRef<Throwable>()
    try {
        loadResponse.element = graphQLClient.getClient().mutation(
            PerformClockInMutation(
                Optional.presentIfNotNull(newClockReasonId),
                sharedPreferences.getString("wfm_user_id", "") ?: "",
                Optional.presentIfNotNull(projectId),
                Optional.presentIfNotNull(
                    DateUtil.getFormattedDateString(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        clockTimeTCString, TimeZone.getTimeZone("UTC"), Locale.ENGLISH
                    )
                ),
                Optional.presentIfNotNull(0),
                Optional.presentIfNotNull(
                    when (locationConstraint.first) {
                        // N_A sends no coordinates. Any other result dereferences the location
                        // with !!, so a missing location throws a NullPointerException, which the
                        // generic Exception catch below handles.
                        LocationConstraint.N_A -> null
                        else -> listOf(
                            LocationInputPair(
                                locationConstraint.second!!.latitude,
                                locationConstraint.second!!.longitude
                            )
                        )
                    }
                ),
                Optional.presentIfNotNull(
                    when (locationConstraint.first) {
                        // N_A is reported as NOT_MATCH, so a clock-in without a location reaches
                        // the server as a non-matching one.
                        LocationConstraint.N_A -> LocationResultEnum.NOT_MATCH
                        LocationConstraint.MATCH -> LocationResultEnum.MATCH
                        LocationConstraint.NOT_MATCH -> LocationResultEnum.NOT_MATCH
                    }
                ),
                Optional.presentIfNotNull("v2.1.4")
            )
        ).apply { addHttpHeader("Request.WFM", "true") }.execute()
    } catch (exception: ApolloNetworkException) {
        // This catch must come before the ApolloException catch because ApolloNetworkException is
        // a subclass of it. Network failures show the fixed internet-error string rather than the
        // exception text.
        throwable.element = exception
        loadResponse.element = null
        withContext(Dispatchers.Main) {
            application.getString(R.string.strErrInternet).apply {
                callback.showToastLong(this)
                callback.onClockInError(this, title)
                Bugsnag.notify(IllegalStateException(this, throwable.element)) {
                    it.addMetadata("ClockInMetadata", "asset", wikitudeClient.ids)
                    true
                }
            }
        }
    } catch (exception: ApolloException) {
        // The server or client exception message is shown as it is, and strErrApollo is used only
        // when that message is null.
        loadResponse.element = null
        throwable.element = exception
        Log.e("PTT", "wfm ClockIn Response ApolloException: " + exception.message)
        withContext(Dispatchers.Main) {
            (exception.message ?: application.getString(R.string.strErrApollo)).apply {
                callback.showToastLong(this)
                callback.onClockInError(this, title)
                Bugsnag.notify(IllegalStateException(this, throwable.element)) {
                    it.addMetadata("ClockInMetadata", "asset", wikitudeClient.ids)
                    true
                }
            }
        }
    } catch (exception: Exception) {
        // This catches everything else, including the NullPointerException from a MATCH or
        // NOT_MATCH constraint that has no location.
        loadResponse.element = null
        throwable.element = exception
        Log.e("PTT", "wfm ClockIn Response Exception: " + exception.message)
        withContext(Dispatchers.Main) {
            application.getString(R.string.unexpectedError).apply {
                callback.showToastLong(this)
                callback.onClockInError(this, title)
                Bugsnag.notify(IllegalStateException(this, throwable.element)) {
                    it.addMetadata("ClockInMetadata", "asset", wikitudeClient.ids)
                    true
                }
            }
        }
    }

    // A null response comes either after a caught exception, whose catch block has already reported
    // the error, or from an execute call that returned nothing. Only that second case is logged,
    // recorded as "Response is Null" and reported here.
    val apolloResponse = loadResponse.element
    if (apolloResponse == null) {
        withContext(Dispatchers.Main) {
            // Inside the branch below the throwable is always null, so the message shown there is
            // always the unexpectedError string.
            val message = throwable.element?.message ?: application.getString(R.string.unexpectedError)
            if (throwable.element == null) {
                val nullMessage = "wfm ClockIn Response is Null"
                Log.e("PTT", nullMessage)
                Bugsnag.leaveBreadcrumb("CLOCK_IN_ACTION:ERROR", mapOf("title" to nullMessage), BreadcrumbType.ERROR)
                FirebaseCrashlytics.getInstance().recordException(Exception(nullMessage))
                callback.showToastLong(message)
                callback.onClockInError(message, title)
            }
        }
        return
    }

    val responseErrors = apolloResponse.errors
    // Both a null error list and an empty one count as success.
    if (responseErrors == null || responseErrors.isEmpty()) {
        JalsaNoApplication.instance.launchCoroutine(Dispatchers.IO) {
            // Every field is read with safe calls, so a response without data still reaches the
            // preference writes, which then store null ids.
            val clockInResponseData = apolloResponse.data?.performClockIn?.clockInResponseData
            val shiftId = clockInResponseData?.shiftId
            val simulatorId = clockInResponseData?.simulator?.id
            withContext(Dispatchers.Main) {
                // Passing null to putString removes that key, so a missing shift or simulator id
                // clears the value left by an earlier clock-in.
                sharedPreferences.edit {
                    putString(Constants.SHIFT_ID, shiftId)
                    putString(Constants.WFM_SIMULATOR_ID, simulatorId)
                    try {
                        // The response data is turned into JSON with Gson and checked by parsing
                        // it into a JSONObject. A JSONException skips only this entry, and the
                        // other puts in the same edit are still applied.
                        val responseJson = Gson().toJson(loadResponse.element?.data)
                        val jSONObject = JSONObject(responseJson)
                        putString(Constants.CURRENT_USER_CLOCK_IN_RESPONSE, jSONObject.toString())
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    if (phase == "PHASE_1") {
                        putBoolean(Constants.fromPhaseOne, true)
                    }
                }
            }
            // The simulator id is also copied into the separate LOCATION_PREFS file, which is
            // opened in private mode 0.
            if (simulatorId != null) {
                application.applicationContext.getSharedPreferences("LOCATION_PREFS", 0)
                    .edit { putString("simulatorId", simulatorId) }
            }
            // The clock-in time file, the shift-started record and the optional channel are all
            // created only when the server returned a shift id.
            if (shiftId != null) {
                Utility.writeClockInTimeToFile(
                    shiftId,
                    clockTimeTCString,
                    locationConstraint.first,
                    locationConstraint.second
                )
                Utility.writeShiftStarted(shiftId)
                if (wikitudeClient.isWFMChanneling) {
                    channelManager.checkAndAddShiftChannel(shiftId)
                }
            }
        }
        return
    }
    // Only the first server error decides how the failure is handled.
    val defaultError = responseErrors[0]
    val map = defaultError.nonStandardFields

    // The server message may be prefixed with a code and separated by '|'
    val displayError = map?.let {
        val text = it["MESSAGE"] as String
        val parts = text.split("|")
        // For example, "E12|Shift already open" gives "Shift already open", and "a|b|c" gives "b".
        // A message with no '|' is only trimmed.
        if (parts.size > 1) parts[1].trim() else text.trim()
    } ?: application.getString(R.string.unknown_error)

    val code = map?.let { it["ERROR_CODE"] as Number }
    if (code == 403) {
        withContext(Dispatchers.Main) {
            callback.showToastLong(displayError)
            Bugsnag.leaveBreadcrumb("CLOCK_IN_ACTION:403", mapOf("title" to displayError), BreadcrumbType.ERROR)
            FirebaseCrashlytics.getInstance().log(displayError)
        }
        // A forbidden error shows the toast and calls handleForbidden, but it does not call
        // onClockInError.
        handleForbidden()
        return
    } else if (code == 401) {
        withContext(Dispatchers.Main) {
            callback.showToastLong(displayError)
            Bugsnag.leaveBreadcrumb("CLOCK_IN_ACTION:401", mapOf("title" to displayError), BreadcrumbType.ERROR)
            FirebaseCrashlytics.getInstance().log(displayError)
        }
        // The first lambda runs retryClockInSync with the same constraint, reason and project
        // after re-authorization. The sync function is built from this repository and 0.
        handleUnAuthorized({
            JalsaNoApplication.instance.launchCoroutine {
                retryClockInSync(wfmUserGeoConstraint, newClockReasonId, projectId)
            }
        }, ShiftRepositorySyncFunction(this, 0))
        return
    } else {
        withContext(Dispatchers.Main) {
            // The log line holds the full error list from the response, while the user sees only
            // the parsed first message.
            val errorMessage = "wfm ClockIn ServerError: ${loadResponse.element?.errors}, message: $displayError"
            Log.e("PTT", errorMessage)
            callback.showToastLong(displayError)
            callback.onClockInError(displayError, title)
            // When the message contains the asset_clocked_on string, the callback is also told to
            // clear its last shift data.
            if (displayError.contains(application.getString(R.string.asset_clocked_on))) {
                callback.clearLastShiftData()
            }
        }
        return
    }
}
