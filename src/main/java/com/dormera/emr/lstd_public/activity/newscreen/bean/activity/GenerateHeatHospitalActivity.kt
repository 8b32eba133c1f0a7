/*
 * Shows the device position on a map and lets the user choose, confirm or navigate to a hospital
 * for the current patient. onCreate wires the views and starts one high-accuracy location fix.
 * onLocationChanged then either shows the hospital passed in the intent or loads the city's
 * hospital list, computing distances, adding map markers and sorting the list. A chosen list item
 * is saved through PatientContraller; the arrival button's status update reports back through
 * MyHandler, which posts EventBus events and finishes the screen. The map view's lifecycle is
 * forwarded from the activity callbacks.
 */
package com.dormera.emr.lstd_public.activity.newscreen.bean.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.KeyEvent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.google.gson.Gson
import com.dormera.emr.lstd_public.R
import com.dormera.emr.lstd_public.activity.GPSNaviActivity
import com.dormera.emr.lstd_public.activity.newscreen.bean.Get_NCPHosBean
import com.dormera.emr.lstd_public.activity.newscreen.bean.NCPHospital
import com.dormera.emr.lstd_public.adapter.NCPHosAdapter
import com.dormera.emr.lstd_public.base.BaseActivity
import com.dormera.emr.lstd_public.bean.JieDian
import com.dormera.emr.lstd_public.callback.StringDialogCallback
import com.dormera.emr.lstd_public.config.HandlerCode
import com.dormera.emr.lstd_public.controller.PatientContraller
import com.dormera.emr.lstd_public.databinding.ActivityGenerateHeatHospitalBinding
import com.dormera.emr.lstd_public.event.HomeGetDataEvent
import com.dormera.emr.lstd_public.event.RefreshMainFragmentData
import com.dormera.emr.lstd_public.utils.LogUtil
import com.dormera.emr.lstd_public.utils.ShowTipDialog
import com.dormera.emr.lstd_public.utils.isNotNullOrEmpty
import com.dormera.emr.lstd_public.view.DaoyuanDialog
import com.lzy.okgo.model.Response

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Receives the one-shot location fix as an AMapLocationListener; the my-location listener is
 * registered in setUpMap.
 */
class GenerateHeatHospitalActivity : BaseActivity(), AMapLocationListener, AMap.OnMyLocationChangeListener {

    var mMapView: TextureMapView? = null
    var mlocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null
    var aMap: AMap? = null
    internal var locationMarker: Marker? = null
    var myLocationStyle: MyLocationStyle? = null
    /**
     * Passed into PatientContraller, so results of controller calls such as the transfer-status
     * update come back here as Messages.
     */
    private val myHandler = MyHandler(this)
    /**
     * Lazy, so the controller is built on first use, after myHandler already exists.
     */
    val patientContraller by lazy {
        PatientContraller(myHandler, this)
    }
    lateinit var ncpHosAdapter: NCPHosAdapter

    lateinit var activityGenerateHeatHospitalBinding: ActivityGenerateHeatHospitalBinding
    override fun getLayout(): Int {
        return 0
    }

    /**
     * Hospital passed by actionStart; when non-null the screen shows it directly instead of
     * fetching the city list.
     */
    private var ncphos: NCPHospital? = null
    /**
     * The adapter renders this same list object, so click positions index into it and any change
     * must be followed by notifyDataSetChanged.
     */
    var ncphosList = mutableListOf<NCPHospital>()
    /**
     * Both stay 0.0 until a successful fix, and the navigation click treats 0.0 as "no position
     * yet".
     */
    private var mLongitude = 0.0
    private var mLatitude = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityGenerateHeatHospitalBinding =
            ActivityGenerateHeatHospitalBinding.inflate(layoutInflater)
        setContentView(activityGenerateHeatHospitalBinding.root)
        initToolBar(activityGenerateHeatHospitalBinding.generateTitle.toolbar, true, "定点医院")
        // Links the map container with the outer scroll view that also holds the hospital list.
        activityGenerateHeatHospitalBinding.mapContainer.setScrollView(activityGenerateHeatHospitalBinding.scrollView)
        // The map view must receive onCreate with the saved state before its map object is read
        // below.
        mMapView = findViewById<View>(R.id.map) as TextureMapView?
        if (mMapView != null) {
            mMapView?.onCreate(savedInstanceState)
        }
        // setUpMap runs only once, when the map object is first obtained.
        if (aMap == null) {
            aMap = mMapView?.map
            setUpMap()
        }
        // Toolbar back posts the same sticky HomeGetDataEvent with sign 3 as the hardware back key
        // in onKeyDown, then closes the screen.
        activityGenerateHeatHospitalBinding.generateTitle.toolbar.setNavigationOnClickListener {
            val homeGetDataEvent = HomeGetDataEvent()
            homeGetDataEvent.sign = 3
            EventBus.getDefault().postSticky(homeGetDataEvent)
            finish()
        }
        //初始化定位功能
        mlocationClient = AMapLocationClient(this)
        mLocationOption = AMapLocationClientOption()
        //设置定位回调监听
        mlocationClient?.setLocationListener(this);
        //设置为高精度定位模式
        mLocationOption?.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置单次定位并返回地址信息
        mLocationOption?.setOnceLocation(true)
        mLocationOption?.setNeedAddress(true)
        mlocationClient?.setLocationOption(mLocationOption)
        // Read before the location starts, so the callback can choose between the passed hospital
        // and the fetched list.
        ncphos = intent.getSerializableExtra("ncphos") as NCPHospital?
        // 启动定位
        mlocationClient?.startLocation();
        // Kept for the arrival dialog built in the tvDaoda listener.
        builder = DaoyuanDialog.Builder(this);
        ncpHosAdapter = NCPHosAdapter(R.layout.item_ncphos, ncphosList)
        activityGenerateHeatHospitalBinding.lvTuijian.layoutManager = LinearLayoutManager(this)
        activityGenerateHeatHospitalBinding.lvTuijian.adapter = ncpHosAdapter
        activityGenerateHeatHospitalBinding.lvTuijian.setHasFixedSize(true)
        // Disabling nested scrolling lets the list move with the outer scroll view instead of
        // scrolling on its own.
        activityGenerateHeatHospitalBinding.lvTuijian.setNestedScrollingEnabled(false)
        // Swaps the current-hospital panel for the recommendation list so another hospital can be
        // picked.
        activityGenerateHeatHospitalBinding.tvChange.setOnClickListener {
            activityGenerateHeatHospitalBinding.llWeizhi.visibility = View.GONE
            activityGenerateHeatHospitalBinding.tvTuijian.visibility = View.VISIBLE
            activityGenerateHeatHospitalBinding.lvTuijian.visibility = View.VISIBLE
        }
        // Asks for confirmation, then sends the patient's hzid and the picked hospital's
        // hosEncoding; position is read again inside the callbacks, so the list must not be
        // reordered meanwhile.
        ncpHosAdapter.setOnItemChildClickListener { adapter, view, position ->
            ShowTipDialog.getInstance("", "确认送往${ncphosList[position].hosName}？", this,false,
                object : ShowTipDialog.TipListener {
                    override fun onFonfirm() {
                        patientContraller.AddNCPHZHos(patient.hzid.toString(), ncphosList[position].hosEncoding, object : StringDialogCallback(this@GenerateHeatHospitalActivity, true) {
                            override
                            fun onSuccess(response: Response<String>?) {
                                super.onSuccess(response)
                                val s = response!!.body()
                                val jsonObject = JSONObject(s)
                                // getInt throws if "Err" is missing; only 0 counts as success, and
                                // any other value leaves the views unchanged.
                                val err = jsonObject.getInt("Err")
                                if (err == 0){
                                    activityGenerateHeatHospitalBinding.tvHzwz.text =ncphosList[position].hosName
                                    activityGenerateHeatHospitalBinding.llWeizhi.visibility = View.VISIBLE
                                    activityGenerateHeatHospitalBinding.tvTuijian.visibility = View.GONE
                                    activityGenerateHeatHospitalBinding.lvTuijian.visibility = View.GONE
                                    // Sent as a normal, non-sticky event, so only subscribers
                                    // registered right now receive it.
                                    EventBus.getDefault().post(RefreshMainFragmentData())

                                }
                            }
                        })
                    }

                    override fun onCancel() {

                    }
                })



        }
        // In this two-button dialog the positive button only dismisses and the negative button
        // sends the arrival status.
        activityGenerateHeatHospitalBinding.tvDaoda.setOnClickListener {
            mDialog = builder
                ?.setMessage("已到达医院")
                ?.setPositiveButton("取消") {
                    mDialog?.dismiss()
                }
                ?.setNegativeButton("确认") {
                    // When ugCode equals this literal the status "4" is sent, otherwise "2";
                    // success arrives in MyHandler, which closes the screen.
                    if (userBean.ugCode == "院前急救") {
                        patientContraller.UpDateHuanZheZhuanYunZHuangTai(patient.hzid, "4")

                    } else {
                        patientContraller.UpDateHuanZheZhuanYunZHuangTai(patient.hzid, "2")

                    }
                    mDialog?.dismiss()
                }
                ?.createTwoButtonDialog()
            mDialog?.show()


        }

        activityGenerateHeatHospitalBinding.tvDaohang.setOnClickListener {

            // Navigation needs a passed hospital and a fix; with a list-picked hospital ncphos
            // stays null and the click does nothing.
            if (ncphos != null && mLatitude != 0.0 && mLongitude != 0.0) {
                if (ncphos!!.longLat.isNullOrEmpty()) {

                } else {
                    val split = ncphos!!.longLat.split(",")
                    if (split.size < 2) return@setOnClickListener
                    val sendLongitude = split[1].toDouble()
                    val sendLatitude = split[0].toDouble()
                    val hosLatLng = LatLng(sendLatitude, sendLongitude)
                    // Start and end are passed as LatLonPoint extras for GPSNaviActivity to route
                    // between.
                    val naviIntent = Intent(context, GPSNaviActivity::class.java)
                    naviIntent.putExtra("start", LatLonPoint(mLatitude, mLongitude))
                    naviIntent.putExtra("end", LatLonPoint(sendLatitude, sendLongitude))
                    startActivity(naviIntent)
                }

            }
        }
    }

    override fun onMyLocationChange(p0: Location?) {

    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        if (amapLocation != null
            && amapLocation.errorCode == 0
        ) {

            // Coordinates are saved before the checks below, so navigation works even if the
            // address part returns early.
            val myMapLocation = LatLng(amapLocation.latitude, amapLocation.longitude);
            mLatitude = amapLocation.latitude
            mLongitude = amapLocation.longitude
            // Runs only while no location marker is set; an empty city returns before the address
            // is shown or hospitals are loaded.
            if (null == locationMarker) {
                if (amapLocation.city.isNullOrEmpty()) return
                activityGenerateHeatHospitalBinding.tvMyweizhi.text = amapLocation.address
                // With a passed hospital the list and the change button are hidden and
                // layoutDaoyuan is shown instead.
                if (ncphos != null) {

                    activityGenerateHeatHospitalBinding.tvHzwz.text = ncphos?.hosName
                    activityGenerateHeatHospitalBinding.llWeizhi.visibility = View.VISIBLE
                    activityGenerateHeatHospitalBinding.tvTuijian.visibility = View.GONE
                    activityGenerateHeatHospitalBinding.lvTuijian.visibility = View.GONE
                    activityGenerateHeatHospitalBinding.tvChange.visibility = View.GONE
                    activityGenerateHeatHospitalBinding.layoutDaoyuan.visibility = View.VISIBLE
                } else {
                    // The city from the fix selects which hospitals the server returns.
                    patientContraller.getNCPHospital(amapLocation.city, object : StringDialogCallback(this@GenerateHeatHospitalActivity, true) {
                        override
                        fun onSuccess(response: Response<String>?) {
                            super.onSuccess(response)
                            LogUtil.d("医院", response?.body().toString())
                            val getNCPHosBean =
                                Gson().fromJson(response?.body(), Get_NCPHosBean::class.java)
                            if (getNCPHosBean.err == 0) {
                                // This loop only sets distances and markers; every entry, even one
                                // skipped here, is added to the list below.
                                for (ncphospital in getNCPHosBean.ncpHospitalList) {

                                   if (ncphospital.longLat.isNullOrEmpty()){

                                   }else{
                                       if (!ncphospital.longLat.contains(",")) continue

                                       val split = ncphospital.longLat.split(",")
                                       if (split.size < 2){
                                           continue
                                       }
                                       // Same latitude-first order as the navigation click.
                                       val sendLongitude = split[1].toDouble()
                                       val sendLatitude = split[0].toDouble()
                                       val hosLatLng = LatLng(sendLatitude, sendLongitude)
                                       // Distance is set only when both values are positive;
                                       // calculateLineDistance returns metres, so 2500 m becomes
                                       // 2.5.
                                       if (sendLongitude > 0 && sendLatitude > 0) {
                                           val distance =
                                               AMapUtils.calculateLineDistance(
                                                   myMapLocation,
                                                   hosLatLng

                                               ) / 1000
                                           ncphospital.distance = distance

                                       }
                                       // A marker is added for every parsed entry, including ones
                                       // whose coordinates failed the positive check.
                                       val markerOption = MarkerOptions()
                                       markerOption.position(hosLatLng)
                                       markerOption.title(ncphospital.hosName)
                                       markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.stroke_grade_gaoji))
                                       markerOption.snippet("")
                                       aMap?.addMarker(markerOption);
                                   }
                                }

                                // Entries are appended to whatever the list already holds, then
                                // sorted by ascending distance.
                                ncphosList.addAll(getNCPHosBean.ncpHospitalList)
                                if (ncphosList.size > 1) {
                                    ncphosList.sortBy {
                                        it.distance
                                    }
                                }
                                ncpHosAdapter.notifyDataSetChanged()
                            }
                        }
                    })
                }
            }

        } else {
            // Reached for a null fix or a nonzero errorCode; mLatitude and mLongitude keep their
            // previous values.
            val errText = "定位失败," + amapLocation?.errorCode + ": " + amapLocation?.errorInfo
            Log.e("AmapErr", errText)
        }
    }

    private var mDialog: DaoyuanDialog? = null
    private var builder: DaoyuanDialog.Builder? = null

    /**
     * Shows the locate button and location layer; LOCATION_TYPE_LOCATE centres on the position
     * once, and the zero stroke with a transparent fill hides the accuracy circle.
     */
    private fun setUpMap() {
        //设置显示定位按钮 并且可以点击
        val settings = aMap?.uiSettings
        // 是否显示定位按钮
        settings?.isMyLocationButtonEnabled = true
        //设置为true表示显示定位层并可触发定位
        aMap?.isMyLocationEnabled = true

        myLocationStyle = MyLocationStyle()
        myLocationStyle?.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        myLocationStyle?.strokeWidth(0f);
        myLocationStyle?.radiusFillColor(Color.argb(0, 0, 0, 0));
        aMap?.setMyLocationStyle(myLocationStyle)

        aMap?.setOnMyLocationChangeListener(this)

    }

    /**
     * Only the transfer-status success code is acted on; every other message is ignored.
     */
    private class MyHandler(mActivity: GenerateHeatHospitalActivity) : Handler() {

        private val wkActivity: WeakReference<GenerateHeatHospitalActivity>
        private val activity: GenerateHeatHospitalActivity?

        init {
            this.wkActivity = WeakReference(mActivity)
            this.activity = wkActivity.get()
        }

        override fun handleMessage(msg: Message) {
            // The activity was fetched once at construction; when it is null no message is
            // processed.
            if (activity == null) return
            when (msg.what) {
                // Posts the sticky home event with sign 3 and a refresh event, then closes, the
                // same events the back paths send.
                HandlerCode.UpDateHuanZheZhuanYunZHuangTai_SUCCESS -> {
                    val homeGetDataEvent = HomeGetDataEvent()
                    homeGetDataEvent.sign = 3
                    EventBus.getDefault().postSticky(homeGetDataEvent)
                    EventBus.getDefault().post(RefreshMainFragmentData())
                    activity.finish()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Builds a JieDian record for the current patient with the given code and time, marks it with
     * the literal entry type, serialises it with fastjson and sends it through addJieDian.
     */
    fun selectTime(jdcode: String?, time: String) {
        // A null code or an empty time returns without sending anything.
        if (null == jdcode || "" == time) return
        val jieDian = JieDian()
        jieDian.setHZID(patient.hzid)
        jieDian.setJDCode(jdcode)
        jieDian.setJDStr1(userBean.ugCode)
        jieDian.setJDZhi(time)
        jieDian.setJDLeiXing("手动录入")
        jieDian.setUUCode(userBean.uuCode)
        if (null != userBean) {
            jieDian.setJDStr2(userBean.uNickName)
        } else {
            jieDian.setJDStr2("")
        }
        patientContraller.addJieDian(JSON.toJSONString(jieDian))
    }

    /**
     * Removing pending messages stops a late controller result from reaching MyHandler after the
     * screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        mMapView?.onDestroy()
        myHandler.removeCallbacksAndMessages(null)
        mlocationClient?.onDestroy()
    }

    /**
     * The back key posts the sticky event but still returns the default result, so the normal back
     * behaviour follows.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                val homeGetDataEvent = HomeGetDataEvent()
                homeGetDataEvent.sign = 3
                EventBus.getDefault().postSticky(homeGetDataEvent)
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * TextureMapView needs the host's resume, pause and save-state calls forwarded, as done here
     * and below.
     */
    override fun onResume() {
        super.onResume()
        mMapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mMapView?.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapView?.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * Starts this screen with a hospital already chosen; the hospital travels as a
         * Serializable extra read back in onCreate.
         */
        fun actionStart(context: Activity, ncphos: NCPHospital) {
            val intent = Intent(context, GenerateHeatHospitalActivity::class.java)
            intent.putExtra("ncphos", ncphos)
            intent.putExtra("ncpId", "")
            context.startActivity(intent)
        }
    }

}
