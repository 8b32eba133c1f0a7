/*
 * Lets a user view and edit one patient's medical history record and its image attachments.
 * onCreate sends a history query through PatientContraller. MyHandler receives the controllers'
 * replies as messages: it fills the form through initHistoryData, sets isCreat to choose between
 * add and update, and requests the attachment list. Tag grids record picked labels into per-grid
 * lists, while checkboxes show or hide the medication category grids and keep "无" exclusive. On
 * save, submitData rebuilds historyBean from every view and list and sends it as JSON. Images are
 * picked or shot, compressed with Luban and uploaded, and the add and delete replies edit
 * xcg_list, which a three-column grid shows.
 */
package com.dormera.emr.lstd_public.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.AddGalleryAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.FuJian;
import com.dormera.emr.lstd_public.bean.MedicalHistoryBean;
import com.dormera.emr.lstd_public.bean.TagBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.controller.UploadFileController;
import com.dormera.emr.lstd_public.utils.DateTimePickDialogUtil;
import com.dormera.emr.lstd_public.utils.FileUtil;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.PathUtils;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.utils.UtilsExtKt;
import com.dormera.emr.lstd_public.utils.Utilss;
import com.dormera.emr.lstd_public.utils.XunFeiUtils;
import com.dormera.emr.lstd_public.view.BottomDialog;
import com.dormera.emr.lstd_public.view.FlowLayout;
import com.dormera.emr.lstd_public.view.SegmentedGroup;
import com.dormera.emr.lstd_public.view.ShowTiGeJianChaDialog;
import com.dormera.emr.lstd_public.view.TagAdapter;
import com.dormera.emr.lstd_public.view.TagFlowLayout;
import com.dormera.emr.lstd_public.view.TagView;
import com.lzy.okgo.OkGo;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.ImageMultipleWrapper;
import com.yanzhenjie.album.api.widget.Widget;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MedicalHistoryActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Saved trimmed as BLStr9. It is separate from et_chief_complaint, which holds ZhuSu and is
     * the field the tf_zhusu tags rewrite.
     */
    @BindView(R.id.et_zhusu)
    EditText et_zhusu;
    /**
     * Holds ZhuSu. Each select or unselect in tf_zhusu replaces its whole text with the
     * comma-joined picked tags, so anything typed here by hand is lost on the next tag tap.
     */
    @BindView(R.id.et_chief_complaint)
    EditText et_chief_complaint;
    @BindView(R.id.et_history_of_present_illness)
    EditText et_history_of_present_illness;
    @BindView(R.id.et_past_history)
    EditText et_past_history;
    @BindView(R.id.et_medication_history)
    EditText et_medication_history;
    @BindView(R.id.et_medication_qt)
    EditText et_medication_qt;
    /**
     * Each TagFlowLayout gets its adapter in initTagFlowLayout. The five category layouts (kxxb,
     * kny, jyy, jty, tzy) are visible only while the checkbox of the same suffix is checked.
     */
    @BindView(R.id.tf_past_history)
    TagFlowLayout tf_past_history;
    @BindView(R.id.tf_medication_history)
    TagFlowLayout tf_medication_history;
    @BindView(R.id.tf_zhusu)
    TagFlowLayout tf_zhusu;
    @BindView(R.id.tf_medication_kny)
    TagFlowLayout tf_medication_kny;
    @BindView(R.id.tf_medication_jyy)
    TagFlowLayout tf_medication_jyy;
    @BindView(R.id.tf_medication_jty)
    TagFlowLayout tf_medication_jty;
    @BindView(R.id.tf_medication_tzy)
    TagFlowLayout tf_medication_tzy;
    @BindView(R.id.tf_medication_kxxb)
    TagFlowLayout tf_medication_kxxb;

    @BindView(R.id.scrollview)
    ScrollView scrollView;
    @BindView(R.id.rg_gms)
    SegmentedGroup rg_gms;
    @BindView(R.id.ll_guominshi)
    LinearLayout ll_guominshi;
    @BindView(R.id.et_guominshi)
    EditText et_guominshi;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * Not typed into. A tap opens the relationship dialog, whose confirm button writes the chosen
     * or typed relationship here, and submitData saves it as BLStr7.
     */
    @BindView(R.id.et_guanxi)
    TextView et_guanxi;
    /**
     * Saved as BLStr6. Choosing the relationship "本人" fills it with the patient's name.
     */
    @BindView(R.id.et_chenshuzhe)
    EditText et_chenshuzhe;
    @BindView(R.id.btn_zhusu)
    ImageView btn_zhusu;
    @BindView(R.id.btn_zhusuyuyin)
    ImageView btn_zhusuyuyin;
    @BindView(R.id.btn_xianbingshiyuyin)
    ImageView btn_xianbingshiyuyin;
    @BindView(R.id.btn_guominshiyuyin)
    ImageView btn_guominshiyuyin;
    @BindView(R.id.root_layout)
    LinearLayout root_layout;

    @BindView(R.id.et_medication_tzy_qt)
    EditText et_medication_tzy_qt;
    @BindView(R.id.et_medication_jty_qt)
    EditText et_medication_jty_qt;
    @BindView(R.id.et_medication_jyy_qt)
    EditText et_medication_jyy_qt;
    @BindView(R.id.et_medication_kny_qt)
    EditText et_medication_kny_qt;
    @BindView(R.id.et_medication_kxxb_qt)
    EditText et_medication_kxxb_qt;


    /**
     * Medication category checkboxes. Checking any of the first six unchecks cb_wu, and checking
     * cb_wu unchecks all six, so "无" and a category are never left checked together.
     */
    @BindView(R.id.cb_tzy)
    CheckBox cb_tzy;
    @BindView(R.id.cb_jty)
    CheckBox cb_jty;
    @BindView(R.id.cb_jyy)
    CheckBox cb_jyy;
    @BindView(R.id.cb_kny)
    CheckBox cb_kny;
    @BindView(R.id.cb_kxxb)
    CheckBox cb_kxxb;
    @BindView(R.id.cb_qt)
    CheckBox cb_qt;
    @BindView(R.id.cb_wu)
    CheckBox cb_wu;

    /**
     * Each instance is given one EditText, one button and the scroll view in onCreate.
     */
    private XunFeiUtils zhsu_xunFeiUtils, xianbingshi_xunFeiUtils, guominshi_xunFeiUtils;

    /**
     * adapter1 serves past history, adapter2 the general medication list and adapter3 the chief
     * complaint. The five category adapters are built by medicationTagAdapter.
     */
    private TagAdapter<String> adapter1, adapter2, adapter3;
    private TagAdapter<String> adapter_kxxb, adapter_kny, adapter_jyy, adapter_jty, adapter_tzy;
    /**
     * Loaded from resources in onCreate before initTagFlowLayout, which builds the adapters from
     * them. The restore code writes saved labels with their dose suffix back into
     * medication_historys and the category arrays, so after a load an item can read "X 5mg/日"
     * instead of the plain resource text "X".
     */
    private String[] past_historys;
    private String[] medication_historys;
    private String[] medication_zhusu;
    private String[] medication_kxxb;
    private String[] medication_kny;
    private String[] medication_jyy;
    private String[] medication_jty;
    private String[] medication_tzy;

    /**
     * Picked-label lists, one per grid. onSelected appends the tag's trimmed text and unSelected
     * removes the first equal entry; submitData joins them with commas. Selecting the same tag
     * twice adds it twice.
     */
    private List<String> past_historys_temporary = new ArrayList<>();
    private String s_past_historys;
    private List<String> medication_historys_temporary = new ArrayList<>();
    private List<String> medication_historys_zhusu = new ArrayList<>();
    private List<String> medication_historys_kxxb = new ArrayList<>();
    private List<String> medication_historys_kny = new ArrayList<>();
    private List<String> medication_historys_jyy = new ArrayList<>();
    private List<String> medication_historys_jty= new ArrayList<>();
    private List<String> medication_historys_tzy = new ArrayList<>();


    /**
     * Rebuilt on each save from the picked lists, except s_zhusu, which adapter3 rebuilds on every
     * chief-complaint tag change.
     */
    private String s_medication_historys_temporary;
    private String s_zhusu;
    private String s_medication_historys_kxxb;
    private String s_medication_historys_kny;
    private String s_medication_historys_jyy;
    private String s_medication_historys_jty;
    private String s_medication_historys_tzy;

    private PatientContraller patientContraller;
    /**
     * Replaced by the query reply; only element 0 is used.
     */
    private List<MedicalHistoryBean.HistoryBean> list_MedicalHistory = new ArrayList<>();
    /**
     * Starts as an empty bean in onCreate so a new record can be filled. It is replaced by the
     * loaded record when the query returns rows, and submitData writes into it. SELECTFJ_SUCCESS
     * matches attachments against its BLStr3.
     */
    private MedicalHistoryBean.HistoryBean historyBean;
    /**
     * 0 = query not answered, 1 = create, 2 = update. Only the MEDICAL_HISTORY_QUERY_SUCCESS case
     * of MyHandler changes it.
     */
    private int isCreat = 0;
    /**
     * Taken from patient.getHZID() in onCreate and used for the history query and the attachment
     * listing.
     */
    private int patientId;

    /**
     * Each list stores the position and TextView of the tags selected in one grid. The lists exist
     * only to make "无" exclusive: selecting "无" unselects every other recorded tag and resets the
     * list to the "无" tag alone, and selecting any other tag unselects a recorded "无".
     */
    private List<TagBean> list1 = new ArrayList<>();
    private List<TagBean> list2 = new ArrayList<>();
    private List<TagBean> list3 = new ArrayList<>();
    private List<TagBean> list_kxxb = new ArrayList<>();
    private List<TagBean> list_kny = new ArrayList<>();
    private List<TagBean> list_jyy = new ArrayList<>();
    private List<TagBean> list_jty = new ArrayList<>();
    private List<TagBean> list_tzy = new ArrayList<>();


    /**
     * Given to both controllers, so every server reply reaches the activity as a message handled
     * on this Handler's looper.
     */
    private MyHandler mHandler = new MyHandler(this);

    /**
     * Dispatches controller replies by msg.what. It keeps the activity taken at construction and
     * does nothing only when that reference is null.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<MedicalHistoryActivity> mActivity;
        private MedicalHistoryActivity activity;

        private MyHandler(MedicalHistoryActivity activity) {
            this.mActivity = new WeakReference<>(activity);
            this.activity = mActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            int code = msg.what;
            // The same launching intent is returned with RESULT_OK on add or update success, so
            // the caller gets back the extras it sent.
            Intent intent = activity.getIntent();
            switch (code) {
                // History query result. The attachment list request is sent first, and the loaded
                // record becomes historyBean. The SELECTFJ_SUCCESS case filters attachments against
                // that record's BLStr3.
                case HandlerCode.MEDICAL_HISTORY_QUERY_SUCCESS:
                    activity.uploadFileController.selectFile(activity.patientId, activity.Table_name);
                    activity.list_MedicalHistory = (List<MedicalHistoryBean.HistoryBean>) msg.obj;
                    if (activity.list_MedicalHistory.size() > 0) {
                        activity.isCreat = 2;
                        activity.historyBean = activity.list_MedicalHistory.get(0);
                        activity.initHistoryData(activity.historyBean);
                    } else {
                        activity.isCreat = 1;
                    }

                    break;
                // A successful update and a successful add (below) both end the screen with
                // RESULT_OK.
                case HandlerCode.MEDICAL_HISTORY_UPDATE_SUCCESS:
                    activity.setResult(RESULT_OK, intent);
                    activity.finish();
                    break;
                // Posted when an "其他" tag shows its text box. Sending a message instead of
                // scrolling at once defers the scroll until the current tap handling has returned.
                case 998:
                    activity.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    break;
                // Appends the uploaded attachments returned by the server to the grid. No
                // duplicate check is made against entries already in xcg_list.
                case HandlerCode.ADDFUJIAN_SUCCESS:
                    List<FuJian> list = (List<FuJian>) msg.obj;
                    LogUtil.d("hwz","追加前"+activity.fujianUUids.size());
                    LogUtil.d("hwz","追加长度"+list.size());
                    LogUtil.d("hwz","追加后"+activity.fujianUUids.size());
                    activity.xcg_list.addAll(list);
                    activity.listViewAdapter.notifyDataSetChanged();

                    break;
                // msg.obj is the FJStr1 of the deleted attachment. Only the first matching entry
                // is removed, and the loop stops at once, so removing inside the index loop skips
                // no element. A null obj leaves the grid unchanged.
                case HandlerCode.DELETEFJ_SUCCESS:
                    if (msg.obj != null) {
                        String fjStr1 = (String) msg.obj;

                        for (int i = 0; i < activity.xcg_list.size(); i++) {
                            FuJian fuJian = activity.xcg_list.get(i);
                            if (fuJian.getFJStr1().equals(fjStr1)) {
                                activity.xcg_list.remove(fuJian);
                                break;
                            }
                        }

                        activity.listViewAdapter.notifyDataSetChanged();

                    }
                    break;
                case HandlerCode.MEDICAL_HISTORY_ADD_SUCCESS:
                    activity.setResult(RESULT_OK, intent);
                    activity.finish();
                    break;
                // The query-success case sets historyBean before it returns, so a queued reply to
                // its selectFile request sees the loaded record. Only attachments with FJStr5 "BL"
                // whose FJStr1 occurs as a substring of BLStr3 are shown. For a new record
                // historyBean is the empty bean from onCreate, BLStr3 is null, and nothing is
                // added.
                case HandlerCode.SELECTFJ_SUCCESS:
                    List<FuJian> list_fujian = (List<FuJian>) msg.obj;
                    if (list_fujian.size() > 0) {
                        for (int i = 0; i < list_fujian.size(); i++) {
                            switch (list_fujian.get(i).getFJStr5()) {
                                case "BL":
                                    if (activity.historyBean != null && activity.historyBean.getBLStr3() != null && !TextUtils.isEmpty(activity.historyBean.getBLStr3()) && activity.historyBean.getBLStr3().contains(list_fujian.get(i).getFJStr1())) {
                                        activity.xcg_list.add(list_fujian.get(i));
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                        // The grid is refreshed only when at least one attachment was added.
                        if (activity.xcg_list.size() > 0) {
                            LogUtil.d("HWZ", "最终张数" + activity.xcg_list.size());
                            activity.listViewAdapter.notifyDataSetChanged();
                        }

                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * The attachments shown in the grid. The same list object is handed to AddGalleryAdapter, and
     * every change here is followed by notifyDataSetChanged. Picking is limited so the list stays
     * at 9 or fewer through the item click and selectImage2.
     */
    private List<FuJian> xcg_list = new ArrayList<>();
    /**
     * Files from the latest pick or photo, cleared before each pick and passed to compressImg.
     */
    private List<File> fuJiansList = new ArrayList<>();
    private AddGalleryAdapter listViewAdapter;
    @BindView(R.id.xcg_lv)
    RecyclerView xcg_lv;
    private UploadFileController uploadFileController;
    /**
     * Table_name and Field are passed to selectFile and uploadFile to place the attachments with
     * this record's table and column.
     */
    private String Table_name = "BingLi";
    private String Field = "BLFuJian";
    /**
     * Filled only by the deprecated selectImage callback.
     */
    private ArrayList<AlbumFile> mAlbumFiles = new ArrayList<>();

    private BottomDialog bottomDialog;
    /**
     * Rebuilt in submitData from the attachment file names.
     */
    private List<String> fujianUUids = new ArrayList<>();
    /**
     * Set to "BL" on grid taps and passed through compressImg to uploadFile.
     */
    private String type;
    /**
     * Set from the loaded record in initHistoryData and copied into historyBean only when
     * updating.
     */
    private String BLID = "";

    /**
     * guanxi_select is the current relationship text and select_id the row preselected in the
     * dialog; -1 leaves every row unchecked.
     */
    private String guanxi_select = "";
    private int select_id = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FOCUS_BEFORE_DESCENDANTS with a focusable-in-touch-mode ScrollView lets the scroll view
        // itself hold focus ahead of its children, so focus does not have to land in one of the
        // EditTexts.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        zhsu_xunFeiUtils = new XunFeiUtils(this, scrollView);
        zhsu_xunFeiUtils.setEditText(et_zhusu);
        zhsu_xunFeiUtils.setButton(btn_zhusu);
        zhsu_xunFeiUtils = new XunFeiUtils(this, scrollView);
        zhsu_xunFeiUtils.setEditText(et_chief_complaint);
        zhsu_xunFeiUtils.setButton(btn_zhusuyuyin);
        xianbingshi_xunFeiUtils = new XunFeiUtils(this, scrollView);
        xianbingshi_xunFeiUtils.setEditText(et_history_of_present_illness);
        xianbingshi_xunFeiUtils.setButton(btn_xianbingshiyuyin);
        guominshi_xunFeiUtils = new XunFeiUtils(this, scrollView);
        guominshi_xunFeiUtils.setEditText(et_guominshi);
        guominshi_xunFeiUtils.setButton(btn_guominshiyuyin);
        // uploadFileController is assigned two lines after the query is sent. This works because
        // its first use, selectFile, happens in the handler once the query reply message arrives.
        patientContraller = new PatientContraller(mHandler, this);
        historyBean = new MedicalHistoryBean.HistoryBean();
        patientId = patient.getHZID();
        patientContraller.queryMedicalHistory(patientId + "");
        uploadFileController = new UploadFileController(mHandler, this);

        initToolBar(toolbar, true, "病史记录");

        // All tag arrays must be loaded before initTagFlowLayout runs near the end of onCreate.
        past_historys = getResources().getStringArray(R.array.past_history);
        medication_historys = getResources().getStringArray(R.array.medication_history);
        medication_kxxb = getResources().getStringArray(R.array.medication_kxxb);
        medication_kny = getResources().getStringArray(R.array.medication_kny);
        medication_jyy = getResources().getStringArray(R.array.medication_jyy);
        medication_jty = getResources().getStringArray(R.array.medication_jty);
        medication_tzy = getResources().getStringArray(R.array.medication_tzy);
        // The chief-complaint tag set depends on HZStr13: "胸痛" uses its own set, any other value
        // (also null or empty) the "卒中" set.
        String hzStr13 = patient.getHZStr13();
        if (hzStr13 != null && !TextUtils.isEmpty(hzStr13)) {
            if (!hzStr13.equals("胸痛")) {
                medication_zhusu = getResources().getStringArray(R.array.medication_zhusu_cz);
            } else if (hzStr13.equals("胸痛")) {
                medication_zhusu = getResources().getStringArray(R.array.medication_zhusu_xt);
            }
        } else {
            medication_zhusu = getResources().getStringArray(R.array.medication_zhusu_cz);
        }

        tv_save.setOnClickListener(this);
        // The grid uses three columns, so nine images fill three rows.
        listViewAdapter = new AddGalleryAdapter(this, xcg_list);
        xcg_lv.setAdapter(listViewAdapter);
        bottomDialog = new BottomDialog(this);
        bottomDialog.setDialogListener(dialogListener);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        xcg_lv.setLayoutManager(gridLayoutManager);
        // With fewer than 9 images, the cell at getMaxPosition() - 1 acts as the add button and
        // opens the source dialog. Every other cell, and every cell once 9 images are shown, opens
        // the preview at that position.
        listViewAdapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // Clearing focus first takes focus off any EditText before the dialog or preview
                // opens.
                quxiaojiaodian();
                if (postion == listViewAdapter.getMaxPosition() - 1 && xcg_list.size() < 9) {
                    type = "BL";
                    bottomDialog.show();
                } else {
                    previewImages(xcg_list, postion, "心电图");
                }
            }

            @Override
            public void onItemLongClick(View view, int postion) {
                quxiaojiaodian();
                if (postion == listViewAdapter.getMaxPosition() - 1 && xcg_list.size() < 9) {
                    return;
                }
                type = "BL";
                FuJian fuJian = xcg_list.get(postion);
                deleteFujian(fuJian);
            }
        });
        // The free-text box is shown only for "其他" or for a stored relationship that matches none
        // of the listed ones. The row preselected is select_id from the last choice or from the
        // loaded record.
        et_guanxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(MedicalHistoryActivity.this);
                builder.setTitle("与患者关系");

                final EditText editText = new EditText(MedicalHistoryActivity.this);
                builder.setView(editText);
                editText.setHint("请输入其他关系");

                builder.setSingleChoiceItems(R.array.guanxi, select_id, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        String s = getResources().getStringArray(R.array.guanxi)[which];
                        guanxi_select = s;
                        select_id = which;
                        // Choosing any row other than "其他" hides the box and clears its text, so
                        // text typed under an earlier "其他" is dropped.
                        if (s.equals("其他")) {
                            editText.setVisibility(View.VISIBLE);
                        } else {
                            editText.setVisibility(View.GONE);
                            editText.setText("");
                        }
                    }
                });
                // For "其他", typed text replaces the label, and an empty box keeps "其他".
                // guanxi_select then holds the typed text. For example, typing "X" sets both
                // et_guanxi and guanxi_select to "X", so the next opening finds X among none of
                // the listed labels and shows the box prefilled with X.
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String s;
                        if (guanxi_select.equals("其他")) {
                            if (editText.getText().length() > 0) {
                                s = editText.getText().toString();
                            } else {
                                s = guanxi_select;
                            }
                            guanxi_select = s;
                        } else {
                            s = guanxi_select;
                        }
                        et_guanxi.setText(s);
                        // "本人" copies the patient's name into the narrator field. Any other choice
                        // clears that field only if it still holds the patient's name, so a name
                        // typed by the user survives.
                        if (s.equals("本人"))
                            et_chenshuzhe.setText(patient.getXingMing());
                        else {
                            if (et_chenshuzhe.getText().toString().equals(patient.getXingMing())) {
                                et_chenshuzhe.setText("");
                            }
                        }
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

                AlertDialog dialog = builder.create();

                // The known labels are matched with contains, so the box stays hidden for any
                // stored value that includes one of them.
                if (guanxi_select.equals("")) {
                    editText.setVisibility(View.GONE);
                } else {
                    if (guanxi_select.contains("本人") || guanxi_select.contains("配偶") || guanxi_select.contains("子女") || guanxi_select.contains("（外）孙子/女") || guanxi_select.contains("父母") || guanxi_select.contains("（外）祖父母") || guanxi_select.contains("兄弟姐妹")) {
                        editText.setVisibility(View.GONE);
                    } else {
                        editText.setText(guanxi_select);
                        editText.setVisibility(View.VISIBLE);
                    }
                }
                dialog.show();
            }

        });
        // Each category listener shows its grid when checked and unchecks cb_wu. Unchecking hides
        // the grid and clears and hides its "其他" box but leaves the picked list and tag selection
        // as they were. joinMedications ignores an unchecked category, so those picks are not
        // saved, but they show again if the box is rechecked.
        cb_kxxb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    tf_medication_kxxb.setVisibility(View.VISIBLE);
                    cb_wu.setChecked(false);
                } else {
                    tf_medication_kxxb.setVisibility(View.GONE);
                    et_medication_kxxb_qt.setText("");
                    et_medication_kxxb_qt.setVisibility(View.GONE);

                }
            }
        });
        cb_kny.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    tf_medication_kny.setVisibility(View.VISIBLE);
                    cb_wu.setChecked(false);
                } else {
                    tf_medication_kny.setVisibility(View.GONE);
                    et_medication_kny_qt.setText("");
                    et_medication_kny_qt.setVisibility(View.GONE);

                }
            }
        });
        cb_jyy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    tf_medication_jyy.setVisibility(View.VISIBLE);
                    cb_wu.setChecked(false);
                } else {
                    tf_medication_jyy.setVisibility(View.GONE);
                    et_medication_jyy_qt.setText("");
                    et_medication_jyy_qt.setVisibility(View.GONE);

                }
            }
        });
        cb_jty.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    tf_medication_jty.setVisibility(View.VISIBLE);
                    cb_wu.setChecked(false);
                } else {
                    tf_medication_jty.setVisibility(View.GONE);
                    et_medication_jty_qt.setText("");
                    et_medication_jty_qt.setVisibility(View.GONE);

                }
            }
        });
        cb_tzy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    tf_medication_tzy.setVisibility(View.VISIBLE);
                    cb_wu.setChecked(false);
                } else {
                    tf_medication_tzy.setVisibility(View.GONE);
                    et_medication_tzy_qt.setText("");
                    et_medication_tzy_qt.setVisibility(View.GONE);

                }
            }
        });
        // cb_qt has no grid; it only shows or clears the free-text box et_medication_qt.
        cb_qt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    et_medication_qt.setVisibility(View.VISIBLE);
                    cb_wu.setChecked(false);
                } else {
                    et_medication_qt.setVisibility(View.GONE);
                    et_medication_qt.setText("");
                }
            }
        });
        // Checking cb_wu unchecks the six others, which through their own listeners also hides
        // their grids and clears their text boxes. Unchecking cb_wu changes nothing else.
        cb_wu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cb_kxxb.setChecked(false);
                    cb_kny.setChecked(false);
                    cb_jyy.setChecked(false);
                    cb_jty.setChecked(false);
                    cb_tzy.setChecked(false);
                    cb_qt.setChecked(false);
                }
            }
        });


        // haveGms is set only here, including when initHistoryData calls rg_gms.check, so a loaded
        // record restores it. Choosing "无" also clears the allergy text.
        rg_gms.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (id == R.id.rb_gms_yes) {
                    haveGms = "有";
                    ll_guominshi.setVisibility(View.VISIBLE);
                } else if (id == R.id.rb_gms_no) {
                    haveGms = "无";
                    ll_guominshi.setVisibility(View.GONE);
                    et_guominshi.setText("");
                }

            }
        });
        // Built after all arrays are loaded and before the edit checks, which may disable the
        // views these adapters create.
        initTagFlowLayout();
        // Editing is blocked when HZState is non-empty, is none of "0", "2" or "5", and
        // Config.isCanEdit is false. The views are disabled, the image grid stops reacting, and a
        // toolbar tap closes the screen.
        if (!StringUtil.isEmpty(patient.getHZState())) {
            if (!patient.getHZState().equals("0") && !patient.getHZState().equals("2") && !patient.getHZState().equals("5")) {
                if (!Config.isCanEdit) {
                    setAllViewNotEndable(null);
                    listViewAdapter.setmOnItemClickListener(null);
                    toolbar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    });
                }
            }
        }
        // A true result from checkOperationAuthority also disables every view and the grid, and
        // shows the no-permission toast.
        if (UtilsExtKt.checkOperationAuthority(patient,userBean)){
            setAllViewNotEndable(null);
            listViewAdapter.setmOnItemClickListener(null);
            ToastUtil.show(context, context.getString(R.string.no_permission), Toast.LENGTH_SHORT);
        }

    }

    /**
     * Stays "" until a radio button is checked. In that state submitData leaves BLStr4 as it was.
     */
    private String haveGms = "";
    /**
     * Actions of the image source dialog: gallery pick, camera, or cancel. Each one dismisses the
     * dialog.
     */
    private BottomDialog.BottomDialogListener dialogListener = new BottomDialog.BottomDialogListener() {
        @Override
        public void chooseImg() {
            selectImage2("BL");
            bottomDialog.dismiss();
        }

        @Override
        public void openCamera() {
            openCameras();
            bottomDialog.dismiss();
        }

        @Override
        public void cancel() {
            bottomDialog.dismiss();
        }
    };


    /**
     * Creates one adapter per tag grid. Their onSelected and unSelected overrides keep the
     * picked-label lists, the "其他" text boxes and the "无" exclusivity in step with what the grids
     * show.
     */
    private void initTagFlowLayout() {
        adapter1 = new TagAdapter<String>(past_historys) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                View view = getLayoutInflater().inflate(R.layout.tv,
                        tf_past_history, false);
                TextView tv = view.findViewById(R.id.tv);
                tv.setText(o);
                return view;
            }

            // Marks the tag as selected, records its text, shows the past-history box for "其他",
            // then applies the "无" rule through list1.
            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                LogUtil.d("app", "onSelected" + position);
                view.setBackgroundResource(0);
                TextView tv = view.findViewById(R.id.tv);
                tv.setTextColor(getResources().getColor(R.color.white));
                tv.setBackground(getResources().getDrawable(R.drawable.shape_tv_select));
                TagBean tag = new TagBean();
                tag.setPosition(position);
                tag.setTextView(tv);
                past_historys_temporary.add(tv.getText().toString().trim());
                if ("其他".equals(tv.getText().toString().trim())) {
                    et_past_history.setVisibility(View.VISIBLE);
                }
                // Example: with A and B selected, picking "无" calls unSelected on A and B, which
                // removes their texts from past_historys_temporary, and list1 becomes just the "无"
                // tag.
                if ("无".equals(tv.getText().toString().trim())) {
                    for (int i = 0; i < list1.size(); i++) {
                        TagBean bean = list1.get(i);
                        if (!bean.getTextView().getText().toString().trim().equals("无")) {
                            adapter1.unSelected(bean.getPosition(), bean.getTextView());
                        }
                    }
                    list1.clear();
                    list1.add(tag);
                } else {
                    list1.add(tag);
                    for (int i = 0; i < list1.size(); i++) {
                        TagBean bean = list1.get(i);
                        if (bean.getTextView().getText().toString().trim().equals("无")) {
                            adapter1.unSelected(bean.getPosition(), bean.getTextView());
                        }
                    }
                }
                ((TagView) tf_past_history.getChildAt(position)).setChecked(true);
            }

            // Restores the unselected look, removes the text, and for "其他" clears and hides the
            // past-history box.
            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);

                LogUtil.d("app", "unSelected" + position);
                TextView tv = view.findViewById(R.id.tv);
                tv.setBackgroundResource(0);
                tv.setTextColor(getResources().getColor(R.color.hui));
                tv.setBackground(getResources().getDrawable(R.drawable.shape_tv));

                past_historys_temporary.remove(tv.getText().toString().trim());
                LogUtil.d("hwz", "移除" + tv.getText().toString().trim() + "|" + past_historys_temporary.remove(tv.getText().toString().trim()));
                LogUtil.d("hwz", "数据长度" + past_historys_temporary.size());
                if ("其他".equals(tv.getText().toString().trim())) {
                    et_past_history.setText("");
                    et_past_history.setVisibility(View.GONE);
                    LogUtil.d("hwz", et_past_history.getText().toString().trim() + "5589");
                }
                ((TagView) tf_past_history.getChildAt(position)).setChecked(false);
            }
        };
        // Only clears focus before the grid handles the tap.
        tf_past_history.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                quxiaojiaodian();
                return false;
            }
        });
        tf_past_history.setAdapter(adapter1);

        // General medication list. Unlike the past-history grid, its tag text can carry a dose
        // suffix added by tanchukuang3, such as "X 5mg/日".
        adapter2 = new TagAdapter<String>(medication_historys) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {

                View view = getLayoutInflater().inflate(R.layout.tv,
                        tf_medication_history, false);
                TextView tv = view.findViewById(R.id.tv);
                tv.setText(o);
                return view;
            }

            @Override
            public void onSelected(int position, View view) {
                LogUtil.d("app", "onSelected" + position);
                view.setBackgroundResource(0);
                TextView tv = view.findViewById(R.id.tv);
                tv.setTextColor(getResources().getColor(R.color.white));
                tv.setBackground(getResources().getDrawable(R.drawable.shape_tv_select));
                TagBean tag = new TagBean();
                tag.setPosition(position);
                tag.setTextView(tv);
                medication_historys_temporary.add(tv.getText().toString().trim());
                if ("其他".equals(tv.getText().toString().trim())) {
                    et_medication_history.setVisibility(View.VISIBLE);
                    mHandler.sendEmptyMessage(998);
                }
                if ("无".equals(tv.getText().toString().trim())) {
                    for (int i = 0; i < list2.size(); i++) {
                        TagBean bean = list2.get(i);
                        if (!bean.getTextView().getText().toString().trim().equals("无")) {
                            adapter2.unSelected(bean.getPosition(), bean.getTextView());
                        }
                    }
                    list2.clear();
                    list2.add(tag);
                } else {
                    list2.add(tag);
                    for (int i = 0; i < list2.size(); i++) {
                        TagBean bean = list2.get(i);
                        if (bean.getTextView().getText().toString().trim().equals("无")) {
                            adapter2.unSelected(bean.getPosition(), bean.getTextView());
                        }
                    }
                }
                ((TagView) tf_medication_history.getChildAt(position)).setChecked(true);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                LogUtil.d("app", "unSelected" + position);
                TextView tv = view.findViewById(R.id.tv);
                tv.setBackgroundResource(0);
                tv.setTextColor(getResources().getColor(R.color.hui));
                tv.setBackground(getResources().getDrawable(R.drawable.shape_tv));
                // The entry is removed while the text still includes the dose, because that is the
                // form tanchukuang3 stored in the list. Only then is the text cut back to the part
                // before the first space, so "X 5mg/日" returns to "X".
                medication_historys_temporary.remove(tv.getText().toString().trim());
                tv.setText(tv.getText().toString().split(" ")[0]);
                LogUtil.d("hwz", "移除" + tv.getText().toString().trim() + "|" + medication_historys_temporary.remove(tv.getText().toString().trim()));
                LogUtil.d("hwz", "数据长度" + medication_historys_temporary.size());
                if ("其他".equals(tv.getText().toString().trim())) {
                    et_medication_history.setText("");
                    et_medication_history.setVisibility(View.GONE);
                }
                ((TagView) tf_medication_history.getChildAt(position)).setChecked(false);
            }
        };

        // Applies the selected or unselected look from the TagView's checked state, keeps list2
        // and the "无" rule in step, and opens the dose dialog for an ordinary tag.
        tf_medication_history.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(final View view, final int position, FlowLayout parent) {
                LogUtil.d("hwz", "onTagClick");
                quxiaojiaodian();
                if (((TagView) parent.getChildAt(position)).isChecked()) {
                    view.setBackgroundResource(0);
                    final TextView tv = view.findViewById(R.id.tv);
                    tv.setTextColor(getResources().getColor(R.color.white));
                    tv.setBackground(getResources().getDrawable(R.drawable.shape_tv_select));
                    TagBean tag = new TagBean();
                    tag.setPosition(position);
                    tag.setTextView(tv);
                    // Tags other than "其他" and "无" ask for a dose. The dialog's callback runs only
                    // after the user confirms, and it then swaps the matching entry in
                    // medication_historys_temporary for the text with the dose.
                    if (!"其他".equals(tv.getText().toString().trim()) && !"无".equals(tv.getText().toString().trim())) {
                        tanchukuang3(tv, position, medication_historys_temporary);
                    }
                    if ("其他".equals(tv.getText().toString().trim())) {
                        et_medication_history.setVisibility(View.VISIBLE);
                        mHandler.sendEmptyMessage(998);
                    }
                    if ("无".equals(tv.getText().toString().trim())) {
                        for (int i = 0; i < list2.size(); i++) {
                            TagBean bean = list2.get(i);
                            if (!bean.getTextView().getText().toString().trim().equals("无")) {
                                adapter2.unSelected(bean.getPosition(), bean.getTextView());
                            }
                        }
                        list2.clear();
                        list2.add(tag);
                    } else {
                        list2.add(tag);
                        for (int i = 0; i < list2.size(); i++) {
                            TagBean bean = list2.get(i);
                            if (bean.getTextView().getText().toString().trim().equals("无")) {
                                adapter2.unSelected(bean.getPosition(), bean.getTextView());
                            }
                        }
                    }
                    ((TagView) tf_medication_history.getChildAt(position)).setChecked(true);
                } else {
                    TextView tv = view.findViewById(R.id.tv);
                    tv.setBackgroundResource(0);
                    tv.setTextColor(getResources().getColor(R.color.hui));
                    tv.setBackground(getResources().getDrawable(R.drawable.shape_tv));
                    medication_historys_temporary.remove(tv.getText().toString().trim());
                    tv.setText(tv.getText().toString().split(" ")[0]);
                    LogUtil.d("hwz", "移除" + tv.getText().toString().trim() + "|" + medication_historys_temporary.remove(tv.getText().toString().trim()));
                    LogUtil.d("hwz", "数据长度" + medication_historys_temporary.size());
                    if ("其他".equals(tv.getText().toString().trim())) {
                        et_medication_history.setText("");
                        et_medication_history.setVisibility(View.GONE);
                    }
                    ((TagView) tf_medication_history.getChildAt(position)).setChecked(false);
                }
                return false;
            }
        });
        tf_medication_history.setAdapter(adapter2);

        // Chief-complaint tags. Every change rejoins medication_historys_zhusu into s_zhusu and
        // writes it to et_chief_complaint. Example: picking A then B gives "A,B", unselecting A
        // leaves "B", and unselecting B leaves "".
        adapter3 = new TagAdapter<String>(medication_zhusu) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {

                View view = getLayoutInflater().inflate(R.layout.tv,
                        tf_zhusu, false);
                TextView tv = view.findViewById(R.id.tv);
                tv.setText(o);
                return view;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                view.setBackgroundResource(0);
                TextView tv = view.findViewById(R.id.tv);
                tv.setTextColor(getResources().getColor(R.color.white));
                tv.setBackground(getResources().getDrawable(R.drawable.shape_tv_select));
                TagBean tag = new TagBean();
                tag.setPosition(position);
                tag.setTextView(tv);
                medication_historys_zhusu.add(tv.getText().toString().trim());

                // The list has just been appended to, so it is non-empty and s_zhusu is always set
                // before it is written.
                if (medication_historys_zhusu.size() > 0) {
                    for (int i = 0; i < medication_historys_zhusu.size(); i++) {
                        if (i == 0) {
                            s_zhusu = medication_historys_zhusu.get(i);
                        } else {
                            s_zhusu = s_zhusu + "," + medication_historys_zhusu.get(i);
                        }
                    }
                }
                et_chief_complaint.setText(s_zhusu.toString());
                ((TagView) tf_zhusu.getChildAt(position)).setChecked(true);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                LogUtil.d("app", "unSelected" + position);
                TextView tv = view.findViewById(R.id.tv);
                tv.setBackgroundResource(0);
                tv.setTextColor(getResources().getColor(R.color.hui));
                tv.setBackground(getResources().getDrawable(R.drawable.shape_tv));
                medication_historys_zhusu.remove(tv.getText().toString().trim());

                if (medication_historys_zhusu.size() > 0) {
                    for (int i = 0; i < medication_historys_zhusu.size(); i++) {
                        if (i == 0) {
                            s_zhusu = medication_historys_zhusu.get(i);
                        } else {
                            s_zhusu = s_zhusu + "," + medication_historys_zhusu.get(i);
                        }
                    }
                } else {
                    s_zhusu = "";
                }
                et_chief_complaint.setText(s_zhusu.toString());
                ((TagView) tf_zhusu.getChildAt(position)).setChecked(false);
            }
        };
        tf_zhusu.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                quxiaojiaodian();
                return false;
            }
        });
        tf_zhusu.setAdapter(adapter3);


        // The five category grids share one factory. Each grid's adapter gets its own picked list,
        // TagBean list and "其他" box.
        adapter_kxxb = medicationTagAdapter(medication_kxxb, tf_medication_kxxb, medication_historys_kxxb, list_kxxb,
                et_medication_kxxb_qt);
        tf_medication_kxxb.setAdapter(adapter_kxxb);
        adapter_kny = medicationTagAdapter(medication_kny, tf_medication_kny, medication_historys_kny, list_kny,
                et_medication_kny_qt);
        tf_medication_kny.setAdapter(adapter_kny);
        adapter_jyy = medicationTagAdapter(medication_jyy, tf_medication_jyy, medication_historys_jyy, list_jyy,
                et_medication_jyy_qt);
        tf_medication_jyy.setAdapter(adapter_jyy);
        adapter_jty = medicationTagAdapter(medication_jty, tf_medication_jty, medication_historys_jty, list_jty,
                et_medication_jty_qt);
        tf_medication_jty.setAdapter(adapter_jty);
        adapter_tzy = medicationTagAdapter(medication_tzy, tf_medication_tzy, medication_historys_tzy, list_tzy,
                et_medication_tzy_qt);
        tf_medication_tzy.setAdapter(adapter_tzy);

    }

    /**
     * One medication category's tag list: a picked tag is added to picked (and to tags), "其他"
     * shows other, and "无" excludes every other tag of the category.
     */
    private TagAdapter<String> medicationTagAdapter(String[] items, final TagFlowLayout flow,
            final List<String> picked, final List<TagBean> tags, final EditText other) {
        return new TagAdapter<String>(items) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {

                View view = getLayoutInflater().inflate(R.layout.tv,
                        flow, false);
                TextView tv = view.findViewById(R.id.tv);
                tv.setText(o);
                return view;
            }

            @Override
            public void onSelected(int position, View view) {
                LogUtil.d("app", "onSelected" + position);
                view.setBackgroundResource(0);
                TextView tv = view.findViewById(R.id.tv);
                tv.setTextColor(getResources().getColor(R.color.white));
                tv.setBackground(getResources().getDrawable(R.drawable.shape_tv_select));
                TagBean tag = new TagBean();
                tag.setPosition(position);
                tag.setTextView(tv);
                // picked is the category's list that joinMedications later reads.
                picked.add(tv.getText().toString().trim());
                if ("其他".equals(tv.getText().toString().trim())) {
                    other.setVisibility(View.VISIBLE);
                    mHandler.sendEmptyMessage(998);
                }
                if ("无".equals(tv.getText().toString().trim())) {
                    for (int i = 0; i < tags.size(); i++) {
                        TagBean bean = tags.get(i);
                        if (!bean.getTextView().getText().toString().trim().equals("无")) {
                            // This calls the unSelected override of this same adapter, so excluded
                            // tags drop out of picked as well.
                            unSelected(bean.getPosition(), bean.getTextView());
                        }
                    }
                    tags.clear();
                    tags.add(tag);
                } else {
                    tags.add(tag);
                    for (int i = 0; i < tags.size(); i++) {
                        TagBean bean = tags.get(i);
                        if (bean.getTextView().getText().toString().trim().equals("无")) {
                            unSelected(bean.getPosition(), bean.getTextView());
                        }
                    }
                }
                ((TagView) flow.getChildAt(position)).setChecked(true);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                LogUtil.d("app", "unSelected" + position);
                TextView tv = view.findViewById(R.id.tv);
                tv.setBackgroundResource(0);
                tv.setTextColor(getResources().getColor(R.color.hui));
                tv.setBackground(getResources().getDrawable(R.drawable.shape_tv));
                // Removal uses the full text, which may include a dose suffix, before the text is
                // trimmed back to the plain label.
                picked.remove(tv.getText().toString().trim());

                tv.setText(tv.getText().toString().split(" ")[0]);

                LogUtil.d("hwz", "移除" + tv.getText().toString().trim() + "|" + picked.remove(tv.getText().toString().trim()));
                LogUtil.d("hwz", "数据长度" + picked.size());
                if ("其他".equals(tv.getText().toString().trim())) {
                    other.setText("");
                    other.setVisibility(View.GONE);
                }
                ((TagView) flow.getChildAt(position)).setChecked(false);
            }
        };
    }

    /**
     * Returns "" when the category is unchecked or nothing is picked. Otherwise it returns the
     * picked texts joined by commas, plus ";" and the "其他" box text when the joined string
     * contains "其他". Example: picked [A, 其他] with box text Z gives "A,其他;Z".
     */
    private String joinMedications(CheckBox category, List<String> picked, EditText other) {
        String joined = "";
        if (category.isChecked()) {
            if (picked.size() > 0) {
                for (int i = 0; i < picked.size(); i++) {
                    if (i == 0) {
                        joined = picked.get(i);
                    } else {
                        joined = joined + "," + picked.get(i);
                    }
                }
                if (joined.indexOf("其他") > -1) {
                    joined = joined + ";" + other.getText().toString();
                }
            }
        }
        return joined;
    }

    /**
     * Reverses joinMedications. An empty saved value changes nothing; otherwise the category is
     * checked, which also shows its grid. The text before the first ";" lists the picked tags and
     * parts[1] goes to the "其他" box. Each item whose label occurs as a substring there is marked
     * selected, and its label in items is replaced by the saved entry containing it, so "A
     * 5mg/日,其他;Z" restores A with its dose, selects 其他 and puts Z in the box.
     */
    private void restoreMedications(String saved, CheckBox category, TagAdapter<String> adapter,
            String[] items, EditText other) {
        if (saved != null && !TextUtils.isEmpty(saved)) {
            category.setChecked(true);
            Set<Integer> selected = new HashSet<>();
            String[] parts = saved.split(";");
            String[] names = parts[0].split(",");
            for (int i = 0; i < adapter.getCount(); i++) {
                String item = adapter.getItem(i);
                if (parts[0].indexOf(item) > -1) {
                    selected.add(i);
                    for (int j = 0; j < names.length; j++) {
                        if (names[j].contains(item)) {
                            items[i] = names[j];
                            LogUtil.d("pwm", "item" + items[i]);
                        }
                    }

                }
            }
            adapter.setDatas(items);
            adapter.setSelectedList(selected);
            if (parts.length > 1)
                other.setText(parts[1]);
        }
    }

    /**
     * Clears focus from whichever view in the window has it; does nothing if none does.
     */
    public void quxiaojiaodian() {
        View view = getWindow().getDecorView().findFocus();//获取焦点
        if (view != null) {
            view.clearFocus();
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_save:
                // A save tap that arrives too soon after the last accepted one is dropped before
                // any data is read.
                if (isFastSaveClick()) {
                    return;
                }
                submitData();
                break;
            default:
                break;
        }
    }

    private long saveClickTime = 0;

    /**
     * Only accepted clicks update saveClickTime, so the wait is measured from the last save that
     * went through. With a wait of 1000 ms, clicks at t and t+300 give one save, and a click at
     * t+1100 saves again. The first click compares against 0 and passes.
     */
    private boolean isFastSaveClick() {
        long clickTime = System.currentTimeMillis();
        if (clickTime - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = clickTime;
        return false;
    }

    /**
     * Builds full image URLs by prefixing UrlConfig.IMG_URL to each CunFangLuJing, then opens a
     * read-only gallery at the tapped position. The gallery's result is ignored.
     */
    private void previewImages(List<FuJian> list, int currentPosition, String title) {

        ArrayList<String> images = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            images.add(UrlConfig.IMG_URL + list.get(i).getCunFangLuJing());
        }

        Album.gallery(this)
                .requestCode(2) // Request code.
                .checkedList(images) // Original data set.
                .currentPosition(currentPosition) // First display position.
                .navigationAlpha(80)
                .checkable(false)
                .widget(
                        Widget.newDarkBuilder(this)
                                .title(title)
                                .build())
                .onResult(new Action<ArrayList<String>>() {
                    @Override
                    public void onAction(int requestCode, ArrayList<String> result) {
                    }
                })
                .start();
    }

    /**
     * Bottom-anchored dialog as wide as the screen.
     */
    private void setDialog() {

        Dialog dialog = new Dialog(this, R.style.BottomDialog);
        LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(
                R.layout.dialog_bottom, null);
        //初始化视图
        root.findViewById(R.id.btn_choose_img).setOnClickListener(this);
        root.findViewById(R.id.btn_open_camera).setOnClickListener(this);
        root.findViewById(R.id.btn_cancel).setOnClickListener(this);
        dialog.setContentView(root);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        int width = getResources().getDisplayMetrics().widthPixels;
        lp.width = width; // 宽度

        // measure(0, 0) passes UNSPECIFIED specs, so the window height is the layout's natural
        // height.
        root.measure(0, 0);
        lp.height = root.getMeasuredHeight();

        lp.alpha = 9f; // 透明度
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Only sends the delete request. The image leaves the grid when MyHandler's DELETEFJ_SUCCESS
     * case receives the reply.
     */
    private void deleteFujian(final FuJian fuJian) {
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("删除图片")
                .setMessage("确认删除这张图片吗?")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String fjStr1 = fuJian.getFJStr1();
                        uploadFileController.deleteFile(patient.getHZID(), fjStr1);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        dialog.show();

        // AlertDialog creates its buttons only when shown, so getButton must be called after
        // show() or it returns null.
        Button btn_qx = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        btn_qx.setTextSize(18);
        btn_qx.setTextColor(Color.RED);
        Button btn_qd = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        btn_qd.setTextSize(18);
        btn_qd.setTextColor(Color.GRAY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 comes from selectImage2's Matisse picker. Uris that do not convert to a
        // file, or whose path contains ".downloading", are skipped. If every Uri is skipped,
        // compressImg gets an empty list and nothing is uploaded. Canceled results and other codes
        // are ignored.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            //如果是调用相册返回的图片的话
            List<Uri> mSelected = Matisse.obtainResult(data);
            fuJiansList.clear();
            for (Uri imgUri : mSelected) {
                File file = FileUtil.uriToFile(this, imgUri);
                if (file == null || file.getAbsolutePath().contains(".downloading")) {
                    continue;
                }
                fuJiansList.add(file);
            }

            compressImg(fuJiansList);
        } else if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            //如果是调用相机拍照时 返回的图片的话
            fuJiansList.clear();
            // The photo is read from imageUri, which openCameras set when it started the camera.
            File file = FileUtil.uriToFile(this, imageUri);
            if (file != null) {
                fuJiansList.add(file);

                compressImg(fuJiansList);
            }
        }
    }

    private Uri imageUri;
    /**
     * Request code for the camera intent, checked in onActivityResult.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 1001;

    /**
     * 调用相机
     */
    private void openCameras() {

        // An empty MediaStore image row is inserted first to get a content Uri. The camera app
        // writes the photo there through EXTRA_OUTPUT, and imageUri is kept for onActivityResult.
        // If no activity can handle the intent, the camera is not started.
        ContentValues values = new ContentValues();
        //指定图片的标题
        values.put(MediaStore.Images.Media.TITLE, "New Picture");
        //指定图片的描述
        values.put(MediaStore.Images.Media.DESCRIPTION, "From Camera");
        //分配一个地址用存放刚才拍摄的照片
        imageUri = this.getContentResolver().insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
        }

    }

    /**
     * The picker allows only as many images as there are free slots out of 9. For example, with 7
     * images up to 2 can be picked, and with 9 a toast is shown and no picker opens. Only JPEG and
     * PNG can be chosen, and the result comes back to onActivityResult with code 101.
     */
    private void selectImage2(final String type) {
        int imgCount = 9;
        switch (type) {
            case "BL":
                imgCount = imgCount - xcg_list.size();
                break;
            default:
                imgCount = 9;
                break;
        }
        if (imgCount <= 0) {
            ToastUtil.showShort("最多上传 9 个文件");
            return;
        }
        Set<MimeType> set = new HashSet<>();
        set.add(MimeType.JPEG);
        set.add(MimeType.PNG);
        Matisse.from(this)
                .choose(set)    //选择 mime 的类型
                .countable(false)   //是否显示选中图片的计数
                .maxSelectable(imgCount)   //可以选择的图片的最大数目
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse_Dracula)
                .imageEngine(new GlideEngine())    //图片加载引擎
                .forResult(101);    //请求码
    }

    /**
     * Album-based picker. Its result arrives in the onResult callback instead of onActivityResult
     * and goes to compressImg the same way.
     */
    @Deprecated
    private void selectImage(final String type) {
        ImageMultipleWrapper wrapper = Album.image(this)
                .multipleChoice()
                .requestCode(200)
                .camera(false)
                .columnCount(3);
        switch (type) {
            case "BL":
                wrapper.selectCount(9 - xcg_list.size());
                break;
            default:
                wrapper.selectCount(9);
                break;
        }
        wrapper.widget(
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
                            if (!path.contains(".downloading")) {
                                fuJiansList.add(new File(path));
                            }
                            LogUtil.d("hwz", "路径" + mAlbumFiles.get(i).getPath());
                        }

                        compressImg(fuJiansList);
                    }
                })
                .start();

    }

    /**
     * @param file 需要压缩的图片
     */
    public void compressImg(final List<File> file) {
        // Luban compresses each path into PathUtils.getPath(); ignoreBy(100) leaves files under
        // 100 KB uncompressed. onSuccess fires once per file, and the upload starts only when the
        // result count equals the input count. So if 3 files are picked and one fails, nothing is
        // uploaded. Results are collected in the order they finish.
        List<String> imgs = new ArrayList<>();
        final List<File> resultfile = new ArrayList<>();
        for (int i = 0; i < file.size(); i++) {
            imgs.add(file.get(i).getPath());
        }
        Luban.with(MedicalHistoryActivity.this)
                .load(imgs)
                .ignoreBy(100)
                .setTargetDir(PathUtils.getPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        LogUtil.d("hwz", "开始压缩");
                    }

                    @Override
                    public void onSuccess(File comfile) {
                        resultfile.add(comfile);
                        if (resultfile.size() == file.size()) {
                            UpLoad(resultfile, patient.getHZID(), Table_name, Field, type);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d("hwz", "压缩失败" + e.toString());
                    }
                }).launch();
    }

    /**
     * 上传
     */
    public void UpLoad(List<File> file, int HZID, String Table_name, String Field, String type) {
        // Wraps uploadFileController.uploadFile. The handler's ADDFUJIAN_SUCCESS case appends the
        // returned attachments to the grid.
        LogUtil.d("hwz", "上传" + file.size() + "张图片");
        uploadFileController.uploadFile(file, HZID, Table_name, Field, type);
    }

    /**
     * 保存数据
     */
    private void submitData() {
        // Reset so that an empty picked list saves "" instead of the text of an earlier save.
        s_past_historys = "";
        s_medication_historys_temporary = "";


        historyBean.setHZID(patient.getHZID() + "");
        //获取表头信息
        historyBean.setZhuSu(et_chief_complaint.getText().toString());
        historyBean.setXianBingShi(et_history_of_present_illness.getText().toString());
        historyBean.setBLStr6(et_chenshuzhe.getText().toString());
        historyBean.setBLStr7(et_guanxi.getText().toString());
        historyBean.setBLStr9(et_zhusu.getText().toString().trim());
        String guominshi = et_guominshi.getText().toString();
        // BLStr4 takes the form "有;text", "有" or "无", which initHistoryData splits on ";" when
        // loading.
        if (haveGms.equals("有")) {
            if (guominshi != null && !TextUtils.isEmpty(guominshi)) {
                historyBean.setBLStr4("有;" + guominshi);
            } else {
                historyBean.setBLStr4("有");
            }

        } else if (haveGms.equals("无")) {
            historyBean.setBLStr4("无");
        }
        // Example: picked [A, 其他] gives JiWangShi "A,其他" and copies the past-history box into
        // BLStr1. With nothing picked, BLStr1 keeps whatever value historyBean already held.
        if (past_historys_temporary.size() > 0) {
            for (int i = 0; i < past_historys_temporary.size(); i++) {
                if (i == 0) {
                    s_past_historys = past_historys_temporary.get(i);
                } else {
                    s_past_historys = s_past_historys + "," + past_historys_temporary.get(i);
                }
            }

            if (s_past_historys.indexOf("其他") > -1) {
                historyBean.setBLStr1(et_past_history.getText().toString());
            } else {
                historyBean.setBLStr1("");
            }
        }
        historyBean.setJiWangShi(s_past_historys);
        LogUtil.d("hwz", "既往史" + s_past_historys);

        if (medication_historys_temporary.size() > 0) {
            for (int i = 0; i < medication_historys_temporary.size(); i++) {
                if (i == 0) {
                    s_medication_historys_temporary = medication_historys_temporary.get(i);
                } else {
                    s_medication_historys_temporary = s_medication_historys_temporary + "," + medication_historys_temporary.get(i);
                }
            }
            if (s_medication_historys_temporary.indexOf("其他") > -1) {
                historyBean.setBLStr2(et_medication_history.getText().toString());
            } else {
                historyBean.setBLStr2("");
            }
        }
        historyBean.setYongYaoShi(s_medication_historys_temporary);
        LogUtil.d("hwz", "用药史" + s_medication_historys_temporary);

        // 用药史由勾选的药物类别重新拼接
        String yongyaoshi = "";
        // Example: with kxxb and jyy checked the result is "抗血小板,降压药,", trailing comma included. A
        // checked cb_wu replaces everything with "无". initHistoryData reads this back with
        // contains checks.
        if (cb_kxxb.isChecked())
            yongyaoshi += "抗血小板,";
        if (cb_kny.isChecked())
            yongyaoshi += "抗凝药,";
        if (cb_jyy.isChecked())
            yongyaoshi += "降压药,";
        if (cb_jty.isChecked())
            yongyaoshi += "降糖药,";
        if (cb_tzy.isChecked())
            yongyaoshi += "调脂药,";
        if (cb_qt.isChecked())
            yongyaoshi += "其他";

        if (cb_wu.isChecked())
            yongyaoshi = "无";

        historyBean.setYongYaoShi(yongyaoshi);



        // An unchecked category or an empty pick saves "" for that column.
        s_medication_historys_kxxb = joinMedications(cb_kxxb, medication_historys_kxxb, et_medication_kxxb_qt);

        historyBean.setXueXiaoBan(s_medication_historys_kxxb);
        LogUtil.d("pwm", "抗血小板" + s_medication_historys_kxxb);

        s_medication_historys_kny = joinMedications(cb_kny, medication_historys_kny, et_medication_kny_qt);
        historyBean.setKangNing(s_medication_historys_kny);
        LogUtil.d("pwm", "抗凝药" + s_medication_historys_kny);

        s_medication_historys_jyy = joinMedications(cb_jyy, medication_historys_jyy, et_medication_jyy_qt);
        historyBean.setJiangYa(s_medication_historys_jyy);
        LogUtil.d("pwm", "降压药" + s_medication_historys_jyy);

        s_medication_historys_tzy = joinMedications(cb_tzy, medication_historys_tzy, et_medication_tzy_qt);
        historyBean.setXueZhi(s_medication_historys_tzy);
        LogUtil.d("pwm", "调脂药" + s_medication_historys_tzy);
        // 降糖药 (jty) has no column in BingLi, so its selected drugs are not saved.
        // This replaces the BLStr2 value chosen from the medication tags earlier in this method,
        // so BLStr2 ends up holding the "其他" medication text box.
        historyBean.setBLStr2(et_medication_qt.getText().toString());

        // Each attachment name is cut at its first "." and duplicates are dropped through the set.
        // The ids are joined with "|" and the last bar removed, so "a1.jpg", "b2.png", "a1.jpg"
        // gives "a1|b2". With no attachments, BLStr3 keeps its previous value.
        Set set = new HashSet();
        fujianUUids.clear();
        for (int i = 0; i < xcg_list.size(); i++) {
            fujianUUids.add(xcg_list.get(i).getFJMingCheng().substring(0, xcg_list.get(i).getFJMingCheng().indexOf(".")));
        }
        String fujianid = "";
        for (String i : fujianUUids) {
            if (set.add(i)) {
                fujianid += i + "|";
            }
        }
        LogUtil.d("hwz", "上传的长度" + fujianUUids.size());
        LogUtil.d("hwz", "上传前id" + fujianid);
        if (!"".equals(fujianid)) {
            String newfujianid = fujianid.substring(0, fujianid.length() - 1);
            historyBean.setBLStr3(newfujianid);
        }

        LogUtil.d("hwz", "上传的id" + historyBean.getBLStr3());

        // isCreat decides the request. 1 sends a new record; 2 sends the loaded BLID with the
        // record as an update. 0 means the query has not answered yet, so only a toast is shown
        // and nothing is sent. Gson serializes the whole bean.
        if (isCreat == 1) {
            String param = new Gson().toJson(historyBean);
            patientContraller.addMedicalHistory(param);
        } else if (isCreat == 2) {
            historyBean.setBLID(BLID);
            String param = new Gson().toJson(historyBean);
            patientContraller.updateMedicalHistory(param);
        } else if (isCreat == 0) {
            ToastUtil.show(this, "获取信息失败,请重新进入本页面填写信息", Toast.LENGTH_SHORT);
            return;
        }

    }

    /**
     * 刷新界面
     */
    private void initHistoryData(MedicalHistoryBean.HistoryBean historyBean) {
        Set<Integer> adapter1_set = new HashSet<>();
        Set<Integer> adapter2_set = new HashSet<>();
        Set<Integer> adapter_set = new HashSet<>();


        // Kept for the update request in submitData.
        BLID = historyBean.getBLID();
        et_chief_complaint.setText(historyBean.getZhuSu());
        et_history_of_present_illness.setText(historyBean.getXianBingShi());
        et_chenshuzhe.setText(historyBean.getBLStr6());
        et_zhusu.setText(historyBean.getBLStr9());
        // Parses the three forms submitData writes. Any value other than exactly "有" or "无", such
        // as "有;text", checks yes and puts the text after the first ";" in the allergy box.
        if (historyBean.getBLStr4() != null && !TextUtils.isEmpty(historyBean.getBLStr4())) {
            if (historyBean.getBLStr4().equals("有")) {
                ll_guominshi.setVisibility(View.VISIBLE);
                rg_gms.check(R.id.rb_gms_yes);
            } else if (historyBean.getBLStr4().equals("无")) {
                ll_guominshi.setVisibility(View.GONE);
                rg_gms.check(R.id.rb_gms_no);
            } else {
                ll_guominshi.setVisibility(View.VISIBLE);
                rg_gms.check(R.id.rb_gms_yes);
                String[] guominshi = historyBean.getBLStr4().split(";");
                if (guominshi.length > 1)
                    et_guominshi.setText(guominshi[1]);


            }
        }
        // A stored value containing a known label is looked up by exact match in R.array.guanxi.
        // If it contains a label but is not equal to one, indexOf gives -1 and no row is
        // preselected. Any other value preselects the last row of the array.
        if (historyBean.getBLStr7() != null && !TextUtils.isEmpty(historyBean.getBLStr7())) {
            et_guanxi.setText(historyBean.getBLStr7());
            guanxi_select = historyBean.getBLStr7();
            String[] stringArray = getResources().getStringArray(R.array.guanxi);
            int p = -1;
            List<String> list = new ArrayList<>(Arrays.asList(stringArray));
            if (guanxi_select.contains("本人") || guanxi_select.contains("配偶") || guanxi_select.contains("子女") || guanxi_select.contains("（外）孙子/女") || guanxi_select.contains("父母") || guanxi_select.contains("（外）祖父母") || guanxi_select.contains("兄弟姐妹")) {
                p = list.indexOf(guanxi_select);
            } else {
                p = list.size() - 1;
            }
            select_id = p;
        }
        // Past-history tags are marked selected when their label occurs anywhere in JiWangShi.
        for (int i = 0; i < adapter1.getCount(); i++) {
            if (historyBean.getJiWangShi().indexOf(adapter1.getItem(i)) > -1) {
                adapter1_set.add(i);
            }
        }
        adapter1.setSelectedList(adapter1_set);
        et_past_history.setText(historyBean.getBLStr1());
        // Same matching as restoreMedications. The saved entry, with any dose suffix, is written
        // back into medication_historys before setDatas, so a dosed tag shows its dose again.
        String[] yongyaoshi = historyBean.getYongYaoShi().split(",");
        for (int i = 0; i < adapter2.getCount(); i++) {
            String item = adapter2.getItem(i);
            if (historyBean.getYongYaoShi().indexOf(item) > -1) {
                adapter2_set.add(i);
                for (int j = 0; j < yongyaoshi.length; j++) {
                    if (yongyaoshi[j].contains(item)) {
                        medication_historys[i] = yongyaoshi[j];
                        LogUtil.d("hwz", "item" + medication_historys[i]);
                    }
                }
            }
        }
        adapter2.setDatas(medication_historys);
        adapter2.setSelectedList(adapter2_set);
        et_medication_history.setText(historyBean.getBLStr2());

        // Chief-complaint tags are marked selected by substring match against ZhuSu.
        for (int i = 0; i < adapter3.getCount(); i++) {
            if (historyBean.getZhuSu().indexOf(adapter3.getItem(i)) > -1) {
                adapter_set.add(i);
            }
        }
        adapter3.setSelectedList(adapter_set);

        // Each setChecked fires that checkbox's listener. cb_wu is checked last, so when
        // YongYaoShi contains "无" it unchecks the categories checked just above.
        // restoreMedications below then checks a category again whenever its saved column is
        // non-empty.
        if (historyBean.getYongYaoShi() != null && !TextUtils.isEmpty(historyBean.getYongYaoShi())) {
            String yongyaoshi_s = historyBean.getYongYaoShi();
            if (yongyaoshi_s.contains("抗血小板"))
                cb_kxxb.setChecked(true);
            if (yongyaoshi_s.contains("抗凝药"))
                cb_kny.setChecked(true);
            if (yongyaoshi_s.contains("降压药"))
                cb_jyy.setChecked(true);
            if (yongyaoshi_s.contains("降糖药"))
                cb_jty.setChecked(true);
            if (yongyaoshi_s.contains("调脂药"))
                cb_tzy.setChecked(true);
            if (yongyaoshi_s.contains("其他"))
                cb_qt.setChecked(true);
            if (yongyaoshi_s.contains("无"))
                cb_wu.setChecked(true);
        }
        restoreMedications(historyBean.getXueXiaoBan(), cb_kxxb, adapter_kxxb, medication_kxxb, et_medication_kxxb_qt);
        restoreMedications(historyBean.getKangNing(), cb_kny, adapter_kny, medication_kny, et_medication_kny_qt);
        restoreMedications(historyBean.getJiangYa(), cb_jyy, adapter_jyy, medication_jyy, et_medication_jyy_qt);
        restoreMedications(historyBean.getXueZhi(), cb_tzy, adapter_tzy, medication_tzy, et_medication_tzy_qt);
        if (historyBean.getBLStr2() != null && !TextUtils.isEmpty(historyBean.getBLStr2())) {
            cb_qt.setChecked(true);
            et_medication_qt.setText(historyBean.getBLStr2());
        }
    }

    /**
     * Dose dialog with one row, labeled "剂量单位" with unit "mg/日". On confirm, add1 rejects empty
     * input with a toast. Otherwise it appends " value mg/日" to the tag text and replaces each
     * entry of v1 contained in the new text. Example: tag X and input 5 give "X 5mg/日", and the
     * entry "X" in v1 becomes "X 5mg/日".
     */
    private void tanchukuang3(final TextView v, final int position, final List<String> v1) {

        final List<Map<String, String>> items1 = new ArrayList<>();
        Map<String, String> map1 = new HashMap<>();
        map1.put("zuo", "剂量单位");
        map1.put("you", "mg/日");

        items1.add(map1);

        new ShowTiGeJianChaDialog(items1, this, new ShowTiGeJianChaDialog.ShowLvListener() {
            @Override
            public void add1(String tv, String pq) {

                if (tv.isEmpty()) {
                    Utilss.showToastShort(MedicalHistoryActivity.this, "输入值不可为空");
                    return;
                }
                v.setText(v.getText().toString() + " " + tv + "mg/日");
                for (int i = 0; i < v1.size(); i++) {
                    String s = v1.get(i);
                    if (v.getText().toString().contains(s)) {
                        v1.set(i, v.getText().toString());
                    }
                }


            }

            @Override
            public void add3(final EditText editText) {
                //选择时间的自定义控件,调用的是系统的时间
                DateTimePickDialogUtil dialog = new DateTimePickDialogUtil(MedicalHistoryActivity.this, new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()), "yyyy-MM-dd HH:mm");
                dialog.dateTimePicKDialogListener(editText, new DateTimePickDialogUtil.ConfirmListerer() {

                    @Override
                    public void timeConfirmListener(String time) {

                    }
                });
            }

            @Override
            public void add2(String gg, String tbz, String sl) {

            }
        }, true, "");

    }

    @Override
    protected void onDestroy() {
        // Cancels OkGo requests tagged "queryMedicalHistory" and drops queued messages, so no
        // handler case runs against the destroyed activity.
        super.onDestroy();
        zhsu_xunFeiUtils.Destroy();
        xianbingshi_xunFeiUtils.Destroy();
        OkGo.getInstance().cancelTag("queryMedicalHistory");
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        // On ACTION_DOWN, a touch outside the focused EditText hides the keyboard and clears that
        // field's focus; the event is then dispatched normally. Other actions take the same path
        // the default Activity dispatch uses: the window first, then onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN)
        {
            //获得当前得到焦点的View
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev))
            {
                //点击输入框以外的区域时隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null)
                {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    if (v instanceof EditText)
                    {
                        v.clearFocus();
                    }
                }
            }
            return super.dispatchTouchEvent(ev);
        }

        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev))
        {
            return true;
        }
        return onTouchEvent(ev);
    }

    public boolean isShouldHideInput(View v, MotionEvent event)
    {
        // Returns true only when the focused view is an EditText and the touch falls outside its
        // window bounds. The bounds are strict, so a touch exactly on an edge counts as outside.
        // Example: a field at (100, 200) sized 300 by 50 keeps the keyboard for 100 < x < 400 and
        // 200 < y < 250.
        if ((v != null) && (v instanceof EditText))
        {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom)
            {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            }
            else
            {
                return true;
            }
        }
        return false;
    }

    @Override
    protected int getLayout() {
        // BaseActivity inflates this layout, which must contain every view bound above.
        return R.layout.activity_medical_history;
    }

}
