/*
 * A Comparator that holds only its kind and delegates each comparison to a static method
 * elsewhere.
 */
package com.JalsaNo.Main;

import com.JalsaNo.Main.IM.RowIMData;

import java.util.Comparator;

public final class ComparatorDispatcher implements Comparator {
    public final int kind;

    public ComparatorDispatcher(final int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(final Object o, final Object o2) {
        // Kind 0 compares CallLogRowData with compareRowsDescending, and any other kind compares
        // RowIMData with compareChatData. The sorted elements must match the kind, or the casts
        // throw.
        switch(this.kind) {
            default:
                return JalsaNoMain.compareChatData((RowIMData)o, (RowIMData)o2);

            case 0:
                return MTCallLogAdapter.compareRowsDescending((CallLogRowData)o, (CallLogRowData)o2);
        }
    }
}
