/*
 * Shows installed apps as checkable rows and keeps each item's selected flag in step with its
 * checkbox.
 */
package com.lorvono.battery.booster.khaledver.six.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import booster.cleaner.app.core.shared.module.model.AppItem;

import java.util.List;

public class AppCheckAdapter extends RowAdapter<AppItem> {
    public final Runnable onChanged;

    public AppCheckAdapter(List<AppItem> items, Runnable onChanged) {
        super(items);
        this.onChanged = onChanged;
    }

    @Override
    public void bind(View row, ImageView icon, TextView text, CheckBox box, AppItem item) {
        icon.setImageDrawable(item.appInfo.loadIcon(row.getContext().getPackageManager()));
        text.setText(item.getAppName());
        box.setChecked(item.selected);
        // Set after setChecked so that restoring the saved state does not report a change.
        // RowAdapter has already cleared the recycled row's old listener.
        box.setOnCheckedChangeListener((button, checked) -> {
            item.selected = checked;
            if (onChanged != null) onChanged.run();
        });
        // Tapping anywhere on the row toggles the box, which runs the listener above.
        row.setOnClickListener(v -> box.toggle());
    }
}
