/*
 * LockEvent carrying a list of CommLockInfo items; the list reference is stored as given, not
 * copied.
 */
package app.lock.events.model;

import com.lorvono.battery.booster.khaledver.six.lock.model.CommLockInfo;

import java.util.List;

public class ItemsChangedEvent extends LockEvent {
  public List<CommLockInfo> items;

  public ItemsChangedEvent(List<CommLockInfo> items) {
    super();
    this.items = items;
  }
}
