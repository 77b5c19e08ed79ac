/*
 * Passes an Integer to one of two QRBottomSheetFragment methods, applyTorchSwitchColor for id 0
 * and applyToolbarColor for any other id, and returns that method's result.
 */
package com.JalsaNo.Main.ui.fragments;

import kotlin.jvm.functions.Function1;

// Anonymous lambdas → single-method classes implementing kotlin.jvm.functions.Function1
public final class QRBottomSheetIntegerFunction implements Function1 {
    public final int id;

    public final QRBottomSheetFragment fragment;

    public QRBottomSheetIntegerFunction(QRBottomSheetFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        // p0 must be an Integer or null; any other type fails the cast.
        switch (this.id) {
            case 0:
                return QRBottomSheetFragment.applyTorchSwitchColor(this.fragment, (Integer) p0);
            default:
                return QRBottomSheetFragment.applyToolbarColor(this.fragment, (Integer) p0);
        }
    }
}
