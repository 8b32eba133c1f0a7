/*
 * Holds typed references to the views of the item_acute_lung_symptom layout, whose root is a
 * CardView. Callers either call inflate, which creates the view tree and hands its root to bind,
 * or pass a root they already have straight to bind. bind looks up eight child views by id in a
 * fixed order and builds the holder only when all are found. Otherwise it throws, naming the first
 * id that is absent.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

/**
 * Only bind creates instances, so every public field is set once and stays non-null for the
 * holder's life.
 */
public final class ItemAcuteLungSymptomBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to CardView; getRoot returns it unchanged.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView aortaRecyclerView;

  @NonNull
  public final CheckBox zzCheckbox1;

  @NonNull
  public final CheckBox zzCheckbox2;

  @NonNull
  public final CheckBox zzCheckbox3;

  @NonNull
  public final RelativeLayout zzRelative1;

  @NonNull
  public final RelativeLayout zzRelative2;

  @NonNull
  public final RelativeLayout zzRelative3;

  @NonNull
  public final TextView zzScore;

  /**
   * Only stores references; the null checks that make the fields non-null happen in bind before
   * this runs.
   */
  private ItemAcuteLungSymptomBinding(@NonNull CardView rootView,
      @NonNull RecyclerView aortaRecyclerView, @NonNull CheckBox zzCheckbox1,
      @NonNull CheckBox zzCheckbox2, @NonNull CheckBox zzCheckbox3,
      @NonNull RelativeLayout zzRelative1, @NonNull RelativeLayout zzRelative2,
      @NonNull RelativeLayout zzRelative3, @NonNull TextView zzScore) {
    this.rootView = rootView;
    this.aortaRecyclerView = aortaRecyclerView;
    this.zzCheckbox1 = zzCheckbox1;
    this.zzCheckbox2 = zzCheckbox2;
    this.zzCheckbox3 = zzCheckbox3;
    this.zzRelative1 = zzRelative1;
    this.zzRelative2 = zzRelative2;
    this.zzRelative3 = zzRelative3;
    this.zzScore = zzScore;
  }

  /**
   * Narrows ViewBinding's View return type so callers get the CardView without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcuteLungSymptomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcuteLungSymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: with it true, LayoutInflater returns the parent
    // instead of the new root, and bind would search the wrong tree. Passing parent still lets its
    // layout params apply.
    View root = inflater.inflate(R.layout.item_acute_lung_symptom, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcuteLungSymptomBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.aorta_recyclerView;
      RecyclerView aortaRecyclerView = rootView.findViewById(id);
      if (aortaRecyclerView == null) {
        break missingId;
      }

      id = R.id.zz_checkbox1;
      CheckBox zzCheckbox1 = rootView.findViewById(id);
      if (zzCheckbox1 == null) {
        break missingId;
      }

      id = R.id.zz_checkbox2;
      CheckBox zzCheckbox2 = rootView.findViewById(id);
      if (zzCheckbox2 == null) {
        break missingId;
      }

      id = R.id.zz_checkbox3;
      CheckBox zzCheckbox3 = rootView.findViewById(id);
      if (zzCheckbox3 == null) {
        break missingId;
      }

      id = R.id.zz_relative1;
      RelativeLayout zzRelative1 = rootView.findViewById(id);
      if (zzRelative1 == null) {
        break missingId;
      }

      id = R.id.zz_relative2;
      RelativeLayout zzRelative2 = rootView.findViewById(id);
      if (zzRelative2 == null) {
        break missingId;
      }

      id = R.id.zz_relative3;
      RelativeLayout zzRelative3 = rootView.findViewById(id);
      if (zzRelative3 == null) {
        break missingId;
      }

      id = R.id.zz_score;
      TextView zzScore = rootView.findViewById(id);
      if (zzScore == null) {
        break missingId;
      }

      // The cast needs the root to be a CardView; any other root passes every lookup and then
      // fails here with ClassCastException.
      return new ItemAcuteLungSymptomBinding((CardView) rootView, aortaRecyclerView, zzCheckbox1,
          zzCheckbox2, zzCheckbox3, zzRelative1, zzRelative2, zzRelative3, zzScore);
    }
    // For example, if zz_checkbox2 is absent, the break leaves id at R.id.zz_checkbox2 and the
    // message ends in id/zz_checkbox2. Later ids are never checked, so only the first gap is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
