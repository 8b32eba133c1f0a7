/*
 * Pairs a JieDian with an int type code. Each is set by its own setter; type defaults to 0 and
 * jieDian to null.
 */
package com.dormera.emr.lstd_public.event;

import com.dormera.emr.lstd_public.bean.JieDian;

public class RefreshTimeEvent {
    private JieDian jieDian;
    private int type;

    public JieDian getJieDian() {
        return jieDian;
    }

    public void setJieDian(JieDian jieDian) {
        this.jieDian = jieDian;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
