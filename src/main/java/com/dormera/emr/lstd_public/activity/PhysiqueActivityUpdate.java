/*
 * Shows and edits one patient's physical-examination records: height and weight go in two text
 * fields, and the other vital signs (blood pressure, heart rate, blood oxygen, temperature, pupil,
 * respiration) each get their own expandable list section. initView starts the load through
 * OperationController.GET_TGJC, and the JSON reply arrives on MyHandler. The handler sorts each
 * record into a section with fuzhi and also copies it into the master list list1. Add dialogs and
 * long-click deletes change both list1 and the matching section list. Save sends all of list1 back
 * in one ADD_TGJC call, and on success the handler closes the screen with RESULT_OK.
 */
package com.dormera.emr.lstd_public.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.TigeJianchaAdapterNew;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.JieDian;
import com.dormera.emr.lstd_public.bean.TigeBeen;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.utils.Utilss;
import com.dormera.emr.lstd_public.view.ShowTiGeJianChaDialog;
import com.dormera.emr.lstd_public.view.ShowTiGeJianChaTKDialog;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A single onClick, dispatched by view id, handles the add icon and collapse header of all six
 * sections as well as the save button.
 */
public class PhysiqueActivityUpdate extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Set to 1 when the load returns a non-empty array and to 0 when the reply carries no object;
     * nothing else in this class reads it.
     */
    private int judgeAddorUpdate = 0;
    /**
     * Master list of every record that save will send: loaded records plus ones added through the
     * dialogs, minus ones deleted by long click. The section lists only decide what each ListView
     * shows.
     */
    private List<TigeBeen> list1;
    TigeBeen been3;

    private ListView listview1;
    /**
     * Each listDataN backs the adapter of the same number. The numbers run 1, 2, 4, 5, 7, 8, and
     * the same suffix ties together a list, its ListView, its add icon and its collapse header.
     */
    private List<TigeBeen> listData1;
    private TigeJianchaAdapterNew adapter1;
    private ImageView tianjia1;
    private LinearLayout zhankai1;
    private String tkStr;

    private ListView listview2;
    private List<TigeBeen> listData2;
    private TigeJianchaAdapterNew adapter2;
    private ImageView tianjia2;
    private LinearLayout zhankai2;


    private ListView listview4;
    private List<TigeBeen> listData4;
    private TigeJianchaAdapterNew adapter4;
    private ImageView tianjia4;
    private LinearLayout zhankai4;


    private ListView listview5;
    private List<TigeBeen> listData5;
    private TigeJianchaAdapterNew adapter5;
    private ImageView tianjia5;
    private LinearLayout zhankai5;

    private ListView listview7;
    private List<TigeBeen> listData7;
    private TigeJianchaAdapterNew adapter7;
    private ImageView tianjia7;
    private LinearLayout zhankai7;

    private ListView listview8;
    private List<TigeBeen> listData8;
    private TigeJianchaAdapterNew adapter8;
    private ImageView tianjia8;
    private LinearLayout zhankai8;


    private EditText shengao;
    private EditText tizhong;

    private TextView save;
    private OperationController operationController;
    /**
     * Made in a field initializer, so it is built on the thread that creates the activity and
     * delivers GET and save replies there.
     */
    private PhysiqueActivityUpdate.MyHandler mHandler = new PhysiqueActivityUpdate.MyHandler(this);
    private String type;
    /**
     * Time of the last save that got through; starting at 0 lets the first tap always pass the
     * throttle.
     */
    private long saveClickTime = 0;
    /**
     * Shared by setJiaodianPosition's watcher: 0 until the first text change, then 1 for good.
     */
    private int flag=0;

    @Override
    protected int getLayout() {
        return R.layout.activity_tige_jiancha_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "体格检查");
        // list1 has to exist before the load reply can arrive, because MyHandler appends every
        // loaded record to it.
        list1 = new ArrayList<>();
        // initView finds the views and starts the GET request; initData then creates the section
        // lists and adapters that MyHandler fills, so a reply must not be handled before both have
        // run.
        initView();
        initData();
        initEvent();

        // Editing stays enabled when HZState is empty or one of "0", "2", "5", or when
        // Config.isCanEdit is set. For any other state, setAllViewNotEndable is called and a tap
        // on the toolbar closes the screen.
        if (StringUtil.isEmpty(patient.getHZState()) || patient.getHZState().equals("0") || patient.getHZState().equals("2") || patient.getHZState().equals("5")|| Config.isCanEdit) {

        }else {
            setAllViewNotEndable(null);
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
    }

    private void initEvent() {
        tianjia1.setOnClickListener(this);
        zhankai1.setOnClickListener(this);

        tianjia2.setOnClickListener(this);
        zhankai2.setOnClickListener(this);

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

    private void initData() {
        listData1 = new ArrayList<>();
        listData2 = new ArrayList<>();
        listData4 = new ArrayList<>();
        listData5 = new ArrayList<>();
        listData7 = new ArrayList<>();
        listData8 = new ArrayList<>();


        // Each adapter wraps its list object directly, so later changes to the list show up only
        // after notifyDataSetChanged.
        adapter1 = new TigeJianchaAdapterNew(this, listData1);
        listview1.setAdapter(adapter1);

        adapter2 = new TigeJianchaAdapterNew(this, listData2);
        listview2.setAdapter(adapter2);

        // Long press on a heart-rate entry asks before deleting it. A record that has a TZID is
        // also deleted on the server at once through deleteTGJC. A record without one exists only
        // locally and is just dropped from list1 and the section.
        listview2.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                if (listData2.size() > 0) {
                    AlertDialog dialog = new AlertDialog.Builder(PhysiqueActivityUpdate.this)
                            .setTitle("删除数据")
                            .setMessage("确认删除这条数据吗?")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // position is captured when the long press happens, and
                                    // confirming removes that same object from both list1 and
                                    // listData2, so the next save no longer includes it.
                                    if (listData2.get(position).getTZID() != null) operationController.deleteTGJC(patient.getHZID(), listData2.get(position).getTZID());
                                    list1.remove(listData2.get(position));
                                    listData2.remove(listData2.get(position));
                                    adapter2.notifyDataSetChanged();
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create();
                    // AlertDialog.getButton returns its buttons only after the dialog has been
                    // shown, so the size and colour styling has to come after show().
                    dialog.show();
                    Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    positiveButton.setTextSize(18);
                    positiveButton.setTextColor(Color.RED);
                    Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    negativeButton.setTextSize(18);
                    negativeButton.setTextColor(Color.GRAY);
                    // Returning true consumes the long press, so the normal item click that opens
                    // the edit dialog does not also fire.
                    return true;
                }
                return false;
            }
        });

        // A plain tap reopens the section's dialog with the existing bean, so it can be edited in
        // place rather than adding a new record.
        listview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tanchukuang1(listData1.get(position));
            }
        });
        listview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tanchukuang2(listData2.get(position));
            }
        });
        listview4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tanchukuang4(listData4.get(position));
            }
        });
        listview5.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tanchukuang5(listData5.get(position));
            }
        });
        listview7.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tanchukuang7(listData7.get(position));
            }
        });
        listview8.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tanchukuang8(listData8.get(position));
            }
        });

        adapter4 = new TigeJianchaAdapterNew(this, listData4);
        listview4.setAdapter(adapter4);

        adapter5 = new TigeJianchaAdapterNew(this, listData5);
        listview5.setAdapter(adapter5);

        adapter7 = new TigeJianchaAdapterNew(this, listData7);
        listview7.setAdapter(adapter7);
        adapter8 = new TigeJianchaAdapterNew(this, listData8);
        listview8.setAdapter(adapter8);


        // Same confirm-then-delete flow as the heart-rate section, here for blood pressure; the
        // next three listeners repeat it for the blood-oxygen, temperature and pupil sections, and
        // the one after them for respiration.
        listview1.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                if (listData1.size() > 0) {
                    AlertDialog dialog = new AlertDialog.Builder(PhysiqueActivityUpdate.this)
                            .setTitle("删除数据")
                            .setMessage("确认删除这条数据吗?")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (listData1.get(position).getTZID() != null) operationController.deleteTGJC(patient.getHZID(), listData1.get(position).getTZID());
                                    list1.remove(listData1.get(position));
                                    listData1.remove(listData1.get(position));
                                    adapter1.notifyDataSetChanged();
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create();
                    dialog.show();
                    Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    positiveButton.setTextSize(18);
                    positiveButton.setTextColor(Color.RED);
                    Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    negativeButton.setTextSize(18);
                    negativeButton.setTextColor(Color.GRAY);
                    return true;
                }
                return false;
            }
        });
        listview4.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                if (listData4.size() > 0) {
                    AlertDialog dialog = new AlertDialog.Builder(PhysiqueActivityUpdate.this)
                            .setTitle("删除数据")
                            .setMessage("确认删除这条数据吗?")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (listData4.get(position).getTZID() != null) operationController.deleteTGJC(patient.getHZID(), listData4.get(position).getTZID());
                                    list1.remove(listData4.get(position));
                                    listData4.remove(listData4.get(position));
                                    adapter4.notifyDataSetChanged();
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create();
                    dialog.show();
                    Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    positiveButton.setTextSize(18);
                    positiveButton.setTextColor(Color.RED);
                    Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    negativeButton.setTextSize(18);
                    negativeButton.setTextColor(Color.GRAY);
                    return true;
                }
                return false;
            }
        });
        listview5.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                if (listData5.size() > 0) {
                    AlertDialog dialog = new AlertDialog.Builder(PhysiqueActivityUpdate.this)
                            .setTitle("删除数据")
                            .setMessage("确认删除这条数据吗?")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (listData5.get(position).getTZID() != null) operationController.deleteTGJC(patient.getHZID(), listData5.get(position).getTZID());
                                    list1.remove(listData5.get(position));
                                    listData5.remove(listData5.get(position));
                                    adapter5.notifyDataSetChanged();
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create();
                    dialog.show();
                    Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    positiveButton.setTextSize(18);
                    positiveButton.setTextColor(Color.RED);
                    Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    negativeButton.setTextSize(18);
                    negativeButton.setTextColor(Color.GRAY);
                    return true;
                }
                return false;
            }
        });
        listview7.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                if (listData7.size() > 0) {
                    AlertDialog dialog = new AlertDialog.Builder(PhysiqueActivityUpdate.this)
                            .setTitle("删除数据")
                            .setMessage("确认删除这条数据吗?")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (listData7.get(position).getTZID() != null) operationController.deleteTGJC(patient.getHZID(), listData7.get(position).getTZID());
                                    list1.remove(listData7.get(position));
                                    listData7.remove(listData7.get(position));
                                    adapter7.notifyDataSetChanged();
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create();
                    dialog.show();
                    Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    positiveButton.setTextSize(18);
                    positiveButton.setTextColor(Color.RED);
                    Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    negativeButton.setTextSize(18);
                    negativeButton.setTextColor(Color.GRAY);
                    return true;
                }
                return false;
            }
        });
        listview8.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                if (listData8.size() > 0) {
                    AlertDialog dialog = new AlertDialog.Builder(PhysiqueActivityUpdate.this)
                            .setTitle("删除数据")
                            .setMessage("确认删除这条数据吗?")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (listData8.get(position).getTZID() != null) operationController.deleteTGJC(patient.getHZID(), listData8.get(position).getTZID());
                                    list1.remove(listData8.get(position));
                                    listData8.remove(listData8.get(position));
                                    adapter8.notifyDataSetChanged();
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create();
                    dialog.show();
                    Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    positiveButton.setTextSize(18);
                    positiveButton.setTextColor(Color.RED);
                    Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    negativeButton.setTextSize(18);
                    negativeButton.setTextColor(Color.GRAY);
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Normalises a server time string for display. A value shaped like "yyyy-MM-ddTHH:mm:ss" has
     * its T turned into a space and its seconds dropped, giving "yyyy-MM-dd HH:mm".
     */
    protected String biaozhunTime(String shijian){
        if (shijian != null) {
            try {
                SimpleDateFormat sdff = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                ParsePosition pos = new ParsePosition(0);
                // With a ParsePosition, parse returns null instead of throwing when the text does
                // not match. Formatting that null date then throws, and the catch below absorbs
                // it.
                Date date = sdff.parse(shijian.replace("T", " "), pos);
                sdff = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                return sdff.format(date);
            } catch (Exception e) {
            }
        }
        // Reached when parsing or formatting failed: the input comes back with only the T
        // replaced, and null becomes an empty string.
        return shijian != null ? shijian.replace("T", " ") : "";
    }

    /**
     * Routes one loaded record by its TZCode. 身高 and 体重 only fill the two text fields and join no
     * section, while each of the six vital-sign codes goes to its own section list. Any other code
     * is ignored here, although MyHandler still adds it to list1.
     */
    protected void fuzhi(TigeBeen tigeBeen) {
        String tZCode = tigeBeen.getTZCode();
        String tZZhi = tigeBeen.getTZZhi();
        if (tZCode.equals("身高")) {
            shengao.setText(tZZhi);
        } else if (tZCode.equals("体重")) {
            tizhong.setText(tZZhi);
        } else if (tZCode.equals("血压")) {
            listData1.add(tigeBeen);
        } else if (tZCode.equals("心率")) {
            listData2.add(tigeBeen);
        } else if (tZCode.equals("血氧")) {
            listData4.add(tigeBeen);
        } else if (tZCode.equals("体温")) {
            listData5.add(tigeBeen);
        } else if (tZCode.equals("瞳孔")) {
            listData7.add(tigeBeen);
        } else if (tZCode.equals("呼吸")) {
            listData8.add(tigeBeen);
        }

    }

    protected void ZengjiaData(String tZStr2,String type) {

    }

    /**
     * Puts the latest TZZStr1 first. Entries whose TZZStr1 stringToDate cannot parse go after
     * all dated ones.
     */
    private void sortData(List<TigeBeen> mList){
        Collections.sort(mList, new Comparator<TigeBeen>() {
            @Override
            public int compare(TigeBeen tigeBeen1, TigeBeen tigeBeen2) {
                String data1 = tigeBeen1.getTZZStr1();
                String data2 = tigeBeen2.getTZZStr1();
                Date date1 = stringToDate(data1);
                Date date2 = stringToDate(data2);
                // An unparseable date sorts after a dated one. For example, null against a valid
                // date gives 1, so the null entry moves back; two nulls compare as equal.
                if (date1 == null || date2 == null) {
                    return date1 == null ? (date2 == null ? 0 : 1) : -1;
                }
                // Descending order: if entry A is at 08:00 and entry B at 09:30 on the same day, A
                // is before B, so compare returns 1 and B is listed first.
                if (date1.before(date2)){
                    return 1;
                }
                return -1;
            }
        });
    }

    /**
     * Uses a fresh SimpleDateFormat on each call, and the pattern is "yyyy-MM-dd HH:mm".
     */
    public static Date stringToDate(String dateString) {
        ParsePosition position = new ParsePosition(0);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // parse with a ParsePosition stops after the minutes and ignores any trailing text, so a
        // value that also has ":ss" still parses. Text that does not match gives null instead of
        // an exception.
        Date dateValue = dateFormat.parse(dateString, position);
        return dateValue;
    }

    /**
     * For each section, the add icon starts a blank record and the header toggles the list. Save
     * is throttled before saveData runs.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pingfen_save:
                // A tap inside the wait time after an accepted save is dropped with a toast, so
                // ADD_TGJC is not sent twice.
                if (isFastSaveClick()) {
                    return;
                }
                saveData();
                break;
            case R.id.tige_tianjia1:
                // A new record carries only the patient id and the section's code; the dialog
                // fills in the values and hands the bean back through its add callback.
                TigeBeen bean1 = new TigeBeen();
                bean1.setHZID(""+patient.getHZID());
                bean1.setTZCode("血压");
                tanchukuang1(bean1);

                break;
            case R.id.tige_zhankai1:
                // A collapsed section shows its header rotated 180 degrees, and an expanded one
                // shows it at 0.
                if (listview1.getVisibility() == View.VISIBLE) {
                    listview1.setVisibility(View.GONE);
                    zhankai1.setRotation(180);
                } else {
                    listview1.setVisibility(View.VISIBLE);
                    zhankai1.setRotation(0);
                }
                break;
            case R.id.tige_tianjia2:
                TigeBeen bean2 = new TigeBeen();
                bean2.setHZID(""+patient.getHZID());
                bean2.setTZCode("心率");
                tanchukuang2(bean2);
                break;
            case R.id.tige_zhankai2:
                if (listview2.getVisibility() == View.VISIBLE) {
                    listview2.setVisibility(View.GONE);
                    zhankai2.setRotation(180);
                } else {
                    listview2.setVisibility(View.VISIBLE);
                    zhankai2.setRotation(0);
                }
                break;
            case R.id.tige_tianjia4:
                TigeBeen bean4 = new TigeBeen();
                bean4.setHZID(""+patient.getHZID());
                bean4.setTZCode("血氧");
                tanchukuang4(bean4);
                break;
            case R.id.tige_zhankai4:
                if (listview4.getVisibility() == View.VISIBLE) {
                    listview4.setVisibility(View.GONE);
                    zhankai4.setRotation(180);
                } else {
                    listview4.setVisibility(View.VISIBLE);
                    zhankai4.setRotation(0);
                }
                break;
            case R.id.tige_tianjia5:
                TigeBeen bean5 = new TigeBeen();
                bean5.setHZID(""+patient.getHZID());
                bean5.setTZCode("体温");
                tanchukuang5(bean5);
                break;
            case R.id.tige_zhankai5:
                if (listview5.getVisibility() == View.VISIBLE) {
                    listview5.setVisibility(View.GONE);
                    zhankai5.setRotation(180);
                } else {
                    listview5.setVisibility(View.VISIBLE);
                    zhankai5.setRotation(0);
                }
                break;
            case R.id.tige_tianjia7:
                TigeBeen bean7 = new TigeBeen();
                bean7.setHZID(""+patient.getHZID());
                bean7.setTZCode("瞳孔");
                tanchukuang7(bean7);
                break;
            case R.id.tige_zhankai7:
                if (listview7.getVisibility() == View.VISIBLE) {
                    listview7.setVisibility(View.GONE);
                    zhankai7.setRotation(180);
                } else {
                    listview7.setVisibility(View.VISIBLE);
                    zhankai7.setRotation(0);
                }
                break;
            case R.id.tige_tianjia8:
                TigeBeen bean8 = new TigeBeen();
                bean8.setHZID(""+patient.getHZID());
                bean8.setTZCode("呼吸");
                tanchukuang8(bean8);
                break;
            case R.id.tige_zhankai8:
                if (listview8.getVisibility() == View.VISIBLE) {
                    listview8.setVisibility(View.GONE);
                    zhankai8.setRotation(180);
                } else {
                    listview8.setVisibility(View.VISIBLE);
                    zhankai8.setRotation(0);
                }
                break;
            default:
                break;
        }
    }
    /**
     * Returns true when the tap is too soon after the last accepted save. Only accepted taps move
     * saveClickTime forward. So with accepted taps at t and a wait of W, a tap at t+W-1 is
     * rejected and the next tap from t+W on passes.
     */
    private boolean isFastSaveClick() {
        long currentTime = System.currentTimeMillis();
        // 两次点击保存按钮的间隔不能过短
        if (currentTime - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            // The toast says the tap came too fast and to try again shortly.
            return true;
        } else {
            this.saveClickTime = currentTime;
        }
        return false;
    }
    /**
     * The two text-field values are not kept in any section list, so on every save they are
     * written into the "身高" and "体重" records of list1, which are created when missing.
     */
    private void saveData() {
        // HZID and TZCode are set even on a record that was found, so a record that fieldRecord
        // has just created is complete before it is serialised.
        TigeBeen util1 = fieldRecord("身高");
        util1.setHZID("" + patient.getHZID());
        util1.setTZCode("身高");
        util1.setTZZhi("" + shengao.getText().toString());

        TigeBeen util2 = fieldRecord("体重");
        util2.setHZID("" + patient.getHZID());
        util2.setTZCode("体重");
        util2.setTZZhi("" + tizhong.getText().toString());


        // Sends list1, each record once, as one JSON array:
        // loaded records, plus entries added since, minus
        // entries deleted. The reply comes back to MyHandler.
        operationController.ADD_TGJC(JSON.toJSONString(new ArrayList<>(new java.util.LinkedHashSet<>(list1))));
    }

    /**
     * Returns the first record in list1 whose TZCode equals code, and removes any later records
     * with the same code. If there is none, a blank record is appended to list1 and returned. For
     * example, with two 身高 records A and B, A is returned and B is removed.
     */
    private TigeBeen fieldRecord(String code) {
        TigeBeen found = null;
        for (Iterator<TigeBeen> it = list1.iterator(); it.hasNext(); ) {
            TigeBeen b = it.next();
            if (!code.equals(b.getTZCode())) continue;
            // Removing through the iterator, not through list1, lets duplicates be dropped during
            // the loop without a ConcurrentModificationException.
            if (found == null) found = b; else it.remove();
        }
        // A blank record is appended here, so the caller must set its code and value before save
        // serialises list1.
        if (found == null) {
            found = new TigeBeen();
            list1.add(found);
        }
        return found;
    }

    /**
     * Opens the blood-pressure dialog. Each map describes one input row, with "zuo" holding the
     * label and "you" holding the unit; this one has two rows, systolic and diastolic, both in
     * mmHg. The bean passed in is either a new record or the tapped existing one.
     */
    private void tanchukuang1(TigeBeen tigeBeen) {
        List<Map<String, String>> list = new ArrayList<>();
        Map<String, String> map1 = new HashMap<>();
        map1.put("zuo", "收缩压");
        map1.put("you", "mmHg");
        list.add(map1);
        Map<String, String> map2 = new HashMap<>();
        map2.put("zuo", "舒张压");
        map2.put("you", "mmHg");
        list.add(map2);
        new ShowTiGeJianChaDialog(list, PhysiqueActivityUpdate.this,
            new ShowTiGeJianChaDialog.ShowLvListener1() {
                @Override
                public void add(TigeBeen bean) {
                    // The contains check keeps a bean that was edited in place from being added to
                    // list1 a second time.
                    if (!list1.contains(bean)) list1.add(bean);
                    listData1.add(bean);
                    // If the dialog returned a bean that is already in the section, the HashSet
                    // pass removes the extra copy; equality is whatever TigeBeen defines.
                    Set<TigeBeen> set1 = new HashSet<>(listData1);
                    listData1.clear();
                    listData1.addAll(set1);
                    // The set pass loses the original order, so sorting by TZZStr1 afterwards puts
                    // the entries back newest first.
                    sortData(listData1);
                    adapter1.notifyDataSetChanged();
                }
            },
            true, tigeBeen);
    }

    /**
     * Heart-rate dialog: one row in 次/分 (per minute), with the same add-or-edit callback as blood
     * pressure, applied to listData2.
     */
    private void tanchukuang2(TigeBeen tigeBeen) {
        List<Map<String, String>> list = new ArrayList<>();
        Map<String, String> map1 = new HashMap<>();
        map1.put("zuo", "心率");
        map1.put("you", "次/分");
        list.add(map1);

        new ShowTiGeJianChaDialog(list, PhysiqueActivityUpdate.this,
            new ShowTiGeJianChaDialog.ShowLvListener1() {
                @Override
                public void add(TigeBeen bean) {
                    if (!list1.contains(bean)) list1.add(bean);
                    listData2.add(bean);
                    Set<TigeBeen> set1 = new HashSet<>(listData2);
                    listData2.clear();
                    listData2.addAll(set1);
                    sortData(listData2);
                    adapter2.notifyDataSetChanged();
                }
            },
            true, tigeBeen);
    }

    private void updateTime(String time,String code){
        JieDian jieDian = new JieDian();
        jieDian.setJDCode(code);
        jieDian.setJDStr1("120");
        jieDian.setJDZhi(TimeFormatUtils.getTimeStr());
        Map<String, String> map = new HashMap<>();
        map.put("entity_", JSON.toJSONString(jieDian));
    }

    /**
     * Blood-oxygen dialog with one row in %, feeding listData4 through the same dedupe-and-sort
     * callback.
     */
    private void tanchukuang4(TigeBeen tigeBeen) {
        List<Map<String, String>> list = new ArrayList<>();
        Map<String, String> map1 = new HashMap<>();
        map1.put("zuo", "血氧");
        map1.put("you", "%");
        list.add(map1);
        new ShowTiGeJianChaDialog(list, PhysiqueActivityUpdate.this,
            new ShowTiGeJianChaDialog.ShowLvListener1() {
                @Override
                public void add(TigeBeen bean) {
                    if (!list1.contains(bean)) list1.add(bean);
                    listData4.add(bean);
                    Set<TigeBeen> set2 = new HashSet<>(listData4);
                    listData4.clear();
                    listData4.addAll(set2);
                    sortData(listData4);
                    adapter4.notifyDataSetChanged();
                }
            },
            true, tigeBeen);
    }

    /**
     * Temperature dialog with one row in ℃, feeding listData5 through the same dedupe-and-sort
     * callback.
     */
    private void tanchukuang5(TigeBeen tigeBeen) {
        List<Map<String, String>> list = new ArrayList<>();
        Map<String, String> map1 = new HashMap<>();
        map1.put("zuo", "体温");
        map1.put("you", "℃");
        list.add(map1);

        new ShowTiGeJianChaDialog(list, PhysiqueActivityUpdate.this,
            new ShowTiGeJianChaDialog.ShowLvListener1() {
                @Override
                public void add(TigeBeen bean) {
                    if (!list1.contains(bean)) list1.add(bean);
                    listData5.add(bean);
                    Set<TigeBeen> set2 = new HashSet<>(listData5);
                    listData5.clear();
                    listData5.addAll(set2);
                    sortData(listData5);
                    adapter5.notifyDataSetChanged();
                }
            },
            true, tigeBeen);
    }

    /**
     * The pupil section uses ShowTiGeJianChaTKDialog and its add1 callback instead of the dialog
     * used by the other five sections, with a single row whose label is empty.
     */
    private void tanchukuang7(TigeBeen tigeBeen) {
        List<Map<String, String>> list = new ArrayList<>();
        Map<String, String> map1 = new HashMap<>();
        map1.put("zuo", "");
        list.add(map1);
        new ShowTiGeJianChaTKDialog(list, PhysiqueActivityUpdate.this,
            new ShowTiGeJianChaTKDialog.ShowLvListener() {
                @Override
                public void add1(TigeBeen bean) {
                    if (!list1.contains(bean)) list1.add(bean);
                    listData7.add(bean);
                    // listData7 is never passed to sortData, so after this set pass its order
                    // follows the HashSet's iteration order.
                    Set<TigeBeen> set2 = new HashSet<>(listData7);
                    listData7.clear();
                    listData7.addAll(set2);
                    adapter7.notifyDataSetChanged();
                    // The keyboard is closed once the pupil entry has been added.
                    Utilss.closeKeyboard(PhysiqueActivityUpdate.this);
                }
            },
            true, tigeBeen);
    }

    /**
     * Respiration dialog with one row in 次/分, feeding listData8 through the same dedupe-and-sort
     * callback.
     */
    private void tanchukuang8(TigeBeen tigeBeen) {
        List<Map<String, String>> list = new ArrayList<>();
        Map<String, String> map1 = new HashMap<>();
        map1.put("zuo", "呼吸");
        map1.put("you", "次/分");
        list.add(map1);

        new ShowTiGeJianChaDialog(list, PhysiqueActivityUpdate.this,
            new ShowTiGeJianChaDialog.ShowLvListener1() {
                @Override
                public void add(TigeBeen bean) {
                    if (!list1.contains(bean)) list1.add(bean);
                    listData8.add(bean);
                    Set<TigeBeen> set2 = new HashSet<>(listData8);
                    listData8.clear();
                    listData8.addAll(set2);
                    sortData(listData8);
                    adapter8.notifyDataSetChanged();
                }
            },
            true, tigeBeen);
    }

    /**
     * Looks up every section view and both text fields, then creates the controller with mHandler,
     * so GET and save replies come back through MyHandler.
     */
    private void initView() {
        listview1 = (ListView) findViewById(R.id.tige_list1);
        listview2 = (ListView) findViewById(R.id.tige_list2);
        listview4 = (ListView) findViewById(R.id.tige_list4);
        listview5 = (ListView) findViewById(R.id.tige_list5);
        listview7 = (ListView) findViewById(R.id.tige_list7);
        listview8 = (ListView) findViewById(R.id.tige_list8);
        tianjia1 = (ImageView) findViewById(R.id.tige_tianjia1);
        zhankai1 = (LinearLayout) findViewById(R.id.tige_zhankai1);
        tianjia2 = (ImageView) findViewById(R.id.tige_tianjia2);
        zhankai2 = (LinearLayout) findViewById(R.id.tige_zhankai2);
        tianjia4 = (ImageView) findViewById(R.id.tige_tianjia4);
        zhankai4 = (LinearLayout) findViewById(R.id.tige_zhankai4);
        tianjia5 = (ImageView) findViewById(R.id.tige_tianjia5);
        zhankai5 = (LinearLayout) findViewById(R.id.tige_zhankai5);
        tianjia7 = (ImageView) findViewById(R.id.tige_tianjia7);
        zhankai7 = (LinearLayout) findViewById(R.id.tige_zhankai7);
        tianjia8 = (ImageView) findViewById(R.id.tige_tianjia8);
        zhankai8 = (LinearLayout) findViewById(R.id.tige_zhankai8);
        save = findViewById(R.id.pingfen_save);

        shengao = (EditText)findViewById(R.id.shengao);
        // When the intent has a non-empty taskState other than "未完成" (not completed), the save
        // button is hidden and changes cannot be sent from this screen.
        String taskState = getIntent().getStringExtra("taskState");
        if ( taskState!= null && !TextUtils.isEmpty(taskState)){
            if(!taskState.equals("未完成"))
                save.setVisibility(View.GONE);
        }
        // Only the height field gets the watcher that moves the cursor to the end.
        setJiaodianPosition(shengao);
        tizhong = (EditText)findViewById(R.id.et_tizhong);

        operationController = new OperationController(mHandler, this);
        // Starts the load for the current patient; the records reach the screen through
        // MyHandler's GETTGJC_SUCCESS branch.
        operationController.GET_TGJC(patient.getHZID());
    }

    /**
     * Adds a watcher whose only job is moving the cursor to the end of the text on the first
     * change. That first change is usually the loaded value set through setText, and later edits
     * leave the cursor where the user put it.
     */
    public void setJiaodianPosition(final EditText ett) {
        ett.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // flag is checked before it is set, so only the very first afterTextChanged call
                // moves the selection.
                if (flag == 0) {
                    ett.setSelection(ett.getText().toString().length());
                }
                flag = 1;
            }
        });
    }

    /**
     * Static, so the handler does not hold an implicit reference to the activity. It turns
     * controller replies into screen updates: it fills the sections when the load arrives and
     * closes the screen when a save succeeds.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<PhysiqueActivityUpdate> mActivity;
        private PhysiqueActivityUpdate activity;

        private MyHandler(PhysiqueActivityUpdate activity) {
            mActivity = new WeakReference<>(activity);
            // The activity is read from the weak reference once, at construction, and kept in a
            // plain field that handleMessage uses.
            this.activity = mActivity.get();
        }

        public void handleMessage(Message msg) {
            // Without an activity reference there is nothing to update, so every message is
            // ignored.
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case HandlerCode.GETTGJC_SUCCESS:
                    if (msg.obj != null) {
                        String data = (String) msg.obj;
                        // The reply is a JSON array string, and "[]" means the patient has no
                        // saved records, so all sections stay as they are.
                        if (!data.equals("[]")) {
                            activity.judgeAddorUpdate = 1;
                            // Parsed with fastjson into TigeBeen objects.
                            List<TigeBeen> list = JSON.parseArray(data, TigeBeen.class);
                            for (int i = 0; i < list.size(); i++) {
                                // Each record goes through fuzhi and is also appended to list1, so
                                // height and weight records are in list1 for fieldRecord to reuse
                                // on save.
                                activity.fuzhi(list.get(i));
                                activity.list1.add(list.get(i));
                            }
                            // A section with loaded entries is expanded, sorted newest first and
                            // redrawn. Sections with no entries keep their current visibility.
                            if (activity.listData1.size() > 0) {
                                activity.listview1.setVisibility(View.VISIBLE);
                                activity.sortData(activity.listData1);
                                activity.adapter1.notifyDataSetChanged();
                            }
                            if (activity.listData2.size() > 0) {
                                activity.listview2.setVisibility(View.VISIBLE);
                                activity.sortData(activity.listData2);
                                activity.adapter2.notifyDataSetChanged();
                            }
                            if (activity.listData4.size() > 0) {
                                activity.sortData(activity.listData4);
                                activity.listview4.setVisibility(View.VISIBLE);
                                activity.adapter4.notifyDataSetChanged();
                            }
                            if (activity.listData5.size() > 0) {
                                activity.sortData(activity.listData5);
                                activity.listview5.setVisibility(View.VISIBLE);
                                activity.adapter5.notifyDataSetChanged();
                            }
                            // The pupil section is shown and redrawn but not sorted, the same as
                            // in its add callback.
                            if (activity.listData7.size() > 0) {
                                activity.listview7.setVisibility(View.VISIBLE);
                                activity.adapter7.notifyDataSetChanged();
                            }
                            if (activity.listData8.size() > 0) {
                                activity.sortData(activity.listData8);
                                activity.listview8.setVisibility(View.VISIBLE);
                                activity.adapter8.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // A missing payload marks the screen as having no loaded records.
                        activity.judgeAddorUpdate = 0;
                    }
                    break;
                case HandlerCode.ADDTGJC_SUCCESS:
                case HandlerCode.UPTGJC_SUCCESS:
                    ToastUtil.show(activity, "执行成功", Toast.LENGTH_SHORT);
                    // The incoming intent is returned with RESULT_OK, so the calling screen can
                    // tell the save went through, and then this screen closes. The add and update
                    // success codes share this path.
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any OkGo request still pending under the tag "GET_TGJC", so a load that finishes
        // late does not deliver its reply after destroy.
        OkGo.getInstance().cancelTag("GET_TGJC");
        // Drops any queued replies, so handleMessage does not run against a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
    }
}
