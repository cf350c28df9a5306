/*
 * Connects the smart charger screen's layout to SmartChargerActivity using ButterKnife. The
 * constructor first fills the activity's view fields from source. It then attaches one debounced
 * listener each to the close icon, the turn-on text and the toolbar menu, all forwarding to the
 * activity's click(View). unbind() reverses this once, clearing the fields and detaching the
 * listeners; a second call throws IllegalStateException.
 */
package com.lorvono.battery.booster.khaledver.six.screen.smartCharger;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvono.battery.booster.khaledver.six.R;

public class SmartChargerActivity_ViewBinding implements Unbinder {

    public SmartChargerActivity target;
    /**
     * Kept only so that unbind() can detach their listeners; no activity field is assigned for
     * these three views.
     */
    public View closeView;
    public View turnOnView;
    public View menuToolbarView;


    public SmartChargerActivity_ViewBinding(SmartChargerActivity target, View source) {
        this.target = target;
        // The three layout containers are fetched with findRequiredView as plain Views with no
        // class check, unlike the typed lookups, which fail if the widget is not the requested
        // class.
        target.llSplashCharger = Utils.findRequiredView(source, R.id.ll_splash_charger, "field 'llSplashCharger'");
        target.llContent = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent'");
        target.imBack = Utils.findRequiredViewAsType(source, R.id.im_back_toolbar, "field 'imBack'", ImageView.class);
        target.swOnOff = Utils.findRequiredViewAsType(source, R.id.sw_onoff, "field 'swOnOff'", SwitchCompat.class);
        target.swWifi = Utils.findRequiredViewAsType(source, R.id.sw_wifi, "field 'swWifi'", SwitchCompat.class);
        target.swBrightness = Utils.findRequiredViewAsType(source, R.id.sw_brightness, "field 'swBrightness'", SwitchCompat.class);
        target.swBluetooth = Utils.findRequiredViewAsType(source, R.id.sw_bluetooth, "field 'swBluetooth'", SwitchCompat.class);
        target.swSynchronized = Utils.findRequiredViewAsType(source, R.id.sw_synchronized, "field 'swSynchronized'", SwitchCompat.class);
        target.swChargingFinish = Utils.findRequiredViewAsType(source, R.id.sw_charging_finish, "field 'swChargingFinish'", SwitchCompat.class);
        target.tvStatusWifi = Utils.findRequiredViewAsType(source, R.id.tv_status_wifi, "field 'tvStatusWifi'", TextView.class);
        target.tvStatusBrightness = Utils.findRequiredViewAsType(source, R.id.tv_status_brightness, "field 'tvStatusBrightness'", TextView.class);
        target.tvStatusBluetooth = Utils.findRequiredViewAsType(source, R.id.tv_status_bluetooth, "field 'tvStatusBluetooth'", TextView.class);
        target.tvStatusSync = Utils.findRequiredViewAsType(source, R.id.tv_status_sync, "field 'tvStatusSync'", TextView.class);
        target.llSettingsCharger = Utils.findRequiredView(source, R.id.ll_setting_charger, "field 'llSettingsCharger'");
        // All field lookups finish before any listener is attached, so a missing id stops
        // construction before any click can reach the activity.
        View view;
        view = Utils.findRequiredView(source, R.id.ic_close, "method 'click'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All three listeners forward to the same handler, which must distinguish the
                // close, turn-on and menu sources by the clicked view.
                target.click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_turn_on, "method 'click'");
        turnOnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_menu_toolbar, "method 'click'");
        menuToolbarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading target into a local before clearing this.target makes a second unbind() call hit
        // the null check.
        SmartChargerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Drops the activity's references to all fourteen bound views; afterwards, any read of
        // them in the activity gives null.
        target.llSplashCharger = null;
        target.llContent = null;
        target.imBack = null;
        target.swOnOff = null;
        target.swWifi = null;
        target.swBrightness = null;
        target.swBluetooth = null;
        target.swSynchronized = null;
        target.swChargingFinish = null;
        target.tvStatusWifi = null;
        target.tvStatusBrightness = null;
        target.tvStatusBluetooth = null;
        target.tvStatusSync = null;
        target.llSettingsCharger = null;



        // Each listener captures the activity, so it is removed to stop the view from keeping the
        // activity reachable.
        closeView.setOnClickListener(null);
        closeView = null;
        turnOnView.setOnClickListener(null);
        turnOnView = null;
        menuToolbarView.setOnClickListener(null);
        menuToolbarView = null;
    }
}
