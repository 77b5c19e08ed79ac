/*
 * Writes the bytes of each SocketMessage to one output stream in a single write call, logging the
 * byte count first.
 */
package com.JalsaNo.KeepAlive.Socket;

import androidx.annotation.NonNull;

import com.JalsaNo.logs.Log;

import java.io.IOException;
import java.io.OutputStream;

// Writes messages to a socket output stream.
public class SessionWriter {
    private OutputStream outputStream;

    public SessionWriter(@NonNull OutputStream outputStream) {
        this.outputStream = outputStream;
    }

    /**
     * No flush is called here; a buffered stream keeps the bytes until it is flushed. The log uses
     * the message's toString.
     */
    public void writeMessage(SocketMessage message) throws IOException {
        byte[] messageBytes = message.getBytes();
        Log.d("PTT", "writeMessage(), Sending " + messageBytes.length + " bytes: " + message);
        outputStream.write(messageBytes);
    }
}
