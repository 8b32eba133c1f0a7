/*
 * Binds each JieDian timeline node to a row that shows its title, formatted time, collector, type
 * and a status icon, and lets the user view and save a remark for that node. convert uses JDStr1
 * to put the node on the plain remark path or the abnormal path, then wires the remark label to
 * GetUpdJieDianYiChang with state 0 or 1. That method fetches any saved remark from the server and
 * opens a MaterialDialog prefilled with it. The dialog's confirm button calls
 * AddUpdJieDianYiChang, which posts the remark and, on success, rewrites the same row views and
 * dismisses the dialog. The dialog and EditText fields hold those of the most recently opened
 * dialog, and the type field holds the last recognised spinner choice.
 */
package com.dormera.emr.lstd_public.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.BaseBean;
import com.dormera.emr.lstd_public.bean.JieDian;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.TimeLineShuoMingBean;
import com.dormera.emr.lstd_public.callback.StringDialogCallback;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.utils.GsonUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

public class TimeLineAdapter extends BaseQuickAdapter<JieDian, BaseViewHolder> {
    /**
     * Used for resources and Glide loads. Every request callback also casts it to Activity, so the
     * adapter must be built with an Activity context before any remark is opened.
     */
    private Context context;
    /**
     * EditText of the dialog opened last; both dialog variants reassign it, and their confirm
     * handlers read the remark text from it.
     */
    EditText et_explain;
    /**
     * Last choice read from the spinner on confirm: 1 for "正常时间", 2 for "异常时间". It is shared by
     * all rows and keeps its old value when the selection matches neither label.
     */
    private int type;
    /**
     * Dialog opened last; a successful save and the cancel button dismiss whatever this field
     * holds at that moment.
     */
    private MaterialDialog dialog;
    private LoginBean.UserBean userBean;

    /**
     * The layout id and list go to BaseQuickAdapter, which inflates each row and calls convert
     * with the item for that position.
     */
    public TimeLineAdapter(final int layoutResId, final List<JieDian> data, final Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final JieDian item) {

        // Reloaded on every bind; getUUCode is called on it below whenever a node has no
        // collector, so stored user info must be present while rows are bound.
        userBean = SpUtil.getUserInfo();



        String jdChangJing = item.getJDChangJing();
        // 如果患者的状态是自行到院,把时间线的标题设置为到院时间
        LoginBean.HzListBean thisPatient = SpUtil.getPatient();
        // The nested checks keep the scene text as the title when no patient is stored or HZStr6
        // is empty.
        if (thisPatient != null) {
            if (!StringUtil.isEmpty(thisPatient.getHZStr6())) {
                if (thisPatient.getHZStr6().equals("自行到院")) {
                    if (item.getJDCode().equals("102")) {
                        jdChangJing = "到院时间";
                    }
                }
            }
        }


        helper.setText(R.id.tv_title, jdChangJing);
        // JDZhi holds the node's raw time string, which TimeFormatUtils converts for display in
        // tv_time.
        helper.setText(R.id.tv_time, TimeFormatUtils.StringTimeToFormatTimeString(item.getJDZhi()));
        TextView tv_title = (TextView) helper.getView(R.id.tv_title);
        // 如果录入人不为空的话
        if (item.getJDLuRu() != null && !item.getJDLuRu().isEmpty()) {
            // Each branch sets the title colour explicitly because RecyclerView reuses row views;
            // without this, a row bound earlier in blue would keep that colour.
            tv_title.setTextColor(context.getResources().getColor(R.color.black));
            helper.setText(R.id.tv_caijiren, "采集人:" + item.getJDLuRu());
        } else {
            // A null or empty JDLuRu means no collector was recorded, so the row shows "自动定位"
            // instead of a name.
            helper.setText(R.id.tv_caijiren, "自动定位");
            // 用户编号为 00684 时自动定位节点的标题显示为蓝色
            if (userBean.getUUCode().equals("00684")) {
                tv_title.setTextColor(context.getResources().getColor(R.color.timeLine_blue));
            } else {
                tv_title.setTextColor(context.getResources().getColor(R.color.black));
            }
        }

        String jdleixing = item.getJDLeiXing();
        helper.setText(R.id.tv_time_type, jdleixing);
        final TextView tv_time_beizhu = (TextView) helper.getView(R.id.tv_time_beizhu);
        ImageView imageView = (ImageView) helper.getView(R.id.iv_linepoint);


        // Icon choice: any JDStr1 containing "异常" loads time_sd1new. Otherwise "定位点采集" loads
        // time_dw1, and "医生" or "手动录入" load time_sd1. Other types load nothing here, and the
        // remark block below may still replace the icon.
        switch (jdleixing) {
            case "定位点采集":
                if (item.getJDStr1() != null && item.getJDStr1().contains("异常")) {
                    // 第一步都是黄色
                    Glide.with(context).load(R.mipmap.time_sd1new).into(imageView);
                } else {
                    Glide.with(context).load(R.mipmap.time_dw1).into(imageView);
                }
                break;

            case "医生":
                if (item.getJDStr1() != null && item.getJDStr1().contains("异常")) {
                    // 第一步都是黄色
                    Glide.with(context).load(R.mipmap.time_sd1new).into(imageView);
                } else {
                    Glide.with(context).load(R.mipmap.time_sd1).into(imageView);
                }
                break;

            case "手动录入":
                if (item.getJDStr1() != null && item.getJDStr1().contains("异常")) {
                    // 第一步都是黄色
                    Glide.with(context).load(R.mipmap.time_sd1new).into(imageView);
                } else {
                    Glide.with(context).load(R.mipmap.time_sd1).into(imageView);
                }
                break;


        }

        // The explanation line is made visible for every row, then filled, cleared or overwritten
        // by the branch below.
        helper.getView(R.id.tv_yichangshuoming).setVisibility(View.VISIBLE);
        // JDStr1 不含"异常/"时按普通节点处理
        if (item.getJDStr1() == null || !item.getJDStr1().contains("异常/")) {
            // A non-empty JDStr2 marks a saved remark, and its text JDStr3 becomes the
            // explanation.
            if (!StringUtil.isEmpty(item.getJDStr2())) {
                tv_time_beizhu.setText("已备注");
                helper.setText(R.id.tv_yichangshuoming, "");
                helper.setText(R.id.tv_yichangshuoming, item.getJDStr3());
                Glide.with(context).load(R.mipmap.time_sd1).into(imageView);
                tv_time_beizhu.setVisibility(View.VISIBLE);
            } else {
                tv_time_beizhu.setText("备注说明");
                helper.setText(R.id.tv_yichangshuoming, "");
                tv_time_beizhu.setVisibility(View.VISIBLE);
            }
            tv_time_beizhu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // Editing is open only while the patient's HZState is empty, "0", "2" or "5";
                    // any other state shows a toast instead. The patient is read from SpUtil at
                    // click time, so it must be present then.
                    if (StringUtil.isEmpty(SpUtil.getPatient().getHZState())
                            || SpUtil.getPatient().getHZState().equals("0")
                            || SpUtil.getPatient().getHZState().equals("2")
                            || SpUtil.getPatient().getHZState().equals("5")) {
                        // State 0 opens the remark-only dialog; the explanation view and icon
                        // passed here are the ones the success callbacks later rewrite.
                        GetUpdJieDianYiChang(context, tv_time_beizhu, (TextView) helper.getView(R.id.tv_yichangshuoming), imageView, item.getHZID(), item.getJDCode(), 0, item.getJDChangJing());
                    } else {
                        ToastUtil.show(context, "病案已提交，请联系单位管理员在后台修改", Toast.LENGTH_SHORT);
                    }

                }
            });
        } else {
            // Shows JDStr1 without its prefix, so "异常/abc" becomes "abc"; JDStr3 replaces this
            // text when a remark exists.
            helper.setText(R.id.tv_yichangshuoming, item.getJDStr1().replace("异常/", ""));
            tv_time_beizhu.setVisibility(View.VISIBLE);

            // With no remark yet, the icon is forced to time_sd1new. With a remark, JDStr2 "1"
            // loads time_sd1 and "2" loads time_sd1new, while any other value leaves the icon
            // chosen by the type switch.
            if (StringUtil.isEmpty(item.getJDStr2())) {
                Glide.with(context).load(R.mipmap.time_sd1new).into(imageView);
                tv_time_beizhu.setText("备注说明");
            } else {
                tv_time_beizhu.setText("已备注");
                helper.setText(R.id.tv_yichangshuoming, "");
                helper.setText(R.id.tv_yichangshuoming, item.getJDStr3());
                switch (item.getJDStr2()) {
                    case "1":
                        // 此时异常备注成正常了的时候
                        Glide.with(context).load(R.mipmap.time_sd1).into(imageView);
                        break;
                    case "2":
                        // 第一步都是黄色
                        Glide.with(context).load(R.mipmap.time_sd1new).into(imageView);
                        break;
                }
            }
            tv_time_beizhu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (StringUtil.isEmpty(SpUtil.getPatient().getHZState())
                            || SpUtil.getPatient().getHZState().equals("0")
                            || SpUtil.getPatient().getHZState().equals("2")
                            || SpUtil.getPatient().getHZState().equals("5")) {
                        // State 1 opens the dialog with the spinner visible, and the spinner's
                        // choice becomes the type sent on save.
                        GetUpdJieDianYiChang(context, tv_time_beizhu, (TextView) helper.getView(R.id.tv_yichangshuoming), imageView, item.getHZID(), item.getJDCode(), 1, item.getJDChangJing());
                    } else {
                        ToastUtil.show(context, "病案已提交，请联系单位管理员在后台修改", Toast.LENGTH_SHORT);
                    }
                }
            });
        }


    }

    /**
     * 请求数据(修改/添加异常备注)
     */
    private void AddUpdJieDianYiChang(final Context context, final TextView tv_beizhu, final TextView tv_explain, final ImageView imageView, final int HZID, final String JDCode, final int type, final String ShuoMing) {
        // An empty remark is rejected with a toast before any request is made, so the dialog stays
        // open.
        if (StringUtil.isEmpty(ShuoMing)) {
            ToastUtil.show(context, "备注说明不能为空", Toast.LENGTH_SHORT);
        } else {
            // Type 0 sends only hzid, JDCode and ShuoMing; any other type also sends the type
            // parameter. Both branches post to the same endpoint under the tag
            // "JIEDIANYICHANG_UPD", which OkGo can use to cancel pending requests.
            if (type != 0) {
                // StringDialogCallback receives context cast to Activity, so a non-Activity
                // context fails here with ClassCastException.
                OkGo.<String>post(UrlConfig.ADD_UPD_JIEDIANYICHANG)
                        .tag("JIEDIANYICHANG_UPD")
                        .params("hzid", HZID)
                        .params("JDCode", JDCode)
                        .params("ShuoMing", ShuoMing)
                        .params("type", type)
                        .execute(new StringDialogCallback((Activity) context, true) {
                            @Override
                            public void onSuccess(final Response<String> response) {
                                BaseBean baseBean = GsonUtil.GsonToBean(BaseBean.class, response.body());
                                // A non-zero err shows the server's msg and leaves the dialog open
                                // for another try.
                                if (baseBean.getErr() != 0) {
                                    ToastUtil.show(context, baseBean.getMsg(), Toast.LENGTH_SHORT);
                                } else {
                                    tv_beizhu.setText("已备注");
                                    // On success, the passed row views are updated directly and
                                    // the JieDian item is not changed. Type 1 loads time_sd1, type
                                    // 2 loads time_sd1new, and any other value changes only the
                                    // label.
                                    switch (type) {
                                        case 1:
                                            tv_explain.setVisibility(View.VISIBLE);
                                            tv_explain.setText("");
                                            tv_explain.setText(ShuoMing);
                                            Glide.with(context).load(R.mipmap.time_sd1).into(imageView);
                                            break;
                                        case 2:
                                            tv_explain.setVisibility(View.VISIBLE);
                                            tv_explain.setText("");
                                            tv_explain.setText(ShuoMing);
                                            Glide.with(context).load(R.mipmap.time_sd1new).into(imageView);
                                            break;
                                    }
                                    // dialog may be null or already closed; only an open one is
                                    // dismissed.
                                    if (dialog != null) {
                                        if (dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onError(final Response<String> response) {
                                super.onError(response);
                                // Runs the base error handling first, then uses the response body
                                // as the toast text.
                                ToastUtil.show(context, response.body(), Toast.LENGTH_SHORT);
                            }
                        });
            } else {
                OkGo.<String>post(UrlConfig.ADD_UPD_JIEDIANYICHANG)
                        .tag("JIEDIANYICHANG_UPD")
                        .params("hzid", HZID)
                        .params("JDCode", JDCode)
                        .params("ShuoMing", ShuoMing)
                        .execute(new StringDialogCallback((Activity) context, true) {
                            @Override
                            public void onSuccess(final Response<String> response) {
                                BaseBean baseBean = GsonUtil.GsonToBean(BaseBean.class, response.body());
                                if (baseBean.getErr() != 0) {
                                    ToastUtil.show(context, baseBean.getMsg(), Toast.LENGTH_SHORT);
                                } else {
                                    // Without a type, only the label and explanation text change;
                                    // the icon stays as it was.
                                    tv_beizhu.setText("已备注");
                                    tv_explain.setVisibility(View.VISIBLE);
                                    tv_explain.setText("");
                                    tv_explain.setText(ShuoMing);
                                    if (dialog != null) {
                                        if (dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onError(final Response<String> response) {
                                super.onError(response);
                                ToastUtil.show(context, response.body(), Toast.LENGTH_SHORT);
                            }
                        });
            }
        }
    }

    /**
     * 请求数据(获取异常备注)
     */
    private void GetUpdJieDianYiChang(final Context context, final TextView tv_beizhu, final TextView tv_explain, final ImageView imageView, final int HZID, final String JDCode, final int state, final String changjing) {
        // Fetches the node's saved remark by hzid and JDCode. The dialog opens only after a
        // response with err 0, so a failed fetch shows a toast and no dialog.
        OkGo.<String>post(UrlConfig.GET_JIEDIANYICHANG)
                .tag("GET_JIEDIANYICHANG")
                .params("hzid", HZID)
                .params("JDCode", JDCode)
                .execute(new StringDialogCallback((Activity) context, true) {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        TimeLineShuoMingBean timeLineShuoMingBean = GsonUtil.GsonToBean(TimeLineShuoMingBean.class, response.body());
                        if (timeLineShuoMingBean.getErr() != 0) {
                            ToastUtil.show(context, timeLineShuoMingBean.getMsg(), Toast.LENGTH_SHORT);
                        } else {
                            // Both states inflate dialog_timeline_beizhu: state 0 hides the
                            // spinner and tv_biaoji, state 1 shows the spinner. Any other state
                            // opens no dialog.
                            switch (state) {
                                case 0:
                                    // 只含有备注的对话框
                                    dialog = new MaterialDialog.Builder(context).customView(R.layout.dialog_timeline_beizhu, false).show();
                                    View customView = dialog.getCustomView();
                                    final Spinner spiner = (Spinner) customView.findViewById(R.id.spiner);
                                    spiner.setVisibility(View.GONE);
                                    TextView tv_biaoji = (TextView) customView.findViewById(R.id.tv_biaoji);
                                    tv_biaoji.setVisibility(View.GONE);
                                    TextView tv_cancle = (TextView) customView.findViewById(R.id.btn_cancel);
                                    TextView tv_sure = (TextView) customView.findViewById(R.id.btn_sure);

                                    et_explain = (EditText) customView.findViewById(R.id.et_explain);
                                    TextView tv_title = (TextView) customView.findViewById(R.id.tv_title);
                                    tv_title.setText(changjing + "备注说明");

                                    // When getJieDianYiChang() returns null, the label is left
                                    // unchanged and the dialog opens with empty fields.
                                    if (timeLineShuoMingBean.getJieDianYiChang() != null) {
                                        tv_beizhu.setText("已备注");
                                        // 根据后台的返回值刷新界面
                                        switch (timeLineShuoMingBean.getJieDianYiChang().getYCZhuangTai()) {
                                            // YCZhuangTai 1 shows the explanation and selects
                                            // spinner item 1; 2 clears the explanation and selects
                                            // item 0; any other value changes neither.
                                            case 1:
                                                tv_explain.setVisibility(View.VISIBLE);
                                                spiner.setSelection(1, true);
                                                break;
                                            case 2:
                                                tv_explain.setText("");
                                                spiner.setSelection(0, true);
                                                break;
                                        }
                                        // 对应的备注进行回显
                                        et_explain.setText(timeLineShuoMingBean.getJieDianYiChang().getYCShuoMing());
                                    }

                                    tv_sure.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(final View view) {
                                            // 添加修改异常信息
                                            String itemSelectedValue = (String) spiner.getSelectedItem();
                                            // The cast above assumes the spinner holds strings.
                                            // The choice sets the type field, but this variant
                                            // saves with type 0, so only the remark text is sent.
                                            if (itemSelectedValue.equals("正常时间")) {
                                                type = 1;
                                            } else if (itemSelectedValue.equals("异常时间")) {
                                                type = 2;
                                            }
                                            String s = et_explain.getText().toString();
                                            AddUpdJieDianYiChang(context, tv_beizhu, tv_explain, imageView, HZID, JDCode, 0, s);
                                        }
                                    });

                                    tv_cancle.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(final View view) {
                                            // Cancel only closes the dialog; nothing is sent.
                                            dialog.dismiss();
                                        }
                                    });
                                    break;
                                case 1:
                                    // 有正常异常的对话框
                                    dialog = new MaterialDialog.Builder(context).customView(R.layout.dialog_timeline_beizhu, false).show();
                                    View customView1 = dialog.getCustomView();
                                    final Spinner spiner1 = (Spinner) customView1.findViewById(R.id.spiner);

                                    // Same layout as state 0, but the spinner is shown so the user
                                    // can choose between "正常时间" and "异常时间"; tv_biaoji keeps its
                                    // layout visibility.
                                    spiner1.setVisibility(View.VISIBLE);
                                    TextView tv_cancle1 = (TextView) customView1.findViewById(R.id.btn_cancel);
                                    TextView tv_sure1 = (TextView) customView1.findViewById(R.id.btn_sure);
                                    et_explain = (EditText) customView1.findViewById(R.id.et_explain);
                                    TextView tv_title1 = (TextView) customView1.findViewById(R.id.tv_title);
                                    tv_title1.setText(changjing + "备注说明");
                                    if (timeLineShuoMingBean.getJieDianYiChang() != null) {
                                        tv_beizhu.setText("已备注");
                                        // 根据后台的返回值刷新界面
                                        switch (timeLineShuoMingBean.getJieDianYiChang().getYCZhuangTai()) {
                                            case 1:
                                                tv_explain.setVisibility(View.VISIBLE);
                                                spiner1.setSelection(1, true);
                                                break;
                                            case 2:
                                                tv_explain.setText("");
                                                spiner1.setSelection(0, true);
                                                break;
                                        }
                                        // 对应的备注进行回显
                                        et_explain.setText(timeLineShuoMingBean.getJieDianYiChang().getYCShuoMing());
                                    }

                                    tv_sure1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(final View view) {
                                            // 添加修改异常信息
                                            String itemSelectedValue = (String) spiner1.getSelectedItem();
                                            // Example: choosing "异常时间" sets type 2, and a
                                            // successful save then loads time_sd1new and shows the
                                            // remark.
                                            if (itemSelectedValue.equals("正常时间")) {
                                                type = 1;
                                            } else if (itemSelectedValue.equals("异常时间")) {
                                                type = 2;
                                            }
                                            String s = et_explain.getText().toString();
                                            // Passes the field value, so a selection that matches
                                            // neither label reuses the type from an earlier
                                            // dialog.
                                            AddUpdJieDianYiChang(context, tv_beizhu, tv_explain, imageView, HZID, JDCode, type, s);
                                        }
                                    });

                                    tv_cancle1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(final View view) {
                                            dialog.dismiss();
                                        }
                                    });
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onError(final Response<String> response) {
                        super.onError(response);
                        ToastUtil.show(context, response.body(), Toast.LENGTH_SHORT);
                    }
                });

    }
}
