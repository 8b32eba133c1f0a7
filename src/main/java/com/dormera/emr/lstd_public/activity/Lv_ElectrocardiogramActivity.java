/*
 * Shows and edits one patient's vital-sign record: seven measured sections, each with a
 * current-value text and a collapsible history list, plus height, weight, ECG text, a
 * blood-collection time and a strip of attached photos. On start it asks OperationController for
 * the stored records and UploadFileController for the stored files. Their replies come back
 * through MyHandler on the main thread, where fuzhi sorts each record into its section. Dialog
 * entries pass through ZengjiaData, which pushes the old current value into history and marks the
 * section changed. Saving sends one JSON array of TigeBeen records, and uploaded photo ids travel
 * on the ECG record.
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
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.GalleryAdapter;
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
 * patient, initToolBar and setAllViewNotEndable are not declared in this class, so they come from
 * BaseActivity. patient's HZID keys the record load, the file list, file deletes, uploads and
 * every bean that saveData sends.
 */
public class Lv_ElectrocardiogramActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Filled by ButterKnife's binding, not by findViewById in initView. onCreate uses it in
     * initToolBar right after super.onCreate, so the binding has to be in place by then.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Sections 1 to 5, 7 and 8 share one number across zhankaiN, listviewN, tianjiaN,
     * layout_dataN, adapterN, listDataN and isUpdateN. Changing one section means keeping all
     * seven of these in step.
     */
    private LinearLayout zhankai1, zhankai2, zhankai3, zhankai4, zhankai5, zhankai7, zhankai8, tige_yingxiang;
    private ListView listview1, listview2, listview3, listview4, listview5, listview7, listview8;
    private ImageView tianjia1, tianjia2, tianjia3, tianjia4, tianjia5, tianjia7, tianjia8, juece_photo;
    private EditText tizhong, et_cx_time, shengao;
    private LinearLayout ll_lv_content, ll_lv_map;
    /**
     * Built in saveData as the "心电图" record and held in a field. The joined attachment ids are set
     * on it, and it is appended as the last element of the JSON array.
     */
    TigeBeen been3;
    private TextView save;
    private TextView layout_data1, layout_data2, layout_data3, layout_data4, layout_data5, layout_data7, layout_data8, xindiantu;
    private TigeJianchaAdapter adapter1, adapter2, adapter3, adapter4, adapter5, adapter7, adapter8;
    /**
     * Each list holds older values as one-key maps under "zhong", with index 0 as the most recent
     * older value. The current value lives in layout_dataN, not in the list. listData6 only
     * receives "意识" rows from fuzhi; no list view is bound to it.
     */
    private List<Map<String, String>> listData1, listData2, listData3, listData4, listData5, listData6, listData7, listData8;
    /**
     * Only ZengjiaData sets these flags. saveData sends a section only when its flag is set, so
     * values loaded from the server are not sent again unless the user adds a newer one.
     */
    private boolean isUpdate1 = false, isUpdate2 = false, isUpdate3 = false, isUpdate4 = false, isUpdate5 = false, isUpdate7 = false, isUpdate8 = false;
    /**
     * MyHandler sets this to 1 when the load reply holds records and to 0 when the reply object is
     * null. A "[]" reply leaves it unchanged.
     */
    private int judgeAddorUpdate = 0;
    /**
     * Built during field initialisation, which runs on the main thread, so the no-argument Handler
     * constructor ties it to the main looper. Controller replies are therefore handled on the UI
     * thread.
     */
    private MyHandler myHandler = new MyHandler(this);
    /**
     * Time of the last save click that was accepted. isFastSaveClick compares against it and
     * updates it only when it lets a click through.
     */
    private long saveClickTime = 0L;
    private RecyclerView juece_zhiqingtongyi;
    /**
     * Table_name and Field tell selectFile and uploadFile where attachments belong. type is set to
     * "TZ" before each photo action and passed on to the upload. The SELECTFJ reply keeps only
     * files whose FJStr5 is "TZ".
     */
    private String Table_name = "TiZheng", Field = "TZFuJian",type;
    private List<FuJian> xcg_list;
    /**
     * Ids of the attachments to link on save, each taken from a file name up to its first dot. It
     * can hold duplicates, because loads and uploads both append to it; saveData removes them when
     * joining.
     */
    private List<String> fujianUUids = new ArrayList<>();
    private ArrayList<AlbumFile> mAlbumFiles;
    /**
     * Scratch list of the picked or shot files. It is cleared before each new pick and then handed
     * to compressImg.
     */
    private List<File> fuJiansList;
    private GalleryAdapter listViewAdapter;
    private OperationController operationController;
    private UploadFileController uploadFileController;
    /**
     * One-shot switch for setJiaodianPosition. It starts at 0 and becomes 1 after the first text
     * change of the watched field.
     */
    private int flag = 0;

    /**
     * initView must run before initData and initEvent, because both use the views it looks up. The
     * loads that initView starts reply through the main-thread handler, so those replies arrive
     * after onCreate returns and the adapters from initData already exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar,true,"心电图检查");
        initView();
        initData();
        initEvent();
        // The screen turns read-only when HZState is non-empty, is not "0", "2" or "5", and
        // Config.isCanEdit is false. For example, HZState "3" with isCanEdit false locks the
        // screen, while an empty HZState or "2" keeps it editable.
        if (!(StringUtil.isEmpty(patient.getHZState())) && !(patient.getHZState().equals("0")) && !(patient.getHZState().equals("2")) && !patient.getHZState().equals("5") && !Config.isCanEdit) {
            setAllViewNotEndable(null);
            // In read-only mode a tap anywhere on the toolbar closes the screen.
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * A single listener, this activity, serves every add icon, every expand row and the save
     * button. onClick tells them apart by view id.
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
     * Each list is created before its adapter because the adapter keeps that same list object.
     * Later in-place adds and removes appear once notifyDataSetChanged is called.
     */
    private void initData() {
        listData1 = new ArrayList<>();
        listData2 = new ArrayList<>();
        listData3 = new ArrayList<>();
        listData4 = new ArrayList<>();
        listData5 = new ArrayList<>();
        listData6 = new ArrayList<>();
        listData7 = new ArrayList<>();
        listData8 = new ArrayList<>();

        adapter1 = new TigeJianchaAdapter(this, listData1);
        listview1.setAdapter(adapter1);

        adapter2 = new TigeJianchaAdapter(this, listData2);
        listview2.setAdapter(adapter2);

        adapter3 = new TigeJianchaAdapter(this, listData3);
        listview3.setAdapter(adapter3);

        adapter4 = new TigeJianchaAdapter(this, listData4);
        listview4.setAdapter(adapter4);

        adapter5 = new TigeJianchaAdapter(this, listData5);
        listview5.setAdapter(adapter5);

        adapter7 = new TigeJianchaAdapter(this, listData7);
        listview7.setAdapter(adapter7);

        adapter8 = new TigeJianchaAdapter(this, listData8);
        listview8.setAdapter(adapter8);
    }

    /**
     * Turns a server timestamp of the form yyyy-MM-ddTHH:mm:ss into yyyy-MM-dd HH:mm. The output
     * is the 16-character stamp that the saveData substrings expect when a loaded value is kept as
     * the current one.
     */
    protected String biaozhunTime(String s) {
        if (s != null) {
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                ParsePosition pos = new ParsePosition(0);
                // Parsing with a ParsePosition stops at the end of the pattern, so trailing text
                // such as fractional seconds is ignored rather than rejected.
                Date date = format.parse(s.replace("T", " "), pos);

                SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");

                // If parsing fails, ParsePosition leaves date null and format throws. The catch
                // then falls back to the raw text with "T" replaced. A null input gives "".
                return format2.format(date);
            } catch (Exception e) {
            }
        }
        if (s != null) {
            return s.replace("T", " ");
        } else {
            return "";
        }
    }

    /**
     * Routes one loaded record by its code. Height, weight, ECG and collection time overwrite
     * their edit fields; series codes become history rows. Later records of a scalar code replace
     * earlier ones, and sdate2 is not used.
     */
    protected void fuzhi(String fuzhileixing, String data, String date, String sdate2) {
        if (fuzhileixing.equals("身高")) {
            shengao.setText(data);
        } else if (fuzhileixing.equals("体重")) {
            tizhong.setText(data);
        } else if (fuzhileixing.equals("心电图")) {
            xindiantu.setText(data);
        } else if (fuzhileixing.equals("采血时间")) {
            et_cx_time.setText(data);
        } else if (fuzhileixing.equals("血压")) {
            // A series row is "time, two spaces, value, unit" when a time is present. For example,
            // a time T and a value of 120/80 give "T  120/80mmHg". Without a time, the bare value
            // is stored.
            Map<String, String> map1 = new HashMap<String, String>();
            if (!(date.equals("")) && date != null) {
                String time = date + "  " + data + "mmHg";
                map1.put("zhong", time);
            } else {
                map1.put("zhong", data);
            }
            // Rows are prepended, so after a load the record that came last in the reply sits at
            // index 0. MyHandler then moves that row into layout_data1. fuzhi itself does not
            // notify the adapter.
            listData1.add(0, map1);
        } else if (fuzhileixing.equals("心率")) {
            Map<String, String> map1 = new HashMap<String, String>();
            if (!(date.equals("")) && date != null) {
                String time = date + "  " + data + "次/分";
                map1.put("zhong", time);
            } else {
                map1.put("zhong", data);
            }
            listData2.add(0, map1);
        } else if (fuzhileixing.equals("指尖血糖")) {
            Map<String, String> map1 = new HashMap<String, String>();
            if (!(date.equals("")) && date != null) {
                String time = date + "  " + data + "mmol/L";
                map1.put("zhong", time);
            } else {
                map1.put("zhong", data);
            }
            listData3.add(0, map1);
        } else if (fuzhileixing.equals("血氧")) {
            Map<String, String> map1 = new HashMap<String, String>();
            if (!(date.equals("")) && date != null) {
                String time = date + "  " + data + "%";
                map1.put("zhong", time);
            } else {
                map1.put("zhong", data);
            }
            listData4.add(0, map1);
        } else if (fuzhileixing.equals("体温")) {
            Map<String, String> map1 = new HashMap<String, String>();
            if (!(date.equals("")) && date != null) {
                String time = date + "  " + data + "℃";
                map1.put("zhong", time);
            } else {
                map1.put("zhong", data);
            }
            listData5.add(0, map1);
        } else if (fuzhileixing.equals("意识")) {
            Map<String, String> map1 = new HashMap<String, String>();
            if (!(date.equals("")) && date != null) {
                String time = date + "  " + data;
                map1.put("zhong", time);
            } else {
                map1.put("zhong", data);
            }
            listData6.add(0, map1);
        } else if (fuzhileixing.equals("瞳孔")) {
            Map<String, String> map1 = new HashMap<String, String>();
            // The pupil value must contain at least one ";", otherwise reading str[1] throws. Each
            // side's commas gain "mm", so "a,b;c,d" becomes "左侧amm,b;右侧cmm,d", with no time prefix
            // in either branch.
            String[] str = data.toString().split(";");
            String zhi = "左侧" + str[0].toString().replace(",", "mm,") + ";右侧" + str[1].toString().replace(",", "mm,");
            if (!(date.equals("")) && date != null) {
                String time = zhi;
                map1.put("zhong", time);
            } else {
                map1.put("zhong", zhi);
            }
            listData7.add(0, map1);
        } else if (fuzhileixing.equals("呼吸")) {
            Map<String, String> map1 = new HashMap<String, String>();
            if (!(date.equals("")) && date != null) {
                String time = date + "  " + data + "次/分";
                map1.put("zhong", time);
            } else {
                map1.put("zhong", data);
            }
            listData8.add(0, map1);
        }
    }

    /**
     * Raw pupil value as entered, before the left and right labels and "mm" are added. saveData
     * sends this text because layout_data7 only holds the expanded form.
     */
    private String tkStr;

    /**
     * Sets a new current value for one section. If the section's text is empty, the new value is
     * simply shown. Otherwise the old value is pushed to the top of its history and the new one
     * replaces it. Either way the section is marked for saving.
     */
    protected void ZengjiaData(String time, String leixing) {
        if (leixing.equals("血压")) {
            if (layout_data1.getText().toString().equals("") || layout_data1.getText().toString() == null) {
                layout_data1.setText(time);
            } else {

                // Worked case: current "A" with history [B], then adding "C" gives current "C"
                // with history [A, B].
                Map map = new HashMap<String, String>();
                map.put("zhong", layout_data1.getText().toString());
                listData1.add(0, map);
                layout_data1.setText(time);
                adapter1.notifyDataSetChanged();
            }
            isUpdate1 = true;
        } else if (leixing.equals("心率")) {
            if (layout_data2.getText().toString().equals("") || layout_data2.getText().toString() == null) {
                layout_data2.setText(time);
            } else {

                Map map = new HashMap<String, String>();
                map.put("zhong", layout_data2.getText().toString());
                listData2.add(0, map);
                layout_data2.setText(time);
                adapter2.notifyDataSetChanged();
            }
            isUpdate2 = true;
        } else if (leixing.equals("指尖血糖")) {
            if (layout_data3.getText().toString().equals("") || layout_data3.getText().toString() == null) {
                layout_data3.setText(time);
            } else {

                Map map = new HashMap<String, String>();
                map.put("zhong", layout_data3.getText().toString());
                listData3.add(0, map);
                layout_data3.setText(time);
                adapter3.notifyDataSetChanged();
            }
            isUpdate3 = true;
        } else if (leixing.equals("血氧")) {
            if (layout_data4.getText().toString().equals("") || layout_data4.getText().toString() == null) {
                layout_data4.setText(time);
            } else {

                Map map = new HashMap<String, String>();
                map.put("zhong", layout_data4.getText().toString());
                listData4.add(0, map);
                layout_data4.setText(time);
                adapter4.notifyDataSetChanged();
            }
            isUpdate4 = true;
        } else if (leixing.equals("体温")) {
            if (layout_data5.getText().toString().equals("") || layout_data5.getText().toString() == null) {
                layout_data5.setText(time);
            } else {

                Map map = new HashMap<String, String>();
                map.put("zhong", layout_data5.getText().toString());
                listData5.add(0, map);
                layout_data5.setText(time);
                adapter5.notifyDataSetChanged();
            }
            isUpdate5 = true;
        } else if (leixing.equals("瞳孔")) {

            // The pupil section stores the raw input in tkStr and shows the expanded left/right
            // text. The history row keeps the expanded form.
            if (layout_data7.getText().toString().equals("") || layout_data7.getText().toString() == null) {
                tkStr = time;
                String[] str = time.toString().split(";");
                String zhi = "左侧" + str[0].toString().replace(",", "mm,") + ";右侧" + str[1].toString().replace(",", "mm,");

                layout_data7.setText(zhi);
            } else {
                Map map = new HashMap<String, String>();
                map.put("zhong", layout_data7.getText().toString());
                listData7.add(0, map);
                tkStr = time;
                String[] str = time.toString().split(";");
                String zhi = "左侧" + str[0].toString().replace(",", "mm,") + ";右侧" + str[1].toString().replace(",", "mm,");

                layout_data7.setText(zhi);
                adapter7.notifyDataSetChanged();

            }
            isUpdate7 = true;
        } else if (leixing.equals("呼吸")) {
            if (layout_data8.getText().toString().equals("") || layout_data8.getText().toString() == null) {
                layout_data8.setText(time);
            } else {

                Map map = new HashMap<String, String>();
                map.put("zhong", layout_data8.getText().toString());
                listData8.add(0, map);
                layout_data8.setText(time);
                adapter8.notifyDataSetChanged();
            }
            isUpdate8 = true;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tige_tianjia1:
                tanchukuang1();
                break;
            case R.id.tige_zhankai1:
                // Toggles between VISIBLE and GONE. Any other visibility state, such as INVISIBLE,
                // counts as hidden and turns into VISIBLE.
                if (listview1.getVisibility() == View.VISIBLE) {
                    listview1.setVisibility(View.GONE);
                } else {
                    listview1.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tige_tianjia2:
                tanchukuang2();
                break;
            case R.id.tige_zhankai2:
                if (listview2.getVisibility() == View.VISIBLE) {
                    listview2.setVisibility(View.GONE);
                } else {
                    listview2.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tige_tianjia3:
                tanchukuang3();
                break;
            case R.id.tige_zhankai3:
                if (listview3.getVisibility() == View.VISIBLE) {
                    listview3.setVisibility(View.GONE);
                } else {
                    listview3.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tige_tianjia4:
                tanchukuang4();
                break;
            case R.id.tige_zhankai4:
                if (listview4.getVisibility() == View.VISIBLE) {
                    listview4.setVisibility(View.GONE);
                } else {
                    listview4.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tige_tianjia5:
                tanchukuang5();
                break;
            case R.id.tige_zhankai5:
                if (listview5.getVisibility() == View.VISIBLE) {
                    listview5.setVisibility(View.GONE);
                } else {
                    listview5.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.tige_tianjia7:
                tanchukuang7();
                break;
            case R.id.tige_zhankai7:
                if (listview7.getVisibility() == View.VISIBLE) {
                    listview7.setVisibility(View.GONE);
                } else {
                    listview7.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.tige_tianjia8:
                tanchukuang8();
                break;
            case R.id.tige_zhankai8:
                if (listview8.getVisibility() == View.VISIBLE) {
                    listview8.setVisibility(View.GONE);
                } else {
                    listview8.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.pingfen_save:
                // A save that comes too soon after the last accepted one is dropped before any
                // JSON is built.
                if(isFastSaveClick()) {
                    return;
                }
                saveData();
                break;
        }
    }

    /**
     * Returns true and shows a toast when less than Config.SAVE_CLICK_WAIT_TIME_MS has passed
     * since the last accepted click. Rejected clicks do not move the reference time. With a 1000
     * ms wait, clicks at 0, 500 and 1200 ms are accepted, rejected and accepted.
     */
    private boolean isFastSaveClick() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = currentTimeMillis;
        return false;
    }

    /**
     * Builds a JSON array of TigeBeen records for this patient and posts it through ADD_TGJC.
     * Changed sections come first, then height, weight and collection time, and the ECG record
     * with its attachments comes last. A success reply closes the screen from MyHandler.
     */
    private void saveData() {
        List<String> jsonList = new ArrayList<>();
        if (isUpdate1) {
            TigeBeen been = new TigeBeen();
            been.setHZID(patient.getHZID() + "");
            been.setTZCode("血压");
            String strzhi = layout_data1.getText().toString();
            // Relies on the layout that ZengjiaData's callers build: a 16-character "yyyy-MM-dd
            // HH:mm" stamp, two spaces, the value, then the unit. For "T  120/80mmHg" with a
            // 16-character T, substring(18, length - 4) drops the 4-character "mmHg" and leaves
            // "120/80". The stamp becomes T plus ":00".
            String value = strzhi.substring(18, strzhi.length() - 4);
            String stamp = strzhi.substring(0, 16);
            been.setTZZhi(value);
            been.setTZZStr1(stamp + ":00");
            jsonList.add(JSON.toJSONString(been));
        }
        if (isUpdate2) {
            TigeBeen been = new TigeBeen();
            been.setHZID(patient.getHZID() + "");
            been.setTZCode("心率");
            String strzhi = layout_data2.getText().toString();
            // "次/分" is three characters, so length - 3 removes the unit. For "T  72次/分" the value
            // is "72".
            String value = strzhi.substring(18, strzhi.length() - 3);
            String stamp = strzhi.substring(0, 16);
            been.setTZZhi(value);
            been.setTZZStr1(stamp + ":00");
            jsonList.add(JSON.toJSONString(been));
        }
        if (isUpdate3) {
            TigeBeen been = new TigeBeen();
            been.setHZID(patient.getHZID() + "");
            been.setTZCode("指尖血糖");
            String strzhi = layout_data3.getText().toString();
            // "mmol/L" is six characters long, hence length - 6.
            String value = strzhi.substring(18, strzhi.length() - 6);
            String stamp = strzhi.substring(0, 16);
            been.setTZZhi(value);
            been.setTZZStr1(stamp + ":00");
            jsonList.add(JSON.toJSONString(been));
        }
        if (isUpdate4) {
            TigeBeen been = new TigeBeen();
            been.setHZID(patient.getHZID() + "");
            been.setTZCode("血氧");
            String strzhi = layout_data4.getText().toString();
            // "%" is a single character, hence length - 1.
            String value = strzhi.substring(18, strzhi.length() - 1);
            String stamp = strzhi.substring(0, 16);
            been.setTZZhi(value);
            been.setTZZStr1(stamp + ":00");
            jsonList.add(JSON.toJSONString(been));
        }
        if (isUpdate5) {
            TigeBeen been = new TigeBeen();
            been.setHZID(patient.getHZID() + "");
            been.setTZCode("体温");
            String strzhi = layout_data5.getText().toString();
            // "℃" is a single character, hence length - 1.
            String value = strzhi.substring(18, strzhi.length() - 1);
            String stamp = strzhi.substring(0, 16);
            been.setTZZhi(value);
            been.setTZZStr1(stamp + ":00");
            jsonList.add(JSON.toJSONString(been));
        }

        if (isUpdate7) {

            TigeBeen been = new TigeBeen();
            been.setHZID(patient.getHZID() + "");
            been.setTZCode("瞳孔");
            // The pupil record carries tkStr as its value and has no time stamp in TZZStr1.
            been.setTZZhi(tkStr);

            jsonList.add(JSON.toJSONString(been));
        }
        if (isUpdate8) {
            TigeBeen been = new TigeBeen();
            been.setHZID(patient.getHZID() + "");
            been.setTZCode("呼吸");
            String strzhi = layout_data8.getText().toString();
            // Same result as the other sections in two steps: first the text after the stamp and
            // two spaces, then that text without the three-character "次/分". So "T  18次/分" gives
            // "18".
            String valueWithUnit = strzhi.substring(18, strzhi.length());
            String value = valueWithUnit.substring(0, valueWithUnit.length() - 3);
            String stamp = strzhi.substring(0, 16);
            been.setTZZhi(value);
            been.setTZZStr1(stamp + ":00");
            jsonList.add(JSON.toJSONString(been));
        }


        // Height, weight, ECG and collection time are sent on every save, even when their fields
        // are empty, whether or not any section changed.
        TigeBeen been = new TigeBeen();
        been.setHZID(patient.getHZID() + "");
        been.setTZCode("身高");
        been.setTZZhi(shengao.getText().toString());
        jsonList.add(JSON.toJSONString(been));

        TigeBeen been4 = new TigeBeen();
        been4.setHZID(patient.getHZID() + "");
        been4.setTZCode("体重");
        been4.setTZZhi(tizhong.getText().toString());
        jsonList.add(JSON.toJSONString(been4));

        // The ECG bean is held in the been3 field but added to the list only after the attachment
        // ids are set on it. That makes it the final element of the array.
        this.been3 = new TigeBeen();
        been3.setHZID(patient.getHZID() + "");
        been3.setTZCode("心电图");
        been3.setTZZhi(xindiantu.getText().toString());

        TigeBeen been5 = new TigeBeen();
        been5.setHZID(patient.getHZID() + "");
        been5.setTZCode("采血时间");
        been5.setTZZhi(et_cx_time.getText().toString());

        jsonList.add(JSON.toJSONString(been5));

        String tzfujian = "";

        // The HashSet drops repeated ids while the loop keeps first-seen order. For example, ids
        // a, b, a give "a|b|" before the trim.
        Set<String> set = new HashSet<>();
        for (String cell : fujianUUids) {
            if (set.add(cell)) {
                tzfujian += cell + "|";
            }
        }
        // The trailing "|" is cut. When there are no ids, TZFuJian is left unset instead of being
        // sent as an empty string.
        if (!"".equals(tzfujian)) {
            tzfujian = tzfujian.substring(0, tzfujian.length() - 1);
            been3.setTZFuJian(tzfujian);
        }

        jsonList.add(JSON.toJSONString(been3));
        // jsonList always holds at least the height, weight, collection-time and ECG entries. So
        // the last character is a comma, and cutting it before adding "]" yields a valid array.
        String json = "[";
        int size = jsonList.size();
        for (int i = 0; i < size; i++) {
            json += jsonList.get(i) + ",";
        }

        json = json.substring(0, json.length() - 1) + "]";

        operationController.ADD_TGJC(json);
    }

    /**
     * Opens the two-field blood-pressure dialog. Each row map gives the dialog a label under "zuo"
     * and a unit under "you". Only add2 does work here, because this dialog has two inputs.
     */
    private void tanchukuang1() {
        List<Map<String, String>> list = new ArrayList<>();
        Map map = new HashMap<String, String>();
        map.put("zuo", "收缩压");
        map.put("you", "mmHg");
        list.add(map);
        Map map2 = new HashMap<String, String>();
        map2.put("zuo", "舒张压");
        map2.put("you", "mmHg");
        list.add(map2);

        ShowTiGeJianChaDialog showLvDialog = new ShowTiGeJianChaDialog(list, this, new ShowTiGeJianChaDialog.ShowLvListener() {

            @Override
            public void add1(String a, String time) {

            }

            @Override
            public void add2(String a, String b, String time) {
                if (a.isEmpty() || b.isEmpty()) {
                    Utilss.showToastShort(Lv_ElectrocardiogramActivity.this, "输入值不可为空");
                } else if ((Double.parseDouble(a) - 300 > 0) || (Double.parseDouble(b) - 300 > 0)) {
                    Utilss.showToastShort(Lv_ElectrocardiogramActivity.this, "血压超出范围");
                } else {
                    // Builds the "time, two spaces, value, unit" row that saveData later cuts
                    // apart. For example, 120 and 80 give "T  120/80mmHg".
                    String zhi = time + "  " + a + "/" + b + "mmHg";
                    ZengjiaData(zhi, "血压");
                    Utilss.closeKeyboard(Lv_ElectrocardiogramActivity.this);
                    updateTime(time, "204");
                }
            }

            @Override
            public void add3(EditText et_cx_time) {

                // Opens a date-time picker that starts at the current minute and uses the
                // 16-character "yyyy-MM-dd HH:mm" pattern, which saveData's fixed offsets depend
                // on. The confirm callback is empty, so the picker works only through the EditText
                // it is given.
                new DateTimePickDialogUtil(Lv_ElectrocardiogramActivity.this, new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()), "yyyy-MM-dd HH:mm").dateTimePicKDialogListener(et_cx_time, new DateTimePickDialogUtil.ConfirmListerer() {
                    @Override
                    public void timeConfirmListener(String time) {


                    }
                });
            }
        }, true, "");
    }

    /**
     * Opens the single-field heart-rate dialog, so only add1 is handled.
     */
    private void tanchukuang2() {
        List<Map<String, String>> list = new ArrayList<>();
        Map map = new HashMap<String, String>();
        map.put("zuo", "心率");
        map.put("you", "次/分");
        list.add(map);

        ShowTiGeJianChaDialog showLvDialog = new ShowTiGeJianChaDialog(list, this, new ShowTiGeJianChaDialog.ShowLvListener() {

            @Override
            public void add1(String a, String time) {
                if (a.isEmpty()) {
                    Utilss.showToastShort(Lv_ElectrocardiogramActivity.this, "输入值不可为空");
                    return;
                }
                // Rejects any text with a dot after its first character, for example "72.5",
                // before the range check runs.
                if (a.lastIndexOf(".") > 0 ) {
                    Utilss.showToastShort(Lv_ElectrocardiogramActivity.this, "心率不能为小数");
                    return;
                }
                // Values above 300 are rejected, while 300 itself is accepted.
                if ((Double.parseDouble(a) - 300 > 0) ) {
                    Utilss.showToastShort(Lv_ElectrocardiogramActivity.this, "心率超出范围");
                } else {
                    String zhi = time + "  " + a + "次/分";
                    ZengjiaData(zhi, "心率");
                    Utilss.closeKeyboard(Lv_ElectrocardiogramActivity.this);
                    updateTime(time, "205");
                }
            }

            @Override
            public void add2(String aStr, String bStr, String time) {

            }

            @Override
            public void add3(EditText et_cx_time) {

                new DateTimePickDialogUtil(Lv_ElectrocardiogramActivity.this, new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()), "yyyy-MM-dd HH:mm").dateTimePicKDialogListener(et_cx_time, new DateTimePickDialogUtil.ConfirmListerer() {
                    @Override
                    public void timeConfirmListener(String time) {


                    }
                });
            }
        }, true, "");
    }

    /**
     * Builds a JieDian with the given node code, JDStr1 "120" and the current time from
     * TimeFormatUtils as JDZhi. It then puts the JieDian's JSON into a map under "entity_". The
     * time argument is not read.
     */
    private void updateTime(String time, String JDCode) {
        JieDian dian = new JieDian();
        dian.setJDCode(JDCode);
        dian.setJDStr1("120");
        dian.setJDZhi(TimeFormatUtils.getTimeStr());
        Map<String, String> map = new HashMap<>();
        map.put("entity_", JSON.toJSONString(dian));
    }

    /**
     * Opens the single-field glucose dialog, so only add1 is handled.
     */
    private void tanchukuang3() {
        List<Map<String, String>> list = new ArrayList<>();
        Map map = new HashMap<String, String>();
        map.put("zuo", "血糖");
        map.put("you", "mmol/L");
        list.add(map);

        ShowTiGeJianChaDialog showLvDialog = new ShowTiGeJianChaDialog(list, this, new ShowTiGeJianChaDialog.ShowLvListener() {

            @Override
            public void add1(String a, String time) {
                if (a.isEmpty()) {
                    Utilss.showToastShort(Lv_ElectrocardiogramActivity.this, "输入值不可为空");
                    return;
                }
                // Readings above 50 are rejected, while 50 itself is accepted.
                if (Double.parseDouble(a) - 50 > 0) {
                    Utilss.showToastShort(Lv_ElectrocardiogramActivity.this, "血糖超出范围");
                } else {
                    String zhi = time + "  " + a + "mmol/L";
                    ZengjiaData(zhi, "指尖血糖");
                    Utilss.closeKeyboard(Lv_ElectrocardiogramActivity.this);
                    updateTime(time, "206");
                }
            }

            @Override
            public void add2(String aStr, String bStr, String time) {

            }

            @Override
            public void add3(EditText et_cx_time) {

                //修改时间自定义
                new DateTimePickDialogUtil(Lv_ElectrocardiogramActivity.this, new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()), "yyyy-MM-dd HH:mm").dateTimePicKDialogListener(et_cx_time, new DateTimePickDialogUtil.ConfirmListerer() {
                    @Override
                    public void timeConfirmListener(String time) {


                    }
                });
            }
        }, true, "");
    }

    /**
     * Opens the single-field blood-oxygen dialog. add1 passes the text to ZengjiaData without
     * emptiness or range checks and does not call updateTime.
     */
    private void tanchukuang4() {
        List<Map<String, String>> list = new ArrayList<>();
        Map map = new HashMap<String, String>();
        map.put("zuo", "血氧");
        map.put("you", "%");
        list.add(map);

        ShowTiGeJianChaDialog showLvDialog = new ShowTiGeJianChaDialog(list, this, new ShowTiGeJianChaDialog.ShowLvListener() {

            @Override
            public void add1(String a, String time) {
                String zhi = time + "  " + a + "%";
                ZengjiaData(zhi, "血氧");
                Utilss.closeKeyboard(Lv_ElectrocardiogramActivity.this);
            }

            @Override
            public void add2(String aStr, String bStr, String time) {

            }

            @Override
            public void add3(EditText et_cx_time) {

                //修改时间自定义
                new DateTimePickDialogUtil(Lv_ElectrocardiogramActivity.this, new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()), "yyyy-MM-dd HH:mm").dateTimePicKDialogListener(et_cx_time, new DateTimePickDialogUtil.ConfirmListerer() {
                    @Override
                    public void timeConfirmListener(String time) {


                    }
                });
            }
        }, true, "");
    }


    /**
     * Opens the single-field temperature dialog, so only add1 is handled.
     */
    private void tanchukuang5() {
        List<Map<String, String>> list = new ArrayList<>();
        Map map = new HashMap<String, String>();
        map.put("zuo", "体温");
        map.put("you", "℃");
        list.add(map);

        ShowTiGeJianChaDialog showLvDialog = new ShowTiGeJianChaDialog(list, this, new ShowTiGeJianChaDialog.ShowLvListener() {
            @Override
            public void add1(String a, String time) {
                if (a.isEmpty()) {
                    Utilss.showToastShort(Lv_ElectrocardiogramActivity.this, "输入值不可为空");
                    return;
                }
                // The accepted range is 35 to 40 inclusive, so 34.9 and 40.1 are rejected. Unlike
                // blood pressure, heart rate and glucose, an accepted value here is not followed
                // by updateTime.
                if (Double.parseDouble(a) > 40 || Double.parseDouble(a) < 35) {
                    Utilss.showToastShort(Lv_ElectrocardiogramActivity.this, "体温超出范围");
                } else {
                    String zhi = time + "  " + a + "℃";
                    ZengjiaData(zhi, "体温");
                    Utilss.closeKeyboard(Lv_ElectrocardiogramActivity.this);
                }
            }

            @Override
            public void add2(String aStr, String bStr, String time) {

            }

            @Override
            public void add3(EditText et_cx_time) {
                //修改时间自定义
                new DateTimePickDialogUtil(Lv_ElectrocardiogramActivity.this, new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()), "yyyy-MM-dd HH:mm").dateTimePicKDialogListener(et_cx_time, new DateTimePickDialogUtil.ConfirmListerer() {
                    @Override
                    public void timeConfirmListener(String time) {

                    }
                });
            }
        }, true, "");
    }

    private void tanchukuang7() {
    }

    /**
     * Opens the single-field breathing-rate dialog, so only add1 is handled.
     */
    private void tanchukuang8() {
        List<Map<String, String>> list = new ArrayList<>();
        Map map = new HashMap<String, String>();
        map.put("zuo", "呼吸");
        map.put("you", "次/分");
        list.add(map);

        ShowTiGeJianChaDialog showLvDialog = new ShowTiGeJianChaDialog(list, this, new ShowTiGeJianChaDialog.ShowLvListener() {

            @Override
            public void add1(String a, String time) {
                if (a.isEmpty()) {
                    Utilss.showToastShort(Lv_ElectrocardiogramActivity.this, "输入值不可为空");
                    return;
                }
                // The accepted range is 0 to 100 inclusive, and no updateTime call follows an
                // accepted value.
                if ((Double.parseDouble(a) < 0) || (Double.parseDouble(a) > 100)) {
                    Utilss.showToastShort(Lv_ElectrocardiogramActivity.this, "呼吸超出范围");
                } else {
                    String zhi = time + "  " + a + "次/分";
                    ZengjiaData(zhi, "呼吸");
                    Utilss.closeKeyboard(Lv_ElectrocardiogramActivity.this);
                }
            }

            @Override
            public void add2(String aStr, String bStr, String time) {

            }

            @Override
            public void add3(EditText et_cx_time) {

                //修改时间自定义
                new DateTimePickDialogUtil(Lv_ElectrocardiogramActivity.this, new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()), "yyyy-MM-dd HH:mm").dateTimePicKDialogListener(et_cx_time, new DateTimePickDialogUtil.ConfirmListerer() {
                    @Override
                    public void timeConfirmListener(String time) {


                    }
                });
            }
        }, true, "");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_lv_jiancha;
    }

    /**
     * Looks up the views, wires the photo actions, creates both controllers and starts the two
     * loads. The controllers must exist before GET_TGJC and selectFile are called, and the gallery
     * adapter must be set before their replies arrive.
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
        ll_lv_content = (LinearLayout) findViewById(R.id.ll_lv_content);
        ll_lv_map = (LinearLayout) findViewById(R.id.ll_lv_map);
        // Fixes which of the two containers is shown; nothing else in this class changes them.
        ll_lv_content.setVisibility(View.GONE);
        ll_lv_map.setVisibility(View.VISIBLE);
        xindiantu = (TextView)findViewById(R.id.xindiantu_tv);
        save = (TextView) findViewById(R.id.pingfen_save);
        // A "taskState" extra of "已完成" hides the save button. Any other value, or no extra, leaves
        // it visible.
        String taskState = getIntent().getStringExtra("taskState");
        if (taskState != null && !TextUtils.isEmpty(taskState)) {
            if (taskState.equals("已完成")) {
                save.setVisibility(View.GONE);
            }
        }
        shengao = (EditText) findViewById(R.id.shengao);

        et_cx_time = findViewById(R.id.et_cx_time);
        et_cx_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The collection-time picker starts from the field's current text and uses a
                // pattern with seconds, unlike the entry dialogs' pickers.
                new DateTimePickDialogUtil(Lv_ElectrocardiogramActivity.this, et_cx_time.getText().toString(), "yyyy-MM-dd HH:mm:ss").dateTimePicKDialogListener(et_cx_time, new DateTimePickDialogUtil.ConfirmListerer() {
                    @Override
                    public void timeConfirmListener(String time) {


                    }
                });
            }
        });

        // Only the height field gets the cursor-to-end watcher.
        setJiaodianPosition(shengao);

        tizhong = (EditText) findViewById(R.id.tizhong);
        juece_zhiqingtongyi = (RecyclerView) findViewById(R.id.juece_zhiqingtongyi);
        juece_photo = (ImageView) findViewById(R.id.juece_photo);
        //照相
        juece_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // type is set before each photo action because compressImg passes the field, not a
                // parameter, on to the upload.
                type = "TZ";
                takePicture();
            }
        });

        mAlbumFiles = new ArrayList<>();
        xcg_list = new ArrayList<>();
        fuJiansList = new ArrayList<>();
        // Both controllers report to the same handler, so every reply is dispatched on HandlerCode
        // values in MyHandler.
        operationController = new OperationController(myHandler, this);
        uploadFileController = new UploadFileController(myHandler, this);

        // The reply arrives as GETTGJC_SUCCESS, and onDestroy cancels requests tagged "GET_TGJC".
        operationController.GET_TGJC(patient.getHZID());
        uploadFileController.selectFile(patient.getHZID(), Table_name);
        // The adapter keeps xcg_list itself, so the handler's in-place adds and removes show up
        // after notifyDataSetChanged.
        listViewAdapter = new GalleryAdapter(this, xcg_list);
        juece_zhiqingtongyi.setAdapter(listViewAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //  设置布局管理器
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        juece_zhiqingtongyi.setLayoutManager(layoutManager);
        listViewAdapter.setmOnItemClickListener(new GalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap previews the whole attachment list, starting at the tapped photo.
                previewImages(xcg_list, position, "心电图");
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // A long press asks to delete that photo. The local list only changes when the
                // delete reply comes back.
                type = "TZ";
                FuJian fuJian = xcg_list.get(position);
                deleteFujian(fuJian);
            }
        });
        RelativeLayout xiangce = (RelativeLayout) findViewById(R.id.xiangce);

        xiangce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "TZ";
                // selectImage's own type parameter is not read; the upload later uses the type
                // field set just before this call.
                selectImage(type);
            }
        });

    }

    /**
     * Confirms, then asks the server to delete the file by its FJStr1. The gallery and fujianUUids
     * are updated only when DELETEFJ_SUCCESS arrives, so a failed delete leaves the photo shown.
     */
    private void deleteFujian(final FuJian fuJian) {
        AlertDialog deleteDialog = new AlertDialog.Builder(Lv_ElectrocardiogramActivity.this).setTitle("删除图片")
                .setMessage("确认删除这张图片吗?")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String uuid = fuJian.getFJStr1();
                        uploadFileController.deleteFile(patient.getHZID(), uuid);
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

        // The buttons are styled after show(), because AlertDialog creates its buttons when it is
        // shown and getButton returns null before that.
        Button positionBt = deleteDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positionBt.setTextSize(18);
        positionBt.setTextColor(Color.RED);

        Button negativeBt = deleteDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        negativeBt.setTextSize(18);
        negativeBt.setTextColor(Color.GRAY);
    }

    private void previewImages(List<FuJian> list, int position, String title) {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Stored paths are relative, so each one is prefixed with UrlConfig.IMG_URL to form
            // the address the viewer loads.
            paths.add(UrlConfig.IMG_URL + list.get(i).getCunFangLuJing());
        }
        // Read-only gallery: checkable(false) disables selection, and the result action does
        // nothing.
        Album.gallery(this)
                .requestCode(2)
                .checkedList(paths)
                .currentPosition(position)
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
                })
                .start();
    }

    /**
     * Takes one photo with the camera, replaces the scratch list with that file and sends it
     * through compression and upload.
     */
    private void takePicture() {
        Album.camera(this)
                .image()
                .requestCode(2)
                .onResult(new Action<String>() {
                    @Override
                    public void onAction(int requestCode, @NonNull String result) {
                        // The scratch list is cleared so an earlier pick is not uploaded again
                        // with the new photo.
                        fuJiansList.clear();
                        File file = new File(result);
                        fuJiansList.add(file);
                        compressImg(fuJiansList);
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(int requestCode, @NonNull String result) {
                    }
                }).start();
    }

    /**
     * Lets the user pick up to nine images, with the camera offered inside the picker, and then
     * compresses and uploads them as one batch.
     */
    private void selectImage(final String type) {

        Widget widget = Widget.newDarkBuilder(this)
                .title("选择图片")
                .statusBarColor(getResources().getColor(R.color.black))
                .toolBarColor(getResources().getColor(R.color.newMainColor))
                .mediaItemCheckSelector(getResources().getColor(R.color.grgray), getResources().getColor(R.color.newMainColor))
                .build();

        Album.image(this)
                .multipleChoice()
                .requestCode(200)
                .camera(true)
                .columnCount(3)
                .selectCount(9)
                .widget(widget)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        mAlbumFiles = result;
                        fuJiansList.clear();
                        for (int i = 0; i < mAlbumFiles.size(); i++) {
                            String path = mAlbumFiles.get(i).getPath();
                            // Paths containing ".downloading" are skipped, so the batch can be
                            // smaller than the number of files picked.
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
     * Passes straight to UploadFileController. Its reply, ADDFUJIAN_SUCCESS, adds the new files to
     * the gallery and to fujianUUids.
     */
    public void UpLoad(List<File> fuJiansList, int hzid, String table_Name, String field, String type) {
        uploadFileController.uploadFile(fuJiansList, hzid, table_Name, field, type);
    }

    /**
     * Compresses the given images with Luban into PathUtils.getPath(), then uploads them all in
     * one call. fileList is local to each call, so two overlapping batches do not mix their
     * results.
     */
    public void compressImg(final List<File> fileList_in) {

        // Luban loads paths, so the File list is turned into a list of path strings first.
        List<String> fils = new ArrayList<>();
        final List<File> fileList = new ArrayList<>();
        for (int i = 0; i < fileList_in.size(); i++) {
            fils.add(fileList_in.get(i).getPath());
        }
        Luban.with(this)
                .load(fils)     //传人要压缩的图片列表
                .ignoreBy(100)  //忽略不压缩图片的大小
                .setTargetDir(PathUtils.getPath())  //设置压缩后文件存储位置
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Luban reports each file separately. The upload waits until the count of
                        // results matches the input, so three inputs lead to one upload after the
                        // third success.
                        fileList.add(file);
                        // 全部压缩完成后再上传
                        if (fileList.size() == fileList_in.size()) {
                            UpLoad(fileList, patient.getHZID(), Table_name, Field, type);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed file never adds to the count, so that batch never reaches the
                        // upload. For example, with three picked and one failing, nothing is
                        // uploaded and the user has to pick again.
                        ToastUtil.showShort("图片压缩失败, 请重新选择");
                    }
                }).launch();
    }

    /**
     * Moves the cursor to the end of the field on its first text change only, which is typically
     * the height set by the record load.
     */
    public void setJiaodianPosition(final EditText ett){
        ett.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // flag is a single field shared by every watcher this method adds, so only the
                // first change across those fields moves the cursor.
                if(flag == 0){
                    ett.setSelection(ett.getText().toString().length());
                }
                flag = 1;
            }
        });
    }

    /**
     * Stops the pending record load and drops queued replies so that no handler code runs against
     * a finished screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag("GET_TGJC");
        // A null token removes every pending callback and message for this handler.
        myHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Turns controller replies into screen updates. It is static, so it does not hold an implicit
     * reference to the activity. The activity is read from the WeakReference once, in the
     * constructor, and kept in the activity field.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Lv_ElectrocardiogramActivity> wkActivity;
        private Lv_ElectrocardiogramActivity activity;

        public MyHandler(Lv_ElectrocardiogramActivity mActivity) {
            wkActivity = new WeakReference<Lv_ElectrocardiogramActivity>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case HandlerCode.GETTGJC_SUCCESS:
                    if (msg.obj != null) {
                        String json = (String) msg.obj;
                        // "[]" means no stored records, so every section stays empty.
                        if (!json.equals("[]")) {
                            activity.judgeAddorUpdate = 1;
                            DataZhuanhuan dataZhuanhuan = new DataZhuanhuan();
                            // Each row map carries the keys tzcode, tzzhi, tzzstr1 and tzzstr2,
                            // and each of them is read with toString.
                            List<Map<String, String>> list = dataZhuanhuan.getList(json);
                            for (int i = 0; i < list.size(); i++) {
                                String code = list.get(i).get("tzcode").toString();
                                String tzzhi = list.get(i).get("tzzhi").toString();
                                String date = list.get(i).get("tzzstr1").toString();
                                String d2 = list.get(i).get("tzzstr2").toString();

                                // The stored time is normalised to the 16-character form before
                                // fuzhi uses it in a row.
                                String time = activity.biaozhunTime(date);
                                activity.fuzhi(code, tzzhi, time, d2);
                            }

                            // Moves the newest row into the current-value text. For example, reply
                            // rows R1, R2, R3 become the list [R3, R2, R1], so R3 is shown and
                            // [R2, R1] remain as history. The other shown sections repeat this
                            // step.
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
                case HandlerCode.SELECTFJ_SUCCESS:
                    List<FuJian> list_zt = (List<FuJian>) msg.obj;
                    // An empty list leaves the gallery hidden.
                    if (list_zt.size() > 0) {
                        for (int i = 0; i < list_zt.size(); i++) {

                            // Files loaded here also go into fujianUUids, named as the delete
                            // reply names them, so a save keeps them in TZFuJian.
                            switch (list_zt.get(i).getFJStr5()) {
                                case "TZ":
                                    activity.xcg_list.add(list_zt.get(i));
                                    // The id is the file name up to its first dot, so "abc.jpg"
                                    // gives "abc". A name without a dot makes indexOf return -1
                                    // and substring throw.
                                    activity.fujianUUids.add(list_zt.get(i).getFJMingCheng().substring(0, list_zt.get(i).getFJMingCheng().indexOf(".")));
                                    break;
                            }
                        }
                        if (activity.xcg_list.size() > 0) {
                            activity.listViewAdapter.notifyDataSetChanged();
                            activity.juece_zhiqingtongyi.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case HandlerCode.DELETEFJ_SUCCESS:

                    // The deleted id is matched against FJStr1, the same field deleteFujian sent.
                    if (msg.obj != null) {
                        activity.fujianUUids.clear();
                        String uuid = (String) msg.obj;

                        // Only the first photo with that id is removed. The break stops the loop
                        // right after the removal, so the shifted indices are never reused.
                        for (int i = 0; i < activity.xcg_list.size(); i++) {
                            FuJian fuJian = activity.xcg_list.get(i);
                            if (fuJian.getFJStr1().equals(uuid)) {
                                activity.xcg_list.remove(fuJian);
                                break;
                            }
                        }
                        // fujianUUids was cleared above and is rebuilt from the remaining photos,
                        // so it ends up without duplicates.
                        for (int i = 0; i < activity.xcg_list.size(); i++) {
                            activity.fujianUUids.add(activity.xcg_list.get(i).getFJMingCheng().substring(0, activity.xcg_list.get(i).getFJMingCheng().indexOf(".")));
                        }
                        activity.listViewAdapter.notifyDataSetChanged();
                    }
                    break;
                // The update and add replies are handled alike: show a toast, return RESULT_OK
                // with the starting intent, then close the screen.
                case HandlerCode.UPTGJC_SUCCESS:
                case HandlerCode.ADDTGJC_SUCCESS:
                    ToastUtil.show(activity, "执行成功", 0);
                    activity.setResult(Activity.RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
                case HandlerCode.ADDFUJIAN_SUCCESS:
                    // New uploads are appended to both the id list and the gallery, so the next
                    // save links them to the ECG record together with the files loaded earlier.
                    List<FuJian> fuJianList = (List<FuJian>) msg.obj;
                    for (int i = 0; i < fuJianList.size(); i++) {
                        // Same name-to-id rule as after a delete. The ids are kept so the next save
                        // can attach these files to the ECG record.
                        activity.fujianUUids.add(fuJianList.get(i).getFJMingCheng().substring(0, fuJianList.get(i).getFJMingCheng().indexOf(".")));
                    }
                    activity.xcg_list.addAll(fuJianList);
                    activity.listViewAdapter.notifyDataSetChanged();
                    activity.juece_zhiqingtongyi.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }
}
