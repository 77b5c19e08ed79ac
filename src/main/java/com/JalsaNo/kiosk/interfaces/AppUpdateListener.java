/*
 * Callback that receives a list of App objects and answers with a boolean.
 */
package com.JalsaNo.kiosk.interfaces;

import com.JalsaNo.kiosk.model.App;

import java.util.List;

public interface AppUpdateListener {
    boolean onAppUpdated(List<App> list);
}
