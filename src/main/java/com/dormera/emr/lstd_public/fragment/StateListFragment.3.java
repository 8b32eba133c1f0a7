package com.dormera.emr.lstd_public.fragment;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import com.alibaba.fastjson.JSON;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.HzState;
import com.dormera.emr.lstd_public.bean.JieDian;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.StateBean;
import com.dormera.emr.lstd_public.bean.pingfen.StrokeNIHSS;
import com.dormera.emr.lstd_public.callback.StringDialogCallback;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.event.RefreshGetState;
import com.dormera.emr.lstd_public.service.RefresRSorJRJieZhenTime;
import com.dormera.emr.lstd_public.utils.HZStateUtils;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StateListFragment extends Fragment {
    private String[] names;
    private StateBean stateBean;
    private List<HzState> hzStates = new ArrayList<>();

    public PatientContraller getStateController;
    private RefreshStateListReciver refreshStateListReciver;
    public LoginBean.HzListBean hzListBean;
    public LoginBean.UserBean userBean;
    public MyHandler myHandler = new MyHandler(this);
    private String BaiYinType = "00684";



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefresRSorJRJieZhenTime(RefresRSorJRJieZhenTime refreshArriveTimeEvent) {
        // Re-fetches the state of the current patient. hzListBean must already be set.
        getStateController.getState(hzListBean.getHZID());
        LogUtil.d("hwz","RefresRSorJRJieZhenTime");
    }


    /**
     * Sticky, so the last RefreshGetState posted is also delivered when this fragment registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final RefreshGetState event) {
        LogUtil.w("生命周期", "State");
        if (event != null) {
            StateBean stateBean = event.getStateBean();
            hzStates.clear();
            LoginBean.HzListBean patient = SpUtil.getPatient();
            // The fragment must carry "args_page", or page.equals throws. Pages other than "检诊"
            // and "分诊" leave names as it was.
            String page = getArguments().getString("args_page");
            String name = "";
            if (page.equals("检诊")) {
                // When patient is null, names keeps the array from an earlier event, or stays null
                // on the first one.
                if (patient != null) {
                    // name stays "" when HZStr6 is missing, so none of the transfer or 120
                    // branches match.
                    if (patient.getHZStr6() != null && !TextUtils.isEmpty(patient.getHZStr6())) {
                        name = patient.getHZStr6();
                    }
                    if (name.equals("外院转院") || name.equals("外院转诊")) {
                        // A UUCode equal to BaiYinType picks the "_baiyin" variant of each array.
                        // userBean must be set before any event arrives.
                        if (userBean.getUUCode().equals(BaiYinType)) {
                            names = getResources().getStringArray(R.array.state_jianzhen_waiyuanzhuanyuan_baiyin);
                        } else {
                            names = getResources().getStringArray(R.array.state_jianzhen_waiyuanzhuanyuan);
                        }
                    } else {
                        if (userBean.getUUCode().equals(BaiYinType)) {
                            names = getResources().getStringArray(R.array.state_jianzhen_baiyin);
                        } else {
                            // Any value other than exactly "true", including null, selects the
                            // free list.
                            if(!"true".equals(SpUtil.getShoufei())){
                                names = getResources().getStringArray(R.array.state_jianzhen_free);
                            }else{
                                names = getResources().getStringArray(R.array.state_jianzhen);
                            }
                        }
                    }
                }
            } else if (page.equals("分诊")) {
                if (patient != null) {
                    if (patient.getHZStr6() != null && !TextUtils.isEmpty(patient.getHZStr6())) {
                        name = patient.getHZStr6();
                    }
                    // HZStr4 must be non-null here, or equals throws.
                    if (patient.getHZStr4().equals("1") && name.equals("当地120")) {
                        if (userBean.getUGCode().equals("急诊医生") ||
                                userBean.getUGCode().equals("急诊护士") ||
                                userBean.getUGCode().equals("卒中医生") ||
                                userBean.getUGCode().equals("卒中助理")) {
                            if (userBean.getUUCode().equals(BaiYinType)) {
                                names = getResources().getStringArray(R.array.state_fenzhen_baiyin_120_baiyin);
                            } else {
                                names = getResources().getStringArray(R.array.state_fenzhen_baiyin_120);
                            }
                        } else {
                            if (userBean.getUUCode().equals(BaiYinType)) {
                                names = getResources().getStringArray(R.array.state_fenzhen_120_baiyin);
                            } else {
                                names = getResources().getStringArray(R.array.state_fenzhen_120);
                            }
                        }
                    } else if (hzListBean.getHZStr4().equals("1") && name.equals("本院急救车") && userBean.getUGCode().equals("卒中急救医生")) {
                        if (userBean.getUUCode().equals(BaiYinType)) {
                            names = getResources().getStringArray(R.array.state_fenzhen_120_baiyin);
                        } else {
                            names = getResources().getStringArray(R.array.state_fenzhen_120);
                        }

                    } else {
                        if (userBean.getUGCode().equals("急诊医生") ||
                                userBean.getUGCode().equals("急诊护士") ||
                                userBean.getUGCode().equals("卒中医生") ||
                                userBean.getUGCode().equals("卒中助理")) {
                            if (userBean.getUUCode().equals(BaiYinType)) {
                                names = getResources().getStringArray(R.array.state_fenzhen_baiyin_only);
                            } else {
                                names = getResources().getStringArray(R.array.state_fenzhen_baiyin);
                            }
                        } else {
                            if (userBean.getUUCode().equals(BaiYinType)) {
                                names = getResources().getStringArray(R.array.state_fenzhen_only);
                            } else {
                                names = getResources().getStringArray(R.array.state_fenzhen);
                            }
                        }
                    }
                }
            }
            // The order of names sets the order of hzStates. It is rebuilt from scratch on every
            // event, so earlier import flags are lost.
            List<HzState> list = HZStateUtils.getList(names);
            hzStates.addAll(list);
            refreshState(stateBean);
            LogUtil.w("Chen", "受到数据");
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is only unregistered if it was registered.
        if (refreshStateListReciver != null) {
            getActivity().unregisterReceiver(refreshStateListReciver);
        }
        // Drops queued messages so none run against a destroyed fragment.
        myHandler.removeCallbacksAndMessages(null);

        // The fragment subscribes to EventBus, so it must unregister here to avoid leaks and late
        // deliveries.
        EventBus.getDefault().unregister(this);
    }

    public void selectTime(String jdcode) {
        // A null code adds no node.
        if (jdcode != null) {
            JieDian jieDian = new JieDian();
            jieDian.setHZID(hzListBean.getHZID());
            jieDian.setJDCode(jdcode);
            jieDian.setJDStr1(userBean.getUGCode());
            // The node is stamped with the time of the call, not a time chosen elsewhere.
            jieDian.setJDZhi(TimeFormatUtils.getTimeStr());
            jieDian.setJDLeiXing("急救车医生");
            getStateController.addJieDian(JSON.toJSONString(jieDian));
        }
    }

    public void getChubu(int hzId, final HzState state, final int type) {
        // The "GET_CHUBU" tag lets the request be cancelled by tag.
        PostRequest<String> post = OkGo.<String>post(UrlConfig.GET_CHUBU).tag("GET_CHUBU")
                .params("YXYSZX_HZID", hzId);
        post.execute(new StringDialogCallback(getActivity(), false) {
            @Override
            public void onSuccess(Response<String> response) {
                LogUtil.d("hwz","获取初步诊断成功"+response.body());
                JSON.parseObject(response.body()).getIntValue("Err");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });

    }

    /**
     * Matches exact keys coming from the names arrays. A renamed array entry is silently skipped.
     */
    private void setRongshuanImportState(boolean isImport) {
        for (int i = 0; i < hzStates.size(); i++) {
            String key = hzStates.get(i).getKey();
            if (key.equals("溶栓前NIHSS评分") ||
                    key.equals("溶栓后即刻NIHSS评分") ||
                    key.equals("溶栓不良事件")

            ) {
                hzStates.get(i).setImport(isImport);
            }
        }
    }

    private void setJieRuImportState(boolean isImport) {
        for (int i = 0; i < hzStates.size(); i++) {
            String key = hzStates.get(i).getKey();
            if (key.equals("介入前NIHSS评分") ||
                    key.equals("介入后即刻NIHSS评分") ||
                    key.equals("介入不良事件")
            ) {
                hzStates.get(i).setImport(isImport);
            }
        }
    }

    /**
     * Covers both the thrombolysis and intervention keys in one pass.
     */
    private void setImportState(boolean isImport) {
        for (int i = 0; i < hzStates.size(); i++) {
            String key = hzStates.get(i).getKey();
            if (key.equals("溶栓前NIHSS评分") ||
                    key.equals("溶栓后即刻NIHSS评分") ||
                    key.equals("溶栓不良事件") ||
                    key.equals("介入前NIHSS评分") ||
                    key.equals("介入后即刻NIHSS评分") ||
                    key.equals("介入不良事件")
                    )
            {
                hzStates.get(i).setImport(isImport);
            }
        }
    }

    /**
     * Shows the NIHSS progress in hzState. Both arguments must be non-null. The split uses the
     * full-width comma "，", so "12，轻度" shows as "12", while an ASCII comma is not split. If Str1
     * is empty, Str3 is empty and ZFZ is set, the value is left unchanged.
     */
    private void setNihssState(StrokeNIHSS strokeNIHSS, HzState hzState) {
        LogUtil.d("99788", strokeNIHSS.toString() + "->" + hzState.toString());
        if (strokeNIHSS.getStr1() != null && !TextUtils.isEmpty(strokeNIHSS.getStr1())) {
            if (strokeNIHSS.getStr3() == null || TextUtils.isEmpty(strokeNIHSS.getStr3())) {
                // Str1 is set but Str3 is empty, so any Str1 except "未评" counts as partly done.
                if (!strokeNIHSS.getStr1().equals("未评")) {
                    hzState.setValue("部分完成");
                } else {
                    hzState.setValue(strokeNIHSS.getStr1().split("，")[0]);
                }
            } else {
                hzState.setValue(strokeNIHSS.getStr1().split("，")[0]);
            }
        } else {
            if (strokeNIHSS.getStr3() != null && !TextUtils.isEmpty(strokeNIHSS.getStr3())) {
                hzState.setValue("部分完成");
            }
            if (TextUtils.isEmpty(strokeNIHSS.getStr3()) && TextUtils.isEmpty(strokeNIHSS.getZFZ()) && TextUtils.isEmpty(strokeNIHSS.getStr1())) {
                hzState.setValue("未完成");
            }
        }
    }
}
