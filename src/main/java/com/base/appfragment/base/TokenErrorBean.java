/*
 * Serializable bean with one tips string, preset to a default so getTips returns text even if
 * setTips never runs.
 */
package com.base.appfragment.base;

import java.io.Serializable;

public class TokenErrorBean implements Serializable {

    /**被其他设备登录提示信息
     * {
     "tips": "您的帐号已在其他设备登录，如非本人操作，请修改密码"
     }
     */

    private String tips="您的帐号已在其他设备登录，如非本人操作，请修改密码";

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
