/*
 * Describes the selection of a GraphQL query that lists request types for one organization, with
 * each item's id, name, timestamps, creator and deletion flag. The item field list is declared
 * above the root that embeds it, since the object initializes top to bottom.
 */
package com.JalsaNo.Main.selections

import com.JalsaNo.Main.type.DateTime
import com.JalsaNo.Main.type.GraphQLBoolean
import com.JalsaNo.Main.type.GraphQLInt
import com.JalsaNo.Main.type.GraphQLString
import com.JalsaNo.Main.type.RequestType
import com.JalsaNo.Main.type.UUID
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object GetRequestTypesQuerySelections {
  /**
   * Only `_id` is non-null; every other field, including `isDeleted` and the three DateTime
   * stamps, may be null in the response.
   */
  private val __requestTypes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "_id",
        type = UUID.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "name",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "createdAt",
        type = DateTime.type
    ).build(),
    CompiledField.Builder(
        name = "updatedAt",
        type = DateTime.type
    ).build(),
    CompiledField.Builder(
        name = "deletedAt",
        type = DateTime.type
    ).build(),
    CompiledField.Builder(
        name = "org_id",
        type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
        name = "createdBy",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "isDeleted",
        type = GraphQLBoolean.type
    ).build(),
  )

  /**
   * `org_id` takes its value from the `org_id` operation variable at run time; argument and
   * variable share a name here, unlike the `user_id`/`userId` pairing in the other two queries.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "requestTypes",
        type = RequestType.type.list()
    ).arguments(listOf(
        CompiledArgument.Builder(
            name = "org_id",
            value = CompiledVariable("org_id")
        ).build(),
      ))
      .selections(__requestTypes)
      .build()
  )
}
