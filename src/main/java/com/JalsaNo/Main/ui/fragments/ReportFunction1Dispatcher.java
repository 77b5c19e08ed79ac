/*
 * Routes one observed value to one of seventeen static report-fragment handlers, covering entity,
 * state, mission and title updates, colour, and many visibility switches. It returns the handler's
 * result. The selector fixed at construction picks both the handler and the type the value is cast
 * to, so each selector must be paired with values of one type.
 */
package com.JalsaNo.Main.ui.fragments;

import com.JalsaNo.DB.ptt_new.dao.ReportObject;
import com.JalsaNo.DB.ptt_new.entity.MissionEntity;
import com.JalsaNo.DB.ptt_new.entity.ReportEntity;
import com.JalsaNo.Main.ui.viemodels.ReportViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ReportFunction1Dispatcher implements Function1 {
    public final int selector;
    /**
     * The report fragment passed to every handler as its first argument.
     */
    public final WFMReportFragment fragment;

    public ReportFunction1Dispatcher(final WFMReportFragment fragment, final int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override()
    public final Object invoke(final Object value) {
        // Value types by selector: 0 ReportEntity, 1 ReportState, 2 MissionEntity, 3 and 13
        // Integer, 7 ReportObject, 9 and the default List, and all the rest Boolean. A mismatch
        // throws ClassCastException when invoke runs.
        switch (this.selector) {
            case 0: {
                return WFMReportFragment.updateReportEntity$lambda$3(this.fragment, (ReportEntity)value);
            }
            case 1: {
                return WFMReportFragment.onReportStateChanged$lambda$2$lambda$1(this.fragment, (ReportViewModel.ReportState)value);
            }
            case 2: {
                return WFMReportFragment.updateMissionHints$lambda$6(this.fragment, (MissionEntity)value);
            }
            case 3: {
                return WFMReportFragment.applyColor$lambda$7(this.fragment, (Integer)value);
            }
            case 4: {
                return WFMReportFragment.setEditIconVisible$lambda$12(this.fragment, (Boolean)value);
            }
            case 5: {
                return WFMReportFragment.applyReportEditableState$lambda$9$lambda$8(this.fragment, (Boolean)value);
            }
            case 6: {
                return WFMReportFragment.setReportCountVisible$lambda$14(this.fragment, (Boolean)value);
            }
            case 7: {
                return WFMReportFragment.updateTaskTitle$lambda$5(this.fragment, (ReportObject)value);
            }
            case 8: {
                return WFMReportFragment.setTaskNameVisible$lambda$10(this.fragment, (Boolean)value);
            }
            case 9: {
                return WFMReportFragment.updateReportItems$lambda$4(this.fragment, (List)value);
            }
            case 10: {
                return WFMReportFragment.setItemListVisible$lambda$11(this.fragment, (Boolean)value);
            }
            case 11: {
                return WFMReportFragment.setAttachFabVisible$lambda$13(this.fragment, (Boolean)value);
            }
            case 12: {
                return WFMReportFragment.setSpinnerLayoutVisible$lambda$16(this.fragment, (Boolean)value);
            }
            case 13: {
                return WFMReportFragment.setEtlReportVisibility$lambda$15(this.fragment, (Integer)value);
            }
            case 14: {
                return WFMReportFragment.setReportTextVisible$lambda$17(this.fragment, (Boolean)value);
            }
            case 15: {
                return WFMReportFragment.setTaskTitleVisible$lambda$18(this.fragment, (Boolean)value);
            }
            // Selector 16, and any value outside 0 to 15, updates the incidences from a List.
            default: {
                return WFMReportFragment.updateIncidences$lambda$19(this.fragment, (List)value);
            }
        }
    }
}
