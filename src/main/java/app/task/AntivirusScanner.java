package app.task;

import booster.cleaner.app.core.shared.module.model.AppItem;

import java.util.List;

public class AntivirusScanner {
    public interface ScanListener {
        void onScanUpdate(String pkg, String virusCount, String dangerousCount, String progress);

        void onScanComplete(List<AppItem> virusList, List<AppItem> dangerousList);
    }
}
