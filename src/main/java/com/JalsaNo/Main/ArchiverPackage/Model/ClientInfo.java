/*
 * Carries client branding and settings fields that Gson reads from a server reply. Its getters
 * turn a missing name, color, secondary color or last-updated value into an empty string, so
 * callers need no null checks.
 */
package com.JalsaNo.Main.ArchiverPackage.Model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class ClientInfo {
    //this class creates an object from json as data exchange.
    @SerializedName("name")
    @NonNull
    private String name;

    @SerializedName("fqdn")
    @Nullable
    public String fqdn;

    @SerializedName("latest_android_version")
    @Nullable
    public String latest_android_version;

    @NonNull
    @SerializedName("color")
    private String color;


    @NonNull
    @SerializedName("sec_color")
    private String sec_color;

    /**
     * Stays 0 when the key is absent, as do the other primitive fields below.
     */
    @SerializedName("openSettingsTime")
    public long open_settings_time;
    @SerializedName("endBlockTime")
    public long end_block_time;


    @SerializedName("last_updated")
    public String last_updated = "";

    @SerializedName("disable_remember_me")
    public boolean disable_remember_me = false;


    @SerializedName("override_branding_name")
    public boolean override_branding_name;

    @SerializedName("override_branding_image")
    public boolean override_branding_image;

    @SerializedName("override_branding_color1")
    public boolean override_branding_color1;

    @SerializedName("override_branding_color2")
    public boolean override_branding_color2;


    public String getColor() {
        // The @NonNull marks are not enforced when Gson parses, so a missing key can still leave
        // null here, which this check covers.
        return color == null?"":color;
    }

    public String getLast_updated() {
        return last_updated == null ? "" : last_updated;
    }

    public String getName() {
        return name == null?"":name;
    }

    public String getSec_color() {
        return sec_color == null?"":sec_color;
    }

}
