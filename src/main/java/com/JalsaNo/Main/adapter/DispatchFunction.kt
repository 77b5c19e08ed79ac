/*
 * Routes one call to one of eighteen helper functions, chosen by the integer selector, so a single
 * object type can serve as the callback for many observers, adapters and view models. Each branch
 * casts the stored target and the incoming argument to the types its helper expects and returns
 * whatever that helper returns.
 */
package com.JalsaNo.Main.adapter

import android.app.Application
import androidx.camera.core.CameraState
import com.JalsaNo.DB.ptt_new.entity.BreakTimeEntity
import com.JalsaNo.DB.ptt_new.entity.ShiftEntity
import com.JalsaNo.Main.ui.viemodels.ClockInOutIvNoNetworkObserver
import com.JalsaNo.Main.ui.viemodels.ClockInOutProgressVisibleObserver
import com.JalsaNo.Main.ui.viemodels.LoneWorkerAlertIAmOkayObserver
import com.JalsaNo.Main.ui.viemodels.LoneWorkerAlertPinObserver
import com.JalsaNo.Main.ui.viemodels.LoneWorkerCancelRequestObserver
import com.JalsaNo.Main.ui.viemodels.MonthViewModel
import com.JalsaNo.Main.ui.viemodels.ReportListViewModel
import com.JalsaNo.Main.ui.viemodels.SignInViewModel
import com.JalsaNo.Main.ui.viemodels.SignInIvNoNetworkObserver
import com.JalsaNo.Main.ui.viemodels.SignInProgressVisibleObserver
import com.JalsaNo.Main.ui.viemodels.SignInTextObserver
import com.JalsaNo.Main.ui.wfmdialogs.WFMMapDialog
import com.JalsaNo.Net.NetworkUtils
import com.JalsaNo.Repository.breaktime.BreakTimeRepositoryImpl
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import com.JalsaNo.branding.OrganizationBranding
import com.JalsaNo.camera.fragments.ImageCameraFragment
import kotlin.jvm.internal.Ref

/**
 * One function object shared by several callbacks: [selector] picks the callback,
 * which is called with [target] and the argument.
 */
class DispatchFunction(
    val target: Any,
    val selector: Int
) : Function1<Any?, Any?> {
    /**
     * The casts are unchecked against the selector. A target or argument of the wrong type throws
     * ClassCastException, and a null argument fails every non-nullable cast. Any selector outside
     * 0 to 16, negatives included, falls through to the camera-state branch.
     */
    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> WFMMissionListAdapter.ItemHolder.onTimeChanged(target as WFMMissionListAdapter.ItemHolder, p1 as Long)
        1 -> WFMWeekViewListAdapter.ItemHolder.onCurrentTimeChanged(target as WFMWeekViewListAdapter.ItemHolder, p1 as Long)
        2 -> ClockInOutIvNoNetworkObserver.onProgressChanged(target as ClockInOutIvNoNetworkObserver, p1 as ApolloResponseEnvelope)
        3 -> ClockInOutProgressVisibleObserver.onProgressChanged(target as ClockInOutProgressVisibleObserver, p1 as ApolloResponseEnvelope)
        4 -> LoneWorkerAlertIAmOkayObserver.applyFlag(target as LoneWorkerAlertIAmOkayObserver, p1 as Boolean)
        5 -> LoneWorkerAlertPinObserver.applyFlag(target as LoneWorkerAlertPinObserver, p1 as Boolean)
        6 -> LoneWorkerCancelRequestObserver.forwardValue(target as LoneWorkerCancelRequestObserver, p1 as Boolean)
        7 -> MonthViewModel.loadShiftMissions(target as MonthViewModel, p1 as ShiftEntity)
        8 -> ReportListViewModel.switchToShiftReports(target as ReportListViewModel, p1 as ShiftEntity)
        // Unlike the other branches, the target here is an Application, not an instance of the
        // called class. The argument is cast to a list of strings.
        9 -> SignInViewModel.mapRetryLabel(target as Application, p1 as List<String>)
        10 -> SignInIvNoNetworkObserver.onEnvelopeChanged(target as SignInIvNoNetworkObserver, p1 as ApolloResponseEnvelope)
        11 -> SignInProgressVisibleObserver.onEnvelopeChanged(target as SignInProgressVisibleObserver, p1 as ApolloResponseEnvelope)
        12 -> SignInTextObserver.onEnvelopeChanged(target as SignInTextObserver, p1 as ApolloResponseEnvelope)
        // The argument is cast to a nullable Int, so this is the only branch where a null argument
        // gets through.
        13 -> WFMMapDialog.applyPrimaryColor(target as WFMMapDialog, p1 as Int?)
        // The target is a Ref.IntRef, a mutable Int holder, so the helper can store the Int
        // argument where the code that created the holder can read it back.
        14 -> NetworkUtils.storeLevel(target as Ref.IntRef, p1 as Int)
        15 -> BreakTimeRepositoryImpl.buildElapsedBreakLiveData(target as BreakTimeRepositoryImpl, p1 as BreakTimeEntity)
        16 -> OrganizationBranding.toPrimaryColorLiveData(target as OrganizationBranding, p1 as OrganizationBranding.JSONData)
        else -> ImageCameraFragment.onCameraStateChanged(target as ImageCameraFragment, p1 as CameraState)
    }
}
