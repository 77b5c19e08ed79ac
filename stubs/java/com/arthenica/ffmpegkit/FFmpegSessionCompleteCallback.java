// Stands in for ffmpeg-kit's FFmpegSessionCompleteCallback (com.arthenica:ffmpeg-kit), not served from Maven Central.
package com.arthenica.ffmpegkit;

/** Called once an asynchronous session has ended. */
public interface FFmpegSessionCompleteCallback {
    void apply(FFmpegSession session);
}
