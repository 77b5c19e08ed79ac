/*
 * A Callable that returns Unit and executes a statement acquired from the owning
 * AddressBookDao_Impl inside a transaction, with a captured flag and user id bound.
 */
package com.JalsaNo.DB.addressbook;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class AddressBookDao_Impl$34 implements Callable<Unit> {
    public final AddressBookDao_Impl this$0;
    public final boolean val$flag;
    public final long val$userId;

    public AddressBookDao_Impl$34(long j, AddressBookDao_Impl this$0, boolean z) {
        this.this$0 = this$0;
        this.val$flag = z;
        this.val$userId = j;
    }

    @Override
    @NonNull
    public Unit call() {
        SupportSQLiteStatement acquire = AddressBookDao_Impl.v(this.this$0).acquire();
        // The flag is bound first, as 1 or 0, and the user id second.
        acquire.bindLong(1, this.val$flag ? 1 : 0);
        acquire.bindLong(2, this.val$userId);
        try {
            AddressBookDao_Impl.e(this.this$0).beginTransaction();
            try {
                acquire.executeUpdateDelete();
                // The transaction is marked successful only after the update returns. A thrown
                // exception goes straight to endTransaction unmarked.
                AddressBookDao_Impl.e(this.this$0).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                AddressBookDao_Impl.e(this.this$0).endTransaction();
            }
        } finally {
            // Releasing in the outer finally returns the statement even when the transaction
            // cannot begin.
            AddressBookDao_Impl.v(this.this$0).release(acquire);
        }
    }
}
