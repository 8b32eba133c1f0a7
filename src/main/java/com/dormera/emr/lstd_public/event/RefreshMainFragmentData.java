/*
 * Holds one public String that can be read directly or through the getter, and is null until
 * assigned.
 */
package com.dormera.emr.lstd_public.event;

public class RefreshMainFragmentData {
    public String xiaoXi_hzid;

    public String getXiaoXi_hzid() {
        return xiaoXi_hzid;
    }

    public void setXiaoXi_hzid(String xiaoXi_hzid) {
        this.xiaoXi_hzid = xiaoXi_hzid;
    }
}
