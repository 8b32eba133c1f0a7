/*
 * Edits one patient's interventional-treatment record: widgets are filled from a ZaiGuanZhuBean,
 * user choices are written back into that same bean, and Save posts it as JSON. onCreate binds
 * views, switches the layout for a "胸痛" patient, then initData asks OperationController for the
 * record and initView attaches the listeners. Replies come back to MyHandler, whose
 * GETZGZZL_SUCCESS case replaces zaiGuanZhuBean, picks add or update mode and a uuid, and calls
 * setData. Six photo sections share one pipeline: the field type names the tapped section,
 * selectImage, compressImg and UpLoad send the files, and the ADDFUJIAN, DELETEFJ and SELECTFJ
 * replies update the matching lists. Radio groups store short codes such as "1", "0" or
 * "0,<grade>" that setData decodes when a record is reopened.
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
import com.google.gson.Gson;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class JieRuZhiLiaoActivity extends BaseActivity implements View.OnClickListener, TextWatcher {
    /**
     * Prefix that UpLoad joins with the record's uuid to build the upload key, so a uuid string u
     * gives "ZaiGuanZhu" followed by u with no separator.
     */
    private String TABLE_NAME = "ZaiGuanZhu";
    /**
     * Passed unchanged as the zgzFuJian argument of every uploadFile call made through UpLoad.
     */
    private String Field = "ZGZFuJian";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Six attachment lists, one per photo section, mapped by the type codes "ZT" (this list), "ZY"
     * (djz_list), "DMCC", "JRTH", "JRQZ" and "JRBL". Each list is handed to an AddGalleryAdapter
     * once, so the code clears and refills it in place and then notifies that adapter instead of
     * assigning a new list.
     */
    private List<FuJian> nxp_list; //血管再通
    private List<FuJian> djz_list;//造影评估
    private List<FuJian> dmcc_list;//动脉穿刺
    private List<FuJian> ksth_list;//开始谈话
    private List<FuJian> jsqz_list;//家属签字
    private List<FuJian> blsj_list; //不良事件
    private GridLayoutManager gridLayoutManager;
    private RecyclerView listView1;//造影评估
    private RecyclerView listView2;//再造影评估
    private RecyclerView listViewKSTH;//开始谈话
    private RecyclerView listViewJSQZ;//家属签字
    private RecyclerView listViewDMCC;//动脉穿刺
    private RecyclerView listViewBLSJ;//不良事件
    private AddGalleryAdapter listViewAdapter1; //造影评估
    private AddGalleryAdapter listViewAdapter2;// 再造影评估
    private AddGalleryAdapter listViewAdapterDMCC; //动脉穿刺
    private AddGalleryAdapter listViewAdapterKSTH; //开始谈话
    private AddGalleryAdapter listViewAdapterJSQZ; //家属签字
    private AddGalleryAdapter listViewAdapterBLSJ; //不良事件
    //开始谈话
    private TextView et_ksth;
    private EditText et_dstgtime;

    //造影评估
    private TextView et_zytime;//造影评估

    //是否再通评估
    private EditText et_zttime;//开通时间
    private RecyclerView rv_no_jieru;
    private EditText et_no_jieru;

    //不良事件
    private EditText et_blsj;//不良时间

    private TextView et_dmcc;//动脈穿刺 初次时间

    private TextView et_jsqz;//家属签字

    private EditText et_zttime_moci;//开通时间

    private TextView et_shouci_xueguantime;
    private TextView et_moci_xueguantime;

    private LinearLayout layout_nihss;
    private LinearLayout layout_sh_nihss;
    private LinearLayout ll_dstg;


    private EditText et_ktcl;
    private EditText et_buliang;
    private TextView jrq_state, sh_state;
    private NoRongshuanAdapter noRongshuanAdapter;
    /**
     * Reasons ticked in the rv_no_jieru grid, in the order they were ticked; onSelect appends and
     * unSelect removes the first equal entry. savaData joins them with commas to build ZGZZLStr30.
     */
    private List<String> strings_no = new ArrayList<>();
    /**
     * Labels shown in the no-intervention grid; the 999 handler case ticks grid children by their
     * index in this list, so the order here and in the adapter must match.
     */
    private List<String> datas_no = Arrays.asList("存在介入治疗禁忌症"
            , "评估非大血管病变"
            , "医院相关或其他原因"
            , "经济原因"
            , "患者/家属拒绝"
            , "其他"
            , "不详");
    private SegmentedGroup rg_jieru, rg_zqty, rg_tici, rg_timi, rg_jrjg, rg_daxueguan, rg_jierubuliang;
    private SegmentedGroup rg_jrqtici, rg_jrqtimi, rg_qiunang, rg_shouci_tici, rg_moci_tici;
    private SegmentedGroup rg_zaitong;
    private TextView btn_save;
    AlertDialog.Builder builder;
    private OperationController operationController;
    private LinearLayout layout_zt, layout_jieru_buliang, layout_jieru, layout_rs_agree, layout_tici, layout_ticifenji, layout_timifenji;
    private LinearLayout layout_moci_ticifenji, layout_shouci_ticifenji;
    private LinearLayout ll_ktcl, layout_jrq_ticifenji, layout_jrq_timifenji;
    private LinearLayout layout_timi, layout_qn, ll_jrqtici, ll_jrqtimi, layout_qiunang, ll_moci_xueguan_time, ll_shouci_xueguan_time;
    private RadioButton rb_jierubuliang_yes, rb_daxueguan_yes, rb_jrq_tici_yes, rb_jrq_tici_no, rb_jrq_timi_yes, rb_jrq_timi_no;
    private RelativeLayout layout_dxg, layout_zq_jujue;
    private TextView jieru_tv, jierujieguo_tv;

    private RadioGroup radio_tici, radio_timi, radio_jrq_tici, radio_jrq_timi, radio_moci_tici, radio_shouci_tici;


    private SegmentedGroup layout_zqty_jujue;

    EditText editText;
    View getlistview;
    /**
     * Options for the 开通策略 dialog. An entry's index is also its index in select_KaiTongJueCe and
     * in mData, and ItemOnClick relies on "仅造影评估" at index 5 and "其他" at index 7.
     */
    final String[] content = new String[]{"动脉溶栓", "支架取栓", "中间导管抽栓", "球囊扩张成形", "支架置入成形", "仅造影评估", "机械碎栓", "其他"};
    final String[] content1 = new String[]{"无", "颅内出血", "动脉夹层", "缺血性并发症/其他部位动脉闭塞", "支架脱离", "再闭塞", "消化道出血", "颈动脉海绵窦瘘", "再灌注损伤", "其他"};
    /**
     * Checked state per content entry, sized to content in initData. It outlives each dialog:
     * CreateDialog and setData rebuild it from text, ItemOnClick flips it, DialogOnClick turns it
     * into text, and the rg_jieru reset branch clears it.
     */
    private boolean[] select_KaiTongJueCe;
    SimpleAdapter adapter;
    private List<File> fuJiansList;
    private ArrayList<AlbumFile> mAlbumFiles;
    private UploadFileController uploadFileController;
    /**
     * The record being edited. GETZGZZL_SUCCESS replaces the whole object; the listeners read this
     * field on each event, so they write into whichever instance is current, and choices made
     * before the load reply were written into the discarded one.
     */
    public ZaiGuanZhuBean zaiGuanZhuBean = new ZaiGuanZhuBean();

    private BingQingFenJi jrqNihss = new BingQingFenJi();
    private BingQingFenJi shNihss = new BingQingFenJi();
    /**
     * Section code of the last gallery cell used ("ZT", "ZY", "DMCC", "JRTH", "JRQZ" or "JRBL").
     * It is set before selectImage or deleteFujian and read again when the ADDFUJIAN_SUCCESS or
     * DELETEFJ_SUCCESS reply arrives, so it must stay unchanged between a request and its reply.
     */
    private String type;
    private int judgeAddorUpdate = 0;
    /**
     * Key that ties uploaded files to this record. GETZGZZL_SUCCESS sets it from ZGZZLStr12 or a
     * fresh random value, UpLoad creates it if still null, and savaData copies it into ZGZZLStr12
     * only when that field is empty.
     */
    private UUID uuid;
    private int flag=-1;
    private int select_JieRuZhiLiaoShiJianNeiRong = -1;
    public static boolean isvisibles;
    private boolean isTanhua = false, isQianzi = false;
    /**
     * True when "其他" is selected in 开通策略; CreateDialog then shows the note box pre-filled with
     * beiZhu.
     */
    private boolean haveBeizhu = false;
    /**
     * Free text after "其他:" in the 开通策略 string. setData keeps whatever follows the colon, so
     * "动脉溶栓;其他:X;" leaves "X;" here.
     */
    private String beiZhu = "";
    private boolean isPrepared;

    /**
     * Minutes between talk and signing. The activity itself is its TextWatcher, so any change,
     * typed or set in code, can recompute et_jsqz.
     */
    private EditText jr_haoshi;
    TextView tvImportScxg, tvImportSczt;
    TextView tvImportMczt, tvImportKtcl;

    private TextView et_qnkztime;
    private String title;

    @Override
    protected int getLayout() {
        return R.layout.activity_jieruzhiliao;
    }


    /**
     * Setup order matters: views are bound first because every later step touches them, the
     * chest-pain layout is applied before data arrives, and the lock check runs last so it covers
     * every view already set up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-empty "title" extra selects the first toolbar caption; a missing or empty extra
        // selects the second.
        title = getIntent().getStringExtra("title");
        if (title != null && !title.isEmpty()) {
            initToolBar(toolbar, true, "介入记录");
        } else {
            initToolBar(toolbar, true, "是否介入治疗");
        }
        isPrepared = true;
        // Binds every widget field; prepareForXiongTong, initData and initView all dereference
        // these fields, so this call has to come first.
        initFindView();
        // Only a patient whose HZStr13 equals "胸痛" gets the PCI layout; a null or other value
        // keeps the default sections.
        if (patient != null) {
            String hzStr13 = patient.getHZStr13();
            if (!TextUtils.isEmpty(hzStr13) && hzStr13.equals("胸痛")) {
                prepareForXiongTong();
            }
        }
        // initData creates the six photo lists, mData and both controllers; initView builds
        // adapters over those lists, so the two calls cannot swap.
        initData();
        initView();
        // The form is locked when HZState is non-empty, is not "0", "2" or "5", and
        // Config.isCanEdit is false. In that case setAllViewNotEndable(null) is called and a tap
        // on the toolbar closes the screen.
        if (!StringUtil.isEmpty(patient.getHZState()) && !patient.getHZState().equals("0")
                && !patient.getHZState().equals("2") && !patient.getHZState().equals("5") && !Config.isCanEdit) {
            setAllViewNotEndable(null);
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
    }

    /**
     * Chest-pain variant: hides the four import labels, both NIHSS blocks, the pre-intervention
     * TICI row, the opening strategy, TICI and large-vessel rows, shows pre-TIMI, the balloon
     * block and ll_dstg, and relabels the section. layout_timi is set VISIBLE and later GONE, so
     * it ends up hidden.
     */
    private void prepareForXiongTong(){
        initToolBar(toolbar, true, "PCI");
        tvImportKtcl.setVisibility(View.GONE);
        tvImportMczt.setVisibility(View.GONE);
        tvImportScxg.setVisibility(View.GONE);
        tvImportSczt.setVisibility(View.GONE);
        layout_nihss.setVisibility(View.GONE);
        layout_sh_nihss.setVisibility(View.GONE);
        ll_jrqtici.setVisibility(View.GONE);
        ll_jrqtimi.setVisibility(View.VISIBLE);
        ll_ktcl.setVisibility(View.GONE);
        layout_qiunang.setVisibility(View.VISIBLE);
        layout_tici.setVisibility(View.GONE);
        layout_timi.setVisibility(View.VISIBLE);
        layout_dxg.setVisibility(View.GONE);
        jieru_tv.setText("PCI");
        jierujieguo_tv.setText("PCI结果");
        ll_dstg.setVisibility(View.VISIBLE);
        layout_timi.setVisibility(View.GONE);
    }
    /**
     * Binds each widget field by id; it must run after the activity's layout is in place and
     * before any method that reads these fields. Some ids are looked up more than once, and each
     * lookup returns the same view.
     */
    private void initFindView() {

        //造影评估
        listView1 = (RecyclerView) findViewById(R.id.juece_zaoyingpinggu);
        //是否再通评估
        listView2 = (RecyclerView) findViewById(R.id.juece_zaitongzaoying);
        //不良事件
        listViewBLSJ = (RecyclerView) findViewById(R.id.juece_recycler_buliang);
        //初次动脉穿刺时间
        listViewDMCC = (RecyclerView) findViewById(R.id.juece_recycler_dmcc);
        //家属签字
        listViewJSQZ = (RecyclerView) findViewById(R.id.juece_recycler_jsqz);
        //开始谈话
        listViewKSTH = (RecyclerView) findViewById(R.id.juece_recycler_ksth);
        //是否再通评估开始时间
        et_zttime = (EditText) findViewById(R.id.et_zttime);
        et_zttime_moci = (EditText) findViewById(R.id.et_zttime_moci);
        //不良时间
        et_blsj = (EditText) findViewById(R.id.et_blsj);
        //不良事件时间
        et_buliang = (EditText) findViewById(R.id.et_buliang);
        //造影评估
        et_zytime = (TextView) findViewById(R.id.et_zytime);
        et_dstgtime = (EditText) findViewById(R.id.et_dstgtime);
        //初次动脉穿刺时间
        et_dmcc = (TextView) findViewById(R.id.et_dmcc);
        //开始谈话
        et_ksth = (TextView) findViewById(R.id.et_ksth);
        //介入前评分

        jrq_state = (TextView) findViewById(R.id.jrq_state);
        //术后评分

        sh_state = (TextView) findViewById(R.id.sh_state);
        //开通措施
        et_ktcl = (EditText) findViewById(R.id.et_ktcl);
        //家属签字  签名时间
        et_jsqz = (TextView) findViewById(R.id.et_jsqz);
        rg_zaitong = (SegmentedGroup) findViewById(R.id.rg_zaitong);
        rg_jieru = (SegmentedGroup) findViewById(R.id.rg_jieru);
        btn_save = (TextView) findViewById(R.id.btn_save);
        layout_zt = (LinearLayout) findViewById(R.id.layout_zt);
        rg_jierubuliang = (SegmentedGroup) findViewById(R.id.rg_jierubuliang);
        layout_nihss = (LinearLayout) findViewById(R.id.layout_nihss);
        layout_sh_nihss = (LinearLayout) findViewById(R.id.layout_sh_nihss);
        layout_jieru_buliang = (LinearLayout) findViewById(R.id.layout_jieru_buliang);
        rb_jierubuliang_yes = (RadioButton) findViewById(R.id.rb_jierubuliang_yes);
        rg_daxueguan = (SegmentedGroup) findViewById(R.id.rg_daxueguan);
        rb_daxueguan_yes = (RadioButton) findViewById(R.id.rb_daxueguan_yes);
        layout_ticifenji = (LinearLayout) findViewById(R.id.layout_ticifenji);
        layout_timifenji = (LinearLayout) findViewById(R.id.layout_timifenji);

        //造影评估
        listView1 = (RecyclerView) findViewById(R.id.juece_zaoyingpinggu);
        //是否再通评估
        listView2 = (RecyclerView) findViewById(R.id.juece_zaitongzaoying);
        //不良事件
        listViewBLSJ = (RecyclerView) findViewById(R.id.juece_recycler_buliang);
        //初次动脉穿刺时间
        listViewDMCC = (RecyclerView) findViewById(R.id.juece_recycler_dmcc);
        //家属签字
        listViewJSQZ = (RecyclerView) findViewById(R.id.juece_recycler_jsqz);
        //开始谈话
        listViewKSTH = (RecyclerView) findViewById(R.id.juece_recycler_ksth);
        //是否再通评估开始时间
        et_zttime = (EditText) findViewById(R.id.et_zttime);
        //造影评估
        et_zytime = (TextView) findViewById(R.id.et_zytime);
        et_dstgtime = (EditText) findViewById(R.id.et_dstgtime);
        //初次动脉穿刺时间
        et_dmcc = (TextView) findViewById(R.id.et_dmcc);
        //开始谈话
        et_ksth = (TextView) findViewById(R.id.et_ksth);
        //介入前评分

        jrq_state = (TextView) findViewById(R.id.jrq_state);
        //术后评分

        sh_state = (TextView) findViewById(R.id.sh_state);
        //开通措施
        et_ktcl = (EditText) findViewById(R.id.et_ktcl);
        //家属签字  签名时间
        et_jsqz = (TextView) findViewById(R.id.et_jsqz);
        //不良事件时间
        et_buliang = (EditText) findViewById(R.id.et_buliang);
        //不良时间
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

        //自定义控件
        rg_qiunang = (SegmentedGroup) findViewById(R.id.rg_qiunang);
        layout_qn = (LinearLayout) findViewById(R.id.layout_qn);

        //再通评估
        ll_ktcl = (LinearLayout) findViewById(R.id.ll_ktcl);  //开通策略
        layout_qiunang = (LinearLayout) findViewById(R.id.layout_qiunang);  //是否球囊扩张母项
        et_qnkztime = (TextView) findViewById(R.id.et_qnkztime); //球囊开张时间

        // Two re-assessment blocks follow the same shape: a yes/no SegmentedGroup (rg_shouci_tici,
        // rg_moci_tici), a RadioGroup of grade buttons whose label is stored after "0,", and a
        // time row that only grades "2b级" and "3级" reveal.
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


    }

    /**
     * Cancels in-flight OkGo requests tagged "GET_ZGZZL" and drops every queued handler message,
     * including the delayed 999 posted by setData. Replies that still arrive are discarded by the
     * isDestroyed check in handleMessage, which matters because the bean is nulled here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag("GET_ZGZZL");
        myHandler.removeCallbacksAndMessages(null);
        zaiGuanZhuBean = null;
        judgeAddorUpdate = 0;
    }

    private void initData() {
        // Registered before any data is loaded, so setData writing ZGZZLStr24 into jr_haoshi also
        // goes through onTextChanged.
        jr_haoshi.addTextChangedListener(this);
        // One flag per content entry, all false until a record or the dialog sets them.
        select_KaiTongJueCe = new boolean[content.length];
        nxp_list = new ArrayList<>();
        djz_list = new ArrayList<>();
        dmcc_list = new ArrayList<>();
        ksth_list = new ArrayList<>();
        blsj_list = new ArrayList<>();
        jsqz_list = new ArrayList<>();
        mAlbumFiles = new ArrayList<>();
        fuJiansList = new ArrayList<>();
        // mData is built once, one map per content entry under key "text", and every CreateDialog
        // call reuses it through SetSimpleAdapter.
        for (int i = 0; i < content.length; i++) {
            Map<String, String> map = new HashMap<>();
            map.put("text", content[i]);
            mData.add(map);
        }
        // Both controllers were given myHandler, so their replies reach handleMessage. The last
        // line issues the initial request for this patient's record, keyed by HZID.
        operationController = new OperationController(myHandler, this);
        uploadFileController = new UploadFileController(myHandler, this);
        operationController.GET_ZGZZLNIHSS(patient.getHZID());
    }

    /**
     * Works out the minutes from the talk to the signing. The whole gap in minutes is written: a
     * 90-minute gap gives "90". Long
     * division truncates toward zero, so a signing 5 minutes before the talk gives -5, shown in
     * red.
     */
    private void getRongshuanhaoshi(String tanhua_time, String qianzi_time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Both times are parsed in GMT+08, so the difference does not depend on the device's zone.
        format.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        long days;
        long hours;
        long minutes;
        try {
            Date d1 = format.parse(tanhua_time);
            Date d2 = format.parse(qianzi_time);
            //毫秒ms
            long diff = d2.getTime() - d1.getTime();
            days = diff / (1000 * 60 * 60 * 24);
            hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            // Minutes come from the whole millisecond gap, not from what is left after days and
            // hours: a gap of 1 day, 2 hours and 5 minutes gives 1440 + 120 + 5 = 1565.
            minutes = diff / (1000 * 60);
            if (minutes >= 0) {
                jr_haoshi.setTextColor(Color.BLACK);
            } else {
                jr_haoshi.setTextColor(Color.RED);
            }
            // Setting the text fires onTextChanged. A non-negative value recomputes et_jsqz as
            // talk time plus these minutes, which reproduces the signing time just read; a
            // negative value such as "-5" fails isNumeric and stops there.
            jr_haoshi.setText("" + minutes);
        } catch (ParseException e) {
            // An unparsable time, such as an empty field, leaves jr_haoshi and its colour as they
            // were.
            e.printStackTrace();
        }
    }
    /**
     * Matches only a whole string of ASCII digits: "90" passes, while "-5", "1.5" and " 9" fail.
     * The empty string also matches, so callers test for emptiness separately.
     */
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    /**
     * Runs on every change to jr_haoshi, including setText calls made in code. Only digit strings
     * go on, and the empty string that passes isNumeric is stopped by the isEmpty test below.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (!isNumeric(charSequence.toString())) {
            return;
        }
        if (!TextUtils.isEmpty(charSequence.toString())) {
            // Only a value above zero turns the text black; "0" leaves whatever colour the field
            // already had, such as red from an earlier negative result.
            if (Integer.parseInt(charSequence.toString()) > 0) {
                jr_haoshi.setTextColor(Color.BLACK);
            }
            String haoshi = jr_haoshi.getText().toString();
            String qianzi = et_jsqz.getText().toString();
            String tanhua = et_ksth.getText().toString();
            if (tanhua != null && qianzi == null) {
                getQianziTime();
            }
            if (qianzi != null && tanhua == null) {
                getTanhuaTime();
            }
            // All three strings come from toString() and are non-null, so this branch runs on
            // every non-empty digit edit. et_jsqz then follows et_ksth plus the typed minutes, and
            // an empty talk time fails inside getQianziTime's parse and is caught there.
            if (haoshi != null) {
                if (qianzi != null) {
                    getQianziTime();
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * Inverse of getQianziTime: the talk time is the signing time minus the minutes, so signing at
     * 10:30 with 45 minutes gives 09:45 on the same day, formatted in GMT+08.
     */
    private void getTanhuaTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        format.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        try {
            Date qianziDate = format.parse(et_jsqz.getText().toString());
            //毫秒ms
            long qianziMillis = qianziDate.getTime();
            // Requires digits in jr_haoshi: Long.parseLong throws NumberFormatException, which the
            // ParseException catch below does not handle.
            long minute = Long.parseLong(jr_haoshi.getText().toString());
            long tanhuaMillis = (qianziMillis - minute * 60 * 1000);
            String tanhuaTime = format.format(new Date(tanhuaMillis));
            et_ksth.setText(tanhuaTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Derives the signing time as talk time plus the minutes in jr_haoshi, so talk at 09:45 with
     * 45 minutes gives 10:30. The result is written only when it is not later than the current
     * minute.
     */
    private void getQianziTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        format.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        try {
            Date tanhuaDate = format.parse(et_ksth.getText().toString());
            //毫秒ms
            long tanhuaMillis = tanhuaDate.getTime();
            long minute = Long.parseLong(jr_haoshi.getText().toString());
            // Same precondition as getTanhuaTime: jr_haoshi must hold digits, because only a
            // ParseException from the talk time is caught.
            long qianziMillis = (tanhuaMillis + minute * 60 * 1000);
            String qianziTime = format.format(new Date(qianziMillis));
            //签字时间不能晚于当前时间
            if (compare_date(qianziTime, getCurrentTime()) == 1) {
                // compare_date returned 1, so the derived signing time is later than now. The
                // dialog cannot be cancelled, et_jsqz keeps its old value, and the only button
                // empties the minutes.
                AlertDialog dialog = new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("签字时间不能晚于当前时间！请确认耗时时间是否填写正确！")
                        .setCancelable(false)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Clearing fires onTextChanged with "", which stops at the isEmpty
                                // test, so this dialog does not reopen.
                                jr_haoshi.setText("");
                            }
                        })
                        .create();
                dialog.show();
                // AlertDialog.getButton returns the button only after show(), which is why styling
                // follows dialog.show().
                Button btChoose = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                btChoose.setTextSize(18);
                btChoose.setTextColor(getResources().getColor(R.color.newMainColor));
            } else {
                et_jsqz.setText(qianziTime);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 比较两个时间的大小
     *
     * @param DATE1
     * @param DATE2
     * @return dt1大于dt2 返回1，小于返回-1 相等返回0
     */
    public static int compare_date(String DATE1, String DATE2) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Unlike the other formatters here, no zone is set, so both strings are parsed in the
        // device's default zone; the comparison stays consistent because the two share that zone.
        try {
            Date dt1 = df.parse(DATE1);
            Date dt2 = df.parse(DATE2);
            if (dt1.getTime() > dt2.getTime()) {
                System.out.println("dt1 在dt2前");
                return 1;
            } else if (dt1.getTime() < dt2.getTime()) {
                System.out.println("dt1在dt2后");
                return -1;
            } else {
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A parse failure also ends here with 0, the same answer as equal times, so getQianziTime
        // treats an unparsable time as not later than now.
        return 0;
    }

    /**
     * Current time at minute precision in GMT+08, so a derived signing time within the current
     * minute compares equal rather than later.
     */
    private String getCurrentTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        format.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        return format.format(new Date(System.currentTimeMillis()));
    }


    /**
     * Fills the form from a loaded record; GETZGZZL_SUCCESS calls it only when ZGZZLID is not 0.
     * Checking radio buttons here fires the listeners set in initView, and those write their codes
     * back into the bean, so the order of the steps below decides the final bean values.
     */
    private void setData(ZaiGuanZhuBean zaiGuanZhuBean) {

        if (zaiGuanZhuBean.getZGZZLStr32() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr32())) {
            String ZGZZLStr32 = zaiGuanZhuBean.getZGZZLStr32();
            // ZGZZLStr32 codes: "1" means no re-assessment, "0" means yes with no grade, and
            // "0,<label>" means yes with the grade whose button text equals label.
            if (ZGZZLStr32.equals("1")) {
                et_shouci_xueguantime.setText("");
                rg_shouci_tici.check(R.id.rb_shouci_tici_no);
            } else if (ZGZZLStr32.equals("0")) {
                et_shouci_xueguantime.setText("");
                rg_shouci_tici.check(R.id.rb_shouci_tici_yes);
            } else if (ZGZZLStr32.contains("0,")) {
                // Checking rb_shouci_tici_yes first runs its listener, which overwrites ZGZZLStr32
                // with "0". The grade loop then checks the matching button, and
                // radio_shouci_tici's listener restores "0,<label>": "0,3级" ends as "0,3级" and
                // shows ll_shouci_xueguan_time.
                rg_shouci_tici.check(R.id.rb_shouci_tici_yes);
                String[] split = ZGZZLStr32.split(",");
                for (int i = 0; i < radio_shouci_tici.getChildCount(); i++) {
                    RadioButton rb = (RadioButton) radio_shouci_tici.getChildAt(i);
                    String textStr = rb.getText().toString().trim();
                    if (split[1].equals(textStr)) {
                        rb.setChecked(true);
                    }
                }
            }
        }

        /** 是否有再造影评估时间  */
        if (zaiGuanZhuBean.getZaiZaoYingPingGuShiJian() != null) {
            // The saved time is written after the code block above, so it survives the blanking
            // done for codes "1" and "0".
            et_shouci_xueguantime.setText(zaiGuanZhuBean.getZaiZaoYingPingGuShiJian());
        }


        // Same coding as ZGZZLStr32, applied to the second re-assessment in ZGZZLStr33.
        if (zaiGuanZhuBean.getZGZZLStr33() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr33())) {
            String ZGZZLStr33 = zaiGuanZhuBean.getZGZZLStr33();
            if (ZGZZLStr33.equals("1")) {
                rg_moci_tici.check(R.id.rb_moci_tici_no);
            } else if (ZGZZLStr33.equals("0")) {
                rg_moci_tici.check(R.id.rb_moci_tici_yes);
            } else if (ZGZZLStr33.contains("0,")) {
                rg_moci_tici.check(R.id.rb_moci_tici_yes);
                String[] split = ZGZZLStr33.split(",");
                for (int i = 0; i < radio_moci_tici.getChildCount(); i++) {
                    RadioButton rb = (RadioButton) radio_moci_tici.getChildAt(i);
                    String textStr = rb.getText().toString().trim();
                    if (split[1].equals(textStr)) {
                        rb.setChecked(true);
                    }
                }
            }
        }
        /** 是否有再造影评估时间  */
        if (zaiGuanZhuBean.getZGZZLStr31() != null) {
            et_moci_xueguantime.setText(zaiGuanZhuBean.getZGZZLStr31());
        }


        //是否在通 - 球囊扩张成形开张时间
        if (zaiGuanZhuBean.getZGZZLStr20().toString().equals("") && zaiGuanZhuBean.getZGZZLStr20().toString() != null) {

        } else {
            // Time fields follow one rule: empty is left alone, a value containing "1970" is shown
            // blank, and anything else is reformatted by TimeFormatUtils. toString() is called on
            // each getter's result first, so these values must be non-null.
            if (zaiGuanZhuBean.getZGZZLStr20().toString().contains("1970")) {
                et_qnkztime.setText("");
            } else {
                et_qnkztime.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getZGZZLStr20()));
            }
        }

        // ZGZZLStr25 feeds et_dstgtime, the field ll_dstg shows in the chest-pain layout; it
        // follows the same blank/"1970"/reformat rule.
        if (zaiGuanZhuBean.getZGZZLStr25().toString().equals("") && zaiGuanZhuBean.getZGZZLStr25().toString() != null) {

        } else {
            if (zaiGuanZhuBean.getZGZZLStr25().toString().contains("1970")) {
                et_dstgtime.setText("");
            } else {
                et_dstgtime.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getZGZZLStr25()));
            }
        }


        //是否在通 - 是否进行球囊扩张
        if (zaiGuanZhuBean.getZGZZLStr19() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr19())) {
            // "1" checks child 1 and any other value checks child 0, so the order of rg_qiunang's
            // buttons in the layout decides which branch of its listener runs.
            String zaitong = zaiGuanZhuBean.getZGZZLStr19();
            if (zaitong.equals("1")) {
                ((RadioButton) rg_qiunang.getChildAt(1)).setChecked(true);
            } else {
                ((RadioButton) rg_qiunang.getChildAt(0)).setChecked(true);
            }
        }
        // Talk and signing times are filled here, before ZGZZLStr24 goes into jr_haoshi below, so
        // the recompute triggered by that write adds the minutes to the loaded talk time.
        if (zaiGuanZhuBean.getJRTanHuaShiJian().toString().equals("") && zaiGuanZhuBean.getJRTanHuaShiJian().toString() != null) {

        } else {
            if (zaiGuanZhuBean.getJRTanHuaShiJian().toString().contains("1970")) {
                et_ksth.setText("");
            } else {
                et_ksth.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getJRTanHuaShiJian()));
            }
        }
        if (zaiGuanZhuBean.getJRQianZiShiJian().toString().equals("") && zaiGuanZhuBean.getJRQianZiShiJian().toString() != null) {

        } else {
            if (zaiGuanZhuBean.getJRQianZiShiJian().toString().contains("1970")) {
                et_jsqz.setText("");
            } else {
                et_jsqz.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getJRQianZiShiJian()));
            }
        }

        if (zaiGuanZhuBean.getDongMaiChuCiShiJian().toString().equals("") && zaiGuanZhuBean.getDongMaiChuCiShiJian().toString() != null) {

        } else {
            if (zaiGuanZhuBean.getDongMaiChuCiShiJian().toString().contains("1970")) {
                et_dmcc.setText("");
            } else {
                et_dmcc.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getDongMaiChuCiShiJian()));
            }
        }
        //造影评估时间
        if (zaiGuanZhuBean.getZaoYingPingGuShiJian().toString().equals("") && zaiGuanZhuBean.getZaoYingPingGuShiJian().toString() != null) {

        } else {
            if (zaiGuanZhuBean.getZaoYingPingGuShiJian().toString().contains("1970")) {
                et_zytime.setText("");
            } else {
                et_zytime.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getZaoYingPingGuShiJian()));
            }
        }



        //介入耗时
        String zgzzlStr24 = zaiGuanZhuBean.getZGZZLStr24();
        // Integer.parseInt requires ZGZZLStr24 to be an integer string. A negative value is drawn
        // red, and its setText is not carried into et_jsqz because "-" fails isNumeric.
        if (zgzzlStr24 != null && !zgzzlStr24.isEmpty()) {
            if (Integer.parseInt(zgzzlStr24) >= 0) {
                jr_haoshi.setTextColor(Color.BLACK);
            } else {
                jr_haoshi.setTextColor(Color.RED);
            }
            jr_haoshi.setText(zaiGuanZhuBean.getZGZZLStr24());
        }

        //开通策略
        if (zaiGuanZhuBean.getKaiTongJueCe() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getKaiTongJueCe())) {
            // Decodes the format DialogOnClick writes, where each option is followed by ";" and a
            // note turns "其他;" into "其他:note;". Options are matched by substring, so "动脉溶栓;其他:X;"
            // sets flags 0 and 7 and beiZhu "X;".
            String kaiTongJueCe = zaiGuanZhuBean.getKaiTongJueCe();
            et_ktcl.setText(kaiTongJueCe);
            if (kaiTongJueCe.contains("其他:")) {
                String[] s = kaiTongJueCe.split(":");
                // Exactly one colon splits into 2 parts. A note that itself contains ":" gives
                // more parts and falls to the else branch, where beiZhu stays unset and haveBeizhu
                // becomes true only if "其他;" also appears.
                if (s.length == 2) {
                    String s1 = s[0];
                    beiZhu = s[1];
                    haveBeizhu = true;
                    for (int i = 0; i < content.length; i++) {
                        if (s1.contains(content[i])) {
                            select_KaiTongJueCe[i] = true;
                        }
                    }
                } else {
                    if (kaiTongJueCe.contains("其他;")) {
                        haveBeizhu = true;
                    }
                    for (int i = 0; i < content.length; i++) {
                        if (kaiTongJueCe.contains(content[i])) {
                            select_KaiTongJueCe[i] = true;
                        }
                    }
                }
            } else if (kaiTongJueCe.contains("其他;")) {
                haveBeizhu = true;
                for (int i = 0; i < content.length; i++) {
                    if (kaiTongJueCe.contains(content[i])) {
                        select_KaiTongJueCe[i] = true;
                    }
                }
            } else
                for (int i = 0; i < content.length; i++) {
                    if (kaiTongJueCe.contains(content[i])) {
                        select_KaiTongJueCe[i] = true;
                    }
                }
        }
        //是否血管再通
        if (zaiGuanZhuBean.getXueGuanZaiTong() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getXueGuanZaiTong())) {
            // "1" checks child 1 and anything else child 0; rg_zaitong's listener stores "0" for
            // rb_zaitong_yes and "1" for rb_zaitong_no.
            String zaitong = zaiGuanZhuBean.getXueGuanZaiTong();
            if (zaitong.equals("1")) {
                ((RadioButton) rg_zaitong.getChildAt(1)).setChecked(true);
            } else {
                ((RadioButton) rg_zaitong.getChildAt(0)).setChecked(true);
            }
        }
        //造影前Tici分级
        if (zaiGuanZhuBean.getZGZZLStr15() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr15())) {
            // ZGZZLStr15 (pre-intervention TICI) uses "1" for no and "0,<label>" for yes, and so
            // do ZGZZLStr9, ZGZZLStr17 and ZGZZLStr18 below.
            String zgzzlStr15 = zaiGuanZhuBean.getZGZZLStr15();
            if (zgzzlStr15.contains(",")) {
                layout_jrq_ticifenji.setVisibility(View.VISIBLE);
                ((RadioButton) rg_jrqtici.getChildAt(0)).setChecked(true);
                // Java's split drops trailing empty strings, so a bare "0," gives ["0"] of length
                // 1: yes is checked with no grade, which is what the yes-listener stores before a
                // grade is picked.
                String[] split = zgzzlStr15.split(",");
                if (split.length > 1) {
                    for (int i = 0; i < radio_jrq_tici.getChildCount(); i++) {
                        String s = ((RadioButton) radio_jrq_tici.getChildAt(i)).getText().toString();
                        if (split[1].equals(s)) {
                            ((RadioButton) radio_jrq_tici.getChildAt(i)).setChecked(true);
                        }
                    }
                }

            } else {
                layout_jrq_ticifenji.setVisibility(View.GONE);
                ((RadioButton) rg_jrqtici.getChildAt(1)).setChecked(true);
            }
        }
        if (zaiGuanZhuBean.getZGZZLStr9() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr9())) {
            String zgzzlStr9 = zaiGuanZhuBean.getZGZZLStr9();
            if (zgzzlStr9.contains(",")) {
                layout_ticifenji.setVisibility(View.VISIBLE);
                ((RadioButton) rg_tici.getChildAt(0)).setChecked(true);
                String[] split = zgzzlStr9.split(",");
                if (split.length > 1) {
                    for (int i = 0; i < radio_tici.getChildCount(); i++) {
                        String s = ((RadioButton) radio_tici.getChildAt(i)).getText().toString();
                        if (split[1].equals(s)) {
                            ((RadioButton) radio_tici.getChildAt(i)).setChecked(true);
                        }
                    }
                }

            } else {
                layout_ticifenji.setVisibility(View.GONE);
                ((RadioButton) rg_tici.getChildAt(1)).setChecked(true);
            }
        }
        if (zaiGuanZhuBean.getZGZZLStr17() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr17())) {
            String zgzzlStr17 = zaiGuanZhuBean.getZGZZLStr17();
            if (zgzzlStr17.contains(",")) {
                layout_jrq_timifenji.setVisibility(View.VISIBLE);
                ((RadioButton) rg_jrqtimi.getChildAt(0)).setChecked(true);
                String[] split = zgzzlStr17.split(",");
                if (split.length > 1) {
                    for (int i = 0; i < radio_jrq_timi.getChildCount(); i++) {
                        String s = ((RadioButton) radio_jrq_timi.getChildAt(i)).getText().toString();
                        if (split[1].equals(s)) {
                            ((RadioButton) radio_jrq_timi.getChildAt(i)).setChecked(true);
                        }
                    }
                }
            } else {
                layout_jrq_timifenji.setVisibility(View.GONE);
                ((RadioButton) rg_jrqtimi.getChildAt(1)).setChecked(true);
            }
        }

        if (zaiGuanZhuBean.getZGZZLStr18() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr18())) {
            String zgzzlStr18 = zaiGuanZhuBean.getZGZZLStr18();
            if (zgzzlStr18.contains(",")) {
                layout_timifenji.setVisibility(View.VISIBLE);
                ((RadioButton) rg_timi.getChildAt(0)).setChecked(true);
                String[] split = zgzzlStr18.split(",");
                if (split.length > 1) {
                    for (int i = 0; i < radio_timi.getChildCount(); i++) {
                        String s = ((RadioButton) radio_timi.getChildAt(i)).getText().toString();
                        if (split[1].equals(s)) {
                            ((RadioButton) radio_timi.getChildAt(i)).setChecked(true);
                        }
                    }
                }
            } else {
                layout_timifenji.setVisibility(View.GONE);
                ((RadioButton) rg_timi.getChildAt(1)).setChecked(true);
            }
        }
        // Checking either child fires rg_jieru's listener. Its branch for any id other than
        // rb_jieru_yes clears the intervention widgets and bean fields, including values set
        // earlier in this method, so a record stored as not-intervened keeps none of them.
        if (zaiGuanZhuBean.getShiFouJieRuZhiLiao() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getShiFouJieRuZhiLiao())) {
            String shiFouJieRuZhiLiao = zaiGuanZhuBean.getShiFouJieRuZhiLiao();
            if (shiFouJieRuZhiLiao.equals("1")) {
                ((RadioButton) rg_jieru.getChildAt(0)).setChecked(true);
                layout_jieru.setVisibility(View.VISIBLE);
                rv_no_jieru.setVisibility(View.GONE);
                et_no_jieru.setVisibility(View.GONE);

            } else {
                ((RadioButton) rg_jieru.getChildAt(1)).setChecked(true);
                layout_jieru.setVisibility(View.GONE);
                if (zaiGuanZhuBean.getZGZZLStr30() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr30())) {
                    rv_no_jieru.setVisibility(View.VISIBLE);
                    // Waits 100 ms so that rv_no_jieru, just made visible, can lay out its rows
                    // before the 999 case reads them by index through gridLayoutManager.
                    myHandler.sendEmptyMessageDelayed(999, 100);
                    // ZGZZLStr30 is the comma-joined reason list, optionally followed by ";" and
                    // free text: "经济原因,其他;abc" shows the text box with "abc".
                    if (zaiGuanZhuBean.getZGZZLStr30().contains(";")) {
                        et_no_jieru.setVisibility(View.VISIBLE);
                        String[] split = zaiGuanZhuBean.getZGZZLStr30().split(";");
                        if (split.length > 1) {
                            et_no_jieru.setText(split[1]);
                        }
                    }
                }
            }
        }
        //是否成功

        if (zaiGuanZhuBean.getZGZZLStr6() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr6())) {
            // ZGZZLStr6: "1" checks child 1, anything else child 0; rg_jrjg's listener stores "0"
            // for success and "1" for failure.
            String zaitong = zaiGuanZhuBean.getZGZZLStr6();
            if (zaitong.equals("1")) {
                ((RadioButton) rg_jrjg.getChildAt(1)).setChecked(true);
            } else {
                ((RadioButton) rg_jrjg.getChildAt(0)).setChecked(true);
            }
        }

        // ZGZZLStr7 "1" restores the refusal kind from ZGZZLStr14 ("拒绝介入" checks child 0, any
        // other text child 1) before choosing rg_zqty's child. If that child is rb_zqty_no, its
        // listener clears et_jsqz, jr_haoshi and ZGZZLStr15/17, all filled earlier in this method.
        if (zaiGuanZhuBean.getZGZZLStr7() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr7())) {
            String zaitong = zaiGuanZhuBean.getZGZZLStr7();
            if (zaitong.equals("1")) {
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

        // Event time uses the same "1970"/reformat rule as the other times; TextUtils.isEmpty
        // treats null as empty, so no non-null precondition applies here.
        if (TextUtils.isEmpty(zaiGuanZhuBean.getJieRuZhiLiaoShiJianShiJian())) {

        } else {
            if (zaiGuanZhuBean.getJieRuZhiLiaoShiJianShiJian().toString().contains("1970")) {
                et_buliang.setText("");
            } else {
                et_buliang.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getJieRuZhiLiaoShiJianShiJian()));
            }
        }

        // "1" checks child 0 and shows layout_jieru_buliang; any other non-empty value checks
        // child 1 and hides it.
        if (zaiGuanZhuBean.getJieRuZhiLiaoShiJian() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getJieRuZhiLiaoShiJian())) {
            String zaitong = zaiGuanZhuBean.getJieRuZhiLiaoShiJian();
            if (zaitong.equals("1")) {
                ((RadioButton) rg_jierubuliang.getChildAt(0)).setChecked(true);
                layout_jieru_buliang.setVisibility(View.VISIBLE);
            } else {
                ((RadioButton) rg_jierubuliang.getChildAt(1)).setChecked(true);
                layout_jieru_buliang.setVisibility(View.GONE);
            }
        }
        //是否大血管
        if (zaiGuanZhuBean.getShiFouDaXueGuanBiSai() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getShiFouDaXueGuanBiSai())) {
            // "1" checks child 0; rg_daxueguan's listener stores "1" only for rb_daxueguan_yes and
            // "0" for every other id.
            if (zaiGuanZhuBean.getShiFouDaXueGuanBiSai().equals("1")) {
                ((RadioButton) rg_daxueguan.getChildAt(0)).setChecked(true);
            } else {
                ((RadioButton) rg_daxueguan.getChildAt(1)).setChecked(true);
            }
        }
    }

    /**
     * 是否介入治疗
     */
    private void initView() {
        // Galleries are built before the listeners below, which call listViewAdapter1/2 here and
        // the four adapters created in setRecyAdapter.
        listView1.setLayoutManager(getManager());
        listView2.setLayoutManager(getManager());
        listViewAdapter1 = new AddGalleryAdapter(this, djz_list);
        listView1.setAdapter(listViewAdapter1);
        listViewAdapter2 = new AddGalleryAdapter(this, nxp_list);
        listView2.setAdapter(listViewAdapter2);
        setRecyAdapter();
        /** 是否有再造影 */
        rg_shouci_tici.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Stores ZGZZLStr32 as "0" for yes and "1" for no. Choosing no also clears the grade
            // and the time; a clearCheck of this group (id -1) matches neither branch and leaves
            // ZGZZLStr32 alone.
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_shouci_tici_yes) {
                    layout_shouci_ticifenji.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setZGZZLStr32("0");
                } else if (i == R.id.rb_shouci_tici_no) {
                    // clearCheck fires radio_shouci_tici's listener with -1; findViewById(-1)
                    // returns null there, so ZGZZLStr32 is not overwritten before "1" is set
                    // below.
                    radio_shouci_tici.clearCheck();
                    layout_shouci_ticifenji.setVisibility(View.GONE);
                    ll_shouci_xueguan_time.setVisibility(View.GONE);
                    et_shouci_xueguantime.setText("");
                    zaiGuanZhuBean.setZGZZLStr32("1");
                }
            }
        });
        // A picked grade becomes "0," plus its trimmed label, so "2b级" stores "0,2b级" and shows
        // the time row, while any other grade hides the row and empties the time.
        radio_shouci_tici.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                RadioButton rb_tici = (RadioButton) findViewById(i);
                if (rb_tici != null) {
                    String textStr = rb_tici.getText().toString().trim();
                    if (textStr.equals("2b级") || textStr.equals("3级")) {
                        ll_shouci_xueguan_time.setVisibility(View.VISIBLE);
                    } else {
                        et_shouci_xueguantime.setText("");
                        ll_shouci_xueguan_time.setVisibility(View.GONE);
                    }
                    zaiGuanZhuBean.setZGZZLStr32("0," + textStr);
                }

            }
        });
        // The second assessment cannot be answered before the first; without a first choice, the
        // check is undone at once. The -1 that clearCheck reports is skipped, or this listener
        // would clear again without end.
        rg_moci_tici.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == -1) {
                    return;
                }
                if (rg_shouci_tici.getCheckedRadioButtonId() < 0) {
                    rg_moci_tici.clearCheck();
                } else{
                    if (i == R.id.rb_moci_tici_yes) {
                        layout_moci_ticifenji.setVisibility(View.VISIBLE);
                        zaiGuanZhuBean.setZGZZLStr33("0");
                    } else if (i == R.id.rb_moci_tici_no) {
                        radio_moci_tici.clearCheck();
                        layout_moci_ticifenji.setVisibility(View.GONE);
                        ll_moci_xueguan_time.setVisibility(View.GONE);
                        et_moci_xueguantime.setText("");
                        zaiGuanZhuBean.setZGZZLStr33("1");
                    }
                }
            }
        });
        // Second-assessment grades, with the same rules as radio_shouci_tici, stored in
        // ZGZZLStr33; the time row follows et_moci_xueguantime.
        radio_moci_tici.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                RadioButton rb_tici = (RadioButton) findViewById(i);
                if (rb_tici != null) {
                    String textStr = rb_tici.getText().toString().trim();
                    if (textStr.equals("2b级") || textStr.equals("3级")) {
                        ll_moci_xueguan_time.setVisibility(View.VISIBLE);
                    } else {
                        et_moci_xueguantime.setText("");
                        ll_moci_xueguan_time.setVisibility(View.GONE);
                    }
                    zaiGuanZhuBean.setZGZZLStr33("0," + textStr);
                }
            }
        });
        /**球囊扩张  */

        rg_qiunang.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Yes stores "0" and shows layout_qn; no stores "1", hides it and empties et_qnkztime,
            // so savaData then sends ZGZZLStr20 as null.
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_qiunang_yes) {
                    layout_qn.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setZGZZLStr19("0");
                } else if (i == R.id.rb_qiunang_no) {
                    layout_qn.setVisibility(View.GONE);
                    et_qnkztime.setText("");
                    zaiGuanZhuBean.setZGZZLStr19("1");
                }
            }
        });

        listViewAdapter1.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            // While fewer than 9 photos are held, the cell at getMaxPosition() - 1 opens the
            // picker and every other cell previews; with 9 held, every cell previews.
            @Override
            public void onItemClick(View view, int position) {
                //如果选择最后的图片元素
                if (position == listViewAdapter1.getMaxPosition() - 1 && djz_list.size() < 9) {
                    type = "ZY";
                    selectImage(type);
                } else {
                    previewImages(djz_list, position, "造影评估");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // A long press on the add cell does nothing.
                if (position == listViewAdapter1.getMaxPosition() - 1 && djz_list.size() < 9) {
                    return;
                }
                // type must be set before deleteFujian, because the delete reply
                // (DELETEFJ_SUCCESS) picks the list by it. Deletion is allowed only while the
                // section's time passes DateUtil.isOutnumber2min's two-minute check.
                type = "ZY";
                FuJian fuJian = djz_list.get(position);
                // DateUtil.isOutnumber2min is given this section's time field; when it reports
                // true, the photo is kept and a toast is shown.
                if (DateUtil.isOutnumber2min(et_zytime.getText().toString().trim())) {
                    ToastUtil.show(JieRuZhiLiaoActivity.this, "已超过两分钟，无法删除", Toast.LENGTH_SHORT);
                } else {
                    deleteFujian(fuJian);
                }
            }
        });
        // "ZT" section with the same add, preview and delete rules as listViewAdapter1; the
        // two-minute check reads et_zttime.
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
                FuJian fuJian = nxp_list.get(position);
                //2分钟后照片不可删除
                if (DateUtil.isOutnumber2min(et_zttime.getText().toString().trim())) {
                    ToastUtil.show(JieRuZhiLiaoActivity.this, "已超过两分钟，无法删除", Toast.LENGTH_SHORT);
                } else {
                    deleteFujian(fuJian);
                }
            }
        });

        // "JRQZ" section; the two-minute check reads the signing time et_jsqz.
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
                FuJian fuJian = jsqz_list.get(position);
                //2分钟后照片不可删除
                if (DateUtil.isOutnumber2min(et_jsqz.getText().toString().trim())) {
                    ToastUtil.show(JieRuZhiLiaoActivity.this, "已超过两分钟，无法删除", Toast.LENGTH_SHORT);
                } else {
                    deleteFujian(fuJian);
                }
            }
        });
        // "JRTH" section; the two-minute check reads the talk time et_ksth.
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
                FuJian fuJian = ksth_list.get(position);
                //2分钟后照片不可删除
                if (DateUtil.isOutnumber2min(et_ksth.getText().toString().trim())) {
                    ToastUtil.show(JieRuZhiLiaoActivity.this, "已超过两分钟，无法删除", Toast.LENGTH_SHORT);
                } else {
                    deleteFujian(fuJian);
                }
            }
        });
        // "DMCC" section; the two-minute check reads et_dmcc.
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
                FuJian fuJian = dmcc_list.get(position);
                //2分钟后照片不可删除
                if (DateUtil.isOutnumber2min(et_dmcc.getText().toString().trim())) {
                    ToastUtil.show(JieRuZhiLiaoActivity.this, "已超过两分钟，无法删除", Toast.LENGTH_SHORT);
                } else {
                    deleteFujian(fuJian);
                }
            }
        });
        // "JRBL" section; the two-minute check reads et_buliang.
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
                FuJian fuJian = blsj_list.get(position);
                //2分钟后照片不可删除
                if (DateUtil.isOutnumber2min(et_buliang.getText().toString().trim())) {
                    ToastUtil.show(JieRuZhiLiaoActivity.this, "已超过两分钟，无法删除", Toast.LENGTH_SHORT);
                } else {
                    deleteFujian(fuJian);
                }
            }
        });

        // These six time fields share the activity's onClick, which opens a date-time picker. Talk
        // and signing also recompute the minutes or the signing time when the picker is confirmed.
        et_jsqz.setOnClickListener(this);
        et_ksth.setOnClickListener(this);
        et_dmcc.setOnClickListener(this);
        et_zytime.setOnClickListener(this);
        et_shouci_xueguantime.setOnClickListener(this);
        et_moci_xueguantime.setOnClickListener(this);
        DateUtil.setCurrentTime(et_zttime, true);
        // 球囊开张时间   ZGZZLStr20
        DateUtil.setCurrentTime(et_qnkztime, true);
        DateUtil.setCurrentTime(et_dstgtime, true);
        DateUtil.setCurrentTime(et_zttime_moci, true);
        // The picker opens at the field's current text and is given et_buliang itself; nothing is
        // done in the confirm callback.
        et_buliang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(JieRuZhiLiaoActivity.this,
                        et_buliang.getText().toString(), "yyyy-MM-dd HH:mm");
                dateTimePicKDialog.dateTimePicKDialogListener(et_buliang, new DateTimePickDialogUtil.ConfirmListerer() {
                    @Override
                    public void timeConfirmListener(String time) {
                    }
                });
            }
        });
        layout_zqty_jujue.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // Stores the label text itself: "拒绝介入" for rb_zqty_jujue_yes and "放弃治疗" for any
                // other id, including the -1 reported by a clearCheck.
                if (checkId == R.id.rb_zqty_jujue_yes) {
                    zaiGuanZhuBean.setZGZZLStr14("拒绝介入");
                } else{
                    zaiGuanZhuBean.setZGZZLStr14("放弃治疗");
                }
            }
        });
        // Yes stores "0" and shows layout_zt; no stores "1", hides it and empties both opening
        // times.
        rg_zaitong.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.rb_zaitong_yes) {
                    layout_zt.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setXueGuanZaiTong("0");
                } else if (checkedId == R.id.rb_zaitong_no) {
                    layout_zt.setVisibility(View.GONE);
                    et_zttime.setText("");
                    et_zttime_moci.setText("");
                    // On no, the ZT photos are dropped from the list and from the bean's
                    // attachment string only; no deleteFile request is sent for them.
                    if (nxp_list.size() > 0) {
                        nxp_list.clear();
                        listViewAdapter2.notifyDataSetChanged();
                        zaiGuanZhuBean.setZaiZaoYingPingGuFuJian("");
                    }
                    zaiGuanZhuBean.setXueGuanZaiTong("1");
                }
            }
        });
        rg_jrqtici.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                if (checkId == R.id.rb_jrq_tici_yes) {
                    layout_jrq_ticifenji.setVisibility(View.VISIBLE);
                    // "0," stands for yes with no grade picked yet; picking a grade replaces it
                    // with "0,<label>".
                    zaiGuanZhuBean.setZGZZLStr15("0,");
                } else if (checkId == R.id.rb_jrq_tici_no) {
                    layout_jrq_ticifenji.setVisibility(View.GONE);
                    zaiGuanZhuBean.setZGZZLStr15("1");
                    // Clearing the grades fires radio_jrq_tici's listener, which finds no checked
                    // button and so keeps the "1" just stored.
                    radio_jrq_tici.clearCheck();
                }
            }
        });
        rg_tici.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                if (checkId == R.id.rb_tici_yes) {
                    layout_ticifenji.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setZGZZLStr9("0,");
                } else if (checkId == R.id.rb_tici_no) {
                    layout_ticifenji.setVisibility(View.GONE);
                    zaiGuanZhuBean.setZGZZLStr9("1");
                    radio_tici.clearCheck();
                }
            }
        });

        // Reads the group's checked id rather than checkId; both are -1 after a clearCheck, so a
        // cleared group writes nothing.
        radio_jrq_tici.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                RadioButton rb_jrq_tici = (RadioButton) findViewById(radio_jrq_tici.getCheckedRadioButtonId());
                if (rb_jrq_tici != null) {
                    zaiGuanZhuBean.setZGZZLStr15("0," + rb_jrq_tici.getText().toString());
                }
            }
        });

        radio_tici.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                RadioButton rb_jrq_tici = (RadioButton) findViewById(radio_tici.getCheckedRadioButtonId());
                if (rb_jrq_tici != null) {
                    zaiGuanZhuBean.setZGZZLStr9("0," + rb_jrq_tici.getText().toString());
                }
            }
        });

        // Pre-intervention TIMI in ZGZZLStr17, and post-intervention TICI and TIMI in ZGZZLStr9
        // and ZGZZLStr18, follow the same "0," and "1" codes as ZGZZLStr15.
        rg_jrqtimi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                if (checkId == R.id.rb_jrq_timi_yes) {
                    layout_jrq_timifenji.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setZGZZLStr17("0,");
                } else if (checkId == R.id.rb_jrq_timi_no) {
                    layout_jrq_timifenji.setVisibility(View.GONE);
                    zaiGuanZhuBean.setZGZZLStr17("1");
                    radio_jrq_timi.clearCheck();
                }
            }
        });

        rg_timi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                if (checkId == R.id.rb_timi_yes) {
                    layout_timifenji.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setZGZZLStr18("0,");
                } else if (checkId == R.id.rb_timi_no) {
                    layout_timifenji.setVisibility(View.GONE);
                    zaiGuanZhuBean.setZGZZLStr18("1");
                    radio_timi.clearCheck();
                }
            }
        });

        radio_jrq_timi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                RadioButton rb_jrq_timi = (RadioButton) findViewById(radio_jrq_timi.getCheckedRadioButtonId());
                if (rb_jrq_timi != null) {
                    zaiGuanZhuBean.setZGZZLStr17("0," + rb_jrq_timi.getText().toString());
                }
            }
        });

        radio_timi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                RadioButton rb_jrq_timi = (RadioButton) findViewById(radio_timi.getCheckedRadioButtonId());
                if (rb_jrq_timi != null) {
                    zaiGuanZhuBean.setZGZZLStr18("0," + rb_jrq_timi.getText().toString());
                }
            }
        });

        // ZGZZLStr6 is "0" for success and "1" for failure; a cleared group (-1) leaves it alone.
        rg_jrjg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                if (checkId == R.id.rb_jrjg_success) {
                    zaiGuanZhuBean.setZGZZLStr6("0");
                } else if (checkId == R.id.rb_jrjg_failed) {
                    zaiGuanZhuBean.setZGZZLStr6("1");
                }
            }
        });
        // Yes stores "0" and shows the consent block. No stores "1", shows the refusal kind, and
        // empties the signing time, the minutes and the pre-intervention grade codes.
        rg_zqty.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                if (checkId == R.id.rb_zqty_yes) {
                    layout_rs_agree.setVisibility(View.VISIBLE);
                    layout_zq_jujue.setVisibility(View.GONE);
                    zaiGuanZhuBean.setZGZZLStr7("0");
                } else if (checkId == R.id.rb_zqty_no) {
                    // Emptying jr_haoshi fires onTextChanged with "", which stops at once, so
                    // et_jsqz stays empty.
                    et_jsqz.setText("");
                    jr_haoshi.setText("");
                    zaiGuanZhuBean.setZGZZLStr15("");
                    zaiGuanZhuBean.setZGZZLStr17("");
                    // Clearing rg_jrqtici fires its listener with -1, which matches neither branch
                    // and leaves the "" stored just above.
                    rg_jrqtici.clearCheck();
                    radio_jrq_tici.clearCheck();
                    zaiGuanZhuBean.setZGZZLStr7("1");
                    layout_rs_agree.setVisibility(View.GONE);
                    layout_zq_jujue.setVisibility(View.VISIBLE);
                }
            }
        });

        // Taps on the opening-strategy field open the multi-choice dialog built by CreateDialog.
        et_ktcl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateDialog();
            }
        });
        rg_daxueguan.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than rb_daxueguan_yes, including -1 from a clearCheck, stores "0".
                if (checkedId == rb_daxueguan_yes.getId()) {
                    zaiGuanZhuBean.setShiFouDaXueGuanBiSai("1");
                } else {
                    zaiGuanZhuBean.setShiFouDaXueGuanBiSai("0");
                }
            }
        });
        rg_jieru.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Yes stores "1", hides the reason grid and text, and forgets picked reasons; the
                // grid's own check state is left as it is.
                if (checkedId == R.id.rb_jieru_yes) {
                    layout_jieru.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setShiFouJieRuZhiLiao("1");
                    rv_no_jieru.setVisibility(View.GONE);
                    et_no_jieru.setVisibility(View.GONE);
                    et_no_jieru.setText("");
                    strings_no.clear();
                } else {
                    //初始化
                    rg_jrqtici.clearCheck();
                    // Reset branch for any id other than rb_jieru_yes. It clears grade groups,
                    // times, the strategy flags and text, and ZT/ZY photos (locally only, no
                    // deleteFile), blanking the matching bean fields. savaData later turns the
                    // emptied time fields into nulls.
                    rg_shouci_tici.clearCheck();
                    rg_moci_tici.clearCheck();
                    et_shouci_xueguantime.setText("");
                    et_moci_xueguantime.setText("");
                    // 开通策略
                    for (int i = 0; i < select_KaiTongJueCe.length; i++) {
                        select_KaiTongJueCe[i] = false;
                    }
                    haveBeizhu = false;
                    beiZhu = "";
                    radio_jrq_tici.clearCheck();
                    radio_shouci_tici.clearCheck();
                    radio_moci_tici.clearCheck();
                    rv_no_jieru.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setJZQianZiShiJian("");
                    zaiGuanZhuBean.setJZTanHuaShiJian("");
                    zaiGuanZhuBean.setZGZZLStr6("");
                    rg_jrjg.clearCheck();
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
                    // ZY photos are dropped from the list and the bean string, with no server
                    // delete request.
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
                    // "0" is stored here, while setData treats any value other than "1" as not
                    // intervened.
                    zaiGuanZhuBean.setShiFouJieRuZhiLiao("0");
                }
            }
        });

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second click too soon after the last accepted one is refused with a toast, so
                // one record is not posted twice.
                if(isFastSaveClick()){ return; }
                savaData();
            }
        });
        // Two-column grid of the datas_no labels, spaced 5 dp apart by SpacesItemDecoration.
        noRongshuanAdapter = new NoRongshuanAdapter(R.layout.item_no_rongshuan, datas_no);
        gridLayoutManager = new GridLayoutManager(this, 2);
        JieRuZhiLiaoActivity.SpacesItemDecoration decoration = new JieRuZhiLiaoActivity.SpacesItemDecoration(Utilss.dip2px(this, 5), 2);
        rv_no_jieru.addItemDecoration(decoration);
        rv_no_jieru.setLayoutManager(gridLayoutManager);
        rv_no_jieru.setAdapter(noRongshuanAdapter);
        noRongshuanAdapter.bindToRecyclerView(rv_no_jieru);
        // Keeps strings_no in step with the grid. Ticking "其他" shows et_no_jieru, and unticking it
        // also empties the text, so savaData does not append ";text" for a withdrawn "其他".
        noRongshuanAdapter.setCheckedListener(new NoRongshuanAdapter.CheckedChangedListener() {
            @Override
            public void onSelect(String item) {
                LogUtil.d("no_jieru", "选择" + item);
                strings_no.add(item);
                if (item.equals("其他")) {
                    et_no_jieru.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void unSelect(String item) {
                LogUtil.d("no_jieru", "取消选择" + item);
                strings_no.remove(item);
                if (item.equals("其他")) {
                    et_no_jieru.setVisibility(View.GONE);
                    et_no_jieru.setText("");
                }
            }
        });
    }

    private long saveClickTime = 0;
    /**
     * Clicks within Config.SAVE_CLICK_WAIT_TIME_MS of the last accepted click are refused. Only an
     * accepted click moves saveClickTime: with a wait W, clicks at 0 and W-1 ms give accept then
     * refuse, and a click at W ms is accepted again.
     */
    private boolean isFastSaveClick() {
        long currentTimeMillis =System.currentTimeMillis();
        if ( currentTimeMillis - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = currentTimeMillis;
        return false;
    }

    /**
     * Talk and signing use timeAlertDialog, which can recompute the minutes or the signing time;
     * the other four fields use timeAlertDialogOther, which only sets the picked time.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_ksth:
                //开始谈话时间
                timeAlertDialog(et_ksth, et_jsqz);
                isTanhua = true;
                break;

            case R.id.et_dmcc:
                //动脉穿刺时间初次时间
                timeAlertDialogOther(et_dmcc);
                break;
            case R.id.et_jsqz:
                //家属签字 签名时间
                timeAlertDialog(et_jsqz, et_ksth);
                isQianzi = true;
                break;
            case R.id.et_zytime:
                //造影评估时间
                timeAlertDialogOther(et_zytime);
                break;
            case R.id.et_shouci_xueguantime:
                timeAlertDialogOther(et_shouci_xueguantime);
                break;
            case R.id.et_moci_xueguantime:
                timeAlertDialogOther(et_moci_xueguantime);
                break;
        }
    }


    /**
     * Copies widget values into zaiGuanZhuBean and posts it as JSON. Radio codes were already
     * written by the listeners, so only the times, minutes, uuid and no-intervention reasons are
     * gathered here.
     */
    private void savaData() {

        //设置当前患者ID
        zaiGuanZhuBean.setZGZZL_HZID(patient.getHZID() + "");
        // Most time fields follow one rule: a non-empty field is reformatted by TimeFormatUtils
        // and an empty one becomes null. The two re-assessment times are stored without the ":00"
        // seconds that the other times get.
        if (et_shouci_xueguantime.getText().toString().length() > 0) {
            String  timeStr = TimeFormatUtils.StringTimeToFormatTimeString(et_shouci_xueguantime.getText().toString());
            zaiGuanZhuBean.setZaiZaoYingPingGuShiJian(timeStr);
        } else{
            zaiGuanZhuBean.setZaiZaoYingPingGuShiJian(null);
        }
        if(et_moci_xueguantime.getText().toString().length() > 0) {
            String  timeStr = TimeFormatUtils.StringTimeToFormatTimeString(et_moci_xueguantime.getText().toString());
            zaiGuanZhuBean.setZGZZLStr31(timeStr);
        }else{
            zaiGuanZhuBean.setZGZZLStr31(null);
        }

        //设置球囊扩张时间
        if (et_qnkztime.getText().toString().length() > 0) {
            String  timeStr = TimeFormatUtils.StringTimeToFormatTimeString(et_qnkztime.getText().toString());
            // ":00" adds seconds to the minute-precision text, so "yyyy-MM-dd HH:mm" becomes
            // "yyyy-MM-dd HH:mm:00".
            zaiGuanZhuBean.setZGZZLStr20(timeStr+":00");
        } else{

            zaiGuanZhuBean.setZGZZLStr20(null);
        }
        if (et_dstgtime.getText().toString().length() > 0) {
            String  timeStr = TimeFormatUtils.StringTimeToFormatTimeString(et_dstgtime.getText().toString());
            zaiGuanZhuBean.setZGZZLStr25(timeStr+":00");
        }else{
            zaiGuanZhuBean.setZGZZLStr25(null);
        }

        //设置开始谈话时间
        if (et_ksth.getText().toString().length() > 0) {
            // Talk time, signing time and minutes are written only when their fields are
            // non-empty, so an emptied field leaves whatever value the bean already held; both the
            // JZ and JR fields get the same value.
            String  timeStr = TimeFormatUtils.StringTimeToFormatTimeString(et_ksth.getText().toString());
            zaiGuanZhuBean.setJZTanHuaShiJian(timeStr + ":00");
            zaiGuanZhuBean.setJRTanHuaShiJian(timeStr + ":00");
        }

        //设置签字时间
        if (et_jsqz.getText().toString().length() > 0) {
            String  timeStr = TimeFormatUtils.StringTimeToFormatTimeString(et_jsqz.getText().toString());
            zaiGuanZhuBean.setJZQianZiShiJian(timeStr+ ":00");
            zaiGuanZhuBean.setJRQianZiShiJian(timeStr+":00");
        }
        // The minutes are stored as typed; a negative value set by getRongshuanhaoshi, such as
        // "-5", is saved as well.
        if (jr_haoshi.getText().toString().length() > 0) {
            zaiGuanZhuBean.setZGZZLStr24(jr_haoshi.getText().toString());
            LogUtil.d("jr_haoshi","介入耗时"+jr_haoshi.getText().toString());
        }

        //初次动脉穿刺时间DongMaiChuCiShiJian
        if (et_dmcc.getText().toString().length() > 0) {
            String  timeStr = TimeFormatUtils.StringTimeToFormatTimeString(et_dmcc.getText().toString());
            zaiGuanZhuBean.setDongMaiChuCiShiJian(timeStr + ":00");
        }
        else{
            zaiGuanZhuBean.setDongMaiChuCiShiJian(null);
        }
        //造影评估时间ZaoYingPingGuShiJian
        if (et_zytime.getText().toString().length() > 0) {
            String timeStr = TimeFormatUtils.StringTimeToFormatTimeString(et_zytime.getText().toString());
            zaiGuanZhuBean.setZaoYingPingGuShiJian(timeStr + ":00");

        }else{
            zaiGuanZhuBean.setZaoYingPingGuShiJian(null);
        }
        //不良事件时间JieRuZhiLiaoShiJianShiJian
        if (et_buliang.getText().toString().length() > 0) {
            String timeStr = TimeFormatUtils.StringTimeToFormatTimeString(et_buliang.getText().toString());
            zaiGuanZhuBean.setJieRuZhiLiaoShiJianShiJian(timeStr + ":00");
        } else {
            zaiGuanZhuBean.setJieRuZhiLiaoShiJianShiJian(null);
        }
        // ZGZZLStr12 is filled from uuid only when empty, so an existing record keeps the key its
        // files were uploaded under.
        if (zaiGuanZhuBean.getZGZZLStr12() == null || TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr12())) {
            LogUtil.w("zgz_uuid", "setZGZZLStr12()-------" + TABLE_NAME + uuid);
            if (uuid != null) {
                zaiGuanZhuBean.setZGZZLStr12(uuid.toString());
            }
        }
        // Builds ZGZZLStr30 in the form setData and the 999 case read back: reasons ["经济原因","其他"]
        // with text "abc" give "经济原因,其他;abc". Text without reasons gives ";abc", and nothing gives
        // "".
        String no = "";
        if (strings_no.size() > 0) {
            for (int i = 0; i < strings_no.size(); i++) {
                if (i == 0) {
                    no = strings_no.get(i);
                } else {
                    no = no + "," + strings_no.get(i);
                }
            }
            LogUtil.d("no_jieru", "选项|" + no);
        }
        if (et_no_jieru.getText() != null && !TextUtils.isEmpty(et_no_jieru.getText())) {
            no += ";" + et_no_jieru.getText();
        }
        // ZGZZLStr30 is always overwritten, even with "", unlike the talk and signing times above.
        zaiGuanZhuBean.setZGZZLStr30(no);

        // 0 means no saved record yet (set by GETZGZZL_SUCCESS) and sends ADD; 1 sends UPDATE.
        switch (judgeAddorUpdate) {
            case 0:
                operationController.ADD_ZGZZL(JSON.toJSONString(zaiGuanZhuBean));//添加
                break;
            case 1:
                operationController.UPDATE_ZGZZL(JSON.toJSONString(zaiGuanZhuBean));
                break;
        }
    }

    /**
     * @param type 选择图片的类型
     * @Description 调用相册
     */
    private void selectImage(final String type) {
        // The picker limit is 9 minus the photos already held for this section, so 4 held allows 5
        // more; an unknown type code keeps the full 9.
        int maxCount = 9;
        switch (type) {
            case "ZT":
                maxCount = maxCount - nxp_list.size();
                break;
            case "ZY":
                maxCount = maxCount - djz_list.size();
                break;
            case "DMCC":
                maxCount = maxCount - dmcc_list.size();
                break;
            case "JRBL":
                maxCount = maxCount - blsj_list.size();
                break;
            case "JRQZ":
                maxCount = maxCount - jsqz_list.size();
                break;
            case "JRTH":
                maxCount = maxCount - ksth_list.size();
                break;
        }

        // Multi-select from the gallery or camera, capped at the limit computed above; request
        // code 200 is passed to Album.
        Album.image(this)
                .multipleChoice()
                .requestCode(200)
                .camera(true)
                .columnCount(3)
                .selectCount(maxCount)
                .widget(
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
                        // Each result replaces mAlbumFiles and rebuilds fuJiansList from scratch;
                        // paths containing ".downloading" are skipped, so they are neither
                        // compressed nor uploaded.
                        mAlbumFiles = result;
                        //循环添加
                        fuJiansList.clear();
                        for (int i = 0; i < mAlbumFiles.size(); i++) {
                            String path = mAlbumFiles.get(i).getPath();
                            if (!path.contains(".downloading")) {
                                File newFile = new File(path);
                                fuJiansList.add(newFile);
                            }
                        }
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

    /**
     * 上传照片
     *
     * @param fuJiansList
     * @param hz_id
     * @param table_name
     * @param zgzFuJian
     */
    public void UpLoad(List<File> fuJiansList, int hz_id, String table_name, String zgzFuJian, String type) {
        // Upload key = TABLE_NAME + uuid. If no uuid exists yet, one is made here and kept, so
        // later uploads and savaData's ZGZZLStr12 use the same value.
        String hashTableName;
        if (uuid == null || TextUtils.isEmpty(uuid.toString())) {
            uuid = UUID.randomUUID();
            hashTableName = TABLE_NAME +uuid.toString();
        } else {
            hashTableName = TABLE_NAME + uuid.toString();
        }
        // Replies come back to myHandler as ADDFUJIAN_SUCCESS, where the activity's current type
        // picks the list.
        uploadFileController.uploadFile(fuJiansList, hz_id, hashTableName, zgzFuJian, type);
    }

    /**
     * 压缩图片，全部压缩完成后上传
     *
     * @param list 原图文件
     */
    public void compressImg(final List<File> list) {
        // Compresses with Luban into PathUtils.getPath(), skipping images under 100 KB as
        // ignoreBy(100) sets, then uploads the whole batch in one call.
        final List<File> fileList = new ArrayList<>();
        List<String> list1 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            list1.add(list.get(i).getPath());
        }
        Luban.with(this)
                .load(list1)
                .ignoreBy(100)
                .setTargetDir(PathUtils.getPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用，可以在方法内启动 loading UI
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        fileList.add(file);
                        // Uploads once the count of finished files equals the input count: with 3
                        // pictures, the third onSuccess starts it. If any onError occurs, the
                        // count never reaches the input size and nothing is uploaded; an empty
                        // list uploads nothing.
                        if (fileList.size() == list.size()) {
                            // type is the activity field read at this moment, and the patient id
                            // comes from GuanZhuFragment.hzListBean.
                            UpLoad(fileList, GuanZhuFragment.hzListBean.getHZID(), TABLE_NAME, Field, type);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                    }
                }).launch();
    }

    /**
     * The field is first rewritten through TimeFormatUtils, so the picker opens on a normalised
     * value. On confirm, a missing signing time is derived from talk plus minutes, or missing
     * minutes are derived from talk and signing; when both are present, nothing is recomputed.
     */
    public void timeAlertDialog(final TextView et_zztime, final TextView et_jrqztime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        format.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        et_zztime.setText(TimeFormatUtils.StringTimeToFormatTimeString(et_zztime.getText().toString()));
        DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(this,
                et_zztime.getText().toString(), "yyyy-MM-dd HH:mm");
        dateTimePicKDialog.dateTimePicKDialogListener(et_zztime, new DateTimePickDialogUtil.ConfirmListerer() {
            @Override
            public void timeConfirmListener(String time) {
                //计算耗时
                if (TextUtils.isEmpty(et_jsqz.getText().toString()) && !TextUtils.isEmpty(jr_haoshi.getText().toString())) {
                    // Runs when signing is empty and minutes are set, for example talk 09:45 plus
                    // 45 gives signing 10:30, unless that is later than now.
                    getQianziTime();
                } else if (TextUtils.isEmpty(jr_haoshi.getText().toString()) && !TextUtils.isEmpty(et_jsqz.getText().toString()))
                    getRongshuanhaoshi(et_ksth.getText().toString(), et_jsqz.getText().toString());
            }
        });
    }

    /**
     * @param textView
     * @Description 其他时间
     */
    public void timeAlertDialogOther(final TextView textView) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        format.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        // Same normalise-then-pick flow as timeAlertDialog, with no derived fields afterwards.
        textView.setText(TimeFormatUtils.StringTimeToFormatTimeString(textView.getText().toString()));
        DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(this,
                textView.getText().toString(), "yyyy-MM-dd HH:mm");
        dateTimePicKDialog.dateTimePicKDialogListener(textView, new DateTimePickDialogUtil.ConfirmListerer() {
            @Override
            public void timeConfirmListener(String time) {

            }
        });
    }

    /**
     * 删除图片
     */
    private void deleteFujian(final FuJian fuJian) {
        // Asks for confirmation first. The server delete is keyed by FJStr1, and the list changes
        // only when the reply arrives as DELETEFJ_SUCCESS.
        AlertDialog alertDialog = new AlertDialog.Builder(JieRuZhiLiaoActivity.this)
                .setTitle("删除图片")
                .setMessage("确认删除这张图片吗?")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // FJStr1 identifies the file on the server; DELETEFJ_SUCCESS later returns
                        // the same value to find the item to remove.
                        String cunfangluArray = fuJian.getFJStr1();
                        //调用Delete
                        uploadFileController.deleteFile(GuanZhuFragment.hzListBean.getHZID(), cunfangluArray);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        alertDialog.show();
        // Buttons exist only after show(), so styling follows alertDialog.show().
        Button btChoose = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        btChoose.setTextSize(18);
        btChoose.setTextColor(Color.RED);
        Button btDownload = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        btDownload.setTextSize(18);
        btDownload.setTextColor(Color.GRAY);
    }

    /**
     * Opens a non-checkable viewer over every photo of the section, starting at the tapped one.
     * Each URL is UrlConfig.IMG_URL followed by the item's CunFangLuJing.
     */
    private void previewImages(List<FuJian> list1, int currentPositon, String title) {
        ArrayList<String> imgList = new ArrayList<>();
        for (int i = 0; i < list1.size(); i++) {
            imgList.add(UrlConfig.IMG_URL + list1.get(i).getCunFangLuJing());
        }
        Album.gallery(JieRuZhiLiaoActivity.this)
                .requestCode(2)
                .checkedList(imgList)
                .currentPosition(currentPositon)
                .navigationAlpha(80)
                .checkable(false)
                .widget(
                        Widget.newDarkBuilder(JieRuZhiLiaoActivity.this)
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /***
     * 配置 图片recycleView
     *
     */
    public LinearLayoutManager getManager() {
        // A new manager per call, since a LayoutManager can be attached to only one RecyclerView
        // at a time.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);// 设置 recyclerview 布局方式为横向布局
        return manager;
    }

    /**
     * Sets up the four galleries not built in initView, each with its own horizontal manager and
     * an adapter over the matching list.
     */
    private void setRecyAdapter() {
        listViewBLSJ.setLayoutManager(getManager());
        listViewKSTH.setLayoutManager(getManager());
        listViewJSQZ.setLayoutManager(getManager());
        listViewDMCC.setLayoutManager(getManager());
        listViewAdapterBLSJ = new AddGalleryAdapter(this, blsj_list);
        listViewAdapterKSTH = new AddGalleryAdapter(this, ksth_list);
        listViewAdapterJSQZ = new AddGalleryAdapter(this, jsqz_list);
        listViewAdapterDMCC = new AddGalleryAdapter(this, dmcc_list);
        listViewBLSJ.setAdapter(listViewAdapterBLSJ);
        listViewKSTH.setAdapter(listViewAdapterKSTH);
        listViewJSQZ.setAdapter(listViewAdapterJSQZ);
        listViewDMCC.setAdapter(listViewAdapterDMCC);
    }

    /**
     * 开通措施
     */
    public void CreateDialog() {
        // Rebuilds the strategy flags from et_ktcl before showing the dialog, so the checks match
        // the saved text; an empty field leaves the flags as they are.
        String onlyContent = et_ktcl.getText().toString().trim();
        if (onlyContent != null) {
            if (onlyContent.length() > 0) {//具有该list的值
                if (onlyContent.startsWith("其他")) {//判断是否是 其他因素，还有附加的
                    // Text starting with "其他" (only "其他" chosen) sets only the last flag, leaving
                    // the others unchanged.
                    select_KaiTongJueCe[select_KaiTongJueCe.length - 1] = true;
                } else{
                    String[] mList = onlyContent.split(";");
                    List<String> mListString1 = Arrays.asList(mList);
                    if (mList.length > 0) {
                        for (int i = 0; i < content.length; i++) {
                            int position = i;
                            // Membership is exact per ";"-separated part, so "动脉溶栓;其他:X;" yields
                            // flag 0 true, flags 1 to 7 false, and the "其他:X" part is caught by
                            // the JSON test below.
                            if (mListString1.contains(content[position])) {
                                select_KaiTongJueCe[position] = true;
                            } else {
                                select_KaiTongJueCe[position] = false;
                            }
                        }
                        String json = new Gson().toJson(mListString1);
                        if (json.contains("其他:")) {
                            select_KaiTongJueCe[select_KaiTongJueCe.length - 1] = true;
                        }
                    }
                }
            }
        }

        LayoutInflater inflater = LayoutInflater.from(this);
        // A new view is inflated on every call, and editText and adapter are re-pointed at it, so
        // ItemOnClick and DialogOnClick always act on the latest dialog.
        getlistview = inflater.inflate(R.layout.dialog_ktjc_layout, null);
        ListView lsv = (ListView) (getlistview.findViewById(R.id.X_listview));
        editText = (EditText) getlistview.findViewById(R.id.edittext_qita);
        adapter = new SetSimpleAdapter(this, mData,
                R.layout.ktjc_listitem,
                new String[]{"text"},
                new int[]{R.id.X_item_text});
        lsv.setAdapter(adapter);
        lsv.setDivider(null);
        lsv.setItemsCanFocus(false);
        lsv.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        lsv.setOnItemClickListener(new JieRuZhiLiaoActivity.ItemOnClick());
        // The note box is shown, pre-filled with beiZhu, only when "其他" is known to be selected.
        if (haveBeizhu) {
            editText.setVisibility(View.VISIBLE);
            editText.setText(beiZhu);
        } else {
            editText.setVisibility(View.GONE);
        }
        builder = new AlertDialog.Builder(this);
        builder.setTitle("开通策略");
        builder.setView(getlistview);
        builder.setPositiveButton("确定", new JieRuZhiLiaoActivity.DialogOnClick());
        builder.setNegativeButton("取消", new JieRuZhiLiaoActivity.DialogOnClick());
        //让对话框中的输入框可以弹出软键盘
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // The dialog keeps no reference; its buttons work through DialogOnClick and the shared
        // fields.
        builder.create().show();
    }

    /**
     * Rows for the strategy dialog, filled once in initData from content.
     */
    ArrayList<Map<String, String>> mData = new ArrayList<>();

    /**
     * Binds the strategy rows, taking each checkbox state from select_KaiTongJueCe rather than
     * from the reused view, so scrolled rows match the flags.
     */
    class SetSimpleAdapter extends SimpleAdapter {
        private List<Map<String, String>> mData;

        public SetSimpleAdapter(Context context,
                                List<Map<String, String>> data, int resource,
                                String[] from, int[] to) {
            super(context, data, resource, from, to);
            this.mData = data;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Inflating the row here lets the super call reuse this view, so the CheckBox set
            // above and the text bound by SimpleAdapter sit on the same row.
            if (convertView == null) {
                convertView = LinearLayout.inflate(getBaseContext(), R.layout.ktjc_listitem, null);
            }
            CheckBox Xcheck;
            Xcheck = (CheckBox) convertView.findViewById(R.id.X_checkbox);
            Xcheck.setText(mData.get(position).get("text"));
            if (select_KaiTongJueCe[position]) {
                Xcheck.setChecked(true);
            } else if (!select_KaiTongJueCe[position]) {
                Xcheck.setChecked(false);

            }
            return super.getView(position, convertView, parent);
        }
    }

    /**
     * Positive builds the strategy text from the flags in content order; negative only dismisses,
     * so flag changes made while the dialog was open stay in select_KaiTongJueCe.
     */
    class DialogOnClick implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    // Flags 0 and 7 with note "X" build "动脉溶栓;其他;", then the replace gives
                    // "动脉溶栓;其他:" and the note gives "动脉溶栓;其他:X;". An empty note leaves "动脉溶栓;其他;"
                    // and sets beiZhu to "".
                    String result = "";
                    for (int i = 0; i < select_KaiTongJueCe.length; i++) {
                        if (select_KaiTongJueCe[i] == true) {
                            result += content[i] + ";";
                            if (content[i].equals("其他")) {
                                if (!editText.getText().toString().trim().equals("")) {
                                    beiZhu = editText.getText().toString().trim();
                                    result = result.replace("其他;", "其他:");
                                    result += editText.getText().toString().trim() + ";";
                                } else {
                                    beiZhu = "";
                                }
                            }
                        }
                    }
                    et_ktcl.setText(result);
                    zaiGuanZhuBean.setKaiTongJueCe(result);
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    dialog.dismiss();
                    break;
            }
        }
    }

    /**
     * Toggles a strategy row. "仅造影评估" (index 5) excludes every other choice, and choosing any
     * other row clears index 5.
     */
    class ItemOnClick implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            CheckBox box = (CheckBox) view.findViewById(R.id.X_checkbox);
            // Unticking clears the flag; for "其他" it also hides and empties the note and closes
            // the keyboard, and haveBeizhu becomes false.
            if (box.isChecked()) {
                box.setChecked(false);
                select_KaiTongJueCe[position] = false;
                if (box.getText().toString().equals("其他")) {
                    haveBeizhu = false;
                    editText.setText("");
                    editText.setVisibility(View.GONE);
                    //清除所有视图焦点
                    editText.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            } else {
                box.setChecked(true);
                if (box.getText().toString().equals("其他")) {
                    haveBeizhu = true;
                    editText.setVisibility(View.VISIBLE);
                }
            }
            // Choosing "仅造影评估" when flags {0, 7} are set leaves only index 5 set and hides the
            // note; notifyDataSetChanged redraws every row from the flags.
            if (box.getText().toString().equals("仅造影评估") && box.isChecked()) {
                if (select_KaiTongJueCe[7]) {
                    haveBeizhu = false;
                    editText.setText("");
                    editText.setVisibility(View.GONE);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                for (int i = 0; i < select_KaiTongJueCe.length; i++) {
                    select_KaiTongJueCe[i] = false;
                }
                select_KaiTongJueCe[position] = true;
                editText.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            } else if (!box.getText().toString().equals("仅造影评估") && box.isChecked()) {
                // The flag of a newly ticked row is set only here, together with clearing index 5,
                // so ticking row 0 after "仅造影评估" leaves {0}.
                select_KaiTongJueCe[position] = true;
                select_KaiTongJueCe[5] = false;
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Spacing for a grid of itemNum columns.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int itemSpace;
        private int itemNum;

        public SpacesItemDecoration(int itemSpace, int itemNum) {
            this.itemSpace = itemSpace;
            this.itemNum = itemNum;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Every item gets a bottom gap of twice itemSpace. Items whose position is a multiple
            // of itemNum (the first column) get no left gap, the rest get itemSpace: with 2
            // columns and 5 dp, positions 0, 2 and 4 get 0 dp and 1, 3 and 5 get 5 dp.
            outRect.bottom = itemSpace * 2;
            if (parent.getChildLayoutPosition(view) % itemNum == 0) {
                outRect.left = 0;
            } else {
                outRect.left = itemSpace;
            }
        }
    }

    /**
     * Created by the field initializer, so it exists before initData hands it to both controllers.
     */
    private MyHandler myHandler = new MyHandler(this);

    /**
     * Static, holding the activity through a WeakReference, so messages still queued do not keep a
     * finished activity alive.
     */
    private static class MyHandler extends Handler {
        private JieRuZhiLiaoActivity activity;

        private final WeakReference<JieRuZhiLiaoActivity> wkActivity;

        public MyHandler(JieRuZhiLiaoActivity mActivity) {
            wkActivity = new WeakReference<>(mActivity);
        }
        @Override
        public void handleMessage(Message msg) {
            JieRuZhiLiaoActivity activity = wkActivity.get();
            // Replies for an activity that is gone or destroyed are dropped, which also avoids the
            // bean nulled in onDestroy.
            if (activity == null || activity.isDestroyed()) return;
            switch (msg.what) {
                // msg.obj is the list of uploaded FuJian. Each file name is FJMingCheng up to its
                // first ".", so that name must contain a dot; names with "ZY_" or "ZT_" are also
                // recorded in the bean's '|'-joined attachment strings.
                case HandlerCode.ADDFUJIAN_SUCCESS://拍照结束，显示照片
                    List<FuJian> fuJianList = (List<FuJian>) msg.obj;
                    for (int i = 0; i < fuJianList.size(); i++) {
                        FuJian fuJian = fuJianList.get(i);
                        String fileName = "";
                        if (fuJian != null) {
                            fileName = fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf("."));
                        }
                        if (fileName != null && fileName.indexOf("ZY_") > -1) {
                            String strZY = "";
                            // The first ZY photo replaces the string and stamps et_zytime with the
                            // current time; later ones append, so "ZY_a" then "ZY_b" gives
                            // "ZY_a|ZY_b".
                            if (activity.zaiGuanZhuBean.getZaoYingPingGuFuJian() != null) {
                                strZY = activity.zaiGuanZhuBean.getZaoYingPingGuFuJian();
                            }
                            //防止重复添加
                            if (strZY.indexOf("ZY_") < 0) {
                                //添加照片链接
                                activity.et_zytime.setText(TimeFormatUtils.getTimeStr());//造影评估时间
                                activity.zaiGuanZhuBean.setZaoYingPingGuFuJian(fileName);
                            } else {
                                //拼接文件名称
                                activity.zaiGuanZhuBean.setZaoYingPingGuFuJian(strZY + "|" + fileName);
                            }
                        } else if (fileName != null && fileName.indexOf("ZT_") > -1) {
                            String strZT = "";
                            if (activity.zaiGuanZhuBean.getZaiZaoYingPingGuFuJian() != null) {
                                strZT = activity.zaiGuanZhuBean.getZaiZaoYingPingGuFuJian();
                            }
                            //防止重复添加
                            if (strZT.indexOf("ZT_") < 0) {
                                //添加照片链接
                                activity.et_zttime.setText(TimeFormatUtils.getTimeStr());
                                activity.zaiGuanZhuBean.setZaiZaoYingPingGuFuJian(fileName);
                            } else {
                                //拼接文件名称
                                activity.zaiGuanZhuBean.setZaiZaoYingPingGuFuJian(strZT + "|" + fileName);
                            }
                        }
                    }
                    // The whole batch goes to the list named by the activity's type at reply time.
                    // For the last four sections, an empty time field is stamped with the current
                    // time when photos arrive.
                    switch (activity.type) {
                        case "ZT"://再通
                            activity.nxp_list.addAll(fuJianList);
                            if (activity.nxp_list.size() > 0) {
                                activity.listViewAdapter2.notifyDataSetChanged();
                            }
                            break;
                        case "ZY"://造影
                            activity.djz_list.addAll(fuJianList);
                            if (activity.djz_list.size() > 0) {
                                activity.listViewAdapter1.notifyDataSetChanged();
                            }
                            break;
                        case "JRTH": //开始谈话
                            activity.ksth_list.addAll(fuJianList);
                            if (fuJianList.size() > 0) {
                                if (TextUtils.isEmpty(activity.et_ksth.getText().toString().trim())) {
                                    activity.et_ksth.setText(TimeFormatUtils.getTimeStr());
                                }
                                activity.listViewAdapterKSTH.notifyDataSetChanged();
                            }
                            break;
                        case "JRQZ": //家属签字
                            activity.jsqz_list.addAll(fuJianList);
                            if (fuJianList.size() > 0) {
                                if (TextUtils.isEmpty(activity.et_jsqz.getText().toString().trim())) {
                                    activity.et_jsqz.setText(TimeFormatUtils.getTimeStr());
                                }
                                activity.listViewAdapterJSQZ.notifyDataSetChanged();
                            }
                            break;
                        case "JRBL"://介入不良事件
                            activity.blsj_list.addAll(fuJianList);
                            if (fuJianList.size() > 0) {
                                if (TextUtils.isEmpty(activity.et_buliang.getText().toString().trim())) {
                                    activity.et_buliang.setText(TimeFormatUtils.getTimeStr());
                                }
                                activity.listViewAdapterBLSJ.notifyDataSetChanged();
                            }
                            break;
                        case "DMCC": //动脉穿刺
                            activity.dmcc_list.addAll(fuJianList);
                            if (fuJianList.size() > 0) {
                                if (TextUtils.isEmpty(activity.et_dmcc.getText().toString().trim())) {
                                    activity.et_dmcc.setText(TimeFormatUtils.getTimeStr());
                                }
                                activity.listViewAdapterDMCC.notifyDataSetChanged();
                            }
                            break;
                    }

                    break;
                case HandlerCode.DELETEFJ_SUCCESS://删除照片结束，刷新照片列表
                    if (msg.obj == null) {
                        return;
                    }
                    // msg.obj is the FJStr1 sent by deleteFujian, and activity.type picks the
                    // section to search.
                    String cunfangluJingdelete = (String) msg.obj;
                    switch (activity.type) {
                        case "ZT"://再通评估
                            activity.zaiGuanZhuBean.setZaiZaoYingPingGuFuJian("");
                            for (int i = 0; i < activity.nxp_list.size(); i++) {
                                FuJian fuJian = activity.nxp_list.get(i);
                                String cunfangluJing = fuJian.getFJStr1();//原始的图片名称
                                // Only the first match is removed, and the loop stops at once so
                                // the index does not run past the shortened list; when the list
                                // empties, the section's time field is blanked.
                                if (cunfangluJing.equals(cunfangluJingdelete)) {
                                    activity.nxp_list.remove(fuJian);
                                    if (activity.nxp_list.size() == 0) {
                                        activity.et_zttime.setText("");
                                    }
                                    break;
                                }
                            }
                            // The ZT attachment string, emptied above, is rebuilt from the
                            // remaining names: deleting b from a, b, c leaves "ZT_a|ZT_c", where
                            // each name is FJMingCheng up to its first ".".
                            for (int i = 0; i < activity.nxp_list.size(); i++) {
                                FuJian fuJian = activity.nxp_list.get(i);
                                String cunfangluJing = ""; //原始的图片名称
                                if (activity.zaiGuanZhuBean.getZaiZaoYingPingGuFuJian() != null && !TextUtils.isEmpty(activity.zaiGuanZhuBean.getZaiZaoYingPingGuFuJian())) {
                                    cunfangluJing = activity.zaiGuanZhuBean.getZaiZaoYingPingGuFuJian() + "|" + fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf("."));
                                } else {
                                    cunfangluJing = fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf("."));
                                }
                                activity.zaiGuanZhuBean.setZaiZaoYingPingGuFuJian(cunfangluJing);
                            }
                            activity.listViewAdapter2.notifyDataSetChanged();
                            break;

                        case "ZY"://造影评估
                            activity.zaiGuanZhuBean.setZaoYingPingGuFuJian("");
                            for (int i = 0; i < activity.djz_list.size(); i++) {
                                FuJian fuJian = activity.djz_list.get(i);
                                String cunfangluJing = fuJian.getFJStr1();//原始的图片名称
                                if (cunfangluJing.equals(cunfangluJingdelete)) {
                                    activity.djz_list.remove(fuJian);
                                    if (activity.djz_list.size() == 0) {
                                        activity.et_zytime.setText("");
                                    }
                                    break;
                                }
                            }
                            for (int i = 0; i < activity.djz_list.size(); i++) {
                                FuJian fuJian = activity.djz_list.get(i);
                                String cunfangluJing = "";//原始的图片名称
                                if (activity.zaiGuanZhuBean.getZaoYingPingGuFuJian() != null && !TextUtils.isEmpty(activity.zaiGuanZhuBean.getZaoYingPingGuFuJian())) {
                                    cunfangluJing = activity.zaiGuanZhuBean.getZaoYingPingGuFuJian() + "|" + fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf("."));
                                } else {
                                    cunfangluJing = fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf("."));
                                }
                                activity.zaiGuanZhuBean.setZaoYingPingGuFuJian(cunfangluJing);
                            }
                            activity.listViewAdapter1.notifyDataSetChanged();
                            break;
                        case "JRTH": //开始谈话
                            for (int i = 0; i < activity.ksth_list.size(); i++) {
                                FuJian fuJian = activity.ksth_list.get(i);
                                String cunfangluJing = fuJian.getFJStr1();//原始的图片名称
                                if (cunfangluJing.equals(cunfangluJingdelete)) {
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
                            break;
                        case "JRQZ": //家属签字
                            for (int i = 0; i < activity.jsqz_list.size(); i++) {
                                FuJian fuJian = activity.jsqz_list.get(i);
                                String cunfangluJing = fuJian.getFJStr1();//原始的图片名称
                                if (cunfangluJing.equals(cunfangluJingdelete)) {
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
                            break;
                        case "JRBL"://介入不良事件
                            for (int i = 0; i < activity.blsj_list.size(); i++) {
                                FuJian fuJian = activity.blsj_list.get(i);
                                String cunfangluJing = fuJian.getFJStr1();//原始的图片名称
                                if (cunfangluJing.equals(cunfangluJingdelete)) {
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
                            break;
                        case "DMCC": //动脉穿刺
                            for (int i = 0; i < activity.dmcc_list.size(); i++) {
                                FuJian fuJian = activity.dmcc_list.get(i);
                                String cunfangluJing = fuJian.getFJStr1();//原始的图片名称
                                if (cunfangluJing.equals(cunfangluJingdelete)) {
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
                            break;
                    }
                    break;
                // Rebuilds all six photo lists from the server's list. ZT and ZY files are kept
                // only when "type_FJStr1" appears in the bean's '|'-joined attachment string, so
                // this depends on the bean loaded by GETZGZZL_SUCCESS. The other four types are added
                // without that check.
                case HandlerCode.SELECTFJ_SUCCESS:
                    activity.ksth_list.clear();
                    activity.jsqz_list.clear();
                    activity.dmcc_list.clear();
                    activity.blsj_list.clear();
                    activity.djz_list.clear();
                    activity.nxp_list.clear();
                    // The lists are emptied before the null check, so a null payload still leaves
                    // every section empty.
                    if (msg.obj == null) return;
                    List<FuJian> fuJianList1 = (List<FuJian>) msg.obj;
                    if (fuJianList1.size() > 0) {
                        for (int i = 0; i < fuJianList1.size(); i++) {
                            String type = fuJianList1.get(i).getFJStr5();
                            String StrZY = activity.zaiGuanZhuBean.getZaoYingPingGuFuJian();
                            String StrZT = activity.zaiGuanZhuBean.getZaiZaoYingPingGuFuJian();
                            // Each file's FJStr5 picks its section; a code outside the six cases
                            // is ignored.
                            switch (type) {
                                case "ZT"://再通
                                    if (StrZT != null && !TextUtils.isEmpty(StrZT)) {
                                        if (StrZT.contains(type + "_" + fuJianList1.get(i).getFJStr1())) {
                                            activity.nxp_list.add(fuJianList1.get(i));
                                        }
                                    }
                                    break;
                                case "ZY"://造影
                                    if (StrZY != null && !TextUtils.isEmpty(StrZY)) {
                                        if (StrZY.contains(type + "_" + fuJianList1.get(i).getFJStr1())) {
                                            activity.djz_list.add(fuJianList1.get(i));
                                        }
                                    }
                                    break;
                                case "JRTH": //开始谈话
                                    activity.ksth_list.add(fuJianList1.get(i));
                                    break;
                                case "JRQZ": //家属签字
                                    activity.jsqz_list.add(fuJianList1.get(i));
                                    break;
                                case "JRBL"://介入不良事件
                                    activity.blsj_list.add(fuJianList1.get(i));
                                    break;
                                case "DMCC": //动脉穿刺
                                    activity.dmcc_list.add(fuJianList1.get(i));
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
                    break;
                case HandlerCode.GETZGZZL_SUCCESS:
                    // msg.obj is a fastjson JSONObject; a missing "zgzzl" key keeps the bean the
                    // activity already holds.
                    JSONObject obj = (JSONObject) msg.obj;
                    if (obj.getJSONObject("zgzzl") != null) {
                        activity.zaiGuanZhuBean = JSON.parseObject(obj.getJSONObject("zgzzl").toString(), ZaiGuanZhuBean.class);
                    }
                    if (activity.zaiGuanZhuBean != null) {
                        // ZGZZLID 0 means no saved record yet: add mode with a fresh uuid, and
                        // setData is not called, so the form stays as built.
                        if (activity.zaiGuanZhuBean.getZGZZLID() == 0) {
                            activity.judgeAddorUpdate = 0;
                            activity.uuid = UUID.randomUUID();
                        } else {
                            activity.judgeAddorUpdate = 1;
                            if (activity.zaiGuanZhuBean.getZGZZLStr12() != null && !TextUtils.isEmpty(activity.zaiGuanZhuBean.getZGZZLStr12())) {
                                // UUID.fromString requires ZGZZLStr12 in standard UUID form, so
                                // uploads keep the key used when the record was first made.
                                activity.uuid = UUID.fromString(activity.zaiGuanZhuBean.getZGZZLStr12());
                            } else{
                                activity.uuid = UUID.randomUUID();
                                LogUtil.w("zgz_uuid", "生成UUID-------" + activity.uuid.toString());
                            }
                            // setData runs after judgeAddorUpdate and uuid are settled, and the
                            // listeners it triggers write into this newly parsed bean.
                            activity.setData(activity.zaiGuanZhuBean);
                        }
                    } else {
                        // Only reached when parsing yields null: a new empty bean in add mode with
                        // a fresh uuid.
                        activity.zaiGuanZhuBean = new ZaiGuanZhuBean();
                        activity.uuid = UUID.randomUUID();
                        activity.judgeAddorUpdate = 0;
                    }
                    break;
                case HandlerCode.ADDZGZZL_SUCCESS:
                case HandlerCode.UPZGZZL_SUCCESS:
                    ToastUtil.show(activity, "保存成功", Toast.LENGTH_SHORT);
                    // Add and update share one ending: RESULT_OK with an empty Intent, then the
                    // screen closes.
                    activity.setResult(RESULT_OK,new Intent());
                    activity.finish();
                    break;
                // Posted by setData 100 ms after showing the reason grid. Reasons before ";" are
                // matched by substring: "经济原因,其他;abc" ticks children 3 and 5.
                case 999:
                    String s = activity.zaiGuanZhuBean.getZGZZLStr30();
                    // ZGZZLStr30 was non-empty when setData posted this message, and split always
                    // yields at least one element, so split[0] exists.
                    String[] split = s.split(";");
                    for (int i = 0; i < activity.datas_no.size(); i++) {
                        if (split[0].contains(activity.datas_no.get(i))) {
                            ((CheckBox) activity.gridLayoutManager.getChildAt(i)).setChecked(true);
                        }
                    }
                    break;
            }
        }
    }

}
