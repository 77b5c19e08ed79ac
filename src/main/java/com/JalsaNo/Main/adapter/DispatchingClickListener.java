/*
 * Forwards a view click to one of several static handlers chosen by kind, so one listener class
 * serves several adapters. The caller fixes kind, target and extra at construction, and onClick
 * casts target and extra to the types the chosen handler expects.
 */
package com.JalsaNo.Main.adapter;

import android.view.View;
import android.widget.ImageButton;

import com.JalsaNo.DB.button_mapping.entity.ButtonMappingEntity;
import com.JalsaNo.DB.ptt_new.entity.DataEntity;
import com.JalsaNo.DB.ptt_new.entity.MissionEntity;
import com.JalsaNo.DB.ptt_new.entity.RequestDataEntity;
import com.JalsaNo.Main.databinding.AudiorecordDialogBinding;
import com.JalsaNo.Main.ui.adapter.ButtonMappingAdapter;
import com.JalsaNo.Main.ui.model.FlicButtonData;
import com.JalsaNo.Main.ui.wfmdialogs.WFMAudioDialog;
import com.JalsaNo.Repository.shift.model.ShiftAssignments;
import com.JalsaNo.camera.fragments.VideoCameraFragment;
import com.JalsaNo.kiosk.adapter.RecyclerViewAppsAdapter;
import com.google.android.material.snackbar.Snackbar;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.OnBalloonClickListener;
import com.skydoves.balloon.OnBalloonOverlayClickListener;

/**
 * A single click-listener that routes each click to the handler selected by {@code kind},
 * passing along the two captured objects and the clicked view.
 */
public final class DispatchingClickListener implements View.OnClickListener {

    /**
     * Selects the handler in onClick; only 1, 2, 3 and 12 do anything, and other values leave the
     * click unhandled.
     */
    public final int kind;
    /**
     * The roles of target and extra depend on kind: for 1 target is the adapter and extra the
     * item, while for 2 and 3 target is the entity and extra the adapter.
     */
    public final Object target;
    public final Object extra;

    public DispatchingClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1 -> FlicButtonRecyclerViewAdapter.onButtonItemClick((FlicButtonRecyclerViewAdapter) target, (FlicButtonData.ButtonData) extra, view);
            case 2 -> ReportListAdapter.onReportClick((DataEntity) target, (ReportListAdapter) extra, view);
            case 3 -> RequestListAdapter.onRequestClick((RequestDataEntity) target, (RequestListAdapter) extra, view);
            // Kind 12 passes a view holder and a captured View along with the clicked view.
            case 12 -> RecyclerViewAppsAdapter.ViewHolder.dispatchItemClick((RecyclerViewAppsAdapter.ViewHolder) target, (View) extra, view);
        }
    }
}
