/*
 * A named group of junk files. getSize sums the sizes again on each call and counts checked and
 * unchecked items alike.
 */
package booster.cleaner.app.core.shared.module.model;

import java.util.ArrayList;
import java.util.List;

public class JunkGroup {
    public String name;
    public List<JunkItem> items = new ArrayList<>();

    public JunkGroup(String name) {
        this.name = name;
    }

    public long getSize() {
        long size = 0;
        for (JunkItem item : items) size += item.size;
        return size;
    }
}
