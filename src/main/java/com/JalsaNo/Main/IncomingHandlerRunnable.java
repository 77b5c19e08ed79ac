/*
 * A Runnable that stops work held by an MTService.IncomingHandler when it is posted and run.
 */
package com.JalsaNo.Main;

public final class IncomingHandlerRunnable implements Runnable {
    public final MTService.IncomingHandler handler;
    public final int kind;

    public IncomingHandlerRunnable(final MTService.IncomingHandler handler, final int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // Kind 0 stops only the service. Any other value also stops the activity through
        // stopServiceAndActivity.
        switch(this.kind) {
            default:
                MTService.IncomingHandler.stopServiceAndActivity(this.handler);
                return;

            case 0:
                MTService.IncomingHandler.stopServiceOnly(this.handler);
        }
    }
}
