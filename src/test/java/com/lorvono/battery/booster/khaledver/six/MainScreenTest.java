/*
 * Covers the main screen's home, tools and personal tabs, its feature gates and its launch extras.
 * It also covers back-press exits, reminder alarms and the foreground service it starts. Most
 * tests start MainActivity through the shared helper, change a system condition such as memory,
 * storage, permissions, network or a stored pref, then read views or started intents. The first
 * test instead starts from the launcher activity and renders each tab to a PNG, so it needs native
 * graphics.
 */
package com.lorvono.battery.booster.khaledver.six;

import static com.lorvono.battery.booster.khaledver.six.Host.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.*;
import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.net.*;
import android.os.*;
import android.preference.*;
import android.provider.*;
import android.graphics.*;
import android.view.*;
import android.widget.*;
import app.lock.events.*;
import app.lock.events.model.*;
import com.lorvono.battery.booster.core.shared.util.BoostSession.BoostType;
import com.lorvono.battery.booster.khaledver.six.dialog.*;
import com.lorvono.battery.booster.khaledver.six.screen.*;
import com.lorvono.battery.booster.khaledver.six.screen.antivirus.*;
import com.lorvono.battery.booster.khaledver.six.screen.appManager.*;
import com.lorvono.battery.booster.khaledver.six.screen.guildPermission.*;
import com.lorvono.battery.booster.khaledver.six.screen.main.*;
import com.lorvono.battery.booster.khaledver.six.screen.main.personal.*;
import com.lorvono.battery.booster.khaledver.six.screen.main.tool.*;
import com.lorvono.battery.booster.khaledver.six.screen.phoneboost.*;
import com.lorvono.battery.booster.khaledver.six.screen.result.*;
import com.lorvono.battery.booster.khaledver.six.screen.setting.*;
import com.lorvono.battery.booster.khaledver.six.screen.splash.*;
import com.lorvono.battery.booster.khaledver.six.service.ServiceManager;
import d.a.a.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;
import java.io.*;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /** The README's start command: launcher to main screen; prints each tab, saves target/navigation_*.png. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void splashOpensMainWithHomeSelected() throws Exception {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // The launcher class is resolved from the manifest at run time, so the test follows
        // whatever activity the app declares as its entry point.
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        idle();
        MainActivity main = follow(splash, MainActivity.class);
        assertEquals(R.id.navigation_home, main.mBottomNavigationView.getSelectedItemId());
        // Each tab is selected, laid out and then printed as text and as an image.
        for (int tab : new int[]{R.id.navigation_home, R.id.navigation_tools, R.id.navigation_persional}) {
            main.mBottomNavigationView.setSelectedItemId(tab);
            idle();
            View root = main.getWindow().getDecorView();
            // OR-ing 480 with EXACTLY gives the same spec as makeMeasureSpec(480, EXACTLY), since
            // the mode sits in the high bits.
            root.measure(480 | View.MeasureSpec.EXACTLY, 800 | View.MeasureSpec.EXACTLY);
            root.layout(0, 0, 480, 800);
            String name = main.getResources().getResourceEntryName(tab);
            System.out.println("== " + name + ": " + print(main.pagerAdapter.getItem(main.mViewPagerHome.getCurrentItem()).getView()));
            Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The target folder must already exist; otherwise FileOutputStream throws
            // FileNotFoundException.
            try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    /**
     * Flattens a view tree into the text of its shown TextViews, in child order, each followed by
     * " | ".
     */
    static String print(View view) {
        // Subclasses such as buttons count as TextView too; a hidden one adds nothing.
        if (view instanceof TextView) return view.isShown() ? ((TextView) view).getText() + " | " : "";
        StringBuilder texts = new StringBuilder();
        // Views that are neither a TextView nor a ViewGroup add nothing.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) texts.append(print(((ViewGroup) view).getChildAt(i)));
        return texts.toString();
    }

    /**
     * Sets the totals that ActivityManager.getMemoryInfo will report to the app.
     */
    static void memory(long total, long available) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.totalMem = total;
        info.availMem = available;
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
    }

    @Test
    public void homeShowsUsedMemoryAndStorageAndShowEventRefreshesThem() {
        // 250 of 1000 free means 750 used, which shows as 75%.
        memory(1000, 250);
        // 100 blocks with 40 available leaves 60 used, which shows as 60%.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 40, 40);
        MainActivity main = main();
        assertEquals("Memory used 75%", text(main.homeFragment.tvMemoryUsed));
        assertEquals("Storage used 60%", text(main.homeFragment.tvStorageUsed));
        memory(1000, 900);
        // Only the event triggers the refresh: 900 of 1000 free now reads 10% used.
        ListenerRegistry.getInstance().notifyListeners(new ShowEvent());
        assertEquals("Memory used 10%", text(main.homeFragment.tvMemoryUsed));
        assertTrue(main.homeReady);
    }

    @Test
    public void bottomNavigationShowsPagesAndBackReturnsHome() {
        MainActivity main = main();
        main.mBottomNavigationView.setSelectedItemId(R.id.navigation_tools);
        assertEquals(1, main.mViewPagerHome.getCurrentItem());
        assertEquals("Tools", text(main.tvTitleToolbar));
        main.mBottomNavigationView.setSelectedItemId(R.id.navigation_persional);
        assertEquals(2, main.mViewPagerHome.getCurrentItem());
        // The personal tab clears the toolbar title instead of naming itself.
        assertEquals("", text(main.tvTitleToolbar));
        // Back from another tab returns to home instead of leaving.
        main.onBackPressed();
        assertEquals(0, main.mViewPagerHome.getCurrentItem());
        assertFalse(main.isFinishing());
    }

    @Test
    public void toolsRowsShowFeaturesAndATapOpensOne() {
        MainActivity main = main();
        main.mBottomNavigationView.setSelectedItemId(R.id.navigation_tools);
        idle();
        FragmentTool tool = (FragmentTool) main.pagerAdapter.getItem(1);
        // The clean-and-boost list is counted from its adapter, but the security list from its
        // attached children.
        assertEquals(6, tool.rcvCleanBoost.getAdapter().getItemCount());
        assertEquals(5, tool.rcvSecurity.getChildCount());
        assertEquals("App manager", text(tool.rcvSecurity.getChildAt(2).findViewById(R.id.tv_name)));
        tool.rcvSecurity.getChildAt(2).performClick();
        follow(main, AppManagerActivity.class);
    }

    @Test
    public void usageGateAsksGuidesAndResumesOnceGranted() {
        grantUsageAccess(false);
        MainActivity main = main();
        main.openFeature(BoostType.PHONE_BOOST);
        idle();
        // The permission dialog is looked up at index 3, with three fragments already attached
        // ahead of it.
        DialogAskPermission dialog = (DialogAskPermission) main.getSupportFragmentManager().getFragments().get(3);
        assertEquals(main.getString(R.string.grant_app_permission), text(dialog.tvContent));
        dialog.getDialog().findViewById(R.id.tv_action_1).performClick();
        idle();
        // The two for-result starts are read in turn: the guide screen and then the usage-access
        // settings page.
        assertEquals(GuildPermissionActivity.class.getName(), shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.getAction());
        // Cleared so that the null check below is not fooled by earlier starts.
        shadowOf(main).clearNextStartedActivities();
        shadowOf(main).receiveResult(settings, 0, null);
        // A result while access is still denied must not open the feature.
        assertNull(shadowOf(main).getNextStartedActivity());
        grantUsageAccess(true);
        // The same result after granting access resumes the boost that was first requested.
        shadowOf(main).receiveResult(settings, 0, null);
        follow(main, PhoneBoostActivity.class);
    }

    @Test
    public void storageGateRequestsBothPermissionsAndResumesOnGrant() {
        MainActivity main = main();
        main.openFeature(BoostType.ANTIVIRUS);
        idle();
        DialogAskPermission dialog = (DialogAskPermission) main.getSupportFragmentManager().getFragments().get(3);
        assertEquals(main.getString(R.string.external_storage_permission), text(dialog.tvContent));
        dialog.getDialog().findViewById(R.id.tv_action_1).performClick();
        idle();
        // Storage is requested with code 111, which onRequestPermissionsResult matches below.
        assertEquals(111, shadowOf(main).getLastRequestedPermission().requestCode);
        shadowOf(main).clearNextStartedActivities();
        String[] read = {Manifest.permission.READ_EXTERNAL_STORAGE};
        // A denial must not open the feature; the grant that follows opens the antivirus screen.
        main.onRequestPermissionsResult(111, read, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(main).getNextStartedActivity());
        main.onRequestPermissionsResult(111, read, new int[]{PackageManager.PERMISSION_GRANTED});
        follow(main, AntivirusActivity.class);
    }

    @Test
    public void personalTabHeaderAndRows() {
        // The install time is already stored before any screen is built here, so it must be
        // written when the app starts.
        long installed = PreferenceManager.getDefaultSharedPreferences(app()).getLong("time install app", 0);
        assertTrue(installed > 0);
        // Moves the install time 3 * 86,400,000 ms plus one second into the past, so the header
        // reads 3 days.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putLong("time install app", installed - 3 * 86400000L - 1000).apply();
        MainActivity main = main();
        FragmentPersional personal = (FragmentPersional) main.pagerAdapter.getItem(2);
        assertEquals("Phone Cleaner has protected your phone for 3 days", text(personal.tvPersionalHeader));
        int[] rows = {R.id.ll_share, R.id.ll_settings, R.id.ll_feedback, R.id.ll_upgrade, R.id.ll_like_fb, R.id.ll_game};
        String[] expected = {Intent.ACTION_SEND, null, Intent.ACTION_SENDTO, Intent.ACTION_VIEW, Intent.ACTION_VIEW, Intent.ACTION_VIEW};
        for (int i = 0; i < rows.length; i++) {
            personal.getView().findViewById(rows[i]).performClick();
            idle();
            // Rows may start their screen from the application or from the activity, so both
            // queues are checked.
            Intent started = shadowOf(app()).getNextStartedActivity();
            if (started == null) started = shadowOf(main).getNextStartedActivity();
            assertEquals(expected[i], started.getAction());
            if (i == 0) assertTrue(started.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + app().getPackageName()));
            // Settings is an explicit screen with no action, which is why its expected action is
            // null.
            if (i == 1) assertEquals(SettingActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void backOnHomeExitsOfflineOrAfterRatingAndShowsRateDialogOtherwise() {
        MainActivity main = main();
        main.onBackPressed();
        // The latest dialog is cast to l and must be showing after the first back press.
        l rate = (l) ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        rate.ratingBar.setRating(5);
        // After the rating is set, Show_rate is stored and the store page is opened, per the two
        // checks here.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app()).getBoolean("Show_rate", false));
        assertEquals("market://details?id=" + app().getPackageName(), shadowOf(app()).getNextStartedActivity().getDataString());
        // Once rated, back leaves at once and starts ExitActivity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertEquals(ExitActivity.class.getName(), next(main));

        PreferenceManager.getDefaultSharedPreferences(app()).edit().putBoolean("Show_rate", false).apply();
        // With no active network and Show_rate false, back is expected to finish without showing
        // the dialog.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity offline = main();
        offline.onBackPressed();
        assertTrue(offline.isFinishing());
    }

    @Test
    public void launchExtrasOpenResultOrFeature() {
        MainActivity main = main(new Intent(app(), MainActivity.class).putExtra("data open result screen", BoostType.CPU_COOLER.value));
        assertEquals(BoostType.CPU_COOLER, follow(main, ResultAcitvity.class).feature);
        // Opening a result from the launch intent leaves the home screen not yet marked as ready.
        assertFalse(main.homeReady);

        // A function extra switches to the tools tab and opens that feature.
        main = main(new Intent(app(), MainActivity.class).putExtra("data open function", BoostType.APP_MANAGER.value));
        assertEquals(R.id.navigation_tools, main.mBottomNavigationView.getSelectedItemId());
        follow(main, AppManagerActivity.class);

        main = main(new Intent(app(), MainActivity.class).putExtra("result deep clean data", true));
        assertEquals(BoostType.DEEP_CLEAN, follow(main, ResultAcitvity.class).feature);

        // Sent through the same registry that delivers ShowEvent; the latest main screen opens the
        // feature named by the event.
        ListenerRegistry.getInstance().notifyListeners(new PatternEvent(BoostType.APP_MANAGER));
        follow(main, AppManagerActivity.class);
    }

    @Test
    public void alarmExtraOpensFeatureAndSetsTheNextReminder() {
        grantUsageAccess(true);
        MainActivity main = main(new Intent(app(), MainActivity.class).putExtra("alarm open funtion", BoostType.PHONE_BOOST.value));
        follow(main, PhoneBoostActivity.class);
        assertNotNull(shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(10004));
        // armedIn rounds to the nearest hour, so 2 means the phone-boost reminder is next due
        // about two hours ahead.
        assertEquals(2, armedIn("alarm phone boost"));
        // The junk-file reminder is expected a day out, at 24 hours.
        assertEquals(24, armedIn("alarm junk file"));
    }

    @Test
    public void mainStartsTheForegroundService() {
        MainActivity main = main();
        // Starting the main screen alone is enough to start the service.
        Intent service = shadowOf(app()).getNextStartedService();
        assertEquals(ServiceManager.class.getName(), service.getComponent().getClassName());
        // Building the service from that same intent and running onStartCommand must put it in the
        // foreground with a notification.
        ServiceManager manager = Robolectric.buildService(ServiceManager.class, service).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(manager).getLastForegroundNotification());
    }
}
