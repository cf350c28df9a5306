/*
 * Callback that receives one result of type T.
 */
package app.lock.events;

public interface ResultListener<T> {
    void onResult(T result);
}
