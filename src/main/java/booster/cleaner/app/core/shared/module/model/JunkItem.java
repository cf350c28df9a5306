package booster.cleaner.app.core.shared.module.model;

import java.io.File;

/** A junk file found by a scan; checked ones are cleaned. */
public class JunkItem {
    public File file;
    public long size;
    public boolean checked = true;

    public JunkItem(File file) {
        this.file = file;
        this.size = file.length();
    }
}
