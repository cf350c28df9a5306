package com.lorvono.battery.booster.khaledver.six.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

import com.lorvono.battery.booster.khaledver.six.R;

public class DialogSelection_ViewBinding implements Unbinder {

  public DialogSelection_ViewBinding(final DialogSelection target, View source) {
    target.tvTitle = c_2.b(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = c_2.b(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    View view;
    // Each action id is resolved twice: once as a View for the listener, and again with
    // TextView.class for the typed field on target.
    view = c_2.a(source, R.id.tv_action_1, "field 'tvAction1' and method 'click'");
    target.tvAction1 = c_2.a(view, R.id.tv_action_1, "field 'tvAction1'", TextView.class);
    // The binding keeps its own reference besides the one stored on target.
    tvAction1 = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.click(v);
      }
    });
    view = c_2.a(source, R.id.tv_action_2, "field 'tvAction2' and method 'click'");
    target.tvAction2 = c_2.a(view, R.id.tv_action_2, "field 'tvAction2'", TextView.class);
    tvAction2 = view;
    // Both actions share target.click, which has to distinguish them by the passed view.
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.click(v);
      }
    });
  }
  public View tvAction1;

  public View tvAction2;
}
