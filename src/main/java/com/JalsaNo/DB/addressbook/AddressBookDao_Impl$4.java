/*
 * Turns a ContactGroup into one contact_group row for Room inserts, replacing any clashing row.
 */
package com.JalsaNo.DB.addressbook;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class AddressBookDao_Impl$4 extends EntityInsertionAdapter<ContactGroup> {

    public AddressBookDao_Impl$4(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) writes NULL for an id of 0 and keeps any other id, such as 5, as given.
        return "INSERT OR REPLACE INTO `contact_group` (`id`,`address_book_user_id`,`group_id`,`contact_id`,`bulk_operation_flag`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, ContactGroup value) {
        // i starts at 1 and becomes 0 when getFlag is false, so the flag column holds 1 or 0.
        int i = 1;
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAddressBookUserId());
        stmt.bindLong(3, value.getGroupId());
        stmt.bindLong(4, value.getContactId());
        if (!value.getFlag()) {
            i = 0;
        }
        stmt.bindLong(5, (long) i);
    }
}
