/*
 * Holds nine String fields, and each getter carries a fastjson JSONField annotation naming the key
 * its value takes. The names repeat the field names letter for letter, upper-case start and
 * underscore included. The written keys therefore match the fields exactly instead of depending on
 * how fastjson derives names from getters.
 */
package com.dormera.emr.lstd_public.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class ShiYanShiBean {

    private String SYSJCID_HZID;
    private String SYSJCID;
    private String XueChangGuiShiJian;
    private String XueChangGuiFuJian;
    private String DianJieZhiQuanTaoShiJian;
    private String DianJieZhiQuanTaoFuJian;
    private String NingXuePuShiJian;
    /**
     * The key keeps the A that the other FuJian fields lack, so any matching data must use the
     * same spelling.
     */
    private String NingXuePuAFuJian;
    private String SYSJCXiuGai;


    @JSONField(name = "SYSJCID_HZID")
    public String getSYSJCID_HZID() {
        return SYSJCID_HZID;
    }

    /**
     * Setters carry no annotation and assign without checks, so any string or null is stored.
     */
    public void setSYSJCID_HZID(String SYSJCID_HZID) {
        this.SYSJCID_HZID = SYSJCID_HZID;
    }

    @JSONField(name = "SYSJCID")
    public String getSYSJCID() {
        return SYSJCID;
    }

    public void setSYSJCID(String SYSJCID) {
        this.SYSJCID = SYSJCID;
    }


    /**
     * When adding a field, annotate its getter the same way, or its key will follow fastjson's
     * default naming instead.
     */
    @JSONField(name = "XueChangGuiShiJian")
    public String getXueChangGuiShiJian() {
        return XueChangGuiShiJian;
    }

    /**
     * The parameter starts lower-case, so the assignment without this. still reaches the field.
     */
    public void setXueChangGuiShiJian(String xueChangGuiShiJian) {
        XueChangGuiShiJian = xueChangGuiShiJian;
    }


    @JSONField(name = "XueChangGuiFuJian")
    public String getXueChangGuiFuJian() {
        return XueChangGuiFuJian;
    }

    public void setXueChangGuiFuJian(String xueChangGuiFuJian) {
        XueChangGuiFuJian = xueChangGuiFuJian;
    }

    @JSONField(name = "DianJieZhiQuanTaoShiJian")
    public String getDianJieZhiQuanTaoShiJian() {
        return DianJieZhiQuanTaoShiJian;
    }

    public void setDianJieZhiQuanTaoShiJian(String dianJieZhiQuanTaoShiJian) {
        DianJieZhiQuanTaoShiJian = dianJieZhiQuanTaoShiJian;
    }


    @JSONField(name = "DianJieZhiQuanTaoFuJian")
    public String getDianJieZhiQuanTaoFuJian() {
        return DianJieZhiQuanTaoFuJian;
    }

    public void setDianJieZhiQuanTaoFuJian(String dianJieZhiQuanTaoFuJian) {
        DianJieZhiQuanTaoFuJian = dianJieZhiQuanTaoFuJian;
    }


    @JSONField(name = "NingXuePuShiJian")
    public String getNingXuePuShiJian() {
        return NingXuePuShiJian;
    }

    public void setNingXuePuShiJian(String ningXuePuShiJian) {
        NingXuePuShiJian = ningXuePuShiJian;
    }


    @JSONField(name = "NingXuePuAFuJian")
    public String getNingXuePuAFuJian() {
        return NingXuePuAFuJian;
    }

    public void setNingXuePuAFuJian(String ningXuePuAFuJian) {
        NingXuePuAFuJian = ningXuePuAFuJian;
    }

    @JSONField(name = "SYSJCXiuGai")
    public String getSYSJCXiuGai() {
        return SYSJCXiuGai;
    }

    public void setSYSJCXiuGai(String SYSJCXiuGai) {
        this.SYSJCXiuGai = SYSJCXiuGai;
    }
}
