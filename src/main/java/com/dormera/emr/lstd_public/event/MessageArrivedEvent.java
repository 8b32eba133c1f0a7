/*
 * Holds one XiaoXi reference, which is null until setXiaoXi is called, since only the default
 * constructor exists.
 */
package com.dormera.emr.lstd_public.event;

import com.dormera.emr.lstd_public.bean.XiaoXi;

public class MessageArrivedEvent {
    private XiaoXi xiaoXi;

    public XiaoXi getXiaoXi() {
        return xiaoXi;
    }

    public void setXiaoXi(XiaoXi xiaoXi) {
        this.xiaoXi = xiaoXi;
    }
}
