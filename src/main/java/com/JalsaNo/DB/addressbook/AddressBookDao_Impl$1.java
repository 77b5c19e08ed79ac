/*
 * Turns an AddressBookAge into one address_book_age row for Room inserts. OR REPLACE overwrites a
 * row that clashes on a key instead of failing.
 */
package com.JalsaNo.DB.addressbook;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class AddressBookDao_Impl$1 extends EntityInsertionAdapter<AddressBookAge> {

    public AddressBookDao_Impl$1(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `address_book_age` (`user_id`,`server_timestamp`,`local_timestamp`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, AddressBookAge value) {
        // Values go in the query's column order: user id, then the server date as text, then the
        // local timestamp.
        stmt.bindLong(1, value.getUserId());
        stmt.bindString(2, value.getServerDate());
        stmt.bindLong(3, value.getTimestamp());
    }
}
