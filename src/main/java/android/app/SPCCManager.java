package android.app;

public class SPCCManager {

    /**
     * Always returns null, so callers must handle an absent service.
     */
    public synchronized Object getSPCCService() {
        return null;
    }
}
