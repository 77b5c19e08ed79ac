/*
 * Passes each accepted value to one of four static handlers, chosen by an integer kind fixed at
 * construction, together with the two objects captured with it. Each case casts receiver, argument
 * and the accepted value to the types that handler takes, so a kind paired with the wrong values
 * fails with ClassCastException only when accept runs.
 */
package com.JalsaNo.Main.ArchiverPackage.ViewModel;

import androidx.camera.core.processing.c_2;

import j$.util.function.Consumer$_CC;

import java.lang.reflect.Method;
import java.util.TreeMap;
import java.util.function.Consumer;

import org.apache.commons.lang3.builder.Diff;
import org.apache.commons.lang3.builder.DiffBuilder;
import org.apache.commons.lang3.builder.DiffResult;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.reflect.MethodUtils;

/**
 * Consumer whose action is selected by {@code kind}, using two captured values.
 */
public final class ConsumerSwitch implements Consumer {
    public final Object argument;
    public final int kind;
    public final Object receiver;

    public ConsumerSwitch(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Kinds 0, 1 and 2 have their own cases; any other value, negatives included, falls to the
        // MethodUtils handler.
        switch (this.kind) {
            case 0:
                ArchiverVM.lambda$refreshArchiverAfterScheduleFetch$49((ArchiverVM) this.receiver, (c_2) this.argument, (Boolean) obj);
                return;
            case 1:
                DiffBuilder.a((DiffBuilder) this.receiver, (String) this.argument, (Diff) obj);
                return;
            case 2:
                DiffResult.a((ToStringBuilder) this.receiver, (ToStringBuilder) this.argument, (Diff) obj);
                return;
            default:
                MethodUtils.b((Class[]) this.receiver, (TreeMap) this.argument, (Method) obj);
                return;
        }
    }

    /**
     * Chaining goes through the j$ default implementation, so the returned consumer runs this
     * one's accept first and then the given consumer.
     */
    public Consumer andThen(Consumer consumer) {
        int i = this.kind;
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
