/*
 * Declares a module-internal string constant holding a database name.
 */
package com.JalsaNo.DB

internal const val OLD_CONTACT_DATABASE_NAME = "CONTACT_GROUP_DB"
