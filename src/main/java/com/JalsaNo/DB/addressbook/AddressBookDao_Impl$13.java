/*
 * Shared Room statement that sets bulk_operation_flag on every group of one address-book user. The
 * flag goes first and the user id second.
 */
package com.JalsaNo.DB.addressbook;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class AddressBookDao_Impl$13 extends SharedSQLiteStatement {
    public AddressBookDao_Impl$13(RoomDatabase __db) {
        super(__db);
    }

    @Override
    @NonNull
    public String createQuery() {
        return "UPDATE `group` SET bulk_operation_flag = ? WHERE address_book_user_id = ?";
    }
}
