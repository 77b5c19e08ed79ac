/*
 * Converts the JSON response of the clock-in mutation to and from the PerformClockInMutation model
 * classes, using one adapter object for each nested selection. Reading starts at Data, which
 * passes userClockIn to UserClockIn. From there two branches fan out. userMissionList runs through
 * UserMissionList, MissionList, User_mission and Mission1, and userMissionForToday runs through
 * UserMissionForToday, Mission_assignment1 and Mission2, down to leaf adapters for locations,
 * checklists, questions and attachments. Every fromJson gathers fields by their index in
 * RESPONSE_NAMES into locals, then builds the model, forcing required fields with !! and dropping
 * nulls from lists. Every toJson writes each name and its value in RESPONSE_NAMES order, nulls
 * included.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.PerformClockInMutation
import com.JalsaNo.Main.type.Activity
import com.JalsaNo.Main.type.MissionStatus
import com.JalsaNo.Main.type.OneToTenPriority
import com.JalsaNo.Main.type.OrderTypeEnum
import com.JalsaNo.Main.type.QuestionEnum
import com.JalsaNo.Main.type.TaskCategoryEnum
import com.JalsaNo.Main.type.adapter.Activity_ResponseAdapter
import com.JalsaNo.Main.type.adapter.MissionStatus_ResponseAdapter
import com.JalsaNo.Main.type.adapter.OneToTenPriority_ResponseAdapter
import com.JalsaNo.Main.type.adapter.OrderTypeEnum_ResponseAdapter
import com.JalsaNo.Main.type.adapter.QuestionEnum_ResponseAdapter
import com.JalsaNo.Main.type.adapter.TaskCategoryEnum_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Groups the adapters for every object type in the response. Each adapter is a Kotlin object
 * singleton whose only field is its read-only RESPONSE_NAMES list, so all parsing progress lives
 * in the locals of each fromJson call. Adapters with a numeric suffix, such as Mission1, Location2
 * or Question3, build separate model classes of the same or nearly the same shape. They are not
 * interchangeable, because each returns its own PerformClockInMutation type.
 */
public object PerformClockInMutation_ResponseAdapter {
  /**
   * Root adapter. The data object holds a single field, userClockIn, which may be null or absent.
   */
  public object Data : Adapter<PerformClockInMutation.Data> {
    /**
     * The position of each name in this list is the number its when branch in fromJson matches on.
     * Adding, removing or reordering a name means renumbering those branches, or fields get stored
     * in the wrong variable.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "userClockIn"
    )

    /**
     * Reads the data object field by field. If userClockIn never appears, _userClockIn stays null
     * and Data is built with a null userClockIn instead of failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformClockInMutation.Data {
      var _userClockIn: PerformClockInMutation.UserClockIn? = null

      // selectName returns the index of the next field name in RESPONSE_NAMES, so JSON keys may
      // arrive in any order. Any result that is not a listed index falls to else and ends the
      // loop. A key seen twice overwrites the value read earlier.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the wrapped UserClockIn adapter handle the braces of the nested object.
          // nullable() turns a JSON null into a Kotlin null before UserClockIn is reached.
          0 -> _userClockIn = UserClockIn.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A Data with a null userClockIn is a normal result here, so callers must handle that case
      // rather than expect an exception.
      return PerformClockInMutation.Data(
        userClockIn = _userClockIn
      )
    }

    /**
     * Writes only name/value pairs and opens no object of its own, so the caller must already have
     * begun the enclosing JSON object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PerformClockInMutation.Data
    ) {
      // Each name() call must be followed by exactly one value write. Writing through the
      // nullable() wrapper keeps that pairing intact when userClockIn is null, by emitting JSON
      // null instead of skipping the value.
      writer.name("userClockIn")
      UserClockIn.obj().nullable().toJson(writer, customScalarAdapters, value.userClockIn)
    }
  }

  /**
   * Adapter for the userClockIn object: a required _id plus the two mission branches,
   * userMissionList (a single object) and userMissionForToday (a list).
   */
  public object UserClockIn : Adapter<PerformClockInMutation.UserClockIn> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "_id",
        "userMissionList",
        "userMissionForToday"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformClockInMutation.UserClockIn {
      // _id is read with AnyAdapter, so it holds whatever decoded JSON value the server sends
      // rather than a fixed Kotlin type. It is the only field this adapter forces.
      var __id: Any? = null
      var _userMissionList: PerformClockInMutation.UserMissionList? = null
      var _userMissionForToday: List<PerformClockInMutation.UserMissionForToday?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _userMissionList = UserMissionList.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // The adapter chain reads from right to left: the list itself may be null, and each
          // element may be null. Null elements are kept at this stage and removed only when the
          // model is built.
          2 -> _userMissionForToday =
              UserMissionForToday.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // __id!! throws NullPointerException when the response had no _id, and that failure
      // propagates up through every enclosing fromJson. filterNotNull shrinks the list: three
      // entries [A, null, B] become two, [A, B]. A missing list stays null and does not become
      // empty.
      return PerformClockInMutation.UserClockIn(
        _id = __id!!,
        userMissionList = _userMissionList,
        userMissionForToday = _userMissionForToday?.filterNotNull()
      )
    }

    /**
     * Writes all three keys in RESPONSE_NAMES order. The stored list has already lost its null
     * elements, so a value read from [A, null, B] is written back as only [A, B].
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PerformClockInMutation.UserClockIn
    ) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("userMissionList")
      UserMissionList.obj().nullable().toJson(writer, customScalarAdapters, value.userMissionList)
      writer.name("userMissionForToday")
      UserMissionForToday.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.userMissionForToday)
    }
  }

  /**
   * Adapter for userMissionList: a required _id, three untyped time fields, the mission list
   * definition and the user's individual missions.
   */
  public object UserMissionList : Adapter<PerformClockInMutation.UserMissionList> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "_id",
        "startTime",
        "endTime",
        "createdAt",
        "missionList",
        "user_missions"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformClockInMutation.UserMissionList {
      var __id: Any? = null
      var _startTime: Any? = null
      var _endTime: Any? = null
      var _createdAt: Any? = null
      var _missionList: PerformClockInMutation.MissionList? = null
      var _user_missions: List<PerformClockInMutation.User_mission?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
          // startTime, endTime and createdAt use NullableAnyAdapter. They remain raw decoded JSON
          // values of whatever type the server used and may be null, so code that reads them has
          // to check the runtime type itself.
          1 -> _startTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _endTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> _missionList = MissionList.obj().nullable().fromJson(reader, customScalarAdapters)
          // Each user_missions element goes to User_mission, which in turn reads the full Mission1
          // details for its entry.
          5 -> _user_missions =
              User_mission.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only _id is forced here. Every other field tolerates absence and ends up null, and
      // user_missions drops its null entries.
      return PerformClockInMutation.UserMissionList(
        _id = __id!!,
        startTime = _startTime,
        endTime = _endTime,
        createdAt = _createdAt,
        missionList = _missionList,
        user_missions = _user_missions?.filterNotNull()
      )
    }

    /**
     * Output mirrors RESPONSE_NAMES order. All six keys are written even when their values are
     * null, so the written object always has the same key set.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PerformClockInMutation.UserMissionList
    ) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("startTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startTime)
      writer.name("endTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endTime)
      writer.name("createdAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("missionList")
      MissionList.obj().nullable().toJson(writer, customScalarAdapters, value.missionList)
      writer.name("user_missions")
      User_mission.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.user_missions)
    }
  }

  /**
   * Adapter for the missionList object: a named, optionally ordered set of references to missions.
   */
  public object MissionList : Adapter<PerformClockInMutation.MissionList> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "_id",
        "name",
        "description",
        "order",
        "ordered_missions"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformClockInMutation.MissionList {
      var __id: Any? = null
      var _name: String? = null
      var _description: String? = null
      var _order: OrderTypeEnum? = null
      var _ordered_missions: List<PerformClockInMutation.Ordered_mission?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
          // name uses the non-null StringAdapter, so it has no null path. An absent name is caught
          // by the name = _name!! check when the model is built.
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // order is an enum read through OrderTypeEnum_ResponseAdapter. nullable() lets it be
          // null; how an unlisted enum string is treated is decided by that adapter, not here.
          3 -> _order = OrderTypeEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          4 -> _ordered_missions =
              Ordered_mission.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Two fields are required here, _id and name. Either one missing throws NullPointerException
      // from !! and fails the whole response.
      return PerformClockInMutation.MissionList(
        _id = __id!!,
        name = _name!!,
        description = _description,
        order = _order,
        ordered_missions = _ordered_missions?.filterNotNull()
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PerformClockInMutation.MissionList
    ) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("order")
      OrderTypeEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.order)
      writer.name("ordered_missions")
      Ordered_mission.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.ordered_missions)
    }
  }

  /**
   * Adapter for one ordered_missions entry. None of its four fields is forced with !!, so an empty
   * JSON object {} still yields an Ordered_mission with every field null.
   */
  public object Ordered_mission : Adapter<PerformClockInMutation.Ordered_mission> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "max_times",
        "min_times",
        "serial_number",
        "mission"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformClockInMutation.Ordered_mission {
      var _max_times: Int? = null
      var _min_times: Int? = null
      var _serial_number: Int? = null
      var _mission: PerformClockInMutation.Mission? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // max_times, min_times and serial_number are taken as given. This adapter checks no
          // relation between min_times and max_times and no ordering or uniqueness of
          // serial_number.
          0 -> _max_times = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _min_times = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _serial_number = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // mission here uses the slim Mission adapter, which carries only _id, unlike the
          // detailed Mission1 and Mission2 shapes.
          3 -> _mission = Mission.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PerformClockInMutation.Ordered_mission(
        max_times = _max_times,
        min_times = _min_times,
        serial_number = _serial_number,
        mission = _mission
      )
    }

    /**
     * Writes the three counts and the mission reference. Null counts come out as JSON null rather
     * than being omitted.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PerformClockInMutation.Ordered_mission
    ) {
      writer.name("max_times")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max_times)
      writer.name("min_times")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min_times)
      writer.name("serial_number")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.serial_number)
      writer.name("mission")
      Mission.obj().nullable().toJson(writer, customScalarAdapters, value.mission)
    }
  }

  /**
   * Adapter holding only a mission _id. Ordered_mission uses it to refer to a mission without its
   * details.
   */
  public object Mission : Adapter<PerformClockInMutation.Mission> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "_id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformClockInMutation.Mission {
      var __id: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // _id is required. An entry whose mission object lacks it fails the parse of the whole
      // response, not just this entry, because filterNotNull further up removes nulls but does not
      // catch exceptions.
      return PerformClockInMutation.Mission(
        _id = __id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PerformClockInMutation.Mission
    ) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
    }
  }

  /**
   * Adapter for one user_missions entry: its status, deletion flag, the full mission definition
   * and reminder times.
   */
  public object User_mission : Adapter<PerformClockInMutation.User_mission> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "_id",
        "mission_status",
        "isDeleted",
        "mission",
        "mission_assignment"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformClockInMutation.User_mission {
      var __id: Any? = null
      var _mission_status: MissionStatus? = null
      var _isDeleted: Boolean? = null
      var _mission: PerformClockInMutation.Mission1? = null
      var _mission_assignment: PerformClockInMutation.Mission_assignment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
          // mission_status goes through the enum adapter without nullable(), so a JSON null is not
          // mapped to a Kotlin null. An absent key leaves the variable null for the
          // mission_status!! check below.
          1 -> _mission_status = MissionStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isDeleted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The nested mission goes to Mission1, the variant that includes isDeleted. Mission2,
          // used under UserMissionForToday, lacks that field.
          3 -> _mission = Mission1.obj().nullable().fromJson(reader, customScalarAdapters)
          // mission_assignment here maps to Mission_assignment, which carries only the two
          // reminder times. The fuller Mission_assignment1 is used under UserMissionForToday.
          4 -> _mission_assignment = Mission_assignment.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // _id and mission_status are required. isDeleted stays null when absent, so null, false and
      // true reach callers as three distinct states.
      return PerformClockInMutation.User_mission(
        _id = __id!!,
        mission_status = _mission_status!!,
        isDeleted = _isDeleted,
        mission = _mission,
        mission_assignment = _mission_assignment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PerformClockInMutation.User_mission
    ) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("mission_status")
      MissionStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.mission_status)
      writer.name("isDeleted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
      writer.name("mission")
      Mission1.obj().nullable().toJson(writer, customScalarAdapters, value.mission)
      writer.name("mission_assignment")
      Mission_assignment.obj().nullable().toJson(writer, customScalarAdapters,
          value.mission_assignment)
    }
  }

  /**
   * Adapter for the detailed mission under User_mission. Its 17 fields cover timing, locations,
   * checklist, prQrCode and nfc values with their collections, attachments, supervisorID and
   * breakCategory.
   */
  public object Mission1 : Adapter<PerformClockInMutation.Mission1> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "_id",
        "name",
        "activity",
        "description",
        "startTime",
        "duration",
        "location",
        "checklist",
        "prQrCode",
        "nfc",
        "prQrCodeCollection",
        "nfcCollection",
        "isDeleted",
        "attachments",
        "supervisorID",
        "locationCollection",
        "breakCategory"
    )

    /**
     * There is one local for each RESPONSE_NAMES entry, each starting as null, so a field's
     * absence can still be seen when the model is built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformClockInMutation.Mission1 {
      var __id: Any? = null
      var _name1: String? = null
      var _activity: Activity? = null
      var _description1: String? = null
      var _startTime1: Any? = null
      var _duration: Int? = null
      var _location: List<PerformClockInMutation.Location?>? = null
      var _checklist: PerformClockInMutation.Checklist? = null
      var _prQrCode: String? = null
      var _nfc: String? = null
      var _prQrCodeCollection: List<String?>? = null
      var _nfcCollection: List<String?>? = null
      var _isDeleted1: Boolean? = null
      var _attachments: List<PerformClockInMutation.Attachment?>? = null
      var _supervisorID: String? = null
      var _locationCollection: List<PerformClockInMutation.LocationCollection?>? = null
      var _breakCategory: TaskCategoryEnum? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name1 = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _activity = Activity_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _description1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _startTime1 = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> _duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // location is a list of Location objects, each with mandatory latitude and longitude. A
          // single missing coordinate in any element fails the whole parse.
          6 -> _location =
              Location.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          7 -> _checklist = Checklist.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _prQrCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _nfc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // prQrCodeCollection and nfcCollection accept null strings inside the list. Those nulls
          // are removed when the model is built, so ["x", null] becomes ["x"].
          10 -> _prQrCodeCollection =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          11 -> _nfcCollection =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          12 -> _isDeleted1 = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> _attachments =
              Attachment.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          14 -> _supervisorID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> _locationCollection =
              LocationCollection.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          // breakCategory is an optional enum read through TaskCategoryEnum_ResponseAdapter.
          16 -> _breakCategory = TaskCategoryEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only _id and name are forced with !!. The five list fields pass through filterNotNull,
      // which keeps a null list null and an empty list empty while removing null elements.
      return PerformClockInMutation.Mission1(
        _id = __id!!,
        name = _name1!!,
        activity = _activity,
        description = _description1,
        startTime = _startTime1,
        duration = _duration,
        location = _location?.filterNotNull(),
        checklist = _checklist,
        prQrCode = _prQrCode,
        nfc = _nfc,
        prQrCodeCollection = _prQrCodeCollection?.filterNotNull(),
        nfcCollection = _nfcCollection?.filterNotNull(),
        isDeleted = _isDeleted1,
        attachments = _attachments?.filterNotNull(),
        supervisorID = _supervisorID,
        locationCollection = _locationCollection?.filterNotNull(),
        breakCategory = _breakCategory
      )
    }

    /**
     * Writes all 17 keys in RESPONSE_NAMES order, nulls included. List fields write their already
     * filtered contents, so null elements dropped while reading do not reappear.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PerformClockInMutation.Mission1
    ) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("activity")
      Activity_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.activity)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("startTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startTime)
      writer.name("duration")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("location")
      Location.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.location)
      writer.name("checklist")
      Checklist.obj().nullable().toJson(writer, customScalarAdapters, value.checklist)
      writer.name("prQrCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.prQrCode)
      writer.name("nfc")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nfc)
      writer.name("prQrCodeCollection")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.prQrCodeCollection)
      writer.name("nfcCollection")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.nfcCollection)
      writer.name("isDeleted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
      writer.name("attachments")
      Attachment.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.attachments)
      writer.name("supervisorID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.supervisorID)
      writer.name("locationCollection")
      LocationCollection.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.locationCollection)
      writer.name("breakCategory")
      TaskCategoryEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.breakCategory)
    }
  }

  /**
   * Adapter for one coordinate pair in Mission1.location. Both values use the non-null
   * DoubleAdapter.
   */
  public object Location : Adapter<PerformClockInMutation.Location> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "latitude",
        "longitude"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformClockInMutation.Location {
      var _latitude: Double? = null
      var _longitude: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Worked case: {"longitude": 2.0, "latitude": 1.5} gives index 1 and then 0. Both
          // variables are filled regardless of key order, and the result is Location(1.5, 2.0).
          0 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If either coordinate is absent, its variable stays null and !! throws, so a half-filled
      // location fails the parse.
      return PerformClockInMutation.Location(
        latitude = _latitude!!,
        longitude = _longitude!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PerformClockInMutation.Location
    ) {
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }

  /**
   * Adapter for a mission's checklist: a required _id and name, an optional order enum, and two
   * question collections, orderQuestions with serial numbers and plain questions.
   */
  public object Checklist : Adapter<PerformClockInMutation.Checklist> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "_id",
        "name",
        "order",
        "orderQuestions",
        "questions"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformClockInMutation.Checklist {
      var __id: Any? = null
      var _name1: String? = null
      var _order: OrderTypeEnum? = null
      var _orderQuestions: List<PerformClockInMutation.OrderQuestion?>? = null
      var _questions: List<PerformClockInMutation.Question1?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name1 = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _order = OrderTypeEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // Each orderQuestions entry wraps a question together with a serial_number. It is read
          // by OrderQuestion, which nests Question.
          3 -> _orderQuestions =
              OrderQuestion.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          // Each questions entry is read by Question1, which has the same fields as Question but
          // builds a separate model type.
          4 -> _questions =
              Question1.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Null elements are dropped from both question lists, so positions in the model lists can
      // differ from positions in the JSON arrays.
      return PerformClockInMutation.Checklist(
        _id = __id!!,
        name = _name1!!,
        order = _order,
        orderQuestions = _orderQuestions?.filterNotNull(),
        questions = _questions?.filterNotNull()
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PerformClockInMutation.Checklist
    ) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("order")
      OrderTypeEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.order)
      writer.name("orderQuestions")
      OrderQuestion.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.orderQuestions)
      writer.name("questions")
      Question1.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.questions)
    }
  }

  /**
   * Adapter for one orderQuestions entry: a required _id, an optional serial_number and an
   * optional nested question.
   */
  public object OrderQuestion : Adapter<PerformClockInMutation.OrderQuestion> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "_id",
        "serial_number",
        "question"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformClockInMutation.OrderQuestion {
      var __id: Any? = null
      var _serial_number: Int? = null
      var _question: PerformClockInMutation.Question? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _serial_number = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _question = Question.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // serial_number is neither checked nor used for sorting here. Entries keep the order of the
      // JSON array, because filterNotNull preserves order.
      return PerformClockInMutation.OrderQuestion(
        _id = __id!!,
        serial_number = _serial_number,
        question = _question
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PerformClockInMutation.OrderQuestion
    ) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("serial_number")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.serial_number)
      writer.name("question")
      Question.obj().nullable().toJson(writer, customScalarAdapters, value.question)
    }
  }

  /**
   * Adapter for the question nested in OrderQuestion. Of its six fields, _id, question and
   * questionsType are required, while is_required, options and expectedAns may be missing.
   */
  public object Question : Adapter<PerformClockInMutation.Question> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "_id",
        "question",
        "is_required",
        "questionsType",
        "options",
        "expectedAns"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformClockInMutation.Question {
      var __id: Any? = null
      var _question1: String? = null
      var _is_required: Boolean? = null
      var _questionsType: QuestionEnum? = null
      var _options: List<String>? = null
      var _expectedAns: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _question1 = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _is_required = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // questionsType goes through the enum adapter without nullable(), so it must be present
          // and non-null. The questionsType!! below catches its absence.
          3 -> _questionsType = QuestionEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // options and expectedAns are lists of non-null strings, read with StringAdapter rather
          // than NullableStringAdapter. No filterNotNull is applied to them; only the list as a
          // whole may be null.
          4 -> _options =
              StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          5 -> _expectedAns =
              StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Builds the model with three forced fields. A question lacking its text or its type fails
      // the parse of the entire response.
      return PerformClockInMutation.Question(
        _id = __id!!,
        question = _question1!!,
        is_required = _is_required,
        questionsType = _questionsType!!,
        options = _options,
        expectedAns = _expectedAns
      )
    }

    /**
     * The written key set and order match Question1, Question2 and Question3 exactly, since all
     * four adapters use the same field list.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PerformClockInMutation.Question
    ) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("question")
      StringAdapter.toJson(writer, customScalarAdapters, value.question)
      writer.name("is_required")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_required)
      writer.name("questionsType")
      QuestionEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.questionsType)
      writer.name("options")
      StringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.options)
      writer.name("expectedAns")
      StringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.expectedAns)
    }
  }

  /**
   * Question shape used for Checklist.questions. Parsing and writing match Question line for line;
   * only the result type differs. The four question adapters share no code, so keeping them
   * aligned means editing each one separately.
   */
  public object Question1 : Adapter<PerformClockInMutation.Question1> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "_id",
        "question",
        "is_required",
        "questionsType",
        "options",
        "expectedAns"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformClockInMutation.Question1 {
      var __id: Any? = null
      var _question1: String? = null
      var _is_required: Boolean? = null
      var _questionsType: QuestionEnum? = null
      var _options: List<String>? = null
      var _expectedAns: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _question1 = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _is_required = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _questionsType = QuestionEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> _options =
              StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          5 -> _expectedAns =
              StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PerformClockInMutation.Question1(
        _id = __id!!,
        question = _question1!!,
        is_required = _is_required,
        questionsType = _questionsType!!,
        options = _options,
        expectedAns = _expectedAns
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PerformClockInMutation.Question1
    ) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("question")
      StringAdapter.toJson(writer, customScalarAdapters, value.question)
      writer.name("is_required")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_required)
      writer.name("questionsType")
      QuestionEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.questionsType)
      writer.name("options")
      StringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.options)
      writer.name("expectedAns")
      StringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.expectedAns)
    }
  }

  /**
   * Question shape reached through OrderQuestion1.question under the UserMissionForToday branch.
   * It has the same fields and required set as Question.
   */
  public object Question2 : Adapter<PerformClockInMutation.Question2> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "_id",
        "question",
        "is_required",
        "questionsType",
        "options",
        "expectedAns"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformClockInMutation.Question2 {
      var __id: Any? = null
      var _question1: String? = null
      var _is_required: Boolean? = null
      var _questionsType: QuestionEnum? = null
      var _options: List<String>? = null
      var _expectedAns: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _question1 = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _is_required = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _questionsType = QuestionEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> _options =
              StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          5 -> _expectedAns =
              StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PerformClockInMutation.Question2(
        _id = __id!!,
        question = _question1!!,
        is_required = _is_required,
        questionsType = _questionsType!!,
        options = _options,
        expectedAns = _expectedAns
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PerformClockInMutation.Question2
    ) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("question")
      StringAdapter.toJson(writer, customScalarAdapters, value.question)
      writer.name("is_required")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_required)
      writer.name("questionsType")
      QuestionEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.questionsType)
      writer.name("options")
      StringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.options)
      writer.name("expectedAns")
      StringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.expectedAns)
    }
  }

  /**
   * Adapter for a named group of coordinates in Mission1.locationCollection. Unlike Checklist, its
   * name is optional and is read with NullableStringAdapter.
   */
  public object LocationCollection : Adapter<PerformClockInMutation.LocationCollection> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "name",
        "location"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformClockInMutation.LocationCollection {
      var _name1: String? = null
      var _location: List<PerformClockInMutation.Location1?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _location =
              Location1.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Neither field is forced, so {} yields a LocationCollection with a null name and a null
      // location list.
      return PerformClockInMutation.LocationCollection(
        name = _name1,
        location = _location?.filterNotNull()
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PerformClockInMutation.LocationCollection
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("location")
      Location1.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.location)
    }
  }

  /**
   * Coordinate pair inside LocationCollection.location. It has the same two required Doubles as
   * Location but builds a separate model type.
   */
  public object Location1 : Adapter<PerformClockInMutation.Location1> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "latitude",
        "longitude"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformClockInMutation.Location1 {
      var _latitude: Double? = null
      var _longitude: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PerformClockInMutation.Location1(
        latitude = _latitude!!,
        longitude = _longitude!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PerformClockInMutation.Location1
    ) {
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }

  /**
   * Adapter for one entry of Mission1.attachments. No field is forced with !!, so an absent key
   * never fails the build; it just becomes null.
   */
  public object Attachment : Adapter<PerformClockInMutation.Attachment> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "media_id",
        "media_type",
        "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformClockInMutation.Attachment {
      var _media_id: String? = null
      var _media_type: String? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _media_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _media_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PerformClockInMutation.Attachment(
        media_id = _media_id,
        media_type = _media_type,
        name = _name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PerformClockInMutation.Attachment
    ) {
      writer.name("media_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.media_id)
      writer.name("media_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.media_type)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Adapter for the reminder times under User_mission. Both are untyped NullableAnyAdapter values
   * and may be null.
   */
  public object Mission_assignment : Adapter<PerformClockInMutation.Mission_assignment> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "startReminderTime",
        "endReminderTime"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformClockInMutation.Mission_assignment {
      var _startReminderTime: Any? = null
      var _endReminderTime: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _startReminderTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _endReminderTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PerformClockInMutation.Mission_assignment(
        startReminderTime = _startReminderTime,
        endReminderTime = _endReminderTime
      )
    }

    /**
     * Both reminder keys are always written, whether or not they hold a value.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PerformClockInMutation.Mission_assignment
    ) {
      writer.name("startReminderTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startReminderTime)
      writer.name("endReminderTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endReminderTime)
    }
  }

  /**
   * Adapter for each element of userMissionForToday, the second branch under UserClockIn. It
   * carries its own status and times plus Mission_assignment1, which holds the mission details as
   * Mission2.
   */
  public object UserMissionForToday : Adapter<PerformClockInMutation.UserMissionForToday> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "_id",
        "mission_status",
        "startTime",
        "createdAt",
        "mission_assignment"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformClockInMutation.UserMissionForToday {
      var __id: Any? = null
      var _mission_status: MissionStatus? = null
      var _startTime: Any? = null
      var _createdAt: Any? = null
      var _mission_assignment: PerformClockInMutation.Mission_assignment1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
          // Same rule as in User_mission: a status is required and has no null path.
          1 -> _mission_status = MissionStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _startTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> _mission_assignment = Mission_assignment1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // _id and mission_status are forced. startTime, createdAt and mission_assignment may be
      // null.
      return PerformClockInMutation.UserMissionForToday(
        _id = __id!!,
        mission_status = _mission_status!!,
        startTime = _startTime,
        createdAt = _createdAt,
        mission_assignment = _mission_assignment
      )
    }

    /**
     * mission_status is written through the non-null enum adapter, which matches the builder
     * above, since the model always carries a status.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PerformClockInMutation.UserMissionForToday
    ) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("mission_status")
      MissionStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.mission_status)
      writer.name("startTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startTime)
      writer.name("createdAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("mission_assignment")
      Mission_assignment1.obj().nullable().toJson(writer, customScalarAdapters,
          value.mission_assignment)
    }
  }

  /**
   * Adapter for the detailed mission under Mission_assignment1. It has Mission1's fields minus
   * isDeleted, 16 in all, so indices from 12 on are shifted by one: 12 is attachments here, while
   * in Mission1 it is 13.
   */
  public object Mission2 : Adapter<PerformClockInMutation.Mission2> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "_id",
        "name",
        "activity",
        "description",
        "startTime",
        "duration",
        "location",
        "checklist",
        "prQrCode",
        "nfc",
        "prQrCodeCollection",
        "nfcCollection",
        "attachments",
        "supervisorID",
        "locationCollection",
        "breakCategory"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformClockInMutation.Mission2 {
      var __id: Any? = null
      var _name1: String? = null
      var _activity: Activity? = null
      var _description1: String? = null
      var _startTime1: Any? = null
      var _duration: Int? = null
      // Child types differ from Mission1: locations use Location2, the checklist uses Checklist1,
      // attachments use Attachment1 and location groups use LocationCollection1.
      var _location: List<PerformClockInMutation.Location2?>? = null
      var _checklist: PerformClockInMutation.Checklist1? = null
      var _prQrCode: String? = null
      var _nfc: String? = null
      var _prQrCodeCollection: List<String?>? = null
      var _nfcCollection: List<String?>? = null
      var _attachments: List<PerformClockInMutation.Attachment1?>? = null
      var _supervisorID: String? = null
      var _locationCollection: List<PerformClockInMutation.LocationCollection1?>? = null
      var _breakCategory: TaskCategoryEnum? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name1 = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _activity = Activity_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _description1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _startTime1 = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> _duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _location =
              Location2.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          7 -> _checklist = Checklist1.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _prQrCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _nfc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _prQrCodeCollection =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          11 -> _nfcCollection =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          12 -> _attachments =
              Attachment1.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          13 -> _supervisorID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _locationCollection =
              LocationCollection1.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          15 -> _breakCategory = TaskCategoryEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Same build rules as Mission1: _id and name are forced, and the list fields lose their null
      // elements.
      return PerformClockInMutation.Mission2(
        _id = __id!!,
        name = _name1!!,
        activity = _activity,
        description = _description1,
        startTime = _startTime1,
        duration = _duration,
        location = _location?.filterNotNull(),
        checklist = _checklist,
        prQrCode = _prQrCode,
        nfc = _nfc,
        prQrCodeCollection = _prQrCodeCollection?.filterNotNull(),
        nfcCollection = _nfcCollection?.filterNotNull(),
        attachments = _attachments?.filterNotNull(),
        supervisorID = _supervisorID,
        locationCollection = _locationCollection?.filterNotNull(),
        breakCategory = _breakCategory
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PerformClockInMutation.Mission2
    ) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("activity")
      Activity_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.activity)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("startTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startTime)
      writer.name("duration")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("location")
      Location2.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.location)
      writer.name("checklist")
      Checklist1.obj().nullable().toJson(writer, customScalarAdapters, value.checklist)
      writer.name("prQrCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.prQrCode)
      writer.name("nfc")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nfc)
      writer.name("prQrCodeCollection")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.prQrCodeCollection)
      writer.name("nfcCollection")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.nfcCollection)
      writer.name("attachments")
      Attachment1.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.attachments)
      writer.name("supervisorID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.supervisorID)
      writer.name("locationCollection")
      LocationCollection1.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.locationCollection)
      writer.name("breakCategory")
      TaskCategoryEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.breakCategory)
    }
  }

  /**
   * Coordinate pair for Mission2.location, parsed exactly like Location, with both values
   * required.
   */
  public object Location2 : Adapter<PerformClockInMutation.Location2> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "latitude",
        "longitude"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformClockInMutation.Location2 {
      var _latitude: Double? = null
      var _longitude: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PerformClockInMutation.Location2(
        latitude = _latitude!!,
        longitude = _longitude!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PerformClockInMutation.Location2
    ) {
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }

  /**
   * Checklist variant under Mission2. Its fields are identical to Checklist's, but its lists go to
   * OrderQuestion1 and Question3.
   */
  public object Checklist1 : Adapter<PerformClockInMutation.Checklist1> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "_id",
        "name",
        "order",
        "orderQuestions",
        "questions"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformClockInMutation.Checklist1 {
      var __id: Any? = null
      var _name1: String? = null
      var _order: OrderTypeEnum? = null
      var _orderQuestions: List<PerformClockInMutation.OrderQuestion1?>? = null
      var _questions: List<PerformClockInMutation.Question3?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name1 = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _order = OrderTypeEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _orderQuestions =
              OrderQuestion1.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> _questions =
              Question3.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PerformClockInMutation.Checklist1(
        _id = __id!!,
        name = _name1!!,
        order = _order,
        orderQuestions = _orderQuestions?.filterNotNull(),
        questions = _questions?.filterNotNull()
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PerformClockInMutation.Checklist1
    ) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("order")
      OrderTypeEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.order)
      writer.name("orderQuestions")
      OrderQuestion1.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.orderQuestions)
      writer.name("questions")
      Question3.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.questions)
    }
  }

  /**
   * orderQuestions entry under Checklist1. Its nested question is read by Question2.
   */
  public object OrderQuestion1 : Adapter<PerformClockInMutation.OrderQuestion1> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "_id",
        "serial_number",
        "question"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformClockInMutation.OrderQuestion1 {
      var __id: Any? = null
      var _serial_number: Int? = null
      var _question: PerformClockInMutation.Question2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _serial_number = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _question = Question2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PerformClockInMutation.OrderQuestion1(
        _id = __id!!,
        serial_number = _serial_number,
        question = _question
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PerformClockInMutation.OrderQuestion1
    ) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("serial_number")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.serial_number)
      writer.name("question")
      Question2.obj().nullable().toJson(writer, customScalarAdapters, value.question)
    }
  }

  /**
   * Location group under Mission2. Its coordinates go to Location3, and its name is optional.
   */
  public object LocationCollection1 : Adapter<PerformClockInMutation.LocationCollection1> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "name",
        "location"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformClockInMutation.LocationCollection1 {
      var _name1: String? = null
      var _location: List<PerformClockInMutation.Location3?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _location =
              Location3.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PerformClockInMutation.LocationCollection1(
        name = _name1,
        location = _location?.filterNotNull()
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PerformClockInMutation.LocationCollection1
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("location")
      Location3.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.location)
    }
  }

  /**
   * Coordinate pair inside LocationCollection1, with the same required latitude and longitude.
   */
  public object Location3 : Adapter<PerformClockInMutation.Location3> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "latitude",
        "longitude"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformClockInMutation.Location3 {
      var _latitude: Double? = null
      var _longitude: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PerformClockInMutation.Location3(
        latitude = _latitude!!,
        longitude = _longitude!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PerformClockInMutation.Location3
    ) {
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }

  /**
   * Question shape for Checklist1.questions, with the same fields and required set as Question.
   */
  public object Question3 : Adapter<PerformClockInMutation.Question3> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "_id",
        "question",
        "is_required",
        "questionsType",
        "options",
        "expectedAns"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformClockInMutation.Question3 {
      var __id: Any? = null
      var _question1: String? = null
      var _is_required: Boolean? = null
      var _questionsType: QuestionEnum? = null
      var _options: List<String>? = null
      var _expectedAns: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _question1 = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _is_required = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _questionsType = QuestionEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> _options =
              StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          5 -> _expectedAns =
              StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PerformClockInMutation.Question3(
        _id = __id!!,
        question = _question1!!,
        is_required = _is_required,
        questionsType = _questionsType!!,
        options = _options,
        expectedAns = _expectedAns
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PerformClockInMutation.Question3
    ) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("question")
      StringAdapter.toJson(writer, customScalarAdapters, value.question)
      writer.name("is_required")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_required)
      writer.name("questionsType")
      QuestionEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.questionsType)
      writer.name("options")
      StringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.options)
      writer.name("expectedAns")
      StringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.expectedAns)
    }
  }

  /**
   * Attachment entry for Mission2.attachments. Every field is optional, as in Attachment.
   */
  public object Attachment1 : Adapter<PerformClockInMutation.Attachment1> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "media_id",
        "media_type",
        "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformClockInMutation.Attachment1 {
      var _media_id: String? = null
      var _media_type: String? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _media_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _media_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PerformClockInMutation.Attachment1(
        media_id = _media_id,
        media_type = _media_type,
        name = _name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PerformClockInMutation.Attachment1
    ) {
      writer.name("media_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.media_id)
      writer.name("media_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.media_type)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Assignment details for a UserMissionForToday entry: a required _id and user_id list, a
   * deletion flag, the Mission2 details, three untyped times and a priority enum.
   */
  public object Mission_assignment1 : Adapter<PerformClockInMutation.Mission_assignment1> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "_id",
        "user_id",
        "isDeleted",
        "mission",
        "startTime",
        "startReminderTime",
        "endReminderTime",
        "priority"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformClockInMutation.Mission_assignment1 {
      var __id: Any? = null
      var _user_id: List<String?>? = null
      var _isDeleted: Boolean? = null
      var _mission: PerformClockInMutation.Mission2? = null
      var _startTime1: Any? = null
      var _startReminderTime: Any? = null
      var _endReminderTime: Any? = null
      var _priority: OneToTenPriority? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
          // user_id is the only list in this file with no nullable() around the list itself, so a
          // JSON null for the whole array has no null path. Its elements may still be null and are
          // filtered out later.
          1 -> _user_id = NullableStringAdapter.list().fromJson(reader,
              customScalarAdapters)
          2 -> _isDeleted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _mission = Mission2.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _startTime1 = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> _startReminderTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> _endReminderTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // priority is taken as OneToTenPriority_ResponseAdapter returns it and may be null. This
          // adapter adds no check of its own.
          7 -> _priority = OneToTenPriority_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // _user_id!! throws when the key never appeared. Otherwise filterNotNull keeps only the
      // non-null ids, so ["a", null, "b"] becomes a two-element list, and an empty array stays an
      // empty list.
      return PerformClockInMutation.Mission_assignment1(
        _id = __id!!,
        user_id = _user_id!!.filterNotNull(),
        isDeleted = _isDeleted,
        mission = _mission,
        startTime = _startTime1,
        startReminderTime = _startReminderTime,
        endReminderTime = _endReminderTime,
        priority = _priority
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PerformClockInMutation.Mission_assignment1
    ) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("user_id")
      // Written without a null wrapper, which matches the non-null user_id list on the model.
      NullableStringAdapter.list().toJson(writer, customScalarAdapters,
          value.user_id)
      writer.name("isDeleted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
      writer.name("mission")
      Mission2.obj().nullable().toJson(writer, customScalarAdapters, value.mission)
      writer.name("startTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startTime)
      writer.name("startReminderTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startReminderTime)
      writer.name("endReminderTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endReminderTime)
      writer.name("priority")
      OneToTenPriority_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.priority)
    }
  }
}
