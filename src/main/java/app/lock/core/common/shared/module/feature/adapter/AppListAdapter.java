/*
 * Binds lockable apps to rows showing an icon, a name and a checkbox for the lock state. Checking
 * the box locks the app at once and saves it. Unchecking it does not unlock the app; the box is
 * kept checked and the pattern screen opens instead.
 */
package app.lock.core.common.shared.module.feature.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvono.battery.booster.khaledver.six.adapter.RowAdapter;
import com.lorvono.battery.booster.khaledver.six.lock.activities.lock.GestureSelfUnlockLockActivity;
import com.lorvono.battery.booster.khaledver.six.lock.model.CommLockInfo;

import app.lock.core.common.shared.module.feature.pattern.LockManager;

import java.util.ArrayList;
import java.util.List;

/** Apps with their lock switch; unlocking asks for the pattern first ("lock_from_unlock"). */
public class AppListAdapter extends RowAdapter<CommLockInfo> {
    public final Context context;

    public AppListAdapter(Context context) {
        super(new ArrayList<>());
        this.context = context;
    }

    /**
     * Replaces the list reference held by the base adapter with the passed list itself, then
     * redraws.
     */
    public void setData(List<CommLockInfo> data) {
        items = data;
        notifyDataSetChanged();
    }

    @Override
    public void bind(View row, ImageView icon, TextView text, CheckBox box, CommLockInfo info) {
        try {
            icon.setImageDrawable(context.getPackageManager().getApplicationIcon(info.packageName));
        } catch (PackageManager.NameNotFoundException ignored) {
            // The app is gone; its row keeps the default look.
        }
        text.setText(info.appName);
        box.setChecked(info.isLocked());
        box.setOnClickListener(v -> {
            if (box.isChecked()) {
                info.isLocked = true;
                // Locking also clears isSetUnLock before saving. Removing the package from
                // LockManager.unlockedApps then drops any unlock still open for it, so the lock
                // applies again.
                info.isSetUnLock = false;
                info.save();
                LockManager.unlockedApps.remove(info.packageName);
            } else {
                // The click has already unchecked the box, so it is set back to checked and the
                // row still shows locked while the pattern screen is open.
                box.setChecked(true);
                GestureSelfUnlockLockActivity.start(context, "lock_from_unlock", info.packageName);
            }
        });
    }
}
