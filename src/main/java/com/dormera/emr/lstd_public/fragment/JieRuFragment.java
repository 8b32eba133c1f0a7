/*
 * Edits the interventional-treatment section of a patient's follow-up record, together with its
 * six photo galleries. lazyLoad asks OperationController for the record. Replies from both
 * controllers arrive on MyHandler, which fills zaiGuanZhuBean and jrqNihss, picks add or update
 * mode, fixes the UUID that keys the attachments, asks UploadFileController for the stored
 * attachments and calls setData to show the values. Radio-group and dialog listeners write coded
 * strings straight into the shared zaiGuanZhuBean as the user edits, and savaData copies the time
 * fields in and posts the bean as JSON. Images flow from selectImage through compressImg and
 * UpLoad, and the type field records which gallery acted so that upload and delete replies land in
 * the right list; onCreateView must run before any load, since it creates the views, the lists and
 * both controllers.
 */
package com.dormera.emr.lstd_public.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.activity.NewPingFenActivity;
import com.dormera.emr.lstd_public.activity.ZaiGuanZhuActivity_NEW;
import com.dormera.emr.lstd_public.adapter.AddGalleryAdapter;
import com.dormera.emr.lstd_public.bean.FuJian;
import com.dormera.emr.lstd_public.bean.ZaiGuanZhuBean;
import com.dormera.emr.lstd_public.bean.pingfen.BingQingFenJi;
import com.dormera.emr.lstd_public.bean.pingfen.StrokeNIHSS;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.controller.UploadFileController;
import com.dormera.emr.lstd_public.utils.DateTimePickDialogUtil;
import com.dormera.emr.lstd_public.utils.DateUtil;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.PathUtils;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.utils.Utilss;
import com.dormera.emr.lstd_public.view.SegmentedGroup;
import com.lzy.okgo.OkGo;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 介入治疗
 */
public class JieRuFragment extends LazyFragment implements View.OnClickListener {

    /**
     * Prefix of the attachment key: UpLoad and the attachment lookup in MyHandler both use
     * TABLE_NAME followed by uuid.toString(), so uploads and the later lookup share one key.
     */
    private String TABLE_NAME = "ZaiGuanZhu";
    /**
     * Field name handed unchanged to uploadFile with each batch of compressed images.
     */
    private String Field = "ZGZFuJian";
    private EditText et_blsj, et_buliang;
    private EditText et_ksth, et_jsqz, et_dmcc, et_ktcl, et_zttime, et_zytime, et_qnkztime;
    private TextView btn_save,jrq_state;
    private LinearLayout layout_nihss,layout_zt, layout_qn;
    private LinearLayout layout_jieru_buliang, layout_ticifenji, layout_timifenji;
    private LinearLayout layout_tici, layout_timi, layout_jieru;
    private SegmentedGroup rg_timi, rg_tici, rg_jrjg, rg_zqty, rg_zaitong, rg_qiunang, rg_jierubuliang, rg_jieru;
    private RadioGroup radio_tici, radio_timi;           //TICI分级详细 TIMI分级详细
    /**
     * Backing lists of the six galleries, each paired with one adapter and one type tag: djz_list
     * with listViewAdapter1 and "ZY", nxp_list with listViewAdapter2 and "ZT", dmcc_list with
     * "DMCC", jsqz_list with "JRQZ", ksth_list with "JRTH", blsj_list with "JRBL". The adapters
     * hold these same list objects, so the lists are mutated in place and are assigned only in
     * initData.
     */
    private List<FuJian> nxp_list, djz_list, dmcc_list, ksth_list, blsj_list, jsqz_list;
    private AddGalleryAdapter listViewAdapter1, listViewAdapter2, listViewAdapterKSTH, listViewAdapterJSQZ, listViewAdapterBLSJ, listViewAdapterDMCC;
    private SegmentedGroup rg_daxueguan;//大血管闭塞
    private RecyclerView listView1, listView2, listViewBLSJ, listViewKSTH, listViewJSQZ, listViewDMCC;
    /**
     * Set true once onCreateView has inflated the views; lazyLoad loads only when this and the
     * inherited isVisible are both true, unless isvisibles forces it.
     */
    private boolean isPrepared;

    /**
     * Last result of the image picker; fuJiansList holds the files built from it, minus paths
     * containing ".downloading", and is what compressImg receives.
     */
    private ArrayList<AlbumFile> mAlbumFiles;//文件列表
    private List<File> fuJiansList;//选择回来的图片
    /**
     * Tag of the gallery that last opened the picker or asked for a deletion. MyHandler reads it
     * when ADDFUJIAN_SUCCESS or DELETEFJ_SUCCESS arrives, so a reply goes to whichever gallery set
     * it most recently, not necessarily the one that sent the request.
     */
    private String type;

    private RadioButton rb_jierubuliang_yes, rb_daxueguan_yes, rb_jrq_tici_no, rb_jrq_timi_yes, rb_jrq_tici_yes, rb_jrq_timi_no;
    private LinearLayout ll_ktcl, ll_jrqtici, ll_jrqtimi, layout_qiunang, layout_rs_agree;
    private RadioGroup radio_jrq_tici, radio_jrq_timi;
    private SegmentedGroup rg_jrqtici, layout_zqty_jujue, rg_jrqtimi;
    private RelativeLayout layout_zq_jujue;
    private LinearLayout layout_jrq_ticifenji, layout_jrq_timifenji;
    /**
     * Id and JSON of the NIHSS score: setData reads them from jrqNihss, onActivityResult replaces
     * the JSON, layout_nihss passes both to the scoring screen, and savaData sends the JSON with
     * the record.
     */
    private String jrq_nihssId, jrq_nihssInfo;

    private OperationController operationController;
    private UploadFileController uploadFileController;
    /**
     * Identifier stored in ZGZZLStr12 and appended to TABLE_NAME as the attachment key. The load
     * reply sets it, and savaData and UpLoad create one only while it is still null, so the key
     * used for uploads and the value saved into ZGZZLStr12 stay the same.
     */
    private UUID uuid;

    /**
     * Static, so one value is shared by every instance of this fragment; while true, lazyLoad
     * loads even before the view is prepared or visible.
     */
    public static boolean isvisibles = false;

    /**
     * Opening strategies offered in the multi-choice dialog; index i pairs with
     * select_KaiTongJueCe[i], and the saved text is the chosen entries, each followed by ";".
     */
    final String[] content = {"动脉溶栓", "机械取栓", "支架"};//开通策略

    /**
     * Chooses the request in savaData: 0 sends ADD_ZGZZLNIHSS and 1 sends UPDATE_ZGZZLNIHSS. The
     * load reply sets it from ZGZZLID, where 0 means no stored record, and onDestroyView resets it
     * to 0.
     */
    private int judgeAddorUpdate = 0; //0为添加 1为更新

    private int flag = -1;
    /**
     * Adverse-event choices. The record stores the chosen index as a string, so a stored "2" shows
     * content1[2]. select_JieRuZhiLiaoShiJianNeiRong keeps the same index, -1 for none, as the
     * preselected item of the single-choice dialog.
     */
    final String[] content1 = {"下游栓塞", "新流域栓塞", "脑实质出血", "蛛网膜下腔出血", "动脉夹层", "机械碎栓", "其他"};//不良事件
    private int select_JieRuZhiLiaoShiJianNeiRong = -1;
    /**
     * Checked state of each content entry, allocated in onCreateView with content.length slots;
     * setData sets entries from the stored text, and the multi-choice dialog toggles the array
     * itself.
     */
    private boolean[] select_KaiTongJueCe;//用来存选择状态的
    /**
     * The one record object that every listener writes into and savaData serialises. The load
     * reply replaces it and onDestroyView swaps in an empty one; listeners read the field at call
     * time, so they follow a replacement.
     */
    public ZaiGuanZhuBean zaiGuanZhuBean=new ZaiGuanZhuBean();
    /**
     * Score record; replaced only when the load reply carries a "JRQPF" object, otherwise the
     * empty default stays.
     */
    private BingQingFenJi jrqNihss=new BingQingFenJi();
    /**
     * Passed to both controllers in initData, so their network replies come back as messages on
     * this handler.
     */
    private MyHandler myHandler = new MyHandler(this);


    /**
     * Requests the record of the patient held by GuanZhuFragment.hzListBean; the reply arrives as
     * GETZGZZL_SUCCESS. operationController is created in initData during onCreateView, so the
     * view must exist before this call runs.
     */
    @ Override
    protected void lazyLoad() {
        if (isvisibles||(isPrepared && isVisible)){
            LogUtil.d("hwz","Jieru");
            operationController.GET_ZGZZLNIHSS(GuanZhuFragment.hzListBean.getHZID());
        }
    }

    /**
     * Copies a loaded record into the widgets. initView has already registered the listeners, so
     * each setChecked below runs the matching listener, which writes a code back into
     * zaiGuanZhuBean and toggles the dependent layout; the order of these blocks therefore decides
     * which values survive.
     */
    private void setData(ZaiGuanZhuBean zaiGuanZhuBean) {
        // Each stored time is shown only when non-null and non-empty. A value whose text contains
        // "1970" is shown as an empty field, and any other value is reformatted by TimeFormatUtils
        // for display.
        if (zaiGuanZhuBean.getJRTanHuaShiJian() != null && !zaiGuanZhuBean.getJRTanHuaShiJian().toString().equals("")) {
            if (zaiGuanZhuBean.getJRTanHuaShiJian().toString().contains("1970")) {
                et_ksth.setText("");
            } else {
                et_ksth.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getJRTanHuaShiJian()));
            }
        }
        if (zaiGuanZhuBean.getJRQianZiShiJian() != null && !zaiGuanZhuBean.getJRQianZiShiJian().toString().equals("")) {
            if (zaiGuanZhuBean.getJRQianZiShiJian().toString().contains("1970")) {
                et_jsqz.setText("");
            } else {
                et_jsqz.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getJRQianZiShiJian()));
            }
        }
        if (zaiGuanZhuBean.getDongMaiChuCiShiJian() != null && !zaiGuanZhuBean.getDongMaiChuCiShiJian().toString().equals("")) {
            if (zaiGuanZhuBean.getDongMaiChuCiShiJian().toString().contains("1970")) {
                et_dmcc.setText("");
            } else {
                et_dmcc.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getDongMaiChuCiShiJian()));
            }
        }


        if (zaiGuanZhuBean.getZaiZaoYingPingGuShiJian() != null && !zaiGuanZhuBean.getZaiZaoYingPingGuShiJian().toString().equals("")) {
            if (zaiGuanZhuBean.getZaiZaoYingPingGuShiJian().toString().contains("1970")) {
                et_zttime.setText("");
            } else {
                et_zttime.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getZaiZaoYingPingGuShiJian()));
            }
        }
        if (zaiGuanZhuBean.getZGZZLStr20() != null && !zaiGuanZhuBean.getZGZZLStr20().toString().equals("")) {
            if (zaiGuanZhuBean.getZGZZLStr20().toString().contains("1970")) {
                et_qnkztime.setText("");
            } else {
                et_qnkztime.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getZGZZLStr20()));
            }
        }
        if (zaiGuanZhuBean.getZaoYingPingGuShiJian() != null && !zaiGuanZhuBean.getZaoYingPingGuShiJian().toString().equals("")) {
            if (zaiGuanZhuBean.getZaoYingPingGuShiJian().toString().contains("1970")) {
                et_zytime.setText("");
            } else {
                et_zytime.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getZaoYingPingGuShiJian()));
            }
        }
        //开通决策
        if (zaiGuanZhuBean.getKaiTongJueCe() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getKaiTongJueCe())) {
            // The stored text is split on ";" and each content entry is matched against the parts
            // in content order, so unknown parts are dropped and the text is rebuilt in content
            // order: stored parts content[2] then content[0] set slots 0 and 2 and display
            // content[0] + ";" + content[2] + ";".
            String[] ss = zaiGuanZhuBean.getKaiTongJueCe().split(";");
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < content.length; i++) {
                for (int j = 0; j < ss.length; j++) {
                    if (ss[j] != null && !TextUtils.isEmpty(ss[j])) {
                        if (ss[j].equals(content[i])) {
                            select_KaiTongJueCe[i] = true;
                            builder.append(content[i] + ";");
                        }
                    }
                }

            }
            et_ktcl.setText(builder.toString());
        }
        //球囊扩张
        if (zaiGuanZhuBean.getZGZZLStr19() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr19())) {
            // Balloon dilation and recanalisation share one coding: "1" checks the second button
            // and any other non-empty value checks the first, while their listeners write "0" for
            // the yes id and "1" for the no id.
            if (zaiGuanZhuBean.getZGZZLStr19().equals("1")) {
                ((RadioButton) rg_qiunang.getChildAt(1)).setChecked(true);
            } else {
                ((RadioButton) rg_qiunang.getChildAt(0)).setChecked(true);
            }
        }
        if (zaiGuanZhuBean.getXueGuanZaiTong() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getXueGuanZaiTong())) {
            if (zaiGuanZhuBean.getXueGuanZaiTong().equals("1")) {
                ((RadioButton) rg_zaitong.getChildAt(1)).setChecked(true);
            } else {
                ((RadioButton) rg_zaitong.getChildAt(0)).setChecked(true);
            }
        }

        //rg_jrqtici，rg_jrqtimi，rg_tici，rg_timi 的值和详细评级用逗号拼在一起

        if (zaiGuanZhuBean.getZGZZLStr15() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr15())) {//TICI分级
            // Grades are stored as "<code>,<grade>": a comma means the yes button, and the text
            // after it must equal a detail button's label to check it. "0,X" checks the button
            // labelled X. "0," splits to one element because String.split drops trailing empty
            // strings, so no detail is checked. A value without a comma checks the second button
            // and hides the detail row. Checking the yes button first lets its listener reset the
            // code to "0," before the detail listener writes "0,X" back.
            String zgzzlStr15 = zaiGuanZhuBean.getZGZZLStr15();
            if (zgzzlStr15.contains(",")) {
                layout_jrq_ticifenji.setVisibility(View.VISIBLE);
                ((RadioButton) rg_jrqtici.getChildAt(0)).setChecked(true);
                String[] ss = zgzzlStr15.split(",");
                if (ss.length > 1) {
                    for (int k = 0; k < radio_jrq_tici.getChildCount(); k++) {//控制详细评级选中
                        if (ss[1].equals(((RadioButton) radio_jrq_tici.getChildAt(k)).getText().toString())) {
                            ((RadioButton) radio_jrq_tici.getChildAt(k)).setChecked(true);
                        }
                    }
                }
            } else {
                layout_jrq_ticifenji.setVisibility(View.GONE);
                ((RadioButton) rg_jrqtici.getChildAt(1)).setChecked(true);
            }
        }
        // Same format as above for ZGZZLStr9, driving rg_tici and radio_tici.
        if (zaiGuanZhuBean.getZGZZLStr9() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr9())) {//TICI分级
            String zgzzlStr9 = zaiGuanZhuBean.getZGZZLStr9();
            if (zgzzlStr9.contains(",")) {
                layout_ticifenji.setVisibility(View.VISIBLE);
                ((RadioButton) rg_tici.getChildAt(0)).setChecked(true);
                String[] ss = zgzzlStr9.split(",");
                if (ss.length > 1) {
                    for (int k = 0; k < radio_tici.getChildCount(); k++) {//控制详细评级选中
                        if (ss[1].equals(((RadioButton) radio_tici.getChildAt(k)).getText().toString())) {
                            ((RadioButton) radio_tici.getChildAt(k)).setChecked(true);
                        }
                    }
                }
            } else {
                layout_ticifenji.setVisibility(View.GONE);
                ((RadioButton) rg_tici.getChildAt(1)).setChecked(true);
            }
        }
        // Same format for ZGZZLStr17 in rg_jrqtimi and radio_jrq_timi.
        if (zaiGuanZhuBean.getZGZZLStr17() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr17())) {//TIMI分级
            String zgzzlStr17 = zaiGuanZhuBean.getZGZZLStr17();
            if (zgzzlStr17.contains(",")) {
                layout_jrq_timifenji.setVisibility(View.VISIBLE);
                ((RadioButton) rg_jrqtimi.getChildAt(0)).setChecked(true);
                String[] ss = zgzzlStr17.split(",");
                if (ss.length > 1) {
                    for (int k = 0; k < radio_jrq_timi.getChildCount(); k++) {//控制详细评级选中
                        if (ss[1].equals(((RadioButton) radio_jrq_timi.getChildAt(k)).getText().toString())) {
                            ((RadioButton) radio_jrq_timi.getChildAt(k)).setChecked(true);
                        }
                    }
                }
            } else {
                layout_jrq_timifenji.setVisibility(View.GONE);
                ((RadioButton) rg_jrqtimi.getChildAt(1)).setChecked(true);
            }
        }
        // Same format for ZGZZLStr18 in rg_timi and radio_timi.
        if (zaiGuanZhuBean.getZGZZLStr18() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr18())) {//TIMI分级
            String zgzzlStr18 = zaiGuanZhuBean.getZGZZLStr18();
            if (zgzzlStr18.contains(",")) {
                layout_timifenji.setVisibility(View.VISIBLE);
                ((RadioButton) rg_timi.getChildAt(0)).setChecked(true);
                String[] ss = zgzzlStr18.split(",");
                if (ss.length > 1) {
                    for (int k = 0; k < radio_timi.getChildCount(); k++) {
                        if (ss[1].equals(((RadioButton) radio_timi.getChildAt(k)).getText().toString())) {
                            ((RadioButton) radio_timi.getChildAt(k)).setChecked(true);
                        }
                    }
                }
            } else {
                layout_timifenji.setVisibility(View.GONE);
                ((RadioButton) rg_timi.getChildAt(1)).setChecked(true);
            }
        }
        // Here "1" means yes and checks the first button, the reverse of the balloon and
        // recanalisation coding. Checking the other button runs the rg_jieru listener's clearing
        // branch, which blanks treatment fields and codes already filled above and hides
        // layout_jieru.
        if (zaiGuanZhuBean.getShiFouJieRuZhiLiao() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getShiFouJieRuZhiLiao())) {//是否介入治疗
            if (zaiGuanZhuBean.getShiFouJieRuZhiLiao().equals("1")) {
                ((RadioButton) rg_jieru.getChildAt(0)).setChecked(true);
                layout_jieru.setVisibility(View.VISIBLE);
            } else {
                ((RadioButton) rg_jieru.getChildAt(1)).setChecked(true);
                layout_jieru.setVisibility(View.GONE);
            }
        }
        if (zaiGuanZhuBean.getZGZZLStr6() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr6())) {//干预结果
            //0成功 1失败
            if (zaiGuanZhuBean.getZGZZLStr6().equals("1")) {
                ((RadioButton) rg_jrjg.getChildAt(1)).setChecked(true);
            } else {
                ((RadioButton) rg_jrjg.getChildAt(0)).setChecked(true);
            }
        }
        // "1" means refusal. The refusal detail ZGZZLStr14 picks the first button only for the
        // exact text "拒绝介入" and the second otherwise. Checking rg_zqty's second button then runs
        // its listener, which blanks ZGZZLStr15 and ZGZZLStr17 and clears their groups, so the
        // grades restored above do not survive a refusal. Any other value shows the consent
        // section.
        if (zaiGuanZhuBean.getZGZZLStr7() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr7())) {//知情同意
            if (zaiGuanZhuBean.getZGZZLStr7().equals("1")) {
                if (zaiGuanZhuBean.getZGZZLStr14() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr14())) {//拒绝或放弃治疗详细
                    String zgzzlStr14 = zaiGuanZhuBean.getZGZZLStr14();
                    if (zgzzlStr14.equals("拒绝介入")) {
                        ((RadioButton) layout_zqty_jujue.getChildAt(0)).setChecked(true);
                    } else {
                        ((RadioButton) layout_zqty_jujue.getChildAt(1)).setChecked(true);
                    }
                }
                ((RadioButton) rg_zqty.getChildAt(1)).setChecked(true);
            } else {
                layout_rs_agree.setVisibility(View.VISIBLE);
                ((RadioButton) rg_zqty.getChildAt(0)).setChecked(true);
            }
        }


        // The score fields are reset first, so a record without a score id still gives the scoring
        // screen empty strings. jrq_nihssInfo then takes PFXiangXi1 as it is, possibly null, and
        // the status text is shown only when that JSON parses to a StrokeNIHSS.
        jrq_nihssId = "";
        jrq_nihssInfo = ""; //用于打开页面传值
        if (jrqNihss != null) {
            if (jrqNihss.getPFID() != null) {
                jrq_nihssId = jrqNihss.getPFID();
            } else {//为空
                jrq_nihssId = "";
            }

            jrq_nihssInfo = jrqNihss.getPFXiangXi1();

            StrokeNIHSS jrq = JSON.parseObject(jrq_nihssInfo, StrokeNIHSS.class);//从json字符转换
            if (jrq != null) {
                String jrq_state_show = "";
                if (jrq.getStr1() != null) {
                    jrq_state_show = jrq.getStr1();
                } else {//为空
                    jrq_state_show = "";
                }
                jrq_state.setText(jrq_state_show);
                jrq_state.setTextColor(getActivity().getResources().getColor(R.color.main_color));


            }
        }

        if (zaiGuanZhuBean.getJieRuZhiLiaoShiJianShiJian() != null && !zaiGuanZhuBean.getJieRuZhiLiaoShiJianShiJian().toString().equals("")) {
            if (zaiGuanZhuBean.getJieRuZhiLiaoShiJianShiJian().toString().contains("1970")) {
                et_buliang.setText("");
            } else {
                et_buliang.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getJieRuZhiLiaoShiJianShiJian()));
            }
        }

        // The stored adverse event is an index into content1, so it must parse as an integer from
        // 0 to content1.length - 1. Integer.parseInt throws NumberFormatException for other text,
        // and an out-of-range index throws ArrayIndexOutOfBoundsException.
        if (zaiGuanZhuBean.getJieRuZhiLiaoShiJianNeiRong() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getJieRuZhiLiaoShiJianNeiRong())) {
            String str = zaiGuanZhuBean.getJieRuZhiLiaoShiJianNeiRong();
            select_JieRuZhiLiaoShiJianNeiRong = Integer.parseInt(str);
            et_blsj.setText(content1[select_JieRuZhiLiaoShiJianNeiRong]);
        }

        // "1" checks the first button and shows the adverse-event details. Any other value checks
        // the second, whose listener also blanks et_blsj and et_buliang, filled just above, and
        // resets the selected index.
        if (zaiGuanZhuBean.getJieRuZhiLiaoShiJian() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getJieRuZhiLiaoShiJian())) {//介入不良事件
            if (zaiGuanZhuBean.getJieRuZhiLiaoShiJian().equals("1")) {
                ((RadioButton) rg_jierubuliang.getChildAt(0)).setChecked(true);
                layout_jieru_buliang.setVisibility(View.VISIBLE);
            } else {
                ((RadioButton) rg_jierubuliang.getChildAt(1)).setChecked(true);
                layout_jieru_buliang.setVisibility(View.GONE);
            }
        }

        // "1" checks the first button; the listener writes "1" for rb_daxueguan_yes and "0" for
        // any other id.
        if (zaiGuanZhuBean.getShiFouDaXueGuanBiSai() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getShiFouDaXueGuanBiSai())) {//大血管闭塞
            if (zaiGuanZhuBean.getShiFouDaXueGuanBiSai().equals("1")) {
                ((RadioButton) rg_daxueguan.getChildAt(0)).setChecked(true);
            } else {
                ((RadioButton) rg_daxueguan.getChildAt(1)).setChecked(true);
            }
        }
    }

    /**
     * Builds the view and applies the patient-type layout. It then creates the lists and
     * controllers before initView, which needs both for its adapters and listeners. isPrepared is
     * raised here for lazyLoad.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jieru, null);
        isPrepared = true;
        listView1 = (RecyclerView) view.findViewById(R.id.juece_zaoyingpinggu);
        listView2 = (RecyclerView) view.findViewById(R.id.juece_zaitongzaoying);
        listViewBLSJ = (RecyclerView) view.findViewById(R.id.juece_recycler_buliang);
        listViewDMCC = (RecyclerView) view.findViewById(R.id.juece_recycler_dmcc);
        listViewJSQZ = (RecyclerView) view.findViewById(R.id.juece_recycler_jsqz);
        listViewKSTH = (RecyclerView) view.findViewById(R.id.juece_recycler_ksth);
        et_zttime = (EditText) view.findViewById(R.id.et_zttime);
        et_zytime = (EditText) view.findViewById(R.id.et_zytime);
        et_dmcc = (EditText) view.findViewById(R.id.et_dmcc);
        jrq_state = (TextView) view.findViewById(R.id.jrq_state);
        et_ktcl = (EditText) view.findViewById(R.id.et_ktcl);
        et_jsqz = (EditText) view.findViewById(R.id.et_jsqz);
        et_ksth = (EditText) view.findViewById(R.id.et_ksth);
        et_buliang = (EditText) view.findViewById(R.id.et_buliang);
        et_blsj = (EditText) view.findViewById(R.id.et_blsj);
        rg_zaitong = (SegmentedGroup) view.findViewById(R.id.rg_zaitong);//血管再通
        rg_qiunang = (SegmentedGroup) view.findViewById(R.id.rg_qiunang);//球囊扩张
        rg_tici = (SegmentedGroup) view.findViewById(R.id.rg_tici);
        rg_timi = (SegmentedGroup) view.findViewById(R.id.rg_timi);
        rg_jrjg = (SegmentedGroup) view.findViewById(R.id.rg_jrjg);
        rg_zqty = (SegmentedGroup) view.findViewById(R.id.rg_zqty);
        rg_jierubuliang = (SegmentedGroup) view.findViewById(R.id.rg_jierubuliang);
        btn_save = (TextView) view.findViewById(R.id.btn_save);
        layout_zt = (LinearLayout) view.findViewById(R.id.layout_zt);
        layout_qn = (LinearLayout) view.findViewById(R.id.layout_qn);
        layout_nihss=(LinearLayout) view.findViewById(R.id.layout_nihss);
        layout_jieru_buliang = (LinearLayout) view.findViewById(R.id.layout_jieru_buliang);
        rb_jierubuliang_yes = (RadioButton) view.findViewById(R.id.rb_jierubuliang_yes);
        rg_daxueguan = (SegmentedGroup) view.findViewById(R.id.rg_daxueguan);
        rb_daxueguan_yes = (RadioButton) view.findViewById(R.id.rb_daxueguan_yes);
        layout_ticifenji = (LinearLayout) view.findViewById(R.id.layout_ticifenji);
        layout_timifenji = (LinearLayout) view.findViewById(R.id.layout_timifenji);
        radio_tici = (RadioGroup) view.findViewById(R.id.radio_tici);
        radio_timi = (RadioGroup) view.findViewById(R.id.radio_timi);
        rg_jieru = (SegmentedGroup) view.findViewById(R.id.rg_jieru);
        layout_jieru = (LinearLayout) view.findViewById(R.id.layout_jieru);
        layout_rs_agree = (LinearLayout) view.findViewById(R.id.layout_rs_agree);
        layout_zq_jujue = (RelativeLayout) view.findViewById(R.id.layout_zq_jujue);
        layout_zqty_jujue = (SegmentedGroup) view.findViewById(R.id.layout_zqty_jujue);


        ll_ktcl = (LinearLayout) view.findViewById(R.id.ll_ktcl);
        layout_qiunang = (LinearLayout) view.findViewById(R.id.layout_qiunang);
        et_qnkztime = (EditText) view.findViewById(R.id.et_qnkztime);
        layout_tici = (LinearLayout) view.findViewById(R.id.layout_tici);
        layout_timi = (LinearLayout) view.findViewById(R.id.layout_timi);
        ll_jrqtici = (LinearLayout) view.findViewById(R.id.ll_jrqtici);
        rg_jrqtici = (SegmentedGroup) view.findViewById(R.id.rg_jrqtici);
        ll_jrqtimi = (LinearLayout) view.findViewById(R.id.ll_jrqtimi);
        rg_jrqtimi = (SegmentedGroup) view.findViewById(R.id.rg_jrqtimi);
        rb_jrq_tici_yes = (RadioButton) view.findViewById(R.id.rb_jrq_tici_yes);
        rb_jrq_tici_no = (RadioButton) view.findViewById(R.id.rb_jrq_tici_no);
        rb_jrq_timi_yes = (RadioButton) view.findViewById(R.id.rb_jrq_timi_yes);
        rb_jrq_timi_no = (RadioButton) view.findViewById(R.id.rb_jrq_timi_no);
        layout_jrq_ticifenji = (LinearLayout) view.findViewById(R.id.layout_jrq_ticifenji);
        layout_jrq_timifenji = (LinearLayout) view.findViewById(R.id.layout_jrq_timifenji);
        radio_jrq_tici = (RadioGroup) view.findViewById(R.id.radio_jrq_tici);
        radio_jrq_timi = (RadioGroup) view.findViewById(R.id.radio_jrq_timi);


        // Allocated here, before any load reply can reach setData, which writes into it.
        select_KaiTongJueCe = new boolean[content.length];

        // For a patient whose HZStr13 is "胸痛" (chest pain), the NIHSS entry, the ZGZZLStr15 row,
        // the strategy field and the TICI row are hidden, while the ZGZZLStr17 row, balloon
        // dilation and the TIMI row are shown. Other types keep the layout's defaults.
        if (ZaiGuanZhuActivity_NEW.patient != null) {
            String str13 = ZaiGuanZhuActivity_NEW.patient.getHZStr13();//患者类型
            if (str13 != null && !TextUtils.isEmpty(str13)) {
                if (str13.equals("胸痛")) {
                    layout_nihss.setVisibility(View.GONE);
                    ll_jrqtici.setVisibility(View.GONE);
                    ll_jrqtimi.setVisibility(View.VISIBLE);
                    ll_ktcl.setVisibility(View.GONE);
                    layout_qiunang.setVisibility(View.VISIBLE);
                    layout_tici.setVisibility(View.GONE);
                    layout_timi.setVisibility(View.VISIBLE);
                }
            }
        }
        // initData must come before initView: the adapters wrap the lists created there, and the
        // delete and upload calls use its controllers.
        initData();
        initView();


        // Runs last so it acts on the fully wired view; which fields end up disabled is decided
        // inside Utilss.disableAllViews from ZaiGuanZhuActivity_NEW.patient.
        Utilss.disableAllViews(ZaiGuanZhuActivity_NEW.patient, view);

        return view;
    }

    /**
     * Creates the six gallery lists, the picker buffers and both controllers; each controller gets
     * myHandler so its replies reach MyHandler.
     */
    private void initData() {
        nxp_list = new ArrayList<>();
        djz_list = new ArrayList<>();
        dmcc_list = new ArrayList<>();
        ksth_list = new ArrayList<>();
        blsj_list = new ArrayList<>();
        jsqz_list = new ArrayList<>();

        mAlbumFiles = new ArrayList<>();
        fuJiansList = new ArrayList<>();

        operationController = new OperationController(myHandler, getActivity());
        uploadFileController = new UploadFileController(myHandler, getActivity());
    }

    /**
     * Asks for confirmation, then requests deletion of the attachment identified by FJStr1. The
     * local list changes only when DELETEFJ_SUCCESS comes back, where msg.obj is matched against
     * FJStr1 in the list selected by type.
     */
    private void deleteFujian(final FuJian fj) {

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle("删除图片").setMessage("确认删除这张图片吗?")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String fjName = fj.getFJStr1();
                        uploadFileController.deleteFile(GuanZhuFragment.hzListBean.getHZID(), fjName);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        dialog.show();
        // The buttons are styled after show(), since AlertDialog.getButton can return null until
        // the dialog has been shown.
        Button pButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        pButton.setTextSize(18);
        pButton.setTextColor(Color.RED);
        Button nButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        nButton.setTextSize(18);
        nButton.setTextColor(Color.GRAY);
    }

    /**
     * Opens a read-only gallery over one list. Each entry's CunFangLuJing is prefixed with
     * UrlConfig.IMG_URL to form its address, and the viewer starts at currentPosition.
     * checkable(false) and the empty onResult mean nothing is returned.
     */
    private void previewImages(List<FuJian> zaoying_list, int currentPosition, String title) {
        ArrayList<String> mCheckedList = new ArrayList<>();
        for (int i = 0; i < zaoying_list.size(); i++) {
            mCheckedList.add(UrlConfig.IMG_URL + zaoying_list.get(i).getCunFangLuJing());
        }
        Album.gallery(this)
                .requestCode(2)
                .checkedList(mCheckedList)
                .currentPosition(currentPosition)
                .navigationAlpha(80)
                .checkable(false)
                .widget(Widget.newDarkBuilder(getActivity()).title(title).build())
                .onResult(new Action<ArrayList<String>>() {
                    @Override
                    public void onAction(int requestCode, ArrayList<String> result) {

                    }
                })
                .start();
    }

    /**
     * A fresh manager is made per call because a RecyclerView LayoutManager can be attached to
     * only one RecyclerView; every gallery scrolls horizontally.
     */
    public LinearLayoutManager getManager() {
        // 创建线性布局
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        // 设置为横向滑动
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return mLayoutManager;
    }

    /**
     * Wires the four galleries other than ZY and ZT. Each adapter wraps the field list itself,
     * which is why the handler mutates those lists and then calls notifyDataSetChanged.
     */
    private void setRecyAdapter() {
        listViewBLSJ.setLayoutManager(getManager());
        listViewKSTH.setLayoutManager(getManager());
        listViewJSQZ.setLayoutManager(getManager());
        listViewDMCC.setLayoutManager(getManager());
        listViewAdapterBLSJ = new AddGalleryAdapter(getActivity(), blsj_list);
        listViewAdapterKSTH = new AddGalleryAdapter(getActivity(), ksth_list);
        listViewAdapterJSQZ = new AddGalleryAdapter(getActivity(), jsqz_list);

        listViewAdapterDMCC = new AddGalleryAdapter(getActivity(), dmcc_list);
        listViewBLSJ.setAdapter(listViewAdapterBLSJ);
        listViewKSTH.setAdapter(listViewAdapterKSTH);
        listViewJSQZ.setAdapter(listViewAdapterJSQZ);
        listViewDMCC.setAdapter(listViewAdapterDMCC);
    }

    /**
     * Sets up the ZY and ZT galleries, the other four through setRecyAdapter, and then every click
     * and checked-change listener. The six gallery listeners follow one pattern, and the radio
     * listeners translate checked ids into the string codes that setData reads back.
     */
    private void initView() {
        listView1.setLayoutManager(getManager());
        listView2.setLayoutManager(getManager());
        listViewAdapter1 = new AddGalleryAdapter(getActivity(), djz_list);
        listView1.setAdapter(listViewAdapter1);
        listViewAdapter2 = new AddGalleryAdapter(getActivity(), nxp_list);
        listView2.setAdapter(listViewAdapter2);
        setRecyAdapter();

        listViewAdapter1.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The cell at getMaxPosition() - 1 acts as the add cell only while the list holds
                // fewer than 9 images. Tapping it sets type and opens the picker; any other tap,
                // or every tap once 9 are held, previews from that position.
                if (position == listViewAdapter1.getMaxPosition() - 1 && djz_list.size() < 9) {
                    type = "ZY";
                    selectImage(type);
                } else {
                    previewImages(djz_list, position, "造影评估");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // Long-pressing the add cell does nothing. For an image, type is set first so the
                // delete reply is routed to this list. Deletion is offered only while
                // DateUtil.isOutnumber2min says the time in et_zytime is within two minutes; the
                // first ZY upload fills that field with the current time.
                if (position == listViewAdapter1.getMaxPosition() - 1 && djz_list.size() < 9) {
                    return;
                }
                type = "ZY";
                final FuJian fujian = djz_list.get(position);

                boolean flag2 = DateUtil.isOutnumber2min(et_zytime.getText().toString().trim());//大于两分钟返回true

                if (flag2) {
                    ToastUtil.show(getActivity(), "已超过两分钟，无法删除", Toast.LENGTH_SHORT);
                } else {
                    deleteFujian(fujian);
                }
            }
        });
        // Same add, preview and two-minute delete rules for the ZT gallery, timed by et_zttime,
        // which the first ZT upload fills.
        listViewAdapter2.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == listViewAdapter2.getMaxPosition() - 1 && nxp_list.size() < 9) {
                    type = "ZT";
                    selectImage(type);
                } else {
                    previewImages(nxp_list, position, "血管再通");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                if (position == listViewAdapter2.getMaxPosition() - 1 && nxp_list.size() < 9) {
                    return;
                }
                type = "ZT";
                final FuJian fujian = nxp_list.get(position);
                boolean flag2 = DateUtil.isOutnumber2min(et_zttime.getText().toString().trim());//大于两分钟返回true
                if (flag2) {
                    ToastUtil.show(getActivity(), "已超过两分钟，无法删除", Toast.LENGTH_SHORT);
                } else {
                    deleteFujian(fujian);
                }
            }
        });


        // Same rules for the JRQZ gallery, timed by et_jsqz, which a JRQZ upload fills while it is
        // empty.
        listViewAdapterJSQZ.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == listViewAdapterJSQZ.getMaxPosition() - 1 && jsqz_list.size() < 9) {
                    type = "JRQZ";
                    selectImage(type);
                } else {
                    previewImages(jsqz_list, position, "家属签字");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                if (position == listViewAdapterJSQZ.getMaxPosition() - 1 && jsqz_list.size() < 9) {
                    return;
                }
                type = "JRQZ";
                final FuJian fujian = jsqz_list.get(position);
                boolean flag2 = DateUtil.isOutnumber2min(et_jsqz.getText().toString().trim());//大于两分钟返回true
                if (flag2) {
                    ToastUtil.show(getActivity(), "已超过两分钟，无法删除", Toast.LENGTH_SHORT);
                } else {
                    deleteFujian(fujian);
                }

            }
        });
        // Same rules for the JRTH gallery, timed by et_ksth.
        listViewAdapterKSTH.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == listViewAdapterKSTH.getMaxPosition() - 1 && ksth_list.size() < 9) {
                    type = "JRTH";
                    selectImage(type);
                } else {
                    previewImages(ksth_list, position, "开始谈话");
                }

            }

            @Override
            public void onItemLongClick(View view, int position) {
                if (position == listViewAdapterKSTH.getMaxPosition() - 1 && ksth_list.size() < 9) {
                    return;
                }
                type = "JRTH";
                final FuJian fujian = ksth_list.get(position);
                boolean flag2 = DateUtil.isOutnumber2min(et_ksth.getText().toString().trim());//大于两分钟返回true
                if (flag2) {
                    ToastUtil.show(getActivity(), "已超过两分钟，无法删除", Toast.LENGTH_SHORT);
                } else {
                    deleteFujian(fujian);
                }

            }
        });

        // Same rules for the DMCC gallery, timed by et_dmcc.
        listViewAdapterDMCC.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == listViewAdapterDMCC.getMaxPosition() - 1 && dmcc_list.size() < 9) {
                    type = "DMCC";
                    selectImage(type);
                } else {
                    previewImages(dmcc_list, position, "动脉穿刺");
                }

            }

            @Override
            public void onItemLongClick(View view, int position) {
                if (position == listViewAdapterDMCC.getMaxPosition() - 1 && dmcc_list.size() < 9) {
                    return;
                }
                type = "DMCC";
                final FuJian fujian = dmcc_list.get(position);
                boolean flag2 = DateUtil.isOutnumber2min(et_dmcc.getText().toString().trim());//大于两分钟返回true
                if (flag2) {
                    ToastUtil.show(getActivity(), "已超过两分钟，无法删除", Toast.LENGTH_SHORT);
                } else {
                    deleteFujian(fujian);
                }
            }
        });
        // Same rules for the JRBL gallery, timed by et_buliang.
        listViewAdapterBLSJ.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == listViewAdapterBLSJ.getMaxPosition() - 1 && blsj_list.size() < 9) {
                    type = "JRBL";
                    selectImage(type);
                } else {
                    previewImages(blsj_list, position, "不良事件");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                if (position == listViewAdapterBLSJ.getMaxPosition() - 1 && blsj_list.size() < 9) {
                    return;
                }
                type = "JRBL";
                final FuJian fujian = blsj_list.get(position);
                boolean flag2 = DateUtil.isOutnumber2min(et_buliang.getText().toString().trim());//大于两分钟返回true
                if (flag2) {
                    ToastUtil.show(getActivity(), "已超过两分钟，无法删除", Toast.LENGTH_SHORT);
                } else {
                    deleteFujian(fujian);
                }
            }
        });

        // All seven time fields share onClick, which opens the date-time picker for the tapped
        // field.
        et_dmcc.setOnClickListener(this);
        et_jsqz.setOnClickListener(this);
        et_ksth.setOnClickListener(this);
        et_zytime.setOnClickListener(this);
        et_zttime.setOnClickListener(this);
        et_qnkztime.setOnClickListener(this);
        et_buliang.setOnClickListener(this);


        // Refusal detail: rb_zqty_jujue_yes writes "拒绝介入" and any other id writes "放弃治疗", the same
        // texts setData compares against.
        layout_zqty_jujue.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (id == R.id.rb_zqty_jujue_yes) {
                    zaiGuanZhuBean.setZGZZLStr14("拒绝介入");
                } else {
                    zaiGuanZhuBean.setZGZZLStr14("放弃治疗");
                }
            }
        });

        // Recanalisation yes writes "0" and shows its section. No writes "1", blanks et_zttime
        // and, if images are held, empties nxp_list and the ZaiZaoYingPingGuFuJian name string; no
        // deleteFile request is sent from here. A -1 from clearCheck matches neither branch and
        // leaves the code unchanged.
        rg_zaitong.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_zaitong_yes) {
                    layout_zt.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setXueGuanZaiTong("0");
                } else if (checkedId == R.id.rb_zaitong_no) {
                    layout_zt.setVisibility(View.GONE);
                    et_zttime.setText("");
                    if (nxp_list.size() > 0) {
                        nxp_list.clear();
                        listViewAdapter2.notifyDataSetChanged();
                        zaiGuanZhuBean.setZaiZaoYingPingGuFuJian("");
                    }
                    zaiGuanZhuBean.setXueGuanZaiTong("1");
                }
            }
        });
        //球囊扩张
        rg_qiunang.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Balloon dilation uses the same coding, "0" for yes and "1" for no, and no also
                // blanks et_qnkztime; -1 from clearCheck changes nothing.
                if (checkedId == R.id.rb_qiunang_yes) {
                    layout_qn.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setZGZZLStr19("0");
                } else if (checkedId == R.id.rb_qiunang_no) {
                    layout_qn.setVisibility(View.GONE);
                    et_qnkztime.setText("");
                    zaiGuanZhuBean.setZGZZLStr19("1");
                }
            }
        });
        // Yes stores "0," as a placeholder until a grade is picked; no stores "1" and clears the
        // detail group. That clearCheck reaches radio_jrq_tici's listener with no checked button,
        // and findViewById with View.NO_ID returns null, so the rb null check keeps "1" in place.
        rg_jrqtici.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_jrq_tici_yes) {
                    layout_jrq_ticifenji.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setZGZZLStr15("0,");
                } else if (checkedId == R.id.rb_jrq_tici_no) {
                    layout_jrq_ticifenji.setVisibility(View.GONE);
                    zaiGuanZhuBean.setZGZZLStr15("1");
                    radio_jrq_tici.clearCheck();
                }
            }
        });
        // Same yes/no handling for rg_tici, writing ZGZZLStr9.
        rg_tici.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_tici_yes) {
                    layout_ticifenji.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setZGZZLStr9("0,");
                } else if (checkedId == R.id.rb_tici_no) {
                    layout_ticifenji.setVisibility(View.GONE);
                    zaiGuanZhuBean.setZGZZLStr9("1");
                    radio_tici.clearCheck();
                }
            }
        });
        // Stores "0," plus the checked button's label, the exact text setData later compares
        // against the labels; for example, label X gives "0,X".
        radio_jrq_tici.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {//TICI分级详细
                RadioButton rb = getActivity().findViewById(radio_jrq_tici.getCheckedRadioButtonId());
                if (rb != null) {
                    zaiGuanZhuBean.setZGZZLStr15("0," + rb.getText().toString());
                }
            }
        });
        radio_tici.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {//TICI分级详细
                RadioButton rb = getActivity().findViewById(radio_tici.getCheckedRadioButtonId());
                if (rb != null) {
                    zaiGuanZhuBean.setZGZZLStr9("0," + rb.getText().toString());
                }
            }
        });


        // Same yes/no handling for ZGZZLStr17 and, below, ZGZZLStr18.
        rg_jrqtimi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_jrq_timi_yes) {
                    layout_jrq_timifenji.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setZGZZLStr17("0,");
                } else if (checkedId == R.id.rb_jrq_timi_no) {
                    layout_jrq_timifenji.setVisibility(View.GONE);
                    zaiGuanZhuBean.setZGZZLStr17("1");
                    radio_jrq_timi.clearCheck();
                }
            }
        });
        rg_timi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_timi_yes) {
                    layout_timifenji.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setZGZZLStr18("0,");
                } else if (checkedId == R.id.rb_timi_no) {
                    layout_timifenji.setVisibility(View.GONE);
                    zaiGuanZhuBean.setZGZZLStr18("1");
                    radio_timi.clearCheck();
                }
            }
        });

        // Same detail handling as radio_jrq_tici, writing ZGZZLStr17 here and ZGZZLStr18 in the
        // next listener.
        radio_jrq_timi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {//TIMI分级详细
                RadioButton rb = getActivity().findViewById(radio_jrq_timi.getCheckedRadioButtonId());
                if (rb != null) {
                    zaiGuanZhuBean.setZGZZLStr17("0," + rb.getText().toString());
                }
            }
        });
        radio_timi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {//TIMI分级详细
                RadioButton rb = getActivity().findViewById(radio_timi.getCheckedRadioButtonId());
                if (rb != null) {
                    zaiGuanZhuBean.setZGZZLStr18("0," + rb.getText().toString());
                }

            }
        });
        // A -1 from the clearCheck in rg_jieru's listener writes nothing here, which is why that
        // listener blanks ZGZZLStr6 itself.
        rg_jrjg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_jrjg_success) {
                    zaiGuanZhuBean.setZGZZLStr6("0");
                } else if (checkedId == R.id.rb_jrjg_failed) {
                    zaiGuanZhuBean.setZGZZLStr6("1");
                }
            }
        });
        // Consent yes writes "0" and shows the consent section. Refusal writes "1", shows the
        // refusal choice, and blanks et_jsqz and the ZGZZLStr15 and ZGZZLStr17 grades. The
        // clearCheck calls that follow pass -1 to those groups' listeners, which match neither
        // branch, so the blank codes just set are kept.
        rg_zqty.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_zqty_yes) {
                    layout_rs_agree.setVisibility(View.VISIBLE);
                    layout_zq_jujue.setVisibility(View.GONE);
                    zaiGuanZhuBean.setZGZZLStr7("0");
                } else if (checkedId == R.id.rb_zqty_no) {
                    layout_zq_jujue.setVisibility(View.VISIBLE);
                    et_jsqz.setText("");
                    zaiGuanZhuBean.setZGZZLStr15("");
                    zaiGuanZhuBean.setZGZZLStr17("");
                    rg_jrqtici.clearCheck();
                    radio_jrq_tici.clearCheck();
                    rg_jrqtimi.clearCheck();
                    radio_jrq_timi.clearCheck();
                    zaiGuanZhuBean.setZGZZLStr7("1");
                    layout_rs_agree.setVisibility(View.GONE);
                }
            }
        });
        //开通决策
        et_ktcl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog edits select_KaiTongJueCe in place, which is why the item callback is
                // empty. Confirm rebuilds the text in content order from the array: slots 0 and 2
                // checked give content[0] + ";" + content[2] + ";", written to both the field and
                // KaiTongJueCe.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("开通策略");
                builder.setMultiChoiceItems(content, select_KaiTongJueCe, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i, boolean b) {

                    }
                });
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < content.length; i++) {
                            if (select_KaiTongJueCe[i]) {
                                builder.append(content[i] + ";");
                            }
                        }

                        et_ktcl.setText(builder.toString());
                        zaiGuanZhuBean.setKaiTongJueCe(builder.toString());
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });

        // Yes writes "1" and shows the details. Any other id, including -1 from clearCheck, writes
        // "0" and blanks the event text, its time and the selected index.
        rg_jierubuliang.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rb_jierubuliang_yes.getId()) {
                    layout_jieru_buliang.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setJieRuZhiLiaoShiJian("1");
                } else {
                    layout_jieru_buliang.setVisibility(View.GONE);
                    zaiGuanZhuBean.setJieRuZhiLiaoShiJian("0");
                    et_blsj.setText("");
                    et_buliang.setText("");
                    select_JieRuZhiLiaoShiJianNeiRong = -1;
                }
            }
        });
        //不良事件详细
        et_blsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("不良事件");
                // Choosing an item writes its index as a string and shows its text at once, and
                // the confirm button only closes the dialog. The dialog opens on the stored index,
                // or with nothing selected at -1.
                builder.setSingleChoiceItems(content1, select_JieRuZhiLiaoShiJianNeiRong, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        zaiGuanZhuBean.setJieRuZhiLiaoShiJianNeiRong(which + "");
                        et_blsj.setText(content1[which]);
                        select_JieRuZhiLiaoShiJianNeiRong = which;
                    }
                });
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });

        // Writes "1" for rb_daxueguan_yes and "0" for any other id, so a -1 would also store "0".
        rg_daxueguan.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rb_daxueguan_yes.getId()) {
                    zaiGuanZhuBean.setShiFouDaXueGuanBiSai("1");
                } else {
                    zaiGuanZhuBean.setShiFouDaXueGuanBiSai("0");
                }
            }
        });

        // Opens the scoring screen with the current score JSON and id. Request code 1 ties the
        // reply to the case 1 branch of onActivityResult, which reads the "nihss" extra.
        layout_nihss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), NewPingFenActivity.class);
                intent.putExtra("PingFenInfo", jrq_nihssInfo);
                intent.putExtra("pfid", jrq_nihssId);
                intent.putExtra("type", "jr_before");
                intent.putExtra("pftype", "NIHSS");
                intent.putExtra("fenji","zaiguanzhu");
                startActivityForResult(intent, 1);
            }
        });

        rg_jieru.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_jieru_yes) {
                    layout_jieru.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setShiFouJieRuZhiLiao("1");
                } else {//清空这一块的所有值
                    // Choosing no resets the treatment section in both the record and the widgets.
                    // Each clearCheck runs the group's listener with -1: rg_jierubuliang's writes
                    // "0" and rg_jrjg's writes nothing, so the explicit assignments after those
                    // calls decide the final codes. rg_qiunang and rg_zaitong need ZGZZLStr19 and
                    // XueGuanZaiTong blanked explicitly because -1 matches neither of their
                    // branches.
                    zaiGuanZhuBean.setJZQianZiShiJian("");
                    zaiGuanZhuBean.setJZTanHuaShiJian("");

                    zaiGuanZhuBean.setZGZZLStr6("");//干预结果
                    rg_jrjg.clearCheck();

                    rg_jierubuliang.clearCheck();

                    zaiGuanZhuBean.setJieRuZhiLiaoShiJian("");//介入不良事件

                    rg_tici.clearCheck();
                    radio_tici.clearCheck();
                    zaiGuanZhuBean.setZGZZLStr9("");
                    layout_ticifenji.setVisibility(View.GONE);

                    rg_timi.clearCheck();
                    radio_timi.clearCheck();
                    zaiGuanZhuBean.setZGZZLStr18("");//TIMI分级
                    layout_timifenji.setVisibility(View.GONE);

                    et_dmcc.setText("");
                    et_zytime.setText("");

                    if (djz_list.size() > 0) {
                        djz_list.clear();
                        listViewAdapter1.notifyDataSetChanged();
                    }
                    zaiGuanZhuBean.setZaoYingPingGuFuJian("");
                    et_zytime.setText("");
                    et_ktcl.setText("");

                    zaiGuanZhuBean.setKaiTongJueCe("");//开通决策

                    et_blsj.setText("");
                    zaiGuanZhuBean.setJieRuZhiLiaoShiJianNeiRong("");//不良事件内容

                    rg_qiunang.clearCheck();
                    et_qnkztime.setText("");

                    rg_zaitong.clearCheck();
                    et_zttime.setText("");

                    if (nxp_list.size() > 0) {
                        nxp_list.clear();
                        listViewAdapter2.notifyDataSetChanged();
                        zaiGuanZhuBean.setZaiZaoYingPingGuFuJian("");
                    }
                    et_buliang.setText("");
                    zaiGuanZhuBean.setXueGuanZaiTong("");
                    zaiGuanZhuBean.setZGZZLStr19("");//球囊扩张
                    layout_jieru.setVisibility(View.GONE);
                    zaiGuanZhuBean.setShiFouJieRuZhiLiao("0");
                }
            }
        });

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejected taps return before savaData, so rapid repeats send one request.
                if (isFastSaveClick()) return;
                savaData();
            }
        });
    }
    private long saveClickTime = 0;

    /**
     * Accepts a tap only when at least Config.SAVE_CLICK_WAIT_TIME_MS has passed since the last
     * accepted one, and rejected taps leave the timestamp alone. With a wait of W ms, taps at t, t
     * + W/2 and t + W give accept, reject, accept. The first tap is accepted because saveClickTime
     * starts at 0.
     */
    private boolean isFastSaveClick() {
        long cur = System.currentTimeMillis();
        if (cur - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = cur;
        return false;
    }

    /**
     * Copies the time fields into the record, makes sure ZGZZLStr12 holds the attachment UUID, and
     * posts the record as JSON together with the score JSON. The reply shows a toast through
     * MyHandler.
     */
    private void savaData() {

        zaiGuanZhuBean.setZGZZL_HZID(GuanZhuFragment.hzListBean.getHZID()+"");

        // Each field is normalised and given ":00" as its seconds. The talk and signature times
        // are written into both their JZ and JR properties and keep their previous values when the
        // field is blank. The later time fields are set to null when blank.
        if (et_ksth.getText().toString().length() > 0) {
            //拼接一下
            zaiGuanZhuBean.setJZTanHuaShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_ksth.getText().toString()) + ":00");
            zaiGuanZhuBean.setJRTanHuaShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_ksth.getText().toString()) + ":00");

        }
        if (et_jsqz.getText().toString().length() > 0) {
            zaiGuanZhuBean.setJZQianZiShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_jsqz.getText().toString()) + ":00");
            zaiGuanZhuBean.setJRQianZiShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_jsqz.getText().toString()) + ":00");

        }
        if (et_dmcc.getText().toString().length() > 0) {
            zaiGuanZhuBean.setDongMaiChuCiShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_dmcc.getText().toString()) + ":00");
        } else {
            zaiGuanZhuBean.setDongMaiChuCiShiJian(null);
        }
        if (et_zttime.getText().toString().length() > 0) {
            zaiGuanZhuBean.setZaiZaoYingPingGuShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_zttime.getText().toString()) + ":00");
        } else {
            zaiGuanZhuBean.setZaiZaoYingPingGuShiJian(null);
        }
        if (et_qnkztime.getText().toString().length() > 0) {
            zaiGuanZhuBean.setZGZZLStr20(TimeFormatUtils.StringTimeToFormatTimeString(et_qnkztime.getText().toString()) + ":00");
        } else {
            zaiGuanZhuBean.setZGZZLStr20(null);
        }
        if (et_zytime.getText().toString().length() > 0) {
            zaiGuanZhuBean.setZaoYingPingGuShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_zytime.getText().toString()) + ":00");
        } else {
            zaiGuanZhuBean.setZaoYingPingGuShiJian(null);
        }
        if (et_buliang.getText().toString().length() > 0) {
            zaiGuanZhuBean.setJieRuZhiLiaoShiJianShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_buliang.getText().toString()) + ":00");
        } else {
            zaiGuanZhuBean.setJieRuZhiLiaoShiJianShiJian(null);
        }
        //UUID 保存
        if (zaiGuanZhuBean.getZGZZLStr12() == null || TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr12())) {//如果UUID为空，写入当前uuid
            // An empty ZGZZLStr12 is filled from uuid, which is created here only if neither a
            // load nor an upload has set it, so images uploaded earlier under TABLE_NAME + uuid
            // stay linked to this record.
            if (uuid == null) {
                uuid = UUID.randomUUID();
            }
            LogUtil.w("Chen", "setZGZZLStr12()-------" + TABLE_NAME + uuid);
            zaiGuanZhuBean.setZGZZLStr12(uuid.toString());
        }

        // judgeAddorUpdate comes from the load reply; any value other than 0 or 1 sends nothing.
        if (judgeAddorUpdate == 0) {
            operationController.ADD_ZGZZLNIHSS(JSON.toJSONString(zaiGuanZhuBean), "", "", jrq_nihssInfo, "");
        } else if (judgeAddorUpdate == 1) {
            operationController.UPDATE_ZGZZLNIHSS(JSON.toJSONString(zaiGuanZhuBean), "", "", jrq_nihssInfo, "");
        }
    }

    /**
     * Holds the fragment through a WeakReference, so queued replies do not keep it alive; every
     * effect of a message goes through the fragment's fields.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<JieRuFragment> wkFragment;

        public MyHandler(JieRuFragment mFragment) {
            wkFragment = new WeakReference<JieRuFragment>(mFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            // A null fragment, or one whose view is gone, drops every reply.
            JieRuFragment fragment = wkFragment.get();
            if (fragment == null || fragment.getView() == null) return;
            switch (msg.what) {
                // msg.obj is a JSONObject with the record under "zgzzl" and the score under
                // "JRQPF"; a missing key leaves the current object in place.
                case HandlerCode.GETZGZZL_SUCCESS://获取再关注数据
                    JSONObject obj = (JSONObject) msg.obj;
                    //获取病情评分和再关注
                    if (obj.getJSONObject("zgzzl") != null) {
                        fragment.zaiGuanZhuBean = JSON.parseObject(obj.getJSONObject("zgzzl").toString(), ZaiGuanZhuBean.class);//从json字符转换
                    }

                    if (obj.getJSONObject("JRQPF") != null) {
                        fragment.jrqNihss = JSON.parseObject(obj.getJSONObject("JRQPF").toString(), BingQingFenJi.class);//从json字符转换
                    }
                    if (fragment.zaiGuanZhuBean != null) {
                        // ZGZZLID 0 means no stored record: add mode with a fresh UUID, and
                        // setData is not called, so the widgets keep their defaults.
                        if (fragment.zaiGuanZhuBean.getZGZZLID() == 0) {
                            fragment.judgeAddorUpdate = 0;
                            fragment.uuid = UUID.randomUUID();
                        } else {//有值的情况
                            fragment.judgeAddorUpdate = 1;
                            //判断一下UUID是不是存在
                            if (fragment.zaiGuanZhuBean.getZGZZLStr12() == null || TextUtils.isEmpty(fragment.zaiGuanZhuBean.getZGZZLStr12())) {//如果UUID为空
                                // A stored record without ZGZZLStr12 gets a new UUID, which
                                // savaData writes into the record on the next save; no attachment
                                // lookup is made.
                                fragment.uuid = UUID.randomUUID();
                                LogUtil.w("Chen", "生成UUID-------" + fragment.uuid.toString());
                            } else {
                                // UUID.fromString throws IllegalArgumentException unless
                                // ZGZZLStr12 is a UUID string. The attachment lookup is sent
                                // before setData; its SELECTFJ_SUCCESS reply is handled later and
                                // filters ZY and ZT images against the name strings already parsed
                                // into zaiGuanZhuBean.
                                fragment.uuid = UUID.fromString(fragment.zaiGuanZhuBean.getZGZZLStr12());
                                fragment.uploadFileController.selectFile(GuanZhuFragment.hzListBean.getHZID(), fragment.TABLE_NAME + fragment.uuid.toString());
                            }
                            fragment.setData(fragment.zaiGuanZhuBean);
                        }
                    } else {
                        // A reply without a usable record still leaves an empty bean, so the
                        // listeners and savaData keep working on a non-null object in add mode.
                        fragment.zaiGuanZhuBean = new ZaiGuanZhuBean();
                        fragment.uuid = UUID.randomUUID();
                        fragment.judgeAddorUpdate = 0;
                    }
                    break;
                // Add and update replies end in the same toast.
                case HandlerCode.ADDZGZZL_SUCCESS:
                case HandlerCode.UPZGZZL_SUCCESS://保存成功
                    ToastUtil.show(fragment.getActivity(), "保存成功", Toast.LENGTH_SHORT);
                    break;

                case HandlerCode.DELETEFJ_SUCCESS://删除附件
                    if (msg.obj != null) {
                        String id = (String) msg.obj;
                        switch (fragment.type) {
                            case "ZY":
                                // For ZY the name string is rebuilt rather than edited. It is
                                // blanked, the file whose FJStr1 equals msg.obj is removed, and
                                // each remaining FJMingCheng is cut at its first "." and joined
                                // with "|": remaining ZY_a.jpg and ZY_b.png give "ZY_a|ZY_b".
                                // Every name must contain a "." or substring throws
                                // StringIndexOutOfBoundsException. When the list empties,
                                // et_zytime is blanked, so the next ZY upload records a new time.
                                fragment.zaiGuanZhuBean.setZaoYingPingGuFuJian("");
                                for (int i = 0; i < fragment.djz_list.size(); i++) {
                                    FuJian fujian = fragment.djz_list.get(i);
                                    if (fujian.getFJStr1().equals(id)) {
                                        fragment.djz_list.remove(fujian);
                                        if (fragment.djz_list.size() == 0) {
                                            fragment.et_zytime.setText("");
                                        }
                                        break;
                                    }
                                }
                                //重新拼接附件名
                                for (int i = 0; i < fragment.djz_list.size(); i++) {
                                    FuJian fujian = fragment.djz_list.get(i);
                                    if (fragment.zaiGuanZhuBean.getZaoYingPingGuFuJian() != null && !TextUtils.isEmpty(fragment.zaiGuanZhuBean.getZaoYingPingGuFuJian())) {
                                        fragment.zaiGuanZhuBean.setZaoYingPingGuFuJian(fragment.zaiGuanZhuBean.getZaoYingPingGuFuJian() + "|" + fujian.getFJMingCheng().substring(0, fujian.getFJMingCheng().indexOf(".")));
                                    } else {
                                        fragment.zaiGuanZhuBean.setZaoYingPingGuFuJian(fujian.getFJMingCheng().substring(0, fujian.getFJMingCheng().indexOf(".")));
                                    }
                                }
                                fragment.listViewAdapter1.notifyDataSetChanged();
                                break;
                            // Same rebuild for the ZT list, its ZaiZaoYingPingGuFuJian string and
                            // et_zttime.
                            case "ZT":
                                fragment.zaiGuanZhuBean.setZaiZaoYingPingGuFuJian("");
                                for (int i = 0; i < fragment.nxp_list.size(); i++) {
                                    FuJian fujian = fragment.nxp_list.get(i);
                                    if (fujian.getFJStr1().equals(id)) {
                                        fragment.nxp_list.remove(fujian);
                                        if (fragment.nxp_list.size() == 0) {
                                            fragment.et_zttime.setText("");
                                        }
                                        break;
                                    }
                                }
                                //重新拼接附件名
                                for (int i = 0; i < fragment.nxp_list.size(); i++) {
                                    FuJian fujian = fragment.nxp_list.get(i);
                                    if (fragment.zaiGuanZhuBean.getZaiZaoYingPingGuFuJian() != null && !TextUtils.isEmpty(fragment.zaiGuanZhuBean.getZaiZaoYingPingGuFuJian())) {
                                        fragment.zaiGuanZhuBean.setZaiZaoYingPingGuFuJian(fragment.zaiGuanZhuBean.getZaiZaoYingPingGuFuJian() + "|" + fujian.getFJMingCheng().substring(0, fujian.getFJMingCheng().indexOf(".")));
                                    } else {
                                        fragment.zaiGuanZhuBean.setZaiZaoYingPingGuFuJian(fujian.getFJMingCheng().substring(0, fujian.getFJMingCheng().indexOf(".")));
                                    }
                                }
                                fragment.listViewAdapter2.notifyDataSetChanged();
                                break;
                            // The other four galleries keep no name string in the record, so only
                            // the matching file is removed, and the time field is blanked once the
                            // list is empty.
                            case "DMCC":
                                for (int i = 0; i < fragment.dmcc_list.size(); i++) {
                                    FuJian fujian = fragment.dmcc_list.get(i);
                                    if (fujian.getFJStr1().equals(id)) {
                                        fragment.dmcc_list.remove(fujian);
                                        if (fragment.dmcc_list.size() == 0) {
                                            fragment.et_dmcc.setText("");
                                        }
                                        break;
                                    }
                                }
                                for (int i = 0; i < fragment.dmcc_list.size(); i++) {
                                    FuJian fujian = fragment.dmcc_list.get(i);
                                }
                                fragment.listViewAdapterDMCC.notifyDataSetChanged();
                                break;
                            case "JRQZ":
                                for (int i = 0; i < fragment.jsqz_list.size(); i++) {
                                    FuJian fujian = fragment.jsqz_list.get(i);
                                    if (fujian.getFJStr1().equals(id)) {
                                        fragment.jsqz_list.remove(fujian);
                                        if (fragment.jsqz_list.size() == 0) {
                                            fragment.et_jsqz.setText("");
                                        }
                                        break;
                                    }
                                }
                                for (int i = 0; i < fragment.jsqz_list.size(); i++) {
                                    FuJian fujian = fragment.jsqz_list.get(i);
                                }
                                fragment.listViewAdapterJSQZ.notifyDataSetChanged();
                                break;
                            case "JRBL":
                                for (int i = 0; i < fragment.blsj_list.size(); i++) {
                                    FuJian fujian = fragment.blsj_list.get(i);
                                    if (fujian.getFJStr1().equals(id)) {
                                        fragment.blsj_list.remove(fujian);
                                        if (fragment.blsj_list.size() == 0) {
                                            fragment.et_buliang.setText("");
                                        }
                                        break;
                                    }
                                }
                                for (int i = 0; i < fragment.blsj_list.size(); i++) {
                                    FuJian fujian = fragment.blsj_list.get(i);
                                }
                                fragment.listViewAdapterBLSJ.notifyDataSetChanged();
                                break;
                            case "JRTH":
                                for (int i = 0; i < fragment.ksth_list.size(); i++) {
                                    FuJian fujian = fragment.ksth_list.get(i);
                                    if (fujian.getFJStr1().equals(id)) {
                                        fragment.ksth_list.remove(fujian);
                                        if (fragment.ksth_list.size() == 0) {
                                            fragment.et_ksth.setText("");
                                        }
                                        break;
                                    }
                                }
                                for (int i = 0; i < fragment.ksth_list.size(); i++) {
                                    FuJian fujian = fragment.ksth_list.get(i);
                                }
                                fragment.listViewAdapterKSTH.notifyDataSetChanged();
                                break;
                        }
                    }
                    break;
                // Reply to an upload: msg.obj is the list of new FuJian records. The loop keeps
                // the ZY and ZT name strings in step with the uploads, and the switch after it
                // appends the files to the list chosen by type.
                case HandlerCode.ADDFUJIAN_SUCCESS://上传附件成功
                    {
                        List<FuJian> fuJians = (List<FuJian>) msg.obj;
                        String TableName;
                        for (int i = 0; i < fuJians.size(); i++) {

                            FuJian fuJian = fuJians.get(i);
                            //截取.(点)前面的部分,不要后缀名
                            TableName = "";
                            // The base name is FJMingCheng up to its first "."; a name without "."
                            // makes substring throw StringIndexOutOfBoundsException, and a null
                            // entry leaves the base name empty so it matches neither prefix.
                            if (fuJian != null) TableName = fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf("."));
                            if (TableName == null) TableName = "";
                            if (TableName.indexOf("ZY_") > -1) {//造影

                                String zystStr = "";
                                if (fragment.zaiGuanZhuBean.getZaoYingPingGuFuJian() != null) {
                                    zystStr = fragment.zaiGuanZhuBean.getZaoYingPingGuFuJian();
                                }
                                int index = zystStr.indexOf("ZY_");
                                // If the string has no "ZY_" yet, this is the first image: the
                                // time field takes the current time and the string becomes the
                                // base name. Later images are appended after "|", so uploading
                                // ZY_a.jpg then ZY_b.jpg into an empty string gives "ZY_a", then
                                // "ZY_a|ZY_b".
                                if (index<0) {//如果 < 0，第一次上传时间
                                    fragment.et_zytime.setText(TimeFormatUtils.getTimeStr());
                                    fragment.zaiGuanZhuBean.setZaoYingPingGuFuJian(TableName);
                                } else {
                                    fragment.zaiGuanZhuBean.setZaoYingPingGuFuJian(zystStr + "|" + TableName);
                                }
                            } else if (TableName.indexOf("ZT_") > -1) {//再通造影
                                String zastStr="";
                                if (fragment.zaiGuanZhuBean.getZaiZaoYingPingGuFuJian() != null) {
                                    zastStr = fragment.zaiGuanZhuBean.getZaiZaoYingPingGuFuJian();
                                }


                                // Same first-image rule for "ZT_" names, setting et_zttime and
                                // ZaiZaoYingPingGuFuJian.
                                int index = zastStr.indexOf("ZT_");
                                if (index<0) {//如果 < 0，第一次上传时间
                                    fragment.et_zttime.setText(TimeFormatUtils.getTimeStr());
                                    fragment.zaiGuanZhuBean.setZaiZaoYingPingGuFuJian(TableName);
                                } else {
                                    fragment.zaiGuanZhuBean.setZaiZaoYingPingGuFuJian(zastStr + "|" + TableName);
                                }
                            }
                        }
                        // Placement uses the type field, not the file name. For the four galleries
                        // without a name string, the time field takes the current time only while
                        // it is still empty, so it records the first upload.
                        switch (fragment.type) {
                            case "ZY":
                                fragment.djz_list.addAll(fuJians);
                                if (fragment.djz_list.size() > 0) {
                                    fragment.listViewAdapter1.notifyDataSetChanged();
                                }
                                break;
                            case "ZT":
                                fragment.nxp_list.addAll(fuJians);
                                if (fragment.nxp_list.size() > 0) {
                                    fragment.listViewAdapter2.notifyDataSetChanged();
                                }
                                break;
                            case "DMCC":
                                fragment.dmcc_list.addAll(fuJians);
                                if (fuJians.size() > 0) {
                                    if (TextUtils.isEmpty(fragment.et_dmcc.getText().toString().trim())) {//第一次上传时间
                                        fragment.et_dmcc.setText(TimeFormatUtils.getTimeStr());
                                    }
                                    fragment.listViewAdapterDMCC.notifyDataSetChanged();
                                }
                                break;
                            case "JRQZ":
                                fragment.jsqz_list.addAll(fuJians);
                                if (fuJians.size() > 0) {
                                    if (TextUtils.isEmpty(fragment.et_jsqz.getText().toString().trim())) {//第一次上传时间
                                        fragment.et_jsqz.setText(TimeFormatUtils.getTimeStr());
                                    }
                                    fragment.listViewAdapterJSQZ.notifyDataSetChanged();
                                }
                                break;
                            case "JRBL":
                                fragment.blsj_list.addAll(fuJians);
                                if (fuJians.size() > 0) {
                                    if (TextUtils.isEmpty(fragment.et_buliang.getText().toString().trim())) {//第一次上传时间
                                        fragment.et_buliang.setText(TimeFormatUtils.getTimeStr());
                                    }
                                    fragment.listViewAdapterBLSJ.notifyDataSetChanged();
                                }
                                break;
                            case "JRTH":
                                fragment.ksth_list.addAll(fuJians);
                                if (fuJians.size() > 0) {
                                    if (TextUtils.isEmpty(fragment.et_ksth.getText().toString().trim())) {//第一次上传时间
                                        fragment.et_ksth.setText(TimeFormatUtils.getTimeStr());
                                    }
                                    fragment.listViewAdapterKSTH.notifyDataSetChanged();


                                }
                                break;
                        }
                    }
                    break;

                // Reply to the attachment lookup: all six lists are emptied and refilled from
                // msg.obj, routed by each file's FJStr5 tag; tags outside the six are ignored.
                case HandlerCode.SELECTFJ_SUCCESS://获取所有附件
                    fragment.ksth_list.clear();
                    fragment.jsqz_list.clear();
                    fragment.dmcc_list.clear();
                    fragment.blsj_list.clear();
                    fragment.djz_list.clear();
                    fragment.nxp_list.clear();
                    if (msg.obj != null) {

                        List<FuJian> fuJians = (List<FuJian>) msg.obj;
                        if (fuJians.size() > 0) {

                            for (int i = 0; i < fuJians.size(); i++) {

                                String tableNameStr = fuJians.get(i).getFJStr5();
                                String shuxingStr = "";
                                String shuxingStr1 = "";
                                shuxingStr = fragment.zaiGuanZhuBean.getZaoYingPingGuFuJian();//历史数据或上传成功后拼接的数据

                                shuxingStr1 = fragment.zaiGuanZhuBean.getZaiZaoYingPingGuFuJian();

                                switch (tableNameStr) {

                                    // A ZY or ZT file is shown only if the record's name string
                                    // contains the tag, "_" and its FJStr1: FJStr5 "ZY" with
                                    // FJStr1 "a" needs "ZY_a" in ZaoYingPingGuFuJian. Files with
                                    // the other four tags are added without such a check.
                                    case "ZY":
                                        if (shuxingStr != null && !TextUtils.isEmpty(shuxingStr)) {
                                            if (shuxingStr.contains(tableNameStr + "_" + fuJians.get(i).getFJStr1())) {
                                                fragment.djz_list.add(fuJians.get(i));
                                            }
                                        }
                                        break;
                                    case "ZT":
                                        if (shuxingStr1 != null && !TextUtils.isEmpty(shuxingStr1)) {

                                            if (shuxingStr1.contains(tableNameStr + "_" + fuJians.get(i).getFJStr1())) {
                                                fragment.nxp_list.add(fuJians.get(i));
                                            }
                                        }

                                        break;
                                    case "DMCC":
                                        fragment.dmcc_list.add(fuJians.get(i));
                                        break;
                                    case "JRQZ":
                                        fragment.jsqz_list.add(fuJians.get(i));
                                        break;
                                    case "JRBL":
                                        fragment.blsj_list.add(fuJians.get(i));
                                        break;
                                    case "JRTH":
                                        fragment.ksth_list.add(fuJians.get(i));
                                        break;
                                }
                            }

                            if (fragment.djz_list.size() > 0) {
                                fragment.listViewAdapter1.notifyDataSetChanged();
                            }

                            if (fragment.nxp_list.size() > 0) {
                                fragment.listViewAdapter2.notifyDataSetChanged();
                            }
                            if (fragment.ksth_list.size() > 0) {
                                fragment.listViewAdapterKSTH.notifyDataSetChanged();
                            }
                            if (fragment.jsqz_list.size() > 0) {
                                fragment.listViewAdapterJSQZ.notifyDataSetChanged();
                            }
                            if (fragment.dmcc_list.size() > 0) {
                                fragment.listViewAdapterDMCC.notifyDataSetChanged();
                            }
                            if (fragment.blsj_list.size() > 0) {
                                fragment.listViewAdapterBLSJ.notifyDataSetChanged();
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Handles the scoring screen's reply (request 1): the "nihss" extra replaces jrq_nihssInfo,
     * which the next save sends, and its Str1 text becomes the status shown. Replies without data
     * are ignored.
     */
    @ Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            switch (requestCode) {
                case 1:

                    jrq_nihssInfo = data.getStringExtra("nihss");
                    StrokeNIHSS jrq = JSON.parseObject(jrq_nihssInfo, StrokeNIHSS.class);//从json字符转换
                    if (jrq != null) {
                        String jrq_state_show = "";
                        if (jrq.getStr1() != null) {
                            jrq_state_show = jrq.getStr1();
                        } else {//为空
                            jrq_state_show = "";
                        }
                        jrq_state.setText(jrq_state_show);
                        jrq_state.setTextColor(getActivity().getResources().getColor(R.color.main_color));


                    }
                    break;
            }
        }
    }

    /**
     * Opens the multi-select picker with room for 9 images per gallery. photoCount is 9 minus the
     * images already held, so 4 held allow 5 more, and an unknown type leaves 9. The parameter
     * only sizes the count; the upload later reads the type field.
     */
    private void selectImage(String type) {
        // 跳转到选择图片页面
        int photoCount = 9;

        switch (type) {
            case "DMCC":
                photoCount = 9 - dmcc_list.size();
                break;//动脉穿刺
            case "JRQZ":
                photoCount = 9 - jsqz_list.size();
                break;//家属签字
            case "JRBL":
                photoCount = 9 - blsj_list.size();
                break;//介入不良
            case "ZY"://造影评估
                photoCount = 9 - djz_list.size();
                break;
            case "ZT":
                photoCount = 9 - nxp_list.size();
                break;
            case "JRTH":
                photoCount = 9 - ksth_list.size();
                break;
        }

        // requestCode 200 is handed to the picker, but results come back through onResult below
        // rather than onActivityResult.
        Album.image(this) // Image selection.
                .multipleChoice()
                .requestCode(200)
                .camera(true)
                .columnCount(3)
                .selectCount(photoCount)
                .widget(
                        Widget.newDarkBuilder(getActivity())
                                .title("选择图片")
                                .statusBarColor(getResources().getColor(R.color.black))
                                .toolBarColor(getResources().getColor(R.color.newMainColor))
                                .mediaItemCheckSelector(getResources().getColor(R.color.grgray), getResources().getColor(R.color.newMainColor))
                                .build()
                )
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        mAlbumFiles = result;
                        fuJiansList.clear();
                        for (int i = 0; i < mAlbumFiles.size(); i++) {
                            String path = mAlbumFiles.get(i).getPath();
                            // Entries whose path contains ".downloading" are left out of the batch
                            // before compression.
                            if (!path.contains(".downloading")) {
                                File file = new File(path);
                                fuJiansList.add(file);
                            }
                        }
                        compressImg(fuJiansList);
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(int requestCode, @NonNull String result) {
                    }
                })
                .start();
    }

    /**
     * Builds the attachment key TABLE_NAME + uuid, creating the UUID if none exists yet, so a
     * later savaData stores that same UUID in ZGZZLStr12. It then hands the files to uploadFile,
     * whose reply arrives as ADDFUJIAN_SUCCESS.
     */
    public void UpLoad(List<File> fuJiansList, int ZGZZL_HZID, String TABLE_NAME, String Field, String type) {
        String TableName;
        if (uuid != null && !TextUtils.isEmpty(uuid.toString())) {
            TableName = TABLE_NAME + uuid.toString();
        } else {
            uuid = UUID.randomUUID();
            TableName = TABLE_NAME + uuid.toString();
        }
        uploadFileController.uploadFile(fuJiansList, ZGZZL_HZID, TableName, Field, type);
    }

    /**
     * Compresses the selected images with Luban into PathUtils.getPath(); ignoreBy(100) sets
     * Luban's size threshold in KB below which files are not compressed. Results are collected as
     * they arrive, so the batch is uploaded only when the number of successes equals the number of
     * inputs. After any failure the count never reaches it, and that batch is not uploaded.
     */
    public void compressImg(final List<File> fuJiansList) {
        //压缩然后上传

        List<String> images = new ArrayList<>();
        final List<File> fileList = new ArrayList<>();

        for (int i = 0; i < fuJiansList.size(); i++) {
            images.add(fuJiansList.get(i).getPath());
        }

        Luban.with(getActivity())
                .load(images)
                .ignoreBy(100)
                .setTargetDir(PathUtils.getPath())
                .setCompressListener(new OnCompressListener() {
                    @ Override
                    public void onStart() {
                    }

                    @ Override
                    public void onSuccess(File file) {

                        fileList.add(file);
                        // The upload reads the type and Field fields at this moment, so the batch
                        // belongs to whichever gallery last set type.
                        if (fileList.size() == fuJiansList.size()) {//所有的压缩完毕
                            UpLoad(fileList, GuanZhuFragment.hzListBean.getHZID(), TABLE_NAME, Field, type);
                        }
                    }

                    @ Override
                    public void onError(Throwable e) {
                        ToastUtil.showShort("图片压缩失败, 请重新选择");
                        //当压缩过程出现问题时调用
                    }
                }).launch();
    }

    /**
     * Routes each of the seven time fields registered in initView to openTimeDialog.
     */
    @ Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_ksth:
                openTimeDialog(et_ksth);
                break;
            case R.id.et_jsqz:
                openTimeDialog(et_jsqz);
                break;
            case R.id.et_zytime:
                openTimeDialog(et_zytime);
                break;
            case R.id.et_zttime:
                openTimeDialog(et_zttime);
                break;
            case R.id.et_qnkztime:
                openTimeDialog(et_qnkztime);
                break;
            case R.id.et_dmcc:
                openTimeDialog(et_dmcc);
                break;
            case R.id.et_buliang:
                openTimeDialog(et_buliang);
                break;
        }
    }

    /**
     * Normalises the field text first so the picker starts from it in the "yyyy-MM-dd HH:mm"
     * pattern. The confirm callback is empty; the picker receives et_time itself, so any text
     * written back comes from DateTimePickDialogUtil.
     */
    public void openTimeDialog(final TextView et_time) {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        et_time.setText(TimeFormatUtils.StringTimeToFormatTimeString(et_time.getText().toString()));
        DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(getActivity(), et_time.getText().toString(), "yyyy-MM-dd HH:mm");
        dateTimePicKDialog.dateTimePicKDialogListener(et_time, new DateTimePickDialogUtil.ConfirmListerer() {
            @ Override
            public void timeConfirmListener(String mTime) {

            }
        });
    }

    @ Override
    public void onDestroyView() {
        super.onDestroyView();
        //销毁
        OkGo.getInstance().cancelTag("GET_ZGZZL");
        // Cancels requests tagged "GET_ZGZZL" and drops queued handler messages, then resets the
        // record and the mode so the next view starts from an empty bean in add mode until a new
        // load reply arrives. Replies that still arrive are dropped by MyHandler while getView()
        // is null.
        myHandler.removeCallbacksAndMessages(null);
        zaiGuanZhuBean = new ZaiGuanZhuBean();
        judgeAddorUpdate = 0;
    }
}
