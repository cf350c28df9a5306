/*
 * Shows the boost functions as icon-and-title rows and reports the tapped function to a listener
 * that callers assign after construction.
 */
package com.lorvono.battery.booster.khaledver.six.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvono.battery.booster.core.shared.util.BoostSession;

import java.util.Arrays;

public class FunctionAdapter extends RowAdapter<BoostSession.BoostType> {
    public interface Listener {
        void onFunctionSelected(BoostSession.BoostType boostType);
    }

    /**
     * Fixed per adapter, so every row it binds is laid out the same way.
     */
    public final BoostSession.Orientation orientation;
    public Listener listener;

    public FunctionAdapter(BoostSession.BoostType[] items, BoostSession.Orientation orientation) {
        super(Arrays.asList(items));
        this.orientation = orientation;
    }

    @Override
    public void bind(View row, ImageView icon, TextView text, CheckBox box, BoostSession.BoostType type) {
        // Horizontal lists let each row wrap its content so several rows fit side by side.
        // Otherwise the width from the layout is kept.
        if (orientation == BoostSession.Orientation.HORIZONTAL) row.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        icon.setImageResource(type.icon);
        text.setText(type.title);
        // Function rows are tapped, not checked, so the shared row's checkbox is hidden.
        box.setVisibility(View.GONE);
        row.setOnClickListener(v -> {
            // Taps before a listener is assigned do nothing.
            if (listener != null) listener.onFunctionSelected(type);
        });
    }
}
