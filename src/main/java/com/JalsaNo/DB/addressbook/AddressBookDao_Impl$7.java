/*
 * Shared Room statement that sets bulk_operation_flag on all contacts of one address-book user.
 * Bind the flag first, then the user id.
 */
package com.JalsaNo.DB.addressbook;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class AddressBookDao_Impl$7 extends SharedSQLiteStatement {
    public AddressBookDao_Impl$7(RoomDatabase __db) {
        super(__db);
    }

    @Override
    @NonNull
    public String createQuery() {
        return "UPDATE contact SET bulk_operation_flag = ? WHERE address_book_user_id = ?";
    }
}
