/*
 * Holds a Context and a mode and, when run, passes the context to one static call: mode 0 and 1
 * reach the two ProfileInstallerInitializer calls, and any other mode shows the compress-failed
 * toast.
 */
package androidx.profileinstaller;

import android.content.Context;

import com.JalsaNo.Util.VideoUtils;

public final class c_2 implements Runnable {
    public final int mode;
    public final Context context;

    public c_2(Context context, int n) {
        this.mode = n;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ProfileInstallerInitializer.b(context);
                return;
            case 1:
                ProfileInstallerInitializer.a(context);
                return;
            default:
                VideoUtils.showCompressFailedToast(this.context);
                return;
        }
    }
}
