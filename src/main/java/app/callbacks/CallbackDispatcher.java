package app.callbacks;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.work.impl.WorkDatabase;

import com.JalsaNo.Main.Application.JalsaNoApplication;
import com.JalsaNo.Main.Application.ApplicationSwitchInvoker;
import com.JalsaNo.Main.Application.LongStringInvoker;
import com.JalsaNo.Main.ArchiverPackage.SimpleEventBus;
import com.JalsaNo.Main.ui.wfmdialogs.WFMMapDialog;
import com.JalsaNo.sync.WfmCompressListenableWorker;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Predicate;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.tasks.TasksKt;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.FailableBiPredicate;
import org.apache.commons.lang3.function.r;
import org.json.JSONException;

/** Shared callback adapter; {@code kind} selects which target the delegate is forwarded to. */
public final class CallbackDispatcher implements EventListener.Factory, CallbackToFutureAdapter.Resolver, Interpolator, InputConnectionCompat.OnCommitContentListener, SupportSQLiteOpenHelper.Factory, Predicate, BiFunction, GoogleMap.OnMapClickListener, SynchronizationGuard.CriticalSection, AccessibilityViewCommand, CanvasCompat.CanvasOperation, Deferred.DeferredHandler, Continuation, Transformer, NavigationBarView.OnItemSelectedListener, OnCompleteListener, Functions.FailableSupplier, FailableBiPredicate {

    /**
     * Only methods that switch on this read it. Each switch sends any unlisted value to its
     * default branch, so a wrong kind reaches the default target silently instead of failing.
     */
    public final int kind;

    /**
     * Each method casts this to the type its target expects. It must match the interface method
     * the dispatcher is called through, or a ClassCastException is thrown at call time.
     */
    public final Object delegate;

    /**
     * Both fields are final, so one instance forwards to one fixed target for its whole life.
     */
    public CallbackDispatcher(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Ignores kind; the delegate must be an EventListener.
     */
    @Override
    public final EventListener create(Call call) {
		return Util.a((EventListener) delegate, call);
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Kinds 1 to 3 pick the camera and audio targets. Any other value, including 0, goes to
        // the worker's start-work handler.
        return switch(kind) {
            case 1 -> CameraRepository.b((CameraRepository) delegate, completer);
            case 2 -> LiveDataObservable.a((LiveDataObservable) delegate, completer);
            case 3 -> AudioSource.a((AudioSource) delegate, completer);
            default -> WfmCompressListenableWorker.runStartWork((WfmCompressListenableWorker) delegate, completer);
        };
    }

    /**
     * Here the delegate is a String rather than a callback object.
     */
    @Override
    public final float getInterpolation(float f) {
        return Transition.d((String) delegate, f);
    }

    @Override
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        return InputConnectionCompat.a((View) delegate, inputContentInfoCompat, i, bundle);
    }

    @Override
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        WorkDatabase.Companion companion = (WorkDatabase.Companion) null;
        return companion.a((Context) delegate, configuration);
    }

    @Override
    public final boolean test(Object o) {
        // Kind 7 tests through the application switch invoker. Every other kind treats the
        // delegate as a Class and checks the object against it.
        return switch(kind) {
            case 7 -> JalsaNoApplication.testInitWfmValue((ApplicationSwitchInvoker) delegate, o);
            default -> SimpleEventBus.isEventClassInstance((Class) delegate, o);
        };
    }

    @Override
    public final Object apply(Object o) {
        return EventGDTLogger.a((EventGDTLogger) delegate, (SessionEvent) o);
    }

    @Override
    public final Object apply(Object first, Object second) {
        return JalsaNoApplication.applyPairFunction((LongStringInvoker) delegate, first, second);
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        WFMMapDialog.onMapClicked((WFMMapDialog) delegate, latLng);
    }

    @Override
    public final Object execute() {
        // Kinds 12 to 14 select the event store, metrics store and Uploader targets. Anything else
        // goes to WorkInitializer. The result is whatever the selected target returns.
        return switch(kind) {
            case 12 -> ((EventStore) delegate).cleanUp();
            case 13 -> ((ClientHealthMetricsStore) delegate).loadClientMetrics();
            case 14 -> Uploader.c((Uploader) delegate);
            default -> WorkInitializer.a((WorkInitializer) delegate);
        };
    }

    @Override
    public final void run(Canvas canvas) {
        // Kind 17 draws through the maskable layout; all other kinds draw through the navigation
        // view.
        switch(kind) {
            case 17:
                MaskableFrameLayout.b((MaskableFrameLayout) delegate, canvas);
                return;
            default:
                NavigationView.b((NavigationView) delegate, canvas);
                return;
        }
    }

    @Override
    public final Object then(Task task) throws InterruptedException, ExecutionException, JSONException {
        // Kinds 21 to 23 choose the target. Any other kind requires a SuccessContinuation
        // delegate. Checked exceptions from the target propagate unchanged.
        return switch(kind) {
            case 21 -> SessionReportingCoordinator.b((SessionReportingCoordinator) delegate, task);
            case 22 -> Utils.a((CountDownLatch) delegate, task);
            case 23 -> CrashlyticsWorker.d((Runnable) delegate, task);
            default -> CrashlyticsWorker.e((SuccessContinuation) delegate, task);
        };
    }

    @Override
    public final void handle(Provider provider) {
        // Kind 19 forwards to the native-component proxy. Any other kind requires a
        // CrashlyticsRemoteConfigListener delegate.
        switch(kind) {
            case 19:
                CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) delegate, provider);
                return;
            default:
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) delegate, provider);
                return;
        }
    }

    @Override
    public final void onComplete(Task task) {
        // Bridges the finished Task into the CompletableDeferred held as the delegate.
        TasksKt.a((CompletableDeferred) delegate, task);
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        return NavigationUI.e((NavController) delegate, menuItem);
    }

    @Override
    public final boolean test(Object first, Object second) {
        // Evaluates the wrapped predicate; nothing it throws is caught here.
        return r.e((FailableBiPredicate) delegate, first, second);
    }

    /**
     * The composed predicates wrap this dispatcher itself, so they evaluate through test(first,
     * second) above.
     */
    @Override
    public final FailableBiPredicate and(FailableBiPredicate faultableBiPredicate) {
        return r.a(this, faultableBiPredicate);
    }

    @Override
    public final FailableBiPredicate negate_2() {
        return r.b(this);
    }

    @Override
    public final FailableBiPredicate or(FailableBiPredicate faultableBiPredicate) {
        return r.c(this, faultableBiPredicate);
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) delegate, view, arguments);
    }

    /**
     * Calls the delegate's call(); anything it throws propagates, as the failable supplier
     * contract allows.
     */
    @Override
    public final Object get() {
        return ((Functions.FailableCallable) delegate).call();
    }
}
