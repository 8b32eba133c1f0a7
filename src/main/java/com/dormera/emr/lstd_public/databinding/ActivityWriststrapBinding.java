/*
 * Binds the activity_wriststrap layout: a LinearLayout root holding four buttons, one EditText and
 * a GridView. inflate creates the view tree and hands its root to bind, which looks up each child
 * by id and stores it in a final field. A missing id stops binding with an exception naming that
 * id, so a returned binding always has every field set.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityWriststrapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBangding;

  @NonNull
  public final Button btnDayin;

  @NonNull
  public final Button btnSaveNumber;

  @NonNull
  public final EditText edtFrJiuzhenhao;

  /**
   * Only stored here; this class attaches no adapter to the grid.
   */
  @NonNull
  public final GridView gvList;

  @NonNull
  public final Button scanBtn;

  /**
   * Private, so instances come only from bind. Four parameters are Buttons, so the bind call must
   * keep their order, or fields silently point at the wrong button.
   */
  private ActivityWriststrapBinding(@NonNull LinearLayout rootView, @NonNull Button btnBangding,
      @NonNull Button btnDayin, @NonNull Button btnSaveNumber, @NonNull EditText edtFrJiuzhenhao,
      @NonNull GridView gvList, @NonNull Button scanBtn) {
    this.rootView = rootView;
    this.btnBangding = btnBangding;
    this.btnDayin = btnDayin;
    this.btnSaveNumber = btnSaveNumber;
    this.edtFrJiuzhenhao = edtFrJiuzhenhao;
    this.gvList = gvList;
    this.scanBtn = scanBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriststrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriststrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards. parent must be non-null whenever
    // attachToParent is true, or addView is called on null.
    View root = inflater.inflate(R.layout.activity_wriststrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriststrapBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    // The order sets which id is reported. If both btn_dayin and scanBtn are absent, the exception
    // names btn_dayin, because its lookup breaks out first.
    missingId: {
      id = R.id.btn_bangding;
      Button btnBangding = rootView.findViewById(id);
      if (btnBangding == null) {
        break missingId;
      }

      id = R.id.btn_dayin;
      Button btnDayin = rootView.findViewById(id);
      if (btnDayin == null) {
        break missingId;
      }

      id = R.id.btn_save_number;
      Button btnSaveNumber = rootView.findViewById(id);
      if (btnSaveNumber == null) {
        break missingId;
      }

      id = R.id.edt_fr_jiuzhenhao;
      EditText edtFrJiuzhenhao = rootView.findViewById(id);
      if (edtFrJiuzhenhao == null) {
        break missingId;
      }

      id = R.id.gv_list;
      GridView gvList = rootView.findViewById(id);
      if (gvList == null) {
        break missingId;
      }

      id = R.id.scanBtn;
      // This id is camel-case, unlike the others. R.id.scanBtn must match the layout id exactly,
      // so renaming it in only one place stops this line from compiling.
      Button scanBtn = rootView.findViewById(id);
      if (scanBtn == null) {
        break missingId;
      }

      return new ActivityWriststrapBinding((LinearLayout) rootView, btnBangding, btnDayin,
          btnSaveNumber, edtFrJiuzhenhao, gvList, scanBtn);
    }
    // getResourceName gives the full name in the form package:id/entry. No binding is built on
    // this path, and callers receive an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
