/*
 * Lazily created singleton that reads province.json through JsonParser on a background thread. It
 * flattens the file into three index-aligned lists: provinces, each province's city names, and
 * each city's area names. Construction only starts the thread, so readers should check isDataInit
 * before using the lists.
 */
package com.dormera.emr.lstd_public.utils

import com.google.gson.Gson
import com.dormera.emr.lstd_public.CzjjMap_Application
import com.dormera.emr.lstd_public.bean.ProvinceBean
import org.json.JSONArray

class  LocationUtils private constructor(){
    companion object {
        @Volatile
        private var sInstance: LocationUtils? = null
            get() {
                // Same double-checked creation as the getter's lock pattern: only the first
                // concurrent caller builds the instance.
                if (field == null) {
                    synchronized(this) {
                        if (field == null) {
                            field = LocationUtils()
                        }
                    }
                }
                return field
            }

        @JvmStatic
        fun getInstance(): LocationUtils {
            return sInstance!!
        }
    }

    var options1Items: ArrayList<ProvinceBean> = ArrayList()//地点
    val options2Items: ArrayList<ArrayList<String>> = ArrayList()//城市
    /**
     * options3Items[p][c] lists the areas of city c in province p.
     */
    val options3Items: ArrayList<ArrayList<ArrayList<String>>> = ArrayList()//区域
    @Volatile
    var isDataInit = false

    init {
        fetchJsonData()
    }

    fun fetchJsonData() {
        // Each call starts a new thread; the synchronized guard in initJsonData makes repeated
        // calls return at once.
        Thread(Runnable {
            LogUtil.d("zxq", "fetchJsonData initJsonData")
            //向数据源添加数据
            initJsonData()
            LogUtil.d("zxq", "fetchJsonData initJsonData end")
        }).start()
    }

    @Synchronized
    private fun initJsonData() {
        // Checked under the method's lock, so concurrent threads parse the file at most once.
        if (isDataInit) return
        val jsonData = JsonParser().getJson(CzjjMap_Application.getContext(), "province.json")
        // parseData swallows errors and returns the entries read so far, possibly none, so a bad
        // file yields short or empty lists while isDataInit is still set.
        val list = parseData(jsonData)
        options1Items = list

        for (i in list.indices) {//便利JsonBean
            val cities = ArrayList<String>()//该省的城市列表（第二级）
            val province_Area = ArrayList<ArrayList<String>>()//该省的所有区域列表
            for (c in list[i].cityList.indices) {//遍历市
                val cityName = list[i].cityList[c].name
                cities.add(cityName)
                //添加城市
                val city_AreaList = ArrayList<String>()
                // A city whose area is null or empty gets [""], so every city keeps one slot in
                // options3Items; for example ["A","B"] is copied as is.
                if (list[i].cityList[c].area != null) {
                    if (!list[i].cityList[c].area.isEmpty()) {
                        for (d in list[i].cityList[c].area) {
                            city_AreaList.add(d)
                        }
                    } else {
                        city_AreaList.add("")
                    }
                } else {
                    city_AreaList.add("")
                }
                province_Area.add(city_AreaList)
            }

            options2Items.add(cities)
            options3Items.add(province_Area)
        }
        // Set last, after all three lists are filled, so a reader that sees true finds them
        // complete.
        isDataInit = true
    }

    private fun parseData(result: String): ArrayList<ProvinceBean> {//Gson 解析
        val detail = ArrayList<ProvinceBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                // Each array element is turned back into text and parsed on its own into a
                // ProvinceBean.
                val entity = gson.fromJson(data.optJSONObject(i).toString(), ProvinceBean::class.java)
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return detail
    }

}
