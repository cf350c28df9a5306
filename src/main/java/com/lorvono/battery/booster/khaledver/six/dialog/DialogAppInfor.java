package com.lorvono.battery.booster.khaledver.six.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lorvono.battery.booster.khaledver.six.R;
import com.makeramen.roundedimageview.RoundedImageView;

import app.adapter.AppManagerAdapter;
import booster.cleaner.app.core.shared.module.model.AppItem;

/** An app's icon, name, version, install date, size and the permissions it asks for. */
public class DialogAppInfor extends DialogFragment {
    public RoundedImageView imIconApp;
    public TextView tvAppName;
    public TextView tvVersion;
    public TextView tvDate;
    public TextView tvSize;
    public RecyclerView rcvPermisson;
    public AppItem item;

    public static DialogAppInfor newInstance(AppItem item) {
        DialogAppInfor dialog = new DialogAppInfor();
        dialog.item = item;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_app_infor, null);
        ButterKnife.bind(this, view);
        PackageManager pm = getActivity().getPackageManager();
        imIconApp.setImageDrawable(item.appInfo.loadIcon(pm));
        tvAppName.setText(item.getAppName());
        String[] details = AppManagerAdapter.details(getActivity(), item);
        tvSize.setText(details[0]);
        tvDate.setText(details[1]);
        String[] permissions = new String[0];
        try {
            PackageInfo info = pm.getPackageInfo(item.appInfo.packageName, PackageManager.GET_PERMISSIONS);
            tvVersion.setText(info.versionName);
            if (info.requestedPermissions != null) permissions = info.requestedPermissions;
        } catch (PackageManager.NameNotFoundException ignored) {
            // Uninstalled meanwhile: no version or permissions to show.
        }
        String[] rows = permissions;
        rcvPermisson.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(rows[position]);
            }

            @Override
            public int getItemCount() {
                return rows.length;
            }
        });
        return new AlertDialog.Builder(getActivity()).setView(view).create();
    }

    public void click(View view) {
        if (view.getId() == R.id.tv_uninstall) {
            startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + item.appInfo.packageName)));
        }
        dismiss();
    }
}
