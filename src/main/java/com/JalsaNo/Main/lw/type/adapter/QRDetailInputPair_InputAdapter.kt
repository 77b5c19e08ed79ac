/*
 * Serializes QRDetailInputPair into GraphQL input JSON, emitting each of its four fields only when
 * its Optional is Present; reading the type from JSON always throws.
 */
package com.JalsaNo.Main.lw.type.adapter

import androidx.navigation.b
import com.JalsaNo.Main.lw.type.QRDetailInputPair
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object QRDetailInputPair_InputAdapter : Adapter<QRDetailInputPair> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QRDetailInputPair {
        throw b.f(
                reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    /**
     * Keys appear in the order QR_type, QR_Status, QR_Code, isSelected, skipping Absent ones, and
     * no object is opened or closed here, so writer must already have one open; with only
     * isSelected Present the output is just "isSelected": true or false.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QRDetailInputPair) {
        if(value.QR_type is Optional.Present) {
            writer.name("QR_type")
            // nullable() sits inside present(), so Present(null) writes "QR_type": null, while
            // Present(AZTEC) writes "QR_type": "AZTEC".
            QR_Type_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
                    value.QR_type)
        }

        if(value.QR_Status is Optional.Present) {
            writer.name("QR_Status")
            // Unlike QR_type, no nullable() wrapper is applied, so the Present value goes straight
            // to the enum adapter.
            QR_Status_ResponseAdapter.present().toJson(writer, customScalarAdapters,
                    value.QR_Status)
        }

        if(value.QR_Code is Optional.Present) {
            writer.name("QR_Code")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.QR_Code)
        }

        // NullableBooleanAdapter lets Present(null) be written as an explicit JSON null, distinct
        // from an Absent field that writes no key.
        if(value.isSelected is Optional.Present) {
            writer.name("isSelected")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isSelected)
        }
    }
}
