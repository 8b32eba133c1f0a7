/*
 * Shows and edits one patient's interventional-treatment record, held in the shared
 * ZaiGuanZhuBean. onCreate binds the views, initData starts the fetch through OperationController,
 * and initView wires listeners that write each choice straight into the bean. The loaded record
 * arrives on MyHandler as GETZGZZL_SUCCESS, which picks add or update mode, fixes the uuid, calls
 * setData to fill the form and requests the record's attachments. Images for six sections are
 * picked with Album, compressed with Luban and uploaded under the folder TABLE_NAME + uuid. The
 * per-section FuJian lists change only when handler replies arrive, and saving serializes the bean
 * with fastjson.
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

//是否介入治疗界面
public class XTJieRuZhiLiaoActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private RecyclerView listView1;     //造影评估
    private RecyclerView listView2;     //再造影
    private RecyclerView listViewBLSJ;     //不良事件
    private RecyclerView listViewDMCC;     //动脉穿刺
    private RecyclerView listViewJSQZ;     //家属签字
    private RecyclerView listViewKSTH;     //开始谈话
    /**
     * Each adapter wraps one FuJian list below by reference. MyHandler clears and refills those
     * same list objects in place and then calls notifyDataSetChanged, so a list must never be
     * swapped for a new instance once its adapter exists.
     */
    private AddGalleryAdapter listViewAdapter1;       //造影评估
    private AddGalleryAdapter listViewAdapter2;       //再造影
    private AddGalleryAdapter listViewAdapterBLSJ;       //不良事件
    private AddGalleryAdapter listViewAdapterDMCC;       //动脉穿刺
    private AddGalleryAdapter listViewAdapterJSQZ;       //家属签字
    private AddGalleryAdapter listViewAdapterKSTH;       //开始谈话
    /**
     * nxp_list holds the "ZT" attachments shown in listView2, and djz_list holds the "ZY"
     * attachments shown in listView1. For these two sections only, MyHandler also keeps a
     * "|"-joined name string in the bean in step with the list.
     */
    private List<FuJian> nxp_list;   //再造影集合
    private List<FuJian> djz_list;   //造影集合
    private LinearLayout layout_zt;
    private LinearLayout layout_timi;
    private LinearLayout layout_tici;
    private EditText et_zttime;
    private EditText et_zttime_moci;//再造影再通时间
    private TextView et_moci_xueguantime;

    public static boolean isvisibles;
    private boolean isPrepared;
    private TextView et_zytime;
    private EditText et_dstgtime;//单支开通直径时间
    private TextView et_qnkztime;
    private RecyclerView rv_no_jieru;
    private EditText et_no_jieru;
    private TextView et_dmcc;
    private RadioGroup radio_shouci_tici, radio_moci_tici;
    private SegmentedGroup rg_shouci_tici, rg_moci_tici;
    private LinearLayout layout_shouci_ticifenji, layout_moci_ticifenji;
    private TextView jrq_state;
    private TextView sh_state;
    private EditText et_ktcl;
    private TextView et_jsqz;
    private TextView et_ksth;
    private EditText et_blsj;
    private EditText et_buliang;
    private EditText jr_haoshi;
    private SegmentedGroup rg_zaitong;//是否再通
    private SegmentedGroup rg_tici;
    private SegmentedGroup rg_timi;
    private SegmentedGroup rg_jrjg;//介入结果
    private SegmentedGroup rg_zqty;//是否知情同意
    private SegmentedGroup rg_jierubuliang;//是否介入治疗后不良事件
    private SegmentedGroup layout_zqty_jujue;
    private TextView btn_save;
    private RadioButton rb_jierubuliang_yes;
    private SegmentedGroup rg_daxueguan;
    private RadioButton rb_daxueguan_yes;
    private LinearLayout layout_ticifenji, layout_timifenji;
    private RadioGroup radio_tici, radio_timi;
    private SegmentedGroup rg_jieru;
    private LinearLayout layout_jieru;
    private LinearLayout layout_rs_agree;
    private RelativeLayout layout_zq_jujue;
    private LinearLayout layout_jieru_buliang;
    private RelativeLayout layout_dxg;
    private TextView jieru_tv;
    private TextView jierujieguo_tv;
    private LinearLayout layout_nihss;
    private LinearLayout layout_sh_nihss;
    private LinearLayout ll_dstg;   //单支开通直径

    private LinearLayout ll_jrqtici;
    private SegmentedGroup rg_jrqtici;
    private LinearLayout ll_jrqtimi;
    private SegmentedGroup rg_jrqtimi;

    private RadioButton rb_jrq_tici_yes, rb_jrq_tici_no;
    private RadioButton rb_jrq_timi_yes, rb_jrq_timi_no;
    private LinearLayout layout_jrq_ticifenji, layout_jrq_timifenji;
    private RadioGroup radio_jrq_tici, radio_jrq_timi;

    private LinearLayout layout_qiunang;
    private SegmentedGroup rg_qiunang;//球囊是否成功

    private LinearLayout layout_qn;

    private LinearLayout ll_ktcl;

    /**
     * Options of the opening-strategy dialog. The position in this array is also the index into
     * select_KaiTongJueCe and mData. ItemOnClick hard-codes index 5 for "仅造影评估" and index 7 for
     * "其他", and DialogOnClick relies on "其他" being last, so reordering or inserting entries breaks
     * those rules.
     */
    final String[] content = new String[]{"动脉溶栓", "支架取栓", "中间导管抽栓", "球囊扩张成形", "支架置入成形", "仅造影评估", "机械碎栓", "其他"};
    /**
     * type records the attachment category of the last add or long-press ("ZY", "ZT", "JRQZ",
     * "JRTH", "DMCC" or "JRBL"). MyHandler reads it when an upload or delete reply arrives, so it
     * must be set before selectImage or deleteFujian is called. TABLE_NAME prefixes the upload
     * folder name, and Field is passed on to the upload.
     */
    private String type, TABLE_NAME = "ZaiGuanZhu", Field = "ZGZFuJian";
    private int select_JieRuZhiLiaoShiJianNeiRong = -1;
    final String[] content1 = new String[]{"无", "颅内出血", "动脉夹层", "缺血性并发症/其他部位动脉闭塞", "支架脱离", "再闭塞", "消化道出血", "颈动脉海绵窦瘘", "再灌注损伤", "其他"};

    //不参与介入治疗
    private List<String> strings_no = new ArrayList<>();
    /**
     * Fixed order of the reason cells. The grid shows them in this order, and handler message 999
     * assumes that entry i is grid child i when it re-ticks saved reasons.
     */
    private List<String> datas_no = Arrays.asList("存在介入治疗禁忌症", "评估非大血管病变", "医院相关或其他原因", "经济原因", "患者/家属拒绝", "其他", "不详");

    AlertDialog.Builder builder;
    /**
     * Reassigned every time CreateDialog runs. ItemOnClick calls notifyDataSetChanged on it to
     * redraw the checkboxes after it changes several flags at once.
     */
    SimpleAdapter adapter;
    /**
     * Set by the GETZGZZL_SUCCESS reply: 0 when the loaded record has id 0 or no record came back,
     * 1 otherwise. savaData sends ADD_ZGZZL for 0 and UPDATE_ZGZZL for 1. onDestroy resets it to
     * 0.
     */
    private int judgeAddorUpdate = 0;//0为添加，1为修改
    /**
     * Kept as a field so that handler message 999 can reach the grid's child checkboxes through
     * getChildAt.
     */
    private GridLayoutManager gridLayoutManager;

    private int flag = -1;
    /**
     * The last picker result. fuJiansList is a reused buffer that is cleared at the start of every
     * picker result before the kept files are added.
     */
    private ArrayList<AlbumFile> mAlbumFiles;
    private List<File> fuJiansList;
    private OperationController operationController;
    /**
     * Ties uploaded files to the record. Files go to the folder TABLE_NAME + uuid, and savaData
     * stores the uuid in ZGZZLStr12 when that field is blank, so a later load can find the same
     * folder again.
     */
    private UUID uuid;
    private NoRongshuanAdapter noRongshuanAdapter;

    /**
     * Returns a new horizontal manager on every call, because a RecyclerView LayoutManager can be
     * attached to only one RecyclerView and each of the six image strips needs its own.
     */
    public LinearLayoutManager getManager() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return manager;
    }

    private UploadFileController uploadFileController;
    /**
     * Created at field initialization so it already exists when initData hands it to both
     * controllers, which deliver every server reply here.
     */
    private MyHandler myHandler = new MyHandler(this);
    private List<FuJian> dmcc_list;   //穿刺时间集合
    private List<FuJian> ksth_list;   //开始谈话集合
    private List<FuJian> blsj_list;   //不良事件
    private List<FuJian> jsqz_list;   //家属签字
    private String title;

    @Override
    public void onClick(View v) {
        // Routes taps on the six read-only time views to a date-time picker. The talk and signing
        // fields use timeAlertDialog, which can also recompute the other value of the pair or the
        // elapsed minutes. The rest use timeAlertDialogOther, which only sets the picked time.
        switch (v.getId()) {
            case R.id.et_moci_xueguantime:
                timeAlertDialogOther(et_moci_xueguantime);
                break;
            case R.id.et_shouci_xueguantime:
                timeAlertDialogOther(et_shouci_xueguantime);
                break;
            case R.id.et_dmcc:
                timeAlertDialogOther(et_dmcc);
                break;
            case R.id.et_zytime:
                timeAlertDialogOther(et_zytime);
                break;
            case R.id.et_ksth:
                timeAlertDialog(et_ksth, et_jsqz);
                isTanhua = true;
                break;
            case R.id.et_jsqz:
                timeAlertDialog(et_jsqz, et_ksth);
                isQianzi = true;
                break;
            default:
                break;
        }
    }

    private boolean isTanhua = false;
    private boolean isQianzi = false;

    /**
     * Fills the form from a loaded bean. Called only from the GETZGZZL_SUCCESS reply, when the
     * record has a non-zero id. Most yes/no fields use "0" for yes and "1" for no, and graded
     * answers use "0,<button label>". Any time string containing "1970" is shown as empty. When
     * the initView listeners are already registered, each check() here also runs them, and they
     * rewrite the same bean fields and switch layouts visible or gone.
     */
    private void setData(ZaiGuanZhuBean zaiGuanZhuBean) {
        // ZGZZLStr32 handling: "1" checks no and blanks the time, "0" checks yes, and "0,<grade>"
        // checks yes and then the grade button whose trimmed label equals the text after the
        // comma. For example, "0,2b级" checks the 2b级 button, and its listener then shows the time
        // row.
        if (zaiGuanZhuBean.getZGZZLStr32() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr32())) {
            String tranTici = zaiGuanZhuBean.getZGZZLStr32();
            if (tranTici.equals("1")) {
                et_shouci_xueguantime.setText("");
                rg_shouci_tici.check(R.id.rb_shouci_tici_no);
            } else if (tranTici.equals("0")) {
                et_shouci_xueguantime.setText("");
                rg_shouci_tici.check(R.id.rb_shouci_tici_yes);
            } else if (tranTici.contains("0,")) {
                rg_shouci_tici.check(R.id.rb_shouci_tici_yes);
                String[] strings = tranTici.split(",");
                for (int j = 0; j < radio_shouci_tici.getChildCount(); j++) {
                    RadioButton btn = (RadioButton) radio_shouci_tici.getChildAt(j);
                    String string = btn.getText().toString().trim();
                    if (strings[1].equals(string)) {
                        btn.setChecked(true);
                    }
                }
            }
        }
        // Placed after the grade block on purpose: a grade other than 2b级 or 3级 makes the grade
        // listener clear et_shouci_xueguantime, and this line then puts the saved time back.
        if (zaiGuanZhuBean.getZaiZaoYingPingGuShiJian() != null) {
            et_shouci_xueguantime.setText(zaiGuanZhuBean.getZaiZaoYingPingGuShiJian());
        }
        // ZGZZLStr33 follows the same "1" / "0" / "0,<grade>" rules as ZGZZLStr32 above, applied
        // to the second TICI group.
        if (zaiGuanZhuBean.getZGZZLStr33() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr33())) {
            String tranTimi = zaiGuanZhuBean.getZGZZLStr33();
            if (tranTimi.equals("1")) {
                rg_moci_tici.check(R.id.rb_moci_tici_no);
            } else if (tranTimi.equals("0")) {
                rg_moci_tici.check(R.id.rb_moci_tici_yes);
            } else if (tranTimi.contains("0,")) {
                rg_moci_tici.check(R.id.rb_moci_tici_yes);
                String[] strings = tranTimi.split(",");
                for (int j = 0; j < radio_moci_tici.getChildCount(); j++) {
                    RadioButton btn = (RadioButton) radio_moci_tici.getChildAt(j);
                    String string = btn.getText().toString().trim();
                    if (strings[1].equals(string)) {
                        btn.setChecked(true);
                    }
                }
            }
        }
        // Set after the ZGZZLStr33 block for the same reason as the first time: the grade listener
        // may already have blanked this field.
        if (zaiGuanZhuBean.getZGZZLStr31() != null) {
            et_moci_xueguantime.setText(zaiGuanZhuBean.getZGZZLStr31());
        }
        // Same time rule as the other timestamps: a stored value containing "1970" is shown as
        // empty, and any other value is reformatted by
        // TimeFormatUtils.StringTimeToFormatTimeString for display.
        if (zaiGuanZhuBean.getZGZZLStr20() != null && !zaiGuanZhuBean.getZGZZLStr20().toString().equals("")) {
            if (zaiGuanZhuBean.getZGZZLStr20().toString().contains("1970")){
                et_qnkztime.setText("");
            }else {
                et_qnkztime.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getZGZZLStr20()));
            }

        }
        if (zaiGuanZhuBean.getZGZZLStr25() != null && !zaiGuanZhuBean.getZGZZLStr25().toString().equals("")) {
            if (zaiGuanZhuBean.getZGZZLStr25().toString().contains("1970")){
                et_dstgtime.setText("");
            }else {
                et_dstgtime.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getZGZZLStr25()));
            }

        }
        // Child 1 is checked for "1" and child 0 otherwise. This mirrors the rg_qiunang listener,
        // which writes "0" for rb_qiunang_yes and "1" for rb_qiunang_no, and it assumes the
        // group's yes button comes first.
        if (zaiGuanZhuBean.getZGZZLStr19() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr19())) {
            if (zaiGuanZhuBean.getZGZZLStr19().equals("1")) {
                ((RadioButton) rg_qiunang.getChildAt(1)).setChecked(true);
            } else {
                ((RadioButton) rg_qiunang.getChildAt(0)).setChecked(true);
            }
        }

        if (zaiGuanZhuBean.getJRTanHuaShiJian() != null && !zaiGuanZhuBean.getJRTanHuaShiJian().toString().equals("")) {
            if (zaiGuanZhuBean.getJRTanHuaShiJian().toString().contains("1970")){
                et_ksth.setText("");
            }else {
                et_ksth.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getJRTanHuaShiJian()));
            }

        }
        if (zaiGuanZhuBean.getJRQianZiShiJian() != null && !zaiGuanZhuBean.getJRQianZiShiJian().toString().equals("")) {
            if (zaiGuanZhuBean.getJRQianZiShiJian().toString().contains("1970")){
                et_jsqz.setText("");
            }else {
                et_jsqz.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getJRQianZiShiJian()));
            }

        }
        if (zaiGuanZhuBean.getDongMaiChuCiShiJian() != null && !zaiGuanZhuBean.getDongMaiChuCiShiJian().toString().equals("")) {
            if(zaiGuanZhuBean.getDongMaiChuCiShiJian().toString().contains("1970")){
                et_dmcc.setText("");
            }else {
                et_dmcc.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getDongMaiChuCiShiJian()));
            }

        }
        if (zaiGuanZhuBean.getZaoYingPingGuShiJian() != null && !zaiGuanZhuBean.getZaoYingPingGuShiJian().toString().equals("")) {
            if (zaiGuanZhuBean.getZaoYingPingGuShiJian().toString().contains("1970")){
                et_zytime.setText("");
            }else {
                et_zytime.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getZaoYingPingGuShiJian()));
            }

        }
        // ZGZZLStr24 holds the elapsed minutes. A negative value is shown in red and zero or more
        // in black, the same rule getRongshuanhaoshi uses. For example, "-5" is shown red and "30"
        // black.
        String jhhs = zaiGuanZhuBean.getZGZZLStr24();
        if (jhhs != null && !jhhs.isEmpty()) {
            if (Integer.parseInt(jhhs) >= 0) {
                jr_haoshi.setTextColor(Color.BLACK);
            } else {
                jr_haoshi.setTextColor(Color.RED);
            }
            // Setting this text fires the jr_haoshi TextWatcher from onCreate. For an all-digit
            // value it recomputes the signing time from the talk time, so et_ksth and et_jsqz must
            // already be filled above this line.
            jr_haoshi.setText(zaiGuanZhuBean.getZGZZLStr24());
        }
        // KaiTongJueCe is stored as "a;b;" and may contain "其他:<note>;". For example,
        // "动脉溶栓;其他:abc;" splits on ":" into "动脉溶栓;其他" and "abc;". The note becomes "abc;", flags 0
        // and 7 are set from the first part, and the labelled break skips the generic pass below.
        // A note that itself contains ":" gives more than two parts and falls through to the
        // generic pass.
        getKaiTongJueCe:
        if (zaiGuanZhuBean.getKaiTongJueCe() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getKaiTongJueCe())) {
            String kaitongjuece = zaiGuanZhuBean.getKaiTongJueCe();
            et_ktcl.setText(kaitongjuece);
            if (kaitongjuece.contains("其他:")) {
                String[] items = kaitongjuece.split(":");
                if (items.length == 2) {
                    String itemqita = items[0];
                    beiZhu = items[1];
                    haveBeizhu = true;

                    for (int k = 0; k < content.length; k++) {
                        if (itemqita.contains(content[k])) {
                            select_KaiTongJueCe[k] = true;
                        }
                    }
                    break getKaiTongJueCe;
                }
            }

            // "其他;" with no note still opens the note box (left empty) the next time the dialog is
            // shown.
            if (kaitongjuece.contains("其他;")) {
                haveBeizhu = true;
            }
            // Matching uses contains, so each option is flagged when its text appears anywhere in
            // the stored string. The flags array was allocated in onCreate before any reply can
            // arrive.
            for (int k = 0; k < content.length; k++) {
                if (kaitongjuece.contains(content[k])) {
                    select_KaiTongJueCe[k] = true;
                }
            }
        }
        //是否再通
        if (zaiGuanZhuBean.getXueGuanZaiTong() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getXueGuanZaiTong())) {
            // Child 1 (no) is checked for "1" and child 0 (yes) otherwise, matching the rg_zaitong
            // listener, which writes "0" for yes and "1" for no.
            if (zaiGuanZhuBean.getXueGuanZaiTong().equals("1")) {
                ((RadioButton) rg_zaitong.getChildAt(1)).setChecked(true);
            } else {
                ((RadioButton) rg_zaitong.getChildAt(0)).setChecked(true);
            }
        }
        // A value with a comma means yes with an optional grade; anything else means no. split
        // drops a trailing empty string, so a stored "0," (yes chosen but no grade picked) gives
        // one part, and the length check then skips grade matching.
        if (zaiGuanZhuBean.getZGZZLStr15() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr15())) {
            String daxueguanstr = zaiGuanZhuBean.getZGZZLStr15();
            if (daxueguanstr.contains(",")) {
                layout_jrq_ticifenji.setVisibility(View.VISIBLE);
                ((RadioButton) rg_jrqtici.getChildAt(0)).setChecked(true);
                String[] strings = daxueguanstr.split(",");
                if (strings.length > 1) {
                    for (int j = 0; j < radio_jrq_tici.getChildCount(); j++) {

                        if (strings[1].equals(((RadioButton) radio_jrq_tici.getChildAt(j)).getText().toString())) {
                            ((RadioButton) radio_jrq_tici.getChildAt(j)).setChecked(true);
                        }
                    }
                }
            } else {
                layout_jrq_ticifenji.setVisibility(View.GONE);
                ((RadioButton) rg_jrqtici.getChildAt(1)).setChecked(true);
            }

        }

        // Same comma rule as ZGZZLStr15, applied to the post-intervention TICI group rg_tici and
        // its grade list radio_tici.
        if (zaiGuanZhuBean.getZGZZLStr9() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr9())) {
            String tranTici = zaiGuanZhuBean.getZGZZLStr9();
            if (tranTici.contains(",")) {
                layout_ticifenji.setVisibility(View.VISIBLE);
                ((RadioButton) rg_tici.getChildAt(0)).setChecked(true);
                String[] strings = tranTici.split(",");
                if (strings.length > 1) {
                    for (int j = 0; j < radio_tici.getChildCount(); j++) {
                        if (strings[1].equals(((RadioButton) radio_tici.getChildAt(j)).getText().toString())) {
                            ((RadioButton) radio_tici.getChildAt(j)).setChecked(true);
                        }
                    }
                }
            } else {
                layout_ticifenji.setVisibility(View.GONE);
                ((RadioButton) rg_tici.getChildAt(1)).setChecked(true);
            }
        }

        // Same comma rule, applied to the pre-intervention TIMI group rg_jrqtimi and its grade
        // list radio_jrq_timi.
        if (zaiGuanZhuBean.getZGZZLStr17() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr17())) {
            String timijishu = zaiGuanZhuBean.getZGZZLStr17();
            if (timijishu.contains(",")) {
                layout_jrq_timifenji.setVisibility(View.VISIBLE);
                ((RadioButton) rg_jrqtimi.getChildAt(0)).setChecked(true);
                String[] strings = timijishu.split(",");
                if (strings.length > 1) {
                    for (int j = 0; j < radio_jrq_timi.getChildCount(); j++) {
                        if (strings[1].equals(((RadioButton) radio_jrq_timi.getChildAt(j)).getText().toString())) {
                            ((RadioButton) radio_jrq_timi.getChildAt(j)).setChecked(true);
                        }
                    }
                }
            } else {
                layout_jrq_timifenji.setVisibility(View.GONE);
                ((RadioButton) rg_jrqtimi.getChildAt(1)).setChecked(true);
            }
        }

        // Same comma rule, applied to the TIMI group rg_timi and its grade list radio_timi.
        if (zaiGuanZhuBean.getZGZZLStr18() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr18())) {
            String timi = zaiGuanZhuBean.getZGZZLStr18();
            if (timi.contains(",")) {
                layout_timifenji.setVisibility(View.VISIBLE);
                ((RadioButton) rg_timi.getChildAt(0)).setChecked(true);
                String[] strings = timi.split(",");
                if (strings.length > 1) {
                    for (int j = 0; j < radio_timi.getChildCount(); j++) {
                        if (strings[1].equals(((RadioButton) radio_timi.getChildAt(j)).getText().toString())) {
                            ((RadioButton) radio_timi.getChildAt(j)).setChecked(true);
                        }
                    }
                }
            } else {
                layout_timifenji.setVisibility(View.GONE);
                ((RadioButton) rg_timi.getChildAt(1)).setChecked(true);
            }
        }

        // Here "1" means yes and checks child 0. When listeners are registered, checking child 1
        // runs the rg_jieru reset branch, which clears the intervention-detail widgets and bean
        // fields filled earlier in this method.
        if (zaiGuanZhuBean.getShiFouJieRuZhiLiao() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getShiFouJieRuZhiLiao())) {
            if (zaiGuanZhuBean.getShiFouJieRuZhiLiao().equals("1")) {
                ((RadioButton) rg_jieru.getChildAt(0)).setChecked(true);
                layout_jieru.setVisibility(View.VISIBLE);
                rv_no_jieru.setVisibility(View.GONE);
                et_no_jieru.setVisibility(View.GONE);
            } else {
                ((RadioButton) rg_jieru.getChildAt(1)).setChecked(true);
                layout_jieru.setVisibility(View.GONE);


                // ZGZZLStr30 has the form "reason,reason;free text". The grid cells are ticked by
                // message 999 100 ms later rather than here, because the handler reaches them
                // through gridLayoutManager.getChildAt, which only has children once the
                // RecyclerView has laid out.
                if (zaiGuanZhuBean.getZGZZLStr30() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr30())) {
                    rv_no_jieru.setVisibility(View.VISIBLE);
                    myHandler.sendEmptyMessageDelayed(999, 100);
                    // A ";" means a free-text part is present. For example, "经济原因,其他;abc" shows
                    // the text box filled with "abc".
                    if (zaiGuanZhuBean.getZGZZLStr30().contains(";")) {
                        et_no_jieru.setVisibility(View.VISIBLE);
                        String[] strings_temp = zaiGuanZhuBean.getZGZZLStr30().split(";");
                        if (strings_temp.length > 1) {
                            et_no_jieru.setText(strings_temp[1]);
                        }
                    }
                }
            }
        }

        //是否成功
        if (zaiGuanZhuBean.getZGZZLStr6() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr6())) {
            // Child 1 (failed) is checked for "1" and child 0 (success) otherwise, matching the
            // rg_jrjg listener's "0" for success and "1" for failure.
            if (zaiGuanZhuBean.getZGZZLStr6().equals("1")) {
                ((RadioButton) rg_jrjg.getChildAt(1)).setChecked(true);
            } else {
                ((RadioButton) rg_jrjg.getChildAt(0)).setChecked(true);
            }
        }
        // "1" means consent was not given. The refusal kind is checked first: "拒绝介入" checks child
        // 0 and any other text checks child 1, mirroring the layout_zqty_jujue listener. Checking
        // rg_zqty's no button then runs its listener, which clears the signing time, the minutes,
        // ZGZZLStr15 and ZGZZLStr17.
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

        // The adverse-event time follows the same "1970" blank rule and display formatting as the
        // other timestamps.
        if (zaiGuanZhuBean.getJieRuZhiLiaoShiJianShiJian() != null && !zaiGuanZhuBean.getJieRuZhiLiaoShiJianShiJian().toString().equals("")) {
            if (zaiGuanZhuBean.getJieRuZhiLiaoShiJianShiJian().toString().contains("1970")){
                et_buliang.setText("");
            }else {
                et_buliang.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getJieRuZhiLiaoShiJianShiJian()));
            }

        }


        if (zaiGuanZhuBean.getJieRuZhiLiaoShiJian() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getJieRuZhiLiaoShiJian())) {
            // Here "1" means an adverse event occurred (child 0) and also shows the event section.
            // This is the reverse of the fields that use "0" for yes, and it matches what the
            // rg_jierubuliang listener writes.
            if (zaiGuanZhuBean.getJieRuZhiLiaoShiJian().equals("1")) {
                ((RadioButton) rg_jierubuliang.getChildAt(0)).setChecked(true);
                layout_jieru_buliang.setVisibility(View.VISIBLE);
            } else {
                ((RadioButton) rg_jierubuliang.getChildAt(1)).setChecked(true);
                layout_jieru_buliang.setVisibility(View.GONE);
            }
        }
        if (zaiGuanZhuBean.getShiFouDaXueGuanBiSai() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getShiFouDaXueGuanBiSai())) {
            // "1" checks child 0 (yes), matching the rg_daxueguan listener, which writes "1" only
            // for rb_daxueguan_yes.
            if (zaiGuanZhuBean.getShiFouDaXueGuanBiSai().equals("1")) {
                ((RadioButton) rg_daxueguan.getChildAt(0)).setChecked(true);
            } else {
                ((RadioButton) rg_daxueguan.getChildAt(1)).setChecked(true);
            }
        }
    }

    /**
     * The single record that is edited and saved. Listeners, setData, savaData and MyHandler all
     * read and write it through this field. The GETZGZZL_SUCCESS reply replaces the whole object,
     * which works only because every listener reads the field again each time instead of keeping
     * its own reference.
     */
    public ZaiGuanZhuBean zaiGuanZhuBean = new ZaiGuanZhuBean();
    /**
     * These four views are only touched in onCreate, which hides them for the "胸痛" patient
     * variant.
     */
    @BindView(R.id.tv_import_ktcl)
    TextView tvImportKtcl;
    @BindView(R.id.tv_import_mczt)
    TextView tvImportMczt;
    @BindView(R.id.tv_import_scxg)
    TextView tvImportScxg;
    @BindView(R.id.tv_import_sczt)
    TextView tvImportSczt;

    private BingQingFenJi jrqNihss = new BingQingFenJi(); //介入前NIHSS
    private BingQingFenJi shNihss = new BingQingFenJi(); //术后NIHSS

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-empty "title" extra switches the toolbar label to "介入记录"; otherwise the default
        // "是否介入治疗" is used.
        title = getIntent().getStringExtra("title");
        if (title != null && !title.isEmpty()) {
            initToolBar(toolbar, true, "介入记录");
        } else {
            initToolBar(toolbar, true, "是否介入治疗");
        }
        isPrepared = true;
        listView1 = (RecyclerView) findViewById(R.id.juece_zaoyingpinggu);
        listView2 = (RecyclerView) findViewById(R.id.juece_zaitongzaoying);
        listViewBLSJ = (RecyclerView) findViewById(R.id.juece_recycler_buliang);
        listViewDMCC = (RecyclerView) findViewById(R.id.juece_recycler_dmcc);
        listViewJSQZ = (RecyclerView) findViewById(R.id.juece_recycler_jsqz);
        listViewKSTH = (RecyclerView) findViewById(R.id.juece_recycler_ksth);
        et_zttime = (EditText) findViewById(R.id.et_zttime);
        et_zttime_moci = (EditText) findViewById(R.id.et_zttime_moci);
        et_zytime = (TextView) findViewById(R.id.et_zytime);//造影时间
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
        et_zytime = (TextView) findViewById(R.id.et_zytime);//造影时间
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
        //根据介入耗时自动计算谈话/签字时间
        jr_haoshi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!isNumeric(s.toString())) {
                    return;
                }
                if (s.toString() != null && !TextUtils.isEmpty(s.toString())) {
                    // Only a positive value turns the text black. Zero leaves the current color,
                    // which may still be red from an earlier negative result.
                    if (Integer.parseInt(s.toString()) > 0) {
                        jr_haoshi.setTextColor(Color.BLACK);
                    }

                    String jr_haoshi_str = jr_haoshi.getText().toString();
                    String et_jsqz_str = et_jsqz.getText().toString();
                    String et_ksth_str = et_ksth.getText().toString();
                    if (et_ksth_str != null && et_jsqz_str == null) {
                        getQianziTime();
                    }
                    if (et_jsqz_str != null && et_ksth_str == null) {
                        getTanhuaTime();
                    }
                    // Recomputes the signing time as talk time plus these minutes. getQianziTime
                    // shows a blocking dialog instead if the result is later than the current
                    // time.
                    if (jr_haoshi_str != null && et_jsqz_str != null) {
                        getQianziTime();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // For patients whose HZStr13 is "胸痛", the screen switches to the PCI variant: the
        // neurology sections (NIHSS, TICI, import buttons, opening strategy, large-vessel
        // question) are hidden, the balloon section and the single-branch time row are shown, and
        // the labels read "PCI".
        if (patient != null) {
            String solustr13 = patient.getHZStr13();
            if (solustr13 != null && !TextUtils.isEmpty(solustr13)) {
                if (solustr13.equals("胸痛")) {
                    initToolBar(toolbar, true, "是否PCI");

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
            }
        }

        // Must be allocated before setData or CreateDialog run, since both index into it. It has
        // the same length as content, so index k always refers to content[k].
        select_KaiTongJueCe = new boolean[content.length];
        // initData must come before initView, because initView creates adapters over the lists
        // that initData allocates.
        initData();
        initView();

        // The record stays editable only when HZState is "0", "2" or "5", or when Config.isCanEdit
        // is set. Otherwise setAllViewNotEndable disables the form, and a toolbar tap closes the
        // screen.
        if (!StringUtil.isEmpty(patient.getHZState())){
            if (!patient.getHZState().equals("0") && !patient.getHZState().equals("2")
                    && !patient.getHZState().equals("5") && !Config.isCanEdit) {
                setAllViewNotEndable(null);
                toolbar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            } }

    }

    /**
     * Creates the six attachment lists and the dialog rows in mData, with one "text" entry per
     * content item in the same order. It binds both controllers to myHandler, so every result they
     * produce reaches MyHandler, and then starts the record fetch for the patient.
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
        for (int i = 0; i < content.length; i++) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("text", content[i]);
            mData.add(map);
        }
        operationController = new OperationController(myHandler, this);
        uploadFileController = new UploadFileController(myHandler, this);
        operationController.GET_ZGZZLNIHSS(patient.getHZID());
    }

    /**
     * Computes whole minutes from the talk time to the signing time. For example, talk 10:05 and
     * signing 10:50 give 45, shown in black; swapping the two gives -45, shown in red. Both
     * strings are parsed in the same GMT+08 zone, so the offset cancels out. If either string
     * fails to parse, the stack trace is printed and jr_haoshi keeps its old value.
     */
    private void getRongshuanhaoshi(String tanhuatime, String qianzitime) {
        SimpleDateFormat dateFormatsr = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        dateFormatsr.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        try {
            Date dsr = dateFormatsr.parse(tanhuatime);
            Date dbsj = dateFormatsr.parse(qianzitime);
            long diff = dbsj.getTime() - dsr.getTime();
            //总分钟数
            long mins = diff / (1000 * 60);
            if (mins >= 0) {
                jr_haoshi.setTextColor(Color.BLACK);
            } else {
                jr_haoshi.setTextColor(Color.RED);
            }
            jr_haoshi.setText(String.valueOf(mins));
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * matches() tests the whole string against "[0-9]*". "123" and "" both pass, while "-3", "1.5"
     * and "12a" fail.
     */
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }

    /**
     * Derives the talk time as the signing time minus the minutes. For example, signing 11:00 with
     * 30 minutes gives 10:30, formatted back in the same "yyyy-MM-dd HH:mm" GMT+08 form. If the
     * signing time fails to parse, the stack trace is printed and et_ksth is left as it was.
     */
    private void getTanhuaTime() {

        SimpleDateFormat dateFormatsr = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        dateFormatsr.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        try {
            Date dbsj = dateFormatsr.parse(et_jsqz.getText().toString());
            long lqzsj = dbsj.getTime();
            long xueguanzaitongtime = Long.parseLong(jr_haoshi.getText().toString()) * 60 * 1000;
            long ksthlong = lqzsj - xueguanzaitongtime;
            Date Dbl2 = new Date(ksthlong);
            String ltstime = dateFormatsr.format(Dbl2);
            et_ksth.setText(ltstime);

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Derives the signing time as the talk time plus the minutes and accepts it only if it is not
     * later than now. For example, talk 10:00 plus 45 gives 10:45; if the current time is 10:30,
     * compare_date returns 1, and a dialog appears whose OK button clears jr_haoshi instead of
     * setting et_jsqz.
     */
    private void getQianziTime() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        df.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        try {
            Date daqst = df.parse(et_ksth.getText().toString());
            long lksth = daqst.getTime();
            long huashijianlong = Long.parseLong(jr_haoshi.getText().toString()) * 60 * 1000;
            long lqzsj = lksth + huashijianlong;
            Date Dbl2 = new Date(lqzsj);
            String lqstime = df.format(Dbl2);    //完成自动计算签字时间

            // Both strings come from the same GMT+08 formatter at minute precision. compare_date
            // parses both of them in one zone, so their order is kept.
            int compare_date = compare_date(lqstime, getCurrentTime());
            if (compare_date == 1) {
                AlertDialog dialog_submit = new AlertDialog.Builder(this)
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
                dialog_submit.show();
                // getButton returns the buttons only after show(), which is why the styling comes
                // after the dialog is displayed.
                Button posbutton = dialog_submit.getButton(DialogInterface.BUTTON_POSITIVE);
                posbutton.setTextSize(18.0f);
                posbutton.setTextColor(getResources().getColor(R.color.newMainColor));

            } else {
                et_jsqz.setText(lqstime);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }


    //比较两个时间的大小
    public static int compare_date(String DATE1, String DATE2) {

        // Returns 1 when DATE1 is later than DATE2, -1 when it is earlier, and 0 when they are
        // equal or when either string fails to parse. A parse failure therefore counts as "not
        // later", and getQianziTime goes ahead and sets the value.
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
     * Formats now at minute precision in the same GMT+08 pattern as the derived times, so
     * compare_date compares values of the same form.
     */
    private String getCurrentTime() {
        SimpleDateFormat dateFormatsr = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        dateFormatsr.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        Date date = new Date(System.currentTimeMillis());
        return dateFormatsr.format(date);
    }

    /**
     * Asks for confirmation and then sends a delete for this file's FJStr1 under the patient from
     * GuanZhuFragment.hzListBean. The list and the bean only change when the DELETEFJ_SUCCESS
     * reply arrives; that reply is matched against FJStr1, and the field type chooses which list
     * to update.
     */
    private void deleteFujian(final FuJian fuJian) {
        AlertDialog dialog_submit = new AlertDialog.Builder(this)
                .setTitle("删除图片")
                .setMessage("确认删除这张图片吗?")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //删除
                        String txStr = fuJian.getFJStr1();
                        uploadFileController.deleteFile(GuanZhuFragment.hzListBean.getHZID(), txStr);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        dialog_submit.show();
        Button posbutton = dialog_submit.getButton(DialogInterface.BUTTON_POSITIVE);
        posbutton.setTextSize(18.0f);
        posbutton.setTextColor(Color.RED);
        Button navbutton = dialog_submit.getButton(DialogInterface.BUTTON_NEGATIVE);
        navbutton.setTextSize(18.0f);
        navbutton.setTextColor(Color.GRAY);
    }


    /**
     * 预览图片
     *
     * @param currentPosition 当前点击的位置
     */
    private void previewImages(List<FuJian> fuJianList, int currentPosition, String title) {
        // Builds full image URLs by joining UrlConfig.IMG_URL with each attachment's
        // CunFangLuJing. It then opens the Album gallery at the tapped position with checking
        // turned off, so the result callback has nothing to act on.
        ArrayList<String> imagePathList = new ArrayList<>();
        for (int i = 0; i < fuJianList.size(); i++) {
            imagePathList.add(UrlConfig.IMG_URL + fuJianList.get(i).getCunFangLuJing());

        }
        Album.gallery(this)
                .requestCode(2)
                .checkedList(imagePathList)
                .currentPosition(currentPosition)
                .navigationAlpha(80)
                .checkable(false)
                .widget(
                        Widget.newDarkBuilder(this)
                                .title(title)
                                .build()
                ).onResult(new Action<ArrayList<String>>() {
            @Override
            public void onAction(int requestCode, @NonNull ArrayList<String> result) {
            }
        }).start();
    }

    /**
     * Attaches the four remaining image strips, each with its own horizontal manager and an
     * adapter over its list.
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

    private void initView() {
        // Attaches the two angiography strips. It must run after initData, because the adapters
        // take the list objects that initData creates.
        listView1.setLayoutManager(getManager());
        listView2.setLayoutManager(getManager());
        listViewAdapter1 = new AddGalleryAdapter(this, djz_list);
        listView1.setAdapter(listViewAdapter1);
        listViewAdapter2 = new AddGalleryAdapter(this, nxp_list);
        listView2.setAdapter(listViewAdapter2);

        setRecyAdapter();
        rg_shouci_tici.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Yes writes "0" and shows the grade list. No clears the grade list, hides and
                // blanks the time row and writes "1". The clearCheck makes radio_shouci_tici's
                // listener run with id -1; findViewById returns null for that id, so the guarded
                // listener skips it and the "1" written afterwards stands.
                if (i == R.id.rb_shouci_tici_yes) {
                    layout_shouci_ticifenji.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setZGZZLStr32("0");
                } else if (i == R.id.rb_shouci_tici_no) {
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
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Uses the checked id passed in, so the -1 from clearCheck gives a null button and
                // nothing is written.
                RadioButton btn = (RadioButton) findViewById(i);
                if (btn != null) {
                    String string = btn.getText().toString().trim();
                    // Only grades 2b级 and 3级 show the time row. Any other grade blanks and hides
                    // it. The stored value becomes, for example, "0,3级", which setData splits
                    // again on the comma.
                    if (string.equals("2b级") || string.equals("3级")) {
                        ll_shouci_xueguan_time.setVisibility(View.VISIBLE);
                    } else {
                        et_shouci_xueguantime.setText("");
                        ll_shouci_xueguan_time.setVisibility(View.GONE);
                    }
                    zaiGuanZhuBean.setZGZZLStr32("0," + string);
                }
            }
        });
        rg_moci_tici.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // A choice here is undone while rg_shouci_tici has nothing checked. The -1 that
                // clearCheck reports is skipped, or this listener would clear again without end.
                if (i == -1) {
                    return;
                }
                if (rg_shouci_tici.getCheckedRadioButtonId() < 0) {
                    rg_moci_tici.clearCheck();
                } else {
                    // Mirrors the first TICI group: yes writes "0" and shows the grades, and no
                    // clears the grades and time and writes "1" into ZGZZLStr33.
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
        radio_moci_tici.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Same grade rule as radio_shouci_tici: 2b级 and 3级 show the second time row, and
                // the stored value becomes "0,<label>" in ZGZZLStr33.
                RadioButton btn = (RadioButton) findViewById(i);
                if (btn != null) {
                    String string = btn.getText().toString().trim();
                    if (string.equals("2b级") || string.equals("3级")) {
                        ll_moci_xueguan_time.setVisibility(View.VISIBLE);
                    } else {
                        et_moci_xueguantime.setText("");
                        ll_moci_xueguan_time.setVisibility(View.GONE);
                    }
                    zaiGuanZhuBean.setZGZZLStr33("0," + string);
                }
            }
        });
        rg_qiunang.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                // Yes writes "0" and shows the balloon-time row. No hides it, blanks et_qnkztime
                // and writes "1", so savaData then stores null for ZGZZLStr20.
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
        //点击添加或预览图片，长按删除图片
        listViewAdapter1.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap on the last position while the list holds fewer than 9 images opens the
                // picker for "ZY"; any other tap previews. The limit of 9 matches selectImage,
                // which asks for at most 9 minus the current count.
                if (position == listViewAdapter1.getMaxPosition() - 1 && djz_list.size() < 9) {
                    type = "ZY";
                    selectImage(type);
                } else {
                    previewImages(djz_list, position, "造影评估");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // Long-pressing the same add slot does nothing. For other items, type is set
                // before deleteFujian because the delete reply reads it. DateUtil.isOutnumber2min
                // decides from the section's time text, and when it returns true a toast says more
                // than two minutes have passed and nothing is deleted.
                if (position == listViewAdapter1.getMaxPosition() - 1 && djz_list.size() < 9) {

                } else {
                    type = "ZY";
                    FuJian fuJian = djz_list.get(position);
                    String time = et_zytime.getText().toString().trim();
                    if (DateUtil.isOutnumber2min(time)) {
                        ToastUtil.show(XTJieRuZhiLiaoActivity.this, "已超过两分钟，无法删除", Toast.LENGTH_SHORT);
                    } else {
                        deleteFujian(fuJian);
                    }
                }
            }
        });
        listViewAdapter2.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Same add, preview and delete pattern for the "ZT" recanalization images. Here
                // deletion is gated on et_zttime.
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
                    String time = et_zttime.getText().toString().trim();
                    if (DateUtil.isOutnumber2min(time)) {
                        ToastUtil.show(XTJieRuZhiLiaoActivity.this, "已超过两分钟，无法删除", Toast.LENGTH_SHORT);
                    } else {
                        deleteFujian(fuJian);
                    }
                }
            }
        });
        listViewAdapterJSQZ.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Same pattern for the family-signature images, type "JRQZ". Deletion is gated on
                // et_jsqz.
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
                    String time = et_jsqz.getText().toString().trim();
                    if (DateUtil.isOutnumber2min(time)) {
                        ToastUtil.show(XTJieRuZhiLiaoActivity.this, "已超过两分钟，无法删除", Toast.LENGTH_SHORT);
                    } else {
                        deleteFujian(fuJian);
                    }
                }
            }
        });
        listViewAdapterKSTH.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Same pattern for the talk images, type "JRTH". Deletion is gated on et_ksth.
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
                    String time = et_ksth.getText().toString().trim();
                    if (DateUtil.isOutnumber2min(time)) {
                        ToastUtil.show(XTJieRuZhiLiaoActivity.this, "已超过两分钟，无法删除", Toast.LENGTH_SHORT);
                    } else {
                        deleteFujian(fuJian);
                    }
                }
            }
        });
        //动脉穿刺
        listViewAdapterDMCC.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Same pattern for the puncture images, type "DMCC". Deletion is gated on et_dmcc.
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
                    String time = et_dmcc.getText().toString().trim();
                    if (DateUtil.isOutnumber2min(time)) {
                        ToastUtil.show(XTJieRuZhiLiaoActivity.this, "已超过两分钟，无法删除", Toast.LENGTH_SHORT);
                    } else {
                        deleteFujian(fuJian);
                    }
                }
            }
        });
        listViewAdapterBLSJ.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Same pattern for the adverse-event images, type "JRBL". Deletion is gated on
                // et_buliang.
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
                    String time = et_buliang.getText().toString().trim();
                    if (DateUtil.isOutnumber2min(time)) {
                        ToastUtil.show(XTJieRuZhiLiaoActivity.this, "已超过两分钟，无法删除", Toast.LENGTH_SHORT);
                    } else {
                        deleteFujian(fuJian);
                    }
                }
            }
        });
        // These six read-only time views all route through onClick, which picks the picker variant
        // for each one.
        et_jsqz.setOnClickListener(this);
        et_ksth.setOnClickListener(this);
        et_dmcc.setOnClickListener(this);
        et_zytime.setOnClickListener(this);
        et_shouci_xueguantime.setOnClickListener(this);
        et_moci_xueguantime.setOnClickListener(this);

        // These four time fields are set up by DateUtil.setCurrentTime instead of the onClick
        // routing above.
        DateUtil.setCurrentTime(et_zttime, true);
        DateUtil.setCurrentTime(et_qnkztime, true);
        DateUtil.setCurrentTime(et_dstgtime, true);
        DateUtil.setCurrentTime(et_zttime_moci, true);

        et_buliang.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Seeds the picker with the current text and passes et_buliang as the target view.
                // The confirm callback is empty, so no derived value is recomputed.
                DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(XTJieRuZhiLiaoActivity.this, et_buliang.getText().toString(), "yyyy-MM-dd HH:mm");
                dateTimePicKDialog
                        .dateTimePicKDialogListener(et_buliang,
                                new DateTimePickDialogUtil.ConfirmListerer() {

                                    @Override
                                    public void timeConfirmListener(String selectedTime) {
                                    }
                                });
            }
        });

        layout_zqty_jujue.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                // rb_zqty_jujue_yes stores "拒绝介入", and any other id, including -1, stores "放弃治疗".
                // setData reads the same two strings back.
                if (i == R.id.rb_zqty_jujue_yes) {
                    zaiGuanZhuBean.setZGZZLStr14("拒绝介入");
                } else {
                    zaiGuanZhuBean.setZGZZLStr14("放弃治疗");
                }
            }
        });

        rg_zaitong.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // No hides the section and blanks both recanalization times. It also clears the
                // local "ZT" list and the bean's name string, but no delete request is sent, so
                // the uploaded files stay on the server.
                if (i == R.id.rb_zaitong_yes) {
                    layout_zt.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setXueGuanZaiTong("0");
                } else if (i == R.id.rb_zaitong_no) {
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
        rg_jrqtici.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Yes writes "0," (yes with no grade yet) until a grade is picked. No writes "1"
                // before clearing the grade list; the grade listener's null check keeps that clear
                // from overwriting the "1".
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
        rg_tici.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Same yes and no logic as rg_jrqtici, applied to ZGZZLStr9 and the grade list
                // radio_tici.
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
        radio_jrq_tici.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads the group's current checked id rather than the argument. After clearCheck
                // that id is -1, findViewById returns null, and nothing is written.
                RadioButton btn = (RadioButton) findViewById(radio_jrq_tici.getCheckedRadioButtonId());
                if (btn != null) {
                    zaiGuanZhuBean.setZGZZLStr15("0," + btn.getText().toString());
                }
            }
        });

        radio_tici.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Stores "0,<label>" in ZGZZLStr9 for the checked post-intervention TICI grade.
                RadioButton btn = (RadioButton) findViewById(radio_tici.getCheckedRadioButtonId());
                if (btn != null) {
                    zaiGuanZhuBean.setZGZZLStr9("0," + btn.getText().toString());
                }
            }
        });
        rg_jrqtimi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Same yes and no logic for the pre-intervention TIMI group, writing ZGZZLStr17.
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
                // Same yes and no logic for the TIMI group, writing ZGZZLStr18.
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
                // Stores "0,<label>" in ZGZZLStr17, with the same null guard for a cleared group.
                RadioButton btn = (RadioButton) findViewById(radio_jrq_timi.getCheckedRadioButtonId());
                if (btn != null) {
                    zaiGuanZhuBean.setZGZZLStr17("0," + btn.getText().toString());
                }
            }
        });
        radio_timi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Stores "0,<label>" in ZGZZLStr18, with the same null guard for a cleared group.
                RadioButton btn = (RadioButton) findViewById(radio_timi.getCheckedRadioButtonId());
                if (btn != null) {
                    zaiGuanZhuBean.setZGZZLStr18("0," + btn.getText().toString());
                }
            }
        });
        rg_jrjg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Success writes "0" and failure writes "1". A cleared group (-1) leaves ZGZZLStr6
                // unchanged, which is why the rg_jieru reset sets it to "" itself.
                if (checkedId == R.id.rb_jrjg_success) {
                    zaiGuanZhuBean.setZGZZLStr6("0");
                } else if (checkedId == R.id.rb_jrjg_failed) {
                    zaiGuanZhuBean.setZGZZLStr6("1");
                }
            }
        });
        rg_zqty.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Yes shows the consent details and writes "0". No shows the refusal choices and
                // clears the signing time, the minutes, the pre-intervention TICI answer and its
                // bean fields, then writes "1". Blanking jr_haoshi fires its TextWatcher, which
                // returns on empty text.
                if (checkedId == R.id.rb_zqty_yes) {
                    layout_rs_agree.setVisibility(View.VISIBLE);
                    layout_zq_jujue.setVisibility(View.GONE);
                    zaiGuanZhuBean.setZGZZLStr7("0");
                } else if (checkedId == R.id.rb_zqty_no) {
                    layout_zq_jujue.setVisibility(View.VISIBLE);
                    et_jsqz.setText("");
                    jr_haoshi.setText("");

                    //清空信息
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
                // Opens the multi-choice opening-strategy dialog. Its result is written both to
                // et_ktcl and to KaiTongJueCe.
                CreateDialog();
            }
        });
        rg_daxueguan.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than rb_daxueguan_yes, including the -1 from a clear, writes "0".
                // rg_jierubuliang below ignores -1 instead.
                if (checkedId == rb_daxueguan_yes.getId()) {
                    zaiGuanZhuBean.setShiFouDaXueGuanBiSai("1");
                } else {
                    zaiGuanZhuBean.setShiFouDaXueGuanBiSai("0");
                }
            }
        });
        rg_jierubuliang.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Yes shows the event section and writes "1". Any real other button hides it and
                // writes "0", and a clear (-1) changes nothing.
                if (checkedId == rb_jierubuliang_yes.getId()) {
                    layout_jieru_buliang.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setJieRuZhiLiaoShiJian("1");
                } else if (checkedId != -1) {
                    layout_jieru_buliang.setVisibility(View.GONE);
                    zaiGuanZhuBean.setJieRuZhiLiaoShiJian("0");
                }
            }
        });
        rg_jieru.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Yes shows the intervention details, hides the no-intervention reasons and
                // empties strings_no. Any other id takes the reset branch, which clears every
                // intervention widget and its bean fields and writes "0". Each clearCheck in that
                // branch runs the matching child listener with id -1, and those listeners skip
                // that id.
                if (i == R.id.rb_jieru_yes) {
                    layout_jieru.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setShiFouJieRuZhiLiao("1");
                    rv_no_jieru.setVisibility(View.GONE);
                    et_no_jieru.setVisibility(View.GONE);
                    et_no_jieru.setText("");

                    strings_no.clear();
                } else {
                    rg_jrqtici.clearCheck();
                    rg_shouci_tici.clearCheck();
                    rg_moci_tici.clearCheck();
                    zaiGuanZhuBean.setZGZZLStr15("");
                    zaiGuanZhuBean.setZGZZLStr32("");
                    zaiGuanZhuBean.setZGZZLStr33("");
                    et_shouci_xueguantime.setText("");
                    et_moci_xueguantime.setText("");
                    for (int i1 = 0; i1 < select_KaiTongJueCe.length; i1++) {
                        select_KaiTongJueCe[i1] = false;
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
                    //清空信息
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

                    // Only the local "ZY" list and the bean's name string are cleared; no delete
                    // request goes to the server.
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
                    zaiGuanZhuBean.setShiFouJieRuZhiLiao("0");
                }
            }
        });

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastSaveClick drops repeated taps made within the wait window, so one tap
                // sends only one add or update request.
                if (isFastSaveClick()) {
                    return;
                }
                savaData();
            }
        });

        // Reasons are laid out two per row with a 5 dp gap. Utilss.dip2px converts the gap into
        // pixels for the decoration.
        noRongshuanAdapter = new NoRongshuanAdapter(R.layout.item_no_rongshuan, datas_no);
        gridLayoutManager = new GridLayoutManager(this, 2);
        int spacingInPixels = Utilss.dip2px(this, 5f);
        RecyclerView.ItemDecoration spacesItemDecoration = new SpacesItemDecoration(spacingInPixels, 2);
        rv_no_jieru.addItemDecoration(spacesItemDecoration);
        rv_no_jieru.setLayoutManager(gridLayoutManager);
        rv_no_jieru.setAdapter(noRongshuanAdapter);
        noRongshuanAdapter.bindToRecyclerView(rv_no_jieru);

        noRongshuanAdapter.setCheckedListener(new NoRongshuanAdapter.CheckedChangedListener() {
            @Override
            public void onSelect(String string) {
                // Keeps strings_no in selection order for savaData. add does not check for
                // duplicates, and remove drops only the first matching entry. Choosing "其他" shows
                // the free-text box, and unchoosing it hides and blanks the box.
                LogUtil.d("pwm", "选择" + string);
                strings_no.add(string);
                if (string.equals("其他")) {
                    et_no_jieru.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void unSelect(String string) {
                LogUtil.d("pwm", "取消选择" + string);
                strings_no.remove(string);
                if (string.equals("其他")) {
                    et_no_jieru.setVisibility(View.GONE);
                    et_no_jieru.setText("");
                }
            }
        });
    }

    /**
     * Adds a bottom gap of twice the spacing under every cell, and a left gap of the spacing to
     * every cell except those in the first column. For example, with a spacing of 10 px and 2
     * columns, positions 0, 2 and 4 get left 0, positions 1 and 3 get left 10, and every cell gets
     * bottom 20.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private int itemSpace;

        private int itemNum;

        public SpacesItemDecoration(int itemSpace, int itemNum) {
            this.itemSpace = itemSpace;
            this.itemNum = itemNum;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.bottom = itemSpace * 2;

            if (parent.getChildLayoutPosition(view) % itemNum == 0) {
                outRect.left = 0;
            } else {
                outRect.left = itemSpace;
            }
        }
    }


    /**
     * Time of the last accepted save tap, in milliseconds. It starts at 0, so the first tap always
     * passes.
     */
    private long saveClickTime = 0;

    /**
     * A tap within Config.SAVE_CLICK_WAIT_TIME_MS of the last accepted tap is rejected with a
     * toast and does not move saveClickTime forward. The window is therefore always measured from
     * the last tap that went through.
     */
    private boolean isFastSaveClick() {
        long now = System.currentTimeMillis();
        if (now - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {   //两次点击间隔过短则中止当前点击事件
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = now;   //将当前点击时间保存, 作为下一次点击的"上一次点击时间"
        return false;
    }

    /**
     * Copies the form into the bean and sends it. Time fields go through TimeFormatUtils, and most
     * of them get ":00" added, while the two grade times are stored without it. Most empty time
     * fields are stored as null, but an empty talk time, signing time or minutes field leaves
     * whatever value the bean already held.
     */
    private void savaData() {
        zaiGuanZhuBean.setZGZZL_HZID(patient.getHZID() + "");
        if (et_shouci_xueguantime.getText().toString().length() > 0) {
            zaiGuanZhuBean.setZaiZaoYingPingGuShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_shouci_xueguantime.getText().toString()));
        } else {
            zaiGuanZhuBean.setZaiZaoYingPingGuShiJian(null);
        }
        if (et_moci_xueguantime.getText().toString().length() > 0) {
            zaiGuanZhuBean.setZGZZLStr31(TimeFormatUtils.StringTimeToFormatTimeString(et_moci_xueguantime.getText().toString()));
        } else {
            zaiGuanZhuBean.setZGZZLStr31(null);
        }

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
            LogUtil.d("hwz", "介入耗时" + jr_haoshi.getText().toString());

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
        // Writes the uuid into ZGZZLStr12 only when that field is blank. This links the saved
        // record to the upload folder TABLE_NAME + uuid that the next load searches.
        if (zaiGuanZhuBean.getZGZZLStr12() == null || TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr12())) {
            LogUtil.w("Chen", "setZGZZLStr12()-------" + TABLE_NAME + uuid);
            if (uuid != null)
                zaiGuanZhuBean.setZGZZLStr12(uuid.toString());
        }


        // Joins the reasons with commas and adds ";" plus the free text when present. For example,
        // ["经济原因","其他"] with "abc" gives "经济原因,其他;abc", and no reasons with "abc" gives ";abc".
        // This is the form that setData and message 999 split on ";".
        String xuanxiang = "";
        if (strings_no.size() > 0) {
            for (int i = 0; i < strings_no.size(); i++) {
                if (i == 0) {
                    xuanxiang = strings_no.get(i);
                } else {
                    xuanxiang = xuanxiang + "," + strings_no.get(i);
                }
            }
            LogUtil.d("pwm", "选项|" + xuanxiang);
        }
        if (et_no_jieru.getText() != null && !TextUtils.isEmpty(et_no_jieru.getText())) {
            xuanxiang = xuanxiang + ";" + et_no_jieru.getText();
        }
        zaiGuanZhuBean.setZGZZLStr30(xuanxiang);
        // The reply (ADDZGZZL_SUCCESS or UPZGZZL_SUCCESS) arrives on MyHandler, which shows a
        // toast, returns RESULT_OK and closes the screen.
        if (judgeAddorUpdate == 0) { //0为添加，1为修改
            operationController.ADD_ZGZZL(JSON.toJSONString(zaiGuanZhuBean));
        } else if (judgeAddorUpdate == 1) {
            operationController.UPDATE_ZGZZL(JSON.toJSONString(zaiGuanZhuBean));
        }
    }

    /**
     * 选择图片
     */
    private void selectImage(final String type) {
        // Opens a multi-select picker with the camera enabled, three columns and request code 200.
        // The selection limit keeps each section at 9 images at most: with 4 "ZY" images present,
        // selectCount is 5. An unknown type falls back to 9.
        ImageMultipleWrapper configured = Album.image(this)
                .multipleChoice()
                .requestCode(200)
                .camera(true)
                .columnCount(3);
        switch (type) {
            case "ZY"://造影评估
                configured.selectCount(9 - djz_list.size());
                break;
            case "ZT"://血管再通
                configured.selectCount(9 - nxp_list.size());
                break;
            case "JRQZ"://家属签字
                configured.selectCount(9 - jsqz_list.size());
                break;
            case "JRTH"://开始谈话
                configured.selectCount(9 - ksth_list.size());
                break;
            case "DMCC"://穿刺动脉
                configured.selectCount(9 - dmcc_list.size());
                break;
            case "JRBL"://是否介入后不良事件
                configured.selectCount(9 - blsj_list.size());
                break;
            default:
                configured.selectCount(9);
                break;
        }

        configured
                .widget(Widget.newDarkBuilder(this)
                        .title("选择图片") // Title.
                        .statusBarColor(getResources().getColor(R.color.black)) // StatusBar color.
                        .toolBarColor(getResources().getColor(R.color.newMainColor)) // Toolbar color.
                        .mediaItemCheckSelector(getResources().getColor(R.color.grgray), getResources().getColor(R.color.newMainColor)) // Image or video select box.
                        .build()
                )
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        // Files whose path contains ".downloading" are skipped. The rest are
                        // compressed, and compressImg uploads them under the current field type.
                        mAlbumFiles = result;
                        fuJiansList.clear();
                        for (int i = 0; i < mAlbumFiles.size(); i++) {
                            String path = mAlbumFiles.get(i).getPath();
                            if (!path.contains(".downloading")) {
                                fuJiansList.add(new File(path));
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
     * The folder name is TABLE_NAME followed by the uuid. A uuid is created here if none exists
     * yet and kept in the field, so later uploads and the next save use the same folder. The files
     * go to uploadFileController, whose reply is ADDFUJIAN_SUCCESS.
     */
    public void UpLoad(List<File> list, int hzid, String table_name, String field, String type) {
        String s;
        if (uuid != null && !TextUtils.isEmpty(uuid.toString())) {
            s = TABLE_NAME + uuid.toString();
        } else {
            uuid = UUID.randomUUID();
            s = TABLE_NAME + uuid.toString();
        }
        uploadFileController.uploadFile(list, hzid, s, field, type);
    }

    /**
     * Luban calls onSuccess once for each file, and the upload starts only when the output count
     * equals the input count. If a compression fails, onError does nothing, the count never
     * reaches the total, and that batch is not uploaded. An empty list also never triggers an
     * upload.
     */
    public void compressImg(final List<File> list) {
        List<String> pathlist = new ArrayList<>();
        final List<File> fileList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            pathlist.add(list.get(i).getPath());
        }
        Luban.with(this)
                .load(pathlist)                                   // 传人要压缩的图片
                .ignoreBy(100)                                  // 忽略不压缩图片的大小
                .setTargetDir(PathUtils.getPath())                        // 设置压缩后文件存储位置
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        fileList.add(file);
                        if (fileList.size() == list.size()) {
                            // type here is the activity field, which was last set by the tap that
                            // opened the picker.
                            UpLoad(fileList, GuanZhuFragment.hzListBean.getHZID(), TABLE_NAME, Field, type);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }).launch();    //启动压缩
    }

    /**
     * 日期选择界面
     */
    public void timeAlertDialog(final TextView textView, final TextView textView1) {
        // Reformats the current text before seeding the picker with it. On confirm, an empty
        // signing time with minutes present derives the signing time from the talk time.
        // Otherwise, empty minutes with a signing time present derives the minutes from the talk
        // and signing times.
        SimpleDateFormat dateFormatsr = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        dateFormatsr.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        textView.setText(TimeFormatUtils.StringTimeToFormatTimeString(textView.getText().toString()));
        DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(this, textView.getText().toString(), "yyyy-MM-dd HH:mm");
        dateTimePicKDialog
                .dateTimePicKDialogListener(textView,
                        new DateTimePickDialogUtil.ConfirmListerer() {

                            @Override
                            public void timeConfirmListener(String selectedTime) {
                                if (TextUtils.isEmpty(et_jsqz.getText().toString()) && !TextUtils.isEmpty(jr_haoshi.getText().toString())) {
                                    getQianziTime();
                                } else if (TextUtils.isEmpty(jr_haoshi.getText().toString()) && !TextUtils.isEmpty(et_jsqz.getText().toString())) {
                                    getRongshuanhaoshi(et_ksth.getText().toString(), et_jsqz.getText().toString());
                                }
                            }
                        });
    }

    /**
     * 日期选择界面
     */
    public void timeAlertDialogOther(final TextView textView) {
        // Same reformat-and-pick steps as timeAlertDialog, but the confirm callback is empty, so
        // no other field changes.
        SimpleDateFormat dateFormatsr = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        dateFormatsr.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        textView.setText(TimeFormatUtils.StringTimeToFormatTimeString(textView.getText().toString()));
        DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(this, textView.getText().toString(), "yyyy-MM-dd HH:mm");
        dateTimePicKDialog
                .dateTimePicKDialogListener(textView,
                        new DateTimePickDialogUtil.ConfirmListerer() {

                            @Override
                            public void timeConfirmListener(String selectedTime) {

                            }
                        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_jieruzhiliao;
    }

    /****开通决策弹窗内容***/
    View getlistview;
    /**
     * The note box of the current dialog. It is replaced by every CreateDialog call, and both
     * DialogOnClick and ItemOnClick read it.
     */
    EditText editText;

    /**
     * 弹出开通决策
     */
    public void CreateDialog() {
        //把之前选择，标注
        String kaitong = et_ktcl.getText().toString().trim();
        // Pre-selects flags from et_ktcl. Text starting with "其他" sets only the last flag and
        // leaves the others as they were. Otherwise each option is flagged by exact membership in
        // the ";"-split list. An entry such as "其他:abc" is not an exact match, so the JSON text of
        // the list is searched for "其他:" to set the last flag again. For example, "动脉溶栓;其他:abc;"
        // ends with flags 0 and 7 set.
        if (kaitong != null && kaitong.length() > 0) {
            if (kaitong.startsWith("其他")) {
                select_KaiTongJueCe[select_KaiTongJueCe.length - 1] = true;
            } else {
                String[] s_array = kaitong.split(";");
                List<String> s_list = Arrays.asList(s_array);
                if (s_array.length > 0) {
                    for (int i = 0; i < content.length; i++) {
                        if (s_list.contains(content[i])) {
                            select_KaiTongJueCe[i] = true;
                        } else {
                            select_KaiTongJueCe[i] = false;
                        }
                    }
                    if (new Gson().toJson(s_list).contains("其他:")) {
                        select_KaiTongJueCe[select_KaiTongJueCe.length - 1] = true;
                    }
                }

            }
        }


        // A fresh dialog view is inflated each time. Rows are drawn by SetSimpleAdapter from
        // select_KaiTongJueCe, and taps are handled by ItemOnClick.
        getlistview = LayoutInflater.from(this).inflate(R.layout.dialog_ktjc_layout, null);
        ListView l_list = (ListView) getlistview.findViewById(R.id.X_listview);
        editText = (EditText) getlistview.findViewById(R.id.edittext_qita);
        adapter = new SetSimpleAdapter(XTJieRuZhiLiaoActivity.this, mData, R.layout.ktjc_listitem, new String[]{"text"}, new int[]{R.id.X_item_text});
        l_list.setAdapter(adapter);
        l_list.setDivider(null);
        l_list.setItemsCanFocus(false);
        l_list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        l_list.setOnItemClickListener(new ItemOnClick());
        // haveBeizhu and beiZhu come from setData or the last confirm, so a saved note appears
        // again when the dialog reopens.
        if (haveBeizhu) {
            editText.setVisibility(View.VISIBLE);
            editText.setText(beiZhu);
        } else {
            editText.setVisibility(View.GONE);
        }

        builder = new AlertDialog.Builder(this);
        builder.setTitle("开通策略");
        builder.setView(getlistview);     //设置内容布局
        builder.setPositiveButton("确定", new DialogOnClick());
        builder.setNegativeButton("取消", new DialogOnClick());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM); // 允许弹窗中的输入框弹出输入法
        builder.create().show();
    }

    /**
     * Checked state of each dialog option, parallel to content and mData. Both the list rows and
     * DialogOnClick read it, so it is the single record of the current choice.
     */
    private boolean[] select_KaiTongJueCe;
    private boolean haveBeizhu = false;
    private String beiZhu = "";
    ArrayList<Map<String, String>> mData = new ArrayList<>();

    private TextView et_shouci_xueguantime;
    private LinearLayout ll_shouci_xueguan_time;
    private LinearLayout ll_moci_xueguan_time;


    /**
     * Cancel only dismisses. OK joins the chosen options in content order, each followed by ";".
     * Because "其他" is last, the replace turns only the trailing "其他;" into "其他:" plus the note and
     * ";". For example, flags 0 and 7 with note "abc" give "动脉溶栓;其他:abc;".
     */
    class DialogOnClick implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (which == DialogInterface.BUTTON_NEGATIVE) {
                dialog.dismiss();
            } else if (which == DialogInterface.BUTTON_POSITIVE) {
                String s = "";
                for (int i = 0; i < select_KaiTongJueCe.length; i++) {
                    if (select_KaiTongJueCe[i]) {
                        s = s + content[i] + ";";
                        if (content[i].equals("其他")) {
                            if (!editText.getText().toString().trim().equals("")) {
                                beiZhu = editText.getText().toString().trim();
                                s = s.replace("其他;", "其他:") + editText.getText().toString().trim() + ";";
                            } else {
                                beiZhu = "";
                            }
                        }
                    }
                }
                et_ktcl.setText(s);
                zaiGuanZhuBean.setKaiTongJueCe(s);
            }
        }
    }

    /**
     * Toggles the tapped row's CheckBox and its flag. Unchecking "其他" hides and empties the note
     * box and hides the keyboard. Checking "仅造影评估" clears every other flag, and checking any other
     * option clears index 5, so those two kinds of choice stay mutually exclusive.
     */
    class ItemOnClick implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {

            CheckBox item_checkbox = (CheckBox) view.findViewById(R.id.X_checkbox);
            if (item_checkbox.isChecked()) {
                item_checkbox.setChecked(false);
                select_KaiTongJueCe[position] = false;
                if (item_checkbox.getText().toString().equals("其他")) {
                    haveBeizhu = false;
                    editText.setText("");
                    editText.setVisibility(View.GONE);
                    editText.clearFocus();
                    InputMethodManager imm = (InputMethodManager) XTJieRuZhiLiaoActivity.this.getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    //隐藏键盘
                    imm.hideSoftInputFromWindow(view.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
            } else {
                item_checkbox.setChecked(true);
                if (item_checkbox.getText().toString().equals("其他")) {
                    haveBeizhu = true;
                    editText.setVisibility(View.VISIBLE);
                }
            }
            //仅造影评估与其他选项互斥
            if (item_checkbox.getText().toString().equals("仅造影评估")) {
                if (item_checkbox.isChecked()) {
                    // Index 7 is "其他". If it was chosen before "仅造影评估", its note box and keyboard
                    // are closed before all flags are reset.
                    if (select_KaiTongJueCe[7]) {
                        haveBeizhu = false;
                        editText.setText("");
                        editText.setVisibility(View.GONE);
                        InputMethodManager imm = (InputMethodManager) XTJieRuZhiLiaoActivity.this.getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                        //隐藏键盘
                        imm.hideSoftInputFromWindow(view.getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    //清除全部其他选项只选择造影评估
                    for (int i = 0; i < select_KaiTongJueCe.length; i++) {
                        select_KaiTongJueCe[i] = false;
                    }
                    // After every flag is cleared, only this row stays flagged, and
                    // notifyDataSetChanged redraws the other rows as unchecked.
                    select_KaiTongJueCe[position] = true;
                    editText.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                }
            } else {
                if (item_checkbox.isChecked()) {
                    // The flag is set here rather than in the toggle above, together with clearing
                    // index 5, "仅造影评估".
                    select_KaiTongJueCe[position] = true;
                    select_KaiTongJueCe[5] = false;
                    adapter.notifyDataSetChanged();
                }
            }

        }
    }

    /**
     * Rebuilds each row's checkbox label and checked state from mData and select_KaiTongJueCe on
     * every getView. A recycled row therefore never keeps the check of the row it showed before.
     * super.getView then binds "text" into X_item_text.
     */
    class SetSimpleAdapter extends SimpleAdapter {
        private List<Map<String, String>> mData;

        public SetSimpleAdapter(Context context, List<Map<String, String>> data,
                                int resource, String[] from, int[] to) {
            super(context, data, resource, from, to);
            mData = data;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            if (convertView == null) {
                view = LinearLayout.inflate(getBaseContext(), R.layout.ktjc_listitem, null);
            } else {
                view = convertView;
            }
            CheckBox item_checkbox = (CheckBox) view.findViewById(R.id.X_checkbox);
            item_checkbox.setText(mData.get(position).get("text"));
            if (select_KaiTongJueCe[position]) {
                item_checkbox.setChecked(true);
            } else if (!select_KaiTongJueCe[position]) {
                item_checkbox.setChecked(false);
            }
            return super.getView(position, view, parent);
        }
    }

    /**
     * Static, and it holds the activity only through a WeakReference, so pending messages do not
     * keep a closed screen in memory. Every message is dropped once the activity is gone or
     * destroyed.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<XTJieRuZhiLiaoActivity> wkActivity;
        private XTJieRuZhiLiaoActivity activity;

        public MyHandler(XTJieRuZhiLiaoActivity mActivity) {
            wkActivity = new WeakReference<>(mActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            XTJieRuZhiLiaoActivity activity = wkActivity.get();
            if (activity == null || activity.isDestroyed()) {
                return;
            }
            switch (msg.what) {
                case 999:
                    // Ticks grid child i when the part of ZGZZLStr30 before ";" contains datas_no
                    // entry i. This assumes all seven cells are laid-out children in datas_no
                    // order.
                    String[] string = activity.zaiGuanZhuBean.getZGZZLStr30().split(";");
                    for (int i = 0; i < activity.datas_no.size(); i++) {
                        if (string[0].contains(activity.datas_no.get(i))) {
                            CheckBox view = (CheckBox) activity.gridLayoutManager.getChildAt(i);
                            view.setChecked(true);
                        }
                    }
                    break;
                case HandlerCode.SELECTFJ_SUCCESS: //附件列表
                    // Clears all six lists and refills them by FJStr5. "ZY" and "ZT" files are
                    // kept only if FJStr5 + "_" + FJStr1 appears in the bean's name string, so
                    // files uploaded but never saved into the record stay hidden. For example,
                    // "ZY_a|ZY_b" keeps the file with FJStr1 "a". The other four categories accept
                    // every file in the folder.
                    activity.ksth_list.clear();
                    activity.jsqz_list.clear();
                    activity.dmcc_list.clear();
                    activity.blsj_list.clear();
                    activity.djz_list.clear();
                    activity.nxp_list.clear();
                    if (msg.obj != null) {
                        List<FuJian> list = (List<FuJian>) msg.obj;
                        if (list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                String fjStr5 = list.get(i).getFJStr5();
                                String zaoYingPingGuFuJian = activity.zaiGuanZhuBean.getZaoYingPingGuFuJian();
                                String zaiZaoYingPingGuFuJian = activity.zaiGuanZhuBean.getZaiZaoYingPingGuFuJian();
                                switch (fjStr5) {
                                    case "ZY":
                                        if (zaoYingPingGuFuJian != null && !TextUtils.isEmpty(zaoYingPingGuFuJian)) {
                                            if (zaoYingPingGuFuJian.contains(fjStr5 + "_" + list.get(i).getFJStr1())) {
                                                activity.djz_list.add(list.get(i));
                                            }
                                        }
                                        break;
                                    case "ZT":
                                        if (zaiZaoYingPingGuFuJian != null && !TextUtils.isEmpty(zaiZaoYingPingGuFuJian)) {
                                            if (zaiZaoYingPingGuFuJian.contains(fjStr5 + "_" + list.get(i).getFJStr1())) {
                                                activity.nxp_list.add(list.get(i));
                                            }
                                        }
                                        break;
                                    case "JRQZ":
                                        activity.jsqz_list.add(list.get(i));
                                        break;
                                    case "JRTH":
                                        activity.ksth_list.add(list.get(i));
                                        break;
                                    case "DMCC":
                                        activity.dmcc_list.add(list.get(i));
                                        break;
                                    case "JRBL":
                                        activity.blsj_list.add(list.get(i));
                                        break;
                                    default:
                                        break;
                                }
                            }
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
                case HandlerCode.ADDZGZZL_SUCCESS:
                case HandlerCode.UPZGZZL_SUCCESS: //保存成功
                    // Reached after ADD_ZGZZL or UPDATE_ZGZZL from savaData. RESULT_OK tells the
                    // calling screen that the record changed before this one closes.
                    ToastUtil.show(activity, "保存成功", Toast.LENGTH_SHORT);
                    activity.setResult(RESULT_OK, new Intent());
                    activity.finish();
                    break;
                case HandlerCode.GETZGZZL_SUCCESS: //获取介入数据
                    // Parses the "zgzzl" object with fastjson. Id 0 means add mode with a new
                    // uuid. A non-zero id means update mode: a stored ZGZZLStr12 restores the uuid
                    // and requests the folder's attachments, which return as SELECTFJ_SUCCESS, and
                    // otherwise a new uuid is made. setData runs only in update mode.
                    JSONObject getData = (JSONObject) msg.obj;
                    if (getData.getJSONObject("zgzzl") != null) {
                        activity.zaiGuanZhuBean = JSON.parseObject(getData.getJSONObject("zgzzl").toString(), ZaiGuanZhuBean.class);
                    }
                    if (activity.zaiGuanZhuBean != null) {
                        if (activity.zaiGuanZhuBean.getZGZZLID() == 0) {
                            activity.judgeAddorUpdate = 0;
                            activity.uuid = UUID.randomUUID();
                        } else {
                            activity.judgeAddorUpdate = 1;
                            if (activity.zaiGuanZhuBean.getZGZZLStr12() != null && !TextUtils.isEmpty(activity.zaiGuanZhuBean.getZGZZLStr12())) {
                                activity.uuid = UUID.fromString(activity.zaiGuanZhuBean.getZGZZLStr12());
                                activity.uploadFileController.selectFile(activity.patient.getHZID(), activity.TABLE_NAME + activity.uuid.toString());
                            } else {
                                activity.uuid = UUID.randomUUID();  //生成UUID
                                LogUtil.w("Chen", "生成UUID-------" + activity.uuid.toString());
                            }
                            activity.setData(activity.zaiGuanZhuBean);
                        }
                    } else {
                        activity.zaiGuanZhuBean = new ZaiGuanZhuBean();
                        activity.uuid = UUID.randomUUID();
                        activity.judgeAddorUpdate = 0;
                    }
                    break;
                case HandlerCode.ADDFUJIAN_SUCCESS: { //上传附件
                    // For each uploaded file, the part of its name before the first "." is the
                    // stored name. A name containing "ZY_" or "ZT_" is appended to the matching
                    // bean string with "|". The first such name also stamps the section time with
                    // the current time. For example, uploading ZY_x.jpg and then ZY_y.jpg into an
                    // empty string gives "ZY_x" and then "ZY_x|ZY_y".
                    List<FuJian> fuJians = (List<FuJian>) msg.obj;
                    for (int i = 0; i < fuJians.size(); i++) {
                        FuJian fuJian = fuJians.get(i);
                        String mingChengStr;
                        if (fuJian != null) {
                            mingChengStr = fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf("."));
                        } else {
                            mingChengStr = "";
                        }
                        if (mingChengStr != null && mingChengStr.indexOf("ZY_") > -1) {
                            String listStr;
                            if (activity.zaiGuanZhuBean.getZaoYingPingGuFuJian() != null) {
                                listStr = activity.zaiGuanZhuBean.getZaoYingPingGuFuJian();
                            } else {
                                listStr = "";
                            }
                            if (listStr.indexOf("ZY_") < 0) {
                                activity.et_zytime.setText(TimeFormatUtils.getTimeStr());
                                activity.zaiGuanZhuBean.setZaoYingPingGuFuJian(mingChengStr);
                            } else {
                                activity.zaiGuanZhuBean.setZaoYingPingGuFuJian(listStr + "|" + mingChengStr);
                            }
                        } else if (mingChengStr != null && mingChengStr.indexOf("ZT_") > -1) {
                            String listStr;
                            if (activity.zaiGuanZhuBean.getZaiZaoYingPingGuFuJian() != null) {
                                listStr = activity.zaiGuanZhuBean.getZaiZaoYingPingGuFuJian();
                            } else {
                                listStr = "";
                            }
                            if (listStr.indexOf("ZT_") < 0) {
                                activity.et_zttime.setText(TimeFormatUtils.getTimeStr());
                                activity.zaiGuanZhuBean.setZaiZaoYingPingGuFuJian(mingChengStr);
                            } else {
                                activity.zaiGuanZhuBean.setZaiZaoYingPingGuFuJian(listStr + "|" + mingChengStr);
                            }
                        }
                    }
                    // The field type, set when the picker was opened, decides which list receives
                    // the uploaded files. For the four sections without a name string, the time
                    // field is stamped only when it is still empty.
                    String type = activity.type;
                    switch (type) {
                        case "ZT":
                            activity.nxp_list.addAll(fuJians);
                            if (activity.nxp_list.size() > 0)
                                activity.listViewAdapter2.notifyDataSetChanged();
                            break;
                        case "ZY":
                            activity.djz_list.addAll(fuJians);
                            if (activity.djz_list.size() > 0)
                                activity.listViewAdapter1.notifyDataSetChanged();
                            break;
                        case "DMCC":
                            activity.dmcc_list.addAll(fuJians);
                            if (fuJians.size() > 0) {
                                if (TextUtils.isEmpty(activity.et_dmcc.getText().toString().trim()))
                                    activity.et_dmcc.setText(TimeFormatUtils.getTimeStr());
                                activity.listViewAdapterDMCC.notifyDataSetChanged();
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
                        case "JRQZ":
                            activity.jsqz_list.addAll(fuJians);
                            if (fuJians.size() > 0) {
                                if (TextUtils.isEmpty(activity.et_jsqz.getText().toString().trim()))
                                    activity.et_jsqz.setText(TimeFormatUtils.getTimeStr());
                                activity.listViewAdapterJSQZ.notifyDataSetChanged();
                            }
                            break;
                        case "JRTH":
                            activity.ksth_list.addAll(fuJians);
                            if (fuJians.size() > 0) {
                                if (TextUtils.isEmpty(activity.et_ksth.getText().toString().trim()))
                                    activity.et_ksth.setText(TimeFormatUtils.getTimeStr());
                                activity.listViewAdapterKSTH.notifyDataSetChanged();
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                }
                case HandlerCode.DELETEFJ_SUCCESS: //删除附件
                    if (msg.obj != null) {
                        // msg.obj is compared with each item's FJStr1 to find the deleted file.
                        // For "ZY" and "ZT" the name string is rebuilt from the remaining items.
                        // For example, [ZY_a, ZY_b] with a removed becomes "ZY_b". Each loop
                        // breaks right after remove, so the shifted indices are never read, and an
                        // emptied list also blanks its time field.
                        String jieguoStr = (String) msg.obj;
                        switch (activity.type) {
                            case "ZY":
                                activity.zaiGuanZhuBean.setZaoYingPingGuFuJian("");
                                for (int i = 0; i < activity.djz_list.size(); i++) {
                                    FuJian fuJian = activity.djz_list.get(i);
                                    if (fuJian.getFJStr1().equals(jieguoStr)) {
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
                                break;
                            case "ZT":
                                activity.zaiGuanZhuBean.setZaiZaoYingPingGuFuJian("");
                                for (int i = 0; i < activity.nxp_list.size(); i++) {
                                    FuJian fuJian = activity.nxp_list.get(i);
                                    if (fuJian.getFJStr1().equals(jieguoStr)) {
                                        activity.nxp_list.remove(fuJian);
                                        if (activity.nxp_list.size() == 0) {
                                            activity.et_zttime.setText("");
                                        }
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
                                break;
                            case "DMCC":
                                // These four sections keep no name string in the bean, so only the
                                // list, the empty-list time reset and the adapter are updated.
                                for (int i = 0; i < activity.dmcc_list.size(); i++) {
                                    FuJian fuJian = activity.dmcc_list.get(i);
                                    if (fuJian.getFJStr1().equals(jieguoStr)) {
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
                            case "JRTH":
                                for (int i = 0; i < activity.ksth_list.size(); i++) {
                                    FuJian fuJian = activity.ksth_list.get(i);
                                    if (fuJian.getFJStr1().equals(jieguoStr)) {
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
                            case "JRQZ":
                                for (int i = 0; i < activity.jsqz_list.size(); i++) {
                                    FuJian fuJian = activity.jsqz_list.get(i);
                                    if (fuJian.getFJStr1().equals(jieguoStr)) {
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
                            case "JRBL":
                                for (int i = 0; i < activity.blsj_list.size(); i++) {
                                    FuJian fuJian = activity.blsj_list.get(i);
                                    if (fuJian.getFJStr1().equals(jieguoStr)) {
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
                            default:
                                break;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels requests tagged "GET_ZGZZL" and drops queued messages, including the delayed
        // 999, so no reply or timer works on a destroyed screen. The handler also checks
        // isDestroyed as a second guard.
        super.onDestroy();
        OkGo.getInstance().cancelTag("GET_ZGZZL");
        myHandler.removeCallbacksAndMessages(null);
        zaiGuanZhuBean = null;
        judgeAddorUpdate = 0;
    }

    /**
     * Picker and gallery results arrive through the Album onResult actions in selectImage and
     * previewImages, so nothing is handled here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
