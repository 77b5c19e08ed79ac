package com.JalsaNo.Main;

import kotlin.jvm.functions.Function0;

/**
 * Returns the result of one static JalsaNoMain call chosen by kind; any kind other than 0, 1
 * or 2 uses onSyncCompletedFor.
 */
public final class MainSupplier implements Function0 {
    public final int kind;
    public final JalsaNoMain main;

    public MainSupplier(final JalsaNoMain main, final int kind) {
        this.kind = kind;
        this.main = main;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            default:
                return JalsaNoMain.onSyncCompletedFor(this.main);

            case 2:
                return JalsaNoMain.callIprsAddressBookFallback(this.main);

            case 1:
                return JalsaNoMain.runOpenUsagePermission(this.main);

            case 0:
                return JalsaNoMain.onPttRelease(this.main);
        }
    }
}
