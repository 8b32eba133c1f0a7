/*
 * Binds the activity_fenjianzhen layout, a LinearLayout root, to three fields: a LinearLayout, an
 * EditText and a TextView. The inflate overloads inflate the tree and call bind. bind finds each
 * id in order and builds the instance or throws a NullPointerException naming the first id not
 * present.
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
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityFenjianzhenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cbLayout;

  @NonNull
  public final EditText etFenjianzhenqita;

  @NonNull
  public final TextView save;

  private ActivityFenjianzhenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cbLayout, @NonNull EditText etFenjianzhenqita,
      @NonNull TextView save) {
    this.rootView = rootView;
    this.cbLayout = cbLayout;
    this.etFenjianzhenqita = etFenjianzhenqita;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFenjianzhenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFenjianzhenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only shapes layout params; a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_fenjianzhen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFenjianzhenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is updated before each findViewById, so breaking out leaves it holding the id of the view
    // that returned null.
    missingId: {
      id = R.id.cb_layout;
      LinearLayout cbLayout = rootView.findViewById(id);
      if (cbLayout == null) {
        break missingId;
      }

      id = R.id.et_fenjianzhenqita;
      EditText etFenjianzhenqita = rootView.findViewById(id);
      if (etFenjianzhenqita == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // Reached only if all three lookups succeed; the cast needs a LinearLayout root.
      return new ActivityFenjianzhenBinding((LinearLayout) rootView, cbLayout, etFenjianzhenqita,
          save);
    }
    // Converts the id to its full resource name for the message; for example, a missing save view
    // produces a message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
