package tracer;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExceptionHandlerTest {

    private final Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();

    @BeforeClass
    public static void runtimeHandler() {
        // On a device the runtime's own handler is in place before the app starts.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> { });
    }

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(original);
        // Clears the RxJava error hook so a hook set during one test cannot carry over into the
        // next.
        RxJavaPlugins.reset();
    }

    @Test
    public void theAppsStartPutsTheCrashReportHandlerInFrontOnce() {
        Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(installed instanceof DefaultExceptionHandler);

        ExceptionHandler.register();
        // A second register call must leave the same handler in place rather than wrapping it
        // again.
        assertSame(installed, Thread.getDefaultUncaughtExceptionHandler());
    }

    @Test
    public void lateRxErrorsAreLoggedNotThrown() {
        List<Throwable> uncaught = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> uncaught.add(e));

        RxJavaPlugins.onError(new IOException("socket closed after dispose"));

        // With no RxJava error handler set, onError would pass the error to this thread's uncaught
        // handler and fill the list.
        assertTrue(uncaught.isEmpty());
    }
}
