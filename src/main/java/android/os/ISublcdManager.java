package android.os;

/**
 * Binder interface of the sub-LCD system service (a device service) that SublcdManager calls.
 */
public interface ISublcdManager extends IInterface {
    /**
     * Every method is a binder call into the service's process; RemoteException means the call did
     * not get through, for example because that process has died.
     */
    void back(String packageName) throws RemoteException;

    void backHome() throws RemoteException;

    String getCurrentPkgName() throws RemoteException;

    boolean getSystemPermissions() throws RemoteException;

    boolean isScreenEnable(String packageName) throws RemoteException;

    void setFontColor(int color) throws RemoteException;

    void setFontSize(int size) throws RemoteException;

    /**
     * Unlike drawRectangle, the area is given by two corners, x1,y1 and x2,y2, not by a width and
     * height.
     */
    void clearArea(int x1, int y1, int x2, int y2, boolean refresh) throws RemoteException;

    void clearContentArea(boolean refresh) throws RemoteException;

    void drawPicture(int x, int y, int width, int height, int[] data) throws RemoteException;

    void drawRectangle(int x, int y, int width, int height, int color) throws RemoteException;

    void drawText(int x, int y, int width, int height, int centered, String text, int len, int sentence, int endSentence) throws RemoteException;

    void hideStatus(boolean toHide) throws RemoteException;

    void registerEvent(String packageName) throws RemoteException;

    void unregisterEvent(String packageName) throws RemoteException;
}
