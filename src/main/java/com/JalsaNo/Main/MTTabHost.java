/*
 * A TabHost that passes key presses and tab changes to the hosting MTController and blocks tab
 * switches in certain app states. Its context must be an MTController, because both constructors
 * cast it. The key handlers report a key as consumed when the controller takes it, and otherwise
 * fall back to TabHost. setCurrentTab checks static MTService flags and device-model tests before
 * it delegates, and each tab change that goes through is passed on to the controller.
 */
package com.JalsaNo.Main;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.TabHost;

import com.JalsaNo.Util.DeviceModel;
import com.JalsaNo.logs.Log;

public class MTTabHost extends TabHost {
public MTController controller;

public MTTabHost(Context context) {
    super(context);
    controller = (MTController) context;
    setLongClickable(true);
    setOnTabChangedListener(tabChangedListener);
}

public MTTabHost(Context context, AttributeSet attrs) {
    super(context, attrs);
    // In a layout editor preview the context is not an MTController, so the cast and the listener
    // are skipped and controller stays null.
    if (!isInEditMode()) {
        controller = (MTController) context;
        setLongClickable(true);
        setOnTabChangedListener(tabChangedListener);
    }
}

@Override public boolean onKeyDown(int keycode, KeyEvent event) {
    if (controller.onKeyPressed(keycode, event))
        return true;
    else
        return super.onKeyDown(keycode, event);
}

@Override public boolean onKeyUp(int keycode, KeyEvent event) {
    if (controller.onKeyReleased(keycode, event))
        return true;
    else
        return super.onKeyUp(keycode, event);
}

@Override
public void setCurrentTab(int index) {
    if (MTService.isMediaOpen) {
        Log.v("PTT", "setcurrentTab return bcz ismediaopen is true");
        return;
    }
    // While the user is speaking in an emergency on tab 0, no switch away from that tab happens.
    if (MTService.isUserInEmergencyAndSpeaking() && getCurrentTab() == 0) {
        return;
    }
    if (getCurrentTab() == 0 && index != 7 && DeviceModel.isSonimDevice() && !DeviceModel.isRuggedDevice()) {
        // Leaving the first tab on these devices is only allowed when the main screen permits it
        if ((JalsaNoMain.screenSizeMeasure.getDensityName() > 1.5 || Build.MANUFACTURER.toLowerCase().contains("britetia") || !DeviceModel.isManufacturerCertificate())
                && index != 0 && JalsaNoMain.getInstance() != null && !JalsaNoMain.getInstance().canOpen) {
            return;
        }
    }
    if (DeviceModel.isSonimXp5Device() && JalsaNoMain.getInstance() != null) {
        // On Sonim XP5 devices, tab 7, and tab 8 when coming from tab 7, open only for keyboard
        // requests; the flag is reset after each allowed request, so it covers a single switch.
        if ((index == 7 || (getCurrentTab() == 7 && index == 8)) && !JalsaNoMain.getInstance().isTabCalledByKeyboard)
            return;
        JalsaNoMain.getInstance().isTabCalledByKeyboard = false;
    }
    super.setCurrentTab(index);
}

OnTabChangeListener tabChangedListener = new OnTabChangeListener() {
    @Override public void onTabChanged(String tabId) {
        Log.v("PTT", this.getClass().getSimpleName() + " onTabChanged tabId=" + tabId);
        // The controller is first told the new tab id and then receives a UI event with arguments
        // 0 and 0L.
        controller.onTabChanged(tabId);
        controller.onUIEvent(0, 0L);
    }
};
}
