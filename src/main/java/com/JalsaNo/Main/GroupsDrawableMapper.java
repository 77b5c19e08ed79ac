package com.JalsaNo.Main;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function1;

// Hands a loaded drawable to the MTGroupsAdapter setter selected by kind.
public final class GroupsDrawableMapper implements Function1 {
    public final MTGroupsAdapter adapter;
    /**
     * 0 to 8 pick a setter, and 9 or any unmatched value reach setConfGroupLargeMute. Case 3 here,
     * setChatGroupOnlineDrawable, has no counterpart in GroupsRecyclerDrawableMapper, so from 3
     * upward equal kinds pick different setters there.
     */
    public final int kind;

    public GroupsDrawableMapper(MTGroupsAdapter adapter, int kind) {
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
                return MTGroupsAdapter.setChatGroupLargeMute(adapter, (Drawable) object);
            case 1:
                return MTGroupsAdapter.setChatGroupMute(adapter, (Drawable) object);
            case 2:
                return MTGroupsAdapter.setChatGroupOnline(adapter, (Drawable) object);
            case 3:
                return MTGroupsAdapter.setChatGroupOnlineDrawable(adapter, (Drawable) object);
            case 4:
                return MTGroupsAdapter.setConfGroupOnline(adapter, (Drawable) object);
            case 5:
                return MTGroupsAdapter.setPrivateGroupOnline(adapter, (Drawable) object);
            case 6:
                return MTGroupsAdapter.setConfGroupLarge(adapter, (Drawable) object);
            case 7:
                return MTGroupsAdapter.setChatGroupLarge(adapter, (Drawable) object);
            case 8:
                return MTGroupsAdapter.setConfGroupMute(adapter, (Drawable) object);
            default:
                return MTGroupsAdapter.setConfGroupLargeMute(adapter, (Drawable) object);
        }
    }
}
