package com.JalsaNo.permission;

/**
 * Deferred unit of work; the implementer picks the result type V.
 */
public interface MTAction<V> {

    /**
     * Perform the action.
     *
     * @return A result value
     */
    V perform();

}
