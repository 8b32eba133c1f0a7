/*
 * Binds the base_ltktoolbar layout, whose root is an AppBarLayout containing a RelativeLayout, a
 * TextView, a Toolbar and an ImageView. The root is exposed twice, as the private rootView and the
 * public appbar, and both fields hold the same object. inflate builds the tree and passes it to
 * bind. bind casts the root first, then resolves the four children in a fixed order, and either
 * returns a fully populated binding or throws for the first ID it cannot find.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dormera.emr.lstd_public.R;

public final class BaseLtktoolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Not looked up by ID: bind assigns the root itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout rlXuanjiaoTitle;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView xjImage;

  private BaseLtktoolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull RelativeLayout rlXuanjiaoTitle, @NonNull TextView textView5,
      @NonNull Toolbar toolbar, @NonNull ImageView xjImage) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.rlXuanjiaoTitle = rlXuanjiaoTitle;
    this.textView5 = textView5;
    this.toolbar = toolbar;
    this.xjImage = xjImage;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLtktoolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLtktoolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the manual addView below does that, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.base_ltktoolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLtktoolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any ID check, so a root that is not an AppBarLayout fails with
      // ClassCastException before a missing child could be reported.
      AppBarLayout appbar = (AppBarLayout) rootView;

      // If rl_xuanjiaoTitle were missing, the block exits right here with id at this value and
      // none of the three later lookups run.
      id = R.id.rl_xuanjiaoTitle;
      RelativeLayout rlXuanjiaoTitle = rootView.findViewById(id);
      if (rlXuanjiaoTitle == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.xj_image;
      ImageView xjImage = rootView.findViewById(id);
      if (xjImage == null) {
        break missingId;
      }

      // The second cast of the same root repeats the one above, so rootView and appbar end up
      // referring to one object.
      return new BaseLtktoolbarBinding((AppBarLayout) rootView, appbar, rlXuanjiaoTitle, textView5,
          toolbar, xjImage);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it into a readable "package:id/name" string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
