/*
 * Lists installed apps for locking. It merges the stored lock rows with a new row for each
 * installed app not yet stored, then gives that one list to both pager pages as parcelable
 * arguments. The toolbar menu asks for the owner's pattern. The screen is rebuilt on restart so
 * the pages show the stored state again.
 */
package com.lorvono.battery.booster.khaledver.six.lock.activities.main;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lorvono.battery.booster.core.shared.adapter.HomePagerAdapter;
import com.lorvono.battery.booster.khaledver.six.R;
import com.lorvono.battery.booster.khaledver.six.lock.activities.lock.GestureSelfUnlockLockActivity;
import com.lorvono.battery.booster.khaledver.six.lock.model.CommLockInfo;

import org.litepal.crud.DataSupport;

import app.lock.fragments.apps.LockedAppsFragment;
import app.lock.fragments.apps.UserAppsFragment;
import app.ui.permission.FeatureActivity;

import java.util.ArrayList;

public class MainLockActivity extends FeatureActivity {
    /**
     * Stored rows first, then rows added for newly found apps. Both pages receive this same list.
     */
    public ArrayList<CommLockInfo> lockInfos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_lock);
        ((TextView) findViewById(R.id.tv_toolbar)).setText(R.string.app_lock);
        // Opens the pattern check marked as coming from settings, with no target package.
        findViewById(R.id.id_menu_toolbar).setOnClickListener(v -> GestureSelfUnlockLockActivity.start(this, "lock_from_setting", null));
        lockInfos = new ArrayList<>(DataSupport.where(CommLockInfo.class));
        PackageManager pm = getPackageManager();
        for (ApplicationInfo app : pm.getInstalledApplications(0)) {
            // Skips this app and any package that already has a row. A later launch therefore
            // saves only apps installed since the last run.
            if (app.packageName.equals(getPackageName())
                    || !DataSupport.where(CommLockInfo.class, "packageName = ?", app.packageName).isEmpty()) continue;
            CommLockInfo info = new CommLockInfo();
            info.packageName = app.packageName;
            info.appName = pm.getApplicationLabel(app).toString();
            // FLAG_SYSTEM is a bit in flags; a nonzero AND marks a system app.
            info.isSysApp = (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            // Saved before being added, so the row has its stored id when it is written to a
            // parcel.
            info.save();
            lockInfos.add(info);
        }
        HomePagerAdapter adapter = new HomePagerAdapter(getSupportFragmentManager());
        adapter.addFragment(page(new UserAppsFragment()), getString(R.string.user_apps));
        // Both pages get the same list; each fragment picks what it shows.
        adapter.addFragment(page(new LockedAppsFragment()), getString(R.string.system_apps));
        ((ViewPager) findViewById(R.id.view_pager)).setAdapter(adapter);
    }

    /**
     * Puts the list under "data" in the fragment's arguments. This works because CommLockInfo is
     * Parcelable.
     */
    public Fragment page(Fragment fragment) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("data", lockInfos);
        fragment.setArguments(args);
        return fragment;
    }

    /** Coming back, the stored rows may have changed behind a pattern check: show them anew. */
    @Override
    protected void onRestart() {
        super.onRestart();
        recreate();
    }
}
