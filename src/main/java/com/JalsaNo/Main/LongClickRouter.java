package com.JalsaNo.Main;

import android.view.View;

// Forwards view long clicks to the handler selected by kind.
public final class LongClickRouter implements View.OnLongClickListener {
    public final Object target;
    /**
     * 0 needs a contact holder, 1 a ChatAdapter and 2 an MTCallLogAdapter. Any other value needs
     * JalsaNoMain.
     */
    public final int kind;

    public LongClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The handler's return goes back to View, where true marks the long click consumed.
     */
    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0:
                return ((MTContactsRecyclerAdapter.ContactViewHolder) this.target).onItemLongClick(view);
            case 1:
                return ChatAdapter.onItemLongClick((ChatAdapter) this.target, view);
            case 2:
                return ((MTCallLogAdapter) this.target).onLongClick(view);
            default:
                return JalsaNoMain.handleSetupLongTouch((JalsaNoMain) this.target, view);
        }
    }
}
