package com.lorvono.battery.booster.khaledver.six.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.lorvono.battery.booster.core.shared.notification.NotificationHelper;
import com.lorvono.battery.booster.khaledver.six.R;
import com.lorvono.battery.booster.khaledver.six.screen.main.MainActivity;

/** The app's foreground service. A reminder alarm reaches it with the reminder's name as action. */
public class ServiceManager extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationHelper helper = NotificationHelper.getInstance();
        startForeground(NotificationHelper.SERVICE_ID, helper.build(getString(R.string.service_running),
                new Intent(this, MainActivity.class), 0));
        String action = intent == null ? null : intent.getAction();
        for (int i = 0; i < NotificationHelper.REMINDER_NAMES.length; i++) {
            if (NotificationHelper.REMINDER_NAMES[i].equals(action)) {
                helper.show(NotificationHelper.REMINDER_IDS[i]);
            }
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
