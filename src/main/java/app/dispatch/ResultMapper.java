/*
 * Stateless Function1 whose mode picks one of eleven static mappings, used as a reusable callback
 * for error logging, pair-to-observable conversion, key-name formatting, branding data and sync
 * responses. The input is cast to the type the chosen mapping takes, so each mode must be paired
 * with the right input.
 */
package app.dispatch;

import androidx.core.util.Pair;

import com.JalsaNo.Main.Application.JalsaNoApplication;
import com.JalsaNo.Util.ButtonFilterUtil;
import com.JalsaNo.branding.OrganizationBranding;
import com.JalsaNo.sync.WfmCalendarService;
import com.JalsaNo.sync.WfmSyncService;

import kotlin.jvm.functions.Function1;

import tracer.ExceptionHandler;

public final class ResultMapper implements Function1 {
    public final int mode;

    public ResultMapper(int n) {
        this.mode = n;
    }

    @Override
    public final Object invoke(Object object) {
        // Modes 0 and 2 to 5 expect a Throwable, 1 a Pair, 6, 8 and 9 a String, 7 branding JSON
        // data, and every other value a Long; a wrong input type throws ClassCastException.
        switch (this.mode) {
            case 0:
                return ExceptionHandler.handleThrowable((Throwable) object);
            case 1:
                return JalsaNoApplication.pairToObservable((Pair) object);
            case 2:
                return JalsaNoApplication.logWfmInitFailure((Throwable) object);
            case 3:
                return JalsaNoApplication.logLwError((Throwable) object);
            case 4:
                return JalsaNoApplication.logWfmInitError((Throwable) object);
            case 5:
                return JalsaNoApplication.logCreateError((Throwable) object);
            case 6:
                return ButtonFilterUtil.formatKeyName((String) object);
            case 7:
                return OrganizationBranding.toAppNameLiveData((OrganizationBranding.JSONData) object);
            case 8:
                return WfmCalendarService.logUserMissionData((String) object);
            case 9:
                return WfmSyncService.mapSyncResponse((String) object);
            default:
                return WfmSyncService.mapSyncTime((Long) object);
        }
    }
}
