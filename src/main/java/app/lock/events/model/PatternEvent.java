/*
 * LockEvent carrying one BoostSession.BoostType value, set in the constructor.
 */
package app.lock.events.model;

import com.lorvono.battery.booster.core.shared.util.BoostSession;

public class PatternEvent extends LockEvent {
  public BoostSession.BoostType type;

  public PatternEvent(BoostSession.BoostType type) {
    this.type = type;
  }
}
