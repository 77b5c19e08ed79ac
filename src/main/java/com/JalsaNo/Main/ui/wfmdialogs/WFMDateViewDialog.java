/*
 * Dialog fragment that shows one day's shift missions. The constructor stores the missions, date,
 * timer client and screen. onCreateDialog then builds a plain Dialog from dayview_dialog, sizes
 * it, titles it with the date and weekday, and fills a RecyclerView through
 * WFMWeekViewListAdapter. It shows a no-record panel when the list is empty.
 */
package com.JalsaNo.Main.ui.wfmdialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.JalsaNo.Main.R;
import com.JalsaNo.Main.adapter.WFMWeekViewListAdapter;
import com.JalsaNo.Main.ui.Interface.WFMWeekListItemListener;
import com.JalsaNo.Repository.shift.model.ShiftMissions;
import com.JalsaNo.Util.DateUtil;
import com.JalsaNo.branding.OrganizationBranding;
import com.JalsaNo.truetime.TimerTTClient;

import java.time.LocalDate;
import java.util.TimeZone;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class WFMDateViewDialog extends DialogFragment implements WFMWeekListItemListener {
   public final LifecycleOwner lifecycleOwner;
   public final Context context;
   public final ArrayList missions;
   public Dialog dialog;
   public WindowManager.LayoutParams layoutParams;
   public TextView dateText;
   public RecyclerView taskList;
   public LinearLayout appBarLayout;
   public LinearLayout noRecordLayout;
   public ImageView closeButton;
   public final LocalDate date;
   public final Calendar calendar = Calendar.getInstance();
   public WFMWeekViewListAdapter adapter;
   public final TimerTTClient timerClient;

   public WFMDateViewDialog(LifecycleOwner lifecycleOwner, Context context, ArrayList<ShiftMissions> missions, LocalDate date, TimerTTClient timerClient) {
      this.lifecycleOwner = lifecycleOwner;
      this.context = context;
      this.missions = missions;
      this.date = date;
      this.timerClient = timerClient;
   }

   /**
    * What the system recreates the dialog with (rotation, process restore). The day's missions and
    * the screen it was opened from are gone, so it closes in onCreate; a tap on the day opens it again.
    */
   public WFMDateViewDialog() {
      this(null, null, null, null, null);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // A non-null bundle means the system rebuilt the fragment through the no-arg constructor.
      // setShowsDialog(false) comes before dismiss so that no Dialog is built from the null
      // fields.
      if (savedInstanceState != null) {
         setShowsDialog(false);
         dismiss();
      }
   }

   @Override
   @NonNull
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      this.dialog = new Dialog(this.context);
      // Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before setContentView, which
      // the next line respects.
      this.dialog.requestWindowFeature(1);
      this.dialog.setCancelable(true);
      this.dialog.setContentView(R.layout.dayview_dialog);
      this.layoutParams = new WindowManager.LayoutParams();
      // Takes 85% of the screen on each axis, truncated to int: a 1080 x 2340 pixel display gives
      // 918 x 1989. Gravity 17 below centers the window.
      this.layoutParams.width = (int)(this.context.getResources().getDisplayMetrics().widthPixels * 0.85);
      this.layoutParams.height = (int)(this.context.getResources().getDisplayMetrics().heightPixels * 0.85);
      this.layoutParams.gravity = 17;
      this.dialog.getWindow().setAttributes(this.layoutParams);
      this.dateText = (TextView)this.dialog.findViewById(R.id.dateText);
      this.taskList = (RecyclerView)this.dialog.findViewById(R.id.rvTaskList);
      this.appBarLayout = (LinearLayout)this.dialog.findViewById(R.id.AppBarLayout);
      this.noRecordLayout = (LinearLayout)this.dialog.findViewById(R.id.llNoRecord);
      this.closeButton = (ImageView)this.dialog.findViewById(R.id.imgClose);
      this.adapter = new WFMWeekViewListAdapter(this.lifecycleOwner, this.context, this.missions, false, this, this.timerClient);
      // Starts from the timer client's current time so the time of day is kept; only the date
      // fields are replaced below.
      this.calendar.setTimeInMillis(this.timerClient.getTimeLong());
      this.calendar.set(1, this.date.getYear());
      // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. LocalDate months run 1 to 12 but
      // Calendar months start at 0, so March (3) becomes 2.
      this.calendar.set(2, this.date.getMonthValue() - 1);
      this.calendar.set(5, this.date.getDayOfMonth());
      // Field 7 with style 1 gives the short weekday name, such as Tue in an English locale.
      String weekday = this.calendar.getDisplayName(7, 1, Locale.getDefault());
      this.appBarLayout.setBackgroundColor(OrganizationBranding.getInstance().getPrimaryColorInt());
      // Formats the rebuilt time in the calendar's own zone and the default locale, then appends "
      // | " and the weekday, giving a title shaped like dd MMM yyyy | Tue.
      String title = DateUtil.INSTANCE.getFormattedDateString(
            "dd MMM yyyy",
            this.calendar.getTimeInMillis(),
            this.calendar.getTimeZone(),
            Locale.getDefault())
              + " | " + weekday;
      this.dateText.setText(title);
      this.taskList.setHasFixedSize(true);
      this.taskList.setLayoutManager(new LinearLayoutManager(this.context));
      this.taskList.setAdapter(this.adapter);
      // Exactly one of the list and the no-record panel is visible.
      if (this.missions.isEmpty()) {
         this.taskList.setVisibility(View.GONE);
         this.noRecordLayout.setVisibility(View.VISIBLE);
      } else {
         this.taskList.setVisibility(View.VISIBLE);
         this.noRecordLayout.setVisibility(View.GONE);
      }

      this.closeButton.setOnClickListener(view -> onCloseClick(this, view));
      return this.dialog;
   }

   public static void onCloseClick(WFMDateViewDialog dialog, View view) {
      dialog.dismissDialog(view);
   }

   /**
    * Dismisses the Dialog built in onCreateDialog directly rather than going through the fragment.
    */
   private void dismissDialog(View view) {
      this.dialog.dismiss();
   }

   /**
    * Left empty, so tapping a mission in this dialog does nothing.
    */
   @Override
   public void onMissionItemSelected(@NonNull ShiftMissions data) {
   }

   /**
    * Also empty: progress changes reported by the adapter are ignored here.
    */
   @Override
   public void changeMissionProgress(@NonNull ShiftMissions data) {
   }
}
