package com.lorvono.battery.booster.khaledver.six.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

import com.lorvono.battery.booster.khaledver.six.R;

public class DialogAskPermission_ViewBinding implements Unbinder {

  /**
   * Only tv_action_1 gets a listener. A tap calls target.a(false, false) first, then callback.
   */
  public DialogAskPermission_ViewBinding(final DialogAskPermission target, View source) {
    target.tvContent = c_2.b(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    View view;
    view = c_2.a(source, R.id.tv_action_1, "method 'click'");
    tvAction1 = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        switch (v.getId()) {
            case R.id.tv_action_1:
                target.a(false, false);
                DialogAskPermission.OnConfirmListener callback = target.callback;
                // callback is optional; when it is null, only target.a runs.
                if (callback != null) {
                    callback.onConfirm();
                }
                break;
        }
      }
    });
  }
  public View tvAction1;
}
