/*
 * Holds an int Err, a String Msg and two nested holders, BenYuanXXBean and ZuanYuanXXBean, each
 * with a Long/Lat pair of doubles and three hospital fields. Every method reads or writes one
 * field directly with no checks, so unset numbers read 0 or 0.0 and unset references read null.
 */
package com.dormera.emr.lstd_public.bean;

public class ZhuanYuanInfo {

    private int Err;
    private String Msg;
    /**
     * Both nested references stay null until their setters run, so getBenYuanXX().getLat() on a
     * fresh instance throws NullPointerException.
     */
    private BenYuanXXBean BenYuanXX;
    private ZuanYuanXXBean ZuanYuanXX;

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

    public BenYuanXXBean getBenYuanXX() {
        return BenYuanXX;
    }

    public void setBenYuanXX(BenYuanXXBean BenYuanXX) {
        this.BenYuanXX = BenYuanXX;
    }

    public ZuanYuanXXBean getZuanYuanXX() {
        return ZuanYuanXX;
    }

    public void setZuanYuanXX(ZuanYuanXXBean ZuanYuanXX) {
        this.ZuanYuanXX = ZuanYuanXX;
    }

    public static class BenYuanXXBean {

        /**
         * Inside this class a bare Long in an expression resolves to this field, so static members
         * of java.lang.Long need the full name here.
         */
        private double Long;
        /**
         * Both coordinates default to 0.0 and no range is checked, so an unset pair cannot be told
         * apart from a stored 0.0, 0.0.
         */
        private double Lat;
        private String HospitalLogo;
        private String HospitalAddress;
        private String HospitalName;

        public double getLong() {
            return Long;
        }

        public void setLong(double Long) {
            this.Long = Long;
        }

        public double getLat() {
            return Lat;
        }

        public void setLat(double Lat) {
            this.Lat = Lat;
        }

        public String getHospitalLogo() {
            return HospitalLogo;
        }

        public void setHospitalLogo(String HospitalLogo) {
            this.HospitalLogo = HospitalLogo;
        }

        public String getHospitalAddress() {
            return HospitalAddress;
        }

        public void setHospitalAddress(String HospitalAddress) {
            this.HospitalAddress = HospitalAddress;
        }

        public String getHospitalName() {
            return HospitalName;
        }

        public void setHospitalName(String HospitalName) {
            this.HospitalName = HospitalName;
        }
    }

    public static class ZuanYuanXXBean {

        /**
         * The same shadowing of java.lang.Long by the field named Long applies inside this class.
         */
        private double Long;
        private double Lat;
        /**
         * Typed Object, unlike the String HospitalLogo in BenYuanXXBean, so a caller must check
         * the runtime type before treating it as text, and moving a value between the two classes
         * needs a cast.
         */
        private Object HospitalLogo;
        private String HospitalAddress;
        private String HospitalName;

        public double getLong() {
            return Long;
        }

        public void setLong(double Long) {
            this.Long = Long;
        }

        public double getLat() {
            return Lat;
        }

        public void setLat(double Lat) {
            this.Lat = Lat;
        }

        public Object getHospitalLogo() {
            return HospitalLogo;
        }

        public void setHospitalLogo(Object HospitalLogo) {
            this.HospitalLogo = HospitalLogo;
        }

        public String getHospitalAddress() {
            return HospitalAddress;
        }

        public void setHospitalAddress(String HospitalAddress) {
            this.HospitalAddress = HospitalAddress;
        }

        public String getHospitalName() {
            return HospitalName;
        }

        public void setHospitalName(String HospitalName) {
            this.HospitalName = HospitalName;
        }
    }
}
