/*
 * Deletes a ContactGroup row by its id alone. The object's other fields play no part in the match.
 */
package com.JalsaNo.DB.addressbook;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class AddressBookDao_Impl$5 extends EntityDeletionOrUpdateAdapter<ContactGroup> {

    public AddressBookDao_Impl$5(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `contact_group` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, ContactGroup value) {
        // Only the id is bound, so two objects with equal ids delete the same row.
        stmt.bindLong(1, value.getId());
    }
}
