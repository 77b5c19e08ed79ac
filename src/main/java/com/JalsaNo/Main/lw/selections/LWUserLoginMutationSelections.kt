/*
 * Declares the compiled selection for the lwUserLogin mutation. Its six arguments are bound to
 * operation variables and cover username and password login, IMSI-based login and an FCM token.
 * Four string fields are read from the TokenOutput result. __lwUserLogin is built first and
 * passed, with the arguments and the field builder, to DetailsClickListener.rootSelections.
 */
package com.JalsaNo.Main.lw.selections

import com.JalsaNo.Main.lw.type.GraphQLString
import com.JalsaNo.Main.lw.type.TokenOutput
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.google.android.gms.gcm.DetailsClickListener

object LWUserLoginMutationSelections {
  /**
   * All four fields, including token and user_id, are nullable strings. server_version is both
   * sent as an argument and read back here.
   */
  private val __lwUserLogin: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "user_id", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "token", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "org_id", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "server_version", 
        type = GraphQLString.type
      ).build()
  )

  /**
   * is_login_by_imsi takes the isIMSI variable and username takes userName. Each variable string
   * must equal the operation's variable name exactly.
   */
  val __root: List<CompiledSelection> = DetailsClickListener.rootSelections(arrayOf(
      CompiledArgument.Builder("fcm_token", CompiledVariable("fcmToken")).build(), 
      CompiledArgument.Builder("imsi", CompiledVariable("imsi")).build(), 
      CompiledArgument.Builder("is_login_by_imsi", CompiledVariable("isIMSI")).build(), 
      CompiledArgument.Builder("password", CompiledVariable("password")).build(), 
      CompiledArgument.Builder("server_version", CompiledVariable("serverVersion")).build(), 
      CompiledArgument.Builder("username", CompiledVariable("userName")).build()), 
      CompiledField.Builder("lwUserLogin", TokenOutput.type), 
      __lwUserLogin)
}
