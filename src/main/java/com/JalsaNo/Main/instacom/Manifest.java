/*
 * Declares the single custom permission name as a constant string.
 */
package com.JalsaNo.Main.instacom;

public final class Manifest {
    public static final class permission {
        public final static String Location="Location";
    }
}
