/*
 * Serializes NFCDetailInputPair into GraphQL input JSON, writing each field only when its Optional
 * is Present; reading throws. No object is opened or closed here, so writer must already have one
 * open.
 */
package com.JalsaNo.Main.lw.type.adapter

import androidx.navigation.b
import com.JalsaNo.Main.lw.type.NFCDetailInputPair
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object NFCDetailInputPair_InputAdapter : Adapter<NFCDetailInputPair> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NFCDetailInputPair {
        throw b.f(
                reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NFCDetailInputPair) {
        // An Absent NFC_Status adds no key at all; present() unwraps the Present value so the enum
        // adapter writes its rawValue, and no nullable() wrapper is applied.
        if(value.NFC_Status is Optional.Present) {
            writer.name("NFC_Status")
            NFC_Status_ResponseAdapter.present().toJson(writer, customScalarAdapters,
                    value.NFC_Status)
        }

        // Through NullableStringAdapter a Present(null) writes "NFC_Code": null, Present("ABC")
        // writes "NFC_Code": "ABC", and Absent skips the key.
        if(value.NFC_Code is Optional.Present) {
            writer.name("NFC_Code")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.NFC_Code)
        }
    }
}
