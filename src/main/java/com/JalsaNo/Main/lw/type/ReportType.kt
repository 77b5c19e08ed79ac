/*
 * Exposes the GraphQL object type ReportType as one shared companion value.
 */
package com.JalsaNo.Main.lw.type

import com.apollographql.apollo3.api.ObjectType
import com.google.android.gms.gcm.a_2

class ReportType {
    companion object {
        val type: ObjectType = a_2.f(
                "ReportType"
        )
    }
}
