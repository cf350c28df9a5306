/*
 * Binds installed apps to list rows for the app manager. Each row shows the app icon, its name and
 * a details line with the APK's size and last-modified date. The checkbox is hidden, and a click
 * on the row goes to the listener.
 */
package app.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.Formatter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvono.battery.booster.khaledver.six.R;
import com.lorvono.battery.booster.khaledver.six.adapter.RowAdapter;

import booster.cleaner.app.core.shared.module.model.AppItem;

import java.io.File;
import java.util.List;

public class AppManagerAdapter extends RowAdapter<AppItem> {
    public interface ItemClickListener {
        void onItemClick(AppItem item);
    }

    public final ItemClickListener listener;

    public AppManagerAdapter(List<AppItem> items, ItemClickListener listener) {
        super(items);
        this.listener = listener;
    }

    /**
     * Reads the installed APK file at sourceDir. Index 0 is its size formatted for display and
     * index 1 its modification time as a locale date. A missing file gives length 0 and time 0.
     */
    public static String[] details(Context context, AppItem item) {
        File apk = new File(item.appInfo.sourceDir);
        return new String[]{Formatter.formatFileSize(context, apk.length()), DateFormat.getDateFormat(context).format(apk.lastModified())};
    }

    @Override
    public void bind(View row, ImageView icon, TextView text, CheckBox box, AppItem item) {
        Context context = row.getContext();
        String[] details = details(context, item);
        icon.setImageDrawable(item.appInfo.loadIcon(context.getPackageManager()));
        text.setText(item.getAppName() + "\n" + context.getString(R.string.app_details, details[0], details[1]));
        // These rows take no selection, so the checkbox is hidden.
        box.setVisibility(View.GONE);
        row.setOnClickListener(v -> listener.onItemClick(item));
    }
}
