/*
 * Shows and saves one patient's interventional-treatment form. initData starts loading the record
 * through OperationController, and the reply comes back to MyHandler, which replaces
 * zaiGuanZhuBean and calls setData to restore the widgets. From then on the radio-group listeners
 * registered in initView write each choice straight into the bean, and savaData copies the time
 * fields in before sending the bean as JSON for add or update. Image sections go Album picker →
 * Luban compression → upload under TABLE_NAME plus a per-record UUID. That UUID is also saved in
 * ZGZZLStr12, so the attachments can be listed again when the record is reopened.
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

import androidx.annotation.NonNull;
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
import com.dormera.emr.lstd_public.utils.SpUtil;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 介入治疗
 */
public class CZJieRuZhiLiaoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Bound by Butter Knife; used as the title bar, and in read-only modes clicking it finishes
     * the screen.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private RecyclerView listView1;
    private RecyclerView listView2;
    AlertDialog.Builder builder;
    /**
     * Six attachment lists, each backing one AddGalleryAdapter. They are filled from
     * SELECTFJ_SUCCESS and ADDFUJIAN_SUCCESS in MyHandler and trimmed on DELETEFJ_SUCCESS. Each
     * section accepts at most 9 images.
     */
    private List<FuJian> djz_list;
    private List<FuJian> ksth_list;
    private List<FuJian> jsqz_list;
    private List<FuJian> dmcc_list;
    private List<FuJian> blsj_list;
    private RecyclerView listViewKSTH;
    private RecyclerView listViewJSQZ;
    private RecyclerView listViewDMCC;
    private RecyclerView listViewBLSJ;
    private List<FuJian> nxp_list;
    private AddGalleryAdapter listViewAdapter1;
    private AddGalleryAdapter listViewAdapter2;
    private AddGalleryAdapter listViewAdapterKSTH;
    private AddGalleryAdapter listViewAdapterJSQZ;
    private AddGalleryAdapter listViewAdapterDMCC;
    private AddGalleryAdapter listViewAdapterBLSJ;
    /**
     * Default time passed in the intent. When present it pre-fills the et_dmcc, et_zytime,
     * et_shouci_xueguantime and et_moci_xueguantime fields for new records.
     */
    private String hzdyTimeDefault;
    private boolean isPrepared;
    private EditText et_dstgtime, et_ktcl, et_buliang, et_blsj;
    private TextView et_dmcc,et_zytime, et_jsqz, et_ksth, et_qnkztime, et_shouci_xueguantime, et_moci_xueguantime;
    private EditText et_zttime;
    private EditText et_zttime_moci;
    private TextView jrq_state;
    private TextView sh_state;
    private RadioGroup radio_jrq_tici, radio_jrq_timi, radio_moci_tici, radio_shouci_tici;
    private RadioGroup radio_tici;
    private RadioGroup radio_timi;
    private LinearLayout layout_ticifenji;
    private LinearLayout layout_timifenji;
    private LinearLayout layout_jrq_ticifenji;
    private LinearLayout layout_jrq_timifenji;
    private LinearLayout layout_shouci_ticifenji;
    private LinearLayout layout_moci_ticifenji;
    private LinearLayout layout_nihss;
    private LinearLayout layout_sh_nihss;
    private LinearLayout ll_dstg;
    private SegmentedGroup rg_zaitong, rg_tici, rg_timi, rg_jrjg, rg_zqty, rg_jierubuliang,
            rg_jrqtici,rg_jrqtimi,rg_qiunang,rg_shouci_tici,rg_moci_tici
            ;
    private LinearLayout layout_qn,ll_jrqtici, ll_jrqtimi, ll_ktcl,ll_shouci_xueguan_time,ll_moci_xueguan_time;
    private LinearLayout layout_zt,layout_qiunang;
    private RadioButton rb_jierubuliang_yes,rb_jrq_tici_yes,rb_jrq_tici_no,
            rb_jrq_timi_yes,rb_jrq_timi_no;
    private LinearLayout layout_jieru_buliang;
    private TextView btn_save;
    private EditText jr_haoshi;
    private EditText et_no_jieru;
    private RecyclerView rv_no_jieru;
    private NoRongshuanAdapter noRongshuanAdapter;

    /**
     * One flag per entry of content; the indexes line up with content, so index 5 is "仅造影评估" and
     * index 7 is "其他". setData, CreateDialog, ItemOnClick and DialogOnClick all read or write it,
     * and onCreate must allocate it before any of them run.
     */
    private boolean[] select_KaiTongJueCe;
    SimpleAdapter adapter;
    EditText editText;
    View getlistview;
    /**
     * 0 makes savaData call ADD_ZGZZL and 1 makes it call UPDATE_ZGZZL. MyHandler sets it from
     * whether the loaded record has a non-zero ZGZZLID.
     */
    private int judgeAddorUpdate = 0;
    /**
     * Per-record key that groups uploaded files under TABLE_NAME + uuid. It is taken from
     * ZGZZLStr12 when the loaded record has one, and otherwise generated. savaData copies it into
     * ZGZZLStr12 so the same group is found next time.
     */
    private UUID uuid;
    /**
     * Tag of the image section last tapped: "ZY", "ZT", "JRQZ", "JRTH", "DMCC" or "JRBL".
     * MyHandler uses it to decide which list receives upload and delete results, so it must be set
     * before selectImage or deleteFujian runs.
     */
    private String type;
    private int flag = -1;
    /**
     * Options of the 开通策略 dialog. Their order fixes the indexes in select_KaiTongJueCe and mData,
     * and the hard-coded indexes 5 and 7 in ItemOnClick depend on it.
     */
    final String[] content = {"动脉溶栓", "支架取栓", "中间导管抽栓", "球囊扩张成形", "支架置入成形", "仅造影评估", "机械碎栓", "其他"};
    final String[] content1 = {"无", "颅内出血", "动脉夹层", "缺血性并发症/其他部位动脉闭塞", "支架脱离", "再闭塞", "消化道出血", "颈动脉海绵窦瘘", "再灌注损伤", "其他"};

    private GridLayoutManager gridLayoutManager;
    /**
     * Reasons offered when no intervention is given; NoRongshuanAdapter shows one grid cell per
     * entry, in this order. The 999 handler matches the saved text against these strings and
     * checks the grid child at the same index.
     */
    private int select_JieRuZhiLiaoShiJianNeiRong = -1;
    /**
     * Reasons currently ticked in the grid, in tick order. savaData joins them with "," into
     * ZGZZLStr30.
     */
    private List<String> strings_no = new ArrayList<>();
    /**
     * Tick and untick callbacks from NoRongshuanAdapter add and remove entries here.
     */
    private List<String> datas_no = Arrays.asList("存在介入治疗禁忌症", "评估非大血管病变",
            "医院相关或其他原因","经济原因", "患者/家属拒绝", "其他","不详");

    /**
     * The record being edited. MyHandler replaces it on load, the listeners mutate it in place,
     * and onDestroy sets it to null so late handler messages are ignored.
     */
    public ZaiGuanZhuBean zaiGuanZhuBean = new ZaiGuanZhuBean();
    private BingQingFenJi jrqNihss = new BingQingFenJi();
    private BingQingFenJi shNihss = new BingQingFenJi();

    /**
     * Prefix of the upload table name. UpLoad and the SELECTFJ query both append uuid to it, so
     * both sides build the same key.
     */
    private String TABLE_NAME = "ZaiGuanZhu";
    private String Field = "ZGZFuJian";

    private boolean isTanhua = false;
    private boolean isQianzi = false;
    /**
     * haveBeizhu tells CreateDialog whether to show the free-text box for "其他". beiZhu holds that
     * text between dialog openings.
     */
    private boolean haveBeizhu = false;
    private String beiZhu = "";
    /**
     * Receives every controller callback for this screen. It is created with the activity itself,
     * so controller results are applied to this instance's fields.
     */
    private CZJieRuZhiLiaoActivity.MyHandler myHandler = new CZJieRuZhiLiaoActivity.MyHandler(this);

    public static boolean isvisibles;
    private ArrayList<AlbumFile> mAlbumFiles;
    private List<File> fuJiansList;
    private UploadFileController uploadFileController;
    private LinearLayout layout_jieru, layout_rs_agree;
    private SegmentedGroup rg_jieru;
    private TextView jieru_tv, jierujieguo_tv;
    ArrayList<Map<String, String>> mData = new ArrayList<Map<String, String>>();
    private String title;
    private OperationController operationController;
    private SegmentedGroup layout_zqty_jujue;
    private RelativeLayout layout_zq_jujue, layout_dxg;
    private SegmentedGroup rg_daxueguan;
    private RadioButton rb_daxueguan_yes;
    private LinearLayout layout_timi;
    private LinearLayout layout_tici;
    private RadioButton rb_jieru_no, rb_jieru_yes;
    /**
     * Time of the last accepted save tap; isFastSaveClick compares new taps against it.
     */
    private long saveClickTime = 0;

    @Override
    public void onClick(View v) {
        // The four plain time fields get a picker with no follow-up. et_jsqz and et_ksth use
        // timeAlertDialog instead, because changing either of them can recompute the other time or
        // jr_haoshi.
        switch (v.getId()) {
            case R.id.et_dmcc:
                timeAlertDialogOther(et_dmcc);
                break;
            case R.id.et_zytime:
                timeAlertDialogOther(et_zytime);
                break;
            case R.id.et_jsqz:
                timeAlertDialog(et_jsqz, et_ksth);
                isQianzi = true;
                break;
            case R.id.et_ksth:
                timeAlertDialog(et_ksth, et_jsqz);
                isTanhua = true;
                break;
            case R.id.et_shouci_xueguantime:
                timeAlertDialogOther(et_shouci_xueguantime);
                break;
            case R.id.et_moci_xueguantime:
                timeAlertDialogOther(et_moci_xueguantime);
                break;
            default:
                break;
        }
    }

    /**
     * Copies a loaded record into the widgets. It runs only from MyHandler after listeners are
     * registered, so every check() or setChecked() below also fires those listeners, which write
     * the same values back into the bean and toggle the dependent layouts. Where several blocks
     * touch one field, the later block wins.
     */
    private void setData(ZaiGuanZhuBean zaiGuanZhuBean) {
        // The default time is applied first so that any saved value restored below overwrites it.
        if (!TextUtils.isEmpty(hzdyTimeDefault)) {
            et_dmcc.setText(TimeFormatUtils.StringTimeForMat3(hzdyTimeDefault));
            et_zytime.setText(TimeFormatUtils.StringTimeForMat3(hzdyTimeDefault));
            et_shouci_xueguantime.setText(TimeFormatUtils.StringTimeForMat3(hzdyTimeDefault));
            et_moci_xueguantime.setText(TimeFormatUtils.StringTimeForMat3(hzdyTimeDefault));
        }

        // ZGZZLStr32 encodes the first-pass grading: "1" means no, "0" means yes without a grade,
        // and "0,<label>" means yes with the radio button whose text equals label. For example,
        // "0,2b级" checks yes and then the child labelled "2b级", and that child's listener reveals
        // the time row.
        if (zaiGuanZhuBean.getZGZZLStr32() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr32())) {
            String zgzzlStr32 = zaiGuanZhuBean.getZGZZLStr32();
            // For "1" and "0" the time pre-filled from hzdyTimeDefault is cleared. The check()
            // call fires the rg_shouci_tici listener, which also hides or shows the grading
            // layout.
            if (zgzzlStr32.equals("1")) {
                et_shouci_xueguantime.setText("");
                rg_shouci_tici.check(R.id.rb_shouci_tici_no);
            } else if (zgzzlStr32.equals("0")) {
                et_shouci_xueguantime.setText("");
                rg_shouci_tici.check(R.id.rb_shouci_tici_yes);
            } else if (zgzzlStr32.contains("0,")) {
                rg_shouci_tici.check(R.id.rb_shouci_tici_yes);
                String[] ss = zgzzlStr32.split(",");
                for (int i = 0; i < radio_shouci_tici.getChildCount(); i++) {
                    RadioButton childAt = (RadioButton) radio_shouci_tici.getChildAt(i);
                    String s = childAt.getText().toString().trim();
                    // Matching is on the trimmed button text, so the saved label must equal the
                    // button text exactly. A value such as "0,2b级" yields ss = ["0", "2b级"].
                    if (ss[1].equals(s)) {
                        childAt.setChecked(true);
                    }
                }
            }
        }

        // The saved first-pass time is restored only when ZaiZaoYingPingGuFuJian is non-empty.
        // Otherwise the field keeps whatever the blocks above left.
        if (!TextUtils.isEmpty(zaiGuanZhuBean.getZaiZaoYingPingGuFuJian())) {
            if (zaiGuanZhuBean.getZaiZaoYingPingGuShiJian() != null) {
                et_shouci_xueguantime.setText(zaiGuanZhuBean.getZaiZaoYingPingGuShiJian());
        }
    }
        // Same "1" / "0" / "0,<label>" encoding as ZGZZLStr32, applied to the last-pass grading
        // group.
        if (zaiGuanZhuBean.getZGZZLStr33() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr33())) {

            String zgzzlStr33 = zaiGuanZhuBean.getZGZZLStr33();
            if (zgzzlStr33.equals("1")) {
                rg_moci_tici.check(R.id.rb_moci_tici_no);

            } else if (zgzzlStr33.equals("0")) {
                rg_moci_tici.check(R.id.rb_moci_tici_yes);

            } else if (zgzzlStr33.contains("0,")) {

                rg_moci_tici.check(R.id.rb_moci_tici_yes);
                String[] ss = zgzzlStr33.split(",");
                for (int i = 0; i < radio_moci_tici.getChildCount(); i++) {
                    RadioButton childAt = (RadioButton) radio_moci_tici.getChildAt(i);
                    String s = childAt.getText().toString().trim();
                    if (ss[1].equals(s)) {
                        childAt.setChecked(true);
                    }
                }
            }
        }

        // The last-pass time is restored as stored, without reformatting.
        if (!TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr31())) {
            if (zaiGuanZhuBean.getZGZZLStr31() != null) {
                et_moci_xueguantime.setText(zaiGuanZhuBean.getZGZZLStr31());
        }
    }

        /**
     * 球囊扩张时间
     */
    if (!TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr20())) {
        // Stored times containing "1970" are shown as blank; any other value is reformatted
        // through TimeFormatUtils before display. The same rule is repeated for each saved time
        // below.
        if (zaiGuanZhuBean.getZGZZLStr20().toString().contains("1970")) {
            et_qnkztime.setText("");
        } else {
            et_qnkztime.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getZGZZLStr20()));
        }
    }

    if (!TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr25())) {
        if (zaiGuanZhuBean.getZGZZLStr25().toString().contains("1970")) {
            et_dstgtime.setText("");
        } else {
            et_dstgtime.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getZGZZLStr25()));
        }
    }

        // "1" checks child 1 of rg_qiunang and any other value checks child 0. The listener maps
        // those children to ZGZZLStr19 values of "1" and "0" and shows or hides layout_qn.
        if (zaiGuanZhuBean.getZGZZLStr19() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr19())) {

            if (zaiGuanZhuBean.getZGZZLStr19().equals("1")) {
            ((RadioButton) rg_qiunang.getChildAt(1)).setChecked(true);
        } else {
            ((RadioButton) rg_qiunang.getChildAt(0)).setChecked(true);
            }
        }


        if (!TextUtils.isEmpty(zaiGuanZhuBean.getJRTanHuaShiJian())) {
        if (zaiGuanZhuBean.getJRTanHuaShiJian().toString().contains("1970")) {
            et_ksth.setText("");
        } else {
            et_ksth.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getJRTanHuaShiJian()));
        }
    }

        if (!TextUtils.isEmpty(zaiGuanZhuBean.getJRQianZiShiJian())) {
        if (zaiGuanZhuBean.getJRQianZiShiJian().toString().contains("1970")) {
            et_jsqz.setText("");
        } else {
            et_jsqz.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getJRQianZiShiJian()));
        }

    }

        if (!TextUtils.isEmpty(zaiGuanZhuBean.getDongMaiChuCiShiJian())) {
        if (zaiGuanZhuBean.getDongMaiChuCiShiJian().toString().contains("1970")) {
            et_dmcc.setText("");
        } else {
            et_dmcc.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getDongMaiChuCiShiJian()));
        }


    }
        if (!TextUtils.isEmpty(zaiGuanZhuBean.getZaoYingPingGuShiJian())) {
        if (zaiGuanZhuBean.getZaoYingPingGuShiJian().toString().contains("1970")) {
            et_zytime.setText("");
        } else {
            et_zytime.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getZaoYingPingGuShiJian()));
        }
    }

        /**
     * 介入耗时
     */

        String r = zaiGuanZhuBean.getZGZZLStr24();

        // ZGZZLStr24 is the stored minute count. Zero or more is drawn black and a negative value
        // red, the same colours getRongshuanhaoshi uses.
        if (r != null && !r.isEmpty()) {
        int i1 = Integer.parseInt(r);
        if (i1 >= 0) {
            jr_haoshi.setTextColor(Color.BLACK);
        } else {
            jr_haoshi.setTextColor(Color.RED);
        }
        jr_haoshi.setText(zaiGuanZhuBean.getZGZZLStr24());
    }



        // Rebuilds the dialog flags from the stored strategy text, which DialogOnClick writes as
        // "a;b;其他:note;". Flags are set by substring match against each entry of content.
        if(zaiGuanZhuBean.getKaiTongJueCe() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getKaiTongJueCe())) {
        String s = zaiGuanZhuBean.getKaiTongJueCe();
        et_ktcl.setText(s);
        /**
         * 这里还要还原选中状态
         */
        if (s.contains("其他:")) {
            // Example: "动脉溶栓;其他:x;" splits on ":" into ["动脉溶栓;其他", "x;"]. The first part drives
            // the flags, and the second becomes beiZhu with the trailing semicolon the dialog
            // wrote. A note that itself contains ":" gives more than two parts and falls to the
            // else branch.
            String[] ss = s.split(":");
            if(ss.length == 2){
                String s1 = ss[0];
                beiZhu = ss[1];
                haveBeizhu = true;
                for (int i = 0; i < content.length; i++) {
                    if (s1.contains(content[i])) {
                        select_KaiTongJueCe[i] = true;
                    }
                }
            } else {
                // "其他;" without a note still marks the free-text box as in use.
                if (s.contains("其他;"))
                    haveBeizhu = true;
                for (int i = 0; i < content.length; i++) {
                    if (s.contains(content[i])) {
                        select_KaiTongJueCe[i] = true;
                    }
                }
            }
        } else {
            if (s.contains("其他;"))
                haveBeizhu = true;
            for (int i = 0; i < content.length; i++) {
                if (s.contains(content[i])) {
                    select_KaiTongJueCe[i] = true;
                }
            }
        }
    }


        // "1" selects child 1 and any other value selects child 0. The rg_zaitong listener then
        // records "1" or "0" in XueGuanZaiTong.
        if (zaiGuanZhuBean.getXueGuanZaiTong() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getXueGuanZaiTong())) {

            if (zaiGuanZhuBean.getXueGuanZaiTong().equals("1")) {
            ((RadioButton) rg_zaitong.getChildAt(1)).setChecked(true);
        } else {
            ((RadioButton) rg_zaitong.getChildAt(0)).setChecked(true);
        }
    }

        // A comma marks "yes": "0," is yes without a grade and "0,<label>" is yes with one. A
        // value with no comma, such as "1", selects no and hides the grading layout.
        if (zaiGuanZhuBean.getZGZZLStr15() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr15())) {
        String strings = zaiGuanZhuBean.getZGZZLStr15();
        if (strings.contains(",")) {
            layout_jrq_ticifenji.setVisibility(View.VISIBLE);
            ((RadioButton) rg_jrqtici.getChildAt(0)).setChecked(true);
            // "0,".split(",") drops the trailing empty string and yields ["0"], so the length
            // check keeps yes-without-grade from indexing past the array.
            String[] sSs = strings.split(",");
            if (sSs.length > 1) {
                for (int i = 0; i < radio_jrq_tici.getChildCount(); i++) {
                    if (sSs[1].equals(((RadioButton) radio_jrq_tici.getChildAt(i)).getText().toString())) {
                        ((RadioButton) radio_jrq_tici.getChildAt(i)).setChecked(true);
                    }
                }
            }
        } else {
            layout_jrq_ticifenji.setVisibility(View.GONE);
            ((RadioButton) rg_jrqtici.getChildAt(1)).setChecked(true);
        }
    }


        // Post-operative grading uses the same comma encoding as ZGZZLStr15, for rg_tici and
        // radio_tici.
        if (zaiGuanZhuBean.getZGZZLStr9() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr9())) {
        String strings = zaiGuanZhuBean.getZGZZLStr9();
        if (strings.contains(",")) {
            layout_ticifenji.setVisibility(View.VISIBLE);
            ((RadioButton) rg_tici.getChildAt(0)).setChecked(true);
            String[] sSs = strings.split(",");
            if (sSs.length > 1) {
                for (int i = 0; i < radio_tici.getChildCount(); i++) {
                    if (sSs[1].equals(((RadioButton) radio_tici.getChildAt(i)).getText().toString())) {
                        ((RadioButton) radio_tici.getChildAt(i)).setChecked(true);
                    }
                }
            }
        } else {
            layout_ticifenji.setVisibility(View.GONE);
            ((RadioButton) rg_tici.getChildAt(1)).setChecked(true);
        }
    }

        // Pre-intervention grading for the second scale follows the same comma encoding, for
        // rg_jrqtimi and radio_jrq_timi.
        if (zaiGuanZhuBean.getZGZZLStr17() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr17())) {
        String strings = zaiGuanZhuBean.getZGZZLStr17();
        if (strings.contains(",")) {
            layout_jrq_timifenji.setVisibility(View.VISIBLE);
            ((RadioButton) rg_jrqtimi.getChildAt(0)).setChecked(true);
            String[] sSs = strings.split(",");
            if (sSs.length > 1) {
                for (int i = 0; i < radio_jrq_timi.getChildCount(); i++) {
                    if (sSs[1].equals(((RadioButton) radio_jrq_timi.getChildAt(i)).getText().toString())) {
                        ((RadioButton) radio_jrq_timi.getChildAt(i)).setChecked(true);
                    }
                }
            }
        } else {
            layout_jrq_timifenji.setVisibility(View.GONE);
            ((RadioButton) rg_jrqtimi.getChildAt(1)).setChecked(true);
        }
    }

        // Post-operative grading for the second scale follows the same encoding, for rg_timi and
        // radio_timi.
        if (zaiGuanZhuBean.getZGZZLStr18() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr18())) {
        String strings = zaiGuanZhuBean.getZGZZLStr18();
        if (strings.contains(",")) {
            layout_timifenji.setVisibility(View.VISIBLE);
            ((RadioButton) rg_timi.getChildAt(0)).setChecked(true);
            String[] sSs = strings.split(",");
            if (sSs.length > 1) {
                for (int i = 0; i < radio_timi.getChildCount(); i++) {
                    if (sSs[1].equals(((RadioButton) radio_timi.getChildAt(i)).getText().toString())) {
                        ((RadioButton) radio_timi.getChildAt(i)).setChecked(true);
                    }
                }
            }
        } else {
            layout_timifenji.setVisibility(View.GONE);
            ((RadioButton) rg_timi.getChildAt(1)).setChecked(true);
        }
    }

        // "1" selects yes and opens layout_jieru. Any other value selects no, and the saved
        // reasons are then restored from ZGZZLStr30.
        if (zaiGuanZhuBean.getShiFouJieRuZhiLiao() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getShiFouJieRuZhiLiao())) {
        if (zaiGuanZhuBean.getShiFouJieRuZhiLiao().equals("1")) {
            ((RadioButton) rg_jieru.getChildAt(0)).setChecked(true);
            layout_jieru.setVisibility(View.VISIBLE);
            et_no_jieru.setVisibility(View.GONE);
        } else {
            ((RadioButton) rg_jieru.getChildAt(1)).setChecked(true);
            layout_jieru.setVisibility(View.GONE);
            if(zaiGuanZhuBean.getZGZZLStr30() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr30())){
                // The reason checkboxes are grid children, which exist only after the RecyclerView
                // lays out. The 100 ms delay gives the grid time to build them before message 999
                // reads them through gridLayoutManager.getChildAt.
                myHandler.sendEmptyMessageDelayed(999,100);
                // ZGZZLStr30 has the form "reason1,reason2;free text". The part after ";" goes
                // back into et_no_jieru, and the box is shown only when that separator exists.
                if(zaiGuanZhuBean.getZGZZLStr30().contains(";")){
                    et_no_jieru.setVisibility(View.VISIBLE);
                    String[] s = zaiGuanZhuBean.getZGZZLStr30().split(";");
                    if(s.length > 1) {
                        et_no_jieru.setText(s[1]);
                    }
                }
            }
        }
    }

        // "1" checks child 1 (failed) and any other value checks child 0; the rg_jrjg listener
        // then stores "1" or "0" in ZGZZLStr6.
        if (zaiGuanZhuBean.getZGZZLStr6() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr6())) {
        if (zaiGuanZhuBean.getZGZZLStr6().equals("1")) {
            ((RadioButton) rg_jrjg.getChildAt(1)).setChecked(true);
        } else {
            ((RadioButton) rg_jrjg.getChildAt(0)).setChecked(true);
        }
    }

        // When the patient declined (ZGZZLStr7 "1"), ZGZZLStr14 chooses between the two refusal
        // options. The text "拒绝介入" maps to child 0 and anything else to child 1.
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
        // The adverse-event time uses the same "1970"-means-blank rule as the other stored times.
        if (!TextUtils.isEmpty(zaiGuanZhuBean.getJieRuZhiLiaoShiJianShiJian())) {
        if (zaiGuanZhuBean.getJieRuZhiLiaoShiJianShiJian().toString().contains("1970")) {
            et_buliang.setText("");
        } else {
            et_buliang.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getJieRuZhiLiaoShiJianShiJian()));
        }
    }

        // "1" selects yes and shows the adverse-event details; anything else selects no and hides
        // them.
        if (zaiGuanZhuBean.getJieRuZhiLiaoShiJian() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getJieRuZhiLiaoShiJian())) {

            if (zaiGuanZhuBean.getJieRuZhiLiaoShiJian().equals("1")) {
            ((RadioButton) rg_jierubuliang.getChildAt(0)).setChecked(true);
            layout_jieru_buliang.setVisibility(View.VISIBLE);
        } else {
            ((RadioButton) rg_jierubuliang.getChildAt(1)).setChecked(true);
            layout_jieru_buliang.setVisibility(View.GONE);
        }
    }

        // "1" selects yes and anything else selects no. The rg_daxueguan listener writes "1" or
        // "0" back.
        if (zaiGuanZhuBean.getShiFouDaXueGuanBiSai() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getShiFouDaXueGuanBiSai())) {

            if (zaiGuanZhuBean.getShiFouDaXueGuanBiSai().equals("1")) {
            ((RadioButton) rg_daxueguan.getChildAt(0)).setChecked(true);
        } else {
            ((RadioButton) rg_daxueguan.getChildAt(1)).setChecked(true);
        }
    }


}

    /**
     * Layout resource that BaseActivity inflates for this screen.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_cz_jieruzhiliao;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing or empty "title" extra selects the decision title; any non-empty value selects
        // the record title.
        title = getIntent().getStringExtra("title");
        if (title == null || title.isEmpty()) {
            initToolBar(toolbar, true, "是否介入治疗");
        }else {
            initToolBar(toolbar,true,"介入记录");
        }
        hzdyTimeDefault = getIntent().getStringExtra("hzdyTimeDefault");
        // This second group of lookups repeats the first; because each assignment replaces the
        // earlier one, the later lookups decide the field values.
        isPrepared = true;
        listView1 = (RecyclerView) findViewById(R.id.juece_zaoyingpinggu);
        listView2 = (RecyclerView) findViewById(R.id.juece_zaitongzaoying);
        listViewBLSJ = (RecyclerView) findViewById(R.id.juece_recycler_buliang);
        listViewDMCC = (RecyclerView) findViewById(R.id.juece_recycler_dmcc);
        listViewJSQZ = (RecyclerView) findViewById(R.id.juece_recycler_jsqz);
        listViewKSTH = (RecyclerView) findViewById(R.id.juece_recycler_ksth);
        et_zttime = (EditText) findViewById(R.id.et_zttime);
        et_zttime_moci = findViewById(R.id.et_zttime_moci);
        et_zytime = findViewById(R.id.et_zytime);
        et_dstgtime = findViewById(R.id.et_dstgtime);
        et_dmcc = findViewById(R.id.et_dmcc);
        jrq_state = findViewById(R.id.jrq_state);
        sh_state = findViewById(R.id.sh_state);
        et_ktcl = findViewById(R.id.et_ktcl);
        et_jsqz = findViewById(R.id.et_jsqz);
        et_ksth = findViewById(R.id.et_ksth);
        et_buliang = findViewById(R.id.et_buliang);
        et_blsj = findViewById(R.id.et_blsj);
        rg_zaitong = (SegmentedGroup) findViewById(R.id.rg_zaitong);
        rg_tici = (SegmentedGroup) findViewById(R.id.rg_tici);
        rg_timi = (SegmentedGroup) findViewById(R.id.rg_timi);
        rg_jrjg = (SegmentedGroup) findViewById(R.id.rg_jrjg);
        rg_zqty = (SegmentedGroup) findViewById(R.id.rg_zqty);
        rg_jierubuliang = findViewById(R.id.rg_jierubuliang);
        btn_save = findViewById(R.id.btn_save);
        layout_zt = findViewById(R.id.layout_zt);
        layout_nihss = findViewById(R.id.layout_nihss);
        layout_sh_nihss = findViewById(R.id.layout_sh_nihss);
        layout_jieru_buliang = findViewById(R.id.layout_jieru_buliang);
        rb_jierubuliang_yes = findViewById(R.id.rb_jierubuliang_yes);
        rg_daxueguan = findViewById(R.id.rg_daxueguan);
        rb_daxueguan_yes = findViewById(R.id.rb_daxueguan_yes);
        layout_ticifenji =  findViewById(R.id.layout_ticifenji);
        layout_timifenji =  findViewById(R.id.layout_timifenji);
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
        layout_zt = findViewById(R.id.layout_zt);
        layout_nihss = findViewById(R.id.layout_nihss);
        layout_sh_nihss = findViewById(R.id.layout_sh_nihss);
        layout_jieru_buliang = findViewById(R.id.layout_jieru_buliang);
        rb_jierubuliang_yes = findViewById(R.id.rb_jierubuliang_yes);
        rg_daxueguan = (SegmentedGroup) findViewById(R.id.rg_daxueguan);
        rb_daxueguan_yes = (RadioButton) findViewById(R.id.rb_daxueguan_yes);
        layout_ticifenji = (LinearLayout) findViewById(R.id.layout_ticifenji);
        layout_timifenji = findViewById(R.id.layout_timifenji);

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

        jr_haoshi = (EditText)findViewById(R.id.jr_haoshi);

        rv_no_jieru = findViewById(R.id.rv_no_jieru);

        et_no_jieru = findViewById(R.id.et_no_jieru);

        ll_dstg = (LinearLayout) findViewById(R.id.ll_dstg);

        ll_jrqtici = findViewById(R.id.ll_jrqtici);
        rg_jrqtici =  findViewById(R.id.rg_jrqtici);

        ll_jrqtimi =  findViewById(R.id.ll_jrqtimi);
        rg_jrqtimi =  findViewById(R.id.rg_jrqtimi);

        rb_jrq_tici_yes =  findViewById(R.id.rb_jrq_tici_yes);
        rb_jrq_tici_no =  findViewById(R.id.rb_jrq_tici_no);

        rb_jrq_timi_yes =  findViewById(R.id.rb_jrq_timi_yes);
        rb_jrq_timi_no =  findViewById(R.id.rb_jrq_timi_no);

        layout_jrq_ticifenji =  findViewById(R.id.layout_jrq_ticifenji);
        layout_jrq_timifenji =  findViewById(R.id.layout_jrq_timifenji);

        radio_jrq_tici =  findViewById(R.id.radio_jrq_tici);
        radio_jrq_timi =  findViewById(R.id.radio_jrq_timi);

        layout_qiunang = findViewById(R.id.layout_qiunang);
        rg_qiunang = findViewById(R.id.rg_qiunang);

        layout_qn =  findViewById(R.id.layout_qn);
        ll_ktcl =  findViewById(R.id.ll_ktcl);

        et_qnkztime =  findViewById(R.id.et_qnkztime);

        rg_shouci_tici =   findViewById(R.id.rg_shouci_tici);
        rg_moci_tici =   findViewById(R.id.rg_moci_tici);

        layout_shouci_ticifenji =   findViewById(R.id.layout_shouci_ticifenji);
        layout_moci_ticifenji =   findViewById(R.id.layout_moci_ticifenji);

        radio_shouci_tici =   findViewById(R.id.radio_shouci_tici);
        radio_moci_tici =   findViewById(R.id.radio_moci_tici);

        ll_shouci_xueguan_time =   findViewById(R.id.ll_shouci_xueguan_time);
        ll_moci_xueguan_time =   findViewById(R.id.ll_moci_xueguan_time);

        et_shouci_xueguantime =   findViewById(R.id.et_shouci_xueguantime);
        et_moci_xueguantime =   findViewById(R.id.et_moci_xueguantime);

        rb_jieru_yes =  findViewById(R.id.rb_jieru_yes);
        rb_jieru_no =  findViewById(R.id.rb_jieru_no);

        // Keeps the signature time in step with the minutes field. isNumeric("") is true because
        // "[0-9]*" matches the empty string, so the emptiness test is what stops cleared input.
        // Since getText().toString() yields a non-null string, a numeric non-empty edit reaches
        // the last branch and getQianziTime recomputes et_jsqz from et_ksth plus the minutes.
        jr_haoshi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text with a minus sign or any other non-digit returns here, so only whole
                // non-negative minute counts are acted on.
                if (!isNumeric(s.toString())) {
                    return;
                }

                if (s.toString() != null && !TextUtils.isEmpty(s.toString())) {
                    // Positive values are turned back to black; negative values never reach this
                    // point, so red set elsewhere stays until a positive number is typed.
                    if (Integer.parseInt(s.toString()) > 0) {
                        jr_haoshi.setTextColor(Color.BLACK);
                    }
                    String haoshiText = jr_haoshi.getText().toString();

                    String qianziText = et_jsqz.getText().toString();
                    String tanhuaText = et_ksth.getText().toString();
                    if(tanhuaText != null)
                    {
                        if(qianziText == null) {
                            getQianziTime();
                        }
                    }
                    if(qianziText != null)
                    {
                        if(tanhuaText == null) {
                            getTanhuaTime();
                        }
                    }
                    if(haoshiText != null) {
                        if (qianziText != null) {
                            getQianziTime();
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // For the "胸痛" patient category the screen switches to the PCI variant. The NIHSS
        // sections, the pre-intervention first grading, the strategy row, the vessel-size row and
        // the first grading section are hidden, the balloon and ll_dstg sections are shown, and
        // labels are renamed. layout_timi is set visible and then gone, so it ends hidden.
        if(patient != null)
        {
            String hzStr13 = patient.getHZStr13();
            if(hzStr13 != null && !TextUtils.isEmpty(hzStr13)) {
                if ("胸痛".equals(hzStr13)) {
                    initToolBar(toolbar, true, "PCI");
                    layout_nihss.setVisibility(View.GONE);//将NIHSS评分布局隐藏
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
            }
        }

        // Allocated before initData starts the load, because the handler's setData writes into
        // this array.
        select_KaiTongJueCe = new boolean[content.length];

        initData();
        initView();
        // State empty, "0", "2" or "5" leaves the form editable. Any other state locks every view
        // unless Config.isCanEdit is true, and the toolbar then only closes the screen.
        if (StringUtil.isEmpty(patient.getHZState()) || patient.getHZState().equals("0")) {

        } else if (patient.getHZState().equals("2") || patient.getHZState().equals("5")) {

        } else {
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
        String spid = patient.getHZID() + "";
        String chubuList = SpUtil.getChuBuJueCe(spid);
        // A user whose UUCode is "00684" is locked out of editing when the cached initial decision
        // for this patient contains "常规".
        if (userBean.getUUCode().equals("00684") && !StringUtil.isEmpty(chubuList) && chubuList.contains("常规")) {
            setAllViewNotEndable(null);
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        // The same UUCode in the 急诊科 department is also locked out, and is told by a toast that
        // this department cannot fill in the form.
        if(!StringUtil.isEmpty(userBean.getUKeShi()) && userBean.getUKeShi().equals("急诊科") && userBean.getUUCode().equals("00684")){
            setAllViewNotEndable(null);
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            ToastUtil.show(context,"急诊科不能填写该内容",Toast.LENGTH_SHORT);
        }
    }

    /**
     * Lists are created here, before initView builds adapters over them; those adapters keep these
     * same list objects, so later clear() and addAll() calls show up after notifyDataSetChanged().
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
        // mData holds one {"text": option} row per entry of content, in the same order, as the
        // dialog adapter's data.
        for (int i = 0; i < content.length; i++) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("text", content[i]);
            mData.add(map);
        }
        // Both controllers are built with myHandler, where their results are handled.
        operationController = new OperationController(myHandler, this);
        uploadFileController = new UploadFileController(myHandler, this);
        // Starts loading this patient's record by HZID. The form stays as initialised until the
        // reply is handled in MyHandler.
        operationController.GET_ZGZZLNIHSS(patient.getHZID());
    }

    /**
     * Writes the minutes between the two "yyyy-MM-dd HH:mm" times into jr_haoshi, coloured red
     * when the result is negative. Example: 10:05 and 10:50 on the same day give 2,700,000 ms,
     * which is 45 minutes. Integer division truncates toward zero, so partial minutes are dropped.
     * A string that fails to parse leaves jr_haoshi unchanged.
     */
    private void getRongshuanhaoshi(String tanhua_time, String qianzi_time) {


        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        // Both times are parsed in the same fixed zone, so the difference does not depend on the
        // device zone.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        try {
            Date tanhuaDate = dateFormat.parse(tanhua_time);
            long tanhuaMillis = tanhuaDate.getTime();

            Date qianziDate = dateFormat.parse(qianzi_time);
            long qianziMillis = qianziDate.getTime();
            long diff = qianziMillis - tanhuaMillis;
            long minutes = diff / (1000 * 60);

            if (minutes >= 0) {
                jr_haoshi.setTextColor(Color.BLACK);
            } else {
                jr_haoshi.setTextColor(Color.RED);
            }
            jr_haoshi.setText(String.valueOf(minutes));

        } catch (ParseException e) {
            e.printStackTrace();
        }

    }
    //判断该字符串是否为数字
    public static boolean isNumeric(String str){
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if(!isNum.matches()){
            return false;
        }
        return true;
    }

    //根据签字时间和耗时反推谈话时间
    private void getTanhuaTime() {

        // Subtracts the minutes from the signature time. Example: signature 10:50 with 45 minutes
        // gives 10:05, which is written into et_ksth.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        try {
            Date qianziDate = dateFormat.parse(et_jsqz.getText().toString());
            long qianziMillis = qianziDate.getTime();
            TextView et = et_ksth;
            // The minutes are converted to milliseconds as a long, so large minute counts do not
            // overflow int arithmetic.
            long haoshiMinutes = Long.parseLong(jr_haoshi.getText().toString());
            long haoshiMillis =   haoshiMinutes * 60 * 1000;
            String tanhuaTime = dateFormat.format(new Date( qianziMillis   - haoshiMillis));
            et.setText(tanhuaTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }




    // 获取签字时间
    private void getQianziTime() {

        // Adds the minutes to the talk time to get the signature time. Example: 10:05 plus 45
        // minutes gives 10:50. An empty or unparsable et_ksth ends in the ParseException catch
        // with nothing changed.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        try {

            Date tanhuaDate = dateFormat.parse(et_ksth.getText().toString());
            long tanhuaMillis = tanhuaDate.getTime();
            long haoshiMinutes = Long.parseLong(jr_haoshi.getText().toString());
            long haoshiMillis =   haoshiMinutes * 60 * 1000;
            String qianziTime = dateFormat.format(new Date( tanhuaMillis + haoshiMillis));
            // A result later than the current minute is refused: the dialog explains it and, on
            // confirm, clears jr_haoshi. Clearing re-enters the TextWatcher with empty text, which
            // does nothing. Otherwise the computed time is written into et_jsqz.
            if (compare_date(qianziTime,getCurrentTime()) == 1) {
                AlertDialog alertDialog = new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("签字时间不能晚于当前时间！请确认耗时时间是否填写正确！")
                        .setCancelable(false)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                jr_haoshi.setText("");
                            }
                        })
                        .create();
                alertDialog.show();
                // Buttons exist only after show(), so styling has to follow it.
                Button btnPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                btnPositive.setTextSize(18);
                btnPositive.setTextColor(getResources().getColor(R.color.newMainColor));
            }else {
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
     * @return
     */
    public static int compare_date(String DATE1, String DATE2) {

        // Returns 1 when DATE1 is later than DATE2, -1 when it is earlier, and 0 when they are
        // equal or either string fails to parse. Both strings are parsed with the same formatter,
        // so the comparison is on consistent terms.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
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

        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }

    /**
     * Current time formatted in the same pattern and zone as the other helpers, so compare_date
     * sees like-for-like strings.
     */
    private String getCurrentTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));


        return dateFormat.format(new Date(System.currentTimeMillis()));
    }


    /**
     * Asks for confirmation and then deletes one attachment by its FJStr1 key. The result arrives
     * as DELETEFJ_SUCCESS, which uses the type field to pick the list, so callers must set type
     * first.
     */
    private void deleteFujian(final FuJian fuJian) {
        final AlertDialog alertDialog = new AlertDialog.Builder(CZJieRuZhiLiaoActivity.this)
                .setTitle("删除图片")
                .setMessage("确认删除这张图片吗?")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String key = fuJian.getFJStr1();
                        uploadFileController.deleteFile(GuanZhuFragment.hzListBean.getHZID(), key);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        alertDialog.show();

        Button btnPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        btnPositive.setTextSize(18);
        btnPositive.setTextColor(Color.RED);
        Button btnNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        btnNegative.setTextSize(18);
        btnNegative.setTextColor(Color.GRAY);
    }

    /**
     * Opens a read-only gallery over the section's images; each URL is UrlConfig.IMG_URL followed
     * by the attachment's stored path, and pstion picks the first image shown.
     */
    private void previewImages(List<FuJian> imagestr, int pstion, String title) {
        ArrayList<String> datas = new ArrayList<>();
        for (int i = 0; i < imagestr.size(); i++) {
            datas.add(UrlConfig.IMG_URL + imagestr.get(i).getCunFangLuJing());
        }
        Album.gallery(this)
                .requestCode(2)
                .checkedList(datas)
                .currentPosition(pstion)
                .navigationAlpha(80)
                .checkable(false)
                .widget(
                        Widget.newDarkBuilder(this)
                                .title(title)
                                .build()
                )
                .onResult(new Action<ArrayList<String>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<String> result) {
                    }
                }).start();
    }

    /**
     * Returns a new horizontal LinearLayoutManager. A RecyclerView needs its own manager, so
     * callers take a fresh one for each list.
     */
    public LinearLayoutManager getManager(){
        LinearLayoutManager manager = new LinearLayoutManager(this );
        manager.setOrientation( LinearLayoutManager. HORIZONTAL);
        return manager;
    }

    /**
     * Attaches managers and adapters for the four sections not handled in initView; each adapter
     * wraps the same list object that MyHandler later fills.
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
     * Builds the adapters and registers every listener that keeps zaiGuanZhuBean in sync with the
     * form. It must run before the load completes, because setData relies on these listeners
     * firing when it checks buttons.
     */
    private void initView() {
        listView1.setLayoutManager(getManager());
        listView2.setLayoutManager(getManager());
        listViewAdapter1 = new AddGalleryAdapter(this, djz_list);
        listView1.setAdapter(listViewAdapter1);
        listViewAdapter2 = new AddGalleryAdapter(this, nxp_list);
        listView2.setAdapter(listViewAdapter2);
        setRecyAdapter();

        // "yes" writes "0" and shows the grade choices. "no" clears the grade, hides the time row,
        // empties the time and writes "1". The grade listener below then refines "0" to
        // "0,<label>".
        rg_shouci_tici.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (id == R.id.rb_shouci_tici_yes) {
                    layout_shouci_ticifenji.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setZGZZLStr32("0");

                } else if (id == R.id.rb_shouci_tici_no) {
                    // clearCheck fires radio_shouci_tici with id -1; findViewById(-1) yields null
                    // there, so that listener does nothing.
                    radio_shouci_tici.clearCheck();
                    layout_shouci_ticifenji.setVisibility(View.GONE);
                    ll_shouci_xueguan_time.setVisibility(View.GONE);
                    et_shouci_xueguantime.setText("");
                    zaiGuanZhuBean.setZGZZLStr32("1");
                }
            }
        });
        /**
         * 第一次 事件
         */

        radio_shouci_tici.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                RadioButton rb = (RadioButton)findViewById(id);
                if(rb != null) {
                    String s = rb.getText().toString().trim();
                    // Only grades "2b级" and "3级" show the time row. Choosing any other grade hides
                    // the row and clears its time.
                    if (s.equals("2b级") || s.equals("3级")) {
                        ll_shouci_xueguan_time.setVisibility(View.VISIBLE);

                    } else {
                        et_shouci_xueguantime.setText("");
                        ll_shouci_xueguan_time.setVisibility(View.GONE);

                    }
                    // Example: choosing "2b级" stores "0,2b级", the form that setData parses back.
                    zaiGuanZhuBean.setZGZZLStr32("0," + s);
                }
            }
        });

        // The last-pass question counts only after the first-pass one is answered. If
        // rg_shouci_tici has no selection, any new choice is undone. The id != -1 test stops the
        // clearCheck callback, which arrives with -1, from repeating this.
        rg_moci_tici.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if(rg_shouci_tici.getCheckedRadioButtonId() >= 0) {
                    if (id == R.id.rb_moci_tici_yes) {
                        layout_moci_ticifenji.setVisibility(View.VISIBLE);
                        zaiGuanZhuBean.setZGZZLStr33("0");

                    } else if (id == R.id.rb_moci_tici_no) {
                        radio_moci_tici.clearCheck();
                        layout_moci_ticifenji.setVisibility(View.GONE);
                        ll_moci_xueguan_time.setVisibility(View.GONE);
                        et_moci_xueguantime.setText("");
                        zaiGuanZhuBean.setZGZZLStr33("1");
                    }
                } else if (id != -1) {
                    rg_moci_tici.clearCheck();
                }
            }
        });



        // Same grade rule as the first pass: "2b级" or "3级" shows the time row, and the choice is
        // stored as "0,<label>" in ZGZZLStr33.
        radio_moci_tici.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                RadioButton rb = (RadioButton)findViewById(id);
                if(rb != null) {
                    String s = rb.getText().toString().trim();
                    if (s.equals("2b级") || s.equals("3级")) {
                        ll_moci_xueguan_time.setVisibility(View.VISIBLE);

                    } else {
                        et_moci_xueguantime.setText("");
                        ll_moci_xueguan_time.setVisibility(View.GONE);

                    }
                    zaiGuanZhuBean.setZGZZLStr33("0," + s);
                }
            }
        });

        /**
         * 球囊扩张
         */
        rg_qiunang.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Yes stores "0" and shows the balloon time; no stores "1", hides the time and clears
            // it.
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (id == R.id.rb_qiunang_yes) {
                    layout_qn.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setZGZZLStr19("0");

                } else if (id == R.id.rb_qiunang_no) {
                    layout_qn.setVisibility(View.GONE);
                    et_qnkztime.setText("");
                    zaiGuanZhuBean.setZGZZLStr19("1");
                }
            }
        });

        // The adapter's last position acts as an add slot while the section holds fewer than 9
        // images, so tapping it opens the picker. Any other position opens the preview at that
        // index. The other five sections follow the same pattern with their own list, tag and
        // title.
        listViewAdapter1.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                if (position == listViewAdapter1.getMaxPosition() - 1 && djz_list.size() < 9) {
                    type = "ZY";
                    selectImage(type);
                } else {
                    previewImages(djz_list, position, "造影评估");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // Long-pressing the add slot does nothing; on a real image the tag is set for the
                // delete result. The image can be removed only while DateUtil.isOutnumber2min does
                // not flag the section's time field, otherwise a toast says the two-minute window
                // has passed.
                if (position == listViewAdapter1.getMaxPosition() - 1 && djz_list.size() < 9) {
                } else {
                    type = "ZY";
                    FuJian fuJian = djz_list.get(position);
                    if (DateUtil.isOutnumber2min(et_zytime.getText().toString().trim())) {
                        ToastUtil.show(CZJieRuZhiLiaoActivity.this, "已超过两分钟，无法删除", Toast.LENGTH_SHORT);
                    } else {
                        deleteFujian(fuJian);
                    }
                }
            }
        });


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
                } else {
                    type = "ZT";
                    FuJian fuJian = nxp_list.get(position);
                    if (DateUtil.isOutnumber2min(et_zttime.getText().toString().trim())) {
                        ToastUtil.show(CZJieRuZhiLiaoActivity.this, "已超过两分钟，无法删除", Toast.LENGTH_SHORT);
                    } else {
                        deleteFujian(fuJian);
                    }
                }
            }


        });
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
                } else {
                    type = "JRQZ";
                    FuJian fuJian = jsqz_list.get(position);
                    if (DateUtil.isOutnumber2min(et_jsqz.getText().toString().trim())) {
                        ToastUtil.show(CZJieRuZhiLiaoActivity.this, "已超过两分钟，无法删除", Toast.LENGTH_SHORT);
                    } else {
                        deleteFujian(fuJian);
                    }
                }
            }


        });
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
                } else {
                    type = "JRTH";
                    FuJian fuJian = ksth_list.get(position);
                    if (DateUtil.isOutnumber2min(et_ksth.getText().toString().trim())) {
                        ToastUtil.show(CZJieRuZhiLiaoActivity.this, "已超过两分钟，无法删除", Toast.LENGTH_SHORT);
                    } else {
                        deleteFujian(fuJian);
                    }
                }
            }


        });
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
                } else {
                    type = "DMCC";
                    FuJian fuJian = dmcc_list.get(position);
                    if (DateUtil.isOutnumber2min(et_dmcc.getText().toString().trim())) {
                        ToastUtil.show(CZJieRuZhiLiaoActivity.this, "已超过两分钟，无法删除", Toast.LENGTH_SHORT);
                    } else {
                        deleteFujian(fuJian);
                    }
                }
            }


        });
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
                } else {
                    type = "JRBL";
                    FuJian fuJian = blsj_list.get(position);
                    if (DateUtil.isOutnumber2min(et_buliang.getText().toString().trim())) {
                        ToastUtil.show(CZJieRuZhiLiaoActivity.this, "已超过两分钟，无法删除", Toast.LENGTH_SHORT);
                    } else {
                        deleteFujian(fuJian);
                    }
                }
            }

        });

        // These fields open pickers through onClick in this class.
        et_jsqz.setOnClickListener(this);
        et_ksth.setOnClickListener(this);
        et_dmcc.setOnClickListener(this);
        et_zytime.setOnClickListener(this);
        et_shouci_xueguantime.setOnClickListener(this);
        et_moci_xueguantime.setOnClickListener(this);

        // DateUtil.setCurrentTime wires these four fields from the shared utility instead of
        // through onClick.
        DateUtil.setCurrentTime(et_zttime, true);
        DateUtil.setCurrentTime(et_qnkztime, true);
        DateUtil.setCurrentTime(et_dstgtime, true);
        DateUtil.setCurrentTime(et_zttime_moci, true);
        // The adverse-event time gets a plain picker; the confirm callback adds nothing beyond
        // what DateTimePickDialogUtil does to the field.
        et_buliang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DateTimePickDialogUtil(CZJieRuZhiLiaoActivity.this, et_buliang.getText().toString(), "yyyy-MM-dd HH:mm")
                        .dateTimePicKDialogListener(et_buliang, new DateTimePickDialogUtil.ConfirmListerer() {
                            @Override
                            public void timeConfirmListener(String time) {

                            }
                        });
            }
        });


        // Child rb_zqty_jujue_yes stores "拒绝介入" and any other choice stores "放弃治疗"; setData
        // reverses this mapping.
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

        //血管是否再通
        rg_zaitong.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Yes stores "0" and shows the recanalisation section. No stores "1", clears both
                // times and, when images exist, drops them from the list and blanks
                // ZaiZaoYingPingGuFuJian. The deletion is local; no delete request is sent.
                if (id == R.id.rb_zaitong_yes) {
                    layout_zt.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setXueGuanZaiTong("0");
                } else if (id == R.id.rb_zaitong_no) {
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
        // Yes stores "0,", meaning yes with no grade yet; no stores "1" and clears the grade.
        // Because clearCheck fires radio_jrq_tici with no checked button, that listener leaves "1"
        // in place.
        rg_jrqtici.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (id == R.id.rb_jrq_tici_yes) {
                    layout_jrq_ticifenji.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setZGZZLStr15("0,");

                } else if (id == R.id.rb_jrq_tici_no) {
                    layout_jrq_ticifenji.setVisibility(View.GONE);
                    zaiGuanZhuBean.setZGZZLStr15("1");
                    radio_jrq_tici.clearCheck();
                }
            }
        });

        //术后tici分级
        rg_tici.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (id == R.id.rb_tici_yes) {
                    layout_ticifenji.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setZGZZLStr9("0,");
                } else if (id == R.id.rb_tici_no) {
                    layout_ticifenji.setVisibility(View.GONE);
                    zaiGuanZhuBean.setZGZZLStr9("1");
                    radio_tici.clearCheck();
                }
            }
        });
        radio_jrq_tici.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // The group's current checked button is read instead of the id argument; after
                // clearCheck it is -1, the lookup yields null and the bean keeps the "1" written
                // above.
                RadioButton rb = (RadioButton) findViewById(radio_jrq_tici.getCheckedRadioButtonId());
                if (rb != null)
                    zaiGuanZhuBean.setZGZZLStr15("0," + rb.getText().toString());
            }
        });
        radio_tici.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                RadioButton rb = (RadioButton) findViewById(radio_tici.getCheckedRadioButtonId());
                if (rb != null)
                    zaiGuanZhuBean.setZGZZLStr9("0," + rb.getText().toString());
            }
        });

        // The second scale's pre-intervention question follows the same "0," / "1" rule as
        // rg_jrqtici.
        rg_jrqtimi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (id == R.id.rb_jrq_timi_yes) {
                    layout_jrq_timifenji.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setZGZZLStr17("0,");

                } else if (id == R.id.rb_jrq_timi_no) {
                    layout_jrq_timifenji.setVisibility(View.GONE);
                    zaiGuanZhuBean.setZGZZLStr17("1");
                    radio_jrq_timi.clearCheck();
                }
            }
        });

        //术后timi分级
        rg_timi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (id == R.id.rb_timi_yes) {
                    layout_timifenji.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setZGZZLStr18("0,");
                } else if (id == R.id.rb_timi_no) {
                    layout_timifenji.setVisibility(View.GONE);
                    zaiGuanZhuBean.setZGZZLStr18("1");
                    radio_timi.clearCheck();
                }
            }
        });
        radio_jrq_timi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                RadioButton rb = (RadioButton) findViewById(radio_jrq_timi.getCheckedRadioButtonId());
                if (rb != null)
                    zaiGuanZhuBean.setZGZZLStr17("0," + rb.getText().toString());
            }
        });
        radio_timi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                RadioButton rb = (RadioButton) findViewById(radio_timi.getCheckedRadioButtonId());
                if (rb != null)
                    zaiGuanZhuBean.setZGZZLStr18("0," + rb.getText().toString());
            }
        });

        //介入治疗结果
        rg_jrjg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Success stores "0" and failure "1"; clearCheck elsewhere passes -1, which
                // matches neither branch and leaves ZGZZLStr6 alone.
                if (id == R.id.rb_jrjg_success) {//成功
                    zaiGuanZhuBean.setZGZZLStr6("0");
                } else if (id == R.id.rb_jrjg_failed) {
                    zaiGuanZhuBean.setZGZZLStr6("1");//失败
                }
            }
        });
        //是否同意介入
        rg_zqty.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Agreeing stores "0", shows the consent section and hides the refusal options.
                // Refusing stores "1" and clears the signature time, the minutes and the
                // pre-intervention grading, both in the bean and on screen.
                if (id == R.id.rb_zqty_yes) {
                    layout_rs_agree.setVisibility(View.VISIBLE);
                    layout_zq_jujue.setVisibility(View.GONE);
                    zaiGuanZhuBean.setZGZZLStr7("0");
                } else if (id == R.id.rb_zqty_no) {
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
        //开通决策
        et_ktcl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the multi-choice strategy dialog; the chosen text comes back through
                // DialogOnClick into et_ktcl and KaiTongJueCe.
                CreateDialog();

            }
        });
        //是否是大血管闭塞
        rg_daxueguan.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Compared by the button's id, so any other choice, including the -1 of a clear,
                // stores "0".
                if (i == rb_daxueguan_yes.getId()) {
                    zaiGuanZhuBean.setShiFouDaXueGuanBiSai("1");
                } else {
                    zaiGuanZhuBean.setShiFouDaXueGuanBiSai("0");

                }

            }
        });

        rg_jieru.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Yes stores "1", opens the section and discards any no-intervention reasons, both
                // the ticks held in strings_no and the free text.
                if (id == R.id.rb_jieru_yes) {
                    layout_jieru.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setShiFouJieRuZhiLiao("1");
                    et_no_jieru.setVisibility(View.GONE);
                    et_no_jieru.setText("");
                    strings_no.clear();
                } else {

                    // Choosing no resets every dependent answer so a record saved as "0" carries
                    // none of them. Each clearCheck also triggers its group's listener, and the
                    // bean fields are blanked explicitly because those listeners ignore -1.
                    rg_jrqtici.clearCheck();
                    rg_shouci_tici.clearCheck();
                    rg_moci_tici.clearCheck();
                    et_shouci_xueguantime.setText("");
                    et_moci_xueguantime.setText("");


                    for (int i = 0; i < select_KaiTongJueCe.length; i++) {
                        select_KaiTongJueCe[i]=false;
                    }

                    haveBeizhu = false;
                    beiZhu = "";

                    radio_jrq_tici.clearCheck();
                    rg_jrqtimi.clearCheck();
                    radio_jrq_timi.clearCheck();
                    radio_shouci_tici.clearCheck();
                    radio_moci_tici.clearCheck();
                    //签字时间
                    zaiGuanZhuBean.setJZQianZiShiJian("");
                    //谈话时间
                    zaiGuanZhuBean.setJZTanHuaShiJian("");
                    zaiGuanZhuBean.setJRQianZiShiJian("");
                    zaiGuanZhuBean.setJRTanHuaShiJian("");
                    et_jsqz.setText("");
                    et_ksth.setText("");
                    jr_haoshi.setText("");
                    zaiGuanZhuBean.setZGZZLStr24("");
                    zaiGuanZhuBean.setZGZZLStr15("");
                    zaiGuanZhuBean.setZGZZLStr17("");
                    zaiGuanZhuBean.setZGZZLStr32("");
                    zaiGuanZhuBean.setZGZZLStr33("");
                    //介入结果
                    zaiGuanZhuBean.setZGZZLStr6("");
                    rg_jrjg.clearCheck();

                    rg_tici.clearCheck();
                    radio_tici.clearCheck();
                    zaiGuanZhuBean.setZGZZLStr9("");
                    layout_ticifenji.setVisibility(View.GONE);
                    //TIMI血流
                    rg_timi.clearCheck();
                    radio_timi.clearCheck();
                    zaiGuanZhuBean.setZGZZLStr18("");
                    layout_timifenji.setVisibility(View.GONE);
                    //是否使用球囊扩张
                    zaiGuanZhuBean.setZGZZLStr19("");

                    et_dmcc.setText("");
                    et_zytime.setText("");

                    // Local image lists are emptied without deleting the uploaded files, and the
                    // matching bean attachment string is blanked so a reload does not show them.
                    if (djz_list.size() > 0) {
                        djz_list.clear();
                        listViewAdapter1.notifyDataSetChanged();

                    }
                    zaiGuanZhuBean.setZaoYingPingGuFuJian("");

                    //血管再通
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
                    zaiGuanZhuBean.setShiFouJieRuZhiLiao("0");
                }
            }
        });
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps closer together than Config.SAVE_CLICK_WAIT_TIME_MS are dropped, so one
                // record is not added twice.
                if (isFastSaveClick()) {
                    return;
                }
                savaData();
            }
        });


        noRongshuanAdapter = new NoRongshuanAdapter(R.layout.item_no_rongshuan,datas_no);
        gridLayoutManager = new GridLayoutManager(this, 2);
        // Two columns with a 5 dp gap converted to pixels, matching the GridLayoutManager span
        // count of 2.
        SpacesItemDecoration decoration = new SpacesItemDecoration(Utilss.dip2px(this, 5), 2);
        rv_no_jieru.addItemDecoration(decoration);
        rv_no_jieru.setLayoutManager(gridLayoutManager);
        rv_no_jieru.setAdapter(noRongshuanAdapter);
        // Binding lets the adapter work with the RecyclerView's child views; the reason checkboxes
        // are those children.
        noRongshuanAdapter.bindToRecyclerView(rv_no_jieru);

        noRongshuanAdapter.setCheckedListener(new NoRongshuanAdapter.CheckedChangedListener() {
            @Override
            public void onSelect(String select) {
                LogUtil.d("pwm","选择"+select);
                // Duplicates are not filtered here, so strings_no holds whatever sequence of ticks
                // the adapter reports. Ticking "其他" reveals the free-text box.
                strings_no.add(select);
                if (select.equals("其他"))
                {
                    et_no_jieru.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void unSelect(String unSelect) {
                LogUtil.d("pwm","取消选择"+unSelect);
                // Unticking "其他" hides the free text and clears it, so savaData does not append
                // it.
                strings_no.remove(unSelect);
                if (unSelect.equals("其他"))
                {
                    et_no_jieru.setVisibility(View.GONE);
                    et_no_jieru.setText("");
                }
            }
        });
    }

    /**
     * Returns true and shows a toast when called again within Config.SAVE_CLICK_WAIT_TIME_MS of
     * the last accepted tap. Otherwise it records the current time and returns false, so only
     * accepted taps restart the window.
     */
    private boolean isFastSaveClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = currentTime;
        return false;
    }

    /**
     * Copies the time fields, minutes, reasons and UUID into zaiGuanZhuBean and sends it as JSON.
     * Radio answers are already in the bean through the listeners. Success is handled by
     * ADDZGZZL_SUCCESS or UPZGZZL_SUCCESS, which close the screen.
     */
    private void savaData() {
        // One of the two intervention answers must be chosen before anything is written.
        if (!rb_jieru_yes.isChecked() && !rb_jieru_no.isChecked()) {
            ToastUtil.showShort("请选择是否介入治疗");
            return;
        }
        // The text fields below are reformatted through TimeFormatUtils. An empty field stores
        // null, so a blank time is saved as absent rather than as an empty string.
        zaiGuanZhuBean.setZGZZL_HZID(patient.getHZID()+"");
        if (et_shouci_xueguantime.getText().toString().length() > 0){
            zaiGuanZhuBean.setZaiZaoYingPingGuShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_shouci_xueguantime.getText().toString()));
        }else {
            zaiGuanZhuBean.setZaiZaoYingPingGuShiJian(null);
        }

        if (et_moci_xueguantime.getText().toString().length() > 0){
            zaiGuanZhuBean.setZGZZLStr31(TimeFormatUtils.StringTimeToFormatTimeString(et_moci_xueguantime.getText().toString()));
        }else {
            zaiGuanZhuBean.setZGZZLStr31(null);
        }
        // These times get ":00" appended to the reformatted value, while the first- and last-pass
        // times above are stored without it.
        if (et_qnkztime.getText().toString().length() > 0){
            zaiGuanZhuBean.setZGZZLStr20(TimeFormatUtils.StringTimeToFormatTimeString(et_qnkztime.getText().toString())+":00");
        }else {
            zaiGuanZhuBean.setZGZZLStr20(null);
        }

        if (et_dstgtime.getText().toString().length() > 0){
            zaiGuanZhuBean.setZGZZLStr25(TimeFormatUtils.StringTimeToFormatTimeString(et_dstgtime.getText().toString())+":00");
        }else {
            zaiGuanZhuBean.setZGZZLStr25(null);
        }
        //开始谈话时间
        if (et_ksth.getText().toString().length() > 0){
            // The talk and signature times are each written into two bean fields with the same
            // value. An empty field leaves the previous values, which the intervention "no" branch
            // blanks explicitly.
            zaiGuanZhuBean.setJZTanHuaShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_ksth.getText().toString())+":00");
            zaiGuanZhuBean.setJRTanHuaShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_ksth.getText().toString())+":00");

        }
        //介入签字时间
        if (et_jsqz.getText().toString().length() > 0){
            zaiGuanZhuBean.setJZQianZiShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_jsqz.getText().toString())+":00");
            zaiGuanZhuBean.setJRQianZiShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_jsqz.getText().toString())+":00");
        }
        // An empty minutes field leaves ZGZZLStr24 as it was.
        if (jr_haoshi.getText().toString().length() > 0){
            zaiGuanZhuBean.setZGZZLStr24(jr_haoshi.getText().toString());
            LogUtil.d("hwz","介入耗时"+jr_haoshi.getText().toString());
        }
        if(et_dmcc.getText().toString().length() > 0){
            zaiGuanZhuBean.setDongMaiChuCiShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_dmcc.getText().toString())+":00");
        }else {
            zaiGuanZhuBean.setDongMaiChuCiShiJian(null);
        }


        //造影评估时间
        if(et_zytime.getText().toString().length() > 0){
            zaiGuanZhuBean.setZaoYingPingGuShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_zytime.getText().toString())+":00");
        }else {
            zaiGuanZhuBean.setZaoYingPingGuShiJian(null);
        }


        // The UUID used for uploads is written only when the record has none yet, so an existing
        // ZGZZLStr12 is never replaced and the attachment group stays the same.
        if (zaiGuanZhuBean.getZGZZLStr12() == null
                || TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr12())) {
            LogUtil.w("Chen", "setZGZZLStr12()" + "-------" + TABLE_NAME + uuid);
            if(uuid != null)
                zaiGuanZhuBean.setZGZZLStr12(uuid.toString());
        }

        // Example: ticks ["经济原因", "其他"] and free text "x" give "经济原因,其他;x". With no ticks and no
        // text the field is saved as the empty string.
        String s = "";
        if (strings_no.size() > 0)
        {
            for (int i = 0; i < strings_no.size(); i++) {
                if (i == 0)
                {
                    s=strings_no.get(i);
                }else {
                    s=s+","+strings_no.get(i);
                }
            }
            LogUtil.d("pwm","选项|"+s);
        }
        if(et_no_jieru.getText() != null && !TextUtils.isEmpty(et_no_jieru.getText()))
        {
            s=s+";"+et_no_jieru.getText();
        }
        zaiGuanZhuBean.setZGZZLStr30(s);

        // A value other than 0 or 1 would send nothing; MyHandler only ever sets these two.
        if (judgeAddorUpdate == 0) {
            operationController.ADD_ZGZZL(JSON.toJSONString(zaiGuanZhuBean));
        } else if (judgeAddorUpdate == 1) {
            operationController.UPDATE_ZGZZL(JSON.toJSONString(zaiGuanZhuBean));
        }
    }

    /**
     * Opens the multi-select picker with camera, capped so a section never exceeds 9 images.
     * Example: 6 existing images allow 3 more. The picked files flow to compressImg and then
     * UpLoad.
     */
    private void selectImage(final String type) {
        ImageMultipleWrapper imageMultipleWrapper = Album.image(this)
                .multipleChoice()
                .requestCode(200)
                .camera(true)
                .columnCount(3);

        // The switch selects the list to measure from the tag; an unknown tag allows the full 9.
        switch (type) {
            case "ZT":
                imageMultipleWrapper.selectCount(9 - nxp_list.size());
                break;
            case "ZY":
                imageMultipleWrapper.selectCount(9 - djz_list.size());
                break;
            case "DMCC":
                imageMultipleWrapper.selectCount(9 - dmcc_list.size());
                break;
            case "JRBL":
                imageMultipleWrapper.selectCount(9 - blsj_list.size());
                break;
            case "JRQZ":
                imageMultipleWrapper.selectCount(9 - jsqz_list.size());
                break;
            case "JRTH":
                imageMultipleWrapper.selectCount(9 - ksth_list.size());
                break;
            default:
                imageMultipleWrapper.selectCount(9);
                break;

        }

        imageMultipleWrapper.widget(
                Widget.newDarkBuilder(this)
                        .title("选择图片")
                        .statusBarColor(getResources().getColor(R.color.black))
                        .toolBarColor(getResources().getColor(R.color.newMainColor))
                        .mediaItemCheckSelector(getResources().getColor(R.color.grgray), getResources().getColor(R.color.newMainColor))
                        .build()
        )
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        // Each pick replaces fuJiansList. Paths containing ".downloading" are
                        // skipped, so only files already on the device are compressed.
                        mAlbumFiles = result;
                        fuJiansList.clear();
                        for (int i = 0; i < mAlbumFiles.size(); i++) {
                            String s = mAlbumFiles.get(i).getPath();
                            if (!s.contains(".downloading")) {
                                fuJiansList.add(new File(s));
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
     * 上传图片
     *
     * @param files
     */
    public void UpLoad(List<File> files, int HZID, String table_name, String field, String type) {

        // The table_name argument is replaced by TABLE_NAME + uuid. A UUID is created here if none
        // exists, and savaData later stores it in ZGZZLStr12 so the uploads can be found again.
        if(uuid != null && !TextUtils.isEmpty(uuid.toString()))
        {
            table_name= this.TABLE_NAME+uuid.toString();
        } else {
            uuid = UUID.randomUUID();
            table_name= this.TABLE_NAME+uuid.toString();
        }
        uploadFileController.uploadFile(files, HZID, table_name, field, type);
    }

    //压缩图片
    public void compressImg(final List<File> files) {
        // Luban calls onSuccess once per compressed file. The upload fires when the results
        // collected so far match the number of inputs, so a batch is sent once. If any file
        // reports onError, the count never matches and that batch is not uploaded.
        final List<String> list = new ArrayList<>();
        final List<File> files1 = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            list.add(files.get(i).getPath());
        }
        Luban.with(this)
                .load(list)                     //传入要压缩的图片列表
                .ignoreBy(100)                    //忽略不压缩图片的大小
                .setTargetDir(PathUtils.getPath())          //设置压缩后文件存储位置
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        files1.add(file);
                        if(files1.size() == files.size()){
                            // The outer type parameter carries the section tag into the upload,
                            // and the patient id comes from GuanZhuFragment.hzListBean.
                            UpLoad(files1, GuanZhuFragment.hzListBean.getHZID(), TABLE_NAME, Field, type);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();    //启动压缩
    }

    /**
     * Picker for the talk and signature times. After a pick it fills whichever of the signature
     * time and the minutes is still empty: an empty signature time with minutes set calls
     * getQianziTime, and an empty minutes field with a signature time set calls
     * getRongshuanhaoshi.
     */
    public void timeAlertDialog(final TextView editText0, final TextView editText1) {

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        // The current text is normalised first so the picker opens at the value already shown.
        editText0.setText(TimeFormatUtils.StringTimeToFormatTimeString(editText0.getText().toString()));
        new DateTimePickDialogUtil(this,
                editText0.getText().toString(), "yyyy-MM-dd HH:mm")
                .dateTimePicKDialogListener(editText0, new DateTimePickDialogUtil.ConfirmListerer() {
                    @Override
                    public void timeConfirmListener(String time) {
                        if (TextUtils.isEmpty(et_jsqz.getText().toString()) && !TextUtils.isEmpty(jr_haoshi.getText().toString())) {
                            getQianziTime();
                        }else if (TextUtils.isEmpty(jr_haoshi.getText().toString()) && !TextUtils.isEmpty(et_jsqz.getText().toString())) {
                            getRongshuanhaoshi(et_ksth.getText().toString(),
                                    et_jsqz.getText().toString());
                        }
                    }
                });
    }

    /**
     * Picker for a single time field with no follow-up calculation; the picked time is placed into
     * editText0 by DateTimePickDialogUtil.
     */
    public void timeAlertDialogOther(final TextView editText0) {

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        editText0.setText(TimeFormatUtils.StringTimeToFormatTimeString(editText0.getText().toString()));
        new DateTimePickDialogUtil(this,
                editText0.getText().toString(), "yyyy-MM-dd HH:mm")
                .dateTimePicKDialogListener(editText0, new DateTimePickDialogUtil.ConfirmListerer() {
                    @Override
                    public void timeConfirmListener(String time) {

                    }
                });
    }

    /**
     * Opens the strategy dialog after syncing the flags with the text in et_ktcl. The text is
     * split on ";" and each option is flagged only on an exact match. An entry such as "其他:x" is
     * not an exact match, so the JSON check below flags "其他" separately.
     */
    public void CreateDialog() {

        String Pttext = et_ktcl.getText().toString().trim();
        if (Pttext != null && Pttext.length() > 0) {
            // Text that starts with "其他" sets only the last flag and keeps the other flags as they
            // were.
            if (!Pttext.startsWith("其他")) {
                String[] split = Pttext.split(";");
                List stRemoveList = Arrays.asList(split);// 已选择条目标签数组集合
                if (split.length > 0) {
                    for (int i = 0; i < content.length; i++) {// content 为标签数组集合
                        if (stRemoveList.contains(content[i])) {
                            select_KaiTongJueCe[i] = true;
                        } else {
                            select_KaiTongJueCe[i] = false;
                        }
                    }

                    Gson gson = new Gson();
                    String json = gson.toJson(stRemoveList);
                    if (json.contains("其他:")) {
                        select_KaiTongJueCe[select_KaiTongJueCe.length - 1] = true;
                    }
                }
            } else {
                select_KaiTongJueCe[select_KaiTongJueCe.length - 1] = true;
            }
        }
        getlistview = LayoutInflater.from(this).inflate(R.layout.dialog_ktjc_layout, null);
        ListView listview = (ListView) getlistview.findViewById(R.id.X_listview);
        editText = (EditText) getlistview.findViewById(R.id.edittext_qita);

        // The adapter draws checkboxes from select_KaiTongJueCe; multi-choice mode plus
        // ItemOnClick keeps those flags and the boxes in step.
        adapter = new SetSimpleAdapter(this,
                mData,
                R.layout.ktjc_listitem,
                new String[]{"text"},
                new int[]{R.id.X_item_text});
        listview.setAdapter(adapter);
        listview.setDivider(null);
        listview.setItemsCanFocus(false);
        listview.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listview.setOnItemClickListener(new ItemOnClick());
        // The free-text box is shown with the saved note only when "其他" is marked in use.
        if (haveBeizhu) {
            editText.setVisibility(View.VISIBLE);
            editText.setText(beiZhu);
        } else
            editText.setVisibility(View.GONE);
        builder = new AlertDialog.Builder(this);
        builder.setTitle("开通策略");
        builder.setView(getlistview);
        builder.setPositiveButton("确定", new DialogOnClick());
        builder.setNegativeButton("取消", new DialogOnClick());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * SimpleAdapter that also sets each row's checkbox from select_KaiTongJueCe, so scrolling or
     * notifyDataSetChanged redraws the current selection.
     */
    class SetSimpleAdapter extends SimpleAdapter {
        private List<Map<String, String>> mData;

        public SetSimpleAdapter(Context context,
                                List<Map<String, String>> data,
                                int resource, String[] from, int[] to) {
            super(context, data, resource, from, to);
            mData = data;
        }

        /**
         * The checkbox state is set before super.getView binds the row's text, and passing the
         * same convertView lets the base class reuse this view.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LinearLayout.inflate(CZJieRuZhiLiaoActivity.this.getBaseContext(), R.layout.ktjc_listitem, null);
            }
            CheckBox cBox = (CheckBox) convertView.findViewById(R.id.X_checkbox);
            cBox.setText(mData.get(position).get("text"));
            if (select_KaiTongJueCe[position]) {
                cBox.setChecked(true);
            } else if (!select_KaiTongJueCe[position]) {
                cBox.setChecked(false);
            }
            return super.getView(position, convertView, parent);
        }
    }

    /**
     * Handles both buttons of the strategy dialog. Confirm rebuilds the text from the flags in
     * content order; cancel closes the dialog without changing the flags already toggled by
     * ItemOnClick.
     */
    class DialogOnClick implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            String zaixianhuizhen = "";
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    // 按下“确定”按钮后执行的操作
                    for (int i = 0; i < select_KaiTongJueCe.length; i++) {
                        if (select_KaiTongJueCe[i]) {
                            // Example: flags for 动脉溶栓 and 其他 with note "x" build "动脉溶栓;其他;", which
                            // becomes "动脉溶栓;其他:x;". Without a note the text keeps "其他;" and beiZhu
                            // is cleared.
                            zaixianhuizhen = zaixianhuizhen + content[i] + ";";
                            if (content[i].equals("其他")) {
                                if (!editText.getText().toString().trim().equals("")) {
                                    beiZhu = editText.getText().toString().trim();
                                    // The replace runs while "其他" is the last entry appended, as
                                    // its index is the last in content.
                                    zaixianhuizhen = zaixianhuizhen.replace("其他;", "其他:") + editText.getText().toString().trim() + ";";
                                } else {
                                    beiZhu = "";
                                }
                            }
                        }
                    }
                    // The same text goes to the field and to the bean, so setData and CreateDialog
                    // later parse this exact format.
                    et_ktcl.setText(zaixianhuizhen);
                    zaiGuanZhuBean.setKaiTongJueCe(zaixianhuizhen);

                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    // 按下“取消”按钮后执行的操作
                    dialog.dismiss();

                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Toggles the tapped row and enforces two rules. Choosing "其他" shows the note box, and
     * unticking it clears and hides the note and the keyboard. "仅造影评估" (index 5) excludes all
     * other options: picking it clears every other flag, and picking anything else clears index 5.
     */
    class ItemOnClick implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            CheckBox cBox = (CheckBox) view.findViewById(R.id.X_checkbox);
            // Unticking writes the flag here; ticking leaves the flag to the branches below, which
            // both set it.
            if (cBox.isChecked()) {
                cBox.setChecked(false);
                select_KaiTongJueCe[position] = false;
                if (cBox.getText().toString().equals("其他")) {
                    haveBeizhu = false;
                    editText.setText("");
                    editText.setVisibility(View.GONE);
                    editText.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            } else {
                cBox.setChecked(true);
                if (cBox.getText().toString().equals("其他")) {
                    haveBeizhu = true;
                    editText.setVisibility(View.VISIBLE);
                }
            }
            /**
             * content = "动脉溶栓", "支架取栓", "中间导管抽栓", "球囊扩张成形", "支架置入成形", "仅造影评估", "机械碎栓", "其他"
             */
            if (!cBox.getText().toString().equals("仅造影评估") && cBox.isChecked()) {
                // Example: with "仅造影评估" ticked, tapping "支架取栓" sets index 1 and clears index 5,
                // and the redraw unticks index 5's box.
                select_KaiTongJueCe[position] = true;
                select_KaiTongJueCe[5] = false;
                adapter.notifyDataSetChanged();
            } else if (cBox.getText().toString().equals("仅造影评估") && cBox.isChecked()) {
                // If "其他" (index 7) was selected, its note is dropped before all flags are
                // cleared, so no stale note survives the exclusive choice.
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
            }
        }
    }

    /**
     * Spacing for the two-column reason grid: each cell gets a bottom gap of twice itemSpace, and
     * a left gap of itemSpace except in the first column.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private int  itemNum;

        /**
         * @param itemSpace item 间隔
         * @param itemNum   每行 item 个数
         */
        public SpacesItemDecoration(int itemSpace, int itemNum) {
            this.itemSpace = itemSpace;
            this.itemNum = itemNum;
        }

        private int itemSpace;

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.bottom = itemSpace * 2;
            int position = parent.getChildLayoutPosition(view);

            // Example with itemNum 2: positions 0, 2 and 4 get left 0, while positions 1 and 3 get
            // itemSpace.
            if (position % itemNum == 0) {
                outRect.left = 0;
            } else {
                outRect.left = itemSpace;
            }

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests tagged "GET_ZGZZL" and drops queued handler messages, including
        // a delayed 999.
        OkGo.getInstance().cancelTag("GET_ZGZZL");
        myHandler.removeCallbacksAndMessages(null);
        // With the bean null, the guard in handleMessage ignores any result that still arrives
        // after the screen is gone.
        zaiGuanZhuBean = null;
        judgeAddorUpdate = 0;
    }

    /**
     * Receives controller results on the main thread and applies them to the activity's fields.
     * Message codes choose between record load, attachment list, upload, delete, save and the
     * delayed reason restore.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<CZJieRuZhiLiaoActivity> wkActivity;
        private CZJieRuZhiLiaoActivity activity;

        public MyHandler(CZJieRuZhiLiaoActivity mActivity) {
            wkActivity = new WeakReference<CZJieRuZhiLiaoActivity>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            // A null activity or bean means nothing can be updated, so the message is dropped.
            if (activity == null || activity.zaiGuanZhuBean == null) {
                return;
            }
            switch (msg.what) {
                // Replaces the bean with the loaded "zgzzl" object when present. A ZGZZLID of 0 is
                // treated as a new record: add mode, a fresh UUID and default times. Otherwise the
                // record is in update mode and its UUID comes from ZGZZLStr12, which is then used
                // to list attachments. Without a stored UUID a fresh one is created, so older
                // uploads are not listed.
                case HandlerCode.GETZGZZL_SUCCESS:
                    JSONObject jsonObject = (JSONObject) msg.obj;
                    if (jsonObject.getJSONObject("zgzzl") != null) {
                        activity.zaiGuanZhuBean = JSON.parseObject(jsonObject.getJSONObject("zgzzl").toString(), ZaiGuanZhuBean.class);
                    }
                    if (activity.zaiGuanZhuBean != null) {
                        if (activity.zaiGuanZhuBean.getZGZZLID() == 0) {
                            activity.judgeAddorUpdate = 0;
                            activity.uuid = UUID.randomUUID();
                            if (!TextUtils.isEmpty(activity.hzdyTimeDefault)) {
                                activity.et_dmcc.setText(TimeFormatUtils.StringTimeForMat3(activity.hzdyTimeDefault));
                                activity.et_zytime.setText(TimeFormatUtils.StringTimeForMat3(activity.hzdyTimeDefault));
                                activity.et_shouci_xueguantime.setText(TimeFormatUtils.StringTimeForMat3(activity.hzdyTimeDefault));
                                activity.et_moci_xueguantime.setText(TimeFormatUtils.StringTimeForMat3(activity.hzdyTimeDefault));
                            }
                        } else {
                            activity.judgeAddorUpdate = 1;
                            if (activity.zaiGuanZhuBean.getZGZZLStr12() != null
                                    && !TextUtils.isEmpty(activity.zaiGuanZhuBean.getZGZZLStr12())) {
                                // UUID.fromString throws if ZGZZLStr12 is not in UUID form, so the
                                // stored value must be one written by savaData.
                                activity.uuid = UUID.fromString(activity.zaiGuanZhuBean.getZGZZLStr12());
                                activity.uploadFileController.selectFile(activity.patient.getHZID(), activity.TABLE_NAME + activity.uuid.toString());
                            } else {
                                activity.uuid = UUID.randomUUID();
                                LogUtil.w("Chen", "生成UUID-------" + activity.uuid.toString());
                            }
                            // setData runs only for existing records; new ones keep the blank form
                            // with default times.
                            activity.setData(activity.zaiGuanZhuBean);
                        }
                    } else {
                        activity.zaiGuanZhuBean = new ZaiGuanZhuBean();
                        activity.uuid = UUID.randomUUID();
                        activity.judgeAddorUpdate = 0;
                        if (!TextUtils.isEmpty(activity.hzdyTimeDefault)) {
                            activity.et_dmcc.setText(TimeFormatUtils.StringTimeForMat3(activity.hzdyTimeDefault));
                            activity.et_zytime.setText(TimeFormatUtils.StringTimeForMat3(activity.hzdyTimeDefault));
                            activity.et_shouci_xueguantime.setText(TimeFormatUtils.StringTimeForMat3(activity.hzdyTimeDefault));
                            activity.et_moci_xueguantime.setText(TimeFormatUtils.StringTimeForMat3(activity.hzdyTimeDefault));
                        }
                    }
                    break;
                // Rebuilds all six lists from the server's attachment list, sorting each file by
                // its FJStr5 tag. "ZT" and "ZY" files are kept only when the bean's attachment
                // string contains tag_FJStr1. For example, a "ZY" file with FJStr1 "abc" is shown
                // only if ZaoYingPingGuFuJian contains "ZY_abc". The other four tags are kept
                // unconditionally.
                case HandlerCode.SELECTFJ_SUCCESS:
                    activity.ksth_list.clear();
                    activity.jsqz_list.clear();
                    activity.dmcc_list.clear();
                    activity.blsj_list.clear();
                    activity.djz_list.clear();
                    activity.nxp_list.clear();
                    if (msg.obj != null) {
                        List<FuJian> fujian_list = (List<FuJian>) msg.obj;
                        if (fujian_list.size() > 0) {
                            for (int i = 0; i < fujian_list.size(); i++) {
                                String s1 = fujian_list.get(i).getFJStr5();
                                String zaoYingPingGuFuJian = activity.zaiGuanZhuBean.getZaoYingPingGuFuJian();
                                String zaiZaoYingPingGuFuJian = activity.zaiGuanZhuBean.getZaiZaoYingPingGuFuJian();
                                switch (s1) {
                                    case "ZT":
                                        if (zaiZaoYingPingGuFuJian != null && !TextUtils.isEmpty(zaiZaoYingPingGuFuJian)) {
                                            if (zaiZaoYingPingGuFuJian.contains(s1 + "_" + fujian_list.get(i).getFJStr1())) {
                                                activity.nxp_list.add(fujian_list.get(i));
                                            }
                                        }
                                        break;
                                    case "ZY":
                                        if (zaoYingPingGuFuJian != null && !TextUtils.isEmpty(zaoYingPingGuFuJian)) {
                                            if (zaoYingPingGuFuJian.contains(s1 + "_" + fujian_list.get(i).getFJStr1())) {
                                                activity.djz_list.add(fujian_list.get(i));
                                            }
                                        }
                                        break;
                                    case "JRTH":
                                        activity.ksth_list.add(fujian_list.get(i));
                                        break;
                                    case "JRQZ":
                                        activity.jsqz_list.add(fujian_list.get(i));
                                        break;
                                    case "DMCC":
                                        activity.dmcc_list.add(fujian_list.get(i));
                                        break;
                                    case "JRBL":
                                        activity.blsj_list.add(fujian_list.get(i));
                                        break;
                                    default:
                                        break;
                                }
                            }
                            // Adapters are refreshed only for lists that gained items; a list that
                            // was just cleared and stays empty is not redrawn.
                            if (activity.djz_list.size() > 0)
                                activity.listViewAdapter1.notifyDataSetChanged();
                            if (activity.nxp_list.size() > 0)
                                activity.listViewAdapter2.notifyDataSetChanged();
                            if (activity.ksth_list.size() > 0)
                                activity.listViewAdapterKSTH.notifyDataSetChanged();
                            if (activity.jsqz_list.size() > 0)
                                activity.listViewAdapterJSQZ.notifyDataSetChanged();
                            if (activity.dmcc_list.size() > 0)
                                activity.listViewAdapterDMCC.notifyDataSetChanged();
                            if (activity.blsj_list.size() > 0)
                                activity.listViewAdapterBLSJ.notifyDataSetChanged();
                        }
                    }

                    break;
                // Appends each uploaded file's name, cut at its first ".", to the matching
                // attachment string with "|" separators. Example: "ZY_a.jpg" then "ZY_b.jpg" give
                // "ZY_a" and then "ZY_a|ZY_b". The first "ZY_" or "ZT_" name also stamps the
                // section's time with the current time.
                case HandlerCode.ADDFUJIAN_SUCCESS:
                    List<FuJian> fuJians = (List<FuJian>) msg.obj;
                    for (int i = 0; i < fuJians.size(); i++) {
                        FuJian fj = fuJians.get(i);
                        String fileName = "";
                        if(fj != null)
                            fileName = fj.getFJMingCheng().substring(0, fj.getFJMingCheng().indexOf("."));
                        if (fileName != null && fileName.indexOf("ZY_") > -1) {//造影评估
                            String zaoying_fujian_list = "";
                            if (activity.zaiGuanZhuBean.getZaoYingPingGuFuJian() != null)
                                zaoying_fujian_list = activity.zaiGuanZhuBean.getZaoYingPingGuFuJian();
                            if (zaoying_fujian_list.indexOf("ZY_") < 0) {
                                activity.et_zytime.setText(TimeFormatUtils.getTimeStr());
                                activity.zaiGuanZhuBean.setZaoYingPingGuFuJian(fileName);
                            } else {
                                activity.zaiGuanZhuBean.setZaoYingPingGuFuJian(zaoying_fujian_list + "|" + fileName);
                            }
                        } else if (fileName != null && fileName.indexOf("ZT_") > -1) {
                            String xuegua_zaitong_list = "";
                            if (activity.zaiGuanZhuBean.getZaiZaoYingPingGuFuJian() != null)
                                xuegua_zaitong_list = activity.zaiGuanZhuBean.getZaiZaoYingPingGuFuJian();
                            if (xuegua_zaitong_list.indexOf("ZT_") < 0) {
                                activity.et_zttime.setText(TimeFormatUtils.getTimeStr());
                                activity.zaiGuanZhuBean.setZaiZaoYingPingGuFuJian(fileName);
                            } else {
                                activity.zaiGuanZhuBean.setZaiZaoYingPingGuFuJian(xuegua_zaitong_list + "|" + fileName);
                            }
                        }
                    }
                    // New files go to the list of the section last tapped. For four sections the
                    // time field is stamped only when empty, so an existing time is kept.
                    switch (activity.type) {
                        case "DMCC":
                            activity.dmcc_list.addAll(fuJians);
                            if (fuJians.size() > 0) {
                                if (TextUtils.isEmpty(activity.et_dmcc.getText().toString().trim()))
                                    activity.et_dmcc.setText(TimeFormatUtils.getTimeStr());
                                activity.listViewAdapterDMCC.notifyDataSetChanged();
                            }
                            break;
                        case "ZY":
                            activity.djz_list.addAll(fuJians);
                            if (activity.djz_list.size() > 0)
                                activity.listViewAdapter1.notifyDataSetChanged();
                            break;
                        case "JRTH":
                            activity.ksth_list.addAll(fuJians);
                            if (fuJians.size() > 0) {
                                if (TextUtils.isEmpty(activity.et_ksth.getText().toString().trim()))
                                    activity.et_ksth.setText(TimeFormatUtils.getTimeStr());
                                activity.listViewAdapterKSTH.notifyDataSetChanged();
                            }
                            break;
                        case "JRQZ":
                            activity.jsqz_list.addAll(fuJians);
                            if (fuJians.size() > 0) {
                                if (TextUtils.isEmpty(activity.et_jsqz.getText().toString().trim()))
                                    activity.et_jsqz.setText(TimeFormatUtils.getTimeStr());
                                activity.listViewAdapterJSQZ.notifyDataSetChanged();
                            }
                            break;
                        case "JRBL":
                            activity.blsj_list.addAll(fuJians);
                            if (fuJians.size() > 0) {
                                if (TextUtils.isEmpty(activity.et_buliang.getText().toString().trim()))
                                    activity.et_buliang.setText(TimeFormatUtils.getTimeStr());
                                activity.listViewAdapterBLSJ.notifyDataSetChanged();
                            }
                            break;
                        case "ZT":
                            activity.nxp_list.addAll(fuJians);
                            if (activity.nxp_list.size() > 0)
                                activity.listViewAdapter2.notifyDataSetChanged();
                            break;
                        default:
                            break;
                    }
                    break;
                // Both save results show the same toast, return RESULT_OK to the caller and close
                // the screen.
                case HandlerCode.UPZGZZL_SUCCESS:
                case HandlerCode.ADDZGZZL_SUCCESS:
                    ToastUtil.show(activity, "保存成功", Toast.LENGTH_SHORT);
                    activity.setResult(RESULT_OK, new Intent());
                    activity.finish();
                    break;
                // Removes the first entry whose FJStr1 equals the returned key from the list
                // chosen by type. When a list becomes empty, its time field is cleared.
                case HandlerCode.DELETEFJ_SUCCESS:
                    String key = (String) msg.obj;
                    if (key != null) {
                        switch (activity.type) {
                            case "JRQZ":
                                for (int i = 0; i < activity.jsqz_list.size(); i++) {
                                    FuJian fj = activity.jsqz_list.get(i);
                                    if (fj.getFJStr1().equals(key)) {
                                        activity.jsqz_list.remove(fj);
                                        if (activity.jsqz_list.size() == 0) {
                                            activity.et_jsqz.setText("");
                                        }
                                        break;
                                    }
                                }
                                for (int i = 0; i < activity.jsqz_list.size(); i++) {
                                    FuJian fj = activity.jsqz_list.get(i);

                                }
                                activity.listViewAdapterJSQZ.notifyDataSetChanged();
                                break;
                            case "DMCC":
                                for (int i = 0; i < activity.dmcc_list.size(); i++) {
                                    FuJian fj = activity.dmcc_list.get(i);
                                    if (fj.getFJStr1().equals(key)) {
                                        activity.dmcc_list.remove(fj);
                                        if (activity.dmcc_list.size() == 0) {
                                            activity.et_dmcc.setText("");
                                        }
                                        break;
                                    }
                                }
                                for (int i = 0; i < activity.dmcc_list.size(); i++) {
                                    FuJian fj = activity.dmcc_list.get(i);

                                }
                                activity.listViewAdapterDMCC.notifyDataSetChanged();
                                break;
                            case "JRTH":
                                for (int i = 0; i < activity.ksth_list.size(); i++) {
                                    FuJian fj = activity.ksth_list.get(i);
                                    if (fj.getFJStr1().equals(key)) {
                                        activity.ksth_list.remove(fj);
                                        if (activity.ksth_list.size() == 0) {
                                            activity.et_ksth.setText("");
                                        }
                                        break;
                                    }
                                }
                                for (int i = 0; i < activity.ksth_list.size(); i++) {
                                    FuJian fj = activity.ksth_list.get(i);

                                }
                                activity.listViewAdapterKSTH.notifyDataSetChanged();
                                break;
                            case "ZY":
                                // For "ZY" and "ZT" the attachment string is blanked and rebuilt
                                // from the remaining file names joined with "|". This keeps the
                                // names used by the SELECTFJ filter in step with the list.
                                activity.zaiGuanZhuBean.setZaoYingPingGuFuJian("");
                                for (int i = 0; i < activity.djz_list.size(); i++) {
                                    FuJian fj = activity.djz_list.get(i);
                                    if (fj.getFJStr1().equals(key)) {
                                        activity.djz_list.remove(fj);
                                        if (activity.djz_list.size() == 0) {
                                            activity.et_zytime.setText("");
                                        }
                                        break;
                                    }
                                }
                                for (int i = 0; i < activity.djz_list.size(); i++) {
                                    FuJian fj = activity.djz_list.get(i);
                                    if (activity.zaiGuanZhuBean.getZaoYingPingGuFuJian() != null && !TextUtils.isEmpty(activity.zaiGuanZhuBean.getZaoYingPingGuFuJian()))
                                        activity.zaiGuanZhuBean.setZaoYingPingGuFuJian(activity.zaiGuanZhuBean.getZaoYingPingGuFuJian() + "|" + fj.getFJMingCheng().substring(0, fj.getFJMingCheng().indexOf(".")));
                                    else
                                        activity.zaiGuanZhuBean.setZaoYingPingGuFuJian(fj.getFJMingCheng().substring(0, fj.getFJMingCheng().indexOf(".")));
                                }
                                activity.listViewAdapter1.notifyDataSetChanged();
                                break;
                            case "JRBL":
                                for (int i = 0; i < activity.blsj_list.size(); i++) {
                                    FuJian fj = activity.blsj_list.get(i);
                                    if (fj.getFJStr1().equals(key)) {
                                        activity.blsj_list.remove(fj);
                                        if (activity.blsj_list.size() == 0) {
                                            activity.et_buliang.setText("");
                                        }
                                        break;
                                    }
                                }
                                for (int i = 0; i < activity.blsj_list.size(); i++) {
                                    FuJian fj = activity.blsj_list.get(i);

                                }
                                activity.listViewAdapterBLSJ.notifyDataSetChanged();
                                break;
                            case "ZT":
                                activity.zaiGuanZhuBean.setZaiZaoYingPingGuFuJian("");
                                for (int i = 0; i < activity.nxp_list.size(); i++) {
                                    FuJian fj = activity.nxp_list.get(i);
                                    if (fj.getFJStr1().equals(key)) {
                                        activity.nxp_list.remove(fj);
                                        if (activity.nxp_list.size() == 0) {
                                            activity.et_zttime.setText("");
                                        }
                                        break;
                                    }
                                }
                                for (int i = 0; i < activity.nxp_list.size(); i++) {
                                    FuJian fj = activity.nxp_list.get(i);
                                    if (activity.zaiGuanZhuBean.getZaiZaoYingPingGuFuJian() != null && !TextUtils.isEmpty(activity.zaiGuanZhuBean.getZaiZaoYingPingGuFuJian()))
                                        activity.zaiGuanZhuBean.setZaiZaoYingPingGuFuJian(activity.zaiGuanZhuBean.getZaiZaoYingPingGuFuJian() + "|" + fj.getFJMingCheng().substring(0, fj.getFJMingCheng().indexOf(".")));
                                    else
                                        activity.zaiGuanZhuBean.setZaiZaoYingPingGuFuJian(fj.getFJMingCheng().substring(0, fj.getFJMingCheng().indexOf(".")));
                                }
                                activity.listViewAdapter2.notifyDataSetChanged();
                                break;
                            default:
                                break;
                        }
                    }

                    break;
                // Restores the no-intervention reasons sent from setData. The part of ZGZZLStr30
                // before ";" is matched by substring against each entry of datas_no, and the grid
                // child at the same index is checked. This relies on each grid child being that
                // item's CheckBox and on the children being laid out in data order.
                case 999:
                    //根据zgzzl中的str30来对前端的checkbox进行反显
                    String[] split = activity.zaiGuanZhuBean.getZGZZLStr30().split(";");

                    for(int i = 0 ; i < activity.datas_no.size();i++)
                    {
                        if(split[0].contains(activity.datas_no.get(i)))
                        {
                            ((CheckBox)activity.gridLayoutManager.getChildAt(i)).setChecked(true);
                        }
                    }

                    break;
                default:
                    break;
            }
        }
    }
}
