/*
 * Holds no fragment, only a selector, and maps one value through a static helper from one of
 * several fragments or dialogs, returning the helper's result. The selector decides the cast:
 * LiveData, schedule data or items, strings, Booleans, shift missions or views.
 */
package com.JalsaNo.Main.ui.fragments;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.JalsaNo.Model.MyRecordingScheduleData;
import com.JalsaNo.Model.MyRecordingScheduleItem;
import com.JalsaNo.Repository.shift.model.ShiftMissions;

import kotlin.jvm.functions.Function1;

public final class MixedFunction1Dispatcher implements Function1 {
    public final int selector;

    public MixedFunction1Dispatcher(final int selector) {
        this.selector = selector;
    }

    @Override()
    public final Object invoke(final Object value) {
        // 0 expects LiveData, 1 MyRecordingScheduleData, 2 MyRecordingScheduleItem, 3 and 4 a
        // String, 5 a Boolean, 6 ShiftMissions, 7 a View, and 8 and the default a Boolean. A
        // mismatched value throws ClassCastException.
        switch (this.selector) {
            case 0: {
                return WFMClockInOutFragment$clockOut$1.ignoreLiveData$lambda$15$lambda$13$lambda$11((LiveData) value);
            }
            case 1: {
                return ClassifyIconDialog.listScheduleNames$lambda$6((MyRecordingScheduleData) value);
            }
            case 2: {
                return ClassifyIconDialog.toScheduleNameList$lambda$5((MyRecordingScheduleItem) value);
            }
            case 3: {
                return ClassifyIconDialog.getRecordingScheduleIdByName$lambda$3((String) value);
            }
            case 4: {
                return ClassifyIconDialog.getScheduleNameForId$lambda$4((String) value);
            }
            case 5: {
                return ClassifyIconDialog.isTrue$lambda$2((Boolean) value);
            }
            case 6: {
                return TaskListBottomSheetFragment.isBreakMission$lambda$6((ShiftMissions) value);
            }
            case 7: {
                return WFMMonthViewFragment$displayCalendarView$2.toTextView$lambda$6$lambda$5((View) value);
            }
            case 8: {
                return WFMSignInFragment.logSignInState$lambda$26$lambda$21$lambda$19((Boolean) value);
            }
            // Selector 9 and any value outside 0 to 8 land here, in the user-signed-in logging
            // helper.
            default: {
                return WFMSignInFragment.logUserSignedIn$lambda$20$lambda$15$lambda$13((Boolean) value);
            }
        }
    }
}
