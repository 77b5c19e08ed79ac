/*
 * Shares one click listener class among several adapters, view holders and an image preview
 * dialog. The target is stored untyped and is cast on each click to the type that the kind
 * requires.
 */
package com.JalsaNo.Main;

import android.app.Dialog;
import android.view.View;

// Forwards view clicks to the adapter or dialog handler selected by kind.
public final class ViewClickRouter implements View.OnClickListener {
    /**
     * The required type depends on kind: 0 needs a Dialog, 1 a ViewHolder, 2 a ChatAdapter, 3 an
     * MTContactsAdapter, 4 an MTContactsRecyclerAdapter, 5 an MTGroupsAdapter and 6 an
     * MTGroupsRecyclerAdapter. Any other kind needs a RecyclerViewContactsAdapter.ViewHolder. A
     * mismatch throws on the first click.
     */
    public final Object target;
    public final int kind;

    public ViewClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ImagePreviewCloser.a((Dialog) this.target, view);
                return;
            case 1:
                ViewHolder.handleItemClick((ViewHolder) this.target, view);
                return;
            case 2:
                ChatAdapter.onItemClick((ChatAdapter) this.target, view);
                return;
            case 3:
                ((MTContactsAdapter) this.target).onClick(view);
                return;
            case 4:
                ((MTContactsRecyclerAdapter) this.target).handleClick(view);
                return;
            case 5:
                MTGroupsAdapter.onGroupClicked((MTGroupsAdapter) this.target, view);
                return;
            case 6:
                MTGroupsRecyclerAdapter.handleGroupClick((MTGroupsRecyclerAdapter) this.target, view);
                return;
            default:
                RecyclerViewContactsAdapter.togglePhoneText((RecyclerViewContactsAdapter.ViewHolder) this.target, view);
                return;
        }
    }
}
