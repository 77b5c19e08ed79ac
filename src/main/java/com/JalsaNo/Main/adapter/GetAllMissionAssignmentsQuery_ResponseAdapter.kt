/*
 * Converts the JSON response of GetAllMissionAssignmentsQuery to and from its Kotlin model
 * classes, with one adapter object for each nested model type. Reading starts at Data, which
 * passes the allMissionAssignments array to AllMissionAssignment. Each adapter then passes its
 * nested objects to the next one down, through obj(), nullable() and list() wrappers, until leaf
 * types such as Location and Attachment are reached. Each fromJson collects fields into local
 * variables in whatever order the keys arrive, and builds the model only when no further listed
 * keys remain. Each toJson writes the same keys in the fixed RESPONSE_NAMES order through the same
 * wrapper chains, so its output has the shape fromJson reads. The adapters hold no state between
 * calls; the only value they share is customScalarAdapters, which is passed down unchanged.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.GetAllMissionAssignmentsQuery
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
 * Holds all adapters in one namespace, so nested references such as Mission1.obj() resolve here.
 * The mission under UserMission and the mission directly on AllMissionAssignment use separate
 * adapter sets: Mission, Checklist and Location on one side, and Mission1, Checklist1 and
 * Location2 on the other. This holds even where the fields are the same.
 */
object GetAllMissionAssignmentsQuery_ResponseAdapter {
  /**
   * Adapter for the top-level data object. Its fromJson and toJson never begin or end a JSON
   * object themselves, so whoever calls them must open and close the object around the call, as
   * obj() does for the nested adapters here.
   */
  object Data : Adapter<GetAllMissionAssignmentsQuery.Data> {
    /**
     * The position of each name is the number selectName returns for it, and the when branches
     * below are keyed by these positions. Reordering or inserting names without renumbering the
     * branches would send values into the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("allMissionAssignments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllMissionAssignmentsQuery.Data {
      var _allMissionAssignments: List<GetAllMissionAssignmentsQuery.AllMissionAssignment?>? = null
      // Each pass asks selectName for the next key found in RESPONSE_NAMES and reads its value
      // into the matching variable. Any result without a branch means no listed key remains, and
      // the loop ends.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrapper order decides which level may be null. obj() reads one object, and the
          // inner nullable() allows null entries. list() reads a JSON array of those, and the
          // outer nullable() allows the whole array to be null. The result is
          // List<AllMissionAssignment?>?; null elements are dropped when Data is built.
          0 -> _allMissionAssignments = AllMissionAssignment.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Null entries inside the array are removed here, so a response of [a, null, b] yields the
      // two-element list [a, b]. A null or absent array stays null, not empty.
      return GetAllMissionAssignmentsQuery.Data(_allMissionAssignments?.filterNotNull())
    }

    /**
     * Writes only the field name and its value. The enclosing braces are left to the caller,
     * matching fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllMissionAssignmentsQuery.Data) {
      writer.name("allMissionAssignments")
      // A null list is written as JSON null by the outer nullable() rather than being omitted, so
      // the allMissionAssignments key is present in every output.
      AllMissionAssignment.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.allMissionAssignments)
    }
  }

  /**
   * Adapter for one element of the allMissionAssignments array. It carries the assignment's own
   * scalars and two nested objects: userMission, read by UserMission, and mission, read by
   * Mission1.
   */
  object AllMissionAssignment : Adapter<GetAllMissionAssignmentsQuery.AllMissionAssignment> {
    /**
     * Indexes are startTime 0, mission_id 1, priority 2, userMission 3 and mission 4. A mission_id
     * key that arrives first still lands in branch 1, because selectName matches by name, not by
     * arrival order.
     */
    val RESPONSE_NAMES: List<String> = listOf("startTime", "mission_id", "priority",
        "userMission", "mission")

    /**
     * Every variable starts as null, so any key absent from the JSON leaves its field null in the
     * model. The exception is mission_id, which is asserted when the model is built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAllMissionAssignmentsQuery.AllMissionAssignment {
      var _startTime: Any? = null
      var _mission_id: Any? = null
      var _priority: OneToTenPriority? = null
      var _userMission: GetAllMissionAssignmentsQuery.UserMission? = null
      var _mission: GetAllMissionAssignmentsQuery.Mission1? = null
      // A key repeated within one object simply overwrites its variable, so the last value read
      // for it is kept.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // startTime is kept as an untyped Any? from NullableAnyAdapter, so it reaches the model
          // in its JSON form and is not turned into a date type.
          0 -> _startTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // mission_id is read with AnyAdapter and no nullable wrapper, which marks it as a
          // required value.
          1 -> _mission_id = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _priority =
              OneToTenPriority_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _userMission =
              UserMission.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _mission = Mission1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // _mission_id!! throws NullPointerException when the mission_id key never appeared. The
      // exception propagates out through the enclosing list and Data adapters, so one incomplete
      // element fails the whole read instead of producing a partial model.
      return GetAllMissionAssignmentsQuery.AllMissionAssignment(
          _startTime,
          _mission_id!!,
          _priority,
          _userMission,
          _mission
      )
    }

    /**
     * Writes the five fields in RESPONSE_NAMES order, each key before its value. Null fields are
     * written as JSON null rather than skipped, so every output object has all five keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAllMissionAssignmentsQuery.AllMissionAssignment,
    ) {
      writer.name("startTime")
      // The untyped value is written back in whatever JSON form it holds, mirroring how
      // NullableAnyAdapter read it.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startTime)
      writer.name("mission_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.mission_id)
      writer.name("priority")
      // priority goes through the OneToTenPriority enum adapter wrapped in nullable(), so a null
      // priority is written as JSON null and the enum adapter is not called for it.
      OneToTenPriority_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.priority)
      writer.name("userMission")
      UserMission.obj().nullable().toJson(writer, customScalarAdapters,
          value.userMission)
      writer.name("mission")
      Mission1.obj().nullable().toJson(writer, customScalarAdapters, value.mission)
    }
  }

  /**
   * Adapter for the userMission object. Besides its own status, flag and times, it nests a full
   * Mission and a Mission_assignment holding reminder times.
   */
  object UserMission : Adapter<GetAllMissionAssignmentsQuery.UserMission> {
    /**
     * Eight names, indexed 0 to 7: _id is 0, mission_status is 1 and mission_assignment is 7,
     * matching the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "mission_status", "isDeleted",
        "createdAt", "startTime", "endTime", "mission", "mission_assignment")

    /**
     * Only _id and mission_status are required. The other six fields may be missing or null and
     * then stay null in the model.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAllMissionAssignmentsQuery.UserMission {
      var __id: Any? = null
      var _mission_status: MissionStatus? = null
      var _isDeleted: Boolean? = null
      var _createdAt: Any? = null
      var _startTime: Any? = null
      var _endTime: Any? = null
      var _mission: GetAllMissionAssignmentsQuery.Mission? = null
      var _mission_assignment: GetAllMissionAssignmentsQuery.Mission_assignment? = null
      // For an object with none of the listed keys, the loop ends at once and the two required
      // assertions below fail.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
          // mission_status is read without a nullable() wrapper, so the enum adapter itself gets
          // the value. The result is asserted non-null when UserMission is built.
          1 -> _mission_status =
              MissionStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isDeleted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> _startTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> _endTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> _mission = Mission.obj().nullable().fromJson(reader,
              customScalarAdapters)
          7 -> _mission_assignment =
              Mission_assignment.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // __id!! and _mission_status!! throw if those keys never appeared, so a userMission without
      // them aborts the read of its enclosing assignment and of everything above it.
      return GetAllMissionAssignmentsQuery.UserMission(
          __id!!,
          _mission_status!!,
          _isDeleted,
          _createdAt,
          _startTime,
          _endTime,
          _mission,
          _mission_assignment
      )
    }

    /**
     * Always writes all eight keys in list order. mission and mission_assignment go to their own
     * adapters through obj(), which opens and closes each nested object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAllMissionAssignmentsQuery.UserMission,
    ) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("mission_status")
      // mission_status is written through the enum adapter directly, with no nullable wrapper,
      // since the model holds a non-null value for it.
      MissionStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.mission_status)
      writer.name("isDeleted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
      writer.name("createdAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("startTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startTime)
      writer.name("endTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endTime)
      writer.name("mission")
      Mission.obj().nullable().toJson(writer, customScalarAdapters,
          value.mission)
      writer.name("mission_assignment")
      Mission_assignment.obj().nullable().toJson(writer, customScalarAdapters,
          value.mission_assignment)
    }
  }

  /**
   * Adapter for the mission nested under userMission. Compared with Mission1, it also carries
   * prQrCodeCollection, nfcCollection and breakCategory.
   */
  object Mission : Adapter<GetAllMissionAssignmentsQuery.Mission> {
    /**
     * Eighteen names. Because the three extra fields sit in the middle and at the end, the indexes
     * differ from Mission1: isDeleted is 12 here but 10 in Mission1, and createdAt is 17 here but
     * 14 there.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "name", "activity", "description",
        "startTime", "duration", "location", "checklist", "prQrCode", "nfc", "prQrCodeCollection",
        "nfcCollection", "isDeleted", "attachments", "supervisorID", "locationCollection",
        "breakCategory", "createdAt")

    /**
     * _id and name are the required fields. List fields keep an absent or null array, which
     * becomes null, distinct from an empty array, which becomes an empty list.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAllMissionAssignmentsQuery.Mission {
      var __id: Any? = null
      var _name: String? = null
      var _activity: Activity? = null
      var _description: String? = null
      var _startTime: Any? = null
      var _duration: Int? = null
      var _location: List<GetAllMissionAssignmentsQuery.Location?>? = null
      var _checklist: GetAllMissionAssignmentsQuery.Checklist? = null
      var _prQrCode: String? = null
      var _nfc: String? = null
      var _prQrCodeCollection: List<String?>? = null
      var _nfcCollection: List<String?>? = null
      var _isDeleted: Boolean? = null
      var _attachments: List<GetAllMissionAssignmentsQuery.Attachment?>? = null
      var _supervisorID: String? = null
      var _locationCollection: List<GetAllMissionAssignmentsQuery.LocationCollection?>? = null
      var _breakCategory: TaskCategoryEnum? = null
      var _createdAt: Any? = null
      // Keys arrive in any order. Each is routed by its index in RESPONSE_NAMES, so the JSON need
      // not follow the list order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
          // name is read with StringAdapter rather than NullableStringAdapter, which marks it as
          // required. An absent name leaves _name null and trips the assertion when the model is
          // built.
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _activity =
              Activity_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _startTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> _duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Each location entry is an object read by Location. Null entries are removed later,
          // when the model is built.
          6 -> _location =
              Location.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          7 -> _checklist = Checklist.obj().nullable().fromJson(reader,
              customScalarAdapters)
          8 -> _prQrCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _nfc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both collections use NullableStringAdapter for their elements, so single entries may
          // be JSON null, and the outer nullable() lets the whole array be null.
          10 -> _prQrCodeCollection =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          11 -> _nfcCollection =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          12 -> _isDeleted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> _attachments =
              Attachment.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          14 -> _supervisorID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> _locationCollection =
              LocationCollection.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          // breakCategory goes through the TaskCategoryEnum adapter only when it is non-null. A
          // JSON null becomes a null field.
          16 -> _breakCategory =
              TaskCategoryEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          17 -> _createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // location and attachments are filtered with filterNotNull, so [p, null] becomes [p].
      // prQrCodeCollection, nfcCollection and locationCollection are passed as read, so the model
      // can hold null elements in those lists.
      return GetAllMissionAssignmentsQuery.Mission(
          __id!!,
          _name!!,
          _activity,
          _description,
          _startTime,
          _duration,
          _location?.filterNotNull(),
          _checklist,
          _prQrCode,
          _nfc,
          _prQrCodeCollection,
          _nfcCollection,
          _isDeleted,
          _attachments?.filterNotNull(),
          _supervisorID,
          _locationCollection,
          _breakCategory,
          _createdAt
      )
    }

    /**
     * Writes all eighteen keys in RESPONSE_NAMES order. List fields use the same
     * obj().nullable().list().nullable() chains as fromJson, so a null list becomes JSON null and
     * each element is written as its own object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAllMissionAssignmentsQuery.Mission,
    ) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("activity")
      Activity_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.activity)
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
      Checklist.obj().nullable().toJson(writer, customScalarAdapters,
          value.checklist)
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
      writer.name("createdAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    }
  }

  /**
   * Adapter for one named group of coordinates inside Mission.locationCollection. Both fields are
   * optional, so an object with no known keys yields a LocationCollection with a null name and a
   * null location.
   */
  object LocationCollection : Adapter<GetAllMissionAssignmentsQuery.LocationCollection> {
    val RESPONSE_NAMES: List<String> = listOf("name", "location")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAllMissionAssignmentsQuery.LocationCollection {
      var _name: String? = null
      var _location: List<GetAllMissionAssignmentsQuery.Location1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _location =
              Location1.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // _location is passed without filterNotNull, so null coordinate entries from the array reach
      // the model in place.
      return GetAllMissionAssignmentsQuery.LocationCollection(
          _name,
          _location
      )
    }

    /**
     * Writes name, then location, with the same wrapper chain used to read the coordinate list.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAllMissionAssignmentsQuery.LocationCollection,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("location")
      Location1.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.location)
    }
  }

  /**
   * Adapter for one coordinate pair inside a LocationCollection. It has the same shape as
   * Location, Location2 and Location3 but is bound to its own model type, so a change to one copy
   * does not carry over to the others.
   */
  object Location1 : Adapter<GetAllMissionAssignmentsQuery.Location1> {
    val RESPONSE_NAMES: List<String> = listOf("latitude", "longitude")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAllMissionAssignmentsQuery.Location1 {
      // Both coordinates start as null and are read with DoubleAdapter, with no nullable wrapper,
      // so each is required.
      var _latitude: Double? = null
      var _longitude: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both assertions throw if either key is missing, so an entry like {"latitude": 1.5} fails
      // the read rather than producing a half-filled point.
      return GetAllMissionAssignmentsQuery.Location1(
          _latitude!!,
          _longitude!!
      )
    }

    /**
     * DoubleAdapter takes a non-null Double, matching the two required fields, and the keys are
     * written latitude first.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAllMissionAssignmentsQuery.Location1,
    ) {
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }

  /**
   * Adapter for entries of Mission.location. It reads and writes the same two required keys as
   * Location1.
   */
  object Location : Adapter<GetAllMissionAssignmentsQuery.Location> {
    val RESPONSE_NAMES: List<String> = listOf("latitude", "longitude")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAllMissionAssignmentsQuery.Location {
      var _latitude: Double? = null
      var _longitude: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in the other coordinate adapters, a missing latitude or longitude throws
      // NullPointerException here.
      return GetAllMissionAssignmentsQuery.Location(
          _latitude!!,
          _longitude!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAllMissionAssignmentsQuery.Location,
    ) {
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }

  /**
   * Adapter for the checklist of a Mission. It holds two question lists: orderQuestions, where
   * each entry wraps a Question and a serial number, and questions, read by Question1.
   */
  object Checklist : Adapter<GetAllMissionAssignmentsQuery.Checklist> {
    /**
     * Indexes are _id 0, name 1, order 2, orderQuestions 3 and questions 4.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "name", "order", "orderQuestions",
        "questions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAllMissionAssignmentsQuery.Checklist {
      var __id: Any? = null
      var _name: String? = null
      var _order: OrderTypeEnum? = null
      var _orderQuestions: List<GetAllMissionAssignmentsQuery.OrderQuestion?>? = null
      var _questions: List<GetAllMissionAssignmentsQuery.Question1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // order is an OrderTypeEnum read through nullable(), so it may be absent or null.
          2 -> _order =
              OrderTypeEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _orderQuestions =
              OrderQuestion.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> _questions =
              Question1.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // _id and name are required. Both question lists drop null entries, so [q1, null] becomes
      // [q1], while a null list stays null.
      return GetAllMissionAssignmentsQuery.Checklist(
          __id!!,
          _name!!,
          _order,
          _orderQuestions?.filterNotNull(),
          _questions?.filterNotNull()
      )
    }

    /**
     * Writes the five keys in list order, with each question list written element by element
     * through OrderQuestion and Question1.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAllMissionAssignmentsQuery.Checklist,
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
   * Adapter for entries of Checklist.questions. Question, Question2 and Question3 read the same
   * six keys into separate model types.
   */
  object Question1 : Adapter<GetAllMissionAssignmentsQuery.Question1> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "question", "is_required",
        "questionsType", "options", "expectedAns")

    /**
     * is_required, options and expectedAns may be absent and then stay null. The other three
     * fields are asserted when the model is built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAllMissionAssignmentsQuery.Question1 {
      var __id: Any? = null
      var _question: String? = null
      var _is_required: Boolean? = null
      var _questionsType: QuestionEnum? = null
      var _options: List<String>? = null
      var _expectedAns: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _question = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _is_required = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _questionsType =
              QuestionEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Here the element adapter is the non-null StringAdapter, unlike the
          // NullableStringAdapter used for prQrCodeCollection. So the element type is String, and
          // only the array itself may be null.
          4 -> _options = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          5 -> _expectedAns = StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If _id, question or questionsType never appeared, NullPointerException ends the read of
      // the enclosing checklist and of the whole response.
      return GetAllMissionAssignmentsQuery.Question1(
          __id!!,
          _question!!,
          _is_required,
          _questionsType!!,
          _options,
          _expectedAns
      )
    }

    /**
     * Writes all six keys in RESPONSE_NAMES order, including null ones.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAllMissionAssignmentsQuery.Question1,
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
      // filterNotNull hands StringAdapter only non-null elements. On a list that already has no
      // nulls it yields an equal list, so the output matches the input.
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.options?.filterNotNull())
      writer.name("expectedAns")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.expectedAns?.filterNotNull())
    }
  }

  /**
   * Adapter for entries of Checklist.orderQuestions. It pairs an optional serial_number with an
   * optional nested question object read by Question.
   */
  object OrderQuestion : Adapter<GetAllMissionAssignmentsQuery.OrderQuestion> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "serial_number", "question")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAllMissionAssignmentsQuery.OrderQuestion {
      var __id: Any? = null
      var _serial_number: Int? = null
      var _question: GetAllMissionAssignmentsQuery.Question? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
          // serial_number is a nullable Int, so an absent key and a JSON null both give null.
          1 -> _serial_number = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _question = Question.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only _id is asserted, so an orderQuestion with no question object still builds, with
      // question set to null.
      return GetAllMissionAssignmentsQuery.OrderQuestion(
          __id!!,
          _serial_number,
          _question
      )
    }

    /**
     * Writes _id, serial_number and question in that order. A null question is written as JSON
     * null by nullable() before obj() is reached.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAllMissionAssignmentsQuery.OrderQuestion,
    ) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("serial_number")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.serial_number)
      writer.name("question")
      Question.obj().nullable().toJson(writer, customScalarAdapters,
          value.question)
    }
  }

  /**
   * Adapter for the question nested in an OrderQuestion. It has the same six keys and required
   * fields as Question1.
   */
  object Question : Adapter<GetAllMissionAssignmentsQuery.Question> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "question", "is_required",
        "questionsType", "options", "expectedAns")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAllMissionAssignmentsQuery.Question {
      var __id: Any? = null
      var _question: String? = null
      var _is_required: Boolean? = null
      var _questionsType: QuestionEnum? = null
      var _options: List<String>? = null
      var _expectedAns: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _question = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _is_required = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _questionsType =
              QuestionEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> _options = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          5 -> _expectedAns = StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // _id, question and questionsType are asserted as in Question1. options and expectedAns are
      // passed unfiltered, because their element type is already the non-null String.
      return GetAllMissionAssignmentsQuery.Question(
          __id!!,
          _question!!,
          _is_required,
          _questionsType!!,
          _options,
          _expectedAns
      )
    }

    /**
     * Writes all six keys. options and expectedAns pass through filterNotNull, so only non-null
     * strings reach StringAdapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAllMissionAssignmentsQuery.Question,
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
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.options?.filterNotNull())
      writer.name("expectedAns")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.expectedAns?.filterNotNull())
    }
  }

  /**
   * Adapter for the mission_assignment object under UserMission. It carries only the start and end
   * reminder times, as untyped values.
   */
  object Mission_assignment : Adapter<GetAllMissionAssignmentsQuery.Mission_assignment> {
    val RESPONSE_NAMES: List<String> = listOf("startReminderTime", "endReminderTime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAllMissionAssignmentsQuery.Mission_assignment {
      var _startReminderTime: Any? = null
      var _endReminderTime: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both reminder times come from NullableAnyAdapter, so an absent key, a JSON null or any
          // JSON value type is accepted as is.
          0 -> _startReminderTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _endReminderTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // With no required fields, an empty object {} gives a Mission_assignment whose two fields
      // are null.
      return GetAllMissionAssignmentsQuery.Mission_assignment(
          _startReminderTime,
          _endReminderTime
      )
    }

    /**
     * Writes both reminder keys every time, with null values written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAllMissionAssignmentsQuery.Mission_assignment,
    ) {
      writer.name("startReminderTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startReminderTime)
      writer.name("endReminderTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endReminderTime)
    }
  }

  /**
   * Adapter for entries of Mission.attachments. All three string fields are optional.
   */
  object Attachment : Adapter<GetAllMissionAssignmentsQuery.Attachment> {
    val RESPONSE_NAMES: List<String> = listOf("media_id", "media_type", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAllMissionAssignmentsQuery.Attachment {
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
      // An attachment with none of the three keys still produces a model with all fields null
      // rather than failing.
      return GetAllMissionAssignmentsQuery.Attachment(
          _media_id,
          _media_type,
          _name
      )
    }

    /**
     * Writes media_id, media_type and name in that order, with null values written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAllMissionAssignmentsQuery.Attachment,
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
   * Adapter for the mission field directly on AllMissionAssignment. It reads fifteen keys, lacking
   * prQrCodeCollection, nfcCollection and breakCategory, and nests Location2, Checklist1,
   * Attachment1 and LocationCollection1 instead of the adapters Mission uses.
   */
  object Mission1 : Adapter<GetAllMissionAssignmentsQuery.Mission1> {
    /**
     * Fifteen names, indexed 0 to 14. Branch 10 is isDeleted here, so copying a branch from
     * Mission, where 10 is prQrCodeCollection, without renumbering would misroute values.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "name", "activity", "description",
        "startTime", "duration", "location", "checklist", "prQrCode", "nfc", "isDeleted",
        "attachments", "supervisorID", "locationCollection", "createdAt")

    /**
     * The required fields are the same as in Mission, _id and name; every other field is optional.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAllMissionAssignmentsQuery.Mission1 {
      var __id: Any? = null
      var _name: String? = null
      var _activity: Activity? = null
      var _description: String? = null
      var _startTime: Any? = null
      var _duration: Int? = null
      var _location: List<GetAllMissionAssignmentsQuery.Location2?>? = null
      var _checklist: GetAllMissionAssignmentsQuery.Checklist1? = null
      var _prQrCode: String? = null
      var _nfc: String? = null
      var _isDeleted: Boolean? = null
      var _attachments: List<GetAllMissionAssignmentsQuery.Attachment1?>? = null
      var _supervisorID: String? = null
      var _locationCollection: List<GetAllMissionAssignmentsQuery.LocationCollection1?>? = null
      var _createdAt: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _activity =
              Activity_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _startTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> _duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Location2 reads each element. The array and its elements may both be null, and null
          // elements are removed when Mission1 is built.
          6 -> _location =
              Location2.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          7 -> _checklist = Checklist1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          8 -> _prQrCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _nfc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _isDeleted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> _attachments =
              Attachment1.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          12 -> _supervisorID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _locationCollection =
              LocationCollection1.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          14 -> _createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // location and attachments are filtered with filterNotNull, while locationCollection is
      // passed as read. A missing _id or name throws here.
      return GetAllMissionAssignmentsQuery.Mission1(
          __id!!,
          _name!!,
          _activity,
          _description,
          _startTime,
          _duration,
          _location?.filterNotNull(),
          _checklist,
          _prQrCode,
          _nfc,
          _isDeleted,
          _attachments?.filterNotNull(),
          _supervisorID,
          _locationCollection,
          _createdAt
      )
    }

    /**
     * Writes the fifteen keys in RESPONSE_NAMES order, passing nested objects and lists to the
     * adapters specific to Mission1.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAllMissionAssignmentsQuery.Mission1,
    ) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("activity")
      Activity_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.activity)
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
      Checklist1.obj().nullable().toJson(writer, customScalarAdapters,
          value.checklist)
      writer.name("prQrCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.prQrCode)
      writer.name("nfc")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nfc)
      writer.name("isDeleted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
      writer.name("attachments")
      Attachment1.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.attachments)
      writer.name("supervisorID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.supervisorID)
      writer.name("locationCollection")
      LocationCollection1.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.locationCollection)
      writer.name("createdAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    }
  }

  /**
   * Adapter for entries of Mission1.locationCollection. It has the same shape as
   * LocationCollection but produces LocationCollection1 and reads its points with Location3.
   */
  object LocationCollection1 : Adapter<GetAllMissionAssignmentsQuery.LocationCollection1> {
    val RESPONSE_NAMES: List<String> = listOf("name", "location")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAllMissionAssignmentsQuery.LocationCollection1 {
      var _name: String? = null
      var _location: List<GetAllMissionAssignmentsQuery.Location3?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _location =
              Location3.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The point list goes to the model unfiltered, so any null points stay in place.
      return GetAllMissionAssignmentsQuery.LocationCollection1(
          _name,
          _location
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAllMissionAssignmentsQuery.LocationCollection1,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("location")
      Location3.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.location)
    }
  }

  /**
   * Adapter for the points inside a LocationCollection1. Both coordinates are required.
   */
  object Location3 : Adapter<GetAllMissionAssignmentsQuery.Location3> {
    val RESPONSE_NAMES: List<String> = listOf("latitude", "longitude")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAllMissionAssignmentsQuery.Location3 {
      var _latitude: Double? = null
      var _longitude: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A point missing either coordinate throws, and the exception propagates through
      // LocationCollection1 and Mission1 up to Data.
      return GetAllMissionAssignmentsQuery.Location3(
          _latitude!!,
          _longitude!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAllMissionAssignmentsQuery.Location3,
    ) {
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }

  /**
   * Adapter for entries of Mission1.location. It has the same two required Double keys as
   * Location.
   */
  object Location2 : Adapter<GetAllMissionAssignmentsQuery.Location2> {
    val RESPONSE_NAMES: List<String> = listOf("latitude", "longitude")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAllMissionAssignmentsQuery.Location2 {
      var _latitude: Double? = null
      var _longitude: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing latitude or longitude throws here, as in the other coordinate adapters.
      return GetAllMissionAssignmentsQuery.Location2(
          _latitude!!,
          _longitude!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAllMissionAssignmentsQuery.Location2,
    ) {
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }

  /**
   * Adapter for the checklist of a Mission1. It has the same five keys and rules as Checklist, but
   * its lists are read by OrderQuestion1 and Question3.
   */
  object Checklist1 : Adapter<GetAllMissionAssignmentsQuery.Checklist1> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "name", "order", "orderQuestions",
        "questions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAllMissionAssignmentsQuery.Checklist1 {
      var __id: Any? = null
      var _name: String? = null
      var _order: OrderTypeEnum? = null
      var _orderQuestions: List<GetAllMissionAssignmentsQuery.OrderQuestion1?>? = null
      var _questions: List<GetAllMissionAssignmentsQuery.Question3?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _order =
              OrderTypeEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _orderQuestions =
              OrderQuestion1.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> _questions =
              Question3.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // _id and name are asserted. Both lists are filtered, so a null question entry is dropped
      // and the remaining entries keep their order.
      return GetAllMissionAssignmentsQuery.Checklist1(
          __id!!,
          _name!!,
          _order,
          _orderQuestions?.filterNotNull(),
          _questions?.filterNotNull()
      )
    }

    /**
     * Writes the five keys in list order. The lists use OrderQuestion1 and Question3, mirroring
     * fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAllMissionAssignmentsQuery.Checklist1,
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
   * Adapter for entries of Checklist1.questions. It has the same six keys, required fields and
   * list handling as Question1.
   */
  object Question3 : Adapter<GetAllMissionAssignmentsQuery.Question3> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "question", "is_required",
        "questionsType", "options", "expectedAns")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAllMissionAssignmentsQuery.Question3 {
      var __id: Any? = null
      var _question: String? = null
      var _is_required: Boolean? = null
      var _questionsType: QuestionEnum? = null
      var _options: List<String>? = null
      var _expectedAns: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _question = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _is_required = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _questionsType =
              QuestionEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> _options = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          5 -> _expectedAns = StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing _id, question or questionsType throws. is_required, options and expectedAns stay
      // null when absent.
      return GetAllMissionAssignmentsQuery.Question3(
          __id!!,
          _question!!,
          _is_required,
          _questionsType!!,
          _options,
          _expectedAns
      )
    }

    /**
     * Writes every key even when its value is null, so the output carries the same six fields that
     * fromJson reads.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAllMissionAssignmentsQuery.Question3,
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
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.options?.filterNotNull())
      writer.name("expectedAns")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.expectedAns?.filterNotNull())
    }
  }

  /**
   * Adapter for entries of Checklist1.orderQuestions. It pairs _id and serial_number with a
   * question read by Question2.
   */
  object OrderQuestion1 : Adapter<GetAllMissionAssignmentsQuery.OrderQuestion1> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "serial_number", "question")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAllMissionAssignmentsQuery.OrderQuestion1 {
      var __id: Any? = null
      var _serial_number: Int? = null
      var _question: GetAllMissionAssignmentsQuery.Question2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _serial_number = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _question = Question2.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only _id is asserted; serial_number and question may be null.
      return GetAllMissionAssignmentsQuery.OrderQuestion1(
          __id!!,
          _serial_number,
          _question
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAllMissionAssignmentsQuery.OrderQuestion1,
    ) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("serial_number")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.serial_number)
      writer.name("question")
      Question2.obj().nullable().toJson(writer, customScalarAdapters,
          value.question)
    }
  }

  /**
   * Adapter for the question nested in an OrderQuestion1. It mirrors Question in its keys and
   * required fields.
   */
  object Question2 : Adapter<GetAllMissionAssignmentsQuery.Question2> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "question", "is_required",
        "questionsType", "options", "expectedAns")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAllMissionAssignmentsQuery.Question2 {
      var __id: Any? = null
      var _question: String? = null
      var _is_required: Boolean? = null
      var _questionsType: QuestionEnum? = null
      var _options: List<String>? = null
      var _expectedAns: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _question = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _is_required = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _questionsType =
              QuestionEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> _options = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          5 -> _expectedAns = StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Asserts _id, question and questionsType. A missing one throws and aborts the enclosing
      // checklist.
      return GetAllMissionAssignmentsQuery.Question2(
          __id!!,
          _question!!,
          _is_required,
          _questionsType!!,
          _options,
          _expectedAns
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAllMissionAssignmentsQuery.Question2,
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
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.options?.filterNotNull())
      writer.name("expectedAns")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.expectedAns?.filterNotNull())
    }
  }

  /**
   * Adapter for entries of Mission1.attachments. It has the same three optional string keys as
   * Attachment.
   */
  object Attachment1 : Adapter<GetAllMissionAssignmentsQuery.Attachment1> {
    val RESPONSE_NAMES: List<String> = listOf("media_id", "media_type", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAllMissionAssignmentsQuery.Attachment1 {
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
      // An attachment object with no known keys yields three null fields rather than an error.
      return GetAllMissionAssignmentsQuery.Attachment1(
          _media_id,
          _media_type,
          _name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAllMissionAssignmentsQuery.Attachment1,
    ) {
      writer.name("media_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.media_id)
      writer.name("media_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.media_type)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
