/*
 * Holds nine String fields with getter and setter pairs and a toString that prints all nine. Some
 * fields are declared after the accessors that use them. Java allows this, because the place of a
 * field within a class does not affect access from methods.
 */
package com.dormera.emr.lstd_public.bean;

public class RegisterLvDao {
    private String HosPositionName;
    private String StrokeGrade;
    private String HosBiaoQian;
    private String ApplyName;
    private String ApplyPhone;

    public String getHosPositionName() {
        return HosPositionName;
    }

    public void setHosPositionName(String hosPositionName) {
        // The assignment works without this. only because the parameter name differs from the
        // field in the case of its first letter. Renaming the parameter to match exactly would
        // turn it into a self-assignment that leaves the field unchanged.
        HosPositionName = hosPositionName;
    }

    public String getStrokeGrade() {
        return StrokeGrade;
    }

    public void setStrokeGrade(String strokeGrade) {
        StrokeGrade = strokeGrade;
    }

    public String getHosBiaoQian() {
        return HosBiaoQian;
    }

    public void setHosBiaoQian(String hosBiaoQian) {
        HosBiaoQian = hosBiaoQian;
    }

    public String getApplyName() {
        return ApplyName;
    }

    public void setApplyName(String applyName) {
        ApplyName = applyName;
    }

    public String getApplyPhone() {
        return ApplyPhone;
    }

    public void setApplyPhone(String applyPhone) {
        ApplyPhone = applyPhone;
    }

    public String getApplyEmail() {
        return ApplyEmail;
    }

    public void setApplyEmail(String applyEmail) {
        ApplyEmail = applyEmail;
    }

    private String ApplyEmail;

    public String getFuZeRenXingMing() {
        return FuZeRenXingMing;
    }

    public void setFuZeRenXingMing(String fuZeRenXingMing) {
        FuZeRenXingMing = fuZeRenXingMing;
    }

    public String getFuZeRenShouJi() {
        return FuZeRenShouJi;
    }

    public void setFuZeRenShouJi(String fuZeRenShouJi) {
        FuZeRenShouJi = fuZeRenShouJi;
    }

    public String getFuZeEmail() {
        return FuZeEmail;
    }

    public void setFuZeEmail(String fuZeEmail) {
        FuZeEmail = fuZeEmail;
    }

    private String FuZeRenXingMing;//负责人姓名
    private String FuZeRenShouJi; //负责人电话
    private String FuZeEmail;//负责人邮箱

    @Override
    public String toString() {
        // Each field is quoted in declaration order of the accessors. A null field prints as the
        // text null inside the quotes, for example ApplyName='null', so an unset value looks like
        // a literal string.
        return "RegisterLvDao{" +
                "HosPositionName='" + HosPositionName + '\'' +
                ", StrokeGrade='" + StrokeGrade + '\'' +
                ", HosBiaoQian='" + HosBiaoQian + '\'' +
                ", ApplyName='" + ApplyName + '\'' +
                ", ApplyPhone='" + ApplyPhone + '\'' +
                ", ApplyEmail='" + ApplyEmail + '\'' +
                ", FuZeRenXingMing='" + FuZeRenXingMing + '\'' +
                ", FuZeRenShouJi='" + FuZeRenShouJi + '\'' +
                ", FuZeEmail='" + FuZeEmail + '\'' +
                '}';
    }
}
