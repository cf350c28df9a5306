package app.ui.notification;

import b.q.d.n;

import com.lorvono.battery.booster.khaledver.six.screen.cleanNotification.NotificationCleanActivity;

public class NotificationItemDecoration extends n.g {
    public final NotificationCleanActivity activity;

    /**
     * vertical and horizon go unchanged to the superclass; the activity is only stored.
     */
    public NotificationItemDecoration(NotificationCleanActivity activity, int vertical, int horizon) {
        super(vertical, horizon);
        this.activity = activity;
    }
}
