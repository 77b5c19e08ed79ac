// Stands in for ffmpeg-kit's SessionState (com.arthenica:ffmpeg-kit), not served from Maven Central.
package com.arthenica.ffmpegkit;

/** COMPLETED: ffmpeg ran and exited (see the return code); FAILED: it could not be run. */
public enum SessionState {
    CREATED,
    RUNNING,
    FAILED,
    COMPLETED
}
