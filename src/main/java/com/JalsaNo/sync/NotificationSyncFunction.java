/*
 * Adapts a Kotlin one-argument function to one of six static result handlers on
 * NotificationSyncService, binding the service instance and a fixed string so each callback passes
 * both along with the value it receives.
 */
package com.JalsaNo.sync;

import kotlin.jvm.functions.Function1;

/** Shared callback; {@code callbackId} selects which service handler receives the value. */
public final class NotificationSyncFunction implements Function1 {
    public final int callbackId;
    public final NotificationSyncService receiver;
    public final String tail_call_token;

    public NotificationSyncFunction(NotificationSyncService notificationSyncService, String str, int i) {
        this.callbackId = i;
        this.receiver = notificationSyncService;
        this.tail_call_token = str;
    }

    /**
     * Casts the incoming value to String before dispatch, so a non-String argument fails with
     * ClassCastException; ids 0 to 4 pick their own handler and any other id, negative included,
     * falls to the default handler.
     */
    @Override
    public final Object invoke(Object token) {
        switch (this.callbackId) {
            case 0:
                return NotificationSyncService.onFirstSyncResult(this.receiver, this.tail_call_token, (String) token);
            case 1:
                return NotificationSyncService.onSecondSyncResult(this.receiver, this.tail_call_token, (String) token);
            case 2:
                return NotificationSyncService.onThirdSyncResult(this.receiver, this.tail_call_token, (String) token);
            case 3:
                return NotificationSyncService.onFourthSyncResult(this.receiver, this.tail_call_token, (String) token);
            case 4:
                return NotificationSyncService.onFifthSyncResult(this.receiver, this.tail_call_token, (String) token);
            default:
                return NotificationSyncService.onDefaultSyncResult(this.receiver, this.tail_call_token, (String) token);
        }
    }
}
