/*
 * Records a stroke or chest-pain patient's intravenous thrombolysis decision and treatment on one
 * form. The form covers consent talk and signing times, the drug and dose, the first-dose time,
 * adverse events, the result, reasons for not treating, NIHSS scores before and after, and four
 * photo galleries. onCreate wires the views and their listeners, then asks OperationController for
 * the stored record. MyHandler receives that reply and every later controller reply: it fills
 * zaiGuanZhuBean and the NIHSS beans, picks add or update mode, and calls setData. Most listeners
 * write straight into the shared zaiGuanZhuBean as the user taps. submitData copies the remaining
 * view values into it and sends it, and the save reply closes the screen.
 */
package com.dormera.emr.lstd_public.activity;

import android.app.AlertDialog;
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
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.AddGalleryAdapter;
import com.dormera.emr.lstd_public.adapter.ChuxueAdapter;
import com.dormera.emr.lstd_public.adapter.NoRongshuanAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.ChuxueBean;
import com.dormera.emr.lstd_public.bean.FuJian;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.TagBean;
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
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.utils.Utilss;
import com.dormera.emr.lstd_public.view.FlowLayout;
import com.dormera.emr.lstd_public.view.SegmentedGroup;
import com.dormera.emr.lstd_public.view.TagAdapter;
import com.dormera.emr.lstd_public.view.TagFlowLayout;
import com.dormera.emr.lstd_public.view.TagView;
import com.yanzhenjie.album.AlbumFile;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves as the click listener for the time fields, the two condition rows, the informed-tool row
 * and the save button; onClick dispatches on the view id. All other views get their own anonymous
 * listeners in onCreate, initView, initList, setOnClick and initRSYaowuQita.
 */
public class RongShuanZhiLiaoActivity extends BaseActivity implements View.OnClickListener {
    private SegmentedGroup rg_hebing, rg_chuxueyz, rg_blsjlx, rg_rongshuan, rg_rs_buliang, rg_rsjg, rg_zqty, rg_tujing, midu;
    private LinearLayout ll_rsjjz, ll_rssyz, layout_rongshuan;
    private RelativeLayout layout_tujing;
    private TextView tanhua_shijian, qianzi_shijian, geiyao_shijian, btn_save, tv_rsjjz, tv_rssyz, tv_zhiqinggongju, jianyi_jiliang;
    private RadioButton rb_blsjlx1, rb_blsjlx2, rb_hb1, rb_hb2, rb_rsjg_success, rb_rsjg_failed, rb_rs_yes, rb_rs_no, midu1, midu2, rb_zqty_jujue_yes, rb_gm,rb_rs_bl_yes, rb_rs_bl_no;
    private TextView et_rsblsjsj;
    private EditText et_blqt,
            et_chuxue, et_niaojimei, rs_haoshi, et_tizhong, zongjiliang;
    private LinearLayout layout_blqt, layout_rongshuan_buliang, layout_buliangshijian, layout_rs_agree, layout_qian_nihss, layout_hou_nihss, layout_rtpa, layout_niaojimei, layout_qitajiliang;
    private RelativeLayout layout_zq_jujue;
    private SegmentedGroup layout_zqty_jujue;
    private RecyclerView rc_ksthTime, rc_jsqzTime, rc_sjgyTime, rc_rsblsjTime;
    private RecyclerView rv_no_rongshuan;
    private AddGalleryAdapter ksth_adapter, jsqz_adapter, sjgy_adapter, rsblsj_adapter;
    /**
     * Filled by setData from the comma-separated ZGZZLStr3 and then copied into s_rssyz.
     */
    String[] re_rssyz;
    /**
     * These three lists go to the contraindication and indication screens as extras. Each is
     * replaced by the list those screens return (see onActivityResult) or by the lists parsed in
     * setData and resolveTag.
     */
    private ArrayList<String> s_rsjjz = new ArrayList<>();
    private ArrayList<String> s_xdjjz = new ArrayList<>();
    private ArrayList<String> s_rssyz = new ArrayList<>();
    /**
     * Each list is the same instance its AddGalleryAdapter was built with in initList. The handler
     * therefore changes these lists in place (clear, add, remove) and then notifies the adapter,
     * and never assigns new lists.
     */
    private List<FuJian> ksth_list, jsqz_list, sjgy_list, rsblsj_list;
    private TextView rsh_state, rsq_state;
    /**
     * The id and the JSON detail of the before and after NIHSS scores are sent to
     * NewPingFenActivity. The detail strings are replaced by the score that activity returns.
     */
    private String rsq_nihssId, rsq_nihssInfo, rsh_nihssId, rsh_nihssInfo;
    private MessageController messageController;
    private UploadFileController uploadFileController;
    private OperationController operationController;
    /**
     * Start out empty. The handler replaces them with the RSQPF and RSHPF objects from the record
     * reply, and setData reads them for the NIHSS labels.
     */
    private BingQingFenJi rsqNihss = new BingQingFenJi();
    private BingQingFenJi rshNihss = new BingQingFenJi();
    private ArrayList<AlbumFile> mAlbumFiles = new ArrayList<>();//定义一个存放路径的数组
    private List<File> fuJiansList = new ArrayList<>();
    /**
     * TABLE_NAME followed by uuid forms the key that attachments are uploaded under and listed by.
     * UpLoad and the record handler build the key the same way so both sides match.
     */
    private String TABLE_NAME = "ZaiGuanZhu";
    private String Field = "ZGZFuJian";
    private TagAdapter<String> tagAdapter;
    @BindView(R.id.rsyaowu_tag)
    TagFlowLayout rsyaowu_tag;
    /**
     * Created while the fields are initialised, so it already exists when onCreate passes it to
     * the three controllers; every controller reply arrives in its handleMessage.
     */
    private MyHandler mHandler = new MyHandler(this);
    /**
     * Identifies this record's attachment set. It is taken from ZGZZLStr12 of a stored record or
     * generated fresh, and submitData writes it back to ZGZZLStr12 so the next load finds the same
     * attachments.
     */
    private UUID uuid;
    /**
     * These four values equal the literals the handler matches against each attachment's FJStr5,
     * which is how fetched photos are sorted into the four galleries.
     */
    private String tanhua_type = "RSTH";
    private String qianzi_type = "RSQZ";
    private String geiyao_type = "RSGY";
    private String rsbuliang_type = "RSBL";
    /**
     * Holds the gallery last used for an upload or delete. The DELETEFJ_SUCCESS and
     * ADDFUJIAN_SUCCESS handler cases choose the list to change from this value, so it has to be
     * set before the controller call starts.
     */
    private String type;
    /**
     * Set to 1 by setData when the record already has a first-dose time.
     */
    private int isGeiyao = 0;
    /**
     * Set to 0 for the midu1 dosing option and 1 for midu2 by the midu listener.
     */
    private int flag = -1;
    private int select_qitabl = -1;
    private String rsjjzTag = "";
    private String xdsyzTag = "";
    private String rssyzTag = "";
    /**
     * Informed-tool answer: 0 shows 是 and 1 shows 否. It starts at 3, which neither label branch
     * handles, and is saved as text into ZGZZLStr4.
     */
    private int isZhiQin = 3;
    /**
     * 0 sends the record with ADD_ZGZZL and 1 with UPDATE_ZGZZL. The handler sets it from whether
     * the fetched record has a ZGZZLID other than 0.
     */
    private int judgeAddorUpdate = 0;
    /**
     * The single record being edited. Radio and tag listeners write into it immediately,
     * submitData fills in the rest, and the save reply reads ZGZZLStr8 from it.
     */
    private ZaiGuanZhuBean zaiGuanZhuBean = new ZaiGuanZhuBean();
    private String[] rsqitayaowu;
    /**
     * Maps four drug labels to their dose units. tv_unit uses it for the extra dose row that only
     * the "00161" user code sees.
     */
    private Map<String, String> yaowudanwei;
    private TextView tv_unit;
    private EditText et_jiliang;

    /**
     * Dispatches controller replies on msg.what and changes the activity's lists, views and mode
     * fields. Because it is a Handler created on the main thread, all this view work runs on the
     * UI thread.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<RongShuanZhiLiaoActivity> mActivity;

        private RongShuanZhiLiaoActivity activity;

        private MyHandler(RongShuanZhiLiaoActivity activity) {
            mActivity = new WeakReference<>(activity);
            // The activity is read from the weak reference once, here, and kept in the plain
            // activity field that every case below uses.
            this.activity = mActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Rebuilds all four galleries from the attachment list. Each item goes to the list
                // whose type literal equals its FJStr5, and items with any other FJStr5 are
                // dropped. An adapter is notified only when its list ends up non-empty. An empty
                // reply clears the lists without notifying any adapter.
                case HandlerCode.SELECTFJ_SUCCESS://附件列表
                    activity.ksth_list.clear();
                    activity.jsqz_list.clear();
                    activity.sjgy_list.clear();
                    activity.rsblsj_list.clear();
                    List<FuJian> fujians = (List<FuJian>) msg.obj;
                    if (fujians.size() > 0) {
                        for (int i = 0; i < fujians.size(); i++) {
                            switch (fujians.get(i).getFJStr5()) {
                                case "RSTH":
                                    activity.ksth_list.add(fujians.get(i));
                                    break;
                                case "RSQZ":
                                    activity.jsqz_list.add(fujians.get(i));
                                    break;
                                case "RSGY":
                                    activity.sjgy_list.add(fujians.get(i));
                                    break;
                                case "RSBL":
                                    activity.rsblsj_list.add(fujians.get(i));
                                    break;
                                default:
                                    break;
                            }
                        }
                        if (activity.ksth_list.size() > 0)
                            activity.ksth_adapter.notifyDataSetChanged();
                        if (activity.jsqz_list.size() > 0)
                            activity.jsqz_adapter.notifyDataSetChanged();
                        if (activity.sjgy_list.size() > 0)
                            activity.sjgy_adapter.notifyDataSetChanged();
                        if (activity.rsblsj_list.size() > 0)
                            activity.rsblsj_adapter.notifyDataSetChanged();
                    }
                    break;
                // The reply holds up to three objects: zgzzl (the record), RSQPF and RSHPF (the
                // scores before and after). Each missing key keeps the earlier value. A ZGZZLID of
                // 0 means no stored record yet, so the screen goes into add mode with a new uuid
                // and only prefills the first-dose time from hzdyTimeDefault.
                case HandlerCode.GETZGZZL_SUCCESS://溶栓记录及溶栓前后NIHSS评分
                    JSONObject jo = (JSONObject) msg.obj;
                    if (jo.getJSONObject("zgzzl") != null)
                        activity.zaiGuanZhuBean = JSON.parseObject(jo.getJSONObject("zgzzl").toString(), ZaiGuanZhuBean.class);
                    if (jo.getJSONObject("RSQPF") != null)
                        activity.rsqNihss = JSON.parseObject(jo.getJSONObject("RSQPF").toString(), BingQingFenJi.class);
                    if (jo.getJSONObject("RSHPF") != null)
                        activity.rshNihss = JSON.parseObject(jo.getJSONObject("RSHPF").toString(), BingQingFenJi.class);
                    if (activity.zaiGuanZhuBean != null) {
                        if (activity.zaiGuanZhuBean.getZGZZLID() == 0) {
                            activity.judgeAddorUpdate = 0;
                            activity.uuid = UUID.randomUUID();
                            if (!TextUtils.isEmpty(activity.hzdyTimeDefault)) {
                                activity.geiyao_shijian.setText(TimeFormatUtils.StringTimeForMat3(activity.hzdyTimeDefault));
                            }
                        } else {
                            // A stored record means update mode. Its ZGZZLStr12 gives the uuid
                            // back, and UUID.fromString throws if that text is not in UUID form.
                            // The uuid then keys the attachment fetch, whose reply arrives as
                            // SELECTFJ_SUCCESS.
                            activity.judgeAddorUpdate = 1;
                            if (activity.zaiGuanZhuBean.getZGZZLStr12() != null && !TextUtils.isEmpty(activity.zaiGuanZhuBean.getZGZZLStr12())) {
                                activity.uuid = UUID.fromString(activity.zaiGuanZhuBean.getZGZZLStr12());
                                activity.uploadFileController.selectFile(activity.hzListBean.getHZID(), activity.TABLE_NAME + activity.uuid.toString());
                            } else {
                                activity.uuid = UUID.randomUUID();
                                LogUtil.w("Chen", "生成UUID-------" + activity.uuid.toString());
                            }
                            // Runs only in update mode, after uuid is settled, and copies every
                            // stored value into the views.
                            activity.setData(activity.zaiGuanZhuBean);
                        }
                    } else {
                        if (!TextUtils.isEmpty(activity.hzdyTimeDefault)) {
                            activity.geiyao_shijian.setText(TimeFormatUtils.StringTimeForMat3(activity.hzdyTimeDefault));
                        }
                        activity.zaiGuanZhuBean = new ZaiGuanZhuBean();
                        activity.uuid = UUID.randomUUID();
                        activity.judgeAddorUpdate = 0;
                    }
                    break;
                // Both save replies end the same way. ZGZZLStr8 is "1" when consent was refused
                // (rg_zqty no). If the patient was also marked as not thrombolysed, a dialog
                // offers the interventional consent screen. Every path sets RESULT_OK and finishes
                // this activity.
                case HandlerCode.ADDZGZZL_SUCCESS:
                case HandlerCode.UPZGZZL_SUCCESS://保存成功
                    ToastUtil.show(activity, "保存成功", Toast.LENGTH_SHORT);
                    String rs_yes = activity.zaiGuanZhuBean.getZGZZLStr8();
                    if (rs_yes == null || TextUtils.isEmpty(rs_yes)) {
                        rs_yes = "";
                    }
                    if (activity.rb_rs_no.isChecked() && rs_yes.equals("1")) {
                        new MaterialDialog.Builder(activity)
                                .title("提示")
                                .content("请进行介入知情同意谈话")
                                .positiveText("进入")
                                .negativeText("取消")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {

                                        // JRZQTYActivity is started with is_rs set to true, and
                                        // this screen finishes right after.
                                        Intent i = new Intent(activity, JRZQTYActivity.class);
                                        i.putExtra("is_rs", true);
                                        activity.startActivityForResult(i, 1000);
                                        activity.setResult(RESULT_OK, new Intent());
                                        activity.finish();
                                    }
                                })
                                .onNegative(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        activity.setResult(RESULT_OK, new Intent());
                                        activity.finish();
                                    }
                                })
                                .show();
                    } else {
                        activity.setResult(RESULT_OK, new Intent());
                        activity.finish();
                    }
                    break;
                // msg.obj is the FJStr1 name passed to deleteFile. Only the first item in the
                // current gallery with that name is removed. When that gallery becomes empty, the
                // time field that belongs to it is cleared too, so an empty gallery keeps no
                // stamped time.
                case HandlerCode.DELETEFJ_SUCCESS://删除附件
                    if (msg.obj != null) {
                        String fujianUUID;
                        fujianUUID = (String) msg.obj;
                        switch (activity.type) {
                            case "RSTH":
                                for (int i = 0; i < activity.ksth_list.size(); i++) {
                                    if (activity.ksth_list.get(i).getFJStr1().equals(fujianUUID)) {
                                        FuJian remove_fujian = activity.ksth_list.get(i);
                                        activity.ksth_list.remove(remove_fujian);
                                        if (activity.ksth_list.size() == 0) {
                                            activity.tanhua_shijian.setText("");
                                        }
                                        break;
                                    }
                                }
                                activity.ksth_adapter.notifyDataSetChanged();
                                break;
                            case "RSQZ":
                                for (int i = 0; i < activity.jsqz_list.size(); i++) {
                                    if (activity.jsqz_list.get(i).getFJStr1().equals(fujianUUID)) {
                                        FuJian remove_fujian = activity.jsqz_list.get(i);
                                        activity.jsqz_list.remove(remove_fujian);

                                        if (activity.jsqz_list.size() == 0) {
                                            activity.qianzi_shijian.setText("");
                                        }
                                        break;
                                    }
                                }
                                activity.jsqz_adapter.notifyDataSetChanged();
                                break;
                            case "RSGY":
                                for (int i = 0; i < activity.sjgy_list.size(); i++) {
                                    if (activity.sjgy_list.get(i).getFJStr1().equals(fujianUUID)) {
                                        FuJian remove_fujian = activity.sjgy_list.get(i);
                                        activity.sjgy_list.remove(remove_fujian);

                                        if (activity.sjgy_list.size() == 0) {
                                            activity.geiyao_shijian.setText("");
                                        }
                                        break;
                                    }
                                }
                                activity.sjgy_adapter.notifyDataSetChanged();
                                break;
                            case "RSBL":
                                for (int i = 0; i < activity.rsblsj_list.size(); i++) {
                                    if (activity.rsblsj_list.get(i).getFJStr1().equals(fujianUUID)) {
                                        FuJian remove_fujian = activity.rsblsj_list.get(i);
                                        activity.rsblsj_list.remove(remove_fujian);
                                        if (activity.rsblsj_list.size() == 0) {
                                            activity.et_rsblsjsj.setText("");
                                        }
                                        break;
                                    }
                                }
                                activity.rsblsj_adapter.notifyDataSetChanged();
                                break;
                        }
                    }
                    break;
                // Appends the uploaded items to the gallery named by type. When at least one item
                // arrived and that gallery's time field is blank, the field is stamped with the
                // current time from DateUtil.getMillon.
                case HandlerCode.ADDFUJIAN_SUCCESS://上传附件成功
                    List<FuJian> successData = (List<FuJian>) msg.obj;
                    switch (activity.type) {
                        case "RSTH":
                            activity.ksth_list.addAll(successData);
                            if (successData.size() > 0) {

                                if (TextUtils.isEmpty(activity.tanhua_shijian.getText().toString().trim())) {
                                    activity.tanhua_shijian.setText(DateUtil.getMillon(System.currentTimeMillis()));
                                }
                                activity.ksth_adapter.notifyDataSetChanged();
                            }
                            break;
                        case "RSQZ":
                            activity.jsqz_list.addAll(successData);
                            if (successData.size() > 0) {
                                if (TextUtils.isEmpty(activity.qianzi_shijian.getText().toString().trim())) {
                                    activity.qianzi_shijian.setText(DateUtil.getMillon(System.currentTimeMillis()));
                                }
                                activity.jsqz_adapter.notifyDataSetChanged();
                            }
                            break;
                        case "RSGY":
                            activity.sjgy_list.addAll(successData);

                            // For the first-dose gallery, hzdyTimeDefault is written first
                            // whenever it is set. The current-time stamp below therefore applies
                            // only when there is no default and the field was blank.
                            if (!TextUtils.isEmpty(activity.hzdyTimeDefault)) {
                                activity.geiyao_shijian.setText(TimeFormatUtils.StringTimeForMat3(activity.hzdyTimeDefault));
                            }
                            if (successData.size() > 0) {
                                if (TextUtils.isEmpty(activity.geiyao_shijian.getText().toString().trim())) {
                                    activity.geiyao_shijian.setText(DateUtil.getMillon(System.currentTimeMillis()));
                                }
                                activity.sjgy_adapter.notifyDataSetChanged();
                            }
                            break;
                        case "RSBL":
                            activity.rsblsj_list.addAll(successData);

                            if (successData.size() > 0) {

                                if (TextUtils.isEmpty(activity.et_rsblsjsj.getText().toString().trim())) {
                                    activity.et_rsblsjsj.setText(DateUtil.getMillon(System.currentTimeMillis()));
                                }
                                activity.rsblsj_adapter.notifyDataSetChanged();
                            }
                            break;
                    }
                    break;
                // Sent by setData with a 100 ms delay after it sees stored reasons for not
                // treating, which gives the reasons grid time to create its checkbox children.
                case 999://回显不溶栓的原因
                    // Index 0 holds the comma-joined reasons. Each entry of datas_no is matched
                    // against the split reasons, and the checkbox at the same index is ticked. This relies on
                    // the grid's child order matching datas_no, and only children that are already
                    // laid out can be found.
                    String[] split = activity.zaiGuanZhuBean.getZGZZLStr29().split(";");
                    // Reasons before the ';' are separated by commas; for example "经济原因,其他;text"
                    // yields 经济原因 and 其他. Matching is by exact string against datas_no.
                    List<String> savedReasons = Arrays.asList(split[0].split(","));
                    for (int i = 0; i < activity.datas_no.size(); i++) {
                        if (savedReasons.contains(activity.datas_no.get(i))) {
                            ((CheckBox) activity.gridLayoutManager.getChildAt(i)).setChecked(true);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Makes the tag whose raw array item equals doubleTag the only selected one. If several items
     * match, the last one wins, and the adapter is refreshed either way. Matching uses raw items
     * such as "rt-PA" or "其他", not the labels getView shows.
     */
    private void selectTag(String doubleTag) {
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            if (tagAdapter.getItem(i).equals(doubleTag)) {
                Set<Integer> set = new HashSet<>();
                set.add(i);
                tagAdapter.setSelectedList(set);
            }
        }
        if (tagAdapter != null) {
            tagAdapter.notifyDataChanged();
        }
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Loaded from SpUtil.getPatient in onCreate. Its HZID keys the record request, uploads,
     * deletes and the saved record, and the handler reads it through the activity.
     */
    public static LoginBean.HzListBean hzListBean;
    public static boolean isvisibles;
    private boolean isPrepared;
    /**
     * Intent extra with a preset first-dose time. When it is non-empty it is written into
     * geiyao_shijian on a new record, in setData, after a first-dose upload, and whenever that
     * field is tapped.
     */
    private String hzdyTimeDefault;

    /**
     * The order of steps matters here. The controllers exist before any request; initView binds
     * views before the listeners below use them; initList creates the galleries before the record
     * request whose reply fills them; editing is locked last, once every view exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolBar(toolbar, true, "是否静脉溶栓");
        operationController = new OperationController(mHandler, this);
        uploadFileController = new UploadFileController(mHandler, this);
        messageController = new MessageController(mHandler, this);
        LogUtil.d("hwz", "onCreateView");
        hzListBean = SpUtil.getPatient();
        isPrepared = true;
        hzdyTimeDefault = getIntent().getStringExtra("hzdyTimeDefault");
        // One flag per item of the qtblsj array, all false. setOnClick hands this array to the
        // multi-choice dialog, which uses it as both its checked state and the selection read on
        // confirm.
        select_blqt = new boolean[getResources().getStringArray(R.array.qtblsj).length]; //默认没有选中
        initView();
        // For a patient whose HZStr13 is 胸痛, the NIHSS rows, the route choice and the first-dose
        // import label are hidden.
        if (patient != null) {
            String hZStr13 = patient.getHZStr13();
            if (hZStr13 != null && !TextUtils.isEmpty(hZStr13)) {
                if (hZStr13.equals("胸痛")) {
                    layout_qian_nihss.setVisibility(View.GONE);
                    layout_hou_nihss.setVisibility(View.GONE);
                    layout_tujing.setVisibility(View.GONE);
                    tvImportSjgy.setVisibility(View.GONE);
                }
            }
        }
        // Stores the refusal kind in ZGZZLStr13. Only rb_zqty_jujue_yes stores 拒绝溶栓, and any other
        // checked id stores 放弃治疗.
        layout_zqty_jujue.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == rb_zqty_jujue_yes.getId()) {
                    zaiGuanZhuBean.setZGZZLStr13("拒绝溶栓");
                } else {
                    zaiGuanZhuBean.setZGZZLStr13("放弃治疗");
                }
            }
        });
        // Stores the route in ZGZZLStr16: rb_gm gives 冠脉, any other id gives 静脉.
        rg_tujing.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == rb_gm.getId()) {
                    zaiGuanZhuBean.setZGZZLStr16("冠脉");
                } else {
                    zaiGuanZhuBean.setZGZZLStr16("静脉");
                }
            }
        });
        /*
         * 溶栓药物
         *
         * */
        initRSYaowuQita();
        // Recomputes the suggested rt-PA dose from the weight and stores the choice in
        // ShouJiYaoLiang. midu1 stores "1" and uses weight × 0.6; midu2 stores "0" and uses weight
        // × 0.9. For example 67 kg gives 40.2 or 60.3 after rounding to one decimal. With no
        // weight entered nothing is stored or shown.
        midu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup physicalgroup, int checkedId) {
                if (!et_tizhong.getText().toString().equals("") && et_tizhong.getText().toString() != null) {
                    if (checkedId == R.id.midu1) {
                        zaiGuanZhuBean.setShouJiYaoLiang("1");
                        flag = 0;
                        double v = Double.parseDouble(et_tizhong.getText().toString()) * 0.6;
                        jianyi_jiliang.setText(baoliuxiaoshu(v) + "");
                    } else if (checkedId == R.id.midu2) {
                        flag = 1;
                        double v = Double.parseDouble(et_tizhong.getText().toString()) * 0.9;
                        jianyi_jiliang.setText(baoliuxiaoshu(v) + "");
                        zaiGuanZhuBean.setShouJiYaoLiang("0");
                    }
                }
            }
        });
        // Answering no clears every adverse-event view and the matching bean fields and sets
        // JingMaiBuLiangShiJian to "0". That way a saved "no" never keeps an event type, bleeding
        // type or severity.
        rg_rs_buliang.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == rb_rs_bl_yes.getId()) {
                    layout_buliangshijian.setVisibility(View.VISIBLE);
                } else if (i == rb_rs_bl_no.getId()) {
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
        // Type 1 opens the bleeding details. Type 2 clears the bleeding values in both views and
        // bean and opens the other-events picker instead, so the two detail sections never both
        // hold values.
        rg_blsjlx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_blsjlx1) {
                    layout_rongshuan_buliang.setVisibility(View.VISIBLE);
                    layout_blqt.setVisibility(View.GONE);
                } else if (i == R.id.rb_blsjlx2) {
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
        // ZGZZLStr8 holds consent, "0" for agreed and "1" for refused; the save reply reads it.
        // Agreeing clears the refusal kind and route. Refusing clears the consent minutes and
        // signing time, which only apply when consent was given.
        rg_zqty.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(
                    RadioGroup physicalgroup, int checkedId) {
                if (checkedId == R.id.rb_zqty_yes) {
                    zaiGuanZhuBean.setZGZZLStr13("");
                    layout_zqty_jujue.clearCheck();
                    zaiGuanZhuBean.setZGZZLStr16("");
                    zaiGuanZhuBean.setZGZZLStr8("0");
                    layout_rs_agree.setVisibility(View.VISIBLE);
                    layout_zq_jujue.setVisibility(View.GONE);

                } else if (checkedId == R.id.rb_zqty_no) {
                    rs_haoshi.setText("");
                    qianzi_shijian.setText("");
                    zaiGuanZhuBean.setZGZZLStr8("1");
                    layout_rs_agree.setVisibility(View.GONE);
                    layout_zq_jujue.setVisibility(View.VISIBLE);
                }
            }
        });
        // Severity is saved as an index, "0" to "2", following the three buttons.
        rg_chuxueyz.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup physicalgroup, int checkedId) {
                if (checkedId == R.id.rb_chuxue1) {
                    zaiGuanZhuBean.setChuXueYanZhongChengDu("0");
                } else if (checkedId == R.id.rb_chuxue2) {
                    zaiGuanZhuBean.setChuXueYanZhongChengDu("1");
                } else if (checkedId == R.id.rb_chuxue3) {
                    zaiGuanZhuBean.setChuXueYanZhongChengDu("2");
                }
            }
        });

        // rb_hb1 saves "1" and rb_hb2 saves "0".
        rg_hebing.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup physicalgroup, int checkedId) {
                if (checkedId == R.id.rb_hb1) {
                    zaiGuanZhuBean.setShiFouChuXueZhuanHua("1");
                } else if (checkedId == R.id.rb_hb2) {
                    zaiGuanZhuBean.setShiFouChuXueZhuanHua("0");
                }
            }
        });
        // Yes marks IsJingMaiRongShuan "1", shows the treatment section and drops any reasons for
        // not treating. Any other choice stores "0" and clears every treatment view and bean field
        // (times, weight, drug, doses, adverse events, result), so a record marked untreated
        // carries no leftover treatment data.
        rg_rongshuan.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup physicalgroup, int checkedId) {
                if (checkedId == rb_rs_yes.getId()) {
                    zaiGuanZhuBean.setIsJingMaiRongShuan("1");
                    layout_rongshuan.setVisibility(View.VISIBLE);
                    et_no_rongshuan.setVisibility(View.GONE);
                    et_no_rongshuan.setText("");
                    strings_no.clear();
                } else {
                    et_qitayaowu.setText("");
                    et_qitayaowu.setVisibility(View.GONE);
                    geiyao_shijian.setText("");
                    et_tizhong.setText("");
                    midu.clearCheck();
                    jianyi_jiliang.setText("");
                    zongjiliang.setText("");
                    zongjiliang.setText("");
                    zaiGuanZhuBean.setJZTanHuaShiJian("");
                    zaiGuanZhuBean.setJZQianZiShiJian("");
                    zaiGuanZhuBean.setHuanZheTiZhong("");
                    zaiGuanZhuBean.setGeiYaoJiLiang("");
                    et_niaojimei.setText("");
                    zaiGuanZhuBean.setZGZZLStr1("");
                    tanhua_shijian.setText("");
                    qianzi_shijian.setText("");
                    zaiGuanZhuBean.setRSTanHuaShiJian("");
                    zaiGuanZhuBean.setRSQianZiShiJian("");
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
                    selected_rsqitayaowu = "";
                    tagAdapter.setSelectedList();
                    zaiGuanZhuBean.setRongShuanQiTaYaoWuQiTa("");
                    zaiGuanZhuBean.setChuXueYanZhongChengDu("");
                    zaiGuanZhuBean.setShiFouChuXueZhuanHua("");
                    zaiGuanZhuBean.setShouJiYaoLiang("");
                    zaiGuanZhuBean.setRongShuanYaoWu("");
                    zaiGuanZhuBean.setJingMaiBuLiangShiJian("");
                    layout_rongshuan.setVisibility(View.GONE);
                    zaiGuanZhuBean.setIsJingMaiRongShuan("0");
                    zaiGuanZhuBean.setZGZZLStr5("");
                    rg_rsjg.clearCheck();
                }
            }
        });
        // Opens the NIHSS editor for the score before treatment with its previous id and detail.
        // The reply returns under request code 4.
        layout_qian_nihss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RongShuanZhiLiaoActivity.this, NewPingFenActivity.class);
                intent.putExtra("PingFenInfo", rsq_nihssInfo);//上一次的评分信息
                intent.putExtra("pfid", rsq_nihssId);//上一次的评分ID
                intent.putExtra("type", "rs_before");
                intent.putExtra("pftype", "NIHSS");
                intent.putExtra("fenji", "zaiguanzhu");
                startActivityForResult(intent, 4);
            }
        });
        // Same as the before-score editor, with request code 5. The before-score detail is also
        // sent so the editor has it alongside the after score.
        layout_hou_nihss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RongShuanZhiLiaoActivity.this, NewPingFenActivity.class);
                intent.putExtra("PingFenInfo", rsh_nihssInfo);
                intent.putExtra("pfid", rsh_nihssId);
                intent.putExtra("type", "rs_after");
                intent.putExtra("pftype", "NIHSS");
                intent.putExtra("fenji", "zaiguanzhu");
                intent.putExtra("rsbeforeInfo", rsq_nihssInfo);
                startActivityForResult(intent, 5);
            }
        });
        // A two-column checkbox grid of the fixed datas_no reasons. Its decoration adds a 5 dp
        // gap, and bindToRecyclerView attaches the adapter to this RecyclerView.
        noRongshuanAdapter = new NoRongshuanAdapter(R.layout.item_no_rongshuan, datas_no);
        gridLayoutManager = new GridLayoutManager(this, 2);
        SpacesItemDecoration decoration = new SpacesItemDecoration(Utilss.dip2px(this, 5), 2);
        rv_no_rongshuan.addItemDecoration(decoration);
        rv_no_rongshuan.setLayoutManager(gridLayoutManager);
        rv_no_rongshuan.setAdapter(noRongshuanAdapter);
        noRongshuanAdapter.bindToRecyclerView(rv_no_rongshuan);
        // strings_no keeps the ticked reasons in the order they were ticked, and submitData joins
        // them in that order. Ticking or unticking 其他 also shows or hides and clears the free-text
        // reason.
        noRongshuanAdapter.setCheckedListener(new NoRongshuanAdapter.CheckedChangedListener() {
            @Override
            public void onSelect(String str) {
                LogUtil.d("pwm", "选择" + str);
                strings_no.add(str);
                if (str.equals("其他")) {
                    et_no_rongshuan.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void unSelect(String str) {
                LogUtil.d("pwm", "取消选择" + str);
                strings_no.remove(str);
                if (str.equals("其他")) {
                    et_no_rongshuan.setVisibility(View.GONE);
                    et_no_rongshuan.setText("");
                }
            }
        });
        // Keeps the suggested rt-PA dose in step with the weight. An empty weight clears the
        // suggestion. Otherwise the factor of the checked option is applied, 0.6 or 0.9.
        et_tizhong.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = et_tizhong.getText().toString().trim();
                if (trim.equals("") || trim == null) {
                    jianyi_jiliang.setText("");
                } else {
                    // Text starting with "." becomes "0.". That setText runs this watcher again
                    // before this pass goes on, and "0." parses as 0.0.
                    if (trim.indexOf(".") == 0) {
                        et_tizhong.setText("0.");
                    }
                    if (midu1.isChecked()) {
                        double v = Double.parseDouble(et_tizhong.getText().toString()) * 0.6;
                        jianyi_jiliang.setText(baoliuxiaoshu(v) + "");
                    }
                    if (midu2.isChecked()) {
                        double v = Double.parseDouble(et_tizhong.getText().toString()) * 0.9;
                        jianyi_jiliang.setText(baoliuxiaoshu(v) + "");
                    }
                }
            }
        });
        // initList must run before the record request, because the reply's attachment fetch fills
        // the lists and adapters it creates.
        initList();
        operationController.GET_ZGZZLNIHSS(hzListBean.getHZID());
        setOnClick();
        // The form stays editable only when HZState is 0, 2 or 5 or Config.isCanEdit is set.
        // Otherwise every view is disabled and a toolbar tap closes the screen.
        if (!StringUtil.isEmpty(patient.getHZState())) {
            if (!patient.getHZState().equals("0") && !patient.getHZState().equals("2") && !patient.getHZState().equals("5") && !Config.isCanEdit) {
                setAllViewNotEndable(null);
                toolbar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
            }
        }
        //当登陆护理常规不能编辑该界面内容
        String ChuBuJueCe = SpUtil.getChuBuJueCe("" + patient.getHZID());
        // For users whose UUCode is Config.BAIYINTYPE, the form becomes read-only when the
        // patient's stored ChuBuJueCe text contains 常规.
        if (userBean.getUUCode().equals(Config.BAIYINTYPE) && !StringUtil.isEmpty(ChuBuJueCe)) {
            if (ChuBuJueCe.contains("常规")) {
                if (ChuBuJueCe.contains("常规")) {
                    setAllViewNotEndable(null);
                    toolbar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    });
                }
            }
        }
        //急诊科不能填写该内容
        if (!StringUtil.isEmpty(userBean.getUKeShi())
                && userBean.getUKeShi().equals("急诊科")
                && userBean.getUUCode().equals(Config.BAIYINTYPE)) {
            // Emergency-department users with the BAIYINTYPE code get a read-only form and a toast
            // saying why.
            setAllViewNotEndable(null);
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            ToastUtil.show(context, "急诊科不能填写该内容", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Builds the single-choice drug tags from the rongshuanyaowuqita array. getView only relabels
     * two items for display. The select and unselect callbacks compare those displayed labels,
     * then show the dose inputs for the chosen drug and write RongShuanYaoWu.
     */
    private void initRSYaowuQita() {
        yaowudanwei = new HashMap<>();
        yaowudanwei.put("尿激酶原", "万IU");
        yaowudanwei.put("阿尼普酶", "U");
        yaowudanwei.put("瑞替普酶", "MU");
        yaowudanwei.put("替奈普酶", "mg");
        rsqitayaowu = getResources().getStringArray(R.array.rongshuanyaowuqita);
        tagAdapter = new TagAdapter<String>(rsqitayaowu) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view = getLayoutInflater().inflate(R.layout.tv,
                        rsyaowu_tag, false);
                TextView tv = (TextView) view.findViewById(R.id.tv);

                // Only the displayed text changes. The raw item stays "其他" or "rt-PA", which is
                // what selectTag matches and what gets saved.
                if (s.equals("其他")) {
                    tv.setText("其他溶栓药物");
                } else if (s.equals("rt-PA")) {
                    tv.setText("rt-PA阿替普酶");
                } else
                    tv.setText(s);

                return view;
            }

            /**
             * 选中时的监听
             *
             * @param position
             * @param view
             */
            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                view.setBackgroundResource(0);
                TextView tv = (TextView) view.findViewById(R.id.tv);
                tv.setTextColor(getResources().getColor(R.color.white));
                tv.setBackground(getResources().getDrawable(R.drawable.shape_tv_select));
                TagBean tagBean = new TagBean();
                tagBean.setPosition(position);
                tagBean.setTextView(tv);
                // Other drug: its name field appears, and RongShuanYaoWu is saved as "其他".
                if ("其他溶栓药物".equals(tv.getText().toString().trim())) {
                    et_qitayaowu.setVisibility(View.VISIBLE);
                    selected_rsqitayaowu = "其他";
                    zaiGuanZhuBean.setRongShuanYaoWu("其他");
                }else if ("rt-PA阿替普酶".equals(tv.getText().toString().trim())) {
                    jianyi_jiliang.setText("");
                    selected_rsqitayaowu = "rt-PA";
                    layout_rtpa.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setRongShuanYaoWu("rt-PA");
                    zongjiliang.setHint("<=90");
                } else if ("尿激酶".equals(tv.getText().toString().trim())) {
                    et_niaojimei.setHint("20~200");
                    layout_niaojimei.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setRongShuanYaoWu("尿激酶");
                } else {
                    et_qitayaowu.setText("");
                    et_qitayaowu.setVisibility(View.GONE);
                    selected_rsqitayaowu = tv.getText().toString().trim();
                    zaiGuanZhuBean.setRongShuanYaoWu(selected_rsqitayaowu);
                }
                // Only for the "00161" user code: items at positions 2 to 5 get an extra free dose
                // field with a unit from yaowudanwei, cleared on each new pick. Other positions
                // hide that field.
                if (userBean.getUUCode().equals("00161")) {
                    if (position > 1 && position < 6) {
                        layout_qitajiliang.setVisibility(View.VISIBLE);
                        et_jiliang.setText("");
                        tv_unit.setText(yaowudanwei.get(tv.getText().toString().trim()));
                    } else {
                        layout_qitajiliang.setVisibility(View.GONE);
                        et_jiliang.setText("");
                    }
                }
                ((TagView) rsyaowu_tag.getChildAt(position)).setChecked(true);
            }

            /**
             * 未选择时的监听
             *
             * @param position
             * @param view
             */
            @Override
            public void unSelected(int position, View view) {
                // Clears whatever inputs belonged to the deselected drug and always empties
                // RongShuanYaoWu and selected_rsqitayaowu. A drug can therefore only be saved
                // while its tag is selected.
                super.unSelected(position, view);
                LogUtil.d("app", "unSelected" + position);

                TextView tv = (TextView) view.findViewById(R.id.tv);
                tv.setBackgroundResource(0);
                tv.setTextColor(getResources().getColor(R.color.hui));
                tv.setBackground(getResources().getDrawable(R.drawable.shape_tv));
                if ("其他溶栓药物".equals(tv.getText().toString().trim())) {
                    et_qitayaowu.setText("");
                    et_qitayaowu.setVisibility(View.GONE);
                } else if ("rt-PA阿替普酶".equals(tv.getText().toString().trim())) {
                    layout_rtpa.setVisibility(View.GONE);
                    jianyi_jiliang.setText("");
                    zongjiliang.setText("");
                    midu.clearCheck();
                    zaiGuanZhuBean.setShouJiYaoLiang("");
                } else if ("尿激酶".equals(tv.getText().toString().trim())) {
                    et_niaojimei.setText("");
                    zaiGuanZhuBean.setRongShuanYaoWu("");
                    layout_niaojimei.setVisibility(View.GONE);
                }
                zaiGuanZhuBean.setRongShuanYaoWu("");
                selected_rsqitayaowu = "";
                ((TagView) rsyaowu_tag.getChildAt(position)).setChecked(false);
            }
        };
        // Allows at most one drug tag at a time.
        rsyaowu_tag.setMaxSelectCount(1);
        rsyaowu_tag.setAdapter(tagAdapter);
    }

    /**
     * Binds the views by id and attaches the time-field clicks, the consent-minutes watcher and
     * three debounced range checks for dose and weight.
     */
    private void initView() {
        rb_hb1 = (RadioButton) findViewById(R.id.rb_hb1);
        rb_hb2 = (RadioButton) findViewById(R.id.rb_hb2);
        rb_blsjlx1 = (RadioButton) findViewById(R.id.rb_blsjlx1);
        rb_blsjlx2 = (RadioButton) findViewById(R.id.rb_blsjlx2);
        et_rsblsjsj = (TextView) findViewById(R.id.et_rsblsjsj);
        et_blqt = (EditText) findViewById(R.id.et_blqt);
        layout_blqt = (LinearLayout) findViewById(R.id.layout_blqt);
        layout_rongshuan_buliang = (LinearLayout) findViewById(R.id.layout_rongshuan_buliang);
        rg_hebing = (SegmentedGroup) findViewById(R.id.rg_hebing);
        rg_chuxueyz = (SegmentedGroup) findViewById(R.id.rg_chuxueyz);
        et_chuxue = (EditText) findViewById(R.id.et_chuxue);
        rg_blsjlx = (SegmentedGroup) findViewById(R.id.rg_blsjlx);
        layout_buliangshijian = (LinearLayout) findViewById(R.id.layout_buliangshijian);
        et_rsblsjsj = (TextView) findViewById(R.id.et_rsblsjsj);
        rg_rs_buliang = (SegmentedGroup) findViewById(R.id.rg_rs_buliang);
        rb_rs_bl_yes = (RadioButton) findViewById(R.id.rb_rs_bl_yes);
        rb_rs_bl_no = (RadioButton) findViewById(R.id.rb_rs_bl_no);
        rb_rsjg_success = (RadioButton) findViewById(R.id.rb_rsjg_success);
        rb_rsjg_failed = (RadioButton) findViewById(R.id.rb_rsjg_failed);
        tv_zhiqinggongju = (TextView) findViewById(R.id.tv_zhiqinggongju);
        geiyao_shijian = (TextView) findViewById(R.id.geiyao_shijian);
        qianzi_shijian = (TextView) findViewById(R.id.qianzi_shijian);
        tanhua_shijian = (TextView) findViewById(R.id.tanhua_shijian);
        rs_haoshi = (EditText) findViewById(R.id.rs_haoshi);
        btn_save = (TextView) findViewById(R.id.btn_save);
        ll_rsjjz = (LinearLayout) findViewById(R.id.ll_rsjjz);
        layout_rtpa = (LinearLayout) findViewById(R.id.layout_rtpa);
        layout_niaojimei = (LinearLayout) findViewById(R.id.layout_niaojimei);
        layout_tujing = (RelativeLayout) findViewById(R.id.layout_tujing);
        rg_tujing = (SegmentedGroup) findViewById(R.id.rg_tujing);
        et_niaojimei = (EditText) findViewById(R.id.et_niaojimei);
        jianyi_jiliang = (TextView) findViewById(R.id.jianyi_jiliang);
        zongjiliang = (EditText) findViewById(R.id.zongjiliang);
        midu = (SegmentedGroup) findViewById(R.id.midu);
        midu1 = (RadioButton) findViewById(R.id.midu1);
        midu2 = (RadioButton) findViewById(R.id.midu2);
        et_tizhong = (EditText) findViewById(R.id.et_tizhong);
        tv_rsjjz = (TextView) findViewById(R.id.tv_rsjjz);
        tv_rssyz = (TextView) findViewById(R.id.tv_rssyz);
        ll_rssyz = (LinearLayout) findViewById(R.id.ll_rssyz);
        layout_rongshuan = (LinearLayout) findViewById(R.id.layout_rongshuan);
        rg_rongshuan = (SegmentedGroup) findViewById(R.id.rg_rongshuan);
        rb_rs_yes = (RadioButton) findViewById(R.id.rb_rs_yes);
        rb_zqty_jujue_yes = (RadioButton) findViewById(R.id.rb_zqty_jujue_yes);
        rb_gm = (RadioButton) findViewById(R.id.rb_gm);
        rb_rs_no = (RadioButton) findViewById(R.id.rb_rs_no);
        rg_zqty = (SegmentedGroup) findViewById(R.id.rg_zqty);
        rg_rsjg = (SegmentedGroup) findViewById(R.id.rg_rsjg);
        layout_qian_nihss = (LinearLayout) findViewById(R.id.layout_qian_nihss);
        layout_hou_nihss = (LinearLayout) findViewById(R.id.layout_hou_nihss);
        rsq_state = (TextView) findViewById(R.id.rsq_state);
        rsh_state = (TextView) findViewById(R.id.rsh_state);
        rv_no_rongshuan = (RecyclerView) findViewById(R.id.rv_no_rongshuan);
        et_no_rongshuan = (EditText) findViewById(R.id.et_no_rongshuan);
        rc_ksthTime = (RecyclerView) findViewById(R.id.rc_ksthTime);
        layout_qitajiliang = (LinearLayout) findViewById(R.id.layout_qitajiliang);
        et_jiliang = (EditText) findViewById(R.id.et_jiliang);
        tv_unit = (TextView) findViewById(R.id.tv_danwei);
        rc_jsqzTime = (RecyclerView) findViewById(R.id.rc_jsqzTime);
        rc_sjgyTime = (RecyclerView) findViewById(R.id.rc_sjgyTime);
        rc_rsblsjTime = (RecyclerView) findViewById(R.id.rc_rsblsjTime);
        layout_rs_agree = (LinearLayout) findViewById(R.id.layout_rs_agree);
        layout_zq_jujue = (RelativeLayout) findViewById(R.id.layout_zq_jujue);
        layout_zqty_jujue = (SegmentedGroup) findViewById(R.id.layout_zqty_jujue);
        tanhua_shijian.setOnClickListener(this);
        qianzi_shijian.setOnClickListener(this);
        geiyao_shijian.setOnClickListener(this);
        // A touch anywhere on the root moves focus to it, taking focus away from the edit texts.
        // Returning false lets the touch still reach the touched view.
        layout_root.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                layout_root.setFocusable(true);
                layout_root.setFocusableInTouchMode(true);
                layout_root.requestFocus();
                return false;
            }
        });
        // Keeps the talk time, signing time and consent minutes consistent. Only digit-only text
        // gets past isNumeric, and the empty string stops at the next check. A missing signing
        // time is computed as talk + minutes, and a missing talk time as signing − minutes.
        rs_haoshi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!isNumeric(s.toString())) {
                    return;
                }
                if (s.toString() != null && !TextUtils.isEmpty(s.toString())) {
                    if (Integer.parseInt(s.toString()) > 0) {
                        rs_haoshi.setTextColor(Color.BLACK);
                    }
                    String s1 = rs_haoshi.getText().toString();
                    String s2 = qianzi_shijian.getText().toString();
                    String s3 = tanhua_shijian.getText().toString();
                    if (s3 != null && (s2 == null || s2.equals(""))) {
                        getQianziTime();
                    }
                    if (s2 != null && (s3 == null || s3.equals(""))) {
                        getTanhuaTime();
                    }
                    // getText().toString() never returns null, so this condition holds on every
                    // pass. getTanhuaTime therefore recomputes the talk time as signing − minutes
                    // whenever the signing time parses; when it does not parse, the ParseException
                    // is caught there.
                    if (s1 != null && s2 != null) {
                        getTanhuaTime();
                    }
                }
            }
        });

        //药物剂量限制
        RxTextView.textChanges(zongjiliang)
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(final CharSequence charSequence) throws Exception {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String trim = charSequence.toString();
                                if (!trim.equals("")) {
                                    float a = 0.0f;
                                    try {
                                        a = Float.parseFloat(trim);
                                    } catch (NumberFormatException e) {

                                    }
                                    // rt-PA totals above 90 are rejected. For example 95 shows the
                                    // range toast and the total is cleared.
                                    if (zaiGuanZhuBean.getRongShuanYaoWu().equals("rt-PA")) {
                                        if (a > 90) {
                                            ToastUtil.show(context, "合理取值范围为不超过90", Toast.LENGTH_SHORT);
                                            zongjiliang.setText("");
                                            return;
                                        }
                                    } else if (zaiGuanZhuBean.getRongShuanYaoWu().equals("尿激酶")) {
                                        if (a < 20 || a > 200) {
                                            ToastUtil.show(context, "合理取值范围20~200", Toast.LENGTH_SHORT);
                                            et_niaojimei.setText("");
                                        }
                                    }

                                }
                            }
                        });
                    }
                });
        //药物剂量限制
        RxTextView.textChanges(et_niaojimei)
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(final CharSequence charSequence) throws Exception {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String trim = charSequence.toString();
                                if (!trim.equals("")) {
                                    float a = 0.0f;
                                    try {
                                        a = Float.parseFloat(trim);
                                    } catch (NumberFormatException e) {

                                    }
                                    if (zaiGuanZhuBean.getRongShuanYaoWu().equals("rt-PA")) {
                                        if (a > 90) {
                                            ToastUtil.show(context, "给药剂量不能超过90", Toast.LENGTH_SHORT);
                                            zongjiliang.setText("");
                                            return;
                                        }
                                    } else if (zaiGuanZhuBean.getRongShuanYaoWu().equals("尿激酶")) {
                                        if (a < 20 || a > 200) {
                                            ToastUtil.show(context, "合理取值范围20~200", Toast.LENGTH_SHORT);
                                            et_niaojimei.setText("");
                                        }
                                    }

                                }
                            }
                        });
                    }
                });
        //体重合理范围25~300
        RxTextView.textChanges(et_tizhong)
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(final CharSequence charSequence) throws Exception {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String trim = charSequence.toString();
                                if (!trim.equals("")) {
                                    double a = 0.0;
                                    try {
                                        a = Double.parseDouble(trim);
                                    } catch (NumberFormatException e) {

                                    }
                                    if (a < 25 || a > 300) {
                                        ToastUtil.show(context, "合理取值范围是25~300", Toast.LENGTH_SHORT);
                                        et_tizhong.setText("");
                                    }
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Every upload goes under the key TABLE_NAME + uuid, the same key the record reply uses to
     * list attachments. If uuid is still unset, one is created first and submitData later saves
     * it. The reply arrives as ADDFUJIAN_SUCCESS.
     */
    public void UpLoad(List<File> files, int HZID, String table_name, String field, String type) {
        String s = "";
        if (uuid != null && !TextUtils.isEmpty(uuid.toString())) {
            s = TABLE_NAME + uuid.toString();
        } else {
            uuid = UUID.randomUUID();
            s = TABLE_NAME + uuid.toString();
        }
        uploadFileController.uploadFile(files, HZID, s, field, type);
    }

    /**
     * 横向排列
     */
    public LinearLayoutManager getManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return linearLayoutManager;
    }

    /**
     * Sets up four galleries that work the same way, each with its own list, time field and type
     * tag. A tap on the add cell starts the image picker and upload; a tap elsewhere previews the
     * images. A long press deletes one photo unless its group's time is more than two minutes old.
     */
    private void initList() {
        rc_ksthTime.setLayoutManager(getManager());
        ksth_list = new ArrayList<>();
        ksth_adapter = new AddGalleryAdapter(RongShuanZhiLiaoActivity.this, ksth_list);
        rc_ksthTime.setAdapter(ksth_adapter);
        ksth_adapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The cell at getMaxPosition() − 1 counts as the add cell only while the list
                // holds fewer than 9 items. type is set first so the upload reply lands in this
                // gallery.
                if (position == ksth_adapter.getMaxPosition() - 1 && ksth_list.size() < 9) {
                    type = tanhua_type;
                    ImageUtils.selectImage(RongShuanZhiLiaoActivity.this, ksth_list, type, new ImageUtils.SelectImageResllt() {
                        @Override
                        public void selected(String type, List<File> fujians) {
                            // The picker passes back the type it was given, here tanhua_type, and
                            // that is what UpLoad receives.
                            UpLoad(fujians, hzListBean.getHZID(), TABLE_NAME, Field, type);
                        }
                    });
                } else {
                    int index = position;
                    ImageUtils.previewImages(RongShuanZhiLiaoActivity.this, ksth_list, index, "开始谈话时间");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // A long press on the add cell does nothing.
                if (position == ksth_adapter.getMaxPosition() - 1 && ksth_list.size() < 9) {
                    return;
                }
                type = tanhua_type;
                FuJian fuJian = ksth_list.get(position);
                // DateUtil.isOutnumber2min checks the talk-time text; once it reports more than
                // two minutes, photos in this group can no longer be deleted.
                if (DateUtil.isOutnumber2min(tanhua_shijian.getText().toString().trim())) {
                    ToastUtil.show(RongShuanZhiLiaoActivity.this, "已超过两分钟，无法删除", Toast.LENGTH_SHORT);
                    return;
                }
                deleteFujian(fuJian);
            }
        });
        rc_jsqzTime.setLayoutManager(getManager());
        jsqz_list = new ArrayList<>();
        jsqz_adapter = new AddGalleryAdapter(RongShuanZhiLiaoActivity.this, jsqz_list);
        rc_jsqzTime.setAdapter(jsqz_adapter);
        // Signing gallery: same flow, tagged qianzi_type and timed by qianzi_shijian.
        jsqz_adapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == jsqz_adapter.getMaxPosition() - 1 && jsqz_list.size() < 9) {
                    type = qianzi_type;
                    ImageUtils.selectImage(RongShuanZhiLiaoActivity.this, jsqz_list, type, new ImageUtils.SelectImageResllt() {
                        @Override
                        public void selected(String type, List<File> fujians) {
                            UpLoad(fujians, hzListBean.getHZID(), TABLE_NAME, Field, type);

                        }
                    });
                } else {
                    int index = position;
                    ImageUtils.previewImages(RongShuanZhiLiaoActivity.this, jsqz_list, index, "家属签字时间");

                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                if (position == jsqz_adapter.getMaxPosition() - 1 && jsqz_list.size() < 9) {
                    return;
                }
                type = qianzi_type;
                FuJian fuJian = jsqz_list.get(position);
                if (DateUtil.isOutnumber2min(qianzi_shijian.getText().toString().trim())) {
                    ToastUtil.show(RongShuanZhiLiaoActivity.this, "已超过两分钟，无法删除", Toast.LENGTH_SHORT);
                    return;
                }
                deleteFujian(fuJian);
            }
        });
        rc_sjgyTime.setLayoutManager(getManager());
        sjgy_list = new ArrayList<>();
        sjgy_adapter = new AddGalleryAdapter(RongShuanZhiLiaoActivity.this, sjgy_list);
        rc_sjgyTime.setAdapter(sjgy_adapter);
        // First-dose gallery: same flow, tagged geiyao_type and timed by geiyao_shijian.
        sjgy_adapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == sjgy_adapter.getMaxPosition() - 1 && sjgy_list.size() < 9) {
                    type = geiyao_type;
                    ImageUtils.selectImage(RongShuanZhiLiaoActivity.this, sjgy_list, type, new ImageUtils.SelectImageResllt() {
                        @Override
                        public void selected(String type, List<File> fujians) {
                            UpLoad(fujians, hzListBean.getHZID(), TABLE_NAME, Field, type);
                        }
                    });
                } else {
                    int index = position;
                    ImageUtils.previewImages(RongShuanZhiLiaoActivity.this, sjgy_list, index, "首剂给药时间");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                if (position == sjgy_adapter.getMaxPosition() - 1 && sjgy_list.size() < 9) {
                    return;
                }
                type = geiyao_type;
                FuJian fuJian = sjgy_list.get(position);
                if (DateUtil.isOutnumber2min(geiyao_shijian.getText().toString().trim())) {
                    ToastUtil.show(RongShuanZhiLiaoActivity.this, "已超过两分钟，无法删除", Toast.LENGTH_SHORT);
                    return;
                }
                deleteFujian(fuJian);
            }
        });
        rc_rsblsjTime.setLayoutManager(getManager());
        rsblsj_list = new ArrayList<>();
        rsblsj_adapter = new AddGalleryAdapter(RongShuanZhiLiaoActivity.this, rsblsj_list);
        rc_rsblsjTime.setAdapter(rsblsj_adapter);
        // Adverse-event gallery: same flow, tagged rsbuliang_type and timed by et_rsblsjsj, whose
        // text is checked without trimming.
        rsblsj_adapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == rsblsj_adapter.getMaxPosition() - 1 && rsblsj_list.size() < 9) {
                    type = rsbuliang_type;
                    ImageUtils.selectImage(RongShuanZhiLiaoActivity.this, rsblsj_list, type, new ImageUtils.SelectImageResllt() {
                        @Override
                        public void selected(String type, List<File> fujians) {
                            UpLoad(fujians, hzListBean.getHZID(), TABLE_NAME, Field, type);
                        }
                    });
                } else {
                    int index = position;
                    ImageUtils.previewImages(RongShuanZhiLiaoActivity.this, rsblsj_list, index, "溶栓不良事件时间");

                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                if (position == rsblsj_adapter.getMaxPosition() - 1 && rsblsj_list.size() < 9) {
                    return;
                }
                type = rsbuliang_type;
                FuJian fuJian = rsblsj_list.get(position);
                if (DateUtil.isOutnumber2min(et_rsblsjsj.getText().toString())) {
                    ToastUtil.show(RongShuanZhiLiaoActivity.this, "已超过两分钟，无法删除", Toast.LENGTH_SHORT);
                    return;
                }
                deleteFujian(fuJian);
            }
        });
    }


    /**
     * Asks for confirmation, then deletes by the photo's FJStr1 name. The reply arrives as
     * DELETEFJ_SUCCESS and removes the photo from the gallery named by type.
     */
    private void deleteFujian(final FuJian fuJian) {
        final AlertDialog deleteDialog =
                new AlertDialog.Builder(this)
                        .setTitle("删除图片")
                        .setMessage("确认删除这张图片吗?")
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String fileName = fuJian.getFJStr1();
                                uploadFileController.deleteFile(hzListBean.getHZID(), fileName);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create();
        deleteDialog.show();
        // AlertDialog creates its buttons when shown, so getButton only returns them after show;
        // that is why the styling comes after it.
        Button positiveButton = deleteDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setTextSize(18);
        positiveButton.setTextColor(Color.RED);
        Button negativeButton = deleteDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        negativeButton.setTextSize(18);
        negativeButton.setTextColor(Color.GRAY);
    }

    /**
     * Attaches the remaining click targets and builds two pickers: a single-choice bleeding-type
     * list and a reusable multi-choice dialog for other adverse events with an extra text box for
     * 其他.
     */
    private void setOnClick() {
        ll_rsjjz.setOnClickListener(this);
        ll_rssyz.setOnClickListener(this);
        btn_save.setOnClickListener(this);
        tv_zhiqinggongju.setOnClickListener(this);
        final List<ChuxueBean> list = new ArrayList();
        list.add(new ChuxueBean("HI-1型", "梗死灶边缘斑片状小出血"));
        list.add(new ChuxueBean("HI-2型", "梗死灶内较多融合性斑片状出血，但无占位效应"));
        list.add(new ChuxueBean("PH-1型", "梗死灶内血肿，≤30%，梗死区，有轻度占位效应"));
        list.add(new ChuxueBean("PH-2型", "致命的血肿，＞30%梗死区，有明显的占位效应"));
        list.add(new ChuxueBean("SAH-2型", "弥漫性蛛网膜下腔内高密度"));
        list.add(new ChuxueBean("PHr-1型", "远离梗死区的小到中等血肿，可有轻度占位效应"));
        list.add(new ChuxueBean("PHr-2型", "远离梗死区的大的融合性血肿，有明显占位效应"));

        final ChuxueAdapter chuxueAdapter = new ChuxueAdapter(this, list);

        et_chuxue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                AlertDialog.Builder chuxueBuilder = new AlertDialog.Builder(RongShuanZhiLiaoActivity.this);

                chuxueBuilder.setTitle("出血类型");

                chuxueBuilder.setAdapter(chuxueAdapter, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        et_chuxue.setText(list.get(i).getName());
                        // Bleeding type is saved as its index in list. For example picking PH-1型
                        // saves "2" while the field shows the name.
                        zaiGuanZhuBean.setChuXueLeiXing(i + "");
                    }
                });
                //生成一个AlertDialog对象并显示

                chuxueBuilder.create();
                chuxueBuilder.show();

            }
        });
        //选择其他不良事件
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("其他不良事件");
        final EditText editText = new EditText(this);
        builder.setView(editText);
        editText.setHint("请输入其他选项");
        // Ticking sets the item's flag in select_blqt. Unticking 其他 hides and clears its text box
        // and empties ZGZZLStr22.
        builder.setMultiChoiceItems(R.array.qtblsj, select_blqt, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                String s = getResources().getStringArray(R.array.qtblsj)[which];
                if (isChecked) {
                    select_blqt[which] = true;
                    if (s.equals("其他")) {
                        editText.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (s.equals("其他")) {
                        editText.setVisibility(View.GONE);
                        zaiGuanZhuBean.setZGZZLStr22("");
                        editText.setText("");
                    }
                }
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // Joins every flagged item with a trailing ';'. For example flags on items 0 and 2
                // give "item0;item2;". When 其他 is flagged, its typed text goes to ZGZZLStr22 on
                // its own.
                String s = "";
                for (int i = 0; i < select_blqt.length; i++) {
                    if (select_blqt[i]) {
                        s += getResources().getStringArray(R.array.qtblsj)[i] + ";";
                        if (getResources().getStringArray(R.array.qtblsj)[i].equals("其他")) {
                            String trim = editText.getText().toString();
                            zaiGuanZhuBean.setZGZZLStr22(trim);
                        }
                    }
                }
                et_blqt.setText(s);
                zaiGuanZhuBean.setJingMaiQiTaShiJian(s);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        // Built once and shown on every tap, so ticks made earlier are still there when the dialog
        // opens again.
        final AlertDialog dialog = builder.create();
        et_blqt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When reopening, the saved 其他 text is put back and its box shown; otherwise the
                // box stays hidden.
                if (zaiGuanZhuBean.getZGZZLStr22() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr22())) {
                    editText.setText(zaiGuanZhuBean.getZGZZLStr22());
                    editText.setVisibility(View.VISIBLE);
                } else {
                    editText.setVisibility(View.GONE);
                }
                dialog.show();
            }
        });

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_rongshuanzhiliao;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                // Drops a save tap that arrives too soon after the last accepted one.
                if (isFastSaveClick()) {
                    return;
                } else {
                    submitData();
                }
                break;
            case R.id.geiyao_shijian:
                // A preset hzdyTimeDefault overwrites the field before the picker opens, so the
                // picker starts from that preset rather than from the last choice.
                if (!TextUtils.isEmpty(hzdyTimeDefault)) {
                    geiyao_shijian.setText(TimeFormatUtils.StringTimeForMat3(hzdyTimeDefault));
                }
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
                String geiyao = geiyao_shijian.getText().toString();
                geiyao_shijian.setText(TimeFormatUtils.StringTimeToFormatTimeString(geiyao));
                new DateTimePickDialogUtil(RongShuanZhiLiaoActivity.this, geiyao_shijian.getText().toString(), "yyyy-MM-dd HH:mm").dateTimePicKDialogListener(geiyao_shijian, new DateTimePickDialogUtil.ConfirmListerer() {
                    @Override
                    public void timeConfirmListener(String date) {
                    }
                });
                break;
            // Sends the current contraindication lists and the two tags to the selection screen.
            // Its result returns under request code 1 with new tags and lists.
            case R.id.ll_rsjjz:
                Intent intent = new Intent(RongShuanZhiLiaoActivity.this, RongShuanJinJiZhengActivity.class);
                intent.putStringArrayListExtra("rsjjz", s_rsjjz);
                intent.putStringArrayListExtra("xdjjz", s_xdjjz);
                intent.putExtra("tag1", tag1);
                intent.putExtra("tag2", tag2);
                intent.putExtra("isFirst", tv_rsjjz.getText().toString().trim());
                intent.putExtra("tag", 1);
                startActivityForResult(intent, 1);
                break;
            // Same for the indications, with request code 2.
            case R.id.ll_rssyz:
                Intent intent1 = new Intent(RongShuanZhiLiaoActivity.this, RongShuanShiYingZhengActivity.class);
                intent1.putStringArrayListExtra("rssyz", s_rssyz);
                intent1.putExtra("isFirst", tv_rssyz.getText().toString().trim());
                intent1.putExtra("tag", 1);
                startActivityForResult(intent1, 2);
                break;
            case R.id.qianzi_shijian:
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                sdf1.setTimeZone(TimeZone.getTimeZone("GMT+08"));
                String shijian = qianzi_shijian.getText().toString();
                qianzi_shijian.setText(TimeFormatUtils.StringTimeToFormatTimeString(shijian));
                // After a signing time is picked: if the talk time is blank and minutes are known,
                // the talk time is derived; if the talk time is set and minutes are blank, the
                // minutes are derived. When all three are filled, nothing else is recomputed.
                new DateTimePickDialogUtil(RongShuanZhiLiaoActivity.this, qianzi_shijian.getText().toString(), "yyyy-MM-dd HH:mm").dateTimePicKDialogListener(qianzi_shijian, new DateTimePickDialogUtil.ConfirmListerer() {
                    @Override
                    public void timeConfirmListener(String date) {
                        if (TextUtils.isEmpty(tanhua_shijian.getText().toString())) {
                            if (!TextUtils.isEmpty(rs_haoshi.getText().toString())) {
                                getTanhuaTime();
                            }
                        } else {
                            if (TextUtils.isEmpty(rs_haoshi.getText().toString())) {
                                if (!TextUtils.isEmpty(tanhua_shijian.getText().toString())) {
                                    getRongshuanhaoshi(tanhua_shijian.getText().toString(), qianzi_shijian.getText().toString());
                                }
                            }
                        }
                    }
                });
                break;
            case R.id.tanhua_shijian:
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                sdf2.setTimeZone(TimeZone.getTimeZone("GMT+08"));
                String tanhua = tanhua_shijian.getText().toString();
                tanhua_shijian.setText(TimeFormatUtils.StringTimeToFormatTimeString(tanhua));
                // Mirror of the signing-time picker. A new talk time derives a missing signing
                // time from the minutes, or missing minutes from both times.
                new DateTimePickDialogUtil(RongShuanZhiLiaoActivity.this, tanhua_shijian.getText().toString(), "yyyy-MM-dd HH:mm").dateTimePicKDialogListener(tanhua_shijian, new DateTimePickDialogUtil.ConfirmListerer() {
                    @Override
                    public void timeConfirmListener(String date) {
                        if (TextUtils.isEmpty(qianzi_shijian.getText().toString())) {
                            if (!TextUtils.isEmpty(rs_haoshi.getText().toString())) {
                                getQianziTime();
                            }
                        } else {
                            if (TextUtils.isEmpty(rs_haoshi.getText().toString())) {
                                if (!TextUtils.isEmpty(qianzi_shijian.getText().toString())) {
                                    getRongshuanhaoshi(tanhua_shijian.getText().toString(), qianzi_shijian.getText().toString());
                                }
                            }
                        }
                    }
                });
                break;
            // The informed-tool choice returns under request code 3 as isZhiQin.
            case R.id.tv_zhiqinggongju:
                Intent intent2 = new Intent(RongShuanZhiLiaoActivity.this, ZhiQingGongJuActivity.class);
                intent2.putExtra("isZhiQin", isZhiQin);
                startActivityForResult(intent2, 3);
                break;
        }
    }

	/**
	 * Time of the last accepted save tap. 0 lets the first tap through.
	 */
	private long saveClickTime = 0;
	/**
	 * Returns true for a tap within Config.SAVE_CLICK_WAIT_TIME_MS of the last accepted tap. A
	 * rejected tap does not move that time, so the wait counts from the last tap that actually
	 * saved.
	 */
	private boolean isFastSaveClick() {
		long currTime = System.currentTimeMillis();
		if (currTime - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {//不可以连续点击
			ToastUtil.showShort("点击过快, 请稍后重试");
			return true;
		} else {
			saveClickTime = currTime;
			return false;
		}
	}

    /**
     * Writes the whole minutes from talk to signing into rs_haoshi. For example 10:00 to 11:25
     * gives 85. A negative result shows in red. Text that does not parse leaves the field
     * unchanged.
     */
    private void getRongshuanhaoshi(String tanhua, String qianzi) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));

        Date d1;
        Date d2;
        try {
            d1 = sdf.parse(tanhua);
            d2 = sdf.parse(qianzi);


            //毫秒ms
            long diff = d2.getTime() - d1.getTime();

            // Minutes, hours and days are split out and joined back, which equals the total
            // minutes truncated toward zero. Java's % keeps the sign, so −30 minutes stays −30.
            long diffMinutes = diff / (60 * 1000) % 60;
            long diffHours = diff / (60 * 60 * 1000) % 24;
            long diffDays = diff / (24 * 60 * 60 * 1000);
            Long diffTime = diffMinutes + diffHours * 60 + diffDays * 60 * 24;
            if (diffTime >= 0) {
                rs_haoshi.setTextColor(Color.BLACK);
            } else {
                rs_haoshi.setTextColor(Color.RED);
            }
            rs_haoshi.setText(String.valueOf(diffTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sets the talk time to the signing time minus the consent minutes. For example a signing time
     * of 10:25 with 25 minutes gives 10:00. The text is parsed and formatted as yyyy-MM-dd HH:mm
     * in GMT+08.
     */
    private void getTanhuaTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        Date date2 = null;
        try {
            date2 = sdf.parse(qianzi_shijian.getText().toString());
            long time1 = date2.getTime();
            long conut = Long.parseLong(rs_haoshi.getText().toString()) * 60 * 1000;
            long time2 = time1 - conut;
            Date date1 = new Date(time2);
            String format1 = sdf.format(date1);
            tanhua_shijian.setText(format1);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets the signing time to the talk time plus the consent minutes. A result later than now is
     * refused with a dialog whose button clears the minutes. For example a talk at 10:00 with 90
     * minutes, when it is now 11:00, is refused.
     */
    private void getQianziTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        Date date2 = null;
        try {
            date2 = sdf.parse(tanhua_shijian.getText().toString());
            long time1 = date2.getTime();
            long conut = Long.parseLong(rs_haoshi.getText().toString()) * 60 * 1000;
            long time2 = time1 + conut;
            Date date1 = new Date(time2);
            String format1 = sdf.format(date1);
            // Both strings come from a GMT+08 formatter and are parsed again with one shared
            // format, so their order is kept.
            if (compare_date(format1, getCurrentTime()) == 1) {
                AlertDialog alertDialog = new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("签字时间不能晚于当前时间！请确认耗时时间是否填写正确！")
                        .setCancelable(false)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                rs_haoshi.setText("");
                            }
                        })
                        .create();
                alertDialog.show();
                Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                positiveButton.setTextSize(18);
                positiveButton.setTextColor(getResources().getColor(R.color.newMainColor));
            } else
                qianzi_shijian.setText(format1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * True only for text made of digits alone. Because of *, the empty string also passes; for
     * example "12" passes and "1.5" does not.
     */
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    /**
     * Returns 1 if DATE1 is later than DATE2, −1 if earlier, and 0 if equal or if either string
     * fails to parse.
     */
    public static int compare_date(String DATE1, String DATE2) {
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

    //获取系统当前时间
    private String getCurrentTime() {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        Date date = new Date(System.currentTimeMillis());
        return sdf.format(date);
    }

    /**
     * Copies a stored record into the views: conditions, times, consent, route, drug and doses,
     * treatment choice with reasons, result and NIHSS labels. Radio buttons are checked by their
     * child index, so the order of children in the layout must match the values checked here.
     */
    private void setData(ZaiGuanZhuBean zaiGuanZhuBean) {
        // 溶栓禁忌证
        String zgzzlStr2 = zaiGuanZhuBean.getZGZZLStr2();
        // ZGZZLStr2 holds the contraindication tags as "part1;part2". resolveTag sets the label
        // and lists from it.
        doubleTag = zgzzlStr2;
        resolveTag(zgzzlStr2);
        // 溶栓适应证
        String zGZZLStr3 = zaiGuanZhuBean.getZGZZLStr3();
        // ZGZZLStr3 holds the indications: empty shows nothing, 无 shows 无, and anything else shows
        // 有 and is split on commas into s_rssyz.
        if (zGZZLStr3.equals("")) {
            tv_rssyz.setText("");
        } else {
            if (zGZZLStr3.equals("无")) {
                tv_rssyz.setText("无");
                tv_rssyz.setTextColor(getResources().getColor(R.color.black));
            } else {
                tv_rssyz.setText("有");
                tv_rssyz.setTextColor(getResources().getColor(R.color.main_color));
                // 溶栓适应证
                re_rssyz = zGZZLStr3.split(",");
                if (re_rssyz.length > 0) {
                    s_rssyz = new ArrayList<String>(Arrays.asList(re_rssyz));
                }
            }
        }
        if (!TextUtils.isEmpty(hzdyTimeDefault)) {
            geiyao_shijian.setText(TimeFormatUtils.StringTimeForMat3(hzdyTimeDefault));
        }
        // A saved first-dose time replaces the hzdyTimeDefault preset written just above.
        if (zaiGuanZhuBean.getShouJiGeiYaoTime() != null && !zaiGuanZhuBean.getShouJiGeiYaoTime().isEmpty()) {
            isGeiyao = 1;
            geiyao_shijian.setText(zaiGuanZhuBean.getShouJiGeiYaoTime());


        }
        if (!TextUtils.isEmpty(zaiGuanZhuBean.getRSTanHuaShiJian())) {
            tanhua_shijian.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getRSTanHuaShiJian()));
        }
        if (!TextUtils.isEmpty(zaiGuanZhuBean.getRSQianZiShiJian())) {
            qianzi_shijian.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getRSQianZiShiJian()));
            // Minutes are derived only when both saved times are present.
            if (tanhua_shijian.getText().length() > 0) {
                getRongshuanhaoshi(tanhua_shijian.getText().toString(), qianzi_shijian.getText().toString());
            }
        }
        // 知情工具
        String zgzzlStr4 = zaiGuanZhuBean.getZGZZLStr4();
        // ZGZZLStr4 "0" shows 是 and "1" shows 否, with isZhiQin set to match. Other values leave
        // the label and isZhiQin as they were.
        if (zgzzlStr4.equals("0")) {
            isZhiQin = 0;
            tv_zhiqinggongju.setText("是");
            tv_zhiqinggongju.setTextColor(getResources().getColor(R.color.main_color));
        } else if (zgzzlStr4.equals("1")) {
            isZhiQin = 1;
            tv_zhiqinggongju.setText("否");
            tv_zhiqinggongju.setTextColor(getResources().getColor(R.color.black));
        }
        // ZGZZLStr8 "1" checks the second consent button (refused) and restores the refusal kind
        // from ZGZZLStr13. Any other non-empty value checks the first.
        if (zaiGuanZhuBean.getZGZZLStr8() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr8())) {
            if (zaiGuanZhuBean.getZGZZLStr8().equals("1")) {
                ((RadioButton) rg_zqty.getChildAt(1)).setChecked(true);
                if (zaiGuanZhuBean.getZGZZLStr13() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr13())) {
                    if (zaiGuanZhuBean.getZGZZLStr13().equals("拒绝溶栓"))
                        ((RadioButton) layout_zqty_jujue.getChildAt(0)).setChecked(true);
                    else
                        ((RadioButton) layout_zqty_jujue.getChildAt(1)).setChecked(true);
                }
            } else {
                ((RadioButton) rg_zqty.getChildAt(0)).setChecked(true);
            }
        }
        if (zaiGuanZhuBean.getZGZZLStr16() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr16())) {
            if (zaiGuanZhuBean.getZGZZLStr16().equals("冠脉")) {
                ((RadioButton) rg_tujing.getChildAt(0)).setChecked(true);
            } else {
                ((RadioButton) rg_tujing.getChildAt(1)).setChecked(true);
            }
        }
        //溶栓药物（阿替普酶、尿激酶、和其他）
        if (zaiGuanZhuBean.getHuanZheTiZhong() != null && !zaiGuanZhuBean.getHuanZheTiZhong().isEmpty()) {
            et_tizhong.setText(zaiGuanZhuBean.getHuanZheTiZhong());
        }
        String rongShuanYaoWu = zaiGuanZhuBean.getRongShuanYaoWu();
        if (rongShuanYaoWu != null && !rongShuanYaoWu.isEmpty()) {
            // Highlights the saved drug tag. The branches below refill only the inputs that belong
            // to that drug.
            selectTag(rongShuanYaoWu);
            if (rongShuanYaoWu.equals("rt-PA")) {
                // rt-PA: ShouJiYaoLiang "1" restores midu1 (× 0.6), anything else restores midu2
                // (× 0.9). The suggestion is recomputed from the restored weight, and the saved
                // total goes back into zongjiliang.
                String shouJiYaoLiang = zaiGuanZhuBean.getShouJiYaoLiang();
                if (shouJiYaoLiang != null && !shouJiYaoLiang.isEmpty()) {
                    if (shouJiYaoLiang.equals("1")) {
                        midu1.setChecked(true);
                        if (!et_tizhong.getText().toString().equals("") && et_tizhong.getText().toString() != null) {
                            double v = Double.parseDouble(et_tizhong.getText().toString()) * 0.6;
                            jianyi_jiliang.setText(baoliuxiaoshu(v) + "");
                        }

                    } else {
                        midu2.setChecked(true);
                        if (!et_tizhong.getText().toString().equals("") && et_tizhong.getText().toString() != null) {
                            double v = Double.parseDouble(et_tizhong.getText().toString()) * 0.9;
                            jianyi_jiliang.setText(baoliuxiaoshu(v) + "");
                        }
                    }
                    String geiYaoJiLiang = zaiGuanZhuBean.getGeiYaoJiLiang();
                    if (geiYaoJiLiang != null && !geiYaoJiLiang.isEmpty()) {
                        zongjiliang.setText(geiYaoJiLiang);
                    }
                }
            } else if (rongShuanYaoWu.equals("尿激酶")) {
                String zgzzlStr1 = zaiGuanZhuBean.getZGZZLStr1();
                if (zgzzlStr1 != null && !zgzzlStr1.isEmpty()) {
                    et_niaojimei.setText(zgzzlStr1);
                }
            } else if (rongShuanYaoWu.equals("其他")) {
                String rongShuanQiTaYaoWuQiTa = zaiGuanZhuBean.getRongShuanQiTaYaoWuQiTa();
                et_qitayaowu.setText(rongShuanQiTaYaoWuQiTa);
                et_qitayaowu.setVisibility(View.VISIBLE);
            } else {
                // Any other named drug: only for the "00161" user code, the extra dose row shows
                // ZGZZLStr41 with its unit.
                if (userBean.getUUCode().equals("00161")) {
                    layout_qitajiliang.setVisibility(View.VISIBLE);
                    String zgzzlStr41 = zaiGuanZhuBean.getZGZZLStr41();
                    et_jiliang.setText(zgzzlStr41);
                    tv_unit.setText(yaowudanwei.get(rongShuanYaoWu));
                }

            }

        }
        // IsJingMaiRongShuan "1" checks yes. Anything else checks no, restores the ticked reasons
        // after a delay, and shows the free text that follows a ';' in ZGZZLStr29.
        if (zaiGuanZhuBean.getIsJingMaiRongShuan() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getIsJingMaiRongShuan())) {
            if (zaiGuanZhuBean.getIsJingMaiRongShuan().equals("1")) {
                rb_rs_yes.setChecked(true);
                layout_rongshuan.setVisibility(View.VISIBLE);
                et_no_rongshuan.setVisibility(View.GONE);
            } else {
                rb_rs_no.setChecked(true);
                layout_rongshuan.setVisibility(View.GONE);
                if (zaiGuanZhuBean.getZGZZLStr29() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr29())) {
                    mHandler.sendEmptyMessageDelayed(999, 100);
                    if (zaiGuanZhuBean.getZGZZLStr29().contains(";")) {
                        et_no_rongshuan.setVisibility(View.VISIBLE);
                        String setstr[] = zaiGuanZhuBean.getZGZZLStr29().split(";");
                        if (setstr.length > 1) {
                            et_no_rongshuan.setText(setstr[1]);
                        }
                    }
                }
            }
        }

        // ZGZZLStr5 "0" is success and "1" failure.
        String zgzzlStr5 = zaiGuanZhuBean.getZGZZLStr5();
        if (zgzzlStr5 != null && !zgzzlStr5.isEmpty()) {
            if (zgzzlStr5.equals("0")) {
                rb_rsjg_success.setChecked(true);
            } else if (zgzzlStr5.equals("1")) {
                rb_rsjg_failed.setChecked(true);
            }
        }
        // Reset first, so a missing score bean leaves empty strings, not values from an earlier
        // load.
        rsq_nihssId = "";
        rsq_nihssInfo = "";
        rsh_nihssId = "";
        rsh_nihssInfo = "";
        if (rsqNihss != null) {
            rsq_nihssId = rsqNihss.getPFID() != null ? rsqNihss.getPFID() : "";
            rsq_nihssInfo = rsqNihss.getPFXiangXi1();
            // PFXiangXi1 is JSON for a StrokeNIHSS. Its Str1 becomes the row's label.
            StrokeNIHSS beforeNihss = JSON.parseObject(rsq_nihssInfo, StrokeNIHSS.class);
            if (beforeNihss != null) {
                String str1 = beforeNihss.getStr1() != null ? beforeNihss.getStr1() : "";
                rsq_state.setText(str1);
                rsq_state.setTextColor(this.getResources().getColor(R.color.main_color));

            }
        }
        if (rshNihss != null) {
            rsh_nihssId = rshNihss.getPFID() != null ? rshNihss.getPFID() : "";
            rsh_nihssInfo = rshNihss.getPFXiangXi1();
            StrokeNIHSS afterNihss = JSON.parseObject(rsh_nihssInfo, StrokeNIHSS.class);
            if (afterNihss != null) {
                String str1 = afterNihss.getStr1() != null ? afterNihss.getStr1() : "";
                rsh_state.setText(str1);
                rsh_state.setTextColor(this.getResources().getColor(R.color.main_color));
            }
        }
    }


    private NoRongshuanAdapter noRongshuanAdapter;
    @BindView(R.id.et_qitayaowu)
    EditText et_qitayaowu;
    @BindView(R.id.tv_import_sjgy)
    TextView tvImportSjgy;
    /**
     * The grid's layout manager is also read by the 999 handler case to find each checkbox by
     * index.
     */
    private GridLayoutManager gridLayoutManager;
    /**
     * Reasons ticked in the grid, in the order they were ticked.
     */
    private List<String> strings_no = new ArrayList<>();
    //不溶栓的原因
    private List<String> datas_no = Arrays.asList("超过溶栓时间窗", "存在溶栓禁忌症", "医院相关或其他原因", "经济原因", "患者/家属拒绝", "其他", "不详");
    private EditText et_no_rongshuan;
    @BindView(R.id.layout_root)
    LinearLayout layout_root;
    /**
     * Raw name of the chosen drug. It is cleared when the tag is deselected or treatment is
     * answered no.
     */
    private String selected_rsqitayaowu = "";
    private boolean isQianzi = false;
    private boolean isTanhua = false;

    /**
     * Requires a yes or no on treatment, then copies view values into zaiGuanZhuBean and sends it
     * with ADD_ZGZZL or UPDATE_ZGZZL depending on judgeAddorUpdate. The reply arrives as
     * ADDZGZZL_SUCCESS or UPZGZZL_SUCCESS. An out-of-range urokinase dose ends the method without
     * sending anything.
     */
    private void submitData() {
        if (!rb_rs_yes.isChecked() && !rb_rs_no.isChecked()) {
            ToastUtil.showShort("请选择是否行静脉溶栓");
            return;
        }
        zaiGuanZhuBean.setZGZZL_HZID(hzListBean.getHZID() + "");
        // With adverse event yes, the time and the type (type 1 as "0", type 2 as "1") are saved.
        // No saves only "0", since its listener already cleared the rest.
        if (rb_rs_bl_yes.isChecked()) {
            zaiGuanZhuBean.setJingMaiBuLiangShiJian("1");
            if (et_rsblsjsj.getText().toString().length() > 0) {
                zaiGuanZhuBean.setJingMaiBuLiangShiJianShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_rsblsjsj.getText().toString()));
            }
            if (rb_blsjlx1.isChecked()) {
                zaiGuanZhuBean.setJingMaiBuLiangShiJianLeiXing("0");
            } else if (rb_blsjlx2.isChecked()) {
                zaiGuanZhuBean.setJingMaiBuLiangShiJianLeiXing("1");
            }
        } else if (rb_rs_bl_no.isChecked()) {
            zaiGuanZhuBean.setJingMaiBuLiangShiJian("0");
        }

        if (geiyao_shijian.getText().toString().length() > 0) {
            zaiGuanZhuBean.setShouJiGeiYaoTime(TimeFormatUtils.StringTimeToFormatTimeString(geiyao_shijian.getText().toString()));
            LogUtil.d("hwz", "首剂给药时间" + (TimeFormatUtils.StringTimeToFormatTimeString(geiyao_shijian.getText().toString())));
        } else {
            zaiGuanZhuBean.setShouJiGeiYaoTime("");
        }
        // Saved as text, so the initial 3 becomes "3" if the informed-tool screen was never
        // answered.
        zaiGuanZhuBean.setZGZZLStr4(isZhiQin + "");
        LogUtil.d("hwz", "isZhiQin" + isZhiQin);
        // Saving the uuid links this record to the attachments uploaded under TABLE_NAME + uuid.
        if (uuid != null) {
            zaiGuanZhuBean.setZGZZLStr12(uuid.toString());
        }
        if (tanhua_shijian.getText().toString().length() > 0) {
            // Minute precision on screen becomes seconds in the saved value. For example a
            // formatted 10:05 is saved with ":00" added. An empty signing time is saved as "", but
            // an empty talk time leaves the stored value untouched.
            zaiGuanZhuBean.setRSTanHuaShiJian(TimeFormatUtils.StringTimeToFormatTimeString(tanhua_shijian.getText().toString()) + ":00");
        }
        zaiGuanZhuBean.setRSQianZiShiJian(qianzi_shijian.getText().toString().length() > 0
                ? TimeFormatUtils.StringTimeToFormatTimeString(qianzi_shijian.getText().toString()) + ":00" : "");

        if (et_tizhong.getText().toString().length() > 0) {
            zaiGuanZhuBean.setHuanZheTiZhong(et_tizhong.getText().toString());
            LogUtil.d("hwz", "患者体重" + et_tizhong.getText().toString());
        }
        // The drug was already set by the tag callbacks. This step adds only the inputs that
        // belong to it: rt-PA dosing option and total, the urokinase dose, the other-drug name, or
        // the extra dose for the other named drugs.
        if (!TextUtils.isEmpty(zaiGuanZhuBean.getRongShuanYaoWu())){
            if (zaiGuanZhuBean.getRongShuanYaoWu().equals("rt-PA")) {
                zaiGuanZhuBean.setRongShuanYaoWu("rt-PA");
                if (midu1.isChecked()) {
                    zaiGuanZhuBean.setShouJiYaoLiang("1");
                } else if (midu2.isChecked()) {
                    zaiGuanZhuBean.setShouJiYaoLiang("0");
                }
                if (zongjiliang.getText().toString().length() > 0) {
                    zaiGuanZhuBean.setGeiYaoJiLiang(zongjiliang.getText().toString());
                }
            } else if (zaiGuanZhuBean.getRongShuanYaoWu().equals("尿激酶")) {
                zaiGuanZhuBean.setRongShuanYaoWu("尿激酶");
                if (et_niaojimei.getText().toString().length() > 0) {
                    // The urokinase dose must be between 20 and 200 inclusive. For example 250
                    // shows a toast and aborts the whole save.
                    Float value = Float.parseFloat(et_niaojimei.getText().toString());
                    boolean atLeastMin = value >= 20;
                    boolean atMostMax = value <= 200;
                    if (atLeastMin && atMostMax) {
                        zaiGuanZhuBean.setZGZZLStr1(et_niaojimei.getText().toString());
                    } else {
                        ToastUtil.show(RongShuanZhiLiaoActivity.this, "尿激酶实际给药剂量超出范围(20～200)", Toast.LENGTH_SHORT);
                        return;
                    }
                }
            } else if (zaiGuanZhuBean.getRongShuanYaoWu().equals("其他")) {
                String trim = et_qitayaowu.getText().toString();
                zaiGuanZhuBean.setRongShuanQiTaYaoWuQiTa(trim);
            } else {
                String trim = et_jiliang.getText().toString();
                zaiGuanZhuBean.setZGZZLStr41(trim);
            }
        }
        // Result: success "0", failure "1". When neither is checked, the bean keeps its previous
        // value.
        if (rb_rsjg_success.isChecked()) {
            zaiGuanZhuBean.setZGZZLStr5("0");
        } else if (rb_rsjg_failed.isChecked()) {
            zaiGuanZhuBean.setZGZZLStr5("1");
        }

        //不溶栓的原因
        String str = "";
        if (strings_no.size() > 0) {
            for (int i = 0; i < strings_no.size(); i++) {
                if (i == 0)
                    str = strings_no.get(i);
                else
                    str = str + "," + strings_no.get(i);
            }
            LogUtil.d("pwm", "选项|" + str);
        }
        if (et_no_rongshuan.getText() != null && !TextUtils.isEmpty(et_no_rongshuan.getText())) {
            str += ";" + et_no_rongshuan.getText();
        }
        zaiGuanZhuBean.setZGZZLStr29(str);

        if (judgeAddorUpdate == 0) { // 添加

            operationController.ADD_ZGZZL(JSON.toJSONString(zaiGuanZhuBean));
        } else if (judgeAddorUpdate == 1) {    // 更新

            operationController.UPDATE_ZGZZL(JSON.toJSONString(zaiGuanZhuBean));
        }

    }

    /**
     * Rounds to one decimal half-up through BigDecimal. For example 67 × 0.6 = 40.199999… gives
     * 40.2.
     */
    protected double baoliuxiaoshu(double jianyizong) {
        BigDecimal end = new BigDecimal(jianyizong).setScale(1, BigDecimal.ROUND_HALF_UP);
        return end.doubleValue();
    }

    /**
     * Checked flags of the other-adverse-event dialog, indexed like R.array.qtblsj.
     */
    private boolean[] select_blqt;//点击状态数组
    private String[] tags;

    /**
     * Applies results from the child screens by request code. A null Intent, as when a screen
     * returns without data, is ignored for every code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            if (requestCode == 1) {
                rsjjzTag = data.getStringExtra("rsjjzTag");
                xdsyzTag = data.getStringExtra("xdsyzTag");
                LogUtil.d("hwz", "rsjjzTag" + rsjjzTag);
                LogUtil.d("hwz", "xdsyzTag" + xdsyzTag);
                // The two returned tags are joined as "contraindication;relative" so resolveTag
                // can parse them the same way it parses the stored ZGZZLStr2.
                doubleTag = rsjjzTag + ";" + xdsyzTag;
                resolveTag(doubleTag);
                s_rsjjz = data.getStringArrayListExtra("rsjjz");
                s_xdjjz = data.getStringArrayListExtra("xdjjz");
                LogUtil.d("hwz", "返回的数据s_rsjjz" + s_rsjjz.size());
                LogUtil.d("hwz", "返回的数据s_xdjjz" + s_xdjjz.size());
            } else if (requestCode == 2) {
                rssyzTag = data.getStringExtra("rssyzTag");
                s_rssyz = data.getStringArrayListExtra("rssyz");
                LogUtil.d("hwz", "返回的数据s_rssyz" + s_rssyz.size());
                LogUtil.d("hwz", "rssyzTag" + rssyzTag);
                // The returned tag is one of 未选择 (blank), 无 or 有. Any other value leaves the label
                // unchanged.
                if (rssyzTag.equals("未选择")) {
                    tv_rssyz.setText("");
                } else if (rssyzTag.equals("无")) {
                    tv_rssyz.setText("无");
                    tv_rssyz.setTextColor(getResources().getColor(R.color.black));
                } else if (rssyzTag.equals("有")) {
                    tv_rssyz.setText("有");
                    tv_rssyz.setTextColor(getResources().getColor(R.color.main_color));
                }
            } else if (requestCode == 3) {
                // 5 is used when the extra is missing. Only 0 and 1 change the label, but any
                // value is kept and saved.
                isZhiQin = data.getIntExtra("isZhiQin", 5);
                if (isZhiQin == 0) {
                    tv_zhiqinggongju.setText("是");
                    tv_zhiqinggongju.setTextColor(getResources().getColor(R.color.main_color));
                } else if (isZhiQin == 1) {
                    tv_zhiqinggongju.setText("否");
                    tv_zhiqinggongju.setTextColor(getResources().getColor(R.color.black));
                }
                LogUtil.d("hwz", "知情工具" + isZhiQin);
            } else if (requestCode == 4) {
                // The returned NIHSS JSON replaces the detail that is sent the next time the
                // editor opens. Its Str1 becomes the label.
                String nihss = data.getStringExtra("nihss");
                rsq_nihssInfo = nihss;
                StrokeNIHSS strokeNIHSS = JSON.parseObject(nihss, StrokeNIHSS.class);
                if (strokeNIHSS != null) {
                    String str1 = strokeNIHSS.getStr1() != null ? strokeNIHSS.getStr1() : "";
                    rsq_state.setText(str1);
                    rsq_state.setTextColor(this.getResources().getColor(R.color.main_color));
                }
            } else if (requestCode == 5) {
                String nihss = data.getStringExtra("nihss");
                rsh_nihssInfo = nihss;
                StrokeNIHSS strokeNIHSS = JSON.parseObject(nihss, StrokeNIHSS.class);
                if (strokeNIHSS != null) {
                    String str1 = strokeNIHSS.getStr1() != null ? strokeNIHSS.getStr1() : "";
                    rsh_state.setText(str1);
                    rsh_state.setTextColor(this.getResources().getColor(R.color.main_color));
                }
            }
        }
    }

    /**
     * Sets the contraindication label from "part1;part2" and, when either part holds items, fills
     * s_rsjjz and s_xdjjz. The input needs at least one ';', because tags[1] is read. For example
     * "1,3;无" contains a comma, so it shows 有 and gives s_rsjjz [1, 3] and s_xdjjz [无].
     */
    private void resolveTag(String doubleTag) {
        LogUtil.d("hwz", "doubleTag" + doubleTag);
        if (doubleTag != null && !doubleTag.equals("") && !doubleTag.equals(";")) {
            // The -1 limit keeps a trailing empty part, so "无;" still yields two tags.
            tags = doubleTag.split(";", -1);
            tag1 = tags[0];
            tag2 = tags[1];
            // Later checks can overwrite the label set here: 未选择 on both sides blanks it, 无 on
            // both sides gives 无, and a numeric part or comma gives 有.
            if (doubleTag.contains("有")) {
                tv_rsjjz.setText("有");
                tv_rsjjz.setTextColor(getResources().getColor(R.color.main_color));
            }
            if (doubleTag.contains("无")) {
                if (doubleTag.contains("未选择")) {
                    tv_rsjjz.setText("无");
                    tv_rsjjz.setTextColor(getResources().getColor(R.color.black));
                }
            }
            if (tag1.equals("未选择") && tag2.equals("未选择")) {
                tv_rsjjz.setText("");
            }
            if (tag1.equals("无") && tag2.equals("无")) {
                tv_rsjjz.setText("无");
                tv_rsjjz.setTextColor(getResources().getColor(R.color.black));
            }
            // [0-9]* also matches the empty string, so an empty part counts as numeric here.
            Pattern pattern = Pattern.compile("[0-9]*");

            Matcher isNum = pattern.matcher(tag1);
            Matcher is2Num = pattern.matcher(tag2);
            if (isNum.matches() || is2Num.matches() || doubleTag.contains(",")) {
                tv_rsjjz.setText("有");
                tv_rsjjz.setTextColor(getResources().getColor(R.color.main_color));
                // 溶栓禁忌证（包括相对禁忌证）
                if (!(doubleTag == null || doubleTag.isEmpty())) {
                    String[] s3 = doubleTag.split(";");
                    if (s3.length > 0) {
                        split1 = s3[0].split(",");
                        s_rsjjz = new ArrayList<String>(Arrays.asList(split1));
                    }
                    // A second part written as the text "null" is skipped, so s_xdjjz keeps its
                    // previous contents.
                    if (s3.length == 2 && !s3[1].equals("null")) {
                        split2 = s3[1].split(",");
                        s_xdjjz = new ArrayList<String>(Arrays.asList(split2));
                    }
                }
            }
        }
    }

    String[] split1;
    String[] split2;
    private String doubleTag = "";
    /**
     * The two tag parts last parsed. They go to the contraindication screen with its launch.
     */
    private String tag1 = "";
    private String tag2 = "";

    /**
     * Opens a date-time picker on the given talk view and then, like the talk-time click, fills
     * either a missing signing time or missing minutes. getQianziTime reads the activity's own
     * tanhua_shijian and qianzi_shijian, while getRongshuanhaoshi uses the texts of the two views
     * passed in.
     */
    public void timeAlertDialog(final TextView tanhua, final TextView qianzi) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        sdf1.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        String shijian = tanhua.getText().toString();
        tanhua.setText(TimeFormatUtils.StringTimeToFormatTimeString(shijian));
        new DateTimePickDialogUtil(RongShuanZhiLiaoActivity.this, tanhua.getText().toString(), "yyyy-MM-dd HH:mm").dateTimePicKDialogListener(tanhua, new DateTimePickDialogUtil.ConfirmListerer() {
            @Override
            public void timeConfirmListener(String date) {
                if (TextUtils.isEmpty(qianzi.getText().toString())) {
                    if (!TextUtils.isEmpty(rs_haoshi.getText().toString())) {
                        getQianziTime();
                    }
                } else {
                    if (TextUtils.isEmpty(rs_haoshi.getText().toString())) {
                        if (!TextUtils.isEmpty(qianzi.getText().toString())) {
                            getRongshuanhaoshi(tanhua.getText().toString(), qianzi.getText().toString());
                        }
                    }
                }
            }
        });
    }

    /**
     * Spacing for the reasons grid. Every cell gets a bottom gap of twice the space, and each cell
     * after the first column gets a left gap of one space.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int itemSpace;
        private int itemNum;

        public SpacesItemDecoration(int space, int num) {
            this.itemSpace = space;
            this.itemNum = num;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.bottom = itemSpace * 2;
            // With itemNum 2, positions 0, 2, 4 have no left offset and positions 1, 3, 5 get
            // itemSpace.
            if (parent.getChildLayoutPosition(view) % itemNum == 0) {
                outRect.left = 0;
            } else {
                outRect.left = itemSpace;
            }
        }
    }
}
