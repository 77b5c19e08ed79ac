/*
 * Turns a Group into one `group` row for Room inserts. It replaces a clashing row and stores its
 * four booleans as 1 or 0.
 */
package com.JalsaNo.DB.addressbook;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class AddressBookDao_Impl$3 extends EntityInsertionAdapter<Group> {

    public AddressBookDao_Impl$3(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) writes NULL for an id of 0 and keeps any other id, such as 12, as given.
        return "INSERT OR REPLACE INTO `group` (`id`,`address_book_user_id`,`group_id`,`name`,`type`,`is_affiliated`,`is_muted`,`is_large`,`bulk_operation_flag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Group value) {
        // i starts at 1 and serves only the last column. It becomes 0 when getFlag is false.
        int i = 1;
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAddressBookUserId());
        stmt.bindLong(3, value.getGroupId());
        stmt.bindString(4, value.getName());
        stmt.bindLong(5, value.getType());
        // i2 is reused for the affiliated, muted and large values, each bound as 1 for true and 0
        // for false.
        int i2 = value.isAffiliated() ? 1 : 0;
        stmt.bindLong(6, (long) i2);
        i2 = value.isMuted() ? 1 : 0;
        stmt.bindLong(7, (long) i2);
        i2 = value.isLarge() ? 1 : 0;
        stmt.bindLong(8, (long) i2);
        if (!value.getFlag()) {
            i = 0;
        }
        stmt.bindLong(9, (long) i);
    }
}
