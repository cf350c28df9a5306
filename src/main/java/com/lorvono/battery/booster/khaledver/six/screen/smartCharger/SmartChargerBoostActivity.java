package com.lorvono.battery.booster.khaledver.six.screen.smartCharger;

import android.widget.ImageView;
import android.widget.TextView;

import com.lorvono.battery.booster.core.shared.util.BoostSession.BoostType;
import com.lorvono.battery.booster.khaledver.six.widget.PinChargerView;

import app.ui.permission.FeatureActivity;

public class SmartChargerBoostActivity extends FeatureActivity {
    public ImageView imBackToolbar;
    public TextView tvTitleToolbar;
    public ImageView imMenuToolbar;
    public PinChargerView mPinChargerView;
    public boolean isStopped;
    public boolean openedMain;

    public void showResult(BoostType type) {
        openResult(type);
    }
}
