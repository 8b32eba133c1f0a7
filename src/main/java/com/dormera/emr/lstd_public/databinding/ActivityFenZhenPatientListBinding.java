/*
 * Binds the activity_fen_zhen_patient_list layout, a LinearLayout root, to typed fields for a
 * CardView, a LinearLayout, a RecyclerView, a SwipeRefreshLayout and a nested
 * ToolbarLayoutBinding. Both inflate overloads end in bind. bind checks the ids in declaration
 * order, binds the toolbar last, and returns an instance or throws naming the first missing id.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityFenZhenPatientListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final LinearLayout llAddPatient;

  @NonNull
  public final RecyclerView rvPatient;

  @NonNull
  public final SwipeRefreshLayout srlPatientList;

  /**
   * Wraps the toolbar_layout view in ToolbarLayoutBinding; callers reach the toolbar's children
   * through it, not through this class.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  private ActivityFenZhenPatientListBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardview, @NonNull LinearLayout llAddPatient,
      @NonNull RecyclerView rvPatient, @NonNull SwipeRefreshLayout srlPatientList,
      @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.llAddPatient = llAddPatient;
    this.rvPatient = rvPatient;
    this.srlPatientList = srlPatientList;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFenZhenPatientListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no layout params from a container until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFenZhenPatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the manual addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fen_zhen_patient_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFenZhenPatientListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Setting id before each search makes the break carry the failing id; for example, a null
    // rv_patient leaves id equal to R.id.rv_patient.
    missingId: {
      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.ll_add_patient;
      LinearLayout llAddPatient = rootView.findViewById(id);
      if (llAddPatient == null) {
        break missingId;
      }

      id = R.id.rv_patient;
      RecyclerView rvPatient = rootView.findViewById(id);
      if (rvPatient == null) {
        break missingId;
      }

      id = R.id.srl_patient_list;
      SwipeRefreshLayout srlPatientList = rootView.findViewById(id);
      if (srlPatientList == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested bind runs only after the four direct lookups succeed, and any exception it
      // raises passes straight through.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      // The root cast requires a LinearLayout top element, or a ClassCastException is thrown.
      return new ActivityFenZhenPatientListBinding((LinearLayout) rootView, cardview, llAddPatient,
          rvPatient, srlPatientList, binding_toolbarLayout);
    }
    // Only the first absent id is named; views after it in the order are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
