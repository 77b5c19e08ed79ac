package com.JalsaNo.Main.ui.viemodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.JalsaNo.Main.R;
import com.JalsaNo.Main.ui.fragments.WFMClockInOutFragment;
import com.JalsaNo.Main.ui.fragments.WFMLogbookDashboardFragment;
import com.JalsaNo.Main.ui.fragments.WFMMissionDetailFragment;
import com.JalsaNo.Main.ui.fragments.WFMSignInFragment;
import com.JalsaNo.Repository.model.ApolloRequestStatus;
import com.JalsaNo.Repository.model.ApolloResponseEnvelope;
import com.JalsaNo.Repository.shift.model.GeoCords;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * WFM sign-in, shift assignments, clock in (geofence, the assignment's QR code or NFC tag, again after a clock-out), clock out, start/end of the shift and
 * breaks and the logbook dashboard, from the main screen (WfmHarness.signIn) through the WFM screens and the view
 * models they use, their repositories and the WfmSyncService worker, against the GraphQL server replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class WfmShiftJobsTest extends WfmHarness.Jobs {
    @Test
    public void signInStoresTheTokenAndTheConfiguration() throws Exception {
        // what the shift-assignments screens show while the token work runs
        List<ApolloResponseEnvelope> status = WfmHarness.observe(FlowLiveDataConversions.asLiveData(wfm.app.getShiftRepository().fetchShiftAssignmentsLiveData()));
        wfm.signIn();
        assertTrue(status.stream().anyMatch(e -> e.getStatus() == ApolloRequestStatus.PROGRESS && e.getMessage().equals("Authenticating")));
        assertTrue(status.stream().anyMatch(e -> e.getStatus() == ApolloRequestStatus.SUCCESS && e.getMessage().equals("Authentication success")));
        assertEquals("101", wfm.prefs.getString("wfm_user_id", ""));
        assertEquals(7, wfm.prefs.getInt("wfm_org_id", 0));
        wfm.await(() -> "127.0.0.1".equals(wfm.prefs.getString("hostIP", null)));

        // the periodic renewal the sign-in scheduled
        String first = wfm.prefs.getString("wfm_token", "");
        WorkInfo renew = WorkManager.getInstance(wfm.app).getWorkInfosByTag("token_renew").get().get(0);
        WorkManagerTestInitHelper.getTestDriver(wfm.app).setAllConstraintsMet(renew.getId());
        WorkManagerTestInitHelper.getTestDriver(wfm.app).setPeriodDelayMet(renew.getId());
        wfm.await(() -> !first.equals(wfm.prefs.getString("wfm_token", "")));
    }

    @Test
    public void wrongWfmPasswordShowsTheErrorOnTheSignInScreen() {
        // sam's PTT password is not his WFM one (sam123 in the GraphQL seed)
        wfm.mainScreen("sam", "sam000", "user|1005|sam|sam000|Sam|1", "rights|1005|63=1");
        TextView text = wfm.screen(WFMSignInFragment.class).requireView().findViewById(R.id.tv_signin);
        wfm.await(() -> text.getText().toString().equals("Invalid username or password"));
        assertEquals(wfm.app.getString(R.string.continue_ptt), ((TextView) wfm.main.findViewById(R.id.btn_sign_in)).getText().toString());
        wfm.tap(R.id.btn_sign_in);
        wfm.await(() -> !(wfm.main.getCurrentFragment() instanceof WFMSignInFragment));
    }

    @Test
    public void shiftAssignmentsAreListed() {
        wfm.signIn();
        ClockInOutViewModel vm = wfm.viewModel(com.JalsaNo.Main.ui.fragments.WFMClockInOutFragment.class, ClockInOutViewModel.class);
        assertEquals(WfmHarness.DAY_SHIFT, vm.getShiftAssignmentsLiveData().getValue().get(0).getShiftId());
    }

    @Test
    public void clockInInsideTheGeofence() {
        wfm.clockIn();
        JsonObject shift = wfm.table("shifts").get(0).getAsJsonObject();
        assertEquals(WfmHarness.DAY_SHIFT, shift.get("missionList_id").getAsString());
        assertEquals("MATCH", shift.get("location_result").getAsString());
        assertEquals(shift.get("_id").getAsString(), wfm.db("select ServerId from Shift where ClockOutTime = 0"));
        wfm.await(() -> wfm.db("select id from Mission") != null);
        // the assigned mission's window: its start and its ten minutes
        wfm.await(() -> wfm.db("select id from Mission where Text = ?", "Check server room") != null);
        assertEquals("600000", wfm.db("select RequiredEndTime - RequiredStartTime from Mission where Text = ?", "Check server room"));
    }

    /** Own seed: the day shift's clock-in mission checks this QR code or NFC tag (JSON strings) inside a fence round the site. */
    private void clockInMission(String qrCodes, String nfcTags) {
        wfm.seed(seed -> {
            seed.getAsJsonArray("missions").add(JsonParser.parseString("""
                    { "_id": "b0000000-0000-4000-8000-000000000007", "name": "Clock in", "activity": "CLOCK_IN", "duration": 1,
                      "prQrCodeCollection": [%s], "nfcCollection": [%s],
                      "locationCollection": [ { "name": "Site A", "location": [ { "latitude": 52.36, "longitude": 4.88 },
                        { "latitude": 52.36, "longitude": 4.91 }, { "latitude": 52.38, "longitude": 4.91 }, { "latitude": 52.38, "longitude": 4.88 } ] } ] }
                    """.formatted(qrCodes, nfcTags)));
            seed.getAsJsonArray("missions").add(JsonParser.parseString("""
                    { "_id": "b0000000-0000-4000-8000-000000000008", "name": "Clock out", "activity": "CLOCK_OUT", "duration": 1 }"""));
            JsonArray ordered = seed.getAsJsonArray("missionLists").get(0).getAsJsonObject().getAsJsonArray("ordered_missions");
            ordered.add(JsonParser.parseString("{ \"mission_id\": \"b0000000-0000-4000-8000-000000000007\", \"serial_number\": 6 }"));
            ordered.add(JsonParser.parseString("{ \"mission_id\": \"b0000000-0000-4000-8000-000000000008\", \"serial_number\": 7 }"));
        });
    }

    /** Signs in; before clock-in the clock screen shows the selected assignment (the day shift) with its clock-in mission. */
    private void clockScreen() {
        wfm.signIn();
        TextView title = wfm.screen(WFMClockInOutFragment.class).requireView().findViewById(R.id.tvShiftTitle);
        wfm.await(() -> "Day shift".contentEquals(title.getText()));
    }

    /** The QR code that the clock screen's scan sheet reads, as zxing's decoder thread hands it to the sheet's barcode view. */
    private void scan(String code) throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0)); // its beep
        DecoratedBarcodeView camera = wfm.main.wfmQRBottomSheetFragment.requireView().findViewById(R.id.barcodeView);
        Field handler = BarcodeView.class.getDeclaredField("resultHandler");
        handler.setAccessible(true);
        Message.obtain((Handler) handler.get(camera.getBarcodeView()), com.google.zxing.client.android.R.id.zxing_decode_succeeded,
                new BarcodeResult(new Result(code, null, null, BarcodeFormat.QR_CODE), null)).sendToTarget();
        wfm.runWork();
    }

    /** The device's position as the clock screen's map reports it (Robolectric's map never does), against the fence the screen got. */
    private void position(double latitude, double longitude) throws Exception {
        WFMClockInOutFragment clock = wfm.screen(WFMClockInOutFragment.class);
        List<LatLng> fence = new ArrayList<>();
        for (GeoCords g : wfm.viewModel(WFMClockInOutFragment.class, ClockInOutViewModel.class).getClockInMergedData().getValue()
                .getMissionLocationDetails().get(0).getLocations()) fence.add(new LatLng(g.getLat(), g.getLong()));
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        Method changed = WFMClockInOutFragment.class.getDeclaredMethod("updatePolyLocationOnMap", List.class, Location.class);
        changed.setAccessible(true);
        changed.invoke(clock, fence, here);
    }

    @Test
    public void clockInWithTheAssignmentsQrCodeOutsideItsFence() throws Exception {
        clockInMission("\"GATE-IN\"", "");
        shadowOf(wfm.app).grantPermissions(Manifest.permission.CAMERA);
        clockScreen();
        position(52.40, 4.89); // north of the fence
        TextView warning = wfm.screen(WFMClockInOutFragment.class).requireView().findViewById(R.id.tvLocationError);
        assertEquals(View.VISIBLE, warning.getVisibility());
        assertEquals(wfm.app.getString(R.string.outside_work_location), warning.getText().toString());
        wfm.tap(R.id.retryNFCQR); // the scan button
        scan("GATE-9");
        assertEquals(wfm.app.getString(R.string.qr_not_matched), ShadowToast.getTextOfLatestToast());
        wfm.tap(R.id.retryNFCQR);
        scan("GATE-IN");
        wfm.screen(WFMLogbookDashboardFragment.class);
        assertEquals(1, wfm.table("shifts").size());
        JsonObject shift = wfm.table("shifts").get(0).getAsJsonObject();
        assertEquals("NOT_MATCH", shift.get("location_result").getAsString());
        assertEquals(52.40, shift.getAsJsonArray("location").get(0).getAsJsonObject().get("latitude").getAsDouble(), 1e-9);
    }

    @Test
    public void clockInWithTheAssignmentsNfcTag() {
        clockInMission("", "\"04C10C4100\"");
        wfm.nfcOn();
        clockScreen();
        wfm.tap(R.id.retryNFCQR); // the scan button
        wfm.tag("0000000000"); // a tag the clock-in mission does not list
        assertEquals(wfm.app.getString(R.string.nfc_not_matched), ShadowToast.getTextOfLatestToast());
        wfm.runWork();
        assertEquals(0, wfm.table("shifts").size());
        wfm.tap(R.id.retryNFCQR);
        wfm.tag("04C10C4100");
        wfm.screen(WFMLogbookDashboardFragment.class);
        assertEquals(1, wfm.table("shifts").size());
    }

    @Test
    public void secondClockInAfterAClockOut() {
        wfm.clockIn();
        wfm.tap(R.id.btnClockOut); // the dashboard's clock button, confirmed
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        wfm.screen(WFMClockInOutFragment.class);
        wfm.tap(R.id.btnClock); // clock-out
        String clockIn = wfm.app.getString(R.string.clock_in);
        wfm.await(() -> {
            View screen = wfm.main.getCurrentFragment().requireView();
            TextView button = screen.findViewById(R.id.btnClock);
            return wfm.table("shifts").get(0).getAsJsonObject().has("clockOut") && screen.findViewById(R.id.layoutClockIn).isShown()
                    && button.isEnabled() && clockIn.contentEquals(button.getText());
        });
        wfm.afterDoubleTapTimeout();
        wfm.tap(R.id.btnClock); // clock-in again, once the clock screen's button offers it
        wfm.await(() -> wfm.table("shifts").size() == 2);
        wfm.screen(WFMLogbookDashboardFragment.class);
    }

    @Test
    public void clockOutIsSyncedByTheWorker() {
        wfm.clockIn();
        wfm.tap(com.JalsaNo.Main.R.id.btnClockOut); // the dashboard's clock button, the shift not started: confirmed
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        wfm.screen(com.JalsaNo.Main.ui.fragments.WFMClockInOutFragment.class);
        wfm.tap(com.JalsaNo.Main.R.id.btnClock);
        wfm.await(() -> wfm.table("shifts").get(0).getAsJsonObject().has("clockOut"));
        assertEquals("SUCCEEDED", wfm.db("select WorkInfoState from EventSync where Type = 'CLOCK_OUT'"));
    }

    @Test
    public void startAndEndOfTheShift() {
        wfm.startShift(); // the dashboard's shift button
        wfm.await(() -> wfm.table("shifts").get(0).getAsJsonObject().has("startTime"));
        wfm.tap(R.id.btShift); // again: no ending report, and the pending missions' end confirmed
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        wfm.await(() -> WfmHarness.lastDialogText().contains("missions are still pending"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        wfm.await(() -> wfm.table("shifts").get(0).getAsJsonObject().has("endTime"));
        assertEquals("SUCCEEDED", wfm.db("select WorkInfoState from EventSync where Type = 'SHIFT_END'"));
    }

    @Test
    public void breakStartsAndEnds() {
        DashBoardViewModel dash = wfm.startShift();
        dash.performBreakStart(null);
        wfm.await(() -> dash.getCurrentBreakLiveData().getValue() != null && wfm.table("breaks").size() == 1);
        dash.performBreakEnd();
        wfm.await(() -> wfm.table("breaks").get(0).getAsJsonObject().has("endTime"));
        assertFalse(wfm.db("select EndTime from BreakTime").equals("0"));
        // the dashboard showed the break alert
        android.widget.TextView alert = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(wfm.app.getString(com.JalsaNo.Main.R.string.adhoc_break_started), alert.getText().toString());
    }

    @Test
    public void breakTakenOnItsMissionKeepsTheMissionStartWhenItEnds() {
        DashBoardViewModel dash = wfm.startShift();
        wfm.await(() -> wfm.db("select id from Mission where Type = 'BREAK'") != null);
        String meal = wfm.db("select id from Mission where Type = 'BREAK'");
        dash.performBreakStart(Long.parseLong(meal));
        wfm.await(() -> dash.getCurrentBreakLiveData().getValue() != null
                && !"0".equals(wfm.db("select StartTime from Mission where id = ?", meal)));
        String started = wfm.db("select StartTime from Mission where id = ?", meal);
        WfmHarness.sleep(50);
        dash.performBreakEnd();
        wfm.await(() -> !"0".equals(wfm.db("select EndTime from Mission where id = ?", meal)));
        assertEquals(started, wfm.db("select StartTime from Mission where id = ?", meal));
        assertTrue(Long.parseLong(wfm.db("select EndTime from Mission where id = ?", meal)) > Long.parseLong(started));
    }

    @Test
    public void logbookDashboardShowsTheRunningShift() {
        DashBoardViewModel dash = wfm.startShift();
        WfmHarness.observe(dash.getTvSubTitleLiveData());
        WfmHarness.observe(dash.getTvProgressLiveDate());
        wfm.await(() -> "Day shift".equals(dash.getTvSubTitleLiveData().getValue())
                && String.valueOf(dash.getTvProgressLiveDate().getValue()).endsWith("%"));
    }

    @Test
    public void nfcTagReadOnTheDashboardStartsItsPendingMission() {
        wfm.nfcOn();
        wfm.startShift();
        WFMLogbookDashboardFragment dashboard = wfm.screen(WFMLogbookDashboardFragment.class);
        wfm.tap(R.id.btScan);
        wfm.tap(dashboard.qrnfcDialog.findViewById(R.id.btNFC));
        wfm.tag("0000000000"); // a tag no mission lists
        wfm.await(() -> WfmHarness.lastDialogText().equals(wfm.main.getString(R.string.scan_valid_nfc)));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the sheet closed after the read: opened again
        wfm.afterDoubleTapTimeout();
        wfm.tap(R.id.btScan);
        wfm.tap(dashboard.qrnfcDialog.findViewById(R.id.btNFC));
        wfm.tag("04A2245F1B");
        wfm.await(() -> WfmHarness.lastDialogText().contains("Check server room"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        wfm.screen(WFMMissionDetailFragment.class);
    }
}
