/*
 * Drives the app lock: making a pattern, the list of apps to lock, and the background service that
 * puts a lock screen over a locked app when it comes to the front. Patterns are entered as real
 * touch sequences on the pattern view. Stored prefs and the database row decide whether the create
 * or the check screen appears. The service test feeds foreground usage events and lets time pass
 * so the service's polling can react.
 */
package com.lorvono.battery.booster.khaledver.six;

import static com.lorvono.battery.booster.khaledver.six.Host.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.*;
import android.content.*;
import android.content.pm.*;
import android.os.*;
import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.*;
import app.lock.core.common.shared.module.feature.pattern.*;
import app.lock.core.common.shared.module.feature.util.*;
import app.lock.fragments.apps.*;
import com.lorvono.battery.booster.core.shared.util.BoostSession.BoostType;
import com.lorvono.battery.booster.khaledver.six.lock.activities.lock.*;
import com.lorvono.battery.booster.khaledver.six.lock.activities.main.*;
import com.lorvono.battery.booster.khaledver.six.lock.activities.setting.*;
import com.lorvono.battery.booster.khaledver.six.lock.model.*;
import com.lorvono.battery.booster.khaledver.six.lock.widget.*;
import com.lorvono.battery.booster.khaledver.six.screen.main.*;
import com.lorvono.battery.booster.khaledver.six.service.ServiceManager;
import org.junit.*;
import org.junit.runner.*;
import org.litepal.crud.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class LockTest {
    /**
     * Top row left to right, then the middle-row right cell; it matches the "0125" stored in the
     * lock tests.
     */
    static final int[] PATTERN = {0, 1, 2, 5};

    @Before
    public void permissions() {
        // The overlay and usage permissions are both granted so the lock feature's permission
        // checks pass.
        ShadowSettings.setCanDrawOverlays(true);
        grantUsageAccess(true);
        install("com.user.app", "User app", 0);
        // FLAG_SYSTEM puts this package among the system apps rather than the user apps.
        install("com.sys.app", "Sys app", ApplicationInfo.FLAG_SYSTEM);
    }

    /** Draws the cells (row * 3 + column) with one finger. */
    static void draw(LockPatternView view, int... cells) {
        // Every event shares one timestamp, so the gesture has no delay between cells.
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            // Cell 5 is column 5 % 3 = 2 and row 5 / 3 = 1; center maps that index to a pixel
            // along the view's width or height.
            float x = view.center(cells[i] % 3, view.getWidth());
            float y = view.center(cells[i] / 3, view.getHeight());
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0));
            // The finger lifts on the last cell, so even a one-cell pattern gets a down and an up.
            if (i == cells.length - 1) view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
        }
        idle();
    }

    /**
     * Needs a stored pattern first, or the splash goes to the create screen instead of the check
     * screen.
     */
    MainLockActivity openLockedList(MainActivity main) {
        main.openFeature(BoostType.APP_LOCK);
        GestureSelfUnlockLockActivity check = follow(follow(main, SplashLockActivity.class), GestureSelfUnlockLockActivity.class);
        assertEquals("lock_from_lock_main_activity", check.lockFrom);
        // The left column plus the bottom middle is wrong, so the screen must count one miss and
        // stay open.
        draw(check.patternView, 0, 3, 6, 7);
        assertEquals(1, check.wrongCount);
        assertFalse(check.isFinishing());
        draw(check.patternView, PATTERN);
        return follow(check, MainLockActivity.class);
    }

    @Test
    public void patternIsMadeByDrawingItTwiceAlike() {
        MainActivity main = main();
        main.openFeature(BoostType.APP_LOCK);
        GestureCreateLockActivity create = follow(follow(main, SplashLockActivity.class), GestureCreateLockActivity.class);
        // Three cells are rejected as too short, while the four-cell PATTERN is accepted below.
        draw(create.patternView, 0, 1, 2);
        assertEquals(create.getString(R.string.pattern_too_short), create.errorText.getText().toString());
        draw(create.patternView, PATTERN);
        assertEquals(create.getString(R.string.pattern_again), create.errorText.getText().toString());
        // A second entry that differs from the first gets the mismatch message.
        draw(create.patternView, 0, 4, 8, 7);
        assertEquals(create.getString(R.string.pattern_different), create.errorText.getText().toString());
        // Two more matching draws are made before the main lock list is expected to open.
        draw(create.patternView, PATTERN);
        draw(create.patternView, PATTERN);
        follow(create, MainLockActivity.class);
    }

    @Test
    public void listLocksAppsAndUnlockingOrSettingsAskForThePattern() {
        LockPreferences.getInstance().sharedPreferences.edit().putString("lock_pattern", "0125").apply();
        MainActivity main = main();
        MainLockActivity list = openLockedList(main);
        UserAppsFragment user = (UserAppsFragment) list.getSupportFragmentManager().getFragments().get(0);
        // Only the non-system package lands in the user tab; the system one is in the second
        // fragment.
        assertEquals(1, user.userApps.size());
        assertEquals("com.user.app", user.userApps.get(0).packageName);
        assertEquals("com.sys.app", ((LockedAppsFragment) list.getSupportFragmentManager().getFragments().get(1)).systemApps.get(0).packageName);
        RecyclerView rows = user.appList;
        CheckBox lock = rows.getChildAt(0).findViewById(R.id.cb_select);
        lock.performClick();
        assertTrue(DataSupport.where(CommLockInfo.class, "packageName = ?", "com.user.app").get(0).isLocked());

        // Unchecking a locked app is not immediate: it asks for the pattern with the unlock reason
        // first.
        lock.performClick();
        GestureSelfUnlockLockActivity unlock = follow(list, GestureSelfUnlockLockActivity.class);
        assertEquals("lock_from_unlock", unlock.lockFrom);
        draw(unlock.patternView, PATTERN);
        assertFalse(DataSupport.where(CommLockInfo.class, "packageName = ?", "com.user.app").get(0).isLocked());
        // Unlocking also broadcasts finish_unlock_this_app and records the package as unlocked for
        // this session.
        assertEquals("finish_unlock_this_app", shadowOf(app()).getBroadcastIntents().get(0).getAction());
        assertTrue(LockManager.unlockedApps.contains("com.user.app"));
        install("com.gamma", "Gamma Chat", 0);
        // A newly built list reloads from the package manager, so the app installed just above is
        // included.
        list = Robolectric.buildActivity(MainLockActivity.class).setup().get();
        idle();
        user = (UserAppsFragment) list.getSupportFragmentManager().getFragments().get(0);
        // Gamma is listed second, after com.user.app, although "Gamma Chat" sorts before "User
        // app" by label.
        assertEquals("com.gamma", user.userApps.get(1).packageName);
        // Locking again needs no pattern and also removes the package from the unlocked set.
        user.appList.getChildAt(0).findViewById(R.id.cb_select).performClick();
        assertTrue(DataSupport.where(CommLockInfo.class, "packageName = ?", "com.user.app").get(0).isLocked());
        assertFalse(LockManager.unlockedApps.contains("com.user.app"));

        // The settings entry is guarded by the same pattern check before the settings screen
        // opens.
        list.findViewById(R.id.id_menu_toolbar).performClick();
        GestureSelfUnlockLockActivity settings = follow(list, GestureSelfUnlockLockActivity.class);
        draw(settings.patternView, PATTERN);
        follow(settings, LockSettingLockActivity.class);
    }

    @Test
    public void lockedAppInFrontGetsTheLockUntilUnlocked() {
        LockPreferences.getInstance().sharedPreferences.edit().putString("lock_pattern", "0125").apply();
        CommLockInfo row = new CommLockInfo();
        row.packageName = "com.user.app";
        row.isLocked = true;
        row.save();
        // Kept so onDestroy can be called at the end; creating it starts the foreground-app watch.
        ServiceManager service = Robolectric.buildService(ServiceManager.class).create().get();
        UsageStatsManager usage = (UsageStatsManager) app().getSystemService(Context.USAGE_STATS_SERVICE);
        // The event is placed just in the past, so the service sees com.user.app as the current
        // foreground app.
        shadowOf(usage).addEvent("com.user.app", System.currentTimeMillis() - 10, UsageEvents.Event.MOVE_TO_FOREGROUND);
        // 600 ms is 36 frames (612 ms), enough for at least one polling pass of the service.
        advance(600);
        GestureUnlockLockActivity lock = Robolectric.buildActivity(GestureUnlockLockActivity.class, shadowOf(app()).getNextStartedActivity()).setup().get();
        lock.onBackPressed();
        assertTrue(lock.isFinishing());
        // Backing out of the lock must send the user to the home screen instead of into the locked
        // app.
        assertTrue(shadowOf(app()).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        shadowOf(usage).addEvent("com.launcher", System.currentTimeMillis() - 5, UsageEvents.Event.MOVE_TO_FOREGROUND);
        advance(600);
        // Each newer event has a later timestamp than the one before it, so it becomes the latest
        // foreground app.
        shadowOf(usage).addEvent("com.user.app", System.currentTimeMillis() - 1, UsageEvents.Event.MOVE_TO_FOREGROUND);
        advance(600);
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals("lock_from_finish", next.getStringExtra("lock_from"));
        lock = Robolectric.buildActivity(GestureUnlockLockActivity.class, next).setup().get();
        idle();
        assertNotNull(lock.contentView.getBackground());
        // A wrong pattern leaves the screen open, and the error message is formatted with 3.
        draw(lock.patternView, 3, 4, 5, 8);
        assertEquals(lock.getString(R.string.password_error_count, 3), lock.errorText.getText().toString());
        draw(lock.patternView, PATTERN);
        assertTrue(lock.isFinishing());
        assertEquals("com.user.app", LockPreferences.getInstance().sharedPreferences.getString("last_load_package_name", null));
        // Right after a correct unlock, staying on the same app must not bring the lock back.
        advance(1000);
        assertNull(shadowOf(app()).getNextStartedActivity());
        shadowOf(usage).addEvent("com.other", System.currentTimeMillis() - 5, UsageEvents.Event.MOVE_TO_FOREGROUND);
        advance(600);
        // Leaving for another app and returning locks again; the new start carries the package
        // name.
        shadowOf(usage).addEvent("com.user.app", System.currentTimeMillis() - 1, UsageEvents.Event.MOVE_TO_FOREGROUND);
        advance(600);
        assertEquals("com.user.app", shadowOf(app()).getNextStartedActivity().getStringExtra("packageName"));
        // Stops the service's polling so it does not keep running after the test.
        service.onDestroy();
    }
}
