/*
 * Apollo compiled selections for a logout mutation. The lwUserLogout field takes logout_date and
 * user_id arguments, bound to the logoutDate and userId variables. From its LoneWorkerUserType
 * result, only the non-null String user_id is selected.
 */
package com.JalsaNo.Main.lw.selections

import com.JalsaNo.Main.lw.type.GraphQLString
import com.JalsaNo.Main.lw.type.LoneWorkerUserType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.google.android.gms.gcm.a_2

object LoneWorkerLogoutMutationSelections {
  private val __lwUserLogout: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user_id",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * a_2.A receives three things in this order: the argument array, the unbuilt lwUserLogout field
   * builder and the __lwUserLogout sub-selection list.
   */
  val __root: List<CompiledSelection> = a_2.A(
    arrayOf(
      CompiledArgument.Builder(
        name = "logout_date",
        value = CompiledVariable("logoutDate")
      ).build(),
      CompiledArgument.Builder(
        name = "user_id",
        value = CompiledVariable("userId")
      ).build()
    ),
    CompiledField.Builder(
      name = "lwUserLogout",
      type = LoneWorkerUserType.type
    ),
    __lwUserLogout
  )
}
