/*
 * Lists user-installed apps and opens an info dialog for a chosen app.
 */
package com.lorvono.battery.booster.khaledver.six.screen.appManager;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.battery.booster.khaledver.six.R;
import com.lorvono.battery.booster.khaledver.six.dialog.DialogAppInfor;
import com.lorvono.battery.booster.khaledver.six.screen.listAppSelect.AppSelectActivity;

import app.adapter.AppManagerAdapter;
import app.ui.appmanager.AppManagerListener;
import app.ui.permission.FeatureActivity;
import booster.cleaner.app.core.shared.module.model.AppItem;

import java.util.List;

public class AppManagerActivity extends FeatureActivity {
    public List<AppItem> apps;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the app-select layout. The apps are loaded in onCreate below, so its progress bar
        // is hidden at once.
        setContentView(R.layout.activity_app_select);
        ((TextView) findViewById(R.id.tv_toolbar)).setText(R.string.app_manager);
        findViewById(R.id.id_menu_toolbar).setVisibility(View.INVISIBLE);
        findViewById(R.id.google_progress).setVisibility(View.GONE);
        // Loaded when the screen is created, so the list shows apps installed at that moment.
        apps = AppSelectActivity.userApps(this);
        ((RecyclerView) findViewById(R.id.rcv_app)).setAdapter(new AppManagerAdapter(apps, new AppManagerListener(this)));
    }

    /**
     * Shows the app's details dialog, using the class name as the tag.
     */
    public void showInfo(AppItem item) {
        DialogAppInfor.newInstance(item).show(getSupportFragmentManager(), DialogAppInfor.class.getName());
    }
}
