/*
 * Consumer that forwards each RowData it receives, along with the stored JalsaNoMain, to the
 * static onSingleGroupRowUpdate; andThen chains through the Consumer$_CC default helper.
 */
package com.JalsaNo.Main;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class SingleGroupRowUpdateConsumer implements Consumer {
    public final JalsaNoMain main;

    public SingleGroupRowUpdateConsumer(JalsaNoMain jalsaNoMain) {
        this.main = jalsaNoMain;
    }

    @Override
    public final void accept(Object obj) {
        JalsaNoMain.onSingleGroupRowUpdate(this.main, (RowData) obj);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
