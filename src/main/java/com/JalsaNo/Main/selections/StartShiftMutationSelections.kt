/*
 * Describes the start-shift mutation's selection set as a tree of compiled fields five levels
 * deep: the started mission list, its user missions, each mission, its checklist and the
 * checklist's questions. Each private list is one level and is passed up through selections(),
 * from questions at the bottom to startMissionList under __root. The object initializes properties
 * in declaration order, so every child list sits above the parent that reads it.
 */
package com.JalsaNo.Main.selections

import com.JalsaNo.Main.type.CheckListType
import com.JalsaNo.Main.type.DateTime
import com.JalsaNo.Main.type.GraphQLBoolean
import com.JalsaNo.Main.type.GraphQLString
import com.JalsaNo.Main.type.MissionListType
import com.JalsaNo.Main.type.MissionStatus
import com.JalsaNo.Main.type.MissionType
import com.JalsaNo.Main.type.QuestionEnum
import com.JalsaNo.Main.type.QuestionType
import com.JalsaNo.Main.type.UUID
import com.JalsaNo.Main.type.UserMissionListType
import com.JalsaNo.Main.type.UserMissionType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object StartShiftMutationSelections {
  /**
   * This is the missionList object under the root result; _id and name are non-null, and
   * description is nullable.
   */
  private val missionList: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "_id",
          type = UUID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "description",
          type = GraphQLString.type
      ).build()
  )

  /**
   * options and expectedAns use GraphQLString.type.notNull().list(), which is [String!]: the list
   * itself may be null, but any element it holds may not. questionsType is a non-null enum.
   */
  private val questions: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "_id",
          type = UUID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "question",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "is_required",
          type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
          name = "questionsType",
          type = QuestionEnum.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "options",
          type = GraphQLString.type.notNull().list()
      ).build(),
      CompiledField.Builder(
          name = "expectedAns",
          type = GraphQLString.type.notNull().list()
      ).build()
  )

  /**
   * A checklist selects its questions as a nullable list of QuestionType, and each question is
   * read with the questions selection above.
   */
  private val checklist: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "_id",
          type = UUID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "questions",
          type = QuestionType.type.list()
      ).selections(questions)
          .build()
  )

  /**
   * Each mission is read only for its id and its checklist; no other mission data comes back.
   */
  private val mission: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "_id",
          type = UUID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "checklist",
          type = CheckListType.type
      ).selections(checklist)
          .build()
  )

  /**
   * Entries of user_missions require both the id and mission_status, while the nested mission is
   * nullable.
   */
  private val userMissions: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "_id",
          type = UUID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "mission_status",
          type = MissionStatus.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "mission",
          type = MissionType.type
      ).selections(mission)
          .build()
  )

  /**
   * Root result fields: the shift's id, its start and end times, the mission list object, and the
   * list of user missions with their nested mission data.
   */
  private val startMissionList: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "_id",
          type = UUID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "startTime",
          type = DateTime.type
      ).build(),
      CompiledField.Builder(
          name = "endTime",
          type = DateTime.type
      ).build(),
      CompiledField.Builder(
          name = "missionList",
          type = MissionListType.type
      ).selections(missionList)
          .build(),
      CompiledField.Builder(
          name = "user_missions",
          type = UserMissionType.type.list()
      ).selections(userMissions)
          .build()
  )

  /**
   * Argument names differ from the variables they read: user_mission_id takes missionId,
   * user_mission_list_id takes shiftId, and location_result takes locationResult. Only startTime
   * matches its variable. The root type UserMissionListType is nullable.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "startMissionList",
          type = UserMissionListType.type
      ).arguments(listOf(
          CompiledArgument.Builder(
              name = "location_result",
              value = CompiledVariable("locationResult")
          ).build(),
          CompiledArgument.Builder(
              name = "startTime",
              value = CompiledVariable("startTime")
          ).build(),
          CompiledArgument.Builder(
              name = "user_mission_id",
              value = CompiledVariable("missionId")
          ).build(),
          CompiledArgument.Builder(
              name = "user_mission_list_id",
              value = CompiledVariable("shiftId")
          ).build()
      )).selections(startMissionList)
          .build()
  )
}
