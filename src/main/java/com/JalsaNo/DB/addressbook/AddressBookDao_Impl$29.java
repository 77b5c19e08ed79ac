/*
 * A Callable that returns Unit and runs a statement from the owning AddressBookDao_Impl inside a
 * transaction, with a captured user id and flag bound.
 */
package com.JalsaNo.DB.addressbook;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class AddressBookDao_Impl$29 implements Callable<Unit> {
    public final AddressBookDao_Impl this$0;
    public final long val$userId;
    public final boolean val$flag;

    public AddressBookDao_Impl$29(long j, AddressBookDao_Impl this$0, boolean z) {
        this.this$0 = this$0;
        this.val$userId = j;
        this.val$flag = z;
    }

    @Override
    @NonNull
    public Unit call() {
        SupportSQLiteStatement acquire = AddressBookDao_Impl.l(this.this$0).acquire();
        // Here the user id fills placeholder one, and the flag, as 1 or 0, fills placeholder two.
        acquire.bindLong(1, this.val$userId);
        acquire.bindLong(2, this.val$flag ? 1 : 0);
        try {
            AddressBookDao_Impl.e(this.this$0).beginTransaction();
            try {
                acquire.executeUpdateDelete();
                // Success is marked only once executeUpdateDelete returns. If the call throws,
                // endTransaction runs without the mark.
                AddressBookDao_Impl.e(this.this$0).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                AddressBookDao_Impl.e(this.this$0).endTransaction();
            }
        } finally {
            // The outer finally releases the statement even when beginning the transaction throws.
            AddressBookDao_Impl.l(this.this$0).release(acquire);
        }
    }
}
