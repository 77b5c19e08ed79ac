/*
 * Converts the JSON response of GetUserMissionByDateQuery into the query's nested Kotlin data
 * classes, and writes those classes back out as JSON. Each nested type has its own adapter object
 * holding a RESPONSE_NAMES list, a fromJson that reads fields by their index in that list, and a
 * toJson that writes the fields in that same order. Nested values are read by handing the reader
 * to the child adapter, wrapped in obj(), nullable() and list() to match the JSON shape, so
 * parsing descends from Data to UserMissionsByDate and on to Mission, Mission_assignment, Mission1
 * and their children. Required fields are enforced with !! when each object is built, and null
 * entries inside lists are dropped with filterNotNull. The adapters keep no mutable state;
 * customScalarAdapters is just passed down to every child call.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.GetUserMissionByDateQuery
import com.JalsaNo.Main.type.Activity
import com.JalsaNo.Main.type.LocationResultEnum
import com.JalsaNo.Main.type.MissionStatus
import com.JalsaNo.Main.type.OneToTenPriority
import com.JalsaNo.Main.type.OrderTypeEnum
import com.JalsaNo.Main.type.QuestionEnum
import com.JalsaNo.Main.type.TaskCategoryEnum
import com.JalsaNo.Main.type.adapter.Activity_ResponseAdapter
import com.JalsaNo.Main.type.adapter.LocationResultEnum_ResponseAdapter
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
 * Groups one stateless adapter per response type; sibling adapters refer to each other by name,
 * such as Mission1 using Location, Checklist, Attachment and LocationCollection, so renaming one
 * means updating every call site that wraps it.
 */
public object GetUserMissionByDateQuery_ResponseAdapter {
  /**
   * @link GetUserMissionByDateQuery.Data
   */
  public object Data : Adapter<GetUserMissionByDateQuery.Data> {
    /**
     * The only field read at the top level; its index 0 is the single branch handled in fromJson
     * below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("UserMissionsByDate")

    /**
     * Reads the root object field by field until selectName gives an index with no matching
     * branch, then builds Data; a missing UserMissionsByDate key just leaves the list null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserMissionByDateQuery.Data {
      // Stays null unless the key is present, so an absent key and an explicit JSON null both end
      // up as a null list in Data.
      var userMissionsByDate: List<GetUserMissionByDateQuery.UserMissionsByDate?>? = null
      while (true) {
        // selectName returns the position of the current key in RESPONSE_NAMES; any other result
        // falls to else and ends the loop. If the same key appeared twice, the later value would
        // overwrite the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> userMissionsByDate =
              UserMissionsByDate.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // filterNotNull drops null array entries, so a response list of [a, null, b] becomes [a, b]
      // with its size reduced from 3 to 2; a null list stays null because of the safe call.
      return GetUserMissionByDateQuery.Data(
        userMissionsByDate = userMissionsByDate?.filterNotNull()
      )
    }

    /**
     * Writes only the field names and values; the enclosing begin and end of the JSON object are
     * not emitted here.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserMissionByDateQuery.Data
    ) {
      writer.name("UserMissionsByDate")
      // Uses the same adapter chain as fromJson, so the output has the same shape as the input,
      // except for any null entries already removed while reading.
      UserMissionsByDate.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.userMissionsByDate)
    }
  }

  /**
   * @link GetUserMissionByDateQuery.UserMissionsByDate
   */
  public object UserMissionsByDate : Adapter<GetUserMissionByDateQuery.UserMissionsByDate> {
    /**
     * The position of each name is the number used by the when branches in fromJson; for example
     * "mission_status" sits at index 4, so that key is parsed by MissionStatus_ResponseAdapter.
     * Inserting or reordering names here without renumbering the branches would send values into
     * the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "user_id", "mission_id", "mission",
        "mission_status", "location_result", "startTime", "endTime", "mission_assignment_id",
        "mission_assignment", "createdAt", "updatedAt", "deletedAt", "org_id", "submittedBy",
        "isDeleted")

    /**
     * Collects every known field into a local variable, then builds UserMissionsByDate once the
     * object's keys are used up; five fields are required and the rest may stay null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserMissionByDateQuery.UserMissionsByDate {
      // Every local starts as null so a key that never appears can be told apart at construction
      // time; only the !! fields below make an absence fatal.
      var _id: Any? = null
      var user_id: String? = null
      var mission_id: Any? = null
      var mission: GetUserMissionByDateQuery.Mission? = null
      var mission_status: MissionStatus? = null
      var location_result: LocationResultEnum? = null
      var startTime: Any? = null
      var endTime: Any? = null
      var mission_assignment_id: Any? = null
      var mission_assignment: GetUserMissionByDateQuery.Mission_assignment? = null
      var createdAt: Any? = null
      var updatedAt: Any? = null
      var deletedAt: Any? = null
      var org_id: Int? = null
      var submittedBy: String? = null
      var isDeleted: Boolean? = null
      // Keys may arrive in any order, because each one is routed by its index rather than by its
      // position in the JSON.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter is used for id-like fields whose value is kept as Any, with no conversion
          // to a specific Kotlin type.
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> user_id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> mission_id = AnyAdapter.fromJson(reader, customScalarAdapters)
          // Wrapping with obj() lets Mission's own fromJson run inside the nested JSON object, and
          // nullable() turns a JSON null into a null mission instead of handing it to Mission.
          3 -> mission = Mission.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // No nullable() wrapper here, so unlike location_result just below, a JSON null is not
          // accepted as a missing status but goes straight to the enum adapter.
          4 -> mission_status = MissionStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> location_result = LocationResultEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> startTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          7 -> endTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          8 -> mission_assignment_id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          9 -> mission_assignment = Mission_assignment.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          11 -> updatedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          12 -> deletedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          13 -> org_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          14 -> submittedBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> isDeleted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on _id, user_id, mission_id and mission_status throws a NullPointerException if any
      // of those keys was absent from the object, so a response must carry all four for this item
      // to be built.
      return GetUserMissionByDateQuery.UserMissionsByDate(
        _id = _id!!,
        user_id = user_id!!,
        mission_id = mission_id!!,
        mission = mission,
        mission_status = mission_status!!,
        location_result = location_result,
        startTime = startTime,
        endTime = endTime,
        mission_assignment_id = mission_assignment_id,
        mission_assignment = mission_assignment,
        createdAt = createdAt,
        updatedAt = updatedAt,
        deletedAt = deletedAt,
        org_id = org_id,
        submittedBy = submittedBy,
        isDeleted = isDeleted
      )
    }

    /**
     * Writes all sixteen fields in RESPONSE_NAMES order, each name followed by its value, using
     * the same adapter per field as fromJson so nullable fields are written as JSON null when
     * empty.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserMissionByDateQuery.UserMissionsByDate
    ) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("user_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.user_id)
      writer.name("mission_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.mission_id)
      writer.name("mission")
      Mission.obj().nullable().toJson(writer, customScalarAdapters,
          value.mission)
      writer.name("mission_status")
      MissionStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.mission_status)
      writer.name("location_result")
      LocationResultEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.location_result)
      writer.name("startTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startTime)
      writer.name("endTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endTime)
      writer.name("mission_assignment_id")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.mission_assignment_id)
      writer.name("mission_assignment")
      // Delegates to Mission_assignment.toJson inside its own object, which in turn writes its
      // nested Mission1.
      Mission_assignment.obj().nullable().toJson(writer, customScalarAdapters, value.mission_assignment)
      writer.name("createdAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("updatedAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
      writer.name("deletedAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.deletedAt)
      writer.name("org_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.org_id)
      writer.name("submittedBy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.submittedBy)
      writer.name("isDeleted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
    }
  }

  /**
   * @link GetUserMissionByDateQuery.Mission
   */
  public object Mission : Adapter<GetUserMissionByDateQuery.Mission> {
    /**
     * Indexes 0 to 3 here map to _id, name, description and startTime in the branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "name", "description", "startTime")

    /**
     * Reads the small mission summary embedded in UserMissionsByDate; only _id and name are
     * required.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserMissionByDateQuery.Mission {
      var _id: Any? = null
      var name: String? = null
      var description: String? = null
      var startTime: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> startTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response lacking _id or name makes the !! throw, which aborts parsing of the whole
      // enclosing response.
      return GetUserMissionByDateQuery.Mission(
        _id = _id!!,
        name = name!!,
        description = description,
        startTime = startTime
      )
    }

    /**
     * Writes the four fields in list order; description and startTime are written as JSON null
     * when unset.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserMissionByDateQuery.Mission
    ) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("startTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startTime)
    }
  }

  /**
   * @link GetUserMissionByDateQuery.Mission_assignment
   */
  public object Mission_assignment : Adapter<GetUserMissionByDateQuery.Mission_assignment> {
    /**
     * Index 3, "mission", is read with Mission1, not Mission, so the mission under an assignment
     * carries the longer field set.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "user_id", "isDeleted", "mission",
        "startTime", "startReminderTime", "endReminderTime", "priority")

    /**
     * Builds the assignment linked to a user mission; _id and user_id are required, everything
     * else may be null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserMissionByDateQuery.Mission_assignment {
      var _id: Any? = null
      var user_id: List<String?>? = null
      var isDeleted: Boolean? = null
      var mission: GetUserMissionByDateQuery.Mission1? = null
      var startTime: Any? = null
      var startReminderTime: Any? = null
      var endReminderTime: Any? = null
      var priority: OneToTenPriority? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          // user_id is read as a JSON array whose elements may be null; the array itself has no
          // nullable() wrapper.
          1 -> user_id =
              NullableStringAdapter.list().fromJson(reader, customScalarAdapters)
          2 -> isDeleted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The nested mission goes to Mission1, which reads locations, checklist, attachments and
          // other detail fields.
          3 -> mission = Mission1.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> startTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> startReminderTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> endReminderTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          7 -> priority = OneToTenPriority_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // user_id!! throws when the key is absent, and filterNotNull then removes null ids, so ["a",
      // null] becomes a one-element list ["a"].
      return GetUserMissionByDateQuery.Mission_assignment(
        _id = _id!!,
        user_id = user_id!!.filterNotNull(),
        isDeleted = isDeleted,
        mission = mission,
        startTime = startTime,
        startReminderTime = startReminderTime,
        endReminderTime = endReminderTime,
        priority = priority
      )
    }

    /**
     * Writes the eight fields in RESPONSE_NAMES order with the same adapters used when reading.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserMissionByDateQuery.Mission_assignment
    ) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("user_id")
      // Written as a plain array without a nullable() wrapper, matching how user_id is read.
      NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.user_id)
      writer.name("isDeleted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
      writer.name("mission")
      Mission1.obj().nullable().toJson(writer, customScalarAdapters, value.mission)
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

  /**
   * @link GetUserMissionByDateQuery.Mission1
   */
  public object Mission1 : Adapter<GetUserMissionByDateQuery.Mission1> {
    /**
     * Sixteen names, so the when branches below use indexes 0 to 15; index 15 is "breakCategory".
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "name", "activity", "description",
        "startTime", "duration", "location", "checklist", "prQrCode", "nfc", "prQrCodeCollection",
        "nfcCollection", "attachments", "supervisorID", "locationCollection", "breakCategory")

    /**
     * Reads the detailed mission under an assignment: scalars, optional enums, several optional
     * lists and an optional nested checklist; only _id and name are required.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserMissionByDateQuery.Mission1 {
      var _id: Any? = null
      var name: String? = null
      var activity: Activity? = null
      var description: String? = null
      var startTime: Any? = null
      var duration: Int? = null
      var location: List<GetUserMissionByDateQuery.Location?>? = null
      var checklist: GetUserMissionByDateQuery.Checklist? = null
      var prQrCode: String? = null
      var nfc: String? = null
      var prQrCodeCollection: List<String?>? = null
      var nfcCollection: List<String?>? = null
      var attachments: List<GetUserMissionByDateQuery.Attachment?>? = null
      var supervisorID: String? = null
      var locationCollection: List<GetUserMissionByDateQuery.LocationCollection?>? = null
      var breakCategory: TaskCategoryEnum? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> activity = Activity_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> startTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // A nullable array of nullable Location objects; each element becomes its own object
          // read by Location.fromJson.
          6 -> location =
              Location.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          // A single nested Checklist object, or null; Checklist in turn reads its questions.
          7 -> checklist = Checklist.obj().nullable().fromJson(reader,
              customScalarAdapters)
          8 -> prQrCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> nfc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list adapter reads a JSON array of strings where single elements may be null, and
          // the outer nullable() lets the whole array be null.
          10 -> prQrCodeCollection =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          11 -> nfcCollection = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          12 -> attachments =
              Attachment.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          13 -> supervisorID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> locationCollection =
              LocationCollection.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          // Unlike activity and breakCategory here, the Question adapters below call their enum
          // adapter without nullable().
          15 -> breakCategory = TaskCategoryEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every list is passed through ?.filterNotNull(), so a null list stays null while null
      // elements are removed; for example locationCollection [x, null] becomes [x].
      return GetUserMissionByDateQuery.Mission1(
        _id = _id!!,
        name = name!!,
        activity = activity,
        description = description,
        startTime = startTime,
        duration = duration,
        location = location?.filterNotNull(),
        checklist = checklist,
        prQrCode = prQrCode,
        nfc = nfc,
        prQrCodeCollection = prQrCodeCollection?.filterNotNull(),
        nfcCollection = nfcCollection?.filterNotNull(),
        attachments = attachments?.filterNotNull(),
        supervisorID = supervisorID,
        locationCollection = locationCollection?.filterNotNull(),
        breakCategory = breakCategory
      )
    }

    /**
     * Writes all sixteen fields in list order; nested lists and objects are written through the
     * same wrapped adapters used for reading.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserMissionByDateQuery.Mission1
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
   * @link GetUserMissionByDateQuery.Location
   */
  public object Location : Adapter<GetUserMissionByDateQuery.Location> {
    /**
     * Index 0 is latitude and index 1 is longitude.
     */
    public val RESPONSE_NAMES: List<String> = listOf("latitude", "longitude")

    /**
     * Reads a coordinate pair; both values are parsed with DoubleAdapter, which has no nullable
     * wrapper.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserMissionByDateQuery.Location {
      var latitude: Double? = null
      var longitude: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both coordinates are required; a Location object missing either key makes the !! throw.
      return GetUserMissionByDateQuery.Location(
        latitude = latitude!!,
        longitude = longitude!!
      )
    }

    /**
     * Writes latitude then longitude as plain doubles.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserMissionByDateQuery.Location
    ) {
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }

  /**
   * @link GetUserMissionByDateQuery.Checklist
   */
  public object Checklist : Adapter<GetUserMissionByDateQuery.Checklist> {
    /**
     * Five names; "orderQuestions" at index 3 and "questions" at index 4 are read by different
     * adapters.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "name", "order", "orderQuestions",
        "questions")

    /**
     * Builds a checklist holding two question lists: orderQuestions, whose entries wrap a Question
     * with a serial number, and questions, whose entries are Question1 objects.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserMissionByDateQuery.Checklist {
      var _id: Any? = null
      var name: String? = null
      var order: OrderTypeEnum? = null
      var orderQuestions: List<GetUserMissionByDateQuery.OrderQuestion?>? = null
      var questions: List<GetUserMissionByDateQuery.Question1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> order = OrderTypeEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // Each element is an object read by OrderQuestion, which itself holds a nested Question.
          3 -> orderQuestions =
              OrderQuestion.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          4 -> questions =
              Question1.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // _id and name are required; null entries are dropped from both question lists, and a
      // missing list stays null.
      return GetUserMissionByDateQuery.Checklist(
        _id = _id!!,
        name = name!!,
        order = order,
        orderQuestions = orderQuestions?.filterNotNull(),
        questions = questions?.filterNotNull()
      )
    }

    /**
     * Writes the checklist in RESPONSE_NAMES order, with orderQuestions written before questions.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserMissionByDateQuery.Checklist
    ) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("order")
      OrderTypeEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.order)
      writer.name("orderQuestions")
      OrderQuestion.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.orderQuestions)
      writer.name("questions")
      Question1.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.questions)
    }
  }

  /**
   * @link GetUserMissionByDateQuery.OrderQuestion
   */
  public object OrderQuestion : Adapter<GetUserMissionByDateQuery.OrderQuestion> {
    /**
     * Index 1, serial_number, is the only numeric field; index 2 holds the nested question object.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "serial_number", "question")

    /**
     * Reads a question together with its serial_number; only _id is required here.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserMissionByDateQuery.OrderQuestion {
      var _id: Any? = null
      var serial_number: Int? = null
      var question: GetUserMissionByDateQuery.Question? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter lets serial_number be absent or null without failing.
          1 -> serial_number = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> question = Question.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only _id uses !!, so an entry with no serial_number or question is still built with those
      // fields null.
      return GetUserMissionByDateQuery.OrderQuestion(
        _id = _id!!,
        serial_number = serial_number,
        question = question
      )
    }

    /**
     * Writes _id, serial_number and the nested Question, which is written as null when unset.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserMissionByDateQuery.OrderQuestion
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
   * @link GetUserMissionByDateQuery.Question
   */
  public object Question : Adapter<GetUserMissionByDateQuery.Question> {
    /**
     * Same six names as Question1; these indexes must stay aligned with the when branches in
     * fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "question", "is_required",
        "questionsType", "options", "expectedAns")

    /**
     * Reads one checklist question; _id, question and questionsType are required, while
     * is_required, options and expectedAns may be null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserMissionByDateQuery.Question {
      var _id: Any? = null
      var question: String? = null
      var is_required: Boolean? = null
      var questionsType: QuestionEnum? = null
      var options: List<String>? = null
      var expectedAns: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> question = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> is_required = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Read without nullable(), so a JSON null here is not turned into a missing value but
          // goes straight to QuestionEnum_ResponseAdapter.
          3 -> questionsType = QuestionEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter.list() expects every array element to be a non-null string; the outer
          // nullable() only lets the whole array be null.
          4 -> options = StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          5 -> expectedAns = StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Three !! checks: a question lacking _id, question text or questionsType throws instead of
      // being built.
      return GetUserMissionByDateQuery.Question(
        _id = _id!!,
        question = question!!,
        is_required = is_required,
        questionsType = questionsType!!,
        options = options,
        expectedAns = expectedAns
      )
    }

    /**
     * Writes the six fields in list order, using the non-nullable enum adapter for questionsType.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserMissionByDateQuery.Question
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
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.options)
      writer.name("expectedAns")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.expectedAns)
    }
  }

  /**
   * @link GetUserMissionByDateQuery.Question1
   */
  public object Question1 : Adapter<GetUserMissionByDateQuery.Question1> {
    /**
     * Names and indexes match Question exactly; Question1 is the type used for entries in
     * Checklist.questions.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "question", "is_required",
        "questionsType", "options", "expectedAns")

    /**
     * Reads the same fields with the same adapters and rules as Question.fromJson, but builds a
     * Question1.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserMissionByDateQuery.Question1 {
      var _id: Any? = null
      var question: String? = null
      var is_required: Boolean? = null
      var questionsType: QuestionEnum? = null
      var options: List<String>? = null
      var expectedAns: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> question = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> is_required = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> questionsType = QuestionEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> options = StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          5 -> expectedAns = StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // _id, question and questionsType are required; a missing one throws a NullPointerException.
      return GetUserMissionByDateQuery.Question1(
        _id = _id!!,
        question = question!!,
        is_required = is_required,
        questionsType = questionsType!!,
        options = options,
        expectedAns = expectedAns
      )
    }

    /**
     * Writes the fields in the same order and with the same adapters as Question.toJson.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserMissionByDateQuery.Question1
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
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.options)
      writer.name("expectedAns")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.expectedAns)
    }
  }

  /**
   * @link GetUserMissionByDateQuery.LocationCollection
   */
  public object LocationCollection : Adapter<GetUserMissionByDateQuery.LocationCollection> {
    /**
     * Index 0 is the group's name and index 1 its list of coordinates.
     */
    public val RESPONSE_NAMES: List<String> = listOf("name", "location")

    /**
     * Reads a named group of coordinates; neither field is required.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserMissionByDateQuery.LocationCollection {
      var name: String? = null
      var location: List<GetUserMissionByDateQuery.Location1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The name may be absent or null, unlike the name fields of Mission and Checklist.
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> location =
              Location1.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Null coordinate entries are removed, so a location array of three with one null gives a
      // list of two.
      return GetUserMissionByDateQuery.LocationCollection(
        name = name,
        location = location?.filterNotNull()
      )
    }

    /**
     * Writes the name, then the coordinate list through Location1.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserMissionByDateQuery.LocationCollection
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("location")
      Location1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.location)
    }
  }

  /**
   * @link GetUserMissionByDateQuery.Location1
   */
  public object Location1 : Adapter<GetUserMissionByDateQuery.Location1> {
    /**
     * Index 0 is latitude and index 1 is longitude, as in Location.
     */
    public val RESPONSE_NAMES: List<String> = listOf("latitude", "longitude")

    /**
     * Reads a coordinate pair inside a LocationCollection with the same rules as
     * Location.fromJson.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserMissionByDateQuery.Location1 {
      var latitude: Double? = null
      var longitude: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both coordinates are required; a missing key throws.
      return GetUserMissionByDateQuery.Location1(
        latitude = latitude!!,
        longitude = longitude!!
      )
    }

    /**
     * Writes latitude then longitude as plain doubles.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserMissionByDateQuery.Location1
    ) {
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }

  /**
   * @link GetUserMissionByDateQuery.Attachment
   */
  public object Attachment : Adapter<GetUserMissionByDateQuery.Attachment> {
    /**
     * Index 0 is media_id, 1 is media_type and 2 is name.
     */
    public val RESPONSE_NAMES: List<String> = listOf("media_id", "media_type", "name")

    /**
     * Reads one attachment; all three fields use NullableStringAdapter, so an empty JSON object
     * still produces an Attachment with every field null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserMissionByDateQuery.Attachment {
      var media_id: String? = null
      var media_type: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> media_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> media_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No !! here, so this is the only object in the response whose construction cannot fail on a
      // missing field.
      return GetUserMissionByDateQuery.Attachment(
        media_id = media_id,
        media_type = media_type,
        name = name
      )
    }

    /**
     * Writes the three fields in list order, each as JSON null when unset.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserMissionByDateQuery.Attachment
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
