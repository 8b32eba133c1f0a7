/*
 * The Builder collects a message and two button texts with listeners, and createTwoButtonDialog
 * turns them into a new title-less dialog, hiding the layout's single-button section and showing
 * its two-button section. DaoyuanDialog itself stores nothing; all content lives in the inflated
 * layout.
 */
package com.dormera.emr.lstd_public.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.dormera.emr.lstd_public.R;

/**
 * A message dialog with two buttons (layout dialog_layout), built with DaoyuanDialog.Builder.
 * The buttons only call their listeners; the listeners dismiss the dialog.
 */
public class DaoyuanDialog extends Dialog {

    public DaoyuanDialog(Context context) {
        super(context);
    }

    /**
     * Setters return the builder for chaining; values never set stay null.
     */
    public static class Builder {
        private final Context context;
        private String message;
        private String positiveText;
        private String negativeText;
        private View.OnClickListener positiveListener;
        private View.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text, View.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, View.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Each call builds a fresh dialog from the builder's current values, so one builder can
         * produce several dialogs.
         */
        public DaoyuanDialog createTwoButtonDialog() {
            DaoyuanDialog dialog = new DaoyuanDialog(context);
            // Requested before setContentView at the end, as the window requires.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_layout, null);
            ((TextView) layout.findViewById(R.id.message)).setText(message);
            layout.findViewById(R.id.singleButtonLayout).setVisibility(View.GONE);
            layout.findViewById(R.id.twoButtonLayout).setVisibility(View.VISIBLE);
            Button positiveButton = layout.findViewById(R.id.positiveButton);
            positiveButton.setText(positiveText);
            // A null listener leaves the button doing nothing on tap, and a listener that does not
            // dismiss leaves the dialog open.
            positiveButton.setOnClickListener(positiveListener);
            Button negativeButton = layout.findViewById(R.id.negativeButton);
            negativeButton.setText(negativeText);
            negativeButton.setOnClickListener(negativeListener);
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
