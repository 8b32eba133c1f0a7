/*
 * Binds the three id-tagged views of the activity_blood_sampling layout, an EditText, a TextView
 * and a RecyclerView, under a LinearLayout root. inflate builds the layout and passes its root to
 * bind, which resolves the ids in the order et_cx_time, pingfen_save, rv_caixue and throws at the
 * first that cannot be found. bind can also be called on its own with a root inflated elsewhere.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

/**
 * 采血
 *
 */
public final class ActivityBloodSamplingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCxTime;

  @NonNull
  public final TextView pingfenSave;

  @NonNull
  public final RecyclerView rvCaixue;

  private ActivityBloodSamplingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCxTime, @NonNull TextView pingfenSave,
      @NonNull RecyclerView rvCaixue) {
    this.rootView = rootView;
    this.etCxTime = etCxTime;
    this.pingfenSave = pingfenSave;
    this.rvCaixue = rvCaixue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodSamplingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodSamplingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_blood_sampling, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true; addView needs a real parent, so a null parent
      // cannot be combined with attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodSamplingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id still in id.
    int id;
    missingId: {
      id = R.id.et_cx_time;
      EditText etCxTime = rootView.findViewById(id);
      if (etCxTime == null) {
        break missingId;
      }

      id = R.id.pingfen_save;
      TextView pingfenSave = rootView.findViewById(id);
      if (pingfenSave == null) {
        break missingId;
      }

      id = R.id.rv_caixue;
      // Checked last, so if both pingfen_save and rv_caixue are absent the exception names
      // pingfen_save.
      RecyclerView rvCaixue = rootView.findViewById(id);
      if (rvCaixue == null) {
        break missingId;
      }

      // The cast is only reached after all three lookups succeed; a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new ActivityBloodSamplingBinding((LinearLayout) rootView, etCxTime, pingfenSave,
          rvCaixue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
