package com.JalsaNo.DB.ptt_new.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.JalsaNo.DB.ptt_new.entity.MissionEntity;
import com.JalsaNo.DB.ptt_new.type_converter.ChecklistTypeConverter;
import com.JalsaNo.DB.ptt_new.type_converter.MissionEntityTypeConverter;
import com.JalsaNo.DB.ptt_new.type_converter.ShiftEntityTypeConverter;

// Room implementation of the mission data access object. The constructor sets up the
// row adapters for inserting, replacing, deleting and updating missions, and the shared
// statement for deleting by shift.
public final class MissionDao_Impl implements MissionDao {
  private final RoomDatabase __db;

  /**
   * Insert adapter that skips a mission when it clashes with a stored row.
   */
  private final EntityInsertionAdapter<MissionEntity> __insertionAdapterOfMissionEntity;

  /**
   * Insert adapter that overwrites a clashing stored row with the passed mission.
   */
  private final EntityInsertionAdapter<MissionEntity> __insertionAdapterOfMissionEntity_1;

  /**
   * Delete adapter that matches on id alone.
   */
  private final EntityDeletionOrUpdateAdapter<MissionEntity> __deletionAdapterOfMissionEntity;

  /**
   * Update adapter that rewrites every column of the row with the same id.
   */
  private final EntityDeletionOrUpdateAdapter<MissionEntity> __updateAdapterOfMissionEntity;

  /**
   * Shared statement that removes every mission of one shift in a single call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDataByShiftId;

  /**
   * Converters are created once per DAO and reused by all three write adapters for every bind.
   */
  private final MissionEntityTypeConverter __missionEntityTypeConverter = new MissionEntityTypeConverter();

  private final ShiftEntityTypeConverter __shiftEntityTypeConverter = new ShiftEntityTypeConverter();

  private final ChecklistTypeConverter __checklistTypeConverter = new ChecklistTypeConverter();

  /**
   * Every adapter compiles its statement against this database. The database passed in must hold a
   * Mission table with exactly the columns named in these queries.
   */
  public MissionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMissionEntity = new EntityInsertionAdapter<MissionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Binding an id of 0 turns the last value into NULL through nullif, so SQLite picks a
        // fresh rowid for a new mission; any nonzero id is stored as given. With OR IGNORE, a row
        // that clashes with an existing id or other unique key is skipped without an error, and
        // the stored row stays as it was.
        return "INSERT OR IGNORE INTO `Mission` (`Text`,`ServerTemplateId`,`Type`,`ShiftId`,`DetailInfo`,`RequiredStartTime`,`RequiredEndTime`,`RequiredGeoCords`,`RequiredDuration`,`Status`,`StartTime`,`EndTime`,`BreakDuration`,`ServerId`,`CheckListId`,`GeoCords`,`MissionStartGeoConstraint`,`MissionEndGeoConstraint`,`PR_QRCode`,`NFC`,`priority`,`isDeleted`,`SupervisorID`,`LocationOutPutDetails`,`category`,`ReminderStartTime`,`ReminderEndTime`,`ReminderEventID`,`PR_QRCodeCollection`,`NFCCollection`,`CreatedAt`,`MinTime`,`MaxTime`,`SerialNumber`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Placeholder numbers follow the column order in createQuery. The replace and update
      // adapters bind the same 35 values in the same order, so adding, removing or moving a column
      // has to be done in all three places.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MissionEntity entity) {
        if (entity.getText() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getText());
        }
        // ServerTemplateId, like DetailInfo, is bound without a null check. The entity must hold a
        // string for both, because a null cannot go through bindString.
        statement.bindString(2, entity.getServerTemplateId());
        // Enum-like and list-valued fields are turned into strings by converters. When a converter
        // returns null, the column is stored as NULL rather than the bind failing.
        final String _tmp = MissionDao_Impl.getMissionEntityTypeConverter(MissionDao_Impl.this).missionActivityTypeToString(entity.getType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // ShiftId may be null. A mission stored without a shift keeps NULL here and is therefore
        // never reached by the delete-by-shift statement.
        if (entity.getShiftId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getShiftId());
        }
        statement.bindString(5, entity.getDetailInfo());
        // Required start and end times are nullable numbers. NULL marks a mission with no required
        // window and is kept distinct from 0.
        if (entity.getRequiredStartTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getRequiredStartTime());
        }
        if (entity.getRequiredEndTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getRequiredEndTime());
        }
        final String _tmp_1 = MissionDao_Impl.getMissionEntityTypeConverter(MissionDao_Impl.this).listOfGeoCordsToJson(entity.getRequiredGeoCords());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        statement.bindLong(9, entity.getRequiredDuration());
        final String _tmp_2 = MissionDao_Impl.getMissionEntityTypeConverter(MissionDao_Impl.this).missionStatusToString(entity.getStatus());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        // StartTime, EndTime and BreakDuration are bound as numbers with no null branch, so these
        // columns never receive NULL from this adapter.
        statement.bindLong(11, entity.getStartTime());
        statement.bindLong(12, entity.getEndTime());
        statement.bindLong(13, entity.getBreakDuration());
        if (entity.getServerId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getServerId());
        }
        // CheckListId is nullable. A mission without a checklist stores NULL rather than a
        // placeholder number.
        if (entity.getCheckListId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getCheckListId());
        }
        final String _tmp_3 = MissionDao_Impl.getMissionEntityTypeConverter(MissionDao_Impl.this).listOfGeoCordsToJson(entity.getGeoCords());
        if (_tmp_3 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_3);
        }
        final String _tmp_4 = MissionDao_Impl.getShiftEntityTypeConverter(MissionDao_Impl.this).lcToString(entity.getMissionStartGeoConstraint());
        if (_tmp_4 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_4);
        }
        final String _tmp_5 = MissionDao_Impl.getShiftEntityTypeConverter(MissionDao_Impl.this).lcToString(entity.getMissionEndGeoConstraint());
        if (_tmp_5 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_5);
        }
        if (entity.getPR_QRCode() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getPR_QRCode());
        }
        if (entity.getNFC() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getNFC());
        }
        final String _tmp_6 = MissionDao_Impl.getMissionEntityTypeConverter(MissionDao_Impl.this).oneToTenPriorityToString(entity.getPriority());
        if (_tmp_6 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_6);
        }
        // SQLite has no boolean type, so the flag is stored as 1 for deleted and 0 otherwise.
        // Queries on isDeleted must compare against these numbers.
        final int _tmp_7 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(22, _tmp_7);
        if (entity.getSupervisorID() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getSupervisorID());
        }
        final String _tmp_8 = MissionDao_Impl.getMissionEntityTypeConverter(MissionDao_Impl.this).listOfLocationDetailsToJson(entity.getLocationOutPutDetails());
        if (_tmp_8 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_8);
        }
        final String _tmp_9 = MissionDao_Impl.getMissionEntityTypeConverter(MissionDao_Impl.this).taskCategotyToString(entity.getCategory());
        if (_tmp_9 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_9);
        }
        // Reminder start and end times and the reminder event id are stored as text, not as
        // numbers like the other times, so comparisons on these columns follow string order.
        if (entity.getReminderStartTime() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getReminderStartTime());
        }
        if (entity.getReminderEndTime() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getReminderEndTime());
        }
        if (entity.getReminderEventID() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getReminderEventID());
        }
        final String _tmp_10 = MissionDao_Impl.getChecklistTypeConverter(MissionDao_Impl.this).nullableListToString(entity.getPR_QRCodeCollection());
        // The result of nullableListToString is bound with no null check. It must return a string
        // even when the collection is null, and the same holds for the NFC collection below.
        statement.bindString(29, _tmp_10);
        final String _tmp_11 = MissionDao_Impl.getChecklistTypeConverter(MissionDao_Impl.this).nullableListToString(entity.getNFCCollection());
        statement.bindString(30, _tmp_11);
        // CreatedAt is nullable, unlike StartTime and EndTime. A mission without a creation time
        // stores NULL.
        if (entity.getCreatedAt() == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, entity.getCreatedAt());
        }
        // MinTime, MaxTime and SerialNumber are also always written as numbers, never as NULL.
        statement.bindLong(32, entity.getMinTime());
        statement.bindLong(33, entity.getMaxTime());
        statement.bindLong(34, entity.getSerialNumber());
        // Placeholder 35 feeds nullif(?, 0), so an id of 0 here means that SQLite assigns the key.
        statement.bindLong(35, entity.getId());
      }
    };
    this.__insertionAdapterOfMissionEntity_1 = new EntityInsertionAdapter<MissionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same columns and the same id rule as the ignore variant above, but a clashing row is
        // deleted and this one is written in its place in full. Because an id of 0 always gets a
        // new rowid, replacement only happens for a mission that carries a nonzero id or clashes
        // on another unique key.
        return "INSERT OR REPLACE INTO `Mission` (`Text`,`ServerTemplateId`,`Type`,`ShiftId`,`DetailInfo`,`RequiredStartTime`,`RequiredEndTime`,`RequiredGeoCords`,`RequiredDuration`,`Status`,`StartTime`,`EndTime`,`BreakDuration`,`ServerId`,`CheckListId`,`GeoCords`,`MissionStartGeoConstraint`,`MissionEndGeoConstraint`,`PR_QRCode`,`NFC`,`priority`,`isDeleted`,`SupervisorID`,`LocationOutPutDetails`,`category`,`ReminderStartTime`,`ReminderEndTime`,`ReminderEventID`,`PR_QRCodeCollection`,`NFCCollection`,`CreatedAt`,`MinTime`,`MaxTime`,`SerialNumber`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MissionEntity entity) {
        if (entity.getText() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getText());
        }
        statement.bindString(2, entity.getServerTemplateId());
        final String _tmp = MissionDao_Impl.getMissionEntityTypeConverter(MissionDao_Impl.this).missionActivityTypeToString(entity.getType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getShiftId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getShiftId());
        }
        statement.bindString(5, entity.getDetailInfo());
        if (entity.getRequiredStartTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getRequiredStartTime());
        }
        if (entity.getRequiredEndTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getRequiredEndTime());
        }
        final String _tmp_1 = MissionDao_Impl.getMissionEntityTypeConverter(MissionDao_Impl.this).listOfGeoCordsToJson(entity.getRequiredGeoCords());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        statement.bindLong(9, entity.getRequiredDuration());
        final String _tmp_2 = MissionDao_Impl.getMissionEntityTypeConverter(MissionDao_Impl.this).missionStatusToString(entity.getStatus());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        statement.bindLong(11, entity.getStartTime());
        statement.bindLong(12, entity.getEndTime());
        statement.bindLong(13, entity.getBreakDuration());
        if (entity.getServerId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getServerId());
        }
        if (entity.getCheckListId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getCheckListId());
        }
        final String _tmp_3 = MissionDao_Impl.getMissionEntityTypeConverter(MissionDao_Impl.this).listOfGeoCordsToJson(entity.getGeoCords());
        if (_tmp_3 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_3);
        }
        final String _tmp_4 = MissionDao_Impl.getShiftEntityTypeConverter(MissionDao_Impl.this).lcToString(entity.getMissionStartGeoConstraint());
        if (_tmp_4 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_4);
        }
        final String _tmp_5 = MissionDao_Impl.getShiftEntityTypeConverter(MissionDao_Impl.this).lcToString(entity.getMissionEndGeoConstraint());
        if (_tmp_5 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_5);
        }
        if (entity.getPR_QRCode() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getPR_QRCode());
        }
        if (entity.getNFC() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getNFC());
        }
        final String _tmp_6 = MissionDao_Impl.getMissionEntityTypeConverter(MissionDao_Impl.this).oneToTenPriorityToString(entity.getPriority());
        if (_tmp_6 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_6);
        }
        final int _tmp_7 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(22, _tmp_7);
        if (entity.getSupervisorID() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getSupervisorID());
        }
        final String _tmp_8 = MissionDao_Impl.getMissionEntityTypeConverter(MissionDao_Impl.this).listOfLocationDetailsToJson(entity.getLocationOutPutDetails());
        if (_tmp_8 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_8);
        }
        final String _tmp_9 = MissionDao_Impl.getMissionEntityTypeConverter(MissionDao_Impl.this).taskCategotyToString(entity.getCategory());
        if (_tmp_9 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_9);
        }
        if (entity.getReminderStartTime() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getReminderStartTime());
        }
        if (entity.getReminderEndTime() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getReminderEndTime());
        }
        if (entity.getReminderEventID() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getReminderEventID());
        }
        final String _tmp_10 = MissionDao_Impl.getChecklistTypeConverter(MissionDao_Impl.this).nullableListToString(entity.getPR_QRCodeCollection());
        statement.bindString(29, _tmp_10);
        final String _tmp_11 = MissionDao_Impl.getChecklistTypeConverter(MissionDao_Impl.this).nullableListToString(entity.getNFCCollection());
        statement.bindString(30, _tmp_11);
        if (entity.getCreatedAt() == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, entity.getCreatedAt());
        }
        statement.bindLong(32, entity.getMinTime());
        statement.bindLong(33, entity.getMaxTime());
        statement.bindLong(34, entity.getSerialNumber());
        statement.bindLong(35, entity.getId());
      }
    };
    this.__deletionAdapterOfMissionEntity = new EntityDeletionOrUpdateAdapter<MissionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `Mission` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MissionEntity entity) {
        // Only the id is bound, and every other field of the passed mission is ignored. A stale
        // copy of a mission still deletes the stored row that has its id.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfMissionEntity = new EntityDeletionOrUpdateAdapter<MissionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR ABORT, a constraint failure undoes this statement and surfaces as an exception,
        // instead of skipping or replacing rows as the two insert variants do.
        return "UPDATE OR ABORT `Mission` SET `Text` = ?,`ServerTemplateId` = ?,`Type` = ?,`ShiftId` = ?,`DetailInfo` = ?,`RequiredStartTime` = ?,`RequiredEndTime` = ?,`RequiredGeoCords` = ?,`RequiredDuration` = ?,`Status` = ?,`StartTime` = ?,`EndTime` = ?,`BreakDuration` = ?,`ServerId` = ?,`CheckListId` = ?,`GeoCords` = ?,`MissionStartGeoConstraint` = ?,`MissionEndGeoConstraint` = ?,`PR_QRCode` = ?,`NFC` = ?,`priority` = ?,`isDeleted` = ?,`SupervisorID` = ?,`LocationOutPutDetails` = ?,`category` = ?,`ReminderStartTime` = ?,`ReminderEndTime` = ?,`ReminderEventID` = ?,`PR_QRCodeCollection` = ?,`NFCCollection` = ?,`CreatedAt` = ?,`MinTime` = ?,`MaxTime` = ?,`SerialNumber` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MissionEntity entity) {
        if (entity.getText() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getText());
        }
        statement.bindString(2, entity.getServerTemplateId());
        final String _tmp = MissionDao_Impl.getMissionEntityTypeConverter(MissionDao_Impl.this).missionActivityTypeToString(entity.getType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getShiftId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getShiftId());
        }
        statement.bindString(5, entity.getDetailInfo());
        if (entity.getRequiredStartTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getRequiredStartTime());
        }
        if (entity.getRequiredEndTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getRequiredEndTime());
        }
        final String _tmp_1 = MissionDao_Impl.getMissionEntityTypeConverter(MissionDao_Impl.this).listOfGeoCordsToJson(entity.getRequiredGeoCords());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        statement.bindLong(9, entity.getRequiredDuration());
        final String _tmp_2 = MissionDao_Impl.getMissionEntityTypeConverter(MissionDao_Impl.this).missionStatusToString(entity.getStatus());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        statement.bindLong(11, entity.getStartTime());
        statement.bindLong(12, entity.getEndTime());
        statement.bindLong(13, entity.getBreakDuration());
        if (entity.getServerId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getServerId());
        }
        if (entity.getCheckListId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getCheckListId());
        }
        final String _tmp_3 = MissionDao_Impl.getMissionEntityTypeConverter(MissionDao_Impl.this).listOfGeoCordsToJson(entity.getGeoCords());
        if (_tmp_3 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_3);
        }
        final String _tmp_4 = MissionDao_Impl.getShiftEntityTypeConverter(MissionDao_Impl.this).lcToString(entity.getMissionStartGeoConstraint());
        if (_tmp_4 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_4);
        }
        final String _tmp_5 = MissionDao_Impl.getShiftEntityTypeConverter(MissionDao_Impl.this).lcToString(entity.getMissionEndGeoConstraint());
        if (_tmp_5 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_5);
        }
        if (entity.getPR_QRCode() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getPR_QRCode());
        }
        if (entity.getNFC() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getNFC());
        }
        final String _tmp_6 = MissionDao_Impl.getMissionEntityTypeConverter(MissionDao_Impl.this).oneToTenPriorityToString(entity.getPriority());
        if (_tmp_6 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_6);
        }
        final int _tmp_7 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(22, _tmp_7);
        if (entity.getSupervisorID() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getSupervisorID());
        }
        final String _tmp_8 = MissionDao_Impl.getMissionEntityTypeConverter(MissionDao_Impl.this).listOfLocationDetailsToJson(entity.getLocationOutPutDetails());
        if (_tmp_8 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_8);
        }
        final String _tmp_9 = MissionDao_Impl.getMissionEntityTypeConverter(MissionDao_Impl.this).taskCategotyToString(entity.getCategory());
        if (_tmp_9 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_9);
        }
        if (entity.getReminderStartTime() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getReminderStartTime());
        }
        if (entity.getReminderEndTime() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getReminderEndTime());
        }
        if (entity.getReminderEventID() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getReminderEventID());
        }
        final String _tmp_10 = MissionDao_Impl.getChecklistTypeConverter(MissionDao_Impl.this).nullableListToString(entity.getPR_QRCodeCollection());
        statement.bindString(29, _tmp_10);
        final String _tmp_11 = MissionDao_Impl.getChecklistTypeConverter(MissionDao_Impl.this).nullableListToString(entity.getNFCCollection());
        statement.bindString(30, _tmp_11);
        if (entity.getCreatedAt() == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, entity.getCreatedAt());
        }
        statement.bindLong(32, entity.getMinTime());
        statement.bindLong(33, entity.getMaxTime());
        statement.bindLong(34, entity.getSerialNumber());
        statement.bindLong(35, entity.getId());
        // The id is bound twice, once for the SET list and once for the WHERE match, so the row
        // keeps its key. If no row has this id, the statement changes nothing and raises no error.
        statement.bindLong(36, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAllDataByShiftId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // One compiled statement is reused across calls, with the shift id bound each time. Rows
        // whose ShiftId is NULL never match "= ?", so missions without a shift are left in place.
        final String _query = "Delete from Mission where ShiftId = ?";
        return _query;
      }
    };
  }
}
