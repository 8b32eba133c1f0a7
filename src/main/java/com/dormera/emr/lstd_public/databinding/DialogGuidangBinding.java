/*
 * Exposes the views of the dialog_guidang layout: the RelativeLayouts rlCancel and rlOk and the
 * TextViews tvCancle, tvContent and tvOk under a LinearLayout root. Either inflate overload
 * delegates to bind. bind checks the five ids in the order rl_cancel, rl_ok, tv_cancle,
 * tv_content, tv_ok, and either returns a binding with all fields set or throws for the first id
 * it cannot find.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class DialogGuidangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlOk;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  private DialogGuidangBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlCancel,
      @NonNull RelativeLayout rlOk, @NonNull TextView tvCancle, @NonNull TextView tvContent,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.rlCancel = rlCancel;
    this.rlOk = rlOk;
    this.tvCancle = tvCancle;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuidangBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, leaving layout params to whoever adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuidangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflating, so when attachToParent is true the parent must
    // not be null.
    View root = inflater.inflate(R.layout.dialog_guidang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuidangBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups stop at the first absent view; for example, if tv_content is missing, tv_ok is never
    // searched, and the error names tv_content.
    missingId: {
      id = R.id.rl_cancel;
      RelativeLayout rlCancel = (RelativeLayout) rootView.findViewById(id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.rl_ok;
      RelativeLayout rlOk = (RelativeLayout) rootView.findViewById(id);
      if (rlOk == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      // The id name tv_cancle is used exactly as the layout declares it; renaming it in the layout
      // without updating this lookup makes bind throw.
      TextView tvCancle = (TextView) rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout, otherwise
      // ClassCastException.
      return new DialogGuidangBinding((LinearLayout) rootView, rlCancel, rlOk, tvCancle, tvContent,
          tvOk);
    }
    // The id is turned back into its resource name so the exception names the view instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
