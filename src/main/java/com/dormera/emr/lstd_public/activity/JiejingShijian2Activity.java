/*
 * Shows one time node of a patient record for viewing, entry or clearing, chosen by the "type"
 * intent extra, with a doctor picker for three of the types. onCreate reads the extras, pre-fills
 * the time and, for the picker types, asks the controller for a doctor list. MyHandler receives
 * the controller's replies: it stores the list, starts a query for the saved node and fills the
 * search box from that node. Typing filters the shared doctor list into the adapter, and tapping a
 * row sets selectedUserListBean. Save maps the type to a node code and calls selectTime, which
 * either sends the node as JSON or deletes it, and either success finishes with RESULT_OK.
 */
package com.dormera.emr.lstd_public.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.RcAdapterWholeChange;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.DoctorBean;
import com.dormera.emr.lstd_public.bean.JieDian;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.utils.DateTimePickDialogUtil;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class JiejingShijian2Activity extends BaseActivity {

    //控制器
    private PatientContraller getStateController;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.jj_tv)
    TextView jjTv;
    @BindView(R.id.jj_time_tv)
    TextView jjTimeTv;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.imgv_delete)
    ImageView imgvDelete;
    @BindView(R.id.ll_yishengname)
    LinearLayout llYishengname;
    @BindView(R.id.rc_search)
    RecyclerView rcSearch;
    @BindView(R.id.jiejing_save)
    TextView jiejingSave;
    @BindView(R.id.tv_time_sign)
    TextView tvTimeSign;

    //#region 参数
    private LoginBean.UserBean userBean;    //登录用户信息
    private DoctorBean.UserListBean userListBean;   //医生信息
    /**
     * Set in onCreate when the intent carries a non-empty saved time; it is read only by the save
     * listener.
     */
    private boolean isUpdate = false;
    /**
     * Full doctor list from the GET_JDYS_SUCCESS reply and the source for filtering and name
     * matching. It starts empty, so matching finds nothing before that reply.
     */
    private List<DoctorBean.UserListBean> userList = new ArrayList<>();
    /**
     * Filtered rows backing the adapter. refreshUI hands this same instance to the adapter, so it
     * is changed in place with clear and addAll and never reassigned, which would leave the
     * adapter showing stale rows.
     */
    private List<DoctorBean.UserListBean> list = new ArrayList<>();
    private RcAdapterWholeChange adapter;//适配器
    private String typeStr;//时间分类

    /**
     * Used as the default time for the three picker types; a non-empty "shijian" extra overwrites
     * it because that assignment runs later in onCreate.
     */
    private String hzdyTimeDefault;//患者到院时间（用于默认填入时间）
    //#endregion

    private JiejingShijian2Activity.MyHandler myHandler = new JiejingShijian2Activity. MyHandler(this);

    /**
     * Set by a row tap or a successful name match, and cleared when the search box is emptied.
     * When set, save writes its UNickName into JDStr2; otherwise typed text goes to JDStr3.
     */
    private DoctorBean.UserListBean selectedUserListBean; // 保存选中的用户
    /**
     * Time in ms of the last accepted save click; 0 lets the first click through.
     */
    private long saveClickTime = 0;

    /**
     * Runs on the main looper because it is created during activity construction.
     * JIEDIAN_ADD_SUCCESS and DELETE_JD_SUCCESS end the screen after a save; GET_JDYS_SUCCESS
     * delivers the doctor list; GET_HZJD_SUCCESS delivers the saved node.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<JiejingShijian2Activity> wkActivity;
        private JiejingShijian2Activity activity;

        public MyHandler(JiejingShijian2Activity mActivity) {
            wkActivity = new WeakReference<>(mActivity);
            this.activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) return;

            switch (msg.what) {
                case HandlerCode.JIEDIAN_ADD_SUCCESS:
                    ToastUtil.show(activity, "保存成功", Toast.LENGTH_SHORT);
                    // Returns the starting intent with RESULT_OK so the caller can refresh after
                    // the node changes.
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
                // An empty time deletes the node, so a delete reply is reported to the user as a
                // save as well.
                case HandlerCode.DELETE_JD_SUCCESS:
                    ToastUtil.show(activity, "保存成功", Toast.LENGTH_SHORT);
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
                case HandlerCode.GET_JDYS_SUCCESS:
                    // userList has to be stored before initData runs: initData issues the node
                    // query, and that reply (GET_HZJD_SUCCESS) is matched against userList.
                    List<DoctorBean.UserListBean> userListBeans = (List<DoctorBean.UserListBean>) msg.obj;
                    activity.userList = userListBeans;
                    activity.initData(userListBeans);
                    
                    break;
                case HandlerCode.GET_HZJD_SUCCESS:
                   List<JieDian> jieDianList = (List<JieDian>) msg.obj;
                   // Only the first node is used. JDStr2 holds the picked doctor and JDStr3 the
                   // free text, matching what selectTime writes, so the empty-JDStr2 fallback
                   // restores free-text entries.
                   if(jieDianList.size()>0){
                       JieDian jieDian = jieDianList.get(0);
                       String jdStr2 = jieDian.getJDStr2();
                       if(TextUtils.isEmpty(jdStr2)){
                           jdStr2 = jieDian.getJDStr3();
                       }
                       if(jdStr2 != null){
                           activity.selectSpinnerByValue(jdStr2);
                       }
                   }
                   break;
            }
        }
    }

    /**
     * Looks for a doctor whose "UName_UCode", or the UNickName a save writes, equals value. With no
     * match, the raw value is shown, so free-text names survive a reload. setText also runs the
     * search watcher.
     */
    private void selectSpinnerByValue(String value) {
        LogUtil.d("hwz","value:"+value);
        LogUtil.d("hwz","usersize:"+userList.size());
        // 设置对应的姓名和工号
        DoctorBean.UserListBean doctor = null;
        // Example: value "X_12" matches a doctor with UName "X" and UCode "12"; the first match
        // wins.
        for (int i = 0; i < userList.size(); i++) {
            doctor = userList.get(i);
            String combinedValue = doctor.getUName() + "_" + doctor.getUCode();
            if (value.equals(combinedValue) || value.equals(doctor.getUNickName())) {
                this.selectedUserListBean = doctor; // 将找到的用户信息保存到selectedUserListBean中
                break;
            }
        }
        if (selectedUserListBean!=null){
            // setText fires the search watcher, so the suggestion rows are filtered by the full
            // "name_code" text, and because the text is non-empty the selection is kept.
            edtSearch.setText(selectedUserListBean.getUName() + "_" + selectedUserListBean.getUCode());
        }else {
            edtSearch.setText(value);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //实例化控制器
        getStateController = new PatientContraller(myHandler,this);

        typeStr = getIntent().getStringExtra("type");//获取类型 作为标题
        String shijian = getIntent().getStringExtra("shijian");//获取已保存的时间
        String main120 = getIntent().getStringExtra("main120");//点击的是否为主页魔方型的

        hzdyTimeDefault = getIntent().getStringExtra("hzdyTimeDefault");//患者到院时间（用于默认填入时间）

        userBean = SpUtil.getUserInfo();

        initToolBar(toolbar, true, typeStr);

        //判断是否显示医生选择
        if(typeStr.equals("卒中医生接诊时间")){
            llYishengname.setVisibility(View.VISIBLE);
            getStateController.getJdYs("229");
            if(!TextUtils.isEmpty(hzdyTimeDefault)){
                // The default arrival time is reformatted for display in the time field.
                jjTimeTv.setText(TimeFormatUtils.StringTimeForMat3(hzdyTimeDefault));
            }
        }else if(typeStr.equals("溶栓医生接诊时间")){
            llYishengname.setVisibility(View.VISIBLE);
            getStateController.getJdYs("301");
            // 溶栓医生接诊时间，显示提示标题
            tvTimeSign.setVisibility(View.VISIBLE);

            if(!TextUtils.isEmpty(hzdyTimeDefault)){
                jjTimeTv.setText(TimeFormatUtils.StringTimeForMat3(hzdyTimeDefault));
            }
        }else if (typeStr.equals("介入医生接诊时间")){
            llYishengname.setVisibility(View.VISIBLE);
            getStateController.getJdYs("401");
            // 介入医生接诊时间，显示提示标题
            tvTimeSign.setVisibility(View.VISIBLE);

            if(!TextUtils.isEmpty(hzdyTimeDefault)){
                jjTimeTv.setText(TimeFormatUtils.StringTimeForMat3(hzdyTimeDefault));
            }
        }

        //分类标题赋值
        jjTv.setText(typeStr);
        //如果传进来的时间有值就赋值
        if(shijian != null){
            if(!TextUtils.isEmpty(shijian)){
                // A saved time replaces any default set above.
                jjTimeTv.setText(TimeFormatUtils.StringTimeForMat3(shijian));
                isUpdate = true;
            }
        }

        jjTimeTv.setOnClickListener(view -> {
            // The dialog opens at the field's current text in "yyyy-MM-dd HH:mm" form and is given
            // jjTimeTv as its target; the confirm callback is empty.
            DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(JiejingShijian2Activity.this, jjTimeTv.getText().toString(), "yyyy-MM-dd HH:mm");
            dateTimePicKDialog.dateTimePicKDialogListener(jjTimeTv, new DateTimePickDialogUtil.ConfirmListerer() {
                @Override
                public void timeConfirmListener(String time) {

                }
            });
        });

        //添加
        jiejingSave.setOnClickListener(view -> {
            // A click within the wait window is dropped and leaves saveClickTime unchanged.
            if (isFastSaveClick()) return;
            // Empty text makes selectTime delete the node, or refuse for the picker codes.
            String timeStr = jjTimeTv.getText().toString();

            // Maps the type title to a node code and type label; any title not listed falls
            // through to code "002".
            if(typeStr.equals("接警时间")){
            selectTime("010", timeStr, "急救车医生");
        } else if(typeStr.equals("呼救时间")) {
            selectTime("001", timeStr, "急救车医生");
        }else if(typeStr.equals("卒中医生接诊时间")) {
            if (isUpdate) {
                selectTime("229", timeStr, "医生");
            } else {
                //添加
                selectTime("229", timeStr, "医生");
            }
        }else if(typeStr.equals("急诊分诊时间")) {
            selectTime("220", timeStr, "医生");
        }else if(typeStr.equals("急诊医生接诊时间")) {
            selectTime("214", timeStr, "急救车医生");
        }else if(typeStr.equals("出车时间")) {
            selectTime("011", timeStr, "急救车医生");
        }else if(typeStr.equals("到达现场时间")) {
            if(main120.equals("main120")){
                LoginBean.UserBean userInfo = SpUtil.getUserInfo();
                String ugCode = userInfo.getUGCode();
                // Only when opened from "main120" and the user's UGCode is "急救车医生" does it also
                // request the centre's coordinates, which runs before the node save.
                if(ugCode.equals("急救车医生")){
                    //查询救护中心的经纬度
                    getStateController.getHospitalLatAndLng(SpUtil.getUserInfo().getUUCode());
                }
            }

            selectTime("0031", timeStr, "急救车医生");
        }else if(typeStr.equals("患者上车时间")) {
            selectTime("008", timeStr, "急救车医生");
        }else if(typeStr.equals("离开现场时间")) {
            selectTime("004", timeStr, "急救车医生");
        }else if(typeStr.equals("溶栓医生接诊时间")) {
            selectTime("301", timeStr, "二线医生");
        }else if (typeStr.equals("介入医生接诊时间")){
            selectTime("401", timeStr, "二线医生");
        }else if(typeStr.equals("到达医院时间")) {
            selectTime("005", timeStr, "急救车医生");
        }else if(typeStr.equals("患者到院时间")) {
            selectTime("005", timeStr, "急救车医生");
        }else{
            selectTime("002", timeStr, "急救车医生");
        }
    });


        // patient comes from BaseActivity. Editing stays on when HZState is empty, "0", "2" or
        // "5", or when Config.isCanEdit is set; otherwise all controls are disabled and a toolbar
        // tap still closes the screen.
        if (StringUtil.isEmpty(patient.getHZState())
                || patient.getHZState().equals("0")
                || patient.getHZState().equals("2")
                || patient.getHZState().equals("5")
                || Config.isCanEdit ) {//编辑状态随便改

        } else {
            //关闭所有控件
            setAllViewNotEndable(null);

            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }

        //急诊科用户编码 00684 不能编辑卒中/介入医生接诊时间
        if ((typeStr.equals("卒中医生接诊时间") || typeStr.equals("介入医生接诊时间"))
                && !StringUtil.isEmpty(userBean.getUKeShi()) && userBean.getUKeShi().equals("急诊科") && userBean.getUUCode().equals("00684")) {

            //关闭所有控件
            setAllViewNotEndable(null);

            // This check runs after the state check, so it can lock a screen that the state would
            // allow.
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            //提示不能保存
            ToastUtil.show(context, "急诊科不能填写该内容", Toast.LENGTH_SHORT);
        }

        rcSearch.setLayoutManager(new LinearLayoutManager(this));
        // refreshUI must run before setListener, which registers the row click on adapter and
        // needs it to exist.
        refreshUI();
        setListener();
    }

    private boolean isFastSaveClick() {
        long now = System.currentTimeMillis();
        // Example: with a window of W ms, a click at t and another at t + W − 1 gives the second
        // one a toast and returns true; the window counts from the last accepted click.
        if (now - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }

        this.saveClickTime = now;
        return false;
    }

    private void setListener() {
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box also resets the selection, so a save then writes an empty
                // JDStr2.
                if (s.length() == 0) { //如果没有输入,则不显示清空按钮
                    imgvDelete.setVisibility(View.GONE);
                    rcSearch.setVisibility(View.VISIBLE);
                    selectedUserListBean = null; // 清空选中的用户信息
                }else {
                    imgvDelete.setVisibility(View.VISIBLE);
                }
                // The key is trimmed and the list is filtered on every change, including setText
                // calls made by code.
                String key = s.toString().trim();
                doChangeColor(key);
            }
        });

        adapter.setOnItemClickListener(new RcAdapterWholeChange.onItemClickListener() {
            @Override
            public void onClick(View view, int pos) {
                // pos indexes the adapter's own list, which holds the filtered rows.
                DoctorBean.UserListBean userListBean = adapter.list.get(pos);
                selectedUserListBean = userListBean; // 保存选中的用户信息
                // The text is non-empty, so the watcher keeps this selection; the rows are then
                // hidden.
                edtSearch.setText(userListBean.getUName()+"_"+userListBean.getUCode());
                rcSearch.setVisibility(View.GONE);
            }
        });

        //删除icon
        imgvDelete.setOnClickListener(v -> {
            // The watcher sees an empty text, clears the selection and restores the full list.
            edtSearch.setText("");
            rcSearch.setVisibility(View.VISIBLE);
        });

    }

    private void doChangeColor(String key) {
        list.clear();
        // An empty key restores every doctor and clears highlighting. Otherwise it keeps names
        // containing the key as a case-sensitive substring, so "ab" matches "cab" but not "Ab";
        // null names are skipped.
        if (key.equals("")) {
            list.addAll(userList);
            adapter.setText(null); //置空表示,不需要修改颜色
            refreshUI();
            return;
        }

        for (DoctorBean.UserListBean bean : userList) {
            if ( bean.getUName() != null && bean.getUName().contains(key)) {
                list.add(bean);
            }
        }

        adapter.setText(key); //通知变色
        refreshUI();

    }

    //接收医生列表,并查询已保存的节点
    private void initData(List<DoctorBean.UserListBean> userList) {
        // Appends without clearing list, then asks for the saved node of the three doctor types.
        // The reply arrives as GET_HZJD_SUCCESS.
        list.addAll(userList);

        if(typeStr.equals("卒中医生接诊时间")){
            getStateController.getHzJd(patient.getHZID(), "229", "医生");
        }else if(typeStr.equals("溶栓医生接诊时间")){
            getStateController.getHzJd(patient.getHZID(), "301", "医生");
        }else if(typeStr.equals("介入医生接诊时间")){
            getStateController.getHzJd(patient.getHZID(), "401", "医生");
        }

    }

    private void refreshUI() {
        if (adapter == null) {
            // The first call builds the adapter over list; later calls only notify it of changes.
            adapter = new RcAdapterWholeChange(this, list);
            rcSearch.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }


    //令输入控件失去焦点的实现
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On touch-down outside the focused EditText the keyboard is hidden; the event is always
        // passed on.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(event);
    }


    //保存节点时间,时间为空时删除节点
    public void selectTime(String code, String time, String jdLeiXing) {
        if (code != null) {
            // A non-empty time builds and sends the node; the time gets ":00" appended, so "HH:mm"
            // becomes "HH:mm:00".
            if (!time.equals("")) {
                JieDian upJkJdBean = new JieDian();
                upJkJdBean.setHZID(patient.getHZID());
                upJkJdBean.setJDCode(code);//节点编码
                // JDStr1 and UUCode come from the logged-in user, not from the picked doctor.
                upJkJdBean.setJDStr1(userBean.getUGCode());
                upJkJdBean.setJDZhi(time + ":00");//数值
                upJkJdBean.setJDLeiXing(jdLeiXing);
                upJkJdBean.setUUCode(userBean.getUUCode());
                // Exactly one of JDStr2 or JDStr3 is filled; with no selection and no text, JDStr2
                // is set to "".
                if (selectedUserListBean != null) {
                    upJkJdBean.setJDStr2(selectedUserListBean.getUNickName());
                }else {
                    String edtName = edtSearch.getText().toString();
                    if(!TextUtils.isEmpty(edtName)){
                        upJkJdBean.setJDStr3(edtName);
                    }else {
                        upJkJdBean.setJDStr2("");
                    }
                }

                getStateController.addJieDian(JSON.toJSONString(upJkJdBean));
            } else {
                // For the three picker codes an empty time is rejected with a toast; for other
                // codes it deletes the saved node.
                if(code.equals("229") || code.equals("301") || code.equals("401")){
                    ToastUtil.show(this,"请填写时间",Toast.LENGTH_SHORT);
                } else {
                    //delete
                    getStateController.deleteJD(code,patient.getHZID(),jdLeiXing);
                }
            }
        }
    }




    //令输入控件失去焦点的实现
    private boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns true only when the focused view is an EditText and the touch falls strictly
        // outside its window bounds; touches on the border count as outside.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            boolean isInEt = event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom;
            return !isInEt;
        }
        return false;
    }

    private void hideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS hides the keyboard unless the user opened it explicitly.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 销毁页面的方法
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending controller replies so none can toast or finish after destroy, and cancels
        // OkGo requests tagged "addJieDian".
        myHandler.removeCallbacksAndMessages(null);
        OkGo.getInstance().cancelTag("addJieDian");
    }

    @Override
    protected int getLayout() {
        // Layout resource that BaseActivity uses for this screen.
        return R.layout.activity_jiejing_shijian2;
    }
}
