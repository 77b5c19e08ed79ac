/*
 * Turns the JSON response of the incidents query into a tree of FetchIncidentsQuery objects, and
 * can write that tree back out in the same shape. Data holds a list of Incidence, and each
 * Incidence holds a list of Type. Each Type holds one Checklist, which holds OrderQuestion entries
 * (each wrapping a Question) plus a separate list of Question1. Every fromJson fills local vars
 * through a selectName loop and then builds the object, failing on missing required fields. Every
 * toJson writes each key in RESPONSE_NAMES order, nulls included.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.FetchIncidentsQuery
import com.JalsaNo.Main.type.OrderTypeEnum
import com.JalsaNo.Main.type.QuestionEnum
import com.JalsaNo.Main.type.adapter.OrderTypeEnum_ResponseAdapter
import com.JalsaNo.Main.type.adapter.QuestionEnum_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object FetchIncidentsQuery_ResponseAdapter {
  public object Data : Adapter<FetchIncidentsQuery.Data> {
    /**
     * The positions in this list are the indices selectName returns, so the when branches below
     * depend on this order; inserting or reordering a name shifts every branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("incidences")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchIncidentsQuery.Data {
      var _incidences: List<FetchIncidentsQuery.Incidence?>? = null
      // Fields may arrive in any order, and each listed name that is read sets one local. Any
      // selectName result that is not a branch index ends the loop, after which the object is
      // built from whatever was collected.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain reads from the inside out: obj() parses one Incidence object, nullable()
          // allows null elements, list() reads the array, and the outer nullable() allows the
          // whole array to be null. So [null, {...}] gives a two-element list whose first entry is
          // null.
          0 -> _incidences = Incidence.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // A response without incidences still yields Data, with incidences left null.
      return FetchIncidentsQuery.Data(
        incidences = _incidences
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchIncidentsQuery.Data
    ) {
      writer.name("incidences")
      // Uses the same chain as fromJson, so a null list is written as a JSON null rather than left
      // out.
      Incidence.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.incidences)
    }
  }

  public object Incidence : Adapter<FetchIncidentsQuery.Incidence> {
    public val RESPONSE_NAMES: List<String> = listOf("_id", "types", "org_id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchIncidentsQuery.Incidence {
      // _id is read through AnyAdapter and kept as an untyped value; it is the only field of
      // Incidence that is forced non-null below.
      var __id: Any? = null
      var _types: List<FetchIncidentsQuery.Type?>? = null
      var _org_id: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _types = Type.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _org_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If no _id field was read, __id stays null and !! throws, so one incomplete incidence fails
      // the whole parse instead of producing an incidence without an id.
      return FetchIncidentsQuery.Incidence(
        _id = __id!!,
        types = _types,
        org_id = _org_id
      )
    }

    /**
     * Writes every key even when its value is null, so a read-then-write round trip turns an
     * absent field into an explicit null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchIncidentsQuery.Incidence
    ) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("types")
      Type.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.types)

      writer.name("org_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.org_id)
    }
  }

  public object Type : Adapter<FetchIncidentsQuery.Type> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "isDefault", "checklist",
        "checklist_id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchIncidentsQuery.Type {
      var _name: String? = null
      var _isDefault: Boolean? = null
      var _checklist: FetchIncidentsQuery.Checklist? = null
      var _checklist_id: Any? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isDefault = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // A Type's checklist is a single nested object, not a list, and may be null;
          // checklist_id is read separately as an untyped value.
          2 -> _checklist = Checklist.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _checklist_id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // name is required: if the key was missing, the local stays null and !! throws; Checklist
      // below applies the same rule to _id and name.
      return FetchIncidentsQuery.Type(
        name = _name!!,
        isDefault = _isDefault,
        checklist = _checklist,
        checklist_id = _checklist_id
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchIncidentsQuery.Type
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("isDefault")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)

      writer.name("checklist")
      Checklist.obj().nullable().toJson(writer, customScalarAdapters, value.checklist)

      writer.name("checklist_id")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.checklist_id)
    }
  }

  public object Checklist : Adapter<FetchIncidentsQuery.Checklist> {
    public val RESPONSE_NAMES: List<String> = listOf("_id", "name", "order", "orderQuestions",
        "questions")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchIncidentsQuery.Checklist {
      var __id: Any? = null
      var _name: String? = null
      var _order: OrderTypeEnum? = null
      var _orderQuestions: List<FetchIncidentsQuery.OrderQuestion?>? = null
      var _questions: List<FetchIncidentsQuery.Question1?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // order is read through the generated enum adapter wrapped in nullable(), so a JSON null
          // leaves order null instead of reaching the enum adapter.
          2 -> _order = OrderTypeEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // orderQuestions and questions use different element adapters: each OrderQuestion holds
          // a Question read by the Question adapter, while questions is read directly as Question1
          // entries.
          3 -> _orderQuestions = OrderQuestion.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> _questions = Question1.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return FetchIncidentsQuery.Checklist(
        _id = __id!!,
        name = _name!!,
        order = _order,
        orderQuestions = _orderQuestions,
        questions = _questions
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchIncidentsQuery.Checklist
    ) {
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
   * Its field list and required fields match Question1 exactly; the two adapters build different
   * generated types, Question for OrderQuestion.question and Question1 for Checklist.questions.
   */
  public object Question : Adapter<FetchIncidentsQuery.Question> {
    public val RESPONSE_NAMES: List<String> = listOf("_id", "question", "is_required",
        "questionsType", "options", "expectedAns")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchIncidentsQuery.Question {
      var __id: Any? = null
      var _question: String? = null
      var _is_required: Boolean? = null
      var _questionsType: QuestionEnum? = null
      var _options: List<String>? = null
      var _expectedAns: List<String>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _question = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _is_required = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Unlike order in Checklist, questionsType has no nullable() wrapper, so the enum
          // adapter itself receives whatever value the server sends.
          3 -> _questionsType = QuestionEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // The outer nullable() accepts a null array, but the element type List<String> admits no
          // null entries inside it.
          4 -> _options = StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          5 -> _expectedAns = StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // is_required, options and expectedAns may be missing and stay null; _id, question and
      // questionsType are forced with !!.
      return FetchIncidentsQuery.Question(
        _id = __id!!,
        question = _question!!,
        is_required = _is_required,
        questionsType = _questionsType!!,
        options = _options,
        expectedAns = _expectedAns
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchIncidentsQuery.Question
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
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.expectedAns)
    }
  }

  public object OrderQuestion : Adapter<FetchIncidentsQuery.OrderQuestion> {
    public val RESPONSE_NAMES: List<String> = listOf("_id", "serial_number", "question")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchIncidentsQuery.OrderQuestion {
      var __id: Any? = null
      var _serial_number: Int? = null
      var _question: FetchIncidentsQuery.Question? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
          // serial_number is only read and stored here; the entries keep the order of the JSON
          // array.
          1 -> _serial_number = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _question = Question.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only _id is required, so an OrderQuestion can exist with a null question.
      return FetchIncidentsQuery.OrderQuestion(
        _id = __id!!,
        serial_number = _serial_number,
        question = _question
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchIncidentsQuery.OrderQuestion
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
   * Same fields and required-field rules as Question; it parses the entries of
   * Checklist.questions.
   */
  public object Question1 : Adapter<FetchIncidentsQuery.Question1> {
    public val RESPONSE_NAMES: List<String> = listOf("_id", "question", "is_required",
        "questionsType", "options", "expectedAns")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchIncidentsQuery.Question1 {
      var __id: Any? = null
      var _question: String? = null
      var _is_required: Boolean? = null
      var _questionsType: QuestionEnum? = null
      var _options: List<String>? = null
      var _expectedAns: List<String>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _question = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _is_required = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _questionsType = QuestionEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> _options = StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          5 -> _expectedAns = StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return FetchIncidentsQuery.Question1(
        _id = __id!!,
        question = _question!!,
        is_required = _is_required,
        questionsType = _questionsType!!,
        options = _options,
        expectedAns = _expectedAns
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchIncidentsQuery.Question1
    ) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("question")
      StringAdapter.toJson(writer, customScalarAdapters, value.question)

      writer.name("is_required")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_required)

      writer.name("questionsType")
      // questionsType is written with the non-null enum adapter, matching the field that fromJson
      // requires.
      QuestionEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.questionsType)

      writer.name("options")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.options)

      writer.name("expectedAns")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.expectedAns)
    }
  }
}
