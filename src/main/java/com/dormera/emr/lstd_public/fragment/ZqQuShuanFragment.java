/*
 * Lets the user record a yes/no answer for the current patient, stored as ZGZZLStr10 of a
 * ZaiGuanZhuBean on the server. onCreateView, lazyLoad and refresh all ask OperationController for
 * the record. The reply reaches MyHandler, which rebuilds the bean, chooses add or update mode
 * from its ID and shows the stored answer through setData. A radio change by the user, or a
 * throttled tap on save, goes to submitData, which sends the whole bean back. The handler, setData
 * and the radio listener share the isShouDong flag, so that checks made by code do not trigger a
 * save.
 */
package com.dormera.emr.lstd_public.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.ZaiGuanZhuBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.view.SegmentedGroup_ZQ;

import java.lang.ref.WeakReference;

/***
 * 是否取栓
 */
public class ZqQuShuanFragment extends LazyFragment {

    private TextView btn_save_zqqs;
    private OperationController operationController;
    private SegmentedGroup_ZQ rg_zqqs;//是否执行的radiogroup
    private RadioButton rb_zqqs_yes;
    private RadioButton rb_zqqs_no;
    /**
     * 0 sends the next save as an add carrying the patient ID, and 1 sends it as an update of the
     * loaded record. The handler sets it from the record's ID, and to 1 after an add or update
     * succeeds.
     */
    private int judgeAddorUpdate = 0;
    /**
     * Value sent in ZGZZLStr10: 0 for the yes button and 1 for the no button. It is 3 after a
     * reload with nothing chosen, and the save button still sends 3 as is.
     */
    private int isZhiQin = 3;
    /**
     * Last record read from the server. submitData changes only ZGZZLStr10, and the patient ID on
     * add, so the other fields go back as loaded.
     */
    private ZaiGuanZhuBean zaiGuanZhuBean = new ZaiGuanZhuBean();
    /**
     * true表示点击了radio
     * false 表示单页面自动刷新储存或者其他不是用户交互引起的切换，此时不调借口保存，仅修改zaiGuanZhuBean值
     */
    private boolean isShouDong = true;
    private long saveClickTime = 0;//点击保存的时间

    private MyHandler mHandler = new MyHandler(this);
    private boolean isPrepared;
 /**
  * Static, so every instance of this fragment shares it. When true, lazyLoad fetches even if the
  * view is not prepared or not visible.
  */
 public static boolean isvisibles;



    /**
     * "0" checks yes and "1" checks no, each with isShouDong cleared so the listener does not
     * submit; the listener then sets the flag back to true. For "" the flag is restored here,
     * because clearCheck fires no callback when nothing is checked. Any other value leaves the
     * form as the handler reset it.
     */
    private void setData(ZaiGuanZhuBean zaiGuanZhuBean)
    {
        String ZGZZLStr10 = zaiGuanZhuBean.getZGZZLStr10();
        String zgzzlStr4 = zaiGuanZhuBean.getZGZZLStr4();
        if(ZGZZLStr10.equals("0"))
        {
            isShouDong = false;
            isZhiQin = 0;
            rb_zqqs_yes.setChecked(true);
        }
        else if (ZGZZLStr10.equals("1"))
        {
            isShouDong = false;
            isZhiQin = 1;
            rb_zqqs_no.setChecked(true);
        }
        else if(ZGZZLStr10.equals(""))
        {
            isShouDong = false;
            rg_zqqs.clearCheck();
            isShouDong = true;
        }

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zqqushuan, null);
        LogUtil.d("hwz", "ZqQuShuanFragment_onCreateView");
        isPrepared = true;
        operationController = new OperationController(mHandler, getActivity());

        btn_save_zqqs = view.findViewById(R.id.btn_save_zqqs);
        rg_zqqs = view.findViewById(R.id.rg_zqqs);
        rb_zqqs_yes = view.findViewById(R.id.rb_zqqs_yes);
        rb_zqqs_no = view.findViewById(R.id.rb_zqqs_no);

        // Only a change with isShouDong true counts as the user's: it maps the id to isZhiQin and
        // saves at once, without the save-button throttle. The flag always ends true, so a check
        // made by code suppresses just one callback.
        rg_zqqs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (isShouDong) {
                    if (checkedId == R.id.rb_zqqs_yes) {
                        isZhiQin = 0;
                    } else if (checkedId == R.id.rb_zqqs_no) {
                        isZhiQin = 1;
                    }
                    submitData();
                }
                isShouDong = true;
            }
        });

        btn_save_zqqs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastSaveClick()) {
                    return;
                }
                submitData();
            }
        });
        if (SpUtil.getPatient() != null) {
            operationController.GET_ZGZZLNIHSS(SpUtil.getPatient().getHZID());
        }
        return view;
    }

    /**
     * Refuses a tap that comes sooner than Config.SAVE_CLICK_WAIT_TIME_MS after the last accepted
     * tap. A refused tap leaves saveClickTime unchanged, so the wait counts from the accepted tap.
     * The first tap compares against 0, so its gap is the whole current clock time.
     */
    private boolean isFastSaveClick() {
        long currentTime = System.currentTimeMillis();
        long deltaTime = currentTime - saveClickTime;
        if (deltaTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = currentTime;
        return false;
    }


    // 提交数据
    private void submitData() {
        // Does nothing without a stored patient. Add mode stamps the patient ID into the bean
        // first; update mode sends the bean as loaded.
        if (SpUtil.getPatient() != null) {
            zaiGuanZhuBean.setZGZZLStr10("" + isZhiQin);

            switch (judgeAddorUpdate) {
                case 0://添加
                    zaiGuanZhuBean.setZGZZL_HZID("" + SpUtil.getPatient().getHZID());
                    operationController.ADD_ZGZZLNIHSS(JSON.toJSONString(zaiGuanZhuBean), null, null, "", "");
                    break;
                case 1://更新
                    operationController.UPDATE_ZGZZLNIHSS(JSON.toJSONString(zaiGuanZhuBean), null, null, "", "");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * handleMessage works through the fragment field taken at construction, not through the weak
     * reference.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<ZqQuShuanFragment> mFragment;

        private ZqQuShuanFragment fragment;

        private MyHandler(ZqQuShuanFragment fragment) {
            this.mFragment = new WeakReference<>(fragment);
            this.fragment = mFragment.get();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Before reading the reply, clears the group, the bean and the answer, with
                // isShouDong false so the clearing does not submit. msg.obj must be the reply
                // JSONObject, and its "zgzzl" object, when present, becomes the bean.
                case HandlerCode.GETZGZZL_SUCCESS://获得数据成功
                    fragment.isShouDong = false;
                    fragment.rg_zqqs.clearCheck();
                    fragment.zaiGuanZhuBean = new ZaiGuanZhuBean();
                    fragment.isZhiQin = 3;
                    JSONObject dataobj = (JSONObject) msg.obj;
                    if (dataobj.getJSONObject("zgzzl") != null) {
                        fragment.zaiGuanZhuBean =JSON.parseObject(dataobj.getJSONObject("zgzzl").toString(),ZaiGuanZhuBean.class);
                    } else {
                        fragment.isShouDong = false;
                        fragment.rg_zqqs.clearCheck();
                    }
                    // ZGZZLID 0, or a parse giving null, means nothing is stored yet: add mode,
                    // with the flag restored so the user's first pick saves.
                    if (fragment.zaiGuanZhuBean != null) {//取到数据
                        if(fragment.zaiGuanZhuBean.getZGZZLID() == 0)//未填写过数据
                        {
                            fragment.isShouDong = true;
                            fragment.judgeAddorUpdate = 0;
                        }
                        else {
                            fragment.judgeAddorUpdate = 1;
                            fragment.setData(fragment.zaiGuanZhuBean);
                        }
                    } else {
                        fragment.isShouDong = true;
                        fragment.zaiGuanZhuBean = new ZaiGuanZhuBean();
                        fragment.judgeAddorUpdate = 0;
                    }
                    break;
                case HandlerCode.ADDZGZZL_SUCCESS://添加成功
                    // The added record's ID is loaded, so later updates carry it.
                    fragment.refresh();
                // The add case also ends here, since it has no break, so after either success
                // later saves go as updates.
                case HandlerCode.UPZGZZL_SUCCESS://更新成功
                    fragment.judgeAddorUpdate = 1;
                    break;
            }
        }
    }
    @Override
    protected void lazyLoad() {

        if(!isvisibles)
        {
            if (!isPrepared || !isVisible) {
                return;
            }
        }
        LogUtil.d("hwz", "ZQQS");
        if (SpUtil.getPatient() != null) {
            operationController.GET_ZGZZLNIHSS(SpUtil.getPatient().getHZID());
        }

    }
    /**
     * The reply passes through the GET branch, which resets the form before showing the record.
     */
    public void refresh() {
        if (SpUtil.getPatient() != null) {
            operationController.GET_ZGZZLNIHSS(SpUtil.getPatient().getHZID());
        }
    }


}
