/*
 * Binds the pingfen_item tree: a CardView root holding two TextViews, a RadioButton and a
 * TagFlowLayoutPf. bind uses the root itself as the cardview field, then looks up the other four
 * ids in order and throws on the first one absent. getRoot and cardview therefore return the same
 * CardView.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.TagFlowLayoutPf;

public final class PingfenItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView: the layout's root fills this role, not a descendant.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView pingfenCode;

  @NonNull
  public final TagFlowLayoutPf pingfenLayout;

  @NonNull
  public final TextView pingfenName;

  @NonNull
  public final RadioButton textResult;

  private PingfenItemBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull TextView pingfenCode, @NonNull TagFlowLayoutPf pingfenLayout,
      @NonNull TextView pingfenName, @NonNull RadioButton textResult) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.pingfenCode = pingfenCode;
    this.pingfenLayout = pingfenLayout;
    this.pingfenName = pingfenName;
    this.textResult = textResult;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PingfenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PingfenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the CardView root that bind casts;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pingfen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PingfenItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast sits inside the labeled block but cannot break out of it. A root that is not a
      // CardView throws ClassCastException before any lookup runs.
      CardView cardview = (CardView) rootView;

      id = R.id.pingfen_code;
      TextView pingfenCode = rootView.findViewById(id);
      if (pingfenCode == null) {
        break missingId;
      }

      id = R.id.pingfen_layout;
      // A view under pingfen_layout of any other class throws ClassCastException on this
      // assignment instead of reaching the missing-view path.
      TagFlowLayoutPf pingfenLayout = rootView.findViewById(id);
      if (pingfenLayout == null) {
        break missingId;
      }

      id = R.id.pingfen_name;
      TextView pingfenName = rootView.findViewById(id);
      if (pingfenName == null) {
        break missingId;
      }

      // If the first three lookups succeed and text_result is absent, id equals R.id.text_result
      // at the break, and the error names that id.
      id = R.id.text_result;
      RadioButton textResult = rootView.findViewById(id);
      if (textResult == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, once as the root and once as cardview, which is
      // why the two fields are identical.
      return new PingfenItemBinding((CardView) rootView, cardview, pingfenCode, pingfenLayout,
          pingfenName, textResult);
    }
    // The resource name of the failing id goes into the message instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
