/*
 * Gathers the seventeen child views of the activity_shenqinglvdao layout into one object with
 * typed fields: a button, three check boxes, eight edit texts, an image, a nested LinearLayout and
 * RelativeLayout, a RecyclerView and a text view. Either inflate overload ends in bind, which
 * finds each view by id. bind throws on the first view that is absent and otherwise builds the
 * instance. The fields are only references, so reading input values, check states or list contents
 * is left to the code that holds the binding.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityShenqinglvdaoBinding implements ViewBinding {
  /**
   * This is the outermost view of the layout. llRank is a separate LinearLayout found inside it by
   * id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CheckBox cbCzzlnl1;

  @NonNull
  public final CheckBox cbCzzlnl2;

  @NonNull
  public final CheckBox cbCzzlnl3;

  @NonNull
  public final EditText etGlEmile;

  @NonNull
  public final EditText etGlName;

  @NonNull
  public final EditText etGlPhone;

  @NonNull
  public final EditText etRests;

  @NonNull
  public final EditText etSqEmile;

  @NonNull
  public final EditText etSqName;

  @NonNull
  public final EditText etSqPhone;

  @NonNull
  public final EditText etUnit;

  @NonNull
  public final ImageView jjzyglImageView;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final RelativeLayout rlReadInfo;

  /**
   * Only the widget is bound. No adapter or layout manager is set here, so the holder must supply
   * both before any items show.
   */
  @NonNull
  public final RecyclerView shenqingRv;

  @NonNull
  public final TextView tvRank;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes only views it has
   * already found.
   */
  private ActivityShenqinglvdaoBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull CheckBox cbCzzlnl1, @NonNull CheckBox cbCzzlnl2, @NonNull CheckBox cbCzzlnl3,
      @NonNull EditText etGlEmile, @NonNull EditText etGlName, @NonNull EditText etGlPhone,
      @NonNull EditText etRests, @NonNull EditText etSqEmile, @NonNull EditText etSqName,
      @NonNull EditText etSqPhone, @NonNull EditText etUnit, @NonNull ImageView jjzyglImageView,
      @NonNull LinearLayout llRank, @NonNull RelativeLayout rlReadInfo,
      @NonNull RecyclerView shenqingRv, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cbCzzlnl1 = cbCzzlnl1;
    this.cbCzzlnl2 = cbCzzlnl2;
    this.cbCzzlnl3 = cbCzzlnl3;
    this.etGlEmile = etGlEmile;
    this.etGlName = etGlName;
    this.etGlPhone = etGlPhone;
    this.etRests = etRests;
    this.etSqEmile = etSqEmile;
    this.etSqName = etSqName;
    this.etSqPhone = etSqPhone;
    this.etUnit = etUnit;
    this.jjzyglImageView = jjzyglImageView;
    this.llRank = llRank;
    this.rlReadInfo = rlReadInfo;
    this.shenqingRv = shenqingRv;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShenqinglvdaoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShenqinglvdaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the attachToParent flag is applied below
    // instead.
    View root = inflater.inflate(R.layout.activity_shenqinglvdao, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs seventeen lookups in the same order as the fields. findViewById searches rootView and its
   * descendants and returns the first match, so an id used twice in the layout binds whichever
   * occurrence comes first.
   */
  @NonNull
  public static ActivityShenqinglvdaoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if the first four lookups succeed and et_gl_emile is missing, id is
    // R.id.et_gl_emile when the block is left. The remaining twelve ids are never looked up, and
    // the message names et_gl_emile.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cb_czzlnl1;
      CheckBox cbCzzlnl1 = rootView.findViewById(id);
      if (cbCzzlnl1 == null) {
        break missingId;
      }

      id = R.id.cb_czzlnl2;
      CheckBox cbCzzlnl2 = rootView.findViewById(id);
      if (cbCzzlnl2 == null) {
        break missingId;
      }

      id = R.id.cb_czzlnl3;
      CheckBox cbCzzlnl3 = rootView.findViewById(id);
      if (cbCzzlnl3 == null) {
        break missingId;
      }

      id = R.id.et_gl_emile;
      EditText etGlEmile = rootView.findViewById(id);
      if (etGlEmile == null) {
        break missingId;
      }

      id = R.id.et_gl_name;
      EditText etGlName = rootView.findViewById(id);
      if (etGlName == null) {
        break missingId;
      }

      id = R.id.et_gl_phone;
      EditText etGlPhone = rootView.findViewById(id);
      if (etGlPhone == null) {
        break missingId;
      }

      id = R.id.et_rests;
      EditText etRests = rootView.findViewById(id);
      if (etRests == null) {
        break missingId;
      }

      id = R.id.et_sq_emile;
      EditText etSqEmile = rootView.findViewById(id);
      if (etSqEmile == null) {
        break missingId;
      }

      id = R.id.et_sq_name;
      EditText etSqName = rootView.findViewById(id);
      if (etSqName == null) {
        break missingId;
      }

      id = R.id.et_sq_phone;
      EditText etSqPhone = rootView.findViewById(id);
      if (etSqPhone == null) {
        break missingId;
      }

      id = R.id.et_unit;
      EditText etUnit = rootView.findViewById(id);
      if (etUnit == null) {
        break missingId;
      }

      id = R.id.jjzyglImageView;
      ImageView jjzyglImageView = rootView.findViewById(id);
      if (jjzyglImageView == null) {
        break missingId;
      }

      id = R.id.ll_rank;
      LinearLayout llRank = rootView.findViewById(id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.rl_readInfo;
      RelativeLayout rlReadInfo = rootView.findViewById(id);
      if (rlReadInfo == null) {
        break missingId;
      }

      id = R.id.shenqing_rv;
      // A RecyclerView subclass at this id would also pass, but a view of an unrelated type throws
      // a ClassCastException on assignment.
      RecyclerView shenqingRv = rootView.findViewById(id);
      if (shenqingRv == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The root must itself be a LinearLayout,
      // or this cast throws.
      return new ActivityShenqinglvdaoBinding((LinearLayout) rootView, btnOk, cbCzzlnl1, cbCzzlnl2,
          cbCzzlnl3, etGlEmile, etGlName, etGlPhone, etRests, etSqEmile, etSqName, etSqPhone,
          etUnit, jjzyglImageView, llRank, rlReadInfo, shenqingRv, tvRank);
    }
    // getResourceName turns the id into its package:type/entry name, so the error identifies the
    // missing layout entry directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
