/*
 * Antivirus screen: it starts the scan animation, runs the scanner with a callback tied to this
 * activity, and holds the two result lists that the result fragment lists. showScanResult swaps in
 * the result fragment, and uninstall opens the system prompt for a chosen app.
 */
package com.lorvono.battery.booster.khaledver.six.screen.antivirus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvono.battery.booster.khaledver.six.R;
import com.lorvono.battery.booster.khaledver.six.screen.antivirus.fragment.ListAppVirusFragment;
import com.lorvono.battery.booster.khaledver.six.screen.listAppSelect.AppSelectActivity;
import com.lorvono.battery.booster.khaledver.six.widget.AntivirusScanView;

import app.task.AntivirusScanner;
import app.ui.antivirus.AntivirusScanCallback;
import app.ui.permission.FeatureActivity;
import booster.cleaner.app.core.shared.module.model.AppItem;

import java.util.ArrayList;
import java.util.List;

public class AntivirusActivity extends FeatureActivity {
    public AntivirusScanView mAntivirusScanView;
    /**
     * ListAppVirusFragment wraps this list and dangerousApps directly in its adapters, so it lists
     * whatever they hold when it is created.
     */
    public List<AppItem> virusApps = new ArrayList<>();
    public List<AppItem> dangerousApps = new ArrayList<>();
    public TextView tvToolbar;
    public ImageView imMenuToolbar;
    public boolean isScanned;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_antivirus);
        tvToolbar = findViewById(R.id.tv_toolbar);
        tvToolbar.setText(R.string.antivirus);
        imMenuToolbar = findViewById(R.id.id_menu_toolbar);
        imMenuToolbar.setVisibility(View.INVISIBLE);
        imMenuToolbar.setOnClickListener(v -> AppSelectActivity.start(this, AppSelectActivity.SelectMode.WHILE_LIST_VIRUS));
        mAntivirusScanView = findViewById(R.id.antivirus_scan);
        // The animation starts before the scan so it runs for the scan's whole length.
        mAntivirusScanView.start();
        // The callback receives this activity, so it can reach the result lists and
        // showScanResult.
        new AntivirusScanner(this, new AntivirusScanCallback(this)).scan();
    }

    public void showScanResult() {
        // The class name serves as the fragment's tag.
        showFragment(new ListAppVirusFragment(), ListAppVirusFragment.class.getName());
    }

    public void uninstall(AppItem item) {
        // ACTION_DELETE with a package: URI asks the system to uninstall that app.
        startActivity(new Intent(Intent.ACTION_DELETE, android.net.Uri.parse("package:" + item.appInfo.packageName)));
    }
}
