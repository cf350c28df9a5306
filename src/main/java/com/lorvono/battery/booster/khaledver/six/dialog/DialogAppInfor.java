/*
 * Builds a dialog showing one app's icon, name, size, install date, version and requested
 * permissions, with a button that opens the system uninstall prompt. The item is handed in through
 * newInstance and read when the dialog is created. Permissions are listed with an anonymous
 * RowAdapter that shows text only.
 */
package com.lorvono.battery.booster.khaledver.six.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lorvono.battery.booster.khaledver.six.R;
import com.lorvono.battery.booster.khaledver.six.adapter.RowAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

import app.adapter.AppManagerAdapter;
import booster.cleaner.app.core.shared.module.model.AppItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DialogAppInfor extends DialogFragment {
    public RoundedImageView imIconApp;
    public TextView tvAppName;
    public TextView tvVersion;
    public TextView tvDate;
    public TextView tvSize;
    public RecyclerView rcvPermisson;
    public AppItem item;

    /**
     * Keeps the app item on the fragment so onCreateDialog can read it.
     */
    public static DialogAppInfor newInstance(AppItem item) {
        DialogAppInfor dialog = new DialogAppInfor();
        dialog.item = item;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_app_infor, null);
        // Binds this fragment's views to the inflated layout. It must run before the fields below
        // are used.
        ButterKnife.bind(this, view);
        PackageManager pm = getActivity().getPackageManager();
        imIconApp.setImageDrawable(item.appInfo.loadIcon(pm));
        tvAppName.setText(item.getAppName());
        // The helper returns a pair: index 0 is the size text and index 1 is the date text.
        String[] details = AppManagerAdapter.details(getActivity(), item);
        tvSize.setText(details[0]);
        tvDate.setText(details[1]);
        List<String> permissions = new ArrayList<>();
        try {
            // GET_PERMISSIONS is what fills requestedPermissions on the returned info.
            PackageInfo info = pm.getPackageInfo(item.appInfo.packageName, PackageManager.GET_PERMISSIONS);
            tvVersion.setText(info.versionName);
            // The array is null when the app requests no permissions. In that case the list stays
            // empty and shows no rows.
            if (info.requestedPermissions != null) permissions.addAll(Arrays.asList(info.requestedPermissions));
        } catch (PackageManager.NameNotFoundException ignored) {
            // Uninstalled meanwhile: no version or permissions to show.
        }
        // Each permission string becomes a row. The icon is left unset and the checkbox is hidden.
        rcvPermisson.setAdapter(new RowAdapter<String>(permissions) {
            @Override
            public void bind(View row, ImageView icon, TextView text, CheckBox box, String permission) {
                text.setText(permission);
                box.setVisibility(View.GONE);
            }
        });
        return new AlertDialog.Builder(getActivity()).setView(view).create();
    }

    /**
     * The uninstall view opens the system delete prompt for this package. A click on any view
     * passed here dismisses the dialog.
     */
    public void click(View view) {
        if (view.getId() == R.id.tv_uninstall) {
            startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + item.appInfo.packageName)));
        }
        dismiss();
    }
}
