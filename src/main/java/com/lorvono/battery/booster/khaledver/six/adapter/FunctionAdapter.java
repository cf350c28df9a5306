package com.lorvono.battery.booster.khaledver.six.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.battery.booster.core.shared.util.BoostSession;
import com.lorvono.battery.booster.khaledver.six.R;

/** A list of features, each with its icon and name; a tap reports the feature to listener. */
public class FunctionAdapter extends RecyclerView.Adapter<FunctionAdapter.Holder> {
    public interface Listener {
        void onFunctionSelected(BoostSession.BoostType boostType);
    }

    public final BoostSession.BoostType[] items;
    public final BoostSession.Orientation orientation;
    public Listener listener;

    public FunctionAdapter(BoostSession.BoostType[] items, BoostSession.Orientation orientation) {
        this.items = items;
        this.orientation = orientation;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_function, parent, false);
        if (orientation == BoostSession.Orientation.VERTICAL) {
            view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        BoostSession.BoostType type = items[position];
        holder.imIcon.setImageResource(type.icon);
        holder.tvName.setText(type.title);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onFunctionSelected(type);
        });
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView imIcon;
        public final TextView tvName;

        public Holder(View view) {
            super(view);
            imIcon = view.findViewById(R.id.im_icon);
            tvName = view.findViewById(R.id.tv_name);
        }
    }
}
