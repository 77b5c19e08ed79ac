/*
 * Describes one GraphQL query that fetches timesheet entries between two date strings, optionally
 * for a given user id. The outer data class carries the query variables, and the nested classes
 * mirror the selection set: Data holds a nullable list of UserTimeSheet rows, each with Detail
 * items and an hours Summary. The Apollo runtime drives the overrides: serializeVariables writes
 * the variables, document, id and name identify the operation, and adapter parses the response
 * into Data.
 */
package com.JalsaNo.Main

import com.JalsaNo.Main.adapter.FetchUserTimeSheetQuery_ResponseAdapter
import com.JalsaNo.Main.adapter.FetchUserTimeSheetQuery_VariablesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class FetchUserTimeSheetQuery(
    val fromDate: String,
    val toDate: String,
    val user_id: com.apollographql.apollo3.api.Optional<String?> = com.apollographql.apollo3.api.Optional.Absent
) : com.apollographql.apollo3.api.Query<FetchUserTimeSheetQuery.Data> {
    companion object {
        const val OPERATION_NAME: String = "FetchUserTimeSheet"
        val OPERATION_DOCUMENT: String
            get() = "query FetchUserTimeSheet(\$fromDate: String!, \$toDate: String!, \$user_id: String) { userTimeSheet(fromDate: \$fromDate, toDate: \$toDate, user_id: \$user_id) { _id date shift_name shift_time details { type actual scheduled category } summary { rest_hours total_hours work_hours } } }"
        const val OPERATION_ID: String = "53c83840ca5609d14298d333eb2d4fbc5d3e6e233b810b19f90d8e35a0a36e85"
    }

    /**
     * Both the list and its entries are nullable, so callers must handle a missing list as well as
     * null rows.
     */
    data class Data(
        val userTimeSheet: List<UserTimeSheet?>?
    ) : com.apollographql.apollo3.api.Query.Data

    /**
     * Property names keep the schema's snake_case so they line up with the response keys in the
     * query text.
     */
    data class UserTimeSheet(
        val _id: Any,
        val date: Any?,
        val shift_name: String,
        val shift_time: String?,
        val details: List<Detail?>?,
        val summary: Summary?
    )

    data class Detail(
        val type: com.JalsaNo.Main.type.Activity?,
        val actual: String?,
        val scheduled: String?,
        val category: String?
    )

    data class Summary(
        val rest_hours: String?,
        val total_hours: String?,
        val work_hours: String?
    )

    override fun adapter(): Adapter<Data> = FetchUserTimeSheetQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String =OPERATION_NAME

    /**
     * Roots the compiled selection tree at the schema's query type, using the selections declared
     * for this query.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", com.JalsaNo.Main.type.WfmAppSchema.type)
            .selections(com.JalsaNo.Main.selections.FetchUserTimeSheetQuerySelections.__root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = FetchUserTimeSheetQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
}
