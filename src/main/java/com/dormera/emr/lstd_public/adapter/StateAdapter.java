/*
 * Binds a list of HzState entries to a RecyclerView as either divider rows or state rows, where a
 * state row shows a name, a colored status text, an icon and two markers. getItemViewType turns
 * each entry's type into a row kind, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills state rows by testing the entry key and value in a fixed order. In that
 * order, later steps read or overwrite what earlier steps set. The required-field marker depends
 * on state kept through SpUtil: the user's group code is read once in the constructor, while the
 * stored patient and SpUtil.getShoufei() are read on every bind. Row clicks reach the caller's
 * listener through MyViewHolder, which keeps the listener it was given when it was created.
 */
package com.dormera.emr.lstd_public.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.HzState;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;

import java.util.List;

/**
 * The list passed in is kept as given rather than copied, so getItemCount and every bind read the
 * caller's list directly, and changes to it appear only after the caller notifies the adapter.
 */
public class StateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<HzState> lvStates;
    /**
     * Passed to each MyViewHolder when it is created, and each holder keeps its own reference. A
     * later setItemClickListener call therefore does not reach holders that already exist.
     */
    private MyItemClickListener mItemClickListener;
    /**
     * These are row kinds, not entry types: getItemViewType maps HzState type 0 to TYPE_LINE (1)
     * and type 1 to TYPE_NORMAL (0).
     */
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_LINE = 1;
    /**
     * Gates the required-field label in onBindViewHolder. It starts true and only the constructor
     * clears it, so it reflects the user stored at the time the adapter was built.
     */
    private boolean isShowImportTextSign = true;

    public StateAdapter(Context mContext, List<HzState> lvStates) {
        this.mContext = mContext;
        this.lvStates = lvStates;

        // Read once here. A user whose group code equals "院前急救" never sees the required label from
        // this adapter instance, and a null user keeps the default true.
        LoginBean.UserBean userInfo =  SpUtil.getUserInfo();
        if(userInfo!=null && "院前急救".equals(userInfo.getUGCode())){
            LogUtil.d("zxq","isShowImportTextSign false");
            isShowImportTextSign = false;
        }

    }


    /**
     * Inflating with parent and attachToRoot false lets RecyclerView apply the parent's layout
     * params and attach the view itself.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the value returned by getItemViewType. Normal rows receive the current click
        // listener, and line rows receive no data.
        if (viewType == TYPE_NORMAL) {
            return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_state, parent, false), mItemClickListener);
        }
        if (viewType == TYPE_LINE) {
            return new LineViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_line, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Only state rows are filled. A LineViewHolder keeps its inflated layout unchanged.
        if (holder instanceof MyViewHolder) {
            // Four keys get a different display title; for example, key "到院GCS评分" shows "首次GCS评分".
            // Every later check in this method still tests the original key, not the shown title.
            if (lvStates.get(position).getKey().equals("绿道转归")) {
                ((MyViewHolder) holder).txt_mft_name.setText("提交归档");
            }else if (lvStates.get(position).getKey().equals("溶栓前ASPECTS评分")) {
                ((MyViewHolder) holder).txt_mft_name.setText("ASPECTS评分");
            }else if (lvStates.get(position).getKey().equals("介入后即刻NIHSS评分")) {
                ((MyViewHolder) holder).txt_mft_name.setText("介入苏醒后即刻NIHSS评分");
            }else if (lvStates.get(position).getKey().equals("到院GCS评分")) {
                ((MyViewHolder) holder).txt_mft_name.setText("首次GCS评分");
            }else {
                ((MyViewHolder) holder).txt_mft_name.setText(lvStates.get(position).getKey());
            }


            //如果等于发病时间
            if (lvStates.get(position).getKey().equals("发病时间")) {

                // For the onset-time key, the value is either a status word or a time string. Any
                // value other than "未完成" and "部分完成" is formatted with
                // TimeFormatUtils.StringTimeForMat3 and shown in main_color.
                if (lvStates.get(position).getValue().equals("未完成")) {
                    ((MyViewHolder) holder).txt_mft_state.setTextColor(mContext.getResources().getColor(R.color.gray));
                    ((MyViewHolder) holder).txt_mft_state.setText("未完成");
                } else if (lvStates.get(position).getValue().equals("部分完成")) {
                    ((MyViewHolder) holder).txt_mft_state.setTextColor(mContext.getResources().getColor(R.color.yellow));
                    ((MyViewHolder) holder).txt_mft_state.setText("部分完成");

                } else {
                    ((MyViewHolder) holder).txt_mft_state.setTextColor(mContext.getResources().getColor(R.color.main_color));
                    ((MyViewHolder) holder).txt_mft_state.setText(TimeFormatUtils.StringTimeForMat3(lvStates.get(position).getValue()));
                }
            } else if (lvStates.get(position).getKey().equals("绿道转归")) {
                // The status for this row comes from the stored patient, not from the entry value.
                // With no stored patient, hzState stays null and neither branch below runs.
                String hzState = null;
                if (!StringUtil.isEmpty(SpUtil.getPatient()))
                    hzState = SpUtil.getPatient().getHZState();

                // The patient codes fall into two groups. "0", "2" and "5" show "未提交" in
                // text_gray, while "1", "3" and "4" show "已提交" in main_color. Any other code sets
                // no text here.
                if (!StringUtil.isEmpty(hzState) && (hzState.equals("0") || hzState.equals("2") || hzState.equals("5"))) {
                    ((MyViewHolder) holder).txt_mft_state.setText("未提交");
                    ((MyViewHolder) holder).txt_mft_state.setTextColor(mContext.getResources().getColor(R.color.text_gray));
                } else if (!StringUtil.isEmpty(hzState) && (hzState.equals("1") || hzState.equals("3") || hzState.equals("4"))) {
                    ((MyViewHolder) holder).txt_mft_state.setText("已提交");
                    ((MyViewHolder) holder).txt_mft_state.setTextColor(mContext.getResources().getColor(R.color.main_color));
                }


            } else if (lvStates.get(position).getKey().equals("发病前mRS评分") || lvStates.get(position).getKey().equals("发病前MRS评分") || lvStates.get(position).getKey().equals("当前mRS评分") || lvStates.get(position).getKey().equals("FAST-ED评分")
                    || lvStates.get(position).getKey().equals("到院GCS评分") || lvStates.get(position).getKey().contains("NIHSS评分")) {
                // Score rows treat "已评" as partial: key "当前mRS评分" with value "已评" shows "部分完成" in
                // yellow. The contains test sends every key holding "NIHSS评分" here. A value that
                // is neither status word, such as a score, is shown as it is in main_color.
                if (lvStates.get(position).getValue().equals("已评") || lvStates.get(position).getValue().equals("部分完成")) {
                    ((MyViewHolder) holder).txt_mft_state.setText("部分完成");
                    ((MyViewHolder) holder).txt_mft_state.setTextColor(mContext.getResources().getColor(R.color.yellow));
                } else if (lvStates.get(position).getValue().equals("未完成")) {
                    ((MyViewHolder) holder).txt_mft_state.setTextColor(mContext.getResources().getColor(R.color.gray));
                    ((MyViewHolder) holder).txt_mft_state.setText("未完成");
                } else {
                    ((MyViewHolder) holder).txt_mft_state.setText(lvStates.get(position).getValue());
                    ((MyViewHolder) holder).txt_mft_state.setTextColor(mContext.getResources().getColor(R.color.main_color));
                }
            } else {
                // Every remaining key lands here. A null value is shown as empty text.
                String typeName = "";
                if (lvStates.get(position).getValue() != null)
                    typeName = lvStates.get(position).getValue();


                // Logs the status only for the vital-signs key.
                if (lvStates.get(position).getKey().equals("生命体征")) {
                    LogUtil.d("hwz","状态" + typeName);
                }
                ((MyViewHolder) holder).txt_mft_state.setText(typeName);
                ((MyViewHolder) holder).txt_mft_state.setTextColor(mContext.getResources().getColor(R.color.text_gray));
                // The text starts in text_gray and is then recolored by status word: "部分完成" is
                // yellow, "已完成" and "空闲中" are main_color, and "已占用" is red. The other listed words
                // stay gray, and any unlisted text, such as a time, turns main_color.
                if ("未开始".equals(typeName)) {

                } else if ("未完成".equals(typeName)) {
                    ((MyViewHolder) holder).txt_mft_state.setTextColor(mContext.getResources().getColor(R.color.text_gray));
                } else if ("待转运".equals(typeName)) {
                    ((MyViewHolder) holder).txt_mft_state.setTextColor(mContext.getResources().getColor(R.color.text_gray));
                } else if ("未转归".equals(typeName)) {
                    ((MyViewHolder) holder).txt_mft_state.setTextColor(mContext.getResources().getColor(R.color.text_gray));
                } else if ("部分完成".equals(typeName)) {
                    ((MyViewHolder) holder).txt_mft_state.setTextColor(mContext.getResources().getColor(R.color.yellow));
                } else if ("已完成".equals(typeName)) {
                    ((MyViewHolder) holder).txt_mft_state.setTextColor(mContext.getResources().getColor(R.color.main_color));
                } else if ("未设置".equals(typeName)) {
                    ((MyViewHolder) holder).txt_mft_state.setTextColor(mContext.getResources().getColor(R.color.text_gray));
                } else if ("已占用".equals(typeName)) {
                    ((MyViewHolder) holder).txt_mft_state.setTextColor(mContext.getResources().getColor(R.color.red));
                } else if ("空闲中".equals(typeName)) {
                    ((MyViewHolder) holder).txt_mft_state.setTextColor(mContext.getResources().getColor(R.color.main_color));
                } else if ("未绑定".equals(typeName)) {
                    ((MyViewHolder) holder).txt_mft_state.setTextColor(mContext.getResources().getColor(R.color.text_gray));
                } else {
                    ((MyViewHolder) holder).txt_mft_state.setTextColor(mContext.getResources().getColor(R.color.main_color));

                }


            }


            // Runs after every key branch, so a value of "此项必填" always ends as that text in
            // alarm_red, whatever the row's key.
            if ("此项必填".equals(lvStates.get(position).getValue())) {
                ((MyViewHolder) holder).txt_mft_state.setText("此项必填");
                ((MyViewHolder) holder).txt_mft_state.setTextColor(mContext.getResources().getColor(R.color.alarm_red));
            }

            // Only the color changes here; the text "请查看" was already set by the default branch
            // above.
            if ("请查看".equals(lvStates.get(position).getValue())) {
                ((MyViewHolder) holder).txt_mft_state.setTextColor(mContext.getResources().getColor(R.color.main_color));
            }


            // The label check reads txt_mft_state after all the steps above have set it, so it
            // must stay after them. For example, an import entry with SpUtil.getShoufei() not
            // equal to "true", isShowImportTextSign true and text "未提交" shows the label.
            // Non-import rows hide the sign with INVISIBLE, which keeps its layout space, and
            // remove the label with GONE. Both views are set in every case because holders are
            // reused across positions.
            if (lvStates.get(position).getImport()) {
                ((MyViewHolder) holder).tv_item_import_sign.setVisibility(View.VISIBLE);
                //判断是否不满足必填条件
                if(!"true".equals(SpUtil.getShoufei())&&isShowImportTextSign
                        &&(((MyViewHolder) holder).txt_mft_state.getText().toString().equals("未完成")
                        ||((MyViewHolder) holder).txt_mft_state.getText().toString().equals("未提交")||
                        ((MyViewHolder) holder).txt_mft_state.getText().toString().equals("此项必填"))){
                    LogUtil.d("zxq","txt_mft_state_label_requiredVISIBLE shoufei:"+SpUtil.getShoufei());
                    ((MyViewHolder) holder).txt_mft_state_label_required.setVisibility(View.VISIBLE);
                }else{
                    ((MyViewHolder) holder).txt_mft_state_label_required.setVisibility(View.GONE);
                }

            } else {
                ((MyViewHolder) holder).tv_item_import_sign.setVisibility(View.INVISIBLE);
                ((MyViewHolder) holder).txt_mft_state_label_required.setVisibility(View.GONE);

            }


            // The icon is chosen by exact key match, and several keys share one icon. Title
            // renames above do not affect this match because it uses the key.
            Integer imageResource = null;
            switch (lvStates.get(position).getKey()) {


                case "基本信息":
                case "患者基本信息":
                case "患者信息":
                    imageResource = R.drawable.state_hzinfo;
                    break;
                case "血压":
                    imageResource = R.mipmap.blood_pressure;
                    break;
                case "症状":
                    imageResource = R.mipmap.symptom;
                    break;
                case "体温":
                    imageResource = R.mipmap.tem;
                    break;
                case "体重":
                    imageResource = R.mipmap.state_tizhongnew;
                    break;
                case "发热":
                    imageResource = R.mipmap.fever;
                    break;
                case "流行病学史":
                case "流行病史":
                    imageResource = R.mipmap.epidemic_history;
                    break;
                case "症状排查":
                    imageResource = R.mipmap.symptom;
                    break;
                case "排查结果":
                    imageResource = R.mipmap.icon_screen_result;
                    break;
                case "初步处置":
                    imageResource = R.mipmap.state_fenjianzhen;
                    break;
                case "转归":
                    imageResource = R.mipmap.return_to;
                    break;
                case "入院途径":
                    imageResource = R.mipmap.ruyuantujing;
                    break;
                case "初步印象":
                    imageResource = R.mipmap.state_chubuyinxiang;
                    break;
                case "初步决策":
                    imageResource = R.mipmap.state_chubujuecenew;
                    break;
                case "初步诊断":
                    imageResource = R.mipmap.state_chubuzhenduannew;
                    break;
                case "分检诊结果":
                    imageResource = R.mipmap.state_fenjianzhen;
                    break;
                case "发病时间":
                    imageResource = R.mipmap.state_fabingshijiannew;
                    break;
                case "呼救时间":
                    imageResource = R.mipmap.state_hujiushijian;
                    break;
                case "调度单号":
                case "病史记录":
                    imageResource = R.mipmap.state_bingshijilunew;
                    break;
                case "派车时间":
                    imageResource = R.mipmap.state_paichenew;
                    break;
                case "出车时间":
                    imageResource = R.mipmap.state_chuchenew;
                    break;
                case "接警时间":
                    imageResource = R.mipmap.state_jiejingnew;
                    break;
                case "到达现场时间":
                    imageResource = R.mipmap.state_daodaxianchangnew;
                    break;

                case "离开现场时间":
                    imageResource = R.mipmap.state_likainew;
                    break;

                case "送达医院时间":
                case "到达医院时间":
                    imageResource = R.mipmap.state_daodashijiannew;
                    break;

                case "到院交接":
                    imageResource = R.mipmap.state_daoyuanjiaojienew;
                    break;
                case "GRACE危险评分":
                    imageResource = R.mipmap.state_gracenew;
                    break;
                case "HEART评分":
                    imageResource = R.mipmap.state_heartnew;
                    break;

                case "急诊医生接诊时间":
                    imageResource = R.mipmap.state_jizhenyishengjiezhen;
                    break;
                case "溶栓医生接诊时间":
                    imageResource = R.mipmap.state_rongshuanyisheng_time;
                    break;
                case "介入医生接诊时间":
                    imageResource = R.mipmap.state_jieruyisheng_time;
                    break;
                case "卒中医生接诊时间":
                    imageResource = R.mipmap.state_cuzhongshouzhen;
                    break;
                case "送往医院":
                    imageResource = R.mipmap.state_songwangyiyuannew;
                    break;
                case "办理入院":
                    imageResource = R.mipmap.state_banliruyuannew;
                    break;
                case "到院时间":
                case "患者到院时间":
                    imageResource = R.mipmap.state_daodashijiannew;
                    break;

                case "生命体征":
                case "介入前生命体征":
                case "溶栓前生命体征":
                    imageResource = R.mipmap.state_tigejianchanew;
                    break;

                case "FMC":
                    imageResource = R.mipmap.state_fmcnew;
                    break;
                case "首次NIHSS评分":
                    imageResource = R.mipmap.state_nihssnew;
                    break;
                case "接诊后NIHSS评分":
                    imageResource = R.mipmap.jiezhen_fater;
                    break;
                case "killip分级":
                    imageResource = R.mipmap.state_killipnew;
                    break;
                case "患者去向":
                case "病人去向":
                    imageResource = R.mipmap.state_bingrenquxiangnew;
                    break;
                case "患者来源":
                case "来院方式":
                    imageResource = R.mipmap.state_huanzhelaiyuannew;
                    break;
                case "外院转诊":
                case "外院转院":
                    imageResource = R.mipmap.state_waiyuanzhuanyuan;
                    break;
                case "车牌号":
                    imageResource = R.mipmap.state_chepaihaonew;
                    break;
                case "开具头颅CT单时间":
                    imageResource = R.mipmap.state_kaijutoulu;
                    break;
                case "影像检查":
                    imageResource = R.mipmap.state_yingxiangjianchanew;
                    break;
                case "病情分级":
                    imageResource = R.mipmap.state_fenjinew;
                    break;
                case "心电图检查":
                    imageResource = R.mipmap.state_xindiantunew;
                    break;
                case "实验室检查":
                    imageResource = R.mipmap.state_shiyanshijianchanew;
                    break;
                case "快速血糖":
                    imageResource = R.mipmap.state_ksxt;
                    break;
                case "采血时间":
                    imageResource = R.mipmap.state_caixuenew;
                    break;
                case "开通静脉通道":
                    imageResource = R.mipmap.state_ktjmtd;
                    break;
                case "耗时原因分析":
                    imageResource = R.mipmap.state_haoshinew;
                    break;
                case "主动脉夹层量表":
                    imageResource = R.mipmap.state_zhudongmaijiacengnew;
                    break;
                case "Wells评分":
                    imageResource = R.mipmap.state_wellsnew;
                    break;
                case "血常规检测":
                    imageResource = R.mipmap.icon_blood_check;
                    break;
                case "就诊号":
                    imageResource = R.mipmap.state_jiuzhenhao;
                    break;
                case "再灌注治疗":
                    imageResource = R.mipmap.state_zaiguanzhu;
                    break;
                case "ACS给药":
                    imageResource = R.mipmap.state_acsgeiyaonew;
                    break;
                case "FAST评分":
                    imageResource = R.mipmap.state_fast1;
                    break;
                case "FAST-ED评分":
                    imageResource = R.mipmap.state_fast_ednew;
                    break;
                case "是否PCI":
                    imageResource = R.mipmap.state_pci;
                    break;
                case "溶栓知情同意":
                case "介入知情同意":
                case "PCI知情同意":
                    imageResource = R.mipmap.state_zqty;
                    break;
                case "Geneva评分":
                    imageResource = R.mipmap.state_genevanew;
                    break;
                case "启动绿通卡定位":
                    imageResource = R.mipmap.state_dingwei;
                    break;
                case "知情工具":
                    imageResource = R.mipmap.state_zhiqinggongju;
                    break;
                case "介入后mRS评分":
                case "溶栓后mRS评分":
                    imageResource = R.mipmap.state_jrh_mrs;
                    break;
                case "当前mRS评分":
                case "发病前MRS评分":
                case "发病前mRS评分":
                    imageResource = R.mipmap.state_mrspingfennew;
                    break;
                case "G-FAST评分":
                    imageResource = R.mipmap.state_gfast;
                    break;
                case "到院GCS评分":
                    imageResource = R.mipmap.state_gcs;
                    break;
                case "溶栓前ASPECTS评分":
                case "介入前ASPECTS评分":
                    imageResource = R.mipmap.aspects;
                    break;
                case "是否静脉溶栓":
                    imageResource = R.mipmap.state_sfrs;
                    break;
                case "是否介入治疗":
                    imageResource = R.mipmap.state_sfjr;
                    break;
                // Besides the icon, this key overwrites the status text with "已驳回". This runs
                // after the required-label check, so that check saw the earlier text, not "已驳回".
                case "驳回原因":
                    ((MyViewHolder) holder).txt_mft_state.setText("已驳回");
                    imageResource = R.mipmap.state_bohuiyuanyin;
                    break;

                case "溶栓禁忌症":
                    imageResource = R.mipmap.state_rs_jinji;
                    break;
                case "溶栓适应症":
                    imageResource = R.mipmap.state_rs_shiyingzheng;
                    break;
                case "介入禁忌症":
                    imageResource = R.mipmap.state_jr_jinji;
                    break;
                case "介入适应症":
                    imageResource = R.mipmap.state_jr_shiyingzheng;
                    break;
                case "溶栓不良事件":
                    imageResource = R.mipmap.state_rsbl;
                    break;
                case "介入不良事件":
                    imageResource = R.mipmap.state_jrbl;
                    break;
                case "溶栓后即刻NIHSS评分":
                    imageResource = R.mipmap.state_rsafter_nihss;
                    break;
                case "介入后即刻NIHSS评分":
                    imageResource = R.mipmap.state_jrafter_nihss;
                    break;
                case "溶栓前NIHSS评分":
                    imageResource = R.mipmap.state_rsbefore_nihss;
                    break;
                case "介入前NIHSS评分":
                    imageResource = R.mipmap.state_jrbefore_nihss;
                    break;
                case "介入决策":
                    imageResource = R.mipmap.state_jr_pinggu;
                    break;

                case "介入结果":
                    imageResource = R.mipmap.state_jr_result;
                    break;
                case "溶栓决策":
                    imageResource = R.mipmap.state_rs_pinggu;
                    break;
                case "溶栓结果":
                    imageResource = R.mipmap.state_rs_result;
                    break;
                case "绿道转归":
                    imageResource = R.mipmap.state_tijiaoguidang;
                    break;
                case "院前信息":
                    imageResource = R.mipmap.state_yqxx;
                    break;
                case "院前处置":
                    imageResource = R.mipmap.state_yuanqianchuzhinew;
                    break;
                case "院前记录":
                    imageResource = R.mipmap.state_yuanqianjilu;
                    break;
                case "急诊分诊时间":
                    imageResource = R.mipmap.state_jizhenfenzhenshijian;
                    break;

                // Any key not listed above gets this icon.
                default:
                    imageResource = R.mipmap.state_fabingshijian;
                    break;
            }

            // Glide binds the load to this ImageView, so when a holder is reused, a new load
            // replaces the request made for its previous position.
            if (imageResource != null)
                Glide.with(mContext).load(imageResource).into(((MyViewHolder) holder).iv_state_icon);

        }
    }

    /**
     * Reads the entry's type on each call, so an entry whose type changes needs a notify before
     * its row kind changes.
     */
    @Override
    public int getItemViewType(int position) {

        // Entry type 0 becomes a divider row and type 1 becomes a state row, as in the mapping
        // noted at the constants.
        if (lvStates.get(position).getType() == 0) {
            return TYPE_LINE;
        } else if (1 == lvStates.get(position).getType()) {
            return TYPE_NORMAL;
        }

        return -1;
    }

    @Override
    public int getItemCount() {
        // Counts every entry, divider and state rows alike, so the positions given to the type and
        // bind methods index lvStates directly.
        return lvStates.size();
    }

    /**
     * Caches the five views of item_state so that a bind does not search the layout each time, and
     * forwards clicks on the whole row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private MyItemClickListener mListener;
        TextView txt_mft_name, txt_mft_state;
        ImageView iv_state_icon;
        TextView tv_item_import_sign;
        TextView txt_mft_state_label_required;

        public MyViewHolder(@NonNull View itemView, MyItemClickListener mListener) {
            super(itemView);
            // Keeps the listener given at creation. Later calls to the adapter's
            // setItemClickListener do not update this reference.
            this.mListener = mListener;
            txt_mft_name = itemView.findViewById(R.id.txt_mft_name);
            txt_mft_state = itemView.findViewById(R.id.txt_mft_state);
            iv_state_icon = itemView.findViewById(R.id.iv_state_icon);
            tv_item_import_sign = itemView.findViewById(R.id.tv_item_import);
            txt_mft_state_label_required = itemView.findViewById(R.id.txt_mft_state_label_required);


            // The entire row view is the click target, not only the text or the icon.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener, a click does nothing. The position passed on is read from the
            // holder at the moment of the click.
            if (mListener != null) {
                mListener.onItemClick(v, getPosition());
            }
        }
    }

    /**
     * 各种View的点击事件
     */
    public interface MyItemClickListener {
        /**
         * Receives the clicked row view and that row's position in the adapter's list.
         */
        public void onItemClick(View view, int position);
    }

    /**
     * Call this before the RecyclerView creates its holders, because each holder copies the
     * listener only when it is built.
     */
    public void setItemClickListener(MyItemClickListener myItemClickListener) {
        this.mItemClickListener = myItemClickListener;
    }

    /**
     * Holds a divider row. It caches no views, and onBindViewHolder writes nothing to it.
     */
    public class LineViewHolder extends RecyclerView.ViewHolder {
        public LineViewHolder(@NonNull View itemView) {
            super(itemView);


        }
    }
}
