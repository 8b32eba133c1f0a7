/*
 * Holds typed references to the views of the activity_image_examination layout. The layout has a
 * save TextView and eight RecyclerView/TextView pairs, one pair for each of the prefixes ct, cta,
 * dwi, eswan, flair, gz, mra and pwi. Both inflate overloads end in bind, and a caller can also
 * pass an already inflated tree to bind directly. Bind resolves every view and then builds the
 * instance through the private constructor.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

/**
 * Only bind creates instances, so every public field is non-null and final for the whole life of a
 * binding.
 */
public final class ActivityImageExaminationBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot, whose return type narrows the interface's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final RecyclerView ctLv;

  @NonNull
  public final TextView ctTime;

  @NonNull
  public final RecyclerView ctaLv;

  @NonNull
  public final TextView ctaTime;

  @NonNull
  public final RecyclerView dwiLv;

  @NonNull
  public final TextView dwiTime;

  @NonNull
  public final RecyclerView eswanLv;

  @NonNull
  public final TextView eswanTime;

  @NonNull
  public final RecyclerView flairLv;

  @NonNull
  public final TextView flairTime;

  @NonNull
  public final RecyclerView gzLv;

  @NonNull
  public final TextView gzTime;

  @NonNull
  public final RecyclerView mraLv;

  @NonNull
  public final TextView mraTime;

  @NonNull
  public final RecyclerView pwiLv;

  @NonNull
  public final TextView pwiTime;

  private ActivityImageExaminationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSave, @NonNull RecyclerView ctLv, @NonNull TextView ctTime,
      @NonNull RecyclerView ctaLv, @NonNull TextView ctaTime, @NonNull RecyclerView dwiLv,
      @NonNull TextView dwiTime, @NonNull RecyclerView eswanLv, @NonNull TextView eswanTime,
      @NonNull RecyclerView flairLv, @NonNull TextView flairTime, @NonNull RecyclerView gzLv,
      @NonNull TextView gzTime, @NonNull RecyclerView mraLv, @NonNull TextView mraTime,
      @NonNull RecyclerView pwiLv, @NonNull TextView pwiTime) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ctLv = ctLv;
    this.ctTime = ctTime;
    this.ctaLv = ctaLv;
    this.ctaTime = ctaTime;
    this.dwiLv = dwiLv;
    this.dwiTime = dwiTime;
    this.eswanLv = eswanLv;
    this.eswanTime = eswanTime;
    this.flairLv = flairLv;
    this.flairTime = flairTime;
    this.gzLv = gzLv;
    this.gzTime = gzTime;
    this.mraLv = mraLv;
    this.mraTime = mraTime;
    this.pwiLv = pwiLv;
    this.pwiTime = pwiTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes have no parent LayoutParams to resolve
   * against; use the three-argument overload when they matter.
   */
  @NonNull
  public static ActivityImageExaminationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies LayoutParams for the
    // root; attaching happens as a separate step below.
    View root = inflater.inflate(R.layout.activity_image_examination, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout or the cast at construction throws ClassCastException.
   * Likewise, an id that matches a view of another class fails its own cast during lookup.
   */
  @NonNull
  public static ActivityImageExaminationBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by resource name.
    int id;
    // Java allows the label and the later local variable to share the name missingId, because
    // labels have their own namespace. A break leaves id holding the identifier that was not
    // found.
    missingId: {
      // Ids are tried in alphabetical order of their names, so only the first absent one is
      // reported. If both ct_time and pwi_lv are absent, the message names ct_time.
      id = R.id.btn_save;
      TextView btnSave = (TextView) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ct_lv;
      RecyclerView ctLv = (RecyclerView) rootView.findViewById(id);
      if (ctLv == null) {
        break missingId;
      }

      id = R.id.ct_time;
      TextView ctTime = (TextView) rootView.findViewById(id);
      if (ctTime == null) {
        break missingId;
      }

      id = R.id.cta_lv;
      RecyclerView ctaLv = (RecyclerView) rootView.findViewById(id);
      if (ctaLv == null) {
        break missingId;
      }

      id = R.id.cta_time;
      TextView ctaTime = (TextView) rootView.findViewById(id);
      if (ctaTime == null) {
        break missingId;
      }

      id = R.id.dwi_lv;
      RecyclerView dwiLv = (RecyclerView) rootView.findViewById(id);
      if (dwiLv == null) {
        break missingId;
      }

      id = R.id.dwi_time;
      TextView dwiTime = (TextView) rootView.findViewById(id);
      if (dwiTime == null) {
        break missingId;
      }

      id = R.id.eswan_lv;
      RecyclerView eswanLv = (RecyclerView) rootView.findViewById(id);
      if (eswanLv == null) {
        break missingId;
      }

      id = R.id.eswan_time;
      TextView eswanTime = (TextView) rootView.findViewById(id);
      if (eswanTime == null) {
        break missingId;
      }

      id = R.id.flair_lv;
      RecyclerView flairLv = (RecyclerView) rootView.findViewById(id);
      if (flairLv == null) {
        break missingId;
      }

      id = R.id.flair_time;
      TextView flairTime = (TextView) rootView.findViewById(id);
      if (flairTime == null) {
        break missingId;
      }

      id = R.id.gz_lv;
      RecyclerView gzLv = (RecyclerView) rootView.findViewById(id);
      if (gzLv == null) {
        break missingId;
      }

      id = R.id.gz_time;
      TextView gzTime = (TextView) rootView.findViewById(id);
      if (gzTime == null) {
        break missingId;
      }

      id = R.id.mra_lv;
      RecyclerView mraLv = (RecyclerView) rootView.findViewById(id);
      if (mraLv == null) {
        break missingId;
      }

      id = R.id.mra_time;
      TextView mraTime = (TextView) rootView.findViewById(id);
      if (mraTime == null) {
        break missingId;
      }

      id = R.id.pwi_lv;
      RecyclerView pwiLv = (RecyclerView) rootView.findViewById(id);
      if (pwiLv == null) {
        break missingId;
      }

      id = R.id.pwi_time;
      TextView pwiTime = (TextView) rootView.findViewById(id);
      if (pwiTime == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have returned a view.
      return new ActivityImageExaminationBinding((LinearLayout) rootView, btnSave, ctLv, ctTime,
          ctaLv, ctaTime, dwiLv, dwiTime, eswanLv, eswanTime, flairLv, flairTime, gzLv, gzTime,
          mraLv, mraTime, pwiLv, pwiTime);
    }
    // getResourceName gives the package:type/entry form, so a missing ct_time produces a message
    // ending in id/ct_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
