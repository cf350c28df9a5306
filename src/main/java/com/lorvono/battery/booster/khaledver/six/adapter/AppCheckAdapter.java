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

/** Apps with their icon, name and a check box bound to AppItem.selected; onChanged hears each change. */
public class AppCheckAdapter extends RecyclerView.Adapter<AppCheckAdapter.Holder> {
    public final List<AppItem> items;
    public final Runnable onChanged;

    public AppCheckAdapter(List<AppItem> items, Runnable onChanged) {
        this.items = items;
        this.onChanged = onChanged;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        AppItem item = items.get(position);
        holder.imIcon.setImageDrawable(item.appInfo.loadIcon(holder.itemView.getContext().getPackageManager()));
        holder.tvName.setText(item.getAppName());
        holder.cbSelect.setOnCheckedChangeListener(null);
        holder.cbSelect.setChecked(item.selected);
        holder.cbSelect.setOnCheckedChangeListener((box, checked) -> {
            item.selected = checked;
            if (onChanged != null) onChanged.run();
        });
        holder.itemView.setOnClickListener(v -> holder.cbSelect.toggle());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView imIcon;
        public final TextView tvName;
        public final CheckBox cbSelect;

        public Holder(View view) {
            super(view);
            imIcon = view.findViewById(R.id.im_icon);
            tvName = view.findViewById(R.id.tv_name);
            cbSelect = view.findViewById(R.id.cb_select);
        }
    }
}
