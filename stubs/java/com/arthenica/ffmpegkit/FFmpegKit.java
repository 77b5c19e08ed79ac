// Stands in for ffmpeg-kit's FFmpegKit (com.arthenica:ffmpeg-kit), not served from Maven Central: runs Debian's /usr/bin/ffmpeg.
package com.arthenica.ffmpegkit;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Runs ffmpeg with the given arguments in a separate process, one session at a time per call, on a
 * background thread; the callback gets the finished session.
 */
public class FFmpegKit {
    private static final String FFMPEG = "/usr/bin/ffmpeg";
    private static final AtomicLong IDS = new AtomicLong(3000);
    private static final Map<Long, FFmpegSession> SESSIONS = new ConcurrentHashMap<>();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "ffmpeg-session");
        t.setDaemon(true);
        return t;
    });

    private FFmpegKit() {
    }

    public static FFmpegSession executeWithArgumentsAsync(String[] arguments, FFmpegSessionCompleteCallback completeCallback) {
        final FFmpegSession session = new FFmpegSession(IDS.incrementAndGet());
        SESSIONS.put(session.getSessionId(), session);
        EXECUTOR.execute(() -> {
            run(session, arguments);
            SESSIONS.remove(session.getSessionId());
            if (completeCallback != null) {
                completeCallback.apply(session);
            }
        });
        return session;
    }

    public static FFmpegSession executeAsync(String command, FFmpegSessionCompleteCallback completeCallback) {
        return executeWithArgumentsAsync(parseArguments(command), completeCallback);
    }

    public static void cancel(long sessionId) {
        final FFmpegSession session = SESSIONS.get(sessionId);
        if (session != null) {
            session.cancelled = true;
            final Process process = session.process;
            if (process != null) {
                process.destroy();
            }
        }
    }

    private static void run(FFmpegSession session, String[] arguments) {
        final List<String> command = new ArrayList<>();
        command.add(FFMPEG);
        command.add("-nostdin");
        for (String argument : arguments) {
            command.add(argument);
        }
        try {
            session.running();
            if (session.cancelled) {
                session.completed(ReturnCode.CANCEL);
                return;
            }
            // This stub starts a separate ffmpeg process and discards its output. ffmpeg-kit runs
            // ffmpeg inside the app through its native library and keeps each session's log lines.
            final Process process = new ProcessBuilder(command)
                    .redirectInput(new File("/dev/null"))
                    .redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD)
                    .start();
            session.process = process;
            final int code = process.waitFor();
            session.completed(session.cancelled ? ReturnCode.CANCEL : code);
        } catch (Exception e) {
            final StringWriter trace = new StringWriter();
            e.printStackTrace(new PrintWriter(trace));
            session.failed(trace.toString());
        }
    }

    /** Splits a command line on spaces, keeping text in single or double quotes together. */
    static String[] parseArguments(String command) {
        final List<String> arguments = new ArrayList<>();
        final StringBuilder current = new StringBuilder();
        char quote = 0;
        boolean inArgument = false;
        for (int i = 0; i < command.length(); i++) {
            final char c = command.charAt(i);
            if (quote != 0) {
                if (c == quote) {
                    quote = 0;
                } else {
                    current.append(c);
                }
            } else if (c == '"' || c == '\'') {
                quote = c;
                inArgument = true;
            } else if (c == ' ') {
                if (inArgument) {
                    arguments.add(current.toString());
                    current.setLength(0);
                    inArgument = false;
                }
            } else {
                current.append(c);
                inArgument = true;
            }
        }
        if (inArgument) {
            arguments.add(current.toString());
        }
        return arguments.toArray(new String[0]);
    }
}
