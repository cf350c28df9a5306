/*
 * Shows the games stored under "list app game boost" and, on a tap, stops other running apps and
 * launches the chosen game. The list is rebuilt in onResume rather than onCreate. Coming back from
 * AppSelectActivity in GAME_BOOST mode, which uses the same key, therefore shows the new choice.
 * The adapter keeps a reference to the same list, so it is refilled in place and then notified.
 */
package com.lorvono.battery.booster.khaledver.six.screen.gameboost;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.battery.booster.khaledver.six.R;
import com.lorvono.battery.booster.khaledver.six.screen.listAppSelect.AppSelectActivity;

import app.adapter.AppManagerAdapter;
import app.task.BoostScanner;
import app.ui.permission.FeatureActivity;
import booster.cleaner.app.core.shared.module.model.AppItem;
import booster.cleaner.app.core.shared.module.prefs.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

/** The games ("list app game boost"); the menu adds some, a tap frees memory and launches the game. */
public class GameBoostActivity extends FeatureActivity {
    /**
     * Final because the adapter holds this instance; assigning a new list would leave the adapter
     * showing the old one.
     */
    public final List<AppItem> games = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_select);
        ((TextView) findViewById(R.id.tv_toolbar)).setText(R.string.game_boost);
        ((TextView) findViewById(R.id.tv_content)).setText(R.string.game_list);
        findViewById(R.id.google_progress).setVisibility(View.GONE);
        findViewById(R.id.id_menu_toolbar).setOnClickListener(v -> AppSelectActivity.start(this, AppSelectActivity.SelectMode.GAME_BOOST));
        ((RecyclerView) findViewById(R.id.rcv_app)).setAdapter(new AppManagerAdapter(games, this::play));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing first keeps each resume from appending the stored games a second time.
        games.clear();
        PackageManager pm = getPackageManager();
        for (String pkg : PreferenceHelper.getPackages("list app game boost")) {
            try {
                // A stored package that is no longer installed throws NameNotFoundException and is
                // skipped for this showing only; the stored key still keeps it.
                ApplicationInfo info = pm.getApplicationInfo(pkg, 0);
                games.add(new AppItem(info, pm.getApplicationLabel(info).toString()));
            } catch (PackageManager.NameNotFoundException ignored) {
                // Uninstalled since it was added.
            }
        }
        ((RecyclerView) findViewById(R.id.rcv_app)).getAdapter().notifyDataSetChanged();
    }

    public void play(AppItem game) {
        List<AppItem> running = BoostScanner.runningApps(this);
        // Flags every running app except the game. With a browser and the game running, the
        // browser gets true and the game false, and kill receives both with these flags.
        for (AppItem app : running) app.selected = !app.appInfo.packageName.equals(game.appInfo.packageName);
        BoostScanner.kill(this, running);
        Intent launch = getPackageManager().getLaunchIntentForPackage(game.appInfo.packageName);
        // A package without a launcher activity gives null here, so nothing starts, though the
        // other apps have already been passed to kill.
        if (launch != null) startActivity(launch);
    }
}
