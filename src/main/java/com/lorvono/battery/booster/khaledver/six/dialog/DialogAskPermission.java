/*
 * A dialog fragment that asks the user to grant one permission. newInstance puts the action into
 * the arguments and keeps the confirm listener in a plain field. onCreateDialog inflates the
 * layout, binds tvContent, and picks the message from the action. onStart then dims what lies
 * behind and makes the window background transparent. show keeps at most one instance per
 * FragmentManager. The binding's confirm tap dismisses the dialog and then calls the listener.
 */
package com.lorvono.battery.booster.khaledver.six.dialog;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvono.battery.booster.khaledver.six.R;

public class DialogAskPermission extends DialogFragment {

    /**
     * Read from the arguments in onCreateDialog. It holds either a Settings action string or the
     * READ_EXTERNAL_STORAGE permission name.
     */
    public String action;

    /**
     * Null until ButterKnife.bind runs in onCreateDialog.
     */
    @BindView(R.id.tv_content)
    public TextView tvContent;
    
    /**
     * Called by the binding's click handler after dismiss() has run.
     */
    public interface OnConfirmListener {
        void onConfirm();
    }

    public DialogAskPermission() {
        // Required empty public constructor
    }

    /**
     * Held only in this field, never in the arguments. It may be null; the click handler checks
     * for that.
     */
    public OnConfirmListener callback;


    /**
     * Window settings are applied only when getDialog() holds a Dialog, and only after super.onStart has run.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // Flags are OR-ed into the existing ones, so flags already set stay. The dim amount of
            // 0.7 takes effect because FLAG_DIM_BEHIND is set as well.
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.dimAmount = 0.7f;
            windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND
                    | WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
            window.setAttributes(windowParams);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            // A transparent background lets the inflated layout set the dialog's look instead of
            // the default window frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * action comes from the arguments that newInstance sets. An action matching none
     * of the branches leaves the layout's own text.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Precondition: create the dialog through newInstance. Neither getArguments() nor action
        // is checked for null before use.
        action = getArguments().getString("action");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_ask_permission, null);
        // Binding must come before the branches below, because it is what fills tvContent.
        ButterKnife.bind(this, view);
        builder.setView(view);
        // Example: passing Settings.ACTION_USAGE_ACCESS_SETTINGS to newInstance selects the
        // grant_app_permission text.
        if (action.equals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)) {
            tvContent.setText(getString(R.string.overlay_permission));
        } else if (action.equals(Settings.ACTION_ACCESSIBILITY_SETTINGS)) {
            tvContent.setText(getString(R.string.accessibility_setting_permission));
        } else if (action.equals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)) {
            tvContent.setText(getString(R.string.listen_notification_permission));
        } else if (action.equals(Settings.ACTION_MANAGE_WRITE_SETTINGS)) {
            tvContent.setText(getString(R.string.write_setting_permission));
        } else if (action.equals(Settings.ACTION_USAGE_ACCESS_SETTINGS)) {
            tvContent.setText(getString(R.string.grant_app_permission));
        }else if (action.equals(READ_EXTERNAL_STORAGE)) {
            tvContent.setText(getString(R.string.external_storage_permission));
        }
        return builder.create();
    }


    public static DialogAskPermission newInstance(final String action,
                                                  OnConfirmListener callback) {
        // Uses the empty constructor, which the framework also needs when it re-creates the
        // fragment.
        DialogAskPermission fragment = new DialogAskPermission();
        fragment.callback = callback;
        Bundle args = new Bundle();
        // The key "action" must match the one read in onCreateDialog.
        args.putString("action", action);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The caller's tag is ignored. The class simple name is used instead, and super.show runs only
     * when findFragmentByTag returns null for it.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        String name = DialogAskPermission.class.getSimpleName();
        if (manager.findFragmentByTag(name) == null) {
            super.show(manager, name);
        }
    }

}
