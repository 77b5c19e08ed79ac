/*
 * Holds two feature switches, both fixed to false, and maintains the shared priority-call list in
 * JalsaNoMain, most recent first.
 */
package com.JalsaNo.Util;

import com.JalsaNo.Main.JalsaNoMain;

public class UtilFunction {
    public static final int MAX_PRIORITY_CONTACTS = 30;

    public static boolean isKioskVersion() {
        return false;
    }

    public static boolean shouldPromptSosNotSupported() {
        return false;
    }

    public static void AddPriorityCall(Long whoTo) {
        if (whoTo > 0) {
            // At 30 entries the one at index 29 is dropped before the new id goes to the front;
            // repeated ids are not merged.
            if (JalsaNoMain.callprio.size() >= MAX_PRIORITY_CONTACTS) {
                JalsaNoMain.callprio.remove(MAX_PRIORITY_CONTACTS - 1);
            }
            JalsaNoMain.callprio.add(0, whoTo);
        }
    }
}
