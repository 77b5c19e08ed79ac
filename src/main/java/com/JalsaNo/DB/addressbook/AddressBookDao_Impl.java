package com.JalsaNo.DB.addressbook;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of AddressBookDao. The adapters and shared statements are the numbered
 * AddressBookDao_Impl$N classes; every write runs in its own transaction, and updateAddressBook and
 * removeGroupFromAddressBook run their steps in one transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AddressBookDao_Impl implements AddressBookDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AddressBookAge> __insertionAdapterOfAddressBookAge;

  private final EntityInsertionAdapter<Contact> __insertionAdapterOfContact;

  private final EntityInsertionAdapter<Group> __insertionAdapterOfGroup;

  private final EntityInsertionAdapter<ContactGroup> __insertionAdapterOfContactGroup;

  private final EntityDeletionOrUpdateAdapter<ContactGroup> __deletionAdapterOfContactGroup;

  private final EntityUpsertionAdapter<AddressBookAge> __upsertionAdapterOfAddressBookAge;

  private final EntityUpsertionAdapter<ContactUpsert> __upsertionAdapterOfContactUpsertAsContact;

  private final EntityUpsertionAdapter<Group> __upsertionAdapterOfGroup;

  private final EntityUpsertionAdapter<ContactGroupUpsert> __upsertionAdapterOfContactGroupUpsertAsContactGroup;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserContacts;

  private final SharedSQLiteStatement __preparedStmtOfResetAllContactBulkOperationFlag;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFlaggedContacts;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFlaggedContactState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateContact;

  private final SharedSQLiteStatement __preparedStmtOfUpdateContactCurrentCallGroup;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserGroups;

  private final SharedSQLiteStatement __preparedStmtOfResetAllGroupBulkOperationFlag;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFlaggedGroups;

  private final SharedSQLiteStatement __preparedStmtOfRemoveContactFromGroup;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserGroupContacts;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldUserGroupContacts;

  private final SharedSQLiteStatement __preparedStmtOfResetAllUserGroupContactBulkOperationFlag;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFlaggedUserGroupContacts;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllContactsForGroup;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGroup;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAddressBookAge;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePrivateCallContactGroup;

  public AddressBookDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddressBookAge = new AddressBookDao_Impl$1(__db);
    this.__insertionAdapterOfContact = new AddressBookDao_Impl$2(__db);
    this.__insertionAdapterOfGroup = new AddressBookDao_Impl$3(__db);
    this.__insertionAdapterOfContactGroup = new AddressBookDao_Impl$4(__db);
    this.__deletionAdapterOfContactGroup = new AddressBookDao_Impl$5(__db);
    // Shared statements are compiled once and reused. Every call acquires one and must release it,
    // even when the call fails.
    this.__preparedStmtOfDeleteUserContacts = new AddressBookDao_Impl$6(__db);
    this.__preparedStmtOfResetAllContactBulkOperationFlag = new AddressBookDao_Impl$7(__db);
    this.__preparedStmtOfDeleteFlaggedContacts = new AddressBookDao_Impl$8(__db);
    this.__preparedStmtOfUpdateFlaggedContactState = new AddressBookDao_Impl$9(__db);
    this.__preparedStmtOfUpdateContact = new AddressBookDao_Impl$10(__db);
    this.__preparedStmtOfUpdateContactCurrentCallGroup = new AddressBookDao_Impl$11(__db);
    this.__preparedStmtOfDeleteUserGroups = new AddressBookDao_Impl$12(__db);
    this.__preparedStmtOfResetAllGroupBulkOperationFlag = new AddressBookDao_Impl$13(__db);
    this.__preparedStmtOfDeleteFlaggedGroups = new AddressBookDao_Impl$14(__db);
    this.__preparedStmtOfRemoveContactFromGroup = new AddressBookDao_Impl$15(__db);
    this.__preparedStmtOfDeleteUserGroupContacts = new AddressBookDao_Impl$16(__db);
    this.__preparedStmtOfDeleteOldUserGroupContacts = new AddressBookDao_Impl$17(__db);
    this.__preparedStmtOfResetAllUserGroupContactBulkOperationFlag = new AddressBookDao_Impl$18(__db);
    this.__preparedStmtOfDeleteFlaggedUserGroupContacts = new AddressBookDao_Impl$19(__db);
    this.__preparedStmtOfDeleteAllContactsForGroup = new AddressBookDao_Impl$20(__db);
    this.__preparedStmtOfDeleteGroup = new AddressBookDao_Impl$21(__db);
    // The arguments bind in placeholder order, as the SQL shows.
    this.__preparedStmtOfDeleteAddressBookAge = new Statement(__db, "DELETE FROM `address_book_age` WHERE `user_id` = ?");
    this.__preparedStmtOfUpdatePrivateCallContactGroup = new Statement(__db, "update contact set contact_current_call_group_id = ? where contact_user_id = ? and address_book_user_id = ?");
    // Upserts insert first; a unique-key conflict makes EntityUpsertionAdapter run the update.
    this.__upsertionAdapterOfAddressBookAge = new EntityUpsertionAdapter<>(
        new Insertion<AddressBookAge>(__db, "INSERT INTO `address_book_age` (`user_id`,`server_timestamp`,`local_timestamp`) VALUES (?,?,?)",
            AddressBookDao_Impl::bindAge),
        new Update<AddressBookAge>(__db, "UPDATE `address_book_age` SET `user_id` = ?,`server_timestamp` = ?,`local_timestamp` = ? WHERE `user_id` = ?",
            (stmt, value) -> {
              // bindAge fills placeholders 1 to 3. The fourth is the WHERE key, so the row is
              // matched by the same user id.
              bindAge(stmt, value);
              stmt.bindLong(4, value.getUserId());
            }));
    // ContactUpsert carries no row id: an existing row is found by its unique owner and contact
    // user ids.
    this.__upsertionAdapterOfContactUpsertAsContact = new EntityUpsertionAdapter<>(
        new Insertion<ContactUpsert>(__db, "INSERT INTO `contact` (`address_book_user_id`,`contact_user_id`,`contact_name`,`contact_state`,`is_contact_user`,`contact_current_call_group_id`) VALUES (?,?,?,?,?,?)",
            (stmt, value) -> {
              // ContactUpsert sets neither id nor bulk_operation_flag, so an update leaves both as
              // they were.
              stmt.bindLong(1, value.getAddressBookUserId());
              stmt.bindLong(2, value.getContactUserId());
              // The name must not be null; bindString rejects null.
              stmt.bindString(3, value.getContactName());
              stmt.bindLong(4, value.getContactState());
              stmt.bindLong(5, value.isUserContact() ? 1 : 0);
              stmt.bindLong(6, value.getCurrentCallGroupId());
            }),
        new Update<ContactUpsert>(__db, "UPDATE `contact` SET `contact_name` = ?,`contact_state` = ?,`is_contact_user` = ?,`contact_current_call_group_id` = ? WHERE `address_book_user_id` = ? AND `contact_user_id` = ?",
            (stmt, value) -> {
              // The SET values come first and the two key ids last, in the order of the SQL, not
              // the order of the INSERT.
              stmt.bindString(1, value.getContactName());
              stmt.bindLong(2, value.getContactState());
              stmt.bindLong(3, value.isUserContact() ? 1 : 0);
              stmt.bindLong(4, value.getCurrentCallGroupId());
              stmt.bindLong(5, value.getAddressBookUserId());
              stmt.bindLong(6, value.getContactUserId());
            }));
    this.__upsertionAdapterOfGroup = new EntityUpsertionAdapter<>(
        new Insertion<Group>(__db, "INSERT INTO `group` (`id`,`address_book_user_id`,`group_id`,`name`,`type`,`is_affiliated`,`is_muted`,`is_large`,`bulk_operation_flag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)",
            AddressBookDao_Impl::bindGroup),
        new Update<Group>(__db, "UPDATE `group` SET `id` = ?,`address_book_user_id` = ?,`group_id` = ?,`name` = ?,`type` = ?,`is_affiliated` = ?,`is_muted` = ?,`is_large` = ?,`bulk_operation_flag` = ? WHERE `id` = ?",
            (stmt, value) -> {
              bindGroup(stmt, value);
              // Placeholder 10 is the WHERE id: the update matches a group only by its row id.
              stmt.bindLong(10, value.getId());
            }));
    // The three ids are the whole unique key of a mapping, so an existing one needs no change.
    this.__upsertionAdapterOfContactGroupUpsertAsContactGroup = new EntityUpsertionAdapter<>(
        new Insertion<ContactGroupUpsert>(__db, "INSERT INTO `contact_group` (`address_book_user_id`,`group_id`,`contact_id`) VALUES (?,?,?)",
            AddressBookDao_Impl::bindMapping),
        new Update<ContactGroupUpsert>(__db, "UPDATE `contact_group` SET `bulk_operation_flag` = `bulk_operation_flag` WHERE `address_book_user_id` = ? AND `group_id` = ? AND `contact_id` = ?",
            AddressBookDao_Impl::bindMapping));
  }

  /** The database, for the numbered callables. */
  static RoomDatabase e(AddressBookDao_Impl impl) {
    return impl.__db;
  }

  static SharedSQLiteStatement l(AddressBookDao_Impl impl) {
    return impl.__preparedStmtOfDeleteFlaggedContacts;
  }

  static SharedSQLiteStatement m(AddressBookDao_Impl impl) {
    return impl.__preparedStmtOfDeleteFlaggedGroups;
  }

  static SharedSQLiteStatement n(AddressBookDao_Impl impl) {
    return impl.__preparedStmtOfDeleteFlaggedUserGroupContacts;
  }

  static SharedSQLiteStatement u(AddressBookDao_Impl impl) {
    return impl.__preparedStmtOfResetAllContactBulkOperationFlag;
  }

  static SharedSQLiteStatement v(AddressBookDao_Impl impl) {
    return impl.__preparedStmtOfResetAllGroupBulkOperationFlag;
  }

  static SharedSQLiteStatement w(AddressBookDao_Impl impl) {
    return impl.__preparedStmtOfResetAllUserGroupContactBulkOperationFlag;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column is bound and read as a plain int, long or string, so no type converters are
    // needed.
    return Collections.emptyList();
  }

  // Flow queries

  @Override
  public Flow<List<ContactGroupTuple>> getContactsAndPublicGroups(final long currentUserId) {
    // The Flow runs the query again whenever any of the three listed tables changes. A table
    // joined here but left out of the list would not trigger a new run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT contact.address_book_user_id, `group`.group_id, contact.contact_current_call_group_id, `group`.is_muted, contact.contact_user_id, contact.contact_name, contact.contact_state FROM contact INNER JOIN contact_group ON contact.address_book_user_id = contact_group.address_book_user_id and contact.contact_user_id = contact_group.contact_id INNER JOIN `group` ON `group`.address_book_user_id = contact_group.address_book_user_id and `group`.group_id = contact_group.group_id where contact.address_book_user_id = ? ORDER BY contact.contact_name ASC", 1);
    _statement.bindLong(1, currentUserId);
    // The statement stays acquired for the life of the Flow, because every new run reuses it.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"contact", "contact_group", "group"},
        () -> readList(_statement, AddressBookDao_Impl::tupleFrom));
  }

  @Override
  public Flow<List<ContactGroupTuple>> getPrivateCallContacts(final long userId) {
    // 0 AS group_id and 0 AS is_muted fill the tuple's columns. tupleFrom reads by name, so the
    // different column order does not matter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT contact.address_book_user_id, `contact`.contact_user_id, 0 AS `group_id`, contact.contact_current_call_group_id, 0 AS `is_muted`, contact.contact_name, contact.contact_state FROM contact WHERE `is_contact_user` = 0 AND contact.address_book_user_id = ? ORDER BY contact.contact_name ASC", 1);
    _statement.bindLong(1, userId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"contact"},
        () -> readList(_statement, AddressBookDao_Impl::tupleFrom));
  }

  // Upserts and raw queries

  @Override
  public Object addAddressBookAge(final AddressBookAge addressBookAge, final Continuation<? super Unit> $completion) {
    // Insert or update of one row, inside its own transaction.
    return inTransaction(() -> __upsertionAdapterOfAddressBookAge.upsert(addressBookAge), $completion);
  }

  @Override
  public Object deleteAddressBookAge(final long userId, final Continuation<? super Unit> $completion) {
    return execute(__preparedStmtOfDeleteAddressBookAge, $completion, userId);
  }

  @Override
  public int updateAddressBookAgeFlag(final SupportSQLiteQuery query) {
    // Runs on the caller's thread. The result is the int in the first column of the first row, or
    // 0 when there is no row.
    return rawCount(query);
  }

  @Override
  public Object deleteAddressBookUsers(final SupportSQLiteQuery query, final Continuation<? super Unit> $completion) {
    // Any rows the query returns are ignored, and the cursor is closed at once.
    return rawUnit(query, $completion);
  }

  @Override
  public Object addContacts(final Collection<ContactUpsert> contacts, final Continuation<? super Unit> $completion) {
    return inTransaction(() -> __upsertionAdapterOfContactUpsertAsContact.upsert(contacts), $completion);
  }

  @Override
  public int updateContactFlag(final SupportSQLiteQuery query) {
    return rawCount(query);
  }

  @Override
  public Object deleteContacts(final SupportSQLiteQuery query, final Continuation<? super Unit> $completion) {
    return rawUnit(query, $completion);
  }

  @Override
  public Object addGroups(final Collection<Group> groups, final Continuation<? super Unit> $completion) {
    return inTransaction(() -> __upsertionAdapterOfGroup.upsert(groups), $completion);
  }

  @Override
  public int updateGroupFlag(final SupportSQLiteQuery query) {
    return rawCount(query);
  }

  @Override
  public Object deleteGroups(final SupportSQLiteQuery query, final Continuation<? super Unit> $completion) {
    return rawUnit(query, $completion);
  }

  @Override
  public Object addContactGroups(final Collection<ContactGroupUpsert> contactGroups, final Continuation<? super Unit> $completion) {
    return inTransaction(() -> __upsertionAdapterOfContactGroupUpsertAsContactGroup.upsert(contactGroups), $completion);
  }

  @Override
  public int updateContactGroupFlag(final SupportSQLiteQuery query) {
    return rawCount(query);
  }

  @Override
  public Object deleteContactGroups(final SupportSQLiteQuery query, final Continuation<? super Unit> $completion) {
    return rawUnit(query, $completion);
  }

  // Private-call contacts

  @Override
  public Object getPrivateCallContactCount(final long currentUserId, final Continuation<? super Integer> $completion) {
    // count(*) always yields one row, so 0 here means the user has no contacts.
    return readOne("select count(*) from contact where address_book_user_id = ?", c -> c.getInt(0), 0, $completion, currentUserId);
  }

  @Override
  public Object getPrivateCallContactLastId(final long currentUserId, final Continuation<? super Long> $completion) {
    // max over no rows is one NULL row, so a user without contacts gets null, not 0.
    return readOne("select max(contact_user_id) from contact where address_book_user_id = ?", c -> c.isNull(0) ? null : c.getLong(0), null, $completion, currentUserId);
  }

  @Override
  public Object getPrivateCallCurrentGroup(final long currentUserId, final long contactId, final Continuation<? super Long> $completion) {
    // Null both when the contact is absent and when its column is NULL.
    return readOne("select contact_current_call_group_id from contact where address_book_user_id = ? and contact_user_id = ?", c -> c.isNull(0) ? null : c.getLong(0), null, $completion, currentUserId, contactId);
  }

  @Override
  public Object updatePrivateCallContactGroup(final long contactId, final long groupId, final long currentUserId, final Continuation<? super Unit> $completion) {
    // contactId comes first in the signature, but groupId binds first: the SET value, then
    // contactId, then currentUserId.
    return execute(__preparedStmtOfUpdatePrivateCallContactGroup, $completion, groupId, contactId, currentUserId);
  }

  @Override
  public Object getContactName(final long userId, final long currentUserId, final Continuation<? super String> $completion) {
    // currentUserId binds first as the owner and userId second as the contact, the reverse of the
    // signature.
    return readOne("select contact_name from contact where address_book_user_id = ? and contact_user_id = ?", c -> c.isNull(0) ? null : c.getString(0), null, $completion, currentUserId, userId);
  }

  // Contact groups

  @Override
  public Object removeContactFromGroup(final ContactGroup[] contactGroup, final Continuation<? super Unit> $completion) {
    // All removals share one transaction, so either every mapping goes or none does.
    return inTransaction(() -> __deletionAdapterOfContactGroup.handleMultiple(contactGroup), $completion);
  }

  @Override
  public Object removeContactFromGroup(final long userId, final long groupId, final long contactId, final Continuation<? super Unit> $completion) {
    return execute(__preparedStmtOfRemoveContactFromGroup, $completion, userId, groupId, contactId);
  }

  @Override
  public Object deleteOldContactsFromUserGroup(final long userId, final long groupId, final long[] contactIdToKeep, final Continuation<? super Unit> $completion) {
    // With an empty keep list, SQLite's NOT IN () is true for every row, so all of the group's
    // mappings are deleted.
    return executeIn("DELETE FROM contact_group WHERE address_book_user_id = ? AND group_id = ? AND contact_id NOT IN (", contactIdToKeep, "", $completion, userId, groupId);
  }

  @Override
  public Object addGroupContacts(final ContactGroup[] contactGroup, final Continuation<? super Unit> $completion) {
    return inTransaction(() -> __insertionAdapterOfContactGroup.insert(contactGroup), $completion);
  }

  @Override
  public Object deleteUserGroups(final long userId, final Continuation<? super Unit> $completion) {
    return execute(__preparedStmtOfDeleteUserGroups, $completion, userId);
  }

  // Groups

  @Override
  public Object getUserGroups(final long userId, final int[] groupType, final Continuation<? super List<Group>> $completion) {
    final StringBuilder _sql = StringUtil.newStringBuilder();
    _sql.append("SELECT * FROM `group` WHERE address_book_user_id = ? AND type IN (");
    StringUtil.appendPlaceholders(_sql, groupType.length);
    _sql.append(") ORDER BY type, name");
    // One placeholder for the user plus one per type. An empty type array yields no rows.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql.toString(), 1 + groupType.length);
    _statement.bindLong(1, userId);
    for (int i = 0; i < groupType.length; i++) {
      _statement.bindLong(2 + i, groupType[i]);
    }
    return readListAsync(_statement, AddressBookDao_Impl::groupFrom, $completion);
  }

  @Override
  public Object getUserGroupsAll(final long userId, final Continuation<? super List<Group>> $completion) {
    return readListAsync(query("SELECT * FROM `group` WHERE address_book_user_id = ?", userId), AddressBookDao_Impl::groupFrom, $completion);
  }

  @Override
  public Object getGroup(final long userId, final long groupId, final Continuation<? super List<Group>> $completion) {
    return readListAsync(query("SELECT * FROM `group` WHERE address_book_user_id = ? AND group_id = ?", userId, groupId), AddressBookDao_Impl::groupFrom, $completion);
  }

  @Override
  public Object getCountOfGroupType(final long userId, final int groupType, final Continuation<? super Integer> $completion) {
    return readOne("SELECT COUNT(1) FROM `group` WHERE address_book_user_id = ? AND type = ?", c -> c.getInt(0), 0, $completion, userId, groupType);
  }

  @Override
  public Object getUserGroupCount(final long userId, final Continuation<? super Integer> $completion) {
    return readOne("SELECT COUNT(1) FROM `group` WHERE address_book_user_id = ?", c -> c.getInt(0), 0, $completion, userId);
  }

  @Override
  public Object getUserGroupMembersTotalCount(final long userId, final Continuation<? super Integer> $completion) {
    return readOne("SELECT COUNT(1) FROM contact_group WHERE address_book_user_id = ?", c -> c.getInt(0), 0, $completion, userId);
  }

  @Override
  public Object getContactCountForGroup(final long userId, final long groupId, final Continuation<? super Integer> $completion) {
    return readOne("SELECT COUNT(1) FROM contact_group WHERE address_book_user_id = ? AND group_id = ?", c -> c.getInt(0), 0, $completion, userId, groupId);
  }

  @Override
  public Object addGroups(final Group[] group, final Continuation<? super Unit> $completion) {
    return inTransaction(() -> __insertionAdapterOfGroup.insert(group), $completion);
  }

  @Override
  public Object getNameForGroup(final long userId, final long groupId, final Continuation<? super List<String>> $completion) {
    // LIMIT 1: the list has at most one entry, and that entry is null when the name is NULL.
    return readListAsync(query("SELECT name FROM `group` WHERE address_book_user_id = ? AND group_id = ? LIMIT 1", userId, groupId), c -> c.isNull(0) ? null : c.getString(0), $completion);
  }

  @Override
  public Object deleteGroup(final long userId, final long groupId, final Continuation<? super Unit> $completion) {
    return execute(__preparedStmtOfDeleteGroup, $completion, userId, groupId);
  }

  // Contacts

  @Override
  public Object addContacts(final Contact[] contact, final Continuation<? super Unit> $completion) {
    return inTransaction(() -> __insertionAdapterOfContact.insert(contact), $completion);
  }

  @Override
  public Object deleteUserContacts(final long userId, final Continuation<? super Unit> $completion) {
    return execute(__preparedStmtOfDeleteUserContacts, $completion, userId);
  }

  @Override
  public Object getContact(final long userId, final long[] contactId, final Continuation<? super List<Contact>> $completion) {
    final StringBuilder _sql = StringUtil.newStringBuilder();
    _sql.append("SELECT * FROM contact WHERE address_book_user_id = ? AND contact_user_id IN (");
    StringUtil.appendPlaceholders(_sql, contactId.length);
    _sql.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql.toString(), 1 + contactId.length);
    _statement.bindLong(1, userId);
    for (int i = 0; i < contactId.length; i++) {
      _statement.bindLong(2 + i, contactId[i]);
    }
    return readListAsync(_statement, AddressBookDao_Impl::contactFrom, $completion);
  }

  @Override
  public Object updateIsUserContactState(final long userId, final boolean isUserContact, final long[] contactIds, final Continuation<? super Unit> $completion) {
    // Binds 1/0 first, then the user, then the ids. An empty id array updates nothing.
    return executeIn("UPDATE contact SET is_contact_user = ? WHERE address_book_user_id = ? AND contact_user_id IN (", contactIds, "", $completion, isUserContact ? 1 : 0, userId);
  }

  @Override
  public Object updateContactState(final long userId, final int newState, final long[] contactId, final Continuation<? super Unit> $completion) {
    return executeIn("UPDATE contact SET contact_state = ? WHERE address_book_user_id = ? AND contact_user_id IN (", contactId, "", $completion, newState, userId);
  }

  @Override
  public Object updateContact(final long userId, final String name, final int state, final long contactId, final Continuation<? super Unit> $completion) {
    return inTransaction(() -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContact.acquire();
      try {
        _stmt.bindString(1, name);
        _stmt.bindLong(2, state);
        _stmt.bindLong(3, userId);
        _stmt.bindLong(4, contactId);
        _stmt.executeUpdateDelete();
      } finally {
        __preparedStmtOfUpdateContact.release(_stmt);
      }
    }, $completion);
  }

  @Override
  public Object updateContactCurrentCallGroup(final long userId, final long contactId, final long groupId, final Continuation<? super Unit> $completion) {
    return execute(__preparedStmtOfUpdateContactCurrentCallGroup, $completion, groupId, userId, contactId);
  }

  @Override
  public Object searchUserContacts(final long userId, final String searchTerm, final Continuation<? super List<Contact>> $completion) {
    // The term is wrapped in % on both sides, so % and _ inside it act as wildcards. SQLite's
    // LOWER folds only ASCII letters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM contact WHERE address_book_user_id = ? AND is_contact_user = 1 AND LOWER(contact_name) LIKE LOWER('%' || ? || '%')", 2);
    _statement.bindLong(1, userId);
    _statement.bindString(2, searchTerm);
    return readListAsync(_statement, AddressBookDao_Impl::contactFrom, $completion);
  }

  @Override
  public Object getUserContacts(final long userId, final Continuation<? super List<Contact>> $completion) {
    // Sorted by contact_state only, so contacts in the same state come in no set order.
    return readListAsync(query("SELECT * FROM contact WHERE address_book_user_id = ? AND is_contact_user = 1 ORDER BY contact_state", userId), AddressBookDao_Impl::contactFrom, $completion);
  }

  @Override
  public Object getAllUserContacts(final long userId, final Continuation<? super List<Contact>> $completion) {
    return readListAsync(query("SELECT * FROM contact WHERE address_book_user_id = ?", userId), AddressBookDao_Impl::contactFrom, $completion);
  }

  @Override
  public Object getUserContactCount(final long userId, final Continuation<? super Integer> $completion) {
    return readOne("SELECT COUNT(1) FROM contact WHERE address_book_user_id = ? AND is_contact_user = 1", c -> c.getInt(0), 0, $completion, userId);
  }

  @Override
  public Object getContactsCurrentlyInGroup(final long userId, final long groupId, final Continuation<? super List<Contact>> $completion) {
    return readListAsync(query("SELECT * FROM contact WHERE address_book_user_id = ? AND contact_current_call_group_id = ?", userId, groupId), AddressBookDao_Impl::contactFrom, $completion);
  }

  @Override
  public Object getGroupContacts(final long userId, final long groupId, final Continuation<? super List<Contact>> $completion) {
    return readListAsync(query("SELECT contact.* from contact INNER JOIN contact_group on contact_group.contact_id = contact.contact_user_id AND contact.address_book_user_id = contact_group.address_book_user_id WHERE contact.address_book_user_id = ? AND contact_group.group_id = ? ORDER BY contact.contact_state", userId, groupId), AddressBookDao_Impl::contactFrom, $completion);
  }

  @Override
  public Object deleteOldUserContacts(final long userId, final long[] contactIdToKeep, final Continuation<? super Unit> $completion) {
    // An empty keep list deletes every contact of the user.
    return executeIn("DELETE FROM contact WHERE address_book_user_id = ? AND contact_user_id NOT IN (", contactIdToKeep, "", $completion, userId);
  }

  @Override
  public Object flagContactsForBulkOperation(final long userId, final boolean flag, final long[] contactId, final Continuation<? super Unit> $completion) {
    return executeIn("UPDATE contact SET bulk_operation_flag = ? WHERE address_book_user_id = ? AND contact_user_id IN (", contactId, "", $completion, flag ? 1 : 0, userId);
  }

  @Override
  public Object resetAllContactBulkOperationFlag(final long userId, final boolean flag, final Continuation<? super Unit> $completion) {
    // The callable fetches the shared statement through the accessors u, l, v, m, w and n.
    return CoroutinesRoom.execute(__db, true, new AddressBookDao_Impl$28(userId, this, flag), $completion);
  }

  @Override
  public Object deleteFlaggedContacts(final long userId, final boolean flag, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new AddressBookDao_Impl$29(userId, this, flag), $completion);
  }

  @Override
  public Object updateFlaggedContactState(final long userId, final int newState, final boolean flag, final Continuation<? super Unit> $completion) {
    // Bound as the new state, the user, then the flag as 1/0.
    return execute(__preparedStmtOfUpdateFlaggedContactState, $completion, newState, userId, flag ? 1 : 0);
  }

  // Address book age

  @Override
  public Object setAddressBookAge(final AddressBookAge addressBookAge, final Continuation<? super Unit> $completion) {
    // A plain insert, without the update fallback that addAddressBookAge has.
    return inTransaction(() -> __insertionAdapterOfAddressBookAge.insert(addressBookAge), $completion);
  }

  @Override
  public Object getAddressBookAge(final long userId, final Continuation<? super List<AddressBookAge>> $completion) {
    return readListAsync(query("SELECT * FROM address_book_age WHERE user_id = ?", userId), AddressBookDao_Impl::ageFrom, $completion);
  }

  // Transactions: the interface's own bodies run inside one Room transaction.

  @Override
  public Object updateAddressBook(final long userId, final String newAddressBookAge, final long[] contactIdToKeep,
      final long[] groupIdToKeep, final Contact[] updatedAndNewContacts, final Map<Integer, long[]> currentContactStates,
      final Group[] updateAndNewGroups, final Map<Long, long[]> updatedGroupContacts, final ContactGroup[] currentMappings,
      final long timeStamp, final Continuation<? super Unit> $completion) {
    // withTransaction runs the interface's body with a transaction held. The DAO calls it makes
    // join that transaction, so a failure in any step rolls back all of them.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> AddressBookDao.DefaultImpls.updateAddressBook(AddressBookDao_Impl.this,
        userId, newAddressBookAge, contactIdToKeep, groupIdToKeep, updatedAndNewContacts, currentContactStates,
        updateAndNewGroups, updatedGroupContacts, currentMappings, timeStamp, __cont), $completion);
  }

  @Override
  public Object removeGroupFromAddressBook(final long userId, final long groupId, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> AddressBookDao.DefaultImpls.removeGroupFromAddressBook(AddressBookDao_Impl.this,
        userId, groupId, __cont), $completion);
  }

  @Override
  public Object flagGroupForBulkOperation(final long userId, final boolean flag, final long[] groupId, final Continuation<? super Unit> $completion) {
    return executeIn("UPDATE `group` SET bulk_operation_flag = ? WHERE address_book_user_id = ? AND group_id IN (", groupId, "", $completion, flag ? 1 : 0, userId);
  }

  @Override
  public Object resetAllGroupBulkOperationFlag(final long userId, final boolean flag, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new AddressBookDao_Impl$34(userId, this, flag), $completion);
  }

  @Override
  public Object deleteOldUserGroups(final long userId, final long[] groupIdToKeep, final Continuation<? super Unit> $completion) {
    return executeIn("DELETE FROM `group` WHERE address_book_user_id = ? AND group_id NOT IN (", groupIdToKeep, "", $completion, userId);
  }

  @Override
  public Object deleteFlaggedGroups(final long userId, final boolean flag, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new AddressBookDao_Impl$35(userId, this, flag), $completion);
  }

  @Override
  public Object deleteAllContactsForGroup(final long userId, final long groupId, final Continuation<? super Unit> $completion) {
    return execute(__preparedStmtOfDeleteAllContactsForGroup, $completion, userId, groupId);
  }

  @Override
  public Object deleteOldUserGroupContacts(final long userId, final Continuation<? super Unit> $completion) {
    // The statement uses the user id in two places, so it is bound twice.
    return execute(__preparedStmtOfDeleteOldUserGroupContacts, $completion, userId, userId);
  }

  @Override
  public Object flagUserGroupContactsForBulkOperation(final long userId, final long groupId, final boolean flag, final long[] contactId, final Continuation<? super Unit> $completion) {
    return executeIn("UPDATE contact_group SET bulk_operation_flag = ? WHERE address_book_user_id = ? AND group_id = ? AND contact_id IN (", contactId, "", $completion, flag ? 1 : 0, userId, groupId);
  }

  @Override
  public Object resetAllUserGroupContactBulkOperationFlag(final long userId, final long groupId, final boolean flag, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new AddressBookDao_Impl$39(userId, groupId, this, flag), $completion);
  }

  @Override
  public Object deleteFlaggedUserGroupContacts(final long userId, final long groupId, final boolean flag, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new AddressBookDao_Impl$40(userId, groupId, this, flag), $completion);
  }

  @Override
  public Object deleteUserGroupContacts(final long userId, final Continuation<? super Unit> $completion) {
    return execute(__preparedStmtOfDeleteUserGroupContacts, $completion, userId);
  }

  @Override
  public Object getAllUserGroupContacts(final long userId, final Continuation<? super List<ContactGroup>> $completion) {
    return readListAsync(query("SELECT * from contact_group WHERE address_book_user_id = ?", userId), AddressBookDao_Impl::contactGroupFrom, $completion);
  }

  // Shared plumbing

  private interface RowReader<T> {
    T read(Cursor cursor);
  }

  // Every argument binds as a long from index 1. Int values such as a group type widen unchanged.
  private static RoomSQLiteQuery query(final String sql, final long... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    for (int i = 0; i < args.length; i++) {
      _statement.bindLong(i + 1, args[i]);
    }
    return _statement;
  }

  // Runs on the caller's thread and leaves the statement acquired, so a Flow can run it again.
  // Callers that read only once release it themselves.
  private <T> List<T> readList(final RoomSQLiteQuery statement, final RowReader<T> reader) {
    final Cursor _cursor = DBUtil.query(__db, statement, false, null);
    try {
      // Sized from the row count, so the list does not have to grow.
      final List<T> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(reader.read(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  private <T> Object readListAsync(final RoomSQLiteQuery statement, final RowReader<T> reader, final Continuation<? super List<T>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Reads run without a transaction. The statement is released once the rows are read, whether
    // the read succeeds or fails.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      try {
        return readList(statement, reader);
      } finally {
        statement.release();
      }
    }, $completion);
  }

  /** The first column of the first row, or empty when there is no row. */
  private <T> Object readOne(final String sql, final RowReader<T> reader, final T empty, final Continuation<? super T> $completion, final long... args) {
    final RoomSQLiteQuery _statement = query(sql, args);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // empty is returned only when the query yields no row, for example a select on a contact
        // that does not exist.
        return _cursor.moveToFirst() ? reader.read(_cursor) : empty;
      } finally {
        _cursor.close();
        // Each call acquired its own statement, so it is released here together with the cursor.
        _statement.release();
      }
    }, $completion);
  }

  private Object inTransaction(final Runnable body, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
      // The transaction is marked successful only after the body returns, so an exception from the
      // body makes endTransaction roll back everything.
      __db.beginTransaction();
      try {
        body.run();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  /** Runs a shared statement with its arguments bound in order. */
  private Object execute(final SharedSQLiteStatement statement, final Continuation<? super Unit> $completion, final long... args) {
    return inTransaction(() -> {
      final SupportSQLiteStatement _stmt = statement.acquire();
      try {
        for (int i = 0; i < args.length; i++) {
          _stmt.bindLong(i + 1, args[i]);
        }
        // Returns the changed row count, which is ignored here.
        _stmt.executeUpdateDelete();
      } finally {
        statement.release(_stmt);
      }
    }, $completion);
  }

  /** Runs head + one placeholder per id + ")" + tail, binding args first and then the ids. */
  private Object executeIn(final String head, final long[] ids, final String tail, final Continuation<? super Unit> $completion, final long... args) {
    // For example, two args and ids [7, 9] give head + "?,?)": the args bind at 1 and 2, the ids
    // at 3 and 4.
    final StringBuilder _sql = StringUtil.newStringBuilder();
    _sql.append(head);
    StringUtil.appendPlaceholders(_sql, ids.length);
    _sql.append(")").append(tail);
    return inTransaction(() -> {
      // Compiled on every call, because the number of placeholders depends on the ids. The args
      // plus the ids must stay within SQLite's host-parameter limit.
      final SupportSQLiteStatement _stmt = __db.compileStatement(_sql.toString());
      for (int i = 0; i < args.length; i++) {
        _stmt.bindLong(i + 1, args[i]);
      }
      for (int i = 0; i < ids.length; i++) {
        _stmt.bindLong(args.length + i + 1, ids[i]);
      }
      _stmt.executeUpdateDelete();
    }, $completion);
  }

  private int rawCount(final SupportSQLiteQuery query) {
    // Throws when used from a coroutine context inherited from a suspending transaction. Room also
    // rejects it on the main thread unless main-thread queries are allowed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  private Object rawUnit(final SupportSQLiteQuery query, final Continuation<? super Unit> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      DBUtil.query(__db, query, false, null).close();
      return Unit.INSTANCE;
    }, $completion);
  }

  private static void bindAge(final SupportSQLiteStatement stmt, final AddressBookAge value) {
    stmt.bindLong(1, value.getUserId());
    // The server date must not be null; bindString rejects null.
    stmt.bindString(2, value.getServerDate());
    stmt.bindLong(3, value.getTimestamp());
  }

  private static void bindGroup(final SupportSQLiteStatement stmt, final Group value) {
    // Positions 1 to 9 follow both the INSERT column list and the first nine SET columns of the
    // update.
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getAddressBookUserId());
    stmt.bindLong(3, value.getGroupId());
    stmt.bindString(4, value.getName());
    stmt.bindLong(5, value.getType());
    // Booleans are stored as 1/0 and read back as != 0, so any nonzero value counts as true.
    stmt.bindLong(6, value.isAffiliated() ? 1 : 0);
    stmt.bindLong(7, value.isMuted() ? 1 : 0);
    stmt.bindLong(8, value.isLarge() ? 1 : 0);
    stmt.bindLong(9, value.getFlag() ? 1 : 0);
  }

  private static void bindMapping(final SupportSQLiteStatement stmt, final ContactGroupUpsert value) {
    stmt.bindLong(1, value.getAddressBookUserId());
    stmt.bindLong(2, value.getGroupId());
    stmt.bindLong(3, value.getContactId());
  }

  private static Contact contactFrom(final Cursor c) {
    // Columns are found by name, so the column order of SELECT * does not matter. A missing column
    // throws IllegalArgumentException.
    return new Contact(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "id")),
        c.getLong(CursorUtil.getColumnIndexOrThrow(c, "address_book_user_id")),
        c.getLong(CursorUtil.getColumnIndexOrThrow(c, "contact_user_id")),
        c.getString(CursorUtil.getColumnIndexOrThrow(c, "contact_name")),
        c.getInt(CursorUtil.getColumnIndexOrThrow(c, "contact_state")),
        c.getInt(CursorUtil.getColumnIndexOrThrow(c, "is_contact_user")) != 0,
        c.getLong(CursorUtil.getColumnIndexOrThrow(c, "contact_current_call_group_id")),
        c.getInt(CursorUtil.getColumnIndexOrThrow(c, "bulk_operation_flag")) != 0);
  }

  private static Group groupFrom(final Cursor c) {
    return new Group(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "id")),
        c.getLong(CursorUtil.getColumnIndexOrThrow(c, "address_book_user_id")),
        c.getLong(CursorUtil.getColumnIndexOrThrow(c, "group_id")),
        c.getString(CursorUtil.getColumnIndexOrThrow(c, "name")),
        c.getInt(CursorUtil.getColumnIndexOrThrow(c, "type")),
        c.getInt(CursorUtil.getColumnIndexOrThrow(c, "is_affiliated")) != 0,
        c.getInt(CursorUtil.getColumnIndexOrThrow(c, "is_muted")) != 0,
        c.getInt(CursorUtil.getColumnIndexOrThrow(c, "is_large")) != 0,
        c.getInt(CursorUtil.getColumnIndexOrThrow(c, "bulk_operation_flag")) != 0);
  }

  private static ContactGroup contactGroupFrom(final Cursor c) {
    return new ContactGroup(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "id")),
        c.getLong(CursorUtil.getColumnIndexOrThrow(c, "address_book_user_id")),
        c.getLong(CursorUtil.getColumnIndexOrThrow(c, "group_id")),
        c.getLong(CursorUtil.getColumnIndexOrThrow(c, "contact_id")),
        c.getInt(CursorUtil.getColumnIndexOrThrow(c, "bulk_operation_flag")) != 0);
  }

  private static AddressBookAge ageFrom(final Cursor c) {
    return new AddressBookAge(c.getLong(CursorUtil.getColumnIndexOrThrow(c, "user_id")),
        c.getString(CursorUtil.getColumnIndexOrThrow(c, "server_timestamp")),
        c.getLong(CursorUtil.getColumnIndexOrThrow(c, "local_timestamp")));
  }

  private static ContactGroupTuple tupleFrom(final Cursor c) {
    return new ContactGroupTuple(c.getLong(CursorUtil.getColumnIndexOrThrow(c, "address_book_user_id")),
        c.getLong(CursorUtil.getColumnIndexOrThrow(c, "group_id")),
        c.getLong(CursorUtil.getColumnIndexOrThrow(c, "contact_current_call_group_id")),
        c.getInt(CursorUtil.getColumnIndexOrThrow(c, "is_muted")) != 0,
        c.getLong(CursorUtil.getColumnIndexOrThrow(c, "contact_user_id")),
        c.getString(CursorUtil.getColumnIndexOrThrow(c, "contact_name")),
        c.getInt(CursorUtil.getColumnIndexOrThrow(c, "contact_state")));
  }

  /** A shared statement for the queries that have no numbered class. */
  private static final class Statement extends SharedSQLiteStatement {
    private final String sql;

    /**
     * The SQL is handed to SharedSQLiteStatement through createQuery when it compiles the
     * statement.
     */
    Statement(final RoomDatabase db, final String sql) {
      super(db);
      this.sql = sql;
    }

    @NonNull
    @Override
    public String createQuery() {
      return sql;
    }
  }

  private interface Binder<T> {
    /**
     * Binds one value into the statement, using the placeholder positions of the SQL it goes with.
     */
    void bind(SupportSQLiteStatement stmt, T value);
  }

  /** Plain INSERT half of an upsert. No anonymous classes here: their names are the $N pieces. */
  private static final class Insertion<T> extends EntityInsertionAdapter<T> {
    private final String sql;
    private final Binder<T> binder;

    Insertion(final RoomDatabase db, final String sql, final Binder<T> binder) {
      super(db);
      this.sql = sql;
      this.binder = binder;
    }

    @NonNull
    @Override
    public String createQuery() {
      return sql;
    }

    @Override
    protected void bind(@NonNull final SupportSQLiteStatement stmt, final T value) {
      binder.bind(stmt, value);
    }
  }

  // Update half of an upsert. The adapter binds each value with the binder and runs the SQL once
  // per value.
  private static final class Update<T> extends EntityDeletionOrUpdateAdapter<T> {
    private final String sql;
    private final Binder<T> binder;

    Update(final RoomDatabase db, final String sql, final Binder<T> binder) {
      super(db);
      this.sql = sql;
      this.binder = binder;
    }

    @NonNull
    @Override
    public String createQuery() {
      return sql;
    }

    @Override
    protected void bind(@NonNull final SupportSQLiteStatement stmt, final T value) {
      binder.bind(stmt, value);
    }
  }
}
