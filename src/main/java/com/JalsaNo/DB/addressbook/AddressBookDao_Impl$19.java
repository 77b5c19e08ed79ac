/*
 * Shared Room statement that deletes one user's links to one group whose bulk_operation_flag
 * equals the third placeholder. That value is bound after the user id and the group id.
 */
package com.JalsaNo.DB.addressbook;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class AddressBookDao_Impl$19 extends SharedSQLiteStatement {
    public AddressBookDao_Impl$19(RoomDatabase __db) {
        super(__db);
    }

    @Override
    @NonNull
    public String createQuery() {
        return "DELETE FROM contact_group WHERE address_book_user_id = ? AND group_id = ? AND bulk_operation_flag = ?";
    }
}
