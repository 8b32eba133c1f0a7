/*
 * Immutable event holding a tab name that is fixed at construction; getTabName returns it as
 * given, including null.
 */
package com.dormera.emr.lstd_public.event;

/**
 * 切换到名为 tabName 的标签页
 */
public class SwitchTabEvent {

    private final String tabName;

    public SwitchTabEvent(String tabName) {
        this.tabName = tabName;
    }

    public String getTabName() {
        return tabName;
    }
}
