/*
 * Turns one of several two-argument static helpers into a single-argument Kotlin function. The
 * constructor captures an id and two objects, and invoke() picks a helper by that id, then calls
 * it with both captured objects and its own argument. The helpers come from DAOs, list adapters,
 * view models, a repository and an activity. Whatever the chosen helper returns is passed back
 * unchanged.
 */
package com.JalsaNo.DB.ptt_new.dao;

import android.app.Application;
import android.widget.ImageButton;
import android.widget.TextView;

import com.JalsaNo.DB.ptt_new.entity.BreakTimeEntity;
import com.JalsaNo.DB.ptt_new.entity.MissionEntity;
import com.JalsaNo.DB.ptt_new.entity.ReportEntity;
import com.JalsaNo.DB.ptt_new.entity.RequestEntity;
import com.JalsaNo.DB.ptt_new.entity.ShiftEntity;
import com.JalsaNo.Main.adapter.WFMMissionListAdapter;
import com.JalsaNo.Main.adapter.WFMWeekViewListAdapter;
import com.JalsaNo.Main.ui.viemodels.DashBoardViewModel;
import com.JalsaNo.Main.ui.viemodels.LoneWorkerAlertViewModel;
import com.JalsaNo.Main.ui.viemodels.LoneWorkerAlertViewModel$workInfoStateLiveData$1$1;
import com.JalsaNo.Main.ui.viemodels.LoneWorkerViewModel;
import com.JalsaNo.Main.ui.viemodels.LoneWorkerViewModel$workInfoStateLiveData$1$1;
import com.JalsaNo.Repository.breaktime.BreakTimeRepositoryImpl;
import com.JalsaNo.Repository.shift.model.ShiftMissions;
import com.JalsaNo.kiosk.activity.AppListActivity;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * One class stands in for eleven different callbacks, so the meaning and runtime type of the
 * captured objects depend entirely on id.
 */
public final class CallbackDispatcher implements Function1 {
    // Selects which callback invoke() forwards to.
    public final int id;
    /**
     * Its type depends on id: a DAO in cases 0 and 1, an entity in 2 and 3, an Application in 5, a
     * Long in 8 and an activity in 9 and the default.
     */
    public final Object first;
    public final Object second;

    /**
     * Nothing is checked here, so a wrong id or mismatched object only fails later, when invoke()
     * runs.
     */
    public CallbackDispatcher(int i, Object obj, Object obj2) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each branch casts its inputs, so an object or argument of the wrong type throws
        // ClassCastException here rather than at construction.
        switch (this.id) {
            case 0:
                return ReportDao_Impl.callInsertWithParentReportId((ReportDao_Impl) this.first, (ReportEntity) this.second, (Continuation) obj);
            case 1:
                return RequestDao_Impl.insertWithParentReportIdImpl((RequestDao_Impl) this.first, (RequestEntity) this.second, (Continuation) obj);
            case 2:
                // Cases 2, 3 and 9 expect an Integer argument. Cases 0 and 1 expect a
                // Continuation, so those two act as suspend-style callbacks.
                return WFMMissionListAdapter.bindMissionItemViews((MissionEntity) this.first, (WFMMissionListAdapter.ItemHolder) this.second, (Integer) obj);
            case 3:
                return WFMWeekViewListAdapter.applyMissionStyle((ShiftMissions) this.first, (WFMWeekViewListAdapter.ItemHolder) this.second, (Integer) obj);
            case 4:
                return DashBoardViewModel.totalBreakTimeOf((DashBoardViewModel) this.first, (ShiftEntity) this.second, (Long) obj);
            case 5:
                return DashBoardViewModel.tvUserName((Application) this.first, (DashBoardViewModel) this.second, (ShiftEntity) obj);
            case 6:
                return LoneWorkerAlertViewModel$workInfoStateLiveData$1$1.applyWorkInfos((LoneWorkerAlertViewModel$workInfoStateLiveData$1$1) this.first, (LoneWorkerAlertViewModel) this.second, (List) obj);
            case 7:
                return LoneWorkerViewModel$workInfoStateLiveData$1$1.forwardWorkInfos((LoneWorkerViewModel$workInfoStateLiveData$1$1) this.first, (LoneWorkerViewModel) this.second, (List) obj);
            case 8:
                // Here the captured first object is a Long and the argument is the entity, the
                // reverse of most other cases.
                return BreakTimeRepositoryImpl.buildTotalBreakLiveData((Long) this.first, (BreakTimeRepositoryImpl) this.second, (BreakTimeEntity) obj);
            case 9:
                return AppListActivity.applyBrandColor((AppListActivity) this.first, (ImageButton) this.second, (Integer) obj);
            // This branch catches every id other than 0 to 9, negative ones included, so an
            // unknown id still reaches setTitleText.
            default:
                return AppListActivity.setTitleText((AppListActivity) this.first, (TextView) this.second, (String) obj);
        }
    }
}
