/*
 * Wraps the app's patient-related server calls. Each request method builds one OkGo request with
 * form params. It either hands that request a caller-supplied StringDialogCallback, or attaches
 * its own callback that parses the reply. Self-handled replies are mostly JSON objects whose Err
 * field is 0 on success. Results return to the screen as android.os.Message objects on the Handler
 * given at construction, sometimes after being written locally through SpUtil, stored on static
 * fields of CzjjMap_Application, or posted on EventBus. The Activity given at construction is
 * passed to each StringDialogCallback and used for toasts, and several methods share a request
 * tag.
 */
package com.dormera.emr.lstd_public.controller;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.activity.OnsetTimeActivity;
import com.dormera.emr.lstd_public.bean.DateBean;
import com.dormera.emr.lstd_public.bean.DoctorBean;
import com.dormera.emr.lstd_public.bean.HzJdBean;
import com.dormera.emr.lstd_public.bean.HzRequiredBean;
import com.dormera.emr.lstd_public.bean.JieDian;
import com.dormera.emr.lstd_public.bean.JieDianNew;
import com.dormera.emr.lstd_public.bean.LTKTaskBean;
import com.dormera.emr.lstd_public.bean.LocalBeaconTime;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.MedicalHistoryBean;
import com.dormera.emr.lstd_public.bean.OutComeBean;
import com.dormera.emr.lstd_public.bean.PatientBean;
import com.dormera.emr.lstd_public.bean.PatientListBean;
import com.dormera.emr.lstd_public.bean.StateBean;
import com.dormera.emr.lstd_public.bean.TimeBean;
import com.dormera.emr.lstd_public.bean.TimeCjBean;
import com.dormera.emr.lstd_public.bean.TimeLineBeanNew;
import com.dormera.emr.lstd_public.bean.WandaiBean;
import com.dormera.emr.lstd_public.bean.YuanQianChuZhiBean;
import com.dormera.emr.lstd_public.bean.YuanQianInfoBean;
import com.dormera.emr.lstd_public.bean.ZhuYuanYiSheBean;
import com.dormera.emr.lstd_public.callback.StringDialogCallback;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.event.RefreshHomeHzStateEvent;
import com.dormera.emr.lstd_public.event.RefreshTimeEvent;
import com.dormera.emr.lstd_public.event.SwitchTabEvent;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SPUtils;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PatientContraller {
    /**
     * Role code sent as the type param by getState and getLTKStates. It is set from the stored
     * uJiaoSe value, else from the saved user's UGCode, and keeps its earlier value when neither
     * is available. A later call on the same instance may therefore reuse an earlier role, and a
     * fresh instance sends null.
     */
    private String uType;

    /**
     * Posts the entity_ JSON for patient hzid to ADD_NPC. The reply goes only to the caller's
     * callback, so this method and the other NCP calls below never touch the handler or activity
     * fields.
     */
    public void addNCP(int hzid, String entity, StringDialogCallback callback) {
        OkGo.<String>post(UrlConfig.ADD_NPC)
                .params("hzid", hzid)
                .params("entity_", entity)
                .execute(callback);
    }

    /**
     * Links patient hzid to the hospital code HosEncoding. Here hzid is a String, unlike the int
     * in addNCP, and it is sent exactly as given.
     */
    public void AddNCPHZHos(String hzid, String HosEncoding, StringDialogCallback callback) {
        OkGo.<String>post(UrlConfig.AddNCPHZHos)
                .params("hzid", hzid)
                .params("HosEncoding", HosEncoding)
                .execute(callback);
    }

    /**
     * Requests the NCP hospitals for one City; reading the list is left entirely to the caller's
     * callback.
     */
    public void getNCPHospital(String City, StringDialogCallback callback) {
        OkGo.<String>post(UrlConfig.GET_NCPHospital)
                .params("City", City)
                .execute(callback);
    }

    /**
     * Sends the same entity_ payload as addNCP, but keyed by the record's NCPID instead of the
     * patient id, and to a separate update URL.
     */
    public void updataNCP(int ncpId, String entity, StringDialogCallback callback) {
        OkGo.<String>post(UrlConfig.UPDATA_NPC)
                .params("NCPID", ncpId)
                .params("entity_", entity)
                .execute(callback);
    }

    /**
     * Requests every NCP record for one patient id; the caller's callback receives the raw body.
     */
    public void queryAllNCP(int hzid, StringDialogCallback callback) {
        OkGo.<String>post(UrlConfig.QUERY_ALL_NPC)
                .params("hzid", hzid)
                .execute(callback);
    }

    /**
     * Requests one NCP record by its own NCPID, whereas querySingleNCPByHZID below reaches a
     * single record through the patient id at another URL.
     */
    public void querySingleNCP(int ncpId, StringDialogCallback callback) {
        OkGo.<String>post(UrlConfig.QUERY_SINGLE_NCP)
                .params("NCPID", ncpId)
                .execute(callback);
    }

    public void querySingleNCPByHZID(int hzId, StringDialogCallback callback) {
        OkGo.<String>post(UrlConfig.QUERY_SINGLE_NCP_BY_HZID)
                .params("hzid", hzId)
                .execute(callback);
    }

    /**
     * 创建发热病人
     *
     * @param patient
     * @param daoyuanshijian
     * @param entityVirus
     * @param callback
     */
    public void createFeverPatient(String patient, String daoyuanshijian, String entityVirus, StringDialogCallback callback) {
        // Sends the three strings as entity_, daoyuanshijian and BingDu to CREATE_FEVER_PATIENT.
        // Nothing is parsed or saved here, so the caller's callback owns the whole reply.
        OkGo.<String>post(UrlConfig.CREATE_FEVER_PATIENT)
                .params("entity_", patient)
                .params("daoyuanshijian", daoyuanshijian)
                .params("BingDu", entityVirus)
                .execute(callback);
    }

    /**
     * Reports the ZhuangTai value for hzid. On Err 0 the handler gets
     * UpDateHuanZheZhuanYunZHuangTai_SUCCESS with no obj. Any other Err shows the server's Msg as
     * a toast and sends nothing, so the screen only ever hears about success.
     */
    public void UpDateHuanZheZhuanYunZHuangTai(final int hzid, final String ZhuangTai) {
        OkGo.<String>post(UrlConfig.UpDateHuanZheZhuanYunZHuangTai)
                .tag("UpDateHuanZheZhuanYunZHuangTai")
                .params("hzid", hzid)
                .params("ZhuangTai", ZhuangTai)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        try {
                            JSONObject object = new JSONObject(s);
                            int err = object.getInt("Err");
                            Message message = Message.obtain();
                            if (err == 0) {
                                message.what = HandlerCode.UpDateHuanZheZhuanYunZHuangTai_SUCCESS;
                                handler.sendMessage(message);


                            } else {
                                String msg = object.getString("Msg");
                                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e) {
                            // A body that is not a JSON object, or one without Err or Msg, ends
                            // here, and neither a toast nor a handler message follows.
                            e.printStackTrace();
                        }


                    }


                    @Override
                    public void onError(Response<String> response) {
                        // On a transport or HTTP failure the base callback's onError runs first,
                        // and then only a log line is written; no handler message is sent.
                        super.onError(response);
                        LogUtil.d("hwz", "添加节点失败" + response.message());
                    }
                });

    }

    /**
     * Submits HZState and HZStateReason for hzid. Err is never read, so any HTTP success sends
     * XTHuanZheShenHeZhuangTai_SUCCESS and only a transport failure sends _FAILED. The handler
     * thus receives exactly one of the two per call.
     */
    public void XTHuanZheShenHeZhuangTai(final int hzid, final String HZState, final String HZStateReason) {
        OkGo.<String>post(UrlConfig.XTHuanZheShenHeZhuangTai)
                .tag("XTHuanZheShenHeZhuangTai")
                .params("hzid", hzid)
                .params("HZState", HZState)
                .params("HZStateReason", HZStateReason)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "提交归档成功" + response.body());
                        handler.sendEmptyMessage(HandlerCode.XTHuanZheShenHeZhuangTai_SUCCESS);
                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        handler.sendEmptyMessage(HandlerCode.XTHuanZheShenHeZhuangTai_FAILED);
                        LogUtil.d("hwz", "提交归档失败" + response.message());
                    }
                });

    }

    /**
     * 创建病人（三甲）
     * <p>
     * fast 先评分
     *
     * @param patient
     * @param entityVirus
     * @param callback
     */
    public void createFeverPatient(String patient, String fast, String gfast, String daoyuanshijian, String fast_ed, String isNewVersion, String entityVirus, StringDialogCallback callback) {
        // This overload posts to CREAT_PATIENT_3 with the score fields pf, pftype and fast_ed plus
        // the banben flag and BingDu. That is the same URL the five-argument submitPatientData
        // uses, but here the caller's callback gets the raw reply, and no local save or HZID
        // update happens.
        OkGo.<String>post(UrlConfig.CREAT_PATIENT_3)
                .params("entity_", patient)
                .params("pf", fast)
                .params("pftype", gfast)
                .params("fast_ed", fast_ed)
                .params("daoyuanshijian", daoyuanshijian)
                .params("banben", isNewVersion)
                .params("BingDu", entityVirus)
                .execute(callback);
    }


    /**
     * Receives every result message from the self-handled calls. It is null after the no-argument
     * constructor, so those calls need one of the other constructors.
     */
    private Handler handler;
    /**
     * Handed to each StringDialogCallback and used as the toast context. It stays null when only
     * the Handler constructor is used.
     */
    private Activity activity;

    public PatientContraller(Handler handler, Activity activity) {
        this.handler = handler;
        this.activity = activity;
    }

    /**
     * Leaves both fields null. Only the methods that take a caller's callback, such as the NCP
     * calls and the createFeverPatient overloads, avoid both fields.
     */
    public PatientContraller() {

    }

    /**
     * Sets only the handler. StringDialogCallback and the activity-based toasts then receive a
     * null activity.
     */
    public PatientContraller(Handler handler) {
        this.handler = handler;
    }

    //创建病人信息，提交给服务器并保存到本地
    public void submitPatientData(String string) {

        // Posts the new patient JSON to CREAT_PATIENT. On Err 0 the HZ block is parsed with
        // fastjson into LoginBean.HzListBean, saved through SpUtil.savePatient, and sent as
        // CREAT_PATIENT_SUCCESS with the bean as obj. Unlike the scored variants, it leaves
        // CzjjMap_Application.HZID unchanged.
        OkGo.<String>post(UrlConfig.CREAT_PATIENT)
                .tag("submitPatientData")
                .params("entity_", string)
                .execute(new StringDialogCallback(activity, false) {
                    @Override
                    public void onSuccess(Response<String> response) {


                        LogUtil.d("hwz", "创建患者成功" + response.body());
                        try {
                            JSONObject object = new JSONObject(response.body());
                            int Err = object.getInt("Err");
                            if (Err == 0) {
                                Message message = new Message();
                                // getJSONObject throws JSONException when HZ is absent. An Err 0
                                // reply without HZ therefore saves nothing and sends nothing.
                                LoginBean.HzListBean patientBean = JSON.parseObject(object.getJSONObject("HZ").toString(),
                                        LoginBean.HzListBean.class);
                                // The save runs before the null check below, so savePatient
                                // receives whatever parseObject returned.
                                SpUtil.savePatient(patientBean);
                                if (patientBean != null) {
                                    message.obj = patientBean;
                                    message.what = HandlerCode.CREAT_PATIENT_SUCCESS;
                                    handler.sendMessage(message);
                                }
                            } else {
                                // The toast text is response.message(), taken from the HTTP
                                // response rather than from the body's Msg field. The handler
                                // receives nothing on this path.
                                ToastUtil.show(CzjjMap_Application.getInstance(), response.message(), Toast.LENGTH_SHORT);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.d("hwz", "创建患者失败" + response.message());
                        // A transport failure shows the same HTTP message as a toast, and no
                        // handler message is sent. A screen waiting for CREAT_PATIENT_SUCCESS gets
                        // no signal on any failure path.
                        ToastUtil.show(CzjjMap_Application.getInstance(), response.message(), Toast.LENGTH_SHORT);
                    }
                });
    }

    /**
     * 提交病人数据post 先评分
     *
     * @param patient
     */
    public void submitPatientData_by(String patient, String fast, String daoyuanshijian) {
        // Scored variant posting to CREAT_PATIENT_BY with pf and daoyuanshijian. It shares the
        // submitPatientData tag with the other creates and with updatePatientInfo, so cancelling
        // that tag in OkGo stops all of them.
        OkGo.<String>post(UrlConfig.CREAT_PATIENT_BY)
                .tag("submitPatientData")
                .params("entity_", patient)
                .params("pf", fast)
                .params("daoyuanshijian", daoyuanshijian)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {


                        LogUtil.d("hwz", "创建患者成功(先评分)" + response.body());
                        try {
                            JSONObject object = new JSONObject(response.body());
                            int Err = object.getInt("Err");
                            if (Err == 0) {
                                Message message = new Message();
                                LoginBean.HzListBean patientBean = JSON.parseObject(object.getJSONObject("HZ").toString(),
                                        LoginBean.HzListBean.class);
                                SpUtil.savePatient(patientBean);
                                if (patientBean != null) {
                                    // The new id is published app-wide through the static
                                    // CzjjMap_Application.HZID before the message is queued. Code
                                    // reached from the handler therefore already sees it.
                                    CzjjMap_Application.HZID = patientBean.getHZID();
                                    message.obj = patientBean;
                                    message.what = HandlerCode.CREAT_PATIENT_SUCCESS;
                                    handler.sendMessage(message);
                                }
                            } else {
                                ToastUtil.show(CzjjMap_Application.getInstance(), response.message(), Toast.LENGTH_SHORT);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.d("hwz", "创建患者失败" + response.message());
                        ToastUtil.show(CzjjMap_Application.getInstance(), response.message(), Toast.LENGTH_SHORT);
                    }
                });
    }

    /**
     * 提交病人信息
     *
     * @param patient
     * @param fast    秒评
     * @param gfast   评分类型
     */
    public void submitPatientData(String patient, String fast, String gfast, String daoyuanshijian, String fast_ed) {

        // Posts to CREAT_PATIENT_3 with pf, pftype, fast_ed and daoyuanshijian but without banben
        // or BingDu. On Err 0 it posts a tab switch, parses and saves HZ, sets
        // CzjjMap_Application.HZID, and sends CREAT_PATIENT_SUCCESS with the bean.
        OkGo.<String>post(UrlConfig.CREAT_PATIENT_3)
                .tag("submitPatientData")
                .params("entity_", patient)
                .params("pf", fast)
                .params("pftype", gfast)
                .params("fast_ed", fast_ed)
                .params("daoyuanshijian", daoyuanshijian)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {


                        LogUtil.d("hwz", "创建患者成功(先评分)" + response.body());
                        try {
                            JSONObject object = new JSONObject(response.body());
                            int Err = object.getInt("Err");
                            if (Err == 0) {
                                // The SwitchTabEvent goes out before HZ is parsed. It is posted
                                // even when HZ is missing and the parse then throws into the catch
                                // below.
                                EventBus.getDefault().post(new SwitchTabEvent("分诊"));
                                Message message = Message.obtain();
                                LoginBean.HzListBean patientBean = JSON.parseObject(object.getJSONObject("HZ").toString(),
                                        LoginBean.HzListBean.class);
                                SpUtil.savePatient(patientBean);
                                if (patientBean != null) {
                                    CzjjMap_Application.HZID = patientBean.getHZID();
                                    message.obj = patientBean;
                                    message.what = HandlerCode.CREAT_PATIENT_SUCCESS;
                                    handler.sendMessage(message);
                                }
                            } else {
                                ToastUtil.show(CzjjMap_Application.getInstance(), response.message(), Toast.LENGTH_SHORT);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.d("hwz", "创建患者失败" + response.message());
                        ToastUtil.show(CzjjMap_Application.getInstance(), response.message(), Toast.LENGTH_SHORT);
                    }
                });
    }

    //获取病人列表
    public void getPatientList(String s) {
        // Fetches the list filtered only by YanLian. A null or empty HzList is replaced by a fresh
        // empty list, so the handler can iterate obj without a null check. No arg1 is set, unlike
        // in the paged overload.
        OkGo.<String>post(UrlConfig.GET_PATIENT_LIST)
                .tag("getPatientList")
                .params("YanLian", s)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "获取患者列表成功" + response.body());
                        // Gson maps the whole body into PatientListBean; only HzList is normalised
                        // afterwards.
                        PatientListBean patientListBean = new Gson().fromJson(response.body(), PatientListBean.class);
                        Message message = new Message();
                        if (patientListBean.getHzList() == null || patientListBean.getHzList().size() == 0) {
                            patientListBean.setHzList(new ArrayList<>());
                        }
                        message.what = HandlerCode.GET_PATIENTLIST_SUCCESS;
                        message.obj = patientListBean;
                        handler.sendMessage(message);

                    }


                    @Override
                    public void onError(Response<String> response) {
                        // Only the base onError runs, and no GET_PATIENTLIST_FAILED is sent,
                        // unlike in the paged overload.
                        super.onError(response);
                    }
                });
    }

    /**
     * Passes true as the StringDialogCallback flag.
     */
    public void getPatientList(String yanlian, int PageNumber, final String Type, int PageCount) {
        getPatientList(yanlian, PageNumber, Type, PageCount, true);
    }

    /**
     * Passes an empty LaiYuanFangShi, so the server receives the param with no value.
     */
    public void getPatientList(String yanlian, int PageNumber, final String Type, int PageCount, boolean isShow) {
        getPatientList(yanlian, PageNumber, Type, PageCount, isShow, "");
    }

    //获取病人列表，PageCount为每页获取的数量
    public void getPatientList(String yanlian, int PageNumber, final String Type, int PageCount, boolean isShow, String laiYuanFangShi) {
        LogUtil.d("hwz", "患者类型:" + Type);
        // Paged fetch: PageNumber selects the page, PageCount is the number of items per page, and
        // Type and LaiYuanFangShi filter the list. Type must be non-null, because equals is called
        // on it in the callback.
        OkGo.<String>post(UrlConfig.GET_PATIENT_LIST)
                .tag("getPatientList")
                .params("YanLian", yanlian)
                .params("PageNumber", PageNumber)
                .params("Type", Type)
                .params("PageCount", PageCount)
                .params("LaiYuanFangShi", laiYuanFangShi)
                .execute(new StringDialogCallback(activity, isShow) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "获取患者列表成功" + response.body());
                        PatientListBean patientListBean = new Gson().fromJson(response.body(), PatientListBean.class);
                        Message message = Message.obtain();
                        // A null HzList always counts as empty, and an empty one counts except
                        // when Type is "接警". For an empty result the list is replaced, a saved
                        // patient whose HZStr13 equals Type is cleared, and
                        // RefreshHomeHzStateEvent(0, true, Type) is posted. Example: Type "胸痛"
                        // with [] and a saved patient of HZStr13 "胸痛" clears that patient. Type
                        // "接警" with [] skips all of this and sends the list as parsed.
                        if (patientListBean.getHzList() == null || (patientListBean.getHzList().size() == 0 && !Type.equals("接警"))) {
                            patientListBean.setHzList(new ArrayList<>());
                            LoginBean.HzListBean patient = SpUtil.getPatient();
                            if (patient != null && Type.equals(patient.getHZStr13())) {
                                // Passing null to savePatient is how the saved patient is removed
                                // here.
                                SpUtil.savePatient(null);
                            }
                            EventBus.getDefault().post(new RefreshHomeHzStateEvent(0, true, Type));
                        }
                        message.what = HandlerCode.GET_PATIENTLIST_SUCCESS;
                        // arg1 tells the handler which Type the page belongs to. "" or "卒中" gives
                        // 1, "胸痛" gives 2 and "发热" gives 4. Any other value, such as "接警", gives
                        // 3.
                        if (Type.equals("") || Type.equals("卒中"))
                            message.arg1 = 1;
                        else if (Type.equals("胸痛"))
                            message.arg1 = 2;
                        else if (Type.equals("发热"))
                            message.arg1 = 4;
                        else message.arg1 = 3;
                        message.obj = patientListBean;
                        handler.sendMessage(message);

                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A transport failure sends GET_PATIENTLIST_FAILED with no arg1 or obj, so
                        // the handler cannot tell which Type failed.
                        Message message = Message.obtain();
                        message.what = HandlerCode.GET_PATIENTLIST_FAILED;
                        handler.sendMessage(message);
                    }
                });
    }

    public void getPatientByQrCode(String scanInfo) {
        // Sends the scanned text as DiTuHzid and expects a PatientBean reply.
        OkGo.<String>post(UrlConfig.CREAT_PATIENT_BY_QRCODE)
                .tag("getPatientByQrCode")
                .params("DiTuHzid", scanInfo)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {


                        LogUtil.d("hwz", "二维码获取患者成功" + response.body());
                        Gson gson = new Gson();

                        PatientBean patientBean = gson.fromJson(response.body(), PatientBean.class);
                        // Only an Err 0 reply is saved and goes out as what=11; any other Err
                        // toasts the server's Msg.
                        if (patientBean.getErr() != 0) {
                            if (!TextUtils.isEmpty(patientBean.getMsg()))
                                ToastUtil.show(activity, patientBean.getMsg(), Toast.LENGTH_SHORT);
                            return;
                        }
                        // Only the HZ part is saved locally, while the whole PatientBean, with Err
                        // and Msg, becomes obj.
                        SpUtil.savePatient(patientBean.getHZ());
                        Message message = new Message();
                        message.what = HandlerCode.GET_PATIENT_BYQRCOD_SUCCESS;
                        message.obj = patientBean;
                        handler.sendMessage(message);


                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A transport failure is only logged; the handler receives nothing.
                        LogUtil.d("hwz", "二维码获取患者失败" + response.message());
                    }
                });
    }


    //根据就诊号获取患者
    public void getPatientByBarCode(String uucode, final String jiuzhenhao, String fabingshijian, String hzid) {
        // Looks a patient up with a GET request by visit number, sending uucode, fabingshijian and
        // hzid as well. Success depends on HZ being present, not on Err.
        OkGo.<String>get(UrlConfig.CREAT_PATIENT_BY_BARCODE)
                .tag("getPatientByBarCode")
                .params("uucode", uucode)
                .params("fabingshijian", fabingshijian)
                .params("jiuzhenhao", jiuzhenhao)
                .params("hzid", hzid)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {

                            PatientBean patientBean = new Gson().fromJson(response.body(), PatientBean.class);
                            // With HZ present, the jiuzhenhao passed in is written onto HZ through
                            // setJiuZhenKa before sending, so obj carries the number that was
                            // entered. Without HZ, the server Msg is toasted, or a fixed text when
                            // Msg is empty, and nothing is sent. A null bean does nothing at all.
                            if (patientBean != null && patientBean.getHZ() != null){
                                Message message = new Message();
                                message.what = HandlerCode.GET_PATIENT_BYBARCODE_SUCCESS;
                                patientBean.getHZ().setJiuZhenKa(jiuzhenhao);
                                message.obj = patientBean;
                                handler.sendMessage(message);
                            } else if (patientBean != null) {
                                ToastUtil.show(activity, TextUtils.isEmpty(patientBean.getMsg()) ? "就诊号获取患者信息失败" : patientBean.getMsg(), Toast.LENGTH_SHORT);
                            }

                    }




                    // This override does not call super.onError, and it neither toasts nor sends a
                    // handler message.
                    @Override
                    public void onError(Response<String> response) {
                        LogUtil.d("hwz", "就诊号获取患者失败" + response.message());
                    }
                });
    }

    //根据住院号获取患者
    public void getPatientByZyh(String uucode, final String zhuyuanhao, String fabingshijian, String hzid, String jiuzhenhao) {
        // POSTs to the same URL as getPatientByBarCode, adding zhuyuanhao. It uses the same
        // getPatientByBarCode tag, so cancelling that tag stops both lookups. Unlike the barcode
        // lookup, Err decides the outcome here.
        OkGo.<String>post(UrlConfig.CREAT_PATIENT_BY_BARCODE)
                .tag("getPatientByBarCode")
                .params("uucode", uucode)
                .params("fabingshijian", fabingshijian)
                .params("zhuyuanhao", zhuyuanhao)
                .params("jiuzhenhao", jiuzhenhao)
                .params("hzid", hzid)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {


                        LogUtil.d("hwz", "住院号获取患者成功" + response.body());
                        Gson gson = new Gson();
                        PatientBean patientBean = gson.fromJson(response.body(), PatientBean.class);
                        // A null bean, from an empty body, sends nothing and shows nothing.
                        if (patientBean != null) {
                            if (patientBean.getErr() == 0) {
                                Message message = new Message();
                                message.what = HandlerCode.GET_ZHUYUANHAO_INFO_SUCCESS;
                                message.obj = patientBean;
                                handler.sendMessage(message);
                            } else {
                                // A non-zero Err first sends GET_ZHUYUANHAO_INFO_FAILED, then
                                // toasts Msg or the fixed fallback text when Msg is empty.
                                handler.sendEmptyMessage(HandlerCode.GET_ZHUYUANHAO_INFO_FAILED);
                                String msg = patientBean.getMsg();
                                LogUtil.d("hwz", msg);
                                if (!TextUtils.isEmpty(msg))
                                    ToastUtil.show(activity, msg, Toast.LENGTH_SHORT);
                                else
                                    ToastUtil.show(activity, "住院号获取患者信息失败", Toast.LENGTH_SHORT);
                            }
                        }
                    }


                    @Override
                    public void onError(Response<String> response) {
                        // The toast shows the exception's message, falling back to the fixed text.
                        // Unlike the Err path, this path sends no failure message to the handler.
                        String message = response.getException().getMessage();
                        if (!TextUtils.isEmpty(message))
                            ToastUtil.show(activity, message, Toast.LENGTH_SHORT);
                        else
                            ToastUtil.show(activity, "住院号获取患者信息失败", Toast.LENGTH_SHORT);
                    }
                });
    }

    //更改发病时间,传向服务器
    public void updateOnsetTime(String s) {
        // Uploads the onset-time JSON. The StringDialogCallback flag is true only when the stored
        // activity is an OnsetTimeActivity.
        OkGo.<String>post(UrlConfig.ONSET_TIME_UPDATE)
                .tag("updateOnsetTime")
                .params("entity_", s)
                .execute(new StringDialogCallback(activity, (activity instanceof OnsetTimeActivity)) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("CL", "上传发病时间成功" + response.body());
                        Gson gson = new Gson();
                        PatientBean patientBean = gson.fromJson(response.body(), PatientBean.class);
                        if (patientBean != null && patientBean.getErr() == 0) {
                            // Only an Err 0 reply saves the returned HZ and reports success.
                            SpUtil.savePatient(patientBean.getHZ());
                            // On Err 0 the handler receives ONSET_TIME_UPDATE_SUCCESS twice. The
                            // first message carries the HZ as obj and the second is empty with obj
                            // null, so a handler for this code must cope with both.
                            Message message = new Message();
                            message.what = HandlerCode.ONSET_TIME_UPDATE_SUCCESS;
                            message.obj = patientBean.getHZ();
                            handler.sendMessage(message);
                            handler.sendEmptyMessage(HandlerCode.ONSET_TIME_UPDATE_SUCCESS);
                        }

                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.d("CL", "上传发病时间失败" + response.message());

                    }
                });
    }

    public void updateDaoYuanFangShi(String s, String IsHisDuiJie) {
        // Follows the updateOnsetTime pattern for the entity_ payload plus IsHisDuiJie. On Err 0
        // the HZ is saved and one empty UPDATE_DAOYUANTYPE_SUCCESS is sent. Other Err values and
        // transport failures send nothing.
        OkGo.<String>post(UrlConfig.DAOYUAN_TYPE_UPDATE)
                .tag("updateDaoYuanFangShi")
                .params("entity_", s)
                .params("IsHisDuiJie", IsHisDuiJie)
                .execute(new StringDialogCallback(activity, (activity instanceof OnsetTimeActivity)) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "上传到院方式成功" + response.body());
                        Gson gson = new Gson();
                        PatientBean patientBean = gson.fromJson(response.body(), PatientBean.class);
                        if (patientBean != null && patientBean.getErr() == 0) {
                            SpUtil.savePatient(patientBean.getHZ());
                            handler.sendEmptyMessage(HandlerCode.UPDATE_DAOYUANTYPE_SUCCESS);
                        }

                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.d("hwz", "上传到院方式失败" + response.message());

                    }
                });
    }


    //更改病人信息,传向服务器
    public void updatePatientInfo(String patient, String ghTime, String shijiancha, String ZhuYuanTime) {
        // Passes needSave as true, so the returned HZ replaces the locally saved patient.
        updatePatientInfo(patient, ghTime, shijiancha, ZhuYuanTime, true);
    }

    public void updatePatientInfo(String patient, String ghTime, String shijiancha, String ZhuYuanTime, final boolean needSave) {
        // Sends ghTime, shijiancha, the patient JSON and ZhuYuanTime. It is tagged
        // submitPatientData like the create calls.
        OkGo.<String>post(UrlConfig.UPDATE_PATIENT_INFO)
                .tag("submitPatientData")
                .params("ghTime", ghTime)
                .params("shijiancha", shijiancha)
                .params("entity_", patient)
                .params("ZhuYuanTime", ZhuYuanTime)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // This override calls super.onSuccess before its own handling.
                        super.onSuccess(response);
                        LogUtil.d("hwz", "修改患者信息成功" + response.body());
                        try {
                            JSONObject object = new JSONObject(response.body());
                            int Err = object.getInt("Err");
                            if (Err == 0) {
                                LoginBean.HzListBean patientBean = JSON.parseObject(object.getJSONObject("HZ").toString(),
                                        LoginBean.HzListBean.class);
                                // With needSave false the saved patient stays as it was, while
                                // UPDATE_PATIENT_INFO_SUCCESS, which carries no obj, is still
                                // sent.
                                if (needSave) {
                                    SpUtil.savePatient(patientBean);
                                }
                                handler.sendEmptyMessage(HandlerCode.UPDATE_PATIENT_INFO_SUCCESS);
                            } else {
                                // A non-zero Err toasts the HTTP message rather than the body's
                                // Msg and sends nothing to the handler.
                                ToastUtil.show(CzjjMap_Application.getInstance(), response.message(), Toast.LENGTH_SHORT);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.d("hwz", "修改患者信息失败" + response.message());
                        ToastUtil.show(CzjjMap_Application.getInstance(), response.message(), Toast.LENGTH_SHORT);


                    }
                });
    }

    public void deletePatient(int patientId) {
        // Deletes by Hzid. Success is only logged, and the handler is not used on any path, so the
        // caller gets no completion message.
        OkGo.<String>post(UrlConfig.DELETE_PATIENT)
                .tag("deletePatient")
                .params("Hzid", patientId)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "删除患者成功");
                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.d("hwz", "删除患者失败");
                        // A transport failure also shows a fixed toast after the base onError.
                        ToastUtil.show(activity, "删除失败", Toast.LENGTH_SHORT);
                    }
                });
    }

    //添加病例,传向服务器
    public void addMedicalHistory(String s) {
        // Any HTTP success sends MEDICAL_HISTORY_ADD_SUCCESS without reading Err. This method
        // passes false as the StringDialogCallback flag, while the update and query calls pass
        // true.
        OkGo.<String>post(UrlConfig.MEDICAL_HISTORY_ADD)
                .tag("addMedicalHistory")
                .params("entity_", s)
                .execute(new StringDialogCallback(activity, false) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "添加病例成功" + response.body());
                        handler.sendEmptyMessage(HandlerCode.MEDICAL_HISTORY_ADD_SUCCESS);


                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.d("hwz", "添加病例失败" + response.message());
                    }
                });
    }

    /**
     * 记录设备编码对应的时间点，失败时把本地记录交给 handler
     */
    public void addWanDaiJiLuShiJian(final int hzid, final String YDQBianMa, final String time) {
        LogUtil.d("时间点", "接口记录" + YDQBianMa);
        // Sends only hzid and the device code YDQBianMa. The time argument is not sent and is kept
        // solely for the failure path.
        OkGo.<String>post(UrlConfig.WanDaiJiLuShiJian1)
                .tag("addWanDaiJiLuShiJian")
                .params("hzid", hzid)
                .params("YDQBianMa", YDQBianMa)
                .execute(new StringDialogCallback(activity, false) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("时间点", "接口记录成功" + YDQBianMa);

                        Gson gson = new Gson();
                        PatientBean patientBean = gson.fromJson(response.body(), PatientBean.class);
                        // There are three outcomes. Err 0 sends WDJLSJ_SUCCESS with the
                        // PatientBean as obj and a Bundle holding YDQBianMa and, when present, the
                        // HZ under "hz", then posts RefreshTimeEvent. Any other Err sends
                        // WDJLSJ_FAILED with obj null. A transport failure sends WDJLSJ_FAILED
                        // with a LocalBeaconTime, so the handler tells the two failures apart by
                        // obj.
                        if (patientBean.getErr() == 0) {
                            Message message = new Message();
                            Bundle data = new Bundle();
                            if (patientBean.getHZ() != null)
                                data.putSerializable("hz", patientBean.getHZ());
                            data.putString("YDQBianMa", YDQBianMa);
                            message.setData(data);
                            message.what = HandlerCode.WDJLSJ_SUCCESS;
                            message.obj = patientBean;
                            handler.sendMessage(message);
                            // RefreshTimeEvent is posted after the handler message is queued, and
                            // only on Err 0.
                            EventBus.getDefault().post(new RefreshTimeEvent());
                        } else {
                            handler.sendEmptyMessage(HandlerCode.WDJLSJ_FAILED);
                        }
                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.d("时间点", "接口记录失败" + YDQBianMa);
                        Message message = new Message();
                        // The record is built only from this method's arguments: time, device
                        // code, hzid and state 0.
                        LocalBeaconTime localBeaconTime = new LocalBeaconTime();
                        localBeaconTime.setTime(time);
                        localBeaconTime.setSbbh(YDQBianMa);
                        localBeaconTime.setHzid(hzid);
                        localBeaconTime.setState(0);
                        message.obj = localBeaconTime;
                        message.what = HandlerCode.WDJLSJ_FAILED;
                        handler.sendMessage(message);
                    }
                });
    }

    //修改病例,传向服务器
    public void updateMedicalHistory(String s) {
        // Any HTTP success sends MEDICAL_HISTORY_UPDATE_SUCCESS; Err is not read.
        OkGo.<String>post(UrlConfig.MEDICAL_HISTORY_UPDATE)
                .tag("updateMedicalHistory")
                .params("entity_", s)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "修改病例成功" + response.body());
                        handler.sendEmptyMessage(HandlerCode.MEDICAL_HISTORY_UPDATE_SUCCESS);


                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.d("hwz", "修改病例失败" + response.message());

                    }
                });
    }
    //查询病例

    public void queryMedicalHistory(String s) {
        // Queries by Hzid given as a String. obj is only the BL part of the reply, not the whole
        // bean.
        OkGo.<String>post(UrlConfig.MEDICAL_HISTORY_QUERY)
                .tag("queryMedicalHistory")
                .params("Hzid", s)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "查询病例成功" + response.body());
                        MedicalHistoryBean medicalHistoryBean = new Gson().fromJson(response.body(), MedicalHistoryBean.class);

                        Message message = new Message();
                        message.what = HandlerCode.MEDICAL_HISTORY_QUERY_SUCCESS;
                        message.obj = medicalHistoryBean.getBL();
                        handler.sendMessage(message);


                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.d("hwz", "查询病例失败" + response.message());

                    }
                });
    }
  /*  查询转归*/

    public void queryOutCome(String hzId) {
        // obj is only the ZG part. On failure this override skips super.onError and only logs.
        OkGo.<String>post(UrlConfig.OUTCOME_QUERY)
                .tag("queryOutCome")
                .params("Hzid", hzId)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "查询转归成功" + response.body());
                        OutComeBean outComeBean = new Gson().fromJson(response.body(), OutComeBean.class);
                        Message message = new Message();
                        message.what = HandlerCode.OUTCOME_QUERY_SUCCESS;
                        message.obj = outComeBean.getZG();
                        handler.sendMessage(message);


                    }


                    @Override
                    public void onError(Response<String> response) {
                        LogUtil.d("hwz", "查询转归失败" + response.message());
                    }
                });
    }

    /**
     * 获取绿道转归列表
     */
    public void GetLvDaoZhuanGui4() {
        // Sends no params. On Err 0, obj is the ldzg array serialized back into a JSON string,
        // which the handler must parse itself. Any other Err sends GetLvDaoZhuanGui4_FAILED with
        // no obj.
        OkGo.<String>post(UrlConfig.GetLvDaoZhuanGui4)
                .tag("GetLvDaoZhuanGui4")
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {

                        try {
                            JSONObject object = new JSONObject(response.body());
                            int err = object.getInt("Err");
                            Message message = new Message();
                            if (err == 0) {
                                message.what = HandlerCode.GetLvDaoZhuanGui4_SUCCESS;
                                message.obj = object.getJSONArray("ldzg").toString();
                                handler.sendMessage(message);
                            } else {
                                message.what = HandlerCode.GetLvDaoZhuanGui4_FAILED;
                                handler.sendMessage(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }


                    @Override
                    public void onError(Response<String> response) {
                        // A transport failure is only logged, so the handler hears of neither
                        // success nor failure.
                        LogUtil.d("hwz", "查询转归失败" + response.message());
                    }
                });
    }
    /* 修改转归*/

    public void updateOutCome(String s) {
        // Any HTTP success sends OUTCOME_UPDATE_SUCCESS; Err is not read.
        OkGo.<String>post(UrlConfig.OUTCOME_UPDATE)
                .tag("updateOutCome")
                .params("entity_", s)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "修改转归成功" + response.body());
                        handler.sendEmptyMessage(HandlerCode.OUTCOME_UPDATE_SUCCESS);


                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.d("hwz", "修改转归失败" + response.message());

                    }
                });
    }
    /* 创建转归*/

    public void addOutCome(String s) {
        // Passes isGuiDang as false.
        addOutCome(s, false);
    }

    public void addOutCome(String s, final boolean isGuiDang) {
        OkGo.<String>post(UrlConfig.OUTCOME_ADD)
                .tag("addOutCome")
                .params("entity_", s)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "创建转归成功" + response.body());
                        LogUtil.d("zxq", "OutComeEvent 3");
                        // When isGuiDang is false, an empty OUTCOME_ADD_SUCCESS is sent with obj
                        // null. When it is true, the same what goes out with obj Boolean.TRUE, so
                        // the handler tells them apart by obj.
                        if (!isGuiDang)
                            handler.sendEmptyMessage(HandlerCode.OUTCOME_ADD_SUCCESS);
                        else {
                            Message message = Message.obtain();
                            message.obj = isGuiDang;
                            message.what = HandlerCode.OUTCOME_ADD_SUCCESS;
                            handler.sendMessage(message);
                        }


                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.d("hwz", "创建转归失败" + response.message());

                    }
                });
    }

    public void addJieDian(final String s) {
        // The entity JSON is parsed here to choose the endpoint and the loading flag. JDCode must
        // be non-null, because equals is called on it.
        JieDian jieDian = new Gson().fromJson(s, JieDian.class);
        // showLoading is true only for JDCode "002", "003", "004", "005" or "008"; for example,
        // "006" gives false. Only the general branch uses it, and the doctor branch always passes
        // false.
        boolean showLoading = jieDian.getJDCode().equals("002")
                || jieDian.getJDCode().equals("003")
                || jieDian.getJDCode().equals("004")
                || jieDian.getJDCode().equals("005")
                || jieDian.getJDCode().equals("008");
        // A JDLeiXing of exactly "医生" selects ADD_YS_JIEDIAN, which also sends the static
        // CzjjMap_Application.UNick as YsUNickName. Anything else, including null, goes to
        // ADD_JIEDIAN.
        if (jieDian.getJDLeiXing() != null && jieDian.getJDLeiXing().equals("医生")) {
            OkGo.<String>post(UrlConfig.ADD_YS_JIEDIAN)
                    .tag("addJieDian")
                    .params("entity_", s)
                    .params("YsUNickName", CzjjMap_Application.UNick)
                    .execute(new StringDialogCallback(activity, false) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            LogUtil.d("hwz", "添加医生节点成功" + response.body());
                            JieDian deleteDian = JSON.parseObject(s, JieDian.class);
                            // Before Err is read, the locally stored time-collection list is
                            // scanned. The first entry with the sent JDCode is removed, the list
                            // is saved again, and the callback returns, so Err is never read and
                            // no handler message is sent. Example: stored codes [002, 005] and a
                            // sent node 005 leave [002] and end here. Each stored entry needs a
                            // non-null JDCode.
                            List<JieDian> timeCollectionData = SpUtil.getTimeCollectionData();
                            if (timeCollectionData != null && !timeCollectionData.isEmpty()) {
                                for (int i = 0; i < timeCollectionData.size(); i++) {
                                    JieDian jieDian = timeCollectionData.get(i);
                                    LogUtil.d("99788", jieDian.toString());
                                    if (jieDian.getJDCode().equals(deleteDian.getJDCode())) {
                                        timeCollectionData.remove(i);
                                        SpUtil.saveTimeCollectionData(timeCollectionData);
                                        return;
                                    }
                                }
                            }
                            String string = response.body();
                            try {
                                JSONObject object = new JSONObject(string);
                                int Err = object.getInt("Err");
                                Message message = new Message();
                                if (Err == 0) {
                                    // The submitted JSON is parsed again, not the reply, so any
                                    // obj is the node that was sent.
                                    JieDian jieDian1 = new Gson().fromJson(s, JieDian.class);

                                    if (jieDian1 != null) {
                                        // This branch is entered only with JDLeiXing "医生", which
                                        // is neither empty nor contains "离开". The final case is
                                        // therefore the one taken, and JIEDIAN_ADD_SUCCESS goes
                                        // out with obj null.
                                        if (jieDian1.getJDLeiXing() == null || TextUtils.isEmpty(jieDian1.getJDLeiXing())) {
                                            message.what = HandlerCode.JIEDIAN_ADD_SUCCESS;
                                            handler.sendMessage(message);
                                        } else if (jieDian1.getJDLeiXing().contains("离开")) {
                                            message.what = HandlerCode.JIEDIAN_ADD_SUCCESS;
                                            message.obj = jieDian1;
                                            handler.sendMessage(message);
                                        } else {
                                            message.what = HandlerCode.JIEDIAN_ADD_SUCCESS;
                                            handler.sendMessage(message);
                                        }
                                    }

                                } else {
                                    // A non-zero Err toasts the server Msg and sends nothing to
                                    // the handler.
                                    String Msg = object.getString("Msg");
                                    Toast.makeText(activity, Msg, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }


                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            // A transport failure sends JIEDIAN_ADD_FAILED without the node, so
                            // the handler cannot tell which node failed.
                            Message message = Message.obtain();
                            message.what = HandlerCode.JIEDIAN_ADD_FAILED;
                            handler.sendMessage(message);
                            LogUtil.d("hwz", "添加节点失败" + response.message());

                        }
                    });
        } else {
            // This general branch runs the same local-list scan and early return as the doctor
            // branch. Every success case then carries the submitted node as obj.
            OkGo.<String>post(UrlConfig.ADD_JIEDIAN)
                    .tag("addJieDian")
                    .params("entity_", s)
                    .execute(new StringDialogCallback(activity, showLoading) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            LogUtil.d("hwz", "添加节点成功" + response.body());
                            JieDian deleteDian = JSON.parseObject(s, JieDian.class);
                            List<JieDian> timeCollectionData = SpUtil.getTimeCollectionData();
                            if (timeCollectionData != null && !timeCollectionData.isEmpty()) {
                                for (int i = 0; i < timeCollectionData.size(); i++) {
                                    JieDian jieDian = timeCollectionData.get(i);
                                    LogUtil.d("99788", jieDian.toString());
                                    if (jieDian.getJDCode().equals(deleteDian.getJDCode())) {
                                        timeCollectionData.remove(i);
                                        SpUtil.saveTimeCollectionData(timeCollectionData);
                                        return;
                                    }
                                }
                            }
                            String string = response.body();
                            try {
                                JSONObject object = new JSONObject(string);
                                int Err = object.getInt("Err");
                                Message message = new Message();
                                if (Err == 0) {
                                    JieDian jieDian1 = new Gson().fromJson(s, JieDian.class);


                                    if (jieDian1 != null) {
                                        // All three cases set the same what and obj, so the
                                        // JDLeiXing test does not change what the handler receives
                                        // here.
                                        if (jieDian1.getJDLeiXing() == null || TextUtils.isEmpty(jieDian1.getJDLeiXing())) {
                                            message.what = HandlerCode.JIEDIAN_ADD_SUCCESS;
                                            message.obj = jieDian1;
                                            handler.sendMessage(message);
                                        } else if (jieDian1.getJDLeiXing().contains("离开")) {
                                            message.what = HandlerCode.JIEDIAN_ADD_SUCCESS;
                                            message.obj = jieDian1;
                                            handler.sendMessage(message);
                                        } else {
                                            message.what = HandlerCode.JIEDIAN_ADD_SUCCESS;
                                            message.obj = jieDian1;
                                            handler.sendMessage(message);
                                        }
                                    }

                                } else {
                                    String Msg = object.getString("Msg");
                                    Toast.makeText(activity, Msg, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }


                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            Message message = Message.obtain();
                            message.what = HandlerCode.JIEDIAN_ADD_FAILED;
                            handler.sendMessage(message);
                            LogUtil.d("hwz", "添加节点失败" + response.message());

                        }
                    });
        }


    }

    //节点删除
    public void deleteJD(String JDCode, int HZID, String JDType) {
        // Deletes by JDCode, HZID and JDType through DELETE_JD_NEW, while deleteJd below deletes
        // by JDID through DELETE_JD. Both send DELETE_JD_SUCCESS on any HTTP success, so a shared
        // handler cannot tell them apart. A plain StringCallback is used, so the activity is not
        // involved.
        OkGo.<String>post(UrlConfig.DELETE_JD_NEW)
                .tag("deleteJD")
                .params("JDCode", JDCode)
                .params("HZID", HZID)
                .params("JDType", JDType)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "删除节点成功" + response.body());
                        handler.sendEmptyMessage(HandlerCode.DELETE_JD_SUCCESS);
                    }


                    @Override
                    public void onError(Response<String> response) {
                        // A transport failure is only logged.
                        LogUtil.d("hwz", "删除节点失败" + response.message());

                    }
                });
    }


    /*获取院前处置*/
    public void getYuanQianChuZhi(String hzId) {
        // Sends GET_YUANQIANCHUZHI_SUCCESS only when Yqcz is non-null, with Yqcz as obj. A reply
        // without it sends nothing, whatever its Err.
        OkGo.<String>post(UrlConfig.GET_YUANQIANCHUZHI)
                .tag("getYuanQianChuZhi")
                .params("Hzid", hzId)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "获取院前处置成功" + response.body());
                        YuanQianChuZhiBean yuanQianChuZhiBean = new Gson().fromJson(response.body(), YuanQianChuZhiBean.class);
                        if (yuanQianChuZhiBean.getYqcz() != null) {
                            Message message = new Message();
                            message.what = HandlerCode.GET_YUANQIANCHUZHI_SUCCESS;
                            message.obj = yuanQianChuZhiBean.getYqcz();
                            handler.sendMessage(message);
                        }

                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.d("hwz", "获取院前处置失败" + response.message());

                    }
                });
    }

    //获取出车情况
    public void getChuCheQingKuang(int hzid) {
        // On Err 0 the Info value is passed as its toString form, so a nested JSON object or array
        // reaches the handler as text.
        OkGo.<String>post(UrlConfig.GET_CHUCHE_QINGKUANG)
                .tag("getChuCheQingKuang")
                .params("HZID", hzid)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "获取出车情况成功" + response.body());
                        String string = response.body();
                        try {
                            JSONObject object = new JSONObject(string);
                            int Err = object.getInt("Err");
                            if (Err == 0) {
                                String Info = object.get("Info").toString();
                                Message message = new Message();
                                message.what = HandlerCode.GET_CHUCHE_QINGKUANG_SUCCESS;
                                message.obj = Info;
                                handler.sendMessage(message);
                            } else {
                                String Msg = object.getString("Msg");
                                Toast.makeText(activity, Msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.d("hwz", "获取出车情况失败" + response.message());

                    }
                });
    }

    //获取时间轴
    public void getShiJianZhou(int hzid) {
        // Turns list into TimeBean items holding name and info. The handler gets a List<TimeBean>
        // and, on Err 0 with an empty array, an empty list.
        OkGo.<String>post(UrlConfig.GET_SHIJIANZHOU)
                .tag("getShiJianZhou")
                .params("HZID", hzid)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "获取时间轴成功" + response.body());
                        String string = response.body();
                        try {
                            JSONObject object = new JSONObject(string);
                            int Err = object.getInt("Err");
                            if (Err == 0) {
                                String Info = object.get("list").toString();
                                List<TimeBean> list = new ArrayList<>();
                                // The value is serialized and parsed again into an org.json
                                // JSONArray before the walk. Each element must be a JSON object
                                // with both name and info, or getString throws JSONException,
                                // caught below, and nothing is sent.
                                JSONArray json = new JSONArray(Info);
                                for (int i = 0; i < json.length(); i++) {
                                    TimeBean jsonObject = new TimeBean();
                                    JSONObject json2 = (JSONObject) json.get(i);
                                    jsonObject.setName(json2.getString("name"));
                                    jsonObject.setInfo(json2.getString("info"));
                                    list.add(jsonObject);
                                }
                                Message message = new Message();
                                message.what = HandlerCode.GET_SHIJIANZHOU_SUCCESS;
                                message.obj = list;
                                handler.sendMessage(message);
                            } else {
                                String Msg = object.getString("Msg");
                                Toast.makeText(activity, Msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.d("hwz", "获取时间轴失败" + response.message());

                    }
                });
    }

    /**
     * 获取时间轴节点列表
     *
     * @param hzid
     */
    public void getLTKShiJianZhou(int hzid) {
        // Reads jdList with fastjson into JieDianNew objects for obj. A non-zero Err toasts Msg
        // instead.
        OkGo.<String>post(UrlConfig.GET_LTKSHIJIANZHOU)
                .tag("getLTKShiJianZhou")
                .params("HZID", hzid)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("pwm", "获取时间轴成功" + response.body());
                        String string = response.body();
                        try {
                            JSONObject object = new JSONObject(string);
                            int Err = object.getInt("Err");
                            if (Err == 0) {
                                String Info = object.get("jdList").toString();
                                List<JieDianNew> list = JSON.parseArray(Info, JieDianNew.class);

                                Message message = new Message();
                                message.what = HandlerCode.GET_LTKSHIJIANZHOU_SUCCESS;
                                message.obj = list;
                                handler.sendMessage(message);
                            } else {
                                String Msg = object.getString("Msg");
                                Toast.makeText(activity, Msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.d("hwz", "获取时间轴失败" + response.message());

                    }
                });
    }


    /*新增院前处置*/
    public void addYuanQianChuZhi(String json) {
        // Any HTTP success sends ADD_YUANQIANCHUZHI_SUCCESS; Err is not read.
        OkGo.<String>post(UrlConfig.ADD_YUANQIANCHUZHI)
                .tag("addYuanQianChuZhi")
                .params("entity_", json)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "添加院前处置成功" + response.body());
                        handler.sendEmptyMessage(HandlerCode.ADD_YUANQIANCHUZHI_SUCCESS);

                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.d("hwz", "添加院前处置失败" + response.message());

                    }
                });
    }

    /*修改院前处置*/
    public void updateYuanQianChuZhi(String json) {
        // Any HTTP success sends UPDATE_YUANQIANCHUZHI_SUCCESS; Err is not read.
        OkGo.<String>post(UrlConfig.UPDATE_YUANQIANCHUZHI)
                .tag("updateYuanQianChuZhi")
                .params("entity_", json)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "修改院前处置成功" + response.body());
                        handler.sendEmptyMessage(HandlerCode.UPDATE_YUANQIANCHUZHI_SUCCESS);

                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.d("hwz", "修改院前处置失败" + response.message());

                    }
                });
    }

    //获取当前病人状态
    public void getState(int hzid) {
        // Passes true as the StringDialogCallback flag.
        getState(hzid, true);
    }

    //获取当前病人状态
    public void getState(int hzid, boolean isShow) {
        // A non-empty uJiaoSe from SPUtils wins, else the saved user's UGCode is used. With
        // neither, uType keeps its last value on this instance.
        String role = SPUtils.getInstance().getString("uJiaoSe");
        LoginBean.UserBean userBean = SpUtil.getUserInfo();
        if (!TextUtils.isEmpty(role)) {
            uType = role;
        } else if (userBean != null) {
            uType = userBean.getUGCode();
        }
        // banben is always sent as "mianfei", alongside Hzid and the resolved type.
        OkGo.<String>post(UrlConfig.GET_STATE)
                .tag("getState")
                .params("Hzid", hzid)
                .params("type", uType)
                .params("banben", "mianfei")
                .execute(new StringDialogCallback(activity, isShow) {
                    @Override
                    public void onSuccess(Response<String> response) {

                        // Only a reply with Err 0 saves the HZ block locally, puts it on
                        // CzjjMap_Application.hzListBean and sends message 9.
                        StateBean stateBean = JSON.parseObject(response.body(), StateBean.class);
                        if (stateBean.getErr() == 0) {
                            SpUtil.savePatient(stateBean.getHZ());
                            CzjjMap_Application.hzListBean = stateBean.getHZ();
                            Message message = new Message();
                            message.obj = stateBean;
                            // Hztbzt is saved separately and only when present, so an absent
                            // Hztbzt leaves the previously saved state in place.
                            if (stateBean.getHztbzt() != null) {
                                SpUtil.savePatientState(stateBean.getHztbzt());
                            }
                            message.what = HandlerCode.GET_STATE_SUCCESS;
                            handler.sendMessage(message);
                        }
                        LogUtil.dd("hwz", "获取状态成功" + response.body());


                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A transport failure sends GET_STATE_FAILED, whereas an Err other than 0
                        // sends no message at all.
                        Message message = Message.obtain();
                        message.what = HandlerCode.GET_STATE_FAILED;
                        handler.sendMessage(message);

                    }
                });
    }

    //获取当前病人状态
    public void getStates(int hzid) {
        // Unlike getState, this variant sends no type param and passes false as the
        // StringDialogCallback flag. It sets the OkGo cacheKey to the URL and leaves
        // CzjjMap_Application.hzListBean untouched. It shares the getState tag with the other
        // state calls.
        OkGo.<String>post(UrlConfig.GET_STATE)
                .tag("getState")
                .params("Hzid", hzid)
                .params("banben", "mianfei")
                .cacheKey(UrlConfig.GET_STATE)
                .execute(new StringDialogCallback(activity, false) {
                    @Override
                    public void onSuccess(Response<String> response) {

                        StateBean stateBean = JSON.parseObject(response.body(), StateBean.class);
                        // Saved only on Err 0, as in getState.
                        if (stateBean.getErr() == 0) {
                            SpUtil.savePatient(stateBean.getHZ());
                            Message message = new Message();
                            message.obj = stateBean;
                            if (stateBean.getHztbzt() != null) {
                                SpUtil.savePatientState(stateBean.getHztbzt());
                            }
                            message.what = HandlerCode.GET_STATE_SUCCESS;
                            handler.sendMessage(message);
                        }
                        LogUtil.d("hwz", "获取状态成功" + response.body());


                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Message message = Message.obtain();
                        message.what = HandlerCode.GET_STATE_FAILED;
                        handler.sendMessage(message);

                    }
                });
    }

    //获取当前病人状态
    public void getLTKStates(int hzid) {
        // Resolves the role as getState does and stores it on the shared uType field.
        String role = SPUtils.getInstance().getString("uJiaoSe");
        LoginBean.UserBean userBean = SpUtil.getUserInfo();
        if (role != null && !TextUtils.isEmpty(role)) {
            uType = role;
        } else if (userBean != null) {
            uType = userBean.getUGCode();
        }
        // Sends the same params as getState plus the cacheKey, and passes false as the
        // StringDialogCallback flag.
        OkGo.<String>post(UrlConfig.GET_STATE)
                .tag("getState")
                .params("Hzid", hzid)
                .params("type", uType)
                .params("banben", "mianfei")
                .cacheKey(UrlConfig.GET_STATE)
                .execute(new StringDialogCallback(activity, false) {
                    @Override
                    public void onSuccess(Response<String> response) {

                        // The reply is read as LTKTaskBean, not StateBean, but the what is still
                        // GET_STATE_SUCCESS. A handler shared with getState must check the obj
                        // type before casting.
                        LTKTaskBean stateBean = JSON.parseObject(response.body(), LTKTaskBean.class);
                        if (stateBean.getErr() == 0) {
                            SpUtil.savePatient(stateBean.getHZ());
                            Message message = new Message();
                            message.obj = stateBean;
                            if (stateBean.getHztbzt() != null)
                                SpUtil.savePatientState(stateBean.getHztbzt());
                            message.what = HandlerCode.GET_STATE_SUCCESS;
                            handler.sendMessage(message);
                        }
                        LogUtil.dd("hwz", "获取状态成功" + response.body());


                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Message message = Message.obtain();
                        message.what = HandlerCode.GET_STATE_FAILED;
                        handler.sendMessage(message);

                    }
                });
    }

    public void getZLStates(int hzid) {
        // Uses a different URL with no type or banben params. It still sends LTKTaskBean as obj
        // under GET_STATE_SUCCESS.
        OkGo.<String>post(UrlConfig.GET_ZLSTATE)
                .tag("getState")
                .params("Hzid", hzid)
                .cacheKey(UrlConfig.GET_ZLSTATE)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LTKTaskBean stateBean = JSON.parseObject(response.body(), LTKTaskBean.class);
                        // The patient is saved only on Err 0, and hzListBean is replaced only on
                        // Err 0 with HZ present.
                        if (stateBean.getErr() == 0) {
                            SpUtil.savePatient(stateBean.getHZ());
                            Message message = new Message();
                            message.obj = stateBean;
                            if (stateBean.getHztbzt() != null)
                                SpUtil.savePatientState(stateBean.getHztbzt());
                            if (stateBean.getHZ() != null) {
                                SpUtil.getLoginInfo();
                                CzjjMap_Application.hzListBean = stateBean.getHZ();
                            }

                            message.what = HandlerCode.GET_STATE_SUCCESS;
                            handler.sendMessage(message);
                        }
                        LogUtil.d("hwz", "获取状态成功" + response.body());
                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Message message = Message.obtain();
                        message.what = HandlerCode.GET_STATE_FAILED;
                        handler.sendMessage(message);

                    }
                });
    }

    /*设置接诊医生*/
    public void setJieZhenYiSheng(int hzid, String jiezhenren) {
        // Sets JieZhenRen for Hzid. Err 0 sends SETJIEZHEN_SUCCESS with no obj, and any other Err
        // toasts Msg.
        OkGo.<String>post(UrlConfig.SET_JIEZHENYISHENG)
                .tag("setJieZhenYiSheng")
                .params("Hzid", hzid)
                .params("JieZhenRen", jiezhenren)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String string = response.body();
                        try {
                            JSONObject object = new JSONObject(string);
                            int Err = object.getInt("Err");
                            if (Err == 0) {
                                Message message = new Message();
                                message.what = HandlerCode.SETJIEZHEN_SUCCESS;
                                handler.sendMessage(message);
                            } else {
                                String Msg = object.getString("Msg");
                                Toast.makeText(activity, Msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.d("hwz", "设置失败" + response.message());

                    }
                });
    }

    //获取病人信息
    public void getHuanZhe(int hzid) {

        // Uses a plain StringCallback. Err is read with org.json first, then the whole body is
        // parsed again with Gson for obj. A non-zero Err toasts Msg with the activity.
        OkGo.<String>post(UrlConfig.GET_HUANZHE)
                .tag("getHuanZhe")
                .params("hzid", hzid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "获取患者成功" + response.body());
                        String string = response.body();
                        try {
                            JSONObject object = new JSONObject(string);
                            int Err = object.getInt("Err");
                            if (Err == 0) {
                                PatientBean patientBean = new Gson().fromJson(response.body(), PatientBean.class);


                                Message message = new Message();
                                message.what = HandlerCode.GET_HUANZHE_SUCCESS;
                                message.obj = patientBean;
                                handler.sendMessage(message);
                            } else {
                                String Msg = object.getString("Msg");
                                Toast.makeText(activity, Msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }


                    @Override
                    public void onError(Response<String> response) {
                        // A transport failure is only logged, without toast or message.
                        LogUtil.d("hwz", "获取患者失败" + response.message());

                    }
                });
    }

    //绑定腕带
    public void bangDingWanDai(int hzid, String WanDaiHao) {
        // Binds WanDaiHao to hzid. Only Err 0 reaches the handler; other Err values are silent,
        // and a transport failure is only logged.
        OkGo.<String>post(UrlConfig.BANGDING_WANDAI)
                .tag("bangDingWanDai")
                .params("hzid", hzid)
                .params("WanDaiHao", WanDaiHao)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "绑定成功" + response.body());
                        String string = response.body();
                        try {
                            JSONObject object = new JSONObject(string);
                            int Err = object.getInt("Err");
                            if (Err == 0) {
                                handler.sendEmptyMessage(HandlerCode.BANGDING_WANDAI_SUCCESS);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }


                    @Override
                    public void onError(Response<String> response) {
                        LogUtil.d("hwz", "绑定失败" + response.message());

                    }
                });
    }

    //上传病人对应的医生
    public void PutDoctor(String hzid, String UNickName) {
        // Sends hzid and UNickName. No handler message is sent on any path, and the body read on
        // success is not used further.
        OkGo.<String>post(UrlConfig.PUT_DOCTOR)
                .params("hzid", hzid)
                .params("UNickName", UNickName)
                .execute(new StringDialogCallback(activity, false) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("Feng", "上传成功" + response.body());
                        String string = response.body();

                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A transport failure shows a fixed toast using the activity; this
                        // override does not call super.onError.
                        Toast.makeText(activity, "网络不好", Toast.LENGTH_SHORT).show();
                        LogUtil.d("Feng", "上传医生失败" + response.message());
                    }
                });
    }

    //解除腕带
    public void jieChuWanDai(int hzid) {
        // Uses a plain StringCallback. Only Err 0 sends JIECHU_WANDAI_SUCCESS, with no obj.
        OkGo.<String>post(UrlConfig.JIECHU_WANDAI)
                .tag("jieChuWanDai")
                .params("hzid", hzid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "解除成功" + response.body());
                        String string = response.body();
                        try {
                            JSONObject object = new JSONObject(string);
                            int Err = object.getInt("Err");
                            if (Err == 0) {
                                handler.sendEmptyMessage(HandlerCode.JIECHU_WANDAI_SUCCESS);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }


                    @Override
                    public void onError(Response<String> response) {
                        LogUtil.d("hwz", "解除失败" + response.message());

                    }
                });
    }

    //获取腕带列表
    public void getWanDaiList() {
        // Sends no params. On Err 0, obj is the SbwdList from WandaiBean; any other Err and any
        // transport failure send nothing.
        OkGo.<String>post(UrlConfig.GET_WANDAI_LIST)
                .tag("getWanDaiList")
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "获取腕带列表成功" + response.body());
                        String string = response.body();
                        try {
                            JSONObject object = new JSONObject(string);
                            int Err = object.getInt("Err");
                            if (Err == 0) {
                                Gson gson = new Gson();
                                WandaiBean bean = gson.fromJson(string, WandaiBean.class);
                                Message message = new Message();
                                message.obj = bean.getSbwdList();
                                message.what = HandlerCode.GET_WANDAI_LIST_SUCCESS;
                                handler.sendMessage(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }


                    @Override
                    public void onError(Response<String> response) {
                        LogUtil.d("hwz", "获取腕带列表失败" + response.message());

                    }
                });
    }

    //获取住院医生界面的患者状态
    public void getZyysState(int hzid) {
        // On Err 0 the HZ is saved locally and placed on CzjjMap_Application.hzListBean before the
        // message goes out. A body that is not valid JSON toasts the same failure text as a
        // non-zero Err.
        OkGo.<String>post(UrlConfig.ZYYS_GET_STATE)
                .tag("getZyysState")
                .params("Hzid", hzid)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.dd("wzz", "查询病例成功" + response.body());
                        String string = response.body();
                        try {
                            JSONObject object = new JSONObject(response.body());
                            if (object.getInt("Err") == 0) {
                                Gson gson = new Gson();
                                ZhuYuanYiSheBean stateBean = gson.fromJson(response.body(), ZhuYuanYiSheBean.class);

                                SpUtil.savePatient(stateBean.getHZ());
                                CzjjMap_Application.hzListBean = stateBean.getHZ();
                                Message message = new Message();
                                message.what = HandlerCode.GET_PATIENT_ZHUYUAN_SUCCESS;
                                message.obj = stateBean;
                                handler.sendMessage(message);
                            } else {
                                ToastUtil.show(activity, "获取失败", Toast.LENGTH_SHORT);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtil.show(activity, "获取失败", Toast.LENGTH_SHORT);
                        }
                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.d("wzz", "查询病例失败" + response.message());

                    }
                });
    }

    /**
     * 获取住院医生界面患者列表
     */
    public void getZhuYuan_PatientList(String s) {
        // Unlike getPatientList, HzList is passed on exactly as parsed, with no replacement of
        // null by an empty list.
        OkGo.<String>post(UrlConfig.GET_PATIENTlIST_ZHUYUAN)
                .tag("getZhuYuan_PatientList")
                .params("YanLian", s)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "获取住院患者列表成功" + response.body());
                        PatientListBean patientListBean = new Gson().fromJson(response.body(), PatientListBean.class);

                        Message message = new Message();
                        message.what = HandlerCode.GET_PATIENTLIST_ZHUYUAN_SUCCESS;

                        message.obj = patientListBean;
                        LogUtil.d("hwz", "住院患者列表" + patientListBean.getHzList().size());
                        handler.sendMessage(message);


                    }


                    @Override
                    public void onError(Response<String> response) {

                        LogUtil.d("hwz", "获取住院患者列表失败" + response.message());

                    }
                });
    }

    /**
     * 获取住院医生时间轴
     *
     * @param hzid
     */
    public void getTimeLine(String hzid) {
        // On Err 0, obj is the whole TimeLineBeanNew. A non-zero Err sends nothing, while a
        // transport failure sends GET_TIMELINE_FAILED.
        OkGo.<String>post(UrlConfig.GET_TIME_LINE)
                .tag("getTimeLine")
                .params("hzid", hzid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "获取时间轴成功" + response.body());
                        String string = response.body();
                        try {
                            JSONObject object = new JSONObject(string);
                            int Err = object.getInt("Err");
                            if (Err == 0) {
                                Gson gson = new Gson();
                                TimeLineBeanNew tlbn = gson.fromJson(response.body(), TimeLineBeanNew.class);
                                Message message = new Message();
                                message.what = HandlerCode.GET_TIMELINE_SUCCESS;
                                message.obj = tlbn;
                                handler.sendMessage(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }


                    @Override
                    public void onError(Response<String> response) {
                        Message message = Message.obtain();
                        message.what = HandlerCode.GET_TIMELINE_FAILED;
                        handler.sendMessage(message);
                        LogUtil.d("hwz", "获取时间轴失败" + response.message());

                    }
                });
    }

    /**
     * app 时间点采集， 请求节点列表
     *
     * @param hzid
     */
    public void GetJieDianList(final String hzid) {
        OkGo.<String>post(UrlConfig.GetJieDianListXin)
                .tag("GetJieDianList")
                .params("hzid", hzid)
                .execute(new StringDialogCallback(activity, false) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "时间点采集获取列表成功" + hzid + response.body());
                        // Parsed with fastjson, whose JSONObject is named in full to keep it apart
                        // from the org.json import.
                        com.alibaba.fastjson.JSONObject object = JSON.parseObject(response.body());
                        Message message = Message.obtain();
                        // getIntValue yields 0 for a missing Err, so a body without Err counts as
                        // success here.
                        if (object.getIntValue("Err") == 0) {
                            message.what = HandlerCode.GetJieDianList_SUCCESS;
                            // dicList is serialized again and parsed into TimeCjBean items.
                            message.obj = JSON.parseArray(object.getJSONArray("dicList").toJSONString(), TimeCjBean.class);
                        } else {
                            message.what = HandlerCode.GetJieDianList_FAILED;
                            // A failure reported through Err puts Msg in obj, while the transport
                            // failure below leaves obj null.
                            message.obj = object.getString("Msg");
                        }
                        handler.sendMessage(message);
                    }


                    @Override
                    public void onError(Response<String> response) {
                        Message message = Message.obtain();
                        message.what = HandlerCode.GetJieDianList_FAILED;
                        handler.sendMessage(message);
                        LogUtil.d("hwz", "时间点采集获取列表失败" + response.message());

                    }
                });
    }

    /**
     * 更新某一个节点
     *
     * @param JDcode 节点码
     * @param JDID
     * @param JDZhi  需要更改的值
     * @param hzid
     */
    public void updateJiedian(String JDcode, int JDID, String JDZhi, int hzid) {
        // Sends JDID, JDZhi, hzid and JDcode under the name code. Any HTTP success sends
        // UPDATE_JD_SUCCESS without reading Err.
        OkGo.<String>post(UrlConfig.UPDATE_JD)
                .tag("updateJiedian")
                .params("JDID", JDID)
                .params("JDZhi", JDZhi)
                .params("hzid", hzid)
                .params("code", JDcode)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "更新时间节点成功" + response.body());
                        handler.sendEmptyMessage(HandlerCode.UPDATE_JD_SUCCESS);


                    }


                    @Override
                    public void onError(Response<String> response) {
                        LogUtil.d("hwz", "更新时间节点失败" + response.message());

                    }
                });
    }

    public void getServerTime() {
        // Uses a GET with no params. On Err 0, obj is the dt string from DateBean. A non-zero Err,
        // unparsable JSON and transport failure all show the same retry toast and send nothing.
        OkGo.<String>get(UrlConfig.GET_SERVERTIME)
                .tag("getServerTime")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "获取服务器时间成功" + response.body());
                        try {
                            JSONObject object = new JSONObject(response.body());
                            if (object.getInt("Err") == 0) {
                                Gson gson = new Gson();
                                DateBean dateBean = gson.fromJson(response.body(), DateBean.class);
                                String dt = dateBean.getDt();
                                Message message = new Message();
                                message.what = HandlerCode.GET_SERVERTIME_SUCCESS;
                                message.obj = dt;
                                handler.sendMessage(message);
                            } else {
                                ToastUtil.show(activity, "请求失败请重试", Toast.LENGTH_SHORT);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtil.show(activity, "请求失败请重试", Toast.LENGTH_SHORT);
                        }
                    }


                    @Override
                    public void onError(Response<String> response) {
                        LogUtil.d("hwz", "获取服务器时间失败" + response.message());
                        ToastUtil.show(activity, "请求失败请重试", Toast.LENGTH_SHORT);
                    }
                });
    }

    //提交位置
    public void updatelLocation(String location, int hzid) {
        // The location is sent under the param name Url. Any HTTP success sends
        // UPDATE_LOCATION_SUCCESS.
        OkGo.<String>post(UrlConfig.UPDATE_LOCATION)
                .tag("updatelLocation")
                .params("hzid", hzid)
                .params("Url", location)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "上传当前位置成功" + response.body());
                        handler.sendEmptyMessage(HandlerCode.UPDATE_LOCATION_SUCCESS);


                    }


                    @Override
                    public void onError(Response<String> response) {
                        LogUtil.d("hwz", "上传当前位置失败" + response.message());

                    }
                });
    }

    //删除时间节点
    public void deleteJd(int jdId, int hzid, String code) {
        // Any HTTP success sends the same DELETE_JD_SUCCESS as deleteJD above; failures are only
        // logged.
        OkGo.<String>post(UrlConfig.DELETE_JD)
                .tag("deleteJd")
                .params("JDID", jdId)
                .params("hzid", hzid)
                .params("JDCode", code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "删除时间节点成功" + response.body());
                        handler.sendEmptyMessage(HandlerCode.DELETE_JD_SUCCESS);
                    }


                    @Override
                    public void onError(Response<String> response) {

                        LogUtil.d("hwz", "删除时间节点失败" + response.message());

                    }
                });
    }

    /*获取院前记录*/
    public void getYuanQianJiLu(int hzid) {
        // Parses the reply as StateBean, as getState does, but saves nothing locally and uses
        // GET_YUANQIANDATA_SUCCESS as the what.
        OkGo.<String>post(UrlConfig.GET_YUANQIANDATA)
                .tag("getYuanQianJiLu")
                .params("hzid", hzid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "获取院前记录成功" + response.body());
                        try {
                            JSONObject object = new JSONObject(response.body());
                            if (object.getInt("Err") == 0) {
                                Gson gson = new Gson();
                                StateBean stateBean = gson.fromJson(response.body(), StateBean.class);

                                Message message = new Message();
                                message.what = HandlerCode.GET_YUANQIANDATA_SUCCESS;
                                message.obj = stateBean;
                                handler.sendMessage(message);
                            } else {
                                ToastUtil.show(activity, "请求失败请重试", Toast.LENGTH_SHORT);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtil.show(activity, "请求失败请重试", Toast.LENGTH_SHORT);
                        }

                    }


                    @Override
                    public void onError(Response<String> response) {
                        LogUtil.d("hwz", "获取院前处置失败" + response.message());
                        ToastUtil.show(activity, "请求失败请重试", Toast.LENGTH_SHORT);
                    }
                });
    }


    /*获取医院经纬度*/
    public void getHospitalLatAndLng(String uuCode) {
        LogUtil.d("hwz", "getHospitalLatAndLng参数：" + uuCode);
        // uuCode is appended to the URL string rather than sent as a param, so it must already be
        // in the form the URL expects. The whole reply JSONObject, Err included, becomes obj, and
        // the handler must check it.
        OkGo.<String>get(UrlConfig.GetHospital_LatAndLng + uuCode)
                .tag("getHospitalLatAndLng")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "获取医院经纬度成功" + response.body());
                        try {
                            JSONObject object = new JSONObject(response.body());
                            Message message = new Message();
                            message.obj = object;
                            message.what = HandlerCode.GET_HOSPITAL_LATANDLNG_SUCCESS;
                            handler.sendMessage(message);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }


                    @Override
                    public void onError(Response<String> response) {

                        LogUtil.d("hwz", "获取医院经纬度失败" + response.message());
                    }
                });
    }

    /**
     * 上传患者位置及信息
     *
     * @param beanJson
     */
    public void reportPatientLocation(String beanJson) {
        // Any HTTP success sends REPORT_PATIENT_LOCATION_SUCCESS; Err is not read.
        OkGo.<String>post(UrlConfig.Report_PatientLocation)
                .tag("reportPatientLocation")
                .params("entity_", beanJson)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "上传患者位置及信息成功" + response.body());
                        handler.sendEmptyMessage(HandlerCode.REPORT_PATIENT_LOCATION_SUCCESS);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        LogUtil.d("hwz", "上传患者位置及信息失败" + response.message());
                    }
                });
    }

    /**
     * 上传患者发病位置经纬度
     *
     * @param beanJson
     */
    public void reportPatienFbwz(String beanJson) {
        // Any HTTP success sends REPORT_PATIENTFBWZ_SUCCESS; Err is not read.
        OkGo.<String>post(UrlConfig.Report_PatientFBWZ)
                .tag("reportPatienFbwz")
                .params("entity_", beanJson)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "上传患者发病位置经纬度成功" + response.body());
                        handler.sendEmptyMessage(HandlerCode.REPORT_PATIENTFBWZ_SUCCESS);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        LogUtil.d("hwz", "上传患者发病位置经纬度失败" + response.message());
                    }
                });
    }

    /**
     * 获取节点值
     *
     * @param hzid
     * @param JDCode
     * @param JDLeiXing
     */
    public void getHzJd(int hzid, String JDCode, String JDLeiXing) {
        // Carries no tag, so it cannot be cancelled by tag. On Err 0, obj is the JdList from
        // HzJdBean, and a non-zero Err toasts a fixed text.
        OkGo.<String>post(UrlConfig.GET_HZJD)
                .params("hzid", hzid)
                .params("JDCode", JDCode)
                .params("JDLeiXing", JDLeiXing)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "获取节点值成功" + response.body());
                        try {
                            JSONObject object = new JSONObject(response.body());
                            if (object.getInt("Err") == 0) {
                                Gson gson = new Gson();
                                HzJdBean hzJdBean = gson.fromJson(response.body(), HzJdBean.class);

                                Message message = new Message();
                                message.what = HandlerCode.GET_HZJD_SUCCESS;
                                message.obj = hzJdBean.getJdList();
                                handler.sendMessage(message);
                            } else {
                                ToastUtil.show(activity, "请求节点失败请重试", Toast.LENGTH_SHORT);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }


                    @Override
                    public void onError(Response<String> response) {

                        LogUtil.d("hwz", "获取节点值失败" + response.message());
                        ToastUtil.show(activity, "请求节点失败请重试", Toast.LENGTH_SHORT);
                    }
                });
    }

    /**
     * Posts HZID and always sends GET_HZ_REQUIRED_SUCCESS with the parsed HzRequiredBean, whatever
     * its Err. The handler must therefore check Err itself.
     */
    public void getHzRequiredItem(int hzID) {
        OkGo.<String>post(UrlConfig.UpdateHuanZheBiTian)
                .tag("UpdateHuanZheBiTian")
                .params("HZID", hzID)
                .execute(new StringDialogCallback(activity, false) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        HzRequiredBean bean = gson.fromJson(response.body(), HzRequiredBean.class);
                        Message message = Message.obtain();
                        message.what = HandlerCode.GET_HZ_REQUIRED_SUCCESS;
                        message.obj = bean;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * 获取节点对应医生列表
     *
     * @param JDCode
     */
    public void getJdYs(String JDCode) {
        // Carries no tag. On Err 0, obj is the UserList from DoctorBean, while a non-zero Err and
        // a transport failure show the same fixed toast.
        OkGo.<String>post(UrlConfig.GET_YISHENG_LIST)
                .params("JDCode", JDCode)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "获取对应节点医生成功" + response.body());
                        try {
                            JSONObject object = new JSONObject(response.body());
                            if (object.getInt("Err") == 0) {
                                Gson gson = new Gson();
                                DoctorBean doctorBean = gson.fromJson(response.body(), DoctorBean.class);

                                Message message = new Message();
                                message.what = HandlerCode.GET_JDYS_SUCCESS;
                                message.obj = doctorBean.getUserList();
                                handler.sendMessage(message);
                            } else
                                ToastUtil.show(activity, "获取对应节点医生失败，请重试", Toast.LENGTH_SHORT);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }


                    @Override
                    public void onError(Response<String> response) {

                        LogUtil.d("hwz", "获取对应节点医生失败" + response.message());
                        ToastUtil.show(activity, "获取对应节点医生失败，请重试", Toast.LENGTH_SHORT);
                    }
                });
    }

    /**
     * 添加/更新院前信息
     *
     * @param HZID
     * @param entity
     */
    public void Add_Up_YQInfo(String HZID, String entity) {
        // Shares the ADD_UP_YQInfo tag with GetYQInfo, so cancelling that tag stops both. Any HTTP
        // success sends ADD_YUANQIAN_INFO_SUCCESS without reading Err.
        OkGo.<String>post(UrlConfig.ADD_YUANQIAN_INFO)
                .tag("ADD_UP_YQInfo")
                .params("HZID", HZID)
                .params("entity_", entity)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "添加/更新院前信息成功" + response.body());
                        handler.sendEmptyMessage(HandlerCode.ADD_YUANQIAN_INFO_SUCCESS);
                    }


                    @Override
                    public void onError(Response<String> response) {

                        LogUtil.d("hwz", "添加/更新院前信息失败" + response.message());
                    }
                });
    }

    /**
     * 获取院前信息
     *
     * @param HZID
     */
    public void GetYQInfo(String HZID) {
        OkGo.<String>post(UrlConfig.GET_YUANQIAN_INFO)
                .tag("ADD_UP_YQInfo")
                .params("HZID", HZID)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "获取院前信息成功" + response.body());
                        try {
                            JSONObject object = new JSONObject(response.body());
                            if (object.getInt("Err") == 0) {
                                Gson gson = new Gson();
                                YuanQianInfoBean yuanQianInfoBean = gson.fromJson(response.body(), YuanQianInfoBean.class);
                                // On Err 0, obj is the YQXX part of the reply. A non-zero Err or
                                // unparsable JSON sends nothing.
                                YuanQianInfoBean.YQinfoBean yqxx = yuanQianInfoBean.getYQXX();
                                Message message = new Message();
                                message.what = HandlerCode.GET_YUANQIAN_INFO_SUCCESS;
                                message.obj = yqxx;
                                handler.sendMessage(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }


                    @Override
                    public void onError(Response<String> response) {

                        LogUtil.d("hwz", "获取院前信息失败" + response.message());
                    }
                });
    }

    /**
     * 关联院前患者ID
     *
     * @param HZID
     * @param YQHZID
     */
    public void AddYuanYQHZID(int HZID, String YQHZID) {
        // Links HZID with YQHZID. Err 0 sends AddYuanYQHZID_SUCCESS with no obj, and otherwise the
        // server Msg is toasted.
        OkGo.<String>post(UrlConfig.AddYuanYQHZID2)
                .tag("AddYuanYQHZID2")
                .params("HZID", HZID)
                .params("YQHZID", YQHZID)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String string = response.body();
                        try {
                            JSONObject object = new JSONObject(string);
                            int Err = object.getInt("Err");
                            Message message = Message.obtain();
                            if (Err == 0) {
                                message.what = HandlerCode.AddYuanYQHZID_SUCCESS;
                                handler.sendMessage(message);
                            } else {
                                String Msg = object.getString("Msg");
                                Toast.makeText(activity, Msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A transport failure runs the base onError and logs; the handler receives
                        // nothing.
                        LogUtil.d("hwz", "添加节点失败" + response.message());

                    }
                });
    }
}
