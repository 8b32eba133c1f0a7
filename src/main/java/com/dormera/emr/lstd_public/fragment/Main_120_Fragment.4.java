package com.dormera.emr.lstd_public.fragment;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.activity.MainActivity;
import com.dormera.emr.lstd_public.adapter.StateAdapter;
import com.dormera.emr.lstd_public.bean.GcsBean;
import com.dormera.emr.lstd_public.bean.HzState;
import com.dormera.emr.lstd_public.bean.JieDianNew;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.PatientTime;
import com.dormera.emr.lstd_public.bean.ReferHosInfo;
import com.dormera.emr.lstd_public.bean.StateBean;
import com.dormera.emr.lstd_public.bean.pingfen.BingQingFenJi;
import com.dormera.emr.lstd_public.bean.pingfen.FAST_ED;
import com.dormera.emr.lstd_public.bean.pingfen.Fast;
import com.dormera.emr.lstd_public.bean.pingfen.StrokeMRS;
import com.dormera.emr.lstd_public.bean.pingfen.StrokeNIHSS;
import com.dormera.emr.lstd_public.callback.LocationChangeListener;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.event.RefreshHzList;
import com.dormera.emr.lstd_public.utils.HZStateUtils;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.NewMessageDialog;
import com.dormera.emr.lstd_public.utils.PatientExtKt;
import com.dormera.emr.lstd_public.utils.SPUtils;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * This is the status page for the currently selected patient. It shows each workflow row with its
 * display value and caches score ids and detail JSON for the score editors. It listens for
 * location changes and pull-to-refresh.
 */
public class Main_120_Fragment extends Fragment implements View.OnClickListener, LocationChangeListener , OnRefreshListener {

    RecyclerView lv_status;
    private ImageView iv_yibohui;
    ImageView iv_yizhuangui;
    TextView zuixinpf;
    TextView departmentText;
    TextView tv_morbidity;
    TextView tv_zhuangtai;
    LinearLayout main_layout;
    RelativeLayout tip_layout_nopatient;
    private TabLayout main120_tab;
    //登录用户信息
    private LoginBean.UserBean userBean;
    //病情分级
    private String illness_level;
    //转运信息
    private String zhuanyunInfo;
    //到院方式
    private String daoyuanInfo;
    //FAST评分id
    private String pfid;
    //FAST评分信息
    private String pingFenInfo;
    //NIHSS评分
    private String nihssInfo;
    //NIHSS评分id
    private String nihssId;
    //治疗后NIHSS评分
    private String after_nihssInfo;
    /**
     * This is filled only from an array record tagged "after". It is "" after every reset.
     */
    private String after_nihssId;
    //GCS评分
    private String gcsId;
    /**
     * This may be null after a GCS row whose record lacks detail, because it is assigned without a
     * fallback.
     */
    private String gcsInfo;
    //Grace评分
    private String grace_id;
    private String grace_info;
    //mRS评分
    private String mrs_info;
    private String mrs_id;
    //溶栓后MRS评分
    private String rs_mrs_info_after;
    private String rs_mrs_id_after;

    //介入后MRS评分
    private String jr_mrs_info_after;
    private String jr_mrs_id_after;

    //溶栓前NIHSS评分
    private String rs_nihssInfo_before;
    private String rs_nihssId_before;

    //溶栓后NIHSS评分
    private String rs_nihssInfo_after;
    private String rs_nihssId_after;

    //介入前NIHSS评分
    private String jr_nihssInfo_before;
    private String jr_nihssId_before;

    //介入后NIHSS评分
    private String jr_nihssInfo_after;
    private String jr_nihssId_after;

    //GRACE评分结果
    private String fast_result;
    /**
     * These are the row names used to build hzStateList. They are replaced by the screening array
     * when the 新冠排查 tab is selected.
     */
    private String[] names;
    //病情分级评分
    private String fjId;
    /**
     * This is the 病情分级 detail JSON. It may be null when the record lacks it.
     */
    private String fjInfo;
    /**
     * This is the last comma split of the 送往医院 value, with either four or two parts used.
     */
    private String[] strings;
    /**
     * This is the destination hospital position, set only from a four-part 送往医院 value. It is not
     * cleared by the reset.
     */
    private LatLng latLng;
    private String uuCode;
    /**
     * This holds the raw node JSON when the value contains "{", and "" otherwise.
     */
    private String jrddsj;
    private String rsddsj;
    /**
     * This is the raw patient location. Its part after "|" is shown for finished transport.
     */
    private String zyInfo;
    private String type;
    private MainActivity mainActivity;
    /**
     * This holds the last rejection dialog built, which both buttons dismiss.
     */
    private NewMessageDialog newMessageDialog;
    private NewMessageDialog.Builder banding_builder;
    /**
     * This is set when the delivery time exists or the handover is 已完成. It is false after every
     * reset.
     */
    private boolean isComplete = false;
    /**
     * This is "1" once a 再灌注治疗 value mentions 静脉溶栓. refreshState never sets it back.
     */
    private String isRongShuan = "0";
    private StateAdapter adapter;
    private PatientTime patientTime;
    private ReferHosInfo referHosInfo;
    /**
     * These are the rows shown by the adapter. They are cleared and refilled in place on refresh.
     */
    private List<HzState> hzStateList = new ArrayList<>();
    /**
     * This is the current patient. refreshState does nothing while it is null.
     */
    private  LoginBean.HzListBean hzListBean;

    //调度单号
    private String YqHzid = "";

    //ASPECTS评分完成标记
    private boolean flagAspectsRsCtFront = false;
    private boolean flagAspectsRsMriFront = false;
    private boolean flagAspectsRsCtQueen = false;
    private boolean flagAspectsRsMriQueen = false;
    private boolean flagAspectsJrCtFront = false;
    private boolean flagAspectsJrMriFront = false;
    private boolean flagAspectsJrCtQueen = false;
    private boolean flagAspectsJrMriQueen = false;
    /**
     * This is the index of the last renamed 溶栓前 ASPECTS row in the status list, with -1 meaning
     * none was seen. It is set together with every Rs flag.
     */
    private int rsI = -1;
    /**
     * This is the index of the last renamed 介入前 ASPECTS row, with -1 meaning none. It is set
     * together with every Jr flag.
     */
    private int jrI = -1;

    // 根据服务端返回的状态刷新患者信息、状态列表与各项评分
    private void refreshState(StateBean stateBean) {
        if (hzListBean == null) {
            return;
        }
        String uJiaoSe = SPUtils.getInstance().getString("uJiaoSe");
        String isXinjian = hzListBean.getHZStr4();
        //设置角色
        String cuZhongLeiXing;
        // An empty HZStr13 defaults to 卒中, so the morbidity text below always has a type to test.
        if (!TextUtils.isEmpty(hzListBean.getHZStr13())) {
            cuZhongLeiXing = hzListBean.getHZStr13();
        } else {
            cuZhongLeiXing = "卒中";
        }
        // Only chest-pain patients rebuild the row names by role. The role stored in preferences
        // wins, and the user's group code is used when it is empty.
        if (cuZhongLeiXing.equals("胸痛")) {
            if (!uJiaoSe.equals("")) {
                setJiaoSeXt(isXinjian, uJiaoSe);
                hzStateList.clear();
                List<HzState> list = HZStateUtils.getList(names);
                hzStateList.addAll(list);
                adapter.notifyDataSetChanged();
            } else {
                setJiaoSeXt(isXinjian, userBean.getUGCode());
                hzStateList.clear();
                List<HzState> list = HZStateUtils.getList(names);
                hzStateList.addAll(list);
                adapter.notifyDataSetChanged();

            }
        }

        // This runs after the chest-pain step, so the 新冠排查 tab replaces any role-based names.
        // getActivity() must be attached here.
        if (main120_tab != null && main120_tab.getTabAt(main120_tab.getSelectedTabPosition()) != null) {

            if (main120_tab.getTabAt(main120_tab.getSelectedTabPosition()).getText().equals("新冠排查")) {
                names = getActivity().getResources().getStringArray(R.array.new_screen_names);
                hzStateList.clear();
                List<HzState> list = HZStateUtils.getList(names);
                hzStateList.addAll(list);
                if (adapter != null)
                    adapter.notifyDataSetChanged();
            }
        }
        // The rows are captured before the reset and are rewritten in place below. The same
        // objects are later merged into hzStateList.
        List<HzState> hzZhuangTai = stateBean.getHZZhuangTai();
        //强制重置评分
        pingFenInfo = "";
        pfid = "";
        nihssInfo = "";
        nihssId = "";
        after_nihssId = "";
        after_nihssInfo = "";
        fjId = "";
        fjInfo = "";
        fast_result = "";
        type = "";
        rsddsj = "";
        jrddsj = "";
        isComplete = false;
        illness_level = "";
        zhuanyunInfo = "";
        daoyuanInfo = "";
        rs_nihssId_after = "";
        rs_nihssInfo_after = "";
        rs_nihssId_before = "";
        rs_nihssInfo_before = "";
        jr_nihssId_after = "";
        jr_nihssInfo_after = "";
        jr_nihssId_before = "";
        jr_nihssInfo_before = "";
        grace_id = "";
        grace_info = "";
        zyInfo = "";
        mrs_id = "";
        mrs_info = "";
        rs_mrs_id_after = "";
        rs_mrs_info_after = "";
        jr_mrs_id_after = "";
        jr_mrs_info_after = "";
        gcsId="";
        gcsInfo="";
        rsI=-1;
        jrI=-1;
        flagAspectsRsCtFront=false;
        flagAspectsRsMriFront=false;
        flagAspectsRsCtQueen=false;
        flagAspectsRsMriQueen=false;
        flagAspectsJrCtFront=false;
        flagAspectsJrMriFront=false;
        flagAspectsJrCtQueen=false;
        flagAspectsJrMriQueen=false;
        // The location label is reset to its placeholder on every refresh.
        departmentText.setText("当前位置");
        // hzListBean is only replaced when the response carries a patient. It was checked non-null
        // on entry, so it stays non-null for the rest of the method.
        if (stateBean.getHZ() != null) {
            hzListBean = stateBean.getHZ();
        }
        patientTime = stateBean.getHztbzt();
        referHosInfo = null;
        referHosInfo =stateBean.getYuSheYiYuan();


        // This local holds getCuZhongLeiXing(), which is distinct from getHZStr13() used for
        // cuZhongLeiXing above. The first picks the onset suffix, and the second picks stroke or
        // chest-pain wording.
        String HZStr13 = hzListBean.getCuZhongLeiXing();
        if (cuZhongLeiXing.equals("卒中")) {
            if ("醒后卒中".equals(HZStr13)) {
                tv_morbidity.setText("已发病(醒后)");
            } else {
                tv_morbidity.setText("已发病");
            }
        } else {
            if ("不明确".equals(HZStr13)) {
                tv_morbidity.setText("已发病(不明确)");
            } else {
                tv_morbidity.setText("已发病");
            }
        }
        mainActivity.setMainTitle(hzListBean);
        main_layout.setVisibility(View.VISIBLE);
        tip_layout_nopatient.setVisibility(View.GONE);
        lv_status.setVisibility(View.VISIBLE);
        if (hzListBean != null) {
            // The icon shows for any non-empty state other than "0", "2" and "5". "2" and "5" are
            // the rejected states handled by iv_yibohui below.
            if (!StringUtil.isEmpty(hzListBean.getHZState()) && !hzListBean.getHZState().equals("0") && !hzListBean.getHZState().equals("2") && !hzListBean.getHZState().equals("5")) {
                iv_yizhuangui.setVisibility(View.VISIBLE);
            } else {
                iv_yizhuangui.setVisibility(View.GONE);
            }
        } else {
            iv_yizhuangui.setVisibility(View.GONE);
        }

        if (stateBean.getHZ() != null) {
            if (!StringUtil.isEmpty(stateBean.getHZ().getHZState()) && (stateBean.getHZ().getHZState().equals("2") || stateBean.getHZ().getHZState().equals("5"))) {

                iv_yibohui.setVisibility(View.VISIBLE);

                // The rejection dialog is shown at most once while Config.isFirstShowReason stays
                // false.
                if (Config.isFirstShowReason) {
                    if (CzjjMap_Application.HZID == stateBean.getHZ().getHZID()) {

                        Config.isFirstShowReason = false;
                        // This early return ends the refresh before the list pass. When the
                        // rejected patient is the one in CzjjMap_Application.HZID, the status
                        // rows, the RefreshHzList event and the header score are not updated on
                        // this call. Only the one-shot flag is cleared.
                        return;
                    }
                    newMessageDialog = banding_builder
                            .setMessage("该病案已被驳回，请及时修改")
                            .setMessageContent(stateBean.getHZ().getHZStateReason())
                            .setPositiveButton("忽略", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    newMessageDialog.dismiss();
                                }
                            })
                            .setNegativeButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    newMessageDialog.dismiss();
                                }
                            })
                            .createTwoButtonDialog();
                    // From Android O, apps must use TYPE_APPLICATION_OVERLAY, and
                    // TYPE_SYSTEM_ALERT serves older versions. Both need the draw-over-apps
                    // permission to show.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        newMessageDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                    } else {
                        newMessageDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                    }

                    newMessageDialog.show();
                    Config.isFirstShowReason = false;
                }
            } else {
                iv_yibohui.setVisibility(View.GONE);
            }
        } else {
            iv_yibohui.setVisibility(View.GONE);
        }


        RefreshHzList refreshHzList = new RefreshHzList();
        refreshHzList.setHzListBean(stateBean.getHZ());
        // The event carries the response's patient, which may be null even when hzListBean was
        // kept.
        EventBus.getDefault().post(refreshHzList);
        if (userBean.getUGCode().equals("绿通卡") || userBean.getUGCode().equals("卒中护士") || userBean.getUGCode().equals("急救车医生")) {
            MainActivity activity = (MainActivity) getActivity();
        }


        // The header score defaults to 未评 until a FAST row for one of the prehospital roles
        // overwrites it.
        zuixinpf.setText("未评");
        patientTime = stateBean.getHztbzt();
        // The transport state and head are only refreshed while Config.isCanRefreshStopTime is
        // set.
        if (Config.isCanRefreshStopTime) {
            refreshZhuanYunState(stateBean);
            RefreshHead(stateBean.getHZ(), stateBean.getHztbzt());
        }

        // All later steps sit inside this test, including ASPECTS merging, the merge into
        // hzStateList, required flags, sorting and the adapter notify. A response with a null or
        // empty status list therefore leaves the displayed list as it was.
        if (hzZhuangTai != null && hzZhuangTai.size() > 0) {
            for (int j = 0; j < hzZhuangTai.size(); j++) {
                if (hzZhuangTai.get(j).getKey().contains("G-FAST")) {
                    String pingfen="";
                    // A null value, an empty string or the literal text "null" all count as
                    // missing. The same three-way test recurs for every row below.
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        pingfen = hzZhuangTai.get(j).getValue();
                    }

                    if (pingfen != null && !"".equals(pingfen)) {
                        // 未完成 is the not-done marker sent by the server. Any other text is treated
                        // as a JSON score record.
                        if (!pingfen.equals("未完成")) {
                            // fastjson throws its own unchecked JSONException on text that is not
                            // valid JSON. The catch blocks in this method only catch org.json's
                            // JSONException from the tokenizer, so a fastjson parse failure leaves
                            // refreshState.
                            FAST_ED fast = JSON.parseObject(pingfen, FAST_ED.class);
                            String jieGuo1="";
                            if (fast != null) {
                                if (fast.getPFXiangXi1() != null) {
                                    pingFenInfo = fast.getPFXiangXi1();
                                } else {
                                    pingFenInfo = "";
                                }
                                if (fast.getPFID() != null) {
                                    pfid = fast.getPFID();
                                } else {
                                    pfid = "";
                                }
                                if (fast.getJieGuo() != null) {
                                    jieGuo1 = fast.getJieGuo();
                                }

                                //获取后台评分结果最新评分
                                if (userBean.getUGCode().equals("院前急救") || userBean.getUGCode().equals("调度员") || userBean.getUGCode().equals("急救车医生")) {
                                    if (jieGuo1.contains("，")) {
                                        String[] split = jieGuo1.split("，");
                                        zuixinpf.setText(split[0]);
                                        hzZhuangTai.get(j).setValue(split[0]);
                                    } else {
                                        zuixinpf.setText(jieGuo1);
                                        hzZhuangTai.get(j).setValue(jieGuo1);
                                    }
                                } else {
                                    hzZhuangTai.get(j).setValue(jieGuo1);
                                }
                            } else {
                                hzZhuangTai.get(j).setValue("未完成");
                            }
                        } else {
                            hzZhuangTai.get(j).setValue("未完成");
                        }
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                }
                // YqHzid holds the dispatch number, or "" when missing or 未完成, while the row shows
                // 未填写 for those. Without this key, YqHzid keeps its value from the previous
                // refresh because it is not reset.
                if ("调度单号".equals(hzZhuangTai.get(j).getKey())) {
                    YqHzid = hzZhuangTai.get(j).getValue();
                    if (YqHzid != null && !TextUtils.isEmpty(YqHzid)) {
                        if (YqHzid.equals("未完成")) {
                            hzZhuangTai.get(j).setValue("未填写");
                            YqHzid = "";
                        } else {
                            hzZhuangTai.get(j).setValue(YqHzid);
                            YqHzid = hzZhuangTai.get(j).getValue();
                        }
                    } else {
                        hzZhuangTai.get(j).setValue("未填写");
                        YqHzid = "";
                    }
                }
                // Both the G-FAST block and the 调度单号 block above are separate ifs. The else-if
                // chain over the other keys starts here. A key containing G-FAST and also FAST and
                // ED enters both FAST blocks, and this one then parses the result text written by
                // the first.
                if (hzZhuangTai.get(j).getKey().contains("FAST") && hzZhuangTai.get(j).getKey().contains("ED")) {
                    String pingfen="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        pingfen = hzZhuangTai.get(j).getValue();
                    }
                    if (pingfen != null && !"".equals(pingfen)) {
                        if (!pingfen.equals("未完成")) {
                            FAST_ED fast = JSON.parseObject(pingfen, FAST_ED.class);

                            if (fast != null) {
                                String jieGuo1="";
                                if (fast.getPFXiangXi1() != null) {
                                    pingFenInfo = fast.getPFXiangXi1();
                                } else {
                                    pingFenInfo = "";
                                }
                                if (fast.getPFID() != null) {
                                    pfid = fast.getPFID();
                                } else {
                                    pfid = "";
                                }
                                if (fast.getJieGuo() != null){
                                    jieGuo1 = fast.getJieGuo();
                                }

                                //获取后台评分结果最新评分
                                if (userBean.getUGCode().equals("院前急救") || userBean.getUGCode().equals("调度员") || userBean.getUGCode().equals("急救车医生")) {
                                    if (jieGuo1.contains("，")) {
                                        String[] split = jieGuo1.split("，");
                                        zuixinpf.setText(split[0]);
                                        hzZhuangTai.get(j).setValue(split[0]);
                                    } else {
                                        zuixinpf.setText(jieGuo1);
                                        hzZhuangTai.get(j).setValue(jieGuo1);
                                    }
                                } else {
                                    hzZhuangTai.get(j).setValue(jieGuo1);
                                }
                            } else {
                                hzZhuangTai.get(j).setValue("未完成");

                            }
                        } else {
                            hzZhuangTai.get(j).setValue("未完成");
                        }
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                } else if (hzZhuangTai.get(j).getKey().equals("GRACE危险评分")) {
                    String pingfen="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        pingfen = hzZhuangTai.get(j).getValue();
                    }
                    if (pingfen != null && !"".equals(pingfen)) {
                        if (!pingfen.equals("未完成")) {
                            FAST_ED fast = JSON.parseObject(pingfen, FAST_ED.class);
                            String jieGuo1="";
                            if (fast != null) {
                                if (fast.getPFXiangXi1() != null) {
                                    grace_info = fast.getPFXiangXi1();
                                } else {
                                    grace_info = "";
                                }
                                if (fast.getPFID() != null) {
                                    grace_id = fast.getPFID();
                                } else {
                                    grace_id = "";
                                }
                                if (fast.getJieGuo() != null){
                                    jieGuo1 = fast.getJieGuo();
                                }
                                hzZhuangTai.get(j).setValue(jieGuo1);
                                fast_result =jieGuo1;

                            } else {
                                hzZhuangTai.get(j).setValue("未完成");
                                fast_result = "未完成";
                            }
                        } else {
                            fast_result = "未完成";
                            hzZhuangTai.get(j).setValue("未完成");
                        }
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                        fast_result = "未完成";
                    }
                } else if ("到院GCS评分".equals(hzZhuangTai.get(j).getKey())) {
                    String pingfen="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        pingfen = hzZhuangTai.get(j).getValue();
                    }
                    if (pingfen != null && !"".equals(pingfen)) {
                        if (!pingfen.equals("未完成")) {
                            try {
                                // JSONTokener returns a String, Number or Boolean for non-JSON
                                // text instead of throwing. Such a value, or a JSON array, fails
                                // the object test and the row keeps its raw value. Only empty or
                                // broken JSON such as "{" reaches the catch.
                                Object objectTwo = new JSONTokener(pingfen).nextValue();
                                if (objectTwo instanceof JSONObject){
                                    BingQingFenJi gcs = JSON.parseObject(pingfen, BingQingFenJi.class);
                                    gcsInfo = gcs.getPFXiangXi1();
                                    if (gcs.getPFID() != null) {
                                        gcsId = gcs.getPFID();
                                    } else {
                                        gcsId = "";
                                    }
                                    // gcsInfo is itself JSON and is parsed again. The row shows
                                    // its Str1. If the record lacks that detail, gcsInfo stays
                                    // null.
                                    GcsBean gcsBean = JSON.parseObject(gcsInfo, GcsBean.class);
                                    hzZhuangTai.get(j).setValue(gcsBean.getStr1());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                LogUtil.w("StateLog","GCS评分执行异常");
                            }


                        }
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                }else if ("主动脉夹层量表".equals(hzZhuangTai.get(j).getKey())) {
                    String pingfen="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        pingfen = hzZhuangTai.get(j).getValue();
                    }
                    if (pingfen != null && !"".equals(pingfen)) {
                        if (!pingfen.equals("未完成")) {
                            try {
                                Object objectTwo = new JSONTokener(pingfen).nextValue();
                                if (objectTwo instanceof JSONObject){
                                    BingQingFenJi nihss = JSON.parseObject(pingfen, BingQingFenJi.class);
                                    StrokeNIHSS strokeNihss = JSON.parseObject(nihss.getPFXiangXi1(), StrokeNIHSS.class);
                                    String jieguo1 = "";
                                    if (strokeNihss.getZFZ() != null && !TextUtils.isEmpty(strokeNihss.getStr1())) {
                                        nihssInfo = nihss.getPFXiangXi1();
                                        if (nihss.getPFID() != null) {
                                            nihssId = nihss.getPFID();
                                        } else {
                                            nihssId = "";
                                        }
                                        if (strokeNihss.getZFZ() != null) {
                                            jieguo1 = strokeNihss.getZFZ() + ","+strokeNihss.getStr1() ;
                                        }
                                        hzZhuangTai.get(j).setValue(jieguo1);
                                    } else {
                                        hzZhuangTai.get(j).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();

                            }

                        } else {
                            hzZhuangTai.get(j).setValue("未完成");
                        }
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                }else if ("Geneva评分".equals(hzZhuangTai.get(j).getKey())) {
                    String pingfen="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        pingfen = hzZhuangTai.get(j).getValue();
                    }
                    if (pingfen != null && !"".equals(pingfen)) {
                        if (!pingfen.equals("未完成")) {
                            try {
                                Object objectTwo = new JSONTokener(pingfen).nextValue();
                                if (objectTwo instanceof JSONObject){
                                    BingQingFenJi nihss = JSON.parseObject(pingfen, BingQingFenJi.class);
                                    StrokeNIHSS strokeNihss = JSON.parseObject(nihss.getPFXiangXi1(), StrokeNIHSS.class);
                                    String jieguo1 = "";
                                    if (strokeNihss.getZFZ() != null && !TextUtils.isEmpty(strokeNihss.getStr1())) {
                                        nihssInfo = nihss.getPFXiangXi1();
                                        if (nihss.getPFID() != null) {
                                            nihssId = nihss.getPFID();
                                        } else {
                                            nihssId = "";
                                        }
                                        if (strokeNihss.getZFZ() != null) {
                                            jieguo1 = strokeNihss.getZFZ() + ","+strokeNihss.getStr1() ;
                                        }
                                        hzZhuangTai.get(j).setValue(jieguo1);
                                    } else {
                                        hzZhuangTai.get(j).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();

                            }

                        } else {
                            hzZhuangTai.get(j).setValue("未完成");
                        }
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                }else if ("Wells评分".equals(hzZhuangTai.get(j).getKey())) {
                    String pingfen="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        pingfen = hzZhuangTai.get(j).getValue();
                    }
                    if (pingfen != null && !"".equals(pingfen)) {
                        if (!pingfen.equals("未完成")) {
                            try {
                                Object objectTwo = new JSONTokener(pingfen).nextValue();
                                if (objectTwo instanceof JSONObject){
                                    BingQingFenJi nihss = JSON.parseObject(pingfen, BingQingFenJi.class);
                                    StrokeNIHSS strokeNihss = JSON.parseObject(nihss.getPFXiangXi1(), StrokeNIHSS.class);
                                    String jieguo1 = "";
                                    if (strokeNihss.getZFZ() != null && !TextUtils.isEmpty(strokeNihss.getStr1())) {
                                        nihssInfo = nihss.getPFXiangXi1();
                                        if (nihss.getPFID() != null) {
                                            nihssId = nihss.getPFID();
                                        } else {
                                            nihssId = "";
                                        }
                                        if (strokeNihss.getZFZ() != null) {
                                            jieguo1 = strokeNihss.getZFZ() + ","+strokeNihss.getStr1() ;
                                        }
                                        hzZhuangTai.get(j).setValue(jieguo1);
                                    } else {
                                        hzZhuangTai.get(j).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();

                            }

                        } else {
                            hzZhuangTai.get(j).setValue("未完成");
                        }
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                } else if ("HEART评分".equals(hzZhuangTai.get(j).getKey())) {
                    String pingfen="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        pingfen = hzZhuangTai.get(j).getValue();
                    }
                    if (pingfen != null && !"".equals(pingfen)) {
                        if (!pingfen.equals("未完成")) {
                            try {
                                Object objectTwo = new JSONTokener(pingfen).nextValue();
                                if (objectTwo instanceof JSONObject){
                                    BingQingFenJi nihss = JSON.parseObject(pingfen, BingQingFenJi.class);
                                    StrokeNIHSS strokeNihss = JSON.parseObject(nihss.getPFXiangXi1(), StrokeNIHSS.class);
                                    String jieguo1 = "";
                                    if (strokeNihss.getZFZ() != null && !TextUtils.isEmpty(strokeNihss.getStr1())) {
                                        nihssInfo = nihss.getPFXiangXi1();
                                        if (nihss.getPFID() != null) {
                                            nihssId = nihss.getPFID();
                                        } else {
                                            nihssId = "";
                                        }
                                        if (strokeNihss.getZFZ() != null) {
                                            jieguo1 = strokeNihss.getZFZ() + ","+strokeNihss.getStr1() ;
                                        }
                                        hzZhuangTai.get(j).setValue(jieguo1);
                                    } else {
                                        hzZhuangTai.get(j).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();

                            }

                        } else {
                            hzZhuangTai.get(j).setValue("未完成");
                        }
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                } else if ("NIHSS评分".equals(hzZhuangTai.get(j).getKey())) {
                    // The NIHSS row must be non-null here because its value is compared before the
                    // null check. An empty array "[]" skips all parsing and the raw "[]" stays as
                    // the row value.
                    if(!hzZhuangTai.get(j).getValue().equals("[]")){
                        String pingfen="";
                        if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                            pingfen = hzZhuangTai.get(j).getValue();
                        }
                        if (pingfen != null && !"".equals(pingfen)) {
                            if (!pingfen.equals("未完成")) {
                                try {
                                    Object objectTwo = new JSONTokener(pingfen).nextValue();
                                    if (objectTwo instanceof JSONObject){
                                        BingQingFenJi nihss = JSON.parseObject(pingfen, BingQingFenJi.class);
                                        StrokeNIHSS strokeNihss = JSON.parseObject(nihss.getPFXiangXi1(), StrokeNIHSS.class);
                                        String jieguo1;
                                        if (strokeNihss.getStr2() != null && !TextUtils.isEmpty(strokeNihss.getStr2())) {
                                            nihssInfo = nihss.getPFXiangXi1();
                                            if (nihss.getPFID() != null) {
                                                nihssId = nihss.getPFID();
                                            } else {
                                                nihssId = "";
                                            }
                                            if (strokeNihss.getStr1() != null) {
                                                jieguo1 = strokeNihss.getStr1();
                                            } else {
                                                jieguo1 = "";
                                            }
                                            hzZhuangTai.get(j).setValue(jieguo1);
                                        } else {
                                            hzZhuangTai.get(j).setValue("未完成");
                                        }
                                    }else if (objectTwo instanceof JSONArray) {
                                        // In the array form, each record is routed by its Str2 tag
                                        // into the matching field pair. A later record with the
                                        // same tag overwrites an earlier one, and unknown tags are
                                        // ignored. This row's own value is only ever replaced with
                                        // 未完成. Otherwise it keeps the raw array text until the
                                        // merged list is processed below.
                                        List<BingQingFenJi> list = JSON.parseArray(pingfen, BingQingFenJi.class);
                                        if(list!=null&&list.size()>0){
                                            for (int i = 0; i <list.size() ; i++) {
                                                StrokeNIHSS strokeNihss = JSON.parseObject(list.get(i).getPFXiangXi1(), StrokeNIHSS.class);
                                                if (strokeNihss.getStr2() != null && !TextUtils.isEmpty(strokeNihss.getStr2())) {
                                                    switch (strokeNihss.getStr2()){
                                                        case "before":
                                                            nihssInfo = list.get(i).getPFXiangXi1();
                                                            if (list.get(i).getPFID() != null) {
                                                                nihssId = list.get(i).getPFID();
                                                            } else {
                                                                nihssId = "";
                                                            }
                                                            break;

                                                        case "after":
                                                            after_nihssInfo = list.get(i).getPFXiangXi1();
                                                            if (list.get(i).getPFID() != null) {
                                                                after_nihssId = list.get(i).getPFID();
                                                            } else {
                                                                after_nihssId = "";
                                                            }
                                                            break;

                                                        case "rs_before":
                                                            rs_nihssInfo_before = list.get(i).getPFXiangXi1();
                                                            if (list.get(i).getPFID() != null) {
                                                                rs_nihssId_before = list.get(i).getPFID();
                                                            } else {
                                                                rs_nihssId_before = "";
                                                            }
                                                            break;

                                                        case "rs_after":
                                                            rs_nihssInfo_after = list.get(i).getPFXiangXi1();
                                                            if (list.get(i).getPFID() != null) {
                                                                rs_nihssId_after = list.get(i).getPFID();
                                                            } else {
                                                                rs_nihssId_after = "";
                                                            }
                                                            break;

                                                        case "jr_before":
                                                            jr_nihssInfo_before = list.get(i).getPFXiangXi1();
                                                            if (list.get(i).getPFID() != null) {
                                                                jr_nihssId_before = list.get(i).getPFID();
                                                            } else {
                                                                jr_nihssId_before = "";
                                                            }
                                                            break;

                                                        case "jr_after":
                                                            jr_nihssInfo_after = list.get(i).getPFXiangXi1();
                                                            if (list.get(i).getPFID() != null) {
                                                                jr_nihssId_after = list.get(i).getPFID();
                                                            } else {
                                                                jr_nihssId_after = "";
                                                            }
                                                            break;
                                                    }

                                                } else {
                                                    hzZhuangTai.get(j).setValue("未完成");
                                                }
                                            }
                                        }else{
                                            hzZhuangTai.get(j).setValue("未完成");
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                hzZhuangTai.get(j).setValue("未完成");
                            }
                        }
                    }
                } else if ("治疗后NIHSS评分".equals(hzZhuangTai.get(j).getKey())) {
                    // The rows for 治疗后, 溶栓前/后 and 介入前/后 NIHSS read fields that only the NIHSS评分
                    // array branch fills. If such a row comes before NIHSS评分 in the server list,
                    // it still sees the empty values from the reset. The pass over the merged list
                    // at the end fills them again whatever the order.
                    if ("[]".equals(hzZhuangTai.get(j).getValue())){
                        hzZhuangTai.get(j).setValue("未完成");
                    }else
                    if (after_nihssInfo != null && !TextUtils.isEmpty(after_nihssInfo)) {
                        StrokeNIHSS strokeNIHSS = JSON.parseObject(after_nihssInfo, StrokeNIHSS.class);
                        hzZhuangTai.get(j).setValue(strokeNIHSS.getStr1());
                    }
                } else if ("溶栓前NIHSS评分".equals(hzZhuangTai.get(j).getKey())) {
                    // Str1 is preferred and Str3 is the fallback. If both are empty, the row keeps
                    // its server value.
                    if (rs_nihssInfo_before != null && !TextUtils.isEmpty(rs_nihssInfo_before)) {
                        StrokeNIHSS strokeNIHSS = JSON.parseObject(rs_nihssInfo_before, StrokeNIHSS.class);
                        if (strokeNIHSS.getStr1() != null && !TextUtils.isEmpty(strokeNIHSS.getStr1())) {
                            hzZhuangTai.get(j).setValue(strokeNIHSS.getStr1());
                        } else if (strokeNIHSS.getStr3() != null && !TextUtils.isEmpty(strokeNIHSS.getStr3())) {
                            hzZhuangTai.get(j).setValue(strokeNIHSS.getStr3());
                        }

                    }
                } else if ("溶栓后即刻NIHSS评分".equals(hzZhuangTai.get(j).getKey())) {
                    if (rs_nihssInfo_after != null && !TextUtils.isEmpty(rs_nihssInfo_after)) {
                        StrokeNIHSS strokeNIHSS = JSON.parseObject(rs_nihssInfo_after, StrokeNIHSS.class);
                        if (strokeNIHSS.getStr1() != null && !TextUtils.isEmpty(strokeNIHSS.getStr1())) {
                            hzZhuangTai.get(j).setValue(strokeNIHSS.getStr1());
                        } else if (strokeNIHSS.getStr3() != null && !TextUtils.isEmpty(strokeNIHSS.getStr3())) {
                            hzZhuangTai.get(j).setValue(strokeNIHSS.getStr3());
                        }
                    }
                } else if ("介入前NIHSS评分".equals(hzZhuangTai.get(j).getKey())) {
                    if (jr_nihssInfo_before != null && !TextUtils.isEmpty(jr_nihssInfo_before)) {
                        StrokeNIHSS strokeNIHSS = JSON.parseObject(jr_nihssInfo_before, StrokeNIHSS.class);
                        if (strokeNIHSS.getStr1() != null && !TextUtils.isEmpty(strokeNIHSS.getStr1())) {
                            hzZhuangTai.get(j).setValue(strokeNIHSS.getStr1());
                        } else if (strokeNIHSS.getStr3() != null && !TextUtils.isEmpty(strokeNIHSS.getStr3())) {
                            hzZhuangTai.get(j).setValue(strokeNIHSS.getStr3());
                        }
                    }
                } else if ("介入后即刻NIHSS评分".equals(hzZhuangTai.get(j).getKey())) {
                    if (jr_nihssInfo_after != null && !TextUtils.isEmpty(jr_nihssInfo_after)) {
                        StrokeNIHSS strokeNIHSS = JSON.parseObject(jr_nihssInfo_after, StrokeNIHSS.class);
                        if (strokeNIHSS.getStr1() != null && !TextUtils.isEmpty(strokeNIHSS.getStr1())) {
                            hzZhuangTai.get(j).setValue(strokeNIHSS.getStr1());
                        } else if (strokeNIHSS.getStr3() != null && !TextUtils.isEmpty(strokeNIHSS.getStr3())) {
                            hzZhuangTai.get(j).setValue(strokeNIHSS.getStr3());
                        }
                    }
                } else if ("病情分级".equals(hzZhuangTai.get(j).getKey())) {
                    String pingfen="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        pingfen = hzZhuangTai.get(j).getValue();
                    }
                    if (pingfen != null && !"".equals(pingfen)) {
                        if (!pingfen.equals("未完成")) {
                            BingQingFenJi testPaper = JSON.parseObject(pingfen, BingQingFenJi.class);
                            if (testPaper != null) {
                                if (testPaper.getPFID() != null) {
                                    fjId = testPaper.getPFID();
                                } else {
                                    fjId = "";
                                }
                                // fjInfo takes the detail as returned and may be null, unlike
                                // fjId, which falls back to "".
                                fjInfo = testPaper.getPFXiangXi1();
                                String jieguo5;
                                if (testPaper.getJieGuo() != null) {
                                    jieguo5 = testPaper.getJieGuo();
                                } else {
                                    jieguo5 = "";
                                }
                                String str4 = "";
                                if (hzListBean.getHZStr4() != null && !TextUtils.isEmpty(hzListBean.getHZStr4())) {
                                    str4 = hzListBean.getHZStr4();
                                }
                                if (str4.equals("2") || str4.equals("3")) {
                                    mainActivity.setBingqingfenjiColor(jieguo5);
                                }
                                hzZhuangTai.get(j).setValue(jieguo5);

                            } else {
                                hzZhuangTai.get(j).setValue("未完成");
                            }
                        } else {
                            hzZhuangTai.get(j).setValue("未完成");
                        }
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                } else if ("体重".equals(hzZhuangTai.get(j).getKey())) {
                    String pingfen="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        pingfen = hzZhuangTai.get(j).getValue();
                    }
                    if (pingfen != null && !"".equals(pingfen)) {
                        // A bare "KG" is a unit with no number and counts as not filled.
                        if (!pingfen.equals("未完成") && !pingfen.equals("KG")) {
                            hzZhuangTai.get(j).setValue(pingfen);

                        } else {
                            hzZhuangTai.get(j).setValue("未完成");
                        }
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                }else if ("发病前mRS评分".equals(hzZhuangTai.get(j).getKey()) || "当前mRS评分".equals(hzZhuangTai.get(j).getKey())) {
                    String pingfen="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        pingfen = hzZhuangTai.get(j).getValue();
                    }
                    if (pingfen != null && !"".equals(pingfen)) {
                        if (!pingfen.equals("未完成")) {
                            try {
                                Object objectTwo = new JSONTokener(pingfen).nextValue();
                                LogUtil.w("MrsLog", "" + objectTwo.toString());
                                if (objectTwo instanceof JSONObject) {
                                    // Gson reads the tokenized object's text, while the nested
                                    // detail is parsed with fastjson. Both must accept the same
                                    // field names.
                                    Gson gson = new Gson();
                                    FAST_ED fast= gson.fromJson(objectTwo.toString(),FAST_ED.class);
                                    if (fast != null) {
                                        StrokeMRS strokeMRS = JSON.parseObject(fast.getPFXiangXi1(), StrokeMRS.class);
                                        if (strokeMRS.getStr2() != null && !TextUtils.isEmpty(strokeMRS.getStr2())) {
                                            if (fast.getPFXiangXi1() != null) {
                                                mrs_info = fast.getPFXiangXi1();
                                            } else {
                                                mrs_info = "";
                                            }
                                            if (fast.getPFID() != null) {
                                                mrs_id = fast.getPFID();
                                            } else {
                                                mrs_id = "";
                                            }
                                            hzZhuangTai.get(j).setValue(strokeMRS.getZFZ());
                                        } else {
                                            hzZhuangTai.get(j).setValue("未完成");
                                        }
                                    } else {
                                        hzZhuangTai.get(j).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            hzZhuangTai.get(j).setValue("未完成");
                        }
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                }else if ("溶栓后mRS评分".equals(hzZhuangTai.get(j).getKey())) {
                    String pingfen="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        pingfen = hzZhuangTai.get(j).getValue();
                    }
                    if (pingfen != null && !"".equals(pingfen)) {
                        if (!pingfen.equals("未完成")) {
                            try {
                                Object objectTwo = new JSONTokener(pingfen).nextValue();
                                LogUtil.w("MrsLog", "" + objectTwo.toString());
                                if (objectTwo instanceof JSONObject) {
                                    Gson gson = new Gson();
                                    FAST_ED fast= gson.fromJson(objectTwo.toString(),FAST_ED.class);
                                    if (fast != null) {
                                        StrokeMRS strokeMRS = JSON.parseObject(fast.getPFXiangXi1(), StrokeMRS.class);
                                        if (strokeMRS.getStr2() != null && !TextUtils.isEmpty(strokeMRS.getStr2())) {
                                            if (fast.getPFXiangXi1() != null) {
                                                rs_mrs_info_after = fast.getPFXiangXi1();
                                            } else {
                                                rs_mrs_info_after = "";
                                            }
                                            if (fast.getPFID() != null) {
                                                rs_mrs_id_after = fast.getPFID();
                                            } else {
                                                rs_mrs_id_after = "";
                                            }
                                            hzZhuangTai.get(j).setValue(strokeMRS.getZFZ());
                                        } else {
                                            hzZhuangTai.get(j).setValue("未完成");
                                        }
                                    } else {
                                        hzZhuangTai.get(j).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            hzZhuangTai.get(j).setValue("未完成");
                        }
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                }else if ("介入后mRS评分".equals(hzZhuangTai.get(j).getKey())) {
                    String pingfen="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        pingfen = hzZhuangTai.get(j).getValue();
                    }
                    if (pingfen != null && !"".equals(pingfen)) {
                        if (!pingfen.equals("未完成")) {
                            try {
                                Object objectTwo = new JSONTokener(pingfen).nextValue();
                                LogUtil.w("MrsLog", "" + objectTwo.toString());
                                if (objectTwo instanceof JSONObject) {
                                    Gson gson = new Gson();
                                    FAST_ED fast= gson.fromJson(objectTwo.toString(),FAST_ED.class);
                                    if (fast != null) {
                                        StrokeMRS strokeMRS = JSON.parseObject(fast.getPFXiangXi1(), StrokeMRS.class);
                                        if (strokeMRS.getStr2() != null && !TextUtils.isEmpty(strokeMRS.getStr2())) {
                                            if (fast.getPFXiangXi1() != null) {
                                                jr_mrs_info_after = fast.getPFXiangXi1();
                                            } else {
                                                jr_mrs_info_after = "";
                                            }
                                            if (fast.getPFID() != null) {
                                                jr_mrs_id_after = fast.getPFID();
                                            } else {
                                                jr_mrs_id_after = "";
                                            }
                                            hzZhuangTai.get(j).setValue(strokeMRS.getZFZ());
                                        } else {
                                            hzZhuangTai.get(j).setValue("未完成");
                                        }
                                    } else {
                                        hzZhuangTai.get(j).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            hzZhuangTai.get(j).setValue("未完成");
                        }
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                }else if ("送往医院".equals(hzZhuangTai.get(j).getKey())) {
                    LogUtil.d("StateLog","送往医院1");
                    String zhuanyun="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        zhuanyun = hzZhuangTai.get(j).getValue();
                    }
                    zhuanyunInfo =zhuanyun;
                    if (zhuanyunInfo != null && !"".equals(zhuanyunInfo)) {

                        LogUtil.d("StateLog","送往医院2"+zhuanyunInfo);
                        strings = zhuanyunInfo.split(",");
                        if (strings.length == 4) {
                            // The four-part value is code, longitude, latitude, name. AMap's
                            // LatLng takes latitude first, so "c,116.40,39.90,n" gives
                            // LatLng(39.90, 116.40), with uuCode "c" and the row showing "n".
                            // Parts 1 and 2 must parse as doubles; otherwise NumberFormatException
                            // is thrown.
                            latLng = new LatLng(Double.parseDouble(strings[2]), Double.parseDouble(strings[1]));
                            uuCode = strings[0];
                            hzZhuangTai.get(j).setValue(strings[3]);
                        } else if (strings.length == 2) {
                            hzZhuangTai.get(j).setValue(strings[1]);
                        }
                    }
                } else if ("新冠送往医院".equals(hzZhuangTai.get(j).getKey())) {
                    String zhuanyun="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        zhuanyun = hzZhuangTai.get(j).getValue();
                    }
                    // getHztbzt() is dereferenced here without a null check. A non-empty delivery
                    // time marks the case complete.
                    if (!TextUtils.isEmpty(stateBean.getHztbzt().getSongDaYiYuanShiJian())) {
                        isComplete = true;
                    }
                    TabLayout.Tab tab = main120_tab != null ? main120_tab.getTabAt(main120_tab.getSelectedTabPosition()) : null;
                    // The inner test groups as (tab is 新冠排查) or fever mode. In fever mode the copy
                    // happens even with no tab layout or with another tab selected.
                    if (main120_tab != null || PatientExtKt.isFeverNow()) {
                        if (tab != null && tab.getText().equals("新冠排查") || PatientExtKt.isFeverNow()) {
                            // The value is copied into the 送往医院 row of hzStateList, the displayed
                            // list, not into the server row. Only the first match is changed.
                            for (int i = 0; i <  hzStateList.size(); i++) {
                                HzState hzState =hzStateList.get(i);
                                if (hzState.getKey().equals("送往医院")) {
                                    hzState.setValue(zhuanyun);
                                    break;
                                }
                            }
                        }
                    }
                } else if ("到院交接".equals(hzZhuangTai.get(j).getKey())) {
                    String daoyuan_jiaojie="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        daoyuan_jiaojie = hzZhuangTai.get(j).getValue();
                    }
                    if (daoyuan_jiaojie != null && !"".equals(daoyuan_jiaojie)) {
                        if (daoyuan_jiaojie.equals("已完成")) {
                            isComplete = true;
                            if (!userBean.getUGCode().equals("院前急救")) {
                                if (userBean.getUGCode().equals("跟车医生")) {

                                }
                            }
                            hzZhuangTai.get(j).setValue("已完成");
                        } else {
                            hzZhuangTai.get(j).setValue(daoyuan_jiaojie);
                        }
                        // This second test overrides the first. The row always ends as 已完成 or 未完成,
                        // so any other non-empty handover text is shown as 未完成.
                        if (daoyuan_jiaojie.equals("已完成")) {
                            if (!userBean.getUGCode().equals("院前急救")) {
                                if (userBean.getUGCode().equals("跟车医生")) {

                                }
                            }
                            isComplete = true;
                            hzZhuangTai.get(j).setValue("已完成");
                        } else {
                            hzZhuangTai.get(j).setValue("未完成");
                        }
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                } else if ("院前处置".equals(hzZhuangTai.get(j).getKey())) {
                    String chuzhi="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        chuzhi = hzZhuangTai.get(j).getValue();
                    }
                    if (chuzhi != null && !"".equals(chuzhi)) {

                        hzZhuangTai.get(j).setValue(chuzhi);

                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                } else if ("院内处置".equals(hzZhuangTai.get(j).getKey())) {
                    String chuzhi="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        chuzhi = hzZhuangTai.get(j).getValue();
                    }
                    if (chuzhi != null && !"".equals(chuzhi)) {

                        hzZhuangTai.get(j).setValue(chuzhi);
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                } else if ("是否PCI".equals(hzZhuangTai.get(j).getKey())) {
                    String pci="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        pci = hzZhuangTai.get(j).getValue();
                    }
                    if (pci != null && !"".equals(pci)) {

                        hzZhuangTai.get(j).setValue(pci);
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                } else if ("介入知情同意".equals(hzZhuangTai.get(j).getKey())) {
                    // Any value other than 未完成 is treated as a time and reformatted for display.
                    if (!"未完成".equals(hzZhuangTai.get(j).getValue())) {

                        hzZhuangTai.get(j).setValue(TimeFormatUtils.StringTimeForMat4(hzZhuangTai.get(j).getValue()));
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                } else if ("PCI知情同意".equals(hzZhuangTai.get(j).getKey())) {
                    if (!"未完成".equals(hzZhuangTai.get(j).getValue())) {

                        hzZhuangTai.get(j).setValue(TimeFormatUtils.StringTimeForMat4(hzZhuangTai.get(j).getValue()));
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                } else if ("溶栓知情同意".equals(hzZhuangTai.get(j).getKey())) {
                    if (!"未完成".equals(hzZhuangTai.get(j).getValue())) {

                        hzZhuangTai.get(j).setValue(TimeFormatUtils.StringTimeForMat4(hzZhuangTai.get(j).getValue()));
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                } else if ("再灌注治疗".equals(hzZhuangTai.get(j).getKey())) {
                    // This is the only place isRongShuan changes. refreshState never resets it, so
                    // once "1" it stays "1" here. The row value must be non-null.
                    if (hzZhuangTai.get(j).getValue().contains("静脉溶栓")) {
                        isRongShuan = "1";
                    }
                }

                // rsddsj keeps the raw node JSON for later use while the row shows its formatted
                // time. Text without "{" clears rsddsj and shows 未完成. The format string begins
                // with a space, so the shown time has a leading space.
                if ("溶栓到达时间".equals(hzZhuangTai.get(j).getKey())) {
                    rsddsj = hzZhuangTai.get(j).getValue();
                    if (rsddsj != null && !TextUtils.isEmpty(rsddsj)) {
                        if (rsddsj.contains("{")) {
                            JieDianNew ten = JSON.parseObject(rsddsj, JieDianNew.class);
                            if (ten.getJDZhi() != null) {

                                hzZhuangTai.get(j).setValue(TimeFormatUtils.dateToStrLong(ten.getJDZhi(), " HH:mm yyyy-MM-dd"));
                            } else {
                                hzZhuangTai.get(j).setValue("未完成");

                            }
                        } else {
                            rsddsj = "";
                            hzZhuangTai.get(j).setValue("未完成");
                        }
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                }
                // Same rule for the interventional arrival node. jrddsj keeps raw JSON only when
                // the value contains "{".
                if ("介入到达时间".equals(hzZhuangTai.get(j).getKey())) {
                    jrddsj = hzZhuangTai.get(j).getValue();
                    if (jrddsj != null && !TextUtils.isEmpty(jrddsj)) {
                        if (jrddsj.contains("{")) {
                            JieDianNew ten = JSON.parseObject(jrddsj, JieDianNew.class);
                            if (ten.getJDZhi() != null) {

                                hzZhuangTai.get(j).setValue(TimeFormatUtils.dateToStrLong(ten.getJDZhi(), " HH:mm yyyy-MM-dd"));
                            } else {
                                hzZhuangTai.get(j).setValue("未完成");
                            }
                        } else {
                            jrddsj = "";
                            hzZhuangTai.get(j).setValue("未完成");
                        }
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                }

                if ("医生到达时间".equals(hzZhuangTai.get(j).getKey())) {
                        String yisheng = hzZhuangTai.get(j).getValue();
                        hzZhuangTai.get(j).setValue(yisheng);
                }
                if ("FAST评分".equals(hzZhuangTai.get(j).getKey())) {
                    String pgjg="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        pgjg = hzZhuangTai.get(j).getValue();
                    }

                    if (!TextUtils.isEmpty(pgjg) && !"未完成".equals(pgjg)) {

                        FAST_ED fast = JSON.parseObject(pgjg, FAST_ED.class);
                        if (fast != null) {
                            // This local fjInfo shadows the field of the same name, so the FAST
                            // detail never overwrites the 病情分级 detail in the field.
                            String fjInfo = "";
                            if (fast.getPFXiangXi1() != null) {
                                fjInfo = fast.getPFXiangXi1();
                            }
                            if (fjInfo != null && !"".equals(fjInfo)) {
                                Fast fast1 = JSON.parseObject(fjInfo, Fast.class);
                                String pgjg1 = fast1.getFaPFJG();
                                if (pgjg1 != null && !TextUtils.isEmpty(pgjg1)) {
                                    hzZhuangTai.get(j).setValue(pgjg1);
                                    // FAST writes the header text only while it is empty. 初步诊断 and
                                    // 初步诊断2 always overwrite it, so a diagnosis takes precedence
                                    // over the FAST result whatever the row order.
                                    if (tv_zhuangtai.getText().toString().trim().equals("")) {

                                        tv_zhuangtai.setText(pgjg1);
                                    }
                                } else {
                                    hzZhuangTai.get(j).setValue("已完成");
                                }
                            } else {
                                hzZhuangTai.get(j).setValue("已完成");
                            }
                        } else {
                            hzZhuangTai.get(j).setValue("未完成");
                        }
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }

                }
                if ("初步诊断".equals(hzZhuangTai.get(j).getKey())) {
                    String cizhen="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        cizhen = hzZhuangTai.get(j).getValue();
                    }
                    if (cizhen != null && !cizhen.equals("") && !cizhen.equals("未完成")) {
                        // The header view is hidden, but its text is still set. The FAST row reads
                        // that text to decide whether it may write.
                        tv_zhuangtai.setVisibility(View.GONE);
                        tv_zhuangtai.setText(cizhen);
                        // For 蛛网膜下腔出血, the text size depends on the patient name length. Names
                        // longer than three characters use 12, and others use 15.
                        if(cizhen.equals("蛛网膜下腔出血")&&hzListBean.getXingMing()!=null&&!"".equals(hzListBean.getXingMing())){
                            if(hzListBean.getXingMing().length()>3){
                                tv_zhuangtai.setTextSize(12);
                            }else {
                                tv_zhuangtai.setTextSize(15);
                            }

                        }
                    }
                }
                if ("初步诊断2".equals(hzZhuangTai.get(j).getKey())) {
                    String cizhen="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        cizhen = hzZhuangTai.get(j).getValue();
                    }
                    if (cizhen != null && !cizhen.equals("") && !cizhen.equals("未完成")) {
                        tv_zhuangtai.setVisibility(View.GONE);
                        tv_zhuangtai.setText(cizhen);
                    }
                }
                // The key is renamed in place, so the merge below sees 来院方式 rather than 到院方式.
                if ("到院方式".equals(hzZhuangTai.get(j).getKey())) {
                    hzZhuangTai.get(j).setKey("来院方式");
                    String daoyuan="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        daoyuan = hzZhuangTai.get(j).getValue();
                    }
                    daoyuanInfo = daoyuan;
                    if (daoyuanInfo != null && !"".equals(daoyuanInfo)) {
                        hzZhuangTai.get(j).setValue(daoyuanInfo);
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                }
                if ("绑定腕带".equals(hzZhuangTai.get(j).getKey())) {
                    hzZhuangTai.get(j).setKey("绑定腕带");
                    String isbindingbraceletstring="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        isbindingbraceletstring = hzZhuangTai.get(j).getValue();
                    }
                    if (isbindingbraceletstring != null && !"".equals(isbindingbraceletstring)) {
                        // Only the sentinel 未完成 becomes 未绑定. Any other non-empty value is kept as
                        // is.
                        if ("未完成".equals(isbindingbraceletstring)) {
                            hzZhuangTai.get(j).setValue("未绑定");
                        }
                    } else {
                        hzZhuangTai.get(j).setValue("未绑定");
                    }
                }
                if ("初步印象".equals(hzZhuangTai.get(j).getKey())) {
                    hzZhuangTai.get(j).setKey("初步印象");
                    String yinxiang="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        yinxiang = hzZhuangTai.get(j).getValue();
                    }
                    // A non-empty impression is kept unchanged. Only a missing value becomes 未完成.
                    if (yinxiang != null && !"".equals(yinxiang)) {
                        if ("未完成".equals(yinxiang)) {
                            hzZhuangTai.get(j).setValue(yinxiang);
                        }
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                }
                if ("生命体征".equals(hzZhuangTai.get(j).getKey())) {
                    hzZhuangTai.get(j).setKey("生命体征");
                    String shegnming="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        shegnming = hzZhuangTai.get(j).getValue();
                    }
                    if (shegnming != null && !"".equals(shegnming)) {
                        hzZhuangTai.get(j).setValue(shegnming);
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                }
                if ("院前记录".equals(hzZhuangTai.get(j).getKey())) {
                    String yuanqian="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        yuanqian = hzZhuangTai.get(j).getValue();
                    }
                    if (yuanqian != null && !"".equals(yuanqian)) {
                        if ("未完成".equals(yuanqian)) {
                            hzZhuangTai.get(j).setValue("未完成");
                        } else {
                            hzZhuangTai.get(j).setValue(yuanqian);
                        }
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                }

            }

            // This second pass renames the eight CT/MRI, front/queen ASPECTS keys to one 溶栓前 key
            // and one 介入前 key. It records the last such index in rsI or jrI. A row counts as done
            // only when its nested detail has a non-null ZFZ.
            for (int j = 0; j < hzZhuangTai.size(); j++) {
                if ("溶栓前CtAspectsFront评分".equals(hzZhuangTai.get(j).getKey())) {
                    hzZhuangTai.get(j).setKey("溶栓前ASPECTS评分");
                    String aspects="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        aspects = hzZhuangTai.get(j).getValue();
                    }
                    if (aspects != null && !"".equals(aspects)) {
                        if (!aspects.equals("未完成")) {
                            try {
                                Object objectTwo = new JSONTokener(aspects).nextValue();
                                // A JSON array here leaves the flag, the index and the raw value
                                // untouched for this row.
                                if (objectTwo instanceof JSONObject) {
                                    BingQingFenJi nihss = JSON.parseObject(aspects, BingQingFenJi.class);
                                    StrokeNIHSS strokeNihss = JSON.parseObject(nihss.getPFXiangXi1(), StrokeNIHSS.class);
                                    if (strokeNihss.getZFZ() != null) {
                                        hzZhuangTai.get(j).setValue("已完成");
                                        flagAspectsRsCtFront = true;
                                        rsI=j;
                                    } else {
                                        rsI=j;
                                        flagAspectsRsCtFront = false;
                                        hzZhuangTai.get(j).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            rsI=j;
                            flagAspectsRsCtFront = false;
                            hzZhuangTai.get(j).setValue("未完成");
                        }
                    } else {
                        rsI=j;
                        flagAspectsRsCtFront = false;
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                }
                else if ("溶栓前MriAspectsFront评分".equals(hzZhuangTai.get(j).getKey()) ) {
                    hzZhuangTai.get(j).setKey("溶栓前ASPECTS评分");
                    String aspects="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        aspects = hzZhuangTai.get(j).getValue();
                    }
                    if (aspects != null && !"".equals(aspects)) {
                        if (!aspects.equals("未完成")) {
                            try {
                                Object objectTwo = new JSONTokener(aspects).nextValue();
                                if (objectTwo instanceof JSONObject) {
                                    BingQingFenJi nihss = JSON.parseObject(aspects, BingQingFenJi.class);
                                    StrokeNIHSS strokeNihss = JSON.parseObject(nihss.getPFXiangXi1(), StrokeNIHSS.class);
                                    if (strokeNihss.getZFZ() != null) {
                                        rsI=j;
                                        flagAspectsRsMriFront = true;
                                        hzZhuangTai.get(j).setValue("已完成");
                                    } else {
                                        rsI=j;
                                        flagAspectsRsMriFront = false;
                                        hzZhuangTai.get(j).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            rsI=j;
                            flagAspectsRsMriFront = false;
                            hzZhuangTai.get(j).setValue("未完成");
                        }
                    } else {
                        rsI=j;
                        flagAspectsRsMriFront = false;
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                }else if ("溶栓前CtAspectsQueen评分".equals(hzZhuangTai.get(j).getKey())) {
                                hzZhuangTai.get(j).setKey("溶栓前ASPECTS评分");
                                String aspects="";
                                if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                                    aspects = hzZhuangTai.get(j).getValue();
                                }
                                if (aspects != null && !"".equals(aspects)) {
                                    if (!aspects.equals("未完成")) {
                                        try {
                                            Object objectTwo = new JSONTokener(aspects).nextValue();
                                            if (objectTwo instanceof JSONObject) {
                                                BingQingFenJi nihss = JSON.parseObject(aspects, BingQingFenJi.class);
                                                StrokeNIHSS strokeNihss = JSON.parseObject(nihss.getPFXiangXi1(), StrokeNIHSS.class);
                                                if (strokeNihss.getZFZ() != null) {
                                                    rsI=j;
                                                    flagAspectsRsCtQueen = true;
                                                    hzZhuangTai.get(j).setValue("已完成");
                                                } else {
                                                    rsI=j;
                                                    flagAspectsRsCtQueen = false;
                                                    hzZhuangTai.get(j).setValue("未完成");
                                                }
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        rsI=j;
                                        flagAspectsRsCtQueen = false;
                                        hzZhuangTai.get(j).setValue("未完成");
                                    }
                                } else {
                                    rsI=j;
                                    flagAspectsRsCtQueen = false;
                                    hzZhuangTai.get(j).setValue("未完成");
                                }
                            } else if ("溶栓前MriAspectsQueen评分".equals(hzZhuangTai.get(j).getKey()) ) {
                                hzZhuangTai.get(j).setKey("溶栓前ASPECTS评分");
                                String aspects="";
                                if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                                    aspects = hzZhuangTai.get(j).getValue();
                                }
                                if (aspects != null && !"".equals(aspects)) {
                                    if (!aspects.equals("未完成")) {
                                        try {
                                            Object objectTwo = new JSONTokener(aspects).nextValue();
                                            if (objectTwo instanceof JSONObject) {
                                                BingQingFenJi nihss = JSON.parseObject(aspects, BingQingFenJi.class);
                                                StrokeNIHSS strokeNihss = JSON.parseObject(nihss.getPFXiangXi1(), StrokeNIHSS.class);
                                                if (strokeNihss.getZFZ() != null) {
                                                    rsI=j;
                                                    flagAspectsRsMriQueen = true;
                                                    hzZhuangTai.get(j).setValue("已完成");
                                                } else {
                                                    rsI=j;
                                                    flagAspectsRsMriQueen = false;
                                                    hzZhuangTai.get(j).setValue("未完成");
                                                }
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        rsI=j;
                                        flagAspectsRsMriQueen = false;
                                        hzZhuangTai.get(j).setValue("未完成");
                                    }
                                } else {
                                    rsI=j;
                                    flagAspectsRsMriQueen = false;
                                    hzZhuangTai.get(j).setValue("未完成");
                                }
                            }else if ("介入前CtAspectsFront评分".equals(hzZhuangTai.get(j).getKey())) {
                    hzZhuangTai.get(j).setKey("介入前ASPECTS评分");
                    String aspects="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        aspects = hzZhuangTai.get(j).getValue();
                    }
                    if (aspects != null && !"".equals(aspects)) {
                        if (!aspects.equals("未完成")) {
                            try {
                                Object objectTwo = new JSONTokener(aspects).nextValue();
                                if (objectTwo instanceof JSONObject) {
                                    BingQingFenJi nihssStr = JSON.parseObject(aspects, BingQingFenJi.class);
                                    StrokeNIHSS strokeNihss = JSON.parseObject(nihssStr.getPFXiangXi1(), StrokeNIHSS.class);

                                    if (strokeNihss.getZFZ() != null) {
                                        if (strokeNihss.getZFZ() != null) {
                                            strokeNihss.getZFZ();
                                            strokeNihss.getStr1();
                                        }
                                        jrI=j;
                                        flagAspectsJrCtFront = true;
                                        hzZhuangTai.get(j).setValue("已完成");
                                    } else {
                                        jrI=j;
                                        flagAspectsJrCtFront = false;
                                        hzZhuangTai.get(j).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            jrI=j;
                            flagAspectsJrCtFront = false;
                            hzZhuangTai.get(j).setValue("未完成");
                        }
                    } else {
                        jrI=j;
                        flagAspectsJrCtFront = false;
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                }
                else if ("介入前MriAspectsFront评分".equals(hzZhuangTai.get(j).getKey())) {
                    hzZhuangTai.get(j).setKey("介入前ASPECTS评分");
                    String aspects="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        aspects = hzZhuangTai.get(j).getValue();
                    }
                    if (aspects != null && !"".equals(aspects)) {
                        if (!aspects.equals("未完成")) {
                            try {
                                Object objectTwo = new JSONTokener(aspects).nextValue();
                                if (objectTwo instanceof JSONObject) {
                                    BingQingFenJi nihssStr = JSON.parseObject(aspects, BingQingFenJi.class);
                                    StrokeNIHSS strokeNihss = JSON.parseObject(nihssStr.getPFXiangXi1(), StrokeNIHSS.class);

                                    if (strokeNihss.getZFZ() != null) {
                                        if (strokeNihss.getZFZ() != null) {
                                            strokeNihss.getZFZ();
                                            strokeNihss.getStr1();
                                        }
                                        jrI=j;
                                        flagAspectsJrMriFront = true;
                                        hzZhuangTai.get(j).setValue("已完成");
                                    } else {
                                        jrI=j;
                                        flagAspectsJrMriFront = false;
                                        hzZhuangTai.get(j).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            jrI=j;
                            flagAspectsJrMriFront = false;
                            hzZhuangTai.get(j).setValue("未完成");
                        }
                    } else {
                        jrI=j;
                        flagAspectsJrMriFront = false;
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                }else if ("介入前CtAspectsQueen评分".equals(hzZhuangTai.get(j).getKey())) {
                    hzZhuangTai.get(j).setKey("介入前ASPECTS评分");
                    String aspects="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        aspects = hzZhuangTai.get(j).getValue();
                    }
                    if (aspects != null && !"".equals(aspects)) {
                        if (!aspects.equals("未完成")) {
                            try {
                                Object objectTwo = new JSONTokener(aspects).nextValue();
                                if (objectTwo instanceof JSONObject) {
                                    BingQingFenJi nihssStr = JSON.parseObject(aspects, BingQingFenJi.class);
                                    StrokeNIHSS strokeNihss = JSON.parseObject(nihssStr.getPFXiangXi1(), StrokeNIHSS.class);

                                    if (strokeNihss.getZFZ() != null) {
                                        if (strokeNihss.getZFZ() != null) {
                                            strokeNihss.getZFZ();
                                            strokeNihss.getStr1();
                                        }
                                        jrI=j;
                                        flagAspectsJrCtQueen = true;
                                        hzZhuangTai.get(j).setValue("已完成");
                                    } else {
                                        jrI=j;
                                        flagAspectsJrCtQueen = false;
                                        hzZhuangTai.get(j).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            jrI=j;
                            flagAspectsJrCtQueen = false;
                            hzZhuangTai.get(j).setValue("未完成");
                        }
                    } else {
                        jrI=j;
                        flagAspectsJrCtQueen = false;
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                }else if ("介入前MriAspectsQueen评分".equals(hzZhuangTai.get(j).getKey())) {
                    hzZhuangTai.get(j).setKey("介入前ASPECTS评分");
                    String aspects="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        aspects = hzZhuangTai.get(j).getValue();
                    }
                    if (aspects != null && !"".equals(aspects)) {
                        if (!aspects.equals("未完成")) {
                            try {
                                Object objectTwo = new JSONTokener(aspects).nextValue();
                                if (objectTwo instanceof JSONObject) {
                                    BingQingFenJi nihssStr = JSON.parseObject(aspects, BingQingFenJi.class);
                                    StrokeNIHSS strokeNihss = JSON.parseObject(nihssStr.getPFXiangXi1(), StrokeNIHSS.class);
                                    if (strokeNihss.getZFZ() != null) {
                                        if (strokeNihss.getZFZ() != null) {
                                            strokeNihss.getZFZ();
                                            strokeNihss.getStr1();
                                        }
                                        jrI=j;
                                        flagAspectsJrMriQueen = true;
                                        hzZhuangTai.get(j).setValue("已完成");
                                    } else {
                                        jrI=j;
                                        flagAspectsJrMriQueen = false;
                                        hzZhuangTai.get(j).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            jrI=j;
                            flagAspectsJrMriQueen = false;
                            hzZhuangTai.get(j).setValue("未完成");
                        }
                    } else {
                        jrI=j;
                        flagAspectsJrMriQueen = false;
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                }
            }

                    // 任一ASPECTS评分完成时，合并后的ASPECTS项显示为已完成
                    if((flagAspectsRsCtFront&&flagAspectsRsMriFront||flagAspectsRsCtQueen&&flagAspectsRsMriQueen||flagAspectsRsCtQueen&&flagAspectsRsMriFront||flagAspectsRsCtFront&&flagAspectsRsMriQueen)&&rsI!=-1){
                        // Every place that sets an Rs ASPECTS flag to true also sets rsI, so rsI
                        // is a valid index whenever either branch runs. Every pair in the first
                        // test is also covered by the second, so one completed Rs ASPECTS score of
                        // any kind marks the row at rsI as 已完成. Only the last renamed row, the one
                        // at rsI, gets this value. Other rows renamed to 溶栓前ASPECTS评分 keep their
                        // own 已完成 or 未完成.
                        hzZhuangTai.get(rsI).setValue("已完成");
                    }else if(flagAspectsRsMriQueen||flagAspectsRsCtQueen||flagAspectsRsMriFront||flagAspectsRsCtFront){
                        hzZhuangTai.get(rsI).setValue("已完成");
                    }

                    if((flagAspectsJrCtFront&&flagAspectsJrMriFront||flagAspectsJrCtQueen&&flagAspectsJrMriQueen||flagAspectsJrCtQueen&&flagAspectsJrMriFront||flagAspectsJrCtFront&&flagAspectsJrMriQueen)&&jrI!=-1){
                        // Same rule for the interventional group. jrI is set alongside every Jr
                        // flag, so it is valid here. One completed Jr ASPECTS score of any kind
                        // marks the row at jrI.
                        hzZhuangTai.get(jrI).setValue("已完成");
                    }else if(flagAspectsJrMriQueen||flagAspectsJrCtQueen||flagAspectsJrMriFront||flagAspectsJrCtFront){
                        hzZhuangTai.get(jrI).setValue("已完成");
                    }

                // str4 is "" when HZStr4 is missing. The row-based colouring above and this
                // fallback then both treat it as neither "2" nor "3".
                String str4 = "";
                if (hzListBean.getHZStr4() != null && !TextUtils.isEmpty(hzListBean.getHZStr4())) {
                    str4 = hzListBean.getHZStr4();
                }
                if (!str4.equals("2") && !str4.equals("3")) {
                    // patientTime comes from getHztbzt() and must be non-null here.
                    mainActivity.setBingqingfenjiColor(patientTime.getBingQingFenJi());
                }

                // Merging only happens once hzStateList already holds the row names. With an empty
                // name list nothing is shown and the adapter is not notified.
                if (hzStateList != null && hzStateList.size() > 0) {
                    List<HzState> list = HZStateUtils.getStateList(hzStateList, hzZhuangTai);
                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            // The timeline rows are taken from getHztbzt(), not from the status
                            // rows. A null or empty time shows 未完成.
                            if ("呼救时间".equals(list.get(i).getKey())) {
                                String str = stateBean.getHztbzt().getHuJiuShiJian();
                                if (str != null && !TextUtils.isEmpty(str)) {
                                    list.get(i).setValue(TimeFormatUtils.StringTimeForMat3(str));
                                } else {
                                    list.get(i).setValue("未完成");
                                }
                            }
                            if ("到达医院时间".equals(list.get(i).getKey()) || "送达医院时间".equals(list.get(i).getKey())) {
                                String str = stateBean.getHztbzt().getSongDaYiYuanShiJian();
                                if (str != null && !TextUtils.isEmpty(str)) {
                                    list.get(i).setValue(TimeFormatUtils.StringTimeForMat3(str));
                                } else {
                                    list.get(i).setValue("未完成");
                                }
                            }
                            // 派车时间 reads getChuCheShiJian, while 出车时间 reads getChuCheShiJians.
                            // These are two different getters.
                            if ("派车时间".equals(list.get(i).getKey())) {
                                String str = stateBean.getHztbzt().getChuCheShiJian();
                                if (str != null && !TextUtils.isEmpty(str)) {
                                    list.get(i).setValue(TimeFormatUtils.StringTimeForMat3(str));
                                } else {
                                    list.get(i).setValue("未完成");
                                }
                            }
                            if ("接警时间".equals(list.get(i).getKey())) {
                                String str = stateBean.getHztbzt().getJieJingShiJian();
                                if (str != null && !TextUtils.isEmpty(str)) {
                                    list.get(i).setValue(TimeFormatUtils.StringTimeForMat3(str));
                                } else {
                                    list.get(i).setValue("未完成");
                                }
                            }

                            if ("到达现场时间".equals(list.get(i).getKey())) {
                                String str = stateBean.getHztbzt().getSLDaoDaXianChengShiJian();
                                if (str != null && !TextUtils.isEmpty(str)) {
                                    list.get(i).setValue(TimeFormatUtils.StringTimeForMat3(str));
                                } else {
                                    list.get(i).setValue("未完成");
                                }
                            }

                            if ("离开现场时间".equals(list.get(i).getKey())) {
                                String str = stateBean.getHztbzt().getLiKaiXianChang();
                                if (str != null && !TextUtils.isEmpty(str)) {
                                    list.get(i).setValue(TimeFormatUtils.StringTimeForMat3(str));
                                } else {
                                    list.get(i).setValue("未完成");
                                }
                            }
                            if ("出车时间".equals(list.get(i).getKey())) {
                                String str = stateBean.getHztbzt().getChuCheShiJians();
                                if (str != null && !TextUtils.isEmpty(str)) {
                                    list.get(i).setValue(TimeFormatUtils.StringTimeForMat3(str));
                                } else {
                                    list.get(i).setValue("未完成");
                                }
                            }

                            if ("出车时间".equals(list.get(i).getKey())) {
                                String str = stateBean.getHztbzt().getChuCheShiJians();
                                if (str != null && !TextUtils.isEmpty(str)) {
                                    list.get(i).setValue(TimeFormatUtils.StringTimeForMat3(str));
                                } else {
                                    list.get(i).setValue("未完成");
                                }
                            }

                            if ("患者上车时间".equals(list.get(i).getKey())) {
                                String str = stateBean.getHztbzt().getHuanZheShangChe();
                                if (str != null && !TextUtils.isEmpty(str)) {
                                    list.get(i).setValue(TimeFormatUtils.StringTimeForMat3(str));
                                } else {
                                    list.get(i).setValue("未完成");
                                }
                            }

                            // Unlike the other timeline rows, an empty first-contact time leaves
                            // the merged value instead of writing 未完成.
                            if ("FMC".equals(list.get(i).getKey())) {
                                String fmc = stateBean.getHztbzt().getShouCiJieChuHuanZhe();
                                if (fmc != null && !TextUtils.isEmpty(fmc)) {
                                    list.get(i).setValue(TimeFormatUtils.StringTimeForMat3(fmc));
                                }
                            }
                            // Transport codes map as follows: "0" is 待转运, "1" is 转运中, and "2", "3"
                            // and "4" are finished. For finished codes, a location "a|b" shows
                            // "b". Any other shape shows 转运完成. Unknown codes such as "5" leave the
                            // merged value, and an empty code shows 待转运.
                            if ("转运状态".equals(list.get(i).getKey())) {
                                zyInfo = stateBean.getHztbzt().getHuanZheWeiZhi();
                                String str = stateBean.getHztbzt().getZhuanYunZhuangTai();
                                if (str != null && !TextUtils.isEmpty(str)) {
                                    if (str.equals("0")) {
                                        list.get(i).setValue("待转运");
                                    } else if (str.equals("1")) {
                                        list.get(i).setValue("转运中");
                                    } else if (str.equals("4") || str.equals("2") || str.equals("3")) {
                                        if (zyInfo != null && !TextUtils.isEmpty(zyInfo)) {
                                            // The split uses an escaped pipe because split takes a
                                            // regex, and an unescaped "|" would split between
                                            // every character.
                                            String[] array = zyInfo.split("\\|");
                                            if (array.length == 2 && array[1] != null) {
                                                list.get(i).setValue(array[1]);
                                            } else {
                                                list.get(i).setValue("转运完成");
                                            }
                                        } else {
                                            list.get(i).setValue("转运完成");
                                        }
                                    }
                                } else {
                                    list.get(i).setValue("待转运");
                                }
                            }

                            // All NIHSS caches are complete by now. Recomputing these rows on the
                            // merged list makes their text independent of where the rows came in
                            // the server list.
                            if ("溶栓前NIHSS评分".equals(list.get(i).getKey())) {
                                if (rs_nihssInfo_before != null && !TextUtils.isEmpty(rs_nihssInfo_before)) {
                                    StrokeNIHSS strokeNIHSS = JSON.parseObject(rs_nihssInfo_before, StrokeNIHSS.class);
                                    setNihssState(strokeNIHSS, list.get(i));
                                }
                            } else if ("溶栓后即刻NIHSS评分".equals(list.get(i).getKey())) {
                                if (rs_nihssInfo_after != null && !TextUtils.isEmpty(rs_nihssInfo_after)) {
                                    StrokeNIHSS strokeNIHSS = JSON.parseObject(rs_nihssInfo_after, StrokeNIHSS.class);
                                    setNihssState(strokeNIHSS, list.get(i));
                                }
                            } else if ("治疗后NIHSS评分".equals(list.get(i).getKey())) {
                                if (after_nihssInfo != null && !TextUtils.isEmpty(after_nihssInfo)) {
                                    StrokeNIHSS strokeNIHSS = JSON.parseObject(after_nihssInfo, StrokeNIHSS.class);
                                    setNihssState(strokeNIHSS, list.get(i));
                                }
                            } else if ("介入前NIHSS评分".equals(list.get(i).getKey())) {
                                if (jr_nihssInfo_before != null && !TextUtils.isEmpty(jr_nihssInfo_before)) {
                                    StrokeNIHSS strokeNIHSS = JSON.parseObject(jr_nihssInfo_before, StrokeNIHSS.class);
                                    setNihssState(strokeNIHSS, list.get(i));
                                }
                            } else if ("介入后即刻NIHSS评分".equals(list.get(i).getKey())) {
                                if (jr_nihssInfo_after != null && !TextUtils.isEmpty(jr_nihssInfo_after)) {
                                    StrokeNIHSS strokeNIHSS = JSON.parseObject(jr_nihssInfo_after, StrokeNIHSS.class);
                                    setNihssState(strokeNIHSS, list.get(i));
                                }
                            } else if ("首次NIHSS评分".equals(list.get(i).getKey())) {
                                if (nihssInfo != null && !TextUtils.isEmpty(nihssInfo)) {
                                    StrokeNIHSS strokeNIHSS = JSON.parseObject(nihssInfo, StrokeNIHSS.class);
                                    setNihssState(strokeNIHSS, list.get(i));
                                }
                            }
                        }
                        hzStateList.clear();
                        hzStateList.addAll(list);
                    }
                    // For 院前急救, a leading 转运状态 row is dropped unless HZStr4 is "0". Only index 0
                    // is examined. The list is non-empty here because it was non-empty at the
                    // outer test and is only replaced by a non-empty merged list.
                    if (!str4.equals("0")) {
                        if (userBean.getUGCode().equals("院前急救")) {
                            if (hzStateList.get(0).getKey().equals("转运状态"))
                                hzStateList.remove(0);
                        }
                    }
                    // When the 收费 preference is "true", any of the listed values for 是否静脉溶栓 or
                    // 是否介入治疗 calls setImportState(false). Other values leave the import state
                    // alone.
                    for (int i = 0; i < hzStateList.size(); i++) {
                        HzState hzState = hzStateList.get(i);
                        if (hzState.getKey().equals("是否静脉溶栓")) {
                            switch (hzState.getValue()) {
                                case "已溶栓":
                                case "未完成":
                                case "未溶栓":
                                case "部分完成":
                                    if ("true".equals(SpUtil.getShoufei())) {
                                        LogUtil.d("ImportLog","setImportState false");
                                        setImportState(false);
                                    }
                                    break;
                            }
                        }
                        if (hzState.getKey().equals("是否介入治疗")) {
                            switch (hzState.getValue()) {
                                case "已介入":
                                case "未介入":
                                case "未完成":
                                case "部分完成":
                                case "此项必填":
                                    if ("true".equals(SpUtil.getShoufei())) {
                                        LogUtil.d("ImportLog","setImportState false");
                                        setImportState(false);
                                    }
                                    break;
                            }
                        }
                    }
                    // A row is required when its key equals an entry of the required list. The
                    // entry 基本信息 also flags the rows 患者信息 and 患者基本信息. bitianList is dereferenced
                    // without a null check.
                    List<String> bitianList = stateBean.getBiTianXingHao();
                    for (int i = 0; i < hzStateList.size(); i++) {
                        HzState hzState = hzStateList.get(i);
                        for (int j = 0; j < bitianList.size(); j++) {
                            if (hzState.getKey().equals(bitianList.get(j))) {
                                hzState.setImport(true);
                            }
                            // This break stops scanning the required-name list for an NIHSS row
                            // already showing 已完成. Such a row is flagged only if its name is the
                            // first entry. For example, with required names [X, NIHSS评分], the row
                            // NIHSS评分 = 已完成 breaks at X and is never flagged.
                            if (hzState.getKey().contains("NIHSS")) {
                                if (hzState.getValue().equals("已完成")) {
                                    break;
                                }
                            }
                            if (bitianList.get(j).equals("基本信息") && hzState.getKey().equals("患者信息")) {
                                hzState.setImport(true);
                            } else if (bitianList.get(j).equals("基本信息") && hzState.getKey().equals("患者基本信息")) {
                                hzState.setImport(true);
                            }
                        }
                    }
                    // Sorting runs after flagging because the order depends on the import marks
                    // just set.
                    HZStateUtils.sortByImport(hzStateList);

                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                }
            }

        }
    }
