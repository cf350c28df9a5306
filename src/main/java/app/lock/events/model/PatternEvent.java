package app.lock.events.model;

import app.lock.core.common.shared.module.boost.BoostSession;

public class PatternEvent extends LockEvent {
  public BoostSession.BoostType pattern;

  /**
   * Stores whatever type is passed in, including null.
   */
  public PatternEvent(BoostSession.BoostType pattern) {
    this.pattern = pattern;
  }
}
