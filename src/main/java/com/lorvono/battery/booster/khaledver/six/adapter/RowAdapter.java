/*
 * Base adapter for lists that reuse the item_app row layout (icon, name and checkbox). Subclasses
 * only fill those views through bind.
 */
package com.lorvono.battery.booster.khaledver.six.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.battery.booster.khaledver.six.R;

import java.util.List;

public abstract class RowAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<T> items;

    public RowAdapter(List<T> items) {
        this.items = items;
    }

    /**
     * Called on every bind with the row's three views already looked up. Subclasses hide or use
     * the checkbox as they need.
     */
    public abstract void bind(View row, ImageView icon, TextView text, CheckBox box, T item);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A plain holder is enough because the views are looked up again on each bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View row = holder.itemView;
        CheckBox box = row.findViewById(R.id.cb_select);
        // A recycled row's checkbox still carries the previous item's listener. Without this
        // clear, a subclass calling setChecked during bind would write into that old item.
        box.setOnCheckedChangeListener(null);
        bind(row, row.findViewById(R.id.im_icon), row.findViewById(R.id.tv_name), box, items.get(position));
    }

    @Override
    public int getItemCount() {
        // Reads the list live, so callers that change it must also notify the adapter.
        return items.size();
    }
}
