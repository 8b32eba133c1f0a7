/*
 * Handles the server reply to a create-patient request from NCPSimpleActivity. When Err is 0, the
 * HZ object becomes a patient bean, which is set as the current patient, stored, broadcast to
 * listeners, and returned by closing the activity with result code 5. Any other Err shows the
 * response message as a toast.
 */
package com.dormera.emr.lstd_public.activity.newscreen.bean.activity

import android.content.Intent
import android.widget.Toast

import com.alibaba.fastjson.JSON
import com.dormera.emr.lstd_public.CzjjMap_Application
import com.dormera.emr.lstd_public.bean.LoginBean
import com.dormera.emr.lstd_public.callback.StringDialogCallback
import com.dormera.emr.lstd_public.utils.SpUtil
import com.dormera.emr.lstd_public.utils.ToastUtil
import com.lzy.okgo.model.Response

import java.io.Serializable

import org.json.JSONObject

/**
 * 创建患者的回调
 */
class CreatePatientCallback(private val activity: NCPSimpleActivity) :
    StringDialogCallback(activity, true) {
    override fun onSuccess(response: Response<String>?) {
        super.onSuccess(response)
        val s = response!!.body()
        val obj = JSONObject(s)
        // Only an Err value of 0 counts as success; every other value takes the toast branch and
        // leaves the activity open.
        if (obj.getInt("Err") == 0) {
            val hz: LoginBean.HzListBean =
                JSON.parseObject(obj.getJSONObject("HZ").toString(), LoginBean.HzListBean::class.java)
            // The application-wide HZID is updated before the broadcasts are sent, so any receiver
            // that reads it while handling them already sees the new patient.
            CzjjMap_Application.HZID = hz.hzid

            //保存新创建的患者数据
            SpUtil.savePatient(hz)

            //发送广播把创建的患者传给其他的fragment
            val intent = Intent("REFRESH_PAITENT")
            intent.putExtra("MainFragment", "MainFragment")
            intent.putExtra("hz", hz as Serializable)
            val intent3 = Intent("REFRESH_PAITENT_CREATE")
            activity.sendBroadcast(intent)
            activity.sendBroadcast(intent3)
            // The caller receives result code 5, not RESULT_OK, along with the activity's own
            // launching intent.
            activity.setResult(5, activity.intent)
            activity.finish()
        } else ToastUtil.show(
            CzjjMap_Application.getInstance(),
            response.message(),
            Toast.LENGTH_SHORT
        )
    }

}
