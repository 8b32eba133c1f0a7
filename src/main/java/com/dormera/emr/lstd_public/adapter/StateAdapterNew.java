/*
 * Renders status tiles with BaseQuickAdapter. Each HzState supplies a key and a value: the key is
 * shown as the tile's name and mapped to an icon, and the value picks a progress badge. convert is
 * the whole binding path. Its switch ties each listed key to a mipmap icon and gives any other key
 * the same icon as 发病时间. The value check then sets iv_jindu to a completed icon, a partial icon,
 * or no image.
 */
package com.dormera.emr.lstd_public.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.HzState;

import java.util.List;

public class StateAdapterNew extends BaseQuickAdapter<HzState, BaseViewHolder> {
    public StateAdapterNew(int layoutResId, List<HzState> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HzState item) {
        // Keys are matched as exact text, so a label with extra spaces or different wording falls
        // to the default icon.
        String key = item.getKey();
        helper.setText(R.id.tv_state_name, key);
        Integer imgtxt = null;
        switch (key) {
            case "FAST评分":
                imgtxt = R.mipmap.state_fast1;
                break;
            // Several keys share one icon: the two ECG labels here; the three decision labels
            // below together with 分检诊结果; 外院转诊 and 外院转院; and the two ASPECTS labels.
            case "心电图":
            case "心电图检查":
                imgtxt = R.mipmap.state_xindiantu_new;
                break;
            case "快速血糖":
                imgtxt = R.mipmap.state_ksxt;
                break;
            case "主动脉夹层量表":
                imgtxt = R.mipmap.state_zhudongmaijiaceng_new;
                break;
            case "体格检查":
                imgtxt = R.mipmap.state_tigejiancha_new;
                break;
            case "初步诊断":
                imgtxt = R.mipmap.state_chubuzhenduan;
                break;
            case "治疗决策":
            case "初步处置":
            case "初步决策":
                imgtxt = R.mipmap.state_chubujuece;
                break;
            case "院前处置":
                imgtxt = R.mipmap.state_yuanqianchuzhi;
                break;
            case "院前记录":
                imgtxt = R.mipmap.state_yuanqianjilu;
                break;
            // Uses the same icon as 治疗决策, 初步处置 and 初步决策 above.
            case "分检诊结果":
                imgtxt = R.mipmap.state_chubujuece;
                break;
            case "外院转诊":
                imgtxt = R.mipmap.state_waiyuanzhuanyuan;
                break;
            case "知情工具":
                imgtxt = R.mipmap.state_zhiqinggongju;
                break;
            case "患者来源":
                imgtxt = R.mipmap.state_huanzhelaiyuan;
                break;
            case "病人去向":
                imgtxt = R.mipmap.state_bingrenquxiang;
                break;
            case "发病时间":
                imgtxt = R.mipmap.state_fabingshijian;
                break;
            case "病史记录":
                imgtxt = R.mipmap.state_bingshijilu;
                break;
            case "接警时间":
                imgtxt = R.mipmap.state_jiejing;
                break;
            case "GRACE危险评分":
                imgtxt = R.mipmap.state_grace_new;
                break;
            case "Geneva评分":
                imgtxt = R.mipmap.state_geneva_new;
                break;
            case "HEART评分":
                imgtxt = R.mipmap.state_heart_new;
                break;
            case "ACS给药":
                imgtxt = R.mipmap.state_acsgeiyao_new;
                break;
            // Uses the same icon as 外院转诊 earlier in the switch.
            case "外院转院":
                imgtxt = R.mipmap.state_waiyuanzhuanyuan;
                break;
            case "呼救时间":
                imgtxt = R.mipmap.state_hujiushijian;
                break;
            case "派车时间":
                imgtxt = R.mipmap.state_paiche;
                break;
            case "出车时间":
                imgtxt = R.mipmap.state_chuche;
                break;
            case "到达现场时间":
                imgtxt = R.mipmap.state_daodaxianchang;
                break;
            case "到达医院时间":
                imgtxt = R.mipmap.state_daodashijian;
                break;
            case "到院交接":
                imgtxt = R.mipmap.state_daoyuanjiaojie;
                break;
            case "送往医院":
                imgtxt = R.mipmap.state_songwangyiyuan;
                break;
            case "绿道转归":
                imgtxt = R.mipmap.state_lvdaozhuangui_new;
                break;
            case "采血时间":
                imgtxt = R.mipmap.state_caixue_new;
                break;
            case "是否静脉溶栓":
                imgtxt = R.mipmap.state_rongshuan;
                break;
            case "溶栓决策":
                imgtxt = R.mipmap.rs_pinggu;
                break;
            case "溶栓禁忌症":
                imgtxt = R.mipmap.rs_jinji;
                break;
            case "溶栓适应症":
                imgtxt = R.mipmap.rs_shiying;
                break;
            case "溶栓医生接诊时间":
                imgtxt = R.mipmap.state_rongshuanyisheng_time;
                break;
            case "溶栓不良事件":
                imgtxt = R.mipmap.state_rsbl;
                break;
            case "killip分级":
                imgtxt = R.mipmap.state_killip_new;
                break;
            case "FMC":
                imgtxt = R.mipmap.state_shoucijiechu_new;
                break;
            case "体重":
                imgtxt = R.mipmap.state_tizhong;
                break;
            case "开具头颅CT单时间":
                imgtxt = R.mipmap.state_kaijutoulu;
                break;
            case "开通静脉通道":
                imgtxt = R.mipmap.state_ktjmtd;
                break;
            case "是否介入治疗":
                imgtxt = R.mipmap.state_jieru;
                break;
            case "介入决策":
                imgtxt = R.mipmap.state_jrpinggu;
                break;
            case "介入禁忌症":
                imgtxt = R.mipmap.state_jrjinji;
                break;
            case "介入适应症":
                imgtxt = R.mipmap.jr_shiying;
                break;
            case "介入医生接诊时间":
                imgtxt = R.mipmap.state_jieruyisheng_time;
                break;
            case "介入不良事件":
                imgtxt = R.mipmap.state_jrbl;
                break;
            // The ASPECTS score before intervention and the one before thrombolysis share one
            // icon.
            case "介入前ASPECTS评分":
            case "溶栓前ASPECTS评分":
                imgtxt = R.mipmap.aspects;
                break;
            case "再灌注治疗":
                imgtxt = R.mipmap.state_zaiguanzhu;
                break;
            case "就诊号":
                imgtxt = R.mipmap.state_jiuzhenhao;
                break;
            case "车牌号":
                imgtxt = R.mipmap.state_chepai;
                break;
            case "启动绿通卡定位":
                imgtxt = R.mipmap.state_dingwei;
                break;
            case "入院途径":
                imgtxt = R.mipmap.ruyuantujing;
                break;
            case "办理入院":
                imgtxt = R.mipmap.state_banliruyuannew;
                break;
            case "实验室检查":
                imgtxt = R.mipmap.state_shiyanshijiancha;
                break;
            case "影像检查":
                imgtxt = R.mipmap.state_yingxiangjiancha;
                break;
            case "首次NIHSS评分":
                imgtxt = R.mipmap.state_nihss;
                break;
            case "到院GCS评分":
                imgtxt = R.mipmap.state_gcs;
                break;
            case "FAST-ED评分":
                imgtxt = R.mipmap.state_fast_ed;
                break;
            case "G-FAST评分":
                imgtxt = R.mipmap.state_gfast;
                break;
            case "Wells评分":
                imgtxt = R.mipmap.state_wells_new;
                break;
            case "耗时原因分析":
                imgtxt = R.mipmap.state_haoshinew;
                break;
            // Any key not listed gets the 发病时间 icon, so every case leaves imgtxt set to a resource
            // id.
            default:
                imgtxt = R.mipmap.state_fabingshijian;
                break;


        }
        if(imgtxt!=null){
                // Glide loads the drawable by resource id through the adapter's mContext. The load
                // is asynchronous, so the icon can appear slightly after the row is bound.
                Glide.with(mContext).load(imgtxt).into((ImageView) helper.getView(R.id.iv_state_icon));
        }
        if (item.getValue() != null) {
            // Badge rule: null, empty, 未完成 and 未创建 clear the badge; 部分完成 gives the partial icon;
            // any other non-empty text gives the completed icon.
            if (!item.getValue().equals("") && !item.getValue().equals("未完成") && !item.getValue().equals("未创建")) {
                if (item.getValue().equals("部分完成") && !item.getValue().equals("")) {
                    helper.setImageResource(R.id.iv_jindu, R.mipmap.icon_bufenwancheng);
                } else {
                    helper.setImageResource(R.id.iv_jindu, R.mipmap.icon_wancheng);
                }
            } else {
                // Resource id 0 removes the image. A recycled row needs this so that a badge from
                // its previous item does not stay visible.
                helper.setImageResource(R.id.iv_jindu, 0);
            }
        } else {
            helper.setImageResource(R.id.iv_jindu, 0);
        }
    }

}
