/*
 * A LiveData Observer bound to a JalsaNoMain. It casts each emitted value to the type its kind
 * expects and passes it, with the activity, to a static handler.
 */
package com.JalsaNo.Main;

import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import com.JalsaNo.DB.ptt_new.dao.MissionObject;
import com.JalsaNo.Main.ArchiverPackage.Event;

import kotlin.Pair;
import kotlin.Unit;

public final class MainObserver implements Observer {
    public final JalsaNoMain main;
    public final int kind;

    public MainObserver(final JalsaNoMain main, final int kind) {
        this.kind = kind;
        this.main = main;
    }

    @Override
    public final void onChanged(final Object o) {
        // Kinds 0 and 1 take a Boolean, 2 a WorkInfo, 3 to 5 an archiver Event, 6 a Unit and 7 a
        // Kotlin Pair. Kind 8 and any other value take a MissionObject. A null emission passes the
        // cast and reaches the handler as null.
        switch(this.kind) {
            default:
                JalsaNoMain.handleMissionUpdate(this.main, (MissionObject)o);
                return;

            case 7:
                JalsaNoMain.dispatchBindLiveData(this.main, (Pair)o);
                return;

            case 6:
                JalsaNoMain.dispatchWfmObservers(this.main, (Unit)o);
                return;

            case 5:
                JalsaNoMain.onSetupEventFor(this.main, (Event)o);
                return;

            case 4:
                JalsaNoMain.dispatchSetupCallbacks(this.main, (Event)o);
                return;

            case 3:
                JalsaNoMain.forwardSetupCallbackEvent(this.main, (Event)o);
                return;

            case 2:
                JalsaNoMain.dispatchSignOutApp(this.main, (WorkInfo)o);
                return;

            case 1:
                JalsaNoMain.onBooleanChanged(this.main, (Boolean)o);
                return;

            case 0:
                JalsaNoMain.handleInitialBoolean(this.main, (Boolean)o);
        }
    }
}
