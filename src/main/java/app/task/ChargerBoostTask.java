/*
 * Runs the smart-charge boost off the main thread. Each switch that is on in preferences turns off
 * Wi-Fi, lowers brightness, turns off Bluetooth or stops auto-sync. Then every target app is
 * marked selected and its background processes are killed.
 */
package app.task;

import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.provider.Settings;

import com.lorvono.battery.booster.khaledver.six.screen.smartCharger.SmartChargerActivity;
import com.lorvono.battery.booster.khaledver.six.screen.smartCharger.SmartChargerBoostActivity;

import booster.cleaner.app.core.shared.module.model.AppItem;
import booster.cleaner.app.core.shared.module.prefs.PreferenceHelper;
import app.util.AppUtils;

import java.util.List;

public class ChargerBoostTask extends AsyncTask<Void, Void, Void> {
    public static final int LOW_BRIGHTNESS = 30;

    public final SmartChargerBoostActivity activity;
    public final List<AppItem> apps;

    public ChargerBoostTask(SmartChargerBoostActivity activity, List<AppItem> apps) {
        this.activity = activity;
        this.apps = apps;
    }

    static boolean chosen(int index) {
        // Reads the switch at SmartChargerActivity.KEYS[index]; a switch never saved counts as on.
        // Indexes 1 to 4 are the ones read here.
        return PreferenceHelper.prefs.getBoolean(SmartChargerActivity.KEYS[index], true);
    }

    @Override
    protected Void doInBackground(Void... voids) {
        Context context = activity.getApplicationContext();
        if (chosen(1)) ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        // Writing the system brightness needs the write-settings grant; without it, brightness is
        // left alone.
        if (chosen(2) && Settings.System.canWrite(context)) {
            Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, LOW_BRIGHTNESS);
        }
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        if (chosen(3) && bluetooth != null) {
            try {
                bluetooth.disable();
            } catch (SecurityException e) {
                AppUtils.logError("Bluetooth stays on", e);
            }
        }
        if (chosen(4)) ContentResolver.setMasterSyncAutomatically(false);
        // With no list given, it boosts whatever runningApps finds at that moment.
        List<AppItem> targets = apps != null ? apps : BoostScanner.runningApps(context);
        // kill acts only on selected items, so every target is selected first.
        for (AppItem app : targets) app.selected = true;
        BoostScanner.kill(context, targets);
        return null;
    }
}
