/*
 * Loads one patient's record together with two NIHSS score entries, shows them in a form of
 * segmented radio groups, time pickers, dose inputs and four photo galleries, and sends the edited
 * record back as JSON. OperationController, UploadFileController and MessageController all report
 * to one MyHandler. Its load branch fills zaiGuanZhuBean, picks add or update mode in
 * ZaiGuanZhuActivity_NEW.judgeAddorUpdate, fixes the UUID that names the attachment group, then
 * calls setData and asks for the attachments. Radio-group listeners write choices straight into
 * zaiGuanZhuBean, and submitData copies the text fields in before saving. The type field ties each
 * photo upload or delete reply back to the gallery that started it.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.activity.NewPingFenActivity;
import com.dormera.emr.lstd_public.activity.RongShuanJinJiZhengActivity;
import com.dormera.emr.lstd_public.activity.RongShuanShiYingZhengActivity;
import com.dormera.emr.lstd_public.activity.ZaiGuanZhuActivity_NEW;
import com.dormera.emr.lstd_public.activity.ZhiQingGongJuActivity;
import com.dormera.emr.lstd_public.adapter.AddGalleryAdapter;
import com.dormera.emr.lstd_public.adapter.ChuxueAdapter;
import com.dormera.emr.lstd_public.bean.ChuxueBean;
import com.dormera.emr.lstd_public.bean.FuJian;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.ZaiGuanZhuBean;
import com.dormera.emr.lstd_public.bean.pingfen.BingQingFenJi;
import com.dormera.emr.lstd_public.bean.pingfen.StrokeNIHSS;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.MessageController;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.controller.UploadFileController;
import com.dormera.emr.lstd_public.utils.DateTimePickDialogUtil;
import com.dormera.emr.lstd_public.utils.DateUtil;
import com.dormera.emr.lstd_public.utils.ImageUtils;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.utils.Utilss;
import com.dormera.emr.lstd_public.view.SegmentedGroup;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Taps on the save button and the three picker rows arrive through onClick, and the answers of the
 * screens it opens come back in onActivityResult; lazyLoad is the LazyFragment hook that triggers
 * the record fetch once the fragment is ready or flagged visible.
 */
public class GuanZhuFragment extends LazyFragment implements View.OnClickListener {

    /**
     * Static, so one value is shared by all instances. onCreateView replaces it with
     * SpUtil.getPatient(), and lazyLoad, the galleries, deleteFujian and MyHandler all take the
     * HZID from it, so it has to be set before any load, upload or delete.
     */
    public static LoginBean.HzListBean hzListBean;
    /**
     * When true, lazyLoad fetches the record even before isPrepared is set; being static, one
     * value holds for every instance of the fragment.
     */
    public static boolean isvisibles;
    /**
     * Set once onCreateView has bound the views; together with isVisible it gates the fetch in
     * lazyLoad, so that path only fetches after the widgets exist.
     */
    private boolean isPrepared;
    private RadioButton rb_hb1, rb_hb2, rb_blsjlx1, rb_blsjlx2;
    private int flag = -1;//默认没选，0：选中midu1，1：选中midu2
    private TextView tanhua_shijian, btn_save, qianzi_shijian, et_rsblsjsj, geiyao_shijian, tv_zhiqinggongju, jianyi_jiliang;
    private RecyclerView rc_ksthTime, rc_jsqzTime, rc_sjgyTime, rc_rsblsjTime; //开始谈话时间，家属签字时间，首剂给药时间，溶栓不良事件时间
    private EditText zongjiliang;
    private LinearLayout ll_rsjjz, ll_rssyz, layout_buliangshijian, layout_rongshuan, layout_rs_agree;
    private TextView tv_rsjjz, tv_rssyz, rsq_state, rsh_state;
    private SegmentedGroup rg_chuxueyz, rg_rongshuan, rg_zqty, rg_rsjg, rg_rs_buliang, midu, rg_blsjlx, rg_hebing;
    //region 溶栓
    private LinearLayout layout_qian_nihss, layout_hou_nihss;
    //endregion

    private RelativeLayout layout_tujing;
    private SegmentedGroup rg_tujing, rg_yongyao;

    //region 溶栓药物
    private LinearLayout layout_rongshuan_buliang, layout_rtpa, layout_niaojimei;
    private EditText et_chuxue, et_blqt, et_niaojimei;
    private RadioButton rb_rs_bl_yes, rb_rs_bl_no, rb_rsjg_success, rb_rsjg_failed;
    private RadioButton midu1, midu2;
    private EditText et_tizhong;//体重
    private LinearLayout layout_blqt;
    //endregion

    private RadioButton rb_rs_yes, rb_rs_no;
    /**
     * The record being edited. Listeners and submitData write into whichever instance is current,
     * and the load reply in MyHandler replaces the whole object, so values chosen before that
     * reply arrives are not in the replacing bean. It is serialised with JSON.toJSONString on
     * save.
     */
    private ZaiGuanZhuBean zaiGuanZhuBean = new ZaiGuanZhuBean();
    /**
     * Type code of the gallery last used for a pick or a delete, one of the four codes declared
     * further down. MyHandler reads it to route ADDFUJIAN_SUCCESS and DELETEFJ_SUCCESS, so a reply
     * is added to or removed from whichever gallery set it most recently.
     */
    private String type;
    /**
     * Selected codes from the screen opened with request 1; submitData joins each list with
     * commas, e.g. [2, 5] becomes "2,5", and resolveTag rebuilds both lists from a saved pair.
     */
    private ArrayList<String> s_rsjjz = new ArrayList<>();
    private ArrayList<String> s_xdjjz = new ArrayList<>();
    /**
     * Codes from the screen opened with request 2; sent back to that screen when it reopens and
     * joined with commas into ZGZZLStr3 when rssyzTag is 有.
     */
    private ArrayList<String> s_rssyz = new ArrayList<>();
    /**
     * tags holds both halves of a split doubleTag; split1 and split2 hold the comma-split halves
     * that become s_rsjjz and s_xdjjz.
     */
    private String[] tags, split1, split2;
    private int isGeiyao = 0;//1:为有该时间，0为无该时间
    /**
     * First and second halves of doubleTag as set by resolveTag. They are passed to the screen for
     * request 1 and, when the matching list is empty, stand in for that half in submitData.
     */
    private String tag1 = "", tag2 = "";
    /**
     * rsjjzTag and xdsyzTag come from the result of request 1 and are joined into doubleTag;
     * rssyzTag comes from request 2 or from a loaded record and selects how submitData writes
     * ZGZZLStr3.
     */
    private String rsjjzTag = "", xdsyzTag = "", rssyzTag = "";
    private ZaiGuanZhuActivity_NEW activity = (ZaiGuanZhuActivity_NEW) getActivity();
    /**
     * Start as empty objects so setData can read them when the reply has no RSQPF or RSHPF part;
     * MyHandler replaces them when it does.
     */
    private BingQingFenJi rsqNihss = new BingQingFenJi();
    private BingQingFenJi rshNihss = new BingQingFenJi();
    /**
     * The Info strings are NIHSS score JSON, passed to NewPingFenActivity, replaced by its result
     * and sent with the record on save; the Id strings are the loaded score ids and go only to
     * that screen.
     */
    private String rsq_nihssInfo, rsq_nihssId, rsh_nihssInfo, rsh_nihssId;
    /**
     * One adapter per gallery, each bound in initList to the list with the same prefix.
     */
    private AddGalleryAdapter ksth_adapter, jsqz_adapter, sjgy_adapter, rsblsj_adapter;

    //region 照片
    private List<FuJian> ksth_list, jsqz_list, sjgy_list, rsblsj_list;
    private ArrayList<AlbumFile> mAlbumFiles = new ArrayList<>();
    private List<File> fuJiansList = new ArrayList<>();
    //endregion

    //region 上传图片相关
    private UploadFileController uploadFileController;
    /**
     * Names the attachment group: uploads and lookups use TABLE_NAME followed by this UUID, and
     * submitData stores it in ZGZZLStr12 so a reloaded record finds the same photos. Each
     * GETZGZZL_SUCCESS reply sets it.
     */
    private UUID uuid;
    /**
     * Base table name and field handed to the upload; with the UUID appended the group name is
     * ZaiGuanZhu followed by the 36-character UUID text.
     */
    private String TABLE_NAME = "ZaiGuanZhu", Field = "ZGZFuJian";
    private MessageController messageController;

    /**
     * Created with the fragment and holding it only weakly; every controller built in onCreateView
     * posts its replies here, so they run on the looper of the thread that constructed the
     * fragment.
     */
    private MyHandler mHandler = new MyHandler(this);
    //endregion

    private String tanhua_type = "RSTH", qianzi_type = "RSQZ", geiyao_type = "RSGY", rsbuliang_type = "RSBL";
    private OperationController operationController;
    /**
     * Index of the checked row in the qtblsj dialog, -1 for none, so reopening the dialog shows
     * the last choice; setData restores it from JingMaiQiTaShiJian.
     */
    private int select_qitabl = -1;//上次选择的其他不良事件

    //region 知晴工具
    private int isZhiQin = 3;
    //endregion

    @Override
    protected void lazyLoad() {
        // Fetches when the static flag is set or when the views exist and the fragment is visible;
        // the reply comes back to MyHandler as GETZGZZL_SUCCESS.
        if (isvisibles || (isPrepared && isVisible)) {
            LogUtil.d("hwz", "Guanzhu");
            // onCreateView issues the same request, so a visible fragment can request the record
            // twice; each reply reruns the load branch in MyHandler, including setData.
            operationController.GET_ZGZZLNIHSS(hzListBean.getHZID());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // New controllers are created on each view creation and all share mHandler, so every
        // reply, whichever controller sends it, goes through MyHandler.handleMessage.
        operationController = new OperationController(mHandler, getActivity());
        uploadFileController = new UploadFileController(mHandler, getActivity());
        messageController = new MessageController(mHandler, getActivity());

        LogUtil.d("hwz", "onCreateView");
        // Refreshes the static patient before any request below reads its HZID.
        hzListBean = SpUtil.getPatient();
        // Inflated with a null parent, so the root view's layout_ attributes from XML are not
        // applied against the container.
        View view = inflater.inflate(R.layout.fragment_guanzhu, null);
        isPrepared = true;

        rb_hb1 = view.findViewById(R.id.rb_hb1);
        rb_hb2 = view.findViewById(R.id.rb_hb2);
        rb_blsjlx1 = view.findViewById(R.id.rb_blsjlx1);
        rb_blsjlx2 = view.findViewById(R.id.rb_blsjlx2);
        et_rsblsjsj = view.findViewById(R.id.et_rsblsjsj);
        et_blqt = view.findViewById(R.id.et_blqt);
        layout_blqt = view.findViewById(R.id.layout_blqt);
        layout_rongshuan_buliang = view.findViewById(R.id.layout_rongshuan_buliang);
        rg_hebing = view.findViewById(R.id.rg_hebing);
        rg_chuxueyz = view.findViewById(R.id.rg_chuxueyz);
        et_chuxue = view.findViewById(R.id.et_chuxue);
        rg_blsjlx = view.findViewById(R.id.rg_blsjlx);
        layout_buliangshijian = view.findViewById(R.id.layout_buliangshijian);
        et_rsblsjsj = view.findViewById(R.id.et_rsblsjsj);
        rg_rs_buliang = view.findViewById(R.id.rg_rs_buliang);
        rb_rs_bl_yes = view.findViewById(R.id.rb_rs_bl_yes);
        rb_rs_bl_no = view.findViewById(R.id.rb_rs_bl_no);
        rb_rsjg_success = view.findViewById(R.id.rb_rsjg_success);
        rb_rsjg_failed = view.findViewById(R.id.rb_rsjg_failed);
        tv_zhiqinggongju = view.findViewById(R.id.tv_zhiqinggongju);
        geiyao_shijian = view.findViewById(R.id.geiyao_shijian);
        qianzi_shijian = view.findViewById(R.id.qianzi_shijian);
        tanhua_shijian = view.findViewById(R.id.tanhua_shijian);
        btn_save = view.findViewById(R.id.btn_save);
        ll_rsjjz = (LinearLayout) view.findViewById(R.id.ll_rsjjz);
        layout_rtpa = view.findViewById(R.id.layout_rtpa);
        layout_niaojimei = view.findViewById(R.id.layout_niaojimei);
        layout_tujing = view.findViewById(R.id.layout_tujing);
        rg_tujing = (SegmentedGroup) view.findViewById(R.id.rg_tujing);
        rg_yongyao = (SegmentedGroup) view.findViewById(R.id.rg_yongyao);
        rb_rtpa = view.findViewById(R.id.rb_rtpa);
        rb_niao = view.findViewById(R.id.rb_niao);
        et_niaojimei = view.findViewById(R.id.et_niaojimei);
        jianyi_jiliang = view.findViewById(R.id.jianyi_jiliang);
        zongjiliang = (EditText) view.findViewById(R.id.zongjiliang);
        midu = (SegmentedGroup) view.findViewById(R.id.midu);
        midu1 = (RadioButton) view.findViewById(R.id.midu1);
        midu2 = (RadioButton) view.findViewById(R.id.midu2);
        et_tizhong = (EditText) view.findViewById(R.id.et_tizhong);
        tv_rsjjz = (TextView) view.findViewById(R.id.tv_rsjjz);
        tv_rssyz = (TextView) view.findViewById(R.id.tv_rssyz);
        ll_rssyz = (LinearLayout) view.findViewById(R.id.ll_rssyz);
        layout_rongshuan = view.findViewById(R.id.layout_rongshuan);
        rg_rongshuan = view.findViewById(R.id.rg_rongshuan);
        rb_rs_yes = (RadioButton) view.findViewById(R.id.rb_rs_yes);
        rb_zqty_jujue_yes = (RadioButton) view.findViewById(R.id.rb_zqty_jujue_yes);
        rb_gm = (RadioButton) view.findViewById(R.id.rb_gm);
        rb_rs_no = (RadioButton) view.findViewById(R.id.rb_rs_no);
        rg_zqty = (SegmentedGroup) view.findViewById(R.id.rg_zqty);
        rg_rsjg = (SegmentedGroup) view.findViewById(R.id.rg_rsjg);
        layout_qian_nihss = view.findViewById(R.id.layout_qian_nihss);
        layout_hou_nihss = view.findViewById(R.id.layout_hou_nihss);
        rsq_state = view.findViewById(R.id.rsq_state);
        rsh_state = view.findViewById(R.id.rsh_state);
        rc_ksthTime = view.findViewById(R.id.rc_ksthTime);
        rc_jsqzTime = view.findViewById(R.id.rc_jsqzTime);
        rc_sjgyTime = view.findViewById(R.id.rc_sjgyTime);
        rc_rsblsjTime = view.findViewById(R.id.rc_rsblsjTime);
        layout_rs_agree = view.findViewById(R.id.layout_rs_agree);
        layout_zq_jujue = view.findViewById(R.id.layout_zq_jujue);
        layout_zqty_jujue = view.findViewById(R.id.layout_zqty_jujue);

        // Each time field opens the picker on tap; openTimeDialog hands the same TextView to the
        // picker util.
        tanhua_shijian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTimeDialog(tanhua_shijian);
            }
        });

        qianzi_shijian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTimeDialog(qianzi_shijian);
            }
        });
        geiyao_shijian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTimeDialog(geiyao_shijian);
            }
        });
        et_rsblsjsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTimeDialog(et_rsblsjsj);
            }
        });

        // For a patient whose HZStr13 is 胸痛 the two NIHSS rows are hidden and the route group is
        // shown; any other value keeps the visibility set in the layout.
        if (ZaiGuanZhuActivity_NEW.patient != null) {
            String hzStr13 = ZaiGuanZhuActivity_NEW.patient.getHZStr13();
            if (hzStr13 != null && !TextUtils.isEmpty(hzStr13)) {
                if (hzStr13.equals("胸痛")) {
                    layout_qian_nihss.setVisibility(View.GONE);
                    layout_hou_nihss.setVisibility(View.GONE);
                    layout_tujing.setVisibility(View.VISIBLE);
                }
            }
        }

        // Writes ZGZZLStr13 on every change: the refuse button stores 拒绝溶栓 and any other id,
        // including -1 from clearCheck, stores 放弃治疗. That is why the consent-yes branch resets
        // ZGZZLStr13 to empty after calling clearCheck.
        layout_zqty_jujue.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rb_zqty_jujue_yes.getId()) {
                    zaiGuanZhuBean.setZGZZLStr13("拒绝溶栓");
                } else {
                    zaiGuanZhuBean.setZGZZLStr13("放弃治疗");
                }
            }
        });
        // Any id other than rb_gm, including -1, stores 静脉. setData checks child 0 for 冠脉, so
        // rb_gm is expected to be the group's first child.
        rg_tujing.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rb_gm.getId()) {
                    zaiGuanZhuBean.setZGZZLStr16("冠脉");
                } else {
                    zaiGuanZhuBean.setZGZZLStr16("静脉");
                }
            }
        });

        // Switching drug wipes the other drug's inputs: choosing rt-PA clears the 尿激酶 amount, and
        // choosing 尿激酶, or clearCheck with -1, clears the density, the suggested and total dose
        // and ShouJiYaoLiang.
        rg_yongyao.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rb_rtpa.getId()) {
                    et_niaojimei.setText("");
                    layout_rtpa.setVisibility(View.VISIBLE);
                    layout_niaojimei.setVisibility(View.GONE);
                    zaiGuanZhuBean.setRongShuanYaoWu("rt-PA");
                } else {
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

        // Suggested dose = factor × weight, rounded to one decimal by baoliuxiaoshu: 0.6 for midu1
        // and 0.9 for midu2, e.g. 65 kg gives 39.0 or 58.5. Nothing is computed while the weight
        // field is empty, and editing the weight afterwards does not refresh the suggestion.
        midu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (!et_tizhong.getText().toString().equals("") && et_tizhong.getText().toString() != null) {
                    // midu1 stores ShouJiYaoLiang 1 and midu2 stores 0; flag keeps the same choice
                    // as 0 or 1, and clearCheck with -1 changes neither.
                    if (checkedId == R.id.midu1) {
                        zaiGuanZhuBean.setShouJiYaoLiang("1");
                        flag = 0;
                        double jianyizong = 0.6 * Double.parseDouble(et_tizhong.getText().toString());
                        jianyi_jiliang.setText(baoliuxiaoshu(jianyizong) + "");
                    } else if (checkedId == R.id.midu2) {
                        flag = 1;
                        double jianyizong = 0.9 * Double.parseDouble(et_tizhong.getText().toString());
                        jianyi_jiliang.setText(baoliuxiaoshu(jianyizong) + "");
                        zaiGuanZhuBean.setShouJiYaoLiang("0");
                    }
                }
            }
        });
        // Choosing no resets every sub-field of the adverse-event section in views and bean and
        // stores JingMaiBuLiangShiJian 0; choosing yes only reveals the section, and the 1 is
        // written by submitData. clearCheck with -1 matches neither branch.
        rg_rs_buliang.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rb_rs_bl_yes.getId()) {
                    layout_buliangshijian.setVisibility(View.VISIBLE);
                } else if (checkedId == rb_rs_bl_no.getId()) {
                    et_rsblsjsj.setText("");
                    rg_blsjlx.clearCheck();
                    et_chuxue.setText("");
                    rg_chuxueyz.clearCheck();
                    rg_hebing.clearCheck();
                    zaiGuanZhuBean.setJingMaiBuLiangShiJianLeiXing("");
                    zaiGuanZhuBean.setChuXueYanZhongChengDu("");
                    zaiGuanZhuBean.setShiFouChuXueZhuanHua("");
                    zaiGuanZhuBean.setJingMaiBuLiangShiJian("0");
                    layout_buliangshijian.setVisibility(View.GONE);
                    layout_rongshuan_buliang.setVisibility(View.GONE);
                }
            }
        });

        // Type 1 shows the bleeding sub-form and hides the other-event field; type 2 clears the
        // bleeding answers from views and bean and shows the other-event field instead. The type
        // code itself is written by submitData.
        rg_blsjlx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_blsjlx1) {
                    layout_rongshuan_buliang.setVisibility(View.VISIBLE);
                    layout_blqt.setVisibility(View.GONE);
                } else if (checkedId == R.id.rb_blsjlx2) {
                    et_chuxue.setText("");
                    rg_chuxueyz.clearCheck();
                    rg_hebing.clearCheck();
                    zaiGuanZhuBean.setChuXueLeiXing("");
                    zaiGuanZhuBean.setChuXueYanZhongChengDu("");
                    zaiGuanZhuBean.setShiFouChuXueZhuanHua("");
                    layout_rongshuan_buliang.setVisibility(View.GONE);
                    layout_blqt.setVisibility(View.VISIBLE);
                }
            }
        });
        // Consent yes stores ZGZZLStr8 0 and clears the refusal choice, ZGZZLStr13 and ZGZZLStr16;
        // consent no stores 1, clears the signature time text and shows the refusal group.
        rg_zqty.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_zqty_yes) {
                    layout_zqty_jujue.clearCheck();
                    zaiGuanZhuBean.setZGZZLStr13("");
                    zaiGuanZhuBean.setZGZZLStr16("");
                    zaiGuanZhuBean.setZGZZLStr8("0");
                    layout_rs_agree.setVisibility(View.VISIBLE);
                    layout_zq_jujue.setVisibility(View.GONE);
                } else if (checkedId == R.id.rb_zqty_no) {
                    qianzi_shijian.setText("");
                    zaiGuanZhuBean.setZGZZLStr8("1");
                    layout_rs_agree.setVisibility(View.GONE);
                    layout_zq_jujue.setVisibility(View.VISIBLE);
                }
            }
        });

        // Severity is stored as the button's position, 0 to 2, the same index setData uses with
        // getChildAt.
        rg_chuxueyz.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_chuxue1) {
                    zaiGuanZhuBean.setChuXueYanZhongChengDu("0");
                } else if (checkedId == R.id.rb_chuxue2) {
                    zaiGuanZhuBean.setChuXueYanZhongChengDu("1");
                } else if (checkedId == R.id.rb_chuxue3) {
                    zaiGuanZhuBean.setChuXueYanZhongChengDu("2");
                }
            }
        });
        // rb_hb1 stores 1 and rb_hb2 stores 0; setData maps 1 back to rb_hb1 and any other value
        // to rb_hb2.
        rg_hebing.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_hb1) {
                    zaiGuanZhuBean.setShiFouChuXueZhuanHua("1");
                } else if (checkedId == R.id.rb_hb2) {
                    zaiGuanZhuBean.setShiFouChuXueZhuanHua("0");
                }
            }
        });
        // Yes stores IsJingMaiRongShuan 1 and shows the section; any other id, including -1 from
        // clearCheck, wipes the whole section and stores 0.
        rg_rongshuan.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rb_rs_yes.getId()) {
                    zaiGuanZhuBean.setIsJingMaiRongShuan("1");
                    layout_rongshuan.setVisibility(View.VISIBLE);
                } else {
                    // The clearCheck calls below fire their own groups' listeners first, and the
                    // setters after them overwrite what those listeners wrote; for example
                    // rg_yongyao's -1 branch stores 尿激酶, which the later setRongShuanYaoWu with an
                    // empty string replaces.
                    geiyao_shijian.setText("");
                    et_tizhong.setText("");
                    rg_yongyao.clearCheck();
                    midu.clearCheck();

                    jianyi_jiliang.setText("");
                    zongjiliang.setText("");
                    zongjiliang.setText("");
                    zaiGuanZhuBean.setJZTanHuaShiJian("");
                    zaiGuanZhuBean.setJZQianZiShiJian("");
                    et_chuxue.setText("");
                    zaiGuanZhuBean.setChuXueLeiXing("");
                    et_blqt.setText("");
                    zaiGuanZhuBean.setJingMaiQiTaShiJian("");
                    rg_rs_buliang.clearCheck();
                    et_rsblsjsj.setText("");
                    rg_blsjlx.clearCheck();
                    rg_chuxueyz.clearCheck();
                    rg_hebing.clearCheck();
                    zaiGuanZhuBean.setJingMaiBuLiangShiJianLeiXing("");
                    zaiGuanZhuBean.setChuXueYanZhongChengDu("");
                    zaiGuanZhuBean.setShiFouChuXueZhuanHua("");
                    zaiGuanZhuBean.setShouJiYaoLiang("");
                    zaiGuanZhuBean.setRongShuanYaoWu("");
                    zaiGuanZhuBean.setJingMaiBuLiangShiJian("");
                    layout_rongshuan.setVisibility(View.GONE);
                    zaiGuanZhuBean.setIsJingMaiRongShuan("0");
                    zaiGuanZhuBean.setZGZZLStr5("");
                    zaiGuanZhuBean.setShouJiGeiYaoTime("");
                    zaiGuanZhuBean.setHuanZheTiZhong("");
                    zaiGuanZhuBean.setGeiYaoJiLiang("");
                    zaiGuanZhuBean.setZGZZLStr1("");
                    rg_rsjg.clearCheck();
                }
            }
        });

        // Opens the score screen with request 4, passing the loaded score JSON and id; the
        // returned nihss extra replaces rsq_nihssInfo in onActivityResult.
        layout_qian_nihss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), NewPingFenActivity.class);
                intent.putExtra("PingFenInfo", rsq_nihssInfo);
                intent.putExtra("pfid", rsq_nihssId);
                intent.putExtra("type", "rs_before");
                intent.putExtra("pftype", "NIHSS");
                intent.putExtra("fenji", "zaiguanzhu");
                startActivityForResult(intent, 4);
            }
        });

        // Request 5; it also passes the before-treatment score JSON as rsbeforeInfo, so that
        // screen receives the current value of rsq_nihssInfo, including one just returned by
        // request 4.
        layout_hou_nihss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), NewPingFenActivity.class);
                intent.putExtra("PingFenInfo", rsh_nihssInfo);
                intent.putExtra("pfid", rsh_nihssId);
                intent.putExtra("type", "rs_after");
                intent.putExtra("pftype", "NIHSS");
                intent.putExtra("fenji", "zaiguanzhu");
                intent.putExtra("rsbeforeInfo", rsq_nihssInfo);
                startActivityForResult(intent, 5);
            }
        });
        // initList has to run before any attachment reply arrives, because MyHandler changes the
        // lists and notifies the adapters it creates.
        initList();
        operationController.GET_ZGZZLNIHSS(hzListBean.getHZID());
        setOnClick();
        // Applied after every listener and adapter is attached, using the activity's static
        // patient and the finished root view.
        Utilss.disableAllViews(ZaiGuanZhuActivity_NEW.patient, view);
        return view;
    }

    /**
     * Wires the four photo galleries the same way: a horizontal RecyclerView, a tap on the add
     * cell picks images and uploads them, a tap elsewhere previews, and a long-press asks to
     * delete. Each handler sets type first so MyHandler can route the reply.
     */
    private void initList() {
        rc_ksthTime.setLayoutManager(getManager());
        ksth_list = new ArrayList<>();
        ksth_adapter = new AddGalleryAdapter(getActivity(), ksth_list);
        rc_ksthTime.setAdapter(ksth_adapter);
        ksth_adapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The add cell is taken to be the adapter's last position while the list holds
                // fewer than 9 photos; with 9, the last position is an ordinary photo and opens
                // the preview instead.
                if (position == ksth_adapter.getMaxPosition() - 1 && ksth_list.size() < 9) {
                    type = tanhua_type;
                    ImageUtils.selectImage(getActivity(), ksth_list, type, new ImageUtils.SelectImageResllt() {
                        @Override
                        public void selected(String type, List<File> fileList) {
                            // The callback's type parameter shadows the field; the field was
                            // already set above, and UpLoad forwards the callback's value to the
                            // controller.
                            UpLoad(fileList, hzListBean.getHZID(), TABLE_NAME, Field, type);
                        }
                    });

                } else {
                    ImageUtils.previewImages(getActivity(), ksth_list, position, "开始谈话时间");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // A long-press on the add cell does nothing. For a photo, when
                // DateUtil.isOutnumber2min returns true for the time shown in tanhua_shijian a
                // toast refuses the delete; otherwise the confirm dialog opens.
                if (position == ksth_adapter.getMaxPosition() - 1 && ksth_list.size() < 9) {
                    return;
                } else {
                    type = tanhua_type;
                    FuJian fj = ksth_list.get(position);
                    boolean isout = DateUtil.isOutnumber2min(tanhua_shijian.getText().toString().trim());
                    if (isout) {
                        ToastUtil.show(getActivity(), "已超过两分钟，无法删除", Toast.LENGTH_SHORT);
                    } else {
                        deleteFujian(fj);
                    }
                }
            }
        });
        // Same pattern for the signature gallery, with type RSQZ and the delete check against
        // qianzi_shijian.
        rc_jsqzTime.setLayoutManager(getManager());
        jsqz_list = new ArrayList<>();
        jsqz_adapter = new AddGalleryAdapter(getActivity(), jsqz_list);
        rc_jsqzTime.setAdapter(jsqz_adapter);
        jsqz_adapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == jsqz_adapter.getMaxPosition() - 1 && jsqz_list.size() < 9) {
                    type = qianzi_type;
                    ImageUtils.selectImage(getActivity(), jsqz_list, type, new ImageUtils.SelectImageResllt() {
                        @Override
                        public void selected(String type, List<File> fileList) {
                            UpLoad(fileList, hzListBean.getHZID(), TABLE_NAME, Field, type);
                        }
                    });
                } else {
                    ImageUtils.previewImages(getActivity(), jsqz_list, position, "家属签字时间");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                if (position == jsqz_adapter.getMaxPosition() - 1 && jsqz_list.size() < 9) {
                    return;
                } else {
                    type = qianzi_type;
                    FuJian fj = jsqz_list.get(position);
                    boolean isout = DateUtil.isOutnumber2min(qianzi_shijian.getText().toString().trim());
                    if (isout) {
                        ToastUtil.show(getActivity(), "已超过两分钟，无法删除", Toast.LENGTH_SHORT);
                    } else {
                        deleteFujian(fj);
                    }
                }
            }
        });
        // Same pattern for the first-dose gallery, with type RSGY and the delete check against
        // geiyao_shijian.
        rc_sjgyTime.setLayoutManager(getManager());
        sjgy_list = new ArrayList<>();
        sjgy_adapter = new AddGalleryAdapter(getActivity(), sjgy_list);
        rc_sjgyTime.setAdapter(sjgy_adapter);
        sjgy_adapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == sjgy_adapter.getMaxPosition() - 1 && sjgy_list.size() < 9) {
                    type = geiyao_type;
                    ImageUtils.selectImage(getActivity(), sjgy_list, type, new ImageUtils.SelectImageResllt() {
                        @Override
                        public void selected(String type, List<File> fileList) {
                            UpLoad(fileList, hzListBean.getHZID(), TABLE_NAME, Field, type);
                        }
                    });
                } else {
                    ImageUtils.previewImages(getActivity(), sjgy_list, position, "首剂给药时间");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                if (position == sjgy_adapter.getMaxPosition() - 1 && sjgy_list.size() < 9) {
                    return;
                } else {
                    type = geiyao_type;
                    FuJian fj = sjgy_list.get(position);
                    boolean isout = DateUtil.isOutnumber2min(geiyao_shijian.getText().toString().trim());
                    if (isout) {
                        ToastUtil.show(getActivity(), "已超过两分钟，无法删除", Toast.LENGTH_SHORT);
                    } else {
                        deleteFujian(fj);
                    }

                }
            }
        });
        // Same pattern for the adverse-event gallery, with type RSBL and the delete check against
        // et_rsblsjsj.
        rc_rsblsjTime.setLayoutManager(getManager());
        rsblsj_list = new ArrayList<>();
        rsblsj_adapter = new AddGalleryAdapter(getActivity(), rsblsj_list);
        rc_rsblsjTime.setAdapter(rsblsj_adapter);
        rsblsj_adapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == rsblsj_adapter.getMaxPosition() - 1 && rsblsj_list.size() < 9) {
                    type = rsbuliang_type;
                    ImageUtils.selectImage(getActivity(), rsblsj_list, type, new ImageUtils.SelectImageResllt() {
                        @Override
                        public void selected(String type, List<File> fileList) {
                            UpLoad(fileList, hzListBean.getHZID(), TABLE_NAME, Field, type);
                        }
                    });
                } else {
                    ImageUtils.previewImages(getActivity(), rsblsj_list, position, "溶栓不良事件时间");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                if (position == rsblsj_adapter.getMaxPosition() - 1 && rsblsj_list.size() < 9) {
                    return;
                } else {
                    type = rsbuliang_type;
                    FuJian fj = rsblsj_list.get(position);
                    boolean isout = DateUtil.isOutnumber2min(et_rsblsjsj.getText().toString());
                    if (isout) {
                        ToastUtil.show(getActivity(), "已超过两分钟，无法删除", Toast.LENGTH_SHORT);
                    } else {
                        deleteFujian(fj);
                    }
                }
            }
        });
    }

    /**
     * Confirming sends the attachment's FJStr1 as the GUID to deleteFile; nothing is removed
     * locally until DELETEFJ_SUCCESS returns that GUID and MyHandler drops the matching item from
     * the gallery named by type.
     */
    private void deleteFujian(final FuJian fj) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle("删除图片")
                .setMessage("确认删除这张图片吗?")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String guid = fj.getFJStr1();
                        uploadFileController.deleteFile(hzListBean.getHZID(), guid);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        dialog.show();
        // getButton returns the buttons only after show() has built the dialog, so the styling has
        // to follow the show call.
        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setTextSize(18);
        positiveButton.setTextColor(Color.RED);
        Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        negativeButton.setTextSize(18);
        negativeButton.setTextColor(Color.GRAY);
    }

    /**
     * Builds the group name from TABLE_NAME and uuid, creating a random UUID if none exists yet,
     * e.g. ZaiGuanZhu followed by the new UUID text. The controller answers with
     * ADDFUJIAN_SUCCESS.
     */
    public void UpLoad(List<File> list, int hzid, String table_name, String field, String type) {
        String string = TABLE_NAME;
        if (uuid == null || TextUtils.isEmpty(uuid.toString())) {
            uuid = UUID.randomUUID();
            string = TABLE_NAME + uuid.toString();
        } else {
            string = TABLE_NAME + uuid.toString();
        }
        uploadFileController.uploadFile(list, hzid, string, field, type);
    }


    /**
     * A new manager per call, since a LayoutManager can be attached to only one RecyclerView;
     * initList asks for one per gallery.
     */
    public LinearLayoutManager getManager() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return manager;
    }

    /**
     * Routes the two screen rows, save and the tool row to onClick, and builds the two picker
     * dialogs for bleeding type and other events.
     */
    private void setOnClick() {
        ll_rsjjz.setOnClickListener(this);
        ll_rssyz.setOnClickListener(this);
        btn_save.setOnClickListener(this);
        tv_zhiqinggongju.setOnClickListener(this);

        // The list position is the stored code: picking row i saves ChuXueLeiXing as i, and
        // setData maps 0 to 6 back to these names in the same order, so the rows and that switch
        // have to stay in step.
        List<ChuxueBean> list = new ArrayList<>();
        list.add(new ChuxueBean("HI-1型", "梗死灶边缘斑片状小出血"));
        list.add(new ChuxueBean("HI-2型", "梗死灶内较多融合性斑片状出血，但无占位效应"));
        list.add(new ChuxueBean("PH-1型", "梗死灶内血肿，≤30%，梗死区，有轻度占位效应"));
        list.add(new ChuxueBean("PH-2型", "致命的血肿，＞30%梗死区，有明显的占位效应"));
        list.add(new ChuxueBean("SAH-2型", "弥漫性蛛网膜下腔内高密度"));
        list.add(new ChuxueBean("PHr-1型", "远离梗死区的小到中等血肿，可有轻度占位效应"));
        list.add(new ChuxueBean("PHr-2型", "远离梗死区的大的融合性血肿，有明显占位效应"));
        ChuxueAdapter chuxueAdapter = new ChuxueAdapter(getActivity(), list);
        et_chuxue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("出血类型");
                builder.setAdapter(chuxueAdapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        et_chuxue.setText(list.get(i).getName());
                        zaiGuanZhuBean.setChuXueLeiXing(i + "");
                    }
                });
                builder.create();
                builder.show();
            }

        });
        // Saves the chosen row index of R.array.qtblsj as JingMaiQiTaShiJian and shows its text;
        // setData indexes the same array, so stored values depend on that array's order.
        et_blqt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("其他不良事件");
                // 设置一个下拉的列表选择项
                builder.setSingleChoiceItems(R.array.qtblsj, select_qitabl, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        zaiGuanZhuBean.setJingMaiQiTaShiJian(which + "");
                        select_qitabl = which;
                        String[] qtblsj = getResources().getStringArray(R.array.qtblsj);
                        String s = qtblsj[which];

                        et_blqt.setText(s);
                    }
                });
                // The confirm button has no action of its own and only closes the dialog, since
                // the choice is stored as soon as a row is tapped.
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                    }
                });
                builder.create().show();
            }

        });
    }


    /**
     * Request codes 1, 2 and 3 used here have to match the cases in onActivityResult.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.btn_save:
                // A second save inside the wait window is dropped before submitData builds or
                // sends anything.
                if (isFastSaveClick()) {
                    return;
                }
                submitData();
                break;
            case R.id.ll_rsjjz:
                // Passes the current code lists and both tags so the screen opens with the
                // previous selection; isFirst carries the label text, which is empty, 有 or 无.
                intent = new Intent(getActivity(), RongShuanJinJiZhengActivity.class);
                intent.putStringArrayListExtra("rsjjz", s_rsjjz);
                intent.putStringArrayListExtra("xdjjz", s_xdjjz);
                intent.putExtra("tag1", tag1);
                intent.putExtra("tag2", tag2);
                intent.putExtra("isFirst", tv_rsjjz.getText().toString().trim());
                intent.putExtra("tag", 1);
                startActivityForResult(intent, 1);
                break;
            case R.id.ll_rssyz:
                intent = new Intent(getActivity(), RongShuanShiYingZhengActivity.class);
                intent.putStringArrayListExtra("rssyz", s_rssyz);
                intent.putExtra("isFirst", tv_rssyz.getText().toString().trim());
                intent.putExtra("tag", 1);
                startActivityForResult(intent, 2);
                break;
            case R.id.tv_zhiqinggongju:
                // Passes the current isZhiQin, which is 3 while unanswered.
                intent = new Intent(getActivity(), ZhiQingGongJuActivity.class);
                intent.putExtra("isZhiQin", isZhiQin);
                startActivityForResult(intent, 3);
                break;
            default:
                break;
        }
    }

    /**
     * Time of the last accepted save click; it starts at 0, so the first click passes.
     */
    private long saveClickTime;

    private boolean isFastSaveClick() {
        long clickTime = System.currentTimeMillis();
        long tempTime = clickTime - saveClickTime;
        // Only accepted clicks move saveClickTime, so tapping during the window does not extend
        // it: with a 1000 ms wait and an accepted click at t, clicks at t+600 and t+1100 ms are
        // rejected and accepted.
        if (tempTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = clickTime;
        return false;
    }

    /**
     * Copies a loaded record into the views. Checking a radio button here fires that group's
     * listener, which writes back into the bean and may clear dependent views, so the order of
     * these blocks decides which values survive.
     */
    private void setData(ZaiGuanZhuBean zaiGuanZhuBean) {
        String zgzzlStr2 = zaiGuanZhuBean.getZGZZLStr2();
        if (zgzzlStr2 != null && !zgzzlStr2.equals("")) {
            // Kept so submitData can resend the pair unchanged when the label is blank or 无.
            doubleTag = zgzzlStr2;
            resolveTag(zgzzlStr2);
        }

        //region 融栓适应症
        String zgzzlStr3 = zaiGuanZhuBean.getZGZZLStr3();
        // ZGZZLStr3 is empty for no answer, 无 for none, or a comma list of codes that marks 有 and
        // fills s_rssyz, e.g. "2,5" gives [2, 5].
        if (zgzzlStr3.equals("")) {
            tv_rssyz.setText("");
        } else if (zgzzlStr3.equals("无")) {
            rssyzTag = "无";
            tv_rssyz.setText("无");
            tv_rssyz.setTextColor(getActivity().getResources().getColor(R.color.black));
        } else {
            tv_rssyz.setText("有");
            tv_rssyz.setTextColor(getActivity().getResources().getColor(R.color.main_color));
            rssyzTag = "有";
            re_rssyz = zgzzlStr3.split(",");
            if (re_rssyz.length > 0) {
                s_rssyz = (new ArrayList<String>(Arrays.asList(re_rssyz)));
            }
        }
        //endregion

        if (zaiGuanZhuBean.getRSTanHuaShiJian() != null && !zaiGuanZhuBean.getRSTanHuaShiJian().isEmpty()) {
            tanhua_shijian.setText(zaiGuanZhuBean.getRSTanHuaShiJian());
        }
        if (zaiGuanZhuBean.getRSQianZiShiJian() != null && !zaiGuanZhuBean.getRSQianZiShiJian().isEmpty()) {
            qianzi_shijian.setText(zaiGuanZhuBean.getRSQianZiShiJian());
        }

        //region 首剂给药时间
        if (zaiGuanZhuBean.getShouJiGeiYaoTime() != null && !zaiGuanZhuBean.getShouJiGeiYaoTime().isEmpty()) {
            isGeiyao = 1;
            geiyao_shijian.setText(zaiGuanZhuBean.getShouJiGeiYaoTime());
        }
        //endregion

        //region 知晴工具
        String zgzzlStr4 = zaiGuanZhuBean.getZGZZLStr4();
        // 0 shows 是 and 1 shows 否; any other stored value leaves isZhiQin at what it already held.
        if (zgzzlStr4.equals("0")) {
            isZhiQin = 0;
            tv_zhiqinggongju.setText("是");
            tv_zhiqinggongju.setTextColor(getActivity().getResources().getColor(R.color.main_color));
        } else if (zgzzlStr4.equals("1")) {
            isZhiQin = 1;
            tv_zhiqinggongju.setText("否");
            tv_zhiqinggongju.setTextColor(getActivity().getResources().getColor(R.color.black));
        }
        //endregion

        //region 是否同意溶栓
        if (zaiGuanZhuBean.getZGZZLStr8() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr8())) {
            // ZGZZLStr8 1 checks the group's second child, which fires the rg_zqty listener and so
            // also clears the qianzi_shijian text filled just above. Any other non-empty value
            // checks the first child.
            if (zaiGuanZhuBean.getZGZZLStr8().equals("1")) {
                ((RadioButton) rg_zqty.getChildAt(1)).setChecked(true);
                if (zaiGuanZhuBean.getZGZZLStr13() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr13())) {
                    // The refusal reason picks child 0 for 拒绝溶栓 and child 1 for anything else,
                    // matching the listener that writes ZGZZLStr13.
                    if (zaiGuanZhuBean.getZGZZLStr13().equals("拒绝溶栓")) {
                        ((RadioButton) layout_zqty_jujue.getChildAt(0)).setChecked(true);
                    } else {
                        ((RadioButton) layout_zqty_jujue.getChildAt(1)).setChecked(true);
                    }
                }
            } else {
                layout_rs_agree.setVisibility(View.VISIBLE);
                ((RadioButton) rg_zqty.getChildAt(0)).setChecked(true);
            }
        }
        //endregion

        //region 冠脉还是静脉
        if (zaiGuanZhuBean.getZGZZLStr16() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr16())) {
            if (zaiGuanZhuBean.getZGZZLStr16().equals("冠脉")) {
                ((RadioButton) rg_tujing.getChildAt(0)).setChecked(true);
            } else {
                ((RadioButton) rg_tujing.getChildAt(1)).setChecked(true);
            }
        }
        //endregion

        if (zaiGuanZhuBean.getHuanZheTiZhong() != null && !zaiGuanZhuBean.getHuanZheTiZhong().isEmpty()) {
            // Weight is filled before the drug block so the density listener and the code below
            // can compute the suggested dose from it.
            et_tizhong.setText(zaiGuanZhuBean.getHuanZheTiZhong());
        }

        String rongShuanYaoWu = zaiGuanZhuBean.getRongShuanYaoWu();
        if (rongShuanYaoWu != null && !rongShuanYaoWu.isEmpty()) {
            if (rongShuanYaoWu.equals("rt-PA")) {
                // Checking rb_rtpa fires rg_yongyao, which clears et_niaojimei and stores rt-PA
                // again; the density then recomputes the suggestion from the weight, e.g.
                // ShouJiYaoLiang 1 with 70 kg gives 42.0.
                rb_rtpa.setChecked(true);
                String shouJiYaoLiang = zaiGuanZhuBean.getShouJiYaoLiang();
                if (shouJiYaoLiang != null && !shouJiYaoLiang.isEmpty()) {
                    if (shouJiYaoLiang.equals("1")) {
                        midu1.setChecked(true);
                        if (!et_tizhong.getText().toString().equals("") && et_tizhong.getText().toString() != null) {
                            double jianyizong = 0.6 * Double.parseDouble(et_tizhong.getText().toString());
                            jianyi_jiliang.setText(baoliuxiaoshu(jianyizong) + "");
                        }
                    } else {
                        midu2.setChecked(true);
                        if (!et_tizhong.getText().toString().equals("") && et_tizhong.getText().toString() != null) {
                            double jianyizong = 0.9 * Double.parseDouble(et_tizhong.getText().toString());
                            jianyi_jiliang.setText(baoliuxiaoshu(jianyizong) + "");
                        }
                    }
                    // The total dose is restored only when a density was stored, since this block
                    // sits inside that check.
                    String geiYaoJiLiang = zaiGuanZhuBean.getGeiYaoJiLiang();
                    if (geiYaoJiLiang != null && !geiYaoJiLiang.isEmpty()) {
                        zongjiliang.setText(geiYaoJiLiang);
                    }
                }
            } else {
                // Any drug value other than rt-PA is shown as 尿激酶, with its amount taken from
                // ZGZZLStr1.
                rb_niao.setChecked(true);
                String zgzzlStr1 = zaiGuanZhuBean.getZGZZLStr1();
                if (zgzzlStr1 != null && !zgzzlStr1.isEmpty()) {
                    et_niaojimei.setText(zgzzlStr1);
                }
            }
        }

        if (zaiGuanZhuBean.getIsJingMaiRongShuan() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getIsJingMaiRongShuan())) {
            // Checking rb_rs_no fires rg_rongshuan's clearing branch, which empties the time,
            // weight, drug and dose views filled above and the matching bean values. The
            // adverse-event block below reads the bean after that, so it finds those values
            // already cleared.
            if (zaiGuanZhuBean.getIsJingMaiRongShuan().equals("1")) {
                rb_rs_yes.setChecked(true);
                layout_rongshuan.setVisibility(View.VISIBLE);
            } else {
                rb_rs_no.setChecked(true);
                layout_rongshuan.setVisibility(View.GONE);
            }
        }

        // ZGZZLStr5 0 is success and 1 is failure, the same codes submitData writes.
        String zgzzlStr5 = zaiGuanZhuBean.getZGZZLStr5();
        if (zgzzlStr5 != null && !zgzzlStr5.isEmpty()) {
            if (zgzzlStr5.equals("0")) {
                rb_rsjg_success.setChecked(true);
            } else if (zgzzlStr5.equals("1")) {
                rb_rsjg_failed.setChecked(true);
            }
        }

        // Reset first so the ids and info strings come only from the score objects held now.
        rsq_nihssId = "";
        rsq_nihssInfo = "";
        rsh_nihssId = "";
        rsh_nihssInfo = "";
        //region 溶栓NIHSS相关
        if (rsqNihss != null) {
            // rsq_nihssInfo takes PFXiangXi1 as it is; when parsing yields no object the state
            // label keeps its text.
            rsq_nihssId = rsqNihss.getPFID() != null ? rsqNihss.getPFID() : "";
            rsq_nihssInfo = rsqNihss.getPFXiangXi1();
            StrokeNIHSS strokeNIHSS = JSON.parseObject(rsq_nihssInfo, StrokeNIHSS.class);
            if (strokeNIHSS != null) {
                String rs_nihsstag = strokeNIHSS.getStr1() != null ? strokeNIHSS.getStr1() : "";
                rsq_state.setText(rs_nihsstag);
                rsq_state.setTextColor(getActivity().getResources().getColor(R.color.main_color));
            }
        }
        if (rshNihss != null) {
            rsh_nihssId = rshNihss.getPFID() != null ? rshNihss.getPFID() : "";
            rsh_nihssInfo = rshNihss.getPFXiangXi1();
            StrokeNIHSS strokeNIHSS = JSON.parseObject(rsh_nihssInfo, StrokeNIHSS.class);
            if (strokeNIHSS != null) {
                String rs_nihsstag = strokeNIHSS.getStr1() != null ? strokeNIHSS.getStr1() : "";
                rsh_state.setText(rs_nihsstag);
                rsh_state.setTextColor(getActivity().getResources().getColor(R.color.main_color));
            }
        }
        //endregion

        //region 是否溶栓不良事件
        String jingMaiBuLiangShiJian = zaiGuanZhuBean.getJingMaiBuLiangShiJian();
        // 1 restores the whole sub-form; 0 only checks no, whose listener clears the sub-fields
        // again; other values leave the group unset.
        if (jingMaiBuLiangShiJian != null && !jingMaiBuLiangShiJian.isEmpty()) {
            if (jingMaiBuLiangShiJian.equals("1")) {
                rb_rs_bl_yes.setChecked(true);
                layout_rongshuan_buliang.setVisibility(View.VISIBLE);
                String jingMaiBuLiangShiJianShiJian = zaiGuanZhuBean.getJingMaiBuLiangShiJianShiJian();
                if (jingMaiBuLiangShiJianShiJian != null && !jingMaiBuLiangShiJianShiJian.isEmpty()) {
                    et_rsblsjsj.setText(jingMaiBuLiangShiJianShiJian);
                }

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

                if (zaiGuanZhuBean.getJingMaiQiTaShiJian() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getJingMaiQiTaShiJian())) {
                    // The stored index picks the row text from R.array.qtblsj and re-selects that
                    // row for the next opening of the dialog.
                    int i = Integer.parseInt(zaiGuanZhuBean.getJingMaiQiTaShiJian());
                    String[] qtblsj = getResources().getStringArray(R.array.qtblsj);
                    String s = qtblsj[i];
                    select_qitabl = i;
                    et_blqt.setText(s);
                }

                if (zaiGuanZhuBean.getChuXueLeiXing() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getChuXueLeiXing())) {
                    // Codes 0 to 6 map to the rows of the bleeding-type list in setOnClick; any
                    // other code leaves the field as it is.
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

                if (zaiGuanZhuBean.getChuXueYanZhongChengDu() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getChuXueYanZhongChengDu())) {
                    if (zaiGuanZhuBean.getChuXueYanZhongChengDu().equals("0")) {
                        ((RadioButton) rg_chuxueyz.getChildAt(0)).setChecked(true);
                    } else if (zaiGuanZhuBean.getChuXueYanZhongChengDu().equals("1")) {
                        ((RadioButton) rg_chuxueyz.getChildAt(1)).setChecked(true);
                    } else if (zaiGuanZhuBean.getChuXueYanZhongChengDu().equals("2")) {
                        ((RadioButton) rg_chuxueyz.getChildAt(2)).setChecked(true);
                    }
                }

                if (zaiGuanZhuBean.getShiFouChuXueZhuanHua() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getShiFouChuXueZhuanHua())) {
                    if (zaiGuanZhuBean.getShiFouChuXueZhuanHua().equals("1")) {
                        rb_hb1.setChecked(true);
                    } else {
                        rb_hb2.setChecked(true);
                    }
                }

            } else if (jingMaiBuLiangShiJian.equals("0")) {
                rb_rs_bl_no.setChecked(true);
                layout_rongshuan_buliang.setVisibility(View.GONE);
            }
        }
        //endregion
    }

    /**
     * Copies the form into zaiGuanZhuBean and sends it, as add or update according to
     * judgeAddorUpdate, with both NIHSS JSON strings. Fields left empty keep whatever the bean
     * already held, so loaded values stay unless a listener cleared them.
     */
    private void submitData() {
        zaiGuanZhuBean.setZGZZL_HZID(hzListBean.getHZID() + "");
        // Yes stores 1 with the event time and type; no stores 0; with neither checked the bean
        // keeps its current value.
        if (rb_rs_bl_yes.isChecked()) {//有溶栓不良事件
            zaiGuanZhuBean.setJingMaiBuLiangShiJian("1");
            if (et_rsblsjsj.getText().toString().length() > 0) {
                // Times pass through TimeFormatUtils.StringTimeToFormatTimeString before storing;
                // the same conversion is applied to every time field below.
                zaiGuanZhuBean.setJingMaiBuLiangShiJianShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_rsblsjsj.getText().toString()));
            }

            if (rb_blsjlx1.isChecked()) {//出血
                zaiGuanZhuBean.setJingMaiBuLiangShiJianLeiXing("0");
            } else if (rb_blsjlx2.isChecked()) {//其他
                zaiGuanZhuBean.setJingMaiBuLiangShiJianLeiXing("1");
            }

        } else if (rb_rs_bl_no.isChecked()) {//无溶栓不良事件
            zaiGuanZhuBean.setJingMaiBuLiangShiJian("0");
        }

        String rsjjz = "";

        // Builds "list;list". For example, s_rsjjz [1, 4] with an empty s_xdjjz and tag2 "无" gives
        // "1,4;无". A blank or 无 label resends doubleTag, the pair loaded with the record or from
        // the last contraindication screen result, or "" if neither set it.
        if (tv_rsjjz.getText().toString().equals("")) {
            rsjjz = doubleTag;
        } else if (tv_rsjjz.getText().toString().equals("有")) {
            if (s_rsjjz.size() > 0) {
                for (int i = 0; i < s_rsjjz.size(); i++) {
                    if (i == 0) {
                        rsjjz = s_rsjjz.get(i);
                    } else {
                        rsjjz = rsjjz + "," + s_rsjjz.get(i);
                    }
                }
            } else {
                // With an empty list the saved tag stands in for that half, e.g. tag1 无 with
                // s_xdjjz [3] gives "无;3".
                rsjjz = tag1;
            }
            String xdjjz = "";
            if (s_xdjjz.size() > 0) {
                for (int i = 0; i < s_xdjjz.size(); i++) {
                    if (i == 0) {
                        xdjjz = s_xdjjz.get(i);
                    } else {
                        xdjjz = xdjjz + "," + s_xdjjz.get(i);
                    }
                }
            } else {
                xdjjz = tag2;
            }
            rsjjz = rsjjz + ";" + xdjjz;
        } else if (tv_rsjjz.getText().toString().equals("无")) {
            rsjjz = doubleTag;
        }
        //region 融栓禁忌症

        zaiGuanZhuBean.setZGZZLStr2(rsjjz);
        LogUtil.d("hwz", "rsjjz" + rsjjz);
        //endregion

        //region 融栓适应症
        String rssyz = "";
        // Only the three tags returned by the indications screen are recognised. rssyzTag starts
        // as "" and is set by a loaded record or by that screen; while it is "", ZGZZLStr3 is
        // written as "".
        if (rssyzTag.equals("未选择")) {
            rssyz = "";
        } else if (rssyzTag.equals("有")) {
            for (int i = 0; i < s_rssyz.size(); i++) {
                if (i == 0) {
                    rssyz = s_rssyz.get(i);
                } else {
                    rssyz = rssyz + "," + s_rssyz.get(i);
                }
            }
        } else if (rssyzTag.equals("无")) {
            rssyz = "无";
        }
        zaiGuanZhuBean.setZGZZLStr3(rssyz);
        LogUtil.d("hwz", "rssyz" + rssyz);
        //endregion

        if (tanhua_shijian.getText().toString().length() > 0) {
            // The talk and signature times are each written to two bean fields, the JZ and RS
            // variants, with the same converted value.
            zaiGuanZhuBean.setJZTanHuaShiJian(TimeFormatUtils.StringTimeToFormatTimeString(tanhua_shijian.getText().toString()));
            zaiGuanZhuBean.setRSTanHuaShiJian(TimeFormatUtils.StringTimeToFormatTimeString(tanhua_shijian.getText().toString()));
            LogUtil.d("hwz", "开始谈话时间" + TimeFormatUtils.StringTimeToFormatTimeString(tanhua_shijian.getText().toString()));
        }
        if (qianzi_shijian.getText().toString().length() > 0) {
            zaiGuanZhuBean.setJZQianZiShiJian(TimeFormatUtils.StringTimeToFormatTimeString(qianzi_shijian.getText().toString()));
            zaiGuanZhuBean.setRSQianZiShiJian(TimeFormatUtils.StringTimeToFormatTimeString(qianzi_shijian.getText().toString()));
            LogUtil.d("hwz", "家属签字时间" + TimeFormatUtils.StringTimeToFormatTimeString(qianzi_shijian.getText().toString()));
        }

        if (geiyao_shijian.getText().toString().length() > 0) {
            zaiGuanZhuBean.setShouJiGeiYaoTime(TimeFormatUtils.StringTimeToFormatTimeString(geiyao_shijian.getText().toString()));
            LogUtil.d("hwz", "首剂给药时间" + TimeFormatUtils.StringTimeToFormatTimeString(geiyao_shijian.getText().toString()));
        }

        // Written even when unanswered, as 3.
        zaiGuanZhuBean.setZGZZLStr4(isZhiQin + "");
        LogUtil.d("hwz", "isZhiQin" + isZhiQin);
        if (et_tizhong.getText().toString().length() > 0) {
            zaiGuanZhuBean.setHuanZheTiZhong(et_tizhong.getText().toString());
            LogUtil.d("hwz", "患者体重" + et_tizhong.getText().toString());
        }
        // The drug name comes from the checked button; for rt-PA the density is stored as 1 or 0
        // along with the total dose.
        if (rb_rtpa.isChecked()) {
            zaiGuanZhuBean.setRongShuanYaoWu("rt-PA");
        } else if (rb_niao.isChecked()) {
            zaiGuanZhuBean.setRongShuanYaoWu("尿激酶");
        }
        if (rb_rtpa.isChecked()) {
            if (midu1.isChecked()) {//rPA密度
                zaiGuanZhuBean.setShouJiYaoLiang("1");
            } else if (midu2.isChecked()) {
                zaiGuanZhuBean.setShouJiYaoLiang("0");
            }
            if (zongjiliang.getText().toString().length() > 0) {//给药总剂量
                zaiGuanZhuBean.setGeiYaoJiLiang(zongjiliang.getText().toString());
            }
        } else if (rb_niao.isChecked()) {
            if (et_niaojimei.getText().toString().length() > 0) {
                // The 尿激酶 amount has to lie between 20 and 300 inclusive: 20 and 300 are stored,
                // while 350 shows a toast and returns, so nothing is sent although the fields
                // above were already copied into the bean.
                Float niaojimei = Float.parseFloat(et_niaojimei.getText().toString());
                if (niaojimei >= 20 && niaojimei <= 300) {
                    zaiGuanZhuBean.setZGZZLStr1(et_niaojimei.getText().toString());
                } else {
                    ToastUtil.show(getActivity(), "尿激酶实际给药剂量超出范围(20～300)", Toast.LENGTH_SHORT);
                    return;
                }
            }
        }

        //region 溶栓结果
        if (rb_rsjg_success.isChecked()) {
            zaiGuanZhuBean.setZGZZLStr5("0");
        } else if (rb_rsjg_failed.isChecked()) {
            zaiGuanZhuBean.setZGZZLStr5("1");
        }
        //endregion

        if (uuid != null) {
            // Storing the UUID lets the next load rebuild TABLE_NAME plus uuid and fetch the same
            // attachments.
            zaiGuanZhuBean.setZGZZLStr12(uuid.toString());
        }
        // judgeAddorUpdate is set by the load reply: 0 for a record whose ZGZZLID is 0 or for a
        // null bean, 1 otherwise; any other value sends nothing. Both calls answer through
        // MyHandler with the save toast.
        if (ZaiGuanZhuActivity_NEW.judgeAddorUpdate == 0) {
            operationController.ADD_ZGZZLNIHSS(JSON.toJSONString(zaiGuanZhuBean), rsq_nihssInfo, rsh_nihssInfo, "", "");
        } else if (ZaiGuanZhuActivity_NEW.judgeAddorUpdate == 1) {
            operationController.UPDATE_ZGZZLNIHSS(JSON.toJSONString(zaiGuanZhuBean), rsq_nihssInfo, rsh_nihssInfo, "", "");
        }
    }

    /**
     * Rounds half-up to one decimal. new BigDecimal(double) keeps the exact binary value, so the
     * tie is judged on that value: 0.9 × 72.5 yields exactly 65.25 and gives 65.3, while 0.6 ×
     * 72.5 yields 43.5 and stays 43.5.
     */
    protected double baoliuxiaoshu(double jianyizong) {
        BigDecimal bd = new BigDecimal(jianyizong).setScale(1, BigDecimal.ROUND_HALF_UP);
        jianyizong = bd.doubleValue();
        return jianyizong;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Answers without data are ignored entirely, so a screen closed without a result keeps the
        // current values.
        if (data != null) {
            StrokeNIHSS strokeNIHSS;
            String rs_nihsstag;
            switch (requestCode) {
                case 1:
                    rsjjzTag = data.getStringExtra("rsjjzTag");
                    xdsyzTag = data.getStringExtra("xdsyzTag");
                    LogUtil.d("hwz", "rsjjzTag" + rsjjzTag);
                    LogUtil.d("hwz", "xdsyzTag" + xdsyzTag);

                    // Rebuilds the pair from the two tags, e.g. 无 and 未选择 give "无;未选择", then
                    // refreshes the label and lists from it; the lists returned just after replace
                    // whatever resolveTag derived.
                    doubleTag = rsjjzTag + ";" + xdsyzTag;
                    resolveTag(doubleTag);
                    s_rsjjz = data.getStringArrayListExtra("rsjjz");
                    s_xdjjz = data.getStringArrayListExtra("xdjjz");
                    LogUtil.d("hwz", "返回的数据" + "s_rsjjz" + s_rsjjz.size());
                    LogUtil.d("hwz", "返回的数据" + "s_xdjjz" + s_xdjjz.size());
                    break;
                case 2:
                    rssyzTag = data.getStringExtra("rssyzTag");
                    s_rssyz = data.getStringArrayListExtra("rssyz");
                    LogUtil.d("hwz", "返回的数据" + "s_rssyz" + s_rssyz.size());
                    LogUtil.d("hwz", "rssyzTag" + rssyzTag);
                    // 未选择 blanks the label, and submitData later writes ZGZZLStr3 as empty for
                    // that tag.
                    if (rssyzTag.equals("未选择")) {
                        tv_rssyz.setText("");
                    } else if (rssyzTag.equals("无")) {
                        tv_rssyz.setText("无");
                        tv_rssyz.setTextColor(getActivity().getResources().getColor(R.color.black));
                    } else if (rssyzTag.equals("有")) {
                        tv_rssyz.setText("有");
                        tv_rssyz.setTextColor(getActivity().getResources().getColor(R.color.main_color));
                    }
                    break;
                case 3:
                    // Defaults to 5 when the extra is absent, which shows neither 是 nor 否 but is
                    // still saved into ZGZZLStr4.
                    isZhiQin = data.getIntExtra("isZhiQin", 5);
                    if (isZhiQin == 0) {
                        tv_zhiqinggongju.setText("是");
                        tv_zhiqinggongju.setTextColor(getActivity().getResources().getColor(R.color.main_color));
                    } else if (isZhiQin == 1) {
                        tv_zhiqinggongju.setText("否");
                        tv_zhiqinggongju.setTextColor(getActivity().getResources().getColor(R.color.black));
                    }
                    LogUtil.d("hwz", "知情工具" + isZhiQin);
                    break;
                case 4:
                    // Replaces the before-treatment score JSON that is sent on save and passed to
                    // the request 5 screen as rsbeforeInfo; the label shows the parsed Str1.
                    rsq_nihssInfo = data.getStringExtra("nihss");
                    strokeNIHSS = JSON.parseObject(rsq_nihssInfo, StrokeNIHSS.class);
                    if (strokeNIHSS != null) {
                        rs_nihsstag = strokeNIHSS.getStr1() != null ? strokeNIHSS.getStr1() : "";
                        rsq_state.setText(rs_nihsstag);
                        rsq_state.setTextColor(getActivity().getResources().getColor(R.color.main_color));
                    }
                    break;
                case 5:
                    rsh_nihssInfo = data.getStringExtra("nihss");
                    strokeNIHSS = JSON.parseObject(rsh_nihssInfo, StrokeNIHSS.class);
                    if (strokeNIHSS != null) {
                        rs_nihsstag = strokeNIHSS.getStr1() != null ? strokeNIHSS.getStr1() : "";
                        rsh_state.setText(rs_nihsstag);
                        rsh_state.setTextColor(getActivity().getResources().getColor(R.color.main_color));
                    }
                    break;
            }
        }
    }

    /**
     * Sets the label and lists from a "first;second" pair. The checks run in sequence and later
     * ones overwrite the label: "无;无" ends as 无, "未选择;未选择" as blank, and "1,4;无" as 有 with s_rsjjz
     * [1, 4] and s_xdjjz [无]. A blank pair or ";" is skipped.
     */
    private void resolveTag(String doubleTag){
        LogUtil.d("hwz", "doubleTag" + doubleTag);
        if (doubleTag != null && !doubleTag.equals("") && !doubleTag.equals(";")) {
            // The -1 limit keeps a trailing empty half, so "3;" gives tags [3, ""]; reading
            // tags[1] needs a semicolon in the pair.
            tags = doubleTag.split(";", -1);
            tag1 = tags[0];
            tag2 = tags[1];
            if(doubleTag.contains("有")){
                tv_rsjjz.setText("有");
                tv_rsjjz.setTextColor(getActivity().getResources().getColor(R.color.main_color));
            }
            if(doubleTag.contains("无") && doubleTag.contains("未选择")){
                tv_rsjjz.setText("无");
                tv_rsjjz.setTextColor(getActivity().getResources().getColor(R.color.black));
            }

            if (tag1.equals("未选择") && tag2.equals("未选择")) {
                tv_rsjjz.setText("");
            }
            if (tag1.equals("无") && tag2.equals("无")) {
                tv_rsjjz.setText("无");
                tv_rsjjz.setTextColor(getActivity().getResources().getColor(R.color.black));
            }
            // [0-9]* also matches an empty string, so an empty half counts as a match here just as
            // an all-digit half does.
            Pattern compile = Pattern.compile("[0-9]*");
            Matcher matcher = compile.matcher(tag1);
            Matcher matcher2 = compile.matcher(tag2);
            if (matcher.matches() || matcher2.matches() || doubleTag.contains(",")) {
                tv_rsjjz.setText("有");
                tv_rsjjz.setTextColor(getActivity().getResources().getColor(R.color.main_color));
                if (doubleTag != null && !doubleTag.isEmpty()) {
                    // Unlike the split above, this one drops a trailing empty half, so "3;" gives
                    // one element: s_rsjjz becomes [3] and s_xdjjz keeps its previous contents. A
                    // second half whose text is null is skipped too.
                    String[] split = doubleTag.split(";");
                    if (split.length > 0) {
                        split1 = split[0].split(",");
                        s_rsjjz = (new ArrayList<String>(Arrays.asList(split1)));
                    }
                    if (split.length == 2 && !split[1].equals("null")) {
                        split2 = split[1].split(",");
                        s_xdjjz = (new ArrayList<String>(Arrays.asList(split2)));
                    }
                }

            }
        }
    }

    /**
     * Normalises the field's current text with StringTimeToFormatTimeString, then opens
     * DateTimePickDialogUtil on that value with the yyyy-MM-dd HH:mm pattern, handing it the
     * TextView; the confirm callback is empty, so any change to the field comes from the util.
     */
    public void openTimeDialog(TextView timeText) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        timeText.setText(TimeFormatUtils.StringTimeToFormatTimeString(timeText.getText().toString()));
        DateTimePickDialogUtil myTime = new DateTimePickDialogUtil(getActivity(), timeText.getText().toString(), "yyyy-MM-dd HH:mm");
        myTime.dateTimePicKDialogListener(timeText, new DateTimePickDialogUtil.ConfirmListerer() {
            @Override
            public void timeConfirmListener(String time) {

            }
        });
    }

    ///region 溶栓
    private RelativeLayout layout_zq_jujue;
    /**
     * Refusal-reason views and drug buttons, bound in onCreateView like the fields at the top.
     */
    private RadioButton rb_zqty_jujue_yes, rb_gm, rb_rtpa, rb_niao;
    private SegmentedGroup layout_zqty_jujue;
    ///endregion

    String[] re_rssyz;
    /**
     * Last "rsjjzTag;xdsyzTag" pair, loaded with the record or returned by the contraindication
     * screen.
     */
    String doubleTag = "";

    /**
     * Static and holding the fragment only weakly, so a pending reply does not keep a destroyed
     * fragment alive; replies that arrive once the fragment is gone or no longer added are
     * dropped.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<GuanZhuFragment> mFragment;
        private GuanZhuFragment fragment;

        private MyHandler(GuanZhuFragment fragment) {
            mFragment = new WeakReference<GuanZhuFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            GuanZhuFragment fragment = mFragment.get();
            if (fragment == null || !fragment.isAdded()) {
                return;
            }
            List<FuJian> objetList;
            JSONObject jsonObject;
            switch (msg.what) {
                case HandlerCode.GETZGZZL_SUCCESS://溶栓数据及NIHSS评分
                    jsonObject = (JSONObject) msg.obj;
                    // The zgzzl, RSQPF and RSHPF parts are unwrapped separately; a missing part
                    // leaves the matching fragment field as it was.
                    JSONObject zgzzl = jsonObject.getJSONObject("zgzzl");

                    if (zgzzl != null) {
                        fragment.zaiGuanZhuBean = JSON.parseObject(zgzzl.toString(), ZaiGuanZhuBean.class);
                    }
                    JSONObject rsqpf = jsonObject.getJSONObject("RSQPF");
                    if (rsqpf != null) {
                        fragment.rsqNihss = JSON.parseObject(rsqpf.toString(), BingQingFenJi.class);
                    }
                    JSONObject rshpf = jsonObject.getJSONObject("RSHPF");
                    if (rshpf != null) {
                        fragment.rshNihss = JSON.parseObject(rshpf.toString(), BingQingFenJi.class);
                    }
                    if (fragment.zaiGuanZhuBean != null) {
                        // ZGZZLID 0 means no saved record: add mode with a fresh UUID, and setData
                        // is not called, so the views are not filled from the reply.
                        if (fragment.zaiGuanZhuBean.getZGZZLID() == 0) {
                            ZaiGuanZhuActivity_NEW.judgeAddorUpdate = 0;
                            fragment.uuid = UUID.randomUUID();
                        } else {
                            ZaiGuanZhuActivity_NEW.judgeAddorUpdate = 1;
                            // A saved UUID is reused and its attachments are requested, arriving
                            // later as SELECTFJ_SUCCESS; without one a fresh UUID is made and is
                            // written to ZGZZLStr12 on the next save.
                            if (fragment.zaiGuanZhuBean.getZGZZLStr12() != null && !TextUtils.isEmpty(fragment.zaiGuanZhuBean.getZGZZLStr12())) {
                                fragment.uuid = UUID.fromString(fragment.zaiGuanZhuBean.getZGZZLStr12());
                                fragment.uploadFileController.selectFile(GuanZhuFragment.hzListBean.getHZID(), fragment.TABLE_NAME + fragment.uuid.toString());
                            } else {
                                fragment.uuid = UUID.randomUUID();
                                LogUtil.w("Chen", "生成UUID-------" + fragment.uuid.toString());
                            }
                            // setData runs only in update mode and only after the UUID and mode
                            // are fixed.
                            fragment.setData(fragment.zaiGuanZhuBean);
                        }

                    } else {
                        // Reached only if the bean is null at this point; starts an empty record
                        // in add mode.
                        fragment.zaiGuanZhuBean = new ZaiGuanZhuBean();
                        fragment.uuid = UUID.randomUUID();
                        ZaiGuanZhuActivity_NEW.judgeAddorUpdate = 0;
                    }

                    break;
                case HandlerCode.SELECTFJ_SUCCESS://附件列表
                    // Rebuilds all four galleries from the full attachment list, sorting each item
                    // by FJStr5; items with other codes are skipped.
                    fragment.ksth_list.clear();
                    fragment.jsqz_list.clear();
                    fragment.sjgy_list.clear();
                    fragment.rsblsj_list.clear();
                    objetList = (List<FuJian>) msg.obj;
                    if (objetList.size() > 0) {
                        for (int j = 0; j < objetList.size(); j++) {
                            String fjStr5 = objetList.get(j).getFJStr5();
                            switch (fjStr5) {
                                case "RSTH":
                                    fragment.ksth_list.add(objetList.get(j));
                                    break;
                                case "RSQZ":
                                    fragment.jsqz_list.add(objetList.get(j));
                                    break;
                                case "RSBL":
                                    fragment.rsblsj_list.add(objetList.get(j));
                                    break;
                                case "RSGY":
                                    fragment.sjgy_list.add(objetList.get(j));
                                    break;
                            }
                        }
                        if (fragment.ksth_list.size() > 0) {
                            fragment.ksth_adapter.notifyDataSetChanged();
                        }
                        if (fragment.jsqz_list.size() > 0) {
                            fragment.jsqz_adapter.notifyDataSetChanged();
                        }
                        if (fragment.sjgy_list.size() > 0) {
                            fragment.sjgy_adapter.notifyDataSetChanged();
                        }
                        if (fragment.rsblsj_list.size() > 0) {
                            fragment.rsblsj_adapter.notifyDataSetChanged();
                        }
                    }
                    break;
                case HandlerCode.ADDFUJIAN_SUCCESS://图片上传完成
                    objetList = (List<FuJian>) msg.obj;
                    // Appends the uploaded items to the gallery named by type and, when its time
                    // field is empty, fills it with the current time from DateUtil.getMillon, so
                    // the first photo stamps the time.
                    switch (fragment.type) {
                        case "RSTH":
                            fragment.ksth_list.addAll(objetList);
                            if (objetList.size() > 0) {
                                String tanhua_shijian = fragment.tanhua_shijian.getText().toString().trim();
                                if (TextUtils.isEmpty(tanhua_shijian)) {
                                    fragment.tanhua_shijian.setText(DateUtil.getMillon(System.currentTimeMillis()));
                                }
                                fragment.ksth_adapter.notifyDataSetChanged();
                            }
                            break;
                        case "RSGY":
                            fragment.sjgy_list.addAll(objetList);
                            if (objetList.size() > 0) {
                                String shijian = fragment.geiyao_shijian.getText().toString().trim();
                                if (TextUtils.isEmpty(shijian)) {
                                    fragment.geiyao_shijian.setText(DateUtil.getMillon(System.currentTimeMillis()));
                                }
                                fragment.sjgy_adapter.notifyDataSetChanged();
                            }
                            break;
                        case "RSBL":
                            fragment.rsblsj_list.addAll(objetList);
                            if (objetList.size() > 0) {
                                String shijian = fragment.et_rsblsjsj.getText().toString().trim();
                                if (TextUtils.isEmpty(shijian)) {
                                    fragment.et_rsblsjsj.setText(DateUtil.getMillon(System.currentTimeMillis()));
                                }
                                fragment.rsblsj_adapter.notifyDataSetChanged();
                            }
                            break;
                        case "RSQZ":
                            fragment.jsqz_list.addAll(objetList);
                            if (objetList.size() > 0) {
                                String shijian = fragment.qianzi_shijian.getText().toString().trim();
                                if (TextUtils.isEmpty(shijian)) {
                                    fragment.qianzi_shijian.setText(DateUtil.getMillon(System.currentTimeMillis()));
                                }
                                fragment.jsqz_adapter.notifyDataSetChanged();
                            }
                            break;
                    }
                    break;
                case HandlerCode.DELETEFJ_SUCCESS://删除附件
                    if (msg.obj != null) {
                        String GUID = (String) msg.obj;
                        // Removes the first item whose FJStr1 equals the returned GUID from the
                        // gallery named by type and stops looking; emptying a gallery also clears
                        // its time field.
                        switch (fragment.type) {
                            case "RSTH":
                                for (int x = 0; x < fragment.ksth_list.size(); x++) {
                                    FuJian fujian = fragment.ksth_list.get(x);
                                    if (fujian.getFJStr1().equals(GUID)) {
                                        fragment.ksth_list.remove(fujian);
                                        if (fragment.ksth_list.size() == 0) {
                                            fragment.tanhua_shijian.setText("");
                                        }
                                        break;
                                    }
                                }
                                fragment.ksth_adapter.notifyDataSetChanged();
                                break;
                            case "RSGY":
                                for (int x = 0; x < fragment.sjgy_list.size(); x++) {
                                    FuJian fujian = fragment.sjgy_list.get(x);
                                    if (fujian.getFJStr1().equals(GUID)) {
                                        fragment.sjgy_list.remove(fujian);
                                        if (fragment.sjgy_list.size() == 0) {
                                            fragment.geiyao_shijian.setText("");
                                        }
                                        break;
                                    }
                                }
                                fragment.sjgy_adapter.notifyDataSetChanged();
                                break;
                            case "RSBL":
                                for (int x = 0; x < fragment.rsblsj_list.size(); x++) {
                                    FuJian fujian = fragment.rsblsj_list.get(x);
                                    if (fujian.getFJStr1().equals(GUID)) {
                                        fragment.rsblsj_list.remove(fujian);
                                        if (fragment.rsblsj_list.size() == 0) {
                                            fragment.et_rsblsjsj.setText("");
                                        }
                                        break;
                                    }
                                }

                                fragment.rsblsj_adapter.notifyDataSetChanged();
                                break;
                            case "RSQZ":
                                for (int x = 0; x < fragment.jsqz_list.size(); x++) {
                                    FuJian fujian = fragment.jsqz_list.get(x);
                                    if (fujian.getFJStr1().equals(GUID)) {
                                        fragment.jsqz_list.remove(fujian);
                                        if (fragment.jsqz_list.size() == 0) {
                                            fragment.qianzi_shijian.setText("");
                                        }
                                        break;
                                    }
                                }

                                fragment.jsqz_adapter.notifyDataSetChanged();
                                break;
                        }
                    }
                    break;
                case HandlerCode.ADDZGZZL_SUCCESS://保存成功
                case HandlerCode.UPZGZZL_SUCCESS:
                    // Add and update replies share this toast; nothing on the form changes.
                    ToastUtil.show(fragment.getActivity(), "保存成功", Toast.LENGTH_SHORT);
                    break;
            }
        }
    }
}
