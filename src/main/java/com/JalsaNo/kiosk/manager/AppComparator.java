/*
 * Untyped Comparator that casts both arguments to App and delegates to
 * AppManager.AsyncGetApps.compareApps; arguments of any other type throw ClassCastException.
 */
package com.JalsaNo.kiosk.manager;

import com.JalsaNo.kiosk.model.App;

import java.util.Comparator;

public final class AppComparator implements Comparator {
    @Override
    public final int compare(Object o, Object o2) {
        return AppManager.AsyncGetApps.compareApps((App)o,(App)o2);
    }
}
