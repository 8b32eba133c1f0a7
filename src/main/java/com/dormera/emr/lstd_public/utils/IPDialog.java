/*
 * Edits and stores the server and MQTT addresses in the server SharedPreferences file. It also
 * mirrors them into the static CzjjMap_Application.IP and MQTTIP fields. getInstance inflates
 * dialog_ip, pre-fills both fields from those static fields, checks the input on confirm and then
 * calls save. A non-empty hospital code is also stored under HOSPITAL in the name preferences and
 * copied into the host activity's et_hospital field, if the activity has one.
 */
package com.dormera.emr.lstd_public.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;

/**
 * 修改服务器地址的对话框：保存服务器地址、MQTT 地址，可同时填入医院编码。
 * 接口地址在 UrlConfig 第一次使用时生成，所以修改后要重启应用才对接口生效。
 */
public class IPDialog {

    private static final String SP_NAME = "server";
    private static final String KEY_IP = "IP";
    private static final String KEY_MQTT_IP = "MQTTIP";

    /**
     * 已保存的服务器地址，没有时为 ""
     */
    public static String getSavedIP() {
        return SPUtils.getInstance(SP_NAME).getString(KEY_IP, "");
    }

    /**
     * 已保存的 MQTT 地址（host:port），没有时为 ""
     */
    public static String getSavedMqttIP() {
        return SPUtils.getInstance(SP_NAME).getString(KEY_MQTT_IP, "");
    }

    /**
     * 保存地址并更新 CzjjMap_Application.IP / MQTTIP。
     * 服务器地址去掉结尾的 "/"，没有协议时补 "http://"；MQTT 地址去掉 "tcp://"。
     */
    public static void save(String ip, String mqttIp) {
        String serverIp = ip == null ? "" : ip.trim();
        while (serverIp.endsWith("/")) {
            serverIp = serverIp.substring(0, serverIp.length() - 1);
        }
        if (!serverIp.isEmpty() && !serverIp.startsWith("http://") && !serverIp.startsWith("https://")) {
            serverIp = "http://" + serverIp;
        }
        String mqtt = mqttIp == null ? "" : mqttIp.trim();
        if (mqtt.startsWith("tcp://")) {
            mqtt = mqtt.substring("tcp://".length());
        }
        SPUtils sp = SPUtils.getInstance(SP_NAME);
        sp.put(KEY_IP, serverIp);
        sp.put(KEY_MQTT_IP, mqtt);
        // The static fields are updated as well, so code that reads them later in this run sees
        // the new values.
        CzjjMap_Application.IP = serverIp;
        CzjjMap_Application.MQTTIP = mqtt;
    }

    /**
     * 显示对话框
     */
    public static void getInstance(final Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_ip, null);
        final EditText edtBianma = view.findViewById(R.id.edt_bianma);
        final EditText edtIp = view.findViewById(R.id.edt_ip);
        final EditText edtMqttIp = view.findViewById(R.id.edt_mqtt_ip);
        TextView txtCancel = view.findViewById(R.id.txt_ip_cancel);
        TextView txtConfirm = view.findViewById(R.id.txt_ip_confirm);

        edtIp.setText(CzjjMap_Application.IP);
        edtMqttIp.setText(CzjjMap_Application.MQTTIP);

        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(view)
                .setCancelable(true)
                .create();

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        txtConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ip = edtIp.getText().toString().trim();
                String mqttIp = edtMqttIp.getText().toString().trim();
                if (TextUtils.isEmpty(ip)) {
                    ToastUtil.show(activity, "请输入服务器地址", Toast.LENGTH_SHORT);
                    return;
                }
                // The MQTT address is optional, but when given it must contain a colon for the
                // port.
                if (!TextUtils.isEmpty(mqttIp) && !mqttIp.contains(":")) {
                    ToastUtil.show(activity, "MQTT地址格式为 地址:端口", Toast.LENGTH_SHORT);
                    return;
                }
                save(ip, mqttIp);
                // 医院编码填回登录页
                String bianma = edtBianma.getText().toString().trim();
                if (!TextUtils.isEmpty(bianma)) {
                    SPUtils.getInstance("name").put("HOSPITAL", bianma);
                    // et_hospital is looked up in the host activity, not in the dialog. The
                    // instanceof check skips activities that lack such a field.
                    View hospital = activity.findViewById(R.id.et_hospital);
                    if (hospital instanceof EditText) {
                        ((EditText) hospital).setText(bianma);
                    }
                }
                ToastUtil.show(activity, "服务器地址已保存，重启应用后生效", Toast.LENGTH_LONG);
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
