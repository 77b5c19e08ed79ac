package com.JalsaNo.Main.ui.viemodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.FlowLiveDataConversions;

import com.JalsaNo.DB.ptt_new.dao.RequestObject;
import com.JalsaNo.DB.ptt_new.entity.RequestEntity;
import com.JalsaNo.Main.FirebaseInstanceIDService;
import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Main.R;
import com.JalsaNo.Main.ui.fragments.WFMLogbookDashboardFragment;
import com.JalsaNo.Main.ui.fragments.WFMMonthViewFragment;
import com.JalsaNo.Main.ui.fragments.WFMRequestDetailFragment;
import com.JalsaNo.Main.ui.wfmdialogs.WFMDateViewDialog;
import com.JalsaNo.Repository.model.ApolloRequestStatus;
import com.JalsaNo.Repository.model.ApolloResponseEnvelope;
import com.google.firebase.messaging.RemoteMessage;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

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

    @Test
    public void j48FilePickedForALeaveIsCheckedCopiedAndRemovedOnConfirmation() throws Exception {
        wfm.signIn();
        shadowOf(wfm.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        JalsaNoMain main = wfm.main();
        main.createRequest();
        wfm.await(() -> main.getCurrentFragment() instanceof WFMRequestDetailFragment);
        WFMRequestDetailFragment screen = (WFMRequestDetailFragment) main.getCurrentFragment();
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File fake = new File(downloads, "fake.pdf");
        File leave = new File(downloads, "leave.pdf");
        Files.write(fake.toPath(), "not a pdf".getBytes());
        Files.write(leave.toPath(), "%PDF-1.4\n".getBytes());
        ShadowStatFs.registerStats("/", 100_000, 100_000, 100_000); // free space for the copies
        for (File picked : List.of(fake, leave)) {
            while (shadowOf(main).getNextStartedActivityForResult() != null) ; // the start's permission requests
            WfmHarness.tap(screen.requireView().findViewById(R.id.addFile));
            Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
            shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
            wfm.runWork();
        }
        wfm.await(() -> screen.requestListAdapter.getItemCount() == 1);
        String copy = screen.requestListAdapter.getRequestItems().get(0).getCompressedFilePath();
        assertTrue(copy.endsWith("_leave.pdf") && !copy.startsWith(downloads.getPath() + "/leave") && new File(copy).exists());

        RecyclerView strip = screen.requireView().findViewById(R.id.itemRecycle);
        strip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cancel).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        wfm.await(() -> screen.requestListAdapter.getItemCount() == 0 && "0".equals(wfm.db("select count(*) from RequestData")));
    }

    @Test
    public void j50DayTappedInTheMonthViewListsItsMissions() {
        wfm.clockIn();
        JalsaNoMain main = wfm.main();
        ((WFMLogbookDashboardFragment) main.getCurrentFragment()).getListener().openSchedulerView();
        wfm.await(() -> main.getCurrentFragment() instanceof WFMMonthViewFragment);
        View month = main.getCurrentFragment().requireView();
        // The user pages to the next month and back: this month's missions are fetched again.
        month.findViewById(R.id.NextMonthImage).performClick();
        wfm.runWork();
        month.findViewById(R.id.PreviousMonthImage).performClick();
        View[] busyDay = new View[1];
        wfm.await(() -> (busyDay[0] = visibleCount(month)) != null);
        ((View) busyDay[0].getParent()).performClick();
        wfm.await(() -> main.getSupportFragmentManager().findFragmentByTag("WFMDateViewDialog") != null);
        WFMDateViewDialog day = (WFMDateViewDialog) main.getSupportFragmentManager().findFragmentByTag("WFMDateViewDialog");
        assertEquals(Integer.parseInt(((TextView) busyDay[0]).getText().toString()), day.taskList.getAdapter().getItemCount());
    }

    /** The mission count of a day cell that shows one, or null. */
    private static View visibleCount(View view) {
        if (view.getId() == R.id.taskcount && view.getVisibility() == View.VISIBLE
                && ((TextView) view).length() > 0) return view;
        if (!(view instanceof ViewGroup group)) return null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = visibleCount(group.getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
