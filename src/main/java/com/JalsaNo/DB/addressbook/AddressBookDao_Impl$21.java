/*
 * Shared Room statement that deletes a single group row, matched by address-book user id and group
 * id in that order.
 */
package com.JalsaNo.DB.addressbook;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class AddressBookDao_Impl$21 extends SharedSQLiteStatement {
    public AddressBookDao_Impl$21(RoomDatabase __db) {
        super(__db);
    }

    @Override
    @NonNull
    public String createQuery() {
        return "DELETE FROM `group` WHERE address_book_user_id = ? AND group_id = ?";
    }
}
