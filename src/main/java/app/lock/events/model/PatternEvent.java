package app.lock.events.model;

import com.lorvono.battery.booster.core.shared.util.BoostSession;

public class PatternEvent extends LockEvent {
  public BoostSession.BoostType pattern;

  /**
   * Stores whatever type is passed in, including null.
   */
  public PatternEvent(BoostSession.BoostType pattern) {
    this.pattern = pattern;
  }
}
