/*
 * Binds a form layout rooted in a LinearLayout to typed references for its two text inputs, a
 * radio group, seven radio buttons and a text view. inflate delegates to bind, which looks up each
 * id in order and builds the holder only when none is missing. Otherwise it throws
 * NullPointerException naming the first absent id.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

/**
 * Immutable view holder created only through inflate or bind; its public fields are final and
 * guaranteed non-null after construction.
 */
public final class ActivityZloutcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtLiyuanBeizhu;

  @NonNull
  public final EditText edtZhuanguiLiaochengBeizhu;

  @NonNull
  public final RadioButton rbIcu;

  @NonNull
  public final RadioButton rbJizhen;

  @NonNull
  public final RadioButton rbLiyuan;

  @NonNull
  public final RadioButton rbPutong;

  @NonNull
  public final RadioButton rbQita;

  @NonNull
  public final RadioButton rbSiwang;

  @NonNull
  public final RadioButton rbZgZhuanyuan;

  @NonNull
  public final RadioGroup rgLcZhuanguiAll;

  @NonNull
  public final TextView saveZhuanguiLiaocheng;

  /**
   * Only stores its arguments; bind must pass them in this exact parameter order, since many share
   * the RadioButton type and a swap would still compile.
   */
  private ActivityZloutcomeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtLiyuanBeizhu, @NonNull EditText edtZhuanguiLiaochengBeizhu,
      @NonNull RadioButton rbIcu, @NonNull RadioButton rbJizhen, @NonNull RadioButton rbLiyuan,
      @NonNull RadioButton rbPutong, @NonNull RadioButton rbQita, @NonNull RadioButton rbSiwang,
      @NonNull RadioButton rbZgZhuanyuan, @NonNull RadioGroup rgLcZhuanguiAll,
      @NonNull TextView saveZhuanguiLiaocheng) {
    this.rootView = rootView;
    this.edtLiyuanBeizhu = edtLiyuanBeizhu;
    this.edtZhuanguiLiaochengBeizhu = edtZhuanguiLiaochengBeizhu;
    this.rbIcu = rbIcu;
    this.rbJizhen = rbJizhen;
    this.rbLiyuan = rbLiyuan;
    this.rbPutong = rbPutong;
    this.rbQita = rbQita;
    this.rbSiwang = rbSiwang;
    this.rbZgZhuanyuan = rbZgZhuanyuan;
    this.rgLcZhuanguiAll = rgLcZhuanguiAll;
    this.saveZhuanguiLiaocheng = saveZhuanguiLiaocheng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZloutcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZloutcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent yields parent-appropriate LayoutParams while keeping attachment manual, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_zloutcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZloutcomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported when several are missing: only the earliest
    // one is named, and later ids go unchecked.
    missingId: {
      id = R.id.edt_liyuan_beizhu;
      EditText edtLiyuanBeizhu = rootView.findViewById(id);
      if (edtLiyuanBeizhu == null) {
        break missingId;
      }

      id = R.id.edt_zhuangui_liaocheng_beizhu;
      EditText edtZhuanguiLiaochengBeizhu = rootView.findViewById(id);
      if (edtZhuanguiLiaochengBeizhu == null) {
        break missingId;
      }

      id = R.id.rb_icu;
      RadioButton rbIcu = rootView.findViewById(id);
      if (rbIcu == null) {
        break missingId;
      }

      id = R.id.rb_jizhen;
      RadioButton rbJizhen = rootView.findViewById(id);
      if (rbJizhen == null) {
        break missingId;
      }

      id = R.id.rb_liyuan;
      RadioButton rbLiyuan = rootView.findViewById(id);
      if (rbLiyuan == null) {
        break missingId;
      }

      id = R.id.rb_putong;
      RadioButton rbPutong = rootView.findViewById(id);
      if (rbPutong == null) {
        break missingId;
      }

      id = R.id.rb_qita;
      RadioButton rbQita = rootView.findViewById(id);
      if (rbQita == null) {
        break missingId;
      }

      id = R.id.rb_siwang;
      RadioButton rbSiwang = rootView.findViewById(id);
      if (rbSiwang == null) {
        break missingId;
      }

      id = R.id.rb_zg_zhuanyuan;
      RadioButton rbZgZhuanyuan = rootView.findViewById(id);
      if (rbZgZhuanyuan == null) {
        break missingId;
      }

      // The radio group and the buttons are bound as independent references; this class does not
      // check that the buttons sit inside this group.
      id = R.id.rg_lc_zhuangui_all;
      RadioGroup rgLcZhuanguiAll = rootView.findViewById(id);
      if (rgLcZhuanguiAll == null) {
        break missingId;
      }

      id = R.id.save_zhuangui_liaocheng;
      TextView saveZhuanguiLiaocheng = rootView.findViewById(id);
      if (saveZhuanguiLiaocheng == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityZloutcomeBinding((LinearLayout) rootView, edtLiyuanBeizhu,
          edtZhuanguiLiaochengBeizhu, rbIcu, rbJizhen, rbLiyuan, rbPutong, rbQita, rbSiwang,
          rbZgZhuanyuan, rgLcZhuanguiAll, saveZhuanguiLiaocheng);
    }
    // id still holds the value of the lookup that broke out of the block, so the message names
    // that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
