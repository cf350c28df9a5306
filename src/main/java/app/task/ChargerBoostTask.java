package app.task;

import android.os.AsyncTask;

import com.lorvono.battery.booster.khaledver.six.screen.smartCharger.SmartChargerBoostActivity;

import booster.cleaner.app.core.shared.module.model.AppItem;

import java.util.List;

public class ChargerBoostTask extends AsyncTask<Void, Void, Void> {
    public final SmartChargerBoostActivity activity;
    public final List<AppItem> apps;

    public ChargerBoostTask(SmartChargerBoostActivity activity, List<AppItem> apps) {
        this.activity = activity;
        this.apps = apps;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        return null;
    }
}
