/*
 * Holds a login response: the auth token, the user record, a nonce and a new-user flag;
 * LoginActivity stores the token, routes on the user's authStatus and opens password setup when
 * isNewUser is true.
 */
package com.bradaro.msop.medic.base.login;

import java.io.Serializable;

public class LoginBean implements Serializable {

    private boolean isNewUser;
    private String nonce;
    private String token;
    private UserBean user;

    public String getNonce() {
        return nonce;
    }

    public String getToken() {
        return token;
    }

    public UserBean getUser() {
        return user;
    }

    public boolean isIsNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(boolean isNewUser) {
        this.isNewUser = isNewUser;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }
}
