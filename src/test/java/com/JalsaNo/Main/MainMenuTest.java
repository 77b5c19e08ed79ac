package com.JalsaNo.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.JalsaNo.branding.BrandingManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Entries that a brand's menu shows: the invite shares the brand's invitation, About shows the brand's text, the SOS entry sends an SOS. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @After
    public void generalBrand() {
        // packageName is static, so each test restores the general brand.
        JalsaNoMain.packageName = BrandingManager.GA_PACKAGE;
    }

    @Test
    public void theInviteEntrySharesTheBrandsInvitation() {
        JalsaNoMain main = Robolectric.buildActivity(JalsaNoMain.class).setup().get();
        // Set after the screen is built; the entry reads the brand when it is chosen.
        JalsaNoMain.packageName = BrandingManager.TELUS_CANADA_PACKAGENAME;
        // Cleared so the next started activity is the share and not anything the setup started.
        shadowOf(main).clearNextStartedActivities();

        SignedInCore.choose(main, R.string.invite_contacts);

        // The chooser carries the send intent in EXTRA_INTENT.
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(main.getString(R.string.invitation_text_telus), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theAboutEntryShowsTheBrandsMarkupAsTextAndAnOkButton() {
        JalsaNoMain main = Robolectric.buildActivity(JalsaNoMain.class).setup().get();
        JalsaNoMain.packageName = BrandingManager.BUPA_PACKAGE;   // about text "<b>Carewell</b>"

        SignedInCore.choose(main, R.string.about);

        Dialog about = ShadowDialog.getLatestDialog();
        // The markup is rendered, so the text starts with the plain name and no tags.
        assertTrue(((TextView) about.findViewById(R.id.about_data)).getText().toString().startsWith("Carewell "));
        assertEquals(main.getString(R.string.ok), ((TextView) about.findViewById(R.id.btnDialgueOk)).getText().toString());
    }

    @Test
    public void theSosEntrySendsAnSos() {
        SignedInCore core = new SignedInCore(RuntimeEnvironment.getApplication());
        JalsaNoMain.packageName = BrandingManager.FLASHCOM_PACKAGE;

        SignedInCore.choose(JalsaNoMain.getInstance(), R.string.sos);

        core.expect("49:1");
    }
}
