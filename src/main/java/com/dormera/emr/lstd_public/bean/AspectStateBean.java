/*
 * Holds eight independent strings with no constructor logic, so each is null until its own setter
 * runs.
 */
package com.dormera.emr.lstd_public.bean;

public class AspectStateBean {

    /**
     * The field names follow a grid in which rs or jr is combined with Ct or Mri and then with
     * Front or Queen, giving exactly these eight fields; each has its own getter and setter, and
     * none reads or changes another field.
     */
    private String rsCtFront;
    private String rsCtQueen;
    private String rsMriFront;
    private String rsMriQueen;
    private String jrCtFront;
    private String jrCtQueen;
    private String jrMriFront;
    private String jrMriQueen;

    /**
     * Returns the stored reference as is, which is null if setRsCtFront was never called.
     */
    public String getRsCtFront() {
        return rsCtFront;
    }

    public void setRsCtFront(String rsCtFront) {
        this.rsCtFront = rsCtFront;
    }

    public String getRsCtQueen() {
        return rsCtQueen;
    }

    public void setRsCtQueen(String rsCtQueen) {
        this.rsCtQueen = rsCtQueen;
    }

    public String getRsMriFront() {
        return rsMriFront;
    }

    public void setRsMriFront(String rsMriFront) {
        this.rsMriFront = rsMriFront;
    }

    public String getRsMriQueen() {
        return rsMriQueen;
    }

    public void setRsMriQueen(String rsMriQueen) {
        this.rsMriQueen = rsMriQueen;
    }

    public String getJrCtFront() {
        return jrCtFront;
    }

    public void setJrCtFront(String jrCtFront) {
        this.jrCtFront = jrCtFront;
    }

    public String getJrCtQueen() {
        return jrCtQueen;
    }

    public void setJrCtQueen(String jrCtQueen) {
        this.jrCtQueen = jrCtQueen;
    }

    public String getJrMriFront() {
        return jrMriFront;
    }

    public void setJrMriFront(String jrMriFront) {
        this.jrMriFront = jrMriFront;
    }

    public String getJrMriQueen() {
        return jrMriQueen;
    }

    public void setJrMriQueen(String jrMriQueen) {
        this.jrMriQueen = jrMriQueen;
    }
}
