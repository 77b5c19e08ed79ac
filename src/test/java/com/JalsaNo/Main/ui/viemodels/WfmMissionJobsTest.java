package com.JalsaNo.Main.ui.viemodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.appcompat.app.AlertDialog;

import com.JalsaNo.DB.ptt_new.entity.AttachmentsEntity;
import com.JalsaNo.DB.ptt_new.entity.MissionEntity;
import com.JalsaNo.DB.ptt_new.entity.QR_Type;
import com.JalsaNo.Main.R;
import com.JalsaNo.Main.ui.fragments.WFMMissionChecklistBottomSheetFragment;
import com.JalsaNo.Main.ui.fragments.WFMMissionDetailFragment;
import com.JalsaNo.Main.ui.fragments.WFMMissionListFragment;
import com.JalsaNo.Model.Checklist;
import com.JalsaNo.Util.MediaUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The mission list and detail of a started shift, start and end of a mission, its checklist
 * and its attachment (download and open acknowledgement), from the main screen (WfmHarness) through the dashboard's
 * tasks button, the mission screens and their view models, the repositories and the WfmSyncService / WFMFileDownloadService workers; an event queued offline is resent by WFMRenewRequestsService.
 */
@RunWith(RobolectricTestRunner.class)
public class WfmMissionJobsTest extends WfmHarness.Jobs {
    private static final String GATE_PATROL = "b0000000-0000-4000-8000-000000000002";
    private static final String NIGHT = "d0000000-0000-4000-8000-000000000002";
    private static final String PHOTO = "b0000000-0000-4000-8000-000000000004";
    private static final String SERVER_ROOM = "b0000000-0000-4000-8000-000000000006";

    /** The started shift's mission of this template (named as in the seed), as WFMMissionListFragment lists it. */
    private MissionEntity mission(String template) {
        String name = template.equals(PHOTO) ? "Photo of entrance" : template.equals(SERVER_ROOM) ? "Check server room" : "Gate patrol";
        wfm.startShift();
        wfm.tap(R.id.btTasks); // the dashboard's tasks button
        MissionListViewModel list = wfm.viewModel(WFMMissionListFragment.class, MissionListViewModel.class);
        wfm.await(() -> list.getShiftMissions().getValue() != null && list.getShiftMissions().getValue().stream().anyMatch(m -> name.equals(m.getText())));
        return list.getShiftMissions().getValue().stream().filter(m -> name.equals(m.getText())).findFirst().get();
    }

    private JsonObject userMission(String template) {
        for (JsonElement e : wfm.table("userMissions")) {
            if (template.equals(e.getAsJsonObject().get("mission_id").getAsString())) return e.getAsJsonObject();
        }
        return new JsonObject();
    }

    private MissionDetailViewModel detail(MissionEntity mission) {
        wfm.main.openMissionDetailView(mission); // as the mission list's row does
        MissionDetailViewModel detail = wfm.viewModel(WFMMissionDetailFragment.class, MissionDetailViewModel.class);
        WfmHarness.observe(detail.getAttachmentItems());
        wfm.await(() -> detail.getCurrentMission().getValue() != null);
        return detail;
    }

    @Test
    public void missionStartedAndEndedFromItsDetail() {
        MissionDetailViewModel detail = detail(mission(PHOTO));
        detail.startMission();
        wfm.await(() -> "IN_PROGRESS".equals(String.valueOf(userMission(PHOTO).get("mission_status")).replace("\"", "")));
        AtomicBoolean stopped = new AtomicBoolean();
        detail.stopMission(() -> {
            stopped.set(true);
            return Unit.INSTANCE;
        });
        wfm.await(() -> stopped.get() && userMission(PHOTO).has("endTime"));
        assertEquals("COMPLETED", wfm.db("select Status from Mission where Text = ?", "Photo of entrance"));
    }

    @Test
    public void anotherShiftPickedForTheTasksClocksOutAndIntoIt() {
        wfm.startShift();
        wfm.tap(R.id.btTasks);
        MissionListViewModel list = wfm.viewModel(WFMMissionListFragment.class, MissionListViewModel.class);
        wfm.await(() -> list.getShiftAssignmentsLiveData().getValue() != null && list.getShiftAssignmentsLiveData().getValue().size() == 2);
        // what the task list's shift sheet does when another shift is picked
        list.autoClockOutIn(list.getShiftAssignmentsLiveData().getValue().stream().filter(a -> NIGHT.equals(a.getShiftId())).findFirst().get());
        wfm.await(() -> wfm.table("shifts").size() == 2 && wfm.table("shifts").get(0).getAsJsonObject().has("clockOut"));
        assertEquals(NIGHT, wfm.table("shifts").get(1).getAsJsonObject().get("missionList_id").getAsString());
    }

    @Test
    public void audioDialogClosesWhenTheMainScreenIsRecreated() {
        detail(mission(PHOTO));
        wfm.tap(R.id.takeAudio);
        wfm.await(() -> wfm.main.getSupportFragmentManager().findFragmentByTag("WFMAudioDialog") != null);
        wfm.recreate();
        wfm.await(() -> wfm.main.getSupportFragmentManager().findFragmentByTag("WFMAudioDialog") == null);
        assertFalse(com.JalsaNo.Main.MTService.isMediaOpen);
    }

    @Test
    public void checklistAnswersAreSubmitted() {
        MissionEntity gate = mission(GATE_PATROL);
        detail(gate);
        wfm.tap(R.id.btnProgressState); // a mission with a checklist shows it before it starts
        WFMMissionChecklistBottomSheetFragment sheet = wfm.screen(WFMMissionDetailFragment.class).getSheet();
        wfm.await(() -> sheet.isResumed() && !sheet.getChecklistAdapter().getData().isEmpty());
        ArrayList<Checklist> answers = sheet.getChecklistAdapter().getData();
        assertEquals(3, answers.size());
        answers.get(0).setSelection("Yes");
        answers.get(1).getSelectionMulti().add("North");
        answers.get(1).getSelectionMulti().add("South");
        answers.get(2).setMessage("all fine");
        wfm.tap(sheet.requireView().findViewById(R.id.btSubmitChecklist));
        wfm.await(() -> !sheet.isAdded() && wfm.table("checklistAnswers").size() == 1);
        assertTrue(wfm.table("checklistAnswers").get(0).toString().contains("all fine"));
        // the two lights as the options read them (the picks are a set, so either order)
        String lights = wfm.table("checklistAnswers").get(0).getAsJsonObject().getAsJsonArray("checklist_answer").get(1).toString();
        assertTrue(lights, lights.contains("[\"North\",\"South\"]") || lights.contains("[\"South\",\"North\"]"));
        wfm.await(() -> userMission(GATE_PATROL).has("startTime")); // the sheet's listener starts the mission
    }

    @Test
    public void codeTheMissionDoesNotListIsKeptInItsReportWithContinue() {
        detail(mission(GATE_PATROL));
        shadowOf(wfm.app).grantPermissions(Manifest.permission.CAMERA);
        wfm.tap(R.id.ivScanQr); // the detail's scan button opens the QR sheet
        wfm.main.wfmQRBottomSheetFragment.getListener().qrResult("PARK-9", QR_Type.QR_CODE); // the gate patrol lists GATE-1 and GATE-2
        wfm.await(() -> WfmHarness.lastDialogText().equals(wfm.app.getString(R.string.unmatched_qr_data_message)));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        wfm.await(() -> wfm.db("select ReportId from Data where Text = ?", "PARK-9") != null);
    }

    @Test
    public void nfcMissionEndedWithTheTagReadOnItsDetail() {
        wfm.nfcOn();
        detail(mission(SERVER_ROOM));
        wfm.tap(R.id.btnProgressState); // start
        wfm.await(() -> userMission(SERVER_ROOM).has("startTime"));
        wfm.tap(R.id.ivNFC); // the detail's NFC button opens the reader sheet
        wfm.tag("04A2245F1B"); // the tag the mission lists
        wfm.await(() -> wfm.db("select ReportId from Data where Text = ?", "04A2245F1B") != null);
        // the report holds the tag, the end is asked for
        wfm.afterDoubleTapTimeout();
        wfm.tap(R.id.btnProgressState);
        wfm.await(() -> WfmHarness.lastDialogText().equals(wfm.app.getString(R.string.alert_message_complete_mission)));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        wfm.await(() -> userMission(SERVER_ROOM).has("endTime"));
    }

    @Test
    public void fileAddedToTheMissionReportIsKeptAsTheAppsCopy() throws Exception {
        detail(mission(PHOTO));
        File picked = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "plan.pdf");
        picked.getParentFile().mkdirs();
        Files.write(picked.toPath(), "%PDF-1.4".getBytes());
        while (shadowOf(wfm.main).getNextStartedActivityForResult() != null) ; // the start's permission requests
        wfm.tap(R.id.addFile); // the detail's file button opens the file picker
        Intent pick = shadowOf(wfm.main).getNextStartedActivityForResult().intent;
        shadowOf(wfm.main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        wfm.await(() -> wfm.db("select FilePath from Data where Type = 'FILE'") != null);
        File kept = new File(wfm.db("select FilePath from Data where Type = 'FILE'"));
        // the app's own copy in its sent folder, beside the compressed one
        assertTrue(kept.getPath(), kept.getParentFile().equals(MediaUtils.getWfmHsSentDir(false))
                && kept.getName().endsWith("_plan.pdf") && kept.length() == 8);
    }

    @Test
    public void attachmentDownloadedAndItsOpeningAcknowledged() throws Exception {
        MissionEntity gate = mission(GATE_PATROL);
        MissionDetailViewModel detail = detail(gate);
        // the detail's map button shows the mission's place on a map
        wfm.main.getCurrentFragment().requireView().findViewById(R.id.ivMap).performClick();
        wfm.runWork();
        androidx.fragment.app.DialogFragment map = (androidx.fragment.app.DialogFragment) wfm.main.getSupportFragmentManager().findFragmentByTag("WFMMapDialog");
        assertTrue(map.getChildFragmentManager().findFragmentById(R.id.mapview) instanceof com.google.android.gms.maps.SupportMapFragment);
        map.dismiss();
        wfm.await(() -> detail.getAttachmentItems().getValue() != null && !detail.getAttachmentItems().getValue().isEmpty());
        AttachmentsEntity file = detail.getAttachmentItems().getValue().get(0);
        detail.downloadFileFromServer(file);
        wfm.await(() -> "DOWNLOAD_SUCCESS".equals(String.valueOf(detail.getAttachmentItems().getValue().get(0).getDownLoadStatus())));
        AttachmentsEntity downloaded = detail.getAttachmentItems().getValue().get(0);
        assertTrue(new String(Files.readAllBytes(new File(downloaded.getMediaFilePath()).toPath())).startsWith("Check the padlock"));

        WfmHarness.blocking(cont -> detail.updateMediaOpenAck(downloaded, gate.getShiftId(), true, cont));
        wfm.await(() -> wfm.table("mediaAcks").size() == 1);
        assertEquals("SUCCESS", wfm.table("mediaAcks").get(0).getAsJsonObject().get("status").getAsString());
        assertEquals(userMission(GATE_PATROL).get("_id"), wfm.table("mediaAcks").get(0).getAsJsonObject().get("user_mission_id"));
    }

    @Test
    public void missionStartQueuedOfflineIsResentAfterSignIn() {
        MissionDetailViewModel detail = detail(mission(PHOTO));
        String url = wfm.prefs.getString("wfm_server_url", "");
        wfm.prefs.edit().putString("wfm_server_url", "http://127.0.0.1:9/graphql").commit();
        detail.startMission();
        wfm.await(() -> wfm.db("select id from EventSync where Type = 'MISSION_START'") != null);
        wfm.runWork();
        assertFalse(userMission(PHOTO).has("startTime"));

        wfm.prefs.edit().putString("wfm_server_url", url).commit();
        wfm.runWork(); // the new address's token
        wfm.app.generateToken(false); // the next WFM sign-in
        wfm.await(() -> userMission(PHOTO).has("startTime"));
    }
}
