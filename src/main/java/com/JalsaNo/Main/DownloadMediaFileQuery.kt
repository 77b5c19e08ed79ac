/*
 * Defines the downloadMediaFile GraphQL query, which asks the server for get_media by a required
 * mediaId and gets back one nullable string. Apollo's runtime reads document(), id() and name() to
 * send the operation. It calls serializeVariables to write mediaId, then decodes the reply through
 * adapter() into Data. rootField() describes the same selection for the normalized cache.
 */
package com.JalsaNo.Main

import com.JalsaNo.Main.adapter.DownloadMediaFileQuery_ResponseAdapter
import com.JalsaNo.Main.adapter.DownloadMediaFileQuery_VariablesAdapter
import com.JalsaNo.Main.selections.DownloadMediaFileQuerySelections
import com.JalsaNo.Main.type.WfmAppSchema
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public data class DownloadMediaFileQuery(
  public val mediaId: String,
) : Query<DownloadMediaFileQuery.Data> {
  public override fun adapter(): Adapter<Data> = DownloadMediaFileQuery_ResponseAdapter.Data.obj()

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  /**
   * The root is typed as WfmAppSchema, the query's root type, and its selections must match the
   * fields that the document asks for.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = WfmAppSchema.type
  )
      .selections(DownloadMediaFileQuerySelections.__root)
      .build()

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    DownloadMediaFileQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public data class Data(
    public val get_media: String?,
  ) : Query.Data

  public companion object {
    public const val OPERATION_ID: String =
        "5179aabe3df8a886880c3eeda3e1e041abe756f0b841247f83715c0aa08e21a8"

    public const val OPERATION_NAME: String = "downloadMediaFile"

    /**
     * The ${'$'} form yields a literal dollar sign, because a bare $ would start a Kotlin string
     * template.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query downloadMediaFile(${'$'}mediaId: String!) { get_media(_id: ${'$'}mediaId) }"
  }
}
