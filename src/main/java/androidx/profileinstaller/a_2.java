/*
 * Wraps one of three deferred static calls as a Runnable, holding a target, an int value and an
 * argument until run. run() picks the call by mode and casts target and argument to that call's
 * types.
 */
package androidx.profileinstaller;

import androidx.work.multiprocess.IWorkManagerImplCallback;
import androidx.work.multiprocess.ListenableWorkerImpl;
import androidx.work.multiprocess.RemoteWorkerWrapper;

import com.JalsaNo.Main.ui.calenderview.model.CalendarDay;
import com.JalsaNo.Main.ui.calenderview.ui.CalendarLayoutManager;

public final class a_2 implements Runnable {
    public final int mode;
    public final Object target;
    public final int value;
    public final Object argument;

    public a_2(Object target, int value, Object argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Modes 0 and 1 select fixed calls and every other mode falls to the calendar scroll; a
        // target or argument of the wrong type throws ClassCastException.
        switch (this.mode) {
            case 0:
                DeviceProfileWriter.a(((DeviceProfileWriter) this.target), this.value, this.argument);
                return;
            case 1:
                ListenableWorkerImpl.a((RemoteWorkerWrapper) this.target, this.value, (IWorkManagerImplCallback) this.argument);
                return;
            default:
                CalendarLayoutManager.scrollToDay((CalendarLayoutManager)this.target, this.value, (CalendarDay)this.argument);
                return;
        }
    }
}
