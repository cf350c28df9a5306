/*
 * Runs the app's three-tab main screen and sends launch intents to the right feature. onCreate
 * registers the activity with the shared ListenerRegistry and starts ServiceManager. It then fills
 * a HomePagerAdapter with home, tool and personal fragments at positions 0–2, which the bottom
 * navigation selects, and reads the launching intent's extras to open a result screen or a
 * feature. Events delivered later through onResult open features or refresh the home fragment, and
 * onDestroy unregisters. Back goes to the home tab first, then either exits or shows a dialog.
 */
package com.lorvono.battery.booster.khaledver.six.screen.main;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvono.battery.booster.khaledver.six.R;
import com.lorvono.battery.booster.khaledver.six.screen.ExitActivity;
import com.lorvono.battery.booster.khaledver.six.screen.main.home.FragmentHome;
import com.lorvono.battery.booster.khaledver.six.screen.main.personal.FragmentPersional;
import com.lorvono.battery.booster.khaledver.six.screen.main.tool.FragmentTool;
import com.lorvono.battery.booster.khaledver.six.screen.setting.SettingActivity;
import com.lorvono.battery.booster.khaledver.six.service.ServiceManager;
import com.lorvono.battery.booster.khaledver.six.widget.CustomViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.lorvono.battery.booster.core.shared.adapter.HomePagerAdapter;
import app.ui.permission.FeatureActivity;
import app.lock.events.ListenerRegistry;
import app.lock.events.ResultListener;
import app.lock.events.model.PatternEvent;
import app.lock.events.model.ShowEvent;
import com.lorvono.battery.booster.core.shared.notification.NotificationHelper;
import com.lorvono.battery.booster.core.shared.util.AlarmScheduler;
import com.lorvono.battery.booster.core.shared.util.BoostSession;
import com.lorvono.battery.booster.core.shared.util.BoostSession.BoostType;

import d.a.a.i;
import d.a.a.j;
import d.a.a.k;
import d.a.a.l;

public class MainActivity extends FeatureActivity implements ResultListener {

    @BindView(R.id.bottom_control_view)
    public BottomNavigationView mBottomNavigationView;
    @BindView(R.id.tv_toolbar)
    public TextView tvTitleToolbar;
    @BindView(R.id.viewpager_home)
    public CustomViewPager mViewPagerHome;
    /**
     * Kept as its own field so onResult can call refresh on the home page without looking it up in
     * the adapter.
     */
    public FragmentHome homeFragment;
    /**
     * Starts true, is cleared whenever launch routing opens another screen, and is set again only
     * when a ShowEvent arrives.
     */
    public boolean homeReady = true;
    public HomePagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // The registry is a process-wide singleton whose list outlives this activity, so the
        // contains check stops a second onCreate on the same instance from adding a duplicate
        // entry that would receive each event twice.
        ListenerRegistry registry = ListenerRegistry.getInstance();
        if (!registry.listeners.contains(this)) {
            registry.listeners.add(this);
        }
        Intent intent = new Intent(this, ServiceManager.class);
        // From API 26 background apps are restricted from starting plain services, so
        // startForegroundService is used there; the platform then expects the service to promote
        // itself to the foreground shortly after starting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(this, intent);
        } else {
            startService(intent);
        }
        // Page order fixes the indices used by the navigation listener: home 0, tool 1, personal
        // 2.
        pagerAdapter = new HomePagerAdapter(getSupportFragmentManager());
        FragmentHome fragmentHome = new FragmentHome();
        fragmentHome.setArguments(new Bundle());
        homeFragment = fragmentHome;
        pagerAdapter.addFragment(fragmentHome, getString(R.string.title_home));
        Fragment fragmentTool = new FragmentTool();
        fragmentTool.setArguments(new Bundle());
        // The tool and personal pages are appended straight to the adapter's lists, so fragments
        // and titles must be added in pairs to stay the same length and order.
        pagerAdapter.fragments.add(fragmentTool);
        pagerAdapter.titles.add(getString(R.string.title_tool));
        Fragment fragmentPersional = new FragmentPersional();
        fragmentPersional.setArguments(new Bundle());
        pagerAdapter.fragments.add(fragmentPersional);
        pagerAdapter.titles.add(getString(R.string.title_persional));

        mViewPagerHome.setPagingEnabled(false);
        // Setting the limit to the page count keeps every page alive, so switching tabs does not
        // recreate fragments or lose their state.
        mViewPagerHome.setOffscreenPageLimit(pagerAdapter.getCount());
        mViewPagerHome.setAdapter(pagerAdapter);
        tvTitleToolbar.setTextSize(20);
        // Each known tab sets the toolbar title and moves the pager to its index; returning false
        // for any other id leaves the selection unchanged.
        mBottomNavigationView.setOnNavigationItemSelectedListener
                (item -> {
                    switch (item.getItemId()) {
                        case R.id.navigation_home:
                            tvTitleToolbar.setText(getString(R.string.title_home));
                            mViewPagerHome.setCurrentItem(0);
                            return true;
                        case R.id.navigation_tools:
                            tvTitleToolbar.setText(getString(R.string.title_tool));
                            mViewPagerHome.setCurrentItem(1);
                            return true;
                        case R.id.navigation_persional:
                            tvTitleToolbar.setText("");
                            mViewPagerHome.setCurrentItem(2);
                            return true;
                    }
                    return false;
                });
        // Called after the listener is attached so that the listener runs and applies the home
        // title and page 0 at startup.
        mBottomNavigationView.setSelectedItemId(R.id.navigation_home);
        // The launching intent may ask to open a result screen, a feature, or an alarm-triggered feature
        BoostType findType = BoostSession.findType(getIntent().getIntExtra("data open result screen", 0));
        // Extras are checked in fixed priority: result screen, then function, then alarm function,
        // then the deep-clean boolean, and only the first that yields a type is acted on. For
        // example, an intent whose function extra maps to a type in SECURITY_ITEMS selects the
        // tools tab, clears homeReady and calls openFeature with that type.
        if (findType != null) {
            homeReady = false;
            openResult(findType);
        } else {
            findType = BoostSession.findType(getIntent().getIntExtra("data open function", 0));
            if (findType != null) {
                // Membership in either list only switches the visible tab to tools before the
                // feature opens; types in neither list leave the home tab selected.
                for (BoostType boostType : BoostSession.CLEAN_BOOST_ITEMS) {
                    if (boostType == findType) {
                        mBottomNavigationView.setSelectedItemId(R.id.navigation_tools);
                        break;
                    }
                }
                for (BoostType boostType : BoostSession.SECURITY_ITEMS) {
                    if (boostType == findType) {
                        mBottomNavigationView.setSelectedItemId(R.id.navigation_tools);
                        break;
                    }
                }
                homeReady = false;
                openFeature(findType);
            } else {
                findType = BoostSession.findType(getIntent().getIntExtra("alarm open funtion", 0));
                if (findType != null) {
                    homeReady = false;
                    openFeature(findType);
                    if (findType == BoostType.PHONE_BOOST) {
                        NotificationHelper.getInstance().show(10004);
                        // Opening phone boost, CPU cooler or power saving from an alarm schedules
                        // the next run. Junk files does not.
                        AlarmScheduler.schedule(SettingActivity.REMIND_DELAY);
                        AppUtils.setReminder(this, "alarm phone boost", SettingActivity.REMIND_DELAY);
                    } else if (findType == BoostType.CPU_COOLER) {
                        NotificationHelper.getInstance().show(10005);
                        AlarmScheduler.schedule(SettingActivity.REMIND_DELAY);
                        AppUtils.setReminder(this, "alarm cpu cooler", SettingActivity.REMIND_DELAY);
                    } else if (findType == BoostType.POWER_SAVING) {
                        NotificationHelper.getInstance().show(10006);
                        AlarmScheduler.schedule(SettingActivity.REMIND_DELAY);
                        AppUtils.setReminder(this, "alarm battery save", SettingActivity.REMIND_DELAY);
                    } else if (findType == BoostType.JUNK_FILES) {
                        NotificationHelper.getInstance().show(10007);
                    }
                } else if (getIntent().getBooleanExtra("result deep clean data", false)) {
                    mBottomNavigationView.setSelectedItemId(R.id.navigation_tools);
                    homeReady = false;
                    openResult(BoostType.DEEP_CLEAN);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the entry stops the singleton from holding on to a destroyed activity and
        // delivering events to it.
        ListenerRegistry.getInstance().listeners.remove(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onResult(Object object) {
        // A PatternEvent carries the type to open; a ShowEvent marks home as ready again and
        // refreshes it if the fragment exists.
        if (object instanceof PatternEvent) {
            openFeature(((PatternEvent) object).type);
        } else if (object instanceof ShowEvent) {
            homeReady = true;
            if (homeFragment != null) {
                homeFragment.refresh();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // On the tool or personal tab, back returns to home instead of leaving; selecting the item
        // runs the navigation listener, which resets the title and page.
        if (mViewPagerHome.getCurrentItem() != 0) {
            mBottomNavigationView.setSelectedItemId(R.id.navigation_home);
            return;
        }
        k onBackPressedDialogCancel = new k() {
        };
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(
                    Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm != null ? cm.getActiveNetworkInfo() : null;
            // The connection counts only if the network is present, connected and available;
            // without ConnectivityManager it is treated as offline.
            boolean isConnected = activeNetwork != null &&
                    activeNetwork.isConnected() && activeNetwork.isConnectedOrConnecting() && activeNetwork.isAvailable();
            // The rate dialog is shown only when online and not rated yet
            if (!isConnected || PreferenceManager.getDefaultSharedPreferences(this).getBoolean("Show_rate", false)) {
                // Offline, or when the "Show_rate" preference is true, back leaves the app
                // straight away.
                ExitActivity.exit(MainActivity.this);
            } else {
                // Built from two string resources and the callback above, with its window
                // animation set before it is shown.
                l dialog = new l(this, getString(i.email_feedback)
                        , getString(i.Title_email), onBackPressedDialogCancel);
                dialog.getWindow().getAttributes().windowAnimations = j.DialogTheme;
                dialog.show();
            }
        } catch (Exception e) {
            // Any exception while checking the network or building the dialog falls back to
            // exiting, so back always leaves from the home tab.
            e.printStackTrace();
            ExitActivity.exit(MainActivity.this);
        }
    }

}
