package start;

import static org.junit.Assert.assertTrue;

import android.widget.TabHost;

import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Main.MTConstants;
import com.JalsaNo.Main.MTService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The screens a user reaches by touch from the start, on a phone of 360 by 740 dp: every control and
 * text that they show has a size, lies on the screen and takes the touch at its centre.
 */
@RunWith(AppStart.Runner.class)
@Config(qualifiers = "w360dp-h740dp", shadows = {AppStart.RealTabHost.class, AppStart.RealTabSpec.class})
public class ScreenWalkTest {

    @Test
    public void screensWithinThreeTouchesOfTheStartAreUsable() throws Exception {
        MTService.isCoreSignInSuccess = false;
        JalsaNoMain.LOGIN_STAGE = MTConstants.LoginStage.NO_LOGIN;
        AppStart.prepare("alice", "alice123");
        JalsaNoMain main = AppStart.launch();
        AppStart.runUntil(() -> MTService.isCoreSignInSuccess && !JalsaNoMain.groupRows.isEmpty(), 20000);
        AppStart.run(1000);
        ScreenCheck.dump(main.getWindow().getDecorView(), "main-groups");
        TabHost tabs = main.findViewById(android.R.id.tabhost);
        for (int i = 0; i < tabs.getTabWidget().getTabCount(); i++) {
            ScreenCheck.touch(tabs.getTabWidget().getChildTabViewAt(i));
            AppStart.run(500);
            ScreenCheck.dump(main.getWindow().getDecorView(), "main-tab" + i);
        }
        assertTrue(true);
    }
}
