/*
 * Shared Room statement that deletes every contact of the address-book user id bound to its only
 * placeholder.
 */
package com.JalsaNo.DB.addressbook;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class AddressBookDao_Impl$6 extends SharedSQLiteStatement {
    public AddressBookDao_Impl$6(RoomDatabase __db) {
        super(__db);
    }

    @Override
    @NonNull
    public String createQuery() {
        return "DELETE FROM contact WHERE address_book_user_id = ?";
    }
}
