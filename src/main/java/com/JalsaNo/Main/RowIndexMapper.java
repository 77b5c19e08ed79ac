package com.JalsaNo.Main;

import java.util.function.ToIntFunction;

// Maps a RowData to its index.
public final class RowIndexMapper implements ToIntFunction {
    /**
     * Stateless. A non-RowData throws ClassCastException, and null throws NullPointerException.
     */
    @Override
    public final int applyAsInt(Object object) {
        return ((RowData) object).getIndex();
    }
}
