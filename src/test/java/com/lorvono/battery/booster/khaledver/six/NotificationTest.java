/*
 * Robolectric tests of the notification-cleaning feature. The first walks the guide screen's timed
 * animation, expects a permission dialog when Start is pressed without listener access, and then,
 * once access is written into secure settings, expects the feature to open the cleaner settings
 * screen. The second enables cleaning and picks an app, posts notifications straight into a
 * directly built listener service, then swipes one away in the cleaner and clears the rest, ending
 * on the result screen. The two static helpers fake a posted notification and the granted listener
 * access.
 */
package com.lorvono.battery.booster.khaledver.six;

import static com.lorvono.battery.booster.khaledver.six.Host.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.Process;
import android.provider.*;
import android.service.notification.*;
import androidx.recyclerview.widget.*;
import com.lorvono.battery.booster.core.shared.util.BoostSession.BoostType;
import com.lorvono.battery.booster.khaledver.six.screen.cleanNotification.*;
import com.lorvono.battery.booster.khaledver.six.screen.main.*;
import com.lorvono.battery.booster.khaledver.six.screen.result.*;
import com.lorvono.battery.booster.khaledver.six.service.NotificationListener;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    /**
     * Adds the notification to the listener's shadow as active before delivering it, so
     * getActiveNotifications can show whether the listener cancelled it. Every post uses id 1 and
     * the package as both package and op package, so posts from one app share one notification
     * key.
     */
    static StatusBarNotification posted(NotificationListener listener, String pkg, String title) {
        Notification notification = new Notification.Builder(app(), "clean").setContentTitle(title).setContentText("text").build();
        StatusBarNotification sbn = new StatusBarNotification(pkg, pkg, 1, null, 0, 0, notification, Process.myUserHandle(), null, 0);
        shadowOf(listener).addActiveNotification(sbn);
        listener.onNotificationPosted(sbn);
        return sbn;
    }

    static void grantNotificationAccess() {
        // Writing this component into the enabled_notification_listeners secure setting is how the
        // app is made to see listener access as granted; without it the Start button leads to the
        // permission dialog.
        Settings.Secure.putString(app().getContentResolver(), "enabled_notification_listeners",
                app().getPackageName() + "/" + NotificationListener.class.getName());
    }

    @Test
    public void guideShowsOnceThenTheGateLeadsToTheCleaner() {
        MainActivity main = main();
        main.openFeature(BoostType.NOTIFICATION_CLEAN);
        NotificationCleanGuildActivity guide = follow(main, NotificationCleanGuildActivity.class);
        // After one second the first guide image is still fully transparent, and two seconds later
        // the last one is fully shown, so the assertions pin the animation's timing and not just
        // its end state.
        advance(1000);
        assertEquals(0f, guide.mIvStart00.getAlpha(), 0.01);
        advance(2000);
        assertEquals(1f, guide.mIvStart13.getAlpha(), 0.01);
        guide.findViewById(R.id.btn_start).performClick();
        idle();
        // With no listener access yet, pressing Start is expected to add a fragment under the tag
        // DialogAskPermission.
        assertNotNull(guide.getSupportFragmentManager().findFragmentByTag("DialogAskPermission"));
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        // The guide is recreated while the dialog fragment is still attached, and the test only
        // needs this step to finish without an exception.
        guide.recreate();
        idle();
        grantNotificationAccess();
        // With access now granted, the same feature call is expected to land on the settings
        // screen instead of the guide.
        main.openFeature(BoostType.NOTIFICATION_CLEAN);
        follow(main, NotificationCleanSettingActivity.class);
    }

    @Test
    public void listenerKeepsOtherAppsNotificationsWhileOnAndCleanerRemovesThem() {
        install("com.chat", "Chat", 0);
        install("com.bank", "Bank", 0);
        grantNotificationAccess();
        MainActivity main = main();
        // Marking the guide as shown lets this test open the settings screen first time, without
        // the guide and gate the previous test passes through.
        app.ui.feature.FeatureChecker.markGuideShown(BoostType.NOTIFICATION_CLEAN);
        main.openFeature(BoostType.NOTIFICATION_CLEAN);
        NotificationCleanSettingActivity settings = follow(main, NotificationCleanSettingActivity.class);
        // Toggles cleaning on and then clicks the first row of the app list, which chooses the app
        // whose notifications are to be held.
        settings.swClean.performClick();
        ((RecyclerView) settings.findViewById(R.id.rcv_app)).getChildAt(0).performClick();
        // The listener is built as a plain service, not bound by the system, so notifications
        // reach it only through posted.
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        posted(listener, "com.bank", "Balance");
        posted(listener, "com.chat", "Hello");
        posted(listener, "com.chat", "Again");
        // Three posts give two held entries and one notification left active, which is the split
        // between the chosen app and the other one.
        assertEquals(2, listener.notifications.size());
        assertEquals(1, listener.getActiveNotifications().length);

        main.openFeature(BoostType.NOTIFICATION_CLEAN);
        NotificationCleanActivity clean = follow(main, NotificationCleanActivity.class);
        RecyclerView list = clean.findViewById(R.id.rcv_app);
        // The item decoration is built on the fly and onSwiped is called with direction 0 on the
        // first holder, which stands in for a real swipe gesture; afterwards the first held entry
        // is titled Hello, so the swiped entry has left the listener's list.
        new app.ui.notification.NotificationItemDecoration(clean, 0, 0).onSwiped(list.findViewHolderForAdapterPosition(0), 0);
        assertEquals("Hello", listener.notifications.get(0).getNotification().extras.getString(Notification.EXTRA_TITLE));
        // Clean up is expected to empty the listener's held list and then hand over to the result
        // screen tagged with this feature.
        clean.findViewById(R.id.btnCleanUp).performClick();
        assertTrue(listener.notifications.isEmpty());
        assertEquals(BoostType.NOTIFICATION_CLEAN, follow(clean, ResultAcitvity.class).feature);
    }
}
