/*
 * Shows and records a patient's vital signs: blood pressure, heart rate, fingertip glucose, blood
 * oxygen, temperature, pupils and respiration as time-stamped series, plus height, weight,
 * blood-collection time and an ECG note with attached images. On creation, initView fetches the
 * stored readings and attachments through OperationController and UploadFileController, and both
 * reply through the shared MyHandler, which fills the lists, header rows and image gallery. Each
 * add dialog validates input, and ZengjiaData moves the current header reading into its history
 * list, shows the new one and queues a JSON entry in list1. saveData appends the fixed fields,
 * joins every queued entry into one JSON array and sends it; a success reply closes the screen
 * with RESULT_OK.
 */
package com.dormera.emr.lstd_public.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.AddGalleryAdapter;
import com.dormera.emr.lstd_public.adapter.TigeJianchaAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.DataZhuanhuan;
import com.dormera.emr.lstd_public.bean.FuJian;
import com.dormera.emr.lstd_public.bean.JieDian;
import com.dormera.emr.lstd_public.bean.TigeBeen;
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
import com.dormera.emr.lstd_public.utils.Utilss;
import com.dormera.emr.lstd_public.view.ShowTiGeJianChaDialog;
import com.lzy.okgo.OkGo;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.ImageMultipleWrapper;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 生命体征
 */

public class PhysiqueActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * One collapsible history list per series; the numbering skips 6 because the 意识 series fetched
     * from the server has no list view of its own.
     */
    private ListView listview1, listview2, listview3, listview4, listview5, listview7, listview8;

    /**
     * History rows for each series, each row a map with the single key "zhong" holding the display
     * text; index 0 is the newest older reading, and the newest reading of all sits in the
     * matching layout_data header instead.
     */
    private List<Map<String, String>> listData1, listData2, listData3, listData4, listData5, listData6, listData7, listData8;
    /**
     * Adapters bound to listData1–8 except 6; after changing a list, call notifyDataSetChanged on
     * its adapter or the ListView shows stale rows.
     */
    private TigeJianchaAdapter adapter1, adapter2, adapter3, adapter4, adapter5, adapter7, adapter8;
    private TextView save;
    /**
     * Click targets that collapse or expand the matching list view; onClick also rotates them to
     * show the state.
     */
    private LinearLayout zhankai1, zhankai2, zhankai3, zhankai4, zhankai5, zhankai7, zhankai8;
    /**
     * Click targets that open the add dialog for the matching series through the tanchukuang
     * methods.
     */
    private ImageView tianjia1, tianjia2, tianjia3, tianjia4,
            tianjia5, tianjia7, tianjia8;
    /**
     * Header rows showing the most recent reading of each series; ZengjiaData parses the value and
     * time back out of this text by fixed offsets, so the text layout "time  value unit" has to be
     * kept.
     */
    private TextView layout_data1, layout_data2, layout_data3, layout_data4,
            layout_data5, layout_data7, layout_data8;

    private boolean isUpdate1=false,isUpdate2=false,isUpdate3=false,isUpdate4=false,isUpdate5=false,isUpdate7=false,isUpdate8=false;


    /**
     * Free-entry fields that saveData reads as they stand when building the height, weight and
     * blood-collection-time entries.
     */
    private EditText shengao, tizhong,et_cx_time;
    private TextView xindiantu;
    /**
     * JSON strings of TigeBeen entries waiting to be saved; ZengjiaData adds one per new reading
     * and saveData adds the fixed fields before joining them all into an array.
     */
    private List<String> list1;
    private String type;
    private int judgeAddorUpdate=0;
    /**
     * Attachment records shown in the horizontal image gallery; selectImage and the adapter click
     * checks keep the number at most 9.
     */
    private List<FuJian> xcg_list;
    /**
     * ECG entry built in saveData; it is the entry that carries the joined attachment names in
     * TZFuJian.
     */
    TigeBeen been3;
    /**
     * Latest result of the image picker, replaced on each selection.
     */
    private ArrayList<AlbumFile> mAlbumFiles;
    /**
     * Picked image files still to be compressed; cleared before each new selection is collected.
     */
    private List<File> fuJiansList;

    private AddGalleryAdapter listViewAdapter;
    private RecyclerView xcg_lv;
    private OperationController operationController;
    private UploadFileController uploadFileController;
    /**
     * Receives the replies of both controllers, so every network result is handled in
     * MyHandler.handleMessage on the main thread.
     */
    private MyHandler mHandler = new MyHandler(this);
    /**
     * Time in milliseconds of the last accepted save click, used by isFastSaveClick.
     */
    private long saveClickTime = 0;
    /**
     * Table name passed to both the attachment lookup and the upload calls for this screen's
     * files.
     */
    private String Table_name = "TiZheng";
    /**
     * Field name passed to the upload call together with Table_name.
     */
    private String Field = "TZFuJian";

    @Override
    protected int getLayout() {
        return R.layout.activity_tige_jiancha_layout;
    }

    /**
     * initView must run before initData because initData binds adapters to the list views that
     * initView looks up; initView also starts the fetches, whose replies go through mHandler and
     * so are handled by the main looper only after onCreate has returned and the adapters exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "生命体征");
        list1 = new ArrayList<>();
        initView();    //界面初始化
        initData();    //数据加载
        initEvent();

        // When the patient has a non-empty state that is not "0", "2" or "5" and Config.isCanEdit
        // is false, every view is disabled and a toolbar click just closes the screen.
        if (!StringUtil.isEmpty(patient.getHZState()))
            if (!patient.getHZState().equals("0") && !patient.getHZState().equals("2") && !patient.getHZState().equals("5") && !Config.isCanEdit) {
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
     * Routes each add icon, expand header and the save button to onClick; runs after initView
     * because the views must already be found.
     */
    private void initEvent() {
        tianjia1.setOnClickListener(this);
        zhankai1.setOnClickListener(this);

        tianjia2.setOnClickListener(this);
        zhankai2.setOnClickListener(this);

        tianjia3.setOnClickListener(this);
        zhankai3.setOnClickListener(this);

        tianjia4.setOnClickListener(this);
        zhankai4.setOnClickListener(this);

        tianjia5.setOnClickListener(this);
        zhankai5.setOnClickListener(this);

        tianjia7.setOnClickListener(this);
        zhankai7.setOnClickListener(this);

        tianjia8.setOnClickListener(this);
        zhankai8.setOnClickListener(this);

        save.setOnClickListener(this);
    }

    /**
     * Creates the eight row lists and binds seven of them to adapters; listData6 gets a list but
     * no adapter, so only fuzhi writes to it.
     */
    private void initData() {
        listData1 = new ArrayList<Map<String, String>>();
        listData2 = new ArrayList<Map<String, String>>();
        listData3 = new ArrayList<Map<String, String>>();
        listData4 = new ArrayList<Map<String, String>>();
        listData5 = new ArrayList<Map<String, String>>();
        listData6 = new ArrayList<Map<String, String>>();
        listData7 = new ArrayList<Map<String, String>>();
        listData8 = new ArrayList<Map<String, String>>();

        adapter1 = new TigeJianchaAdapter(PhysiqueActivity.this, listData1);
        listview1.setAdapter(adapter1);
        adapter2 = new TigeJianchaAdapter(PhysiqueActivity.this, listData2);
        listview2.setAdapter(adapter2);
        adapter3 = new TigeJianchaAdapter(PhysiqueActivity.this, listData3);
        listview3.setAdapter(adapter3);
        adapter4 = new TigeJianchaAdapter(PhysiqueActivity.this, listData4);
        listview4.setAdapter(adapter4);
        adapter5 = new TigeJianchaAdapter(PhysiqueActivity.this, listData5);
        listview5.setAdapter(adapter5);
        // Only the temperature history reacts to row clicks: it reopens the temperature dialog
        // with the clicked row's text passed as the final argument.
        listview5.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Guards get(position) for the case where a click arrives while the list is empty.
                if (listData5.size() > 0) {
                    String zhong = listData5.get(position).get("zhong");
                    List<Map<String, String>> listData = new ArrayList<Map<String, String>>();
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("zuo", "体温");
                    map.put("you", "℃");
                    listData.add(map);
                    new ShowTiGeJianChaDialog(listData, PhysiqueActivity.this,
                            new ShowTiGeJianChaDialog.ShowLvListener() {

                                @Override
                                public void add2(String data1, String data2, String shij) {
                                }

                                @Override
                                public void add1(String data1, String shij) {
                                    // Accepts temperatures from 35 to 40 inclusive; 34.9 or 40.1
                                    // shows the out-of-range toast and adds nothing.
                                    if (data1.isEmpty()) {
                                        Utilss.showToastShort(
                                                PhysiqueActivity.this,
                                                "输入值不可为空");
                                    } else if (Double.parseDouble(data1) > 40 || Double.parseDouble(data1) < 35) {
                                        Utilss.showToastShort(
                                                PhysiqueActivity.this,
                                                "体温超出范围");
                                    }else {
                                        // Builds "time  value℃" with two spaces; ZengjiaData
                                        // depends on the value starting at offset 18, after the
                                        // 16-character time and the two spaces.
                                        ZengjiaData(shij + "  " + data1 + "℃",
                                                "体温");
                                        Utilss.closeKeyboard(
                                                PhysiqueActivity.this);
                                    }
                                }

                                @Override
                                public void add3(EditText et_time) {
                                    // Opens a date-time picker that writes into the dialog's time
                                    // field, defaulting to now in yyyy-MM-dd HH:mm, which yields
                                    // the 16-character time that ZengjiaData slices off.
                                    new DateTimePickDialogUtil(
                                            PhysiqueActivity.this, new SimpleDateFormat("yyyy-MM-dd HH:mm")
                                            .format(new Date()), "yyyy-MM-dd HH:mm").dateTimePicKDialogListener(
                                            et_time, new DateTimePickDialogUtil.ConfirmListerer() {

                                                @Override
                                                public void timeConfirmListener(String bl) {
                                                }
                                            });
                                }
                            }, true, zhong);
                }
            }
        });
        adapter7 = new TigeJianchaAdapter(PhysiqueActivity.this, listData7);
        listview7.setAdapter(adapter7);

        adapter8 = new TigeJianchaAdapter(PhysiqueActivity.this, listData8);
        listview8.setAdapter(adapter8);

    }

    /**
     * Turns a server time into "yyyy-MM-dd HH:mm": the "T" separator is replaced with a space, the
     * text is parsed as yyyy-MM-dd HH:mm:ss and reformatted without seconds, so
     * "yyyy-MM-ddTHH:mm:ss" loses its seconds. A null input returns "".
     */
    protected String biaozhunTime(String shij) {
        String timestr = "";
        if (shij != null) {
            try {
                SimpleDateFormat formatter = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss");
                // parse with a ParsePosition returns null instead of throwing when the text does
                // not match; the following format(null) then throws, and the catch sends control
                // to the fallback return.
                ParsePosition pos = new ParsePosition(0);
                Date strtodate = formatter
                        .parse(shij.replace("T", " "), pos);
                formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                timestr = formatter.format(strtodate);
                return timestr;
            } catch (Exception e) {
                // 解析失败时返回原始时间
            }
        }

        // Fallback when parsing failed: the input is returned with only the "T" replaced, so the
        // time keeps its original precision.
        return (shij != null) ? shij.replace("T", " ") : timestr;
    }

    /**
     * Applies one stored record to the screen: the four single-value fields get the value
     * directly, and each series gets a row inserted at index 0. Because every row goes to the
     * front, the last record of a type ends up at index 0, and MyHandler then moves that row into
     * the header.
     */
    protected void fuzhi(String typename, String zhi, String shij, String zhi2) {
        if (typename.equals("身高")) {
            shengao.setText(zhi);
        } else if (typename.equals("体重")) {
            tizhong.setText(zhi);
        } else if (typename.equals("心电图")) {
            xindiantu.setText(zhi);
        } else if (typename.equals("采血时间")) {
            et_cx_time.setText(zhi);
        } else if (typename.equals("血压")) {
            Map<String, String> map = new HashMap<String, String>();
            // Rows with a time show "time  value unit"; rows without one show the bare value and
            // no unit.
            if (!shij.equals("") && shij != null) {
                map.put("zhong", shij + "  "
                        + zhi + "mmHg");
            } else {
                map.put("zhong", zhi);
            }
            listData1.add(0, map);
        } else if (typename.equals("心率")) {
            Map<String, String> map = new HashMap<String, String>();
            if (!shij.equals("") && shij != null) {
                map.put("zhong", shij + "  "
                        + zhi + "次/分");
            } else {
                map.put("zhong", zhi);
            }
            listData2.add(0, map);
        } else if (typename.equals("指尖血糖")) {
            Map<String, String> map = new HashMap<String, String>();
            if (!shij.equals("") && shij != null) {
                map.put("zhong", shij + "  "
                        + zhi + "mmol/L");
            } else {
                map.put("zhong", zhi);
            }
            listData3.add(0, map);
        } else if (typename.equals("血氧")) {
            Map<String, String> map = new HashMap<String, String>();
            if (!shij.equals("") && shij != null) {
                map.put("zhong", shij + "  "
                        + zhi + "%");
            } else {
                map.put("zhong", zhi);
            }
            listData4.add(0, map);
        } else if (typename.equals("体温")) {
            Map<String, String> map = new HashMap<String, String>();
            if (!shij.equals("") && shij != null) {
                map.put("zhong", shij + "  "
                        + zhi + "℃");
            } else {
                map.put("zhong", zhi);
            }
            listData5.add(0, map);
        } else if (typename.equals("意识")) {
            Map<String, String> map = new HashMap<>();
            if (!shij.equals("") && shij != null) {
                map.put("zhong", shij + "  "
                        + zhi);
            } else {
                map.put("zhong", zhi);
            }
            listData6.add(0, map);
        } else if (typename.equals("瞳孔")) {
            Map<String, String> map = new HashMap<String, String>();
            // Pupil values hold left and right parts separated by ";", and each comma gets "mm"
            // put in front of it, so "3,x;4,y" is shown as "左侧3mm,x;右侧4mm,y"; the stored time is
            // not shown for pupils.
            String[] ss = zhi.toString().split(";");
            String zz = "左侧"
                    + ss[0].toString().replace(",", "mm,")
                    + ";"
                    + "右侧"
                    + ss[1].toString().replace(",", "mm,");
            if (!shij.equals("") && shij != null) {
                map.put("zhong", zz);
            } else {
                map.put("zhong", zz);
            }
            listData7.add(0, map);
        } else if (typename.equals("呼吸")) {
            Map<String, String> map = new HashMap<String, String>();
            if (!shij.equals("") && shij != null) {
                map.put("zhong", shij + "  "
                        + zhi + "次/分");
            } else {
                map.put("zhong", zhi);
            }
            listData8.add(0, map);
        }
    }

    /**
     * Raw pupil input as entered, kept so that the saved entry holds the unformatted "left;right"
     * value rather than the display text.
     */
    private String tkStr;

    /**
     * Records a new reading for one series. If the header is empty the reading simply goes into
     * it; otherwise the current header text is pushed to the top of that series' history first.
     * Then the header text is sliced back into time and value, wrapped in a TigeBeen with the
     * patient id, and queued in list1 for saveData, so each accepted reading adds exactly one
     * entry to the save.
     */
    protected void ZengjiaData(String zhi, String typename) {
        if (typename.equals("血压")) {
            // An empty header means this is the first reading of the series on this screen, so
            // nothing moves into the history.
            if (layout_data1.getText().toString().equals("") || layout_data1.getText().toString() == null) {
                layout_data1.setText(zhi);
            } else {
                Map<String, String> map = new HashMap<String, String>();
                map.put("zhong", layout_data1.getText().toString());
                listData1.add(0, map);
                layout_data1.setText(zhi);
                adapter1.notifyDataSetChanged();
            }
            TigeBeen listBiaoben = new TigeBeen();
            listBiaoben.setHZID(patient.getHZID() + "");
            listBiaoben.setTZCode("血压");
            String s=layout_data1.getText().toString();
            // For "time  120/80mmHg" the value runs from offset 18 up to the last 4 characters
            // ("mmHg"), giving "120/80"; the first 16 characters are the time, sent with ":00"
            // appended as seconds.
            String data_t=s.substring(18,s.length()-4);
            String time_t=s.substring(0,16);
            listBiaoben.setTZZhi(data_t);
            listBiaoben.setTZZStr1(time_t+":00");
            list1.add(JSON.toJSONString(listBiaoben));
        } else if (typename.equals("心率")) {
            if (layout_data2.getText().toString().equals("") || layout_data2.getText().toString() == null) {
                layout_data2.setText(zhi);
            } else {
                Map<String, String> map = new HashMap<String, String>();
                map.put("zhong", layout_data2.getText().toString());
                listData2.add(0, map);
                layout_data2.setText(zhi);
                adapter2.notifyDataSetChanged();
            }
            TigeBeen listBiaoben = new TigeBeen();
            listBiaoben.setHZID(patient.getHZID() + "");
            listBiaoben.setTZCode("心率");
            String s=layout_data2.getText().toString();
            // Strips the 3-character unit "次/分", so "time  72次/分" yields "72".
            String data_t=s.substring(18,s.length()-3);
            String time_t=s.substring(0,16);
            listBiaoben.setTZZhi(data_t);
            listBiaoben.setTZZStr1(time_t+":00");
            list1.add(JSON.toJSONString(listBiaoben));
        } else if (typename.equals("指尖血糖")) {
            if (layout_data3.getText().toString().equals("") || layout_data3.getText().toString() == null) {
                layout_data3.setText(zhi);
            } else {
                Map<String, String> map = new HashMap<String, String>();
                map.put("zhong", layout_data3.getText().toString());
                listData3.add(0, map);
                layout_data3.setText(zhi);
                adapter3.notifyDataSetChanged();
            }
            TigeBeen listBiaoben = new TigeBeen();
            listBiaoben.setHZID(patient.getHZID() + "");
            listBiaoben.setTZCode("指尖血糖");
            String s=layout_data3.getText().toString();
            // Strips the 6-character unit "mmol/L", so "time  5.6mmol/L" yields "5.6".
            String data_t=s.substring(18,s.length()-6);
            String time_t=s.substring(0,16);
            listBiaoben.setTZZhi(data_t);
            listBiaoben.setTZZStr1(time_t+":00");
            list1.add(JSON.toJSONString(listBiaoben));
        } else if (typename.equals("血氧")) {
            if (layout_data4.getText().toString().equals("") || layout_data4.getText().toString() == null) {
                layout_data4.setText(zhi);
            } else {
                Map<String, String> map = new HashMap<String, String>();
                map.put("zhong", layout_data4.getText().toString());
                listData4.add(0, map);
                layout_data4.setText(zhi);
                adapter4.notifyDataSetChanged();
            }
            TigeBeen listBiaoben = new TigeBeen();
            listBiaoben.setHZID(patient.getHZID() + "");
            listBiaoben.setTZCode("血氧");
            String s=layout_data4.getText().toString();
            // Strips the 1-character "%", so "time  98%" yields "98".
            String data_t=s.substring(18,s.length()-1);
            String time_t=s.substring(0,16);
            listBiaoben.setTZZhi(data_t);
            listBiaoben.setTZZStr1(time_t+":00");
            list1.add(JSON.toJSONString(listBiaoben));
        } else if (typename.equals("体温")) {
            if (layout_data5.getText().toString().equals("") || layout_data5.getText().toString() == null) {
                layout_data5.setText(zhi);
            } else {
                Map<String, String> map = new HashMap<String, String>();
                map.put("zhong", layout_data5.getText().toString());
                listData5.add(0, map);
                layout_data5.setText(zhi);
                adapter5.notifyDataSetChanged();
            }
            TigeBeen listBiaoben = new TigeBeen();
            listBiaoben.setHZID(patient.getHZID() + "");
            listBiaoben.setTZCode("体温");
            String s=layout_data5.getText().toString();
            // Strips the 1-character "℃", so "time  36.5℃" yields "36.5".
            String data_t=s.substring(18,s.length()-1);
            String time_t=s.substring(0,16);
            listBiaoben.setTZZhi(data_t);
            listBiaoben.setTZZStr1(time_t+":00");
            list1.add(JSON.toJSONString(listBiaoben));
        } else if (typename.equals("瞳孔")) {


            // Pupil input carries no time prefix, so the header shows only the formatted left and
            // right sides, built the same way as in fuzhi.
            if (layout_data7.getText().toString().equals("") || layout_data7.getText().toString() == null) {
                tkStr=zhi;
                String[] ss = tkStr.toString().split(";");
                String tkStr2 = "左侧"
                        + ss[0].toString().replace(",", "mm,")
                        + ";"
                        + "右侧"
                        + ss[1].toString().replace(",", "mm,");
                layout_data7.setText(tkStr2);
            } else {
                Map<String, String> map = new HashMap<String, String>();
                map.put("zhong", layout_data7.getText().toString());
                listData7.add(0, map);
                tkStr=zhi;
                String[] ss = tkStr.toString().split(";");
                String tkStr2 = "左侧"
                        + ss[0].toString().replace(",", "mm,")
                        + ";"
                        + "右侧"
                        + ss[1].toString().replace(",", "mm,");
                layout_data7.setText(tkStr2);
                adapter7.notifyDataSetChanged();
            }

            // The pupil entry carries the raw "left;right" value and no TZZStr1 time, unlike every
            // other series.
            TigeBeen listBiaoben = new TigeBeen();
            listBiaoben.setHZID(patient.getHZID() + "");
            listBiaoben.setTZCode("瞳孔");
            listBiaoben.setTZZhi(tkStr);
            list1.add(JSON.toJSONString(listBiaoben));
        } else if (typename.equals("呼吸")) {
            if (layout_data8.getText().toString().equals("") || layout_data8.getText().toString() == null) {
                layout_data8.setText(zhi);
            } else {
                Map<String, String> map = new HashMap<String, String>();
                map.put("zhong", layout_data8.getText().toString());
                listData8.add(0, map);
                layout_data8.setText(zhi);
                adapter8.notifyDataSetChanged();
            }
            TigeBeen listBiaoben = new TigeBeen();
            listBiaoben.setHZID(patient.getHZID() + "");
            listBiaoben.setTZCode("呼吸");
            String s=layout_data8.getText().toString();
            // Respiration strips its 3-character unit in two steps: the text from offset 18 is
            // taken first, then its last 3 characters are cut, so "time  18次/分" yields "18".
            String data_t=s.substring(18,s.length());
            String data_t2=data_t.substring(0,data_t.length()-3);
            String time_t=s.substring(0,16);
            listBiaoben.setTZZhi(data_t2);
            listBiaoben.setTZZStr1(time_t+":00");
            list1.add(JSON.toJSONString(listBiaoben));
        }

    }

    /**
     * Central click handler for the save button, the add icons and the expand headers.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pingfen_save:
                // A second save within the wait window is dropped, so one burst of taps cannot
                // send several save requests.
                if (isFastSaveClick()){
                    return;
                }
                saveData();
                break;
            case R.id.tige_tianjia1:
                tanchukuang1();
                break;
            case R.id.tige_zhankai1:
                // Collapsing hides the list and turns the header 180 degrees; expanding shows it
                // again and resets the rotation to 0.
                if (listview1.getVisibility() == View.VISIBLE) {
                    listview1.setVisibility(View.GONE);
                    zhankai1.setRotation(180f);
                } else {
                    listview1.setVisibility(View.VISIBLE);
                    zhankai1.setRotation(0);
                }
                break;
            case R.id.tige_tianjia2:
                tanchukuang2();
                break;
            case R.id.tige_zhankai2:
                if (listview2.getVisibility() == View.VISIBLE) {
                    listview2.setVisibility(View.GONE);
                    zhankai2.setRotation(180f);
                } else {
                    listview2.setVisibility(View.VISIBLE);
                    zhankai2.setRotation(0);
                }
                break;
            case R.id.tige_tianjia3:
                tanchukuang3();
                break;
            case R.id.tige_zhankai3:
                if (listview3.getVisibility() == View.VISIBLE) {
                    listview3.setVisibility(View.GONE);
                    zhankai3.setRotation(180f);
                } else {
                    listview3.setVisibility(View.VISIBLE);
                    zhankai3.setRotation(0);
                }
                break;
            case R.id.tige_tianjia4:
                tanchukuang4();
                break;
            case R.id.tige_zhankai4:
                if (listview4.getVisibility() == View.VISIBLE) {
                    listview4.setVisibility(View.GONE);
                    zhankai4.setRotation(180f);
                } else {
                    listview4.setVisibility(View.VISIBLE);
                    zhankai4.setRotation(0);
                }
                break;
            case R.id.tige_tianjia5:
                tanchukuang5();
                break;
            case R.id.tige_zhankai5:
                if (listview5.getVisibility() == View.VISIBLE) {
                    listview5.setVisibility(View.GONE);
                    zhankai5.setRotation(180f);
                } else {
                    listview5.setVisibility(View.VISIBLE);
                    zhankai5.setRotation(0);
                }
                break;
            case R.id.tige_tianjia7:
                tanchukuang7();
                break;
            case R.id.tige_zhankai7:
                if (listview7.getVisibility() == View.VISIBLE) {
                    listview7.setVisibility(View.GONE);
                    zhankai7.setRotation(180f);
                } else {
                    listview7.setVisibility(View.VISIBLE);
                    zhankai7.setRotation(0);
                }
                break;
            case R.id.tige_tianjia8:
                tanchukuang8();
                break;
            case R.id.tige_zhankai8:
                if (listview8.getVisibility() == View.VISIBLE) {
                    listview8.setVisibility(View.GONE);
                    zhankai8.setRotation(180f);
                } else {
                    listview8.setVisibility(View.VISIBLE);
                    zhankai8.setRotation(0);
                }
                break;
        }
    }

    /**
     * 是否快速点击
     */
    private boolean isFastSaveClick() {
        // Blocks a click that follows the last accepted one by less than
        // Config.SAVE_CLICK_WAIT_TIME_MS: with a window of 1000 ms, a tap 400 ms after the last
        // accepted tap only shows a toast. The time is updated only for accepted clicks, so a
        // blocked tap does not extend the window.
        long time = System.currentTimeMillis();
        if (time - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS){
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = time;
        return false;
    }

    /**
     * Builds the save payload: the height, weight and blood-collection-time entries go into list1
     * after the readings that ZengjiaData queued, the ECG entry is filled with the attachment
     * names, and then every queued entry is sent as one JSON array.
     */
    private void saveData() {
        TigeBeen listBiaoben4 = new TigeBeen();
        listBiaoben4.setHZID(patient.getHZID() + "");
        listBiaoben4.setTZCode("身高");
        listBiaoben4.setTZZhi(shengao.getText().toString());
        list1.add(JSON.toJSONString(listBiaoben4));
        TigeBeen listBiaoben5 = new TigeBeen();
        listBiaoben5.setHZID(patient.getHZID() + "");
        listBiaoben5.setTZCode("体重");
        listBiaoben5.setTZZhi(tizhong.getText().toString());

        list1.add(JSON.toJSONString(listBiaoben5));
        been3=new TigeBeen();
        been3.setHZID(patient.getHZID()+"");
        been3.setTZCode("心电图");
        been3.setTZZhi(xindiantu.getText().toString());

        TigeBeen listBiaoben6 = null;
        listBiaoben6 = new TigeBeen();
        listBiaoben6.setHZID(patient.getHZID() + "");
        listBiaoben6.setTZCode("采血时间");
        if (et_cx_time.getText().toString()==null&&et_cx_time.getText().toString().equals("")){
            listBiaoben6.setTZZhi(null);
        }else {
            listBiaoben6.setTZZhi(et_cx_time.getText().toString());
        }

        list1.add(JSON.toJSONString(listBiaoben6));
        // Joins the attachment names without repeats, in first-seen order: ["a","b","a"] gives
        // "a|b|", and the trailing bar is then cut to "a|b".
        String fjuuids = "";
        Set set = new HashSet();
        for (String s : fujianUUids) {
            if (set.add(s)) {//去重复的值
                fjuuids += s + "|";
            }
        }
        // TZFuJian is only set when there is at least one attachment name; otherwise the ECG entry
        // is serialized without it.
        if (!fjuuids.equals("")){
            fjuuids = fjuuids.substring(0, fjuuids.length() - 1);
            been3.setTZFuJian(fjuuids);
        }
        list1.add(JSON.toJSONString(been3));




        // Concatenates the queued JSON objects into array text; list1 always holds at least the
        // four entries added above, so cutting the last character only ever removes the trailing
        // comma, e.g. "[{a},{b}," becomes "[{a},{b}]".
        String s = "[";
        int le = list1.size();
        for (int i = 0; i < le; i++) {
            s = s + list1.get(i) + ",";
        }

        s = s.substring(0, s.length() - 1);
        s += "]";
        Log.w("TZLog", s);
        // The reply arrives in MyHandler as ADDTGJC_SUCCESS, which shows a toast, sets RESULT_OK
        // and closes the screen.
        operationController.ADD_TGJC(s);
    }

    /**
     * Opens the two-value blood-pressure dialog (systolic, diastolic in mmHg); only the add2
     * callback is used, and the final argument is empty for a new reading.
     */
    private void tanchukuang1() {
        List<Map<String, String>> listData = new ArrayList<Map<String, String>>();
        Map<String, String> map = new HashMap<String, String>();
        map.put("zuo", "收缩压");
        map.put("you", "mmHg");
        listData.add(map);
        Map<String, String> map2 = new HashMap<String, String>();
        map2.put("zuo", "舒张压");
        map2.put("you", "mmHg");
        listData.add(map2);
        new ShowTiGeJianChaDialog(listData, PhysiqueActivity.this,
                new ShowTiGeJianChaDialog.ShowLvListener() {

                    @Override
                    public void add2(String data1, String data2, String shij) {
                        // Both values must be filled in, and either one above 300 is rejected;
                        // there is no lower bound, so 0 is accepted.
                        if (data1.isEmpty() || data2.isEmpty()) {
                            Utilss.showToastShort(
                                    PhysiqueActivity.this, "输入值不可为空");
                        } else if ((Double.parseDouble(data1) - 300 > 0) || (Double.parseDouble(data2) - 300 > 0)){
                            Utilss.showToastShort(
                                    PhysiqueActivity.this, "血压超出范围");
                        } else {
                            // Produces "time  systolic/diastolic mmHg" text, which ZengjiaData
                            // cuts back down to "systolic/diastolic".
                            ZengjiaData(shij + "  " + data1
                                            + "/" + data2 + "mmHg",
                                    "血压");
                            Utilss.closeKeyboard(
                                    PhysiqueActivity.this);
                            updateTime(shij,"204");
                        }
                    }

                    @Override
                    public void add1(String data1, String shij) {
                    }

                    @Override
                    public void add3(EditText et_time) {
                        new DateTimePickDialogUtil(
                                PhysiqueActivity.this,
                                new SimpleDateFormat(
                                        "yyyy-MM-dd HH:mm")
                                        .format(new Date()),
                                "yyyy-MM-dd HH:mm")
                                .dateTimePicKDialogListener(et_time,
                                        new DateTimePickDialogUtil.ConfirmListerer() {

                                            @Override
                                            public void timeConfirmListener(
                                                    String bl) {
                                            }
                                        });
                    }
                }, true, "");
    }

    /**
     * Opens the single-value heart-rate dialog, handled through add1.
     */
    private void tanchukuang2() {
        List<Map<String, String>> listData = new ArrayList<Map<String, String>>();
        Map<String, String> map = new HashMap<String, String>();
        map.put("zuo", "心率");
        map.put("you", "次/分");
        listData.add(map);
        new ShowTiGeJianChaDialog(listData, PhysiqueActivity.this,
                new ShowTiGeJianChaDialog.ShowLvListener() {

                    @Override
                    public void add2(String data1, String data2, String shij) {
                    }

                    @Override
                    public void add1(String data1, String shij) {
                        if (data1.isEmpty()) {
                            Utilss.showToastShort(
                                    PhysiqueActivity.this, "输入值不可为空");
                        } else if (data1.lastIndexOf(".") > 0) {
                            Utilss.showToastShort(
                                    PhysiqueActivity.this, "心率不能为小数");
                        } else if ((Double.parseDouble(data1) - 300 > 0)) {
                            Utilss.showToastShort(
                                    PhysiqueActivity.this, "心率超出范围");
                        } else {
                            ZengjiaData(shij + "  " + data1
                                    + "次/分", "心率");
                            Utilss.closeKeyboard(
                                    PhysiqueActivity.this);
                            updateTime(shij,"205");

                        }

                    }

                    @Override
                    public void add3(EditText et_time) {
                        new DateTimePickDialogUtil(
                                PhysiqueActivity.this,
                                new SimpleDateFormat(
                                        "yyyy-MM-dd HH:mm")
                                        .format(new Date()),
                                "yyyy-MM-dd HH:mm")
                                .dateTimePicKDialogListener(et_time,
                                        new DateTimePickDialogUtil.ConfirmListerer() {

                                            @Override
                                            public void timeConfirmListener(
                                                    String bl) {
                                            }
                                        });
                    }
                }, true, "");
    }

    private void updateTime(String shij,String jdcode) {
        JieDian been = new JieDian();
        been.setJDCode(jdcode);
        been.setJDStr1("120");
        String sj = TimeFormatUtils.getTimeStr();
        been.setJDZhi(sj);
        Map<String, String> map = new HashMap<>();
        String entity_ = JSON.toJSONString(been);
        map.put("entity_", entity_);
    }

    /**
     * Opens the fingertip-glucose dialog; values above 50 mmol/L are rejected, and non-empty
     * values up to 50 are accepted.
     */
    private void tanchukuang3() {
        List<Map<String, String>> listData = new ArrayList<Map<String, String>>();
        Map<String, String> map = new HashMap<String, String>();
        map.put("zuo", "血糖");
        map.put("you", "mmol/L");
        listData.add(map);
        new ShowTiGeJianChaDialog(listData, PhysiqueActivity.this,
                new ShowTiGeJianChaDialog.ShowLvListener() {

                    @Override
                    public void add2(String data1, String data2, String shij) {

                    }

                    @Override
                    public void add1(String data1, String shij) {
                        if (data1.isEmpty()) {
                            Utilss.showToastShort(
                                    PhysiqueActivity.this, "输入值不可为空");
                        } else if ((Double.parseDouble(data1) - 50 > 0)) {
                            Utilss.showToastShort(
                                    PhysiqueActivity.this, "血糖超出范围");
                        }else {
                            ZengjiaData(shij + "  " + data1
                                    + "mmol/L", "指尖血糖");
                            Utilss.closeKeyboard(
                                    PhysiqueActivity.this);
                            updateTime(shij,"206");
                        }
                    }

                    @Override
                    public void add3(EditText et_time) {
                        new DateTimePickDialogUtil(
                                PhysiqueActivity.this,
                                new SimpleDateFormat(
                                        "yyyy-MM-dd HH:mm")
                                        .format(new Date()),
                                "yyyy-MM-dd HH:mm")
                                .dateTimePicKDialogListener(et_time,
                                        new DateTimePickDialogUtil.ConfirmListerer() {

                                            @Override
                                            public void timeConfirmListener(
                                                    String bl) {
                                            }
                                        });
                    }
                }, true, "");
    }

    /**
     * Opens the blood-oxygen dialog; the entered value is forwarded to ZengjiaData as it stands,
     * with no emptiness or range test.
     */
    private void tanchukuang4() {
        List<Map<String, String>> listData = new ArrayList<Map<String, String>>();
        Map<String, String> map = new HashMap<String, String>();
        map.put("zuo", "血氧");
        map.put("you", "%");
        listData.add(map);
        new ShowTiGeJianChaDialog(listData, PhysiqueActivity.this,
                new ShowTiGeJianChaDialog.ShowLvListener() {

                    @Override
                    public void add2(String data1, String data2, String shij) {

                    }

                    @Override
                    public void add1(String data1, String shij) {
                        ZengjiaData(shij + "  " + data1 + "%",
                                "血氧");
                        Utilss.closeKeyboard(PhysiqueActivity.this);
                    }

                    @Override
                    public void add3(EditText et_time) {
                        new DateTimePickDialogUtil(
                                PhysiqueActivity.this,
                                new SimpleDateFormat("yyyy-MM-dd HH:mm")
                                        .format(new Date()),
                                "yyyy-MM-dd HH:mm").dateTimePicKDialogListener(
                                et_time, new DateTimePickDialogUtil.ConfirmListerer() {

                                    @Override
                                    public void timeConfirmListener(String bl) {
                                    }
                                });
                    }
                }, true, "");
    }

    private void tanchukuang7() {

    }

    /**
     * Opens the temperature dialog for a new reading; it uses the same 35–40 rule as the
     * history-row dialog in initData but passes an empty final argument.
     */
    private void tanchukuang5() {
        List<Map<String, String>> listData = new ArrayList<Map<String, String>>();
        Map<String, String> map = new HashMap<String, String>();
        map.put("zuo", "体温");
        map.put("you", "℃");
        listData.add(map);
        new ShowTiGeJianChaDialog(listData, PhysiqueActivity.this,
                new ShowTiGeJianChaDialog.ShowLvListener() {

                    @Override
                    public void add2(String data1, String data2, String shij) {

                    }

                    @Override
                    public void add1(String data1, String shij) {
                        if (data1.isEmpty()) {
                            Utilss.showToastShort(
                                    PhysiqueActivity.this, "输入值不可为空");
                        } else if (Double.parseDouble(data1) > 40 || Double.parseDouble(data1) < 35) {
                            Utilss.showToastShort(
                                    PhysiqueActivity.this, "体温超出范围");
                        }else {
                            ZengjiaData(shij + "  " + data1 + "℃",
                                    "体温");
                            Utilss.closeKeyboard(PhysiqueActivity.this);
                        }
                    }

                    @Override
                    public void add3(EditText et_time) {
                        new DateTimePickDialogUtil(
                                PhysiqueActivity.this,
                                new SimpleDateFormat("yyyy-MM-dd HH:mm")
                                        .format(new Date()),
                                "yyyy-MM-dd HH:mm").dateTimePicKDialogListener(
                                et_time, new DateTimePickDialogUtil.ConfirmListerer() {

                                    @Override
                                    public void timeConfirmListener(String bl) {
                                    }
                                });
                    }
                }, true, "");
    }
    /**
     * Opens the respiration dialog; values from 0 to 100 inclusive are accepted.
     */
    private void tanchukuang8() {
        List<Map<String, String>> listData = new ArrayList<Map<String, String>>();
        Map<String, String> map = new HashMap<String, String>();
        map.put("zuo", "呼吸");
        map.put("you", "次/分");
        listData.add(map);
        new ShowTiGeJianChaDialog(listData, PhysiqueActivity.this,
                new ShowTiGeJianChaDialog.ShowLvListener() {

                    @Override
                    public void add2(String data1, String data2, String shij) {

                    }

                    @Override
                    public void add1(String data1, String shij) {
                        if (data1.isEmpty()) {
                            Utilss.showToastShort(
                                    PhysiqueActivity.this, "输入值不可为空");
                        } else if (Double.parseDouble(data1) < 0 || Double.parseDouble(data1) > 100){
                            Utilss.showToastShort(
                                    PhysiqueActivity.this, "呼吸超出范围");
                        }else {
                            ZengjiaData(shij + "  " + data1
                                    + "次/分", "呼吸");
                            Utilss.closeKeyboard(
                                    PhysiqueActivity.this);
                        }
                    }

                    @Override
                    public void add3(EditText et_time) {
                        new DateTimePickDialogUtil(
                                PhysiqueActivity.this,
                                new SimpleDateFormat(
                                        "yyyy-MM-dd HH:mm")
                                        .format(new Date()),
                                "yyyy-MM-dd HH:mm")
                                .dateTimePicKDialogListener(et_time,
                                        new DateTimePickDialogUtil.ConfirmListerer() {

                                            @Override
                                            public void timeConfirmListener(
                                                    String bl) {
                                            }
                                        });
                    }
                }, true, "");
    }

    /**
     * Looks up every view, creates the two controllers on the shared handler, starts the fetches
     * for stored readings and attachments, and sets up the horizontal attachment gallery with its
     * click handling.
     */
    private void initView() {


        listview1 = (ListView) findViewById(R.id.tige_list1);
        listview2 = (ListView) findViewById(R.id.tige_list2);
        listview3 = (ListView) findViewById(R.id.tige_list3);
        listview4 = (ListView) findViewById(R.id.tige_list4);
        listview5 = (ListView) findViewById(R.id.tige_list5);
        listview7 = (ListView) findViewById(R.id.tige_list7);
        listview8 = (ListView) findViewById(R.id.tige_list8);


        tianjia1 = (ImageView) findViewById(R.id.tige_tianjia1);
        zhankai1 = (LinearLayout) findViewById(R.id.tige_zhankai1);

        tianjia2 = (ImageView) findViewById(R.id.tige_tianjia2);
        zhankai2 = (LinearLayout) findViewById(R.id.tige_zhankai2);

        tianjia3 = (ImageView) findViewById(R.id.tige_tianjia3);
        zhankai3 = (LinearLayout) findViewById(R.id.tige_zhankai3);

        tianjia4 = (ImageView) findViewById(R.id.tige_tianjia4);
        zhankai4 = (LinearLayout) findViewById(R.id.tige_zhankai4);

        tianjia5 = (ImageView) findViewById(R.id.tige_tianjia5);
        zhankai5 = (LinearLayout) findViewById(R.id.tige_zhankai5);


        tianjia7 = (ImageView) findViewById(R.id.tige_tianjia7);
        zhankai7 = (LinearLayout) findViewById(R.id.tige_zhankai7);

        tianjia8 = (ImageView) findViewById(R.id.tige_tianjia8);
        zhankai8 = (LinearLayout) findViewById(R.id.tige_zhankai8);

        layout_data1 = (TextView) findViewById(R.id.layout_data1);
        layout_data2 = (TextView) findViewById(R.id.layout_data2);
        layout_data3 = (TextView) findViewById(R.id.layout_data3);
        layout_data4 = (TextView) findViewById(R.id.layout_data4);
        layout_data5 = (TextView) findViewById(R.id.layout_data5);
        layout_data7 = (TextView) findViewById(R.id.layout_data7);
        layout_data8 = (TextView) findViewById(R.id.layout_data8);
        xindiantu = (TextView) findViewById(R.id.xindiantu_tv);

        save = (TextView) findViewById(R.id.pingfen_save);
        shengao = (EditText) findViewById(R.id.shengao);
        et_cx_time=(EditText)findViewById(R.id.et_cx_time);
        // The blood-collection time uses a picker that starts from the field's current text and
        // writes back in yyyy-MM-dd HH:mm:ss, unlike the series dialogs, which use minutes.
        et_cx_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DateTimePickDialogUtil(PhysiqueActivity.this,et_cx_time.getText().toString(),"yyyy-MM-dd HH:mm:ss").dateTimePicKDialogListener(et_cx_time, new DateTimePickDialogUtil.ConfirmListerer(){
                    @Override
                    public void timeConfirmListener(String bl) {

                    }

                });
            }
        });
        // Only the height field gets the cursor rule, so the first text set into it, for example
        // by a loaded record, leaves the cursor at the end.
        setJiaodianPosition(shengao);
        tizhong = (EditText) findViewById(R.id.tizhong);

        xcg_lv = findViewById(R.id.xcg_lv);
        mAlbumFiles = new ArrayList<>();
        xcg_list = new ArrayList<>();
        fuJiansList = new ArrayList<>();
        // Both controllers post their results to mHandler, which is why MyHandler handles
        // attachment, fetch and save replies together.
        operationController = new OperationController(mHandler,PhysiqueActivity.this);
        uploadFileController = new UploadFileController(mHandler,PhysiqueActivity.this);
        // Starts both loads for this patient; the results come back as GETTGJC_SUCCESS (stored
        // readings as JSON text) and SELECTFJ_SUCCESS (attachment records).
        operationController.GET_TGJC(patient.getHZID());
        uploadFileController.selectFile(patient.getHZID(),Table_name);

        listViewAdapter = new AddGalleryAdapter(PhysiqueActivity.this, xcg_list);
        xcg_lv.setAdapter(listViewAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置为横向滑动
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        xcg_lv.setLayoutManager(layoutManager);
        listViewAdapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The last position reported by the adapter's getMaxPosition() acts as the add
                // tile while fewer than 9 images exist; tapping it opens the picker, and tapping
                // any other position opens the image preview.
                if (position == listViewAdapter.getMaxPosition() - 1 && xcg_list.size() < 9) {
                    type = "TZ";
                    selectImage(type);
                } else {
                    previewImages(xcg_list, position, "心电图");
                }

            }

            @Override
            public void onItemLongClick(View view, int position) {
                // A long press on the add tile does nothing; a long press on an image asks to
                // delete that attachment.
                if (position == listViewAdapter.getMaxPosition() - 1 && xcg_list.size() < 9) {

                } else {
                    type = "TZ";
                    FuJian been = xcg_list.get(position);
                    deleteFujian(been);
                }
            }
        });

    }

    /**
     * Asks for confirmation and then asks the server to delete the attachment identified by its
     * FJStr1; the gallery entry is only removed later, when DELETEFJ_SUCCESS returns that same
     * value.
     */
    private void deleteFujian(final FuJian been) {
        AlertDialog dialog = new AlertDialog.Builder(PhysiqueActivity.this)
                .setTitle("删除图片")
                .setMessage("确认删除这张图片吗?")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String s = "";
                        s = been.getFJStr1();
                        uploadFileController.deleteFile(patient.getHZID(),s);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();

        // The dialog buttons are styled after show(), since AlertDialog.getButton only returns the
        // buttons once the dialog has been built on screen.
        dialog.show();
        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        positiveButton.setTextSize(18);
        positiveButton.setTextColor(Color.RED);
        negativeButton.setTextSize(18);
        negativeButton.setTextColor(Color.GRAY);
    }

    /**
     * Builds full image URLs by prefixing UrlConfig.IMG_URL to each stored path and opens the
     * Album gallery at the tapped position as a read-only viewer whose result is ignored.
     */
    private void previewImages(List<FuJian> list, int position,String TitleName) {
        ArrayList<String> list_path = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            list_path.add(UrlConfig.IMG_URL + list.get(i).getCunFangLuJing());
        }
        Album.gallery(PhysiqueActivity.this)
                .requestCode(2)
                .checkedList(list_path)
                .currentPosition(position)
                .navigationAlpha(80) // Dark navigation bar alpha.
                .checkable(false)//是否可选择false
                .widget(Widget.newDarkBuilder(PhysiqueActivity.this)
                        .title(TitleName)
                        .build())
                .onResult(new Action<ArrayList<String>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<String> result) {
                    }
                })
                .start();
    }




    /**
     * Opens the Album multi-picker with camera support and three columns; for the "TZ" type the
     * allowed count is whatever is left below 9, so with 7 images already attached only 2 more can
     * be picked.
     */
    private void selectImage(final String type) {
        ImageMultipleWrapper wrapper
                = Album.image(this)
                .multipleChoice()
                .requestCode(200)//开启相机功能
                .camera(true)
                .columnCount(3);

        // The default case sits first in the switch, but a case label still matches first, so "TZ"
        // gets the reduced count and every other type gets 9.
        switch (type) {
            default:
                wrapper.selectCount(9);
                break;
            case "TZ":
                wrapper.selectCount(9 - xcg_list.size());
                break;
        }
        wrapper.widget(Widget.newDarkBuilder(PhysiqueActivity.this)
                .title("选择图片")
                .statusBarColor(getResources().getColor(R.color.black))
                .toolBarColor(getResources().getColor(R.color.newMainColor))
                .mediaItemCheckSelector(getResources().getColor(R.color.grgray), getResources().getColor(R.color.newMainColor))
                .build()
        ).onResult(new Action<ArrayList<AlbumFile>>() {
            @Override
            public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
        // Picked paths that contain ".downloading" are left out, and the rest are handed to
        // compressImg, which uploads them once all are compressed.
        mAlbumFiles = result;
        fuJiansList.clear();
        for (int i = 0; i < mAlbumFiles.size(); i++) {
            String fjlj = mAlbumFiles.get(i).getPath();
            if (!fjlj.contains(".downloading")) {
                fuJiansList.add(new File(fjlj));
            }
        }
        compressImg(fuJiansList);
            }
        }).onCancel(new Action<String>() {
            @Override
            public void onAction(int requestCode, @NonNull String result) {
            }
        }).start();
    }
    /**
     * Attachment names without their extension, joined by saveData into the ECG entry; MyHandler
     * adds names on load and upload and rebuilds the whole list after a delete.
     */
    private List<String> fujianUUids = new ArrayList<>();

    /**
     * Hands the compressed files to the upload controller; its ADDFUJIAN_SUCCESS reply adds the
     * new records to the gallery and to fujianUUids.
     */
    public void UpLoad(List<File> files, int hzid, String TableName, String field, String FLName) {
        uploadFileController.uploadFile(files,hzid,TableName,field,FLName);
    }

    /**
     * Set to 1 by the first text change of the height field, so only that first change moves the
     * cursor.
     */
    private int flag = 0;

    /**
     * Compresses the given image files with Luban into PathUtils.getPath() and uploads all results
     * in one call.
     */
    public void compressImg(final List<File> files) {
        List<String> paths = new ArrayList<>();
        final List<File> files_post = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            paths.add(files.get(i).getPath());
        }
        Luban.with(this)
                .load(paths)
                .ignoreBy(100)
                .setTargetDir(PathUtils.getPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，全部压缩完成后上传
                        files_post.add(file);
                        // Upload starts only when the number of successful files equals the input
                        // count: with 3 files it fires on the third onSuccess, sending all three
                        // together, and the current type becomes the upload's file-type argument.
                        if (files_post.size() == files.size()){
                            UpLoad(files_post, patient.getHZID(), Table_name, Field, type);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
    }

    /***
     * 控制焦点位置
     */
    public void setJiaodianPosition(final EditText ett) {
        // Adds a watcher that moves the cursor to the end of the text after the first change only.
        ett.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The flag is checked before it is set, so the first change moves the cursor and
                // later typing is left as it is.
                if (flag == 0) {
                    ett.setSelection(ett.getText().toString().length());
                }
                flag = 1;
            }

        });
    }

    /**
     * Cancels any OkGo requests still running under the "GET_TGJC" tag.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag("GET_TGJC");

        // Pending messages are dropped so that no result is applied to the views after the screen
        // is gone.
        mHandler.removeCallbacksAndMessages(null);
    }


    /**
     * Dispatches controller results by msg.what to the activity: attachment lookup, delete and
     * upload update the gallery and fujianUUids, a save success closes the screen, and the reading
     * fetch fills the series lists and header rows.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<PhysiqueActivity> mActivity;
        private PhysiqueActivity activity;
        private MyHandler(PhysiqueActivity activity) {
            mActivity = new WeakReference<>(activity);
            this.activity = mActivity.get();
        }
        @Override
        public void handleMessage(Message msg) {
            // Skips every message when no activity reference was captured at construction.
            if (activity == null) return;
            switch (msg.what) {
                // Keeps only attachment records whose FJStr5 is "TZ", adds them to the gallery and
                // records their names; the gallery is refreshed only if it now holds any images.
                case HandlerCode.SELECTFJ_SUCCESS://已有附件列表
                    List<FuJian> files_uuid = (List<FuJian>)msg.obj;
                    if (files_uuid.size() > 0){
                        for (int i=0;i<files_uuid.size();i++){
                            String entity_str = files_uuid.get(i).getFJStr5();
                            String TZFuJia = "TZ";
                            if (entity_str.equals(TZFuJia)){
                                activity.xcg_list.add(files_uuid.get(i));
                                // The stored name is the file name up to its first dot, so
                                // "abc.jpg" is recorded as "abc".
                                activity.fujianUUids.add(files_uuid.get(i).getFJMingCheng().substring(0,files_uuid.get(i).getFJMingCheng().indexOf(".")));
                            }
                        }
                        if (activity.xcg_list.size() > 0){
                            activity.listViewAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                // Removes the first gallery record whose FJStr1 equals the returned value, then
                // rebuilds fujianUUids from the remaining records so the deleted name cannot be
                // saved again.
                case HandlerCode.DELETEFJ_SUCCESS://附件删除
                    if (msg.obj != null) {
                        activity.fujianUUids.clear();
                        String path = (String) msg.obj;
                        for (int i = 0; i < activity.xcg_list.size(); i++) {
                            FuJian be = activity.xcg_list.get(i);
                            String str = be.getFJStr1();
                            if (str.equals(path)) {
                                activity.xcg_list.remove(be);
                                break;
                            }
                        }
                        for (int w=0;w<activity.xcg_list.size();w++){
                            activity.fujianUUids.add(activity.xcg_list.get(w).getFJMingCheng().substring(0,activity.xcg_list.get(w).getFJMingCheng().indexOf(".")));
                        }
                        activity.listViewAdapter.notifyDataSetChanged();
                    }
                    break;
                // Newly uploaded records are added to both the name list and the gallery, so a
                // save that follows includes them.
                case HandlerCode.ADDFUJIAN_SUCCESS://附件上传
                    List<FuJian> fujianList = (List<FuJian>) msg.obj;
                    for (int j =0;j<fujianList.size();j++){
                        activity.fujianUUids.add(fujianList.get(j).getFJMingCheng().substring(0,fujianList.get(j).getFJMingCheng().indexOf(".")));
                    }
                    activity.xcg_list.addAll(fujianList);
                    activity.listViewAdapter.notifyDataSetChanged();
                    break;
                // Both the add and the update reply end the screen the same way, returning
                // RESULT_OK with the original intent.
                case HandlerCode.ADDTGJC_SUCCESS:
                case HandlerCode.UPTGJC_SUCCESS://保存成功
                    ToastUtil.show(activity, "执行成功", Toast.LENGTH_SHORT);
                    activity.setResult(Activity.RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
                // Fills the screen from stored records; a reply of "[]" means nothing is stored,
                // so the screen stays empty.
                case HandlerCode.GETTGJC_SUCCESS://体征数据
                    if (msg.obj != null) {
                        String str = (String) msg.obj;
                        if (!str.equals("[]")) {
                            activity.judgeAddorUpdate = 1;
                            // Each record map is read by the keys tzcode, tzzhi, tzzstr1 and
                            // tzzstr2, and its time is turned into minute format by biaozhunTime
                            // before fuzhi places the value.
                            List<Map<String, Object>> list_be = new DataZhuanhuan().getList(str);
                            for (int i = 0; i < list_be.size(); i++) {
                                String typename = list_be.get(i).get("tzcode").toString();
                                String zhi = list_be.get(i).get("tzzhi").toString();
                                String shij = list_be.get(i).get("tzzstr1").toString();
                                String zhi2 = list_be.get(i).get("tzzstr2").toString();
                                String Time = activity.biaozhunTime(shij);
                                activity.fuzhi(typename, zhi, Time,
                                        zhi2);
                            }
                            // fuzhi leaves the last record of each series at index 0, so that row
                            // becomes the header text and is taken out of the history; with
                            // records A, B, C the header shows C and the list shows B then A.
                            if (activity.listData1.size() > 0) {
                                activity.layout_data1.setText(activity.listData1.get(0).get("zhong"));
                                activity.listData1.remove(0);
                                activity.adapter1.notifyDataSetChanged();
                            }
                            if (activity.listData2.size() > 0) {
                                activity.layout_data2.setText(activity.listData2.get(0).get("zhong"));
                                activity.listData2.remove(0);
                                activity.adapter2.notifyDataSetChanged();
                            }
                            if (activity.listData3.size() > 0) {
                                activity.layout_data3.setText(activity.listData3.get(0).get("zhong"));
                                activity.listData3.remove(0);
                                activity.adapter3.notifyDataSetChanged();
                            }
                            if (activity.listData4.size() > 0) {
                                activity.layout_data4.setText(activity.listData4.get(0).get("zhong"));
                                activity.listData4.remove(0);
                                activity.adapter4.notifyDataSetChanged();
                            }
                            if (activity.listData5.size() > 0) {
                                activity.layout_data5.setText(activity.listData5.get(0).get("zhong"));
                                activity.listData5.remove(0);
                                activity.adapter5.notifyDataSetChanged();
                            }
                            if (activity.listData7.size() > 0) {
                                activity.layout_data7.setText(activity.listData7.get(0).get("zhong"));
                                activity.listData7.remove(0);
                                activity.adapter7.notifyDataSetChanged();
                            }
                            if (activity.listData8.size() > 0) {
                                activity.layout_data8.setText(activity.listData8.get(0).get("zhong"));
                                activity.listData8.remove(0);
                                activity.adapter8.notifyDataSetChanged();
                            }
                        }
                    } else {
                        activity.judgeAddorUpdate = 0;
                    }
                    break;
                default:
                    break;
            }
        }
    }

}
