/*
 * Shared Room statement that removes a user's contact_group links whose group_id is missing from
 * the `group` rows chosen by the second placeholder. Both placeholders take address-book user ids.
 */
package com.JalsaNo.DB.addressbook;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class AddressBookDao_Impl$17 extends SharedSQLiteStatement {
    public AddressBookDao_Impl$17(RoomDatabase __db) {
        super(__db);
    }

    @Override
    @NonNull
    public String createQuery() {
        return "DELETE FROM contact_group WHERE address_book_user_id = ? AND group_id NOT IN (SELECT group_id FROM `group` WHERE address_book_user_id = ?)";
    }
}
