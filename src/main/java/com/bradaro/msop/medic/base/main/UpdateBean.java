package com.bradaro.msop.medic.base.main;

/**
 * The newest app version. upgradeStyle 1 is an optional update, any other value a forced one.
 */
public class UpdateBean {
    private int version;
    private String versionText;
    private String upgradeUrl;
    private String upgradeIntro;
    private int upgradeStyle;

    public int getVersion() {
        return version;
    }

    public String getVersionText() {
        return versionText;
    }

    public String getUpgradeUrl() {
        return upgradeUrl;
    }

    public String getUpgradeIntro() {
        return upgradeIntro;
    }

    public int getUpgradeStyle() {
        return upgradeStyle;
    }
}
