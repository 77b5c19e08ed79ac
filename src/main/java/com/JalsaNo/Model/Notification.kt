/*
 * Carries one notification that Gson reads from JSON, with every property a mutable String under
 * its own key.
 */
package com.JalsaNo.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Notification(
    @Expose
    @SerializedName("Notification_API_Name")
    var notificationAPIName: String,
    @Expose
    @SerializedName("Notification_API_Type")
    var notificationAPIType: String,
    @Expose
    @SerializedName("Notification_Category")
    var notificationCategory: String,
    @Expose
    @SerializedName("Notification_dateTime")
    var notificationDateTime: String,
    @Expose
    @SerializedName("Notification_DocumentId")
    var notificationDocumentId: String,
    @Expose
    @SerializedName("Notification_Priority")
    var notificationPriority: String,
    @Expose
    @SerializedName("body")
    var body: String,
    @Expose
    @SerializedName("title")
    var title: String
)
