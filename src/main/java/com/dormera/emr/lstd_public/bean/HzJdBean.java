/*
 * Pairs a list of JieDian records with an int Err field; only jdList has accessors.
 */
package com.dormera.emr.lstd_public.bean;

import java.util.List;

public class HzJdBean {

    private int Err;
    private List<JieDian> jdList;

    public List<JieDian> getJdList() {
        return jdList;
    }

    public void setJdList(List<JieDian> jdList) {
        this.jdList = jdList;
    }
}
