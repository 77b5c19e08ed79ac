/*
 * Converts the JSON response of the StartShiftMutation operation to and from its Kotlin result
 * classes, using one adapter object per nested type. Reading starts at Data, which hands
 * startMissionList to StartMissionList. That adapter passes missionList to MissionList and each
 * user_missions entry to User_mission, which passes mission to Mission. Mission passes checklist
 * to Checklist, and Checklist passes each question to Question. Every nested adapter is reached
 * through obj(), which opens and closes the JSON object, so the fromJson and toJson bodies here
 * handle only the fields inside it. Each fromJson accepts fields in any order and checks the
 * required ones after its loop, while each toJson writes every field in one fixed order.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.StartShiftMutation
import com.JalsaNo.Main.type.MissionStatus
import com.JalsaNo.Main.type.QuestionEnum
import com.JalsaNo.Main.type.adapter.MissionStatus_ResponseAdapter
import com.JalsaNo.Main.type.adapter.QuestionEnum_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object StartShiftMutation_ResponseAdapter {
  /**
   * @see com.JalsaNo.Main.StartShiftMutation.Mission
   */
  object Mission : Adapter<StartShiftMutation.Mission> {
    /**
     * selectName returns a position in this list, so the when branches 0 and 1 depend on this
     * exact order; inserting a name in the middle would send values to the wrong variable, and
     * every other RESPONSE_NAMES below follows the same rule.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "checklist",
    )

    /**
     * Every field starts as null and is filled when its name turns up, so the JSON order does not
     * matter; any selectName result outside the listed branches ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartShiftMutation.Mission {
      var _id: Any? = null
      var checklist: StartShiftMutation.Checklist? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> checklist = Checklist.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // _id is required, so if no _id was read the !! throws NullPointerException here, only after
      // the whole object has been consumed; checklist simply stays null when it is missing.
      return StartShiftMutation.Mission(
        _id = _id!!,
        checklist = checklist
      )
    }

    /**
     * Both keys are always written, so a null checklist comes out as an explicit JSON null instead
     * of a missing key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartShiftMutation.Mission) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("checklist")
      Checklist.obj().nullable().toJson(writer, customScalarAdapters, value.checklist)
    }
  }

  /**
   * @see com.JalsaNo.Main.StartShiftMutation.MissionList
   */
  object MissionList : Adapter<StartShiftMutation.MissionList> {
    val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "name",
      "description",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartShiftMutation.MissionList {
      var _id: Any? = null
      var name: String? = null
      var description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, reading {"_id":"m1","name":"Patrol"} gives a MissionList with description
      // null, while a body without name throws at name!!.
      return StartShiftMutation.MissionList(
        _id = _id!!,
        name = name!!,
        description = description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartShiftMutation.MissionList) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * @see com.JalsaNo.Main.StartShiftMutation.User_mission
   */
  object User_mission : Adapter<StartShiftMutation.User_mission> {
    val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "mission_status",
      "mission",
    )

    /**
     * mission_status is decoded by MissionStatus_ResponseAdapter without nullable(), so it must
     * hold an enum value, and mission is delegated to the Mission adapter above.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartShiftMutation.User_mission {
      var _id: Any? = null
      var mission_status: MissionStatus? = null
      var mission: StartShiftMutation.Mission? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> mission_status = MissionStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> mission = Mission.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // _id and mission_status are required and checked with !!; only mission may stay null.
      return StartShiftMutation.User_mission(
        _id = _id!!,
        mission_status = mission_status!!,
        mission = mission
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartShiftMutation.User_mission) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("mission_status")
      MissionStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.mission_status)

      writer.name("mission")
      Mission.obj().nullable().toJson(writer, customScalarAdapters, value.mission)
    }
  }

  /**
   * @see com.JalsaNo.Main.StartShiftMutation.StartMissionList
   */
  object StartMissionList : Adapter<StartShiftMutation.StartMissionList> {
    val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "startTime",
      "endTime",
      "missionList",
      "user_missions",
    )

    /**
     * startTime and endTime go through NullableAnyAdapter, so they stay untyped values that may be
     * null, and only _id is required here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartShiftMutation.StartMissionList {
      var _id: Any? = null
      var startTime: Any? = null
      var endTime: Any? = null
      var missionList: StartShiftMutation.MissionList? = null
      var user_missions: List<StartShiftMutation.User_mission?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> startTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> endTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> missionList = MissionList.obj().nullable().fromJson(reader, customScalarAdapters)
          // Both the field and each element may be null. For example, [{...}, null] parses; the
          // null item is dropped when the object is built.
          4 -> user_missions = User_mission.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return StartShiftMutation.StartMissionList(
        _id = _id!!,
        startTime = startTime,
        endTime = endTime,
        missionList = missionList,
        user_missions = user_missions?.filterNotNull()
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartShiftMutation.StartMissionList) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("startTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startTime)

      writer.name("endTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endTime)

      writer.name("missionList")
      MissionList.obj().nullable().toJson(writer, customScalarAdapters, value.missionList)

      // The list held in value is the filtered one, so nulls dropped while parsing are not written
      // back; a response of [{...}, null] re-serializes as a one-element array.
      writer.name("user_missions")
      User_mission.obj().nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.user_missions)
    }
  }

  /**
   * @see com.JalsaNo.Main.StartShiftMutation.Data
   */
  object Data : Adapter<StartShiftMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "startMissionList",
    )

    /**
     * startMissionList may be absent or null, and in both cases Data holds null and the nested
     * adapters are not used.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartShiftMutation.Data {
      var startMissionList: StartShiftMutation.StartMissionList? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> startMissionList = StartMissionList.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return StartShiftMutation.Data(
        startMissionList = startMissionList
      )
    }

    /**
     * Only the field pair is written, so the enclosing braces must come from whoever calls this
     * adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartShiftMutation.Data) {
      writer.name("startMissionList")
      StartMissionList.obj().nullable().toJson(writer, customScalarAdapters, value.startMissionList)
    }
  }

  /**
   * @see com.JalsaNo.Main.StartShiftMutation.Question
   */
  object Question : Adapter<StartShiftMutation.Question> {
    val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "question",
      "is_required",
      "questionsType",
      "options",
      "expectedAns",
    )

    /**
     * Of the six fields, _id, question and questionsType are required, while is_required, options
     * and expectedAns may stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartShiftMutation.Question {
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
          // options and expectedAns may be null as a whole, but their elements go through
          // StringAdapter without nullable(), so each element is read as a non-null string.
          4 -> options = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          5 -> expectedAns = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike the object lists, options and expectedAns need no filterNotNull, because their
      // element type is already non-null.
      return StartShiftMutation.Question(
        _id = _id!!,
        question = question!!,
        is_required = is_required,
        questionsType = questionsType!!,
        options = options,
        expectedAns = expectedAns
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartShiftMutation.Question) {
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
   * @see com.JalsaNo.Main.StartShiftMutation.Checklist
   */
  object Checklist : Adapter<StartShiftMutation.Checklist> {
    val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "name",
      "questions",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartShiftMutation.Checklist {
      var _id: Any? = null
      var name: String? = null
      var questions: List<StartShiftMutation.Question?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // For example, a questions array of three entries whose middle one is null gives a
          // Checklist with two questions after the filterNotNull below.
          2 -> questions = Question.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return StartShiftMutation.Checklist(
        _id = _id!!,
        name = name!!,
        questions = questions?.filterNotNull()
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartShiftMutation.Checklist) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      // The already filtered list is emitted, so a question that was null in the response does not
      // reappear here.
      writer.name("questions")
      Question.obj().nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.questions)
    }
  }
}
