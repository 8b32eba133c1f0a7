/*
 * Binds the activity_sym_check layout. Its LinearLayout root contains two SegmentedGroups with
 * their true and false RadioButtons, two RelativeLayouts, an inner LinearLayout, a save TextView
 * and a toolbar. The toolbar is the one child not stored as a plain view: bind finds it by id and
 * wraps it with BaseToolbarBinding.bind, and the returned nested binding becomes the
 * symcheckToolbar field. All eleven children are resolved in one pass inside bind, which throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

public final class ActivitySymCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCb;

  @NonNull
  public final RadioButton rbTemFalse;

  @NonNull
  public final RadioButton rbTemTrue;

  @NonNull
  public final RadioButton rbTractFalse;

  @NonNull
  public final RadioButton rbTractTrue;

  @NonNull
  public final SegmentedGroup rgTem;

  @NonNull
  public final SegmentedGroup rgTract;

  @NonNull
  public final RelativeLayout rlFever;

  @NonNull
  public final RelativeLayout rlRespiratoryTract;

  /**
   * Holds the binding returned by BaseToolbarBinding.bind for the symcheck_toolbar view, not the
   * view itself.
   */
  @NonNull
  public final BaseToolbarBinding symcheckToolbar;

  @NonNull
  public final TextView tvSave;

  private ActivitySymCheckBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCb,
      @NonNull RadioButton rbTemFalse, @NonNull RadioButton rbTemTrue,
      @NonNull RadioButton rbTractFalse, @NonNull RadioButton rbTractTrue,
      @NonNull SegmentedGroup rgTem, @NonNull SegmentedGroup rgTract,
      @NonNull RelativeLayout rlFever, @NonNull RelativeLayout rlRespiratoryTract,
      @NonNull BaseToolbarBinding symcheckToolbar, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.llCb = llCb;
    this.rbTemFalse = rbTemFalse;
    this.rbTemTrue = rbTemTrue;
    this.rbTractFalse = rbTractFalse;
    this.rbTractTrue = rbTractTrue;
    this.rgTem = rgTem;
    this.rgTract = rgTract;
    this.rlFever = rlFever;
    this.rlRespiratoryTract = rlRespiratoryTract;
    this.symcheckToolbar = symcheckToolbar;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySymCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySymCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and, if asked, added to parent afterwards, so parent may be
    // null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_sym_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySymCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten plain lookups and the toolbar share one pattern: id is set first, the view is fetched,
    // and a null result breaks to the error path with id naming that view. If rb_tem_true and
    // tv_save are both absent, rb_tem_true is reported because it is checked earlier.
    missingId: {
      id = R.id.ll_cb;
      LinearLayout llCb = rootView.findViewById(id);
      if (llCb == null) {
        break missingId;
      }

      id = R.id.rb_tem_false;
      RadioButton rbTemFalse = rootView.findViewById(id);
      if (rbTemFalse == null) {
        break missingId;
      }

      id = R.id.rb_tem_true;
      RadioButton rbTemTrue = rootView.findViewById(id);
      if (rbTemTrue == null) {
        break missingId;
      }

      id = R.id.rb_tract_false;
      RadioButton rbTractFalse = rootView.findViewById(id);
      if (rbTractFalse == null) {
        break missingId;
      }

      id = R.id.rb_tract_true;
      RadioButton rbTractTrue = rootView.findViewById(id);
      if (rbTractTrue == null) {
        break missingId;
      }

      id = R.id.rg_tem;
      // The lookup is typed as SegmentedGroup, so the view with id rg_tem must be that class or a
      // subclass, or the assignment throws ClassCastException.
      SegmentedGroup rgTem = rootView.findViewById(id);
      if (rgTem == null) {
        break missingId;
      }

      id = R.id.rg_tract;
      SegmentedGroup rgTract = rootView.findViewById(id);
      if (rgTract == null) {
        break missingId;
      }

      id = R.id.rl_fever;
      RelativeLayout rlFever = rootView.findViewById(id);
      if (rlFever == null) {
        break missingId;
      }

      id = R.id.rl_respiratory_tract;
      RelativeLayout rlRespiratoryTract = rootView.findViewById(id);
      if (rlRespiratoryTract == null) {
        break missingId;
      }

      id = R.id.symcheck_toolbar;
      // Fetched as a plain View because it is handed to another binding rather than stored
      // directly.
      View symcheckToolbar = rootView.findViewById(id);
      if (symcheckToolbar == null) {
        break missingId;
      }
      // Runs before tv_save is looked up, so anything BaseToolbarBinding.bind throws surfaces
      // ahead of a missing tv_save.
      BaseToolbarBinding binding_symcheckToolbar = BaseToolbarBinding.bind(symcheckToolbar);

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivitySymCheckBinding((LinearLayout) rootView, llCb, rbTemFalse, rbTemTrue,
          rbTractFalse, rbTractTrue, rgTem, rgTract, rlFever, rlRespiratoryTract,
          binding_symcheckToolbar, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
