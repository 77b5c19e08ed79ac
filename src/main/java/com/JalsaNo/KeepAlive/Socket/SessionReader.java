/*
 * Wraps one input stream and returns the bytes of each read call as a string, with no message
 * framing.
 */
package com.JalsaNo.KeepAlive.Socket;

import androidx.annotation.NonNull;

import com.JalsaNo.logs.Log;

import java.io.IOException;
import java.io.InputStream;

// Reads string messages from a socket input stream.
public class SessionReader {
    private InputStream inputStream;
    private byte[] buffer = new byte[1024];
    private int bytesRead = 0;
    private boolean acceptMessages = true;

    public SessionReader(@NonNull InputStream inputStream) {
        this.inputStream = inputStream;
    }

    /**
     * False after stopAcceptingMessages, or after a read hit end of stream, which sets bytesRead
     * to -1.
     */
    public boolean acceptsMessages() {
        return acceptMessages && bytesRead >= 0;
    }

    /**
     * Blocks until data or end of stream. The 1024-byte buffer is reused, so a longer message
     * arrives over several calls. At end of stream Math.max turns -1 into an empty string. Bytes
     * are decoded with the platform default charset.
     */
    public String readStringMessage() throws IOException {
        bytesRead = inputStream.read(buffer);
        String message = new String(buffer, 0, Math.max(bytesRead, 0));
        Log.d("PTT", "readStringMessage(), Read " + bytesRead + " bytes: '" + message + "'");
        return message;
    }

    public void stopAcceptingMessages() {
        this.acceptMessages = false;
    }
}
