/*
 * Binds the ReceptionInfoActivity view fields to layout views by id and clears them again on
 * unbind, in the ButterKnife binding style.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class ReceptionInfoActivity_ViewBinding implements Unbinder {
  private ReceptionInfoActivity target;

  /**
   * Searches the window's decor view, so the activity's layout must already be set when this runs.
   */
  public ReceptionInfoActivity_ViewBinding(ReceptionInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReceptionInfoActivity_ViewBinding(ReceptionInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted field name
    // appears in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fabingshijian = Utils.findRequiredViewAsType(source, R.id.fabingshijian, "field 'fabingshijian'", TextView.class);
    target.fenshu = Utils.findRequiredViewAsType(source, R.id.fenshu, "field 'fenshu'", TextView.class);
    target.songda_yiyuan = Utils.findRequiredViewAsType(source, R.id.songda_yiyuan, "field 'songda_yiyuan'", TextView.class);
    target.jiezhen_yisheng = Utils.findRequiredViewAsType(source, R.id.jiezhen_yisheng, "field 'jiezhen_yisheng'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.xingming = Utils.findRequiredViewAsType(source, R.id.xingming, "field 'xingming'", TextView.class);
    target.footerjishiqiChronometer = Utils.findRequiredViewAsType(source, R.id.smjj_shijian, "field 'footerjishiqiChronometer'", Chronometer.class);
  }

  @Override
  public void unbind() {
    ReceptionInfoActivity target = this.target;
    // A second unbind throws, since the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once binding ends.
    target.toolbar = null;
    target.fabingshijian = null;
    target.fenshu = null;
    target.songda_yiyuan = null;
    target.jiezhen_yisheng = null;
    target.phone = null;
    target.xingming = null;
    target.footerjishiqiChronometer = null;
  }
}
