/*
 * Builds notifications on the low-importance clean channel, and schedules and shows four feature
 * reminders. The arrays REMINDER_IDS, REMINDER_NAMES and REMINDER_TYPES share an index. arm
 * schedules a reminder by its name, and show maps an id back to its feature and posts a
 * notification that opens MainActivity on it. getInstance only returns the static instance, so the
 * instance must be assigned before use.
 */
package com.lorvono.battery.booster.core.shared.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.util.AppUtils;

import com.lorvono.battery.booster.core.shared.util.BoostSession.BoostType;
import com.lorvono.battery.booster.khaledver.six.R;
import com.lorvono.battery.booster.khaledver.six.screen.main.MainActivity;
import com.lorvono.battery.booster.khaledver.six.screen.setting.SettingActivity;

import booster.cleaner.app.core.shared.module.prefs.PreferenceHelper;

public class NotificationHelper {
    public static final int SERVICE_ID = 10001;
    /**
     * Index i in all three arrays describes the same reminder, so add to them together.
     */
    public static final int[] REMINDER_IDS = {10004, 10005, 10006, 10007};
    public static final String[] REMINDER_NAMES = {"alarm phone boost", "alarm cpu cooler", "alarm battery save", "alarm junk file"};
    public static final BoostType[] REMINDER_TYPES = {BoostType.PHONE_BOOST, BoostType.CPU_COOLER, BoostType.POWER_SAVING, BoostType.JUNK_FILES};

    public static NotificationHelper instance;
    public final Context context;
    public final NotificationManager manager;

    public NotificationHelper(Context context) {
        this.context = context;
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O on; creating a channel that already exists has no
        // further effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("clean", context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
    }

    public static NotificationHelper getInstance() {
        return instance;
    }

    public Notification build(String text, Intent open, int requestCode) {
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, "clean") : new Notification.Builder(context);
        return builder.setSmallIcon(R.drawable.ic_phone_boost).setContentTitle(context.getString(R.string.app_name))
                .setContentText(text).setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, requestCode, open, PendingIntent.FLAG_UPDATE_CURRENT))
                .build();
    }

    public void arm(String name) {
        // A reminder is armed unless its switch, keyed by its name, is off. The junk reminder
        // waits "junk remind days" times SettingActivity.DAY, so 3 days gives 3*DAY; the others
        // wait REMIND_DELAY.
        if (PreferenceHelper.prefs.getBoolean(name, true)) AppUtils.setReminder(context, name, name.equals(REMINDER_NAMES[3])
                ? PreferenceHelper.prefs.getInt("junk remind days", 1) * SettingActivity.DAY : SettingActivity.REMIND_DELAY);
    }

    public void show(int id) {
        for (int i = 0; i < REMINDER_IDS.length; i++) {
            // An id not in REMINDER_IDS posts nothing.
            if (REMINDER_IDS[i] == id) {
                // The extra carries the feature's BoostType.value, which MainActivity receives
                // when the notification is tapped.
                Intent intent = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("alarm open funtion", REMINDER_TYPES[i].value);
                // The notification id equals the reminder id, so a new reminder replaces the last
                // one of the same kind.
                manager.notify(id, build(context.getString(R.string.reminder_text,
                        context.getString(REMINDER_TYPES[i].title)), intent, id));
            }
        }
    }
}
