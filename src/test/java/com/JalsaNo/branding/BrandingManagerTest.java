package com.JalsaNo.branding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;

import com.JalsaNo.Main.ArchiverPackage.Model.ClientInfo;
import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Main.MTBranding;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BrandingManagerTest {

    @After
    public void tearDown() {
        JalsaNoMain.packageName = BrandingManager.GA_PACKAGE;
    }

    @Test
    public void theCarrierOfThePackageBrandsTheApp() {
        JalsaNoMain.packageName = BrandingManager.ZAIN_PACKAGE;
        Brand brand = BrandingManager.getBranding();
        assertTrue(brand instanceof Zain);
        assertEquals("Meridian", brand.getAppName());
        assertEquals("", brand.getDownloadUrl());
        assertFalse(brand.isCheckForUpdatesAvailable());

        JalsaNoMain.packageName = "com.example.unknown";
        assertEquals(GeneralAvailability.class, BrandingManager.getBranding().getClass());
    }

    @Test
    public void theOrganisationBrandingFromTheServerSetsColourAndName() {
        Application app = RuntimeEnvironment.getApplication();
        ClientInfo fromServer = new Gson().fromJson("{\"name\":\"Harbour Works\",\"color\":\"#112233\","
                + "\"sec_color\":\"#445566\",\"last_updated\":\"2024-05-01T10:00:00Z\","
                + "\"override_branding_name\":true,\"override_branding_color1\":true,\"override_branding_color2\":true}",
                ClientInfo.class);

        MTBranding.getInstance(app).setBrandingFromServer(fromServer);
        OrganizationBranding branding = OrganizationBranding.getInstance();
        branding.init(app);

        assertEquals(Color.parseColor("#112233"), branding.getPrimaryColorInt());
        assertEquals(Color.parseColor("#445566"), branding.getSecondaryColorInt());
        assertEquals("Harbour Works", branding.getConfig().getName());
    }
}
