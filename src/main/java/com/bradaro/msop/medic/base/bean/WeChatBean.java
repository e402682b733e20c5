package com.bradaro.msop.medic.base.bean;

/**
 * A WeChat user's public profile: nickname and avatar url.
 */
public class WeChatBean {

    private String nickname;
    private String headimgurl;

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
