/*
 * Carries the LeaveHospital and ArriveHospital strings; each setter assigns without this., which
 * works only because each parameter name differs from its field in case.
 */
package com.dormera.emr.lstd_public.bean;

/**
 * 描述：定位回调信息事件
 */
public class LocationMessageEvent {
    private String LeaveHospital;//离院
    private String ArriveHospital;//到院

    public String getArriveHospital() {
        return ArriveHospital;
    }

    public void setArriveHospital(String arriveHospital) {
        ArriveHospital = arriveHospital;
    }

    public String getLeaveHospital() {
        return LeaveHospital;
    }

    public void setLeaveHospital(String leaveHospital) {
        LeaveHospital = leaveHospital;
    }
}
