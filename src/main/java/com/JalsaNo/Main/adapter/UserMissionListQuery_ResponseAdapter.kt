/*
 * Converts the JSON response of UserMissionListQuery into its nested Kotlin classes and writes
 * those classes back out as JSON, with one Adapter object per response class. Reading starts at
 * Data, which hands the userMissionList array to UserMissionList. Each adapter then passes its
 * nested objects and arrays on to the next adapter (MissionList, User_mission, Mission1, Checklist
 * and so on), wrapped in obj(), nullable() and list() so that object braces, JSON nulls and arrays
 * are handled around the inner call. Every fromJson gathers fields into local vars in whatever
 * order the keys arrive, then builds the class after the loop, asserting required fields with !!
 * and stripping null list elements. Every toJson writes the same keys in the fixed order of its
 * RESPONSE_NAMES. The adapters hold no state between calls beyond their constant key lists.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.UserMissionListQuery
import com.JalsaNo.Main.type.Activity
import com.JalsaNo.Main.type.MissionStatus
import com.JalsaNo.Main.type.OrderTypeEnum
import com.JalsaNo.Main.type.QuestionEnum
import com.JalsaNo.Main.type.TaskCategoryEnum
import com.JalsaNo.Main.type.adapter.Activity_ResponseAdapter
import com.JalsaNo.Main.type.adapter.MissionStatus_ResponseAdapter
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
 * Deserializes response data from json string to kotlin objects, and serializes kotlin objects to json data.
 */
public object UserMissionListQuery_ResponseAdapter {
  /**
   * Deserializes from Json
   */
  public object Data : Adapter<UserMissionListQuery.Data> {
    /**
     * The position of each key in this list is the number selectName returns for it, so the when
     * branches in fromJson must stay in step with this order; here the single key maps to branch
     * 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf("userMissionList")

    /**
     * Reads only the members of the object the reader is currently inside: the loop consumes names
     * and values, so opening and closing the root object is left to the caller.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserMissionListQuery.Data {
      // Stays null if userMissionList is absent or JSON null, and Data then gets a null list
      // rather than an empty one.
      var _userMissionList: List<UserMissionListQuery.UserMissionList?>? = null
      // Runs once per matched key, so keys may arrive in any order; a key repeated in the input
      // simply overwrites the value read earlier.
      while (true) {
        // selectName yields the index of the matched key in RESPONSE_NAMES; any result not listed
        // in the branches ends the loop, and the same pattern is used by every adapter in this
        // object.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The layers apply from the inside out: obj() reads each element as an object, the inner
          // nullable() lets an element be JSON null, list() reads the array, and the outer
          // nullable() lets the whole field be null.
          0 -> _userMissionList = UserMissionList.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // filterNotNull drops null elements but leaves an absent list null: [a, null, b] becomes [a,
      // b], and a missing array stays null.
      return UserMissionListQuery.Data(
      userMissionList = _userMissionList?.filterNotNull()
      )
    }

    /**
     * Writes the field name and then its value; a null list is written as a JSON null rather than
     * omitted, and elements dropped as null on reading do not come back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserMissionListQuery.Data) {
      writer.name("userMissionList")
      UserMissionList.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.userMissionList)
    }
  }

  /**
   * Deserializes from Json
   */
  public object UserMissionList : Adapter<UserMissionListQuery.UserMissionList> {
    /**
     * Six keys with indices 0 to 5; for example "missionList" is index 4 and is routed to branch 4
     * below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "startTime", "endTime", "createdAt",
        "missionList", "user_missions")

    /**
     * Gathers the six members into locals and builds UserMissionList only after the loop, so a
     * missing _id is detected only at construction time.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserMissionListQuery.UserMissionList {
      // _id is read with AnyAdapter, so it holds whatever JSON value arrives instead of a typed
      // id; it is required and asserted non-null when the object is built.
      var __id: Any? = null
      var _startTime: Any? = null
      var _endTime: Any? = null
      var _createdAt: Any? = null
      var _missionList: UserMissionListQuery.MissionList? = null
      var _userMissions: List<UserMissionListQuery.User_mission?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
          // The three time fields are kept as untyped values through NullableAnyAdapter, so no
          // date parsing happens here; a JSON null or an absent key both leave them null.
          1 -> _startTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _endTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // Delegates the nested object to MissionList; nullable() returns null for a JSON null
          // without calling MissionList at all.
          4 -> _missionList = MissionList.obj().nullable().fromJson(reader, customScalarAdapters)
          // Each element goes through User_mission, whose fromJson asserts _id and mission_status;
          // a single element lacking either makes the whole read fail, not just that element.
          5 -> _userMissions =
              User_mission.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // _id!! throws a NullPointerException when no _id was read; no adapter here catches it, so
      // it propagates out of Data.fromJson as well.
      return UserMissionListQuery.UserMissionList(
      _id = __id!!,
      startTime = _startTime,
      endTime = _endTime,
      createdAt = _createdAt,
      missionList = _missionList,
      user_missions = _userMissions?.filterNotNull()
      )
    }

    /**
     * Writes all six keys in RESPONSE_NAMES order, null values included, so the output always has
     * every key even when some were absent on reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserMissionListQuery.UserMissionList) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("startTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startTime)
      writer.name("endTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endTime)
      writer.name("createdAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("missionList")
      // Uses the same adapter chain as fromJson, which keeps reading and writing of this field
      // symmetric.
      MissionList.obj().nullable().toJson(writer, customScalarAdapters,
          value.missionList)
      writer.name("user_missions")
      User_mission.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.user_missions)
    }
  }

  /**
   * Deserializes from Json
   */
  public object MissionList : Adapter<UserMissionListQuery.MissionList> {
    /**
     * Five keys with indices 0 to 4; index 3, "order", is read through the OrderTypeEnum adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "name", "description", "order",
        "ordered_missions")

    /**
     * Requires _id and name; description, order and ordered_missions may all be missing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserMissionListQuery.MissionList {
      var __id: Any? = null
      var _name: String? = null
      var _description: String? = null
      var _order: OrderTypeEnum? = null
      var _orderedMissions: List<UserMissionListQuery.Ordered_mission?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
          // name uses the non-nullable StringAdapter, unlike description on the next line,
          // matching the name!! assertion when the object is built.
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is wrapped in nullable(), so a JSON null order yields null without
          // reaching OrderTypeEnum_ResponseAdapter.
          3 -> _order = OrderTypeEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _orderedMissions =
              Ordered_mission.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! assertions run in parameter order, so a response missing both _id and name fails on
      // _id first.
      return UserMissionListQuery.MissionList(
      _id = __id!!,
      name = _name!!,
      description = _description,
      order = _order,
      ordered_missions = _orderedMissions?.filterNotNull()
      )
    }

    /**
     * Writes name through the non-nullable StringAdapter, which is consistent with name being
     * guaranteed non-null after fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserMissionListQuery.MissionList) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("order")
      OrderTypeEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.order)
      writer.name("ordered_missions")
      Ordered_mission.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.ordered_missions)
    }
  }

  /**
   * Deserializes from Json
   */
  public object Ordered_mission : Adapter<UserMissionListQuery.Ordered_mission> {
    /**
     * None of these four keys is required: every field goes through a nullable adapter, and the
     * constructor call below has no !!.
     */
    public val RESPONSE_NAMES: List<String> = listOf("max_times", "min_times", "serial_number",
        "mission")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserMissionListQuery.Ordered_mission {
      // max_times, min_times and serial_number are read as plain nullable ints; nothing here
      // checks that min_times is at most max_times, or that serial numbers are unique or ordered.
      var _maxTimes: Int? = null
      var _minTimes: Int? = null
      var _serialNumber: Int? = null
      var _mission: UserMissionListQuery.Mission? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _maxTimes = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _minTimes = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _serialNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // mission here uses the Mission adapter, which reads only _id; the larger mission object
          // under User_mission uses Mission1 instead.
          3 -> _mission = Mission.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object with none of the four keys still produces an Ordered_mission whose fields are
      // all null.
      return UserMissionListQuery.Ordered_mission(
      max_times = _maxTimes,
      min_times = _minTimes,
      serial_number = _serialNumber,
      mission = _mission
      )
    }

    /**
     * Writes all four keys, so an Ordered_mission with null fields is written as an object of four
     * JSON nulls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserMissionListQuery.Ordered_mission) {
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
   * Deserializes from Json
   */
  public object Mission : Adapter<UserMissionListQuery.Mission> {
    /**
     * Mission reads just _id, making this the narrowest adapter in the set.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserMissionListQuery.Mission {
      var __id: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The whole object reduces to its required _id; a mission object without _id fails here.
      return UserMissionListQuery.Mission(
      _id = __id!!
      )
    }

    /**
     * Writes only _id, so round-tripping through this adapter yields a one-key object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserMissionListQuery.Mission) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
    }
  }

  /**
   * Deserializes from Json
   */
  public object User_mission : Adapter<UserMissionListQuery.User_mission> {
    /**
     * Index 1, mission_status, is the second required key besides _id.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "mission_status", "isDeleted", "mission",
        "mission_assignment")

    /**
     * Reads one element of user_missions; mission and mission_assignment are nested objects
     * delegated to Mission1 and Mission_assignment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserMissionListQuery.User_mission {
      var __id: Any? = null
      var _missionStatus: MissionStatus? = null
      var _isDeleted: Boolean? = null
      var _mission: UserMissionListQuery.Mission1? = null
      var _missionAssignment: UserMissionListQuery.Mission_assignment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
          // MissionStatus_ResponseAdapter is used without nullable(), so a JSON null here is
          // passed straight to the enum adapter rather than short-circuited to null; the !! below
          // also requires the key to be present.
          1 -> _missionStatus = MissionStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // isDeleted is kept as a nullable Boolean; an absent key and a JSON null both give null,
          // which is distinct from false.
          2 -> _isDeleted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _mission = Mission1.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _missionAssignment = Mission_assignment.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Assertions happen only here, after the whole object has been consumed, so the reader is
      // already past this object's members when a missing _id or mission_status throws.
      return UserMissionListQuery.User_mission(
      _id = __id!!,
      mission_status = _missionStatus!!,
      isDeleted = _isDeleted,
      mission = _mission,
      mission_assignment = _missionAssignment
      )
    }

    /**
     * mission_status is written without nullable(), matching its guaranteed non-null value after
     * fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserMissionListQuery.User_mission) {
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
   * Deserializes from Json
   */
  public object Mission1 : Adapter<UserMissionListQuery.Mission1> {
    /**
     * Seventeen keys with indices 0 to 16; matching is by exact text, so "PR_QRCodeCollection" at
     * index 10 and "NFCCollection" at index 11 match only keys spelled exactly that way.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "name", "activity", "description",
        "startTime", "duration", "location", "checklist", "prQrCode", "nfc", "PR_QRCodeCollection",
        "NFCCollection", "isDeleted", "attachments", "supervisorID", "locationCollection",
        "breakCategory")

    /**
     * Of the seventeen fields only _id and name are required, and five list fields are cleaned
     * with filterNotNull when the object is built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserMissionListQuery.Mission1 {
      var __id: Any? = null
      var _name: String? = null
      var _activity: Activity? = null
      var _description: String? = null
      // startTime stays an untyped value from NullableAnyAdapter, while duration below is a
      // nullable Int; no relation between the two is checked here.
      var _startTime: Any? = null
      var _duration: Int? = null
      var _location: List<UserMissionListQuery.Location?>? = null
      var _checklist: UserMissionListQuery.Checklist? = null
      var _prQrCode: String? = null
      var _nfc: String? = null
      var _pR_QRCodeCollection: List<String?>? = null
      var _nFCCollection: List<String?>? = null
      var _isDeleted: Boolean? = null
      var _attachments: List<UserMissionListQuery.Attachment?>? = null
      var _supervisorID: String? = null
      var _locationCollection: List<UserMissionListQuery.LocationCollection?>? = null
      var _breakCategory: TaskCategoryEnum? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Both enum fields, activity here and breakCategory at index 16, are wrapped in
          // nullable(), so either may be JSON null.
          2 -> _activity = Activity_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _startTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> _duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // location is an array of Location objects, each requiring latitude and longitude; one
          // incomplete point makes the whole mission read fail.
          6 -> _location = Location.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // checklist is a single nested object; Checklist in turn reads its orderQuestions and
          // questions arrays.
          7 -> _checklist = Checklist.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _prQrCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _nfc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The elements of this array go through NullableStringAdapter, so null entries are
          // accepted here and dropped when the Mission is built.
          10 -> _pR_QRCodeCollection =
              NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // Read the same way as the array above; for example ["a", null, "b"] reaches Mission1 as
          // ["a", "b"].
          11 -> _nFCCollection = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          12 -> _isDeleted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Attachment has no required keys, so attachment elements never fail the read; only null
          // elements are dropped later.
          13 -> _attachments =
              Attachment.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          14 -> _supervisorID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each LocationCollection holds its own list of Location1 points, so this field is a
          // list of lists of coordinates.
          15 -> _locationCollection =
              LocationCollection.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          16 -> _breakCategory = TaskCategoryEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Lists are filtered here rather than during reading, so list sizes can be smaller than the
      // JSON arrays: an attachments array of three entries with one null yields two Attachment
      // objects.
      return UserMissionListQuery.Mission1(
      _id = __id!!,
      name = _name!!,
      activity = _activity,
      description = _description,
      startTime = _startTime,
      duration = _duration,
      location = _location?.filterNotNull(),
      checklist = _checklist,
      prQrCode = _prQrCode,
      nfc = _nfc,
      PR_QRCodeCollection = _pR_QRCodeCollection?.filterNotNull(),
      NFCCollection = _nFCCollection?.filterNotNull(),
      isDeleted = _isDeleted,
      attachments = _attachments?.filterNotNull(),
      supervisorID = _supervisorID,
      locationCollection = _locationCollection?.filterNotNull(),
      breakCategory = _breakCategory
      )
    }

    /**
     * Writes all seventeen keys in RESPONSE_NAMES order; list fields are written from the filtered
     * values, so null entries removed on reading are not restored.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserMissionListQuery.Mission1) {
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
      Location.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.location)
      writer.name("checklist")
      Checklist.obj().nullable().toJson(writer, customScalarAdapters, value.checklist)
      writer.name("prQrCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.prQrCode)
      writer.name("nfc")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nfc)
      writer.name("PR_QRCodeCollection")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.PR_QRCodeCollection)
      writer.name("NFCCollection")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.NFCCollection)
      writer.name("isDeleted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
      writer.name("attachments")
      Attachment.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.attachments)
      writer.name("supervisorID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.supervisorID)
      writer.name("locationCollection")
      LocationCollection.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.locationCollection)
      writer.name("breakCategory")
      TaskCategoryEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.breakCategory)
    }
  }

  /**
   * Deserializes from Json
   */
  public object Checklist : Adapter<UserMissionListQuery.Checklist> {
    /**
     * orderQuestions and questions are two separate arrays with different element adapters:
     * OrderQuestion pairs a nested Question with a serial number, while Question1 elements are
     * read directly.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "name", "order", "orderQuestions",
        "questions")

    /**
     * Requires _id and name like MissionList, and order uses the same nullable OrderTypeEnum
     * adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserMissionListQuery.Checklist {
      var __id: Any? = null
      var _name: String? = null
      var _order: OrderTypeEnum? = null
      var _orderQuestions: List<UserMissionListQuery.OrderQuestion?>? = null
      var _questions: List<UserMissionListQuery.Question1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _order = OrderTypeEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _orderQuestions =
              OrderQuestion.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> _questions =
              Question1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Empty arrays stay empty lists and absent arrays stay null, so callers can tell the two
      // cases apart.
      return UserMissionListQuery.Checklist(
      _id = __id!!,
      name = _name!!,
      order = _order,
      orderQuestions = _orderQuestions?.filterNotNull(),
      questions = _questions?.filterNotNull()
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserMissionListQuery.Checklist) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("order")
      OrderTypeEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.order)
      writer.name("orderQuestions")
      OrderQuestion.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.orderQuestions)
      writer.name("questions")
      Question1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.questions)
    }
  }

  /**
   * Deserializes from Json
   */
  public object OrderQuestion : Adapter<UserMissionListQuery.OrderQuestion> {
    /**
     * Three keys; only _id is required, and question holds one nested Question object.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "serial_number", "question")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserMissionListQuery.OrderQuestion {
      var __id: Any? = null
      var _serialNumber: Int? = null
      var _question: UserMissionListQuery.Question? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _serialNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The nested question goes through Question, which requires _id, question and
          // questionsType, so a bad nested question fails the whole checklist read.
          2 -> _question = Question.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // serial_number is passed through as read; nothing here sorts orderQuestions by it.
      return UserMissionListQuery.OrderQuestion(
      _id = __id!!,
      serial_number = _serialNumber,
      question = _question
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserMissionListQuery.OrderQuestion) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("serial_number")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.serial_number)
      writer.name("question")
      Question.obj().nullable().toJson(writer, customScalarAdapters, value.question)
    }
  }

  /**
   * Deserializes from Json
   */
  public object Question : Adapter<UserMissionListQuery.Question> {
    /**
     * Same six keys as Question1; the two adapters read identical JSON shapes into different
     * classes.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "question", "is_required",
        "questionsType", "options", "expectedAns")

    /**
     * Of the six fields, _id, question and questionsType are asserted non-null when built;
     * is_required, options and expectedAns may be missing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserMissionListQuery.Question {
      var __id: Any? = null
      var _question: String? = null
      var _isRequired: Boolean? = null
      var _questionsType: QuestionEnum? = null
      var _options: List<String?>? = null
      var _expectedAns: List<String?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _question = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isRequired = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // questionsType is read without nullable(), matching its !! assertion below.
          3 -> _questionsType = QuestionEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // options and expectedAns read their elements with the non-nullable StringAdapter while
          // the outer list may be null; filterNotNull is still applied when the object is built.
          4 -> _options = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          5 -> _expectedAns = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A question object missing questionsType fails here even if every other field was present.
      return UserMissionListQuery.Question(
      _id = __id!!,
      question = _question!!,
      is_required = _isRequired,
      questionsType = _questionsType!!,
      options = _options?.filterNotNull(),
      expectedAns = _expectedAns?.filterNotNull()
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserMissionListQuery.Question) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("question")
      StringAdapter.toJson(writer, customScalarAdapters, value.question)
      writer.name("is_required")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_required)
      writer.name("questionsType")
      QuestionEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.questionsType)
      writer.name("options")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.options)
      writer.name("expectedAns")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.expectedAns)
    }
  }

  /**
   * Deserializes from Json
   */
  public object Question1 : Adapter<UserMissionListQuery.Question1> {
    /**
     * Identical key list to Question; the two adapters differ only in the class they build.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "question", "is_required",
        "questionsType", "options", "expectedAns")

    /**
     * Reads one element of Checklist.questions, with the same required fields as Question.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserMissionListQuery.Question1 {
      var __id: Any? = null
      var _question: String? = null
      var _isRequired: Boolean? = null
      var _questionsType: QuestionEnum? = null
      var _options: List<String?>? = null
      var _expectedAns: List<String?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _question = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isRequired = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _questionsType = QuestionEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> _options = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          5 -> _expectedAns = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserMissionListQuery.Question1(
      _id = __id!!,
      question = _question!!,
      is_required = _isRequired,
      questionsType = _questionsType!!,
      options = _options?.filterNotNull(),
      expectedAns = _expectedAns?.filterNotNull()
      )
    }

    /**
     * Writes the same six keys in the same order as Question.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserMissionListQuery.Question1) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("question")
      StringAdapter.toJson(writer, customScalarAdapters, value.question)
      writer.name("is_required")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_required)
      writer.name("questionsType")
      QuestionEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.questionsType)
      writer.name("options")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.options)
      writer.name("expectedAns")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.expectedAns)
    }
  }

  /**
   * Deserializes from Json
   */
  public object Location : Adapter<UserMissionListQuery.Location> {
    /**
     * Both keys are required doubles; a point missing either coordinate throws when built.
     */
    public val RESPONSE_NAMES: List<String> = listOf("latitude", "longitude")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserMissionListQuery.Location {
      var _latitude: Double? = null
      var _longitude: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // DoubleAdapter has no nullable() wrapper, so a JSON null latitude is handed to it
          // directly.
          0 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No range check is made on either coordinate: a latitude of 123.4 is kept as read.
      return UserMissionListQuery.Location(
      latitude = _latitude!!,
      longitude = _longitude!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserMissionListQuery.Location) {
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }

  /**
   * Deserializes from Json
   */
  public object LocationCollection : Adapter<UserMissionListQuery.LocationCollection> {
    /**
     * name is optional, and location is a nested array of Location1 points.
     */
    public val RESPONSE_NAMES: List<String> = listOf("name", "location")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserMissionListQuery.LocationCollection {
      var _name: String? = null
      var _location: List<UserMissionListQuery.Location1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _location =
              Location1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object with neither key yields a LocationCollection with a null name and a null
      // location list.
      return UserMissionListQuery.LocationCollection(
      name = _name,
      location = _location?.filterNotNull()
      )
    }

    /**
     * Writes the inner list through the same Location1 chain used on reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserMissionListQuery.LocationCollection) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("location")
      Location1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.location)
    }
  }

  /**
   * Deserializes from Json
   */
  public object Attachment : Adapter<UserMissionListQuery.Attachment> {
    /**
     * All three keys are optional strings, so an empty JSON object becomes an Attachment with
     * three null fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("media_id", "media_type", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserMissionListQuery.Attachment {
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
      return UserMissionListQuery.Attachment(
      media_id = _media_id,
      media_type = _media_type,
      name = _name
      )
    }

    /**
     * Writes all three keys, null values included.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserMissionListQuery.Attachment) {
      writer.name("media_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.media_id)
      writer.name("media_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.media_type)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Deserializes from Json
   */
  public object Location1 : Adapter<UserMissionListQuery.Location1> {
    /**
     * Same two required double keys as Location; this adapter serves LocationCollection.location,
     * while Location serves Mission1.location.
     */
    public val RESPONSE_NAMES: List<String> = listOf("latitude", "longitude")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserMissionListQuery.Location1 {
      var _latitude: Double? = null
      var _longitude: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserMissionListQuery.Location1(
      latitude = _latitude!!,
      longitude = _longitude!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserMissionListQuery.Location1) {
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }

  /**
   * Deserializes from Json
   */
  public object Mission_assignment : Adapter<UserMissionListQuery.Mission_assignment> {
    /**
     * Both reminder times are optional untyped values; nothing here parses or compares them.
     */
    public val RESPONSE_NAMES: List<String> = listOf("startReminderTime", "endReminderTime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserMissionListQuery.Mission_assignment {
      var _startReminderTime: Any? = null
      var _endReminderTime: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _startReminderTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _endReminderTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserMissionListQuery.Mission_assignment(
      startReminderTime = _startReminderTime,
      endReminderTime = _endReminderTime
      )
    }

    /**
     * Writes both keys even when null, so the output object always has two members.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserMissionListQuery.Mission_assignment) {
      writer.name("startReminderTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startReminderTime)
      writer.name("endReminderTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endReminderTime)
    }
  }
}
