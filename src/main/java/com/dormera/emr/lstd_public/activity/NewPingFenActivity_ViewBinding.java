/*
 * Binds twenty-five views of NewPingFenActivity, among them two MyRecycleview lists, two
 * SegmentedGroup radio groups and their RadioButtons, a Switch and a Toolbar, into its fields, and
 * sets them back to null on unbind. Each Utils.findRequiredViewAsType lookup throws if its id is
 * missing from the source view or the found view is not of the class passed. So the activity's
 * layout must hold every id below with those types, or construction fails. A few fields take ids
 * with other names, so a layout rename must follow the id, not the field name.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.MyRecycleview;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

public class NewPingFenActivity_ViewBinding implements Unbinder{

    private NewPingFenActivity target;

    public NewPingFenActivity_ViewBinding(NewPingFenActivity target) {
        // The one-argument form searches the window's decor view, so the content view must already
        // be set when it runs.
        this(target, target.getWindow().getDecorView());
    }

    public NewPingFenActivity_ViewBinding(NewPingFenActivity target, View source) {
        this.target = target;
        // The expected class is the project's MyRecycleview, so a plain RecyclerView under this id
        // would fail the type check.
        target.recyclerview_pflist= Utils.findRequiredViewAsType(source, R.id.recyclerview_pflist,"field 'recyclerview_pflist'", MyRecycleview.class);
        target.recyclerview_jb_pflist= Utils.findRequiredViewAsType(source, R.id.recyclerview_jb_pflist,"field 'recyclerview_jb_pflist'", MyRecycleview.class);
        target.total_score = Utils.findRequiredViewAsType(source, R.id.total_score,"field 'total_score'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar,"field 'toolbar'", Toolbar.class);
        target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save,"field 'btn_save'", TextView.class);
        target.layout_zhiliaoqian = Utils.findRequiredViewAsType(source, R.id.layout_zhiliaoqian,"field 'layout_zhiliaoqian'", LinearLayout.class);
        target.tv_zhiliaoqian= Utils.findRequiredViewAsType(source, R.id.tv_zhiliaoqian,"field 'tv_zhiliaoqian'", TextView.class);
        target.layout_zhuanhua = Utils.findRequiredViewAsType(source, R.id.layout_zhuanhua,"field 'layout_zhuanhua'", RelativeLayout.class);
        target.iv_zhuanhua = Utils.findRequiredViewAsType(source, R.id.iv_zhuanhua,"field 'iv_zhuanhua'", ImageView.class);
        target.sw_nihss = Utils.findRequiredViewAsType(source, R.id.sw_nihss,"field 'sw_nihss'", Switch.class);
        target.ll_weiping = Utils.findRequiredViewAsType(source, R.id.ll_weiping,"field 'll_weiping'", LinearLayout.class);
        target.ll_pflist = Utils.findRequiredViewAsType(source, R.id.ll_pflist,"field 'll_pflist'", LinearLayout.class);
        target.ll_jb_pflist = Utils.findRequiredViewAsType(source, R.id.ll_jb_pflist,"field 'll_jb_pflist'", LinearLayout.class);
        target.tv_weiping = Utils.findRequiredViewAsType(source, R.id.tv_weiping,"field 'tv_weiping'", TextView.class);
        target.tv_weiping1 = Utils.findRequiredViewAsType(source, R.id.tv_weiping1,"field 'tv_weiping1'", TextView.class);
        // The id rg_nihss_group fills the field yiping_group, and the next two ids rb_nihss_yp and
        // rb_nihss_wp fill rbYp and rbWp.
        target.yiping_group = Utils.findRequiredViewAsType(source, R.id.rg_nihss_group,"field 'yiping_group'", SegmentedGroup.class);
        target.rbYp = Utils.findRequiredViewAsType(source, R.id.rb_nihss_yp,"field 'rbYp'", RadioButton.class);
        target.rbWp = Utils.findRequiredViewAsType(source, R.id.rb_nihss_wp,"field 'rbWp'", RadioButton.class);
        // These two buttons and rg_nihss_first below keep the same names for id and field.
        target.rb_first_yes = Utils.findRequiredViewAsType(source, R.id.rb_first_yes, "field 'rb_first_yes'", RadioButton.class);
        target.rb_first_no = Utils.findRequiredViewAsType(source, R.id.rb_first_no, "field 'rb_first_no'", RadioButton.class);
        target.ll_shijian=Utils.findRequiredViewAsType(source, R.id.ll_shijian, "field 'll_shijian'", LinearLayout.class);
        target.layout_get_first= Utils.findRequiredViewAsType(source, R.id.layout_get_first, "field 'layout_get_first'", LinearLayout.class);
        target.nihss_shijian=Utils.findRequiredViewAsType(source, R.id.nihss_shijian, "field 'nihss_shijian'", TextView.class);
        target.rg_nihss_first = Utils.findRequiredViewAsType(source, R.id.rg_nihss_first, "field 'rg_nihss_first'", SegmentedGroup.class);
        target.rl_fast_ed=Utils.findRequiredViewAsType(source, R.id.rl_fast_ed, "field 'rl_fast_ed'", RelativeLayout.class);

    }


    @Override
    public void unbind() {
        // Clearing target before the fields makes a second unbind throw IllegalStateException
        // instead of running twice.
        NewPingFenActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so any later access to them throws a
        // NullPointerException.
        target.recyclerview_pflist = null;
        target.recyclerview_jb_pflist = null;
        target.total_score = null;
        target.toolbar = null;
        target.btn_save = null;
        target.layout_zhiliaoqian = null;
        target.tv_zhiliaoqian = null;
        target.layout_zhuanhua = null;
        target.iv_zhuanhua=null;
        target.sw_nihss = null;
        target.ll_weiping = null;
        target.ll_pflist = null;
        target.ll_jb_pflist = null;
        target.tv_weiping = null;
        target.tv_weiping1 = null;
        target.yiping_group = null;
        target.rbYp = null;
        target.rbWp = null;
        target.rb_first_yes = null;
        target.rb_first_no = null;
        target.ll_shijian=null;
        target.layout_get_first=null;
        target.nihss_shijian=null;
        target.rg_nihss_first=null;
        target.rl_fast_ed=null;
    }
}
