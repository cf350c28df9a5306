/*
 * Connects the settings screen's layout to SettingActivity using ButterKnife. The constructor
 * looks up each required view in source and stores typed references in the activity's fields.
 * Clicks on seven switches and five rows are routed to the activity's single click(View) handler.
 * The View fields keep each clickable view so that unbind() can detach its listener later.
 * unbind() may run only once after construction: it clears the activity's view fields and every
 * listener, and a second call throws IllegalStateException.
 */
package com.lorvono.battery.booster.khaledver.six.screen.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvono.battery.booster.khaledver.six.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind(); unbind() sets it to null, and that null is how a
     * later unbind() call detects that the bindings are already cleared.
     */
    public SettingActivity target;

    /**
     * Each View field below holds one clickable view found in the constructor, so that unbind()
     * can remove its listener; the constructor sets them all and unbind() nulls them.
     */
    public View uninstallScanView;

    public View installScanView;

    public View phoneBoostView;

    public View cpuCoolerView;

    public View batterySaveView;

    public View protectRealTimeView;

    public View notificationToggleView;

    public View createShortcutView;

    public View appProtectedView;

    public View ignoreListView;

    public View junkReminderView;

    public View disturbView;

    /**
     * Utils throws if any id is absent from source or is the wrong widget class, and the quoted
     * description names the field or method in the message; fields are filled in order, so a
     * failure partway leaves the earlier activity fields already set.
     */
    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        this.target = target;

        // view is reused for every clickable lookup: it is found once as a plain View, cast for
        // the activity field where there is one, kept in a field for unbind(), then given its
        // listener.
        View view;
        target.imBack = Utils.findRequiredViewAsType(source, R.id.im_back_toolbar, "field 'imBack'", ImageView.class);
        target.tvToolbar = Utils.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
        // The description mentions both a field and a method because this one view serves both.
        view = Utils.findRequiredView(source, R.id.sw_uninstall_scan, "field 'swUninstall' and method 'click'");
        target.swUninstall = Utils.castView(view, R.id.sw_uninstall_scan, "field 'swUninstall'", SwitchCompat.class);
        uninstallScanView = view;
        // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before the main
        // thread has finished with the previous one, so a fast double tap reaches click() once;
        // every listener in this class forwards to that same click(), which must tell the sources
        // apart by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // target here is the constructor parameter captured by the listener, not
                // this.target, so the activity stays reachable through this listener until
                // unbind() removes it.
                target.click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.sw_install_scan, "field 'swInstall' and method 'click'");
        target.swInstall = Utils.castView(view, R.id.sw_install_scan, "field 'swInstall'", SwitchCompat.class);
        installScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.sw_phone_boost, "field 'swPhoneBoost' and method 'click'");
        target.swPhoneBoost = Utils.castView(view, R.id.sw_phone_boost, "field 'swPhoneBoost'", SwitchCompat.class);
        phoneBoostView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.sw_cpu_cooler, "field 'swCpuCooler' and method 'click'");
        target.swCpuCooler = Utils.castView(view, R.id.sw_cpu_cooler, "field 'swCpuCooler'", SwitchCompat.class);
        cpuCoolerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.sw_battery_save, "field 'swBatterySave' and method 'click'");
        target.swBatterySave = Utils.castView(view, R.id.sw_battery_save, "field 'swBatterySave'", SwitchCompat.class);
        batterySaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.sw_protection_real_time, "field 'swProtectRealTime' and method 'click'");
        target.swProtectRealTime = Utils.castView(view, R.id.sw_protection_real_time, "field 'swProtectRealTime'", SwitchCompat.class);
        protectRealTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.sw_notificaiton_toggle, "field 'swNotificationToggle' and method 'click'");
        target.swNotificationToggle = Utils.castView(view, R.id.sw_notificaiton_toggle, "field 'swNotificationToggle'", SwitchCompat.class);
        notificationToggleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        // These two text views are bound as fields only and get no click handler.
        target.tvTimeRemind = Utils.findRequiredViewAsType(source, R.id.tv_time_junk_remind, "field 'tvTimeRemind'", TextView.class);
        target.tvTimeDnd = Utils.findRequiredViewAsType(source, R.id.tv_time_dnd, "field 'tvTimeDnd'", TextView.class);
        // The five rows from here on are bound for clicks only, and no activity field is assigned
        // for them, so these View fields are the only references kept for unbind().
        view = Utils.findRequiredView(source, R.id.ll_create_shortcut, "method 'click'");
        createShortcutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_app_protected, "method 'click'");
        appProtectedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ignore_list, "method 'click'");
        ignoreListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_junk_reminder, "method 'click'");
        junkReminderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_dissturb, "method 'click'");
        disturbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target into a local lets this.target be cleared first, so any later call hits
        // the null check.
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields releases the views; code in the activity that reads
        // these fields after unbind() will get null.
        target.imBack = null;
        target.tvToolbar = null;
        target.swUninstall = null;
        target.swInstall = null;
        target.swPhoneBoost = null;
        target.swCpuCooler = null;
        target.swBatterySave = null;
        target.swProtectRealTime = null;
        target.swNotificationToggle = null;
        target.tvTimeRemind = null;
        target.tvTimeDnd = null;

        // The anonymous listeners hold the activity, so each one is removed, or the views would
        // still reference the activity after unbind(); none of these fields can be null here,
        // because the constructor either sets all of them or throws.
        uninstallScanView.setOnClickListener(null);
        uninstallScanView = null;
        installScanView.setOnClickListener(null);
        installScanView = null;
        phoneBoostView.setOnClickListener(null);
        phoneBoostView = null;
        cpuCoolerView.setOnClickListener(null);
        cpuCoolerView = null;
        batterySaveView.setOnClickListener(null);
        batterySaveView = null;
        protectRealTimeView.setOnClickListener(null);
        protectRealTimeView = null;
        notificationToggleView.setOnClickListener(null);
        notificationToggleView = null;
        createShortcutView.setOnClickListener(null);
        createShortcutView = null;
        appProtectedView.setOnClickListener(null);
        appProtectedView = null;
        ignoreListView.setOnClickListener(null);
        ignoreListView = null;
        junkReminderView.setOnClickListener(null);
        junkReminderView = null;
        disturbView.setOnClickListener(null);
        disturbView = null;
    }
}
