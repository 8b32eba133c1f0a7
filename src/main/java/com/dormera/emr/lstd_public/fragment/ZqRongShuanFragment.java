/*
 * Shows a yes/no choice for the current patient and keeps it in field ZGZZLStr4 of a
 * ZaiGuanZhuBean stored on the server. onCreateView and lazyLoad fetch the record through
 * OperationController. MyHandler receives the reply, replaces the bean, decides from its ID
 * whether the next save adds or updates, and puts the stored choice on the buttons through
 * setData. A choice the user makes, or a tap on save that passes the throttle, is sent by
 * submitData. The isShouDong flag is shared by the handler, setData and the radio listener, so
 * that code-driven checks do not save.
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
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.ZaiGuanZhuBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.view.SegmentedGroup_ZQ;

import java.lang.ref.WeakReference;

/**
 * 融栓
 */
public class ZqRongShuanFragment extends LazyFragment {

    /**
     * Kept after onCreateView, which inflates it and returns it.
     */
    private View view;
    private TextView btn_save_zqrs;
    private SegmentedGroup_ZQ rg_zqrs;
    private RadioButton rb_zqrs_yes;
    private RadioButton rb_zqrs_no;
    /**
     * Bean as last loaded. submitData overwrites only ZGZZLStr4, and on add the patient ID, so
     * every other field is sent back unchanged.
     */
    private ZaiGuanZhuBean zaiGuanZhuBean = new ZaiGuanZhuBean();
    /**
     * 0 means the next save adds a record for the patient, and 1 means it updates the loaded one.
     * It is set from ZGZZLID on load and to 1 after an add or update succeeds.
     */
    private int judgeAddorUpdate = 0;
    /**
     * 0 stands for the yes button and 1 for the no button. The reset value 3 stays after a load
     * with no choice, and a save tap sends it as "3".
     */
    private int isZhiQin = 3;
    private OperationController operationController;
    private MyHandler mHandler = new MyHandler(this);
    /**
     * true表示点击了radio
     * false 表示单页面自动刷新储存或者其他不是用户交互引起的切换，此时不调借口保存，仅修改zaiGuanZhuBean值
     */
    private boolean isShouDong = true;
    private boolean isPrepared;
 /**
  * Static, so all instances share it. When set, lazyLoad skips its prepared and visible checks.
  */
 public static boolean isvisibles;

    /**
     * Reads only ZGZZLStr4: "0" and "1" check the matching button and set isZhiQin, with
     * isShouDong false so the listener skips the save and then restores the flag. For "" the flag
     * is restored here, because clearing an empty group gives no callback. Other values change
     * nothing.
     */
    private void setData(ZaiGuanZhuBean zaiGuanZhuBean)
    {
        String ZGZZLStr10 = zaiGuanZhuBean.getZGZZLStr10();
        String zgzzlStr4 = zaiGuanZhuBean.getZGZZLStr4();
        if(zgzzlStr4.equals("0"))
        {
            isShouDong = false;
            isZhiQin = 0;
            rb_zqrs_yes.setChecked(true);
        }
        else if (zgzzlStr4.equals("1"))
        {
            isShouDong = false;
            isZhiQin = 1;
            rb_zqrs_no.setChecked(true);
        }
        else if(zgzzlStr4.equals(""))
        {
            isShouDong = false;
            rg_zqrs.clearCheck();
            isShouDong = true;
        }

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_zqrongshuan, null);
        LogUtil.d("hwz", "ZqRongShuanFragment_onCreateView");
        isPrepared = true;
        operationController = new OperationController(mHandler, getActivity());
        btn_save_zqrs = view.findViewById(R.id.btn_save_zqrs);
        rg_zqrs = view.findViewById(R.id.rg_zqrs);
        rb_zqrs_yes = view.findViewById(R.id.rb_zqrs_yes);
        rb_zqrs_no = view.findViewById(R.id.rb_zqrs_no);

        // A user change sets isZhiQin from the checked id and saves straight away, without the
        // save-button throttle. Whatever the flag was, it is left true, so a change made by code
        // skips exactly one save.
        rg_zqrs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (isShouDong) {
                        if (checkedId == R.id.rb_zqrs_yes) {
                            isZhiQin = 0;
                        } else if (checkedId == R.id.rb_zqrs_no) {
                            isZhiQin = 1;
                        }
                        submitData();
                }
                isShouDong = true;
            }
        });

        btn_save_zqrs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastSaveClick()) {
                    return;
                }
                submitData();
            }
        });
        // With no stored patient nothing is fetched, and the form stays in add mode with nothing
        // chosen.
        LoginBean.HzListBean patient = SpUtil.getPatient();
        if (patient != null) {
            operationController.GET_ZGZZLNIHSS(patient.getHZID());
        }
        return view;
    }

    public int getIsZhiQin() {
        return isZhiQin;
    }

    private long saveClickTime = 0;//点击保存的时间

    /**
     * True for a tap within Config.SAVE_CLICK_WAIT_TIME_MS of the last accepted tap, and a toast
     * is shown. Refused taps do not move saveClickTime, so the window counts from the accepted
     * tap. The first tap is measured from 0 and passes.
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

    /**
     * Only with a stored patient. Add mode first sets the patient ID on the bean; update mode
     * relies on the ID the bean was loaded with.
     */
    private void submitData() {
        if (SpUtil.getPatient() != null) {
            zaiGuanZhuBean.setZGZZLStr4("" + isZhiQin);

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
     * Handles OperationController results through the fragment field captured in the constructor.
     * The weak reference is only used to obtain that field.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<ZqRongShuanFragment> mFragment;

        private ZqRongShuanFragment fragment;

        private MyHandler(ZqRongShuanFragment fragment) {
            this.mFragment = new WeakReference<>(fragment);
            this.fragment = mFragment.get();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Resets the group, bean and choice before reading the reply, with isShouDong
                // false so the reset does not save. msg.obj must be a JSONObject; its "zgzzl"
                // object, if present, is parsed into the new bean.
                case HandlerCode.GETZGZZL_SUCCESS://获得数据成功
                    fragment.isShouDong = false;
                    fragment.rg_zqrs.clearCheck();
                    fragment.zaiGuanZhuBean = new ZaiGuanZhuBean();
                    fragment.isZhiQin = 3;
                    JSONObject dataobj = (JSONObject) msg.obj;
                    if (dataobj.getJSONObject("zgzzl") != null) {
                        fragment.zaiGuanZhuBean = JSON.parseObject(dataobj.getJSONObject("zgzzl").toString(), ZaiGuanZhuBean.class);
                    } else {
                        fragment.isShouDong = false;
                        fragment.rg_zqrs.clearCheck();
                    }

                    // ZGZZLID 0, or a null parse result, means nothing saved yet: add mode, with
                    // the flag set so the next user pick saves. Otherwise update mode, and setData
                    // shows the stored value.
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
                // After an add, update mode is set and the record is fetched again, so the bean
                // gains the new ID before the next save.
                case HandlerCode.ADDZGZZL_SUCCESS://添加成功
                    fragment.judgeAddorUpdate = 1;
                    if (SpUtil.getPatient() != null) {
                        fragment.operationController.GET_ZGZZLNIHSS(SpUtil.getPatient().getHZID());
                    }
                    break;
                case HandlerCode.UPZGZZL_SUCCESS://更新成功
                    fragment.judgeAddorUpdate = 1;
                    break;
            }
        }
    }
    @Override
    protected void lazyLoad() {
        // When isvisibles is set, the prepared and visible checks are skipped.
        if(!isvisibles)
        {
            if (!isPrepared || !isVisible) {
                return;
            }
        }

        LogUtil.d("hwz", "ZQRS");
        // Fetched again each time the page shows, so a save here does not send back what the other
        // pages have changed since.
        if (SpUtil.getPatient() != null) {
            operationController.GET_ZGZZLNIHSS(SpUtil.getPatient().getHZID());
        }
    }

}
