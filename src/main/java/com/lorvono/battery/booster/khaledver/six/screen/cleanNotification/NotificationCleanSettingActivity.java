/*
 * Lets the user turn notification cleaning on and choose apps whose notifications it keeps out of,
 * saving both straight to shared preferences. The switch lives under "notification clean on". The
 * kept apps live under "list app notification skip" as Gson-encoded AppPackageList JSON, which
 * PreferenceHelper.getPackages reads back as package names. The list shows
 * AppSelectActivity.userApps, each checked when its package is in the stored list.
 */
package com.lorvono.battery.booster.khaledver.six.screen.cleanNotification;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorvono.battery.booster.khaledver.six.R;
import com.lorvono.battery.booster.khaledver.six.adapter.AppCheckAdapter;
import com.lorvono.battery.booster.khaledver.six.screen.listAppSelect.AppSelectActivity;

import app.ui.permission.FeatureActivity;
import booster.cleaner.app.core.shared.module.model.AppItem;
import booster.cleaner.app.core.shared.module.model.AppPackageList;
import booster.cleaner.app.core.shared.module.prefs.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public class NotificationCleanSettingActivity extends FeatureActivity {
    public SwitchCompat swClean;
    public List<AppItem> apps;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_list);
        ((TextView) findViewById(R.id.tv_toolbar)).setText(R.string.notification_clean);
        ((TextView) findViewById(R.id.tv_content)).setText(R.string.notification_keep_out);
        findViewById(R.id.id_menu_toolbar).setVisibility(View.INVISIBLE);
        findViewById(R.id.btnCleanUp).setVisibility(View.GONE);
        swClean = findViewById(R.id.sw_clean);
        swClean.setChecked(PreferenceHelper.prefs.getBoolean("notification clean on", false));
        // There is no save button: every toggle is written at once with apply().
        swClean.setOnCheckedChangeListener((button, on) -> PreferenceHelper.prefs.edit().putBoolean("notification clean on", on).apply());
        List<String> kept = PreferenceHelper.getPackages("list app notification skip");
        apps = AppSelectActivity.userApps(this);
        // A stored package that is no longer a listed user app gets no row, so it drops out of the
        // stored list at the next save.
        for (AppItem app : apps) app.selected = kept.contains(app.appInfo.packageName);
        ((RecyclerView) findViewById(R.id.rcv_app)).setAdapter(new AppCheckAdapter(apps, () -> {
            // Rebuilds the whole list from the current checks rather than adding or removing one
            // package, so the stored order follows the name-sorted rows.
            List<String> packages = new ArrayList<>();
            for (AppItem app : apps) if (app.selected) packages.add(app.appInfo.packageName);
            PreferenceHelper.prefs.edit().putString("list app notification skip", new Gson().toJson(new AppPackageList(packages))).apply();
        }));
    }
}
