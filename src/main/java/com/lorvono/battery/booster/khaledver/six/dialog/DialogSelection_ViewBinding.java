/*
 * Binds DialogSelection's title, content and two action views into its fields. Taps on either
 * action view go to target.click, which receives the tapped view.
 */
package com.lorvono.battery.booster.khaledver.six.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvono.battery.booster.khaledver.six.R;

public class DialogSelection_ViewBinding implements Unbinder {

  public DialogSelection_ViewBinding(final DialogSelection target, View source) {
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    View view;
    // Each action view serves as both a field and a click source. It is looked up once, then cast
    // to TextView; the cast fails if the view has another type.
    view = Utils.findRequiredView(source, R.id.tv_action_1, "field 'tvAction1' and method 'click'");
    target.tvAction1 = Utils.castView(view, R.id.tv_action_1, "field 'tvAction1'", TextView.class);
    // The binding keeps its own reference, which unbind uses. target.tvAction1 still holds the
    // view after unbind.
    tvAction1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Same pattern as tv_action_1. Both listeners call the same target.click method.
    view = Utils.findRequiredView(source, R.id.tv_action_2, "field 'tvAction2' and method 'click'");
    target.tvAction2 = Utils.castView(view, R.id.tv_action_2, "field 'tvAction2'", TextView.class);
    tvAction2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }
  public View tvAction1;

  public View tvAction2;

  @Override
  public void unbind() {
    // Only listeners and the binding's references are cleared. target.tvTitle, tvContent and both
    // action fields keep their views.
    tvAction1.setOnClickListener(null);
    tvAction1 = null;
    tvAction2.setOnClickListener(null);
    tvAction2 = null;
  }
}
