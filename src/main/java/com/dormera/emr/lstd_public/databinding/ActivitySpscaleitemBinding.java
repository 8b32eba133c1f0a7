/*
 * Gives typed access to the views of the activity_spscaleitem layout: a LinearLayout root holding
 * a RadioGroup, a RecyclerView and two TextViews. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds every required child by id and hands them to the private
 * constructor, so each public field is set once and is never null afterwards.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivitySpscaleitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView spscaleListview;

  @NonNull
  public final TextView spscaleName;

  @NonNull
  public final TextView tvSpscaleSerialNum;

  private ActivitySpscaleitemBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup radioGroup, @NonNull RecyclerView spscaleListview,
      @NonNull TextView spscaleName, @NonNull TextView tvSpscaleSerialNum) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.spscaleListview = spscaleListview;
    this.spscaleName = spscaleName;
    this.tvSpscaleSerialNum = tvSpscaleSerialNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpscaleitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpscaleitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. Attaching is done by addView just
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_spscaleitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpscaleitemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves the id of the missing view for
    // the message below. Checks run in the order shown, so if spscale_name and tv_spscaleSerialNum
    // are both absent, only spscale_name is named.
    missingId: {
      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.spscale_listview;
      RecyclerView spscaleListview = rootView.findViewById(id);
      if (spscaleListview == null) {
        break missingId;
      }

      id = R.id.spscale_name;
      TextView spscaleName = rootView.findViewById(id);
      if (spscaleName == null) {
        break missingId;
      }

      id = R.id.tv_spscaleSerialNum;
      TextView tvSpscaleSerialNum = rootView.findViewById(id);
      if (tvSpscaleSerialNum == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySpscaleitemBinding((LinearLayout) rootView, radioGroup, spscaleListview,
          spscaleName, tvSpscaleSerialNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
