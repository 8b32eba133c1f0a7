/*
 * Offers two address pickers over data from the LocationUtils singleton: a three-level
 * province/city/district picker and a two-level province/city picker. Each joins the chosen names
 * into one address string and passes an empty code to the listener. Both refuse to open until
 * LocationUtils reports its data initialised; instead they start a fetch and show a loading toast,
 * so the caller must try again. Only the two-level picker remembers its last selection in
 * selectOptions21/22. The three-level one always starts at mProvice/mCity/mZone, which stay 0.
 */
package com.dormera.emr.lstd_public.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.dormera.emr.lstd_public.bean.ProvinceBean;
import com.dormera.emr.lstd_public.datapicker.builder.OptionsPickerBuilder;
import com.dormera.emr.lstd_public.datapicker.listener.OnOptionsSelectListener;
import com.dormera.emr.lstd_public.datapicker.view.OptionsPickerView;

public class LocationPickerUtils {

    private final static String TAG = "LocationPickerUtils";
    /**
     * volatile plus the double-checked locking in getInstance gives every thread the same fully
     * constructed instance.
     */
    private volatile static LocationPickerUtils mInstance = null;
    private int mProvice = 0;
    private int mCity = 0;
    private int mZone = 0;
    OnLocationPickerUtilsListener mListener = null;
    private LocationUtils mLocationUtils = LocationUtils.getInstance();
    /**
     * Last confirmed province and city indices of the two-level picker. They live in this
     * singleton, so they survive across dialogs.
     */
    private int selectOptions21 = 0;
    private int selectOptions22 = 0;

    private LocationPickerUtils() {
    }

    public static LocationPickerUtils getInstance() {
        if (mInstance == null) {
            synchronized (LocationPickerUtils.class) {
                if (mInstance == null) {
                    mInstance = new LocationPickerUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * 展示地址选择器
     */
    public void showProvincePicker(Context context, final OnLocationPickerUtilsListener listener) {
        // Each call made before the data is ready starts another fetch and returns without showing
        // anything.
        if (!mLocationUtils.isDataInit()) {
            mLocationUtils.fetchJsonData();
            ToastUtil.showShort("正在加载中, 请稍后再试");
            return;
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String province = "";
                String city = "";
                String district = "";
                //返回的分别是三个级别的选中位置
                if (mLocationUtils.getOptions1Items().size() > 0) {
                    province = mLocationUtils.getOptions1Items().get(options1).getPickerViewText();
                }
                // City lists here hold plain name strings, so only a name, never a code, can be
                // taken from them.
                if (mLocationUtils.getOptions2Items().size() > 0 && mLocationUtils.getOptions2Items().get(options1).size() > 0) {
                    city = mLocationUtils.getOptions2Items().get(options1).get(options2);
                }
                // If the chosen city has no district list, district stays empty and the address
                // ends at the city.
                if (mLocationUtils.getOptions2Items().size() > 0 && mLocationUtils.getOptions3Items().get(options1).size() > 0 && mLocationUtils.getOptions3Items().get(options1).get(options2).size() > 0) {
                    //如果是无地址数据的城市,则赋值空
                    district = mLocationUtils.getOptions3Items().get(options1).get(options2).get(options3);
                }
                String address = "";
                // Example: province "P", city "P", district "D" yields "PD"; with a different city
                // "C" it yields "PCD".
                if (province.equals(city)) {
                    address += (city + district);
                } else {
                    address += (province + city + district);
                }
                // Removes every space from the joined address.
                address = address.replace(" ", "");
                // The code argument is always "" because the string lists carry no code.
                listener.onSelected(address,"");
            }
        })
                .setTitleText("地址选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setSelectOptions(mProvice, mCity, mZone)//设置初始位置
                .build();
        // Passing three lists makes the picker cascade: each city wheel follows the chosen
        // province, and each district wheel follows the chosen city.
        pvOptions.setPicker(mLocationUtils.getOptions1Items(), mLocationUtils.getOptions2Items(), mLocationUtils.getOptions3Items());
        pvOptions.show();

    }

    /**
     * 展示地址选择器,只有两级, 省市
     */
    public void showProvincePicker2(Context context, String str,final OnLocationPickerUtilsListener listener) {
        if (!mLocationUtils.isDataInit()) {
            mLocationUtils.fetchJsonData();
            ToastUtil.showShort("正在加载中, 请稍后再试");
            return;
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Stored before building the text so the next showProvincePicker2 call reopens at
                // this choice.
                selectOptions21=options1;
                selectOptions22=options2;

                String province = "";
                String city = "";
                //返回的分别是三个级别的选中位置
                if (mLocationUtils.getOptions1Items().size() > 0) {
                    province = mLocationUtils.getOptions1Items().get(options1).getPickerViewText();
                }
                if (mLocationUtils.getOptions2Items().size() > 0 && mLocationUtils.getOptions2Items().get(options1).size() > 0) {
                    //如果是无地址数据的城市,则赋值空
                    city = mLocationUtils.getOptions2Items().get(options1).get(options2);
                }
                String address = "";
                // Same-named province and city collapse to one name, e.g. "X" rather than "XX".
                if (province.equals(city)) {
                    address += (city);
                } else {
                    address += (province + city );
                }
                address = address.replace(" ", "");
                // As in the three-level picker, no code is available, so "" is passed.
                listener.onSelected(address,"");
            }
        })
                .setTitleText(str)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setSelectOptions(mProvice, mCity, mZone)//设置初始位置
                .build();
        pvOptions.setPicker(mLocationUtils.getOptions1Items(), mLocationUtils.getOptions2Items());
        // Replaces the builder's zero start position with the remembered indices; the first call
        // still starts at 0,0.
        pvOptions.setSelectOptions(selectOptions21,selectOptions22);
        pvOptions.show();

    }

    /**
     * Both pickers in this class call onSelected with an empty cityCode.
     */
    public interface OnLocationPickerUtilsListener {
        void onSelected(String address,String cityCode);
    }

}
