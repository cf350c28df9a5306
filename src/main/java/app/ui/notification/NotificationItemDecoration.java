/*
 * Lets the user swipe notification rows out of a RecyclerView: reordering is refused, and each
 * completed swipe asks NotificationCleanActivity to remove the row at the holder's position.
 */
package app.ui.notification;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.battery.booster.khaledver.six.screen.cleanNotification.NotificationCleanActivity;

public class NotificationItemDecoration extends ItemTouchHelper.SimpleCallback {
    public final NotificationCleanActivity activity;

    /**
     * The first int goes to SimpleCallback as the drag directions and the second as the swipe
     * directions.
     */
    public NotificationItemDecoration(NotificationCleanActivity activity, int vertical, int horizon) {
        super(vertical, horizon);
        this.activity = activity;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The position is read at swipe time; getAdapterPosition returns RecyclerView.NO_POSITION
        // (-1) when the holder has no current adapter position.
        activity.removeNotification(viewHolder.getAdapterPosition());
    }
}
