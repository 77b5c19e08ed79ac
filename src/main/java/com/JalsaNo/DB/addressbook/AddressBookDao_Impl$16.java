/*
 * Shared Room statement that deletes all contact_group links of one address-book user, whichever
 * group or contact they point to.
 */
package com.JalsaNo.DB.addressbook;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class AddressBookDao_Impl$16 extends SharedSQLiteStatement {
    public AddressBookDao_Impl$16(RoomDatabase __db) {
        super(__db);
    }

    @Override
    @NonNull
    public String createQuery() {
        return "DELETE FROM contact_group WHERE address_book_user_id = ?";
    }
}
