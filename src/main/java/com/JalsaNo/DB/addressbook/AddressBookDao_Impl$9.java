/*
 * Shared Room statement that sets contact_state for one user's contacts whose bulk_operation_flag
 * matches. Bind the state, the user id and the flag, in that order.
 */
package com.JalsaNo.DB.addressbook;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class AddressBookDao_Impl$9 extends SharedSQLiteStatement {
    public AddressBookDao_Impl$9(RoomDatabase __db) {
        super(__db);
    }

    @Override
    @NonNull
    public String createQuery() {
        return "UPDATE contact SET contact_state = ? WHERE address_book_user_id = ? AND bulk_operation_flag = ?";
    }
}
