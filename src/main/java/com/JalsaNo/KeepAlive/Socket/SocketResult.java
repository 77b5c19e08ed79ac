/*
 * Immutable pair of a result value and an exception, built only through the three static
 * factories.
 */
package com.JalsaNo.KeepAlive.Socket;

import androidx.annotation.Nullable;

// Holds either the data or the exception of a socket operation.
public class SocketResult<T> {
    private final T data;
    private final Exception exception;

    private SocketResult(@Nullable T data, @Nullable Exception exception) {
        this.data = data;
        this.exception = exception;
    }

    public static <T> SocketResult<T> withData(@Nullable T data) {
        return new SocketResult<>(data, null);
    }

    public static <T> SocketResult<T> withEmptyData() {
        return new SocketResult<>(null, null);
    }

    public static <T> SocketResult<T> withError(@Nullable Exception exception) {
        return new SocketResult<>(null, exception);
    }

    @Nullable
    public T getData() {
        return data;
    }

    @Nullable
    public Exception getException() {
        return exception;
    }

    /**
     * Checks only the exception, so withData(null), withEmptyData() and withError(null) all report
     * success with null data.
     */
    public boolean isSuccessful() {
        return exception == null;
    }
}
