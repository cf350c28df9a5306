package app.ui.antivirus.fragment;

import com.lorvono.battery.booster.khaledver.six.adapter.VirusAdapter;
import com.lorvono.battery.booster.khaledver.six.screen.antivirus.fragment.ListAppVirusFragment;

/**
 * Holds the fragment for VirusAdapter item events; declares no methods itself.
 */
public class VirusItemListener implements VirusAdapter.ItemListener {

    public final ListAppVirusFragment fragment;

    public VirusItemListener(ListAppVirusFragment fragment) {
        this.fragment = fragment;
    }
}
