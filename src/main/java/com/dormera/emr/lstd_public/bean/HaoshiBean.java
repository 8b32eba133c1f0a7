/*
 * Wraps an int Err and one nested Haoshi object that carries three String values.
 */
package com.dormera.emr.lstd_public.bean;

public class HaoshiBean {
    /**
     * Err defaults to 0 when it is never set.
     */
    private int Err;
    private Haoshi huanzhe;

    public int getErr() {
        return Err;
    }

    public void setErr(int err) {
        Err = err;
    }

    public Haoshi getHuanzhe() {
        return huanzhe;
    }

    public void setHuanzhe(Haoshi huanzhe) {
        this.huanzhe = huanzhe;
    }

    /**
     * Haoshi is a non-static inner class, so each instance needs an enclosing HaoshiBean and
     * cannot be created with a bare new Haoshi() from a static context.
     */
    public class Haoshi {
        private String HHZ_Str1;
        private String HHZ_Str2;
        private String HHZ_Str3;

        public String getHHZ_Str1() {
            return HHZ_Str1;
        }

        public void setHHZ_Str1(String HHZ_Str1) {
            this.HHZ_Str1 = HHZ_Str1;
        }

        public String getHHZ_Str2() {
            return HHZ_Str2;
        }

        public void setHHZ_Str2(String HHZ_Str2) {
            this.HHZ_Str2 = HHZ_Str2;
        }

        public String getHHZ_Str3() {
            return HHZ_Str3;
        }

        public void setHHZ_Str3(String HHZ_Str3) {
            this.HHZ_Str3 = HHZ_Str3;
        }
    }
}
