/*
 * Holds sign-in settings as plain public string fields, grouped in a nested SignInConfig object,
 * with no logic.
 */
package com.JalsaNo.Model;

public class LocalConfig {
    public SignInConfig signInConfig;

    public static class SignInConfig {
        public String serverId;
        public String userName;
        public String password;
        public String serverSecondaryID;
        public String microphone;
        public String enableTTS;
    }
}
