/*
 * onCreate builds the view, and PermissionX then reads the two button views and the permission
 * list through the RationaleDialog getters to attach its own actions. The button fields are filled
 * only in onCreate, so the getters return null until the dialog has been created.
 */
package com.dormera.emr.lstd_public.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.utils.PermissionHelper;
import com.permissionx.guolindev.dialog.RationaleDialog;

import java.util.Collections;
import java.util.List;

/**
 * PermissionX's dialog for denied permissions (layout permission_dialog_layout): the message,
 * one permissions_item row per permission, and the positive/negative buttons that PermissionX
 * wires to "open settings" and "cancel".
 */
public class CustomDialog extends RationaleDialog {

    private final String message;
    private final List<String> permissions;
    private View positiveBtn;
    private View negativeBtn;

    public CustomDialog(Context context, String message, List<String> permissions) {
        super(context);
        this.message = message;
        this.permissions = permissions;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The feature request must come before setContentView; the window throws if it is
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = LayoutInflater.from(getContext()).inflate(R.layout.permission_dialog_layout, null);
        setContentView(root);
        ((TextView) root.findViewById(R.id.messageText)).setText(message);
        positiveBtn = root.findViewById(R.id.positiveBtn);
        negativeBtn = root.findViewById(R.id.negativeBtn);

        LinearLayout permissionsLayout = root.findViewById(R.id.permissionsLayout);
        // Each permission is described on its own through PermissionHelper; one whose text comes
        // back empty gets no row but is still returned by getPermissionsToRequest.
        for (String permission : permissions) {
            String text = PermissionHelper.INSTANCE.generatePermissionsText(getContext(),
                    Collections.singletonList(permission));
            if (text.isEmpty()) {
                continue;
            }
            TextView item = (TextView) LayoutInflater.from(getContext())
                    .inflate(R.layout.permissions_item, permissionsLayout, false);
            item.setText(text);
            permissionsLayout.addView(item);
        }
        // Width is 86% of the screen, truncated to int, e.g. 928px on a 1080px screen; height
        // follows the content.
        getWindow().setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.86f),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @NonNull
    @Override
    public View getPositiveButton() {
        return positiveBtn;
    }

    @Override
    public View getNegativeButton() {
        return negativeBtn;
    }

    @NonNull
    @Override
    public List<String> getPermissionsToRequest() {
        return permissions;
    }
}
