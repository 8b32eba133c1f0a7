/*
 * Handles a save reply for NCPSimpleActivity with a "保存成功" toast, then closes the activity with
 * RESULT_OK and its original intent. Errors are passed to StringDialogCallback unchanged.
 */
package com.dormera.emr.lstd_public.activity.newscreen.bean.activity

import android.app.Activity
import android.widget.Toast

import com.dormera.emr.lstd_public.callback.StringDialogCallback
import com.lzy.okgo.model.Response

/**
 * 保存成功的回调
 */
class NCPSaveDataCallback2(private val activity: NCPSimpleActivity) :
    StringDialogCallback(activity, true) {
    override fun onSuccess(response: Response<String>?) {
        super.onSuccess(response)
        Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show()
        activity.setResult(Activity.RESULT_OK, activity.intent)
        activity.finish()
    }

    override fun onError(response: Response<String>?) {
        super.onError(response)
    }

}
