package com.JalsaNo.Main.ui.viemodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.lifecycle.FlowLiveDataConversions;

import com.JalsaNo.DB.ptt_new.dao.RequestObject;
import com.JalsaNo.DB.ptt_new.entity.RequestEntity;
import com.JalsaNo.Main.FirebaseInstanceIDService;
import com.JalsaNo.Repository.model.ApolloRequestStatus;
import com.JalsaNo.Repository.model.ApolloResponseEnvelope;
import com.google.firebase.messaging.RemoteMessage;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J48-J50 and J52: a leave request filed, listed and edited from the request screen's view model and listed, the
 * timesheet, the calendar's day data, and a push that a supervisor decided the leave
 * (FirebaseInstanceIDService -> HandleFirebaseSyncData -> NotificationSyncService).
 */
@RunWith(RobolectricTestRunner.class)
public class WfmRequestJobsTest extends WfmHarness.Jobs {
    private static final String ANNUAL_LEAVE = "70000000-0000-4000-8000-000000000001";

    /** Files a leave for tomorrow as WFMRequestDetailFragment does; returns its server id. */
    private String fileLeave() {
        wfm.signIn();
        RequestViewModel vm = wfm.viewModel(RequestViewModel.class);
        WfmHarness.observe(vm.getRequestLiveDataEntity());
        WfmHarness.observe(vm.getRequestDataLiveData());
        vm.changeCurrentData(null, null);
        wfm.await(() -> vm.getRequestLiveDataEntity().getValue() != null);
        RequestEntity leave = vm.getRequestLiveDataEntity().getValue();
        String day = LocalDate.now().plusDays(1) + "T00:00:00.000Z";
        leave.setFromDate(day);
        leave.setToDate(day);
        leave.setType("Annual leave");
        leave.setTypeId(ANNUAL_LEAVE);
        leave.setDetails("family visit");
        vm.save(leave, new ArrayList<>());
        wfm.await(() -> wfm.table("leaves").size() == 1);
        return wfm.table("leaves").get(0).getAsJsonObject().get("_id").getAsString();
    }

    private static List<ApolloResponseEnvelope> collect(kotlinx.coroutines.flow.Flow<ApolloResponseEnvelope> flow) {
        return WfmHarness.observe(FlowLiveDataConversions.asLiveData(flow));
    }

    private static boolean succeeded(List<ApolloResponseEnvelope> seen) {
        return seen.stream().anyMatch(e -> e.getStatus() == ApolloRequestStatus.SUCCESS);
    }

    @Test
    public void j48LeaveRequestFiledListedAndEdited() {
        String id = fileLeave();
        assertEquals("family visit", wfm.table("leaves").get(0).getAsJsonObject().get("description").getAsString());
        RequestListViewModel list = wfm.viewModel(RequestListViewModel.class);
        List<List<RequestObject>> shown = WfmHarness.observe(list.getRequests());
        list.fetchRequests();
        wfm.await(() -> !shown.isEmpty() && shown.get(shown.size() - 1).stream().anyMatch(r -> id.equals(r.getRequestId())));

        RequestViewModel vm = wfm.viewModel(RequestViewModel.class);
        long first = vm.getRequestLiveDataEntity().getValue().getId();
        vm.startEditRequest();
        wfm.await(() -> vm.getRequestLiveDataEntity().getValue() != null && vm.getRequestLiveDataEntity().getValue().getId() != first);
        RequestEntity edited = vm.getRequestLiveDataEntity().getValue();
        edited.setDetails("family visit, one day later");
        vm.save(edited, new ArrayList<>());
        wfm.await(() -> "family visit, one day later".equals(wfm.table("leaves").get(0).getAsJsonObject().get("description").getAsString()));
        assertEquals(1, wfm.table("leaves").size());
    }

    @Test
    public void j49TimesheetOfTheUser() {
        wfm.clockIn();
        TimeSheetViewModel vm = wfm.viewModel(TimeSheetViewModel.class);
        List<ApolloResponseEnvelope> seen = collect(vm.getTimeSheetDataProgress());
        vm.fetchTimeSheetData();
        wfm.await(() -> succeeded(seen));
    }

    @Test
    public void j50CalendarDayOfTheUser() {
        wfm.clockIn();
        MonthViewModel vm = wfm.viewModel(MonthViewModel.class);
        List<ApolloResponseEnvelope> seen = collect(vm.getCalendarDataProgress());
        String today = LocalDate.now() + "T00:00:00.000Z";
        vm.fetchCalendarData(today, today);
        wfm.await(() -> succeeded(seen));
        seen.clear();
        vm.getUserMissionByDate(today);
        wfm.await(() -> succeeded(seen));
        ApolloResponseEnvelope day = seen.stream().filter(e -> e.getStatus() == ApolloRequestStatus.SUCCESS).findFirst().get();
        assertTrue(String.valueOf(day.getData()).contains("Check server room"));
    }

    @Test
    public void j52PushOfADecidedLeaveUpdatesIt() {
        String id = fileLeave();
        wfm.server.decideLeave(id, "APPROVED");
        Bundle data = new Bundle();
        data.putString("Notification_API_Name", "leaveApplications");
        data.putString("Notification_API_Type", "QUERY");
        data.putString("Notification_Category", "UPDATE_USER_LEAVE");
        data.putString("Notification_dateTime", LocalDate.now() + "T08:00:00.000Z");
        data.putString("Notification_DocumentId", id);
        data.putString("Notification_Priority", "HIGH");
        data.putString("body", "Your leave was approved");
        data.putString("title", "Leave");
        Robolectric.buildService(FirebaseInstanceIDService.class).create().get().onMessageReceived(new RemoteMessage(data));
        wfm.await(() -> "APPROVED".equals(wfm.db("select requestStatus from Request where requestId = ?", id)));
    }
}
