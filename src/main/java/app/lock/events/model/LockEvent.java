/*
 * Empty base type shared by the event classes in this package.
 */
package app.lock.events.model;

public class LockEvent {
}
