/*
 * Forwards an uninstall request from a VirusAdapter row to the AntivirusActivity that hosts the
 * fragment.
 */
package app.ui.antivirus.fragment;

import com.lorvono.battery.booster.khaledver.six.adapter.VirusAdapter;
import com.lorvono.battery.booster.khaledver.six.screen.antivirus.AntivirusActivity;
import com.lorvono.battery.booster.khaledver.six.screen.antivirus.fragment.ListAppVirusFragment;

import booster.cleaner.app.core.shared.module.model.AppItem;

/**
 * Hands VirusAdapter item events to the fragment's activity.
 */
public class VirusItemListener implements VirusAdapter.ItemListener {

    public final ListAppVirusFragment fragment;

    public VirusItemListener(ListAppVirusFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The fragment must be attached to an AntivirusActivity: a detached fragment gets null from
     * getActivity, and any other host fails the cast.
     */
    @Override
    public void onUninstall(AppItem item) {
        ((AntivirusActivity) fragment.getActivity()).uninstall(item);
    }
}
