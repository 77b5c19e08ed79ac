package com.JalsaNo.Main.ui.viemodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.JalsaNo.DB.ptt_new.dao.ReportObject;
import com.JalsaNo.DB.ptt_new.entity.IncidencesEntity;
import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Main.R;
import com.JalsaNo.Main.ui.fragments.WFMLogbookDashboardFragment;
import com.JalsaNo.Main.ui.fragments.WFMReportFragment;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * J45 and J47: an incident report written in the report screen's view model and sent by the
 * WfmSyncService worker, edited, listed by the report list, and the incident types fetched at clock-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WfmReportJobsTest extends WfmHarness.Jobs {
    @Test
    public void j45IncidentReportSavedEditedAndListed() {
        wfm.clockIn();
        ReportViewModel vm = wfm.viewModel(ReportViewModel.class);
        WfmHarness.observe(vm.getReportLiveData());
        WfmHarness.observe(vm.getReportDataLiveData());
        vm.changeCurrentData(null, null);
        wfm.await(() -> vm.getReportLiveData().getValue() != null);
        vm.save("door forced open", "Intrusion", new ArrayList<>());
        wfm.await(() -> wfm.table("reports").size() == 1);
        JsonObject report = wfm.table("reports").get(0).getAsJsonObject();
        assertEquals("door forced open", report.get("textData").getAsString());
        assertEquals("Intrusion", report.get("incidentname").getAsString());

        long first = vm.getReportLiveData().getValue().getId();
        vm.startEditReport();
        wfm.await(() -> vm.getReportLiveData().getValue() != null && vm.getReportLiveData().getValue().getId() != first);
        vm.save("door closed again", "Intrusion", new ArrayList<>());
        wfm.await(() -> wfm.table("reports").get(0).getAsJsonObject().get("reportUpdateCount").getAsInt() == 1);
        assertEquals("door closed again", wfm.table("reports").get(0).getAsJsonObject().get("textData").getAsString());

        ReportListViewModel list = wfm.viewModel(ReportListViewModel.class);
        List<List<ReportObject>> shown = WfmHarness.observe(list.getShiftReports());
        wfm.await(() -> !shown.isEmpty() && shown.get(shown.size() - 1).size() == 1
                && report.get("_id").getAsString().equals(shown.get(shown.size() - 1).get(0).getServerId()));
    }

    @Test
    public void j47IncidentTypesOfTheShift() {
        wfm.clockIn();
        ReportViewModel vm = wfm.viewModel(ReportViewModel.class);
        List<List<IncidencesEntity>> seen = WfmHarness.observe(vm.getIncidencesLiveData());
        wfm.await(() -> !seen.isEmpty() && seen.get(seen.size() - 1).size() == 2);
        assertTrue(seen.get(seen.size() - 1).stream().anyMatch(i -> i.getIncidentName().equals("Intrusion")));
    }

    @Test
    public void j45VideoCapturedForAReportIsCopiedBeforeItJoins() throws Exception {
        wfm.clockIn();
        shadowOf(wfm.app).grantPermissions(Manifest.permission.CAMERA);
        ShadowStatFs.registerStats("/", 100_000, 100_000, 100_000); // free space for the recording
        // As on a device, the public folders lie in the external storage the FileProvider's external-path names.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        JalsaNoMain main = wfm.main();
        ((WFMLogbookDashboardFragment) main.getCurrentFragment()).getListener().openReportDetailView(null, false);
        wfm.await(() -> main.getCurrentFragment() instanceof WFMReportFragment);
        WFMReportFragment screen = (WFMReportFragment) main.getCurrentFragment();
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
}
