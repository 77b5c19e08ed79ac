/*
 * An InputFilter for the main activity's dialogs that forwards every filter call, with all six
 * arguments, to one of three static JalsaNoMain filters. As with any InputFilter, returning null
 * keeps the typed text, and returning a sequence replaces it.
 */
package com.JalsaNo.Main;

import android.text.InputFilter;
import android.text.Spanned;

public final class IndexedInputFilter implements InputFilter {
    public final int kind;
    public final JalsaNoMain mainActivity;

    public IndexedInputFilter(JalsaNoMain jalsaNoMain, int i) {
        this.kind = i;
        this.mainActivity = jalsaNoMain;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        // Kind 0 uses the add-group-by-name filter and 1 uses filterDialogInput. Any other value
        // uses the create-dialog filter.
        switch (this.kind) {
            case 0:
                return JalsaNoMain.dispatchShowAddGroupByNameDialog(this.mainActivity, charSequence, i, i2, spanned, i3, i4);
            case 1:
                return JalsaNoMain.filterDialogInput(this.mainActivity, charSequence, i, i2, spanned, i3, i4);
            default:
                return JalsaNoMain.dispatchCreateDialogFilter(this.mainActivity, charSequence, i, i2, spanned, i3, i4);
        }
    }
}
