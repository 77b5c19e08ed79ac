/*
 * Carries a notification's title, body and tag; leaving out the received flag, which defaults to
 * false, needs named arguments.
 */
package com.JalsaNo.Model

data class WFMPublishObject(
    var isFcmWfmTaskReceived: Boolean = false,
    var notificationBody: String,
    var notificationTitle: String,
    var tag: String
)
