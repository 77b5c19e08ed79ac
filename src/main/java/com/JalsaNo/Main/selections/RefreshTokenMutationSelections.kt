/*
 * Describes the refreshToken mutation's selection set as Apollo compiled fields: one root field
 * with two variable-bound arguments and one nested string field. The nested field is built first
 * so that the root builder can take it.
 */
package com.JalsaNo.Main.selections

import com.JalsaNo.Main.type.GraphQLString
import com.JalsaNo.Main.type.RefreshTokenOutputType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object RefreshTokenMutationSelections {
  /**
   * NewToken is the schema field, and the alias makes newToken its key in the response.
   */
  private val refreshToken: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "NewToken",
          type = GraphQLString.type
      ).alias("newToken")
          .build()
  )

  /**
   * Argument FCM_Token reads the variable fcmToken, and token reads token.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "refreshToken",
          type = RefreshTokenOutputType.type
      ).arguments(listOf(
          CompiledArgument.Builder(
              name = "FCM_Token",
              value = CompiledVariable("fcmToken")
          ).build(),
          CompiledArgument.Builder(
              name = "token",
              value = CompiledVariable("token")
          ).build()
      )).selections(refreshToken)
          .build()
  )
}
