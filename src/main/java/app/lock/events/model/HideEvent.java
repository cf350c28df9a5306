/*
 * LockEvent with no fields, told apart only by its type.
 */
package app.lock.events.model;

public class HideEvent extends LockEvent {
}
