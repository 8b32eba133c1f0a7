/*
 * Holds a code, a name, a selection flag and six text strings, with plain getters and setters and
 * no other logic.
 */
package com.dormera.emr.lstd_public.bean.pingfen;

public class PingfenBean {

    /**
     * Code has no format check, so any string, null included, is stored as given.
     */
    private String Code;
    private String GName;//评分名称
    /**
     * A primitive boolean, so it starts false on a new instance and can never be null. Its getter
     * is named isState, following the JavaBeans convention for booleans.
     */
    private boolean State;//是否选中
    /**
     * Text and Text1 to Text5 are six independent strings, and nothing in this class reads or
     * combines them.
     */
    private String Text;
    private String Text1;
    private String Text2;
    private String Text3;
    private String Text4;
    private String Text5;

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }

    public String getText1() {
        return Text1;
    }

    public void setText1(String text1) {
        Text1 = text1;
    }

    public String getText2() {
        return Text2;
    }

    public void setText2(String text2) {
        Text2 = text2;
    }

    public String getText3() {
        return Text3;
    }

    public void setText3(String text3) {
        Text3 = text3;
    }

    public String getText4() {
        return Text4;
    }

    public void setText4(String text4) {
        Text4 = text4;
    }

    public String getText5() {
        return Text5;
    }

    public void setText5(String text5) {
        Text5 = text5;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getGName() {
        return GName;
    }

    public void setGName(String GName) {
        this.GName = GName;
    }

    public boolean isState() {
        return State;
    }

    public void setState(boolean state) {
        State = state;
    }
}
