/*
 * Single-method interface for objects that callers can tell to refresh.
 */
package app.lock.ui;

public interface Refreshable {

    void refresh();
}
