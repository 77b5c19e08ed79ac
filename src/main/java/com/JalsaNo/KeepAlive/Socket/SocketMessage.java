/*
 * Supplies the exact bytes SessionWriter sends; getBytes must not return null, since its length is
 * logged.
 */
package com.JalsaNo.KeepAlive.Socket;

import androidx.annotation.NonNull;

public interface SocketMessage {
    @NonNull
    byte[] getBytes();
}
