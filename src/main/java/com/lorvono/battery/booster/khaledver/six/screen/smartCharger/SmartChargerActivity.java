/*
 * Shows the charger feature's settings as six switches backed by the preferences in KEYS. The
 * first switch is the master: while its stored value is off, a splash panel is shown in place of
 * the content, and showPanel swaps the two whenever that value changes. The other five switches
 * default on and save their state the moment they change, and four of them also mirror it in an
 * on/off status label.
 */
package com.lorvono.battery.booster.khaledver.six.screen.smartCharger;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.ButterKnife;

import com.lorvono.battery.booster.khaledver.six.R;

import app.ui.permission.FeatureActivity;
import booster.cleaner.app.core.shared.module.prefs.PreferenceHelper;

public class SmartChargerActivity extends FeatureActivity {
    /**
     * Preference keys in switch order; index 0 is the master switch, which ServiceManager also
     * reads before opening the charger boost.
     */
    public static final String[] KEYS = {"charger on", "charger wifi", "charger brightness", "charger bluetooth", "charger sync", "charger finish"};

    public View llSplashCharger;
    public View llContent;
    public View llSettingsCharger;
    public ImageView imBack;
    public SwitchCompat swOnOff;
    public SwitchCompat swWifi;
    public SwitchCompat swBrightness;
    public SwitchCompat swBluetooth;
    public SwitchCompat swSynchronized;
    public SwitchCompat swChargingFinish;
    public TextView tvStatusWifi;
    public TextView tvStatusBrightness;
    public TextView tvStatusBluetooth;
    public TextView tvStatusSync;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_charger);
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.tv_toolbar)).setText(R.string.smart_charge);
        SwitchCompat[] switches = {swOnOff, swWifi, swBrightness, swBluetooth, swSynchronized, swChargingFinish};
        // Aligned with switches; null marks the master and charging-finish switches, which have no
        // status label.
        TextView[] statuses = {null, tvStatusWifi, tvStatusBrightness, tvStatusBluetooth, tvStatusSync, null};
        for (int i = 0; i < switches.length; i++) {
            String key = KEYS[i];
            TextView status = statuses[i];
            // i > 0 makes the master default off and all others default on when nothing is stored.
            switches[i].setChecked(PreferenceHelper.prefs.getBoolean(key, i > 0));
            if (status != null) status.setText(switches[i].isChecked() ? R.string.on : R.string.off);
            // key and status are captured per switch, so each listener writes only its own
            // preference and label.
            switches[i].setOnCheckedChangeListener((button, checked) -> {
                PreferenceHelper.prefs.edit().putBoolean(key, checked).apply();
                if (status != null) status.setText(checked ? R.string.on : R.string.off);
                // Only the master switch changes which panel shows; the preference is written
                // first, so showPanel reads the new value.
                if (button == swOnOff) showPanel();
            });
        }
        // Sets the starting panel once from the stored master value.
        showPanel();
    }

    public void showPanel() {
        // The default of false agrees with the master switch's default in onCreate.
        boolean on = PreferenceHelper.prefs.getBoolean(KEYS[0], false);
        llSplashCharger.setVisibility(on ? View.GONE : View.VISIBLE);
        llContent.setVisibility(on ? View.VISIBLE : View.GONE);
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.ic_close:
                finish();
                break;
            case R.id.tv_turn_on:
                // Checking the master fires its listener, which saves true and swaps to the
                // content panel; if it is already on, nothing changes.
                swOnOff.setChecked(true);
                break;
            case R.id.id_menu_toolbar:
                // Each menu tap flips the settings block between visible and gone.
                llSettingsCharger.setVisibility(llSettingsCharger.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
        }
    }
}
