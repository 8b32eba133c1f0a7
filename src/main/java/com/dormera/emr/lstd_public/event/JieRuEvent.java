/*
 * Holds one boolean that is given at construction and can be changed by setJieru. There is no
 * no-argument constructor.
 */
package com.dormera.emr.lstd_public.event;

public class JieRuEvent {
    /**
     * boolean为true为接入，false为未接入
     */
    private boolean isJieru;

    public JieRuEvent(boolean isJieru) {
        this.isJieru = isJieru;
    }

    public boolean isJieru() {
        return isJieru;
    }

    public void setJieru(boolean jieru) {
        isJieru = jieru;
    }
}
