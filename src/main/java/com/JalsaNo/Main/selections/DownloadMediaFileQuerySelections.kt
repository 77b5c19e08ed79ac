/*
 * Describes the get_media query for Apollo, passing the mediaId variable as _id.
 */
package com.JalsaNo.Main.selections

import com.JalsaNo.Main.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object DownloadMediaFileQuerySelections {
  /**
   * get_media returns a nullable scalar string, so the field has no sub-selections.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "get_media", type = GraphQLString.type)
      .arguments(listOf(
        CompiledArgument.Builder("_id", CompiledVariable("mediaId")).build()
      ))
      .build()
  )
}
