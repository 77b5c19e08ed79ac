/*
 * A Callable that returns Unit and executes a statement from the owning AddressBookDao_Impl inside
 * a transaction, binding a captured user id, group id and flag.
 */
package com.JalsaNo.DB.addressbook;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class AddressBookDao_Impl$40 implements Callable<Unit> {
    public final AddressBookDao_Impl this$0;
    public final long val$userId;
    public final long val$groupId;
    public final boolean val$flag;

    /**
     * The constructor and the bind both take the user id first, then the group id, then the flag.
     */
    public AddressBookDao_Impl$40(long j, long j2, AddressBookDao_Impl this$0, boolean z) {
        this.this$0 = this$0;
        this.val$userId = j;
        this.val$groupId = j2;
        this.val$flag = z;
    }

    @Override
    @NonNull
    public Unit call() {
        SupportSQLiteStatement acquire = AddressBookDao_Impl.n(this.this$0).acquire();
        acquire.bindLong(1, this.val$userId);
        acquire.bindLong(2, this.val$groupId);
        // The flag binds last, as 1 or 0, after the user id and group id.
        acquire.bindLong(3, this.val$flag ? 1 : 0);
        try {
            AddressBookDao_Impl.e(this.this$0).beginTransaction();
            try {
                acquire.executeUpdateDelete();
                // The transaction is marked only after executeUpdateDelete returns, so a throw
                // reaches endTransaction unmarked.
                AddressBookDao_Impl.e(this.this$0).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                AddressBookDao_Impl.e(this.this$0).endTransaction();
            }
        } finally {
            // The outer finally releases the statement even if beginTransaction throws.
            AddressBookDao_Impl.n(this.this$0).release(acquire);
        }
    }
}
