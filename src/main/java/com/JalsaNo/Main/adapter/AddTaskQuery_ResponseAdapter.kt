/*
 * Turns the JSON response of the AddTaskQuery operation into the AddTaskQuery model classes, and
 * writes those models back out as JSON, using Apollo's Adapter interface. Reading starts at Data,
 * which hands each userMission element to UserMission. UserMission delegates to Mission and
 * Mission_assignment, and Mission goes on down to Location, Checklist, Attachment and
 * LocationCollection. Checklist reaches the question adapters, and LocationCollection reaches
 * Location1. Each nested adapter is wrapped with obj() so the library consumes the object's braces
 * around the field loop, and with nullable() and list() to match the schema's nullability. No
 * state is kept between calls: each fromJson keeps its progress in local variables until it builds
 * the result.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.AddTaskQuery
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
 * Groups one adapter object per selection set of the query, each paired with the AddTaskQuery
 * class of the same name. Question and Question1 read the same six keys into two distinct model
 * types, and Location and Location1 both read two doubles. Each one is referenced from a different
 * parent, so changing one of a pair does not change the other.
 */
object AddTaskQuery_ResponseAdapter {
    /**
     * Root adapter for the data object, whose only field is the userMission list.
     */
    object Data : Adapter<AddTaskQuery.Data> {
        /**
         * The position of each name is the index that selectName returns, so the when branches in
         * fromJson depend on this order; inserting a name shifts every later branch.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "userMission"
        )

        /**
         * Reads keys until selectName gives a value that matches no branch, then builds the
         * result; userMission stays null if the key never appears.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddTaskQuery.Data {
            var _userMission: List<AddTaskQuery.UserMission?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The chain reads outside-in as a nullable list of nullable UserMission
                    // objects: null gives null, [] gives an empty list, and [null, {…}] gives a
                    // two-entry list that filterNotNull below shrinks to one element. If the key
                    // occurs twice, the later value overwrites the earlier.
                    0 -> _userMission = UserMission.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> return AddTaskQuery.Data(
                        userMission = _userMission?.filterNotNull()
                    )
                }
            }
        }

        /**
         * Writes only the field body; the enclosing braces come from whoever calls this adapter.
         * Because fromJson dropped null entries, a list read as [null, x] is written back as [x].
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddTaskQuery.Data) {
            writer.name("userMission")
            UserMission.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.userMission)
        }
    }

    /**
     * Adapter for one userMission entry, which holds the mission itself, its assignment details
     * and per-entry status and timestamps.
     */
    object UserMission : Adapter<AddTaskQuery.UserMission> {
        /**
         * Fields may arrive in any order because fromJson dispatches on the returned index, not on
         * position in the stream.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "_id",
            "mission_status",
            "startTime",
            "isDeleted",
            "createdAt",
            "mission",
            "mission_assignment"
        )

        /**
         * Every field starts as null, and only _id and mission_status are asserted non-null when
         * the object is built. If either key never appears, the !! throws NullPointerException and
         * the whole parse fails; the other five fields simply stay null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddTaskQuery.UserMission {
            var __id: Any? = null
            var _mission_status: MissionStatus? = null
            var _startTime: Any? = null
            var _isDeleted: Boolean? = null
            var _createdAt: Any? = null
            var _mission: AddTaskQuery.Mission? = null
            var _mission_assignment: AddTaskQuery.Mission_assignment? = null
            // The loop has no other exit: it leaves only through the return in the else branch or
            // through an exception from a field adapter.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // _id, startTime and createdAt are read as untyped values with AnyAdapter and
                    // NullableAnyAdapter and are passed to the model without conversion.
                    0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
                    // The enum adapter is used without nullable() here, unlike activity and
                    // breakCategory in Mission, so a status is required.
                    1 -> _mission_status = MissionStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _startTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _isDeleted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    // A JSON null for mission yields null through nullable(), while an object is
                    // parsed by the Mission adapter inside obj().
                    5 -> _mission = Mission.obj().nullable().fromJson(reader, customScalarAdapters)
                    6 -> _mission_assignment = Mission_assignment.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> return AddTaskQuery.UserMission(
                        _id = __id!!,
                        mission_status = _mission_status!!,
                        startTime = _startTime,
                        isDeleted = _isDeleted,
                        createdAt = _createdAt,
                        mission = _mission,
                        mission_assignment = _mission_assignment
                    )
                }
            }
        }

        /**
         * Writes all seven keys in RESPONSE_NAMES order, including those whose value is null,
         * which the nullable adapters emit as JSON null rather than omitting the key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddTaskQuery.UserMission) {
            writer.name("_id")
            AnyAdapter.toJson(writer, customScalarAdapters, value._id)
            writer.name("mission_status")
            MissionStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.mission_status)
            writer.name("startTime")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startTime)
            writer.name("isDeleted")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
            writer.name("createdAt")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
            writer.name("mission")
            Mission.obj().nullable().toJson(writer, customScalarAdapters, value.mission)
            writer.name("mission_assignment")
            Mission_assignment.obj().nullable().toJson(writer, customScalarAdapters, value.mission_assignment)
        }
    }

    /**
     * Adapter for a mission definition with sixteen fields, of which only _id and name are
     * required.
     */
    object Mission : Adapter<AddTaskQuery.Mission> {
        val RESPONSE_NAMES: List<String> = listOf(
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

        /**
         * Five of the list fields are read as lists with nullable entries and then passed through
         * filterNotNull. For example, a location of [{…}, null] becomes a one-element list, while
         * a JSON null for the list itself stays null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddTaskQuery.Mission {
            var __id: Any? = null
            var _name: String? = null
            var _activity: Activity? = null
            var _description: String? = null
            var _startTime: Any? = null
            var _duration: Int? = null
            var _location: List<AddTaskQuery.Location?>? = null
            var _checklist: AddTaskQuery.Checklist? = null
            var _prQrCode: String? = null
            var _nfc: String? = null
            var _prQrCodeCollection: List<String?>? = null
            var _nfcCollection: List<String?>? = null
            var _attachments: List<AddTaskQuery.Attachment?>? = null
            var _supervisorID: String? = null
            var _locationCollection: List<AddTaskQuery.LocationCollection?>? = null
            var _breakCategory: TaskCategoryEnum? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
                    // name uses StringAdapter without nullable(), so name is a required string,
                    // checked again by the !! when the object is built.
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _activity = Activity_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _startTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // Entries of the location list are parsed by the Location adapter, not
                    // Location1, which is reserved for locationCollection entries.
                    6 -> _location = Location.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    7 -> _checklist = Checklist.obj().nullable().fromJson(reader, customScalarAdapters)
                    8 -> _prQrCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> _nfc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Unlike the options list of Question, these entries use
                    // NullableStringAdapter, so null strings are accepted here and then removed by
                    // filterNotNull.
                    10 -> _prQrCodeCollection = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    11 -> _nfcCollection = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    12 -> _attachments = Attachment.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    13 -> _supervisorID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    14 -> _locationCollection = LocationCollection.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    // breakCategory and activity are the nullable enum fields of this object; a
                    // missing key leaves them null.
                    15 -> _breakCategory = TaskCategoryEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> return AddTaskQuery.Mission(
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
                        prQrCodeCollection = _prQrCodeCollection?.filterNotNull(),
                        nfcCollection = _nfcCollection?.filterNotNull(),
                        attachments = _attachments?.filterNotNull(),
                        supervisorID = _supervisorID,
                        locationCollection = _locationCollection?.filterNotNull(),
                        breakCategory = _breakCategory
                    )
                }
            }
        }

        /**
         * Mirrors fromJson key for key. Lists are written as they are held after filtering, so
         * null entries removed on reading are not restored.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddTaskQuery.Mission) {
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
            writer.name("prQrCodeCollection")
            NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.prQrCodeCollection)
            writer.name("nfcCollection")
            NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.nfcCollection)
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
     * Question is the nested question of an OrderQuestion; Checklist.questions uses Question1
     * instead.
     */
    object Question : Adapter<AddTaskQuery.Question> {
        val RESPONSE_NAMES: List<String> = listOf(
            "_id",
            "question",
            "is_required",
            "questionsType",
            "options",
            "expectedAns"
        )

        /**
         * _id, question and questionsType are required through the !! assertions; is_required,
         * options and expectedAns may stay null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddTaskQuery.Question {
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
                    3 -> _questionsType = QuestionEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // The list entries go through StringAdapter, which is not wrapped in
                    // nullable(), so the entries are typed non-null and the list reaches the model
                    // without filterNotNull.
                    4 -> _options = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    5 -> _expectedAns = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    else -> return AddTaskQuery.Question(
                        _id = __id!!,
                        question = _question!!,
                        is_required = _is_required,
                        questionsType = _questionsType!!,
                        options = _options,
                        expectedAns = _expectedAns
                    )
                }
            }
        }

        /**
         * Writes all six keys in RESPONSE_NAMES order, with the list fields written as JSON null
         * when the list is null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddTaskQuery.Question) {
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
     * Adapter for a question paired with a serial_number, read from the orderQuestions list of a
     * Checklist.
     */
    object OrderQuestion : Adapter<AddTaskQuery.OrderQuestion> {
        val RESPONSE_NAMES: List<String> = listOf(
            "_id",
            "serial_number",
            "question"
        )

        /**
         * Only _id is required. serial_number and question may be absent, so a Checklist can hold
         * an OrderQuestion with no question attached.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddTaskQuery.OrderQuestion {
            var __id: Any? = null
            var _serial_number: Int? = null
            var _question: AddTaskQuery.Question? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _serial_number = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // Delegates the nested object to the Question adapter above; a JSON null
                    // leaves question null.
                    2 -> _question = Question.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> return AddTaskQuery.OrderQuestion(
                        _id = __id!!,
                        serial_number = _serial_number,
                        question = _question
                    )
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddTaskQuery.OrderQuestion) {
            writer.name("_id")
            AnyAdapter.toJson(writer, customScalarAdapters, value._id)
            writer.name("serial_number")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.serial_number)
            writer.name("question")
            Question.obj().nullable().toJson(writer, customScalarAdapters, value.question)
        }
    }

    /**
     * Same keys, requirements and adapters as Question, but it produces AddTaskQuery.Question1. It
     * is read from the questions list of a Checklist.
     */
    object Question1 : Adapter<AddTaskQuery.Question1> {
        val RESPONSE_NAMES: List<String> = listOf(
            "_id",
            "question",
            "is_required",
            "questionsType",
            "options",
            "expectedAns"
        )

        /**
         * Fails with NullPointerException through !! when _id, question or questionsType never
         * appears, in the same way as Question.fromJson.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddTaskQuery.Question1 {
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
                    3 -> _questionsType = QuestionEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _options = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    5 -> _expectedAns = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    else -> return AddTaskQuery.Question1(
                        _id = __id!!,
                        question = _question!!,
                        is_required = _is_required,
                        questionsType = _questionsType!!,
                        options = _options,
                        expectedAns = _expectedAns
                    )
                }
            }
        }

        /**
         * Writes the same key sequence as Question.toJson, so the two adapters produce identical
         * JSON shapes for their two model types.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddTaskQuery.Question1) {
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
     * Adapter for a mission's checklist, which carries its questions in two lists: orderQuestions
     * through OrderQuestion, and questions through Question1.
     */
    object Checklist : Adapter<AddTaskQuery.Checklist> {
        val RESPONSE_NAMES: List<String> = listOf(
            "_id",
            "name",
            "order",
            "orderQuestions",
            "questions"
        )

        /**
         * _id and name are required; order and both question lists are optional.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddTaskQuery.Checklist {
            var __id: Any? = null
            var _name: String? = null
            var _order: OrderTypeEnum? = null
            var _orderQuestions: List<AddTaskQuery.OrderQuestion?>? = null
            var _questions: List<AddTaskQuery.Question1?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // order is a nullable enum field; an absent or null value leaves it null in
                    // the model.
                    2 -> _order = OrderTypeEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // Both question lists drop null entries through filterNotNull, so an input of
                    // [null, null] yields an empty list, not null.
                    3 -> _orderQuestions = OrderQuestion.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    4 -> _questions = Question1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> return AddTaskQuery.Checklist(
                        _id = __id!!,
                        name = _name!!,
                        order = _order,
                        orderQuestions = _orderQuestions?.filterNotNull(),
                        questions = _questions?.filterNotNull()
                    )
                }
            }
        }

        /**
         * Writes name with the non-null StringAdapter, which matches the model's non-null name
         * guaranteed by fromJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddTaskQuery.Checklist) {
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
     * Adapter for a named group of coordinates, read from Mission.locationCollection. It has no
     * _id and no required field, so an empty object parses to a LocationCollection with both
     * fields null.
     */
    object LocationCollection : Adapter<AddTaskQuery.LocationCollection> {
        val RESPONSE_NAMES: List<String> = listOf(
            "name",
            "location"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddTaskQuery.LocationCollection {
            var _name: String? = null
            var _location: List<AddTaskQuery.Location1?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Entries are parsed by Location1, and null entries are filtered out before
                    // the model is built.
                    1 -> _location = Location1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> return AddTaskQuery.LocationCollection(
                        name = _name,
                        location = _location?.filterNotNull()
                    )
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddTaskQuery.LocationCollection) {
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("location")
            Location1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.location)
        }
    }

    /**
     * Coordinate pair used only inside LocationCollection entries.
     */
    object Location1 : Adapter<AddTaskQuery.Location1> {
        val RESPONSE_NAMES: List<String> = listOf(
            "latitude",
            "longitude"
        )

        /**
         * Both coordinates are required: if either key never appears, its local stays null and the
         * !! throws NullPointerException.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddTaskQuery.Location1 {
            var _latitude: Double? = null
            var _longitude: Double? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // DoubleAdapter is not wrapped in nullable(), so the value must be a JSON
                    // number.
                    0 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> return AddTaskQuery.Location1(
                        latitude = _latitude!!,
                        longitude = _longitude!!
                    )
                }
            }
        }

        /**
         * Writes latitude before longitude, the same order as RESPONSE_NAMES.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddTaskQuery.Location1) {
            writer.name("latitude")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
            writer.name("longitude")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
        }
    }

    /**
     * Coordinate pair used only for entries of Mission.location; it follows the same rules as
     * Location1 but produces a separate type.
     */
    object Location : Adapter<AddTaskQuery.Location> {
        val RESPONSE_NAMES: List<String> = listOf(
            "latitude",
            "longitude"
        )

        /**
         * An object such as {"latitude": 1.5, "longitude": 2.5} yields Location(1.5, 2.5), while
         * {"latitude": 1.5} alone fails at the longitude assertion.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddTaskQuery.Location {
            var _latitude: Double? = null
            var _longitude: Double? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> return AddTaskQuery.Location(
                        latitude = _latitude!!,
                        longitude = _longitude!!
                    )
                }
            }
        }

        /**
         * The field body is written here, and the surrounding braces come from the obj() wrapper
         * used in Mission.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddTaskQuery.Location) {
            writer.name("latitude")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
            writer.name("longitude")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
        }
    }

    /**
     * Adapter for one entry of Mission.attachments, in which all three string fields are optional.
     */
    object Attachment : Adapter<AddTaskQuery.Attachment> {
        val RESPONSE_NAMES: List<String> = listOf(
            "media_id",
            "media_type",
            "name"
        )

        /**
         * Because no field is asserted, an empty object still yields an Attachment with media_id,
         * media_type and name all null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddTaskQuery.Attachment {
            var _media_id: String? = null
            var _media_type: String? = null
            var _name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _media_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _media_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> return AddTaskQuery.Attachment(
                        media_id = _media_id,
                        media_type = _media_type,
                        name = _name
                    )
                }
            }
        }

        /**
         * Writes null fields as explicit JSON nulls under their keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddTaskQuery.Attachment) {
            writer.name("media_id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.media_id)
            writer.name("media_type")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.media_type)
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Adapter for the scheduling details of a userMission, which are a priority and four untyped
     * time values.
     */
    object Mission_assignment : Adapter<AddTaskQuery.Mission_assignment> {
        val RESPONSE_NAMES: List<String> = listOf(
            "priority",
            "startTime",
            "endTime",
            "startReminderTime",
            "endReminderTime"
        )

        /**
         * Every field is optional, so any subset of the five keys, including none, produces a
         * valid Mission_assignment.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddTaskQuery.Mission_assignment {
            var _priority: OneToTenPriority? = null
            var _startTime: Any? = null
            var _endTime: Any? = null
            var _startReminderTime: Any? = null
            var _endReminderTime: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // priority goes through its enum adapter wrapped in nullable(), so a JSON null
                    // or a missing key leaves it null.
                    0 -> _priority = OneToTenPriority_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _startTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _endTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _startReminderTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _endReminderTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> return AddTaskQuery.Mission_assignment(
                        priority = _priority,
                        startTime = _startTime,
                        endTime = _endTime,
                        startReminderTime = _startReminderTime,
                        endReminderTime = _endReminderTime
                    )
                }
            }
        }

        /**
         * Writes all five keys in RESPONSE_NAMES order, and the time values are handed to
         * NullableAnyAdapter as stored.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddTaskQuery.Mission_assignment) {
            writer.name("priority")
            OneToTenPriority_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.priority)
            writer.name("startTime")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startTime)
            writer.name("endTime")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endTime)
            writer.name("startReminderTime")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startReminderTime)
            writer.name("endReminderTime")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endReminderTime)
        }
    }
}
