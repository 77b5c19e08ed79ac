package com.JalsaNo.Repository.mission;

import kotlin.jvm.functions.Function1;

/**
 * Routes a String result to one of the repository's lambda handlers, chosen by kind.
 */
public final class MissionCallbackDispatcher implements Function1 {
    public final int       kind;     // 0 = completeInProgressMissions, otherwise updateShiftData
    public final Function1 callback;

    public MissionCallbackDispatcher(int kind, Function1 callback) {
        this.kind     = kind;
        this.callback = callback;
    }

    /**
     * A non-String msg throws ClassCastException at the cast, while null passes through to the
     * handler. Any nonzero kind takes the updateShiftData branch.
     */
    @Override
    public final Object invoke(Object msg) {
        if (kind == 0) {
            return MissionRepositoryImpl$completeInProgressMissions$1.postMessage(callback, (String) msg);
        } else {
            return MissionRepositoryImpl$updateShiftData$1.logAndInvokeDeleteResult(callback, (String) msg);
        }
    }
}
