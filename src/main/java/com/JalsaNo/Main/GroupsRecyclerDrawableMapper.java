package com.JalsaNo.Main;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function1;

// Hands a loaded drawable to the MTGroupsRecyclerAdapter setter selected by kind.
public final class GroupsRecyclerDrawableMapper implements Function1 {
    public final MTGroupsRecyclerAdapter adapter;
    /**
     * 0 to 7 pick a setter, and 8 or any unmatched value reach setConfGroupLargeMute. This
     * numbering is one shorter than GroupsDrawableMapper's, so kinds from 3 up pick different
     * setters in the two mappers.
     */
    public final int kind;

    public GroupsRecyclerDrawableMapper(MTGroupsRecyclerAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    /**
     * The argument must be a Drawable. The setter's result is returned to the Kotlin caller.
     */
    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0:
                return MTGroupsRecyclerAdapter.setChatGroupLargeMute(adapter, (Drawable) object);
            case 1:
                return MTGroupsRecyclerAdapter.setChatGroupMute(adapter, (Drawable) object);
            case 2:
                return MTGroupsRecyclerAdapter.setChatGroupOnline(adapter, (Drawable) object);
            case 3:
                return MTGroupsRecyclerAdapter.setConfGroupOnline(adapter, (Drawable) object);
            case 4:
                return MTGroupsRecyclerAdapter.setPrivateGroupOnline(adapter, (Drawable) object);
            case 5:
                return MTGroupsRecyclerAdapter.setConfGroupLarge(adapter, (Drawable) object);
            case 6:
                return MTGroupsRecyclerAdapter.setChatGroupLarge(adapter, (Drawable) object);
            case 7:
                return MTGroupsRecyclerAdapter.setConfGroupMute(adapter, (Drawable) object);
            default:
                return MTGroupsRecyclerAdapter.setConfGroupLargeMute(adapter, (Drawable) object);
        }
    }
}
