package com.JalsaNo.logs;

import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogWriterTest {

    private static String logText() throws Exception {
        File dir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS + File.separator + "ExampleVendor"), "FileLog");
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
}
