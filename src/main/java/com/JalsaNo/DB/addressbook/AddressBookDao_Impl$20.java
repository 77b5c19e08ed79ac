/*
 * Shared Room statement that deletes every contact_group link to one group of one address-book
 * user. Bind the user id, then the group id.
 */
package com.JalsaNo.DB.addressbook;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class AddressBookDao_Impl$20 extends SharedSQLiteStatement {
    public AddressBookDao_Impl$20(RoomDatabase __db) {
        super(__db);
    }

    @Override
    @NonNull
    public String createQuery() {
        return "DELETE FROM contact_group WHERE address_book_user_id = ? AND group_id = ?";
    }
}
