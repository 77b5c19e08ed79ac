package androidx.fragment.app;

import androidx.activity.BackEventCompat;

/**
 * The default bodies of FragmentManager.OnBackStackChangedListener's progress callbacks, for
 * listeners that forward to them: like the interface's defaults, they do nothing.
 */
public final class j_2 {

    private j_2() {
    }

    /**
     * All four bodies are empty, so forwarding to them changes nothing and throws nothing,
     * whatever the arguments, null included.
     */
    public static void a(FragmentManager.OnBackStackChangedListener listener) {
    }

    public static void b(FragmentManager.OnBackStackChangedListener listener, Fragment fragment, boolean pop) {
    }

    public static void c(FragmentManager.OnBackStackChangedListener listener, BackEventCompat backEvent) {
    }

    public static void d(FragmentManager.OnBackStackChangedListener listener, Fragment fragment, boolean pop) {
    }
}
