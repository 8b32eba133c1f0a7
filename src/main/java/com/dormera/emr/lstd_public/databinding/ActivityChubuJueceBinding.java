/*
 * Binds the activity_chubu_juece layout's LinearLayout root and four views found by id to final
 * fields. Either inflate overload inflates the layout and calls bind on its root, and bind may
 * also be called on a root inflated elsewhere. The lookups run in the order
 * edt_zhuangui1_qita_beizhu, is_si_wang, qita_beizhu, save, and the first id not found ends the
 * search with a NullPointerException naming it, so a returned binding holds no null field.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityChubuJueceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtZhuangui1QitaBeizhu;

  @NonNull
  public final RadioGroup isSiWang;

  @NonNull
  public final LinearLayout qitaBeizhu;

  @NonNull
  public final TextView save;

  /**
   * Private, so instances come only through bind after every lookup has succeeded.
   */
  private ActivityChubuJueceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtZhuangui1QitaBeizhu, @NonNull RadioGroup isSiWang,
      @NonNull LinearLayout qitaBeizhu, @NonNull TextView save) {
    this.rootView = rootView;
    this.edtZhuangui1QitaBeizhu = edtZhuangui1QitaBeizhu;
    this.isSiWang = isSiWang;
    this.qitaBeizhu = qitaBeizhu;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChubuJueceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChubuJueceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chubu_juece, parent, false);
    // addView is only called here, after inflating with attach set to false, so it needs a
    // non-null parent, while inflate still returns the layout root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChubuJueceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id still in id.
    int id;
    missingId: {
      // First lookup; if absent, id already holds edt_zhuangui1_qita_beizhu and the exception
      // names it even when the later views exist.
      id = R.id.edt_zhuangui1_qita_beizhu;
      EditText edtZhuangui1QitaBeizhu = rootView.findViewById(id);
      if (edtZhuangui1QitaBeizhu == null) {
        break missingId;
      }

      id = R.id.is_si_wang;
      RadioGroup isSiWang = rootView.findViewById(id);
      if (isSiWang == null) {
        break missingId;
      }

      id = R.id.qita_beizhu;
      LinearLayout qitaBeizhu = rootView.findViewById(id);
      if (qitaBeizhu == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // Cast to LinearLayout only after all four lookups; any other root type fails here with
      // ClassCastException.
      return new ActivityChubuJueceBinding((LinearLayout) rootView, edtZhuangui1QitaBeizhu,
          isSiWang, qitaBeizhu, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
