/*
 * Loads one record for the stored patient, shows its ZGZZLStr11 value as a yes/no radio pair, and
 * saves the choice back. lazyLoad asks OperationController for the record, and MyHandler receives
 * the result. On a successful load it fills zaiGuanZhuBean and decides between add and update by
 * whether ZGZZLID is zero. The save button sends an add or update, and either success triggers a
 * reload. onCreateView must run before lazyLoad or a save, since it creates operationController
 * and reads patient.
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
import android.widget.Toast;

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
import com.dormera.emr.lstd_public.utils.Utilss;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

import java.lang.ref.WeakReference;

public class ZqQiaoJieFragment extends LazyFragment {

    private boolean isPrepared;
    public static boolean isvisibles=false;
    /**
     * 0 sends an add on save and 1 sends an update; only the load result in MyHandler changes it.
     */
    private int judgeAddorUpdate = 0;//判断是添加还是修改
    private TextView btn_save_zqqj;
    private SegmentedGroup rg_zqqj;
    private RadioButton rb_zqqj_yes,rb_zqqj_no;
    /**
     * Starts at 3 when neither radio has been chosen; "yes" sets 0 and "no" sets 1, and saving
     * without a choice sends "3".
     */
    private int isZhiQin = 3;
    private MyHandler mHandler = new MyHandler(this);
    private OperationController operationController;
    private ZaiGuanZhuBean zaiGuanZhuBean = new ZaiGuanZhuBean();
    private LoginBean.HzListBean patient;
    /**
     * Time in milliseconds of the last accepted save click; starting at 0 lets the first click
     * through.
     */
    private long saveClickTime = 0;

    /**
     * Routes OperationController results to the fragment by msg.what.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<ZqQiaoJieFragment> mFragment;
        private ZqQiaoJieFragment fragment;
        private MyHandler(ZqQiaoJieFragment fragment) {
            mFragment = new WeakReference<>(fragment);
            this.fragment = mFragment.get();
        }

        @Override
        public void handleMessage(Message msg) {
            JSONObject jObject;
            switch (msg.what) {
                // If the response has no "zgzzl" object, the previous bean is kept. A ZGZZLID of 0
                // means there is no saved record, so the next save adds. For example, ZGZZLID 12
                // switches to update and fills the radios from the record.
                case HandlerCode.GETZGZZL_SUCCESS:
                    jObject = (JSONObject) msg.obj;
                    if (jObject.getJSONObject("zgzzl") != null) {
                        JSONObject infoObject = jObject.getJSONObject("zgzzl");
                        fragment.zaiGuanZhuBean = JSON.parseObject(infoObject.toString(), ZaiGuanZhuBean.class);

                    }
                    if (fragment.zaiGuanZhuBean != null) {
                        if (fragment.zaiGuanZhuBean.getZGZZLID() == 0) {
                            fragment.judgeAddorUpdate = 0;
                        } else {
                            fragment.judgeAddorUpdate = 1;
                            fragment.setData(fragment.zaiGuanZhuBean);
                        }
                    } else {
                        // Replaces a null bean with an empty one, so submitData always has an
                        // object to fill.
                        fragment.zaiGuanZhuBean = new ZaiGuanZhuBean();
                        fragment.judgeAddorUpdate = 0;
                    }
                    break;
                // Both success codes reload the record; if the reloaded record has a non-zero
                // ZGZZLID, later saves go through update instead of adding again.
                case HandlerCode.ADDZGZZL_SUCCESS:
                case HandlerCode.UPZGZZL_SUCCESS:
                    ToastUtil.show(fragment.getActivity(), "保存成功", Toast.LENGTH_SHORT);
                    fragment.operationController.GET_ZGZZLNIHSS(fragment.patient.getHZID());
                    break;

            }
        }
    }

    /**
     * Only "0" and "1" change the state, and any other value leaves both the radios and isZhiQin
     * as they were. setChecked also fires the group listener, which sets the same value again.
     */
    private void setData(ZaiGuanZhuBean zaiGuanZhuBean) {
        String zhiqin = zaiGuanZhuBean.getZGZZLStr11();
        if (zhiqin.equals("0")){
            isZhiQin = 0;
            rb_zqqj_yes.setChecked(true);
        }else if (zhiqin.equals("1")){
            isZhiQin = 1;
            rb_zqqj_no.setChecked(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zqqiaojie, null);
        // Marks the view as built so that lazyLoad may proceed once the fragment becomes visible.
        isPrepared = true;
        patient = SpUtil.getPatient();

        operationController = new OperationController(mHandler, getActivity());
        btn_save_zqqj = (TextView) view.findViewById(R.id.btn_save_zqqj);
        rg_zqqj = (SegmentedGroup) view.findViewById(R.id.rg_zqqj);
        rb_zqqj_yes = (RadioButton) view.findViewById(R.id.rb_zqqj_yes);
        rb_zqqj_no = (RadioButton) view.findViewById(R.id.rb_zqqj_no);
        rg_zqqj.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_zqqj_yes){
                    isZhiQin = 0;
                }else if (checkedId == R.id.rb_zqqj_no){
                    isZhiQin = 1;
                }
            }
        });

        btn_save_zqqj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastSaveClick()) return;

                submitData();
            }
        });
        Utilss.disableAllViews(patient, view);
        return view;
    }

    /**
     * With a wait of W ms, a click accepted at time t makes any click before t+W return true with
     * a toast. Rejected clicks do not move saveClickTime, so the window always counts from the
     * last accepted click.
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
     * Only the add path stamps the patient's HZID onto the bean. The update path sends the bean as
     * loaded, so it relies on the load having filled its ids.
     */
    private void submitData() {
        zaiGuanZhuBean.setZGZZLStr11(isZhiQin+"");

        if (judgeAddorUpdate == 0) {
            zaiGuanZhuBean.setZGZZL_HZID(patient.getHZID()+"");
            operationController.ADD_ZGZZLNIHSS(JSON.toJSONString(zaiGuanZhuBean), null, null, "", "");
        } else if (judgeAddorUpdate == 1) {
            operationController.UPDATE_ZGZZLNIHSS(JSON.toJSONString(zaiGuanZhuBean), null, null, "", "");

        }
    }
    /**
     * Proceeds when the static isvisibles flag is set, or when the view is built and the inherited
     * isVisible flag is true; otherwise it returns without loading.
     */
    @Override
    protected void lazyLoad() {
        if (!isvisibles && (!isPrepared || !isVisible)) {
            return;
        }
        LogUtil.d("hwz","ZQQJ");
        operationController.GET_ZGZZLNIHSS(patient.getHZID());
    }
}
