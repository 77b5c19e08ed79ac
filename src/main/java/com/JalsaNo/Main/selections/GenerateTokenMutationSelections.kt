/*
 * Describes the wfmUserLogin mutation for the Apollo runtime: five arguments drawn from operation
 * variables, including the username and password, and the same six-field login result that
 * loginWithIMSI selects. The result list is private and built before __root, which wraps it under
 * the field.
 */
package com.JalsaNo.Main.selections

import com.JalsaNo.Main.type.GraphQLBoolean
import com.JalsaNo.Main.type.GraphQLInt
import com.JalsaNo.Main.type.GraphQLString
import com.JalsaNo.Main.type.UserLoginOutputType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object GenerateTokenMutationSelections {
  /**
   * Kept as its own list rather than shared with the IMSI login, so changing the fields here
   * leaves that mutation unchanged; every field is nullable.
   */
  private val __wfmUserLogin: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "status", type = GraphQLString.type
  ).build(), CompiledField.Builder(
      name = "token", type = GraphQLString.type
  ).build(), CompiledField.Builder(
      name = "user_id", type = GraphQLString.type
  ).build(), CompiledField.Builder(
      name = "isAdmin", type = GraphQLBoolean.type
  ).build(), CompiledField.Builder(
      name = "org_id", type = GraphQLInt.type
  ).build(), CompiledField.Builder(
      name = "isUpdateRequired", type = GraphQLBoolean.type
  ).build())

  /**
   * Two arguments take renamed variables: FCM_Token reads fcmToken and username reads userName.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "wfmUserLogin", type = UserLoginOutputType.type
  ).arguments(listOf(
        CompiledArgument.Builder(name="FCM_Token",
            value=CompiledVariable("fcmToken")).build(),CompiledArgument.Builder(name="feature_version",
            value=CompiledVariable("feature_version")).build(),CompiledArgument.Builder(name="password",
            value=CompiledVariable("password")).build(),CompiledArgument.Builder(name="server_version",
            value=CompiledVariable("server_version")).build(),CompiledArgument.Builder(name="username",
            value=CompiledVariable("userName")).build()
      )).selections(__wfmUserLogin).build())
}
