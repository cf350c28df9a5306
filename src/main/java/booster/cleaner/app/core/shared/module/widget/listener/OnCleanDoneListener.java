package booster.cleaner.app.core.shared.module.widget.listener;

/**
 * A single callback for when a clean has finished.
 */
public interface OnCleanDoneListener {
    void onCleanDone();
}
