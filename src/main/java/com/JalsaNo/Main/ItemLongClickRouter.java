/*
 * Routes a list item long press to one of four static JalsaNoMain handlers, passing the list, the
 * row view, the position and the row id. The handler's boolean is returned as the answer to
 * whether the long press was consumed.
 */
package com.JalsaNo.Main;

import android.view.View;
import android.widget.AdapterView;

// Forwards list item long clicks to the JalsaNoMain handler selected by kind.
public final class ItemLongClickRouter implements AdapterView.OnItemLongClickListener {
    public final int kind;
    public final JalsaNoMain main;

    public ItemLongClickRouter(JalsaNoMain main, int kind) {
        this.kind = kind;
        this.main = main;
    }

    @Override
    public final boolean onItemLongClick(AdapterView adapterView, View view, int i, long j) {
        switch (kind) {
            case 0:
                return JalsaNoMain.handleSetupItemSelect(this.main, adapterView, view, i, j);
            case 1:
                return JalsaNoMain.radioGroupMemberLongClick(this.main, adapterView, view, i, j);
            case 2:
                return JalsaNoMain.onOptionsItemSelectedItem(this.main, adapterView, view, i, j);
            // Kind 3 and every value not listed above reach this handler.
            default:
                return JalsaNoMain.handleSetupItemClick(this.main, adapterView, view, i, j);
        }
    }
}
