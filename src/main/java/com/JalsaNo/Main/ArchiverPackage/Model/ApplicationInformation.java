/*
 * Holds two lists of allowed apps that Gson fills from the "kiosk_white_list" and "io_white_list"
 * keys, and prints them back as JSON-like text through nested toString calls.
 */
package com.JalsaNo.Main.ArchiverPackage.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ApplicationInformation {
    // this class maps json data.

    @SerializedName("kiosk_white_list")
    public List<AppList> whiteAppForKisokList = new ArrayList<AppList>();

    @SerializedName("io_white_list")
    public List<AppList> whiteAppForIOList = new ArrayList<AppList>();
    public static class AppList
    {
        @SerializedName("name")
        public String name;

        @SerializedName("package")
        public String packageName;

        /**
         * Filled from the "versionCode" key, although the field is named versionName.
         */
        @SerializedName("versionCode")
        @NotNull
        public String versionName;

        @Override
        @NotNull
        public String toString() {
            return "{" +
                    "\"name\": \"" + name +  "\", " +
                    "\"packageName\": \"" + packageName + "\", " +
                    "\"versionName\": \"" + versionName + "\"" +
                    '}';
        }
    }

    @Override
    @NotNull
    public String toString() {
        return "{ " +
                "\"kiosk_white_list\"" + ": " + whiteAppForKisokList +  ", " +
                "\"io_white_list\"" + ": " + whiteAppForIOList +
                '}';
    }
}
