/*
 * Routes each AppManagerAdapter row click to the owning AppManagerActivity by passing the clicked
 * AppItem to its showInfo method.
 */
package app.ui.appmanager;

import com.lorvono.battery.booster.khaledver.six.screen.appManager.AppManagerActivity;

import app.adapter.AppManagerAdapter;
import booster.cleaner.app.core.shared.module.model.AppItem;

/**
 * Hands AppManagerAdapter item clicks to the activity.
 */
public class AppManagerListener implements AppManagerAdapter.ItemClickListener {
    public final AppManagerActivity activity;

    public AppManagerListener(AppManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AppItem item) {
        // The item reaches the activity as it came from the adapter, with no filtering here.
        activity.showInfo(item);
    }
}
