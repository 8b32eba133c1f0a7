/*
 * Wraps the inflated activity_epidemiology layout in an object holding typed references to
 * fourteen child views, one nested toolbar binding and the root LinearLayout, so callers reach
 * views through fields instead of repeated lookups. Either inflate overload builds the view tree
 * and hands it to bind. bind looks each id up once, in a fixed order, and wraps the toolbar
 * subtree in its own BaseToolbarBinding. It then either returns a fully populated instance or
 * throws naming the first id it could not find. Every field is final and set once in the private
 * constructor, so an instance keeps referring to the tree it was bound to.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

public final class ActivityEpidemiologyBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, and the value getRoot returns; the cast in bind means
   * the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbUnState;

  /**
   * Holds the binding built from the view with id epidemiology_toolbar rather than that view
   * itself, so the toolbar's children are reached through this nested binding.
   */
  @NonNull
  public final BaseToolbarBinding epidemiologyToolbar;

  @NonNull
  public final LinearLayout itemXdtLayout;

  @NonNull
  public final ImageView ivEhMore;

  @NonNull
  public final LinearLayout llEh;

  @NonNull
  public final LinearLayout llEhCb;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final LinearLayout llUploadPromise;

  @NonNull
  public final RadioButton rbCommitmentFalse;

  @NonNull
  public final RadioButton rbCommitmentTrue;

  @NonNull
  public final SegmentedGroup rgCommitment;

  @NonNull
  public final RelativeLayout rgUpload;

  @NonNull
  public final RecyclerView rvLetterCommitment;

  @NonNull
  public final TextView tvSave;

  private ActivityEpidemiologyBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbUnState,
      @NonNull BaseToolbarBinding epidemiologyToolbar, @NonNull LinearLayout itemXdtLayout,
      @NonNull ImageView ivEhMore, @NonNull LinearLayout llEh, @NonNull LinearLayout llEhCb,
      @NonNull LinearLayout llFirst, @NonNull LinearLayout llUpload,
      @NonNull LinearLayout llUploadPromise, @NonNull RadioButton rbCommitmentFalse,
      @NonNull RadioButton rbCommitmentTrue, @NonNull SegmentedGroup rgCommitment,
      @NonNull RelativeLayout rgUpload, @NonNull RecyclerView rvLetterCommitment,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.cbUnState = cbUnState;
    this.epidemiologyToolbar = epidemiologyToolbar;
    this.itemXdtLayout = itemXdtLayout;
    this.ivEhMore = ivEhMore;
    this.llEh = llEh;
    this.llEhCb = llEhCb;
    this.llFirst = llFirst;
    this.llUpload = llUpload;
    this.llUploadPromise = llUploadPromise;
    this.rbCommitmentFalse = rbCommitmentFalse;
    this.rbCommitmentTrue = rbCommitmentTrue;
    this.rgCommitment = rgCommitment;
    this.rgUpload = rgUpload;
    this.rvLetterCommitment = rvLetterCommitment;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add it or set it as content.
   */
  @NonNull
  public static ActivityEpidemiologyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpidemiologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, so a given parent still
    // supplies layout params for the root; if attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_epidemiology, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout with a missing view is already added to the parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityEpidemiologyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming exactly the
    // view that was absent; for example, a null from ll_eh leaves id equal to R.id.ll_eh for the
    // message.
    missingId: {
      id = R.id.cb_unState;
      CheckBox cbUnState = rootView.findViewById(id);
      if (cbUnState == null) {
        break missingId;
      }

      id = R.id.epidemiology_toolbar;
      View epidemiologyToolbar = rootView.findViewById(id);
      if (epidemiologyToolbar == null) {
        break missingId;
      }
      // The toolbar is checked as a plain View and then bound separately; any failure inside that
      // nested bind propagates from here before the remaining ids are checked.
      BaseToolbarBinding binding_epidemiologyToolbar = BaseToolbarBinding.bind(epidemiologyToolbar);

      id = R.id.item_xdt_layout;
      LinearLayout itemXdtLayout = rootView.findViewById(id);
      if (itemXdtLayout == null) {
        break missingId;
      }

      id = R.id.iv_eh_more;
      ImageView ivEhMore = rootView.findViewById(id);
      if (ivEhMore == null) {
        break missingId;
      }

      id = R.id.ll_eh;
      LinearLayout llEh = rootView.findViewById(id);
      if (llEh == null) {
        break missingId;
      }

      id = R.id.ll_eh_cb;
      LinearLayout llEhCb = rootView.findViewById(id);
      if (llEhCb == null) {
        break missingId;
      }

      id = R.id.ll_first;
      LinearLayout llFirst = rootView.findViewById(id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.ll_upload;
      LinearLayout llUpload = rootView.findViewById(id);
      if (llUpload == null) {
        break missingId;
      }

      id = R.id.ll_upload_promise;
      LinearLayout llUploadPromise = rootView.findViewById(id);
      if (llUploadPromise == null) {
        break missingId;
      }

      id = R.id.rb_commitment_false;
      RadioButton rbCommitmentFalse = rootView.findViewById(id);
      if (rbCommitmentFalse == null) {
        break missingId;
      }

      id = R.id.rb_commitment_true;
      RadioButton rbCommitmentTrue = rootView.findViewById(id);
      if (rbCommitmentTrue == null) {
        break missingId;
      }

      id = R.id.rg_commitment;
      SegmentedGroup rgCommitment = rootView.findViewById(id);
      if (rgCommitment == null) {
        break missingId;
      }

      id = R.id.rg_upload;
      RelativeLayout rgUpload = rootView.findViewById(id);
      if (rgUpload == null) {
        break missingId;
      }

      id = R.id.rv_letter_commitment;
      RecyclerView rvLetterCommitment = rootView.findViewById(id);
      if (rvLetterCommitment == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityEpidemiologyBinding((LinearLayout) rootView, cbUnState,
          binding_epidemiologyToolbar, itemXdtLayout, ivEhMore, llEh, llEhCb, llFirst, llUpload,
          llUploadPromise, rbCommitmentFalse, rbCommitmentTrue, rgCommitment, rgUpload,
          rvLetterCommitment, tvSave);
    }
    // getResourceName turns the numeric id into its full resource name for the message; only the
    // first missing id is reported, so several absent views surface one per run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
