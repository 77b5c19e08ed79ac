package com.JalsaNo.Main;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;

import com.JalsaNo.Main.AccessRight.UserAccessRightsProvider;
import com.JalsaNo.logs.Log;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Man-down detection from the accelerometer. While it runs, the screen's tilt from the vertical is
 * checked every 100 ms (calculateFusedOrientationTask). A device that lies flat past the tilt of the
 * man-down sensitivity access right, and still does after DOWN_CONFIRM_MS, starts the man-down
 * alarm: MTService's alarm 30 sends the SOS once the man-down grace time has passed. Getting up
 * before then cancels the alarm.
 */
public class ManDownSimulation implements SensorEventListener {
    private static final String TAG = "ManDownSimulation";
    private static final long DETECTION_PERIOD_MS = 100;
    static final long DOWN_CONFIRM_MS = 5000;
    private static final int MAN_DOWN_ALARM = 30;
    /**
     * Tilt from the vertical, in degrees, past which the device counts as down, by sensitivity 0 to
     * 2: the higher the sensitivity, the smaller the tilt.
     */
    private static final int[] DOWN_TILT_DEGREES = {70, 60, 45};

    private final SensorManager sensorManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The same Runnable instance is posted and removed, so removeCallbacks finds it.
     */
    private final Runnable delayEnded = new MiscTaskRunnable(this, 5);
    private final float[] gravity = new float[3];
    private boolean hasGravity;
    private boolean waitingForConfirm;
    private Timer timer;

    public ManDownSimulation(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * Starts detection when the man-down access right allows it and the device has an
     * accelerometer. A second start while running does nothing.
     */
    public void startSimulation() {
        if (timer != null) {
            return;
        }
        if (!UserAccessRightsProvider.getManDown().isManDownAllow()) {
            Log.v("PTT", TAG + " startSimulation: man down not allowed");
            return;
        }
        Sensor accelerometer = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer == null) {
            Log.w("PTT", TAG + " startSimulation: no accelerometer");
            return;
        }
        // Readings arrive on the main-thread handler, the same thread that runs detect, so gravity
        // needs no locking.
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL, handler);
        timer = new Timer(TAG);
        timer.schedule(new calculateFusedOrientationTask(), DETECTION_PERIOD_MS, DETECTION_PERIOD_MS);
        Log.v("PTT", TAG + " startSimulation");
    }

    /**
     * Stops detection and cancels a man-down alarm that has not gone off yet.
     */
    public void stopSimulation() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            sensorManager.unregisterListener(this);
        }
        // A restart must not judge the tilt by a reading from before the stop.
        hasGravity = false;
        waitingForConfirm = false;
        handler.removeCallbacks(delayEnded);
        cancelAlarm();
        Log.v("PTT", TAG + " stopSimulation");
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(event.values, 0, gravity, 0, 3);
            hasGravity = true;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * The screen's tilt from the vertical: 0 when the device stands upright (portrait or
     * landscape), 90 when it lies flat.
     */
    private boolean isDown() {
        if (!hasGravity) {
            return false;
        }
        double g = Math.sqrt(gravity[0] * gravity[0] + gravity[1] * gravity[1] + gravity[2] * gravity[2]);
        // An all-zero reading, as in free fall, would divide by zero; it never counts as down.
        if (g == 0) {
            return false;
        }
        // Tilt from the screen is asin(|z| / g): (0, 0, 9.81) gives 90, (0, 6.94, 6.94) gives 45.
        // Math.min keeps rounding above 1 from turning asin into NaN.
        double tilt = Math.toDegrees(Math.asin(Math.min(1.0, Math.abs(gravity[2]) / g)));
        int sensitivity = UserAccessRightsProvider.getManDownSensitivity().getSensitiveSize();
        // Sensitivities outside 0 to 2 are clamped, so 5 uses 45 degrees and -1 uses 70.
        int limit = DOWN_TILT_DEGREES[Math.max(0, Math.min(DOWN_TILT_DEGREES.length - 1, sensitivity))];
        return tilt > limit;
    }

    /**
     * Runs on the main thread every DETECTION_PERIOD_MS.
     */
    private void detect() {
        // A step already posted to the handler can still run after stopSimulation cancelled the
        // timer.
        if (timer == null) {
            return;
        }
        boolean down = isDown();
        if (down) {
            // Only one confirmation wait is pending at a time, and none starts while the alarm is
            // already running.
            if (!waitingForConfirm && !MTService.isManDownAlarmStarted) {
                waitingForConfirm = true;
                handler.postDelayed(delayEnded, DOWN_CONFIRM_MS);
            }
        } else {
            if (waitingForConfirm) {
                waitingForConfirm = false;
                handler.removeCallbacks(delayEnded);
            }
            // Standing up also cancels an alarm already started, during its grace time.
            cancelAlarm();
        }
    }

    private void onDelayEnded() {
        waitingForConfirm = false;
        // The reading is checked again at the end of the wait, since detection may have stopped or
        // the device risen since the last step.
        if (timer != null && isDown()) {
            startAlarm();
        }
    }

    private void startAlarm() {
        if (MTService.isManDownAlarmStarted) {
            return;
        }
        int graceMillis = UserAccessRightsProvider.getManDownGraceTime().getManDownGraceTime();
        Log.v("PTT", TAG + " man down, SOS in " + graceMillis + " ms");
        MTService.isManDownAlarmStarted = true;
        MTService.isManDownRaise = true;
        // The grace time goes as whole seconds plus leftover milliseconds: 12500 gives 12 and 500.
        MTService.iprs_ui_start_ui_alarm_call_back(MAN_DOWN_ALARM, graceMillis / 1000, graceMillis % 1000, false);
    }

    private void cancelAlarm() {
        if (MTService.isManDownAlarmStarted) {
            Log.v("PTT", TAG + " man down alarm cancelled");
            MTService.iprs_ui_cancel_ui_alarm_call_back(MAN_DOWN_ALARM);
            MTService.isManDownAlarmStarted = false;
            MTService.isManDownRaise = false;
        }
    }

    public static void callDelayEnded(ManDownSimulation simulation) {
        simulation.onDelayEnded();
    }

    /**
     * Timer task that moves each detection step to the main thread, where the sensor values are
     * written.
     */
    class calculateFusedOrientationTask extends TimerTask {
        @Override
        public void run() {
            handler.post(new MiscTaskRunnable(this, 1));
        }

        public static void invokeDetection(calculateFusedOrientationTask task) {
            task.detect();
        }

        private void detect() {
            ManDownSimulation.this.detect();
        }
    }
}
