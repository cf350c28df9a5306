/*
 * Lists flagged apps and passes the tapped app to a listener that handles its removal.
 */
package com.lorvono.battery.booster.khaledver.six.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import booster.cleaner.app.core.shared.module.model.AppItem;

import java.util.List;

public class VirusAdapter extends RowAdapter<AppItem> {
    public interface ItemListener {
        void onUninstall(AppItem item);
    }

    public final ItemListener listener;

    public VirusAdapter(List<AppItem> items, ItemListener listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    public void bind(View row, ImageView icon, TextView text, CheckBox box, AppItem item) {
        icon.setImageDrawable(item.appInfo.loadIcon(row.getContext().getPackageManager()));
        text.setText(item.getAppName());
        box.setVisibility(View.GONE);
        // A row tap calls the constructor's listener directly, so one must be supplied.
        row.setOnClickListener(v -> listener.onUninstall(item));
    }
}
