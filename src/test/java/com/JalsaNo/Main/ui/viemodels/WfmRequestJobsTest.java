package com.JalsaNo.Main.ui.viemodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Bundle;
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
import com.JalsaNo.Main.ui.fragments.WFMRequestDetailFragment;
import com.JalsaNo.Main.ui.fragments.WFMDayViewFragment;
import com.JalsaNo.Main.ui.fragments.WFMMonthViewFragment;
import com.JalsaNo.Main.ui.wfmdialogs.WFMDateViewDialog;
import com.JalsaNo.Main.ui.wfmdialogs.WFMImageDialog;
import com.JalsaNo.Main.ui.wfmdialogs.WFMSchedulerFilterDialog;
import com.JalsaNo.Main.ui.fragments.WFMRequestListFragment;
import com.JalsaNo.Main.ui.fragments.WFmTimeSheetDetailFragment;
import com.JalsaNo.Main.ui.fragments.WFmTimeSheetFragment;
import com.JalsaNo.Repository.model.ApolloRequestStatus;
import com.JalsaNo.Repository.model.ApolloResponseEnvelope;
import com.JalsaNo.Util.MediaUtils;
import com.google.firebase.messaging.RemoteMessage;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A leave request filed, listed and edited from the request screen's view model and listed, the
 * timesheet, the calendar's day data, and a push that a supervisor decided the leave
 * (FirebaseInstanceIDService -> HandleFirebaseSyncData -> NotificationSyncService).
 */
@RunWith(RobolectricTestRunner.class)
public class WfmRequestJobsTest extends WfmHarness.Jobs {
    private static final String ANNUAL_LEAVE = "70000000-0000-4000-8000-000000000001";

    /**
     * Files a leave for tomorrow on the request screen (the clock screen's requests button, then the list's add
     * button): dates, type and reason typed in, Submit, Continue in the prompt; returns its server id.
     */
    private String fileLeave() {
        wfm.signIn();
        wfm.tap(R.id.btnRequests);
        wfm.screen(WFMRequestListFragment.class);
        wfm.tap(R.id.btnRequests);
        String day = LocalDate.now().plusDays(1).toString();
        submit(day, day, "Annual leave", "family visit");
        wfm.await(() -> wfm.table("leaves").size() == 1);
        return wfm.table("leaves").get(0).getAsJsonObject().get("_id").getAsString();
    }

    /** Fills the request screen on top and submits it. */
    private void submit(String from, String to, String type, String reason) {
        WFMRequestDetailFragment screen = wfm.screen(WFMRequestDetailFragment.class);
        wfm.await(() -> screen.getRequestViewModel().getRequestTypeLiveData().getValue() != null);
        if (from != null) {
            screen.getBinding().etFromDate.setText(from);
            screen.getBinding().etToDate.setText(to);
            screen.getBinding().spinnerRequestType.setSelection(screen.getSpinnerAdapter().getPositionFromIncidentType(type));
        }
        screen.getBinding().layoutCommonReport.etReport.setText(reason);
        wfm.tap(R.id.submitReport);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        wfm.runWork();
    }

    private static List<ApolloResponseEnvelope> collect(kotlinx.coroutines.flow.Flow<ApolloResponseEnvelope> flow) {
        return WfmHarness.observe(FlowLiveDataConversions.asLiveData(flow));
    }

    private static boolean succeeded(List<ApolloResponseEnvelope> seen) {
        return seen.stream().anyMatch(e -> e.getStatus() == ApolloRequestStatus.SUCCESS);
    }

    @Test
    public void leaveRequestFiledListedAndEdited() {
        String id = fileLeave();
        assertEquals("family visit", wfm.table("leaves").get(0).getAsJsonObject().get("description").getAsString());
        // saved, the request screen closes on the list, which shows the leave
        RequestListViewModel list = wfm.viewModel(WFMRequestListFragment.class, RequestListViewModel.class);
        wfm.await(() -> list.getRequests().getValue() != null && list.getRequests().getValue().stream().anyMatch(r -> id.equals(r.getRequestId())));

        wfm.main.openRequestDetailView(list.getRequests().getValue().stream().filter(r -> id.equals(r.getRequestId())).findFirst().get());
        WFMRequestDetailFragment detail = wfm.screen(WFMRequestDetailFragment.class);
        // the filed leave shows in view mode with its edit button
        wfm.await(() -> detail.getRequestViewModel().getRequestLiveDataEntity().getValue() != null);
        assertEquals(View.VISIBLE, detail.getBinding().ibEditReport.getVisibility());
        wfm.tap(R.id.ibEditReport);
        submit(null, null, null, "family visit, one day later");
        wfm.await(() -> "family visit, one day later".equals(wfm.table("leaves").get(0).getAsJsonObject().get("description").getAsString()));
        assertEquals(1, wfm.table("leaves").size());
        assertEquals("1", wfm.db("select count(*) from Request where requestId = ?", id));
    }

    @Test
    public void timesheetOfTheUser() {
        wfm.clockIn();
        wfm.main.getSupportFragmentManager().popBackStackImmediate(); // back on the clock screen
        wfm.tap(R.id.btTimeSheet);
        RecyclerView days = wfm.screen(WFmTimeSheetFragment.class).requireView().findViewById(R.id.recyclerViewTimeSheetList);
        wfm.await(() -> days.getChildCount() > 1); // the header and the day
        // a day's details open the detail screen, whose table shows its header and rows
        for (int i = 0; i < days.getChildCount() && !(wfm.main.getCurrentFragment() instanceof WFmTimeSheetDetailFragment); i++) {
            days.getChildAt(i).findViewById(R.id.tvDetails).performClick();
            wfm.runWork();
        }
        RecyclerView rows = wfm.screen(WFmTimeSheetDetailFragment.class).requireView().findViewById(R.id.recyclerViewTimeSheetList);
        wfm.await(() -> rows.getChildCount() > 1);
    }

    @Test
    public void calendarDayOfTheUser() {
        wfm.clockIn();
        wfm.tap(R.id.btScheduler); // the dashboard's calendar button
        View month = wfm.screen(WFMMonthViewFragment.class).requireView();
        // today's cell, once it shows its mission count, lists the day's missions; the filter's DAY opens the day view
        String today = String.valueOf(LocalDate.now().getDayOfMonth());
        View[] count = new View[1];
        wfm.await(() -> find(month, today).stream().map(v -> ((View) v.getParent()).<View>findViewById(R.id.taskcount))
                .anyMatch(c -> (count[0] = c) != null && c.isShown() && ((TextView) c).length() > 0));
        ((View) count[0].getParent()).performClick();
        wfm.await(() -> wfm.main.getSupportFragmentManager().findFragmentByTag("WFMDateViewDialog") != null);
        WFMDateViewDialog missions = (WFMDateViewDialog) wfm.main.getSupportFragmentManager().findFragmentByTag("WFMDateViewDialog");
        assertEquals(Integer.parseInt(((TextView) count[0]).getText().toString()), missions.taskList.getAdapter().getItemCount());
        missions.dismiss();
        month.findViewById(R.id.imgFilter).performClick();
        wfm.runWork();
        RecyclerView options = ((WFMSchedulerFilterDialog) wfm.main.getSupportFragmentManager().findFragmentByTag("WFMSchedulerFilterDialog"))
                .requireDialog().findViewById(R.id.rvFilter);
        String dayTitle = wfm.main.getString(R.string.daytitle);
        wfm.await(() -> options.getChildCount() == 3);
        for (int i = 0; i < 3; i++) {
            if (!find(options.getChildAt(i), dayTitle).isEmpty()) options.getChildAt(i).performClick();
        }
        View day = wfm.screen(WFMDayViewFragment.class).requireView();
        wfm.await(() -> !find(day, "Check server room").isEmpty());
        wfm.main.getSupportFragmentManager().popBackStackImmediate(); // back to the month
        wfm.runWork();
        wfm.screen(WFMMonthViewFragment.class);
    }

    @Test
    public void calendarDayClosesWhenTheMainScreenIsRecreated() {
        wfm.clockIn();
        wfm.tap(R.id.btScheduler);
        View month = wfm.screen(WFMMonthViewFragment.class).requireView();
        String today = String.valueOf(LocalDate.now().getDayOfMonth());
        View[] count = new View[1];
        wfm.await(() -> find(month, today).stream().map(v -> ((View) v.getParent()).<View>findViewById(R.id.taskcount))
                .anyMatch(c -> (count[0] = c) != null && c.isShown()));
        ((View) count[0].getParent()).performClick(); // today's missions
        wfm.await(() -> wfm.main.getSupportFragmentManager().findFragmentByTag("WFMDateViewDialog") != null);
        wfm.recreate();
        wfm.await(() -> wfm.main.getSupportFragmentManager().findFragmentByTag("WFMDateViewDialog") == null);
        wfm.screen(WFMMonthViewFragment.class);
    }

    @Test
    public void calendarFilterClosesWhenTheMainScreenIsRecreated() {
        wfm.clockIn();
        wfm.tap(R.id.btScheduler);
        wfm.screen(WFMMonthViewFragment.class).requireView().findViewById(R.id.imgFilter).performClick();
        wfm.await(() -> wfm.main.getSupportFragmentManager().findFragmentByTag("WFMSchedulerFilterDialog") != null);
        wfm.recreate();
        wfm.await(() -> wfm.main.getSupportFragmentManager().findFragmentByTag("WFMSchedulerFilterDialog") == null);
    }

    @Test
    public void leaveOfNextMonthIsKeptWhenThisMonthHasNone() {
        wfm.signIn();
        wfm.tap(R.id.btnRequests);
        wfm.screen(WFMRequestListFragment.class);
        wfm.tap(R.id.btnRequests);
        String day = LocalDate.now().plusMonths(1).withDayOfMonth(1).toString();
        submit(day, day, "Annual leave", "family visit");
        wfm.await(() -> wfm.table("leaves").size() == 1);
        String id = wfm.table("leaves").get(0).getAsJsonObject().get("_id").getAsString();
        wfm.await(() -> "1".equals(wfm.db("select count(*) from Request where requestId = ?", id)));
        // the list's fetch of this month's requests, as the list runs it when it opens: the server has none
        wfm.viewModel(WFMRequestListFragment.class, RequestListViewModel.class).fetchRequests();
        wfm.await(() -> listFetches() == 2);
        assertEquals("1", wfm.db("select count(*) from Request where requestId = ?", id));
    }

    /** The request list's fetches that ended. */
    private int listFetches() {
        try {
            return (int) androidx.work.WorkManager.getInstance(wfm.app).getWorkInfosByTag("GET_REQUEST").get().stream()
                    .filter(w -> w.getState() == androidx.work.WorkInfo.State.SUCCEEDED).count();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The shown text views of this screen with this text. */
    private static List<View> find(View root, String text) {
        List<View> found = new ArrayList<>();
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) found.add(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(find(((ViewGroup) root).getChildAt(i), text));
        }
        return found;
    }

    @Test
    public void pushOfADecidedLeaveUpdatesIt() {
        String id = fileLeave();
        wfm.server.decideLeave(id, "APPROVED");
        pushLeave(id, "UPDATE_USER_LEAVE", "Your leave was approved");
        wfm.await(() -> "APPROVED".equals(wfm.db("select requestStatus from Request where requestId = ?", id)));
    }

    @Test
    public void pushOfACancelledLeaveShowsItCancelled() {
        String id = fileLeave();
        pushLeave(id, "CANCEL_USER_LEAVE", "Your leave was cancelled");
        wfm.await(() -> "CANCELLED".equals(wfm.db("select requestStatus from Request where requestId = ?", id)));
    }

    /** The server's push about this leave, as the app's messaging service receives it. */
    private static void pushLeave(String id, String category, String body) {
        Bundle data = new Bundle();
        data.putString("Notification_API_Name", "leaveApplications");
        data.putString("Notification_API_Type", "QUERY");
        data.putString("Notification_Category", category);
        data.putString("Notification_dateTime", LocalDate.now() + "T08:00:00.000Z");
        data.putString("Notification_DocumentId", id);
        data.putString("Notification_Priority", "HIGH");
        data.putString("body", body);
        data.putString("title", "Leave");
        Robolectric.buildService(FirebaseInstanceIDService.class).create().get().onMessageReceived(new RemoteMessage(data));
    }

    /** A new request's screen, opened from the main screen's requests list with storage access granted. */
    private WFMRequestDetailFragment newRequestWithStorage() {
        wfm.signIn();
        shadowOf(wfm.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        wfm.tap(R.id.btnRequests);
        wfm.screen(WFMRequestListFragment.class);
        wfm.tap(R.id.btnRequests);
        return wfm.screen(WFMRequestDetailFragment.class);
    }

    @Test
    public void filePickedForALeaveIsCheckedCopiedAndRemovedOnConfirmation() throws Exception {
        WFMRequestDetailFragment screen = newRequestWithStorage();
        JalsaNoMain main = wfm.main;
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File fake = new File(downloads, "fake.pdf");
        File leave = new File(downloads, "leave.pdf");
        Files.write(fake.toPath(), "not a pdf".getBytes());
        Files.write(leave.toPath(), "%PDF-1.4\n".getBytes());
        ShadowStatFs.registerStats("/", 100_000, 100_000, 100_000); // free space for the copies
        for (File picked : List.of(fake, leave)) {
            while (shadowOf(main).getNextStartedActivityForResult() != null) ; // the start's permission requests
            wfm.tap(R.id.addFile);
            Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
            shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
            wfm.runWork();
        }
        wfm.await(() -> screen.requestListAdapter.getItemCount() == 1);
        String copy = screen.requestListAdapter.getRequestItems().get(0).getCompressedFilePath();
        assertTrue(copy.endsWith("_leave.pdf") && !copy.startsWith(downloads.getPath() + "/leave") && new File(copy).exists());
        File kept = new File(screen.requestListAdapter.getRequestItems().get(0).getFilePath());
        // the entry's file is the app's own copy in its sent folder, not the picked one
        assertTrue(kept.getPath(), kept.getParentFile().equals(MediaUtils.getWfmHsSentDir(false)) && kept.getName().endsWith("_leave.pdf"));

        RecyclerView strip = screen.requireView().findViewById(R.id.itemRecycle);
        strip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cancel).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        wfm.await(() -> screen.requestListAdapter.getItemCount() == 0 && "0".equals(wfm.db("select count(*) from RequestData")));
    }

    @Test
    public void pictureFromTheGalleryThatIsNoImageIsRefusedWithAToast() throws Exception {
        WFMRequestDetailFragment screen = newRequestWithStorage();
        JalsaNoMain main = wfm.main;
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File fake = new File(downloads, "fake.jpg");
        Files.write(fake.toPath(), "not a picture".getBytes());
        ShadowStatFs.registerStats("/", 100_000, 100_000, 100_000); // free space for the copy
        while (shadowOf(main).getNextStartedActivityForResult() != null) ; // the start's permission requests
        wfm.tap(R.id.takePicture);
        WFMImageDialog choice = (WFMImageDialog) main.getSupportFragmentManager().findFragmentByTag("WFMImageDialog");
        choice.requireView().findViewById(R.id.galleryOpen).performClick();
        wfm.runWork();
        Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(fake)));
        String unsupported = main.getString(R.string.UIM_UNSUPPORTED_FILE);
        wfm.await(() -> unsupported.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, screen.requestListAdapter.getItemCount());
    }

    @Test
    public void editedLeaveCannotEndBeforeItsStart() {
        wfm.signIn();
        wfm.tap(R.id.btnRequests);
        wfm.screen(WFMRequestListFragment.class);
        wfm.tap(R.id.btnRequests);
        LocalDate start = LocalDate.now().plusDays(5);
        submit(start.toString(), start.toString(), "Annual leave", "trip");
        wfm.await(() -> wfm.table("leaves").size() == 1);
        String id = wfm.table("leaves").get(0).getAsJsonObject().get("_id").getAsString();
        RequestListViewModel list = wfm.viewModel(WFMRequestListFragment.class, RequestListViewModel.class);
        wfm.await(() -> list.getRequests().getValue() != null && list.getRequests().getValue().stream().anyMatch(r -> id.equals(r.getRequestId())));
        wfm.main.openRequestDetailView(list.getRequests().getValue().stream().filter(r -> id.equals(r.getRequestId())).findFirst().get());
        WFMRequestDetailFragment screen = wfm.screen(WFMRequestDetailFragment.class);
        wfm.tap(R.id.ibEditReport);
        wfm.await(() -> start.toString().equals(screen.getBinding().etFromDate.getText().toString()));

        // the end picked two days before the loaded start
        screen.getBinding().etToDate.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate end = start.minusDays(2);
        picker.updateDate(end.getYear(), end.getMonthValue() - 1, end.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        wfm.runWork();
        screen.getBinding().layoutCommonReport.etReport.setText("trip, shorter");
        wfm.tap(R.id.submitReport);
        if (ShadowDialog.getLatestDialog() instanceof AlertDialog) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        // refused on the screen, or sent with an end the picker kept on or after the start
        String refused = wfm.main.getString(R.string.request_valid_date);
        wfm.await(() -> refused.equals(ShadowToast.getTextOfLatestToast())
                || "trip, shorter".equals(wfm.table("leaves").get(0).getAsJsonObject().get("description").getAsString()));
        String from = wfm.table("leaves").get(0).getAsJsonObject().get("from").getAsString();
        String to = wfm.table("leaves").get(0).getAsJsonObject().get("to").getAsString();
        assertTrue(from + " .. " + to, to.compareTo(from) >= 0);
    }
}
