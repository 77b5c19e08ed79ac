/*
 * Runs a statement acquired from the owning AddressBookDao_Impl inside a transaction, with a
 * captured flag and user id bound. It works as a Callable that returns Unit.
 */
package com.JalsaNo.DB.addressbook;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class AddressBookDao_Impl$28 implements Callable<Unit> {
    public final AddressBookDao_Impl this$0;
    public final boolean val$flag;
    public final long val$userId;

    public AddressBookDao_Impl$28(long j, AddressBookDao_Impl this$0, boolean z) {
        this.this$0 = this$0;
        this.val$flag = z;
        this.val$userId = j;
    }

    @Override
    @NonNull
    public Unit call() {
        SupportSQLiteStatement acquire = AddressBookDao_Impl.u(this.this$0).acquire();
        // Booleans bind as 1 or 0. The flag fills placeholder one and the user id fills
        // placeholder two.
        acquire.bindLong(1, this.val$flag ? 1 : 0);
        acquire.bindLong(2, this.val$userId);
        try {
            AddressBookDao_Impl.e(this.this$0).beginTransaction();
            try {
                acquire.executeUpdateDelete();
                // The transaction is marked only after the update runs, so a throw from
                // executeUpdateDelete reaches endTransaction unmarked.
                AddressBookDao_Impl.e(this.this$0).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                AddressBookDao_Impl.e(this.this$0).endTransaction();
            }
        } finally {
            // The statement is released in the outer finally, so it goes back even if
            // beginTransaction fails.
            AddressBookDao_Impl.u(this.this$0).release(acquire);
        }
    }
}
