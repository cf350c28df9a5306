/*
 * Exercises the smart charger in two parts: the screen that switches the feature on and stores its
 * toggles, and the boost that runs when power is connected. The boost is driven through the
 * background service's broadcast handling. Setting prefs, system toggles and executors in advance
 * lets the whole chain from plug-in to result screen run synchronously on the test thread.
 */
package com.lorvono.battery.booster.khaledver.six;

import static com.lorvono.battery.booster.khaledver.six.Host.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.*;
import android.content.*;
import android.content.pm.*;
import android.net.wifi.*;
import android.view.*;
import booster.cleaner.app.core.shared.module.prefs.*;
import com.lorvono.battery.booster.core.shared.util.BoostSession.BoostType;
import com.lorvono.battery.booster.khaledver.six.screen.main.*;
import com.lorvono.battery.booster.khaledver.six.screen.result.*;
import com.lorvono.battery.booster.khaledver.six.screen.smartCharger.*;
import com.lorvono.battery.booster.khaledver.six.service.ServiceManager;
import java.util.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ChargerTest {
    @Test
    public void settingsTurnOnAndStoreTheSwitches() {
        grantUsageAccess(true);
        // Grants the write-settings app op as well as usage access, so the turn-on step is not
        // stopped by a permission prompt.
        shadowOf((android.app.AppOpsManager) app().getSystemService(Context.APP_OPS_SERVICE)).setMode(android.app.AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(), app().getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        MainActivity main = main();
        main.openFeature(BoostType.SMART_CHARGE);
        SmartChargerActivity charger = follow(main, SmartChargerActivity.class);
        assertEquals(View.VISIBLE, charger.llSplashCharger.getVisibility());
        charger.findViewById(R.id.tv_turn_on).performClick();
        idle();
        assertEquals(View.VISIBLE, charger.llContent.getVisibility());
        // Turning on is stored under "charger on", the same key the plug-in test sets directly.
        assertTrue(PreferenceHelper.prefs.getBoolean("charger on", false));
        charger.swWifi.performClick();
        // Reading with a default of true proves the key was written as false, not just left
        // missing.
        assertFalse(PreferenceHelper.prefs.getBoolean("charger wifi", true));
        assertEquals("Off", charger.tvStatusWifi.getText().toString());
        charger.findViewById(R.id.id_menu_toolbar).performClick();
        idle();
        assertEquals(View.GONE, charger.llSettingsCharger.getVisibility());
        charger.findViewById(R.id.ic_close).performClick();
        idle();
        assertTrue(charger.isFinishing());
    }

    @Test
    public void pluggingInBoostsAndOpensTheResult() throws Exception {
        PreferenceHelper.prefs.edit().putBoolean("charger on", true).apply();
        // AsyncTask work then runs inline on the calling thread, so the boost's background steps
        // finish within the advance below.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        install("com.game", "Game", 0);
        running("com.game");
        WifiManager wifi = (WifiManager) app().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        ContentResolver.setMasterSyncAutomatically(true);
        // Creating the service registers the receiver that the power-connected broadcast reaches;
        // without it nothing would start.
        Robolectric.buildService(ServiceManager.class).create();
        app().sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        idle();
        Intent next = shadowOf(app()).getNextStartedActivity();
        // The service starts the boost screen from the application context, so the intent is taken
        // from the app's queue and built here by hand.
        SmartChargerBoostActivity boost = Robolectric.buildActivity(SmartChargerBoostActivity.class, next).setup().get();
        // 300 ms is 18 frames (306 ms), which is enough for Wi-Fi, sync and app killing to happen.
        advance(300);
        assertFalse(wifi.isWifiEnabled());
        assertFalse(ContentResolver.getMasterSyncAutomatically());
        List<String> asked = Arrays.asList(app().getPackageManager().getPackageInfo(app().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        // The manifest must request these permissions for the Wi-Fi, Bluetooth and sync toggles to
        // be allowed on a device.
        assertTrue(asked.containsAll(Arrays.asList(Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.WRITE_SYNC_SETTINGS)));
        assertEquals("com.game", killed());
        assertTrue(boost.isFinishing());
        assertEquals(BoostType.SMART_CHARGE, follow(boost, ResultAcitvity.class).feature);

        boost.imMenuToolbar.performClick();
        Intent menu = shadowOf(boost).getNextStartedActivity();
        // The default 0 would show up if the extra were missing, so the menu must forward
        // SMART_CHARGE's value to the main screen.
        assertEquals(BoostType.SMART_CHARGE.value, menu.getIntExtra("data open function", 0));
    }
}
