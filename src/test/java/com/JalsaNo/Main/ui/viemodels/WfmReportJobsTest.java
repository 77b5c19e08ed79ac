package com.JalsaNo.Main.ui.viemodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.JalsaNo.DB.ptt_new.dao.ReportObject;
import com.JalsaNo.DB.ptt_new.entity.IncidencesEntity;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
