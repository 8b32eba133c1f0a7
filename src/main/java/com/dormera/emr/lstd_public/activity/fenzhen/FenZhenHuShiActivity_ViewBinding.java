/*
 * Connects the views of a FenZhenHuShiActivity layout to the activity's fields and sends clicks on
 * six of them to the activity's onClick, then undoes all of this on unbind. The constructor finds
 * each required id under a root view, casts it and stores it on the target. The six clickable
 * views are also kept in this object's own fields so that unbind can later remove their listeners.
 * unbind may be called only once, and afterwards the activity's view fields are null.
 */
package com.dormera.emr.lstd_public.activity.fenzhen;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dormera.emr.lstd_public.R;

public class FenZhenHuShiActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, where a null value marks the bindings as already released.
   */
  private FenZhenHuShiActivity target;

  /**
   * Each of these six fields holds a clicked view only so that unbind can detach its listener; all
   * are null after unbind.
   */
  private View cvAddPatientView;

  private View rlZiXingLaiYuanView;

  private View rlBenyuanJijiucheView;

  private View rl120999ZhuanYunView;

  private View rlYuanWaiZhuanZhenView;

  private View rlYuanNeiFaBingView;

  public FenZhenHuShiActivity_ViewBinding(FenZhenHuShiActivity target) {
    // Binds against the window's decor view, so every id anywhere in the activity's content can be
    // found; the window must already hold the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public FenZhenHuShiActivity_ViewBinding(final FenZhenHuShiActivity target, View source) {
    this.target=target;

    // Each required lookup throws if the id is absent from source or the view has a different
    // type, and the quoted text names the field in that error.
    target.toolbar=Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.main_title=Utils.findRequiredViewAsType(source, R.id.main_title, "field 'main_title'", TextView.class);
    View view;
    // The view is fetched as a plain View first so that the same reference can be cast into the
    // field and also given a listener.
    view=Utils.findRequiredView(source, R.id.cv_add_patient, "field 'cvAddPatient' and method 'onClick'");
    target.cvAddPatient=Utils.castView(view, R.id.cv_add_patient, "field 'cvAddPatient'", CardView.class);
    cvAddPatientView=view;
    // All six listeners pass the tapped view to the same target.onClick, which must tell them
    // apart by view id; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view=Utils.findRequiredView(source, R.id.rl_zi_xing_lai_yuan, "field 'rlZiXingLaiYuan' and method 'onClick'");
    target.rlZiXingLaiYuan=Utils.castView(view, R.id.rl_zi_xing_lai_yuan, "field 'rlZiXingLaiYuan'", RelativeLayout.class);
    rlZiXingLaiYuanView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view=Utils.findRequiredView(source, R.id.rl_benyuan_jijiuche, "field 'rl_benyuan_jijiuche' and method 'onClick'");
    target.rl_benyuan_jijiuche=Utils.castView(view, R.id.rl_benyuan_jijiuche, "field 'rl_benyuan_jijiuche'", RelativeLayout.class);
    rlBenyuanJijiucheView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view=Utils.findRequiredView(source, R.id.rl_120_999_zhuan_yun, "field 'rl120999ZhuanYun' and method 'onClick'");
    target.rl120999ZhuanYun=Utils.castView(view, R.id.rl_120_999_zhuan_yun, "field 'rl120999ZhuanYun'", RelativeLayout.class);
    rl120999ZhuanYunView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view=Utils.findRequiredView(source, R.id.rl_yuan_wai_zhuan_zhen, "field 'rlYuanWaiZhuanZhen' and method 'onClick'");
    target.rlYuanWaiZhuanZhen=Utils.castView(view, R.id.rl_yuan_wai_zhuan_zhen, "field 'rlYuanWaiZhuanZhen'", RelativeLayout.class);
    rlYuanWaiZhuanZhenView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view=Utils.findRequiredView(source, R.id.rl_yuan_nei_fa_bing, "field 'rlYuanNeiFaBing' and method 'onClick'");
    target.rlYuanNeiFaBing=Utils.castView(view, R.id.rl_yuan_nei_fa_bing, "field 'rlYuanNeiFaBing'", RelativeLayout.class);
    rlYuanNeiFaBingView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views get no listener, so unbind only nulls their fields.
    target.svTuJing=Utils.findRequiredViewAsType(source, R.id.sv_tu_jing, "field 'svTuJing'", ScrollView.class);
    target.viewPager=Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout=Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.dl_left=Utils.findRequiredViewAsType(source, R.id.dl_left, "field 'dl_left'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    FenZhenHuShiActivity target=this.target;
    // A second unbind finds target already null and throws instead of touching the views again.
    if(target == null)  {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the field resets, so the guard above trips on any later call even if a step
    // below throws.
    this.target=null;

    target.toolbar=null;
    target.main_title=null;
    target.cvAddPatient=null;
    target.rlZiXingLaiYuan=null;
    target.rl_benyuan_jijiuche=null;
    target.rl120999ZhuanYun=null;
    target.rlYuanWaiZhuanZhen=null;
    target.rlYuanNeiFaBing=null;
    target.svTuJing=null;
    target.viewPager=null;
    target.tabLayout=null;
    target.dl_left=null;

    // Removing each anonymous listener, which captures the activity, means the views no longer
    // reach the activity through it.
    cvAddPatientView.setOnClickListener(null);
    cvAddPatientView=null;
    rlZiXingLaiYuanView.setOnClickListener(null);
    rlZiXingLaiYuanView=null;
    rlBenyuanJijiucheView.setOnClickListener(null);
    rlBenyuanJijiucheView=null;
    rl120999ZhuanYunView.setOnClickListener(null);
    rl120999ZhuanYunView=null;
    rlYuanWaiZhuanZhenView.setOnClickListener(null);
    rlYuanWaiZhuanZhenView=null;
    rlYuanNeiFaBingView.setOnClickListener(null);
    rlYuanNeiFaBingView=null;
  }
}
