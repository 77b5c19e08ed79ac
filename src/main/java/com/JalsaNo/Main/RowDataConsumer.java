/*
 * Applies each RowData passed to it to the main activity's multiple chat room selection update,
 * along with the id fixed at construction.
 */
package com.JalsaNo.Main;

import java.util.function.Consumer;

public final class RowDataConsumer implements Consumer {
    public final JalsaNoMain activity;
    public final long id;

    public RowDataConsumer(JalsaNoMain jalsaNoMain, long j) {
        this.activity = jalsaNoMain;
        this.id = j;
    }

    /**
     * Uses the default composition, so the given consumer runs after this one on the same row.
     */
    public Consumer andThen(Consumer modifiedConsumer) {
        return Consumer.super.andThen(modifiedConsumer);
    }

    @Override
    public final void accept(Object rowData) {
        JalsaNoMain.dispatchUpdateMultipleChatRoomSelection104(this.activity, this.id, (RowData) rowData);
    }
}
