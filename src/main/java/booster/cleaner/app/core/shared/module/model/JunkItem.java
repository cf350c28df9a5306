/*
 * A junk file whose size is read once, at creation; checked starts as true.
 */
package booster.cleaner.app.core.shared.module.model;

import java.io.File;

public class JunkItem {
    public File file;
    public long size;
    public boolean checked = true;

    public JunkItem(File file) {
        this.file = file;
        this.size = file.length();
    }
}
