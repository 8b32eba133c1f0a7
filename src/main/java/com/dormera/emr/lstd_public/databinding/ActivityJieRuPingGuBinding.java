/*
 * Binds the activity_jie_ru_ping_gu layout, which holds an EditText, a RecyclerView, two
 * TextViews, an ImageView, two RadioButtons, a SegmentedGroup and a ScrollView under a
 * LinearLayout root. Both inflate overloads delegate to bind. Bind checks each of the nine views
 * in turn and throws for the first absent one, otherwise it builds the binding through the private
 * constructor.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

/**
 * Instances come only from bind, so all nine public view fields are non-null and never reassigned.
 */
public final class ActivityJieRuPingGuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText jrpgEt;

  @NonNull
  public final RecyclerView jrpgRecyclerview;

  @NonNull
  public final TextView jrpgShijian;

  @NonNull
  public final ImageView jrpgYuyinshibie;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final SegmentedGroup rgJrzl;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvSave;

  private ActivityJieRuPingGuBinding(@NonNull LinearLayout rootView, @NonNull EditText jrpgEt,
      @NonNull RecyclerView jrpgRecyclerview, @NonNull TextView jrpgShijian,
      @NonNull ImageView jrpgYuyinshibie, @NonNull RadioButton rbNo, @NonNull RadioButton rbYes,
      @NonNull SegmentedGroup rgJrzl, @NonNull ScrollView scrollView, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.jrpgEt = jrpgEt;
    this.jrpgRecyclerview = jrpgRecyclerview;
    this.jrpgShijian = jrpgShijian;
    this.jrpgYuyinshibie = jrpgYuyinshibie;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rgJrzl = rgJrzl;
    this.scrollView = scrollView;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJieRuPingGuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJieRuPingGuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is this layout's own root; the parent is used only for
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_jie_ru_ping_gu, parent, false);
    // parent must be non-null if attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root because of the constructor cast. Each id must also name a view of
   * the matching class, or its cast throws ClassCastException.
   */
  @NonNull
  public static ActivityJieRuPingGuBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the id names; if both jrpg_et and tv_save are absent,
      // the message names jrpg_et.
      id = R.id.jrpg_et;
      EditText jrpgEt = (EditText) rootView.findViewById(id);
      if (jrpgEt == null) {
        break missingId;
      }

      id = R.id.jrpg_recyclerview;
      RecyclerView jrpgRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (jrpgRecyclerview == null) {
        break missingId;
      }

      id = R.id.jrpg_shijian;
      TextView jrpgShijian = (TextView) rootView.findViewById(id);
      if (jrpgShijian == null) {
        break missingId;
      }

      id = R.id.jrpg_yuyinshibie;
      ImageView jrpgYuyinshibie = (ImageView) rootView.findViewById(id);
      if (jrpgYuyinshibie == null) {
        break missingId;
      }

      // activity_item_fast also uses rb_no and rb_yes. Because findViewById searches only the
      // given root's subtree, this finds the buttons of this layout.
      id = R.id.rb_no;
      RadioButton rbNo = (RadioButton) rootView.findViewById(id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rb_yes;
      RadioButton rbYes = (RadioButton) rootView.findViewById(id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rg_jrzl;
      SegmentedGroup rgJrzl = (SegmentedGroup) rootView.findViewById(id);
      if (rgJrzl == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed.
      return new ActivityJieRuPingGuBinding((LinearLayout) rootView, jrpgEt, jrpgRecyclerview,
          jrpgShijian, jrpgYuyinshibie, rbNo, rbYes, rgJrzl, scrollView, tvSave);
    }
    // id keeps the value of the failed lookup, so getResourceName returns its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
