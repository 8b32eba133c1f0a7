/*
 * Binds the views of the include_yqxx_yqcz layout. inflate builds the tree from
 * R.layout.include_yqxx_yqcz and passes its root to bind. bind finds 10 child ids in a fixed order
 * and wraps them, with the LinearLayout root, in one object with final fields. A missing id ends
 * bind with a NullPointerException that names the first absent view, so a binding with a null
 * field is never returned.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

public final class IncludeYqxxYqczBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the view it receives to that class; getRoot returns this
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llJingmaiTime;

  @NonNull
  public final LinearLayout llXiyang;

  @NonNull
  public final LinearLayout llYqcz;

  @NonNull
  public final RadioButton rbtnXiyangNo;

  @NonNull
  public final RadioButton rbtnXiyangYes;

  @NonNull
  public final RadioButton rbtnYqczNo;

  @NonNull
  public final RadioButton rbtnYqczYes;

  @NonNull
  public final SegmentedGroup rgXiyangYq;

  @NonNull
  public final SegmentedGroup rgYqczYq;

  @NonNull
  public final TextView tvJingmaiTime;

  /**
   * Private, and called only from bind once every lookup has returned non-null.
   */
  private IncludeYqxxYqczBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llJingmaiTime, @NonNull LinearLayout llXiyang,
      @NonNull LinearLayout llYqcz, @NonNull RadioButton rbtnXiyangNo,
      @NonNull RadioButton rbtnXiyangYes, @NonNull RadioButton rbtnYqczNo,
      @NonNull RadioButton rbtnYqczYes, @NonNull SegmentedGroup rgXiyangYq,
      @NonNull SegmentedGroup rgYqczYq, @NonNull TextView tvJingmaiTime) {
    this.rootView = rootView;
    this.llJingmaiTime = llJingmaiTime;
    this.llXiyang = llXiyang;
    this.llYqcz = llYqcz;
    this.rbtnXiyangNo = rbtnXiyangNo;
    this.rbtnXiyangYes = rbtnXiyangYes;
    this.rbtnYqczNo = rbtnYqczNo;
    this.rbtnYqczYes = rbtnYqczYes;
    this.rgXiyangYq = rgXiyangYq;
    this.rgYqczYq = rgYqczYq;
    this.tvJingmaiTime = tvJingmaiTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from XML are not turned into LayoutParams.
   */
  @NonNull
  public static IncludeYqxxYqczBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false keeps the layout's own root as the returned view while still using parent for
   * LayoutParams; with attachToParent true, parent must be non-null or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static IncludeYqxxYqczBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_yqxx_yqcz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the subtree of rootView for each id. The two SegmentedGroup locals are cast from
   * findViewById's generic result, so a view of another class at rg_xiyang_yq or rg_yqcz_yq throws
   * ClassCastException instead of the missing-view message.
   */
  @NonNull
  public static IncludeYqxxYqczBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If tv_jingmai_time, the last lookup, is absent, all nine earlier views were found, yet the
    // break skips the constructor and id still holds R.id.tv_jingmai_time for the message.
    missingId: {
      id = R.id.ll_jingmai_time;
      LinearLayout llJingmaiTime = rootView.findViewById(id);
      if (llJingmaiTime == null) {
        break missingId;
      }

      id = R.id.ll_xiyang;
      LinearLayout llXiyang = rootView.findViewById(id);
      if (llXiyang == null) {
        break missingId;
      }

      id = R.id.ll_yqcz;
      LinearLayout llYqcz = rootView.findViewById(id);
      if (llYqcz == null) {
        break missingId;
      }

      id = R.id.rbtn_xiyang_no;
      RadioButton rbtnXiyangNo = rootView.findViewById(id);
      if (rbtnXiyangNo == null) {
        break missingId;
      }

      id = R.id.rbtn_xiyang_yes;
      RadioButton rbtnXiyangYes = rootView.findViewById(id);
      if (rbtnXiyangYes == null) {
        break missingId;
      }

      id = R.id.rbtn_yqcz_no;
      RadioButton rbtnYqczNo = rootView.findViewById(id);
      if (rbtnYqczNo == null) {
        break missingId;
      }

      id = R.id.rbtn_yqcz_yes;
      RadioButton rbtnYqczYes = rootView.findViewById(id);
      if (rbtnYqczYes == null) {
        break missingId;
      }

      id = R.id.rg_xiyang_yq;
      SegmentedGroup rgXiyangYq = rootView.findViewById(id);
      if (rgXiyangYq == null) {
        break missingId;
      }

      id = R.id.rg_yqcz_yq;
      SegmentedGroup rgYqczYq = rootView.findViewById(id);
      if (rgYqczYq == null) {
        break missingId;
      }

      id = R.id.tv_jingmai_time;
      TextView tvJingmaiTime = rootView.findViewById(id);
      if (tvJingmaiTime == null) {
        break missingId;
      }

      // Runs only once all ten children are found; the cast requires rootView to be a
      // LinearLayout.
      return new IncludeYqxxYqczBinding((LinearLayout) rootView, llJingmaiTime, llXiyang, llYqcz,
          rbtnXiyangNo, rbtnXiyangYes, rbtnYqczNo, rbtnYqczYes, rgXiyangYq, rgYqczYq,
          tvJingmaiTime);
    }
    // Reachable only by a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
