package com.lorvono.battery.booster.khaledver.six.screen.antivirus;

import android.widget.ImageView;
import android.widget.TextView;

import com.lorvono.battery.booster.khaledver.six.widget.AntivirusScanView;

import app.ui.permission.FeatureActivity;
import booster.cleaner.app.core.shared.module.model.AppItem;

import java.util.ArrayList;
import java.util.List;

public class AntivirusActivity extends FeatureActivity {
    public AntivirusScanView mAntivirusScanView;
    public List<AppItem> virusApps = new ArrayList<>();
    public List<AppItem> dangerousApps = new ArrayList<>();
    public TextView tvToolbar;
    public ImageView imMenuToolbar;
    public boolean isScanned;

    public void showScanResult() {
    }
}
