/*
 * Describes the incidences query for the Apollo runtime as a tree of field selections: each
 * incidence carries its types, each type an optional checklist, and each checklist holds both
 * ordered questions and plain questions. Leaf lists are declared first and each parent list embeds
 * them by reference, ending at __root, which takes no arguments. The non-null marks on _id, name,
 * question and questionsType, and the list wrappers on options, expectedAns and the collection
 * fields, set the shapes the response is expected to hold.
 */
package com.JalsaNo.Main.selections

import com.JalsaNo.Main.type.CheckListType
import com.JalsaNo.Main.type.GraphQLBoolean
import com.JalsaNo.Main.type.GraphQLInt
import com.JalsaNo.Main.type.GraphQLString
import com.JalsaNo.Main.type.IncidenceType
import com.JalsaNo.Main.type.IncidenceTypesOutputPair
import com.JalsaNo.Main.type.OrderTypeEnum
import com.JalsaNo.Main.type.OrderedQuestionType
import com.JalsaNo.Main.type.QuestionEnum
import com.JalsaNo.Main.type.QuestionType
import com.JalsaNo.Main.type.UUID
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object FetchIncidentsQuerySelections {
  /**
   * Question fields as reached through OrderedQuestions.question; it holds the same six fields as
   * __questions but is a separate list, so editing one does not change the other.
   */
  private val __question: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "_id", type = UUID.type.notNull()
  ).build(), CompiledField.Builder(
      name = "question", type = GraphQLString.type.notNull()
  ).build(), CompiledField.Builder(
      name = "is_required", type = GraphQLBoolean.type
  ).build(), CompiledField.Builder(
      name = "questionsType", type = QuestionEnum.type.notNull()
  ).build(), CompiledField.Builder(
      name = "options", type = GraphQLString.type.list()
  ).build(), CompiledField.Builder(
      name = "expectedAns", type = GraphQLString.type.list()
  ).build())

  /**
   * Declared before __checklist, which embeds it; Kotlin initializes object properties top to
   * bottom, so reordering them would embed null.
   */
  private val __OrderedQuestions: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "_id", type = UUID.type.notNull()
  ).build(), CompiledField.Builder(
      name = "serial_number", type = GraphQLInt.type
  ).build(), CompiledField.Builder(
      name = "question", type = QuestionType.type
  ).selections(__question).build())

  private val __questions: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "_id", type = UUID.type.notNull()
  ).build(), CompiledField.Builder(
      name = "question", type = GraphQLString.type.notNull()
  ).build(), CompiledField.Builder(
      name = "is_required", type = GraphQLBoolean.type
  ).build(), CompiledField.Builder(
      name = "questionsType", type = QuestionEnum.type.notNull()
  ).build(), CompiledField.Builder(
      name = "options", type = GraphQLString.type.list()
  ).build(), CompiledField.Builder(
      name = "expectedAns", type = GraphQLString.type.list()
  ).build())

  /**
   * The OrderedQuestions field is aliased, so its data arrives under the key orderQuestions rather
   * than the schema name, while the plain questions list keeps its own key.
   */
  private val __checklist: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "_id", type = UUID.type.notNull()
  ).build(), CompiledField.Builder(
      name = "name", type = GraphQLString.type.notNull()
  ).build(), CompiledField.Builder(
      name = "order", type = OrderTypeEnum.type
  ).build(), CompiledField.Builder(
      name = "OrderedQuestions", type = OrderedQuestionType.type.list()
  ).alias("orderQuestions").selections(__OrderedQuestions).build(), CompiledField.Builder(
      name = "questions", type = QuestionType.type.list()
  ).selections(__questions).build())

  /**
   * The raw checklist_id is selected alongside the nested checklist object, so both the id and the
   * checklist's own fields are read for each type.
   */
  private val __types: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "name", type = GraphQLString.type.notNull()
  ).build(), CompiledField.Builder(
      name = "isDefault", type = GraphQLBoolean.type
  ).build(), CompiledField.Builder(
      name = "checklist", type = CheckListType.type
  ).selections(__checklist).build(), CompiledField.Builder(
      name = "checklist_id", type = UUID.type
  ).build())

  private val __incidences: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "_id", type = UUID.type.notNull()
  ).build(), CompiledField.Builder(
      name = "types", type = IncidenceTypesOutputPair.type.list()
  ).selections(__types).build(), CompiledField.Builder(
      name = "org_id", type = GraphQLInt.type
  ).build())

  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "incidences", type = IncidenceType.type.list()
  ).selections(__incidences).build())
}
