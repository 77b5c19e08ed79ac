/*
 * Mutable holder for the three names (group, default and talking) that IntercomBridge caches and
 * copies field by field into its display-info broadcast. The fields are public and also have
 * setters, so whatever they hold at send time is what goes out. toString is used for logging, and
 * a null field prints as 'null'.
 */
package com.lordatia.bridge;

public class PocDisplayInfo {
    public String groupName;
    public String defaultName;
    public String talkingName;

    public PocDisplayInfo(String groupName, String defaultName, String talkingName) {
        this.groupName = groupName;
        this.defaultName = defaultName;
        this.talkingName = talkingName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getDefaultName() {
        return defaultName;
    }

    public void setDefaultName(String defaultName) {
        this.defaultName = defaultName;
    }

    public String getTalkingName() {
        return talkingName;
    }

    public void setTalkingName(String talkingName) {
        this.talkingName = talkingName;
    }

    @Override
    public String toString() {
        return "PocDisplayInfo{" +
                "groupName='" + groupName + '\'' +
                ", defaultName='" + defaultName + '\'' +
                ", talkingName='" + talkingName + '\'' +
                '}';
    }
}
