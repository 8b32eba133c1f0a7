/*
 * Lazily created singleton that loads the province and city list from a server once, saves it
 * through SpUtil and exposes it as two index-aligned lists. dataInitState tracks the load: 0 not
 * started, 1 in flight, 2 loaded, -1 failed. Construction starts the request, and options1Items
 * and options2Items stay empty until a successful response fills them, so readers should check
 * dataInitState first. A failed load leaves the state at -1, which lets a later fetchJsonData call
 * retry.
 */
package com.dormera.emr.lstd_public.utils

import android.widget.Toast
import com.google.gson.Gson
import com.dormera.emr.lstd_public.CzjjMap_Application
import com.dormera.emr.lstd_public.bean.AllCityBean
import com.dormera.emr.lstd_public.bean.ProvinceBean
import com.dormera.emr.lstd_public.callback.StringDialog1Callback
import com.dormera.emr.lstd_public.config.UrlConfig
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import org.json.JSONArray

class  LocationGBUtils private constructor(){
    companion object {
        @Volatile
        private var sInstance: LocationGBUtils? = null
            get() {
                if (field == null) {
                    synchronized(this) {
                        if (field == null) {
                            field = LocationGBUtils()
                        }
                    }
                }
                return field
            }

        @JvmStatic
        fun getInstance(): LocationGBUtils {
            // The getter above never returns null, so this !! cannot throw.
            return sInstance!!
        }
    }
    /**
     * Provinces, replaced by the parsed response; index i here matches index i of options2Items.
     */
    var options1Items: ArrayList<AllCityBean.NListBean> = ArrayList()//地点
    val options2Items: ArrayList<ArrayList<AllCityBean.NListBean.CityBean>> = ArrayList()
    /**
     * Volatile so that a state written in the response callback is seen by readers on other
     * threads.
     */
    @Volatile
    var dataInitState: Int = 0

    init {
        fetchJsonData()
    }

    fun fetchJsonData() {
        // Returns while a load is in flight or done; the initial 0 or a failure (-1) falls
        // through, so calling again after a failure repeats the request.
        if (dataInitState > 0) {
            LogUtil.d("zxq", "initJsonData dataInitState:" + dataInitState)
            return
        }
        // Set before the request is sent, so another call made before the response arrives returns
        // early.
        dataInitState = 1
        getGBNative1()
    }

    private fun getGBNative1() {
        // The request is tagged with its own URL, so OkGo can cancel it by that tag.
        OkGo.post<String>(UrlConfig.GET_GB_NATIVE).tag(UrlConfig.GET_GB_NATIVE).execute(object : StringDialog1Callback() {
            override fun onSuccess(response: Response<String>) {
                val json = response.body()
                try {
                    val bean = Gson().fromJson(json, AllCityBean::class.java)
                    // A null parse result, as Gson gives for an empty body, counts as a failure
                    // and shows a toast.
                    if (bean == null) {
                        Toast.makeText(CzjjMap_Application.getInstance(), "获取省市数据失败", Toast.LENGTH_SHORT).show()
                        dataInitState = -1
                        return
                    }
                    // err 0 is success: the bean is saved through SpUtil before the lists are
                    // built. Any other err shows the server's msg and marks a failure.
                    if (bean.err == 0) {
                        SpUtil.saveAllCityBean(bean)
                        // initJsonData returns 0 unless it throws, and a throw is caught below as
                        // -1, so reaching this branch marks the load complete (2).
                        if (initJsonData(bean) == 0) {
                            dataInitState = 2
                        } else {
                            dataInitState = -1
                        }
                    } else {
                        Toast.makeText(CzjjMap_Application.getInstance(), bean.msg, Toast.LENGTH_SHORT).show()
                        dataInitState = -1
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(CzjjMap_Application.getInstance(), "获取省市数据失败", Toast.LENGTH_SHORT).show()
                    dataInitState = -1
                }
            }

            // Network or HTTP failure: the base callback runs first, then the state drops to -1 so
            // that fetchJsonData can retry.
            override fun onError(response: Response<String>) {
                super.onError(response)
                dataInitState = -1
            }

        })
    }


    private fun initJsonData(allCityBean: AllCityBean): Int {//解析数据
        // The cast expects the list Gson built; a null or non-ArrayList nList throws, which
        // onSuccess catches and records as -1.
        options1Items = allCityBean.nList as ArrayList<AllCityBean.NListBean>
        var count = 0
        // Adds one city list per province, in province order, so the two lists stay index-aligned.
        for (i in 0 until options1Items.size) {
            val cities = options1Items[i].city as ArrayList<AllCityBean.NListBean.CityBean>
            options2Items.add(cities)
        }
        return count
    }

    private fun parseData(result: String): ArrayList<ProvinceBean> {//Gson 解析
        val detail = ArrayList<ProvinceBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity = gson.fromJson(data.optJSONObject(i).toString(), ProvinceBean::class.java)
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return detail
    }

}
