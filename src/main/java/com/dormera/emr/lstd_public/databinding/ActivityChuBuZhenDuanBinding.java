/*
 * Binds four id-tagged views of the activity_chu_bu_zhen_duan layout, an EditText, a RadioGroup, a
 * LinearLayout and a TextView, under a LinearLayout root. Both inflate overloads inflate that
 * layout and pass its root to bind, which checks the ids in declared order and throws on the first
 * not found. The same four ids and field types appear in ActivityChubuJueceBinding, which binds a
 * different layout.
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

public final class ActivityChuBuZhenDuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtZhuangui1QitaBeizhu;

  @NonNull
  public final RadioGroup isSiWang;

  /**
   * A LinearLayout distinct from the root; bind finds it by its own id somewhere under the root.
   */
  @NonNull
  public final LinearLayout qitaBeizhu;

  @NonNull
  public final TextView save;

  private ActivityChuBuZhenDuanBinding(@NonNull LinearLayout rootView,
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
  public static ActivityChuBuZhenDuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChuBuZhenDuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root even when a parent is given; the parent only
    // shapes layout params until addView attaches it.
    View root = inflater.inflate(R.layout.activity_chu_bu_zhen_duan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChuBuZhenDuanBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id still in id.
    int id;
    missingId: {
      id = R.id.edt_zhuangui1_qita_beizhu;
      EditText edtZhuangui1QitaBeizhu = rootView.findViewById(id);
      if (edtZhuangui1QitaBeizhu == null) {
        break missingId;
      }

      id = R.id.is_si_wang;
      // Assigned through findViewById's inferred type, so a non-RadioGroup under is_si_wang throws
      // ClassCastException here.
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

      return new ActivityChuBuZhenDuanBinding((LinearLayout) rootView, edtZhuangui1QitaBeizhu,
          isSiWang, qitaBeizhu, save);
    }
    // Reached only by a break, with id holding the first absent view; a layout lacking only save,
    // for example, yields the full resource name of save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
