package com.JalsaNo.Main.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Main.R;
import com.JalsaNo.Main.SignedInCore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Pairing a Flic button on the screen the main screen's menu opens. The stand-in library finds
 * no button: the scan waits for one until the user cancels it or, after 30 s, fails, and no
 * button is listed.
 */
@RunWith(RobolectricTestRunner.class)
public class FlicSetUpFragmentTest {

    @Test
    public void scanFindsNoButtonUntilCancelled() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        SignedInCore.failOnCrashes();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        JalsaNoMain main = Robolectric.buildActivity(JalsaNoMain.class).setup().get();
        SignedInCore.choose(main, R.string.flic_buttons);
        FlicSetUpFragment fragment = (FlicSetUpFragment) main.getCurrentFragment();
        View root = fragment.requireView();
        TextView scan = root.findViewById(R.id.scanNewButton);
        TextView status = root.findViewById(R.id.scanWizardStatus);
        RecyclerView list = root.findViewById(R.id.flicsView);
        // The screen reads the stored buttons, then the Bluetooth state, in the background first.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        scan.performClick();
        SignedInCore.await(() -> app.getString(R.string.press_and_hold).contentEquals(status.getText()));
        assertEquals(app.getString(R.string.cancel_scan), scan.getText().toString());

        scan.performClick();
        SignedInCore.await(() -> app.getString(R.string.scan_new_button).contentEquals(scan.getText()));
        assertEquals("", status.getText().toString());
        assertEquals(0, list.getAdapter().getItemCount());

        // a scan that fails (no button held down within 30 s) ends, says why, and the next touch scans again
        scan.performClick();
        SignedInCore.await(() -> app.getString(R.string.cancel_scan).contentEquals(scan.getText()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(app.getString(R.string.scan_wizard_failed_with_code) + " " + app.getString(R.string.error_flic_11),
                status.getText().toString());
        assertEquals(app.getString(R.string.scan_new_button), scan.getText().toString());
        scan.performClick();
        SignedInCore.await(() -> app.getString(R.string.press_and_hold).contentEquals(status.getText()));
    }
}
