/*
 * Shared Room statement that deletes an address-book user's groups whose bulk_operation_flag
 * equals the second placeholder. The insert adapters here store that flag as 0 or 1.
 */
package com.JalsaNo.DB.addressbook;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class AddressBookDao_Impl$14 extends SharedSQLiteStatement {
    public AddressBookDao_Impl$14(RoomDatabase __db) {
        super(__db);
    }

    @Override
    @NonNull
    public String createQuery() {
        return "DELETE FROM `group` WHERE address_book_user_id = ? AND bulk_operation_flag = ?";
    }
}
