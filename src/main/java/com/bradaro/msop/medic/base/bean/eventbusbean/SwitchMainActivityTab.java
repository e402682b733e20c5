package com.bradaro.msop.medic.base.bean.eventbusbean;

/**
 * Asks the main screen to show one of its tabs.
 */
public class SwitchMainActivityTab {
    private final String tab;

    public SwitchMainActivityTab(String tab) {
        this.tab = tab;
    }

    public String getTab() {
        return tab;
    }
}
