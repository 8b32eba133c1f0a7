/*
 * Builds a phone directory as an expandable list. KeshiBean department rows show a name, a number
 * and an arrow, and tapping a row expands or collapses the KeYuanBean staff rows beneath it.
 * Tapping a department number opens the dialer with that number filled in. A staff member's number
 * is colored by the UStr5 flag. When that flag is "1", tapping the number opens a dialog that
 * either dials it or sends a team call through HujiaoUtil for a location picked in a radio group;
 * otherwise, a toast says the person has not signed in.
 */
package com.dormera.emr.lstd_public.adapter;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.activity.TongXunLuNewActivity;
import com.dormera.emr.lstd_public.bean.KeYuanBean;
import com.dormera.emr.lstd_public.bean.KeshiBean;
import com.dormera.emr.lstd_public.utils.HujiaoUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;

import java.util.List;

public class PhoneListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;
    public static final int TYPE_LEVEL_3 = 3;

    private TongXunLuNewActivity activity;

    public PhoneListAdapter(List<MultiItemEntity> data, TongXunLuNewActivity activity) {
        super(data);
        this.activity = activity;
        // Types 0 and 1 share one layout, and types 2 and 3 share another. Only types 0 and 3 are
        // filled in by convert.
        addItemType(TYPE_LEVEL_0, R.layout.item_maillist);
        addItemType(TYPE_LEVEL_1, R.layout.item_maillist);
        addItemType(TYPE_LEVEL_2, R.layout.item_maillist_lv2);
        addItemType(TYPE_LEVEL_3, R.layout.item_maillist_lv2);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case TYPE_LEVEL_0:
                final KeshiBean keshiBean = (KeshiBean) item;
                helper.setText(R.id.keshi_name, keshiBean.getKeShiName());
                helper.setText(R.id.tv_keshiphone, keshiBean.getPhone());
                // Only the first row, and only when it is named "今日值班医生" (today's on-duty doctor),
                // shows a tag instead of its number: "P" when its type is "胸痛", and "S" for any
                // other type.
                if (helper.getPosition() == 0 && keshiBean.getKeShiName().equals("今日值班医生")) {
                    helper.setVisible(R.id.tv_tag, true);
                    helper.setVisible(R.id.tv_keshiphone, false);
                    if (keshiBean.getType().equals("胸痛")) {
                        helper.setText(R.id.tv_tag, "P");
                    } else {
                        helper.setText(R.id.tv_tag, "S");
                    }
                } else {
                    // In every other row the tag is set gone and the number is shown again, which
                    // undoes the first row's settings when its view is recycled.
                    helper.setGone(R.id.tv_tag, false);
                    helper.setVisible(R.id.tv_keshiphone, true);
                }

                helper.getView(R.id.view_line_1).getLayoutParams();

                helper.setOnClickListener(R.id.tv_keshiphone, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // ACTION_DIAL opens the dialer with the number filled in and leaves
                        // placing the call to the user.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + keshiBean.getPhone()));
                        activity.startActivity(intent);
                    }
                });
                helper.setImageResource(R.id.iv_open, keshiBean.isExpanded() ? R.mipmap.jiantou_open : R.mipmap.jiantou);
                //每一个item的点击监听
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is taken at click time, since expanding other rows shifts
                        // this one.
                        int pos = helper.getAdapterPosition();
                        if (keshiBean.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });

                break;
            case TYPE_LEVEL_1:
                break;
            case TYPE_LEVEL_2:
                break;
            case TYPE_LEVEL_3:
                final KeYuanBean keYuanBean2 = (KeYuanBean) item;
                helper.setText(R.id.tv_name, keYuanBean2.getUName());
                helper.setText(R.id.tv_phone, keYuanBean2.getUPhone());
                helper.setText(R.id.tv_zhiwei, keYuanBean2.getUKeShiZhiWei());
                // UStr5 "0" colors the number black. Any other value, including values other than
                // "1", uses main_color, yet only "1" opens the call dialog below.
                if (keYuanBean2.getUStr5().equals("0")) {
                    helper.setTextColor(R.id.tv_phone, activity.getResources().getColor(R.color.black));//设置字体颜色
                } else {
                    helper.setTextColor(R.id.tv_phone, activity.getResources().getColor(R.color.main_color));//设置字体颜色
                }

                helper.setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                    // weizhi belongs to this click listener, not to a dialog. A location picked in
                    // one dialog therefore stays set the next time the dialog is opened from the
                    // same bound row.
                    String weizhi = "";

                    @Override
                    public void onClick(View view) {
                        if (keYuanBean2.getUStr5().equals("1")) {
                            final View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_hujiao_geren, null);
                            final AlertDialog dialog = new AlertDialog.Builder(activity).setView(dialogView).create();
                            Button btn_call_phone_number = (Button) dialogView.findViewById(R.id.btn_call_phone_number);
                            Button btn_call = (Button) dialogView.findViewById(R.id.btn_call);
                            RadioGroup rg_hujiao_geren = (RadioGroup) dialogView.findViewById(R.id.rg_hujiao_geren);
                            TextView tv_call_name = (TextView) dialogView.findViewById(R.id.tv_call_name);
                            tv_call_name.setText("呼叫" + keYuanBean2.getUName());
                            rg_hujiao_geren.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(RadioGroup group, int checkedId) {
                                    // The location is the label of the checked radio button.
                                    RadioButton radioButton = (RadioButton) dialogView.findViewById(checkedId);
                                    String weizhi2 = radioButton.getText().toString();
                                    weizhi = weizhi2;
                                }
                            });
                            btn_call_phone_number.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + keYuanBean2.getUPhone()));
                                    activity.startActivity(intent);
                                    dialog.dismiss();
                                }
                            });
                            btn_call.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // A team call needs a location. With none picked, the user is
                                    // asked to choose one and the dialog stays open.
                                    if (weizhi.equals("")) {
                                        ToastUtil.show(activity, "请选择位置", 0);
                                    } else {
                                        // The team call is started by constructing HujiaoUtil with
                                        // the location, the label "呼叫团队" and the staff member's
                                        // nickname. The constructed object is not kept.
                                        new HujiaoUtil(activity, weizhi, "呼叫团队", keYuanBean2.getUNickName());
                                        dialog.dismiss();
                                    }
                                }
                            });
                            dialog.show();

                        } else {
                            // Any UStr5 other than "1" means the person has not signed in, so no
                            // call is offered.
                            ToastUtil.show(activity, "该人员未签到", 0);
                        }
                    }
                });
                break;
        }
    }

}
