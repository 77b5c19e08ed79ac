/*
 * Deferred callback that StatsManager posts one second after pushing its own UI forward. run()
 * picks the handler by mode: 0 calls StatsManager.fixListenerCurrent, and any other value calls
 * fixListenerOther, each with the stored manager and package name.
 */
package com.JalsaNo.Manager;

public final class ListenerFixTask implements Runnable {

    public final int mode;
    public final StatsManager statsManager;
    public final String packageName;

    public ListenerFixTask(StatsManager statsManager, String packageName, int mode) {
        this.mode = mode;
        this.statsManager = statsManager;
        this.packageName = packageName;
    }

    @Override
    public final void run() {

        switch (this.mode) {
            case 0:
                StatsManager.fixListenerCurrent(this.statsManager, this.packageName);
                return;
            default:
                StatsManager.fixListenerOther(this.statsManager, this.packageName);
                return;
        }
    }
}
