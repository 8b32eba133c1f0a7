/*
 * Binds thirteen id-tagged views of the activity_checkversion layout to public final fields,
 * keeping the LinearLayout root privately and returning it from getRoot. Both inflate overloads
 * inflate that layout and hand its root to bind, and bind can also take a root inflated elsewhere.
 * bind looks the ids up one at a time in the order of the constructor's parameters, and on the
 * first id not found under the root it throws a NullPointerException naming that id, so a binding
 * is only built with all thirteen views present.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityCheckversionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Copyright;

  @NonNull
  public final Button btnVersion;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout layoutVersion;

  /**
   * Typed as plain View, so any widget class under the line id is accepted without a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvJudgementVersion;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView userClick;

  @NonNull
  public final TextView userClick1;

  /**
   * Private: instances come only from bind, which supplies a found view for every parameter.
   */
  private ActivityCheckversionBinding(@NonNull LinearLayout rootView, @NonNull TextView Copyright,
      @NonNull Button btnVersion, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout layoutVersion, @NonNull View line, @NonNull TextView note,
      @NonNull TextView tag, @NonNull TextView tvCurrentVersion,
      @NonNull TextView tvJudgementVersion, @NonNull TextView tvNote,
      @NonNull TextView tvVersion, @NonNull TextView userClick, @NonNull TextView userClick1) {
    this.rootView = rootView;
    this.Copyright = Copyright;
    this.btnVersion = btnVersion;
    this.ivIcon = ivIcon;
    this.layoutVersion = layoutVersion;
    this.line = line;
    this.note = note;
    this.tag = tag;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvJudgementVersion = tvJudgementVersion;
    this.tvNote = tvNote;
    this.tvVersion = tvVersion;
    this.userClick = userClick;
    this.userClick1 = userClick1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckversionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; inflating with false keeps the return value the
    // layout root that bind needs, and addView then attaches it by hand.
    View root = inflater.inflate(R.layout.activity_checkversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckversionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id still in id.
    int id;
    missingId: {
      id = R.id.Copyright;
      TextView Copyright = rootView.findViewById(id);
      if (Copyright == null) {
        break missingId;
      }

      id = R.id.btn_version;
      // The declared type is checked when findViewById's generic result is assigned, so a view of
      // another class under btn_version throws ClassCastException instead of reaching the null
      // test.
      Button btnVersion = rootView.findViewById(id);
      if (btnVersion == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_version;
      RelativeLayout layoutVersion = rootView.findViewById(id);
      if (layoutVersion == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_current_version;
      TextView tvCurrentVersion = rootView.findViewById(id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tv_judgement_version;
      TextView tvJudgementVersion = rootView.findViewById(id);
      if (tvJudgementVersion == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.user_click;
      TextView userClick = rootView.findViewById(id);
      if (userClick == null) {
        break missingId;
      }

      id = R.id.user_click1;
      // Last lookup; reaching the return below means all thirteen ids resolved.
      TextView userClick1 = rootView.findViewById(id);
      if (userClick1 == null) {
        break missingId;
      }

      // The root is cast only here, so a layout whose root is not a LinearLayout fails with
      // ClassCastException after every lookup has passed.
      return new ActivityCheckversionBinding((LinearLayout) rootView, Copyright, btnVersion, ivIcon,
          layoutVersion, line, note, tag, tvCurrentVersion, tvJudgementVersion, tvNote, tvVersion,
          userClick, userClick1);
    }
    // getResourceName gives the full name in package:type/entry form, for example
    // "com.dormera.emr.lstd_public:id/user_click1" when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown even though nothing was dereferenced, so a caller that wants to handle a missing view
    // has to catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
