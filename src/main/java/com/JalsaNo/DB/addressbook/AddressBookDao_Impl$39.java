/*
 * A Callable that returns Unit and executes a statement from the owning AddressBookDao_Impl inside
 * a transaction, with a captured flag, user id and group id bound.
 */
package com.JalsaNo.DB.addressbook;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class AddressBookDao_Impl$39 implements Callable<Unit> {
    public final AddressBookDao_Impl this$0;
    public final boolean val$flag;
    public final long val$userId;
    public final long val$groupId;

    /**
     * The constructor takes the user id and group id first and the flag last. The bind order
     * differs: flag, then user id, then group id.
     */
    public AddressBookDao_Impl$39(long j, long j2, AddressBookDao_Impl this$0, boolean z) {
        this.this$0 = this$0;
        this.val$flag = z;
        this.val$userId = j;
        this.val$groupId = j2;
    }

    @Override
    @NonNull
    public Unit call() {
        SupportSQLiteStatement acquire = AddressBookDao_Impl.w(this.this$0).acquire();
        // The flag binds as 1 or 0 into placeholder one, ahead of the two ids.
        acquire.bindLong(1, this.val$flag ? 1 : 0);
        acquire.bindLong(2, this.val$userId);
        acquire.bindLong(3, this.val$groupId);
        try {
            AddressBookDao_Impl.e(this.this$0).beginTransaction();
            try {
                acquire.executeUpdateDelete();
                // Success is marked only after the update returns. If it throws, endTransaction
                // runs without the mark.
                AddressBookDao_Impl.e(this.this$0).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                AddressBookDao_Impl.e(this.this$0).endTransaction();
            }
        } finally {
            // The outer finally releases the statement even when the transaction fails to begin.
            AddressBookDao_Impl.w(this.this$0).release(acquire);
        }
    }
}
