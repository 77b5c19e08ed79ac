/*
 * Executes, as a Callable that returns Unit, a statement from the owning AddressBookDao_Impl
 * inside a transaction, binding a captured user id and flag.
 */
package com.JalsaNo.DB.addressbook;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class AddressBookDao_Impl$35 implements Callable<Unit> {
    public final AddressBookDao_Impl this$0;
    public final long val$userId;
    public final boolean val$flag;

    public AddressBookDao_Impl$35(long j, AddressBookDao_Impl this$0, boolean z) {
        this.this$0 = this$0;
        this.val$userId = j;
        this.val$flag = z;
    }

    @Override
    @NonNull
    public Unit call() {
        SupportSQLiteStatement acquire = AddressBookDao_Impl.m(this.this$0).acquire();
        // The user id fills placeholder one and the flag, as 1 or 0, fills placeholder two: the
        // reverse of some sibling callables.
        acquire.bindLong(1, this.val$userId);
        acquire.bindLong(2, this.val$flag ? 1 : 0);
        try {
            AddressBookDao_Impl.e(this.this$0).beginTransaction();
            try {
                acquire.executeUpdateDelete();
                // The mark comes only after executeUpdateDelete returns, so an exception there
                // leaves the transaction unmarked when it ends.
                AddressBookDao_Impl.e(this.this$0).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                AddressBookDao_Impl.e(this.this$0).endTransaction();
            }
        } finally {
            // The statement is released in the outer finally even if beginTransaction throws.
            AddressBookDao_Impl.m(this.this$0).release(acquire);
        }
    }
}
