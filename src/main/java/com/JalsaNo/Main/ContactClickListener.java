/*
 * Routes a click on a contact row to one of two static methods on ContactViewHolder. The stored
 * holder and the clicked view are passed explicitly, and the kind is fixed at construction.
 */
package com.JalsaNo.Main;

import android.view.View;

// Forwards contact row clicks to the ContactViewHolder handler selected by kind.
public final class ContactClickListener implements View.OnClickListener {
    public final MTContactsRecyclerAdapter.ContactViewHolder holder;
    public final int kind;

    public ContactClickListener(MTContactsRecyclerAdapter.ContactViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MTContactsRecyclerAdapter.ContactViewHolder.onItemClick(this.holder, view);
                return;
            // Every kind other than 0, including negative values, takes the more-click path.
            default:
                MTContactsRecyclerAdapter.ContactViewHolder.onMoreClick(this.holder, view);
                return;
        }
    }
}
