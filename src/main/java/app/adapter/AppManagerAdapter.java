package app.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.battery.booster.khaledver.six.R;

import booster.cleaner.app.core.shared.module.model.AppItem;

import java.io.File;
import java.util.List;

/** Installed apps with their name, size and install date; a tap goes to the listener. */
public class AppManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface ItemClickListener {
        void onItemClick(AppItem item);
    }

    public final List<AppItem> items;
    public final ItemClickListener listener;

    public AppManagerAdapter(List<AppItem> items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    /** The app's size and install date (of its package file), as the rows and the info dialog show them. */
    public static String[] details(Context context, AppItem item) {
        File apk = new File(item.appInfo.sourceDir);
        return new String[]{Formatter.formatFileSize(context, apk.length()), DateFormat.getDateFormat(context).format(apk.lastModified())};
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppItem item = items.get(position);
        View view = holder.itemView;
        ((ImageView) view.findViewById(R.id.im_icon)).setImageDrawable(item.appInfo.loadIcon(view.getContext().getPackageManager()));
        String[] details = details(view.getContext(), item);
        ((TextView) view.findViewById(R.id.tv_name)).setText(item.getAppName() + "\n"
                + view.getContext().getString(R.string.app_details, details[0], details[1]));
        view.findViewById(R.id.cb_select).setVisibility(View.GONE);
        view.setOnClickListener(v -> listener.onItemClick(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
