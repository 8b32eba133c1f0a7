package com.dormera.emr.lstd_public.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.XiaoXi;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;

/**
 * Binds one message row: send time, a short type label, the content with the XXStr3 text appended
 * in green, and an unread dot.
 */
public class MsgPullToRefreshAdapter extends BaseQuickAdapter<XiaoXi,BaseViewHolder> {

    public MsgPullToRefreshAdapter() {
        super(R.layout.item_fg_120messager, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, XiaoXi item) {
        helper.setText(R.id.tv_message_time, TimeFormatUtils.dateToStrLong(item.getFaSongShiJian(),"yyyy-MM-dd HH:mm"));
        String str3 = "";
        TextView msg_type = helper.getView(R.id.msg_type);
        // A null XXStr3 becomes an empty string so the appended green span never shows the text
        // "null".
        if (item.getXXStr3()!=null){
            str3 = item.getXXStr3();
        }else {
            str3 = "";
        }

        // getLeiXing() must be non-null because equals is called on it. Explicit types are checked
        // first; any other type is labelled by keywords in the content.
        if (item.getLeiXing().equals("转院通知分诊") || item.getLeiXing().equals("转院提醒")){

            msg_type.setText("转院");
            helper.setText(R.id.tv_message_content, Html.fromHtml(item.getNeiRong()+ "<font color='#1BA65C'>" + str3 + "</font>"));

        }else if (item.getLeiXing().equals("转运通知")){
            msg_type.setText("转运");
            helper.setText(R.id.tv_message_content, Html.fromHtml(item.getNeiRong()+ "<font color='#1BA65C'>" + str3 + "</font>"));

        }else {
            // Order matters here. Call keywords win over "已阅读", and "已阅读" wins over "转运" or "转院",
            // so a receipt that mentions a transfer is labelled as a receipt.
            if (item.getNeiRong().contains("请立即到达") || item.getNeiRong().contains("呼叫卒中医生")) {
                msg_type.setText("院内");
            } else if (item.getNeiRong().contains("已阅读")) {
                msg_type.setText("回执");
            }else if (!item.getNeiRong().contains("已阅读") && item.getNeiRong().contains("转运")) {
                msg_type.setText("转运");
            }else if (!item.getNeiRong().contains("已阅读") && item.getNeiRong().contains("转院")) {
                msg_type.setText("转院");
            }
            helper.setText(R.id.tv_message_content, Html.fromHtml(item.getNeiRong() + "<font color='#1BA65C'>" + str3 + "</font>"));

        }

        String sFaSongRen = "";
        String sJieShouRen = "";
        String sQueRenRen = "";
        // Null sender, receiver and confirmer become empty strings so the equals and indexOf
        // checks below cannot throw.
        if (item.getJieShouRen()!=null){
            sJieShouRen = item.getJieShouRen().toString();
        }

        if (item.getQueRenRen()!=null){
            sQueRenRen = item.getQueRenRen().toString();
        }

        if (item.getFaSongRen()!=null){
            sFaSongRen = item.getFaSongRen().toString();
        }

        ImageView red =helper.getView(R.id.msg_unread);
        LoginBean.UserBean userInfo = SpUtil.getUserInfo();
        // Messages sent by the current user never show the dot. Otherwise the row counts as
        // addressed to the user when the receiver contains "*" or the user's nickname, and it
        // stays unread until the confirmer text contains that nickname. All matching is by
        // substring.
        if (!sFaSongRen.equals(userInfo.getUNickName())) {
            if (sJieShouRen.indexOf("*") > -1 || sJieShouRen.indexOf(userInfo.getUNickName()) > -1) {
                if (sQueRenRen.indexOf(userInfo.getUNickName()) > -1) {
                    red.setVisibility(View.INVISIBLE);
                } else {
                    red.setVisibility(View.VISIBLE);
                }
            }
        }else {
            red.setVisibility(View.INVISIBLE);
        }
    }

}
