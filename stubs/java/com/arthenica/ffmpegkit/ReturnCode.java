// Stands in for ffmpeg-kit's ReturnCode (com.arthenica:ffmpeg-kit), not served from Maven Central.
package com.arthenica.ffmpegkit;

/** The exit code of an ffmpeg run; 255 when the session was cancelled. */
public class ReturnCode {
    public static final int SUCCESS = 0;
    public static final int CANCEL = 255;

    private final int value;

    public ReturnCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
