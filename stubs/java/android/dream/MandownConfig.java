// Stand-in for the device framework class android.dream.MandownConfig that the radio's system image provides (a device).
package android.dream;

public class MandownConfig {
    public int preAlertTime;

    public int enterDelayTime;

    public int exitDelayTime;

    public int tiltAngle;
}
