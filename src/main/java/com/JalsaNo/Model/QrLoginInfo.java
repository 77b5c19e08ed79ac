/*
 * Plain holder for a server, user name and password, with no logic.
 */
package com.JalsaNo.Model;

public class QrLoginInfo {
    public String server;
    public String username;
    public String password;
}
