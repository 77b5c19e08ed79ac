/*
 * Implements two unrelated listener interfaces over one untyped target. Drawer opening is routed
 * by kind, while audio dialog output ignores kind entirely.
 */
package com.JalsaNo.Main;

import com.JalsaNo.Main.ui.wfmdialogs.WFMAudioDialog;

// Forwards drawer-open and audio dialog output events to the handler selected by kind.
public final class DrawerEventRouter implements SlidingDrawer.OnDrawerOpenListener, WFMAudioDialog.Listener {
    public final int kind;
    public final Object target;

    public DrawerEventRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDrawerOpened() {
        switch (kind) {
            case 0:
                ((MTContactsRecyclerAdapter.ContactViewHolder) target).onSendImAction();
                return;
            // Any nonzero kind expects the target to be a ViewHolder.
            default:
                ViewHolder.handleDrawerOpen((ViewHolder) target);
                return;
        }
    }

    /**
     * The target must be a CircularRevealAttachment whatever the kind, or the cast throws. The
     * string is passed on unchanged.
     */
    @Override
    public void dataOutput(String t) {
        ((CircularRevealAttachment) this.target).forwardAudioFileSend(t);
    }
}
