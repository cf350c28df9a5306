/*
 * Connects the smart charger boost screen to SmartChargerBoostActivity using ButterKnife. It
 * handles the toolbar menu click inline rather than through an activity method, sending the user
 * back to the main screen. unbind() clears the four view fields and the single listener once; a
 * second call throws.
 */
package com.lorvono.battery.booster.khaledver.six.screen.smartCharger;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvono.battery.booster.khaledver.six.R;
import com.lorvono.battery.booster.khaledver.six.screen.main.MainActivity;
import com.lorvono.battery.booster.khaledver.six.widget.PinChargerView;
import com.lorvono.battery.booster.core.shared.util.BoostSession;

public class SmartChargerBoostActivity_ViewBinding implements Unbinder {

  public SmartChargerBoostActivity target;
  /**
   * The only clickable view, kept so that unbind() can remove its listener.
   */
  public View menuToolbarView;


  public SmartChargerBoostActivity_ViewBinding(SmartChargerBoostActivity target, View source) {
    this.target = target;

    target.imBackToolbar = Utils.findRequiredViewAsType(source, R.id.im_back_toolbar, "field 'imBackToolbar'", ImageView.class);
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'tvTitleToolbar'", TextView.class);
    target.mPinChargerView = Utils.findRequiredViewAsType(source, R.id.pinChargerView, "field 'mPinChargerView'", PinChargerView.class);
    View view;
    // One lookup serves two purposes: the menu view is stored in imMenuToolbar and is also given
    // the listener.
    view = Utils.findRequiredView(source, R.id.id_menu_toolbar, "field 'imMenuToolbar' and method 'click'");
    target.imMenuToolbar = Utils.castView(view, R.id.id_menu_toolbar, "field 'imMenuToolbar'", ImageView.class);
    menuToolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Menu button reopens the main screen on the smart charge function
        if (clickedView.getId() == R.id.id_menu_toolbar) {
          // openedMain is set before finish(), so it is already true while the activity shuts
          // down.
          target.openedMain = true;
          Intent intent = new Intent(target, MainActivity.class);
          // With CLEAR_TOP, if MainActivity is already in the task, the activities above it are
          // closed and that instance is reused instead of a new one being stacked.
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
          // An intent extra key must match exactly, spaces included, the key the receiving screen
          // looks up.
          intent.putExtra("data open function", BoostSession.BoostType.SMART_CHARGE.value);
          target.startActivity(intent);
          // finish() removes this screen, so going back from the main screen does not return here.
          target.finish();
        }
      }
    });
  }

  @Override
  public void unbind() {
    SmartChargerBoostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imBackToolbar = null;
    target.tvTitleToolbar = null;
    target.imMenuToolbar = null;
    target.mPinChargerView = null;

    // Detaching the listener drops the menu view's captured reference to the activity.
    menuToolbarView.setOnClickListener(null);
    menuToolbarView = null;
  }
}
