/*
 * Runs the intervention-treatment form for one patient. It loads the saved record through
 * OperationController, fills the screen from it, keeps a ZaiGuanZhuBean in step with each radio
 * group and time field, and sends the bean back as JSON when the user saves. Photos for six
 * sections go through Album selection, Luban compression and UploadFileController. Every
 * controller reply comes back to MyHandler, which updates the bean, the six FuJian lists and their
 * AddGalleryAdapter views. The record and its attachments are tied by a UUID kept in ZGZZLStr12
 * and appended to the attachment table name. onCreate must run findView, initData and initView
 * before any reply is handled, because setData and the handler use the views, lists and adapters
 * those calls create.
 */
package com.dormera.emr.lstd_public.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.AddGalleryAdapter;
import com.dormera.emr.lstd_public.adapter.NoRongshuanAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.FuJian;
import com.dormera.emr.lstd_public.bean.ZaiGuanZhuBean;
import com.dormera.emr.lstd_public.bean.pingfen.BingQingFenJi;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.controller.UploadFileController;
import com.dormera.emr.lstd_public.fragment.GuanZhuFragment;
import com.dormera.emr.lstd_public.utils.DateTimePickDialogUtil;
import com.dormera.emr.lstd_public.utils.DateUtil;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.PathUtils;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.utils.Utilss;
import com.dormera.emr.lstd_public.view.SegmentedGroup;
import com.lzy.okgo.OkGo;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.ImageMultipleWrapper;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Pattern;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements View.OnClickListener so that the time fields registered near the end of initView
 * share one onClick, which picks the date-time picker variant for each field.
 */
public class SYJieRuZhiLiaoActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout layout_zt;
    private EditText et_zttime_moci, et_zttime, et_buliang, et_blsj;
    AlertDialog.Builder builder;
    AlertDialog alertDialog;
    private TextView et_zytime, et_dmcc, btn_save;
    private TextView jrq_state, sh_state;
    EditText editText, edittext_cishu;
    private RadioGroup radio_sczy_tici, radio_shouci_tici, radio_moci_tici, radio_mczy_tici, radio_jrq_timi, radio_timi, radio_tici, radio_jrq_tici;
    private SegmentedGroup rg_zaitong, rg_jrqtici, rg_jrqtimi, rg_tici, rg_mczytici, rg_sczytici, rg_shouci_tici, rg_moci_tici, rg_timi, rg_qiunang, rg_jrjg, rg_zqty, rg_jieru, rg_jierubuliang, rg_daxueguan;
    View getlistview;
    private EditText jr_haoshi, et_qushuankaishi, et_mcxgzy, et_wcqs, et_sczy, et_no_jieru, et_dstgtime;
    private TextView et_jsqz, et_ksth;
    SimpleAdapter adapter;
    private TextView et_moci_xueguantime, et_shouci_xueguantime;
    private EditText et_fggcc, et_ktcl;
    private ArrayList<AlbumFile> mAlbumFiles;
    private RecyclerView listView1, listView2, listViewBLSJ, listViewDMCC, listViewJSQZ, listViewKSTH;
    private AddGalleryAdapter listViewAdapter1, listViewAdapter2, listViewAdapterBLSJ, listViewAdapterDMCC, listViewAdapterJSQZ, listViewAdapterKSTH;
    private OperationController operationController;
    private List<File> fuJiansList;
    private UploadFileController uploadFileController;
    /**
     * Prefix of the attachment table name. UpLoad and the load reply append the record UUID to it,
     * so every attachment of one record is stored and queried under "ZaiGuanZhu" followed by that
     * UUID's text.
     */
    private String TABLE_NAME = "ZaiGuanZhu";
    /**
     * Passed to uploadFile as the field name of every upload from this screen, whatever section
     * the photo belongs to.
     */
    private String Field = "ZGZFuJian";
    /**
     * Options of the opening-strategy dialog. Code elsewhere depends on their index order:
     * CreateDialog tests index 1 (支架取栓) for the retrieval-count row, ItemOnClick treats index 5
     * (仅造影评估) as exclusive and index 6 (其他) as the option with a note. select_KaiTongJueCe has one
     * flag per entry.
     */
    final String[] content = {"动脉溶栓", "支架取栓", "中间导管抽栓", "球囊扩张成形", "支架置入成形", "仅造影评估", "其他"};
    /**
     * judgeAddorUpdate picks the save call: 0 sends ADD_ZGZZL and 1 sends UPDATE_ZGZZL. The load
     * reply sets it from the record id, and onDestroy resets it to 0.
     */
    private int judgeAddorUpdate = 0, flag = -1;
    /**
     * Adverse-event choices. The dialog on et_blsj stores the index of the chosen entry as text,
     * not its label, so inserting or reordering entries changes what a stored index means.
     */
    final String[] content1 = {"无", "颅内出血", "动脉夹层", "缺血性并发症/其他部位动脉闭塞", "支架脱离", "再闭塞", "消化道出血", "颈动脉海绵窦瘘", "再灌注损伤", "其他"};
    /**
     * A value of -1 means no entry is preselected in the adverse-event dialog. It is set back to
     * -1 when the adverse-event answer is switched to no.
     */
    private int select_JieRuZhiLiaoShiJianNeiRong = -1;
    /**
     * Reasons for not intervening, in the order they were ticked. The grid's onSelect and unSelect
     * keep it current, and savaData joins it with commas.
     */
    private List<String> strings_no = new ArrayList<>();
    /**
     * Labels shown in the rv_no_jieru grid. The 999 message checks grid child i for entry i, so
     * this order must match the order in which the adapter lays out its items.
     */
    private List<String> datas_no = Arrays.asList("存在介入治疗禁忌症", "评估非大血管病变", "医院相关或其他原因", "经济原因", "患者/家属拒绝", "其他", "不详");
    /**
     * Working copy of the record. The load reply replaces it, listeners mutate it, savaData
     * serializes it, and onDestroy sets it to null.
     */
    public ZaiGuanZhuBean zaiGuanZhuBean = new ZaiGuanZhuBean();
    private BingQingFenJi jrqNihss = new BingQingFenJi();
    private BingQingFenJi shNihss = new BingQingFenJi();
    ArrayList<Map<String, String>> mData = new ArrayList<>();
    /**
     * One attachment list per section: djz_list for ZY, nxp_list for ZT, dmcc_list for DMCC,
     * blsj_list for JRBL, jsqz_list for JRQZ and ksth_list for JRTH. After initData creates them,
     * they are only cleared and refilled, because the gallery adapters hold these same list
     * objects.
     */
    private List<FuJian> nxp_list, djz_list, dmcc_list, ksth_list, blsj_list, jsqz_list;
    /**
     * Section tag of the latest picker opening or long-press: ZY, ZT, DMCC, JRBL, JRQZ or JRTH.
     * The upload and delete replies read it to decide which list to change, so it must still name
     * the same section when the reply arrives.
     */
    private String type;
    private LinearLayout layout_shouci_ticifenji, layout_moci_ticifenji, layout_mczy_ticifenji, layout_sczy_ticifenji, layout_jieru, layout_rs_agree, layout_tici, layout_timi, layout_qn, layout_timifenji, layout_ticifenji, layout_jieru_buliang, layout_nihss, layout_sh_nihss;
    private LinearLayout layout_jrq_ticifenji, layout_jrq_timifenji;
    private LinearLayout ll_moci_xueguan_time, ll_shouci_xueguan_time, ll_dstg, ll_qscj;
    private RecyclerView rv_no_jieru;
    private NoRongshuanAdapter noRongshuanAdapter;
    private GridLayoutManager gridLayoutManager;
    private TextView et_qnkztime;
    /**
     * One flag per content entry. CreateDialog points select_KaiTongJueCe_new at the same array as
     * select_KaiTongJueCe, so from then on dialog item clicks change the flags seen under both
     * names.
     */
    private boolean[] select_KaiTongJueCe, select_KaiTongJueCe_new;
    private TextView jieru_tv, jierujieguo_tv;
    private RelativeLayout layout_zq_jujue, layout_dxg;
    private SegmentedGroup layout_zqty_jujue;
    private RadioButton rb_jierubuliang_yes, rb_daxueguan_yes, rb_jrq_tici_yes, rb_jrq_tici_no, rb_jrq_timi_yes, rb_jrq_timi_no;
    private LinearLayout ll_jrqtimi, ll_jrqtici;
    /**
     * Time read from the launching Intent. setData writes it into four time fields first, and any
     * saved values for those fields then overwrite it.
     */
    private String hzdyTimeDefault;
    public static boolean isvisibles = false;
    private LinearLayout ll_ktcl, layout_qiunang;

    /**
     * Record UUID. The load reply sets it, UpLoad creates one if it is still null, and savaData
     * copies it into ZGZZLStr12 when that field is empty.
     */
    private UUID uuid;
    private String beiZhu = ""; //备注说明
    private String count = ""; //支架取栓次数
    private boolean haveBeizhu = false; //是否有备注说明
    private boolean isQianzi = false, isTanhua = false;
    private boolean haveCount = false;

    private boolean isPrepared;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Created together with the activity, on the main thread, so the controllers built in initData
     * can post their replies to it and those replies run on the main thread.
     */
    private SYJieRuZhiLiaoActivity.MyHandler myHandler = new SYJieRuZhiLiaoActivity.MyHandler(this);

    /**
     * Receives controller replies on the main thread and dispatches on msg.what. The activity is
     * read from the weak reference for each message, and a destroyed activity is skipped. Pending
     * messages are removed in onDestroy.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<SYJieRuZhiLiaoActivity> wkActivity;
        private SYJieRuZhiLiaoActivity activity;
        public MyHandler(SYJieRuZhiLiaoActivity mActivity) {
            wkActivity = new WeakReference<>(mActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            SYJieRuZhiLiaoActivity activity = wkActivity.get();
            if (activity == null || activity.isDestroyed())
                return;
            switch (msg.what) {
                case HandlerCode.ADDFUJIAN_SUCCESS: {
                    //上传图片成功
                    List<FuJian> list = (List<FuJian>) msg.obj;
                    // msg.obj holds the FuJian records just uploaded. The loop records the file
                    // names in the bean, and the code after it adds the records to the list for
                    // the section in type.
                    for (int i = 0; i < list.size(); i++) {
                        FuJian fuJian = list.get(i);
                        String fuJianPath = "";
                        if (fuJian != null) {
                            fuJianPath = fuJian.getFJMingCheng();
                            // Drops the extension: a name such as ZY_abc.jpg becomes ZY_abc. That
                            // is the form stored in the bean's attachment-name fields.
                            fuJianPath = fuJianPath.substring(0, fuJianPath.indexOf("."));
                        }
                        // The ZY_ or ZT_ prefix in the file name, not type, decides which bean
                        // field records the name. Files from the other four sections match neither
                        // prefix and leave the bean unchanged.
                        if (fuJianPath != null && fuJianPath.indexOf("ZY_") > -1) {
                            String zaoyingpinggu = "";
                            if (activity.zaiGuanZhuBean.getZaoYingPingGuFuJian() != null) {
                                zaoyingpinggu = activity.zaiGuanZhuBean.getZaoYingPingGuFuJian();
                            }
                            // The first ZY file stamps et_zytime with the current time and starts
                            // the field. Later files are appended after a pipe: ZY_a followed by
                            // ZY_b gives ZY_a|ZY_b. The ZT branch below does the same with
                            // et_zttime.
                            if (zaoyingpinggu.indexOf("ZY_") < 0) {
                                activity.et_zytime.setText(TimeFormatUtils.getTimeStr());
                                activity.zaiGuanZhuBean.setZaoYingPingGuFuJian(fuJianPath);
                            } else {
                                activity.zaiGuanZhuBean.setZaoYingPingGuFuJian(zaoyingpinggu + "|" + fuJianPath);
                            }
                        } else if (fuJianPath != null && fuJianPath.indexOf("ZT_") > -1) {
                            String zaizaoyingpinggu = "";
                            if (activity.zaiGuanZhuBean.getZaiZaoYingPingGuFuJian() != null) {
                                zaizaoyingpinggu = activity.zaiGuanZhuBean.getZaiZaoYingPingGuFuJian();
                            }
                            if (zaizaoyingpinggu.indexOf("ZT_") < 0) {
                                activity.et_zttime.setText(TimeFormatUtils.getTimeStr());
                                activity.zaiGuanZhuBean.setZaiZaoYingPingGuFuJian(fuJianPath);
                            } else {
                                activity.zaiGuanZhuBean.setZaiZaoYingPingGuFuJian(zaizaoyingpinggu + "|" + fuJianPath);
                            }
                        }
                    }
                    // The uploaded records join the list for the current section, and its gallery
                    // refreshes. In the DMCC, JRBL, JRQZ and JRTH sections, an empty time field
                    // also gets the current time on the first upload.
                    if (activity.type.equals("ZT")) {
                        activity.nxp_list.addAll(list);
                        if (activity.nxp_list.size() > 0) {
                            activity.listViewAdapter2.notifyDataSetChanged();
                        }
                    } else if (activity.type.equals("ZY")) {
                        activity.djz_list.addAll(list);
                        if (activity.djz_list.size() > 0) {
                            activity.listViewAdapter1.notifyDataSetChanged();
                        }
                    } else if (activity.type.equals("DMCC")) { //动脉穿刺
                        activity.dmcc_list.addAll(list);
                        if (list.size() > 0) {
                            if (TextUtils.isEmpty(activity.et_dmcc.getText().toString().trim())) {
                                activity.et_dmcc.setText(TimeFormatUtils.getTimeStr());
                            }
                            activity.listViewAdapterDMCC.notifyDataSetChanged();
                        }
                    } else if (activity.type.equals("JRBL")) { //不良事件
                        activity.blsj_list.addAll(list);
                        if (list.size() > 0) {
                            if (TextUtils.isEmpty(activity.et_buliang.getText().toString().trim())) {
                                activity.et_buliang.setText(TimeFormatUtils.getTimeStr());
                            }
                            activity.listViewAdapterBLSJ.notifyDataSetChanged();
                        }
                    } else if (activity.type.equals("JRQZ")) { //家属签字
                        activity.jsqz_list.addAll(list);
                        if (list.size() > 0) {
                            if (TextUtils.isEmpty(activity.et_jsqz.getText().toString().trim())) {
                                activity.et_jsqz.setText(TimeFormatUtils.getTimeStr());
                            }
                            activity.listViewAdapterJSQZ.notifyDataSetChanged();
                        }
                    } else if (activity.type.equals("JRTH")) { //开始谈话
                        activity.ksth_list.addAll(list);
                        if (list.size() > 0) {
                            if (TextUtils.isEmpty(activity.et_ksth.getText().toString().trim())) {
                                activity.et_ksth.setText(TimeFormatUtils.getTimeStr());
                            }
                            activity.listViewAdapterKSTH.notifyDataSetChanged();
                        }
                    }
                    break;
                }
                // Attachment list for the record, returned for the selectFile request in the load
                // reply. All six lists are cleared first, so a repeated reply does not duplicate
                // entries.
                case HandlerCode.SELECTFJ_SUCCESS: {
                    //附件列表
                    activity.ksth_list.clear();
                    activity.jsqz_list.clear();
                    activity.dmcc_list.clear();
                    activity.blsj_list.clear();
                    activity.djz_list.clear();
                    activity.nxp_list.clear();
                    if (null != msg.obj) {
                        List<FuJian> fuJianList = (List<FuJian>) msg.obj;
                        if (fuJianList.size() > 0) {
                            for (int i = 0; i < fuJianList.size(); i++) {
                                // FJStr5 carries the section tag that selectImage gave the upload.
                                // A record with any other tag is ignored.
                                String type = fuJianList.get(i).getFJStr5();
                                String djz_fj = activity.zaiGuanZhuBean.getZaoYingPingGuFuJian();
                                String nxp_fj = activity.zaiGuanZhuBean.getZaiZaoYingPingGuFuJian();
                                switch (type) {
                                    case "ZT":
                                        // ZT and ZY records are kept only if the bean field names
                                        // them. With ZaiZaoYingPingGuFuJian equal to ZT_a|ZT_b, a
                                        // record whose FJStr1 is b matches ZT_b and is shown,
                                        // while a record not listed in the field stays hidden. The
                                        // other four sections show every record.
                                        if (nxp_fj != null && !TextUtils.isEmpty(nxp_fj) && nxp_fj.contains(type + "_" + fuJianList.get(i).getFJStr1())) {
                                            activity.nxp_list.add(fuJianList.get(i));
                                        }
                                        break;
                                    case "ZY":
                                        if (djz_fj != null && !TextUtils.isEmpty(djz_fj) && djz_fj.contains(type + "_" + fuJianList.get(i).getFJStr1())) {
                                            activity.djz_list.add(fuJianList.get(i));
                                        }
                                        break;
                                    case "DMCC":
                                        activity.dmcc_list.add(fuJianList.get(i));
                                        break;
                                    case "JRBL":
                                        activity.blsj_list.add(fuJianList.get(i));
                                        break;
                                    case "JRQZ":
                                        activity.jsqz_list.add(fuJianList.get(i));
                                        break;
                                    case "JRTH":
                                        activity.ksth_list.add(fuJianList.get(i));
                                        break;
                                    default:
                                        break;
                                }
                            }
                            if (activity.djz_list.size() > 0) {
                                activity.listViewAdapter1.notifyDataSetChanged();
                            }
                            if (activity.nxp_list.size() > 0) {
                                activity.listViewAdapter2.notifyDataSetChanged();
                            }
                            if (activity.ksth_list.size() > 0) {
                                activity.listViewAdapterKSTH.notifyDataSetChanged();
                            }
                            if (activity.jsqz_list.size() > 0) {
                                activity.listViewAdapterJSQZ.notifyDataSetChanged();
                            }
                            if (activity.dmcc_list.size() > 0) {
                                activity.listViewAdapterDMCC.notifyDataSetChanged();
                            }
                            if (activity.blsj_list.size() > 0) {
                                activity.listViewAdapterBLSJ.notifyDataSetChanged();
                            }
                        }
                    }
                    break;
                }
                case HandlerCode.GETZGZZL_SUCCESS: {
                    // A reply without a zgzzl object leaves the current bean in place, which on
                    // first load is the empty one from the field initializer.
                    JSONObject data = (JSONObject) msg.obj;
                    if (data.getJSONObject("zgzzl") != null)
                        activity.zaiGuanZhuBean = JSON.parseObject(data.getJSONObject("zgzzl").toString(), ZaiGuanZhuBean.class);
                    if (activity.zaiGuanZhuBean != null) {
                        // An id of 0 means no saved row exists: the screen goes into add mode with
                        // a fresh UUID. setData is not called, so the fields keep their defaults
                        // and hzdyTimeDefault is not applied.
                        if (activity.zaiGuanZhuBean.getZGZZLID() == 0) {
                            //Id为0的情况
                            activity.judgeAddorUpdate = 0;
                            activity.uuid = UUID.randomUUID();
                        } else {
                            activity.judgeAddorUpdate = 1;
                            // A saved row reuses the UUID in ZGZZLStr12, so new uploads and the
                            // attachment query use the same table name as before. Without a stored
                            // UUID a new one is made, and savaData writes it into ZGZZLStr12.
                            if (activity.zaiGuanZhuBean.getZGZZLStr12() != null && !TextUtils.isEmpty(activity.zaiGuanZhuBean.getZGZZLStr12())) {
                                activity.uuid = UUID.fromString(activity.zaiGuanZhuBean.getZGZZLStr12());
                                // Asks for the existing attachments. The reply lands in the
                                // SELECTFJ_SUCCESS case, which filters ZT and ZY records against
                                // the bean fields that have just been parsed.
                                activity.uploadFileController.selectFile(activity.patient.getHZID(), activity.TABLE_NAME + activity.uuid.toString());
                            } else {
                                activity.uuid = UUID.randomUUID();
                                LogUtil.w("Chen", "生成UUID-------" + activity.uuid.toString());
                            }
                            LogUtil.d("geb", activity.zaiGuanZhuBean.toString());
                            // Fills every view from the loaded bean. Many setData steps check
                            // radio buttons, which fires the listeners that initView attached and
                            // writes back into this same bean.
                            activity.setData(activity.zaiGuanZhuBean);
                        }
                    } else {
                        // The parse returned null, so the screen starts over as a new record, with
                        // a fresh UUID and add mode.
                        activity.zaiGuanZhuBean = new ZaiGuanZhuBean();
                        activity.uuid = UUID.randomUUID();
                        activity.judgeAddorUpdate = 0;
                    }
                    break;
                }
                // Both save replies close the page with RESULT_OK and an empty Intent.
                case HandlerCode.ADDZGZZL_SUCCESS:
                case HandlerCode.UPZGZZL_SUCCESS:
                    ToastUtil.show(activity, "保存成功", Toast.LENGTH_SHORT);
                    activity.setResult(RESULT_OK, new Intent());
                    activity.finish();
                    break;
                // msg.obj is the file url. The first entry with a matching FJStr1 leaves the list
                // of the section in type, and a null obj changes nothing.
                case HandlerCode.DELETEFJ_SUCCESS: {
                    //删除图片成功
                    if (msg.obj != null) {
                        String file_url = (String) msg.obj;
                        if (activity.type.equals("ZT")) {   //血管再通 Json中字段ZaiZaoYingPingGuFuJian
                            // For ZT and ZY, the bean field is emptied and rebuilt from the
                            // entries that remain, joined by pipes with extensions dropped.
                            // Deleting ZT_b from ZT_a, ZT_b and ZT_c leaves ZT_a|ZT_c.
                            activity.zaiGuanZhuBean.setZaiZaoYingPingGuFuJian("");
                            for (int i = 0; i < activity.nxp_list.size(); i++) {
                                FuJian fuJian = activity.nxp_list.get(i);
                                if (fuJian.getFJStr1().equals(file_url)) {
                                    activity.nxp_list.remove(fuJian);
                                    // When the last image of a section is removed, that section's
                                    // time field is cleared too, so an upload later stamps a new
                                    // time.
                                    if (activity.nxp_list.size() == 0) {
                                        activity.et_zttime.setText("");
                                    }
                                    // Only the first entry with that url is removed. Stopping here
                                    // also prevents the loop from carrying on over a list it has
                                    // just shortened.
                                    break;
                                }
                            }
                            for (int i = 0; i < activity.nxp_list.size(); i++) {
                                FuJian fuJian = activity.nxp_list.get(i);
                                if (activity.zaiGuanZhuBean.getZaiZaoYingPingGuFuJian() != null && !TextUtils.isEmpty(activity.zaiGuanZhuBean.getZaiZaoYingPingGuFuJian())) {
                                    activity.zaiGuanZhuBean.setZaiZaoYingPingGuFuJian(activity.zaiGuanZhuBean.getZaiZaoYingPingGuFuJian() + "|" + fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf(".")));
                                } else {
                                    activity.zaiGuanZhuBean.setZaiZaoYingPingGuFuJian(fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf(".")));
                                }
                            }
                            activity.listViewAdapter2.notifyDataSetChanged();
                        } else if (activity.type.equals("ZY")) {   //造影评估 Json中字段ZaoYingPingGuFuJian
                            activity.zaiGuanZhuBean.setZaoYingPingGuFuJian("");
                            for (int i = 0; i < activity.djz_list.size(); i++) {
                                FuJian fuJian = activity.djz_list.get(i);
                                if (fuJian.getFJStr1().equals(file_url)) {
                                    activity.djz_list.remove(fuJian);
                                    if (activity.djz_list.size() == 0) {
                                        activity.et_zytime.setText("");
                                    }
                                    break;
                                }
                            }
                            for (int i = 0; i < activity.djz_list.size(); i++) {
                                FuJian fuJian = activity.djz_list.get(i);
                                if (activity.zaiGuanZhuBean.getZaoYingPingGuFuJian() != null && !TextUtils.isEmpty(activity.zaiGuanZhuBean.getZaoYingPingGuFuJian())) {
                                    activity.zaiGuanZhuBean.setZaoYingPingGuFuJian(activity.zaiGuanZhuBean.getZaoYingPingGuFuJian() + "|" + fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf(".")));
                                } else {
                                    activity.zaiGuanZhuBean.setZaoYingPingGuFuJian(fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf(".")));
                                }
                            }
                            activity.listViewAdapter1.notifyDataSetChanged();
                        } else if (activity.type.equals("DMCC")) {  //动脉穿刺
                            // DMCC, JRBL, JRQZ and JRTH have no bean field that lists file names,
                            // so for them only the list, the time field and the gallery change.
                            for (int i = 0; i < activity.dmcc_list.size(); i++) {
                                FuJian fuJian = activity.dmcc_list.get(i);
                                if (fuJian.getFJStr1().equals(file_url)) {
                                    activity.dmcc_list.remove(fuJian);
                                    if (activity.dmcc_list.size() == 0) {
                                        activity.et_dmcc.setText("");
                                    }
                                    break;
                                }
                            }
                            for (int i = 0; i < activity.dmcc_list.size(); i++) {
                                FuJian fuJian = activity.dmcc_list.get(i);
                            }
                            activity.listViewAdapterDMCC.notifyDataSetChanged();
                        } else if (activity.type.equals("JRBL")) {  //不良事件
                            for (int i = 0; i < activity.blsj_list.size(); i++) {
                                FuJian fuJian = activity.blsj_list.get(i);
                                if (fuJian.getFJStr1().equals(file_url)) {
                                    activity.blsj_list.remove(fuJian);
                                    if (activity.blsj_list.size() == 0) {
                                        activity.et_buliang.setText("");
                                    }
                                    break;
                                }
                            }
                            for (int i = 0; i < activity.blsj_list.size(); i++) {
                                FuJian fuJian = activity.blsj_list.get(i);
                            }
                            activity.listViewAdapterBLSJ.notifyDataSetChanged();
                        } else if (activity.type.equals("JRQZ")) {  //家属签字
                            for (int i = 0; i < activity.jsqz_list.size(); i++) {
                                FuJian fuJian = activity.jsqz_list.get(i);
                                if (fuJian.getFJStr1().equals(file_url)) {
                                    activity.jsqz_list.remove(fuJian);
                                    if (activity.jsqz_list.size() == 0) {
                                        activity.et_jsqz.setText("");
                                    }
                                    break;
                                }
                            }
                            for (int i = 0; i < activity.jsqz_list.size(); i++) {
                                FuJian fuJian = activity.jsqz_list.get(i);
                            }
                            activity.listViewAdapterJSQZ.notifyDataSetChanged();
                        } else if (activity.type.equals("JRTH")) {  //开始谈话
                            for (int i = 0; i < activity.ksth_list.size(); i++) {
                                FuJian fuJian = activity.ksth_list.get(i);
                                if (fuJian.getFJStr1().equals(file_url)) {
                                    activity.ksth_list.remove(fuJian);
                                    if (activity.ksth_list.size() == 0) {
                                        activity.et_ksth.setText("");
                                    }
                                    break;
                                }
                            }
                            for (int i = 0; i < activity.ksth_list.size(); i++) {
                                FuJian fuJian = activity.ksth_list.get(i);
                            }
                            activity.listViewAdapterKSTH.notifyDataSetChanged();
                        }
                    }
                    break;
                }
                // Posted with a delay from setData. ZGZZLStr30 has the form reason,reason;free
                // text, so strings[0] is the ticked part. Each datas_no label found in it checks
                // grid child i, which must already be laid out and must be a CheckBox.
                case 999: {
                    //回显未介入原因
                    String noJieRu = activity.zaiGuanZhuBean.getZGZZLStr30();
                    String[] strings = noJieRu.split(";");
                    for (int i = 0; i < activity.datas_no.size(); i++) {
                        if (strings[0].contains(activity.datas_no.get(i))) {
                            CheckBox checkBox = (CheckBox) activity.gridLayoutManager.getChildAt(i);
                            checkBox.setChecked(true);
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_jieruzhiliao_sy;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "是否介入治疗");
        isPrepared = true;
        findView();

        // Watches the consent-minutes field. After a numeric edit it calls the helpers that work
        // out one consent time from the other time and the minutes.
        jr_haoshi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // isNumeric accepts the empty string, so the empty test below is still needed
                // before parseInt. Typing 12 passes both tests, clearing the field stops at the
                // second, and text such as -5 stops at the first.
                if (!isNumeric(s.toString())) {
                    return;
                }
                if (s.toString() == null || TextUtils.isEmpty(s.toString())) {
                    return;
                }
                // Turns the text black once the value is positive. A red colour set by
                // getRongshuanhaoshi for a negative value stays until then.
                if (Integer.parseInt(s.toString()) > 0) {
                    SYJieRuZhiLiaoActivity.this.jr_haoshi.setTextColor(Color.BLACK);
                }
                String jr_haoshi_text = jr_haoshi.getText().toString();
                String et_jsqz_text = et_jsqz.getText().toString();
                String et_ksth_text = et_ksth.getText().toString();

                if (et_ksth_text != null && et_jsqz_text == null) {
                    getQianziTime();
                }
                if (et_jsqz_text != null && et_ksth_text == null) {
                    getTanhuaTime();
                }
                if (jr_haoshi_text != null && et_jsqz_text != null) {
                    getQianziTime();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // For patients whose HZStr13 is 胸痛, the page becomes the PCI variant. The NIHSS, TICI,
        // strategy and large-vessel rows are hidden, the TIMI and balloon rows are shown, and the
        // titles are renamed.
        if (patient != null) {
            String hzStr13 = patient.getHZStr13();
            if (hzStr13 != null && !TextUtils.isEmpty(hzStr13) && hzStr13.equals("胸痛")) {
                initToolBar(toolbar, true, "PCI");

                //取消nihss评分
                layout_nihss.setVisibility(View.GONE);
                layout_sh_nihss.setVisibility(View.GONE);

                ll_jrqtici.setVisibility(View.GONE);
                ll_jrqtimi.setVisibility(View.VISIBLE);

                //隐藏开通策略
                ll_ktcl.setVisibility(View.GONE);

                //展示球囊扩张
                layout_qiunang.setVisibility(View.VISIBLE);

                layout_tici.setVisibility(View.GONE);
                layout_timi.setVisibility(View.VISIBLE);
                layout_dxg.setVisibility(View.GONE);

                //标题改为PCI
                jieru_tv.setText("PCI");
                jierujieguo_tv.setText("PCI结果");

                ll_dstg.setVisibility(View.VISIBLE);
                layout_timi.setVisibility(View.GONE);
            }
        }

        hzdyTimeDefault = getIntent().getStringExtra("hzdyTimeDefault");


        // Sized from content so that there is one flag per option. setData and CreateDialog index
        // these arrays, so they must exist before the load reply and before the first tap on
        // et_ktcl.
        select_KaiTongJueCe = new boolean[content.length];
        select_KaiTongJueCe_new = new boolean[content.length];


        // initData creates the lists and controllers and sends the load request, and initView then
        // attaches the adapters and listeners. The reply is dispatched on the main thread only
        // after onCreate returns, so both steps are finished before setData runs.
        initData();
        initView();
        // Read-only mode applies when HZState is non-empty and not 0, 2 or 5, and Config.isCanEdit
        // is false. setAllViewNotEndable disables the views, and a tap on the toolbar closes the
        // page.
        if (!StringUtil.isEmpty(patient.getHZState()) && !patient.getHZState().equals("0") && !patient.getHZState().equals("2") && !patient.getHZState().equals("5") && !Config.isCanEdit) {
            setAllViewNotEndable(null);
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }


    }

    /**
     * Binds every view field by id. It must run before the watcher, initData and initView, because
     * all of them use these fields.
     */
    private void findView() {
        listView1 = (RecyclerView) findViewById(R.id.juece_zaoyingpinggu);
        listView2 = (RecyclerView) findViewById(R.id.juece_zaitongzaoying);
        listViewBLSJ = (RecyclerView) findViewById(R.id.juece_recycler_buliang);
        listViewDMCC = (RecyclerView) findViewById(R.id.juece_recycler_dmcc);
        listViewJSQZ = (RecyclerView) findViewById(R.id.juece_recycler_jsqz);
        listViewKSTH = (RecyclerView) findViewById(R.id.juece_recycler_ksth);
        edittext_cishu = (EditText) findViewById(R.id.edittext_cishu);
        et_zttime = (EditText) findViewById(R.id.et_zttime);
        et_zttime_moci = (EditText) findViewById(R.id.et_zttime_moci);
        et_zytime = (TextView) findViewById(R.id.et_zytime);
        et_dstgtime = (EditText) findViewById(R.id.et_dstgtime);
        et_dmcc = (TextView) findViewById(R.id.et_dmcc);
        jrq_state = (TextView) findViewById(R.id.jrq_state);
        sh_state = (TextView) findViewById(R.id.sh_state);
        et_ktcl = (EditText) findViewById(R.id.et_ktcl);
        et_jsqz = (TextView) findViewById(R.id.et_jsqz);
        et_ksth = (TextView) findViewById(R.id.et_ksth);
        et_buliang = (EditText) findViewById(R.id.et_buliang);
        et_blsj = (EditText) findViewById(R.id.et_blsj);
        rg_zaitong = (SegmentedGroup) findViewById(R.id.rg_zaitong);
        rg_tici = (SegmentedGroup) findViewById(R.id.rg_tici);
        rg_timi = (SegmentedGroup) findViewById(R.id.rg_timi);
        rg_jrjg = (SegmentedGroup) findViewById(R.id.rg_jrjg);
        rg_zqty = (SegmentedGroup) findViewById(R.id.rg_zqty);
        rg_jierubuliang = (SegmentedGroup) findViewById(R.id.rg_jierubuliang);
        btn_save = (TextView) findViewById(R.id.btn_save);

        layout_zt = (LinearLayout) findViewById(R.id.layout_zt);


        layout_nihss = (LinearLayout) findViewById(R.id.layout_nihss);
        layout_sh_nihss = (LinearLayout) findViewById(R.id.layout_sh_nihss);
        layout_jieru_buliang = (LinearLayout) findViewById(R.id.layout_jieru_buliang);
        rb_jierubuliang_yes = (RadioButton) findViewById(R.id.rb_jierubuliang_yes);
        rg_daxueguan = (SegmentedGroup) findViewById(R.id.rg_daxueguan);
        rb_daxueguan_yes = (RadioButton) findViewById(R.id.rb_daxueguan_yes);
        layout_ticifenji = (LinearLayout) findViewById(R.id.layout_ticifenji);
        layout_timifenji = (LinearLayout) findViewById(R.id.layout_timifenji);
        listView1 = (RecyclerView) findViewById(R.id.juece_zaoyingpinggu);
        listView2 = (RecyclerView) findViewById(R.id.juece_zaitongzaoying);
        listViewBLSJ = (RecyclerView) findViewById(R.id.juece_recycler_buliang);
        listViewDMCC = (RecyclerView) findViewById(R.id.juece_recycler_dmcc);
        listViewJSQZ = (RecyclerView) findViewById(R.id.juece_recycler_jsqz);
        listViewKSTH = (RecyclerView) findViewById(R.id.juece_recycler_ksth);
        et_zttime = (EditText) findViewById(R.id.et_zttime);
        et_zytime = (TextView) findViewById(R.id.et_zytime);
        et_dstgtime = (EditText) findViewById(R.id.et_dstgtime);
        et_dmcc = (TextView) findViewById(R.id.et_dmcc);
        jrq_state = (TextView) findViewById(R.id.jrq_state);
        et_sczy = (EditText) findViewById(R.id.et_sczy);
        rg_sczytici = (SegmentedGroup) findViewById(R.id.rg_sczytici);
        sh_state = (TextView) findViewById(R.id.sh_state);
        et_ktcl = (EditText) findViewById(R.id.et_ktcl);
        et_fggcc = (EditText) findViewById(R.id.et_fggcc);
        et_jsqz = (TextView) findViewById(R.id.et_jsqz);
        et_ksth = (TextView) findViewById(R.id.et_ksth);
        et_buliang = (EditText) findViewById(R.id.et_buliang);
        et_blsj = (EditText) findViewById(R.id.et_blsj);
        rg_zaitong = (SegmentedGroup) findViewById(R.id.rg_zaitong);
        rg_tici = (SegmentedGroup) findViewById(R.id.rg_tici);
        rg_timi = (SegmentedGroup) findViewById(R.id.rg_timi);
        rg_jrjg = (SegmentedGroup) findViewById(R.id.rg_jrjg);
        rg_zqty = (SegmentedGroup) findViewById(R.id.rg_zqty);
        rg_jierubuliang = (SegmentedGroup) findViewById(R.id.rg_jierubuliang);
        btn_save = (TextView) findViewById(R.id.btn_save);

        layout_zt = (LinearLayout) findViewById(R.id.layout_zt);


        layout_nihss = (LinearLayout) findViewById(R.id.layout_nihss);
        layout_sh_nihss = (LinearLayout) findViewById(R.id.layout_sh_nihss);
        layout_jieru_buliang = (LinearLayout) findViewById(R.id.layout_jieru_buliang);
        rb_jierubuliang_yes = (RadioButton) findViewById(R.id.rb_jierubuliang_yes);
        rg_daxueguan = (SegmentedGroup) findViewById(R.id.rg_daxueguan);
        rb_daxueguan_yes = (RadioButton) findViewById(R.id.rb_daxueguan_yes);
        layout_ticifenji = (LinearLayout) findViewById(R.id.layout_ticifenji);
        layout_timifenji = (LinearLayout) findViewById(R.id.layout_timifenji);
        radio_tici = (RadioGroup) findViewById(R.id.radio_tici);
        radio_timi = (RadioGroup) findViewById(R.id.radio_timi);
        rg_jieru = (SegmentedGroup) findViewById(R.id.rg_jieru);
        layout_jieru = (LinearLayout) findViewById(R.id.layout_jieru);
        layout_rs_agree = (LinearLayout) findViewById(R.id.layout_rs_agree);
        layout_zq_jujue = (RelativeLayout) findViewById(R.id.layout_zq_jujue);
        layout_zqty_jujue = (SegmentedGroup) findViewById(R.id.layout_zqty_jujue);
        layout_tici = (LinearLayout) findViewById(R.id.layout_tici);
        layout_timi = (LinearLayout) findViewById(R.id.layout_timi);
        layout_dxg = (RelativeLayout) findViewById(R.id.layout_dxg);
        jieru_tv = (TextView) findViewById(R.id.jieru_tv);
        jierujieguo_tv = (TextView) findViewById(R.id.jierujieguo_tv);
        jr_haoshi = (EditText) findViewById(R.id.jr_haoshi);
        rv_no_jieru = (RecyclerView) findViewById(R.id.rv_no_jieru);
        et_no_jieru = (EditText) findViewById(R.id.et_no_jieru);
        ll_dstg = (LinearLayout) findViewById(R.id.ll_dstg);
        ll_jrqtici = (LinearLayout) findViewById(R.id.ll_jrqtici);
        rg_jrqtici = (SegmentedGroup) findViewById(R.id.rg_jrqtici);
        ll_jrqtimi = (LinearLayout) findViewById(R.id.ll_jrqtimi);
        rg_jrqtimi = (SegmentedGroup) findViewById(R.id.rg_jrqtimi);
        rb_jrq_tici_yes = (RadioButton) findViewById(R.id.rb_jrq_tici_yes);
        rb_jrq_tici_no = (RadioButton) findViewById(R.id.rb_jrq_tici_no);
        rb_jrq_timi_yes = (RadioButton) findViewById(R.id.rb_jrq_timi_yes);
        rb_jrq_timi_no = (RadioButton) findViewById(R.id.rb_jrq_timi_no);
        layout_jrq_ticifenji = (LinearLayout) findViewById(R.id.layout_jrq_ticifenji);
        layout_jrq_timifenji = (LinearLayout) findViewById(R.id.layout_jrq_timifenji);
        radio_jrq_tici = (RadioGroup) findViewById(R.id.radio_jrq_tici);
        radio_jrq_timi = (RadioGroup) findViewById(R.id.radio_jrq_timi);
        layout_qiunang = (LinearLayout) findViewById(R.id.layout_qiunang);
        rg_qiunang = (SegmentedGroup) findViewById(R.id.rg_qiunang);
        layout_qn = (LinearLayout) findViewById(R.id.layout_qn);
        ll_ktcl = (LinearLayout) findViewById(R.id.ll_ktcl);
        ll_qscj = (LinearLayout) findViewById(R.id.ll_qscs);
        et_qnkztime = (TextView) findViewById(R.id.et_qnkztime);
        rg_shouci_tici = (SegmentedGroup) findViewById(R.id.rg_shouci_tici);
        rg_moci_tici = (SegmentedGroup) findViewById(R.id.rg_moci_tici);
        layout_shouci_ticifenji = (LinearLayout) findViewById(R.id.layout_shouci_ticifenji);
        layout_moci_ticifenji = (LinearLayout) findViewById(R.id.layout_moci_ticifenji);
        radio_shouci_tici = (RadioGroup) findViewById(R.id.radio_shouci_tici);
        radio_moci_tici = (RadioGroup) findViewById(R.id.radio_moci_tici);

        ll_shouci_xueguan_time = (LinearLayout) findViewById(R.id.ll_shouci_xueguan_time);
        ll_moci_xueguan_time = (LinearLayout) findViewById(R.id.ll_moci_xueguan_time);
        et_shouci_xueguantime = (TextView) findViewById(R.id.et_shouci_xueguantime);
        et_moci_xueguantime = (TextView) findViewById(R.id.et_moci_xueguantime);
        et_fggcc = (EditText) findViewById(R.id.et_fggcc);
        et_sczy = (EditText) findViewById(R.id.et_sczy);
        et_qushuankaishi = (EditText) findViewById(R.id.et_qushuankaishi);
        et_mcxgzy = (EditText) findViewById(R.id.et_mcxgzy);
        et_wcqs = (EditText) findViewById(R.id.et_wcqs);

        layout_sczy_ticifenji = (LinearLayout) findViewById(R.id.layout_sczy_ticifenji);
        rg_sczytici = (SegmentedGroup) findViewById(R.id.rg_sczytici);
        layout_mczy_ticifenji = (LinearLayout) findViewById(R.id.layout_mczy_ticifenji);
        rg_mczytici = (SegmentedGroup) findViewById(R.id.rg_mczytici);
        radio_sczy_tici = (RadioGroup) findViewById(R.id.radio_sczy_tici);
        radio_mczy_tici = (RadioGroup) findViewById(R.id.radio_mczy_tici);

    }

    private void initData() {
        nxp_list = new ArrayList<>();
        djz_list = new ArrayList<>();
        dmcc_list = new ArrayList<>();
        ksth_list = new ArrayList<>();
        blsj_list = new ArrayList<>();
        jsqz_list = new ArrayList<>();
        mAlbumFiles = new ArrayList<>();
        fuJiansList = new ArrayList<>();

        // mData holds one map per content entry under the key text. SetSimpleAdapter binds these
        // maps to its rows in the same order as the flag arrays.
        for (int i = 0; i < content.length; i++) {
            Map<String, String> map = new HashMap<>();
            map.put("text", content[i]);
            mData.add(map);
        }
        // Both controllers are given myHandler, so their results arrive as the msg.what cases in
        // MyHandler and not as callbacks.
        operationController = new OperationController(myHandler, this);
        uploadFileController = new UploadFileController(myHandler, this);

        // Starts loading the patient's record. In the code shown, only the GETZGZZL_SUCCESS case
        // turns a server record into the bean.
        operationController.GET_ZGZZLNIHSS(patient.getHZID());
    }

    /**
     * 根据谈话时间和签字时间计算耗时（分钟）
     */
    private void getRongshuanhaoshi(String tanhuatime, String qianzitime) {

        // Both strings must have the form yyyy-MM-dd HH:mm and are read as GMT+08. If either fails
        // to parse, the error is only printed and jr_haoshi is left unchanged.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        TimeZone timeZone = TimeZone.getTimeZone("GMT+08");
        simpleDateFormat.setTimeZone(timeZone);
        try {

            Date tanhua = simpleDateFormat.parse(tanhuatime);
            Date qianzhi = simpleDateFormat.parse(qianzitime);
            long time1 = tanhua.getTime();
            long time2 = qianzhi.getTime();
            long minijsqz = time2 - time1;
            // Whole minutes from talk to signature: a talk at 10:05 and a signature at 10:40 give
            // 35. A signature before the talk gives a negative count, which is shown in red.
            long minutes = minijsqz / (60 * 1000);

            if (minutes >= 0) {
                jr_haoshi.setTextColor(Color.BLACK);
            } else {
                jr_haoshi.setTextColor(Color.RED);
            }
            // setText fires the watcher in onCreate. A negative value fails isNumeric there, so
            // the watcher does not recompute a time from it.
            jr_haoshi.setText(String.valueOf(minutes));

        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * 判断是否为数字
     */
    public static boolean isNumeric(String str) {
        // Matches digits only and accepts an empty string. The pattern is compiled again on every
        // call.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    /**
     * Works out the talk time as the signature time minus the minutes: a signature at 10:40 with
     * 35 gives 10:05. Long.parseLong needs digit text in jr_haoshi, because only ParseException is
     * caught.
     */
    private void getTanhuaTime() { //由签字时间和耗时反推谈话时间
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        TimeZone timeZone = TimeZone.getTimeZone("GMT+08");
        simpleDateFormat.setTimeZone(timeZone);
        try {
            Date date = simpleDateFormat.parse(et_jsqz.getText().toString());
            long timeStamp = date.getTime();
            long timeLong = Long.parseLong(jr_haoshi.getText().toString()) * 60 * 1000;
            long resultTimeStamp = timeStamp - timeLong;
            String getQiaozi = simpleDateFormat.format(new Date(resultTimeStamp));
            et_ksth.setText(getQiaozi);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Works out the signature time as the talk time plus the minutes: a talk at 10:05 with 35
     * gives 10:40. Like getTanhuaTime, it needs a parseable talk time and digit minutes.
     */
    private void getQianziTime() { //由谈话时间和耗时推算签字时间
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        TimeZone timeZone = TimeZone.getTimeZone("GMT+08");
        simpleDateFormat.setTimeZone(timeZone);
        try {
            Date date2 = simpleDateFormat.parse(et_ksth.getText().toString());
            long timeStamp = date2.getTime();
            long timeLong = Long.parseLong(jr_haoshi.getText().toString()) * 60 * 1000;
            long resultTimeStamp = timeStamp + timeLong;
            String getQiaozi = simpleDateFormat.format(new Date(resultTimeStamp));
            // A result later than now is rejected. The dialog's button clears jr_haoshi, the
            // watcher then stops on the empty text, and et_jsqz keeps its previous value.
            if (compare_date(getQiaozi, getCurrentTime()) == 1) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                AlertDialog show = dialog.setTitle("提示").setMessage("签字时间不能晚于当前时间！请确认耗时时间是否填写正确！")
                        .setCancelable(false)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                jr_haoshi.setText("");


                            }
                        }).create();
                show.show();
                // The dialog's buttons can only be fetched and styled after show(), which is why
                // this styling comes after it.
                Button positiveButton = show.getButton(DialogInterface.BUTTON_POSITIVE);
                positiveButton.setTextSize(18);
                positiveButton.setTextColor(getResources().getColor(R.color.newMainColor));
            } else {
                et_jsqz.setText(getQiaozi);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断当前时间和 选中时间谁大
     *
     * 1：第一个时间大于第二个时间
     * -1:第二个时间大于第一个时间
     */
    public static int compare_date(String str1, String str2) {

        // Compares at millisecond precision and returns 1, -1 or 0. A parse failure also returns
        // 0, so an unreadable time counts as equal, and getQianziTime then accepts the computed
        // signature time.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date dt1 = df.parse(str1);
            Date dt2 = df.parse(str2);
            if (dt1.getTime() > dt2.getTime()) {
                System.out.println("dt1 在dt2前");
                return 1;
            } else if (dt1.getTime() < dt2.getTime()) {
                System.out.println("dt1在dt2后");
                return -1;
            } else {
                return 0;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }

    /**
     * Current time in the yyyy-MM-dd HH:mm GMT+08 form used by the consent fields, so compare_date
     * compares the two at minute precision.
     */
    private String getCurrentTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        TimeZone timeZone = TimeZone.getTimeZone("GMT+08");
        simpleDateFormat.setTimeZone(timeZone);
        String currentTime = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        return currentTime;
    }


    @Override
    public void onClick(View v) {
        // The two consent fields go through timeAlertDialog, so a picked time can fill in the
        // other consent value or the minutes. Every other field only opens the picker.
        switch (v.getId()) {

            case R.id.et_jsqz:
                timeAlertDialog(et_jsqz, et_ksth);
                isQianzi = true;
                break;
            case R.id.et_ksth:
                timeAlertDialog(et_ksth, et_jsqz);
                isTanhua = true;
                break;
            case R.id.et_dmcc:
                timeAlertDialogOther(et_dmcc);
                break;
            case R.id.et_zytime:
                timeAlertDialogOther(et_zytime);
                break;
            case R.id.et_fggcc:

                timeAlertDialogOther(et_fggcc);


                break;
            case R.id.et_shouci_xueguantime:
                timeAlertDialogOther(et_shouci_xueguantime);
                break;
            case R.id.et_sczy:
                timeAlertDialogOther(et_sczy);
                break;
            case R.id.et_qushuankaishi:
                timeAlertDialogOther(et_qushuankaishi);
                break;
            case R.id.et_mcxgzy:
                timeAlertDialogOther(et_mcxgzy);
                break;
            case R.id.et_wcqs:
                timeAlertDialogOther(et_wcqs);
                break;
            case R.id.et_moci_xueguantime:
                timeAlertDialogOther(et_moci_xueguantime);
                break;
            default:
                break;

        }


    }

    /**
     * 赋值
     *
     * @param zaiGuanZhuBean
     */
    private void setData(ZaiGuanZhuBean zaiGuanZhuBean) {
        // The default time is applied first, so any saved value read below overwrites it. A field
        // with no saved value keeps the default.
        if (!TextUtils.isEmpty(hzdyTimeDefault)) {
            et_dmcc.setText(TimeFormatUtils.StringTimeForMat3(hzdyTimeDefault));
            et_zytime.setText(TimeFormatUtils.StringTimeForMat3(hzdyTimeDefault));
            et_shouci_xueguantime.setText(TimeFormatUtils.StringTimeForMat3(hzdyTimeDefault));
            et_moci_xueguantime.setText(TimeFormatUtils.StringTimeForMat3(hzdyTimeDefault));
        }

        // ZGZZLStr32 encodes the first recanalization TICI: 1 means no, 0 means yes without a
        // grade, and 0,<label> means yes with a grade such as 0,2b级. Checking the group fires its
        // listener, which writes 0; checking the grade button afterwards writes the full 0,label
        // back, so the order of these two steps must stay.
        if (zaiGuanZhuBean.getZGZZLStr32() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr32())) {
            String zgzzlstr32 = zaiGuanZhuBean.getZGZZLStr32();
            if (zgzzlstr32.equals("1")) {
                et_shouci_xueguantime.setText("");
                rg_shouci_tici.check(R.id.rb_shouci_tici_no);
            } else if (zgzzlstr32.equals("0")) {
                et_shouci_xueguantime.setText("");
                rg_shouci_tici.check(R.id.rb_shouci_tici_yes);
            } else if (zgzzlstr32.contains("0,")) {
                rg_shouci_tici.check(R.id.rb_shouci_tici_yes);
                String[] split = zgzzlstr32.split(",");
                for (int k = 0; k < radio_shouci_tici.getChildCount(); k++) {
                    RadioButton radio = (RadioButton) radio_shouci_tici.getChildAt(k);
                    String text = radio.getText().toString().trim();
                    if (split[1].equals(text)) {
                        radio.setChecked(true);
                    }
                }
            }
        }
        //首次血管造影TICI评分
        if (zaiGuanZhuBean.getShouCiXueGuanZaoYingTICIPingFen() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getShouCiXueGuanZaoYingTICIPingFen())) {
            // Same encoding for the first angiography TICI. A stored 0, (yes chosen, no grade yet)
            // checks yes, and split gives a single part, so the length test skips the grade loop.
            String shouCiZaoYingTici = zaiGuanZhuBean.getShouCiXueGuanZaoYingTICIPingFen();
            if (shouCiZaoYingTici.equals("1")) {
                rg_sczytici.check(R.id.rb_sczy_tici_no);
            } else if (shouCiZaoYingTici.equals("0")) {
                rg_sczytici.check(R.id.rb_sczy_tici_yes);
            } else if (shouCiZaoYingTici.contains("0,")) {
                rg_sczytici.check(R.id.rb_sczy_tici_yes);
                if (shouCiZaoYingTici.contains(",")) {
                    String[] split = shouCiZaoYingTici.split(","); //TICI评分
                    for (int k = 0; k < radio_sczy_tici.getChildCount(); k++) {
                        RadioButton radio = (RadioButton) radio_sczy_tici.getChildAt(k);
                        String text = radio.getText().toString().trim();
                        if (split.length == 2 && split[1].equals(text)) {
                            radio.setChecked(true);
                        }
                    }
                }
            }
        }

        //末次血管造影TICI评分
        if (zaiGuanZhuBean.getMoCiXieGuanZaoYingTICIPingFen() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getMoCiXieGuanZaoYingTICIPingFen())) {
            // Same encoding and the same length guard for the last angiography TICI. Checking
            // rg_mczytici fires its listener, and a grade match then writes 0,label back into the
            // bean.
            String zgzzlstr = zaiGuanZhuBean.getMoCiXieGuanZaoYingTICIPingFen();
            if (zgzzlstr.equals("1")) {
                rg_mczytici.check(R.id.rb_mczy_tici_no);
            } else if (zgzzlstr.equals("0")) {
                rg_mczytici.check(R.id.rb_mczy_tici_yes);
            } else if (zgzzlstr.contains("0,")) {
                rg_mczytici.check(R.id.rb_mczy_tici_yes);
                if (zgzzlstr.contains(",")) {
                    String[] split = zgzzlstr.split(","); //TICI评分
                    for (int k = 0; k < radio_mczy_tici.getChildCount(); k++) {
                        RadioButton radio = (RadioButton) radio_mczy_tici.getChildAt(k);
                        String text = radio.getText().toString().trim();
                        if (split.length == 2 && split[1].equals(text)) {
                            radio.setChecked(true);
                        }
                    }
                }
            }
        }

        //再造影
        if (zaiGuanZhuBean.getZaiZaoYingPingGuShiJian() != null) {
            // et_shouci_xueguantime is backed by ZaiZaoYingPingGuShiJian. savaData writes the
            // field back to the same bean property.
            et_shouci_xueguantime.setText(zaiGuanZhuBean.getZaiZaoYingPingGuShiJian());
        }

        //股骨穿刺开始
        if (zaiGuanZhuBean.getGouGuChuanCiKaiShiShiJian() != null) {
            et_fggcc.setText(zaiGuanZhuBean.getGouGuChuanCiKaiShiShiJian());
        }

        //首次造影
        if (zaiGuanZhuBean.getShouCiXueGuanZaoYingShiJian() != null) {
            et_sczy.setText(zaiGuanZhuBean.getShouCiXueGuanZaoYingShiJian());
        }

        //开始取栓
        if (zaiGuanZhuBean.getKaiShiQuShuanShiJian() != null) {
            et_qushuankaishi.setText(zaiGuanZhuBean.getKaiShiQuShuanShiJian());
        }

        //末次血管造影
        if (zaiGuanZhuBean.getMoCiXieGuanZaoYingKaiShiShiJian() != null) {
            et_mcxgzy.setText(zaiGuanZhuBean.getMoCiXieGuanZaoYingKaiShiShiJian());
        }

        //完成取栓
        if (zaiGuanZhuBean.getWanChengQuShuanShiJian() != null) {
            et_wcqs.setText(zaiGuanZhuBean.getWanChengQuShuanShiJian());
        }


        // ZGZZLStr33 uses the same encoding as ZGZZLStr32. The rg_moci_tici listener rejects a
        // choice until rg_shouci_tici has a checked button, so ZGZZLStr32 has to be restored
        // first, as it is above.
        if (zaiGuanZhuBean.getZGZZLStr33() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr33())) {
            String zgzzlstr33 = zaiGuanZhuBean.getZGZZLStr33();
            if (zgzzlstr33.equals("1")) {
                rg_moci_tici.check(R.id.rb_moci_tici_no);
            } else if (zgzzlstr33.equals("0")) {
                rg_moci_tici.check(R.id.rb_moci_tici_yes);
            } else if (zgzzlstr33.contains("0,")) {
                rg_moci_tici.check(R.id.rb_moci_tici_yes);
                String[] split = zgzzlstr33.split(",");
                for (int k = 0; k < radio_moci_tici.getChildCount(); k++) {
                    RadioButton radio = (RadioButton) radio_moci_tici.getChildAt(k);
                    String text = radio.getText().toString().trim();
                    if (split[1].equals(text)) {
                        radio.setChecked(true);
                    }
                }
            }
        }

        // ZGZZLStr31 holds the time for et_moci_xueguantime, the same pairing savaData uses when
        // saving.
        if (zaiGuanZhuBean.getZGZZLStr31() != null) {
            et_moci_xueguantime.setText(zaiGuanZhuBean.getZGZZLStr31());
        }

        // Stored times are shown through StringTimeToFormatTimeString. A value containing the
        // sentinel year tested here is shown as empty, and the four time fields below follow the
        // same rule.
        if (zaiGuanZhuBean.getZGZZLStr20() != null && !zaiGuanZhuBean.getZGZZLStr20().toString().equals("")) {
            if (zaiGuanZhuBean.getZGZZLStr20().toString().contains("1970")) {

                et_qnkztime.setText("");
            } else {
                et_qnkztime.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getZGZZLStr20()));

            }
        }
        if (zaiGuanZhuBean.getZGZZLStr25() != null && !zaiGuanZhuBean.getZGZZLStr25().toString().equals("")) {
            if (zaiGuanZhuBean.getZGZZLStr25().toString().contains("1970")) {

                et_dstgtime.setText("");
            } else {
                et_dstgtime.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getZGZZLStr25()));

            }
        }

        // In ZGZZLStr19, 1 selects child 1 and any other value selects child 0. This matches the
        // rg_qiunang listener, which writes 0 for yes and 1 for no and sets layout_qn visibility
        // when the check fires.
        if (zaiGuanZhuBean.getZGZZLStr19() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr19())) {
            if (zaiGuanZhuBean.getZGZZLStr19().equals("1")) {
                ((RadioButton) rg_qiunang.getChildAt(1)).setChecked(true);
            } else {
                ((RadioButton) rg_qiunang.getChildAt(0)).setChecked(true);
            }
        }

        // The consent talk and signature times are read from the JR fields. savaData writes the
        // same value to both the JR and JZ fields.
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
        if (zaiGuanZhuBean.getZaoYingPingGuShiJian() != null && !zaiGuanZhuBean.getZaoYingPingGuShiJian().toString().equals("")) {
            if (zaiGuanZhuBean.getZaoYingPingGuShiJian().toString().contains("1970")) {

                et_zytime.setText("");
            } else {
                et_zytime.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getZaoYingPingGuShiJian()));

            }
        }

        // Stored minutes must be integer text for parseInt. They are set after both consent times
        // are filled, and the setText fires the onCreate watcher, which works from those times.
        String jrhaoshi = zaiGuanZhuBean.getZGZZLStr24(); //耗时时间
        if (jrhaoshi != null && !jrhaoshi.isEmpty()) {
            if (Integer.parseInt(jrhaoshi) >= 0) {
                jr_haoshi.setTextColor(Color.BLACK);
            } else {
                jr_haoshi.setTextColor(Color.RED);
            }

            jr_haoshi.setText(zaiGuanZhuBean.getZGZZLStr24());
        }


        //开通决策
        if (zaiGuanZhuBean.getKaiTongJueCe() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getKaiTongJueCe())) {
            // KaiTongJueCe is the string built by DialogOnClick, for example 动脉溶栓;其他:x;. Each
            // option whose text appears in it is flagged in select_KaiTongJueCe, so reopening the
            // dialog shows the saved choices.
            String kttc = zaiGuanZhuBean.getKaiTongJueCe();
            et_ktcl.setText(kttc);
            LogUtil.d("99788/ktjc", kttc);


            if (kttc.contains("其他:")) {
                // Splitting on the colon gives exactly two parts when there is one 其他: note. The
                // part after the colon becomes beiZhu, and the part before it decides the flags.
                String[] splits = kttc.split(":");
                if (splits.length == 2) {
                    String s0 = splits[0];
                    beiZhu = splits[1];
                    haveBeizhu = true;
                    for (int i = 0; i < content.length; i++) {
                        if (s0.contains(content[i])) {
                            select_KaiTongJueCe[i] = true;
                        }
                    }
                } else {
                    if (kttc.contains("其他;")) {
                        haveBeizhu = true;
                    }
                    for (int i = 0; i < content.length; i++) {
                        if (kttc.contains(content[i])) {
                            select_KaiTongJueCe[i] = true;
                        }
                    }
                }
            } else if (!kttc.contains("支架取栓:")) {
                if (kttc.contains("支架取栓;")) {
                    haveCount = true;
                }
                if (kttc.contains("其他;")) {
                    haveBeizhu = true;
                }
                for (int i = 0; i < content.length; i++) {
                    if (kttc.contains(content[i])) {
                        select_KaiTongJueCe[i] = true;
                    }
                }
            }

            // When 支架取栓 is in the string, the retrieval-count row is shown and refilled from
            // ZGZZLStr38, where savaData stores the count.
            if (!StringUtil.isEmpty(kttc)) {
                et_ktcl.setText(kttc);
                if (kttc.contains("支架取栓")) {
                    ll_qscj.setVisibility(View.VISIBLE);
                    if (!StringUtil.isEmpty(zaiGuanZhuBean)
                            && !StringUtil.isEmpty(zaiGuanZhuBean.getZGZZLStr38())) {
                        edittext_cishu.setText(zaiGuanZhuBean.getZGZZLStr38());
                    }
                }
            } else {
                ll_qscj.setVisibility(View.GONE);
            }
        }


        //再通
        if (zaiGuanZhuBean.getXueGuanZaiTong() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getXueGuanZaiTong())) {
            // In XueGuanZaiTong, 1 selects child 1 and any other value child 0, matching the
            // rg_zaitong listener, which writes 0 for yes and 1 for no and shows or hides
            // layout_zt.
            if (zaiGuanZhuBean.getXueGuanZaiTong().equals("1")) {
                ((RadioButton) rg_zaitong.getChildAt(1)).setChecked(true);
            } else {
                ((RadioButton) rg_zaitong.getChildAt(0)).setChecked(true);
            }
        }

        // ZGZZLStr15 counts as yes only when it contains a comma, as in 0, or 0,2b级. Unlike
        // ZGZZLStr32, a value without a comma, even a bare 0, selects no. A grade after the comma
        // is matched against the radio_jrq_tici labels.
        if (zaiGuanZhuBean.getZGZZLStr15() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr15())) {
            String zgzzlstr15 = zaiGuanZhuBean.getZGZZLStr15();
            if (zgzzlstr15.contains(",")) {
                layout_jrq_ticifenji.setVisibility(View.VISIBLE);
                ((RadioButton) rg_jrqtici.getChildAt(0)).setChecked(true);
                String[] split = zgzzlstr15.split(",");
                if (split.length > 1)
                    for (int k = 0; k < radio_jrq_tici.getChildCount(); k++) {
                        if (split[1].equals(((RadioButton) radio_jrq_tici.getChildAt(k)).getText().toString())) {
                            ((RadioButton) radio_jrq_tici.getChildAt(k)).setChecked(true);
                        }
                    }
            } else {
                layout_jrq_ticifenji.setVisibility(View.GONE);
                ((RadioButton) rg_jrqtici.getChildAt(1)).setChecked(true);
            }
        }


        // ZGZZLStr9 here, and ZGZZLStr17 and ZGZZLStr18 below, use the same comma rule. The
        // group's child 0 means yes and opens the grades, and child 1 means no.
        if (zaiGuanZhuBean.getZGZZLStr9() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr9())) {
            String zgzzlstr9 = zaiGuanZhuBean.getZGZZLStr9();
            if (zgzzlstr9.contains(",")) {
                layout_ticifenji.setVisibility(View.VISIBLE);
                ((RadioButton) rg_tici.getChildAt(0)).setChecked(true);
                String[] split = zgzzlstr9.split(",");
                if (split.length > 1)
                    for (int k = 0; k < radio_tici.getChildCount(); k++) {
                        if (split[1].equals(((RadioButton) radio_tici.getChildAt(k)).getText().toString())) {
                            ((RadioButton) radio_tici.getChildAt(k)).setChecked(true);
                        }
                    }
            } else {
                layout_ticifenji.setVisibility(View.GONE);
                ((RadioButton) rg_tici.getChildAt(1)).setChecked(true);
            }
        }


        if (zaiGuanZhuBean.getZGZZLStr17() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr17())) {
            String zgzzlstr17 = zaiGuanZhuBean.getZGZZLStr17();
            if (zgzzlstr17.contains(",")) {
                layout_jrq_timifenji.setVisibility(View.VISIBLE);
                ((RadioButton) rg_jrqtimi.getChildAt(0)).setChecked(true);
                String[] split = zgzzlstr17.split(",");
                if (split.length > 1)
                    for (int k = 0; k < radio_jrq_timi.getChildCount(); k++) {
                        if (split[1].equals(((RadioButton) radio_jrq_timi.getChildAt(k)).getText().toString())) {
                            ((RadioButton) radio_jrq_timi.getChildAt(k)).setChecked(true);
                        }
                    }
            } else {
                layout_jrq_timifenji.setVisibility(View.GONE);
                ((RadioButton) rg_jrqtimi.getChildAt(1)).setChecked(true);
            }
        }


        if (zaiGuanZhuBean.getZGZZLStr18() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr18())) {
            String zgzzlstr18 = zaiGuanZhuBean.getZGZZLStr18();
            if (zgzzlstr18.contains(",")) {
                layout_timifenji.setVisibility(View.VISIBLE);
                ((RadioButton) rg_timi.getChildAt(0)).setChecked(true);
                String[] split = zgzzlstr18.split(",");
                if (split.length > 1)
                    for (int k = 0; k < radio_timi.getChildCount(); k++) {
                        if (split[1].equals(((RadioButton) radio_timi.getChildAt(k)).getText().toString())) {
                            ((RadioButton) radio_timi.getChildAt(k)).setChecked(true);
                        }
                    }
            } else {
                layout_timifenji.setVisibility(View.GONE);
                ((RadioButton) rg_timi.getChildAt(1)).setChecked(true);
            }
        }
        //是否介入治疗
        if (zaiGuanZhuBean.getShiFouJieRuZhiLiao() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getShiFouJieRuZhiLiao())) {
            // In ShiFouJieRuZhiLiao, 1 means intervention took place. When checking child 1
            // changes the selection, the rg_jieru listener runs and blanks the intervention fields
            // in the bean and on screen, including values that setData restored above.
            if (zaiGuanZhuBean.getShiFouJieRuZhiLiao().equals("1")) {
                ((RadioButton) rg_jieru.getChildAt(0)).setChecked(true);
                layout_jieru.setVisibility(View.VISIBLE);
                et_no_jieru.setVisibility(View.GONE);
            } else {
                ((RadioButton) rg_jieru.getChildAt(1)).setChecked(true);
                layout_jieru.setVisibility(View.GONE);

                // The reasons are ticked 100 ms later through message 999, which gives the grid
                // time to create its child views, because getChildAt only returns views that
                // already exist.
                if (zaiGuanZhuBean.getZGZZLStr30() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr30())) {
                    //延迟勾选未介入原因
                    myHandler.sendEmptyMessageDelayed(999, 100);
                    // The text after the semicolon is the free-text reason, shown in et_no_jieru.
                    if (zaiGuanZhuBean.getZGZZLStr30().contains(";")) {
                        et_no_jieru.setVisibility(View.VISIBLE);
                        String[] strings = zaiGuanZhuBean.getZGZZLStr30().split(";");
                        if (strings.length > 1)
                            et_no_jieru.setText(strings[1]);
                    }
                }
            }
        }

        //结果
        if (zaiGuanZhuBean.getZGZZLStr6() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr6())) {
            // In ZGZZLStr6, 1 selects child 1 and any other value child 0, matching the 0 for
            // success and 1 for failure that the rg_jrjg listener writes.
            if (zaiGuanZhuBean.getZGZZLStr6().equals("1")) {
                ((RadioButton) rg_jrjg.getChildAt(1)).setChecked(true);
            } else {
                ((RadioButton) rg_jrjg.getChildAt(0)).setChecked(true);
            }
        }

        // In ZGZZLStr7, 1 means the consent was refused. The refusal kind in ZGZZLStr14 is checked
        // first. Checking the refusal button then fires the rg_zqty listener, which clears the
        // signature time, the minutes, ZGZZLStr15 and ZGZZLStr17.
        if (zaiGuanZhuBean.getZGZZLStr7() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr7())) {
            if (zaiGuanZhuBean.getZGZZLStr7().equals("1")) {
                if (zaiGuanZhuBean.getZGZZLStr14() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr14())) {
                    if (zaiGuanZhuBean.getZGZZLStr14().equals("拒绝介入")) {
                        ((RadioButton) layout_zqty_jujue.getChildAt(0)).setChecked(true);
                    } else {
                        ((RadioButton) layout_zqty_jujue.getChildAt(1)).setChecked(true);
                    }
                }
                ((RadioButton) rg_zqty.getChildAt(1)).setChecked(true);

            } else {
                ((RadioButton) rg_zqty.getChildAt(0)).setChecked(true);
            }
        }

        //不良事件.
        if (zaiGuanZhuBean.getJieRuZhiLiaoShiJianShiJian() != null && !zaiGuanZhuBean.getJieRuZhiLiaoShiJianShiJian().toString().equals("")) {
            if (zaiGuanZhuBean.getJieRuZhiLiaoShiJianShiJian().toString().contains("1970")) {

                et_buliang.setText("");
            } else {
                et_buliang.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getJieRuZhiLiaoShiJianShiJian()));

            }
        }

        if (zaiGuanZhuBean.getJieRuZhiLiaoShiJian() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getJieRuZhiLiaoShiJian())) {
            // Here 1 means yes, the reverse of the fields above that use 0 for yes. This matches
            // the rg_jierubuliang listener, which shows the adverse-event section on 1.
            if (zaiGuanZhuBean.getJieRuZhiLiaoShiJian().equals("1")) {
                ((RadioButton) rg_jierubuliang.getChildAt(0)).setChecked(true);
                layout_jieru_buliang.setVisibility(View.VISIBLE);
            } else {
                ((RadioButton) rg_jierubuliang.getChildAt(1)).setChecked(true);
                layout_jieru_buliang.setVisibility(View.GONE);
            }
        }
        //是否大血管闭塞
        if (zaiGuanZhuBean.getShiFouDaXueGuanBiSai() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getShiFouDaXueGuanBiSai())) {
            // ShiFouDaXueGuanBiSai also uses 1 for yes, the value written by the rg_daxueguan
            // listener.
            if (zaiGuanZhuBean.getShiFouDaXueGuanBiSai().equals("1")) {
                ((RadioButton) rg_daxueguan.getChildAt(0)).setChecked(true);
            } else {
                ((RadioButton) rg_daxueguan.getChildAt(1)).setChecked(true);
            }
        }

    }

    /**
     * Normalizes the field text so the picker opens on it, then on confirm completes the consent
     * trio. If there are minutes but no signature time, it computes the signature time; if there
     * is a signature time but no minutes, it computes the minutes. When all three are filled,
     * nothing is recomputed.
     */
    public void timeAlertDialog(final TextView et, final TextView et_) {
        new SimpleDateFormat("yyyy-MM-dd HH:mm").setTimeZone(TimeZone.getTimeZone("GMT+08"));

        et.setText(TimeFormatUtils.StringTimeToFormatTimeString(et.getText().toString()));

        DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(this, et.getText().toString(), "yyyy-MM-dd HH:mm");
        dateTimePicKDialog.dateTimePicKDialogListener(et, new DateTimePickDialogUtil.ConfirmListerer() {
            @Override
            public void timeConfirmListener(String selectedTime) {

                // Both branches read et_ksth and et_jsqz directly, so the result is the same
                // whichever of the two fields opened the picker.
                if (TextUtils.isEmpty(et_jsqz.getText().toString()) && !TextUtils.isEmpty(jr_haoshi.getText().toString())) { //获取完谈话时间之后自动加上签字时间
                    getQianziTime();

                } else if (TextUtils.isEmpty(jr_haoshi.getText().toString()) && !TextUtils.isEmpty(et_jsqz.getText().toString())) {
                    getRongshuanhaoshi(et_ksth.getText().toString(), et_jsqz.getText().toString());
                }

            }
        });
    }

    /**
     * Picker for a plain time field. It normalizes the text first, and its confirm callback does
     * nothing further.
     */
    public void timeAlertDialogOther(final TextView et) {
        new SimpleDateFormat("yyyy-MM-dd HH:mm").setTimeZone(TimeZone.getTimeZone("GMT+08"));

        et.setText(TimeFormatUtils.StringTimeToFormatTimeString(et.getText().toString()));

        DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(this, et.getText().toString(), "yyyy-MM-dd HH:mm");
        dateTimePicKDialog.dateTimePicKDialogListener(et, new DateTimePickDialogUtil.ConfirmListerer() {
            @Override
            public void timeConfirmListener(String selectedTime) {

            }
        });
    }


    //开通策略多选对话框
    public void CreateDialog() {
        // From here on both fields name one array, so item clicks change select_KaiTongJueCe
        // directly. Cancel undoes the changes by rebuilding the flags from the saved KaiTongJueCe
        // string.
        select_KaiTongJueCe_new = select_KaiTongJueCe;
        final LayoutInflater inflater = LayoutInflater.from(this);
        getlistview = inflater.inflate(R.layout.dialog_ktjc_layout, null);
        ListView listView = (ListView) getlistview.findViewById(R.id.X_listview);
        editText = (EditText) getlistview.findViewById(R.id.edittext_qita);
        // SetSimpleAdapter draws each row's checkbox from select_KaiTongJueCe, so the dialog opens
        // showing the current flags.
        adapter = new SetSimpleAdapter(this, mData, R.layout.ktjc_listitem, new String[]{"text"}, new int[]{R.id.X_item_text});
        listView.setAdapter(adapter);
        listView.setDivider(null);
        listView.setItemsCanFocus(false);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setOnItemClickListener(new ItemOnClick());
        // The note field is shown only while a 其他 note is active, and it is prefilled with beiZhu.
        if (haveBeizhu) {
            editText.setVisibility(View.VISIBLE);
            editText.setText(beiZhu);
        } else {
            editText.setVisibility(View.GONE);
        }

        // The retrieval-count row is shown with the saved ZGZZLStr38 only if option 1 (支架取栓) is
        // flagged and a saved count exists. Otherwise the count is emptied and the row hidden.
        if (select_KaiTongJueCe[1]
                && !StringUtil.isEmpty(zaiGuanZhuBean)
                && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr38())) {
            ll_qscj.setVisibility(View.VISIBLE);
            edittext_cishu.setText(zaiGuanZhuBean.getZGZZLStr38());
        } else {
            edittext_cishu.setText("");
            ll_qscj.setVisibility(View.GONE);
        }
        builder = new AlertDialog.Builder(this);
        builder.setTitle("开通策略");
        builder.setView(getlistview);
        builder.setPositiveButton("确定", new DialogOnClick());
        builder.setNegativeButton("取消", new DialogOnClick());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Handles both dialog buttons. Confirm turns the flags into the option string, and Cancel
     * restores the flags from the bean.
     */
    class DialogOnClick implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    String getItem = "";
                    select_KaiTongJueCe = select_KaiTongJueCe_new;
                    for (int i = 0; i < select_KaiTongJueCe.length; i++) {
                        if (select_KaiTongJueCe[i]) {
                            // Each flagged option is appended with a semicolon. With options 0 and
                            // 6 and the note x, the text after index 0 is 动脉溶栓;, after index 6 it
                            // is 动脉溶栓;其他;, and the replace turns it into 动脉溶栓;其他:x;. An empty note
                            // leaves 其他; in the text and clears beiZhu.
                            getItem = getItem + content[i] + ";";
                            if (content[i].equals("其他")) {
                                if (!editText.getText().toString().trim().equals("")) {
                                    beiZhu = editText.getText().toString().trim();
                                    getItem = getItem.replace("其他;", "其他:") + editText.getText().toString().trim() + ";";
                                } else {
                                    beiZhu = "";
                                }
                            } else if (content[i].equals("支架取栓")) {
                                // The count is kept in the count field, but savaData reads
                                // edittext_cishu directly when it fills ZGZZLStr38.
                                if (!edittext_cishu.getText().toString().trim().equals("")) {
                                    count = edittext_cishu.getText().toString().trim();
                                } else {
                                    count = "";
                                }
                            }
                        }
                    }
                    et_ktcl.setText(getItem);
                    // The bean gets the string at once. savaData later rewrites KaiTongJueCe from
                    // et_ktcl, which holds the same text.
                    zaiGuanZhuBean.setKaiTongJueCe(getItem);

                    alertDialog.dismiss();

                    break;
                case DialogInterface.BUTTON_NEGATIVE:

                    // Flags are rebuilt by substring tests against the saved string, so any
                    // changes made in the dialog are dropped. With no saved string, every flag
                    // becomes false.
                    for (int i = 0; i < content.length; i++) {

                        if (!StringUtil.isEmpty(zaiGuanZhuBean)
                                && !StringUtil.isEmpty(zaiGuanZhuBean.getKaiTongJueCe())
                                && zaiGuanZhuBean.getKaiTongJueCe().contains(content[i])) {
                            select_KaiTongJueCe[i] = true;
                        } else {
                            select_KaiTongJueCe[i] = false;
                        }

                    }
                    alertDialog.dismiss();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Spacing for the two-column reasons grid. Every item gets twice itemSpace below it, and every
     * item except the first in its row gets itemSpace on its left.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int itemNum;
        private int itemSpace;

        public SpacesItemDecoration(int itemSpace, int itemNum) {
            this.itemSpace = itemSpace;
            this.itemNum = itemNum;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.bottom = itemSpace * 2;
            // With itemNum 2, positions 0, 2 and 4 start a row and get no left gap, while
            // positions 1 and 3 get itemSpace.
            if (parent.getChildLayoutPosition(view) % itemNum == 0) {
                outRect.left = 0;
            } else {
                outRect.left = itemSpace;
            }
        }
    }

    /**
     * Toggles the tapped row's checkbox and mirrors the change into select_KaiTongJueCe_new. It
     * also shows or hides the note input for 其他 and the count row for 支架取栓.
     */
    class ItemOnClick implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            CheckBox checkBox = (CheckBox) view.findViewById(R.id.X_checkbox);
            if (checkBox.isChecked()) {
                checkBox.setChecked(false);
                select_KaiTongJueCe_new[position] = false;
                if (checkBox.getText().toString().equals("其他")) {
                    haveBeizhu = false;
                    editText.setText("");
                    editText.setVisibility(View.GONE);
                    editText.clearFocus();
                    // The keyboard is hidden because the field that had focus has just been
                    // hidden.
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);//隐藏软键盘
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                } else if (checkBox.getText().toString().equals("支架取栓")) {
                    haveCount = false;
                    edittext_cishu.setText("");
                    ll_qscj.setVisibility(View.GONE);
                    edittext_cishu.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);//隐藏软键盘
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            } else {
                checkBox.setChecked(true);
                if (checkBox.getText().toString().equals("其他")) {
                    haveBeizhu = true;
                    editText.setVisibility(View.VISIBLE);
                } else if (checkBox.getText().toString().equals("支架取栓")) {
                    haveCount = true;
                    ll_qscj.setVisibility(View.VISIBLE);

                }
            }


            // 仅造影评估 (index 5) is exclusive: checking it clears every flag and keeps only its own.
            // Checking any other option clears index 5. notifyDataSetChanged then redraws the rows
            // from the flags, so the checkboxes match.
            if (checkBox.getText().toString().equals("仅造影评估") && checkBox.isChecked()) {
                // If 其他 (index 6) was flagged, its note field and the count field are hidden
                // before the flags are cleared.
                if (select_KaiTongJueCe_new[6]) {
                    editText.setVisibility(View.GONE);
                    edittext_cishu.setVisibility(View.GONE);
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);//隐藏软键盘
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                for (int i = 0; i < select_KaiTongJueCe_new.length; i++) {
                    select_KaiTongJueCe_new[i] = false;
                }
                select_KaiTongJueCe_new[position] = true;

                adapter.notifyDataSetChanged();
            } else if (!checkBox.getText().toString().equals("仅造影评估") && checkBox.isChecked()) {
                select_KaiTongJueCe_new[position] = true;
                select_KaiTongJueCe_new[5] = false;
                adapter.notifyDataSetChanged();
            }

        }
    }

    /*************************************************************
     ******************* 点击事件 ***********************************
     ************************************************************/
    //选择上传照片类型

    private void selectImage(final String type) {
        // Multi-select album with the camera enabled, three columns and request code 200. The
        // results come back through onResult below, not through onActivityResult.
        ImageMultipleWrapper outsize = Album.image(this) // Image selection.
                .multipleChoice()
                .requestCode(200)
                .camera(true)
                .columnCount(3);
        // Each section holds at most 9 images, so the number allowed is 9 minus the images already
        // there: 4 in djz_list allow 5 more. An unknown tag allows 9.
        switch (type) {
            case "ZY":
                outsize.selectCount(9 - djz_list.size());
                break;
            case "ZT":
                outsize.selectCount(9 - nxp_list.size());
                break;
            case "JRTH":
                outsize.selectCount(9 - ksth_list.size());
                break;
            case "JRQZ":
                outsize.selectCount(9 - jsqz_list.size());
                break;
            case "DMCC":
                outsize.selectCount(9 - dmcc_list.size());
                break;
            case "JRBL":
                outsize.selectCount(9 - blsj_list.size());
                break;
            default:
                outsize.selectCount(9);
                break;


        }

        outsize.widget(
                Widget.newDarkBuilder(this)
                        .title("选择图片")
                        .statusBarColor(getResources().getColor(R.color.black))
                        .toolBarColor(getResources().getColor(R.color.newMainColor))
                        .mediaItemCheckSelector(getResources().getColor(R.color.grgray), getResources().getColor(R.color.newMainColor))
                        .build()
        )
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, ArrayList<AlbumFile> result) {
                        mAlbumFiles = result;
                        fuJiansList.clear();
                        for (int i = 0; i < mAlbumFiles.size(); i++) {
                            String path = mAlbumFiles.get(i).getPath();
                            // Paths still marked .downloading are skipped, so fewer files can be
                            // uploaded than were picked.
                            if (path.contains(".downloading")) {
                                continue;
                            }
                            File file = new File(path);
                            fuJiansList.add(file);
                        }
                        // The picked files are compressed first, and compressImg starts the upload
                        // when compression ends.
                        compressImg(fuJiansList);

                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(int requestCode, String result) {

                    }
                })

                .start();

    }


    /*************************************************************
     ******************** 文件操作相关 ******************************
     ************************************************************/
    public void UpLoad(List<File> files, int hzid, String table_name, String field, String type) {
        // table_name is replaced on both branches by TABLE_NAME plus the record UUID, which is
        // created here if it is still null. Files uploaded before the first save therefore use the
        // UUID that savaData later writes into ZGZZLStr12.
        if (uuid == null || (uuid != null && TextUtils.isEmpty(uuid.toString()))) {
            uuid = UUID.randomUUID();
            table_name = TABLE_NAME + uuid.toString();
        } else {
            table_name = TABLE_NAME + uuid.toString();
        }
        uploadFileController.uploadFile(files, hzid, table_name, field, type);
    }



    //删除图片
    private void deleteFujian(final FuJian fuJian) {
        // Asks for confirmation before the delete request. The DELETEFJ_SUCCESS case compares
        // msg.obj with FJStr1 to find the entry, and type decides which list it searches.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        AlertDialog show = dialog.setTitle("删除图片").setMessage("确认删除这张图片吗?").setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The patient id comes from GuanZhuFragment.hzListBean, the same source
                // compressImg uses for uploads, not from patient.
                String file_url = fuJian.getFJStr1();
                uploadFileController.deleteFile(GuanZhuFragment.hzListBean.getHZID(), file_url);
            }
        }).setNegativeButton("取消",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create();
        show.show();
        // The buttons are styled after show(), the point from which the dialog can return them.
        Button positiveButton = show.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setTextSize(18);
        positiveButton.setTextColor(Color.RED);
        Button cancelButton = show.getButton(DialogInterface.BUTTON_NEGATIVE);
        cancelButton.setTextSize(18);
        cancelButton.setTextColor(Color.GRAY);
    }

    private void previewImages(List<FuJian> fuJianList, int currentposition, String title) {
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < fuJianList.size(); i++) {
            // Full image URLs are UrlConfig.IMG_URL plus each CunFangLuJing. The gallery opens at
            // the tapped position and is read-only, since checkable is false.
            strings.add(UrlConfig.IMG_URL + fuJianList.get(i).getCunFangLuJing());
        }
        Album.gallery(this)
                .requestCode(2)
                .checkedList(strings) //设置图片列表
                .currentPosition(currentposition) //设置初始位置
                .navigationAlpha(80) //设置导航栏透明度
                .checkable(false)  //不允许选择图片
                .widget(
                        Widget.newDarkBuilder(this)
                                .title(title)
                                .build()
                )
                .onResult(new Action<ArrayList<String>>() {
                    @Override
                    public void onAction(int requestCode, ArrayList<String> result) {

                    }
                })
                .start();
    }


    /**
     * Each call builds a new horizontal manager, because a RecyclerView cannot share its
     * LayoutManager with another one.
     */
    public LinearLayoutManager getManager() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return manager;
    }

    //设置recyclerview横向排列
    private void setRecyAdapter() {

        listViewBLSJ.setLayoutManager(getManager());
        listViewKSTH.setLayoutManager(getManager());
        listViewJSQZ.setLayoutManager(getManager());

        listViewDMCC.setLayoutManager(getManager());

        // Each adapter wraps the activity's own list, so code that changes a list only needs
        // notifyDataSetChanged to show the change.
        listViewAdapterBLSJ = new AddGalleryAdapter(this, blsj_list);
        listViewAdapterKSTH = new AddGalleryAdapter(this, ksth_list);
        listViewAdapterJSQZ = new AddGalleryAdapter(this, jsqz_list);
        listViewAdapterDMCC = new AddGalleryAdapter(this, dmcc_list);

        listViewBLSJ.setAdapter(listViewAdapterBLSJ);
        listViewKSTH.setAdapter(listViewAdapterKSTH);
        listViewJSQZ.setAdapter(listViewAdapterJSQZ);
        listViewDMCC.setAdapter(listViewAdapterDMCC);
    }

    private void initView() {

        // The ZY and ZT galleries are set up here, and setRecyAdapter sets up the other four. All
        // of them must exist before the handler's replies call notifyDataSetChanged on them.
        listView1.setLayoutManager(getManager());
        listView2.setLayoutManager(getManager());


        listViewAdapter1 = new AddGalleryAdapter(this, djz_list);
        listView1.setAdapter(listViewAdapter1);
        listViewAdapter2 = new AddGalleryAdapter(this, nxp_list);
        listView2.setAdapter(listViewAdapter2);


        setRecyAdapter();

        // Yes writes 0 and opens the grade buttons. No clears the grade, hides and empties the
        // time row, and writes 1.
        rg_shouci_tici.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_shouci_tici_yes) {
                    layout_shouci_ticifenji.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setZGZZLStr32("0");
                } else if (checkedId == R.id.rb_shouci_tici_no) {
                    radio_shouci_tici.clearCheck();
                    layout_shouci_ticifenji.setVisibility(View.GONE);
                    ll_shouci_xueguan_time.setVisibility(View.GONE);
                    et_shouci_xueguantime.setText("");
                    zaiGuanZhuBean.setZGZZLStr32("1");
                }
            }
        });
        radio_shouci_tici.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // After clearCheck the id is -1, findViewById returns null, and nothing changes.
                // Grades 2b级 and 3级 show the time row; any other grade clears and hides it. The
                // bean gets 0 followed by a comma and the grade label.
                RadioButton radio = (RadioButton) findViewById(checkedId);
                if (radio != null) {
                    String tici_level = radio.getText().toString().trim();
                    if (tici_level.equals("2b级") || tici_level.equals("3级")) {
                        ll_shouci_xueguan_time.setVisibility(View.VISIBLE);
                    } else {
                        et_shouci_xueguantime.setText("");
                        ll_shouci_xueguan_time.setVisibility(View.GONE);
                    }
                    zaiGuanZhuBean.setZGZZLStr32("0," + tici_level);
                }
            }
        });
        //末次再通TICI
        rg_moci_tici.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //清空选择时会再次回调，此时不再处理
                if (checkedId == -1) {
                    return;
                }
                // The last TICI needs the first TICI answered. Otherwise a toast is shown and the
                // group is cleared, which fires this listener again with -1, and the early return
                // ends it.
                if (rg_shouci_tici.getCheckedRadioButtonId() < 0) {
                    ToastUtil.show(SYJieRuZhiLiaoActivity.this, "请先进行首次再通TICI分级评分", Toast.LENGTH_SHORT);
                    rg_moci_tici.clearCheck();
                    return;
                }
                if (checkedId == R.id.rb_moci_tici_yes) {
                    layout_moci_ticifenji.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setZGZZLStr33("0");
                } else if (checkedId == R.id.rb_moci_tici_no) {
                    radio_moci_tici.clearCheck();
                    layout_moci_ticifenji.setVisibility(View.GONE);
                    ll_moci_xueguan_time.setVisibility(View.GONE);
                    et_moci_xueguantime.setText("");
                    zaiGuanZhuBean.setZGZZLStr33("1");
                }
            }
        });
        radio_moci_tici.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radio = (RadioButton) findViewById(checkedId);
                if (radio != null) {
                    String tici_level = radio.getText().toString().trim();
                    if (tici_level.equals("2b级") || tici_level.equals("3级")) ll_moci_xueguan_time.setVisibility(View.VISIBLE);
                    else {
                        et_moci_xueguantime.setText("");
                        ll_moci_xueguan_time.setVisibility(View.GONE);
                    }
                    zaiGuanZhuBean.setZGZZLStr33("0," + tici_level);
                }
            }
        });

        // Yes writes 0 and shows the balloon row. No hides it, clears the balloon time and writes
        // 1.
        rg_qiunang.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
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

        // While the list holds fewer than 9 images, the add tile sits at getMaxPosition() minus 1.
        // Tapping it opens the picker for ZY, and any other tile opens the preview.
        listViewAdapter1.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //如果点击的是添加
                if (position == listViewAdapter1.getMaxPosition() - 1 && djz_list.size() < 9) {
                    type = "ZY";
                    selectImage(type);
                } else {
                    previewImages(djz_list, position, "造影评估");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // A long-press on the add tile does nothing. For an image, deletion is offered
                // only while DateUtil.isOutnumber2min is false for et_zytime; otherwise a toast
                // refuses it. type is set first, so the delete reply updates the ZY list.
                if (position == listViewAdapter1.getMaxPosition() - 1 && djz_list.size() < 9)
                    return;
                type = "ZY";
                FuJian fuJian = djz_list.get(position);
                String startTime = et_zytime.getText().toString().trim();
                if (DateUtil.isOutnumber2min(startTime)) {
                    ToastUtil.show(SYJieRuZhiLiaoActivity.this, "已超过两分钟，无法删除", Toast.LENGTH_SHORT);
                } else
                    deleteFujian(fuJian);
            }
        });
        // Same pattern for the ZT gallery, with nxp_list and deletion timed by et_zttime.
        listViewAdapter2.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //如果点击的是添加
                if (position == listViewAdapter2.getMaxPosition() - 1 && nxp_list.size() < 9) {
                    type = "ZT";
                    selectImage(type);
                } else {
                    previewImages(nxp_list, position, "血管再通");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                if (position == listViewAdapter2.getMaxPosition() - 1 && nxp_list.size() < 9)
                    return;
                type = "ZT";
                FuJian fuJian = nxp_list.get(position);
                String startTime = et_zttime.getText().toString().trim();
                if (DateUtil.isOutnumber2min(startTime)) {
                    ToastUtil.show(SYJieRuZhiLiaoActivity.this, "已超过两分钟，无法删除", Toast.LENGTH_SHORT);
                } else
                    deleteFujian(fuJian);
            }
        });

        // Same pattern for the JRQZ gallery, with jsqz_list and deletion timed by et_jsqz.
        listViewAdapterJSQZ.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //如果点击的是添加
                if (position == listViewAdapterJSQZ.getMaxPosition() - 1 && jsqz_list.size() < 9) {
                    type = "JRQZ";
                    selectImage(type);
                } else {
                    previewImages(jsqz_list, position, "家属签字");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                if (position == listViewAdapterJSQZ.getMaxPosition() - 1 && jsqz_list.size() < 9)
                    return;
                type = "JRQZ";
                FuJian fuJian = jsqz_list.get(position);
                String startTime = et_jsqz.getText().toString().trim();
                if (DateUtil.isOutnumber2min(startTime)) {
                    ToastUtil.show(SYJieRuZhiLiaoActivity.this, "已超过两分钟，无法删除", Toast.LENGTH_SHORT);
                } else
                    deleteFujian(fuJian);
            }
        });
        // Same pattern for the JRTH gallery, with ksth_list and deletion timed by et_ksth.
        listViewAdapterKSTH.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //如果点击的是添加
                if (position == listViewAdapterKSTH.getMaxPosition() - 1 && ksth_list.size() < 9) {
                    type = "JRTH";
                    selectImage(type);
                } else {
                    previewImages(ksth_list, position, "开始谈话");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                if (position == listViewAdapterKSTH.getMaxPosition() - 1 && ksth_list.size() < 9)
                    return;
                type = "JRTH";
                FuJian fuJian = ksth_list.get(position);
                String startTime = et_ksth.getText().toString().trim();
                if (DateUtil.isOutnumber2min(startTime)) {
                    ToastUtil.show(SYJieRuZhiLiaoActivity.this, "已超过两分钟，无法删除", Toast.LENGTH_SHORT);
                } else
                    deleteFujian(fuJian);
            }
        });
        // Same pattern for the DMCC gallery, with dmcc_list and deletion timed by et_dmcc.
        listViewAdapterDMCC.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //如果点击的是添加
                if (position == listViewAdapterDMCC.getMaxPosition() - 1 && dmcc_list.size() < 9) {
                    type = "DMCC";
                    selectImage(type);
                } else {
                    previewImages(dmcc_list, position, "动脉穿刺");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                if (position == listViewAdapterDMCC.getMaxPosition() - 1 && dmcc_list.size() < 9)
                    return;
                type = "DMCC";
                FuJian fuJian = dmcc_list.get(position);
                String startTime = et_dmcc.getText().toString().trim();
                if (DateUtil.isOutnumber2min(startTime)) {
                    ToastUtil.show(SYJieRuZhiLiaoActivity.this, "已超过两分钟，无法删除", Toast.LENGTH_SHORT);
                } else
                    deleteFujian(fuJian);
            }
        });
        // Same pattern for the JRBL gallery, with blsj_list and deletion timed by et_buliang.
        listViewAdapterBLSJ.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //如果点击的是添加
                if (position == listViewAdapterBLSJ.getMaxPosition() - 1 && blsj_list.size() < 9) {
                    type = "JRBL";
                    selectImage(type);
                } else {
                    previewImages(blsj_list, position, "不良事件");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                if (position == listViewAdapterBLSJ.getMaxPosition() - 1 && blsj_list.size() < 9)
                    return;
                type = "JRBL";
                FuJian fuJian = blsj_list.get(position);
                String startTime = et_buliang.getText().toString().trim();
                if (DateUtil.isOutnumber2min(startTime)) {
                    ToastUtil.show(SYJieRuZhiLiaoActivity.this, "已超过两分钟，无法删除", Toast.LENGTH_SHORT);
                } else
                    deleteFujian(fuJian);
            }
        });

        //日期选择
        et_jsqz.setOnClickListener(this);
        // These fields open pickers through the activity's onClick; the consent pair gets the
        // extra recomputation there.
        et_ksth.setOnClickListener(this);

        et_dmcc.setOnClickListener(this);
        et_fggcc.setOnClickListener(this);
        et_shouci_xueguantime.setOnClickListener(this);
        et_sczy.setOnClickListener(this);
        et_qushuankaishi.setOnClickListener(this);
        et_mcxgzy.setOnClickListener(this);
        et_wcqs.setOnClickListener(this);
        et_zytime.setOnClickListener(this);
        et_moci_xueguantime.setOnClickListener(this);

        DateUtil.setCurrentTime(et_zttime, true);
        DateUtil.setCurrentTime(et_qnkztime, true);
        DateUtil.setCurrentTime(et_dstgtime, true);

        DateUtil.setCurrentTime(et_zttime_moci, true);
        // The adverse-event time has its own picker listener, with no extra step on confirm.
        et_buliang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(SYJieRuZhiLiaoActivity.this, et_buliang.getText().toString(), "yyyy-MM-dd HH:mm");
                dateTimePicKDialog.dateTimePicKDialogListener(et_buliang, new DateTimePickDialogUtil.ConfirmListerer() {
                    @Override
                    public void timeConfirmListener(String selectedTime) {
                    }
                });
            }
        });


        // Any id other than rb_zqty_jujue_yes writes 放弃治疗, including the -1 that clearCheck sends.
        layout_zqty_jujue.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_zqty_jujue_yes) {
                    zaiGuanZhuBean.setZGZZLStr14("拒绝介入");
                } else {
                    zaiGuanZhuBean.setZGZZLStr14("放弃治疗");
                }
            }
        });

        // Yes writes 0 and shows the ZT section. No hides it, clears both ZT times, empties
        // nxp_list and the bean's ZaiZaoYingPingGuFuJian, and writes 1.
        rg_zaitong.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_zaitong_yes) {
                    layout_zt.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setXueGuanZaiTong("0");
                } else if (checkedId == R.id.rb_zaitong_no) {
                    layout_zt.setVisibility(View.GONE);
                    et_zttime.setText("");
                    et_zttime_moci.setText("");
                    if (nxp_list.size() > 0) {
                        nxp_list.clear();
                        listViewAdapter2.notifyDataSetChanged();
                        zaiGuanZhuBean.setZaiZaoYingPingGuFuJian("");
                    }
                    zaiGuanZhuBean.setXueGuanZaiTong("1");
                }
            }
        });
        // Yes writes 0, and a grade pick completes the value. No writes 1 and clears the grade;
        // that clear fires the grade listener, which finds no checked button and leaves the 1.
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
        rg_sczytici.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_sczy_tici_yes) {
                    layout_sczy_ticifenji.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setShouCiXueGuanZaoYingTICIPingFen("0,");
                } else if (checkedId == R.id.rb_sczy_tici_no) {
                    layout_sczy_ticifenji.setVisibility(View.GONE);
                    zaiGuanZhuBean.setShouCiXueGuanZaoYingTICIPingFen("1");
                    radio_sczy_tici.clearCheck();
                }
            }
        });
        rg_mczytici.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_mczy_tici_yes) {
                    layout_mczy_ticifenji.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setMoCiXieGuanZaoYingTICIPingFen("0,");
                } else if (checkedId == R.id.rb_mczy_tici_no) {
                    layout_mczy_ticifenji.setVisibility(View.GONE);
                    zaiGuanZhuBean.setMoCiXieGuanZaoYingTICIPingFen("1");
                    radio_mczy_tici.clearCheck();
                }
            }
        });
        // Reads the checked id from the group, not from the callback argument. After rg_sczytici's
        // no branch calls clearCheck, that id is -1, findViewById returns null, and the bean keeps
        // the 1 already written.
        radio_sczy_tici.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radio = (RadioButton) findViewById(radio_sczy_tici.getCheckedRadioButtonId());
                if (radio != null) {
                    zaiGuanZhuBean.setShouCiXueGuanZaoYingTICIPingFen("0," + radio.getText().toString());
                }
            }
        });
        radio_mczy_tici.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radio = (RadioButton) findViewById(radio_mczy_tici.getCheckedRadioButtonId());
                if (radio != null) {
                    zaiGuanZhuBean.setMoCiXieGuanZaoYingTICIPingFen("0," + radio.getText().toString());
                }
            }
        });
        // Same yes, no and grade scheme as rg_jrqtici, writing ZGZZLStr9 and toggling
        // layout_ticifenji.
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
        // The grade pick overwrites ZGZZLStr15 with 0 followed by a comma and the label. A cleared
        // group leaves the field as it is.
        radio_jrq_tici.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radio = (RadioButton) findViewById(radio_jrq_tici.getCheckedRadioButtonId());
                if (radio != null) {
                    zaiGuanZhuBean.setZGZZLStr15("0," + radio.getText().toString());
                }
            }
        });

        radio_tici.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radio = (RadioButton) findViewById(radio_tici.getCheckedRadioButtonId());
                if (radio != null) {
                    zaiGuanZhuBean.setZGZZLStr9("0," + radio.getText().toString());
                }
            }
        });
        // The two TIMI groups follow the same scheme, writing ZGZZLStr17 and ZGZZLStr18.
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
        radio_jrq_timi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radio = (RadioButton) findViewById(radio_jrq_timi.getCheckedRadioButtonId());
                if (radio != null) {
                    zaiGuanZhuBean.setZGZZLStr17("0," + radio.getText().toString());
                }
            }
        });
        radio_timi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radio = (RadioButton) findViewById(radio_timi.getCheckedRadioButtonId());
                if (radio != null) {
                    zaiGuanZhuBean.setZGZZLStr18("0," + radio.getText().toString());
                }
            }
        });

        // Success writes 0 and failure writes 1. A cleared group matches neither branch, so the
        // bean value is left as it is.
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
        // Agreement shows the consent section. Refusal shows the refusal choice, clears the
        // signature time and minutes, blanks ZGZZLStr15 and ZGZZLStr17, clears the
        // pre-intervention TICI choice and writes 1.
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
                    jr_haoshi.setText("");
                    zaiGuanZhuBean.setZGZZLStr15("");
                    zaiGuanZhuBean.setZGZZLStr17("");
                    rg_jrqtici.clearCheck();
                    radio_jrq_tici.clearCheck();
                    zaiGuanZhuBean.setZGZZLStr7("1");
                    layout_rs_agree.setVisibility(View.GONE);
                }
            }
        });

        et_ktcl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateDialog();
            }
        });
        // Any id other than the yes button counts as no, including the -1 from clearCheck. The
        // bean gets 0, and the event text, time and preselected index are cleared. In the rg_jieru
        // reset, an empty string then replaces that 0.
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
        // A single-choice list that preselects the last index. Each tap stores the index as text,
        // for example 颅内出血 stores 1, and shows the label. The dialog stays open until 确定 is
        // pressed.
        et_blsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(SYJieRuZhiLiaoActivity.this);
                builder.setTitle("不良事件");
                builder.setSingleChoiceItems(content1, select_JieRuZhiLiaoShiJianNeiRong, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        zaiGuanZhuBean.setJieRuZhiLiaoShiJianNeiRong("" + which);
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
        // Yes writes 1; anything else, including a cleared group, writes 0.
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
        // Yes shows the intervention section and drops the no-intervention reasons and their text.
        // No runs the reset below, which ends with ShiFouJieRuZhiLiao set to 0.
        rg_jieru.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_jieru_yes) {
                    layout_jieru.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setShiFouJieRuZhiLiao("1");
                    et_no_jieru.setVisibility(View.GONE);
                    et_no_jieru.setText("");
                    strings_no.clear();

                } else {
                    // Clearing the groups fires their own listeners, and rg_moci_tici returns at
                    // once on -1. The bean fields are then blanked directly, the strategy flags
                    // and note are cleared, and the ZY and ZT images leave their lists along with
                    // the bean fields that name them.
                    rg_jrqtici.clearCheck();
                    rg_shouci_tici.clearCheck();
                    rg_moci_tici.clearCheck();
                    zaiGuanZhuBean.setZGZZLStr15("");
                    zaiGuanZhuBean.setZGZZLStr32("");
                    zaiGuanZhuBean.setZGZZLStr33("");
                    et_shouci_xueguantime.setText("");
                    et_moci_xueguantime.setText("");
                    for (int i = 0; i < select_KaiTongJueCe.length; i++) {
                        select_KaiTongJueCe[i] = false;
                    }
                    haveBeizhu = false;
                    beiZhu = "";
                    radio_jrq_tici.clearCheck();
                    radio_shouci_tici.clearCheck();
                    radio_moci_tici.clearCheck();

                    zaiGuanZhuBean.setJZQianZiShiJian("");
                    zaiGuanZhuBean.setJZTanHuaShiJian("");
                    zaiGuanZhuBean.setZGZZLStr6("");
                    rg_jrjg.clearCheck();
                    rg_jierubuliang.clearCheck();
                    zaiGuanZhuBean.setJieRuZhiLiaoShiJian("");
                    rg_tici.clearCheck();
                    radio_tici.clearCheck();
                    zaiGuanZhuBean.setZGZZLStr9("");
                    layout_ticifenji.setVisibility(View.GONE);

                    rg_timi.clearCheck();
                    radio_timi.clearCheck();
                    zaiGuanZhuBean.setZGZZLStr18("");
                    layout_timifenji.setVisibility(View.GONE);
                    zaiGuanZhuBean.setZGZZLStr19("");

                    et_dmcc.setText("");
                    et_zytime.setText("");
                    if (djz_list.size() > 0) {
                        djz_list.clear();
                        listViewAdapter1.notifyDataSetChanged();
                    }
                    zaiGuanZhuBean.setZaoYingPingGuFuJian("");
                    rg_zaitong.clearCheck();
                    et_zytime.setText("");
                    et_ktcl.setText("");
                    zaiGuanZhuBean.setKaiTongJueCe("");
                    et_blsj.setText("");
                    zaiGuanZhuBean.setJieRuZhiLiaoShiJianNeiRong("");
                    et_zttime.setText("");
                    et_zttime_moci.setText("");
                    if (nxp_list.size() > 0) {
                        nxp_list.clear();
                        listViewAdapter2.notifyDataSetChanged();
                        zaiGuanZhuBean.setZaiZaoYingPingGuFuJian("");
                    }

                    et_buliang.setText("");
                    zaiGuanZhuBean.setXueGuanZaiTong("");
                    layout_jieru.setVisibility(View.GONE);
                    zaiGuanZhuBean.setShiFouJieRuZhiLiao("0");
                }
            }
        });
        // The double-tap guard runs before anything is read, so a refused tap sends no request.
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastSaveClick()){
                    return;
                }
                savaData();
            }
        });
        // Two-column reasons grid with 5 dp spacing. bindToRecyclerView ties the adapter to
        // rv_no_jieru, whose children the 999 message later checks by index.
        noRongshuanAdapter = new NoRongshuanAdapter(R.layout.item_no_rongshuan, datas_no);
        gridLayoutManager = new GridLayoutManager(this, 2);
        SpacesItemDecoration decoration = new SpacesItemDecoration(Utilss.dip2px(this, 5), 2);
        rv_no_jieru.addItemDecoration(decoration);
        rv_no_jieru.setLayoutManager(gridLayoutManager);
        rv_no_jieru.setAdapter(noRongshuanAdapter);
        noRongshuanAdapter.bindToRecyclerView(rv_no_jieru);
        // onSelect and unSelect keep strings_no in tick order. Ticking 其他 shows the free-text
        // field; unticking it hides and empties that field.
        noRongshuanAdapter.setCheckedListener(new NoRongshuanAdapter.CheckedChangedListener() {
            @Override
            public void onSelect(String item) {
                LogUtil.d("pwm", "选择" + item);
                strings_no.add(item);
                if (item.equals("其他")) {
                    et_no_jieru.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void unSelect(String item) {
                LogUtil.d("pwm", "取消选择" + item);
                strings_no.remove(item);
                if (item.equals("其他")) {
                    et_no_jieru.setVisibility(View.GONE);
                    et_no_jieru.setText("");
                }
            }
        });
    }

    /**
     * Time of the last accepted save tap. Its initial 0 lets the first tap through.
     */
    private long saveClickTime = 0;
    /**
     * A tap within Config.SAVE_CLICK_WAIT_TIME_MS of the last accepted one is refused with a
     * toast. A refused tap does not move saveClickTime, so repeated tapping cannot extend the
     * wait.
     */
    private boolean isFastSaveClick() {
        long now = System.currentTimeMillis();
        if (now - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS){
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = now;
        return false;
    }

    private void savaData() {

        // KaiTongJueCe is rewritten from the visible text. The retrieval count goes to ZGZZLStr38
        // only when 支架取栓 is in that text; otherwise the count is emptied.
        StringBuffer stringBuffer = new StringBuffer();
        if (!et_ktcl.getText().toString().trim().equals(""))
            stringBuffer.append(et_ktcl.getText().toString().trim());
        zaiGuanZhuBean.setKaiTongJueCe(stringBuffer.toString());
        if(stringBuffer.toString().contains("支架取栓")){
            zaiGuanZhuBean.setZGZZLStr38(edittext_cishu.getText().toString()
                    .trim());
        }else {
            zaiGuanZhuBean.setZGZZLStr38("");
        }
        zaiGuanZhuBean.setZGZZL_HZID(patient.getHZID() + "");  //表ZGZZL的主键先将病人的对应主键传过来

        // Each procedure time field maps to one bean field, and empty text stores null.
        // et_shouci_xueguantime goes to ZaiZaoYingPingGuShiJian and et_moci_xueguantime to
        // ZGZZLStr31, the same fields setData reads back.
        if (et_shouci_xueguantime.getText().toString().length() > 0) { //第一次再造影
            zaiGuanZhuBean.setZaiZaoYingPingGuShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_shouci_xueguantime.getText().
                    toString()));

        } else {
            zaiGuanZhuBean.setZaiZaoYingPingGuShiJian(null);
        }

        if (et_fggcc.getText().toString().length() > 0) {
            zaiGuanZhuBean.setGouGuChuanCiKaiShiShiJian(TimeFormatUtils.StringTimeToFormatTimeString
                    (et_fggcc.getText().toString()));
        } else {
            zaiGuanZhuBean.setGouGuChuanCiKaiShiShiJian(null);
        }
        if (et_sczy.getText().toString().length() > 0) {
            zaiGuanZhuBean.setShouCiXueGuanZaoYingShiJian(TimeFormatUtils.StringTimeToFormatTimeString
                    (et_sczy.getText()
                            .toString()));
        } else {
            zaiGuanZhuBean.setShouCiXueGuanZaoYingShiJian(null);
        }
        if (et_qushuankaishi.getText().toString().length() > 0) {
            zaiGuanZhuBean.setKaiShiQuShuanShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_qushuankaishi
                    .getText().
                            toString()));
        } else {
            zaiGuanZhuBean.setKaiShiQuShuanShiJian(null);
        }
        if (et_mcxgzy.getText().toString().length() > 0) {
            zaiGuanZhuBean.setMoCiXieGuanZaoYingKaiShiShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_mcxgzy
                    .getText().
                            toString()));
        } else {
            zaiGuanZhuBean.setMoCiXieGuanZaoYingKaiShiShiJian(null);
        }
        if (et_wcqs.getText().toString().length() > 0) {
            zaiGuanZhuBean.setWanChengQuShuanShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_wcqs.getText()
                    .toString())); //完成取栓
        } else {
            zaiGuanZhuBean.setWanChengQuShuanShiJian(null);
        }
        if (et_moci_xueguantime.getText().toString().length() > 0) { //末次再通时间
            zaiGuanZhuBean.setZGZZLStr31(TimeFormatUtils.StringTimeToFormatTimeString(et_moci_xueguantime.getText().toString()));
        } else {
            zaiGuanZhuBean.setZGZZLStr31(null);
        }


        // From here on, most time fields store the formatted value with :00 appended; the fields
        // above are stored without it.
        if (et_qnkztime.getText().toString().length() > 0) {
            zaiGuanZhuBean.setZGZZLStr20(TimeFormatUtils.StringTimeToFormatTimeString(et_qnkztime.getText().toString()) + ":00");
        } else {
            zaiGuanZhuBean.setZGZZLStr20(null);
        }
        if (et_dstgtime.getText().toString().length() > 0) {
            zaiGuanZhuBean.setZGZZLStr25(TimeFormatUtils.StringTimeToFormatTimeString(et_dstgtime.getText().toString()) + ":00");
        } else {
            zaiGuanZhuBean.setZGZZLStr25(null);
        }


        // Consent times are written to both the JZ and JR fields. An empty field keeps the bean's
        // earlier value instead of storing null, and the minutes below follow the same rule.
        if (et_ksth.getText().toString().length() > 0) {
            zaiGuanZhuBean.setJZTanHuaShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_ksth.getText().toString()) + ":00");
            zaiGuanZhuBean.setJRTanHuaShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_ksth.getText().toString()) + ":00");
        }
        if (et_jsqz.getText().toString().length() > 0) {
            zaiGuanZhuBean.setJZQianZiShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_jsqz.getText().toString()) + ":00");
            zaiGuanZhuBean.setJRQianZiShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_jsqz.getText().toString()) + ":00");
        }

        if (jr_haoshi.getText().toString().length() > 0) {
            zaiGuanZhuBean.setZGZZLStr24(jr_haoshi.getText().toString());
            LogUtil.d("hwz","介入耗时"+jr_haoshi.getText().toString());
        }

        if (et_dmcc.getText().toString().length() > 0) {
            zaiGuanZhuBean.setDongMaiChuCiShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_dmcc.getText().toString()) + ":00");
        } else {
            zaiGuanZhuBean.setDongMaiChuCiShiJian(null);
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

        // The UUID is stored only when ZGZZLStr12 is empty, so an existing link to the attachment
        // table is never replaced.
        if (zaiGuanZhuBean.getZGZZLStr12() == null || TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr12())) {
            LogUtil.w("Chen", "setZGZZLStr12()-------" + TABLE_NAME + uuid);
            if (uuid != null) {
                zaiGuanZhuBean.setZGZZLStr12(uuid.toString());
            }
        }
        String items = "";

        // 选项
        if (strings_no.size() > 0) {
            // ZGZZLStr30 is the ticked reasons joined by commas, followed by a semicolon and the
            // free text if there is any. Ticking 经济原因 and 其他 with the text x gives 经济原因,其他;x, the
            // form that setData and message 999 split on the semicolon.
            for (int j = 0; j < strings_no.size(); j++) {
                if (j == 0) {
                    items = strings_no.get(j);
                } else {
                    items = items + "," + strings_no.get(j);
                }
            }
            LogUtil.d("pwm", "选项|" + items);
        }
        // 其他
        if (et_no_jieru.getText() != null && !TextUtils.isEmpty(et_no_jieru.getText())) {
            // With no ticks but some free text, the result starts with the semicolon, for example
            // ;x.
            items = items + ";" + et_no_jieru.getText();
        }

        zaiGuanZhuBean.setZGZZLStr30(items);


        // Add or update depends on the record id seen at load. The reply closes the page through
        // the ADDZGZZL or UPZGZZL case.
        if (judgeAddorUpdate == 0) {
            operationController.ADD_ZGZZL(JSON.toJSONString(zaiGuanZhuBean));
        } else if (judgeAddorUpdate == 1) {
            operationController.UPDATE_ZGZZL(JSON.toJSONString(zaiGuanZhuBean));
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }


    @Override
    protected void onDestroy() {
        // Cancels requests tagged GET_ZGZZL and removes queued messages, including a pending 999.
        // The handler also skips any message that reaches a destroyed activity.
        super.onDestroy();
        OkGo.getInstance().cancelTag("GET_ZGZZL");
        myHandler.removeCallbacksAndMessages(null);
        zaiGuanZhuBean = null;
        judgeAddorUpdate = 0;
    }

    /**
     * Compresses each file into PathUtils.getPath(); files under Luban's ignoreBy threshold of 100
     * KB are kept as they are. The batch uploads only once the success count equals the input
     * count, so it needs every file to succeed, and an empty list produces no upload.
     */
    public void compressImg(final List<File> list) {
        List<String> strings = new ArrayList<>();
        final List<File> fileList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            strings.add(list.get(i).getPath());
        }

        Luban.with(this)
                .load(strings)
                .ignoreBy(100)
                .setTargetDir(PathUtils.getPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        fileList.add(file);
                        if (fileList.size() == list.size()) {
                            // type is read when the last file finishes, so it names whichever
                            // section was picked most recently.
                            UpLoad(fileList, GuanZhuFragment.hzListBean.getHZID(), TABLE_NAME, Field, type);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }).launch();
    }


    /**
     * Dialog row adapter. It inflates ktjc_listitem when no view is recycled, sets the checkbox
     * label and state, then lets SimpleAdapter bind X_item_text on the same view.
     */
    class SetSimpleAdapter extends SimpleAdapter {

        private List<Map<String, String>> mData;

        public SetSimpleAdapter(Context context, List<Map<String, String>> data, int resource, String[] from, int[] to) {

            super(context, data, resource, from, to);
            mData = data;
        }

        @Override

        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LinearLayout.inflate(SYJieRuZhiLiaoActivity.this.getBaseContext(),
                        R.layout.ktjc_listitem, null);
            }
            CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.X_checkbox);
            checkBox.setText(mData.get(position).get("text"));
            // The checked state comes from the flag array on every bind, so notifyDataSetChanged
            // in ItemOnClick makes the rows follow the flags.
            if (select_KaiTongJueCe[position]) {
                checkBox.setChecked(true);
            } else if (!select_KaiTongJueCe[position]) {
                checkBox.setChecked(false);
            }
            // The prepared view goes to SimpleAdapter, which reuses it as convertView and binds
            // the text mapped from the key text.
            return super.getView(position, convertView, parent);
        }

    }

}
