// Stand-in for the device framework class android.dream.ICallManagerListener that the radio's system image provides (a device).
package android.dream;

public class ICallManagerListener {
}
