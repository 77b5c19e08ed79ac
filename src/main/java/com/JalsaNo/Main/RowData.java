/*
 * Data for one row of the contact and group lists, mostly exposed as public fields. There are also
 * getters and setters. Several constructors fill differing subsets of the fields. Every
 * constructor that takes a status forces it to 0 while iprs_ui.state is 9 or 10. The copy
 * constructor does the same to the source row. Two rows count as equal when their groupId values
 * match. A row also equals an MTJavaGroup with the same GroupId.
 */
package com.JalsaNo.Main;

import android.graphics.Bitmap;

import com.JalsaNo.UI.iprs_ui;
import com.JalsaNo.Util.MTJavaGroup;

public class RowData{
    /**
     * Static and changeable through setHIDEIMG and setHIDESEL, so a change applies to every row at
     * once.
     */
    public static int HIDEIMG=2;
    public static int HIDESEL=1;
    public boolean selected = false;
    public int index;
    public int groupIndex;
    public int coreIndex;
    public long groupId;
    /**
     * The adapter treats 0 or less as a contact. Above 0 it means a group: 1 conference, 2 chat, 3
     * private.
     */
    public int type;
    public String name;
    /**
     * The adapter maps 1 to online, 2 to page me, 3 to busy, 4 to unknown, and 0 or anything else
     * to offline.
     */
    public int status;
    public Bitmap contactImage = null;
    public long timestamp;
    /**
     * The adapter labels a group "Large Group" only when this is 1, but picks large icons for any
     * nonzero value.
     */
    public int isLarge=  0;
    public int priority;
    public int hideMask = 0;
    public boolean isMute = false;
    public boolean isGroupMicMuted = false;
    public boolean isGroupAffiliated = false;
    /**
     * Defaults to 1; the single-int constructor starts it at 0 instead.
     */
    public int userCount = 1;
    public RowData(){

    }

    /**
     * Sets userCount to 0 rather than the default 1; every other field keeps its default.
     */
    public RowData(int groupIndex)
    {
        userCount = 0;
    }

    /**
     * Copies name, status, selection, indices, id, type, image, size flag, hide mask and the two
     * group flags. Timestamp, priority, isMute and userCount keep their defaults. When
     * iprs_ui.state is 9 or 10, the source's status is first set to 0, so both rows end up
     * offline.
     */
    public RowData(RowData rowData) {
        name = rowData.name;
        if ((iprs_ui.state==9) ||
                (iprs_ui.state==10)) {
            rowData.status = 0;
        }
        status = rowData.status;
        selected = rowData.selected;
        index = rowData.index;
        coreIndex = rowData.coreIndex;
        groupId = rowData.groupId;
        type = rowData.type;
        groupIndex = rowData.groupIndex;
        contactImage = rowData.contactImage;
        isLarge = rowData.isLarge;
        hideMask = rowData.hideMask;
        isGroupMicMuted = rowData.isGroupMicMuted;
        isGroupAffiliated = rowData.isGroupAffiliated;

    }

    /**
     * Builds a row with an image and isLarge 0; timestamp stays 0.
     */
    public RowData( int groupIndex, int index, int coreIndex, long id, String name, int status, boolean isSelected, int type, Bitmap img)
    {
        this.groupIndex = groupIndex;
        this.index = index;
        this.coreIndex = coreIndex;
        this.groupId=id;
        this.name = name;
        if ((iprs_ui.state==9) ||
                (iprs_ui.state==10)) {
            this.status = 0;
        } else {
            this.status = status;
        }
        this.selected = isSelected;
        this.type = type;
        contactImage = img;
        isLarge = 0;
    }

    /**
     * Same as the constructor above but also stores a timestamp. Unboxing means a null timeStamp
     * throws NullPointerException.
     */
    public RowData( int groupIndex, int index, int coreIndex, long id, String name, int status, boolean isSelected, int type, Bitmap img, Long timeStamp)
    {
        this.groupIndex = groupIndex;
        this.index = index;
        this.coreIndex = coreIndex;
        this.groupId =id;
        this.name = name;
        if ((iprs_ui.state==9) ||
                (iprs_ui.state==10)) {
            this.status = 0;
        } else {
            this.status = status;
        }
        this.selected = isSelected;
        this.type = type;
        contactImage = img;
        isLarge = 0;
        timestamp= timeStamp;
    }

    /**
     * Builds a group-style row with no image and an explicit isLarge; groupIndex stays 0.
     */
    public RowData( int index, int coreIndex, long id, String name, int status, boolean isSelected, int type, int isLarge, boolean isGroupMicMuted, boolean isGroupAffiliated)
    {
        this.index = index;
        this.coreIndex = coreIndex;
        this.groupId =id;
        this.name = name;
        if ((iprs_ui.state==9) ||
                (iprs_ui.state==10)) {
            this.status = 0;
        } else {
            this.status = status;
        }
        this.selected = isSelected;
        this.type = type;
        contactImage = null;
        this.isLarge = isLarge;
        this.isGroupMicMuted = isGroupMicMuted;
        this.isGroupAffiliated = isGroupAffiliated;
    }


    /**
     * Same as the constructor above plus a timestamp; a null timeStamp throws NullPointerException
     * on unboxing.
     */
    public RowData( int index, int coreIndex, long id, String name, int status, boolean isSelected, int type, int isLarge, Long timeStamp, boolean isGroupMicMuted, boolean isGroupAffiliated)
    {
        this.index = index;
        this.coreIndex = coreIndex;
        this.groupId =id;
        this.name = name;
        if ((iprs_ui.state==9) ||
                (iprs_ui.state==10)) {
            this.status = 0;
        } else {
            this.status = status;
        }
        this.selected = isSelected;
        this.type = type;
        contactImage = null;
        this.isLarge = isLarge;
        timestamp= timeStamp;
        this.isGroupMicMuted = isGroupMicMuted;
        this.isGroupAffiliated = isGroupAffiliated;
    }

    /**
     * Only groupId is compared. Name, status and type play no part, so rows with the same id but
     * different names are equal.
     */
    @Override
    public boolean equals(Object anObject) {
        if (anObject instanceof MTJavaGroup) {
            MTJavaGroup other = (MTJavaGroup)anObject;
            return other.GroupId == this.groupId;
        } else if (anObject instanceof RowData) {
            RowData other = (RowData)anObject;
            return other.groupId == this.groupId;
        }
        return false;
    }

    @Override
    public String toString() {
        return "RowData{" +
                "name='" + name + '\'' +
                ", id=" + groupId +
                '}';
    }

    public void setIndex(int i) {
        index = i;
    }
    public int getIndex( ) {
        return this.index;
    }
    /**
     * Returns the id boxed as a Long; the adapter calls toString on it for the contact subtitle.
     */
    public Long getID( ) {
        return groupId;
    }
    public String getName( ) {
        return name;
    }
    public int getStatus( ) {
        return status;
    }
    public int getIsType() {return type;}
    public int getIsLarge() {return isLarge;}
    public int getCoreIndex() { return coreIndex; }

    public boolean getIsSelected() { return selected; }
    public void setSelected(boolean flag) { selected = flag; }
    public void setId(long id) { this.groupId = id; }
    public void setName(String name) { this.name = name; }
    public void setStatus( int status) { this.status = status; }
    public void setCoreIndex( int coreIndex ) { this.coreIndex = coreIndex; }
    public void setType( int type) { this.type = type; }
    public void setIsLarge( int isLarge ){this.isLarge = isLarge;}
    public void setPriority( int pri ){priority = pri;}
    public void setContact_image(Bitmap img){contactImage = img;}
    public void setTimestamp(long l) { timestamp = l; }
    public void setM_hide_mask( int flag){hideMask = flag;}
    public static void setHIDEIMG(int flag){HIDEIMG = flag;}
    public static void setHIDESEL(int flag){HIDESEL = flag;}
    public long getTimestamp() {
        return timestamp;
    }

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }
    public void setGroupMicMuted(boolean isGroupMicMuted) {
        this.isGroupMicMuted = isGroupMicMuted;
    }
    public boolean isGroupMicMuted() {
        return isGroupMicMuted;
    }
    public void setGroupAffiliated(boolean isGroupAffiliated) {
        this.isGroupAffiliated = isGroupAffiliated;
    }
    public boolean isGroupAffiliated() {
        return isGroupAffiliated;
    }
    public void setUserCount(int userCount) { this.userCount = userCount;}
    public int getUserCount() {return userCount;}

}
