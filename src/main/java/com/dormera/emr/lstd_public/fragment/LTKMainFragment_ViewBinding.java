/*
 * Fills the view fields of LTKMainFragment from the inflated layout and nulls them again on
 * unbind. The constructor runs each lookup against the given source view, so all fields are set
 * once it returns. unbind clears target first, so it works once and throws on any later call.
 */
package com.dormera.emr.lstd_public.fragment;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

/*
* LTKMainFragment绑定view
* */
public class LTKMainFragment_ViewBinding implements Unbinder {
    private LTKMainFragment target;

    /**
     * Must run on the main thread; one missing id or wrong view type stops binding with an
     * exception naming the field.
     */
    @UiThread
    public LTKMainFragment_ViewBinding(LTKMainFragment target, View source) {
        this.target = target;

        // Each call finds the id inside source and casts the view to the class given; the string
        // is only the field name used in the error message.
        target.iv_jiezhendoctor = Utils.findRequiredViewAsType(source, R.id.iv_jiezhendoctor, "field 'iv_jiezhendoctor'", ImageView.class);
        target.tv_jiezhenren = Utils.findRequiredViewAsType(source, R.id.tv_jiezhenren, "field 'tv_jiezhenren'", TextView.class);
        target.iv_zhixingdoctor = Utils.findRequiredViewAsType(source, R.id.iv_zhixingdoctor, "field 'iv_zhixingdoctor'", ImageView.class);
        target.tv_zhixingren = Utils.findRequiredViewAsType(source, R.id.tv_zhixingren, "field 'tv_zhixingren'", TextView.class);
        target.tv_zhenduan = Utils.findRequiredViewAsType(source, R.id.tv_zhenduan, "field 'tv_zhenduan'", TextView.class);
        target.tv_juece = Utils.findRequiredViewAsType(source, R.id.tv_juece, "field 'tv_juece'", TextView.class);
        target.tv_zxdoctor = Utils.findRequiredViewAsType(source, R.id.tv_zxdoctor, "field 'tv_zxdoctor'", TextView.class);
        target.ltk_recyclerView = Utils.findRequiredViewAsType(source, R.id.ltk_recyclerView, "field 'ltk_recyclerView'", RecyclerView.class);
        target.patientName = Utils.findRequiredViewAsType(source, R.id.patientName, "field 'patientName'", TextView.class);
        target.patientInfo = Utils.findRequiredViewAsType(source, R.id.patientInfo, "field 'patientInfo'", TextView.class);
        target.levelText = Utils.findRequiredViewAsType(source, R.id.levelText, "field 'levelText'", TextView.class);
        target.admissionId = Utils.findRequiredViewAsType(source, R.id.admissionId, "field 'admissionId'", TextView.class);
        target.departmentText = Utils.findRequiredViewAsType(source, R.id.departmentText, "field 'departmentText'", TextView.class);
        // Here the field names differ from the ids: cm_morbidityTime comes from morbidityTime and
        // cm_transportTime from transportTime, both as Chronometer.
        target.cm_morbidityTime = Utils.findRequiredViewAsType(source, R.id.morbidityTime, "field 'cm_morbidityTime'", Chronometer.class);
        target.cm_transportTime = Utils.findRequiredViewAsType(source, R.id.transportTime, "field 'cm_transportTime'", Chronometer.class);
        target.positionImage = Utils.findRequiredViewAsType(source, R.id.positionImage, "field 'positionImage'", ImageView.class);
        target.tv_first_pf = Utils.findRequiredViewAsType(source, R.id.tv_first_pf, "field 'tv_first_pf'", TextView.class);
        target.tv_current_pf = Utils.findRequiredViewAsType(source, R.id.tv_current_pf, "field 'tv_current_pf'", TextView.class);
        target.tv_wancheng = Utils.findRequiredViewAsType(source, R.id.tv_wancheng, "field 'tv_wancheng'", TextView.class);
        target.ll_ltkcall = Utils.findRequiredViewAsType(source, R.id.ll_ltkcall, "field 'll_ltkcall'", LinearLayout.class);
        target.ltk_progressBar = Utils.findRequiredViewAsType(source, R.id.ltk_progressBar, "field 'ltk_progressBar'", ProgressBar.class);
        target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
        target.ll_fast = Utils.findRequiredViewAsType(source, R.id.ll_fast, "field 'll_fast'", LinearLayout.class);
        target.layout_nihss = Utils.findRequiredViewAsType(source, R.id.layout_nihss, "field 'layout_nihss'", LinearLayout.class);
        target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
        // main_head1 is bound as a CardView, and rl_mainlist as a second RecyclerView besides
        // ltk_recyclerView.
        target.main_head1 = Utils.findRequiredViewAsType(source, R.id.main_head1, "field 'main_head1'", CardView.class);
        target.rl_mainlist = Utils.findRequiredViewAsType(source, R.id.rl_mainlist, "field 'rl_mainlist'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LTKMainFragment target = this.target;
        // Reading target into a local before clearing it lets the fields below be nulled while
        // this binding no longer holds the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here, so the fragment keeps no view after
        // unbind; a field added to the constructor needs a matching line here.
        target.iv_jiezhendoctor = null;
        target.tv_jiezhenren = null;
        target.iv_zhixingdoctor = null;
        target.tv_zhixingren = null;
        target.tv_zhenduan = null;
        target.tv_juece = null;
        target.tv_zxdoctor = null;
        target.ltk_recyclerView = null;
        target.patientName = null;
        target.patientInfo = null;
        target.levelText = null;
        target.admissionId = null;
        target.departmentText = null;
        target.cm_morbidityTime = null;
        target.cm_transportTime = null;
        target.positionImage = null;
        target.tv_first_pf = null;
        target.tv_current_pf = null;
        target.tv_wancheng = null;
        target.ll_ltkcall = null;
        target.ltk_progressBar = null;
        target.tv_distance = null;
        target.ll_fast = null;
        target.layout_nihss = null;
        target.textView7 = null;
        target.main_head1 = null;
        target.rl_mainlist = null;
    }
}
