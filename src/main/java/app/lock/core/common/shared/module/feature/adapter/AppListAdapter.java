package app.lock.core.common.shared.module.feature.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.battery.booster.khaledver.six.R;
import com.lorvono.battery.booster.khaledver.six.lock.activities.lock.GestureSelfUnlockLockActivity;
import com.lorvono.battery.booster.khaledver.six.lock.model.CommLockInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Apps with their lock switch. Locking is stored at once; unlocking asks for the pattern first
 * ("lock_from_unlock").
 */
public class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public List<CommLockInfo> data = new ArrayList<>();

    public AppListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<CommLockInfo> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_app, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommLockInfo info = data.get(position);
        View view = holder.itemView;
        try {
            ((ImageView) view.findViewById(R.id.im_icon)).setImageDrawable(context.getPackageManager().getApplicationIcon(info.packageName));
        } catch (PackageManager.NameNotFoundException ignored) {
            // The app is gone; its row keeps the default look.
        }
        ((TextView) view.findViewById(R.id.tv_name)).setText(info.appName);
        CheckBox box = view.findViewById(R.id.cb_select);
        box.setChecked(info.isLocked());
        box.setOnClickListener(v -> {
            if (box.isChecked()) {
                info.isLocked = true;
                info.isSetUnLock = false;
                info.save();
            } else {
                box.setChecked(true);
                GestureSelfUnlockLockActivity.start(context, "lock_from_unlock", info.packageName);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
