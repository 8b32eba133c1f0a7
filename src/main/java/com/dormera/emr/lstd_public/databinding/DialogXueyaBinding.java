/*
 * Binds the dialog_xueya layout to sixteen typed view references plus its LinearLayout root.
 * inflate creates the tree from the resource and hands it to bind. bind resolves each id in field
 * order and builds the binding only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing id. The views form three dialog_tige_item groups,
 * each with an EditText, plus standalone views for jiange, tianjia, tige_view and the spinner
 * image.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class DialogXueyaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RelativeLayout rather than plain View. The layout must therefore give
   * dialog_jiange that class or a subclass, or the typed assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout dialogJiange;

  @NonNull
  public final TextView dialogJiangeTv;

  @NonNull
  public final LinearLayout dialogTigeItem1;

  /**
   * Of the three item groups, the first has three TextView fields (tv1 to tv3), the second has two
   * and the third has none. Each group has exactly one EditText, and bind checks the container
   * before its EditText and text views.
   */
  @NonNull
  public final EditText dialogTigeItem1Et;

  @NonNull
  public final TextView dialogTigeItem1Tv1;

  @NonNull
  public final TextView dialogTigeItem1Tv2;

  @NonNull
  public final TextView dialogTigeItem1Tv3;

  @NonNull
  public final LinearLayout dialogTigeItem2;

  @NonNull
  public final EditText dialogTigeItem2Et;

  @NonNull
  public final TextView dialogTigeItem2Tv1;

  @NonNull
  public final TextView dialogTigeItem2Tv2;

  @NonNull
  public final LinearLayout dialogTigeItem3;

  @NonNull
  public final EditText dialogTigeItem3Et;

  @NonNull
  public final TextView dialogTigeTianjia;

  /**
   * Typed as plain View, so any view class under dialog_tige_view satisfies bind.
   */
  @NonNull
  public final View dialogTigeView;

  @NonNull
  public final ImageView drawBackSpinnerImage;

  /**
   * Parameter order must match the argument order in bind. Several parameters share a type, so
   * swapping two of them would still compile but would store the wrong view in each field.
   */
  private DialogXueyaBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout dialogJiange, @NonNull TextView dialogJiangeTv,
      @NonNull LinearLayout dialogTigeItem1, @NonNull EditText dialogTigeItem1Et,
      @NonNull TextView dialogTigeItem1Tv1, @NonNull TextView dialogTigeItem1Tv2,
      @NonNull TextView dialogTigeItem1Tv3, @NonNull LinearLayout dialogTigeItem2,
      @NonNull EditText dialogTigeItem2Et, @NonNull TextView dialogTigeItem2Tv1,
      @NonNull TextView dialogTigeItem2Tv2, @NonNull LinearLayout dialogTigeItem3,
      @NonNull EditText dialogTigeItem3Et, @NonNull TextView dialogTigeTianjia,
      @NonNull View dialogTigeView, @NonNull ImageView drawBackSpinnerImage) {
    this.rootView = rootView;
    this.dialogJiange = dialogJiange;
    this.dialogJiangeTv = dialogJiangeTv;
    this.dialogTigeItem1 = dialogTigeItem1;
    this.dialogTigeItem1Et = dialogTigeItem1Et;
    this.dialogTigeItem1Tv1 = dialogTigeItem1Tv1;
    this.dialogTigeItem1Tv2 = dialogTigeItem1Tv2;
    this.dialogTigeItem1Tv3 = dialogTigeItem1Tv3;
    this.dialogTigeItem2 = dialogTigeItem2;
    this.dialogTigeItem2Et = dialogTigeItem2Et;
    this.dialogTigeItem2Tv1 = dialogTigeItem2Tv1;
    this.dialogTigeItem2Tv2 = dialogTigeItem2Tv2;
    this.dialogTigeItem3 = dialogTigeItem3;
    this.dialogTigeItem3Et = dialogTigeItem3Et;
    this.dialogTigeTianjia = dialogTigeTianjia;
    this.dialogTigeView = dialogTigeView;
    this.drawBackSpinnerImage = drawBackSpinnerImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXueyaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXueyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. Attaching happens next, when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_xueya, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXueyaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Sixteen lookups run in field order, and a break at any of them skips the return and leaves
    // id naming that view. For example, if dialog_tige_item2_et is absent, the item1 lookups and
    // dialog_tige_item2 succeed, id becomes R.id.dialog_tige_item2_et, and the remaining seven
    // lookups are never attempted.
    missingId: {
      id = R.id.dialog_jiange;
      RelativeLayout dialogJiange = rootView.findViewById(id);
      if (dialogJiange == null) {
        break missingId;
      }

      id = R.id.dialog_jiange_tv;
      TextView dialogJiangeTv = rootView.findViewById(id);
      if (dialogJiangeTv == null) {
        break missingId;
      }

      id = R.id.dialog_tige_item1;
      LinearLayout dialogTigeItem1 = rootView.findViewById(id);
      if (dialogTigeItem1 == null) {
        break missingId;
      }

      id = R.id.dialog_tige_item1_et;
      EditText dialogTigeItem1Et = rootView.findViewById(id);
      if (dialogTigeItem1Et == null) {
        break missingId;
      }

      id = R.id.dialog_tige_item1_tv1;
      TextView dialogTigeItem1Tv1 = rootView.findViewById(id);
      if (dialogTigeItem1Tv1 == null) {
        break missingId;
      }

      id = R.id.dialog_tige_item1_tv2;
      TextView dialogTigeItem1Tv2 = rootView.findViewById(id);
      if (dialogTigeItem1Tv2 == null) {
        break missingId;
      }

      id = R.id.dialog_tige_item1_tv3;
      TextView dialogTigeItem1Tv3 = rootView.findViewById(id);
      if (dialogTigeItem1Tv3 == null) {
        break missingId;
      }

      id = R.id.dialog_tige_item2;
      LinearLayout dialogTigeItem2 = rootView.findViewById(id);
      if (dialogTigeItem2 == null) {
        break missingId;
      }

      id = R.id.dialog_tige_item2_et;
      EditText dialogTigeItem2Et = rootView.findViewById(id);
      if (dialogTigeItem2Et == null) {
        break missingId;
      }

      id = R.id.dialog_tige_item2_tv1;
      TextView dialogTigeItem2Tv1 = rootView.findViewById(id);
      if (dialogTigeItem2Tv1 == null) {
        break missingId;
      }

      id = R.id.dialog_tige_item2_tv2;
      TextView dialogTigeItem2Tv2 = rootView.findViewById(id);
      if (dialogTigeItem2Tv2 == null) {
        break missingId;
      }

      id = R.id.dialog_tige_item3;
      LinearLayout dialogTigeItem3 = rootView.findViewById(id);
      if (dialogTigeItem3 == null) {
        break missingId;
      }

      id = R.id.dialog_tige_item3_et;
      EditText dialogTigeItem3Et = rootView.findViewById(id);
      if (dialogTigeItem3Et == null) {
        break missingId;
      }

      id = R.id.dialog_tige_tianjia;
      TextView dialogTigeTianjia = rootView.findViewById(id);
      if (dialogTigeTianjia == null) {
        break missingId;
      }

      id = R.id.dialog_tige_view;
      View dialogTigeView = rootView.findViewById(id);
      if (dialogTigeView == null) {
        break missingId;
      }

      id = R.id.draw_back_spinner_image;
      ImageView drawBackSpinnerImage = rootView.findViewById(id);
      if (drawBackSpinnerImage == null) {
        break missingId;
      }

      // Runs only after all sixteen views are found. The root must be a LinearLayout for the cast
      // to succeed.
      return new DialogXueyaBinding((LinearLayout) rootView, dialogJiange, dialogJiangeTv,
          dialogTigeItem1, dialogTigeItem1Et, dialogTigeItem1Tv1, dialogTigeItem1Tv2,
          dialogTigeItem1Tv3, dialogTigeItem2, dialogTigeItem2Et, dialogTigeItem2Tv1,
          dialogTigeItem2Tv2, dialogTigeItem3, dialogTigeItem3Et, dialogTigeTianjia,
          dialogTigeView, drawBackSpinnerImage);
    }
    // The name comes from the id left by the failed lookup, so only the first missing view appears
    // in the message even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
