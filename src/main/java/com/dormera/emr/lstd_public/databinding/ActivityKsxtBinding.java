/*
 * Wraps the inflated activity_ksxt layout, whose root is a LinearLayout, in an object that holds
 * direct references to eleven of its views, so callers reach them without repeated lookups. Both
 * inflate overloads end in bind, which looks each view up once by id. It either builds the binding
 * or throws, naming the first id it could not find. Every field is final and set only by the
 * private constructor, so a binding never changes after bind returns.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.RadioGroupLayout;
import com.dormera.emr.lstd_public.view.ReportListView;

public final class ActivityKsxtBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it as its concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clKuaiSuXueTangValueContainer;

  @NonNull
  public final EditText etKuaiSuXueTangValue;

  @NonNull
  public final LinearLayout llXuetangTime;

  @NonNull
  public final RadioGroupLayout rgKuaiSuXueTangType;

  @NonNull
  public final ReportListView tigeList3;

  @NonNull
  public final TextView tvKsxtTime;

  @NonNull
  public final TextView tvKuaiSuXueTangException;

  @NonNull
  public final TextView tvKuaiSuXueTangUnit;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View view6;

  @NonNull
  public final View viewExceptionDiv;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind passes only
   * views it has already checked for null.
   */
  private ActivityKsxtBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clKuaiSuXueTangValueContainer,
      @NonNull EditText etKuaiSuXueTangValue, @NonNull LinearLayout llXuetangTime,
      @NonNull RadioGroupLayout rgKuaiSuXueTangType, @NonNull ReportListView tigeList3,
      @NonNull TextView tvKsxtTime, @NonNull TextView tvKuaiSuXueTangException,
      @NonNull TextView tvKuaiSuXueTangUnit, @NonNull TextView tvSave, @NonNull View view6,
      @NonNull View viewExceptionDiv) {
    this.rootView = rootView;
    this.clKuaiSuXueTangValueContainer = clKuaiSuXueTangValueContainer;
    this.etKuaiSuXueTangValue = etKuaiSuXueTangValue;
    this.llXuetangTime = llXuetangTime;
    this.rgKuaiSuXueTangType = rgKuaiSuXueTangType;
    this.tigeList3 = tigeList3;
    this.tvKsxtTime = tvKsxtTime;
    this.tvKuaiSuXueTangException = tvKuaiSuXueTangException;
    this.tvKuaiSuXueTangUnit = tvKuaiSuXueTangUnit;
    this.tvSave = tvSave;
    this.view6 = view6;
    this.viewExceptionDiv = viewExceptionDiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKsxtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is attached
    // nowhere; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKsxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams suited to it, while false keeps the root
    // detached until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_ksxt, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attachment, so if a view is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityKsxtBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // The id is stored before each lookup, so after a break it still holds the id of the view
      // that was not found.
      id = R.id.cl_kuai_su_xue_tang_value_container;
      // findViewById searches rootView and all its descendants; a match of another class throws
      // ClassCastException on assignment instead of taking the break.
      ConstraintLayout clKuaiSuXueTangValueContainer = rootView.findViewById(id);
      if (clKuaiSuXueTangValueContainer == null) {
        break missingId;
      }

      id = R.id.et_kuai_su_xue_tang_value;
      EditText etKuaiSuXueTangValue = rootView.findViewById(id);
      if (etKuaiSuXueTangValue == null) {
        break missingId;
      }

      id = R.id.ll_xuetang_time;
      LinearLayout llXuetangTime = rootView.findViewById(id);
      if (llXuetangTime == null) {
        break missingId;
      }

      id = R.id.rg_kuai_su_xue_tang_type;
      RadioGroupLayout rgKuaiSuXueTangType = rootView.findViewById(id);
      if (rgKuaiSuXueTangType == null) {
        break missingId;
      }

      id = R.id.tige_list3;
      ReportListView tigeList3 = rootView.findViewById(id);
      if (tigeList3 == null) {
        break missingId;
      }

      id = R.id.tv_ksxtTime;
      TextView tvKsxtTime = rootView.findViewById(id);
      if (tvKsxtTime == null) {
        break missingId;
      }

      id = R.id.tv_kuai_su_xue_tang_exception;
      TextView tvKuaiSuXueTangException = rootView.findViewById(id);
      if (tvKuaiSuXueTangException == null) {
        break missingId;
      }

      id = R.id.tv_kuai_su_xue_tang_unit;
      TextView tvKuaiSuXueTangUnit = rootView.findViewById(id);
      if (tvKuaiSuXueTangUnit == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view_exception_div;
      View viewExceptionDiv = rootView.findViewById(id);
      if (viewExceptionDiv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, and it is checked only
      // after all eleven lookups have succeeded.
      return new ActivityKsxtBinding((LinearLayout) rootView, clKuaiSuXueTangValueContainer,
          etKuaiSuXueTangValue, llXuetangTime, rgKuaiSuXueTangType, tigeList3, tvKsxtTime,
          tvKuaiSuXueTangException, tvKuaiSuXueTangUnit, tvSave, view6, viewExceptionDiv);
    }
    // getResourceName gives the full package:type/entry form, so a missing tv_save produces a
    // message ending in ":id/tv_save".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
