/*
 * Request body that streams a file in 8192-byte chunks and reports cumulative upload progress.
 * writeTo reads each chunk into the sink's buffer, flushes it, and calls the listener with the
 * running total and the file length; after the last chunk it sends one more update with done set.
 * isWritten is set only after a write finishes with a listener, so a repeated writeTo sends the
 * bytes again without further progress updates.
 */
package com.JalsaNo.Main.ArchiverPackage;

import com.JalsaNo.logs.Log;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import org.jetbrains.annotations.NotNull;

public class UploadProgressRequestBody extends RequestBody {
    private final String TAG = "PTT " + getClass().getCanonicalName();
    private final String contentType;
    private File file;
    private ProgressListener progressListener;
    private String id;
    private static final int SEGMENT_SIZE = 8192;
    private boolean isWritten;

    public UploadProgressRequestBody(String id, String contentType, File file, ProgressListener progressListener) {
        this.id = id;
        this.file = file;
        this.progressListener = progressListener;
        this.contentType = contentType;
    }

    @Override
    public MediaType contentType() {
        // Parsed on every call; an unparseable string gives null.
        return MediaType.parse(contentType);
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(@NotNull BufferedSink bufferedSink) throws IOException {
        long totalRead = 0;
        Source source = null;
        try {
            source = Okio.source(file);
            // Reading straight into the sink's buffer and flushing each chunk makes progress
            // follow bytes handed on, e.g. a 20000-byte file reports 8192, 16384 and 20000, then a
            // done update at 20000.
            long read = source.read(bufferedSink.buffer(), SEGMENT_SIZE);
            while (read != -1L) {
                bufferedSink.flush();
                totalRead += read;
                if (progressListener != null && !isWritten) {
                    progressListener.update(id, totalRead, contentLength(), false);
                }
                read = source.read(bufferedSink.buffer(), SEGMENT_SIZE);
            }
            if (progressListener != null && !isWritten) {
                progressListener.update(id, totalRead, contentLength(), true);
                isWritten = true;
            }

        } catch (Exception e) {
            Log.e(TAG, "exception, file upload total len: " + totalRead + ", content-length = " + contentLength(), e);
            // OkHttp reports only an IOException as a failed call; any other exception would
            // end its dispatcher thread.
            if (e instanceof IOException) throw (IOException) e;
            throw new IOException(e);
        } finally {
            if (source != null) {
                // Closes the file source on every path, including after a rethrown exception.
                Util.closeQuietly(source);
            }
        }
    }
}
