package app.task;

import booster.cleaner.app.core.shared.module.model.AppItem;

import java.util.List;

public class BoostScanner {
    public interface ScanCallback {
        void onScanProgress(String message);

        void onScanFinished(List<AppItem> items);
    }
}
