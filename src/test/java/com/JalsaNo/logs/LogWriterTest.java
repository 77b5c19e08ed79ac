package com.JalsaNo.logs;

import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogWriterTest {

    private static File logDir() {
        return new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS + File.separator + "ExampleVendor"), "FileLog");
    }

    private static String logText() throws Exception {
        File dir = logDir();
        StringBuilder text = new StringBuilder();
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                text.append(new String(Files.readAllBytes(f.toPath())));
            }
        }
        return text.toString();
    }

    @Test
    public void errorsReachTheLogFile() throws Exception {
        // The writer JalsaNoApplication installs (one per app). A second writer on the same folder
        // would hand the first one's file to LogUploadFakeApi at its start, which, with the 0 bytes
        // free that Robolectric's StatFs reports, deletes every log, the live one too.
        assertTrue(Log.INSTANCE.getLogWriter() instanceof LogWriter);

        Log.e("PTT", "sign-in failed: 5");

        String text = "";
        for (int i = 0; i < 100 && !text.contains("ERROR PTT: sign-in failed: 5"); i++) {
            Thread.sleep(50);
            text = logText();
        }
        assertTrue(text, text.contains("Logging started"));
        assertTrue(text, text.contains("ERROR PTT: sign-in failed: 5"));
    }

    @Test
    public void messagesAfterAFailedAppendStillReachTheLogFile() throws Exception {
        Log.e("PTT", "first");
        File live = null;
        for (int i = 0; i < 100 && live == null; i++) {
            Thread.sleep(50);
            File[] files = logDir().listFiles();
            for (File f : files == null ? new File[0] : files) {
                if (new String(Files.readAllBytes(f.toPath())).contains("ERROR PTT: first")) {
                    live = f;
                }
            }
        }
        assertTrue(live != null);

        // One append fails: the log file's path cannot be written for a moment.
        assertTrue(live.delete() && live.mkdir());
        Log.e("PTT", "lost");
        boolean failed = false;
        for (int i = 0; i < 100 && !failed; i++) {
            Thread.sleep(50);
            failed = ShadowLog.getLogsForTag("LogWriter").stream().anyMatch(l -> l.msg.startsWith("Error writing log file"));
        }
        assertTrue(failed);
        assertTrue(live.delete() && live.createNewFile());

        Log.e("PTT", "written after");
        String text = "";
        for (int i = 0; i < 100 && !text.contains("ERROR PTT: written after"); i++) {
            Thread.sleep(50);
            text = logText();
        }
        assertTrue(text, text.contains("ERROR PTT: written after"));
    }
}
