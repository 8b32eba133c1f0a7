/*
 * Shows a patient's blood glucose records for the current visit and lets the user add, edit,
 * delete and save them. onCreate wires the list to its adapter and asks OperationController for
 * the stored records. The results arrive as messages on MyHandler, which parses the JSON, keeps
 * every record in list1 and only those with TZCode 血糖 in listData3, the list the adapter shows.
 * Adding and editing go through ShowTiGeJianChaDialog, a long press deletes after confirmation,
 * and save posts list1 as JSON. A success message returns RESULT_OK and finishes the activity.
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
import com.dormera.emr.lstd_public.bean.TigeBeen;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.view.ShowTiGeJianChaDialog;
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
import java.util.List;
import java.util.Map;

public class BloodGlucoseActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tige_tianjia3)
    ImageView tianjia3;
    @BindView(R.id.tige_zhankai3)
    LinearLayout zhankai3;
    @BindView(R.id.pingfen_save)
    TextView btn_save;
    @BindView(R.id.tige_list3)
    ListView listview3;
    /**
     * Payload for save: every fetched record, replaced by the single record confirmed in the
     * dialog whenever the dialog's add callback runs.
     */
    private List<TigeBeen> list1;
    private MyHandler mHandler = new MyHandler(this);
    /**
     * Same list instance the adapter was built with, so changing it and then calling
     * notifyDataSetChanged is what refreshes the list view.
     */
    private List<TigeBeen> listData3;
    private TigeJianchaAdapterNew adapter3;
    private OperationController operationController;
    /**
     * Created during field initialisation, so it posts to the thread that builds the activity,
     * which is where it touches views and lists.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<BloodGlucoseActivity> mActivity;
        private BloodGlucoseActivity activity;
        private MyHandler(BloodGlucoseActivity activity) {
            mActivity = new WeakReference<BloodGlucoseActivity>(activity);
            this. activity = mActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if ( activity == null)
                return;
            switch (msg.what) {
                case HandlerCode.ADDTGJC_SUCCESS:
                case HandlerCode.UPTGJC_SUCCESS:
                    ToastUtil.show(activity, "执行成功", Toast.LENGTH_SHORT);
                    // The launching intent is handed back unchanged.
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
                // Records requested in onCreate; msg.obj is expected to be a JSON array string.
                case HandlerCode.GETTGJC_SUCCESS: {
                    if (null != msg.obj) {
                        String result = (String) msg.obj;
                        // An empty array adds nothing, so the list stays as it was.
                        if (!result.equals("[]")) {
                            List<TigeBeen> objList = JSON.parseArray(result, TigeBeen.class);
                            for (int i = 0; i < objList.size(); i++) {
                                activity.list1.add(objList.get(i));
                                // Every record is kept for save, but only those with this exact
                                // type code are shown.
                                if (objList.get(i).getTZCode().equals("血糖")) {
                                    activity.listData3.add(objList.get(i));
                                }
                            }
                            // Sorting before the refresh keeps the newest record at the top; with
                            // no matching records the list is left untouched.
                            if (activity.listData3.size() > 0) {
                                activity.sortData(activity.listData3);
                                activity.listview3.setVisibility(View.VISIBLE);
                                activity.adapter3.notifyDataSetChanged();
                            }
                        }
                    }
                    break;
                }
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tige_zhankai3:
                // The header toggles the list, and its rotation marks the state: 180 when
                // collapsed, 0 when expanded.
                if (listview3.getVisibility() == View.VISIBLE) {
                    listview3.setVisibility(View.GONE);
                    zhankai3.setRotation(180);
                } else {
                    listview3.setVisibility(View.VISIBLE);
                    zhankai3.setRotation(0);
                }
                break;
            case R.id.tige_tianjia3:   //添加
                // Adding is allowed only while the list is empty, which keeps at most one record
                // added through this button.
                if (adapter3.getCount() == 0) {
                    TigeBeen tb = new TigeBeen();
                    tb.setHZID("" + patient.getHZID());
                    tb.setTZCode("血糖");
                    tanchukuang3(tb);
                } else {
                    ToastUtil.show(this,"请先删除旧数据", Toast.LENGTH_SHORT);
                }
                break;
            case R.id.pingfen_save:
                // Rejected clicks return before any request, so holding or double tapping save
                // sends only one ADD_TGJC.
                if (isFastSaveClick()) return;
                operationController.ADD_TGJC(JSON.toJSONString(list1));
                break;
        }
    }
    private  long saveClickTime = 0L;
    /**
     * Debounces save: a click within Config.SAVE_CLICK_WAIT_TIME_MS of the last accepted click is
     * rejected with a toast. Since saveClickTime starts at 0, the first click passes.
     */
    private boolean isFastSaveClick() {
        long currentTimeMillis = System.currentTimeMillis();
        long timeDiff = currentTimeMillis - saveClickTime;
        if (timeDiff < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        // Only accepted clicks move the timestamp, so the wait is measured from the last click
        // that was sent.
        saveClickTime = currentTimeMillis;
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "血糖");
        list1 = new ArrayList<>();
        listData3 = new ArrayList<>();
        // The lists must exist before GET_TGJC is issued below, because MyHandler appends to them
        // and notifies this adapter.
        adapter3 = new TigeJianchaAdapterNew(this, listData3);
        listview3.setAdapter(adapter3);
        listview3.setOnItemClickListener(new AdapterView.OnItemClickListener() {   //点击listview触发事件
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a row opens the same dialog filled with that record, so it can be
                // edited.
                TigeBeen teb = listData3.get(position);
                tanchukuang3(teb);
            }
        });
        listview3.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                if (listData3.size() > 0) {
                    AlertDialog dialog = new AlertDialog.Builder(BloodGlucoseActivity.this)
                            .setTitle("删除数据")
                            .setMessage("确认删除这条数据吗?")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Only records that already have a TZID are deleted on the
                                    // server; records added locally are just removed from both
                                    // lists.
                                    if (listData3.get(position).getTZID() != null) operationController.deleteTGJC(patient.getHZID(), listData3.get(position).getTZID());
                                    list1.remove(listData3.get(position));
                                    listData3.remove(listData3.get(position));
                                    adapter3.notifyDataSetChanged();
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

                    // getButton is called after show() because AlertDialog creates its buttons
                    // only when the dialog is shown.
                    Button positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    positive.setTextSize(18);
                    positive.setTextColor(Color.RED);
                    Button negative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    negative.setTextSize(18);
                    negative.setTextColor(Color.GRAY);
                    // Returning true consumes the long press, so the item click listener does not
                    // also open the edit dialog.
                    return true;
                }
                return false;
            }
        });

        //当就诊病历的状态不能更改病历时的处理
        if (!StringUtil.isEmpty(patient.getHZState())&& !patient.getHZState().equals("0")  &&!patient.getHZState().equals("2") && !patient.getHZState().equals("5") && !(Config.isCanEdit)) {
            // For visit states other than empty, 0, 2 or 5, when Config.isCanEdit is false, views
            // are disabled and a tap on the toolbar closes the screen.
            setAllViewNotEndable(null);
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        // The controller reports back through mHandler, so every request result is handled in
        // MyHandler.handleMessage.
        operationController = new OperationController(mHandler, this);
        operationController.GET_TGJC(patient.getHZID());

        btn_save.setOnClickListener(this);
        zhankai3.setOnClickListener(this);
        tianjia3.setOnClickListener(this);
    }

    // 弹出框3  血糖
    private void tanchukuang3(TigeBeen mtb) {
        // A single row holding the label and the mmol/L unit, passed to the dialog along with the
        // record to fill in.
        List<Map<String, String>> listjl = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put("zuo", "血糖");
        map.put("you", "mmol/L");
        listjl.add(map);
        new ShowTiGeJianChaDialog(
                listjl,
                this,
                new ShowTiGeJianChaDialog.ShowLvListener1() {
                    @Override
                    public void add(TigeBeen mtb) {
                        // After a confirm, list1 holds only this record, so the next save sends
                        // just it.
                        list1.clear();
                        list1.add(mtb);
                        listData3.add(mtb);
                        // Passing through a HashSet drops an entry equal to one already shown,
                        // such as an edited record added again, but loses order, so the list is
                        // sorted again.
                        HashSet<TigeBeen> set = new HashSet<TigeBeen>(listData3);
                        listData3.clear();
                        listData3.addAll(set);
                        sortData(listData3);
                        adapter3.notifyDataSetChanged();
                    }
                },
                true,
                mtb);
    }
    /**
     * 数据排序
     */
    private void sortData(List<TigeBeen> mList) {
        // Orders by TZZStr1, newest first: when o1 is earlier than o2 the result is 1, so o1 moves
        // below o2.
        Collections.sort(mList, new Comparator<TigeBeen>() {

            @Override
            public int compare(TigeBeen o1, TigeBeen o2) {

                Date date1 = stringToDate(o1.getTZZStr1());
                Date date2 = stringToDate(o2.getTZZStr1());
                // Records whose date cannot be parsed go after all dated ones.
                if (date1 == null || date2 == null) {
                    return date1 == null ? (date2 == null ? 0 : 1) : -1;
                }
                //      按日期降序排列
                if (date1.before(date2)) {
                    return 1;
                }
                return -1;
            }
        });
    }
    /**
     * Parses dates such as yyyy-MM-dd HH:mm with a fresh formatter. The ParsePosition overload
     * returns null on a mismatch instead of throwing, and ignores any text after the minutes.
     */
    public static Date stringToDate(String dateString) {
        ParsePosition position = new ParsePosition(0);
        Date dateValue = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm").parse(dateString, position);
        return dateValue;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_blood_glucose;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests still in flight by tag and drops queued messages, so no result reaches
        // this activity after it is destroyed.
        OkGo.getInstance().cancelTag("ADD_TGJC");
        OkGo.getInstance().cancelTag("GET_TGJC");
        mHandler.removeCallbacksAndMessages(null);
    }
}
