/*
 * Holds an int Err, a String Msg and a list of HospitalBean entries. Each entry has a float
 * distance that is its natural ordering, so Collections.sort on the Ex list puts entries in
 * ascending distance order.
 */
package com.dormera.emr.lstd_public.bean;

import java.util.List;

public class HospitalListBean {

    private int Err;
    private String Msg;
    /**
     * Ex stays null until setEx is called, so callers that sort or loop over it must check for
     * null first.
     */
    private List<HospitalBean> Ex;

    public int getErr() {
        return Err;
    }

    public void setErr(int Err) {
        this.Err = Err;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public List<HospitalBean> getEx() {
        return Ex;
    }

    public void setEx(List<HospitalBean> Ex) {
        this.Ex = Ex;
    }

    /**
     * The nested class is static, so an entry can be created on its own without a
     * HospitalListBean.
     */
    public static class HospitalBean implements Comparable<HospitalBean>{

        private String HospitalName;
        /**
         * Long and Lat are Strings, so any arithmetic on them needs parsing. Nothing here computes
         * distance from them; distance is only set through setDistance.
         */
        private String Long;
        private String Lat;
        private String uucode;
        /**
         * distance defaults to 0.0f, so an entry whose distance was never set sorts ahead of every
         * entry with a positive distance.
         */
        private float distance;
        private String HosBiaoQian;
        private String StrokeGrade;

        public String getStrokeGrade() {
            return StrokeGrade;
        }

        public void setStrokeGrade(String strokeGrade) {
            StrokeGrade = strokeGrade;
        }

        public String getIsJidi() {
            return IsJidi;
        }

        public void setIsJidi(String isJidi) {
            IsJidi = isJidi;
        }

        /**
         * This field is declared after its accessors; in Java, field order has no effect on
         * behaviour.
         */
        private String IsJidi;

        public String getHospitalName() {
            return HospitalName;
        }

        public void setHospitalName(String HospitalName) {
            this.HospitalName = HospitalName;
        }

        public String getLong() {
            return Long;
        }

        public void setLong(String Long) {
            this.Long = Long;
        }

        public String getLat() {
            return Lat;
        }

        public void setLat(String Lat) {
            this.Lat = Lat;
        }

        public String getUucode() {
            return uucode;
        }

        public void setUucode(String uucode) {
            this.uucode = uucode;
        }

        public float getDistance() {
            return distance;
        }

        public void setDistance(float distance) {
            this.distance = distance;
        }

        // Nearer hospitals sort first
        @Override
        public int compareTo(HospitalBean o) {
            // Float.compare gives a total order: -0.0 sorts before 0.0, and NaN sorts after every
            // other value. For example, 1.5f against 3.2f returns a negative number. A null
            // argument throws NullPointerException from o.getDistance().
            return Float.compare(this.distance, o.getDistance());
        }

        public String getHosBiaoQian() {
            return HosBiaoQian;
        }

        public void setHosBiaoQian(String hosBiaoQian) {
            HosBiaoQian = hosBiaoQian;
        }
    }
}
