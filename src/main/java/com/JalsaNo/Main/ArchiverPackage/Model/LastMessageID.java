/*
 * Holds the "message_id" value from a JSON reply, read-only through its getter.
 */
package com.JalsaNo.Main.ArchiverPackage.Model;

import com.google.gson.annotations.SerializedName;

public class LastMessageID {

    //this class maps json data.

    @SerializedName("message_id")
    private long message_ID;

    public long getMessage_ID() {
        return message_ID;
    }

}
