/*
 * Shows a two-level province/city picker over data held by the LocationGBUtils singleton and
 * reports the joined address text and the city's code to the caller's listener. The picker opens
 * only when the data state is none of 0, 1 or -1. State 0 starts a fetch and shows the loading
 * toast ("Loading, please try again later"). State 1 only shows that toast. State -1 starts a new
 * fetch and reports failure, so callers must retry later. Being a lazily created singleton, it
 * keeps the last picked positions between calls.
 */
package com.dormera.emr.lstd_public.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.dormera.emr.lstd_public.bean.AllCityBean;
import com.dormera.emr.lstd_public.datapicker.builder.OptionsPickerBuilder;
import com.dormera.emr.lstd_public.datapicker.listener.OnOptionsSelectListener;
import com.dormera.emr.lstd_public.datapicker.view.OptionsPickerView;

public class LocationGBPickerUtils {

    private final static String TAG = "LocationPickerUtils";
    /**
     * volatile together with the double-checked locking in getInstance makes other threads see a
     * fully built instance.
     */
    private volatile static LocationGBPickerUtils mInstance = null;
    private int mProvice = 0;
    private int mCity = 0;
    OnLocationPickerUtilsListener mListener = null;
    private LocationGBUtils mLocationUtils = LocationGBUtils.getInstance();
    /**
     * Indices of the last confirmed province and city, written by the select callback and applied
     * when the picker is next opened.
     */
    private int selectOptions21 = 0;
    private int selectOptions22 = 0;

    private LocationGBPickerUtils() {
    }

    public static LocationGBPickerUtils getInstance() {
        if (mInstance == null) {
            synchronized (LocationGBPickerUtils.class) {
                if (mInstance == null) {
                    mInstance = new LocationGBPickerUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * 展示地址选择器,只有两级, 省市
     */
    public void showProvincePicker(Context context, String str,final OnLocationPickerUtilsListener listener) {
        LogUtil.d("zxq","showProvincePicker dataInitState:"+mLocationUtils.getDataInitState());
        // Example: a first call with state 0 triggers fetchJsonData and returns, so the user must
        // tap again once loading has finished.
        if (mLocationUtils.getDataInitState()==0) {
            mLocationUtils.fetchJsonData();
            ToastUtil.showShort("正在加载中, 请稍后再试");
            return;
        } else if( mLocationUtils.getDataInitState()==1){
            ToastUtil.showShort("正在加载中, 请稍后再试");
            return;
        }
        else if( mLocationUtils.getDataInitState()==-1){
            mLocationUtils.fetchJsonData();

            ToastUtil.showShort("城市数据获取失败");
            return;
        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                selectOptions21=options1;
                selectOptions22=options2;

                String province = "";
                String city = "";
                //返回的分别是三个级别的选中位置
                if (mLocationUtils.getOptions1Items().size() > 0) {
                    province = mLocationUtils.getOptions1Items().get(options1).getPickerViewText();
                }
                // The city is read only when the chosen province has a city list; otherwise it
                // stays "", so the address is the province alone.
                if (mLocationUtils.getOptions2Items().size() > 0 && mLocationUtils.getOptions2Items().get(options1).size() > 0) {
                    //如果是无地址数据的城市,则赋值空
                    city = mLocationUtils.getOptions2Items().get(options1).get(options2).getName();
                }
                String address = "";
                // When the province and city carry the same name, e.g. both "X", the name is
                // written once ("X", not "XX").
                if (province.equals(city)) {
                    address += (city);
                } else {
                    address += (province + city );
                }
                // Spaces are stripped from the joined text, e.g. "A Prov" + "B City" gives
                // "AProvBCity".
                address = address.replace(" ", "");
                // Same guard as the city lookup, so the code is "" exactly when the city name is
                // "".
                String code = (mLocationUtils.getOptions2Items().size() > 0 && mLocationUtils.getOptions2Items().get(options1).size() > 0)
                        ? mLocationUtils.getOptions2Items().get(options1).get(options2).getCode() : "";
                listener.onSelected(address,code);
            }
        })
                .setTitleText(str)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setSelectOptions(mProvice,mCity)//设置初始位置
                .build();
        pvOptions.setPicker(mLocationUtils.getOptions1Items(), mLocationUtils.getOptions2Items());
        // Overrides the builder's 0,0 start so the wheels reopen at the user's previous choice.
        pvOptions.setSelectOptions(selectOptions21,selectOptions22);
        pvOptions.show();

    }

    public interface OnLocationPickerUtilsListener {
        void onSelected(String address,String code);
    }

}
