/*
 * Fills six FragmentHome view fields from the inflated layout: two RecyclerViews, two
 * CircularProgressIndicators for storage and memory, and two matching TextViews. Each lookup uses
 * findRequiredViewAsType, which throws if the id is missing or the view has another type. No
 * reference to the fragment is kept, and unbind does nothing, so after unbind the fields still
 * point at the views.
 */
package com.lorvono.battery.booster.khaledver.six.screen.main.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvono.battery.booster.khaledver.six.R;
import com.lorvono.battery.booster.khaledver.six.widget.circularprogressindicator.CircularProgressIndicator;

public class FragmentHome_ViewBinding implements Unbinder {

    public FragmentHome_ViewBinding(FragmentHome target, View source) {
        target.rcvHorizontal = Utils.findRequiredViewAsType(source, R.id.rcv_home_horizontal, "field 'rcvHorizontal'", RecyclerView.class);
        target.rcvVertical = Utils.findRequiredViewAsType(source, R.id.rcv_home_vertical, "field 'rcvVertical'", RecyclerView.class);
        target.prgStorageUsed = Utils.findRequiredViewAsType(source, R.id.prg_storage_used, "field 'prgStorageUsed'", CircularProgressIndicator.class);
        target.prgMemoryUsed = Utils.findRequiredViewAsType(source, R.id.prg_memory_used, "field 'prgMemoryUsed'", CircularProgressIndicator.class);
        target.tvMemoryUsed = Utils.findRequiredViewAsType(source, R.id.tv_memory_used, "field 'tvMemoryUsed'", TextView.class);
        target.tvStorageUsed = Utils.findRequiredViewAsType(source, R.id.tv_storage_used, "field 'tvStorageUsed'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
