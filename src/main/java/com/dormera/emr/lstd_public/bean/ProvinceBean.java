/*
 * Three-level tree of region names: each province holds its cities, and each city holds a list of
 * area strings.
 */
package com.dormera.emr.lstd_public.bean;

import java.util.List;

/**
 * 省市区数据 (assets/province.json)
 */
public class ProvinceBean {
    private String name;
    /**
     * The accessors say CityList but the field is city, so anything that maps by field name reads
     * and writes the key city.
     */
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    /**
     * Returns the same value as getName; OptionsPickerView tries this method first when it labels
     * a wheel row.
     */
    public String getPickerViewText() {
        return name;
    }

    /**
     * Has no getPickerViewText, so OptionsPickerView falls back to getName when it labels a city.
     */
    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
