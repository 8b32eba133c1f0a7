/*
 * Sends message, referral, contact-list and feedback requests to the server as asynchronous OkGo
 * POSTs and passes the results back to the owning screen through a Handler. Each public method
 * builds one request from its arguments. Its callback parses the body with fastjson, checks the
 * integer Err field and, when it is 0, sends a Message whose what code names the operation and
 * whose obj carries any parsed payload. All callbacks share the Handler and Activity given to the
 * constructor, and most success paths also overwrite the shared message field just before sending.
 * Every public method returns void, so results reach callers only through the Handler or, in a few
 * failure paths, a toast.
 */
package com.dormera.emr.lstd_public.controller;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.PhoneListBean;
import com.dormera.emr.lstd_public.bean.TongXunLuBean;
import com.dormera.emr.lstd_public.bean.XiaoXi;
import com.dormera.emr.lstd_public.callback.StringDialogCallback;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

public class MessageController {

    /**
     * Receives every outcome message; callers read results on this Handler's thread, so it must be
     * set before any request completes.
     */
    private Handler handler;
    /**
     * Scratch Message shared by most callbacks: each success path puts a new or pooled Message
     * here and sends it at once, and nothing reads the field after the send.
     */
    private Message message;
    /**
     * Passed to every StringDialogCallback and used as the context for the toasts in YijianFankui
     * and addRaoXingJiZhen.
     */
    private Activity activity;

    /**
     * Stores both references as given, with no checks; they are used only later, inside request
     * callbacks.
     */
    public MessageController(Handler handler1, Activity activity1) {
        handler = handler1;
        this.activity = activity1;
    }

    //添加消息
    public void AddMessage(final String json) {
        // Posts the caller's JSON as entity_. On success the payload is built by parsing that same
        // JSON string, not the response, so apart from Err nothing the server returns reaches the
        // Handler.
        OkGo.<String>post(UrlConfig.ADD_MESSAGE).tag("AddMessage")
                .params("entity_", json)
                .execute(new StringDialogCallback(activity, false) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Logs a fixed prefix followed by the raw body before any parsing.
                        LogUtil.d("hwz", "\u6d88\u606f\u6dfb\u52a0\u6210\u529f" + response.body());
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        // fastjson's getIntValue yields 0 when Err is missing or null, so a body
                        // without Err is handled the same as a success.
                        int Err = jsonObject.getIntValue("Err");
                        if (Err == 0) {
                            message = new Message();
                            XiaoXi xiaoXi = JSON.parseObject(json, XiaoXi.class);
                            // The what code depends on LeiXing: an exact match with this fixed
                            // literal selects REFUSED_JIESHOU, and any other value selects
                            // MESSAGE_ADD_SUCCESS; both carry the parsed XiaoXi as obj.
                            if (xiaoXi.getLeiXing().equals("\u62d2\u7edd\u8f6c\u9662")) {
                                message.what = HandlerCode.REFUSED_JIESHOU;

                            }else {
                                message.what = HandlerCode.MESSAGE_ADD_SUCCESS;
                            }



                            message.obj = xiaoXi;
                            handler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // This path only logs the failure and does not call super.onError, so no
                        // message reaches the Handler when the add fails in transport.
                        LogUtil.d("hwz", "\u6d88\u606f\u6dfb\u52a0\u5931\u8d25" + response.message());
                    }
                });
    }



    /**
     * 添加转诊患者
     */

    public void  ADD_ZHUANZHENHUANZHE(final String HZID,final String UUCode,final String DaoDaMiaoShu){
        // Sends HZID and UUCode, and reports the result with literal what codes instead of
        // HandlerCode constants.
        OkGo.<String>post(UrlConfig.ADD_ZHUANZHENHUANZHE).tag("ADD_ZHUANZHENHUANZHE")
                .params("HZID", HZID)
                .params("UUCode", UUCode)

                .execute(new StringDialogCallback(activity, false) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "\u6d88\u606f\u6dfb\u52a0\u6210\u529f" + response.body());
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        int Err = jsonObject.getIntValue("Err");
                        String Msg = jsonObject.getString("Msg");

                        // Both outcomes notify the Handler, with no obj: 31 when Err is 0 and 32
                        // otherwise, so the receiver must match these exact numbers. On failure
                        // the server's Msg is also shown as a short toast.
                        if (Err == 0) {
                            // Message.obtain takes a Message from the system pool instead of
                            // allocating one, unlike most other callbacks here.
                            message = Message.obtain();
                            message.what = 31;
                            handler.sendMessage(message);
                        }else{
                            message = Message.obtain();
                            message.what = 32;
                            handler.sendMessage(message);
                            ToastUtil.showShort(Msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A transport error sends neither 31 nor 32; it only writes a log line.
                        LogUtil.d("hwz", "\u6d88\u606f\u6dfb\u52a0\u5931\u8d25" + response.message());
                    }
                });
    }

    /**
     * Uses the same URL and tag as ADD_ZHUANZHENHUANZHE and adds an LYFS parameter. Because it
     * reports with the same 31 and 32 codes, the Handler cannot tell which of the two calls
     * produced a result.
     */
    public void ADD_ZHUANZHENHUANZHE_LYFS(final String HZID,final String UUCode,final String LYFS) {
        OkGo.<String>post(UrlConfig.ADD_ZHUANZHENHUANZHE).tag("ADD_ZHUANZHENHUANZHE")
                .params("HZID", HZID)
                .params("UUCode", UUCode)
                .params("LYFS",LYFS)

                .execute(new StringDialogCallback(activity, false) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "\u6d88\u606f\u6dfb\u52a0\u6210\u529f" + response.body());
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        int Err = jsonObject.getIntValue("Err");
                        String Msg = jsonObject.getString("Msg");

                        if (Err == 0) {
                            message = Message.obtain();
                            message.what = 31;
                            handler.sendMessage(message);
                        } else {
                            message = Message.obtain();
                            message.what = 32;
                            handler.sendMessage(message);
                            ToastUtil.showShort(Msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        LogUtil.d("hwz", "\u6d88\u606f\u6dfb\u52a0\u5931\u8d25" + response.message());
                    }
                });
    }

    /**
     * Follows the same flow as AddMessage, on the same URL and tag, but also sends zyxxid next to
     * entity_. The Handler gets the XiaoXi parsed from the caller's JSON, under one of the same
     * two what codes.
     */
    public void Add_JuJue_Message(final String json,String zyxxid) {
        OkGo.<String>post(UrlConfig.ADD_MESSAGE).tag("AddMessage")
                .params("entity_", json)
                .params("zyxxid",zyxxid)
                .execute(new StringDialogCallback(activity, false) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "\u6d88\u606f\u6dfb\u52a0\u6210\u529f" + response.body());
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        int Err = jsonObject.getIntValue("Err");
                        if (Err == 0) {
                            message = new Message();
                            XiaoXi xiaoXi = JSON.parseObject(json, XiaoXi.class);
                            if (xiaoXi.getLeiXing().equals("\u62d2\u7edd\u8f6c\u9662")) {
                                message.what = HandlerCode.REFUSED_JIESHOU;

                            }else {
                                message.what = HandlerCode.MESSAGE_ADD_SUCCESS;
                            }



                            message.obj = xiaoXi;
                            handler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Unlike AddMessage, this error path calls super.onError before logging,
                        // so the base callback's error handling also runs.
                        super.onError(response);
                        LogUtil.d("hwz", "\u6d88\u606f\u6dfb\u52a0\u5931\u8d25" + response.message());
                    }
                });
    }

    /**
     * On Err 0 this sends UPDATE_MSG_SUCCESS with no obj, so the receiver has to keep its own copy
     * of what it asked to update.
     */
    public void UpdateMessage(String json) {
        OkGo.<String>post(UrlConfig.UPDATE_MESSAGE).tag("UpdateMessage")
                .params("entity_", json)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        int Err = jsonObject.getIntValue("Err");
                        if (Err == 0) {
                            message = new Message();
                            message.what = HandlerCode.UPDATE_MSG_SUCCESS;
                            handler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Marks one message by xxid. The success signal, SET_MESSAGE_READ, does not say which message
     * it was, so a caller that needs the id must keep the one it passed.
     */
    public void SetMessageRead(String xxid) {
        OkGo.<String>post(UrlConfig.UP_MESSAGE_READ).tag("SetMessageRead")
                .params("xxid", xxid)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        int Err = jsonObject.getIntValue("Err");
                        if (Err == 0) {
                            message = new Message();
                            message.what = HandlerCode.SET_MESSAGE_READ;
                            handler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Forwards the response's Info field as a raw, unparsed string under GET_ZY_INFO.
     */
    public void GetZYInfo(String XXID) {
        OkGo.<String>post(UrlConfig.GET_ZY_INFO).tag("GetZYInfo")
                .params("XXID", XXID)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "\u83b7\u53d6\u60a3\u8005\u8f6c\u8fd0\u4e2d\u6210\u529f\uff1a" + response.body());
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        if (jsonObject.getIntValue("Err") == 0) {
                            message = new Message();
                            message.what = HandlerCode.GET_ZY_INFO;
                            // fastjson's getString returns null for a missing key, and this path
                            // sends the message without an emptiness check, so obj may be null
                            // here.
                            message.obj = jsonObject.getString("Info");
                            handler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * 发出转诊
     *
     * @param huanzheid
     * @param ZZFS
     * @param ZZLY
     * @param uucode
     * @param YuJiDaoDaShiJian
     */
    public void AddZhuanZhen(int huanzheid, String ZZFS, String ZZLY, String uucode, int YuJiDaoDaShiJian) {
        // Both int arguments go out as form parameters next to the strings.
        OkGo.<String>post(UrlConfig.ADD_ZZ).tag("AddZhuanZhen")
                .params("huanzheid", huanzheid)
                .params("ZZFS", ZZFS)
                .params("ZZLY", ZZLY)
                .params("uucode", uucode)
                .params("YuJiDaoDaShiJian", YuJiDaoDaShiJian)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        if (jsonObject.getIntValue("Err") == 0) {
                            message = new Message();
                            message.what = HandlerCode.ADD_ZZ_SUCCESS;
                            // The response's hzid field is passed on as a String, not parsed to a
                            // number, under ADD_ZZ_SUCCESS.
                            message.obj = jsonObject.getString("hzid");
                            handler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    public void AddZhuanZhenNew(String xxEntity, String ZZFS, String ZZLY, String uucode, int YuJiDaoDaShiJian, String UNickName,String xxid) {
        // Sends the message entity, the referral fields, the caller's nickname and xxid to
        // ADD_ZZ_NEW in a single request.
        OkGo.<String>post(UrlConfig.ADD_ZZ_NEW).tag("AddZhuanZhenNew")
                .params("xxEntity", xxEntity)
                .params("ZZFS", ZZFS)
                .params("ZZLY", ZZLY)
                .params("uucode", uucode)
                .params("YuJiDaoDaShiJian", YuJiDaoDaShiJian)
                .params("UNickName", UNickName)
                .params("xxid",xxid)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz","\u6dfb\u52a0\u8f6c\u8bca\u6210\u529f"+response.body());
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        int Err = jsonObject.getIntValue("Err");
                        // xinhuanzhe is read and mapped by Gson onto HzListBean before Err is
                        // checked; it is forwarded only when Err is 0. Gson returns null for a
                        // null input string, so obj is null if the field is missing.
                        String xinhuanzhe = jsonObject.getString("xinhuanzhe");
                        LoginBean.HzListBean hzListBean = new Gson().fromJson(xinhuanzhe, LoginBean.HzListBean.class);
                        if (Err == 0) {
                            message = new Message();
                            message.what = HandlerCode.ADD_ZZ_SUCCESS_NEW;
                            message.obj = hzListBean;
                            handler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Sends the new zhuangtai value together with the record id and the caller's identity. Success
     * sends UPZZSTATE_SUCCESS with no obj.
     */
    public void AddZhuanZhenState(int HZID, String zhuangtai, String uucode, String uNickName) {
        OkGo.<String>post(UrlConfig.ADD_ZZSTATE).tag("AddZhuanZhenState")
                .params("HZID", HZID)
                .params("zhuangtai", zhuangtai)
                .params("uucode", uucode)
                .params("uNickName", uNickName)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        if (jsonObject.getIntValue("Err") == 0) {
                            message = new Message();
                            message.what = HandlerCode.UPZZSTATE_SUCCESS;
                            handler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Fetches information for one message id, passed as an int, and forwards Info as a string
     * under GET_ZYY_INFO.
     */
    public void GetHuanZheZhuanYunTongZhi(int XXID) {
        OkGo.<String>post(UrlConfig.GetHuanZheZhuanYunTongZhi).tag("GetHuanZheZhuanYunTongZhi")
                .params("XXID", XXID)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        if (jsonObject.getIntValue("Err") == 0) {
                            message = new Message();
                            message.what = HandlerCode.GET_ZYY_INFO;
                            String info = jsonObject.getString("Info");
                            // TextUtils.isEmpty is true for both null and "", so with Err 0 but no
                            // usable Info no message is sent at all and the Handler hears nothing.
                            if (info != null && !TextUtils.isEmpty(info)) {
                                message.obj = info;
                                handler.sendMessage(message);
                            }

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    //删除消息
    public void deleteMessage(final XiaoXi ids) {
        // Only the XXID of the given XiaoXi is sent, under the name ids. On success the same
        // XiaoXi instance comes back as obj, so the receiver gets the exact item it asked to
        // delete.
        OkGo.<String>post(UrlConfig.DEL_MESSAGE).tag("deleteMessage")
                .params("ids", ids.getXXID())
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        int Err = jsonObject.getIntValue("Err");
                        if (Err == 0) {
                            message = new Message();
                            message.what = HandlerCode.DELETE_MESSAGE_SUCCESS;
                            message.obj = ids;
                            handler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }


    /**
     * 分页获取消息
     */
    public void GetMessage(final int page, final int flag) {
        // Requests one page, sending page and flag exactly as given. A non-zero Err sends nothing
        // to the Handler.
        OkGo.<String>post(UrlConfig.GET_MESSAGE_PAGE).tag("GetMessage")
                .params("page", page)
                .params("flag", flag)
                .execute(new StringDialogCallback(activity, false) {
                    @Override
                    public void onSuccess(Response<String> response) {

                        JSONObject jsonObject = JSON.parseObject(response.body());
                        int err = jsonObject.getIntValue("Err");
                        if (err == 0) {
                            message = new Message();
                            // The list sits two levels down, under dicList then xiaoXiList. The
                            // JSONArray is turned back into text and parsed again with fastjson to
                            // get typed XiaoXi objects.
                            JSONObject jsonObject2 = jsonObject.getJSONObject("dicList");
                            JSONArray jsonArray = jsonObject2.getJSONArray("xiaoXiList");
                            jsonObject2.getString("newCount");
                            List<XiaoXi> xiaoXiList = JSON.parseArray(jsonArray.toString(), XiaoXi.class);
                            message.obj = xiaoXiList;
                            message.what = HandlerCode.GET_MESSAGESUCCESS;
                            handler.sendMessage(message);
                        }
                        // This log line runs whether or not Err was 0 and includes flag, so pages
                        // with a non-zero Err still show up in the log.
                        LogUtil.d("hwz", "\u6d88\u606f\u83b7\u53d6\u6210\u529f" + flag + response.body());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.d("hwz", "\u6d88\u606f\u83b7\u53d6\u5931\u8d25" + response.message());
                    }
                });
    }

    //获取接诊信息
    public void GetJieZhenInFo(String HZID, String UNickName) {
        // The UNickName argument is sent under the name JieZhenRen.
        OkGo.<String>post(UrlConfig.GetJieZhenInFo).tag("GetJieZhenInFo")
                .params("HZID", HZID)
                .params("JieZhenRen", UNickName)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        if (jsonObject.getIntValue("Err") == 0) {
                            message = new Message();
                            message.what = HandlerCode.GET_JIEZHENINFO;
                            // As in GetHuanZheZhuanYunTongZhi, Info is forwarded under
                            // GET_JIEZHENINFO only when it is non-empty; otherwise nothing is sent
                            // even though Err was 0.
                            if (jsonObject.getString("Info") != null && !TextUtils.isEmpty(jsonObject.getString("Info"))) {
                                message.obj = jsonObject.getString("Info");
                                handler.sendMessage(message);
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
     * 获取通讯录好友
     * type
     */

    public void getTongXunLuList(String type) {
        // Sends type to GET_MAILLIST and maps the whole body, not a sub-field, onto PhoneListBean.
        OkGo.<String>post(UrlConfig.GET_MAILLIST).tag("getMailList")
                .params("type", type)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.dd("hwz", "\u83b7\u53d6\u901a\u8baf\u5f55\u6210\u529f" + response.body());
                        // The body is parsed twice: once by fastjson to read Err, and once by Gson
                        // to build the typed bean.
                        String body = response.body();
                        JSONObject jsonObject = JSON.parseObject(body);
                        int Err = jsonObject.getIntValue("Err");
                        if (Err == 0) {
                            PhoneListBean phoneListBean = new Gson().fromJson(body, PhoneListBean.class);
                            // A local Message is used here, not the shared field, so this callback
                            // leaves that field untouched.
                            Message message = new Message();
                            message.what = HandlerCode.GET_MAIL_LIST_SECCESS;
                            message.obj = phoneListBean;
                            handler.sendMessage(message);
                        }


                    }

                    @Override
                    public void onError(Response<String> response) {
                        LogUtil.d("hwz", "\u83b7\u53d6\u901a\u8baf\u5f55\u5931\u8d25" + response.message());
                    }
                });
    }

    /**
     * 获取通讯录好友
     **/
    public void getMailList() {
        // Makes the same request as getTongXunLuList but without the type parameter, and reports
        // with the same what code and payload type, so the Handler cannot tell the two apart.
        OkGo.<String>post(UrlConfig.GET_MAILLIST).tag("getMailList")
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.dd("hwz", "\u83b7\u53d6\u901a\u8baf\u5f55\u6210\u529f" + response.body());
                        String body = response.body();
                        JSONObject jsonObject = JSON.parseObject(body);
                        int Err = jsonObject.getIntValue("Err");
                        if (Err == 0) {
                            PhoneListBean phoneListBean = new Gson().fromJson(body, PhoneListBean.class);
                            Message message = new Message();
                            message.what = HandlerCode.GET_MAIL_LIST_SECCESS;
                            message.obj = phoneListBean;
                            handler.sendMessage(message);
                        }


                    }

                    @Override
                    public void onError(Response<String> response) {
                        LogUtil.d("hwz", "\u83b7\u53d6\u901a\u8baf\u5f55\u5931\u8d25" + response.message());
                    }
                });
    }

    /**
     * 获取通讯录好友
     */

    public void getTongXunLu() {
        // Calls GET_TONGXUNLU but reuses the getMailList tag, so cancelling that tag in OkGo
        // cancels all three contact-list requests.
        OkGo.<String>post(UrlConfig.GET_TONGXUNLU).tag("getMailList")
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "\u83b7\u53d6\u901a\u8baf\u5f55\u6210\u529f" + response.body());
                        String body = response.body();
                        JSONObject jsonObject = JSON.parseObject(body);
                        int Err = jsonObject.getIntValue("Err");
                        if (Err == 0) {
                            TongXunLuBean phoneListBean = new Gson().fromJson(body, TongXunLuBean.class);
                            Message message = new Message();
                            message.what = HandlerCode.GET_MAIL_LIST_SECCESS;
                            // The what code is the same GET_MAIL_LIST_SECCESS as in the
                            // PhoneListBean methods, but obj here is the uList taken from
                            // TongXunLuBean, so the receiver must check what type obj holds.
                            message.obj = phoneListBean.getuList();
                            handler.sendMessage(message);
                        }


                    }

                    @Override
                    public void onError(Response<String> response) {
                        LogUtil.d("hwz", "\u83b7\u53d6\u901a\u8baf\u5f55\u5931\u8d25" + response.message());
                    }
                });
    }

    /**
     * 提交反馈意见
     */

    public void YijianFankui(String s, String fjid) {
        // Uses a plain StringCallback rather than StringDialogCallback, so the activity is used
        // only for toasts. Failures go straight to the user: a non-zero Err shows the server's
        // Msg, and a transport error shows a fixed string, both briefly.
        OkGo.<String>post(UrlConfig.YIJIAN_FANKUI)
                .params("conten", s)
                .params("fjid", fjid)
                .tag("YijianFankui")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "\u63d0\u4ea4\u53cd\u9988\u610f\u89c1\u6210\u529f" + response.body());
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        int Err = jsonObject.getIntValue("Err");
                        if (Err == 0) {
                            // sendEmptyMessage carries only the what code; no response data
                            // reaches the Handler.
                            handler.sendEmptyMessage(HandlerCode.YIJIAN_FANKUI_SUCCESS);
                        } else {
                            ToastUtil.show(activity, jsonObject.getString("Msg"), Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        LogUtil.d("hwz", "\u63d0\u4ea4\u53cd\u9988\u610f\u89c1\u5931\u8d25" + response.message());
                        ToastUtil.show(activity, "\u670d\u52a1\u5668\u9519\u8bef", Toast.LENGTH_SHORT);
                    }
                });
    }

    /**
     * 添加绕行急诊
     */

    public void addRaoXingJiZhen(String hzid, String content) {
        // Sends content under the name raoxing. It follows the same pattern as YijianFankui:
        // ADD_RAOXINGJIZHEN_SUCCESS on Err 0, and short toasts for a non-zero Err or a transport
        // error.
        OkGo.<String>post(UrlConfig.HuanZheAddRaoXing)
                .params("hzid", hzid)
                .params("raoxing", content)
                .tag("HuanZheAddRaoXing")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("sl", "\u6dfb\u52a0\u7ed5\u884c\u6025\u8bca\u6210\u529f" + response.body());
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        int Err = jsonObject.getIntValue("Err");
                        if (Err == 0) {
                            handler.sendEmptyMessage(HandlerCode.ADD_RAOXINGJIZHEN_SUCCESS);
                        } else {
                            // The server's Msg is shown as given; if the field is missing,
                            // getString passes null to the toast helper.
                            ToastUtil.show(activity, jsonObject.getString("Msg"), Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        LogUtil.d("hwz", "\u6dfb\u52a0\u7ed5\u884c\u6025\u8bca\u5931\u8d25" + response.message());
                        ToastUtil.show(activity, "\u670d\u52a1\u5668\u9519\u8bef", Toast.LENGTH_SHORT);
                    }
                });
    }


}
