/*
 * Sends ASPECTS scoring requests for one patient as OkGo POST calls and reports each result to the
 * Handler given at construction, as a Message whose what code tells the caller which case
 * happened. Adding or updating a score posts a model JSON string and passes on either a success
 * text or the server's Msg. Four lookup methods search the patient status list for one front-score
 * key, save its PFID in the "grade" preferences and pass back the PFXiangXi1 details. A summary
 * method walks the same list for eight keys and hands back one AspectStateBean. Nothing is
 * returned directly, so callers must switch on message.what in their Handler.
 */
package com.dormera.emr.lstd_public.controller;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.dormera.emr.lstd_public.bean.AspectStateBean;
import com.dormera.emr.lstd_public.callback.StringDialogCallback;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * AspectsFront评分
 */
public class AspectsFrontGradeContraller {
    /**
     * Log tag used only by the add and update paths; the lookup error handlers log under "---"
     * instead.
     */
    private String TAG = PingfenController.class.getName();
    /**
     * Receives every result of this class; each method reports only by sending Messages here,
     * never through a return value.
     */
    private Handler mHandler;
    /**
     * Shared by pingfenAdd and pingfenUp, which each assign a new Message before filling and
     * sending it; the lookup and summary methods use their own local Message.obtain() instead.
     */
    private Message message;
    /**
     * Used as the context for the dialog callbacks and as the source of the "grade"
     * SharedPreferences in the lookup methods.
     */
    private Activity activity;

    /**
     * Both arguments are stored without checks, and later methods dereference them, so neither may
     * be null.
     */
    public AspectsFrontGradeContraller(Handler mHandler, Activity activity) {
        this.mHandler = mHandler;
        this.activity = activity;
    }

    /**
     * 评分添加
     */
    public void pingfenAdd(String modelJson, String type, String Hzid) {
        // The tag lets pending add requests be cancelled as a group through OkGo's tag-based
        // cancel; the three params are passed through exactly as given.
        OkGo.<String>post(UrlConfig.PINGFEN_ADD)
                .tag("PINGFEN_ADD")
                .params("modelJson", modelJson)
                .params("type", type)
                .params("Hzid", Hzid)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();

                        try {
                            // The body must be a JSON object with an integer "Err"; a body that
                            // fails to parse, or that lacks Err, raises JSONException and no
                            // Message is sent at all.
                            JSONObject mJSONObject = new JSONObject(data);
                            int err = mJSONObject.getInt("Err");
                            message = new Message();
                            // An Err of 0 means success, and the caller receives a fixed success
                            // text; any other value, for example 1, sends the FAILED code with the
                            // server's "Msg" string as obj.
                            if (err == 0) {
                                LogUtil.d(TAG, "评分添加成功");
                                message.what = HandlerCode.PINGFEN_ADD_SUCCESS;
                                message.obj = "评分添加成功";
                                mHandler.sendMessage(message);
                            } else {
                                message.what = HandlerCode.PINGFEN_ADD_FAILED;
                                // getString throws if "Msg" is absent, and in that case the
                                // failure Message is never sent because the exception jumps to the
                                // catch.
                                message.obj = mJSONObject.getString("Msg");
                                mHandler.sendMessage(message);
                            }
                        } catch (JSONException e) {
                            // A parse failure is only printed, so the Handler hears nothing and a
                            // caller waiting for a result gets no reply.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The superclass handles the dialog side of the error; this path only logs
                        // and sends no Message, so transport failures are silent to the Handler.
                        super.onError(response);
                        LogUtil.d(TAG, "评分添加失败");
                    }
                });
    }

    /**
     * 评分修改
     */
    public void pingfenUp(final String modelJson, String PFid, String Hzid) {
        // Updates an existing score identified by PFID, such as the one the lookup methods store
        // under "AspectsFrontPfid"; the patient id is sent under the parameter name "HZid".
        OkGo.<String>post(UrlConfig.PINGFEN_UPD)
                .tag("PINGFEN_UPD")
                .params("modelJson", modelJson)
                .params("PFid", PFid)
                .params("HZid", Hzid)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        try {
                            // Same Err/Msg handling as pingfenAdd, but with the UPDATE success and
                            // failure codes.
                            JSONObject mJSONObject = new JSONObject(data);
                            int err = mJSONObject.getInt("Err");
                            message = new Message();
                            if (err == 0) {
                                LogUtil.d(TAG, "评分修改成功");
                                message.what = HandlerCode.PINGFEN_UPDATE_SUCCESS;
                                message.obj = "评分修改成功";
                                mHandler.sendMessage(message);
                            } else {
                                message.what = HandlerCode.PINGFEN_UPDATE_FAILED;
                                message.obj = mJSONObject.getString("Msg");
                                mHandler.sendMessage(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // As in pingfenAdd, a network error is only logged and no Message reaches
                        // the Handler.
                        LogUtil.d(TAG, "评分添加失败");
                    }
                });
    }

    /**
     * 溶栓前CtAspectsFront评分获取，查询该患者是否评过分
     */
    public void pingfenInfoRsCtFront(String Hzid) {
        // Fetches the patient's full status record; the four lookup methods differ only in the key
        // they search for inside it.
        OkGo.<String>post(UrlConfig.GET_HUANZHE)
                .tag("GET_HUANZHE")
                .params("Hzid", Hzid)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        try {
                            JSONObject mJSONObject = new JSONObject(data);
                            // "HZZhuangTai" must be an array of objects, each with a "key" and a
                            // "value"; if it is missing, the catch runs and only the 202 Message
                            // follows.
                            JSONArray mJsonArray = mJSONObject.getJSONArray("HZZhuangTai");
                            for (int i = 0; i < mJsonArray.length(); i++) {
                                // Only the first entry whose key equals this exact label is used;
                                // later entries with the same key are ignored because the method
                                // returns on the first match.
                                if (mJsonArray.getJSONObject(i).getString("key").equals("溶栓前CtAspectsFront评分")) {
                                    // The matched entry's "value" must be an object carrying both
                                    // "PFXiangXi1" and "PFID"; if it is a plain string,
                                    // getJSONObject throws and no 200 is sent.
                                    String jg = mJsonArray.getJSONObject(i).getJSONObject("value").getString("PFXiangXi1");
                                    String PFID = mJsonArray.getJSONObject(i).getJSONObject("value").getString("PFID");
                                    SharedPreferences grade = activity.getSharedPreferences("grade", Context.MODE_PRIVATE);
                                    // commit() writes synchronously, so the PFID is already stored
                                    // when the 200 Message is handled; all four lookups share this
                                    // key, so the last match overwrites earlier ones.
                                    grade.edit().putString("AspectsFrontPfid", PFID).commit();
                                    // A local Message hides the shared field, so this callback
                                    // never touches the Message used by the add and update paths.
                                    Message message = Message.obtain();
                                    message.obj = jg;
                                    message.what = 200;
                                    mHandler.sendMessage(message);
                                    // The finally block still runs after this return, so a match
                                    // delivers 200 with the details string and then a 202 with no
                                    // obj; no match, or a parse error, delivers only 202.
                                    return;
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        } finally {
                            // Sent on every completed onSuccess, whatever the outcome, so the
                            // caller can treat 202 as the end of the lookup.
                            Message message = Message.obtain();
                            message.what = 202;
                            mHandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A failed request sends what 500 with a fixed failure text; it never
                        // reaches the finally block above, so no 202 follows it.
                        super.onError(response);
                        LogUtil.d("---", "评分添加失败");
                        Message message = Message.obtain();
                        message.obj = "评分添加失败";
                        message.what = 500;
                        mHandler.sendMessage(message);
                    }
                });
    }

    /**
     * 溶栓前MriAspectsFront评分获取，查询该患者是否评过分
     */
    public void pingfenInfoRsMriFront(String Hzid) {
        // Same flow as pingfenInfoRsCtFront: 200 with details and the saved PFID on a match, then
        // 202; 500 on a network error.
        OkGo.<String>post(UrlConfig.GET_HUANZHE)
                .tag("GET_HUANZHE")
                .params("Hzid", Hzid)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        try {
                            JSONObject mJSONObject = new JSONObject(data);
                            JSONArray mJsonArray = mJSONObject.getJSONArray("HZZhuangTai");
                            for (int i = 0; i < mJsonArray.length(); i++) {
                                // The only difference from the CT lookup is this key label; the
                                // saved PFID still goes under "AspectsFrontPfid".
                                if (mJsonArray.getJSONObject(i).getString("key").equals("溶栓前MriAspectsFront评分")) {
                                    String jg = mJsonArray.getJSONObject(i).getJSONObject("value").getString("PFXiangXi1");
                                    String PFID = mJsonArray.getJSONObject(i).getJSONObject("value").getString("PFID");
                                    SharedPreferences grade = activity.getSharedPreferences("grade", Context.MODE_PRIVATE);
                                    grade.edit().putString("AspectsFrontPfid", PFID).commit();
                                    Message message = Message.obtain();
                                    message.obj = jg;
                                    message.what = 200;
                                    mHandler.sendMessage(message);
                                    return;
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        } finally {
                            Message message = Message.obtain();
                            message.what = 202;
                            mHandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.d("---", "评分添加失败");
                        Message message = Message.obtain();
                        message.obj = "评分添加失败";
                        message.what = 500;
                        mHandler.sendMessage(message);
                    }
                });
    }

    /**
     * 介入前MriAspectsFront评分获取，查询该患者是否评过分
     */
    public void pingfenInfoJrMriFront(String Hzid) {
        // Same request and reply sequence as the other lookups, for the pre-intervention MRI key.
        OkGo.<String>post(UrlConfig.GET_HUANZHE)
                .tag("GET_HUANZHE")
                .params("Hzid", Hzid)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        try {
                            JSONObject mJSONObject = new JSONObject(data);
                            JSONArray mJsonArray = mJSONObject.getJSONArray("HZZhuangTai");
                            for (int i = 0; i < mJsonArray.length(); i++) {
                                // A match here also overwrites "AspectsFrontPfid", replacing any
                                // PFID saved by a thrombolysis lookup run earlier.
                                if (mJsonArray.getJSONObject(i).getString("key").equals("介入前MriAspectsFront评分")) {
                                    String jg = mJsonArray.getJSONObject(i).getJSONObject("value").getString("PFXiangXi1");
                                    String PFID = mJsonArray.getJSONObject(i).getJSONObject("value").getString("PFID");
                                    SharedPreferences grade = activity.getSharedPreferences("grade", Context.MODE_PRIVATE);
                                    grade.edit().putString("AspectsFrontPfid", PFID).commit();
                                    Message message = Message.obtain();
                                    message.obj = jg;
                                    message.what = 200;
                                    mHandler.sendMessage(message);
                                    return;
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        } finally {
                            Message message = Message.obtain();
                            message.what = 202;
                            mHandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.d("---", "评分添加失败");
                        Message message = Message.obtain();
                        message.obj = "评分添加失败";
                        message.what = 500;
                        mHandler.sendMessage(message);
                    }
                });
    }

    /**
     * 介入前CtAspectsFront评分获取，查询该患者是否评过分
     */
    public void pingfenInfoJrCtFront(String Hzid) {
        // Same request and reply sequence as the other lookups, for the pre-intervention CT key.
        OkGo.<String>post(UrlConfig.GET_HUANZHE)
                .tag("GET_HUANZHE")
                .params("Hzid", Hzid)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        try {
                            JSONObject mJSONObject = new JSONObject(data);
                            JSONArray mJsonArray = mJSONObject.getJSONArray("HZZhuangTai");
                            for (int i = 0; i < mJsonArray.length(); i++) {
                                // On a match the Handler sees 200 and then 202; if the key is
                                // absent it sees only 202.
                                if (mJsonArray.getJSONObject(i).getString("key").equals("介入前CtAspectsFront评分")) {
                                    String jg = mJsonArray.getJSONObject(i).getJSONObject("value").getString("PFXiangXi1");
                                    String PFID = mJsonArray.getJSONObject(i).getJSONObject("value").getString("PFID");
                                    SharedPreferences grade = activity.getSharedPreferences("grade", Context.MODE_PRIVATE);
                                    grade.edit().putString("AspectsFrontPfid", PFID).commit();
                                    Message message = Message.obtain();
                                    message.obj = jg;
                                    message.what = 200;
                                    mHandler.sendMessage(message);
                                    return;
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        } finally {
                            Message message = Message.obtain();
                            message.what = 202;
                            mHandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.d("---", "评分添加失败");
                        Message message = Message.obtain();
                        message.obj = "评分添加失败";
                        message.what = 500;
                        mHandler.sendMessage(message);
                    }
                });
    }

    /**
     * 获取该患者各项Aspects评分结果
     */
    public void pingfenInfoResult(final String Hzid) {
        // Collects all eight front and back results in one pass; the second callback argument is
        // false here, unlike the other requests.
        OkGo.<String>post(UrlConfig.GET_HUANZHE)
                .tag("GET_HUANZHE")
                .params("Hzid", Hzid)
                .execute(new StringDialogCallback(activity, false) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // One bean is filled across the whole loop and sent once at the end, so
                        // every key found in the list adds to the same object.
                        final AspectStateBean aspectStateBean = new AspectStateBean();
                        try {
                            JSONObject mJSONObject = new JSONObject(response.body());
                            JSONArray mJsonArray = mJSONObject.getJSONArray("HZZhuangTai");
                            for (int i = 0; i < mJsonArray.length(); i++) {
                                String key = mJsonArray.getJSONObject(i).getString("key");
                                // getString on "value" returns a string form even when the value
                                // is an object, which lets the code test for the "未完成" marker
                                // before treating value as an object.
                                String value = mJsonArray.getJSONObject(i).getString("value");
                                //溶栓前
                                if (key.equals("溶栓前CtAspectsFront评分") && !value.equals("未完成")) {
                                    // Reached only when value is not the "未完成" marker; the value
                                    // must then be an object with "JieGuo" and "PFXiangXi1", or a
                                    // JSONException ends the whole summary with no Message.
                                    String jg = mJsonArray.getJSONObject(i).getJSONObject("value").getString("JieGuo");
                                    String str = mJsonArray.getJSONObject(i).getJSONObject("value").getString("PFXiangXi1");
                                    // PFXiangXi1 is itself a JSON string, parsed with fastjson
                                    // into a Map so its "aspects" entry can be read.
                                    Map maps = (Map) JSON.parse(str);
                                    String aspects = (String) maps.get("aspects");
                                    // A missing, empty or literal "null" aspects entry means the
                                    // score was saved without an ASPECTS value, so the slot is
                                    // marked "已评" instead of showing a result. For example,
                                    // aspects "7" with JieGuo "7分" stores "7分", while aspects null
                                    // stores "已评".
                                    if (TextUtils.isEmpty(aspects) || aspects.equals("null") || aspects.equals("")) {
                                        aspectStateBean.setRsCtFront("已评");
                                    } else {
                                        aspectStateBean.setRsCtFront(jg);
                                    }
                                }
                                // Each of the eight key checks runs for every entry, but the
                                // labels differ, so at most one of them matches a given entry.
                                if (key.equals("溶栓前MriAspectsFront评分") && !value.equals("未完成")) {
                                    String jg = mJsonArray.getJSONObject(i).getJSONObject("value").getString("JieGuo");
                                    String str = mJsonArray.getJSONObject(i).getJSONObject("value").getString("PFXiangXi1");
                                    Map maps = (Map) JSON.parse(str);
                                    String aspects = (String) maps.get("aspects");
                                    if (TextUtils.isEmpty(aspects) || aspects.equals("null") || aspects.equals("")) {
                                        aspectStateBean.setRsMriFront("已评");
                                    } else {
                                        aspectStateBean.setRsMriFront(jg);
                                    }
                                }
                                //介入前
                                if (key.equals("介入前CtAspectsFront评分") && !value.equals("未完成")) {
                                    // Same rule as above, for the pre-intervention CT front slot.
                                    String jg = mJsonArray.getJSONObject(i).getJSONObject("value").getString("JieGuo");
                                    String str = mJsonArray.getJSONObject(i).getJSONObject("value").getString("PFXiangXi1");
                                    Map maps = (Map) JSON.parse(str);
                                    String aspects = (String) maps.get("aspects");
                                    if (TextUtils.isEmpty(aspects) || aspects.equals("null") || aspects.equals("")) {
                                        aspectStateBean.setJrCtFront("已评");
                                    } else {
                                        aspectStateBean.setJrCtFront(jg);
                                    }
                                }
                                // Same rule as above, for the pre-intervention MRI front slot.
                                if (key.equals("介入前MriAspectsFront评分") && !value.equals("未完成")) {
                                    String jg = mJsonArray.getJSONObject(i).getJSONObject("value").getString("JieGuo");
                                    String str = mJsonArray.getJSONObject(i).getJSONObject("value").getString("PFXiangXi1");
                                    Map maps = (Map) JSON.parse(str);
                                    String aspects = (String) maps.get("aspects");
                                    if (TextUtils.isEmpty(aspects) || aspects.equals("null") || aspects.equals("")) {
                                        aspectStateBean.setJrMriFront("已评");
                                    } else {
                                        aspectStateBean.setJrMriFront(jg);
                                    }
                                }

                                //溶栓前
                                if (key.equals("溶栓前CtAspectsQueen评分") && !value.equals("未完成")) {
                                    // The Queen keys use the same JieGuo and "已评" rule and fill
                                    // the bean's matching Queen slots.
                                    String jg = mJsonArray.getJSONObject(i).getJSONObject("value").getString("JieGuo");
                                    String str = mJsonArray.getJSONObject(i).getJSONObject("value").getString("PFXiangXi1");
                                    Map maps = (Map) JSON.parse(str);
                                    String aspects = (String) maps.get("aspects");
                                    if (TextUtils.isEmpty(aspects) || aspects.equals("null") || aspects.equals("")) {
                                        aspectStateBean.setRsCtQueen("已评");
                                    } else {
                                        aspectStateBean.setRsCtQueen(jg);
                                    }
                                }
                                // Same rule, for the thrombolysis MRI Queen slot.
                                if (key.equals("溶栓前MriAspectsQueen评分") && !value.equals("未完成")) {
                                    String jg = mJsonArray.getJSONObject(i).getJSONObject("value").getString("JieGuo");
                                    String str = mJsonArray.getJSONObject(i).getJSONObject("value").getString("PFXiangXi1");
                                    Map maps = (Map) JSON.parse(str);
                                    String aspects = (String) maps.get("aspects");
                                    if (TextUtils.isEmpty(aspects) || aspects.equals("null") || aspects.equals("")) {
                                        aspectStateBean.setRsMriQueen("已评");
                                    } else {
                                        aspectStateBean.setRsMriQueen(jg);
                                    }
                                }
                                //介入前
                                if (key.equals("介入前CtAspectsQueen评分") && !value.equals("未完成")) {
                                    // Same rule, for the pre-intervention CT Queen slot.
                                    String jg = mJsonArray.getJSONObject(i).getJSONObject("value").getString("JieGuo");
                                    String str = mJsonArray.getJSONObject(i).getJSONObject("value").getString("PFXiangXi1");
                                    Map maps = (Map) JSON.parse(str);
                                    String aspects = (String) maps.get("aspects");
                                    if (TextUtils.isEmpty(aspects) || aspects.equals("null") || aspects.equals("")) {
                                        aspectStateBean.setJrCtQueen("已评");
                                    } else {
                                        aspectStateBean.setJrCtQueen(jg);
                                    }
                                }
                                // Same rule, for the pre-intervention MRI Queen slot; if a key
                                // appears more than once, the last entry in the array wins.
                                if (key.equals("介入前MriAspectsQueen评分") && !value.equals("未完成")) {
                                    String jg = mJsonArray.getJSONObject(i).getJSONObject("value").getString("JieGuo");
                                    String str = mJsonArray.getJSONObject(i).getJSONObject("value").getString("PFXiangXi1");
                                    Map maps = (Map) JSON.parse(str);
                                    String aspects = (String) maps.get("aspects");
                                    if (TextUtils.isEmpty(aspects) || aspects.equals("null") || aspects.equals("")) {
                                        aspectStateBean.setJrMriQueen("已评");
                                    } else {
                                        aspectStateBean.setJrMriQueen(jg);
                                    }
                                }
                            }
                            // Sent only after the whole array is read, so the caller gets a single
                            // 200 carrying the bean, with slots left unset for keys that were
                            // absent or marked "未完成".
                            Message message = Message.obtain();
                            message.obj = aspectStateBean;
                            message.what = 200;
                            mHandler.sendMessage(message);
                        } catch (JSONException e) {
                            // Any parse failure skips the Message entirely, so the caller gets no
                            // summary for this request.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Only the superclass handling runs; no Message is sent, so a failed
                        // summary request stays silent to the Handler.
                        super.onError(response);
                    }
                });
    }

}
