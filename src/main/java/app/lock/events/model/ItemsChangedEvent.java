package app.lock.events.model;

import app.lock.core.common.shared.module.data.LockEntry;

import java.util.List;

public class ItemsChangedEvent extends LockEvent {
  public List<LockEntry> items;

  /**
   * Keeps the given list reference as is, without copying it.
   */
  public ItemsChangedEvent(List<LockEntry> items) {
    super();
    this.items = items;
  }
}
