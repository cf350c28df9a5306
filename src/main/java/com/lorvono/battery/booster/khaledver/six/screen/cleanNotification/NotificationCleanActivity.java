/*
 * Lists the notifications held by the notification listener service, lets the user swipe rows
 * away, and clears them all with one button, which records the run and opens the result screen.
 * The list object belongs to the listener service, so changes here act on that shared list.
 */
package com.lorvono.battery.booster.khaledver.six.screen.cleanNotification;

import android.app.Notification;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.battery.booster.core.shared.util.BoostSession.BoostType;
import com.lorvono.battery.booster.khaledver.six.R;
import com.lorvono.battery.booster.khaledver.six.adapter.RowAdapter;
import com.lorvono.battery.booster.khaledver.six.service.NotificationListener;

import app.ui.feature.FeatureChecker;
import app.ui.notification.NotificationItemDecoration;
import app.ui.permission.FeatureActivity;

import java.util.List;

public class NotificationCleanActivity extends FeatureActivity {
    public List<StatusBarNotification> notifications;
    public RowAdapter<StatusBarNotification> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_list);
        ((TextView) findViewById(R.id.tv_toolbar)).setText(R.string.notification_clean);
        findViewById(R.id.id_menu_toolbar).setVisibility(View.INVISIBLE);
        findViewById(R.id.sw_clean).setVisibility(View.GONE);
        // NotificationListener.instance is reset to null when the process starts, so the service
        // must have set it before this screen opens.
        notifications = NotificationListener.instance.notifications;
        adapter = new RowAdapter<StatusBarNotification>(notifications) {
            @Override
            public void bind(View row, ImageView icon, TextView text, CheckBox box, StatusBarNotification item) {
                try {
                    // Each row shows the icon of the app that posted the notification.
                    icon.setImageDrawable(getPackageManager().getApplicationIcon(item.getPackageName()));
                } catch (android.content.pm.PackageManager.NameNotFoundException ignored) {
                    // The app is gone; the row keeps no icon.
                }
                Bundle extras = item.getNotification().extras;
                // Title and body are shown on two lines of one text view.
                text.setText(extras.getCharSequence(Notification.EXTRA_TITLE) + "\n" + extras.getCharSequence(Notification.EXTRA_TEXT));
                box.setVisibility(View.GONE);
            }
        };
        RecyclerView list = findViewById(R.id.rcv_app);
        list.setAdapter(adapter);
        // Rows can be swiped left or right; the 0 means they cannot be dragged to reorder.
        new ItemTouchHelper(new NotificationItemDecoration(this, 0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT)).attachToRecyclerView(list);
        findViewById(R.id.btnCleanUp).setOnClickListener(v -> {
            // Clears the service's shared list, not a copy, then refreshes the rows.
            notifications.clear();
            adapter.notifyDataSetChanged();
            // The run is marked before the result screen opens and this screen closes.
            FeatureChecker.markRun(BoostType.NOTIFICATION_CLEAN);
            openResult(BoostType.NOTIFICATION_CLEAN);
            finish();
        });
    }

    /**
     * Removes the row and tells the adapter which position went, so it can animate that row out.
     * The position must be within the list.
     */
    public void removeNotification(int position) {
        notifications.remove(position);
        adapter.notifyItemRemoved(position);
    }
}
