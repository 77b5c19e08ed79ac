// Stand-in for the device framework class android.dream.MandownManager that the radio's system image provides (a device).
package android.dream;

public class MandownManager {
}
