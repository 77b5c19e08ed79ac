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
import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.JalsaNo.DB.ptt_new.entity.MissionActivityType;
import com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus;
import com.JalsaNo.DB.ptt_new.entity.MissionPriority;
import com.JalsaNo.DB.ptt_new.entity.TaskCategory;
import com.JalsaNo.Main.ui.model.WfmUserGeoConstraint;
import com.JalsaNo.Repository.shift.model.GeoCords;
import com.JalsaNo.Repository.shift.model.LocationOutPutDetails;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.os.CancellationSignal;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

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
        final String _tmp = MissionDao_Impl.this.__missionEntityTypeConverter.missionActivityTypeToString(entity.getType());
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
        final String _tmp_1 = MissionDao_Impl.this.__missionEntityTypeConverter.listOfGeoCordsToJson(entity.getRequiredGeoCords());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        statement.bindLong(9, entity.getRequiredDuration());
        final String _tmp_2 = MissionDao_Impl.this.__missionEntityTypeConverter.missionStatusToString(entity.getStatus());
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
        final String _tmp_3 = MissionDao_Impl.this.__missionEntityTypeConverter.listOfGeoCordsToJson(entity.getGeoCords());
        if (_tmp_3 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_3);
        }
        final String _tmp_4 = MissionDao_Impl.this.__shiftEntityTypeConverter.lcToString(entity.getMissionStartGeoConstraint());
        if (_tmp_4 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_4);
        }
        final String _tmp_5 = MissionDao_Impl.this.__shiftEntityTypeConverter.lcToString(entity.getMissionEndGeoConstraint());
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
        final String _tmp_6 = MissionDao_Impl.this.__missionEntityTypeConverter.oneToTenPriorityToString(entity.getPriority());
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
        final String _tmp_8 = MissionDao_Impl.this.__missionEntityTypeConverter.listOfLocationDetailsToJson(entity.getLocationOutPutDetails());
        if (_tmp_8 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_8);
        }
        final String _tmp_9 = MissionDao_Impl.this.__missionEntityTypeConverter.taskCategotyToString(entity.getCategory());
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
        final String _tmp_10 = MissionDao_Impl.this.__checklistTypeConverter.nullableListToString(entity.getPR_QRCodeCollection());
        // The result of nullableListToString is bound with no null check. It must return a string
        // even when the collection is null, and the same holds for the NFC collection below.
        statement.bindString(29, _tmp_10);
        final String _tmp_11 = MissionDao_Impl.this.__checklistTypeConverter.nullableListToString(entity.getNFCCollection());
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
        final String _tmp = MissionDao_Impl.this.__missionEntityTypeConverter.missionActivityTypeToString(entity.getType());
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
        final String _tmp_1 = MissionDao_Impl.this.__missionEntityTypeConverter.listOfGeoCordsToJson(entity.getRequiredGeoCords());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        statement.bindLong(9, entity.getRequiredDuration());
        final String _tmp_2 = MissionDao_Impl.this.__missionEntityTypeConverter.missionStatusToString(entity.getStatus());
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
        final String _tmp_3 = MissionDao_Impl.this.__missionEntityTypeConverter.listOfGeoCordsToJson(entity.getGeoCords());
        if (_tmp_3 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_3);
        }
        final String _tmp_4 = MissionDao_Impl.this.__shiftEntityTypeConverter.lcToString(entity.getMissionStartGeoConstraint());
        if (_tmp_4 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_4);
        }
        final String _tmp_5 = MissionDao_Impl.this.__shiftEntityTypeConverter.lcToString(entity.getMissionEndGeoConstraint());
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
        final String _tmp_6 = MissionDao_Impl.this.__missionEntityTypeConverter.oneToTenPriorityToString(entity.getPriority());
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
        final String _tmp_8 = MissionDao_Impl.this.__missionEntityTypeConverter.listOfLocationDetailsToJson(entity.getLocationOutPutDetails());
        if (_tmp_8 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_8);
        }
        final String _tmp_9 = MissionDao_Impl.this.__missionEntityTypeConverter.taskCategotyToString(entity.getCategory());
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
        final String _tmp_10 = MissionDao_Impl.this.__checklistTypeConverter.nullableListToString(entity.getPR_QRCodeCollection());
        statement.bindString(29, _tmp_10);
        final String _tmp_11 = MissionDao_Impl.this.__checklistTypeConverter.nullableListToString(entity.getNFCCollection());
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
        final String _tmp = MissionDao_Impl.this.__missionEntityTypeConverter.missionActivityTypeToString(entity.getType());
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
        final String _tmp_1 = MissionDao_Impl.this.__missionEntityTypeConverter.listOfGeoCordsToJson(entity.getRequiredGeoCords());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        statement.bindLong(9, entity.getRequiredDuration());
        final String _tmp_2 = MissionDao_Impl.this.__missionEntityTypeConverter.missionStatusToString(entity.getStatus());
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
        final String _tmp_3 = MissionDao_Impl.this.__missionEntityTypeConverter.listOfGeoCordsToJson(entity.getGeoCords());
        if (_tmp_3 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_3);
        }
        final String _tmp_4 = MissionDao_Impl.this.__shiftEntityTypeConverter.lcToString(entity.getMissionStartGeoConstraint());
        if (_tmp_4 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_4);
        }
        final String _tmp_5 = MissionDao_Impl.this.__shiftEntityTypeConverter.lcToString(entity.getMissionEndGeoConstraint());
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
        final String _tmp_6 = MissionDao_Impl.this.__missionEntityTypeConverter.oneToTenPriorityToString(entity.getPriority());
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
        final String _tmp_8 = MissionDao_Impl.this.__missionEntityTypeConverter.listOfLocationDetailsToJson(entity.getLocationOutPutDetails());
        if (_tmp_8 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_8);
        }
        final String _tmp_9 = MissionDao_Impl.this.__missionEntityTypeConverter.taskCategotyToString(entity.getCategory());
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
        final String _tmp_10 = MissionDao_Impl.this.__checklistTypeConverter.nullableListToString(entity.getPR_QRCodeCollection());
        statement.bindString(29, _tmp_10);
        final String _tmp_11 = MissionDao_Impl.this.__checklistTypeConverter.nullableListToString(entity.getNFCCollection());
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.EMPTY_LIST;
  }

  @Override
  public void clearAllDeletedTasks(final long shiftID,
      final List<? extends MissionActivityType> type) {
    // A blocking call; running it from inside a suspending Room transaction would touch the
    // database from the wrong context, so this check throws before any SQL is built.
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from mission ");
    _stringBuilder.append("where isDeleted = 1 and Type not in (");
    final int _inputSize = type.size();
    // One placeholder per list element, so the parameter count changes with the list. With types
    // A, B, C the SQL ends "not in (?,?,?) and ShiftId = ?" and holds four parameters.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // With an empty list the clause reads "Type not in ()". SQLite accepts this and treats it as
    // true, so every soft-deleted row of the shift is removed.
    _stringBuilder.append(") and ShiftId = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (MissionActivityType _item : type) {
      final String _tmp = __missionEntityTypeConverter.missionActivityTypeToString(_item);
      // A type that converts to null is bound as SQL NULL. "Type not in (..., NULL)" is then never
      // true for any row, so such a call deletes nothing.
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // Shift id always follows the list placeholders: three types put it at index 4, an empty list
    // at index 1.
    _argIndex = 1 + _inputSize;
    _stmt.bindLong(_argIndex, shiftID);
    // A transaction around the single delete. If the statement throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending delete of every row tied to the shift. The `true` flag makes Room run the callable
  // on its transaction executor.
  @Override
  public Object deleteAllDataByShiftId(final long shiftID, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is reused across calls. Each call must release it so the next
        // acquire gets a usable one.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDataByShiftId.acquire();
        int _argIndex = 1;
        // The bind happens before the outer try, so the release in the finally below covers only
        // the execute and transaction steps.
        _stmt.bindLong(_argIndex, shiftID);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Runs after endTransaction, even when the delete throws, so the statement goes back to
          // the pool in every case.
          __preparedStmtOfDeleteAllDataByShiftId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Blocking read of the non-deleted rows of one shift that have the given type. Any
  // MissionActivityType is accepted, not only one for breaks.
  @Override
  public List<MissionEntity> getAllBreaks(final long shiftID, final MissionActivityType type) {
    final String _sql = "select * from Mission where ShiftId = ? and Type = ? and isDeleted = 0";
    // The argument count 2 must match the two '?' in the SQL. The query object is pooled and is
    // given back in the finally at the end.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shiftID);
    _argIndex = 2;
    final String _tmp = __missionEntityTypeConverter.missionActivityTypeToString(type);
    // A null converted type binds NULL. "Type = NULL" matches no row, so the result is an empty
    // list rather than an error.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once, before the loop. A missing column throws
      // IllegalArgumentException before any row is read. The description field is read from the
      // column named "Text".
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
      final int _cursorIndexOfServerTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerTemplateId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
      final int _cursorIndexOfDetailInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailInfo");
      final int _cursorIndexOfRequiredStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredStartTime");
      final int _cursorIndexOfRequiredEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredEndTime");
      final int _cursorIndexOfRequiredGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredGeoCords");
      final int _cursorIndexOfRequiredDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredDuration");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
      final int _cursorIndexOfBreakDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "BreakDuration");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
      final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckListId");
      final int _cursorIndexOfGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "GeoCords");
      final int _cursorIndexOfMissionStartGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionStartGeoConstraint");
      final int _cursorIndexOfMissionEndGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionEndGeoConstraint");
      final int _cursorIndexOfPrQRCode = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCode");
      final int _cursorIndexOfNFC = CursorUtil.getColumnIndexOrThrow(_cursor, "NFC");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfSupervisorID = CursorUtil.getColumnIndexOrThrow(_cursor, "SupervisorID");
      final int _cursorIndexOfLocationDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationOutPutDetails");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfReminderStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderStartTime");
      final int _cursorIndexOfReminderEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEndTime");
      final int _cursorIndexOfReminderEventID = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEventID");
      final int _cursorIndexOfPrQRCodeCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCodeCollection");
      final int _cursorIndexOfNFCCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCCollection");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedAt");
      final int _cursorIndexOfMinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTime");
      final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTime");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SerialNumber");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized to the row count so the list does not grow while filling.
      final List<MissionEntity> _result = new ArrayList<MissionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MissionEntity _item;
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpServerTemplateId;
        // Read without an isNull check; the cursor itself returns null for a NULL text value.
        _tmpServerTemplateId = _cursor.getString(_cursorIndexOfServerTemplateId);
        final MissionActivityType _tmpType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfType);
        }
        // Required enum, list and constraint columns go through the converters. A null result
        // throws IllegalStateException, which aborts the whole query, and no partial list is
        // returned.
        _tmpType = __missionEntityTypeConverter.stringToMissionActivityType(_tmp_1);
        if (_tmpType == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionActivityType', but it was NULL.");
        }
        final Long _tmpShiftId;
        if (_cursor.isNull(_cursorIndexOfShiftId)) {
          _tmpShiftId = null;
        } else {
          _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftId);
        }
        final String _tmpDetailInfo;
        _tmpDetailInfo = _cursor.getString(_cursorIndexOfDetailInfo);
        final Long _tmpRequiredStartTime;
        if (_cursor.isNull(_cursorIndexOfRequiredStartTime)) {
          _tmpRequiredStartTime = null;
        } else {
          _tmpRequiredStartTime = _cursor.getLong(_cursorIndexOfRequiredStartTime);
        }
        final Long _tmpRequiredEndTime;
        if (_cursor.isNull(_cursorIndexOfRequiredEndTime)) {
          _tmpRequiredEndTime = null;
        } else {
          _tmpRequiredEndTime = _cursor.getLong(_cursorIndexOfRequiredEndTime);
        }
        final List<GeoCords> _tmpRequiredGeoCords;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRequiredGeoCords)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRequiredGeoCords);
        }
        // A NULL column reaches the converter as null. Whether that yields an empty list or null,
        // and so whether this throws, depends on the converter.
        _tmpRequiredGeoCords = __missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_2);
        if (_tmpRequiredGeoCords == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
        }
        final int _tmpRequiredDuration;
        // Primitive fields come straight from getInt/getLong, so a NULL value in these columns
        // arrives as 0 and is not rejected.
        _tmpRequiredDuration = _cursor.getInt(_cursorIndexOfRequiredDuration);
        final MissionEntityStatus _tmpStatus;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
        }
        _tmpStatus = __missionEntityTypeConverter.stringToMissionStatus(_tmp_3);
        if (_tmpStatus == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus', but it was NULL.");
        }
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final int _tmpBreakDuration;
        _tmpBreakDuration = _cursor.getInt(_cursorIndexOfBreakDuration);
        final String _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        }
        final Long _tmpCheckListId;
        if (_cursor.isNull(_cursorIndexOfCheckListId)) {
          _tmpCheckListId = null;
        } else {
          _tmpCheckListId = _cursor.getLong(_cursorIndexOfCheckListId);
        }
        final List<GeoCords> _tmpGeoCords;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfGeoCords)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfGeoCords);
        }
        _tmpGeoCords = __missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_4);
        if (_tmpGeoCords == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
        }
        final WfmUserGeoConstraint.LocationConstraint _tmpMissionStartGeoConstraint;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfMissionStartGeoConstraint)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfMissionStartGeoConstraint);
        }
        _tmpMissionStartGeoConstraint = __shiftEntityTypeConverter.stringToLocationConstraint(_tmp_5);
        if (_tmpMissionStartGeoConstraint == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
        }
        final WfmUserGeoConstraint.LocationConstraint _tmpMissionEndGeoConstraint;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMissionEndGeoConstraint)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfMissionEndGeoConstraint);
        }
        _tmpMissionEndGeoConstraint = __shiftEntityTypeConverter.stringToLocationConstraint(_tmp_6);
        if (_tmpMissionEndGeoConstraint == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
        }
        final String _tmpPrQRCode;
        if (_cursor.isNull(_cursorIndexOfPrQRCode)) {
          _tmpPrQRCode = null;
        } else {
          _tmpPrQRCode = _cursor.getString(_cursorIndexOfPrQRCode);
        }
        final String _tmpNFC;
        if (_cursor.isNull(_cursorIndexOfNFC)) {
          _tmpNFC = null;
        } else {
          _tmpNFC = _cursor.getString(_cursorIndexOfNFC);
        }
        final MissionPriority _tmpPriority;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfPriority);
        }
        _tmpPriority = __missionEntityTypeConverter.stringToPriority(_tmp_7);
        if (_tmpPriority == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionPriority', but it was NULL.");
        }
        final boolean _tmpIsDeleted;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Any non-zero value counts as deleted. The WHERE clause already limits rows to isDeleted
        // = 0, so this is false for every row returned here.
        _tmpIsDeleted = _tmp_8 != 0;
        final String _tmpSupervisorID;
        if (_cursor.isNull(_cursorIndexOfSupervisorID)) {
          _tmpSupervisorID = null;
        } else {
          _tmpSupervisorID = _cursor.getString(_cursorIndexOfSupervisorID);
        }
        final List<LocationOutPutDetails> _tmpLocationDetails;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfLocationDetails)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfLocationDetails);
        }
        _tmpLocationDetails = __missionEntityTypeConverter.jsonToListOfLocationDetails(_tmp_9);
        if (_tmpLocationDetails == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.LocationOutPutDetails>', but it was NULL.");
        }
        final TaskCategory _tmpCategory;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfCategory);
        }
        _tmpCategory = __missionEntityTypeConverter.stringToTaskCategory(_tmp_10);
        if (_tmpCategory == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.TaskCategory', but it was NULL.");
        }
        final String _tmpReminderStartTime;
        if (_cursor.isNull(_cursorIndexOfReminderStartTime)) {
          _tmpReminderStartTime = null;
        } else {
          _tmpReminderStartTime = _cursor.getString(_cursorIndexOfReminderStartTime);
        }
        final String _tmpReminderEndTime;
        if (_cursor.isNull(_cursorIndexOfReminderEndTime)) {
          _tmpReminderEndTime = null;
        } else {
          _tmpReminderEndTime = _cursor.getString(_cursorIndexOfReminderEndTime);
        }
        final String _tmpReminderEventID;
        if (_cursor.isNull(_cursorIndexOfReminderEventID)) {
          _tmpReminderEventID = null;
        } else {
          _tmpReminderEventID = _cursor.getString(_cursorIndexOfReminderEventID);
        }
        final List<String> _tmpPrQRCodeCollection;
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfPrQRCodeCollection);
        // The collection columns have no null guard or non-null check. Whatever the converter
        // returns for a NULL string is passed into the entity unchanged.
        _tmpPrQRCodeCollection = __checklistTypeConverter.stringToArray(_tmp_11);
        final List<String> _tmpNFCCollection;
        final String _tmp_12;
        _tmp_12 = _cursor.getString(_cursorIndexOfNFCCollection);
        _tmpNFCCollection = __checklistTypeConverter.stringToArray(_tmp_12);
        final Long _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final int _tmpMinTime;
        _tmpMinTime = _cursor.getInt(_cursorIndexOfMinTime);
        final int _tmpMaxTime;
        _tmpMaxTime = _cursor.getInt(_cursorIndexOfMaxTime);
        final int _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
        // The argument order must follow the MissionEntity constructor exactly. Several neighbours
        // share a type (String, Long, int), so a swap would still compile.
        _item = new MissionEntity(_tmpDescription,_tmpServerTemplateId,_tmpType,_tmpShiftId,_tmpDetailInfo,_tmpRequiredStartTime,_tmpRequiredEndTime,_tmpRequiredGeoCords,_tmpRequiredDuration,_tmpStatus,_tmpStartTime,_tmpEndTime,_tmpBreakDuration,_tmpServerId,_tmpCheckListId,_tmpGeoCords,_tmpMissionStartGeoConstraint,_tmpMissionEndGeoConstraint,_tmpPrQRCode,_tmpNFC,_tmpPriority,_tmpIsDeleted,_tmpSupervisorID,_tmpLocationDetails,_tmpCategory,_tmpReminderStartTime,_tmpReminderEndTime,_tmpReminderEventID,_tmpPrQRCodeCollection,_tmpNFCCollection,_tmpCreatedAt,_tmpMinTime,_tmpMaxTime,_tmpSerialNumber);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // The id is not a constructor parameter and is set afterwards, so it is read separately.
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query means the pooled query object is never
      // reused while a cursor still reads from it. This also runs when a converter check throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MissionEntity> getAllCalendarEvents(long shiftId) {
    // Only rows with a non-null ReminderEventID and a matching ShiftId are returned. A row whose
    // ShiftId is NULL never matches, because NULL = ? is not true in SQLite.
    final String _sql = "select * from mission where ReminderEventID IS NOT NULL AND ShiftId = ? ";
    // The statement is taken from a pool with one argument slot. It must be given back through
    // release() in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shiftId);
    // Fails fast if this blocking query is called inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, without copying it into memory first, and no cancellation
    // signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All column indexes are resolved once, before the loop. A missing column throws here,
      // before any row is read. Some names differ from their fields: MissionStartGeoConstraint
      // feeds the start location constraint, and ReminderEventID feeds the event id.
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
      final int _cursorIndexOfServerTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerTemplateId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
      final int _cursorIndexOfDetailInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailInfo");
      final int _cursorIndexOfRequiredStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredStartTime");
      final int _cursorIndexOfRequiredEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredEndTime");
      final int _cursorIndexOfRequiredGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredGeoCords");
      final int _cursorIndexOfRequiredDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredDuration");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
      final int _cursorIndexOfBreakDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "BreakDuration");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
      final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckListId");
      final int _cursorIndexOfGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "GeoCords");
      final int _cursorIndexOfMissionStartLocationConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionStartGeoConstraint");
      final int _cursorIndexOfMissionEndLocationConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionEndGeoConstraint");
      final int _cursorIndexOfPrQRCode = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCode");
      final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "NFC");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfSupervisorId = CursorUtil.getColumnIndexOrThrow(_cursor, "SupervisorID");
      final int _cursorIndexOfLocationOutPutDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationOutPutDetails");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfReminderStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderStartTime");
      final int _cursorIndexOfReminderEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEndTime");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEventID");
      final int _cursorIndexOfPrQRcollection = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCodeCollection");
      final int _cursorIndexOfNfCcollection = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCCollection");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedAt");
      final int _cursorIndexOfMinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTime");
      final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTime");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SerialNumber");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized to the row count so the list does not grow while filling. No rows gives an empty
      // list, not null.
      final List<MissionEntity> _result = new ArrayList<MissionEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MissionEntity _item;
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpServerTemplateId;
        _tmpServerTemplateId = _cursor.getString(_cursorIndexOfServerTemplateId);
        final MissionActivityType _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        // A NULL Type column reaches the converter as null. If the converter returns null, the
        // whole call throws and no list is returned.
        final MissionActivityType _tmp_1 = __missionEntityTypeConverter.stringToMissionActivityType(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionActivityType', but it was NULL.");
        } else {
          _tmpType = _tmp_1;
        }
        final Long _tmpShiftId;
        if (_cursor.isNull(_cursorIndexOfShiftId)) {
          _tmpShiftId = null;
        } else {
          _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftId);
        }
        final String _tmpDetailInfo;
        _tmpDetailInfo = _cursor.getString(_cursorIndexOfDetailInfo);
        final Long _tmpRequiredStartTime;
        if (_cursor.isNull(_cursorIndexOfRequiredStartTime)) {
          _tmpRequiredStartTime = null;
        } else {
          _tmpRequiredStartTime = _cursor.getLong(_cursorIndexOfRequiredStartTime);
        }
        final Long _tmpRequiredEndTime;
        if (_cursor.isNull(_cursorIndexOfRequiredEndTime)) {
          _tmpRequiredEndTime = null;
        } else {
          _tmpRequiredEndTime = _cursor.getLong(_cursorIndexOfRequiredEndTime);
        }
        final List<GeoCords> _tmpRequiredGeoCords;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRequiredGeoCords)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRequiredGeoCords);
        }
        // List converters must return a non-null list even for a NULL column. Otherwise this row
        // aborts the whole query.
        _tmpRequiredGeoCords = __missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_2);
        if (_tmpRequiredGeoCords == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
        }
        final int _tmpRequiredDuration;
        // Primitive fields have no null check. A NULL column reads as 0 here, and likewise for
        // StartTime, EndTime, BreakDuration, MinTime, MaxTime and SerialNumber.
        _tmpRequiredDuration = _cursor.getInt(_cursorIndexOfRequiredDuration);
        final MissionEntityStatus _tmpStatus;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
        }
        // Status follows the same rule as Type: a null converter result throws for the whole call.
        final MissionEntityStatus _tmp_4 = __missionEntityTypeConverter.stringToMissionStatus(_tmp_3);
        if (_tmp_4 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus', but it was NULL.");
        } else {
          _tmpStatus = _tmp_4;
        }
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final int _tmpBreakDuration;
        _tmpBreakDuration = _cursor.getInt(_cursorIndexOfBreakDuration);
        final String _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        }
        final Long _tmpCheckListID;
        if (_cursor.isNull(_cursorIndexOfCheckListId)) {
          _tmpCheckListID = null;
        } else {
          _tmpCheckListID = _cursor.getLong(_cursorIndexOfCheckListId);
        }
        final List<GeoCords> _tmpGeoCords;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfGeoCords)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfGeoCords);
        }
        _tmpGeoCords = __missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_5);
        if (_tmpGeoCords == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
        }
        final WfmUserGeoConstraint.LocationConstraint _tmpMissionStartLocationConstraint;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMissionStartLocationConstraint)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfMissionStartLocationConstraint);
        }
        // Start and end constraints share one converter from the shift converter set. Each must
        // map its text, including NULL, to a non-null constraint.
        _tmpMissionStartLocationConstraint = __shiftEntityTypeConverter.stringToLocationConstraint(_tmp_6);
        if (_tmpMissionStartLocationConstraint == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
        }
        final WfmUserGeoConstraint.LocationConstraint _tmpMissionEndLocationConstraint;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfMissionEndLocationConstraint)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfMissionEndLocationConstraint);
        }
        _tmpMissionEndLocationConstraint = __shiftEntityTypeConverter.stringToLocationConstraint(_tmp_7);
        if (_tmpMissionEndLocationConstraint == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
        }
        final String _tmpPrQRCode;
        if (_cursor.isNull(_cursorIndexOfPrQRCode)) {
          _tmpPrQRCode = null;
        } else {
          _tmpPrQRCode = _cursor.getString(_cursorIndexOfPrQRCode);
        }
        final String _tmpNfc;
        if (_cursor.isNull(_cursorIndexOfNfc)) {
          _tmpNfc = null;
        } else {
          _tmpNfc = _cursor.getString(_cursorIndexOfNfc);
        }
        final MissionPriority _tmpPriority;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfPriority);
        }
        // Priority is checked the same way as Type and Status.
        final MissionPriority _tmp_9 = __missionEntityTypeConverter.stringToPriority(_tmp_8);
        if (_tmp_9 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionPriority', but it was NULL.");
        } else {
          _tmpPriority = _tmp_9;
        }
        final boolean _tmpIsDeleted;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Any non-zero integer counts as deleted. For example, 1 or 2 gives true, while 0 or a
        // NULL column gives false.
        _tmpIsDeleted = _tmp_10 != 0;
        final String _tmpSupervisorId;
        if (_cursor.isNull(_cursorIndexOfSupervisorId)) {
          _tmpSupervisorId = null;
        } else {
          _tmpSupervisorId = _cursor.getString(_cursorIndexOfSupervisorId);
        }
        final List<LocationOutPutDetails> _tmpLocationOutPutDetails;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfLocationOutPutDetails)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfLocationOutPutDetails);
        }
        _tmpLocationOutPutDetails = __missionEntityTypeConverter.jsonToListOfLocationDetails(_tmp_11);
        if (_tmpLocationOutPutDetails == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.LocationOutPutDetails>', but it was NULL.");
        }
        final TaskCategory _tmpCategory;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfCategory);
        }
        // Category is checked the same way as the other enum columns.
        final TaskCategory _tmp_13 = __missionEntityTypeConverter.stringToTaskCategory(_tmp_12);
        if (_tmp_13 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.TaskCategory', but it was NULL.");
        } else {
          _tmpCategory = _tmp_13;
        }
        final String _tmpReminderEventStartTime;
        if (_cursor.isNull(_cursorIndexOfReminderStartTime)) {
          _tmpReminderEventStartTime = null;
        } else {
          _tmpReminderEventStartTime = _cursor.getString(_cursorIndexOfReminderStartTime);
        }
        final String _tmpReminderEventEndTime;
        if (_cursor.isNull(_cursorIndexOfReminderEndTime)) {
          _tmpReminderEventEndTime = null;
        } else {
          _tmpReminderEventEndTime = _cursor.getString(_cursorIndexOfReminderEndTime);
        }
        final String _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        // The two collections are read without an isNull check, and the converter's result is not
        // checked either. Whatever stringToArray returns, null included, goes into the entity as
        // is.
        final List<String> _tmpPrQRCodeCollection;
        final String _tmp_14;
        _tmp_14 = _cursor.getString(_cursorIndexOfPrQRcollection);
        _tmpPrQRCodeCollection = __checklistTypeConverter.stringToArray(_tmp_14);
        final List<String> _tmpNfcCollection;
        final String _tmp_15;
        _tmp_15 = _cursor.getString(_cursorIndexOfNfCcollection);
        _tmpNfcCollection = __checklistTypeConverter.stringToArray(_tmp_15);
        final Long _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final int _tmpMinTime;
        _tmpMinTime = _cursor.getInt(_cursorIndexOfMinTime);
        final int _tmpMaxTime;
        _tmpMaxTime = _cursor.getInt(_cursorIndexOfMaxTime);
        final int _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
        // Arguments are positional and must stay in the same order as the MissionEntity
        // constructor parameters. Adding a column means updating the index list, the read block
        // and this call together.
        _item = new MissionEntity(_tmpText,_tmpServerTemplateId,_tmpType,_tmpShiftId,_tmpDetailInfo,_tmpRequiredStartTime,_tmpRequiredEndTime,_tmpRequiredGeoCords,_tmpRequiredDuration,_tmpStatus,_tmpStartTime,_tmpEndTime,_tmpBreakDuration,_tmpServerId,_tmpCheckListID,_tmpGeoCords,_tmpMissionStartLocationConstraint,_tmpMissionEndLocationConstraint,_tmpPrQRCode,_tmpNfc,_tmpPriority,_tmpIsDeleted,_tmpSupervisorId,_tmpLocationOutPutDetails,_tmpCategory,_tmpReminderEventStartTime,_tmpReminderEventEndTime,_tmpEventId,_tmpPrQRCodeCollection,_tmpNfcCollection,_tmpCreatedAt,_tmpMinTime,_tmpMaxTime,_tmpSerialNumber);
        // id is not a constructor parameter. It is set after construction, so the entity briefly
        // holds its default id.
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when a converter check throws midway, so the cursor is never leaked.
      _cursor.close();
      // Returns the statement to the pool. It must not be used after this.
      _statement.release();
    }
  }

  /**
   * Returns the missions of one shift with the given status whose Type is not in warpType. The
   * Continuation parameter makes this a suspending call, which is why the return type is Object.
   */
  @Override
  public Object getAllInProgressMissionList(final long shiftId, @NonNull final MissionEntityStatus status,
      @NonNull final List<? extends MissionActivityType> warpType,
      final Continuation<? super List<MissionEntity>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from Mission where status in (");
    // Status gets a single placeholder even though it sits inside "in (...)", so the query matches
    // exactly one status value.
    _stringBuilder.append("?");
    _stringBuilder.append(") and ShiftId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and Type not in (");
    final int _inputSize = warpType.size();
    // An empty warpType adds no placeholders, so the SQL text ends in "Type not in ()" and only
    // two arguments are bound.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of "?" marks built above: one for status, one for
    // the shift id, and one per excluded type. For example, three excluded types give 1 + 1 + 3 =
    // 5 arguments, bound at indexes 1 to 5.
    final int _argCount = 1 + 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind indexes are 1-based and must follow placeholder order in the SQL text: status at 1,
    // shiftId at 2, then excluded types from 3 onward. Reordering the SQL means renumbering these
    // binds.
    int _argIndex = 1;
    final String _tmp = __missionEntityTypeConverter.missionStatusToString(status);
    // A null converter result is bound as SQL NULL. A comparison with NULL is never true, so
    // "status in (NULL)" matches no row.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, shiftId);
    _argIndex = 3;
    for (MissionActivityType _item : warpType) {
      final String _tmp_1 = __missionEntityTypeConverter.missionActivityTypeToString(_item);
      // If any excluded type converts to null, the list holds a NULL, and under SQL's three-valued
      // logic "not in" can then never be true, so no rows come back.
      if (_tmp_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp_1);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means the read does not open a transaction. The cancellation signal lets
    // a cancelled coroutine stop the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MissionEntity>>() {
      @Override
      @NonNull
      public List<MissionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(MissionDao_Impl.this.__db, _statement, false, null);
        try {
          // Column indexes are resolved once, before the row loop. getColumnIndexOrThrow fails the
          // whole query if the table no longer has a column that "select *" is expected to return.
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
          final int _cursorIndexOfServerTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerTemplateId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
          final int _cursorIndexOfDetailInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailInfo");
          final int _cursorIndexOfRequiredStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredStartTime");
          final int _cursorIndexOfRequiredEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredEndTime");
          final int _cursorIndexOfRequiredGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredGeoCords");
          final int _cursorIndexOfRequiredDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredDuration");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
          final int _cursorIndexOfBreakDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "BreakDuration");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckListId");
          final int _cursorIndexOfGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "GeoCords");
          final int _cursorIndexOfMissionStartGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionStartGeoConstraint");
          final int _cursorIndexOfMissionEndGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionEndGeoConstraint");
          final int _cursorIndexOfPRQRCode = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCode");
          final int _cursorIndexOfNFC = CursorUtil.getColumnIndexOrThrow(_cursor, "NFC");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfSupervisorId = CursorUtil.getColumnIndexOrThrow(_cursor, "SupervisorID");
          final int _cursorIndexOfLocationOutPutDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationOutPutDetails");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfReminderStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderStartTime");
          final int _cursorIndexOfReminderEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEndTime");
          final int _cursorIndexOfReminderEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEventID");
          final int _cursorIndexOfPrQrCodeCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCodeCollection");
          final int _cursorIndexOfNfcCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCCollection");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedAt");
          final int _cursorIndexOfMinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTime");
          final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTime");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SerialNumber");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The capacity comes from the cursor's row count, so the list does not grow while rows
          // are added.
          final List<MissionEntity> _result = new ArrayList<MissionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MissionEntity _item_1;
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpServerTemplateId;
            // This is read without an isNull check, so a NULL column is passed on as whatever
            // getString gives for NULL.
            _tmpServerTemplateId = _cursor.getString(_cursorIndexOfServerTemplateId);
            final MissionActivityType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            final MissionActivityType _tmp_1 = MissionDao_Impl.this.__missionEntityTypeConverter.stringToMissionActivityType(_tmp);
            // A null from a converter aborts the whole query with IllegalStateException. No
            // partial list is returned, so a single bad row hides every other row.
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionActivityType', but it was NULL.");
            } else {
              _tmpType = _tmp_1;
            }
            final Long _tmpShiftId;
            if (_cursor.isNull(_cursorIndexOfShiftId)) {
              _tmpShiftId = null;
            } else {
              _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftId);
            }
            final String _tmpDetailInfo;
            _tmpDetailInfo = _cursor.getString(_cursorIndexOfDetailInfo);
            final Long _tmpRequiredStartTime;
            if (_cursor.isNull(_cursorIndexOfRequiredStartTime)) {
              _tmpRequiredStartTime = null;
            } else {
              _tmpRequiredStartTime = _cursor.getLong(_cursorIndexOfRequiredStartTime);
            }
            final Long _tmpRequiredEndTime;
            if (_cursor.isNull(_cursorIndexOfRequiredEndTime)) {
              _tmpRequiredEndTime = null;
            } else {
              _tmpRequiredEndTime = _cursor.getLong(_cursorIndexOfRequiredEndTime);
            }
            final List<GeoCords> _tmpRequiredGeoCords;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRequiredGeoCords)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRequiredGeoCords);
            }
            // Unlike nullable text columns, the stored JSON must convert to a non-null list. A
            // NULL column reaches the converter as null, and the call fails unless the converter
            // maps that to a list.
            final List<GeoCords> _tmp_3 = MissionDao_Impl.this.__missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            } else {
              _tmpRequiredGeoCords = _tmp_3;
            }
            final int _tmpRequiredDuration;
            _tmpRequiredDuration = _cursor.getInt(_cursorIndexOfRequiredDuration);
            final MissionEntityStatus _tmpStatus;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
            }
            final MissionEntityStatus _tmp_5 = MissionDao_Impl.this.__missionEntityTypeConverter.stringToMissionStatus(_tmp_4);
            if (_tmp_5 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus', but it was NULL.");
            } else {
              _tmpStatus = _tmp_5;
            }
            // Primitive columns have no null check. On an Android cursor, NULL reads back as 0
            // here.
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final int _tmpBreakDuration;
            _tmpBreakDuration = _cursor.getInt(_cursorIndexOfBreakDuration);
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final Long _tmpCheckListId;
            if (_cursor.isNull(_cursorIndexOfCheckListId)) {
              _tmpCheckListId = null;
            } else {
              _tmpCheckListId = _cursor.getLong(_cursorIndexOfCheckListId);
            }
            final List<GeoCords> _tmpGeoCords;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfGeoCords)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfGeoCords);
            }
            final List<GeoCords> _tmp_7 = MissionDao_Impl.this.__missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_6);
            if (_tmp_7 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            } else {
              _tmpGeoCords = _tmp_7;
            }
            final WfmUserGeoConstraint.LocationConstraint _tmpMissionStartGeoConstraint;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfMissionStartGeoConstraint)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfMissionStartGeoConstraint);
            }
            // The start and end geo constraints go through a different converter accessor from the
            // mission fields. Both must still return non-null.
            final WfmUserGeoConstraint.LocationConstraint _tmp_9 = MissionDao_Impl.this.__shiftEntityTypeConverter.stringToLocationConstraint(_tmp_8);
            if (_tmp_9 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            } else {
              _tmpMissionStartGeoConstraint = _tmp_9;
            }
            final WfmUserGeoConstraint.LocationConstraint _tmpMissionEndGeoConstraint;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfMissionEndGeoConstraint)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfMissionEndGeoConstraint);
            }
            final WfmUserGeoConstraint.LocationConstraint _tmp_11 = MissionDao_Impl.this.__shiftEntityTypeConverter.stringToLocationConstraint(_tmp_10);
            if (_tmp_11 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            } else {
              _tmpMissionEndGeoConstraint = _tmp_11;
            }
            final String _tmpPRQRCode;
            if (_cursor.isNull(_cursorIndexOfPRQRCode)) {
              _tmpPRQRCode = null;
            } else {
              _tmpPRQRCode = _cursor.getString(_cursorIndexOfPRQRCode);
            }
            final String _tmpNFC;
            if (_cursor.isNull(_cursorIndexOfNFC)) {
              _tmpNFC = null;
            } else {
              _tmpNFC = _cursor.getString(_cursorIndexOfNFC);
            }
            final MissionPriority _tmpPriority;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfPriority);
            }
            final MissionPriority _tmp_13 = MissionDao_Impl.this.__missionEntityTypeConverter.stringToPriority(_tmp_12);
            if (_tmp_13 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionPriority', but it was NULL.");
            } else {
              _tmpPriority = _tmp_13;
            }
            final boolean _tmpIsDeleted;
            final int _tmp_14;
            // The flag is stored as an integer. Any nonzero value counts as deleted, and 0 or NULL
            // counts as not deleted.
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_14 != 0;
            final String _tmpSupervisorId;
            if (_cursor.isNull(_cursorIndexOfSupervisorId)) {
              _tmpSupervisorId = null;
            } else {
              _tmpSupervisorId = _cursor.getString(_cursorIndexOfSupervisorId);
            }
            final List<LocationOutPutDetails> _tmpLocationOutPutDetails;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfLocationOutPutDetails)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfLocationOutPutDetails);
            }
            final List<LocationOutPutDetails> _tmp_16 = MissionDao_Impl.this.__missionEntityTypeConverter.jsonToListOfLocationDetails(_tmp_15);
            if (_tmp_16 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.LocationOutPutDetails>', but it was NULL.");
            } else {
              _tmpLocationOutPutDetails = _tmp_16;
            }
            final TaskCategory _tmpCategory;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfCategory);
            }
            final TaskCategory _tmp_18 = MissionDao_Impl.this.__missionEntityTypeConverter.stringToTaskCategory(_tmp_17);
            if (_tmp_18 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.TaskCategory', but it was NULL.");
            } else {
              _tmpCategory = _tmp_18;
            }
            final String _tmpReminderStartTime;
            if (_cursor.isNull(_cursorIndexOfReminderStartTime)) {
              _tmpReminderStartTime = null;
            } else {
              _tmpReminderStartTime = _cursor.getString(_cursorIndexOfReminderStartTime);
            }
            final String _tmpReminderEndTime;
            if (_cursor.isNull(_cursorIndexOfReminderEndTime)) {
              _tmpReminderEndTime = null;
            } else {
              _tmpReminderEndTime = _cursor.getString(_cursorIndexOfReminderEndTime);
            }
            final String _tmpReminderEventId;
            if (_cursor.isNull(_cursorIndexOfReminderEventId)) {
              _tmpReminderEventId = null;
            } else {
              _tmpReminderEventId = _cursor.getString(_cursorIndexOfReminderEventId);
            }
            final List<String> _tmpPrQrCodeCollection;
            final String _tmp_19;
            _tmp_19 = _cursor.getString(_cursorIndexOfPrQrCodeCollection);
            // Both code collections are passed to the converter without a null check, and its
            // result is used as is. Whether a NULL column gives null or an empty list depends on
            // that converter.
            _tmpPrQrCodeCollection = MissionDao_Impl.this.__checklistTypeConverter.stringToArray(_tmp_19);
            final List<String> _tmpNfcCollection;
            final String _tmp_20;
            _tmp_20 = _cursor.getString(_cursorIndexOfNfcCollection);
            _tmpNfcCollection = MissionDao_Impl.this.__checklistTypeConverter.stringToArray(_tmp_20);
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final int _tmpMinTime;
            _tmpMinTime = _cursor.getInt(_cursorIndexOfMinTime);
            final int _tmpMaxTime;
            _tmpMaxTime = _cursor.getInt(_cursorIndexOfMaxTime);
            final int _tmpSerialNumber;
            _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
            // The argument order must match the MissionEntity constructor exactly. Many arguments
            // share a type, so swapping two of them still compiles.
            _item_1 = new MissionEntity(_tmpText,_tmpServerTemplateId,_tmpType,_tmpShiftId,_tmpDetailInfo,_tmpRequiredStartTime,_tmpRequiredEndTime,_tmpRequiredGeoCords,_tmpRequiredDuration,_tmpStatus,_tmpStartTime,_tmpEndTime,_tmpBreakDuration,_tmpServerId,_tmpCheckListId,_tmpGeoCords,_tmpMissionStartGeoConstraint,_tmpMissionEndGeoConstraint,_tmpPRQRCode,_tmpNFC,_tmpPriority,_tmpIsDeleted,_tmpSupervisorId,_tmpLocationOutPutDetails,_tmpCategory,_tmpReminderStartTime,_tmpReminderEndTime,_tmpReminderEventId,_tmpPrQrCodeCollection,_tmpNfcCollection,_tmpCreatedAt,_tmpMinTime,_tmpMaxTime,_tmpSerialNumber);
            // The id is not a constructor argument, so it is set after construction. Every
            // returned entity carries its row id.
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The cursor is closed even when a converter throws partway through the rows.
          _cursor.close();
          // The statement is released here, after the cursor closes, and not in the outer method.
          // The callable runs later and still needs the bound statement. Once released, it must
          // not be used again.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllMissionByServerId(final String serverId,
      final Continuation<? super MissionEntity> continuation) {
    final String _sql = "select * from Mission where ServerId = ?";
    // Acquires a pooled statement with one bind slot, for the single "?" in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite bind indexes start at 1, not 0.
    _statement.bindString(_argIndex, serverId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The Kotlin suspend function arrives here with a Continuation parameter and an Object return
    // type. CoroutinesRoom runs the Callable off the caller's thread and outside a transaction
    // (the false flag). The cancellation signal lets a cancelled coroutine abort the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MissionEntity>() {
      @Override
      @Nullable
      public MissionEntity call() throws Exception {
        final RoomSQLiteQuery _localStatement = _statement;
        // Passing false for the copy flag reads the cursor directly instead of copying it into
        // memory first.
        final Cursor _cursor = DBUtil.query(MissionDao_Impl.this.__db, _localStatement, false, null);
        try {
          // Column positions are looked up by name because "select *" gives no fixed order. A
          // renamed or dropped column throws here, before any row is read, so these names must
          // track the Mission table schema.
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
          final int _cursorIndexOfServerTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerTemplateId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
          final int _cursorIndexOfDetailInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailInfo");
          final int _cursorIndexOfRequiredStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredStartTime");
          final int _cursorIndexOfRequiredEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredEndTime");
          final int _cursorIndexOfRequiredGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredGeoCords");
          final int _cursorIndexOfRequiredDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredDuration");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
          final int _cursorIndexOfBreakDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "BreakDuration");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckListId");
          final int _cursorIndexOfGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "GeoCords");
          final int _cursorIndexOfMissionStartGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionStartGeoConstraint");
          final int _cursorIndexOfMissionEndGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionEndGeoConstraint");
          final int _cursorIndexOfPRQRCode = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCode");
          final int _cursorIndexOfNFC = CursorUtil.getColumnIndexOrThrow(_cursor, "NFC");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfSupervisorID = CursorUtil.getColumnIndexOrThrow(_cursor, "SupervisorID");
          final int _cursorIndexOfLocationOutPutDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationOutPutDetails");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfReminderStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderStartTime");
          final int _cursorIndexOfReminderEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEndTime");
          final int _cursorIndexOfReminderEventID = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEventID");
          final int _cursorIndexOfPRQRCodeCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCodeCollection");
          final int _cursorIndexOfNFCCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCCollection");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedAt");
          final int _cursorIndexOfMinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTime");
          final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTime");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SerialNumber");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // _result is assigned on both branches below, so it is either a fully built entity or
          // null.
          final MissionEntity _result;
          // Only the first row is mapped. If several rows share the same ServerId, the rest are
          // ignored. With no matching row the result is null, hence @Nullable on call().
          if (_cursor.moveToFirst()) {
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpServerTemplateId;
            _tmpServerTemplateId = _cursor.getString(_cursorIndexOfServerTemplateId);
            final MissionActivityType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            final MissionActivityType _tmp_1 = MissionDao_Impl.this.__missionEntityTypeConverter.stringToMissionActivityType(_tmp);
            // Enum-like columns go through the type converter, and a null result aborts the whole
            // read with IllegalStateException. A NULL or unmapped stored value therefore makes the
            // lookup throw instead of returning a partial MissionEntity.
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionActivityType', but it was NULL.");
            } else {
              _tmpType = _tmp_1;
            }
            // Nullable Long columns are checked with isNull first, because getLong returns a
            // primitive and cannot carry NULL.
            final Long _tmpShiftId;
            if (_cursor.isNull(_cursorIndexOfShiftId)) {
              _tmpShiftId = null;
            } else {
              _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftId);
            }
            final String _tmpDetailInfo;
            _tmpDetailInfo = _cursor.getString(_cursorIndexOfDetailInfo);
            final Long _tmpRequiredStartTime;
            if (_cursor.isNull(_cursorIndexOfRequiredStartTime)) {
              _tmpRequiredStartTime = null;
            } else {
              _tmpRequiredStartTime = _cursor.getLong(_cursorIndexOfRequiredStartTime);
            }
            final Long _tmpRequiredEndTime;
            if (_cursor.isNull(_cursorIndexOfRequiredEndTime)) {
              _tmpRequiredEndTime = null;
            } else {
              _tmpRequiredEndTime = _cursor.getLong(_cursorIndexOfRequiredEndTime);
            }
            final List<GeoCords> _tmpRequiredGeoCords;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRequiredGeoCords)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRequiredGeoCords);
            }
            // A NULL column is still passed to the converter. The converter must turn it into a
            // non-null list, for example an empty one, or this read throws.
            final List<GeoCords> _tmp_3 = MissionDao_Impl.this.__missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            } else {
              _tmpRequiredGeoCords = _tmp_3;
            }
            final int _tmpRequiredDuration;
            _tmpRequiredDuration = _cursor.getInt(_cursorIndexOfRequiredDuration);
            final MissionEntityStatus _tmpStatus;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
            }
            final MissionEntityStatus _tmp_5 = MissionDao_Impl.this.__missionEntityTypeConverter.stringToMissionStatus(_tmp_4);
            if (_tmp_5 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus', but it was NULL.");
            } else {
              _tmpStatus = _tmp_5;
            }
            // StartTime, EndTime, BreakDuration and the int columns further down are read as
            // primitives with no isNull check, unlike the Long columns above.
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final int _tmpBreakDuration;
            _tmpBreakDuration = _cursor.getInt(_cursorIndexOfBreakDuration);
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final Long _tmpCheckListId;
            if (_cursor.isNull(_cursorIndexOfCheckListId)) {
              _tmpCheckListId = null;
            } else {
              _tmpCheckListId = _cursor.getLong(_cursorIndexOfCheckListId);
            }
            final List<GeoCords> _tmpGeoCords;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfGeoCords)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfGeoCords);
            }
            final List<GeoCords> _tmp_7 = MissionDao_Impl.this.__missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_6);
            if (_tmp_7 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            } else {
              _tmpGeoCords = _tmp_7;
            }
            final WfmUserGeoConstraint.LocationConstraint _tmpMissionStartGeoConstraint;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfMissionStartGeoConstraint)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfMissionStartGeoConstraint);
            }
            // Both geo constraint columns use the shift entity converter, not the mission one.
            // Changing how LocationConstraint is stored there changes what this DAO can read back.
            final WfmUserGeoConstraint.LocationConstraint _tmp_9 = MissionDao_Impl.this.__shiftEntityTypeConverter.stringToLocationConstraint(_tmp_8);
            if (_tmp_9 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            } else {
              _tmpMissionStartGeoConstraint = _tmp_9;
            }
            final WfmUserGeoConstraint.LocationConstraint _tmpMissionEndGeoConstraint;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfMissionEndGeoConstraint)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfMissionEndGeoConstraint);
            }
            final WfmUserGeoConstraint.LocationConstraint _tmp_11 = MissionDao_Impl.this.__shiftEntityTypeConverter.stringToLocationConstraint(_tmp_10);
            if (_tmp_11 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            } else {
              _tmpMissionEndGeoConstraint = _tmp_11;
            }
            final String _tmpPRQRCode;
            if (_cursor.isNull(_cursorIndexOfPRQRCode)) {
              _tmpPRQRCode = null;
            } else {
              _tmpPRQRCode = _cursor.getString(_cursorIndexOfPRQRCode);
            }
            final String _tmpNFC;
            if (_cursor.isNull(_cursorIndexOfNFC)) {
              _tmpNFC = null;
            } else {
              _tmpNFC = _cursor.getString(_cursorIndexOfNFC);
            }
            final MissionPriority _tmpPriority;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfPriority);
            }
            final MissionPriority _tmp_13 = MissionDao_Impl.this.__missionEntityTypeConverter.stringToPriority(_tmp_12);
            if (_tmp_13 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionPriority', but it was NULL.");
            } else {
              _tmpPriority = _tmp_13;
            }
            final boolean _tmpIsDeleted;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsDeleted);
            // Booleans are stored as integers. Any non-zero value reads as true, so both 1 and 2
            // give true and only 0 gives false.
            _tmpIsDeleted = _tmp_14 != 0;
            final String _tmpSupervisorID;
            if (_cursor.isNull(_cursorIndexOfSupervisorID)) {
              _tmpSupervisorID = null;
            } else {
              _tmpSupervisorID = _cursor.getString(_cursorIndexOfSupervisorID);
            }
            final List<LocationOutPutDetails> _tmpLocationOutPutDetails;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfLocationOutPutDetails)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfLocationOutPutDetails);
            }
            final List<LocationOutPutDetails> _tmp_16 = MissionDao_Impl.this.__missionEntityTypeConverter.jsonToListOfLocationDetails(_tmp_15);
            if (_tmp_16 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.LocationOutPutDetails>', but it was NULL.");
            } else {
              _tmpLocationOutPutDetails = _tmp_16;
            }
            final TaskCategory _tmpCategory;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfCategory);
            }
            final TaskCategory _tmp_18 = MissionDao_Impl.this.__missionEntityTypeConverter.stringToTaskCategory(_tmp_17);
            if (_tmp_18 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.TaskCategory', but it was NULL.");
            } else {
              _tmpCategory = _tmp_18;
            }
            // Reminder times are kept as text, not as the Long epoch values used by the other time
            // columns.
            final String _tmpReminderStartTime;
            if (_cursor.isNull(_cursorIndexOfReminderStartTime)) {
              _tmpReminderStartTime = null;
            } else {
              _tmpReminderStartTime = _cursor.getString(_cursorIndexOfReminderStartTime);
            }
            final String _tmpReminderEndTime;
            if (_cursor.isNull(_cursorIndexOfReminderEndTime)) {
              _tmpReminderEndTime = null;
            } else {
              _tmpReminderEndTime = _cursor.getString(_cursorIndexOfReminderEndTime);
            }
            final String _tmpReminderEventID;
            if (_cursor.isNull(_cursorIndexOfReminderEventID)) {
              _tmpReminderEventID = null;
            } else {
              _tmpReminderEventID = _cursor.getString(_cursorIndexOfReminderEventID);
            }
            final List<String> _tmpPRQRCodeCollection;
            final String _tmp_19;
            _tmp_19 = _cursor.getString(_cursorIndexOfPRQRCodeCollection);
            // The converter's result is passed to the entity with no null check, unlike the JSON
            // and enum columns above.
            _tmpPRQRCodeCollection = MissionDao_Impl.this.__checklistTypeConverter.stringToArray(_tmp_19);
            final List<String> _tmpNFCCollection;
            final String _tmp_20;
            _tmp_20 = _cursor.getString(_cursorIndexOfNFCCollection);
            _tmpNFCCollection = MissionDao_Impl.this.__checklistTypeConverter.stringToArray(_tmp_20);
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final int _tmpMinTime;
            _tmpMinTime = _cursor.getInt(_cursorIndexOfMinTime);
            final int _tmpMaxTime;
            _tmpMaxTime = _cursor.getInt(_cursorIndexOfMaxTime);
            final int _tmpSerialNumber;
            _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
            // The arguments are positional and must match the MissionEntity constructor order
            // exactly. Two adjacent Strings or Longs swapped here would still compile.
            _result = new MissionEntity(_tmpText,_tmpServerTemplateId,_tmpType,_tmpShiftId,_tmpDetailInfo,_tmpRequiredStartTime,_tmpRequiredEndTime,_tmpRequiredGeoCords,_tmpRequiredDuration,_tmpStatus,_tmpStartTime,_tmpEndTime,_tmpBreakDuration,_tmpServerId,_tmpCheckListId,_tmpGeoCords,_tmpMissionStartGeoConstraint,_tmpMissionEndGeoConstraint,_tmpPRQRCode,_tmpNFC,_tmpPriority,_tmpIsDeleted,_tmpSupervisorID,_tmpLocationOutPutDetails,_tmpCategory,_tmpReminderStartTime,_tmpReminderEndTime,_tmpReminderEventID,_tmpPRQRCodeCollection,_tmpNFCCollection,_tmpCreatedAt,_tmpMinTime,_tmpMaxTime,_tmpSerialNumber);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // id is not a constructor parameter, so it is set only after the entity is built.
            _result.setId(_tmpId);
          } else {
            // A missing row is not an error here; the caller receives null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _localStatement.release();
        }
      }
    }, continuation);
  }

  // Watches the missions of one shift, leaving out the given activity types. If ShiftId is null,
  // "ShiftId = NULL" is never true in SQL, so the list stays empty.
  @Override
  public LiveData<List<MissionEntity>> getAllMissionListByShiftWOType(Long shiftId,
      List<? extends MissionActivityType> type) {
    // The SQL is built at call time because the number of placeholders depends on the size of the
    // type list. Three types give "Type not in (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from Mission where ShiftId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and Type not in (");
    final int _inputSize = type.size();
    // If the list is empty, SQLite accepts "not in ()" and treats it as true, so every mission of
    // the shift is returned.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one slot for ShiftId plus one per excluded type. Three types give 4 arguments,
    // bound at indexes 1 to 4.
    final int _argCount = 1 + _inputSize;
    // The statement comes from Room's pool. It stays bound and is reused on every re-run of the
    // query below, and is only released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (shiftId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, shiftId);
    }
    // SQLite argument indexes start at 1. Index 1 holds ShiftId, so the list values go at 2
    // through 1 + size.
    _argIndex = 2;
    // The values are bound once, here. Changing the list after this call does not change what
    // later re-runs exclude.
    for (MissionActivityType _item : type) {
      final String _tmp = __missionEntityTypeConverter.missionActivityTypeToString(_item);
      // If any value converts to null, NOT IN compares against NULL and is never true, so no rows
      // come back.
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // Room re-runs this Callable whenever the Mission table is invalidated and the LiveData has an
    // active observer. It runs off the calling thread, so the query itself is not run here. The
    // false flag means it does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Mission"}, false, new Callable<List<MissionEntity>>() {
      @Override
      @Nullable
      public List<MissionEntity> call() throws Exception {
        final MissionDao_Impl _impl = MissionDao_Impl.this;
        // The query uses the statement bound above. Since it is shared across runs, its bindings
        // must not change once the LiveData exists.
        final Cursor _cursor = DBUtil.query(_impl.__db, _statement, false, null);
        try {
          // Every column is resolved by name before any row is read. If a column is missing from
          // "select *", the whole query fails with an exception instead of returning partial
          // entities.
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
          final int _cursorIndexOfServerTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerTemplateId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
          final int _cursorIndexOfDetailInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailInfo");
          final int _cursorIndexOfRequiredStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredStartTime");
          final int _cursorIndexOfRequiredEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredEndTime");
          final int _cursorIndexOfRequiredGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredGeoCords");
          final int _cursorIndexOfRequiredDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredDuration");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
          final int _cursorIndexOfBreakDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "BreakDuration");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckListId");
          final int _cursorIndexOfGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "GeoCords");
          final int _cursorIndexOfMissionStartGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionStartGeoConstraint");
          final int _cursorIndexOfMissionEndGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionEndGeoConstraint");
          final int _cursorIndexOfPRQRCode = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCode");
          final int _cursorIndexOfNFC = CursorUtil.getColumnIndexOrThrow(_cursor, "NFC");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfSupervisorID = CursorUtil.getColumnIndexOrThrow(_cursor, "SupervisorID");
          final int _cursorIndexOfLocationOutPutDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationOutPutDetails");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfReminderStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderStartTime");
          final int _cursorIndexOfReminderEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEndTime");
          final int _cursorIndexOfReminderEventID = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEventID");
          final int _cursorIndexOfPRQRCodeCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCodeCollection");
          final int _cursorIndexOfNFCCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCCollection");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedAt");
          final int _cursorIndexOfMinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTime");
          final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTime");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SerialNumber");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is pre-sized to the row count so that adding rows does not trigger repeated
          // resizing.
          final List<MissionEntity> _result = new ArrayList<MissionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MissionEntity _item;
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpServerTemplateId;
            // ServerTemplateId is read without a null check. A NULL in this column goes straight
            // into the entity.
            _tmpServerTemplateId = _cursor.getString(_cursorIndexOfServerTemplateId);
            final MissionActivityType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            // Type must decode to a value. A NULL or unrecognised string that gives null makes the
            // whole query throw, not just skip this row.
            _tmpType = _impl.__missionEntityTypeConverter.stringToMissionActivityType(_tmp);
            if (_tmpType == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionActivityType', but it was NULL.");
            }
            final Long _tmpShiftId;
            if (_cursor.isNull(_cursorIndexOfShiftId)) {
              _tmpShiftId = null;
            } else {
              _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftId);
            }
            final String _tmpDetailInfo;
            _tmpDetailInfo = _cursor.getString(_cursorIndexOfDetailInfo);
            final Long _tmpRequiredStartTime;
            if (_cursor.isNull(_cursorIndexOfRequiredStartTime)) {
              _tmpRequiredStartTime = null;
            } else {
              _tmpRequiredStartTime = _cursor.getLong(_cursorIndexOfRequiredStartTime);
            }
            final Long _tmpRequiredEndTime;
            if (_cursor.isNull(_cursorIndexOfRequiredEndTime)) {
              _tmpRequiredEndTime = null;
            } else {
              _tmpRequiredEndTime = _cursor.getLong(_cursorIndexOfRequiredEndTime);
            }
            final List<GeoCords> _tmpRequiredGeoCords;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRequiredGeoCords)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfRequiredGeoCords);
            }
            // The JSON list must decode to a non-null list, even when the column is NULL. If the
            // converter returns null, the query fails.
            _tmpRequiredGeoCords = _impl.__missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_1);
            if (_tmpRequiredGeoCords == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            }
            // These primitive columns have no null check, so the schema is expected to keep them
            // non-null.
            final int _tmpRequiredDuration;
            _tmpRequiredDuration = _cursor.getInt(_cursorIndexOfRequiredDuration);
            final MissionEntityStatus _tmpStatus;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = _impl.__missionEntityTypeConverter.stringToMissionStatus(_tmp_2);
            if (_tmpStatus == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus', but it was NULL.");
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final int _tmpBreakDuration;
            _tmpBreakDuration = _cursor.getInt(_cursorIndexOfBreakDuration);
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final Long _tmpCheckListId;
            if (_cursor.isNull(_cursorIndexOfCheckListId)) {
              _tmpCheckListId = null;
            } else {
              _tmpCheckListId = _cursor.getLong(_cursorIndexOfCheckListId);
            }
            final List<GeoCords> _tmpGeoCords;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfGeoCords)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfGeoCords);
            }
            _tmpGeoCords = _impl.__missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_3);
            if (_tmpGeoCords == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            }
            final WfmUserGeoConstraint.LocationConstraint _tmpMissionStartGeoConstraint;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMissionStartGeoConstraint)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMissionStartGeoConstraint);
            }
            // Both geo constraints are decoded by the shift converter, not the mission converter.
            // A null result throws, as with the other converted fields.
            _tmpMissionStartGeoConstraint = _impl.__shiftEntityTypeConverter.stringToLocationConstraint(_tmp_4);
            if (_tmpMissionStartGeoConstraint == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            }
            final WfmUserGeoConstraint.LocationConstraint _tmpMissionEndGeoConstraint;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMissionEndGeoConstraint)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMissionEndGeoConstraint);
            }
            _tmpMissionEndGeoConstraint = _impl.__shiftEntityTypeConverter.stringToLocationConstraint(_tmp_5);
            if (_tmpMissionEndGeoConstraint == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            }
            final String _tmpPRQRCode;
            if (_cursor.isNull(_cursorIndexOfPRQRCode)) {
              _tmpPRQRCode = null;
            } else {
              _tmpPRQRCode = _cursor.getString(_cursorIndexOfPRQRCode);
            }
            final String _tmpNFC;
            if (_cursor.isNull(_cursorIndexOfNFC)) {
              _tmpNFC = null;
            } else {
              _tmpNFC = _cursor.getString(_cursorIndexOfNFC);
            }
            final MissionPriority _tmpPriority;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPriority);
            }
            _tmpPriority = _impl.__missionEntityTypeConverter.stringToPriority(_tmp_6);
            if (_tmpPriority == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionPriority', but it was NULL.");
            }
            final boolean _tmpIsDeleted;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsDeleted);
            // Any non-zero integer counts as deleted. For example, 1 or 2 give true and 0 gives
            // false.
            _tmpIsDeleted = _tmp_7 != 0;
            final String _tmpSupervisorID;
            if (_cursor.isNull(_cursorIndexOfSupervisorID)) {
              _tmpSupervisorID = null;
            } else {
              _tmpSupervisorID = _cursor.getString(_cursorIndexOfSupervisorID);
            }
            final List<LocationOutPutDetails> _tmpLocationOutPutDetails;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfLocationOutPutDetails)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfLocationOutPutDetails);
            }
            _tmpLocationOutPutDetails = _impl.__missionEntityTypeConverter.jsonToListOfLocationDetails(_tmp_8);
            if (_tmpLocationOutPutDetails == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.LocationOutPutDetails>', but it was NULL.");
            }
            final TaskCategory _tmpCategory;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfCategory);
            }
            _tmpCategory = _impl.__missionEntityTypeConverter.stringToTaskCategory(_tmp_9);
            if (_tmpCategory == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.TaskCategory', but it was NULL.");
            }
            final String _tmpReminderStartTime;
            if (_cursor.isNull(_cursorIndexOfReminderStartTime)) {
              _tmpReminderStartTime = null;
            } else {
              _tmpReminderStartTime = _cursor.getString(_cursorIndexOfReminderStartTime);
            }
            final String _tmpReminderEndTime;
            if (_cursor.isNull(_cursorIndexOfReminderEndTime)) {
              _tmpReminderEndTime = null;
            } else {
              _tmpReminderEndTime = _cursor.getString(_cursorIndexOfReminderEndTime);
            }
            final String _tmpReminderEventID;
            if (_cursor.isNull(_cursorIndexOfReminderEventID)) {
              _tmpReminderEventID = null;
            } else {
              _tmpReminderEventID = _cursor.getString(_cursorIndexOfReminderEventID);
            }
            final List<String> _tmpPRQRCodeCollection;
            final String _tmp_10;
            // The two collection columns are read without a null check. Whatever stringToArray
            // returns for them is stored as is, with no non-null check.
            _tmp_10 = _cursor.getString(_cursorIndexOfPRQRCodeCollection);
            _tmpPRQRCodeCollection = _impl.__checklistTypeConverter.stringToArray(_tmp_10);
            final List<String> _tmpNFCCollection;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfNFCCollection);
            _tmpNFCCollection = _impl.__checklistTypeConverter.stringToArray(_tmp_11);
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final int _tmpMinTime;
            _tmpMinTime = _cursor.getInt(_cursorIndexOfMinTime);
            final int _tmpMaxTime;
            _tmpMaxTime = _cursor.getInt(_cursorIndexOfMaxTime);
            final int _tmpSerialNumber;
            _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
            // Every field except the row id goes through the constructor, in this exact order. The
            // argument order must follow the MissionEntity constructor whenever fields are added
            // or moved.
            _item = new MissionEntity(_tmpText,_tmpServerTemplateId,_tmpType,_tmpShiftId,_tmpDetailInfo,_tmpRequiredStartTime,_tmpRequiredEndTime,_tmpRequiredGeoCords,_tmpRequiredDuration,_tmpStatus,_tmpStartTime,_tmpEndTime,_tmpBreakDuration,_tmpServerId,_tmpCheckListId,_tmpGeoCords,_tmpMissionStartGeoConstraint,_tmpMissionEndGeoConstraint,_tmpPRQRCode,_tmpNFC,_tmpPriority,_tmpIsDeleted,_tmpSupervisorID,_tmpLocationOutPutDetails,_tmpCategory,_tmpReminderStartTime,_tmpReminderEndTime,_tmpReminderEventID,_tmpPRQRCodeCollection,_tmpNFCCollection,_tmpCreatedAt,_tmpMinTime,_tmpMaxTime,_tmpSerialNumber);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // The id is not a constructor parameter, so it is set afterwards. It is read as a
            // primitive long.
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a decoding check above throws, so a bad row does not
          // leak it.
          _cursor.close();
        }
      }

      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Suspending query for the missions of one shift that are not deleted and whose Type is not in
   * the given list. The result is delivered through the continuation.
   */
  @Override
  public Object getAllMissionListByShiftWOTypeSync(final Long id, final List<? extends MissionActivityType> missionActivityType,
      Continuation<? super List<MissionEntity>> $completion) {
    // The SQL is assembled per call because the number of placeholders depends on the size of the
    // type list.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from Mission where ShiftId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and Type not in (");
    final int _inputSize = missionActivityType.size();
    // With an empty list this yields "Type not in ()", which SQLite accepts and treats as true for
    // every row, so no type is excluded.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and isDeleted = 0");
    final String _sql = _stringBuilder.toString();
    // One slot for the shift id plus one per excluded type. For example, three types give "not in
    // (?,?,?)" and four arguments.
    final int _argCount = 0 + 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null id binds NULL. Because "ShiftId = NULL" is never true in SQL, the query then returns
    // no rows rather than missions without a shift.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // Bind indexes are 1-based and slot 1 holds the shift id, so the type values start at 2 in the
    // same order as the placeholders.
    _argIndex = 2;
    for (MissionActivityType _item : missionActivityType) {
      final String _tmp = __missionEntityTypeConverter.missionActivityTypeToString(_item);
      // If any item converts to null, the list holds a NULL. "not in" with a NULL entry is never
      // true, so the query then returns no rows.
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // Lets cancellation of the calling coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The query runs outside a transaction, and the callable is executed by Room off the caller's
    // thread.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MissionEntity>>() {
      @Override
      @NonNull
      public List<MissionEntity> call() {
        final MissionDao_Impl _impl = MissionDao_Impl.this;
        final Cursor _cursor = DBUtil.query(_impl.__db, _statement, false, null);
        try {
          // Column positions are resolved once, before the loop. A column missing from the result
          // makes this throw before any row is read.
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
          final int _cursorIndexOfServerTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerTemplateId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
          final int _cursorIndexOfDetailInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailInfo");
          final int _cursorIndexOfRequiredStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredStartTime");
          final int _cursorIndexOfRequiredEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredEndTime");
          final int _cursorIndexOfRequiredGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredGeoCords");
          final int _cursorIndexOfRequiredDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredDuration");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
          final int _cursorIndexOfBreakDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "BreakDuration");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckListId");
          final int _cursorIndexOfGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "GeoCords");
          final int _cursorIndexOfMissionStartGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionStartGeoConstraint");
          final int _cursorIndexOfMissionEndGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionEndGeoConstraint");
          final int _cursorIndexOfPrQRCode = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCode");
          final int _cursorIndexOfNFC = CursorUtil.getColumnIndexOrThrow(_cursor, "NFC");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfSupervisorID = CursorUtil.getColumnIndexOrThrow(_cursor, "SupervisorID");
          final int _cursorIndexOfLocationOutPutDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationOutPutDetails");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfReminderStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderStartTime");
          final int _cursorIndexOfReminderEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEndTime");
          final int _cursorIndexOfReminderEventID = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEventID");
          final int _cursorIndexOfPrQRCodeCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCodeCollection");
          final int _cursorIndexOfNFCCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCCollection");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedAt");
          final int _cursorIndexOfMinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTime");
          final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTime");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SerialNumber");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Presized to the row count so the list does not grow while filling.
          final List<MissionEntity> _result = new ArrayList<MissionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MissionEntity _item_1;
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpServerTemplateId;
            // Read without an isNull check, unlike Text. Whatever the cursor returns for a NULL
            // goes straight into the entity.
            _tmpServerTemplateId = _cursor.getString(_cursorIndexOfServerTemplateId);
            final MissionActivityType _tmpType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfType);
            }
            // A null from the converter aborts the whole read with IllegalStateException. The
            // caller gets no partial list, because one bad row fails the query.
            final MissionActivityType _tmp_2 = _impl.__missionEntityTypeConverter.stringToMissionActivityType(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionActivityType', but it was NULL.");
            } else {
              _tmpType = _tmp_2;
            }
            final Long _tmpShiftId;
            if (_cursor.isNull(_cursorIndexOfShiftId)) {
              _tmpShiftId = null;
            } else {
              _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftId);
            }
            final String _tmpDetailInfo;
            _tmpDetailInfo = _cursor.getString(_cursorIndexOfDetailInfo);
            final Long _tmpRequiredStartTime;
            if (_cursor.isNull(_cursorIndexOfRequiredStartTime)) {
              _tmpRequiredStartTime = null;
            } else {
              _tmpRequiredStartTime = _cursor.getLong(_cursorIndexOfRequiredStartTime);
            }
            final Long _tmpRequiredEndTime;
            if (_cursor.isNull(_cursorIndexOfRequiredEndTime)) {
              _tmpRequiredEndTime = null;
            } else {
              _tmpRequiredEndTime = _cursor.getLong(_cursorIndexOfRequiredEndTime);
            }
            final List<GeoCords> _tmpRequiredGeoCords;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfRequiredGeoCords)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfRequiredGeoCords);
            }
            // Both GeoCords columns must convert to a non-null list. A NULL column is handed to
            // the converter, which decides whether that becomes an empty list or a failure.
            final List<GeoCords> _tmp_4 = _impl.__missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_3);
            if (_tmp_4 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            } else {
              _tmpRequiredGeoCords = _tmp_4;
            }
            final int _tmpRequiredDuration;
            // Primitive int and long columns are read without a null check, so there is no way to
            // tell a NULL column from a stored value here.
            _tmpRequiredDuration = _cursor.getInt(_cursorIndexOfRequiredDuration);
            final MissionEntityStatus _tmpStatus;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfStatus);
            }
            final MissionEntityStatus _tmp_6 = _impl.__missionEntityTypeConverter.stringToMissionStatus(_tmp_5);
            if (_tmp_6 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus', but it was NULL.");
            } else {
              _tmpStatus = _tmp_6;
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final int _tmpBreakDuration;
            _tmpBreakDuration = _cursor.getInt(_cursorIndexOfBreakDuration);
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final Long _tmpCheckListId;
            if (_cursor.isNull(_cursorIndexOfCheckListId)) {
              _tmpCheckListId = null;
            } else {
              _tmpCheckListId = _cursor.getLong(_cursorIndexOfCheckListId);
            }
            final List<GeoCords> _tmpGeoCords;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfGeoCords)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfGeoCords);
            }
            final List<GeoCords> _tmp_8 = _impl.__missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_7);
            if (_tmp_8 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            } else {
              _tmpGeoCords = _tmp_8;
            }
            final WfmUserGeoConstraint.LocationConstraint _tmpMissionStartGeoConstraint;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfMissionStartGeoConstraint)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfMissionStartGeoConstraint);
            }
            // The start and end constraints go through a different converter accessor than the
            // other columns. Both constraints must be non-null or the read fails.
            final WfmUserGeoConstraint.LocationConstraint _tmp_10 = _impl.__shiftEntityTypeConverter.stringToLocationConstraint(_tmp_9);
            if (_tmp_10 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            } else {
              _tmpMissionStartGeoConstraint = _tmp_10;
            }
            final WfmUserGeoConstraint.LocationConstraint _tmpMissionEndGeoConstraint;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfMissionEndGeoConstraint)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfMissionEndGeoConstraint);
            }
            final WfmUserGeoConstraint.LocationConstraint _tmp_12 = _impl.__shiftEntityTypeConverter.stringToLocationConstraint(_tmp_11);
            if (_tmp_12 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            } else {
              _tmpMissionEndGeoConstraint = _tmp_12;
            }
            final String _tmpPrQRCode;
            if (_cursor.isNull(_cursorIndexOfPrQRCode)) {
              _tmpPrQRCode = null;
            } else {
              _tmpPrQRCode = _cursor.getString(_cursorIndexOfPrQRCode);
            }
            final String _tmpNFC;
            if (_cursor.isNull(_cursorIndexOfNFC)) {
              _tmpNFC = null;
            } else {
              _tmpNFC = _cursor.getString(_cursorIndexOfNFC);
            }
            final MissionPriority _tmpPriority;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfPriority);
            }
            final MissionPriority _tmp_14 = _impl.__missionEntityTypeConverter.stringToPriority(_tmp_13);
            if (_tmp_14 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionPriority', but it was NULL.");
            } else {
              _tmpPriority = _tmp_14;
            }
            final boolean _tmpIsDeleted;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsDeleted);
            // The stored value is an integer and any nonzero value reads as true. The query keeps
            // only rows with isDeleted = 0, so this is always false here.
            _tmpIsDeleted = _tmp_15 != 0;
            final String _tmpSupervisorID;
            if (_cursor.isNull(_cursorIndexOfSupervisorID)) {
              _tmpSupervisorID = null;
            } else {
              _tmpSupervisorID = _cursor.getString(_cursorIndexOfSupervisorID);
            }
            final List<LocationOutPutDetails> _tmpLocationOutPutDetails;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfLocationOutPutDetails)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfLocationOutPutDetails);
            }
            final List<LocationOutPutDetails> _tmp_17 = _impl.__missionEntityTypeConverter.jsonToListOfLocationDetails(_tmp_16);
            if (_tmp_17 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.LocationOutPutDetails>', but it was NULL.");
            } else {
              _tmpLocationOutPutDetails = _tmp_17;
            }
            final TaskCategory _tmpCategory;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfCategory);
            }
            final TaskCategory _tmp_19 = _impl.__missionEntityTypeConverter.stringToTaskCategory(_tmp_18);
            if (_tmp_19 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.TaskCategory', but it was NULL.");
            } else {
              _tmpCategory = _tmp_19;
            }
            final String _tmpReminderStartTime;
            if (_cursor.isNull(_cursorIndexOfReminderStartTime)) {
              _tmpReminderStartTime = null;
            } else {
              _tmpReminderStartTime = _cursor.getString(_cursorIndexOfReminderStartTime);
            }
            final String _tmpReminderEndTime;
            if (_cursor.isNull(_cursorIndexOfReminderEndTime)) {
              _tmpReminderEndTime = null;
            } else {
              _tmpReminderEndTime = _cursor.getString(_cursorIndexOfReminderEndTime);
            }
            final String _tmpReminderEventID;
            if (_cursor.isNull(_cursorIndexOfReminderEventID)) {
              _tmpReminderEventID = null;
            } else {
              _tmpReminderEventID = _cursor.getString(_cursorIndexOfReminderEventID);
            }
            final List<String> _tmpPrQRCodeCollection;
            final String _tmp_20;
            _tmp_20 = _cursor.getString(_cursorIndexOfPrQRCodeCollection);
            // The two collection columns are converted without a null check on the result, so
            // whatever stringToArray returns is passed on as is.
            _tmpPrQRCodeCollection = _impl.__checklistTypeConverter.stringToArray(_tmp_20);
            final List<String> _tmpNFCCollection;
            final String _tmp_21;
            _tmp_21 = _cursor.getString(_cursorIndexOfNFCCollection);
            _tmpNFCCollection = _impl.__checklistTypeConverter.stringToArray(_tmp_21);
            // CreatedAt stays nullable. A NULL column becomes a null Long rather than 0.
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final int _tmpMinTime;
            _tmpMinTime = _cursor.getInt(_cursorIndexOfMinTime);
            final int _tmpMaxTime;
            _tmpMaxTime = _cursor.getInt(_cursorIndexOfMaxTime);
            final int _tmpSerialNumber;
            _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
            // The argument order must match the MissionEntity constructor exactly. Several
            // neighbours share a type (String, Long, List<GeoCords>), so a swap would still
            // compile but fill the wrong fields.
            _item_1 = new MissionEntity(_tmpText,_tmpServerTemplateId,_tmpType,_tmpShiftId,_tmpDetailInfo,_tmpRequiredStartTime,_tmpRequiredEndTime,_tmpRequiredGeoCords,_tmpRequiredDuration,_tmpStatus,_tmpStartTime,_tmpEndTime,_tmpBreakDuration,_tmpServerId,_tmpCheckListId,_tmpGeoCords,_tmpMissionStartGeoConstraint,_tmpMissionEndGeoConstraint,_tmpPrQRCode,_tmpNFC,_tmpPriority,_tmpIsDeleted,_tmpSupervisorID,_tmpLocationOutPutDetails,_tmpCategory,_tmpReminderStartTime,_tmpReminderEndTime,_tmpReminderEventID,_tmpPrQRCodeCollection,_tmpNFCCollection,_tmpCreatedAt,_tmpMinTime,_tmpMaxTime,_tmpSerialNumber);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // The id is not a constructor argument, so it is assigned after construction. Every
            // returned entity carries its row id.
            _item_1.setId(_tmpId);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns a live list of the missions for one shift that are not deleted and whose Type is in
   * the given set. The list is queried again each time the Mission table is invalidated.
   */
  @Override
  public LiveData<List<MissionEntity>> getAllMissionListByShiftWType(Long ShiftID,
      List<? extends MissionActivityType> type) {
    // The SQL is built here because the number of placeholders depends on type.size(). For
    // example, 3 types give "... and Type in (?,?,?) and isDeleted = 0" with 4 arguments.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from Mission where ShiftId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and Type in (");
    final int _inputSize = type.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and isDeleted = 0");
    final String _sql = _stringBuilder.toString();
    // One argument for ShiftId plus one per type. This count must equal the number of "?" in _sql,
    // or binding goes out of range.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null shift id binds SQL NULL. "ShiftId = NULL" is never true in SQL, so the list is then
    // empty.
    if (ShiftID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, ShiftID);
    }
    // Type arguments start at index 2 because SQLite bind indexes are 1-based and index 1 holds
    // ShiftId.
    _argIndex = 2;
    for (MissionActivityType _item : type) {
      final String _tmp = __missionEntityTypeConverter.missionActivityTypeToString(_item);
      // A type that converts to null binds NULL. NULL inside an IN list matches no row, so that
      // type adds nothing to the result.
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // Arguments are bound once, before the LiveData exists. Every later run of call() reuses this
    // statement, so changing ShiftID or the type list afterwards does not change what is queried.
    // The false flag means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Mission"}, false, new Callable<List<MissionEntity>>() {
      @Override
      @Nullable
      public List<MissionEntity> call() throws Exception {
        // This runs on every invalidation of Mission. The null argument means the query has no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(MissionDao_Impl.this.__db, _statement, false, null);
        try {
          // Column indexes are looked up once per run, not once per row. Each lookup throws if the
          // column is missing from the result. The quoted column name decides what is read, and
          // the local variable names need not match it.
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
          final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerTemplateId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailInfo");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredStartTime");
          final int _cursorIndexOfLastUpdatedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredEndTime");
          final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredGeoCords");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredDuration");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfAcualStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
          final int _cursorIndexOfAcualEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
          final int _cursorIndexOfBreakDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "BreakDuration");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfCheckListDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckListId");
          final int _cursorIndexOfActualGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "GeoCords");
          final int _cursorIndexOfSTARTGEOCONSTRAINT = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionStartGeoConstraint");
          final int _cursorIndexOfENDGEOCONSTRAINT = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionEndGeoConstraint");
          final int _cursorIndexOfPRQRCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCode");
          final int _cursorIndexOfNFC = CursorUtil.getColumnIndexOrThrow(_cursor, "NFC");
          final int _cursorIndexOfPRIORITY = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfIsDELETED = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfSUPRVISORID = CursorUtil.getColumnIndexOrThrow(_cursor, "SupervisorID");
          final int _cursorIndexOfLocationOutPutDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationOutPutDetails");
          final int _cursorIndexOfCATEGORY = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfReminderStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderStartTime");
          final int _cursorIndexOfReminderEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEndTime");
          final int _cursorIndexOfReminderEventID = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEventID");
          final int _cursorIndexOfPRQRCodeCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCodeCollection");
          final int _cursorIndexOfNFCCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCCollection");
          final int _cursorIndexOfCreatedAtTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedAt");
          final int _cursorIndexOfMinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTime");
          final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTime");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SerialNumber");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is pre-sized to the row count, so adding rows does not grow it.
          final List<MissionEntity> _result = new ArrayList<MissionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getString(_cursorIndexOfOrganizationId);
            final MissionActivityType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            final MissionActivityType _tmp_1 = MissionDao_Impl.this.__missionEntityTypeConverter.stringToMissionActivityType(_tmp);
            // A Type the converter cannot map aborts the whole run, so no partial list is
            // returned. The finally block still closes the cursor.
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionActivityType', but it was NULL.");
            } else {
              _tmpType = _tmp_1;
            }
            final Long _tmpShiftId;
            if (_cursor.isNull(_cursorIndexOfShiftId)) {
              _tmpShiftId = null;
            } else {
              _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftId);
            }
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            final Long _tmpLastUpdated;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmpLastUpdated = null;
            } else {
              _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
            }
            final Long _tmpLastUpdatedUser;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedUser)) {
              _tmpLastUpdatedUser = null;
            } else {
              _tmpLastUpdatedUser = _cursor.getLong(_cursorIndexOfLastUpdatedUser);
            }
            final List<GeoCords> _tmpDocumentId;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDocumentId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDocumentId);
            }
            // jsonToListOfGeoCords must return a list, possibly empty, even for a NULL column. A
            // null result makes the whole query throw.
            final List<GeoCords> _tmp_3 = MissionDao_Impl.this.__missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            } else {
              _tmpDocumentId = _tmp_3;
            }
            final int _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getInt(_cursorIndexOfTimeStamp);
            final MissionEntityStatus _tmpStatus;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
            }
            final MissionEntityStatus _tmp_5 = MissionDao_Impl.this.__missionEntityTypeConverter.stringToMissionStatus(_tmp_4);
            if (_tmp_5 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus', but it was NULL.");
            } else {
              _tmpStatus = _tmp_5;
            }
            final long _tmpAcualStartTime;
            _tmpAcualStartTime = _cursor.getLong(_cursorIndexOfAcualStartTime);
            final long _tmpAcualEndTime;
            _tmpAcualEndTime = _cursor.getLong(_cursorIndexOfAcualEndTime);
            final int _tmpBreakDuration;
            _tmpBreakDuration = _cursor.getInt(_cursorIndexOfBreakDuration);
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final Long _tmpCheckListDocId;
            if (_cursor.isNull(_cursorIndexOfCheckListDocId)) {
              _tmpCheckListDocId = null;
            } else {
              _tmpCheckListDocId = _cursor.getLong(_cursorIndexOfCheckListDocId);
            }
            final List<GeoCords> _tmpActualGeoCords;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfActualGeoCords)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfActualGeoCords);
            }
            final List<GeoCords> _tmp_7 = MissionDao_Impl.this.__missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_6);
            if (_tmp_7 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            } else {
              _tmpActualGeoCords = _tmp_7;
            }
            final WfmUserGeoConstraint.LocationConstraint _tmpMissionStartGeoConstraint;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSTARTGEOCONSTRAINT)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSTARTGEOCONSTRAINT);
            }
            // Both geo constraints are read through the shift converter accessor, not the mission
            // converter used for the other columns.
            final WfmUserGeoConstraint.LocationConstraint _tmp_9 = MissionDao_Impl.this.__shiftEntityTypeConverter.stringToLocationConstraint(_tmp_8);
            if (_tmp_9 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            } else {
              _tmpMissionStartGeoConstraint = _tmp_9;
            }
            final WfmUserGeoConstraint.LocationConstraint _tmpMissionEndGeoConstraint;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfENDGEOCONSTRAINT)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfENDGEOCONSTRAINT);
            }
            final WfmUserGeoConstraint.LocationConstraint _tmp_11 = MissionDao_Impl.this.__shiftEntityTypeConverter.stringToLocationConstraint(_tmp_10);
            if (_tmp_11 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            } else {
              _tmpMissionEndGeoConstraint = _tmp_11;
            }
            final String _tmpPR_QRCode;
            if (_cursor.isNull(_cursorIndexOfPRQRCODE)) {
              _tmpPR_QRCode = null;
            } else {
              _tmpPR_QRCode = _cursor.getString(_cursorIndexOfPRQRCODE);
            }
            final String _tmpNFC;
            if (_cursor.isNull(_cursorIndexOfNFC)) {
              _tmpNFC = null;
            } else {
              _tmpNFC = _cursor.getString(_cursorIndexOfNFC);
            }
            final MissionPriority _tmpPRIORITY;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfPRIORITY)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfPRIORITY);
            }
            final MissionPriority _tmp_13 = MissionDao_Impl.this.__missionEntityTypeConverter.stringToPriority(_tmp_12);
            if (_tmp_13 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionPriority', but it was NULL.");
            } else {
              _tmpPRIORITY = _tmp_13;
            }
            final boolean _tmpIsDELETED;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsDELETED);
            // The flag is stored as an integer, and any non-zero value counts as true. The where
            // clause keeps only rows with isDeleted = 0, so this is false for every row returned
            // here.
            _tmpIsDELETED = _tmp_14 != 0;
            final String _tmpSUPRVISORID;
            if (_cursor.isNull(_cursorIndexOfSUPRVISORID)) {
              _tmpSUPRVISORID = null;
            } else {
              _tmpSUPRVISORID = _cursor.getString(_cursorIndexOfSUPRVISORID);
            }
            final List<LocationOutPutDetails> _tmpLocationOutPutDetails;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfLocationOutPutDetails)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfLocationOutPutDetails);
            }
            final List<LocationOutPutDetails> _tmp_16 = MissionDao_Impl.this.__missionEntityTypeConverter.jsonToListOfLocationDetails(_tmp_15);
            if (_tmp_16 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.LocationOutPutDetails>', but it was NULL.");
            } else {
              _tmpLocationOutPutDetails = _tmp_16;
            }
            final TaskCategory _tmpCATEGORY;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfCATEGORY)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfCATEGORY);
            }
            final TaskCategory _tmp_18 = MissionDao_Impl.this.__missionEntityTypeConverter.stringToTaskCategory(_tmp_17);
            if (_tmp_18 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.TaskCategory', but it was NULL.");
            } else {
              _tmpCATEGORY = _tmp_18;
            }
            final String _tmpReminderStartTime;
            if (_cursor.isNull(_cursorIndexOfReminderStartTime)) {
              _tmpReminderStartTime = null;
            } else {
              _tmpReminderStartTime = _cursor.getString(_cursorIndexOfReminderStartTime);
            }
            final String _tmpReminderEndTime;
            if (_cursor.isNull(_cursorIndexOfReminderEndTime)) {
              _tmpReminderEndTime = null;
            } else {
              _tmpReminderEndTime = _cursor.getString(_cursorIndexOfReminderEndTime);
            }
            final String _tmpReminderEventID;
            if (_cursor.isNull(_cursorIndexOfReminderEventID)) {
              _tmpReminderEventID = null;
            } else {
              _tmpReminderEventID = _cursor.getString(_cursorIndexOfReminderEventID);
            }
            final String _tmp_19;
            _tmp_19 = _cursor.getString(_cursorIndexOfPRQRCodeCollection);
            final List<String> _tmpPRQRCodeCollection;
            // These two columns are passed to stringToArray without a NULL check. Whatever the
            // converter returns for null goes straight into the entity.
            _tmpPRQRCodeCollection = MissionDao_Impl.this.__checklistTypeConverter.stringToArray(_tmp_19);
            final String _tmp_20;
            _tmp_20 = _cursor.getString(_cursorIndexOfNFCCollection);
            final List<String> _tmpNFCCollection;
            _tmpNFCCollection = MissionDao_Impl.this.__checklistTypeConverter.stringToArray(_tmp_20);
            final Long _tmpCreatedAtTime;
            if (_cursor.isNull(_cursorIndexOfCreatedAtTime)) {
              _tmpCreatedAtTime = null;
            } else {
              _tmpCreatedAtTime = _cursor.getLong(_cursorIndexOfCreatedAtTime);
            }
            final int _tmpMinTime;
            _tmpMinTime = _cursor.getInt(_cursorIndexOfMinTime);
            final int _tmpMaxTime;
            _tmpMaxTime = _cursor.getInt(_cursorIndexOfMaxTime);
            final int _tmpSerialNumber;
            _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
            // All arguments are positional and must follow the MissionEntity constructor order.
            // Swapping two arguments of the same type still compiles but stores each value in the
            // wrong field.
            final MissionEntity _item = new MissionEntity(_tmpDescription,_tmpOrganizationId,_tmpType,_tmpShiftId,_tmpNote,_tmpLastUpdated,_tmpLastUpdatedUser,_tmpDocumentId,_tmpTimeStamp,_tmpStatus,_tmpAcualStartTime,_tmpAcualEndTime,_tmpBreakDuration,_tmpServerId,_tmpCheckListDocId,_tmpActualGeoCords,_tmpMissionStartGeoConstraint,_tmpMissionEndGeoConstraint,_tmpPR_QRCode,_tmpNFC,_tmpPRIORITY,_tmpIsDELETED,_tmpSUPRVISORID,_tmpLocationOutPutDetails,_tmpCATEGORY,_tmpReminderStartTime,_tmpReminderEndTime,_tmpReminderEventID,_tmpPRQRCodeCollection,_tmpNFCCollection,_tmpCreatedAtTime,_tmpMinTime,_tmpMaxTime,_tmpSerialNumber);
            final long _tmpId;
            // id is not a constructor parameter, so it is set after the entity is built.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this callable is finalized, because the LiveData runs
      // call() again with the same statement. Releasing it after the first run would send later
      // runs to a pooled statement that may already hold other SQL.
      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

  // Returns live, non-deleted missions of the given shift whose Type is one of the listed activity
  // types. The list is re-emitted whenever the Mission table changes.
  @Override
  public LiveData<List<MissionEntity>> getAllMissionListByShiftWTypeLive(final Long shiftID,
      final List<? extends MissionActivityType> list) {
    // The IN clause needs one placeholder per list element, so the SQL is built at call time.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from Mission where ShiftId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and Type in (");
    // The list size is read once. It fixes both the number of placeholders and the argument count.
    final int _inputSize = list.size();
    // Appends one comma-separated "?" per list element. Each one is bound in list order by the
    // loop below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and isDeleted = 0");
    final String _sql = _stringBuilder.toString();
    // One parameter for shiftID plus one per list element. For example, three activity types give
    // "Type in (?,?,?)" and four bound arguments, so this count must stay in step with the
    // placeholders appended above.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null shiftID is bound as SQL NULL. "ShiftId = NULL" is never true in SQL, so such a call
    // matches no rows.
    if (shiftID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, shiftID);
    }
    // SQLite parameters are 1-based and index 1 already holds shiftID, so the list values start at
    // 2.
    _argIndex = 2;
    for (MissionActivityType _item : list) {
      final String _tmp = __missionEntityTypeConverter.missionActivityTypeToString(_item);
      // A type the converter maps to null is bound as NULL. NULL never matches inside an IN list,
      // so that entry selects nothing.
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // The query re-runs whenever the Mission table is invalidated. The same bound statement is
    // reused on every run, so later changes to shiftID or the list are not seen. The false flag
    // means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Mission"}, false, new Callable<List<MissionEntity>>() {
      @Override
      @Nullable
      public List<MissionEntity> call() throws Exception {
        // The outer instance is captured here for the static accessors used below.
        final MissionDao_Impl _impl = MissionDao_Impl.this;
        // A fresh cursor is opened on each run and always closed in the finally block, even when a
        // conversion below throws.
        final Cursor _cursor = DBUtil.query(_impl.__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per run. A renamed or missing column throws
          // here before any row is read.
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
          final int _cursorIndexOfServerTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerTemplateId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
          final int _cursorIndexOfDetailInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailInfo");
          final int _cursorIndexOfRequiredStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredStartTime");
          final int _cursorIndexOfRequiredEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredEndTime");
          final int _cursorIndexOfRequiredGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredGeoCords");
          final int _cursorIndexOfRequiredDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredDuration");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
          final int _cursorIndexOfBreakDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "BreakDuration");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckListId");
          final int _cursorIndexOfGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "GeoCords");
          final int _cursorIndexOfMissionStartGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionStartGeoConstraint");
          final int _cursorIndexOfMissionEndGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionEndGeoConstraint");
          final int _cursorIndexOfPrQRCode = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCode");
          final int _cursorIndexOfNFC = CursorUtil.getColumnIndexOrThrow(_cursor, "NFC");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfSupervisorID = CursorUtil.getColumnIndexOrThrow(_cursor, "SupervisorID");
          final int _cursorIndexOfLocationOutPutDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationOutPutDetails");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfReminderStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderStartTime");
          final int _cursorIndexOfReminderEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEndTime");
          final int _cursorIndexOfReminderEventID = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEventID");
          final int _cursorIndexOfPrQRCodeCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCodeCollection");
          final int _cursorIndexOfNFCCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCCollection");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedAt");
          final int _cursorIndexOfMinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTime");
          final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTime");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SerialNumber");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Presized to the row count, so the list does not grow while rows are added.
          final List<MissionEntity> _result = new ArrayList<MissionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MissionEntity _item_1;
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpServerTemplateId;
            _tmpServerTemplateId = _cursor.getString(_cursorIndexOfServerTemplateId);
            final MissionActivityType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            // Type, status, priority, category, both geo lists, the location details and both geo
            // constraints must convert to non-null values. One unconvertible row fails the whole
            // run instead of being skipped.
            _tmpType = _impl.__missionEntityTypeConverter.stringToMissionActivityType(_tmp);
            if (_tmpType == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionActivityType', but it was NULL.");
            }
            final Long _tmpShiftId;
            if (_cursor.isNull(_cursorIndexOfShiftId)) {
              _tmpShiftId = null;
            } else {
              _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftId);
            }
            final String _tmpDetailInfo;
            _tmpDetailInfo = _cursor.getString(_cursorIndexOfDetailInfo);
            final Long _tmpRequiredStartTime;
            if (_cursor.isNull(_cursorIndexOfRequiredStartTime)) {
              _tmpRequiredStartTime = null;
            } else {
              _tmpRequiredStartTime = _cursor.getLong(_cursorIndexOfRequiredStartTime);
            }
            final Long _tmpRequiredEndTime;
            if (_cursor.isNull(_cursorIndexOfRequiredEndTime)) {
              _tmpRequiredEndTime = null;
            } else {
              _tmpRequiredEndTime = _cursor.getLong(_cursorIndexOfRequiredEndTime);
            }
            final List<GeoCords> _tmpRequiredGeoCords;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRequiredGeoCords)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfRequiredGeoCords);
            }
            _tmpRequiredGeoCords = _impl.__missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_1);
            if (_tmpRequiredGeoCords == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            }
            // Primitive columns are read straight into int or long. A SQL NULL in such a column is
            // read back as 0, not as an absent value.
            final int _tmpRequiredDuration;
            _tmpRequiredDuration = _cursor.getInt(_cursorIndexOfRequiredDuration);
            final MissionEntityStatus _tmpStatus;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = _impl.__missionEntityTypeConverter.stringToMissionStatus(_tmp_2);
            if (_tmpStatus == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus', but it was NULL.");
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final int _tmpBreakDuration;
            _tmpBreakDuration = _cursor.getInt(_cursorIndexOfBreakDuration);
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final Long _tmpCheckListId;
            if (_cursor.isNull(_cursorIndexOfCheckListId)) {
              _tmpCheckListId = null;
            } else {
              _tmpCheckListId = _cursor.getLong(_cursorIndexOfCheckListId);
            }
            final List<GeoCords> _tmpGeoCords;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfGeoCords)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfGeoCords);
            }
            _tmpGeoCords = _impl.__missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_3);
            if (_tmpGeoCords == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            }
            final WfmUserGeoConstraint.LocationConstraint _tmpMissionStartGeoConstraint;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMissionStartGeoConstraint)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMissionStartGeoConstraint);
            }
            // The mission start and end constraints use the shift converter, not the mission
            // converter. Changing how they are stored means changing that converter too.
            _tmpMissionStartGeoConstraint = _impl.__shiftEntityTypeConverter.stringToLocationConstraint(_tmp_4);
            if (_tmpMissionStartGeoConstraint == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            }
            final WfmUserGeoConstraint.LocationConstraint _tmpMissionEndGeoConstraint;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMissionEndGeoConstraint)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMissionEndGeoConstraint);
            }
            _tmpMissionEndGeoConstraint = _impl.__shiftEntityTypeConverter.stringToLocationConstraint(_tmp_5);
            if (_tmpMissionEndGeoConstraint == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            }
            final String _tmpPrQRCode;
            if (_cursor.isNull(_cursorIndexOfPrQRCode)) {
              _tmpPrQRCode = null;
            } else {
              _tmpPrQRCode = _cursor.getString(_cursorIndexOfPrQRCode);
            }
            final String _tmpNFC;
            if (_cursor.isNull(_cursorIndexOfNFC)) {
              _tmpNFC = null;
            } else {
              _tmpNFC = _cursor.getString(_cursorIndexOfNFC);
            }
            final MissionPriority _tmpPriority;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPriority);
            }
            _tmpPriority = _impl.__missionEntityTypeConverter.stringToPriority(_tmp_6);
            if (_tmpPriority == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionPriority', but it was NULL.");
            }
            final boolean _tmpIsDeleted;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsDeleted);
            // The flag is stored as an integer and any nonzero value means true. The WHERE clause
            // keeps only isDeleted = 0, so rows returned here are always false.
            _tmpIsDeleted = _tmp_7 != 0;
            final String _tmpSupervisorID;
            if (_cursor.isNull(_cursorIndexOfSupervisorID)) {
              _tmpSupervisorID = null;
            } else {
              _tmpSupervisorID = _cursor.getString(_cursorIndexOfSupervisorID);
            }
            final List<LocationOutPutDetails> _tmpLocationOutPutDetails;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfLocationOutPutDetails)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfLocationOutPutDetails);
            }
            _tmpLocationOutPutDetails = _impl.__missionEntityTypeConverter.jsonToListOfLocationDetails(_tmp_8);
            if (_tmpLocationOutPutDetails == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.LocationOutPutDetails>', but it was NULL.");
            }
            final TaskCategory _tmpCategory;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfCategory);
            }
            _tmpCategory = _impl.__missionEntityTypeConverter.stringToTaskCategory(_tmp_9);
            if (_tmpCategory == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.TaskCategory', but it was NULL.");
            }
            final String _tmpReminderStartTime;
            if (_cursor.isNull(_cursorIndexOfReminderStartTime)) {
              _tmpReminderStartTime = null;
            } else {
              _tmpReminderStartTime = _cursor.getString(_cursorIndexOfReminderStartTime);
            }
            final String _tmpReminderEndTime;
            if (_cursor.isNull(_cursorIndexOfReminderEndTime)) {
              _tmpReminderEndTime = null;
            } else {
              _tmpReminderEndTime = _cursor.getString(_cursorIndexOfReminderEndTime);
            }
            final String _tmpReminderEventID;
            if (_cursor.isNull(_cursorIndexOfReminderEventID)) {
              _tmpReminderEventID = null;
            } else {
              _tmpReminderEventID = _cursor.getString(_cursorIndexOfReminderEventID);
            }
            final List<String> _tmpPrQRCodeCollection;
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfPrQRCodeCollection);
            // Both string collections go through the checklist converter. Unlike the other
            // converted fields, their result is not checked for null.
            _tmpPrQRCodeCollection = _impl.__checklistTypeConverter.stringToArray(_tmp_10);
            final List<String> _tmpNFCCollection;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfNFCCollection);
            _tmpNFCCollection = _impl.__checklistTypeConverter.stringToArray(_tmp_11);
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final int _tmpMinTime;
            _tmpMinTime = _cursor.getInt(_cursorIndexOfMinTime);
            final int _tmpMaxTime;
            _tmpMaxTime = _cursor.getInt(_cursorIndexOfMaxTime);
            final int _tmpSerialNumber;
            _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
            // Arguments are positional and must follow the MissionEntity constructor order
            // exactly. Reordering the columns or the constructor silently swaps same-typed fields.
            _item_1 = new MissionEntity(_tmpText,_tmpServerTemplateId,_tmpType,_tmpShiftId,_tmpDetailInfo,_tmpRequiredStartTime,_tmpRequiredEndTime,_tmpRequiredGeoCords,_tmpRequiredDuration,_tmpStatus,_tmpStartTime,_tmpEndTime,_tmpBreakDuration,_tmpServerId,_tmpCheckListId,_tmpGeoCords,_tmpMissionStartGeoConstraint,_tmpMissionEndGeoConstraint,_tmpPrQRCode,_tmpNFC,_tmpPriority,_tmpIsDeleted,_tmpSupervisorID,_tmpLocationOutPutDetails,_tmpCategory,_tmpReminderStartTime,_tmpReminderEndTime,_tmpReminderEventID,_tmpPrQRCodeCollection,_tmpNFCCollection,_tmpCreatedAt,_tmpMinTime,_tmpMaxTime,_tmpSerialNumber);
            // The id is not a constructor argument, so it is set after construction.
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement outlives any single query run, so it is released only when this callback
      // object is finalized. Releasing it sooner would break the next re-run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Loads the non-deleted missions of a shift whose type is one of the given activity types.
  @Override
  public Object getAllMissionListByShiftWTypeSync(final Long shiftId,
      final List<? extends MissionActivityType> missionActivityType,
      final Continuation<? super List<MissionEntity>> continuation) {
    // The SQL is built per call because the number of placeholders in the IN list depends on the
    // list size. For example, three activity types give "Type in (?,?,?)" and four bound arguments
    // in total.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from Mission where ShiftId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and Type in (");
    final int _inputSize = missionActivityType.size();
    // An empty type list produces "in ()", which SQLite accepts and which matches no row, so the
    // result is an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and isDeleted = 0");
    final String _sql = _stringBuilder.toString();
    // This count must equal the number of "?" in _sql: one for ShiftId plus one per activity type.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null shiftId is bound as SQL NULL, and "ShiftId = NULL" is never true, so a null id always
    // yields an empty list.
    if (shiftId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, shiftId);
    }
    // Bind indexes are 1-based and index 1 holds ShiftId, so the types start at 2, in the list's
    // iteration order.
    _argIndex = 2;
    for (MissionActivityType _item : missionActivityType) {
      final String _tmp = __missionEntityTypeConverter.missionActivityTypeToString(_item);
      // A type that converts to null is bound as NULL, which matches no row inside IN.
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex ++;
    }
    // The signal lets the running query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the query is not wrapped in a transaction. The list is delivered by resuming the
    // given continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MissionEntity>>() {
      @Override
      @Nullable
      public List<MissionEntity> call() {
        final MissionDao_Impl impl = MissionDao_Impl.this;
        final Cursor _cursor = DBUtil.query(impl.__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop. A column missing from the
          // table throws here instead of reading the wrong column.
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
          final int _cursorIndexOfServerTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerTemplateId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
          final int _cursorIndexOfDetailInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailInfo");
          final int _cursorIndexOfRequiredStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredStartTime");
          final int _cursorIndexOfRequiredEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredEndTime");
          final int _cursorIndexOfRequiredGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredGeoCords");
          final int _cursorIndexOfRequiredDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredDuration");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
          final int _cursorIndexOfBreakDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "BreakDuration");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckListId");
          final int _cursorIndexOfGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "GeoCords");
          final int _cursorIndexOfMissionStartGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionStartGeoConstraint");
          final int _cursorIndexOfMissionEndGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionEndGeoConstraint");
          final int _cursorIndexOfPRQRCode = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCode");
          final int _cursorIndexOfNFC = CursorUtil.getColumnIndexOrThrow(_cursor, "NFC");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfSupervisorID = CursorUtil.getColumnIndexOrThrow(_cursor, "SupervisorID");
          final int _cursorIndexOfLocationOutPutDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationOutPutDetails");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfReminderStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderStartTime");
          final int _cursorIndexOfReminderEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEndTime");
          final int _cursorIndexOfReminderEventID = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEventID");
          final int _cursorIndexOfPRQRCodeCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCodeCollection");
          final int _cursorIndexOfNFCCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCCollection");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedAt");
          final int _cursorIndexOfMinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTime");
          final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTime");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SerialNumber");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The capacity is sized from the row count so adding every row does not resize the list.
          final List<MissionEntity> _result = new ArrayList<MissionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MissionEntity _item_1;
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpServerTemplateId;
            _tmpServerTemplateId = _cursor.getString(_cursorIndexOfServerTemplateId);
            final MissionActivityType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = impl.__missionEntityTypeConverter.stringToMissionActivityType(_tmp);
            // A converter result of null aborts the whole call with IllegalStateException, so one
            // row whose Type is NULL or cannot be converted fails the entire list, not just that
            // row. The same rule applies to every converted column checked this way below.
            if (_tmpType == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionActivityType', but it was NULL.");
            }
            final Long _tmpShiftId;
            if (_cursor.isNull(_cursorIndexOfShiftId)) {
              _tmpShiftId = null;
            } else {
              _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftId);
            }
            final String _tmpDetailInfo;
            _tmpDetailInfo = _cursor.getString(_cursorIndexOfDetailInfo);
            final Long _tmpRequiredStartTime;
            if (_cursor.isNull(_cursorIndexOfRequiredStartTime)) {
              _tmpRequiredStartTime = null;
            } else {
              _tmpRequiredStartTime = _cursor.getLong(_cursorIndexOfRequiredStartTime);
            }
            final Long _tmpRequiredEndTime;
            if (_cursor.isNull(_cursorIndexOfRequiredEndTime)) {
              _tmpRequiredEndTime = null;
            } else {
              _tmpRequiredEndTime = _cursor.getLong(_cursorIndexOfRequiredEndTime);
            }
            final List<GeoCords> _tmpRequiredGeoCords;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRequiredGeoCords)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfRequiredGeoCords);
            }
            // This column holds a JSON list of coordinates. NULL text is handed to the converter,
            // and a null result is rejected.
            _tmpRequiredGeoCords = impl.__missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_1);
            if (_tmpRequiredGeoCords == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            }
            final int _tmpRequiredDuration;
            _tmpRequiredDuration = _cursor.getInt(_cursorIndexOfRequiredDuration);
            final MissionEntityStatus _tmpStatus;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = impl.__missionEntityTypeConverter.stringToMissionStatus(_tmp_2);
            if (_tmpStatus == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus', but it was NULL.");
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final int _tmpBreakDuration;
            _tmpBreakDuration = _cursor.getInt(_cursorIndexOfBreakDuration);
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final Long _tmpCheckListId;
            if (_cursor.isNull(_cursorIndexOfCheckListId)) {
              _tmpCheckListId = null;
            } else {
              _tmpCheckListId = _cursor.getLong(_cursorIndexOfCheckListId);
            }
            final List<GeoCords> _tmpGeoCords;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfGeoCords)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfGeoCords);
            }
            _tmpGeoCords = impl.__missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_3);
            if (_tmpGeoCords == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            }
            final WfmUserGeoConstraint.LocationConstraint _tmpMissionStartGeoConstraint;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMissionStartGeoConstraint)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMissionStartGeoConstraint);
            }
            // The start and end geo constraints use the shift converter accessor rather than
            // __missionEntityTypeConverter.
            _tmpMissionStartGeoConstraint = impl.__shiftEntityTypeConverter.stringToLocationConstraint(_tmp_4);
            if (_tmpMissionStartGeoConstraint == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            }
            final WfmUserGeoConstraint.LocationConstraint _tmpMissionEndGeoConstraint;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMissionEndGeoConstraint)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMissionEndGeoConstraint);
            }
            _tmpMissionEndGeoConstraint = impl.__shiftEntityTypeConverter.stringToLocationConstraint(_tmp_5);
            if (_tmpMissionEndGeoConstraint == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            }
            final String _tmpPRQRCode;
            if (_cursor.isNull(_cursorIndexOfPRQRCode)) {
              _tmpPRQRCode = null;
            } else {
              _tmpPRQRCode = _cursor.getString(_cursorIndexOfPRQRCode);
            }
            final String _tmpNFC;
            if (_cursor.isNull(_cursorIndexOfNFC)) {
              _tmpNFC = null;
            } else {
              _tmpNFC = _cursor.getString(_cursorIndexOfNFC);
            }
            final MissionPriority _tmpPriority;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPriority);
            }
            _tmpPriority = impl.__missionEntityTypeConverter.stringToPriority(_tmp_6);
            if (_tmpPriority == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionPriority', but it was NULL.");
            }
            final boolean _tmpIsDeleted;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsDeleted);
            // The flag is stored as an integer, and any non-zero value reads as true. Rows
            // returned here always have 0 because of the isDeleted filter in the SQL.
            _tmpIsDeleted = _tmp_7 != 0;
            final String _tmpSupervisorID;
            if (_cursor.isNull(_cursorIndexOfSupervisorID)) {
              _tmpSupervisorID = null;
            } else {
              _tmpSupervisorID = _cursor.getString(_cursorIndexOfSupervisorID);
            }
            final List<LocationOutPutDetails> _tmpLocationOutPutDetails;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfLocationOutPutDetails)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfLocationOutPutDetails);
            }
            _tmpLocationOutPutDetails = impl.__missionEntityTypeConverter.jsonToListOfLocationDetails(_tmp_8);
            if (_tmpLocationOutPutDetails == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.LocationOutPutDetails>', but it was NULL.");
            }
            final TaskCategory _tmpCategory;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfCategory);
            }
            _tmpCategory = impl.__missionEntityTypeConverter.stringToTaskCategory(_tmp_9);
            if (_tmpCategory == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.TaskCategory', but it was NULL.");
            }
            final String _tmpReminderStartTime;
            if (_cursor.isNull(_cursorIndexOfReminderStartTime)) {
              _tmpReminderStartTime = null;
            } else {
              _tmpReminderStartTime = _cursor.getString(_cursorIndexOfReminderStartTime);
            }
            final String _tmpReminderEndTime;
            if (_cursor.isNull(_cursorIndexOfReminderEndTime)) {
              _tmpReminderEndTime = null;
            } else {
              _tmpReminderEndTime = _cursor.getString(_cursorIndexOfReminderEndTime);
            }
            final String _tmpReminderEventID;
            if (_cursor.isNull(_cursorIndexOfReminderEventID)) {
              _tmpReminderEventID = null;
            } else {
              _tmpReminderEventID = _cursor.getString(_cursorIndexOfReminderEventID);
            }
            final List<String> _tmpPRQRCodeCollection;
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfPRQRCodeCollection);
            // The two code collections go through the checklist converter accessor, and unlike the
            // other converted columns their result is not checked for null.
            _tmpPRQRCodeCollection = impl.__checklistTypeConverter.stringToArray(_tmp_10);
            final List<String> _tmpNFCCollection;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfNFCCollection);
            _tmpNFCCollection = impl.__checklistTypeConverter.stringToArray(_tmp_11);
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final int _tmpMinTime;
            _tmpMinTime = _cursor.getInt(_cursorIndexOfMinTime);
            final int _tmpMaxTime;
            _tmpMaxTime = _cursor.getInt(_cursorIndexOfMaxTime);
            final int _tmpSerialNumber;
            _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
            // The arguments follow MissionEntity's constructor parameter order positionally.
            // Reordering either side would silently swap same-typed fields such as the String or
            // Long columns.
            _item_1 = new MissionEntity(_tmpText,_tmpServerTemplateId,_tmpType,_tmpShiftId,_tmpDetailInfo,_tmpRequiredStartTime,_tmpRequiredEndTime,_tmpRequiredGeoCords,_tmpRequiredDuration,_tmpStatus,_tmpStartTime,_tmpEndTime,_tmpBreakDuration,_tmpServerId,_tmpCheckListId,_tmpGeoCords,_tmpMissionStartGeoConstraint,_tmpMissionEndGeoConstraint,_tmpPRQRCode,_tmpNFC,_tmpPriority,_tmpIsDeleted,_tmpSupervisorID,_tmpLocationOutPutDetails,_tmpCategory,_tmpReminderStartTime,_tmpReminderEndTime,_tmpReminderEventID,_tmpPRQRCodeCollection,_tmpNFCCollection,_tmpCreatedAt,_tmpMinTime,_tmpMaxTime,_tmpSerialNumber);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // id is not a constructor parameter, so it is assigned after construction.
            _item_1.setId(_tmpId);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Reads the missions of the given type for a shift that are not deleted and have not ended yet.
   */
  @Override
  public List<MissionEntity> getAllPendingBreaks(long shiftId, MissionActivityType type) {
    // EndTime = 0 is what "not ended" means here, so every row returned has EndTime 0 and
    // isDeleted 0. Type is compared against the converter's string form, not the enum.
    final String _sql = "select * from Mission where ShiftId = ? and Type = ? and isDeleted = 0 and EndTime = 0";
    // The statement comes from a shared pool sized for two bind arguments. It must be released
    // exactly once, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shiftId);
    _argIndex = 2;
    // A null from the converter is bound as SQL NULL. "Type = NULL" never matches in SQLite, so a
    // null type gives an empty list rather than an error.
    final String _tmp = __missionEntityTypeConverter.missionActivityTypeToString(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Room rejects this blocking read while a suspending transaction is active, before any query
    // runs.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal. Rows are read lazily on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name before the loop, so a renamed or missing column throws
      // IllegalArgumentException even when no row matches. These strings must match the Mission
      // table, for example "MissionStartGeoConstraint" and "priority".
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
      final int _cursorIndexOfServerTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerTemplateId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
      final int _cursorIndexOfDetailInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailInfo");
      final int _cursorIndexOfRequiredStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredStartTime");
      final int _cursorIndexOfRequiredEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredEndTime");
      final int _cursorIndexOfRequiredGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredGeoCords");
      final int _cursorIndexOfRequiredDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredDuration");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
      final int _cursorIndexOfBreakDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "BreakDuration");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
      final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckListId");
      final int _cursorIndexOfGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "GeoCords");
      final int _cursorIndexOfStartGeoConstreint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionStartGeoConstraint");
      final int _cursorIndexOfEndGeoConstreint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionEndGeoConstraint");
      final int _cursorIndexOfPrQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCode");
      final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "NFC");
      final int _cursorIndexOfPriotity = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfSupervisorId = CursorUtil.getColumnIndexOrThrow(_cursor, "SupervisorID");
      final int _cursorIndexOfLocationOutPutDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationOutPutDetails");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfReminderStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderStartTime");
      final int _cursorIndexOfReminderEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEndTime");
      final int _cursorIndexOfReminderEventID = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEventID");
      final int _cursorIndexOfPrQrCodeCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCodeCollection");
      final int _cursorIndexOfNfcCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCCollection");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedAt");
      final int _cursorIndexOfMinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTime");
      final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTime");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SerialNumber");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // getCount only sizes the list; an empty result returns an empty list, never null.
      final List<MissionEntity> _result = new ArrayList<MissionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MissionEntity _item;
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpServerTemplateId;
        // Unlike Text, there is no isNull check here. The column value goes to the entity as
        // getString returns it.
        _tmpServerTemplateId = _cursor.getString(_cursorIndexOfServerTemplateId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        // One row whose Type, Status, priority, category, geo or location text converts to null
        // throws IllegalStateException. That aborts the whole call, not just the row, and the
        // finally block still closes the cursor.
        final MissionActivityType _tmpType_1 = __missionEntityTypeConverter.stringToMissionActivityType(_tmpType);
        if (_tmpType_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionActivityType', but it was NULL.");
        }
        final Long _tmpShiftId;
        if (_cursor.isNull(_cursorIndexOfShiftId)) {
          _tmpShiftId = null;
        } else {
          _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftId);
        }
        final String _tmpDetailInfo;
        _tmpDetailInfo = _cursor.getString(_cursorIndexOfDetailInfo);
        final Long _tmpRequiredStartTime;
        if (_cursor.isNull(_cursorIndexOfRequiredStartTime)) {
          _tmpRequiredStartTime = null;
        } else {
          _tmpRequiredStartTime = _cursor.getLong(_cursorIndexOfRequiredStartTime);
        }
        final Long _tmpRequiredEndTime;
        if (_cursor.isNull(_cursorIndexOfRequiredEndTime)) {
          _tmpRequiredEndTime = null;
        } else {
          _tmpRequiredEndTime = _cursor.getLong(_cursorIndexOfRequiredEndTime);
        }
        final String _tmpRequiredGeoCords;
        if (_cursor.isNull(_cursorIndexOfRequiredGeoCords)) {
          _tmpRequiredGeoCords = null;
        } else {
          _tmpRequiredGeoCords = _cursor.getString(_cursorIndexOfRequiredGeoCords);
        }
        final List<GeoCords> _tmpRequiredGeoCords_1 = __missionEntityTypeConverter.jsonToListOfGeoCords(_tmpRequiredGeoCords);
        if (_tmpRequiredGeoCords_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
        }
        final int _tmpRequiredDuration;
        // Primitive columns are read without an isNull check, so a stored NULL reaches the entity
        // as whatever getInt gives, which is 0 on the platform cursor.
        _tmpRequiredDuration = _cursor.getInt(_cursorIndexOfRequiredDuration);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final MissionEntityStatus _tmpStatus_1 = __missionEntityTypeConverter.stringToMissionStatus(_tmpStatus);
        if (_tmpStatus_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus', but it was NULL.");
        }
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        // The query filter means this is always 0 for rows from this method.
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final int _tmpBreakDuration;
        _tmpBreakDuration = _cursor.getInt(_cursorIndexOfBreakDuration);
        final String _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        }
        final Long _tmpCheckListId;
        if (_cursor.isNull(_cursorIndexOfCheckListId)) {
          _tmpCheckListId = null;
        } else {
          _tmpCheckListId = _cursor.getLong(_cursorIndexOfCheckListId);
        }
        final String _tmpGeoCords;
        if (_cursor.isNull(_cursorIndexOfGeoCords)) {
          _tmpGeoCords = null;
        } else {
          _tmpGeoCords = _cursor.getString(_cursorIndexOfGeoCords);
        }
        final List<GeoCords> _tmpGeoCords_1 = __missionEntityTypeConverter.jsonToListOfGeoCords(_tmpGeoCords);
        if (_tmpGeoCords_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
        }
        final String _tmpStartGeoConstreint;
        if (_cursor.isNull(_cursorIndexOfStartGeoConstreint)) {
          _tmpStartGeoConstreint = null;
        } else {
          _tmpStartGeoConstreint = _cursor.getString(_cursorIndexOfStartGeoConstreint);
        }
        final WfmUserGeoConstraint.LocationConstraint _tmpMissionStartGeoConstraint = __shiftEntityTypeConverter.stringToLocationConstraint(_tmpStartGeoConstreint);
        if (_tmpMissionStartGeoConstraint == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
        }
        final String _tmpEndGeoConstreint;
        if (_cursor.isNull(_cursorIndexOfEndGeoConstreint)) {
          _tmpEndGeoConstreint = null;
        } else {
          _tmpEndGeoConstreint = _cursor.getString(_cursorIndexOfEndGeoConstreint);
        }
        final WfmUserGeoConstraint.LocationConstraint _tmpMissionEndGeoConstraint = __shiftEntityTypeConverter.stringToLocationConstraint(_tmpEndGeoConstreint);
        if (_tmpMissionEndGeoConstraint == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
        }
        final String _tmpPrQrCode;
        if (_cursor.isNull(_cursorIndexOfPrQrCode)) {
          _tmpPrQrCode = null;
        } else {
          _tmpPrQrCode = _cursor.getString(_cursorIndexOfPrQrCode);
        }
        final String _tmpNfc;
        if (_cursor.isNull(_cursorIndexOfNfc)) {
          _tmpNfc = null;
        } else {
          _tmpNfc = _cursor.getString(_cursorIndexOfNfc);
        }
        final String _tmpPriority;
        if (_cursor.isNull(_cursorIndexOfPriotity)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getString(_cursorIndexOfPriotity);
        }
        final MissionPriority _tmpPriority_1 = __missionEntityTypeConverter.stringToPriority(_tmpPriority);
        if (_tmpPriority_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionPriority', but it was NULL.");
        }
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Any nonzero integer is true: 1 maps to true and 0 to false. The filter on isDeleted = 0
        // means this is false for every returned row.
        _tmpIsDeleted = _tmp_1 != 0;
        final String _tmpSupervisorId;
        if (_cursor.isNull(_cursorIndexOfSupervisorId)) {
          _tmpSupervisorId = null;
        } else {
          _tmpSupervisorId = _cursor.getString(_cursorIndexOfSupervisorId);
        }
        final String _tmpLocationOutPutDetails;
        if (_cursor.isNull(_cursorIndexOfLocationOutPutDetails)) {
          _tmpLocationOutPutDetails = null;
        } else {
          _tmpLocationOutPutDetails = _cursor.getString(_cursorIndexOfLocationOutPutDetails);
        }
        final List<LocationOutPutDetails> _tmpLocationOutPutDetails_1 = __missionEntityTypeConverter.jsonToListOfLocationDetails(_tmpLocationOutPutDetails);
        if (_tmpLocationOutPutDetails_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.LocationOutPutDetails>', but it was NULL.");
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final TaskCategory _tmpCategory_1 = __missionEntityTypeConverter.stringToTaskCategory(_tmpCategory);
        if (_tmpCategory_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.TaskCategory', but it was NULL.");
        }
        final String _tmpReminderStartTime;
        if (_cursor.isNull(_cursorIndexOfReminderStartTime)) {
          _tmpReminderStartTime = null;
        } else {
          _tmpReminderStartTime = _cursor.getString(_cursorIndexOfReminderStartTime);
        }
        final String _tmpReminderEndTime;
        if (_cursor.isNull(_cursorIndexOfReminderEndTime)) {
          _tmpReminderEndTime = null;
        } else {
          _tmpReminderEndTime = _cursor.getString(_cursorIndexOfReminderEndTime);
        }
        final String _tmpReminderEventId;
        if (_cursor.isNull(_cursorIndexOfReminderEventID)) {
          _tmpReminderEventId = null;
        } else {
          _tmpReminderEventId = _cursor.getString(_cursorIndexOfReminderEventID);
        }
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfPrQrCodeCollection);
        // The collection results are not null-checked, unlike the other converted fields, so
        // whatever stringToArray returns is stored as is.
        final List<String> _tmpPrQrCodeCollection = __checklistTypeConverter.stringToArray(_tmp_2);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfNfcCollection);
        final List<String> _tmpNfcCollection = __checklistTypeConverter.stringToArray(_tmp_3);
        final Long _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final int _tmpMinTime;
        _tmpMinTime = _cursor.getInt(_cursorIndexOfMinTime);
        final int _tmpMaxTime;
        _tmpMaxTime = _cursor.getInt(_cursorIndexOfMaxTime);
        final int _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
        // Arguments are positional and must follow MissionEntity's constructor order. Swapping two
        // values of the same type, such as MinTime and MaxTime or the two reminder strings, still
        // compiles.
        _item = new MissionEntity(_tmpText,_tmpServerTemplateId,_tmpType_1,_tmpShiftId,_tmpDetailInfo,_tmpRequiredStartTime,_tmpRequiredEndTime,_tmpRequiredGeoCords_1,_tmpRequiredDuration,_tmpStatus_1,_tmpStartTime,_tmpEndTime,_tmpBreakDuration,_tmpServerId,_tmpCheckListId,_tmpGeoCords_1,_tmpMissionStartGeoConstraint,_tmpMissionEndGeoConstraint,_tmpPrQrCode,_tmpNfc,_tmpPriority_1,_tmpIsDeleted,_tmpSupervisorId,_tmpLocationOutPutDetails_1,_tmpCategory_1,_tmpReminderStartTime,_tmpReminderEndTime,_tmpReminderEventId,_tmpPrQrCodeCollection,_tmpNfcCollection,_tmpCreatedAt,_tmpMinTime,_tmpMaxTime,_tmpSerialNumber);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // The id is not a constructor parameter, so it is set after construction; without this
        // call every entity keeps its default id.
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }


  /**
   * Returns the mission rows of one shift that match the reminder condition in the query, each
   * converted to a MissionEntity. The order is whatever SQLite returns, since there is no ORDER
   * BY.
   */
  @Override
  public List<MissionEntity> getAllReminderMission(long shiftId) {
    final String _sql = "select * from mission where ReminderStartTime and ReminderEndTime IS NOT NULL AND ShiftId = ?";
    // The argument count of 1 matches the single "?" placeholder. Adding a placeholder means
    // raising this count and binding one more index.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes start at 1, not 0.
    _statement.bindLong(_argIndex, shiftId);
    // Room throws here if a suspending transaction is open on this thread, because this blocking
    // read would run outside that transaction.
    __db.assertNotSuspendingTransaction();
    // DBUtil.query is given false, so the cursor is used as returned rather than copied first, and
    // null, so the query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow fails
      // if any column is absent, so a schema missing one of these columns fails before any row is
      // read.
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
      final int _cursorIndexOfServerTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerTemplateId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
      final int _cursorIndexOfDetailInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailInfo");
      final int _cursorIndexOfRequiredStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredStartTime");
      final int _cursorIndexOfRequiredEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredEndTime");
      final int _cursorIndexOfRequiredGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredGeoCords");
      final int _cursorIndexOfRequiredDurationInMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredDuration");
      final int _cursorIndexOfMissionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfStartTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
      final int _cursorIndexOfEndTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
      final int _cursorIndexOfBreakDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "BreakDuration");
      // The ServerId column fills the entity's string id. The integer "id" column is read
      // separately and set after construction.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
      final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckListId");
      final int _cursorIndexOfGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "GeoCords");
      final int _cursorIndexOfMissionStartGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionStartGeoConstraint");
      final int _cursorIndexOfMissionEndGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionEndGeoConstraint");
      final int _cursorIndexOfPrQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCode");
      final int _cursorIndexOfNFC = CursorUtil.getColumnIndexOrThrow(_cursor, "NFC");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfSupervisorID = CursorUtil.getColumnIndexOrThrow(_cursor, "SupervisorID");
      final int _cursorIndexOfLocationOutPutDetailList = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationOutPutDetails");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfReminderStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderStartTime");
      final int _cursorIndexOfReminderEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEndTime");
      final int _cursorIndexOfReminderEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEventID");
      final int _cursorIndexOfPRQRCodeStringList = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCodeCollection");
      final int _cursorIndexOfNFCStringList = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCCollection");
      final int _cursorIndexOfLastWorkTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedAt");
      final int _cursorIndexOfMinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTime");
      final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTime");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SerialNumber");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is sized to the row count. With no matching rows it is returned empty, never
      // null.
      final List<MissionEntity> _result = new ArrayList<MissionEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MissionEntity _item;
        final String _tmpText;
        // isNull is checked before reading, so SQL NULL stays null instead of becoming an empty or
        // zero value.
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpServerTemplateId;
        _tmpServerTemplateId = _cursor.getString(_cursorIndexOfServerTemplateId);
        final MissionActivityType _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        // If the converter returns null, an exception is thrown that aborts the whole call, so one
        // bad row loses every row. The finally block still closes the cursor.
        _tmpType = __missionEntityTypeConverter.stringToMissionActivityType(_tmp);
        if (_tmpType == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionActivityType', but it was NULL.");
        }
        final Long _tmpShiftId;
        if (_cursor.isNull(_cursorIndexOfShiftId)) {
          _tmpShiftId = null;
        } else {
          _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftId);
        }
        final String _tmpDetailInfo;
        _tmpDetailInfo = _cursor.getString(_cursorIndexOfDetailInfo);
        final Long _tmpRequiredStartTimestamp;
        if (_cursor.isNull(_cursorIndexOfRequiredStartTimestamp)) {
          _tmpRequiredStartTimestamp = null;
        } else {
          _tmpRequiredStartTimestamp = _cursor.getLong(_cursorIndexOfRequiredStartTimestamp);
        }
        final Long _tmpRequiredEndTimestamp;
        if (_cursor.isNull(_cursorIndexOfRequiredEndTimestamp)) {
          _tmpRequiredEndTimestamp = null;
        } else {
          _tmpRequiredEndTimestamp = _cursor.getLong(_cursorIndexOfRequiredEndTimestamp);
        }
        final List<GeoCords> _tmpRequiredGeoCords;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRequiredGeoCords)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfRequiredGeoCords);
        }
        // A NULL column reaches the converter as null. Only the converter's result is checked, so
        // a NULL column passes only if the converter maps null to a non-null list.
        _tmpRequiredGeoCords = __missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_1);
        if (_tmpRequiredGeoCords == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
        }
        final int _tmpRequiredDurationInMinutes;
        // Primitive fields are read without an isNull check, so a NULL here becomes whatever the
        // cursor returns for a number, not null.
        _tmpRequiredDurationInMinutes = _cursor.getInt(_cursorIndexOfRequiredDurationInMinutes);
        final MissionEntityStatus _tmpMissionStatus;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMissionStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMissionStatus);
        }
        _tmpMissionStatus = __missionEntityTypeConverter.stringToMissionStatus(_tmp_2);
        if (_tmpMissionStatus == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus', but it was NULL.");
        }
        final long _tmpStartTimeInMillis;
        _tmpStartTimeInMillis = _cursor.getLong(_cursorIndexOfStartTimeInMillis);
        final long _tmpEndTimeInMillis;
        _tmpEndTimeInMillis = _cursor.getLong(_cursorIndexOfEndTimeInMillis);
        final int _tmpBreakDuration;
        _tmpBreakDuration = _cursor.getInt(_cursorIndexOfBreakDuration);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final Long _tmpCheckListId;
        if (_cursor.isNull(_cursorIndexOfCheckListId)) {
          _tmpCheckListId = null;
        } else {
          _tmpCheckListId = _cursor.getLong(_cursorIndexOfCheckListId);
        }
        final List<GeoCords> _tmpGeoCords;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfGeoCords)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfGeoCords);
        }
        _tmpGeoCords = __missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_3);
        if (_tmpGeoCords == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
        }
        final WfmUserGeoConstraint.LocationConstraint _tmpMissionStartGeoConstraint;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfMissionStartGeoConstraint)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfMissionStartGeoConstraint);
        }
        _tmpMissionStartGeoConstraint = __shiftEntityTypeConverter.stringToLocationConstraint(_tmp_4);
        if (_tmpMissionStartGeoConstraint == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
        }
        final WfmUserGeoConstraint.LocationConstraint _tmpMissionEndGeoConstraint;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfMissionEndGeoConstraint)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfMissionEndGeoConstraint);
        }
        _tmpMissionEndGeoConstraint = __shiftEntityTypeConverter.stringToLocationConstraint(_tmp_5);
        if (_tmpMissionEndGeoConstraint == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
        }
        final String _tmpPrQrCode;
        if (_cursor.isNull(_cursorIndexOfPrQrCode)) {
          _tmpPrQrCode = null;
        } else {
          _tmpPrQrCode = _cursor.getString(_cursorIndexOfPrQrCode);
        }
        final String _tmpNFC;
        if (_cursor.isNull(_cursorIndexOfNFC)) {
          _tmpNFC = null;
        } else {
          _tmpNFC = _cursor.getString(_cursorIndexOfNFC);
        }
        final MissionPriority _tmpPriority;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfPriority);
        }
        _tmpPriority = __missionEntityTypeConverter.stringToPriority(_tmp_6);
        if (_tmpPriority == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionPriority', but it was NULL.");
        }
        final boolean _tmpIsDeleted;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsDeleted);
        // The flag is stored as an integer, and any non-zero value reads as true; for example 0
        // gives false and 2 gives true.
        _tmpIsDeleted = _tmp_7 != 0;
        final String _tmpSupervisorID;
        if (_cursor.isNull(_cursorIndexOfSupervisorID)) {
          _tmpSupervisorID = null;
        } else {
          _tmpSupervisorID = _cursor.getString(_cursorIndexOfSupervisorID);
        }
        final List<LocationOutPutDetails> _tmpLocationOutPutDetailList;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfLocationOutPutDetailList)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfLocationOutPutDetailList);
        }
        _tmpLocationOutPutDetailList = __missionEntityTypeConverter.jsonToListOfLocationDetails(_tmp_8);
        if (_tmpLocationOutPutDetailList == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.LocationOutPutDetails>', but it was NULL.");
        }
        final TaskCategory _tmpCategory;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfCategory);
        }
        _tmpCategory = __missionEntityTypeConverter.stringToTaskCategory(_tmp_9);
        if (_tmpCategory == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.TaskCategory', but it was NULL.");
        }
        final String _tmpReminderStartDate;
        if (_cursor.isNull(_cursorIndexOfReminderStartDate)) {
          _tmpReminderStartDate = null;
        } else {
          _tmpReminderStartDate = _cursor.getString(_cursorIndexOfReminderStartDate);
        }
        final String _tmpReminderEndDate;
        if (_cursor.isNull(_cursorIndexOfReminderEndDate)) {
          _tmpReminderEndDate = null;
        } else {
          _tmpReminderEndDate = _cursor.getString(_cursorIndexOfReminderEndDate);
        }
        final String _tmpReminderEventId;
        if (_cursor.isNull(_cursorIndexOfReminderEventId)) {
          _tmpReminderEventId = null;
        } else {
          _tmpReminderEventId = _cursor.getString(_cursorIndexOfReminderEventId);
        }
        final List<String> _tmpPRQRCodeStringList;
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfPRQRCodeStringList);
        _tmpPRQRCodeStringList = __checklistTypeConverter.stringToArray(_tmp_10);
        final List<String> _tmpNFCStringList;
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfNFCStringList);
        _tmpNFCStringList = __checklistTypeConverter.stringToArray(_tmp_11);
        final Long _tmpLastWorkTimeStamp;
        if (_cursor.isNull(_cursorIndexOfLastWorkTimeStamp)) {
          _tmpLastWorkTimeStamp = null;
        } else {
          _tmpLastWorkTimeStamp = _cursor.getLong(_cursorIndexOfLastWorkTimeStamp);
        }
        final int _tmpMinTime;
        _tmpMinTime = _cursor.getInt(_cursorIndexOfMinTime);
        final int _tmpMaxTime;
        _tmpMaxTime = _cursor.getInt(_cursorIndexOfMaxTime);
        final int _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
        // Arguments are positional and must follow MissionEntity's constructor order. Swapping two
        // of the same type, such as the start and end millis, still compiles but stores the wrong
        // values.
        _item = new MissionEntity(_tmpText,_tmpServerTemplateId,_tmpType,_tmpShiftId,_tmpDetailInfo,_tmpRequiredStartTimestamp,_tmpRequiredEndTimestamp,_tmpRequiredGeoCords,_tmpRequiredDurationInMinutes,_tmpMissionStatus,_tmpStartTimeInMillis,_tmpEndTimeInMillis,_tmpBreakDuration,_tmpId,_tmpCheckListId,_tmpGeoCords,_tmpMissionStartGeoConstraint,_tmpMissionEndGeoConstraint,_tmpPrQrCode,_tmpNFC,_tmpPriority,_tmpIsDeleted,_tmpSupervisorID,_tmpLocationOutPutDetailList,_tmpCategory,_tmpReminderStartDate,_tmpReminderEndDate,_tmpReminderEventId,_tmpPRQRCodeStringList,_tmpNFCStringList,_tmpLastWorkTimeStamp,_tmpMinTime,_tmpMaxTime,_tmpSerialNumber);
        final long _tmpId_1;
        _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
        // The row id is not a constructor parameter, so it is applied after the entity is built.
        _item.setId(_tmpId_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on any exception from the converters or checks. It closes the cursor
      // and releases the statement back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts every mission row whose ServerId equals the argument. The query has no status
   * condition.
   */
  @Override
  public int getCompletedMissionListById(String serverId) {
    final String _sql = "select count(*) from mission where ServerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, serverId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields one row, so the 0 branch is only a fallback for an empty cursor.
      if (_cursor.moveToFirst()) {
        // Column 0 is the single count(*) value.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closed and released in finally, so the statement goes back to the pool even if reading
      // fails.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getMissionByChecklistId(final long checkListId, final Continuation<? super MissionEntity> continuation) {
    // Soft-deleted missions are excluded. If several live missions share a checklist id, only the
    // first row the database returns is used, and SQLite gives no fixed order without an ORDER BY.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from Mission where CheckListId = ? and isDeleted = 0 ", 1);
    // Room binds parameters from index 1, matching the single ? in the query.
    _statement.bindLong(1, checkListId);
    // Passed to the coroutine runner so that cancelling the calling coroutine can also cancel the
    // running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // False means the query does not run inside a transaction. It is a single read, so nothing
    // else needs to be atomic with it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MissionEntity>() {
      @Override
      @NonNull
      public MissionEntity call() {
        final MissionDao_Impl _impl = MissionDao_Impl.this;
        final Cursor _cursor = DBUtil.query(_impl.__db, _statement, false, null);
        try {
          // Every column is looked up before any row is read. A renamed or missing column fails
          // here even when the query matches no rows. Names must match the table exactly,
          // including lower-case "priority" and "category" and "SupervisorID".
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
          final int _cursorIndexOfServerTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerTemplateId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
          final int _cursorIndexOfDetailInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailInfo");
          final int _cursorIndexOfRequiredStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredStartTime");
          final int _cursorIndexOfRequiredEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredEndTime");
          final int _cursorIndexOfRequiredGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredGeoCords");
          final int _cursorIndexOfRequiredDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredDuration");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
          final int _cursorIndexOfBreakDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "BreakDuration");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckListId");
          final int _cursorIndexOfGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "GeoCords");
          final int _cursorIndexOfMissionStartGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionStartGeoConstraint");
          final int _cursorIndexOfMissionEndGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionEndGeoConstraint");
          final int _cursorIndexOfPrQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCode");
          final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "NFC");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfSupervisorId = CursorUtil.getColumnIndexOrThrow(_cursor, "SupervisorID");
          final int _cursorIndexOfLocationOutPutDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationOutPutDetails");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfReminderStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderStartTime");
          final int _cursorIndexOfReminderEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEndTime");
          final int _cursorIndexOfReminderEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEventID");
          final int _cursorIndexOfPrQrCodeCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCodeCollection");
          final int _cursorIndexOfNfcCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCCollection");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedAt");
          final int _cursorIndexOfMinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTime");
          final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTime");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SerialNumber");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final MissionEntity _result;
          // No matching row is not an error; the method then returns null.
          if (_cursor.moveToFirst()) {
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpServerTemplateId;
            // Read without an isNull check, unlike Text above, so this column is treated as one
            // that is never NULL.
            _tmpServerTemplateId = _cursor.getString(_cursorIndexOfServerTemplateId);
            final MissionActivityType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            final MissionEntityTypeConverter _tmpMissionEntityTypeConverter = _impl.__missionEntityTypeConverter;
            final MissionActivityType _result_1 = _tmpMissionEntityTypeConverter.stringToMissionActivityType(_tmp);
            if (_result_1 == null) {
              // Any converter that returns null fails the whole read with IllegalStateException,
              // so a row with an unconvertible Type yields no entity at all rather than one with a
              // null field.
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionActivityType', but it was NULL.");
            } else {
              _tmpType = _result_1;
            }
            final Long _tmpShiftId;
            if (_cursor.isNull(_cursorIndexOfShiftId)) {
              _tmpShiftId = null;
            } else {
              _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftId);
            }
            final String _tmpDetailInfo;
            _tmpDetailInfo = _cursor.getString(_cursorIndexOfDetailInfo);
            final Long _tmpRequiredStartTime;
            if (_cursor.isNull(_cursorIndexOfRequiredStartTime)) {
              _tmpRequiredStartTime = null;
            } else {
              _tmpRequiredStartTime = _cursor.getLong(_cursorIndexOfRequiredStartTime);
            }
            final Long _tmpRequiredEndTime;
            if (_cursor.isNull(_cursorIndexOfRequiredEndTime)) {
              _tmpRequiredEndTime = null;
            } else {
              _tmpRequiredEndTime = _cursor.getLong(_cursorIndexOfRequiredEndTime);
            }
            final List<GeoCords> _tmpRequiredGeoCords;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRequiredGeoCords)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfRequiredGeoCords);
            }
            final MissionEntityTypeConverter _tmpMissionEntityTypeConverter_1 = _impl.__missionEntityTypeConverter;
            // Both GeoCords columns, RequiredGeoCords here and GeoCords below, are stored as JSON
            // text. They must decode to a list, even an empty one, or the read fails.
            final List<GeoCords> _result_2 = _tmpMissionEntityTypeConverter_1.jsonToListOfGeoCords(_tmp_1);
            if (_result_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            } else {
              _tmpRequiredGeoCords = _result_2;
            }
            final int _tmpRequiredDuration;
            // Primitive read with no null check. A stored NULL comes back from the cursor as 0
            // rather than failing.
            _tmpRequiredDuration = _cursor.getInt(_cursorIndexOfRequiredDuration);
            final MissionEntityStatus _tmpStatus;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
            }
            final MissionEntityTypeConverter _tmpMissionEntityTypeConverter_2 = _impl.__missionEntityTypeConverter;
            final MissionEntityStatus _result_3 = _tmpMissionEntityTypeConverter_2.stringToMissionStatus(_tmp_2);
            if (_result_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus', but it was NULL.");
            } else {
              _tmpStatus = _result_3;
            }
            final long _tmpStartTime;
            // StartTime and EndTime are primitive longs, so a NULL in either reads as 0, unlike
            // the nullable Long times above.
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final int _tmpBreakDuration;
            _tmpBreakDuration = _cursor.getInt(_cursorIndexOfBreakDuration);
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final Long _tmpCheckListId;
            if (_cursor.isNull(_cursorIndexOfCheckListId)) {
              _tmpCheckListId = null;
            } else {
              _tmpCheckListId = _cursor.getLong(_cursorIndexOfCheckListId);
            }
            final List<GeoCords> _tmpGeoCords;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfGeoCords)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfGeoCords);
            }
            final MissionEntityTypeConverter _tmpMissionEntityTypeConverter_3 = _impl.__missionEntityTypeConverter;
            final List<GeoCords> _result_4 = _tmpMissionEntityTypeConverter_3.jsonToListOfGeoCords(_tmp_3);
            if (_result_4 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            } else {
              _tmpGeoCords = _result_4;
            }
            final WfmUserGeoConstraint.LocationConstraint _tmpMissionStartGeoConstraint;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMissionStartGeoConstraint)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMissionStartGeoConstraint);
            }
            // Both geo constraints go through the shift converter, not the mission one, so the two
            // tables must store these values in the same format.
            final ShiftEntityTypeConverter _tmpShiftEntityTypeConverter = _impl.__shiftEntityTypeConverter;
            final WfmUserGeoConstraint.LocationConstraint _result_5 = _tmpShiftEntityTypeConverter.stringToLocationConstraint(_tmp_4);
            if (_result_5 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            } else {
              _tmpMissionStartGeoConstraint = _result_5;
            }
            final WfmUserGeoConstraint.LocationConstraint _tmpMissionEndGeoConstraint;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMissionEndGeoConstraint)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMissionEndGeoConstraint);
            }
            final ShiftEntityTypeConverter _tmpShiftEntityTypeConverter_1 = _impl.__shiftEntityTypeConverter;
            final WfmUserGeoConstraint.LocationConstraint _result_6 = _tmpShiftEntityTypeConverter_1.stringToLocationConstraint(_tmp_5);
            if (_result_6 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            } else {
              _tmpMissionEndGeoConstraint = _result_6;
            }
            final String _tmpPrQrCode;
            if (_cursor.isNull(_cursorIndexOfPrQrCode)) {
              _tmpPrQrCode = null;
            } else {
              _tmpPrQrCode = _cursor.getString(_cursorIndexOfPrQrCode);
            }
            final String _tmpNfc;
            if (_cursor.isNull(_cursorIndexOfNfc)) {
              _tmpNfc = null;
            } else {
              _tmpNfc = _cursor.getString(_cursorIndexOfNfc);
            }
            final MissionPriority _tmpPriority;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPriority);
            }
            final MissionEntityTypeConverter _tmpMissionEntityTypeConverter_4 = _impl.__missionEntityTypeConverter;
            final MissionPriority _result_7 = _tmpMissionEntityTypeConverter_4.stringToPriority(_tmp_6);
            if (_result_7 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionPriority', but it was NULL.");
            } else {
              _tmpPriority = _result_7;
            }
            final boolean _tmpIsDeleted;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsDeleted);
            // Any non-zero integer counts as deleted. Given the isDeleted = 0 filter, this is
            // always false for rows this query returns.
            _tmpIsDeleted = _tmp_7 != 0;
            final String _tmpSupervisorId;
            if (_cursor.isNull(_cursorIndexOfSupervisorId)) {
              _tmpSupervisorId = null;
            } else {
              _tmpSupervisorId = _cursor.getString(_cursorIndexOfSupervisorId);
            }
            final List<LocationOutPutDetails> _tmpLocationOutPutDetails;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfLocationOutPutDetails)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfLocationOutPutDetails);
            }
            final MissionEntityTypeConverter _tmpMissionEntityTypeConverter_5 = _impl.__missionEntityTypeConverter;
            // LocationOutPutDetails is also stored as JSON text and must decode to a non-null
            // list.
            final List<LocationOutPutDetails> _result_8 = _tmpMissionEntityTypeConverter_5.jsonToListOfLocationDetails(_tmp_8);
            if (_result_8 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.LocationOutPutDetails>', but it was NULL.");
            } else {
              _tmpLocationOutPutDetails = _result_8;
            }
            final TaskCategory _tmpCategory;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfCategory);
            }
            final MissionEntityTypeConverter _tmpMissionEntityTypeConverter_6 = _impl.__missionEntityTypeConverter;
            final TaskCategory _result_9 = _tmpMissionEntityTypeConverter_6.stringToTaskCategory(_tmp_9);
            if (_result_9 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.TaskCategory', but it was NULL.");
            } else {
              _tmpCategory = _result_9;
            }
            final String _tmpReminderStartTime;
            if (_cursor.isNull(_cursorIndexOfReminderStartTime)) {
              _tmpReminderStartTime = null;
            } else {
              _tmpReminderStartTime = _cursor.getString(_cursorIndexOfReminderStartTime);
            }
            final String _tmpReminderEndTime;
            if (_cursor.isNull(_cursorIndexOfReminderEndTime)) {
              _tmpReminderEndTime = null;
            } else {
              _tmpReminderEndTime = _cursor.getString(_cursorIndexOfReminderEndTime);
            }
            final String _tmpReminderEventId;
            if (_cursor.isNull(_cursorIndexOfReminderEventId)) {
              _tmpReminderEventId = null;
            } else {
              _tmpReminderEventId = _cursor.getString(_cursorIndexOfReminderEventId);
            }
            final List<String> _tmpPrQrCodeCollection;
            final String _tmp_10;
            // The collection columns get neither an isNull check nor a null check on the converted
            // result. Whatever stringToArray returns is passed to the entity as is.
            _tmp_10 = _cursor.getString(_cursorIndexOfPrQrCodeCollection);
            final ChecklistTypeConverter _tmpChecklistTypeConverter = _impl.__checklistTypeConverter;
            _tmpPrQrCodeCollection = _tmpChecklistTypeConverter.stringToArray(_tmp_10);
            final List<String> _tmpNfcCollection;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfNfcCollection);
            final ChecklistTypeConverter _tmpChecklistTypeConverter_1 = _impl.__checklistTypeConverter;
            _tmpNfcCollection = _tmpChecklistTypeConverter_1.stringToArray(_tmp_11);
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final int _tmpMinTime;
            _tmpMinTime = _cursor.getInt(_cursorIndexOfMinTime);
            final int _tmpMaxTime;
            _tmpMaxTime = _cursor.getInt(_cursorIndexOfMaxTime);
            final int _tmpSerialNumber;
            _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
            // Arguments must stay in the exact order of the MissionEntity constructor parameters.
            // Several neighbours share a type (Long, String, int, List<GeoCords>), so a swap would
            // still compile but put values into the wrong fields.
            _result = new MissionEntity(_tmpText,_tmpServerTemplateId,_tmpType,_tmpShiftId,_tmpDetailInfo,_tmpRequiredStartTime,_tmpRequiredEndTime,_tmpRequiredGeoCords,_tmpRequiredDuration,_tmpStatus,_tmpStartTime,_tmpEndTime,_tmpBreakDuration,_tmpServerId,_tmpCheckListId,_tmpGeoCords,_tmpMissionStartGeoConstraint,_tmpMissionEndGeoConstraint,_tmpPrQrCode,_tmpNfc,_tmpPriority,_tmpIsDeleted,_tmpSupervisorId,_tmpLocationOutPutDetails,_tmpCategory,_tmpReminderStartTime,_tmpReminderEndTime,_tmpReminderEventId,_tmpPrQrCodeCollection,_tmpNfcCollection,_tmpCreatedAt,_tmpMinTime,_tmpMaxTime,_tmpSerialNumber);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // The id is not a constructor parameter, so it is set after construction. Leaving this
            // out gives the entity whatever default id MissionEntity has.
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Looks up one mission by id, or yields null if none exists.
  @Override
  public Object getMissionById(final long missionId,
      final Continuation<? super MissionEntity> $completion) {
    final String _sql = "select * from Mission where id = ?";
    // Acquires a pooled statement sized for exactly one bind argument, matching the single "?" in
    // the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind positions start at 1, not 0.
    _statement.bindLong(_argIndex, missionId);
    // Passed to execute so that cancelling the calling coroutine can cancel the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the query off the caller's thread as a suspend call, outside a transaction; the result
    // is delivered through the continuation, so this method returns Room's suspend marker rather
    // than the entity.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MissionEntity>() {
      @Override
      @Nullable
      public MissionEntity call() {
        final MissionDao_Impl _impl = MissionDao_Impl.this;
        // The cursor is read in place rather than copied, so it must be fully consumed before the
        // finally block closes it.
        final Cursor _cursor = DBUtil.query(_impl.__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, not per field. If a column is
          // renamed or dropped in the Mission table, "select *" no longer returns it and this
          // throws before any row is read.
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
          final int _cursorIndexOfServerTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerTemplateId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfShiftEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
          final int _cursorIndexOfDetailInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailInfo");
          final int _cursorIndexOfRequiredStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredStartTime");
          final int _cursorIndexOfRequiredEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredEndTime");
          final int _cursorIndexOfRequiredGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredGeoCords");
          final int _cursorIndexOfRequiredDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredDuration");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
          final int _cursorIndexOfBreakDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "BreakDuration");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckListId");
          // The "GeoCords" column fills the entity's location coordinates, while
          // "RequiredGeoCords" is the separate required list.
          final int _cursorIndexOfLocationCoords = CursorUtil.getColumnIndexOrThrow(_cursor, "GeoCords");
          final int _cursorIndexOfMissionGeoStartConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionStartGeoConstraint");
          final int _cursorIndexOfMissionGeoEndConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionEndGeoConstraint");
          final int _cursorIndexOfPrQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCode");
          final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "NFC");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfSupervisorID = CursorUtil.getColumnIndexOrThrow(_cursor, "SupervisorID");
          final int _cursorIndexOfLocationDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationOutPutDetails");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfReminderStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderStartTime");
          final int _cursorIndexOfReminderEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEndTime");
          final int _cursorIndexOfCalendarReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEventID");
          final int _cursorIndexOfPrQrCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCodeCollection");
          final int _cursorIndexOfNfcCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCCollection");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedAt");
          final int _cursorIndexOfMinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTime");
          final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTime");
          final int _cursorIndexOfSerialId = CursorUtil.getColumnIndexOrThrow(_cursor, "SerialNumber");
          // The id is read last and set separately from the other fields; see the note before the
          // constructor call.
          final int _cursorIndexOfMissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final MissionEntity _result;
          // Only the first row is read. When no row has this id, the result is null, which the
          // @Nullable return allows.
          if (_cursor.moveToFirst()) {
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpServerTemplateId;
            // Read without an isNull check, unlike the nullable text columns; a NULL here passes
            // on whatever getString yields for a NULL value.
            _tmpServerTemplateId = _cursor.getString(_cursorIndexOfServerTemplateId);
            final MissionActivityType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            // A NULL Type column reaches the converter as null. Whenever the converter returns
            // null, the read aborts with IllegalStateException instead of producing a
            // MissionEntity with no type. The same rule applies to the status, priority, category,
            // both geo constraints and the three JSON lists below.
            _tmpType = _impl.__missionEntityTypeConverter.stringToMissionActivityType(_tmp);
            if (_tmpType == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionActivityType', but it was NULL.");
            }
            // ShiftId stays a nullable Long, so a mission not tied to a shift keeps null rather
            // than 0.
            final Long _tmpShiftEntityId;
            if (_cursor.isNull(_cursorIndexOfShiftEntityId)) {
              _tmpShiftEntityId = null;
            } else {
              _tmpShiftEntityId = _cursor.getLong(_cursorIndexOfShiftEntityId);
            }
            final String _tmpDetailInfo;
            _tmpDetailInfo = _cursor.getString(_cursorIndexOfDetailInfo);
            final Long _tmpRequiredStartTime;
            if (_cursor.isNull(_cursorIndexOfRequiredStartTime)) {
              _tmpRequiredStartTime = null;
            } else {
              _tmpRequiredStartTime = _cursor.getLong(_cursorIndexOfRequiredStartTime);
            }
            final Long _tmpRequiredEndTime;
            if (_cursor.isNull(_cursorIndexOfRequiredEndTime)) {
              _tmpRequiredEndTime = null;
            } else {
              _tmpRequiredEndTime = _cursor.getLong(_cursorIndexOfRequiredEndTime);
            }
            final List<GeoCords> _tmpRequiredGeoCords;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRequiredGeoCords)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfRequiredGeoCords);
            }
            // A NULL column is still handed to the converter; the entity accepts no null list, so
            // the converter must map it to a list.
            final List<GeoCords> _tmp_2 = _impl.__missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            } else {
              _tmpRequiredGeoCords = _tmp_2;
            }
            final int _tmpRequiredDuration;
            // Primitive int and long reads have no null branch; SQLite reads a NULL stored in
            // these columns as 0.
            _tmpRequiredDuration = _cursor.getInt(_cursorIndexOfRequiredDuration);
            final MissionEntityStatus _tmpStatus;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = _impl.__missionEntityTypeConverter.stringToMissionStatus(_tmp_3);
            if (_tmpStatus == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus', but it was NULL.");
            }
            // Start and end times are primitive longs, so an unset time arrives as 0, not null.
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final int _tmpBreakDuration;
            _tmpBreakDuration = _cursor.getInt(_cursorIndexOfBreakDuration);
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final Long _tmpCheckListId;
            if (_cursor.isNull(_cursorIndexOfCheckListId)) {
              _tmpCheckListId = null;
            } else {
              _tmpCheckListId = _cursor.getLong(_cursorIndexOfCheckListId);
            }
            final List<GeoCords> _tmpGeoCords;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLocationCoords)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLocationCoords);
            }
            final List<GeoCords> _tmp_5 = _impl.__missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_4);
            if (_tmp_5 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            } else {
              _tmpGeoCords = _tmp_5;
            }
            final WfmUserGeoConstraint.LocationConstraint _tmpMissionGeoStartConstraint;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfMissionGeoStartConstraint)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfMissionGeoStartConstraint);
            }
            // Geo constraints are decoded with the shift converter rather than the mission one, so
            // both tables share a single text format for LocationConstraint.
            _tmpMissionGeoStartConstraint = _impl.__shiftEntityTypeConverter.stringToLocationConstraint(_tmp_6);
            if (_tmpMissionGeoStartConstraint == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            }
            final WfmUserGeoConstraint.LocationConstraint _tmpMissionGeoEndConstraint;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfMissionGeoEndConstraint)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfMissionGeoEndConstraint);
            }
            _tmpMissionGeoEndConstraint = _impl.__shiftEntityTypeConverter.stringToLocationConstraint(_tmp_7);
            if (_tmpMissionGeoEndConstraint == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            }
            final String _tmpPrQrCode;
            if (_cursor.isNull(_cursorIndexOfPrQrCode)) {
              _tmpPrQrCode = null;
            } else {
              _tmpPrQrCode = _cursor.getString(_cursorIndexOfPrQrCode);
            }
            final String _tmpNfc;
            if (_cursor.isNull(_cursorIndexOfNfc)) {
              _tmpNfc = null;
            } else {
              _tmpNfc = _cursor.getString(_cursorIndexOfNfc);
            }
            final MissionPriority _tmpPriority;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfPriority);
            }
            _tmpPriority = _impl.__missionEntityTypeConverter.stringToPriority(_tmp_8);
            if (_tmpPriority == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionPriority', but it was NULL.");
            }
            final boolean _tmpIsDeleted;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsDeleted);
            // Any non-zero stored value counts as deleted, e.g. 1 or 2 both give true, 0 gives
            // false.
            _tmpIsDeleted = _tmp_9 != 0;
            final String _tmpSupervisorID;
            if (_cursor.isNull(_cursorIndexOfSupervisorID)) {
              _tmpSupervisorID = null;
            } else {
              _tmpSupervisorID = _cursor.getString(_cursorIndexOfSupervisorID);
            }
            final List<LocationOutPutDetails> _tmpLocationDetails;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLocationDetails)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfLocationDetails);
            }
            final List<LocationOutPutDetails> _tmp_11 = _impl.__missionEntityTypeConverter.jsonToListOfLocationDetails(_tmp_10);
            if (_tmp_11 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.LocationOutPutDetails>', but it was NULL.");
            } else {
              _tmpLocationDetails = _tmp_11;
            }
            final TaskCategory _tmpCategory;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfCategory);
            }
            _tmpCategory = _impl.__missionEntityTypeConverter.stringToTaskCategory(_tmp_12);
            if (_tmpCategory == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.TaskCategory', but it was NULL.");
            }
            final String _tmpReminderStartTime;
            if (_cursor.isNull(_cursorIndexOfReminderStartTime)) {
              _tmpReminderStartTime = null;
            } else {
              _tmpReminderStartTime = _cursor.getString(_cursorIndexOfReminderStartTime);
            }
            final String _tmpReminderEndTime;
            if (_cursor.isNull(_cursorIndexOfReminderEndTime)) {
              _tmpReminderEndTime = null;
            } else {
              _tmpReminderEndTime = _cursor.getString(_cursorIndexOfReminderEndTime);
            }
            final String _tmpCalendarReminderId;
            if (_cursor.isNull(_cursorIndexOfCalendarReminderId)) {
              _tmpCalendarReminderId = null;
            } else {
              _tmpCalendarReminderId = _cursor.getString(_cursorIndexOfCalendarReminderId);
            }
            final List<String> _tmpPrQrCollection;
            final String _tmp_13;
            _tmp_13 = _cursor.getString(_cursorIndexOfPrQrCollection);
            // The converter's result is not null-checked, so these two lists reach the entity
            // exactly as stringToArray returns them.
            _tmpPrQrCollection = _impl.__checklistTypeConverter.stringToArray(_tmp_13);
            final List<String> _tmpNfcCollection;
            final String _tmp_14;
            _tmp_14 = _cursor.getString(_cursorIndexOfNfcCollection);
            _tmpNfcCollection = _impl.__checklistTypeConverter.stringToArray(_tmp_14);
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final int _tmpMinTime;
            _tmpMinTime = _cursor.getInt(_cursorIndexOfMinTime);
            final int _tmpMaxTime;
            _tmpMaxTime = _cursor.getInt(_cursorIndexOfMaxTime);
            final int _tmpSerialId;
            _tmpSerialId = _cursor.getInt(_cursorIndexOfSerialId);
            // Arguments are matched to MissionEntity's constructor by position only. Adding,
            // removing or reordering a constructor parameter means this list must change in the
            // same way, or values land in the wrong fields.
            _result = new MissionEntity(_tmpText,_tmpServerTemplateId,_tmpType,_tmpShiftEntityId,_tmpDetailInfo,_tmpRequiredStartTime,_tmpRequiredEndTime,_tmpRequiredGeoCords,_tmpRequiredDuration,_tmpStatus,_tmpStartTime,_tmpEndTime,_tmpBreakDuration,_tmpServerId,_tmpCheckListId,_tmpGeoCords,_tmpMissionGeoStartConstraint,_tmpMissionGeoEndConstraint,_tmpPrQrCode,_tmpNfc,_tmpPriority,_tmpIsDeleted,_tmpSupervisorID,_tmpLocationDetails,_tmpCategory,_tmpReminderStartTime,_tmpReminderEndTime,_tmpCalendarReminderId,_tmpPrQrCollection,_tmpNfcCollection,_tmpCreatedAt,_tmpMinTime,_tmpMaxTime,_tmpSerialId);
            final long _tmpMissionId;
            _tmpMissionId = _cursor.getLong(_cursorIndexOfMissionId);
            // The id is not a constructor argument, so it is applied after construction; without
            // this the returned entity keeps its default id.
            _result.setId(_tmpMissionId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // This returns the mission with the given row id as LiveData. The lookup is run again after
  // every write to the Mission table. The value is null while no such row exists.
  @Override
  public LiveData<MissionEntity> getMissionByIdLive(final long id) {
    final String _sql = "select * from Mission where id = ?";
    // The statement is bound once here and reused on every re-query, so the id argument is fixed
    // for the life of this LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Observers are refreshed whenever the Mission table is invalidated, and the call below runs
    // again each time. The false flag means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Mission"}, false, new Callable<MissionEntity>() {

      @Override
      @Nullable
      public MissionEntity call() {
        // The outer instance is captured so the static accessors can reach the database and the
        // shared type converters.
        final MissionDao_Impl impl = MissionDao_Impl.this;
        // The false flag returns the live cursor without copying it into memory first. No
        // cancellation signal is passed, so a running query cannot be cancelled from here.
        final Cursor _cursor = DBUtil.query(impl.__db, _statement, false, null);
        try {
          // Columns are looked up by name, and a missing name throws IllegalArgumentException.
          // Each string here must match the Mission table column names exactly, including case,
          // such as "priority", "isDeleted" and "SupervisorID".
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
          final int _cursorIndexOfServerTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerTemplateId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
          final int _cursorIndexOfDetailInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailInfo");
          final int _cursorIndexOfRequiredStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredStartTime");
          final int _cursorIndexOfRequiredEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredEndTime");
          final int _cursorIndexOfRequiredGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredGeoCords");
          final int _cursorIndexOfRequiredDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredDuration");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
          final int _cursorIndexOfBreakDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "BreakDuration");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckListId");
          final int _cursorIndexOfGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "GeoCords");
          final int _cursorIndexOfMissionStartGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionStartGeoConstraint");
          final int _cursorIndexOfMissionEndGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionEndGeoConstraint");
          final int _cursorIndexOfPrQRCode = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCode");
          final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "NFC");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfSupervisorId = CursorUtil.getColumnIndexOrThrow(_cursor, "SupervisorID");
          final int _cursorIndexOfLocationOutPutDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationOutPutDetails");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfReminderStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderStartTime");
          final int _cursorIndexOfReminderEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEndTime");
          final int _cursorIndexOfReminderEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEventID");
          final int _cursorIndexOfPrQRCodeCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCodeCollection");
          final int _cursorIndexOfNfcCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCCollection");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedAt");
          final int _cursorIndexOfMinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTime");
          final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTime");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SerialNumber");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final MissionEntity _result;
          // Only the first row is used. When no mission has this id, observers receive null.
          if(_cursor.moveToFirst()) {
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpServerTemplateId;
            // This column is read without an isNull check, so a NULL value is passed to the
            // constructor as returned by getString. DetailInfo below is read the same way.
            _tmpServerTemplateId = _cursor.getString(_cursorIndexOfServerTemplateId);
            final MissionActivityType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            // The converter result must not be null. A NULL column, or a value the converter maps
            // to null, throws IllegalStateException inside the background query, so no partial
            // entity is ever built.
            _tmpType = impl.__missionEntityTypeConverter.stringToMissionActivityType(_tmp);
            if (_tmpType == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionActivityType', but it was NULL.");
            }
            final Long _tmpShiftId;
            if (_cursor.isNull(_cursorIndexOfShiftId)) {
              _tmpShiftId = null;
            } else {
              _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftId);
            }
            final String _tmpDetailInfo;
            _tmpDetailInfo = _cursor.getString(_cursorIndexOfDetailInfo);
            final Long _tmpRequiredStartTime;
            if (_cursor.isNull(_cursorIndexOfRequiredStartTime)) {
              _tmpRequiredStartTime = null;
            } else {
              _tmpRequiredStartTime = _cursor.getLong(_cursorIndexOfRequiredStartTime);
            }
            final Long _tmpRequiredEndTime;
            if (_cursor.isNull(_cursorIndexOfRequiredEndTime)) {
              _tmpRequiredEndTime = null;
            } else {
              _tmpRequiredEndTime = _cursor.getLong(_cursorIndexOfRequiredEndTime);
            }
            final List<GeoCords> _tmpRequiredGeoCords;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRequiredGeoCords)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfRequiredGeoCords);
            }
            // Unless jsonToListOfGeoCords maps null to a list, a NULL RequiredGeoCords column
            // fails the whole read. GeoCords below follows the same rule.
            _tmpRequiredGeoCords = impl.__missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_1);
            if (_tmpRequiredGeoCords == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            }
            final int _tmpRequiredDuration;
            // Primitive columns have no null check. On Android's SQLite cursor a NULL value reads
            // as 0, so a missing duration, time, break or serial number becomes 0 rather than
            // failing.
            _tmpRequiredDuration = _cursor.getInt(_cursorIndexOfRequiredDuration);
            final MissionEntityStatus _tmpStatus;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = impl.__missionEntityTypeConverter.stringToMissionStatus(_tmp_2);
            if (_tmpStatus == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus', but it was NULL.");
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final int _tmpBreakDuration;
            _tmpBreakDuration = _cursor.getInt(_cursorIndexOfBreakDuration);
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final Long _tmpCheckListId;
            if (_cursor.isNull(_cursorIndexOfCheckListId)) {
              _tmpCheckListId = null;
            } else {
              _tmpCheckListId = _cursor.getLong(_cursorIndexOfCheckListId);
            }
            final List<GeoCords> _tmpGeoCords;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfGeoCords)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfGeoCords);
            }
            _tmpGeoCords = impl.__missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_3);
            if (_tmpGeoCords == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            }
            final WfmUserGeoConstraint.LocationConstraint _tmpMissionStartGeoConstraint;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMissionStartGeoConstraint)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMissionStartGeoConstraint);
            }
            // Both geo constraint columns are decoded with the shift type converter, not the
            // mission converter. Any change to their stored format must stay compatible with that
            // converter.
            _tmpMissionStartGeoConstraint = impl.__shiftEntityTypeConverter.stringToLocationConstraint(_tmp_4);
            if (_tmpMissionStartGeoConstraint == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            }
            final WfmUserGeoConstraint.LocationConstraint _tmpMissionEndGeoConstraint;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMissionEndGeoConstraint)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMissionEndGeoConstraint);
            }
            _tmpMissionEndGeoConstraint = impl.__shiftEntityTypeConverter.stringToLocationConstraint(_tmp_5);
            if (_tmpMissionEndGeoConstraint == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            }
            final String _tmpPrQRCode;
            if (_cursor.isNull(_cursorIndexOfPrQRCode)) {
              _tmpPrQRCode = null;
            } else {
              _tmpPrQRCode = _cursor.getString(_cursorIndexOfPrQRCode);
            }
            final String _tmpNfc;
            if (_cursor.isNull(_cursorIndexOfNfc)) {
              _tmpNfc = null;
            } else {
              _tmpNfc = _cursor.getString(_cursorIndexOfNfc);
            }
            final MissionPriority _tmpPriority;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPriority);
            }
            _tmpPriority = impl.__missionEntityTypeConverter.stringToPriority(_tmp_6);
            if (_tmpPriority == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionPriority', but it was NULL.");
            }
            final boolean _tmpIsDeleted;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsDeleted);
            // Any non-zero stored integer counts as deleted. For example, both 1 and 2 give true.
            _tmpIsDeleted = _tmp_7 != 0;
            final String _tmpSupervisorId;
            if (_cursor.isNull(_cursorIndexOfSupervisorId)) {
              _tmpSupervisorId = null;
            } else {
              _tmpSupervisorId = _cursor.getString(_cursorIndexOfSupervisorId);
            }
            final List<LocationOutPutDetails> _tmpLocationOutPutDetails;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfLocationOutPutDetails)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfLocationOutPutDetails);
            }
            _tmpLocationOutPutDetails = impl.__missionEntityTypeConverter.jsonToListOfLocationDetails(_tmp_8);
            if (_tmpLocationOutPutDetails == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.LocationOutPutDetails>', but it was NULL.");
            }
            final TaskCategory _tmpCategory;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfCategory);
            }
            _tmpCategory = impl.__missionEntityTypeConverter.stringToTaskCategory(_tmp_9);
            if (_tmpCategory == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.TaskCategory', but it was NULL.");
            }
            final String _tmpReminderStartTime;
            if (_cursor.isNull(_cursorIndexOfReminderStartTime)) {
              _tmpReminderStartTime = null;
            } else {
              _tmpReminderStartTime = _cursor.getString(_cursorIndexOfReminderStartTime);
            }
            final String _tmpReminderEndTime;
            if (_cursor.isNull(_cursorIndexOfReminderEndTime)) {
              _tmpReminderEndTime = null;
            } else {
              _tmpReminderEndTime = _cursor.getString(_cursorIndexOfReminderEndTime);
            }
            final String _tmpReminderEventId;
            if (_cursor.isNull(_cursorIndexOfReminderEventId)) {
              _tmpReminderEventId = null;
            } else {
              _tmpReminderEventId = _cursor.getString(_cursorIndexOfReminderEventId);
            }
            final String _tmpPrQRCodeCollection;
            _tmpPrQRCodeCollection = _cursor.getString(_cursorIndexOfPrQRCodeCollection);
            final List<String> _tmpPrQRCodeCollection_1;
            // Unlike the other converted columns, this result has no null check. Whatever
            // stringToArray returns for NULL or malformed text goes straight into the entity. The
            // NFC collection below follows the same rule.
            _tmpPrQRCodeCollection_1 = impl.__checklistTypeConverter.stringToArray(_tmpPrQRCodeCollection);
            final String _tmpNfcCollection;
            _tmpNfcCollection = _cursor.getString(_cursorIndexOfNfcCollection);
            final List<String> _tmpNfcCollection_1;
            _tmpNfcCollection_1 = impl.__checklistTypeConverter.stringToArray(_tmpNfcCollection);
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final int _tmpMinTime;
            _tmpMinTime = _cursor.getInt(_cursorIndexOfMinTime);
            final int _tmpMaxTime;
            _tmpMaxTime = _cursor.getInt(_cursorIndexOfMaxTime);
            final int _tmpSerialNumber;
            _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
            // Arguments are matched by position in the MissionEntity constructor. Swapping two
            // values of the same type, such as the start and end times or the three reminder
            // strings, still compiles but stores fields in the wrong place.
            _result = new MissionEntity(_tmpText,_tmpServerTemplateId,_tmpType,_tmpShiftId,_tmpDetailInfo,_tmpRequiredStartTime,_tmpRequiredEndTime,_tmpRequiredGeoCords,_tmpRequiredDuration,_tmpStatus,_tmpStartTime,_tmpEndTime,_tmpBreakDuration,_tmpServerId,_tmpCheckListId,_tmpGeoCords,_tmpMissionStartGeoConstraint,_tmpMissionEndGeoConstraint,_tmpPrQRCode,_tmpNfc,_tmpPriority,_tmpIsDeleted,_tmpSupervisorId,_tmpLocationOutPutDetails,_tmpCategory,_tmpReminderStartTime,_tmpReminderEndTime,_tmpReminderEventId,_tmpPrQRCodeCollection_1,_tmpNfcCollection_1,_tmpCreatedAt,_tmpMinTime,_tmpMaxTime,_tmpSerialNumber);
            // The id is not a constructor parameter, so it is set after construction. This
            // overrides whatever default the entity gave it.
            _result.setId(_cursor.getLong(_cursorIndexOfId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even when a converter check throws above.
          _cursor.close();
        }
      }

      @Override
      public final void finalize() {
        // The pooled statement is released only when the callable is finalized. It cannot be
        // released at the end of call() because later invalidations run the same statement again.
        _statement.release();
      }
    });
  }

    @Override
    public LiveData<MissionEntity> getMissionByIdLiveNullable(final Long id) {
        // The isDeleted = 0 filter hides soft-deleted missions, so a deleted row shows up to
        // observers as null rather than as an entity.
        final String _sql = "select * from Mission where id = ? and isDeleted = 0";
        // SQLite argument slots are 1-based. The count of 1 must match the number of '?'
        // placeholders in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds SQL NULL. "id = NULL" is never true in SQL, so this LiveData then always
        // emits null.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, id);
        }
        // Only writes to the tables listed here trigger a new query. A query that reads other
        // tables must add them to this array, or observers will not see changes to those tables.
        // The false argument means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"Mission"}, false, new Callable<MissionEntity>() {

            // The same bound statement is reused by every run of call(). It therefore cannot be
            // released inside call(), and is released only when this callable is finalized.
            @Override
            public final void finalize() {
                _statement.release();
            }

            @Override
            @Nullable
            public MissionEntity call() {
                final MissionDao_Impl impl = MissionDao_Impl.this;
                // The cursor is not copied and takes no cancellation signal, so the whole read
                // happens while the cursor is open.
                final Cursor _cursor = DBUtil.query(impl.__db, _statement, false, null);
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException if a column name is
                    // missing. Renaming a column in the entity without updating these lookups
                    // makes every read fail here.
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
                    final int _cursorIndexOfServerTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerTemplateId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
                    final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
                    final int _cursorIndexOfDetailInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailInfo");
                    final int _cursorIndexOfRequiredStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredStartTime");
                    final int _cursorIndexOfRequiredEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredEndTime");
                    final int _cursorIndexOfRequiredGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredGeoCords");
                    final int _cursorIndexOfRequiredDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredDuration");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
                    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
                    final int _cursorIndexOfBreakDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "BreakDuration");
                    final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
                    final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckListId");
                    final int _cursorIndexOfGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "GeoCords");
                    final int _cursorIndexOfMissionStartGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionStartGeoConstraint");
                    final int _cursorIndexOfMissionEndGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionEndGeoConstraint");
                    final int _cursorIndexOfPRQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCode");
                    final int _cursorIndexOfNFC = CursorUtil.getColumnIndexOrThrow(_cursor, "NFC");
                    final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                    final int _cursorIndexOfSupervisorID = CursorUtil.getColumnIndexOrThrow(_cursor, "SupervisorID");
                    final int _cursorIndexOfLocationOutPutDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationOutPutDetails");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfReminderStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderStartTime");
                    final int _cursorIndexOfReminderEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEndTime");
                    final int _cursorIndexOfReminderEventID = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEventID");
                    final int _cursorIndexOfPRQrCodeCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCodeCollection");
                    final int _cursorIndexOfNFCCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCCollection");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedAt");
                    final int _cursorIndexOfMinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTime");
                    final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTime");
                    final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SerialNumber");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final MissionEntity _result;
                    // Only the first row is read. With an empty result the method returns null,
                    // and no entity is built.
                    if(_cursor.moveToFirst()) {
                        final String _tmpText;
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _cursor.getString(_cursorIndexOfText);
                        }
                        final String _tmpServerTemplateId;
                        _tmpServerTemplateId = _cursor.getString(_cursorIndexOfServerTemplateId);
                        final MissionActivityType _tmpType;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfType);
                        }
                        // A null column still goes through the converter. If the converter returns
                        // null, the IllegalStateException aborts the whole read instead of
                        // emitting a partial entity.
                        _tmpType = impl.__missionEntityTypeConverter.stringToMissionActivityType(_tmp);
                        if (_tmpType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionActivityType', but it was NULL.");
                        }
                        final Long _tmpShiftId;
                        if (_cursor.isNull(_cursorIndexOfShiftId)) {
                            _tmpShiftId = null;
                        } else {
                            _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftId);
                        }
                        final String _tmpDetailInfo;
                        _tmpDetailInfo = _cursor.getString(_cursorIndexOfDetailInfo);
                        final Long _tmpRequiredStartTime;
                        if (_cursor.isNull(_cursorIndexOfRequiredStartTime)) {
                            _tmpRequiredStartTime = null;
                        } else {
                            _tmpRequiredStartTime = _cursor.getLong(_cursorIndexOfRequiredStartTime);
                        }
                        final Long _tmpRequiredEndTime;
                        if (_cursor.isNull(_cursorIndexOfRequiredEndTime)) {
                            _tmpRequiredEndTime = null;
                        } else {
                            _tmpRequiredEndTime = _cursor.getLong(_cursorIndexOfRequiredEndTime);
                        }
                        final List<GeoCords> _tmpRequiredGeoCords;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfRequiredGeoCords)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfRequiredGeoCords);
                        }
                        // RequiredGeoCords is stored as JSON text. The converter must produce a
                        // non-null list even for a null column, otherwise the read fails on the
                        // next line.
                        _tmpRequiredGeoCords = impl.__missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_1);
                        if (_tmpRequiredGeoCords == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
                        }
                        final int _tmpRequiredDuration;
                        _tmpRequiredDuration = _cursor.getInt(_cursorIndexOfRequiredDuration);
                        final MissionEntityStatus _tmpStatus;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
                        }
                        _tmpStatus = impl.__missionEntityTypeConverter.stringToMissionStatus(_tmp_2);
                        if (_tmpStatus == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus', but it was NULL.");
                        }
                        // StartTime and EndTime are primitive longs and are read without a null
                        // check, unlike the nullable RequiredStartTime and RequiredEndTime above.
                        final long _tmpStartTime;
                        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                        final long _tmpEndTime;
                        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                        final int _tmpBreakDuration;
                        _tmpBreakDuration = _cursor.getInt(_cursorIndexOfBreakDuration);
                        final String _tmpServerId;
                        if (_cursor.isNull(_cursorIndexOfServerId)) {
                            _tmpServerId = null;
                        } else {
                            _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
                        }
                        final Long _tmpCheckListId;
                        if (_cursor.isNull(_cursorIndexOfCheckListId)) {
                            _tmpCheckListId = null;
                        } else {
                            _tmpCheckListId = _cursor.getLong(_cursorIndexOfCheckListId);
                        }
                        final List<GeoCords> _tmpGeoCords;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfGeoCords)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfGeoCords);
                        }
                        // GeoCords uses the same JSON conversion and the same non-null rule as
                        // RequiredGeoCords.
                        _tmpGeoCords = impl.__missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_3);
                        if (_tmpGeoCords == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
                        }
                        final WfmUserGeoConstraint.LocationConstraint _tmpMissionStartGeoConstraint;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfMissionStartGeoConstraint)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfMissionStartGeoConstraint);
                        }
                        // The start and end constraints are parsed by the shift converter, not the
                        // mission converter. A change to that converter also changes how these two
                        // columns are read.
                        _tmpMissionStartGeoConstraint = impl.__shiftEntityTypeConverter.stringToLocationConstraint(_tmp_4);
                        if (_tmpMissionStartGeoConstraint == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
                        }
                        final WfmUserGeoConstraint.LocationConstraint _tmpMissionEndGeoConstraint;
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfMissionEndGeoConstraint)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfMissionEndGeoConstraint);
                        }
                        _tmpMissionEndGeoConstraint = impl.__shiftEntityTypeConverter.stringToLocationConstraint(_tmp_5);
                        if (_tmpMissionEndGeoConstraint == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
                        }
                        final String _tmpPRQrCode;
                        if (_cursor.isNull(_cursorIndexOfPRQrCode)) {
                            _tmpPRQrCode = null;
                        } else {
                            _tmpPRQrCode = _cursor.getString(_cursorIndexOfPRQrCode);
                        }
                        final String _tmpNFC;
                        if (_cursor.isNull(_cursorIndexOfNFC)) {
                            _tmpNFC = null;
                        } else {
                            _tmpNFC = _cursor.getString(_cursorIndexOfNFC);
                        }
                        final MissionPriority _tmpPriority;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfPriority)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfPriority);
                        }
                        // Priority is stored as a string. A string the converter cannot map to
                        // MissionPriority must not come back as null, or the read fails.
                        _tmpPriority = impl.__missionEntityTypeConverter.stringToPriority(_tmp_6);
                        if (_tmpPriority == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionPriority', but it was NULL.");
                        }
                        final boolean _tmpIsDeleted;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfIsDeleted);
                        // The boolean is stored as an integer, and any non-zero value counts as
                        // true: 0 gives false, while 1 or 2 give true. Because the query filters
                        // on isDeleted = 0, every row read here gives false.
                        _tmpIsDeleted = _tmp_7 != 0;
                        final String _tmpSupervisorID;
                        if (_cursor.isNull(_cursorIndexOfSupervisorID)) {
                            _tmpSupervisorID = null;
                        } else {
                            _tmpSupervisorID = _cursor.getString(_cursorIndexOfSupervisorID);
                        }
                        final List<LocationOutPutDetails> _tmpLocationOutPutDetails;
                        final String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfLocationOutPutDetails)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfLocationOutPutDetails);
                        }
                        // The location details are stored as JSON, and the parsed list must be
                        // non-null, the same rule as the coordinate lists.
                        _tmpLocationOutPutDetails = impl.__missionEntityTypeConverter.jsonToListOfLocationDetails(_tmp_8);
                        if (_tmpLocationOutPutDetails == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.LocationOutPutDetails>', but it was NULL.");
                        }
                        final TaskCategory _tmpCategory;
                        final String _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getString(_cursorIndexOfCategory);
                        }
                        // Category follows the same string-to-enum rule as Type, Status and
                        // Priority.
                        _tmpCategory = impl.__missionEntityTypeConverter.stringToTaskCategory(_tmp_9);
                        if (_tmpCategory == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.TaskCategory', but it was NULL.");
                        }
                        final String _tmpReminderStartTime;
                        if (_cursor.isNull(_cursorIndexOfReminderStartTime)) {
                            _tmpReminderStartTime = null;
                        } else {
                            _tmpReminderStartTime = _cursor.getString(_cursorIndexOfReminderStartTime);
                        }
                        final String _tmpReminderEndTime;
                        if (_cursor.isNull(_cursorIndexOfReminderEndTime)) {
                            _tmpReminderEndTime = null;
                        } else {
                            _tmpReminderEndTime = _cursor.getString(_cursorIndexOfReminderEndTime);
                        }
                        final String _tmpReminderEventID;
                        if (_cursor.isNull(_cursorIndexOfReminderEventID)) {
                            _tmpReminderEventID = null;
                        } else {
                            _tmpReminderEventID = _cursor.getString(_cursorIndexOfReminderEventID);
                        }
                        final List<String> _tmpPRQrCodeCollection;
                        final String _tmp_10;
                        _tmp_10 = _cursor.getString(_cursorIndexOfPRQrCodeCollection);
                        // The checklist converter turns the stored string into a list. Unlike the
                        // JSON lists above, its result is passed on without a null check.
                        _tmpPRQrCodeCollection = impl.__checklistTypeConverter.stringToArray(_tmp_10);
                        final List<String> _tmpNFCCollection;
                        final String _tmp_11;
                        _tmp_11 = _cursor.getString(_cursorIndexOfNFCCollection);
                        _tmpNFCCollection = impl.__checklistTypeConverter.stringToArray(_tmp_11);
                        // CreatedAt is the only nullable timestamp among the trailing fields.
                        // MinTime, MaxTime and SerialNumber are read as primitive ints.
                        final Long _tmpCreatedAt;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAt = null;
                        } else {
                            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        final int _tmpMinTime;
                        _tmpMinTime = _cursor.getInt(_cursorIndexOfMinTime);
                        final int _tmpMaxTime;
                        _tmpMaxTime = _cursor.getInt(_cursorIndexOfMaxTime);
                        final int _tmpSerialNumber;
                        _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
                        // The arguments are passed by position. Their order must match the
                        // MissionEntity constructor parameter for parameter, and swapping two
                        // values of the same type would still compile.
                        _result = new MissionEntity(_tmpText,_tmpServerTemplateId,_tmpType,_tmpShiftId,_tmpDetailInfo,_tmpRequiredStartTime,_tmpRequiredEndTime,_tmpRequiredGeoCords,_tmpRequiredDuration,_tmpStatus,_tmpStartTime,_tmpEndTime,_tmpBreakDuration,_tmpServerId,_tmpCheckListId,_tmpGeoCords,_tmpMissionStartGeoConstraint,_tmpMissionEndGeoConstraint,_tmpPRQrCode,_tmpNFC,_tmpPriority,_tmpIsDeleted,_tmpSupervisorID,_tmpLocationOutPutDetails,_tmpCategory,_tmpReminderStartTime,_tmpReminderEndTime,_tmpReminderEventID,_tmpPRQrCodeCollection,_tmpNFCCollection,_tmpCreatedAt,_tmpMinTime,_tmpMaxTime,_tmpSerialNumber);
                        // id is not a constructor parameter, so it is set after construction.
                        _result.setId(_cursor.getLong(_cursorIndexOfId));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed even when a converter check throws. The statement stays
                    // open because later invalidations reuse it.
                    _cursor.close();
                }
            }
        });
    }

  /**
   * Looks up one mission by its local row id and its server id together. It suspends through
   * Room's coroutine support and resolves to the entity, or to null when no row matches both
   * values.
   */
  @Override
  public Object getMissionByLocalIdSync(final long id, final String serverId,
      Continuation<? super MissionEntity> continuation) {
    final String _sql = "select * from Mission where id = ? and ServerId= ?";
    // The statement comes from a shared pool sized for the two placeholders below. It has to be
    // released in the finally block, or pooled statements are never returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // SQLite bind positions start at 1. Position 1 is the id placeholder and position 2 is the
    // ServerId placeholder, matching their order in the SQL text.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindString(_argIndex, serverId);
    // The signal ties the query to the calling coroutine, so cancelling the coroutine can abort
    // the read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read outside a transaction. The Callable runs on Room's query
    // executor rather than the caller's thread.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MissionEntity>() {
      @Override
      @Nullable
      public MissionEntity call() throws Exception {
        // The outer instance is captured so the static accessors below can reach its database and
        // type converters.
        final MissionDao_Impl _impl = MissionDao_Impl.this;
        // The cursor is read in place and not copied into memory first.
        final Cursor _cursor = DBUtil.query(_impl.__db, _statement, false, null);
        try {
          // Every column index is resolved by name before any row is read, so the column order of
          // "select *" does not matter. A column missing from the table makes the read throw here
          // instead of returning a partial entity.
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
          final int _cursorIndexOfServerTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerTemplateId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
          final int _cursorIndexOfDetailInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailInfo");
          final int _cursorIndexOfRequiredStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredStartTime");
          final int _cursorIndexOfRequiredEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredEndTime");
          final int _cursorIndexOfRequiredGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredGeoCords");
          final int _cursorIndexOfRequiredDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredDuration");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
          final int _cursorIndexOfBreakDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "BreakDuration");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckListId");
          final int _cursorIndexOfGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "GeoCords");
          final int _cursorIndexOfMissionStartGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionStartGeoConstraint");
          final int _cursorIndexOfMissionEndGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionEndGeoConstraint");
          final int _cursorIndexOfPRQRCode = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCode");
          final int _cursorIndexOfNFC = CursorUtil.getColumnIndexOrThrow(_cursor, "NFC");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfSupervisorID = CursorUtil.getColumnIndexOrThrow(_cursor, "SupervisorID");
          final int _cursorIndexOfLocationOutPutDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationOutPutDetails");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfReminderStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderStartTime");
          final int _cursorIndexOfReminderEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEndTime");
          final int _cursorIndexOfReminderEventID = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEventID");
          final int _cursorIndexOfPRQRCodeCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCodeCollection");
          final int _cursorIndexOfNFCCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCCollection");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedAt");
          final int _cursorIndexOfMinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTime");
          final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTime");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SerialNumber");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final MissionEntity _result;
          // Only the first row is used. A query with no matching row yields null rather than
          // throwing.
          if(_cursor.moveToFirst()) {
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpServerTemplateId;
            _tmpServerTemplateId = _cursor.getString(_cursorIndexOfServerTemplateId);
            final MissionActivityType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            // A NULL Type column reaches the converter as null. If the converter returns null, for
            // either a NULL or an unrecognised value, the whole read fails with the exception
            // below instead of producing an entity with a missing type.
            final MissionActivityType _tmp_1 = _impl.__missionEntityTypeConverter.stringToMissionActivityType(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionActivityType', but it was NULL.");
            } else {
              _tmpType = _tmp_1;
            }
            final Long _tmpShiftId;
            if (_cursor.isNull(_cursorIndexOfShiftId)) {
              _tmpShiftId = null;
            } else {
              _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftId);
            }
            final String _tmpDetailInfo;
            _tmpDetailInfo = _cursor.getString(_cursorIndexOfDetailInfo);
            final Long _tmpRequiredStartTime;
            if (_cursor.isNull(_cursorIndexOfRequiredStartTime)) {
              _tmpRequiredStartTime = null;
            } else {
              _tmpRequiredStartTime = _cursor.getLong(_cursorIndexOfRequiredStartTime);
            }
            final Long _tmpRequiredEndTime;
            if (_cursor.isNull(_cursorIndexOfRequiredEndTime)) {
              _tmpRequiredEndTime = null;
            } else {
              _tmpRequiredEndTime = _cursor.getLong(_cursorIndexOfRequiredEndTime);
            }
            final List<GeoCords> _tmpRequiredGeoCords;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRequiredGeoCords)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRequiredGeoCords);
            }
            // The stored JSON text becomes a list here. A null result aborts the read, so the
            // entity's RequiredGeoCords list is never null.
            final List<GeoCords> _tmp_3 = _impl.__missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            } else {
              _tmpRequiredGeoCords = _tmp_3;
            }
            // Primitive columns are read without a null check, because the matching entity fields
            // cannot hold null.
            final int _tmpRequiredDuration;
            _tmpRequiredDuration = _cursor.getInt(_cursorIndexOfRequiredDuration);
            final MissionEntityStatus _tmpStatus;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
            }
            // The same non-null rule applies to Status. Any stored string the converter cannot map
            // ends the read with an exception.
            final MissionEntityStatus _tmp_5 = _impl.__missionEntityTypeConverter.stringToMissionStatus(_tmp_4);
            if (_tmp_5 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus', but it was NULL.");
            } else {
              _tmpStatus = _tmp_5;
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final int _tmpBreakDuration;
            _tmpBreakDuration = _cursor.getInt(_cursorIndexOfBreakDuration);
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final Long _tmpCheckListId;
            if (_cursor.isNull(_cursorIndexOfCheckListId)) {
              _tmpCheckListId = null;
            } else {
              _tmpCheckListId = _cursor.getLong(_cursorIndexOfCheckListId);
            }
            final List<GeoCords> _tmpGeoCords;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfGeoCords)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfGeoCords);
            }
            final List<GeoCords> _tmp_7 = _impl.__missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_6);
            if (_tmp_7 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            } else {
              _tmpGeoCords = _tmp_7;
            }
            final WfmUserGeoConstraint.LocationConstraint _tmpMissionStartGeoConstraint;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfMissionStartGeoConstraint)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfMissionStartGeoConstraint);
            }
            // Both geo constraints are decoded with the shift converter, not the mission
            // converter. Changing the stored format here means changing it for shift data as well.
            final WfmUserGeoConstraint.LocationConstraint _tmp_9 = _impl.__shiftEntityTypeConverter.stringToLocationConstraint(_tmp_8);
            if (_tmp_9 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            } else {
              _tmpMissionStartGeoConstraint = _tmp_9;
            }
            final WfmUserGeoConstraint.LocationConstraint _tmpMissionEndGeoConstraint;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfMissionEndGeoConstraint)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfMissionEndGeoConstraint);
            }
            final WfmUserGeoConstraint.LocationConstraint _tmp_11 = _impl.__shiftEntityTypeConverter.stringToLocationConstraint(_tmp_10);
            if (_tmp_11 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            } else {
              _tmpMissionEndGeoConstraint = _tmp_11;
            }
            final String _tmpPRQRCode;
            if (_cursor.isNull(_cursorIndexOfPRQRCode)) {
              _tmpPRQRCode = null;
            } else {
              _tmpPRQRCode = _cursor.getString(_cursorIndexOfPRQRCode);
            }
            final String _tmpNFC;
            if (_cursor.isNull(_cursorIndexOfNFC)) {
              _tmpNFC = null;
            } else {
              _tmpNFC = _cursor.getString(_cursorIndexOfNFC);
            }
            final MissionPriority _tmpPriority;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfPriority);
            }
            // Priority must decode to a non-null value, or the read fails.
            final MissionPriority _tmp_13 = _impl.__missionEntityTypeConverter.stringToPriority(_tmp_12);
            if (_tmp_13 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionPriority', but it was NULL.");
            } else {
              _tmpPriority = _tmp_13;
            }
            final boolean _tmpIsDeleted;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsDeleted);
            // SQLite has no boolean type, so the flag is stored as an integer. Any non-zero value
            // reads as true (1 becomes true, 0 becomes false).
            _tmpIsDeleted = _tmp_14 != 0;
            final String _tmpSupervisorId;
            if (_cursor.isNull(_cursorIndexOfSupervisorID)) {
              _tmpSupervisorId = null;
            } else {
              _tmpSupervisorId = _cursor.getString(_cursorIndexOfSupervisorID);
            }
            final List<LocationOutPutDetails> _tmpLocationOutPutDetails;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfLocationOutPutDetails)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfLocationOutPutDetails);
            }
            // A location details list that decodes to null aborts the read in the same way as the
            // geo lists.
            final List<LocationOutPutDetails> _tmp_16 = _impl.__missionEntityTypeConverter.jsonToListOfLocationDetails(_tmp_15);
            if (_tmp_16 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.LocationOutPutDetails>', but it was NULL.");
            } else {
              _tmpLocationOutPutDetails = _tmp_16;
            }
            final TaskCategory _tmpCategory;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfCategory);
            }
            // Category must decode to a non-null value, or the read fails.
            final TaskCategory _tmp_18 = _impl.__missionEntityTypeConverter.stringToTaskCategory(_tmp_17);
            if (_tmp_18 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.TaskCategory', but it was NULL.");
            } else {
              _tmpCategory = _tmp_18;
            }
            final String _tmpReminderStartTime;
            if (_cursor.isNull(_cursorIndexOfReminderStartTime)) {
              _tmpReminderStartTime = null;
            } else {
              _tmpReminderStartTime = _cursor.getString(_cursorIndexOfReminderStartTime);
            }
            final String _tmpReminderEndTime;
            if (_cursor.isNull(_cursorIndexOfReminderEndTime)) {
              _tmpReminderEndTime = null;
            } else {
              _tmpReminderEndTime = _cursor.getString(_cursorIndexOfReminderEndTime);
            }
            final String _tmpReminderEventId;
            if (_cursor.isNull(_cursorIndexOfReminderEventID)) {
              _tmpReminderEventId = null;
            } else {
              _tmpReminderEventId = _cursor.getString(_cursorIndexOfReminderEventID);
            }
            final List<String> _tmpPRQRCodeCollection;
            final String _tmp_19;
            _tmp_19 = _cursor.getString(_cursorIndexOfPRQRCodeCollection);
            // The two string collections go through the checklist converter and take the raw
            // column text with no null branch and no non-null check on the result.
            _tmpPRQRCodeCollection = _impl.__checklistTypeConverter.stringToArray(_tmp_19);
            final List<String> _tmpNFCCollection;
            final String _tmp_20;
            _tmp_20 = _cursor.getString(_cursorIndexOfNFCCollection);
            _tmpNFCCollection = _impl.__checklistTypeConverter.stringToArray(_tmp_20);
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final int _tmpMinTime;
            _tmpMinTime = _cursor.getInt(_cursorIndexOfMinTime);
            final int _tmpMaxTime;
            _tmpMaxTime = _cursor.getInt(_cursorIndexOfMaxTime);
            final int _tmpSerialNumber;
            _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
            // The arguments are positional. Their order must match the MissionEntity constructor
            // exactly, since neighbouring values of the same type would be swapped silently.
            _result = new MissionEntity(_tmpText,_tmpServerTemplateId,_tmpType,_tmpShiftId,_tmpDetailInfo,_tmpRequiredStartTime,_tmpRequiredEndTime,_tmpRequiredGeoCords,_tmpRequiredDuration,_tmpStatus,_tmpStartTime,_tmpEndTime,_tmpBreakDuration,_tmpServerId,_tmpCheckListId,_tmpGeoCords,_tmpMissionStartGeoConstraint,_tmpMissionEndGeoConstraint,_tmpPRQRCode,_tmpNFC,_tmpPriority,_tmpIsDeleted,_tmpSupervisorId,_tmpLocationOutPutDetails,_tmpCategory,_tmpReminderStartTime,_tmpReminderEndTime,_tmpReminderEventId,_tmpPRQRCodeCollection,_tmpNFCCollection,_tmpCreatedAt,_tmpMinTime,_tmpMaxTime,_tmpSerialNumber);
            // The row id is not a constructor argument, so it is set after construction. Without
            // this line the returned entity would lack its local id.
            _result.setId(_cursor.getLong(_cursorIndexOfId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the statement returned to the pool on every path, including
          // the exceptions thrown during decoding.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getMissionByServerId(final String missionServerId,
      final MissionEntityStatus status, final Continuation<? super MissionEntity> continuation) {
    // With one bound value, "not in (?)" behaves as "!=". If the status converts to null, "Status
    // not in (NULL)" evaluates to NULL for every row, so nothing matches and the call returns
    // null.
    final String _sql = "select * from Mission where ServerId = ? and Status not in (?)";
    // The argument count must equal the number of placeholders in _sql. The acquired statement
    // comes from a shared pool and is handed back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, missionServerId);
    _argIndex = 2;
    // The status is bound in its converted string form, so it must match how Status values are
    // written to the table.
    final String _tmp = __missionEntityTypeConverter.missionStatusToString(status);
    // A null converted status is bound as SQL NULL and not as a string. This leads to the empty
    // result described for the query above.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The second argument means the query is not wrapped in a transaction. The cancellation signal
    // ties the query to the calling coroutine's cancellation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MissionEntity>() {
      @Override
      @Nullable
      public MissionEntity call() {
        final MissionDao_Impl impl = MissionDao_Impl.this;
        // Reading starts only when the coroutine executes the callable, not when this method is
        // called.
        final Cursor _cursor = DBUtil.query(impl.__db, _statement, false, null);
        try {
          // Each lookup throws if the column is absent from the result. The names must match the
          // table's column names exactly, including lower-case ones such as "priority",
          // "category", "isDeleted" and "id".
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
          final int _cursorIndexOfServerTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerTemplateId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
          final int _cursorIndexOfDetailInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailInfo");
          final int _cursorIndexOfRequiredStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredStartTime");
          final int _cursorIndexOfRequiredEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredEndTime");
          final int _cursorIndexOfRequiredGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredGeoCords");
          final int _cursorIndexOfRequiredDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredDuration");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
          final int _cursorIndexOfBreakDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "BreakDuration");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckListId");
          final int _cursorIndexOfGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "GeoCords");
          final int _cursorIndexOfMissionStartGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionStartGeoConstraint");
          final int _cursorIndexOfMissionEndGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionEndGeoConstraint");
          final int _cursorIndexOfPRQRCode = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCode");
          final int _cursorIndexOfNFC = CursorUtil.getColumnIndexOrThrow(_cursor, "NFC");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfSupervisorID = CursorUtil.getColumnIndexOrThrow(_cursor, "SupervisorID");
          final int _cursorIndexOfLocationOutPutDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationOutPutDetails");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfReminderStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderStartTime");
          final int _cursorIndexOfReminderEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEndTime");
          final int _cursorIndexOfReminderEventID = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEventID");
          final int _cursorIndexOfPRQRCodeCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCodeCollection");
          final int _cursorIndexOfNFCCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCCollection");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedAt");
          final int _cursorIndexOfMinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTime");
          final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTime");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SerialNumber");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final MissionEntity _result;
          // Only the first matching row is mapped, and any further rows with the same ServerId are
          // ignored. An empty result gives null rather than an exception.
          if(_cursor.moveToFirst()) {
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpServerTemplateId;
            // This column is read without an isNull check. On an Android cursor, a NULL value
            // makes getString return null, so the entity can still receive null here.
            _tmpServerTemplateId = _cursor.getString(_cursorIndexOfServerTemplateId);
            final MissionActivityType _tmpType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfType);
            }
            // A NULL Type column, or a value the converter cannot map, makes the whole read throw
            // instead of returning null. The other required converted fields below follow the same
            // rule.
            _tmpType = impl.__missionEntityTypeConverter.stringToMissionActivityType(_tmp_1);
            if (_tmpType == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionActivityType', but it was NULL.");
            }
            final Long _tmpShiftId;
            if (_cursor.isNull(_cursorIndexOfShiftId)) {
              _tmpShiftId = null;
            } else {
              _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftId);
            }
            final String _tmpDetailInfo;
            _tmpDetailInfo = _cursor.getString(_cursorIndexOfDetailInfo);
            final Long _tmpRequiredStartTime;
            if (_cursor.isNull(_cursorIndexOfRequiredStartTime)) {
              _tmpRequiredStartTime = null;
            } else {
              _tmpRequiredStartTime = _cursor.getLong(_cursorIndexOfRequiredStartTime);
            }
            final Long _tmpRequiredEndTime;
            if (_cursor.isNull(_cursorIndexOfRequiredEndTime)) {
              _tmpRequiredEndTime = null;
            } else {
              _tmpRequiredEndTime = _cursor.getLong(_cursorIndexOfRequiredEndTime);
            }
            final List<GeoCords> _tmpRequiredGeoCords;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRequiredGeoCords)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRequiredGeoCords);
            }
            // Required and actual coordinates are both stored as JSON text. A missing or
            // unparsable value that converts to null stops the read with an exception.
            final List<GeoCords> _tmp_3 = impl.__missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            } else {
              _tmpRequiredGeoCords = _tmp_3;
            }
            final int _tmpRequiredDuration;
            // Primitive columns are read without an isNull check. A NULL stored value comes back
            // as 0 from getInt or getLong, which cannot be told apart from a real zero.
            _tmpRequiredDuration = _cursor.getInt(_cursorIndexOfRequiredDuration);
            final MissionEntityStatus _tmpStatus;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = impl.__missionEntityTypeConverter.stringToMissionStatus(_tmp_4);
            if (_tmpStatus == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus', but it was NULL.");
            }
            // Start and end times are primitive longs here, unlike the nullable required times
            // above, so a NULL value becomes 0.
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final int _tmpBreakDuration;
            _tmpBreakDuration = _cursor.getInt(_cursorIndexOfBreakDuration);
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final Long _tmpCheckListId;
            if (_cursor.isNull(_cursorIndexOfCheckListId)) {
              _tmpCheckListId = null;
            } else {
              _tmpCheckListId = _cursor.getLong(_cursorIndexOfCheckListId);
            }
            final List<GeoCords> _geoCords;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfGeoCords)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfGeoCords);
            }
            final List<GeoCords> _tmp_6 = impl.__missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_5);
            if (_tmp_6 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            } else {
              _geoCords = _tmp_6;
            }
            final WfmUserGeoConstraint.LocationConstraint _missionStartGeoConstraint;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfMissionStartGeoConstraint)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfMissionStartGeoConstraint);
            }
            // Both geo constraint columns go through the shift converter, not the mission
            // converter. A change to the stored constraint format must therefore be made there.
            _missionStartGeoConstraint = impl.__shiftEntityTypeConverter.stringToLocationConstraint(_tmp_7);
            if (_missionStartGeoConstraint == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            }
            final WfmUserGeoConstraint.LocationConstraint _missionEndGeoConstraint;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfMissionEndGeoConstraint)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfMissionEndGeoConstraint);
            }
            _missionEndGeoConstraint = impl.__shiftEntityTypeConverter.stringToLocationConstraint(_tmp_8);
            if (_missionEndGeoConstraint == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            }
            final String _tmpPRQRCode;
            if (_cursor.isNull(_cursorIndexOfPRQRCode)) {
              _tmpPRQRCode = null;
            } else {
              _tmpPRQRCode = _cursor.getString(_cursorIndexOfPRQRCode);
            }
            final String _tmpNFC;
            if (_cursor.isNull(_cursorIndexOfNFC)) {
              _tmpNFC = null;
            } else {
              _tmpNFC = _cursor.getString(_cursorIndexOfNFC);
            }
            final MissionPriority _tmpPriority;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfPriority);
            }
            _tmpPriority = impl.__missionEntityTypeConverter.stringToPriority(_tmp_9);
            if (_tmpPriority == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionPriority', but it was NULL.");
            }
            final boolean _tmpIsDeleted;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsDeleted);
            // The flag is stored as an integer, and any non-zero value counts as deleted, for
            // example 1 or 2 both give true.
            _tmpIsDeleted = _tmp_10 != 0;
            final String _tmpSupervisorID;
            if (_cursor.isNull(_cursorIndexOfSupervisorID)) {
              _tmpSupervisorID = null;
            } else {
              _tmpSupervisorID = _cursor.getString(_cursorIndexOfSupervisorID);
            }
            final List<LocationOutPutDetails> _tmpLocationOutPutDetails;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfLocationOutPutDetails)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfLocationOutPutDetails);
            }
            // Location output details must also convert to a non-null list, or the read fails.
            final List<LocationOutPutDetails> _tmp_12 = impl.__missionEntityTypeConverter.jsonToListOfLocationDetails(_tmp_11);
            if (_tmp_12 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.LocationOutPutDetails>', but it was NULL.");
            } else {
              _tmpLocationOutPutDetails = _tmp_12;
            }
            final TaskCategory _tmpCategory;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfCategory);
            }
            _tmpCategory = impl.__missionEntityTypeConverter.stringToTaskCategory(_tmp_13);
            if (_tmpCategory == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.TaskCategory', but it was NULL.");
            }
            final String _tmpReminderStartTime;
            if (_cursor.isNull(_cursorIndexOfReminderStartTime)) {
              _tmpReminderStartTime = null;
            } else {
              _tmpReminderStartTime = _cursor.getString(_cursorIndexOfReminderStartTime);
            }
            final String _tmpReminderEndTime;
            if (_cursor.isNull(_cursorIndexOfReminderEndTime)) {
              _tmpReminderEndTime = null;
            } else {
              _tmpReminderEndTime = _cursor.getString(_cursorIndexOfReminderEndTime);
            }
            final String _tmpReminderEventID;
            if (_cursor.isNull(_cursorIndexOfReminderEventID)) {
              _tmpReminderEventID = null;
            } else {
              _tmpReminderEventID = _cursor.getString(_cursorIndexOfReminderEventID);
            }
            final List<String> _tmpPRQRCodeCollection;
            final String _tmp_14;
            _tmp_14 = _cursor.getString(_cursorIndexOfPRQRCodeCollection);
            // The collection columns have no isNull check, and the converter result is not checked
            // for null. Whatever stringToArray returns for a null input reaches the entity
            // unchanged.
            _tmpPRQRCodeCollection = impl.__checklistTypeConverter.stringToArray(_tmp_14);
            final List<String> _tmpNFCCollection;
            final String _tmp_15;
            _tmp_15 = _cursor.getString(_cursorIndexOfNFCCollection);
            _tmpNFCCollection = impl.__checklistTypeConverter.stringToArray(_tmp_15);
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final int _tmpMinTime;
            _tmpMinTime = _cursor.getInt(_cursorIndexOfMinTime);
            final int _tmpMaxTime;
            _tmpMaxTime = _cursor.getInt(_cursorIndexOfMaxTime);
            final int _tmpSerialNumber;
            _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
            // Arguments are positional, so this order must match MissionEntity's constructor
            // exactly. Two adjacent Long or String fields swapped here would still compile and
            // silently mix up values.
            _result = new MissionEntity(_tmpText,_tmpServerTemplateId,_tmpType,_tmpShiftId,_tmpDetailInfo,_tmpRequiredStartTime,_tmpRequiredEndTime,_tmpRequiredGeoCords,_tmpRequiredDuration,_tmpStatus,_tmpStartTime,_tmpEndTime,_tmpBreakDuration,_tmpServerId,_tmpCheckListId,_geoCords,_missionStartGeoConstraint,_missionEndGeoConstraint,_tmpPRQRCode,_tmpNFC,_tmpPriority,_tmpIsDeleted,_tmpSupervisorID,_tmpLocationOutPutDetails,_tmpCategory,_tmpReminderStartTime,_tmpReminderEndTime,_tmpReminderEventID,_tmpPRQRCodeCollection,_tmpNFCCollection,_tmpCreatedAt,_tmpMinTime,_tmpMaxTime,_tmpSerialNumber);
            // The primary key is not a constructor argument, so it is assigned after construction.
            _result.setId(_cursor.getLong(_cursorIndexOfId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement run even when a converter check throws.
          // After release, the pooled statement must not be used again, so this callable is meant
          // to run once.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * getMissionByServerIdShiftId():
   * Fetch a specific mission using the unique Server ID and the associated Shift ID.
   * Implements full row mapping from Android Cursor to the MissionEntity object.
   * @param serverId The unique ID from the server.
   * @param shiftId The ID of the shift.
   * @param continuation Coroutine continuation for suspension.
   * @return The found MissionEntity or null.
   */
  @Override
  public Object getMissionByServerIdShiftId(final String serverId, final long shiftId,
      final Continuation<? super MissionEntity> continuation) {
    final String _sql = "select * from Mission where ServerId = ? and ShiftId= ?";
    // The pooled statement is sized for exactly two arguments. Bind positions are 1-based and
    // follow the order of the placeholders in the SQL: ServerId first, then ShiftId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, serverId);
    _statement.bindLong(2, shiftId);
    // The cancellation signal ties the query to the calling coroutine. Cancelling the coroutine
    // can interrupt a running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: the read does not open a transaction of its own.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MissionEntity>() {
      @Override
      @Nullable
      public MissionEntity call() {
        // The outer instance is captured once so that the converter lookups below all go through
        // the same DAO.
        final MissionDao_Impl _dao = MissionDao_Impl.this;
        // The cursor is opened inside call(), so the query runs on the dispatcher that
        // CoroutinesRoom picks, not on the caller's thread.
        final Cursor _cursor = DBUtil.query(_dao.__db, _statement, false, null);
        try {
          // All column positions are resolved by name once, before any row is read. A renamed or
          // dropped column makes getColumnIndexOrThrow fail here even when no row would match.
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
          final int _cursorIndexOfServerTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerTemplateId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
          final int _cursorIndexOfDetailInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailInfo");
          final int _cursorIndexOfRequiredStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredStartTime");
          final int _cursorIndexOfRequiredEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredEndTime");
          final int _cursorIndexOfRequiredGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredGeoCords");
          final int _cursorIndexOfRequiredDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredDuration");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
          final int _cursorIndexOfBreakDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "BreakDuration");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckListId");
          final int _cursorIndexOfGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "GeoCords");
          final int _cursorIndexOfMissionStartGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionStartGeoConstraint");
          final int _cursorIndexOfMissionEndGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionEndGeoConstraint");
          final int _cursorIndexOfPRQRCode = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCode");
          final int _cursorIndexOfNFC = CursorUtil.getColumnIndexOrThrow(_cursor, "NFC");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfSupervisorID = CursorUtil.getColumnIndexOrThrow(_cursor, "SupervisorID");
          final int _cursorIndexOfLocationOutPutDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationOutPutDetails");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfReminderStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderStartTime");
          final int _cursorIndexOfReminderEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEndTime");
          final int _cursorIndexOfReminderEventID = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEventID");
          final int _cursorIndexOfPRQRCodeCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCodeCollection");
          final int _cursorIndexOfNFCCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCCollection");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedAt");
          final int _cursorIndexOfMinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTime");
          final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTime");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SerialNumber");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final MissionEntity _result;
          // Only the first row is mapped. If several rows share this ServerId and ShiftId, the
          // rest are ignored. If no row matches, the result is null and no converter or exception
          // below is reached.
          if (_cursor.moveToFirst()) {
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpServerTemplateId;
            // This value is read with no isNull check, so the mapping treats ServerTemplateId as a
            // non-null column. DetailInfo below is read the same way.
            _tmpServerTemplateId = _cursor.getString(_cursorIndexOfServerTemplateId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            // The raw column text goes to the converter even when it is null. The converter's
            // result, not the column, decides whether the row is accepted. A null result aborts
            // the whole read with IllegalStateException, which reaches the suspended caller. The
            // same rule holds for every converted field below except the two collections.
            final MissionActivityType _tmpType = _dao.__missionEntityTypeConverter.stringToMissionActivityType(_tmp);
            if (_tmpType == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionActivityType', but it was NULL.");
            }
            // Nullable numeric columns are boxed as Long. That way a stored NULL stays null
            // instead of becoming 0.
            final Long _tmpShiftId;
            if (_cursor.isNull(_cursorIndexOfShiftId)) {
              _tmpShiftId = null;
            } else {
              _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftId);
            }
            final String _tmpDetailInfo;
            _tmpDetailInfo = _cursor.getString(_cursorIndexOfDetailInfo);
            final Long _tmpRequiredStartTime;
            if (_cursor.isNull(_cursorIndexOfRequiredStartTime)) {
              _tmpRequiredStartTime = null;
            } else {
              _tmpRequiredStartTime = _cursor.getLong(_cursorIndexOfRequiredStartTime);
            }
            final Long _tmpRequiredEndTime;
            if (_cursor.isNull(_cursorIndexOfRequiredEndTime)) {
              _tmpRequiredEndTime = null;
            } else {
              _tmpRequiredEndTime = _cursor.getLong(_cursorIndexOfRequiredEndTime);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRequiredGeoCords)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfRequiredGeoCords);
            }
            // Both GeoCords columns must convert to a non-null list. An empty list is accepted; a
            // null result is not.
            final List<GeoCords> _tmpRequiredGeoCords = _dao.__missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_1);
            if (_tmpRequiredGeoCords == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            }
            final int _tmpRequiredDuration;
            // Primitive fields (durations, start and end times, min and max time, serial number)
            // are read without isNull checks. The entity keeps no null state for them.
            _tmpRequiredDuration = _cursor.getInt(_cursorIndexOfRequiredDuration);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
            }
            final MissionEntityStatus _tmpStatus = _dao.__missionEntityTypeConverter.stringToMissionStatus(_tmp_2);
            if (_tmpStatus == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus', but it was NULL.");
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final int _tmpBreakDuration;
            _tmpBreakDuration = _cursor.getInt(_cursorIndexOfBreakDuration);
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final Long _tmpCheckListId;
            if (_cursor.isNull(_cursorIndexOfCheckListId)) {
              _tmpCheckListId = null;
            } else {
              _tmpCheckListId = _cursor.getLong(_cursorIndexOfCheckListId);
            }
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfGeoCords)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfGeoCords);
            }
            final List<GeoCords> _tmpGeoCords = _dao.__missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_3);
            if (_tmpGeoCords == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            }
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMissionStartGeoConstraint)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMissionStartGeoConstraint);
            }
            // Both geo constraints use the shift entity's converter, not the mission one. Changing
            // that converter's string format affects both tables.
            final WfmUserGeoConstraint.LocationConstraint _tmpMissionStartGeoConstraint = _dao.__shiftEntityTypeConverter.stringToLocationConstraint(_tmp_4);
            if (_tmpMissionStartGeoConstraint == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMissionEndGeoConstraint)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMissionEndGeoConstraint);
            }
            final WfmUserGeoConstraint.LocationConstraint _tmpMissionEndGeoConstraint = _dao.__shiftEntityTypeConverter.stringToLocationConstraint(_tmp_5);
            if (_tmpMissionEndGeoConstraint == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            }
            final String _tmpPRQRCode;
            if (_cursor.isNull(_cursorIndexOfPRQRCode)) {
              _tmpPRQRCode = null;
            } else {
              _tmpPRQRCode = _cursor.getString(_cursorIndexOfPRQRCode);
            }
            final String _tmpNFC;
            if (_cursor.isNull(_cursorIndexOfNFC)) {
              _tmpNFC = null;
            } else {
              _tmpNFC = _cursor.getString(_cursorIndexOfNFC);
            }
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPriority);
            }
            // Priority and category go through the same null-result rule. A stored string the
            // converter does not map to an enum value makes the whole mission unreadable.
            final MissionPriority _tmpPriority = _dao.__missionEntityTypeConverter.stringToPriority(_tmp_6);
            if (_tmpPriority == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionPriority', but it was NULL.");
            }
            final boolean _tmpIsDeleted;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsDeleted);
            // The flag is stored as an integer. Any non-zero value counts as deleted, so 1 and 2
            // both give true and only 0 gives false.
            _tmpIsDeleted = _tmp_7 != 0;
            final String _tmpSupervisorId;
            if (_cursor.isNull(_cursorIndexOfSupervisorID)) {
              _tmpSupervisorId = null;
            } else {
              _tmpSupervisorId = _cursor.getString(_cursorIndexOfSupervisorID);
            }
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfLocationOutPutDetails)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfLocationOutPutDetails);
            }
            final List<LocationOutPutDetails> _tmpLocationOutPutDetails = _dao.__missionEntityTypeConverter.jsonToListOfLocationDetails(_tmp_8);
            if (_tmpLocationOutPutDetails == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.LocationOutPutDetails>', but it was NULL.");
            }
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfCategory);
            }
            final TaskCategory _tmpCategory = _dao.__missionEntityTypeConverter.stringToTaskCategory(_tmp_9);
            if (_tmpCategory == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.TaskCategory', but it was NULL.");
            }
            final String _tmpReminderStartTime;
            if (_cursor.isNull(_cursorIndexOfReminderStartTime)) {
              _tmpReminderStartTime = null;
            } else {
              _tmpReminderStartTime = _cursor.getString(_cursorIndexOfReminderStartTime);
            }
            final String _tmpReminderEndTime;
            if (_cursor.isNull(_cursorIndexOfReminderEndTime)) {
              _tmpReminderEndTime = null;
            } else {
              _tmpReminderEndTime = _cursor.getString(_cursorIndexOfReminderEndTime);
            }
            final String _tmpReminderEventID;
            if (_cursor.isNull(_cursorIndexOfReminderEventID)) {
              _tmpReminderEventID = null;
            } else {
              _tmpReminderEventID = _cursor.getString(_cursorIndexOfReminderEventID);
            }
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfPRQRCodeCollection);
            // Unlike the converted fields above, both collections are read without a null check on
            // the column and without a null check on the converter's result. Their handling of
            // null rests entirely on stringToArray.
            final List<String> _tmpPRQRCodeCollection = _dao.__checklistTypeConverter.stringToArray(_tmp_10);
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfNFCCollection);
            final List<String> _tmpNFCCollection = _dao.__checklistTypeConverter.stringToArray(_tmp_11);
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final int _tmpMinTime;
            _tmpMinTime = _cursor.getInt(_cursorIndexOfMinTime);
            final int _tmpMaxTime;
            _tmpMaxTime = _cursor.getInt(_cursorIndexOfMaxTime);
            final int _tmpSerialNumber;
            _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
            // The argument order must match the MissionEntity constructor exactly. Several
            // neighbours share a type (Long, String, List<GeoCords>), so a swap compiles without
            // error and silently puts values in the wrong fields.
            _result = new MissionEntity(_tmpText,_tmpServerTemplateId,_tmpType,_tmpShiftId,_tmpDetailInfo,_tmpRequiredStartTime,_tmpRequiredEndTime,_tmpRequiredGeoCords,_tmpRequiredDuration,_tmpStatus,_tmpStartTime,_tmpEndTime,_tmpBreakDuration,_tmpServerId,_tmpCheckListId,_tmpGeoCords,_tmpMissionStartGeoConstraint,_tmpMissionEndGeoConstraint,_tmpPRQRCode,_tmpNFC,_tmpPriority,_tmpIsDeleted,_tmpSupervisorId,_tmpLocationOutPutDetails,_tmpCategory,_tmpReminderStartTime,_tmpReminderEndTime,_tmpReminderEventID,_tmpPRQRCodeCollection,_tmpNFCCollection,_tmpCreatedAt,_tmpMinTime,_tmpMaxTime,_tmpSerialNumber);
            // The id is not a constructor parameter. It is set after construction from the "id"
            // column.
            _result.setId(_cursor.getLong(_cursorIndexOfId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Both cleanups sit in finally, so they also run when a converter check throws or a
          // column lookup fails. After release the bound statement returns to Room's pool, so this
          // Callable must run only once.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

    @Override
    public Object getMissionByServerIdSync(final String serverId, final Continuation<? super MissionEntity> $completion) {
        final String _sql = "select * from Mission where ServerId = ?";
        // The statement comes from a shared pool sized for one bind argument. It must be released
        // in the finally block below or the pooled statement is never returned.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, serverId);
        // Lets cancelling the calling coroutine abort the running query instead of letting it
        // finish unobserved.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false flag runs the read outside a transaction, so this single query sees whatever
        // is committed when it runs.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MissionEntity>() {
            @Override
            @Nullable
            public MissionEntity call() throws Exception {
                // Captured so the callable can reach this DAO's database and converters through
                // the static accessors.
                final MissionDao_Impl _impl = MissionDao_Impl.this;
                final Cursor _cursor = DBUtil.query(_impl.__db, _statement, false, null);
                try {
                    // Every column index is looked up by name once, before any row is read. A
                    // column missing from the result throws here, so renaming or dropping a
                    // Mission column without changing these names fails at read time, not at build
                    // time.
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
                    final int _cursorIndexOfServerTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerTemplateId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
                    final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
                    final int _cursorIndexOfDetailInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailInfo");
                    final int _cursorIndexOfRequiredStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredStartTime");
                    final int _cursorIndexOfRequiredEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredEndTime");
                    final int _cursorIndexOfRequiredGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredGeoCords");
                    final int _cursorIndexOfRequiredDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredDuration");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
                    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
                    final int _cursorIndexOfBreakDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "BreakDuration");
                    final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
                    final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckListId");
                    final int _cursorIndexOfGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "GeoCords");
                    final int _cursorIndexOfStartConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionStartGeoConstraint");
                    final int _cursorIndexOfEndConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionEndGeoConstraint");
                    final int _cursorIndexOfPrQrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCode");
                    final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "NFC");
                    final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                    final int _cursorIndexOfSupervisorId = CursorUtil.getColumnIndexOrThrow(_cursor, "SupervisorID");
                    final int _cursorIndexOfLocationOutPutDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationOutPutDetails");
                    final int _cursorIndexOfTaskCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfReminderStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderStartTime");
                    final int _cursorIndexOfReminderEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEndTime");
                    final int _cursorIndexOfReminderEventID = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEventID");
                    final int _cursorIndexOfPrQrcodeCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCodeCollection");
                    final int _cursorIndexOfNfcCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCCollection");
                    final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedAt");
                    final int _cursorIndexOfMinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTime");
                    final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTime");
                    final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SerialNumber");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final MissionEntity _result;
                    // Only the first row is read. An empty cursor leaves the result null.
                    if (_cursor.moveToFirst()) {
                        final String _tmpTextEn;
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _tmpTextEn = null;
                        } else {
                            _tmpTextEn = _cursor.getString(_cursorIndexOfText);
                        }
                        final String _tmpServerTemplateId;
                        _tmpServerTemplateId = _cursor.getString(_cursorIndexOfServerTemplateId);
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final MissionActivityType _tmpServerType;
                        // The converter's result must be non-null. A NULL or unmapped Type value
                        // that it turns into null makes the whole read throw
                        // IllegalStateException; no partial entity is returned.
                        _tmpServerType = _impl.__missionEntityTypeConverter.stringToMissionActivityType(_tmpType);
                        if (_tmpServerType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionActivityType', but it was NULL.");
                        }
                        final Long _tmpShiftId;
                        if (_cursor.isNull(_cursorIndexOfShiftId)) {
                            _tmpShiftId = null;
                        } else {
                            _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftId);
                        }
                        final String _tmpDetailedInfoEn;
                        _tmpDetailedInfoEn = _cursor.getString(_cursorIndexOfDetailInfo);
                        final Long _tmpRequiredStartTime;
                        if (_cursor.isNull(_cursorIndexOfRequiredStartTime)) {
                            _tmpRequiredStartTime = null;
                        } else {
                            _tmpRequiredStartTime = _cursor.getLong(_cursorIndexOfRequiredStartTime);
                        }
                        final Long _tmpRequiredEndTime;
                        if (_cursor.isNull(_cursorIndexOfRequiredEndTime)) {
                            _tmpRequiredEndTime = null;
                        } else {
                            _tmpRequiredEndTime = _cursor.getLong(_cursorIndexOfRequiredEndTime);
                        }
                        final String _tmpGeoCordEn;
                        if (_cursor.isNull(_cursorIndexOfRequiredGeoCords)) {
                            _tmpGeoCordEn = null;
                        } else {
                            _tmpGeoCordEn = _cursor.getString(_cursorIndexOfRequiredGeoCords);
                        }
                        final List<GeoCords> _tmpServerGeoCord;
                        // A NULL RequiredGeoCords column is passed to the converter as null. The
                        // converter has to return a list, even an empty one, or the read fails on
                        // the check below.
                        _tmpServerGeoCord = _impl.__missionEntityTypeConverter.jsonToListOfGeoCords(_tmpGeoCordEn);
                        if (_tmpServerGeoCord == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
                        }
                        final int _tmpRequiredDuration;
                        // Primitive columns read with getInt or getLong have no null guard. On
                        // Android's SQLite cursor a NULL in these columns reads as 0.
                        _tmpRequiredDuration = _cursor.getInt(_cursorIndexOfRequiredDuration);
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final MissionEntityStatus _tmpServerStatus;
                        _tmpServerStatus = _impl.__missionEntityTypeConverter.stringToMissionStatus(_tmpStatus);
                        if (_tmpServerStatus == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus', but it was NULL.");
                        }
                        final long _tmpStartTime;
                        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                        final long _tmpEndTime;
                        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                        final int _tmpBreakDuration;
                        _tmpBreakDuration = _cursor.getInt(_cursorIndexOfBreakDuration);
                        final String _tmpServerId;
                        if (_cursor.isNull(_cursorIndexOfServerId)) {
                            _tmpServerId = null;
                        } else {
                            _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
                        }
                        final Long _tmpCheckListId;
                        if (_cursor.isNull(_cursorIndexOfCheckListId)) {
                            _tmpCheckListId = null;
                        } else {
                            _tmpCheckListId = _cursor.getLong(_cursorIndexOfCheckListId);
                        }
                        final String _tmpGeoCord;
                        if (_cursor.isNull(_cursorIndexOfGeoCords)) {
                            _tmpGeoCord = null;
                        } else {
                            _tmpGeoCord = _cursor.getString(_cursorIndexOfGeoCords);
                        }
                        final List<GeoCords> _tmpLocalGeoCord;
                        // Same JSON-to-list conversion as RequiredGeoCords, applied to the
                        // separate GeoCords column. The two lists stay distinct in the entity.
                        _tmpLocalGeoCord = _impl.__missionEntityTypeConverter.jsonToListOfGeoCords(_tmpGeoCord);
                        if (_tmpLocalGeoCord == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
                        }
                        final String _tmpStartGeoStr;
                        if (_cursor.isNull(_cursorIndexOfStartConstraint)) {
                            _tmpStartGeoStr = null;
                        } else {
                            _tmpStartGeoStr = _cursor.getString(_cursorIndexOfStartConstraint);
                        }
                        final WfmUserGeoConstraint.LocationConstraint _tmpMissionStartGeoConstraint;
                        // Both geo constraint columns are decoded with the shift converter, not
                        // the mission one, so missions and shifts share one encoding for
                        // LocationConstraint. A change there affects both tables.
                        _tmpMissionStartGeoConstraint = _impl.__shiftEntityTypeConverter.stringToLocationConstraint(_tmpStartGeoStr);
                        if (_tmpMissionStartGeoConstraint == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
                        }
                        final String _tmpEndGeoStr;
                        if (_cursor.isNull(_cursorIndexOfEndConstraint)) {
                            _tmpEndGeoStr = null;
                        } else {
                            _tmpEndGeoStr = _cursor.getString(_cursorIndexOfEndConstraint);
                        }
                        final WfmUserGeoConstraint.LocationConstraint _tmpMissionEndGeoConstraint;
                        _tmpMissionEndGeoConstraint = _impl.__shiftEntityTypeConverter.stringToLocationConstraint(_tmpEndGeoStr);
                        if (_tmpMissionEndGeoConstraint == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
                        }
                        final String _tmpPrQrcode;
                        if (_cursor.isNull(_cursorIndexOfPrQrcode)) {
                            _tmpPrQrcode = null;
                        } else {
                            _tmpPrQrcode = _cursor.getString(_cursorIndexOfPrQrcode);
                        }
                        final String _tmpNfc;
                        if (_cursor.isNull(_cursorIndexOfNfc)) {
                            _tmpNfc = null;
                        } else {
                            _tmpNfc = _cursor.getString(_cursorIndexOfNfc);
                        }
                        final String _tmpPriority;
                        if (_cursor.isNull(_cursorIndexOfPriority)) {
                            _tmpPriority = null;
                        } else {
                            _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
                        }
                        final MissionPriority _tmpPriority_1;
                        // Priority follows the same rule as Type and Status: a value the converter
                        // maps to null aborts the read.
                        _tmpPriority_1 = _impl.__missionEntityTypeConverter.stringToPriority(_tmpPriority);
                        if (_tmpPriority_1 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionPriority', but it was NULL.");
                        }
                        final boolean _tmpIsDeleted;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
                        // The flag is stored as an integer, and any non-zero value counts as
                        // deleted. For example 1 or 2 gives true and 0 gives false.
                        _tmpIsDeleted = _tmp != 0;
                        final String _tmpSupervisorId;
                        if (_cursor.isNull(_cursorIndexOfSupervisorId)) {
                            _tmpSupervisorId = null;
                        } else {
                            _tmpSupervisorId = _cursor.getString(_cursorIndexOfSupervisorId);
                        }
                        final String _tmpLocationDetails;
                        if (_cursor.isNull(_cursorIndexOfLocationOutPutDetails)) {
                            _tmpLocationDetails = null;
                        } else {
                            _tmpLocationDetails = _cursor.getString(_cursorIndexOfLocationOutPutDetails);
                        }
                        final List<LocationOutPutDetails> _tmpLocationOutPutDetails;
                        // A NULL LocationOutPutDetails column reaches the converter as null. The
                        // converter must still yield a list, or the check below throws.
                        _tmpLocationOutPutDetails = _impl.__missionEntityTypeConverter.jsonToListOfLocationDetails(_tmpLocationDetails);
                        if (_tmpLocationOutPutDetails == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.LocationOutPutDetails>', but it was NULL.");
                        }
                        final String _tmpTaskGroup;
                        if (_cursor.isNull(_cursorIndexOfTaskCategory)) {
                            _tmpTaskGroup = null;
                        } else {
                            _tmpTaskGroup = _cursor.getString(_cursorIndexOfTaskCategory);
                        }
                        final TaskCategory _tmpTaskCategory;
                        // The column is named category, while the entity field is a TaskCategory.
                        // Only the string-to-enum conversion links the two.
                        _tmpTaskCategory = _impl.__missionEntityTypeConverter.stringToTaskCategory(_tmpTaskGroup);
                        if (_tmpTaskCategory == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.TaskCategory', but it was NULL.");
                        }
                        final String _tmpReminderStartTime;
                        if (_cursor.isNull(_cursorIndexOfReminderStartTime)) {
                            _tmpReminderStartTime = null;
                        } else {
                            _tmpReminderStartTime = _cursor.getString(_cursorIndexOfReminderStartTime);
                        }
                        final String _tmpReminderEndTime;
                        if (_cursor.isNull(_cursorIndexOfReminderEndTime)) {
                            _tmpReminderEndTime = null;
                        } else {
                            _tmpReminderEndTime = _cursor.getString(_cursorIndexOfReminderEndTime);
                        }
                        final String _tmpReminderEventId;
                        if (_cursor.isNull(_cursorIndexOfReminderEventID)) {
                            _tmpReminderEventId = null;
                        } else {
                            _tmpReminderEventId = _cursor.getString(_cursorIndexOfReminderEventID);
                        }
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfPrQrcodeCollection);
                        final List<String> _tmpServerPrQrcodeCollection;
                        // These two collection columns go through the checklist converter. Unlike
                        // the converters above, its result is handed to the constructor without a
                        // null check.
                        _tmpServerPrQrcodeCollection = _impl.__checklistTypeConverter.stringToArray(_tmp_1);
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfNfcCollection);
                        final List<String> _tmpNfcCollection;
                        _tmpNfcCollection = _impl.__checklistTypeConverter.stringToArray(_tmp_2);
                        final Long _tmpCreateAt;
                        if (_cursor.isNull(_cursorIndexOfCreateAt)) {
                            _tmpCreateAt = null;
                        } else {
                            _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
                        }
                        final int _tmpMinTime;
                        _tmpMinTime = _cursor.getInt(_cursorIndexOfMinTime);
                        final int _tmpMaxTime;
                        _tmpMaxTime = _cursor.getInt(_cursorIndexOfMaxTime);
                        final int _tmpSerialNumber;
                        _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
                        // Arguments are positional, so their order must match the MissionEntity
                        // constructor exactly. Swapping two parameters of the same type, such as
                        // StartTime and EndTime or MinTime and MaxTime, would compile and silently
                        // mix up the fields.
                        _result = new MissionEntity(_tmpTextEn,_tmpServerTemplateId,_tmpServerType,_tmpShiftId,_tmpDetailedInfoEn,_tmpRequiredStartTime,_tmpRequiredEndTime,_tmpServerGeoCord,_tmpRequiredDuration,_tmpServerStatus,_tmpStartTime,_tmpEndTime,_tmpBreakDuration,_tmpServerId,_tmpCheckListId,_tmpLocalGeoCord,_tmpMissionStartGeoConstraint,_tmpMissionEndGeoConstraint,_tmpPrQrcode,_tmpNfc,_tmpPriority_1,_tmpIsDeleted,_tmpSupervisorId,_tmpLocationOutPutDetails,_tmpTaskCategory,_tmpReminderStartTime,_tmpReminderEndTime,_tmpReminderEventId,_tmpServerPrQrcodeCollection,_tmpNfcCollection,_tmpCreateAt,_tmpMinTime,_tmpMaxTime,_tmpSerialNumber);
                        final long _tmpId;
                        // The row id is not a constructor argument. It is applied after
                        // construction, so the entity exists briefly with its default id.
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _result.setId(_tmpId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the statement in finally covers the
                    // IllegalStateException paths above too. Otherwise a bad converter value would
                    // leak both the cursor and the pooled statement.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

  @Override
  public MissionEntity getMissionByShiftWTypeSync(Long shiftID, MissionActivityType type,
      MissionEntityStatus status) {
    // Comparing with a bound NULL never matches in SQL. A null shiftID, or a type or status that
    // converts to null, therefore returns null rather than throwing.
    final String _sql = "select * from Mission where ShiftId = ? and Type = (?) and Status = (?) and isDeleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (shiftID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, shiftID);
    }
    _argIndex = 2;
    final String _tmp = __missionEntityTypeConverter.missionActivityTypeToString(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1 = __missionEntityTypeConverter.missionStatusToString(status);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // This blocking read must not run on a thread holding a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name. A schema without one of these columns fails here with an
      // exception before any row is read.
      final int _cursorIndexOftext = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
      final int _cursorIndexOfServerTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerTemplateId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfShiftID = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
      final int _cursorIndexOfDetailInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailInfo");
      final int _cursorIndexOfRequiredStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredStartTime");
      final int _cursorIndexOfRequiredEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredEndTime");
      final int _cursorIndexOfRequiredGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredGeoCords");
      final int _cursorIndexOfRequiredDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredDuration");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
      final int _cursorIndexOfBreakDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "BreakDuration");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
      final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckListId");
      final int _cursorIndexOfGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "GeoCords");
      final int _cursorIndexOfMissionStartGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionStartGeoConstraint");
      final int _cursorIndexOfMissionEndGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionEndGeoConstraint");
      final int _cursorIndexOfPrQRCode = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCode");
      final int _cursorIndexOfNFC = CursorUtil.getColumnIndexOrThrow(_cursor, "NFC");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfSupervisorID = CursorUtil.getColumnIndexOrThrow(_cursor, "SupervisorID");
      final int _cursorIndexOfLocationDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationOutPutDetails");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfReminderStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderStartTime");
      final int _cursorIndexOfReminderEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEndTime");
      final int _cursorIndexOfReminderEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEventID");
      final int _cursorIndexOfPrQrCodeCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCodeCollection");
      final int _cursorIndexOfNfcCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCCollection");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedAt");
      final int _cursorIndexOfMinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTime");
      final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTime");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SerialNumber");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final MissionEntity _result;
      // Only the first matching row is used; further matches are ignored. No match returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOftext)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOftext);
        }
        final String _tmpServerTemplateId;
        // Read without a null check; a NULL column yields null from getString.
        _tmpServerTemplateId = _cursor.getString(_cursorIndexOfServerTemplateId);
        final MissionActivityType _tmpType;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfType);
        }
        // A stored type that the converter cannot map to a value fails the whole read with
        // IllegalStateException.
        final MissionActivityType _tmp_3 = __missionEntityTypeConverter.stringToMissionActivityType(_tmp_2);
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionActivityType', but it was NULL.");
        } else {
          _tmpType = _tmp_3;
        }
        final Long _tmpShiftId;
        if (_cursor.isNull(_cursorIndexOfShiftID)) {
          _tmpShiftId = null;
        } else {
          _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftID);
        }
        final String _tmpDetailInfo;
        _tmpDetailInfo = _cursor.getString(_cursorIndexOfDetailInfo);
        final Long _tmpRequiredStartTime;
        if (_cursor.isNull(_cursorIndexOfRequiredStartTime)) {
          _tmpRequiredStartTime = null;
        } else {
          _tmpRequiredStartTime = _cursor.getLong(_cursorIndexOfRequiredStartTime);
        }
        final Long _tmpRequiredEndTime;
        if (_cursor.isNull(_cursorIndexOfRequiredEndTime)) {
          _tmpRequiredEndTime = null;
        } else {
          _tmpRequiredEndTime = _cursor.getLong(_cursorIndexOfRequiredEndTime);
        }
        final List<GeoCords> _tmpRequiredGeoCords;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfRequiredGeoCords)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfRequiredGeoCords);
        }
        // A NULL or unparsable RequiredGeoCords value that converts to null aborts the read. The
        // entity requires a list here.
        final List<GeoCords> _tmp_5 = __missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_4);
        if (_tmp_5 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
        } else {
          _tmpRequiredGeoCords = _tmp_5;
        }
        final int _tmpRequiredDuration;
        // Primitive reads turn a NULL column into 0.
        _tmpRequiredDuration = _cursor.getInt(_cursorIndexOfRequiredDuration);
        final MissionEntityStatus _tmpStatus;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfStatus);
        }
        // Status must convert to a non-null value, or the read throws.
        final MissionEntityStatus _tmp_7 = __missionEntityTypeConverter.stringToMissionStatus(_tmp_6);
        if (_tmp_7 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus', but it was NULL.");
        } else {
          _tmpStatus = _tmp_7;
        }
        // StartTime and EndTime are primitive longs, so NULL is read as 0.
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final int _tmpBreakDuration;
        _tmpBreakDuration = _cursor.getInt(_cursorIndexOfBreakDuration);
        final String _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        }
        final Long _tmpCheckListId;
        if (_cursor.isNull(_cursorIndexOfCheckListId)) {
          _tmpCheckListId = null;
        } else {
          _tmpCheckListId = _cursor.getLong(_cursorIndexOfCheckListId);
        }
        final List<GeoCords> _tmpGeoCords;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfGeoCords)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfGeoCords);
        }
        // GeoCords has the same non-null requirement as RequiredGeoCords.
        final List<GeoCords> _tmp_9 = __missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_8);
        if (_tmp_9 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
        } else {
          _tmpGeoCords = _tmp_9;
        }
        final WfmUserGeoConstraint.LocationConstraint _tmpMissionStartGeoConstraint;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfMissionStartGeoConstraint)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfMissionStartGeoConstraint);
        }
        // Both geo constraints go through the shift converter and must be non-null.
        final WfmUserGeoConstraint.LocationConstraint _tmp_11 = __shiftEntityTypeConverter.stringToLocationConstraint(_tmp_10);
        if (_tmp_11 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
        } else {
          _tmpMissionStartGeoConstraint = _tmp_11;
        }
        final WfmUserGeoConstraint.LocationConstraint _tmpMissionEndGeoConstraint;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfMissionEndGeoConstraint)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfMissionEndGeoConstraint);
        }
        final WfmUserGeoConstraint.LocationConstraint _tmp_13 = __shiftEntityTypeConverter.stringToLocationConstraint(_tmp_12);
        if (_tmp_13 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
        } else {
          _tmpMissionEndGeoConstraint = _tmp_13;
        }
        final String _tmpPrQRCode;
        if (_cursor.isNull(_cursorIndexOfPrQRCode)) {
          _tmpPrQRCode = null;
        } else {
          _tmpPrQRCode = _cursor.getString(_cursorIndexOfPrQRCode);
        }
        final String _tmpNFC;
        if (_cursor.isNull(_cursorIndexOfNFC)) {
          _tmpNFC = null;
        } else {
          _tmpNFC = _cursor.getString(_cursorIndexOfNFC);
        }
        final MissionPriority _tmpPriority;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfPriority);
        }
        // An unmappable priority aborts the read.
        final MissionPriority _tmp_15 = __missionEntityTypeConverter.stringToPriority(_tmp_14);
        if (_tmp_15 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionPriority', but it was NULL.");
        } else {
          _tmpPriority = _tmp_15;
        }
        final boolean _tmpIsDeleted;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfIsDeleted);
        // isDeleted is stored as an integer, and any nonzero value means deleted.
        _tmpIsDeleted = _tmp_16 != 0;
        final String _tmpSupervisorID;
        if (_cursor.isNull(_cursorIndexOfSupervisorID)) {
          _tmpSupervisorID = null;
        } else {
          _tmpSupervisorID = _cursor.getString(_cursorIndexOfSupervisorID);
        }
        final List<LocationOutPutDetails> _tmpLocationDetails;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfLocationDetails)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfLocationDetails);
        }
        // LocationOutPutDetails must convert to a non-null list.
        final List<LocationOutPutDetails> _tmp_18 = __missionEntityTypeConverter.jsonToListOfLocationDetails(_tmp_17);
        if (_tmp_18 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.LocationOutPutDetails>', but it was NULL.");
        } else {
          _tmpLocationDetails = _tmp_18;
        }
        final TaskCategory _tmpCategory;
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfCategory);
        }
        // An unmappable category aborts the read.
        final TaskCategory _tmp_20 = __missionEntityTypeConverter.stringToTaskCategory(_tmp_19);
        if (_tmp_20 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.TaskCategory', but it was NULL.");
        } else {
          _tmpCategory = _tmp_20;
        }
        final String _tmpReminderStartTime;
        if (_cursor.isNull(_cursorIndexOfReminderStartTime)) {
          _tmpReminderStartTime = null;
        } else {
          _tmpReminderStartTime = _cursor.getString(_cursorIndexOfReminderStartTime);
        }
        final String _tmpReminderEndTime;
        if (_cursor.isNull(_cursorIndexOfReminderEndTime)) {
          _tmpReminderEndTime = null;
        } else {
          _tmpReminderEndTime = _cursor.getString(_cursorIndexOfReminderEndTime);
        }
        final String _tmpReminderEventId;
        if (_cursor.isNull(_cursorIndexOfReminderEventId)) {
          _tmpReminderEventId = null;
        } else {
          _tmpReminderEventId = _cursor.getString(_cursorIndexOfReminderEventId);
        }
        final List<String> _tmpPrQrCodeCollection;
        final String _tmp_21;
        // No isNull check here, so a NULL column reaches the converter as null. Its result is
        // passed on unchecked.
        _tmp_21 = _cursor.getString(_cursorIndexOfPrQrCodeCollection);
        _tmpPrQrCodeCollection = __checklistTypeConverter.stringToArray(_tmp_21);
        final List<String> _tmpNfcCollection;
        final String _tmp_22;
        _tmp_22 = _cursor.getString(_cursorIndexOfNfcCollection);
        _tmpNfcCollection = __checklistTypeConverter.stringToArray(_tmp_22);
        final Long _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final int _tmpMinTime;
        _tmpMinTime = _cursor.getInt(_cursorIndexOfMinTime);
        final int _tmpMaxTime;
        _tmpMaxTime = _cursor.getInt(_cursorIndexOfMaxTime);
        final int _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
        // The argument order must match the MissionEntity constructor exactly. Several
        // neighbouring parameters share a type, so a swap would still compile.
        _result = new MissionEntity(_tmpText,_tmpServerTemplateId,_tmpType,_tmpShiftId,_tmpDetailInfo,_tmpRequiredStartTime,_tmpRequiredEndTime,_tmpRequiredGeoCords,_tmpRequiredDuration,_tmpStatus,_tmpStartTime,_tmpEndTime,_tmpBreakDuration,_tmpServerId,_tmpCheckListId,_tmpGeoCords,_tmpMissionStartGeoConstraint,_tmpMissionEndGeoConstraint,_tmpPrQRCode,_tmpNFC,_tmpPriority,_tmpIsDeleted,_tmpSupervisorID,_tmpLocationDetails,_tmpCategory,_tmpReminderStartTime,_tmpReminderEndTime,_tmpReminderEventId,_tmpPrQrCodeCollection,_tmpNfcCollection,_tmpCreatedAt,_tmpMinTime,_tmpMaxTime,_tmpSerialNumber);
        // id is not a constructor parameter and is set after construction.
        _result.setId(_cursor.getLong(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool after this single use. The
      // statement must not be touched afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<MissionCounts> getMissionCountsByShiftIdLiveData(long shiftId,
      MissionEntityStatus status, List<? extends MissionActivityType> activityTypesExcludesList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Completed time is summed per ServerTemplateId group. MaxTime -1 counts RequiredDuration
    // once. A Count above MaxTime is capped at MaxTime. Otherwise RequiredDuration is multiplied
    // by Count. Example: RequiredDuration 30, MaxTime 2 and 3 matching rows give 60, while 1 row
    // gives 30. RequiredDuration and MaxTime are bare columns of a grouped select, so SQLite takes
    // them from one row of the group. Rows sharing a template should therefore agree on them.
    _stringBuilder.append("select (select sum(CASE WHEN(MaxTime=-1) THEN (RequiredDuration) WHEN (Count>MaxTime) THEN (RequiredDuration*MaxTime) ELSE (RequiredDuration*Count) END) as TotalRequiredDuration from (select *,count(*) AS Count from Mission where Status = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and ShiftId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and isDeleted = 0 and Type not in (");
    // An empty exclusion list adds no placeholders and excludes no types.
    final int _inputSize = activityTypesExcludesList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The total sums each template once: RequiredDuration when MaxTime is -1, otherwise
    // RequiredDuration*MaxTime. With RequiredDuration 30 and MaxTime 2 the template adds 60, even
    // if only one row exists.
    _stringBuilder.append(") GROUP By ServerTemplateId)) as completed, (select sum(CASE WHEN(Maxtime=-1) THEN RequiredDuration ELSE (RequiredDuration*MaxTime) END) from (select * from Mission where ShiftId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and isDeleted = 0 and Type not in (");
    final int _inputSize_1 = activityTypesExcludesList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") GROUP BY ServerTemplateId)) as total");
    final String _sql = _stringBuilder.toString();
    // Placeholders are status, shiftId, the excluded types, shiftId again, then the excluded types
    // again. With 2 excluded types that is 3 + 2 + 2 = 7. An empty list gives 3.
    final int _argCount = 3 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    final String _tmp = __missionEntityTypeConverter.missionStatusToString(status);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, shiftId);
    _argIndex = 3;
    // Each excluded type is bound in list order. A type that converts to null binds NULL.
    for (MissionActivityType _item : activityTypesExcludesList) {
      final String _tmp_1 = __missionEntityTypeConverter.missionActivityTypeToString(_item);
      if (_tmp_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp_1);
      }
      _argIndex++;
    }
    // The second shiftId comes right after the first block of types. With 2 types it is at index
    // 5, and the second type block starts at 6. These indexes must follow the placeholder order in
    // the SQL built above.
    _argIndex = 3 + _inputSize;
    _statement.bindLong(_argIndex, shiftId);
    _argIndex = 4 + _inputSize;
    for (MissionActivityType _item_1 : activityTypesExcludesList) {
      final String _tmp_2 = __missionEntityTypeConverter.missionActivityTypeToString(_item_1);
      if (_tmp_2 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp_2);
      }
      _argIndex++;
    }
    // The query reruns whenever the Mission table is invalidated. The same statement is reused on
    // every run, so it is not released after each query.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Mission"}, false, new Callable<MissionCounts>() {
      @Override
      @Nullable
      public MissionCounts call() throws Exception {
        // Runs on each invalidation, with no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final MissionCounts _result;
          // The outer select has no FROM clause, so it yields exactly one row. A sum over no rows
          // is NULL, which getInt reads as 0.
          if (_cursor.moveToFirst()) {
            final int _tmpCompletedCount;
            // Columns are read by position: 0 is completed and 1 is total.
            _tmpCompletedCount = _cursor.getInt(0);
            final int _tmpTotalCount;
            _tmpTotalCount = _cursor.getInt(1);
            _result = new MissionCounts(_tmpCompletedCount,_tmpTotalCount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The reusable statement is only returned to the pool once this callable is collected.
      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot coroutine variant. It sums RequiredDuration over all matching rows, with no
   * per-template grouping and no MaxTime handling, so its figures can differ from the LiveData
   * variant. The Object return carries either the result or the coroutine suspension marker.
   */
  @Override
  public Object getMissionCountsByShiftIdSync(long shiftId, MissionEntityStatus status,
      List<? extends MissionActivityType> activityTypesExcludesList,
      Continuation<? super MissionCounts> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The completed sum keeps only rows with the given status. The total below keeps all statuses.
    _stringBuilder.append("select (select sum(RequiredDuration) from Mission where Status = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and ShiftId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and isDeleted = 0 and Type not in (");
    final int _inputSize = activityTypesExcludesList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) as completed, (select sum(RequiredDuration) from Mission where ShiftId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and isDeleted = 0 and Type not in (");
    final int _inputSize_1 = activityTypesExcludesList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")) as total");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 3 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    final String _tmp = __missionEntityTypeConverter.missionStatusToString(status);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, shiftId);
    _argIndex = 3;
    for (MissionActivityType _item : activityTypesExcludesList) {
      final String _tmp_1 = __missionEntityTypeConverter.missionActivityTypeToString(_item);
      if (_tmp_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp_1);
      }
      _argIndex++;
    }
    _argIndex = 3 + _inputSize;
    _statement.bindLong(_argIndex, shiftId);
    _argIndex = 4 + _inputSize;
    for (MissionActivityType _item_1 : activityTypesExcludesList) {
      final String _tmp_2 = __missionEntityTypeConverter.missionActivityTypeToString(_item_1);
      if (_tmp_2 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp_2);
      }
      _argIndex++;
    }
    // Cancelling the calling coroutine cancels the running query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The read runs outside a transaction, and the result is delivered through the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MissionCounts>() {
      @Override
      @NonNull
      public MissionCounts call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final MissionCounts _result;
          if (_cursor.moveToFirst()) {
            final int _tmpCompletedCount;
            _tmpCompletedCount = _cursor.getInt(0);
            final int _tmpTotalCount;
            _tmpTotalCount = _cursor.getInt(1);
            _result = new MissionCounts(_tmpCompletedCount,_tmpTotalCount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This statement is used only once, so it is released together with the cursor.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Loads the missions whose id is in the given list, leaving out rows marked deleted. It runs as
  // a suspending call and returns the list in cursor order, not in the order of the ids. Ids that
  // match nothing are simply absent, and repeated ids still yield each row once.
  @Override
  public Object getMissionListById(final List<Long> ids,
      final Continuation<? super List<MissionEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from Mission where id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and isDeleted = 0");
    final String _sql = _stringBuilder.toString();
    // One bound argument per placeholder. For example, ids [4, 9, 12] give "in (?,?,?)" and an
    // argument count of 3. An empty list gives "in ()", which SQLite accepts as matching nothing.
    // A very long list can exceed SQLite's limit on bound parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite parameter indices are 1-based, so binding starts at 1 and follows the iteration order
    // of the list.
    int _argIndex = 1;
    for (Long _item : ids) {
      // bindLong takes a primitive long, so a null element in the list throws NullPointerException
      // here, before any query runs.
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The signal lets cancelling the calling coroutine abort the running query. The false passed
    // below means the query is not wrapped in a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MissionEntity>>() {
      @Override
      @NonNull
      public List<MissionEntity> call() throws Exception {
        // The database and the converter instances are reached through the enclosing DAO, because
        // this callable runs later on Room's query executor.
        final MissionDao_Impl _dao = MissionDao_Impl.this;
        // The statement was fully bound above, so this callable only reads. Cursor and statement
        // are both freed in the finally block below.
        final Cursor _cursor = DBUtil.query(_dao.__db, _statement, false, null);
        try {
          // Column indexes are resolved once by name before the loop. If a column named here is
          // renamed or missing in the table, this throws before any row is read.
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
          final int _cursorIndexOfServerTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerTemplateId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
          final int _cursorIndexOfDetailInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailInfo");
          final int _cursorIndexOfRequiredStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredStartTime");
          final int _cursorIndexOfRequiredEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredEndTime");
          final int _cursorIndexOfRequiredGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredGeoCords");
          final int _cursorIndexOfRequiredDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredDuration");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
          final int _cursorIndexOfBreakDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "BreakDuration");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckListId");
          final int _cursorIndexOfGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "GeoCords");
          final int _cursorIndexOfMissionStartGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionStartGeoConstraint");
          final int _cursorIndexOfMissionEndGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionEndGeoConstraint");
          final int _cursorIndexOfPRQRCode = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCode");
          final int _cursorIndexOfNFC = CursorUtil.getColumnIndexOrThrow(_cursor, "NFC");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfSupervisorID = CursorUtil.getColumnIndexOrThrow(_cursor, "SupervisorID");
          final int _cursorIndexOfLocationOutPutDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationOutPutDetails");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfReminderStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderStartTime");
          final int _cursorIndexOfReminderEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEndTime");
          final int _cursorIndexOfReminderEventID = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEventID");
          final int _cursorIndexOfQrCodeCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCodeCollection");
          final int _cursorIndexOfNfcCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCCollection");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedAt");
          final int _cursorIndexOfMinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTime");
          final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTime");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SerialNumber");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The row count only sizes the list up front. Rows are still added one by one below.
          final List<MissionEntity> _result = new ArrayList<MissionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MissionEntity _item;
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpServerTemplateId;
            // This column and the other non-null fields are read without an isNull check, so the
            // entity relies on the table holding a value for them.
            _tmpServerTemplateId = _cursor.getString(_cursorIndexOfServerTemplateId);
            final MissionActivityType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            // Enum and JSON columns go through the converters. A null result from a converter
            // throws, which fails the whole call instead of skipping that row.
            _tmpType = _dao.__missionEntityTypeConverter.stringToMissionActivityType(_tmp);
            if (_tmpType == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionActivityType', but it was NULL.");
            }
            final Long _tmpShiftId;
            if (_cursor.isNull(_cursorIndexOfShiftId)) {
              _tmpShiftId = null;
            } else {
              _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftId);
            }
            final String _tmpDetailInfo;
            _tmpDetailInfo = _cursor.getString(_cursorIndexOfDetailInfo);
            final Long _tmpRequiredStartTime;
            if (_cursor.isNull(_cursorIndexOfRequiredStartTime)) {
              _tmpRequiredStartTime = null;
            } else {
              _tmpRequiredStartTime = _cursor.getLong(_cursorIndexOfRequiredStartTime);
            }
            final Long _tmpRequiredEndTime;
            if (_cursor.isNull(_cursorIndexOfRequiredEndTime)) {
              _tmpRequiredEndTime = null;
            } else {
              _tmpRequiredEndTime = _cursor.getLong(_cursorIndexOfRequiredEndTime);
            }
            final List<GeoCords> _tmpRequiredGeoCords;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRequiredGeoCords)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfRequiredGeoCords);
            }
            // Both coordinate columns use the same JSON converter, and neither may produce null.
            _tmpRequiredGeoCords = _dao.__missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_1);
            if (_tmpRequiredGeoCords == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            }
            final int _tmpRequiredDuration;
            _tmpRequiredDuration = _cursor.getInt(_cursorIndexOfRequiredDuration);
            final MissionEntityStatus _tmpStatus;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = _dao.__missionEntityTypeConverter.stringToMissionStatus(_tmp_2);
            if (_tmpStatus == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus', but it was NULL.");
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final int _tmpBreakDuration;
            _tmpBreakDuration = _cursor.getInt(_cursorIndexOfBreakDuration);
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final Long _tmpCheckListId;
            if (_cursor.isNull(_cursorIndexOfCheckListId)) {
              _tmpCheckListId = null;
            } else {
              _tmpCheckListId = _cursor.getLong(_cursorIndexOfCheckListId);
            }
            final List<GeoCords> _tmpGeoCords;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfGeoCords)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfGeoCords);
            }
            _tmpGeoCords = _dao.__missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_3);
            if (_tmpGeoCords == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            }
            final WfmUserGeoConstraint.LocationConstraint _tmpMissionStartGeoConstraint;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMissionStartGeoConstraint)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMissionStartGeoConstraint);
            }
            // The start and end constraints use the shift converter, not the mission converter, so
            // changing that converter affects both tables.
            _tmpMissionStartGeoConstraint = _dao.__shiftEntityTypeConverter.stringToLocationConstraint(_tmp_4);
            if (_tmpMissionStartGeoConstraint == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            }
            final WfmUserGeoConstraint.LocationConstraint _tmpMissionEndGeoConstraint;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMissionEndGeoConstraint)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMissionEndGeoConstraint);
            }
            _tmpMissionEndGeoConstraint = _dao.__shiftEntityTypeConverter.stringToLocationConstraint(_tmp_5);
            if (_tmpMissionEndGeoConstraint == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            }
            final String _tmpPRQRCode;
            if (_cursor.isNull(_cursorIndexOfPRQRCode)) {
              _tmpPRQRCode = null;
            } else {
              _tmpPRQRCode = _cursor.getString(_cursorIndexOfPRQRCode);
            }
            final String _tmpNFC;
            if (_cursor.isNull(_cursorIndexOfNFC)) {
              _tmpNFC = null;
            } else {
              _tmpNFC = _cursor.getString(_cursorIndexOfNFC);
            }
            final MissionPriority _tmpPriority;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPriority);
            }
            _tmpPriority = _dao.__missionEntityTypeConverter.stringToPriority(_tmp_6);
            if (_tmpPriority == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionPriority', but it was NULL.");
            }
            final boolean _tmpIsDeleted;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsDeleted);
            // Stored as an integer, and any non-zero value counts as true. The where clause
            // already keeps only rows with 0, so rows returned here always read false.
            _tmpIsDeleted = _tmp_7 != 0;
            final String _tmpSupervisorID;
            if (_cursor.isNull(_cursorIndexOfSupervisorID)) {
              _tmpSupervisorID = null;
            } else {
              _tmpSupervisorID = _cursor.getString(_cursorIndexOfSupervisorID);
            }
            final List<LocationOutPutDetails> _tmpLocationOutPutDetails;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfLocationOutPutDetails)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfLocationOutPutDetails);
            }
            _tmpLocationOutPutDetails = _dao.__missionEntityTypeConverter.jsonToListOfLocationDetails(_tmp_8);
            if (_tmpLocationOutPutDetails == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.LocationOutPutDetails>', but it was NULL.");
            }
            final TaskCategory _tmpCategory;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfCategory);
            }
            _tmpCategory = _dao.__missionEntityTypeConverter.stringToTaskCategory(_tmp_9);
            if (_tmpCategory == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.TaskCategory', but it was NULL.");
            }
            final String _tmpReminderStartTime;
            if (_cursor.isNull(_cursorIndexOfReminderStartTime)) {
              _tmpReminderStartTime = null;
            } else {
              _tmpReminderStartTime = _cursor.getString(_cursorIndexOfReminderStartTime);
            }
            final String _tmpReminderEndTime;
            if (_cursor.isNull(_cursorIndexOfReminderEndTime)) {
              _tmpReminderEndTime = null;
            } else {
              _tmpReminderEndTime = _cursor.getString(_cursorIndexOfReminderEndTime);
            }
            final String _tmpReminderEventID;
            if (_cursor.isNull(_cursorIndexOfReminderEventID)) {
              _tmpReminderEventID = null;
            } else {
              _tmpReminderEventID = _cursor.getString(_cursorIndexOfReminderEventID);
            }
            final List<String> _tmpQrCodeCollection;
            final String _tmp_10;
            // The QR and NFC collections are read with no isNull check, and unlike the converters
            // above, their results have no null check either.
            _tmp_10 = _cursor.getString(_cursorIndexOfQrCodeCollection);
            _tmpQrCodeCollection = _dao.__checklistTypeConverter.stringToArray(_tmp_10);
            final List<String> _tmpNfcCollection;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfNfcCollection);
            _tmpNfcCollection = _dao.__checklistTypeConverter.stringToArray(_tmp_11);
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final int _tmpMinTime;
            _tmpMinTime = _cursor.getInt(_cursorIndexOfMinTime);
            final int _tmpMaxTime;
            _tmpMaxTime = _cursor.getInt(_cursorIndexOfMaxTime);
            final int _tmpSerialNumber;
            _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
            // The arguments are positional and must follow the MissionEntity constructor order
            // exactly. Swapping two fields of the same type would still compile.
            _item = new MissionEntity(_tmpText,_tmpServerTemplateId,_tmpType,_tmpShiftId,_tmpDetailInfo,_tmpRequiredStartTime,_tmpRequiredEndTime,_tmpRequiredGeoCords,_tmpRequiredDuration,_tmpStatus,_tmpStartTime,_tmpEndTime,_tmpBreakDuration,_tmpServerId,_tmpCheckListId,_tmpGeoCords,_tmpMissionStartGeoConstraint,_tmpMissionEndGeoConstraint,_tmpPRQRCode,_tmpNFC,_tmpPriority,_tmpIsDeleted,_tmpSupervisorID,_tmpLocationOutPutDetails,_tmpCategory,_tmpReminderStartTime,_tmpReminderEndTime,_tmpReminderEventID,_tmpQrCodeCollection,_tmpNfcCollection,_tmpCreatedAt,_tmpMinTime,_tmpMaxTime,_tmpSerialNumber);
            // The id is not a constructor argument. It is set after construction so the returned
            // entity carries its row key.
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Loads the non-deleted missions whose server id is in the given list and whose
   * status differs from the given one, mapping each row to a MissionEntity.
   */
  @Override
  public List<MissionEntity> getMissionListByServerIdSync(final List<String> ServerIDList,
      final MissionEntityStatus status) {
    // The IN list needs one placeholder per server id, so the statement text depends on the list
    // size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from Mission where ServerId in (");
    // With an empty list the SQL becomes "in ()". SQLite accepts this and matches no row, so the
    // result is an empty list.
    final int _inputSize = ServerIDList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and Status not in (");
    _stringBuilder.append("?");
    _stringBuilder.append(") and isDeleted = 0");
    final String _sql = _stringBuilder.toString();
    // The ids come first and the status comes last. For example, three ids give 4 arguments, with
    // the status bound at index 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes are 1-based.
    int _argIndex = 1;
    for (String _item : ServerIDList) {
      _statement.bindString(_argIndex, _item);
      _argIndex ++;
    }
    // The status slot always sits right after the last id, whatever the loop left in _argIndex.
    _argIndex = 1 + _inputSize;
    final String _tmp = __missionEntityTypeConverter.missionStatusToString(status);
    // If the converter yields null, NULL is bound. "Status not in (NULL)" is never true in SQL, so
    // no row would be returned.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // This blocking query must not run inside a suspending transaction; Room throws if it does.
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into a window first, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop. This makes the mapping
      // independent of the table's column order, and it throws if a column is missing.
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
      final int _cursorIndexOfServerTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerTemplateId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
      final int _cursorIndexOfDetailInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailInfo");
      final int _cursorIndexOfRequiredStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredStartTime");
      final int _cursorIndexOfRequiredEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredEndTime");
      final int _cursorIndexOfRequiredGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredGeoCords");
      final int _cursorIndexOfRequiredDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredDuration");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
      final int _cursorIndexOfBreakDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "BreakDuration");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
      final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckListId");
      final int _cursorIndexOfGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "GeoCords");
      final int _cursorIndexOfMissionStartGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionStartGeoConstraint");
      final int _cursorIndexOfMissionEndGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionEndGeoConstraint");
      final int _cursorIndexOfPRQRCode = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCode");
      final int _cursorIndexOfNFC = CursorUtil.getColumnIndexOrThrow(_cursor, "NFC");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfSupervisorID = CursorUtil.getColumnIndexOrThrow(_cursor, "SupervisorID");
      final int _cursorIndexOfLocationOutPutDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationOutPutDetails");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfReminderStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderStartTime");
      final int _cursorIndexOfReminderEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEndTime");
      final int _cursorIndexOfReminderEventID = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEventID");
      final int _cursorIndexOfPRQRCodeCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCodeCollection");
      final int _cursorIndexOfNFCCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCCollection");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedAt");
      final int _cursorIndexOfMinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTime");
      final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTime");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SerialNumber");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is presized to the row count.
      final List<MissionEntity> _result = new ArrayList<MissionEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MissionEntity _item;
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpServerTemplateId;
        // This column is read without a null check, so it is treated as non-null.
        _tmpServerTemplateId = _cursor.getString(_cursorIndexOfServerTemplateId);
        final com.JalsaNo.DB.ptt_new.entity.MissionActivityType _tmpType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfType);
        }
        // Every converted non-null field follows the same rule: if the converter returns null, the
        // whole query throws and no rows are returned, not just this one.
        _tmpType = __missionEntityTypeConverter.stringToMissionActivityType(_tmp_1);
        if (_tmpType == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionActivityType', but it was NULL.");
        }
        final Long _tmpShiftId;
        if (_cursor.isNull(_cursorIndexOfShiftId)) {
          _tmpShiftId = null;
        } else {
          _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftId);
        }
        final String _tmpDetailInfo;
        _tmpDetailInfo = _cursor.getString(_cursorIndexOfDetailInfo);
        final Long _tmpRequiredStartTime;
        if (_cursor.isNull(_cursorIndexOfRequiredStartTime)) {
          _tmpRequiredStartTime = null;
        } else {
          _tmpRequiredStartTime = _cursor.getLong(_cursorIndexOfRequiredStartTime);
        }
        final Long _tmpRequiredEndTime;
        if (_cursor.isNull(_cursorIndexOfRequiredEndTime)) {
          _tmpRequiredEndTime = null;
        } else {
          _tmpRequiredEndTime = _cursor.getLong(_cursorIndexOfRequiredEndTime);
        }
        final List<GeoCords> _tmpRequiredGeoCords;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRequiredGeoCords)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRequiredGeoCords);
        }
        _tmpRequiredGeoCords = __missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_2);
        if (_tmpRequiredGeoCords == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
        }
        final int _tmpRequiredDuration;
        // Primitive columns are read with no null check.
        _tmpRequiredDuration = _cursor.getInt(_cursorIndexOfRequiredDuration);
        final MissionEntityStatus _tmpStatus;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
        }
        _tmpStatus = __missionEntityTypeConverter.stringToMissionStatus(_tmp_3);
        if (_tmpStatus == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus', but it was NULL.");
        }
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final int _tmpBreakDuration;
        _tmpBreakDuration = _cursor.getInt(_cursorIndexOfBreakDuration);
        final String _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        }
        final Long _tmpCheckListId;
        if (_cursor.isNull(_cursorIndexOfCheckListId)) {
          _tmpCheckListId = null;
        } else {
          _tmpCheckListId = _cursor.getLong(_cursorIndexOfCheckListId);
        }
        final List<GeoCords> _tmpGeoCords;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfGeoCords)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfGeoCords);
        }
        _tmpGeoCords = __missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_4);
        if (_tmpGeoCords == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
        }
        final WfmUserGeoConstraint.LocationConstraint _tmpMissionStartGeoConstraint;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfMissionStartGeoConstraint)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfMissionStartGeoConstraint);
        }
        _tmpMissionStartGeoConstraint = __shiftEntityTypeConverter.stringToLocationConstraint(_tmp_5);
        if (_tmpMissionStartGeoConstraint == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
        }
        final WfmUserGeoConstraint.LocationConstraint _tmpMissionEndGeoConstraint;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMissionEndGeoConstraint)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfMissionEndGeoConstraint);
        }
        _tmpMissionEndGeoConstraint = __shiftEntityTypeConverter.stringToLocationConstraint(_tmp_6);
        if (_tmpMissionEndGeoConstraint == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
        }
        final String _tmpPRQRCode;
        if (_cursor.isNull(_cursorIndexOfPRQRCode)) {
          _tmpPRQRCode = null;
        } else {
          _tmpPRQRCode = _cursor.getString(_cursorIndexOfPRQRCode);
        }
        final String _tmpNFC;
        if (_cursor.isNull(_cursorIndexOfNFC)) {
          _tmpNFC = null;
        } else {
          _tmpNFC = _cursor.getString(_cursorIndexOfNFC);
        }
        final MissionPriority _tmpPriority;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfPriority);
        }
        _tmpPriority = __missionEntityTypeConverter.stringToPriority(_tmp_7);
        if (_tmpPriority == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionPriority', but it was NULL.");
        }
        final boolean _tmpIsDeleted;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Any nonzero value counts as true. Because of the "isDeleted = 0" filter, this is always
        // false for rows from this query.
        _tmpIsDeleted = _tmp_8 != 0;
        final String _tmpSupervisorID;
        if (_cursor.isNull(_cursorIndexOfSupervisorID)) {
          _tmpSupervisorID = null;
        } else {
          _tmpSupervisorID = _cursor.getString(_cursorIndexOfSupervisorID);
        }
        final List<LocationOutPutDetails> _tmpLocationOutPutDetails;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfLocationOutPutDetails)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfLocationOutPutDetails);
        }
        _tmpLocationOutPutDetails = __missionEntityTypeConverter.jsonToListOfLocationDetails(_tmp_9);
        if (_tmpLocationOutPutDetails == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.LocationOutPutDetails>', but it was NULL.");
        }
        final TaskCategory _tmpCategory;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfCategory);
        }
        _tmpCategory = __missionEntityTypeConverter.stringToTaskCategory(_tmp_10);
        if (_tmpCategory == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.TaskCategory', but it was NULL.");
        }
        final String _tmpReminderStartTime;
        if (_cursor.isNull(_cursorIndexOfReminderStartTime)) {
          _tmpReminderStartTime = null;
        } else {
          _tmpReminderStartTime = _cursor.getString(_cursorIndexOfReminderStartTime);
        }
        final String _tmpReminderEndTime;
        if (_cursor.isNull(_cursorIndexOfReminderEndTime)) {
          _tmpReminderEndTime = null;
        } else {
          _tmpReminderEndTime = _cursor.getString(_cursorIndexOfReminderEndTime);
        }
        final String _tmpReminderEventID;
        if (_cursor.isNull(_cursorIndexOfReminderEventID)) {
          _tmpReminderEventID = null;
        } else {
          _tmpReminderEventID = _cursor.getString(_cursorIndexOfReminderEventID);
        }
        final List<String> _tmpPRQRCodeCollection;
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfPRQRCodeCollection);
        // Unlike the other converted fields, the collection results are not checked for null.
        _tmpPRQRCodeCollection = __checklistTypeConverter.stringToArray(_tmp_11);
        final List<String> _tmpNFCCollection;
        final String _tmp_12;
        _tmp_12 = _cursor.getString(_cursorIndexOfNFCCollection);
        _tmpNFCCollection = __checklistTypeConverter.stringToArray(_tmp_12);
        final Long _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final int _tmpMinTime;
        _tmpMinTime = _cursor.getInt(_cursorIndexOfMinTime);
        final int _tmpMaxTime;
        _tmpMaxTime = _cursor.getInt(_cursorIndexOfMaxTime);
        final int _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
        // The arguments must follow MissionEntity's constructor parameter order exactly. Swapping
        // two fields of the same type would compile but store the wrong data.
        _item = new MissionEntity(_tmpText,_tmpServerTemplateId,_tmpType,_tmpShiftId,_tmpDetailInfo,_tmpRequiredStartTime,_tmpRequiredEndTime,_tmpRequiredGeoCords,_tmpRequiredDuration,_tmpStatus,_tmpStartTime,_tmpEndTime,_tmpBreakDuration,_tmpServerId,_tmpCheckListId,_tmpGeoCords,_tmpMissionStartGeoConstraint,_tmpMissionEndGeoConstraint,_tmpPRQRCode,_tmpNFC,_tmpPriority,_tmpIsDeleted,_tmpSupervisorID,_tmpLocationOutPutDetails,_tmpCategory,_tmpReminderStartTime,_tmpReminderEndTime,_tmpReminderEventID,_tmpPRQRCodeCollection,_tmpNFCCollection,_tmpCreatedAt,_tmpMinTime,_tmpMaxTime,_tmpSerialNumber);
        // The id is not a constructor argument; it is assigned after the entity is built.
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs on every exit, including the IllegalStateException paths. The cursor is closed
      // first, then the statement is returned to Room's pool for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getMissionListByStatus(final long shiftId, final MissionEntityStatus status,
      final Continuation<? super List<MissionEntity>> $completion) {
    final String _sql = "select * from Mission where ShiftId = ? and Status = ? and isDeleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shiftId);
    _argIndex = 2;
    final String _tmp = __missionEntityTypeConverter.missionStatusToString(status);
    // A null status string binds NULL, and "Status = NULL" is never true in SQL. Such a call
    // returns an empty list rather than rows with a null status.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The query runs as a suspending call off the caller's thread, with false meaning no
    // transaction is opened. The cancellation signal lets a cancelled coroutine abort the running
    // query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MissionEntity>>() {
      @Override
      @Nullable
      public List<MissionEntity> call() throws Exception {
        // The outer instance is captured once so that the converter lookups inside the loop all go
        // through the same object.
        final MissionDao_Impl _impl = MissionDao_Impl.this;
        final Cursor _cursor = DBUtil.query(_impl.__db, _statement, false, null);
        try {
          // Every column index is resolved before any row is read. If a column is absent from the
          // "select *" result, the call fails up front instead of part-way through the rows.
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
          final int _cursorIndexOfServerTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerTemplateId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
          final int _cursorIndexOfDetailInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailInfo");
          final int _cursorIndexOfRequiredStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredStartTime");
          final int _cursorIndexOfRequiredEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredEndTime");
          final int _cursorIndexOfRequiredGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredGeoCords");
          final int _cursorIndexOfRequiredDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredDuration");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
          final int _cursorIndexOfBreakDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "BreakDuration");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckListId");
          final int _cursorIndexOfGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "GeoCords");
          final int _cursorIndexOfMissionStartGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionStartGeoConstraint");
          final int _cursorIndexOfMissionEndGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionEndGeoConstraint");
          final int _cursorIndexOfPrQRCode = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCode");
          final int _cursorIndexOfNFC = CursorUtil.getColumnIndexOrThrow(_cursor, "NFC");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfSupervisorID = CursorUtil.getColumnIndexOrThrow(_cursor, "SupervisorID");
          final int _cursorIndexOfLocationOutPutDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationOutPutDetails");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfReminderStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderStartTime");
          final int _cursorIndexOfReminderEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEndTime");
          final int _cursorIndexOfReminderEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEventID");
          final int _cursorIndexOfPrQRCodeCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCodeCollection");
          final int _cursorIndexOfNFCCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCCollection");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedAt");
          final int _cursorIndexOfMinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTime");
          final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTime");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SerialNumber");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The capacity is taken from the row count so the list does not regrow while rows are
          // added. An empty cursor gives an empty list, never null.
          final List<MissionEntity> _result = new ArrayList<MissionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MissionEntity _item;
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpServerTemplateId;
            // ServerTemplateId, DetailInfo and the two collection columns are read without an
            // isNull check, unlike the nullable columns around them.
            _tmpServerTemplateId = _cursor.getString(_cursorIndexOfServerTemplateId);
            final MissionActivityType _tmpType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfType);
            }
            // The converters may map a column to null, but the entity needs a non-null value here.
            // Throwing inside the loop fails the whole query, so rows already read are discarded
            // too, not just this one.
            final MissionActivityType _tmp_2 = _impl.__missionEntityTypeConverter.stringToMissionActivityType(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionActivityType', but it was NULL.");
            } else {
              _tmpType = _tmp_2;
            }
            final Long _tmpShiftId;
            if (_cursor.isNull(_cursorIndexOfShiftId)) {
              _tmpShiftId = null;
            } else {
              _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftId);
            }
            final String _tmpDetailInfo;
            _tmpDetailInfo = _cursor.getString(_cursorIndexOfDetailInfo);
            final Long _tmpRequiredStartTime;
            if (_cursor.isNull(_cursorIndexOfRequiredStartTime)) {
              _tmpRequiredStartTime = null;
            } else {
              _tmpRequiredStartTime = _cursor.getLong(_cursorIndexOfRequiredStartTime);
            }
            final Long _tmpRequiredEndTime;
            if (_cursor.isNull(_cursorIndexOfRequiredEndTime)) {
              _tmpRequiredEndTime = null;
            } else {
              _tmpRequiredEndTime = _cursor.getLong(_cursorIndexOfRequiredEndTime);
            }
            final List<GeoCords> _tmpRequiredGeoCords;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfRequiredGeoCords)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfRequiredGeoCords);
            }
            final List<GeoCords> _tmp_4 = _impl.__missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_3);
            if (_tmp_4 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            } else {
              _tmpRequiredGeoCords = _tmp_4;
            }
            final int _tmpRequiredDuration;
            _tmpRequiredDuration = _cursor.getInt(_cursorIndexOfRequiredDuration);
            final MissionEntityStatus _tmpStatus;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfStatus);
            }
            final MissionEntityStatus _tmp_6 = _impl.__missionEntityTypeConverter.stringToMissionStatus(_tmp_5);
            if (_tmp_6 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus', but it was NULL.");
            } else {
              _tmpStatus = _tmp_6;
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final int _tmpBreakDuration;
            _tmpBreakDuration = _cursor.getInt(_cursorIndexOfBreakDuration);
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final Long _tmpCheckListId;
            if (_cursor.isNull(_cursorIndexOfCheckListId)) {
              _tmpCheckListId = null;
            } else {
              _tmpCheckListId = _cursor.getLong(_cursorIndexOfCheckListId);
            }
            final List<GeoCords> _tmpGeoCords;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfGeoCords)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfGeoCords);
            }
            final List<GeoCords> _tmp_8 = _impl.__missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_7);
            if (_tmp_8 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            } else {
              _tmpGeoCords = _tmp_8;
            }
            final WfmUserGeoConstraint.LocationConstraint _tmpMissionStartGeoConstraint;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfMissionStartGeoConstraint)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfMissionStartGeoConstraint);
            }
            // Both mission geo constraints are decoded by a different converter from the mission
            // fields. Changing how constraints are stored must stay in step with that converter.
            final WfmUserGeoConstraint.LocationConstraint _tmp_10 = _impl.__shiftEntityTypeConverter.stringToLocationConstraint(_tmp_9);
            if (_tmp_10 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            } else {
              _tmpMissionStartGeoConstraint = _tmp_10;
            }
            final WfmUserGeoConstraint.LocationConstraint _tmpMissionEndGeoConstraint;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfMissionEndGeoConstraint)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfMissionEndGeoConstraint);
            }
            final WfmUserGeoConstraint.LocationConstraint _tmp_12 = _impl.__shiftEntityTypeConverter.stringToLocationConstraint(_tmp_11);
            if (_tmp_12 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            } else {
              _tmpMissionEndGeoConstraint = _tmp_12;
            }
            final String _tmpPrQRCode;
            if (_cursor.isNull(_cursorIndexOfPrQRCode)) {
              _tmpPrQRCode = null;
            } else {
              _tmpPrQRCode = _cursor.getString(_cursorIndexOfPrQRCode);
            }
            final String _tmpNFC;
            if (_cursor.isNull(_cursorIndexOfNFC)) {
              _tmpNFC = null;
            } else {
              _tmpNFC = _cursor.getString(_cursorIndexOfNFC);
            }
            final MissionPriority _tmpPriority;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfPriority);
            }
            final MissionPriority _tmp_14 = _impl.__missionEntityTypeConverter.stringToPriority(_tmp_13);
            if (_tmp_14 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionPriority', but it was NULL.");
            } else {
              _tmpPriority = _tmp_14;
            }
            final boolean _tmpIsDeleted;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsDeleted);
            // Any nonzero integer reads as true. The WHERE clause keeps only isDeleted = 0, so
            // every entity returned here has false.
            _tmpIsDeleted = _tmp_15 != 0;
            final String _tmpSupervisorID;
            if (_cursor.isNull(_cursorIndexOfSupervisorID)) {
              _tmpSupervisorID = null;
            } else {
              _tmpSupervisorID = _cursor.getString(_cursorIndexOfSupervisorID);
            }
            final List<LocationOutPutDetails> _tmpLocationOutPutDetails;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfLocationOutPutDetails)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfLocationOutPutDetails);
            }
            final List<LocationOutPutDetails> _tmp_17 = _impl.__missionEntityTypeConverter.jsonToListOfLocationDetails(_tmp_16);
            if (_tmp_17 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.LocationOutPutDetails>', but it was NULL.");
            } else {
              _tmpLocationOutPutDetails = _tmp_17;
            }
            final TaskCategory _tmpCategory;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfCategory);
            }
            final TaskCategory _tmp_19 = _impl.__missionEntityTypeConverter.stringToTaskCategory(_tmp_18);
            if (_tmp_19 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.TaskCategory', but it was NULL.");
            } else {
              _tmpCategory = _tmp_19;
            }
            final String _tmpReminderStartTime;
            if (_cursor.isNull(_cursorIndexOfReminderStartTime)) {
              _tmpReminderStartTime = null;
            } else {
              _tmpReminderStartTime = _cursor.getString(_cursorIndexOfReminderStartTime);
            }
            final String _tmpReminderEndTime;
            if (_cursor.isNull(_cursorIndexOfReminderEndTime)) {
              _tmpReminderEndTime = null;
            } else {
              _tmpReminderEndTime = _cursor.getString(_cursorIndexOfReminderEndTime);
            }
            final String _tmpReminderEventId;
            if (_cursor.isNull(_cursorIndexOfReminderEventId)) {
              _tmpReminderEventId = null;
            } else {
              _tmpReminderEventId = _cursor.getString(_cursorIndexOfReminderEventId);
            }
            final List<String> _tmpPrQRCodeCollection;
            final String _tmp_20;
            _tmp_20 = _cursor.getString(_cursorIndexOfPrQRCodeCollection);
            // The QR code and NFC collections are decoded by another converter's stringToArray,
            // whose result is passed on without a null check.
            _tmpPrQRCodeCollection = _impl.__checklistTypeConverter.stringToArray(_tmp_20);
            final List<String> _tmpNFCCollection;
            final String _tmp_21;
            _tmp_21 = _cursor.getString(_cursorIndexOfNFCCollection);
            _tmpNFCCollection = _impl.__checklistTypeConverter.stringToArray(_tmp_21);
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final int _tmpMinTime;
            _tmpMinTime = _cursor.getInt(_cursorIndexOfMinTime);
            final int _tmpMaxTime;
            _tmpMaxTime = _cursor.getInt(_cursorIndexOfMaxTime);
            final int _tmpSerialNumber;
            _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
            // The order of arguments must match the MissionEntity constructor exactly. Several
            // neighbouring parameters share a type (Long, String, List of GeoCords), so a swap
            // would still compile but store values in the wrong fields.
            _item = new MissionEntity(_tmpText,_tmpServerTemplateId,_tmpType,_tmpShiftId,_tmpDetailInfo,_tmpRequiredStartTime,_tmpRequiredEndTime,_tmpRequiredGeoCords,_tmpRequiredDuration,_tmpStatus,_tmpStartTime,_tmpEndTime,_tmpBreakDuration,_tmpServerId,_tmpCheckListId,_tmpGeoCords,_tmpMissionStartGeoConstraint,_tmpMissionEndGeoConstraint,_tmpPrQRCode,_tmpNFC,_tmpPriority,_tmpIsDeleted,_tmpSupervisorID,_tmpLocationOutPutDetails,_tmpCategory,_tmpReminderStartTime,_tmpReminderEndTime,_tmpReminderEventId,_tmpPrQRCodeCollection,_tmpNFCCollection,_tmpCreatedAt,_tmpMinTime,_tmpMaxTime,_tmpSerialNumber);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // The id is not a constructor argument, so it is set after construction. Leaving this
            // out would give every entity the default id.
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getPendingMissionCountByShiftIdSync(final long shiftId,
      final List<? extends MissionActivityType> types,
      final Continuation<? super Integer> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only rows whose EndTime is exactly 0 count as pending, and deleted rows are left out as
    // well. The shift id is bound as parameter 1, and the excluded types take parameters 2 through
    // n+1.
    _stringBuilder.append("select count(1) from Mission where EndTime = 0 and ShiftId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and Type not in (");
    final int _inputSize = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and isDeleted = 0");
    final String _sql = _stringBuilder.toString();
    // The argument count must match the placeholders written above. For example, 3 types give 1 +
    // 3 = 4 arguments, and the types are bound at positions 2, 3 and 4. An empty list gives "not
    // in ()", which SQLite accepts and treats as true, so then every pending row of the shift is
    // counted.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shiftId);
    _argIndex = 2;
    for (MissionActivityType _item : types) {
      final String _tmp = __missionEntityTypeConverter.missionActivityTypeToString(_item);
      // If a type converts to null, NULL is bound inside NOT IN. Under SQL three-valued logic,
      // every row not equal to another listed type then evaluates to NULL rather than true, so the
      // count drops to 0.
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(MissionDao_Impl.this.__db, _statement, false, null);
        try {
          final Integer _result;
          // "select count(1)" always yields exactly one row. The 0 fallback only covers a cursor
          // with no rows.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // Column 0 is the count expression, since the query selects nothing else.
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Suspending lookup of one mission by primary key. It returns null when no row has that id. It
   * throws IllegalStateException when a stored column that the entity requires to be non-null
   * converts to null.
   */
  @Override
  public Object getReportMissionById(final long id, final Continuation<? super MissionEntity> $completion) {
    final String _sql = "select * from " + "Mission" + " where " + "id" + " = ?";
    // One bound argument, for the single "?" in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Lets coroutine cancellation interrupt the running query instead of waiting for the cursor to
    // fill.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read is not wrapped in a transaction. It is a single SELECT, so it already
    // sees one consistent snapshot.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MissionEntity>() {
      @Override
      @Nullable
      public MissionEntity call() throws Exception {
        // The statement is used once, so it is released in the finally below together with the
        // cursor. This holds whether a row was found, none was found, or a conversion threw.
        final Cursor _cursor = DBUtil.query(MissionDao_Impl.this.__db, _statement, false, null);
        try {
          // Columns are looked up by name because the query is "select *". A column order that
          // changes with the schema does not break the mapping. A renamed or dropped column throws
          // here, before any row is read.
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
          final int _cursorIndexOfServerTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerTemplateId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
          final int _cursorIndexOfDetailInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailInfo");
          final int _cursorIndexOfRequiredStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredStartTime");
          final int _cursorIndexOfRequiredEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredEndTime");
          final int _cursorIndexOfRequiredGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredGeoCords");
          final int _cursorIndexOfRequiredDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredDuration");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
          final int _cursorIndexOfBreakDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "BreakDuration");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckListId");
          final int _cursorIndexOfGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "GeoCords");
          final int _cursorIndexOfMissionStartGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionStartGeoConstraint");
          final int _cursorIndexOfMissionEndGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionEndGeoConstraint");
          final int _cursorIndexOfPRQRCode = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCode");
          final int _cursorIndexOfNFC = CursorUtil.getColumnIndexOrThrow(_cursor, "NFC");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfSupervisorID = CursorUtil.getColumnIndexOrThrow(_cursor, "SupervisorID");
          final int _cursorIndexOfLocationOutPutDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationOutPutDetails");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfReminderStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderStartTime");
          final int _cursorIndexOfReminderEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEndTime");
          final int _cursorIndexOfReminderEventID = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEventID");
          final int _cursorIndexOfPRQRCodeCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCodeCollection");
          final int _cursorIndexOfNFCCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCCollection");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedAt");
          final int _cursorIndexOfMinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTime");
          final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTime");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SerialNumber");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final MissionEntity _result;
          // Only the first row is used. If nothing matches, the result is null rather than an
          // exception.
          if (_cursor.moveToFirst()) {
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpServerTemplateId;
            // Read without a null check, so this column is taken to be NOT NULL in the schema. The
            // same applies to DetailInfo, the primitive int and long columns, and the two
            // collection columns below.
            _tmpServerTemplateId = _cursor.getString(_cursorIndexOfServerTemplateId);
            final MissionActivityType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            // Enum and JSON columns go through the converter and are then checked. A null result
            // means the stored text was null or did not convert. Either way the entity cannot be
            // built, so the read fails loudly instead of returning a half-filled mission.
            _tmpType = MissionDao_Impl.this.__missionEntityTypeConverter.stringToMissionActivityType(_tmp);
            if (_tmpType == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionActivityType', but it was NULL.");
            }
            final Long _tmpShiftId;
            if (_cursor.isNull(_cursorIndexOfShiftId)) {
              _tmpShiftId = null;
            } else {
              _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftId);
            }
            final String _tmpDetailInfo;
            _tmpDetailInfo = _cursor.getString(_cursorIndexOfDetailInfo);
            final Long _tmpRequiredStartTime;
            if (_cursor.isNull(_cursorIndexOfRequiredStartTime)) {
              _tmpRequiredStartTime = null;
            } else {
              _tmpRequiredStartTime = _cursor.getLong(_cursorIndexOfRequiredStartTime);
            }
            final Long _tmpRequiredEndTime;
            if (_cursor.isNull(_cursorIndexOfRequiredEndTime)) {
              _tmpRequiredEndTime = null;
            } else {
              _tmpRequiredEndTime = _cursor.getLong(_cursorIndexOfRequiredEndTime);
            }
            final List<GeoCords> _tmpRequiredGeoCords;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRequiredGeoCords)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfRequiredGeoCords);
            }
            _tmpRequiredGeoCords = MissionDao_Impl.this.__missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_1);
            if (_tmpRequiredGeoCords == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            }
            final int _tmpRequiredDuration;
            _tmpRequiredDuration = _cursor.getInt(_cursorIndexOfRequiredDuration);
            final MissionEntityStatus _tmpStatus;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = MissionDao_Impl.this.__missionEntityTypeConverter.stringToMissionStatus(_tmp_2);
            if (_tmpStatus == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus', but it was NULL.");
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final int _tmpBreakDuration;
            _tmpBreakDuration = _cursor.getInt(_cursorIndexOfBreakDuration);
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final Long _tmpCheckListId;
            if (_cursor.isNull(_cursorIndexOfCheckListId)) {
              _tmpCheckListId = null;
            } else {
              _tmpCheckListId = _cursor.getLong(_cursorIndexOfCheckListId);
            }
            final List<GeoCords> _tmpGeoCords;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfGeoCords)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfGeoCords);
            }
            _tmpGeoCords = MissionDao_Impl.this.__missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_3);
            if (_tmpGeoCords == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            }
            final WfmUserGeoConstraint.LocationConstraint _tmpMissionStartGeoConstraint;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMissionStartGeoConstraint)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMissionStartGeoConstraint);
            }
            // Both geo-constraint columns are converted by a different converter from the one used
            // for the mission enums. Any change to how these columns are written must go through
            // that converter too.
            _tmpMissionStartGeoConstraint = MissionDao_Impl.this.__shiftEntityTypeConverter.stringToLocationConstraint(_tmp_4);
            if (_tmpMissionStartGeoConstraint == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            }
            final WfmUserGeoConstraint.LocationConstraint _tmpMissionEndGeoConstraint;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMissionEndGeoConstraint)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMissionEndGeoConstraint);
            }
            _tmpMissionEndGeoConstraint = MissionDao_Impl.this.__shiftEntityTypeConverter.stringToLocationConstraint(_tmp_5);
            if (_tmpMissionEndGeoConstraint == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            }
            final String _tmpPRQRCode;
            if (_cursor.isNull(_cursorIndexOfPRQRCode)) {
              _tmpPRQRCode = null;
            } else {
              _tmpPRQRCode = _cursor.getString(_cursorIndexOfPRQRCode);
            }
            final String _tmpNFC;
            if (_cursor.isNull(_cursorIndexOfNFC)) {
              _tmpNFC = null;
            } else {
              _tmpNFC = _cursor.getString(_cursorIndexOfNFC);
            }
            final MissionPriority _tmpPriority;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPriority);
            }
            _tmpPriority = MissionDao_Impl.this.__missionEntityTypeConverter.stringToPriority(_tmp_6);
            if (_tmpPriority == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionPriority', but it was NULL.");
            }
            final boolean _tmpIsDeleted;
            final int _tmp_7;
            // Stored as an integer. Any nonzero value counts as deleted, so 1 and -1 both give
            // true and only 0 gives false.
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_7 != 0;
            final String _tmpSupervisorID;
            if (_cursor.isNull(_cursorIndexOfSupervisorID)) {
              _tmpSupervisorID = null;
            } else {
              _tmpSupervisorID = _cursor.getString(_cursorIndexOfSupervisorID);
            }
            final List<LocationOutPutDetails> _tmpLocationOutPutDetails;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfLocationOutPutDetails)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfLocationOutPutDetails);
            }
            _tmpLocationOutPutDetails = MissionDao_Impl.this.__missionEntityTypeConverter.jsonToListOfLocationDetails(_tmp_8);
            if (_tmpLocationOutPutDetails == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.LocationOutPutDetails>', but it was NULL.");
            }
            final TaskCategory _tmpCategory;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfCategory);
            }
            _tmpCategory = MissionDao_Impl.this.__missionEntityTypeConverter.stringToTaskCategory(_tmp_9);
            if (_tmpCategory == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.TaskCategory', but it was NULL.");
            }
            final String _tmpReminderStartTime;
            if (_cursor.isNull(_cursorIndexOfReminderStartTime)) {
              _tmpReminderStartTime = null;
            } else {
              _tmpReminderStartTime = _cursor.getString(_cursorIndexOfReminderStartTime);
            }
            final String _tmpReminderEndTime;
            if (_cursor.isNull(_cursorIndexOfReminderEndTime)) {
              _tmpReminderEndTime = null;
            } else {
              _tmpReminderEndTime = _cursor.getString(_cursorIndexOfReminderEndTime);
            }
            final String _tmpReminderEventID;
            if (_cursor.isNull(_cursorIndexOfReminderEventID)) {
              _tmpReminderEventID = null;
            } else {
              _tmpReminderEventID = _cursor.getString(_cursorIndexOfReminderEventID);
            }
            final List<String> _tmpPR_QRCodeCollection;
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfPRQRCodeCollection);
            // This result is passed straight into the entity with no non-null check, unlike the
            // geo and location lists above.
            _tmpPR_QRCodeCollection = MissionDao_Impl.this.__checklistTypeConverter.stringToArray(_tmp_10);
            final List<String> _tmpNFCCollection;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfNFCCollection);
            _tmpNFCCollection = MissionDao_Impl.this.__checklistTypeConverter.stringToArray(_tmp_11);
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final int _tmpMinTime;
            _tmpMinTime = _cursor.getInt(_cursorIndexOfMinTime);
            final int _tmpMaxTime;
            _tmpMaxTime = _cursor.getInt(_cursorIndexOfMaxTime);
            final int _tmpSerialNumber;
            _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
            // The argument order must match the MissionEntity constructor exactly. Several
            // neighbours share a type (String, Long, long, int, List), so a swap would still
            // compile but put values in the wrong fields.
            _result = new MissionEntity(_tmpText,_tmpServerTemplateId,_tmpType,_tmpShiftId,_tmpDetailInfo,_tmpRequiredStartTime,_tmpRequiredEndTime,_tmpRequiredGeoCords,_tmpRequiredDuration,_tmpStatus,_tmpStartTime,_tmpEndTime,_tmpBreakDuration,_tmpServerId,_tmpCheckListId,_tmpGeoCords,_tmpMissionStartGeoConstraint,_tmpMissionEndGeoConstraint,_tmpPRQRCode,_tmpNFC,_tmpPriority,_tmpIsDeleted,_tmpSupervisorID,_tmpLocationOutPutDetails,_tmpCategory,_tmpReminderStartTime,_tmpReminderEndTime,_tmpReminderEventID,_tmpPR_QRCodeCollection,_tmpNFCCollection,_tmpCreatedAt,_tmpMinTime,_tmpMaxTime,_tmpSerialNumber);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // The id is not a constructor argument, so it is set afterwards. Until then the entity
            // carries whatever default id it was constructed with.
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Live list of every shift that has been clocked into but not out (ClockOutTime = 0), newest
   * clock-in first. Each shift is joined to its non-deleted missions whose Type is in activType.
   * The LiveData re-runs the query whenever the Shift or Mission table changes.
   */
  @Override
  public LiveData<List<MissionObject>> getShiftAndMissions(
      final List<? extends MissionActivityType> activType) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The Type and isDeleted filters sit in the ON clause, not in WHERE. That way a shift with no
    // matching mission still yields one row with all mission columns null. Moved into WHERE, they
    // would drop such shifts entirely.
    _stringBuilder.append("SELECT A.id as shiftId ,A.Name as shiftName,A.Description as shiftDescription,A.StartTime as shiftStartTime,A.EndTime as shiftEndTime,A.ClockInTime as clockInTime,A.ClockOutTime as clockOutTime,A.userid as userId,A.ShiftTemplateId as shiftTemplateId,A.ServerId as shiftServerId,B.id as missionId,B.Status as missionEntityStatus,B.StartTime as missionStartTime,B.EndTime as missionEndTime,B.BreakDuration as missionBreakDuration,B.ServerId as missionServerId,B.CheckListId as missionCheckListId,B.RequiredGeoCords as missionRequiredGeoCords,B.GeoCords as missionGeoCords,B.PR_QRCode as missionPrQRCode,B.NFC as missionNFC,B.Text as missionText,B.ServerTemplateId as missionServerTemplateId,B.Type as missionType,B.DetailInfo as missionDetailInfo,B.RequiredStartTime as missionRequiredStartTime,B.RequiredEndTime as missionRequiredEndTime,B.RequiredDuration as missionRequiredDuration,B.LocationOutPutDetails as missionLocationDetails,B.PR_QRCodeCollection as missionPR_QRCodeCollection, B.NFCCollection as missionNFCCollection FROM Shift A LEFT JOIN Mission B ON A.id = B.ShiftId and B.Type in (");
    final int _inputSize = activType.size();
    // Adds one "?" per requested type, comma-separated. For example, three types give "B.Type in
    // (?,?,?)" and three bound arguments. An empty list gives "in ()", which SQLite accepts as
    // matching nothing, so every open shift then appears once with null mission columns.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and B.isDeleted = 0 where A.ClockInTime >= 0 AND A.ClockOutTime = 0 ORDER BY A.ClockInTime desc");
    final String _sql = _stringBuilder.toString();
    // The only arguments are the IN-list values; no other placeholder appears in the SQL.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound in list order starting at index 1, matching the placeholders left to
    // right. Duplicate types just repeat a value in the IN list and do not duplicate rows.
    for (MissionActivityType _item : activType) {
      final String _tmp = __missionEntityTypeConverter.missionActivityTypeToString(_item);
      // A type that converts to null is bound as NULL. Type IN (NULL) is never true in SQL, so
      // that entry matches no mission.
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // The statement is built and bound once here. It is then re-executed on every invalidation of
    // Shift or Mission, so the bound arguments are fixed for the lifetime of this LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Shift","Mission"}, false, new Callable<List<MissionObject>>() {
      @Override
      @Nullable
      public List<MissionObject> call() throws Exception {
        final Cursor _cursor = DBUtil.query(MissionDao_Impl.this.__db, _statement, false, null);
        try {
          // The columns have fixed positions that follow the order of the SELECT list, not lookups
          // by alias. Reordering, adding or removing a selected column means shifting every index
          // after it.
          final int _cursorIndexOfShiftId = 0;
          final int _cursorIndexOfShiftName = 1;
          final int _cursorIndexOfShiftDescription = 2;
          final int _cursorIndexOfShiftStartTime = 3;
          final int _cursorIndexOfShiftEndTime = 4;
          final int _cursorIndexOfClockInTime = 5;
          final int _cursorIndexOfClockOutTime = 6;
          final int _cursorIndexOfUserId = 7;
          final int _cursorIndexOfShiftTemplateId = 8;
          final int _cursorIndexOfShiftServerId = 9;
          final int _cursorIndexOfMissionId = 10;
          final int _cursorIndexOfMissionEntityStatus = 11;
          final int _cursorIndexOfMissionStartTime = 12;
          final int _cursorIndexOfMissionEndTime = 13;
          final int _cursorIndexOfMissionBreakDuration = 14;
          final int _cursorIndexOfMissionServerId = 15;
          final int _cursorIndexOfMissionCheckListId = 16;
          final int _cursorIndexOfMissionRequiredGeoCords = 17;
          final int _cursorIndexOfMissionGeoCords = 18;
          final int _cursorIndexOfMissionPrQRCode = 19;
          final int _cursorIndexOfMissionNFC = 20;
          final int _cursorIndexOfMissionText = 21;
          final int _cursorIndexOfMissionServerTemplateId = 22;
          final int _cursorIndexOfMissionType = 23;
          final int _cursorIndexOfMissionDetailInfo = 24;
          final int _cursorIndexOfMissionRequiredStartTime = 25;
          final int _cursorIndexOfMissionRequiredEndTime = 26;
          final int _cursorIndexOfMissionRequiredDuration = 27;
          final int _cursorIndexOfMissionLocationDetails = 28;
          final int _cursorIndexOfMissionPR_QRCodeCollection = 29;
          final int _cursorIndexOfMissionNFCCollection = 30;
          // Sized from the row count. A shift appears once per matching mission, or once alone
          // when it has none, so the list can hold several entries with the same shift id.
          final List<MissionObject> _result = new ArrayList<MissionObject>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MissionObject _item;
            final Long _tmpShiftId;
            // Shift columns come from the left side of the join. The non-null-looking ones are
            // read directly because every returned row has a shift.
            if (_cursor.isNull(_cursorIndexOfShiftId)) {
              _tmpShiftId = null;
            } else {
              _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftId);
            }
            final String _tmpShiftName;
            _tmpShiftName = _cursor.getString(_cursorIndexOfShiftName);
            final String _tmpShiftDescription;
            if (_cursor.isNull(_cursorIndexOfShiftDescription)) {
              _tmpShiftDescription = null;
            } else {
              _tmpShiftDescription = _cursor.getString(_cursorIndexOfShiftDescription);
            }
            final Long _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfShiftStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getLong(_cursorIndexOfShiftStartTime);
            }
            final Long _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfShiftEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getLong(_cursorIndexOfShiftEndTime);
            }
            final long _tmpClockInTime;
            _tmpClockInTime = _cursor.getLong(_cursorIndexOfClockInTime);
            final long _tmpClockOutTime;
            _tmpClockOutTime = _cursor.getLong(_cursorIndexOfClockOutTime);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpShiftTemplateId;
            _tmpShiftTemplateId = _cursor.getString(_cursorIndexOfShiftTemplateId);
            final String _tmpShiftServerId;
            _tmpShiftServerId = _cursor.getString(_cursorIndexOfShiftServerId);
            final long _tmpMissionId;
            _tmpMissionId = _cursor.getLong(_cursorIndexOfMissionId);
            final MissionEntityStatus _tmpMissionEntityStatus;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfMissionEntityStatus)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfMissionEntityStatus);
            }
            _tmpMissionEntityStatus = MissionDao_Impl.this.__missionEntityTypeConverter.stringToMissionStatus(_tmp_7);
            final Long _tmpMissionStartTime;
            // Mission columns are read as nullable where the code checks for null. On a shift with
            // no matching mission they are all null because of the LEFT JOIN.
            if (_cursor.isNull(_cursorIndexOfMissionStartTime)) {
              _tmpMissionStartTime = null;
            } else {
              _tmpMissionStartTime = _cursor.getLong(_cursorIndexOfMissionStartTime);
            }
            final Long _tmpMissionEndTime;
            if (_cursor.isNull(_cursorIndexOfMissionEndTime)) {
              _tmpMissionEndTime = null;
            } else {
              _tmpMissionEndTime = _cursor.getLong(_cursorIndexOfMissionEndTime);
            }
            final Integer _tmpMissionBreakDuration;
            if (_cursor.isNull(_cursorIndexOfMissionBreakDuration)) {
              _tmpMissionBreakDuration = null;
            } else {
              _tmpMissionBreakDuration = _cursor.getInt(_cursorIndexOfMissionBreakDuration);
            }
            final String _tmpMissionServerId;
            if (_cursor.isNull(_cursorIndexOfMissionServerId)) {
              _tmpMissionServerId = null;
            } else {
              _tmpMissionServerId = _cursor.getString(_cursorIndexOfMissionServerId);
            }
            final Long _tmpMissionCheckListId;
            if (_cursor.isNull(_cursorIndexOfMissionCheckListId)) {
              _tmpMissionCheckListId = null;
            } else {
              _tmpMissionCheckListId = _cursor.getLong(_cursorIndexOfMissionCheckListId);
            }
            final List<GeoCords> _tmpMissionRequiredGeoCords;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMissionRequiredGeoCords)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMissionRequiredGeoCords);
            }
            // Unlike the by-id query, converter results here are not checked for null. Rows
            // without a mission, or with unconvertible text, pass whatever the converter returns
            // into MissionObject.
            _tmpMissionRequiredGeoCords = MissionDao_Impl.this.__missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_1);
            final List<GeoCords> _tmpMissionGeoCords;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMissionGeoCords)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMissionGeoCords);
            }
            _tmpMissionGeoCords = MissionDao_Impl.this.__missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_2);
            final String _tmpMissionPrQRCode;
            if (_cursor.isNull(_cursorIndexOfMissionPrQRCode)) {
              _tmpMissionPrQRCode = null;
            } else {
              _tmpMissionPrQRCode = _cursor.getString(_cursorIndexOfMissionPrQRCode);
            }
            final String _tmpMissionNFC;
            if (_cursor.isNull(_cursorIndexOfMissionNFC)) {
              _tmpMissionNFC = null;
            } else {
              _tmpMissionNFC = _cursor.getString(_cursorIndexOfMissionNFC);
            }
            final String _tmpMissionText;
            if (_cursor.isNull(_cursorIndexOfMissionText)) {
              _tmpMissionText = null;
            } else {
              _tmpMissionText = _cursor.getString(_cursorIndexOfMissionText);
            }
            final String _tmpMissionServerTemplateId;
            if (_cursor.isNull(_cursorIndexOfMissionServerTemplateId)) {
              _tmpMissionServerTemplateId = null;
            } else {
              _tmpMissionServerTemplateId = _cursor.getString(_cursorIndexOfMissionServerTemplateId);
            }
            final MissionActivityType _tmpMissionType;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMissionType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMissionType);
            }
            _tmpMissionType = MissionDao_Impl.this.__missionEntityTypeConverter.stringToMissionActivityType(_tmp_3);
            final String _tmpMissionDetailInfo;
            if (_cursor.isNull(_cursorIndexOfMissionDetailInfo)) {
              _tmpMissionDetailInfo = null;
            } else {
              _tmpMissionDetailInfo = _cursor.getString(_cursorIndexOfMissionDetailInfo);
            }
            final Long _tmpMissionRequiredStartTime;
            if (_cursor.isNull(_cursorIndexOfMissionRequiredStartTime)) {
              _tmpMissionRequiredStartTime = null;
            } else {
              _tmpMissionRequiredStartTime = _cursor.getLong(_cursorIndexOfMissionRequiredStartTime);
            }
            final Long _tmpMissionRequiredEndTime;
            if (_cursor.isNull(_cursorIndexOfMissionRequiredEndTime)) {
              _tmpMissionRequiredEndTime = null;
            } else {
              _tmpMissionRequiredEndTime = _cursor.getLong(_cursorIndexOfMissionRequiredEndTime);
            }
            final Integer _tmpMissionRequiredDuration;
            if (_cursor.isNull(_cursorIndexOfMissionRequiredDuration)) {
              _tmpMissionRequiredDuration = null;
            } else {
              _tmpMissionRequiredDuration = _cursor.getInt(_cursorIndexOfMissionRequiredDuration);
            }
            final List<LocationOutPutDetails> _tmpMissionLocationDetails;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMissionLocationDetails)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMissionLocationDetails);
            }
            _tmpMissionLocationDetails = MissionDao_Impl.this.__missionEntityTypeConverter.jsonToListOfLocationDetails(_tmp_4);
            final List<String> _tmpMissionPR_QRCodeCollection;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMissionPR_QRCodeCollection)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMissionPR_QRCodeCollection);
            }
            _tmpMissionPR_QRCodeCollection = MissionDao_Impl.this.__checklistTypeConverter.stringToArray(_tmp_5);
            final List<String> _tmpMissionNFCCollection;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfMissionNFCCollection)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfMissionNFCCollection);
            }
            _tmpMissionNFCCollection = MissionDao_Impl.this.__checklistTypeConverter.stringToArray(_tmp_6);
            _item = new MissionObject(_tmpShiftId,_tmpShiftName,_tmpShiftDescription,_tmpStartTime,_tmpEndTime,_tmpClockInTime,_tmpClockOutTime,_tmpUserId,_tmpShiftTemplateId,_tmpShiftServerId,_tmpMissionId,_tmpMissionEntityStatus,_tmpMissionStartTime,_tmpMissionEndTime,_tmpMissionBreakDuration,_tmpMissionServerId,_tmpMissionCheckListId,_tmpMissionRequiredGeoCords,_tmpMissionGeoCords,_tmpMissionPrQRCode,_tmpMissionNFC,_tmpMissionText,_tmpMissionServerTemplateId,_tmpMissionType,_tmpMissionDetailInfo,_tmpMissionRequiredStartTime,_tmpMissionRequiredEndTime,_tmpMissionRequiredDuration,_tmpMissionLocationDetails,_tmpMissionPR_QRCodeCollection,_tmpMissionNFCCollection);
            _result.add(_item);
          }
          // An empty list, never null, when no open shift exists.
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement must stay alive for the next re-run
          // triggered by a table change.
          _cursor.close();
        }
      }

      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Live list of the non-deleted missions of one shift whose Type is one of the given types,
   * ordered by start time. It updates on every change to the Mission table.
   */
  @Override
  public LiveData<List<MissionEntity>> getSortedBreakMissionsByShiftWTypeLive(final Long shiftId,
      final List<? extends MissionActivityType> type) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from Mission where ShiftId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and Type in (");
    final int _inputSize = type.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Only rows not marked deleted are returned, sorted by StartTime, earliest first.
    _stringBuilder.append(") and isDeleted = 0 order by StartTime asc");
    final String _sql = _stringBuilder.toString();
    // One argument for ShiftId plus one per type, e.g. three types give "Type in (?,?,?)" and four
    // arguments; an empty list gives "in ()", which SQLite treats as an empty set, so no rows come
    // back.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null shiftId binds NULL, and "ShiftId = NULL" is never true in SQL, so the result is
    // always empty in that case.
    if (shiftId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, shiftId);
    }
    // Bind indexes start at 1 and follow placeholder order: index 1 is ShiftId, the types fill 2
    // onward in list order.
    _argIndex = 2;
    for (MissionActivityType _item : type) {
      final String _tmp = __missionEntityTypeConverter.missionActivityTypeToString(_item);
      // A type the converter maps to null binds NULL, which no row's Type can match with "in", so
      // that entry adds nothing.
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // The LiveData watches only the "Mission" table, so any write to it runs call() again with
    // this same bound statement; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Mission"}, false, new Callable<List<MissionEntity>>() {
      @Override
      @Nullable
      public List<MissionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(MissionDao_Impl.this.__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before the row loop; a column
          // renamed or dropped from the table makes this throw instead of reading a wrong
          // position.
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
          final int _cursorIndexOfServerTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerTemplateId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
          final int _cursorIndexOfDetailInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailInfo");
          final int _cursorIndexOfRequiredStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredStartTime");
          final int _cursorIndexOfRequiredEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredEndTime");
          final int _cursorIndexOfRequiredGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredGeoCords");
          final int _cursorIndexOfRequiredDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredDuration");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
          final int _cursorIndexOfBreakDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "BreakDuration");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckListId");
          final int _cursorIndexOfGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "GeoCords");
          final int _cursorIndexOfMissionStartGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionStartGeoConstraint");
          final int _cursorIndexOfMissionEndGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionEndGeoConstraint");
          final int _cursorIndexOfPrQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCode");
          final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "NFC");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfSupervisorId = CursorUtil.getColumnIndexOrThrow(_cursor, "SupervisorID");
          final int _cursorIndexOfLocationsOutPutDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationOutPutDetails");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfReminderStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderStartTime");
          final int _cursorIndexOfReminderEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEndTime");
          final int _cursorIndexOfReminderEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEventID");
          final int _cursorIndexOfPrQrCodeCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCodeCollection");
          final int _cursorIndexOfNfcCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCCollection");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedAt");
          final int _cursorIndexOfMinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTime");
          final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTime");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SerialNumber");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Sized to the row count so the list does not grow while rows are added.
          final List<MissionEntity> _result = new ArrayList<MissionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpServerTemplateId;
            _tmpServerTemplateId = _cursor.getString(_cursorIndexOfServerTemplateId);
            final MissionActivityType _tmpType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = MissionDao_Impl.this.__missionEntityTypeConverter.stringToMissionActivityType(_tmp_1);
            // One row whose stored text does not convert fails the whole query with this exception
            // rather than skipping that row.
            if (_tmpType == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionActivityType', but it was NULL.");
            }
            final Long _tmpShiftId;
            if (_cursor.isNull(_cursorIndexOfShiftId)) {
              _tmpShiftId = null;
            } else {
              _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftId);
            }
            final String _tmpDetailInfo;
            _tmpDetailInfo = _cursor.getString(_cursorIndexOfDetailInfo);
            final Long _tmpRequiredStartTime;
            if (_cursor.isNull(_cursorIndexOfRequiredStartTime)) {
              _tmpRequiredStartTime = null;
            } else {
              _tmpRequiredStartTime = _cursor.getLong(_cursorIndexOfRequiredStartTime);
            }
            final Long _tmpRequiredEndTime;
            if (_cursor.isNull(_cursorIndexOfRequiredEndTime)) {
              _tmpRequiredEndTime = null;
            } else {
              _tmpRequiredEndTime = _cursor.getLong(_cursorIndexOfRequiredEndTime);
            }
            final List<GeoCords> _tmpRequiredGeoCords;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRequiredGeoCords)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRequiredGeoCords);
            }
            // A NULL column is handed to the converter as null; the row is accepted only if the
            // converter still returns a list.
            _tmpRequiredGeoCords = MissionDao_Impl.this.__missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_2);
            if (_tmpRequiredGeoCords == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            }
            final int _tmpRequiredDuration;
            _tmpRequiredDuration = _cursor.getInt(_cursorIndexOfRequiredDuration);
            final MissionEntityStatus _tmpStatus;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = MissionDao_Impl.this.__missionEntityTypeConverter.stringToMissionStatus(_tmp_3);
            if (_tmpStatus == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus', but it was NULL.");
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final int _tmpBreakDuration;
            _tmpBreakDuration = _cursor.getInt(_cursorIndexOfBreakDuration);
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final Long _tmpCheckListId;
            if (_cursor.isNull(_cursorIndexOfCheckListId)) {
              _tmpCheckListId = null;
            } else {
              _tmpCheckListId = _cursor.getLong(_cursorIndexOfCheckListId);
            }
            final List<GeoCords> _tmpGeoCords;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfGeoCords)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfGeoCords);
            }
            _tmpGeoCords = MissionDao_Impl.this.__missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_4);
            if (_tmpGeoCords == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            }
            final WfmUserGeoConstraint.LocationConstraint _tmpMissionStartGeoConstraint;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMissionStartGeoConstraint)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMissionStartGeoConstraint);
            }
            // Both geo-constraint columns go through the shift-entity converter, not this DAO's
            // mission converter.
            _tmpMissionStartGeoConstraint = MissionDao_Impl.this.__shiftEntityTypeConverter.stringToLocationConstraint(_tmp_5);
            if (_tmpMissionStartGeoConstraint == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            }
            final WfmUserGeoConstraint.LocationConstraint _tmpMissionEndGeoConstraint;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfMissionEndGeoConstraint)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfMissionEndGeoConstraint);
            }
            _tmpMissionEndGeoConstraint = MissionDao_Impl.this.__shiftEntityTypeConverter.stringToLocationConstraint(_tmp_6);
            if (_tmpMissionEndGeoConstraint == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            }
            final String _tmpPrQrCode;
            if (_cursor.isNull(_cursorIndexOfPrQrCode)) {
              _tmpPrQrCode = null;
            } else {
              _tmpPrQrCode = _cursor.getString(_cursorIndexOfPrQrCode);
            }
            final String _tmpNfc;
            if (_cursor.isNull(_cursorIndexOfNfc)) {
              _tmpNfc = null;
            } else {
              _tmpNfc = _cursor.getString(_cursorIndexOfNfc);
            }
            final MissionPriority _tmpPriority;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfPriority);
            }
            _tmpPriority = MissionDao_Impl.this.__missionEntityTypeConverter.stringToPriority(_tmp_7);
            if (_tmpPriority == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionPriority', but it was NULL.");
            }
            final boolean _tmpIsDeleted;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsDeleted);
            // The flag is stored as an integer and any non-zero value reads as true; the query
            // keeps only isDeleted = 0, so it is false for every row here.
            _tmpIsDeleted = _tmp_8 != 0;
            final String _tmpSupervisorId;
            if (_cursor.isNull(_cursorIndexOfSupervisorId)) {
              _tmpSupervisorId = null;
            } else {
              _tmpSupervisorId = _cursor.getString(_cursorIndexOfSupervisorId);
            }
            final List<LocationOutPutDetails> _tmpLocationOutPutDetails;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfLocationsOutPutDetails)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfLocationsOutPutDetails);
            }
            _tmpLocationOutPutDetails = MissionDao_Impl.this.__missionEntityTypeConverter.jsonToListOfLocationDetails(_tmp_9);
            if (_tmpLocationOutPutDetails == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.LocationOutPutDetails>', but it was NULL.");
            }
            final TaskCategory _tmpCategory;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfCategory);
            }
            _tmpCategory = MissionDao_Impl.this.__missionEntityTypeConverter.stringToTaskCategory(_tmp_10);
            if (_tmpCategory == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.TaskCategory', but it was NULL.");
            }
            final String _tmpReminderStartTime;
            if (_cursor.isNull(_cursorIndexOfReminderStartTime)) {
              _tmpReminderStartTime = null;
            } else {
              _tmpReminderStartTime = _cursor.getString(_cursorIndexOfReminderStartTime);
            }
            final String _tmpReminderEndTime;
            if (_cursor.isNull(_cursorIndexOfReminderEndTime)) {
              _tmpReminderEndTime = null;
            } else {
              _tmpReminderEndTime = _cursor.getString(_cursorIndexOfReminderEndTime);
            }
            final String _tmpReminderEventId;
            if (_cursor.isNull(_cursorIndexOfReminderEventId)) {
              _tmpReminderEventId = null;
            } else {
              _tmpReminderEventId = _cursor.getString(_cursorIndexOfReminderEventId);
            }
            final List<String> _tmpPrQrCodeCollection;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfPrQrCodeCollection);
            // The collection columns are passed on without an isNull check, so the checklist
            // converter receives null for a NULL column.
            _tmpPrQrCodeCollection = MissionDao_Impl.this.__checklistTypeConverter.stringToArray(_tmp_11);
            final List<String> _tmpNfcCollection;
            final String _tmp_12;
            _tmp_12 = _cursor.getString(_cursorIndexOfNfcCollection);
            _tmpNfcCollection = MissionDao_Impl.this.__checklistTypeConverter.stringToArray(_tmp_12);
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final int _tmpMinTime;
            _tmpMinTime = _cursor.getInt(_cursorIndexOfMinTime);
            final int _tmpMaxTime;
            _tmpMaxTime = _cursor.getInt(_cursorIndexOfMaxTime);
            final int _tmpSerialNumber;
            _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
            final MissionEntity _item;
            // Arguments must stay in the exact order of the MissionEntity constructor; two
            // adjacent values of the same type, such as the start and end times, would be swapped
            // without any error.
            _item = new MissionEntity(_tmpText,_tmpServerTemplateId,_tmpType,_tmpShiftId,_tmpDetailInfo,_tmpRequiredStartTime,_tmpRequiredEndTime,_tmpRequiredGeoCords,_tmpRequiredDuration,_tmpStatus,_tmpStartTime,_tmpEndTime,_tmpBreakDuration,_tmpServerId,_tmpCheckListId,_tmpGeoCords,_tmpMissionStartGeoConstraint,_tmpMissionEndGeoConstraint,_tmpPrQrCode,_tmpNfc,_tmpPriority,_tmpIsDeleted,_tmpSupervisorId,_tmpLocationOutPutDetails,_tmpCategory,_tmpReminderStartTime,_tmpReminderEndTime,_tmpReminderEventId,_tmpPrQrCodeCollection,_tmpNfcCollection,_tmpCreatedAt,_tmpMinTime,_tmpMaxTime,_tmpSerialNumber);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // The row id is not a constructor argument, so it is set after the entity is built.
            _item.setId(_tmpId);
            _result.add(_item);
          }
          // With no matching rows this is an empty list, not null.
          return _result;
        } finally {
          // The cursor is closed even when a converter check throws. The statement stays bound so
          // the next run can use it.
          _cursor.close();
        }
      }

      @Override
      public final void finalize() {
        // The statement is released here, not after each query, because every re-run of call()
        // needs it still bound; it goes back to Room's pool only once this callable is collected.
        _statement.release();
      }
    });
  }

  // Loads the non-deleted missions of a shift whose type is in the given list, ordered by required start time.
  @Override
  public Object getSortedBreakMissionsByShiftWTypeSync(final Long shiftId,
      final List<? extends MissionActivityType> activityTypes,
      final Continuation<? super List<MissionEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from Mission where ShiftId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and Type in (");
    // The placeholder count follows the list size. For three types the SQL reads "... Type in
    // (?,?,?) ...". An empty list yields "in ()", which SQLite accepts and which matches no row.
    final int _inputSize = activityTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and isDeleted = 0 order by RequiredStartTime asc");
    final String _sql = _stringBuilder.toString();
    // There is one argument for ShiftId plus one per activity type. For three types that is 4, and
    // binding past this count would fail.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null shiftId binds SQL NULL, and "ShiftId = NULL" is never true, so a null shiftId always
    // yields an empty list rather than matching missions without a shift.
    if (shiftId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, shiftId);
    }
    // Bind indexes are 1-based. Index 1 is ShiftId, and the types fill 2..N+1 in list iteration
    // order, matching the placeholders left to right.
    _argIndex = 2;
    for (MissionActivityType _item : activityTypes) {
      final String _tmp = __missionEntityTypeConverter.missionActivityTypeToString(_item);
      // If a type converts to null it is bound as NULL. NULL never equals anything inside IN, so
      // that entry can match no row.
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // The cancellation signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The query runs outside a transaction (false) and suspends the caller until the Callable
    // returns.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MissionEntity>>() {
      @Override
      @Nullable
      public List<MissionEntity> call() {
        final Cursor _cursor = DBUtil.query(MissionDao_Impl.this.__db, _statement, false, null);
        try {
          // Column indexes are resolved once, before the loop, rather than per row. A missing
          // column throws before any row is read, so the table must keep every one of these column
          // names.
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
          final int _cursorIndexOfServerTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerTemplateId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
          final int _cursorIndexOfDetailInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailInfo");
          final int _cursorIndexOfRequiredStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredStartTime");
          final int _cursorIndexOfRequiredEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredEndTime");
          final int _cursorIndexOfRequiredGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredGeoCords");
          final int _cursorIndexOfRequiredDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredDuration");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
          final int _cursorIndexOfBreakDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "BreakDuration");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckListId");
          final int _cursorIndexOfGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "GeoCords");
          final int _cursorIndexOfMissionStartGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionStartGeoConstraint");
          final int _cursorIndexOfMissionEndGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionEndGeoConstraint");
          final int _cursorIndexOfPRQRCode = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCode");
          final int _cursorIndexOfNFC = CursorUtil.getColumnIndexOrThrow(_cursor, "NFC");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfSupervisorID = CursorUtil.getColumnIndexOrThrow(_cursor, "SupervisorID");
          final int _cursorIndexOfLocationOutPutDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationOutPutDetails");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfReminderStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderStartTime");
          final int _cursorIndexOfReminderEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEndTime");
          final int _cursorIndexOfReminderEventID = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEventID");
          final int _cursorIndexOfPRQRCodeCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCodeCollection");
          final int _cursorIndexOfNFCCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCCollection");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedAt");
          final int _cursorIndexOfMinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTime");
          final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTime");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SerialNumber");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is presized to the cursor row count to avoid regrowth while rows are added.
          final List<MissionEntity> _result = new ArrayList<MissionEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances and ends the loop
          // after the last row.
          while (_cursor.moveToNext()) {
            final MissionEntity _item;
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpServerTemplateId;
            _tmpServerTemplateId = _cursor.getString(_cursorIndexOfServerTemplateId);
            final MissionActivityType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            // The converter is handed null when the Type column is NULL. If it returns null, the
            // IllegalStateException aborts the whole query, not just this row, so every stored
            // Type must convert to a non-null value.
            final MissionActivityType _tmp_1 = MissionDao_Impl.this.__missionEntityTypeConverter.stringToMissionActivityType(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionActivityType', but it was NULL.");
            } else {
              _tmpType = _tmp_1;
            }
            final Long _tmpShiftId;
            if (_cursor.isNull(_cursorIndexOfShiftId)) {
              _tmpShiftId = null;
            } else {
              _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftId);
            }
            final String _tmpDetailInfo;
            _tmpDetailInfo = _cursor.getString(_cursorIndexOfDetailInfo);
            final Long _tmpRequiredStartTime;
            if (_cursor.isNull(_cursorIndexOfRequiredStartTime)) {
              _tmpRequiredStartTime = null;
            } else {
              _tmpRequiredStartTime = _cursor.getLong(_cursorIndexOfRequiredStartTime);
            }
            final Long _tmpRequiredEndTime;
            if (_cursor.isNull(_cursorIndexOfRequiredEndTime)) {
              _tmpRequiredEndTime = null;
            } else {
              _tmpRequiredEndTime = _cursor.getLong(_cursorIndexOfRequiredEndTime);
            }
            final List<GeoCords> _tmpRequiredGeoCords;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRequiredGeoCords)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRequiredGeoCords);
            }
            // A NULL RequiredGeoCords column reaches the converter as null. The converter must
            // return a non-null list, such as an empty one, or the query throws.
            final List<GeoCords> _tmp_3 = MissionDao_Impl.this.__missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            } else {
              _tmpRequiredGeoCords = _tmp_3;
            }
            final int _tmpRequiredDuration;
            _tmpRequiredDuration = _cursor.getInt(_cursorIndexOfRequiredDuration);
            final MissionEntityStatus _tmpStatus;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
            }
            final MissionEntityStatus _tmp_5 = MissionDao_Impl.this.__missionEntityTypeConverter.stringToMissionStatus(_tmp_4);
            if (_tmp_5 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus', but it was NULL.");
            } else {
              _tmpStatus = _tmp_5;
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final int _tmpBreakDuration;
            _tmpBreakDuration = _cursor.getInt(_cursorIndexOfBreakDuration);
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final Long _tmpCheckListId;
            if (_cursor.isNull(_cursorIndexOfCheckListId)) {
              _tmpCheckListId = null;
            } else {
              _tmpCheckListId = _cursor.getLong(_cursorIndexOfCheckListId);
            }
            final List<GeoCords> _tmpGeoCords;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfGeoCords)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfGeoCords);
            }
            // The same non-null rule as RequiredGeoCords applies to GeoCords.
            final List<GeoCords> _tmp_7 = MissionDao_Impl.this.__missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_6);
            if (_tmp_7 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            } else {
              _tmpGeoCords = _tmp_7;
            }
            final WfmUserGeoConstraint.LocationConstraint _tmpStartLocConstraint;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfMissionStartGeoConstraint)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfMissionStartGeoConstraint);
            }
            // Both geo constraints are decoded with the shift entity converter, not the mission
            // converter. Changing the stored format means keeping that converter in step. A null
            // result fails the whole query.
            final WfmUserGeoConstraint.LocationConstraint _tmp_9 = MissionDao_Impl.this.__shiftEntityTypeConverter.stringToLocationConstraint(_tmp_8);
            if (_tmp_9 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            } else {
              _tmpStartLocConstraint = _tmp_9;
            }
            final WfmUserGeoConstraint.LocationConstraint _tmpEndLocConstraint;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfMissionEndGeoConstraint)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfMissionEndGeoConstraint);
            }
            final WfmUserGeoConstraint.LocationConstraint _tmp_11 = MissionDao_Impl.this.__shiftEntityTypeConverter.stringToLocationConstraint(_tmp_10);
            if (_tmp_11 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            } else {
              _tmpEndLocConstraint = _tmp_11;
            }
            final String _tmpPrQRCode;
            if (_cursor.isNull(_cursorIndexOfPRQRCode)) {
              _tmpPrQRCode = null;
            } else {
              _tmpPrQRCode = _cursor.getString(_cursorIndexOfPRQRCode);
            }
            final String _tmpNfc;
            if (_cursor.isNull(_cursorIndexOfNFC)) {
              _tmpNfc = null;
            } else {
              _tmpNfc = _cursor.getString(_cursorIndexOfNFC);
            }
            final MissionPriority _tmpPriority;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfPriority);
            }
            final MissionPriority _tmp_13 = MissionDao_Impl.this.__missionEntityTypeConverter.stringToPriority(_tmp_12);
            if (_tmp_13 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionPriority', but it was NULL.");
            } else {
              _tmpPriority = _tmp_13;
            }
            final boolean _tmpIsDeleted;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfDeleted);
            // The query keeps only rows with isDeleted = 0, so this flag is always false for
            // entities returned here. Any nonzero stored value would map to true.
            _tmpIsDeleted = _tmp_14 != 0;
            final String _tmpSupervisorID;
            if (_cursor.isNull(_cursorIndexOfSupervisorID)) {
              _tmpSupervisorID = null;
            } else {
              _tmpSupervisorID = _cursor.getString(_cursorIndexOfSupervisorID);
            }
            final List<LocationOutPutDetails> _tmpLocationOutPutDetails;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfLocationOutPutDetails)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfLocationOutPutDetails);
            }
            // The LocationOutPutDetails JSON must also decode to a non-null list, or loading
            // fails.
            final List<LocationOutPutDetails> _tmp_16 = MissionDao_Impl.this.__missionEntityTypeConverter.jsonToListOfLocationDetails(_tmp_15);
            if (_tmp_16 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.LocationOutPutDetails>', but it was NULL.");
            } else {
              _tmpLocationOutPutDetails = _tmp_16;
            }
            final TaskCategory _tmpCategory;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfCategory);
            }
            final TaskCategory _tmp_18 = MissionDao_Impl.this.__missionEntityTypeConverter.stringToTaskCategory(_tmp_17);
            if (_tmp_18 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.TaskCategory', but it was NULL.");
            } else {
              _tmpCategory = _tmp_18;
            }
            final String _tmpReminderStartTime;
            if (_cursor.isNull(_cursorIndexOfReminderStartTime)) {
              _tmpReminderStartTime = null;
            } else {
              _tmpReminderStartTime = _cursor.getString(_cursorIndexOfReminderStartTime);
            }
            final String _tmpReminderEndTime;
            if (_cursor.isNull(_cursorIndexOfReminderEndTime)) {
              _tmpReminderEndTime = null;
            } else {
              _tmpReminderEndTime = _cursor.getString(_cursorIndexOfReminderEndTime);
            }
            final String _tmpReminderEventID;
            if (_cursor.isNull(_cursorIndexOfReminderEventID)) {
              _tmpReminderEventID = null;
            } else {
              _tmpReminderEventID = _cursor.getString(_cursorIndexOfReminderEventID);
            }
            final List<String> _tmpPrQRCodeCollection;
            final String _tmp_19;
            _tmp_19 = _cursor.getString(_cursorIndexOfPRQRCodeCollection);
            // Unlike the JSON list columns above, these collection results are not null-checked,
            // so MissionEntity can receive a null list here.
            _tmpPrQRCodeCollection = MissionDao_Impl.this.__checklistTypeConverter.stringToArray(_tmp_19);
            final List<String> _tmpNfcCollection;
            final String _tmp_20;
            _tmp_20 = _cursor.getString(_cursorIndexOfNFCCollection);
            _tmpNfcCollection = MissionDao_Impl.this.__checklistTypeConverter.stringToArray(_tmp_20);
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final int _tmpMinTime;
            _tmpMinTime = _cursor.getInt(_cursorIndexOfMinTime);
            final int _tmpMaxTime;
            _tmpMaxTime = _cursor.getInt(_cursorIndexOfMaxTime);
            final int _tmpSerialNumber;
            _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
            // The constructor argument order must match MissionEntity's parameter order exactly.
            // Adjacent arguments of the same type, such as the Long times or the int durations,
            // would compile if swapped but silently load the wrong values.
            _item = new MissionEntity(_tmpText,_tmpServerTemplateId,_tmpType,_tmpShiftId,_tmpDetailInfo,_tmpRequiredStartTime,_tmpRequiredEndTime,_tmpRequiredGeoCords,_tmpRequiredDuration,_tmpStatus,_tmpStartTime,_tmpEndTime,_tmpBreakDuration,_tmpServerId,_tmpCheckListId,_tmpGeoCords,_tmpStartLocConstraint,_tmpEndLocConstraint,_tmpPrQRCode,_tmpNfc,_tmpPriority,_tmpIsDeleted,_tmpSupervisorID,_tmpLocationOutPutDetails,_tmpCategory,_tmpReminderStartTime,_tmpReminderEndTime,_tmpReminderEventID,_tmpPrQRCodeCollection,_tmpNfcCollection,_tmpCreatedAt,_tmpMinTime,_tmpMaxTime,_tmpSerialNumber);
            // The id is not a constructor parameter. It is assigned after construction, so the
            // entity holds the row id only once setId has run.
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getStartMissionListById(final List<Long> ids, final MissionActivityType type,
      final Continuation<? super List<MissionEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from Mission where id in (");
    // The placeholder count follows the list size. For an empty list only the type argument is
    // bound.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and Type = (");
    _stringBuilder.append("?");
    // Soft-deleted rows are excluded here, so every entity this method returns has isDeleted
    // false.
    _stringBuilder.append(") and isDeleted = 0 ");
    final String _sql = _stringBuilder.toString();
    // The statement needs one argument per id plus one for the type. For example, 3 ids give 4
    // arguments: the ids at indexes 1 to 3 and the type at index 4.
    final int _argCount = _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    for (Long _item : ids) {
      // Each element is unboxed from Long to long, so a null element in ids throws
      // NullPointerException before the query runs.
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The type argument follows the id placeholders.
    _argIndex = 1 + _inputSize;
    // If the converter returns null, NULL is bound. In SQLite, "Type = NULL" is never true, so the
    // query then returns no rows at all, not the rows of any type.
    final String _tmp = __missionEntityTypeConverter.missionActivityTypeToString(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read without an explicit transaction. The cancellation signal lets a
    // cancelled coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MissionEntity>>() {
      @Override
      @NonNull
      public List<MissionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All column indexes are resolved once before the loop. Each lookup throws if the result
          // set has no such column, so renaming an entity column without updating these names
          // fails on the first call.
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
          final int _cursorIndexOfServerTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerTemplateId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
          final int _cursorIndexOfDetailInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailInfo");
          final int _cursorIndexOfRequiredStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredStartTime");
          final int _cursorIndexOfRequiredEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredEndTime");
          final int _cursorIndexOfRequiredGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredGeoCords");
          final int _cursorIndexOfRequiredDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredDuration");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
          final int _cursorIndexOfBreakDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "BreakDuration");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckListId");
          final int _cursorIndexOfGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "GeoCords");
          final int _cursorIndexOfMissionStartGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionStartGeoConstraint");
          final int _cursorIndexOfMissionEndGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionEndGeoConstraint");
          final int _cursorIndexOfPRQRCode = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCode");
          final int _cursorIndexOfNFC = CursorUtil.getColumnIndexOrThrow(_cursor, "NFC");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfSupervisorID = CursorUtil.getColumnIndexOrThrow(_cursor, "SupervisorID");
          final int _cursorIndexOfLocationOutPutDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationOutPutDetails");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfReminderStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderStartTime");
          final int _cursorIndexOfReminderEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEndTime");
          final int _cursorIndexOfReminderEventID = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEventID");
          final int _cursorIndexOfPRQRCodeCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCodeCollection");
          final int _cursorIndexOfNFCCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCCollection");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedAt");
          final int _cursorIndexOfMinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTime");
          final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTime");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SerialNumber");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is pre-sized to the row count so it does not grow while filling.
          final List<MissionEntity> _result = new ArrayList<MissionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MissionEntity _item_1;
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpServerTemplateId;
            _tmpServerTemplateId = _cursor.getString(_cursorIndexOfServerTemplateId);
            final MissionActivityType _tmpType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfType);
            }
            // Type is a required field. If the column is NULL or the converter gives null, the
            // whole query fails with IllegalStateException and no partial list is returned. The
            // finally block still closes the cursor.
            _tmpType = __missionEntityTypeConverter.stringToMissionActivityType(_tmp_1);
            if (_tmpType == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionActivityType', but it was NULL.");
            }
            final Long _tmpShiftId;
            if (_cursor.isNull(_cursorIndexOfShiftId)) {
              _tmpShiftId = null;
            } else {
              _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftId);
            }
            final String _tmpDetailInfo;
            _tmpDetailInfo = _cursor.getString(_cursorIndexOfDetailInfo);
            final Long _tmpRequiredStartTime;
            if (_cursor.isNull(_cursorIndexOfRequiredStartTime)) {
              _tmpRequiredStartTime = null;
            } else {
              _tmpRequiredStartTime = _cursor.getLong(_cursorIndexOfRequiredStartTime);
            }
            final Long _tmpRequiredEndTime;
            if (_cursor.isNull(_cursorIndexOfRequiredEndTime)) {
              _tmpRequiredEndTime = null;
            } else {
              _tmpRequiredEndTime = _cursor.getLong(_cursorIndexOfRequiredEndTime);
            }
            final List<GeoCords> _tmpRequiredGeoCords;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRequiredGeoCords)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRequiredGeoCords);
            }
            // The geo-coordinate list must not be null. A stored NULL passes straight to the
            // converter, and a null result aborts the whole read.
            _tmpRequiredGeoCords = __missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_2);
            if (_tmpRequiredGeoCords == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            }
            final int _tmpRequiredDuration;
            _tmpRequiredDuration = _cursor.getInt(_cursorIndexOfRequiredDuration);
            final MissionEntityStatus _tmpStatus;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __missionEntityTypeConverter.stringToMissionStatus(_tmp_3);
            if (_tmpStatus == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus', but it was NULL.");
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final int _tmpBreakDuration;
            _tmpBreakDuration = _cursor.getInt(_cursorIndexOfBreakDuration);
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final Long _tmpCheckListId;
            if (_cursor.isNull(_cursorIndexOfCheckListId)) {
              _tmpCheckListId = null;
            } else {
              _tmpCheckListId = _cursor.getLong(_cursorIndexOfCheckListId);
            }
            final List<GeoCords> _tmpGeoCords;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfGeoCords)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfGeoCords);
            }
            _tmpGeoCords = __missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_4);
            if (_tmpGeoCords == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            }
            final WfmUserGeoConstraint.LocationConstraint _tmpMissionStartGeoConstraint;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMissionStartGeoConstraint)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMissionStartGeoConstraint);
            }
            // Both geo constraints are required. A null result from stringToLocationConstraint
            // fails the query just as it does for the other converted fields.
            _tmpMissionStartGeoConstraint = MissionDao_Impl.this.__shiftEntityTypeConverter.stringToLocationConstraint(_tmp_5);
            if (_tmpMissionStartGeoConstraint == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            }
            final WfmUserGeoConstraint.LocationConstraint _tmpMissionEndGeoConstraint;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfMissionEndGeoConstraint)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfMissionEndGeoConstraint);
            }
            _tmpMissionEndGeoConstraint = MissionDao_Impl.this.__shiftEntityTypeConverter.stringToLocationConstraint(_tmp_6);
            if (_tmpMissionEndGeoConstraint == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            }
            final String _tmpPRQRCode;
            if (_cursor.isNull(_cursorIndexOfPRQRCode)) {
              _tmpPRQRCode = null;
            } else {
              _tmpPRQRCode = _cursor.getString(_cursorIndexOfPRQRCode);
            }
            final String _tmpNFC;
            if (_cursor.isNull(_cursorIndexOfNFC)) {
              _tmpNFC = null;
            } else {
              _tmpNFC = _cursor.getString(_cursorIndexOfNFC);
            }
            final MissionPriority _tmpPriority;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfPriority);
            }
            // Priority and category, read below, are required like Type. An unrecognized or NULL
            // stored value that converts to null stops the whole list from loading.
            _tmpPriority = __missionEntityTypeConverter.stringToPriority(_tmp_7);
            if (_tmpPriority == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionPriority', but it was NULL.");
            }
            final boolean _tmpIsDeleted;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsDeleted);
            // Any nonzero stored value counts as deleted. For example, 1 or 2 both give true.
            _tmpIsDeleted = _tmp_8 != 0;
            final String _tmpSupervisorID;
            if (_cursor.isNull(_cursorIndexOfSupervisorID)) {
              _tmpSupervisorID = null;
            } else {
              _tmpSupervisorID = _cursor.getString(_cursorIndexOfSupervisorID);
            }
            final List<LocationOutPutDetails> _tmpLocationOutPutDetails;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfLocationOutPutDetails)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfLocationOutPutDetails);
            }
            _tmpLocationOutPutDetails = __missionEntityTypeConverter.jsonToListOfLocationDetails(_tmp_9);
            if (_tmpLocationOutPutDetails == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.LocationOutPutDetails>', but it was NULL.");
            }
            final TaskCategory _tmpCategory;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfCategory);
            }
            _tmpCategory = __missionEntityTypeConverter.stringToTaskCategory(_tmp_10);
            if (_tmpCategory == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.TaskCategory', but it was NULL.");
            }
            final String _tmpReminderStartTime;
            if (_cursor.isNull(_cursorIndexOfReminderStartTime)) {
              _tmpReminderStartTime = null;
            } else {
              _tmpReminderStartTime = _cursor.getString(_cursorIndexOfReminderStartTime);
            }
            final String _tmpReminderEndTime;
            if (_cursor.isNull(_cursorIndexOfReminderEndTime)) {
              _tmpReminderEndTime = null;
            } else {
              _tmpReminderEndTime = _cursor.getString(_cursorIndexOfReminderEndTime);
            }
            final String _tmpReminderEventID;
            if (_cursor.isNull(_cursorIndexOfReminderEventID)) {
              _tmpReminderEventID = null;
            } else {
              _tmpReminderEventID = _cursor.getString(_cursorIndexOfReminderEventID);
            }
            final List<String> _tmpPRQRCodeCollection;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfPRQRCodeCollection);
            // No null check follows this conversion. Whatever stringToArray returns for this
            // column, including for NULL, goes into the entity as is.
            _tmpPRQRCodeCollection = MissionDao_Impl.this.__checklistTypeConverter.stringToArray(_tmp_11);
            final List<String> _tmpNFCCollection;
            final String _tmp_12;
            _tmp_12 = _cursor.getString(_cursorIndexOfNFCCollection);
            _tmpNFCCollection = MissionDao_Impl.this.__checklistTypeConverter.stringToArray(_tmp_12);
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final int _tmpMinTime;
            _tmpMinTime = _cursor.getInt(_cursorIndexOfMinTime);
            final int _tmpMaxTime;
            _tmpMaxTime = _cursor.getInt(_cursorIndexOfMaxTime);
            final int _tmpSerialNumber;
            _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
            // The arguments are positional and must keep the exact order of the MissionEntity
            // constructor parameters. Swapping two fields of the same type would compile but store
            // values in the wrong properties.
            _item_1 = new MissionEntity(_tmpText,_tmpServerTemplateId,_tmpType,_tmpShiftId,_tmpDetailInfo,_tmpRequiredStartTime,_tmpRequiredEndTime,_tmpRequiredGeoCords,_tmpRequiredDuration,_tmpStatus,_tmpStartTime,_tmpEndTime,_tmpBreakDuration,_tmpServerId,_tmpCheckListId,_tmpGeoCords,_tmpMissionStartGeoConstraint,_tmpMissionEndGeoConstraint,_tmpPRQRCode,_tmpNFC,_tmpPriority,_tmpIsDeleted,_tmpSupervisorID,_tmpLocationOutPutDetails,_tmpCategory,_tmpReminderStartTime,_tmpReminderEndTime,_tmpReminderEventID,_tmpPRQRCodeCollection,_tmpNFCCollection,_tmpCreatedAt,_tmpMinTime,_tmpMaxTime,_tmpSerialNumber);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // The id is not a constructor parameter. It is set after construction, so it stays at
            // its default until this line runs.
            _item_1.setId(_tmpId);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing returns the statement to Room's shared pool. The callable owns the statement
          // from acquire until here, so it must not be used after this point.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final MissionEntity mission,
      final Continuation<? super Unit> $completion) {
    // The true flag tells Room this block runs as a transaction, keeping it off the read path.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The write runs inside its own transaction. If handle throws, setTransactionSuccessful is
        // skipped and endTransaction rolls the change back.
        __db.beginTransaction();
        try {
          MissionDao_Impl.this.__deletionAdapterOfMissionEntity.handle(mission);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final MissionEntity mission,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The row id from the insertion adapter is returned only after the transaction is marked
          // successful.
          Long _result = MissionDao_Impl.this.__insertionAdapterOfMissionEntity.insertAndReturnId(mission);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final MissionEntity mission,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // This uses a different adapter from insert, so conflict handling on an existing key can
          // differ between the two methods.
          Long _result = MissionDao_Impl.this.__insertionAdapterOfMissionEntity_1.insertAndReturnId(mission);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final MissionEntity mission,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The returned count is the number of rows matched by primary key. It is 0 when no
          // stored row has this entity's key.
          int _total = MissionDao_Impl.this.__updateAdapterOfMissionEntity.handle(mission);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends MissionEntity> mission,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All deletions share one transaction, so a failure on any element leaves none of them
          // deleted.
          MissionDao_Impl.this.__deletionAdapterOfMissionEntity.handleMultiple(mission);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends MissionEntity> missionList,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows are inserted in one transaction. The returned ids follow the order of
          // missionList.
          List<Long> _result = MissionDao_Impl.this.__insertionAdapterOfMissionEntity.insertAndReturnIdsList(missionList);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final List<? extends MissionEntity> missionList,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // If any element fails, the whole batch is rolled back, and none of the returned ids are
          // kept.
          List<Long> _result = MissionDao_Impl.this.__insertionAdapterOfMissionEntity_1.insertAndReturnIdsList(missionList);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends MissionEntity> missionList,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The total adds up the matched rows across the whole list. Entities whose key matches
          // no row add 0.
          int _total = MissionDao_Impl.this.__updateAdapterOfMissionEntity.handleMultiple(missionList);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
