/*
 * Runs the charging boost screen: it starts the charger animation and a BoostScanner scan whose
 * callback is a ChargerBoostScanCallback bound to this activity. isStopped tracks whether the
 * activity is between onStop and onStart, and showResult forwards a finished type to openResult.
 */
package com.lorvono.battery.booster.khaledver.six.screen.smartCharger;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorvono.battery.booster.core.shared.util.BoostSession.BoostType;
import com.lorvono.battery.booster.khaledver.six.R;
import com.lorvono.battery.booster.khaledver.six.widget.PinChargerView;

import app.task.BoostScanner;
import app.ui.boost.charger.ChargerBoostScanCallback;
import app.ui.permission.FeatureActivity;

public class SmartChargerBoostActivity extends FeatureActivity {
    public ImageView imBackToolbar;
    public TextView tvTitleToolbar;
    public ImageView imMenuToolbar;
    public PinChargerView mPinChargerView;
    /**
     * True after onStop and false again after onStart; only those two callbacks set it here.
     */
    public boolean isStopped;
    public boolean openedMain;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_charger_boost);
        ButterKnife.bind(this);
        tvTitleToolbar.setText(R.string.smart_charge);
        mPinChargerView.start();
        // Started after mPinChargerView.start, so the animation is already running while the scan
        // works.
        new BoostScanner(this, new ChargerBoostScanCallback(this)).scan();
    }

    @Override
    protected void onStart() {
        super.onStart();
        isStopped = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isStopped = true;
    }

    public void showResult(BoostType type) {
        openResult(type);
    }
}
