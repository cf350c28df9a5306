package com.lorvono.battery.booster.khaledver.six.screen.notDissturb;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.ui.permission.FeatureActivity;

public class NotDissturbActivity extends FeatureActivity {
    public ImageView imBack;
    public TextView tvToolbar;
    public LinearLayout rlDNDStart, rlDNDStop;
    public TextView tvDNDStart, tvDNDStartSecond, tvDNDStop, tvDNDStopSecond, tvEnable;
    public SwitchCompat swDND;

    public void click(View view) {
    }
}
