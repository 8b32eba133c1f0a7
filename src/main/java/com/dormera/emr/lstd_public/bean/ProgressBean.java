/*
 * Immutable pair of a title and an int statu; the int title passes through Integer.toString, so 7
 * becomes "7" and -2 becomes "-2".
 */
package com.dormera.emr.lstd_public.bean;

public class ProgressBean {
    private String title;
    private int statu;

    public ProgressBean(int title, int statu) {
        this.title = Integer.toString(title);
        this.statu = statu;
    }

    public String getTitle() {
        return title;
    }

    public int getStatu() {
        return statu;
    }
}
