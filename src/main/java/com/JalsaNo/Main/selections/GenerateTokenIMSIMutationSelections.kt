/*
 * Describes the loginWithIMSI mutation for the Apollo runtime: four arguments taken from operation
 * variables, and a login result read for status, token, user_id, isAdmin, org_id and
 * isUpdateRequired. It selects the same result as wfmUserLogin, with imsi in place of username and
 * password.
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

object GenerateTokenIMSIMutationSelections {
  /**
   * All six result fields are nullable, so the token or user_id may be null in a response and
   * callers cannot assume either is set.
   */
  private val __loginWithIMSI: List<CompiledSelection> = listOf(CompiledField.Builder(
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
   * The argument FCM_Token is fed from the variable fcmToken; the other three arguments share
   * their variable's name.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "loginWithIMSI", type = UserLoginOutputType.type
  ).arguments(listOf(
        CompiledArgument.Builder(name="FCM_Token",
            value=CompiledVariable("fcmToken")).build(),CompiledArgument.Builder(name="feature_version",
            value=CompiledVariable("feature_version")).build(),CompiledArgument.Builder(name="imsi",
            value=CompiledVariable("imsi")).build(),CompiledArgument.Builder(name="server_version",
            value=CompiledVariable("server_version")).build()
      )).selections(__loginWithIMSI).build())
}
