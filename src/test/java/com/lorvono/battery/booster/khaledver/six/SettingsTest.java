/*
 * Robolectric tests of the settings screens and the alarm-driven reminders. The first toggles
 * switches and checks both the stored preferences and the re-armed alarm intervals, then clicks
 * each settings row and checks the pinned shortcut, the screens opened and the reminder-interval
 * dialog. The second turns do-not-disturb on with a window around the current minute and expects a
 * junk reminder to be held back while its alarm is still re-armed, then turns it off and expects a
 * phone-boost reminder to post. The third adds a game through the app picker and expects launching
 * it to kill the other running app and start the game's launcher activity.
 */
package com.lorvono.battery.booster.khaledver.six;

import static com.lorvono.battery.booster.khaledver.six.Host.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.view.*;
import androidx.recyclerview.widget.*;
import booster.cleaner.app.core.shared.module.prefs.*;
import com.lorvono.battery.booster.core.shared.util.BoostSession.BoostType;
import com.lorvono.battery.booster.khaledver.six.dialog.*;
import com.lorvono.battery.booster.khaledver.six.screen.gameboost.*;
import com.lorvono.battery.booster.khaledver.six.screen.listAppSelect.*;
import com.lorvono.battery.booster.khaledver.six.screen.main.*;
import com.lorvono.battery.booster.khaledver.six.screen.notDissturb.*;
import com.lorvono.battery.booster.khaledver.six.screen.setting.*;
import com.lorvono.battery.booster.khaledver.six.service.ServiceManager;
import java.util.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void switchesAreStoredAndRowsOpenTheirScreens() {
        MainActivity main = main();
        // The settings entry sits on the third page of the main pager, so the click goes through
        // that page fragment's view.
        main.pagerAdapter.getItem(2).getView().findViewById(R.id.ll_settings).performClick();
        SettingActivity settings = follow(main, SettingActivity.class);
        // swCpuCooler appears twice, so it is toggled on and back again and ends as it began,
        // while swInstall is toggled once; idle after each click lets the work each click posts
        // run before the next one.
        for (View view : new View[]{settings.swInstall, settings.swCpuCooler, settings.swCpuCooler}) {
            view.performClick();
            idle();
        }
        // The default of true passed here means the assertion only holds if the toggle actually
        // stored false.
        assertFalse(PreferenceHelper.prefs.getBoolean("setting install scan", true));
        // A freshly built settings screen must show the stored value, which shows the switch reads
        // its state from preferences on setup.
        assertFalse(Robolectric.buildActivity(SettingActivity.class).setup().get().swInstall.isChecked());
        assertEquals(2, armedIn("alarm cpu cooler"));
        // The armed intervals read as hours: the default Every day gives 24 here, and choosing
        // Every 3 days later gives 72.
        assertEquals(24, armedIn("alarm junk file"));
        assertEquals("Every day", text(settings.tvTimeRemind));
        // Clicks the four rows in turn: pin a shortcut, open the ignore list, open do-not-disturb
        // and show the reminder-interval dialog.
        for (int row : new int[]{R.id.ll_create_shortcut, R.id.ll_ignore_list, R.id.ll_dissturb, R.id.ll_junk_reminder}) {
            settings.findViewById(row).performClick();
            idle();
        }
        Intent shortcut = app().getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0).getIntent();
        // The pinned shortcut's intent carries the phone-boost feature value under the key data
        // open function, which the main screen uses to pick a feature.
        assertEquals(BoostType.PHONE_BOOST.value, shortcut.getIntExtra("data open function", 0));
        assertEquals(NotDissturbActivity.class.getName(), next(settings));
        assertEquals(AppSelectActivity.SelectMode.IGNORE, follow(settings, AppSelectActivity.class).selectMode);
        ((DialogSelection) settings.getSupportFragmentManager().getFragments().get(0)).tvAction2.performClick();
        assertEquals("Every 3 days", text(settings.tvTimeRemind));
        assertEquals(72, armedIn("alarm junk file"));
    }

    @Test
    public void doNotDisturbHoldsRemindersBackInItsWindow() {
        main();
        NotDissturbActivity dnd = Robolectric.buildActivity(NotDissturbActivity.class).setup().get();
        dnd.findViewById(R.id.rlDND).performClick();
        // Clicking the do-not-disturb row switches the feature on, shown by the On label.
        assertEquals("On", text(dnd.tvEnable));
        Calendar now = Calendar.getInstance();
        // Current time as minutes since midnight, from 0 to 1439.
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        // Adding 1439 and taking the remainder by 1440 is one minute earlier without going
        // negative, so the window runs from one minute before now to two minutes after it; at
        // 23:59 the minute is 1439, giving a start of 1438 and a stop of 1, a window that wraps
        // past midnight.
        PreferenceHelper.prefs.edit().putInt("dnd start", (minute + 1439) % 1440).putInt("dnd stop", (minute + 2) % 1440).apply();
        Intent alarm = new Intent(app(), ServiceManager.class).setAction("alarm junk file");
        PreferenceHelper.prefs.edit().putInt("junk remind days", 3).apply();
        // Running the service with the junk alarm action inside the window must post no reminder
        // with id 10007 yet still re-arm the alarm at 72 hours, three times the 3 days stored just
        // above.
        Robolectric.buildService(ServiceManager.class, alarm).create().startCommand(0, 1);
        NotificationManager notifications = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(shadowOf(notifications).getNotification(10007));
        assertEquals(72, armedIn("alarm junk file"));
        alarm.setAction("alarm phone boost");
        // With do-not-disturb off, the phone-boost alarm posts reminder 10004, whose content
        // intent carries the feature value under the key alarm open funtion, spelled as the app
        // reads it.
        PreferenceHelper.prefs.edit().putBoolean("dnd on", false).apply();
        Robolectric.buildService(ServiceManager.class, alarm).create().startCommand(0, 2);
        Intent open = shadowOf(shadowOf(notifications).getNotification(10004).contentIntent).getSavedIntent();
        assertEquals(BoostType.PHONE_BOOST.value, open.getIntExtra("alarm open funtion", 0));
    }

    @Test
    public void gameBoostAddsGamesAndLaunchesOne() {
        install("com.game", "Game", 0);
        install("com.chat", "Chat", 0);
        // com.chat is marked as running so that launching the game has another app to kill.
        running("com.chat");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.game");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.game";
        info.activityInfo.name = "com.game.Play";
        // Registers a launcher activity for com.game so the package manager can resolve a launch
        // intent for it to com.game.Play.
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(launcher, info);
        MainActivity main = main();
        main.openFeature(BoostType.GAME_BOOST);
        GameBoostActivity games = follow(main, GameBoostActivity.class);
        games.findViewById(R.id.id_menu_toolbar).performClick();
        AppSelectActivity select = follow(games, AppSelectActivity.class);
        // Clicks the second row of the picker and confirms with the toolbar action; the later
        // launch of com.game.Play shows that this row is the game.
        select.rcvApp.getChildAt(1).performClick();
        select.imActionToolbar.performClick();
        idle();
        // onResume is called by hand so the game screen reloads its list after the picker has
        // added the game.
        games.onResume();
        idle();
        ((RecyclerView) games.findViewById(R.id.rcv_app)).getChildAt(0).performClick();
        // Launching the first listed game is expected to kill the running chat app and then start
        // the game's launcher activity.
        assertEquals("com.chat", killed());
        assertEquals("com.game.Play", next(games));
    }
}
