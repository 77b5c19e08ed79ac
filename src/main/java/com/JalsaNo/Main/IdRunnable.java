/*
 * Runs one of two static JalsaNoMain option handlers later, passing a record id and two strings.
 */
package com.JalsaNo.Main;

public final class IdRunnable implements Runnable {
    public final long recordId;
    public final String first;
    public final String second;
    public final int kity;

    public IdRunnable(long j, String str, int i, String str2) {
        this.kity = i;
        this.recordId = j;
        this.first = str;
        this.second = str2;
    }

    @Override
    public final void run() {
        // Kind 0 calls onOptionsSelectedFor, and any other value calls runOptionSelectedLambda.
        // Both get the id, then first, then second.
        switch (this.kity) {
            case 0:
                JalsaNoMain.onOptionsSelectedFor(this.recordId, this.first, this.second);
                return;
            default:
                JalsaNoMain.runOptionSelectedLambda(this.recordId, this.first, this.second);
                return;
        }
    }
}
