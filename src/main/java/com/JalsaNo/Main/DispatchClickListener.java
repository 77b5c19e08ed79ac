package com.JalsaNo.Main;

import android.view.View;

import com.JalsaNo.domain.addressbook.AddressBookContact;

import java.util.Timer;

public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    /**
     * Kinds 0 and 1 need a JalsaNoMain owner with a Timer or an AddressBookContact item; any
     * other kind needs a RecyclerViewContactsAdapter owner and a RowData item.
     */
    public DispatchClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.item = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                JalsaNoMain.addGroupByNameConfirm((JalsaNoMain) this.owner, (Timer) this.item, view);
                return;
            case 1:
                JalsaNoMain.handleContactDialogClick((JalsaNoMain) this.owner, (AddressBookContact) this.item, view);
                return;
            default:
                RecyclerViewContactsAdapter.dispatchItemClick((RecyclerViewContactsAdapter) this.owner, (RowData) this.item, view);
                return;
        }
    }
}
