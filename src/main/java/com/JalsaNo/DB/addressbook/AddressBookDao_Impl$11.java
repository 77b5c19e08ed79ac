/*
 * Shared Room statement that stores a contact's current call group id. Bind that id first, then
 * the address-book user id, then the contact user id.
 */
package com.JalsaNo.DB.addressbook;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class AddressBookDao_Impl$11 extends SharedSQLiteStatement {
    public AddressBookDao_Impl$11(RoomDatabase __db) {
        super(__db);
    }

    @Override
    @NonNull
    public String createQuery() {
        return "UPDATE contact SET contact_current_call_group_id = ? WHERE address_book_user_id = ? AND contact_user_id = ?";
    }
}
