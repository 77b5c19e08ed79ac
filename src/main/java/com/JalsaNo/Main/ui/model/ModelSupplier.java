/*
 * Acts as a zero-argument Kotlin function whose body is chosen by kind. With 0 it returns the
 * FlicButtonData companion's INSTANCE; with any other value it returns the result of
 * WfmShiftService.launchShiftReloadOnInstance.
 */
package com.JalsaNo.Main.ui.model;

import com.JalsaNo.sync.WfmShiftService;

import kotlin.jvm.functions.Function0;

public final class ModelSupplier implements Function0 {
    // Selects which supplier body runs in invoke()
    public final int kind;

    public ModelSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FlicButtonData.Companion.getINSTANCE();
            // Every kind except 0 ends up here, so kind 1 and kind -5 behave the same.
            default:
                return WfmShiftService.launchShiftReloadOnInstance();
        }
    }
}
