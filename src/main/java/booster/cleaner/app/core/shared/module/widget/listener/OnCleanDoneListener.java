package booster.cleaner.app.core.shared.module.widget.listener;

/** Called once the clean animation has gone through every selected item. */
public interface OnCleanDoneListener {
    void onCleanDone();
}
