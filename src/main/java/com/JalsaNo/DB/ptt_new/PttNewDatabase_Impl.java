package com.JalsaNo.DB.ptt_new;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.JalsaNo.DB.ptt_new.dao.AttachmentsDao;
import com.JalsaNo.DB.ptt_new.dao.AttachmentsDao_Impl;
import com.JalsaNo.DB.ptt_new.dao.BreakTimeDao;
import com.JalsaNo.DB.ptt_new.dao.BreakTimeDao_Impl;
import com.JalsaNo.DB.ptt_new.dao.CheckListDao;
import com.JalsaNo.DB.ptt_new.dao.CheckListDao_Impl;
import com.JalsaNo.DB.ptt_new.dao.DataDao;
import com.JalsaNo.DB.ptt_new.dao.DataDao_Impl;
import com.JalsaNo.DB.ptt_new.dao.EventSyncDao;
import com.JalsaNo.DB.ptt_new.dao.EventSyncDao_Impl;
import com.JalsaNo.DB.ptt_new.dao.IncidenceDao;
import com.JalsaNo.DB.ptt_new.dao.IncidenceDao_Impl;
import com.JalsaNo.DB.ptt_new.dao.LWReportDao;
import com.JalsaNo.DB.ptt_new.dao.LWReportDao_Impl;
import com.JalsaNo.DB.ptt_new.dao.LWReportDataDao;
import com.JalsaNo.DB.ptt_new.dao.LWReportDataDao_Impl;
import com.JalsaNo.DB.ptt_new.dao.LWUserProfileDao;
import com.JalsaNo.DB.ptt_new.dao.LWUserProfileDao_Impl;
import com.JalsaNo.DB.ptt_new.dao.MissionDao;
import com.JalsaNo.DB.ptt_new.dao.MissionDao_Impl;
import com.JalsaNo.DB.ptt_new.dao.QuestionsDao;
import com.JalsaNo.DB.ptt_new.dao.QuestionsDao_Impl;
import com.JalsaNo.DB.ptt_new.dao.ReportDao;
import com.JalsaNo.DB.ptt_new.dao.ReportDao_Impl;
import com.JalsaNo.DB.ptt_new.dao.RequestDao;
import com.JalsaNo.DB.ptt_new.dao.RequestDao_Impl;
import com.JalsaNo.DB.ptt_new.dao.RequestDataDao;
import com.JalsaNo.DB.ptt_new.dao.RequestDataDao_Impl;
import com.JalsaNo.DB.ptt_new.dao.RequestTypeDao;
import com.JalsaNo.DB.ptt_new.dao.RequestTypeDao_Impl;
import com.JalsaNo.DB.ptt_new.dao.ShiftDao;
import com.JalsaNo.DB.ptt_new.dao.ShiftDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class PttNewDatabase_Impl extends PttNewDatabase {
  private volatile ShiftDao _shiftDao;

  private volatile MissionDao _missionDao;

  private volatile ReportDao _reportDao;

  private volatile DataDao _dataDao;

  private volatile LWReportDao _lWReportDao;

  private volatile LWReportDataDao _lWReportDataDao;

  private volatile EventSyncDao _eventSyncDao;

  private volatile CheckListDao _checkListDao;

  private volatile QuestionsDao _questionsDao;

  private volatile BreakTimeDao _breakTimeDao;

  private volatile IncidenceDao _incidenceDao;

  private volatile AttachmentsDao _attachmentsDao;

  private volatile RequestDao _requestDao;

  private volatile RequestTypeDao _requestTypeDao;

  private volatile RequestDataDao _requestDataDao;

  private volatile LWUserProfileDao _lWUserProfileDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(19) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `LWReport` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ServerId` TEXT, `text` TEXT NOT NULL, `RecordTime` INTEGER NOT NULL, `LocationLatitude` TEXT, `LocationLongitude` TEXT, `createdTS` INTEGER NOT NULL DEFAULT 0, `SaveStatus` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `LWReportData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ServerId` TEXT, `Type` TEXT NOT NULL, `RecordTime` INTEGER NOT NULL, `FilePath` TEXT NOT NULL, `CompressedFilePath` TEXT NOT NULL, `ArchiverKey` TEXT, `Text` TEXT NOT NULL, `ReportId` INTEGER NOT NULL, `FileCompressionState` TEXT NOT NULL, `QRType` TEXT NOT NULL, `NFCText` TEXT, FOREIGN KEY(`ReportId`) REFERENCES `LWReport`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_LWReportData_ReportId` ON `LWReportData` (`ReportId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Report` (`ServerId` TEXT, `ShiftId` INTEGER NOT NULL, `MissionId` INTEGER, `text` TEXT NOT NULL, `RecordTime` INTEGER NOT NULL, `LocationLatitude` TEXT, `LocationLongitude` TEXT, `IncidentType` TEXT NOT NULL, `Priority` INTEGER NOT NULL, `createdTS` INTEGER NOT NULL DEFAULT 0, `reportUpdateCount` INTEGER NOT NULL DEFAULT 0, `reportParentId` INTEGER NOT NULL DEFAULT 0, `SaveStatus` TEXT NOT NULL, `CheckListId` INTEGER, `CheckListServerId` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`ShiftId`) REFERENCES `Shift`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`MissionId`) REFERENCES `Mission`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Report_ShiftId` ON `Report` (`ShiftId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Report_MissionId` ON `Report` (`MissionId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Data` (`ServerId` TEXT, `Type` TEXT NOT NULL, `RecordTime` INTEGER NOT NULL, `FilePath` TEXT NOT NULL, `CompressedFilePath` TEXT NOT NULL, `ArchiverKey` TEXT, `Text` TEXT NOT NULL, `ReportId` INTEGER NOT NULL, `FileCompressionState` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `QRType` TEXT NOT NULL, `QRMatched` INTEGER, `NFCMatched` INTEGER, `NFCText` TEXT, FOREIGN KEY(`ReportId`) REFERENCES `Report`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Data_ReportId` ON `Data` (`ReportId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Mission` (`Text` TEXT, `ServerTemplateId` TEXT NOT NULL, `Type` TEXT NOT NULL, `ShiftId` INTEGER, `DetailInfo` TEXT NOT NULL, `RequiredStartTime` INTEGER, `RequiredEndTime` INTEGER, `RequiredGeoCords` TEXT NOT NULL, `RequiredDuration` INTEGER NOT NULL, `Status` TEXT NOT NULL, `StartTime` INTEGER NOT NULL, `EndTime` INTEGER NOT NULL, `BreakDuration` INTEGER NOT NULL, `ServerId` TEXT, `CheckListId` INTEGER, `GeoCords` TEXT NOT NULL, `MissionStartGeoConstraint` TEXT NOT NULL, `MissionEndGeoConstraint` TEXT NOT NULL, `PR_QRCode` TEXT, `NFC` TEXT, `priority` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `SupervisorID` TEXT, `LocationOutPutDetails` TEXT NOT NULL, `category` TEXT NOT NULL, `ReminderStartTime` TEXT, `ReminderEndTime` TEXT, `ReminderEventID` TEXT, `PR_QRCodeCollection` TEXT NOT NULL, `NFCCollection` TEXT NOT NULL, `CreatedAt` INTEGER, `MinTime` INTEGER NOT NULL, `MaxTime` INTEGER NOT NULL, `SerialNumber` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`ShiftId`) REFERENCES `Shift`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`CheckListId`) REFERENCES `CheckLists`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Mission_ShiftId` ON `Mission` (`ShiftId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Mission_CheckListId` ON `Mission` (`CheckListId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Shift` (`ClockInTime` INTEGER NOT NULL, `Name` TEXT NOT NULL, `Description` TEXT NOT NULL, `userid` TEXT NOT NULL, `ShiftTemplateId` TEXT, `ServerId` TEXT, `ClockInGeoCords` TEXT, `ClockOutGeoCords` TEXT, `ClockInGeoConstraint` TEXT NOT NULL, `ClockOutGeoConstraint` TEXT NOT NULL, `StartTime` INTEGER NOT NULL, `EndTime` INTEGER NOT NULL, `ClockOutTime` INTEGER NOT NULL, `ServerVersion` TEXT, `WFMPhase` TEXT, `Re_EndTaskList` INTEGER NOT NULL, `OrderType` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `EventSync` (`Type` TEXT NOT NULL, `ServerId` TEXT, `LocalId` INTEGER NOT NULL, `SyncId` TEXT NOT NULL, `UserId` TEXT NOT NULL, `IprsUserId` INTEGER NOT NULL, `SyncStatus` INTEGER NOT NULL, `SyncError` TEXT, `SyncResponse` TEXT, `WorkInfoState` TEXT NOT NULL, `CreatedDate` TEXT NOT NULL, `ShiftId` INTEGER NOT NULL, `HttpStatusCode` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`ShiftId`) REFERENCES `Shift`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_EventSync_ShiftId` ON `EventSync` (`ShiftId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CheckLists` (`ServerId` TEXT NOT NULL, `Name` TEXT NOT NULL, `UserId` INTEGER NOT NULL, `ShiftId` INTEGER NOT NULL, `OrderType` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`ShiftId`) REFERENCES `Shift`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_CheckLists_ShiftId` ON `CheckLists` (`ShiftId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Questions` (`ServerId` TEXT NOT NULL, `CheckListId` INTEGER NOT NULL, `Type` TEXT NOT NULL, `Question` TEXT NOT NULL, `IsRequired` INTEGER NOT NULL, `Options` TEXT NOT NULL, `Expected_Answers` TEXT NOT NULL, `Answers` TEXT, `SerialNumber` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`CheckListId`) REFERENCES `CheckLists`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Questions_CheckListId` ON `Questions` (`CheckListId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `BreakTime` (`StartTime` INTEGER NOT NULL, `ShiftId` INTEGER NOT NULL, `StartMissionId` INTEGER, `EndMissionId` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `EndTime` INTEGER NOT NULL, FOREIGN KEY(`ShiftId`) REFERENCES `Shift`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`StartMissionId`) REFERENCES `Mission`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`EndMissionId`) REFERENCES `Mission`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_BreakTime_ShiftId` ON `BreakTime` (`ShiftId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_BreakTime_StartMissionId` ON `BreakTime` (`StartMissionId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_BreakTime_EndMissionId` ON `BreakTime` (`EndMissionId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Incidences` (`ShiftId` INTEGER NOT NULL, `UserId` TEXT NOT NULL, `ServerId` TEXT NOT NULL, `IncidentName` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, `orgId` INTEGER NOT NULL DEFAULT 0, `CheckListId` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`ShiftId`) REFERENCES `Shift`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Incidences_id_ShiftId` ON `Incidences` (`id`, `ShiftId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Incidences_ShiftId` ON `Incidences` (`ShiftId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Attachments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `MissionId` INTEGER NOT NULL, `MediaID` TEXT NOT NULL, `MediaType` TEXT NOT NULL, `MediaName` TEXT NOT NULL, `MediaFilePath` TEXT NOT NULL, `MediaDownLoadStatus` TEXT NOT NULL, `MediaSyncId` TEXT, `isMediaOpen` INTEGER NOT NULL, FOREIGN KEY(`MissionId`) REFERENCES `Mission`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Attachments_id_MissionId` ON `Attachments` (`id`, `MissionId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Attachments_MissionId` ON `Attachments` (`MissionId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Request` (`requestId` TEXT NOT NULL, `fromDate` TEXT NOT NULL, `toDate` TEXT NOT NULL, `type` TEXT NOT NULL, `typeId` TEXT NOT NULL, `details` TEXT NOT NULL, `reason` TEXT, `requestedDate` TEXT NOT NULL, `approvedDate` TEXT, `requestedBy` TEXT NOT NULL, `approvedBy` TEXT, `requestStatus` TEXT NOT NULL, `requestUpdateCount` INTEGER NOT NULL DEFAULT 0, `requestParentId` INTEGER NOT NULL DEFAULT 0, `SaveStatus` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Request_requestId` ON `Request` (`requestId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `RequestType` (`ServerId` TEXT NOT NULL, `RequestTypeName` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, `orgId` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `RequestData` (`ServerId` TEXT, `Type` TEXT NOT NULL, `RecordTime` INTEGER NOT NULL, `FilePath` TEXT NOT NULL, `CompressedFilePath` TEXT NOT NULL, `ArchiverKey` TEXT, `Text` TEXT NOT NULL, `MediaName` TEXT NOT NULL, `MediaDownLoadStatus` TEXT NOT NULL, `MediaSyncId` TEXT, `RequestId` INTEGER NOT NULL, `FileCompressionState` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`RequestId`) REFERENCES `Request`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_RequestData_RequestId` ON `RequestData` (`RequestId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `LWUserProfile` (`profileId` TEXT NOT NULL, `profileName` TEXT NOT NULL, `number_of_repetitive_alarms` INTEGER NOT NULL DEFAULT 0, `userUsedAlarms` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_LWUserProfile_profileName` ON `LWUserProfile` (`profileName`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_LWUserProfile_profileId` ON `LWUserProfile` (`profileId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2183daa0bcf10ccffaa0b2200a74afae')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `LWReport`");
        db.execSQL("DROP TABLE IF EXISTS `LWReportData`");
        db.execSQL("DROP TABLE IF EXISTS `Report`");
        db.execSQL("DROP TABLE IF EXISTS `Data`");
        db.execSQL("DROP TABLE IF EXISTS `Mission`");
        db.execSQL("DROP TABLE IF EXISTS `Shift`");
        db.execSQL("DROP TABLE IF EXISTS `EventSync`");
        db.execSQL("DROP TABLE IF EXISTS `CheckLists`");
        db.execSQL("DROP TABLE IF EXISTS `Questions`");
        db.execSQL("DROP TABLE IF EXISTS `BreakTime`");
        db.execSQL("DROP TABLE IF EXISTS `Incidences`");
        db.execSQL("DROP TABLE IF EXISTS `Attachments`");
        db.execSQL("DROP TABLE IF EXISTS `Request`");
        db.execSQL("DROP TABLE IF EXISTS `RequestType`");
        db.execSQL("DROP TABLE IF EXISTS `RequestData`");
        db.execSQL("DROP TABLE IF EXISTS `LWUserProfile`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsLWReport = new HashMap<String, TableInfo.Column>(8);
        _columnsLWReport.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLWReport.put("ServerId", new TableInfo.Column("ServerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLWReport.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLWReport.put("RecordTime", new TableInfo.Column("RecordTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLWReport.put("LocationLatitude", new TableInfo.Column("LocationLatitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLWReport.put("LocationLongitude", new TableInfo.Column("LocationLongitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLWReport.put("createdTS", new TableInfo.Column("createdTS", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsLWReport.put("SaveStatus", new TableInfo.Column("SaveStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLWReport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLWReport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLWReport = new TableInfo("LWReport", _columnsLWReport, _foreignKeysLWReport, _indicesLWReport);
        final TableInfo _existingLWReport = TableInfo.read(db, "LWReport");
        if (!_infoLWReport.equals(_existingLWReport)) {
          return new RoomOpenHelper.ValidationResult(false, "LWReport(com.JalsaNo.DB.ptt_new.entity.LWReportEntity).\n"
                  + " Expected:\n" + _infoLWReport + "\n"
                  + " Found:\n" + _existingLWReport);
        }
        final HashMap<String, TableInfo.Column> _columnsLWReportData = new HashMap<String, TableInfo.Column>(12);
        _columnsLWReportData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLWReportData.put("ServerId", new TableInfo.Column("ServerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLWReportData.put("Type", new TableInfo.Column("Type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLWReportData.put("RecordTime", new TableInfo.Column("RecordTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLWReportData.put("FilePath", new TableInfo.Column("FilePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLWReportData.put("CompressedFilePath", new TableInfo.Column("CompressedFilePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLWReportData.put("ArchiverKey", new TableInfo.Column("ArchiverKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLWReportData.put("Text", new TableInfo.Column("Text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLWReportData.put("ReportId", new TableInfo.Column("ReportId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLWReportData.put("FileCompressionState", new TableInfo.Column("FileCompressionState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLWReportData.put("QRType", new TableInfo.Column("QRType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLWReportData.put("NFCText", new TableInfo.Column("NFCText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLWReportData = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysLWReportData.add(new TableInfo.ForeignKey("LWReport", "CASCADE", "NO ACTION", Arrays.asList("ReportId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesLWReportData = new HashSet<TableInfo.Index>(1);
        _indicesLWReportData.add(new TableInfo.Index("index_LWReportData_ReportId", false, Arrays.asList("ReportId"), Arrays.asList("ASC")));
        final TableInfo _infoLWReportData = new TableInfo("LWReportData", _columnsLWReportData, _foreignKeysLWReportData, _indicesLWReportData);
        final TableInfo _existingLWReportData = TableInfo.read(db, "LWReportData");
        if (!_infoLWReportData.equals(_existingLWReportData)) {
          return new RoomOpenHelper.ValidationResult(false, "LWReportData(com.JalsaNo.DB.ptt_new.entity.LWReportDataEntity).\n"
                  + " Expected:\n" + _infoLWReportData + "\n"
                  + " Found:\n" + _existingLWReportData);
        }
        final HashMap<String, TableInfo.Column> _columnsReport = new HashMap<String, TableInfo.Column>(16);
        _columnsReport.put("ServerId", new TableInfo.Column("ServerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("ShiftId", new TableInfo.Column("ShiftId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("MissionId", new TableInfo.Column("MissionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("RecordTime", new TableInfo.Column("RecordTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("LocationLatitude", new TableInfo.Column("LocationLatitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("LocationLongitude", new TableInfo.Column("LocationLongitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("IncidentType", new TableInfo.Column("IncidentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("Priority", new TableInfo.Column("Priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("createdTS", new TableInfo.Column("createdTS", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("reportUpdateCount", new TableInfo.Column("reportUpdateCount", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("reportParentId", new TableInfo.Column("reportParentId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("SaveStatus", new TableInfo.Column("SaveStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("CheckListId", new TableInfo.Column("CheckListId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("CheckListServerId", new TableInfo.Column("CheckListServerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReport = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysReport.add(new TableInfo.ForeignKey("Shift", "CASCADE", "NO ACTION", Arrays.asList("ShiftId"), Arrays.asList("id")));
        _foreignKeysReport.add(new TableInfo.ForeignKey("Mission", "CASCADE", "NO ACTION", Arrays.asList("MissionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesReport = new HashSet<TableInfo.Index>(2);
        _indicesReport.add(new TableInfo.Index("index_Report_ShiftId", false, Arrays.asList("ShiftId"), Arrays.asList("ASC")));
        _indicesReport.add(new TableInfo.Index("index_Report_MissionId", false, Arrays.asList("MissionId"), Arrays.asList("ASC")));
        final TableInfo _infoReport = new TableInfo("Report", _columnsReport, _foreignKeysReport, _indicesReport);
        final TableInfo _existingReport = TableInfo.read(db, "Report");
        if (!_infoReport.equals(_existingReport)) {
          return new RoomOpenHelper.ValidationResult(false, "Report(com.JalsaNo.DB.ptt_new.entity.ReportEntity).\n"
                  + " Expected:\n" + _infoReport + "\n"
                  + " Found:\n" + _existingReport);
        }
        final HashMap<String, TableInfo.Column> _columnsData = new HashMap<String, TableInfo.Column>(14);
        _columnsData.put("ServerId", new TableInfo.Column("ServerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsData.put("Type", new TableInfo.Column("Type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsData.put("RecordTime", new TableInfo.Column("RecordTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsData.put("FilePath", new TableInfo.Column("FilePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsData.put("CompressedFilePath", new TableInfo.Column("CompressedFilePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsData.put("ArchiverKey", new TableInfo.Column("ArchiverKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsData.put("Text", new TableInfo.Column("Text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsData.put("ReportId", new TableInfo.Column("ReportId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsData.put("FileCompressionState", new TableInfo.Column("FileCompressionState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsData.put("QRType", new TableInfo.Column("QRType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsData.put("QRMatched", new TableInfo.Column("QRMatched", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsData.put("NFCMatched", new TableInfo.Column("NFCMatched", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsData.put("NFCText", new TableInfo.Column("NFCText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysData = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysData.add(new TableInfo.ForeignKey("Report", "CASCADE", "NO ACTION", Arrays.asList("ReportId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesData = new HashSet<TableInfo.Index>(1);
        _indicesData.add(new TableInfo.Index("index_Data_ReportId", false, Arrays.asList("ReportId"), Arrays.asList("ASC")));
        final TableInfo _infoData = new TableInfo("Data", _columnsData, _foreignKeysData, _indicesData);
        final TableInfo _existingData = TableInfo.read(db, "Data");
        if (!_infoData.equals(_existingData)) {
          return new RoomOpenHelper.ValidationResult(false, "Data(com.JalsaNo.DB.ptt_new.entity.DataEntity).\n"
                  + " Expected:\n" + _infoData + "\n"
                  + " Found:\n" + _existingData);
        }
        final HashMap<String, TableInfo.Column> _columnsMission = new HashMap<String, TableInfo.Column>(35);
        _columnsMission.put("Text", new TableInfo.Column("Text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMission.put("ServerTemplateId", new TableInfo.Column("ServerTemplateId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMission.put("Type", new TableInfo.Column("Type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMission.put("ShiftId", new TableInfo.Column("ShiftId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMission.put("DetailInfo", new TableInfo.Column("DetailInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMission.put("RequiredStartTime", new TableInfo.Column("RequiredStartTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMission.put("RequiredEndTime", new TableInfo.Column("RequiredEndTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMission.put("RequiredGeoCords", new TableInfo.Column("RequiredGeoCords", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMission.put("RequiredDuration", new TableInfo.Column("RequiredDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMission.put("Status", new TableInfo.Column("Status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMission.put("StartTime", new TableInfo.Column("StartTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMission.put("EndTime", new TableInfo.Column("EndTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMission.put("BreakDuration", new TableInfo.Column("BreakDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMission.put("ServerId", new TableInfo.Column("ServerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMission.put("CheckListId", new TableInfo.Column("CheckListId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMission.put("GeoCords", new TableInfo.Column("GeoCords", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMission.put("MissionStartGeoConstraint", new TableInfo.Column("MissionStartGeoConstraint", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMission.put("MissionEndGeoConstraint", new TableInfo.Column("MissionEndGeoConstraint", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMission.put("PR_QRCode", new TableInfo.Column("PR_QRCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMission.put("NFC", new TableInfo.Column("NFC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMission.put("priority", new TableInfo.Column("priority", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMission.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMission.put("SupervisorID", new TableInfo.Column("SupervisorID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMission.put("LocationOutPutDetails", new TableInfo.Column("LocationOutPutDetails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMission.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMission.put("ReminderStartTime", new TableInfo.Column("ReminderStartTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMission.put("ReminderEndTime", new TableInfo.Column("ReminderEndTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMission.put("ReminderEventID", new TableInfo.Column("ReminderEventID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMission.put("PR_QRCodeCollection", new TableInfo.Column("PR_QRCodeCollection", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMission.put("NFCCollection", new TableInfo.Column("NFCCollection", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMission.put("CreatedAt", new TableInfo.Column("CreatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMission.put("MinTime", new TableInfo.Column("MinTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMission.put("MaxTime", new TableInfo.Column("MaxTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMission.put("SerialNumber", new TableInfo.Column("SerialNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMission.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMission = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysMission.add(new TableInfo.ForeignKey("Shift", "CASCADE", "NO ACTION", Arrays.asList("ShiftId"), Arrays.asList("id")));
        _foreignKeysMission.add(new TableInfo.ForeignKey("CheckLists", "CASCADE", "NO ACTION", Arrays.asList("CheckListId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMission = new HashSet<TableInfo.Index>(2);
        _indicesMission.add(new TableInfo.Index("index_Mission_ShiftId", false, Arrays.asList("ShiftId"), Arrays.asList("ASC")));
        _indicesMission.add(new TableInfo.Index("index_Mission_CheckListId", false, Arrays.asList("CheckListId"), Arrays.asList("ASC")));
        final TableInfo _infoMission = new TableInfo("Mission", _columnsMission, _foreignKeysMission, _indicesMission);
        final TableInfo _existingMission = TableInfo.read(db, "Mission");
        if (!_infoMission.equals(_existingMission)) {
          return new RoomOpenHelper.ValidationResult(false, "Mission(com.JalsaNo.DB.ptt_new.entity.MissionEntity).\n"
                  + " Expected:\n" + _infoMission + "\n"
                  + " Found:\n" + _existingMission);
        }
        final HashMap<String, TableInfo.Column> _columnsShift = new HashMap<String, TableInfo.Column>(18);
        _columnsShift.put("ClockInTime", new TableInfo.Column("ClockInTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("Name", new TableInfo.Column("Name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("Description", new TableInfo.Column("Description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("userid", new TableInfo.Column("userid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("ShiftTemplateId", new TableInfo.Column("ShiftTemplateId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("ServerId", new TableInfo.Column("ServerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("ClockInGeoCords", new TableInfo.Column("ClockInGeoCords", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("ClockOutGeoCords", new TableInfo.Column("ClockOutGeoCords", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("ClockInGeoConstraint", new TableInfo.Column("ClockInGeoConstraint", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("ClockOutGeoConstraint", new TableInfo.Column("ClockOutGeoConstraint", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("StartTime", new TableInfo.Column("StartTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("EndTime", new TableInfo.Column("EndTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("ClockOutTime", new TableInfo.Column("ClockOutTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("ServerVersion", new TableInfo.Column("ServerVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("WFMPhase", new TableInfo.Column("WFMPhase", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("Re_EndTaskList", new TableInfo.Column("Re_EndTaskList", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("OrderType", new TableInfo.Column("OrderType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShift = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShift = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShift = new TableInfo("Shift", _columnsShift, _foreignKeysShift, _indicesShift);
        final TableInfo _existingShift = TableInfo.read(db, "Shift");
        if (!_infoShift.equals(_existingShift)) {
          return new RoomOpenHelper.ValidationResult(false, "Shift(com.JalsaNo.DB.ptt_new.entity.ShiftEntity).\n"
                  + " Expected:\n" + _infoShift + "\n"
                  + " Found:\n" + _existingShift);
        }
        final HashMap<String, TableInfo.Column> _columnsEventSync = new HashMap<String, TableInfo.Column>(14);
        _columnsEventSync.put("Type", new TableInfo.Column("Type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventSync.put("ServerId", new TableInfo.Column("ServerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventSync.put("LocalId", new TableInfo.Column("LocalId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventSync.put("SyncId", new TableInfo.Column("SyncId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventSync.put("UserId", new TableInfo.Column("UserId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventSync.put("IprsUserId", new TableInfo.Column("IprsUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventSync.put("SyncStatus", new TableInfo.Column("SyncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventSync.put("SyncError", new TableInfo.Column("SyncError", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventSync.put("SyncResponse", new TableInfo.Column("SyncResponse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventSync.put("WorkInfoState", new TableInfo.Column("WorkInfoState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventSync.put("CreatedDate", new TableInfo.Column("CreatedDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventSync.put("ShiftId", new TableInfo.Column("ShiftId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventSync.put("HttpStatusCode", new TableInfo.Column("HttpStatusCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventSync.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventSync = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysEventSync.add(new TableInfo.ForeignKey("Shift", "CASCADE", "NO ACTION", Arrays.asList("ShiftId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesEventSync = new HashSet<TableInfo.Index>(1);
        _indicesEventSync.add(new TableInfo.Index("index_EventSync_ShiftId", false, Arrays.asList("ShiftId"), Arrays.asList("ASC")));
        final TableInfo _infoEventSync = new TableInfo("EventSync", _columnsEventSync, _foreignKeysEventSync, _indicesEventSync);
        final TableInfo _existingEventSync = TableInfo.read(db, "EventSync");
        if (!_infoEventSync.equals(_existingEventSync)) {
          return new RoomOpenHelper.ValidationResult(false, "EventSync(com.JalsaNo.DB.ptt_new.entity.EventSyncEntity).\n"
                  + " Expected:\n" + _infoEventSync + "\n"
                  + " Found:\n" + _existingEventSync);
        }
        final HashMap<String, TableInfo.Column> _columnsCheckLists = new HashMap<String, TableInfo.Column>(6);
        _columnsCheckLists.put("ServerId", new TableInfo.Column("ServerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckLists.put("Name", new TableInfo.Column("Name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckLists.put("UserId", new TableInfo.Column("UserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckLists.put("ShiftId", new TableInfo.Column("ShiftId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckLists.put("OrderType", new TableInfo.Column("OrderType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckLists.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckLists = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCheckLists.add(new TableInfo.ForeignKey("Shift", "CASCADE", "NO ACTION", Arrays.asList("ShiftId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCheckLists = new HashSet<TableInfo.Index>(1);
        _indicesCheckLists.add(new TableInfo.Index("index_CheckLists_ShiftId", false, Arrays.asList("ShiftId"), Arrays.asList("ASC")));
        final TableInfo _infoCheckLists = new TableInfo("CheckLists", _columnsCheckLists, _foreignKeysCheckLists, _indicesCheckLists);
        final TableInfo _existingCheckLists = TableInfo.read(db, "CheckLists");
        if (!_infoCheckLists.equals(_existingCheckLists)) {
          return new RoomOpenHelper.ValidationResult(false, "CheckLists(com.JalsaNo.DB.ptt_new.entity.CheckListEntity).\n"
                  + " Expected:\n" + _infoCheckLists + "\n"
                  + " Found:\n" + _existingCheckLists);
        }
        final HashMap<String, TableInfo.Column> _columnsQuestions = new HashMap<String, TableInfo.Column>(10);
        _columnsQuestions.put("ServerId", new TableInfo.Column("ServerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("CheckListId", new TableInfo.Column("CheckListId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("Type", new TableInfo.Column("Type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("Question", new TableInfo.Column("Question", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("IsRequired", new TableInfo.Column("IsRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("Options", new TableInfo.Column("Options", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("Expected_Answers", new TableInfo.Column("Expected_Answers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("Answers", new TableInfo.Column("Answers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("SerialNumber", new TableInfo.Column("SerialNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestions = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysQuestions.add(new TableInfo.ForeignKey("CheckLists", "CASCADE", "NO ACTION", Arrays.asList("CheckListId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesQuestions = new HashSet<TableInfo.Index>(1);
        _indicesQuestions.add(new TableInfo.Index("index_Questions_CheckListId", false, Arrays.asList("CheckListId"), Arrays.asList("ASC")));
        final TableInfo _infoQuestions = new TableInfo("Questions", _columnsQuestions, _foreignKeysQuestions, _indicesQuestions);
        final TableInfo _existingQuestions = TableInfo.read(db, "Questions");
        if (!_infoQuestions.equals(_existingQuestions)) {
          return new RoomOpenHelper.ValidationResult(false, "Questions(com.JalsaNo.DB.ptt_new.entity.QuestionEntity).\n"
                  + " Expected:\n" + _infoQuestions + "\n"
                  + " Found:\n" + _existingQuestions);
        }
        final HashMap<String, TableInfo.Column> _columnsBreakTime = new HashMap<String, TableInfo.Column>(6);
        _columnsBreakTime.put("StartTime", new TableInfo.Column("StartTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreakTime.put("ShiftId", new TableInfo.Column("ShiftId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreakTime.put("StartMissionId", new TableInfo.Column("StartMissionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreakTime.put("EndMissionId", new TableInfo.Column("EndMissionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreakTime.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreakTime.put("EndTime", new TableInfo.Column("EndTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBreakTime = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysBreakTime.add(new TableInfo.ForeignKey("Shift", "CASCADE", "NO ACTION", Arrays.asList("ShiftId"), Arrays.asList("id")));
        _foreignKeysBreakTime.add(new TableInfo.ForeignKey("Mission", "CASCADE", "NO ACTION", Arrays.asList("StartMissionId"), Arrays.asList("id")));
        _foreignKeysBreakTime.add(new TableInfo.ForeignKey("Mission", "CASCADE", "NO ACTION", Arrays.asList("EndMissionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesBreakTime = new HashSet<TableInfo.Index>(3);
        _indicesBreakTime.add(new TableInfo.Index("index_BreakTime_ShiftId", false, Arrays.asList("ShiftId"), Arrays.asList("ASC")));
        _indicesBreakTime.add(new TableInfo.Index("index_BreakTime_StartMissionId", false, Arrays.asList("StartMissionId"), Arrays.asList("ASC")));
        _indicesBreakTime.add(new TableInfo.Index("index_BreakTime_EndMissionId", false, Arrays.asList("EndMissionId"), Arrays.asList("ASC")));
        final TableInfo _infoBreakTime = new TableInfo("BreakTime", _columnsBreakTime, _foreignKeysBreakTime, _indicesBreakTime);
        final TableInfo _existingBreakTime = TableInfo.read(db, "BreakTime");
        if (!_infoBreakTime.equals(_existingBreakTime)) {
          return new RoomOpenHelper.ValidationResult(false, "BreakTime(com.JalsaNo.DB.ptt_new.entity.BreakTimeEntity).\n"
                  + " Expected:\n" + _infoBreakTime + "\n"
                  + " Found:\n" + _existingBreakTime);
        }
        final HashMap<String, TableInfo.Column> _columnsIncidences = new HashMap<String, TableInfo.Column>(8);
        _columnsIncidences.put("ShiftId", new TableInfo.Column("ShiftId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidences.put("UserId", new TableInfo.Column("UserId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidences.put("ServerId", new TableInfo.Column("ServerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidences.put("IncidentName", new TableInfo.Column("IncidentName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidences.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidences.put("orgId", new TableInfo.Column("orgId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidences.put("CheckListId", new TableInfo.Column("CheckListId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidences.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIncidences = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysIncidences.add(new TableInfo.ForeignKey("Shift", "CASCADE", "NO ACTION", Arrays.asList("ShiftId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesIncidences = new HashSet<TableInfo.Index>(2);
        _indicesIncidences.add(new TableInfo.Index("index_Incidences_id_ShiftId", false, Arrays.asList("id", "ShiftId"), Arrays.asList("ASC", "ASC")));
        _indicesIncidences.add(new TableInfo.Index("index_Incidences_ShiftId", false, Arrays.asList("ShiftId"), Arrays.asList("ASC")));
        final TableInfo _infoIncidences = new TableInfo("Incidences", _columnsIncidences, _foreignKeysIncidences, _indicesIncidences);
        final TableInfo _existingIncidences = TableInfo.read(db, "Incidences");
        if (!_infoIncidences.equals(_existingIncidences)) {
          return new RoomOpenHelper.ValidationResult(false, "Incidences(com.JalsaNo.DB.ptt_new.entity.IncidencesEntity).\n"
                  + " Expected:\n" + _infoIncidences + "\n"
                  + " Found:\n" + _existingIncidences);
        }
        final HashMap<String, TableInfo.Column> _columnsAttachments = new HashMap<String, TableInfo.Column>(9);
        _columnsAttachments.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("MissionId", new TableInfo.Column("MissionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("MediaID", new TableInfo.Column("MediaID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("MediaType", new TableInfo.Column("MediaType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("MediaName", new TableInfo.Column("MediaName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("MediaFilePath", new TableInfo.Column("MediaFilePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("MediaDownLoadStatus", new TableInfo.Column("MediaDownLoadStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("MediaSyncId", new TableInfo.Column("MediaSyncId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("isMediaOpen", new TableInfo.Column("isMediaOpen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttachments = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAttachments.add(new TableInfo.ForeignKey("Mission", "CASCADE", "NO ACTION", Arrays.asList("MissionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAttachments = new HashSet<TableInfo.Index>(2);
        _indicesAttachments.add(new TableInfo.Index("index_Attachments_id_MissionId", false, Arrays.asList("id", "MissionId"), Arrays.asList("ASC", "ASC")));
        _indicesAttachments.add(new TableInfo.Index("index_Attachments_MissionId", false, Arrays.asList("MissionId"), Arrays.asList("ASC")));
        final TableInfo _infoAttachments = new TableInfo("Attachments", _columnsAttachments, _foreignKeysAttachments, _indicesAttachments);
        final TableInfo _existingAttachments = TableInfo.read(db, "Attachments");
        if (!_infoAttachments.equals(_existingAttachments)) {
          return new RoomOpenHelper.ValidationResult(false, "Attachments(com.JalsaNo.DB.ptt_new.entity.AttachmentsEntity).\n"
                  + " Expected:\n" + _infoAttachments + "\n"
                  + " Found:\n" + _existingAttachments);
        }
        final HashMap<String, TableInfo.Column> _columnsRequest = new HashMap<String, TableInfo.Column>(16);
        _columnsRequest.put("requestId", new TableInfo.Column("requestId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("fromDate", new TableInfo.Column("fromDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("toDate", new TableInfo.Column("toDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("typeId", new TableInfo.Column("typeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("details", new TableInfo.Column("details", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("requestedDate", new TableInfo.Column("requestedDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("approvedDate", new TableInfo.Column("approvedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("requestedBy", new TableInfo.Column("requestedBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("approvedBy", new TableInfo.Column("approvedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("requestStatus", new TableInfo.Column("requestStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("requestUpdateCount", new TableInfo.Column("requestUpdateCount", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("requestParentId", new TableInfo.Column("requestParentId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("SaveStatus", new TableInfo.Column("SaveStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRequest = new HashSet<TableInfo.Index>(1);
        _indicesRequest.add(new TableInfo.Index("index_Request_requestId", false, Arrays.asList("requestId"), Arrays.asList("ASC")));
        final TableInfo _infoRequest = new TableInfo("Request", _columnsRequest, _foreignKeysRequest, _indicesRequest);
        final TableInfo _existingRequest = TableInfo.read(db, "Request");
        if (!_infoRequest.equals(_existingRequest)) {
          return new RoomOpenHelper.ValidationResult(false, "Request(com.JalsaNo.DB.ptt_new.entity.RequestEntity).\n"
                  + " Expected:\n" + _infoRequest + "\n"
                  + " Found:\n" + _existingRequest);
        }
        final HashMap<String, TableInfo.Column> _columnsRequestType = new HashMap<String, TableInfo.Column>(5);
        _columnsRequestType.put("ServerId", new TableInfo.Column("ServerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestType.put("RequestTypeName", new TableInfo.Column("RequestTypeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestType.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestType.put("orgId", new TableInfo.Column("orgId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRequestType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRequestType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRequestType = new TableInfo("RequestType", _columnsRequestType, _foreignKeysRequestType, _indicesRequestType);
        final TableInfo _existingRequestType = TableInfo.read(db, "RequestType");
        if (!_infoRequestType.equals(_existingRequestType)) {
          return new RoomOpenHelper.ValidationResult(false, "RequestType(com.JalsaNo.DB.ptt_new.entity.RequestTypeEntity).\n"
                  + " Expected:\n" + _infoRequestType + "\n"
                  + " Found:\n" + _existingRequestType);
        }
        final HashMap<String, TableInfo.Column> _columnsRequestData = new HashMap<String, TableInfo.Column>(13);
        _columnsRequestData.put("ServerId", new TableInfo.Column("ServerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestData.put("Type", new TableInfo.Column("Type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestData.put("RecordTime", new TableInfo.Column("RecordTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestData.put("FilePath", new TableInfo.Column("FilePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestData.put("CompressedFilePath", new TableInfo.Column("CompressedFilePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestData.put("ArchiverKey", new TableInfo.Column("ArchiverKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestData.put("Text", new TableInfo.Column("Text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestData.put("MediaName", new TableInfo.Column("MediaName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestData.put("MediaDownLoadStatus", new TableInfo.Column("MediaDownLoadStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestData.put("MediaSyncId", new TableInfo.Column("MediaSyncId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestData.put("RequestId", new TableInfo.Column("RequestId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestData.put("FileCompressionState", new TableInfo.Column("FileCompressionState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRequestData = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRequestData.add(new TableInfo.ForeignKey("Request", "CASCADE", "NO ACTION", Arrays.asList("RequestId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesRequestData = new HashSet<TableInfo.Index>(1);
        _indicesRequestData.add(new TableInfo.Index("index_RequestData_RequestId", false, Arrays.asList("RequestId"), Arrays.asList("ASC")));
        final TableInfo _infoRequestData = new TableInfo("RequestData", _columnsRequestData, _foreignKeysRequestData, _indicesRequestData);
        final TableInfo _existingRequestData = TableInfo.read(db, "RequestData");
        if (!_infoRequestData.equals(_existingRequestData)) {
          return new RoomOpenHelper.ValidationResult(false, "RequestData(com.JalsaNo.DB.ptt_new.entity.RequestDataEntity).\n"
                  + " Expected:\n" + _infoRequestData + "\n"
                  + " Found:\n" + _existingRequestData);
        }
        final HashMap<String, TableInfo.Column> _columnsLWUserProfile = new HashMap<String, TableInfo.Column>(5);
        _columnsLWUserProfile.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLWUserProfile.put("profileName", new TableInfo.Column("profileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLWUserProfile.put("number_of_repetitive_alarms", new TableInfo.Column("number_of_repetitive_alarms", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsLWUserProfile.put("userUsedAlarms", new TableInfo.Column("userUsedAlarms", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsLWUserProfile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLWUserProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLWUserProfile = new HashSet<TableInfo.Index>(2);
        _indicesLWUserProfile.add(new TableInfo.Index("index_LWUserProfile_profileName", true, Arrays.asList("profileName"), Arrays.asList("ASC")));
        _indicesLWUserProfile.add(new TableInfo.Index("index_LWUserProfile_profileId", false, Arrays.asList("profileId"), Arrays.asList("ASC")));
        final TableInfo _infoLWUserProfile = new TableInfo("LWUserProfile", _columnsLWUserProfile, _foreignKeysLWUserProfile, _indicesLWUserProfile);
        final TableInfo _existingLWUserProfile = TableInfo.read(db, "LWUserProfile");
        if (!_infoLWUserProfile.equals(_existingLWUserProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "LWUserProfile(com.JalsaNo.DB.ptt_new.entity.LWUserProfileEntity).\n"
                  + " Expected:\n" + _infoLWUserProfile + "\n"
                  + " Found:\n" + _existingLWUserProfile);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2183daa0bcf10ccffaa0b2200a74afae", "4814ea37ed1d861625bc1b1cdbd33621");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LWReport","LWReportData","Report","Data","Mission","Shift","EventSync","CheckLists","Questions","BreakTime","Incidences","Attachments","Request","RequestType","RequestData","LWUserProfile");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `LWReport`");
      _db.execSQL("DELETE FROM `LWReportData`");
      _db.execSQL("DELETE FROM `Report`");
      _db.execSQL("DELETE FROM `Data`");
      _db.execSQL("DELETE FROM `Mission`");
      _db.execSQL("DELETE FROM `Shift`");
      _db.execSQL("DELETE FROM `EventSync`");
      _db.execSQL("DELETE FROM `CheckLists`");
      _db.execSQL("DELETE FROM `Questions`");
      _db.execSQL("DELETE FROM `BreakTime`");
      _db.execSQL("DELETE FROM `Incidences`");
      _db.execSQL("DELETE FROM `Attachments`");
      _db.execSQL("DELETE FROM `Request`");
      _db.execSQL("DELETE FROM `RequestType`");
      _db.execSQL("DELETE FROM `RequestData`");
      _db.execSQL("DELETE FROM `LWUserProfile`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ShiftDao.class, ShiftDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MissionDao.class, MissionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReportDao.class, ReportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DataDao.class, DataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LWReportDao.class, LWReportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LWReportDataDao.class, LWReportDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventSyncDao.class, EventSyncDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CheckListDao.class, CheckListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuestionsDao.class, QuestionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BreakTimeDao.class, BreakTimeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IncidenceDao.class, IncidenceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttachmentsDao.class, AttachmentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RequestDao.class, RequestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RequestTypeDao.class, RequestTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RequestDataDao.class, RequestDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LWUserProfileDao.class, LWUserProfileDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ShiftDao shiftDao() {
    if (_shiftDao != null) {
      return _shiftDao;
    } else {
      synchronized(this) {
        if(_shiftDao == null) {
          _shiftDao = new ShiftDao_Impl(this);
        }
        return _shiftDao;
      }
    }
  }

  @Override
  public MissionDao missionDao() {
    if (_missionDao != null) {
      return _missionDao;
    } else {
      synchronized(this) {
        if(_missionDao == null) {
          _missionDao = new MissionDao_Impl(this);
        }
        return _missionDao;
      }
    }
  }

  @Override
  public ReportDao reportDao() {
    if (_reportDao != null) {
      return _reportDao;
    } else {
      synchronized(this) {
        if(_reportDao == null) {
          _reportDao = new ReportDao_Impl(this);
        }
        return _reportDao;
      }
    }
  }

  @Override
  public DataDao dataDao() {
    if (_dataDao != null) {
      return _dataDao;
    } else {
      synchronized(this) {
        if(_dataDao == null) {
          _dataDao = new DataDao_Impl(this);
        }
        return _dataDao;
      }
    }
  }

  @Override
  public LWReportDao lwReportDao() {
    if (_lWReportDao != null) {
      return _lWReportDao;
    } else {
      synchronized(this) {
        if(_lWReportDao == null) {
          _lWReportDao = new LWReportDao_Impl(this);
        }
        return _lWReportDao;
      }
    }
  }

  @Override
  public LWReportDataDao lwReportDataDao() {
    if (_lWReportDataDao != null) {
      return _lWReportDataDao;
    } else {
      synchronized(this) {
        if(_lWReportDataDao == null) {
          _lWReportDataDao = new LWReportDataDao_Impl(this);
        }
        return _lWReportDataDao;
      }
    }
  }

  @Override
  public EventSyncDao eventSyncDao() {
    if (_eventSyncDao != null) {
      return _eventSyncDao;
    } else {
      synchronized(this) {
        if(_eventSyncDao == null) {
          _eventSyncDao = new EventSyncDao_Impl(this);
        }
        return _eventSyncDao;
      }
    }
  }

  @Override
  public CheckListDao checkListDao() {
    if (_checkListDao != null) {
      return _checkListDao;
    } else {
      synchronized(this) {
        if(_checkListDao == null) {
          _checkListDao = new CheckListDao_Impl(this);
        }
        return _checkListDao;
      }
    }
  }

  @Override
  public QuestionsDao questionsDao() {
    if (_questionsDao != null) {
      return _questionsDao;
    } else {
      synchronized(this) {
        if(_questionsDao == null) {
          _questionsDao = new QuestionsDao_Impl(this);
        }
        return _questionsDao;
      }
    }
  }

  @Override
  public BreakTimeDao breakTimeDao() {
    if (_breakTimeDao != null) {
      return _breakTimeDao;
    } else {
      synchronized(this) {
        if(_breakTimeDao == null) {
          _breakTimeDao = new BreakTimeDao_Impl(this);
        }
        return _breakTimeDao;
      }
    }
  }

  @Override
  public IncidenceDao incidenceDao() {
    if (_incidenceDao != null) {
      return _incidenceDao;
    } else {
      synchronized(this) {
        if(_incidenceDao == null) {
          _incidenceDao = new IncidenceDao_Impl(this);
        }
        return _incidenceDao;
      }
    }
  }

  @Override
  public AttachmentsDao attachmentsDao() {
    if (_attachmentsDao != null) {
      return _attachmentsDao;
    } else {
      synchronized(this) {
        if(_attachmentsDao == null) {
          _attachmentsDao = new AttachmentsDao_Impl(this);
        }
        return _attachmentsDao;
      }
    }
  }

  @Override
  public RequestDao requestDao() {
    if (_requestDao != null) {
      return _requestDao;
    } else {
      synchronized(this) {
        if(_requestDao == null) {
          _requestDao = new RequestDao_Impl(this);
        }
        return _requestDao;
      }
    }
  }

  @Override
  public RequestTypeDao requestTypeDao() {
    if (_requestTypeDao != null) {
      return _requestTypeDao;
    } else {
      synchronized(this) {
        if(_requestTypeDao == null) {
          _requestTypeDao = new RequestTypeDao_Impl(this);
        }
        return _requestTypeDao;
      }
    }
  }

  @Override
  public RequestDataDao requestDataDao() {
    if (_requestDataDao != null) {
      return _requestDataDao;
    } else {
      synchronized(this) {
        if(_requestDataDao == null) {
          _requestDataDao = new RequestDataDao_Impl(this);
        }
        return _requestDataDao;
      }
    }
  }

  @Override
  public LWUserProfileDao lwUserProfileDao() {
    if (_lWUserProfileDao != null) {
      return _lWUserProfileDao;
    } else {
      synchronized(this) {
        if(_lWUserProfileDao == null) {
          _lWUserProfileDao = new LWUserProfileDao_Impl(this);
        }
        return _lWUserProfileDao;
      }
    }
  }
}
