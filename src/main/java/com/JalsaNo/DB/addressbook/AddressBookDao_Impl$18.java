/*
 * Shared Room statement that sets bulk_operation_flag on all links of one group for one user. Bind
 * the flag, then the user id, then the group id.
 */
package com.JalsaNo.DB.addressbook;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class AddressBookDao_Impl$18 extends SharedSQLiteStatement {
    public AddressBookDao_Impl$18(RoomDatabase __db) {
        super(__db);
    }

    @Override
    @NonNull
    public String createQuery() {
        return "UPDATE contact_group SET bulk_operation_flag = ? WHERE address_book_user_id = ? AND group_id = ?";
    }
}
