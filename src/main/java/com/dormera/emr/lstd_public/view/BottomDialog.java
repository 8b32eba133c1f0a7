/*
 * The constructor inflates the sheet, wires three buttons to onClick and sizes the window: full
 * screen width, pinned to the bottom, as tall as its content. onClick routes each button by view
 * id to one listener method.
 */
package com.dormera.emr.lstd_public.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dormera.emr.lstd_public.R;

/**
 * The photo source sheet at the bottom of the screen (layout dialog_bottom): choose from the
 * album, take a picture, or cancel. Each button only reports to the listener; the listener
 * dismisses the dialog.
 */
public class BottomDialog extends Dialog implements View.OnClickListener {

    public interface BottomDialogListener {
        void chooseImg();

        void openCamera();

        void cancel();
    }

    private BottomDialogListener dialogListener;

    public BottomDialog(Context context) {
        super(context, R.style.BottomDialog);
        // The view is inflated with no parent, so the window height comes from the measurement
        // below rather than from the layout.
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_bottom, null);
        root.findViewById(R.id.btn_choose_img).setOnClickListener(this);
        root.findViewById(R.id.btn_open_camera).setOnClickListener(this);
        root.findViewById(R.id.btn_cancel).setOnClickListener(this);
        setContentView(root);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
        // Passing 0 for both specs means UNSPECIFIED, so the root reports its natural height,
        // which becomes the window height.
        root.measure(0, 0);
        lp.height = root.getMeasuredHeight();
        window.setAttributes(lp);
    }

    public void setDialogListener(BottomDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void onClick(View v) {
        // Without a listener, any of the three buttons closes the sheet.
        if (dialogListener == null) {
            dismiss();
            return;
        }
        // Only the three buttons registered in the constructor reach here, so there is no other
        // branch.
        int id = v.getId();
        if (id == R.id.btn_choose_img) {
            dialogListener.chooseImg();
        } else if (id == R.id.btn_open_camera) {
            dialogListener.openCamera();
        } else if (id == R.id.btn_cancel) {
            dialogListener.cancel();
        }
    }
}
