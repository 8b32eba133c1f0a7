/*
 * Holds the JSON payload as plain getters and setters: an err/msg status pair and a two-level tree
 * of provinces with their cities, each with a name and a code. Nothing here checks err or
 * validates codes. getPickerViewText lets a picker display a province by its name.
 */
package com.dormera.emr.lstd_public.bean;

import java.util.List;

/**
 * 国标省市数据 (GetGB_native)
 */
public class AllCityBean {
    /**
     * A status value that is stored only; callers decide what counts as success.
     */
    private int err;
    private String msg;
    /**
     * Null when the payload has no such key, so callers should check it before iterating.
     */
    private List<NListBean> nList;

    public int getErr() {
        return err;
    }

    public void setErr(int err) {
        this.err = err;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<NListBean> getNList() {
        return nList;
    }

    public void setNList(List<NListBean> nList) {
        this.nList = nList;
    }

    /**
     * One province with its name, code and list of cities.
     */
    public static class NListBean {
        private String name;
        private String code;
        private List<CityBean> city;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public List<CityBean> getCity() {
            return city;
        }

        public void setCity(List<CityBean> city) {
            this.city = city;
        }

        /**
         * Returns the same value as getName, so the picker label is always the province name.
         */
        public String getPickerViewText() {
            return name;
        }

        /**
         * Leaf level of the tree: a city has no further list below it.
         */
        public static class CityBean {
            private String name;
            private String code;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }
    }
}
