/*
 * Wraps an OkHttp response body so each read reports cumulative progress to a listener under a
 * fixed identifier. source() lazily builds one buffered source over a forwarding source; each read
 * adds its byte count to a running total that starts at the resume offset given to the
 * constructor, then calls the listener with the total, the wrapped body's length and whether the
 * stream is exhausted. Content type and length are passed through from the wrapped body.
 */
package com.JalsaNo.Main.ArchiverPackage;

import androidx.annotation.NonNull;

import com.JalsaNo.logs.Log;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class DownloadProgressResponseBody extends ResponseBody {
    private final String TAG = "PTT " + getClass().getCanonicalName();
    private ResponseBody responseBody;
    private ProgressListener progressListener;
    private BufferedSource bufferedSource;
    private long totalBytesRead;
    private String id;

    public DownloadProgressResponseBody(String identifier, ResponseBody responseBody, ProgressListener progressListener, long startByteNum) {
        this.id = identifier;
        this.responseBody = responseBody;
        this.progressListener = progressListener;
        // Starting from the resume offset makes totals count from the start of the file, e.g.
        // resuming at 500 and reading 100 bytes reports 600.
        this.totalBytesRead = startByteNum;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built once and reused so every caller reads the same stream and advances the same
        // counter.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {

        return new ForwardingSource(source) {

            @Override
            public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                // read() returns the number of bytes read, or -1 if this source is exhausted.

                long bytesRead = super.read(sink, byteCount);
                try {
                    if (bytesRead != -1) {
                        totalBytesRead += bytesRead;
                    }
                    // The final call, with done true, comes from the read that returns -1 and
                    // carries the unchanged total; listener errors are logged and swallowed so
                    // they never interrupt the read.
                    if (progressListener != null) {
                        progressListener.update(id, totalBytesRead, responseBody.contentLength(), bytesRead == -1L);
                    }
                } catch (Exception e) {
                    Log.e("PTT", "Exception: " + e.getMessage(), e);
                }

                return bytesRead;
            }
        };
    }
}
