package com.dormera.emr.lstd_public.activity.newscreen.bean.activity

import android.app.Activity
import android.widget.Toast

import com.dormera.emr.lstd_public.callback.StringDialogCallback
import com.lzy.okgo.model.Response

import org.json.JSONObject

/**
 * 保存成功的回调
 */
class NCPSaveDataCallback2(private val activity: NCPSimpleActivity) :
    StringDialogCallback(activity, true) {
    override fun onSuccess(response: Response<String>?) {
        super.onSuccess(response)
        // A null response or a body that is not JSON throws here, and a missing "Err" throws on
        // the next line, so no toast appears.
        val obj = JSONObject(response!!.body())
        if (obj.getInt("Err") == 0) {
            Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show()
            // Must come before finish, or the caller would not get RESULT_OK with this activity's
            // intent.
            activity.setResult(Activity.RESULT_OK, activity.intent)
            activity.finish()
        } else Toast.makeText(activity, obj.optString("Msg"), Toast.LENGTH_SHORT).show()
    }

    /**
     * Adds nothing beyond the parent's error handling, so the screen stays open on a failed
     * request.
     */
    override fun onError(response: Response<String>?) {
        super.onError(response)
    }

}
