/*
 * Connects MedicalHistoryActivity's view fields to the views in its layout and disconnects them
 * again. The one-argument constructor uses the window's decor view as the search root and
 * delegates to the two-argument one. That constructor looks up each view by resource id with
 * Utils.findRequiredViewAsType and assigns it to the matching field. unbind must follow the
 * constructor once: it drops the stored target and sets every bound field back to null, and a
 * second call throws.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;
import com.dormera.emr.lstd_public.view.TagFlowLayout;

public class MedicalHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects that the
   * bindings were already released.
   */
  private MedicalHistoryActivity target;

  public MedicalHistoryActivity_ViewBinding(MedicalHistoryActivity target) {
    // The activity's content view must already be set, since every lookup below searches the decor
    // view's hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view whose subtree holds all these ids, which lets the same bindings run
   * against a view other than the window.
   */
  public MedicalHistoryActivity_ViewBinding(MedicalHistoryActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class.
    // The quoted text names the field in that error, so the field list and the layout must change
    // together.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et_chief_complaint = Utils.findRequiredViewAsType(source, R.id.et_chief_complaint, "field 'et_chief_complaint'", EditText.class);
    target.et_history_of_present_illness = Utils.findRequiredViewAsType(source, R.id.et_history_of_present_illness, "field 'et_history_of_present_illness'", EditText.class);
    target.tf_past_history = Utils.findRequiredViewAsType(source, R.id.tf_past_history, "field 'tf_past_history'", TagFlowLayout.class);
    target.tf_medication_history = Utils.findRequiredViewAsType(source, R.id.tf_medication_history, "field 'tf_medication_history'", TagFlowLayout.class);
    target.tf_zhusu = Utils.findRequiredViewAsType(source, R.id.tf_zhusu, "field 'tf_zhusu'", TagFlowLayout.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.et_past_history = Utils.findRequiredViewAsType(source, R.id.et_past_history, "field 'et_past_history'", EditText.class);
    target.et_medication_history = Utils.findRequiredViewAsType(source, R.id.et_medication_history, "field 'et_medication_history'", EditText.class);
    target.et_guominshi = Utils.findRequiredViewAsType(source, R.id.et_guominshi, "field 'et_guominshi'", EditText.class);
    // Lookups go by id, not field name: scrollView is bound from R.id.scrollview.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", ScrollView.class);
    target.xcg_lv = Utils.findRequiredViewAsType(source, R.id.xcg_lv, "field 'xcg_lv'", RecyclerView.class);
    target.btn_zhusuyuyin = Utils.findRequiredViewAsType(source, R.id.btn_zhusuyuyin, "field 'btn_zhusuyuyin'", ImageView.class);
    target.btn_xianbingshiyuyin = Utils.findRequiredViewAsType(source, R.id.btn_xianbingshiyuyin, "field 'btn_xianbingshiyuyin'", ImageView.class);
    target.btn_guominshiyuyin = Utils.findRequiredViewAsType(source, R.id.btn_guominshiyuyin, "field 'btn_guominshiyuyin'", ImageView.class);
    // et_guanxi is typed as a TextView here despite its prefix, so the activity field must be
    // declared as TextView or a supertype.
    target.et_guanxi = Utils.findRequiredViewAsType(source, R.id.et_guanxi, "field 'et_guanxi'", TextView.class);
    target.et_chenshuzhe = Utils.findRequiredViewAsType(source, R.id.et_chenshuzhe, "field 'et_chenshuzhe'", EditText.class);
    // The checkboxes, their tag layouts and their "other" edit texts below form parallel groups.
    // Adding a group means adding its lines here and matching lines in unbind.
    target.cb_kxxb = Utils.findRequiredViewAsType(source, R.id.cb_kxxb, "field 'cb_kxxb'", CheckBox.class);
    target.cb_kny = Utils.findRequiredViewAsType(source, R.id.cb_kny, "field 'cb_kny'", CheckBox.class);
    target.cb_jyy = Utils.findRequiredViewAsType(source, R.id.cb_jyy, "field 'cb_jyy'", CheckBox.class);
    target.cb_jty = Utils.findRequiredViewAsType(source, R.id.cb_jty, "field 'cb_jty'", CheckBox.class);
    target.cb_tzy = Utils.findRequiredViewAsType(source, R.id.cb_tzy, "field 'cb_tzy'", CheckBox.class);
    target.cb_qt = Utils.findRequiredViewAsType(source, R.id.cb_qt, "field 'cb_qt'", CheckBox.class);
    target.cb_wu = Utils.findRequiredViewAsType(source, R.id.cb_wu, "field 'cb_wu'", CheckBox.class);
    target.tf_medication_kxxb = Utils.findRequiredViewAsType(source, R.id.tf_medication_kxxb, "field 'tf_medication_kxxb'", TagFlowLayout.class);
    target.tf_medication_kny = Utils.findRequiredViewAsType(source, R.id.tf_medication_kny, "field 'tf_medication_kny'", TagFlowLayout.class);
    target.tf_medication_jyy = Utils.findRequiredViewAsType(source, R.id.tf_medication_jyy, "field 'tf_medication_jyy'", TagFlowLayout.class);
    target.tf_medication_jty = Utils.findRequiredViewAsType(source, R.id.tf_medication_jty, "field 'tf_medication_jty'", TagFlowLayout.class);
    target.tf_medication_tzy = Utils.findRequiredViewAsType(source, R.id.tf_medication_tzy, "field 'tf_medication_tzy'", TagFlowLayout.class);
    target.et_medication_kxxb_qt = Utils.findRequiredViewAsType(source, R.id.et_medication_kxxb_qt, "field 'et_medication_kxxb_qt'", EditText.class);
    target.et_medication_kny_qt = Utils.findRequiredViewAsType(source, R.id.et_medication_kny_qt, "field 'et_medication_kny_qt'", EditText.class);
    target.et_medication_jyy_qt = Utils.findRequiredViewAsType(source, R.id.et_medication_jyy_qt, "field 'et_medication_jyy_qt'", EditText.class);
    target.et_medication_jty_qt = Utils.findRequiredViewAsType(source, R.id.et_medication_jty_qt, "field 'et_medication_jty_qt'", EditText.class);
    target.et_medication_tzy_qt = Utils.findRequiredViewAsType(source, R.id.et_medication_tzy_qt, "field 'et_medication_tzy_qt'", EditText.class);
    target.et_medication_qt = Utils.findRequiredViewAsType(source, R.id.et_medication_qt, "field 'et_medication_qt'", EditText.class);
    target.et_zhusu = Utils.findRequiredViewAsType(source, R.id.et_zhusu, "field 'et_zhusu'", EditText.class);
    target.btn_zhusu = Utils.findRequiredViewAsType(source, R.id.btn_zhusu, "field 'btn_zhusu'", ImageView.class);
    target.ll_guominshi = Utils.findRequiredViewAsType(source, R.id.ll_guominshi, "field 'll_guominshi'", LinearLayout.class);
    // rg_gms is bound as the project's SegmentedGroup view, so the layout must use that class for
    // this id.
    target.rg_gms = Utils.findRequiredViewAsType(source, R.id.rg_gms, "field 'rg_gms'", SegmentedGroup.class);
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MedicalHistoryActivity target = this.target;
    // Reading target into a local lets the field be cleared at once, while the local still reaches
    // the activity's fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's references to its views; a field left out here
    // would keep its view after unbind.
    target.toolbar = null;
    target.et_chief_complaint = null;
    target.et_history_of_present_illness = null;
    target.tf_past_history = null;
    target.tf_medication_history = null;
    target.tf_zhusu = null;
    target.tv_save = null;
    target.et_past_history = null;
    target.et_medication_history = null;
    target.et_guominshi = null;
    target.scrollView = null;
    target.xcg_lv = null;
    target.btn_zhusuyuyin = null;
    target.btn_xianbingshiyuyin = null;
    target.btn_guominshiyuyin = null;
    target.et_guanxi = null;
    target.et_chenshuzhe = null;
    target.cb_kxxb = null;
    target.cb_kny = null;
    target.cb_jyy = null;
    target.cb_jty = null;
    target.cb_tzy = null;
    target.cb_qt = null;
    target.cb_wu = null;
    target.tf_medication_kxxb = null;
    target.tf_medication_kny = null;
    target.tf_medication_jyy = null;
    target.tf_medication_jty = null;
    target.tf_medication_tzy = null;
    target.et_medication_kxxb_qt = null;
    target.et_medication_kny_qt = null;
    target.et_medication_jyy_qt = null;
    target.et_medication_jty_qt = null;
    target.et_medication_tzy_qt = null;
    target.et_medication_qt = null;
    target.et_zhusu = null;
    target.btn_zhusu = null;
    target.ll_guominshi = null;
    target.rg_gms = null;
    target.root_layout = null;
  }
}
