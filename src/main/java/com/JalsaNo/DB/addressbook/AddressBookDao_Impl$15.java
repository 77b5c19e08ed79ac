/*
 * Shared Room statement that removes one contact from one group. The row is matched by
 * address-book user id, group id and contact id, in that order.
 */
package com.JalsaNo.DB.addressbook;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class AddressBookDao_Impl$15 extends SharedSQLiteStatement {
    public AddressBookDao_Impl$15(RoomDatabase __db) {
        super(__db);
    }

    @Override
    @NonNull
    public String createQuery() {
        return "DELETE FROM contact_group WHERE address_book_user_id = ? AND group_id = ? AND contact_id = ?";
    }
}
