/*
 * Shared Room statement that deletes every group owned by the address-book user id bound to its
 * only placeholder.
 */
package com.JalsaNo.DB.addressbook;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class AddressBookDao_Impl$12 extends SharedSQLiteStatement {
    public AddressBookDao_Impl$12(RoomDatabase __db) {
        super(__db);
    }

    @Override
    @NonNull
    public String createQuery() {
        // `group` is quoted because GROUP is an SQL keyword.
        return "DELETE FROM `group` WHERE address_book_user_id = ?";
    }
}
