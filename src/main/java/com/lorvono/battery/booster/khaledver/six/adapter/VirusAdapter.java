package com.lorvono.battery.booster.khaledver.six.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.battery.booster.khaledver.six.R;

import booster.cleaner.app.core.shared.module.model.AppItem;

import java.util.List;

/** Apps found by the antivirus, each with an uninstall action that goes to the listener. */
public class VirusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface ItemListener {
        void onUninstall(AppItem item);
    }

    public final List<AppItem> items;
    public final ItemListener listener;

    public VirusAdapter(List<AppItem> items, ItemListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppItem item = items.get(position);
        View view = holder.itemView;
        ((ImageView) view.findViewById(R.id.im_icon)).setImageDrawable(item.appInfo.loadIcon(view.getContext().getPackageManager()));
        ((TextView) view.findViewById(R.id.tv_name)).setText(item.getAppName());
        view.findViewById(R.id.cb_select).setVisibility(View.GONE);
        view.setContentDescription(view.getContext().getString(R.string.uninstall));
        view.setOnClickListener(v -> listener.onUninstall(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
