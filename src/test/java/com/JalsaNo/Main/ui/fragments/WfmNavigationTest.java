package com.JalsaNo.Main.ui.fragments;

import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Main.MTService;
import com.JalsaNo.Main.SignedInCore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.servers.GraphQlServer;

@RunWith(RobolectricTestRunner.class)
public class WfmNavigationTest {

    /** The dashboard JalsaNoMain opens navigates through JalsaNoMain to the report list and the mission list. */
    @Test
    public void dashboardOpensReportAndMissionListsThroughMain() {
        SignedInCore.failOnCrashes();
        GraphQlServer server = GraphQlServer.start(0);
        try {
            Robolectric.buildService(MTService.class).create();
            JalsaNoMain main = Robolectric.buildActivity(JalsaNoMain.class).setup().get();
            main.sharedPreferences.edit()
                    .putString("wfm_server_url", "http://127.0.0.1:" + server.port() + "/graphql")
                    .putBoolean("wfm_show_dashboard_screen_by_default", true).commit();
            main.setwfmcompability(1);
            JalsaNoMain.handleWfmUpdate(main);
            SignedInCore.await(() -> main.getCurrentFragment() instanceof WFMLogbookDashboardFragment);
            WFMLogbookDashboardFragment dashboard = (WFMLogbookDashboardFragment) main.getCurrentFragment();

            dashboard.getListener().openReportListView();
            SignedInCore.await(() -> main.getCurrentFragment() instanceof WFMReportListFragment);

            main.getSupportFragmentManager().popBackStackImmediate();
            dashboard.getListener().openMissionListView(null); // the list finds the current shift itself
            SignedInCore.await(() -> main.getCurrentFragment() instanceof WFMMissionListFragment);
        } finally {
            server.stop();
        }
    }
}
