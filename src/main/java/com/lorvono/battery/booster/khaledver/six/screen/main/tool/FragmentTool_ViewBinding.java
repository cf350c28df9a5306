/*
 * Binds the tool fragment's two RecyclerViews by id. unbind leaves those fields set, because
 * nothing else was attached.
 */
package com.lorvono.battery.booster.khaledver.six.screen.main.tool;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lorvono.battery.booster.khaledver.six.R;

public class FragmentTool_ViewBinding implements Unbinder {
  public FragmentTool_ViewBinding(FragmentTool target, View source) {
    // A missing id or a view that is not a RecyclerView makes this lookup throw.
    target.rcvCleanBoost = Utils.findRequiredViewAsType(source, R.id.rcv_clean_boost, "field 'rcvCleanBoost'", RecyclerView.class);
    target.rcvSecurity = Utils.findRequiredViewAsType(source, R.id.rcv_security, "field 'rcvSecurity'", RecyclerView.class);
  }

  @Override public void unbind() {
    // No click listeners to release.
  }
}
