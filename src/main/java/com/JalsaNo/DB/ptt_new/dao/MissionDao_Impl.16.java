package com.JalsaNo.DB.ptt_new.dao;

import android.database.Cursor;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.JalsaNo.DB.ptt_new.entity.MissionActivityType;
import com.JalsaNo.DB.ptt_new.entity.MissionEntity;
import com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus;
import com.JalsaNo.DB.ptt_new.entity.MissionPriority;
import com.JalsaNo.DB.ptt_new.entity.TaskCategory;
import com.JalsaNo.Main.ui.model.WfmUserGeoConstraint;
import com.JalsaNo.Repository.shift.model.GeoCords;
import com.JalsaNo.Repository.shift.model.LocationOutPutDetails;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the Mission table. Every column is located by name, not by position, so the order
 * of columns in the table does not matter to this class.
 */
public final class MissionDao_Impl implements MissionDao {
    private final RoomDatabase __db;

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
                final Cursor _cursor = DBUtil.query(MissionDao_Impl.getDb(impl), _statement, false, null);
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
                        _tmpType = MissionDao_Impl.getMissionEntityTypeConverter(impl).stringToMissionActivityType(_tmp);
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
                        _tmpRequiredGeoCords = MissionDao_Impl.getMissionEntityTypeConverter(impl).jsonToListOfGeoCords(_tmp_1);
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
                        _tmpStatus = MissionDao_Impl.getMissionEntityTypeConverter(impl).stringToMissionStatus(_tmp_2);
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
                        _tmpGeoCords = MissionDao_Impl.getMissionEntityTypeConverter(impl).jsonToListOfGeoCords(_tmp_3);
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
                        _tmpMissionStartGeoConstraint = MissionDao_Impl.getShiftEntityTypeConverter(impl).stringToLocationConstraint(_tmp_4);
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
                        _tmpMissionEndGeoConstraint = MissionDao_Impl.getShiftEntityTypeConverter(impl).stringToLocationConstraint(_tmp_5);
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
                        _tmpPriority = MissionDao_Impl.getMissionEntityTypeConverter(impl).stringToPriority(_tmp_6);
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
                        _tmpLocationOutPutDetails = MissionDao_Impl.getMissionEntityTypeConverter(impl).jsonToListOfLocationDetails(_tmp_8);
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
                        _tmpCategory = MissionDao_Impl.getMissionEntityTypeConverter(impl).stringToTaskCategory(_tmp_9);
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
                        _tmpPRQrCodeCollection = MissionDao_Impl.getChecklistTypeConverter(impl).stringToArray(_tmp_10);
                        final List<String> _tmpNFCCollection;
                        final String _tmp_11;
                        _tmp_11 = _cursor.getString(_cursorIndexOfNFCCollection);
                        _tmpNFCCollection = MissionDao_Impl.getChecklistTypeConverter(impl).stringToArray(_tmp_11);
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
}
