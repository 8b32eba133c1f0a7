package com.dormera.emr.lstd_public.fragment;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import com.alibaba.fastjson.JSON;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.activity.MainActivity;
import com.dormera.emr.lstd_public.adapter.StateAdapter;
import com.dormera.emr.lstd_public.bean.GcsBean;
import com.dormera.emr.lstd_public.bean.HzState;
import com.dormera.emr.lstd_public.bean.JieDianNew;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.PatientTime;
import com.dormera.emr.lstd_public.bean.StateBean;
import com.dormera.emr.lstd_public.bean.pingfen.BingQingFenJi;
import com.dormera.emr.lstd_public.bean.pingfen.FAST_ED;
import com.dormera.emr.lstd_public.bean.pingfen.StrokeFastEd;
import com.dormera.emr.lstd_public.bean.pingfen.StrokeMRS;
import com.dormera.emr.lstd_public.bean.pingfen.StrokeNIHSS;
import com.dormera.emr.lstd_public.event.RefreshScreenTag;
import com.dormera.emr.lstd_public.utils.HZStateUtils;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Status list for one patient on one workflow page, chosen by the args_page argument (介入, 分诊, 检诊,
 * 溶栓 or 转归). The public fields hold score records, ids and flags parsed from the latest StateBean,
 * and each refreshState call resets and refills them.
 */
public class StateListFragment extends Fragment {
    /**
     * Row names of the current page, taken from a string-array resource. The value is kept between
     * calls.
     */
    private String[] names;

    /**
     * Compared with the user's UUCode to pick the baiyin variant of each list.
     */
    private String BaiYinType = "00684";

    private StateAdapter adapter;
    /**
     * Rows shown by adapter. refreshState clears and refills this same list, then notifies the
     * adapter.
     */
    private List<HzState> hzStates = new ArrayList<>();

    private Gson gson;

    public LoginBean.UserBean userBean;
    public LoginBean.HzListBean hzListBean;
    public MainActivity mainActivity;
    public LatLng latLng;
    /*
    FAST-ED评分 详细
     */
    public String pingFenInfo;
    public String pfid;
    /*
    NIHSS评分详细
     */
    public String nihssInfo;
    public String nihssId;
    /*
    治疗后 NIHSS评分详情
     */
    public String after_nihssInfo;
    public String after_nihssId;
    /*
    接诊后 NIHSS id
     */
    public String receive_afterId;
    public String receive_afterInfo;
    /*
    分级结果详情
     */
    public String fjInfo;
    /*
    分级结果id
     */
    public String fjId;
    /*
    溶栓后 NIHSS 详情
     */
    public String rs_nihssInfo_after;
    /*
    溶栓后 NIHSS id
     */
    public String rs_nihssId_after;
    /*
    溶栓前 NIHSS id
     */
    public String rs_nihssId_before;
    /*
    溶栓前 NIHSS 详情
     */
    public String rs_nihssInfo_before;
    /*
    介入后 NIHSS 详情
     */
    public String jr_nihssInfo_after;
    /*
    介入后 NIHSS id
     */
    public String jr_nihssId_after;
    /*
    介入前 NIHSS id
     */
    public String jr_nihssId_before;
    /*
    介入前 NIHSS 详情
     */
    public String jr_nihssInfo_before;
    /*
    到院 GCS 详情
     */
    public String gcsInfo;
    /*
    到院 GCS id
     */
    public String gcsId;
    /*
    GRACE 评分结果
     */
    public String fast_result;
    /*
    溶栓到达时间
     */
    public String rsddsj;
    /*
    介入到达时间
     */
    public String jrddsj;
    /*
    是否完成到院交接
     */
    public boolean isComplete = false;
    /*
    是否溶栓
     */
    public String isRongShuan = "0";
    public String illness_level;
    /*
    转运地址
     */
    public String  zhuanyunInfo;
    /**
     * Parts of zhuanyunInfo split on commas; set only when the 送往医院 row is non-empty.
     */
    public String  strings[];
    /*
    到院方式
     */
    public String daoyuanInfo;
    /*
    溶栓前 CT ASPECTS 评分(Front) 是否有结果
     */
    private boolean flagAspectsRsCtFront = false;
    /*
    溶栓前 MRI ASPECTS 评分(Front) 是否有结果
     */
    private boolean flagAspectsRsMriFront = false;
    /*
    溶栓前 CT ASPECTS 评分(Queen) 是否有结果
     */
    private boolean flagAspectsRsCtQueen = false;
    /*
    溶栓前 MRI ASPECTS 评分(Queen) 是否有结果
     */
    private boolean flagAspectsRsMriQueen = false;
    /*
    介入前 CT ASPECTS 评分(Front) 是否有结果
     */
    private boolean flagAspectsJrCtFront = false;
    /*
    介入前 MRI ASPECTS 评分(Front) 是否有结果
     */
    private boolean flagAspectsJrMriFront = false;
    /*
    介入前 CT ASPECTS 评分(Queen) 是否有结果
     */
    private boolean flagAspectsJrCtQueen = false;
    /*
    介入前 MRI ASPECTS 评分(Queen) 是否有结果
     */
    private boolean flagAspectsJrMriQueen = false;
    /*
    ASPECTS 评分所在行的下标
     */
    private int rsI = -1;
    /**
     * Both indexes stay -1 when the record has no ASPECTS row of that kind.
     */
    private int jrI = -1;
    /*
    送往医院的编码
     */
    public String uuCode;

    /*
    Grace 评分结果
     */
    public String grace_info;
    public String grace_id;
    /*
    转运情况
     */
    public String zyInfo;
    /*
    溶栓后mrs
     */
    public String rs_mrs_info_after;
    public String rs_mrs_id_after;
    /*
    介入后mrs
     */
    public String jr_mrs_info_after;
    public String jr_mrs_id_after;
    /*
    mrs
     */
    public String mrs_info;
    public String mrs_id;
    /**
     * hztbzt of the latest record. It drives the 转归 page choice and the 病情分级 colour.
     */
    private PatientTime patientTime;

    // 按当前页面和患者记录重建状态列表
    private void refreshState(StateBean stateBean) {
        // Page choice uses the saved patient. Before the record pass, hzListBean is replaced by
        // the record's own patient when the record has one.
        hzListBean = SpUtil.getPatient();
        patientTime = stateBean.getHztbzt();
        if (stateBean == null) {
            return;
        }
        hzStates.clear(); //清空数据状态
        //region 获取状态记录
        switch (getArguments().getString("args_page")) {
            case "介入":  //介入流程赋值
                if (userBean.getUUCode().equals(BaiYinType)) {
                    names = getResources().getStringArray(R.array.state_jieru_baiyin);
                } else {
                    // The charging switch must be exactly "true". Any other value, null included,
                    // selects the _free list.
                    if ("true".equals(SpUtil.getShoufei())) {
                        names = getResources().getStringArray(R.array.state_jieru);
                    } else {
                        names = getResources().getStringArray(R.array.state_jieru_free);
                    }
                }
                break;
            // 基层医生 overrides everything else. After that, HZStr4 and HZStr6 pick the list, and the
            // user's role and BaiYinType pick the variant. "1" with 本院急救车 for roles other than
            // 卒中急救医生, and "2" with 当地120, always use state_fenzhen_120.
            case "分诊"://分诊 区分去医院不同的
                if (hzListBean != null) {
                    //region 医院状态
                    String hzStr6 = "";
                    // A missing HZStr6 becomes "" so the equals checks below never meet null.
                    if (hzListBean.getHZStr6() != null && !TextUtils.isEmpty(hzListBean.getHZStr6())) {
                        hzStr6 = hzListBean.getHZStr6();
                    }
                    //endregion
                    if (userBean.getUGCode().equals("基层医生")) {
                        names = getResources().getStringArray(R.array.state_jianzhen_basis);
                    } else {
                        if (hzListBean.getHZStr4().equals("1") && hzStr6.equals("当地120")) {
                            if (userBean.getUGCode().equals("急诊医生") || userBean.getUGCode().equals("急诊护士") || userBean.getUGCode().equals("卒中医生")
                                    || userBean.getUGCode().equals("卒中助理")) {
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
                        } else if (hzListBean.getHZStr4().equals("1") && hzStr6.equals("本院急救车") && userBean.getUGCode().equals("卒中急救医生")) {
                            if (userBean.getUUCode().equals(BaiYinType)) {
                                names = getResources().getStringArray(R.array.state_fenzhen_120_baiyin);
                            } else {
                                names = getResources().getStringArray(R.array.state_fenzhen_120);
                            }
                        } else if (hzListBean.getHZStr4().equals("1") && hzStr6.equals("本院急救车")) {
                            names = getResources().getStringArray(R.array.state_fenzhen_120);
                        } else if (hzListBean.getHZStr4().equals("2") && hzStr6.equals("当地120")) {
                            names = getResources().getStringArray(R.array.state_fenzhen_120);
                        } else {//自驾或者其他
                            if (userBean.getUGCode().equals("急诊医生") || userBean.getUGCode().equals("急诊护士") || userBean.getUGCode().equals("卒中医生") || userBean.getUGCode().equals("卒中助理")) {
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

                break;
            case "检诊":
                LoginBean.HzListBean patient = SpUtil.getPatient();
                if (patient != null) {
                    String hzStr6 = "";
                    if (patient.getHZStr6() != null && !TextUtils.isEmpty(patient.getHZStr6())) {
                        hzStr6 = patient.getHZStr6();
                    }
                    // 外院转院 or 外院转诊 selects the transfer list. Otherwise BaiYinType and the
                    // charging switch choose.
                    if (hzStr6.equals("外院转院") || hzStr6.equals("外院转诊")) {
                        if (userBean.getUUCode().equals(BaiYinType)) {
                            names = getResources().getStringArray(R.array.state_jianzhen_waiyuanzhuanyuan_baiyin);
                        } else {
                            names = getResources().getStringArray(R.array.state_jianzhen_waiyuanzhuanyuan);
                        }
                    } else {
                        if (userBean.getUUCode().equals(BaiYinType)) {
                            names = getResources().getStringArray(R.array.state_jianzhen_baiyin);
                        } else {
                            if ("true".equals(SpUtil.getShoufei())) {
                                names = getResources().getStringArray(R.array.state_jianzhen);
                            } else {
                                names = getResources().getStringArray(R.array.state_jianzhen_free);
                            }
                        }
                    }
                }
                break;
            case "溶栓":
                if (userBean.getUUCode().equals(BaiYinType)) {
                    names = getResources().getStringArray(R.array.state_rongshuan_baiyin);
                } else {
                    if ("true".equals(SpUtil.getShoufei())) {
                        names = getResources().getStringArray(R.array.state_rongshuan);
                    } else {
                        names = getResources().getStringArray(R.array.state_rongshuan_free);
                    }
                }
                break;
            // For 基层医生, a missing patientTime or an empty IsZhuanYuan gives state_zhuangui_basis,
            // and 已转院 gives the jioajie list. Other users pick by HZState: "2" or "5" gives
            // state_zhuangui_bohui, and anything else gives the _submit list.
            case "转归":
                if (userBean.getUGCode().equals("基层医生")) {
                    if (patientTime != null) {
                        if (!TextUtils.isEmpty(patientTime.getIsZhuanYuan())) {
                            if (patientTime.getIsZhuanYuan().equals("已转院")) {
                                names = getResources().getStringArray(R.array.state_zhuangui_basis_jioajie);
                            }
                        } else {
                            names = getResources().getStringArray(R.array.state_zhuangui_basis);
                        }
                    } else {
                        names = getResources().getStringArray(R.array.state_zhuangui_basis);
                    }
                } else {
                    //返回当前病人
                    LoginBean.HzListBean patient1 = SpUtil.getPatient();
                    if (!StringUtil.isEmpty(patient1.getHZState()) && (patient1.getHZState().equals("2") || patient1.getHZState().equals("5"))) {
                        names = getResources().getStringArray(R.array.state_zhuangui_bohui);
                    } else {
                        names = getResources().getStringArray(R.array.state_zhuangui_bohui_submit);
                    }
                }
                break;
        }
        //endregion
        //region 适配状态数据列表

        List<HzState> hzStateList = HZStateUtils.getList(names);
        hzStates.addAll(hzStateList);
        adapter.notifyDataSetChanged();
        //endregion
        //region 获取状态记录
        List<HzState> hzZhuangTai = stateBean.getHZZhuangTai();
        ArrayList<HzState> cloneList = new ArrayList<>();
        for (HzState bean : hzZhuangTai) {  //生成克隆数据
            cloneList.add(bean.clone());
        }
        /*
        FAST-ED详情 重置
         */
        pingFenInfo = "";
        pfid = "";
        /*
        NIHSS评分详细 重置
         */
        nihssInfo = "";
        nihssId="";
        after_nihssId="";
        /*
        接诊id 重置
         */
        receive_afterId = "";
        receive_afterInfo = "";
        after_nihssInfo = "";
        /*
        分级结果id
         */
        fjId = "";
        fjInfo="";

        fast_result = "";
        rsddsj = "";
        jrddsj = "";
        isComplete = false;
        illness_level = "";
        /*
        转运到院地址 重置
         */
        zhuanyunInfo = "";
        daoyuanInfo = "";
        /*
        溶栓后 NIHSS 详情
         */
       rs_nihssId_after="";
       rs_nihssInfo_after="";
       /*
        溶栓前 NIHSS 详情
         */
       rs_nihssId_before = "";
       rs_nihssInfo_before = "";
        /*
        介入后 NIHSS 详情
         */
        jr_nihssInfo_after = "";
        /*
        介入后 NIHSS id
         */
        jr_nihssId_after = "";
        /*
        介入前 NIHSS id
         */
        jr_nihssId_before = "";
        /*
        介入前 NIHSS 详情
         */
        jr_nihssInfo_before = "";
       /*
        grace_id重置
         */
       grace_id = "";
       grace_info = "";
        /*
        转运情况重置
         */
        zyInfo = "";
        /*
        mrs重置
         */
        mrs_id="";
        mrs_info = "";
        /*
        溶栓后 mrs重置
         */
        rs_mrs_id_after = "";
        rs_mrs_info_after = "";
        /*
        介入后 mrs重置
         */
        jr_mrs_id_after = "";
        jr_mrs_info_after = "";

        gcsInfo = "";
        gcsId = "";

        // These resets must come before both loops. The fields outlive the call, and only rows
        // present in this record overwrite them. Without the reset, the previous record's scores,
        // ids and ASPECTS indexes would carry over into this one.
        rsI = -1;
        jrI = -1;
        flagAspectsRsCtFront = false;
        flagAspectsRsMriFront = false;
        flagAspectsRsCtQueen = false;
        flagAspectsRsMriQueen = false;

        flagAspectsJrCtFront = false;
        flagAspectsJrMriFront = false;
        flagAspectsJrCtQueen = false;
        flagAspectsJrMriQueen = false;
       //endregion
        if (stateBean.getHZ() != null) {
            hzListBean = stateBean.getHZ();
        }
        patientTime = stateBean.getHztbzt();

        LogUtil.w("cl", cloneList.toString());
        // With an empty record list nothing below runs. hzStates keeps the bare page rows, the
        // fields stay reset, and no colour, event or required flag is applied.
        if (cloneList.size() > 0) {
            //region 数据填充
            for (int x = 0; x < cloneList.size(); x++) {
                // Matches any key containing both FAST and ED, such as FAST-ED评分. A parsed record
                // only fills pingFenInfo and pfid; the row keeps its raw JSON here and gets its
                // score after the merge.
                if (cloneList.get(x).getKey().contains("FAST") && cloneList.get(x).getKey().contains("ED")) {
                    String value = "";
                    if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                        value = cloneList.get(x).getValue();
                    }
                    if (value != null && !"".equals(value)) {
                        if (value.equals("未完成")) {
                            cloneList.get(x).setValue("未完成");
                        } else {
                            FAST_ED fast_ed = JSON.parseObject(value, FAST_ED.class);
                            if (fast_ed != null) {
                                pingFenInfo = fast_ed.getPFXiangXi1() != null ? fast_ed.getPFXiangXi1() : "";
                                pfid = fast_ed.getPFID() != null ? fast_ed.getPFID() : "";
                            } else {
                                cloneList.get(x).setValue("未完成");
                            }
                        }
                    } else {
                        cloneList.get(x).setValue("未完成");
                    }
                } else if (cloneList.get(x).getKey().equals("GRACE危险评分")) {
                    String value = "";
                    if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                        value = cloneList.get(x).getValue();
                    }
                    if (value != null && !"".equals(value)) {
                        if (value.equals("未完成")) {
                            cloneList.get(x).setValue("未完成");
                            fast_result = "未完成";
                        } else {
                            FAST_ED fast_ed = JSON.parseObject(value, FAST_ED.class);
                            if (fast_ed != null) {
                                grace_info = fast_ed.getPFXiangXi1() != null ? fast_ed.getPFXiangXi1() : "";
                                grace_id = fast_ed.getPFID() != null ? fast_ed.getPFID() : "";
                                fast_result = fast_ed.getJieGuo() != null ? fast_ed.getJieGuo() : "";
                            } else {
                                cloneList.get(x).setValue("未完成");
                                fast_result = "未完成";
                            }
                        }
                    } else {
                        cloneList.get(x).setValue("未完成");
                        fast_result = "未完成";
                    }
                } else if ("主动脉夹层量表".equals(cloneList.get(x).getKey())) {
                    String value = "";
                    if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                        value = cloneList.get(x).getValue();
                    }
                    if (value != null && !"".equals(value)) {
                        if (value.equals("未完成")) {
                            cloneList.get(x).setValue("未完成");
                        } else {
                            // The catch covers only org.json's JSONException from the tokenizer.
                            // fastjson reports its own parse errors with a different exception
                            // class, which passes through.
                            try {
                                Object object = new JSONTokener(value).nextValue();
                                if (object instanceof JSONObject) {
                                    BingQingFenJi jsonObject = JSON.parseObject(value, BingQingFenJi.class);
                                    StrokeNIHSS strokeNIHSS = JSON.parseObject(jsonObject.getPFXiangXi1(), StrokeNIHSS.class);
                                    if (strokeNIHSS.getZFZ() != null && !TextUtils.isEmpty(strokeNIHSS.getStr1())) {
                                        String str = "";
                                        if (strokeNIHSS.getZFZ() != null) {
                                            str = strokeNIHSS.getZFZ() + "," + strokeNIHSS.getStr1();
                                        }
                                        cloneList.get(x).setValue(str);
                                    } else {
                                        cloneList.get(x).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    } else {
                        cloneList.get(x).setValue("未完成");
                    }
                } else if ("Geneva评分".equals(cloneList.get(x).getKey())) {
                    String value = "";
                    if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                        value = cloneList.get(x).getValue();
                    }
                    if (value != null && !"".equals(value)) {
                        if (value.equals("未完成")) {
                            cloneList.get(x).setValue("未完成");
                        } else {
                            try {
                                Object object = new JSONTokener(value).nextValue();
                                if (object instanceof JSONObject) {
                                    BingQingFenJi jsonObject = JSON.parseObject(value, BingQingFenJi.class);
                                    StrokeNIHSS strokeNIHSS = JSON.parseObject(jsonObject.getPFXiangXi1(), StrokeNIHSS.class);
                                    if (strokeNIHSS.getZFZ() != null && !TextUtils.isEmpty(strokeNIHSS.getStr1())) {
                                        String str = "";
                                        if (strokeNIHSS.getZFZ() != null) {
                                            str = strokeNIHSS.getZFZ() + "," + strokeNIHSS.getStr1();
                                        }
                                        cloneList.get(x).setValue(str);
                                    } else {
                                        cloneList.get(x).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    } else {
                        cloneList.get(x).setValue("未完成");
                    }
                } else if ("Wells评分".equals(cloneList.get(x).getKey())) {
                    String value = "";
                    if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                        value = cloneList.get(x).getValue();
                    }
                    if (value != null && !"".equals(value)) {
                        if (value.equals("未完成")) {
                            cloneList.get(x).setValue("未完成");
                        } else {
                            try {
                                Object object = new JSONTokener(value).nextValue();
                                if (object instanceof JSONObject) {
                                    BingQingFenJi jsonObject = JSON.parseObject(value, BingQingFenJi.class);
                                    StrokeNIHSS strokeNIHSS = JSON.parseObject(jsonObject.getPFXiangXi1(), StrokeNIHSS.class);
                                    if (strokeNIHSS.getZFZ() != null && !TextUtils.isEmpty(strokeNIHSS.getStr1())) {
                                        String str = "";
                                        if (strokeNIHSS.getZFZ() != null) {
                                            str = strokeNIHSS.getZFZ() + "," + strokeNIHSS.getStr1();
                                        }
                                        cloneList.get(x).setValue(str);
                                    } else {
                                        cloneList.get(x).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    } else {
                        cloneList.get(x).setValue("未完成");
                    }
                } else if ("HEART评分".equals(cloneList.get(x).getKey())) {
                    String value = "";
                    if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                        value = cloneList.get(x).getValue();
                    }
                    if (value != null && !"".equals(value)) {
                        if (value.equals("未完成")) {
                            cloneList.get(x).setValue("未完成");
                        } else {
                            try {
                                Object object = new JSONTokener(value).nextValue();
                                if (object instanceof JSONObject) {
                                    BingQingFenJi jsonObject = JSON.parseObject(value, BingQingFenJi.class);
                                    StrokeNIHSS strokeNIHSS = JSON.parseObject(jsonObject.getPFXiangXi1(), StrokeNIHSS.class);
                                    if (strokeNIHSS.getZFZ() != null && !TextUtils.isEmpty(strokeNIHSS.getStr1())) {
                                        String str = "";
                                        if (strokeNIHSS.getZFZ() != null) {
                                            str = strokeNIHSS.getZFZ() + "," + strokeNIHSS.getStr1();
                                        }
                                        cloneList.get(x).setValue(str);
                                    } else {
                                        cloneList.get(x).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    } else {
                        cloneList.get(x).setValue("未完成");
                    }
                } else if ("NIHSS评分".equals(cloneList.get(x).getKey())) {
                    // "[]" marks an empty NIHSS list and leaves the row untouched. A JSON object
                    // is one record: with a Str2 tag it fills nihssInfo and nihssId and the row
                    // shows its Str1, and without a tag the row shows 未完成. A JSON array is split
                    // by tag into the fields below and keeps its raw JSON as the row value.
                    if (!cloneList.get(x).getValue().equals("[]")) {  //包含NIHSS评分
                        String value = "";
                        if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                            value = cloneList.get(x).getValue();
                        }
                        if (value != null && !"".equals(value)) {
                            if (value.equals("未完成")) {
                                cloneList.get(x).setValue("未完成");
                            } else {
                                try {
                                    Object object = new JSONTokener(value).nextValue();
                                    if (object instanceof JSONObject) {
                                        BingQingFenJi jsonObject = JSON.parseObject(value, BingQingFenJi.class);
                                        StrokeNIHSS strokeNIHSS = JSON.parseObject(jsonObject.getPFXiangXi1(), StrokeNIHSS.class);
                                        if (strokeNIHSS.getStr2() != null && !TextUtils.isEmpty(strokeNIHSS.getStr2())) {
                                            nihssInfo = jsonObject.getPFXiangXi1();
                                            nihssId = jsonObject.getPFID() != null ? jsonObject.getPFID() : "";
                                            String str = "";
                                            if (strokeNIHSS.getStr1() != null) {
                                                str = strokeNIHSS.getStr1();
                                            }
                                            cloneList.get(x).setValue(str);
                                        } else {
                                            cloneList.get(x).setValue("未完成");
                                        }
                                    } else if (object instanceof JSONArray) {//数组
                                        List<BingQingFenJi> fenjis = JSON.parseArray(value, BingQingFenJi.class);
                                        if (fenjis != null && fenjis.size() > 0) {
                                            for (int y = 0; y < fenjis.size(); y++) {
                                                StrokeNIHSS strokeNIHSS = JSON.parseObject(fenjis.get(y).getPFXiangXi1(), StrokeNIHSS.class);
                                                if (strokeNIHSS.getStr2() != null && !TextUtils.isEmpty(strokeNIHSS.getStr2())) {
                                                    // Tag mapping: "before" fills nihssInfo, which
                                                    // 首次NIHSS评分 reads; "after" and "by_receive_after"
                                                    // fill their pairs; the rs_ and jr_ tags fill the 溶栓
                                                    // and 介入 pairs. A repeated tag keeps the last
                                                    // element, and unknown tags are ignored.
                                                    switch (strokeNIHSS.getStr2()) {
                                                        case "after":
                                                            this.after_nihssId = fenjis.get(y).getPFID() != null ? fenjis.get(y).getPFID() : "";
                                                            this.after_nihssInfo = fenjis.get(y).getPFXiangXi1();
                                                            break;
                                                        case "before":
                                                            this.nihssId = fenjis.get(y).getPFID() != null ? fenjis.get(y).getPFID() : "";
                                                            this.nihssInfo = fenjis.get(y).getPFXiangXi1();
                                                            break;
                                                        case "by_receive_after":
                                                            this.receive_afterId = fenjis.get(y).getPFID() != null ? fenjis.get(y).getPFID() : "";
                                                            this.receive_afterInfo = fenjis.get(y).getPFXiangXi1();
                                                            break;
                                                        case "rs_before":
                                                            this.rs_nihssId_before = fenjis.get(y).getPFID() != null ? fenjis.get(y).getPFID() : "";
                                                            this.rs_nihssInfo_before = fenjis.get(y).getPFXiangXi1();
                                                            break;
                                                        case "rs_after":
                                                            this.rs_nihssId_after = fenjis.get(y).getPFID() != null ? fenjis.get(y).getPFID() : "";
                                                            this.rs_nihssInfo_after = fenjis.get(y).getPFXiangXi1();
                                                            break;
                                                        case "jr_before":
                                                            this.jr_nihssId_before = fenjis.get(y).getPFID() != null ? fenjis.get(y).getPFID() : "";
                                                            this.jr_nihssInfo_before = fenjis.get(y).getPFXiangXi1();
                                                            break;
                                                        case "jr_after":
                                                            this.jr_nihssId_after = fenjis.get(y).getPFID() != null ? fenjis.get(y).getPFID() : "";
                                                            this.jr_nihssInfo_after = fenjis.get(y).getPFXiangXi1();
                                                            break;
                                                    }
                                                } else {
                                                    // An element with no tag marks the whole row 未完成,
                                                    // but the loop goes on and later elements still fill
                                                    // their fields.
                                                    cloneList.get(x).setValue("未完成");
                                                }
                                            }
                                        } else {
                                            cloneList.get(x).setValue("未完成");
                                        }
                                        LogUtil.w("CHen","NIHSS评分执行");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    LogUtil.w("CHen","NIHSS评分执行异常");
                                }
                            }
                        }
                    }
                } else if ("到院GCS评分".equals(cloneList.get(x).getKey())) {
                    String value = "";
                    if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                        value = cloneList.get(x).getValue();
                    }
                    if (value != null && !"".equals(value)) {
                        if (value.equals("未完成")) {
                            cloneList.get(x).setValue("未完成");
                        } else if (isJson(value)) {
                            try {
                                Object object = new JSONTokener(value).nextValue();
                                if (object instanceof JSONObject) {
                                    BingQingFenJi jsonObject = JSON.parseObject(value, BingQingFenJi.class);
                                    gcsInfo = jsonObject.getPFXiangXi1();
                                    gcsId = jsonObject.getPFID() != null ? jsonObject.getPFID() : "";
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                LogUtil.w("hwz" ,"GCS评分执行异常");
                            }
                        }
                    } else {
                        cloneList.get(x).setValue("未完成");
                    }
                } else if ("治疗后NIHSS评分".equals(cloneList.get(x).getKey())) {
                    if ("[]".equals(cloneList.get(x).getValue())) {  //没数据
                        cloneList.get(x).setValue("未完成");
                    } else {
                        if (after_nihssInfo != null && !TextUtils.isEmpty(after_nihssInfo)) {
                            StrokeNIHSS strokeNIHSS = JSON.parseObject(after_nihssInfo, StrokeNIHSS.class);
                            cloneList.get(x).setValue(strokeNIHSS.getStr1());
                        }
                    }

                } else if ("溶栓前NIHSS评分".equals(cloneList.get(x).getKey())) {
                    if (rs_nihssInfo_before != null && !TextUtils.isEmpty(rs_nihssInfo_before)) {
                        StrokeNIHSS strokeNIHSS = JSON.parseObject(rs_nihssInfo_before, StrokeNIHSS.class);
                        if (strokeNIHSS.getStr1() != null && !TextUtils.isEmpty(strokeNIHSS.getStr1())) {
                            cloneList.get(x).setValue(strokeNIHSS.getStr1());
                        } else if (strokeNIHSS.getStr3() != null && !TextUtils.isEmpty(strokeNIHSS.getStr3())) {
                            cloneList.get(x).setValue(strokeNIHSS.getStr3());
                        }
                    }
                } else if ("溶栓后即刻NIHSS评分".equals(cloneList.get(x).getKey())) {
                    if (rs_nihssInfo_after != null && !TextUtils.isEmpty(rs_nihssInfo_after)) {
                        StrokeNIHSS strokeNIHSS = JSON.parseObject(rs_nihssInfo_after, StrokeNIHSS.class);
                        if (strokeNIHSS.getStr1() != null && !TextUtils.isEmpty(strokeNIHSS.getStr1())) {
                            cloneList.get(x).setValue(strokeNIHSS.getStr1());
                        } else if (strokeNIHSS.getStr3() != null && !TextUtils.isEmpty(strokeNIHSS.getStr3())) {
                            cloneList.get(x).setValue(strokeNIHSS.getStr3());
                        }
                    }
                } else if ("介入前NIHSS评分".equals(cloneList.get(x).getKey())) {
                    if (jr_nihssInfo_before != null && !TextUtils.isEmpty(jr_nihssInfo_before)) {
                        StrokeNIHSS strokeNIHSS = JSON.parseObject(jr_nihssInfo_before, StrokeNIHSS.class);
                        if (strokeNIHSS.getStr1() != null && !TextUtils.isEmpty(strokeNIHSS.getStr1())) {
                            cloneList.get(x).setValue(strokeNIHSS.getStr1());
                        } else if (strokeNIHSS.getStr3() != null && !TextUtils.isEmpty(strokeNIHSS.getStr3())) {
                            cloneList.get(x).setValue(strokeNIHSS.getStr3());
                        }
                    }
                } else if ("介入后即刻NIHSS评分".equals(cloneList.get(x).getKey())) {
                    if (jr_nihssInfo_after != null && !TextUtils.isEmpty(jr_nihssInfo_after)) {
                        StrokeNIHSS strokeNIHSS = JSON.parseObject(jr_nihssInfo_after, StrokeNIHSS.class);
                        if (strokeNIHSS.getStr1() != null && !TextUtils.isEmpty(strokeNIHSS.getStr1())) {
                            cloneList.get(x).setValue(strokeNIHSS.getStr1());
                        } else if (strokeNIHSS.getStr3() != null && !TextUtils.isEmpty(strokeNIHSS.getStr3())) {
                            cloneList.get(x).setValue(strokeNIHSS.getStr3());
                        }
                    }
                } else if ("病情分级".equals(cloneList.get(x).getKey())) {
                    String bingStr = "";
                    if (hzListBean.getHZStr4() != null && !TextUtils.isEmpty(hzListBean.getHZStr4())) {
                        bingStr = hzListBean.getHZStr4();
                    }
                    String stateValue = "";
                    if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                        stateValue = cloneList.get(x).getValue();
                    }
                    if (stateValue != null && !"".equals(stateValue)) {
                        if (stateValue.equals("未完成")) {
                            cloneList.get(x).setValue("未完成");
                        } else if (isJson(stateValue)) {
                            BingQingFenJi bingQingFenJi = JSON.parseObject(stateValue, BingQingFenJi.class);
                            if (bingQingFenJi != null) {
                                fjId = bingQingFenJi.getPFID() != null ? bingQingFenJi.getPFID() : "";
                                fjInfo = bingQingFenJi.getPFXiangXi1();
                                LogUtil.w("hwz","病情分级---"+fjInfo);
                                stateValue = bingQingFenJi.getJieGuo() != null ? bingQingFenJi.getJieGuo() : "";

                                if (bingStr.equals("2") || bingStr.equals("3")) {
                                    mainActivity.setBingqingfenjiColor(stateValue);
                                }
                                cloneList.get(x).setValue(stateValue);
                            } else {
                                cloneList.get(x).setValue("未完成");
                                if (bingStr.equals("2") || bingStr.equals("3")) {
                                    mainActivity.setBingqingfenjiColor(patientTime.getBingQingFenJi());
                                }
                            }
                        }
                    } else {
                        if (bingStr.equals("2") || bingStr.equals("3")) {
                            mainActivity.setBingqingfenjiColor(patientTime.getBingQingFenJi());
                        }
                        cloneList.get(x).setValue("未完成");
                    }
                } else if ("发病前mRS评分".equals(cloneList.get(x).getKey()) || "当前mRS评分".equals(cloneList.get(x).getKey())) {
                    String value = "";
                    if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                        value = cloneList.get(x).getValue();
                    }
                    if (value != null && !"".equals(value)) {
                        if (value.equals("未完成")) {
                            cloneList.get(x).setValue("未完成");
                        } else {
                            try {
                                Object object = new JSONTokener(value).nextValue();
                                LogUtil.w("Chen",""+object.toString());
                                if (object instanceof JSONObject) {
                                    Gson gson=new Gson();
                                    FAST_ED fast_ed=gson.fromJson(object.toString(),FAST_ED.class);
                                    if(fast_ed==null){
                                        cloneList.get(x).setValue("未完成");
                                    }else{
                                        StrokeMRS mrs = JSON.parseObject(fast_ed.getPFXiangXi1(), StrokeMRS.class);
                                        if (mrs.getStr2() != null && !TextUtils.isEmpty(mrs.getStr2())) {
                                            mrs_info = fast_ed.getPFXiangXi1() != null ? fast_ed.getPFXiangXi1() : "";
                                            mrs_id = fast_ed.getPFID() != null ? fast_ed.getPFID() : "";
                                            cloneList.get(x).setValue(mrs.getZFZ());
                                        } else {
                                            cloneList.get(x).setValue("未完成");
                                        }
                                    }

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    } else {
                        cloneList.get(x).setValue("未完成");
                    }
                }else if("溶栓后mRS评分".equals(cloneList.get(x).getKey())){
                        String value = "";
                        if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                            value = cloneList.get(x).getValue();
                        }
                        if (value != null && !"".equals(value)) {
                            if (value.equals("未完成")) {
                                cloneList.get(x).setValue("未完成");
                            } else {
                                try {
                                    Object object = new JSONTokener(value).nextValue();
                                    LogUtil.w("Chen",""+object.toString());
                                    if(object instanceof JSONObject){
                                        FAST_ED fast_ed = gson.fromJson(object.toString(),FAST_ED.class);
                                        if(fast_ed==null){
                                            cloneList.get(x).setValue("未完成");
                                        }else{
                                            StrokeMRS mrs = JSON.parseObject(fast_ed.getPFXiangXi1(), StrokeMRS.class);
                                            if (mrs.getStr2() != null && !TextUtils.isEmpty(mrs.getStr2())) {
                                                rs_mrs_info_after = fast_ed.getPFXiangXi1() != null ? fast_ed.getPFXiangXi1() : "";
                                                rs_mrs_id_after = fast_ed.getPFID() != null ? fast_ed.getPFID() : "";
                                            } else {
                                                cloneList.get(x).setValue("未完成");
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                        }
                    } else {
                        cloneList.get(x).setValue("未完成");
                    }
                } else if("介入后mRS评分".equals(cloneList.get(x).getKey())){
                        String value = "";
                        if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                            value = cloneList.get(x).getValue();
                        }
                        if (value != null && !"".equals(value)) {
                            if (value.equals("未完成")) {
                                cloneList.get(x).setValue("未完成");
                            } else {
                                try {
                                    Object object = new JSONTokener(value).nextValue();
                                    LogUtil.w("Chen",""+object.toString());
                                    if(object instanceof JSONObject){
                                        FAST_ED fast_ed = gson.fromJson(object.toString(),FAST_ED.class);
                                        if(fast_ed==null){
                                            cloneList.get(x).setValue("未完成");
                                        }else{
                                            StrokeMRS mrs = JSON.parseObject(fast_ed.getPFXiangXi1(), StrokeMRS.class);
                                            if (mrs.getStr2() != null && !TextUtils.isEmpty(mrs.getStr2())) {
                                                jr_mrs_info_after = fast_ed.getPFXiangXi1() != null ? fast_ed.getPFXiangXi1() : "";
                                                jr_mrs_id_after = fast_ed.getPFID() != null ? fast_ed.getPFID() : "";
                                            } else {
                                                cloneList.get(x).setValue("未完成");
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                        }
                    } else {
                        cloneList.get(x).setValue("未完成");
                    }
                } else if ("送往医院".equals(cloneList.get(x).getKey())) {
                        String stateValue;
                        LogUtil.d("hwz" , "送往医院1");
                        if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                            stateValue = cloneList.get(x).getValue();
                        } else {
                            stateValue = "";
                        }
                        // zhuanyunInfo keeps the whole raw string, or "" for an empty row. strings
                        // changes only for a non-empty value, and latLng and uuCode change only
                        // for the four-part form.
                        zhuanyunInfo = stateValue;
                        if (stateValue != null && !"".equals(stateValue)) {
                            LogUtil.d("hwz","送往医院2"+zhuanyunInfo);
                            // Four parts are read as code, longitude, latitude and name; LatLng
                            // takes latitude first, hence index 2 before index 1. Example:
                            // "C1,103.8,36.0,Name" sets uuCode C1 and latLng (36.0, 103.8) and
                            // shows Name. Two parts show the second part, and any other count
                            // keeps the raw text. Parts 1 and 2 must parse as doubles, otherwise
                            // NumberFormatException leaves refreshState.
                            strings = zhuanyunInfo.split(",");
                            if (strings.length == 4) {
                                latLng = new LatLng(Double.parseDouble(strings[2]), Double.parseDouble(strings[1]));
                                uuCode = strings[0];
                                cloneList.get(x).setValue(strings[3]);
                            } else if (strings.length == 2) {//取最后面
                                cloneList.get(x).setValue(strings[1]);
                            }
                        }
                } else if ("到院交接".equals(cloneList.get(x).getKey())) {
                        String daoyuanstate;
                        if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                            daoyuanstate = cloneList.get(x).getValue();
                        } else {
                            daoyuanstate = "";
                        }
                        // Net result: only the exact text 已完成 is kept, and it sets isComplete.
                        // Every other value, empty or not, is shown as 未完成.
                        if (daoyuanstate != null && !"".equals(daoyuanstate)) {
                            if (daoyuanstate.equals("已完成")) {
                                isComplete = true;
                                if (userBean.getUGCode().equals("院前急救")) {
                                    cloneList.get(x).setValue("已完成");
                                } else if (userBean.getUGCode().equals("跟车医生")) {
                                    cloneList.get(x).setValue("已完成");
                                }else{
                                    cloneList.get(x).setValue("已完成");
                                }
                            } else {
                                cloneList.get(x).setValue(daoyuanstate);
                            }

                        if (daoyuanstate.equals("已完成")) {
                            if (userBean.getUGCode().equals("院前急救")) {
                                cloneList.get(x).setValue("已完成");
                            } else if (userBean.getUGCode().equals("跟车医生")) {
                                cloneList.get(x).setValue("已完成");
                            }else{
                                cloneList.get(x).setValue("已完成");
                            }
                            isComplete = true;
                        } else {
                            cloneList.get(x).setValue("未完成");
                        }
                    } else {
                        cloneList.get(x).setValue("未完成");
                    }
                } else if ("院前处置".equals(cloneList.get(x).getKey())) {
                        String chuZhinstate = "";
                        if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                            chuZhinstate = cloneList.get(x).getValue();
                        }
                        if (chuZhinstate != null && !"".equals(chuZhinstate)) {
                            cloneList.get(x).setValue(chuZhinstate);
                        } else {
                            cloneList.get(x).setValue("未完成");
                        }
                } else if ("院内处置".equals(cloneList.get(x).getKey())) {
                        String chuZhinstate = "";
                        if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                            chuZhinstate = cloneList.get(x).getValue();
                        }
                        if (chuZhinstate != null && !"".equals(chuZhinstate)) {
                            cloneList.get(x).setValue(chuZhinstate);
                        } else {
                            cloneList.get(x).setValue("未完成");
                        }
                    } else if ("体重".equals(cloneList.get(x).getKey())) {
                        String weightStr = "";
                        if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                            weightStr = cloneList.get(x).getValue();
                        }

                        if (weightStr != null && !"".equals(weightStr)) {
                            // A value of just "KG" counts as unfilled. Anything else non-empty,
                            // such as "65KG", is shown unchanged.
                            if (weightStr.equals("未完成") || weightStr.equals("KG")) {
                                cloneList.get(x).setValue("未完成");
                            } else {
                                cloneList.get(x).setValue(weightStr);
                            }
                        } else {
                            cloneList.get(x).setValue("未完成");
                        }
                } else if ("采血时间".equals(cloneList.get(x).getKey())) {
                        String state = "";
                        if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                            state = cloneList.get(x).getValue();
                        }
                        if (state != null && !"".equals(state)) {
                            cloneList.get(x).setValue(TimeFormatUtils.StringTimeForMat3(state));
                        } else {
                            cloneList.get(x).setValue("未完成");
                        }
                } else if ("开通静脉通道".equals(cloneList.get(x).getKey())) {
                        String state = "";
                        if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                            state = cloneList.get(x).getValue();
                        }
                        if (state != null && !"".equals(state)) {
                            String time = TimeFormatUtils.StringTimeForMat3(state);
                            cloneList.get(x).setValue(time);
                        } else {
                            cloneList.get(x).setValue("未完成");
                        }
                } else if ("介入知情同意".equals(cloneList.get(x).getKey())) {
                        // Any value other than 未完成 goes through StringTimeForMat4, including an
                        // empty one.
                        if (!"未完成".equals(cloneList.get(x).getValue())) {
                            cloneList.get(x).setValue(TimeFormatUtils.StringTimeForMat4(cloneList.get(x).getValue()));
                        } else {
                            cloneList.get(x).setValue("未完成");
                        }
                } else if ("溶栓知情同意".equals(cloneList.get(x).getKey())) {
                        if (!"未完成".equals(cloneList.get(x).getValue())) {
                            cloneList.get(x).setValue(TimeFormatUtils.StringTimeForMat4(cloneList.get(x).getValue()));
                        } else {
                            cloneList.get(x).setValue("未完成");
                        }
                } else if ("再灌注治疗".equals(cloneList.get(x).getKey())) {
                    //如果为静脉溶栓则
                    if (cloneList.get(x).getValue().contains("静脉溶栓")) {
                        isRongShuan = "1";
                    }
                }
                // These checks are outside the else-if chain above, so they run for every row.
                // rsddsj keeps the raw JSON node string, and a value without "{" clears it and
                // shows 未完成. The time pattern " HH:mm yyyy-MM-dd" includes the leading space.
                if ("溶栓到达时间".equals(cloneList.get(x).getKey())) {
                    String value = cloneList.get(x).getValue();
                    rsddsj = value;
                    if (value != null && !TextUtils.isEmpty(value)) {
                        if (rsddsj.contains("{")) {
                            JieDianNew jieDianNew = JSON.parseObject(rsddsj, JieDianNew.class);
                            if (jieDianNew.getJDZhi() != null) {
                                cloneList.get(x).setValue(TimeFormatUtils.dateToStrLong(jieDianNew.getJDZhi(), " HH:mm yyyy-MM-dd"));
                            } else {
                                cloneList.get(x).setValue("未完成");
                            }
                        } else {
                            rsddsj = "";
                            cloneList.get(x).setValue("未完成");
                        }
                    } else {
                        cloneList.get(x).setValue("未完成");
                    }
                }
                // Same handling as the 溶栓 arrival time, feeding jrddsj.
                if ("介入到达时间".equals(cloneList.get(x).getKey())) {
                    String value = cloneList.get(x).getValue();
                    jrddsj = value;
                    if (value != null && !TextUtils.isEmpty(value)) {
                        if (jrddsj.contains("{")) {
                            JieDianNew jieDianNew = JSON.parseObject(jrddsj, JieDianNew.class);
                            if (jieDianNew.getJDZhi() != null) {
                                cloneList.get(x).setValue(TimeFormatUtils.dateToStrLong(jieDianNew.getJDZhi(), " HH:mm yyyy-MM-dd"));
                            } else {
                                cloneList.get(x).setValue("未完成");
                            }
                        } else {
                            jrddsj = "";
                            cloneList.get(x).setValue("未完成");
                        }
                    } else {
                        cloneList.get(x).setValue("未完成");
                    }
                }
                if ("医生到达时间".equals(cloneList.get(x).getKey())) {
                    String value = cloneList.get(x).getValue();
                    cloneList.get(x).setValue(value);
                }
                if ("初步诊断".equals(cloneList.get(x).getKey())) {
                    String value = "";
                    if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                        value = cloneList.get(x).getValue();
                    }
                    // Unlike 初步诊断2, an empty or 未完成 value is left as it came rather than written
                    // as 未完成.
                    if (value != null && !value.equals("") && !value.equals("未完成")) {
                        cloneList.get(x).setValue(value);
                    }
                }
                if ("初步诊断2".equals(cloneList.get(x).getKey())) {
                    String value = "";
                    if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                        value = cloneList.get(x).getValue();
                    }
                    // An empty or "null" value becomes 未完成. Any other value, 未完成 included, is
                    // kept.
                    if (value != null && !value.equals("")) {
                        if (!value.equals("未完成")) {
                            cloneList.get(x).setValue(value);
                        }
                    } else {
                        cloneList.get(x).setValue("未完成");
                    }
                }
                if ("到院方式".equals(cloneList.get(x).getKey())) {
                    String value = "";
                    if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                        value = cloneList.get(x).getValue();
                    }
                    daoyuanInfo = value;
                    if (value != null && !"".equals(value)) {
                        cloneList.get(x).setValue(value);
                    } else {
                        cloneList.get(x).setValue("未完成");
                    }
                }
                if ("绑定腕带".equals(cloneList.get(x).getKey())) {
                    cloneList.get(x).setKey("绑定腕带");
                    String value = "";
                    if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                        value = cloneList.get(x).getValue();
                    }
                    // An empty value or 未完成 shows 未绑定; any other text is kept.
                    if (value != null && !"".equals(value)) {
                        if ("未完成".equals(value)) {
                            cloneList.get(x).setValue("未绑定");
                        }
                    } else {
                        cloneList.get(x).setValue("未绑定");
                    }
                }
                if ("生命体征".equals(cloneList.get(x).getKey())) {
                    cloneList.get(x).setKey("生命体征");
                    String value = "";
                    if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                        value = cloneList.get(x).getValue();
                    }
                    if (value != null && !"".equals(value)) {
                        cloneList.get(x).setValue(value);
                    } else {
                        cloneList.get(x).setValue("未完成");
                    }
                }
                // This starts a fresh if chain, so 院前记录 and 入院途径 are checked for every row
                // whatever matched above.
                if ("院前记录".equals(cloneList.get(x).getKey())) {
                    String value = "";
                    if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                        value = cloneList.get(x).getValue();
                    }
                    if (value != null && !"".equals(value)) {
                        if ("未完成".equals(value)) {
                            cloneList.get(x).setValue("未完成");
                        } else {
                            cloneList.get(x).setValue(value);
                        }
                    } else {
                        cloneList.get(x).setValue("未完成");
                    }
                } else if ("入院途径".equals(cloneList.get(x).getKey())) {
                    String value = "";
                    if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                        value = cloneList.get(x).getValue();
                    }
                    if (value != null && !"".equals(value)) {
                        cloneList.get(x).setValue(value);
                    } else {
                        cloneList.get(x).setValue("未完成");
                    }
                }
                //保存初步决策
                if (("分检诊结果".equals(cloneList.get(x).getKey()) || "初步处置".equals(cloneList.get(x).getKey()))
                        && !StringUtil.isEmpty(cloneList.get(x).getValue())) {
                    // The value is saved per HZID whenever it is non-empty. When both 分检诊结果 and
                    // 初步处置 occur, the one later in the list wins.
                    SpUtil.setChuBuJueCe("" + hzListBean.getHZID(), cloneList.get(x).getValue());
                }
            }
            //endregion
            //region 设置完成状态，融合
            //region  溶栓前、介入前 ASPECTS 评分合并为同一行
            for (int y = 0; y < cloneList.size(); y++) {
                // All four 溶栓前 ASPECTS variants are renamed to one key so they show as a single
                // row. rsI keeps the index of the last variant seen, and each flag records whether
                // that variant's inner record has a ZFZ. A tokenizer error, or JSON that is not an
                // object, leaves both rsI and the flag untouched while the key is still renamed.
                if ("溶栓前CtAspectsFront评分".equals(cloneList.get(y).getKey())) {
                    cloneList.get(y).setKey("溶栓前ASPECTS评分");
                    String value = "";
                    if (cloneList.get(y).getValue() != null && !"".equals(cloneList.get(y).getValue()) && !"null".equals(cloneList.get(y).getValue())) {
                        value = cloneList.get(y).getValue();
                    }
                    if (value != null && !"".equals(value)) {
                        if (value.equals("未完成")) {
                            rsI = y;
                            flagAspectsRsCtFront = false;
                            cloneList.get(y).setValue("未完成");
                        } else {
                            try {
                                Object object = new JSONTokener(value).nextValue();
                                if (object instanceof JSONObject) {
                                    BingQingFenJi jsonObject = JSON.parseObject(value, BingQingFenJi.class);
                                    StrokeNIHSS strokeNIHSS = JSON.parseObject(jsonObject.getPFXiangXi1(), StrokeNIHSS.class);
                                    if (strokeNIHSS.getZFZ() != null) {
                                        cloneList.get(y).setValue("已完成");
                                        flagAspectsRsCtFront = true;
                                        this.rsI = y;
                                    } else {
                                        this.rsI = y;
                                        flagAspectsRsCtFront = false;
                                        cloneList.get(y).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    } else {
                        rsI = y;
                        flagAspectsRsCtFront = false;
                        cloneList.get(y).setValue("未完成");
                    }
                } else if ("溶栓前MriAspectsFront评分".equals(cloneList.get(y).getKey())) {
                    cloneList.get(y).setKey("溶栓前ASPECTS评分");
                    String value = "";
                    if (cloneList.get(y).getValue() != null && !"".equals(cloneList.get(y).getValue()) && !"null".equals(cloneList.get(y).getValue())) {
                        value = cloneList.get(y).getValue();
                    }
                    if (value != null && !"".equals(value)) {
                        if (value.equals("未完成")) {
                            rsI = y;
                            flagAspectsRsMriFront = false;
                            cloneList.get(y).setValue("未完成");
                        } else {
                            try {
                                Object object = new JSONTokener(value).nextValue();
                                if (object instanceof JSONObject) {
                                    BingQingFenJi jsonObject = JSON.parseObject(value, BingQingFenJi.class);
                                    StrokeNIHSS strokeNIHSS = JSON.parseObject(jsonObject.getPFXiangXi1(), StrokeNIHSS.class);
                                    if (strokeNIHSS.getZFZ() != null) {
                                        rsI = y;
                                        flagAspectsRsMriFront = true;
                                        cloneList.get(y).setValue("已完成");
                                    } else {
                                        rsI = y;
                                        flagAspectsRsMriFront = false;
                                        cloneList.get(y).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    } else {
                        rsI = y;
                        flagAspectsRsMriFront = false;
                        cloneList.get(y).setValue("未完成");
                    }
                } else if ("溶栓前CtAspectsQueen评分".equals(cloneList.get(y).getKey())) {
                    cloneList.get(y).setKey("溶栓前ASPECTS评分");
                    String value = "";
                    if (cloneList.get(y).getValue() != null && !"".equals(cloneList.get(y).getValue()) && !"null".equals(cloneList.get(y).getValue())) {
                        value = cloneList.get(y).getValue();
                    }
                    if (value != null && !"".equals(value)) {
                        if (value.equals("未完成")) {
                            rsI = y;
                            flagAspectsRsCtQueen = false;
                            cloneList.get(y).setValue("未完成");
                        } else {
                            try {
                                Object object = new JSONTokener(value).nextValue();
                                if (object instanceof JSONObject) {
                                    BingQingFenJi jsonObject = JSON.parseObject(value, BingQingFenJi.class);
                                    StrokeNIHSS strokeNIHSS = JSON.parseObject(jsonObject.getPFXiangXi1(), StrokeNIHSS.class);
                                    if (strokeNIHSS.getZFZ() != null) {
                                        rsI = y;
                                        flagAspectsRsCtQueen = true;
                                        cloneList.get(y).setValue("已完成");
                                    } else {
                                        rsI = y;
                                        flagAspectsRsCtQueen = false;
                                        cloneList.get(y).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    } else {
                        rsI = y;
                        flagAspectsRsCtQueen = false;
                        cloneList.get(y).setValue("未完成");
                    }
                } else if ("溶栓前MriAspectsQueen评分".equals(cloneList.get(y).getKey())) {
                    cloneList.get(y).setKey("溶栓前ASPECTS评分");
                    String value = "";
                    if (cloneList.get(y).getValue() != null && !"".equals(cloneList.get(y).getValue()) && !"null".equals(cloneList.get(y).getValue())) {
                        value = cloneList.get(y).getValue();
                    }
                    if (value != null && !"".equals(value)) {
                        if (value.equals("未完成")) {
                            rsI = y;
                            flagAspectsRsMriQueen = false;
                            cloneList.get(y).setValue("未完成");
                        } else {
                            try {
                                Object object = new JSONTokener(value).nextValue();
                                if (object instanceof JSONObject) {
                                    BingQingFenJi jsonObject = JSON.parseObject(value, BingQingFenJi.class);
                                    StrokeNIHSS strokeNIHSS = JSON.parseObject(jsonObject.getPFXiangXi1(), StrokeNIHSS.class);
                                    if (strokeNIHSS.getZFZ() != null) {
                                        rsI = y;
                                        flagAspectsRsMriQueen = true;
                                        cloneList.get(y).setValue("已完成");
                                    } else {
                                        rsI = y;
                                        flagAspectsRsMriQueen = false;
                                        cloneList.get(y).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    } else {
                        rsI = y;
                        flagAspectsRsMriQueen = false;
                        cloneList.get(y).setValue("未完成");
                    }
                }
                //介入前 ASPECTS 评分
                else if ("介入前CtAspectsFront评分".equals(cloneList.get(y).getKey())) {
                    // Same merge for the 介入前 ASPECTS variants, tracked by jrI and the Jr flags.
                    // The row only ever shows 已完成 or 未完成, or its raw text when parsing gives no
                    // object.
                    cloneList.get(y).setKey("介入前ASPECTS评分");
                    String value = "";
                    if (cloneList.get(y).getValue() != null && !"".equals(cloneList.get(y).getValue()) && !"null".equals(cloneList.get(y).getValue())) {
                        value = cloneList.get(y).getValue();
                    }
                    if (value != null && !"".equals(value)) {
                        if (value.equals("未完成")) {
                            jrI = y;
                            flagAspectsJrCtFront = false;
                            cloneList.get(y).setValue("未完成");
                        } else {
                            try {
                                Object object = new JSONTokener(value).nextValue();
                                if (object instanceof JSONObject) {
                                    BingQingFenJi jsonObject = JSON.parseObject(value, BingQingFenJi.class);
                                    StrokeNIHSS strokeNIHSS = JSON.parseObject(jsonObject.getPFXiangXi1(), StrokeNIHSS.class);
                                    if (strokeNIHSS.getZFZ() != null) {
                                        String str = "";
                                        if (strokeNIHSS.getZFZ() != null) {
                                            str = strokeNIHSS.getZFZ() +"," + strokeNIHSS.getStr1();
                                        }
                                        jrI = y;
                                        flagAspectsJrCtFront = true;
                                        cloneList.get(y).setValue("已完成");
                                    } else {
                                        jrI = y;
                                        flagAspectsJrCtFront = false;
                                        cloneList.get(y).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    } else {
                        jrI = y;
                        flagAspectsJrCtFront = false;
                        cloneList.get(y).setValue("未完成");
                    }
                } else if ("介入前MriAspectsFront评分".equals(cloneList.get(y).getKey())) {
                    cloneList.get(y).setKey("介入前ASPECTS评分");
                    String value = "";
                    if (cloneList.get(y).getValue() != null && !"".equals(cloneList.get(y).getValue()) && !"null".equals(cloneList.get(y).getValue())) {
                        value = cloneList.get(y).getValue();
                    }
                    if (value != null && !"".equals(value)) {
                        if (value.equals("未完成")) {
                            jrI = y;
                            flagAspectsJrMriFront = false;
                            cloneList.get(y).setValue("未完成");
                        } else {
                            try {
                                Object object = new JSONTokener(value).nextValue();
                                if (object instanceof JSONObject) {
                                    BingQingFenJi jsonObject = JSON.parseObject(value, BingQingFenJi.class);
                                    StrokeNIHSS strokeNIHSS = JSON.parseObject(jsonObject.getPFXiangXi1(), StrokeNIHSS.class);
                                    if (strokeNIHSS.getZFZ() != null) {
                                        String str = "";
                                        if (strokeNIHSS.getZFZ() != null) {
                                            str = strokeNIHSS.getZFZ() +"," + strokeNIHSS.getStr1();
                                        }
                                        jrI = y;
                                        flagAspectsJrMriFront = true;
                                        cloneList.get(y).setValue("已完成");
                                    } else {
                                        jrI = y;
                                        flagAspectsJrMriFront = false;
                                        cloneList.get(y).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    } else {
                        jrI = y;
                        flagAspectsJrMriFront = false;
                        cloneList.get(y).setValue("未完成");
                    }
                } else if ("介入前CtAspectsQueen评分".equals(cloneList.get(y).getKey())) {
                    cloneList.get(y).setKey("介入前ASPECTS评分");
                    String value = "";
                    if (cloneList.get(y).getValue() != null && !"".equals(cloneList.get(y).getValue()) && !"null".equals(cloneList.get(y).getValue())) {
                        value = cloneList.get(y).getValue();
                    }
                    if (value != null && !"".equals(value)) {
                        if (value.equals("未完成")) {
                            jrI = y;
                            flagAspectsJrCtQueen = false;
                            cloneList.get(y).setValue("未完成");
                        } else {
                            try {
                                Object object = new JSONTokener(value).nextValue();
                                if (object instanceof JSONObject) {
                                    BingQingFenJi jsonObject = JSON.parseObject(value, BingQingFenJi.class);
                                    StrokeNIHSS strokeNIHSS = JSON.parseObject(jsonObject.getPFXiangXi1(), StrokeNIHSS.class);
                                    if (strokeNIHSS.getZFZ() != null) {
                                        String str = "";
                                        if (strokeNIHSS.getZFZ() != null) {
                                            str = strokeNIHSS.getZFZ() +"," + strokeNIHSS.getStr1();
                                        }
                                        jrI = y;
                                        flagAspectsJrCtQueen = true;
                                        cloneList.get(y).setValue("已完成");
                                    } else {
                                        jrI = y;
                                        flagAspectsJrCtQueen = false;
                                        cloneList.get(y).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    } else {
                        jrI = y;
                        flagAspectsJrCtQueen = false;
                        cloneList.get(y).setValue("未完成");
                    }
                } else if ("介入前MriAspectsQueen评分".equals(cloneList.get(y).getKey())) {
                    cloneList.get(y).setKey("介入前ASPECTS评分");
                    String value = "";
                    if (cloneList.get(y).getValue() != null && !"".equals(cloneList.get(y).getValue()) && !"null".equals(cloneList.get(y).getValue())) {
                        value = cloneList.get(y).getValue();
                    }
                    if (value != null && !"".equals(value)) {
                        if (value.equals("未完成")) {
                            jrI = y;
                            flagAspectsJrMriQueen = false;
                            cloneList.get(y).setValue("未完成");
                        } else {
                            try {
                                Object object = new JSONTokener(value).nextValue();
                                if (object instanceof JSONObject) {
                                    BingQingFenJi jsonObject = JSON.parseObject(value, BingQingFenJi.class);
                                    StrokeNIHSS strokeNIHSS = JSON.parseObject(jsonObject.getPFXiangXi1(), StrokeNIHSS.class);
                                    if (strokeNIHSS.getZFZ() != null) {
                                        String str = "";
                                        if (strokeNIHSS.getZFZ() != null) {
                                            str = strokeNIHSS.getZFZ() +"," + strokeNIHSS.getStr1();
                                        }
                                        jrI = y;
                                        flagAspectsJrMriQueen = true;
                                        cloneList.get(y).setValue("已完成");
                                    } else {
                                        jrI = y;
                                        flagAspectsJrMriQueen = false;
                                        cloneList.get(y).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    } else {
                        jrI = y;
                        flagAspectsJrMriQueen = false;
                        cloneList.get(y).setValue("未完成");
                    }
                }

            }
            //endregion
            //region 匹配溶栓
            if ((flagAspectsRsCtFront && flagAspectsRsMriFront) ||
                    (flagAspectsRsCtQueen && flagAspectsRsMriQueen) ||
                    (flagAspectsRsCtQueen && flagAspectsRsMriFront) ||
                    (flagAspectsRsCtFront && flagAspectsRsMriQueen)) {

                if (rsI != -1) {
                    cloneList.get(rsI).setValue("已完成"); //覆盖掉原来显示的  已完成\未完成
                }

            } else {//选择当前有数据的
                // A flag is only ever set true together with rsI, so whenever a flag is true here,
                // rsI already holds a real row index.
                if (flagAspectsRsMriQueen || flagAspectsRsCtQueen || flagAspectsRsMriFront || flagAspectsRsCtFront) {//这种情况下就说明只有一个数据
                    cloneList.get(rsI).setValue("已完成");

                }
            }
            //endregion
            //region 匹配介入
            if ((flagAspectsJrCtFront && flagAspectsJrMriFront) ||
                    (flagAspectsJrCtQueen && flagAspectsJrMriQueen) ||
                    (flagAspectsJrCtQueen && flagAspectsJrMriFront) ||
                    (flagAspectsJrCtFront && flagAspectsJrMriQueen)) {

                if (jrI != -1) {
                    cloneList.get(jrI).setValue("已完成"); //覆盖掉原来显示的  已完成\未完成
                }

            } else {//选择当前有数据的
                if (flagAspectsJrMriQueen || flagAspectsJrCtQueen || flagAspectsJrMriFront || flagAspectsJrCtFront) {//这种情况下就说明只有一个数据
                    cloneList.get(jrI).setValue("已完成");
                }
            }
            //endregion
            //endregion
            //匹配病情分级
            String bingStr = "";
            if (hzListBean.getHZStr4() != null && !TextUtils.isEmpty(hzListBean.getHZStr4())) {
                bingStr = hzListBean.getHZStr4();
            }
            if (!bingStr.equals("2") && !bingStr.equals("3")) {
                mainActivity.setBingqingfenjiColor(patientTime.getBingQingFenJi());
            }

            //合并页面状态与记录
            List<HzState> newStates = HZStateUtils.getStateList(hzStates, cloneList);


            // Times from the hztbzt record replace merged values only when non-empty; an empty or
            // null time leaves what the merge produced. SongDaYiYuanShiJian feeds both 患者到院时间 and
            // 到达医院时间.
            if (newStates.size() > 0) {
                for (int x = 0; x < newStates.size(); x++) {
                    if ("患者到院时间".equals(newStates.get(x).getKey())) {
                        String daoYUanSim = stateBean.getHztbzt().getSongDaYiYuanShiJian();
                        if (daoYUanSim != null && !TextUtils.isEmpty(daoYUanSim)) {
                            newStates.get(x).setValue(TimeFormatUtils.StringTimeForMat3(daoYUanSim));
                        }
                    }
                    if ("呼救时间".equals(newStates.get(x).getKey())) {
                        String huJiu = stateBean.getHztbzt().getHuJiuShiJian();
                        if (huJiu != null && !TextUtils.isEmpty(huJiu)) {
                            newStates.get(x).setValue(TimeFormatUtils.StringTimeForMat3(huJiu));
                        }
                    }
                    if ("急诊分诊时间".equals(newStates.get(x).getKey())) {
                        String jiZhen = stateBean.getHztbzt().getJiZhenFenZhenShiJian();
                        if (jiZhen != null && !TextUtils.isEmpty(jiZhen)) {
                            newStates.get(x).setValue(TimeFormatUtils.StringTimeForMat3(jiZhen));
                        }
                    }
                    if ("急诊医生接诊时间".equals(newStates.get(x).getKey())) {
                        String jiZhenDocter = stateBean.getHztbzt().getJiZhenYiShengShiJian();
                        if (jiZhenDocter != null && !TextUtils.isEmpty(jiZhenDocter)) {
                            newStates.get(x).setValue(TimeFormatUtils.StringTimeForMat3(jiZhenDocter));
                        }
                    }
                    if ("卒中医生接诊时间".equals(newStates.get(x).getKey())) {
                        String cuZhongDoctor = stateBean.getHztbzt().getCuZhongShouZhenShiJian();
                        if (cuZhongDoctor != null && !TextUtils.isEmpty(cuZhongDoctor)) {
                            newStates.get(x).setValue(TimeFormatUtils.StringTimeForMat3(cuZhongDoctor));
                        }
                    }
                    if ("溶栓医生接诊时间".equals(newStates.get(x).getKey())) {
                        String rongShuanDocter = stateBean.getHztbzt().getRongShuanYiShengShiJian();
                        if (rongShuanDocter != null && !TextUtils.isEmpty(rongShuanDocter)) {
                            newStates.get(x).setValue(TimeFormatUtils.StringTimeForMat3(rongShuanDocter));
                        }
                    }
                    if ("介入医生接诊时间".equals(newStates.get(x).getKey())) {
                        String jieRuDocter = stateBean.getHztbzt().getJieRuYiShengShiJian();
                        if (jieRuDocter != null && !TextUtils.isEmpty(jieRuDocter)) {
                            newStates.get(x).setValue(TimeFormatUtils.StringTimeForMat3(jieRuDocter));
                        }
                    }
                    if ("到达医院时间".equals(newStates.get(x).getKey())) {
                        String daoYUan = stateBean.getHztbzt().getSongDaYiYuanShiJian();
                        if (daoYUan != null && !TextUtils.isEmpty(daoYUan)) {
                            newStates.get(x).setValue(TimeFormatUtils.StringTimeForMat3(daoYUan));
                        }
                    }
                    if ("派车时间".equals(newStates.get(x).getKey())) {
                        String pai = stateBean.getHztbzt().getChuCheShiJian();
                        if (pai != null && !TextUtils.isEmpty(pai)) {
                            newStates.get(x).setValue(TimeFormatUtils.StringTimeForMat3(pai));
                        }
                    }
                    if ("接警时间".equals(newStates.get(x).getKey())) {
                        String jingshi = stateBean.getHztbzt().getJieJingShiJian();
                        if (jingshi != null && !TextUtils.isEmpty(jingshi)) {
                            newStates.get(x).setValue(TimeFormatUtils.StringTimeForMat3(jingshi));
                        }
                    }
                    if ("到达现场时间".equals(newStates.get(x).getKey())) {
                        String dadaxc = stateBean.getHztbzt().getSLDaoDaXianChengShiJian();
                        if (dadaxc != null && !TextUtils.isEmpty(dadaxc)) {
                            newStates.get(x).setValue(TimeFormatUtils.StringTimeForMat3(dadaxc));
                        }
                    }
                    if ("离开现场时间".equals(newStates.get(x).getKey())) {
                        String likai = stateBean.getHztbzt().getLiKaiXianChang();
                        if (likai != null && !TextUtils.isEmpty(likai)) {
                            newStates.get(x).setValue(TimeFormatUtils.StringTimeForMat3(likai));
                        }
                    }
                    if ("出车时间".equals(newStates.get(x).getKey())) {
                        String chuche = stateBean.getHztbzt().getChuCheShiJians();
                        if (chuche != null && !TextUtils.isEmpty(chuche)) {
                            newStates.get(x).setValue(TimeFormatUtils.StringTimeForMat3(chuche));
                        }
                    }
                    if ("出车时间".equals(newStates.get(x).getKey())) {
                        String chuche = stateBean.getHztbzt().getChuCheShiJians();
                        if (chuche != null && !TextUtils.isEmpty(chuche)) {
                            newStates.get(x).setValue(TimeFormatUtils.StringTimeForMat3(chuche));
                        }
                    }
                    if ("患者上车时间".equals(newStates.get(x).getKey())) {
                        String shangche = stateBean.getHztbzt().getHuanZheShangChe();
                        if (shangche != null && !TextUtils.isEmpty(shangche)) {
                            newStates.get(x).setValue(TimeFormatUtils.StringTimeForMat3(shangche));
                        }
                    }
                    if ("FMC".equals(newStates.get(x).getKey())) {
                        String FCM = stateBean.getHztbzt().getShouCiJieChuHuanZhe();
                        if (FCM != null && !TextUtils.isEmpty(FCM)) {
                            newStates.get(x).setValue(TimeFormatUtils.StringTimeForMat3(FCM));
                        }
                    }
                    // Status codes map as follows. "0", or an empty code, shows 待转运. "1" shows
                    // 转运中. "2", "3" or "4" show the text after the bar in HuanZheWeiZhi, falling
                    // back to 转运完成. Any other code leaves the merged value. Example: "A|B" with
                    // code "2" shows B, while "A" or "A|B|C" shows 转运完成.
                    if ("转运状态".equals(newStates.get(x).getKey())) {
                        zyInfo = stateBean.getHztbzt().getHuanZheWeiZhi();
                        String zhuangState = stateBean.getHztbzt().getZhuanYunZhuangTai();
                        if (zhuangState != null && !TextUtils.isEmpty(zhuangState)) {
                            if (zhuangState.equals("0")) {
                                newStates.get(x).setValue("待转运");
                            } else if (zhuangState.equals("1")) {
                                newStates.get(x).setValue("转运中");
                            } else if (zhuangState.equals("4") || zhuangState.equals("2") || zhuangState.equals("3")) {
                                if (zyInfo != null && !TextUtils.isEmpty(zyInfo)) {
                                    // split takes a regex, so the bar is escaped. An unescaped "|"
                                    // would split between every character.
                                    String[] zhuang = zyInfo.split("\\|");
                                    if(zhuang.length == 2) {
                                        if (zhuang[1] != null) {
                                            newStates.get(x).setValue(zhuang[1]);
                                        }else {
                                            newStates.get(x).setValue("转运完成");
                                        }
                                    } else {
                                        newStates.get(x).setValue("转运完成");
                                    }
                                } else {
                                    newStates.get(x).setValue("转运完成");
                                }
                            }

                        } else {
                            newStates.get(x).setValue("待转运");
                        }

                    }

                    // NIHSS rows are rebuilt here from the final info fields. This covers a 评分 row
                    // that sat before the NIHSS评分 record in cloneList, which the earlier pass saw
                    // while the field was still empty.
                    if ("溶栓前NIHSS评分".equals(newStates.get(x).getKey())) {
                        if (rs_nihssInfo_before != null && !TextUtils.isEmpty(rs_nihssInfo_before)) {
                            StrokeNIHSS strokeNIHSS = JSON.parseObject(rs_nihssInfo_before, StrokeNIHSS.class);
                            setNihssState(strokeNIHSS, newStates.get(x));
                        }
                    } else if ("溶栓后即刻NIHSS评分".equals(newStates.get(x).getKey())) {
                        if (rs_nihssInfo_after != null && !TextUtils.isEmpty(rs_nihssInfo_after)) {
                            StrokeNIHSS strokeNIHSS = JSON.parseObject(rs_nihssInfo_after, StrokeNIHSS.class);
                            setNihssState(strokeNIHSS, newStates.get(x));
                        }
                    } else if ("治疗后NIHSS评分".equals(newStates.get(x).getKey())) {
                        if (after_nihssInfo != null && !TextUtils.isEmpty(after_nihssInfo)) {
                            StrokeNIHSS strokeNIHSS = JSON.parseObject(after_nihssInfo, StrokeNIHSS.class);
                            setNihssState(strokeNIHSS, newStates.get(x));
                        }
                    } else if ("介入前NIHSS评分".equals(newStates.get(x).getKey())) {
                        if (jr_nihssInfo_before != null && !TextUtils.isEmpty(jr_nihssInfo_before)) {
                            StrokeNIHSS strokeNIHSS = JSON.parseObject(jr_nihssInfo_before, StrokeNIHSS.class);
                            setNihssState(strokeNIHSS, newStates.get(x));
                        }
                    } else if ("介入后即刻NIHSS评分".equals(newStates.get(x).getKey())) {
                        if (jr_nihssInfo_after != null && !TextUtils.isEmpty(jr_nihssInfo_after)) {
                            StrokeNIHSS strokeNIHSS = JSON.parseObject(jr_nihssInfo_after, StrokeNIHSS.class);
                            setNihssState(strokeNIHSS, newStates.get(x));
                        }
                    } else if ("首次NIHSS评分".equals(newStates.get(x).getKey())) {
                        if (nihssInfo != null && !TextUtils.isEmpty(nihssInfo)) {
                            StrokeNIHSS strokeNIHSS = JSON.parseObject(nihssInfo, StrokeNIHSS.class);
                            setNihssState(strokeNIHSS, newStates.get(x));
                        }
                    } else if ("接诊后NIHSS评分".equals(newStates.get(x).getKey())) {
                        if (receive_afterInfo != null && !TextUtils.isEmpty(receive_afterInfo)) {
                            StrokeNIHSS strokeNIHSS = JSON.parseObject(receive_afterInfo, StrokeNIHSS.class);
                            setNihssState(strokeNIHSS, newStates.get(x));
                        }
                    } else if ("到院GCS评分".equals(newStates.get(x).getKey())) {
                        if (gcsInfo != null && !TextUtils.isEmpty(gcsInfo)) {
                            GcsBean gcsBean = JSON.parseObject(gcsInfo, GcsBean.class);
                            newStates.get(x).setValue(gcsBean.getStr1());
                        }
                    } else if ("溶栓后mRS评分".equals(newStates.get(x).getKey())) {
                        if (rs_mrs_info_after != null && !TextUtils.isEmpty(rs_mrs_info_after)) {
                            StrokeMRS strokeNIHSS = JSON.parseObject(rs_mrs_info_after, StrokeMRS.class);
                            newStates.get(x).setValue(strokeNIHSS.getZFZ());
                        }
                    } else if ("介入后mRS评分".equals(newStates.get(x).getKey())) {
                        if (jr_mrs_info_after != null && !TextUtils.isEmpty(jr_mrs_info_after)) {
                            StrokeMRS strokeNIHSS = JSON.parseObject(jr_mrs_info_after, StrokeMRS.class);
                            newStates.get(x).setValue(strokeNIHSS.getZFZ());
                        }
                    } else if ("FAST-ED评分".equals(newStates.get(x).getKey())) { //fastED评分详情
                        if (pingFenInfo != null && !TextUtils.isEmpty(pingFenInfo)) {
                            StrokeFastEd strokeFastEd = JSON.parseObject(pingFenInfo, StrokeFastEd.class);
                            if (strokeFastEd.getZFZ().contains("，")) {
                                String str[] = strokeFastEd.getZFZ().split("，");
                                newStates.get(x).setValue(str[0]);
                            } else {
                                newStates.get(x).setValue(strokeFastEd.getZFZ());
                            }
                        }
                    }
                }
                // A patient with no HZStr13 is treated as 卒中. A RefreshScreenTag is posted only
                // when hztbzt has no ChuBuZhenDuan. It carries the NCP screening key, or "" when
                // there is none.
                String bizhi = "";
                if (stateBean.getHZ().getHZStr13() != null && !TextUtils.isEmpty(stateBean.getHZ().getHZStr13())) {
                    bizhi = stateBean.getHZ().getHZStr13();
                } else {
                    bizhi = "卒中";
                }

                if (bizhi.equals("卒中")) {
                    String ncpKey = stateBean.getNCPShaiCha();
                    if (TextUtils.isEmpty(stateBean.getHztbzt().getChuBuZhenDuan())) {

                        if (!TextUtils.isEmpty(ncpKey)) {
                            EventBus.getDefault().post(new RefreshScreenTag(ncpKey));
                        } else {
                            EventBus.getDefault().post(new RefreshScreenTag(""));
                        }
                    }

                }

                //重置数据
                hzStates.clear();
                hzStates.addAll(newStates);
                // For 院前急救 users on patients whose HZStr4 is not "0", a 转运状态 row is dropped only
                // when it is the first row. The newStates.size() > 0 check above keeps get(0) in
                // range.
                if (!hzListBean.getHZStr4().equals("0")) {
                    if (userBean.getUGCode().equals("院前急救")) {
                        if (hzStates.get(0).getKey().equals("转运状态")) {
                            hzStates.remove(0);
                        }
                    }
                }
                LogUtil.w("列表数据", "列表数据----" + hzStates.toString());
                HzState hzState = null;
                //region 查询是否静脉溶栓、是否介入治疗
                for (int i = 0; i < hzStates.size(); i++) {
                    hzState = hzStates.get(i);
                    if (hzState.getKey().equals("是否静脉溶栓")) {
                        getChubu(SpUtil.getPatient().getHZID(),hzState,0);
                    }
                    if (hzState.getKey().equals("是否介入治疗")) {
                        getChubu(SpUtil.getPatient().getHZID(),hzState,1);
                    }
                }
                //endregion
                //标记必填项
                List<String> biTianXiang = stateBean.getBiTianXiang();
                // Charging mode gates every 此项必填 text below. With it off, required rows are
                // flagged but their values are never relabelled.
                boolean flagShouFei = SpUtil.getShoufei().equals("true");
                HzState hzStateNow = null;
                for (int i = 0; i < hzStates.size(); i++) { //数据长度
                    hzStateNow = hzStates.get(i);//当前状态
                    // 已完成的 NIHSS 评分不再检查必填项
                    for (int j = 0; j < biTianXiang.size()
                            && (!hzStateNow.getKey().contains("NIHSS") || !hzStateNow.getValue().equals("已完成")); j++) {
                        // 基本信息 in the required list stands for the row named 患者信息 or 患者基本信息. That
                        // row is always flagged. Its value is replaced with 此项必填 only in charging
                        // mode, even when it already holds data.
                        if(biTianXiang.get(j).equals("基本信息") && hzStateNow.getKey().equals("患者信息")
                                || biTianXiang.get(j).equals("基本信息") && hzStateNow.getKey().equals("患者基本信息")){   //把基本信息替换成对应的状态
                            if(flagShouFei) { //收费
                                hzStateNow.setValue("此项必填");
                            }
                            hzStateNow.setImport(true);
                        }
                        // A row whose key equals a required-item name is flagged, whatever its
                        // value.
                        if (hzStateNow.getKey().equals(biTianXiang.get(j))) {
                            hzStateNow.setImport(true);
                            if ((hzStateNow.getKey().equals("是否静脉溶栓") || hzStateNow.getKey().equals("溶栓前NIHSS评分") || hzStateNow.getKey().equals("溶栓后即刻NIHSS评分") || hzStateNow.getKey().equals("溶栓不良事件"))) {
                                if (!StringUtil.isEmpty(SpUtil.getRongshuanBiTian()) && SpUtil.getRongshuanBiTian().equals("true")) {
                                    if (!hzStateNow.getKey().equals("是否静脉溶栓") || hzStateNow.getValue().equals("已溶栓")) {
                                        if (hzStateNow.getKey().equals("是否静脉溶栓") && hzStateNow.getValue().equals("已溶栓")) {
                                            hzStateNow.setValue("已溶栓");
                                        }
                                    }
                                }
                            } else if (hzStateNow.getKey().equals("是否介入治疗") || hzStateNow.getKey().equals("介入前NIHSS评分") || hzStateNow.getKey().equals("介入后即刻NIHSS评分") || hzStateNow.getKey().equals("介入不良事件")) {
                                if (!StringUtil.isEmpty(SpUtil.getJieRuBiTian()) && SpUtil.getJieRuBiTian().equals("true")) {
                                    if (!hzStateNow.getKey().equals("是否介入治疗") || hzStateNow.getValue().equals("已介入")) {
                                        if (hzStateNow.getKey().equals("是否介入治疗") && hzStateNow.getValue().equals("已介入")) {
                                            hzStateNow.setValue("已介入");
                                        }
                                    }
                                }

                            }
                        }
                        // These checks sit inside the required-item loop. They run only when
                        // biTianXiang is non-empty, and they repeat once for each entry in it.
                        if (hzStateNow.getKey().equals("急诊医生接诊时间")){
                            // Only BaiYinType users get this row refilled from
                            // JiZhenYiShengShiJian. An empty time shows 此项必填 in charging mode.
                            if(userBean.getUUCode().equals(BaiYinType)){
                                String jizhenDoctor = stateBean.getHztbzt().getJiZhenYiShengShiJian();
                                if(!StringUtil.isEmpty(jizhenDoctor)) {
                                    hzStateNow.setValue(TimeFormatUtils.StringTimeForMat3(jizhenDoctor));
                                }else {
                                    if(flagShouFei) { //收费
                                        hzStateNow.setValue("此项必填");
                                    }
                                }
                            }

                        }

                        // Same handling for 到达医院时间, taken from SongDaYiYuanShiJian.
                        if (hzStateNow.getKey().equals("到达医院时间")){
                            if(userBean.getUUCode().equals(BaiYinType)){
                                String daoyuandocter = stateBean.getHztbzt().getSongDaYiYuanShiJian();
                                if(!StringUtil.isEmpty(daoyuandocter)) {
                                    hzStateNow.setValue(TimeFormatUtils.StringTimeForMat3(daoyuandocter));
                                } else if(userBean.getUUCode().equals(BaiYinType)){
                                    if(flagShouFei) { //收费
                                        hzStateNow.setValue("此项必填");
                                    }
                                }
                            }


                        }
                        // Refilled from nihssInfo once per required-item entry. Without nihssInfo,
                        // the row shows 此项必填 in charging mode.
                        if (hzStateNow.getKey().equals("首次NIHSS评分")){
                            if (nihssInfo != null && !TextUtils.isEmpty(nihssInfo)) {
                                StrokeNIHSS strokeNIHSS = JSON.parseObject(nihssInfo, StrokeNIHSS.class);
                                setNihssState(strokeNIHSS, hzStateNow);
                            } else if(flagShouFei) { //收费
                                hzStateNow.setValue("此项必填");
                            }

                        }

                        // 院前信息 shows 去查看 only when HZStr6 is 本院急救车 and HZStr2 is not "2".
                        if (hzStateNow.getKey().equals("院前信息")){
                            if(hzListBean.getHZStr6() != null && hzListBean.getHZStr6().equals("本院急救车") && !hzListBean.getHZStr2().equals("2")){
                                hzStateNow.setValue("去查看");
                            }
                        }




                    }
                }
                // This second list only flags rows as required and never changes a value. As
                // above, 基本信息 maps to the 患者信息 or 患者基本信息 row.
                List<String> biTianXingHao = stateBean.getBiTianXingHao();
                HzState state_biTianXingHao = null;
                for (int z = 0; z < hzStates.size(); z++) {
                    state_biTianXingHao = hzStates.get(z);
                    for (int k = 0; k < biTianXingHao.size(); k++) {
                        if (biTianXingHao.get(k).equals("基本信息") && state_biTianXingHao.getKey().equals("患者信息")
                                || biTianXingHao.get(k).equals("基本信息") && state_biTianXingHao.getKey().equals("患者基本信息")) {   //把基本信息替换成对应的状态
                            state_biTianXingHao.setImport(true);
                        }
                        if (state_biTianXingHao.getKey().equals(biTianXingHao.get(k))) {
                            state_biTianXingHao.setImport(true);
                        }
                    }
                }
                // Sorting reads the import flags, so it must stay after both marking passes. Moved
                // earlier, it would order the rows before any of them is flagged.
                HZStateUtils.sortByImport(hzStates);
                adapter.notifyDataSetChanged();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

            }

        }
    }
}
