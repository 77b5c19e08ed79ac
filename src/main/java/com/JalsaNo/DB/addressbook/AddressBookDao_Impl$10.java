/*
 * Shared Room statement that sets one contact's name and state. Bind the name, the state, the
 * address-book user id and then the contact user id.
 */
package com.JalsaNo.DB.addressbook;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class AddressBookDao_Impl$10 extends SharedSQLiteStatement {
    public AddressBookDao_Impl$10(RoomDatabase __db) {
        super(__db);
    }

    @Override
    @NonNull
    public String createQuery() {
        return "UPDATE contact SET contact_name = ?, contact_state = ? WHERE address_book_user_id = ? AND contact_user_id = ?";
    }
}
