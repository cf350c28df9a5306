/*
 * Looks up the views of DialogAppInfor's layout inside source and stores them in the dialog's
 * fields. It also sends taps on the cancel and uninstall views to target.click. All lookups happen
 * once, in the constructor, so the layout must already be inflated. unbind removes the two click
 * listeners and drops this binding's own references to those views.
 */
package com.lorvono.battery.booster.khaledver.six.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvono.battery.booster.khaledver.six.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class DialogAppInfor_ViewBinding implements Unbinder {

  public DialogAppInfor_ViewBinding(final DialogAppInfor target, View source) {
    // Each lookup is required: if the id is missing from source, or the view has another type,
    // ButterKnife fails here instead of leaving the field null.
    target.imIconApp = Utils.findRequiredViewAsType(source, R.id.im_iconApp, "field 'imIconApp'", RoundedImageView.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tv_appname, "field 'tvAppName'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.rcvPermisson = Utils.findRequiredViewAsType(source, R.id.rcv_permission, "field 'rcvPermisson'", RecyclerView.class);
    View view;
    // tv_cancel and tv_uninstall have no field on target. The binding keeps each view itself so
    // that unbind can reach it later.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'click'");
    tvCancel = view;
    // The debouncing listener drops a repeated tap that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_uninstall, "method 'click'");
    tvUninstall = view;
    // Same handler as cancel. target.click receives the tapped view, so one method serves both
    // buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }
  public View tvCancel;

  public View tvUninstall;

  @Override
  public void unbind() {
    // Only the listeners and the binding's references are cleared. The fields set on target keep
    // their views.
    tvCancel.setOnClickListener(null);
    tvCancel = null;
    tvUninstall.setOnClickListener(null);
    tvUninstall = null;
  }
}
