/*
 * Shared Room statement that deletes one address-book user's contacts whose bulk_operation_flag
 * equals the second placeholder. The inserts store that flag as 0 or 1.
 */
package com.JalsaNo.DB.addressbook;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class AddressBookDao_Impl$8 extends SharedSQLiteStatement {
    public AddressBookDao_Impl$8(RoomDatabase __db) {
        super(__db);
    }

    @Override
    @NonNull
    public String createQuery() {
        return "DELETE FROM contact WHERE address_book_user_id = ? AND bulk_operation_flag = ?";
    }
}
