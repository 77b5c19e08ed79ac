// Stands in for ffmpeg-kit's FFmpegSession (com.arthenica:ffmpeg-kit), not served from Maven Central.
package com.arthenica.ffmpegkit;

/** One ffmpeg run started by FFmpegKit: its id, state, return code and, on failure, the error. */
public class FFmpegSession {
    private final long sessionId;
    private volatile SessionState state = SessionState.CREATED;
    private volatile ReturnCode returnCode;
    private volatile String failStackTrace;
    volatile Process process;
    volatile boolean cancelled;

    FFmpegSession(long sessionId) {
        this.sessionId = sessionId;
    }

    public long getSessionId() {
        return sessionId;
    }

    public SessionState getState() {
        return state;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public String getFailStackTrace() {
        return failStackTrace;
    }

    void running() {
        state = SessionState.RUNNING;
    }

    void completed(int code) {
        returnCode = new ReturnCode(code);
        state = SessionState.COMPLETED;
    }

    void failed(String stackTrace) {
        failStackTrace = stackTrace;
        state = SessionState.FAILED;
    }
}
