/*
 * Fills NCPSimpleActivity from a screening-record reply. When Err is 0, the BDFYNCP part is stored
 * on the activity, an attachment query for the current patient is issued, and dataInject fills the
 * form. The attachment reply is handled in its own nested callback. That callback keeps only the
 * attachments whose fjStr1 is contained in the record's ChengNuoShuFuJian value, and it refreshes
 * the activity's list adapter with them. The outer bean is captured, so later filtering always
 * uses the record from this reply.
 */
package com.dormera.emr.lstd_public.activity.newscreen.bean.activity

import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.dormera.emr.lstd_public.activity.newscreen.bean.NCPBean
import com.dormera.emr.lstd_public.bean.FuJian
import com.dormera.emr.lstd_public.callback.StringDialogCallback
import com.lzy.okgo.model.Response

/**
 * 数据显示的回调
 */
class InitDataCallback(private val activity: NCPSimpleActivity) :
    StringDialogCallback(activity, true) {
    override fun onSuccess(response: Response<String>?) {
        super.onSuccess(response)
        val bean = Gson().fromJson(response?.body(), NCPBean::class.java)
        if (bean.getErr() == 0) {
            val ncpBean = bean.getBDFYNCP()
            activity.ncpBean = ncpBean

            //显示附件列表
            activity.uploadFileController.selectFile(
                activity.patient.hzid,
                ImgUploadActivity.Table_name,
                object :
                    StringDialogCallback(
                        activity,
                        false
                    ) {
                    override fun onSuccess(response: Response<String>) {
                        val json = JSON.parseObject(response.body())
                        val err = json.getIntValue("Err")
                        if (err == 0) {
                            val dataArray =
                                json.getJSONArray("fjList")
                            // cxList is cleared only when fjList holds at least one entry; an
                            // empty fjList leaves the previous entries in place.
                            if (dataArray.size > 0) {
                                val list = JSON.parseArray(dataArray.toString(), FuJian::class.java)
                                this@InitDataCallback.activity.cxList.clear()
                                if (list.size > 0) {
                                    for (i in 0 until list.size) {
                                        // An attachment is kept only when contains finds its
                                        // fjStr1 in ChengNuoShuFuJian, read from the outer record
                                        // bean rather than from activity.ncpBean.
                                        if (bean.getBDFYNCP().getChengNuoShuFuJian()
                                                .contains(list[i].fjStr1)
                                        ) {
                                            this@InitDataCallback.activity.cxList.add(list[i])
                                        }
                                    }
                                    // notifyDataSetChanged runs only when at least one attachment
                                    // matched.
                                    if (this@InitDataCallback.activity.cxList.size > 0) {
                                        this@InitDataCallback.activity.rvAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)
                    }
                }
            )
            activity.dataInject(ncpBean)
        }
    }

    override fun onError(response: Response<String>?) {
        super.onError(response)
    }

}
