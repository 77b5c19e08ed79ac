package com.JalsaNo.Main.ui.viemodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Main.R;
import com.JalsaNo.Main.SignedInCore;
import com.JalsaNo.Main.ui.fragments.WFMLogbookDashboardFragment;
import com.JalsaNo.Main.ui.fragments.WFMReportFragment;
import com.JalsaNo.Main.ui.fragments.WFMReportListFragment;
import com.JalsaNo.Util.MediaUtils;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The load test from the main screen's menu, an incident report written in the report screen (the dashboard's report button) and sent by the
 * WfmSyncService worker, edited, listed by the report list (its button), and the incident types fetched at clock-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WfmReportJobsTest extends WfmHarness.Jobs {
    @Test
    public void incidentReportSavedEditedAndListed() {
        wfm.startShift();
        wfm.tap(R.id.btReport); // the dashboard's report button
        ReportViewModel vm = wfm.viewModel(WFMReportFragment.class, ReportViewModel.class);
        wfm.await(() -> vm.getReportLiveData().getValue() != null);
        vm.save("door forced open", "Intrusion", new ArrayList<>());
        wfm.await(() -> wfm.table("reports").size() == 1);
        JsonObject report = wfm.table("reports").get(0).getAsJsonObject();
        assertEquals("door forced open", report.get("textData").getAsString());
        assertEquals("Intrusion", report.get("incidentname").getAsString());

        wfm.screen(WFMLogbookDashboardFragment.class); // saved, the report screen closes
        wfm.tap(R.id.btReportList);
        ReportListViewModel list = wfm.viewModel(WFMReportListFragment.class, ReportListViewModel.class);
        wfm.await(() -> list.getShiftReports().getValue() != null && list.getShiftReports().getValue().size() == 1
                && report.get("_id").getAsString().equals(list.getShiftReports().getValue().get(0).getServerId()));

        // opened from the list and edited
        wfm.main.openReportDetailView(list.getShiftReports().getValue().get(0));
        ReportViewModel edit = wfm.viewModel(WFMReportFragment.class, ReportViewModel.class);
        wfm.await(() -> edit.getReportLiveData().getValue() != null);
        long first = edit.getReportLiveData().getValue().getId();
        edit.startEditReport();
        wfm.await(() -> edit.getReportLiveData().getValue() != null && edit.getReportLiveData().getValue().getId() != first);
        edit.save("door closed again", "Intrusion", new ArrayList<>());
        wfm.await(() -> wfm.table("reports").get(0).getAsJsonObject().get("reportUpdateCount").getAsInt() == 1);
        assertEquals("door closed again", wfm.table("reports").get(0).getAsJsonObject().get("textData").getAsString());
    }

    @Test
    public void loadTestFromTheMainScreensMenuFilesReportsWithItsMedia() {
        wfm.signIn();
        SignedInCore.choose(wfm.main, R.string.load_server_with_burst_report);
        // its audio and image, copied from the app's assets
        wfm.await(() -> new File(wfm.app.getCacheDir(), "load_test/ic_load_test_image.png").length() > 0);
        AlertDialog dialog = (AlertDialog) ((DialogFragment) wfm.main.getSupportFragmentManager().findFragmentByTag("WFMBurstReportDialog")).getDialog();
        ((CheckBox) dialog.findViewById(R.id.cbAudio)).setChecked(true);
        ((CheckBox) dialog.findViewById(R.id.cbImage)).setChecked(true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        wfm.await(() -> wfm.table("reports").size() > 0);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        JsonObject report = wfm.table("reports").get(0).getAsJsonObject();
        assertEquals("Alice_test_1", report.get("textData").getAsString()); // the user's name
        assertEquals(2, report.getAsJsonArray("media").size());
    }

    @Test
    public void incidentTypesOfTheShift() {
        wfm.startShift();
        wfm.tap(R.id.btReport);
        ReportViewModel vm = wfm.viewModel(WFMReportFragment.class, ReportViewModel.class);
        wfm.await(() -> vm.getIncidencesLiveData().getValue() != null && vm.getIncidencesLiveData().getValue().size() == 2);
        assertTrue(vm.getIncidencesLiveData().getValue().stream().anyMatch(i -> i.getIncidentName().equals("Intrusion")));
    }

    @Test
    public void videoCapturedForAReportIsCopiedBeforeItJoins() throws Exception {
        wfm.startShift();
        shadowOf(wfm.app).grantPermissions(Manifest.permission.CAMERA);
        ShadowStatFs.registerStats("/", 100_000, 100_000, 100_000); // free space for the recording
        // As on a device, the public folders lie in the external storage the FileProvider's external-path names.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        JalsaNoMain main = wfm.main;
        wfm.tap(R.id.btReport); // the dashboard's report button
        WFMReportFragment screen = wfm.screen(WFMReportFragment.class);
        screen.requireView().findViewById(R.id.takePicture).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(main).getNextStartedActivityForResult() != null) ; // the start's permission requests
        Fragment choice = main.getSupportFragmentManager().findFragmentByTag("WFMImageDialog");
        choice.requireView().findViewById(R.id.openCameraVideo).performClick();

        Intent capture = shadowOf(main).getNextStartedActivityForResult().intent;
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera app records into the file it was given and returns.
        File video = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/Camera"),
                output.getLastPathSegment());
        Files.write(video.toPath(), new byte[]{0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, new Intent());
        wfm.await(() -> screen.reportListAdapter.getItemCount() == 1);
        String attached = screen.reportListAdapter.getReportItems().get(0).getFilePath();
        assertTrue(attached, attached.endsWith("_" + video.getName()) && new File(attached).length() == 12);
    }

    @Test
    public void fileAddedToAReportIsKeptAsTheAppsCopy() throws Exception {
        wfm.startShift();
        File picked = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "plan.pdf");
        picked.getParentFile().mkdirs();
        Files.write(picked.toPath(), "%PDF-1.4".getBytes());
        wfm.tap(R.id.btReport); // the dashboard's report button
        WFMReportFragment screen = wfm.screen(WFMReportFragment.class);
        while (shadowOf(wfm.main).getNextStartedActivityForResult() != null) ; // the start's permission requests
        wfm.tap(R.id.addFile); // the report's file button opens the file picker
        Intent pick = shadowOf(wfm.main).getNextStartedActivityForResult().intent;
        shadowOf(wfm.main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        wfm.await(() -> screen.reportListAdapter.getItemCount() == 1);
        File kept = new File(screen.reportListAdapter.getReportItems().get(0).getFilePath());
        // the app's own copy in its sent folder, beside the compressed one
        assertTrue(kept.getPath(), kept.getParentFile().equals(MediaUtils.getWfmHsSentDir(false))
                && kept.getName().endsWith("_plan.pdf") && kept.length() == 8);
    }
}
