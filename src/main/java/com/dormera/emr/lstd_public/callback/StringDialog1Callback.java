/*
 * Reads each OkGo response body as a string and checks the Err field of its JSON. On the
 * expired-session code it clears the stored login data, stops the daemon and music services,
 * finishes all activities, removes and disconnects the saved MQTT connection, and opens
 * LoginActivity. It still returns the body, so onSuccess receives the string even after this
 * logout. A subclass must set activity before any request runs, because every step of the teardown
 * uses it as the Context.
 */
package com.dormera.emr.lstd_public.callback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.activity.LoginActivity;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.paho.Connection;
import com.dormera.emr.lstd_public.paho.internal.Connections;
import com.dormera.emr.lstd_public.service.DaemonService;
import com.dormera.emr.lstd_public.service.PlayerMusicService;
import com.dormera.emr.lstd_public.utils.SPUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.convert.StringConvert;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Response;

import org.eclipse.paho.client.mqttv3.MqttException;

public abstract class StringDialog1Callback extends AbsCallback<String> {

    /**
     * Subclass constructors assign this. It is the Context for the toast, the SharedPreferences,
     * the service stops and the start of LoginActivity, so it must be non-null whenever Err is 2.
     */
    public Activity activity;


    private StringConvert convert = new StringConvert();



    @Override
    public String convertResponse(Response response) throws Throwable {
        String s = convert.convertResponse(response);
        if (s != null ) {
            if (!TextUtils.isEmpty(s)) {
                JSONObject internetBean = JSON.parseObject(s);
                // fastjson's getIntValue returns 0 when Err is absent, so bodies without that
                // field pass through unchanged.
                int err = internetBean.getIntValue("Err");
                // Err == 2: login session expired
                if (err == 2) {
                    ToastUtil.show(activity, "登录过期，请重新登录", 1);
                    HttpUrl parse = HttpUrl.parse (UrlConfig.BASE_API);
                    OkGo.getInstance().getCookieJar().getCookieStore().removeCookie(parse);//退出登录使清理cookie缓存
                    SPUtils.getInstance("czMap").remove("loginInfo");
                    SPUtils.getInstance("czMap").remove("patient");
                    SPUtils.getInstance("czMap").remove("user");
                    stopDaemonService();
                    stopPlayMusicService();
                    BaseActivity.finishall();
                    Map<String, Connection> connections = Connections.getInstance(activity).getConnections();

                    SharedPreferences connection = activity.getSharedPreferences("connection", Context.MODE_PRIVATE);
                    // In the login prefs only uleixing is blanked, and commit writes it
                    // synchronously. Every other key there is kept.
                    SharedPreferences.Editor editor = activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
                    editor.putString("uleixing", "");
                    editor.commit();

                    String handle = connection.getString("CONNECTION_KEY", "");
                    // The connection is taken out of the shared map first. It is disconnected only
                    // if it is still connected. It is then removed from Connections through the
                    // application context.
                    Connection removedConnection = connections.get(handle);
                    connections.remove(handle);
                    if (removedConnection != null) {
                        if (removedConnection.isConnected()) {
                            // Disconnect the client
                            Log.w("Lumo", "disconnect---" + handle);
                            disconnect(removedConnection);
                        }
                        Connections.getInstance(CzjjMap_Application.getInstance()).removeallConnection(removedConnection);
                    }
                    // The connection prefs are cleared only after the handle has been read, so the
                    // next login starts with no saved CONNECTION_KEY.
                    connection.edit().clear().commit();
                    Intent intent=new Intent(activity,LoginActivity.class);
                    activity.startActivity(intent);
                }
            }
        }
        // The raw response is closed after its body has been read, whether or not the session
        // expired.
        response.close();
        return s;
    }

    private void stopDaemonService() {
        Intent intent = new Intent(activity, DaemonService.class);
        activity.stopService(intent);
    }

    private void stopPlayMusicService() {
        Intent intent = new Intent(activity, PlayerMusicService.class);
        activity.stopService(intent);
    }

    /**
     * This method is public so subclasses can reuse it. An MqttException is logged instead of
     * thrown, so a failed disconnect does not stop the rest of the logout.
     */
    public void disconnect(Connection connection) {
        try {
            connection.getClient().disconnect();
        } catch (MqttException e) {
            Log.e("Lumo", "Exception occurred during disconnect: " + e.getMessage());
        }
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        String body = response.body();
    }


}
