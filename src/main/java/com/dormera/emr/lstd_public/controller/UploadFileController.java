/*
 * Wraps a set of multipart and form POST requests made with the OkGo library, most of which parse
 * the JSON reply and report back to the calling screen through an Android Handler. Each
 * handler-based method builds a StringDialogCallback on the stored activity, checks the reply's
 * integer "Err" field (0 means success), and posts a Message whose what code comes from
 * HandlerCode and whose obj carries parsed beans, a list, a map or nothing. The handler, the
 * activity and the last Message object are fields shared by every request. Only modifyAvatar and
 * the callback overload of selectFile hand the reply straight to a callback the caller supplies.
 */
package com.dormera.emr.lstd_public.controller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.dormera.emr.lstd_public.bean.FuJian;
import com.dormera.emr.lstd_public.bean.RegisterLvDao;
import com.dormera.emr.lstd_public.bean.VideoInfo;
import com.dormera.emr.lstd_public.bean.XuanJiaoListBean;
import com.dormera.emr.lstd_public.callback.StringDialogCallback;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.PathUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UploadFileController {

    /**
     * Receiver of every result Message; it must be non-null before any method that posts to it is
     * called.
     */
    private Handler mHandler;
    private Activity activity;
    /**
     * Shared by all requests, so each success handler overwrites it with a new Message rather than
     * editing an earlier one that may still sit in the handler's queue.
     */
    private Message message;

    public UploadFileController(Handler mHandler, Activity activity) {
        this.mHandler = mHandler;
        this.activity = activity;

    }

    /**
     * Leaves mHandler and activity null, so only modifyAvatar and selectFile(int, String,
     * StringDialogCallback) can be used on an instance built this way; every other method
     * dereferences both.
     */
    public UploadFileController() {
    }


    /**
     * 单独上传头像
     */
    public void modifyAvatar(List<File> list, StringDialogCallback listener) {
        // The files go under the multipart key "fjList" and the request uses the same tag as
        // uploadFile(List, int, ...), so cancelling OkGo requests by the tag "FUJIAN_ADDS" affects
        // both kinds of upload.
        OkGo.<String>post(UrlConfig.MODIFY_AVATAR_URL)//
                .tag("FUJIAN_ADDS")
                .addFileParams("fjList", list)
                .execute(listener);


    }



    /**
     * 上传文件
     */
    public void uploadFile(List<File> list, int hzid, String tablename, String field, String FJStr5) {
        // Sends the files as multipart "fjList" together with the four text fields, and reports
        // the outcome as ADDFUJIAN_SUCCESS or ADDFUJIAN_FAILED.
        OkGo.<String>post(UrlConfig.FUJIAN_ADDS)//
                .tag("FUJIAN_ADDS")
                .addFileParams("fjList", list)
                .params("Hzid", hzid)
                .params("Tablename", tablename)
                .params("Field", field)
                .params("FJStr5", FJStr5)

                .execute(new StringDialogCallback(activity, true) {
                    @SuppressLint("LongLogTag")
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "上传图片成功" + response.body());
                        message = new Message();
                        JSONObject object = JSON.parseObject(response.body());
                        // fastjson's getIntValue yields 0 when "Err" is absent, so a reply without
                        // that key is handled as a success.
                        int Err = object.getIntValue("Err");
                        if (Err == 0) {
                            message.what = HandlerCode.ADDFUJIAN_SUCCESS;
                            JSONArray jsonArray = object.getJSONArray("fjList");
                            // If "fjList" is an empty array, the success message is still sent but
                            // its obj stays null. A receiver must check for null before casting it
                            // to List<FuJian>.
                            if (jsonArray.size() > 0) {
                                // The local directory from PathUtils.getPath() is cleared only
                                // once the server reports at least one stored attachment, and this
                                // happens before the reply is parsed into FuJian beans.
                                PathUtils.deleteDir(PathUtils.getPath());
                                List<FuJian> list = JSON.parseArray(jsonArray.toString(), FuJian.class);
                                message.obj = list;
                            }
                            mHandler.sendMessage(message);

                        } else {
                            // A nonzero Err sends a message with no obj, so the server's error
                            // details are not passed on.
                            message.what = HandlerCode.ADDFUJIAN_FAILED;

                            mHandler.sendMessage(message);
                        }

                    }

                    @SuppressLint("LongLogTag")
                    @Override
                    public void onError(Response<String> response) {
                        // A transport or HTTP error only runs the base callback's handling and
                        // this log line, and no message reaches mHandler.
                        super.onError(response);
                        LogUtil.d("hwz", "上传图片失败" + response.message());
                    }
                });
    }


    /**
     * 上传文件
     */
    public void uploadFile(List<File> list, String tablename, String field, String FJStr5) {
        // Differs from the other overload in its URL, its tag, the multipart key "zcList" and the
        // missing Hzid field. The reply is handled the same way and reuses the ADDFUJIAN codes, so
        // the receiver cannot tell the two uploads apart by message code.
        OkGo.<String>post(UrlConfig.UpLoadGongPai)//
                .tag("UpLoadGongPai")
                .addFileParams("zcList", list)
                .params("Tablename", tablename)
                .params("Field", field)
                .params("FJStr5", FJStr5)

                .execute(new StringDialogCallback(activity, true) {
                    @SuppressLint("LongLogTag")
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "上传图片成功" + response.body());
                        message = new Message();
                        JSONObject object = JSON.parseObject(response.body());
                        int Err = object.getIntValue("Err");
                        if (Err == 0) {
                            message.what = HandlerCode.ADDFUJIAN_SUCCESS;
                            // The reply is still read from "fjList" even though the request sent
                            // its files under "zcList".
                            JSONArray jsonArray = object.getJSONArray("fjList");
                            if (jsonArray.size() > 0) {
                                PathUtils.deleteDir(PathUtils.getPath());
                                List<FuJian> list = JSON.parseArray(jsonArray.toString(), FuJian.class);
                                message.obj = list;
                            }
                            mHandler.sendMessage(message);

                        } else {
                            message.what = HandlerCode.ADDFUJIAN_FAILED;

                            mHandler.sendMessage(message);
                        }

                    }

                    @SuppressLint("LongLogTag")
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.d("hwz", "上传图片失败" + response.message());
                    }
                });
    }


    /**
     * 查询已上传文件
     */
    public void selectFile(int hzid, String tn, StringDialogCallback callback) {
        // The caller's callback receives the raw reply, so this overload needs neither mHandler
        // nor activity.
        OkGo.<String>post(UrlConfig.GETFUJIAN)//
                .tag("selectFile")
                .params("Hzid", hzid)
                .params("Tablename", tn)
                .execute(callback);
    }

    /**
     * 查询已上传文件
     */
    public void selectFile(int hzid, String tn) {
        // Reports the attachments already stored for the Hzid and table as SELECTFJ_SUCCESS.
        OkGo.<String>post(UrlConfig.GETFUJIAN)//
                .tag("selectFile")
                .params("Hzid", hzid)
                .params("Tablename", tn)

                .execute(new StringDialogCallback(activity, true) {
                    @SuppressLint("LongLogTag")
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "获取图片成功" + response.body());
                        message = new Message();
                        JSONObject object = JSON.parseObject(response.body());
                        int Err = object.getIntValue("Err");
                        if (Err == 0) {
                            message.what = HandlerCode.SELECTFJ_SUCCESS;
                            JSONArray jsonArray = object.getJSONArray("fjList");
                            // On success every path sends a non-null list. For example,
                            // "fjList":[] skips this branch and sends a new empty ArrayList, and a
                            // non-empty array sends the parsed FuJian list.
                            if (jsonArray.size() > 0) {
                                List<FuJian> list = JSON.parseArray(jsonArray.toString(), FuJian.class);
                                if (list.size() > 0) {
                                    message.obj = list;
                                    mHandler.sendMessage(message);
                                }else {
                                    message.obj =list;
                                    mHandler.sendMessage(message);
                                }
                            } else {
                                    // An empty list is sent here instead of null so that the
                                    // receiver can clear its display.
                                    List<FuJian> list=new ArrayList<>();
                                    message.obj =list;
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
     * 删除图片
     */
    public void deleteFile(int hzid, String Guids) {
        // Guids is forwarded to the server as given, with no splitting or validation in this
        // method.
        OkGo.<String>post(UrlConfig.DELETEFUJIAN)//
                .tag("deleteFile")
                .params("Hzid", hzid)
                .params("Guids", Guids)
                .execute(new StringDialogCallback(activity, true) {
                    @SuppressLint("LongLogTag")
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "删除成功" + response.body());
                        message = new Message();
                        JSONObject object = JSON.parseObject(response.body());
                        int Err = object.getIntValue("Err");
                        // Only a zero Err produces a message, and a nonzero Err or a transport
                        // error sends nothing to mHandler.
                        if (Err == 0) {
                            message.what = HandlerCode.DELETEFJ_SUCCESS;
                            // Echoes the caller's Guids string back, so the receiver knows which
                            // entries were deleted without parsing the reply body.
                            message.obj = Guids;

                            mHandler.sendMessage(message);
                        }

                    }


                    @SuppressLint("LongLogTag")
                    @Override
                    public void onError(Response<String> response) {
                        LogUtil.d("hwz", "删除失败" + response.message());
                        super.onError(response);

                    }
                });
    }

    /**
     * 获取视频数据
     */
    public void getVideoList() {
        // Sends no parameters and expects the videos under the reply key "files", not "fjList".
        OkGo.<String>post(UrlConfig.GET_VIDEO_LIST)//
                .tag("getVideoList")
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        message = new Message();
                        JSONObject object = JSON.parseObject(response.body());
                        int Err = object.getIntValue("Err");
                        if (Err == 0) {

                            message.what = HandlerCode.GET_VIDEO_SUCCESS;
                            JSONArray jsonArray = object.getJSONArray("files");
                            // Unlike the attachment methods, this one guards against a missing
                            // array. An absent or empty "files" array, like a nonzero Err, sends
                            // no message at all.
                            if (jsonArray != null && jsonArray.size() > 0) {
                                List<VideoInfo> list = JSON.parseArray(jsonArray.toString(), VideoInfo.class);
                                if (list.size() > 0) {
                                    message.obj = list;
                                    mHandler.sendMessage(message);
                                }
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
     * 获取宣教列表信息
     */
    public void getXuanJiaoList(String expo, int page, String title) {
        LogUtil.d("hwz", "请求宣教数据");
        // Passes false as the callback's second argument where most other requests here pass true.
        // The request sends type, page and title, and the reply arrives as one XuanJiaoListBean.
        OkGo.<String>post(UrlConfig.GET_XUANJIAO_LIST)//
                .tag("getXuanJiaoList")
                .params("type", expo)
                .params("page", page)
                .params("title", title)

                .execute(new StringDialogCallback(activity, false) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "获取宣教资源列表成功" + response.body());
                        // The body is parsed twice: fastjson reads Err, then Gson maps the whole
                        // body onto XuanJiaoListBean, so that bean's field names must match the
                        // reply's JSON keys.
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        int Err = jsonObject.getIntValue("Err");
                        if (Err == 0) {

                            XuanJiaoListBean bean = new Gson().fromJson(response.body(), XuanJiaoListBean.class);
                            message = new Message();
                            message.what = HandlerCode.GET_XUANJIAOLIST_SUCCESS;
                            message.obj = bean;

                            mHandler.sendMessage(message);
                        } else {
                            LogUtil.d("hwz", "获取宣教资源列表失败");
                            // Server-side failure and transport failure share the code
                            // GET_XUANJIAOLIST_FAILED, sent with no obj.
                            mHandler.sendEmptyMessage(HandlerCode.GET_XUANJIAOLIST_FAILED);
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.d("hwz", "获取宣教资源列表失败" + response.message());
                        mHandler.sendEmptyMessage(HandlerCode.GET_XUANJIAOLIST_FAILED);
                    }
                });
    }



    /**
     * 获取宣教列表信息  新接口
     */
    public void getXuanJiaoListNew(String expo, int page, String title, int HZID) {
        LogUtil.d("hwz", "请求宣教数据");
        // Matches getXuanJiaoList apart from the URL, the extra HZID field and the callback flag.
        // It keeps the same tag and handler codes, so a receiver handles both lists the same way,
        // and cancelling "getXuanJiaoList" cancels either request.
        OkGo.<String>post(UrlConfig.GetXuanJiaoFuJian_LvTongKa)//
                .tag("getXuanJiaoList")
                .params("type", expo)
                .params("page", page)
                .params("title", title)
                .params("HZID", HZID)

                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz", "获取宣教资源列表成功" + response.body());
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        int Err = jsonObject.getIntValue("Err");
                        if (Err == 0) {

                            XuanJiaoListBean bean = new Gson().fromJson(response.body(), XuanJiaoListBean.class);
                            message = new Message();
                            message.what = HandlerCode.GET_XUANJIAOLIST_SUCCESS;
                            message.obj = bean;

                            mHandler.sendMessage(message);
                        } else {
                            LogUtil.d("hwz", "获取宣教资源列表失败");
                            mHandler.sendEmptyMessage(HandlerCode.GET_XUANJIAOLIST_FAILED);
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.d("hwz", "获取宣教资源列表失败" + response.message());
                        mHandler.sendEmptyMessage(HandlerCode.GET_XUANJIAOLIST_FAILED);
                    }
                });
    }


    /**
     * 开启绿色通道
     */
    public void openGreenway(List<File> listFiles, RegisterLvDao param) {
        // The whole RegisterLvDao is serialized by Gson into a single form field "entity_", and
        // the files travel as multipart "fjList" in the same request.
        OkGo.<String>post(UrlConfig.OPENGREENROAD)//
                .tag("openGreenway")
                .addFileParams("fjList", listFiles)
                .params("entity_", new Gson().toJson(param))
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject jsObject =JSON.parseObject(response.body());
                        int Err=jsObject.getIntValue("Err");
                        // Msg is read for every reply but is used only in the failure log.
                        String msg=jsObject.getString("Msg");
                        if(Err==0){
                            Gson gson = new Gson();

                            message = new Message();
                            // The success message carries no obj, so the receiver learns only that
                            // the request was accepted.
                            message.what = HandlerCode.SHENQING_LVDAO_SUCCESS;
                            mHandler.sendMessage(message);
                        }else {
                            LogUtil.d("pwm", msg);

                            mHandler.sendEmptyMessage(HandlerCode.SHENQING_LVDAO_FAILED);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Transport errors map to the same SHENQING_LVDAO_FAILED code as a nonzero
                        // Err.
                        mHandler.sendEmptyMessage(HandlerCode.SHENQING_LVDAO_FAILED);
                        LogUtil.d("pwm", response.message());
                    }
                });
    }


    /**
     * Posts tid and HZID and reports AddUpdXuanJiaoJiLu_SUCCESS or _FAILED for a parsed reply. A
     * transport error only logs, and no message is sent.
     */
    public void addUpdXuanJiaoJiLu(int tid, int HZID) {
        OkGo.<String>post(UrlConfig.AddUpdXuanJiaoJiLu)//
                .tag("AddUpdXuanJiaoJiLu")
                .params("tid", tid)
                .params("HZID", HZID)

                .execute(new StringDialogCallback(activity, false) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject jsObject =JSON.parseObject(response.body());
                        int Err=jsObject.getIntValue("Err");
                        String msg=jsObject.getString("Msg");
                        if(Err==0){
                            Gson gson = new Gson();
                            message = new Message();
                            message.what = HandlerCode.AddUpdXuanJiaoJiLu_SUCCESS;
                            mHandler.sendMessage(message);
                        }else {
                            LogUtil.d("pwm", msg);
                            mHandler.sendEmptyMessage(HandlerCode.AddUpdXuanJiaoJiLu_FAILED);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.d("pwm", response.message());
                    }
                });
    }

    /**
     * Fetches four counts for the given HZID and passes them on as a map on
     * GetXuanJiaoJiLu_SUCCESS.
     */
    public void GetXuanJiaoJiLu(int HZID) {
        OkGo.<String>post(UrlConfig.GetXuanJiaoJiLu)//
                .tag("GetXuanJiaoJiLu")
                .params("HZID",HZID)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject jsObject =JSON.parseObject(response.body());
                        Map<String,Integer> map=new HashMap<>();
                        int Err=jsObject.getIntValue("Err");
                        if(Err==0){
                            // getInteger returns an Integer that is unboxed into int, so when Err
                            // is 0 the reply must contain all four count keys. Unlike getIntValue,
                            // a missing key does not default to 0.
                            int JRWBCount= jsObject.getInteger("JRWBCount");
                            int RSWBCount= jsObject.getInteger("RSWBCount");
                            int RSSPCount= jsObject.getInteger("RSSPCount");
                            int JRSPCount =jsObject.getInteger("JRSPCount");
                            // The map keys repeat the JSON key names exactly, so the receiver
                            // looks the counts up under those same strings.
                            map.put("JRWBCount",JRWBCount);
                            map.put("RSWBCount",RSWBCount);
                            map.put("RSSPCount",RSSPCount);
                            map.put("JRSPCount",JRSPCount);
                            message = new Message();
                            message.what = HandlerCode.GetXuanJiaoJiLu_SUCCESS;
                            message.obj=map;
                            mHandler.sendMessage(message);
                        }else {
                            mHandler.sendEmptyMessage(HandlerCode.GetXuanJiaoJiLu_FAILED);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A transport error is reported with the same code as a nonzero Err, with
                        // no obj.
                        mHandler.sendEmptyMessage(HandlerCode.GetXuanJiaoJiLu_FAILED);
                        LogUtil.d("pwm", response.message());
                    }
                });
    }
}
