/*
 * Holds typed references to the views of the activity_ru_yuan_tu_jing layout: a text field, four
 * radio buttons, a RadioGroup and a save text view. inflate builds the layout and gives its root
 * to bind, which finds the seven required views by id in a fixed order. The binding is built only
 * when every one is present; otherwise bind throws a NullPointerException naming the first missing
 * id.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityRuYuanTuJingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This view is looked up first. Because it is required, a layout without et_other fails in bind
   * before any radio button is searched for.
   */
  @NonNull
  public final EditText etOther;

  @NonNull
  public final RadioButton rbJz;

  @NonNull
  public final RadioButton rbMz;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioButton rbOtherYljgzr;

  /**
   * The group is stored as a separate field from the buttons. bind searches the whole root for
   * each button, so the buttons are found wherever they sit under the root.
   */
  @NonNull
  public final RadioGroup rgRytj;

  @NonNull
  public final TextView tvSave;

  /**
   * The constructor is private, and bind calls it only after all seven lookups succeed.
   */
  private ActivityRuYuanTuJingBinding(@NonNull LinearLayout rootView, @NonNull EditText etOther,
      @NonNull RadioButton rbJz, @NonNull RadioButton rbMz, @NonNull RadioButton rbOther,
      @NonNull RadioButton rbOtherYljgzr, @NonNull RadioGroup rgRytj, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etOther = etOther;
    this.rbJz = rbJz;
    this.rbMz = rbMz;
    this.rbOther = rbOther;
    this.rbOtherYljgzr = rbOtherYljgzr;
    this.rgRytj = rgRytj;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRuYuanTuJingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRuYuanTuJingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ru_yuan_tu_jing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRuYuanTuJingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a null lookup, the break skips the constructor call and id still holds the id just
    // searched. For example, a missing rg_rytj leaves id as R.id.rg_rytj, and tv_save is never
    // looked up.
    missingId: {
      id = R.id.et_other;
      EditText etOther = rootView.findViewById(id);
      if (etOther == null) {
        break missingId;
      }

      id = R.id.rb_jz;
      RadioButton rbJz = rootView.findViewById(id);
      if (rbJz == null) {
        break missingId;
      }

      id = R.id.rb_mz;
      RadioButton rbMz = rootView.findViewById(id);
      if (rbMz == null) {
        break missingId;
      }

      id = R.id.rb_other;
      RadioButton rbOther = rootView.findViewById(id);
      if (rbOther == null) {
        break missingId;
      }

      id = R.id.rb_other_yljgzr;
      RadioButton rbOtherYljgzr = rootView.findViewById(id);
      if (rbOtherYljgzr == null) {
        break missingId;
      }

      id = R.id.rg_rytj;
      RadioGroup rgRytj = rootView.findViewById(id);
      if (rgRytj == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityRuYuanTuJingBinding((LinearLayout) rootView, etOther, rbJz, rbMz, rbOther,
          rbOtherYljgzr, rgRytj, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
