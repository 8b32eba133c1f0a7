/*
 * Renders one list row per patient record: a name line, an age-and-sex line and an action label,
 * and tells a caller-supplied OnItemClickListener about row clicks and long presses. On each bind,
 * convert reconciles the two differently cased name fields, chooses which text to show, and
 * highlights the row whose HZID matches the record passed to setHZListBean. setHZType decides
 * whether rows show the phone number and a transfer-in label. Otherwise only the row whose HZID
 * equals the application-wide HZID, and whose HZStr15 contains "120", gets a withdraw label.
 * Confirming that label posts CloseEvent, then runs requestCheHuiJieZhen, which posts
 * AnKangTypeEvent once the server accepts.
 */
package com.dormera.emr.lstd_public.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.BaseBean;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.callback.StringDialogCallback;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.event.AnKangTypeEvent;
import com.dormera.emr.lstd_public.event.CloseEvent;
import com.dormera.emr.lstd_public.utils.GsonUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HzListAdapter extends BaseQuickAdapter<LoginBean.HzListBean, BaseViewHolder> {

    /**
     * Used for colors, strings and the confirm dialog, and cast to Activity for the withdraw
     * request, so it has to be an Activity.
     */
    private Context context;
    private int selectedPosition = -5;//选中的位置
    /**
     * The selected record; a row whose HZID equals its HZID is drawn highlighted, and when it is
     * null no row is highlighted.
     */
    private LoginBean.HzListBean hzListBean;
    private OnItemClickListener onItemClickListener;
    /**
     * When true, names get the phone number on a second line and every row shows the transfer-in
     * label instead of the withdraw label.
     */
    private boolean isShowJieZhen;
    public HzListAdapter(@LayoutRes int layoutResId, @Nullable List<LoginBean.HzListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    public LoginBean.HzListBean getHzListBean() {
        return hzListBean;
    }

    /**
     * Only stores the record; rows already on screen change their highlight on their next bind, so
     * the caller refreshes the adapter itself.
     */
    public void setHzListBean(LoginBean.HzListBean hzListBean) {
        this.hzListBean = hzListBean;
    }

    //设置是否显示接诊按钮
    public void setHZType(boolean iShowJieZhen){
        // Like setHzListBean, this takes effect only for rows bound after the call.
        this.isShowJieZhen=iShowJieZhen;
    }


    @Override
    protected void convert(final BaseViewHolder helper, final LoginBean.HzListBean item) {
        // Copies whichever name field is non-empty into the other, preferring XingMIng, so later
        // checks can read either one; e.g. XingMIng "" and XingMing "Li" leaves both as "Li".
        if(!StringUtil.isEmpty(item.getXingMIng())){
            item.setXingMing(item.getXingMIng());
        }else if (!StringUtil.isEmpty(item.getXingMing())) {
            item.setXingMIng(item.getXingMing());
        }
        TextView name = (TextView) helper.getView(R.id.item_patient_name);
        TextView sex = ((TextView) helper.getView(R.id.item_patient_sex));
        TextView jiezhen = ((TextView) helper.getView(R.id.item_patient_jiezhen));
        RelativeLayout itemLayout = helper.getView(R.id.item_layout);
        // A name equal to the GuaHaoDan value means the row has only that value, so the
        // age-and-sex line is hidden.
        if (!StringUtil.isEmpty(item.getXingMing()) && item.getXingMing().equals(item.getGuaHaoDan())) {
            sex.setVisibility(View.GONE);
        } else {
            sex.setVisibility(View.VISIBLE);
        }
        // The displayed name is the first non-empty value of XingMIng, XingMing and GuaHaoDan, in
        // that order, or "" when all three are empty.
        String  patientName = "";
        if (!StringUtil.isEmpty(item.getXingMIng()) ) {
            if (item.getXingMIng() != "") {
                patientName += item.getXingMIng();
            }
        }  else  if (!StringUtil.isEmpty(item.getXingMing()) ) {
            if (item.getXingMing() != "") {
                patientName += item.getXingMing();
            }
        }else if (!StringUtil.isEmpty(item.getGuaHaoDan()) ) {
            if (item.getGuaHaoDan() != "") {
                patientName += item.getGuaHaoDan();
            }
        }

        //输入年龄 + ‘岁'。
        String part2 = "";
        // Age is shown only when present and gets the suffix 岁, e.g. "45" becomes "45岁".
        if (item.getNianLing() != null && !TextUtils.isEmpty(item.getNianLing())) {
            part2 = item.getNianLing() + "岁";
        }

        // 输入性别。
        String part3 = "";
        if (item.getXingBie() != "") {
            part3 = part3 + item.getXingBie();
        }
        String s = item.getGuaHaoDan();
        if ("xinjian".equals(item.getHZID())) {
            if (this.isShowJieZhen==true) {
                name.setText(patientName + "\n" + item.getDianHua());

            } else
            {
                name.setText(patientName);

            }
        } else if (patientName.equals(s)) {
            name.setVisibility(View.VISIBLE);
            if (this.isShowJieZhen==true){
                name.setText(item.getGuaHaoDan() + "\n" + item.getDianHua());


            } else
            {
                name.setText(item.getGuaHaoDan());

            }
            sex.setVisibility(View.GONE);
        } else {
            // Normal row: the age-and-sex line is shown with two spaces between the parts, e.g.
            // "45岁" and "男" give "45岁  男".
            sex.setVisibility(View.VISIBLE);
            if (this.isShowJieZhen==true){
                name.setText(patientName + "\n" + item.getDianHua());

            }else
            {
                name.setText(patientName);
            }

            sex.setText(part2 + "  " + part3);
        }
        // Colors are set in both branches because views are recycled; a row left without them
        // would keep the colors of the record it showed before.
        if (hzListBean != null && hzListBean.getHZID() == item.getHZID()) {
            name.setVisibility(View.VISIBLE);
            itemLayout.setBackgroundColor(context.getResources().getColor(R.color.bg_color));
            name.setTextColor(context.getResources().getColor(R.color.newMainColor));
            sex.setTextColor(context.getResources().getColor(R.color.newMainColor));
        } else {
            name.setVisibility(View.VISIBLE);
            itemLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            name.setTextColor(context.getResources().getColor(R.color.black));
            sex.setTextColor(context.getResources().getColor(R.color.text_gray));
        }
        //item点击事件
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.OnItemClick(helper.getConvertView(), helper, helper.getLayoutPosition());
            }
        });
        //item长按事件
        itemLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onItemClickListener.OnItemLongClick(helper.getConvertView(), helper, helper.getLayoutPosition());
                // Returning true consumes the long press, so a normal click does not also fire for
                // the same touch.
                return true;
            }
        });
        // Label precedence: transfer-in when isShowJieZhen is set; otherwise withdraw only for the
        // application-wide HZID with "120" in HZStr15; otherwise blank and INVISIBLE, so the label
        // keeps its space in the layout.
        if (isShowJieZhen){
            jiezhen.setText(context.getResources().getString(R.string.zhuanru));
            jiezhen.setVisibility(View.VISIBLE);
        }else if (!StringUtil.isEmpty(item.getHZStr15())&&item.getHZStr15().contains("120")&& CzjjMap_Application.HZID==item.getHZID()){
            jiezhen.setText(context.getResources().getString(R.string.zhuanhui));
            jiezhen.setVisibility(View.VISIBLE);
        }else {
            jiezhen.setText("");
            jiezhen.setVisibility(View.INVISIBLE);
        }
        //撤回接诊事件
        if (jiezhen.getText().toString().equals(context.getResources().getString(R.string.zhuanhui))){
            jiezhen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new MaterialDialog.Builder(context)
                            .title("提示")
                            .content("确认撤回接诊该患者吗？")
                            .positiveText("确认")
                            .negativeText("取消")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                    // The request is asynchronous, so CloseEvent is posted right
                                    // away, before the server has answered.
                                    requestCheHuiJieZhen(item.getHZID());

                                    EventBus.getDefault().post(new CloseEvent());
                                    dialog.dismiss();
                                }
                            })
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
            });
        } else {
            jiezhen.setOnClickListener(null);
            jiezhen.setClickable(false);
        }
    }

    /**
     * Callback for row taps and long presses; position is the holder's layout position at the
     * moment of the tap.
     */
    public interface OnItemClickListener {

        void OnItemClick(View view, BaseViewHolder helper, int position);

        boolean OnItemLongClick(View view, BaseViewHolder helper, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    // 撤销接诊
    private void requestCheHuiJieZhen(final int HZID) {

        // The tag lets OkGo cancel this request by the tag "UPDATE_CHEHUIJIEZHEN".
        PostRequest<String> postRequest = OkGo.<String>post(UrlConfig.UPDATE_CHEHUIJIEZHEN).tag("UPDATE_CHEHUIJIEZHEN");
        postRequest.params("id", HZID);
        postRequest.execute(new StringDialogCallback((Activity) context, true) {
            @Override
            public void onSuccess(Response<String> response) {
                // A non-zero err shows the server message in a toast. Zero posts
                // AnKangTypeEvent("120", HZID) so subscribers can update that record.
                BaseBean baseBean = GsonUtil.GsonToBean(BaseBean.class, response.body());
                if (baseBean.getErr() != 0) {
                    ToastUtil.show(CzjjMap_Application.getContext(), baseBean.getMsg(), 0);
                } else {
                    EventBus.getDefault().post(new AnKangTypeEvent("120",HZID));
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }
}
