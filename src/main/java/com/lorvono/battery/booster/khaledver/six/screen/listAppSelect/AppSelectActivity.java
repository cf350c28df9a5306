/*
 * Lists installed user apps with a check by each, prechecked from the stored package list of the
 * chosen SelectMode. The mode travels as its enum name in the "select mode" extra and is decoded
 * with valueOf. userApps is static and also serves other screens with the same name-sorted list of
 * non-system apps.
 */
package com.lorvono.battery.booster.khaledver.six.screen.listAppSelect;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.lorvono.battery.booster.khaledver.six.R;
import com.lorvono.battery.booster.khaledver.six.adapter.AppCheckAdapter;

import app.ui.permission.FeatureActivity;
import booster.cleaner.app.core.shared.module.model.AppItem;
import booster.cleaner.app.core.shared.module.prefs.PreferenceHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** User apps checked as the mode's stored list says; the menu saves them (see the binding). */
public class AppSelectActivity extends FeatureActivity {
    /**
     * Each mode pairs the preference key of its stored package list with the string used for the
     * toolbar and heading.
     */
    public enum SelectMode {
        /**
         * The GAME_BOOST key is the one GameBoostActivity reads its games from.
         */
        IGNORE("list app skip", R.string.ignore_list), GAME_BOOST("list app game boost", R.string.game_list),
        WHILE_LIST_VIRUS("list app white virus", R.string.white_list);

        public final String key;
        public final int title;

        SelectMode(String key, int title) {
            this.key = key;
            this.title = title;
        }
    }

    public ImageView imBack;
    public TextView tvToolbar;
    public RecyclerView rcvApp;
    public GoogleProgressBar mGoogleProgressBar;
    public TextView tvContent;
    public ImageView imActionToolbar;
    public List<AppItem> appItems = new ArrayList<>();
    public SelectMode selectMode;

    public static void start(Context context, SelectMode mode) {
        // Sends name() so that onCreate can turn it back with valueOf.
        context.startActivity(new Intent(context, AppSelectActivity.class).putExtra("select mode", mode.name()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_select);
        ButterKnife.bind(this);
        // A missing extra makes valueOf throw NullPointerException and an unknown name throws
        // IllegalArgumentException, so the screen should be opened through start.
        selectMode = SelectMode.valueOf(getIntent().getStringExtra("select mode"));
        tvToolbar.setText(selectMode.title);
        tvContent.setText(selectMode.title);
        List<String> stored = PreferenceHelper.getPackages(selectMode.key);
        appItems.addAll(userApps(this));
        for (AppItem item : appItems) item.selected = stored.contains(item.appInfo.packageName);
        // No change callback is given here, unlike on the notification and boost screens.
        rcvApp.setAdapter(new AppCheckAdapter(appItems, null));
        mGoogleProgressBar.setVisibility(View.GONE);
    }

    public static List<AppItem> userApps(Context context) {
        PackageManager pm = context.getPackageManager();
        List<AppItem> apps = new ArrayList<>();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            // Drops apps flagged FLAG_SYSTEM, which includes updated system apps, and drops this
            // app itself.
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !info.packageName.equals(context.getPackageName())) {
                apps.add(new AppItem(info, pm.getApplicationLabel(info).toString()));
            }
        }
        // Case-insensitive, so "apple" sorts before "Banana".
        Collections.sort(apps, (a, b) -> a.getAppName().compareToIgnoreCase(b.getAppName()));
        return apps;
    }
}
