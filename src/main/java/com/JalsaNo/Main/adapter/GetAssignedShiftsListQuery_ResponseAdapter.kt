/*
 * Converts between JSON and the nested result classes of GetAssignedShiftsListQuery, with one
 * stateless adapter object for each result class. Data is the root: its missionListAssignments
 * hold MissionListAssignment objects, each with a MissionList whose missions carry locations, a
 * Checklist, attachments and location collections, and a Checklist holds OrderQuestion and
 * Question1 entries. Every fromJson starts its fields as null locals, lets reader.selectName map
 * each key to an index in RESPONSE_NAMES, and builds the object when the keys run out, asserting
 * required fields with !!. Every toJson writes the same keys back in RESPONSE_NAMES order, and
 * nested objects pass through obj(), which opens and closes the JSON object around these methods.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.GetAssignedShiftsListQuery
import com.JalsaNo.Main.type.Activity
import com.JalsaNo.Main.type.OrderTypeEnum
import com.JalsaNo.Main.type.QuestionEnum
import com.JalsaNo.Main.type.TaskCategoryEnum
import com.JalsaNo.Main.type.adapter.Activity_ResponseAdapter
import com.JalsaNo.Main.type.adapter.OrderTypeEnum_ResponseAdapter
import com.JalsaNo.Main.type.adapter.QuestionEnum_ResponseAdapter
import com.JalsaNo.Main.type.adapter.TaskCategoryEnum_ResponseAdapter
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

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "IncorrectFormatting",
  "TopLevelName"
)
/**
 * Groups the adapters as nested singletons; none holds state between calls, because all parsing
 * state lives in the locals of each fromJson call, so the same adapter can be reused for every
 * element of a list.
 */
object GetAssignedShiftsListQuery_ResponseAdapter {
  object Attachment : com.apollographql.apollo3.api.Adapter<GetAssignedShiftsListQuery.Attachment>
   {
    /**
     * The position of each name is the index that selectName returns and that the when branches in
     * fromJson match on, so adding, removing or reordering a name must change the numbered
     * branches to match or values land in the wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>("media_id",
    "media_type", "name")

    /**
     * All three fields are optional, so a missing key or a JSON null leaves the field null; an
     * object with none of the keys yields an Attachment whose three fields are null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAssignedShiftsListQuery.Attachment {
      var media_id: String? = null
      var media_type: String? = null
      var name: String? = null
      // Loops once per recognised key; if a key appears twice in the object, it is read twice and
      // the later value overwrites the earlier one.
      while(true) {
        // selectName returns the index of the next key found in RESPONSE_NAMES and, in Apollo's
        // readers, skips values of keys not in the list; once the object has no keys left it
        // returns -1, which falls to else and builds the result.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> media_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> media_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> return GetAssignedShiftsListQuery.Attachment(
            media_id = media_id,
            media_type = media_type,
            name = name
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAssignedShiftsListQuery.Attachment,
    ) {
      // Writes every key even when its value is null, so the output always carries all three
      // names, with JSON null for absent values; the enclosing object is opened by the obj()
      // wrapper, not here.
      writer.name("media_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.media_id)
      writer.name("media_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.media_type)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object Checklist : com.apollographql.apollo3.api.Adapter<GetAssignedShiftsListQuery.Checklist> {
    val RESPONSE_NAMES: List<String> = listOf<String>("_id", "name", "order", "orderQuestions",
        "questions")

    /**
     * Only _id and name are required: if either key is absent the local stays null and the !! in
     * the else branch throws, so a checklist without them aborts parsing of the whole response.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAssignedShiftsListQuery.Checklist {
      var _id: Any? = null
      var name: String? = null
      var order: OrderTypeEnum? = null
      var orderQuestions: List<GetAssignedShiftsListQuery.OrderQuestion?>? = null
      var questions: List<GetAssignedShiftsListQuery.Question1?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter returns whatever value type the JSON token holds, for example a string or a
          // number, so the Kotlin type of _id follows the server's encoding rather than a fixed
          // class.
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> order = OrderTypeEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The wrapper chain applies inside-out: obj() reads one OrderQuestion object, the first
          // nullable() allows an array entry to be null, list() reads the JSON array, and the
          // outer nullable() allows the whole value to be null. For example, [{…}, null] gives a
          // two-item list whose second item is null, while null gives a null list.
          3 -> orderQuestions = OrderQuestion.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Entries are parsed by Question1, not by Question, which is used only inside
          // OrderQuestion; both build objects from the same six keys.
          4 -> questions = Question1.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> return GetAssignedShiftsListQuery.Checklist(
            _id = _id!!,
            name = name!!,
            order = order,
            orderQuestions = orderQuestions,
            questions = questions
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAssignedShiftsListQuery.Checklist,
    ) {
      // Writes keys in RESPONSE_NAMES order whatever order they arrived in, and reuses the same
      // adapter chains as fromJson, so the output can be read back by this adapter.
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("order")
      OrderTypeEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.order)
      writer.name("orderQuestions")
      OrderQuestion.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.orderQuestions)
      writer.name("questions")
      Question1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.questions)
    }
  }

  /**
   * Root adapter for the query result; it reads the response's data object, whose only expected
   * key is missionListAssignments.
   */
  object Data : com.apollographql.apollo3.api.Adapter<GetAssignedShiftsListQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf<String>("missionListAssignments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAssignedShiftsListQuery.Data {
      var missionListAssignments: List<GetAssignedShiftsListQuery.MissionListAssignment?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing key or JSON null leaves the list null, while an empty array gives an empty
          // list, so callers have to tell these two cases apart.
          0 -> missionListAssignments =
              MissionListAssignment.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> return GetAssignedShiftsListQuery.Data(
            missionListAssignments = missionListAssignments
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAssignedShiftsListQuery.Data,
    ) {
      writer.name("missionListAssignments")
      MissionListAssignment.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.missionListAssignments)
    }
  }

  /**
   * Location and Location1 share identical code and differ only in the class they build:
   * Mission.location uses Location and LocationCollection.location uses Location1, so a change to
   * one usually needs the same change to the other.
   */
  object Location : com.apollographql.apollo3.api.Adapter<GetAssignedShiftsListQuery.Location> {
    val RESPONSE_NAMES: List<String> = listOf<String>("latitude", "longitude")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAssignedShiftsListQuery.Location {
      var latitude: Double? = null
      var longitude: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both coordinates use the non-nullable DoubleAdapter and are asserted with !! when the
          // object is built, so a point lacking either key fails instead of producing a
          // half-filled location.
          0 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> return GetAssignedShiftsListQuery.Location(
            latitude = latitude!!,
            longitude = longitude!!
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAssignedShiftsListQuery.Location,
    ) {
      // Writes latitude before longitude; both are always present because the result class holds
      // them as non-null values.
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }

  object Location1 : com.apollographql.apollo3.api.Adapter<GetAssignedShiftsListQuery.Location1> {
    val RESPONSE_NAMES: List<String> = listOf<String>("latitude", "longitude")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAssignedShiftsListQuery.Location1 {
      var latitude: Double? = null
      var longitude: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same reading rules as Location: both keys are required and each must hold a number.
          0 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> return GetAssignedShiftsListQuery.Location1(
            latitude = latitude!!,
            longitude = longitude!!
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAssignedShiftsListQuery.Location1,
    ) {
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }

  /**
   * Pairs an optional name with a list of Location1 points; neither field is required, so an empty
   * JSON object yields a collection with null name and null location.
   */
  object LocationCollection : com.apollographql.apollo3.api.Adapter<GetAssignedShiftsListQuery.LocationCollection>
     {
    val RESPONSE_NAMES: List<String> = listOf<String>("name", "location")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAssignedShiftsListQuery.LocationCollection {
      var name: String? = null
      var location: List<GetAssignedShiftsListQuery.Location1?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Uses the same inside-out chain as the other lists: the array and each of its entries
          // may be null, but a non-null entry must contain both coordinates.
          1 -> location = Location1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> return GetAssignedShiftsListQuery.LocationCollection(name = name, location =
              location)
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAssignedShiftsListQuery.LocationCollection,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("location")
      Location1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.location)
    }
  }

  /**
   * The seventeen names map to indices 0 through 16 in the when below, in exactly this order, and
   * toJson writes them in the same order.
   */
  object Mission : com.apollographql.apollo3.api.Adapter<GetAssignedShiftsListQuery.Mission> {
    val RESPONSE_NAMES: List<String> = listOf<String>("_id", "name", "activity",
        "description", "startTime", "duration", "location", "checklist", "prQrCode", "nfc",
        "PR_QRCodeCollection", "NFCCollection", "isDeleted", "attachments", "supervisorID",
        "locationCollection", "breakCategory")

    /**
     * Only _id and name are asserted with !!; the other fifteen fields may be missing or null and
     * stay null in the result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAssignedShiftsListQuery.Mission {
      var _id: Any? = null
      var name: String? = null
      var activity: Activity? = null
      var description: String? = null
      var startTime: Any? = null
      var duration: Int? = null
      var location: List<GetAssignedShiftsListQuery.Location?>? = null
      var checklist: GetAssignedShiftsListQuery.Checklist? = null
      var prQrCode: String? = null
      var nfc: String? = null
      var PR_QRCodeCollection: List<String?>? = null
      var NFCCollection: List<String?>? = null
      var isDeleted: Boolean? = null
      var attachments: List<GetAssignedShiftsListQuery.Attachment?>? = null
      var supervisorID: String? = null
      var locationCollection: List<GetAssignedShiftsListQuery.LocationCollection?>? = null
      var breakCategory: TaskCategoryEnum? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is wrapped in nullable(), so a JSON null leaves activity null; the
          // enum adapter itself is only called for non-null values.
          2 -> activity = Activity_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // startTime, like _id, is read as a raw value whose Kotlin type follows the JSON token,
          // so any date handling happens in code that reads the result.
          4 -> startTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> location = Location.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          // checklist is a single nested object, not a list, so only one nullable() wraps obj()
          // here.
          7 -> checklist = Checklist.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> prQrCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> nfc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both the array and its entries may be null, because NullableStringAdapter accepts JSON
          // null: ["a", null] becomes a two-item list whose second entry is null.
          10 -> PR_QRCodeCollection =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          11 -> NFCCollection =
              NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          12 -> isDeleted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Each entry is built by Attachment.fromJson inside its own JSON object, opened and
          // closed by obj().
          13 -> attachments = Attachment.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          14 -> supervisorID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> locationCollection = LocationCollection.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          // Like activity, the enum adapter only sees non-null values; a JSON null leaves
          // breakCategory null.
          16 -> breakCategory = TaskCategoryEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> return GetAssignedShiftsListQuery.Mission(
            _id = _id!!,
            name = name!!,
            activity = activity,
            description = description,
            startTime = startTime,
            duration = duration,
            location = location,
            checklist = checklist,
            prQrCode = prQrCode,
            nfc = nfc,
            PR_QRCodeCollection = PR_QRCodeCollection,
            NFCCollection = NFCCollection,
            isDeleted = isDeleted,
            attachments = attachments,
            supervisorID = supervisorID,
            locationCollection = locationCollection,
            breakCategory = breakCategory
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAssignedShiftsListQuery.Mission,
    ) {
      // Writes all seventeen keys on every call, nulls included, in RESPONSE_NAMES order, with
      // nested objects and lists passed through the same wrapper chains used for reading.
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
      Location.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.location)
      writer.name("checklist")
      Checklist.obj().nullable().toJson(writer, customScalarAdapters, value.checklist)
      writer.name("prQrCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.prQrCode)
      writer.name("nfc")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nfc)
      writer.name("PR_QRCodeCollection")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.PR_QRCodeCollection)
      writer.name("NFCCollection")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.NFCCollection)
      writer.name("isDeleted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
      writer.name("attachments")
      Attachment.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.attachments)
      writer.name("supervisorID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.supervisorID)
      writer.name("locationCollection")
      LocationCollection.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.locationCollection)
      writer.name("breakCategory")
      TaskCategoryEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.breakCategory)
    }
  }

  object MissionList : com.apollographql.apollo3.api.Adapter<GetAssignedShiftsListQuery.MissionList>
       {
    /**
     * A mission list carries an id and name, which are required, and an optional description and
     * list of missions.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>("_id", "name", "description",
        "missions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAssignedShiftsListQuery.MissionList {
      var _id: Any? = null
      var name: String? = null
      var description: String? = null
      var missions: List<GetAssignedShiftsListQuery.Mission?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each element is parsed by Mission.fromJson, so one mission missing _id or name throws
          // and stops parsing of the whole list.
          3 -> missions =
              Mission.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> return GetAssignedShiftsListQuery.MissionList(
            _id = _id!!,
            name = name!!,
            description = description,
            missions = missions
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAssignedShiftsListQuery.MissionList,
    ) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("missions")
      Mission.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.missions)
    }
  }

  object MissionListAssignment :
      com.apollographql.apollo3.api.Adapter<GetAssignedShiftsListQuery.MissionListAssignment> {
    /**
     * Links an assignment record to the mission list it refers to; only _id is required.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>("_id", "createdAt", "missionList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAssignedShiftsListQuery.MissionListAssignment {
      var _id: Any? = null
      var createdAt: Any? = null
      var missionList: GetAssignedShiftsListQuery.MissionList? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          // createdAt is read as a raw value, so its type depends on how the server encodes it,
          // and a null or missing key leaves it null.
          1 -> createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // A single nested object: JSON null or a missing key leaves missionList null, and
          // otherwise MissionList.fromJson parses its fields inside obj().
          2 -> missionList = MissionList.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> return GetAssignedShiftsListQuery.MissionListAssignment(
            _id = _id!!,
            createdAt = createdAt,
            missionList = missionList
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAssignedShiftsListQuery.MissionListAssignment,
    ) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("createdAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("missionList")
      MissionList.obj().nullable().toJson(writer, customScalarAdapters, value.missionList)
    }
  }

  /**
   * Gives one question its position in a checklist through serial_number; the question itself is
   * parsed by Question.
   */
  object OrderQuestion : com.apollographql.apollo3.api.Adapter<GetAssignedShiftsListQuery.OrderQuestion>
       {
    val RESPONSE_NAMES: List<String> = listOf<String>("_id", "serial_number", "question")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAssignedShiftsListQuery.OrderQuestion {
      var _id: Any? = null
      var serial_number: Int? = null
      var question: GetAssignedShiftsListQuery.Question? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          // serial_number is optional, so entries may lack a position; this adapter does not check
          // values for order or uniqueness.
          1 -> serial_number = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> question = Question.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> return GetAssignedShiftsListQuery.OrderQuestion(
            _id = _id!!,
            serial_number = serial_number,
            question = question
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAssignedShiftsListQuery.OrderQuestion,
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
   * Question and Question1 have identical code and differ only in the class they build;
   * OrderQuestion.question uses Question and Checklist.questions uses Question1.
   */
  object Question : com.apollographql.apollo3.api.Adapter<GetAssignedShiftsListQuery.Question> {
    val RESPONSE_NAMES: List<String> = listOf<String>("_id", "question", "is_required",
        "questionsType", "options", "expectedAns")

    /**
     * Three fields are required: _id, question and questionsType. Each is asserted with !! below,
     * so an object lacking any of them throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAssignedShiftsListQuery.Question {
      var _id: Any? = null
      var question: String? = null
      var is_required: Boolean? = null
      var questionsType: QuestionEnum? = null
      var options: List<String>? = null
      var expectedAns: List<String>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> question = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> is_required = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is used without a nullable() wrapper, so questionsType must be
          // present and hold a value that adapter accepts.
          3 -> questionsType = QuestionEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // The outer nullable() lets the whole array be null, but the elements go straight to
          // StringAdapter with no nullable wrapper, so a null entry inside the array is not
          // accepted.
          4 -> options = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          5 -> expectedAns = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> return GetAssignedShiftsListQuery.Question(
            _id = _id!!,
            question = question!!,
            is_required = is_required,
            questionsType = questionsType!!,
            options = options,
            expectedAns = expectedAns
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAssignedShiftsListQuery.Question,
    ) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("question")
      StringAdapter.toJson(writer, customScalarAdapters, value.question)
      writer.name("is_required")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_required)
      writer.name("questionsType")
      // Written without a nullable wrapper because the result class always holds a questionsType
      // value.
      QuestionEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.questionsType)
      writer.name("options")
      // Writes a null list as JSON null and otherwise writes each string in order, mirroring the
      // read chain.
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.options)
      writer.name("expectedAns")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.expectedAns)
    }
  }

  object Question1 : com.apollographql.apollo3.api.Adapter<GetAssignedShiftsListQuery.Question1> {
    val RESPONSE_NAMES: List<String> = listOf<String>("_id", "question", "is_required",
        "questionsType", "options", "expectedAns")

    /**
     * Same rules as Question.fromJson: _id, question and questionsType are required, and the other
     * three fields may be missing or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAssignedShiftsListQuery.Question1 {
      var _id: Any? = null
      var question: String? = null
      var is_required: Boolean? = null
      var questionsType: QuestionEnum? = null
      var options: List<String>? = null
      var expectedAns: List<String>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> question = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> is_required = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Like Question, reads the enum with no nullable wrapper, so a question without a type
          // cannot be parsed.
          3 -> questionsType = QuestionEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> options = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          5 -> expectedAns = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> return GetAssignedShiftsListQuery.Question1(
            _id = _id!!,
            question = question!!,
            is_required = is_required,
            questionsType = questionsType!!,
            options = options,
            expectedAns = expectedAns
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAssignedShiftsListQuery.Question1,
    ) {
      // Writes the six keys in RESPONSE_NAMES order, the same layout Question.toJson produces.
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
}
