/*
 * Records one time value for a patient, chosen by the intent's "title" extra, and saves it through
 * OperationController. onCreate reads the extras, initData starts the fetches for the current
 * record, and initView wires the time picker, the yes/no radio group and the save button. Fetch
 * results reach MyHandler as messages, which fill ruyuan_shijian and set judgeAddorUpdate. A save
 * click then calls saveData for 抽血化验, saveData1 for 血管再通 or saveData2 for every other title. A
 * successful save returns RESULT_OK with the original intent and closes the screen.
 */
package com.dormera.emr.lstd_public.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.DataZhuanhuan;
import com.dormera.emr.lstd_public.bean.TigeBeen;
import com.dormera.emr.lstd_public.bean.ZaiGuanZhuBean;
import com.dormera.emr.lstd_public.bean.pingfen.ChubuBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.utils.DateTimePickDialogUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.view.SegmentedGroup;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 办理入院、急诊留观、签字离院、抽血化验、血管再通的时间录入
 */
public class LTKBLRYActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Yes/no group shown only for 血管再通; its listener writes both chubuBean.IsBanLiRuYuan and
     * zaiGuanZhuBean.XueGuanZaiTong.
     */
    @BindView(R.id.rg_blry)
    SegmentedGroup rg_blry;
    @BindView(R.id.tv_blrysj)
    TextView tv_blrysj;
    @BindView(R.id.tv_blry)
    TextView tv_blry;
    /**
     * The one time field shared by every title: filled from fetched data, edited through the
     * picker set up in setTime, and read by all three save methods.
     */
    @BindView(R.id.ruyuan_shijian)
    EditText ruyuan_shijian;
    @BindView(R.id.btn_save)
    TextView btn_save;
    @BindView(R.id.blryLayout)
    RelativeLayout blryLayout;
    @BindView(R.id.blryTimeLayout)
    LinearLayout blryTimeLayout;
    
    private OperationController operationController;
    private String doctorname;
    /**
     * Starts empty and is replaced by the GET_CHUBU result; saveData2 fills its fields and posts
     * it whole.
     */
    private ChubuBean chubuBean = new ChubuBean();
    /**
     * Replaced by the GETZGZZL result; saveData1 posts it as an add or an update, depending on
     * judgeAddorUpdate.
     */
    private ZaiGuanZhuBean zaiGuanZhuBean = new ZaiGuanZhuBean();
    private int judgeAddorUpdate = 0; //0add ,1update
    /**
     * Set to 1 by fuzhi once the loaded records contain a 采血时间 entry; saveData then replaces that
     * entry instead of putting a new one first.
     */
    private int chouxueShijian = 0;  //判断接收取血时间
    private MyHandler myHandler = new MyHandler(this);

    /**
     * Records parsed from a non-empty GET_TGJC response; stays null until that response arrives.
     */
    private List<TigeBeen> dataList;

    /**
     * Receives the controller's results on the main thread, and msg.what tells which request
     * finished. ADDUP_CHUBU_SUCCESS, ADDZGZZL_SUCCESS, UPZGZZL_SUCCESS, ADDTGJC_SUCCESS and
     * UPTGJC_SUCCESS are completed saves: they show a toast and close the screen with RESULT_OK.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<LTKBLRYActivity> wkActivity;
        /**
         * Read from the weak reference once, in the constructor, and used by every later
         * handleMessage call.
         */
        private LTKBLRYActivity activity;

        public MyHandler(LTKBLRYActivity mActivity) {
            wkActivity = new WeakReference<LTKBLRYActivity>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case HandlerCode.ADDUP_CHUBU_SUCCESS:
                    ToastUtil.show(activity, "执行成功", Toast.LENGTH_SHORT);
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
                // Arrives for every title because initData always requests GET_CHUBU. 办理入院 shows
                // BanLiRuYuanShiJian, while 急诊留观 and 签字离院 both show LiuGuanLiYuanShiJian. Any
                // other title leaves the field as it is.
                case HandlerCode.GET_CHUBU_SUCCESS:
                    activity.chubuBean = (ChubuBean) msg.obj;
                    activity.chubuBean.getIsBanLiRuYuan();
                    String banliruyuanshijian = activity.chubuBean.getBanLiRuYuanShiJian();
                    activity.chubuBean.getLiuGuanLiYuan();
                    String llgkzhshijian = activity.chubuBean.getLiuGuanLiYuanShiJian();
                    // The intent must carry a "title" extra: it is dereferenced with no null check
                    // here and everywhere else in this class.
                    if (activity.getIntent().getStringExtra("title").equals("办理入院")) {
                        if (banliruyuanshijian == null || banliruyuanshijian.toString().equals("")) {
                            activity.ruyuan_shijian.setText("");
                        } else {
                            activity.ruyuan_shijian.setText(TimeFormatUtils.StringTimeToFormatTimeString(banliruyuanshijian));
                        }
                    } else if (activity.getIntent().getStringExtra("title").equals("急诊留观")) {
                        if (llgkzhshijian == null || llgkzhshijian.toString().equals("")) {
                            activity.ruyuan_shijian.setText("");
                        } else {
                            activity.ruyuan_shijian.setText(TimeFormatUtils.StringTimeToFormatTimeString(llgkzhshijian));
                        }
                    } else if (activity.getIntent().getStringExtra("title").equals("签字离院")) {
                        if (llgkzhshijian == null || llgkzhshijian.toString().equals("")) {
                            activity.ruyuan_shijian.setText("");
                        } else {
                            activity.ruyuan_shijian.setText(TimeFormatUtils.StringTimeToFormatTimeString(llgkzhshijian));
                        }
                    }
                    break;
                // A ZGZZLID of 0 or a null bean means no record is stored yet, so the next save
                // adds one. Otherwise the save updates it, and setData restores the radio choice.
                case HandlerCode.GETZGZZL_SUCCESS:
                    activity.zaiGuanZhuBean = (ZaiGuanZhuBean) msg.obj;
                    if (activity.zaiGuanZhuBean != null) {

                        if (activity.zaiGuanZhuBean.getZGZZLID() == 0) {
                            activity.judgeAddorUpdate = 0;
                        } else {
                            activity.judgeAddorUpdate = 1;
                            activity.setData(activity.zaiGuanZhuBean);
                        }
                    } else {
                        activity.judgeAddorUpdate = 0;
                    }
                    break;
                case HandlerCode.ADDZGZZL_SUCCESS:
                case HandlerCode.UPZGZZL_SUCCESS:
                    ToastUtil.show(activity, "执行成功", Toast.LENGTH_SHORT);
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
                // A body of "[]" leaves judgeAddorUpdate at its current value. Any other body is
                // parsed twice: once into dataList for saveData, and once into maps whose
                // tzcode/tzzhi pairs go to fuzhi one by one.
                case HandlerCode.GETTGJC_SUCCESS:
                    if (msg.obj != null) {
                        String strData = (String) msg.obj;
                        if (!strData.equals("[]")) {
                            activity.judgeAddorUpdate = 1;
                            DataZhuanhuan dataZhuanhuan = new DataZhuanhuan();
                            activity.dataList = dataZhuanhuan.getTigeBeenList(strData);
                            List<Map<String, Object>> listmap = dataZhuanhuan.getList(strData);
                            for (int i = 0; i < listmap.size(); i++) {
                                String code = listmap.get(i).get("tzcode").toString();
                                String zhi = listmap.get(i).get("tzzhi").toString();
                                activity.fuzhi(code, zhi);
                            }
                        }
                    } else {
                        activity.judgeAddorUpdate = 0;
                    }
                    break;
                case HandlerCode.ADDTGJC_SUCCESS:
                case HandlerCode.UPTGJC_SUCCESS:
                    ToastUtil.show(activity, "执行成功", Toast.LENGTH_SHORT);
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
            }
        }
    }

    /**
     * "1" checks child 1, and any other non-empty value checks child 0. A null or empty value
     * leaves the group alone. Responses arrive after onCreate has attached the listener in
     * initView, so a change of check here also rewrites XueGuanZaiTong and the time layout's
     * visibility.
     */
    private void setData(ZaiGuanZhuBean zaiGuanZhuBean) {
        if (zaiGuanZhuBean.getXueGuanZaiTong() != null && !TextUtils.isEmpty(zaiGuanZhuBean
                .getXueGuanZaiTong())) {
            if (zaiGuanZhuBean.getXueGuanZaiTong().equals("1")) {
                ((RadioButton) rg_blry.getChildAt(1))
                        .setChecked(true);
            } else {
                ((RadioButton) rg_blry.getChildAt(0))
                        .setChecked(true);
            }
        }

    }

    /**
     * Acts only under the 抽血化验 title and for the 采血时间 code. It flags chouxueShijian, then clears
     * the field when the value contains "1970" and otherwise shows the formatted value.
     */
    protected void fuzhi(String code, String zhi) {
        if (getIntent().getStringExtra("title").equals("抽血化验")) {
            if (code.equals("采血时间")) {
                chouxueShijian = 1;
                if (!zhi.toString().equals("") || zhi.toString() == null) {
                    if (zhi.toString().contains("1970")) {
                        ruyuan_shijian.setText("");
                    } else {
                        ruyuan_shijian.setText(TimeFormatUtils.StringTimeToFormatTimeString(zhi));
                    }
                }
            }
        }
    }

    /**
     * The "title" extra sets the toolbar and the heading, and "type" sets the time label. initData
     * runs before initView, but its responses are handled only after this method returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, getIntent().getStringExtra("title"));
        tv_blry.setText(getIntent().getStringExtra("title"));
        tv_blrysj.setText(getIntent().getStringExtra("type"));
        initData();
        initView();
    }


    /**
     * GET_CHUBU is always requested. 抽血化验 also requests GET_TGJC, 血管再通 also requests GET_ZGZZL,
     * and any other title requests GET_CHUBU a second time.
     */
    private void initData() {
        operationController = new OperationController(myHandler, this);
        operationController.GET_CHUBU(patient.getHZID());
        if (getIntent().getStringExtra("title").equals("抽血化验")) {
            operationController.GET_TGJC(patient.getHZID());
        } else if (getIntent().getStringExtra("title").equals("血管再通")){
            operationController.GET_ZGZZL(patient.getHZID());
        } else {
            operationController.GET_CHUBU(patient.getHZID());
        }
    }

    /**
     * 抽血化验 and the default titles show only the time row. 血管再通 shows the yes/no row, and the
     * listener below shows the time row only after "yes" is chosen.
     */
    private void initView() {
        doctorname = getIntent().getStringExtra("doctorname");//获取过来的操作人
        if (getIntent().getStringExtra("title").equals("抽血化验")) {
            blryLayout.setVisibility(View.GONE);
            blryTimeLayout.setVisibility(View.VISIBLE);
        } else if (getIntent().getStringExtra("title").equals("血管再通")){
            blryLayout.setVisibility(View.VISIBLE);
            blryTimeLayout.setVisibility(View.GONE);
        }else {
            blryLayout.setVisibility(View.GONE);
            blryTimeLayout.setVisibility(View.VISIBLE);
        }
        //获取办理入院时间
        setTime(ruyuan_shijian);

        rg_blry.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The mapping is rb_blry_yes → IsBanLiRuYuan "是" and XueGuanZaiTong "0"; any other
                // button → "否" and "1". Both beans change whatever the title is.
                if (checkedId == R.id.rb_blry_yes) {
                    blryTimeLayout.setVisibility(View.VISIBLE);
                    chubuBean.setIsBanLiRuYuan("是");
                    zaiGuanZhuBean.setXueGuanZaiTong("0");
                } else {
                    blryTimeLayout.setVisibility(View.GONE);
                    chubuBean.setIsBanLiRuYuan("否");
                    zaiGuanZhuBean.setXueGuanZaiTong("1");
                }
            }
        });

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A rejected click returns before any save method runs, so no second request is
                // sent.
                if (isFastSaveClick()) return;
                if (getIntent().getStringExtra("title").equals("抽血化验")) {

                    saveData();
                } else if (getIntent().getStringExtra("title").equals("血管再通")){
                    saveData1();
                }else {
                    saveData2();
                }
            }
        });
    }

    /**
     * Time of the last accepted save click. Starting at 0 lets the first click through.
     */
    private long saveClickTime = 0;

    /**
     * A click is rejected when it comes within Config.SAVE_CLICK_WAIT_TIME_MS of the last accepted
     * one. Rejected clicks don't move saveClickTime, so the window counts from the last accepted
     * click. With a wait of W, clicks at t and t+W−1 give one save, and a click at t+W is
     * accepted.
     */
    private boolean isFastSaveClick() {
        long clickTime = System.currentTimeMillis();
        if (clickTime - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        } else {
            saveClickTime = clickTime;
            return false;
        }
    }

    /**
     * The time is optional here: an empty field sends a null ZaoYingPingGuShiJian. Otherwise the
     * formatted picker text gets ":00" appended. If the GETZGZZL response hasn't arrived,
     * judgeAddorUpdate is still 0 and the bean is added.
     */
    private void saveData1() {
        zaiGuanZhuBean.setZGZZL_HZID(patient.getHZID()+"");
        zaiGuanZhuBean.setZGZZLXiuGai(getIntent().getStringExtra("doctorname"));
        if (ruyuan_shijian.getText().toString().length() > 0) {
            zaiGuanZhuBean.setZaoYingPingGuShiJian(TimeFormatUtils.StringTimeToFormatTimeString(ruyuan_shijian.getText().toString())+":00");
        } else {
            zaiGuanZhuBean.setZaoYingPingGuShiJian(null);
        }
        if (judgeAddorUpdate == 0) {
            operationController.ADD_ZGZZL(JSON.toJSONString(zaiGuanZhuBean));
        } else if (judgeAddorUpdate == 1) {
            operationController.UPDATE_ZGZZL(JSON.toJSONString(zaiGuanZhuBean));
        }
    }

    /**
     * A time is required. 办理入院 stores "是" with BanLiRuYuanShiJian. 急诊留观 and 签字离院 store "否", name
     * themselves in LiuGuanLiYuan and fill LiuGuanLiYuanShiJian. All three post through ADD_CHUBU.
     */
    private void saveData2() {
        if ("".equals(ruyuan_shijian.getText().toString())) {
            Toast.makeText(this, "请选择时间", Toast.LENGTH_LONG).show();
            return;
        }
        chubuBean.setYXYSZXXiuGai(getIntent().getStringExtra("doctorname"));
        chubuBean.setYXYSZX_HZID(patient.getHZID() + "");
        if (getIntent().getStringExtra("title").equals("办理入院")) {
            chubuBean.setIsBanLiRuYuan("是");
            chubuBean.setBanLiRuYuanShiJian(TimeFormatUtils.StringTimeToFormatTimeString(ruyuan_shijian.getText().toString())+":00");
        } else if (getIntent().getStringExtra("title").equals("急诊留观")) {
            chubuBean.setIsBanLiRuYuan("否");
            chubuBean.setLiuGuanLiYuan("急诊留观");
            chubuBean.setLiuGuanLiYuanShiJian(TimeFormatUtils.StringTimeToFormatTimeString(ruyuan_shijian.getText().toString())+":00");
        } else if (getIntent().getStringExtra("title").equals("签字离院")) {
            chubuBean.setIsBanLiRuYuan("否");
            chubuBean.setLiuGuanLiYuan("签字离院");
            chubuBean.setLiuGuanLiYuanShiJian(TimeFormatUtils.StringTimeToFormatTimeString(ruyuan_shijian.getText().toString())+":00");
        }
        operationController.ADD_CHUBU(JSON.toJSONString(chubuBean));
    }

    /**
     * Builds the whole record list as a JSON array and posts it through ADD_TGJC.
     */
    private void saveData() {

        if ("".equals(ruyuan_shijian.getText().toString())) {
            Toast.makeText(this, "请选择时间", Toast.LENGTH_LONG).show();
            return;
        }

        List<String> tigeSouce = new ArrayList<>();
        TigeBeen tigeBeen = new TigeBeen();
        tigeBeen.setHZID(patient.getHZID()+"");
        tigeBeen.setTZCode("采血时间");
        tigeBeen.setTZXiuGai(getIntent().getStringExtra("doctorname"));
        // Stores the raw picker text. Unlike saveData1 and saveData2, the value is not reformatted
        // and gets no ":00".
        tigeBeen.setTZZhi(ruyuan_shijian.getText().toString());
        // With no loaded list, only the new record is sent. With chouxueShijian 0, the new record
        // goes first, followed by every loaded record. With 1, each loaded 采血时间 record is swapped
        // for the new one in place, keeping the others.
        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                String code = dataList.get(i).getTZCode();
                if (chouxueShijian== 0) {
                    if (i == 0) {
                        tigeSouce.add(JSON.toJSONString(tigeBeen));
                    }
                    tigeSouce.add(JSON.toJSONString(dataList.get(i)));
                } else {
                    if (code.equals("采血时间")) {
                        tigeSouce.add(JSON.toJSONString(tigeBeen));
                    } else {
                        tigeSouce.add(JSON.toJSONString(dataList.get(i)));
                    }
                }
            }
        } else {
            tigeSouce.add(JSON.toJSONString(tigeBeen));
        }

        // Joins the items by hand: for items a and b the loop gives "[a,b,", the substring drops
        // the last comma, and "]" closes it as "[a,b]".
        int len = tigeSouce.size();
        String string = "[";
        for (int i = 0; i < len; i++) {
            string = string + tigeSouce.get(i) + ",";
        }
        int le = string.length();
        string = string.substring(0, le - 1);
        string = string + "]";
        operationController.ADD_TGJC(string);
    }

    /**
     * 设置时间
     *
     * @param mytime
     */
    private void setTime(final EditText mytime) {
        // Each tap opens a picker seeded with the field's current text and the "yyyy-MM-dd HH:mm"
        // pattern. The EditText itself goes to the utility, and the confirm callback here does
        // nothing.
        mytime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(LTKBLRYActivity.this, mytime.getText()
                        .toString(), "yyyy-MM-dd HH:mm");
                dateTimePicKDialog.dateTimePicKDialogListener(mytime, new DateTimePickDialogUtil.ConfirmListerer() {
                    @Override
                    public void timeConfirmListener(String time) {
                    }
                });
            }


        });
    }

    /**
     * Cancels the three fetches by their tags and drops queued messages, so no fetch result is
     * handled after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag("GET_CHUBU");
        OkGo.getInstance().cancelTag("GET_TGJC");
        OkGo.getInstance().cancelTag("GET_ZGZZL");
        myHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Layout resource for this screen.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_ltkblry;
    }
}
