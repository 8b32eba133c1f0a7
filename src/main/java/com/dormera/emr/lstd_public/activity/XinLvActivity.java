/*
 * Edits a patient's heart-rate vital sign (体征 code "心率"): one value with a time, shown in a list
 * and saved to the server. onCreate requests the patient's vital signs through
 * OperationController. MyHandler loads them into two lists: listData2, which the adapter shows,
 * and list1, which the save button serializes and sends. The add button and tapping a row open
 * ShowTiGeJianChaDialog. A confirmed entry replaces list1 and is merged into listData2. A long
 * press deletes a row from both lists and deletes it on the server when it has a TZID. An add or
 * update success closes the page with RESULT_OK.
 */
package com.dormera.emr.lstd_public.activity;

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
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 心率
 */
public class XinLvActivity extends BaseActivity implements View.OnClickListener {

    //心率
    @BindView(R.id.tige_tianjia2)
    ImageView tige_tianjia2;
    /**
     * Header that toggles the list's visibility and turns 180 degrees while the list is hidden.
     */
    @BindView(R.id.tige_zhankai2)
    LinearLayout tige_zhankai2;
    @BindView(R.id.tige_list2)
    ReportListView listview2;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.layout_data2)
    TextView layout_data2;
    //数据源
    private List<TigeBeen> listData2 = new ArrayList<>();
    /**
     * Payload for the save button: filled from the server reply, then replaced by the single entry
     * confirmed in the dialog.
     */
    private List<TigeBeen> list1 = new ArrayList<>();
    /**
     * Holds the TZID of the last item in the latest reply.
     */
    private String tzid;//体征ID
    private OperationController operationController;
    private TigeJianchaAdapterNew adapter2;

    //0 添加 1 更新
    private int judgeAddorUpdate = 0;


    @Override
    protected int getLayout() {
        return R.layout.activity_xinlv;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "心率");

        // myHandler is a field initializer, so it already exists when the controller is built
        // here.
        operationController = new OperationController(myHandler, this);
        // Requested before the adapter is attached; the reply is handled later on the UI thread,
        // so the adapter is set by then.
        operationController.GET_TGJC(patient.getHZID());
        adapter2 = new TigeJianchaAdapterNew(this, listData2);
        listview2.setAdapter(adapter2);
        if (!StringUtil.isEmpty(patient.getHZState())) {
            // The page locks only when the state is non-empty, not "0", "2" or "5", and
            // Config.isCanEdit is false.
            if (!patient.getHZState().equals("0") && !patient.getHZState().equals("2") && !patient.getHZState().equals("5")) {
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
        }
        setOnclick();
    }

    /**
     * 给listview item 添加监听事件
     */
    private void setOnclick() {
        //添加资料
        tige_tianjia2.setOnClickListener(this);
        //展开收缩
        tige_zhankai2.setOnClickListener(this);

        //保存
        tv_save.setOnClickListener(this);
        listview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //弹出对话框里面存在数据
                tanchukuang2(listData2.get(position));
            }
        });

        listview2.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // With an empty list the long press is not consumed.
                if (listData2.size() > 0) {
                    AlertDialog alertDialog = new AlertDialog.Builder(XinLvActivity.this)
                            .setTitle("删除数据")
                            .setMessage("确认删除这条数据吗?")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Entries without a TZID exist only on this device, so they
                                    // are only removed locally.
                                    if (listData2.get(position).getTZID() != null) operationController.deleteTGJC(patient.getHZID(), listData2.get(position).getTZID());
                                    // remove(Object) uses TigeBeen.equals, so list1 drops an equal
                                    // entry, not necessarily the same instance.
                                    list1.remove(listData2.get(position));
                                    listData2.remove(listData2.get(position));
                                    adapter2.notifyDataSetChanged();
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
                    // The buttons can only be restyled after show(), because getButton returns
                    // them once the dialog is built.
                    final Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    positiveButton.setTextSize(18);
                    positiveButton.setTextColor(Color.RED);
                    Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    negativeButton.setTextSize(18);
                    negativeButton.setTextColor(Color.GRAY);
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tige_tianjia2:
                // Allows a single heart-rate entry: a new one can be added only after the list has
                // been emptied with a long-press delete.
                if (adapter2.getCount() == 0) {
                    TigeBeen tigeBeen = new TigeBeen();
                    tigeBeen.setHZID(patient.getHZID() + "");
                    // The TZCode marks the new bean as a heart-rate value, the same code fuzhi
                    // filters on.
                    tigeBeen.setTZCode("心率");
                    tanchukuang2(tigeBeen);
                } else {
                    ToastUtil.show(this, "请先删除旧数据", Toast.LENGTH_SHORT);
                }
                break;
            case R.id.tige_zhankai2:
                if (listview2.getVisibility() == View.VISIBLE) {
                    listview2.setVisibility(View.GONE);
                    // Rotating the header 180 degrees marks the collapsed state; 0 marks the
                    // expanded state.
                    tige_zhankai2.setRotation(180);
                } else {
                    listview2.setVisibility(View.VISIBLE);
                    tige_zhankai2.setRotation(0);
                }
                break;
            case R.id.tv_save:
                if (isFastSaveClick()) return;
                LogUtil.d("lmq", "长度" + list1.size());

                // Sends whatever list1 holds: the loaded entries, or only the last dialog entry.
                // An empty list1 is sent as "[]".
                operationController.ADD_TGJC(JSON.toJSONString(list1));
                break;
        }
    }

    /**
     * 赋值
     */

    protected void fuzhi(TigeBeen tigeBeen) {
        // Only entries coded "心率" reach the displayed list; value is read but not used.
        String key = tigeBeen.getTZCode();
        String value = tigeBeen.getTZZhi();
        if (key.equals("心率")) {
            listData2.add(tigeBeen);
        }
    }

    private long saveClickTime = 0;

    /**
     * Same debounce as elsewhere: a click within SAVE_CLICK_WAIT_TIME_MS of the last accepted
     * click is rejected and shows a toast, without resetting the timer.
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
     * 弹出心率录入对话框
     */
    private void tanchukuang2(TigeBeen tigeBeen) {
        List<Map<String, String>> listtijian = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        // One dialog row: "zuo" is the left label and "you" the unit shown on the right.
        map.put("zuo", "心率");
        map.put("you", "次/分");
        listtijian.add(map);

        new ShowTiGeJianChaDialog(listtijian, this
                , new ShowTiGeJianChaDialog.ShowLvListener1() {
            @Override
            public void add(TigeBeen propertyBeen) {
                // Clearing first makes the next save send only this entry, not the rows loaded
                // from the server.
                list1.clear();
                list1.add(propertyBeen);

                listData2.add(propertyBeen);
                // Passing through a HashSet drops entries that are equal by TigeBeen's
                // equals/hashCode, for example a re-edited row, and loses their order, so sortData
                // runs next.
                Set<TigeBeen> tigeBeenHashSet = new HashSet<TigeBeen>(listData2);
                listData2.clear();
                listData2.addAll(tigeBeenHashSet);
                sortData(listData2);
                adapter2.notifyDataSetChanged();
            }
        }, true, tigeBeen);
    }

    /**
     * 按时间降序排序
     *
     * @param data
     */
    private void sortData(List<TigeBeen> data) {
        // Newest first: 1 is returned when lhs is earlier, so lhs moves after rhs. Entries whose
        // TZZStr1 stringToDate cannot parse go after all dated ones.
        Collections.sort(data, new Comparator<TigeBeen>() {
            @Override
            public int compare(TigeBeen lhs, TigeBeen rhs) {
                Date date1 = PhysiqueActivityUpdate.stringToDate(lhs.getTZZStr1());
                Date date2 = PhysiqueActivityUpdate.stringToDate(rhs.getTZZStr1());
                if (date1 == null || date2 == null) {
                    return date1 == null ? (date2 == null ? 0 : 1) : -1;
                }
                if (date1.before(date2)) {
                    return 1;
                }
                // Equal dates also return -1, so such pairs keep no fixed order.
                return -1;
            }
        });
    }

    /**
     * Created with the activity on the UI thread, so its replies run there and may touch views.
     */
    private MyHandler myHandler = new MyHandler(this);

    private static class MyHandler extends Handler {

        private final WeakReference<XinLvActivity> wkActivity;
        private XinLvActivity activity;

        private MyHandler(XinLvActivity mActivity) {
            wkActivity = new WeakReference<>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HandlerCode.GETTGJC_SUCCESS://获得体征结果
                    if (msg.obj != null) {
                        String tigejiancha = (String) msg.obj;
                        // An empty JSON array leaves both lists and the flag unchanged.
                        if (!tigejiancha.equals("[]")) {
                            activity.judgeAddorUpdate = 1;
                            List<TigeBeen> list = JSON.parseArray(tigejiancha, TigeBeen.class);
                            LogUtil.d("lmq", "获得的长度" + list.size());
                            for (int i = 0; i < list.size(); i++) {
                                activity.fuzhi(list.get(i));
                                // Every parsed entry goes into list1, whatever its code, while
                                // fuzhi passes only heart-rate entries to the display.
                                activity.list1.add(list.get(i));
                                activity.tzid = list.get(i).getTZID();
                            }
                            // The list is shown expanded only when at least one heart-rate entry
                            // was loaded.
                            if (activity.listData2.size() > 0) {
                                activity.listview2.setVisibility(View.VISIBLE);
                                activity.sortData(activity.listData2);
                                activity.adapter2.notifyDataSetChanged();
                            }
                        }
                    } else {
                        activity.judgeAddorUpdate = 0;
                    }
                    break;
                case HandlerCode.ADDTGJC_SUCCESS://保存成功
                // Add and update successes are handled alike: a toast, RESULT_OK, and the page
                // closes.
                case HandlerCode.UPTGJC_SUCCESS:
                    ToastUtil.show(activity, "执行成功", Toast.LENGTH_SHORT);
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
                default:
                    break;
            }
        }
    }

}
