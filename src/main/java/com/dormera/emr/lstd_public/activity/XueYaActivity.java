/*
 * Edits one blood pressure reading for the current patient. Creation requests the patient's
 * vital-sign records through OperationController. MyHandler parses the reply, puts every record
 * into list1 (the save payload) and only the blood pressure ones into listData1 (the rows shown).
 * A reading can be added only when no row is shown, edited by tapping a row, or removed by a long
 * press. Save posts list1 as JSON and, on success, the screen finishes with RESULT_OK. The view is
 * made read-only when the patient's state is set, is not 0, 2 or 5, and Config.isCanEdit is false.
 */
package com.dormera.emr.lstd_public.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.TigeJianchaAdapterNew;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.TigeBeen;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.view.ReportListView;
import com.dormera.emr.lstd_public.view.ShowTiGeJianChaDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class XueYaActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tige_list1)
    ReportListView listview1;

    private TigeJianchaAdapterNew adapter1;

    /**
     * Rows shown in the list, sorted newest first. list1 is kept apart from this and is the exact
     * payload sent on save.
     */
    private TigeBeen bean2 = new TigeBeen();
    /**
     * Set to 1 when the load returns records and to 0 when the reply object is null. The shown
     * code never reads it.
     */
    private int judgeAddorUpdate = 0;

    private List<TigeBeen> listData1 = new ArrayList<TigeBeen>();
    private List<TigeBeen> list1 = new ArrayList<TigeBeen>();// 单条数据
    private MyHandler myHandler = new MyHandler(this);
    /**
     * Holds the TZID of the last record in the loaded reply.
     */
    private String tzid;
    private OperationController operationController;

    @BindView(R.id.tige_tianjia1)
    ImageView tige_tianjia1;

    @BindView(R.id.tige_zhankai1)
    LinearLayout zhankai1;//折叠显示体格检查列表
    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.layout_data1)
    TextView layout_data1;

    @Override
    protected int getLayout() {
        return R.layout.activity_xueya;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "血压");
        operationController = new OperationController(myHandler, this);
        // The request is sent before the adapter exists. The reply is applied later through
        // MyHandler, which touches adapter1.
        operationController.GET_TGJC(patient.getHZID());
        adapter1 = new TigeJianchaAdapterNew(this, listData1);
        listview1.setAdapter(adapter1);
        // Locks every view when the state is non-empty and not 0, 2 or 5 and Config.isCanEdit is
        // off. A toolbar tap then just closes the screen.
        if (!StringUtil.isEmpty(patient.getHZState()) && !patient.getHZState().equals("0") && !patient.getHZState().equals("2") && !patient.getHZState().equals("5") && !Config.isCanEdit) {
            setAllViewNotEndable(null);
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
        setOnclick();

    }

    private void setOnclick() {
        tige_tianjia1.setOnClickListener(this);
        zhankai1.setOnClickListener(this);
        tv_save.setOnClickListener(this);

        listview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // 弹出修改框
                tanchukuang1(listData1.get(position));
            }

        });

        listview1.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                if (listData1.size() > 0) {
                    AlertDialog mNoticeDialog = new AlertDialog.Builder(XueYaActivity.this).setTitle("删除数据")
                            .setMessage("确认删除这条数据吗?")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Records without a TZID exist only on this screen and are
                                    // removed without a server call. Records with one are deleted
                                    // on the server, and both lists drop the row at once without
                                    // waiting for the reply.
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

                    mNoticeDialog.show();

                    Button btnPositive = mNoticeDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    btnPositive.setTextSize(18f);
                    btnPositive.setTextColor(Color.RED);

                    Button btnNegative = mNoticeDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    btnNegative.setTextSize(18f);
                    btnNegative.setTextColor(Color.GRAY);
                    return true;
                } else {
                    // With no rows, the long press is not consumed.
                    return false;
                }
            }
        });
    }

    private long saveClickTime = 0;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tige_tianjia1:
                LogUtil.d("hwz", "当前显示" + adapter1.getCount());
                // Only one blood pressure row is allowed. The new bean is filled with the patient
                // id and the blood pressure code before the dialog completes it.
                if (adapter1.getCount() == 0) {
                    TigeBeen bean1 = new TigeBeen();
                    bean1.setHZID(patient.getHZID() + "");
                    bean1.setTZCode("血压");
                    tanchukuang1(bean1);
                } else {
                    ToastUtil.show(XueYaActivity.this, "请先删除旧数据", Toast.LENGTH_SHORT);
                }
                break;
            case R.id.tige_zhankai1:
                if (listview1.getVisibility() == View.VISIBLE) {
                    listview1.setVisibility(View.GONE);
                    // A rotation of 180 marks the list as collapsed, and 0 marks it as shown.
                    zhankai1.setRotation(180);
                } else {
                    listview1.setVisibility(View.VISIBLE);
                    zhankai1.setRotation(0);
                }
                break;
            case R.id.tv_save:
                LogUtil.d("hwz", "长度" + JSON.toJSONString(list1));
                LogUtil.d("hwz", "长度" + list1.size());
                // Repeated taps inside the wait window are dropped, so one save sends one request.
                if (isFastSaveClick()) return;
                operationController.ADD_TGJC(JSON.toJSONString(list1));
                break;
        }

    }

    /**
     * Only accepted clicks move saveClickTime, so the window runs from the last real save. With a
     * 1000 ms wait, taps at 5000 and 5400 ms let the second one through as blocked, and a tap at
     * 6100 ms is accepted.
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

    //体格检查数据更新
    private void tanchukuang1(final TigeBeen bean) {
        // The dialog gets two fields, systolic and diastolic pressure, each given as a label and
        // mmHg unit pair under the keys the dialog reads.
        List<Map<String, String>> lableList = new ArrayList<Map<String, String>>();

        Map<String, String> map = new HashMap<String, String>();
        map.put("zuo", "收缩压");
        map.put("you", "mmHg");
        lableList.add(map);

        Map<String, String> map1 = new HashMap<String, String>();
        map1.put("zuo", "舒张压");
        map1.put("you", "mmHg");
        lableList.add(map1);

        new ShowTiGeJianChaDialog(lableList, this, new ShowTiGeJianChaDialog.ShowLvListener1() {
            @Override
            public void add(TigeBeen bean1) {
                // After an add or edit, list1 holds only this bean, so save sends just this
                // reading and not the other loaded records.
                list1.clear();
                list1.add(bean1);
                listData1.add(bean1);
                // Going through the HashSet drops duplicates by TigeBeen's own equality, for
                // example when an edited bean was already in the list. It also loses the order,
                // which sortData then restores.
                Set set = new HashSet<TigeBeen>(listData1);
                listData1.clear();
                listData1.addAll(set);
                sortData(listData1);
                adapter1.notifyDataSetChanged();
            }
        }, true, bean);
    }

    /**
     * Sorts newest first by the date in TZZStr1: when arg0 is earlier than arg1 it goes after it.
     */
    private void sortData(List<TigeBeen> mList) {
        Collections.sort(mList, new Comparator<TigeBeen>() {
            @Override
            public int compare(TigeBeen arg0, TigeBeen arg1) {
                //拿取日期进行比较
                if (PhysiqueActivityUpdate.stringToDate(arg0.getTZZStr1()).before(PhysiqueActivityUpdate.stringToDate(arg1.getTZZStr1()))) {
                    return 1;
                }
                return -1;
            }
        });
    }

    /**
     * Only records whose code is the blood pressure code become visible rows. Other vital signs
     * stay only in list1.
     */
    protected void fuzhi(TigeBeen newBean) {
        String tzCode = newBean.getTZCode();
        newBean.getTZZhi();
        if (tzCode.equals("血压")) {
            listData1.add(newBean);
        }
    }


    /*********************************************************handler事件*******************************************************************/
    private static class MyHandler extends Handler {
        private final WeakReference<XueYaActivity> wkActivity;
        private XueYaActivity activity;

        private MyHandler(XueYaActivity mActivity) {//主构造方法
            wkActivity = new WeakReference<XueYaActivity>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Add and update share one outcome: show a toast, return RESULT_OK with the
                // original intent, and close.
                case HandlerCode.ADDTGJC_SUCCESS:
                case HandlerCode.UPTGJC_SUCCESS:
                    ToastUtil.show(activity, "执行成功", Toast.LENGTH_SHORT);
                    activity.setResult(Activity.RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
                case HandlerCode.GETTGJC_SUCCESS: // 获取体征数据
                    if (msg.obj != null) {
                        String result = (String) msg.obj;
                        // An empty JSON array means the patient has no records, so both lists stay
                        // empty and adding is allowed.
                        if (!result.equals("[]")) {
                            activity.judgeAddorUpdate = 1;
                            List<TigeBeen> dataList = JSON.parseArray(result, TigeBeen.class);
                            LogUtil.d("hwz", "获得的长度" + dataList.size());
                            for (int i = 0; i < dataList.size(); i++) {
                                activity.fuzhi(dataList.get(i));
                                // Every loaded record goes into the save payload, including codes
                                // that are not shown.
                                activity.list1.add(dataList.get(i));
                                activity.tzid = dataList.get(i).getTZID();
                            }
                            // The list is only made visible and sorted when at least one blood
                            // pressure row was found.
                            if (activity.listData1.size() > 0) {
                                activity.listview1.setVisibility(View.VISIBLE);
                                activity.sortData(activity.listData1);
                                activity.adapter1.notifyDataSetChanged();
                            }
                        }
                    } else {
                        activity.judgeAddorUpdate = 0;
                    }
                    break;
            }
        }
    }


}
