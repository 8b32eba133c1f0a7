/*
 * Screen for entering and editing a patient's reperfusion-treatment record. It loads the record,
 * fills the form, keeps a ZaiGuanZhuBean in step with every choice, and posts the bean as JSON to
 * add or update it. Loading is asynchronous: initData asks OperationController for the record,
 * MyHandler receives it, picks add or update mode, shows it through setData and then asks
 * UploadFileController for attachments. Three horizontal image galleries (QZ, ZY, ZT) each share
 * one FuJian list with their adapter, and that list is mirrored in a "|"-joined name string on the
 * bean. The type field records which gallery the last pick or delete came from, because the
 * compress, upload and delete results read it later. Radio-group listeners show or hide dependent
 * sections, and when a parent answer turns negative they clear the child fields and bean values.
 */
package com.dormera.emr.lstd_public.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.AddGalleryAdapter;
import com.dormera.emr.lstd_public.adapter.ChuxueAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.ChuxueBean;
import com.dormera.emr.lstd_public.bean.FuJian;
import com.dormera.emr.lstd_public.bean.ZaiGuanZhuBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.controller.UploadFileController;
import com.dormera.emr.lstd_public.utils.DateTimePickDialogUtil;
import com.dormera.emr.lstd_public.utils.PathUtils;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.view.SegmentedGroup;
import com.lzy.okgo.OkGo;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.ImageMultipleWrapper;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ZaiGuanZhuActivity extends BaseActivity {

    /**
     * Table key passed to selectFile when attachments are queried and to uploadFile when new
     * images are sent, so both calls address the same attachment set for this patient.
     */
    private String TABLE_NAME = "ZaiGuanZhuZhiLiao";
    /**
     * Field name passed with every upload; the per-gallery tag (QZ, ZY, ZT) travels separately as
     * fjstr5.
     */
    private String Field="ZGZZLFuJian";

    /**
     * Single bean shared by the handler, every listener and savaData; listeners write coded values
     * into it as the user answers, and savaData adds the text-field values just before serialising
     * it. The GET handler replaces it with the loaded bean.
     */
    private ZaiGuanZhuBean zaiGuanZhuBean = new ZaiGuanZhuBean();

    /**
     * Decides in savaData whether ADD_ZGZZL or UPDATE_ZGZZL is called; the GET handler sets it to
     * 1 only when the loaded bean has a non-zero ZGZZLID.
     */
    private int judgeAddorUpdate = 0;  // 0:添加 1:更新
    /**
     * Index into R.array.qtblsj for the "other adverse event" dialog; -1 makes
     * setSingleChoiceItems open with nothing checked, and every reset of the thrombolysis section
     * puts it back to -1.
     */
    private int select_qitabl = -1;//其他不良事件下标
    /**
     * Index into content1 that preselects the adverse-event dialog; setData restores it from the
     * stored code and a "no" on intervention resets it to -1.
     */
    private int select_JieRuZhiLiaoShiJianNeiRong = -1;	// 保存接入治疗时机内容下标
    private int flag = -1; //首剂药量选择 0:0.6 1:0.9

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tanhua_shijian)
    EditText tanhua_shijian;
    @BindView(R.id.qianzi_shijian)
    EditText qianzi_shijian;
    @BindView(R.id.geiyao_shijian)   //给药时间
    EditText geiyao_shijian;

    @BindView(R.id.rg_zaitong)
    SegmentedGroup rg_zaitong;                   //血管再通
    @BindView(R.id.layout_zaitong)
    LinearLayout layout_zaitong;                 //血管再通布局时间

    @BindView(R.id.layout_zt)
    LinearLayout layout_zt;                      //时间

    @BindView(R.id.layout_zqty)
    LinearLayout layout_zqty;                 //造影评估时间

    @BindView(R.id.layout_rs_bl)
    RelativeLayout layout_rs_bl;              //经脉梗塞融栓补充布局

    @BindView(R.id.rg_rs_buliang)
    SegmentedGroup rg_rs_buliang;             //融栓补液数据

    @BindView(R.id.layout_buliangshijian)
    LinearLayout layout_buliangshijian;        //补液时间布局

    @BindView(R.id.rg_blsjlx)
    SegmentedGroup rg_blsjlx;                       //不良类型

    @BindView(R.id.rg_chuxueyz)
    SegmentedGroup rg_chuxueyz;                     //出血严重程度

    @BindView(R.id.rb_chuxue1)
    RadioButton rb_chuxue1;
    @BindView(R.id.rb_chuxue2)
    RadioButton rb_chuxue2;
    @BindView(R.id.rb_chuxue3)
    RadioButton rb_chuxue3;

    @BindView(R.id.et_chuxue)
    EditText et_chuxue;                             //出血类型

    @BindView(R.id.layout_rongshuan_buliang)
    LinearLayout layout_rongshuan_buliang;          //融栓不良事件布局

    @BindView(R.id.rg_hebing)
    SegmentedGroup rg_hebing;                       //是否转化

    @BindView(R.id.layout_blqt)
    LinearLayout layout_blqt;                       //其他不良事件布局

    @BindView(R.id.et_blqt)
    EditText et_blqt;                               //其他不良

    @BindView(R.id.layout_dxg)
    RelativeLayout layout_dxg;                      //大血管接入布局

    @BindView(R.id.layout_daxueguan)
    LinearLayout layout_daxueguan;

    @BindView(R.id.layout_daxueguan_buliang)
    LinearLayout layout_daxueguan_buliang;          //大血管补液布局

    @BindView(R.id.rg_daxueguan_buliang)
    SegmentedGroup rg_daxueguan_buliang;            //大血管补液数据

    @BindView(R.id.rl_dxgbuliang)
    RelativeLayout rl_dxgbuliang ;                   //大血管

    @BindView(R.id.et_buliang)
    EditText et_buliang;                             //接入治疗时间

    @BindView(R.id.et_blsj)
    EditText et_blsj;                                //不良事件

    @BindView(R.id.rb_daxueguan_buliang_yes)
    RadioButton rb_daxueguan_buliang_yes;
    @BindView(R.id.rb_rs_yes)
    RadioButton rb_rs_yes;
    @BindView(R.id.rb_rs_no)
    RadioButton rb_rs_no;

    @BindView(R.id.rg_daxueguan)
    SegmentedGroup rg_daxueguan;         //大血管数据

    @BindView(R.id.layout_rtpa)          // rt-pa
            LinearLayout layout_rtpa;

    @BindView(R.id.et_zttime)
    EditText et_zttime;                 //再造时间

    @BindView(R.id.layout_niaojimei)
    LinearLayout layout_niaojimei;       // 尿激酶

    @BindView(R.id.et_zytime)
    EditText et_zytime;                  //造影评估时间

    //用药内容
    @BindView(R.id.rg_yongyao)
    SegmentedGroup rg_yongyao;

    @BindView(R.id.layout_jingmai)     //静脉溶栓
            RelativeLayout layout_jingmai;
    @BindView(R.id.rg_jingmai)
    SegmentedGroup rg_jingmai;

    @BindView(R.id.layout_rongshuan)    //静脉溶栓内容
            LinearLayout layout_rongshuan;

    @BindView(R.id.rg_jieru)
    SegmentedGroup rg_jieru;      //接入治疗
    @BindView(R.id.layout_jieru)
    LinearLayout layout_jieru;

    @BindView(R.id.et_ktcl)
    EditText et_ktcl;                   //开通策略

    /**
     * One flag per entry of content, in the same order; the multi-choice dialog toggles these
     * flags in place and its OK button rebuilds the ";"-joined text from them.
     */
    private boolean[] select_KaiTongJueCe;       //保存开通策略内容

    @BindView(R.id.et_rsblsjsj)
    EditText et_rsblsjsj;        //融栓不良事件时间
    @BindView(R.id.et_dmcc)
    EditText et_dmcc;             // 动脉初次
    @BindView(R.id.et_tizhong)
    EditText et_tizhong;        // 体重

    @BindView(R.id.zongjiliang)
    EditText zongjiliang;        //总剂量

    @BindView(R.id.btn_save)
    TextView btn_save;          // 保存

    @BindView(R.id.juece_zhiqingtongyi)
    RecyclerView listView;

    @BindView(R.id.juece_zhiqingtongyi1)
    RecyclerView listView1;

    @BindView(R.id.juece_zhiqingtongyi2)
    RecyclerView listView2;

    @BindView(R.id.rg_rsjj)
    SegmentedGroup rg_rsjj;                //融栓解机

    @BindView(R.id.et_niaojimei)
    EditText et_niaojimei;               //尿激酶

    @BindView(R.id.rb_rtpa)
    RadioButton rb_rtpa;
    @BindView(R.id.rb_niao)
    RadioButton rb_niao;

    @BindView(R.id.rb_jieru_yes)
    RadioButton rb_jieru_yes;

    @BindView(R.id.rb_daxueguan_yes)
    RadioButton rb_daxueguan_yes;

    @BindView(R.id.rb_hb1)
    RadioButton rb_hb1;
    @BindView(R.id.rb_hb2)
    RadioButton rb_hb2;

    @BindView(R.id.midu)
    SegmentedGroup midu;
    @BindView(R.id.midu1)
    RadioButton midu1;      //0.6
    @BindView(R.id.midu2)
    RadioButton midu2;      //0.9

    @BindView(R.id.jianyi_jiliang)
    TextView jianyi_jiliang;      //建议剂量

    @BindView(R.id.rb_rs_bl_yes)
    RadioButton rb_rs_bl_yes;

    @BindView(R.id.rb_rs_bl_no)
    RadioButton rb_rs_bl_no;

    /**
     * Gallery tag of the last image action, one of "QZ", "ZY" or "ZT". The click handlers set it
     * before selectImage or deleteFujian, and compressImg, the ADDFUJIAN handler and the DELETEFJ
     * handler read it afterwards to choose the list and the tag.
     */
    private String type;                // 用于判断选中图片的类别

    private ArrayList<AlbumFile> mAlbumFiles;           //存放选择图片数据
    /**
     * Files picked in the latest album session; it is cleared at the start of each result, so only
     * the newest selection is compressed and uploaded.
     */
    private List<File> fuJiansList;                     //保存上传图片

    /**
     * Backs listViewAdapter; the adapter keeps this same list object, so entries are added and
     * removed in place and the handler only calls notifyDataSetChanged.
     */
    private List<FuJian> xcg_list;                    //知情同意图片
    /**
     * Backs listViewAdapter2; a "no" on recanalisation or on intervention clears it together with
     * the ZaiZaoYingPingGuFuJian string.
     */
    private List<FuJian> nxp_list;                    //血管再通图片

    /**
     * Backs listViewAdapter1; a "no" on intervention clears it and empties the ZaoYingPingGuFuJian
     * string.
     */
    private List<FuJian> djz_list;                    //造影评估图片

    private AddGalleryAdapter listViewAdapter;      //知情同意列表  adapter
    private AddGalleryAdapter listViewAdapter1;      //造影评估列表  adapter
    private AddGalleryAdapter listViewAdapter2;      //血管再通列表  adapter

    private OperationController operationController;      // 操作会话的业务类，处理相关数据逻辑
    private UploadFileController uploadFileController;    //文件上传


    // 开通策略内容
    final String[] content = {"静脉溶栓","动脉溶栓","支架","保守治疗","放弃治疗"};

    /**
     * The position of each entry is what gets stored in JieRuZhiLiaoShiJianNeiRong, so reordering
     * these entries would change how saved records are read back.
     */
    final String[] content1 = {"下游栓塞","新流域栓塞","脑实质出血","蛛网膜下腔出血","动脉夹层","其他"};// 不良事件内容

    /**
     * Created during field initialisation on the main thread, so controller results posted to it
     * are handled on the UI thread and may touch views directly.
     */
    private MyHandler mHandler = new MyHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "再灌注治疗");
        // Allocated before loading starts, because setData marks entries in it by content position
        // and the strategy dialog reads it; new booleans default to false, which means nothing is
        // selected.
        select_KaiTongJueCe = new boolean[content.length];    // 按内容长度初始化，默认全为false
        // initData must run first: it creates the lists that initView hands to the adapters, and
        // it starts the request whose result arrives later through MyHandler.
        initData();
        initView();

        // The form is locked only when the record's HZState is non-empty and is none of "0", "2"
        // or "5", and Config.isCanEdit is false. In that case every view is disabled and a tap on
        // the toolbar closes the screen.
        if (!StringUtil.isEmpty(patient.getHZState()) && !patient.getHZState().equals("0") && !patient.getHZState().equals("2") && !patient.getHZState().equals("5")) {
            if (!Config.isCanEdit) {
                setAllViewNotEndable(null);
                toolbar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
        }
    }

    private void initData() {

        // These lists must exist before initView, since each adapter is built over one of them and
        // later changes are made to the same objects.
        xcg_list = new ArrayList<>();
        nxp_list = new ArrayList<>();
        djz_list = new ArrayList<>();
        mAlbumFiles = new ArrayList<>();          //图片
        fuJiansList = new ArrayList<>();          //上传文件


        // Both controllers report back through mHandler, so every network result below ends up in
        // MyHandler.handleMessage.
        operationController = new OperationController(mHandler, this);
        uploadFileController = new UploadFileController(mHandler, this);


        //取得再灌注治疗数据
        operationController.GET_ZGZZL(patient.getHZID());
    }


    /**
     * Dispatches controller results by msg.what: the record load, add or update success,
     * attachment query, attachment delete and attachment upload. It reads and writes the
     * activity's fields directly.
     */
    private static class MyHandler extends Handler {

        private final WeakReference<ZaiGuanZhuActivity> mActivity;
        private ZaiGuanZhuActivity activity;

        private MyHandler(ZaiGuanZhuActivity activity) {
            this.mActivity = new WeakReference<>(activity);
            this.activity = mActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {

            // A null activity makes every message a no-op.
            if (activity == null) {
                return;
            }

            switch (msg.what) {

                // Stores the loaded bean first, because the attachment query started on the next
                // line is answered by SELECTFJ_SUCCESS, which reads the attachment name strings
                // from that bean.
                case HandlerCode.GETZGZZL_SUCCESS: {    //再灌注治疗取得

                    activity.zaiGuanZhuBean = (ZaiGuanZhuBean) msg.obj;     //再灌注治疗赋值
                    //查询附件
                    activity.uploadFileController.selectFile(activity.patient.getHZID(), activity.TABLE_NAME);

                    // ZGZZLID 0 means the server has no saved record yet, so the form stays empty
                    // and a later save is an add. A non-zero id switches to update and fills the
                    // form. A null result is replaced by an empty bean so later listeners and
                    // savaData have an object to write into.
                    if (activity.zaiGuanZhuBean != null) {
                        // 取值后进行判断 ZGZZLID
                        if (activity.zaiGuanZhuBean.getZGZZLID() == 0) {// 添加
                            activity.judgeAddorUpdate = 0;
                        } else {// 更新
                            activity.judgeAddorUpdate = 1;
                            activity.setData(activity.zaiGuanZhuBean);
                        }
                    } else {
                        activity.zaiGuanZhuBean = new ZaiGuanZhuBean();
                        activity.judgeAddorUpdate = 0;
                    }
                    break;
                }
                // Add and update success are handled the same way: confirm, return RESULT_OK with
                // the incoming intent to the caller, and close the screen.
                case HandlerCode.ADDZGZZL_SUCCESS:        //添加再灌注治疗
                case HandlerCode.UPZGZZL_SUCCESS: {    //更新再灌注治疗

                    ToastUtil.show(activity, "执行成功", Toast.LENGTH_SHORT);
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
                }
                // Each returned attachment is kept only if its tag-plus-name key appears in the
                // matching bean string. For example, an item with FJStr5 "ZY" and FJStr1 "x" joins
                // djz_list only when ZaoYingPingGuFuJian contains "ZY_x". Tags other than QZ, ZT
                // and ZY are ignored.
                case HandlerCode.SELECTFJ_SUCCESS: { // 查询附件结果 msg.obj List<FuJian>
                    if (msg.obj != null) {
                        List<FuJian> fuJianList = (List<FuJian>) msg.obj;
                        if (fuJianList.size() > 0) {
                            for (int i = 0; i < fuJianList.size(); i++) {
                                String fjstr5 = fuJianList.get(i).getFJStr5();      // 类型

                                String strqz = activity.zaiGuanZhuBean.getJZQianZiFuJian();
                                String strzy = activity.zaiGuanZhuBean.getZaoYingPingGuFuJian();
                                String strzt = activity.zaiGuanZhuBean.getZaiZaoYingPingGuFuJian();

                                // If FJStr5 is null, this switch on the string throws a
                                // NullPointerException, so every attachment returned here is
                                // expected to carry a tag.
                                switch (fjstr5) {
                                    case "QZ":
                                        if (strqz != null && !TextUtils.isEmpty(strqz)) {
                                            if (strqz.contains(fjstr5 + "_" + fuJianList.get(i).getFJStr1())) {        // 已经上传到服务器的图片名称(如 QZ_a|QZ_b)
                                                activity.xcg_list.add(fuJianList.get(i));
                                            }
                                        }
                                        break;

                                    case "ZT":
                                        if (strzt != null && !TextUtils.isEmpty(strzt)) {
                                            if (strzt.contains(fjstr5 + "_" + fuJianList.get(i).getFJStr1())) {
                                                activity.nxp_list.add(fuJianList.get(i));
                                            }
                                        }
                                        break;
                                    case "ZY":
                                        if (strzy != null && !TextUtils.isEmpty(strzy)) {
                                            if (strzy.contains(fjstr5 + "_" + fuJianList.get(i).getFJStr1())) {
                                                activity.djz_list.add(fuJianList.get(i));
                                            }
                                        }
                                        break;
                                }
                            }

                            // Adapters are refreshed only for lists that gained entries; the lists
                            // start empty and this query runs once per load.
                            if (activity.xcg_list.size() > 0) {
                                activity.listViewAdapter.notifyDataSetChanged();
                            }
                            if (activity.djz_list.size() > 0) {
                                activity.listViewAdapter1.notifyDataSetChanged();
                            }
                            if (activity.nxp_list.size() > 0) {
                                activity.listViewAdapter2.notifyDataSetChanged();
                            }
                        }
                    }

                    break;
                }

                // The gallery is chosen from activity.type, which the long-press set before the
                // dialog. The matching bean string is emptied, the first list item whose FJStr1
                // equals the deleted name is removed, and the string is rebuilt from the remaining
                // items.
                case HandlerCode.DELETEFJ_SUCCESS: { // msg.obj 图片名称	，更新图片ui
                    if (msg.obj != null) {
                        String fuJianMingCheng = (String) msg.obj;
                        switch (activity.type) {
                            case "QZ": {
                                activity.zaiGuanZhuBean.setJZQianZiFuJian("");
                                activity.zaiGuanZhuBean.setJRQianZiFuJian("");
                                activity.zaiGuanZhuBean.setRSQianZiFuJian("");
                                // 删除已选择图片列表
                                for (int i = 0; i < activity.xcg_list.size(); i++) {
                                    FuJian fuJian = activity.xcg_list.get(i);
                                    if (fuJian.getFJStr1().equals(fuJianMingCheng)) {
                                        activity.xcg_list.remove(fuJian);
                                        break;
                                    }
                                }
                                // Rebuilds the name string from each remaining item's FJMingCheng
                                // up to its first ".", joined with "|". For example, remaining
                                // "QZ_a.jpg" and "QZ_b.png" give "QZ_a|QZ_b". A name without "."
                                // makes indexOf return -1, and substring then throws.
                                for (int i = 0; i < activity.xcg_list.size(); i++) {
                                    FuJian fuJian = activity.xcg_list.get(i);
                                    if (activity.zaiGuanZhuBean.getJZQianZiFuJian() != null && !TextUtils.isEmpty(activity.zaiGuanZhuBean.getJZQianZiFuJian())) {
                                        String mingcheng = fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf("."));
                                        activity.zaiGuanZhuBean.setJZQianZiFuJian(activity.zaiGuanZhuBean.getJZQianZiFuJian()
                                                + "|" + mingcheng);
                                    } else {
                                        String mingcheng = fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf("."));
                                        activity.zaiGuanZhuBean.setJZQianZiFuJian(mingcheng);
                                    }
                                }
                                // The consent images are stored under three bean fields, so after
                                // the rebuild the JZ string is copied into the JR and RS fields to
                                // keep all three equal.
                                activity.zaiGuanZhuBean.setJRQianZiFuJian(activity.zaiGuanZhuBean.getJZQianZiFuJian());
                                activity.zaiGuanZhuBean.setRSQianZiFuJian(activity.zaiGuanZhuBean.getJZQianZiFuJian());
                                activity.listViewAdapter.notifyDataSetChanged();
                                break;
                            }

                            case "ZT": {
                                activity.zaiGuanZhuBean.setZaiZaoYingPingGuFuJian("");
                                for (int i = 0; i < activity.nxp_list.size(); i++) {
                                    FuJian fuJian = activity.nxp_list.get(i);
                                    if (fuJian.getFJStr1().equals(fuJianMingCheng)) {
                                        activity.nxp_list.remove(fuJian);
                                        break;
                                    }
                                }
                                for (int i = 0; i < activity.nxp_list.size(); i++) {
                                    FuJian fuJian = activity.nxp_list.get(i);
                                    if (activity.zaiGuanZhuBean.getZaiZaoYingPingGuFuJian() != null && !TextUtils.isEmpty(activity.zaiGuanZhuBean.getZaiZaoYingPingGuFuJian())) {
                                        String strfujian = fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf("."));
                                        activity.zaiGuanZhuBean.setZaiZaoYingPingGuFuJian(activity.zaiGuanZhuBean.getZaiZaoYingPingGuFuJian()
                                                + "|" + strfujian);
                                    } else {
                                        String strfujian = fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf("."));
                                        activity.zaiGuanZhuBean.setZaiZaoYingPingGuFuJian(strfujian);
                                    }
                                }
                                activity.listViewAdapter2.notifyDataSetChanged();
                                break;
                            }

                            case "ZY": {
                                activity.zaiGuanZhuBean.setZaoYingPingGuFuJian("");
                                for (int i = 0; i < activity.djz_list.size(); i++) {
                                    FuJian fuJian = activity.djz_list.get(i);
                                    if (fuJian.getFJStr1().equals(fuJianMingCheng)) {
                                        activity.djz_list.remove(fuJian);
                                        break;
                                    }
                                }
                                for (int i = 0; i < activity.djz_list.size(); i++) {
                                    FuJian fuJian = activity.djz_list.get(i);
                                    if (activity.zaiGuanZhuBean.getZaoYingPingGuFuJian() != null && !TextUtils.isEmpty(activity.zaiGuanZhuBean.getZaoYingPingGuFuJian())) {
                                        String strfujian = fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf("."));
                                        activity.zaiGuanZhuBean.setZaoYingPingGuFuJian(activity.zaiGuanZhuBean.getZaoYingPingGuFuJian()
                                                + "|" + strfujian);
                                    } else {
                                        String strfujian = fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf("."));
                                        activity.zaiGuanZhuBean.setZaoYingPingGuFuJian(strfujian);
                                    }
                                }
                                activity.listViewAdapter1.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                }
                break;

                // Each uploaded file's base name (FJMingCheng up to the first ".") is routed by
                // the tag inside it, not by type. It starts the bean string when no name with that
                // tag is there yet; otherwise it is appended after "|". The whole batch is then
                // added to the gallery that type names.
                case HandlerCode.ADDFUJIAN_SUCCESS: { // 上传成功 msg.obj List<FuJian>
                    List<FuJian> list = (List<FuJian>) msg.obj;
                    for (int i = 0; i < list.size(); i++) {
                        FuJian fuJian = list.get(i);
                        //判断对象是否是null 或者空字符串
                        String strfujian = "";
                        if (fuJian != null) {
                            // A null entry leaves strfujian empty, so it matches none of the tag
                            // checks below and only the bean strings are skipped for it.
                            strfujian = fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf("."));
                        }
                        if (strfujian != null && strfujian.indexOf("QZ_") > -1) {
                            String strwussss = "";
                            if (activity.zaiGuanZhuBean.getJZQianZiFuJian() != null) {
                                strwussss = activity.zaiGuanZhuBean.getJZQianZiFuJian();
                            }
                            // When the string holds no "QZ_" yet, the new name replaces whatever
                            // is there. For example, null or "" becomes "QZ_a". The same value is
                            // written to the JZ, JR and RS consent fields.
                            if (strwussss.indexOf("QZ_") < 0) {
                                activity.zaiGuanZhuBean.setJZQianZiFuJian(strfujian);
                                activity.zaiGuanZhuBean.setJRQianZiFuJian(strfujian);
                                activity.zaiGuanZhuBean.setRSQianZiFuJian(strfujian);
                            } else {
                                activity.zaiGuanZhuBean.setJZQianZiFuJian(strwussss + "|" + strfujian);
                                activity.zaiGuanZhuBean.setJRQianZiFuJian(strwussss + "|" + strfujian);
                                activity.zaiGuanZhuBean.setRSQianZiFuJian(strwussss + "|" + strfujian);
                            }
                        } else if (strfujian != null && strfujian.indexOf("ZY_") > -1) {
                            String strwussss = "";
                            if (activity.zaiGuanZhuBean.getZaoYingPingGuFuJian() != null) {
                                strwussss = activity.zaiGuanZhuBean.getZaoYingPingGuFuJian();
                            }
                            // The first angiography image also stamps et_zytime with the current
                            // time. Later images leave the time the user sees unchanged.
                            if (strwussss.indexOf("ZY_") < 0) {
                                // 首张图片上传时记录造影评估时间
                                activity.et_zytime.setText(TimeFormatUtils.getTimeStr());
                                activity.zaiGuanZhuBean.setZaoYingPingGuFuJian(strfujian);
                            } else {
                                activity.zaiGuanZhuBean.setZaoYingPingGuFuJian(strwussss + "|" + strfujian);
                            }
                        } else if (strfujian != null && strfujian.indexOf("ZT_") > -1) {
                            String strwussss = "";
                            if (activity.zaiGuanZhuBean.getZaiZaoYingPingGuFuJian() != null) {
                                strwussss = activity.zaiGuanZhuBean.getZaiZaoYingPingGuFuJian();
                            }
                            if (strwussss.indexOf("ZT_") < 0) {
                                // 首张图片上传时记录再通评估时间
                                activity.et_zttime.setText(TimeFormatUtils.getTimeStr());
                                activity.zaiGuanZhuBean.setZaiZaoYingPingGuFuJian(strfujian);
                            } else {
                                activity.zaiGuanZhuBean.setZaiZaoYingPingGuFuJian(strwussss + "|" + strfujian);
                            }
                        }
                    }
                    // The received list is appended as a whole to the gallery picked by type,
                    // which was set when the add tile was tapped; an unknown type adds nothing to
                    // any gallery.
                    switch (activity.type) {
                        case "QZ":
                            activity.xcg_list.addAll(list);
                            if (activity.xcg_list.size() > 0) {
                                activity.listViewAdapter.notifyDataSetChanged();
                            }
                            break;

                        case "ZT":
                            activity.nxp_list.addAll(list);
                            if (activity.nxp_list.size() > 0) {
                                activity.listViewAdapter2.notifyDataSetChanged();
                            }
                            break;

                        case "ZY":
                            activity.djz_list.addAll(list);
                            if (activity.djz_list.size() > 0) {
                                activity.listViewAdapter1.notifyDataSetChanged();
                            }
                            break;
                    }
                    break;
                }
            }
        }
    }

    // 再灌注治疗数据回显
    private void setData(ZaiGuanZhuBean zaiGuanZhuBean) {

        // Runs only from the GET handler, after initView has attached every listener, so each
        // setChecked below fires its group's listener as if the user had tapped. Those listeners
        // write the bean and can show, hide or clear other fields, so the order of the blocks
        // decides what stays on screen.
        if (zaiGuanZhuBean.getJZTanHuaShiJian().toString() != null && !zaiGuanZhuBean.getJZTanHuaShiJian().toString().equals("")) {
            // 1970 表示未填写
            if (zaiGuanZhuBean.getJZTanHuaShiJian().toString().contains("1970")) {
                tanhua_shijian.setText("");
            } else {
                tanhua_shijian.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getJZTanHuaShiJian()));
            }
        }
        if (zaiGuanZhuBean.getJZQianZiShiJian().toString() != null && !zaiGuanZhuBean.getJZQianZiShiJian().toString().equals("")) {
            // 1970 表示未填写
            if (zaiGuanZhuBean.getJZQianZiShiJian().toString().contains("1970")) {
                qianzi_shijian.setText("");
            } else {
                qianzi_shijian.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getJZQianZiShiJian()));
            }
        }

        if (!TextUtils.isEmpty(zaiGuanZhuBean.getShouJiGeiYaoTime())) {
            // 1970 表示未填写
            if (zaiGuanZhuBean.getShouJiGeiYaoTime().toString().contains("1970")) {
                geiyao_shijian.setText("");
            } else {
                geiyao_shijian.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getShouJiGeiYaoTime()));
            }
        }

        if (!TextUtils.isEmpty(zaiGuanZhuBean.getDongMaiChuCiShiJian())) {
            // 1970 表示未填写
            if (zaiGuanZhuBean.getDongMaiChuCiShiJian().toString().contains("1970")) {
                et_dmcc.setText("");
            } else {
                et_dmcc.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getDongMaiChuCiShiJian()));
            }
        }

        if (!TextUtils.isEmpty(zaiGuanZhuBean.getZaiZaoYingPingGuShiJian())) {
            // 1970 表示未填写
            if (zaiGuanZhuBean.getZaiZaoYingPingGuShiJian().toString().contains("1970")) {
                et_zttime.setText("");
            } else {
                et_zttime.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getZaiZaoYingPingGuShiJian()));
            }

        }

        // 出血严重程度
        if (zaiGuanZhuBean.getChuXueYanZhongChengDu() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getChuXueYanZhongChengDu())) {
            // The stored codes "0", "1" and "2" are the child positions in rg_chuxueyz, matching
            // the codes its listener writes for rb_chuxue1 to rb_chuxue3.
            if (zaiGuanZhuBean.getChuXueYanZhongChengDu().equals("0"))
                ((RadioButton) rg_chuxueyz.getChildAt(0)).setChecked(true);
            else if (zaiGuanZhuBean.getChuXueYanZhongChengDu().equals("1")) {
                ((RadioButton) rg_chuxueyz.getChildAt(1)).setChecked(true);
            } else if (zaiGuanZhuBean.getChuXueYanZhongChengDu().equals("2")) {
                ((RadioButton) rg_chuxueyz.getChildAt(2)).setChecked(true);
            }
        }

        // 融栓解机
        if (zaiGuanZhuBean.getZGZZLStr2() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr2())) {
            if (zaiGuanZhuBean.getZGZZLStr2().equals("是"))
                ((RadioButton) rg_rsjj.getChildAt(0)).setChecked(true);
            else if (zaiGuanZhuBean.getZGZZLStr2().equals("否")) {
                ((RadioButton) rg_rsjj.getChildAt(1)).setChecked(true);
            }
        }

        if (!TextUtils.isEmpty(zaiGuanZhuBean.getZaoYingPingGuShiJian())) {
            // 1970 表示未填写
            if (zaiGuanZhuBean.getZaoYingPingGuShiJian().toString().contains("1970")) {
                et_zytime.setText("");
            } else {
                et_zytime.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getZaoYingPingGuShiJian()));
            }
        }

        if (!TextUtils.isEmpty(zaiGuanZhuBean.getJieRuZhiLiaoShiJianShiJian())) {
            // 1970 表示未填写
            if (zaiGuanZhuBean.getJieRuZhiLiaoShiJianShiJian().toString().contains("1970")) {
                et_buliang.setText("");
            } else {
                et_buliang.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getJieRuZhiLiaoShiJianShiJian()));
            }
        }

        if (!TextUtils.isEmpty(zaiGuanZhuBean.getJingMaiBuLiangShiJianShiJian())) {
            // 1970 表示未填写
            if (zaiGuanZhuBean.getJingMaiBuLiangShiJianShiJian().toString().contains("1970")) {
                et_rsblsjsj.setText("");
            } else {
                et_rsblsjsj.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getJingMaiBuLiangShiJianShiJian()));
            }
        }

        // Weight is filled before the dose radio is checked further down, so the midu listener
        // finds a weight and computes the suggested dose when the saved choice is restored.
        et_tizhong.setText(zaiGuanZhuBean.getHuanZheTiZhong());
        zongjiliang.setText(zaiGuanZhuBean.getGeiYaoJiLiang());

        et_niaojimei.setText(zaiGuanZhuBean.getZGZZLStr1());   //尿激酶内容

        // 出血类型
        if (zaiGuanZhuBean.getChuXueLeiXing() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getChuXueLeiXing())) {
            // The codes "0" to "6" are positions in the bleeding-type list built in initView,
            // whose dialog stores the tapped index. Both must keep the same order.
            switch (zaiGuanZhuBean.getChuXueLeiXing()) {
                case "0":
                    et_chuxue.setText("HI-1型");
                    break;
                case "1":
                    et_chuxue.setText("HI-2型");
                    break;
                case "2":
                    et_chuxue.setText("PH-1型");
                    break;
                case "3":
                    et_chuxue.setText("PH-2型");
                    break;
                case "4":
                    et_chuxue.setText("SAH-2型");
                    break;
                case "5":
                    et_chuxue.setText("PHr-1型");
                    break;
                case "6":
                    et_chuxue.setText("PHr-2型");
                    break;
            }
        }
        // 其他不良事件
        if (zaiGuanZhuBean.getJingMaiQiTaShiJian() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getJingMaiQiTaShiJian())) {

            // The stored value is a position in R.array.qtblsj. A non-numeric value makes parseInt
            // throw, and a position past the array's end makes the lookup throw.
            int pos = Integer.parseInt(zaiGuanZhuBean.getJingMaiQiTaShiJian());

            String strTemp = getResources().getStringArray(R.array.qtblsj)[pos];
            select_qitabl = pos;
            et_blqt.setText(strTemp);
        }
        // 开通策略
        if (zaiGuanZhuBean.getKaiTongJueCe() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getKaiTongJueCe())) {
            // Marks each content entry that appears among the ";"-separated parts and rebuilds the
            // text in content order. For example, "支架;静脉溶栓;" checks positions 0 and 2 and shows
            // "静脉溶栓;支架;". Parts that match no entry are dropped.
            String[] strings = zaiGuanZhuBean.getKaiTongJueCe().split(";");
            StringBuilder builder = new StringBuilder();

            for (int i = 0; i < content.length; i++) {  //保存内容 外层循环
                for (int j = 0; j < strings.length; j++) {
                    if (strings[j] != null && !TextUtils.isEmpty(strings[j]) && strings[j].equals(content[i])) {
                        select_KaiTongJueCe[i] = true;  // 选中的打上勾
                        builder.append(content[i] + ";");
                    }
                }
            }
            et_ktcl.setText(builder.toString());
        }

        //接入治疗时机内容
        if (zaiGuanZhuBean.getJieRuZhiLiaoShiJianNeiRong() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getJieRuZhiLiaoShiJianNeiRong())) {
            // Restores both the text and the dialog preselection from the stored content1
            // position.
            int pos = Integer.parseInt(zaiGuanZhuBean.getJieRuZhiLiaoShiJianNeiRong());
            select_JieRuZhiLiaoShiJianNeiRong = pos;
            et_blsj.setText(content1[pos]);
        }

        //静脉融栓情况
        if (zaiGuanZhuBean.getIsJingMaiRongShuan() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getIsJingMaiRongShuan())) {
            // "1" checks rb_rs_yes and opens the thrombolysis sections. Any other value checks
            // rb_rs_no, whose rg_jingmai listener then clears the thrombolysis fields, including
            // the administration time and weight filled above.
            if (zaiGuanZhuBean.getIsJingMaiRongShuan().equals("1")) {
                rb_rs_yes.setChecked(true);
                layout_rongshuan.setVisibility(View.VISIBLE);
                layout_rs_bl.setVisibility(View.VISIBLE);
            } else {
                rb_rs_no.setChecked(true);
                layout_rongshuan.setVisibility(View.GONE);
            }
        }

        // 是否出血转化
        if (zaiGuanZhuBean.getShiFouChuXueZhuanHua() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getShiFouChuXueZhuanHua())) {
            if (zaiGuanZhuBean.getShiFouChuXueZhuanHua().equals("1")) {
                rb_hb1.setChecked(true);
            } else {
                rb_hb2.setChecked(true);
            }
        }

        // 0.6还是0.9
        if (zaiGuanZhuBean.getShouJiYaoLiang() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getShouJiYaoLiang())) {
            // The bean and the radio use opposite orders: "1" selects the first child (0.6 per kg,
            // the code midu1's listener writes), and any other value selects the second (0.9).
            if (zaiGuanZhuBean.getShouJiYaoLiang().equals("1"))    // 0.6
                ((RadioButton) midu.getChildAt(0)).setChecked(true);
            else {
                ((RadioButton) midu.getChildAt(1)).setChecked(true);
            }
        }

        // 血管再通
        if (zaiGuanZhuBean.getXueGuanZaiTong() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getXueGuanZaiTong())) {
            // The rg_zaitong listener stores "0" for the recanalised button and "1" for the other,
            // so "1" checks child 1. That listener also clears et_zttime and the ZT gallery when
            // the negative answer is chosen.
            if (zaiGuanZhuBean.getXueGuanZaiTong().equals("1")) {
                ((RadioButton) rg_zaitong.getChildAt(1)).setChecked(true);
            } else {
                ((RadioButton) rg_zaitong.getChildAt(0)).setChecked(true);
            }
        }

        // 经脉不良事件类型
        if (zaiGuanZhuBean.getJingMaiBuLiangShiJianLeiXing() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getJingMaiBuLiangShiJianLeiXing())) {
            if (zaiGuanZhuBean.getJingMaiBuLiangShiJianLeiXing().equals("0")) {
                ((RadioButton) rg_blsjlx.getChildAt(0)).setChecked(true);
                layout_rongshuan_buliang.setVisibility(View.VISIBLE);
                layout_blqt.setVisibility(View.GONE);
            } else if (zaiGuanZhuBean.getJingMaiBuLiangShiJianLeiXing().equals("1")) {
                ((RadioButton) rg_blsjlx.getChildAt(1)).setChecked(true);
                layout_rongshuan_buliang.setVisibility(View.GONE);
                layout_blqt.setVisibility(View.VISIBLE);
            }
        }

        // 是否大血管闭塞
        if (zaiGuanZhuBean.getShiFouDaXueGuanBiSai() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getShiFouDaXueGuanBiSai())) {
            // Without a stored answer, both dependent intervention layouts stay hidden.
            if (zaiGuanZhuBean.getShiFouDaXueGuanBiSai().equals("1")) { //选中布局
                ((RadioButton) rg_daxueguan.getChildAt(0)).setChecked(true);
            } else {
                ((RadioButton) rg_daxueguan.getChildAt(1)).setChecked(true);
            }
        } else {
            layout_daxueguan_buliang.setVisibility(View.GONE);
            rl_dxgbuliang.setVisibility(View.GONE);
        }

        // 是否接入治疗
        if (zaiGuanZhuBean.getShiFouJieRuZhiLiao() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getShiFouJieRuZhiLiao())) {
            // "1" opens the intervention section. Any other value triggers the rg_jieru "no"
            // branch, which clears the intervention times, strategy, galleries and the answers
            // restored earlier in this method.
            if (zaiGuanZhuBean.getShiFouJieRuZhiLiao().equals("1")) { //选中布局
                ((RadioButton) rg_jieru.getChildAt(0)).setChecked(true);
                layout_jieru.setVisibility(View.VISIBLE);
            } else {
                ((RadioButton) rg_jieru.getChildAt(1)).setChecked(true);
                layout_jieru.setVisibility(View.GONE);
            }
        }

        // 接入治疗是否补液
        if (zaiGuanZhuBean.getJieRuZhiLiaoShiJian() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getJieRuZhiLiaoShiJian())) {
            if (zaiGuanZhuBean.getJieRuZhiLiaoShiJian().equals("1")) { //选中布局
                ((RadioButton) rg_daxueguan_buliang.getChildAt(0)).setChecked(true);
            } else {
                ((RadioButton) rg_daxueguan_buliang.getChildAt(1)).setChecked(true);
                layout_daxueguan_buliang.setVisibility(View.GONE);

            }
        }

        // 经脉不良事件补液
        if (zaiGuanZhuBean.getJingMaiBuLiangShiJian() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getJingMaiBuLiangShiJian())) {
            if (zaiGuanZhuBean.getJingMaiBuLiangShiJian().equals("1")) { // 选中布局
                rb_rs_bl_yes.setChecked(true);
            } else {
                rb_rs_bl_no.setChecked(true);
                layout_rongshuan_buliang.setVisibility(View.GONE);

            }
        }

        // 融栓药物
        if (zaiGuanZhuBean.getRongShuanYaoWu() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getRongShuanYaoWu())) {
            if (zaiGuanZhuBean.getRongShuanYaoWu().equals("rt-PA")) {
                rb_rtpa.setChecked(true);
            } else {
                rb_niao.setChecked(true);
            }
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_zai_guan_zhu;
    }


    /**
     * Wires the three galleries to their lists, attaches the date pickers, pick dialogs and radio
     * listeners that keep the bean in step with the form, and hooks the save button. Everything
     * here must run before setData, since setData relies on these listeners.
     */
    private void initView() {

        //初始化图片列表 adapter
        listViewAdapter = new AddGalleryAdapter(this, xcg_list);
        // Adapter-to-list mapping: listViewAdapter shows xcg_list (QZ), listViewAdapter1 shows
        // djz_list (ZY), listViewAdapter2 shows nxp_list (ZT). The handler refreshes them by these
        // pairs.
        listView.setAdapter(listViewAdapter);
        listViewAdapter1 = new AddGalleryAdapter(this, djz_list);
        listView1.setAdapter(listViewAdapter1);

        listViewAdapter2 = new AddGalleryAdapter(this, nxp_list);
        listView2.setAdapter(listViewAdapter2);

        // Each RecyclerView gets its own horizontal manager, because a LayoutManager instance can
        // be attached to only one RecyclerView.
        listView.setLayoutManager(getManager());
        listView1.setLayoutManager(getManager());
        listView2.setLayoutManager(getManager());

        listViewAdapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // A tap at position getMaxPosition() - 1 opens the picker only while the list has
                // fewer than 9 images. With 9 images the same position falls through to preview.
                // Any other tap previews from the tapped index.
                if (position == listViewAdapter.getMaxPosition() - 1 && xcg_list.size() < 9) {// 选择照片
                    type = "QZ";
                    selectImage(type);
                } else {
                    previewImages(xcg_list, position, "知情同意");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // A long-press on the add position is ignored. Any other long-press sets type
                // before asking to delete, because the delete result handler chooses the gallery
                // by type.
                if (position == listViewAdapter.getMaxPosition() - 1 && xcg_list.size() < 9) {
                    return;
                } else {
                    type = "QZ";
                    FuJian fuJian = xcg_list.get(position);
                    deleteFujian(fuJian);
                }
            }
        });


        listViewAdapter1.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                if (position == listViewAdapter1.getMaxPosition() - 1 && djz_list.size() < 9) {// 选择照片
                    type = "ZY";
                    selectImage(type);
                } else {
                    previewImages(djz_list, position, "造影评估");

                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                if (position == listViewAdapter1.getMaxPosition() - 1 && djz_list.size() < 9) {
                    return;
                } else {
                    type = "ZY";
                    FuJian fuJian = djz_list.get(position);
                    deleteFujian(fuJian);

                }
            }
        });
        listViewAdapter2.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {

                if (position == listViewAdapter2.getMaxPosition() - 1 && nxp_list.size() < 9) {// 选择照片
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
                } else {
                    type = "ZT";
                    FuJian fuJian = nxp_list.get(position);
                    deleteFujian(fuJian);

                }
            }
        });

        // 出血类型选项，下标与 setData 中的出血类型对应

        List<ChuxueBean> list = new ArrayList<>();
        // Order defines the stored bleeding-type code: the dialog saves the tapped index as
        // ChuXueLeiXing, and setData maps "0" to "6" back to these names.
        list.add(new ChuxueBean("HI-1型", "梗死灶边缘斑片状小出血"));
        list.add(new ChuxueBean("HI-2型", "梗死灶内较多融合性斑片状出血，但无占位效应"));
        list.add(new ChuxueBean("PH-1型", "梗死灶内血肿，≤30%，梗死区，有轻度占位效应"));
        list.add(new ChuxueBean("PH-2型", "致命的血肿，＞30%梗死区，有明显的占位效应"));
        list.add(new ChuxueBean("SAH-2型", "弥漫性蛛网膜下腔内高密度"));
        list.add(new ChuxueBean("PHr-1型", "远离梗死区的小到中等血肿，可有轻度占位效应"));
        list.add(new ChuxueBean("PHr-2型", "远离梗死区的大的融合性血肿，有明显占位效应"));

        // Each of these fields opens a date-time picker on tap. savaData later reads the text,
        // formats it and appends ":00".
        setTime(tanhua_shijian);     // 谈话时间
        setTime(qianzi_shijian);     //  签字时间
        setTime(geiyao_shijian);     //  给药时间
        setTime(et_dmcc);            // 动脉初次
        setTime(et_buliang);         // 接入治疗时机
        setTime(et_rsblsjsj);         // 融栓不良事件
        setTime(et_zytime);         //造影评估时间
        setTime(et_zttime);         //再通评估时间

        ChuxueAdapter chuxueAdapter = new ChuxueAdapter(this, list);

        et_chuxue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ZaiGuanZhuActivity.this);
                builder.setTitle("出血类型");
                builder.setAdapter(chuxueAdapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        // The index i is stored as the code and the name is shown, so the text and
                        // the bean stay in step without a separate lookup.
                        String name = list.get(i).getName();    // 获取text内容为赋值
                        et_chuxue.setText(name);
                        zaiGuanZhuBean.setChuXueLeiXing("" + i);
                    }
                });
                builder.create();
                builder.show();

            }
        });



        //其他不良事件
        et_blqt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(ZaiGuanZhuActivity.this);
                dialog.setTitle("其他不良事件");
                // Choosing an item writes the bean, the index and the text at once; the OK button
                // only closes the dialog, so closing it any other way keeps the choice as well.
                dialog.setSingleChoiceItems(R.array.qtblsj, select_qitabl, new DialogInterface.OnClickListener() {
                    // 选择哪个  which 传递过来的数值
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        zaiGuanZhuBean.setJingMaiQiTaShiJian("" + which);
                        select_qitabl = which;
                        String strtemp = getResources().getStringArray(R.array.qtblsj)[which];
                        et_blqt.setText(strtemp);// 得到具体选项文字
                    }
                });
                dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                dialog.create().show();
            }
        });

        // Stores the literal "是" or "否", which setData compares against to restore the radio
        // state.
        rg_rsjj.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {    //融栓解机
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_rsjj_yes) {
                    zaiGuanZhuBean.setZGZZLStr2("是");
                } else {
                    zaiGuanZhuBean.setZGZZLStr2("否");
                }
            }
        });


        rg_blsjlx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {    //不良类型
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Type 0 shows the bleeding section. Type 1 first clears the bleeding type,
                // severity and conversion answers on screen and in the bean, then shows the "other
                // event" section. A cleared group (id -1) matches neither case and changes
                // nothing.
                switch (checkedId) {
                    case R.id.rb_blsjlx1:
                        layout_rongshuan_buliang.setVisibility(View.VISIBLE);
                        layout_blqt.setVisibility(View.GONE);
                        zaiGuanZhuBean.setJingMaiBuLiangShiJianLeiXing("0");
                        break;
                    case R.id.rb_blsjlx2:
                        et_chuxue.setText("");
                        rg_chuxueyz.clearCheck();
                        rg_hebing.clearCheck();
                        zaiGuanZhuBean.setChuXueLeiXing("");
                        zaiGuanZhuBean.setChuXueYanZhongChengDu("");
                        zaiGuanZhuBean.setShiFouChuXueZhuanHua("");
                        layout_rongshuan_buliang.setVisibility(View.GONE);
                        layout_blqt.setVisibility(View.VISIBLE);
                        zaiGuanZhuBean.setJingMaiBuLiangShiJianLeiXing("1");
                        break;
                }
            }
        });

        rg_hebing.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {    //出血转化
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_hb1:
                        zaiGuanZhuBean.setShiFouChuXueZhuanHua("1");
                        break;
                    case R.id.rb_hb2:
                        zaiGuanZhuBean.setShiFouChuXueZhuanHua("0");
                        break;
                }
            }
        });


        rg_zaitong.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {    //血管再通
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The recanalised button stores "0" and shows the time row. The other button
                // stores "1", hides the row, blanks the time, and empties the ZT gallery and its
                // bean string when it holds images.
                switch (checkedId) {
                    case R.id.rb_zaitong_yes://再通
                        layout_zt.setVisibility(View.VISIBLE);
                        zaiGuanZhuBean.setXueGuanZaiTong("0");
                        break;
                    case R.id.rb_zaitong_no://不再通
                        layout_zt.setVisibility(View.GONE);
                        et_zttime.setText("");
                        if (nxp_list.size() > 0) {
                            nxp_list.clear();
                            listViewAdapter2.notifyDataSetChanged();
                            zaiGuanZhuBean.setZaiZaoYingPingGuFuJian("");
                        }
                        zaiGuanZhuBean.setXueGuanZaiTong("1");
                        break;
                }
            }
        });

        // 出血严重程度
        rg_chuxueyz.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_chuxue1:
                        zaiGuanZhuBean.setChuXueYanZhongChengDu("0");
                        break;
                    case R.id.rb_chuxue2:
                        zaiGuanZhuBean.setChuXueYanZhongChengDu("1");
                        break;
                    case R.id.rb_chuxue3:
                        zaiGuanZhuBean.setChuXueYanZhongChengDu("2");
                        break;
                }
            }
        });


        rg_jingmai.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Any id other than rb_rs_yes, including -1 from clearCheck, takes the reset
                // branch. Choosing "yes" only opens the sections; the adverse-event rows stay
                // hidden until rg_rs_buliang is answered.
                if (checkedId == rb_rs_yes.getId()) {    //静脉融栓

                    zaiGuanZhuBean.setIsJingMaiRongShuan("1");
                    layout_rongshuan.setVisibility(View.VISIBLE);
                    layout_rs_bl.setVisibility(View.VISIBLE);
                    layout_buliangshijian.setVisibility(View.GONE);    //融栓不良补液时间
                    layout_rongshuan_buliang.setVisibility(View.GONE);    //融栓不良事件

                } else {
                    // Clears every thrombolysis field. rg_yongyao.clearCheck fires its listener
                    // with -1, which enters its urokinase branch and writes "尿激酶";
                    // setRongShuanYaoWu("") below then overwrites it. rg_rs_buliang.clearCheck
                    // likewise sets "0" before the later "" wins. Moving those setters above the
                    // clearCheck calls would change the saved values.
                    geiyao_shijian.setText("");
                    et_tizhong.setText("");
                    rg_yongyao.clearCheck();
                    midu.clearCheck();
                    jianyi_jiliang.setText("");
                    zongjiliang.setText("");
                    zaiGuanZhuBean.setRSTanHuaShiJian("");
                    zaiGuanZhuBean.setRSQianZiShiJian("");
                    rg_rs_buliang.clearCheck();     // 融栓补液
                    et_rsblsjsj.setText("");        // 融栓不良事件时间
                    rg_blsjlx.clearCheck();         // 不良事件类型
                    et_chuxue.setText("");          // 出血类型
                    rg_chuxueyz.clearCheck();       // 出血严重程度
                    rg_hebing.clearCheck();         // 是否转化
                    zaiGuanZhuBean.setJingMaiBuLiangShiJianLeiXing("");
                    zaiGuanZhuBean.setChuXueYanZhongChengDu("");
                    zaiGuanZhuBean.setShiFouChuXueZhuanHua("");
                    zaiGuanZhuBean.setChuXueLeiXing("");
                    zaiGuanZhuBean.setJingMaiQiTaShiJian("");
                    select_qitabl = -1;
                    et_blqt.setText("");
                    zaiGuanZhuBean.setShouJiYaoLiang("");
                    zaiGuanZhuBean.setRongShuanYaoWu("");
                    zaiGuanZhuBean.setJingMaiBuLiangShiJian("");
                    layout_buliangshijian.setVisibility(View.GONE);
                    layout_rs_bl.setVisibility(View.GONE);
                    layout_rongshuan.setVisibility(View.GONE);
                    zaiGuanZhuBean.setIsJingMaiRongShuan("0");
                }
            }
        });

        rg_yongyao.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rt-PA clears the urokinase dose and shows the weight-based dose section. Any
                // other id, including -1, clears the dose choice, suggestion and total and stores
                // "尿激酶".
                if (checkedId == rb_rtpa.getId()) {   // rtpa
                    et_niaojimei.setText("");
                    layout_rtpa.setVisibility(View.VISIBLE);
                    layout_niaojimei.setVisibility(View.GONE);
                    zaiGuanZhuBean.setRongShuanYaoWu("rt-PA");
                } else {   // 尿激酶
                    midu.clearCheck();
                    jianyi_jiliang.setText("");
                    zongjiliang.setText("");
                    zaiGuanZhuBean.setShouJiYaoLiang("");
                    layout_rtpa.setVisibility(View.GONE);
                    layout_niaojimei.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setRongShuanYaoWu("尿激酶");
                }
            }
        });


        midu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // With no weight entered, the dose choice is not recorded in the bean and no
                // suggestion is computed; choosing the dose again after entering the weight is
                // needed.
                if (et_tizhong.getText().toString().equals("") || et_tizhong.getText().toString() == null)
                    return;
                if (i == R.id.midu1) {
                    zaiGuanZhuBean.setShouJiYaoLiang("1");   //0.6
                    flag = 0;
                    // Suggested dose = weight × factor, rounded to one decimal by baoliuxiaoshu.
                    // For example, a weight of 73 gives 43.8 for 0.6 and 65.7 for 0.9. A weight
                    // text that is not a number makes parseDouble throw.
                    double tizhong = Double.parseDouble(et_tizhong.getText().toString());   //获取体重字符串
                    double jianyi = tizhong * 0.6;
                    jianyi_jiliang.setText("" + baoliuxiaoshu(jianyi));

                } else if (i == R.id.midu2) {
                    flag = 1;
                    double tizhong = Double.parseDouble(et_tizhong.getText().toString());   //获取体重字符串
                    double jianyi = tizhong * 0.9;
                    jianyi_jiliang.setText("" + baoliuxiaoshu(jianyi));
                    zaiGuanZhuBean.setShouJiYaoLiang("0");   //0.9
                }
            }
        });


        rg_rs_buliang.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // "Yes" stores "1" and shows the event-time row. Any other id, including -1 from
                // clearCheck, clears the event time, type, bleeding details and other-event
                // choice, and stores "0".
                if (checkedId == rb_rs_bl_yes.getId()) {    //融栓补液
                    zaiGuanZhuBean.setJingMaiBuLiangShiJian("1");
                    layout_buliangshijian.setVisibility(View.VISIBLE);
                } else {
                    et_rsblsjsj.setText("");
                    rg_blsjlx.clearCheck();         // 不良事件类型
                    et_chuxue.setText("");          // 出血类型
                    rg_chuxueyz.clearCheck();       // 出血严重程度
                    rg_hebing.clearCheck();         // 是否转化
                    zaiGuanZhuBean.setJingMaiBuLiangShiJianLeiXing("");
                    zaiGuanZhuBean.setChuXueYanZhongChengDu("");
                    zaiGuanZhuBean.setShiFouChuXueZhuanHua("");
                    zaiGuanZhuBean.setChuXueLeiXing("");
                    zaiGuanZhuBean.setJingMaiQiTaShiJian("");
                    select_qitabl = -1;
                    et_blqt.setText("");
                    zaiGuanZhuBean.setJingMaiBuLiangShiJian("0");
                    layout_buliangshijian.setVisibility(View.GONE);
                    layout_rongshuan_buliang.setVisibility(View.GONE);
                }
            }
        });

        rg_daxueguan.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == rb_daxueguan_yes.getId()) {    //大血管
                    zaiGuanZhuBean.setShiFouDaXueGuanBiSai("1");
                } else {
                    zaiGuanZhuBean.setShiFouDaXueGuanBiSai("0");
                }
            }
        });

        rg_jieru.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // "Yes" opens the intervention section and the fluid question, and keeps the fluid
                // detail rows hidden until that question is answered.
                if (i == rb_jieru_yes.getId()) {    //接入治疗
                    layout_jieru.setVisibility(View.VISIBLE);
                    layout_daxueguan_buliang.setVisibility(View.GONE);
                    rl_dxgbuliang.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setShiFouJieRuZhiLiao("1");
                } else {
                    // Clears every intervention value on screen and in the bean, empties the ZY
                    // and ZT galleries, and reallocates the strategy flags so the dialog reopens
                    // unchecked. rg_daxueguan_buliang.clearCheck writes "0" through its listener
                    // before the "" below wins. ShiFouJieRuZhiLiao ends as "0" because of the
                    // later setter.
                    zaiGuanZhuBean.setJRQianZiShiJian("");
                    zaiGuanZhuBean.setJRTanHuaShiJian("");
                    et_dmcc.setText("");
                    et_zytime.setText("");        //造影评估时间
                    if (djz_list.size() > 0) {
                        djz_list.clear();
                        listViewAdapter1.notifyDataSetChanged();
                    }
                    zaiGuanZhuBean.setZaoYingPingGuFuJian("");   // 造影评估附件
                    rg_zaitong.clearCheck();          //是否再通
                    et_zytime.setText("");
                    et_ktcl.setText("");            // 开通策略
                    zaiGuanZhuBean.setKaiTongJueCe("");
                    select_KaiTongJueCe = new boolean[content.length];
                    zaiGuanZhuBean.setJieRuZhiLiaoShiJianNeiRong("");
                    select_JieRuZhiLiaoShiJianNeiRong = -1;
                    et_zttime.setText("");
                    if (nxp_list.size() > 0) {
                        nxp_list.clear();
                        listViewAdapter2.notifyDataSetChanged();
                        zaiGuanZhuBean.setZaiZaoYingPingGuFuJian("");
                    }
                    rg_daxueguan_buliang.clearCheck();
                    et_buliang.setText("");
                    et_blsj.setText("");
                    zaiGuanZhuBean.setShiFouJieRuZhiLiao("");  // 是否介入
                    zaiGuanZhuBean.setXueGuanZaiTong("");      // 是否再通
                    zaiGuanZhuBean.setJieRuZhiLiaoShiJian("");  // 接入治疗是否补液

                    rl_dxgbuliang.setVisibility(View.GONE);
                    layout_jieru.setVisibility(View.GONE);
                    zaiGuanZhuBean.setShiFouJieRuZhiLiao("0");
                    layout_daxueguan_buliang.setVisibility(View.GONE);
                }
            }
        });

        rg_daxueguan_buliang.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Any answer other than "yes", including a cleared group, empties the intervention
                // time and event text and stores "0".
                if (i == rb_daxueguan_buliang_yes.getId()) {    //选中布局
                    layout_daxueguan_buliang.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setJieRuZhiLiaoShiJian("1");
                } else {
                    et_buliang.setText("");
                    et_blsj.setText("");
                    layout_daxueguan_buliang.setVisibility(View.GONE);
                    zaiGuanZhuBean.setJieRuZhiLiaoShiJian("0");
                }
            }
        });

        // 开通策略选中的内容
        et_ktcl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ZaiGuanZhuActivity.this);
                builder.setTitle("开通策略");
                // The AlertDialog writes each toggle straight into select_KaiTongJueCe, so the
                // click callback can stay empty and the OK handler reads the array.
                builder.setMultiChoiceItems(content, select_KaiTongJueCe, new DialogInterface.OnMultiChoiceClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int which, boolean isChecked) {

                    }
                });
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() { // 再取每个内容是否选中并显示
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        StringBuilder builder1 = new StringBuilder();
                        // Builds the text in content order with a ";" after each chosen entry. For
                        // example, positions 1 and 3 give "动脉溶栓;保守治疗;". No selection gives an
                        // empty string.
                        for (int i = 0; i < content.length; i++) {
                            if (select_KaiTongJueCe[i] == true) {
                                builder1.append(content[i] + ";");
                            }
                        }
                        et_ktcl.setText(builder1.toString());
                        zaiGuanZhuBean.setKaiTongJueCe(builder1.toString());
                        dialogInterface.dismiss();
                    }
                });
                builder.create().show();
            }
        });

        // 不良事件选中的内容
        et_blsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ZaiGuanZhuActivity.this);
                builder.setTitle("不良事件");
                // Opens with the last choice preselected; choosing an item stores its content1
                // index at once.
                builder.setSingleChoiceItems(content1, select_JieRuZhiLiaoShiJianNeiRong, new DialogInterface.OnClickListener() {
                    // 选择哪个  which 传递过来的数值
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        zaiGuanZhuBean.setJieRuZhiLiaoShiJianNeiRong("" + which);
                        et_blsj.setText(content1[which]);// 得到具体选项文字
                        select_JieRuZhiLiaoShiJianNeiRong = which;
                    }
                });
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {  // 给一个确定按钮，直接消失对话框
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });

        btn_save.setOnClickListener(new View.OnClickListener() {   //保存按钮
            @Override
            public void onClick(View v) {
                // A second tap inside the wait window is dropped, so one tap sends one add or
                // update request.
                if (isFastSaveClick()){
                    return;
                }
                savaData();
            }
        });
    }


    /**
     * Time of the last accepted save tap; 0 lets the first tap through.
     */
    private long saveClickTime = 0;

    /**
     * 判断按钮是否被快速点击
     *
     * @return false:否   true:是
     */
    private boolean isFastSaveClick() {
        // The timestamp moves only when a tap is accepted, so the window is measured from the last
        // accepted tap. With a 1000 ms window, taps at 0, 500 and 1200 ms are accepted, rejected
        // and accepted.
        long currentTime = System.currentTimeMillis();
        if (currentTime - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = currentTime;
        return false;
    }

    // 保存数据
    private void savaData() {
        // Fills the bean from the text fields the listeners do not track, validates the urokinase
        // dose, then sends the bean as JSON by add or update. The picker fields hold
        // minute-precision text, so ":00" is appended for seconds.
        zaiGuanZhuBean.setZGZZL_HZID(patient.getHZID() + "");

        if (qianzi_shijian.getText().toString().length() > 0) {
            // One signing time on screen feeds the JZ field always, and also the RS and JR fields
            // when thrombolysis or intervention is answered "1". The talk time below follows the
            // same rule.
            zaiGuanZhuBean.setJZQianZiShiJian(TimeFormatUtils.StringTimeToFormatTimeString(qianzi_shijian.getText().toString()) + ":00");   //签字时间
            if (zaiGuanZhuBean.getIsJingMaiRongShuan() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getIsJingMaiRongShuan())) {
                if (zaiGuanZhuBean.getIsJingMaiRongShuan().equals("1")){
                    zaiGuanZhuBean.setRSQianZiShiJian(TimeFormatUtils.StringTimeToFormatTimeString(qianzi_shijian.getText().toString()) + ":00");   //签字时间
                }
            }
            if (zaiGuanZhuBean.getShiFouJieRuZhiLiao()!=null && !TextUtils.isEmpty(zaiGuanZhuBean.getShiFouJieRuZhiLiao())){
                if (zaiGuanZhuBean.getShiFouJieRuZhiLiao().equals("1")) {
                    zaiGuanZhuBean.setJRQianZiShiJian(TimeFormatUtils.StringTimeToFormatTimeString(qianzi_shijian.getText().toString()) + ":00");   //签字时间
                }
            }
        }
        if (tanhua_shijian.getText().toString().length() > 0) {
            zaiGuanZhuBean.setJZTanHuaShiJian(TimeFormatUtils.StringTimeToFormatTimeString(tanhua_shijian.getText().toString()) + ":00");   //谈话时间
            if (zaiGuanZhuBean.getIsJingMaiRongShuan() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getIsJingMaiRongShuan())) {
                if (zaiGuanZhuBean.getIsJingMaiRongShuan().equals("1")){
                    zaiGuanZhuBean.setRSTanHuaShiJian(TimeFormatUtils.StringTimeToFormatTimeString(tanhua_shijian.getText().toString()) + ":00");   //谈话时间
                }
            }
            if (zaiGuanZhuBean.getShiFouJieRuZhiLiao()!=null && !TextUtils.isEmpty(zaiGuanZhuBean.getShiFouJieRuZhiLiao())) {
                if (zaiGuanZhuBean.getShiFouJieRuZhiLiao().equals("1")) {
                    zaiGuanZhuBean.setJRTanHuaShiJian(TimeFormatUtils.StringTimeToFormatTimeString(tanhua_shijian.getText().toString()) + ":00");   //谈话时间
                }
            }
        }

        // An empty field is saved as null, so a value cleared on screen also clears the stored
        // value.
        if (geiyao_shijian.getText().toString().length() > 0) {
            zaiGuanZhuBean.setShouJiGeiYaoTime(TimeFormatUtils.StringTimeToFormatTimeString(geiyao_shijian.getText().toString()) + ":00");   //给药时间
        } else
            zaiGuanZhuBean.setShouJiGeiYaoTime(null);

        if (et_dmcc.getText().toString().length() > 0) {
            zaiGuanZhuBean.setDongMaiChuCiShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_dmcc.getText().toString()) + ":00");      // 动脉初次
        } else
            zaiGuanZhuBean.setDongMaiChuCiShiJian(null);

        if (et_tizhong.getText().toString().length() > 0) {          // 体重
            zaiGuanZhuBean.setHuanZheTiZhong(et_tizhong.getText().toString());
        } else
            zaiGuanZhuBean.setHuanZheTiZhong(null);

        if (et_buliang.getText().toString().length() > 0) {          // 接入治疗时间
            zaiGuanZhuBean.setJieRuZhiLiaoShiJianShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_buliang.getText().toString()) + ":00");
        } else
            zaiGuanZhuBean.setJieRuZhiLiaoShiJianShiJian(null);

        if (zongjiliang.getText().toString().length() > 0)           // 总给药量
            zaiGuanZhuBean.setGeiYaoJiLiang(zongjiliang.getText().toString());
        else
            zaiGuanZhuBean.setGeiYaoJiLiang(null);


        // The dose must lie in 20 to 300 inclusive. For example, "19.5" shows a toast and stops
        // the save before any request, while "20" is kept. Setters above this point have already
        // written the bean, so they persist until the next save. Text that is not a number makes
        // parseFloat throw.
        if (et_niaojimei.getText().toString().length() > 0) {           // 尿激酶内容
            Float niaojimei = Float.parseFloat(et_niaojimei.getText().toString());  //获取尿激酶给药剂量
            if (niaojimei >= 20 && niaojimei <= 300) {
                zaiGuanZhuBean.setZGZZLStr1(et_niaojimei.getText().toString());
            } else {
                ToastUtil.show(this,"尿激酶实际给药剂量超出范围(20～300)",Toast.LENGTH_SHORT);
                return;
            }
        } else
            zaiGuanZhuBean.setZGZZLStr1(null);

        if (et_rsblsjsj.getText().toString().length() > 0) {          //融栓不良事件时间
            zaiGuanZhuBean.setJingMaiBuLiangShiJianShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_rsblsjsj.getText().toString()) + ":00");
        } else
            zaiGuanZhuBean.setJingMaiBuLiangShiJianShiJian(null);

        if (et_zttime.getText().toString().length() > 0) {          // 再通状态时间
            zaiGuanZhuBean.setZaiZaoYingPingGuShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_zttime.getText().toString()) + ":00");
        } else
            zaiGuanZhuBean.setZaiZaoYingPingGuShiJian(null);

        if (et_zytime.getText().toString().length() > 0) {          // 造影评估时间
            zaiGuanZhuBean.setZaoYingPingGuShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_zytime.getText().toString()) + ":00");
        } else
            zaiGuanZhuBean.setZaoYingPingGuShiJian(null);

        // Only modes 0 and 1 send a request; the mode comes from the loaded record's ZGZZLID.
        if (judgeAddorUpdate == 0) {
            operationController.ADD_ZGZZL(JSON.toJSONString(zaiGuanZhuBean));
        } else if (judgeAddorUpdate == 1) {
            operationController.UPDATE_ZGZZL(JSON.toJSONString(zaiGuanZhuBean));
        }
    }
    /**
     * 点击输入框弹出时间选择对话框
     */
    private void setTime(final EditText editText) {
        // The picker opens on the field's current text in "yyyy-MM-dd HH:mm" format and receives
        // the EditText itself. The confirm callback here is empty, so putting the picked time into
        // the field is left to DateTimePickDialogUtil.
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DateTimePickDialogUtil(ZaiGuanZhuActivity.this,
                        editText.getText().toString(), "yyyy-MM-dd HH:mm").dateTimePicKDialogListener(
                        editText,new DateTimePickDialogUtil.ConfirmListerer() {

							@Override
							public void timeConfirmListener(String editTextTime) {

							}
						});
            }
        });
    }

    /**
     * 四舍五入保留一位小数
     * */
    protected double baoliuxiaoshu(double jianyizong){

        // HALF_UP to one decimal. For example, 43.86 becomes 43.9 and 43.84 becomes 43.8. The
        // double is converted exactly, so rounding acts on its binary value rather than on its
        // printed form.
        BigDecimal bigDecimal = new BigDecimal(jianyizong);
        return bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    private void selectImage(final String type1) {

        // Opens the album in multi-select mode with the camera allowed and a three-column grid;
        // the limit is set below from the current gallery size.
        ImageMultipleWrapper wrapper = Album.image(ZaiGuanZhuActivity.this) // Image selection.
                .multipleChoice()
                .requestCode(200)
                .camera(true)
                .columnCount(3);                    //每行3列
        // Each gallery holds at most 9 images, so the picker allows only the remainder. For
        // example, 4 images already in nxp_list leave 5.
        switch (type1) {
            case "ZT":
                wrapper.selectCount(9 - nxp_list.size());   //还可以选几张
                break;
            case "ZY":
                wrapper.selectCount(9 - djz_list.size());
                break;
            case "QZ":
                wrapper.selectCount(9 - xcg_list.size());
                break;

            default:
                wrapper.selectCount(9);
                break;
        }
        wrapper.widget(Widget.newDarkBuilder(ZaiGuanZhuActivity.this)
                .title("选择图片")        //标题
                .statusBarColor(getResources().getColor(R.color.black))
                .toolBarColor(getResources().getColor(R.color.newMainColor))    //标题栏背景色
                .mediaItemCheckSelector(getResources().getColor(R.color.grgray), getResources().getColor(R.color.newMainColor))   //选择框选中和没选中状态颜色
                .build());
        wrapper.onResult(new Action<ArrayList<AlbumFile>>() {
            @Override
            public void onAction(int requestCode, ArrayList<AlbumFile> result) {

                // The selection replaces the previous one. Paths containing ".downloading" are
                // skipped and the rest are passed to compressImg, which uploads them under the
                // current type.
                mAlbumFiles = result;
                fuJiansList.clear();
                for (int i = 0; i < mAlbumFiles.size(); i++) {
                    String path = mAlbumFiles.get(i).getPath();

                    if (!path.contains(".downloading")) {
                        fuJiansList.add(new File(path));    //选择的图片路径
                    }

                }
                compressImg(fuJiansList);

            }
        });
        wrapper.onCancel(new Action<String>() {
            @Override
            public void onAction(int requestCode, String result) {

            }
        });
        wrapper.start();
    }



    //横向列表

    public LinearLayoutManager getManager() {
        // A new instance on every call, which lets each gallery get its own manager.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return manager;
    }

    /**
     * The preview list is built from every item in the gallery, each storage path prefixed with
     * UrlConfig.IMG_URL, and opens at the tapped position. checkable(false) makes it view-only,
     * and the result callback does nothing.
     */
    private void previewImages(List<FuJian> list, int position, String name) {        //预览图片
        ArrayList<String> urls = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            urls.add(UrlConfig.IMG_URL + list.get(i).getCunFangLuJing());
        }
        Album.gallery(ZaiGuanZhuActivity.this)
                .requestCode(2) // Set require code.
                .checkedList(urls) // The images of the path list.
                .currentPosition(position) // First display location.
                .navigationAlpha(80)
                .checkable(false)
                .widget(Widget.newDarkBuilder(this).title(name).build())
                .onResult(new Action<ArrayList<String>>() {        //点击确定
                    @Override
                    public void onAction(int requestCode, ArrayList<String> result) {

                    }
                })
                .start();
    }

    // 删除附件
    private void deleteFujian(final FuJian fuJian) {
        // Only the confirm button calls the server. The outcome arrives as DELETEFJ_SUCCESS, which
        // uses the type set before this dialog to update the right gallery.
        AlertDialog dialog  = new AlertDialog.Builder(this)
                .setTitle("删除图片").setMessage("确认删除这张图片吗?")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The server delete is keyed by patient id and FJStr1, the same value the
                        // delete handler compares against list items.
                        String strname = fuJian.getFJStr1();
                        uploadFileController.deleteFile(patient.getHZID(), strname);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        dialog.show();
        // The buttons are styled after show(), because AlertDialog.getButton returns null until
        // the dialog has been shown.
        Button btnPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        btnPositive.setTextSize(18);
        btnPositive.setTextColor(Color.RED);
        Button btnNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        btnNegative.setTextSize(18);
        btnNegative.setTextColor(Color.GRAY);
    }


    /**
     * Thin pass-through to the upload controller. Its success arrives as ADDFUJIAN_SUCCESS
     * carrying the stored FuJian list.
     */
    public void UpLoad(List<File> list, int HZID, String table_name,  String Field, String fjstr5) {
        //上传文件
        uploadFileController.uploadFile(list, HZID, table_name, Field, fjstr5);
    }

    /**
     * 压缩图片，全部压缩完成后上传
     */
    public void compressImg(final List<File> list) {
        // Compresses every selected file and uploads them together once all are done. Each
        // callback adds one compressed file, and the upload starts only when the count reaches the
        // input size.
        List<String> strings = new ArrayList<>();
        final List<File> listfiles = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            strings.add(list.get(i).getPath());
        }

        // Luban leaves files under the ignoreBy size threshold uncompressed. The output goes to
        // PathUtils.getPath(), and callbacks may arrive in any order.
        Luban.with(this).load(strings).ignoreBy(100).setTargetDir(PathUtils.getPath()).setCompressListener(new OnCompressListener() { //设置回调

            @Override
            public void onStart() {
            }


            @Override
            public void onSuccess(File file) {
                listfiles.add(file);
                // The gallery tag is read from type at the moment the last file finishes, so it
                // must still name the gallery the picker was opened for.
                if (listfiles.size() == list.size()) {
                    UpLoad(listfiles, patient.getHZID(), TABLE_NAME, Field, type);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed file is never added, so the count never reaches the input size and
                // nothing from this batch is uploaded; the user has to pick the images again.
                ToastUtil.showShort("图片压缩失败, 请重新选择");
            }
        }).launch();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending record load tagged "GET_ZGZZL" and removes queued handler messages,
        // so no result is handled after the screen has been destroyed.
        OkGo.getInstance().cancelTag("GET_ZGZZL");
        mHandler.removeCallbacksAndMessages(null);
    }
}
