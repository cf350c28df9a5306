package com.lorvono.battery.booster.khaledver.six.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

import com.lorvono.battery.booster.khaledver.six.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds DialogAppInfor's views from the given root and routes both the cancel and uninstall views
 * to its single click method.
 */
public class DialogAppInfor_ViewBinding implements Unbinder {

  public DialogAppInfor_ViewBinding(final DialogAppInfor target, View source) {
    target.imIconApp = c_2.b(source, R.id.im_iconApp, "field 'imIconApp'", RoundedImageView.class);
    target.tvAppName = c_2.b(source, R.id.tv_appname, "field 'tvAppName'", TextView.class);
    target.tvVersion = c_2.b(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvDate = c_2.b(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvSize = c_2.b(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.rcvPermisson = c_2.b(source, R.id.rcv_permission, "field 'rcvPermisson'", RecyclerView.class);
    View view;
    view = c_2.a(source, R.id.tv_cancel, "method 'click'");
    // The cancel view is kept in this field because the local variable is reused for the uninstall
    // view below.
    tvCancel = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.click(v);
      }
    });
    view = c_2.a(source, R.id.tv_uninstall, "method 'click'");
    tvUninstall = view;
    // Both listeners call the same target.click, so click must tell the buttons apart by the view
    // it receives.
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.click(v);
      }
    });
  }
  public View tvCancel;

  public View tvUninstall;
}
