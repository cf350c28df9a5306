package app.ui.appmanager;

import com.lorvono.battery.booster.khaledver.six.screen.appManager.AppManagerActivity;

import app.adapter.AppManagerAdapter;

/**
 * Holds the activity for AppManagerAdapter item clicks; declares no methods.
 */
public class AppManagerListener implements AppManagerAdapter.ItemClickListener {
    public final AppManagerActivity activity;

    public AppManagerListener(AppManagerActivity activity) {
        this.activity = activity;
    }
}
