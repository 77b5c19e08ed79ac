/*
 * Turns a Contact into one contact row for Room inserts. It replaces any row the new one clashes
 * with and writes the booleans as integers.
 */
package com.JalsaNo.DB.addressbook;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class AddressBookDao_Impl$2 extends EntityInsertionAdapter<Contact> {

    public AddressBookDao_Impl$2(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) writes NULL in place of an id of 0. An id such as 7 is kept, so OR REPLACE
        // can overwrite the row it clashes with.
        return "INSERT OR REPLACE INTO `contact` (`id`,`address_book_user_id`,`contact_user_id`,`contact_name`,`contact_state`,`is_contact_user`,`contact_current_call_group_id`,`bulk_operation_flag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Contact value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAddressBookUserId());
        stmt.bindLong(3, value.getContactUserId());
        stmt.bindString(4, value.getContactName());
        stmt.bindLong(5, value.getContactState());
        int tmp;
        // SQLite has no boolean type, so isUserContact is stored as 1 for true and 0 for false.
        if (value.isUserContact()) {
            tmp = 1;
        } else {
            tmp = 0;
        }
        stmt.bindLong(6, (long) tmp);
        stmt.bindLong(7, value.getCurrentCallGroupId());
        // The same variable is reused for the flag: it is set to 1 and drops to 0 when getFlag is
        // false.
        tmp = 1;
        if (!value.getFlag()) {
            tmp = 0;
        }
        stmt.bindLong(8, (long) tmp);
    }
}
