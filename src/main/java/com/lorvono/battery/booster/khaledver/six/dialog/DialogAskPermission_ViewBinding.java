/*
 * Fills DialogAskPermission.tvContent from source and wires the tv_action_1 view as the confirm
 * button. unbind later removes its listener.
 */
package com.lorvono.battery.booster.khaledver.six.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvono.battery.booster.khaledver.six.R;

public class DialogAskPermission_ViewBinding implements Unbinder {

  /**
   * Only tv_action_1 gets a listener. A tap calls target.dismiss() first, then callback.
   */
  public DialogAskPermission_ViewBinding(final DialogAskPermission target, View source) {
    // Required lookup. The message chosen in onCreateDialog is written into this view.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_action_1, "method 'click'");
    // Kept on the binding rather than on target, so that unbind can detach the listener.
    tvAction1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The switch has one case, so a tap from any other view id does nothing.
        switch (v.getId()) {
            case R.id.tv_action_1:
                target.dismiss();
                DialogAskPermission.OnConfirmListener callback = target.callback;
                // callback is optional; when it is null, only target.dismiss runs.
                if (callback != null) {
                    callback.onConfirm();
                }
                break;
        }
      }
    });
  }
  public View tvAction1;

  @Override
  public void unbind() {
    // Clears only the confirm listener and this reference. target.tvContent stays set.
    tvAction1.setOnClickListener(null);
    tvAction1 = null;
  }
}
