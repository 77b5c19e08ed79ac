package com.JalsaNo.DB.ptt_new.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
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
import kotlin.coroutines.Continuation;

/**
 * Room data access for the Mission table: turns a Mission row back into a MissionEntity, using the
 * type converters for enum, JSON and list columns.
 */
public final class MissionDao_Impl implements MissionDao {
    private final RoomDatabase __db;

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
                final Cursor _cursor = DBUtil.query(MissionDao_Impl.getDatabase(_impl), _statement, false, null);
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
                        _tmpServerType = MissionDao_Impl.getMissionEntityTypeConverter(_impl).stringToMissionActivityType(_tmpType);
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
                        _tmpServerGeoCord = MissionDao_Impl.getMissionEntityTypeConverter(_impl).jsonToListOfGeoCords(_tmpGeoCordEn);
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
                        _tmpServerStatus = MissionDao_Impl.getMissionEntityTypeConverter(_impl).stringToMissionStatus(_tmpStatus);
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
                        _tmpLocalGeoCord = MissionDao_Impl.getMissionEntityTypeConverter(_impl).jsonToListOfGeoCords(_tmpGeoCord);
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
                        _tmpMissionStartGeoConstraint = MissionDao_Impl.getShiftEntityTypeConverter(_impl).stringToLocationConstraint(_tmpStartGeoStr);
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
                        _tmpMissionEndGeoConstraint = MissionDao_Impl.getShiftEntityTypeConverter(_impl).stringToLocationConstraint(_tmpEndGeoStr);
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
                        _tmpPriority_1 = MissionDao_Impl.getMissionEntityTypeConverter(_impl).stringToPriority(_tmpPriority);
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
                        _tmpLocationOutPutDetails = MissionDao_Impl.getMissionEntityTypeConverter(_impl).jsonToListOfLocationDetails(_tmpLocationDetails);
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
                        _tmpTaskCategory = MissionDao_Impl.getMissionEntityTypeConverter(_impl).stringToTaskCategory(_tmpTaskGroup);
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
                        _tmpServerPrQrcodeCollection = MissionDao_Impl.getChecklistTypeConverter(_impl).stringToArray(_tmp_1);
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfNfcCollection);
                        final List<String> _tmpNfcCollection;
                        _tmpNfcCollection = MissionDao_Impl.getChecklistTypeConverter(_impl).stringToArray(_tmp_2);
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
}
