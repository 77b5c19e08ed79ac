/*
 * Holds the tokens from a login reply: the main "token" and two more read from "Jitsi_token" and
 * "Jitsi_token_regular_user", each with a plain getter and setter.
 */
package com.JalsaNo.Main.ArchiverPackage.Model;

import com.google.gson.annotations.SerializedName;

public class Token {

       //this class maps json data.

    @SerializedName("token")
    private String token;

    @SerializedName("Jitsi_token")
    private String Jitsi_token;

    /**
     * The JSON key ends in _user, while the field and its accessors do not.
     */
    @SerializedName("Jitsi_token_regular_user")
    private String Jitsi_token_regular;

    public String getJitsi_token() {
        return Jitsi_token;
    }

    public String getJitsi_token_regular() {
        return Jitsi_token_regular;
    }

    public String getToken() {
        return token;
    }

    public void setJitsi_token(String jitsi_token) {
        Jitsi_token = jitsi_token;
    }

    public void setJitsi_token_regular(String jitsi_token_regular) {
        Jitsi_token_regular = jitsi_token_regular;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
