/*
 * Holds typed references to every view of the R.layout.activity_shiyanshi form, which has a
 * LinearLayout root, a save TextView and a long run of input fields. Both inflate overloads funnel
 * into bind. bind looks up each id before calling the private constructor, so a built instance
 * never has a null field. Callers put getRoot() on screen and read or write the form through the
 * public final fields.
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

public final class ActivityShiyanshiBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever view it receives to LinearLayout, so a layout whose
   * top element has another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.btn_save and typed as TextView, not Button, so only TextView API is reachable
   * without a further cast.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etBxbjs;

  @NonNull
  public final EditText etCfydb;

  @NonNull
  public final EditText etDgc;

  @NonNull
  public final EditText etDmdzdbdgc;

  /**
   * Declared and cast as TextView, unlike the EditText fields around it. Because EditText extends
   * TextView, the cast in bind accepts either widget in the layout, but only TextView methods are
   * available here.
   */
  @NonNull
  public final TextView etFydb;

  @NonNull
  public final EditText etGbzam;

  @NonNull
  public final EditText etGczam;

  /**
   * Like the My, Nx, Sg, Txbgas, Xcg, Xt and Xz stems further down, Gg comes as a Jy/Sj pair. Each
   * half has its own id and its own lookup in bind.
   */
  @NonNull
  public final EditText etGgJy;

  @NonNull
  public final EditText etGgSj;

  @NonNull
  public final EditText etGjdb;

  @NonNull
  public final EditText etGmdzdbdgc;

  @NonNull
  public final EditText etGysz;

  @NonNull
  public final EditText etHhbfnxhm;

  @NonNull
  public final EditText etMyJy;

  @NonNull
  public final EditText etMySj;

  @NonNull
  public final EditText etNs;

  @NonNull
  public final EditText etNxJy;

  @NonNull
  public final EditText etNxSj;

  @NonNull
  public final EditText etPt;

  @NonNull
  public final EditText etSgJy;

  @NonNull
  public final EditText etSgSj;

  @NonNull
  public final EditText etTxbgas;

  @NonNull
  public final EditText etTxbgasJy;

  @NonNull
  public final EditText etTxbgasSj;

  @NonNull
  public final EditText etXcgJy;

  @NonNull
  public final EditText etXcgSj;

  @NonNull
  public final EditText etXhdb;

  @NonNull
  public final EditText etXqjs;

  @NonNull
  public final EditText etXqnsd;

  @NonNull
  public final EditText etXt;

  @NonNull
  public final EditText etXtJy;

  @NonNull
  public final EditText etXtSj;

  @NonNull
  public final EditText etXxbjs;

  @NonNull
  public final EditText etXzJy;

  @NonNull
  public final EditText etXzSj;

  /**
   * Private, so bind is the only caller and every argument has been null-checked. Nearly all
   * parameters are EditText, so swapping two in the call at the end of bind still compiles but
   * wires the wrong views; keep both orders identical.
   */
  private ActivityShiyanshiBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull EditText etBxbjs, @NonNull EditText etCfydb, @NonNull EditText etDgc,
      @NonNull EditText etDmdzdbdgc, @NonNull TextView etFydb, @NonNull EditText etGbzam,
      @NonNull EditText etGczam, @NonNull EditText etGgJy, @NonNull EditText etGgSj,
      @NonNull EditText etGjdb, @NonNull EditText etGmdzdbdgc, @NonNull EditText etGysz,
      @NonNull EditText etHhbfnxhm, @NonNull EditText etMyJy, @NonNull EditText etMySj,
      @NonNull EditText etNs, @NonNull EditText etNxJy, @NonNull EditText etNxSj,
      @NonNull EditText etPt, @NonNull EditText etSgJy, @NonNull EditText etSgSj,
      @NonNull EditText etTxbgas, @NonNull EditText etTxbgasJy, @NonNull EditText etTxbgasSj,
      @NonNull EditText etXcgJy, @NonNull EditText etXcgSj, @NonNull EditText etXhdb,
      @NonNull EditText etXqjs, @NonNull EditText etXqnsd, @NonNull EditText etXt,
      @NonNull EditText etXtJy, @NonNull EditText etXtSj, @NonNull EditText etXxbjs,
      @NonNull EditText etXzJy, @NonNull EditText etXzSj) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etBxbjs = etBxbjs;
    this.etCfydb = etCfydb;
    this.etDgc = etDgc;
    this.etDmdzdbdgc = etDmdzdbdgc;
    this.etFydb = etFydb;
    this.etGbzam = etGbzam;
    this.etGczam = etGczam;
    this.etGgJy = etGgJy;
    this.etGgSj = etGgSj;
    this.etGjdb = etGjdb;
    this.etGmdzdbdgc = etGmdzdbdgc;
    this.etGysz = etGysz;
    this.etHhbfnxhm = etHhbfnxhm;
    this.etMyJy = etMyJy;
    this.etMySj = etMySj;
    this.etNs = etNs;
    this.etNxJy = etNxJy;
    this.etNxSj = etNxSj;
    this.etPt = etPt;
    this.etSgJy = etSgJy;
    this.etSgSj = etSgSj;
    this.etTxbgas = etTxbgas;
    this.etTxbgasJy = etTxbgasJy;
    this.etTxbgasSj = etTxbgasSj;
    this.etXcgJy = etXcgJy;
    this.etXcgSj = etXcgSj;
    this.etXhdb = etXhdb;
    this.etXqjs = etXqjs;
    this.etXqnsd = etXqnsd;
    this.etXt = etXt;
    this.etXtJy = etXtJy;
    this.etXtSj = etXtSj;
    this.etXxbjs = etXxbjs;
    this.etXzJy = etXzJy;
    this.etXzSj = etXzSj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Activity form: no parent and no attachment, delegating to the three-argument overload.
   */
  @NonNull
  public static ActivityShiyanshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShiyanshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent. If it returned the parent, bind would search and cast the wrong view. The manual
    // addView below does the attaching instead, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shiyanshi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so rootView must be the top of an
   * activity_shiyanshi tree or of any tree carrying the same ids.
   */
  @NonNull
  public static ActivityShiyanshiBinding bind(@NonNull View rootView) {
    // Left holding the id that failed when a lookup breaks out, so the code after the block can
    // name it.
    int id;
    // Labeled block used as a forward jump: any failed lookup breaks out, skipping the return and
    // landing on the single error path below.
    missingId: {
      id = R.id.btn_save;
      // Each cast assumes the view under that id has the declared type. A view of another type
      // throws ClassCastException here rather than the missing-view exception.
      TextView btnSave = (TextView) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_bxbjs;
      EditText etBxbjs = (EditText) rootView.findViewById(id);
      if (etBxbjs == null) {
        break missingId;
      }

      id = R.id.et_cfydb;
      EditText etCfydb = (EditText) rootView.findViewById(id);
      if (etCfydb == null) {
        break missingId;
      }

      id = R.id.et_dgc;
      EditText etDgc = (EditText) rootView.findViewById(id);
      if (etDgc == null) {
        break missingId;
      }

      id = R.id.et_dmdzdbdgc;
      EditText etDmdzdbdgc = (EditText) rootView.findViewById(id);
      if (etDmdzdbdgc == null) {
        break missingId;
      }

      id = R.id.et_fydb;
      TextView etFydb = (TextView) rootView.findViewById(id);
      if (etFydb == null) {
        break missingId;
      }

      id = R.id.et_gbzam;
      EditText etGbzam = (EditText) rootView.findViewById(id);
      if (etGbzam == null) {
        break missingId;
      }

      id = R.id.et_gczam;
      EditText etGczam = (EditText) rootView.findViewById(id);
      if (etGczam == null) {
        break missingId;
      }

      id = R.id.et_gg_jy;
      EditText etGgJy = (EditText) rootView.findViewById(id);
      if (etGgJy == null) {
        break missingId;
      }

      id = R.id.et_gg_sj;
      EditText etGgSj = (EditText) rootView.findViewById(id);
      if (etGgSj == null) {
        break missingId;
      }

      id = R.id.et_gjdb;
      EditText etGjdb = (EditText) rootView.findViewById(id);
      if (etGjdb == null) {
        break missingId;
      }

      id = R.id.et_gmdzdbdgc;
      EditText etGmdzdbdgc = (EditText) rootView.findViewById(id);
      if (etGmdzdbdgc == null) {
        break missingId;
      }

      id = R.id.et_gysz;
      EditText etGysz = (EditText) rootView.findViewById(id);
      if (etGysz == null) {
        break missingId;
      }

      id = R.id.et_hhbfnxhm;
      EditText etHhbfnxhm = (EditText) rootView.findViewById(id);
      if (etHhbfnxhm == null) {
        break missingId;
      }

      id = R.id.et_my_jy;
      EditText etMyJy = (EditText) rootView.findViewById(id);
      if (etMyJy == null) {
        break missingId;
      }

      id = R.id.et_my_sj;
      EditText etMySj = (EditText) rootView.findViewById(id);
      if (etMySj == null) {
        break missingId;
      }

      id = R.id.et_ns;
      EditText etNs = (EditText) rootView.findViewById(id);
      if (etNs == null) {
        break missingId;
      }

      id = R.id.et_nx_jy;
      EditText etNxJy = (EditText) rootView.findViewById(id);
      if (etNxJy == null) {
        break missingId;
      }

      id = R.id.et_nx_sj;
      EditText etNxSj = (EditText) rootView.findViewById(id);
      if (etNxSj == null) {
        break missingId;
      }

      // Lookups run in alphabetical id order and stop at the first miss. If both et_pt and et_xt
      // are absent, only et_pt is reported, and et_xt surfaces on the next run.
      id = R.id.et_pt;
      EditText etPt = (EditText) rootView.findViewById(id);
      if (etPt == null) {
        break missingId;
      }

      id = R.id.et_sg_jy;
      EditText etSgJy = (EditText) rootView.findViewById(id);
      if (etSgJy == null) {
        break missingId;
      }

      id = R.id.et_sg_sj;
      EditText etSgSj = (EditText) rootView.findViewById(id);
      if (etSgSj == null) {
        break missingId;
      }

      id = R.id.et_txbgas;
      EditText etTxbgas = (EditText) rootView.findViewById(id);
      if (etTxbgas == null) {
        break missingId;
      }

      id = R.id.et_txbgas_jy;
      EditText etTxbgasJy = (EditText) rootView.findViewById(id);
      if (etTxbgasJy == null) {
        break missingId;
      }

      id = R.id.et_txbgas_sj;
      EditText etTxbgasSj = (EditText) rootView.findViewById(id);
      if (etTxbgasSj == null) {
        break missingId;
      }

      id = R.id.et_xcg_jy;
      EditText etXcgJy = (EditText) rootView.findViewById(id);
      if (etXcgJy == null) {
        break missingId;
      }

      id = R.id.et_xcg_sj;
      EditText etXcgSj = (EditText) rootView.findViewById(id);
      if (etXcgSj == null) {
        break missingId;
      }

      id = R.id.et_xhdb;
      EditText etXhdb = (EditText) rootView.findViewById(id);
      if (etXhdb == null) {
        break missingId;
      }

      id = R.id.et_xqjs;
      EditText etXqjs = (EditText) rootView.findViewById(id);
      if (etXqjs == null) {
        break missingId;
      }

      id = R.id.et_xqnsd;
      EditText etXqnsd = (EditText) rootView.findViewById(id);
      if (etXqnsd == null) {
        break missingId;
      }

      id = R.id.et_xt;
      EditText etXt = (EditText) rootView.findViewById(id);
      if (etXt == null) {
        break missingId;
      }

      id = R.id.et_xt_jy;
      EditText etXtJy = (EditText) rootView.findViewById(id);
      if (etXtJy == null) {
        break missingId;
      }

      id = R.id.et_xt_sj;
      EditText etXtSj = (EditText) rootView.findViewById(id);
      if (etXtSj == null) {
        break missingId;
      }

      id = R.id.et_xxbjs;
      EditText etXxbjs = (EditText) rootView.findViewById(id);
      if (etXxbjs == null) {
        break missingId;
      }

      id = R.id.et_xz_jy;
      EditText etXzJy = (EditText) rootView.findViewById(id);
      if (etXzJy == null) {
        break missingId;
      }

      id = R.id.et_xz_sj;
      EditText etXzSj = (EditText) rootView.findViewById(id);
      if (etXzSj == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The root cast happens here, after the lookups, so a
      // wrong root type with every id present fails as ClassCastException.
      return new ActivityShiyanshiBinding((LinearLayout) rootView, btnSave, etBxbjs, etCfydb, etDgc,
          etDmdzdbdgc, etFydb, etGbzam, etGczam, etGgJy, etGgSj, etGjdb, etGmdzdbdgc, etGysz,
          etHhbfnxhm, etMyJy, etMySj, etNs, etNxJy, etNxSj, etPt, etSgJy, etSgSj, etTxbgas,
          etTxbgasJy, etTxbgasSj, etXcgJy, etXcgSj, etXhdb, etXqjs, etXqnsd, etXt, etXtJy, etXtSj,
          etXxbjs, etXzJy, etXzSj);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // et_dgc is reported by a name ending in id/et_dgc rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
