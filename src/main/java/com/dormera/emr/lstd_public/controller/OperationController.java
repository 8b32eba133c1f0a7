/*
 * Sends the app's record requests for patients (laboratory and imaging checks, preliminary
 * diagnosis, reperfusion treatment, physical examination, dosing, version and token lookup, doctor
 * calls and team joins) as OkGo POSTs, and reports each outcome to the caller's Handler. Every
 * method posts to a UrlConfig address with a request tag, usually with form fields such as a
 * patient id, a serialized model string, or both, and then reads the reply body in an anonymous
 * callback. Most callbacks parse the body with fastjson and let its Err field pick a HandlerCode
 * success or failure code, with any payload carried in Message.obj as a bean, a JSON string or a
 * raw value. The Handler and Activity are fixed at construction, and the shared message field is
 * overwritten with a fresh Message by each callback that uses it. No method returns a result: the
 * caller waits for the matching code on its Handler, and several outcomes send no message at all.
 */
package com.dormera.emr.lstd_public.controller;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.bean.ACSBean;
import com.dormera.emr.lstd_public.bean.DataZhuanhuan;
import com.dormera.emr.lstd_public.bean.ShiYanShiBean;
import com.dormera.emr.lstd_public.bean.SysjcNewBean;
import com.dormera.emr.lstd_public.bean.TigeBeen;
import com.dormera.emr.lstd_public.bean.TokenBean;
import com.dormera.emr.lstd_public.bean.VersionBean;
import com.dormera.emr.lstd_public.bean.WYZhuanYuanBean;
import com.dormera.emr.lstd_public.bean.YiXianYingXiangBean;
import com.dormera.emr.lstd_public.bean.ZaiGuanZhuBean;
import com.dormera.emr.lstd_public.bean.pingfen.ChubuBean;
import com.dormera.emr.lstd_public.callback.StringDialogCallback;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

import org.json.JSONException;

/**
 * 操作
 */

public class OperationController {
    /**
     * Receives every result of this class. what holds a HandlerCode constant and obj the optional
     * payload, so the owner's handleMessage must switch on those codes and cast obj to the type
     * each method puts there.
     */
    private Handler mHandler;
    /**
     * Handed to each StringDialogCallback as its host. deleteTGJC is the only method that does not
     * pass it on, because it uses a plain StringCallback.
     */
    private Activity activity;
    /**
     * Shared by all callbacks that write to it. Each one assigns a new Message before setting what
     * and obj, because a Message already passed to sendMessage is in use and cannot be sent again.
     * When two replies arrive one after the other, each therefore gets its own instance.
     */
    private Message message;
    private String TAG = OperationController.class.getName();

    /**
     * Both references are stored unchecked. The handler must be non-null by the time any reply
     * arrives, since every callback path that reports a result calls it.
     */
    public OperationController(Handler mHandler, Activity activity) {
        this.mHandler = mHandler;
        this.activity = activity;
    }


    /**
     * 获取实验室检查的结果
     *
     * @param hzid 获取的患者id
     */
    public void GET_SYSJC(final int hzid) {
        // Posts the patient id under the lowercase key hzid. With Err 0 and a non-empty sysjc
        // value, the nested object is mapped onto ShiYanShiBean and sent with GETSYSJC_SUCCESS.
        // When sysjc is absent or empty, or when Err is non-zero, the failure code is set only in
        // the Err case; an empty sysjc sends nothing, so the caller must not wait for a reply
        // then.
        OkGo.<String>post(UrlConfig.GET_SYSJC)
                .tag("GET_SYSJC")
                .params("hzid", hzid)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String string = response.body();
                        JSONObject finalJson = JSON.parseObject(string);
                        // getIntValue returns 0 for a missing key, so a body without Err takes the
                        // success path. For example, {"sysjc":{...}} alone is treated as Err 0.
                        int ERR = finalJson.getIntValue("Err");
                        message = new Message();
                        if (ERR == 0) {
                            message.what = HandlerCode.GETSYSJC_SUCCESS;
                            // getString gives null both for an absent key and for a JSON null, and
                            // isEmpty catches an empty string. In either case the success code is
                            // set on the message but the message is never sent.
                            if (finalJson.getString("sysjc") == null
                                    || TextUtils.isEmpty(finalJson.getString("sysjc"))) {
                            } else {
                                // The nested object is written back to text and parsed again into
                                // the bean class, which is how fastjson maps a sub-object here.
                                ShiYanShiBean shiYanShiBean = JSON.parseObject(finalJson.getJSONObject("sysjc").toString(), ShiYanShiBean.class);
                                message.obj = shiYanShiBean;
                                mHandler.sendMessage(message);
                            }

                        } else {
                            message.what = HandlerCode.GETSYSJC_FAILED;
                            mHandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }
    /**
     * Unlike GET_SYSJC, the success message is sent even when there is no data, with obj left
     * null, so the receiver must null-check obj under GetShiYanShiJianCha4_SUCCESS. Err 0, a
     * non-zero Err and an HTTP error each produce one message.
     */
    public void GET_SYSJC_New(final int hzid) {
        OkGo.<String>post(UrlConfig.GetShiYanShiJianCha4)
                .tag("GetShiYanShiJianCha4")
                .params("hzid", hzid)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String string = response.body();
                        JSONObject finalJson = JSON.parseObject(string);
                        int ERR = finalJson.getIntValue("Err");
                        message = new Message();
                        if (ERR == 0) {
                            message.what = HandlerCode.GetShiYanShiJianCha4_SUCCESS;
                            // Three empty cases are tested in turn. For example, a body of
                            // {"Err":0,"sysjc":"null"} passes the null and empty tests but matches
                            // the literal text null, so obj stays null.
                            if (finalJson.getString("sysjc") == null
                                    || TextUtils.isEmpty(finalJson.getString("sysjc")) || finalJson.getString("sysjc").equals("null")) {
                            } else {
                                SysjcNewBean shiYanShiBean = JSON.parseObject(finalJson.getJSONObject("sysjc").toString(), SysjcNewBean.class);
                                message.obj = shiYanShiBean;
                            }
                            // Placed outside the inner if, so the success code goes out whether or
                            // not a bean was attached.
                            mHandler.sendMessage(message);
                        } else {
                            message.what = HandlerCode.GetShiYanShiJianCha4_FAILED;
                            mHandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A new Message is built here too, because the field may still hold one
                        // that was already sent.
                        message = new Message();
                        message.what = HandlerCode.GetShiYanShiJianCha4_FAILED;
                        mHandler.sendMessage(message);
                    }
                });
    }

    /**
     * 添加实验室检查的结果
     *
     * @param model 传递的实验室检查的数据
     */
    public void ADD_SYSJC(String model) {
        // Sends the serialized record under the key model. Only Err 0 produces a message. A
        // non-zero Err, or an HTTP error, sends nothing from this method beyond super.onError.
        OkGo.<String>post(UrlConfig.ADD_SYSJC)
                .tag("ADD_SYSJC")
                .params("model", model)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String string = response.body();
                        JSONObject finalJson = JSON.parseObject(string);
                        int ERR = finalJson.getIntValue("Err");
                        message = new Message();
                        if (ERR == 0) {
                            message.what = HandlerCode.ADDSYSJC_SUCCESS;
                            mHandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }
    /**
     * Sends model and hzid together. Err picks the success or failure code. An HTTP error sends no
     * message, unlike GET_SYSJC_New, which reports failure in onError.
     */
    public void AddShiYanShiJianCha4(String model,int hzid) {
        OkGo.<String>post(UrlConfig.AddShiYanShiJianCha4)
                .tag("AddShiYanShiJianCha4")
                .params("model", model)
                .params("hzid", hzid)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String string = response.body();
                        JSONObject finalJson = JSON.parseObject(string);
                        int ERR = finalJson.getIntValue("Err");
                        message = new Message();
                        if (ERR == 0) {
                            message.what = HandlerCode.AddShiYanShiJianCha4_SUCCESS;
                            mHandler.sendMessage(message);
                        } else {
                            message.what=HandlerCode.AddShiYanShiJianCha4_FAILED;
                            mHandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }
    /**
     * Same shape as AddShiYanShiJianCha4 but against the update address. The success constant is
     * spelled with Up rather than Upd, which matters when matching codes in the handler.
     */
    public void UpdShiYanShiJianCha4(String model,int hzid) {
        OkGo.<String>post(UrlConfig.UpdShiYanShiJianCha4)
                .tag("UpdShiYanShiJianCha4")
                .params("model", model)
                .params("hzid", hzid)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String string = response.body();
                        JSONObject finalJson = JSON.parseObject(string);
                        int ERR = finalJson.getIntValue("Err");
                        message = new Message();
                        if (ERR == 0) {
                            message.what = HandlerCode.UpShiYanShiJianCha4_SUCCESS;
                            mHandler.sendMessage(message);
                        } else {
                            message.what=HandlerCode.UpShiYanShiJianCha4_FAILED;
                            mHandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * 修改实验室检查的结果参数
     *
     * @param model 传递的实验室检查的数据
     */
    public void UPDATE_SYSJC(String model) {
        // The update counterpart of ADD_SYSJC. It reports UPSYSJC_SUCCESS only when Err is 0, and
        // has no failure code.
        OkGo.<String>post(UrlConfig.UPDATE_SYSJC)
                .tag("UPDATE_SYSJC")
                .params("model", model)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String string = response.body();
                        JSONObject finalJson = JSON.parseObject(string);
                        int ERR = finalJson.getIntValue("Err");
                        message = new Message();
                        if (ERR == 0) {
                            message.what = HandlerCode.UPSYSJC_SUCCESS;
                            mHandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * 获取影像学检查
     *
     * @param hzid 病人的id
     */
    public void GET_YXJC(int hzid) {
        // Posts the id under YXJG_HZID rather than hzid, so the key must match what this endpoint
        // reads. With Err 0 and a non-empty yxjg value, a YiXianYingXiangBean is sent. An empty or
        // null yxjg, a non-zero Err and an HTTP error all send nothing.
        OkGo.<String>post(UrlConfig.GET_YXJC)
                .tag("GET_YXJC")
                .params("YXJG_HZID", hzid)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String string = response.body();
                        JSONObject finalJson = JSON.parseObject(string);
                        int ERR = finalJson.getIntValue("Err");
                        message = new Message();
                        if (ERR == 0) {
                            message.what = HandlerCode.GETYXJC_SUCCESS;
                            if (finalJson.getString("yxjg") == null
                                    || TextUtils.isEmpty(finalJson.getString("yxjg"))) {
                            } else {
                                YiXianYingXiangBean yiXianYingXiangBean = JSON.parseObject(finalJson.getJSONObject("yxjg").toString(), YiXianYingXiangBean.class);
                                message.obj = yiXianYingXiangBean;
                                mHandler.sendMessage(message);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * 添加影像学检查的结果
     *
     * @param model 传递的影像学检查的结果
     */
    public void ADD_YXJC(String model) {
        // Sends the imaging record under model. ADDYXJC_SUCCESS goes out only on Err 0;
        // ADD_YXJC_NEW sends the same code.
        OkGo.<String>post(UrlConfig.ADD_YXJC)
                .tag("ADD_YXJC")
                .params("model", model)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String string = response.body();
                        JSONObject finalJson = JSON.parseObject(string);
                        int ERR = finalJson.getIntValue("Err");
                        message = new Message();
                        if (ERR == 0) {
                            message.what = HandlerCode.ADDYXJC_SUCCESS;
                            mHandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * 修改影像学检查的结果
     *
     * @param model 修改这个病人的影像学检查的参数
     */
    public void UPDATE_YXJC(String model) {
        // Sends the changed imaging record under model. UPYXJC_SUCCESS goes out only on Err 0;
        // UPDATE_YXJC_NEW shares this code.
        OkGo.<String>post(UrlConfig.UPDATE_YXJC)
                .tag("UPDATE_YXJC")
                .params("model", model)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String string = response.body();
                        JSONObject finalJson = JSON.parseObject(string);
                        int ERR = finalJson.getIntValue("Err");
                        message = new Message();
                        if (ERR == 0) {
                            message.what = HandlerCode.UPYXJC_SUCCESS;
                            mHandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * 添加或修改初步诊断
     *
     * @param model 初步诊断的数据
     */
    public void ADD_CHUBU(String model) {
        // One request serves both adding and changing, posted to ADDUP_CHUBU under the tag
        // ADD_CHUBU. ADDUP_CHUBU_SUCCESS is sent only when Err is 0, and failures send nothing.
        OkGo.<String>post(UrlConfig.ADDUP_CHUBU)
                .tag("ADD_CHUBU")
                .params("model", model)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String string = response.body();
                        JSONObject finalJson = JSON.parseObject(string);
                        int ERR = finalJson.getIntValue("Err");
                        message = new Message();
                        if (ERR == 0) {
                            message.what = HandlerCode.ADDUP_CHUBU_SUCCESS;
                            mHandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * 查询初步诊断
     *
     * @param hzid 查询这个病人的初步诊断
     */
    public void GET_CHUBU(int hzid) {
        // The patient id goes under YXYSZX_HZID. On Err 0 with a stored record, code 45 carries a
        // ChubuBean parsed from yxyszx; with none (yxyszx null) nothing is sent. The callback is
        // built with false here, where the other methods pass true.
        OkGo.<String>post(UrlConfig.GET_CHUBU)
                .tag("GET_CHUBU")
                .params("YXYSZX_HZID", hzid)
                .execute(new StringDialogCallback(activity, false) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("xyq", "获取初步诊断成功" + response.body());
                        String string = response.body();
                        JSONObject finalJson = JSON.parseObject(string);
                        int ERR = finalJson.getIntValue("Err");
                        message = new Message();
                        // Both tests sit in one condition, so a non-zero Err and a missing record
                        // look the same to the caller: no message arrives.
                        if (ERR == 0 && finalJson.getJSONObject("yxyszx") != null) {
                            message.what = HandlerCode.GET_CHUBU_SUCCESS;
                            ChubuBean chubuBean = JSON.parseObject(finalJson.getJSONObject("yxyszx").toString(), ChubuBean.class);
                            message.obj = chubuBean;
                            mHandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * 获取再灌注治疗
     *
     * @param hzid 病人id
     */
    public void GET_ZGZZL(int hzid) {
        // Posts the id under ZGZZL_HZID. On Err 0 the message is sent every time, carrying a
        // ZaiGuanZhuBean, or null when zgzzl is absent. onError only logs and does not call
        // super.onError, so no message follows a transport failure.
        OkGo.<String>post(UrlConfig.GET_ZGZZL)
                .tag("GET_ZGZZL")
                .params("ZGZZL_HZID", hzid)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("xyq", "获取再灌注治疗成功" + response.body());
                        String string = response.body();
                        JSONObject finalJson = JSON.parseObject(string);
                        int ERR = finalJson.getIntValue("Err");
                        message = new Message();
                        if (ERR == 0) {
                            message.what = HandlerCode.GETZGZZL_SUCCESS;
                            // getJSONObject returns null for an absent key or a JSON null, and
                            // that case is sent on as an empty obj rather than skipped.
                            if (finalJson.getJSONObject("zgzzl") == null) {
                                message.obj = null;
                            } else {
                                ZaiGuanZhuBean zaiGuanZhuBean = JSON.parseObject(finalJson.getJSONObject("zgzzl").toString(), ZaiGuanZhuBean.class);
                                message.obj = zaiGuanZhuBean;
                            }
                            mHandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        LogUtil.d("xyq", "获取再灌注治疗失败" + response.message());
                    }
                });
    }

    /**
     * Uses the same address, tag and success code as GET_ZGZZL, but puts the whole parsed fastjson
     * JSONObject in obj instead of a bean. A handler serving both methods must therefore check the
     * type of obj. Because they share a tag, cancelling GET_ZGZZL by tag also cancels this
     * request.
     */
    public void GET_ZGZZLNIHSS(int hzid) {
        OkGo.<String>post(UrlConfig.GET_ZGZZL)
                .tag("GET_ZGZZL")
                .params("ZGZZL_HZID", hzid)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("xyq", "获取再灌注治疗成功" + response.body());
                        String string = response.body();
                        JSONObject finalJson = JSON.parseObject(string);
                        int ERR = finalJson.getIntValue("Err");
                        message = new Message();
                        if (ERR == 0) {
                            message.what = HandlerCode.GETZGZZL_SUCCESS;
                            // The full reply, including Err and any other top-level keys, is
                            // handed over unconverted, and the receiver reads what it needs from
                            // it.
                            message.obj = finalJson;
                            mHandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        LogUtil.d("xyq", "获取再灌注治疗失败" + response.message());
                    }
                });
    }

    /**
     * 添加再灌注治疗
     *
     * @param model 再灌注治疗的数据
     */
    public void ADD_ZGZZL(String model) {
        // Posts model to ADD_ZGZZL and logs the raw body before parsing. ADDZGZZL_SUCCESS is sent
        // only on Err 0.
        OkGo.<String>post(UrlConfig.ADD_ZGZZL)
                .tag("ADD_ZGZZL")
                .params("model", model)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String string = response.body();
                        LogUtil.d("Tao","在灌注新建bean："+string);
                        JSONObject finalJson = JSON.parseObject(string);
                        int ERR = finalJson.getIntValue("Err");
                        message = new Message();
                        if (ERR == 0) {
                            message.what = HandlerCode.ADDZGZZL_SUCCESS;
                            mHandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * 修改再灌注治疗
     *
     * @param model 再灌注治疗的数据
     */
    public void UPDATE_ZGZZL(String model) {
        // Update counterpart of ADD_ZGZZL. It logs the body and sends UPZGZZL_SUCCESS only on Err
        // 0.
        OkGo.<String>post(UrlConfig.UPDATE_ZGZZL)
                .tag("UPDATE_ZGZZL")
                .params("model", model)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String string = response.body();
                        LogUtil.d("Tao","在灌注修改bean："+string);
                        JSONObject finalJson = JSON.parseObject(string);
                        int ERR = finalJson.getIntValue("Err");
                        message = new Message();
                        if (ERR == 0) {
                            message.what = HandlerCode.UPZGZZL_SUCCESS;
                            mHandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * 添加再灌注部分的评分，只提交 model
     */
    public void ADD_ZGZZLNIHSS(String model, final String rsqPF, final String rshPF,
                                final String jrqPF, final String jrhPF) {

        // Same address, tag and success code as ADD_ZGZZL, so the handler sees the same reply for
        // either method. This method also logs the error message before super.onError.
        OkGo.<String>post(UrlConfig.ADD_ZGZZL)
                .tag("ADD_ZGZZL")
                .params("model", model)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("xyq", "添加再灌注治疗成功" + response.body());
                        String string = response.body();
                        JSONObject finalJson = JSON.parseObject(string);
                        int ERR = finalJson.getIntValue("Err");
                        message = new Message();
                        if (ERR == 0) {
                            message.what = HandlerCode.ADDZGZZL_SUCCESS;
                            mHandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        LogUtil.d("xyq", "添加再灌注治疗失败" + response.message());
                        super.onError(response);
                    }
                });
    }

    /**
     * 修改再灌注部分的评分，只提交 model
     */
    public void UPDATE_ZGZZLNIHSS(String model, final String rsqPF, final String rshPF,
                                   final String jrqPF, final String jrhPF) {

        // Same address, tag and success code as UPDATE_ZGZZL, with extra logging of the body and
        // of the error message.
        OkGo.<String>post(UrlConfig.UPDATE_ZGZZL)
                .tag("UPDATE_ZGZZL")
                .params("model", model)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("xyq", "修改再灌注治疗成功" + response.body());
                        String string = response.body();
                        JSONObject finalJson = JSON.parseObject(string);
                        int ERR = finalJson.getIntValue("Err");
                        message = new Message();
                        if (ERR == 0) {
                            message.what = HandlerCode.UPZGZZL_SUCCESS;
                            mHandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        LogUtil.d("xyq", "修改再灌注治疗失败" + response.message());
                        super.onError(response);
                    }
                });
    }

    /**
     * 体格检查
     */
    public void GET_TGJC(final int hzid) {
        // Posts the id under the capitalised key Hzid. On Err 0 the tzList array is written back
        // to a JSON string and sent as obj, leaving parsing to the receiver. The body must then
        // carry tzList, because toString is called directly on the array that is looked up.
        OkGo.<String>post(UrlConfig.GET_TGJC)
                .tag("GET_TGJC")
                .params("Hzid", hzid)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("xyq", "获取体格检查成功" + response.body());
                        String string = response.body();
                        JSONObject finalJson = JSON.parseObject(string);
                        int ERR = finalJson.getIntValue("Err");
                        message = new Message();
                        if (ERR == 0) {
                            message.what = HandlerCode.GETTGJC_SUCCESS;
                            String tzs = finalJson.getJSONArray("tzList").toString();
                            message.obj = tzs;
                            mHandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        LogUtil.d("xyq", "获取体格检查失败" + response.message());
                    }
                });
    }

    /**
     * Adds a type field to the GET_TGJC request and reuses its tag and success code. The receiver
     * therefore cannot tell which call answered, and cancelling the GET_TGJC tag stops both
     * requests.
     */
    public void GET_TGJC3(final int hzid, String type) {
        OkGo.<String>post(UrlConfig.GET_TGJC3)
                .tag("GET_TGJC")
                .params("Hzid", hzid)
                .params("type", type)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("xyq", "获取体格检查成功" + response.body());
                        String string = response.body();
                        JSONObject finalJson = JSON.parseObject(string);
                        int ERR = finalJson.getIntValue("Err");
                        message = new Message();
                        if (ERR == 0) {
                            message.what = HandlerCode.GETTGJC_SUCCESS;
                            String tzs = finalJson.getJSONArray("tzList").toString();

                            message.obj = tzs;
                            mHandler.sendMessage(message);
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        LogUtil.d("xyq", "获取体格检查失败" + response.message());
                    }
                });
    }

    /**
     * Sends the record under entity_. The reply's TZ text is checked for a fixed substring before
     * Err is tested. When the substring is present, DataZhuanhuan turns the text into a list of
     * TigeBeen and the first item becomes obj, so getTigeBeenList must return at least one entry
     * for such text. Otherwise obj stays null. The message goes out only when Err is 0.
     */
    public void ADD_TGJC(String model) {
        OkGo.<String>post(UrlConfig.ADD_TGJC)
                .tag("ADD_TGJC")
                .params("entity_", model)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.dd("xyq", "添加体格检查成功" + response.body());
                        message = new Message();
                        JSONObject finalJson = JSON.parseObject(response.body());
                        int err = finalJson.getIntValue("Err");
                        // The key here is the upper-case TZ, while updateTGJC reads the lowercase
                        // tz.
                        String tzText = finalJson.getString("TZ");
                        // The null test comes first, so a reply without TZ skips the list step and
                        // sends a null obj.
                        if (tzText != null && tzText.contains("快速血糖")) {
                            List<TigeBeen> listTG = new DataZhuanhuan().getTigeBeenList(tzText);
                            TigeBeen tigeBeen = listTG.get(0);
                            message.obj = tigeBeen;
                        }
                        if (err == 0) {
                            message.what = HandlerCode.ADDTGJC_SUCCESS;
                            mHandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        LogUtil.d("xyq", "添加体格检查失败" + response.message());
                    }
                });
    }

    /**
     * 更新体格检查
     *
     * @param model 体格检查的数据
     */
    public void updateTGJC(String model) {
        // Uses the ADD_TGJC tag, so cancelling that tag stops updates as well as adds. The
        // lowercase tz string is mapped with Gson, not fastjson, before Err is known. Gson returns
        // null for a null string, so a reply without tz still sends UPTGJC_SUCCESS, with a null
        // obj.
        OkGo.<String>post(UrlConfig.UPDATE_TGJC)
                .tag("ADD_TGJC")
                .params("entity_", model)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.dd("xyq", "更新体格检查成功" + response.body());
                        JSONObject finalJson = JSON.parseObject(response.body());
                        int ERR = finalJson.getIntValue("Err");
                        String tz = finalJson.getString("tz");
                        TigeBeen tigeBeen = new Gson().fromJson(tz, TigeBeen.class);
                        message = new Message();
                        if (ERR == 0) {
                            message.obj = tigeBeen;
                            message.what = HandlerCode.UPTGJC_SUCCESS;
                            mHandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        LogUtil.d("xyq", "更新体格检查失败" + response.message());
                    }
                });
    }

    /**
     * Uses a plain StringCallback with no dialog and never reads Err from the body. Any HTTP
     * success sends DELETE_TGJC_SUCCESS as an empty message, and an HTTP error only logs.
     */
    public void deleteTGJC(final int hzid, final String tzid) {
        OkGo.<String>post(UrlConfig.DELETE_TGJC)
                .tag("deleteTGJC")
                .params("hzid", hzid)
                .params("tzid", tzid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("xyq", "删除体格检查成功" + response.body());
                        mHandler.sendEmptyMessage(HandlerCode.DELETE_TGJC_SUCCESS);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        LogUtil.d("xyq", "删除体格检查失败" + response.message());
                    }
                });
    }

    /**
     * 获取版本号
     */
    public void getVersionInfo() {
        // Maps the whole body, not a nested key, onto VersionBean, and checks no Err. It builds a
        // local Message instead of using the shared field. A null or empty body sends nothing.
        OkGo.<String>post(UrlConfig.GET_VERSIONINFO)
                .tag("getVersionInfo")
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("xyq", "获取的版本号为" + response.body());
                        String string = response.body();
                        if (string != null && !TextUtils.isEmpty(string)) {
                            VersionBean versionBean = JSON.parseObject(string, VersionBean.class);
                            Message message = new Message();
                            message.what = HandlerCode.GET_VERSIONINFO_SUCCESS;
                            message.obj = versionBean;
                            mHandler.sendMessage(message);
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * 上传acs给药信息
     *
     * @param modle 给药数据
     */
    public void ADD_ACSGeiYao(String modle, int hzid) {
        // Posts entity_ and hzid. Err 0, a non-zero Err and an HTTP error each send one message,
        // either ADD_ACSGeiYao_SUCCESS or ADD_ACSGeiYao_FAILED, so the caller gets a reply in each
        // of these cases.
        OkGo.<String>post(UrlConfig.ADD_ACSGeiYao)
                .tag("ADD_ACSGeiYao")
                .params("entity_", modle)
                .params("hzid", hzid)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String string = response.body();
                        LogUtil.d("xyq", "添加acs给药成功" + string);
                        JSONObject finalJson = JSON.parseObject(string);
                        int ERR = finalJson.getIntValue("Err");
                        message = new Message();
                        if (ERR == 0) {
                            message.what = HandlerCode.ADD_ACSGeiYao_SUCCESS;
                            mHandler.sendMessage(message);
                        } else {
                            message.what = HandlerCode.ADD_ACSGeiYao_FAILED;
                            mHandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The body may be null on an error. String concatenation then logs the
                        // text null rather than throwing.
                        LogUtil.d("xyq", "添加acs给药失败" + response.body());
                        message = new Message();
                        message.what = HandlerCode.ADD_ACSGeiYao_FAILED;
                        mHandler.sendMessage(message);
                    }
                });
    }

    /**
     * 获取acs给药
     *
     * @param id 给药记录的id
     */
    public void GET_ACSGeiYao(int id) {
        // Keyed by gyid rather than a patient id. With Err 0, GET_ACSGeiYao_SUCCESS carries an
        // ACSBean, or null when geiyao is missing. Other Err values and HTTP errors send
        // GET_ACSGeiYao_FAILED.
        OkGo.<String>post(UrlConfig.GET_ACSGeiYao)
                .tag("GET_ACSGeiYao")
                .params("gyid", id)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String string = response.body();
                        LogUtil.d("xyq", "获取acs给药成功" + string);
                        JSONObject finalJson = JSON.parseObject(string);
                        int ERR = finalJson.getIntValue("Err");
                        message = new Message();
                        if (ERR == 0) {
                            if (finalJson.getJSONObject("geiyao") == null) {
                                message.obj = null;
                            } else {
                                ACSBean acsBean = JSON.parseObject(finalJson.getJSONObject("geiyao").toString(), ACSBean.class);
                                message.obj = acsBean;
                            }
                            // what is set after obj here, the reverse of most methods. The order
                            // does not matter as long as both are set before sendMessage.
                            message.what = HandlerCode.GET_ACSGeiYao_SUCCESS;
                            mHandler.sendMessage(message);
                        } else {
                            message.what = HandlerCode.GET_ACSGeiYao_FAILED;
                            mHandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.d("xyq", "获取acs给药失败" + response.body());
                        message = new Message();
                        message.what = HandlerCode.GET_ACSGeiYao_FAILED;
                        mHandler.sendMessage(message);
                    }
                });
    }

    /**
     * 获取影像学检查
     *
     * @param hzid 病人的id
     */
    public void GET_YXJC_NEW(int hzid) {
        // Shares GETYXJC_SUCCESS with GET_YXJC but sends the yxjc array as a JSON string instead
        // of a bean, so a receiver handling both must branch on the type of obj. yxjc is tested as
        // a string and then read as an array, so when present it must be a JSON array.
        OkGo.<String>post(UrlConfig.GET_YXJC_NEW)
                .tag("GET_YXJC_NEW")
                .params("hzid", hzid)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String string = response.body();
                        JSONObject finalJson = JSON.parseObject(string);
                        int ERR = finalJson.getIntValue("Err");
                        message = new Message();
                        if (ERR == 0) {
                            message.what = HandlerCode.GETYXJC_SUCCESS;
                            if (finalJson.getString("yxjc") == null
                                    || TextUtils.isEmpty(finalJson.getString("yxjc"))) {
                            } else {
                                String yxjc = finalJson.getJSONArray("yxjc").toString();
                                message.obj = yxjc;
                                mHandler.sendMessage(message);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * 添加影像学检查的结果
     *
     * @param model 传递的影像学检查的结果
     */
    public void ADD_YXJC_NEW(String model, String hzid) {
        // Unlike ADD_YXJC, the record goes under entity_ and hzid is passed as a String. The reply
        // codes are the same, so the receiver handles both methods alike.
        OkGo.<String>post(UrlConfig.ADD_YXJC_NEW)
                .tag("ADD_YXJC_NEW")
                .params("entity_", model)
                .params("hzid", hzid)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String string = response.body();
                        JSONObject finalJson = JSON.parseObject(string);
                        int ERR = finalJson.getIntValue("Err");
                        message = new Message();
                        if (ERR == 0) {
                            message.what = HandlerCode.ADDYXJC_SUCCESS;
                            mHandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * 修改影像学检查的结果
     *
     * @param model 修改这个病人的影像学检查的参数
     */
    public void UPDATE_YXJC_NEW(String model, String hzid) {
        // Update counterpart of ADD_YXJC_NEW, with the same entity_ and String hzid fields. It
        // sends UPYXJC_SUCCESS only on Err 0.
        OkGo.<String>post(UrlConfig.UPDATE_YXJC_NEW)
                .tag("UPDATE_YXJC_NEW")
                .params("entity_", model)
                .params("hzid", hzid)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String string = response.body();
                        JSONObject finalJson = JSON.parseObject(string);
                        int ERR = finalJson.getIntValue("Err");
                        message = new Message();
                        if (ERR == 0) {
                            message.what = HandlerCode.UPYXJC_SUCCESS;
                            mHandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    //获取token
    public void GetToken() {
        // Parses the reply with org.json rather than fastjson. getInt and getString throw
        // JSONException when Err or Msg is missing, which lands in the catch and sends nothing. On
        // Err 0 the object is written back to text and mapped onto TokenBean with fastjson.
        // Otherwise Msg is shown in a short toast through the application instance, and no message
        // is sent.
        OkGo.<String>post(UrlConfig.GET_TOKEN)
                .tag("GetToken")
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        org.json.JSONObject jsonObject;
                        try {
                            jsonObject = new org.json.JSONObject(body);
                            int err = jsonObject.getInt("Err");
                            String msg = jsonObject.getString("Msg");
                            message = new Message();
                            if (err == 0) {
                                message.what = HandlerCode.GET_TOKEN_SUCCESS;
                                // fastjson reads the whole top-level object, so the TokenBean
                                // fields must match top-level keys of the reply.
                                TokenBean tokenBean = JSON.parseObject(jsonObject.toString(), TokenBean.class);
                                message.obj = tokenBean;
                                mHandler.sendMessage(message);
                            } else {
                                Toast.makeText(CzjjMap_Application.getInstance(), msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * On success, obj is the ugcode argument itself, captured as final so the anonymous callback
     * can read it. A non-zero Err sends UpDateUGCode_FAILED, and an HTTP error sends nothing.
     */
    public void UpDateUGCode(final String ugcode) {
        OkGo.<String>post(UrlConfig.UpDateUGCode)
                .tag("UpDateUGCode")
                .params("ugcode", ugcode)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String string = response.body();
                        JSONObject finalJson = JSON.parseObject(string);
                        int ERR = finalJson.getIntValue("Err");
                        message = new Message();
                        if (ERR == 0) {
                            message.what = HandlerCode.UpDateUGCode_SUCCESS;
                            message.obj = ugcode;
                            mHandler.sendMessage(message);
                        }else {
                            message.what = HandlerCode.UpDateUGCode_FAILED;
                            mHandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);

                    }
                });

    }

    /**
     * 获取WYZY记录
     * @param hzid 病人id
     */
    public void GET_WYZY(int hzid) {
        // Follows the pattern of GET_SYSJC_New. Err 0 sends GET_WYZY_SUCCESS with a
        // WYZhuanYuanBean, or with a null obj when WYZY is null, empty or the text null. A
        // non-zero Err and onError send GET_WYZY_FAILED. The key WYZY is upper-case.
        OkGo.<String>post(UrlConfig.GET_WYZY)
                .tag("GET_WYZY")
                .params("hzid", hzid)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String string = response.body();
                        JSONObject finalJson = JSON.parseObject(string);
                        int ERR = finalJson.getIntValue("Err");
                        message = new Message();
                        if (ERR == 0) {
                            message.what = HandlerCode.GET_WYZY_SUCCESS;
                            if (finalJson.getString("WYZY") == null
                                    || TextUtils.isEmpty(finalJson.getString("WYZY")) || finalJson.getString("WYZY").equals("null")) {
                            } else {
                                WYZhuanYuanBean shiYanShiBean = JSON.parseObject(finalJson.getJSONObject("WYZY").toString(), WYZhuanYuanBean.class);
                                message.obj = shiYanShiBean;
                            }
                            mHandler.sendMessage(message);
                        } else {
                            message.what = HandlerCode.GET_WYZY_FAILED;
                            mHandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        message = new Message();
                        message.what = HandlerCode.GET_WYZY_FAILED;
                        mHandler.sendMessage(message);
                    }
                });
    }

    /**
     * 添加WYZY记录
     * @param hzid 病人id
     */
    public void ADD_WYZY(String model, int hzid) {
        // Posts entity_ with an int hzid. Err picks ADD_WYZY_SUCCESS or ADD_WYZY_FAILED, and an
        // HTTP error sends no message.
        OkGo.<String>post(UrlConfig.ADD_WYZY)
                .tag("ADD_WYZY")
                .params("entity_", model)
                .params("hzid", hzid)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String string = response.body();
                        JSONObject finalJson = JSON.parseObject(string);
                        int ERR = finalJson.getIntValue("Err");
                        message = new Message();
                        if (ERR == 0) {
                            message.what = HandlerCode.ADD_WYZY_SUCCESS;
                            mHandler.sendMessage(message);
                        } else {
                            message.what = HandlerCode.ADD_WYZY_FAILED;
                            mHandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    //呼叫医生
    public void AddHuJiaoYiSheng(int hzid, String nicekName){
        // Sends the patient id under HZID and the name under HZXingMing. On Err 0 the returned
        // HJYSID int is boxed into obj with AddHuJiaoYiSheng_SUCCESS; YingDaHuJiao posts an id
        // under that same key name. An HTTP error shows a fixed toast after super.onError, and a
        // non-zero Err shows Msg. Neither of those sends a message.
        OkGo.<String>post(UrlConfig.AddHuJiaoYiSheng)
                .tag("AddHuJiaoYiSheng")
                .params("HZID",hzid)
                .params("HZXingMing", nicekName)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        org.json.JSONObject jsonObject;
                        try {
                            jsonObject = new org.json.JSONObject(body);
                            int err = jsonObject.getInt("Err");
                            String msg = jsonObject.getString("Msg");
                            // HJYSID is read only when Err is 0, so a failed call need not
                            // carry it and the Msg toast is shown.
                            message = new Message();
                            if (err == 0 ) {
                                int hjysId = jsonObject.getInt("HJYSID");
                                message.what = HandlerCode.AddHuJiaoYiSheng_SUCCESS;
                                message.obj = hjysId;
                                mHandler.sendMessage(message);
                            } else {
                                Toast.makeText(CzjjMap_Application.getInstance(), msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Toast.makeText(CzjjMap_Application.getInstance(), "呼叫失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    // 应答呼叫
    public void YingDaHuJiao(int hjysid, String UNNicekName){
        // Posts HJYSID and UNickName. The body must carry both Err and Msg, or the JSONException
        // catch absorbs it silently. Only Err 0 sends YingDaHuJiao_SUCCESS; otherwise Msg is shown
        // in a toast.
        OkGo.<String>post(UrlConfig.YingDaHuJiao)
                .tag("YingDaHuJiao")
                .params("HJYSID",hjysid)
                .params("UNickName", UNNicekName)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        org.json.JSONObject jsonObject;
                        try {
                            jsonObject = new org.json.JSONObject(body);
                            int err = jsonObject.getInt("Err");
                            String msg = jsonObject.getString("Msg");
                            message = new Message();
                            if (err == 0 ) {
                                message.what = HandlerCode.YingDaHuJiao_SUCCESS;
                                mHandler.sendMessage(message);
                            } else {
                                Toast.makeText(CzjjMap_Application.getInstance(), msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    // 添加卒中团队
    public void AddCuZhongTuanDui(int hzid, String UNNicekName){
        // Reply handling matches YingDaHuJiao, with the patient id under HZID and the name under
        // UNickName. AddCuZhongTuanDui_SUCCESS is sent only on Err 0.
        OkGo.<String>post(UrlConfig.AddCuZhongTuanDui)
                .tag("AddCuZhongTuanDui")
                .params("HZID",hzid)
                .params("UNickName", UNNicekName)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        org.json.JSONObject jsonObject;
                        try {
                            jsonObject = new org.json.JSONObject(body);
                            int err = jsonObject.getInt("Err");
                            String msg = jsonObject.getString("Msg");
                            message = new Message();
                            if (err == 0 ) {
                                message.what = HandlerCode.AddCuZhongTuanDui_SUCCESS;
                                mHandler.sendMessage(message);
                            } else {
                                Toast.makeText(CzjjMap_Application.getInstance(), msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    // 请求与 GetToken 相同的 token 接口
    public void GetCuZhongTuanDui(){
        // Because this method reuses GET_TOKEN, the GetToken tag and GET_TOKEN_SUCCESS, the
        // handler receives a TokenBean exactly as it would from GetToken and cannot tell the two
        // calls apart. Cancelling the GetToken tag stops both.
        OkGo.<String>post(UrlConfig.GET_TOKEN)
                .tag("GetToken")
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        org.json.JSONObject jsonObject;
                        try {
                            jsonObject = new org.json.JSONObject(body);
                            int err = jsonObject.getInt("Err");
                            String msg = jsonObject.getString("Msg");
                            message = new Message();
                            if (err == 0) {
                                message.what = HandlerCode.GET_TOKEN_SUCCESS;
                                TokenBean tokenBean = JSON.parseObject(jsonObject.toString(), TokenBean.class);
                                message.obj = tokenBean;
                                mHandler.sendMessage(message);
                            } else {
                                Toast.makeText(CzjjMap_Application.getInstance(), msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

}
