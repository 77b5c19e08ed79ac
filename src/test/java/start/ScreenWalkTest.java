package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.recyclerview.widget.RecyclerView;

import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Main.MTConstants;
import com.JalsaNo.Main.MTService;
import com.JalsaNo.Main.R;
import com.JalsaNo.Main.SignedInCore;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The screens a user reaches by touch from the start, on a phone of 360 by 740 dp: every control and
 * text that they show has a size, lies on the screen and takes the touch at its centre
 * (each screen's views and places in &lt;build.dir&gt;/screens/, with pictures under native graphics).
 */
@RunWith(AppStart.Runner.class)
@Config(qualifiers = "w360dp-h740dp", shadows = {AppStart.RealTabHost.class, AppStart.RealTabSpec.class})
public class ScreenWalkTest {

    private final List<String> faults = new ArrayList<>();

    @Test
    public void screensWithinThreeTouchesOfTheStartAreUsable() throws Exception {
        MTService.isCoreSignInSuccess = false;
        JalsaNoMain.LOGIN_STAGE = MTConstants.LoginStage.NO_LOGIN;
        AppStart.prepare("", "");
        JalsaNoMain main = AppStart.launch();
        AppStart.run(1000);

        // No saved user: the sign-in dialog
        Dialog signIn = front("sign-in");
        ((EditText) signIn.findViewById(R.id.login_username_edit)).setText("alice");
        ((EditText) signIn.findViewById(R.id.login_password_edit)).setText("alice123");
        ((EditText) signIn.findViewById(R.id.login_svr_name_edit)).setText("127.0.0.1");
        ScreenCheck.touch(signIn.findViewById(R.id.okButton));
        AppStart.runUntil(() -> MTService.isCoreSignInSuccess && !JalsaNoMain.groupRows.isEmpty(), 20000);
        AppStart.run(1000);
        assertTrue("the touch on Sign in signs in", MTService.isCoreSignInSuccess);

        // Each tab, and the first row of the groups and contacts lists
        TabHost tabHost = main.findViewById(android.R.id.tabhost);
        TabWidget tabs = tabHost.getTabWidget();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            ScreenCheck.touch(tabs.getChildTabViewAt(i));
            AppStart.run(500);
            assertEquals("the touch opens tab " + i, i, tabHost.getCurrentTab());
            faults.addAll(ScreenCheck.check("tab" + i, main.getWindow().getDecorView()));
        }
        for (int[] tabAndList : new int[][]{{0, R.id.groupList}, {1, R.id.contactList}}) {
            ScreenCheck.touch(tabs.getChildTabViewAt(tabAndList[0]));
            AppStart.run(500);
            RecyclerView list = main.findViewById(tabAndList[1]);
            ScreenCheck.touch(list.getChildAt(0));
            AppStart.run(500);
            Dialog dialog = ShadowDialog.getLatestDialog();
            faults.addAll(ScreenCheck.check("row" + tabAndList[0], dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : main.getWindow().getDecorView()));
            if (dialog != null) dialog.dismiss();
        }

        // The options menu (the framework's panel opens from the title) and the dialogs of its entries
        ScreenCheck.touch(main.findViewById(R.id.toolbar_title));
        for (int entry : new int[]{R.string.settings, R.string.add_group, R.string.gps_info, R.string.about, R.string.ad_hoc}) {
            SignedInCore.choose(main, entry);
            AppStart.run(300);
            front(main.getString(entry)).dismiss();
        }
        // The button mappings screen that its entry opens
        SignedInCore.choose(main, R.string.button_mappings_title);
        Intent mappings = shadowOf(main).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(Class.forName(mappings.getComponent().getClassName()).asSubclass(Activity.class), mappings).setup().get();
        AppStart.run(300);
        faults.addAll(ScreenCheck.check(main.getString(R.string.button_mappings_title), screen.getWindow().getDecorView()));
        assertEquals(String.join("\n", faults), List.of(), faults);
    }

    /** The dialog in front, checked. */
    private Dialog front(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        faults.addAll(ScreenCheck.check(name, dialog.getWindow().getDecorView()));
        return dialog;
    }
}
