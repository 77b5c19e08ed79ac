// Stand-in for the device framework class android.dream.ThirdInterfaceManager that the radio's system image provides (a device).
package android.dream;

public class ThirdInterfaceManager {
    public void addCallManagerListener(ICallManagerListener arg0) { }

    public void removeCallManagerListener(ICallManagerListener arg0) { }

    public boolean isPocAllowedAcceptCall(int arg0) { return false; }

    public boolean isPocAllowedInitiateCall(int arg0) { return false; }

    public int getPocCallStatus() { return 0; }

    public void notifyPocCallStatus(String arg0, int arg1, boolean arg2) { }
}
