/*
 * Binds the do-not-disturb activity's views and clicks. The constructor stores the toolbar, rows,
 * labels and switch in the target, and attaches debouncing listeners that forward to target.click
 * on the start row, the stop row and the rlDND row. unbind clears the target's fields and those
 * listeners, and it can run only once.
 */
package com.lorvono.battery.booster.khaledver.six.screen.notDissturb;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvono.battery.booster.khaledver.six.R;

public class NotDissturbActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeat call is detected.
   */
  public NotDissturbActivity target;

  /**
   * Kept only to remove their listeners in unbind, because rlDND has no field on the target.
   */
  public View rlDNDStartView;
  public View rlDNDStopView;
  public View rlDNDView;

  public NotDissturbActivity_ViewBinding(final NotDissturbActivity target, View source) {
    this.target = target;

    target.imBack = Utils.findRequiredViewAsType(source, R.id.im_back_toolbar, "field 'imBack'", ImageView.class);
    target.tvToolbar = Utils.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
    View view;
    // Found as a plain View first, then cast, because the same view serves both as a field and as
    // a click source; the description names both in any error.
    view = Utils.findRequiredView(source, R.id.rl_DND_start, "field 'rlDNDStart' and method 'click'");
    target.rlDNDStart = Utils.castView(view, R.id.rl_DND_start, "field 'rlDNDStart'", LinearLayout.class);
    rlDNDStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_DND_stop, "field 'rlDNDStop' and method 'click'");
    target.rlDNDStop = Utils.castView(view, R.id.rl_DND_stop, "field 'rlDNDStop'", LinearLayout.class);
    rlDNDStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvDNDStart = Utils.findRequiredViewAsType(source, R.id.tv_DND_start, "field 'tvDNDStart'", TextView.class);
    target.tvDNDStartSecond = Utils.findRequiredViewAsType(source, R.id.tv_DND_start_time, "field 'tvDNDStartSecond'", TextView.class);
    target.tvDNDStop = Utils.findRequiredViewAsType(source, R.id.tv_DND_stop, "field 'tvDNDStop'", TextView.class);
    target.tvDNDStopSecond = Utils.findRequiredViewAsType(source, R.id.tv_DND_stop_time, "field 'tvDNDStopSecond'", TextView.class);
    target.tvEnable = Utils.findRequiredViewAsType(source, R.id.tvEnable, "field 'tvEnable'", TextView.class);
    target.swDND = Utils.findRequiredViewAsType(source, R.id.swDND, "field 'swDND'", SwitchCompat.class);
    // rlDND is bound only for clicks, so nothing is stored on the target for it.
    view = Utils.findRequiredView(source, R.id.rlDND, "method 'click'");
    rlDNDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override public void unbind() {
    NotDissturbActivity target = this.target;
    // A second call fails fast here instead of touching the already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imBack = null;
    target.tvToolbar = null;
    target.rlDNDStart = null;
    target.rlDNDStop = null;
    target.tvDNDStart = null;
    target.tvDNDStartSecond = null;
    target.tvDNDStop = null;
    target.tvDNDStopSecond = null;
    target.tvEnable = null;
    target.swDND = null;

    rlDNDStartView.setOnClickListener(null);
    rlDNDStartView = null;
    rlDNDStopView.setOnClickListener(null);
    rlDNDStopView = null;
    rlDNDView.setOnClickListener(null);
    rlDNDView = null;
  }
}
