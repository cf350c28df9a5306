package com.lorvono.battery.booster.khaledver.six.screen.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.ui.permission.FeatureActivity;

public class SettingActivity extends FeatureActivity {
    public ImageView imBack;
    public TextView tvToolbar;
    public SwitchCompat swUninstall, swInstall, swPhoneBoost, swCpuCooler, swBatterySave, swProtectRealTime, swNotificationToggle;
    public TextView tvTimeRemind;
    public TextView tvTimeDnd;

    public void click(View view) {
    }
}
