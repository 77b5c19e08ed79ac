/*
 * Callback pair reporting either a successful result as a Gson JsonObject or a failure that
 * carries no details.
 */
package com.JalsaNo.Main.ArchiverPackage;

import com.google.gson.JsonObject;

public interface ArchiverResponse {
    void onProcessSuccess (JsonObject result);
    void onFailureProcess();
}
