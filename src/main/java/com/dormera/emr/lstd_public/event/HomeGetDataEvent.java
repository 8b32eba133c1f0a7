/*
 * Carries an int sign, meant to match one of the three constants, plus an optional StateBean. It
 * is marked Serializable, and toString prints both fields.
 */
package com.dormera.emr.lstd_public.event;

import com.dormera.emr.lstd_public.bean.StateBean;

import java.io.Serializable;

public class HomeGetDataEvent implements Serializable {
    /**
     * Sign codes run 1 to 3. With the no-argument constructor and no setSign call, sign stays 0
     * and matches none of them.
     */
    public static final int HOME_FRAGMENT_REFRESH_DATA=1;
    public static final int ON_BINGAN_RESULT_DATA=2;
    public static final int HOME_REFRESH_ON_HIDE=3;

    private int sign;
    /**
     * Neither constructor takes this bean, so it is null until setStateBean is called.
     */
    private StateBean stateBean;


    public HomeGetDataEvent() {
    }

    public HomeGetDataEvent(int sign) {
        this.sign = sign;
    }

    public int getSign() {
        return sign;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    public StateBean getStateBean() {
        return stateBean;
    }

    public void setStateBean(StateBean stateBean) {
        this.stateBean = stateBean;
    }

    @Override
    public String toString() {
        return "HomeGetDataEvent{" +
                "sign=" + sign +
                ", stateBean=" + stateBean +
                '}';
    }
}
