package com.lorvono.battery.booster.khaledver.six.screen.smartCharger;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.ui.permission.FeatureActivity;

public class SmartChargerActivity extends FeatureActivity {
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

    public void click(View view) {
    }
}
